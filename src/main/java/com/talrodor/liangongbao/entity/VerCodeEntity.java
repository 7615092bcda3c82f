/*
 * Holds a verification code reply (an expiry time, an image path and a bizCode) and implements
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the int first, then the
 * two strings, and the Parcel constructor reads them in that same order.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VerCodeEntity implements Parcelable {

    /**
     * expiresTime : 1800
     * verificationImagePath
     * bizCode : dd69c3e248d74610a9576fc98b9b0358
     */

    private int expiresTime;
    private String verificationImagePath;
    private String bizCode;

    /**
     * Returns the stored expiry time. It is 0 if the time was never set.
     */
    public int getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(int expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getVerificationImagePath() {
        return verificationImagePath;
    }

    public void setVerificationImagePath(String verificationImagePath) {
        this.verificationImagePath = verificationImagePath;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, string must match the Parcel constructor. Reads are purely
        // positional, so swapping an int and a string read would corrupt every value after it.
        dest.writeInt(this.expiresTime);
        dest.writeString(this.verificationImagePath);
        dest.writeString(this.bizCode);
    }

    public VerCodeEntity() {
    }

    protected VerCodeEntity(Parcel in) {
        this.expiresTime = in.readInt();
        this.verificationImagePath = in.readString();
        this.bizCode = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<VerCodeEntity> CREATOR = new Creator<VerCodeEntity>() {
        @Override
        public VerCodeEntity createFromParcel(Parcel source) {
            return new VerCodeEntity(source);
        }

        @Override
        public VerCodeEntity[] newArray(int size) {
            return new VerCodeEntity[size];
        }
    };
}
