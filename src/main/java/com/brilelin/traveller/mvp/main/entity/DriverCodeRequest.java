/*
 * Holds one referral code string behind a plain getter and setter.
 */
package com.brilelin.traveller.mvp.main.entity;

public class DriverCodeRequest {
    private String ReferralCode;

    public String getReferralCode() {
        return ReferralCode;
    }

    public void setReferralCode(String referralCode) {
        ReferralCode = referralCode;
    }
}
