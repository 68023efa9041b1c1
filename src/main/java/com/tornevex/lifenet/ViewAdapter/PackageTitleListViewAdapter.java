/*
 * Lists PackageType entries as alternately shaded text rows and opens PackageDetailActivity for
 * the tapped type. getView recycles rows through a ViewHolder held in the view tag, picks the
 * background from the position's parity, sets the name, and attaches a listener bound to that
 * position. On a tap the intent carries the type's id as "code" and its name as "title", and the
 * main and package-menu screens are then closed through their static references. The constructor
 * also creates a Retrofit ApiService and stores it in a static field.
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
import com.tornevex.lifenet.ObjectModels.PackageType;
import com.tornevex.lifenet.PackageDetailActivity;
import com.tornevex.lifenet.PackageMenuActivity;
import com.tornevex.lifenet.R;
import com.tornevex.lifenet.WebApi.ApiConfig;
import com.tornevex.lifenet.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class PackageTitleListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    public ArrayList<PackageType> menuItems = new ArrayList<PackageType>();
    ;

    private Retrofit retrofit;
    /**
     * Static, so each constructed adapter replaces the service seen by any code reading this
     * field.
     */
    public static ApiService apiService;

    public PackageTitleListViewAdapter() {

    }

    public PackageTitleListViewAdapter(Context context, ArrayList<PackageType> menuItems) {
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
            convertView = layoutInflater.inflate(R.layout.bill_item, null);
            holder = new ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.itemText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Even positions get button_one and odd ones button_two, so rows 0, 1 and 2 get one, two
        // and one. It is set on every bind, so a recycled row does not keep the shade of its old
        // position.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.button_one);
        } else {
            convertView.setBackgroundResource(R.drawable.button_two);
        }
        holder.menuItem.setText(menuItems.get(position).getName());
        // The listener is replaced on each bind, so a recycled row opens the type it currently
        // shows.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                Intent intent = new Intent(context, PackageDetailActivity.class);
                intent.putExtra("code", menuItems.get(position).getId().toString());
                intent.putExtra("title", menuItems.get(position).getName().toString());
                // Both finish calls come after startActivity and are unguarded, so each static
                // reference must point to a live activity when a row is tapped.
                context.startActivity(intent);
                MainActivity.mainActivity.finish();
                PackageMenuActivity.menuActivity.finish();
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
