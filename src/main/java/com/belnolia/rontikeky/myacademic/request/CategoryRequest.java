/*
 * Pairs a category id of any type with its name. toString gives the name for display, and showId
 * gives the id as text.
 */
package com.belnolia.rontikeky.myacademic.request;

public class CategoryRequest {

    public Object idCategory;
    public String namaCategory;

    public CategoryRequest(Object id, String kategori) {
        this.idCategory = id;
        this.namaCategory = kategori;
    }

    @Override
    public String toString() {
        return namaCategory;
    }

    /**
     * String.valueOf turns a null id into the text "null" instead of throwing, and a numeric id 5
     * into "5".
     */
    public String showId(){
        return String.valueOf(idCategory);
    }
}
