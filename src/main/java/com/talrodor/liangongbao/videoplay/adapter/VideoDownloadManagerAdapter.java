/*
 * Binds a list of downloadable chapters, each holding a nested vertical RecyclerView of its
 * sections that is built freshly on every bind over the chapter's own sections list. Check state
 * lives on the model beans. A chapter's box is derived from its sections, and toggling the chapter
 * writes to its sections. Every change, and every bind, ends in
 * callSelectInterface.setSelectCallBack() so the host can refresh totals. Expansion is stored in
 * the bean's isExpanded flag, and clickPos decides which row animates its arrow.
 */
package com.talrodor.liangongbao.videoplay.adapter;

import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.util.List;

public class VideoDownloadManagerAdapter extends BaseQuickAdapter<VideoListEntity.ChaptersBean, BaseViewHolder> {
    private CallSelectInterface callSelectInterface;
    /**
     * Layout position of the last tapped header, -1 before any tap. Only the row at that position
     * animates its arrow when bound; other rows snap to the final rotation.
     */
    private int clickPos = -1;


    public VideoDownloadManagerAdapter(int layoutResId, List<VideoListEntity.ChaptersBean> data, CallSelectInterface callSelectInterface) {
        super(layoutResId, data);
        this.callSelectInterface = callSelectInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListEntity.ChaptersBean chapterEntity) {
        helper.setText(R.id.chapter_title, chapterEntity.chapterName);
        helper.setText(R.id.chapter_title, chapterEntity.chapterName + " " + chapterEntity.chapterContent);
        helper.setText(R.id.chapter_hours, "学时:" + chapterEntity.chapterAlreadyHour + "/" + chapterEntity.chapterShouldHour);
        List<SectionEntity> sectionEntities = chapterEntity.sections;
        // A chapter counts as checked only if every section not yet downloaded is checked; the
        // loop stops at the first unchecked one. Sections [true, false, true] give false. An empty
        // section list gives true.
        boolean allChecked = true;
        for (SectionEntity sectionEntity : sectionEntities) {
            if (sectionEntity.isDownload)
                continue;
            allChecked = sectionEntity.isChecked;
            if (!allChecked)
                break;
        }
        // The derived value is written back into the bean, so other readers of isChecked see the
        // recomputed state.
        chapterEntity.isChecked = allChecked;
        ImageView img_checkbox = helper.getView(R.id.ck_chpter);
        img_checkbox.setImageResource(chapterEntity.isChecked ? R.drawable.xuanzhong : R.drawable.xuanzhongtranc);
        // Fires on every bind, not only on user action, so the host's listener runs whenever a
        // chapter row is drawn.
        callSelectInterface.setSelectCallBack();
        // 小节
        RecyclerView rv = helper.getView(R.id.rv);
        // The child adapter wraps the same sections list, so section toggles change the beans
        // directly. Its callback rechecks the sections in order, stopping at the first unchecked
        // one, then redraws this chapter's box and forwards to the outer callback.
        VideoDownloadManagerChildAdapter adapter = new VideoDownloadManagerChildAdapter(R.layout.video_download_manager_adapter_child_item, chapterEntity.sections, new VideoDownloadManagerChildAdapter.CallSelectInterface() {
            @Override
            public void setSelectCallBack() {
                boolean allChecked = true;
                for (SectionEntity subChapterEntity : chapterEntity.sections) {
                    Log.e("->>>", subChapterEntity.sectionName + "__" + subChapterEntity.isChecked);
                    allChecked = subChapterEntity.isChecked;
                    if (!allChecked)
                        break;
                }

                chapterEntity.isChecked = allChecked;
                ((ImageView) helper.getView(R.id.ck_chpter)).setImageResource(chapterEntity.isChecked ? R.drawable.xuanzhong : R.drawable.xuanzhongtranc);
                callSelectInterface.setSelectCallBack();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        // Rebinding the last clicked row animates again. Rows at other positions have their
        // rotation set immediately.
        setArrowSpin(helper, chapterEntity, helper.getLayoutPosition() == clickPos);
        rv.setVisibility(chapterEntity.isExpanded ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For users with the isJiLinHumanSociety flag, chapters without isAllowWatch
                // ignore header taps and cannot be expanded.
                if (LocalModle.getUserBean().isJiLinHumanSociety) {
                    // 吉林省人资专技部分
                    if (!chapterEntity.isAllowWatch) {
                        return;
                    }
                }
                // The tapped row's position is recorded before setArrowSpin, so the comparison on
                // the next line is always true and this toggle animates.
                clickPos = helper.getLayoutPosition();
                chapterEntity.isExpanded = !chapterEntity.isExpanded;
                rv.setVisibility(chapterEntity.isExpanded ? View.VISIBLE : View.GONE);
                setArrowSpin(helper, chapterEntity, helper.getLayoutPosition() == clickPos);
            }
        });
        // 判断是小节是不是都不能选择
        boolean isAllDownload = true;
        for (SectionEntity sectionEntity : chapterEntity.sections) {
            if (!sectionEntity.isDownload) {
                isAllDownload = false;
                break;
            }
        }
        Log.e("--??", chapterEntity.chapterName + chapterEntity.chapterContent + isAllDownload);
        if (isAllDownload) {
            helper.getView(R.id.ll_checkbox).setClickable(false);
            helper.getView(R.id.ll_checkbox).setEnabled(false);
            ((ImageView) helper.getView(R.id.ck_chpter)).setImageResource(R.drawable.xuanzhonggrey);
        } else {
            helper.getView(R.id.ll_checkbox).setClickable(true);
            helper.getView(R.id.ll_checkbox).setEnabled(true);
            ((ImageView) helper.getView(R.id.ck_chpter)).setImageResource(chapterEntity.isChecked ? R.drawable.xuanzhong : R.drawable.xuanzhongtranc);
        }

        helper.getView(R.id.ll_checkbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reaches only sections not yet downloaded. The next bind recomputes
                // from those same sections, so downloaded sections do not affect the chapter.
                chapterEntity.isChecked = !chapterEntity.isChecked;
                ((ImageView) helper.getView(R.id.ck_chpter)).setImageResource(chapterEntity.isChecked ? R.drawable.xuanzhong : R.drawable.xuanzhongtranc);
                for (SectionEntity subChapterEntity : chapterEntity.sections) {
                    if (!subChapterEntity.isDownload) {
                        subChapterEntity.isChecked = chapterEntity.isChecked;
                    }
                }
                // The nested list is redrawn so each section's box shows the new state, and then
                // the host is told.
                adapter.notifyDataSetChanged();
                callSelectInterface.setSelectCallBack();
            }
        });


    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, VideoListEntity.ChaptersBean item, List<Object> payloads) {
        // The base class handles the payloads first. No payload value changes the row here, so a
        // payload-only update leaves the bound views as they were.
        super.convertPayloads(helper, item, payloads);
        if (!payloads.isEmpty()) {
            String payload = (String) payloads.get(0);
            if (!Utils.isEmptyStr(payload)) {
                 if (payload.equals("updateByPos")) {

                }

            }
        }
    }

    /**
     * The arrow is at 0 degrees when expanded and at -180 when collapsed. The animated path runs a
     * 200 ms decelerating rotation from wherever the arrow currently is.
     */
    private void setArrowSpin(BaseViewHolder helper, VideoListEntity.ChaptersBean data, boolean isAnimate) {
        ImageView imgArrow = helper.getView(R.id.chapter_img);
        if (data.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imgArrow).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0).start();
            } else {
                imgArrow.setRotation(0);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imgArrow).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(-180).start();
            } else {
                imgArrow.setRotation(-180);
            }
        }
    }

    public interface CallSelectInterface {
        void setSelectCallBack();
    }
}
