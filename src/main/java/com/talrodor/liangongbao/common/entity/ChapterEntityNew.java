/*
 * Chapter record used as a BaseNode in a lesson tree, carrying hours, study rate, content and its
 * sections.
 */
package com.talrodor.liangongbao.common.entity;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;

import java.util.List;

public class ChapterEntityNew extends BaseNode {

    public String chapterName;
    public double chapterShouldHour;
    public double chapterAlreadyHour;
    public String detailId;
    public String chapterContent;
    public int studyRate;
    public String chapterId;
    /**
     * Sections are held in this field but are not returned as child nodes.
     */
    public List<SectionEntity> sections;
    private boolean allowWatch;
    public String chapterSerialno;
    public boolean isChecked;

    /**
     * Returns null, so the node reports no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
    public boolean isAllowWatch() {
        return allowWatch;
    }

    public void setAllowWatch(boolean allowWatch) {
        this.allowWatch = allowWatch;
    }

    /**
     * Sets only the descriptive fields; sections, allowWatch, the serial number and the checked
     * flag keep their defaults of null or false.
     */
    public ChapterEntityNew(String chapterName, double chapterShouldHour, double chapterAlreadyHour, String detailId, String chapterContent, int studyRate
    , String chapterId) {
        this.chapterName = chapterName;
        this.chapterShouldHour = chapterShouldHour;
        this.chapterAlreadyHour = chapterAlreadyHour;
        this.detailId = detailId;
        this.chapterContent = chapterContent;
        this.studyRate = studyRate;
        this.chapterId = chapterId;
    }
}
