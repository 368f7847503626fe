/*
 * Holds an edible's name and price and a concentrate's name and price as four strings mapped to
 * Gson keys. It is parcelable: writeToParcel writes the four strings in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.jaltatec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DispensaryEdiblesAndConcentrates implements Parcelable{

    @SerializedName("edible_name")
    public String edibleName;

    @SerializedName("edible_price")
    public String ediblePrice;

    @SerializedName("concentrate_name")
    public String concentrateName;

    @SerializedName("concentrate_price")
    public String concentratePrice;

    public DispensaryEdiblesAndConcentrates(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.edibleName);
        dest.writeString(this.ediblePrice);
        dest.writeString(this.concentrateName);
        dest.writeString(this.concentratePrice);
    }

    /**
     * Must read the strings in the order writeToParcel writes them: edible name, edible price,
     * concentrate name, concentrate price.
     */
    protected DispensaryEdiblesAndConcentrates(Parcel in) {
        this.edibleName = in.readString();
        this.ediblePrice = in.readString();
        this.concentrateName = in.readString();
        this.concentratePrice = in.readString();
    }

    public static final Creator<DispensaryEdiblesAndConcentrates> CREATOR = new Creator<DispensaryEdiblesAndConcentrates>() {
        @Override
        public DispensaryEdiblesAndConcentrates createFromParcel(Parcel source) {
            return new DispensaryEdiblesAndConcentrates(source);
        }

        @Override
        public DispensaryEdiblesAndConcentrates[] newArray(int size) {
            return new DispensaryEdiblesAndConcentrates[size];
        }
    };
}
