/*
 * Creates its value on the first getValue and keeps it; clearing the factory marks it done, even
 * when the result is null.
 */
package unnamed;

public final class LazyValue {
    private CloseableResource factory;
    private Object value;

    public LazyValue(CloseableResource factory) {
        this.factory = factory;
    }

    public Object getValue() {
        if (factory != null) {
            value = factory.create();
            factory = null;
        }
        return value;
    }
}
