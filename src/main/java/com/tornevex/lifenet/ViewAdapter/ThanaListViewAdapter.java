/*
 * Lists thana names in bill_item rows. On a tap it starts the coverage area screen with the
 * thana's id as code, then closes the thana screen through its static reference.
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

import com.tornevex.lifenet.CoverageAreaActivity;
import com.tornevex.lifenet.ObjectModels.Thana;
import com.tornevex.lifenet.R;
import com.tornevex.lifenet.ThanaActivity;

import java.util.ArrayList;

/**
 * Adapter for the covered thanas; a tap opens the coverage areas of that thana.
 */
public class ThanaListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    /**
     * Holds the caller's list itself; rows and clicks read it by position at the moment they run.
     */
    public ArrayList<Thana> thanas = new ArrayList<Thana>();
    String menu_name;

    public ThanaListViewAdapter(String menu_name, Context context, ArrayList<Thana> thanas) {
        Log.d("Customer list size : ", thanas.size() + "");
        this.context = context;
        this.thanas = thanas;
        this.menu_name = menu_name;
    }

    @Override
    public int getCount() {
        return thanas.size();
    }

    @Override
    public Object getItem(int position) {
        return thanas.get(position);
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

        // The holder is made once per inflated row view and found again through the tag on
        // recycled rows.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.bill_item, null);
            holder = new ViewHolder(convertView);
            holder.thanaName = convertView.findViewById(R.id.itemText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.thanaName.setText(thanas.get(position).getThanaName());

        // Bound anew on every call so a recycled row opens the thana now at its position; position
        // is final so the anonymous listener can use it.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                Intent intent = new Intent(context, CoverageAreaActivity.class);
                intent.putExtra("code", thanas.get(position).getId());
                // The finish call below reaches the thana screen through its static field, which
                // ThanaActivity must have set.
                context.startActivity(intent);
                // The area list returns to a new thana list, so this one is closed.
                ThanaActivity.thanaActivity.finish();
            }
        });
        return convertView;
    }

    /**
     * Row click handler that forwards to the listener set by getView.
     */
    public static class ViewHolder implements View.OnClickListener {
        TextView thanaName;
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
