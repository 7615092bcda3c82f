package com.talrodor.liangongbao.login.bean;

public class FaceSiginResultEntity {

    public boolean isDetectLive = false;// 是否是活体请求登录

    //face_switch	面部识别开关	2	1、true  2、false
    public boolean face_switch;
    // 是否录入人像
    public boolean isLoginFacePhoto;
    // 1.获取到face_switch=true & 区域开关=1 2. 获取到注册信息列表的“是否需要考勤”字段为是”
    public boolean faceCheckInAreaSwitch;

    /**
     * An int flag, not a boolean, starting at 0. UserBean has a field with the same name and type.
     */
    public int isFaceSign = 0;
}
