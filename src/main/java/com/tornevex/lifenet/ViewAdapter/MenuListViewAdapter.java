/*
 * Feeds a ListView with one text row per MainMenuModel, showing its category name, and turns a tap
 * on a row into a switch to SubMenuActivity. getView inflates or recycles a row, caches its
 * TextView in a ViewHolder stored as the view's tag, and gives that holder a fresh listener bound
 * to the current position. The holder registers itself as the row's click handler and forwards
 * each tap to whichever listener it currently holds.
 */
package com.tornevex.lifenet.ViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.lifenet.MainActivity;
import com.tornevex.lifenet.ObjectModels.MainMenuModel;
import com.tornevex.lifenet.R;
import com.tornevex.lifenet.SubMenuActivity;

import java.util.ArrayList;

public class MenuListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    public ArrayList<MainMenuModel> menuItems = new ArrayList<MainMenuModel>();
    ;

    public MenuListViewAdapter() {

    }

    /**
     * The list is kept by reference, so getCount and getView see any later changes the caller
     * makes to it.
     */
    public MenuListViewAdapter(Context context, ArrayList<MainMenuModel> menuItems) {
        Log.d("Customer list size : ", menuItems.size() + "");
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs are just positions, so an item's ID changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.menu_item, null);
            holder = new ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.menuItemTxt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.menuItem.setText(menuItems.get(position).getCategoryName());


        // The listener is replaced on every bind, so a recycled row always opens the item it now
        // shows, not the one it was first built for.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                Intent intent = new Intent(context, SubMenuActivity.class);
                intent.putExtra("menu_id", menuItems.get(position).getId().toString());
                intent.putExtra("menu_name", menuItems.get(position).getCategoryName().toString());
                context.startActivity(intent);
                // The new activity is started first, and only then is the main screen closed
                // through its static reference.
                MainActivity.mainActivity.finish();
            }

        });
        return convertView;
    }

    public static class ViewHolder implements View.OnClickListener {
        TextView menuItem;
        ItemClickListener itemClickListener;

        public ViewHolder(View v) {

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            itemClickListener.onItemClick(v);

        }

        public void setItemClickListener(ItemClickListener ic) {


            this.itemClickListener = ic;
        }
    }
}
