/*
 * Shows the weekly quiz list in a vertical RecyclerView and reacts to taps on its entries. Each
 * onResume asks the presenter for the list by department-employee id, and onGetAnswerList replaces
 * the adapter with the returned entries. The OnClickListener callback receives a position and a
 * status tag. For the first unanswered entry it fetches the questions and opens ChapterExeActivity
 * with them as JSON; otherwise it shows a status toast. The question request's disposable is kept
 * in a field so onDestroy can cancel it.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.RvAdapter;
import com.talrodor.liangongbao.questions.contacts.AnswerListContract;
import com.talrodor.liangongbao.questions.entity.Bean;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.presenters.AnswerListPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 每周答题列表
 */
public class AnswerListActivity extends BaseActivity<AnswerListContract.p> implements AnswerListContract.v {


    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Assigned only in onGetAnswerList, so it is null until the first list has arrived.
     */
    private RvAdapter mRvAdapter;
    private Bean mBean;
    private ProgressDialog mDialog;
    /**
     * Holds the disposable of the most recent question request from OnClickListener; onDestroy
     * disposes it if still active.
     */
    private Disposable mQuestionsDisposable;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_answerlist;
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("每周答题");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        c_RecyclerView.setLayoutManager(manager);
        c_RecyclerView.setFocusableInTouchMode(false);

    }


    /**
     * Replaced by reference, not copied, each time onGetAnswerList runs.
     */
    List<Bean> datasBeans = new ArrayList<>();

    //回调实现
    public void OnClickListener(int position, int tag) {
        //点击item事件,tag--0未作答，1已作答，2未开始，3已过期
        //这里判断点击事件
        if (tag == 0 && position == 0) {
            // Sends the stored member id and department-employee id together with the fixed
            // argument "1".
            RetrofitFactory.getInstance()
                    .getEveryDayQuestions(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "1")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mQuestionsDisposable = disposable;
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {
                        @Override
                        protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList) {
                            // A null or empty list shows a "no questions" toast and opens nothing.
                            if (beanList == null || beanList.size() == 0) {
                                ToastUtils.show("暂无题目");
                            } else {

                                Intent intent = new Intent(AnswerListActivity.this, ChapterExeActivity.class);
                                // The questions travel as one JSON string under "data", with
                                // "from" set to "fullstaff_weeklyquestion"; the receiving screen
                                // must read these same keys.
                                intent.putExtra("from", "fullstaff_weeklyquestion");
                                intent.putExtra("data", GsonUtil.parseTypeToString(beanList));
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                        }
                    });

        } else {
            Log.d("mPosition2", position + ";" + tag);
            // A tag outside 0 to 3 matches no case and shows nothing.
            switch (tag) {
                case 0:
                    ToastUtils.show("未作答");

                    break;
                case 1:
                    ToastUtils.show("已答题");
                    break;
                case 2:
                    ToastUtils.show("未开始");

                    break;
                case 3:
                    ToastUtils.show("已过期");

                    break;

            }
        }
        // Runs right after the request is started, not after it returns, so it only redraws the
        // list already held by the adapter.
        mRvAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public AnswerListContract.p initPresenter() {
        return new AnswerListPresenter(this);
    }

    @Override
    public void onGetAnswerList(List<Bean> userInfoEntity) {
        datasBeans = userInfoEntity;
        mRvAdapter = new RvAdapter(this, userInfoEntity);
        c_RecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list every time the screen returns to the foreground, including on return
        // from ChapterExeActivity.
        getPresenter().getAnswerList(LocalModle.getdeptEmpId());
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a pending question request from delivering into a destroyed activity.
        if (mQuestionsDisposable != null && !mQuestionsDisposable.isDisposed()) {
            mQuestionsDisposable.dispose();
        }
        super.onDestroy();
    }
}
