/*
 * Acts as the home screen. It sets up the ad SDK when Utils.showAdds allows ads and shows or hides
 * the banner, cover and remove-ads button to match. Each button opens another screen or an
 * external page. IMAGE_TAG and LAST_COUNT are public mutable statics that ItemList reads to name
 * the designs, so changing them changes which drawables are listed.
 */
package welvirex.designs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Cover;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class MainActivity extends Activity implements View.OnClickListener {

    public static String IMAGE_TAG = "hair_";
    /**
     * Number of designs. Indices run from 0 to LAST_COUNT - 1, and each needs a matching drawable.
     */
    public static int LAST_COUNT = 205;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is only initialised when ads are shown. The StartAppAd.onBackPressed calls on
        // these screens are gated by the same check.
        if (Utils.showAdds(getApplicationContext())) {
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", new SDKAdPreferences().setAge(24).setGender(SDKAdPreferences.Gender.FEMALE));
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        findViewById(R.id.get_access_btn).setOnClickListener(this);
        findViewById(R.id.favBtn).setOnClickListener(this);
        findViewById(R.id.about_btn).setOnClickListener(this);
        findViewById(R.id.rate_btn).setOnClickListener(this);
        findViewById(R.id.other_apps_btn).setOnClickListener(this);
        findViewById(R.id.privacy_policy_btn).setOnClickListener(this);
        findViewById(R.id.remove_adds_btn).setOnClickListener(this);

        if (!Utils.showAdds(getApplicationContext())) {
            ((Banner) findViewById(R.id.act_main_banner)).hideBanner();
            ((Cover) findViewById(R.id.act_main_cover)).hideBanner();
            // The remove-ads button is hidden when ads are already off.
            findViewById(R.id.remove_adds_btn).setVisibility(View.GONE);
        }else {
            ((Banner) findViewById(R.id.act_main_banner)).showBanner();
            ((Cover) findViewById(R.id.act_main_cover)).showBanner();
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.get_access_btn:
               startActivity(new Intent(MainActivity.this, ItemList.class));
                break;
            case R.id.favBtn:
                startActivity(new Intent(MainActivity.this, Favourits.class));
                break;
            case R.id.about_btn:
                startActivity(new Intent(MainActivity.this, AboutApp.class));
                break;
            case R.id.rate_btn:
                // ACTION_VIEW on an https Uri opens whatever app handles the link. startActivity
                // throws ActivityNotFoundException if none does.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                // Opens the store listing for this package, for example id=welvirex.designs.
                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                startActivity(rateIntent);
                break;
            case   R.id.privacy_policy_btn:
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                privacyIntent.setData(Uri.parse("https://policy.example/privacy"));
                startActivity(privacyIntent);
                break;
            case R.id.other_apps_btn:
                startActivity(new Intent(MainActivity.this, OtherApps.class));
                break;

            case R.id.remove_adds_btn:
                startActivity(new Intent(MainActivity.this, UPIAct.class));
                // Finishing takes the home screen off the back stack, so pressing back in UPIAct
                // does not return here.
                finish();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        if (Utils.showAdds(getApplicationContext())) {
            // Lets the ad SDK handle the back press first, then the default handling finishes the
            // activity.
            StartAppAd.onBackPressed(this);
        }

        super.onBackPressed();
    }
}
