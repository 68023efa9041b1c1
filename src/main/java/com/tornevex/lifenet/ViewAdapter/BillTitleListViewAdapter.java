/*
 * Builds one row per bill title and shades the rows alternately. A tap goes through the row's
 * holder to a listener that is rebound on every getView, so it opens the bill info for the title
 * now at that position.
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

import com.tornevex.lifenet.BIllInfoActivity;
import com.tornevex.lifenet.BillMenuActivity;
import com.tornevex.lifenet.MainActivity;
import com.tornevex.lifenet.ObjectModels.BillTitle;
import com.tornevex.lifenet.R;

import java.util.ArrayList;

/**
 * Adapter for bill titles, with alternating backgrounds; a tap opens BIllInfoActivity for that
 * title and closes the bill menu.
 */
public class BillTitleListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    public ArrayList<BillTitle> menuItems = new ArrayList<BillTitle>();

    public BillTitleListViewAdapter(Context context, ArrayList<BillTitle> menuItems) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.bill_item, null);
            // The holder's constructor makes it the row view's click handler, so the listener it
            // forwards to must be set before a tap; getView sets it below on every call.
            holder = new ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.itemText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The background is set on every call because a recycled row may carry the other shade:
        // positions 0 and 2 get button_one, 1 and 3 get button_two.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.button_one);
        } else {
            convertView.setBackgroundResource(R.drawable.button_two);
        }
        holder.menuItem.setText(menuItems.get(position).getTitle());
        // Replacing the listener on each call keeps a recycled row from opening the title of the
        // position it showed before.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                Intent intent = new Intent(context, BIllInfoActivity.class);
                // The title's id travels as code. Both static screen references below must point
                // at created screens, since the main screen and the bill menu are closed once the
                // info page starts.
                intent.putExtra("code", menuItems.get(position).getId().toString());
                intent.putExtra("title", menuItems.get(position).getTitle().toString());
                context.startActivity(intent);
                MainActivity.mainActivity.finish();
                BillMenuActivity.menuActivity.finish();
            }
        });

        return convertView;
    }

    /**
     * Forwards the row view's clicks to whichever ItemClickListener was set last.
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
