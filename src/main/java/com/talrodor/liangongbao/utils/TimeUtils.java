/*
 * Formats and parses clock times, dates and elapsed counts for display. Every formatter is created
 * per call with the default locale and time zone, so the methods share no state. getSignOutTime
 * builds on getNowYearMonthDay to place a user-set clock time on today's date.
 */
package com.talrodor.liangongbao.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Pattern strings meant for millis2String and similar SimpleDateFormat calls.
     */
    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String YMD = "yyyy-MM-dd";
    public static final String YM = "yyyy-MM";
    public static final String MS = "mm:ss";
    public static final String YMDHMS1 = "yyyyMMddHHmmss";

    /**
     * 获取系统年份
     */
    public static String getSysYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return String.valueOf(year);
    }

    /**
     * 获取系统月份
     */
    public static String getSysMonth() {
        Calendar calendar = Calendar.getInstance();
        int Month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so January becomes "1". No leading zero is added.
        Month = Month + 1;
        return String.valueOf(Month);
    }

    /**
     * 获取当前日期
     */
    public static String getNowYearMonthDay() {
        Date nowDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(YMD);
        return sdf.format(nowDate.getTime());

    }

    /**
     * 当前年月
     */
    public static String getNowYearAndMonth() {
        Date nowDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(YM);
        return sdf.format(nowDate.getTime());

    }

    /**
     * @param format   格式化类型
     * @param mileSecs 毫秒值
     * @fuctionName millis2String
     */
    public static String millis2String(String format, long mileSecs) {
        Date date = new Date(mileSecs);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date.getTime());
    }

    /**
     * @param format 格式化当前的时间
     * @fuctionName millis2String
     */
    public static String millis2String(String format) {
        Log.e("millis2String", "====format:"+new SimpleDateFormat(format).format(new Date().getTime()));
        return new SimpleDateFormat(format).format(new Date().getTime());
    }

    /**
     * 将秒数格式化时间为 00：00 或者 00：00：00 的格式
     *
     * @param second 格式化所需要的秒数
     * @return String
     */
    public static String secondToMin_Sec(int second) {
        if (second <= 0) {
            return "00:00";
        }
        // Splits the seconds into hours, minutes and seconds. For example, 3725 gives 1 h, 2 min,
        // 5 s and returns "01:02:05", while 65 has no hour part and returns "01:05".
        long hour = second / 3600;
        int hourNeedDeletedSeconds = second % 3600;
        long minute = hourNeedDeletedSeconds / 60;
        int minuteNeedDeletedSeconds = hourNeedDeletedSeconds % 60;
        if (hour > 0) {
            return (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute + ":"
                    + (minuteNeedDeletedSeconds < 10 ? "0" : "") + minuteNeedDeletedSeconds;
        } else {
            // Without hours, each part is padded to two digits, so 605 returns "10:05".
            if (minute < 10) {
                if (minuteNeedDeletedSeconds < 10) {
                    return "0" + minute + ":" + "0" + minuteNeedDeletedSeconds;
                } else {
                    return "0" + minute + ":" + minuteNeedDeletedSeconds;
                }
            } else {
                if (minuteNeedDeletedSeconds < 10) {
                    return minute + ":" + "0" + minuteNeedDeletedSeconds;
                } else {
                    return minute + ":" + minuteNeedDeletedSeconds;
                }

            }
        }
    }

    /**
     * 字符串型的时间转为分钟数 用来计算时间差
     *
     * @param time 时间
     */
    public static int getIntTime(String time) {
        String[] s;
        int mtime = 0;
        try {
            // Reads only the first two fields, so "08:30" and "08:30:15" both give 510. Any parse
            // or index failure returns 0, including null input or a missing minutes part.
            s = time.split(":");
            int h = Integer.parseInt(s[0]);
            int m = Integer.parseInt(s[1]);
            mtime = h * 60 + m;
        } catch (Exception e) {
            return 0;
        }
        return mtime;
    }

    /**
     * 格式化时间
     *
     * @param temp 秒数
     */
    public static String getDate(int temp) {
        // Splits temp into whole sixties and a remainder. For example, 125 returns "02:05", while
        // 45 returns "45 秒" because the first part is zero.
        int hour = temp / 60;
        int minute = temp - hour * 60;
        if (hour == 0) {
            return minute + " 秒";
        } else if (hour < 10) {
            if (minute < 10) {
                return ("0" + hour + ":" + "0" + minute);
            } else {
                return ("0" + hour + ":" + (minute));
            }
        } else {
            if (minute < 10) {
                return ((hour) + ":0" + minute);
            } else {
                return ((hour) + ":" + (minute));
            }
        }
    }


    /**
     * 获取剩余的考试时间
     */

    public static String getLeftTime(long length) {
        // length is in milliseconds. The first part counts whole minutes and the second the
        // leftover seconds. For example, 125000 gives 2 and 5 and returns "02:05", while 45000
        // returns "45 秒".
        int hour = (int) (length / 1000 / 60);
        int minute = (int) (length - hour * 60 * 1000) / 1000 % 60;

        if (hour == 0) {
            return minute + " 秒";
        } else if (hour < 10) {
            if (minute < 10) {
                return ("0" + hour + ":" + "0" + minute);
            } else {
                return ("0" + hour + ":" + (minute));
            }
        } else {
            if (minute < 10) {
                return ((hour) + ":0" + minute);
            } else {
                return ((hour) + ":" + (minute));
            }
        }
    }

    public static String getMin_Sec(int temp) {
        // For example, 125 returns "2分钟5秒". Values under 60 show only seconds.
        int minute = temp / 60;
        int sec = temp - minute * 60;
        if (minute == 0) {
            return sec + "秒";
        } else {
            return minute + "分钟" + sec + "秒";
        }

    }

    /**
     * 获取month和day
     * @param input ：2019-08-08 08:08:08
     */
    public static String getMMDD(String input) {
        SimpleDateFormat inPutSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parses a full "yyyy-MM-dd HH:mm:ss" string and keeps only month and day as "MM.dd".
            // On a parse failure the input is returned unchanged.
            Date date = inPutSdf.parse(input);
            SimpleDateFormat outPutSdf = new SimpleDateFormat("MM.dd");
            return outPutSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return input;
    }

    /**
     * 比较时间，然后根据时间返回要答的时间
     * @param signOutTime：用户设置的签退时间  17：30
     * @param hasSignTimes： 用户已经签到的时间
     */
    public static String getSignOutTime(String signOutTime, String hasSignTimes) {
        long currentTime = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // signOutTime is expected as "HH:mm". Today's date and ":00" seconds are added so it
        // parses as a full timestamp.
        stringBuilder.append(getNowYearMonthDay());
        stringBuilder.append(" ");
        stringBuilder.append(signOutTime);
        stringBuilder.append(":00");
        String s = stringBuilder.toString();  //2020-01-20 17:30:00
        SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = sdf.parse(s);
            long signTime = dt.getTime();
            // Before today's sign-out moment the user's time is returned, and after it
            // hasSignTimes is returned. An exact millisecond match, or an unparsable signOutTime,
            // falls through to return signOutTime.
            if (currentTime < signTime) {  //当前时间小于签退时间，按照用户设置的时间回答
                return signOutTime;
            } else if (currentTime > signTime) { //当前时间大于签退时间，按照当前的时间回答
                return hasSignTimes;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return signOutTime;
    }
}
