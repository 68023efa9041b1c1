/*
 * Holds one package type as Gson reads it, with the JSON keys id and name filling two string
 * fields.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageType {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PackageType{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public PackageType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Gson uses this constructor and sets the fields directly; missing keys stay null.
     */
    public PackageType() {
    }
}
