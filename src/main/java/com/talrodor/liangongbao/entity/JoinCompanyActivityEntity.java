/*
 * Carries three strings, deptId, personnelType and deptEmpId, between Android components as a
 * Parcelable. The only constructor reads from a Parcel, so instances are built through CREATOR.
 * writeToParcel writes the fields in the same order the constructor reads them, and that order
 * must stay aligned.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinCompanyActivityEntity implements Parcelable {

    public String deptId;
    public String personnelType;
    public String deptEmpId;

    protected JoinCompanyActivityEntity(Parcel in) {
        deptId = in.readString();
        personnelType = in.readString();
        deptEmpId = in.readString();
    }

    public static final Creator<JoinCompanyActivityEntity> CREATOR = new Creator<JoinCompanyActivityEntity>() {
        @Override
        public JoinCompanyActivityEntity createFromParcel(Parcel in) {
            return new JoinCompanyActivityEntity(in);
        }

        @Override
        public JoinCompanyActivityEntity[] newArray(int size) {
            return new JoinCompanyActivityEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString keep a null field as null across the round trip.
        dest.writeString(deptId);
        dest.writeString(personnelType);
        dest.writeString(deptEmpId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
