/*
 * Lists special answer categories and, when one is tapped, stores its questions locally before
 * opening the chapter exercise screen. initViewAndData sets up a vertical list and asks the
 * presenter for categories by department employee id. onGetAnswerList installs an adapter whose
 * item clicks request questions using the tapped item's status. onGeteverydayQuestion receives
 * those questions and looks up the stored record keyed by the current class student id. The
 * exercise screen opens only if the record read back from the store holds at least one question;
 * otherwise a no-questions toast appears.
 */
package com.talrodor.liangongbao.ui.activity;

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
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.SpecialAnsAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.SpecialAnswerContract;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.OrderSubsEntity;
import com.talrodor.liangongbao.entity.SpecialBean;
import com.talrodor.liangongbao.interfc.OnReyItemClickListener;
import com.talrodor.liangongbao.presenters.SpecialAnswerPresneter;
import com.talrodor.liangongbao.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 专项答题
 */
public class SpecialAnswerActivity extends BaseActivity<SpecialAnswerContract.p> implements SpecialAnswerContract.v {
    /**
     * Obtained when the activity object is constructed, before initViewAndData runs. Every store
     * access below goes through it and selects the record by class student id.
     */
    OrderSubEntityDao mOrderSubEntityDao = App.getDaoSession().getOrderSubEntityDao();

    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    private SpecialAnsAdapter mRvAdapter;
    private ProgressDialog mDialog;//进度条对话框
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    public SpecialAnswerContract.p initPresenter() {
        return new SpecialAnswerPresneter(this);
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("专项答题");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        c_RecyclerView.setLayoutManager(linearLayoutManager);
        c_RecyclerView.setFocusableInTouchMode(false);
        getPresenter().getAnswerList(LocalModle.getdeptEmpId());
    }

    /**
     * Replaced whole by each onGetAnswerList call. The click listener reads through this field, so
     * taps index the latest list.
     */
    List<SpecialBean> datasBeans = new ArrayList<>();

    @Override
    public void onGetAnswerList(List<SpecialBean> cateBeans) {
        SpecialAnswerActivity.this.datasBeans = cateBeans;
        // A new adapter is built for each result instead of updating the old one, so the click
        // listener must be registered again every time.
        mRvAdapter = new SpecialAnsAdapter(SpecialAnswerActivity.this, datasBeans);
        c_RecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();
        mRvAdapter.onItemClick(new OnReyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped item's status value, not its position, selects which questions the
                // presenter fetches.
                getPresenter().everydayQuestion(datasBeans.get(position).getStatus(), "");
            }
        });
    }

    @Override
    public void onGeteverydayQuestion(OrderSubsEntity orderSubsEntity) {
        // unique() returns null when no record exists for this class student id; this is the only
        // read done before any write.
        OrderSubEntity orderSubEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
        // The fresh record always starts at position 1 and carries the server's version. It is
        // written only in the branches where no usable local questions exist.
        OrderSubEntity mOrderSubEntity = new OrderSubEntity();
        mOrderSubEntity.classStuId = LocalModle.getClassStuID();
        mOrderSubEntity.version = orderSubsEntity.version;
        mOrderSubEntity.position = 1;
        // A missing or empty question list is stored as a serialized empty list rather than left
        // unset.
        if (orderSubsEntity.questions != null && orderSubsEntity.questions.size() > 0) {
            mOrderSubEntity.questionbeans = GsonUtil.parseTypeToString(orderSubsEntity.questions);
        } else {
            mOrderSubEntity.questionbeans = GsonUtil.parseTypeToString(new ArrayList<>());
        }
        if (orderSubEntity != null) {
            //数据库存在数据的情况
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> entitys = GsonUtil.parseJsonArrayStringToList(orderSubEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            // When the stored record already holds questions, the server's questions are not
            // written and the stored ones are used.
            if (entitys != null && entitys.size() != 0) {//本地已有题目，直接使用本地数据跳转
                OrderSubEntity orderSubEntity1 = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                if (orderSubEntity1 == null || GsonUtil.parseJsonArrayStringToList(orderSubEntity1.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class).size() == 0) {
                    ToastUtils.show("暂无题库");
                    return;
                }
                // No questions travel in the intent; only the from extra and the action naming
                // this screen are passed.
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "order_study");
                intent.setAction("SpecialAnswerActivity");
                startActivity(intent);
            } else {//本地没有题目，先存入服务器返回的数据再跳转
                // Writes the server's questions, then reads the record back so that the launch
                // only happens if the store now returns questions for this id.
                mOrderSubEntityDao.insertOrReplace(mOrderSubEntity);
                OrderSubEntity orderSubEntity1 = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                if (orderSubEntity1 == null || GsonUtil.parseJsonArrayStringToList(orderSubEntity1.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class).size() == 0) {
                    ToastUtils.show("暂无题库");
                    return;
                }
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "order_study");
                intent.setAction("SpecialAnswerActivity");
                startActivity(intent);
            }
        } else {
            // On a first visit for this class student id, the server's questions are stored and
            // read back. An empty server list therefore ends at the no-questions toast, not at the
            // exercise screen.
            mOrderSubEntityDao.insertOrReplace(mOrderSubEntity);
            OrderSubEntity orderSubEntity1 = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
            if (orderSubEntity1 == null || GsonUtil.parseJsonArrayStringToList(orderSubEntity1.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class).size() == 0) {
                ToastUtils.show("暂无题库");
                return;
            }
            Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
            intent.putExtra("from", "order_study");
            intent.setAction("SpecialAnswerActivity");
            startActivity(intent);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_monthanswer;
    }

    /**
     * Bound only to the back icon, so it takes no view argument.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

}
