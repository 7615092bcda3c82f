/*
 * Shows the monthly exam entries as a vertical list and reacts when one of them is tapped. Each
 * time the screen resumes, the presenter loads the list for the stored department employee id.
 * onGetMoonList then replaces datasBeans and builds a new RvMoonAdapter over it.
 * OnClickListener(moon, ri) handles an entry: index 0 fetches questions over the network and opens
 * ChapterExeActivity, and any other index only shows a toast for that entry's answer state.
 * OnClickListener depends on onGetMoonList having run first, because it reads datasBeans and calls
 * mRvAdapter.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.RvMoonAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.MoonListContract;
import com.talrodor.liangongbao.questions.entity.Bean;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.common.entity.month.MoonBean;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.presenters.MoonListPresenter;
import com.talrodor.liangongbao.common.utils.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoonListActivity extends BaseActivity<MoonListContract.p> implements MoonListContract.v{
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    private ProgressDialog mDialog;
    private RvMoonAdapter mRvAdapter;

    /**
     * Starts empty and is swapped for the presenter's list in onGetMoonList; OnClickListener
     * indexes into it by month and entry position.
     */
    List<MoonBean> datasBeans = new ArrayList<>();
    private Bean mBean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_answerlist;
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("每月一考");
        // A vertical LinearLayoutManager makes the exam entries scroll as a single column.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        c_RecyclerView.setLayoutManager(manager);
        c_RecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * moon selects a month in datasBeans and ri selects an entry in that month's list; when ri is
     * 0, moon is not read at all.
     */
    public void OnClickListener(int  moon, int ri){
        if (ri==0){
    // Requests the question list with the member id, the department employee id and the fixed type
    // argument "6".
    RetrofitFactory.getInstance()
                    .getEveryDayQuestions(LocalModle.getMemberId(),LocalModle.getdeptEmpId(),"6")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {
                        @Override
                        protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list) {
                            // A null or empty result only shows a toast and never opens the
                            // exercise screen.
                            if (list == null || list.size() == 0) {
                                ToastUtils.show( "暂无题目");
                                return;
                            }
                            Intent intent = new Intent(MoonListActivity.this, ChapterExeActivity.class);
                            // "from" tells ChapterExeActivity which flow opened it, and "data"
                            // carries the question list serialized to a JSON string by GsonUtil.
                            intent.putExtra("from", "fullstaff_monthlyquestion");
                            intent.putExtra("data", GsonUtil.parseTypeToString(list));
                            startActivity(intent);
                        }
                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                        }
                    });
        }else {
            // Reads the entry at position ri inside month moon; for example, moon 2 and ri 3 read
            // the fourth entry of the third month. Index 0 never reaches this branch.
            int answerType = datasBeans.get(moon).getMonthList().get(ri).getAnswerType();
            // Only answer types 0 to 3 produce a toast; any other value falls through silently.
            switch (answerType) {
                case 0://未答
                    ToastUtils.show("未作答");
                    break;
                case 1://已答
                    ToastUtils.show("已答题");
                    break;
                case 2://未开始
                    ToastUtils.show("未开始");
                    break;
                case 3://已过期
                    ToastUtils.show("已过期");
                    break;
            }
        }
        // Runs after either branch. In the network branch it runs right after subscribing, before
        // any result has arrived.
        mRvAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public MoonListContract.p initPresenter() {
        return new MoonListPresenter(this);
    }
    @Override
    public void onGetMoonList(List<MoonBean> datasBeans) {
        // Keeps the presenter's list itself, so the adapter and OnClickListener read the same
        // entries.
        this.datasBeans =datasBeans;
        mRvAdapter = new RvMoonAdapter(this,this.datasBeans);
        c_RecyclerView.setAdapter(mRvAdapter);
       mRvAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the entry states after the user comes back from an
        // exam screen, and each reload creates a fresh adapter.
        getPresenter().getMoonList(LocalModle.getdeptEmpId());
    }
}
