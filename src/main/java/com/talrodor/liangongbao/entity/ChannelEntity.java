package com.talrodor.liangongbao.entity;

import java.util.List;

/**
 * The news channels (server/news/findTrainStuNewsLabelList): the member's chosen labels and every
 * news class with its labels.
 */
public class ChannelEntity {

    private List<StuNewsLabelListBean> stuNewsLabelList;
    private List<NewsClzListBean> newsClzList;

    public List<StuNewsLabelListBean> getStuNewsLabelList() {
        return stuNewsLabelList;
    }

    public List<NewsClzListBean> getNewsClzList() {
        return newsClzList;
    }

    /**
     * A label the member has chosen: its record id, the label and the news class it belongs to.
     */
    public static class StuNewsLabelListBean {
        private Long stuNewsLabelId;
        private long labelId;
        private String labelName;
        private long newsClzId;

        public Long getStuNewsLabelId() {
            return stuNewsLabelId;
        }

        public void setStuNewsLabelId(Long stuNewsLabelId) {
            this.stuNewsLabelId = stuNewsLabelId;
        }

        public long getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public long getNewsClzId() {
            return newsClzId;
        }
    }

    /**
     * A news class and the labels in it.
     */
    public static class NewsClzListBean {
        private long newsClz;
        private String newsClzName;
        private List<LabelListBean> labelList;

        public long getNewsClz() {
            return newsClz;
        }

        public String getNewsClzName() {
            return newsClzName;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public static class LabelListBean {
            private long labelId;
            private String labelName;

            public long getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
