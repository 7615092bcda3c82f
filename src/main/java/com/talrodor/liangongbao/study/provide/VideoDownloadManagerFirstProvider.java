/*
 * Binds the chapter rows of a two-level download list, showing the chapter text, studied and
 * required hours, a selection button and an expand arrow. Either the button or its surrounding
 * container flips the selection, writes it into the chapter entity's isChecked and reports it
 * through FirstNodeCheckedCallBack, so the listener must be set before any row is clicked. Tapping
 * the row expands or collapses its children, and the rebind that follows carries
 * EXPAND_COLLAPSE_PAYLOAD so only the arrow turns, with animation.
 */
package com.talrodor.liangongbao.study.provide;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.ChapterEntityNew;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.adapters.VideoDownloadManagerAdapter;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.provide.BaseNodeProvider;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.tree.FirstNodeNew;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.viewholder.BaseViewHolder;

import java.util.List;

public class VideoDownloadManagerFirstProvider extends BaseNodeProvider {
    private String TAG = VideoDownloadManagerFirstProvider.class.getSimpleName();
    private FirstNodeCheckedCallBack firstNodeCheckedCallBack;

    public void setFirstNodeisCheckedListener(FirstNodeCheckedCallBack isCheckItem) {
        firstNodeCheckedCallBack = isCheckItem;
    }

    public VideoDownloadManagerFirstProvider(Handler handler) {
        this.handler = handler;
    }

    Handler handler;

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {

        FirstNodeNew fnn = (FirstNodeNew) data;
        ChapterEntityNew title = fnn.getTitle();
        fnn.getChildNode();
        //章节名称
        helper.setText(R.id.chapter_title, title.chapterName);
        //测评说明
        helper.setText(R.id.chapter_title, title.chapterName + " " + title.chapterContent);
        //本章学时
        helper.setText(R.id.chapter_hours, "学时:" + title.chapterAlreadyHour + "/" + title.chapterShouldHour);

        ck_chapter = helper.findView(R.id.ck_chpter);
        // keep this row's button; the field is overwritten when other rows are bound
        Button chapterButton = ck_chapter;
        // Tapping anywhere in the checkbox area toggles the same way as the button, reading the
        // current state from the button rather than from the entity.
        helper.findView(R.id.ll_checkbox).setOnClickListener
                (v -> {
                    if (chapterButton.isSelected()) {
                        chapterButton.setSelected(false);
                        title.isChecked = false;
                        firstNodeCheckedCallBack.isChecked(data, false);

                    } else {
                        chapterButton.setSelected(true);
                        title.isChecked = true;
                        firstNodeCheckedCallBack.isChecked(data, true);
                    }
                });
        helper.setImageResource(R.id.chapter_img, R.drawable.close);
        if (title.isChecked) {
            Log.d(TAG, "chapterEntity is checked id=" + title.chapterId);
        }
        // A full bind sets the arrow angle at once; animation only happens through the payload
        // path.
        setArrowSpin(helper, data, false);
        ck_chapter.setOnClickListener(v -> {
            if (!v.isSelected()) {
                v.setSelected(true);
                title.isChecked = true;
                firstNodeCheckedCallBack.isChecked(data, true);
            } else {
                v.setSelected(false);
                title.isChecked = false;
                firstNodeCheckedCallBack.isChecked(data, false);
            }
        });
        // Views are recycled, so the selected state is restored from the entity on every bind. A
        // chapter checked, scrolled away and bound into another holder shows as selected again.
        ck_chapter.setSelected(title.isChecked);
    }

    Button ck_chapter;

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        // Only the expand/collapse payload is handled. Any other payload leaves the row untouched,
        // and text and selection are never refreshed on this path.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == VideoDownloadManagerAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * 改变箭头方向
     *
     * @param helper
     * @param data
     * @param isAnimate
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        FirstNodeNew fnn = (FirstNodeNew) data;
        ImageView view = (ImageView) helper.getView(R.id.chapter_img);
        // Expanded chapters point the arrow at 0°, collapsed ones at -180°. The animated form
        // turns between them over 200 ms with deceleration.
        if (fnn.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(view).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0f)
                        .start();
            } else {
                view.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(view).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(-180f)
                        .start();
            } else {
                view.setRotation(-180f);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // For users flagged isJiLinHumanSociety, a chapter whose isAllowWatch is false cannot be
        // expanded; the tap is ignored and its children stay hidden.
        if (LocalModle.getUserBean().isJiLinHumanSociety) {
            //人力社
            if (!(((FirstNodeNew) data).getTitle().isAllowWatch())) {
                return;
            }

        }

        // Passes the same payload constant that the payload convert checks for, which is what
        // triggers the animated arrow turn.
        getAdapter().expandOrCollapse(position, true, true, VideoDownloadManagerAdapter.EXPAND_COLLAPSE_PAYLOAD);

    }

    @Override
    public int getItemViewType() {
        // Type 1 marks chapter rows; the section rows of VideoDownloadManagerSecondProvider use
        // type 2.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_download_level_onenew;
    }


    public interface FirstNodeCheckedCallBack {
        void isChecked(BaseNode firstNode, boolean isCheck);
    }


}
