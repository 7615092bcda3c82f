/*
 * Keeps the app's login session, per-user flags and cached server objects in a key-value store
 * reached through SpUtils.getUserInfo and SpUtils.putUserInfo, with one static getter and setter
 * per key. Getters cast the stored Object back to the expected type and fall back to a default
 * when the key has not been written. Objects such as UserBean, EmpBean and the advertisement list
 * are kept as JSON text through GsonUtil and parsed on read. A getter and its setter must agree on
 * both the key string and the value type, because a value written as one type and cast to another
 * throws ClassCastException. Login code fills the store through setLoginInfo2Sp and setEmpInfo2Sp,
 * LogOut and ChangeClass reset chosen keys and empty the play-status table, and a few list-valued
 * keys record which member has already seen a one-time prompt.
 */
package com.talrodor.liangongbao.common.utils.sp;

import android.text.TextUtils;
import android.util.Log;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity.EmpBean;
import com.talrodor.liangongbao.common.entity.UserInfoEntity.UserBean;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.login.bean.BindMobileEntity;
import com.talrodor.liangongbao.questions.entity.ExamCodeTypeEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 存取SP信息
 *
 */
public class LocalModle {
    private static String TAG = "LocalModle";


    /**
     * 用户是否登陆
     */
    public static boolean isLogin() {
        // Returns false until setLogin(true) writes "isLogin"; LogOut and ChangeClass both write
        // false back to it.
        return (boolean) SpUtils.getUserInfo("isLogin", false);
    }

    /**
     * 弹出警告的dialog
     */
    public static String getisCaveatDialogTime() {
        return (String) SpUtils.getUserInfo("isCaveatDialogTime", "");
    }

    /**
     * The key is chosen by the caller, so it shares one namespace with every fixed key in this
     * class; passing a fixed key such as "isLogin" would read or overwrite that value instead.
     */
    public static boolean isCaveatCheat(String key) {
        return (boolean) SpUtils.getUserInfo(key, false);
    }
    public static void setCaveatCheat(String key,boolean value) {
         SpUtils.putUserInfo(key, value);
    }
    /**
     * 是否是第一次安装app
     */
    public static boolean isFirstInstalled() {
        // Reads the key that setFirstInstall writes; false when it was never written.
        return (boolean) SpUtils.getUserInfo("isFirstInstall", false);
    }

    public static void setBitRate(String bitRate) {
        SpUtils.putUserInfo("bitRate", bitRate);
    }
    public static String getOpenBitRateView() {
        // The flag is kept as a string rather than a boolean; "0" is returned until
        // setOpenBitRateView stores something, and the download view flag below uses the same "0"
        // default.
        return (String) SpUtils.getUserInfo("openBitRateView", "0");
    }
    public static void setOpenBitRateView(String bitRate) {
        SpUtils.putUserInfo("openBitRateView", bitRate);
    }

    /**
     * 码率
     */
    public static String getBitRate() {
        // Empty string means setBitRate has not stored a bit rate yet.
        return (String) SpUtils.getUserInfo("bitRate", "");
    }
    public static void setOpenDownLoadView(String downLoad) {
        SpUtils.putUserInfo("downLoadview", downLoad);
    }
    /**
     * 设置是否显示下载视图
     */
    public static String getOpenDownLoadView() {
        return (String) SpUtils.getUserInfo("downLoadview", "0");
    }

    /**
     * 顺序模拟练习
     */
    public static void setOrderSimulationPractice(boolean orderSimulationPractice) {
        SpUtils.putUserInfo("orderSimulationPractice", orderSimulationPractice);
    }

    public static boolean getOrderSimulationPractice() {
        return (boolean) SpUtils.getUserInfo("orderSimulationPractice", false);
    }

    /**
     * 信用剩余时长
     */
    public static void setRemainingDays(String remainingDays) {
        SpUtils.putUserInfo("remainingDays", remainingDays);
    }

    public static String getRemainingDays() {
        // Kept as text, not a number; reads give "0" until setRemainingDays runs, so callers that
        // need arithmetic must parse the string themselves.
        return (String) SpUtils.getUserInfo("remainingDays", "0");
    }


    /**
     * 课程进度
     */
    public static void setCourseProgress(String courseProgress) {
        SpUtils.putUserInfo("courseProgress", courseProgress);
    }
    public static String getCourseProgress() {
        // Empty string until setCourseProgress stores a value; LogOut leaves this key unchanged.
        return (String) SpUtils.getUserInfo("courseProgress", "");
    }
    public static void setFirstInstall(boolean isFirstInstall) {
         SpUtils.putUserInfo("isFirstInstall", isFirstInstall);
    }

    /**
     * 是否已经经过实名认证
     */
    public static int hasCommonHumanAuthenticate() {
        // int-valued flag defaulting to 0; the setter below takes an int, which the cast here
        // relies on.
        return (int) SpUtils.getUserInfo("CommonHumanAuthenticate", 0);
    }

    public static void setHasCommonHumanAuthenticate(int isHasCommonAuthenticate) {
        SpUtils.putUserInfo("CommonHumanAuthenticate", isHasCommonAuthenticate);
    }

    /**
     * 用户当前最大实名认证状态是什么
     * @return 用户当前最大实名认证状态
     */
    public static int hasCommonAuthenticateStatus() {
        // A separate key from "CommonHumanAuthenticate"; LogOut resets this one to 0 but leaves
        // the other unchanged.
        return (int) SpUtils.getUserInfo("authenticateStatus", 0);
    }

    public static void setHasCommonAuthenticateStatus(int authenticateStatus) {
        SpUtils.putUserInfo("authenticateStatus", authenticateStatus);
    }


    /**
     * 安全月活动
     */
    public static String getSafeMonthVersion() {
        return (String) SpUtils.getUserInfo("safeMonthVersion", "");
    }
    public static void setSafeMonthVersion(String is) {
        SpUtils.putUserInfo("safeMonthVersion", is);
    }

    /**
     * 绍兴人社
     */
    public static int getHumanSocietyShaoXingAuthenticateStatus() {
        // The key string ends with a space, and the setter below uses the identical string; any
        // other reader must copy it exactly, trailing space included.
        return (int) SpUtils.getUserInfo("humanSocietyAuthenticateStatus ", 0);
    }
    public static void setHumanSocietyShaoXingAuthenticateStatus(int isSign) {
        SpUtils.putUserInfo("humanSocietyAuthenticateStatus ", isSign);
    }

    /**
     * 是否签到了信用公约
     */
    public static boolean getLetterSign() {
        // This key also ends with a space; LogOut writes false to this exact string, which is how
        // the sign state is cleared on logout.
        return (boolean) SpUtils.getUserInfo("letterSign ", false);
    }
    public static void setLetterSign(boolean isSign) {
        SpUtils.putUserInfo("letterSign ", isSign);
    }

