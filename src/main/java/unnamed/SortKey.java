package unnamed;

public final class SortKey implements Element, Key {
    public static final SortKey DEFAULT_ORDER = new SortKey((byte) 0);
    public static final SortKey REVERSE_ORDER = new SortKey((byte) 1);

    public final byte kind;

    public SortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext plusKey(Key key) {
        switch (kind) {
            case 0:
                return ContextOps.plus(this, key);
            default:
                return ContextOps.plus(this, key);
        }
    }

    @Override
    public final Key getKey() {
        switch (kind) {
            case 0:
                return DEFAULT_ORDER;
            default:
                return this;
        }
    }

    @Override
    public final Object foldWith(Object initial, CoroutineBody operation) {
        switch (kind) {
            case 0:
                return operation.apply(initial, this);
            default:
                return operation.apply(initial, this);
        }
    }

    @Override
    public final CoroutineContext prepend(CoroutineContext context) {
        switch (kind) {
            case 0:
                return ContextOps.plusContext(this, context);
            default:
                return ContextOps.plusContext(this, context);
        }
    }

    @Override
    public final Element minusKey(Key key) {
        switch (kind) {
            case 0:
                return ContextOps.minusKey(this, key);
            default:
                return ContextOps.minusKey(this, key);
        }
    }
}
