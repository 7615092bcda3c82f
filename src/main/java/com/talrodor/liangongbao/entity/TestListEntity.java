/*
 * Holds one test list row: hours, name, isWho, count, a pass flag, a best score and a year. Values
 * are read and written only through getters and setters, with no checks or conversions.
 */
package com.talrodor.liangongbao.entity;

public class TestListEntity {

    /**
     * hours : 42.86
     * name : 对精神障碍患者开展防复发训练的注意事项
     * isWho : 1
     * Count : 8
     * IsPass : 1
     * maxScore : 88
     * year : 1315
     */

    private String hours;
    private String name;
    private int isWho;
    private int Count;
    private int isPass;
    private int maxScore;
    private String year;

    /**
     * Returns hours as raw text, for example "42.86". Any numeric use needs parsing by the caller.
     */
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

    /**
     * Backed by the field Count, whose name starts with a capital C. The getter and setter names
     * still follow the usual pattern.
     */
    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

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

    /**
     * Returns year as text, not as a number, so comparing or sorting by it means parsing first.
     */
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
