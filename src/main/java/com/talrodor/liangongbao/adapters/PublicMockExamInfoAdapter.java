/*
 * Binds each PublicMockExamInfoEntity to an exam row and wires two buttons per row. The text shows
 * a 1-based row number, the exam name, and the remaining days and attempts, where negative values
 * mean no limit. The recharge button starts SelecRechangeActivity with the item's codes, and the
 * start button shows a MockExamInfoListDialog built from the item. The lianXi string given at
 * construction picks the start button's background and is passed on to the dialog. Both listeners
 * cast mContext to PublicMockExamInfoActivity, so the adapter has to be created with that activity
 * as its context.
 */
package com.talrodor.liangongbao.adapters;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.dialogFragment.MockExamInfoListDialog;
import com.talrodor.liangongbao.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.ui.activity.PublicMockExamInfoActivity;
import com.talrodor.liangongbao.ui.activity.SelecRechangeActivity;

import java.util.ArrayList;
import java.util.List;

public class PublicMockExamInfoAdapter extends BaseQuickAdapter<PublicMockExamInfoEntity, BaseViewHolder> {
    /**
     * A null value and a non-null value select different start-button backgrounds. The value
     * itself is forwarded unchanged as the last dialog argument.
     */
    private String lianXi;

    public PublicMockExamInfoAdapter(int layoutResId, List<PublicMockExamInfoEntity> data, String lianXi) {
        super(layoutResId, data);
        this.lianXi = lianXi;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicMockExamInfoEntity item) {
        // getAdapterPosition is 0-based, so the first row shows "1" and the fifth row shows "5".
        helper.setText(R.id.number, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.title, item.examName);
        // Any negative surplusDays shows the validity period as unlimited ("不限"). Otherwise the
        // day count is shown; for example 5 gives "有效期: 5天", and 0 gives "0天".
        helper.setText(R.id.deadtime, item.surplusDays < 0 ? "有效期: 不限" : "有效期: " + item.surplusDays + "天");
        // Remaining attempts follow the same rule: -1 shows unlimited, and 3 shows "剩余次数: 3次".
        helper.setText(R.id.left_count, item.surplusNum < 0 ? "剩余次数: 不限" : "剩余次数: " + item.surplusNum + "次");
        // The tip is visible only when isCurrentClass is true.
        helper.setVisible(R.id.tv_tip, item.isCurrentClass);
        // A new listener is set on every bind, so a recycled row always acts on the item it
        // currently shows.
        helper.getView(R.id.fast_recharge).setOnClickListener(new View.OnClickListener() {//快速充值
            @Override
            public void onClick(View view) {

                // The cast throws ClassCastException if the adapter was built with any other
                // Context.
                PublicMockExamInfoActivity activity = (PublicMockExamInfoActivity) mContext;
                Intent intent = new Intent(activity, SelecRechangeActivity.class);
                // The "from" extra is set to "fast_recharge", and the five item fields follow
                // under their own field names.
                intent.putExtra("from", "fast_recharge");
                intent.putExtra("qualTypeCode", item.qualTypeCode);
                intent.putExtra("jobClassCode", item.jobClassCode);
                intent.putExtra("operItemCode", item.operItemCode);
                intent.putExtra("examType", item.examType);
                intent.putExtra("areaCode", item.areaCode);
                activity.startActivity(intent);
            }
        });

        // Chosen on every bind, so a recycled view cannot keep the background of another mode.
        if (lianXi != null) {
            helper.getView(R.id.start_exam).setBackgroundResource(R.drawable.kaishilianxi);
        } else {
            helper.getView(R.id.start_exam).setBackgroundResource(R.drawable.kaishikaoshianniu);
        }
        helper.getView(R.id.start_exam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw ArrayList cast requires item.list to be an ArrayList at runtime. The
                // empty string and "public_exam_info" are fixed arguments that are the same for
                // every row.
                MockExamInfoListDialog mockExamInfoListDialog = MockExamInfoListDialog.newInstance((ArrayList) item.list,
                        item.totalNum, item.judgeNumT, item.radioNumT, item.multiselectNumT, item.totalScore, item.passScore, item.examDuration, item.memberExamId, item.ruleId, "", "public_exam_info", lianXi);
                // Uses the activity's platform FragmentManager. commitAllowingStateLoss lets the
                // transaction run even after the activity has saved its state, at the cost of
                // possibly losing the dialog on restore.
                FragmentTransaction ft = ((PublicMockExamInfoActivity) mContext).getFragmentManager().beginTransaction();
                // A fragment that has not yet been added returns null from getTag(), so the dialog
                // is added without a tag.
                ft.add(mockExamInfoListDialog, mockExamInfoListDialog.getTag());
                ft.commitAllowingStateLoss();
            }
        });
    }
}
