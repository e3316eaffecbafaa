/*
 * Robolectric tests for the catalogue grid, the favourite button on the details screen, and how
 * AppDB handles a name stored twice. Each test builds real activities with
 * buildActivity().setup(), which runs create, start and resume. It then reads views, the intents
 * those activities started, and rows in the database.
 */
package welvirex.designs;

import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void catalogueShowsEveryDesignAndOpensTheTappedOne() {
        ItemList itemList = Robolectric.buildActivity(ItemList.class).setup().get();
        GridView grid = itemList.findViewById(R.id.gridview);
        // This fixes the catalogue at 205 cells, so adding or removing a design means changing
        // this number.
        assertEquals(205, grid.getAdapter().getCount());

        ImageView cell = (ImageView) grid.getAdapter().getView(3, null, grid);
        // The cell at position 3 must have been drawn from the hair_3 drawable resource, which
        // shows the adapter's name lookup is working.
        assertEquals(R.drawable.hair_3, shadowOf(cell.getDrawable()).getCreatedFromResId());

        // The tap must start ItemDeatils and pass the tapped cell's name as "val", the extra
        // ItemDeatils reads.
        grid.performItemClick(cell, 3, 3);
        Intent details = shadowOf(itemList).getNextStartedActivity();
        assertEquals(ItemDeatils.class.getName(), details.getComponent().getClassName());
        assertEquals("hair_3", details.getStringExtra("val"));
    }

    @Test
    public void detailsButtonAddsAndRemovesTheFavourite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemDeatils.class).putExtra("val", "hair_5");
        ItemDeatils details = Robolectric.buildActivity(ItemDeatils.class, intent).setup().get();
        Button favBtn = details.findViewById(R.id.fav_btn);
        // A second AppDB on the same context sees the rows the activity writes, so the table can
        // be checked alongside the label.
        AppDB appDb = new AppDB(details);
        // The expected labels are the English string resources, so these checks break if that
        // wording changes.
        assertEquals("Add to favourites", favBtn.getText().toString());

        favBtn.performClick();
        assertEquals("Remove from favourites", favBtn.getText().toString());
        assertEquals(Arrays.asList("hair_5"), appDb.getAllFav());

        favBtn.performClick();
        assertEquals("Add to favourites", favBtn.getText().toString());
        assertEquals(0, appDb.numberOfRows());
    }

    @Test
    public void sameNameTwiceGivesTwoRowsAndDeleteRemovesBoth() {
        AppDB appDb = new AppDB(RuntimeEnvironment.getApplication());
        // Robolectric gives each test a fresh application, so the table starts empty here.
        assertTrue(appDb.getAllFav().isEmpty());

        appDb.insertFav("hair_1");
        // insertFav does not refuse a name that is already there; two calls give two rows.
        appDb.insertFav("hair_1");
        assertEquals(2, appDb.numberOfRows());
        Cursor cursor = appDb.getData("hair_1");
        assertEquals(2, cursor.getCount());
        cursor.close();

        // One deleteFav removes both copies, which is what lets a single tap in ItemDeatils switch
        // a duplicated name back to not-favourite.
        appDb.deleteFav("hair_1");
        assertEquals(0, appDb.numberOfRows());
        assertTrue(appDb.getAllFav().isEmpty());
    }
}
