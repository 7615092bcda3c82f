package com.talrodor.liangongbao.questions;

import static org.junit.Assert.assertEquals;

import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.entity.MyOrdersEntity;
import com.talrodor.liangongbao.questions.ui.RechangeActivity;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
