/*
 * Gson model for a list of lecturer users, where each Data entry carries an id, a name and a photo
 * object, and the getters return the parsed values unchanged.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Users listed as open-class lecturers.
 */
public class OpenClassUserLecturerResponse {

    /**
     * Null, not an empty list, when the response has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("foto")
        @Expose
        private Foto foto;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama")
        @Expose
        private String nama;

        public Foto getFoto() {
            return foto;
        }

        public int getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }
    }
}
