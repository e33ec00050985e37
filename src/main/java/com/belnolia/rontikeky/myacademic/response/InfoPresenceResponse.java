/*
 * Parses a JSON reply with the same "meta" and "links" envelope as HistoryLikeResponse and a
 * "data" array of entries carrying only created_at, tanggal, slug, title and body as strings. Gson
 * fills the private fields by reflection and skips keys that match no field. Every getter returns
 * the parsed value unchanged, so an absent key shows up as null, or as 0 for Meta's ints.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoPresenceResponse {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * Null when the reply has no "data" key, but an empty list for an empty JSON array; callers
     * need both checks before reading the first entry.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public Meta getMeta() {
        return meta;
    }

    public Links getLinks() {
        return links;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Links and Meta are separate nested classes from HistoryLikeResponse's identically named
     * ones, so editing one file's copies does not change the other's parsing.
     */
    public static class Links {

        @SerializedName("first")
        @Expose
        private String first;
        @SerializedName("last")
        @Expose
        private String last;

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
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("last_page")
        @Expose
        private int lastPage;
        @SerializedName("from")
        @Expose
        private int from;
        @SerializedName("to")
        @Expose
        private int to;
        @SerializedName("path")
        @Expose
        private String path;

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

    /**
     * The only constructor takes (createdAt, tanggal, body, slug, title), with body third although
     * declared last, so hand-built instances must follow this order; Gson ignores it when parsing
     * because no no-argument constructor exists.
     */
    public static class Data {

        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("tanggal")
        @Expose
        private String tanggal;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("body")
        @Expose
        private String body;

        public Data(String createdAt, String tanggal, String body, String slug, String title) {
            this.createdAt = createdAt;
            this.tanggal = tanggal;
            this.slug = slug;
            this.title = title;
            this.body = body;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getTanggal() {
            return tanggal;
        }

        public String getBody() {
            return body;
        }

        public String getSlug() {
            return slug;
        }

        public String getTitle() {
            return title;
        }
    }
}
