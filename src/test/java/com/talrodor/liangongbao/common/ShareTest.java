package com.talrodor.liangongbao.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.widget.ImageView;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing the ranking poster: the app's share sheet hands it to the share service, a stand-in that
 * has no WeChat to share to and reports the failure. The poster screen is entered from the home
 * header and the all-staff banner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
  @Test
  public void theRankingPosterGoesToTheShareSheetAndTheServiceSaysItFailed() throws Exception {
    try (Backend backend = new Backend().start()) {
      Phone phone = new Phone();
      Session.home(phone, Session.WORKER, Session.PASSWORD);
      phone.launch("com.talrodor.liangongbao.home.ui.ShareRankActivity");
      assertNotNull("the poster", ((ImageView) phone.find("id/share_iv")).getDrawable());

      String app = RuntimeEnvironment.getApplication().getPackageName(); // the user allows all-files access
      ShadowEnvironment.addExternalDir("storage");
      shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class))
          .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, RuntimeEnvironment.getApplication().getApplicationInfo().uid, app, AppOpsManager.MODE_ALLOWED);
      phone.tap("id/btn_share");
      phone.tap("id/share_wx");
      assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
  }
}
