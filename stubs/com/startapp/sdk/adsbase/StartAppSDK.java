// Stands in for the StartApp ad SDK: nothing is started and nothing is sent.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    /**
     * The app id and preferences are ignored, where the real init registers the app with the ad
     * service.
     */
    public static void init(Context context, String appId, SDKAdPreferences preferences) {
    }
}
