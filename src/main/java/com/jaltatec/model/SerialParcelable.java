package com.jaltatec.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Array;

/**
 * Base of model classes that travel both as Serializable and as Parcelable: the parcel carries
 * the serialized object. Each subclass declares CREATOR = creator(ItsClass.class).
 */
public abstract class SerialParcelable implements Parcelable, Serializable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    @SuppressWarnings("unchecked")
    static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return type.cast(source.readSerializable());
            }

            @Override
            public T[] newArray(int size) {
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
