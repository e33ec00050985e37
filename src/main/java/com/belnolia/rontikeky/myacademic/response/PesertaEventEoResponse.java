/*
 * Gson model for the participant list of one event. Each Data row holds the person's contact
 * fields and attendance status, and a nested Booking gives the booking's user id and payment
 * status. Both status values stay the raw strings sent by the server, since nothing here maps
 * them.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Participants of an organizer's event with their attendance and payment state.
 */
public class PesertaEventEoResponse {

    /**
     * Null, not an empty list, when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Null when a participant row has no booking object, so getBooking() must be checked
         * before the payment status is read.
         */
        @SerializedName("booking")
        @Expose
        private Booking booking;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("status_hadir")
        @Expose
        private String statusHadir;

        public Booking getBooking() {
            return booking;
        }

        public String getEmail() {
            return email;
        }

        public int getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getStatusHadir() {
            return statusHadir;
        }
    }

    public static class Booking {
        @SerializedName("id_user")
        @Expose
        private int idUser;
        @SerializedName("status_pembayaran")
        @Expose
        private String statusPembayaran;

        public int getIdUser() {
            return idUser;
        }

        public String getStatusPembayaran() {
            return statusPembayaran;
        }
    }
}
