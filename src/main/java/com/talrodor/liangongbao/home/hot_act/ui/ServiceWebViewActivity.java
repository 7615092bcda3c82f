package com.talrodor.liangongbao.home.hot_act.ui;

import com.talrodor.liangongbao.R;

/**
 * The customer-service H5 page ("url", "clearCache" extras), shown like the activity pages.
 */
public class ServiceWebViewActivity extends SafetyMonthWebViewActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_webview;
    }
}
