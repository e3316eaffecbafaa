/*
 * Tests MainActivity's buttons and ad views, and also AboutApp and OtherApps. clickOnHome builds a
 * new home screen for every button, so the started intent read back always belongs to that one
 * click.
 */
package welvirex.designs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns the first activity the click started, or null if it started none.
     */
    private Intent clickOnHome(int buttonId) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(buttonId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        assertEquals(ItemList.class.getName(), clickOnHome(R.id.get_access_btn).getComponent().getClassName());
        assertEquals(Favourits.class.getName(), clickOnHome(R.id.favBtn).getComponent().getClassName());
        assertEquals(AboutApp.class.getName(), clickOnHome(R.id.about_btn).getComponent().getClassName());
        assertEquals(OtherApps.class.getName(), clickOnHome(R.id.other_apps_btn).getComponent().getClassName());
        // Rate goes straight to the store page for this package by URL, not to another screen of
        // the app.
        Intent rate = clickOnHome(R.id.rate_btn);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=welvirex.designs", rate.getDataString());
        // Only the URL is pinned here; the action is not checked.
        assertEquals("https://policy.example/privacy", clickOnHome(R.id.privacy_policy_btn).getDataString());
    }

    @Test
    public void homeShowsAdsAndRemoveAdsOpensPaymentAndFinishes() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.act_main_banner).getVisibility());
        // No payment is stored in a fresh test, so both the banner and the cover show.
        assertEquals(View.VISIBLE, home.findViewById(R.id.act_main_cover).getVisibility());

        home.findViewById(R.id.remove_adds_btn).performClick();
        assertEquals(UPIAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Home finishes itself when it opens payment, which is why UPIAct starts home again rather
        // than just finishing.
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndBackCloses() {
        AboutApp about = Robolectric.buildActivity(AboutApp.class).setup().get();
        // This pins the version text shown on screen, so it must change with every release.
        assertEquals("0.0.12", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void otherAppsOpensTheMakersStorePageAndCloses() {
        OtherApps otherApps = Robolectric.buildActivity(OtherApps.class).setup().get();
        Intent store = shadowOf(otherApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Welvirex", store.getDataString());
        assertTrue(otherApps.isFinishing());
    }
}
