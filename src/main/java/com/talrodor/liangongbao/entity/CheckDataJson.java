/*
 * Holds a learner's education and identity choices as code and name pairs, plus a name and a
 * certificate number, and makes them Parcelable. Objects are built either through the six-argument
 * constructor or, on the receiving side, through CREATOR and the protected Parcel constructor;
 * there is no public no-argument constructor. writeToParcel writes the six strings in declaration
 * order, and the Parcel constructor reads them in the same order.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckDataJson implements Parcelable {


    /**
     * highestEducationCode : 7
     * highestEducationName : 研究生
     * identityCode : 1
     * identityName : 企业
     * stuName :
     * certiNo :
     */


    private String highestEducationCode;
    private String highestEducationName;
    private String identityCode;
    private String identityName;
    private String stuName;
    private String certiNo;

    /**
     * Arguments are stored as given with no checks, so a null or empty value is kept and later
     * written to the Parcel unchanged.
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

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All six values are strings, so a wrong order would not fail; it would silently swap
        // values, for example putting identityCode into highestEducationName.
        dest.writeString(this.highestEducationCode);
        dest.writeString(this.highestEducationName);
        dest.writeString(this.identityCode);
        dest.writeString(this.identityName);
        dest.writeString(this.stuName);
        dest.writeString(this.certiNo);
    }

    protected CheckDataJson(Parcel in) {
        this.highestEducationCode = in.readString();
        this.highestEducationName = in.readString();
        this.identityCode = in.readString();
        this.identityName = in.readString();
        this.stuName = in.readString();
        this.certiNo = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one object, and calls newArray to size an array
     * when a list or array of these is read back.
     */
    public static final Creator<CheckDataJson> CREATOR = new Creator<CheckDataJson>() {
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
