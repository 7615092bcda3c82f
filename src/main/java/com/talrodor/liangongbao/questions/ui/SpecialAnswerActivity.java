/*
 * Shows the current employee's list of special-topic quizzes and opens the questions of the quiz
 * the user picks. initViewAndData asks the presenter for the list using the stored department
 * employee id. The presenter answers through onGetAnswerList, which fills the RecyclerView;
 * tapping an item asks the presenter for that item's questions. onGeteverydayQuestion checks the
 * local OrderSubEntity row for the knowId and saves the fetched questions when no non-empty local
 * copy exists. It starts ChapterExeActivity only when the stored row holds at least one question.
 */
package com.talrodor.liangongbao.questions.ui;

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
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.OrderSubsEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.questions.adapters.SpecialAnsAdapter;
import com.talrodor.liangongbao.questions.contacts.SpecialAnswerContract;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.SpecialBean;
import com.talrodor.liangongbao.questions.interfaces.OnReyItemClickListener;
import com.talrodor.liangongbao.questions.presenters.SpecialAnswerPresneter;

import java.util.ArrayList;
import java.util.List;

public class SpecialAnswerActivity extends BaseActivity<SpecialAnswerContract.p> implements SpecialAnswerContract.v {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    private SpecialAnsAdapter mRvAdapter;
    /**
     * Taken from the app's DAO session when the activity object is constructed, which happens
     * before onCreate.
     */
    OrderSubEntityDao mOrderSubEntityDao = App.getDaoSession().getOrderSubEntityDao();
    private String knowId;
    private ProgressDialog mDialog;
    /**
     * Replaced by the presenter's list in onGetAnswerList; item taps index into it, so it must be
     * the same list the adapter shows.
     */
    List<SpecialBean> datasBeans = new ArrayList<>();

    @Override
    public SpecialAnswerContract.p initPresenter() {
        return new SpecialAnswerPresneter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_monthanswer;
    }

    @Override
    protected void initViewAndData() {
        useBlueStatusBar();
        mToolbarBack.setVisibility(View.VISIBLE);
        // The title reads "Special answering".
        mToolbarTitle.setText("专项答题");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        c_RecyclerView.setLayoutManager(manager);
        c_RecyclerView.setFocusableInTouchMode(false);
        // Loading starts here; the list appears only after the presenter calls onGetAnswerList.
        getPresenter().getAnswerList(LocalModle.getdeptEmpId());
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetAnswerList(List<SpecialBean> userInfoEntity) {
        // Sharing one list object with the adapter means a tapped position maps to the same item
        // here.
        datasBeans = userInfoEntity;
       // A fresh adapter is built on every callback, so the click listener below is attached again
       // each time.
       mRvAdapter =new SpecialAnsAdapter(this, userInfoEntity);
        c_RecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();
        // item 点击事件
        mRvAdapter.onItemClick(new OnReyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                knowId = datasBeans.get(position).getKnowId();
                // 每日一练的接口
                getPresenter().everydayQuestion(datasBeans.get(position).getKnowId(),"");
            }
        });
    }

    @Override
    public void onGeteverydayQuestion(String knowId, OrderSubsEntity entity) {
        // Looks up the row whose ClassStuId holds the knowId; greenDAO's unique() returns null
        // when no row matches and throws when more than one does.
        OrderSubEntity mNaturalPracticeEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(knowId)).unique();
        OrderSubEntity entity2 = new OrderSubEntity();
        entity2.classStuId = knowId;
        entity2.version = entity.version;
        // A new row starts at question position 1 and carries the server's version.
        entity2.position = 1;
        // Questions are kept as a JSON string, and a null or empty list is stored as an empty JSON
        // array, so the row always holds an array string.
        if (entity.questions != null && entity.questions.size() > 0) {
            entity2.questionbeans = GsonUtil.parseTypeToString(entity.questions);
        }else {
            entity2.questionbeans = GsonUtil.parseTypeToString(new ArrayList<>());// 如果题库为空则存入空数组
        }
        // The intent is built up front; the branches below differ only in whether the fetched
        // questions are saved first.
        Intent i = new Intent(getActivity(), ChapterExeActivity.class);
        i.putExtra("from", "order_study");
        i.setAction("SpecialAnswerActivity");
        i.putExtra("knowId", knowId);
        i.putExtra("activity",SpecialAnswerActivity.class.getSimpleName());
        // If a local row already has questions, it stays as it is (position and questions
        // unchanged) and entity2 is discarded. Otherwise the fetched data is written to the row.
        if (mNaturalPracticeEntity != null) {
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list =
                    GsonUtil.parseJsonArrayStringToList(mNaturalPracticeEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            if (list != null && list.size() != 0) {
                OrderSubEntity mNaturalPracticeEntity2 = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(knowId)).unique();
                // Re-reads the row; if it is missing or has no questions, a "no question bank"
                // toast is shown and the exercise screen is not opened.
                if (mNaturalPracticeEntity2 == null || GsonUtil.parseJsonArrayStringToList(mNaturalPracticeEntity2.questionbeans,
                        ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class).size() == 0) {
                    ToastUtils.show("暂无题库");
                    return;
                }
                startActivity(i);

            } else {
                //本地题库不存在或者为空
                mOrderSubEntityDao.insertOrReplace(entity2);

                // After insertOrReplace, this re-read returns entity2's data; when the server also
                // sent no questions, the stored empty array triggers the toast below.
                OrderSubEntity mNaturalPracticeEntity2 = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(knowId)).unique();
                if (mNaturalPracticeEntity2 == null || GsonUtil.parseJsonArrayStringToList(mNaturalPracticeEntity2.questionbeans,
                        ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class).size() == 0) {
                    ToastUtils.show("暂无题库");
                    return;
                }
                startActivity(i);

            }
        } else {
            //本地题库不存在或者为空
            mOrderSubEntityDao.insertOrReplace(entity2);

            // No local row exists, so the fetched questions are saved before the same non-empty
            // check is made.
            OrderSubEntity mNaturalPracticeEntity2 = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(knowId)).unique();
            if (mNaturalPracticeEntity2 == null || GsonUtil.parseJsonArrayStringToList(mNaturalPracticeEntity2.questionbeans,
                    ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class).size() == 0) {
                ToastUtils.show("暂无题库");
                return;
            }
            startActivity(i);
        }
    }
}
