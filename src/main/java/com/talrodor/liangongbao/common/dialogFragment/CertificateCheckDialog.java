/*
 * Displays a certificate image that Glide loads from the "contentUrl" argument, in a dialog that
 * closes on an outside tap or the back key. The right button runs the CertificateCheckOnClick
 * callback and then closes. The left button only closes.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;

/**
 * 证书图片查看弹框
 */

public class CertificateCheckDialog extends DialogFragment {
    private ImageView mCertificateIv;
    private String contentUrl;
    /**
     * Held only in this field and not in the arguments, so a fragment rebuilt by the system has it
     * null, and the right button then just dismisses.
     */
    private CertificateCheckOnClick onClick;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        return inflater.inflate(R.layout.dialog_certificate_check, container, false);
    }

    public interface CertificateCheckOnClick {
        void onClickForRight();
    }

    public void setOnClick(CertificateCheckOnClick onClick){

        this.onClick = onClick;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCertificateIv = (ImageView) view.findViewById(R.id.certificate_iv);
        if (getArguments() != null) {
            // Read here rather than in onCreateView because loading needs mCertificateIv, which is
            // found just above.
            contentUrl = getArguments().getString("contentUrl");

        }
        this.setCancelable(true);
        // A null or empty URL skips loading and leaves whatever the layout shows in the ImageView.
        if (!TextUtils.isEmpty(contentUrl)) {
            Glide.with(getActivity()).load(contentUrl).into(mCertificateIv);
        }

        view.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, then the dialog closes either way.
                if (onClick != null) {
                    onClick.onClickForRight();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Packs the URL into the arguments so it survives recreation and is read in onViewCreated.
     */
    public static CertificateCheckDialog newInstance(String contentUrl) {

        Bundle args = new Bundle();
        args.putString("contentUrl", contentUrl);
        CertificateCheckDialog fragment = new CertificateCheckDialog();
        fragment.setArguments(args);
        return fragment;
    }

}
