/*
 * Maps a Gson-parsed reply holding a message and a nested "peserta" object; getPeserta() is null
 * when the reply lacks that key, so callers must check it before reading nested fields.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketBookingResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("peserta")
    private Peserta peserta;

    public Peserta getPeserta() {
        return peserta;
    }

    public String getMessage() {
        return message;
    }

    public static class Peserta {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("kode")
        private String kode;
        /**
         * Held as a String, so a JSON number sent here arrives as its text rather than failing the
         * parse; kode likewise stays the raw string.
         */
        @Expose
        @SerializedName("status_absensi")
        private String statusAbsensi;

        public String getKode() {
            return kode;
        }

        public String getStatusAbsensi() {
            return statusAbsensi;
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
}
