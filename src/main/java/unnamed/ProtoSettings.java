package unnamed;

import com.google.android.gms.internal.ads.zzihb;

public final class ProtoSettings extends LiteMessage {
  private static final ProtoSettings DEFAULT_INSTANCE;
  // Field name is resolved reflectively by the message schema.
  private int zza;

  public int getBitField0() {
    return zza;
  }

  @Override
  public final Object dynamicMethod(zzihb method, LiteMessage message) {
    switch (method.ordinal()) {
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new ProtoSettings();
      case 4:
        return new SettingsBuilder(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  static {
    ProtoSettings defaultInstance;
    defaultInstance = new ProtoSettings();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefault(ProtoSettings.class, defaultInstance);
  }

  public static ProtoSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoSettings parseFrom(
          ByteData data, ExtensionLookup extensionRegistry) {
    return (ProtoSettings) LiteMessage.parse(DEFAULT_INSTANCE, data, extensionRegistry);
  }

}
