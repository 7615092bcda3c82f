/*
 * Carries a face-check outcome, which starts as false until set to true.
 */
package com.talrodor.liangongbao.entity;

public class FaceCheckEvent {

    public boolean isPass = false;
}
