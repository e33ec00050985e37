/*
 * Holds the reply to a ticket booking request that Gson reads from JSON: a message string plus a
 * nested Peserta object with id, nama, email, kode and status_absensi. Values are only read back
 * through getters.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailTicketBookingResponse
{
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the peserta key is absent or null, so check it before calling its getters.
     */
    @SerializedName("peserta")
    @Expose
    private Peserta peserta;

    public Peserta getPeserta() {
        return peserta;
    }

    public String getMessage() {
        return message;
    }


    public static class Peserta {

        /**
         * Read as text, not as a boolean or an int, so the caller compares it against the server's
         * exact strings.
         */
        @SerializedName("status_absensi")
        @Expose
        private String statusAbsensi;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("kode")
        @Expose
        private String kode;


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