    /**
     * 是否同意隐私政策
     */
    public static boolean hasReadpolicy() {
        // Backed by the key "FirstXie"; LogOut calls setHasReadPolicy(false) as its first step, so
        // this answers false after every logout.
        return (boolean) SpUtils.getUserInfo("FirstXie", false);
    }
    public static void setHasReadPolicy(boolean isRead) {
        SpUtils.putUserInfo("FirstXie", isRead);
    }

    /**
     * 是否同意登录界面隐私政策
     */
    public static boolean hasReadLoginpolicy() {
        // LogOut resets this to false together with the Gaode, X5, Polyv, WeChat and live policy
        // keys; the face-info and MobShareSDK policy keys are not among those it resets.
        return (boolean) SpUtils.getUserInfo("ReadLoginpolicy", false);
    }
    public static void setHasReadLoginPolicy(boolean isRead) {
        SpUtils.putUserInfo("ReadLoginpolicy", isRead);
    }

    /**
     * 是否同意高德隐私政策
     */
    public static boolean hasReadGaodePolicy() {
        return (boolean) SpUtils.getUserInfo("ReadGaodePolicy", false);
    }
    public static void setHasReadGaodePolicy(boolean isRead) {
        SpUtils.putUserInfo("ReadGaodePolicy", isRead);
    }

    /**
     * 是否同意阿里人脸识别隐私协议
     */
    public static boolean hasReadFaceInfoPolicy() {
        // LogOut writes nothing to this key, so the answer survives a logout.
        return (boolean) SpUtils.getUserInfo("hasReadFaceInfoPolicy", false);
    }
    public static void setHasReadFaceInfoPolicy(boolean isRead) {
        SpUtils.putUserInfo("hasReadFaceInfoPolicy", isRead);
    }

    /**
     * 是否同意第三方登录隐私协议
     */
    public static boolean hasReadMobShareSDK() {
        // Like the face-info key above, this one is kept across LogOut.
        return (boolean) SpUtils.getUserInfo("hasReadMobShareSDK", false);
    }
    public static void setHasReadMobShareSDK(boolean isRead) {
        SpUtils.putUserInfo("hasReadMobShareSDK", isRead);
    }

    /**
     * 是否同意X5内核隐私政策
     */
    public static void setHasReadX5Policy(boolean isRead) {
        SpUtils.putUserInfo("HasReadX5Policy",isRead);
    }
    public static boolean hasReadX5Policy() {
        return (boolean) SpUtils.getUserInfo("HasReadX5Policy", false);
    }
    /**
     * 是否同意保利威视隐私政策
     */
    public static void setHasReadPolyvPolicy(boolean isRead) {
        SpUtils.putUserInfo("HasReadPolyvPolicy",isRead);
    }
    public static boolean hasReadPolyvPolicy() {
        return (boolean) SpUtils.getUserInfo("HasReadPolyvPolicy", false);
    }

    /**
     * 是否同意直播隐私政策
     */
    public static void setHasReadLivePolicy(boolean isRead) {
        SpUtils.putUserInfo("hasReadLivePolicy",isRead);
    }
    public static boolean hasReadLivePolicy() {
        return (boolean) SpUtils.getUserInfo("hasReadLivePolicy", false);
    }

    /**
     * 是否是广东管理员
     */
    public static void setGuangdongManager(boolean guangdongmanager) {
        // Also written by setLoginInfo2Sp from UserBean.isGuangDong on each login, which replaces
        // whatever was set here earlier.
        SpUtils.putUserInfo("guangdongmanager",guangdongmanager);
    }
    public static boolean isGuangdongManager() {
        return (boolean) SpUtils.getUserInfo("guangdongmanager", false);
    }

    /**
     * 是否是云南管理员
     */
    public static void setYunNanManager(boolean yunNanManager) {
        SpUtils.putUserInfo("YunNanManager",yunNanManager);
    }
    public static boolean isYunNanManager() {
        return (boolean) SpUtils.getUserInfo("YunNanManager", false);
    }
    /**
     * 是否同意微信隐私政策
     */
    public static void setHasReadWeChatPolicy(boolean isRead) {
        SpUtils.putUserInfo("HasReadWeChatPolicy",isRead);
    }
    public static boolean hasReadWeChatPolicy() {
        return (boolean) SpUtils.getUserInfo("HasReadWeChatPolicy", false);
    }

    public static void setNoSameCode(String noSameCode) {
        SpUtils.putUserInfo("noSameCode", noSameCode);
    }

    public static String getNoSameCode() {
        return (String) SpUtils.getUserInfo("noSameCode", "");
    }

    public static void setShowedKnowledgeDialog() {
        // Only ever stores true; nothing in this class sets "showed" back to false and LogOut
        // leaves it, so once shown the flag persists across logins.
        SpUtils.putUserInfo("showed", true);
    }

    public static boolean getShowedKnowledgeDialog() {
        return (boolean) SpUtils.getUserInfo("showed", false);
    }

    /**
     * 保存登录信息 user bean
     */
    public static void setLoginInfo2Sp(UserBean userBean) {
        // A null bean is ignored and leaves the stored session as it was; clearing the session is
        // done by LogOut and ChangeClass instead.
        if (userBean != null) {
            // The whole bean is kept as JSON under "userInfo" for getUserBean and getLocalEntity
            // to parse back; the keys below copy single fields so they can be read without
            // parsing.
            SpUtils.putUserInfo("userInfo", GsonUtil.parseTypeToString(userBean));
            SpUtils.putUserInfo("classStuId", userBean.classStuId);
            SpUtils.putUserInfo("classId", userBean.classId);
            // This key is also written by setEmpInfo2Sp and setMemberId; whichever of them runs
            // last decides what getMemberId returns.
            SpUtils.putUserInfo("memberId", userBean.memberId);
            SpUtils.putUserInfo("isShowExam", userBean.isShowExam);  //是否开启模拟考
            // Each login clears the stored chapter exercise version, so getChapterVersion returns
            // "" until a fresh version is saved.
            setChapterExeVersion("");
            SpUtils.putUserInfo("isHumanSociety", userBean.isHumanSociety);  //是否是人社

            SpUtils.putUserInfo("isZhuJian", userBean.isZhuJian);  //是否是驻建

            SpUtils.putUserInfo("isTianjin", userBean.isTianjinHumanSociety);  //是否是天津人社

            SpUtils.putUserInfo("closeDownload", userBean.closeDownload);  //是否关闭下载

            SpUtils.putUserInfo("isAnZeXian", userBean.isAnZeXian);  //是否是安泽县

            // Goes through setGuangdongManager so the value lands on the same "guangdongmanager"
            // key that isGuangdongManager reads.
            setGuangdongManager(userBean.isGuangDong);  //是否是广东
        }
    }

    /**
     * 获取登录信息
     */
    public static UserBean getUserBean() {
        // An empty "userInfo" (never logged in, or after LogOut or ChangeClass wrote "") yields a
        // fresh UserBean(false) instead of a parse, so callers always receive an object from this
        // path.
        if (TextUtils.isEmpty((String) SpUtils.getUserInfo("userInfo", ""))) {
            return new UserBean(false);
        }
        return GsonUtil.parseJsonStringToType((String) SpUtils.getUserInfo("userInfo", ""), UserBean.class);
    }

