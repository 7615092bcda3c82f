/*
 * Shows the app name and version, and opens four policy pages as titled web pages: the service
 * agreement, the privacy policy, the personal-information list and the SDK sharing list. It also
 * opens FeedbackActivity for complaints. The screen has no presenter. Every row click goes through
 * onViewClicked, which hands the policy rows to openPage.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.home.ui.CommonWebViewActivity;
import com.talrodor.liangongbao.mine.ui.FeedbackActivity;

/**
 * @description 关于我们: app name and version, the policy pages and the complaint entry.
 */
public class AboutUsActivity extends BaseActivityNew {
    @BindView(R.id.app_name)
    TextView mAppName;
    @BindView(R.id.app_version)
    TextView mAppVersion;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public BasePresenter initPresenter() {
        // There is no presenter because the screen only reads local values and starts other
        // activities.
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "关于我们";
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mAppName.setText(R.string.app_name);
        // The version name gets a "v" prefix, so a version name of 1.2.0 shows as v1.2.0.
        mAppVersion.setText("v" + AppUtils.getVersionName(this));
    }

    /**
     * A row id handled in the switch but not listed here, and not wired in
     * AboutUsActivity_ViewBinding, never fires.
     */
    @OnClick({R.id.rLFuWu, R.id.rLSave, R.id.geren, R.id.sanfang, R.id.rLtousu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rLFuWu:
                openPage("用户服务协议", "https://cdn.app.example/eula/agreement.html");
                break;
            case R.id.rLSave:
                openPage("隐私政策", "https://cdn.app.example/eula/privacy.html");
                break;
            case R.id.geren:
                openPage("个人信息清单", "https://cdn.app.example/eula/personal_info_collection.html");
                break;
            case R.id.sanfang:
                openPage("SDK共享清单", "https://cdn.app.example/eula/thirdparty.html");
                break;
            case R.id.rLtousu:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
        }
    }

    /**
     * Passes the page title and address as the "title" and "url" extras of CommonWebViewActivity;
     * the four policy rows differ only in these two values.
     */
    private void openPage(String title, String url) {
        startActivity(new Intent(this, CommonWebViewActivity.class).putExtra("title", title).putExtra("url", url));
    }
}
