/*
 * Shows a consent dialog that cannot be cancelled. Its body text comes from the fragment arguments
 * and gets clickable, coloured ranges that open agreement pages in WebviewActivity. A static
 * factory packs the strings into a Bundle. onCreate sets the style, onCreateView inflates and
 * finds the views, and onViewCreated reads the arguments, picks a span layout from the status
 * value and wires the two buttons. Either button stores the consent flag and a timestamp through
 * LocalModle and then calls the optional CertificateCheckOnClick listener; only the accept button
 * closes the dialog.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;

public class PrivacyPolicyDialog extends DialogFragment {
  /**
   * Optional listener set through setOnClick; both button handlers check it for null before
   * calling it.
   */
  private CertificateCheckOnClick onClick;
  private TextView   tv_ok;
  private TextView   tv_cancel;
  private TextView   tv_content;
  TextView           tv_xieyi;
  /**
   * Stays empty except in the fallback branch of onViewCreated, so in the welcome, login and tips
   * layouts the shown text is just contentString.
   */
  String             defalutContent  ="";
  private  String             contentString;
  private  String             contentVersion;
  private  String               contentUrl;
  private  String               status;
  private  String               updateFlag;
  private TextView    tv_title;
  private TextView    tv_welcome;
  private  String             title;
  private  String             welcomeTitle;

  /**
   * Opens the user agreement page in WebviewActivity, passing the page address and screen title as
   * the "url" and "title" extras. Every layout branch attaches this span to a range.
   */
  ClickableSpan yonghu = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
      Intent intent = new Intent(getActivity(), WebviewActivity.class);
      intent.putExtra("url", "https://cdn.app.example/eula/agreement.html");
      intent.putExtra("title", "用户协议");
      getActivity().startActivity(intent);
    }
  };
  /**
   * Opens the privacy policy page the same way. The welcome, login and tips layouts use it.
   */
  ClickableSpan yinsi = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
      Intent intent = new Intent(getActivity(), WebviewActivity.class);
      intent.putExtra("url", "https://cdn.app.example/eula/privacy.html");
      intent.putExtra("title", "隐私政策");
      getActivity().startActivity(intent);
    }
  };
  ClickableSpan mark = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
    }
  };
  /**
   * Opens the login policy page. Only the fallback layout uses it, on its second bracketed title.
   */
  ClickableSpan login = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
      Intent intent = new Intent(getActivity(), WebviewActivity.class);
      intent.putExtra("url", "https://cdn.app.example/eula/login_policy.html");
      intent.putExtra("title", "登录政策");
      getActivity().startActivity(intent);
    }
  };
   boolean isLogin; 
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // tv_content is hidden straight away; the agreement text is shown in tv_xieyi instead.
    View view = inflater.inflate(R.layout.dialog_policy_centet_layout, container, false);
    tv_cancel = (TextView) view.findViewById(R.id.tv_notongyi);
    tv_content = (TextView) view.findViewById(R.id.tv_content);
    tv_content.setVisibility(View.GONE);
    tv_ok = (TextView) view.findViewById(R.id.tv_tongyi);
    tv_xieyi = (TextView) view.findViewById(R.id.tv_xieyia);
    tv_title = (TextView) view.findViewById(R.id.tv_title);
    tv_welcome = (TextView) view.findViewById(R.id.tv_welcome_title);
    return view;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle has to run here, before the framework builds the Dialog, or the style and no-title
    // setting would not apply.
    setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getDialog() != null) {
      Window window = getDialog().getWindow();
      if (window != null) {
        // Makes the dialog window focusable again so it can receive touch and key input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

      }
    }
    Bundle arguments = getArguments();
    if (arguments != null) {
      // The two-argument getString defaults title and welcomeTitle to empty, so the shorter
      // factory leaves the layout's own heading texts in place.
      title =   getArguments().getString("title", "");
      welcomeTitle = getArguments().getString("welcomeTitle", "");
      contentString = getArguments().getString("contentString");
      contentVersion = getArguments().getString("contentVersion");
      contentUrl = getArguments().getString("contentUrl");
      status = getArguments().getString("status");
      updateFlag = getArguments().getString("updateFlag");
      isLogin = getArguments().getBoolean("isLogin", false);
    }
    if(!TextUtils.isEmpty(title)) {
      tv_title.setText(title);
    }
    if(!TextUtils.isEmpty(welcomeTitle)) {
      tv_welcome.setText(welcomeTitle);
    }
    // Back presses and outside taps cannot close the dialog; only the two buttons act on it.
    setCancelable(false);
    SpannableString spanableInfo = new SpannableString(defalutContent + contentString);
    // status is trimmed and lower-cased first, so " Welcome " also selects this branch.
    if (status.trim().toLowerCase().equals("welcome")) {

      // Offsets in this branch are counted as if the text starts with introduce_lgb0 followed by
      // introduce_lgb1. For example, with lengths 10 and 4, the user agreement span covers 28..34
      // and the privacy span covers 35..41, both end-exclusive.
      spanableInfo.setSpan(yonghu, (getString(R.string.introduce_lgb0).length()) + 0+getString(R.string.introduce_lgb1).length() + (14), (getString(R.string.introduce_lgb0).length()) + 0+getString(R.string.introduce_lgb1).length() + (20), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), (getString(R.string.introduce_lgb0).length()) + 0+getString(R.string.introduce_lgb1).length() + (14), (getString(R.string.introduce_lgb0).length()) + 0+getString(R.string.introduce_lgb1).length() + (20), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(yinsi, (getString(R.string.introduce_lgb0).length()) + 0+getString(R.string.introduce_lgb1).length() + (21), (getString(R.string.introduce_lgb0).length()) + 0+getString(R.string.introduce_lgb1).length() + (27), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), (getString(R.string.introduce_lgb0).length()) + 0+getString(R.string.introduce_lgb1).length() + (21), (getString(R.string.introduce_lgb0).length()) + 0+getString(R.string.introduce_lgb1).length() + (27), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Bolds and blackens the introduce_lgb1 range, which starts right after introduce_lgb0: with
      // the lengths above, that is 10..14.
      spanableInfo.setSpan(new StyleSpan(Typeface.BOLD), (getString(R.string.introduce_lgb0).length()) + 0, (getString(R.string.introduce_lgb0).length()) + 0 + (getString(R.string.introduce_lgb1).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), (getString(R.string.introduce_lgb0).length()) + 0, (getString(R.string.introduce_lgb0).length()) + 0 + (getString(R.string.introduce_lgb1).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The introduce_lgb3 range, found after introduce_lgb0 through introduce_lgb2, is bolded,
      // blackened and underlined.
      spanableInfo.setSpan(new StyleSpan(Typeface.BOLD), (getString(R.string.introduce_lgb0).length()) + 0 + getString(R.string.introduce_lgb1).length() + getString(R.string.introduce_lgb2).length(), (getString(R.string.introduce_lgb0).length()) + 0 + getString(R.string.introduce_lgb1).length() + getString(R.string.introduce_lgb2).length()+ (getString(R.string.introduce_lgb3).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), (getString(R.string.introduce_lgb0).length()) + 0 + getString(R.string.introduce_lgb1).length() + getString(R.string.introduce_lgb2).length(), (getString(R.string.introduce_lgb0).length()) + 0 + getString(R.string.introduce_lgb1).length() + getString(R.string.introduce_lgb2).length()+ (getString(R.string.introduce_lgb3).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(new UnderlineSpan(), (getString(R.string.introduce_lgb0).length()) + getString(R.string.introduce_lgb1).length() + getString(R.string.introduce_lgb2).length(), (getString(R.string.introduce_lgb0).length()) + getString(R.string.introduce_lgb1).length() + getString(R.string.introduce_lgb2).length()+ (getString(R.string.introduce_lgb3).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


    } else if (status.trim().toLowerCase().equals("login")) {


      // Fixed ranges 5..11 and 12..18 assume contentString has the two bracketed titles at the
      // same positions as the fallback default text.
      spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(yonghu, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(yinsi, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    else if (status.trim().toLowerCase().equals("tips")) {

             // The tips layout relabels the buttons "agree and continue" and "exit the app".
             tv_ok.setText("同意并继续");
             tv_cancel.setText("退出应用");
               // Both ranges are found by searching tip_dialog, not contentString, for each title
               // string, so contentString must match tip_dialog's layout. If a title is missing,
               // indexOf returns -1 and setSpan rejects the negative start.
               spanableInfo.setSpan(yonghu, (getString(R.string.tip_dialog).indexOf(getString(R.string.lgb_user_agreement))) , (getString(R.string.tip_dialog).indexOf(getString(R.string.lgb_user_agreement))+ (getString(R.string.lgb_user_agreement).length())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), (getString(R.string.tip_dialog).indexOf(getString(R.string.lgb_user_agreement))), (getString(R.string.tip_dialog).indexOf(getString(R.string.lgb_user_agreement))+ (getString(R.string.lgb_user_agreement).length())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               spanableInfo.setSpan(yinsi, (getString(R.string.tip_dialog).indexOf(getString(R.string.lgb_privacy_policy))), (getString(R.string.tip_dialog).indexOf(getString(R.string.lgb_privacy_policy))+ (getString(R.string.lgb_privacy_policy).length())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), (getString(R.string.tip_dialog).indexOf(getString(R.string.lgb_privacy_policy))), (getString(R.string.tip_dialog).indexOf(getString(R.string.lgb_privacy_policy))+ (getString(R.string.lgb_privacy_policy).length())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }
        else {
      // In the fallback layout the built-in text is appended after contentString, so every offset
      // below is shifted by contentString's length.
      defalutContent = "请充分阅读《用户协议》和《登录政策》，点“同意并继续” 代表您已同意前述协议及下列约定：为了给您提供服务,我们会申请系统权限收集设备及个人信息;";
      spanableInfo =  new SpannableString((contentString == null ? "" : contentString)+defalutContent);

      if (!TextUtils.isEmpty(contentString))
      spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.co_D54130)), 0,    0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // i is the length of the prefix, and 0 when contentString is null or empty. For example, an
      // 8-character prefix moves the two title ranges to 13..19 and 20..26.
      int i=0;
      if (!TextUtils.isEmpty(contentString)) i = contentString.length();
      // 5..11 and 12..18 are the two bracketed titles inside the default text
      spanableInfo.setSpan(yonghu, (5) + i, (11) + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), (5) + i, (11) + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(login, (12) + i, (18) + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coloryinsi)), (12) + i, (18) + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    tv_xieyi.setText(spanableInfo);
    // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod installed.
    tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    tv_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Declining records "not read" with the current time but does not dismiss; closing the
        // dialog is left to the listener.
        LocalModle.setHasReadPolicy(false);
        LocalModle.setPrivacyPolicyDate(TimeUtils.getCurrentTime());
        if(onClick!=null) {
          onClick.onClickForLeft();
        }
      }
    });
    tv_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Accepting records "read" with the current time and notifies the listener before
        // dismissing.
        LocalModle.setHasReadPolicy(true);
        LocalModle.setPrivacyPolicyDate(TimeUtils.getCurrentTime());
        if(onClick!=null) {
          onClick.onClickForRight();
        }
          // dismissAllowingStateLoss still works after the host has saved its state, where plain
          // dismiss would throw.
          dismissAllowingStateLoss();
      }
    });
  }

  /**
   * Puts no title or welcomeTitle into the bundle, so the dialog keeps the headings defined in its
   * layout.
   */
  public static  PrivacyPolicyDialog newInstance(String contentString , String contentVersion ,  String
      contentUrl , String status , String updateFlag ) {
    PrivacyPolicyDialog d = new PrivacyPolicyDialog();
    Bundle b = new Bundle();
    b.putString("contentString" , contentString   ) ;
    b.putString("contentVersion" , contentVersion) ;
    b.putString("contentUrl" , contentUrl) ;
    b.putString("status" , status) ;
    b.putString("updateFlag" , updateFlag) ;
    d.setArguments(b);
    return d;
  }


  /**
   * Same as the shorter factory but also supplies the two heading texts; an empty string here
   * likewise keeps the layout's own text.
   */
  public static  PrivacyPolicyDialog newInstance(String title,String welcomeTitle,String contentString , String contentVersion ,  String
      contentUrl , String status , String updateFlag ) {
    PrivacyPolicyDialog d = new PrivacyPolicyDialog();
    Bundle b = new Bundle();
    b.putString("title" , title   ) ;
    b.putString("welcomeTitle" , welcomeTitle  ) ;
    b.putString("contentString" , contentString   ) ;
    b.putString("contentVersion" , contentVersion) ;
    b.putString("contentUrl" , contentUrl) ;
    b.putString("status" , status) ;
    b.putString("updateFlag" , updateFlag) ;
    d.setArguments(b);
    return d;
  }


  public void setOnClick(CertificateCheckOnClick onClick) {
    this.onClick = onClick;
  }

  /**
   * onClickForLeft is called from the decline button and onClickForRight from the accept button,
   * in each case after the LocalModle consent state has been written.
   */
  public interface CertificateCheckOnClick{
    void onClickForLeft();
    void onClickForRight();
  }


}
