/*
 * Maps a paged list response with three independent parts: "data" carries the items, "links" four
 * page strings and "meta" the paging counters. Gson fills each nested type from its keys, and
 * callers reach them through getData(), getLinks() and getMeta(). Nothing here checks that the
 * counters in meta agree with the link strings or with the size of data, and any absent part stays
 * null.
 */
package com.belnolia.rontikeky.data.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("data")
    @Expose
    private List<Data> data;
    @SerializedName("links")
    @Expose
    private Links links;
    @SerializedName("meta")
    @Expose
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
        @SerializedName("foto")
        @Expose
        private String foto;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("id")
        @Expose
        private int id;

        /**
         * Lets other code build an item directly; Gson does not call it when parsing.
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

    public static class Links {
        @SerializedName("first")
        @Expose
        private String first;
        @SerializedName("last")
        @Expose
        private String last;
        @SerializedName("prev")
        @Expose
        private String prev;
        @SerializedName("next")
        @Expose
        private String next;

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

    public static class Meta {
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("per_page")
        @Expose
        private int perPage;
        @SerializedName("to")
        @Expose
        private int to;
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("last_page")
        @Expose
        private int lastPage;
        @SerializedName("from")
        @Expose
        private int from;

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
