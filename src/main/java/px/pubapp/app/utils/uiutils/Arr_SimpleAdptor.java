/*
 * Backs an AdapterView with a String array, one row per element, with the position used as the ID.
 * getView inflates simple_list_item2 only when no recycled view is passed in. It then writes the
 * element into list_item_key and passes its first character to TextDrawables for list_image.
 */
package px.pubapp.app.utils.uiutils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import px.pubapp.app.R;

public class Arr_SimpleAdptor extends BaseAdapter {
    Context context;
    String[] list;

    public Arr_SimpleAdptor(Context context,String[] str_array) {
        this.context = context;
        list =  str_array;
    }

    @Override
    public int getCount() {
        // Logs on every call. A null array throws NullPointerException here.
        Log.d("list_size", "list size: "+ list.length);
        return list.length;
    }

    @Override
    public Object getItem(int i) {
        return list[i];
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row ID, so IDs follow the array order rather than the items.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view1;
        if (view == null) {
            view1 = inflater.inflate(R.layout.simple_list_item2, viewGroup, false);
        } else {
            view1 =view;
        }
        // Bind every time so recycled rows show the current item
        ImageView list_img = view1.findViewById(R.id.list_image);
        TextView key = view1.findViewById(R.id.list_item_key);
        key.setText(""+list[i]);
        // charAt(0) throws for an empty string, and also for a null element, even though the line
        // above would show that element as "null".
        TextDrawables.roundRect().draw(list_img,String.valueOf(list[i].charAt(0)));
        return view1;
    }
}
