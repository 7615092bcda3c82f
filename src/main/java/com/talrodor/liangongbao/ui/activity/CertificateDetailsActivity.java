/*
 * Shows the details of one certificate. The presenter fetches them for the class-student id held
 * in LocalModle. onGetCerDetail fills four labelled text views and loads the certificate image
 * with Glide. It also keeps the image path for later. Tapping the image opens SavePictureDialog,
 * and that dialog's save action downloads the same path through ImgUtils. onGetProof, the
 * contract's other callback, does nothing on this screen.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.study.contacts.HumanCertiforContract;
import com.talrodor.liangongbao.dialogFragment.SavePictureDialog;
import com.talrodor.liangongbao.common.entity.CerDetailEntity;
import com.talrodor.liangongbao.common.entity.ProofEntity;
import com.talrodor.liangongbao.study.presenters.HumanCertiforPresenter;
import com.talrodor.liangongbao.common.utils.ImgUtils;

public class CertificateDetailsActivity extends BaseActivity<HumanCertiforContract.p> implements HumanCertiforContract.v {

    @BindView(R.id.tv_cer_name)
    TextView tv_cer_name;
    @BindView(R.id.tv_cer_num)
    TextView tv_cer_num;
    @BindView(R.id.tv_cer_time)
    TextView tv_cer_time;
    @BindView(R.id.tv_cer_company)
    TextView tv_cer_company;
    @BindView(R.id.tv_cer_picture)
    TextView tv_cer_picture;
    @BindView(R.id.im_picture)
    ImageView im_picture;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Set only by onGetCerDetail, so it holds the path from the latest detail response and is null
     * before any arrives.
     */
    String proofPath;

    @Override
    public HumanCertiforContract.p initPresenter() {
        return new HumanCertiforPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_certificate_details;
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("证书详情");
        // The request goes out as soon as the views are set up; results come back through
        // onGetCerDetail.
        getPresenter().getCerDetail(LocalModle.getClassStuID());
    }

    @OnClick({R.id.toolbar_back, R.id.im_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.im_picture:
                // The dialog and its save callback both use the path stored when the details were
                // loaded.
                SavePictureDialog dialog = SavePictureDialog.newInstance(proofPath);
                dialog.onClickSaveImg(()->{
                    ImgUtils.downImageView(proofPath, CertificateDetailsActivity.this);
                });

                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                // commitAllowingStateLoss lets the dialog be shown even after the activity has
                // saved its instance state, at the risk of the dialog not being restored.
                transaction.commitAllowingStateLoss();
                break;


        }
    }

    @Override
    public void onGetProof(ProofEntity entity) {

    }

    @Override
    public void onGetCerDetail(CerDetailEntity entity) {
        tv_cer_num.setText("证书编号： " + entity.certiNo);
        tv_cer_name.setText("证书名称： " + entity.proofName);
        tv_cer_time.setText("生成日期： " + entity.generateTime);
        tv_cer_company.setText("发证单位： " + entity.issUnit);
        // pic_default shows while loading and again if the load fails, with a cross-fade when the
        // real image arrives.
        Glide.with(this)
                .load(entity.proofPath)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                .into(im_picture);
        proofPath = entity.proofPath;
    }
}
