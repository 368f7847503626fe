/*
 * Holds one entry of hours: an int id, a day string, and open and close time strings. It is
 * Parcelable and Serializable. Dispensary writes lists of these with writeTypedList and rebuilds
 * them through CREATOR. The Parcel constructor reads the int first and then the three strings,
 * matching the order writeToParcel uses.
 */
package com.jaltatec.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class WorkingHours implements Parcelable, Serializable {
    public int id;
    public String day;
    public String open_time;
    public String close_time;

    protected WorkingHours(Parcel in) {
        id = in.readInt();
        day = in.readString();
        open_time = in.readString();
        close_time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(day);
        dest.writeString(open_time);
        dest.writeString(close_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Dispensary's Parcel constructor passes this to createTypedArrayList to rebuild its
     * workingHours list.
     */
    public static final Creator<WorkingHours> CREATOR = new Creator<WorkingHours>() {
        @Override
        public WorkingHours createFromParcel(Parcel in) {
            return new WorkingHours(in);
        }

        @Override
        public WorkingHours[] newArray(int size) {
            return new WorkingHours[size];
        }
    };
}
