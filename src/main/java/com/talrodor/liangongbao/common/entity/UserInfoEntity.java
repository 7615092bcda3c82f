/*
 * Data holder for a user-info payload. A top-level object carries a token, an int user type and
 * two lists, one of UserBean records and one of EmpBean records. UserBean is a plain mutable
 * record of public fields, with two constructors and a toString for logging. EmpBean can also be
 * passed between Android components as a Parcelable, so its Parcel constructor and writeToParcel
 * must keep exactly the same field order and types. None of the types validate or compute
 * anything; each field holds whatever its assigner stores.
 */
package com.talrodor.liangongbao.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level holder. Its token and userType are set independently of the two lists, and nothing
 * here ties the number of UserBean entries to the number of EmpBean entries.
 */
public class UserInfoEntity {

    /**
     * This list has no initialiser, so it stays null until assigned. Callers that iterate it need
     * a null check, and an empty list is a separate case from an absent one.
     */
    public List<UserBean> user;
    /**
     * This list is also null until assigned. Code reading its first EmpBean must handle both null
     * and a size of zero.
     */
    public List<EmpBean> emp;
    /**
     * A plain int with no range check in this class; an unassigned value reads as 0.
     */
    public int userType;

    /** token */
    public String token;

    /**
     * Mutable record with public fields and no logic beyond toString. Primitive fields default to
     * 0 or false and reference fields to null. The exceptions are mobile and classId, which start
     * as the empty string, so those two can be used in string operations without a null check
     * unless something later assigns null.
     */
    public static class UserBean {
        /** 部门名 */
        public String deptName;
        /** 用户姓名 */

        public String stuName;
        /** 班级使用状态 */
        public int classStatus;
        /** 用户ID */
        public String memberId;
        /** 结束经度 */
        public double longitude;
        /** 结束纬度 */
        public double latitude;
        /** 签到范围 */
        public int signScope;
        /** 消息数量 */
        public int unreadMessage;
        /** 班级学员id */
        public String classStuId;
        /** 班级名称 */
        public String className;
        /** 计划开班时间 */
        public String trainStartDate;
        /** 计划结束时间 */
        public String trainEndDate;
        /** 理论需修时长（小时） */
        public double netTheoryShouldHour;
        /** 实操需修时长（小时） */
        public double netPracticalShouldHour;
        /** 累计完成理论时长 */
        public double netTheoryAlreadyHour;
        /** 累计完成实操时长 */
        public double netPracticalAlreadyHour;
        /** 班级排名 */
        public int classRank;
        /** 签到排名 */
        public int signRank;
        /** 刷课排名 */
        public int studyRank;
        /** 作答排名 */
        public int answerRank;
        /** 最后一次记录id */
        public String lastStuHoursDetailId;
        /** 即时播放时长 */
        public int lastPlayDuration;
        /** 会员角色，0普通用户，1黄金会员，2钻石会员 */
        public int memberRole;
        /** 剩余课时，-1 为不限制 */
        public double surplusHour;
        /** 手机号 */

