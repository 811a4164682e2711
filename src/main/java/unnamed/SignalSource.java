package unnamed;

import android.content.Context;

public final class SignalSource implements SignalProducer {

    public static String displayName;
    public final SignalProvider source;

    public SignalSource(Context context, SignalProvider provider) {
        this.kind = 3;
        this.source = provider;
    }

    public final byte kind;

    public SignalSource(SignalProvider provider, byte b) {
        this.kind = b;
        this.source = provider;
    }

    @Override
    public final int getCode() {
        switch (this.kind) {
            case 0:
                return 55;
            case 1:
                return 20;
            case 2:
                return 24;
            case 3:
                return 27;
            case 4:
                return 45;
            default:
                return 51;
        }
    }

    @Override
    public final ListenableResult buildRequest() {
        switch (this.kind) {
            case 0:
                return this.source.submit(new SignalRequest((byte) 2));
            case 1:
                return this.source.submit(SignalRequest.PRESET_1);
            case 2:
                return this.source.submit(SignalRequest.PRESET_2);
            case 3:
                return this.source.submit(new SignalRequest(this));
            case 4:
                return this.source.submit(new SignalRequest((byte) 6));
            default:
                return this.source.submit(SignalRequest.PRESET_3);
        }
    }
}
