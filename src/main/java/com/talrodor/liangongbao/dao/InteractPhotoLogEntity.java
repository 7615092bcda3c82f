/*
 * Holds one photo log record as plain mutable data: ten public fields with matching getters and
 * setters, and no logic of its own. InteractPhotoLogEntityDao reads and writes it through the
 * accessors, and the full constructor takes its parameters in that DAO's column order.
 */
package com.talrodor.liangongbao.dao;

public class InteractPhotoLogEntity {
    /**
     * Stays null until the record is inserted; the DAO then sets it to the SQLite row id.
     */
    public Long id;
    public String ClassStuId;
    public String StuHourDetailId;
    public String Serialno;
    public String PhotoPoint;
    public String InteractPhotoPath;     //照片路径
    public String PhotoName;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    public String	PhotoTime;
    public String online;
    /**
     * Primitive, so a record built with the no-argument constructor starts at 0, and the DAO
     * stores it in a NOT NULL column.
     */
    public int updateStatus;
    /**
     * The DAO's readEntity passes cursor values in this exact parameter order. Reordering the
     * parameters would silently swap the string fields on load, since most of them share the
     * String type.
     */
    public InteractPhotoLogEntity(Long id, String ClassStuId,
            String StuHourDetailId, String Serialno, String PhotoPoint,
            String InteractPhotoPath, String PhotoName, String PhotoTime,
            String online, int updateStatus) {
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
     * Leaves every reference field null and updateStatus at 0, for callers that fill the record
     * through setters.
     */
    public InteractPhotoLogEntity() {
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

    
}
