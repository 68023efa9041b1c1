/*
 * Lists RouterTitle entries as alternately shaded rows and opens RouterInfoActivity for the tapped
 * router title. getView reuses a ViewHolder from the view tag, picks the background by position
 * parity, sets the title, and gives the holder a new listener bound to the current position. A tap
 * puts the entry's id in "code" and its title in "title" and starts the activity. The main and
 * router-menu screens are then finished through their static references.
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
import com.tornevex.lifenet.ObjectModels.RouterTitle;
import com.tornevex.lifenet.R;
import com.tornevex.lifenet.RouterInfoActivity;
import com.tornevex.lifenet.RouterMenuActivity;
import com.tornevex.lifenet.WebApi.ApiConfig;
import com.tornevex.lifenet.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class RouterMenuListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    public ArrayList<RouterTitle> menuItems = new ArrayList<RouterTitle>();

    private Retrofit retrofit;
    /**
     * Static and reassigned by every constructor call, so it holds the service from the most
     * recently built adapter.
     */
    public static ApiService apiService;

    public RouterMenuListViewAdapter() {

    }

    /**
     * The no-argument constructor leaves context null and the list empty; getView needs the
     * context set here to fetch the inflater.
     */
    public RouterMenuListViewAdapter(Context context, ArrayList<RouterTitle> menuItems) {
        Log.d("Customer list size : ", menuItems.size() + "");
        this.context = context;
        this.menuItems = menuItems;

        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);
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
            convertView = layoutInflater.inflate(R.layout.menu_item, null);
            holder = new ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.menuItemTxt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Parity picks the drawable: position 4 gives button_one and position 5 gives button_two.
        // It is set on each bind because a recycled row may carry the other one.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.button_one);
        } else {
            convertView.setBackgroundResource(R.drawable.button_two);
        }
        holder.menuItem.setText(menuItems.get(position).getTitle());
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                Intent intent = new Intent(context, RouterInfoActivity.class);
                // toString is called on both the id and the title, so neither may be null when the
                // row is tapped.
                intent.putExtra("code", menuItems.get(position).getId().toString());
                intent.putExtra("title", menuItems.get(position).getTitle().toString());
                context.startActivity(intent);
                MainActivity.mainActivity.finish();
                RouterMenuActivity.menuActivity.finish();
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
