/*
 * Binds one chapter's sections, each with a check drawable at the right of its label. Downloaded
 * sections get a grey drawable and a disabled box; the others toggle their bean's isChecked when
 * tapped. Every tap, including one on a downloaded section, redraws the box and calls the supplied
 * callback so the parent can recompute the chapter's state.
 */
package com.talrodor.liangongbao.videoplay.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.SectionEntity;

import java.util.List;

public class VideoDownloadManagerChildAdapter extends BaseQuickAdapter<SectionEntity, BaseViewHolder> {
    private CallSelectInterface callSelectInterface;
    public VideoDownloadManagerChildAdapter(int layoutResId, List<SectionEntity> data,CallSelectInterface callSelectInterface) {
        super(layoutResId, data);
        this.callSelectInterface = callSelectInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionEntity sectionEntity) {
        helper.setText(R.id.tv_total_chapter,sectionEntity.sectionName + "  " +sectionEntity.sectionContent);
        Log.e("->>>2",sectionEntity.sectionName + "__" + sectionEntity.isChecked + "__" + sectionEntity.isDownload);
        TextView  tv_checkbox = helper.getView(R.id.ck_subchpter);
        setCheckBoxDrawable(tv_checkbox,sectionEntity.isDownload,sectionEntity.isChecked);
        // The bean is changed in place. The parent adapter reads the same objects, so it sees the
        // new value straight away.
        tv_checkbox.setOnClickListener(view -> {
            if(!sectionEntity.isDownload){
                sectionEntity.isChecked = !sectionEntity.isChecked;
            }
            setCheckBoxDrawable(tv_checkbox,sectionEntity.isDownload,sectionEntity.isChecked);
            callSelectInterface.setSelectCallBack();
        });
    }

    /**
     * Both clickable and enabled are set on each branch, because a recycled view may come from a
     * section in the other state.
     */
    private void setCheckBoxDrawable(TextView tv_checkbox,boolean isDownload,boolean isChecked) {
        if(isDownload){
            tv_checkbox.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getDrawable(R.drawable.xuanzhonggrey),null);
            tv_checkbox.setClickable(false);
            tv_checkbox.setEnabled(false);
        }else {
            if (isChecked) {
                tv_checkbox.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getDrawable(R.drawable.xuanzhong),null);
            }else {
                tv_checkbox.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getDrawable(R.drawable.xuanzhongtranc),null);
            }
            tv_checkbox.setClickable(true);
            tv_checkbox.setEnabled(true);
        }
    }

    /**
     * Called after every tap so the owning chapter row can recompute its box.
     */
    public interface CallSelectInterface {
        void setSelectCallBack();
    }
}
