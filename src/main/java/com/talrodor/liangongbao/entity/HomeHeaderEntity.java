/*
 * Header item whose title and int url are set by the constructor, while rate and studyRate are
 * filled in afterwards. toString prints all four fields.
 */
package com.talrodor.liangongbao.entity;

public class HomeHeaderEntity {

    public HomeHeaderEntity(String title, int url) {
        this.title = title;
        this.url = url;
    }

    public String title;
    public int url;
    public String rate;
    public int studyRate;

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
