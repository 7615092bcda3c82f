/*
 * A section record passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, and CREATOR rebuilds an instance from that
 * stream. Unlike SectionEntity, it keeps downRate as a string and the bitrate under the name
 * definition.
 */
package com.talrodor.liangongbao.entity;

import com.talrodor.liangongbao.videoplay.entity.InteractBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SectionsBean implements Parcelable {
    public String detailId;
    public int isContinuity;
    public int playCount;
    public int isFulfil;
    public String sectionName;
    public int videoPlayDuration;
    public String packId;
    public String sectionContent;
    public int playRate;
    public int videoCurrPoint;//进度条
    public String sectionSerialno;//第几小节
    public String attachmentId;
    public String vVID;
    public String teacherName;
    public String coursewareId;
    public String coursewareName;
    public String chapterId;
    public String downRate;
    public int videoTime;
    public int chapterSerialno;//第几大节
    public int evalStatus;
    public int definition;

    public boolean examPass;

    public List<InteractBean> interacts;
    public double fileSize;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 25 values in this order. The Parcel constructor must read the same types in the
        // same order, so a new field must go at the same spot in both. playCount is written after
        // videoCurrPoint, not where it is declared.
        parcel.writeString(this.detailId);
        parcel.writeInt(this.isContinuity);
        parcel.writeInt(this.isFulfil);
        parcel.writeString(this.sectionSerialno);
        parcel.writeString(this.sectionName);
        parcel.writeInt(this.videoPlayDuration);
        parcel.writeString(this.packId);
        parcel.writeString(this.sectionContent);
        parcel.writeInt(this.playRate);
        parcel.writeInt(this.videoCurrPoint);
        parcel.writeInt(this.playCount);
        parcel.writeString(this.attachmentId);
        parcel.writeString(this.vVID);
        parcel.writeDouble(this.fileSize);
        parcel.writeString(this.teacherName);
        parcel.writeString(this.coursewareId);
        parcel.writeString(this.coursewareName);
        parcel.writeString(this.chapterId);
        parcel.writeString(this.downRate);
        parcel.writeInt(this.videoTime);
        parcel.writeInt(this.chapterSerialno);
        parcel.writeInt(this.evalStatus);
        parcel.writeInt(this.definition);
        // examPass goes out as one byte, 1 for true and 0 for false, and the reader turns any
        // nonzero byte back into true.
        parcel.writeByte(this.examPass ? (byte) 1 : (byte) 0);
        // Writes the interaction list as typed Parcelable items, which InteractBean.CREATOR reads
        // back. A null list comes back as null.
        parcel.writeTypedList(this.interacts);
    }

    /**
     * Empty constructor for building an instance field by field, outside the Parcel path.
     */
    public SectionsBean() {
    }

    protected SectionsBean(Parcel in) {
        // Mirrors writeToParcel step by step. Reading playCount before videoCurrPoint, for
        // example, would swap the two ints without any error.
        this.detailId = in.readString();
        this.isContinuity = in.readInt();
        this.isFulfil = in.readInt();
        this.sectionSerialno = in.readString();
        this.sectionName = in.readString();
        this.videoPlayDuration = in.readInt();
        this.packId = in.readString();
        this.sectionContent = in.readString();
        this.playRate = in.readInt();
        this.videoCurrPoint = in.readInt();
        this.playCount = in.readInt();
        this.attachmentId = in.readString();
        this.vVID = in.readString();
        this.fileSize = in.readDouble();
        this.teacherName = in.readString();
        this.coursewareId = in.readString();
        this.coursewareName = in.readString();
        this.chapterId = in.readString();
        this.downRate = in.readString();
        this.videoTime = in.readInt();
        this.chapterSerialno = in.readInt();
        this.evalStatus = in.readInt();
        this.definition = in.readInt();
        this.examPass = in.readByte() != 0;
        this.interacts = in.createTypedArrayList(InteractBean.CREATOR);
    }

    /**
     * Required by Parcelable so the framework can rebuild SectionsBean objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<SectionsBean> CREATOR = new Parcelable.Creator<SectionsBean>() {
        @Override
        public SectionsBean createFromParcel(Parcel source) {
            return new SectionsBean(source);
        }

        @Override
        public SectionsBean[] newArray(int size) {
            return new SectionsBean[size];
        }
    };
}
