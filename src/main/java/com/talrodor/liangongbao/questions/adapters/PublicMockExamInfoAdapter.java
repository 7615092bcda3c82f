/*
 * Fills numbered mock-exam rows with a name, the remaining days and the remaining attempts. A
 * negative value reads as unlimited. Each row has a quick-recharge button and a start button. The
 * start button's label depends on whether a practice marker was given, and it is disabled when no
 * days remain. Both buttons start other screens: recharge needs the host context to be a
 * MockExamPurchaseInfoActivity, while start hands the item's JSON to ExaminationRulesActivity.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.questions.ui.ExaminationRulesActivity;
import com.talrodor.liangongbao.questions.ui.MockExamPurchaseInfoActivity;
import com.talrodor.liangongbao.questions.ui.SelecRechangeActivity;

import java.util.List;

public class PublicMockExamInfoAdapter extends BaseQuickAdapter<PublicMockExamInfoEntity, BaseViewHolder> {

    /**
     * Only whether this is null matters. Any non-null value switches the button label to practice
     * mode.
     */
    private String lianXi;

    public PublicMockExamInfoAdapter(int layoutResId, @Nullable List<PublicMockExamInfoEntity> data, String lianxi) {
        super(layoutResId, data);
        lianXi = lianxi;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicMockExamInfoEntity item) {
        helper.setText(R.id.number, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.title, item.examName);
        // A negative surplusDays shows "有效期: 不限", while 30 shows "有效期: 30天". surplusNum on the
        // next line follows the same rule with "次".
        helper.setText(R.id.deadtime, item.surplusDays < 0 ? "有效期: " + "不限" : "有效期: " + item.surplusDays + "天");
        helper.setText(R.id.left_count, item.surplusNum < 0 ? "剩余次数: " + "不限" : "剩余次数: " + item.surplusNum + "次");
        // Both the tip and its LinearLayout parent follow isCurrentClass. The parent cast requires
        // the tip to sit directly inside a LinearLayout.
        helper.setVisible(R.id.tv_tip, item.isCurrentClass);
        ((LinearLayout) helper.getView(R.id.tv_tip).getParent()).setVisibility(item.isCurrentClass ? View.VISIBLE : View.GONE);

        helper.getView(R.id.fast_recharge).setOnClickListener(v -> {
            // mContext is cast to MockExamPurchaseInfoActivity, so this adapter must only be used
            // inside that activity or the tap throws ClassCastException.
            MockExamPurchaseInfoActivity currentActivity = (MockExamPurchaseInfoActivity) mContext;
            Intent intent = new Intent(currentActivity, SelecRechangeActivity.class);
            // The intent carries the item's qualification, job class, operation item, exam type
            // and area codes, and marks its origin as fast_recharge.
            intent.putExtra("from", "fast_recharge");
            intent.putExtra("qualTypeCode", item.qualTypeCode);
            intent.putExtra("jobClassCode", item.jobClassCode);
            intent.putExtra("operItemCode", item.operItemCode);
            intent.putExtra("examType", item.examType);
            intent.putExtra("areaCode", item.areaCode);
            currentActivity.startActivity(intent);
        });

        // The label is set on every bind, so recycled rows never show the other mode's text.
        if (lianXi != null) {
            ((TextView) helper.getView(R.id.start_exam)).setText("开始练习");
        } else {
            ((TextView) helper.getView(R.id.start_exam)).setText("开始考试");
        }

        // Only exactly zero days disables the button. Negative (unlimited) and positive values
        // keep it enabled, with the other background.
        if (item.surplusDays == 0) {
            ((TextView) helper.getView(R.id.start_exam)).setEnabled(false);
            ((TextView) helper.getView(R.id.start_exam)).setClickable(false);
            ((TextView) helper.getView(R.id.start_exam)).setBackgroundResource(R.drawable.shape_solid_cccccc_15);
        } else {
            ((TextView) helper.getView(R.id.start_exam)).setEnabled(true);
            ((TextView) helper.getView(R.id.start_exam)).setClickable(true);
            ((TextView) helper.getView(R.id.start_exam)).setBackgroundResource(R.drawable.shape_solid_1e5adc_15);
        }

        // The rules screen receives the whole item as JSON and this adapter's page name as its
        // origin.
        helper.getView(R.id.start_exam).setOnClickListener(v -> {
            Log.e("---<<>>", GsonUtil.parseTypeToString(item));
            ExaminationRulesActivity.start(mContext, GsonUtil.parseTypeToString(item), "PublicMockExamInfoActivity");
        });

        // The container's params must be LinearLayout.LayoutParams. Every row gets the same minus
        // 2dp, so no original value needs to be cached.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.container).getLayoutParams();
        layoutParams.topMargin = -Dp2pxUtil.dp2px(2);
        layoutParams.bottomMargin = -Dp2pxUtil.dp2px(2);

    }

}
