/*
 * Shows the letter of commitment and, once it is signed, the signature image and date. Each
 * onResume asks the presenter for a letter: the member's own or the current class's, chosen by
 * "from". onGetDigitalSignatrue draws the letter and records whether it is signed. Only an
 * unsigned letter lets tv_sign open the signature pad, which receives the same "from".
 */
package com.talrodor.liangongbao.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.signature.DigitalSignaturePo;
import com.talrodor.liangongbao.common.signature.GridPaintActi;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.contacts.MineSignatureContact;
import com.talrodor.liangongbao.mine.presenters.MineSignaturePresenter;

/**
 * 承诺书: the letter of commitment with the member's signature and its date. "mine" shows the
 * member's own letter, any other "from" the letter of the current class; unsigned, tv_sign opens
 * the signature pad.
 */
public class MineSignatureActivity extends BaseActivityNew<MineSignatureContact.presenter> implements MineSignatureContact.view {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    private String from;
    /**
     * Set by onGetDigitalSignatrue. It stays false until the first answer, so a tap before then
     * opens the pad.
     */
    private boolean signed;

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, MineSignatureActivity.class);
        intent.putExtra("from", from);
        // Started from a non-activity context, the activity needs a new task or Android refuses to
        // start it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.mine_signature_activity;
    }

    @Override
    public MineSignatureContact.presenter initPresenter() {
        return new MineSignaturePresenter(this);
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "承诺书";
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        from = getIntent().getStringExtra("from");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a signature made on the pad shows at once.
        if ("mine".equals(from)) {
            getPresenter().getDigitalSignatrue();
        } else {
            // The class letter is looked up by the stored class-student id.
            getPresenter().getClassDigitalSignatrue(LocalModle.getClassStuID());
        }
    }

    @Override
    public void onGetDigitalSignatrue(DigitalSignaturePo info) {
        // A null answer leaves the screen as it was.
        if (info == null) return;
        tvContent.setText(info.letterContent);
        // A letter counts as signed exactly when it carries a non-empty file name, which is then
        // loaded as the signature image.
        signed = !Utils.isEmptyStr(info.fileName);
        if (signed) {
            Glide.with(this).load(info.fileName).into(ivSign);
            tvDate.setText(info.date);
            tvSign.setText("本人签名：");
        } else {
            // Clears the date so an earlier one does not stay next to an unsigned letter.
            tvDate.setText("");
            tvSign.setText("未签署，点击签名");
        }
    }

    @OnClick(R.id.tv_sign)
    public void onViewClicked(View view) {
        if (!signed) {
            GridPaintActi.start3(this, from, false);
        }
    }
}
