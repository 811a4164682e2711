package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.zenvalor.neverdid.ui.settings.SettingsActivity;

/** Privacy choices closed, or could not open: the row is usable again and shows only if still needed. */
public final class ConsentRequestCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final SettingsActivity activity;
    public final byte kind;

    public ConsentRequestCallback(SettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        ((SettingsBinding) activity.getBinding()).tvPrivacyChoices.setEnabled(true);
        activity.updatePrivacyOptionsVisibility();
    }
}
