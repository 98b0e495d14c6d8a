/*
 * Describes one car type: an id, a display name, a cover string, a seat count and a sort value.
 * Instances can move between Android components through Java serialization or as a Parcelable. The
 * parcel layout is positional, three strings followed by two ints, so writeToParcel and the Parcel
 * constructor must stay in step; CREATOR rebuilds objects from a Parcel.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CarTypeResponse implements Serializable, Parcelable {

    private String CarTypeId;
    private String CarTypeName;
    private String CarTypeCover;
    /**
     * Seat count as an int; no range check is applied, so zero or negative values are kept as
     * given.
     */
    private int NumberOfSeats;
    /**
     * Only stored here; this class does no ordering by it.
     */
    private int CarTypeSort;

    public String getCarTypeId() {
        return CarTypeId;
    }

    public void setCarTypeId(String CarTypeId) {
        this.CarTypeId = CarTypeId;
    }

    public String getCarTypeName() {
        return CarTypeName;
    }

    public void setCarTypeName(String CarTypeName) {
        this.CarTypeName = CarTypeName;
    }

    public String getCarTypeCover() {
        return CarTypeCover;
    }

    public void setCarTypeCover(String CarTypeCover) {
        this.CarTypeCover = CarTypeCover;
    }

    public int getNumberOfSeats() {
        return NumberOfSeats;
    }

    public void setNumberOfSeats(int NumberOfSeats) {
        this.NumberOfSeats = NumberOfSeats;
    }

    public int getCarTypeSort() {
        return CarTypeSort;
    }

    public void setCarTypeSort(int CarTypeSort) {
        this.CarTypeSort = CarTypeSort;
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is CarTypeId, CarTypeName, CarTypeCover, NumberOfSeats, CarTypeSort; any added
        // field needs the same slot in the reading constructor.
        dest.writeString(this.CarTypeId);
        dest.writeString(this.CarTypeName);
        dest.writeString(this.CarTypeCover);
        dest.writeInt(this.NumberOfSeats);
        dest.writeInt(this.CarTypeSort);
    }

    public CarTypeResponse() {
    }

    /**
     * Reads the three strings and two ints back in the same order they were written; a change in
     * order would attach values to the wrong fields.
     */
    protected CarTypeResponse(Parcel in) {
        this.CarTypeId = in.readString();
        this.CarTypeName = in.readString();
        this.CarTypeCover = in.readString();
        this.NumberOfSeats = in.readInt();
        this.CarTypeSort = in.readInt();
    }

    /**
     * Android finds this through a public static field named CREATOR when unparceling.
     */
    public static final Parcelable.Creator<CarTypeResponse> CREATOR = new Parcelable.Creator<CarTypeResponse>() {
        @Override
        public CarTypeResponse createFromParcel(Parcel source) {
            return new CarTypeResponse(source);
        }

        @Override
        public CarTypeResponse[] newArray(int size) {
            return new CarTypeResponse[size];
        }
    };
}
