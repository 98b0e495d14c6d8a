/*
 * Carries the fields of a login request: phone number and validation code, client and device
 * identifiers, an open id, an access token and the user's UserData. Each value is stored and
 * returned unchanged through plain getters and setters. The class is Serializable and has only the
 * implicit no-argument constructor, so every field starts null until set.
 */
package com.brilelin.traveller.mvp.login.entity;

import com.brilelin.traveller.mvp.model.entity.request.UserData;

import java.io.Serializable;

/**
 * <br> ClassName:   Login
 * <br> Description:
 */
public class Login  implements Serializable{
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    private String PhoneNumber;

    public String getValidateCode() {
        return ValidateCode;
    }

    public void setValidateCode(String ValidateCode) {
        this.ValidateCode = ValidateCode;
    }

    private String ValidateCode;

    public String getClientId() {
        return ClientId;
    }

    public void setClientId(String ClientId) {
        this.ClientId = ClientId;
    }

    private String ClientId;

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String DeviceToken) {
        this.DeviceToken = DeviceToken;
    }

    private String DeviceToken;

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String OpenId) {
        this.OpenId = OpenId;
    }

    private String OpenId;

    public String getDeviceType() {
        return DeviceType;
    }

    /**
     * The parameter is named ClientType, but the value is stored in DeviceType and returned by
     * getDeviceType.
     */
    public void setDeviceType(String ClientType) {
        this.DeviceType = ClientType;
    }

    private String DeviceType;

    public UserData getUserData() {
        return UserData;
    }

    public void setUserData(UserData UserData) {
        this.UserData = UserData;
    }

    /**
     * The field shares its name with its type UserData; in the getter and setter signatures that
     * name still resolves to the type.
     */
    private UserData UserData;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    private String AccessToken;
}
