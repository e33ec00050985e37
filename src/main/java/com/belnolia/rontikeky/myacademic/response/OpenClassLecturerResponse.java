/*
 * Gson maps a paged JSON list onto these classes: a meta block of page counters, a links block of
 * page URLs, and a data array whose entries each hold a nested foto object. Gson sets the private
 * fields by reflection, using the keys in @SerializedName. After parsing, the getters are the only
 * way to read the values, and no shown method changes them. A key missing from the JSON leaves an
 * int field at 0 and a String, list or object field at null.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenClassLecturerResponse {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * This is null, not an empty list, when the data key is absent or null. Anything that loops
     * over getData() has to allow for that.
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
     * The page counters are copied from the JSON as they are. Nothing checks that from is no
     * greater than to, or that current_page lies within last_page.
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
     * Each page link is a plain String. A JSON null or a missing key makes the matching getter
     * return null, so callers should test for null before following a link.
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
     * id is a primitive int, so an entry whose JSON lacks an id reads as 0 instead of null. The
     * String fields stay null in the same case.
     */
    public static class Data {
        @SerializedName("foto")
        @Expose
        private Foto foto;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("telepon")
        @Expose
        private String telepon;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("id")
        @Expose
        private int id;

        /**
         * Gson skips this constructor when it parses, because it takes arguments and the class has
         * no no-argument constructor. It only serves code that builds entries by hand, and it
         * stores foto as the reference it was given.
         */
        public Data(Foto foto, String statusAktif, String telepon, String email, String nama, int id) {
            this.foto = foto;
            this.statusAktif = statusAktif;
            this.telepon = telepon;
            this.email = email;
            this.nama = nama;
            this.id = id;
        }

        public Foto getFoto() {
            return foto;
        }

        public String getStatusAktif() {
            return statusAktif;
        }

        public String getTelepon() {
            return telepon;
        }

        public String getEmail() {
            return email;
        }

        public String getNama() {
            return nama;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Holds the thumb and original image URLs of one entry. Either may be null when its key is
     * absent.
     */
    public static class Foto {
        @SerializedName("thumb")
        @Expose
        private String thumb;
        @SerializedName("original")
        @Expose
        private String original;

        public String getThumb() {
            return thumb;
        }

        public String getOriginal() {
            return original;
        }

    }
}
