/*
 * A key and description pair, made Parcelable so it can pass between Android components.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonType implements Parcelable {
    public int key;
    public String desc;

    /**
     * The only constructor takes a Parcel; it reads key and then desc, matching writeToParcel.
     */
    protected PersonType(Parcel in) {
        key = in.readInt();
        desc = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the string second; reordering only one side breaks decoding.
        dest.writeInt(key);
        dest.writeString(desc);
    }
}
