/*
 * Packs a batch of playback log entries under a type code and an id, and parcels the whole batch.
 * Each entry holds a play type, class and detail identifiers, start and end times as text, and
 * start and end points. The outer writeToParcel writes type, then id, then the logs list through
 * writeList, which stores each LogsBean as a Parcelable. The outer Parcel constructor reads type
 * and id back, then fills a new ArrayList with readList using LogsBean's class loader, which
 * rebuilds each entry through LogsBean.CREATOR.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LiveLogEntity implements Parcelable {
    /**
     * type : 0
     * id :
     * logs : [{"playType":1,"classStuId":"string","stuHourDetailId":"string","playStartTime":"2022-06-27 09:30:00","playEndTime":"2022-06-27 10:30:00","playStartPoint":0,"playEndPoint":0}]
     */

    private int type;
    private String id;
    /**
     * After unparcelling, logs is the list the constructor created, so it is non-null even when
     * the sent list was null; on a fresh instance it stays null until setLogs.
     */
    private List<LogsBean> logs;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /**
     * One log entry. playStartTime and playEndTime are kept as text in the sample's date-time
     * layout and are not parsed, while the start and end points are ints.
     */
    public static class LogsBean implements Parcelable{
        /**
         * playType : 1
         * classStuId : string
         * stuHourDetailId : string
         * playStartTime : 2022-06-27 09:30:00
         * playEndTime : 2022-06-27 10:30:00
         * playStartPoint : 0
         * playEndPoint : 0
         */

        private int playType;
        private String classStuId;
        private String stuHourDetailId;
        private String playStartTime;
        private String playEndTime;
        private int playStartPoint;
        private int playEndPoint;

        public int getPlayType() {
            return playType;
        }

        public void setPlayType(int playType) {
            this.playType = playType;
        }

        public String getClassStuId() {
            return classStuId;
        }

        public void setClassStuId(String classStuId) {
            this.classStuId = classStuId;
        }

        public String getStuHourDetailId() {
            return stuHourDetailId;
        }

        public void setStuHourDetailId(String stuHourDetailId) {
            this.stuHourDetailId = stuHourDetailId;
        }

        public String getPlayStartTime() {
            return playStartTime;
        }

        public void setPlayStartTime(String playStartTime) {
            this.playStartTime = playStartTime;
        }

        public String getPlayEndTime() {
            return playEndTime;
        }

        public void setPlayEndTime(String playEndTime) {
            this.playEndTime = playEndTime;
        }

        public int getPlayStartPoint() {
            return playStartPoint;
        }

        public void setPlayStartPoint(int playStartPoint) {
            this.playStartPoint = playStartPoint;
        }

        public int getPlayEndPoint() {
            return playEndPoint;
        }

        public void setPlayEndPoint(int playEndPoint) {
            this.playEndPoint = playEndPoint;
        }

        /**
         * Lets entries be built through the setters before parcelling.
         */
        public LogsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.playType);
            dest.writeString(this.classStuId);
            dest.writeString(this.stuHourDetailId);
            dest.writeString(this.playStartTime);
            dest.writeString(this.playEndTime);
            dest.writeInt(this.playStartPoint);
            dest.writeInt(this.playEndPoint);
        }

        protected LogsBean(Parcel in) {
            this.playType = in.readInt();
            this.classStuId = in.readString();
            this.stuHourDetailId = in.readString();
            this.playStartTime = in.readString();
            this.playEndTime = in.readString();
            this.playStartPoint = in.readInt();
            this.playEndPoint = in.readInt();
        }

        /**
         * readList finds this field through the class loader to rebuild each entry.
         */
        public static final Creator<LogsBean> CREATOR = new Creator<LogsBean>() {
            @Override
            public LogsBean createFromParcel(Parcel source) {
                return new LogsBean(source);
            }

            @Override
            public LogsBean[] newArray(int size) {
                return new LogsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.id);
        // The list goes last; writeList stores its size and, for each element, a type tag and
        // class name, which is why the reader needs a class loader.
        dest.writeList(this.logs);
    }

    public LiveLogEntity() {
    }

    protected LiveLogEntity(Parcel in) {
        this.type = in.readInt();
        this.id = in.readString();
        // The list is created first because readList appends into an existing list rather than
        // returning one.
        this.logs = new ArrayList<LogsBean>();
        in.readList(this.logs, LogsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveLogEntity> CREATOR = new Parcelable.Creator<LiveLogEntity>() {
        @Override
        public LiveLogEntity createFromParcel(Parcel source) {
            return new LiveLogEntity(source);
        }

        @Override
        public LiveLogEntity[] newArray(int size) {
            return new LiveLogEntity[size];
        }
    };
}
