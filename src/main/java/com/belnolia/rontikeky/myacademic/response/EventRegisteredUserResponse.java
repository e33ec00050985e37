/*
 * Holds a paged JSON response that Gson fills by matching each @SerializedName key to a field. The
 * top level carries paging links, paging meta and a list of Data records. Each Data record nests
 * an Acara, a User and a CreatedAt1; the Acara nests an EventOrganizer, its Partner and a
 * BatasAkhirDaftar. Partner and User both use Foto, while Acara uses Foto1. After parsing, callers
 * read values through getters; the two status setters on Data are the only way to change a field.
 * Every field carries @Expose, so the mapping is the same whether or not the Gson instance skips
 * unexposed fields.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventRegisteredUserResponse {


    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * Gson skips JSON keys that have no matching field, so extra top-level keys are ignored. Links
     * and meta stay null when their keys are absent.
     */
    @SerializedName("meta")
    @Expose
    private Meta meta;
    /**
     * Left null when the JSON has no data key or sends null, so callers of getData() must check
     * for null before iterating. An empty JSON array yields an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public Meta getMeta() {
        return meta;
    }

    public Links getLinks() {
        return links;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One record of the data list. Absent keys leave its int fields at 0 and its String and object
     * fields at null. A 0 count therefore reads the same whether the JSON sent zero or sent
     * nothing.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("acara")
        @Expose
        private Acara acara;
        /**
         * The four konfirmasi counts are stored exactly as sent. Nothing here checks that the
         * pending, fail and success values add up to konfirmasiCount.
         */
        @SerializedName("konfirmasi_pending")
        @Expose
        private int konfirmasiPending;
        @SerializedName("konfirmasi_fail")
        @Expose
        private int konfirmasiFail;
        @SerializedName("konfirmasi_success")
        @Expose
        private int konfirmasiSuccess;
        @SerializedName("konfirmasi_count")
        @Expose
        private int konfirmasiCount;
        @SerializedName("status_sertifikat")
        @Expose
        private String statusSertifikat;
        /**
         * Gson fills this from status_absensi through the annotation. The Java name can change
         * without affecting parsing, but the annotation string must stay equal to the JSON key.
         */
        @SerializedName("status_absensi")
        @Expose
        private String statusAbensi;
        @SerializedName("status_bayar")
        @Expose
        private String statusBayar;
        /**
         * total, total_biaya, fee and jumlah arrive as separate ints. None is computed from the
         * others in this class, so any relation between them is whatever the JSON carries.
         */
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("total_biaya")
        @Expose
        private int totalBiaya;
        @SerializedName("fee")
        @Expose
        private int fee;
        @SerializedName("jumlah")
        @Expose
        private int jumlah;
        @SerializedName("user")
        @Expose
        private User user;
        /**
         * Parsed as a CreatedAt1 object, whereas Acara's created_at is a plain String. If the JSON
         * sends a string under this key, Gson fails with a syntax error rather than leaving the
         * field null.
         */
        @SerializedName("created_at")
        @Expose
        private CreatedAt1 createdAt;


        /**
         * Builds a record in code; default Gson parsing does not call it, because the class has no
         * no-argument constructor, and it sets parsed fields directly instead. The parameter order
         * differs from the field order. Several ints sit side by side (konfirmasiCount,
         * konfirmasiPending, konfirmasiFail, konfirmasiSuccess, then total, fee, totalBiaya), so
         * swapped arguments still compile; match each position to its name. The statusAbsensi
         * argument is stored in statusAbensi.
         */
        public Data(CreatedAt1 createdAt, Acara acara, User user, int konfirmasiCount, int konfirmasiPending,
                    int konfirmasiFail,
                    int konfirmasiSuccess, int total, int fee, int totalBiaya,
                    String statusBayar, int jumlah, int id, String statusSertifikat, String statusAbsensi){
            this.createdAt = createdAt;
            this.acara = acara;
            this.user = user;
            this.konfirmasiCount = konfirmasiCount;
            this.konfirmasiPending = konfirmasiPending;
            this.konfirmasiFail = konfirmasiFail;
            this.konfirmasiSuccess = konfirmasiSuccess;
            this.total = total;
            this.fee = fee;
            this.totalBiaya = totalBiaya;
            this.statusBayar = statusBayar;
            this.jumlah = jumlah;
            this.id = id;
            this.statusSertifikat = statusSertifikat;
            this.statusAbensi = statusAbsensi;
        }

        public CreatedAt1 getCreatedAt() {
            return createdAt;
        }

        public Acara getAcara() {
            return acara;
        }

        public User getUser() {
            return user;
        }

        public int getKonfirmasiCount() {
            return konfirmasiCount;
        }

        public int getKonfirmasiPending() {
            return konfirmasiPending;
        }

        public int getKonfirmasiFail() {
            return konfirmasiFail;
        }

        public int getKonfirmasiSuccess() {
            return konfirmasiSuccess;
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

        public String getStatusSertifikat() {
            return statusSertifikat;
        }

        /**
         * statusSertifikat and statusAbensi are the only Data fields with setters. They can be
         * replaced after parsing, while every other field keeps its parsed or constructed value.
         */
        public void setStatusSertifikat(String statusSertifikat) {
            this.statusSertifikat = statusSertifikat;
        }

        public String getStatusAbensi() {
            return statusAbensi;
        }

        public void setStatusAbensi(String statusAbensi) {
            this.statusAbensi = statusAbensi;
        }
    }

    /**
     * Object form of a record's created_at, with date, diffForHumans and expired keys. It differs
     * from CreatedAt, which has frendlyDate instead of date and no expired, so the two types are
     * not interchangeable.
     */
    public static class CreatedAt1 {

        @SerializedName("date")
        @Expose
        private String date;

        /**
         * The JSON key is camel-case diffForHumans, unlike the snake_case keys elsewhere. Gson
         * compares names case-sensitively, so the annotation must match it exactly.
         */
        @SerializedName("diffForHumans")
        @Expose
        private String diffforhumans;

        @SerializedName("expired")
        @Expose
        private String expired;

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
     * Nested object of a Data record. Some keys share names with EventResponse.Data but not types.
     * Here jumlah_peserta_terdaftar is a String and liked a boolean; there they are an int and a
     * String. Values cannot be copied between the two without conversion.
     */
    public static class Acara {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("short_url")
        @Expose
        private String shortUrl;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        @SerializedName("tempat")
        @Expose
        private String tempat;
        @SerializedName("tanggal")
        @Expose
        private String tanggal;
        @SerializedName("jam_mulai")
        @Expose
        private String jamMulai;
        @SerializedName("jam_akhir")
        @Expose
        private String jamAkhir;
        @SerializedName("lokasi")
        @Expose
        private String lokasi;
        @SerializedName("alamat")
        @Expose
        private String alamat;
        @SerializedName("foto")
        @Expose
        private Foto1 foto;
        @SerializedName("biaya")
        @Expose
        private int biaya;
        @SerializedName("jumlah")
        @Expose
        private int jumlah;
        @SerializedName("jumlah_peserta_terdaftar")
        @Expose
        private String jumlahPesertaTerdaftar;
        @SerializedName("booking_success")
        @Expose
        private int bookingSuccess;
        @SerializedName("liked")
        @Expose
        private boolean liked;
        @SerializedName("liked_total")
        @Expose
        private int likedTotal;
        /**
         * status_daftar is parsed as an int while status_aktif is a String here. EventOrganizer
         * reads its own status_aktif as an int.
         */
        @SerializedName("status_daftar")
        @Expose
        private int statusDaftar;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("nomor_sertifikasi")
        @Expose
        private String nomorSertifikasi;
        @SerializedName("jenis")
        @Expose
        private String jenis;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * Nested object holding separate tanggal and jam strings; nothing here combines them into
         * a single date or time value.
         */
        @SerializedName("batas_akhir_daftar")
        @Expose
        private BatasAkhirDaftar batasAkhirDaftar;
        /**
         * Null when the key is absent or JSON null. Chained calls such as
         * getEventOrganizer().getPartner().getNama() need a null check at each step.
         */
        @SerializedName("event_organizer")
        @Expose
        private EventOrganizer eventOrganizer;


        public String getCreatedAt() {
            return createdAt;
        }

        public EventOrganizer getEventOrganizer() {
            return eventOrganizer;
        }

        public String getNomorSertifikasi() {
            return nomorSertifikasi;
        }

        public String getStatusAktif() {
            return statusAktif;
        }

        public int getStatusDaftar() {
            return statusDaftar;
        }

        public int getLikedTotal() {
            return likedTotal;
        }

        public boolean isLiked() {
            return liked;
        }

        public int getBookingSuccess() {
            return bookingSuccess;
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

        public Foto1 getFoto() {
            return foto;
        }

        public String getDeskripsi() {
            return deskripsi;
        }

        public String getShortUrl() {
            return shortUrl;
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
     * Getters come before the fields here. Gson maps by the field annotations, so member order has
     * no effect on parsing.
     */
    public static class EventOrganizer {

        public Partner getPartner() {
            return partner;
        }

        public int getStatusAktif() {
            return statusAktif;
        }

        public String getTelepon() {
            return telepon;
        }

        public int getId() {
            return id;
        }

        @SerializedName("partner")
        @Expose
        private Partner partner;
        @SerializedName("status_aktif")
        @Expose
        private int statusAktif;
        @SerializedName("telepon")
        @Expose
        private String telepon;
        @SerializedName("id")
        @Expose
        private int id;
    }

    /**
     * Its foto uses Foto (thumb and original) and its created_at uses CreatedAt. These differ from
     * the Foto1 and CreatedAt1 shapes used under Acara and Data.
     */
    public static class Partner {

        public CreatedAt getCreatedAt() {
            return createdAt;
        }

        public Foto getFoto() {
            return foto;
        }

        public String getWebsite() {
            return website;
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

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("telepon")
        @Expose
        private String telepon;
        @SerializedName("website")
        @Expose
        private String website;
        @SerializedName("foto")
        @Expose
        private Foto foto;
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
    }

    public static class CreatedAt {

        /**
         * The key is spelled frendlyDate in the JSON, and the annotation must keep that exact
         * spelling for Gson to fill the field.
         */
        @SerializedName("frendlyDate")
        @Expose
        private String frendlydate;

        @SerializedName("diffForHumans")
        @Expose
        private String diffforhumans;

        public String getFrendlydate() {
            return frendlydate;
        }

        public String getDiffforhumans() {
            return diffforhumans;
        }
    }

    /**
     * Same keys as the BatasAkhirDaftar in EventResponse, but a separate nested type, so an
     * instance of one cannot be passed where the other is expected.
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
     * Image object with original and banner keys. A thumb key sent here is ignored, since only
     * Foto has that field.
     */
    public static class Foto1 {
        @SerializedName("original")
        @Expose
        private String original;
        @SerializedName("banner")
        @Expose
        private String banner;

        public String getBanner() {
            return banner;
        }

        public String getOriginal() {
            return original;
        }
    }

    /**
     * Nested user of a Data record. Its status_aktif is a String, unlike EventOrganizer's int, and
     * its foto uses the thumb-based Foto.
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
        @SerializedName("telepon")
        @Expose
        private String telepon;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("foto")
        @Expose
        private Foto foto;

        public Foto getFoto() {
            return foto;
        }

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
     * Image object with thumb and original, used by User and Partner. It has no banner field, so a
     * banner key is dropped.
     */
    public static class Foto {
        @SerializedName("thumb")
        @Expose
        private String thumb;
        @SerializedName("original")
        @Expose
        private String original;

        public String getThumb() {
            return thumb;
        }

        public String getOriginal() {
            return original;
        }
    }

    /**
     * Paging links kept as strings. Gson leaves prev or next null when the key is absent or JSON
     * null, so test for null before following one.
     */
    public static class Links {
        @SerializedName("first")
        @Expose
        private String first;
        @SerializedName("last")
        @Expose
        private String last;
        @SerializedName("prev")
        @Expose
        private String prev;
        @SerializedName("next")
        @Expose
        private String next;

        public String getNext() {
            return next;
        }

        public String getPrev() {
            return prev;
        }

        public String getLast() {
            return last;
        }

        public String getFirst() {
            return first;
        }
    }

    /**
     * Paging counters copied as sent. Nothing here checks that from and to lie within total or
     * that currentPage is at most lastPage. A missing key reads 0, the same as a sent zero.
     */
    public static class Meta {
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("from")
        @Expose
        private int from;
        @SerializedName("last_page")
        @Expose
        private int lastPage;
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("per_page")
        @Expose
        private int perPage;
        @SerializedName("to")
        @Expose
        private int to;
        @SerializedName("total")
        @Expose
        private int total;

        public int getTotal() {
            return total;
        }

        public int getTo() {
            return to;
        }

        public int getPerPage() {
            return perPage;
        }

        public String getPath() {
            return path;
        }

        public int getLastPage() {
            return lastPage;
        }

        public int getFrom() {
            return from;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }
}
