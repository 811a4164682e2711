package unnamed;

/** Callbacks that need no screen: kinds 7 and 8 are the clicks on a custom question or task row. */
public final class SharedCallbacks implements Callback {
    public final byte kind;

    public SharedCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A row click does nothing beyond its null check
        value.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
