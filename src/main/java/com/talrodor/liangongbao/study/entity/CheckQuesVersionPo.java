package com.talrodor.liangongbao.study.entity;

/**
 * 问题反馈后台返回的版本内容实体类
 */

public class CheckQuesVersionPo {

    /**
     * status : false
     * content : 你好你好你好
     * remark : 百度一下你更健康天气
     * version : 3.2.0
     */


    public boolean status;//	状态
    public String content;//	版本内容
    public String remark;
    /**
     * version is dotted text such as "3.2.0". Compare it part by part, not as a plain string.
     */
    public String version;//	版本号
}
