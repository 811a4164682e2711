package unnamed;

import com.google.android.gms.internal.ads.zzihb;

public final class SignalBatch extends GeneratedMessage {
    private int bitField;
    private ItemList items = ItemLists.EMPTY;

    private static final SignalBatch DEFAULT_INSTANCE;

    static {
        SignalBatch instance = new SignalBatch();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(SignalBatch.class, instance);
    }

    public static SignalBatchBuilder newBuilder() {
        return (SignalBatchBuilder) SignalBatch.DEFAULT_INSTANCE.createBuilder();
    }

    public final void addItem(SignalItem item) {
        ItemList list = this.items;
        // Grow into a mutable copy before the first write
        if (!((AbstractMutableList) list).isMutable) {
            int size = list.size() + list.size();
            this.items = list.mutableCopy(size);
        }
        this.items.add(item);
    }

    @Override
    public final Object dispatchMethod(zzihb method, GeneratedMessage message) {
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = new Object[]{"", "", SignalItem.class};
                return new MessageInfo(SignalBatch.DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SignalBatch();
            case 4:
                return new SignalBatchBuilder(SignalBatch.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void setBitField(int bitField) {
        this.bitField = bitField;
    }
}
