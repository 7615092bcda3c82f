/*
 * Holds only a nullable Long id, which VideoStudyTimeoutEntityDao stores as the table's single
 * column.
 */
package com.talrodor.liangongbao.dao;

/**
 * 视频学习超时记录
 */
public class VideoStudyTimeoutEntity {
    public Long id;

    public VideoStudyTimeoutEntity() {
    }

    public VideoStudyTimeoutEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
