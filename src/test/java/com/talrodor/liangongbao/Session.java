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
}
