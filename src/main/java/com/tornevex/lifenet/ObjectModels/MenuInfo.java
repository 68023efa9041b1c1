/*
 * Holds one menu information entry as Gson reads it: six string fields from the JSON keys id,
 * category_id, sub_cat_id, title, content and menu_logo. The three snake_case keys reach their
 * camelCase fields only through @SerializedName, so changing those annotations breaks the match,
 * while renaming the fields does not.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuInfo {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Links the entry to a category id and a sub category id, both kept as the strings they arrive
     * as.
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("sub_cat_id")
    @Expose
    private String subCatId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("menu_logo")
    @Expose
    private String menuLogo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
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

    public String getMenuLogo() {
        return menuLogo;
    }

    public void setMenuLogo(String menuLogo) {
        this.menuLogo = menuLogo;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order; content is printed whole, so a long body
        // makes a long string.
        return "MenuInfo{" +
                "id='" + id + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", subCatId='" + subCatId + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", menuLogo='" + menuLogo + '\'' +
                '}';
    }

    /**
     * All six arguments are strings, so passing them out of order still compiles; the order
     * follows the field declarations.
     */
    public MenuInfo(String id, String categoryId, String subCatId, String title, String content, String menuLogo) {
        this.id = id;
        this.categoryId = categoryId;
        this.subCatId = subCatId;
        this.title = title;
        this.content = content;
        this.menuLogo = menuLogo;
    }

    /**
     * Gson uses this constructor and then sets the fields directly, leaving any key missing from
     * the reply null.
     */
    public MenuInfo() {
    }
}
