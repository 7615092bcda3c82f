/*
 * One home-header item: a title and an int url set by the constructor, with rate and studyRate
 * left at their defaults until assigned.
 */
package com.talrodor.liangongbao.common.entity;

public class HomeHeaderEntity {

    public String title;
    public int url;
    public String rate;
    public int studyRate;
    public HomeHeaderEntity(String title, int url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public String toString() {
        return "HomeHeaderEntity{" +
                "title='" + title + '\'' +
                ", url=" + url +
                ", rate='" + rate + '\'' +
                ", studyRate=" + studyRate +
                '}';
    }

}
