/*
 * Maps the JSON reply to a booking onto plain Java objects that Gson fills by reflection. The top
 * level holds a message, the booking and the participant. The booking nests the event, which nests
 * its organizer, which nests the partner with its photo and creation-time texts. Each field is
 * bound to a JSON key through @SerializedName, so the key string, not the Java name, must match
 * what the server sends. There are no setters and no logic, and any nested getter may return null
 * when its key was absent.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson sets fields straight from the JSON, so a missing key leaves an object field null and an int
 * field 0. Callers must check each step before chaining calls such as
 * getBookingAcara().getAcara().getEventOrganizer().
 */
public class BookingResponse {

    @Expose
    @SerializedName("booking_acara")
    private BookingAcara bookingAcara;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("peserta")
    private Peserta peserta;

    public BookingAcara getBookingAcara() {
        return bookingAcara;
    }

    public String getMessage() {
        return message;
    }

    public Peserta getPeserta() {
        return peserta;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing BookingResponse; every
     * nested type below follows the same rule.
     */
    public static class Peserta {
        /**
         * An id of 0 means either that the server sent 0 or that the key was missing or null,
         * because Gson leaves a primitive at its default when the JSON value is null.
         */
        @Expose
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }
    }

    /**
     * Account of the booking's user, reached through BookingAcara.getUser(). It is a different
     * type from ConfirmationBookingResponse.User even though the fields match, so one cannot stand
     * in for the other.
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
        /**
         * Held as a String here but as an int in EventOrganizer. Gson turns a JSON number into a
         * String field, while an int field fails with a parse error on non-numeric text, so the
         * declared type decides which server values parse.
         */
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
     * Photo variant with banner and original keys, kept apart from Foto (thumb and original)
     * because the keys differ. Gson silently drops JSON keys that match no field.
     */
    public static class Foto2 {
        @Expose
        @SerializedName("banner")
        private String banner;
        @Expose
        @SerializedName("original")
        private String original;

        public String getBanner() {
            return banner;
        }

        public String getOriginal() {
            return original;
        }
    }

    /**
     * The deadline arrives as separate jam and tanggal strings. Nothing here parses them into a
     * date, so any formatting or comparison falls to the caller.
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

    public static class Foto {
        @Expose
        @SerializedName("original")
        private String original;
        @Expose
        @SerializedName("thumb")
        private String thumb;

        public String getThumb() {
            return thumb;
        }

        public String getOriginal() {
            return original;
        }
    }

    /**
     * The keys must match exactly as written, including frendlyDate. Java field names play no part
     * in the matching.
     */
    public static class CreatedAt {
        @Expose
        @SerializedName("diffForHumans")
        private String diffforhumans;
        @Expose
        @SerializedName("frendlyDate")
        private String frendlydate;

        public String getFrendlydate() {
            return frendlydate;
        }

        public String getDiffforhumans() {
            return diffforhumans;
        }
    }

    /**
     * Partner sits under EventOrganizer. Its created_at is an object holding two display strings,
     * whereas Acara.created_at is a plain string, so the two cannot share one type.
     */
    public static class Partner {
        @Expose
        @SerializedName("created_at")
        private CreatedAt createdAt;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("foto")
        private Foto foto;
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("telepon")
        private String telepon;
        @Expose
        @SerializedName("website")
        private String website;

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
    }

    public static class EventOrganizer {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("partner")
        private Partner partner;
        @Expose
        @SerializedName("status_aktif")
        private int statusAktif;
        @Expose
        @SerializedName("telepon")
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

    /**
     * Event reached through BookingAcara.getAcara(). It mixes nested objects (deadline, organizer,
     * photo) with flat strings and ints, and none of its prices or counters are computed here.
     */
    public static class Acara {
        @Expose
        @SerializedName("alamat")
        private String alamat;
        @Expose
        @SerializedName("batas_akhir_daftar")
        private BatasAkhirDaftar batasAkhirDaftar;
        /**
         * Gson's int reading rejects a number with a fractional part, so a value such as 15000.5
         * fails the whole parse instead of being rounded.
         */
        @Expose
        @SerializedName("biaya")
        private int biaya;
        @Expose
        @SerializedName("booking_success")
        private int bookingSuccess;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("deskripsi")
        private String deskripsi;
        @Expose
        @SerializedName("event_organizer")
        private EventOrganizer eventOrganizer;
        @Expose
        @SerializedName("foto")
        private Foto2 foto;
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
         * This count is a String while jumlah is an int. Comparing the two needs Integer.parseInt,
         * which turns "12" into 12 but throws on null or non-numeric text.
         */
        @Expose
        @SerializedName("jumlah_peserta_terdaftar")
        private String jumlahPesertaTerdaftar;
        @Expose
        @SerializedName("lokasi")
        private String lokasi;
        @Expose
        @SerializedName("nomor_sertifikasi")
        private String nomorSertifikasi;
        @Expose
        @SerializedName("short_url")
        private String shortUrl;
        @Expose
        @SerializedName("slug")
        private String slug;
        @Expose
        @SerializedName("status_aktif")
        private String statusAktif;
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

        public Foto2 getFoto() {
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
     * The booking links the event and the user and carries the payment figures as sent. Nothing
     * here checks that total, fee and total_biaya agree with each other.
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
        /**
         * The four konfirmasi counters are independent ints. This class does not require count to
         * equal pending plus fail plus success.
         */
        @Expose
        @SerializedName("konfirmasi_count")
        private int konfirmasiCount;
        @Expose
        @SerializedName("konfirmasi_fail")
        private int konfirmasiFail;
        @Expose
        @SerializedName("konfirmasi_pending")
        private int konfirmasiPending;
        @Expose
        @SerializedName("konfirmasi_success")
        private int konfirmasiSuccess;
        /**
         * Free text compared by callers; no enumeration here limits its values.
         */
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
    }
}
