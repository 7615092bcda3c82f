/*
 * Holds one exam entry's hours, name, year and four int values behind plain getters and setters,
 * with no checks or logic.
 */
package com.talrodor.liangongbao.study.entity;

public class TestListEntity {

    /**
     * hours : 考试时间
     * name : 考试名称
     * isWho : 是否是谁的
     * Count : 提前几次
     * isPass : 是否通过
     * maxScore : 最高分
     * year : 年份
     */

    private String hours;
    private String name;
    private int isWho;
    /**
     * Capitalized field name; getCount and setCount map to it, and setCount assigns without this
     * because its parameter is spelled count.
     */
    private int Count;
    private int isPass;
    private int maxScore;
    private String year;

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsWho() {
        return isWho;
    }

    public void setIsWho(int isWho) {
        this.isWho = isWho;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    /**
     * isPass is held as an int, so callers read it as a number rather than as true or false.
     */
    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
