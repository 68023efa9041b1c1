/*
 * Backs the main menu grid: each MainMenuModel becomes a grid_item view, with its category name as
 * text and an image loaded from the model's status value. getView recycles views through a
 * ViewHolder stored in the view tag. On every bind it gives the holder a click listener that
 * switches on the item position. Most positions launch a fixed activity, usually with link, title
 * and type extras, and then finish the activity held in MainActivity.mainActivity; position 11
 * opens a call-center dialog instead, and a position with no branch does nothing.
 */
package com.tornevex.lifenet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.lifenet.ObjectModels.MainMenuModel;
import com.tornevex.lifenet.ViewAdapter.ItemClickListener;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    int color = 100;
    LayoutInflater layoutInflater;
    ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Reassigned on every getView call, so it refers only to the holder of the view currently
     * being bound, not to any particular row.
     */
    ViewHolder holder;
    public ArrayList<MainMenuModel> menuItems = new ArrayList<>();


    /**
     * Leaves the list empty and leaves context and options unset; with zero items the grid never
     * calls getView.
     */
    public GridViewAdapter() {

    }

    Context context;

    /**
     * The list is kept by reference, not copied, so later changes to it show up after
     * notifyDataSetChanged. It must not be null, since size() is read straight away.
     */
    public GridViewAdapter(Context context, ArrayList<MainMenuModel> menuItems) {
        Log.d("Customer list size : ", "" + menuItems.size());

        this.context = context;
        this.menuItems = menuItems;
        this.imageLoader = ImageLoader.getInstance();

        //setup pictaure loading option
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))     //for smooth image
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading)
                .build();
    }


    @Override
    public int getCount() {
        // Positions double as menu identities in getView, so the order of menuItems decides which
        // screen each tile opens.
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException, as ArrayList.get does.
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The inflater is fetched from the context on the first bind and reused after that.
        if (layoutInflater == null)
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //this if is use for managing scrolling option
        if (convertView == null) {
            //prevent re-using....and loading looping
            convertView = layoutInflater.inflate(R.layout.grid_item, null);
            // if it's not recycled, initialize some attributes

            holder = new ViewHolder(convertView);
            // The ViewHolder constructor only registers the click listener, so its view fields are
            // filled here once per inflated view. setTag then lets recycled views skip these
            // lookups.
            holder.txtItem = (TextView) convertView.findViewById(R.id.itemText);
            holder.imageView = (ImageView) convertView.findViewById(R.id.itemImage);
            holder.gridItem=(LinearLayout) convertView.findViewById(R.id.gridItem);
            holder.cardItem=(CardView)convertView.findViewById(R.id.cardItem);
            convertView.setTag(holder);
        } else {
            // A recycled view brings back the holder created when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // Text and image are set on every bind because a recycled view still shows the previous
        // row's content. The model's status value is used as the image URI. A null or empty one
        // shows the loading drawable through showImageForEmptyUri, and loaded images are cached in
        // memory and on disk.
        holder.txtItem.setText(menuItems.get(position).getCategoryName());

        //for loading image
        ImageLoader.getInstance().displayImage(menuItems.get(position).getStatus(), holder.imageView, options);

        // A new listener is installed on each bind, replacing the one from the view's previous
        // position, so a tap always acts on the position captured here. Example: a recycled view
        // bound at position 9 opens ThanaActivity even if it last showed position 0.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {

                // Each branch starts its screen from the adapter's context and then finishes
                // MainActivity.mainActivity, so that static field has to hold the live main screen
                // when the grid is tapped.
                if (position==17){
                    // Positions 17, 3, 6 and 7 all open PdfWebViewActivity and differ only in the
                    // link, title and type extras they pass.
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("link", "http://bn.banglapedia.org/index.php?title=বাড্ডা_থানা");
                    intent.putExtra("title", "আমাদের বাড্ডা");
                    intent.putExtra("type", "বাড্ডা");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 0) {
                    Intent intent = new Intent(context, MenuActivity.class);
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 3) {
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("link", "http://10.16.100.244/livetv.php");
                    intent.putExtra("title", "লাইভ টিভি");
                    intent.putExtra("type", "টিভি");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 2) {

                    // Position 2 passes the same three extras, but to TeamManagementActivity
                    // instead of the web view screen.
                    Intent intent = new Intent(context, TeamManagementActivity.class);
                    intent.putExtra("link", "http://samftp.com/");
                    intent.putExtra("title", "SAM FTP");
                    intent.putExtra("type", "SAM_FTP");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 6) {
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("link", "https://www.youtube.com/");
                    intent.putExtra("title", "ইউটিউব");
                    intent.putExtra("type", "website");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 7) {
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("link", "http://portal.isp.example");
                    intent.putExtra("title", "পোর্টাল");
                    intent.putExtra("type", "website");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }

                else if (position == 9) {
                    Intent intent = new Intent(context, ThanaActivity.class);
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 8) {
                    // Positions 8 and 4 open the same ImageListActivity and differ only in the
                    // "TvView" extra, "IMLINK" or "TV".
                    Intent intent = new Intent(context, ImageListActivity.class);
                    intent.putExtra("TvView", "IMLINK");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 4) {
                    Intent intent = new Intent(context, ImageListActivity.class);
                    intent.putExtra("TvView", "TV");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 10) {
                    Intent intent = new Intent(context, PackageMenuActivity.class);
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 11) {
                    // Position 11 keeps MainActivity open and shows a dialog built from
                    // call_center_dialog. Each of the dialog's three image buttons dials one fixed
                    // number.
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                    View dialogView = layoutInflater.inflate(R.layout.call_center_dialog, null);

                    final TextView numberOneTxt = (TextView) dialogView.findViewById(R.id.numberOneTxt);
                    final TextView numberTwoTxt = (TextView) dialogView.findViewById(R.id.numberTwoTxt);
                    final TextView numberThreeTxt = (TextView) dialogView.findViewById(R.id.numberThreeTxt);
                    ImageView callOneBtn = (ImageView) dialogView.findViewById(R.id.callOneBtn);
                    ImageView callTwoBtn = (ImageView) dialogView.findViewById(R.id.callTwoBtn);
                    ImageView callThreeBtn = (ImageView) dialogView.findViewById(R.id.callThreeBtn);
                    mBuilder.setView(dialogView);
                    final AlertDialog dialog = mBuilder.create();


                    // Set between create and show, so the DialogTheme animations apply when the
                    // dialog first appears.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

                    dialog.show();

                    callOneBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_CALL dials straight away and needs CALL_PHONE. When that
                            // permission is not granted the tap does nothing, since no permission
                            // request is made here.
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:01700000001"));
                            if (ActivityCompat.checkSelfPermission(context,
                                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                            {
                                context.startActivity(callIntent);
                            }

                        }
                    });
                    callTwoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            // Same flow as the first button, with the second number.
                            callIntent.setData(Uri.parse("tel:01700000002"));
                            if (ActivityCompat.checkSelfPermission(context,
                                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                            {
                                context.startActivity(callIntent);
                            }


                        }
                    });
                    callThreeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:01700000003"));
                            if (ActivityCompat.checkSelfPermission(context,
                                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                            {
                                context.startActivity(callIntent);
                            }

                        }
                    });
                }

                else if (position == 11) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                    View dialogView = layoutInflater.inflate(R.layout.call_center_dialog, null);

                    final TextView numberOneTxt = (TextView) dialogView.findViewById(R.id.numberOneTxt);
                    final TextView numberTwoTxt = (TextView) dialogView.findViewById(R.id.numberTwoTxt);
                    final TextView numberThreeTxt = (TextView) dialogView.findViewById(R.id.numberThreeTxt);
                    ImageView callOneBtn = (ImageView) dialogView.findViewById(R.id.callOneBtn);
                    ImageView callTwoBtn = (ImageView) dialogView.findViewById(R.id.callTwoBtn);
                    ImageView callThreeBtn = (ImageView) dialogView.findViewById(R.id.callThreeBtn);
                    mBuilder.setView(dialogView);
                    final AlertDialog dialog = mBuilder.create();


                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

                    dialog.show();

                } else if (position == 5) {
                    // Position 5 sends RouterSetup a tutorial link along with an "activity_code"
                    // of "1".
                    Intent intent = new Intent(context, RouterSetup.class);
                    intent.putExtra("link", "https://www.youtube.com/watch?v=cw4rwXuNhWY");
                    intent.putExtra("title", "রাউটার কনফিগারেশন");
                    intent.putExtra("type", "tutorial");
                    intent.putExtra("activity_code", "1");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                } else if (position == 6) {
                    Intent intent = new Intent(context, ImageListActivity.class);
                    intent.putExtra("TvView", "TV");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position == 1) {
                    // Position 1 opens the bill title list with no extras.
                    Intent intent = new Intent(context, BillMenuActivity.class);
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
            }
        });

        return convertView;
    }

    /**
     * Acts as the click listener of the item's root view and forwards each click to whichever
     * ItemClickListener getView set last.
     */
    public static class ViewHolder implements View.OnClickListener {

        TextView txtItem;
        ImageView imageView;
        LinearLayout gridItem;
        CardView cardItem;
        ItemClickListener itemClickListener;

        public ViewHolder(View itemView) {

            // Registering here makes the whole tile clickable; the forwarding target is supplied
            // later through setItemClickListener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getView always sets the listener before returning the view, so the listener is
            // non-null by the time a click can arrive.
            itemClickListener.onItemClick(v);
        }

        public void setItemClickListener(ItemClickListener ic) {
            this.itemClickListener = ic;
        }
    }
}
