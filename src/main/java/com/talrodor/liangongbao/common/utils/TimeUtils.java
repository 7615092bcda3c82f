/*
 * Static helpers that format the current clock or a millisecond value with SimpleDateFormat
 * patterns, turn second or millisecond counts into clock-style or Chinese-unit text, parse "HH:mm"
 * and "HH:mm:ss" text into minutes or seconds, and compare "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"
 * strings against each other or against now. There is no shared state: every SimpleDateFormat is
 * built inside the call that uses it, so the methods can be called in any order. The parsing
 * methods catch exceptions, print or swallow them, and fall back to a default result instead of
 * throwing.
 */
package com.talrodor.liangongbao.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Pattern strings passed to SimpleDateFormat: MM is the month, mm the minute and HH the
     * 24-hour clock, so YMDHMS keeps seconds and sorts as plain text.
     */
    public static final String YM = "yyyy-MM";
    public static final String YMD = "yyyy-MM-dd";
    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String HMS = "HH:mm:ss";
    public static final String YYMMDD = "yyyyMMdd";

    public static String getSysYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getSysMonth() {
        // Calendar.MONTH counts from 0, so the +1 gives 1 to 12, with no zero padding (March gives
        // "3").
        return String.valueOf((Calendar.getInstance().get(Calendar.MONTH)) + 1);
    }

    public static String getNowYearMonthDay() {
        return new SimpleDateFormat(YMD).format(System.currentTimeMillis());
    }
    public static String getNowYMD() {
        return new SimpleDateFormat(YYMMDD).format(System.currentTimeMillis());
    }
    public static int getNowMonth(){
        // "MM" yields two digits and parseInt drops the leading zero, so March gives 3.
        return Integer.parseInt(new SimpleDateFormat("MM").format(System.currentTimeMillis()));
    }

    public static String getNowYearAndMonth() {
        return new SimpleDateFormat(YM).format(System.currentTimeMillis());
    }

    public static String millis2String(String dateFormat, long millis) {
        // The text uses the default time zone and locale, so the same millis can print differently
        // on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date(millis);
        return sdf.format(date.getTime());
    }

    public static String millis2String(String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date();
        return sdf.format(date.getTime());
    }

    public static String getCurrTime() {
        return new SimpleDateFormat(YMDHMS).format(System.currentTimeMillis());
    }

    /**
     * Formats seconds as zero-padded "mm:ss", so 125 gives "02:05". Zero or negative input gives
     * "00:00". From one hour up it gives zero-padded "HH:mm:ss", so 3725 gives "01:02:05".
     */
    public static String secondToMin_Sec(int usedTime) {
        if (usedTime <= 0) {
            return "00:00";
        }
        // Hours are not capped or wrapped, so 360000 seconds gives hour 100 and the text
        // "100:00:00".
        long hour = (usedTime / 3600);
        usedTime = usedTime % 3600;
        long minute = usedTime / 60;
        int second = usedTime % 60;
        if (hour > 0) {
            return (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute + ":"
                    + (second < 10 ? "0" : "") + second;
        }
        if (minute < 10) {
            if (second < 10) {
                return "0" + minute + ":0" + second;
            } else {
                return "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                return minute + ":0" + second;
            } else {
                return minute + ":" + second;
            }
        }
    }

    /**
     * Reads "H:mm" as minutes since midnight: "08:30" gives 8*60+30 = 510. Null input, a missing
     * second part or a non-numeric piece is caught and gives 0, the same as "00:00"; parts after
     * the second are ignored.
     */
    public static int getIntTime(String time) {
        int hour;
        int min;
        try {
            String[] startAtime = time.split(":");
            hour = Integer.parseInt(startAtime[0]);
            min = Integer.parseInt(startAtime[1]);
        } catch (Exception e) {
            return 0;
        }
        return hour * 60 + min;
    }

    public static String getCurrHHMMSS() {
        return new SimpleDateFormat(HMS).format(new Date(System.currentTimeMillis()));
    }

    /**
     * Reads "H:mm:ss" as total seconds: "01:02:05" gives 3600+120+5 = 3725. Null, fewer than three
     * parts or non-numeric text is caught and gives 0.
     */
    public static int getHMSTime2SS(String time) {
        int hour;
        int minuts;
        int seconds;
        try {
            String[] parts = time.split(":");
            hour = Integer.parseInt(parts[0]);
            minuts = Integer.parseInt(parts[1]);
            seconds = Integer.parseInt(parts[2]);
        } catch (Exception e) {
            return 0;
        }
        return hour * 60 * 60 + minuts * 60 + seconds;
    }

    /**
     * Below one minute only the seconds are shown with the " 秒" suffix (45 gives "45 秒");
     * otherwise minutes are padded but never rolled into hours, so 125 gives "02:05" and 3725
     * gives "62:05".
     */
    public static String getDate(int usedTime) {
        int min = usedTime / 60;
        int second = usedTime - min * 60;
        if (min == 0) {
            return second + " 秒";
        }
        if (min < 10) {
            if (second < 10) {
                return "0" + min + ":0" + second;
            } else {
                return "0" + min + ":" + second;
            }
        } else {
            if (second < 10) {
                return min + ":0" + second;
            } else {
                return min + ":" + second;
            }
        }
    }

    public static String getLeftTime(long leftmill) {
        // The argument is in milliseconds and partial seconds are dropped: 125500 gives min 2,
        // then (125500-120000)/1000 = 5 seconds, so "02:05".
        int min = (int) (leftmill / 1000 / 60);
        int second = (int) (leftmill - min * 60 * 1000) / 1000 % 60;
        if (min == 0) {
            return second + " 秒";
        }
        if (min < 10) {
            if (second < 10) {
                return "0" + min + ":0" + second;
            } else {
                return "0" + min + ":" + second;
            }
        } else {
            if (second < 10) {
                return min + ":0" + second;
            } else {
                return min + ":" + second;
            }
        }
    }

    /**
     * No padding, and minutes are not split into hours: 125 gives "2分钟5秒", 45 gives "45秒".
     */
    public static String getMin_Sec(int usedTime) {
        int min = usedTime / 60;
        int second = usedTime - min * 60;
        if (min == 0) {
            return second + "秒";
        } else {
            return min + "分钟" + second + "秒";
        }
    }

    public static String getMMDD(String time) {
        // Turns a full "yyyy-MM-dd HH:mm:ss" timestamp into "MM.dd" text; if parsing fails the
        // stack trace is printed and the input comes back unchanged.
        SimpleDateFormat format = new SimpleDateFormat(YMDHMS);
        try {
            Date date = format.parse(time);
            format = new SimpleDateFormat("MM.dd");
            time = format.format(date);
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    //根据当前时间返回真正的结束时间
    public static String getSignOutTime(String midTime, String endTime) {
        // midTime is expected as "HH:mm"; today's date and ":00" are added to make a full
        // timestamp. Before that moment midTime is returned, after it endTime; the exact same
        // millisecond, or a midTime that cannot be parsed, falls through to the final return of
        // midTime.
        long now = System.currentTimeMillis();
        long middleTime;
        String middleStr = getNowYearMonthDay() + " " + midTime + ":00";
        SimpleDateFormat format = new SimpleDateFormat(YMDHMS);
        try {
            middleTime = format.parse(middleStr).getTime();
            if (now < middleTime) {
                return midTime;
            }
            if (now > middleTime) {
                return endTime;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return midTime;
    }

    /**
     * @return false超出interval范围 需要重新登录
     */
    public static boolean comparisonTime(String currTime, String objectiveTime, long interval) {
        // A missing objectiveTime returns false at once, and a missing currTime is replaced by the
        // current time.
        boolean needLogin = false;
        if (objectiveTime == null || objectiveTime.isEmpty()) {
            return needLogin;
        }
        if (currTime == null || currTime.isEmpty()) {
            currTime = new SimpleDateFormat(YMDHMS).format(new Date());
        }

        long currLong = 0;
        long objectiveTimeLong = 0;
        SimpleDateFormat format = new SimpleDateFormat(YMDHMS);
        try {
            // A ParseException only prints its trace; a value not yet parsed stays 0 and the
            // comparison below runs on it.
            currLong = format.parse(currTime).getTime();
            objectiveTimeLong = format.parse(objectiveTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The gap is absolute and in whole seconds, so argument order does not matter; true only
        // when it is strictly below interval, e.g. 30 seconds apart with interval 60 gives true,
        // with interval 30 gives false.
        long second = (Math.abs(objectiveTimeLong - currLong)) / 1000;

        if (second < interval) {
            needLogin = true;
        }
        return needLogin;
    }

    /**
     * 当前时间与上次时间间隔是否大于0
     */
    public static boolean comparisonCruu2LastTime(String currTime, String objectiveTime) {
        // A missing objectiveTime returns true, and a missing currTime is replaced by now.
        boolean needLogin = true;
        if (objectiveTime == null || objectiveTime.isEmpty()) {
            return needLogin;
        }
        if (currTime == null || currTime.isEmpty()) {
            currTime = new SimpleDateFormat(YMDHMS).format(new Date());
        }
        long currLong = 0;
        long objectiveTimeLong = 0;
        SimpleDateFormat format = new SimpleDateFormat(YMDHMS);
        try {
            currLong = format.parse(currTime).getTime();
            objectiveTimeLong = format.parse(objectiveTime).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only a currTime strictly later than objectiveTime keeps true; equal or earlier gives
        // false. Parse failures leave the affected value at 0.
        if (currLong - objectiveTimeLong <= 0) {
            needLogin = false;
        }
        return needLogin;
    }

    public static boolean timeInStartEndTime(String startTime, String endTime) {
        long currentTime = 0, startLong = 0, endLong = 0;
        // Everything is compared at day level: today is printed and parsed back as "yyyy-MM-dd",
        // so it becomes midnight, and both bounds count as inside, so a start and end on the same
        // day include that whole day.
        SimpleDateFormat format = new SimpleDateFormat(YMD);
        try {
            startLong = format.parse(startTime).getTime();
            endLong = format.parse(endTime).getTime();
            currentTime = format.parse(new SimpleDateFormat(YMD).format(System.currentTimeMillis())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startLong <= currentTime && currentTime <= endLong;
    }

    /**
     * 时间差算法，若有异常直接返回0，正常是返回正数 单位秒
     */
    public static int getTimeDelta(String date1, String date2) {

        // An empty argument is replaced by the current time, so passing one timestamp gives its
        // distance from now.
        if (TextUtils.isEmpty(date1)) {
            date1 = getCurrentTime();
        }
        if (TextUtils.isEmpty(date2)) {
            date2 = getCurrentTime();
        }
        long delta = 0;
        long d1 = 0;
        long d2 = 0;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date dd1 = simpleDateFormat.parse(date1);
            d1 = dd1.getTime();

            Date dd2 = simpleDateFormat.parse(date2);
            d2 = dd2.getTime();

            // Whole seconds between the two times; a ParseException makes the result 0.
            delta = (d1 - d2) / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
            delta = 0;
        }

        // Both branches together return the absolute value, so the order of date1 and date2 does
        // not change the result.
        if (delta > 0) {
            return (int) delta;
        } else {
            return (int) Math.abs(delta);
        }
    }

    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
}
