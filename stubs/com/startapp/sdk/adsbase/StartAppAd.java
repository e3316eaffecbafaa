// Stands in for the StartApp ad SDK: no ad is shown when a screen closes.
package com.startapp.sdk.adsbase;

import android.app.Activity;

public class StartAppAd {

    /**
     * The empty body shows nothing, where the real SDK call shows an ad before the screen closes.
     */
    public static void onBackPressed(Activity activity) {
    }
}
