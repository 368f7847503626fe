/*
 * Holds one dispensary's listing data as strings mapped to Gson keys, plus a list of WorkingHours.
 * It can be passed between components as a Parcelable or a Serializable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, because a parcel stores values
 * by position, not by name. Identity for equals and hashing comes from id alone.
 */
package com.jaltatec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class Dispensary implements Parcelable, Serializable {

    /**
     * Filter indexes 0 to 4, numbered in the same order as the five price fields below.
     */
    public static final int FILTER_1_GM = 0;
    public static final int FILTER_1_8_OZ = 1;
    public static final int FILTER_1_4_OZ = 2;
    public static final int FILTER_1_2_OZ = 3;
    public static final int FILTER_1_OZ = 4;
    /**
     * Two-letter type codes, followed by the labels for the store categories.
     */
    public static final String TYPE_DISPENSARY = "DI";
    public static final String TYPE_DELIVERY = "DE";
    public static final String TYPE_STORE_DELIVERIES = "Deliveries";
    public static final String TYPE_STORE_DISPENSARIES = "Dispensaries";
    public static final String TYPE_STORE_OPEN_NOW = "Open Now";
    public static final String TYPE_STORE_MEDICAL = "Medical";
    public static final String TYPE_STORE_RECREATIONAL = "Recreational";
    public static final String TYPE_STORE_MEDICAL_RECREATIONAL = "Recreational/Medical";
    @SerializedName("disp_id")
    public String id;
    @SerializedName("disp_name")
    public String name;
    @SerializedName("disp_phone")
    public String phone;
    @SerializedName("disp_city")
    public String city;
    @SerializedName("disp_state")
    public String state;
    @SerializedName("disp_latitude")
    public String latitude;
    @SerializedName("disp_longitude")
    public String longitude;
    @SerializedName("disp_url")
    public String url;
    @SerializedName("disp_type")
    public String type;
    @SerializedName("disp_store_type")
    public String storeType;
    @SerializedName("disp_image")
    public String image;
    @SerializedName("disp_total_reviews")
    public String totalReviews;
    @SerializedName("disp_rating")
    public String ratings;
    @SerializedName("disp_price_1_gm")
    public String price1Gm;
    @SerializedName("disp_price_1/8_oz")
    public String price18oz;
    @SerializedName("disp_price_1/4_oz")
    public String price14oz;
    @SerializedName("disp_price_1/2_oz")
    public String price12oz;
    @SerializedName("disp_price_1_oz")
    public String price1oz;
    @SerializedName("working_hours")
    public ArrayList<WorkingHours> workingHours;

    public Dispensary() {
    }

    /**
     * Two dispensaries are equal when their ids match, whatever the other fields hold. Objects of
     * any other type never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Dispensary) {
            Dispensary dispensary = ((Dispensary) o);
            return id.equals(dispensary.id);
        }
        return false;
    }

    /**
     * From id alone, as equals is.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeString(this.storeType);
        dest.writeString(this.image);
        dest.writeString(this.totalReviews);
        dest.writeString(this.ratings);
        dest.writeString(this.price1Gm);
        dest.writeString(this.price18oz);
        dest.writeString(this.price14oz);
        dest.writeString(this.price12oz);
        dest.writeString(this.price1oz);
        // A null list is written as a length of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.workingHours);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. A new field must be added at
     * the same position in both methods.
     */
    protected Dispensary(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.url = in.readString();
        this.type = in.readString();
        this.storeType = in.readString();
        this.image = in.readString();
        this.totalReviews = in.readString();
        this.ratings = in.readString();
        this.price1Gm = in.readString();
        this.price18oz = in.readString();
        this.price14oz = in.readString();
        this.price12oz = in.readString();
        this.price1oz = in.readString();
        this.workingHours = in.createTypedArrayList(WorkingHours.CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a parcel. newArray only allocates an empty
     * array.
     */
    public static final Creator<Dispensary> CREATOR = new Creator<Dispensary>() {
        @Override
        public Dispensary createFromParcel(Parcel source) {
            return new Dispensary(source);
        }

        @Override
        public Dispensary[] newArray(int size) {
            return new Dispensary[size];
        }
    };
}
