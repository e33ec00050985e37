/*
 * Reads a booking object plus message and status strings from JSON through Gson. Its fields are
 * public and carry @SerializedName without @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation skips them all. Both the getters and direct field access
 * reach the same values. The nested Booking shares its simple name with
 * BookingOpenClassResponse.Booking but reads different keys, such as kode_booking.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.SerializedName;

public class BookingPaidResponse {
    @SerializedName("booking")
    public Booking booking;

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public String status;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Booking getBooking() {
        return booking;
    }

    /**
     * Numeric fields are primitives, so a missing key reads as 0; text fields read as null.
     */
    public static class Booking {

        @SerializedName("id")
        public int id;

        @SerializedName("id_acara")
        public int idAcara;

        @SerializedName("id_user")
        public int idUser;

        @SerializedName("kode_booking")
        public String kodeBooking;

        @SerializedName("jumlah_peserta")
        public int jumlahPeserta;

        /**
         * An int here, while BookingOpenClassResponse.Booking reads the same key as a string. Gson
         * accepts a numeric JSON string such as "105000" but throws on a non-numeric one.
         */
        @SerializedName("total_biaya")
        public int totalBiaya;

        @SerializedName("status_pembayaran")
        public String statusPembayaran;

        /**
         * Kept as the raw string; the code does no format check on it.
         */
        @SerializedName("uuid")
        public String uuid;

        @SerializedName("created_at")
        public String createdAt;

        @SerializedName("updated_at")
        public String updatedAt;

        public int getId() {
            return id;
        }

        public String getKodeBooking() {
            return kodeBooking;
        }

        public String getStatusPembayaran() {
            return statusPembayaran;
        }

        public int getJumlahPeserta() {
            return jumlahPeserta;
        }

        public int getTotalBiaya() {
            return totalBiaya;
        }

        public String getUuid() {
            return uuid;
        }

        public int getIdUser() {
            return idUser;
        }

        public int getIdAcara() {
            return idAcara;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

    }
}
