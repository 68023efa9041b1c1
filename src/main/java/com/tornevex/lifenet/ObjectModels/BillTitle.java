/*
 * Holds one bill title as Gson reads it, with the JSON keys id and title filling the two string
 * fields.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillTitle {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "BillTitle{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    public BillTitle(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Gson builds the object through this constructor and sets the fields directly, so a key
     * missing from the reply stays null.
     */
    public BillTitle() {
    }
}
