/*
 * Shows every design in a grid and opens ItemDeatils for the tapped one, passing its name in the
 * "val" extra. The names are built rather than read from storage: MainActivity.IMAGE_TAG followed
 * by an index from 0 to LAST_COUNT - 1.
 */
package welvirex.designs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;

public class ItemList extends Activity implements AdapterView.OnItemClickListener {

    private ArrayList<String[]> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_list_view);

        GridView gridView = findViewById(R.id.gridview);

        list = getList();

        gridView.setAdapter(new ItemListAdapter(list, ItemList.this));
        gridView.setOnItemClickListener(this);


        if (!Utils.showAdds(getApplicationContext())) {
            ((Banner) findViewById(R.id.item_list_banner)).hideBanner();
        }else {
            ((Banner) findViewById(R.id.item_list_banner)).showBanner();

        }

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Grid positions equal list indices, so position 7 gives "hair_7".
        String item = list.get(i)[0];


        Intent itemDetails = new Intent(ItemList.this, ItemDeatils.class);
        itemDetails.putExtra("val", item);
        startActivity(itemDetails);

    }

    /**
     * With IMAGE_TAG "hair_" and LAST_COUNT 205 this yields "hair_0" through "hair_204", 205
     * entries. Each one must match a drawable name.
     */
    private ArrayList<String[]> getList() {
        ArrayList<String[]> itemlist = new ArrayList<String[]>();


        for (int i = 0 ; i < MainActivity.LAST_COUNT ; i++){
            itemlist.add(new String[]{MainActivity.IMAGE_TAG + i});
        }

        return itemlist;
    }


}
