/*
 * Checks what the Mine tab shows for the worker: grades split by exam kind, a bought course and
 * its question bank, coupons and a placed order, the manual, the service chat and record pages,
 * and feedback. Every test starts through mine, which signs in and opens the tab. Some state is
 * prepared outside the screens. allFilesAccess grants storage access before the question bank
 * opens, and Hands.ask places an order on the server before the orders list is shown.
 */
package com.talrodor.liangongbao.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.home.hot_act.ui.ServiceWebViewActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.mine.ui.ContactUsActivity;
import com.talrodor.liangongbao.mine.ui.MyGradesFragment;
import com.talrodor.liangongbao.mine.ui.PurchasedCourcesQuesActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** What the Mine tab lists for a member: grades, bought courses, coupons and orders, help. */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest {
  /**
   * Shared by all tests, so an order placed in one test stays on the server for later ones.
   */
  @ClassRule
  public static final Backend backend = new Backend();

  /**
   * Signs the worker in, opens the Mine tab and returns the phone on that screen.
   */
  private static Phone mine() throws Exception {
    Phone phone = new Phone();
    Session.home(phone, Session.WORKER, Session.PASSWORD);
    phone.tap("id/rl_mine");
    return phone;
  }

  @Test
  public void gradesSortTheMembersExamsIntoTheirTabs() throws Exception {
    Phone phone = mine();
    phone.tap("id/mine_chengji");
    // tv_msg is absent here, so the grade pages show instead of an enrolment prompt.
    assertNull("no enrolment prompt", phone.find("id/tv_msg"));
    // The count stays -1 when no page with that param1 is found, and the asserts below then fail.
    int online = -1;
    int mock = -1;
    for (Fragment f : ((FragmentActivity) phone.front()).getSupportFragmentManager().getFragments()) {
      if (f instanceof MyGradesFragment) {
        // An empty page has no rv, so a null list counts as 0 rows.
        RecyclerView list = f.getView().findViewById(R.id.rv); // an empty page shows the empty view instead
        int rows = list == null ? 0 : list.getAdapter().getItemCount();
        // Each page fragment carries its kind in param1: 0 for online exams, 1 for mock exams.
        String page = f.getArguments().getString("param1");
        if ("0".equals(page)) {
          online = rows;
        } else if ("1".equals(page)) {
          mock = rows;
        }
      }
    }
    assertEquals("the seed mock exam", 1, mock);
    assertEquals(0, online);
  }

  @Test
  public void boughtCoursesShowUnderTheirKind() throws Exception {
    Phone phone = mine();
    phone.tap("id/im_buy");
    phone.tap("text/专项培训");
    assertNotNull(phone.find("text/危险化学品安全管理"));

    // isShown is true only when the view and all its parents are visible.
    assertTrue("its question bank offered", phone.find("id/tv_tiku").isShown());
    allFilesAccess(); // the question bank keeps its questions in the phone's files
    phone.tap("id/tv_tiku");
    assertTrue(phone.front() instanceof PurchasedCourcesQuesActivity);
  }

  /**
   * Registers an external storage dir, then allows the all-files operation for this process's uid
   * and the app's package.
   */
  private static void allFilesAccess() {
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
    android.app.AppOpsManager ops = app.getSystemService(android.app.AppOpsManager.class);
    Shadows.shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
  }

  @Test
  public void usableCouponsAndPlacedOrdersAreListed() throws Exception {
    Phone phone = mine();
    phone.tap("id/mine_coupon");
    assertNotNull(phone.find("text/专项培训优惠券"));
    assertEquals("usable", View.VISIBLE, phone.find("id/layout_event").getVisibility());
    phone.back();

    // Places an order for G003 with the member's token, so the list shows 模拟考试30天 with the status
    // NOTPAY.
    Hands.ask(backend, "pay/orders.do", "goodsId=G003");
    phone.tap("id/mine_orders");
    assertNotNull(phone.find("text/模拟考试30天"));
    assertNotNull(phone.find("text/NOTPAY"));
  }

  @Test
  public void helpOpensTheManualTheServiceChatAndTheRecord() throws Exception {
    Phone phone = mine();
    phone.tap("id/shouce");
    assertTrue(phone.front() instanceof WebviewActivity);
    assertEquals("使用手册", ((TextView) phone.front().findViewById(R.id.toolbar_title)).getText().toString());
    // The manual is a dialog fragment tagged pdf on the platform fragment manager, and its
    // contentUrl is the server's static/manual.pdf.
    DialogFragment pdf = (DialogFragment) phone.front().getFragmentManager().findFragmentByTag("pdf");
    assertEquals(backend.baseUrl + "static/manual.pdf", pdf.getArguments().getString("contentUrl"));
    phone.back();
    // Two backs are needed to return from the manual to the Mine tab.
    phone.back();

    phone.tap("id/kefu");
    assertTrue(phone.front() instanceof ServiceWebViewActivity);
    String chat = phone.front().getIntent().getStringExtra("url");
    // The chat URL only needs to start with the server's service page, since it may carry a query
    // string after it.
    assertTrue(chat, chat.startsWith(backend.baseUrl + "static/service.html"));
    phone.back();

    phone.tap("id/ruzhu");
    assertTrue(phone.front() instanceof ContactUsActivity);
    // The record page loads into a WebView, and the last URL it loaded must carry memberId=1001.
    String page = Shadows.shadowOf((android.webkit.WebView) phone.find("id/kefuWebView")).getLastLoadedUrl();
    assertTrue(page, page.contains("memberId=1001"));
  }

  @Test
  public void feedbackNeedsATypeAndIsSent() throws Exception {
    Phone phone = mine();
    phone.tap("id/feedback");
    phone.type("id/fd_edt", "视频播放卡顿");
    phone.tap("id/feedback_submit");
    // Text alone is refused until a problem type is chosen.
    assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

    phone.tap("text/其他问题");
    phone.tap("id/feedback_submit");
    assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    // After a successful send, the app returns to HomeActivity.
    assertTrue(phone.front() instanceof HomeActivity);
  }
}
