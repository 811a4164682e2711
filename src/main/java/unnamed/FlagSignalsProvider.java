package unnamed;

public final class FlagSignalsProvider implements SignalSource {
    public final boolean enabled;

    public FlagSignalsProvider(SignalsSdk adSignalsSdk) {
        this.enabled = adSignalsSdk != null;
    }

    @Override
    public final int getId() {
        return 36;
    }

    @Override
    public final ListenableResult produce() {
        return com.google.android.gms.internal.ads.g.b(new SignalPayload((byte) 3, enabled));
    }
}
