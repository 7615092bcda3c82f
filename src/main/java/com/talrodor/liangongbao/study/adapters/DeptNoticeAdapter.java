/*
 * Binds notice items into one of three layouts, chosen by the item type: no picture, one picture
 * loaded with Glide, or a four-column grid of at most four thumbnails. The fromPage string, fixed
 * in the constructor, decides what the publisher, date and viewer fields show. The source value,
 * set through setSource, picks department name or host when fromPage is "0". Tapping a grid
 * thumbnail serializes the item to JSON and passes source as the "type" extra.
 */
package com.talrodor.liangongbao.study.adapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvGvDecoration;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.viewutils.MyImageSpan;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.ui.NoticeDetailActivity;
import com.talrodor.liangongbao.study.ui.NoticePdfDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告
 */
public class DeptNoticeAdapter extends BaseMultiItemQuickAdapter<DeptNoticeEntity, BaseViewHolder> {

    /**
     * Reassigned on every multi-picture bind, so it holds only the list of the row bound most
     * recently.
     */
    List<String> strings = new ArrayList<>();
    private int source;  //0 时发布者显示部门名称，否则显示主办方
    /**
     * Compared with "0" on every bind, so it must be non-null.
     */
    private String fromPage;

    public DeptNoticeAdapter( List<DeptNoticeEntity> data,String fromPage) {
        super(data);
        // Each item's type must match one of these three constants to get a layout.
        addItemType(DeptNoticeEntity.NO_PIC, R.layout.item_no_pic);
        addItemType(DeptNoticeEntity.ONE_PIC, R.layout.item_one_pic);
        addItemType(DeptNoticeEntity.MUL_PIC, R.layout.item_mul_pic);
        this.fromPage = fromPage;



    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper,final DeptNoticeEntity item) {
        if (item.isTop == 1) {
            // Pinned notices draw an icon over the first of the two leading spaces, widened to 6/5
            // of its intrinsic width; a 40 px icon is drawn 48 px wide.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.zhiding);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 6 / 5, drawable.getIntrinsicHeight());
            SpannableString spannableString = new SpannableString("  " + item.title);
            spannableString.setSpan(new MyImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) helper.getView(R.id.title)).setText(spannableString);
        } else {
            helper.setText(R.id.title, item.title);
        }
        // On page "0", publisher shows department or host and date shows the release time; on any
        // other page, publisher shows the release time and date shows the data type name.
        if (fromPage.equals("0")) {
            if (source == 0) {
                helper.setText(R.id.publisher, "" + item.deptName);
            } else {
                helper.setText(R.id.publisher, "" + item.host);
            }
            helper.getView(R.id.date).setVisibility(View.VISIBLE);
            helper.setText(R.id.date, item.releaseTime);

        } else {
            helper.setText(R.id.publisher, item.releaseTime);
            helper.setText(R.id.date, item.dataTypeName);
        }

        // Types 0, 1 and 2 each set the icon view gone after any image is set; any other type
        // leaves the visibility from a recycled row.
        if (item.type == 1) {
            helper.setImageResource(R.id.type_img, R.drawable.jingshijiaoyu);
            helper.setGone(R.id.type_img, false);
        } else if (item.type == 2) {
            helper.setImageResource(R.id.type_img, R.drawable.zhuanyezhishi);
            helper.setGone(R.id.type_img, false);
        } else if (item.type == 0) {
            helper.setGone(R.id.type_img, false);
        }
        // Outside page "0" the viewer field shows count; on page "0" it shows pageView.
        if (!fromPage.equals("0")) {
            helper.setText(R.id.viewer, "" + item.count);
        } else {
            helper.setText(R.id.viewer, "" + item.pageView);
        }

        switch (helper.getItemViewType()) {
            case DeptNoticeEntity.NO_PIC:

                break;
            // Only the first entry of fileName is loaded, so the list must hold at least one
            // entry; the default picture serves as both placeholder and error image.
            case DeptNoticeEntity.ONE_PIC:
                //img
                Glide.with(mContext).load(item.fileName.get(0))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.pic_default)
                                .error(R.drawable.pic_default))
                        .into((ImageView) helper.getView(R.id.img));
                break;
            case DeptNoticeEntity.MUL_PIC:
                //RecyclerView
                RecyclerView rv=helper.getView(R.id.rv);
                rv.setLayoutManager(new GridLayoutManager(mContext,4));
                //item.fileName是显示的图片，最多显示4张
                if (item.fileName.size() > 4) {
                    // subList gives a view of the first four entries; for example, six files show
                    // only the first four.
                    strings = item.fileName.subList(0, 4);
                } else {
                    strings = item.fileName;
                }
                DeptNoticeImgAdapter adapter = new DeptNoticeImgAdapter(R.layout.item_dept_notice_img,strings);
                // Old decorations are removed first, because a recycled RecyclerView would
                // otherwise add spacing again on every bind.
                while (rv.getItemDecorationCount() > 0) {
                    rv.removeItemDecorationAt(0);
                }
                rv.addItemDecoration(new RvGvDecoration(0, Dp2pxUtil.dp2px(3),0, strings.size(),
                        0));
                rv.setAdapter(adapter);

                // Any tapped thumbnail opens the notice itself, not the chosen picture.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A null fileUrl opens the plain detail screen; any non-null value, even
                        // an empty one, opens the PDF detail screen.
                        if (item.fileUrl == null) {
                            mContext.startActivity(new Intent(mContext, NoticeDetailActivity.class).putExtra("data", GsonUtil
                                            .parseTypeToString(item))
                                    .putExtra("type", source));
                        } else {
                            mContext.startActivity(new Intent(mContext, NoticePdfDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(item))
                                    .putExtra("type", source));
                        }
                    }
                });

        }

    }


}
