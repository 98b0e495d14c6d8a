/*
 * Serializable holder for a single booking identifier string, read and written through
 * getBookingId and setBookingId.
 */
package com.brilelin.traveller.mvp.model.entity.httpcode499;

import java.io.Serializable;

public class BookingEntity implements Serializable {
    private String BookingId;

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }
}
