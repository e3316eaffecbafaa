// Stands in for the StartApp ad SDK's cover ad: a plain solid block, no ads are fetched.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

public class Cover extends Banner {

    public Cover(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A second fixed colour tells it apart from Banner, where the real cover would load its
        // own ad.
        setBackgroundColor(0xFF3F51B5);
    }
}
