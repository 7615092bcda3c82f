/*
 * Shows which of a learner's three documents exist (a study proof, a certificate and an exam
 * certificate) and lets the user open each one. initViewAndData shows a loading state and asks the
 * presenter for the current class student's proof. onGetProof fills and reveals one row per
 * available document, keeps its URL and then picks the empty or success state. Tapping a row's
 * look button opens NewFulStufCertiDetailActivity with the stored URL. onActivityResult reloads
 * the proof after request 1111 succeeds, and the one PrivacyWebViewDialog in webviewDialog is
 * dismissed by both showWebviewDialog and onDestroy.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.entity.CerDetailEntity;
import com.talrodor.liangongbao.common.entity.ProofEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.HumanCertiforContract;
import com.talrodor.liangongbao.study.presenters.HumanCertiforPresenter;

public class HumanCertiForActivity extends BaseActivityNew<HumanCertiforContract.p> implements HumanCertiforContract.v {


    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_zhengming_date)
    TextView tvZhengmingDate;
    @BindView(R.id.tv_zhengshu_date)
    TextView tvZhengshuDate;
    @BindView(R.id.tv_zhengshu_no)
    TextView tvZhengshuNo;
    private String certificateUrl;//示学生证明URL
    private String generateUrl;//示证书URL
    private String examCertUrl;//考试证书URL
    /**
     * Holds at most one dialog; showWebviewDialog replaces it and onDestroy dismisses it.
     */
    PrivacyWebViewDialog webviewDialog;
    @BindView(R.id.tv_kszs_no)
    TextView tv_kszs_no;
    @BindView(R.id.tv_kszs_date)
    TextView tv_kszs_date;


    @Override
    public View replaceView() {
        return container;
    }

    @Override
    public HumanCertiforContract.p initPresenter() {
        return new HumanCertiforPresenter(this);
    }


    @Override
    public String setTitle() {
        return "学习证明";
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        // The loading state stays until onGetProof switches to the empty or success state.
        showWaitLoading();
        getPresenter().getProof(LocalModle.getClassStuID());
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_humancertifor;
    }

    @Override
    public void onGetCerDetail(CerDetailEntity cerDetailEntity) {

    }


    @OnClick({R.id.tv_zhengming_look, R.id.tv_zhengshu_look, R.id.tv_kszs_look})
    public void onViewClicked(View view) {
        // Each button passes the URL saved by onGetProof; a URL stays null when its row was never
        // filled.
        switch (view.getId()) {
            case R.id.tv_zhengming_look:
                startActivity(new Intent(this, NewFulStufCertiDetailActivity.class)
                        .putExtra("url", certificateUrl).putExtra("from", "HumanCertiForActivity"));
                break;
            case R.id.tv_zhengshu_look:
                startActivity(new Intent(this, NewFulStufCertiDetailActivity.class)
                        .putExtra("url", generateUrl).putExtra("from", "HumanCertiForActivity"));
                break;
            case R.id.tv_kszs_look:
                startActivity(new Intent(this, NewFulStufCertiDetailActivity.class)
                        .putExtra("url", examCertUrl).putExtra("from", "HumanCertiForActivity"));
        }
    }

    @Override
    public void onGetProof(ProofEntity proofEntity) {
        // The three rows are handled independently, so any mix of them can be shown.
        if (proofEntity.getCertificateStatus() == 1) {
            certificateUrl = proofEntity.getCertificateUrl();
            // Each date TextView's parent must be a RelativeLayout in the layout, because it is
            // cast to reveal the whole row.
            tvZhengmingDate.setText("生成日期：" + proofEntity.getCertificateTime());
            ((RelativeLayout) tvZhengmingDate.getParent()).setVisibility(View.VISIBLE);
        }
        // Status 1 marks a generated certificate; its URL and number are read from the entity's
        // public fields.
        if (proofEntity.getGenerateStatusNew() == 1) {
            generateUrl = proofEntity.generateUrlNew;
            tvZhengshuDate.setText("生成日期：" + proofEntity.getGenerateTimeNew());
            tvZhengshuNo.setText("证书号：" + proofEntity.certNoNew);
            ((RelativeLayout) tvZhengshuDate.getParent()).setVisibility(View.VISIBLE);
        }
        // The exam certificate has no status flag here; it counts as present when its URL passes
        // stringAvalable.
        if (StringUtilMy.stringAvalable(proofEntity.getExamCertUrl())) {
            examCertUrl = proofEntity.getExamCertUrl();
            tv_kszs_date.setText("生成日期：" + proofEntity.getExamCertGenerateTime());
            tv_kszs_no.setText("证书号：" + proofEntity.getExamCertNo());
            ((RelativeLayout) tv_kszs_date.getParent()).setVisibility(View.VISIBLE);
        }
        // Negates all three checks above, so the empty state appears only when no row was
        // revealed.
        if (proofEntity.getCertificateStatus() != 1 && proofEntity.getGenerateStatusNew() != 1
                && !StringUtilMy.stringAvalable(proofEntity.getExamCertUrl()))

        {
            showEmpty();
        } else
            showLoadSuccess();
    }

    public void showWebviewDialog(String myUrl, String title, DialogClickListenerOKandCancel listener) {
        // The earlier dialog is dismissed with state loss allowed, so replacing it does not throw
        // after the activity has saved its state.
        if (webviewDialog != null) {
            webviewDialog.dismissAllowingStateLoss();
        }
        webviewDialog = PrivacyWebViewDialog.newInstance(myUrl, title);
        // The wrapper forwards both buttons to the caller's listener; only the left button also
        // dismisses the dialog here.
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                NetworkUtil.isNetworkAvailable();
                listener.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                listener.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        // showNow commits the fragment synchronously, so the dialog is attached by the time this
        // method returns.
        webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1111 refreshes the proof; other results go to the
        // base class and nothing more.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            getPresenter().getProof(LocalModle.getClassStuID());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is removed while its host is still
        // alive.
        if (webviewDialog != null) webviewDialog.dismissAllowingStateLoss();
        super.onDestroy();
    }
}
