/*
 * Shows a one-item order confirmation for a recharge product and starts a WeChat payment for it.
 * initViewAndData reads the product name, price and order data from the launching Intent, fills
 * the price views and registers the WeChat API object. The pay button asks the presenter to
 * continue the existing order, and the presenter's onGetOrderInfo callback turns the returned
 * order fields into a WeChat PayReq. The API object created in initViewAndData must exist before
 * that callback runs. The static Constants.RechargeType is written here as state shared with other
 * code.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.Constants;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.RechangeOrderEntity;
import com.talrodor.liangongbao.common.entity.RechangeTypeEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.questions.contacts.RechangeOrderContact;
import com.talrodor.liangongbao.questions.presenters.RechangePresneter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class RechangeActivity extends BaseActivityNew<RechangeOrderContact.presenter> implements RechangeOrderContact.view {

    @BindView(R.id.rechange_describe)
    TextView mRechangeDescribe;
    @BindView(R.id.rechange_count)
    TextView mRechangeCount;
    @BindView(R.id.rechange_old_price)
    TextView mRechangeOldPrice;
    @BindView(R.id.rechange_now_price)
    TextView mRechangeNowPrice;
    @BindView(R.id.res_weixin)
    CheckBox mResWeixin;
    @BindView(R.id.rechange_final_price)
    TextView mRechangeFinalPrice;
    @BindView(R.id.tv_change_card)
    TextView mChangeCard;
    @BindView(R.id.tv_coupon)
    TextView mCoupon;
    private String mRechange_type;
    /**
     * Price is kept as the raw string extra and is shown unchanged after the currency sign in
     * three views.
     */
    private String mRechange_price;
    private List<RechangeTypeEntity> mList = new ArrayList<>();
    private RechangeTypeEntity mTypeEntity;

    private String goodsId;
    private String qualTypeCode;//准入类型编码
    private String jobClassCode;//工种编码
    private String operItemCode;//项目编码
    private String examType;//考试类型
    private String areaCode;//区域编码
    private String isFrom;
    /**
     * Id of the order to continue; it is passed unchanged to continueBuy when the pay button is
     * pressed.
     */
    private String mOrderId;

    @Override
    public RechangeOrderContact.presenter initPresenter() {
        return new RechangePresneter(RechangeActivity.this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_rechange;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mRechange_type = getIntent().getStringExtra("rechange_type");
        mRechange_price = getIntent().getStringExtra("rechange_price");
        goodsId = getIntent().getStringExtra("goodsId");

        String entity = getIntent().getStringExtra("rechange_entity");
        mTypeEntity = GsonUtil.parseJsonStringToType(entity, RechangeTypeEntity.class);
        qualTypeCode = mIntent.getStringExtra("qualTypeCode");
        jobClassCode = mIntent.getStringExtra("jobClassCode");
        operItemCode = mIntent.getStringExtra("operItemCode");
        examType = mIntent.getStringExtra("examType");
        areaCode = mIntent.getStringExtra("areaCode");
        isFrom = mIntent.getStringExtra("from");
        mOrderId = mIntent.getStringExtra("orderId");
        // Any other 'from' value, including a missing extra, sets the shared flag to 2.
        if ("fast_recharge".equals(isFrom)) {
            Constants.RechargeType = 1;
        } else {
            Constants.RechargeType = 2;
        }
        mList.add(mTypeEntity);
        mRechangeDescribe.setText(mRechange_type);
        mRechangeOldPrice.setText("￥ " + mRechange_price);
        // Quantity is fixed at one, so the original, current and final price views all show the
        // same value.
        mRechangeCount.setText("x1");
        mRechangeNowPrice.setText("￥ " + mRechange_price);
        mRechangeFinalPrice.setText("￥ " + mRechange_price);

        // This object must be created and registered here, before onGetOrderInfo calls sendReq on
        // it.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public String setTitle() {
        return "确认订单";
    }

    @Override
    public View replaceView() {
        return null;
    }


    @OnClick({R.id.rechange_weixin, R.id.to_rechange, R.id.coupon, R.id.change_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rechange_weixin:
                // Tapping the row toggles the checkbox; its checked state is the only payment
                // choice the pay button looks at.
                mResWeixin.setChecked(!mResWeixin.isChecked());
                break;
            case R.id.to_rechange:
                // Without a checked payment method the presenter is never called.
                if (!mResWeixin.isChecked()) {
                    ToastUtils.show("请选择一种支付方式");
                    return;
                }
                // The existing order is continued rather than a new one created; the presenter
                // reports the payment parameters back through onGetOrderInfo.
                getPresenter().continueBuy("0",mOrderId);


                break;
        }
    }

    @Override
    public void onGetOrderInfo(RechangeOrderEntity entity) {
        // The signing fields are copied unchanged from the server entity because the sign value is
        // computed over them; sendReq then hands the request to the WeChat app.
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = entity.partnerId;
        request.prepayId = entity.prepayId;
        request.packageValue = entity.packageValue;
        request.nonceStr = entity.nonceStr;
        request.timeStamp = entity.timeStamp;
        request.sign = entity.sign;
        msgApi.sendReq(request);
    }

    /**
     * Assigned in initViewAndData and used by onGetOrderInfo.
     */
    private IWXAPI msgApi;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
