/*
 * Lists department notices with an adapter whose item type picks a no-image, one-image or
 * image-grid layout. Each row gets a title, a pinned marker, a publisher or host line, a category
 * icon, a view count and a date. The source value set through setSource chooses the label and is
 * also passed on to the detail screens. Grid rows build a nested four-column adapter over at most
 * four file names. Tapping an image opens a detail activity with the notice serialised to JSON,
 * using the PDF activity when fileUrl is present.
 */
package com.talrodor.liangongbao.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.RvGvDecoration;
import com.talrodor.liangongbao.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.ui.activity.DeptNoticeDetailActivity;
import com.talrodor.liangongbao.ui.activity.DeptNoticePdfDetailActivity;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class DeptNoticeAdapter extends BaseMultiItemQuickAdapter<DeptNoticeEntity, BaseViewHolder> {

    /**
     * Replaced on every grid bind, and it may end up as a subList view of the item's own fileName
     * list.
     */
    List<String> strings = new ArrayList<>();
    private int source;

    /**
     * Each entity's item type, 0, 1 or 2, selects one of these layouts and is also switched on in
     * convert.
     */
    public DeptNoticeAdapter(List<DeptNoticeEntity> data) {
        super(data);
        addItemType(0, R.layout.item_no_pic);
        addItemType(1, R.layout.item_one_pic);
        addItemType(2, R.layout.item_mul_pic);
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptNoticeEntity item) {
        helper.setText(R.id.title, item.title);

        // In this library setGone(id, true) makes the view visible, so an isTop of 1 shows the top
        // marker and any other value hides it.
        if (item.isTop == 1) {
            helper.setGone(R.id.top, true);
        } else {
            helper.setGone(R.id.top, false);

        }
        // A source of 0 labels the row with the department name, and any other value shows the
        // host.
        if (source == 0)
            helper.setText(R.id.publisher, "发布者: " + item.deptName);
        else
            helper.setText(R.id.publisher, "主持人: " + item.host);

        // Types 1 and 2 each set their own category icon and make it visible, while type 0 hides
        // the icon.
        if (item.type == 1) {
            helper.setImageResource(R.id.type_img, R.drawable.jingshijiaoyu);
            helper.setGone(R.id.type_img, true);

        } else if (item.type == 2) {
            helper.setImageResource(R.id.type_img, R.drawable.zhuanyezhishi);
            helper.setGone(R.id.type_img, true);
        } else if (item.type == 0) {
            helper.setGone(R.id.type_img, false);
        }
        helper.setText(R.id.viewer, "浏览: " + item.pageView);
        helper.setText(R.id.date, item.releaseTime);


        switch (helper.getItemViewType()) {
            case 0:
                break;
            case 1:
                // Only the first file name is loaded, with a cross-fade, and pic_default shows
                // while it loads or if it fails.
                Glide.with(mContext).load(item.fileName.get(0))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                        .into((ImageView) helper.getView(R.id.img));
                break;
            case 2:
                RecyclerView recycler = helper.getView(R.id.rv);
                recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
                // Caps the grid at four images, so a notice with 6 file names shows only the first
                // 4.
                if (item.fileName.size() > 4) {
                    strings = item.fileName.subList(0, 4);
                } else {
                    strings = item.fileName;
                }
                DeptNoticeImgAdapter deptNoticeImgAdapter = new DeptNoticeImgAdapter(R.layout.item_dept_notice_img, strings);
                // Clears decorations left from earlier binds of this recycled RecyclerView, so
                // spacing does not pile up with every bind.
                while (recycler.getItemDecorationCount() > 0) {
                    recycler.removeItemDecorationAt(0);
                }
                // Passes a spacing of 3dp, converted to pixels, and the number of images shown to
                // RvGvDecoration.
                recycler.addItemDecoration(new RvGvDecoration(0, Dp2pxUtil.dp2px(3), 0, strings.size(), 0));
                recycler.setAdapter(deptNoticeImgAdapter);
                // The tapped position is not used, so every image in the grid opens the same
                // notice.
                deptNoticeImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A null fileUrl opens the plain detail screen and anything else opens the
                        // PDF screen. Both get the notice as JSON under "data" and source under
                        // "type".
                        if (item.fileUrl == null)
                            mContext.startActivity(new Intent(mContext, DeptNoticeDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(item)).putExtra("type", source));
                        else
                            mContext.startActivity(new Intent(mContext, DeptNoticePdfDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(item)).putExtra("type", source));

                    }
                });
                break;
        }
    }
}
