/*
 * Stand-in for the consent SDK's form: a loaded form is shown, and the listener told when it
 * closes, or could not open.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
