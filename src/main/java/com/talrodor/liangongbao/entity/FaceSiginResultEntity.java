/*
 * Holds face sign-in switches and flags. isFaceSign starts at 0 and isDetectLive starts at false.
 */
package com.talrodor.liangongbao.entity;

public class FaceSiginResultEntity {

    public int isFaceSign = 0;
    public boolean isLoginFacePhoto;
    public boolean face_switch ;
    public boolean faceCheckInAreaSwitch ;


    // 过人脸验证，过变成true
    public boolean isDetectLive = false;
}
