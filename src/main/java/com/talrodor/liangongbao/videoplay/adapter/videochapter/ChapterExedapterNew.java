/*
 * Node adapter for a flat list of chapter practice rows. Without tree nodes it registers the
 * chapter provider. Each time an item type is computed, it also marks the chapter node at that
 * position as first, last, both or neither, and the provider reads these flags to hide connector
 * lines. With tree nodes it clears both flags and registers no provider here.
 */
package com.talrodor.liangongbao.videoplay.adapter.videochapter;

import android.content.Context;
import android.util.Log;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter.BaseNodeAdapter;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;

import java.util.List;

public class ChapterExedapterNew extends BaseNodeAdapter {

    private String TAG = ChapterExedapterNew.class.getSimpleName();
    private boolean hasTreeNode;

    public ChapterExedapterNew(Context context, String memberCourseId, boolean hasTreeNode) {
        this.hasTreeNode = hasTreeNode;
        if (!hasTreeNode) {
            // The provider is built with its tree flag false, so it binds rows with the flat
            // level-one layout.
            addNodeProvider(new VideoChapterFirstProvider(false));
        }
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof VideoChapterFirstNode && !hasTreeNode) {
            // A single chapter is both first and last, so the provider hides both its top and
            // bottom lines.
            if (data.size() == 1) {
                ((VideoChapterFirstNode) node).isLastItem = true;
                ((VideoChapterFirstNode) node).isFirstItem = true;
            } else {
                // Example with 5 items: position 4 gets last only, position 0 gets first only, and
                // positions 1 to 3 get neither flag.
                if (data.size() - 1 == position) {
                    ((VideoChapterFirstNode) node).isLastItem = true;
                    ((VideoChapterFirstNode) node).isFirstItem = false;
                    Log.d(TAG, "set lastitem data size =" + data.size() + ";;;position=" + position);
                } else {
                    if (position == 0) {
                        ((VideoChapterFirstNode) node).isFirstItem = true;
                        ((VideoChapterFirstNode) node).isLastItem = false;
                        Log.d(TAG, "set first data size =" + data.size() + ";;;position=" + position);
                    } else {
                        ((VideoChapterFirstNode) node).isLastItem = false;
                        ((VideoChapterFirstNode) node).isFirstItem = false;
                    }

                }
            }
        }
        if (node instanceof VideoChapterFirstNode && hasTreeNode) {
            ((VideoChapterFirstNode) node).isLastItem = false;
            ((VideoChapterFirstNode) node).isFirstItem = false;
            Log.d(TAG, "set normal data size =" + data.size() + ";;;position=" + position);
        }
        // Each chapter node maps to view type 1, which matches the provider's type. Any other node
        // yields -1.
        if (node instanceof VideoChapterFirstNode) {
            return 1;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        Log.d(TAG, "getitemviw type position=" + position);
        return super.getItemViewType(position);
    }
}
