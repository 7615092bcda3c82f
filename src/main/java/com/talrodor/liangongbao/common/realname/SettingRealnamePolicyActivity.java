/*
 * Shows the real-name verification consent screen, with a checkbox and links to two policy pages.
 * Ticking the box enables submit and records the policy as read in LocalModle. Submit picks the
 * next verification activity from the "from" and "isHumanSociety" extras and forwards the incoming
 * extras to it. When that activity returns RESULT_OK, this screen passes the same result back to
 * its caller and closes.
 */
package com.talrodor.liangongbao.common.realname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;

public class SettingRealnamePolicyActivity extends AppCompatActivity {

    /**
     * Set to "" when the extra is absent, so the equals checks in the submit handler never see
     * null.
     */
    private String from = "";
    /**
     * Gates the submit button. Clicks do nothing until the checkbox is ticked.
     */
    private boolean hasCheck;

    private boolean isHeNanHumanSociety;
    private boolean isShanXiHumanSociety;
    private String isHumanSociety;
    private String TAG =SettingRealnamePolicyActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_realname);
        from = getIntent().getStringExtra("from");
        isHumanSociety = getIntent().getStringExtra("isHumanSociety");
        isHeNanHumanSociety = getIntent().getBooleanExtra("isHeNanHumanSociety", false);
        isShanXiHumanSociety = getIntent().getBooleanExtra("isShanXiHumanSociety", false);
        if (null == from) {
            from = "";
        }
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();

        findViewById(R.id.toolbar_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText("实名认证");
        ((TextView) findViewById(R.id.tv_content)).setText("为了便于您在本平台进行培训，请确保是您本人操作，可点击\"开始认证\"进行实名认证");

        // The checkbox listener touches tv_submit, which initSubmit assigns. The box therefore
        // must not change state before initSubmit has run.
        initCheckBox();

        initCheckBoxContent();

        initSubmit();
    }

    CheckBox checkBox;

    private void initCheckBox() {
        checkBox = (CheckBox) findViewById(R.id.cb_checkbox);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unticking only greys out the button again. The LocalModle flags set on ticking stay
            // true.
            if (isChecked) {
                hasCheck = true;
                tv_submit.setBackground(getResources().getDrawable(R.drawable.shape_solid_1e5adc_4));
                LocalModle.setHasReadPolicy(true);
                LocalModle.setHasReadFaceInfoPolicy(true);
            } else {
                hasCheck = false;
                tv_submit.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_solid_4));
            }
        });
    }

    TextView tv_checkbox_content;

    private void initCheckBoxContent() {
        tv_checkbox_content = (TextView) findViewById(R.id.tv_checkbox_content);

        // The span offsets depend on this exact text: 7–11 covers the four characters 认证协议 and
        // 12–16 covers 隐私政策. Editing the text means recalculating both ranges.
        SpannableString msp = new SpannableString("我已阅读并同意认证协议、隐私政策");

        ClickableSpan f = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SettingRealnamePolicyActivity.this, WebviewActivity.class);
                intent.putExtra("url", "https://cdn.policy-docs.example/eula/face_policy.html");
                intent.putExtra("title", "");
                startActivity(intent);
            }
        };
        ClickableSpan s = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SettingRealnamePolicyActivity.this, WebviewActivity.class);
                intent.putExtra("url", "https://cdn.policy-docs.example/eula/privacy.html");
                intent.putExtra("title", "");
                startActivity(intent);
            }
        };
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.co_1E5ADC)), 7, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(f, 7, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.co_1E5ADC)), 12, 16, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(s, 12, 16, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the clickable spans would be drawn but would not respond to
        // taps.
        tv_checkbox_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_checkbox_content.setText(msp);

    }

    TextView tv_submit;

    private void initSubmit() {
        tv_submit = findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(v -> {
            if (!hasCheck) {
                return;
            }
            Intent intent;
            // Only these three origins can lead to RealNameInfoHnActivity, and only when from is
            // "ShaoXingHumanSociety" or isHumanSociety is "1". For example, from "HomeActivity"
            // with "1" goes to RealNameInfoHnActivity, while from "ChangeClassActivity" without
            // it, or any other origin, goes to RealNameIdCardActivity.
            if (from.equals("ShaoXingHumanSociety") || from.equals("ChangeClassActivity") || from.equals("HomeActivity")) {
                if (from.equals("ShaoXingHumanSociety") || "1".equals(getIntent().getStringExtra("isHumanSociety"))) {
                    intent = new Intent(this, RealNameInfoHnActivity.class);
                } else {
                    intent = new Intent(this, RealNameIdCardActivity.class);
                }
            } else {
                intent = new Intent(this, RealNameIdCardActivity.class);
            }
            intent.putExtra("from", from);
            intent.putExtra("type", getIntent().getStringExtra("type"));
            intent.putExtra("isHeNanHumanSociety", isHeNanHumanSociety);//河南人社
            intent.putExtra("isShanXiHumanSociety", isShanXiHumanSociety);
            intent.putExtra("isHumanSociety", getIntent().getStringExtra("isHumanSociety"));
            // certiType defaults to 1 when the caller did not supply it.
            intent.putExtra("certiType", getIntent().getIntExtra("certiType", 1));

            startActivityForResult(intent, 1000);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode =" + requestCode + ";;;resultCode=" + resultCode);
        // Any request code is accepted. RESULT_OK is passed up and closes this screen, while any
        // other result leaves the consent screen open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
