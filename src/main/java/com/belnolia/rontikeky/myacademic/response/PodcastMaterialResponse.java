/*
 * Gson maps a paged JSON list onto these classes. Each entry of the data array holds text fields
 * for audio, url, file and description, plus a nested resource object with type, slug and id. meta
 * and links carry page counters and page URLs. Fields are private, set by reflection from their
 * @SerializedName keys and read only through getters. A key absent from the JSON leaves an int at
 * 0 and a reference at null.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PodcastMaterialResponse {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * This is null rather than an empty list when data is missing from the JSON.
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
     * The page counters are stored exactly as received. None of them is checked against the
     * others.
     */
    public static class Meta {
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("to")
        @Expose
        private int to;
        @SerializedName("last_page")
        @Expose
        private int lastPage;
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("from")
        @Expose
        private int from;
        @SerializedName("per_page")
        @Expose
        private int perPage;
        @SerializedName("total")
        @Expose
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

    /**
     * The four links are Strings. Each is null when its JSON key is null or missing.
     */
    public static class Links {
        @SerializedName("prev")
        @Expose
        private String prev;
        @SerializedName("next")
        @Expose
        private String next;
        @SerializedName("last")
        @Expose
        private String last;
        @SerializedName("first")
        @Expose
        private String first;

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
     * Unlike the data entries of the other paged responses, this one declares no constructor, so
     * only the implicit no-argument constructor exists. Gson uses that one while parsing, and code
     * outside this class can set no field.
     */
    public static class Data {
        /**
         * audio, url and file are independent Strings. Any of them may be null for an entry whose
         * JSON lacks that key.
         */
        @SerializedName("audio")
        @Expose
        private String audio;
        @SerializedName("url")
        @Expose
        private String url;
        /**
         * A nested object. It is null when the entry has no resource key, so getResource().getId()
         * would throw in that case.
         */
        @SerializedName("resource")
        @Expose
        private Resource resource;
        @SerializedName("posisi")
        @Expose
        private String posisi;
        @SerializedName("jenis")
        @Expose
        private String jenis;
        @SerializedName("nama")
        @Expose
        private String nama;
        /**
         * An int, read as 0 when absent.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("file")
        @Expose
        private String file;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;

        public String getAudio() {
            return audio;
        }

        public String getUrl() {
            return url;
        }

        public Resource getResource() {
            return resource;
        }

        public String getPosisi() {
            return posisi;
        }

        public String getJenis() {
            return jenis;
        }

        public String getNama() {
            return nama;
        }

        public int getId() {
            return id;
        }

        public String getFile() {
            return file;
        }

        public String getDeskripsi() {
            return deskripsi;
        }
    }

    /**
     * The type, slug and id come back as parsed. A missing id reads as 0 and a missing type or
     * slug reads as null.
     */
    public static class Resource {
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("id")
        @Expose
        private int id;

        public String getSlug() {
            return slug;
        }

        public String getType() {
            return type;
        }

        public int getId() {
            return id;
        }
    }
}
