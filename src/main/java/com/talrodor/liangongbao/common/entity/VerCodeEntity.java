/*
 * Small Parcelable record of an int expiry value, an image path string and a business code string,
 * with getters and setters. The Parcel constructor reads the three values in the same order
 * writeToParcel writes them, and CREATOR uses that constructor to rebuild instances.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VerCodeEntity implements Parcelable {
    private int expiresTime;
    private String verificationImagePath;
    private String bizCode;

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, string must match the protected constructor; swapping any two
        // breaks decoding of every value after them.
        dest.writeInt(this.expiresTime);
        dest.writeString(this.verificationImagePath);
        dest.writeString(this.bizCode);
    }

    /**
     * Leaves expiresTime at 0 and both strings null until the setters run.
     */
    public VerCodeEntity() {
    }

    protected VerCodeEntity(Parcel in) {
        this.expiresTime = in.readInt();
        this.verificationImagePath = in.readString();
        this.bizCode = in.readString();
    }

    public static final Parcelable.Creator<VerCodeEntity> CREATOR = new Parcelable.Creator<VerCodeEntity>() {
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
