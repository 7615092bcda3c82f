/*
 * Holds three login flags, for first login, face check and live detection, and makes them
 * Parcelable so they can pass between Android components.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstLoginEntity implements Parcelable {

    /**
     * firstLogin : false
     * isFaceCheck : false
     * isDetectLive : true
     */

    private boolean firstLogin;
    private boolean isFaceCheck;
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

    /**
     * Accessor names follow the field name literally, giving isIsFaceCheck and setIsFaceCheck,
     * unlike isDetectLive and setDetectLive.
     */
    public boolean isIsFaceCheck() {
        return isFaceCheck;
    }

    public void setIsFaceCheck(boolean isFaceCheck) {
        this.isFaceCheck = isFaceCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, in a fixed order that
        // the Parcel constructor relies on.
        dest.writeByte(this.firstLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFaceCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDetectLive ? (byte) 1 : (byte) 0);
    }

    public FirstLoginEntity() {
    }

    protected FirstLoginEntity(Parcel in) {
        // Any nonzero byte reads as true; the reads must mirror writeToParcel: firstLogin, then
        // isFaceCheck, then isDetectLive.
        this.firstLogin = in.readByte() != 0;
        this.isFaceCheck = in.readByte() != 0;
        this.isDetectLive = in.readByte() != 0;
    }

    /**
     * The framework uses this Creator to rebuild instances and arrays from a Parcel.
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
