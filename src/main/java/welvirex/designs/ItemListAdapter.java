/*
 * Turns a list of string arrays into grid cells. Each cell is an ImageView inflated from
 * grid_item, or the recycled view Android passes back. Only element 0 of each row is used, as a
 * drawable name that is looked up at runtime.
 */
package welvirex.designs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One grid cell per row; each cell shows the drawable named by the row's first string.
 */
public class ItemListAdapter extends BaseAdapter {

    private ArrayList<String[]> list;
    private Context context;

    public ItemListAdapter(ArrayList<String[]> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids move whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The cast on the next line requires the root of grid_item to be an ImageView.
            view = LayoutInflater.from(context).inflate(R.layout.grid_item, viewGroup, false);
        }
        ((ImageView) view).setImageResource(context.getResources().getIdentifier(list.get(i)[0], "drawable", context.getPackageName()));
        return view;
    }
}
