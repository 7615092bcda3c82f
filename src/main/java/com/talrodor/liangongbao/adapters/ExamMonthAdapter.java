/*
 * Binds each answer option of one exam question into a list row. The row's layout position, 0 to
 * 5, picks a lettered icon and a text colour, the option text or an asset image fills the body,
 * and a tap reports the row. Callers configure the adapter through setters for two mode flags, two
 * position lists, a chosen position and a standard position. convert reads that shared state on
 * every bind, so the setters must run before rows are bound, or the caller must refresh the list
 * afterwards. A tap writes the tapped position back into the chosen-position field and passes it
 * to the listener along with this adapter.
 */
package com.talrodor.liangongbao.adapters;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.ExamItemEntity;
import com.talrodor.liangongbao.interfc.OnGetMonthSubjectAnswerListener;
import com.talrodor.liangongbao.utils.AssetsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is an ExamItemEntity whose quesOption is the only field read; all styling comes from
 * the adapter's own fields, not from the entity.
 */
public class ExamMonthAdapter extends BaseQuickAdapter<ExamItemEntity,BaseViewHolder> {
    /**
     * Positions that get a highlighted icon when both isMcoExam and isMultiChance are set. Entries
     * are compared with the row's 0-based layout position via contains. The setter stores the
     * caller's list reference itself, so later changes to that list show up on the next bind.
     */
    private List<Integer> mMultichance = new ArrayList<>();
    /**
     * Positions that get the mul_right icon when isMultiChance is set and isMcoExam is not; every
     * other row then gets mul_error. Like the list above, it starts empty.
     */
    private List<Integer> mMultichance_standerd = new ArrayList<>();

