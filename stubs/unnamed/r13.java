/* Stand-in for the consent SDK's loaded form; none exists here, so it is never shown. */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class r13 {
    public void a(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
