/*
 * Wraps a single int subsidy price so it can be passed between Android components, either through
 * Java serialization or as a Parcelable with a one-int parcel layout.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ConfigPriceResponse implements Serializable,Parcelable{

    /**
     * An int, so fractional amounts cannot be held.
     */
    private int SubsidyPrice;

    public int getSubsidyPrice() {
        return SubsidyPrice;
    }

    public void setSubsidyPrice(int SubsidyPrice) {
        this.SubsidyPrice = SubsidyPrice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single value written here is the only one the Parcel constructor reads; a new field
        // must be added to both in the same order.
        dest.writeInt(this.SubsidyPrice);
    }

    public ConfigPriceResponse() {
    }

    protected ConfigPriceResponse(Parcel in) {
        this.SubsidyPrice = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<ConfigPriceResponse> CREATOR = new Parcelable.Creator<ConfigPriceResponse>() {
        @Override
        public ConfigPriceResponse createFromParcel(Parcel source) {
            return new ConfigPriceResponse(source);
        }

        @Override
        public ConfigPriceResponse[] newArray(int size) {
            return new ConfigPriceResponse[size];
        }
    };
}