    /**
     * Click handlers read this field at click time, so a new listener takes effect at once for
     * rows that already have a handler. A row bound while the field was null got no handler and
     * must be bound again.
     */
    public void setListener(OnGetMonthSubjectAnswerListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Public and read on every click rather than captured, so it can be swapped or cleared at any
     * time.
     */
    public OnGetMonthSubjectAnswerListener mListener;
    /**
     * Must not receive null while isMultiChance and isMcoExam are both on, because convert calls
     * size() on this list.
     */
    public void setMultichance(List<Integer> mMultichance) {
        this.mMultichance = mMultichance;
    }
    /**
     * When true, rows are styled from the position lists instead of from the single chosen or
     * standard position.
     */
    private boolean isMultiChance;
    /**
     * Without a listener, convert attaches no click handler until setListener is called and the
     * rows are rebound.
     */
    public ExamMonthAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Same as the two-argument constructor but with the click listener set up front, so the very
     * first bind already attaches click handlers.
     */
    public ExamMonthAdapter(int layoutResId,List data, OnGetMonthSubjectAnswerListener listener) {
        super(layoutResId, data);
        this.mListener = listener;
    }
 /**
  * Null here only breaks convert once isMultiChance is on and isMcoExam is off, when convert calls
  * size() on this list.
  */
 public void setMultichance_standerd(List<Integer> mMultichance_standerd) {
        this.mMultichance_standerd = mMultichance_standerd;
    }

    /**
     * Chooses between the list-based and the single-position branches in both styling trees;
     * defaults to false.
     */
    public void setMultiChance(boolean isMultiChance) {
        this.isMultiChance = isMultiChance;
    }
    /**
     * True selects the tree that uses lettered selected icons and mMultichance. False selects the
     * tree that uses the pass, nopass, mul_right and mul_error icons against the standard data.
     */
    public void setMcoExam(boolean mcoExam) {
        isMcoExam = mcoExam;
    }

    /**
     * Defaults to false, so without a call to setMcoExam the standard-based tree is used.
     */
    private boolean isMcoExam;

    /**
     * Only read when isMcoExam and isMultiChance are both false. It is checked before selePos, so
     * a row equal to both shows nopass.
     */
    public void setStandardPos(int standardPos) {
        this.standardPos = standardPos;
    }
    /**
     * Presets selePos, the same field a tap overwrites, so a row can show as chosen before any
     * tap; the next tap replaces it.
     */
    public void setDafaultAns(int ans){
        selePos = ans;
    }

    /**
     * -2 matches no layout position, not even RecyclerView's -1 for no position, so no row counts
     * as chosen until this is set or a row is tapped.
     */
    private int selePos = -2;
    /**
     * Same -2 default as selePos, so no row shows nopass until setStandardPos is called.
     */
    private int standardPos = -2;
    /**
     * Runs for each row the list binds, including recycled holders, so every branch below sets
     * both the icon and the colour to overwrite what the previous row left. Positions above 5 and
     * text sizes outside 1 to 4 match no branch and keep the recycled values.
     */
    @Override
    protected void convert(final BaseViewHolder helper, ExamItemEntity item) {
        // Captured once for the styling branches. The click handler reads the position again at
        // click time because the holder may have been rebound to another row by then.
        final  int position = helper.getLayoutPosition();
        // Read on every bind, so a changed setting shows as rows get rebound.
        int mEStyle = LocalModle.getExerciseTextsize();

        TextView txt_ques = helper.getView(R.id.ques_body);
        // Steps 1 to 4 map to 15, 16, 17 and 18 dp, one dp per step. Any other value leaves the
        // size the layout or the recycled view already had.
        if(mEStyle == 1){
            txt_ques.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }else if(mEStyle == 2){
            txt_ques.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }else if(mEStyle == 3){
            txt_ques.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        }else  if(mEStyle == 4){
            txt_ques.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
            // Row 0 uses a icons. Rows 1 to 5 repeat the same decision tree with their own letter
            // icons, b to f, and only the letter changes between them.
            if(position == 0){

                // In this tree a highlighted row gets main_sub_item_color and an unhighlighted one
                // gets main_text_color.
                if(isMcoExam){
                    // Multiple mode reads only mMultichance and ignores selePos and standardPos.
                    if(isMultiChance){
                        // An empty list gives the same mul_a2 result as a list without this
                        // position, so the size check does not change the outcome here.
                        if(mMultichance.size() > 0){
                            if(mMultichance.contains(position)){
                                    helper.setImageResource(R.id.ques_type, R.drawable.mul_a);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            }else{
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_a2);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        }else{
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_a2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }else if(selePos == position){
                        // Single-answer case: selePos 0, from a tap or setDafaultAns, gives a2 on
                        // row 0. Any other value, including the -2 default, falls to the plain a
                        // icon.
                        helper.setImageResource(R.id.ques_type, R.drawable.a2);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else {
                        helper.setImageResource(R.id.ques_type, R.drawable.a);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }else{
                    // Standard-based multiple case: with mMultichance_standerd [0, 2], rows 0 and
                    // 2 get mul_right and rows 1, 3, 4 and 5 get mul_error.
                    if (isMultiChance) {
                        if (mMultichance_standerd.size() > 0) {
                            if (mMultichance_standerd.contains(position)) {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            } else {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        } else {
                            // With no standard positions yet, every row shows its plain lettered
                            // multi icon instead of mul_error, so nothing is marked before the
                            // list is supplied.
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_a2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else if (standardPos == position) {
                        // standardPos wins over selePos. With standardPos 0 and selePos 0, row 0
                        // shows nopass. With standardPos 1 and selePos 0, row 0 falls through to
                        // pass below and row 1 shows nopass.
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else if(selePos == position){
                        // Unlike nopass, pass keeps main_text_color rather than
                        // main_sub_item_color.
                        helper.setImageResource(R.id.ques_type, R.drawable.pass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        // Neither position matches, for example when both are still -2, so the
                        // plain letter icon is shown.
                        helper.setImageResource(R.id.ques_type, R.drawable.a);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            }else if(position == 1){

                // Same tree as row 0 with b icons. Only the lettered and fallback icons differ per
                // row, while mul_right, mul_error, pass and nopass are shared by all rows.
                if(isMcoExam){
                    if(isMultiChance){
                        if(mMultichance.size() > 0){
                            if(mMultichance.contains(position)){
                                        helper.setImageResource(R.id.ques_type, R.drawable.mul_b);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            }else{
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_b2);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        }else{
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_b2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }  else if(selePos == position){

                        helper.setImageResource(R.id.ques_type, R.drawable.b2);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else {
                        helper.setImageResource(R.id.ques_type, R.drawable.b);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }

                }else{
                    // mul_right and mul_error carry no letter, so in this branch rows are told
                    // apart only by their body.
                    if (isMultiChance) {
                        if (mMultichance_standerd.size() > 0) {
                            if (mMultichance_standerd.contains(position)) {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            } else {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_b2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else if (standardPos == position) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else if(selePos == position){
                        helper.setImageResource(R.id.ques_type, R.drawable.pass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.b);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }

            }else if(position == 2){

                // Row 2 uses the c, c2, mul_c and mul_c2 icons in the same places that row 0 uses
                // its a icons.
                if(isMcoExam){
                    if(isMultiChance){
                        if(mMultichance.size() > 0){
                            if(mMultichance.contains(position)){
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_c);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            }else{
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_c2);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        }else{
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_c2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }  else if(selePos == position){
                        helper.setImageResource(R.id.ques_type, R.drawable.c2);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.c);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }else{
                    if (isMultiChance) {
                        if (mMultichance_standerd.size() > 0) {
                            if (mMultichance_standerd.contains(position)) {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            } else {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_c2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else if (standardPos == position) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else if(selePos == position){
                        helper.setImageResource(R.id.ques_type, R.drawable.pass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.c);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }

            }else if(position ==3){
                // Row 3 with d icons; the nesting is indented differently here, but the branches
                // match row 0.
                if(isMcoExam){
                    if(isMultiChance){

                        if(mMultichance.size() > 0){

                        if(mMultichance.contains(position)){
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_d);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        }else{
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_d2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                        }else{
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_d2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else if(selePos == position){
                        helper.setImageResource(R.id.ques_type, R.drawable.d2);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else {
                        helper.setImageResource(R.id.ques_type, R.drawable.d);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }else{
                    if (isMultiChance) {
                        if (mMultichance_standerd.size() > 0) {
                            if (mMultichance_standerd.contains(position)) {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            } else {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_d2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else if (standardPos == position) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else if(selePos == position){
                        helper.setImageResource(R.id.ques_type, R.drawable.pass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.d);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }

            }else if(position ==4){
                // Row 4 with e icons and the same order of tests as row 0.
                if(isMcoExam){
                    if(isMultiChance){
                        if(mMultichance.size() > 0){
                            if(mMultichance.contains(position)){
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_e);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            }else{
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_e2);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        }else{
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_e2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }else if(selePos == position){
                        helper.setImageResource(R.id.ques_type, R.drawable.e2);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else {
                        helper.setImageResource(R.id.ques_type, R.drawable.e);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }else{
                    if (isMultiChance) {
                        if (mMultichance_standerd.size() > 0) {
                            if (mMultichance_standerd.contains(position)) {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            } else {
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_e2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else if (standardPos == position) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else if(selePos == position){
                        helper.setImageResource(R.id.ques_type, R.drawable.pass);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.e);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }

            }else if(position ==5){
                // Row 5 is the last handled position; for a question with more options, rows from
                // 6 on get no icon or colour set.
                if(isMcoExam){
                    if(isMultiChance){
                        if(mMultichance.size() > 0){
                            if(mMultichance.contains(position)){
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_f);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                            }else{
                                helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                                ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                            }
                        }else{
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                            ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }else if(selePos == position){
                        helper.setImageResource(R.id.ques_type, R.drawable.f2);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    }else {
                        helper.setImageResource(R.id.ques_type, R.drawable.f);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }else if (isMultiChance) {
                    if (mMultichance_standerd.size() > 0) {
                    if (mMultichance_standerd.contains(position)) {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                        ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                    ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                }
                } else if (standardPos == position) {
                    helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                    ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                }else if(selePos == position){
                    helper.setImageResource(R.id.ques_type, R.drawable.pass);
                    ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                } else {
                    helper.setImageResource(R.id.ques_type, R.drawable.f);
                    ((TextView)helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                }
            }

        // A quesOption ending in .png or .jpg is treated as an asset path; the check is
        // case-sensitive, so .PNG stays text. Both views are toggled in each branch because a
        // recycled row may arrive showing the other one.
        if(item.quesOption.endsWith(".png") || item.quesOption.endsWith(".jpg")){
            helper.getView(R.id.ques_body).setVisibility(View.GONE);
            helper.getView(R.id.ques_body_img).setVisibility(View.VISIBLE);
            // Decoded from the app's assets on every bind, on the thread doing the binding, with
            // no caching in this adapter.
            Bitmap bitmap = AssetsUtils.getBitMapFromAssets(mContext, item.quesOption);
            // On a null bitmap the image view stays visible with whatever bitmap it held before,
            // such as the image of the row that last used this holder.
            if(bitmap != null){
                helper.setImageBitmap(R.id.ques_body_img, bitmap);
            }
        }else{
            // Text case: hide the image view and show the text view, which also resets a holder
            // that last showed an image.
            helper.getView(R.id.ques_body_img).setVisibility(View.GONE);
            helper.getView(R.id.ques_body).setVisibility(View.VISIBLE);
            helper.setText(R.id.ques_body, item.quesOption);
        }

        // Handlers are attached only when a listener exists at bind time. The root view gets a
        // fresh handler on each bind, replacing the previous one.
        if(mListener != null){
            helper.getView(R.id.root_ques).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken at click time rather than from the captured position, so the stored
                    // choice names the row shown now. Storing it restyles no row; the new icon
                    // appears only after the caller refreshes the list.
                    selePos =  helper.getLayoutPosition();
                    if(mListener != null){
                        // Checked again because mListener is a public field that may have been
                        // cleared after the handler was attached. This form passes the adapter
                        // along with the position and a fixed 0.
                        mListener.onGetAnswer(selePos, 0, ExamMonthAdapter.this);
                    }

                    if(mListener != null){
                        // Both overloads run on every tap, the three-argument form first, with the
                        // same position and 0.
                        mListener.onGetAnswer(selePos, 0);
                    }
                }
            });
        }
    }
}
