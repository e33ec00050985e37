/*
 * Maps a flat JSON object onto public fields with getters, with nested kategori, user and
 * perguruan_tinggi objects, the last of which nests provinsi. Only kategori and the fields of
 * Kategori carry @Expose. A Gson built with excludeFieldsWithoutExposeAnnotation would therefore
 * fill kategori and nothing else at the top level, while a default Gson reads every field. The
 * fields are public and also have getters, so either path reads the same value, and nothing here
 * converts dates or amounts.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailAcaraEoResponse {
    @Expose
    @SerializedName("kategori")
    private Kategori kategori;
    /**
     * Primitive ints such as id, jumlahPeserta, statusAktif, statusBooking and the peserta
     * counters read as 0 when absent or null, so 0 doubles as missing.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("judul")
    public String judul;
    @SerializedName("slug")
    public String slug;
    @SerializedName("isi")
    public String isi;
    /**
     * foto is a plain String here, not an object as in the create responses. A JSON object in this
     * key makes Gson throw rather than read it.
     */
    @SerializedName("foto")
    public String foto;
    @SerializedName("tempat")
    public String tempat;
    @SerializedName("lokasi")
    public String lokasi;
    /**
     * biaya is a String, so a numeric value arrives as its text and must be parsed before any
     * arithmetic.
     */
    @SerializedName("biaya")
    public String biaya;
    @SerializedName("jumlah_peserta")
    public int jumlahPeserta;
    @SerializedName("cp")
    public String cp;
    @SerializedName("tanggal")
    public String tanggal;
    @SerializedName("jam_mulai")
    public String jamMulai;
    @SerializedName("jam_akhir")
    public String jamAkhir;
    @SerializedName("tanggal_batas_daftar")
    public String tanggalBatasDaftar;
    /**
     * An int here, while other responses read status_aktif as a String. A non-numeric string value
     * in this key would make Gson throw.
     */
    @SerializedName("status_aktif")
    public int statusAktif;
    @SerializedName("nomor_sertifikat")
    public String nomorSertifikat;
    /**
     * created_at and updated_at are raw strings; unlike the create responses, no diffForHumans
     * object is expected here.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("status_booking")
    public int statusBooking;

    @SerializedName("peserta_sudah_bayar")
    public int pesertaSudahBayar;

    @SerializedName("peserta_pending_bayar")
    public int pesertaPendingBayar;

    /**
     * Null when user is missing. This User type is local to this class and reads foto as a String
     * and status_aktif as an int.
     */
    @SerializedName("user")
    public User user;

    @SerializedName("perguruan_tinggi")
    public PerguruanTinggi perguruanTinggi;

    public Kategori getKategori() {
        return kategori;
    }

    public int getId() {
        return id;
    }

    public String getJudul() {
        return judul;
    }

    public String getSlug() {
        return slug;
    }

    public String getIsi() {
        return isi;
    }

    public String getFoto() {
        return foto;
    }

    public String getTempat() {
        return tempat;
    }

    public String getLokasi() {
        return lokasi;
    }

    public String getBiaya() {
        return biaya;
    }

    public int getJumlahPeserta() {
        return jumlahPeserta;
    }

    public String getCp() {
        return cp;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getJamMulai() {
        return jamMulai;
    }

    public String getJamAkhir() {
        return jamAkhir;
    }

    public String getTanggalBatasDaftar() {
        return tanggalBatasDaftar;
    }

    public int getStatusAktif() {
        return statusAktif;
    }

    public String getNomorSertifikat() {
        return nomorSertifikat;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getStatusBooking() {
        return statusBooking;
    }

    public int getPesertaSudahBayar() {
        return pesertaSudahBayar;
    }

    public int getPesertaPendingBayar() {
        return pesertaPendingBayar;
    }

    public User getUser() {
        return user;
    }

    public PerguruanTinggi getPerguruanTinggi() {
        return perguruanTinggi;
    }

    /**
     * Both nested objects are optional: getPerguruanTinggi() and its getProvinsi() can each return
     * null, so chained calls need a check at each level.
     */
    public static class PerguruanTinggi {
        @SerializedName("alamat_perguruan_tinggi")
        public String alamatPerguruanTinggi;
        @SerializedName("id")
        public int id;
        /**
         * idProvinsi and the nested provinsi object's id are read independently; nothing here
         * checks that they match.
         */
        @SerializedName("id_provinsi")
        public int idProvinsi;
        @SerializedName("kategori")
        public String kategori;
        @SerializedName("kode_perguruan_tinggi")
        public String kodePerguruanTinggi;
        @SerializedName("nama_perguruan_tinggi")
        public String namaPerguruanTinggi;
        @SerializedName("provinsi")
        public Provinsi provinsi;

        public int getId() {
            return id;
        }

        public String getKodePerguruanTinggi() {
            return kodePerguruanTinggi;
        }

        public String getNamaPerguruanTinggi() {
            return namaPerguruanTinggi;
        }

        public String getAlamatPerguruanTinggi() {
            return alamatPerguruanTinggi;
        }

        public int getIdProvinsi() {
            return idProvinsi;
        }

        public String getKategori() {
            return kategori;
        }

        public Provinsi getProvinsi() {
            return provinsi;
        }
    }

    public static class Provinsi {
        @SerializedName("id")
        public int id;
        @SerializedName("kode_provinsi")
        public String kodeProvinsi;
        @SerializedName("nama_provinsi")
        public String namaProvinsi;

        public int getId() {
            return id;
        }

        public String getKodeProvinsi() {
            return kodeProvinsi;
        }

        public String getNamaProvinsi() {
            return namaProvinsi;
        }
    }

    /**
     * A separate User type from the one in DetailBookingResponse, with username and foto added and
     * status_aktif read as an int.
     */
    public static class User {
        @SerializedName("id")
        public int id;
        @SerializedName("username")
        public String username;
        @SerializedName("nama")
        public String nama;
        @SerializedName("email")
        public String email;
        @SerializedName("telepon")
        public String telepon;
        @SerializedName("foto")
        public String foto;
        @SerializedName("status_aktif")
        public int statusAktif;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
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

        public String getFoto() {
            return foto;
        }

        public int getStatusAktif() {
            return statusAktif;
        }

    }

    public static class Kategori {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama_kategori")
        @Expose
        private String namaKategori;
        /**
         * Dates are kept as raw strings with no parsing.
         */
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

        public String getNamaKategori() {
            return namaKategori;
        }

        public int getId() {
            return id;
        }

    }


}
