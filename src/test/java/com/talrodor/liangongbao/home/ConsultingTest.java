/*
 * Drives the 安全资讯 screen through the app's own views against the class-wide server. It reaches the
 * entry from the home menu, reads the channel tabs and the current page's news titles, picks a
 * city, opens an article and edits the channel list. tabs reads the TabLayout's labels in order.
 * shownNews binds every adapter row itself instead of reading the rows on screen, so it also
 * counts titles outside the visible area.
 */
package com.talrodor.liangongbao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.ui.activity.ChannelManagerActivity;
import com.talrodor.liangongbao.ui.activity.ConsultingSerActivity;
import com.talrodor.liangongbao.ui.activity.WebviewHTMLActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home menu's 安全资讯: channels as tabs, their news, a city, an article, the channel editor. */
@RunWith(RobolectricTestRunner.class)
public class ConsultingTest {
  /**
   * Built once for the whole class, so any server change a test makes here, such as the edited
   * channel list, stays for every later test in this class.
   */
  @ClassRule
  public static final Backend backend = new Backend();

  @Test
  public void newsByChannelAndAnEditedChannelListIsKept() throws Exception {
    Phone phone = new Phone();
    Session.home(phone, Session.WORKER, Session.PASSWORD);
    ((RecyclerView) phone.find("id/eight_rv")).scrollToPosition(8);
    phone.settle(0.5);
    phone.tap("text/安全资讯");
    assertTrue(phone.front() instanceof ConsultingSerActivity);
    assertEquals(Arrays.asList("全部", "政策法规", "事故警示", "职业病防治"), tabs(phone));

    phone.tap("text/事故警示");
    // Only the page for the selected tab is read, so these are the two 事故警示 items and not the 全部
    // list.
    assertEquals(Arrays.asList("一起有限空间作业中毒事故的警示", "高处坠落事故案例汇编"), shownNews(phone));
    phone.tap("id/toolbar_right_2");
    phone.tap("text/杭州");
    // The chosen city replaces the text of the same toolbar view that opened the picker.
    assertEquals("杭州", ((TextView) phone.find("id/toolbar_right_2")).getText().toString());

    phone.tap("text/一起有限空间作业中毒事故的警示");
    assertTrue(phone.front() instanceof WebviewHTMLActivity);
    assertEquals("一起有限空间作业中毒事故的警示", ((TextView) phone.find("id/toolbar_title")).getText().toString());
    phone.back();

    phone.tap("id/im_caidan");
    assertTrue(phone.front() instanceof ChannelManagerActivity);
    phone.tap("text/编辑");
    phone.tap("text/安全常识"); // added
    // While editing, a tap on a channel toggles it, so 安全常识 joins the member's list and 事故警示
    // leaves it.
    phone.tap("text/事故警示"); // the member's own: taken out
    phone.tap("text/完成");
    phone.back();
    assertTrue(phone.front() instanceof ConsultingSerActivity);
    // After 完成 and back, the tabs are rebuilt from the edited list: 事故警示 is gone and 安全常识 is
    // appended after the kept channels.
    assertEquals(Arrays.asList("全部", "政策法规", "职业病防治", "安全常识"), tabs(phone));
  }

  private static List<String> tabs(Phone phone) {
    TabLayout tabs = (TabLayout) phone.find("id/xTablayout");
    List<String> names = new ArrayList<>();
    for (int i = 0; i < tabs.getTabCount(); i++) {
      names.add(String.valueOf(tabs.getTabAt(i).getText()));
    }
    return names;
  }

  /** The news titles that the pager's current page lists. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static List<String> shownNews(Phone phone) {
    ViewPager pager = (ViewPager) phone.find("id/vp");
    // This relies on getItem returning the fragment that is already attached; a newly made
    // fragment would have no view, and getView would then give null.
    RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
        .getView().findViewById(R.id.recyclerView);
    RecyclerView.Adapter items = list.getAdapter();
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < items.getItemCount(); i++) {
      // Each row is created and bound off screen, one per adapter position, so two items yield two
      // titles whatever the list's height.
      RecyclerView.ViewHolder row = items.createViewHolder(list, items.getItemViewType(i));
      items.bindViewHolder(row, i);
      titles.add(((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
    }
    return titles;
  }
}
