package com.talrodor.liangongbao.mine;

public class ConstantCoupon {
    public static String tip = "";
    public static String zhuanUrl = "";


    /**
     * The couponStatus codes, as MyCouponAdatper compares them.
     */
    public static final class CouponStatus{
        public static final int STATUS_NOT_STARTED = 0;   //未开始
        public static final int STATUS_CAN_USED = 1;      //可使用
        public static final int STATUS_USED_ALREADY = 2;  //使用过
        public static final int STATUS_EXPIRED = 3;       //已过期
    }
}
