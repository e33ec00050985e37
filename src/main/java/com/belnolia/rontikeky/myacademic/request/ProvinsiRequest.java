/*
 * Pairs a province id of any type with its name. toString gives the name for display, and showId
 * gives the id as text.
 */
package com.belnolia.rontikeky.myacademic.request;

public class ProvinsiRequest {

    public Object idProvinsi;

    public String namaProvinsi;

    public ProvinsiRequest(Object id, String provinsi) {
        this.idProvinsi = id;
        this.namaProvinsi = provinsi;
    }

    @Override
    public String toString() {
        return namaProvinsi;
    }

    /**
     * String.valueOf gives "null" for a null id instead of throwing, and "12" for the Integer 12.
     */
    public String showId(){
        return String.valueOf(idProvinsi);
    }

}
