package com.talrodor.liangongbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;
import com.talrodor.liangongbao.login.ui.IntroductionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the privacy dialog on a first run, agreeing and declining it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void agreeingStartsThePluginsAndShowsTheWelcomePages() throws Exception {
    Phone phone = new Phone();
    phone.launch("");
    assertTrue(phone.front() instanceof IntroductionActivity);
    assertNotNull("privacy dialog", phone.find("text/同意"));
    assertNull(App.getApi());

    phone.tap("text/同意");

    assertNotNull("third-party parts started", App.getApi());
    ViewPager pager = phone.front().findViewById(R.id.vp);
    assertEquals(4, pager.getAdapter().getCount());
  }

  @Test
  public void decliningTwiceEndsTheApp() throws Exception {
    Phone phone = new Phone();
    phone.launch("");
    phone.tap("text/不同意");
    assertNotNull("second prompt", phone.find("text/同意并继续"));

    phone.tap("text/退出应用");

    assertNull("no activity left", phone.front());
    assertNull(App.getApi());
  }
}
