/*
 * Holds the state of one course video download, together with playback and monitoring settings, as
 * a mutable object with public fields and accessor methods. The all-argument constructor fills
 * every field except ischecked and isShowCheckbox, which keep their false initial values. The
 * no-argument constructor leaves every field at its default. Several flags have two getter or
 * setter names that touch the same field, and because the fields are public, callers can also
 * bypass the accessors. toString prints most fields as one line of text.
 */
package com.talrodor.liangongbao.dao;

import javax.annotation.PropertyKey;

public class VideoDownloadEntity {
    /**
     * A boxed Long, so it starts as null, unlike the primitive fields, which start at 0 or false.
     */
    public Long id;
    public String ClassStuId;
    @PropertyKey
    public String StuHourDetailId;
    public String CoursewareId;
    public String packId;
    public boolean isDeptCourse;
    public String Vvid;
    public int playPoint;
    public int videoLength;
    /**
     * FileSize and DownloadSize are doubles, and DownRate is a separate int. Nothing here derives
     * DownRate from the two sizes, so code that updates one has to update the others itself.
     */
    public double FileSize;
    public double DownloadSize;
    public int DownRate;
    public int DownStatus;
    public int bitrate;
    public int playCount;//播放次数
    public int playRate;//播放进度
    public String VideoName;//视频名称
    public String VideoTeacher;//讲师名称
    /**
     * Four fields have initializers: ischecked, isShowCheckbox, playSwitch and
     * faceRecognitionAreaSwitch. Of these, only ischecked and isShowCheckbox are left untouched by
     * the all-argument constructor, so they stay false there.
     */
    public boolean ischecked=false;
    public boolean isShowCheckbox=false;
    public int videoPlayDuration;//视频时长
    public String interacts;//配置互动 none 不互动 video 视频 doc 文档
    public String attachmentId;
    public String classId;
    /**
     * Stored as a String, so any comparison of its codes must compare text, not ints.
     */
    public String logType;//1课程灵活，2统一
    public boolean playSwitch=false;//播放 关
    public boolean faceRecognitionAreaSwitch=false;//人脸框定
    public boolean isDetectLive;//活体检测
    public boolean isQiye;
    public String deptEmpId;
    public boolean isMoniter;//是否启动屏幕监控
    public String sectionContent;//课时名称
    public int eveFaceTime;//人脸检测频率,单位秒
    public int eveFaceFailCount;//每次人脸检测允许的失败次数
    /**
     * Although declared near the end, this field is the eighth argument of the all-argument
     * constructor, right after Vvid.
     */
    public int videoSourceType;//视频媒体来源，0 阿里微吼，1 ke
    public boolean dragSwitch;

    public String getDeptEmpId() {
        return deptEmpId;
    }

    public void setDeptEmpId(String deptEmpId) {
        this.deptEmpId = deptEmpId;
    }

    /**
     * isQiye() and setQiye() follow the boolean-property naming style, while getIsQiye() and
     * setIsQiye() further down read and write the same isQiye field. Either pair gives the same
     * result.
     */
    public boolean isQiye() {
        return isQiye;
    }

    public void setQiye(boolean qiye) {
        isQiye = qiye;
    }

    /**
     * Same pairing as isQiye: isDetectLive() and getIsDetectLive(), and setDetectLive() and
     * setIsDetectLive(), all reach the single isDetectLive field.
     */
    public boolean isDetectLive() {
        return isDetectLive;
    }

