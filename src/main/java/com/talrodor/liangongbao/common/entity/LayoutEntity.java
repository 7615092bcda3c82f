package com.talrodor.liangongbao.common.entity;

/** One block of the home page layout (server/layout/list): its kind and how many items it shows. */
public class LayoutEntity {
    private int type;
    private int showCount;

    public int getType() {
        return type;
    }

    public int getShowCount() {
        return showCount;
    }
}
