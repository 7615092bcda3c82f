/*
 * Drives the app through Phone as a signed-in worker and checks two records on the mine tab. The
 * first test changes the head image and nickname, then checks that they reach the server and
 * appear on both the edit screen and the tab. The second test checks that the pledge turns from
 * unsigned to signed only after a stroke is drawn on the signature pad. Native graphics mode lets
 * that pad draw with real pixels.
 */
package com.talrodor.liangongbao.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.signature.GridPaintActi;
import com.talrodor.liangongbao.mine.ui.MineSignatureActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The member's own records: profile with head image and nickname, the signed pledge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePledgeTest {
  /**
   * One Backend serves both tests here, so each signs in as the same worker against data the other
   * may already have changed.
   */
  @ClassRule
  public static final Backend backend = new Backend();

  /**
   * Casts whatever Phone.find returns, so an id that is not a TextView fails with a
   * ClassCastException and an absent one with a NullPointerException.
   */
  private static String text(Phone phone, String id) {
    return ((TextView) phone.find(id)).getText().toString();
  }

  @Test
  public void headImageAndNicknameAreSavedOnTheServer() throws Exception {
    Phone phone = new Phone();
    Session.home(phone, Session.WORKER, Session.PASSWORD);
    phone.tap("id/rl_mine");
    phone.tap("id/user_info_modify");
    phone.tap("id/rl_header");
    Hands.pickImage(phone, 0xFF228844);
    String portrait = Hands.ask(backend, "user/getPortrait.do", "");
    // The server's portrait answer is the failure message, and the check holds only once that
    // answer no longer names avatar_1001.
    assertFalse(portrait, portrait.contains("avatar_1001"));

    phone.tap("id/rl_nickname");
    phone.type("id/edt", "安全小张");
    phone.tap("id/save");
    assertEquals("安全小张", text(phone, "id/tv_nickname"));
    // After going back, the mine tab must show the saved nickname as well.
    phone.back();
    assertEquals("安全小张", text(phone, "id/user_nick_name"));
  }

  @Test
  public void thePledgeIsSignedOnThePadAndShownSigned() throws Exception {
    Phone phone = new Phone();
    Session.home(phone, Session.WORKER, Session.PASSWORD);
    phone.tap("id/rl_mine");
    phone.tap("id/chengnuo");
    assertTrue(phone.front() instanceof MineSignatureActivity);
    assertEquals("未签署，点击签名", text(phone, "id/tv_sign"));

    phone.tap("id/tv_sign");
    assertTrue(phone.front() instanceof GridPaintActi);
    phone.tap("id/tv_submit");
    // Submitting while the pad is empty is refused with a toast, and the pad stays open for the
    // stroke below.
    assertEquals("nothing drawn yet", "请先签名", ShadowToast.getTextOfLatestToast());
    draw(phone.find("id/signatureview"));
    phone.tap("id/tv_submit");

    assertTrue(phone.front() instanceof MineSignatureActivity);
    assertEquals("本人签名：", text(phone, "id/tv_sign"));
    assertFalse(text(phone, "id/tv_date").isEmpty());
  }

  /**
   * Sends one stroke straight to the pad: down at (40,60), a move to (160,140) 50 ms later, and up
   * at (240,80) at 100 ms, all sharing the down time t and no meta state.
   */
  private static void draw(View pad) {
    long t = SystemClock.uptimeMillis();
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 60, 0));
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 160, 140, 0));
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 240, 80, 0));
  }
}
