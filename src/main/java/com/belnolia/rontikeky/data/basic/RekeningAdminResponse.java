/*
 * Holds a JSON body whose "data" array lists entries, each with a nested "bank" object. Gson fills
 * the private fields by their @SerializedName keys, and other code reads them only through the
 * getters.
 */
package com.belnolia.rontikeky.data.basic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RekeningAdminResponse {
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("bank")
        @Expose
        private Bank bank;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("nomor_rekening")
        @Expose
        private String nomorRekening;
        @SerializedName("an")
        @Expose
        private String an;
        @SerializedName("id")
        @Expose
        private int id;

        /**
         * Gson does not need this constructor to parse a response; it lets other code build an
         * entry by hand with all five values.
         */
        public Data(Bank bank, String status, String nomorRekening, String an, int id) {
            this.bank = bank;
            this.status = status;
            this.nomorRekening = nomorRekening;
            this.an = an;
            this.id = id;
        }

        public Bank getBank() {
            return bank;
        }

        public String getStatus() {
            return status;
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

    public static class Bank {
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("image_url")
        @Expose
        private String foto;
        @SerializedName("id")
        @Expose
        private int id;

        public String getNama() {
            return nama;
        }

        public String getKode() {
            return kode;
        }

        public int getId() {
            return id;
        }

        public String getFoto() {
            return foto;
        }
    }
}
