/*
 * Shows how many questions the user has saved, as a total and for four question types, and opens
 * ChapterExeActivity so they can be practised. onFirstLoad asks the presenter for the summary, and
 * onGetMyErrorSub stores it and fills the five counters. A click on a type uses the list already
 * held in the summary and passes it on as JSON. "Practice all" instead asks the presenter for the
 * full list and opens the screen from onGetCollecttions. Until a non-null summary has arrived,
 * every click is ignored.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.MyErrorSubContact;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.presenters.MyErrorSubPresenter;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;

import java.util.List;

/**
 * 我的收藏
 **/

public class CollectionFragment extends BaseFragment<MyErrorSubContact.presenter> implements
        MyErrorSubContact.view {
    @BindView(R.id.tv_counts)
    TextView tv_counts;
    @BindView(R.id.tv_danxuan_count)
    TextView tv_danxuan_count;
    @BindView(R.id.tv_duoxuan_count)
    TextView tv_duoxuan_count;
    @BindView(R.id.tv_panduan_count)
    TextView tv_panduan_count;
    @BindView(R.id.tv_anli_count)
    TextView tv_anli_count;
    /**
     * Stays null until the first non-null summary arrives. The click handler reads both the counts
     * and the per-type question lists from it. A later null reply leaves the older summary in
     * place.
     */
    private MyErrorSubEntity mMyErrorSubEntity;

    public static CollectionFragment newInstance(String param) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initViewAndData(View view) {

    }


    @Override
    protected void onFirstLoad() {
        // The base method runs first, then the summary is requested for the current class-student
        // and member ids. The same trailing 1 is also passed to getCollecttions.
        super.onFirstLoad();
        //获取收藏
        getPresenter().getMyErrorSubInfo(LocalModle.getClassStuID(), LocalModle.getMemberId(), 1);
    }

    @Override
    public MyErrorSubContact.presenter initPresenter() {
        return new MyErrorSubPresenter(this);
    }

    /**
     * One handler serves all five views, and the switch picks a branch by view id. Each branch
     * returns without a toast while no summary has loaded. When the matching count is zero it
     * shows a toast instead of opening the screen.
     */
    @OnClick({R.id.tv_PracticeAll, R.id.con_dan, R.id.con_duo, R.id.con_panduan, R.id.con_anli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_PracticeAll://练习全部
                if (mMyErrorSubEntity == null)
                    return;
                // The full list is not held locally, so this branch only sends a presenter
                // request; the screen opens later in onGetCollecttions.
                if (mMyErrorSubEntity.errorCount == 0) {
                    ToastUtils.show("当前收藏为空~");
                } else {
                    //获取集合
                    getPresenter().getCollecttions(LocalModle.getClassStuID(), 1);
                }
                break;
            case R.id.con_dan://单选
                if (mMyErrorSubEntity == null)
                    return;
                if (mMyErrorSubEntity.radioErrorCount == 0) {
                    ToastUtils.show("您没有错题哦~");
                } else {
                    // The per-type list is already in the summary, so the screen opens at once. It
                    // gets the list as a JSON string under "collections", with "from" set to
                    // "mine_collection", which are the same extras every launch here uses.
                    Intent intent1 = new Intent(getActivity(), ChapterExeActivity.class);
                    intent1.putExtra("from", "mine_collection");
                    intent1.putExtra("collections", GsonUtil.parseTypeToString(mMyErrorSubEntity.radios));
                    startActivity(intent1);
                }
                break;
            case R.id.con_duo://多选
                if (mMyErrorSubEntity == null)
                    return;
                if (mMyErrorSubEntity.multiErrorCount == 0) {
                    ToastUtils.show("您没有错题哦~");
                } else {
                    Intent intent2 = new Intent(getActivity(), ChapterExeActivity.class);
                    intent2.putExtra("from", "mine_collection");
                    intent2.putExtra("collections", GsonUtil.parseTypeToString(mMyErrorSubEntity.multis));
                    startActivity(intent2);
                }
                break;
            case R.id.con_panduan://判断
                if (mMyErrorSubEntity == null)
                    return;
                if (mMyErrorSubEntity.judgeErrorCount == 0) {
                    ToastUtils.show("您没有错题哦~");
                } else {
                    Intent intent3 = new Intent(getActivity(), ChapterExeActivity.class);
                    intent3.putExtra("from", "mine_collection");
                    intent3.putExtra("collections", GsonUtil.parseTypeToString(mMyErrorSubEntity.judges));
                    startActivity(intent3);
                }
                break;
            case R.id.con_anli://案例
                if (mMyErrorSubEntity == null)
                    return;
                if (mMyErrorSubEntity.casErrorCount == 0) {
                    ToastUtils.show("您没有错题哦~");
                } else {
                    Intent intent4 = new Intent(getActivity(), ChapterExeActivity.class);
                    intent4.putExtra("from", "mine_collection");
                    intent4.putExtra("collections", GsonUtil.parseTypeToString(mMyErrorSubEntity.cases));
                    startActivity(intent4);
                }
                break;
        }
    }

    @Override
    public void onGetMyErrorSub(MyErrorSubEntity subEntity) {
        // On a null reply only the total is reset to "0"; the four type counters and the stored
        // summary keep their earlier values.
        if (subEntity == null) {
            ToastUtils.show("数据请求错误");
            tv_counts.setText("0");
            return;
        }

        //错题进行赋值
        this.mMyErrorSubEntity = subEntity;
        // The total is shown as a bare number and the type counts with a suffix; for example,
        // radioErrorCount 3 shows "3道" while a total of 10 shows "10".
        tv_counts.setText(mMyErrorSubEntity.errorCount + "");
        tv_danxuan_count.setText(subEntity.radioErrorCount + "道");
        tv_duoxuan_count.setText(subEntity.multiErrorCount + "道");
        tv_panduan_count.setText(subEntity.judgeErrorCount + "道");
        tv_anli_count.setText(subEntity.casErrorCount + "道");
    }

    /**
     * Finishes the "practice all" path by opening the screen with the full list returned by the
     * presenter.
     */
    @Override
    public void onGetCollecttions(List<MyAllErrorEntity> answerBeans) {
        //获取集合回调
        Intent intent1 = new Intent(getActivity(), ChapterExeActivity.class);
        intent1.putExtra("from", "mine_collection");
        intent1.putExtra("collections", GsonUtil.parseTypeToString(answerBeans));
        startActivity(intent1);
    }

}
