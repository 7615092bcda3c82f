/*
 * Holds one area's code and name as a Parcelable value so it can be passed in a Bundle or Intent.
 * writeToParcel writes areaCode and then areaName, and the Parcel constructor reads them back in
 * that same order. CREATOR hands Android that constructor, so a field added on one side must be
 * added at the same position on the other.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaEntity implements Parcelable {


    /**
     * areaCode : 660000
     * areaName : 新疆
     */



    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.areaName);
    }

    public AreaEntity() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; swapping the two reads would
     * put the name into the code without any error.
     */
    protected AreaEntity(Parcel in) {
        this.areaCode = in.readString();
        this.areaName = in.readString();
    }

    public static final Creator<AreaEntity> CREATOR = new Creator<AreaEntity>() {
        @Override
        public AreaEntity createFromParcel(Parcel source) {
            return new AreaEntity(source);
        }

        @Override
        public AreaEntity[] newArray(int size) {
            return new AreaEntity[size];
        }
    };
}
