package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.zenvalor.neverdid.ui.settings.SettingsActivity;

/**
 * The notification permission's answer: the request is remembered (a later tap opens the app's
 * system settings instead), and a grant turns notifications on.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final SettingsActivity activity;
    public final byte kind;

    public PermissionCallback(SettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        activity.getViewModel().getPreferences().putBoolean("settings_permission_notification", true);
        if (granted) {
            activity.getViewModel().getPreferences().putBoolean("notifications", true);
            activity.updateNotificationToggle();
        }
    }
}
