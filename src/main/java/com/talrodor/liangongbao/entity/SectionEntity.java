/*
 * One course section for a multi-type list and for Java serialization, filled through Gson names:
 * stuHoursDetailId, vvid and definition map to detailId, vVID and bitrate. It carries playback
 * progress, download state and interaction points.
 */
package com.talrodor.liangongbao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SectionEntity implements MultiItemEntity, Serializable {
    /**
     * selectId and videoCurrPoint have no name override, so they match JSON keys of the same name.
     */
    public int selectId;
    public int videoCurrPoint;

    @SerializedName("stuHoursDetailId")
    public String detailId;
    public String sectionSerialno;
    public String sectionName;
    @SerializedName("vvid")
    public String vVID;
    public int videoPlayDuration;
    public String packId;
    public String sectionContent;
    public int playRate;
    public int playCount;
    public String attachmentId;
    public double fileSize = 0;
    public String teacherName;
    public String coursewareId;
    public String coursewareName;
    public String chapterId;
    public int videoTime;
    public int evalStatus;
    public int chapterSerialno;

    public boolean examPass;
    public String logType;
    public int isFulfil;
    public int isContinuity;
    public boolean allowWatch;
    // 0表示未开始，1进入下载中，2表示下载过程中的暂停，3表示完成状态
    public int DownStatus = 3;
    public int DownRate;
    @SerializedName("definition")
    public int bitrate;
    public String ClassStuId;
    public List<InteractBean> interacts;

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public String toString() {
        // Prints the fields under the label SxSectionEntity. DownRate and bitrate are ints but are
        // wrapped in quotes, and interacts prints through the list's own toString.
        return "SxSectionEntity{" +
                "selectId=" + selectId +
                ", videoCurrPoint=" + videoCurrPoint +
                ", detailId='" + detailId + '\'' +
                ", sectionSerialno='" + sectionSerialno + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", vVID='" + vVID + '\'' +
                ", videoPlayDuration=" + videoPlayDuration +
                ", packId='" + packId + '\'' +
                ", sectionContent='" + sectionContent + '\'' +
                ", playRate=" + playRate +
                ", playCount=" + playCount +
                ", attachmentId='" + attachmentId + '\'' +
                ", fileSize=" + fileSize +
                ", teacherName='" + teacherName + '\'' +
                ", coursewareId='" + coursewareId + '\'' +
                ", coursewareName='" + coursewareName + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", videoTime=" + videoTime +
                ", evalStatus=" + evalStatus +
                ", chapterSerialno=" + chapterSerialno +
                ", DownStatus=" + DownStatus +
                ", DownRate='" + DownRate + '\'' +
                ", bitrate='" + bitrate + '\'' +
                ", interacts=" + interacts +
                '}';
    }
}
