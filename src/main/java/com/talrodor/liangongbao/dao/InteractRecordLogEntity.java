/*
 * Holds one record log entry as plain mutable data: eleven public fields with getters and setters,
 * and no further logic. It carries both a PhotoPoint and a RecordPoint, and its full constructor
 * takes values in field order.
 */
package com.talrodor.liangongbao.dao;

public class InteractRecordLogEntity {
    /**
     * null marks a record that has not been given a key yet.
     */
    public Long id;
    public String ClassStuId;
    public String StuHourDetailId;
    public String Serialno;
    public String PhotoPoint;
    public String RecordPoint;
    public String InteractPhotoPath; //图片路径
    public String PhotoName;
    /**
     * Stored as text; no parsing or format check happens here.
     */
    public String	PhotoTime;
    public String online;
    /**
     * Primitive, so it defaults to 0 when the no-argument constructor is used.
     */
    public int updateStatus;
    /**
     * RecordPoint is the sixth parameter, between PhotoPoint and InteractPhotoPath. Every
     * parameter after id is a String except the last, so a caller passing values in the wrong
     * order compiles but fills the wrong fields.
     */
    public InteractRecordLogEntity(Long id, String ClassStuId,
            String StuHourDetailId, String Serialno, String PhotoPoint,
            String RecordPoint, String InteractPhotoPath, String PhotoName,
            String PhotoTime, String online, int updateStatus) {
        this.id = id;
        this.ClassStuId = ClassStuId;
        this.StuHourDetailId = StuHourDetailId;
        this.Serialno = Serialno;
        this.PhotoPoint = PhotoPoint;
        this.RecordPoint = RecordPoint;
        this.InteractPhotoPath = InteractPhotoPath;
        this.PhotoName = PhotoName;
        this.PhotoTime = PhotoTime;
        this.online = online;
        this.updateStatus = updateStatus;
    }
    /**
     * Leaves reference fields null and updateStatus at 0, for callers that set values one by one.
     */
    public InteractRecordLogEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getClassStuId() {
        return this.ClassStuId;
    }
    public void setClassStuId(String ClassStuId) {
        this.ClassStuId = ClassStuId;
    }
    public String getStuHourDetailId() {
        return this.StuHourDetailId;
    }
    public void setStuHourDetailId(String StuHourDetailId) {
        this.StuHourDetailId = StuHourDetailId;
    }
    public String getSerialno() {
        return this.Serialno;
    }
    public void setSerialno(String Serialno) {
        this.Serialno = Serialno;
    }
    public String getPhotoPoint() {
        return this.PhotoPoint;
    }
    public void setPhotoPoint(String PhotoPoint) {
        this.PhotoPoint = PhotoPoint;
    }
    public String getInteractPhotoPath() {
        return this.InteractPhotoPath;
    }
    public void setInteractPhotoPath(String InteractPhotoPath) {
        this.InteractPhotoPath = InteractPhotoPath;
    }
    public String getPhotoName() {
        return this.PhotoName;
    }
    public void setPhotoName(String PhotoName) {
        this.PhotoName = PhotoName;
    }
    public String getPhotoTime() {
        return this.PhotoTime;
    }
    public void setPhotoTime(String PhotoTime) {
        this.PhotoTime = PhotoTime;
    }
    public String getOnline() {
        return this.online;
    }
    public void setOnline(String online) {
        this.online = online;
    }
    public int getUpdateStatus() {
        return this.updateStatus;
    }
    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }
    /**
     * The RecordPoint accessors are declared after the others but read and write the field
     * directly like the rest; the field is also public, so callers can bypass them.
     */
    public String getRecordPoint() {
        return this.RecordPoint;
    }
    public void setRecordPoint(String RecordPoint) {
        this.RecordPoint = RecordPoint;
    }

    
}
