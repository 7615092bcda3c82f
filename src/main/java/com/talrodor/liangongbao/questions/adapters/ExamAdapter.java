/*
 * Binds one answer option per row of an exam question and picks each row's icon and text colour
 * from mode flags and stored positions. When isMcoExam is set, rows show what is picked: selePos
 * for a single choice, mMultichance for a multiple choice. Otherwise rows show marking against
 * standardPos or mMultichance_standerd. In short-answer mode (isJianDa) the option body gives way
 * to an edit box backed by jiandaS, and edits are written into that array and reported through
 * OnEditTextListener. The caller sets flags and positions before binding; selePos is also written
 * by the row click handler and by the edit box's watcher, and read on the next bind.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.ImgUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item supplies quesOption, which is shown as text or, if it names a .png or .jpg file,
 * loaded as an image from assets. A row's layout position doubles as the option index for every
 * list, array and position field below.
 */
public class ExamAdapter extends BaseQuickAdapter<ExamItemEntity, BaseViewHolder> {
    /**
     * Positions picked in multiple-choice answering; read only when isMcoExam and isMultiChance
     * are both set. It starts as an empty list so contains() works before setMultichance is
     * called.
     */
    private List<Integer> mMultichance = new ArrayList<>();
    /**
     * Positions marked as correct in multiple-choice marking; read only when isMcoExam is false
     * and isMultiChance is set. An empty list shows every row with its plain mul_x2 icon.
     */
    private List<Integer> mMultichance_standerd = new ArrayList<>();
    /**
     * -2 matches no layout position, not even -1 (RecyclerView.NO_POSITION), so no row shows as
     * selected until a value is set, a row is clicked or text is typed.
     */
    private int selePos = -2;
    /**
     * Same -2 starting value as selePos, so no row carries the standard-answer mark until
     * setStandardPos is called.
     */
    private int standardPos = -2;
    /**
     * Public, so callers may also assign it directly instead of through setListener or the
     * constructor.
     */
    public OnGetSubjectAnswerListener mListener;
    private boolean isMultiChance;
    /**
     * True selects answering display (what the user has picked); false selects marking display and
     * also disables the reply box.
     */
    private boolean isMcoExam;//判断试卷格式
    /**
     * Short-answer mode: rows show the reply box instead of the option body, and row clicks do not
     * reach mListener.
     */
    private boolean isJianDa;
    /**
     * One reply per row, indexed by layout position; the text watcher writes trimmed edits into
     * this same array in place.
     */
    private String[] jiandaS;
    /**
     * Read only in single-choice marking at positions 0 and 1, where it swaps the pass/nopass
     * icons for letter icons.
     */
    private boolean isJudge;

    public void setListener(OnGetSubjectAnswerListener listener) {
        mListener = listener;
    }

    /**
     * Stores the caller's list itself, so later changes to it show up on the next bind; nothing
     * here triggers that bind.
     */
    public void setMultichance(List<Integer> multichance) {//选项答案
        mMultichance = multichance;
    }

    /**
     * With this constructor mListener stays null until set, so row clicks only update selePos.
     */
    public ExamAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public ExamAdapter(int layoutResId, List data, OnGetSubjectAnswerListener listener) {
        super(layoutResId, data);
        mListener = listener;
    }

    /**
     * Stores the list reference as given; an empty list means no row is marked right or wrong.
     */
    public void setMultichance_standerd(List<Integer> multichance_standerd) {//标准答案
        mMultichance_standerd = multichance_standerd;
    }

    /**
     * Returns the same list object held by the adapter, not a copy.
     */
    public List<Integer> getmMultichance_standerd(){
        return mMultichance_standerd;
    }

    public String[] getJiandaS() {
        return jiandaS;
    }

    /**
     * The array is kept by reference; the watcher's writes land in the caller's array too.
     */
    public void setJiandaS(String[] jiandaS) {
        this.jiandaS = jiandaS;
    }

    public void setMultiChance(boolean multiChance) {
        isMultiChance = multiChance;
    }

    public void setMcoExam(boolean mcoExam) {
        isMcoExam = mcoExam;
    }

    public void setJianDa(boolean jianDa) {
        isJianDa = jianDa;
    }

