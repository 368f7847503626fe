/*
 * Holds one review: the person's name, the review date string, the text and the rating, all as
 * strings. It is Parcelable and Serializable, and the parcel stores the four strings in
 * declaration order.
 */
package com.jaltatec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Review implements Parcelable, Serializable {

    @SerializedName("person_name")
    public String personName;

    @SerializedName("review_on")
    public String reviewOn;

    public String review;

    public String rating;

    public Review(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.personName);
        dest.writeString(this.reviewOn);
        dest.writeString(this.review);
        dest.writeString(this.rating);
    }

    /**
     * Reads in the same order writeToParcel writes: name, date, text, rating.
     */
    protected Review(Parcel in) {
        this.personName = in.readString();
        this.reviewOn = in.readString();
        this.review = in.readString();
        this.rating = in.readString();
    }

    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel source) {
            return new Review(source);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };
}
