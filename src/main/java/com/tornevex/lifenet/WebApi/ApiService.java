/*
 * Declares the Retrofit endpoints of the app's web API: one POST that uploads a token, and GETs
 * that each fetch a full list of records. Each method only builds a Call, and nothing is sent
 * until execute() or enqueue() runs it. The paths have no leading slash, so they resolve under the
 * base URL's path.
 */
package com.tornevex.lifenet.WebApi;

import com.tornevex.lifenet.ObjectModels.Area;
import com.tornevex.lifenet.ObjectModels.BillInfo;
import com.tornevex.lifenet.ObjectModels.BillTitle;
import com.tornevex.lifenet.ObjectModels.Branch;
import com.tornevex.lifenet.ObjectModels.MainMenuModel;
import com.tornevex.lifenet.ObjectModels.MenuInfo;
import com.tornevex.lifenet.ObjectModels.PackageDetail;
import com.tornevex.lifenet.ObjectModels.PackageType;
import com.tornevex.lifenet.ObjectModels.RouterInfo;
import com.tornevex.lifenet.ObjectModels.RouterTitle;
import com.tornevex.lifenet.ObjectModels.SubMenuModel;
import com.tornevex.lifenet.ObjectModels.Thana;
import com.tornevex.lifenet.ObjectModels.TokenModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The Retrofit converter serializes the TokenModel as the request body, and the reply body is
     * read as a String.
     */
    @POST("api/SaveToken")
    Call<String> postToken(@Body TokenModel tokenModel);

    @GET("api/GetAllMainMenu")
    Call<ArrayList<MainMenuModel>> getMenuItems();

    @GET("api/GetAllSubMenu")
    Call<ArrayList<SubMenuModel>> getSubMenuItems();

    @GET("api/GetAllMenuInfo")
    Call<ArrayList<MenuInfo>> getMenuInfo();

    @GET("api/GetAllPackages")
    Call<ArrayList<PackageDetail>> getPackages();

    @GET("api/GetAllPackageType")
    Call<ArrayList<PackageType>> getPackageType();

    @GET("api/GetAllBranches")
    Call<ArrayList<Branch>> getBranches();

    @GET("api/GetAllThana")
    Call<ArrayList<Thana>> getThana();

    /**
     * The coverage endpoint's records are mapped to Area objects.
     */
    @GET("api/GetAllCoverage")
    Call<ArrayList<Area>> getAreas();

    @GET("api/GetBillTitles")
    Call<ArrayList<BillTitle>> getBillTitles();

    @GET("api/GetBillInfos")
    Call<ArrayList<BillInfo>> getBillInfos();

    @GET("api/GetRouterSetupTitles")
    Call<ArrayList<RouterTitle>> getRouterSetupTitle();

    @GET("api/GetRouterSetupInfos")
    Call<ArrayList<RouterInfo>> getRouterSetupInfos();


}
