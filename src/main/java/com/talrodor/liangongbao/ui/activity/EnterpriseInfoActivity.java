/*
 * Shows the member's enterprise details read-only. Every onResume asks the presenter for the dept
 * info again, so changes made in EdtEnterpriseInfoActivity appear on return. onFindStuInfo fills
 * the text fields and loads the business licence image. A click either finishes the screen or
 * opens the editor.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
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
import com.talrodor.liangongbao.contacts.EnterpriseInfoContract;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;
import com.talrodor.liangongbao.presenters.EnterpriseInfoPresenter;
import com.talrodor.liangongbao.utils.StringNullableUtils;

public class EnterpriseInfoActivity extends BaseActivity<EnterpriseInfoContract.p> implements EnterpriseInfoContract.v {
    @BindView(R.id.xinyongdaima)
    TextView mXinyongdaima;
    @BindView(R.id.farendaibiao)
    TextView mFarendaibiao;
    @BindView(R.id.lianxiren)
    TextView mLianxiren;
    @BindView(R.id.lianxidianhua)
    TextView mLianxidianhua;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.indus)
    TextView mIndus;
    @BindView(R.id.yingyezhizhao)
    ImageView mYingyezhizhao;

    @Override
    public void onFindStuInfo(SettledDeptInfoEntity entity) {
        mXinyongdaima.setText(entity.socialCode);
        mFarendaibiao.setText(entity.legalPerson);
        mLianxiren.setText(entity.linkman);
        mLianxidianhua.setText(entity.phone);
        // The address joins province, city and county with no separator, and each part first goes
        // through StringNullableUtils.getNullableString.
        mAddress.setText(StringNullableUtils.getNullableString(entity.prvinceName) + StringNullableUtils.getNullableString(entity.cityName) + StringNullableUtils.getNullableString(entity.countyName));
        mIndus.setText(entity.industry);
        // The licence image cross-fades in and shows pic_default while loading and when loading
        // fails.
        Glide.with(EnterpriseInfoActivity.this)
                .load(entity.businessLicense)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                .into(mYingyezhizhao);
    }

    @Override
    public EnterpriseInfoContract.p initPresenter() {
        return new EnterpriseInfoPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enterprise_info;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
    }

    /**
     * The fetch is in onResume rather than initViewAndData so the data is reloaded each time the
     * screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The request is keyed by the member id stored in LocalModle.
        getPresenter().findStuInfo(LocalModle.getMemberId());
    }


    @OnClick({R.id.to_edt, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.to_edt:
                // The editor is started without a result code; the refresh relies on onResume
                // running when it closes.
                startActivity(new Intent(this, EdtEnterpriseInfoActivity.class));
                break;
        }
    }
}
