/*
 * Wraps one JSON key, token, as a string field that Gson fills.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenModel {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "TokenModel{" +
                "token='" + token + '\'' +
                '}';
    }

    public TokenModel(String token) {
        this.token = token;
    }

    /**
     * Gson uses this constructor and then sets token directly; a reply without the key leaves it
     * null.
     */
    public TokenModel() {
    }
}