    /**
     * 员工信息保存到本地
     */
    public static void setEmpInfo2Sp(EmpBean emp) {
        // emp is dereferenced without a check, so a null argument throws NullPointerException
        // before any key is written.
        SpUtils.putUserInfo("mobile", emp.phone);
        SpUtils.putUserInfo("memberId", emp.memberId);
        SpUtils.putUserInfo("deptEmpId", emp.deptEmpId);
        SpUtils.putUserInfo("deptId", emp.deptId);
        // Builds the rank from the department id and a fixed suffix: deptId "105" gives "105_3";
        // setDeptRank writes the same shape from the stored deptId.
        SpUtils.putUserInfo("deptRank", emp.deptId + "_" + 3);
        setDeptName(emp.deptName);
        setStuName(emp.stuName);
        setIsOpenMonth(emp.isOpenMonth);
        setIsHuLuDao(emp.isHuludao);
        // The full bean is saved as JSON after the single-field keys, for getEmpEntity to parse
        // back.
        SpUtils.putUserInfo("empInfo", GsonUtil.parseTypeToString(emp));
        setIsOpenWeekCourse(emp.isOpenWeekCourse);
    }

    /**
     * 获取员工信息
     */
    public static EmpBean getEmpEntity() {
        String s = (String) SpUtils.getUserInfo("empInfo", "");
        // There is no empty check here, so before setEmpInfo2Sp has run the result is whatever
        // GsonUtil returns for empty text.
        return GsonUtil.parseJsonStringToType(s, EmpBean.class);
    }

    /**
     *  是否展示模拟考
     */
    public static String getIsShowExam() {
        // String-typed; setLoginInfo2Sp stores userBean.isShowExam here and LogOut stores "", and
        // the cast needs the key to hold a String.
        return (String) SpUtils.getUserInfo("isShowExam", "");
    }

    /**
     * 存储用户的姓名
     */
    public static void setStuName(String stuName) {
        SpUtils.putUserInfo("stuName", stuName);
    }

    /**
     * 获取用户的姓名
     */
    public static String getStuName() {
        return (String) SpUtils.getUserInfo("stuName", "");
    }

    public static void setDeptName(String deptName) {
        SpUtils.putUserInfo("deptName", deptName);
    }

    public static String getDeptName() {
        return (String) SpUtils.getUserInfo("deptName", "");
    }

    public static void setIsOpenMonth(int isOpenMonth) {
        SpUtils.putUserInfo("isOpenMonth", isOpenMonth);
    }

    public static int getIsOpenMonth() {
        // Default 0; setEmpInfo2Sp copies emp.isOpenMonth into this key on each employee save.
        return (int) SpUtils.getUserInfo("isOpenMonth", 0);
    }

    public static void setIsHuLuDao(int isHuLuDao) {
        SpUtils.putUserInfo("isHuludao", isHuLuDao);
    }

    public static boolean getIsShaoXingHumanSociety() {
        return (boolean) SpUtils.getUserInfo("isShaoXingHumanSociety", false);
    }

    public static void setIsShaoXingHumanSociety(boolean isShaoXingHumanSociety) {
        SpUtils.putUserInfo("isShaoXingHumanSociety", isShaoXingHumanSociety);
    }

    public static int getIsHuLuDao() {
        // Reads "isHuludao" with a lower-case d, the same key setIsHuLuDao and setEmpInfo2Sp
        // write.
        return (int) SpUtils.getUserInfo("isHuludao", 0);
    }

    public static void setDeptName2(String deptName2) {
        SpUtils.putUserInfo("deptName2", deptName2);
    }

    public static String getDeptName2() {
        return (String) SpUtils.getUserInfo("deptName2", "");
    }

    public static void setVideoStartFace(int videoStartFace) {
        SpUtils.putUserInfo("videoStartFace", videoStartFace);
    }
    public static int getVideoStartFace() {
        return (int) SpUtils.getUserInfo("videoStartFace", 0);
    }

    /**
     * 是否是全员用户
     */
    public static boolean isFullStaff() {
        // User type 2 counts as full staff; since getUserType defaults to 0, an unset type is
        // never full staff.
        return getUserType() == 2;
    }

    public static boolean isThreeUser() {
        // Also true when no type was ever stored, because getUserType falls back to 0.
        return getUserType() == 0;
    }

    public static boolean isOnlineUser() {
        // Only an explicitly stored type of 1 gives true.
        return getUserType() == 1;
    }

    /**
     * 存入 是否登录 状态
     */
    public static void setLogin(boolean isLogin) {
        SpUtils.putUserInfo("isLogin", isLogin);
    }

    /**
     * clear all cached data
     */
    public static void LogOut() {
        // Clears the privacy-policy flag first, then overwrites session, identity and preference
        // keys one by one, then deletes the play-status rows, restores notice switches, the video
        // page and the competition keys; keys not listed, such as userType, deptId, stuName,
        // empInfo and areaCode, keep the previous user's values until overwritten.
        setHasReadPolicy(false);
        SpUtils.putUserInfo("isLogin", false);
        SpUtils.putUserInfo("userInfo", "");
        SpUtils.putUserInfo("portraitEntity", "");
        SpUtils.putUserInfo("mobile", "");
        // mobileLogin goes back to true, the same value getIsMobileLogin returns when the key is
        // missing.
        SpUtils.putUserInfo("mobileLogin", true);
        SpUtils.putUserInfo("token", "");
        SpUtils.putUserInfo("classStuId", "");
        SpUtils.putUserInfo("classId", "");
        SpUtils.putUserInfo("userList", "");
        SpUtils.putUserInfo("memberId", "");
        SpUtils.putUserInfo("deptEmpId", "");
        SpUtils.putUserInfo("isShowExam", "");  //是否开启模拟考
        // Written as an empty String, so afterwards getIsHumanSociety reads "" and
        // getIsBooleanHumanSociety reads false.
        SpUtils.putUserInfo("isHumanSociety", "");  //是否是人社
        SpUtils.putUserInfo("hasShowDetectDialog", false);
        SpUtils.putUserInfo("hasShowFaceSignDialog", false);
        SpUtils.putUserInfo("ReadLoginpolicy", false);
        SpUtils.putUserInfo("ReadGaodePolicy", false);
        SpUtils.putUserInfo("HasReadX5Policy", false);
        SpUtils.putUserInfo("HasReadPolyvPolicy", false);
        SpUtils.putUserInfo("HasReadWeChatPolicy", false);
        SpUtils.putUserInfo("hasReadLivePolicy", false);
        SpUtils.putUserInfo("authenticateStatus", 0);
        // The advertisement keys are written with null; getAD treats both empty text and the text
        // "null" as no data and returns null.
        SpUtils.putUserInfo("ads", null);
        //重置为默认值
        SpUtils.putUserInfo("ad_json", null);
        // The GD video tip list is reset here, while the "showVideoTip" and "showOnceBindAccount"
        // lists are not written, so those one-time records survive logout.
        SpUtils.putUserInfo("showVideoTipGD", null);
        SpUtils.putUserInfo("letterSign ", false);
        SpUtils.putUserInfo("deptRank", "");
        SpUtils.putUserInfo("uidtok", "");
        SpUtils.putUserInfo("unionId", "");
        SpUtils.putUserInfo("msgLogin", 0);
        // authenticateStatus is also kept in a second store through SharedPreferencesUtil, and
        // both copies are zeroed so neither reader keeps the old status.
        SharedPreferencesUtil.saveCommonInt("authenticateStatus", 0);
        setDetailId("");
        // Deletes every row of the play-status table, dropping video progress recorded before
        // logout.
        clearPlayStatusEntityTable();
        // The notice switches are set to true while their getters default to false, so after
        // logout they read as on rather than as never set.
        setTestNoticeSwitch(true);
        setStudyOnWifiNoticeSwitch(true);
        setStudyNoticeSwitch(true);
        setLessonNoticeSwitch(true);
        setEnrollNoticeSwitch(true);
        // Stores page 0 although getVideoPlayPage falls back to 1 for a missing key, so after
        // logout the first tab index is set explicitly.
        setVideoPlayPage(0);
        // Empties the fourteen competition area, department and contest keys as the last step.
        clearCompititionInfo();
    }

