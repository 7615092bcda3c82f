/*
 * Shows a fixed toolbar title after an exchange and offers two exits. The back button sets
 * RESULT_OK before finishing, which makes ExchangeAwardActivity close as well, while the toolbar
 * back finishes without a result.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;

public class ExchangeResultActivity extends BaseActivityMvc {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exchange_result;
    }

    @Override
    protected void initViewAndData() {
        mToolbarTitle.setText("兑换话费");
    }

    @OnClick({R.id.back, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
