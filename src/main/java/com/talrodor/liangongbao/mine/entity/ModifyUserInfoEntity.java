/*
 * User profile result: a UserInfoBean plus health, education, political and nation code lists.
 * Each code list exists as plain strings and again as CodeName pairs.
 */
package com.talrodor.liangongbao.mine.entity;

import java.util.ArrayList;
import java.util.List;

public class ModifyUserInfoEntity {
    /**
     * Has no initializer and stays null until set.
     */
    public UserInfoBean userInfo;
    /**
     * The plain string lists have no initializer and stay null until set, unlike the CodeName
     * lists below.
     */
    public List<String> healthcodeList;
    public List<String> educationcodeList;
    public List<String> politicalcodeList;
    public List<String> nationcodeList;


    public int template;
    public int integrity;

    /**
     * The CodeName lists start empty, so reading them needs no null check unless one is reassigned
     * to null.
     */
    public List<CodeName> healthcodeListNew = new ArrayList<>();
    public List<CodeName> educationcodeListNew = new ArrayList<>();
    public List<CodeName> politicalcodeListNew = new ArrayList<>();
    public List<CodeName> nationcodeListNew = new ArrayList<>();

    //存放各个列表中的code,name
    public static class CodeName {
        /**
         * Both fields are null until set.
         */
        public String code;
        public String name;
    }

    public static class UserInfoBean {
        public String stuName;
        public String nickname;
        public String nationCode;
        public String politicalCode;
        public String certiType;//证件类型

        public String certiName;
        /**
         * Starts at 3, not 0, so an unset value falls inside the existing legend instead of on an
         * unlisted 0.
         */
        public int sex = 3;//1男2女3保密
        public String idfaceImgPath;//证件正面照
        public String phone;//手机号
        public String idbackImgPath;
        public String certiNo;//证件号码
        public String nationName;

        public String educateImgPath;
        public String healthImgPath;
        public String healthBackImgPath;
        public String trainImgPath;
        public String noAccidentImgPath;//无事故证明
        public String householdRegister;//户籍
        public String politicalName;
        public String jobRegister;//工作经验
        public String detailedAddress;//详细地址

        public String address;
        public String highestEducationCode;
        public String highestEducationName;
        public String healthName;
        public int examStatus;
        public String certiHeadImgPath;//考生头像
        public String workUnit;
        public String portrait;
        public String birthDate;
        public String serialWorkDate;

        public String operFaceImgPath;//操作证照 正面
        public String operBackImgPath;//操作证照 反面
        public String operationCert;//操作证类型
    }
}
