/*
 * Supplies one text row per area name from the list passed in. Recycled rows are reused through a
 * holder kept in each row's tag.
 */
package com.tornevex.lifenet.ViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.lifenet.ObjectModels.Area;
import com.tornevex.lifenet.R;

import java.util.ArrayList;

/**
 * Adapter for the coverage areas of one thana; rows have no click action.
 */
public class AreaListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    /**
     * The constructor replaces this list with the caller's list itself, so later changes to that
     * list show after notifyDataSetChanged.
     */
    public ArrayList<Area> areas = new ArrayList<Area>();
    String menu_name;

    public AreaListViewAdapter(String menu_name, Context context, ArrayList<Area> areas) {
        Log.d("Customer list size : ", areas.size() + "");
        this.context = context;
        this.areas = areas;
        this.menu_name = menu_name;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The inflater is fetched on the first getView and kept for later calls.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A new row gets a holder that finds its text view once; a recycled row reuses the holder
        // from its tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.menu_item, null);
            holder = new ViewHolder();
            holder.areaName = convertView.findViewById(R.id.menuItemTxt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.areaName.setText(areas.get(position).getName());

        return convertView;
    }

    public static class ViewHolder {
        TextView areaName;
    }
}
