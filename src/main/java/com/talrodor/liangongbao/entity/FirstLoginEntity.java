/*
 * Holds three login-related boolean flags and carries them between Android components as a
 * Parcelable, packing each flag into one byte. writeToParcel and the Parcel constructor must use
 * the same order: firstLogin, isFaceCheck, isDetectLive.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 是否首次登录
 */
public class FirstLoginEntity implements Parcelable {

    private boolean firstLogin;
    private boolean isFaceCheck; //马上考试 是否人脸识别打开
    private boolean isDetectLive;


    public boolean isDetectLive() {
        return isDetectLive;
    }

    public void setDetectLive(boolean detectLive) {
        isDetectLive = detectLive;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean isIsFaceCheck() {
        return isFaceCheck;
    }

    public void setIsFaceCheck(boolean faceCheck) {
        isFaceCheck = faceCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as byte 1 for true and 0 for false. A Parcel holds values by
        // position, not by name, so this order must match the reads in the constructor.
        dest.writeByte(this.firstLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFaceCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDetectLive ? (byte) 1 : (byte) 0);
    }

    public FirstLoginEntity() {
    }

    protected FirstLoginEntity(Parcel in) {
        // Any nonzero byte reads as true, so a written 1 restores true and a written 0 restores
        // false.
        this.firstLogin = in.readByte() != 0;
        this.isFaceCheck = in.readByte() != 0;
        this.isDetectLive = in.readByte() != 0;
    }

    /**
     * Android unparcels through this public static field, looked up by name. createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<FirstLoginEntity> CREATOR = new Parcelable.Creator<FirstLoginEntity>() {
        @Override
        public FirstLoginEntity createFromParcel(Parcel source) {
            return new FirstLoginEntity(source);
        }

        @Override
        public FirstLoginEntity[] newArray(int size) {
            return new FirstLoginEntity[size];
        }
    };
}
