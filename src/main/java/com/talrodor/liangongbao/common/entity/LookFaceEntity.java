/*
 * Wraps a single latest image URL as a Parcelable so it can be handed between Android components.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LookFaceEntity implements Parcelable {

    /**
     * latestImgUrl :
     */

    private String latestImgUrl;

    public String getLatestImgUrl() {
        return latestImgUrl;
    }

    public void setLatestImgUrl(String latestImgUrl) {
        this.latestImgUrl = latestImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field is one string; the Parcel constructor reads it back, and a null URL stays
        // null.
        dest.writeString(this.latestImgUrl);
    }

    public LookFaceEntity() {
    }

    protected LookFaceEntity(Parcel in) {
        this.latestImgUrl = in.readString();
    }

    /**
     * The framework uses this Creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<LookFaceEntity> CREATOR = new Parcelable.Creator<LookFaceEntity>() {
        @Override
        public LookFaceEntity createFromParcel(Parcel source) {
            return new LookFaceEntity(source);
        }

        @Override
        public LookFaceEntity[] newArray(int size) {
            return new LookFaceEntity[size];
        }
    };
}
