/*
 * Holds one hospital's name and coordinates for the expandable list, where ExpandListAdapter shows
 * only the name.
 */
package com.tornevex.lifenet.ExpandListView;

/**
 * One hospital of the health centre list; latitude and longitude are plain decimal strings.
 */
public class Child {

    private String name;
    private String latitude;
    private String longitude;
    private String address;
    private String phone;

    /**
     * Leaves address and phone null.
     */
    public Child(String name, String latitude, String longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Sets the name and coordinates through the shorter constructor, then sets the two extra
     * fields.
     */
    public Child(String name, String latitude, String longitude, String address, String phone) {
        this(name, latitude, longitude);
        this.address = address;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
