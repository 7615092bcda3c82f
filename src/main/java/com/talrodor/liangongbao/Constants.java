package com.talrodor.liangongbao;

public class Constants {
    /**
     * Which recharge the WeChat pay result belongs to: 1 fast recharge, 2 the other recharges.
     */
    public static int RechargeType;
}
