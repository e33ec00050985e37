package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Books an event for the given participants. jenis is the payment kind ("transfer"); the
 * invitation code is sent only for private events, and a null field is left out by Gson.
 */
public class BookingRequest {

    @SerializedName("pesertas")
    @Expose
    private List<Pesertas> pesertas;
    @SerializedName("jenis")
    @Expose
    private String jenis;
    @SerializedName("invitation_code")
    @Expose
    private String invitationCode;

    public BookingRequest(List<Pesertas> pesertas, String jenis) {
        this.pesertas = pesertas;
        this.jenis = jenis;
    }

    public BookingRequest(List<Pesertas> pesertas, String jenis, String invitationCode) {
        this.pesertas = pesertas;
        this.jenis = jenis;
        this.invitationCode = invitationCode;
    }

    /**
     * One participant, filled field by field by the booking screens. nim and telepon stay null
     * when a screen does not ask for them.
     */
    public static class Pesertas {
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("nim")
        @Expose
        private String nim;
        @SerializedName("telepon")
        @Expose
        private String telepon;

        public String getNama() {
            return nama;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getNim() {
            return nim;
        }

        public void setNim(String nim) {
            this.nim = nim;
        }

        public String getTelepon() {
            return telepon;
        }

        public void setTelepon(String telepon) {
            this.telepon = telepon;
        }
    }
}
