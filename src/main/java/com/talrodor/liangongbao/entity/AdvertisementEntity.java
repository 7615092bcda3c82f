package com.talrodor.liangongbao.entity;

/**
 * redirectType picks the target that applies: 1 uses redirectUrl, 2 uses detailsPage, 3 uses tel.
 */
public class AdvertisementEntity {


    /**
     * id :  // 主键
     * advertiseName :  // 广告名称
     * advertiseType : 1/2/3  // 广告类型 1-开屏广告 2-首页广告 3-悬浮广告
     * advertiseMode : 0/1/2  // 广告时长 0-5 sec 1-15 sec 2-一直显示
     * advertiseDuration : 3/5/8   // 广告时长
     * redirectType : 1/2/3  // 跳转类型  1-推广方链接 2-详情 3-电话号码
     * advertiseImg :  // 广告图
     * redirectUrl :  // 推广方链接
     * detailsPage :  // 详情页html
     * advertiseContent :  // 广告内容  文字格式
     * tel :  // 电话号码
     */



    public String id;
    public String advertiseName;
    public int advertiseType;
    /**
     * This is a code, not seconds: 0 means 5 sec, 1 means 15 sec, 2 means always shown.
     */
    public int advertiseMode;
    public int advertiseDuration;
    public int redirectType;
    public String imgUrl;

    public String advertiseImg;
    public String redirectUrl;
    public String detailsPage;
    public String advertiseContent;
    public String tel;
}
