/*
 * Pairs an id of any type with a name held in public fields. toString returns only the name, so
 * text rendering shows the name and hides the id.
 */
package com.belnolia.rontikeky.myacademic.request;

public class PtRequest {

    public Object idPerguruanTinggi;

    public String namaPerguruanTinggi;

    public PtRequest(Object id, String perguruanTinggi) {
        this.idPerguruanTinggi = id;
        this.namaPerguruanTinggi = perguruanTinggi;
    }

    @Override
    public String toString() {
        return namaPerguruanTinggi;
    }
}
