/*
 * Pairs an id of any type with a display name: toString gives the name, and showId gives the id as
 * text.
 */
package com.belnolia.rontikeky.data.common;

public class NumberIdentityTypeRequest {

    public Object identityTypeId;
    public String identityTypeName;

    public NumberIdentityTypeRequest(Object identityTypeId, String identityTypeName) {
        this.identityTypeId = identityTypeId;
        this.identityTypeName = identityTypeName;
    }

    /**
     * Needs a non-null id, or the toString call throws NullPointerException.
     */
    public String showId() {
        return identityTypeId.toString();
    }

    @Override
    public String toString() {
        return this.identityTypeName;
    }

}
