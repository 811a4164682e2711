package unnamed;

public final class ParcelBuilderAdapter extends ProtoBuilder {
    public ParcelBuilderAdapter(ProtoMessage instance) {
        super(instance);
    }
}
