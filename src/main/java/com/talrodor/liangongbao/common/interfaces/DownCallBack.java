package com.talrodor.liangongbao.common.interfaces;

/**
 * Download state of a lesson detail changed; type is its new DownStatus.
 */
public interface DownCallBack {
    void update(String stuHourDetailId, int type);
}
