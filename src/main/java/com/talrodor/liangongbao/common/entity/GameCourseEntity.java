package com.talrodor.liangongbao.common.entity;

import java.util.ArrayList;
import java.util.List;

public class GameCourseEntity {

    public String learnProgress;//游戏学习进度
    public double shouldHour;//网络理论学时
    public double  alreadyHour;//网络学习课时
    /**
     * This starts empty rather than null. Entries use learnStatus 0, 1 and 2 as listed below.
     */
    public List<detailInfo> list = new ArrayList<>();//游戏课程list

    public static class detailInfo{

        public int learnStatus;//状态（0：未开始 1：进行中 2：已完成）
        public String industryName;//名称（施工升降机/电梯维保/起重作业）
        public double shouldHour;//应签课时
        public String id;//id
        public double alreadyHour;//已签课时（考试时间之后只显示应签课时）
        public String gameName;//游戏名称
        public String gameImg;//游戏图片
        public String gameUrl;//游戏地址
    }
}
