package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node;

import java.util.List;

/**
 * A row of the lesson tree. Children (null for a leaf) are shown under it by BaseNodeAdapter.
 */
public abstract class BaseNode {

    public abstract List<BaseNode> getChildNode();
}
