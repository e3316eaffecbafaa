/*
 * Shows one design, named by the "val" extra of the starting intent, and lets a single button add
 * it to or remove it from the AppDB favourites. The button label is never cached: onCreate sets it
 * once, and each tap writes to the database and then calls showFavState again, which re-reads the
 * row count. Utils.showAdds decides both whether the banner is visible and whether the ad SDK gets
 * the back press.
 */
package welvirex.designs;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Shows one design from the catalogue and adds it to favourites or removes it.
 */
public class ItemDeatils extends Activity implements View.OnClickListener {

    private AppDB appDb;
    private Button favBtn;
    private String imgName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_details);

        // getExtras() returns null when the intent carries no extras, so this screen must always
        // be started with "val" set.
        imgName = getIntent().getExtras().getString("val");
        ((ImageView) findViewById(R.id.image)).setImageResource(getResources().getIdentifier(imgName, "drawable", getPackageName()));

        appDb = new AppDB(this);
        favBtn = findViewById(R.id.fav_btn);
        favBtn.setOnClickListener(this);
        // This must come after appDb and favBtn are assigned, because showFavState uses both.
        showFavState();

        if (!Utils.showAdds(getApplicationContext())) {
            ((Banner) findViewById(R.id.item_details_banner)).hideBanner();
        } else {
            ((Banner) findViewById(R.id.item_details_banner)).showBanner();
        }
    }

    @Override
    public void onBackPressed() {
        if (Utils.showAdds(getApplicationContext())) {
            // The ad SDK gets the back press only while ads are on; the screen then closes the
            // normal way in either case.
            StartAppAd.onBackPressed(this);
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (isFav()) {
            appDb.deleteFav(imgName);
        } else {
            appDb.insertFav(imgName);
        }
        showFavState();
    }

    private boolean isFav() {
        // Any row with this name counts. So if the name was stored twice, it still reads as a
        // favourite, and one deleteFav clears every copy, as CatalogueTest checks.
        Cursor cursor = appDb.getData(imgName);
        boolean fav = cursor.getCount() > 0;
        cursor.close();
        return fav;
    }

    // The label says what a tap will do.
    private void showFavState() {
        favBtn.setText(isFav() ? R.string.remove_fav : R.string.add_fav);
    }
}
