/*
 * Maps the reply to a payment confirmation: a message and konfirmasi. The confirmation holds the
 * bank, the transfer texts and its own user, and links the booking, which nests the event and the
 * booking's user. Several nested names repeat those in BookingResponse, but these are separate
 * classes with fewer fields, so objects from one reply cannot be passed as the other's types. Gson
 * fills everything by reflection, and each getter returns only what was parsed, with null or 0 for
 * absent keys.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationBookingResponse {

    @Expose
    @SerializedName("konfirmasi")
    private Konfirmasi konfirmasi;
    @Expose
    @SerializedName("message")
    private String message;

    public Konfirmasi getKonfirmasi() {
        return konfirmasi;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Booking owner, attached at BookingAcara.user. User1 has the same shape but is attached at
     * Konfirmasi.user, and the two classes are not interchangeable.
     */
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

    /**
     * Bank fields are kept as sent; no lookup against any list of banks happens here.
     */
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
     * Same fields as User but a separate type, used in this file only by Konfirmasi.getUser(). A
     * change to one class does not carry over to the other.
     */
    public static class User1 {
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

    /**
     * Same shape as BookingResponse.BatasAkhirDaftar but a different class; both strings stay
     * unparsed.
     */
    public static class BatasAkhirDaftar {
        @Expose
        @SerializedName("jam")
        private String jam;
        @Expose
        @SerializedName("tanggal")
        private String tanggal;

        public String getJam() {
            return jam;
        }

        public String getTanggal() {
            return tanggal;
        }
    }

    /**
     * Event as embedded in a confirmation. It has no event_organizer, foto, booking_success,
     * nomor_sertifikasi, short_url or status_aktif fields, so Gson drops those keys if they are
     * sent.
     */
    public static class Acara {
        @Expose
        @SerializedName("alamat")
        private String alamat;
        @Expose
        @SerializedName("batas_akhir_daftar")
        private BatasAkhirDaftar batasAkhirDaftar;
        @Expose
        @SerializedName("biaya")
        private int biaya;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("deskripsi")
        private String deskripsi;
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("jam_akhir")
        private String jamAkhir;
        @Expose
        @SerializedName("jam_mulai")
        private String jamMulai;
        @Expose
        @SerializedName("jenis")
        private String jenis;
        @Expose
        @SerializedName("judul")
        private String judul;
        @Expose
        @SerializedName("jumlah")
        private int jumlah;
        /**
         * A String beside the int jumlah, so any comparison between them needs parsing, which
         * throws on null or non-numeric text.
         */
        @Expose
        @SerializedName("jumlah_peserta_terdaftar")
        private String jumlahPesertaTerdaftar;
        @Expose
        @SerializedName("lokasi")
        private String lokasi;
        @Expose
        @SerializedName("slug")
        private String slug;
        @Expose
        @SerializedName("status_daftar")
        private int statusDaftar;
        @Expose
        @SerializedName("tanggal")
        private String tanggal;
        @Expose
        @SerializedName("tempat")
        private String tempat;

        public String getCreatedAt() {
            return createdAt;
        }

        public int getStatusDaftar() {
            return statusDaftar;
        }

        public String getJumlahPesertaTerdaftar() {
            return jumlahPesertaTerdaftar;
        }

        public int getJumlah() {
            return jumlah;
        }

        public BatasAkhirDaftar getBatasAkhirDaftar() {
            return batasAkhirDaftar;
        }

        public String getJamAkhir() {
            return jamAkhir;
        }

        public String getJamMulai() {
            return jamMulai;
        }

        public String getTanggal() {
            return tanggal;
        }

        public int getBiaya() {
            return biaya;
        }

        public String getJenis() {
            return jenis;
        }

        public String getTempat() {
            return tempat;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getLokasi() {
            return lokasi;
        }

        public String getDeskripsi() {
            return deskripsi;
        }

        public String getSlug() {
            return slug;
        }

        public String getJudul() {
            return judul;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Unlike BookingResponse.BookingAcara, this booking carries none of the konfirmasi_* counters.
     */
    public static class BookingAcara {
        @Expose
        @SerializedName("acara")
        private Acara acara;
        @Expose
        @SerializedName("fee")
        private int fee;
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("jumlah")
        private int jumlah;
        @Expose
        @SerializedName("status_bayar")
        private String statusBayar;
        @Expose
        @SerializedName("total")
        private int total;
        @Expose
        @SerializedName("total_biaya")
        private int totalBiaya;
        @Expose
        @SerializedName("user")
        private User user;

        public Acara getAcara() {
            return acara;
        }

        public User getUser() {
            return user;
        }

        public int getTotal() {
            return total;
        }

        public int getFee() {
            return fee;
        }

        public int getTotalBiaya() {
            return totalBiaya;
        }

        public String getStatusBayar() {
            return statusBayar;
        }

        public int getJumlah() {
            return jumlah;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * The confirmation record: transfer texts together with the bank, the booking and the
     * confirming user. Its status is a free string set by the server.
     */
    public static class Konfirmasi {
        @Expose
        @SerializedName("an")
        private String an;
        @Expose
        @SerializedName("bank")
        private Bank bank;
        /**
         * Held as a String here, while Acara.biaya is an int. Comparing the two means parsing this
         * text, for example "50000" to 50000, and Integer.parseInt throws on non-numeric text.
         */
        @Expose
        @SerializedName("biaya")
        private String biaya;
        @Expose
        @SerializedName("booking_acara")
        private BookingAcara bookingAcara;
        @Expose
        @SerializedName("foto")
        private String foto;
        @Expose
        @SerializedName("id")
        private int id;
        /**
         * Kept as text, so leading zeros and digit runs longer than an int can hold are preserved.
         */
        @Expose
        @SerializedName("nomor_rekening")
        private String nomorRekening;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("user")
        private User1 user;

        public BookingAcara getBookingAcara() {
            return bookingAcara;
        }

        public Bank getBank() {
            return bank;
        }

        public User1 getUser() {
            return user;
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
    }
}
