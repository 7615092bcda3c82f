/*
 * Carries a department id, personnel type and department employee id as a Parcelable, so they can
 * be passed into another Android component.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinCompanyActivityEntity implements Parcelable {
    /**
     * 企业编号
     */
    public String deptId;
    public String personnelType;
    public String deptEmpId;


    /**
     * There is no no-argument constructor, so every instance is built from a Parcel.
     */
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in the order the constructor reads them; changing one side alone
        // shifts every value.
        dest.writeString(deptId);
        dest.writeString(personnelType);
        dest.writeString(deptEmpId);
    }
}
