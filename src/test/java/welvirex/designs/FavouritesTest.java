/*
 * Tests the favourites grid, its empty state, and sharing from FavDeatils. The list test seeds one
 * row with an old timestamp through raw SQL and one through insertFav, so the newest-first order
 * can be checked. The share tests answer the storage permission request by hand through
 * shareWithAnswer, so both the grant path and the denial path run without a real dialog.
 */
package welvirex.designs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void favouritesShowNewestFirstAndOpenTheTappedOne() {
        AppDB appDb = new AppDB(RuntimeEnvironment.getApplication());
        // The fixed early timestamp makes hair_1 certainly older than the row insertFav adds next,
        // so newest first puts hair_2 at position 0.
        appDb.getWritableDatabase().execSQL("INSERT INTO favourits (name, timestamp) VALUES (?, ?)",
                new Object[]{"hair_1", "2020-01-01 00:00:00"});
        appDb.insertFav("hair_2");

        ActivityController<Favourits> controller = Robolectric.buildActivity(Favourits.class).setup();
        Favourits favourits = controller.get();
        GridView grid = favourits.findViewById(R.id.gridview);
        // With two rows stored, the empty-state message must be hidden.
        assertEquals(View.GONE, favourits.findViewById(R.id.no_favs).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());

        // Position 0 is the newest row, so the details screen must open for hair_2.
        grid.performItemClick(null, 0, 0);
        Intent details = shadowOf(favourits).getNextStartedActivity();
        assertEquals(FavDeatils.class.getName(), details.getComponent().getClassName());
        assertEquals("hair_2", details.getStringExtra("val"));

        appDb.deleteFav("hair_2");
        // Pausing and resuming must reload the table. The same grid is checked again, so its count
        // falls from 2 to 1 only if the list is rebuilt on resume.
        controller.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void noFavouritesOffersTheCatalogue() {
        Favourits favourits = Robolectric.buildActivity(Favourits.class).setup().get();
        assertEquals(View.VISIBLE, favourits.findViewById(R.id.no_favs).getVisibility());
        // With no rows, the grid is hidden and the message with its catalogue button shows
        // instead.
        assertEquals(View.GONE, favourits.findViewById(R.id.gridview).getVisibility());

        favourits.findViewById(R.id.get_fav_btn).performClick();
        assertEquals(ItemList.class.getName(), shadowOf(favourits).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts FavDeatils for hair_4, taps share, checks that only storage write permission was
     * requested, and then replays the user's answer. Started activities are cleared first, so
     * anything read afterwards was started by the answer alone.
     */
    private FavDeatils shareWithAnswer(int grantResult) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavDeatils.class).putExtra("val", "hair_4");
        FavDeatils favDeatils = Robolectric.buildActivity(FavDeatils.class, intent).setup().get();
        favDeatils.findViewById(R.id.share_fav).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(favDeatils).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(favDeatils).clearNextStartedActivities();
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            // A grant is also recorded in the shadow application, so a later permission check
            // passes too; a denial leaves the permission ungranted.
            shadowOf(favDeatils.getApplication()).grantPermissions(request.requestedPermissions);
        }
        favDeatils.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grantResult});
        return favDeatils;
    }

    @Test
    public void shareAfterGrantSendsImageAndText() {
        Intent chooser = shadowOf(shareWithAnswer(PackageManager.PERMISSION_GRANTED)).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image must have been added to the shared media store, since its URI starts
        // with the external images content URI.
        assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        // The share text must carry the store link to this app's package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=welvirex.designs"));
    }

    @Test
    public void shareAfterDenialShowsToast() {
        FavDeatils favDeatils = shareWithAnswer(PackageManager.PERMISSION_DENIED);
        assertEquals("Until you grant the permission, we cannot share the design", ShadowToast.getTextOfLatestToast());
        // Null means the denial started no activity at all, only the toast.
        assertNull(shadowOf(favDeatils).getNextStartedActivity());
    }
}
