package unnamed;

import android.app.Activity;

import java.util.Map;

public final class StorePictureTask extends BridgeCommand {
    public final Activity activity;

    public StorePictureTask(ActivityProvider provider, Map params) {
        super(provider, "storePicture", (byte) 22, false);
        this.activity = provider.getActivity();
    }
}
