/*
 * Holds one router setup entry as Gson reads it from the keys id, menu, content and image, all as
 * strings.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouterInfo {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Filled from the JSON key menu and kept as a string, like the id.
     */
    @SerializedName("menu")
    @Expose
    private String menu;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("image")
    @Expose
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // Prints each field quoted, in declaration order, with a null field shown as 'null'.
        return "RouterInfo{" +
                "id='" + id + '\'' +
                ", menu='" + menu + '\'' +
                ", content='" + content + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

    /**
     * Takes four string arguments in field order, so a swapped pair still compiles.
     */
    public RouterInfo(String id, String menu, String content, String image) {
        this.id = id;
        this.menu = menu;
        this.content = content;
        this.image = image;
    }

    /**
     * Gson builds the object with this constructor and sets the fields directly, so an absent key
     * stays null.
     */
    public RouterInfo() {
    }
}
