/*
 * Binds one chapter practice row: the title text, the question count, the top and bottom connector
 * lines, and a dot colored by whether the chapter matches the one held by the hosting video player
 * activity. It reports view type 1, the type the adapter assigns to every chapter node, and picks
 * one of two layouts from its tree flag. Clicking a row asks the adapter to expand or collapse
 * that position with payload 110.
 */
package com.talrodor.liangongbao.videoplay.adapter.videochapter;

import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.provide.BaseNodeProvider;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.tree.FirstNodeNew;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.viewholder.BaseViewHolder;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;

import java.util.List;

public class VideoChapterFirstProvider extends BaseNodeProvider {

    /**
     * Fetched again from the activity on every bind and read only right after that fetch.
     */
    private SectionEntity sectionsBean;
    private String videoPlayerchapterId;
    private boolean hasTree;
    private String TAG = VideoChapterFirstProvider.class.getSimpleName();

    public VideoChapterFirstProvider(boolean hasTree) {
        this.hasTree = hasTree;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Without a tree it uses the level-one chapter layout; otherwise it uses the tree layout.
        if (!hasTree) {
            return R.layout.video_chapter_level_one;
        }
        return R.layout.video_level_onenew;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        VideoChapterFirstNode node = (VideoChapterFirstNode) data;
        ChapterProcticeEntity.QuestionBean title = node.getTitle();
        // The title joins the chapter name and content with a space, and the count line appends a
        // suffix to the number.
        helper.setText(R.id.chapter_title, title.chapterName + " " + title.chapterContent);
        helper.setText(R.id.chapter_size, title.number + "题");

        // The top line is hidden on the first row and the bottom line on the last row, so the
        // connector stops at both ends of the list.
        if (node.isFirstItem) {
            helper.setVisible(R.id.tvTopLine, false);
        } else {
            helper.setVisible(R.id.tvTopLine, true);
        }
        if (node.isLastItem) {
            helper.setVisible(R.id.tvEndLine, false);
        } else {
            helper.setVisible(R.id.tvEndLine, true);
        }
        // For a single-row list the two checks above already hide both lines, so this block only
        // repeats that result.
        if (node.isFirstItem && node.isLastItem) {
            helper.setVisible(R.id.tvTopLine, false);
            helper.setVisible(R.id.tvEndLine, false);
        }
        // Casts the context to the video player activity, so binding in any other context throws a
        // ClassCastException.
        sectionsBean = ((VideoPlayerActivity) getContext()).sectionsBean;

        if ((sectionsBean != null && sectionsBean.superChapterId != null)) {
            Log.d(TAG, "item.chapterId=" + title.chapterId);
            Log.d(TAG, "(VideoPlayerActivity) getContext()).sectionsBean.superChapterId=" + ((VideoPlayerActivity) getContext()).sectionsBean.superChapterId);
            videoPlayerchapterId = ((VideoPlayerActivity) getContext()).sectionsBean.superChapterId;
            // A blue dot marks the chapter whose id equals the activity section's superChapterId,
            // and every other chapter gets a grey dot. If the section or its superChapterId is
            // null, the dot background is not set in this bind.
            if (!Utils.isEmptyStr(videoPlayerchapterId) && title.chapterId.equals(videoPlayerchapterId)) {
                helper.findView(R.id.tvDot).setBackground(getContext().getDrawable(R.drawable.blue_dot));
            } else {
                helper.findView(R.id.tvDot).setBackground(getContext().getDrawable(R.drawable.grey_dot));
            }
        } else {
            Log.d(TAG, "videoplayer sectionbean is null");
        }
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        // Payload 110 is the value onClick passes to expandOrCollapse. This override binds nothing
        // for that payload or for any other.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
            }
        }
    }

    /**
     * Rotates the chapter arrow to 0 degrees when the node is expanded and to -180 degrees when it
     * is collapsed. When isAnimate is set, it animates over 200 ms with a decelerating curve;
     * otherwise it sets the rotation at once. It casts the node to FirstNodeNew.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        FirstNodeNew entity = (FirstNodeNew) data;
        ImageView imageView = (ImageView) helper.getView(R.id.chapter_img);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(-180f).start();
            } else {
                imageView.setRotation(-180f);
            }
        }
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Passes the clicked position, two true flags and payload 110 to the adapter's
        // expandOrCollapse. The same payload value is the one checked in the payload convert.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }
}
