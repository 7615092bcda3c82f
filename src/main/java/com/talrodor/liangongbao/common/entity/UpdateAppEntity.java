package com.talrodor.liangongbao.common.entity;

public class UpdateAppEntity {

    public int status;
    public String version;
    public String updateURL;
    public int updateFlag; //1 手机  2 平板
    public String fileSize;
    public String updateContent;
    /**
     * Defaults to true. fileSize is a String and is never parsed here.
     */
    public boolean urlUpdate  = true;  //检测包有没有更新，
    public String publicUrl;

    public String privacyPolicyDate; //用户服务协议和隐私政策版本 （修改格式 yyyy-MM-dd）
    public int doubleLoginDoorSwitch; //是否开启双点登录0：关闭 1：打开
    public int messageLoginSwitch; //是否开启短信密码登录0：关闭 1：打开


}
