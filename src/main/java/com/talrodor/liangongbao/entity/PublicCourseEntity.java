/*
 * One course video item for a multi-type list adapter. getItemType always returns TYPE_COURSE, so
 * the adapter treats every instance as the same row kind.
 */
package com.talrodor.liangongbao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PublicCourseEntity implements MultiItemEntity {
    public static final int TYPE_COURSE = 2;
    public String attachmentId;
    public String chapterId;
    public String coursewareId;
    public String packId;
    public String sectionContent;
    public String teacherName;
    public String detailId;
    public String vvid;
    /**
     * isSelected and currentPoint are left out of toString, and so is detailId.
     */
    public boolean isSelected;
    public int videoTime;
    public double fileSize;
    public String watchCount;
    public int currentPoint;
    @Override
    public String toString() {
        // Builds a log string of ten fields. watchCount is a string but is printed unquoted, so
        // null shows as watchCount=null.
        return "PublicCourseEntity{" +
                "packId='" + packId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", sectionContent='" + sectionContent + '\'' +
                ", coursewareId='" + coursewareId + '\'' +
                ", vvid='" + vvid + '\'' +
                ", videoTime=" + videoTime +
                ", attachmentId='" + attachmentId + '\'' +
                ", fileSize=" + fileSize +
                ", teacherName='" + teacherName + '\'' +
                ", watchCount=" + watchCount +
                '}';
    }


    @Override
    public int getItemType() {
        return TYPE_COURSE;
    }
}
