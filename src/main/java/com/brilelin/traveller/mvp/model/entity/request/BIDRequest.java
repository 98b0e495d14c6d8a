/*
 * Request holder for one booking id. The field is bookingId, but its accessors and toString use
 * the name BID, and the class is not Serializable.
 */
package com.brilelin.traveller.mvp.model.entity.request;

public class BIDRequest {

    private String bookingId;

    public String getBID() {
        return bookingId;
    }

    public void setBID(String BID) {
        this.bookingId = BID;
    }

    @Override
    public String toString() {
        return "BIDRequest{" +
                "BID='" + bookingId + '\'' +
                '}';
    }
}