    /**
     * 切换班级
     */
    public static void ChangeClass() {
        // A lighter reset than LogOut: the token, policy flags, notice switches and competition
        // keys are kept, and only the login state, user JSON, mobile, class ids, member id, detail
        // id, play history and video page are cleared.
        SpUtils.putUserInfo("isLogin", false);
        SpUtils.putUserInfo("userInfo", "");
        SpUtils.putUserInfo("mobile", "");
        SpUtils.putUserInfo("classStuId", "");
        SpUtils.putUserInfo("classId", "");
        SpUtils.putUserInfo("memberId", "");
        setDetailId("");
        clearPlayStatusEntityTable();
        setVideoPlayPage(0);
    }

    /**
     * 清除数据库记录的视频播放记录
     */
    public static void clearPlayStatusEntityTable() {
        // Removes all rows of the table, not only those of the current user; App.getDaoSession()
        // has to be available whenever LogOut or ChangeClass runs.
        App.getDaoSession().getPlayStatusEntityDao().deleteAll();
    }

    public static void setToken(String token) {
        SpUtils.putUserInfo("token", token);
    }

    /**
     * 存储三级用户 (0) /在线用户   (1)
     */
    public static void setUserType(int userType) {
        // Every change is logged through LogUtils before it is stored.
        LogUtils.d("LocalModel", "set user type =" + userType);
        SpUtils.putUserInfo("userType", userType);
    }

    public static int getUserType() {
        // 0 when never set; isThreeUser, isOnlineUser and isFullStaff all compare against this
        // value.
        return (int) SpUtils.getUserInfo("userType", 0);
    }

    public static void setMemberId(String memberId) {
        SpUtils.putUserInfo("memberId", memberId);
    }

    public static String getMemberId() {
        // Returns "" when absent; the one-time prompt checks further down build their match
        // strings from this value.
        return (String) SpUtils.getUserInfo("memberId", "");
    }

    /**
     * 设置用户agent
     */
    public static void setUserAgent(String userAgent) {
        SpUtils.putUserInfo("userAgent", userAgent);
    }

    public static String getUserAgent() {
        return (String) SpUtils.getUserInfo("userAgent", "");
    }

    public static void setIsHumanSociety(String isHumanSociety) {
        SpUtils.putUserInfo("isHumanSociety", isHumanSociety);
    }

    public static String getIsHumanSociety() {
        return (String) SpUtils.getUserInfo("isHumanSociety", "");
    }

    /**
     * 存储体检信息id
     */
    public static String getdeptEmpId() {
        return (String) SpUtils.getUserInfo("deptEmpId", "");
    }

    public static void setdeptEmpId(String deptEmpId) {
        SpUtils.putUserInfo("deptEmpId", deptEmpId);
    }

    /**
     * 存储体检信息checkId
     */
    public static String getempTaskId() {
        return (String) SpUtils.getUserInfo("empTaskId", "");
    }

    public static void setempTaskId(String empTaskId) {
        SpUtils.putUserInfo("empTaskId", empTaskId);
    }

    /**
     * 存储areaName
     */
    public static String getAreaName() {
        return (String) SpUtils.getUserInfo("AreaName", "");
    }

    public static void setAreaName(String areaName) {
        SpUtils.putUserInfo("AreaName", areaName);
    }

    /**
     * 存储detailID
     */
    public static void setDetailId(String detailId) {
        // LogOut and ChangeClass both reset this key to "".
        SpUtils.putUserInfo("detailId", detailId);
    }

    public static String getDetailId() {
        return (String) SpUtils.getUserInfo("detailId", "");
    }

    public static UserBean getLocalEntity() {
        // Same source as getUserBean but without its empty-string guard, so after LogOut the
        // result is whatever GsonUtil gives for "".
        String s = (String) SpUtils.getUserInfo("userInfo", "");
        return GsonUtil.parseJsonStringToType(s, UserBean.class);
    }

    /**
     * 获取人脸信息
     */
    public static PortraitEntity getPortraitEntity() {
        String s = (String) SpUtils.getUserInfo("portraitEntity", "");
        // LogOut writes "" to "portraitEntity", so after logout this parses empty text.
        return GsonUtil.parseJsonStringToType(s, PortraitEntity.class);
    }

    /**
     * 存储人脸信息
     */
    public static void setPortraitEntity(PortraitEntity portraitEntity) {
        SpUtils.putUserInfo("portraitEntity", GsonUtil.parseTypeToString(portraitEntity));
    }

    /**
     * 获取用户手机号
     */
    public static String getMobile() {
        // Filled by setEmpInfo2Sp from emp.phone or by setMobile; LogOut and ChangeClass reset it
        // to "".
        return (String) SpUtils.getUserInfo("mobile", "");
    }

    public static void setMobile(String mobile) {
        SpUtils.putUserInfo("mobile", mobile);
    }

    /**
     * 获取 token
     */
    public static String getToken() {
        // Returns "" after LogOut, which writes an empty token; ChangeClass leaves the token in
        // place.
        return (String) SpUtils.getUserInfo("token", "");
    }

    /**
     * 通过人脸识别被锁的3级用户
     */
    public static void setNoPassState(boolean noPassState) {
        SpUtils.putUserInfo("noPassState", noPassState);
    }

    public static boolean getNoPassState() {
        return (boolean) SpUtils.getUserInfo("noPassState", false);
    }

    /**
     * 获取班级用户id
     */
    public static String getClassStuID() {
        return (String) SpUtils.getUserInfo("classStuId", "");
    }

    public static void setClassStuId(String classStuId) {
        SpUtils.putUserInfo("classStuId", classStuId);
    }

    /**
     * 获取班级id
     */
    public static String getClassID() {
        return (String) SpUtils.getUserInfo("classId", "");
    }

