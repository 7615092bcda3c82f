/*
 * Shows the font-size dialog and applies the user's choice to an exercise screen.
 * initSelectedTextsize adds the dialog through the activity's platform FragmentManager and
 * registers a click listener. Size choices go to changeTextSize, which resizes every TextView
 * under the given view tree, saves the level, and refreshes the list adapter. The two
 * eye-protection items show or hide a tinted overlay frame.
 */
package com.talrodor.liangongbao.questions.view;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.interfaces.onChangeFontSizeDialogCilckListener;

public class ExamSettingView {
    private Context context;

    public void initSelectedTextsize(AppCompatActivity context, FrameLayout framelayout, BaseQuickAdapter adapterLevelOne, ViewGroup rlUpQuestion) {
        this.context = context;
        ChangeFontSizeDialog dialog = ChangeFontSizeDialog.newInstance("", "");
        FragmentManager fm = context.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        // Allowing state loss keeps the commit from throwing if the activity has already saved its
        // state.
        transaction.commitAllowingStateLoss();
        dialog.setDialogCilckListener(new onChangeFontSizeDialogCilckListener() {
            @Override
            public void onCildViewCilck(View v) {
                switch (v.getId()) {
                    case R.id.textsize_standard:
                        // Levels 1 to 4 run from standard to largest. In changeFontSize, each
                        // level above 1 adds 1dp to a text view's base size.
                        changeTextSize(context, 1, rlUpQuestion, adapterLevelOne);
                        break;
                    case R.id.textsize_mild:
                        changeTextSize(context, 2, rlUpQuestion, adapterLevelOne);
                        break;
                    case R.id.textsize_large:
                        changeTextSize(context, 3, rlUpQuestion, adapterLevelOne);
                        break;
                    case R.id.textsize_largest:
                        changeTextSize(context, 4, rlUpQuestion, adapterLevelOne);
                        break;
                    case R.id.ll_huyan:
                    case R.id.ll_rijian:
                        // Both items run the same code. The overlay's visibility follows
                        // LocalModle.getProtectEyesMode at click time, and the overlay is tinted
                        // with ExciseUtils.getSoftColor(30).
                        framelayout.setVisibility(LocalModle.getProtectEyesMode() ? View.VISIBLE : View.GONE);
                        framelayout.setBackgroundColor(ExciseUtils.getSoftColor(30));
                        framelayout.setVisibility(LocalModle.getProtectEyesMode() ? View.VISIBLE : View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Resizes the views now, saves the level so later screens can read it, and notifies the
     * adapter so its rows rebind. The adapter may be null.
     */
    public void changeTextSize(AppCompatActivity context, int TextSizeType, ViewGroup rlUpQuestion, BaseQuickAdapter adapterLevelOne) {
        changeFontSize(context, rlUpQuestion, TextSizeType);
        LocalModle.setExerciseTextsize(TextSizeType);
        if (adapterLevelOne != null) {
            adapterLevelOne.notifyDataSetChanged();
        }
    }

    private void changeFontSize(AppCompatActivity context, ViewGroup rlUpQuestion, int TextSizeType) {
        // Recursive walk of the tree: TextViews are resized, nested ViewGroups are descended into,
        // and all other views are skipped.
        for (int i = 0; i < rlUpQuestion.getChildCount(); i++) {
            if (rlUpQuestion.getChildAt(i) instanceof TextView) {
                TextView tv_child = ((TextView) rlUpQuestion.getChildAt(i));
                // On first visit, the view's current size in dp is cached in its tag, so later
                // changes scale from that base and do not compound. For example, base 16 at level
                // 3 gives 18, and a later level 1 gives 16 again, not 17. The cast below needs any
                // existing tag to be an Integer.
                if (tv_child.getTag() == null) {
                    Object tag = Dp2pxUtil.px2dip(context, (int) ((TextView) (rlUpQuestion.getChildAt(i))).getTextSize());
                    tv_child.setTag(tag);
                }
                int tv_original_size = (int) (tv_child.getTag());
                Log.e("lcx", tv_original_size + "tv original size");
                ((TextView) (rlUpQuestion.getChildAt(i))).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (tv_original_size + (TextSizeType - 1)));


            } else if (rlUpQuestion.getChildAt(i) instanceof ViewGroup) {
                changeFontSize(context, ((ViewGroup) rlUpQuestion.getChildAt(i)), TextSizeType);
            }
        }

    }
}
