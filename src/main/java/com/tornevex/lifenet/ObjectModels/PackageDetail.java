/*
 * Holds one internet package as Gson reads it from the keys id, name, speed, type, cost, youtube
 * and facebook, all kept as strings. Nothing here parses a number, so a speed of "20" and one of
 * "20 Mbps" both pass through unchanged, and any comparison or arithmetic needs a parse elsewhere.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageDetail {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("speed")
    @Expose
    private String speed;

    /**
     * Holds the string from the reply; it is not checked against the package types here.
     */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("cost")
    @Expose
    private String cost;

    /**
     * These two fields carry whatever strings the reply holds for these keys; nothing in this
     * class reads or changes them.
     */
    @SerializedName("youtube")
    @Expose
    private String youtube;

    @SerializedName("facebook")
    @Expose
    private String facebook;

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

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    @Override
    public String toString() {
        // Prints the seven fields in declaration order, each quoted, with null shown as 'null'.
        return "PackageDetail{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", speed='" + speed + '\'' +
                ", type='" + type + '\'' +
                ", cost='" + cost + '\'' +
                ", youtube='" + youtube + '\'' +
                ", facebook='" + facebook + '\'' +
                '}';
    }

    /**
     * Takes seven string arguments in field order; a swap such as cost for speed still compiles,
     * so the order must be kept by hand.
     */
    public PackageDetail(String id, String name, String speed, String type, String cost, String youtube, String facebook) {
        this.id = id;
        this.name = name;
        this.speed = speed;
        this.type = type;
        this.cost = cost;
        this.youtube = youtube;
        this.facebook = facebook;
    }

    /**
     * Gson creates the object through this constructor and fills the fields directly; a key absent
     * from the reply stays null.
     */
    public PackageDetail() {
    }
}
