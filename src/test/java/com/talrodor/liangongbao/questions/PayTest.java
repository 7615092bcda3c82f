package com.talrodor.liangongbao.questions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.entity.MyOrdersEntity;
import com.talrodor.liangongbao.questions.ui.RechangeActivity;
import java.time.Duration;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buying mock-exam packages: the order is made, paying goes to WeChat Pay and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
  @ClassRule
  public static final Backend backend = new Backend();

  @Test
  public void buyingAMockExamPackageLeavesAnUnpaidOrder() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/iv_simulation_test");
    phone.tap("id/fast_recharge");
    phone.tap("text/模拟考试30天");
    phone.tap("id/go_to_rechange");
    assertEquals(RechangeActivity.class, phone.front().getClass());
    assertEquals("￥ 29.9", Quiz.text(phone, "id/rechange_final_price"));
    phone.tap("id/rechange_weixin");
    phone.tap("id/to_rechange");

    // WeChat is not on the phone: the payment request goes nowhere and the order stays unpaid
    assertEquals(RechangeActivity.class, phone.front().getClass());
    List<MyOrdersEntity> orders = RetrofitFactory.getInstance()
        .getMyOrsers("", LocalModle.getMemberId()).blockingFirst().data;
    assertEquals(1, orders.size());
    assertEquals("模拟考试30天", orders.get(0).goodsName);
    assertEquals("NOTPAY", orders.get(0).tradeState);
  }

  /**
   * On a phone with WeChat (its package, signed as the SDK checks, stands in): the payment request
   * goes to WeChat under the app id that the app registered with WeChat when the privacy policy
   * was accepted, the one its payment result screen answers to.
   */
  @Test
  public void payingAsksWeChatUnderTheAppIdTheAppRegistered() throws Exception {
    java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
        .getDeclaredField("WX_APP_SIGNATURE");
    signature.setAccessible(true);
    PackageInfo wechat = new PackageInfo();
    wechat.packageName = "com.tencent.mm";
    wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
    wechat.applicationInfo = new ApplicationInfo();
    wechat.applicationInfo.packageName = "com.tencent.mm";
    wechat.applicationInfo.metaData = new Bundle();
    wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayUI");
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).installPackage(wechat);

    Phone phone = new Phone();
    phone.launch(null);
    phone.tap("text/同意");
    String registered = shadowOf(app).getBroadcastIntents().get(0).getStringExtra("_mmessage_content");
    Session.home(phone, Session.STAFF, Session.PASSWORD);
    phone.tap("id/rl_study");
    phone.tapIfShown("id/btn_cancel");
    phone.tap("id/iv_simulation_test");
    phone.tap("id/fast_recharge");
    phone.tap("text/模拟考试30天");
    phone.tap("id/go_to_rechange");
    phone.tap("id/rechange_weixin");
    Quiz.view(phone, "id/to_rechange").performClick();
    Intent pay = null;
    for (int i = 0; i < 100 && pay == null; i++) { // WeChat is no activity of this app: the phone does not start it
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      pay = shadowOf(app).getNextStartedActivity();
      Thread.sleep(50);
    }

    assertEquals("com.tencent.mm", pay.getComponent().getPackageName());
    assertEquals(registered.substring(registered.indexOf("appid=") + 6), pay.getStringExtra("_wxapi_payreq_appid"));
    for (Intent registering : shadowOf(app).getBroadcastIntents()) {
      assertEquals(registered, registering.getStringExtra("_mmessage_content"));
    }
  }
}