        public String mobile = "";
        /** 用户昵称 */
        public String memberName;
        /** 切换班级课程百分比 */
        public int lessonProgress;
        /** 工种名称 */
        public String qualification;
        /** 班级类型 */
        public String trainType;
        /** 是否吉林社会人员 */
        public boolean isJiLinHumanSociety;
        /** 班级id*/
        public String classId = "";
        /** 课程是否已修满过一遍，控制考试按钮显示 */
        public boolean courseIsPass;
        /** 1：实操考试 2：模考  3：本堂考试 */
        public int examType;
        /** 登录是否需要拍照上传，1:是 0:否 */
        public boolean isLoginPhoto;
        /** 人脸识别区分安徽或其他地区 1:安徽，2：其他*/
        public boolean faceRecognitionAreaSwitch;
        /** 学习卡登录是否需要人脸验证,推送绑定卡的部门 1: 是，0：否*/
        public boolean study_card_switch;
        /**考试分工种控制：是否显示实操 Y 显示 ，N 不显示*/
        public String isShowExam;
        /**是否为社会人员（Y:是,N：否）*/
        public String isHumanSociety;
        /**是否为监理机构（1:是 0：否）*/
        public boolean isMoniter;
        /**是否可作弊*/
        public boolean isCheat;
        /**功值控制显示*/
        public boolean kungFuValueFlg;
        /**功值*/
        public int kungFuValue;
        /** 累计完成考试次数 */
        public int sumExamNum;
        /** 工种类型是否必须选择一个，1是0否 */
        public boolean jobType;
        /** 默认是否显示进度条，按照当前字段显示或者不显示当前进度条，0显示，1不显示 */
        public boolean course_drag_switch;
        /** 轮播图广告图链接 */
        public String advertiseImg;
        /** 轮播图广告id */
        public String advertiseId;
        /** 区域编码 */
        public String areaCode;
        /** 工种Code */
        public String jobClassCode;
        /** 操作项目编码 */
        public String operItemCode;
        /** 资质类型编码 */
        public String qualTypeCode;
        /** 培训类型 */
        public String tagType;
        /** 登陆人头像 */
        public String portrait;
        /** 登陆人昵称 */
        public String nickName;
        /** 人脸检测是否开启（1：开启人脸识别；0：不开启人脸识别）*/
        public boolean answer_switch;
        /** 密码检测是否开启（1：开启密码检测；0：不开启密码检测）*/
        public boolean password_switch;
        /** 首页轮播图配置 */
        public List<String> slideImg;
        /** 是否开启签到区域限制（true：开启；false：未开启） */
        public boolean faceCheckInAreaSwitch;
        /** 是否开启登陆人脸考试（true：开启；false：未开启） */
        public boolean isLoginFacePhoto;
        /** 内容页-我的页面：是否开启短信密码播放（true：开启；false：未开启）*/
        public boolean playSwitch;
        /** true:不能修改，false:可以修改 */
        public boolean informationNoModify;
        /** 是否鞍泽县 */
        public boolean isAnZeXian;
        /** 是否山西社会人员 */
        public boolean isShanXiHumanSociety;
        /** 是否河南人员 */
        public boolean isHeNanHumanSociety;
        /** 优享卡优惠码 */
        public String couponCode;
        /** 优惠券名称 */
        public String couponName;
        /** 是否筑监人员 */
        public int isZhuJian;
        /** 是否开启人脸识别 */
        public boolean isDetectLive;
        /** 班级是否开启打卡签到人脸识别 */
        public int isFaceSign;
        /** 是否天津社会人员 */
        public boolean isTianjinHumanSociety;
        /** 是否绍兴社会人员 */
        public boolean isShaoXingHumanSociety;
        /** 实名认证证件类型 */
        public int certiType;
        /** 班级授课方式，按 classStuId 存入 LocalModle.setFaceTeachType */
        public String teachType;
        /** 是否实名认证班级  0-未开启  1-开启 */
        public int realNameAuth;
        /** 学后应考倒计时 */
        public int studyHourLimit;
        /** 视频状态 */
        public int videoOnHook;
        /** 考试提前采集基准值 */
        public int videoStartFace;
        /** 考试提前视频采集最大播放记录 */
        public int videoPlayRecord;
        /** 认证状态 */
        public int isAuthenticate;
        /** 深圳地区人员 实名认证状态 */
        public int isVivoDetection;
        /** 江门地区 是否免刷 免考试 */
        public boolean isNeedComplete;
        /** 信息完善页（卡片）地址，存入 LocalModle.setCardUrl */
        public String cardUrl;
        /** 广东地区是否是管理员*/
        public boolean isGuangDongManager;
        /** 广东地区*/
        public boolean isGuangDong;
        /** 是否是特防特检 */
        public boolean isSpecialSkill;
        /** 所有班级是否开启关闭默认下载功能(true-开启   false-关闭) */
        public boolean closeDownload;
        /** 是否开启实操评估 */
        public boolean orderSimulationPractice;


        /**
         * Leaves every field at its declared default, so a fresh instance holds 0, false, null or,
         * for mobile and classId, an empty string.
         */
        public UserBean() {
        }


        /**
         * Sets only isJiLinHumanSociety; all other fields keep the same defaults as the
         * no-argument constructor.
         */
        public UserBean(boolean isJiLinHumanSociety) {


            this.isJiLinHumanSociety = isJiLinHumanSociety;
        }


        @Override
        public String toString() {
            // Builds a one-line dump in declaration order and wraps string fields in single
            // quotes, so a null prints as 'null' and an empty mobile prints as ''. Some fields do
            // not appear: isShaoXingHumanSociety, certiType, teachType, isAuthenticate,
            // isVivoDetection, isNeedComplete, cardUrl, isGuangDongManager, isGuangDong,
            // isSpecialSkill and orderSimulationPractice. A new field shows up here only if it is
            // appended explicitly.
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
    }


