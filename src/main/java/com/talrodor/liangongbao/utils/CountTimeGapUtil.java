/*
 * Formats and compares times as "yyyy-MM-dd HH:mm:ss" strings in the default time zone, so
 * getCurrentTime output can be passed straight to getTimeDelta.
 */
package com.talrodor.liangongbao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CountTimeGapUtil {
    /**
     * 统计两个时间点时间差 endTime 到 startTime (秒, 取绝对值)
     */
    public static int getTimeDelta(String startTime, String endTime) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Integer division truncates toward zero, so a gap of -5999 ms gives -5, which is reported
        // as 5 seconds.
        long l = (f.parse(startTime).getTime() - f.parse(endTime).getTime()) / 1000;
        return l > 0 ? (int) l : (int) Math.abs(l);
    }

    /**
     * 获取当前时间
     */
    public static String getCurrentTime(){
        Date dt=new Date(System.currentTimeMillis());
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(dt);
    }
}
