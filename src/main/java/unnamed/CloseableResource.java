package unnamed;

/**
 * Creates a value on demand, e.g. a screen's view model for {@link Lazies#lazy}.
 */
public interface CloseableResource {
    Object create();
}
