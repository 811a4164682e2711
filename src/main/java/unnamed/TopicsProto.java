package unnamed;

import com.google.android.gms.internal.ads.zzihb;

import java.util.Objects;

public final class TopicsProto extends ProtoMessage {
    private static final TopicsProto DEFAULT_INSTANCE;
    private int bitField;
    private ConsentData consent;
    private ByteString encryptedData = ByteString.EMPTY;
    private int versionCode;

    public static TopicsProto parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        TopicsProto parsed = (TopicsProto) ProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        return parsed;
    }

    public static TopicsProtoBuilder newBuilder() {
        TopicsProto defaultInstance = DEFAULT_INSTANCE;
        TopicsProtoBuilder builder = (TopicsProtoBuilder) defaultInstance.createBuilder();
        return builder;
    }

    static {
        DEFAULT_INSTANCE = new TopicsProto();
        ProtoMessage.registerDefaultInstance(TopicsProto.class, DEFAULT_INSTANCE);
    }

    public final ByteString getEncryptedData() {
        ByteString data = this.encryptedData;
        return data;
    }

    public final void setConsent(ConsentData consent) {
        this.consent = consent;
        this.bitField |= 1;
    }

    public final void setEncryptedData(ByteString data) {
        Objects.requireNonNull(data);
        this.encryptedData = data;
    }

    @Override
    public final Object dynamicMethod(zzihb methodToInvoke, ProtoMessage message) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                {
                    Object[] fieldInfo = new Object[]{"", "", "", ""};
                    TopicsProto defaultInstance = DEFAULT_INSTANCE;

                    return new RawMessageInfo(defaultInstance, "", fieldInfo);
                }
            case 3:
                    return new TopicsProto();
            case 4:
                    return new TopicsProtoBuilder(DEFAULT_INSTANCE);
            default:
                    return null;
            }
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final ConsentData getConsent() {
        ConsentData result;
        ConsentData current;
        if (this.consent == null) {
            result = ConsentData.getDefaultInstance();
        } else {
            current = this.consent;
            result = current;
        }
        return result;
    }

}
