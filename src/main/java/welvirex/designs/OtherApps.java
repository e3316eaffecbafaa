/*
 * Acts only as a hop: on creation it fires a view intent for the maker's store page and finishes
 * straight away, so pressing back from the store never lands on an empty screen.
 */
package welvirex.designs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the store page that lists the maker's other apps.
 */
public class OtherApps extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Welvirex"));
        startActivity(intent);
        finish();
    }
}
