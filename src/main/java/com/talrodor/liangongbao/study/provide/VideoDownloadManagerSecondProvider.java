/*
 * Binds the section rows under each chapter in the download list, showing the section name and
 * content, connector lines that are hidden on the last section, and a selection button. Sections
 * already downloaded get a grey background and a non-clickable button. The button's normal
 * background is kept in a view tag, so a recycled view gets it back when it later shows a section
 * that is not downloaded. Selecting a section writes isChecked into its entity and reports through
 * SecondNodeCheckCallBack, which must be set before a button is clicked.
 */
package com.talrodor.liangongbao.study.provide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.provide.BaseNodeProvider;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.tree.SecondNodeNew;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.viewholder.BaseViewHolder;

import java.util.List;

public class VideoDownloadManagerSecondProvider extends BaseNodeProvider {
    private String TAG = VideoDownloadManagerSecondProvider.class.getSimpleName();
    private SecondNodeCheckCallBack secondNodeCheckCallBack;
    private Context mContext;
    private Handler handler;
    private VideoDownloadEntityDao downloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    private String memberCourseId;
    public List list;
    public void setSecondNodeItemCheckListener(SecondNodeCheckCallBack secondNodeCheckCallBack) {
        this.secondNodeCheckCallBack = secondNodeCheckCallBack;
    }

    public VideoDownloadManagerSecondProvider(Context context, String memberCourseId, Handler handler) {
        this.mContext = context;
        this.memberCourseId = memberCourseId;
        this.handler = handler;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SecondNodeNew snn = ((SecondNodeNew) data);

        SectionEntity sectionEntity = snn.getSectionEntity();
        // The last section of a chapter hides both connector lines and every other section shows
        // them. Both cases are set explicitly because the view may be reused from a last row.
        if (snn.isLastItem) {
            helper.setVisible(R.id.tvEndLine, false);
            helper.setVisible(R.id.tvTopLine, false);
            Log.d(TAG, "getItemPosition" + getAdapter().getItemPosition(data));

        } else {
            helper.setVisible(R.id.tvEndLine, true);
            helper.setVisible(R.id.tvTopLine, true);
        }
        helper.setText(R.id.tv_total_chapter, sectionEntity.sectionName + "  " + sectionEntity.sectionContent);
        checkBox=   helper.findView(R.id.ck_subchpter);
        if (sectionEntity.isDownload) {
            // The normal background is saved only once. Without the null check, a second bind of a
            // downloaded section would save the grey drawable, and the normal background could
            // never be restored.
            if (checkBox.getTag(R.id.ck_subchpter) == null) {
                checkBox.setTag(R.id.ck_subchpter, checkBox.getBackground());
            }
            checkBox.setBackground(mContext.getDrawable(R.drawable.xuanzhonggrey));
            checkBox.setClickable(false);

        } else {
            Object normalBackground = checkBox.getTag(R.id.ck_subchpter);
            if (normalBackground != null) {
                checkBox.setBackground((Drawable) normalBackground);
            }
            checkBox.setClickable(true);
        }
        // Selection is synced from the entity only for clickable buttons, so a downloaded section
        // keeps whatever selected state the view already had.
        if (sectionEntity.isChecked && checkBox.isClickable()) {
            checkBox.setSelected(true);
        } else if (!sectionEntity.isChecked && checkBox.isClickable()) {
            checkBox.setSelected(false);
        }

        checkBox.setOnClickListener(v -> {
            if (!v.isSelected()) {
                v.setSelected(true);
                sectionEntity.isChecked = true;
                secondNodeCheckCallBack.isChecked(data, true);
            } else {
                v.setSelected(false);
                sectionEntity.isChecked = false;
                secondNodeCheckCallBack.isChecked(data, false);
            }
        });
        // setOnClickListener makes a view clickable again, so downloaded sections are locked a
        // second time after the listener is attached.
        if (sectionEntity.isDownload) {
            checkBox.setClickable(false);
        }
    }

    private Button checkBox;


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Tapping the row itself changes nothing; selection goes only through the button listener.
        SecondNodeNew snn = ((SecondNodeNew) data);
        snn.getSectionEntity();

    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_download_level_twonew;
    }


    public interface SecondNodeCheckCallBack {
        void isChecked(BaseNode secondNode, boolean isCheck);
    }
}
