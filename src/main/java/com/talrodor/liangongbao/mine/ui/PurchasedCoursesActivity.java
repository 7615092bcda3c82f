/*
 * Shows a user's purchased courses as tabs, with one page per course type. start packs an optional
 * JSON string under "data". initViewAndData parses it into a PurchasedCoursesPo and asks the
 * presenter for the course types. The presenter answers through onGetCourseModel, which builds one
 * PurchasedCourcesFragment per type, sets them on the ViewPager2 and links the TabLayout titles.
 * When the parsed data names a type, only that type's fragment receives the year and course code,
 * and the pager opens at an index parsed from the type string.
 */
package com.talrodor.liangongbao.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.mine.adapters.VpFragmentStateAdapter;
import com.talrodor.liangongbao.mine.contacts.MyCourseContact;
import com.talrodor.liangongbao.mine.entity.MyBuyCourseEntity;
import com.talrodor.liangongbao.mine.entity.PurchasedCoursesPo;
import com.talrodor.liangongbao.mine.entity.PurchasedCoursesTypeEntity;
import com.talrodor.liangongbao.mine.presenters.MyCoursePresenter;

import java.util.ArrayList;
import java.util.List;

public class PurchasedCoursesActivity extends BaseActivityNew<MyCourseContact.presenter> implements MyCourseContact.view {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager2 mVp;
    /**
     * fragments and titleList are filled in the same order, so tab position i is titled from
     * titleList entry i and shows fragment i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<PurchasedCoursesTypeEntity> titleList = new ArrayList<>();
    private String type = "2";
    /**
     * Every use below checks this for null, so a missing or unparsed extra just opens the default
     * tab with no preselected course.
     */
    private PurchasedCoursesPo purchasedCoursesPo;


    public static void start(Context context, String data) {
        Intent intent = new Intent(context, PurchasedCoursesActivity.class);
        intent.putExtra("data", data);
        // A context that is not an Activity has no task to launch into, so NEW_TASK is required
        // there. An Activity caller keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public String setTitle() {
        return "我的课程";
    }

    @Override
    protected void initViewAndData() {
        // The parse runs before the presenter request, so purchasedCoursesPo is already set when
        // onGetCourseModel reads it.
        purchasedCoursesPo = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("data"), PurchasedCoursesPo.class);
        useWhiteStatusBar();
        getPresenter().getCourseModel();
    }

    @Override
    public MyCourseContact.presenter initPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.purchased_courses_activity;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public void onGetCourseModel(List<PurchasedCoursesTypeEntity> po) {
        titleList.clear();
        titleList.addAll(po);
        for (PurchasedCoursesTypeEntity entity : po) {
            // Compares each type's code with the requested type. For example, a request with type
            // "1" passes its year and course code only to the entry whose code is "1"; every other
            // tab gets empty strings.
            if (purchasedCoursesPo != null && entity.code.equals(purchasedCoursesPo.type)) {
                fragments.add(PurchasedCourcesFragment.newInstance(entity.code, entity.name, purchasedCoursesPo.year, purchasedCoursesPo.courseCode));
            } else {
                fragments.add(PurchasedCourcesFragment.newInstance(entity.code, entity.name, "", ""));
            }
        }
        VpFragmentStateAdapter adapter = new VpFragmentStateAdapter(this, fragments);
        mVp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so nearby tabs keep their
        // fragment state while the user switches.
        mVp.setOffscreenPageLimit(3);
        if (purchasedCoursesPo != null) {
            // The type string itself is used as the page index; it is not looked up among the
            // codes. For example, type "2" opens the third tab, and a non-numeric type throws
            // NumberFormatException.
            mVp.setCurrentItem(Integer.parseInt(purchasedCoursesPo.type));
        }
        // The mediator is attached only after setAdapter, because TabLayoutMediator.attach throws
        // when the ViewPager2 has no adapter yet.
        TabLayoutMediator mediator = new TabLayoutMediator(mTablayout, mVp, (tab, position) ->
                tab.setText(titleList.get(position).name));
        mediator.attach();
    }

    @Override
    public void onGetCoursesType(List<PurchasedCoursesTypeEntity> po) {

    }

    @Override
    public void onGetMyCourseList(MyBuyCourseEntity po) {

    }

}
