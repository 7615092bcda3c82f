/*
 * Describes one course row made flat: course pack, chapter and section fields, plus video,
 * attachment, teacher and area details. It implements the adapter library's MultiItemEntity, so a
 * multi-type list adapter can choose a layout for each row. Every instance reports TYPE_COURSE as
 * its item type, whatever its field values. All fields are public and unchecked, and toString
 * prints each one for logging.
 */
package com.talrodor.liangongbao.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PublicCourseEntityAll implements MultiItemEntity{
    /**
     * Value 2 is the item type the adapter matches on; SectionEntity also returns 2, so an adapter
     * keyed on item type gives both the same layout.
     */
    public static final int TYPE_COURSE = 2;

    public String depaEmpId;
    public String packId;
    public String chapterId;
    public String coursewareId;
    public double classHour;
    public String memberId;
    /**
     * 章名称
     */
    public String chapterName;
    public String chapterContent;
    /**
     * 章课时
     */
    public double chapterHour;
    /**
     * 章时长
     */
    public double chapterDuration;
    /**
     * 节名称
     */
    public String sectionName;
    /**
     * 节内容
     */
    public String sectionContent;
    public int chapterType;
    public String superChapterId;
    /**
     * vid
     */
    public String vvid;

    public int videoTime;

    public String attachmentId;

    public double fileSize;

    public String teacherName;

    public int chapterSerialno;
    public int sectionSerialno;

    public int courseNature;

    public String coursePackName;

    public String courseDesc;

    public String areaCode;

    public String memberCourseId;

    /**
     * Prints every field in declaration order; null strings show as the text null.
     */
    @Override
    public String toString() {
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

    /**
     * Fixed at 2, so each course object is the same list item type.
     */
    @Override
    public int getItemType() {
        return TYPE_COURSE;
    }
}