    /**
     * Row index of the standard answer for single-choice marking; it is checked before selePos in
     * convert, so it wins when both name the same row.
     */
    public void setStandardPos(int standardPos) {
        this.standardPos = standardPos;
    }

    /**
     * Sets the initial single-choice selection; a later row click or edit in the reply box
     * overwrites it.
     */
    public void setDafaultAns(int dafaultAns) {
        selePos = dafaultAns;
    }

    /**
     * A setter despite its name: it only stores the flag.
     */
    public void isJudge(boolean judge) {
        isJudge = judge;
    }

    /**
     * Called by BaseQuickAdapter for each visible row; applies text size, then icon and colour,
     * then reply-box or option body content, then a click handler and a fresh text watcher.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ExamItemEntity item) {
        // Layout position rather than an item field decides which letter icon, list entry and
        // jiandaS slot the row uses.
        int pos = helper.getLayoutPosition();
        //控制字体
        int exerciseTextsize = LocalModle.getExerciseTextsize();
        TextView textView = (TextView) helper.getView(R.id.ques_body);
        // Setting 1 to 4 map to 15 to 18 dip; any other value sets no size, so the view keeps
        // whatever size it already had.
        if (exerciseTextsize == 1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else if (exerciseTextsize == 2) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (exerciseTextsize == 3) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else if (exerciseTextsize == 4) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }

        // Positions 0 to 5 each have their own branch with their own drawables; a row at position
        // 6 or higher gets no icon or colour set here.
        if (pos == 0) {
            // Answering display: the icon only reflects the current pick, with no right or wrong
            // marking.
            if (isMcoExam) {
                if (isMultiChance) {
                    // An empty pick list is treated like a list that lacks this position: unpicked
                    // icon and plain text colour.
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_a);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_a2);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_a2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    // Single choice: the picked row gets the a2 drawable and the sub-item colour;
                    // every other row gets a.
                    if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.a2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.a);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            } else {
                // Marking display: multiple choice, then short answer, then single choice, in that
                // order of precedence.
                if (isMultiChance) {
                    // With no standard list every row falls back to its unmarked mul_x2 icon; with
                    // one, each row gets mul_right or mul_error by membership alone.
                    if (mMultichance_standerd.size() > 0) {
                        if (mMultichance_standerd.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_a2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else if (isJianDa) {
                    // Short-answer rows get the same unmarked icon in marking mode; the reply box
                    // carries the content.
                    helper.setImageResource(R.id.ques_type, R.drawable.mul_a2);
                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                } else {
                    // Standard answer is tested first: with standardPos = 0 and selePos = 0 this
                    // branch runs and the selePos branch below is skipped.
                    if (standardPos == pos) {
                        if (isJudge) {
                            // getSelectedAns turns the index into a letter; only the results "A"
                            // and "B" set an icon and colour, and any other result sets nothing
                            // for this row.
                            String selAns = ExciseUtils.getSelectedAns(standardPos);
                            switch (selAns) {
                                case "A":
                                    helper.setImageResource(R.id.ques_type, R.drawable.a);
                                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                                    break;
                                case "B":
                                    helper.setImageResource(R.id.ques_type, R.drawable.b);
                                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                                    break;
                            }
                        } else {
                            // Non-judge single choice: the standard-answer row gets the nopass
                            // drawable in the sub-item colour.
                            helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        }
                    } else if (selePos == pos) {
                        // Judge question, user's picked row: same letter icons as the standard row
                        // but in the plain text colour, so only colour tells them apart.
                        if (isJudge) {
                            String selAns = ExciseUtils.getSelectedAns(selePos);
                            switch (selAns) {
                                case "A":
                                    helper.setImageResource(R.id.ques_type, R.drawable.a);
                                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                                    break;
                                case "B":
                                    helper.setImageResource(R.id.ques_type, R.drawable.b);
                                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                                    break;
                            }
                        } else {
                            // Non-judge single choice: the picked row (when not also the standard
                            // row) gets the pass drawable in plain colour.
                            helper.setImageResource(R.id.ques_type, R.drawable.pass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        // Row that is neither standard nor picked: plain letter icon.
                        helper.setImageResource(R.id.ques_type, R.drawable.a);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            }

        } else if (pos == 1) {
            // Same decision tree as position 0, using the b-series drawables in answering mode.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_b);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_b2);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_b2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.b2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.b);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            } else {
                if (isMultiChance) {
                    if (mMultichance_standerd.size() > 0) {
                        if (mMultichance_standerd.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_b2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else if (isJianDa) {
                    helper.setImageResource(R.id.ques_type, R.drawable.mul_b2);
                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                } else {
                    // Position 1 still has the judge branch, mapping the letter result to the a or
                    // b drawable exactly as position 0 does.
                    if (standardPos == pos) {
                        if (isJudge) {
                            String selAns = ExciseUtils.getSelectedAns(standardPos);
                            switch (selAns) {
                                case "A":
                                    helper.setImageResource(R.id.ques_type, R.drawable.a);
                                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                                    break;
                                case "B":
                                    helper.setImageResource(R.id.ques_type, R.drawable.b);
                                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                                    break;
                            }
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        }
                    } else if (selePos == pos) {
                        if (isJudge) {
                            String selAns = ExciseUtils.getSelectedAns(selePos);
                            switch (selAns) {
                                case "A":
                                    helper.setImageResource(R.id.ques_type, R.drawable.a);
                                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                                    break;
                                case "B":
                                    helper.setImageResource(R.id.ques_type, R.drawable.b);
                                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                                    break;
                            }
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.pass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.b);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            }

        } else if (pos == 2) {
            // Same tree as above with c-series drawables.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_c);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_c2);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_c2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.c2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.c);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            } else {
                if (isMultiChance) {
                    if (mMultichance_standerd.size() > 0) {
                        if (mMultichance_standerd.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_c2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else if (isJianDa) {
                    helper.setImageResource(R.id.ques_type, R.drawable.mul_c2);
                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                } else {
                    // From position 2 on, single-choice marking has no judge branch: standard row
                    // gets nopass, picked row gets pass, whatever isJudge holds.
                    if (standardPos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.pass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.c);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            }

        } else if (pos == 3) {
            // Same tree as position 2 with d-series drawables.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_d);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_d2);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_d2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.d2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.d);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }

            } else {
                if (isMultiChance) {
                    if (mMultichance_standerd.size() > 0) {
                        if (mMultichance_standerd.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_d2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else if (isJianDa) {
                    helper.setImageResource(R.id.ques_type, R.drawable.mul_d2);
                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                } else {
                    if (standardPos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.pass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.d);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            }

        } else if (pos == 4) {
            // Same tree as position 2 with e-series drawables.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_e);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_e2);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_e2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.e2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.e);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            } else {
                if (isMultiChance) {
                    if (mMultichance_standerd.size() > 0) {
                        if (mMultichance_standerd.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_e2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else if (isJianDa) {
                    helper.setImageResource(R.id.ques_type, R.drawable.mul_e2);
                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                } else {
                    if (standardPos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.pass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.e);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            }

        } else if (pos == 5) {
            // Same tree as position 2 with f-series drawables; position 5 is the last one this
            // method styles.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_f);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.f2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.f);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            } else {
                if (isMultiChance) {
                    if (mMultichance_standerd.size() > 0) {
                        if (mMultichance_standerd.contains(pos)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else if (isJianDa) {
                    helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                    ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                } else {
                    if (standardPos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.pass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.f);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            }
        }

        // In answering mode this sets nothing, so the box keeps whatever enabled state the view
        // already had.
        if (!isMcoExam) {
            helper.getView(R.id.et_reply).setEnabled(false);
        }

        // Drop the watcher from an earlier bind before the box is refilled; a new one is added below.
        EditText etReply = (EditText) helper.getView(R.id.et_reply);
        // The tag keyed by the box's own id holds the watcher added on the previous bind of this
        // view; without removing it, each rebind would stack another watcher on the recycled box.
        TextWatcher oldWatcher = (TextWatcher) etReply.getTag(R.id.et_reply);
        if (oldWatcher != null) {
            etReply.removeTextChangedListener(oldWatcher);
        }

        // Short answer: the box shows this row's jiandaS entry, or an empty string when the array
        // is null or shorter than pos + 1.
        if (isJianDa) {
            helper.getView(R.id.ques_body).setVisibility(View.GONE);
            helper.getView(R.id.ques_body_img).setVisibility(View.GONE);
            helper.getView(R.id.et_reply).setVisibility(View.VISIBLE);
            // The watcher from an earlier bind was removed above, so this setText fires no text
            // watcher and re-binding does not report an edit.
            helper.setText(R.id.et_reply, jiandaS != null && pos < jiandaS.length ? jiandaS[pos] : "");
        } else {
            helper.getView(R.id.et_reply).setVisibility(View.GONE);
            // The suffix test is case-sensitive, so an option ending in ".PNG" is shown as text.
            if (item.quesOption.endsWith(".png") || item.quesOption.endsWith(".jpg")) {
                helper.getView(R.id.ques_body).setVisibility(View.GONE);
                helper.getView(R.id.ques_body_img).setVisibility(View.VISIBLE);
                // quesOption is used as the asset path directly.
                Bitmap bitMapFromAssets = ImgUtils.getBitMapFromAssets(mContext, item.quesOption);
                // When no bitmap comes back, nothing is set on the image view.
                if (bitMapFromAssets != null) {
                    helper.setImageBitmap(R.id.ques_body_img, bitMapFromAssets);
                }
            } else {
                // Plain-text option: the image view is hidden so only the text shows.
                helper.getView(R.id.ques_body_img).setVisibility(View.GONE);
                helper.getView(R.id.ques_body).setVisibility(View.VISIBLE);
                helper.setText(R.id.ques_body, item.quesOption);
            }
        }

        // A new click listener replaces the previous one on every bind; it reads the layout
        // position at click time, so the index stays current if rows have moved since binding.
        helper.getView(R.id.root_ques).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the mode check, so a click moves selePos even in short-answer mode
                // or with no listener set.
                selePos = helper.getLayoutPosition();
                // Short-answer rows never report a pick; their input goes through the text watcher
                // instead.
                if (mListener != null && !isJianDa) {
                    // Both listener overloads are called, each with 0 as the second argument.
                    // Nothing here redraws the rows after a click, and the adapter reference
                    // passed to the listener is its handle for doing that.
                    // the first call may clear mListener (an answered question takes no more picks)
                    OnGetSubjectAnswerListener listener = mListener;
                    // Calling through the local copy means the second overload still goes to the
                    // same listener even if mListener is set to null during the first call.
                    listener.onGetAnswer(selePos, 0, ExamAdapter.this);
                    listener.onGetAnswer(selePos, 0);
                }
            }
        });

        // Built per bind, capturing this holder, so its position lookups follow the row the view
        // currently shows.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both are needed: with no edit listener, typed text is not stored in jiandaS
                // either.
                if (onEditTextListener != null && jiandaS != null) {
                    // Typing also moves selePos to this row, the same field a row click sets.
                    selePos = helper.getLayoutPosition();
                    // Logs the row index on each edit that passes the two checks above.
                    L.e("======selePos:" + selePos);
                    // Guards the array index: the position can be -1 or lie past the array's end.
                    if (jiandaS != null && jiandaS.length > 0 && selePos >= 0 && selePos < jiandaS.length) {
                        // Compares trimmed text, so whitespace-only changes are ignored: stored
                        // "abc" and typed "abc " compare equal and no callback fires.
                        if (!jiandaS[selePos].equals(s.toString().trim())) {
                            // Writes into the shared array, so getJiandaS and the caller's array
                            // see the edit at once.
                            jiandaS[selePos] = s.toString().trim();
                            // Reports the row index and the trimmed text just stored.
                            onEditTextListener.onEditText(selePos, s.toString().trim());
                        }
                    }
                }

            }
        };
        // Added even when the box is hidden, so every bind leaves exactly one watcher on it.
        etReply.addTextChangedListener(watcher);
        // Saved under the box's id so the next bind of this view can find and remove it.
        etReply.setTag(R.id.et_reply, watcher);

    }

    /**
     * Receives short-answer edits; while it is null, typing changes neither jiandaS nor selePos.
     */
    private OnEditTextListener onEditTextListener;

    /**
     * Set before typing starts; edits made while it is null are not recorded.
     */
    public void setOnEditTextListener(OnEditTextListener onEditTextListener) {
        this.onEditTextListener = onEditTextListener;
    }

    /**
     * pos is the row's layout position, which is also its jiandaS index; data is the trimmed text,
     * only sent when it differs from the stored entry.
     */
    public interface OnEditTextListener {
        void onEditText(int pos, String data);
    }

}
