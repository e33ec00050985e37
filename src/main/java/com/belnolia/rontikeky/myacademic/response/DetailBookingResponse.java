/*
 * Maps a JSON body made of top-level amounts and counters, an acara object with a nested
 * batas_akhir_daftar pair, a user object, a created_at object and a peserta_acara list. Gson fills
 * everything through the @SerializedName keys. Reading goes through getAcara(), getUser(),
 * getCreatedAt() and getPesertaAcara(), each of which is null when its key is missing. Amounts
 * arrive as ints, so they are whole numbers, and no getter relates total, fee and total_biaya to
 * one another.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailBookingResponse {
    @SerializedName("acara")
    @Expose
    private Acara acara;

    public Acara getAcara() {
        return acara;
    }
    @SerializedName("user")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }
    /**
     * total, fee and totalBiaya are separate ints read straight from the JSON. A decimal such as
     * 1500.5 would make Gson throw, while 1500.0 reads as 1500 and absent keys give 0.
     */
    @SerializedName("total")
    @Expose
    private int total;

    public int getTotal() {
        return total;
    }
    @SerializedName("fee")
    @Expose
    private int fee;

    public int getFee() {
        return fee;
    }
    @SerializedName("total_biaya")
    @Expose
    private int totalBiaya;

    public int getTotalBiaya() {
        return totalBiaya;
    }
    /**
     * statusBayar is a String, so its values are compared as text; this class defines no constants
     * for them.
     */
    @SerializedName("status_bayar")
    @Expose
    private String statusBayar;

    public String getStatusBayar() {
        return statusBayar;
    }
    @SerializedName("jumlah")
    @Expose
    private int jumlah;

    public int getJumlah() {
        return jumlah;
    }
    @SerializedName("id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }
    /**
     * The konfirmasi counters are independent ints; nothing here sums them or compares
     * konfirmasi_count with the pending, fail and success values.
     */
    @SerializedName("konfirmasi_count")
    @Expose
    private int konfirmasiCount;

    public int getKonfirmasiCount() {
        return konfirmasiCount;
    }
    @SerializedName("created_at")
    @Expose
    private CreatedAt createdAt;

    public CreatedAt getCreatedAt() {
        return createdAt;
    }
    @SerializedName("konfirmasi_pending")
    @Expose
    private int konfirmasiPending;

    public int getKonfirmasiPending() {
        return konfirmasiPending;
    }
    @SerializedName("konfirmasi_fail")
    @Expose
    private int konfirmasiFail;

    public int getKonfirmasiFail() {
        return konfirmasiFail;
    }
    @SerializedName("konfirmasi_success")
    @Expose
    private int konfirmasiSuccess;

    public int getKonfirmasiSuccess() {
        return konfirmasiSuccess;
    }
    /**
     * Null when peserta_acara is missing or null, while [] gives an empty list. A null check must
     * therefore come before size() or iteration.
     */
    @SerializedName("peserta_acara")
    @Expose
    private List<PesertaAcara> pesertaAcara;

    public List<PesertaAcara> getPesertaAcara() {
        return pesertaAcara;
    }
    /**
     * Differs from the class object in CreateClassResponse: created_at is a plain String here, and
     * batas_akhir_daftar is an object rather than a string.
     */
    public static class Acara {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("jenis")
        @Expose
        private String jenis;
        @SerializedName("lokasi")
        @Expose
        private String lokasi;
        @SerializedName("alamat")
        @Expose
        private String alamat;
        @SerializedName("tempat")
        @Expose
        private String tempat;
        @SerializedName("batas_akhir_daftar")
        @Expose
        private BatasAkhirDaftar batasAkhirDaftar;
        @SerializedName("status_daftar")
        @Expose
        private int statusDaftar;
        @SerializedName("jumlah")
        @Expose
        private int jumlah;
        /**
         * jumlahPesertaTerdaftar is a String while jumlah is an int, so comparing the two needs a
         * parse first. A numeric JSON value still arrives as text.
         */
        @SerializedName("jumlah_peserta_terdaftar")
        @Expose
        private String jumlahPesertaTerdaftar;
        /**
         * biaya is an int here, unlike the String biaya of the other responses. A quoted number
         * such as "50000" still parses, but a non-numeric string throws.
         */
        @SerializedName("biaya")
        @Expose
        private int biaya;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("tanggal")
        @Expose
        private String tanggal;
        @SerializedName("jam_mulai")
        @Expose
        private String jamMulai;
        @SerializedName("jam_akhir")
        @Expose
        private String jamAkhir;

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
     * Holds tanggal and jam as separate raw strings; no code here joins them into a single moment.
     */
    public static class BatasAkhirDaftar {
        @SerializedName("tanggal")
        @Expose
        private String tanggal;
        @SerializedName("jam")
        @Expose
        private String jam;

        public String getJam() {
            return jam;
        }

        public String getTanggal() {
            return tanggal;
        }

    }

    /**
     * Adds an expired string to the date and diffForHumans pair used elsewhere, and all three stay
     * unparsed.
     */
    public static class CreatedAt {

        @SerializedName("diffForHumans")
        @Expose
        private String diffforhumans;
        @SerializedName("expired")
        @Expose
        private String expired;
        @SerializedName("date")
        @Expose
        private String date;

        public String getDiffforhumans() {
            return diffforhumans;
        }

        public String getExpired() {
            return expired;
        }

        public String getDate() {
            return date;
        }

    }

    /**
     * Only the id of each entry is read; Gson ignores any other keys in the list objects.
     */
    public static class PesertaAcara {

        @SerializedName("id")
        @Expose
        private int id;

        public int getId() {
            return id;
        }

    }

    /**
     * Unlike the User of the create responses, this one has no foto field, so any foto key in the
     * JSON is skipped.
     */
    public static class User {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("telepon")
        @Expose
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
}