    public void setDetectLive(boolean detectLive) {
        isDetectLive = detectLive;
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

    public String getCoursewareId() {
        return this.CoursewareId;
    }

    public void setCoursewareId(String CoursewareId) {
        this.CoursewareId = CoursewareId;
    }

    public String getPackId() {
        return this.packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getVvid() {
        return this.Vvid;
    }

    public void setVvid(String Vvid) {
        this.Vvid = Vvid;
    }

    public int getPlayPoint() {
        return this.playPoint;
    }

    public void setPlayPoint(int playPoint) {
        this.playPoint = playPoint;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIschecked() {
        return this.ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public boolean getIsShowCheckbox() {
        return this.isShowCheckbox;
    }

    public void setIsShowCheckbox(boolean isShowCheckbox) {
        this.isShowCheckbox = isShowCheckbox;
    }

    public String getVideoName() {
        return this.VideoName;
    }

    public void setVideoName(String VideoName) {
        this.VideoName = VideoName;
    }

    public String getVideoTeacher() {
        return this.VideoTeacher;
    }

    public void setVideoTeacher(String VideoTeacher) {
        this.VideoTeacher = VideoTeacher;
    }

    public int getPlayCount() {
        return this.playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public String getInteracts() {
        return this.interacts;
    }

    public void setInteracts(String interacts) {
        this.interacts = interacts;
    }

    public int getPlayRate() {
        return this.playRate;
    }

    public void setPlayRate(int playRate) {
        this.playRate = playRate;
    }

    public int getVideoLength() {
        return this.videoLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public int getVideoPlayDuration() {
        return this.videoPlayDuration;
    }

    public void setVideoPlayDuration(int videoPlayDuration) {
        this.videoPlayDuration = videoPlayDuration;
    }

    public String getAttachmentId() {
        return this.attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getClassId() {
        return this.classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public double getFileSize() {
        return this.FileSize;
    }

    public void setFileSize(double FileSize) {
        this.FileSize = FileSize;
    }

    public double getDownloadSize() {
        return this.DownloadSize;
    }

    public void setDownloadSize(double DownloadSize) {
        this.DownloadSize = DownloadSize;
    }

    public int getDownRate() {
        return this.DownRate;
    }

    public void setDownRate(int DownRate) {
        this.DownRate = DownRate;
    }

    public int getDownStatus() {
        return this.DownStatus;
    }

    public void setDownStatus(int DownStatus) {
        this.DownStatus = DownStatus;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getLogType() {
        return this.logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public boolean getPlaySwitch() {
        return this.playSwitch;
    }

    public void setPlaySwitch(boolean playSwitch) {
        this.playSwitch = playSwitch;
    }

    /**
     * isFaceRecognitionAreaSwitch() and getFaceRecognitionAreaSwitch() below both return the same
     * field, so either name can be used.
     */
    public boolean isFaceRecognitionAreaSwitch() {
        return faceRecognitionAreaSwitch;
    }

    public void setFaceRecognitionAreaSwitch(boolean faceRecognitionAreaSwitch) {
        this.faceRecognitionAreaSwitch = faceRecognitionAreaSwitch;
    }

    public boolean getFaceRecognitionAreaSwitch() {
        return this.faceRecognitionAreaSwitch;
    }

    /**
     * Leaves references null, numbers 0 and flags false, except for the four fields that have
     * initializers.
     */
    public VideoDownloadEntity() {
    }

    @Override
    public String toString() {
        // Text fields and isDeptCourse are wrapped in single quotes while numbers and the other
        // flags are not; for example, the output reads isDeptCourse='true', playPoint=30. packId
        // is printed under the label PackId. isMoniter, sectionContent, eveFaceTime,
        // eveFaceFailCount, videoSourceType and dragSwitch do not appear in the output.
        return "VideoDownloadEntity{" +
                "id=" + id +
                ", ClassStuId='" + ClassStuId + '\'' +
                ", StuHourDetailId='" + StuHourDetailId + '\'' +
                ", CoursewareId='" + CoursewareId + '\'' +
                ", PackId='" + packId + '\'' +
                ", isDeptCourse='" + isDeptCourse + '\'' +
                ", Vvid='" + Vvid + '\'' +
                ", playPoint=" + playPoint +
                ", videoLength=" + videoLength +
                ", FileSize=" + FileSize +
                ", DownloadSize=" + DownloadSize +
                ", DownRate=" + DownRate +
                ", DownStatus=" + DownStatus +
                ", bitrate=" + bitrate +
                ", playCount=" + playCount +
                ", playRate=" + playRate +
                ", videoPlayDuration=" + videoPlayDuration +
                ", ischecked=" + ischecked +
                ", isShowCheckbox=" + isShowCheckbox +
                ", VideoName='" + VideoName + '\'' +
                ", VideoTeacher='" + VideoTeacher + '\'' +
                ", interacts='" + interacts + '\'' +
                ", attachmentId='" + attachmentId + '\'' +
                ", classId='" + classId + '\'' +
                ", logType='" + logType + '\'' +
                ", playSwitch=" + playSwitch +
                ", faceRecognitionAreaSwitch=" + faceRecognitionAreaSwitch +
                ", isDetectLive=" + isDetectLive +
                ", isQiye=" + isQiye +
                ", deptEmpId='" + deptEmpId + '\'' +
                '}';
    }

    /**
     * The parameter order differs from the field order. After id, ClassStuId, StuHourDetailId,
     * CoursewareId, PackId, isDeptCourse and Vvid, the eighth argument is videoSourceType, and
     * isMoniter through dragSwitch come last. Because many neighbouring parameters share int,
     * double or boolean types, a swapped pair still compiles, so positional callers must follow
     * this list exactly.
     */
    public VideoDownloadEntity(Long id, String ClassStuId, String StuHourDetailId, String CoursewareId, String PackId, boolean isDeptCourse,
                               String Vvid, int videoSourceType, int playPoint,
                               int videoLength,
                               double FileSize, double DownloadSize, int DownRate, int DownStatus, int bitrate, int playCount,
                               int playRate, int videoPlayDuration, String VideoName, String VideoTeacher,
                               String interacts, String attachmentId, String classId, String logType, boolean playSwitch,
                               boolean faceRecognitionAreaSwitch, boolean isDetectLive, boolean isQiye, String deptEmpId,boolean isMoniter,
                               String sectionContent,int eveFaceTime,int eveFaceFailCount, boolean dragSwitch) {
        this.id = id;
        this.ClassStuId = ClassStuId;
        this.StuHourDetailId = StuHourDetailId;
        this.CoursewareId = CoursewareId;
        // The parameter is named PackId but the field is packId, and this line copies one into the
        // other.
        this.packId = PackId;
        this.isDeptCourse = isDeptCourse;
        this.Vvid = Vvid;
        this.videoSourceType = videoSourceType;
        this.playPoint = playPoint;
        this.videoLength = videoLength;
        this.FileSize = FileSize;
        this.DownloadSize = DownloadSize;
        this.DownRate = DownRate;
        this.DownStatus = DownStatus;
        this.bitrate = bitrate;
        this.playCount = playCount;
        this.playRate = playRate;
        this.videoPlayDuration = videoPlayDuration;
        this.VideoName = VideoName;
        this.VideoTeacher = VideoTeacher;
        this.interacts = interacts;
        this.attachmentId = attachmentId;
        this.classId = classId;
        this.logType = logType;
        this.playSwitch = playSwitch;
        this.faceRecognitionAreaSwitch = faceRecognitionAreaSwitch;
        this.isDetectLive = isDetectLive;
        this.isQiye = isQiye;
        this.deptEmpId = deptEmpId;
        // These last five assignments cover the fields that toString leaves out.
        this.isMoniter = isMoniter;
        this.sectionContent=sectionContent;
        this.eveFaceTime=eveFaceTime;
        this.eveFaceFailCount=eveFaceFailCount;
        this.dragSwitch = dragSwitch;
    }

    public boolean getIsQiye() {
        return isQiye;
    }

    public void setIsQiye(boolean isQiye) {
        this.isQiye = isQiye;
    }

    /**
     * isMoniter has only this get/set pair, plus the constructor, and no is-style accessor.
     */
    public boolean getIsMoniter() {
        return isMoniter;
    }

    public void setIsMoniter(boolean isMoniter) {
        this.isMoniter = isMoniter;
    }

    public String getSectionContent() {
        return this.sectionContent;
    }

    public void setSectionContent(String sectionContent) {
        this.sectionContent = sectionContent;
    }
    /**
     * isDeptCourse is reachable through this pair, the constructor and the public field.
     */
    public boolean getIsDeptCourse() {
        return this.isDeptCourse;
    }

    public void setIsDeptCourse(boolean isDeptCourse) {
        this.isDeptCourse = isDeptCourse;
    }

    public boolean getIsDetectLive() {
        return this.isDetectLive;
    }

    public void setIsDetectLive(boolean isDetectLive) {
        this.isDetectLive = isDetectLive;
    }


    /**
     * eveFaceTime and eveFaceFailCount are plain ints stored without any range check, so 0 or
     * negative values pass through unchanged.
     */
    public int getEveFaceTime() {
        return eveFaceTime;
    }

    public void setEveFaceTime(int eveFaceTime) {
        this.eveFaceTime = eveFaceTime;
    }

    public int getEveFaceFailCount() {
        return eveFaceFailCount;
    }

    public void setEveFaceFailCount(int eveFaceFailCount) {
        this.eveFaceFailCount = eveFaceFailCount;
    }

    public int getVideoSourceType() {
        return videoSourceType;
    }

    public void setVideoSourceType(int videoSourceType) {
        this.videoSourceType = videoSourceType;
    }

    /**
     * getDragSwitch() and isDragSwitch() return the same field, and setDragSwitch is the only
     * setter for it.
     */
    public boolean getDragSwitch() {
        return this.dragSwitch;
    }

    public boolean isDragSwitch() {
        return dragSwitch;
    }

    public void setDragSwitch(boolean dragSwitch) {
        this.dragSwitch = dragSwitch;
    }
}
