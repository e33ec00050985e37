/*
 * Maps a nested JSON response into a tree of objects that Gson fills, with booking, peserta and
 * message at the top. Booking leads to one OpenClassPeserta, which holds a User and an
 * OpenClassBooking, and OpenClassBooking carries a list of OpenClassSesi. Peserta instead leads to
 * an OpenClass, which has the same scalar fields but no session list. A nested object whose key is
 * missing stays null, so a walk such as getBooking().getOpenClassPeserta().getUser() needs a null
 * check at each step. Only Gson reflection sets any values.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The three top-level fields are filled independently, so one may be present while another is
 * null.
 */
public class BookingOpenClassResponse {

    /**
     * Entry to the branch that reaches the user, the class and its session list.
     */
    @SerializedName("booking")
    @Expose
    private Booking booking;
    /**
     * A separate participant record; its nested class has no session list, unlike the one reached
     * through booking.
     */
    @SerializedName("peserta")
    @Expose
    private Peserta peserta;
    @SerializedName("message")
    @Expose
    private String message;

    public Booking getBooking() {
        return booking;
    }

    public Peserta getPeserta() {
        return peserta;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A class as embedded under peserta.open_class. Ids, counters and flags are primitives, so a
     * missing key reads as 0 or false, while missing text reads as null.
     */
    public static class OpenClass {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("id_provinsi")
        @Expose
        private int idProvinsi;
        @SerializedName("id_user")
        @Expose
        private int idUser;
        @SerializedName("id_kategori")
        @Expose
        private int idKategori;
        @SerializedName("nomor_sertifikasi")
        @Expose
        private String nomorSertifikasi;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("jenis")
        @Expose
        private String jenis;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("lokasi")
        @Expose
        private String lokasi;
        @SerializedName("alamat")
        @Expose
        private String alamat;
        @SerializedName("batas_akhir_daftar")
        @Expose
        private String batasAkhirDaftar;
        /**
         * Kept as the raw JSON string, as biaya is below, so any arithmetic must parse it first
         * and handle null when the key is absent.
         */
        @SerializedName("jumlah")
        @Expose
        private String jumlah;
        @SerializedName("biaya")
        @Expose
        private String biaya;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        /**
         * A plain int count; this type holds no session list to check it against.
         */
        @SerializedName("jumlah_sesi")
        @Expose
        private int jumlahSesi;
        @SerializedName("slug")
        @Expose
        private String slug;
        /**
         * Primitive counters default to 0 when the key is absent, so a real 0 cannot be told apart
         * from a missing value.
         */
        @SerializedName("like_total")
        @Expose
        private int likeTotal;
        /**
         * A primitive boolean, so an absent key reads as false, the same as an explicit false.
         */
        @SerializedName("liked")
        @Expose
        private boolean liked;
        @SerializedName("has_booked")
        @Expose
        private boolean hasBooked;
        /**
         * The three peserta_* counts are separate fields, and nothing here checks them against
         * each other or against jumlah.
         */
        @SerializedName("peserta_reject")
        @Expose
        private int pesertaReject;
        @SerializedName("peserta_success")
        @Expose
        private int pesertaSuccess;
        @SerializedName("peserta_pending")
        @Expose
        private int pesertaPending;
        /**
         * Timestamps stay raw strings, with no parsing or time zone handling.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public int getLikeTotal() {
            return likeTotal;
        }

        public boolean isLiked() {
            return liked;
        }

        public boolean isHasBooked() {
            return hasBooked;
        }

        public int getPesertaReject() {
            return pesertaReject;
        }

        public int getPesertaSuccess() {
            return pesertaSuccess;
        }

        public int getPesertaPending() {
            return pesertaPending;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getIdProvinsi() {
            return idProvinsi;
        }

        public int getIdUser() {
            return idUser;
        }

        public int getIdKategori() {
            return idKategori;
        }

        public String getNomorSertifikasi() {
            return nomorSertifikasi;
        }

        public String getJenis() {
            return jenis;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusAktif() {
            return statusAktif;
        }

        public String getLokasi() {
            return lokasi;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getBatasAkhirDaftar() {
            return batasAkhirDaftar;
        }

        public String getJumlah() {
            return jumlah;
        }

        public String getBiaya() {
            return biaya;
        }

        public String getDeskripsi() {
            return deskripsi;
        }

        public int getJumlahSesi() {
            return jumlahSesi;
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
     * A participant record from the top-level peserta key. It points to its class twice, by the
     * number idOpenClass and by the nested openClass object, and Gson fills the two independently.
     */
    public static class Peserta {

        @SerializedName("id")
        @Expose
        private int id;
        /**
         * Only the numeric id is held; no booking object is nested in this type.
         */
        @SerializedName("id_open_class_booking")
        @Expose
        private int idOpenClassBooking;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("id_open_class")
        @Expose
        private int idOpenClass;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("status_bayar")
        @Expose
        private String statusBayar;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * Typed OpenClass, so no session list can be reached along this path.
         */
        @SerializedName("open_class")
        @Expose
        private OpenClass openClass;

        public OpenClass getOpenClass() {
            return openClass;
        }

        public int getId() {
            return id;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public int getIdOpenClassBooking() {
            return idOpenClassBooking;
        }

        public String getStatusBayar() {
            return statusBayar;
        }

        public String getKode() {
            return kode;
        }

        public int getIdOpenClass() {
            return idOpenClass;
        }

        public String getEmail() {
            return email;
        }

        public String getNama() {
            return nama;
        }
    }

    /**
     * A participant reached through booking.open_class_peserta. Compared with Peserta, it adds a
     * User, nomor_sertifikasi, status_absensi, and an open_class object that carries sessions.
     */
    public static class OpenClassPeserta {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("id_open_class_booking")
        @Expose
        private int idOpenClassBooking;
        /**
         * Null when the user key is absent.
         */
        @SerializedName("user")
        @Expose
        private User user;
        /**
         * Bound to the same JSON key open_class as Peserta.openClass but typed OpenClassBooking,
         * so the same key gives a richer object here.
         */
        @SerializedName("open_class")
        @Expose
        private OpenClassBooking openClass;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("nomor_sertifikasi")
        @Expose
        private String nomorSertifikasi;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("id_open_class")
        @Expose
        private int idOpenClass;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("status_bayar")
        @Expose
        private String statusBayar;
        /**
         * Kept as a raw string; this class defines no set of allowed values for it.
         */
        @SerializedName("status_absensi")
        @Expose
        private String statusAbsensi;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public User getUser() {
            return user;
        }

        public OpenClassBooking getOpenClass() {
            return openClass;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getKode() {
            return kode;
        }

        public String getNomorSertifikasi() {
            return nomorSertifikasi;
        }
        public String getStatusBayar() {
            return statusBayar;
        }

        public String getStatusAbsensi() {
            return statusAbsensi;
        }
        public String getEmail() {
            return email;
        }

        public String getNama() {
            return nama;
        }
        public int getIdOpenClassBooking() {
            return idOpenClassBooking;
        }
        public int getIdOpenClass() {
            return idOpenClass;
        }
        public int getId() {
            return id;
        }
    }

    /**
     * Has the same scalar fields as OpenClass plus openClassSesi. The two types share no parent,
     * so a field added or renamed in one must be changed in the other by hand.
     */
    public static class OpenClassBooking {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("id_provinsi")
        @Expose
        private int idProvinsi;
        @SerializedName("id_user")
        @Expose
        private int idUser;
        @SerializedName("id_kategori")
        @Expose
        private int idKategori;
        @SerializedName("nomor_sertifikasi")
        @Expose
        private String nomorSertifikasi;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("jenis")
        @Expose
        private String jenis;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("lokasi")
        @Expose
        private String lokasi;
        @SerializedName("alamat")
        @Expose
        private String alamat;
        @SerializedName("batas_akhir_daftar")
        @Expose
        private String batasAkhirDaftar;
        @SerializedName("jumlah")
        @Expose
        private String jumlah;
        @SerializedName("biaya")
        @Expose
        private String biaya;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        @SerializedName("jumlah_sesi")
        @Expose
        private int jumlahSesi;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("like_total")
        @Expose
        private int likeTotal;
        @SerializedName("liked")
        @Expose
        private boolean liked;
        @SerializedName("has_booked")
        @Expose
        private boolean hasBooked;
        @SerializedName("peserta_reject")
        @Expose
        private int pesertaReject;
        @SerializedName("peserta_success")
        @Expose
        private int pesertaSuccess;
        @SerializedName("peserta_pending")
        @Expose
        private int pesertaPending;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * The explicit null equals the default. Gson leaves it null when the key is absent and
         * gives an empty list for an empty JSON array, so callers must check for null before
         * iterating.
         */
        @SerializedName("open_class_sesi")
        @Expose
        private List<OpenClassSesi> openClassSesi = null;

        /**
         * Returns the field itself, so changes a caller makes to the list change this object.
         */
        public List<OpenClassSesi> getOpenClassSesi() {
            return openClassSesi;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public boolean isLiked() {
            return liked;
        }

        public boolean isHasBooked() {
            return hasBooked;
        }

        public int getPesertaReject() {
            return pesertaReject;
        }

        public int getPesertaSuccess() {
            return pesertaSuccess;
        }

        public int getPesertaPending() {
            return pesertaPending;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getIdProvinsi() {
            return idProvinsi;
        }

        public int getIdUser() {
            return idUser;
        }

        public int getIdKategori() {
            return idKategori;
        }

        public String getNomorSertifikasi() {
            return nomorSertifikasi;
        }

        public String getJenis() {
            return jenis;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusAktif() {
            return statusAktif;
        }

        public String getLokasi() {
            return lokasi;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getBatasAkhirDaftar() {
            return batasAkhirDaftar;
        }

        public String getJumlah() {
            return jumlah;
        }

        public String getBiaya() {
            return biaya;
        }

        public String getDeskripsi() {
            return deskripsi;
        }

        /**
         * Read from jumlah_sesi separately from openClassSesi, and nothing makes them agree. For
         * example, jumlah_sesi 3 with a two-element list gives 3 here and size 2 there.
         */
        public int getJumlahSesi() {
            return jumlahSesi;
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
     * One entry of open_class_sesi. The parent class is linked only by the number idOpenClass, and
     * times, date and place are raw strings.
     */
    public static class OpenClassSesi {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("id_open_class")
        @Expose
        private int idOpenClass;
        @SerializedName("sesi")
        @Expose
        private int sesi;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * jamMulai is declared before jamAkhir here, the reverse of the constructor order in
         * UpdateSessionRequest. Both are unparsed, so ordering or duration checks must parse them
         * first.
         */
        @SerializedName("jam_mulai")
        @Expose
        private String jamMulai;
        @SerializedName("jam_akhir")
        @Expose
        private String jamAkhir;
        @SerializedName("tanggal")
        @Expose
        private String tanggal;
        @SerializedName("tempat")
        @Expose
        private String tempat;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getStatus() {
            return status;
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

        public String getTempat() {
            return tempat;
        }

        public String getDeskripsi() {
            return deskripsi;
        }

        public int getSesi() {
            return sesi;
        }

        public String getSlug() {
            return slug;
        }

        public String getJudul() {
            return judul;
        }

        public int getIdOpenClass() {
            return idOpenClass;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Account data nested under open_class_peserta.user; every field is read exactly as received.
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
        /**
         * Null when the key is absent; this class only stores and returns it.
         */
        @SerializedName("token")
        @Expose
        private String token;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getToken() {
            return token;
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
     * The booking summary under the top-level booking key. fee is an int while jumlah and
     * total_biaya are strings, so combining them needs parsing. For example, fee 5000 arrives as
     * the number 5000, but total_biaya "105000" arrives as text.
     */
    public static class Booking {

        @SerializedName("id")
        @Expose
        private int id;
        /**
         * A single object, not a list, so this type holds one participant per booking.
         */
        @SerializedName("open_class_peserta")
        @Expose
        private OpenClassPeserta openClassPeserta;
        @SerializedName("jumlah")
        @Expose
        private String jumlah;
        @SerializedName("fee")
        @Expose
        private int fee;
        @SerializedName("total_biaya")
        @Expose
        private String totalBiaya;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("id_user")
        @Expose
        private int idUser;
        @SerializedName("status_bayar")
        @Expose
        private String statusBayar;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public OpenClassPeserta getOpenClassPeserta() {
            return openClassPeserta;
        }

        public int getId() {
            return id;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getStatusBayar() {
            return statusBayar;
        }

        public String getTotalBiaya() {
            return totalBiaya;
        }

        public int getFee() {
            return fee;
        }

        public String getJumlah() {
            return jumlah;
        }

        public String getKode() {
            return kode;
        }

        public int getIdUser() {
            return idUser;
        }
    }
}
