// Stands in for the StartApp ad SDK's banner: a plain solid block, no ads are fetched.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fixed colour fills the view, where the real SDK banner would load and draw an ad.
        setBackgroundColor(0xFFFFC107);
    }

    public void showBanner() {
        setVisibility(VISIBLE);
    }

    public void hideBanner() {
        setVisibility(GONE);
    }
}
