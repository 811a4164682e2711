package unnamed;

public final class ProtoMessageLite extends ProtoMessageBase {

    private static final ProtoMessageLite defaultInstance;

    private MetadataMessage metadata;
    private PayloadMessage payload;
    private int flags;

    @Override
    public final Object dynamicMethod(int optionId) {
        switch (optionId - 1) {
            case 0:
                byte b = 1;
                return b;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                break;
        }
        throw null;
    }

    static {
        defaultInstance = new ProtoMessageLite();
        ProtoMessageBase.registerDefaultInstance(ProtoMessageLite.class, defaultInstance);
    }
}
