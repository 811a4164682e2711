/* Stand-in for the consent SDK's lazy provider: hands out one instance. */
package unnamed;

public final class InstanceProvider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public Object provide() {
        return instance;
    }
}
