package com.talrodor.liangongbao.common.webview;

/**
 * Web page opened from home banners and scanned codes; same extras and behaviour as
 * WebviewActivity.
 */
public class WebviewActCommon extends WebviewActivity {
}
