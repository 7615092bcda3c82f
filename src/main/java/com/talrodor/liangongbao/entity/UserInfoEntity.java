package com.talrodor.liangongbao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * userType is 0 for a plain user and 1 for a department employee. user and emp are both lists, so
 * read them by index and allow for either one being empty or null.
 */
public class UserInfoEntity {

    /**
     * userType : 0 (表示用户）   1 (表示部门员工）
     */

    public int userType;
    public String token;
    public List<UserBean> user;
    public List<EmpBean> emp;


    /**
     * Department employee record. It is Parcelable, unlike UserBean, so only this type can go into
     * a Bundle without conversion.
     */
    public static class EmpBean implements Parcelable {

        /**
         * deptEmpId : 5c84899fbe214604b22a2f7040dbe5f5
         * memberId : 54a89dac67a44431ab66eb9dfcca0741
         * nickName
         * phone
         * portrait : null
         * stuName
         * deptName
         * deptId : 41fa986561f56bf5016302f18c66201d
         * onlineStatus : 0  1 代表在线
         * industry	int	所属行业 1:电力 2:石油 3:特检
         * status	String	员工状态 0:待删除 1:正常
         * expireDate	String	电子班卡有效期
         * industryName	String	工种名称
         * deptIndoName	String	部门所属公司名称
         */
        public String deptEmpId;
        public String memberId;
        public String nickName;
        public String phone;
        public String portrait;
        public String stuName;
        public String deptName;
        public String deptId;
        /**
         * onlineStatus starts at 0, and only 1 means online.
         */
        public int onlineStatus = 0;
        public int industry;
        public String status;
        public String expireDate;
        public String industryName;
        public String deptIndoName;
        //增加播放记录
        public String lastStuHoursDetailId;

        /**
         * Forms the play record together with lastStuHoursDetailId above.
         */
        public int lastPlayDuration;
        /**
         * isHuludao : 0 部门员工所在部门弹屏提示功能开关   0 未启用   1 启用
         */
        public int isHuludao;
        /**
         * remind : 注意：校区除验证一寸照片相似度，还需要活体检测
         * emp_faceRecognitionDeptCodeSwitch : 部门员工所在部门人脸识别一寸照开关  true  启用         false  未启用
         */

        public String remind;
        public boolean emp_faceRecognitionDeptCodeSwitch;

        //是否要设置活体(部门员工)
        public boolean isDetectLive;

        //是否有特殊部门
        public boolean isSpecial;


        /**
         * The only public constructor, and it sets just deptName. Everything else keeps its
         * default, such as onlineStatus 0, null strings and false flags.
         */
        public EmpBean(String deptName) {
            this.deptName = deptName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 18 values, and the Parcel constructor reads them back in the same order. remind,
         * isDetectLive and isSpecial are not written, so a copy rebuilt from a Parcel has them
         * null and false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.deptEmpId);
            dest.writeString(this.memberId);
            dest.writeString(this.nickName);
            dest.writeString(this.phone);
            dest.writeString(this.portrait);
            dest.writeString(this.stuName);
            dest.writeString(this.deptName);
            dest.writeString(this.deptId);
            dest.writeInt(this.onlineStatus);
            dest.writeInt(this.industry);
            dest.writeString(this.status);
            dest.writeString(this.expireDate);
            dest.writeString(this.industryName);
            dest.writeString(this.deptIndoName);
            dest.writeString(this.lastStuHoursDetailId);
            dest.writeInt(this.lastPlayDuration);
            dest.writeInt(this.isHuludao);
            // The boolean goes out as one byte: 1 for true, 0 for false.
            dest.writeByte(this.emp_faceRecognitionDeptCodeSwitch ? (byte) 1 : (byte) 0);
        }

        /**
         * Mirrors writeToParcel step for step. Reordering either side shifts every later field
         * into the wrong slot.
         */
        protected EmpBean(Parcel in) {
            this.deptEmpId = in.readString();
            this.memberId = in.readString();
            this.nickName = in.readString();
            this.phone = in.readString();
            this.portrait = in.readString();
            this.stuName = in.readString();
            this.deptName = in.readString();
            this.deptId = in.readString();
            this.onlineStatus = in.readInt();
            this.industry = in.readInt();
            this.status = in.readString();
            this.expireDate = in.readString();
            this.industryName = in.readString();
            this.deptIndoName = in.readString();
            this.lastStuHoursDetailId = in.readString();
            this.lastPlayDuration = in.readInt();
            this.isHuludao = in.readInt();
            // Any nonzero byte reads as true.
            this.emp_faceRecognitionDeptCodeSwitch = in.readByte() != 0;
        }

