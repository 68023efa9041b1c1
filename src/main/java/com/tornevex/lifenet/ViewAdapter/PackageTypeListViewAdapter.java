/*
 * Shows each PackageType as a header with its own nested list of package details underneath. On
 * every bind, getView sets the type name, asks a new GetPackageInfoCollectionList for the
 * PackageDetail list matching the type's id, and hands that list to a fresh
 * PackageDetailListViewAdapter on the row's inner ListView. Rows are recycled through a ViewHolder
 * kept in the view tag, and no click action is wired.
 */
package com.tornevex.lifenet.ViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.lifenet.GettingCollectionList.GetPackageInfoCollectionList;
import com.tornevex.lifenet.ObjectModels.PackageDetail;
import com.tornevex.lifenet.ObjectModels.PackageType;
import com.tornevex.lifenet.R;

import java.util.ArrayList;

public class PackageTypeListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    public ArrayList<PackageType> packageTypes = new ArrayList<PackageType>();
    String menu_name;
    /**
     * Overwritten on every getView, so it only ever holds the helper made for the last row bound.
     */
    GetPackageInfoCollectionList getPackageInfoCollectionList;

    public PackageTypeListViewAdapter(String menu_name, Context context, ArrayList<PackageType> packageTypes) {
        Log.d("Customer list size : ", packageTypes.size() + "");
        this.context = context;
        this.packageTypes = packageTypes;
        this.menu_name = menu_name;
    }

    @Override
    public int getCount() {
        return packageTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return packageTypes.get(position);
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

        // A new row caches both the header TextView and the inner ListView, so recycled rows skip
        // both lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.package_type, null);
            holder = new ViewHolder(convertView);
            holder.packageTypeList = convertView.findViewById(R.id.packageDetail);
            holder.packageTypeName = convertView.findViewById(R.id.packageType);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.packageTypeName.setText(packageTypes.get(position).getName());

        // A new helper and a new inner adapter are created each time a row is bound, including
        // recycled rows, so the nested list always matches the current position's type. An empty
        // string is passed as the inner adapter's menu name.
        getPackageInfoCollectionList = new GetPackageInfoCollectionList(context);

        ArrayList<PackageDetail> data = getPackageInfoCollectionList.getPackageDetails(packageTypes.get(position).getId());
        holder.packageTypeList.setAdapter(new PackageDetailListViewAdapter("", context, data));

        return convertView;
    }

    public static class ViewHolder implements View.OnClickListener {
        TextView packageTypeName;
        ListView packageTypeList;
        ItemClickListener itemClickListener;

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
