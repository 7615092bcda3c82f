/*
 * WeChat binding result holding member and WeChat ids, profile data, bind status and account type
 * ints, a message, and a list of accounts for merging.
 */
package com.talrodor.liangongbao.mine.entity;

import com.talrodor.liangongbao.login.bean.AccountCombineEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信绑定后返回的类
 */

public class WxBindPo {
    public String memberId;
    public String unionid;
    public String openId;
    public String nickName;
    /**
     * Time values are kept as text, in the format shown, and are not parsed here.
     */
    public String bindTime;//2017-05-18 09:47:32
    public int bindStatus;//绑定状态（0、未绑定；1、已绑定）
    public String id;
    public String headImgUrl;
    public String sex;  //性别
    public String updateTime;  //2017-05-18 09:47:32
    public int accountType;   //账号类型（1、手机号注册成功后自己设置的；2、使用审核后分配的, 且isMajor字段为0 ;3、使用审核后分配的, 且isMajor字段为1,4、多端账号登录时产生，且isMajor字段为0,5、多端账号登录时产生，且isMajor字段为1）
    public String msg;//描述（如：获取授权码失败）

    /**
     * Starts empty, so it is non-null until replaced.
     */
    public List<AccountCombineEntity> memberList=new ArrayList<>();//账号合并用到
}
