/* Stand-in for the consent SDK's form: the listener told when a form closes, or could not open. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
