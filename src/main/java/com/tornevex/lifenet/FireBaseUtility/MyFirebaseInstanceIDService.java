package com.tornevex.lifenet.FireBaseUtility;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.tornevex.lifenet.ObjectModels.TokenModel;
import com.tornevex.lifenet.SharedPrefManager.SharedPrefManager;
import com.tornevex.lifenet.WebApi.ApiConfig;
import com.tornevex.lifenet.WebApi.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Firebase calls onTokenRefresh when the instance ID token is created or rotated; this service
 * stores the token locally and posts it to the server.
 */
public class        MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseInstanceIdService";
    private Retrofit retrofit;
    public static ApiService apiService;

    @Override
    public void onTokenRefresh() {


        // The Retrofit client and the static apiService are rebuilt on every refresh, so other
        // code reading apiService sees the latest instance.
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // A token that differs from the stored one (or no stored token) is stored and sent; the
        // same token is not sent again.
        if (!refreshedToken.equals(SharedPrefManager.getInstance(this).getDeviceToken())) {
            Log.e("Refreshed token: ", refreshedToken);

            // Saving Device Token in SharedPreference;
            storeToken(refreshedToken);

            // Sending the token to the server
            TokenModel tokenModel = new TokenModel();
            tokenModel.setToken(refreshedToken);
            // The post runs asynchronously; storeToken has already run, so a failed upload clears
            // the stored token and the next refresh sends it again.
            Call<String> postToken = apiService.postToken(tokenModel);
            postToken.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Any HTTP status, including error codes, lands here; only the code is logged.
                    Log.e("Response code :", String.valueOf(response.code()));
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    storeToken(null);
                }
            });
        }
    }

    private void storeToken(String token) {
        SharedPrefManager.getInstance(getApplicationContext()).saveDeviceToken(token);
    }
}
