package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node;

/**
 * A node whose children are listed only while it is expanded.
 */
public abstract class BaseExpandNode extends BaseNode {

    private boolean isExpanded = true;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
