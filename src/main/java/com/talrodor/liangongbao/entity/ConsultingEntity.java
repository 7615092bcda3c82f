package com.talrodor.liangongbao.entity;

import java.util.List;

/**
 * One page of news (server/layout/page/news).
 */
public class ConsultingEntity {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One news item. An empty jumpAddress means the item is shown from its HTML content.
     */
    public static class RecordsBean {
        private String id;
        private String title;
        private String releaseTime;
        private String pageView;
        private List<String> imgUrl;
        public String content;
        public String jumpAddress;

        public String getId() {
            return id;
        }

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
}
