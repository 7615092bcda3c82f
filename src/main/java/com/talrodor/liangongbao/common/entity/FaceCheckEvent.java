/*
 * Reports a face-comparison outcome; isPass starts false until something sets it.
 */
package com.talrodor.liangongbao.common.entity;

public class FaceCheckEvent {
    public String faceCompareResultId;//	人脸比对日志ID
    public boolean isPass = false;
}
