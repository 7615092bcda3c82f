/*
 * Walks the sign-in flows through the real screens against the class-wide server. The flows are
 * SMS login, registration, password reset, the forced change of a weak password, log out, account
 * removal, an expired token, and the WeChat and one-key routes. The screen must first ask for a
 * code; only then does the test read it from the server rule through captcha or smsCode. Each
 * result is checked by the front activity, the latest toast and the member id or mobile kept in
 * LocalModle. page and click act on views inside one fragment's own view.
 */
package com.talrodor.liangongbao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.login.ui.SmsLoginFragment;
import com.talrodor.liangongbao.mine.setting.ui.SettingNewPswActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logins, registration, password reset and change, log out, account removal, expired sessions. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
  /**
   * The login activity's class name, passed to phone.launch to start there.
   */
  private static final String LOGIN = "com.talrodor.liangongbao.login.ui.PasswordLoginActivity";
  /**
   * One server serves all tests here, so what it keeps, such as the staff member's reset password
   * or the removed account, stays for the tests that run after.
   */
  @ClassRule
  public static final Backend backend = new Backend();


  @Test
  public void smsCodeLoginRefusesAWrongCodeThenSignsIn() throws Exception {
    Phone phone = new Phone();
    phone.launch(LOGIN);
    phone.tap("text/短信登录");
    View page = page(phone, SmsLoginFragment.class);
    phone.type("id/edt_sms_phone", Session.STAFF);
    phone.type("id/edt_sms_pcode", backend.captcha());
    // This tap makes the server issue an SMS code; smsCode is read only after it.
    phone.tap("id/tv_sms_change_smscode");
    ((CheckBox) page.findViewById(R.id.checkbox)).setChecked(true);
    String code = backend.smsCode(Session.STAFF);

    // The wrong code always differs from the real one: it is 0000, or 1111 when the real code is
    // 0000.
    phone.type("id/edt_sms_smscode", code.equals("0000") ? "1111" : "0000");
    // The login button is clicked within the SMS fragment's own view.
    click(phone, page, R.id.tv_login);
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

    phone.type("id/edt_sms_smscode", code);
    click(phone, page, R.id.tv_login);
    assertTrue(phone.front() instanceof HomeActivity);
    assertEquals(Session.STAFF, LocalModle.getMobile());
  }

  @Test
  public void registeringSignsTheNewMemberIn() throws Exception {
    Phone phone = new Phone();
    phone.launch(LOGIN);
    phone.tap("id/register");
    phone.type("id/edt_sms_phone", "13900000009");
    phone.type("id/edt_sms_pcode", backend.captcha());
    phone.tap("id/tv_sms_change_smscode");
    // The new number's code is read only after the request tap above.
    phone.type("id/edt_sms_smscode", backend.smsCode("13900000009"));
    phone.type("id/edt_pwd_pwd", "abc12345678");
    phone.type("id/edt_pwd_pwd_again", "abc12345678");
    ((CheckBox) phone.find("id/checkbox")).setChecked(true);
    phone.tap("id/tv_login");

    assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    assertTrue(phone.front() instanceof HomeActivity);
    assertEquals("13900000009", LocalModle.getMobile());
  }

  @Test
  public void aForgottenPasswordIsResetBySmsCode() throws Exception {
    Phone phone = new Phone();
    phone.launch(LOGIN);
    phone.tap("id/tv_forget_psw");
    phone.type("id/edt_sms_phone", Session.STAFF);
    phone.type("id/et_pcode", backend.captcha());
    phone.tap("id/tv_get_sms_code");
    phone.type("id/et_sms_code", backend.smsCode(Session.STAFF));
    phone.tap("id/ok");
    assertTrue(phone.front() instanceof SettingNewPswActivity);
    phone.type("id/edt_pwd_pwd", "new-pass-2024");
    phone.type("id/edt_pwd_pwd_again", "new-pass-2024");
    phone.tap("id/tv_login");
    assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

    // Signing in again with the new password reaches home, so the server now holds the new
    // password.
    assertTrue(Session.login(phone, Session.STAFF, "new-pass-2024") instanceof HomeActivity);
  }

  @Test
  public void aWeakPasswordMustBeReplacedBeforeHome() throws Exception {
    Phone phone = new Phone();
    // The WEAK member signs in with 123456 but lands on SettingNewPswActivity instead of home.
    Activity weak = Session.login(phone, Session.WEAK, "123456");
    assertTrue(weak instanceof SettingNewPswActivity);
    // onKeyUp returns true, so the back key is consumed and the page stays.
    assertTrue("back is held", weak.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
    phone.type("id/edt_pwd_pwd", "123456");
    phone.type("id/edt_pwd_pwd_again", "123456");
    phone.tap("id/tv_login");
    // Keeping 123456 is refused with a toast.
    assertEquals("请输入有效密码", ShadowToast.getTextOfLatestToast());

    phone.type("id/edt_pwd_pwd", "strong-pass-1");
    phone.type("id/edt_pwd_pwd_again", "strong-pass-1");
    phone.tap("id/tv_login");
    assertTrue(phone.front() instanceof HomeActivity);
    // After a valid change, the no-password flag reads false.
    assertTrue(!LocalModle.getNoPassState());
  }

  @Test
  public void loggingOutLeavesHomeSignedOut() throws Exception {
    Phone phone = new Phone();
    Session.home(phone, Session.WORKER, Session.PASSWORD);
    phone.tap("id/rl_mine");
    phone.tap("id/mine_setting");
    phone.tap("id/btn_logout");

    assertTrue(phone.front() instanceof HomeActivity);
    // Logging out empties the stored member id while home stays in front.
    assertEquals("", LocalModle.getMemberId());
    phone.tapIfShown("id/iv_close");
    phone.tap("id/rl_study");
    // Once signed out, the study tab sends the user to the password login.
    assertTrue(phone.front() instanceof PasswordLoginActivity);
  }

  @Test
  public void deletingTheAccountNeedsTheMembersNumberAndEndsIt() throws Exception {
    Phone phone = new Phone();
    // A separate member, TWO_CLASSES, is the one removed, so the worker used by other tests keeps
    // their account.
    Session.home(phone, Session.TWO_CLASSES, Session.PASSWORD);
    phone.tap("id/rl_mine");
    phone.tap("id/mine_setting");
    phone.tap("id/btn_cancel_account");
    phone.tap("text/我要注销");
    // Confirmation needs the member's own number typed into the box.
    phone.type("id/edittxt_result", Session.TWO_CLASSES);
    phone.tap("id/confirm");
    assertTrue(phone.front() instanceof HomeActivity);
    assertEquals("", LocalModle.getMemberId());

    // Signing in with the removed number stays on the login page and shows the wrong-account
    // toast.
    assertTrue(Session.login(phone, Session.TWO_CLASSES, Session.PASSWORD) instanceof PasswordLoginActivity);
    assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void anExpiredSessionAsksToLogInAgain() throws Exception {
    Phone phone = new Phone();
    Session.home(phone, Session.WORKER, Session.PASSWORD);
    // Overwriting the stored token makes the next request carry a token the server does not
    // accept.
    LocalModle.setToken("expired");
    phone.tap("id/rl_mine"); // the mine tab asks the server for the member's data
    assertNotNull(phone.find("id/right"));

    phone.tap("id/right");
    assertTrue(phone.front() instanceof PasswordLoginActivity);
    // Following the prompt's right button opens the password login and clears the stored member
    // id.
    assertEquals("", LocalModle.getMemberId());
  }

  @Test
  public void weChatAndCarrierSignInStopAtTheirServices() throws Exception {
    Phone phone = new Phone();
    phone.launch(LOGIN);
    phone.tap("id/tv_onkey");
    phone.tap("text/同意"); // the login policies, then WeChat
    assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

    ((App) RuntimeEnvironment.getApplication()).initJVerificationInterface();
    assertEquals("当前网络环境不支持一键登录，请使用其他方式登录", ShadowToast.getTextOfLatestToast());
  }

  /**
   * Returns the view of the first fragment of the given type in the front activity's support
   * fragment manager, and fails the test when there is none. It is package-visible, so other tests
   * in this package can call it.
   */
  static View page(Phone phone, Class<? extends Fragment> type) {
    for (Fragment f : ((FragmentActivity) phone.front()).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        return f.getView();
      }
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /**
   * Clicks the view with that id inside the page, then settles before the caller checks a toast or
   * the front activity.
   */
  static void click(Phone phone, View page, int id) throws Exception {
    page.findViewById(id).performClick();
    phone.settle(2);
  }
}
