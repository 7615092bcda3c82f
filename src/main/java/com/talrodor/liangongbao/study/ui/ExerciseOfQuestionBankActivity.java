/*
 * Shows question-bank practice as pages in a ViewPager2 with linked tabs. initViewAndData asks the
 * presenter for the practice switch and sets up an adapter over mFragmentList, whose tab titles
 * come from titleList at the same index. onGetPracticeSwitch resets both lists; when the switch is
 * 1, it asks for practical-question statistics, and onGetShicaoQuesStatistics then adds either
 * theory and practical pages or theory alone. In every other case a single theory page is shown
 * with the tab bar hidden.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntity;
import com.talrodor.liangongbao.mine.adapters.VpFragmentStateAdapter;
import com.talrodor.liangongbao.study.contacts.ExerciseOfQuestionBankContract;
import com.talrodor.liangongbao.study.presenters.ExerciseOfQuestionBankPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库练习
 */
public class ExerciseOfQuestionBankActivity extends BaseActivityNew<ExerciseOfQuestionBankContract.p> implements ExerciseOfQuestionBankContract.v {

	@BindView(R.id.vp)
	ViewPager2 mVp;
	@BindView(R.id.tablayout)
	TabLayout mTablayout;

	/**
	 * Page fragments paired by index with titleList; the two lists must grow in step because the
	 * mediator reads titleList.get(position) for the page at that position.
	 */
	private final List<Fragment> mFragmentList = new ArrayList<>();
	private VpFragmentStateAdapter vpFragmentStateAdapter;
	private final List<String> titleList = new ArrayList<>();

	@Override
	public ExerciseOfQuestionBankContract.p initPresenter() {
		return new ExerciseOfQuestionBankPresenter(this);
	}

	@Override
	protected void initViewAndData() {
		useWhiteStatusBar();
		getPresenter().getPracticeSwitch();
		// 1.创建ViewPager2的适配器实例对象
		vpFragmentStateAdapter = new VpFragmentStateAdapter(this, mFragmentList);
		mVp.setAdapter(vpFragmentStateAdapter);
		// 2.设置viewpager2预加载的页面个数
		mVp.setOffscreenPageLimit(4);
		// 3.创建tablayout与viewpage2之间的联动
		TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTablayout, mVp, (tab, position) -> tab.setText(titleList.get(position)));
		tabLayoutMediator.attach();   // 必写，建立联动的关系
	}

	@Override
	public void onGetQuesStatistics(ExerciseOfQuestionBankEntity practiceStatisticsInfo) {
	}

	@Override
	public void onGetPracticeSwitch(ExerciseOfQuestionBankEntity entity) {
		titleList.clear();
		mFragmentList.clear();
		// A null entity, or any switch value other than 1, falls to the single theory page.
		if (entity != null && entity.practiceSwitch == 1) {
			//getPracticeSwitch为开放练习时需都有理论和实操，同时判断有没有实操练习选项，有理论、实操，无实操只有理论
			getPresenter().getShicaoQuesStatistics("1");
		} else {
			titleList.add("理论题");
			mTablayout.setVisibility(View.GONE);
			mFragmentList.add(ExerciseOfQuestionBankFragment.newInstance("理论"));
			vpFragmentStateAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onGetShicaoQuesStatistics(boolean isShicao) {
		if (isShicao) {
			titleList.add("理论题");
			titleList.add("实操题");
			mFragmentList.add(ExerciseOfQuestionBankFragment.newInstance("理论"));
			mFragmentList.add(ExerciseOfQuestionBankFragment.newInstance("实操"));
		} else {
			titleList.add("理论题");
			mTablayout.setVisibility(View.GONE);
			mFragmentList.add(ExerciseOfQuestionBankFragment.newInstance("理论"));
		}
		// The adapter holds the same list, so it must be told that the list changed before the new
		// pages and tabs appear.
		vpFragmentStateAdapter.notifyDataSetChanged();
	}

	@Override
	public View replaceView() {
		return null;
	}

	@Override
	public String setTitle() {
		return "题库练习";
	}

	@Override
	protected int getContentViewId() {
		return R.layout.exercise_of_question_bank_activity;
	}


}
