/*
 * Binds each option row of an exam question list. For each row it picks a marker icon and a text
 * color from the mode flags, the chosen position, the standard position and two position lists,
 * then shows the option text, an asset image or an editable reply field. Callers set these values
 * through the setters before rows are bound, and convert reads them again on every bind. A row tap
 * stores its position in selePos and forwards it to OnGetSubjectAnswerListener. Reply edits are
 * written back into jiandaS and reported through OnEditTextListener. Taps and reply edits both
 * overwrite selePos, so either input changes what the next bind highlights.
 */
package com.talrodor.liangongbao.adapters;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.ExamItemEntity;
import com.talrodor.liangongbao.interfc.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.utils.AssetsUtils;
import com.talrodor.liangongbao.utils.ExciseUtils;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseQuickAdapter inflates layoutResId for each row and calls convert with a view holder.
 * ExamItemEntity supplies only quesOption here. Every selection and marking value comes from this
 * adapter's own fields, so all rows of the list share one set of flags and positions.
 */
public class ExamAdapter extends BaseQuickAdapter<ExamItemEntity, BaseViewHolder> {
    /**
     * Row positions picked while answering a multi-choice question. They are read only when
     * isMcoExam and isMultiChance are both true: a contained position gets the icon without the
     * trailing 2 and the sub-item color. setMultichance swaps in the caller's list.
     */
    private List<Integer> mMultichance = new ArrayList<>();
    /**
     * Row positions read when isMcoExam is false and isMultiChance is true. A contained position
     * gets mul_right, and any other position gets mul_error. An empty list makes every row fall
     * back to its plain *2 icon, so nothing is marked.
     */
    private List<Integer> mMultichance_standerd = new ArrayList<>();
    /**
     * The start value -2 equals no layout position, since those are 0 or more, and it also differs
     * from RecyclerView's NO_POSITION (-1). Nothing is highlighted until setDafaultAns, a tap or a
     * reply edit sets it.
     */
    private int selePos = -2;
    /**
     * Compared only on the single-choice, non-JianDa branch when isMcoExam is false. It is tested
     * before selePos, so a row equal to both gets the standardPos styling.
     */
    private int standardPos = -2;
    /**
     * Chooses between the two branch families in convert. When true, convert reads selePos or
     * mMultichance. When false, it reads standardPos, selePos or mMultichance_standerd, and it
     * also disables the reply field.
     */
    private boolean isMcoExam;
    /**
     * When true, the row shows the reply EditText instead of option text or an image, and taps are
     * not forwarded to mListener. When isMcoExam and isMultiChance are both false, the icon is the
     * plain *2 variant with no marking.
     */
    private boolean isJianDa;
    /**
     * Read only for rows 0 and 1 on the standardPos/selePos branch. There it replaces the
     * pass/nopass icons with the a or b icon chosen from ExciseUtils.getSelectedAns.
     */
    private boolean isJudge;
    /**
     * When true, the multi-choice branches run instead of the single-choice ones in both families.
     * In the marking family it is checked before isJianDa, so it wins when both are set.
     */
    private boolean isMultiChance;
    /**
     * Public and may stay null. The click handler checks it at tap time before calling it.
     */
    public OnGetSubjectAnswerListener mListener;
    /**
     * Reply text per row, indexed by layout position. convert reads it to fill the field, and the
     * reply watcher overwrites entries in place, so the array the caller passed in ends up holding
     * the edited text.
     */
    private String[] jiandaS;

