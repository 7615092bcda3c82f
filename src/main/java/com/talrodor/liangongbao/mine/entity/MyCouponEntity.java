package com.talrodor.liangongbao.mine.entity;

/**
 * One coupon of the member; couponStatus takes the codes of ConstantCoupon.CouponStatus.
 */
public class MyCouponEntity {
    private String couponName;
    private String couponPrice;
    private String validDate;
    private int couponStatus;

    public String getCouponName() {
        return couponName;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getValidDate() {
        return validDate;
    }

    public int getCouponStatus() {
        return couponStatus;
    }
}
