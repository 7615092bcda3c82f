/*
 * Checks the settings and account-security flows against the Backend. Logging out clears the
 * stored member id and gates member-only entries. Deleting an account needs the member's own phone
 * or ID number and stops later sign-ins. A password change needs the SMS code before the new
 * password replaces the old one. Each test opens settings on a fresh Phone through settingsOf.
 */
package com.talrodor.liangongbao.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.mine.setting.ui.AccountSecurityActivity;
import com.talrodor.liangongbao.mine.setting.ui.FindPswActivity;
import com.talrodor.liangongbao.mine.setting.ui.SettingActivity;
import com.talrodor.liangongbao.mine.setting.ui.SettingNewPswActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings and account security: log out, delete the account, change the password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Shared by every test here, which is why deletion and the password change each use an account
   * that no other test signs in with.
   */
  @ClassRule
  public static final Backend backend = new Backend();

  /**
   * Signs in on a new Phone and opens settings from the mine tab, so the returned phone is on
   * SettingActivity.
   */
  private static Phone settingsOf(String mobile, String password) throws Exception {
    Phone phone = new Phone();
    Session.home(phone, mobile, password);
    phone.tap("id/rl_mine");
    phone.tap("id/mine_setting");
    return phone;
  }

  /**
   * Runs the cancel-account dialog: confirm the wish, type the code and confirm. Going by the
   * mismatch toast, the code must be the signed-in account's own phone or ID number.
   */
  private static void deleteAccount(Phone phone, String code) throws Exception {
    phone.tap("id/btn_cancel_account");
    phone.tap("text/我要注销");
    phone.type("id/edittxt_result", code);
    phone.tap("id/confirm");
  }

  @Test
  public void loggingOutForgetsTheMember() throws Exception {
    Phone phone = settingsOf(Session.FACE_CLASS, Session.PASSWORD);
    phone.tap("id/btn_logout");

    // After logout, the stored member id reads back as an empty string.
    assertEquals("", LocalModle.getMemberId());
    assertTrue(phone.front() instanceof HomeActivity);
    phone.tap("id/rl_mine");
    assertEquals("请登录", ((TextView) phone.find("id/user_nick_name")).getText().toString());
    phone.tap("id/mine_chengji");
    assertNotNull("gated entries ask to log in", phone.find("text/此功能需要您的账号信息，请先登录!"));
  }

  @Test
  public void deletingTheAccountRemovesItOnTheServer() throws Exception {
    Phone phone = settingsOf(Session.TWO_CLASSES, Session.PASSWORD);
    // Deletion goes through only if this number matches TWO_CLASSES, which the test relies on.
    deleteAccount(phone, "130102198807073456");
    assertEquals("", LocalModle.getMemberId());

    Phone again = new Phone();
    // Signing in again on a new Phone stops at the password login screen, so the server no longer
    // accepts the account.
    Session.home(again, Session.TWO_CLASSES, Session.PASSWORD);
    assertTrue("the account is gone", again.front() instanceof PasswordLoginActivity);
  }

  @Test
  public void anotherPersonsNumberDeletesNothing() throws Exception {
    Phone phone = settingsOf(Session.STAFF, Session.PASSWORD);
    // WORKER's phone number belongs to another member, so the mismatch toast appears and nothing
    // is deleted.
    deleteAccount(phone, Session.WORKER);
    assertEquals("输入的手机号或身份证号与当前账号不一致", ShadowToast.getTextOfLatestToast());
    assertTrue("still signed in", phone.front() instanceof SettingActivity);

    // Logging out and signing in again on a new Phone shows that the account still exists on the
    // server.
    phone.tap("id/btn_logout");
    Phone again = new Phone();
    Session.home(again, Session.STAFF, Session.PASSWORD);
    assertTrue(again.front() instanceof HomeActivity);
  }

  @Test
  public void accountSecurityKeepsTheMemberWhenTheNumberIsAnotherPersons() throws Exception {
    // The same mismatch rule holds when deletion starts from the account security page, and the
    // member stays on that page.
    Phone phone = settingsOf(Session.STAFF, Session.PASSWORD);
    phone.tap("id/acount_security");
    phone.tap("id/rl_cancel_account");
    phone.tap("text/我要注销");
    phone.type("id/edittxt_result", Session.WORKER);
    phone.tap("id/confirm");
    assertEquals("输入的手机号或身份证号与当前账号不一致", ShadowToast.getTextOfLatestToast());
    assertTrue("still signed in", phone.front() instanceof AccountSecurityActivity);
  }

  @Test
  public void theNewPasswordNeedsTheSmsCodeAndReplacesTheOld() throws Exception {
    Phone phone = settingsOf(Session.WORKER, Session.PASSWORD);
    phone.tap("id/acount_security");
    phone.tap("id/rl_modify_pwd");
    phone.type("id/edt_sms_phone", Session.WORKER);
    // The picture code from the Backend must be filled in before the SMS code is requested.
    phone.type("id/et_pcode", backend.captcha());
    phone.tap("id/tv_get_sms_code");
    String sms = backend.smsCode(Session.WORKER);
    // Types a code that is sure to be wrong: if the real code is 0000 it types 1111, otherwise
    // 0000.
    phone.type("id/et_sms_code", sms.equals("0000") ? "1111" : "0000");
    phone.tap("id/ok");
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    assertTrue(phone.front() instanceof FindPswActivity);

    // Retyping the real code replaces the wrong one and opens the new-password screen.
    phone.type("id/et_sms_code", sms);
    phone.tap("id/ok");
    assertTrue(phone.front() instanceof SettingNewPswActivity);
    phone.type("id/edt_pwd_pwd", "Safe2025new");
    phone.type("id/edt_pwd_pwd_again", "Safe2025new");
    phone.tap("id/tv_login");
    assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

    // Changing the password keeps the member signed in, so a logout is needed before the old and
    // new passwords are tried on new phones.
    assertTrue("the session goes on", phone.front() instanceof HomeActivity);
    phone.tap("id/rl_mine");
    phone.tap("id/mine_setting");
    phone.tap("id/btn_logout");
    Phone old = new Phone();
    Session.home(old, Session.WORKER, Session.PASSWORD);
    assertTrue("the old password is refused", old.front() instanceof PasswordLoginActivity);
    Phone fresh = new Phone();
    Session.home(fresh, Session.WORKER, "Safe2025new");
    assertTrue(fresh.front() instanceof HomeActivity);
  }

}
