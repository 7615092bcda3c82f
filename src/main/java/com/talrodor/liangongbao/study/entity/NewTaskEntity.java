/*
 * Holds a user's points summary. It has a total, monthly and daily points, then a status and a
 * points value for each task kind, followed by per-kind upper values and season, month and year
 * sums. Every field is a public int except the final boolean, and there are no methods. Callers
 * read the numbers directly, and any relation between them is kept outside this class.
 */
package com.talrodor.liangongbao.study.entity;

public class NewTaskEntity {


   /* "sumIntegral":"累计积分",
            "monthIntegral": "本月积分",
            "todayIntegral":"今天积分",
            "readIntegral":"今日完成阅读得积分",
            "readStatus":"阅读完成状态",//1,完成了
            "videoStatus":"看视频完成状态",
            "videoIntegral":"今日完成看视频得积分",
            "weeklyStatus":"周内任务完成状态",
            "weeklyIntegral":"周内任务完成得积分",
            "monthlyStatus":"月试题完成状态",
            "monthlyIntegral":"月试题完成得积分",
            "dareStatus":"挑战赛试题完成状态",
            "dareIntegral":"挑战赛试题完成得积分",
            "everyDayStatus":"日考试状态",
            "everdyIntegral":"日考试得积分",
            "everyMonthStatus":"月考试状态",
            "everyMonthIntegral":"月考试得积分",
            "weeklyCourseStatus":"周课程status",
            "weeklyCourseIntegral":"周课程积分",*/

    public int sumIntegral;//累计积分
    public int monthIntegral;//本月积分
    public int toDayIntegral;//今天积分；
    public int readStatus;//是否完成了，
    public int readIntegral;//今天完成阅读能获得的积分；

    public int videoStatus;
    public int videoIntegral;
    public int weeklyStatus;
    public int weeklyIntegral;
    public int monthlyStatus;
    public int dareStatus;
    public int dareIntegral;
    public int everyDayStatus;
    public int everdyIntegral;
    public int everyMonthStatus;
    public int everyMonthIntegral;
    public int weeklyCourseStatus;
    public int weeklyCourseIntegral;

    /**
     * Eight upper values, one per task kind named above; this class never compares them with the
     * earned points.
     */
    public int upperDareIntegral;
    public int upperVideoIntegral;
    public int upperWeeklyIntegral;
    public int upperMonthlyIntegral;
    public int upperReadIntegral;
    public int upperEveryDayIntegral;
    public int upperEveryMonthIntegral;
    public int upperWeeklyCourseIntegral;
    public int seasonSumIntegral;
    public int monthSumIntegral;
    public int yearSumIntegral;


    public boolean isIntegralChangeDept;//积分是否变为部门积分
}
