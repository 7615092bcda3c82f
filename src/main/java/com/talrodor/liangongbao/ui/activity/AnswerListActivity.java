/*
 * Shows the weekly question list. On every resume it asks the presenter for the list by
 * department-employee id. The presenter answers through onGetAnswerList, which builds a fresh
 * RvAdapter over the result. OnClickListener receives a row position and status. Only row 0 with
 * status 0 fetches questions and opens ChapterExeActivity with them as JSON; every other
 * combination shows a status toast.
 */
package com.talrodor.liangongbao.ui.activity;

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
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.RvAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.AnswerListContract;
import com.talrodor.liangongbao.entity.Bean;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.presenters.AnswerListPresenter;
import com.talrodor.liangongbao.utils.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AnswerListActivity extends BaseActivity<AnswerListContract.p> implements AnswerListContract.v {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.center_reclycleview)
    //列表对象
            RecyclerView c_RecyclerView;
    private RvAdapter mRvAdapter;
    /**
     * Replaced wholesale on each list callback rather than updated in place.
     */
    List<Bean> datasBeans = new ArrayList<>();
    private Bean mBean;
    private ProgressDialog mDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_answerlist;
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("每周答题");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        c_RecyclerView.setLayoutManager(manager);
        c_RecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * Only position 0 with status 0 starts a request. For example, position 1 with status 0 takes
     * the else branch and shows the "未作答" toast.
     */
    public void OnClickListener(int position, int status) {
        if (status == 0 && position == 0) {
            // The first subscribeOn puts the network call on the io scheduler. observeOn delivers
            // results on the main thread, so toasts and startActivity run on the UI thread.
            RetrofitFactory.getInstance().getEveryDayQuestions(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "1").subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                }
            }).subscribeOn(
                    AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {
                        @Override
                        protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list) {
                            // A null or empty result shows a toast and does not open the exercise
                            // screen.
                            if (list == null || list.size() == 0) {
                                ToastUtils.show("暂无题目");
                                return;
                            }
                            Intent intent = new Intent(AnswerListActivity.this, ChapterExeActivity.class);

                            intent.putExtra("from", "fullstaff_weeklyquestion");
                            // The questions travel as a JSON string under "data", with "from"
                            // tagging the source.
                            intent.putExtra("data", GsonUtil.parseTypeToString(list));
                            startActivity(intent);
                        }

                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                        }
                    });
        } else {
            Log.d("mPosition2", position + ";" + status);
            switch (status) {
            case 0: //未作答
                ToastUtils.show("未作答");
                break;
            case 1: //已作答
                ToastUtils.show("已答题");
                break;
            case 2:
                ToastUtils.show("未开始");
                break;
            case 3:
                ToastUtils.show("已过期");
                break;
            default:
                break;
            }
        }
        // This runs on every path as soon as the request is started, before it returns.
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
    public void onGetAnswerList(List<Bean> datasBeans) {
        this.datasBeans = datasBeans;
        // A new adapter is created and attached each time, bound to the list just received.
        mRvAdapter = new RvAdapter(this, this.datasBeans);
        c_RecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume, including the first, refetches the list when the user comes
        // back from answering.
        getPresenter().getAnswerList(LocalModle.getdeptEmpId());
    }
}
