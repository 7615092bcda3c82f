/*
 * Receives WeChat payment results. onCreate builds an SDK object and routes the launch intent to
 * onResp, which shows a toast by errCode, opens a follow-up screen on success, and then closes the
 * activity.
 */
package com.talrodor.liangongbao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.Constants;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.questions.ui.MockExamPurchaseInfoActivity;
import com.talrodor.liangongbao.questions.ui.MockInfoActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Built once in onCreate and reused by onNewIntent for later callbacks.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("wx", "微信回调：" + GsonUtil.parseTypeToString(resp));
        // The follow-up screen depends on the static Constants.RechargeType read at this moment: 1
        // opens MockExamPurchaseInfoActivity, 2 opens MockInfoActivity, and any other value opens
        // nothing.
        if (resp.errCode == 0) {
            ToastUtils.show("支付成功");
            if (Constants.RechargeType == 1) {
                startActivity(new Intent(this, MockExamPurchaseInfoActivity.class));
            } else if (Constants.RechargeType == 2) {
                startActivity(new Intent(this, MockInfoActivity.class));
            }
        } else if (resp.errCode == -1) {
            ToastUtils.show("支付失败");
        } else if (resp.errCode == -2) {
            ToastUtils.show("支付取消");

        }
        // Runs for every errCode, including ones not listed above, which show no toast.
        finish();
    }

}
