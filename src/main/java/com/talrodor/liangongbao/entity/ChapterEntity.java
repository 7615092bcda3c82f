/*
 * Represents a course chapter as a first-level row of an expandable list built on the
 * BaseRecyclerViewAdapterHelper library, with SectionEntity as the child type. The constructor
 * sets six display fields. The sections list, chapterSerialno and allowWatch are left to be set
 * afterwards.
 */
package com.talrodor.liangongbao.entity;

import com.talrodor.liangongbao.common.entity.SectionEntity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ChapterEntity extends AbstractExpandableItem<SectionEntity> implements MultiItemEntity {


    
    public String chapterName;
    public double chapterShouldHour;
    public double chapterAlreadyHour;
    public String detailId;
    public String chapterContent;
    public  int studyRate;
    public String chapterSerialno;
    /**
     * Defaults to false, so a chapter is not marked watchable until setAllowWatch(true) is called.
     */
    private boolean allowWatch;  // 是否允许播放

    public List<SectionEntity> sections;
    public ChapterEntity(String chapterName, double chapterShouldHour, double chapterAlreadyHour, String detailId, String chapterContent, int studyRate) {
        this.chapterName = chapterName;
        this.chapterShouldHour = chapterShouldHour;
        this.chapterAlreadyHour = chapterAlreadyHour;
        this.detailId = detailId;
        this.chapterContent = chapterContent;
        this.studyRate = studyRate;
    }

    public boolean isAllowWatch() {
        return allowWatch;
    }

    public void setAllowWatch(boolean allowWatch) {
        this.allowWatch = allowWatch;
    }

    /**
     * Fixed at 1 for every instance, as is the level below, so the adapter treats each chapter as
     * the same row type at the same depth.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
