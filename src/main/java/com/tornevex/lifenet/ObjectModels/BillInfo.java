/*
 * Holds one bill information entry as Gson reads it: the JSON keys id, title, content and image
 * fill the matching string fields, and @Expose matters only to a Gson set up to require it.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillInfo {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Kept as the raw string from the reply; nothing here checks or loads it.
     */
    @SerializedName("image")
    @Expose
    private String image;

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
        // Quotes each value and prints a null field as null; for example, id "2" with no image
        // gives image='null'.
        return "BillInfo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

    public BillInfo(String id, String title, String content, String image) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.image = image;
    }

    /**
     * Gson uses this empty constructor, then fills the fields directly, not through the setters.
     */
    public BillInfo() {
    }
}
