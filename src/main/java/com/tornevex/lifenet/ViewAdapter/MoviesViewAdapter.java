/*
 * Binds SubMenuModel items to rows showing a subcategory title and an image that Universal Image
 * Loader loads asynchronously, and opens PdfWebViewActivity when a row is tapped. The constructor
 * sets up the Retrofit service and the shared display options once. getView recycles rows through
 * a ViewHolder kept in the view tag and rebinds the text, image and click listener for each
 * position. On a tap, the item's deletion status chooses the "type" extra, the activityCode given
 * at construction goes out as "TvView", and two other screens are then closed through their static
 * references.
 */
package com.tornevex.lifenet.ViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.lifenet.ImageListActivity;
import com.tornevex.lifenet.ObjectModels.SubMenuModel;
import com.tornevex.lifenet.PdfWebViewActivity;
import com.tornevex.lifenet.R;
import com.tornevex.lifenet.TeamManagementActivity;
import com.tornevex.lifenet.WebApi.ApiConfig;
import com.tornevex.lifenet.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class MoviesViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    /**
     * Passed through unchanged as the "TvView" extra of every intent this adapter starts.
     */
    String activityCode;
    ImageLoader imageLoader;
    private DisplayImageOptions options;

    public ArrayList<SubMenuModel> menuItems = new ArrayList<SubMenuModel>();

    private Retrofit retrofit;
    /**
     * Static, so each new adapter overwrites the service that any other code reads from here.
     */
    public static ApiService apiService;

    public MoviesViewAdapter() {

    }

    public MoviesViewAdapter(Context context, ArrayList<SubMenuModel> menuItems, String activityCode) {
        Log.d("Customer list size : ", menuItems.size() + "");
        this.context = context;
        this.menuItems = menuItems;
        this.activityCode = activityCode;

        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);

// Image Loading Progress
        imageLoader = ImageLoader.getInstance();
        // Options shared by every row: images are cached in memory and on disk, fade in over 2000
        // ms and are scaled exactly to the view. They are decoded as RGB_565, which uses two bytes
        // per pixel instead of four for ARGB_8888. The loading drawable shows both while an image
        // loads and when the URI is empty.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading)
                .build();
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

        // A new row gets its holder, with the title and image views looked up once; a recycled row
        // reuses the holder from its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.menu_movie_item, null);
            holder = new ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.menuItemTxt);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.moviesImageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.menuItem.setText(menuItems.get(position).getSubCategory());
        // The item's getId() value is what the loader receives as the image URI. The call goes
        // through ImageLoader.getInstance(), the same singleton the imageLoader field holds.
        ImageLoader.getInstance()
                .displayImage(menuItems.get(position).getId(), holder.imageView, options);
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                // Deletion status "4" sends type "SAM_FTP" and any other value sends "INFO"; the
                // link, title and TvView extras are the same in both branches.
                if (menuItems.get(position).getDeletionStatus().equals("4")) {
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("link", menuItems.get(position).getCategoryId());
                    intent.putExtra("title", menuItems.get(position).getSubCategory());
                    intent.putExtra("type", "SAM_FTP");
                    intent.putExtra("TvView", activityCode);
                    context.startActivity(intent);
                    // Each finish sits in its own try, so an exception from the first, such as a
                    // NullPointerException when its static reference is null, is printed and the
                    // second still runs.
                    try {
                        ImageListActivity.imageListActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        TeamManagementActivity.teamManagementActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("link", menuItems.get(position).getCategoryId());
                    intent.putExtra("title", menuItems.get(position).getSubCategory());
                    intent.putExtra("type", "INFO");
                    intent.putExtra("TvView", activityCode);

                    context.startActivity(intent);
                    try {
                        ImageListActivity.imageListActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        TeamManagementActivity.teamManagementActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

        });
        return convertView;
    }

    /**
     * The same holder as in the menu adapter, plus the image view. It makes itself the row's click
     * handler in its constructor and forwards each tap to the listener set on each bind.
     */
    public static class ViewHolder implements View.OnClickListener {
        TextView menuItem;
        ItemClickListener itemClickListener;
        ImageView imageView;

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
