/*
 * A fuller course record combining pack, chapter and section data for a multi-type list.
 * getItemType returns TYPE_COURSE, the same value 2 that PublicCourseEntity uses, so an adapter
 * keyed only on item type cannot tell the two apart.
 */
package com.talrodor.liangongbao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PublicCourseEntityAll implements MultiItemEntity {

    /**
     * Set to 2, so both course entity types share one row kind in an adapter.
     */
    public static final int TYPE_COURSE = 2;

    public String depaEmpId;
    public String packId;
    public String chapterId;
    public String coursewareId;
    public double classHour;
    public String memberId;
    public String chapterName;
    public String chapterContent;
    public double chapterHour;
    public double chapterDuration;
    public String sectionName;
    public String sectionContent;
    public int chapterType;
    public String superChapterId;
    public String vvid;
    public int videoTime;
    public String attachmentId;
    public double fileSize;
    public String teacherName;
    /**
     * Chapter and section serial numbers are ints here, unlike the string sectionSerialno in
     * SectionEntity.
     */
    public int chapterSerialno;
    public int sectionSerialno;
    public int courseNature;
    public String coursePackName;
    public String courseDesc;
    public String areaCode;
    public String memberCourseId;

    @Override
    public String toString() {
        // Prints all 26 instance fields. String fields are quoted, so a null packId shows as
        // packId='null', while numbers print bare, such as classHour=1.5.
        return "PublicCourseEntityAll{" +
                "depaEmpId='" + depaEmpId + '\'' +
                ", packId='" + packId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", coursewareId='" + coursewareId + '\'' +
                ", classHour=" + classHour +
                ", memberId='" + memberId + '\'' +
                ", chapterName='" + chapterName + '\'' +
                ", chapterContent='" + chapterContent + '\'' +
                ", chapterHour=" + chapterHour +
                ", chapterDuration=" + chapterDuration +
                ", sectionName='" + sectionName + '\'' +
                ", sectionContent='" + sectionContent + '\'' +
                ", chapterType=" + chapterType +
                ", superChapterId='" + superChapterId + '\'' +
                ", vvid='" + vvid + '\'' +
                ", videoTime=" + videoTime +
                ", attachmentId='" + attachmentId + '\'' +
                ", fileSize=" + fileSize +
                ", teacherName='" + teacherName + '\'' +
                ", chapterSerialno=" + chapterSerialno +
                ", sectionSerialno=" + sectionSerialno +
                ", courseNature=" + courseNature +
                ", coursePackName='" + coursePackName + '\'' +
                ", courseDesc='" + courseDesc + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", memberCourseId='" + memberCourseId + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        // Returns the constant rather than a field, so the item type cannot vary per instance.
        return TYPE_COURSE;
    }


}
