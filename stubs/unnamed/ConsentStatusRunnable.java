/*
 * Stand-in for the consent SDK's answer to a privacy options request, posted to the main thread:
 * kind 0 no consent information, 1 consent not yet gathered, 2 no form required, 3 no form loaded.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentStatusRunnable implements Runnable {
    private static final String[] MESSAGES = {
            "No consent information.", "Consent has not been gathered.",
            "Privacy options form is not required.", "Privacy options form is not loaded."};

    public final ConsentForm.OnConsentFormDismissedListener listener;
    public final byte kind;

    public ConsentStatusRunnable(ConsentForm.OnConsentFormDismissedListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new FormError(kind == 2 ? 3 : 2, MESSAGES[kind]));
    }
}
