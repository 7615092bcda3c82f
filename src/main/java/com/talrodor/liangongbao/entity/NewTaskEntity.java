package com.talrodor.liangongbao.entity;

public class NewTaskEntity {

    /**
     * Status fields use two schemes: weeklyStatus and everyMonthStatus hold claim states 1/2/3,
     * while videoStatus, readStatus and dareStatus count completions upward from 0.
     */
    public int monthlyStatus;//签到领奖励		每月连续签到3次可领取
    public int toDayIntegral;		//今日基础积分（0表示没有获取到，其他表示已获取到）
    public int weeklyIntegral;//签到领奖励		每周连续签到5次可领取
    public int videoStatus;//看视频		0未看视频 1+已看视频
    public int weeklyStatus;// 签到领奖励		1不可领取 2领取 3已领取
    public int monthIntegral;//签到获好礼		每月连续签到5次
    public int readStatus;//读新闻		0未读新闻 1+读新闻篇数
    public int videoIntegral;//	每看完视频（可快进）可获取积分（可以看多个视频）
    public int readIntegral;//每阅读完文章获取积分		(可以读多篇)
    public int everyDayStatus;//每日积分		每日签到积分
    public int everdyIntegral;//	连续签到不中断，领取更多积分
    public int sumIntegral;//每月签到完成领取
    public int everyMonthStatus;//签到领奖励		1不可领取 2领取 3已领取
    public int everyMonthIntegral;//每月签到5次
    public int dareStatus;//领取		0未领取 1+领取个数
    public int dareIntegral;//	领取
    public int upperReadIntegral;//	每天仅有1次阅读积分获取机会
    public int upperEveryDayIntegral;//发起首次签到成功获取积分
    public int upperVideoIntegral;//每天仅有2次视频积分获取机会
    public int upperDareIntegral;//	发起成功获取积分
    public int upperMonthlyIntegral;//签到累加非当月累加
    public int upperWeeklyIntegral;// 签到累加非本周累加
    public int upperEveryMonthIntegral;//签到累加上一次不为1 && 本月第一次签到
}
