/*
 * Maps the detail of one payment confirmation, with its fields at the top level rather than under
 * a wrapper key, plus nested user, bank and updated_at objects. Compared with
 * ConfirmationBookingResponse.Konfirmasi it adds note_admin and updated_at but has no booking
 * link. Its User and Bank are again separate classes of the same shape, so they cannot be
 * exchanged with the ones in other replies.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationDetailPayementResponse {
    @Expose
    @SerializedName("an")
    private String an;
    @Expose
    @SerializedName("bank")
    private Bank bank;
    /**
     * A String, like Konfirmasi.biaya; it must be parsed before any arithmetic, and parsing fails
     * on non-numeric text.
     */
    @Expose
    @SerializedName("biaya")
    private String biaya;
    @Expose
    @SerializedName("foto")
    private String foto;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("nomor_rekening")
    private String nomorRekening;
    /**
     * Null when the reply carries no note_admin key.
     */
    @Expose
    @SerializedName("note_admin")
    private String noteAdmin;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("updated_at")
    private UpdatedAt updatedAt;
    @Expose
    @SerializedName("user")
    private User user;

    public UpdatedAt getUpdatedAt() {
        return updatedAt;
    }

    public Bank getBank() {
        return bank;
    }

    public User getUser() {
        return user;
    }

    public String getNoteAdmin() {
        return noteAdmin;
    }

    public String getFoto() {
        return foto;
    }

    public String getStatus() {
        return status;
    }

    public String getBiaya() {
        return biaya;
    }

    public String getNomorRekening() {
        return nomorRekening;
    }

    public String getAn() {
        return an;
    }

    public int getId() {
        return id;
    }

    public static class User {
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
        @SerializedName("status_aktif")
        private String statusAktif;
        @Expose
        @SerializedName("telepon")
        private String telepon;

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

    public static class Bank {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("kode")
        private String kode;
        @Expose
        @SerializedName("nama")
        private String nama;

        public String getNama() {
            return nama;
        }

        public String getKode() {
            return kode;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Two display strings under diffForHumans and humanFriendlyDate. BookingResponse.CreatedAt
     * reads its second string from frendlyDate, so using one type for the other's JSON would leave
     * that value null.
     */
    public static class UpdatedAt {
        @Expose
        @SerializedName("diffForHumans")
        private String diffforhumans;
        @Expose
        @SerializedName("humanFriendlyDate")
        private String humanfriendlydate;

        public String getDiffforhumans() {
            return diffforhumans;
        }

        public String getHumanfriendlydate() {
            return humanfriendlydate;
        }
    }
}
