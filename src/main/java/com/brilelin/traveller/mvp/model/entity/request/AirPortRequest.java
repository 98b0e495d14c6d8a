/*
 * Request body with an int status, an ID card number and a HasBooked flag. HasBooked has a setter
 * but no getter, so outside code can only write it, and it stays false unless set.
 */
package com.brilelin.traveller.mvp.model.entity.request;

public class AirPortRequest {

    private int Status;
    private String IdCard;
    private boolean HasBooked;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public void setHasBooked(boolean HasBooked) {
        this.HasBooked = HasBooked;
    }
}
