/*
 * The real text lives in the hidden EditText, and every change is copied into the four box
 * TextViews. Callers read the code with getEditContent or reach the EditText through getEdttext.
 * setLineVisibility and setTextViewsRectangle restyle all underlines or all boxes at once.
 */
package com.talrodor.liangongbao.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrodor.liangongbao.R;

/**
 * SMS code input: one digit per box, typed into a hidden MyEditText. The code has as many digits
 * as there are underlines (4); the listener hears inputComplete once all are typed and
 * invalidContent whenever the code is incomplete again.
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * When true, the box where the next digit goes is drawn selected.
     */
    public boolean indicator = true;
    private final EditText editText;
    private final TextView[] textViews;
    private final View[] lines;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_verify_code, this);
        editText = findViewById(R.id.edit_text_view);
        // textViews.length sets both the length filter and the completion check, so adding a box
        // means adding its view to this array.
        lines = new View[]{findViewById(R.id.line1), findViewById(R.id.line2), findViewById(R.id.line3), findViewById(R.id.line4)};
        textViews = new TextView[]{findViewById(R.id.tv_0), findViewById(R.id.tv_1), findViewById(R.id.tv_2), findViewById(R.id.tv_3)};
        // Characters beyond the box count are dropped. For example, pasting "123456" into an empty
        // field keeps only "1234".
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textViews.length)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
                // The boxes are redrawn even when no listener is set.
                if (inputCompleteListener == null) return;
                // Typing the fourth digit gives length 4 and fires inputComplete; deleting one
                // then gives length 3 and fires invalidContent. Every shorter state, including the
                // first digits typed, also fires invalidContent.
                if (s.length() == textViews.length) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < textViews.length; i++) {
            // Box i shows character i, or stays blank. With code "12", boxes 0 and 1 show 1 and 2,
            // and boxes 2 and 3 are empty.
            textViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // Only the box at index code.length() is selected, so with "12" box 2 is highlighted.
            // With all 4 digits typed, i never reaches 4, so no box is selected.
            textViews[i].setSelected(indicator && i == code.length());
        }
    }

    public void setLineVisibility(int visibility) {
        for (View line : lines) {
            line.setVisibility(visibility);
        }
    }

    public void setTextViewsRectangle(int drawableRes) {
        for (TextView textView : textViews) {
            textView.setBackgroundResource(drawableRes);
        }
    }

    public EditText getEdttext() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {

        void inputComplete();

        void invalidContent();
    }
}
