/*
 * Carries one advertisement's image, schedule, redirect and display settings as public fields,
 * with no logic beyond two constructors and toString. Some flags are kept as Strings (isUse,
 * isTop) while others are ints, so callers must compare each in its own type.
 */
package com.talrodor.liangongbao.login.bean;

/**
 * 广告实体
 */
public class AdvertisementEntity {


    public String imgUrl; //图片地址
    public String beginDate;//开始时间
    public String endDate;//结束时间
    public int imgType;//图片类型


    public int redirectType;// 跳转地址类型 0：无跳转 1：内部跳转 2：外部跳转
    public String redirectUrl; //跳转地址
    public String advertiseImg;
    public String advertiseName;
    public String serialno;//顺序
    public int advertiseType;
    public String id;//主键
    public String deptId;
    public String imgName;
    public int advertiseDuration;
    public String type;
    public String isUse;//是否启动状态
    public String isTop;// 是否置顶户 0：不置顶  1：置顶  是否有效标识
    public int advertiseMode; //显示方式 0：首页轮播  1: 登录页面展示
    public String tel;
    public String advertiseContent;
    public String detailsPage;

    /**
     * Leaves every field at its default, null or 0, for code that fills the fields one by one.
     */
    public AdvertisementEntity() {

    }


    /**
     * Fills only the image and date fields; redirect and display fields stay null or 0.
     */
    public AdvertisementEntity(String imgUrl, String beginDate, String endDate, int imgType) {
        this.imgUrl = imgUrl;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.imgType = imgType;
    }

    /**
     * Prints only the four constructor fields, so logs leave out the redirect and display
     * settings.
     */
    @Override
    public String toString() {
        return "AdvertisementEntity{" +
                "imgUrl='" + imgUrl + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", imgType=" + imgType +
                '}';
    }
}
