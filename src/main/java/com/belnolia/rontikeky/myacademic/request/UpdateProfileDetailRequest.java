/*
 * Request body for the profile details: website, biography text, gender and birth date. It can be
 * built in one call, or empty and then filled through setters.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileDetailRequest {
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("biodata")
    @Expose
    private String biodata;
    @SerializedName("jenis_kelamin")
    @Expose
    private String jenisKelamin;
    @SerializedName("tanggal_lahir")
    @Expose
    private String tanggalLahir;

    public UpdateProfileDetailRequest(String website, String biodata, String jenisKelamin, String tanggalLahir) {
        this.website = website;
        this.biodata = biodata;
        this.jenisKelamin = jenisKelamin;
        this.tanggalLahir = tanggalLahir;
    }

    /**
     * Leaves every field null. With Gson's default settings, any field not set afterwards is left
     * out of the JSON, so only the values a caller sets are sent.
     */
    public UpdateProfileDetailRequest() {

    }


    /**
     * Each setter overwrites one field without checking it. Setting null removes that key from the
     * default Gson output.
     */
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
