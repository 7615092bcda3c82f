/*
 * Stores and reads the app's per-user settings and session state through SpUtils key/value calls,
 * each getter passing its own default and casting the result to the type its setter writes. Whole
 * objects such as the user, employee, ad and exam selections are kept as JSON strings through
 * GsonUtil and parsed again on each read. setLoginInfo2Sp and setEmpInfo2Sp spread one entity
 * across several keys, which the plain getters then read one by one. LoginOut and ChangeClass
 * blank a subset of those keys and also empty the play-status database table.
 */
package com.talrodor.liangongbao;

import android.text.TextUtils;

import com.talrodor.liangongbao.entity.AdvertisementEntity;
import com.talrodor.liangongbao.entity.BindMobileEntity;
import com.talrodor.liangongbao.entity.ExamCodeTypeEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.SpUtils;

/**
 * All members are static and share one preference store, so a key written here is visible to every
 * caller; each getter's cast only works if the value under that key has the type the getter
 * expects.
 */
public class LocalModle {

    //判断用户是否登录
    public static boolean isLogin() {
        // false is the default passed, so a key never written reads as logged out; setLogin,
        // LoginOut and ChangeClass are the writers of this key in this class.
        return (boolean) SpUtils.getUserInfo("isLogin", false);
    }

    //作弊发现提醒弹窗
    public static boolean isCaveatDialog() {
        return (boolean) SpUtils.getUserInfo("isCaveatDialog", false);
    }
    public static void setCaveatDialog(boolean isCaveatDialog) {
         SpUtils.putUserInfo("isCaveatDialog", isCaveatDialog);
    }
    //作弊发现提醒弹窗  设置时间
    public static void setisCaveatDialogTime(String isCaveatDialogTime){
        // The time is kept as whatever string the caller builds; getisCaveatDialogTime passes ""
        // as its default.
        SpUtils.putUserInfo("isCaveatDialogTime", isCaveatDialogTime);
    }
    public static String getisCaveatDialogTime() {
        return (String) SpUtils.getUserInfo("isCaveatDialogTime", "");
    }

    //作弊发现提醒弹窗
    public static boolean isCaveatCheat(String tag) {
        // The key is the caller's tag, so each tag keeps its own flag; a tag never set reads as
        // false.
        return (boolean) SpUtils.getUserInfo(tag, false);
    }

    /**
     * Despite the parameter name, the value is stored under the caller's tag and the "isLogin" key
     * is not touched.
     */
    public static void setCaveatCheat(String tag,boolean isLogin) {
        SpUtils.putUserInfo(tag, isLogin);
    }

    //判断是否是第一次安装
    public static boolean isFirstInstalled() {
        return (boolean) SpUtils.getUserInfo("isFirstInstall", false);
    }

    public static void setFirstInstall(boolean isFirstInstall1) {
        SpUtils.putUserInfo("isFirstInstall", isFirstInstall1);
    }

    //第一次安装谢谢您的支持
    public static boolean isFirstXie() {
        return (boolean) SpUtils.getUserInfo("FirstXie", false);
    }

    public static void setFirstXie(boolean isFirstXie1) {
        SpUtils.putUserInfo("FirstXie", isFirstXie1);
    }

    //设置题目编号
    public static void setNoSameCode(String code) {
        SpUtils.putUserInfo("noSameCode",code);
    }
    //获取题目编号
    public static String getNoSameCode() {
        return (String) SpUtils.getUserInfo("noSameCode","");
    }


