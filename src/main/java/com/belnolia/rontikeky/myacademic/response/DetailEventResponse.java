/*
 * Holds the detail of one event as Gson reads it from a JSON object whose keys sit at the top
 * level, with no wrapping data key. Each field is bound to its JSON key by @SerializedName. The
 * nested objects go into the static nested classes: Kategori, Provinsi, Foto, BatasAkhirDaftar and
 * EventOrganizer, and EventOrganizer leads on to a Partner with its own CreatedAt and FotoPartner.
 * There are no setters, so values come from deserialization and are read back through the getters.
 * A key missing from the JSON leaves its field at the Java default, which is null for strings and
 * objects and 0 for ints.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailEventResponse
{

    @SerializedName("status_aktif")
    @Expose
    private String statusAktif;
    /**
     * liked is a String here, while DetailOpenClassResponse reads its liked key as a boolean, so
     * the two responses do not share one check for this value.
     */
    @SerializedName("liked")
    @Expose
    private String liked;
    /**
     * An object with slug, nama and id; DetailOpenClassResponse carries only an int id_kategori in
     * its place.
     */
    @SerializedName("kategori")
    @Expose
    private Kategori kategori;
    @SerializedName("short_url")
    @Expose
    private String shortUrl;
    /**
     * An object with nama and id here, whereas DetailOpenClassResponse only carries id_provinsi as
     * an int.
     */
    @SerializedName("provinsi")
    @Expose
    private Provinsi provinsi;
    @SerializedName("nomor_sertifikasi")
    @Expose
    private String nomorSertifikasi;
    /**
     * A missing id or a JSON null id leaves 0, so 0 cannot be told apart from an absent id.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("event_organizer")
    @Expose
    private EventOrganizer eventOrganizer;
    /**
     * Gson's int adapter also accepts a numeric JSON string such as "1", but a non-numeric string
     * makes the whole response fail with JsonSyntaxException.
     */
    @SerializedName("status_daftar")
    @Expose
    private int statusDaftar;
    @SerializedName("jumlah_booking_pending")
    @Expose
    private int jumlahBookingPending;
    @SerializedName("jumlah_booking")
    @Expose
    private int jumlahBooking;
    /**
     * Unlike the int counts around it, this count is a String, so a JSON 12 arrives as the text
     * "12" and must be parsed before any arithmetic.
     */
    @SerializedName("jumlah_peserta_terdaftar")
    @Expose
    private String jumlahPesertaTerdaftar;
    /**
     * A plain string here; the structured CreatedAt class below is used only by Partner, and a
     * JSON object under this key would fail to read as a String.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("jumlah")
    @Expose
    private int jumlah;
    /**
     * Here the deadline is an object with separate tanggal and jam parts, while
     * DetailOpenClassResponse reads batas_akhir_daftar as a single String.
     */
    @SerializedName("batas_akhir_daftar")
    @Expose
    private BatasAkhirDaftar batasAkhirDaftar;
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
     * Read as int, so a fractional JSON number such as 1500.5 throws during parsing instead of
     * being rounded.
     */
    @SerializedName("biaya")
    @Expose
    private int biaya;
    @SerializedName("jenis")
    @Expose
    private String jenis;
    @SerializedName("alamat")
    @Expose
    private String alamat;
    @SerializedName("tempat")
    @Expose
    private String tempat;
    @SerializedName("lokasi")
    @Expose
    private String lokasi;
    @SerializedName("foto")
    @Expose
    private Foto foto;
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("judul")
    @Expose
    private String judul;
    /**
     * The key is liked_total here but like_total in DetailOpenClassResponse, so renaming one
     * mapping does not affect the other.
     */
    @SerializedName("liked_total")
    @Expose
    private int likedTotal;
    @SerializedName("booking_success")
    @Expose
    private int bookingSuccess;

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

    public Kategori getKategori() {
        return kategori;
    }

    public Provinsi getProvinsi() {
        return provinsi;
    }

    public int getStatusDaftar() {
        return statusDaftar;
    }

    public int getJumlahBooking() {
        return jumlahBooking;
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

    public String getSlug() {
        return slug;
    }

    public String getJudul() {
        return judul;
    }

    public int getId() {
        return id;
    }

    public int getJumlahBookingPending() {
        return jumlahBookingPending;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public int getBookingSuccess() {
        return bookingSuccess;
    }

    public int getLikedTotal() {
        return likedTotal;
    }

    public String getLiked() {
        return liked;
    }


    public static class CreatedAt {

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
     * Keeps the deadline as two raw strings; no date or time parsing happens here, so any format
     * checks fall to the caller.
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
     * Holds thumb and original image strings; it is a separate type from FotoPartner, which has
     * original and banner, so the two cannot stand in for each other.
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

    public static class Kategori {

        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("id")
        @Expose
        private int id;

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

    /**
     * In this file a Partner is reached only through EventOrganizer.getPartner(). A chain such as
     * getEventOrganizer().getPartner().getNama() meets null at any level whose key is absent, so
     * each step needs a check.
     */
    public static class Partner {

        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
        @SerializedName("foto")
        @Expose
        private FotoPartner foto;
        @SerializedName("website")
        @Expose
        private String website;
        @SerializedName("telepon")
        @Expose
        private String telepon;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("id")
        @Expose
        private int id;

        public CreatedAt getCreatedAt() {
            return createdAt;
        }

        public FotoPartner getFoto() {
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

    public static class Provinsi {

        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("id")
        @Expose
        private int id;

        public String getNama() {
            return nama;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * status_aktif is an int here but a String on the event itself, so the same key gives
     * different Java types depending on where it is nested.
     */
    public static class EventOrganizer {

        @SerializedName("telepon")
        @Expose
        private String telepon;
        @SerializedName("status_aktif")
        @Expose
        private int statusAktif;
        @SerializedName("partner")
        @Expose
        private Partner partner;
        @SerializedName("id")
        @Expose
        private int id;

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

    /**
     * Shares the original key with Foto but has banner where Foto has thumb.
     */
    public static class FotoPartner {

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
}
