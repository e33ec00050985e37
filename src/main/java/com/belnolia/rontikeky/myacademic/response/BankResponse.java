/*
 * Gson fills this list of banks a transfer can be sent from, and getData returns the list as
 * parsed.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Banks a payer can transfer from; the confirmation screens list id and nama.
 */
public class BankResponse {

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * id is a primitive int, so an entry with no id key reads as 0 instead of null.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama")
        @Expose
        private String nama;

        public int getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }
    }
}
