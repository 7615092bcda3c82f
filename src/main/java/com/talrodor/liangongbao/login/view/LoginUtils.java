/*
 * Turns the login agreement string resource into text with three tappable, recolored phrases, each
 * of which opens an in-app web page with a title. The constructor stores the Activity that is used
 * both to read resources and to start those pages. initTongyi finds each bracketed phrase in the
 * string and lays a ClickableSpan and a ForegroundColorSpan over exactly that range.
 */
package com.talrodor.liangongbao.login.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.home.ui.CommonWebViewActivity;

public class LoginUtils {
    private Activity activity;
    public LoginUtils(Activity activity){
        this.activity = activity;
    }

    /**
     * Opens WebviewActivity with the user agreement page, passing the page through the "url" extra
     * and the screen heading through "title".
     */
    ClickableSpan yonghu = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent=new Intent(activity, WebviewActivity.class);
            intent.putExtra("url","https://cdn.app-docs.example/eula/agreement.html");
            intent.putExtra("title", "用户协议");
            activity.startActivity(intent);
        }
    };

    ClickableSpan login = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent=new Intent(activity, WebviewActivity.class);
            intent.putExtra("url", "https://cdn.app-docs.example/eula/login_policy.html");
            intent.putExtra("title", "登录政策");
            activity.startActivity(intent);
        }
    };
    /**
     * Unlike the other two spans, this one opens CommonWebViewActivity, with the same two extras.
     */
    ClickableSpan yinsi = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent=new Intent(activity, CommonWebViewActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "https://cdn.app-docs.example/eula/privacy.html");
            activity.startActivity(intent);
        }
    };

    public void initTongyi(TextView tvTontyi, CheckBox checkBox){
        // Each range starts at indexOf(phrase) and ends at start plus the phrase length. For
        // example, the 11-character user agreement phrase found at index 5 covers 5 to 16. Only
        // the first occurrence is linked. If a phrase is missing, indexOf gives -1 and setSpan
        // throws, so the resource text must contain all three phrases.
        SpannableString spanableInfo = new SpannableString(activity.getString(R.string.login_content2));
        spanableInfo.setSpan(yonghu,activity.getString(R.string.login_content2).indexOf("《链工宝用户服务协议》"),
                activity.getString(R.string.login_content2).indexOf("《链工宝用户服务协议》") + "《链工宝用户服务协议》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);;
        spanableInfo.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.coloryinsi)),activity.getString(R.string.login_content2).indexOf("《链工宝用户服务协议》"),
                activity.getString(R.string.login_content2).indexOf("《链工宝用户服务协议》") + "《链工宝用户服务协议》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(yinsi,activity.getString(R.string.login_content2).indexOf("《链工宝隐私政策》"),
                activity.getString(R.string.login_content2).indexOf("《链工宝隐私政策》")+"《链工宝隐私政策》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.coloryinsi)),activity.getString(R.string.login_content2).indexOf("《链工宝隐私政策》"),
                activity.getString(R.string.login_content2).indexOf("《链工宝隐私政策》")+"《链工宝隐私政策》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(login,activity.getString(R.string.login_content2).indexOf("《登录政策》"),
                activity.getString(R.string.login_content2).indexOf("《登录政策》")+"《登录政策》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.coloryinsi)),activity.getString(R.string.login_content2).indexOf("《登录政策》"),
                activity.getString(R.string.login_content2).indexOf("《登录政策》")+"《登录政策》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTontyi.setText(spanableInfo);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // phrases would be colored but do nothing.
        tvTontyi.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
