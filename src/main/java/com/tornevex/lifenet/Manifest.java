/*
 * Holds the app's custom permission name strings as constants nested under a permission class.
 */
package com.tornevex.lifenet;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.tornevex.lifenet.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.tornevex.lifenet.MAPS_RECEIVE";
    }
}
