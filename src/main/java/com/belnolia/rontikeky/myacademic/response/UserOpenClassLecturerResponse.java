/*
 * Gson model for one page of a lecturer's open classes. data holds the class rows, and meta holds
 * the page numbers from the same response. Each Data row's foto uses the nested Foto below, so
 * only its banner is read, and the getters return the parsed values unchanged.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the open classes a lecturer teaches.
 */
public class UserOpenClassLecturerResponse {

    /**
     * Null, not an empty list, when the page carries no data key.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;
    /**
     * Null when the response has no meta object, in which case no page numbers are available at
     * all.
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
        @SerializedName("alamat")
        @Expose
        private String alamat;
        /**
         * The nested Foto type shadows any other Foto in the package, so this field binds to the
         * banner-only class declared below.
         */
        @SerializedName("foto")
        @Expose
        private Foto foto;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("slug")
        @Expose
        private String slug;

        public String getAlamat() {
            return alamat;
        }

        public Foto getFoto() {
            return foto;
        }

        public int getId() {
            return id;
        }

        public String getJudul() {
            return judul;
        }

        public String getSlug() {
            return slug;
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

    /**
     * Class pictures; banner is the wide one.
     */
    public static class Foto {
        @SerializedName("banner")
        @Expose
        private String banner;

        public String getBanner() {
            return banner;
        }
    }
}
