/*
 * Lists sub-menu names and, on a tap, starts the info screen with the three extras it reads: the
 * sub menu's category id as menu_id, its own id as sub_menu_id and its name as title. No screen is
 * finished, so back returns to this list.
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

import com.tornevex.lifenet.ObjectModels.SubMenuModel;
import com.tornevex.lifenet.R;
import com.tornevex.lifenet.SubMenuInfoActivity;

import java.util.ArrayList;

/**
 * Adapter for the sub menus of one menu; a tap opens that sub menu's info page above the list.
 */
public class SubMenuListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    public ArrayList<SubMenuModel> menuItems = new ArrayList<SubMenuModel>();
    String menu_name;

    public SubMenuListViewAdapter(String menu_name, Context context, ArrayList<SubMenuModel> menuItems) {
        Log.d("Customer list size : ", menuItems.size() + "");
        this.context = context;
        this.menuItems = menuItems;
        this.menu_name = menu_name;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A new row gets a holder that registers itself as the row's click handler and is stored
        // in the tag; a recycled row takes its holder back from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.menu_item, null);
            holder = new ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.menuItemTxt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.menuItem.setText(menuItems.get(position).getSubCategory());

        // The listener is set on each call, since the holder of a recycled row still holds the
        // listener for its earlier position.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                Intent intent = new Intent(context, SubMenuInfoActivity.class);
                // These keys and values must match what SubMenuInfoActivity reads; if menu_id and
                // sub_menu_id do not name a stored info row, that screen shows its no-data title.
                intent.putExtra("menu_id", menuItems.get(position).getCategoryId());
                intent.putExtra("sub_menu_id", menuItems.get(position).getId());
                intent.putExtra("title", menuItems.get(position).getSubCategory());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holder that owns the row's click and hands it to the listener most recently set by getView.
     */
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
