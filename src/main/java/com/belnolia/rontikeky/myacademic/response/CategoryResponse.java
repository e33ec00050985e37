/*
 * Models a paged category list: data holds the items, links the page addresses and meta the paging
 * counters, each filled by Gson under the keys shown. The paging values are stored exactly as
 * received, and nothing here derives or checks them.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    /**
     * A missing or null data key gives a null list rather than an empty one, so check it before
     * iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("links")
    private Links links;
    @Expose
    @SerializedName("meta")
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    public Links getLinks() {
        return links;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("foto")
        private String foto;
        @Expose
        @SerializedName("slug")
        private String slug;
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("id")
        private int id;

        /**
         * Gson does not call this constructor while parsing; it allocates the object and sets the
         * fields directly. The constructor therefore only serves code that builds items by hand,
         * and a field added later is still filled by Gson even if the constructor ignores it.
         */
        public Data(String foto, String slug, String nama, int id) {
            this.foto = foto;
            this.slug = slug;
            this.nama = nama;
            this.id = id;
        }

        public String getFoto() {
            return foto;
        }

        public String getSlug() {
            return slug;
        }

        public String getNama() {
            return nama;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Each link is a plain string. A key that is absent or null leaves it null, for example next
     * on a reply that sends no next link.
     */
    public static class Links {
        @Expose
        @SerializedName("first")
        private String first;
        @Expose
        @SerializedName("last")
        private String last;
        @Expose
        @SerializedName("next")
        private String next;
        @Expose
        @SerializedName("prev")
        private String prev;

        public String getNext() {
            return next;
        }

        public String getPrev() {
            return prev;
        }

        public String getLast() {
            return last;
        }

        public String getFirst() {
            return first;
        }
    }

    /**
     * from, to and total are stored as received and are not computed from current_page or
     * per_page. An inconsistent reply, such as from greater than to, passes through unchanged.
     */
    public static class Meta {
        @Expose
        @SerializedName("current_page")
        private int currentPage;
        @Expose
        @SerializedName("from")
        private int from;
        @Expose
        @SerializedName("last_page")
        private int lastPage;
        @Expose
        @SerializedName("path")
        private String path;
        @Expose
        @SerializedName("per_page")
        private int perPage;
        @Expose
        @SerializedName("to")
        private int to;
        @Expose
        @SerializedName("total")
        private int total;

        public int getTotal() {
            return total;
        }

        public int getTo() {
            return to;
        }

        public int getPerPage() {
            return perPage;
        }

        public String getPath() {
            return path;
        }

        public int getLastPage() {
            return lastPage;
        }

        public int getFrom() {
            return from;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }



}
