/*
 * Course row for a multi-type list: public fields describe one course section, and getItemType
 * reports TYPE_COURSE for every instance so the multi-item adapter picks the layout registered for
 * that type.
 */
package com.talrodor.liangongbao.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PublicCourseEntity implements MultiItemEntity {

    public String packId;
    public String chapterId;
    public String sectionContent;
    public String coursewareId;
    public String vvid;
    public String ccid;
    public int videoTime;
    public String attachmentId;
    public double fileSize;
    public String teacherName;
    public String watchCount;
    public String detailId;
    public int currentPoint;
    /**
     * Mutable flag that starts false; toString does not print it.
     */
    public boolean isSelected;

    @Override
    public String toString() {
        // Prints packId through watchCount, with watchCount unquoted even though it is a String;
        // detailId, currentPoint and isSelected are left out.
        return "PublicCourseEntity{" +
                "packId='" + packId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", sectionContent='" + sectionContent + '\'' +
                ", coursewareId='" + coursewareId + '\'' +
                ", vvid='" + vvid + '\'' +
                ", ccid='" + ccid + '\'' +
                ", videoTime=" + videoTime +
                ", attachmentId='" + attachmentId + '\'' +
                ", fileSize=" + fileSize +
                ", teacherName='" + teacherName + '\'' +
                ", watchCount=" + watchCount +
                '}';
    }

    /**
     * Item type 2, returned by getItemType for every instance.
     */
    public static final int TYPE_COURSE = 2;


    @Override
    public int getItemType() {
        return TYPE_COURSE;
    }
}
