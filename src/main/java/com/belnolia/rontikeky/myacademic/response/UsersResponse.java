/*
 * Gson model for one page of user search results. data holds the matched users with their id,
 * name, e-mail and photo, and meta holds the page numbers of the same response. The getters return
 * the parsed values unchanged.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user search.
 */
public class UsersResponse {

    /**
     * Null when the key is absent; only a JSON [] gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;
    /**
     * Null when meta is missing, so getMeta() needs a check before the page numbers are read.
     */
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<Data> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Data {
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("foto")
        @Expose
        private Foto foto;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama")
        @Expose
        private String nama;

        public String getEmail() {
            return email;
        }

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

    /**
     * Page position; missing numbers read as 0.
     */
    public static class Meta {
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("last_page")
        @Expose
        private int lastPage;
        @SerializedName("total")
        @Expose
        private int total;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }

        public int getTotal() {
            return total;
        }
    }
}
