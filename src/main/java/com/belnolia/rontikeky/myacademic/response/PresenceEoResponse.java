/*
 * Holds the JSON reply that Gson maps onto a status, a message and one nested Peserta record,
 * matching each @SerializedName key to its field. A key missing from the reply leaves a String
 * field null and an int field 0, so callers of getPeserta() must handle a null record. None of
 * these fields carry @Expose, so a Gson instance built to require that annotation would leave
 * every one of them unset.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.SerializedName;

public class PresenceEoResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("peserta")
    public Peserta peserta;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Peserta getPeserta() {
        return peserta;
    }

    /**
     * Filled from the "peserta" object; an int field stays 0 when its key is missing, which cannot
     * be told apart from a sent 0.
     */
    public static class Peserta {
        @SerializedName("id")
        public int id;
        @SerializedName("nama")
        public String nama;
        @SerializedName("email")
        public String email;
        @SerializedName("telepon")
        public String telepon;
        /**
         * Declared int, so Gson accepts a JSON number or numeric string here but fails the whole
         * parse on other text.
         */
        @SerializedName("status_hadir")
        public int statusHadir;
        @SerializedName("id_booking")
        public int idBooking;
        @SerializedName("uuid")
        public String uuid;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;

        public int getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getEmail() {
            return email;
        }

        public String getTelepon() {
            return telepon;
        }

        public int getStatusHadir() {
            return statusHadir;
        }

        public int getIdBooking() {
            return idBooking;
        }

        public String getUuid() {
            return uuid;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }

}
