package com.tornevex.lifenet.WebApi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client for the backend. Its base URL is the system property named by
 * BASE_URL_SETTING, or the provider's address when that is not set.
 */
public class ApiConfig {

    public static final String BASE_URL_SETTING = "lifenet.api.url";
    public static final String DEFAULT_BASE_URL = "https://api.isp.example/";

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // With the property unset, this is DEFAULT_BASE_URL. Tests set it to the local backend's
        // address.
        String baseUrl = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
        // Rebuilt only when the address differs from the current client's, so setting or clearing
        // the property takes effect on the next call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Scalars comes first so postToken's String reply is read as plain text; replies are
            // handed back on the main thread.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }
}
