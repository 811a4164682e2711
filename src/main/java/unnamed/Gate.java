package unnamed;

/** A flag that one purchase query opens when its result is applied, read by the other. */
public final class Gate {
    public boolean open;
}
