/*
 * Holds a paged JSON list that Gson fills by matching each @SerializedName key to a field. Meta
 * and links describe the page, and data holds one Data record per entry. Each Data nests Foto,
 * Kategori, Provinsi and BatasAkhirDaftar objects; its other values are Strings or ints taken
 * straight from their keys. After parsing, only liked, likedTotal, topic and organize can be
 * changed, through their setters. The nested types share names with those in
 * EventRegisteredUserResponse but are separate classes, and some same-named keys differ in type.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventResponse {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * Null when the data key is missing or JSON null; an empty JSON array yields an empty list.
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
     * Absent keys leave int fields at 0 and String and object fields at null. Kategori, Provinsi,
     * Foto and BatasAkhirDaftar therefore need null checks before use.
     */
    public static class Data {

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
        private Foto foto;
        @SerializedName("biaya")
        @Expose
        private int biaya;
        @SerializedName("jumlah")
        @Expose
        private int jumlah;
        /**
         * Parsed as an int here, whereas Acara in EventRegisteredUserResponse takes this key as a
         * String. Gson's int reading accepts a quoted number such as "12" but fails on non-numeric
         * text.
         */
        @SerializedName("jumlah_peserta_terdaftar")
        @Expose
        private int jumlahPesertaTerdaftar;
        /**
         * Kept as a String, and Gson stores a JSON boolean true as the text "true". Compare it as
         * text, not as a boolean.
         */
        @SerializedName("liked")
        @Expose
        private String liked;
        @SerializedName("liked_total")
        @Expose
        private int likedTotal;
        @SerializedName("status_daftar")
        @Expose
        private int statusDaftar;
        @SerializedName("jenis")
        @Expose
        private String jenis;
        @SerializedName("batas_akhir_daftar")
        @Expose
        private BatasAkhirDaftar batasAkhirDaftar;
        @SerializedName("provinsi")
        @Expose
        private Provinsi provinsi;
        @SerializedName("kategori")
        @Expose
        private Kategori kategori;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * The JSON key jenis_topic maps to a field named topic. Gson uses the annotation, so
         * renaming the field leaves parsing unchanged.
         */
        @SerializedName("jenis_topic")
        @Expose
        private String topic;
        @SerializedName("organize")
        @Expose
        private String organize;
        /**
         * Stored as a String with no setter, so it keeps its parsed value.
         */
        @SerializedName("passed")
        @Expose
        private String passed;

        /**
         * Builds a record in code; default Gson parsing does not call it. All 26 fields are
         * assigned, but the parameters follow a different order than the fields. Adjacent ints
         * (statusDaftar, jumlahPesertaTerdaftar, jumlah) and long runs of Strings mean transposed
         * arguments compile without error, so match each position to its name.
         */
        public Data(String createdAt, Kategori kategori, Provinsi provinsi, int statusDaftar,
                    int jumlahPesertaTerdaftar, int jumlah, BatasAkhirDaftar batasAkhirDaftar,
                    String jamAkhir, String jamMulai, String tanggal, int biaya, String jenis, String tempat,
                    String alamat, String lokasi, String deskripsi, String slug, String judul, int id, Foto foto,
                    String shortUrl, String liked, int likedTotal, String topic, String organize, String passed) {
            this.createdAt = createdAt;
            this.kategori = kategori;
            this.provinsi = provinsi;
            this.statusDaftar = statusDaftar;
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
            this.deskripsi = deskripsi;
            this.slug = slug;
            this.judul = judul;
            this.id = id;
            this.foto = foto;
            this.shortUrl = shortUrl;
            this.liked = liked;
            this.likedTotal = likedTotal;
            this.topic = topic;
            this.organize = organize;
            this.passed = passed;
        }

        public String getPassed() {
            return passed;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Kategori getKategori() {
            return kategori;
        }

        public Provinsi getProvinsi() {
            return provinsi;
        }

        public int getStatusDaftar() {
            return statusDaftar;
        }

        public int getJumlahPesertaTerdaftar() {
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

        public Foto getFoto() {
            return foto;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public String getLiked() {
            return liked;
        }

        /**
         * setLiked and setLikedTotal are independent: changing liked does not adjust likedTotal,
         * so a caller changing one must update the other itself.
         */
        public void setLiked(String liked) {
            this.liked = liked;
        }

        public int getLikedTotal() {
            return likedTotal;
        }

        public void setLikedTotal(int likedTotal) {
            this.likedTotal = likedTotal;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getOrganize() {
            return organize;
        }

        public void setOrganize(String organize) {
            this.organize = organize;
        }
    }

    /**
     * Same keys as Foto1 in EventRegisteredUserResponse (original and banner), not the thumb-based
     * Foto there.
     */
    public static class Foto {

        @SerializedName("original")
        @Expose
        private String original;
        @SerializedName("banner")
        @Expose
        private String banner;

        public String getOriginal() {
            return original;
        }

        public String getBanner() {
            return banner;
        }
    }

    /**
     * Null in Data when the kategori key is absent; an absent id inside it reads 0.
     */
    public static class Kategori {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("slug")
        @Expose
        private String slug;

        public String getSlug() {
            return slug;
        }

        public String getNama() {
            return nama;
        }

        public int getId() {
            return id;
        }
    }

    public static class Provinsi {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama")
        @Expose
        private String nama;

        public String getNama() {
            return nama;
        }

        public int getId() {
            return id;
        }
    }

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
     * Only first and last are mapped, so Gson skips any prev or next keys. This differs from the
     * Links of EventRegisteredUserResponse.
     */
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

    /**
     * Paging counters copied as sent with no cross-checks. A missing key reads 0, so a 0 cannot be
     * told apart from an absent value.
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
