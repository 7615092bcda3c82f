/*
 * Leaf node for one chapter practice row. It wraps the question bean used as the row's title and
 * starts collapsed. Its first and last flags are set by the adapter according to position.
 */
package com.talrodor.liangongbao.videoplay.adapter.videochapter;

import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseExpandNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;

import java.util.List;

public class VideoChapterFirstNode extends BaseExpandNode {

    private List<BaseNode> childNode;
    private ChapterProcticeEntity.QuestionBean questionBean;
    public boolean isFirstItem;
    public boolean isLastItem;

    public VideoChapterFirstNode(List<BaseNode> childNode, ChapterProcticeEntity.QuestionBean questionBean) {
        this.childNode = childNode;
        this.questionBean = questionBean;
        setExpanded(false);
    }

    public ChapterProcticeEntity.QuestionBean getTitle() {
        return questionBean;
    }


    @Override
    public List<BaseNode> getChildNode() {
        // Returns null and does not hand out the list passed to the constructor, so this node
        // exposes no children.
        return null;
    }
}
