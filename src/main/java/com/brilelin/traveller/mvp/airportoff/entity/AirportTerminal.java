/*
 * Holds one airport terminal record: city id, code and name, spelling strings, airport codes and
 * names, country and continent, a latitude and longitude pair, notes and a service type. Instances
 * can be passed between Android components either through Java serialization or as a Parcelable.
 * Parcel values are read back purely by position, so writeToParcel and the Parcel constructor must
 * list the same fields in the same order with the same types. CREATOR is the hook Android uses to
 * rebuild an instance from a Parcel.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AirportTerminal implements Serializable, Parcelable {

    private String TerminalID;
    /**
     * Stored as an int, unlike TerminalID and CityCode, which are strings.
     */
    private int CityID;
    private String CityCode;
    private String CityName;
    private String Spelling;
    private String ShellLogogram;
    private String Code;
    private String Terminal;
    private String AirpotSimpleName;
    private String AirportName;
    private String AirportFullName;
    private String Country;
    private String Continent;
    /**
     * Latitude and longitude travel through writeDouble and readDouble, so their full double
     * precision survives parceling.
     */
    private double Latitude;
    private double Longitude;
    private String Notes;
    /**
     * Carried as a plain int; this class attaches no meaning to its values.
     */
    private int ServiceType;

    public String getTerminalID() {
        return TerminalID;
    }

    public void setTerminalID(String TerminalID) {
        this.TerminalID = TerminalID;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int CityID) {
        this.CityID = CityID;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getSpelling() {
        return Spelling;
    }

    public void setSpelling(String Spelling) {
        this.Spelling = Spelling;
    }

    public String getShellLogogram() {
        return ShellLogogram;
    }

    public void setShellLogogram(String ShellLogogram) {
        this.ShellLogogram = ShellLogogram;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getTerminal() {
        return Terminal;
    }

    public void setTerminal(String Terminal) {
        this.Terminal = Terminal;
    }

    public String getAirpotSimpleName() {
        return AirpotSimpleName;
    }

    public void setAirpotSimpleName(String AirpotSimpleName) {
        this.AirpotSimpleName = AirpotSimpleName;
    }

    public String getAirportName() {
        return AirportName;
    }

    public void setAirportName(String AirportName) {
        this.AirportName = AirportName;
    }

    public String getAirportFullName() {
        return AirportFullName;
    }

    public void setAirportFullName(String AirportFullName) {
        this.AirportFullName = AirportFullName;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getContinent() {
        return Continent;
    }

    public void setContinent(String Continent) {
        this.Continent = Continent;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    public int getServiceType() {
        return ServiceType;
    }

    public void setServiceType(int ServiceType) {
        this.ServiceType = ServiceType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: TerminalID, CityID, twelve strings from CityCode to Continent, Latitude,
        // Longitude, Notes, ServiceType; a new field must go in at the same position here and in
        // the Parcel constructor.
        dest.writeString(this.TerminalID);
        dest.writeInt(this.CityID);
        dest.writeString(this.CityCode);
        dest.writeString(this.CityName);
        dest.writeString(this.Spelling);
        dest.writeString(this.ShellLogogram);
        dest.writeString(this.Code);
        dest.writeString(this.Terminal);
        dest.writeString(this.AirpotSimpleName);
        dest.writeString(this.AirportName);
        dest.writeString(this.AirportFullName);
        dest.writeString(this.Country);
        dest.writeString(this.Continent);
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Longitude);
        dest.writeString(this.Notes);
        dest.writeInt(this.ServiceType);
    }

    /**
     * Leaves every string null and every number zero until the setters fill them.
     */
    public AirportTerminal() {
    }

    /**
     * Reads must mirror the write order exactly: two swapped reads of the same type silently swap
     * values, while a mismatch in type shifts every later read.
     */
    protected AirportTerminal(Parcel in) {
        this.TerminalID = in.readString();
        this.CityID = in.readInt();
        this.CityCode = in.readString();
        this.CityName = in.readString();
        this.Spelling = in.readString();
        this.ShellLogogram = in.readString();
        this.Code = in.readString();
        this.Terminal = in.readString();
        this.AirpotSimpleName = in.readString();
        this.AirportName = in.readString();
        this.AirportFullName = in.readString();
        this.Country = in.readString();
        this.Continent = in.readString();
        this.Latitude = in.readDouble();
        this.Longitude = in.readDouble();
        this.Notes = in.readString();
        this.ServiceType = in.readInt();
    }

    /**
     * Android locates this through a public static field named CREATOR; renaming it or making it
     * non-static breaks unparceling.
     */
    public static final Parcelable.Creator<AirportTerminal> CREATOR = new Parcelable.Creator<AirportTerminal>() {
        @Override
        public AirportTerminal createFromParcel(Parcel source) {
            return new AirportTerminal(source);
        }

        @Override
        public AirportTerminal[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new AirportTerminal[size];
        }
    };
}
