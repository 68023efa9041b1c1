/*
 * Shows a read-only list of PackageDetail rows, each showing speed, cost, name and the youtube and
 * facebook fields as text. getView inflates package_item once per new row and caches its five
 * TextViews in a ViewHolder stored as the view's tag. It rewrites all five on every bind, so a
 * recycled row keeps no text from its previous item. PackageTypeListViewAdapter builds one of
 * these for each package-type row.
 */
package com.tornevex.lifenet.ViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.lifenet.ObjectModels.PackageDetail;
import com.tornevex.lifenet.R;

import java.util.ArrayList;

public class PackageDetailListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    public ArrayList<PackageDetail> packageDetails = new ArrayList<PackageDetail>();
    String menu_name;

    /**
     * The caller's list is held by reference and getCount reads its size on each call, so an empty
     * list gives an empty view.
     */
    public PackageDetailListViewAdapter(String menu_name, Context context, ArrayList<PackageDetail> packageDetails) {
        Log.d("Customer list size : ", packageDetails.size() + "");
        this.context = context;
        this.packageDetails = packageDetails;
        this.menu_name = menu_name;
    }

    @Override
    public int getCount() {
        return packageDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return packageDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The inflater is fetched from the context on the first bind and kept for later rows.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // All five TextViews are looked up only when a row is first inflated; recycled rows get
        // them back from the tag without any further lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.package_item, null);
            holder = new ViewHolder(convertView);
            holder.speed = convertView.findViewById(R.id.speed);
            holder.cost = convertView.findViewById(R.id.cost);
            holder.name = convertView.findViewById(R.id.name);
            holder.youtube = convertView.findViewById(R.id.youtube);
            holder.facebook = convertView.findViewById(R.id.facebook);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.speed.setText(packageDetails.get(position).getSpeed());
        holder.cost.setText(packageDetails.get(position).getCost());
        holder.name.setText(packageDetails.get(position).getName());
        holder.youtube.setText(packageDetails.get(position).getYoutube());
        holder.facebook.setText(packageDetails.get(position).getFacebook());

        return convertView;
    }

    public static class ViewHolder implements View.OnClickListener {
        TextView speed;
        TextView cost, name, youtube, facebook;
        ItemClickListener itemClickListener;

        /**
         * The row still registers this holder as its click handler, so taps reach onClick and stop
         * at the null check below.
         */
        public ViewHolder(View v) {
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // no listener is ever set by this adapter
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v);
            }
        }

        public void setItemClickListener(ItemClickListener ic) {
            this.itemClickListener = ic;
        }
    }

}
