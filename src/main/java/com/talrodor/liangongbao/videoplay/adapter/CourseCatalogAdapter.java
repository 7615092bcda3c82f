/*
 * Binds the chapter rows of a course catalog, each holding a nested vertical list of sections
 * driven by CourseCatalogChildAdapter. Tapping a chapter header flips isExpanded on the chapter
 * entity and requests a partial rebind with the "updateByPos" payload. convertPayloads handles
 * that rebind by refreshing visibilities and animating the arrow. A full convert sets the arrow
 * directly, except on the last tapped row, where it animates. Header taps can instead be routed to
 * a registered callback when the user's isJiLinHumanSociety flag is set and the chapter is not
 * allowed to be watched.
 */
package com.talrodor.liangongbao.videoplay.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.interfaces.onGetClickItem;

import java.util.List;

/**
 * 课程目录适配器
 */
public class CourseCatalogAdapter extends BaseQuickAdapter<VideoListEntity.ChaptersBean, BaseViewHolder> {
    /**
     * -1 means no header has been tapped yet. On a full rebind, the row at this position animates
     * its arrow instead of setting the rotation directly.
     */
    private int clickPos = -1;
    private String memberCourseId;
    private boolean mijuan;
    private onGetClickItem mOnClickItem;
    /**
     * When true, the tappable header is hidden and tv_level_one_new is always shown.
     */
    private boolean isDeptCourse;
    /**
     * Here this is only stored and returned through setFaceSign and getFaceSign.
     */
    public boolean isFaceSign = false;
    private String stuCourseId;

    public void setDeptCourse(boolean deptCourse) {
        isDeptCourse = deptCourse;
    }

    public CourseCatalogAdapter(int layoutResId, List<VideoListEntity.ChaptersBean> data, String memberCourseId, boolean mijuan, String stuCourseId) {
        super(layoutResId, data);
        this.memberCourseId = memberCourseId;
        this.mijuan = mijuan;
        this.stuCourseId = stuCourseId;
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListEntity.ChaptersBean chapterEntity) {

        holder.setText(R.id.chapter_title, chapterEntity.chapterName + " " + chapterEntity.chapterContent);
        holder.setText(R.id.chapter_hours, "学时:" + chapterEntity.chapterAlreadyHour + "/" + chapterEntity.chapterShouldHour);
        holder.setBackgroundRes(R.id.chapter_img, R.drawable.chapter_arrows);
        setArrowSpin(holder, chapterEntity, holder.getLayoutPosition() == clickPos);

        RecyclerView rv = holder.getView(R.id.rv);
        // A new child adapter is built on every bind. It is told whether this chapter is the last
        // one, so it can hide the end line of the very last section, and it receives this
        // chapter's position.
        CourseCatalogChildAdapter adapter =
                new CourseCatalogChildAdapter(R.layout.course_catalog_child,
                        chapterEntity.sections, memberCourseId, holder.getLayoutPosition() == this.mData.size() - 1, holder.getLayoutPosition(), mijuan,
                        stuCourseId);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        // The marker is hidden only when chapterId and detailId are both empty and this is not a
        // dept course.
        if (Utils.isEmptyStr(chapterEntity.chapterId) && Utils.isEmptyStr(chapterEntity.detailId) && !isDeptCourse) {
            holder.setVisible(R.id.tv_level_one_new, false);
        } else {
            holder.setVisible(R.id.tv_level_one_new, true);
        }

        if (isDeptCourse) {
            holder.setVisible(R.id.ll_title, false);
        } else {
            holder.setVisible(R.id.ll_title, true);
        }
        holder.setVisible(R.id.line_head, true);
        holder.setVisible(R.id.line_end, true);
        // The first row has no line above it. The last row keeps its bottom line only while
        // expanded, so the line continues down into its sections.
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.line_head, false);
        }

        if (holder.getLayoutPosition() == this.mData.size() - 1) {
            if (!chapterEntity.isExpanded) {
                holder.setVisible(R.id.line_end, false);
            }
        }
        rv.setVisibility(chapterEntity.isExpanded ? View.VISIBLE : View.GONE);
        // This sets a new listener on each bind, replacing the previous one, so the lambda always
        // refers to the entity currently bound to this holder.
        holder.getView(R.id.ll_title).setOnClickListener(v -> {
            //在吉林人文社科平台
            if (LocalModle.getUserBean().isJiLinHumanSociety && !chapterEntity.isAllowWatch) {
                if (mOnClickItem != null) {
                    mOnClickItem.onClickItems();
                }
            } else {
                clickPos = holder.getLayoutPosition();
                // Expansion state lives on the entity, so it survives rebinding and view
                // recycling.
                chapterEntity.isExpanded = !chapterEntity.isExpanded;
                rv.setVisibility(chapterEntity.isExpanded ? View.VISIBLE : View.GONE);
                // The "updateByPos" payload routes this rebind to convertPayloads rather than a
                // full convert, so the arrow animates and the child adapter is kept.
                notifyItemChanged(clickPos, "updateByPos");
            }
        });
    }


    @Override
    protected void convertPayloads(BaseViewHolder helper, VideoListEntity.ChaptersBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is read, and it is cast to String, so any other payload type
        // would throw a ClassCastException.
        if (payloads.isEmpty())
            return;
        String payload = (String) payloads.get(0);
        if (!Utils.isEmptyStr(payload) && payload.equals("updateByPos")) {
            // This repeats convert's visibility rules without rebuilding the nested section list.
            if (Utils.isEmptyStr(item.chapterId) && Utils.isEmptyStr(item.detailId) && !isDeptCourse) {
                helper.setVisible(R.id.tv_level_one_new, false);
            } else {
                helper.setVisible(R.id.tv_level_one_new, true);
            }

            if (isDeptCourse) {
                helper.setVisible(R.id.ll_title, false);
            } else {
                helper.setVisible(R.id.ll_title, true);
            }
            helper.setVisible(R.id.line_head, true);
            helper.setVisible(R.id.line_end, true);
            if (helper.getLayoutPosition() == 0) {
                helper.setVisible(R.id.line_head, false);
            }

            if (helper.getLayoutPosition() == this.mData.size() - 1) {
                if (!item.isExpanded) {
                    helper.setVisible(R.id.line_end, false);
                }
            }

            RecyclerView rv = helper.getView(R.id.rv);
            rv.setVisibility(item.isExpanded ? View.VISIBLE : View.GONE);
            setArrowSpin(helper, item, true);
        }
    }

    /**
     * 设置箭头显示方向
     */
    private void setArrowSpin(BaseViewHolder helper, VideoListEntity.ChaptersBean data, boolean isAnimate) {
        ImageView arrow = helper.getView(R.id.chapter_img);
        // Expanded shows rotation 0 and collapsed shows -180 degrees. Animated changes take 200 ms
        // and decelerate.
        if (data.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(arrow).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                arrow.setRotation(0);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(arrow).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(-180f).start();
            } else {
                arrow.setRotation(-180);
            }
        }
    }

    /**
     * 设置不允许观看的章节被点击时的回调
     */
    public void setFirstNodeItemClieckListener(onGetClickItem ongetClickItem) {
        mOnClickItem = ongetClickItem;
    }

    /**
     * 设置是否人脸签到
     */
    public void setFaceSign(boolean b) {
        isFaceSign = b;
    }

    public boolean getFaceSign(){
        return isFaceSign;
    }
}