    public static void setClassId(String classId) {
        SpUtils.putUserInfo("classId", classId);
    }

    /**
     * 存储练习考试版本
     */
    public static void setChapterExeVersion(String chapterExeVersion) {
        SpUtils.putUserInfo("chapterExeVersion", chapterExeVersion);
    }

    public static String getChapterVersion() {
        // Reads the key setChapterExeVersion writes; it is "" after every setLoginInfo2Sp call.
        return (String) SpUtils.getUserInfo("chapterExeVersion", "");
    }

    public static void setChapterExeData(String chapterExeData) {
        SpUtils.putUserInfo("chapterExeData", chapterExeData);
    }

    public static String getChapterExeData() {
        return (String) SpUtils.getUserInfo("chapterExeData", "");
    }

    /**
     * 考试通知开关
     */
    public static void setTestNoticeSwitch(boolean isON) {
        SpUtils.putUserInfo("TestNoticeSwitch", isON);
    }

    public static boolean getTestNoticeSwitch() {
        // Defaults to false when unset, yet LogOut stores true, so a fresh install and a
        // logged-out app answer differently; the other notice switches below follow the same
        // pattern.
        return (boolean) SpUtils.getUserInfo("TestNoticeSwitch", false);
    }

    /**
     * 上课通知开关
     */
    public static void setLessonNoticeSwitch(boolean isON) {
        SpUtils.putUserInfo("LessonNoticeSwitch", isON);
    }

    public static boolean getLessonNoticeSwitch() {
        return (boolean) SpUtils.getUserInfo("LessonNoticeSwitch", false);
    }

    /**
     * 学习通知开关
     */
    public static void setStudyNoticeSwitch(boolean isON) {
        SpUtils.putUserInfo("StudyNoticeSwitch", isON);
    }

    public static boolean getStudyNoticeSwitch() {
        return (boolean) SpUtils.getUserInfo("StudyNoticeSwitch", false);
    }

    /**
     * 播放提示开关
     */
    public static void setStudyOnWifiNoticeSwitch(boolean isON) {
        SpUtils.putUserInfo("StudyOnWifiNoticeSwitch", isON);
    }

    public static boolean getStudyOnWifiNoticeSwitch() {
        return (boolean) SpUtils.getUserInfo("StudyOnWifiNoticeSwitch", false);
    }

    /**
     * 免试申请通知开关
     */
    public static void setEnrollNoticeSwitch(boolean isON) {
        SpUtils.putUserInfo("EnrollNoticeSwitch", isON);
    }

    public static boolean getEnrollNoticeSwitch() {
        return (boolean) SpUtils.getUserInfo("EnrollNoticeSwitch", false);
    }

    /**
     * 是否显示默认的系统通知的开关
     */
    public static boolean isDefaultSwitch() {
        return (boolean) SpUtils.getUserInfo("DefaultSwitch", false);
    }

    public static void setDefaultSwitch(boolean isOn) {
        SpUtils.putUserInfo("DefaultSwitch", isOn);
    }

