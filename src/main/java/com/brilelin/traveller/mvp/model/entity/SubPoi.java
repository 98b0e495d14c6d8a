/*
 * Carries a sub-point's name and coordinate between Android components through a Parcel.
 * writeToParcel writes the name and then the point, and CREATOR reads them back in that same order
 * into a new instance, so the two methods must change together.
 */
package com.brilelin.traveller.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class SubPoi implements Parcelable {

    private String SubName;
    private LatLonPoint LatLonPoint;

    public String getSubName() {
        return SubName;
    }

    public LatLonPoint getLatLonPoint() {
        return LatLonPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(SubName);
        parcel.writeParcelable(LatLonPoint, flags);
    }

    /**
     * The fields are set directly because the class only has getters and no setters. Reads must
     * follow the write order, or the string and the point would be misread.
     */
    public static final Creator<SubPoi> CREATOR = new Creator<SubPoi>() {
        @Override
        public SubPoi createFromParcel(Parcel in) {
            SubPoi subPoi = new SubPoi();
            subPoi.SubName = in.readString();
            // Passing LatLonPoint's class loader lets readParcelable find that type's CREATOR. A
            // null point that was written comes back as null.
            subPoi.LatLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
            return subPoi;
        }

        @Override
        public SubPoi[] newArray(int size) {
            return new SubPoi[size];
        }
    };
}
