package unnamed;

public final class ProtoBuilder extends LiteMessageBuilder {
  public ProtoBuilder(LiteMessage defaultInstance) {
    super(defaultInstance);
  }
}
