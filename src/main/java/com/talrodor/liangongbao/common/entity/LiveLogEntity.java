/*
 * Bundles a list of playback log entries under a type and id, and makes both the batch and each
 * entry Parcelable so logs can move between Android components. Each log records a play type,
 * class-student and study-hour detail ids, start and end time strings, and start and end points.
 * Writing and reading follow the same fixed field order at both the outer and the nested level.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LiveLogEntity implements Parcelable {

    /**
     * type : 1
     * id : 11
     * logs : [{"playType":1,"classStuId":"2723521198855987200","stuHourDetailId":"2602631846973894912","playStartTime":"2022-11-30 16:35:34","playEndTime":"2022-11-30 16:35:37","playStartPoint":0,"playEndPoint":20}]
     */

    private int type;
    private String id;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type, id, then the log list; the Parcel constructor reads them back in exactly
        // that order.
        dest.writeInt(this.type);
        dest.writeString(this.id);
        // writeList stores each entry through writeValue, which for a Parcelable records its class
        // name before its fields, so readList can find the right CREATOR.
        dest.writeList(this.logs);
    }

    public LiveLogEntity() {
    }

    protected LiveLogEntity(Parcel in) {
        this.type = in.readInt();
        this.id = in.readString();
        // A fresh ArrayList is created before readList fills it, so after a round trip logs is
        // never null: a null list written here comes back empty.
        this.logs = new ArrayList<>();
        // The LogsBean class loader lets readList resolve each entry's recorded class name to
        // LogsBean and its CREATOR.
        in.readList(this.logs, LogsBean.class.getClassLoader());
    }

    /**
     * The framework calls this Creator to rebuild a batch from a Parcel or to allocate arrays of
     * it.
     */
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

    /**
     * One playback record, such as the sample's play points 0 to 20 paired with start and end time
     * strings.
     */
    public static class LogsBean implements Parcelable {
        /**
         * playType : 1
         * classStuId : 2723521198855987200
         * stuHourDetailId : 2602631846973894912
         * playStartTime : 2022-11-30 16:35:34
         * playEndTime : 2022-11-30 16:35:37
         * playStartPoint : 0
         * playEndPoint : 20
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven fields go out as an int, four strings, then two ints; the LogsBean Parcel
            // constructor reads them in the same sequence.
            dest.writeInt(this.playType);
            dest.writeString(this.classStuId);
            dest.writeString(this.stuHourDetailId);
            dest.writeString(this.playStartTime);
            dest.writeString(this.playEndTime);
            dest.writeInt(this.playStartPoint);
            dest.writeInt(this.playEndPoint);
        }

        public LogsBean() {
        }

        /**
         * Reads fields in write order; swapping two string reads would silently put a start time
         * into an id field without raising any error.
         */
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
         * Creator for single log entries, found through the supplied class loader when readList
         * rebuilds a batch.
         */
        public static final Parcelable.Creator<LogsBean> CREATOR = new Parcelable.Creator<LogsBean>() {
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
}