        /**
         * Lets the platform rebuild EmpBean from a Parcel and create arrays of it.
         */
        public static final Parcelable.Creator<EmpBean> CREATOR = new Parcelable.Creator<EmpBean>() {
            @Override
            public EmpBean createFromParcel(Parcel source) {
                return new EmpBean(source);
            }

            @Override
            public EmpBean[] newArray(int size) {
                return new EmpBean[size];
            }
        };
    }

    /**
     * Plain user record, not Parcelable. Flag types differ here. Most switches are booleans,
     * isShowExam, isHumanSociety and tagType are strings, and isZhuJian, isFaceSign, signScope,
     * videoStartFace and videoPlayRecord are ints. Compare each flag by its own type.
     */
    public static class UserBean {
        /**
         * memberId : 39fbb9e6426a4e6184893c18ef237c87
         * mobile
         * nickName
         * areaCode : 340100
         * advertiseId
         * portrait
         * memberRole : 1
         * qualification : null
         * realNameAuth : 0
         * classId : 5c84899fbe214604b22a2f7040dbe5f5
         * classStuId : e5665708e7044734a6ae65e7dc3d3de1
         * className : 安徽省2016年核医学专业技术人员继续教育
         * classStatus : 0
         * trainStartDate : 2016-10-01
         * trainEndDate : 2016-10-31
         * studyHourLimit : 300
         * netPracticalShouldHour : 0.0
         * netTheoryAlreadyHour : 0.0
         * netPracticalAlreadyHour : 0.0
         * netTheoryShouldHour : 6.0
         * studyRank : 0
         * signRank : 0
         * examType : 2
         * surplusHour : 1244.3
         * qualTypeCode : 91JB
         * operItemCode : 03
         * jobClassCode : 0303
         * answerRank : 0
         * classRank : 0
         * isZhuJian : 0普通用户   0班主任
         * isMoniter : 0班长
         * isTianjinHumanSociety : 0   天津学会用户  false否    true是
         * isShowExam : 0   是否开放考试开关  false否   true 是
         * isJiLinHumanSociety : 0  吉林学会用户  false否   true 是
         * isHumanSociety : 0    流溪河     false  否     true 是
         * isDetectLive : 0    是否设置活体 false 否    true 是
         * faceRecognitionAreaSwitch : 0  城镇户一寸照开关  false 否  true 是
         * faceCheckInAreaSwitch : 0   签到人脸识别开关   false 否  true 是
         * tagType : 0
         * isCheat : 是否作弊 0 否 1 是
         * lessonProgress : 0
         * kungFuValue : 1
         * isFaceSign : 1登录需上传一寸照并进行人脸识别 0不需要
         * signScope : 0 不需要验证签到   1只验证份子 2只验证领域 3领域和份子都验证  4领域或者份子都验证
         * informationNoModify : false  是否修改基本信息 false否  true是
         * lastPlayDuration : 7
         * lastStuHoursDetailId : 41bb76afb9e04ebd907124d0ac1f87f2
         * closeDownload : 0  true 禁止下载  false 能下载
         * isLoginPhoto : 0    true    登录人脸识别    false    关闭登录人脸识别
         * isLoginFacePhoto : 0    true    登录拍照上传一寸照     false    关闭登录拍照上传一寸照
         * password_switch : false     学习地图-修改密码弹屏   false  隐藏修改密码按钮    true 显示修改密码按钮
         * answer_switch : false    学习地图-答题闯关  false  隐藏答题闯关按钮    true 显示答题闯关按钮
         * study_card_switch : false  学习地图-电子班卡  false  隐藏电子班卡按钮    true 显示电子班卡    按钮
         * course_drag_switch : true    课程拖拽开关  true 可以任意拖动课程进度  false 不能拖动
         * kungFuValueFlg 课程视频播放中是否有作弊行为
         */

        public String memberId;
        /**
         * mobile and classId have a non-null starting value, while the other strings start as
         * null.
         */
        public String mobile = "";
        public String nickName;
        public String memberName;
        public String stuName;
        public String areaCode;
        public String advertiseId;
        //广告页图片地址
        public String advertiseImg;
        public String portrait;
        public int memberRole;
        public String qualification;
        public int realNameAuth;
        public String classId = "";
        public String classStuId;
        public String className;
        public String deptName;
        public int classStatus;
        public String trainStartDate;
        public String trainEndDate;
        public String trainType;
        /**
         * studyHourLimit is an int, while the hour counts below are doubles such as 6.0 and 1244.3
         * in the sample.
         */
        public int studyHourLimit;
        public double netPracticalShouldHour;
        public double netTheoryShouldHour;
        public double netTheoryAlreadyHour;
        public double netPracticalAlreadyHour;
        public int studyRank;
        public int signRank;
        // 0：在职 1：外逃 2：毕业 3：结业 4：脱产
        public int examType;
        public double surplusHour;
        //必修资格证类型代码
        public String qualTypeCode;
        //必修领域代码
        public String operItemCode;
        //必修职业
        public String jobClassCode;
        public boolean jobType;

        public int answerRank;
        public int classRank;
        //是否是吉林学会用户
        public boolean isJiLinHumanSociety;

        /**
         * 是否是天津学会用户  true是  false否
         */
        public boolean isTianjinHumanSociety;
        /**
         * 是否开放考试开关  1是    0否
         */

        public String isShowExam;

        /**
         * isShanXiHumanSociety : true 是否是山西省个人用户 是/否
         * ture 是否是山西省个人用户 是/否
         */

        public boolean isShanXiHumanSociety;
//河南学会
        public boolean isHeNanHumanSociety;

        //是否是流溪河  true 是   false 否
        public String isHumanSociety;
        //是否要设置活体  false 否   true 是
        public boolean isDetectLive;
//城镇户一寸照开关  false 否   true 是
        public boolean faceRecognitionAreaSwitch;
//签到人脸识别开关  false 否   true 是
        public boolean faceCheckInAreaSwitch;

        public boolean isLoginPhoto;
        public boolean isLoginFacePhoto;

        /**
         * tagType : 0
         * isMoniter : 0
         * isCheat : 0
         * lessonProgress : 0
         * kungFuValue : 1
         */

        public String tagType;

        public int isZhuJian;

        public boolean isMoniter;



        public boolean isCheat;

        public int lessonProgress;

        public int kungFuValue;

        /**
         * isFaceSign : 1
         * signScope : 0
         */

        public int isFaceSign;

        public int signScope;

        public boolean informationNoModify;
        /**
         * lastPlayDuration : 7
         * lastStuHoursDetailId : 41bb76afb9e04ebd907124d0ac1f87f2
         */
        //积分相关参数
        public int unreadMessage;
        /**
         * latitude and longitude stay 0.0 when they are not set.
         */
        public double latitude;
        public double longitude;
        public int sumExamNum;

        /**
         * The same play-record pair as in EmpBean, which writes it to a Parcel. Here it is never
         * parcelled.
         */
        public String lastStuHoursDetailId;

        public int lastPlayDuration;

        /**
         * closeDownload : true
         */

        public boolean closeDownload;

        /**
         * password_switch : false
         * answer_switch : false
         * study_card_switch : false
         * course_drag_switch : true
         */
        //修改密码
        public boolean password_switch;

        public boolean answer_switch;

        public boolean study_card_switch;

        public boolean course_drag_switch;

        /**
         * 课程是否激活   1 激活   2未激活
         */
        public int videoStartFace;
        public boolean kungFuValueFlg;//是否有作弊行为
        public boolean playSwitch;

        //本次考试是否通过  1 通过  0未通过  -1 没有考试
        public boolean courseIsPass;
        //轮播图
        public List<String> slideImg;

        public String couponCode;
        public String couponName;

        /**
         * videoPlayRecord : 0   1 打开 屏幕方向不将屏幕关闭
         */

        public int videoPlayRecord;
        /**
         * The no-arg constructor leaves every field at its default, apart from the two preset
         * strings.
         */
        public UserBean() {
        }

        /**
         * Sets only isJiLinHumanSociety, and every other field keeps its default.
         */
        public UserBean(boolean isJiLinHumanSociety) {
            this.isJiLinHumanSociety = isJiLinHumanSociety;
        }

        /**
         * 部门员工是否启用  是否脱岗检测功能  1 启用 0未启用
         */
        public int videoOnHook;

    }

}
