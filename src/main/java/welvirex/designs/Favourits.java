/*
 * Lists the favourite names stored in AppDB in a grid, or shows a placeholder layout when none are
 * stored, and opens FavDeatils for a tapped item. onCreate sets up the views and the database
 * helper, and onResume, which always runs after it, reloads the names and rebuilds the grid. This
 * way names added or removed on other screens appear on return. The button opens ItemList to pick
 * more designs.
 */
package welvirex.designs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;

public class Favourits extends Activity implements AdapterView.OnItemClickListener {

    private AppDB appDb;
    private GridView gridView;
    private ArrayList<String> favNames;
    /**
     * Holds favNames wrapped per item, in the same order, so grid positions index it directly.
     */
    private ArrayList<String[]> list;
    private LinearLayout noValueLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.favourits);

        gridView = findViewById(R.id.gridview);
        noValueLayout = findViewById(R.id.no_favs);

        appDb = new AppDB(this);


        findViewById(R.id.get_fav_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Favourits.this, ItemList.class));

            }
        });

        if (!Utils.showAdds(getApplicationContext())) {
            ((Banner) findViewById(R.id.favourits_banner)).hideBanner();
        }else {
            ((Banner) findViewById(R.id.favourits_banner)).showBanner();

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so names added or removed elsewhere show on return.
        favNames = appDb.getAllFav();
        showFavourits();
    }

    private void showFavourits() {
        // favNames is null only before the first onResume. getAllFav always returns a list.
        if (favNames == null || favNames.size() ==0){
            gridView.setVisibility(View.GONE);
            noValueLayout.setVisibility(View.VISIBLE);

        }else {
            noValueLayout.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);

            list = getList(favNames);
            // A fresh adapter is set on each resume, replacing the previous one.
            gridView.setAdapter(new ItemListAdapter(list, Favourits.this));
            gridView.setOnItemClickListener(Favourits.this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        Intent itemDetails = new Intent(Favourits.this, FavDeatils.class);
        // A click is only possible after the non-empty branch above has filled list, so position i
        // is in range.
        String item = list.get(i)[0];
        itemDetails.putExtra("val", item);
        startActivity(itemDetails);
    }


    /**
     * Wraps each name in a one-element array, the shape ItemListAdapter takes. For example,
     * ["hair_4","hair_0"] becomes [["hair_4"],["hair_0"]].
     */
    private ArrayList<String[]> getList(ArrayList<String> favsStrings) {

            ArrayList<String[]> itemlist = new ArrayList<String[]>();
        for (String val : favsStrings){
            itemlist.add(new String[]{val});
        }

        return itemlist;
    }


}
