/*
 * Draws one answer option per row of an exam question list and turns row taps into answer
 * callbacks. The caller sets the mode and the answer state through the setters, and convert reads
 * those fields each time a row is bound. From them it picks a letter icon and a text color for
 * rows 0 to 5, then fills the row with the option's text or with an image obtained through
 * ImgUtils. A tap records the row as the selected position and reports it to the listener, and the
 * setters and the tap handler share the same fields, so each row's look depends on what was set
 * before it was last bound.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.ImgUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.interfaces.OnGetMonthSubjectAnswerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each option is an ExamItemEntity whose quesOption holds either display text or an image file
 * name. The row index picks the option letter icon (a for row 0, b for row 1, and so on), so item
 * order in the data list must match answer order.
 */
public class ExamMonthAdapter extends BaseQuickAdapter<ExamItemEntity, BaseViewHolder> {
    /**
     * Public and read both when a row is bound and when it is tapped; if it is null at bind time,
     * that row gets no click handler at all.
     */
    public OnGetMonthSubjectAnswerListener mListener;
    /**
     * Row positions chosen in answering mode for multi-choice questions; a row shows the marked
     * letter icon when its position is in this list. The setter stores the caller's list itself,
     * so later changes by the caller show up on the next bind.
     */
    private List<Integer> mMultichance = new ArrayList<>();
    /**
     * Row positions checked in review mode for multi-choice questions: contained rows get
     * mul_right, the others mul_error, and an empty list falls back to the plain multi-choice
     * letter icons.
     */
    private List<Integer> mMultichance_standerd = new ArrayList<>();
    /**
     * Selected row for single-choice questions, set by setDafaultAns or by a tap. The start value
     * -2 can match no layout position, so no row shows as selected until one is set.
     */
    private int selePos = -2;
    /**
     * Row checked first in review mode for single-choice questions; like selePos, -2 matches no
     * row.
     */
    private int standardPos = -2;
    /**
     * Also decides whether convert reads the two lists or the two single positions.
     */
    private boolean isMultiChance;//是否是多选,用于改变图标
    /**
     * True selects answering mode, with plain letter icons and a second icon set for chosen rows;
     * false selects review mode, where rows are drawn with pass, nopass, mul_right or mul_error.
     */
    private boolean isMcoExam;

    /**
     * Takes effect only for rows bound after the call; rows already on screen keep their look
     * until the adapter binds them again.
     */
    public void setMcoExam(boolean mcoExam) {
        isMcoExam = mcoExam;
    }

    /**
     * Click handlers read the field when tapped, so a new listener is used by existing handlers
     * too, but rows bound while it was null need another bind to get a handler.
     */
    public void setListener(OnGetMonthSubjectAnswerListener listener) {
        mListener = listener;
    }


    /**
     * Keeps the given list as is rather than copying it; passing null makes a multi-choice bind in
     * answering mode throw at size().
     */
    public void setMultichance(List<Integer> multichance) {
        mMultichance = multichance;
    }

    /**
     * Leaves the listener null, so rows get no click handler until setListener is called and rows
     * are bound again.
     */
    public ExamMonthAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Same as the two-argument form, but with the listener in place before the first bind, so each
     * bound row gets a click handler.
     */
    public ExamMonthAdapter(int layoutResId, List data, OnGetMonthSubjectAnswerListener listener) {
        super(layoutResId, data);
        mListener = listener;
    }

    /**
     * Stores the list as is, like setMultichance, but for review mode; a null list throws in
     * review mode for multi-choice questions.
     */
    public void setMultichance_standerd(List<Integer> multichance_standerd) {
        mMultichance_standerd = multichance_standerd;
    }

    /**
     * Switches convert between the list-based branches (true) and the single-position branches
     * (false).
     */
    public void setMultiChance(boolean multiChance) {
        isMultiChance = multiChance;
    }

    /**
     * Read only in review mode for single-choice questions.
     */
    public void setStandardPos(int standardPos) {
        this.standardPos = standardPos;
    }

    /**
     * Sets the selected row directly, for example to show an answer given earlier; a later tap
     * overwrites it.
     */
    public void setDafaultAns(int dafaultAns) {
        this.selePos = dafaultAns;
    }

