/*
 * Holds the Gson-parsed form of a JSON reply whose top level has "meta", "links" and a "data"
 * array of events, each event nesting its organizer, partner, photos and a "batas_akhir_daftar"
 * object. Gson fills every field by reflection from the key in its @SerializedName, so Java names
 * may differ from the JSON keys, and the nested static classes mirror nested JSON objects. Nothing
 * here validates or computes: each getter returns what was parsed, and an absent key leaves null
 * for objects and strings, 0 for ints and false for booleans.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryLikeResponse {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * Stays null when the reply has no "data" key, while an empty JSON array yields an empty list,
     * so callers must check for null before looping.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public Meta getMeta() {
        return meta;
    }

    public Links getLinks() {
        return links;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Links {

        @SerializedName("first")
        @Expose
        private String first;
        @SerializedName("last")
        @Expose
        private String last;

        public String getLast() {
            return last;
        }

        public String getFirst() {
            return first;
        }
    }

    public static class Meta {

        /**
         * Each int here reads 0 when its key is absent, so a reply without "total" looks the same
         * as one reporting 0; a value Gson cannot read as an int, such as "abc", 1.5 or
         * 3000000000, fails the whole parse with JsonSyntaxException.
         */
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("per_page")
        @Expose
        private int perPage;
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("last_page")
        @Expose
        private int lastPage;
        @SerializedName("from")
        @Expose
        private int from;
        @SerializedName("to")
        @Expose
        private int to;
        @SerializedName("path")
        @Expose
        private String path;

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

    /**
     * One element of the "data" array. Because its only constructor takes arguments, Gson creates
     * instances without running any constructor and sets each field by reflection, so logic placed
     * in that constructor would never run for parsed data.
     */
    public static class Data {

        @SerializedName("nomor_sertifikasi")
        @Expose
        private String nomorSertifikasi;
        @SerializedName("event_organizer")
        @Expose
        private EventOrganizer eventOrganizer;
        @SerializedName("liked")
        @Expose
        private boolean liked;
        @SerializedName("liked_total")
        @Expose
        private int likedTotal;
        @SerializedName("booking_success")
        @Expose
        private int bookingSuccess;
        @SerializedName("status_daftar")
        @Expose
        private int statusDaftar;
        /**
         * Mapped to a String here, whereas EventOrganizer maps the same "status_aktif" key to an
         * int; Gson accepts a JSON number into this String field, but non-numeric text under that
         * key inside "event_organizer" fails the parse.
         */
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        /**
         * jumlahPesertaTerdaftar is a String while jumlah below is an int, so arithmetic between
         * them needs Integer.parseInt first, which throws NumberFormatException on null or
         * non-numeric text.
         */
        @SerializedName("jumlah_peserta_terdaftar")
        @Expose
        private String jumlahPesertaTerdaftar;
        @SerializedName("jumlah")
        @Expose
        private int jumlah;
        /**
         * A nested object with "tanggal" and "jam"; if the reply sends a plain string under
         * "batas_akhir_daftar", as OpenClassDetailUserResponse expects, Gson fails with
         * JsonSyntaxException.
         */
        @SerializedName("batas_akhir_daftar")
        @Expose
        private BatasAkhirDaftar batasAkhirDaftar;
        /**
         * jamAkhir, jamMulai and tanggal stay raw strings with no format check, so ordering or
         * comparing them as times requires parsing them first.
         */
        @SerializedName("jam_akhir")
        @Expose
        private String jamAkhir;
        @SerializedName("jam_mulai")
        @Expose
        private String jamMulai;
        @SerializedName("tanggal")
        @Expose
        private String tanggal;
        /**
         * biaya is an int here but a String in OpenClassDetailUserResponse, so code moving the
         * value between the two types must convert it.
         */
        @SerializedName("biaya")
        @Expose
        private int biaya;
        @SerializedName("jenis")
        @Expose
        private String jenis;
        @SerializedName("tempat")
        @Expose
        private String tempat;
        @SerializedName("alamat")
        @Expose
        private String alamat;
        @SerializedName("lokasi")
        @Expose
        private String lokasi;
        /**
         * Uses Foto, mapping "original" and "banner", while Partner's photo uses Foto1 with
         * "thumb" and "original"; the classes are not interchangeable because each fills only its
         * own keys.
         */
        @SerializedName("foto")
        @Expose
        private Foto foto;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        @SerializedName("short_url")
        @Expose
        private String shortUrl;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("judul")
        @Expose
        private String judul;

        /**
         * Gson never calls this; it serves code that builds Data by hand. The parameter order,
         * starting with createdAt and ending with id, differs from the field order, and neighbours
         * such as jamAkhir and jamMulai share a type, so swapped arguments compile without error.
         */
        public Data(String createdAt, EventOrganizer eventOrganizer, String nomorSertifikasi, String statusAktif, int statusDaftar, int likedTotal, boolean liked, int bookingSuccess, String jumlahPesertaTerdaftar, int jumlah, BatasAkhirDaftar batasAkhirDaftar, String jamAkhir, String jamMulai, String tanggal, int biaya, String jenis, String tempat, String alamat, String lokasi, Foto foto, String deskripsi, String shortUrl, String slug, String judul, int id) {
            this.createdAt = createdAt;
            this.eventOrganizer = eventOrganizer;
            this.nomorSertifikasi = nomorSertifikasi;
            this.statusAktif = statusAktif;
            this.statusDaftar = statusDaftar;
            this.likedTotal = likedTotal;
            this.liked = liked;
            this.bookingSuccess = bookingSuccess;
            this.jumlahPesertaTerdaftar = jumlahPesertaTerdaftar;
            this.jumlah = jumlah;
            this.batasAkhirDaftar = batasAkhirDaftar;
            this.jamAkhir = jamAkhir;
            this.jamMulai = jamMulai;
            this.tanggal = tanggal;
            this.biaya = biaya;
            this.jenis = jenis;
            this.tempat = tempat;
            this.alamat = alamat;
            this.lokasi = lokasi;
            this.foto = foto;
            this.deskripsi = deskripsi;
            this.shortUrl = shortUrl;
            this.slug = slug;
            this.judul = judul;
            this.id = id;
        }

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

        public Foto getFoto() {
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

    public static class Foto {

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
     * Holds the "batas_akhir_daftar" object as two unparsed strings, "tanggal" and "jam".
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
     * Mirrors "event_organizer"; its partner nests one level deeper, so reaching a partner's nama
     * means checking getEventOrganizer() and getPartner() for null first.
     */
    public static class EventOrganizer {

        @SerializedName("partner")
        @Expose
        private Partner partner;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("status_aktif")
        @Expose
        private int statusAktif;
        @SerializedName("telepon")
        @Expose
        private String telepon;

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
    }

    public static class Partner {

        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("id")
        @Expose
        private int id;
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
        private Foto1 foto;
        /**
         * An object here, whereas Data.createdAt is a plain string; Gson fails with
         * JsonSyntaxException if a reply swaps the two shapes.
         */
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;

        public CreatedAt getCreatedAt() {
            return createdAt;
        }

        public Foto1 getFoto() {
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
    }

    public static class Foto1 {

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

    public static class CreatedAt {

        /**
         * The key is spelled "frendlyDate" exactly; the annotation, not the field name, decides
         * the match, so changing that string changes which JSON key fills the field.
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
}
