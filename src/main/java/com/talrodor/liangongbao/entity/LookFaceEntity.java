/*
 * Holds a single field, the latest face image URL, and parcels it as one string. writeToParcel and
 * the Parcel constructor touch only that field, and CREATOR sends unparcelling to the constructor.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LookFaceEntity  implements Parcelable {
    /**
     * latestImgUrl : string
     */
    private String latestImgUrl;

    public String getLatestImgUrl() {
        return latestImgUrl;
    }

    public void setLatestImgUrl(String latestImgUrl) {
        this.latestImgUrl = latestImgUrl;
    }

    public LookFaceEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.latestImgUrl);
    }

    protected LookFaceEntity(Parcel in) {
        // A null URL written by writeString reads back as null.
        this.latestImgUrl = in.readString();
    }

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
