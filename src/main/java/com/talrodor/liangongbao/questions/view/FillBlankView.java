/*
 * Renders a fill-in-the-blank question as one TextView at child index 0, whose text render
 * rebuilds from the content, the blank ranges and the current answers. In answer mode it also adds
 * one EditText per range. Both setData overloads go through bind, which drops old inputs, splits
 * the stored answer strings into one slot per range and re-renders. Answer-mode inputs then update
 * answers, the entity and the text on every edit. Whether standard is null is what separates
 * answering colours from review colours.
 */
package com.talrodor.liangongbao.questions.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrodor.liangongbao.common.entity.exam.ExamErrorsEntity;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;

import java.util.List;

/**
 * Fill-in question: the text with its blanks, where each blank shows what was filled in. While
 * answering, one input per blank sits below the text and writes the blanks, joined with "~!!~",
 * into the question's quesAnswerS. On review the blanks show the given answers, green where they
 * match the standard answer and red where not.
 */
public class FillBlankView extends LinearLayout {
    /**
     * String.split takes this as a regular expression; none of its characters is special there.
     */
    private static final String SEPARATOR = "~!!~";
    private static final int COLOR_FILLED = Color.parseColor("#1E5ADC");
    private static final int COLOR_RIGHT = Color.parseColor("#44C948");
    private static final int COLOR_WRONG = Color.parseColor("#FF4445");

    /**
     * Always child 0; bind removes every child after it.
     */
    private final TextView contentView;
    private String content;
    /**
     * Each range's start and end index into content. The i-th range pairs with answers[i] and, in
     * review, standard[i].
     */
    private List<AnswerRange> ranges;
    /**
     * Its length always equals the number of ranges, because split pads or cuts it.
     */
    private String[] answers;
    /**
     * Stays null in answer mode; only the review overload fills it.
     */
    private String[] standard;

    public FillBlankView(Context context) {
        this(context, null);
    }

    public FillBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.setLineSpacing(0, 1.3f);
        addView(contentView);
    }

    /** Answering: the inputs write into entity.quesAnswerS. */
    public void setData(String content, List<AnswerRange> ranges, ExamInfoEntity entity) {
        bind(content, ranges, entity.quesAnswerS, null);
        // bind has sized answers to the ranges, so there is one input per blank, numbered from 1
        // in the hint.
        for (int i = 0; i < answers.length; i++) {
            final int index = i;
            EditText input = new EditText(getContext());
            input.setSingleLine(true);
            input.setHint("填空" + (i + 1));
            // The text is set before the watcher is added, so pre-filling from the saved answer
            // neither writes back to the entity nor restamps answerTime.
            input.setText(answers[i]);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The value is trimmed, so "  x " is stored and shown as "x". An emptied input
                    // clears the slot, and render shows the original placeholder again.
                    answers[index] = s.toString().trim();
                    // The whole array is rewritten into the entity on every change, not just the
                    // edited blank.
                    entity.quesAnswerS = ExciseUtils.getFormatQuesOption(answers);
                    entity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    render();
                }
            });
            addView(input);
        }
    }

    /** Review: shows the given answers against the standard ones. */
    public void setData(String content, List<AnswerRange> ranges, ExamErrorsEntity entity) {
        bind(content, ranges, entity.quesAnswerS, entity.quesAnswerC);
    }

    private void bind(String content, List<AnswerRange> ranges, String given, String right) {
        // Keeps contentView at index 0 and removes the previous inputs, so calling setData again
        // does not stack inputs.
        removeViews(1, getChildCount() - 1);
        // Null content becomes "" so render's length clamps work.
        this.content = content == null ? "" : content;
        this.ranges = ranges;
        int count = ranges == null ? 0 : ranges.size();
        answers = split(given, count);
        // Split to the same count as answers, so standard[i] exists wherever answers[i] is
        // compared.
        standard = right == null ? null : split(right, count);
        render();
    }

    private static String[] split(String joined, int count) {
        // Limit -1 keeps trailing empty parts. The loop then pads missing parts with "" and drops
        // extras: "a~!!~~!!~c" with count 4 gives ["a", "", "c", ""].
        String[] parts = TextUtils.isEmpty(joined) ? new String[0] : joined.split(SEPARATOR, -1);
        String[] result = new String[count];
        for (int i = 0; i < count; i++) {
            result[i] = i < parts.length ? parts[i] : "";
        }
        return result;
    }

    private void render() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int from = 0;
        // Ranges must be ascending and must not overlap, because each step copies content from the
        // previous end up to this start.
        for (int i = 0; ranges != null && i < ranges.size(); i++) {
            AnswerRange range = ranges.get(i);
            // Clamping keeps the indices within content when a range runs past its end.
            int start = Math.min(range.start, content.length());
            int end = Math.min(range.end, content.length());
            sb.append(content, from, start);
            // An unfilled blank keeps the content's own characters for that range.
            if (TextUtils.isEmpty(answers[i])) {
                sb.append(content, start, end);
            } else {
                // Example: content "1+1=__." with range 4..6 and answer "2" yields "1+1= 2 .",
                // with both spans covering " 2 ".
                int spanStart = sb.length();
                sb.append(" ").append(answers[i]).append(" ");
                // Exact, case-sensitive comparison of the trimmed answer with the standard answer
                // as stored.
                int color = standard == null ? COLOR_FILLED
                        : answers[i].equals(standard[i]) ? COLOR_RIGHT : COLOR_WRONG;
                sb.setSpan(new ForegroundColorSpan(color), spanStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new UnderlineSpan(), spanStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = end;
        }
        // Copies the tail after the last range; min guards against a range end past the content.
        sb.append(content, Math.min(from, content.length()), content.length());
        contentView.setText(sb);
    }
}