    /**
     * Binds one row: sets the option text size, picks icon and color by position and mode, shows
     * text or image, and attaches the tap handler. Each branch sets icon and color together, so a
     * reused row never ends up with a new icon and a leftover color; positions above 5 skip this
     * step and keep whatever icon and color the reused view had.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ExamItemEntity item) {
        // This position drives everything below: 0 to 5 select the letter icons a to f, and the
        // same value is compared with selePos, standardPos and the two lists.
        int layoutPosition = helper.getLayoutPosition();
        // The stored setting 1 to 4 maps to 15, 16, 17 and 18 dip; any other value leaves the text
        // size unchanged, which on a reused row is the size from its last bind.
        int exerciseTextsize = LocalModle.getExerciseTextsize();
        TextView view = (TextView) helper.getView(R.id.ques_body);
        if (exerciseTextsize == 1) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else if (exerciseTextsize == 2) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (exerciseTextsize == 3) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else if (exerciseTextsize == 4) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
        //选择要设置的内容
        if (0 == layoutPosition) {
            // Answering mode: the row reflects what has been chosen so far.
            if (isMcoExam) {
                if (isMultiChance) {
                    // An empty list gives the same result as a position missing from it: mul_a2
                    // with the normal text color.
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(layoutPosition)) {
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
                    // Only the row equal to selePos gets a2 and the highlight color; with selePos
                    // = 0, row 0 shows a2 and rows 1 to 5 show their plain letters.
                    if (selePos == layoutPosition) {
                        helper.setImageResource(R.id.ques_type, R.drawable.a2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.a);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
            } else {
                // Review mode: rows are compared with the state set through setStandardPos or
                // setMultichance_standerd.
                if (isMultiChance) {
                    // With an empty list no row is marked right or error; every row shows its
                    // plain multi-choice letter icon instead.
                    if (mMultichance_standerd.size() > 0) {
                        // With the list [0, 2], rows 0 and 2 get mul_right and the highlight
                        // color, while rows 1 and 3 get mul_error and the normal color.
                        if (mMultichance_standerd.contains(layoutPosition)) {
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
                } else {//单选
                    // standardPos is checked before selePos, so a row matching both shows nopass.
                    // With standardPos = 2 and selePos = 1, row 1 shows pass, row 2 shows nopass
                    // with the highlight color, and the others show their plain letter; with both
                    // equal to 2, only row 2 changes, to nopass.
                    if (standardPos == layoutPosition) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        if (selePos == layoutPosition) {
                            helper.setImageResource(R.id.ques_type, R.drawable.pass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.a);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }
                }
            }
        } else if (1 == layoutPosition) {
            // Same tree as row 0, using the b drawables.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(layoutPosition)) {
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
                    if (selePos == layoutPosition) {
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
                        if (mMultichance_standerd.contains(layoutPosition)) {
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
                    if (standardPos == layoutPosition) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        if (selePos == layoutPosition) {
                            helper.setImageResource(R.id.ques_type, R.drawable.pass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.b);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }
                }
            }
        } else if (2 == layoutPosition) {
            // Same tree, using the c drawables.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(layoutPosition)) {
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
                    if (selePos == layoutPosition) {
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
                        if (mMultichance_standerd.contains(layoutPosition)) {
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
                    if (standardPos == layoutPosition) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));

                    } else {
                        if (selePos == layoutPosition) {
                            helper.setImageResource(R.id.ques_type, R.drawable.pass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.c);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }
                }
            }

        } else if (3 == layoutPosition) {
            // Same tree, using the d drawables.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(layoutPosition)) {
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
                    if (selePos == layoutPosition) {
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
                        if (mMultichance_standerd.contains(layoutPosition)) {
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
                    if (standardPos == layoutPosition) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));

                    } else {
                        if (selePos == layoutPosition) {
                            helper.setImageResource(R.id.ques_type, R.drawable.pass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.d);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }
                }
            }

        } else if (4 == layoutPosition) {
            // Same tree, using the e drawables.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(layoutPosition)) {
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
                    if (selePos == layoutPosition) {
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
                        if (mMultichance_standerd.contains(layoutPosition)) {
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
                    if (standardPos == layoutPosition) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        if (selePos == layoutPosition) {
                            helper.setImageResource(R.id.ques_type, R.drawable.pass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.e);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                        }
                    }
                }
            }
        } else if (5 == layoutPosition) {
            // Row 5 is the last position handled; an option at position 6 or later gets no icon or
            // color change from this method.
            if (isMcoExam) {
                if (isMultiChance) {
                    if (mMultichance.size() > 0) {
                        if (mMultichance.contains(layoutPosition)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_f);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                    .getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                    .getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                .getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    if (selePos == layoutPosition) {
                        helper.setImageResource(R.id.ques_type, R.drawable.f2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                .getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.f);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                .getResources().getColor(R.color.main_text_color));
                    }
                }
            } else {
                if (isMultiChance) {
                    if (mMultichance_standerd.size() > 0) {
                        if (mMultichance_standerd.contains(layoutPosition)) {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_right);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                    .getResources().getColor(R.color.main_sub_item_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.mul_error);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                    .getResources().getColor(R.color.main_text_color));
                        }
                    } else {
                        helper.setImageResource(R.id.ques_type, R.drawable.mul_f2);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                .getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    if (standardPos == layoutPosition) {
                        helper.setImageResource(R.id.ques_type, R.drawable.nopass);
                        ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                .getResources().getColor(R.color.main_sub_item_color));
                    } else {
                        if (selePos == layoutPosition) {
                            helper.setImageResource(R.id.ques_type, R.drawable.pass);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                    .getResources().getColor(R.color.main_text_color));
                        } else {
                            helper.setImageResource(R.id.ques_type, R.drawable.f);
                            ((TextView) helper.getView(R.id.ques_body)).setTextColor(mContext
                                    .getResources().getColor(R.color.main_text_color));
                        }
                    }
                }
            }
        }
        // The suffix test is case-sensitive and only covers .png and .jpg, so a name ending in
        // .PNG or .jpeg is shown as text; a null quesOption throws here.
        if (item.quesOption.endsWith(".png") || item.quesOption.endsWith(".jpg")) {
            // Only one of the two views is visible per row; both visibilities are set on every
            // bind because a reused row may have shown the other kind last time.
            helper.getView(R.id.ques_body).setVisibility(View.GONE);
            helper.getView(R.id.ques_body_img).setVisibility(View.VISIBLE);
            // The whole option string is handed to ImgUtils together with the context, and only a
            // non-null result is shown.
            Bitmap bitMapFromAssets = ImgUtils.getBitMapFromAssets(mContext,
                    item.quesOption);
            // Without a bitmap the image view is left as it was, which on a reused row can be an
            // earlier option's picture.
            if (bitMapFromAssets != null) {
                helper.setImageBitmap(R.id.ques_body_img, bitMapFromAssets);
            }

        } else {
            // The text path also sets both visibilities, for the same reuse reason as the image
            // path.
            helper.getView(R.id.ques_body_img).setVisibility(View.GONE);
            helper.getView(R.id.ques_body).setVisibility(View.VISIBLE);
            helper.setText(R.id.ques_body, item.quesOption);
        }
        // A new handler is attached on each bind, replacing the one a reused row had before.
        if (mListener != null) {
            helper.getView(R.id.root_ques).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the position at tap time instead of capturing layoutPosition, so the
                    // index stays right if the row moved after binding. The field is updated, but
                    // no redraw is requested here, so the new selection shows only when rows are
                    // bound again; the adapter passed to the listener gives it a way to do that.
                    selePos = helper.getLayoutPosition();
                    ExamMonthAdapter adapter = ExamMonthAdapter.this;
                    if (mListener != null) {
                        // Both listener overloads are called in turn with the same position and 0,
                        // and the first also receives this adapter. The null checks repeat the one
                        // at bind time because the field is public and may be cleared before the
                        // tap.
                        mListener.onGetAnswer(selePos, 0, adapter);
                    }
                    if (mListener != null) {
                        // Runs after the three-argument call, so a listener that handles both sees
                        // them in that order.
                        mListener.onGetAnswer(selePos, 0);
                    }

                }
            });
        }

    }


}
