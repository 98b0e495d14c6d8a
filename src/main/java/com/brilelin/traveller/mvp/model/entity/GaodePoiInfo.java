/*
 * Holds one point of interest as a mutable bean, with its name, uid, street address, district,
 * city, phone, postcode, coordinates, city code, child points and a history flag. The convenience
 * constructors or the setters fill it. Fields not set stay null, and flagHistory stays false.
 * Android passes it between components through a Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR connects the constructor to the platform.
 */
package com.brilelin.traveller.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class GaodePoiInfo implements Parcelable {
    /**
     * 地址名
     */
    private String name;
    /**
     * uid
     */
    private String uid;
    /**
     * 街道地址
     */
    private String address;
    /*
    *
    * 所在的行政区名字
    * */
    private String AdName;
    /**
     * 所在的市
     */
    private String city;
    /**
     * 电话
     */
    private String phoneNum;
    /**
     * 邮编
     */
    private String postCode;
    /**
     * 经纬度
     */
    private LatLng location;
    /**
     * 城市编码
     */
    private String endCityId;
    /**
     * 子Poi点
     */
    private List<SubPoi> subPois;
    /**
     * 是否为历史Poi点
     */
    private boolean flagHistory;

    public String getAdName() {
        return AdName;
    }

    public void setAdName(String adName) {
        AdName = adName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public GaodePoiInfo() {

    }


    /**
     * Only name, address and location are set here, so uid, city, AdName and the rest stay null.
     */
    public GaodePoiInfo(String name, String address, LatLng location) {
        this.name = name;
        this.address = address;
        this.location = location;
    }

    public GaodePoiInfo(String name, String address, LatLng location, String city) {
        this.name = name;
        this.address = address;
        this.location = location;
        this.city = city;
    }

    public boolean isFlagHistory() {
        return flagHistory;
    }

    public void setFlagHistory(boolean flagHistory) {
        this.flagHistory = flagHistory;
    }

    public void setEndCityId(String endCityId) {
        this.endCityId = endCityId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getEndCityId() {
        return endCityId;
    }

    /**
     * Returns the stored list itself, which may be null, so changes a caller makes to it also
     * change this object.
     */
    public List<SubPoi> getSubPoi() {
        return subPois;
    }

    public void setSubPoi(List<SubPoi> subPoi) {
        this.subPois = subPoi;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel has no boolean writer, so the flag is stored as one byte: 1 for true and 0 for
        // false.
        parcel.writeByte((byte) (flagHistory ? 1 : 0));
        parcel.writeString(name);
        parcel.writeString(uid);
        parcel.writeString(address);
        parcel.writeString(city);
        parcel.writeString(phoneNum);
        parcel.writeString(postCode);
        parcel.writeParcelable(location, flags);
        parcel.writeString(endCityId);
        parcel.writeString(AdName);
        // writeTypedList writes the size and then each SubPoi; a null list is written as size -1
        // and is read back as null.
        parcel.writeTypedList(subPois);
    }

    /**
     * Each read must mirror writeToParcel in position and type. A field added to only one side, or
     * moved, shifts every later read onto the wrong bytes.
     */
    protected GaodePoiInfo(Parcel in) {
        flagHistory = in.readByte() != 0;
        name = in.readString();
        uid = in.readString();
        address = in.readString();
        city = in.readString();
        phoneNum = in.readString();
        postCode = in.readString();
        // The class loader of LatLng is passed so that the parcelled LatLng class can be resolved
        // when it is read.
        location = in.readParcelable(LatLng.class.getClassLoader());
        endCityId = in.readString();
        AdName = in.readString();
        subPois = in.createTypedArrayList(SubPoi.CREATOR);
    }

    public static final Creator<GaodePoiInfo> CREATOR = new Creator<GaodePoiInfo>() {
        @Override
        public GaodePoiInfo createFromParcel(Parcel in) {
            return new GaodePoiInfo(in);
        }

        @Override
        public GaodePoiInfo[] newArray(int size) {
            // The platform fills this array itself; it starts with every slot null.
            return new GaodePoiInfo[size];
        }
    };

}
