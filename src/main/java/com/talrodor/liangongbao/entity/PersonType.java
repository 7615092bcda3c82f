/*
 * A key and description pair that moves between Android components as a Parcelable. It can only be
 * built from a Parcel.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonType implements Parcelable {
    public int key;
    public String desc;

    /**
     * Reads key, then desc, the same order writeToParcel writes them in. Swapping either side
     * would misread the stream.
     */
    protected PersonType(Parcel in) {
        key = in.readInt();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonType> CREATOR = new Creator<PersonType>() {
        @Override
        public PersonType createFromParcel(Parcel in) {
            return new PersonType(in);
        }

        @Override
        public PersonType[] newArray(int size) {
            return new PersonType[size];
        }
    };
}
