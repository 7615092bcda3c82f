/*
 * Holds three strings: a live student id, an addition value and a second hours-detail id, each
 * read and written through plain getters and setters. writeToParcel and the protected Parcel
 * constructor both use the order liveStuId, addition, stuHoursDetail2Id, and CREATOR joins the two
 * so an instance can be passed between Android components.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StartLiveWatchEntity implements Parcelable {
    private String liveStuId;
    private String addition;
    private String stuHoursDetail2Id;

    public String getLiveStuId() {
        return liveStuId;
    }

    public void setLiveStuId(String liveStuId) {
        this.liveStuId = liveStuId;
    }

    public String getAddition() {
        return addition;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public String getStuHoursDetail2Id() {
        return stuHoursDetail2Id;
    }

    public void setStuHoursDetail2Id(String stuHoursDetail2Id) {
        this.stuHoursDetail2Id = stuHoursDetail2Id;
    }

    /**
     * createFromParcel builds through the Parcel constructor; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<StartLiveWatchEntity> CREATOR = new Creator<StartLiveWatchEntity>() {
        @Override
        public StartLiveWatchEntity createFromParcel(Parcel source) {
            return new StartLiveWatchEntity(source);
        }

        @Override
        public StartLiveWatchEntity[] newArray(int size) {
            return new StartLiveWatchEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.liveStuId);
        dest.writeString(this.addition);
        dest.writeString(this.stuHoursDetail2Id);
    }

    public StartLiveWatchEntity() {
    }

    /**
     * Protected, so subclasses can call it too; the reads must stay in write order, or values end
     * up in the wrong fields.
     */
    protected StartLiveWatchEntity(Parcel in) {
        this.liveStuId = in.readString();
        this.addition = in.readString();
        this.stuHoursDetail2Id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
