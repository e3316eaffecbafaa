/*
 * Shows one favourite design, named by the "val" extra, as the drawable of that name and lets the
 * user share it. Sharing needs the external-storage write permission. When it is held the image is
 * shared at once. Otherwise, on API 23 and up, the permission is requested and
 * onRequestPermissionsResult either shares or shows a toast. shareImage takes the bitmap currently
 * shown in the ImageView, inserts it into the media store, and sends that gallery Uri with a text
 * holding the store link through a chooser.
 */
package welvirex.designs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

public class FavDeatils extends Activity implements View.OnClickListener {

    private ImageView image;
    private Uri imgUriPath;
    /**
     * Matches the permission callback to this request. ActivityCompat request codes must fit in 0
     * to 65535.
     */
    private static final int PERMISSION_REQUEST_EXTERNAL_STORAGE = 463;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fav_details);
        image = findViewById(R.id.image);

        findViewById(R.id.share_fav).setOnClickListener(this);

        // Callers must supply the "val" extra, because getExtras() is null when the intent carries
        // none.
        String imgName = getIntent().getExtras().getString("val");

           imgUriPath = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + imgName);
        // getIdentifier returns 0 when no drawable has this name. The name must be a drawable name
        // such as "hair_3", as ItemList builds them.
        image.setImageResource(getResources().getIdentifier(imgName, "drawable", getPackageName()));

        if (!Utils.showAdds(getApplicationContext())) {
            ((Banner) findViewById(R.id.fav_details_banner)).hideBanner();
        } else {
            ((Banner) findViewById(R.id.fav_details_banner)).showBanner();
        }
    }


    @Override
    public void onBackPressed() {
        if (Utils.showAdds(getApplicationContext())) {
            StartAppAd.onBackPressed(this);
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_fav:

                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_DENIED) {
                    // Below API 23 permissions are fixed at install, so a denied check there
                    // requests nothing and the tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_EXTERNAL_STORAGE);
                    }

                } else {
                    shareImage(imgUriPath);
                }


                break;
        }
    }


    private void shareImage(Uri imgUri) {
        // The cast requires the ImageView to hold a BitmapDrawable, which setImageResource gives
        // for bitmap drawables.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // the image is stored in the gallery so other apps can read it
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
        Uri galleryUri = Uri.parse(path);

        String appName = getResources().getString(R.string.app_name);
        String message = "Hey check this awesome " + appName +
                ", from application https://play.google.com/store/apps/details?id=" +
                getPackageName() + ". You can also share me your favourite " + appName;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // A wildcard type lets the chooser offer apps that take an image, text or both.
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, galleryUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(shareIntent, "Share My Favourite "+appName+" with : "));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If request is cancelled, the result arrays are empty.

        if (requestCode == PERMISSION_REQUEST_EXTERNAL_STORAGE) {

            // permission was granted, share the image
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                shareImage(imgUriPath);
            } else {

                // permission denied, sharing is not possible

                Toast.makeText(this, "Until you grant the permission, we cannot share the design", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
