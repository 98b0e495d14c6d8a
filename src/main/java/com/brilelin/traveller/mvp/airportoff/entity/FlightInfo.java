/*
 * Holds one flight's details: From and To strings for each end of the route in several forms
 * (Simple, Terminal, City, Code), plus flight number, company, date and an integer rate, each
 * behind a getter and setter. It implements both Parcelable and Serializable, so an instance can
 * be passed between Android components either way. Parceling goes out through writeToParcel and
 * comes back through CREATOR into the protected Parcel constructor.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FlightInfo implements Parcelable,Serializable{
    /**
     * From : 上海
     * To : 长沙
     * FlightNo : MU2641
     * Date : 2017-08-11
     * Rate : 0
     * FromSimple : SHA
     * ToSimple : CSX
     * FromTerminal : T2
     * ToTerminal :
     * FromCity : 上海
     * ToCity : 长沙
     * FromCode : 上海虹桥
     * ToCode : 长沙黄花
     */

    private String From;
    private String To;
    private String FlightNo;
    private String Company;
    private String Date;
    /**
     * Rate is the only numeric field. It is 0 on a new instance, and it is parceled with
     * writeInt/readInt rather than as a string.
     */
    private int Rate;
    private String FromSimple;
    private String ToSimple;
    private String FromTerminal;
    private String ToTerminal;
    private String FromCity;
    private String ToCity;
    private String FromCode;
    private String ToCode;

    public String getFrom() {
        return From;
    }

    public void setFrom(String From) {
        this.From = From;
    }

    public String getTo() {
        return To;
    }

    public void setTo(String To) {
        this.To = To;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String FlightNo) {
        this.FlightNo = FlightNo;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public int getRate() {
        return Rate;
    }

    public void setRate(int Rate) {
        this.Rate = Rate;
    }

    public String getFromSimple() {
        return FromSimple;
    }

    public void setFromSimple(String FromSimple) {
        this.FromSimple = FromSimple;
    }

    public String getToSimple() {
        return ToSimple;
    }

    public void setToSimple(String ToSimple) {
        this.ToSimple = ToSimple;
    }

    public String getFromTerminal() {
        return FromTerminal;
    }

    public void setFromTerminal(String FromTerminal) {
        this.FromTerminal = FromTerminal;
    }

    public String getToTerminal() {
        return ToTerminal;
    }

    public void setToTerminal(String ToTerminal) {
        this.ToTerminal = ToTerminal;
    }

    public String getFromCity() {
        return FromCity;
    }

    public void setFromCity(String FromCity) {
        this.FromCity = FromCity;
    }

    public String getToCity() {
        return ToCity;
    }

    public void setToCity(String ToCity) {
        this.ToCity = ToCity;
    }

    public String getFromCode() {
        return FromCode;
    }

    public void setFromCode(String FromCode) {
        this.FromCode = FromCode;
    }

    public String getToCode() {
        return ToCode;
    }

    public void setToCode(String ToCode) {
        this.ToCode = ToCode;
    }

    @Override
    public String toString() {
        // Every field is printed. String values sit in single quotes and Rate does not, so an
        // unset field shows as, for example, ToTerminal='null'.
        return "FlightInfo{" +
                "From='" + From + '\'' +
                ", To='" + To + '\'' +
                ", FlightNo='" + FlightNo + '\'' +
                ", Company='" + Company + '\'' +
                ", Date='" + Date + '\'' +
                ", Rate=" + Rate +
                ", FromSimple='" + FromSimple + '\'' +
                ", ToSimple='" + ToSimple + '\'' +
                ", FromTerminal='" + FromTerminal + '\'' +
                ", ToTerminal='" + ToTerminal + '\'' +
                ", FromCity='" + FromCity + '\'' +
                ", ToCity='" + ToCity + '\'' +
                ", FromCode='" + FromCode + '\'' +
                ", ToCode='" + ToCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is From, To, FlightNo, Company, Date, Rate, then the eight From/To detail
        // fields. The Parcel constructor must read in exactly this order, so any field change goes
        // into both places. writeString accepts null and readString returns it, so unset fields
        // come back as null.
        dest.writeString(this.From);
        dest.writeString(this.To);
        dest.writeString(this.FlightNo);
        dest.writeString(this.Company);
        dest.writeString(this.Date);
        dest.writeInt(this.Rate);
        dest.writeString(this.FromSimple);
        dest.writeString(this.ToSimple);
        dest.writeString(this.FromTerminal);
        dest.writeString(this.ToTerminal);
        dest.writeString(this.FromCity);
        dest.writeString(this.ToCity);
        dest.writeString(this.FromCode);
        dest.writeString(this.ToCode);
    }

    /**
     * All strings start null and Rate starts at 0; fields are then filled through the setters.
     */
    public FlightInfo() {
    }

    /**
     * Values are read back by position, so a single read out of order would misassign that field
     * and every field after it.
     */
    protected FlightInfo(Parcel in) {
        this.From = in.readString();
        this.To = in.readString();
        this.FlightNo = in.readString();
        this.Company = in.readString();
        this.Date = in.readString();
        this.Rate = in.readInt();
        this.FromSimple = in.readString();
        this.ToSimple = in.readString();
        this.FromTerminal = in.readString();
        this.ToTerminal = in.readString();
        this.FromCity = in.readString();
        this.ToCity = in.readString();
        this.FromCode = in.readString();
        this.ToCode = in.readString();
    }

    /**
     * Android finds this public static CREATOR to unparcel the class, for example from an Intent
     * extra. createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<FlightInfo> CREATOR = new Creator<FlightInfo>() {
        @Override
        public FlightInfo createFromParcel(Parcel source) {
            return new FlightInfo(source);
        }

        @Override
        public FlightInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new FlightInfo[size];
        }
    };
}
