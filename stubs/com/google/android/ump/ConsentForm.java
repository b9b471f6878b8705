/*
 * Stand-in for the User Messaging Platform's com.google.android.ump.ConsentForm (consent SDK, not
 * rebuilt). No form is ever loaded here (see UserMessagingPlatform).
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
