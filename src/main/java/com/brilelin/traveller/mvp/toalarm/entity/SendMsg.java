/*
 * Holds a booking ID and current path. AlarmModel fills both before passing the object to the
 * common service's sendContactMsg.
 */
package com.brilelin.traveller.mvp.toalarm.entity;

public class SendMsg {
    private String BookingId;
    private String CurrentPath;

    public String getCurrentPath() {
        return CurrentPath;
    }

    public void setCurrentPath(String currentPath) {
        CurrentPath = currentPath;
    }

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }
}