    //首次是否显示弹窗知晓页
    public static void setShowedKnowledgeDialog() {
        // This only ever writes true, and nothing in this class writes false to "showed", so once
        // set the getter keeps returning true.
        SpUtils.putUserInfo("showed",true);
    }
    public static boolean getShowedKnowledgeDialog() {
        return (boolean) SpUtils.getUserInfo("showed",false);
    }
    //设置登录用户信息
    public static void setLoginInfo2Sp(UserInfoEntity.UserBean userBean) {
        // A null bean is ignored and every stored user key stays as it was.
        if (userBean != null) {
            // The whole bean goes in as JSON so getUserBean can rebuild it; the fields below are
            // also copied to their own keys for the direct getters.
            SpUtils.putUserInfo("userInfo", GsonUtil.parseTypeToString(userBean));
            SpUtils.putUserInfo("classStuId", userBean.classStuId);
            SpUtils.putUserInfo("memberId",userBean.memberId);
            // getIsShowExam reads this key back with a String cast, so the stored value must be a
            // String for that read to succeed.
            SpUtils.putUserInfo("isShowExam", userBean.isShowExam);
            // Each login blanks the stored chapter exercise version, so getChapterVersion returns
            // "" until it is set again.
            setChapterExeVersion("");
            SpUtils.putUserInfo("isHumanSociety",userBean.isHumanSociety);//是否选择了人社
            // getIsZhuJian reads this key back as an int and treats only the value 3 as true.
            SpUtils.putUserInfo("isZhuJian",userBean.isZhuJian);//是否选择了珠检院
            // The bean field isTianjinHumanSociety is stored under the shorter key "isTianjin",
            // which getIsTianjin reads as a boolean.
            SpUtils.putUserInfo("isTianjin",userBean.isTianjinHumanSociety);//是否是天津
            SpUtils.putUserInfo("closeDownload",userBean.closeDownload);//是否禁止下载
        }
    }
    //获取登录用户信息
    public static UserInfoEntity.UserBean getUserBean() {
        // An empty or unset "userInfo", as left by LoginOut or ChangeClass, gives a fresh UserBean
        // built with false instead of a parse.
        if (TextUtils.isEmpty(((String) SpUtils.getUserInfo("userInfo", "")))) {
            return new UserInfoEntity.UserBean(false);
        } else {
            // The preference is read a second time here instead of reusing the value checked
            // above.
            return GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("userInfo", "")), UserInfoEntity.UserBean.class);
        }
    }

    //设置在线用户信息
    public static void setEmpInfo2Sp(UserInfoEntity.EmpBean empBean) {
        // empBean is dereferenced at once with no null check, so callers must pass a non-null
        // bean.
        SpUtils.putUserInfo("mobile", empBean.phone);
        // "memberId" is shared with setLoginInfo2Sp and setMemberId, so whichever of them runs
        // last decides what getMemberId returns.
        SpUtils.putUserInfo("memberId", empBean.memberId);
        SpUtils.putUserInfo("deptEmpId", empBean.deptEmpId);
        setDeptName(empBean.deptName);
        setStuName(empBean.stuName);
        setIsHuludao(empBean.isHuludao);
        SpUtils.putUserInfo("empInfo", GsonUtil.parseTypeToString(empBean));
    }

    //获取在线用户信息
    public static UserInfoEntity.EmpBean getEmpEntity() {
        // Parses with no empty-string guard, unlike getUserBean; neither LoginOut nor ChangeClass
        // blanks "empInfo".
        return GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("empInfo", "")), UserInfoEntity.EmpBean.class);
    }

    //获取是否显示模拟考试
    public static String getIsShowExam() {
        return (String) SpUtils.getUserInfo("isShowExam", "");
    }

    public static void setStuName(String stuName) {
        SpUtils.putUserInfo("stuName",stuName);
    }

    public static String getStuName() {
        return (String) SpUtils.getUserInfo("stuName","");
    }

    public static void setDeptName(String deptName){
        SpUtils.putUserInfo("deptName", deptName);
    }

    public static String getDeptName() {
        return (String) SpUtils.getUserInfo("deptName", "");
    }

    public static void setIsHuludao(int isHuludao){
        SpUtils.putUserInfo("isHuludao", isHuludao);
    }

    public static int getIsHuludao() {
        // The flag is an int, read as 0 when never set.
        return (int) SpUtils.getUserInfo("isHuludao", 0);
    }

    public static void setDeptName2(String deptName2) {
        SpUtils.putUserInfo("deptName2", deptName2);
    }

    public static String getDeptName2() {
        return (String) SpUtils.getUserInfo("deptName2", "");
    }

    /**
     * Compares against the codes listed on setUserType.
     */
    public static boolean isFullStaff() {
        return (getUserType() == 2);
    }

    public static boolean isThreeUser() {
        return (getUserType() == 0);
    }

    public static boolean isOnlineUser() {
        return (getUserType() == 1);
    }

    public static void setLogin(boolean isLogin) {
        SpUtils.putUserInfo("isLogin", isLogin);
    }

    /**
     * Blanks session keys with "" or false, but leaves userType, empInfo, deptName, stuName,
     * isHuludao, areaCode, isZhuJian, isTianjin and closeDownload as they were.
     */
    public static void LoginOut() {
        SpUtils.putUserInfo("isLogin", false);
        SpUtils.putUserInfo("userInfo", "");
        SpUtils.putUserInfo("mobile", "");
        SpUtils.putUserInfo("token", "");
        SpUtils.putUserInfo("classStuId", "");
        SpUtils.putUserInfo("userList", "");
        SpUtils.putUserInfo("memberId", "");
        SpUtils.putUserInfo("deptEmpId", "");
        SpUtils.putUserInfo("isShowExam", "");
        // A String "" is written so the String cast in getIsHumanSociety still holds and
        // getIsBooleanHumanSociety turns false.
        SpUtils.putUserInfo("isHumanSociety", "");
        setDetailId("");
        // Besides preferences, this also deletes every play-status row from the database.
        clearPlayStatusEntityTable();
        // The five notice switches are turned on here, while their getters default to false; a
        // store never reset by LoginOut reads them as off, one that has been reset reads them as
        // on.
        setTestNoticeSwitch(true);
        setStudyOnWifiNoticeSwitch(true);
        setStudyNoticeSwitch(true);
        setLessonNoticeSwitch(true);
        setEnrollNoticeSwitch(true);
        // Stores 0, whereas getVideoPlayPage returns 1 when the key has never been written.
        setVideoPlayPage(0);
        // Also blanks the contest id and the competition area and dept keys, including all three
        // name and code levels.
        clearCompititionInfo();
    }

    /**
     * A lighter reset than LoginOut: it drops login state, user JSON, mobile, class and member
     * ids, detail id, play-status rows and video page, but keeps token, deptEmpId, isShowExam,
     * notice switches and competition data.
     */
    public static void ChangeClass() {
        SpUtils.putUserInfo("isLogin", false);
        SpUtils.putUserInfo("userInfo", "");
        SpUtils.putUserInfo("mobile", "");
        SpUtils.putUserInfo("classStuId", "");
        SpUtils.putUserInfo("memberId", "");
        setDetailId("");
        clearPlayStatusEntityTable();
        setVideoPlayPage(0);

    }

    public static void clearPlayStatusEntityTable() {
        // Goes through the DAO session held by App, and deleteAll empties the whole play-status
        // table in one call.
        App.getDaoSession().getPlayStatusEntityDao().deleteAll();
    }

    //设置token
    public static void setToken(String token) {
        SpUtils.putUserInfo("token", token);
    }

    //用户类型  0 三系统用户  1 在线人员备货制用户  2 在线人员全干员用户
    public static void setUserType(int userType) {
        SpUtils.putUserInfo("userType", userType);
    }

    public static int getUserType() {
        // Defaults to 0, so before setUserType is ever called isThreeUser returns true while
        // isOnlineUser and isFullStaff return false; LoginOut does not reset this key.
        return (int) SpUtils.getUserInfo("userType", 0);
    }

    public static void setMemberId(String memberId) {
        SpUtils.putUserInfo("memberId", memberId);
    }

    public static String getMemberId() {
        return (String) SpUtils.getUserInfo("memberId", "");
    }

    public static void setIsHumanSociety(String isHumanSociety) {
        SpUtils.putUserInfo("isHumanSociety", isHumanSociety);
    }

    public static String getIsHumanSociety() {
        return (String) SpUtils.getUserInfo("isHumanSociety", "");
    }

    public static String getdeptEmpId() {
        return (String) SpUtils.getUserInfo("deptEmpId", "");
    }

    public static void setdeptEmpId(String deptEmpId) {
        SpUtils.putUserInfo("deptEmpId", deptEmpId);
    }

    public static String getempTaskId() {
        return (String) SpUtils.getUserInfo("empTaskId", "");
    }

    public static void setempTaskId(String empTaskId) {
        SpUtils.putUserInfo("empTaskId", empTaskId);
    }

    public static String getAreaName() {
        return (String)SpUtils.getUserInfo("AreaName", "");
    }
    public static void setAreaName(String name){
        SpUtils.putUserInfo("AreaName",name);
    }

    public static void setDetailId(String detailId) {
        SpUtils.putUserInfo("detailId", detailId);
    }

    public static String getDetailId() {
        return (String) SpUtils.getUserInfo("detailId", "");
    }

    public static UserInfoEntity.UserBean getLocalEntity() {
        // Same parse as getUserBean but without the empty-string check, so no UserBean(false) is
        // substituted when nothing is stored.
        UserInfoEntity.UserBean userBean = GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("userInfo", "")), UserInfoEntity.UserBean.class);
        return userBean;
    }

    public static String getMobile() {
        return (String) SpUtils.getUserInfo("mobile", "");
    }

    public static void setMobile(String mobile) {
        SpUtils.putUserInfo("mobile", mobile);
    }

    public static String getToken() {
        return (String) SpUtils.getUserInfo("token", "");
    }

    public static String getClassStuID() {
        return (String) SpUtils.getUserInfo("classStuId", "");
    }

    public static void setClassStuId(String classStuId) {
        SpUtils.putUserInfo("classStuId", classStuId);
    }

    public static void setChapterExeVersion(String chapterExeVersion) {
        SpUtils.putUserInfo("chapterExeVersion", chapterExeVersion);
    }

    public static String getChapterVersion() {
        return (String) SpUtils.getUserInfo("chapterExeVersion", "");
    }

    public static void setChapterExeData(String chapterExeData) {
        SpUtils.putUserInfo("chapterExeData", chapterExeData);
    }

    public static String getChapterExeData() {
        // Only the version key is blanked at login; the data kept here is not touched by
        // setLoginInfo2Sp, LoginOut or ChangeClass.
        return (String) SpUtils.getUserInfo("chapterExeData", "");
    }

    public static void setTestNoticeSwitch(boolean isTestNoticeOn) {
        SpUtils.putUserInfo("TestNoticeSwitch", isTestNoticeOn);
    }

    public static boolean getTestNoticeSwitch() {
        // Reads as false when unset; LoginOut sets this and the other four notice switches to
        // true.
        return (boolean) SpUtils.getUserInfo("TestNoticeSwitch", false);
    }

    public static void setLessonNoticeSwitch(boolean isTestNoticeOn) {
        SpUtils.putUserInfo("LessonNoticeSwitch", isTestNoticeOn);
    }

    public static boolean getLessonNoticeSwitch() {
        return (boolean) SpUtils.getUserInfo("LessonNoticeSwitch", false);
    }

    public static void setStudyNoticeSwitch(boolean isTestNoticeOn) {
        SpUtils.putUserInfo("StudyNoticeSwitch", isTestNoticeOn);
    }

    public static boolean getStudyNoticeSwitch() {
        return (boolean) SpUtils.getUserInfo("StudyNoticeSwitch", false);
    }

    public static void setStudyOnWifiNoticeSwitch(boolean isTestNoticeOn) {
        SpUtils.putUserInfo("StudyOnWifiNoticeSwitch", isTestNoticeOn);
    }

    public static boolean getStudyOnWifiNoticeSwitch() {
        return (boolean) SpUtils.getUserInfo("StudyOnWifiNoticeSwitch", false);
    }

    public static void setEnrollNoticeSwitch(boolean isTestNoticeOn) {
        SpUtils.putUserInfo("EnrollNoticeSwitch", isTestNoticeOn);
    }

    public static boolean getEnrollNoticeSwitch() {
        return (boolean) SpUtils.getUserInfo("EnrollNoticeSwitch", false);
    }
    //能否使用流量
    public static boolean isDefaultSwitch() {
        // Reads as false until setDefaultSwitch stores a value, and neither reset method touches
        // it.
        return (boolean) SpUtils.getUserInfo("DefaultSwitch", false);
    }
    public static void setDefaultSwitch(boolean isDefaultSwitch) {
        SpUtils.putUserInfo("DefaultSwitch", isDefaultSwitch);
    }
    //手机号、id缓存到userInfoEntity中
    public static void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        SpUtils.putUserInfo("userInfoEntity", GsonUtil.parseTypeToString(userInfoEntity));
    }

    public static UserInfoEntity getUserInfoEntity() {
        // "userInfoEntity" is a separate key from "userInfo", and neither LoginOut nor ChangeClass
        // blanks it.
        return GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("userInfoEntity", "")), UserInfoEntity.class);
    }


    //阅读字体大小
    public static void setExerciseTextsize(int size) {
        SpUtils.putUserInfo("textsize", size);
    }

    public static int getExerciseTextsize() {
        // Returns 1 when no size has been saved.
        return (int) SpUtils.getUserInfo("textsize", 1);
    }

    //阅读功能-答题界面的目录显示数目
    public static void setLoadListType(int type) {
        SpUtils.putUserInfo("listtype", type);
    }

    public static int getLoadListType() {
        return (int) SpUtils.getUserInfo("listtype", 1);
    }

    public static void setMsgId(String msgId) {
        SpUtils.putUserInfo("msgId", msgId);
    }

    public static String getMsgId() {
        return (String) SpUtils.getUserInfo("msgId", "");
    }

    public static void setVideoPlayPage(int pagePos) {
        SpUtils.putUserInfo("pagePos", pagePos);
    }

    public static int getVideoPlayPage() {
        // Returns 1 if never set, but LoginOut and ChangeClass both store 0, so after either call
        // this reads 0.
        return (int) SpUtils.getUserInfo("pagePos", 1);
    }

    //护眼模式 打开：true 关闭：false
    public static boolean getProtectEyesMode() {
        return (boolean) SpUtils.getUserInfo("protectEyesMode", false);
    }

    public static void setProtectEyesMode(boolean isOpen) {
        SpUtils.putUserInfo("protectEyesMode", isOpen);
    }

    //是否可以拖动 打开：true 关闭：false
    public static boolean getTheDrag() {
        return (boolean) SpUtils.getUserInfo("course_drag_switch", false);
    }

    public static void setTheDrag(boolean isOpen) {
        SpUtils.putUserInfo("course_drag_switch", isOpen);
    }

    //设置和获取全局广告
    public static void setAD(AdvertisementEntity adEntity) {
        SpUtils.putUserInfo("ad_json", GsonUtil.parseTypeToString(adEntity));
    }

    public static AdvertisementEntity getAD() {
        // The JSON is parsed again on every call, with no empty-string check before the parse.
        return GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("ad_json", "")), AdvertisementEntity.class);
    }

    //绑定手机信息
    public static void setBindMobileInfo(BindMobileEntity bindMobileInfo) {
        SpUtils.putUserInfo("bindMobileInfo", GsonUtil.parseTypeToString(bindMobileInfo));
    }

    public static BindMobileEntity getBindMobileEntity() {
        return GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("bindMobileInfo", "")), BindMobileEntity.class);
    }

    //模拟考科目
    public static void setQualificationTypeBean(ExamCodeTypeEntity.QualificationTypeBean qualificationTypeBean) {
        // Qualification, job type and operation item are kept under three separate keys; setting
        // one does not clear the other two.
        SpUtils.putUserInfo("QualificationTypeBean", GsonUtil.parseTypeToString(qualificationTypeBean));
    }

    public static ExamCodeTypeEntity.QualificationTypeBean getQualificationTypeBean() {
        return GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("QualificationTypeBean", "")), ExamCodeTypeEntity.QualificationTypeBean.class);
    }

    public static void setJobTypeBeanTypeBean(ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean jobTypeBean) {
        SpUtils.putUserInfo("JobTypeBean", GsonUtil.parseTypeToString(jobTypeBean));
    }

    public static ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean getJobTypeBeanTypeBean() {
        return GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("JobTypeBean", "")), ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean.class);
    }

    public static void setOperItemTypeBean(ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean.operItemTypeBean operItemTypeBean) {
        SpUtils.putUserInfo("operItemTypeBean", GsonUtil.parseTypeToString(operItemTypeBean));
    }

    public static ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean.operItemTypeBean getOperItemTypeBean() {
        return GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("operItemTypeBean", "")), ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean.operItemTypeBean.class);
    }

    //考试类型
    public static void setExamType(String examType) {
        SpUtils.putUserInfo("ExamType", examType);
    }
    public static String getExamType() {
        return (String) SpUtils.getUserInfo("ExamType", "");
    }


    //使用的二级地市
    public static void setAreaBean(ExamCodeTypeEntity.AreaBeanX.AreaBean areaBean) {
        SpUtils.putUserInfo("AreaBean", GsonUtil.parseTypeToString(areaBean));
    }
    public static ExamCodeTypeEntity.AreaBeanX.AreaBean getAreaBean() {
        return GsonUtil.parseJsonStringToType(((String) SpUtils.getUserInfo("AreaBean", "")), ExamCodeTypeEntity.AreaBeanX.AreaBean.class);
    }


    public static void set_Qualification_selected_index(int index) {
        SpUtils.putUserInfo("Qualification_selected_index", index);
    }

    public static int get_Qualification_selected_index() {
        // This and the job and action index getters return 1, not 0, when nothing has been saved.
        return (int) SpUtils.getUserInfo("Qualification_selected_index", 1);
    }

    public static void set_job_selected_index(int index) {
        SpUtils.putUserInfo("job_selected_index", index);
    }

    public static int get_job_selected_index() {
        return (int) SpUtils.getUserInfo("job_selected_index", 1);
    }

    public static void set_action_selected_index(int index) {
        SpUtils.putUserInfo("action_selected_index", index);
    }

    public static int get_action_selected_index() {
        return (int) SpUtils.getUserInfo("action_selected_index", 1);
    }

    public static void setCompititionAreaName(String areaName) {
        SpUtils.putUserInfo("compititionAreaName", areaName);
    }

    public static String getCompititionAreaName() {
        return (String) SpUtils.getUserInfo("compititionAreaName", "");
    }

    public static void setCompititionAreaCode(String areaCod) {
        SpUtils.putUserInfo("compititionAreaCode", areaCod);
    }

    public static String getCompititionAreaCode() {
        return (String) SpUtils.getUserInfo("compititionAreaCode", "");
    }

    public static void setCompititionDeptCode(String deptCode) {
        SpUtils.putUserInfo("compititionDeptCode", deptCode);
    }
    public static String getCompititionDeptCode() {
        return (String) SpUtils.getUserInfo("compititionDeptCode", "");
    }
    public static void setCompititionDeptName(String deptName) {
        SpUtils.putUserInfo("compititionDeptName", deptName);
    }
    public static String getCompititionDeptName() {
        return (String) SpUtils.getUserInfo("compititionDeptName", "");
    }

    public static void setAppversion(String appversion) {
        SpUtils.putUserInfo("appversion",appversion);
    }

    public static String getAppversion() {
        return (String) SpUtils.getUserInfo("appversion", "");
    }

    public static void setContestId(String contestId) {
        SpUtils.putUserInfo("contestId",contestId);
    }

    public static String getContestId() {
        return (String) SpUtils.getUserInfo("contestId", "");
    }

    /**
     * Each contest-related key goes back to "", so every competition, area, dept and deptCode
     * getter below returns "" afterward.
     */
    public static void clearCompititionInfo() {
        //清空
        setCompititionAreaName("");
        setCompititionAreaCode("");
        setCompititionDeptCode("");
        setCompititionDeptName("");
        setContestId("");
        setArea1("");
        setArea2("");
        setArea3("");
        setDept1("");
        setDept2("");
        setDept3("");
        setDeptCode1("");
        setDeptCode2("");
        setDeptCode3("");
    }

    //一键直提  三级地城省市县 名称、编码
    public static void setArea1(String inputContent) {
        // Names (area1 to area3, dept1 to dept3) and codes (deptCode1 to deptCode3) are nine
        // independent keys, one per level.
        SpUtils.putUserInfo("area1", inputContent);
    }
    public static String getArea1() {
        return (String) SpUtils.getUserInfo("area1", "");
    }

    public static void setArea2(String inputContent) {
        SpUtils.putUserInfo("area2", inputContent);
    }
    public static String getArea2() {
        return (String) SpUtils.getUserInfo("area2", "");
    }

    public static void setArea3(String inputContent) {
        SpUtils.putUserInfo("area3", inputContent);
    }
    public static String getArea3() {
        return (String) SpUtils.getUserInfo("area3", "");
    }

    public static void setDept1(String inputContent) {
        SpUtils.putUserInfo("dept1", inputContent);
    }
    public static String getDept1() {
        return (String) SpUtils.getUserInfo("dept1", "");
    }
    public static void setDept2(String inputContent) {
        SpUtils.putUserInfo("dept2", inputContent);
    }
    public static String getDept2() {
        return (String) SpUtils.getUserInfo("dept2", "");
    }
    public static void setDept3(String inputContent) {
        SpUtils.putUserInfo("dept3", inputContent);
    }
    public static String getDept3() {
        return (String) SpUtils.getUserInfo("dept3", "");
    }

    public static void setDeptCode1(String inputContent) {
        SpUtils.putUserInfo("deptCode1", inputContent);
    }
    public static String getDeptCode1() {
        return (String) SpUtils.getUserInfo("deptCode1", "");
    }
    public static void setDeptCode2(String inputContent) {
        SpUtils.putUserInfo("deptCode2", inputContent);
    }
    public static String getDeptCode2() {
        return (String) SpUtils.getUserInfo("deptCode2", "");
    }
    public static void setDeptCode3(String inputContent) {
        SpUtils.putUserInfo("deptCode3", inputContent);
    }
    public static String getDeptCode3() {
        return (String) SpUtils.getUserInfo("deptCode3", "");
    }

    //积分兑换课程限制
    public static void setShowPointsExchangeDialog(String date) {
        // The date string goes under the key "nowData"; getShowPointsExchangeDialog returns ""
        // until one is stored.
        SpUtils.putUserInfo("nowData", date);
    }
    public static String getShowPointsExchangeDialog() {
        return (String) SpUtils.getUserInfo("nowData", "");
    }
    //远程监考
    public static boolean isFaceCheck() {
        return (boolean) SpUtils.getUserInfo("isFaceCheck", false);
    }

    public static void setFaceCheck(boolean flag) {
        SpUtils.putUserInfo("isFaceCheck", flag);
    }
    public static String getAreaCode() {
        return (String) SpUtils.getUserInfo("areaCode", "");
    }
    //areaCode:[140000] 山西人社
    public static boolean isShanxiHumanSocetiy(){
        // With the literal on the left, a null or empty stored code just gives false.
        if ("140000".equals(LocalModle.getAreaCode())) {
            return true ;
        }
        return false ;
    }
    //areaCode:[410000] 河南人社
    public static boolean isHeNanHumanSocetiy(){
        // Both region checks read the one "areaCode" key, so at most one of them can be true at a
        // time.
        if ("410000".equals(LocalModle.getAreaCode())) {
            return true ;
        }
        return false ;
    }
    public static void setAreaCode(String isHumanSoci) {
        // Despite the parameter name, this stores the area code that the two checks above compare.
        SpUtils.putUserInfo("areaCode", isHumanSoci);
    }

    //是否选择了人社
    public static boolean getIsBooleanHumanSociety() {
        // True only for the exact string "1"; "0", the "" written by LoginOut, or an unset key all
        // give false.
        return "1".equals((String) SpUtils.getUserInfo("isHumanSociety", ""));
    }

    public static void setCityIsChange(boolean flag) {
        SpUtils.putUserInfo("cityIsChange", flag);
    }

    public static boolean getCityIsChange() {
        return (boolean) SpUtils.getUserInfo("cityIsChange", false);
    }

    public static boolean getIsZhuJian(){
        // Written by setLoginInfo2Sp; the default 0 and any value other than 3 give false.
        int isZhuJianInt = (int) SpUtils.getUserInfo("isZhuJian", 0);
        return isZhuJianInt == 3;
    }
    public static boolean getIsTianjin(){
        return (boolean) SpUtils.getUserInfo("isTianjin", false);
    }

    //是否禁止下载
    public static boolean getCloseDownload() {
        // Written only by setLoginInfo2Sp, and LoginOut does not reset it, so the value from the
        // last login stays until the next one.
        return (boolean) SpUtils.getUserInfo("closeDownload", false);
    }
}
