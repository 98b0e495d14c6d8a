/*
 * Wraps one phone number as a request body. The number can be given through the constructor or the
 * setter.
 */
package com.brilelin.traveller.mvp.login.entity;

public class PhoneRequest {

    private String PhoneNumber;

    public PhoneRequest() {
    }

    public PhoneRequest(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }
}
