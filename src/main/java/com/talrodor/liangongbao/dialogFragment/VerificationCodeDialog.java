/*
 * Shows a modal dialog with an image loaded from a URL and a text box, then reports either the
 * typed code or a refusal to a listener the caller supplies. The constructor does all the setup:
 * it inflates the layout, loads the image through Glide and wires both buttons. The click handlers
 * read the listener field at click time, so setOnClickListener can be called after construction,
 * as long as it happens before the user taps.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;

public class VerificationCodeDialog extends AlertDialog {

    private OnClickListener onClickListener;

    private View contentView;
    private EditText editText;
    private Context context;
    private ImageView imageView;
    private Button btn_agree,btn_disagree;

    private String imageUrl;

    public interface OnClickListener {
        void onAgreeClick(String code);
        void onDisAgreeClick();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public VerificationCodeDialog(Context context, String imageUrl) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_verification_code, null);
        setView(contentView);
        // With cancelling off, the back key and outside taps cannot close the dialog, and neither
        // button handler calls dismiss, so the listener is what has to close it.
        setCancelable(false);
        editText = contentView.findViewById(R.id.et_code);
        imageView = contentView.findViewById(R.id.imageView);
        Glide.with(context).load(imageUrl)
                .into(imageView);
        btn_agree = contentView.findViewById(R.id.btn_agree);
        btn_disagree = contentView.findViewById(R.id.btn_disagree);

        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    // Leading and trailing spaces are trimmed, and an empty box yields an empty
                    // string rather than null.
                    onClickListener.onAgreeClick(editText.getText().toString().trim());
                }
            }
        });

        btn_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.onDisAgreeClick();
                }
            }
        });


    }
}
