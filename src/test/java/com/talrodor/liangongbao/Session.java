package com.talrodor.liangongbao;

import android.app.Activity;
import android.widget.CheckBox;

/** Signs a member of the server's data in through the app's own password login screen. */
public final class Session {
  /** Members of stubs/server/data.json. */
  public static final String WORKER = "13800000001";
  public static final String STAFF = "13800000002";
  public static final String TWO_CLASSES = "13800000003";
  public static final String WEAK = "13800000004";
  public static final String FACE_CLASS = "13800000005";
  public static final String PASSWORD = "lgb123456";

  private Session() {}

  /** Logs in and returns the activity in front afterwards (normally HomeActivity). */
  public static Activity login(Phone phone, String mobile, String password) throws Exception {
    phone.launch("com.talrodor.liangongbao.login.ui.PasswordLoginActivity");
    phone.type("id/edt_pwd_phone", mobile);
    phone.type("id/edt_pwd_pwd", password);
    ((CheckBox) phone.find("id/checkbox")).setChecked(true);
    phone.tap("id/tv_login");
    phone.settle(2);
    return phone.front();
  }

  /** Logs in and closes the advert that shows over the home page. */
  public static void home(Phone phone, String mobile, String password) throws Exception {
    login(phone, mobile, password);
    phone.tapIfShown("id/iv_close");
  }

  /** The member's study tab, past the notice that the class's question bank has a newer version. */
  public static com.talrodor.liangongbao.login.ui.HomeActivity studyTab(Phone phone, String mobile) throws Exception {
    home(phone, mobile, PASSWORD);
    com.talrodor.liangongbao.login.ui.HomeActivity home = (com.talrodor.liangongbao.login.ui.HomeActivity) phone.front();
    phone.tap("id/rl_study");
    phone.tapIfShown("id/tv_ok");
    return home;
  }
}
