/*
 * Shows a non-cancelable app-update prompt built from the five strings given to newInstance:
 * release notes, version, download link, a status and an update flag. onViewCreated fills in the
 * texts and decides whether the skip button shows. The confirm button opens the link in an
 * external viewer, and the skip button stores the offered version through LocalModle before
 * closing.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;

public class AppUpdateDialog extends DialogFragment {

    private TextView mConfirm;
    private TextView mNoUpdata;
    private TextView update_version;
    private TextView update_content;
    private String contentString;
    private String contentVersion;
    private String contentUrl;
    /**
     * equals is called on it directly, so the status argument has to be present; "1" keeps the
     * dialog open on confirm and lets updateFlag control the skip button.
     */
    private String status;
    private String updateFlag;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_left_centet_layout, container, false);
        mConfirm = inflate.findViewById(R.id.confirm);
        mNoUpdata = inflate.findViewById(R.id.no_update);
        update_version = inflate.findViewById(R.id.update_version);
        update_content = inflate.findViewById(R.id.update_content);
        return inflate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
            contentVersion = getArguments().getString("contentVersion");
            contentUrl = getArguments().getString("contentUrl");
            status = getArguments().getString("status");
            updateFlag = getArguments().getString("updateFlag");
        }
        // With cancelation off, back press and outside taps do nothing, so only the buttons' own
        // dismiss calls close the dialog.
        setCancelable(false);
        update_content.setMovementMethod(new ScrollingMovementMethod());
        if (!TextUtils.isEmpty(contentString)) {
            // The notes use "~!!~" as a line separator, so "a~!!~b" is shown as two lines; empty
            // or null text skips the replace.
            contentString = contentString.replaceAll("~!!~", "\n");

        }
        update_content.setText(contentString);
        update_version.setText("发现新版本 V" + contentVersion);
        if (status.equals("1")) {
            // Only reached when status is "1": the skip button shows for updateFlag "0" and is
            // hidden for any other flag; other statuses keep the layout's own visibility.
            if (updateFlag.equals("0")) {
                mNoUpdata.setVisibility(View.VISIBLE);
            } else {
                mNoUpdata.setVisibility(View.GONE);
            }

        }

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(contentUrl)) {
                    try {
                        // With status "1" the dialog stays open after the link is launched, so the
                        // prompt is still there when the user comes back; any other status closes
                        // it first.
                        if (!status.equals("1")) {
                            dismissAllowingStateLoss();
                        }
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_uri = Uri.parse(contentUrl);
                        intent.setData(content_uri);
                        // NEW_TASK starts the viewer in its own task; if the URI cannot be opened,
                        // the exception lands in the catch and a toast is shown.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.show("打开浏览器失败!");
                    }
                } else {
                    ToastUtils.show("更新链接错误!");
                }
            }
        });
        mNoUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the offered version, then closes the prompt.
                LocalModle.setAppversion(contentVersion);
                dismissAllowingStateLoss();
            }
        });

    }

    public static AppUpdateDialog newInstance(String contentString, String contentVersion, String contentUrl, String status, String updateFlag) {
        AppUpdateDialog dialogFragment = new AppUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("contentString", contentString);
        bundle.putString("contentVersion", contentVersion);
        bundle.putString("contentUrl", contentUrl);
        bundle.putString("status", status);
        bundle.putString("updateFlag", updateFlag);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

}
