/*
 * Holds a status string, a time zone ID and a time zone name, and is parcelable. The three strings
 * are written in that order, and the Parcel constructor reads them back in the same order.
 */
package com.jaltatec.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleTimeZone implements Parcelable {
    /**
     * Status value to compare status against; equals on this constant avoids a null receiver.
     */
    public static final String OK = "OK";
    public String status;
    public String timeZoneId;
    public String timeZoneName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.timeZoneId);
        dest.writeString(this.timeZoneName);
    }

    /**
     * Leaves all three fields null until they are assigned.
     */
    public GoogleTimeZone() {
    }

    protected GoogleTimeZone(Parcel in) {
        this.status = in.readString();
        this.timeZoneId = in.readString();
        this.timeZoneName = in.readString();
    }

    public static final Parcelable.Creator<GoogleTimeZone> CREATOR = new Parcelable.Creator<GoogleTimeZone>() {
        @Override
        public GoogleTimeZone createFromParcel(Parcel source) {
            return new GoogleTimeZone(source);
        }

        @Override
        public GoogleTimeZone[] newArray(int size) {
            return new GoogleTimeZone[size];
        }
    };
}
