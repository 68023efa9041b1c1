package com.tornevex.lifenet.ObjectModels;

/**
 * Records the id of the menu that SubMenuActivity last opened.
 */
public class MenuID {

    public static String menuId;

    /**
     * Constructing one overwrites the shared static id; the instance itself holds nothing.
     */
    public MenuID(String menuId) {
        MenuID.menuId = menuId;
    }
}