    /**
     * Parcelable record that can travel inside an Intent or Bundle. It has no no-argument
     * constructor: instances come from the String constructor or from CREATOR, which rebuilds them
     * from a Parcel.
     */
    public static class EmpBean implements Parcelable {
        /** 人员部门ID*/
        public String deptEmpId;
        /**
         * memberId also appears in UserBean; the two classes keep separate copies, and nothing
         * here keeps them in step.
         */
        public String memberId;
        /** 用户昵称 */
        public String nickName;
        /** 手机号 */
        public String phone;
        /** 头像 */
        public String portrait;
        /** 用户姓名 */
        public String stuName;
        /**
         * The only field the public constructor sets. It is written seventh and read seventh in
         * the Parcel stream.
         */
        public String deptName;
        public String deptId;
        /** 使用状态 */
        public int onlineStatus = 0;
        /** 行业 */
        public int industry;
        /** 分公司状态 0：表示未审核	3:表示已审核*/
        public String status;
        /** 过期时间 */
        public String expireDate;
        /** 部门分组（单位，社会人员，企业）（0:单位，1：社会人员，2:企业)*/
        public String industryName;
        /** 分配的部门分组 0:社会人员 1:内部人员*/
        public String deptIndoName;
        /** 最后一次记录id */
        public String lastStuHoursDetailId;
        /** 即时播放时长 */
        public int lastPlayDuration;
        /** 是否开通月度培训，0:开通，1:未开通 */
        public int isOpenMonth;
        /** 1 葫芦岛需要轮播广告添加话单，0：其他地区 */
        public int isHuludao;
        /** 人员部门信息设置：是否开启人脸识别（true：开启；false：未开启）*/
        public boolean emp_faceRecognitionDeptCodeSwitch;
        /**是否离线包用户标志,大于0是离线用户 不能登录*/
        public int memberShip;
        /**是否开通周训课程,大于0是周训 去周训*/
        public int isOpenWeekCourse;
        /**是否开启实操评估*/
        public boolean isJianDing;

        /**人员实操评估开关*/
        public boolean isSpecial;

        /**用户实操评估提示语*/
        public String remind;

        /**开启活体检测*/
        public boolean isDetectLive;

        /**
         * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them,
         * because a Parcel carries no field names. Reading one value out of place, or with a
         * different type, shifts every later field. Any new field must be added at the same
         * position in both methods.
         */
        protected EmpBean(Parcel in) {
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
            // Booleans travel as a single byte. Any non-zero byte reads as true, matching the 1 or
            // 0 that writeToParcel stores.
            emp_faceRecognitionDeptCodeSwitch = in.readByte() != 0;
            memberShip = in.readInt();
            isOpenWeekCourse = in.readInt();
            isJianDing = in.readByte() != 0;
            isSpecial = in.readByte() != 0;
            remind = in.readString();
            isDetectLive = in.readByte() != 0;
        }

        /**
         * Sets only deptName. Strings stay null, numbers stay 0 and flags stay false, with
         * onlineStatus at its explicit 0.
         */
        public EmpBean(String deptName) {
            this.deptName = deptName;
        }

        /**
         * Android looks up this static field by the name CREATOR when unparcelling, so it must
         * stay public, static and named exactly this.
         */
        public static final Creator<EmpBean> CREATOR = new Creator<EmpBean>() {
            @Override
            public EmpBean createFromParcel(Parcel in) {
                // Delegates to the protected Parcel constructor, so all decoding logic lives in
                // one place.
                return new EmpBean(in);
            }

            @Override
            public EmpBean[] newArray(int size) {
                // Returns an array of the requested length with every slot null.
                return new EmpBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 declares that the flattened form contains no file descriptors, which holds because
            // only strings, ints and bytes are written.
            return 0;
        }

        /**
         * Flattens all 25 fields in declaration order: 14 strings, 7 ints and 4 booleans as bytes.
         * The flags argument is ignored. The sequence must mirror the Parcel constructor one for
         * one, so reorder both methods or neither.
         */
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
            // Encodes true as 1 and false as 0, the form the constructor decodes with readByte()
            // != 0.
            dest.writeByte((byte) (emp_faceRecognitionDeptCodeSwitch ? 1 : 0));
            dest.writeInt(memberShip);
            dest.writeInt(isOpenWeekCourse);
            dest.writeByte((byte) (isJianDing ? 1 : 0));
            dest.writeByte((byte) (isSpecial ? 1 : 0));
            // remind is the only string written after the booleans begin; it sits between
            // isSpecial and isDetectLive in both methods.
            dest.writeString(remind);
            dest.writeByte((byte) (isDetectLive ? 1 : 0));
        }
    }
}
