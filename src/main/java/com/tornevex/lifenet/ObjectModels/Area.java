/*
 * Holds one coverage area as Gson reads it: the JSON keys id, name and thana fill the matching
 * string fields.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Area {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("thana")
    @Expose
    private String thana;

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

    public String getThana() {
        return thana;
    }

    public void setThana(String thana) {
        this.thana = thana;
    }

    @Override
    public String toString() {
        // Null fields print as null inside the quotes; for example id "3", name "North", thana "2"
        // gives Area{id='3', name='North', thana='2'}.
        return "Area{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", thana='" + thana + '\'' +
                '}';
    }

    public Area(String id, String name, String thana) {
        this.id = id;
        this.name = name;
        this.thana = thana;
    }

    /**
     * Gson uses this empty constructor when it builds the object, then sets the fields directly
     * rather than through the setters.
     */
    public Area() {
    }
}
