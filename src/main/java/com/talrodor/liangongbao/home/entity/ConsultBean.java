package com.talrodor.liangongbao.home.entity;

import java.util.List;

/**
 * One news item of the home consulting list. imgUrl holds 0, 1 or 3 pictures.
 */
public class ConsultBean {

    private String title;
    private String releaseTime;
    private String pageView;
    private List<String> imgUrl;

    public String getTitle() {
        return title;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getPageView() {
        return pageView;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }
}
