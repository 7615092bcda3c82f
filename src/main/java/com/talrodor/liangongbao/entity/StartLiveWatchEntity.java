/*
 * Holds three strings (liveStuId, addition and stuHoursDetail2Id) with plain getters and setters,
 * and implements Parcelable so an instance can be put into an Intent or Bundle. writeToParcel and
 * the Parcel constructor handle the fields in one fixed order. CREATOR rebuilds instances through
 * that constructor.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StartLiveWatchEntity implements Parcelable {

    /**
     * liveStuId : bcef440dd16b41c1be053177c9cd273a
     * addition : 开始观看直播记录保存成功
     */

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position, not by name. The Parcel constructor reads these three
        // strings back in this same order. A new field must go at the same place on both sides, or
        // later values land in the wrong fields.
        dest.writeString(this.liveStuId);
        dest.writeString(this.addition);
        dest.writeString(this.stuHoursDetail2Id);
    }

    public StartLiveWatchEntity() {
    }

    protected StartLiveWatchEntity(Parcel in) {
        this.liveStuId = in.readString();
        this.addition = in.readString();
        this.stuHoursDetail2Id = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances. newArray only allocates an
     * array of nulls of the given size.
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
}
