package com.talrodor.liangongbao.entity;

import java.util.List;

/**
 * Profile data: two int flags, the user's fields, and four lists of string codes.
 */
public class ModifyUserInfoEntity {

    /**
     * educationcodeList : ["1","2","3","4","5","6","7","8"]
     * integrity : 1
     * template : 1
     * userInfo : {"birthDate":"2022-03-07T10:23:30","certiHeadImgPath":"string","certiName":"string","certiNo":"string","address":"string","certiType":"string","detailedAddress":"string","examStatus":0,"healthImgPath":"string","healthName":"string","highestEducationCode":"string","highestEducationName":"string","householdRegister":"string","idbackImgPath":"string","idfaceImgPath":"string","jobRegister":"string","nationCode":"string","nationName":"string","nickname":"string","operBackImgPath":"string","operFaceImgPath":"string","operationCert":"string","phone":"string","political":"string","politicalCode":"string","politicalName":"string","portrait":"string","sex":0,"serialWorkDate":"2022-03-07T10:23:30","stuName":"string","trainImgPath":"string","workUnit":"string"}
     */

    public int integrity;
    public int template;
    public UserInfoBean userInfo;
    /**
     * Codes are strings, "1" to "8" in the sample, so compare them as strings.
     */
    public List<String> educationcodeList;
    public List<String> healthcodeList;
    public List<String> politicalcodeList;
    public List<String> nationcodeList;

    /**
     * Dates are strings such as 2022-03-07T10:23:30, and image fields hold paths, several in
     * face/back pairs. sex starts at 3, 未设置 in its comment, so a bean never given a sex reads as
     * not set rather than 0.
     */
    public static class UserInfoBean {
        /**
         * birthDate : 2022-03-07T10:23:30
         * certiHeadImgPath : string
         * certiName : string
         * certiNo : string
         * address : string
         * certiType : string
         * detailedAddress : string
         * examStatus : 0
         * healthImgPath : string
         * healthName : string
         * highestEducationCode : string
         * highestEducationName : string
         * householdRegister : string
         * idbackImgPath : string
         * idfaceImgPath : string
         * jobRegister : string
         * nationCode : string
         * nationName : string
         * nickname : string
         * operBackImgPath : string
         * operFaceImgPath : string
         * operationCert : string
         * phone : string
         * politicalCode : string
         * politicalName : string
         * portrait : string
         * sex : 0
         * serialWorkDate : 2022-03-07T10:23:30
         * stuName : string
         * trainImgPath : string
         * noAccidentImgPath : string
         * workUnit : string
         */

        public String birthDate;
        public String certiHeadImgPath;
        public String certiName;
        public String certiNo;
        public String address;
        public String certiType;
        public String detailedAddress;
        public int examStatus;//0待审核 1审核通过 2审核未通过 3 未审核
        public String healthImgPath;
        public String healthName;
        /**
         * Code and name fields come in pairs for education, nation and political status. Set both
         * together so they agree.
         */
        public String highestEducationCode;
        public String highestEducationName;
        public String householdRegister;
        public String idbackImgPath;
        public String idfaceImgPath;
        public String jobRegister;
        public String nationCode;
        public String nationName;
        public String nickname;
        public String operBackImgPath;
        public String operFaceImgPath;
        public String operationCert;
        public String phone;
        public String politicalCode;
        public String politicalName;
        public String portrait;
        public String serialWorkDate;
        public String stuName;
        public String trainImgPath;
        public String noAccidentImgPath;
        public String workUnit;

        public String educateImgPath;//学历证图片（非高风险可为空）
        public String healthBackImgPath;//体检证背面图片(非高风险可为空)
        //0 sex 1：男  2：女  3：未设置
        public int sex = 3;

    }
}
