/*
 * A single Retrofit GET on "." fetches an ISPModel from the base URL itself.
 */
package com.tornevex.lifenet.WebApi;

import com.tornevex.lifenet.ObjectModels.ISPModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiServiceIp {

    @GET(".")
    Call<ISPModel> getISPModel();


}
