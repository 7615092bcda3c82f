/*
 * Holds a person's education and identity codes with their names, plus a student name and
 * certificate number, and can be passed between Android components as a Parcelable. All six fields
 * are strings. writeToParcel and the Parcel constructor list them in the same order, which the
 * positional Parcel format requires, and CREATOR builds instances from a Parcel through that
 * constructor.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckDataJson implements Parcelable {
    private String highestEducationCode;
    private String highestEducationName;
    private String identityCode;
    private String identityName;
    private String stuName;
    private String certiNo;

    /**
     * Takes every field at once; there is no constructor without arguments, so instances come from
     * this one or from a Parcel.
     */
    public CheckDataJson(String highestEducationCode, String highestEducationName, String identityCode, String identityName, String stuName, String certiNo) {
        this.highestEducationCode = highestEducationCode;
        this.highestEducationName = highestEducationName;
        this.identityCode = identityCode;
        this.identityName = identityName;
        this.stuName = stuName;
        this.certiNo = certiNo;
    }

    public String getHighestEducationCode() {
        return highestEducationCode;
    }

    public void setHighestEducationCode(String highestEducationCode) {
        this.highestEducationCode = highestEducationCode;
    }

    public String getHighestEducationName() {
        return highestEducationName;
    }

    public void setHighestEducationName(String highestEducationName) {
        this.highestEducationName = highestEducationName;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getCertiNo() {
        return certiNo;
    }

    public void setCertiNo(String certiNo) {
        this.certiNo = certiNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is education code and name, identity code and name, student name, certificate
        // number; writeString accepts null and readString returns it as null.
        dest.writeString(this.highestEducationCode);
        dest.writeString(this.highestEducationName);
        dest.writeString(this.identityCode);
        dest.writeString(this.identityName);
        dest.writeString(this.stuName);
        dest.writeString(this.certiNo);
    }

    /**
     * Must mirror the order of writeToParcel exactly; reordering either side swaps values between
     * fields without any error.
     */
    protected CheckDataJson(Parcel in) {
        this.highestEducationCode = in.readString();
        this.highestEducationName = in.readString();
        this.identityCode = in.readString();
        this.identityName = in.readString();
        this.stuName = in.readString();
        this.certiNo = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR field to rebuild objects of this
     * class.
     */
    public static final Parcelable.Creator<CheckDataJson> CREATOR = new Parcelable.Creator<CheckDataJson>() {
        @Override
        public CheckDataJson createFromParcel(Parcel source) {
            return new CheckDataJson(source);
        }

        @Override
        public CheckDataJson[] newArray(int size) {
            return new CheckDataJson[size];
        }
    };
}
