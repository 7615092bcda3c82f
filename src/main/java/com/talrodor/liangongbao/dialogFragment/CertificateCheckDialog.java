/*
 * Shows a certificate image that Glide loads from a URL passed in the arguments, under two
 * buttons. newInstance stores the URL under "contentUrl" and onViewCreated reads it back, loading
 * it only when it is non-empty. The right button notifies an optional CertificateCheckOnClick
 * before dismissing, while the left one only dismisses. Outside touches and the back key also
 * close it.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;

public class CertificateCheckDialog extends DialogFragment {
    private ImageView mCertificateIv;
    private CertificateCheckOnClick onClick;
    private String contentUrl;

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // The dialog already exists when the view is inflated, so outside-touch cancelling is set
        // before any content is built.
        getDialog().setCanceledOnTouchOutside(true);
        return inflater.inflate(R.layout.dialog_certificate_check, container, false);
    }

    public void setOnClick(CertificateCheckOnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCertificateIv = (ImageView) view.findViewById(R.id.certificate_iv);
        if (getArguments() != null) {
            contentUrl = getArguments().getString("contentUrl");
        }
        setCancelable(true);
        // With no arguments, no "contentUrl" key or an empty string, the load is skipped and the
        // ImageView keeps its inflated image.
        if (!TextUtils.isEmpty(contentUrl)) {
            Glide.with(getActivity()).load(contentUrl).into(mCertificateIv);
        }
        view.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and comes from setOnClick; without one the right button
                // behaves like the left and just closes.
                if (onClick != null) {
                    onClick.onClickForRight();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * The URL is carried in the arguments Bundle, which the framework restores when it recreates
     * the fragment, so it survives a recreation that a constructor field would not.
     */
    public static CertificateCheckDialog newInstance(String contentUrl) {
        CertificateCheckDialog simpleDialog = new CertificateCheckDialog();
        Bundle bundle = new Bundle();
        bundle.putString("contentUrl", contentUrl);
        simpleDialog.setArguments(bundle);
        return simpleDialog;
    }

    /**
     * Callback for the right button, called before the dialog dismisses.
     */
    public interface CertificateCheckOnClick {
        void onClickForRight();
    }
}
