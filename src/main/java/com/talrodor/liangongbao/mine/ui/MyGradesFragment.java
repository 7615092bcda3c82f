/*
 * Lists score records for one tab of MyGradesActivity, picked by the page string passed through
 * newInstance. initViewAndData builds the adapter around mList and asks MyGradesPresenter for the
 * current member's scores. Results come back through one of two view callbacks. Both refill mList
 * in place and choose the loaded or empty state.
 */
package com.talrodor.liangongbao.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.adapters.MyGradesAdapter;
import com.talrodor.liangongbao.mine.contacts.MyGradesContact;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;
import com.talrodor.liangongbao.mine.presenters.MyGradesPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyGradesFragment extends BaseFragmentNew<MyGradesContact.presenter> implements MyGradesContact.view {
    @BindView(R.id.rv)
    RecyclerView rv;
    private MyGradesAdapter mAdapter;
    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never
     * reassigned; that way notifyDataSetChanged shows the new rows.
     */
    private List<MyScoreEntity.MyScoreBean> mList = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private String page;

    public static MyGradesFragment newInstance(String param1) {
        MyGradesFragment fragment = new MyGradesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_grades_fragment;
    }

    @Override
    public View replaceView() {
        return rv;
    }

    @Override
    public MyGradesContact.presenter initPresenter() {
        return new MyGradesPresenter(this);
    }

    @Override
    protected void initViewAndData(View inflate) {
        // Without arguments there is no page value, so the host activity is finished instead of
        // loading anything.
        if (getArguments() == null) {
            getActivity().finish();
            return;
        }
        page = getArguments().getString(ARG_PARAM1);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyGradesAdapter(R.layout.item_online_exam_multi, mList, "MyGradesFragment", page);
        rv.setAdapter(mAdapter);

        // Sends an empty first argument, the stored member id and the page string; the reply
        // arrives through one of the callbacks below.
        getPresenter().getScoreInfo("", LocalModle.getMemberId(), page);
    }

    @Override
    public void getMyExemsInfo(MyScoreEntity myScoreEntity) {
        // The list is cleared first so repeated replies replace old rows instead of adding to
        // them.
        mList.clear();
        if (myScoreEntity != null && !Utils.isEmptyList(myScoreEntity.myScore)) {
            for (MyScoreEntity.MyScoreBean bean : myScoreEntity.myScore) {
                // Page "0" keeps records where isMock is false, and page "1" keeps those where it
                // is true. For example, given records A (mock) and B (not mock), page "0" shows B
                // and page "1" shows A. Page "2" matches neither branch, so it ends up in the
                // empty state here.
                if (page.equals("0") && !bean.isMock) {
                    mList.add(bean);
                } else if (page.equals("1") && bean.isMock) {
                    mList.add(bean);
                }
            }
            mAdapter.notifyDataSetChanged();
            if (!Utils.isEmptyList(mList)) {
                showLoadSuccess();
            } else {
                showEmpty();
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void getGuangdongExemsInfo(List<MyScoreEntity.MyScoreBean> myScoreEntity) {
        mList.clear();
        // Unlike getMyExemsInfo, this callback keeps every record it receives, whatever the page.
        if (!Utils.isEmptyList(myScoreEntity)) {
            mList.addAll(myScoreEntity);
            mAdapter.notifyDataSetChanged();
            showLoadSuccess();
        } else {
            showEmpty();
        }
    }
}
