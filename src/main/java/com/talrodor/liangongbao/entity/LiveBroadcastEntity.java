/*
 * Carries one live broadcast record (stream addresses, creator and teacher details, schedule
 * times, status codes, playback courseware and viewing counts) and flattens it into an Android
 * Parcel so it can pass between components. writeToParcel writes the fields in one fixed order,
 * and the Parcel constructor reads them back in that same order. CREATOR hands each incoming
 * parcel to that constructor. A Parcel stores no field names, so these two matching sequences are
 * the only contract between writer and reader.
 */
package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveBroadcastEntity implements Parcelable {

    /**
     * channeM3u8Url and channeStream are the first two entries of the parcel, while channeUrl is
     * the seventh.
     */
    private String channeM3u8Url;
    private String channeStream;
    private String createDeptId;
    /**
     * liveDate, createTime and the liveStartTime, liveEndTime and liveDuration fields are longs
     * and travel through writeLong and readLong; changing any of them to int would shift every
     * later read.
     */
    private long liveDate;
    private String createDeptName;
    private String liveDesc;
    private String channeUrl;
    private String createUserCode;
    private String liveName;
    private String createUserName;
    /**
     * maxViewer and linkMicLimit are plain ints and hold 0 when never set.
     */
    private int maxViewer;
    private int linkMicLimit;
    private String teacherId;
    private String coverId;
    private int validStatus;
    private long createTime;
    private String livePasswd;
    private String liveObject;
    private String id;
    private String channelId;
    private int liveStatus;
    private String teacherName;
    private String imgPath;
    private String skillName;
    private long liveStartTime;
    private long liveEndTime;
    private String vvid;
    private long liveDuration;
    private String liveScene;


    private String coursewareId;//回播课件id

    /**
     * Kept as a String although it holds a count, so it is parcelled with writeString and can come
     * back null rather than 0.
     */
    private String liveCount;//直播回看量


    /**
     * liveStuCount is the last value both written and read; any new field must be appended at the
     * same place in both methods.
     */
    private int liveStuCount;


    /**
     * The accessors below only read or replace a field and check nothing, so null strings and any
     * int or long value are stored as given.
     */
    public int getLiveStuCount() {
        return liveStuCount;
    }

    public void setLiveStuCount(int liveStuCount) {
        this.liveStuCount = liveStuCount;
    }

    public String getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(String liveCount) {
        this.liveCount = liveCount;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public long getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(long liveDuration) {
        this.liveDuration = liveDuration;
    }


    public long getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public long getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(long liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public String getVvid() {
        return vvid;
    }

    public void setVvid(String vvid) {
        this.vvid = vvid;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getChanneM3u8Url() {
        return channeM3u8Url;
    }

    public void setChanneM3u8Url(String channeM3u8Url) {
        this.channeM3u8Url = channeM3u8Url;
    }

    public String getChanneStream() {
        return channeStream;
    }

    public void setChanneStream(String channeStream) {
        this.channeStream = channeStream;
    }

    public String getCreateDeptId() {
        return createDeptId;
    }

    public void setCreateDeptId(String createDeptId) {
        this.createDeptId = createDeptId;
    }

    public long getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(long liveDate) {
        this.liveDate = liveDate;
    }

    public String getCreateDeptName() {
        return createDeptName;
    }

    public void setCreateDeptName(String createDeptName) {
        this.createDeptName = createDeptName;
    }

    public String getLiveDesc() {
        return liveDesc;
    }

    public void setLiveDesc(String liveDesc) {
        this.liveDesc = liveDesc;
    }

    public String getChanneUrl() {
        return channeUrl;
    }

    public void setChanneUrl(String channeUrl) {
        this.channeUrl = channeUrl;
    }

    public String getCreateUserCode() {
        return createUserCode;
    }

    public void setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public int getMaxViewer() {
        return maxViewer;
    }

    public void setMaxViewer(int maxViewer) {
        this.maxViewer = maxViewer;
    }

    public int getLinkMicLimit() {
        return linkMicLimit;
    }

    public void setLinkMicLimit(int linkMicLimit) {
        this.linkMicLimit = linkMicLimit;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getLiveScene() {
        return liveScene;
    }

    public void setLiveScene(String liveScene) {
        this.liveScene = liveScene;
    }

    public int getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLivePasswd() {
        return livePasswd;
    }

    public void setLivePasswd(String livePasswd) {
        this.livePasswd = livePasswd;
    }

    public String getLiveObject() {
        return liveObject;
    }

    public void setLiveObject(String liveObject) {
        this.liveObject = liveObject;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channeM3u8Url);
        dest.writeString(this.channeStream);
        dest.writeString(this.createDeptId);
        dest.writeLong(this.liveDate);
        dest.writeString(this.createDeptName);
        dest.writeString(this.liveDesc);
        dest.writeString(this.channeUrl);
        dest.writeString(this.createUserCode);
        dest.writeString(this.liveName);
        dest.writeString(this.createUserName);
        // Ints and longs are interleaved with strings: maxViewer and linkMicLimit here, and
        // validStatus just after liveScene. Reading one of them with readString on the other side
        // would throw off every field after it.
        dest.writeInt(this.maxViewer);
        dest.writeInt(this.linkMicLimit);
        dest.writeString(this.teacherId);
        dest.writeString(this.coverId);
        dest.writeString(this.liveScene);
        dest.writeInt(this.validStatus);
        dest.writeLong(this.createTime);
        dest.writeString(this.livePasswd);
        dest.writeString(this.liveObject);
        dest.writeString(this.id);
        dest.writeString(this.channelId);
        dest.writeInt(this.liveStatus);
        dest.writeString(this.teacherName);
        dest.writeString(this.imgPath);
        dest.writeString(this.skillName);
        dest.writeString(this.vvid);
        // The three longs liveStartTime, liveEndTime and liveDuration sit together between vvid
        // and coursewareId.
        dest.writeLong(this.liveStartTime);
        dest.writeLong(this.liveEndTime);
        dest.writeLong(this.liveDuration);
        dest.writeString(this.coursewareId);
        dest.writeString(this.liveCount);
        dest.writeInt(this.liveStuCount);

    }

    /**
     * Leaves strings null and numbers 0 for callers that fill the record through the setters.
     */
    public LiveBroadcastEntity() {
    }

    /**
     * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them.
     * Being protected, it is reached from outside the package and subclasses only through CREATOR.
     */
    protected LiveBroadcastEntity(Parcel in) {
        this.channeM3u8Url = in.readString();
        this.channeStream = in.readString();
        this.createDeptId = in.readString();
        this.liveDate = in.readLong();
        this.createDeptName = in.readString();
        this.liveDesc = in.readString();
        this.channeUrl = in.readString();
        this.createUserCode = in.readString();
        this.liveName = in.readString();
        this.createUserName = in.readString();
        this.maxViewer = in.readInt();
        this.linkMicLimit = in.readInt();
        this.teacherId = in.readString();
        this.coverId = in.readString();
        this.liveScene = in.readString();
        this.validStatus = in.readInt();
        this.createTime = in.readLong();
        this.livePasswd = in.readString();
        this.liveObject = in.readString();
        this.id = in.readString();
        this.channelId = in.readString();
        this.liveStatus = in.readInt();
        this.teacherName = in.readString();
        this.imgPath = in.readString();
        this.skillName = in.readString();
        this.vvid = in.readString();
        this.liveStartTime = in.readLong();
        this.liveEndTime = in.readLong();
        this.liveDuration = in.readLong();
        this.coursewareId = in.readString();
        this.liveCount = in.readString();
        this.liveStuCount = in.readInt();

    }

    /**
     * Android looks up this public static field by name when unparcelling this type.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<LiveBroadcastEntity> CREATOR = new Parcelable.Creator<LiveBroadcastEntity>() {
        @Override
        public LiveBroadcastEntity createFromParcel(Parcel source) {
            return new LiveBroadcastEntity(source);
        }

        @Override
        public LiveBroadcastEntity[] newArray(int size) {
            return new LiveBroadcastEntity[size];
        }
    };
}
