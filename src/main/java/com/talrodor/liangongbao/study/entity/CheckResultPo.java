package com.talrodor.liangongbao.study.entity;

/**
 * 扫脸识别成功 后台返回 给前端 实体类
 * 通知前端弹窗“签到/签出”成功
 *
 */

public class CheckResultPo {

    /**
     * signTime : 签到/签出时间
     */

    public String signTime;//	签到/签出时间
}
