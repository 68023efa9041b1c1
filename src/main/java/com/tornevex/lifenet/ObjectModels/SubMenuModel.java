/*
 * Holds one sub-menu entry: its own id, its name, the id of its parent main category and a
 * deletion flag, all kept as strings. Gson fills the fields from the JSON keys id, sub_category,
 * category_id and deletion_status. The database readers use the no-arg constructor and setters
 * instead.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets whole entries be passed through Java serialization. Every field
 * is a String, so the entire object can be serialized.
 */
public class SubMenuModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("sub_category")
    @Expose
    private String subCategory;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("deletion_status")
    @Expose
    private String deletionStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDeletionStatus() {
        return deletionStatus;
    }

    public void setDeletionStatus(String deletionStatus) {
        this.deletionStatus = deletionStatus;
    }

    /**
     * Sets all four fields at once, in the same order as the JSON keys.
     */
    public SubMenuModel(String id, String subCategory, String categoryId, String deletionStatus) {
        this.id = id;
        this.subCategory = subCategory;
        this.categoryId = categoryId;
        this.deletionStatus = deletionStatus;
    }

    @Override
    public String toString() {
        return "SubMenuModel{" +
                "id='" + id + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", deletionStatus='" + deletionStatus + '\'' +
                '}';
    }

    /**
     * Used by the database readers, which then set only id, subCategory and categoryId, leaving
     * deletionStatus null.
     */
    public SubMenuModel() {
    }
}