    /**
     * Sets the same field the three-argument constructor fills. The click handler reads the field
     * on each tap, so a later call takes effect for rows that are already bound.
     */
    public void setListener(OnGetSubjectAnswerListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes the caller makes to it
     * show up at the next bind. This method does not ask the list to redraw.
     */
    public void setMultichance(List<Integer> mMultichance) {
        this.mMultichance = mMultichance;
    }

    /**
     * Leaves mListener null, so row taps only update selePos until setListener is called.
     */
    public ExamAdapter(int layoutResId, List<ExamItemEntity> data) {
        super(layoutResId, data);
    }

    public ExamAdapter(int layoutResId, List<ExamItemEntity> data, OnGetSubjectAnswerListener listener) {
        super(layoutResId, data);
        mListener = listener;
    }

    /**
     * Stores the given list by reference, like setMultichance. convert calls size() on it whenever
     * isMultiChance is true and isMcoExam is false, so it must not be null then; pass an empty
     * list for no marks.
     */
    public void setMultichance_standerd(List<Integer> mmultichance_standerd) {
        this.mMultichance_standerd = mmultichance_standerd;
    }

    /**
     * Returns the stored list itself, so the caller and the adapter see the same contents.
     */
    public List<Integer> getmMultichance_standerd() {
        return mMultichance_standerd;
    }

    /**
     * Returns the array the reply watcher writes into, so reading it after edits gives the trimmed
     * reply of each row.
     */
    public String[] getJiandaS() {
        return jiandaS;
    }

    /**
     * Rows at or beyond the array's length show an empty field and are never written back. A null
     * array shows empty fields everywhere and turns off write-back.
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
     * Takes effect at the next bind of each row. A value that matches no row position leaves every
     * row without the standard styling.
     */
    public void setStandardPos(int standardPos) {
        this.standardPos = standardPos;
    }

    /**
     * Sets the same selePos that taps and reply edits later overwrite, so it only seeds the first
     * highlight.
     */
    public void setDafaultAns(int ans) {
        selePos = ans;
    }

    /**
     * A setter despite its name: it stores the flag and returns nothing.
     */
    public void isJudge(boolean isjudge) {
        isJudge = isjudge;
    }

    /**
     * BaseQuickAdapter calls this each time a row is bound, including recycled views, so the
     * branches set both the icon and the text color to replace what the previous row left behind.
     * A row's role comes from its layout position alone. Only positions 0 to 5 reach the icon
     * block, and rows past 5 skip it entirely.
     */
    @Override
    protected void convert(BaseViewHolder helper, ExamItemEntity item) {
        // Read once per bind. It serves as the index into jiandaS and as the value compared
        // against selePos, standardPos and both position lists.
        final int pos = helper.getLayoutPosition();
        // Text size level from LocalModle. Levels 1 to 4 map to 15 to 18 dip, so level 3 gives 17
        // dip. Any other level leaves the size the view already had.
        int size = LocalModle.getExerciseTextsize();
        TextView textView = helper.getView(R.id.ques_body);
        if (size == 1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else if (size == 2) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (size == 3) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else if (size == 4) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
        // Each position block repeats the same decision tree with its own row's icons. It checks
        // isMcoExam first, then isMultiChance, then either list membership or the single-choice
        // checks.
        if (pos == 0) {
            // Answering family: icons show what is currently chosen, and nothing is compared
            // against a standard.
            if (isMcoExam) {
                if (isMultiChance) {
                    // An empty list means nothing has been picked yet, so the row gets the same
                    // unpicked icon as a non-member.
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
                    // Single-choice answering: the row equal to selePos gets a2 and the sub-item
                    // color, and every other row gets a. With selePos at -2, all rows show their
                    // plain letter icon.
                    if (selePos == pos) {
                        helper.setImageResource(R.id.ques_type, R.drawable.a2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.a);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            } else {
                // Marking family: icons compare each row with mMultichance_standerd, or with
                // standardPos and selePos.
                if (isMultiChance) {
                    // Example: with mMultichance_standerd holding 0 and 2, rows 0 and 2 get
                    // mul_right in the sub-item color, and rows 1, 3, 4 and 5 get mul_error in the
                    // main text color.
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

                } else {
                    // Short-answer rows get no marking here; the reply field set up below carries
                    // their content.
                    if (isJianDa) {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_a2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        // The standard row is styled before the chosen row is checked. Because of
                        // that order, when standardPos and selePos are the same row, it shows the
                        // standard styling only.
                        if (standardPos == pos) {
                            // With isJudge set, the icon is a or b according to the string
                            // ExciseUtils.getSelectedAns returns for standardPos, still in the
                            // sub-item color. Only the strings "A" and "B" change the row.
                            if (isJudge) {
                                String selectedAns = ExciseUtils.getSelectedAns(standardPos);
                                switch (selectedAns) {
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

                            // Same lookup for the chosen row, but in the main text color, so the
                            // standard row and the chosen row differ by color.
                            if (isJudge) {
                                String selectedAns = ExciseUtils.getSelectedAns(selePos);
                                switch (selectedAns) {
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
                            // Neither the standard row nor the chosen row: the plain letter icon
                            // in the main text color.
                            helper.setImageResource(R.id.ques_type, R.drawable.a);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }

                }

            }

        } else if (pos == 1) {
            // Row 1 repeats row 0's tree with the b icon set. The isJudge lookups still draw a or
            // b from the looked-up answer, not from the row's own letter.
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

                } else {
                    if (isJianDa) {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_b2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        if (standardPos == pos) {
                            if (isJudge) {
                                String selectedAns = ExciseUtils.getSelectedAns(standardPos);
                                switch (selectedAns) {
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
                                String selectedAns = ExciseUtils.getSelectedAns(selePos);
                                switch (selectedAns) {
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

            }
        } else if (pos == 2) {
            // Rows 2 to 5 follow the same tree, but their single-choice marking branch has no
            // isJudge check, so isJudge only ever affects rows 0 and 1.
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

                } else {
                    if (isJianDa) {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_c2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    } else {
                        // Example with isJudge false: standardPos 2 and selePos 4 give row 2
                        // nopass in the sub-item color, row 4 pass in the main text color, and the
                        // other rows their plain letter icons.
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

            }

        } else if (pos == 3) {
            // Row 3 repeats the tree with the d icon set.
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

                } else {
                    if (isJianDa) {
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

            }
        } else if (pos == 4) {
            // Row 4 repeats the tree with the e icon set.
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

                } else {
                    if (isJianDa) {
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

            }

        } else if (pos == 5) {
            // Row 5 repeats the tree with the f icon set; it is the last position that gets an
            // icon or color.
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

                } else {
                    if (isJianDa) {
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
        }
        // The previous bind's reply watcher is kept in this view's tag under R.id.et_reply.
        // Removing it first means the setText below runs with no watcher attached, so loading a
        // row's reply is not treated as an edit. It also keeps exactly one watcher on each field
        // however often the field is rebound.
        EditText etReply = helper.getView(R.id.et_reply);
        Object oldWatcher = etReply.getTag(R.id.et_reply);
        // The instanceof test also covers the first bind, when the tag is still null.
        if (oldWatcher instanceof TextWatcher) {
            etReply.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Outside the answering family the reply field cannot be edited; this adapter never sets
        // it back to enabled.
        if (!isMcoExam) {
            helper.getView(R.id.et_reply).setEnabled(false);
        }

        // Short-answer rows hide both option views and show only the reply field.
        if (isJianDa) {//简答题答案
            helper.getView(R.id.ques_body).setVisibility(View.GONE);
            helper.getView(R.id.ques_body_img).setVisibility(View.GONE);
            helper.getView(R.id.et_reply).setVisibility(View.VISIBLE);
            // A null array or a row index past its end shows an empty field instead of failing.
            // For example, with a two-entry array, row 3 shows "".
            helper.setText(R.id.et_reply, (jiandaS != null && pos < jiandaS.length) ? jiandaS[pos] : "");
        } else {
            helper.getView(R.id.et_reply).setVisibility(View.GONE);
            // Option text ending in .png or .jpg (the match is case-sensitive) is treated as an
            // asset file name, loaded with AssetsUtils and shown in the image view. Any other text
            // is shown as-is in ques_body.
            if (item.quesOption.endsWith(".png") || item.quesOption.endsWith(".jpg")) {
                helper.getView(R.id.ques_body).setVisibility(View.GONE);
                helper.getView(R.id.ques_body_img).setVisibility(View.VISIBLE);
                Bitmap mBitmap = AssetsUtils.getBitMapFromAssets(mContext, item.quesOption);
                // setImageBitmap runs only for a non-null bitmap, so a failed load leaves whatever
                // the image view already held.
                if (mBitmap != null)
                    helper.setImageBitmap(R.id.ques_body_img, mBitmap);
            } else {
                helper.getView(R.id.ques_body_img).setVisibility(View.GONE);
                helper.getView(R.id.ques_body).setVisibility(View.VISIBLE);
                helper.setText(R.id.ques_body, item.quesOption);
            }
        }
        // A new listener is set on each bind. It reads the holder's layout position at tap time,
        // so a row that has moved since binding reports its current position.
        helper.getView(R.id.root_ques).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selePos is stored before the listener is notified, so a listener that rebinds
                // rows sees the new choice. The adapter does not rebind any rows here.
                selePos = helper.getLayoutPosition();
                if (mListener != null && !isJianDa) {
                    // Both onGetAnswer overloads are called: first the one that also receives this
                    // adapter, then the two-argument one, each with 0 as the second argument.
                    mListener.onGetAnswer(selePos, 0, ExamAdapter.this);
                    mListener.onGetAnswer(selePos, 0);
                }
            }
        });
        // Only afterTextChanged does any work; the other two callbacks are empty.
        TextWatcher replyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Write-back needs both an edit listener and a reply array. Without either one,
                // typing changes only the field.
                if (onEditTextListener != null && jiandaS != null) {
                    // Typing also moves selePos to this row, so the icon logic treats it as the
                    // chosen row on the next bind.
                    selePos = helper.getLayoutPosition();
                    L.e("======selePos:" + selePos);
                    // The trimmed comparison skips edits that only change surrounding spaces. With
                    // "abc" stored, typing a trailing space gives "abc ", which trims to "abc", so
                    // nothing is written or reported. Typing "d" instead stores "abcd" and calls
                    // onEditText with this row and "abcd".
                    if (selePos < jiandaS.length && !jiandaS[selePos].equals(s.toString().trim())) {
                        jiandaS[selePos] = s.toString().trim();
                        onEditTextListener.onEditText(selePos, s.toString().trim());
                    }
                }

            }
        };
        // Saved in the tag so the next bind of this view can remove it. It is attached after
        // setText, so the loaded text triggers nothing.
        etReply.setTag(R.id.et_reply, replyWatcher);
        etReply.addTextChangedListener(replyWatcher);
    }

    /**
     * Optional; the reply watcher writes nothing and reports nothing while it is null.
     */
    private OnEditTextListener onEditTextListener;

    /**
     * Can be set before or after rows are bound, because the watcher reads this field at each
     * edit.
     */
    public void setOnEditTextListener(OnEditTextListener onEditTextListener) {
        this.onEditTextListener = onEditTextListener;
    }

    /**
     * Receives a row position and that row's trimmed reply whenever the stored value changes.
     */
    public interface OnEditTextListener {
        void onEditText(int position, String text);
    }
}
