/*
 * Declines the launcher's privacy prompt twice through Phone and checks that the app ends with
 * nothing running.
 */
package com.talrodor.liangongbao;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher: declining the privacy dialog twice ends the app (agreeing: login.StartChainTest). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void decliningTwiceEndsTheApp() throws Exception {
    Phone phone = new Phone();
    // An empty name makes Phone launch the manifest's MAIN/LAUNCHER activity.
    phone.launch("");
    phone.tap("text/不同意");
    assertNotNull("second prompt", phone.find("text/同意并继续"));

    phone.tap("text/退出应用");

    assertNull("no activity left", phone.front());
    // Phone nulls App's api field when built, so declining left it unset.
    assertNull(App.getApi());
  }
}
