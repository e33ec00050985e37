/*
 * Holds the reply to cancelling an attendance: a message plus the participant record from
 * peserta_acara, with its nim, contact fields and attendance status. Any field is null or 0 when
 * its key is absent.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelPresenceResponse {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("peserta_acara")
    private PesertaAcara pesertaAcara;

    public PesertaAcara getPesertaAcara() {
        return pesertaAcara;
    }

    public String getMessage() {
        return message;
    }

    public static class PesertaAcara {
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("nim")
        private String nim;
        /**
         * Kept as the raw string; no allowed values are defined here, so callers compare the text
         * themselves.
         */
        @Expose
        @SerializedName("status_absensi")
        private String statusAbsensi;

        public String getNim() {
            return nim;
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