    /**
     * 保存用户信息 List
     */
    public static void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        SpUtils.putUserInfo("userInfoEntity", GsonUtil.parseTypeToString(userInfoEntity));
    }

    public static UserInfoEntity getUserInfoEntity() {
        String s = (String) SpUtils.getUserInfo("userInfoEntity", "");
        return GsonUtil.parseJsonStringToType(s, UserInfoEntity.class);
    }


    /**
     * 设置考试文字的大小
     */
    public static void setExerciseTextsize(int textsize) {
        SpUtils.putUserInfo("textsize", textsize);
    }

    public static int getExerciseTextsize() {
        // Size index 1 is returned when nothing has been saved.
        return (int) SpUtils.getUserInfo("textsize", 1);
    }

    /**
     * 0表示左右显示，1 表示上下显示
     */
    public static void setLoadListType(int type) {
        SpUtils.putUserInfo("listtype", type);
    }

    public static int getLoadListType() {
        // Default 1, which by the layout note above means top-to-bottom display.
        return (int) SpUtils.getUserInfo("listtype", 1);
    }

    /**
     * 消息ID
     */
    public static void setMsgId(String id) {
        SpUtils.putUserInfo("msgId", id);
    }

    public static String getMsgId() {
        return (String) SpUtils.getUserInfo("msgId", "");
    }

    /**
     * 播放页面标签的选择页面
     */
    public static void setVideoPlayPage(int pos) {
        SpUtils.putUserInfo("pagePos", pos);
    }

    public static int getVideoPlayPage() {
        // Default 1 when unset; LogOut and ChangeClass both store 0.
        return (int) SpUtils.getUserInfo("pagePos", 1);
    }

    public static boolean getProtectEyesMode() {
        return (boolean) SpUtils.getUserInfo("protectEyesMode", false);
    }

    public static void setProtectEyesMode(boolean isON) {
        SpUtils.putUserInfo("protectEyesMode", isON);
    }

    public static void setAD(List<AdvertisementEntity> entity) {
        // The list is stored as one JSON array string under "ads", the key LogOut writes null to.
        SpUtils.putUserInfo("ads", GsonUtil.parseTypeToString(entity));
    }

    public static List<AdvertisementEntity> getAD() {
        String s = (String) SpUtils.getUserInfo("ads", "");
        // Both empty text and the literal string "null" count as no advertisements, so callers
        // receive null rather than an empty list and must check for it.
        if (!Utils.isEmptyStr(s) && !s.equals("null")) {
            return GsonUtil.parseJsonArrayStringToList(s, AdvertisementEntity.class);
        }
        return null;
    }

    public static void setBindMobileInfo(BindMobileEntity entity) {
        SpUtils.putUserInfo("bindMobileInfo", GsonUtil.parseTypeToString(entity));
    }

    public static BindMobileEntity getBindMobileEntity() {
        String s = (String) SpUtils.getUserInfo("bindMobileInfo", "");
        return GsonUtil.parseJsonStringToType(s, BindMobileEntity.class);
    }



    /**
     * The qualification, job type and operation item selections and the area are each kept as
     * their own JSON string and parsed back with their own class.
     */
    public static void setQualificationTypeBean(ExamCodeTypeEntity.QualificationTypeBean entity) {
        SpUtils.putUserInfo("QualificationTypeBean", GsonUtil.parseTypeToString(entity));
    }

    public static ExamCodeTypeEntity.QualificationTypeBean getQualificationTypeBean() {
        String s = (String) SpUtils.getUserInfo("QualificationTypeBean", "");
        return GsonUtil.parseJsonStringToType(s, ExamCodeTypeEntity.QualificationTypeBean.class);
    }

    public static void setJobTypeBeanTypeBean(ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean entity) {
        SpUtils.putUserInfo("JobTypeBean", GsonUtil.parseTypeToString(entity));
    }

    public static ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean getJobTypeBeanTypeBean() {
        String s = (String) SpUtils.getUserInfo("JobTypeBean", "");
        return GsonUtil.parseJsonStringToType(s, ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean.class);
    }

    public static void setOperItemTypeBean(ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean.operItemTypeBean entity) {
        SpUtils.putUserInfo("operItemTypeBean", GsonUtil.parseTypeToString(entity));
    }

    public static ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean.operItemTypeBean getOperItemTypeBean() {
        String s = (String) SpUtils.getUserInfo("operItemTypeBean", "");
        return GsonUtil.parseJsonStringToType(s, ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean.operItemTypeBean.class);
    }

    public static void setExamType(String type) {
        SpUtils.putUserInfo("ExamType", type);
    }

    public static String getExamType() {
        return (String) SpUtils.getUserInfo("ExamType", "");
    }

    public static void setAreaBean(ExamCodeTypeEntity.AreaBeanX.AreaBean entity) {
        SpUtils.putUserInfo("AreaBean", GsonUtil.parseTypeToString(entity));
    }

    public static ExamCodeTypeEntity.AreaBeanX.AreaBean getAreaBean() {
        String s = (String) SpUtils.getUserInfo("AreaBean", "");
        return GsonUtil.parseJsonStringToType(s, ExamCodeTypeEntity.AreaBeanX.AreaBean.class);
    }

    public static void set_Qualification_selected_index(int type) {
        SpUtils.putUserInfo("Qualification_selected_index", type);
    }

    public static int get_Qualification_selected_index() {
        // The selected indexes default to 1, not 0, when nothing is stored; the job and action
        // indexes below do the same.
        return (int) SpUtils.getUserInfo("Qualification_selected_index", 1);
    }

    public static void set_job_selected_index(int type) {
        SpUtils.putUserInfo("job_selected_index", type);
    }

    public static int get_job_selected_index() {
        return (int) SpUtils.getUserInfo("job_selected_index", 1);
    }

    public static void set_action_selected_index(int type) {
        SpUtils.putUserInfo("action_selected_index", type);
    }

    public static int get_action_selected_index() {
        return (int) SpUtils.getUserInfo("action_selected_index", 1);
    }

    public static void setCompititionAreaName(String type) {
        SpUtils.putUserInfo("compititionAreaName", type);
    }

    public static String getCompititionAreaName() {
        return (String) SpUtils.getUserInfo("compititionAreaName", "");
    }

    public static void setCompititionAreaCode(String type) {
        SpUtils.putUserInfo("compititionAreaCode", type);
    }

    public static String getCompititionAreaCode() {
        return (String) SpUtils.getUserInfo("compititionAreaCode", "");
    }

    public static void setCompititionDeptCode(String type) {
        SpUtils.putUserInfo("compititionDeptCode", type);
    }

    public static String getCompititionDeptCode() {
        return (String) SpUtils.getUserInfo("compititionDeptCode", "");
    }

    public static void setCompititionDeptName(String type) {
        SpUtils.putUserInfo("compititionDeptName", type);
    }

    public static String getCompititionDeptName() {
        return (String) SpUtils.getUserInfo("compititionDeptName", "");
    }

    public static void setAppversion(String type) {
        SpUtils.putUserInfo("appversion", type);
    }

    public static String getAppversion() {
        return (String) SpUtils.getUserInfo("appversion", "");
    }


    public static void setPrivacyPolicyDate(String type) {
        SpUtils.putUserInfo("privacyPolicyDate", type);
    }

    public static String getPrivacyPolicyDate() {
        return (String) SpUtils.getUserInfo("privacyPolicyDate", "");
    }

    public static void setContestId(String type) {
        SpUtils.putUserInfo("contestId", type);
    }

    public static String getContestId() {
        return (String) SpUtils.getUserInfo("contestId", "");
    }

    /**
     * Writes "" to all fourteen competition keys: the four compitition* keys, contestId, and three
     * levels each of area, dept and deptCode; LogOut calls this last.
     */
    public static void clearCompititionInfo() {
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

    public static void setArea1(String type) {
        SpUtils.putUserInfo("area1", type);
    }

    public static String getArea1() {
        return (String) SpUtils.getUserInfo("area1", "");
    }
    public static void setArea2(String type) {
        SpUtils.putUserInfo("area2", type);
    }

    public static String getArea2() {
        return (String) SpUtils.getUserInfo("area2", "");
    }
    public static void setArea3(String type) {
        SpUtils.putUserInfo("area3", type);
    }

    public static String getArea3() {
        return (String) SpUtils.getUserInfo("area3", "");
    }

    public static void setDept1(String type) {
        SpUtils.putUserInfo("dept1", type);
    }

    /**
     * Also written by setEmpInfo2Sp from emp.deptId; setDeptRank reads it back to build the rank.
     */
    public static void setDeptId(String type) {
        SpUtils.putUserInfo("deptId", type);
    }

    public static String getDeptId() {
        return (String) SpUtils.getUserInfo("deptId", "");
    }

    public static String getDept1() {
        return (String) SpUtils.getUserInfo("dept1", "");
    }
    public static void setDept2(String type) {
        SpUtils.putUserInfo("dept2", type);
    }

    public static String getDept2() {
        return (String) SpUtils.getUserInfo("dept2", "");
    }
    public static void setDept3(String type) {
        SpUtils.putUserInfo("dept3", type);
    }

    public static String getDept3() {
        return (String) SpUtils.getUserInfo("dept3", "");
    }

    public static void setDeptCode1(String type) {
        SpUtils.putUserInfo("deptCode1", type);
    }

    public static String getDeptCode1() {
        return (String) SpUtils.getUserInfo("deptCode1", "");
    }
    public static void setDeptCode2(String type) {
        SpUtils.putUserInfo("deptCode2", type);
    }

    public static String getDeptCode2() {
        return (String) SpUtils.getUserInfo("deptCode2", "");
    }
    public static void setDeptCode3(String type) {
        SpUtils.putUserInfo("deptCode3", type);
    }

    public static String getDeptCode3() {
        return (String) SpUtils.getUserInfo("deptCode3", "");
    }

    /**
     * 展示用户兑换积分
     */
    public static void setShowPointsExchangeDialog(String date) {
        // Stored under "nowData"; the caller supplies a date string, which
        // getShowPointsExchangeDialog returns unchanged for comparison.
        SpUtils.putUserInfo("nowData", date);
    }

    public static String getShowPointsExchangeDialog() {
        return (String) SpUtils.getUserInfo("nowData", "");
    }

    /**
     * 是否进行人脸核验
     */
    public static boolean isFaceCheck() {
        return (boolean) SpUtils.getUserInfo("isFaceCheck", false);
    }

    public static void setFaceCheck(boolean isFaceCheck) {
        SpUtils.putUserInfo("isFaceCheck", isFaceCheck);
    }
    /**
     * 用于城市判断
     */
    public static String getAreaCode() {
        // Empty when never set; the two province checks below compare this exact text.
        return (String) SpUtils.getUserInfo("areaCode", "");
    }
    public static boolean isShanxiHumanSocetiy() {
        // The literal is the receiver, so a missing or empty area code gives false instead of
        // throwing; any code other than "140000" gives false.
        if("140000".equals(getAreaCode())){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isHeNanHumanSocetiy() {
        // Same pattern with "410000"; the match is exact, with no trimming or prefix test.
        if("410000".equals(getAreaCode())){
            return true;
        }else{
            return false;
        }
    }

    public static void setAreaCode(String areaCode) {
        SpUtils.putUserInfo("areaCode", areaCode);

    }

    /**
     * 用于单位所在城市判断
     */
    public static void setDeptAreaCode(String areaCode) {
        // Kept apart from "areaCode": the province checks above never read this key.
        SpUtils.putUserInfo("deptAreaCode", areaCode);
    }

    public static String getDeptAreaCode() {
        return (String) SpUtils.getUserInfo("deptAreaCode", "");
    }

    public static boolean getIsBooleanHumanSociety() {
        // Only the exact string "1" counts as true; "", "0" or any other text gives false, and the
        // cast requires the key to hold a String.
        String isHumanSociety = (String) SpUtils.getUserInfo("isHumanSociety", "");
        return "1".equals(isHumanSociety);
    }

    public static void setCityIsChange(boolean cityIsChange) {
        SpUtils.putUserInfo("cityIsChange", cityIsChange);
    }

    public static boolean getCityIsChange() {
        return (boolean) SpUtils.getUserInfo("cityIsChange", false);
    }

    public static boolean getIsZhuJian(){
        // Stored as an int; only the value 3 makes this true, and an unset key gives 0 and so
        // false.
        return (int)SpUtils.getUserInfo("isZhuJian", 0) == 3;
    }
    public static boolean getIsTianjin(){
        // The cast requires a boolean, as stored by setLoginInfo2Sp from isTianjinHumanSociety.
        return (boolean)SpUtils.getUserInfo("isTianjin", false);
    }
    public static boolean getCloseDownload(){
        return (boolean)SpUtils.getUserInfo("closeDownload", false);
    }
    public static boolean getIsMobileLogin() {
        // Defaults to true, the same value LogOut restores.
        return (boolean) SpUtils.getUserInfo("mobileLogin", true);
    }

    public static void setMobileLogin(boolean isMobileLogin) {
        SpUtils.putUserInfo("mobileLogin", isMobileLogin);
    }

    public static String getShowOnceBindAccount() {
        return (String) SpUtils.getUserInfo("showOnceBindAccount", "");
    }//保存用户id拼接true的记录
    public static void setShowOnceBindAccount(String account) {
        // Read-modify-write: the current JSON list is parsed, the new entry appended and the whole
        // list written back; entries are never removed or deduplicated, so two calls with the same
        // account store it twice.
        List<String> isShowAccountCode;
        if(Utils.isEmptyStr(getShowOnceBindAccount())){
            isShowAccountCode = new ArrayList();
        }else{
            isShowAccountCode = GsonUtil.parseJsonArrayStringToList(getShowOnceBindAccount(),String.class);
        }
        // isShowOnceBindAccount counts only an entry equal to the member id followed by "true",
        // for example "42true" for member "42".
        isShowAccountCode.add(account);
        SpUtils.putUserInfo("showOnceBindAccount", GsonUtil.parseTypeToString(isShowAccountCode));
    }
    public static boolean isShowOnceBindAccount() {
        // Scans the stored list and stops at the first entry equal to getMemberId() plus "true";
        // empty entries count as false. With entries "7true" and "42true" and member "42", the
        // second entry matches and the result is true.
        boolean isShow = false;
            List<String> isShowAccountCodes = GsonUtil.parseJsonArrayStringToList(getShowOnceBindAccount(), String.class);
            for (String isShowAccountCode : isShowAccountCodes) {
                if(Utils.isEmptyStr(isShowAccountCode)){
                    isShow = false;
                }else{
                    isShow = (getMemberId() + String.valueOf(true)).equals(isShowAccountCode);
                }
                if(isShow)
                    break;

        }
        return isShow;
    }
    public static String getShowVideoTip() {
        return (String) SpUtils.getUserInfo("showVideoTip", "");
    }
    public static void setShowVideoTip(String type) {
        // Same append pattern as setShowOnceBindAccount, but isShowOnceVideoTip counts an entry
        // only when it equals the bare member id.
        List<String> isShowAccountCode;
        if(Utils.isEmptyStr(getShowVideoTip())){
            isShowAccountCode = new ArrayList();
        }else{
            isShowAccountCode = GsonUtil.parseJsonArrayStringToList(getShowVideoTip(),String.class);
        }
        isShowAccountCode.add(type);
        SpUtils.putUserInfo("showVideoTip", GsonUtil.parseTypeToString(isShowAccountCode));
    }
    public static boolean isShowOnceVideoTip() {
        boolean isShow = false;
        List<String> isShowAccountCodes = GsonUtil.parseJsonArrayStringToList(getShowVideoTip(), String.class);
        for (String isShowAccountCode : isShowAccountCodes) {
            if(Utils.isEmptyStr(isShowAccountCode)){
                isShow = false;
            }else{
                // Exact equality with getMemberId(): with member "42", an entry "42" matches while
                // "42true" does not.
                isShow = getMemberId().equals(isShowAccountCode);
            }
            if(isShow)
                break;
        }
        return isShow;
    }

    public static void setGuangdongArea(boolean yes){
        SpUtils.putUserInfo("guangdongArea", yes);  //是否是广东
    }
    public static boolean isGuangdongArea(){
        return (boolean) SpUtils.getUserInfo("guangdongArea", false);
    }
    public static String getShowVideoTipGD() {
        return (String) SpUtils.getUserInfo("showVideoTipGD", "");
    }
    public static void setShowVideoTipGD(String type) {
        // The key is overwritten with null before the read below, the same write LogOut applies to
        // this key.
        SpUtils.putUserInfo("showVideoTipGD", null);
        List<String> isShowAccountCode;
        if(Utils.isEmptyStr(getShowVideoTipGD())){
            isShowAccountCode = new ArrayList();
        }else{
            isShowAccountCode = GsonUtil.parseJsonArrayStringToList(getShowVideoTipGD(),String.class);
        }
        isShowAccountCode.add(type);
        SpUtils.putUserInfo("showVideoTipGD", GsonUtil.parseTypeToString(isShowAccountCode));
    }
    // 记录格式为 memberId:日期，日期不早于今天时视为已展示
    public static boolean isShowOnceVideoTipGD() {
        boolean isShow = false;
        List<String> isShowAccountCodes = GsonUtil.parseJsonArrayStringToList(getShowVideoTipGD(), String.class);
        for (String isShowAccountCode : isShowAccountCodes) {
            // Each entry is split on ':' before the empty check; split[0] is compared with the
            // member id and split[1] with TimeUtils.getNowYMD(), both date parts parsed as
            // integers, so they must be all digits in the same format.
            String[] split = isShowAccountCode.split(":");
            if(Utils.isEmptyStr(isShowAccountCode)){
                isShow = false;
            }else{
                // Every entry must contain a colon and a numeric date part: an entry without a
                // colon leaves split with one element and throws ArrayIndexOutOfBoundsException,
                // and non-digit text throws NumberFormatException. A matching id whose date part
                // is today or later gives true.
                isShow = split[0].equals(getMemberId()) && Integer.parseInt(split[1]) >= Integer.parseInt(TimeUtils.getNowYMD());
            }
            if(isShow)
                break;
        }
        return isShow;
    }
    public static void setDeptRank(String rank) {
        // Stores the stored deptId plus "_3", for example "105_3"; the value comes from
        // getDeptId(), so setDeptId must run first for the rank to reflect the current department.
        SpUtils.putUserInfo("deptRank", getDeptId() + "_" + 3);
    }
    public static String getDeptRank() {
        return (String) SpUtils.getUserInfo("deptRank", "");
    }
    public static void setUnionId(String rank) {
        SpUtils.putUserInfo("unionId", rank);
    }
    public static String getUnionId() {
        return (String) SpUtils.getUserInfo("unionId", "");
    }
    public static void setUidtok(String rank) {
        SpUtils.putUserInfo("uidtok", rank);
    }
    public static String getUidtok() {
        return (String) SpUtils.getUserInfo("uidtok", "");
    }


    /**
     * 存储弹窗展示的日期
     */
    public static void setCertifiedSafetyDialog() {
        // The value has the same format as TimeUtils.getNowYMD(), so comparing
        // getCertifiedSafetyDialog with it tells whether the date was stored today.
        SpUtils.putUserInfo("CertifiedSafetyEngineer", TimeUtils.getNowYMD());
    }
    public static String getCertifiedSafetyDialog() {
        return (String) SpUtils.getUserInfo("CertifiedSafetyEngineer", "");
    }

    //******************************** 新课程 *********************************/
    /**
     * 是否开启新课程 1== 开启
     */
    public static int isOpenWeekCourse() {
        // Written by setEmpInfo2Sp from emp.isOpenWeekCourse; 0 when never set.
        return (int) SpUtils.getUserInfo("isOpenWeekCourse", 0);
    }
    public static void setIsOpenWeekCourse(int isOpen) {
         SpUtils.putUserInfo("isOpenWeekCourse", isOpen);
    }

    public static void setPublicUrl(String publicUrl){
        SpUtils.putUserInfo("publicUrl", publicUrl);
    }
    public static String getPublicUrl() {
        String str = (String) SpUtils.getUserInfo("publicUrl", "");
        // When Utils.isEmptyStr reports the stored value empty, a fixed default base address is
        // returned in its place.
        if(Utils.isEmptyStr(str)){
            str = "https://cdn.app.example/question/";
        }
        return str;
    }
    public static boolean isShowPermission(String type) {
        // Like isCaveatCheat, the key is caller-supplied and shares one namespace with every fixed
        // key in this class.
        return (boolean) SpUtils.getUserInfo(type, false);
    }

    public static void setShowPermission(String type,boolean isShow) {
        SpUtils.putUserInfo(type, isShow);
    }

    public static void setStuCourseId(String stuCourseId) {
        SpUtils.putUserInfo("stuCourseId", stuCourseId);
    }
    public static String getStuCourseId() {
        return (String) SpUtils.getUserInfo("stuCourseId", "");
    }

    public static void setCardUrl(String cardUrl) {
        SpUtils.putUserInfo("cardUrl", cardUrl);
    }
    public static String getCardUrl() {
        return (String) SpUtils.getUserInfo("cardUrl", "");
    }

    public static void setIsNeedCompletel(boolean isNeedComplete){
        SpUtils.putUserInfo("isNeedComplete", isNeedComplete);
    }

    public static boolean isNeedComplete() {
        return (boolean) SpUtils.getUserInfo("isNeedComplete", false);
    }

    public static int getShowMsgLogin() {
        // LogOut writes 0 back to "msgLogin", the same value returned when the key is missing.
        return (int) SpUtils.getUserInfo("msgLogin", 0);
    }
    public static void setShowMsgLogin(int isNeedComplete){
        SpUtils.putUserInfo("msgLogin", isNeedComplete);
    }

    public static int getShowDoubleLoginType() {
        return (int) SpUtils.getUserInfo("doubleLoginType", 0);
    }

    public static void setShowDoubleLoginType(int doubleLoginType){
        SpUtils.putUserInfo("doubleLoginType", doubleLoginType);
    }

    public static String getFaceTeachType(String classStuId) {
        // Per-class key: classStuId "77" reads "face_77"; returns "" when nothing was saved for
        // that class.
        return (String) SpUtils.getUserInfo("face_"+classStuId, "");
    }

    public static void setFaceTeachType(String classStuId,String teachType){
        // An empty teachType is stored as "0", so after any save the getter returns "0" rather
        // than "".
        SpUtils.putUserInfo("face_"+classStuId, Utils.isEmptyStr(teachType) ? "0" : teachType);
    }

    public static String getQuesBankVersion(String classStuId) {
        return (String) SpUtils.getUserInfo("version_"+classStuId, "");
    }

    public static void setQuesBankVersion(String classStuId,String version){
        // Keyed as "version_" plus classStuId, for example "version_77"; an empty version is
        // stored as "".
        SpUtils.putUserInfo("version_"+classStuId, Utils.isEmptyStr(version) ? "" : version);
    }

    /**
     * 切换服务器标示
     */
    public static void setVideoSourceType(Integer videoSourceType){
        SpUtils.putUserInfo("videoSourceType", videoSourceType);
    }

    public static Integer getVideoSourceType() {
        // Boxed Integer with default 2; the cast requires the setter to have stored an Integer.
        return (Integer) SpUtils.getUserInfo("videoSourceType", 2);
    }

    public static void setApiKey(String apiKey){
        SpUtils.putUserInfo("apiKey", apiKey);
    }

    public static String getApiKey() {
        return (String) SpUtils.getUserInfo("apiKey", "");
    }

    public static void setUserId(String userId){
        SpUtils.putUserInfo("userId", userId);
    }

    public static String getUserId() {
        return (String) SpUtils.getUserInfo("userId", "");
    }

    public static void setVerificationCode(String verificationCode){
        SpUtils.putUserInfo("verificationCode", verificationCode);
    }

    public static String getVerificationCode() {
        return (String) SpUtils.getUserInfo("verificationCode", "");
    }
    public static void setQuanyuan(boolean isQuanyuan){
        SpUtils.putUserInfo("isQuanyuan", isQuanyuan);
        // Each call also logs the value at error level through android.util.Log.
        Log.e("----isQuanyuan","isQuanyuan："+isQuanyuan);
    }

    public static boolean getQuanyuan() {
        return (boolean) SpUtils.getUserInfo("isQuanyuan", false);
    }

    public static void setVideoCatalog(String videoCatalog){
        SpUtils.putUserInfo("videoCatalog", videoCatalog);
    }

    public static String getVideoCatalog() {
        return (String) SpUtils.getUserInfo("videoCatalog", "");
    }



}
