/*
 * Holds one main-menu category, either filled by Gson from JSON or built in code. Gson maps the
 * keys id, category_name, status and deletion_status onto the four fields. A static factory also
 * supplies a fixed list of menu tiles built without any server data. In that list, the status
 * field carries an image reference instead of a status value.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevex.lifenet.R;

import java.util.ArrayList;

public class MainMenuModel {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("deletion_status")
    @Expose
    private String deletionStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeletionStatus() {
        return deletionStatus;
    }

    public void setDeletionStatus(String deletionStatus) {
        this.deletionStatus = deletionStatus;
    }

    @Override
    public String toString() {
        // Prints all four fields in quotes, so a null field shows as 'null'.
        return "MainMenuModel{" +
                "id='" + id + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", status='" + status + '\'' +
                ", deletionStatus='" + deletionStatus + '\'' +
                '}';
    }

    /**
     * The arguments are taken in field order: id, categoryName, status, deletionStatus. The static
     * list relies on this order to put the image string into status.
     */
    public MainMenuModel(String id, String categoryName, String status, String deletionStatus) {
        this.id = id;
        this.categoryName = categoryName;
        this.status = status;
        this.deletionStatus = deletionStatus;
    }

    public MainMenuModel() {
    }

    public static ArrayList<MainMenuModel> getMainMenuModelList(){
        ArrayList<MainMenuModel> mainMenuModels = new ArrayList<>();
        mainMenuModels.add(new MainMenuModel("লাইফ নেট","লাইফ নেট","drawable://" + R.drawable.tile_lifenet, ""));
        mainMenuModels.add(new MainMenuModel("বিল পে","বিল পে","drawable://" + R.drawable.tile_bill_pay, ""));
        mainMenuModels.add(new MainMenuModel("এফটিপি","এফটিপি","drawable://" + R.drawable.tile_ftp, ""));
        mainMenuModels.add(new MainMenuModel("অনলাইন টিভি","অনলাইন টিভি","drawable://" + R.drawable.tile_online_tv, ""));
        mainMenuModels.add(new MainMenuModel("খেলাধুলা","খেলাধুলা","drawable://" + R.drawable.tile_sports, ""));
        mainMenuModels.add(new MainMenuModel("রাউটার","রাউটার","drawable://" + R.drawable.tile_router, ""));
        mainMenuModels.add(new MainMenuModel("ইউটিউব","ইউটিউব","drawable://" + R.drawable.tile_youtube, ""));
        mainMenuModels.add(new MainMenuModel("পোর্টাল","পোর্টাল","drawable://" + R.drawable.tile_portal, ""));
        mainMenuModels.add(new MainMenuModel("\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df","\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df","drawable://" + R.drawable.tile_important_links, ""));
        mainMenuModels.add(new MainMenuModel("কাভারেজ এলাকা","কাভারেজ এলাকা","drawable://" + R.drawable.tile_coverage_area, ""));
        mainMenuModels.add(new MainMenuModel("প্যাকেজ তথ্য","প্যাকেজ তথ্য","drawable://" + R.drawable.tile_package_info, ""));
        mainMenuModels.add(new MainMenuModel("হেল্প লাইন","হেল্প লাইন","drawable://" + R.drawable.tile_help_line, ""));
        return mainMenuModels;
    }
}
