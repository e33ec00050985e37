/*
 * Pairs a bank id of any type with its name. toString returns the name, so text rendering of the
 * object shows only the name.
 */
package com.belnolia.rontikeky.myacademic.request;

public class BankAdminRequest {
    public Object idBank;
    public String namaBank;

    public BankAdminRequest(Object id, String nama) {
        this.idBank = id;
        this.namaBank = nama;
    }

    @Override
    public String toString() {
        return namaBank;
    }
}
