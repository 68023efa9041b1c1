/*
 * Holds one thana as Gson reads it, with an id and a name, both strings.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thana {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("thana_name")
    @Expose
    private String thanaName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThanaName() {
        return thanaName;
    }

    public void setThanaName(String thanaName) {
        this.thanaName = thanaName;
    }

    @Override
    public String toString() {
        return "Thana{" +
                "id='" + id + '\'' +
                ", thanaName='" + thanaName + '\'' +
                '}';
    }

    public Thana(String id, String thanaName) {
        this.id = id;
        this.thanaName = thanaName;
    }

    /**
     * Gson builds the object through this constructor and sets both fields directly.
     */
    public Thana() {
    }
}
