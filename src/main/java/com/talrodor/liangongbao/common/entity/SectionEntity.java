/*
 * Describes one lesson section in a course tree: ids, video and playback data, attachment and
 * teacher details, study and exam status, download state and interaction items. It extends
 * BaseNode as a leaf and implements MultiItemEntity with item type 2, so a tree adapter can show
 * it. It is Parcelable so it can be put into an Intent or Bundle. writeToParcel and the private
 * Parcel constructor must list the same fields in the same order, because a Parcel is read by
 * position. vvid, isDetectLive, stuHoursDetailId, isDownload, isChecked, downRate and
 * superChapterId are not written, so after a round trip they hold their defaults.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;
import com.talrodor.liangongbao.videoplay.entity.InteractBean;

import java.util.List;

public class SectionEntity extends BaseNode implements MultiItemEntity, Parcelable {

    /**
     * 被选择的项id
     */
    public int selectId;
    /**
     * 播放记录
     */
    public int videoCurrPoint;
    /**
     * cc唯一标识
     */
    public String ccid;
    /**
     * 明细id
     */
    public String detailId;
    /**
     * 排序字段
     */
    public String sectionSerialno;
    /**
     * 小节名称
     */
    public String sectionName;
    /**
     * 课程唯一id
     */
    public String vVID;
    /**
     * Separate from vVID above, since Java names are case-sensitive; only vVID is parcelled and
     * printed by toString.
     */
    public String vvid;
    /**
     * 课程时间
     */
    public int videoPlayDuration;
    /**
     * 套餐id
     */
    public String packId;
    /**
     * 描述信息
     */
    public String sectionContent;
    public int playRate;
    public int playCount;
    /**
     * 文件id
     */
    public String attachmentId;
    /**
     * 文件大小
     */
    public double fileSize = 0.0;
    /**
     * 章节教师
     */
    public String teacherName;
    /**
     * 课件id
     */
    public String coursewareId;
    /**
     * 课件名称
     */
    public String coursewareName;
    /**
     * 目录ID
     */
    public String chapterId;
    /**
     * 视频时间
     */
    public int videoTime;

    /**
     * 教师id
     */
    public String teacherId;
    /**
     * 学习状态
     */
    public int evalStatus;
    /**
     * 节号
     */
    public int chapterSerialno;

    public String logType;
    /**
     * 学员课程ID
     */
    public String ClassStuId;
    /**
     * 是否连续学习0不；1是
     */
    public int isContinuity;
    /**
     * 该课是否允许观看
     */
    public boolean allowWatch;

    /**
     * 该课是否完成
     */
    public int isFulfil;

    /**
     * 课程考试及格
     * true 及格
     * false 未考试或不及格
     */
    public boolean examPass;

    /**
     * 是否打开人脸认证开关
     */
    public boolean isDetectLive;

    public int bitrate;
    public String stuHoursDetailId;   //明细id

    public boolean isDownload;   //标记是否下载  true 是下载  false 不是下载的
    public boolean isChecked;  //标记是否选中
    public String downRate;   //下载速率
    /**
     * A new instance from the public constructor starts at 3; when read back from a Parcel the
     * stored value replaces it.
     */
    public int DownStatus = 3; //下载状态
    /**
     * This int DownRate and the String downRate are separate fields; only DownRate is parcelled.
     */
    public int DownRate;   //比率
    public List<InteractBean> interacts;//互动的集合
    public boolean voteTips;//互动题目未弹出上一次的数据
    public String superChapterId;

    /**
     * Returns 2 for every section; the multi-item adapter uses this value to pick the row layout.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * A section has no child nodes and returns null rather than an empty list, so any code that
     * walks children has to handle null.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * Builds an empty section for direct use; field initializers still set fileSize to 0.0 and
     * DownStatus to 3.
     */
    public SectionEntity() {
    }

    /**
     * Output is labelled SxSectionEntity and covers only some fields; DownRate and bitrate are
     * shown inside quotes although they are ints.
     */
    @Override
    public String toString() {
        return "SxSectionEntity{" +
                "selectId=" + selectId +
                ", videoCurrPoint=" + videoCurrPoint +
                ", detailId='" + detailId + '\'' +
                ", sectionSerialno='" + sectionSerialno + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", vVID='" + vVID + '\'' +
                ", ccid='" + ccid + '\'' +
                ", videoPlayDuration=" + videoPlayDuration +
                ", packId='" + packId + '\'' +
                ", sectionContent='" + sectionContent + '\'' +
                ", playRate=" + playRate +
                ", playCount=" + playCount +
                ", attachmentId='" + attachmentId + '\'' +
                ", fileSize=" + fileSize +
                ", teacherName='" + teacherName + '\'' +
                ", coursewareId='" + coursewareId + '\'' +
                ", coursewareName='" + coursewareName + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", videoTime=" + videoTime +
                ", evalStatus=" + evalStatus +
                ", chapterSerialno=" + chapterSerialno +
                ", DownStatus=" + DownStatus +
                ", DownRate='" + DownRate + '\'' +
                ", bitrate='" + bitrate + '\'' +
                ", interacts=" + interacts +
                '}';

    }

    /**
     * The write order here sets the Parcel layout; a new field has to go in at the same position
     * both here and in SectionEntity(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selectId);
        dest.writeInt(this.videoCurrPoint);
        dest.writeString(this.detailId);
        dest.writeString(this.vVID);
        dest.writeString(this.sectionSerialno);
        dest.writeString(this.sectionName);
        dest.writeInt(this.videoPlayDuration);
        dest.writeString(this.packId);
        dest.writeString(this.sectionContent);
        dest.writeInt(this.playRate);
        dest.writeInt(this.playCount);
        dest.writeString(this.attachmentId);
        dest.writeDouble(this.fileSize);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherId);
        dest.writeString(this.coursewareId);
        dest.writeString(this.coursewareName);
        dest.writeString(this.chapterId);
        dest.writeInt(this.videoTime);
        dest.writeInt(this.evalStatus);
        dest.writeInt(this.chapterSerialno);
        dest.writeString(this.logType);
        dest.writeString(this.ClassStuId);
        dest.writeInt(this.isContinuity);
        // Booleans take one byte each, 1 for true and 0 for false, and are read back as nonzero
        // meaning true.
        dest.writeByte(this.allowWatch ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isFulfil);
        dest.writeByte(this.examPass ? (byte) 1 : (byte) 0);
        dest.writeInt(this.DownStatus);
        dest.writeInt(this.DownRate);
        dest.writeInt(this.bitrate);
        // writeTypedList writes the list size, or -1 for a null list, and then each InteractBean,
        // so a null list comes back as null.
        dest.writeTypedList(this.interacts);
        dest.writeByte(this.voteTips ? (byte) 1 : (byte) 0);
        // ccid is written last, after voteTips, even though it is declared near the top; the
        // reader follows the same order.
        dest.writeString(this.ccid);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; if the two differ, every later
     * read lands in the wrong field.
     */
    private SectionEntity(Parcel in) {
        this.selectId = in.readInt();
        this.videoCurrPoint = in.readInt();
        this.detailId = in.readString();
        this.vVID = in.readString();
        this.sectionSerialno = in.readString();
        this.sectionName = in.readString();
        this.videoPlayDuration = in.readInt();
        this.packId = in.readString();
        this.sectionContent = in.readString();
        this.playRate = in.readInt();
        this.playCount = in.readInt();
        this.attachmentId = in.readString();
        this.fileSize = in.readDouble();
        this.teacherName = in.readString();
        this.teacherId = in.readString();
        this.coursewareId = in.readString();
        this.coursewareName = in.readString();
        this.chapterId = in.readString();
        this.videoTime = in.readInt();
        this.evalStatus = in.readInt();
        this.chapterSerialno = in.readInt();
        this.logType = in.readString();
        this.ClassStuId = in.readString();
        this.isContinuity = in.readInt();
        this.allowWatch = in.readByte() != 0;
        this.isFulfil = in.readInt();
        this.examPass = in.readByte() != 0;
        this.DownStatus = in.readInt();
        this.DownRate = in.readInt();
        this.bitrate = in.readInt();
        // Rebuilds the list through InteractBean's own CREATOR into a new ArrayList.
        this.interacts = in.createTypedArrayList(InteractBean.CREATOR);
        this.voteTips = in.readByte() != 0;
        this.ccid = in.readString();
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to unparcel; createFromParcel calls the private constructor, and
     * newArray only allocates an array of the requested size.
     */
    public static final Parcelable.Creator<SectionEntity> CREATOR = new Parcelable.Creator<SectionEntity>() {
        @Override
        public SectionEntity createFromParcel(Parcel source) {
            return new SectionEntity(source);
        }

        @Override
        public SectionEntity[] newArray(int size) {
            return new SectionEntity[size];
        }
    };

    /**
     * Groups two route path strings as interface constants, which are public, static and final
     * even without the modifiers.
     */
    public interface CartRouterTable {
        public static final String PATH_PAGE_CART = "/cart/cartActivity";

        public static final String PATH_SERVICE_CART = "/cart/service";

    }
}
