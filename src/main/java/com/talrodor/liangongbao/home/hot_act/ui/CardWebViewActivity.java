package com.talrodor.liangongbao.home.hot_act.ui;

/**
 * The student's electronic archive H5 page ("url", "clearCache" extras). The signature screen
 * closes it by class once signing is done.
 */
public class CardWebViewActivity extends SafetyMonthWebViewActivity {
}
