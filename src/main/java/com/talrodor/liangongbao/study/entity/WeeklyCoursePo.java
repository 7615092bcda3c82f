/*
 * Holds a course plan as the current week and month numbers plus a list of months. Each month has
 * a chapter id and a list of week course entries. Both lists start as empty ArrayLists, so a new
 * object can be looped over at once without a null check. Week entries keep times both as strings
 * and as second counts, plus a rate string and a click string, and none of these is computed from
 * another here.
 */
package com.talrodor.liangongbao.study.entity;

import java.util.ArrayList;
import java.util.List;

public class WeeklyCoursePo {

    /**
     * nowWeek : 3
     * nowMonth : 2
     * monthCourseList : [{"month":"08","chapterId":"123456","weekCourseList":[{"weekName":"xxxx","vvid":"id","ccid":"id","shouldTime":"3","alreadyTime":"1","rate":"33%","click":"1","sectionId":"id","teacherName":"","coursePackName":"","shouldTimeS":3,"alreadyTimeS":1,"stuHourDetailId":""},{"weekName":"xxxx","vvid":"id","ccid":"id","shouldTime":"3","alreadyTime":"1","rate":"33%","click":"1","sectionId":"id","teacherName":"","coursePackName":"","shouldTimeS":3,"alreadyTimeS":1,"stuHourDetailId":""},{"weekName":"xxxx","vvid":"id","ccid":"id","shouldTime":"3","alreadyTime":"1","rate":"33%","click":"1","sectionId":"id","teacherName":"","coursePackName":"","shouldTimeS":3,"alreadyTimeS":1,"stuHourDetailId":""},{"weekName":"xxxx","vvid":"id","ccid":"id","shouldTime":"3","alreadyTime":"1","rate":"33%","click":"1","sectionId":"id","teacherName":"","coursePackName":"","shouldTimeS":3,"alreadyTimeS":1,"stuHourDetailId":""}]},{"month":"09","chapterId":"987654","weekCourseList":[]}]
     */

    public int nowWeek;
    public int nowMonth;

    /**
     * Starts empty rather than null, but the field is public and can be replaced by any list,
     * including null.
     */
    public List<MonthListPo> monthCourseList = new ArrayList<>();

    public static class MonthListPo {
        /**
         * month : 08
         * chapterId : 123456
         * weekCourseList : [{"weekName":"xxxx","vvid":"id","ccid":"id","shouldTime":"3","alreadyTime":"1","rate":"33%","click":"1","sectionId":"id","teacherName":"","coursePackName":"","shouldTimeS":3,"alreadyTimeS":1,"stuHourDetailId":""},{"weekName":"xxxx","vvid":"id","ccid":"id","shouldTime":"3","alreadyTime":"1","rate":"33%","click":"1","sectionId":"id","teacherName":"","coursePackName":"","shouldTimeS":3,"alreadyTimeS":1,"stuHourDetailId":""},{"weekName":"xxxx","vvid":"id","ccid":"id","shouldTime":"3","alreadyTime":"1","rate":"33%","click":"1","sectionId":"id","teacherName":"","coursePackName":"","shouldTimeS":3,"alreadyTimeS":1,"stuHourDetailId":""},{"weekName":"xxxx","vvid":"id","ccid":"id","shouldTime":"3","alreadyTime":"1","rate":"33%","click":"1","sectionId":"id","teacherName":"","coursePackName":"","shouldTimeS":3,"alreadyTimeS":1,"stuHourDetailId":""}]
         */

        public String month;
        public String chapterId;
        /**
         * Same rule as the outer list: empty by default, like the sample month that has no weeks.
         */
        public List<WeekListPo> weekCourseList = new ArrayList<>();

        public static class WeekListPo {
            /**
             * weekName : xxxx
             * vvid : id
             * ccid : id
             * shouldTime : 3
             * alreadyTime : 1
             * rate : 33%
             * click : 1
             * sectionId : id
             * teacherName :
             * coursePackName :
             * shouldTimeS : 3
             * alreadyTimeS : 1
             * stuHourDetailId :
             */

            public String weekName;//	周名称
            public String vvid;
            public String ccid;
            /**
             * Held as text, so arithmetic needs shouldTimeS or a parse, and Integer.parseInt
             * throws NumberFormatException on non-numeric text.
             */
            public String shouldTime;//	应听课时间
            public String alreadyTime; //	已听课时间
            /**
             * A ready-made string such as 33% in the sample; nothing here derives it from the time
             * fields.
             */
            public String rate;//	学习频次
            /**
             * A String, so compare it with equals against "1", not with == or an int.
             */
            public String click;//	点击（0:未学习过此课程，1:学习过此课程）
            public String sectionId;
            public String teacherName;//老师名字
            public String coursePackName;//课程包的名字
            /**
             * Int seconds. In the sample, shouldTimeS 3 matches shouldTime "3", but the class
             * stores the two forms separately and never syncs them.
             */
            public int shouldTimeS;//	应听课时间（秒）
            public int alreadyTimeS;//	已听课时间（秒）
            public String stuHourDetailId;//	最后一级课程id
        }
    }
}
