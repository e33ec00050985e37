/*
 * Gson maps a paged JSON list onto these classes: meta carries page counters, links carries page
 * URLs as strings, and data is an array of entries, each with a nested foto. All fields are
 * private and set by reflection from the @SerializedName keys, and only getters read them back.
 * When a JSON key is missing, primitive fields keep their zero default and reference fields stay
 * null.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenClassPengajarResponse {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * If the response carries no data key, or data is null, this stays null rather than becoming
     * an empty list.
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
     * The counters are taken as given by the JSON. This class does no arithmetic on them and does
     * not check them against each other, so callers get whatever the response held.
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
     * The four URLs are read as Strings and can be null. A missing key and an explicit JSON null
     * look the same through these getters.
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
     * One entry of the data array. A missing id becomes 0, because the field is an int.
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
         * Gson does not call this constructor, because it has parameters and there is no
         * no-argument one. It is there for building entries in code, and it keeps the passed foto
         * reference as it is.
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
     * The thumb and original URL strings of one entry, each null when its key is missing.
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
