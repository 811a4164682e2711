package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.zenvalor.neverdid.ui.activities.splash.SplashActivity;

/** Screen callbacks; [kind] picks the screen and the event. */
public final class ActivityCallbacks implements Callback {
    public final Activity activity;

    public final byte kind;

    public ActivityCallbacks(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9:
                // The lock gate's close row: close this screen and those below it in the task
                activity.finishAffinity();
                return kotlin.Unit.INSTANCE;
            case 18: {
                // The cards are saved: after 2100 ms go on to the packs once the boarding was
                // seen, else to the boarding.
                SplashActivity splash = (SplashActivity) activity;
                if ((Boolean) value) {
                    boolean boarded = splash.getViewModel().getPreferences().prefs.getBoolean("boarding", false);
                    Class<?> next = SplashActivity.class; // WIP: packs / boarding
                    new Handler().postDelayed(() -> {
                        splash.startActivity(new Intent(splash, next));
                        splash.finish();
                    }, 2100L);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
