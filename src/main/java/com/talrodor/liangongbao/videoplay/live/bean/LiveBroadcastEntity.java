/*
 * Holds one live broadcast record: channel and stream addresses, scheduled and actual start and
 * end timestamps, teacher and skill names, status and audience counts, with a getter and setter
 * for each field. It implements Parcelable so an instance can travel in an Intent or Bundle;
 * writeToParcel writes every field in a fixed order and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. LiveAdapter reads liveStatus, the timestamps,
 * the names and imgPath to render a list row.
 */
package com.talrodor.liangongbao.videoplay.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Equality is by reference: neither equals nor hashCode is overridden, so two parcelled copies of
 * the same record are different objects.
 */
public class LiveBroadcastEntity implements Parcelable {
    /**
     * liveStartTime  开播时间
     * liveEndTime   结束时间
     * liveDuration    直播时长
     * coursewareId    课件id
     * liveCount  直播时长
     * liveStuCount  参与人数
     */

    private String channeM3u8Url;
    private String channeStream;
    private String createDeptId;
    /**
     * Milliseconds; LiveAdapter shows it as the start time for status 0 and as the fallback when
     * liveStartTime is 0.
     */
    private long liveDate;
    private String createDeptName;
    private String liveDesc;
    private String channeUrl;
    private String createUserCode;
    private String liveName;
    private String createUserName;
    private int maxViewer;
    private int linkMicLimit;
    private String teacherId;
    private String coverId;
    private String liveScene;
    private int validStatus;
    private long createTime;
    private String livePasswd;
    private String liveObject;
    private String id;
    private String channelId;
    /**
     * LiveAdapter handles 0 (waiting), 1 (live) and 2 (ended, replay); other values match no case
     * there.
     */
    private int liveStatus;
    private String teacherName;
    private String imgPath;
    private String skillName;
    private String vvid;
    /**
     * Milliseconds; 0 means unset to LiveAdapter, which then falls back to liveDate.
     */
    private long liveStartTime;
    /**
     * Milliseconds; 0 makes LiveAdapter hide the end-time row.
     */
    private long liveEndTime;
    /**
     * A long here, while liveCount is a String; both are stored and parcelled as given.
     */
    private long liveDuration;

    private String coursewareId;
    private String liveCount;
    private int liveStuCount;
    /**
     * Separate from id; both are kept and parcelled.
     */
    private String liveId;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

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
     * Leaves every field at its Java default, null strings and zero numbers, so liveStatus starts
     * at 0 and both optional timestamps count as unset.
     */
    public LiveBroadcastEntity() {
    }


    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor; the Parcel stores no field
     * names, so any mismatch shifts every later value into the wrong field or type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset strings survive the
        // round trip.
        dest.writeString(this.channeM3u8Url);
        dest.writeString(this.channeStream);
        dest.writeString(this.createDeptId);
        // Each long here must be read with readLong and each int with readInt at the same
        // position.
        dest.writeLong(this.liveDate);
        dest.writeString(this.createDeptName);
        dest.writeString(this.liveDesc);
        dest.writeString(this.channeUrl);
        dest.writeString(this.createUserCode);
        dest.writeString(this.liveName);
        dest.writeString(this.createUserName);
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
        // The three trailing timestamps keep 0 when unset, and 0 survives parcelling unchanged, so
        // LiveAdapter's unset checks still hold on the receiving side.
        dest.writeLong(this.liveStartTime);
        dest.writeLong(this.liveEndTime);
        dest.writeLong(this.liveDuration);

        // A new field belongs at the same position in both this method and the constructor;
        // appending at the end keeps the earlier order intact.
        dest.writeString(this.coursewareId);
        dest.writeString(this.liveCount);
        dest.writeInt(this.liveStuCount);

        // liveId is written last, so it must also be read last.
        dest.writeString(this.liveId);
    }

    /**
     * Called from CREATOR.createFromParcel; reads fields in exactly the order writeToParcel wrote
     * them.
     */
    protected LiveBroadcastEntity(Parcel in) {
        this.channeM3u8Url = in.readString();
        this.channeStream = in.readString();
        this.createDeptId = in.readString();
        // liveDate is the fourth value written, so it is the fourth read.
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
        // The timestamps come back in write order: start, end, then duration.
        this.liveStartTime = in.readLong();
        this.liveEndTime = in.readLong();
        this.liveDuration = in.readLong();

        this.coursewareId = in.readString();
        this.liveCount = in.readString();
        this.liveStuCount = in.readInt();
        // Reading past the end or out of order yields default values or misaligned data rather
        // than an error.
        this.liveId = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when unmarshalling, so it must stay
     * public, static and named so.
     */
    public static final Parcelable.Creator<LiveBroadcastEntity> CREATOR = new Parcelable.Creator<LiveBroadcastEntity>() {
        @Override
        public LiveBroadcastEntity createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values in write order.
            return new LiveBroadcastEntity(source);
        }

        @Override
        public LiveBroadcastEntity[] newArray(int size) {
            // Returns an array of nulls; the framework fills it when reading arrays of this type.
            return new LiveBroadcastEntity[size];
        }
    };
}
