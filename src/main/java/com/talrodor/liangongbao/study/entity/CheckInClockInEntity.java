package com.talrodor.liangongbao.study.entity;

import java.io.Serializable;

/**
 * -------------------------------------------------
 * 类描述：班级课程签到签出实体类
 * -------------------------------------------------
 */

public class CheckInClockInEntity implements Serializable {


    /**
     * classCourseId : 班级课程主键
     * coursePackName : 课程包名
     * classDate : 2018-02-12	上课日期
     * startDate : 08:13:02	具体上午开始时间
     * endDate : 12:15:12	具体上午下课时间
     * pmStartDate : 下午开始时间		具体开始时间
     * pmEndDate : 具体下午下课时间
     * nature : 课程性质 课程性质【1标准核心课、2标准选修课、3标准公选课】
     * classHour : 课时
     * teacherName : 讲师名称
     * address : 讲课地址
     * longitude : 讲课地址经纬度
     * latitude : 讲课地址经纬度
     * signIn : 签入状态【0未签到1已签到（√）2缺勤（×）】
     * signOut : 签出状态【0可不签出1已签出（√）2缺签出（×）】
     * signScope : 签到方式【0无限制1有限制】
     * signWay : 签到方式【0扫码签到（默认）1扫脸签到2扫码签到3扫脸与扫码】
     * signSwtich : 签入签出开关【0默认都打开1打开2关闭】
     * signDateFlag : 隔天签到原则【1同一天】
     * signNow : 签到时间单位毫秒【当前时间】
     * distance : 距离上课地点 【距离／米】
     * desc : 【备注】
     */
    public String classCourseId;
    public String coursePackName;
    public String classDate;
    public String startDate;
    public String endDate;
    public String pmStartDate;
    public String pmEndDate;
    public int nature;
    public String classHour;
    public String teacherName;
    public String address;
    public double longitude;
    public double latitude;
    /**
     * Both signIn and signOut are int codes from the block above. 0 is also the field default when
     * nothing sets it.
     */
    public int signIn;//0未签到 2缺勤 1已签到
    public int signOut;//0未签出 2缺勤 1已签出
    public int signScope;
    public int signWay;//0扫码签到（默认）1扫脸签到2扫码签到3扫脸与扫码
    public String signSwtich;
    public boolean signDateFlag;
    /**
     * signNow is in milliseconds, while classDate and startDate are text such as "2018-02-12" and
     * "08:13:02", so they must be parsed before comparing.
     */
    public long signNow;
    /**
     * Whole meters to the class site.
     */
    public int distance;
    public String desc;//【备注】
    public String signAddress;
}
