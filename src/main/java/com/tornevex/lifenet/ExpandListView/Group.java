package com.tornevex.lifenet.ExpandListView;

import java.util.ArrayList;

/**
 * A region of the health centre list with its hospitals.
 */
public class Group {

    /**
     * Both fields start null; set items before the adapter counts children.
     */
    private String name;
    private ArrayList<Child> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Child> getItems() {
        return items;
    }

    public void setItems(ArrayList<Child> items) {
        this.items = items;
    }
}
