/*
 * Shows the member's QR code image and lets the user share it. Setup loads the image with Glide
 * from a fixed endpoint, passing LocalModle.getMemberId() as a query parameter. The share button
 * sends that same address to MobShareUtiles.shareImg2WX, so the image that is shared matches the
 * one shown.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;
import com.talrodor.liangongbao.common.utils.MobShareUtiles;

public class MyQrcodeActivity extends BaseActivityMvc {

    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.qr)
    ImageView mQr;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        // The member id is read at load time. If the stored id changes later, only a share sent
        // afterwards sees the new value.
        Glide.with(this).load("https://app.example/enterprise/deptQrCode.do?memberId=" + LocalModle.getMemberId()).into(mQr);
    }


    /**
     * One handler serves both ids and switches on the clicked view's id, so any new clickable id
     * needs its own case here.
     */
    @OnClick({R.id.rl_back, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.share:
                MobShareUtiles.shareImg2WX("https://app.example/enterprise/deptQrCode.do?memberId=" + LocalModle.getMemberId());
                break;
            default:
                break;
        }
    }
}
