/*
 * Receives a seven-key JSON object through Gson. Gson fills the private fields by reflection using
 * the @SerializedName keys, so the class needs no setters and no explicit constructor. Every value
 * except id arrives as a string, version_code included, so a caller comparing versions must parse
 * it first.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AndroidVersionResponse {

    @SerializedName("mnt")
    @Expose
    private String mnt;
    @SerializedName("date_mnt")
    @Expose
    private String dateMnt;
    @SerializedName("status_update")
    @Expose
    private String statusUpdate;
    @SerializedName("version_code")
    @Expose
    private String versionCode;
    @SerializedName("version_name")
    @Expose
    private String versionName;
    @SerializedName("device")
    @Expose
    private String device;
    /**
     * A primitive int, so a missing or null id key leaves it at 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    public String getMnt() {
        return mnt;
    }

    public String getDateMnt() {
        return dateMnt;
    }

    public String getStatusUpdate() {
        return statusUpdate;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDevice() {
        return device;
    }

    public int getId() {
        return id;
    }
}
