/*
 * Holds one record as public fields: a nullable Long id, nine strings and an int updateStatus,
 * with an all-field constructor and get/set pairs. Two of the accessor pairs share a single field,
 * so those pairs are not independent.
 */
package com.talrodor.liangongbao.dao;

public class InteractPCodeLogEntity {
    public Long id;
    public String ClassStuId;//学生编号
    public String StuHourDetailId;//课程表Id
    public String Serialno;//平板编号
    public String PcodePoint;//查码时上课点
    public String RecordPoint;//录制课程视频的上课点
    public String InteractPhotoPath;//相片路径
    public String PhotoName;//相片名称
    public String PhotoTime;//相片时间
    public String online;//上线状态
    /**
     * updateStatus is a primitive int, so after the no-argument constructor it holds 0 while the
     * object fields hold null.
     */
    public int updateStatus;//查码和录课数据上传状态
    /**
     * Assigns each argument to the field of the same name; note that RecordPoint comes right after
     * PcodePoint.
     */
    public InteractPCodeLogEntity(Long id, String ClassStuId,
            String StuHourDetailId, String Serialno, String PcodePoint,
            String RecordPoint, String InteractPhotoPath, String PhotoName,
            String PhotoTime, String online, int updateStatus) {
        this.id = id;
        this.ClassStuId = ClassStuId;
        this.StuHourDetailId = StuHourDetailId;
        this.Serialno = Serialno;
        this.PcodePoint = PcodePoint;
        this.RecordPoint = RecordPoint;
        this.InteractPhotoPath = InteractPhotoPath;
        this.PhotoName = PhotoName;
        this.PhotoTime = PhotoTime;
        this.online = online;
        this.updateStatus = updateStatus;
    }
    public InteractPCodeLogEntity() {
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
    /**
     * getPhotoPoint and setPhotoPoint read and write PcodePoint, the same field that getPcodePoint
     * and setPcodePoint use, so setting through either pair changes what the other returns.
     */
    public String getPhotoPoint() {
        return this.PcodePoint;
    }
    public void setPhotoPoint(String PhotoPoint) {
        this.PcodePoint = PhotoPoint;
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
    public String getRecordPoint() {
        return this.RecordPoint;
    }
    public void setRecordPoint(String RecordPoint) {
        this.RecordPoint = RecordPoint;
    }
    /**
     * Shares the PcodePoint field with getPhotoPoint: after setPhotoPoint("x"), this method
     * returns "x".
     */
    public String getPcodePoint() {
        return this.PcodePoint;
    }
    public void setPcodePoint(String PcodePoint) {
        this.PcodePoint = PcodePoint;
    }



}
