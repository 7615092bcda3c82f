/*
 * Shows a consent dialog that cannot be cancelled by the back key or an outside tap, and whose
 * agreement text carries coloured, clickable ranges that open WebviewActivity pages. A newInstance
 * factory packs the strings into the arguments Bundle. onViewCreated reads them back, picks a span
 * layout from the status value and puts the result into tv_xieyi. The two buttons save the consent
 * flag and the current time through LocalModle, then forward to an optional
 * CertificateCheckOnClick. Only the agree button dismisses the dialog itself. Views are bound in
 * onCreateView, which the framework runs before onViewCreated uses them.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;

/**
 * 政策协议说明对话框
 */
public class PrivacyPolicyDialogLogin extends DialogFragment {
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_welcome;
    /**
     * Text placed before the fixed wording. It becomes the offset base for the spans in the
     * fallback branch, and is cleared when welcomeTitle is supplied.
     */
    private String contentString;
    private String contentVersion;
    private String contentUrl;
    private String status;
    private String updateFlag;
    /**
     * Listener for the two buttons. It may stay null, and every use is null-checked.
     */
    private CertificateCheckOnClick onClick;
    TextView tv_xieyi;
    private String title;
    private String welcomeTitle;
    /**
     * Starts empty, so contentString + defalutContent is just contentString unless welcomeTitle or
     * the fallback branch fills it.
     */
    String defalutContent = "";
    boolean isLogin;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only binds views here. All text and listeners are set in onViewCreated, after this view
        // has been returned.
        View view = inflater.inflate(R.layout.dialog_policy_centet_layout_login, container, false);
        tv_cancel = (TextView) view.findViewById(R.id.tv_notongyi);// 不同意
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        // The body text is shown through tv_xieyi instead, so this view stays hidden.
        tv_content.setVisibility(View.GONE);
        tv_ok = (TextView) view.findViewById(R.id.tv_tongyi); // 同意
        tv_xieyi = (TextView) view.findViewById(R.id.tv_xieyia); // 协议
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_welcome = (TextView) view.findViewById(R.id.tv_welcome_title); //欢迎信息

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the no-title style and theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keys missing from the Bundle fall back to "" for title and welcomeTitle, to null for the
        // other strings, and to false for isLogin. The five-argument factory never sets title or
        // welcomeTitle.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            welcomeTitle = getArguments().getString("welcomeTitle", "");
            contentString = getArguments().getString("contentString");
            contentVersion = getArguments().getString("contentVersion");
            contentUrl = getArguments().getString("contentUrl");
            status = getArguments().getString("status");
            updateFlag = getArguments().getString("updateFlag");
            isLogin = getArguments().getBoolean("isLogin", false);
        }
        if(!TextUtils.isEmpty(title)){
            this.tv_title.setText(title);
        }
        // With a welcome title the text becomes welcomeTitle followed by contentString. Clearing
        // contentString keeps it from appearing twice when both are joined on the next lines.
        if(!TextUtils.isEmpty(welcomeTitle)){
            defalutContent = welcomeTitle+contentString;
            contentString = "";
        }
        // Blocks back-key and outside-tap dismissal, so the dialog closes only through the
        // buttons.
        this.setCancelable(false);
        // This is the text every named branch decorates. The fallback branch builds its own.
        SpannableString string = new SpannableString(contentString + defalutContent);

        // Only "welcome" and "login" are compared in lower case. The other status values must
        // match case exactly after trimming.
        if(status.trim().toLowerCase().equals("welcome")){
            tv_welcome.setVisibility(View.GONE);
        }
        if (status.trim().toLowerCase().equals("welcome")) {
            // The offsets count from the start of the joined text: characters 5–10 link to the
            // user agreement and 12–17 to the privacy policy, because the end index is exclusive.
            string.setSpan(yonghu, 5, 11, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //超链接只设置在部分字符上
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), 5, 11, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(yinsi, 12, 18, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //超链接只设置在部分字符上
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), 12, 18, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (status.trim().toLowerCase().equals("login")) {
            // Three touching ranges: 5–13 privacy, 14–19 user agreement, 21–26 login policy. Each
            // gets its own colour span over the same range.
            string.setSpan(login, 21, 27, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //超链接只设置在部分字符上
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), 21, 27, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(yonghu, 14, 20, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //超链接只设置在部分字符上
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), 14, 20, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(yinsi, 5, 14, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //超链接只设置在部分字符上
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), 5, 14, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (status.trim().equals("3")) {
            ////人脸识别政策
            string.setSpan(faceinfo, 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //超链接只设置在部分字符上
            // This branch and the four below each mark characters 5–14 with a single link and
            // colour. Four of them also replace the title text.
            string.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.coloryinsi)), 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (status.trim().equals("polyv")) {
            //////////保利威
            tv_title.setText("视频学习功能说明");
            string.setSpan(polyv, 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //超链接只设置在部分字符上
            string.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.coloryinsi)), 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (status.trim().equals("wechat")) {
            ///////////////////////wechat 微信支付
            tv_title.setText("在线支付功能说明");
            string.setSpan(wechat, 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.coloryinsi)), 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (status.trim().equals("x5")) {
            //////腾讯x5
            tv_title.setText("在线支付功能说明");
            string.setSpan(x5, 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.coloryinsi)), 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (status.trim().equals("gaode")) {
            //////////////////////高德
            tv_title.setText("面授签到功能说明");
            string.setSpan(gaode, 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.coloryinsi)), 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (status.trim().equals("live")) {
            ///////////////////////直播
            tv_title.setText("直播学习功能说明");
            string.setSpan(live, 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.coloryinsi)), 5, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Replaces any welcome-derived text with a fixed sentence. In it, 《用户协议》 sits at
            // indices 5–10 and 《登录政策》 at 12–17, which is what the offsets below target.
            defalutContent = "请充分阅读《用户协议》和《登录政策》，点“同意并继续” 代表您已同意前述协议及下列约定：为了给您提供服务,我们会申请系统权限收集设备及个人信息;";
            string = new SpannableString(contentString + defalutContent);
            // The fixed sentence follows contentString, so its link positions shift by that
            // length. For example, with contentString "abc" the links cover 8–13 and 15–20.
            int stringLength = TextUtils.isEmpty(contentString)?0:contentString.length();
            string.setSpan(yonghu, stringLength + 5, stringLength + 11, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //超链接只设置在部分字符上
            string.setSpan(login, stringLength + 12, stringLength + 18, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //超链接只设置在部分字符上

            // The leading contentString part is coloured separately, and only when it exists.
            if (!TextUtils.isEmpty(contentString)) {
                string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.co_D54130)), 0, stringLength, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), stringLength + 5, stringLength + 11, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), stringLength + 12, stringLength + 18, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // Setting the text does not make spans tappable by itself. The movement method on the next
        // line routes touches to the ClickableSpan objects.
        tv_xieyi.setText(string);
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disagree still saves a timestamp, so a stored time does not by itself mean
                // consent was given.
                LocalModle.setHasReadPolicy(false);//记录用户是否阅读了政策声明
                LocalModle.setPrivacyPolicyDate(TimeUtils.getCurrentTime());//记录阅读时间
                if (onClick != null) {
                    onClick.onClickForLeft();
                }
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consent is saved before the callback runs, so the listener already sees the
                // stored flag.
                LocalModle.setHasReadPolicy(true);//记录用户是否阅读了政策声明
                LocalModle.setPrivacyPolicyDate(TimeUtils.getCurrentTime());//记录阅读时间
                if (onClick != null) {
                    onClick.onClickForRight();
                }
                // The state-loss variant allows dismissal even after the host has saved its state,
                // where a plain dismiss would throw.
                PrivacyPolicyDialogLogin.this.dismissAllowingStateLoss();
            }
        });
    }

    // 用户协议
    ClickableSpan yonghu = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            // getActivity() is resolved at click time, and each span starts WebviewActivity with a
            // "url" extra and, for some spans, a "title" extra.
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "https://static.vendor.example/eula/agreement.html");
            intent.putExtra("title", "用户协议");
            getActivity().startActivity(intent);
        }
    };

    // 隐私政策
    ClickableSpan yinsi = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "https://static.vendor.example/eula/privacy.html");
            intent.putExtra("title", "隐私政策");
            getActivity().startActivity(intent);
        }
    };

    // 登录政策声明
    ClickableSpan login = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "https://static.vendor.example/eula/login_policy.html");
            intent.putExtra("title", "登录政策");
            getActivity().startActivity(intent);
        }
    };

    /**
     * Uses the dialog's own title field as the page title, so it shows whatever title came in the
     * arguments.
     */
    ClickableSpan faceinfo = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "https://static.vendor.example/eula/face_policy.html");
            intent.putExtra("title", PrivacyPolicyDialogLogin.this.title);
            getActivity().startActivity(intent);
        }
    };


    /**
     * This span and the ones after it pass only a "url" extra, with no "title".
     */
    ClickableSpan polyv = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "https://static.vendor.example/eula/video_play.html");
            getActivity().startActivity(intent);
        }
    };


    ClickableSpan x5 = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "http://static.vendor.example/eula/online_pay.html");
            getActivity().startActivity(intent);
        }
    };
    ClickableSpan gaode = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "https://static.vendor.example/eula/on_site_sign.html");
            getActivity().startActivity(intent);
        }
    };
    ClickableSpan live = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "https://static.vendor.example/eula/live_play.html");
            getActivity().startActivity(intent);
        }
    };

    ClickableSpan wechat = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "http://static.vendor.example/eula/online_pay.html");
            getActivity().startActivity(intent);
        }
    };

    // 构建对象
    public static PrivacyPolicyDialogLogin newInstance(String contentString, String contentVersion, String contentUrl, String status, String updateFlag) {
        // The five-argument form leaves out title and welcomeTitle, so the dialog keeps its layout
        // title and no welcome text is merged.
        PrivacyPolicyDialogLogin myDialogFragment = new PrivacyPolicyDialogLogin();
        Bundle bundle = new Bundle();
        bundle.putString("contentString", contentString);
        bundle.putString("contentVersion", contentVersion);
        bundle.putString("contentUrl", contentUrl);
        bundle.putString("status", status);
        bundle.putString("updateFlag", updateFlag);
        myDialogFragment.setArguments(bundle);
        return myDialogFragment;
    }

    /**
     * Arguments travel in a Bundle, so they are restored when the framework recreates the
     * fragment. Setter-based state would not survive recreation.
     */
    public static PrivacyPolicyDialogLogin newInstance(String title, String welcomeTitle,String contentString, String contentVersion, String contentUrl, String status, String updateFlag) {
        PrivacyPolicyDialogLogin myDialogFragment = new PrivacyPolicyDialogLogin();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("welcomeTitle", welcomeTitle);
        bundle.putString("contentString", contentString);
        bundle.putString("contentVersion", contentVersion);
        bundle.putString("contentUrl", contentUrl);
        bundle.putString("status", status);
        bundle.putString("updateFlag", updateFlag);
        myDialogFragment.setArguments(bundle);
        return myDialogFragment;
    }

    /**
     * Can be called any time before a button is tapped. The listener is a plain field and is lost
     * if the fragment is recreated.
     */
    public void setOnClick(CertificateCheckOnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * The left callback fires from the disagree button, and the right callback fires from agree
     * just before the dialog dismisses.
     */
    public interface CertificateCheckOnClick {
        void onClickForLeft();

        void onClickForRight();
    }
}
