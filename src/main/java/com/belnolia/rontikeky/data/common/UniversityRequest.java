/*
 * Pairs an id of any type with a display name: toString gives the name, and showId gives the id as
 * text.
 */
package com.belnolia.rontikeky.data.common;

public class UniversityRequest {

    public Object idUniversity;
    public String namaUniversity;

    public UniversityRequest(Object idUniversity, String namaUniversity) {
        this.idUniversity = idUniversity;
        this.namaUniversity = namaUniversity;
    }

    /**
     * Throws NullPointerException if the id is null.
     */
    public String showId() {
        return idUniversity.toString();
    }

    @Override
    public String toString() {
        return this.namaUniversity;
    }
}
