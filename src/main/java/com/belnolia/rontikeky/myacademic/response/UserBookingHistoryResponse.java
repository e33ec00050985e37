/*
 * Gson model for a user's event bookings. Each Data row gives the booking id and the participant
 * count and nests its Acara. The Acara's title, photo, date, venue and paid and pending counts are
 * kept as the strings received, and the getters return the parsed values without change.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Event bookings of a user, each with its event.
 */
public class UserBookingHistoryResponse {

    /**
     * Null, not an empty list, when data is missing.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("acara")
        @Expose
        private Acara acara;
        @SerializedName("id")
        @Expose
        private int id;
        /**
         * An int, unlike the counts in Acara, and 0 when the key is missing.
         */
        @SerializedName("jumlah_peserta")
        @Expose
        private int jumlahPeserta;

        public Acara getAcara() {
            return acara;
        }

        public int getId() {
            return id;
        }

        public int getJumlahPeserta() {
            return jumlahPeserta;
        }
    }

    /**
     * Participant counts come as strings.
     */
    public static class Acara {
        @SerializedName("foto")
        @Expose
        private String foto;
        @SerializedName("judul")
        @Expose
        private String judul;
        /**
         * Gson's String adapter also accepts a JSON number here, so 3 arrives as "3", and any
         * numeric use needs a parse by the reader.
         */
        @SerializedName("peserta_pending_bayar")
        @Expose
        private String pesertaPendingBayar;
        @SerializedName("peserta_sudah_bayar")
        @Expose
        private String pesertaSudahBayar;
        @SerializedName("slug")
        @Expose
        private String slug;
        /**
         * Kept as the raw date string, since no parsing or formatting happens in this class.
         */
        @SerializedName("tanggal")
        @Expose
        private String tanggal;
        @SerializedName("tempat")
        @Expose
        private String tempat;

        public String getFoto() {
            return foto;
        }

        public String getJudul() {
            return judul;
        }

        public String getPesertaPendingBayar() {
            return pesertaPendingBayar;
        }

        public String getPesertaSudahBayar() {
            return pesertaSudahBayar;
        }

        public String getSlug() {
            return slug;
        }

        public String getTanggal() {
            return tanggal;
        }

        public String getTempat() {
            return tempat;
        }
    }
}
