/*
 * Pairs a strain id with a strain name as strings mapped to Gson keys. It is Parcelable and
 * Serializable, and the parcel holds the id first, then the name.
 */
package com.jaltatec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StrainLineage implements Parcelable, Serializable {

    @SerializedName("strain_id")
    public String strainId;

    @SerializedName("strain_name")
    public String strainName;

    public StrainLineage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.strainId);
        dest.writeString(this.strainName);
    }

    /**
     * Must read the id before the name to match writeToParcel.
     */
    protected StrainLineage(Parcel in) {
        this.strainId = in.readString();
        this.strainName = in.readString();
    }

    public static final Creator<StrainLineage> CREATOR = new Creator<StrainLineage>() {
        @Override
        public StrainLineage createFromParcel(Parcel source) {
            return new StrainLineage(source);
        }

        @Override
        public StrainLineage[] newArray(int size) {
            return new StrainLineage[size];
        }
    };
}
