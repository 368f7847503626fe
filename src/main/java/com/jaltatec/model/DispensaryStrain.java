/*
 * Holds one strain's name, THC value, label, five prices, parent strain id and parent strain name,
 * all as strings mapped to Gson keys, plus an int color. It is both Parcelable and Serializable.
 * The parcel holds the ten strings in declaration order followed by the color, and the private
 * Parcel constructor reads them back in the same order.
 */
package com.jaltatec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DispensaryStrain implements Parcelable, Serializable {

    @SerializedName("strain_name")
    public String strainName;

    @SerializedName("strain_thc")
    public String strainThc;

    @SerializedName("strain_label")
    public String strainLabel;

    @SerializedName("strain_price_1_gm")
    public String strainPrice1gm;

    @SerializedName("strain_price_1/8_oz")
    public String strainPrice18oz;

    @SerializedName("strain_price_1/4_oz")
    public String strainPrice14oz;

    @SerializedName("strain_price_1/2_oz")
    public String strainPrice12oz;

    @SerializedName("strain_price_1_oz")
    public String strainPrice1oz;

    @SerializedName("parent_strain_id")
    public String parentStrainId;

    @SerializedName("parent_strain_name")
    public String parentStrainName;

    public int color;

    public DispensaryStrain(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.strainName);
        dest.writeString(this.strainThc);
        dest.writeString(this.strainLabel);
        dest.writeString(this.strainPrice1gm);
        dest.writeString(this.strainPrice18oz);
        dest.writeString(this.strainPrice14oz);
        dest.writeString(this.strainPrice12oz);
        dest.writeString(this.strainPrice1oz);
        dest.writeString(this.parentStrainId);
        dest.writeString(this.parentStrainName);
        dest.writeInt(this.color);
    }

    /**
     * Private, so parcels become instances only through CREATOR.
     */
    private DispensaryStrain(Parcel in) {
        this.strainName = in.readString();
        this.strainThc = in.readString();
        this.strainLabel = in.readString();
        this.strainPrice1gm = in.readString();
        this.strainPrice18oz = in.readString();
        this.strainPrice14oz = in.readString();
        this.strainPrice12oz = in.readString();
        this.strainPrice1oz = in.readString();
        this.parentStrainId = in.readString();
        this.parentStrainName = in.readString();
        this.color = in.readInt();
    }

    public static final Creator<DispensaryStrain> CREATOR = new Creator<DispensaryStrain>() {
        @Override
        public DispensaryStrain createFromParcel(Parcel source) {
            return new DispensaryStrain(source);
        }

        @Override
        public DispensaryStrain[] newArray(int size) {
            return new DispensaryStrain[size];
        }
    };
}
