package com.tornevex.lifenet.ViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tornevex.lifenet.ImageListActivity;
import com.tornevex.lifenet.ObjectModels.SubMenuModel;
import com.tornevex.lifenet.TvStreaming;

import java.util.ArrayList;

/**
 * The TV link list: rows as in MoviesViewAdapter, but a live channel (type "4") plays in
 * TvStreaming, with its link as the channel code; other rows open the web view.
 */
public class TvViewAdapter extends MoviesViewAdapter {

    public TvViewAdapter(Context context, ArrayList<SubMenuModel> menuItems, String activityCode) {
        super(context, menuItems, activityCode);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row is built entirely by MoviesViewAdapter. Only its tap is changed, and only for
        // type "4".
        View view = super.getView(position, convertView, parent);
        // The row type is read from getDeletionStatus; a null value there throws.
        if (menuItems.get(position).getDeletionStatus().equals("4")) {
            ((ViewHolder) view.getTag()).setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v) {
                    Intent intent = new Intent(context, TvStreaming.class);
                    intent.putExtra("TvCode", menuItems.get(position).getCategoryId());
                    intent.putExtra("TvView", activityCode);
                    context.startActivity(intent);
                    // ImageListActivity must already exist, and it is closed.
                    ImageListActivity.imageListActivity.finish();
                }
            });
        }
        return view;
    }
}
