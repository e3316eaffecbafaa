/*
 * Shows the about screen with this build's version name from BuildConfig. It shows or hides the
 * banner and cover ads depending on Utils.showAdds, and checks that again on back press before
 * passing the event to the ad SDK.
 */
package welvirex.designs;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Cover;
import com.startapp.sdk.adsbase.StartAppAd;

public class AboutApp extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView. Calling it after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about_app);


        TextView versionName = findViewById(R.id.app_version);
        versionName.setText( BuildConfig.VERSION_NAME);

        // Both ad views always get the same state, so they appear or disappear together.
        if (Utils.showAdds(getApplicationContext())) {
            ((Banner) findViewById(R.id.about_app_banner)).showBanner();
            ((Cover) findViewById(R.id.about_app_cover)).showBanner();
        }else {
            ((Banner) findViewById(R.id.about_app_banner)).hideBanner();
            ((Cover) findViewById(R.id.about_app_cover)).hideBanner();

        }
    }


    @Override
    public void onBackPressed() {
        if (Utils.showAdds(getApplicationContext())) {
            StartAppAd.onBackPressed(this);
        }

        super.onBackPressed();
    }


}
