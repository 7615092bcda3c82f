/*
 * Chapter-level tree node that wraps a chapter entity and holds the child node list passed in. It
 * starts collapsed. It carries public flags for hidden, first and last position, plus a checked
 * state that callers set through the accessors.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.tree;

import com.talrodor.liangongbao.common.entity.ChapterEntityNew;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseExpandNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;

import java.util.List;

public class FirstNodeNew extends BaseExpandNode {

    /**
     * Stored as given, without a copy, so getChildNode returns the caller's own list and later
     * edits to that list show through.
     */
    private List<BaseNode> childNode;
    private ChapterEntityNew chapterEntityNew;
    public boolean isHidden;
    public boolean isFirstItem;
    public boolean isLastItem;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public FirstNodeNew(List<BaseNode> childNode, ChapterEntityNew chapterEntityNew) {
        this.childNode = childNode;
        this.chapterEntityNew = chapterEntityNew;
        // Every new chapter starts collapsed, whatever number of children it holds.
        setExpanded(false);
    }

    public ChapterEntityNew getTitle() {
        return chapterEntityNew;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
