/*
 * Holds the user-info response: a token, a user type, and two lists, one of EmpBean and one of
 * UserBean records. EmpBean implements Parcelable so it can be passed between Android components
 * through a Parcel. Its Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and that order is the rule to keep when adding fields. UserBean is a plain field holder
 * whose toString prints most of its fields for logging.
 */
package com.talrodor.liangongbao.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * description: 获取用户信息
 */
public class UserInfoEntity {

    public String token;
    public int userType;
    /**
     * Neither list has an initializer, so either may be null when the response does not set it.
     */
    public List<EmpBean> emp;
    public List<UserBean> user;

    /**
     * Every EmpBean field is written to and read from the parcel, so a new field needs a matching
     * write and read at the same position in both methods.
     */
    public static class EmpBean implements Parcelable {

        public String deptEmpId;
        public String memberId;
        public String nickName;
        public String phone;
        public String portrait;
        public String stuName;
        public String deptName;
        public String deptId;

        // 是否是特殊岗位人员
        public boolean isSpecial;

        //判断是否显示复核(true 显示复核 false 不显示)
        public boolean isJianDing;
        //在线状态 0:离线 1:在线,默认离线
        public int onlineStatus = 0;

        /**
         * status is parceled between industry and expireDate, not next to the other Strings at the
         * top.
         */
        public String status;

        // 是否在身份下显示 1 显示 0 不显示
        public int industry;
        // vip有效期
        public String expireDate;
        // 身份
        public String industryName;
        // 组织
        public String deptIndoName;
        // 最近播放url
        public String lastStuHoursDetailId;
        // 最近播放记录
        public int lastPlayDuration;
        // 是否开通月卡
        public int isOpenMonth;
        // 是否拥有葫芦岛权限
        public int isHuludao;
        // 是否活体检测
        public boolean isDetectLive;
        //是否需要弹窗判断
        public String remind;

        //重点码机构活体检测开关
        public boolean emp_faceRecognitionDeptCodeSwitch;

        /**
         * Sets only deptName; other fields stay null, false or 0, with onlineStatus at 0 through
         * its initializer.
         */
        public EmpBean(String deptName) {
            this.deptName = deptName;
        }

