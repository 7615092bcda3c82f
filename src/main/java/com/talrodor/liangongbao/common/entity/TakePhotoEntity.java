package com.talrodor.liangongbao.common.entity;

public class TakePhotoEntity {
    /**
     * Defaults to false, meaning closed, when never set.
     */
    public boolean status;  //true  打开 false  关闭

}
