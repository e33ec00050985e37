/*
 * Request body with four string fields written under their JSON keys. It is built either all at
 * once through the four-argument constructor, or empty and then filled field by field through the
 * setters. It has no getters, so Gson reads the private fields directly when serializing.
 */
package com.belnolia.rontikeky.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileDetailRequest {

    @SerializedName("website")
    @Expose
    private String website;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles and sends
     * values under the wrong keys.
     */
    public UpdateProfileDetailRequest(String website, String biodata, String jenisKelamin, String tanggalLahir) {
        this.website = website;
        this.biodata = biodata;
        this.jenisKelamin = jenisKelamin;
        this.tanggalLahir = tanggalLahir;
    }

    /**
     * Leaves every field null. Gson by default leaves null fields out when serializing, so fields
     * never set are absent from the body.
     */
    public UpdateProfileDetailRequest() {

    }

    @SerializedName("biodata")
    @Expose
    private String biodata;
    @SerializedName("jenis_kelamin")
    @Expose
    private String jenisKelamin;
    @SerializedName("tanggal_lahir")
    @Expose
    private String tanggalLahir;

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setBiodata(String biodata) {
        this.biodata = biodata;
    }

    public void setJenisKelamin(String jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
    }

    public void setTanggalLahir(String tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }

}