        /**
         * Reads values in the same order writeToParcel wrote them; the 0 first assigned to
         * onlineStatus is replaced by the int read a few lines later.
         */
        protected EmpBean(Parcel in) {
            onlineStatus = 0;
            deptEmpId = in.readString();
            memberId = in.readString();
            nickName = in.readString();
            phone = in.readString();
            portrait = in.readString();
            stuName = in.readString();
            deptName = in.readString();
            deptId = in.readString();
            onlineStatus = in.readInt();
            industry = in.readInt();
            status = in.readString();
            expireDate = in.readString();
            industryName = in.readString();
            deptIndoName = in.readString();
            lastStuHoursDetailId = in.readString();
            lastPlayDuration = in.readInt();
            isOpenMonth = in.readInt();
            isHuludao = in.readInt();
            // Booleans travel as single bytes, 1 for true and 0 for false, and any nonzero byte
            // reads back as true.
            emp_faceRecognitionDeptCodeSwitch = in.readByte() != 0;
            isJianDing = in.readByte() != 0;
            isSpecial = in.readByte() != 0;
            remind = in.readString();
            // isDetectLive is the last value, so a field appended here must also be written after
            // isDetectLive in writeToParcel.
            isDetectLive = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deptEmpId);
            dest.writeString(memberId);
            dest.writeString(nickName);
            dest.writeString(phone);
            dest.writeString(portrait);
            dest.writeString(stuName);
            dest.writeString(deptName);
            dest.writeString(deptId);
            dest.writeInt(onlineStatus);
            dest.writeInt(industry);
            dest.writeString(status);
            dest.writeString(expireDate);
            dest.writeString(industryName);
            dest.writeString(deptIndoName);
            dest.writeString(lastStuHoursDetailId);
            dest.writeInt(lastPlayDuration);
            dest.writeInt(isOpenMonth);
            dest.writeInt(isHuludao);
            dest.writeByte((byte) (emp_faceRecognitionDeptCodeSwitch ? 1 : 0));
            dest.writeByte((byte) (isJianDing ? 1 : 0));
            dest.writeByte((byte) (isSpecial ? 1 : 0));
            dest.writeString(remind);
            dest.writeByte((byte) (isDetectLive ? 1 : 0));
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild EmpBean objects and arrays from a
         * parcel; createFromParcel delegates to the Parcel constructor.
         */
        public static final Creator<EmpBean> CREATOR = new Creator<EmpBean>() {
            @Override
            public EmpBean createFromParcel(Parcel in) {
                return new EmpBean(in);
            }

            @Override
            public EmpBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls, which the Parcel array
                // reader then fills.
                return new EmpBean[size];
            }
        };
    }

    /**
     * Plain record of one user's class, study and feature-switch data; unlike EmpBean it is not
     * Parcelable.
     */
    public static class UserBean {
        /**
         * Leaves every field at its default except mobile and classId, which have initializers.
         */
        public UserBean() {

        }

        /**
         * Sets only isJiLinHumanSociety; other fields keep their defaults.
         */
        public UserBean(boolean isJiLinHumanSociety) {
            this.isJiLinHumanSociety = isJiLinHumanSociety;
        }

        /**
         * Strings are printed in quotes, numbers and booleans bare, and slideImg through
         * List.toString. isVivoDetection, isShaoXingHumanSociety, isSpecialSkill, isAuthenticate,
         * isGuangDong and isGuangDongManager are not included, so log output won't show them.
         */
        @Override
        public String toString() {
            return "UserBean{" +
                    "deptName='" + deptName + '\'' +
                    ", stuName='" + stuName + '\'' +
                    ", classStatus=" + classStatus +
                    ", memberId='" + memberId + '\'' +
                    ", longitude=" + longitude +
                    ", latitude=" + latitude +
                    ", signScope=" + signScope +
                    ", unreadMessage=" + unreadMessage +
                    ", classStuId='" + classStuId + '\'' +
                    ", className='" + className + '\'' +
                    ", trainStartDate='" + trainStartDate + '\'' +
                    ", trainEndDate='" + trainEndDate + '\'' +
                    ", netTheoryShouldHour=" + netTheoryShouldHour +
                    ", netPracticalShouldHour=" + netPracticalShouldHour +
                    ", netTheoryAlreadyHour=" + netTheoryAlreadyHour +
                    ", netPracticalAlreadyHour=" + netPracticalAlreadyHour +
                    ", classRank=" + classRank +
                    ", signRank=" + signRank +
                    ", studyRank=" + studyRank +
                    ", answerRank=" + answerRank +
                    ", lastStuHoursDetailId='" + lastStuHoursDetailId + '\'' +
                    ", lastPlayDuration=" + lastPlayDuration +
                    ", memberRole=" + memberRole +
                    ", surplusHour=" + surplusHour +
                    ", mobile='" + mobile + '\'' +
                    ", memberName='" + memberName + '\'' +
                    ", lessonProgress=" + lessonProgress +
                    ", qualification='" + qualification + '\'' +
                    ", trainType='" + trainType + '\'' +
                    ", isJiLinHumanSociety=" + isJiLinHumanSociety +
                    ", classId='" + classId + '\'' +
                    ", courseIsPass=" + courseIsPass +
                    ", examType=" + examType +
                    ", isLoginPhoto=" + isLoginPhoto +
                    ", faceRecognitionAreaSwitch=" + faceRecognitionAreaSwitch +
                    ", study_card_switch=" + study_card_switch +
                    ", isShowExam='" + isShowExam + '\'' +
                    ", isHumanSociety='" + isHumanSociety + '\'' +
                    ", isMoniter=" + isMoniter +
                    ", isCheat=" + isCheat +
                    ", kungFuValueFlg=" + kungFuValueFlg +
                    ", kungFuValue=" + kungFuValue +
                    ", sumExamNum=" + sumExamNum +
                    ", jobType=" + jobType +
                    ", course_drag_switch=" + course_drag_switch +
                    ", advertiseImg='" + advertiseImg + '\'' +
                    ", advertiseId='" + advertiseId + '\'' +
                    ", areaCode='" + areaCode + '\'' +
                    ", jobClassCode='" + jobClassCode + '\'' +
                    ", operItemCode='" + operItemCode + '\'' +
                    ", qualTypeCode='" + qualTypeCode + '\'' +
                    ", tagType='" + tagType + '\'' +
                    ", portrait='" + portrait + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", answer_switch=" + answer_switch +
                    ", password_switch=" + password_switch +
                    ", slideImg=" + slideImg +
                    ", faceCheckInAreaSwitch=" + faceCheckInAreaSwitch +
                    ", isLoginFacePhoto=" + isLoginFacePhoto +
                    ", playSwitch=" + playSwitch +
                    ", informationNoModify=" + informationNoModify +
                    ", isAnZeXian=" + isAnZeXian +
                    ", isShanXiHumanSociety=" + isShanXiHumanSociety +
                    ", isHeNanHumanSociety=" + isHeNanHumanSociety +
                    ", couponCode='" + couponCode + '\'' +
                    ", couponName='" + couponName + '\'' +
                    ", isZhuJian=" + isZhuJian +
                    ", isDetectLive=" + isDetectLive +
                    ", isFaceSign=" + isFaceSign +
                    ", isTianjinHumanSociety=" + isTianjinHumanSociety +
                    ", realNameAuth=" + realNameAuth +
                    ", studyHourLimit=" + studyHourLimit +
                    ", videoOnHook=" + videoOnHook +
                    ", videoStartFace=" + videoStartFace +
                    ", videoPlayRecord=" + videoPlayRecord +
                    ", closeDownload=" + closeDownload +
                    '}';
        }

        public String deptName;
        public String stuName;
        public int classStatus;
        public String memberId;
        public double longitude;
        public double latitude;
        public int signScope;
        public int unreadMessage;// 未读消息数量
        public String classStuId;  //班级生ID
        public String className;   //班级名称
        public String trainStartDate;  //培训开始时间
        public String trainEndDate;  //培训结束时间
        /**
         * The four hour fields are doubles, so fractional hours such as 1.5 are kept.
         */
        public double netTheoryShouldHour;  // 网络理论应修学时
        public double netPracticalShouldHour;   // 网络实操应修学时
        public double netTheoryAlreadyHour;  // 已完成网络理论学时
        public double netPracticalAlreadyHour;  // 已完成网络实操学时
        public int classRank;  // 上课排名
        public int signRank;   // 签到排名
        public int studyRank;   // 学习排名
        public int answerRank;   // 复习排名
        public String lastStuHoursDetailId; // 激励 最新播放url,用于播放记录
        public int lastPlayDuration;    // 激励 最新播放记录
        public int memberRole; //成员角色 0:未填写 1:领导, 2教练, 3学员',
        public double surplusHour; // 当前学时余额
        /**
         * Starts non-null, unlike most String fields here, so a read before assignment does not
         * return null.
         */
        public String mobile = "";
        public String memberName;   // 服务端传的姓名字段
        public int lessonProgress; // 课程进度, 单位%
        public String qualification;// 补贴工种
        public String trainType;// 培训类型
        public boolean isJiLinHumanSociety;//是否吉林人力
        /**
         * Also initialized non-null, like mobile.
         */
        public String classId = "";//当前用户班级的ID
        public boolean courseIsPass;//是否有通过的课程
        public int examType;//考试或回眸标识
        public boolean isLoginPhoto;
        public boolean faceRecognitionAreaSwitch;//区域开关
        public boolean study_card_switch;//学习打卡的区域开关 与  考勤的区域开关隔离开
        /**
         * Despite the is prefix, isShowExam and the isHumanSociety field below are Strings, so
         * checks on them compare text, not booleans.
         */
        public String isShowExam;//是否显示考试。
        public String isHumanSociety; //是否是人社用户
        public boolean isMoniter;//是否班级联系人
        public boolean isCheat;//（防作弊开关）
        public boolean kungFuValueFlg;//功夫币开关
        public int kungFuValue;//次数
        public int sumExamNum;//综合考试次数
        public boolean jobType;//判断是专业技术还是技能

        // 课程拖拉
        public boolean course_drag_switch;

        // 广告图
        public String advertiseImg;
        /**
         * Sits with advertiseImg under the same comment; both are Strings and either may be null
         * on its own.
         */
        public String advertiseId;

        //担保考核区域码
        public String areaCode;

        // vivo人脸识别开关
        public int isVivoDetection;

        // 职技网身份判断ID
        public String jobClassCode;
        /**
         * operItemCode and qualTypeCode sit with jobClassCode under the same identity comment and
         * are plain Strings.
         */
        public String operItemCode;
        public String qualTypeCode;

        // 标签系统学员标签
        public String tagType;

        // 头像、昵称
        public String portrait;
        public String nickName;

        // 答题端开关
        public boolean answer_switch;

        // 总部密码设置开关
        public boolean password_switch;

        // 轮播图
        public List<String> slideImg;

        // 考勤人脸识别区域开关
        public boolean faceCheckInAreaSwitch;
        // 是否录入人像
        public boolean isLoginFacePhoto;

        // 是否显示切换课程
        public boolean playSwitch;

        // 银海信息未完善
        public boolean informationNoModify;

        // 是否有安泽线功能
        public boolean isAnZeXian;

        // 是否是陕西人力 陕西巡检成长档案需要用到这个字段
        public boolean isShanXiHumanSociety;
        // 是否是河南人力
        public boolean isHeNanHumanSociety;

        /**
         * isShaoXingHumanSociety, isSpecialSkill and isAuthenticate carry no comment; the first
         * two are booleans, while isAuthenticate is an int.
         */
        public boolean isShaoXingHumanSociety;

        public boolean isSpecialSkill;

        public int isAuthenticate;

        /**
         * couponCode and couponName are both printed by toString and stay null until assigned.
         */
        public String couponCode;
        public String couponName;

        //是否是筑监用户
        public int isZhuJian;

        //是否是活体检测
        public boolean isDetectLive;

        //是否需要面部录入
        public int isFaceSign;

        //是否是天津人力用户
        public boolean isTianjinHumanSociety;

        //实名认证状态  0：未认证 1：已完成
        public int realNameAuth;

        // APP显示节假日学时限制 -1或者为空表示无限制
        public int studyHourLimit;

        //是否是广东省用户
        public boolean isGuangDong;

        //是否是广东省管委会用户
        public boolean isGuangDongManager;

        //视频挂机
        public int videoOnHook;//0：不开启视频挂机、
        /**
         * These ints follow videoOnHook: the comments document only 0, as off, and no other value
         * is described here.
         */
        public int videoStartFace;//0：不开启二次弹窗
        public int videoPlayRecord;//是否开启记录续播 0：不开启

        //是否开启下载
        public boolean closeDownload;
    }

}
