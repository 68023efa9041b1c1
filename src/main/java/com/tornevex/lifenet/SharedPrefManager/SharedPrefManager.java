/*
 * Stores and reads one push token string under a fixed key in an app-private preferences file.
 * getInstance builds a new manager on each call, and every manager uses the same file.
 */
package com.tornevex.lifenet.SharedPrefManager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the device's push token in SharedPreferences.
 */
public class SharedPrefManager {

    private static final String SHARED_PREF_NAME = "lifenet_shared_pref";
    private static final String TAG_TOKEN = "device_token";

    private final Context mCtx;

    private SharedPrefManager(Context context) {
        // Keeps the application context rather than the caller's, so a manager that outlives an
        // activity does not hold on to that activity.
        mCtx = context.getApplicationContext();
    }

    public static SharedPrefManager getInstance(Context context) {
        return new SharedPrefManager(context);
    }

    public boolean saveDeviceToken(String token) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously and returns true only if the value reached storage, and that
        // result is what this method returns.
        return sharedPreferences.edit().putString(TAG_TOKEN, token).commit();
    }

    /**
     * Null until a token has been saved.
     */
    public String getDeviceToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_TOKEN, null);
    }
}
