/*
 * Shows one order's details, read from a JSON object in the "data" extra that start puts in the
 * intent. The extra is parsed once in initViewAndData into myOrdersEntity. Its fields fill the
 * text views and the goods image, and no presenter is used. Tapping the order-number row copies
 * outTradeNo to the clipboard.
 */
package com.talrodor.liangongbao.mine.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GlideRoundTransform;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.mine.contacts.MyOrdersContact;
import com.talrodor.liangongbao.mine.entity.MyOrdersEntity;
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils;

/**
 * 我的-我的订单-订单详情
 */
public class MyOrderDetailActivity extends BaseActivityNew{
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl1_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl2_img)
    ImageView iv;
    @BindView(R.id.rl2_title)
    TextView tvTitle;
    @BindView(R.id.rl2_count)
    TextView tvCount;
    @BindView(R.id.rl2_price_per)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_price)
    TextView tvPrePrice;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.rl2_creattime)
    TextView tvOrderTime;
    @BindView(R.id.rl2_paytime)
    TextView tvPayTime;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;

    /**
     * Set only by initViewAndData; the copy click reads its outTradeNo afterwards.
     */
    private MyOrdersEntity myOrdersEntity;
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        intent.putExtra("data", data);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.my_order_detail_activity;
    }

    @Override
    public MyOrdersContact.presenter initPresenter() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        String data=getIntent().getStringExtra("data");
        // A missing or blank extra closes the screen before any field is read.
        if(Utils.isEmptyStr(data)){
            finish();
            return;
        }
        myOrdersEntity=GsonUtil.parseJsonStringToType(data, MyOrdersEntity.class);
        tvStatus.setText(myOrdersEntity.tradeState);
        // Name and mobile share one view, separated by four spaces.
        tvName.setText(myOrdersEntity.name+"    "+myOrdersEntity.mobile);
        tvTitle.setText(myOrdersEntity.goodsName);
        tvCount.setText("x"+myOrdersEntity.orderQty);
        // The unit price, the price and the amount paid all show the same totalFee value.
        tvGoodsPrice.setText(String.valueOf(myOrdersEntity.totalFee));
        tvPrePrice.setText(String.valueOf(myOrdersEntity.totalFee));
        tvRealPay.setText(String.valueOf(myOrdersEntity.totalFee));
        tvNum.setText(myOrdersEntity.outTradeNo);
        tvOrderTime.setText(myOrdersEntity.timeStart);
        tvPayTime.setText(myOrdersEntity.timeEnd);
        tvKefu.setText(myOrdersEntity.orderStatus);
        // pic_default is shown while loading and on failure; the image is center-cropped, then
        // given rounded corners of 4.
        Glide.with(this).load(myOrdersEntity.defaultImg).apply(
                new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default)
        ).transform(new CenterCrop(), new GlideRoundTransform(4)).into(iv);

    }

    /**
     * Bound to the order-number view, so tapping the number copies it.
     */
    @OnClick(R.id.rl1_num)
    public void onViewClicked() {
        copy(myOrdersEntity.outTradeNo);
    }
    /**
     * Returns true after putting the text on the clipboard as plain text and showing a toast; if
     * anything throws, it returns false and shows nothing.
     */
    private boolean copy(String copyStr) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", copyStr));
            ToastUtils.showLong("复制成功");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
