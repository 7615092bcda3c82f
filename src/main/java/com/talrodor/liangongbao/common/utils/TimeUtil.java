/*
 * Formats timestamps and durations as text. Each method builds its own SimpleDateFormat, so no
 * formatter instance is shared between threads. Formatting uses the default time zone. The
 * duration methods split a seconds count into days, hours, minutes and seconds, starting from the
 * largest unit that is not zero. getDateInTime and getTimeTransLong treat a 10-digit value as
 * seconds and turn it into milliseconds by appending "000". isToday builds on getDateInTime and
 * getDate.
 */
package com.talrodor.liangongbao.common.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：	时间戳工具类
 */
public class TimeUtil {
    /**
     * 时间戳转换成日期格式字符串
     *
     * @param timess 精确到毫秒的时间戳
     * @return
     */
    public static String timeStamp2Date(long timess){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The long is boxed to a Long, which DateFormat.format accepts as milliseconds since the
        // epoch.
        return sdf.format(timess);
    }

    /**
     * 当前时间戳转换成日期格式字符串
     * @return
     */
    public static String timeStamp2Date(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(System.currentTimeMillis());
    }

    /**
     * 时间戳转换成日期格式字符串(显示分秒)
     *
     * @param timess 精确到毫秒的时间戳
     * @return
     */
    public static String timeStamp2DateNew(long timess){
        // Only minutes within the hour and seconds are shown. For example, 125000 ms gives
        // "02:05", and 3725000 ms also gives "02:05" because the hour is dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(timess);
    }

    /**
     * 秒数转换成天、小时、分钟、秒的字符串
     * @param msecond 秒数
     * @return String 返回类型
     */
    public static String secondToDate(double msecond) {
        // Any fraction is dropped. For example, 90061.7 becomes 90061, which is 1 day, remainder
        // 3661 seconds, so it gives 1天1小时1分钟1秒.
        Long second = new Long(new Double(msecond).longValue());
        Long day = second / (60 * 60 * 24);
        Long hour = (second % (60 * 60 * 24)) / (60 * 60);
        Long minute = (second % (60 * 60)) / 60;
        second = second % 60;

        if (day > 0) {
            return day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
        } else if (hour > 0) {
            return hour + "小时" + minute + "分钟" + second + "秒";
        } else if (minute > 0) {
            return minute + "分钟" + second + "秒";
        }

        // Values under one minute, including negatives, return the original double, so 45 prints
        // as "45.0秒".
        return msecond + "秒";
    }

    /**
     * Uses the same breakdown as secondToDate but takes a long, so short values print without a
     * decimal, for example "45秒".
     */
    public static String secondToDateNew(long msecond) {

        try {
            Long second =  msecond;
            Long day = second / (60 * 60 * 24);
            Long hour = (second % (60 * 60 * 24)) / (60 * 60);
            Long minute = (second % (60 * 60)) / 60;
            second = second % 60;

            if (day > 0) {
                return day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
            } else if (hour > 0) {
                return hour + "小时" + minute + "分钟" + second + "秒";
            } else if (minute > 0) {
                return minute + "分钟" + second + "秒";
            }
            return msecond + "秒";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The remainder is not zero-padded, so 125 gives "2:5". Values under 60 give, for example,
     * "45秒".
     */
    public static String secondToMin(int second) {
        int minute = second / 60;
        int remainder = second % 60;

        if (minute > 0) {
            return minute + ":" + remainder;
        } else {
            return second + "秒";
        }
    }


    public static String getDate() {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(time));

    }

    /**
     * A 10-digit value gets three zeros appended, turning seconds into milliseconds. Any other
     * length is used as milliseconds. Parsing errors give "".
     */
    public static String getDateInTime(long regTime) {
        try {
            String time = String.valueOf(regTime);
            if (time.length() == 10) {
                time = time + "000";
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(new Date(Long.parseLong(time)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isToday(long regTime) {

        try {
            // Today is detected by comparing the yyyy-MM-dd strings of the target time and the
            // current time, both in the default time zone.
            String aimDate = getDateInTime(regTime);
            String todayStr = getDate();
            Log.e("aaa", "aimDate==" + aimDate + "  todayStr=" + todayStr);
            if (StringUtilMy.stringAvalable(todayStr)) {
                if (todayStr.equals(aimDate)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Only positive 10-digit values are multiplied by 1000. Zero, negatives and any other length
     * come back unchanged.
     */
    public static long getTimeTransLong(long regTime) {
        if (regTime > 0) {
            try {
                String lastTime = String.valueOf(regTime);
                if (lastTime.length() == 10) {
                    return Long.parseLong(lastTime + "000");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return regTime;
    }
}
