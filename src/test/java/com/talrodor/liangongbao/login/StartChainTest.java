/*
 * Follows the app from a cold start. It covers the privacy consent and its effect on App.getApi,
 * the four welcome pages, the video and advert shown on a later start, the home screen filled from
 * the server, password login and the start from a push message. Each step is checked by the
 * activity in front. The home helper finds NewHomeFragment among HomeActivity's fragments so that
 * its visibility can be tested.
 */
package com.talrodor.liangongbao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.viewpager.widget.ViewPager;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.ui.NewHomeFragment;
import com.talrodor.liangongbao.home.ui.NoticeActivity;
import com.talrodor.liangongbao.login.ui.AdvertisementActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.login.ui.VideoWelcomeActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: privacy, welcome pages or advert and video, the home screen, the login it offers. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
  @ClassRule
  public static final Backend backend = new Backend();


  @Test
  public void firstRunWelcomePagesLeadHomeWhichOffersLogin() throws Exception {
    Phone phone = new Phone();
    phone.launch("");
    // App.getApi is null until 同意 is tapped and set only after it.
    assertNull(App.getApi());
    phone.tap("text/同意");
    assertNotNull("third-party parts started after consent", App.getApi());
    ViewPager pager = phone.front().findViewById(R.id.vp);
    // Index 3 is the last of the four welcome pages.
    pager.setCurrentItem(3);
    phone.settle(0.5);
    // getItem(3) must return the attached page, or getView would be null. The height check above
    // zero makes sure the tapped container is laid out.
    View last = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3)
        .getView().findViewById(R.id.container);
    assertTrue("the last page can be tapped", last.getHeight() > 0);

    last.performClick();
    phone.settle(2);
    phone.tap("id/iv_close"); // the course market's notice of the day

    assertTrue(phone.front() instanceof HomeActivity);
    assertTrue(home(phone).isVisible());
    // These labels come from the server, so their presence shows that home loaded its data without
    // anyone signed in.
    assertNotNull("server's menu", phone.find("text/三岗培训"));
    assertNotNull("server's activities", phone.find("text/热门活动"));
    phone.tap("id/rl_study");
    assertTrue(phone.front() instanceof PasswordLoginActivity);
  }

  @Test
  public void advertsDueShowTheVideoThenTheAdvertThenHome() throws Exception {
    Phone phone = new Phone();
    // The first-install flag set to true makes the launch skip consent and the welcome pages and
    // go to the video.
    LocalModle.setFirstInstall(true); // a later start: consent and welcome pages done
    phone.launch("");
    assertTrue(phone.front() instanceof VideoWelcomeActivity);

    VideoView video = phone.front().findViewById(R.id.videoView);
    // Calling the video's completion listener with null ends the video as if it had played
    // through.
    shadowOf(video).getOnCompletionListener().onCompletion(null);
    phone.settle(1);

    assertTrue(phone.front() instanceof AdvertisementActivity);
    assertTrue(((TextView) phone.find("id/time_down")).getText().toString().startsWith("跳过广告"));
    // Settling for 6 lets the advert's countdown run out and hand over to home.
    phone.settle(6); // the countdown ends the advert
    assertTrue(phone.front() instanceof HomeActivity);
  }

  @Test
  public void loginRefusesAWrongPasswordThenShowsTheServersHomeData() throws Exception {
    Phone phone = new Phone();
    // A wrong password keeps the login page and shows the wrong-account toast.
    Session.login(phone, Session.WORKER, "wrong-password");
    assertTrue(phone.front() instanceof PasswordLoginActivity);
    assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

    phone.type("id/edt_pwd_pwd", Session.PASSWORD);
    phone.tap("id/tv_login");
    phone.tap("id/iv_close");

    assertTrue(phone.front() instanceof HomeActivity);
    // The worker's city from the server shows as 北京市.
    assertEquals("北京市", ((TextView) phone.find("id/tv_city")).getText().toString());
    assertNotNull(phone.find("text/公开课"));
    // start-up checks: the video service's keys arrive encoded and are kept decoded
    assertEquals("cc-local-key", LocalModle.getApiKey());
  }

  @Test
  public void aPushMessageOpensTheMessages() throws Exception {
    Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
        .putExtra("from", "MyJpushReceiver"); // as the push receiver starts it
    // The activity is built directly from the push intent, and its next started activity must be
    // NoticeActivity, checked by class name.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
    assertEquals(NoticeActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  private static NewHomeFragment home(Phone phone) {
    for (androidx.fragment.app.Fragment f : ((HomeActivity) phone.front()).getSupportFragmentManager().getFragments()) {
      if (f instanceof NewHomeFragment) {
        return (NewHomeFragment) f;
      }
    }
    throw new AssertionError("no home tab");
  }
}
