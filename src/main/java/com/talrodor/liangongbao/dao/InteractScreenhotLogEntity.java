/*
 * Plain data holder for one interaction-screenshot log row, stored in
 * INTERACT_SCREENHOT_LOG_ENTITY by InteractScreenhotLogEntityDao. The DAO writes it through the
 * getters and reads it back either through the ten-argument constructor or through the setters.
 * Every field is public, so code can also change it directly without the accessors.
 */
package com.talrodor.liangongbao.dao;

/**
 * <p>
 * 现场互动截图日志
 */
public class InteractScreenhotLogEntity  {

  
    /** 唯一标识 */
     public Long id;
    /** 课程学生ID */
     public String ClassStuId;
    /** 学员课时明细ID */
     public String StuHourDetailId;
    /** 批次号 */
     public String Serialno;
    /** 截图上传点 */
     public String PhotoPoint;
    /** 现场互动截图 */
     public String InteractPhotoPath;
    /** 现场互动截图文件名称 */
     public String PhotoName;
    /** 现场互动截图记录时间 */
     public String PhotoTime;
    /** 是否在线 */
     public String online;
    /** 更新状态 */
     public int updateStatus;

    /**
     * Parameters follow the table's column order, which is the order the DAO's readEntity passes
     * cursor values in; swapping two String parameters would still compile but would put values in
     * the wrong fields.
     */
    public InteractScreenhotLogEntity(Long id, String ClassStuId, String StuHourDetailId, String Serialno, String PhotoPoint, String InteractPhotoPath, String PhotoName, String PhotoTime, String online, int updateStatus) {
        this.id = id;
        this.ClassStuId = ClassStuId;
        this.StuHourDetailId = StuHourDetailId;
        this.Serialno = Serialno;
        this.PhotoPoint = PhotoPoint;
        this.InteractPhotoPath = InteractPhotoPath;
        this.PhotoName = PhotoName;
        this.PhotoTime = PhotoTime;
        this.online = online;
        this.updateStatus = updateStatus;
    }

    /**
     * Leaves every reference field null and updateStatus at 0; an id left null is not bound by the
     * DAO, so the database assigns one on insert.
     */
    public InteractScreenhotLogEntity() {
    }

    /**
     * The DAO treats a null result here as "no key", and replaces it with the row id after an
     * insert.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassStuId() {
        return ClassStuId;
    }

    public void setClassStuId(String ClassStuId) {
        this.ClassStuId = ClassStuId;
    }

    public String getStuHourDetailId() {
        return StuHourDetailId;
    }

    public void setStuHourDetailId(String StuHourDetailId) {
        this.StuHourDetailId = StuHourDetailId;
    }

    public String getSerialno() {
        return Serialno;
    }

    public void setSerialno(String Serialno) {
        this.Serialno = Serialno;
    }

    public String getPhotoPoint() {
        return PhotoPoint;
    }

    public void setPhotoPoint(String PhotoPoint) {
        this.PhotoPoint = PhotoPoint;
    }

    public String getInteractPhotoPath() {
        return InteractPhotoPath;
    }

    public void setInteractPhotoPath(String InteractPhotoPath) {
        this.InteractPhotoPath = InteractPhotoPath;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String PhotoName) {
        this.PhotoName = PhotoName;
    }

    public String getPhotoTime() {
        return PhotoTime;
    }

    public void setPhotoTime(String PhotoTime) {
        this.PhotoTime = PhotoTime;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    /**
     * Stored in a NOT NULL INTEGER column, so any int value round-trips unchanged.
     */
    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

}
