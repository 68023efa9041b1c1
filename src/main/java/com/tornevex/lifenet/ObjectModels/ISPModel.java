/*
 * Wraps the single JSON key isp as a string that Gson fills.
 */
package com.tornevex.lifenet.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ISPModel {

    @SerializedName("isp")
    @Expose
    private String isp;

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    @Override
    public String toString() {
        return "ISPModel{" +
                "isp='" + isp + '\'' +
                '}';
    }

    public ISPModel(String isp) {
        this.isp = isp;
    }

    /**
     * Empty constructor for Gson, which sets isp directly afterwards.
     */
    public ISPModel() {
    }
}
