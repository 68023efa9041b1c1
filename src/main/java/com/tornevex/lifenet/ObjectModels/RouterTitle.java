/*
 * Holds one router setup title as Gson reads it from the keys id, title and type, each a string.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouterTitle {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Stored as the string the reply sends; nothing here limits its values.
     */
    @SerializedName("type")
    @Expose
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the three fields quoted, in declaration order, with null shown as 'null'.
        return "RouterTitle{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public RouterTitle(String id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    /**
     * Gson uses this constructor and sets the fields directly, so an absent key stays null.
     */
    public RouterTitle() {
    }
}
