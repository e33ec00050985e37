/*
 * Pairs an id of any type with a display name, and toString returns the name.
 */
package com.belnolia.rontikeky.data.common;

public class ProfessionRequest {

    private Object professionId;
    public String professionName;

    public ProfessionRequest(Object professionId, String professionName) {
        this.professionId = professionId;
        this.professionName = professionName;
    }

    /**
     * The id is reachable only here, as text, and needs to be non-null.
     */
    public String showProfessionId() {
        return professionId.toString();
    }

    /**
     * Returns the name, not the id.
     */
    public String showId() {
        return professionName;
    }

    @Override
    public String toString() {
        return professionName;
    }

}
