/*
 * Shows the user's point totals and a list of point-earning tasks, each row with a progress
 * percentage and a status, and sends a tap on a row to the matching task screen. A NewTaskEntity
 * first arrives as JSON in the "data" intent extra and is rendered by init. On each resume the
 * presenter fetches it again, and onGetTask runs init again and passes the rebuilt list to the
 * adapter. The click handler reads rows by position from mIntegralEntityList and statuses from
 * entity, and init sets both together. Question taps go through the presenter, whose reply reaches
 * onEverydayQuestion, and that method starts the exercise screen.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.RecycleViewDivider;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.ui.ContactUsActivity;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.ui.AnswerListActivity;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.questions.ui.ExciseActivity;
import com.talrodor.liangongbao.questions.ui.MoonListActivity2;
import com.talrodor.liangongbao.study.adapters.MyIntegralAdapter;
import com.talrodor.liangongbao.study.contacts.MyIntegralContract;
import com.talrodor.liangongbao.study.entity.IntegralEntity;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;
import com.talrodor.liangongbao.study.presenters.MyIntegralPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MyIntegralActivity
 */
public class MyIntegralActivity extends BaseActivityNew<MyIntegralContract.p>
        implements MyIntegralContract.v {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private MyIntegralAdapter mAdapter;
    /**
     * init clears and refills this same list, which is also passed to the adapter when it is built
     * and in setNewData. Tapped positions index into it.
     */
    private List<IntegralEntity> mIntegralEntityList = new ArrayList<>();
    @BindView(R.id.integral)
    TextView mIntegral;
    @BindView(R.id.integral_get)
    TextView mIntegralGet;
    @BindView(R.id.integral_month_get)
    TextView mIntegralMonthGet;
    @BindView(R.id.integral_jidu_get)
    TextView mIntegralJiduGet;
    @BindView(R.id.integral_year_get)
    TextView mIntegralYearGet;
    @BindView(R.id.toolbar_right)
    TextView tvToobarRight;
    /**
     * Latest task data. Its status fields decide whether a tapped row opens anything.
     */
    private NewTaskEntity entity;

    @Override
    public String setTitle() {
        return "我的积分";
    }

    @Override
    public MyIntegralContract.p initPresenter() {
        return new MyIntegralPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        useDeepStatusBar();
        // init runs before the adapter is built, so the adapter starts with the rows from the
        // intent extra until the presenter's result replaces them.
        entity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), NewTaskEntity.class);
        init(entity);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(this, 0, Dp2pxUtil.dp2px(1),
                getResources().getColor(R.color.color_eeeeee)));

        mAdapter = new MyIntegralAdapter(R.layout.item_my_integral, mIntegralEntityList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are matched by their title string, so these cases must equal the titles
                // added in init exactly. A title with no case does nothing.
                switch (mIntegralEntityList.get(position).title) {
                    case "每月一考":
                        //跳转每月一考
                        int everyMonthStatus = entity.everyMonthStatus;
                        // Status 0 opens the task and 1 only logs. Any other value matches no case
                        // and does nothing. The weekly rows below follow the same pattern.
                        switch (everyMonthStatus) {
                            case 0:
                                Intent intent = new Intent(MyIntegralActivity.this, MoonListActivity2.class);
                                startActivity(intent);
                                break;
                            case 1:
                                Log.e("everyMonthStatus", "everyMonthStatus");
                                break;
                        }
                        break;
                    case "每周答题":
                        //跳转每周答题
                        int weeklyStatus = entity.weeklyStatus;
                        switch (weeklyStatus) {
                            case 0:
                                Intent intent = new Intent(MyIntegralActivity.this, AnswerListActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                Log.e("weeklyStatus", "weeklyStatus");
                                break;
                        }
                        break;
                    case "每周一课":
                        //跳转每周一课
                        int weeklyCourseStatus = entity.weeklyCourseStatus;
                        switch (weeklyCourseStatus) {
                            case 0:
                                Intent intent = new Intent(MyIntegralActivity.this, WeeklyCourseActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                Log.e("weeklyStatus", "weeklyStatus");
                                break;
                        }
                        break;
                    case "视频学习":
                        // For these rows any non-zero status returns without action. 阅读文章 closes
                        // this screen instead of opening a new one.
                        if (entity.videoStatus != 0) return;
                        NewFulStufActivity.start(MyIntegralActivity.this,true);
                        break;
                    case "阅读文章":
                        if (entity.readStatus != 0) return;
                        finish();
                        break;
                    case "每日答题":
                        // The presenter fetches questions with type "0" here and "2" for 挑战答题. The
                        // reply reaches onEverydayQuestion, which picks the target screen by that
                        // same type.
                        if (entity.everyDayStatus != 0) return;
                        //跳转每日答题
                        getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "0");

                        break;
                    case "挑战答题":
                        if (entity.dareStatus != 0) return;
                        getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "2");
                        break;
                }
            }
        });


        mRv.setAdapter(mAdapter);

    }

    /**
     * Copies the entity into the header totals and rebuilds every task row. Each percentage is
     * earned * 1.0f / limit * 100, truncated by the int cast. For example, 3 of 5 gives 60 and 2
     * of 3 gives 66. A limit of 0 makes the float division give Infinity or NaN, which the cast
     * turns into Integer.MAX_VALUE or 0.
     */
    private void init(NewTaskEntity entity) {
        this.entity = entity;
        mIntegralEntityList.clear();
        tvToobarRight.setVisibility(View.VISIBLE);
        tvToobarRight.setText("积分说明");
        // Concatenating with an empty string turns each value into text, so setText does not take
        // a number as a resource id.
        mIntegral.setText("" + entity.sumIntegral);
        mIntegralGet.setText("" + entity.toDayIntegral);
        mIntegralMonthGet.setText("" + entity.monthSumIntegral);
        mIntegralJiduGet.setText("" + entity.seasonSumIntegral);
        mIntegralYearGet.setText("" + entity.yearSumIntegral);
        Log.i("sddsds", LocalModle.getIsOpenMonth() + "");
        LogUtil.e("MyIntegralActivity", ((int) ((entity.everdyIntegral) * 1.0f / entity.upperEveryDayIntegral * 100)) + "");
        mIntegralEntityList.add(new IntegralEntity("每日答题",
                "5道一组，答对2-4道积1分，答对5道积2分",
                (int) ((entity.everdyIntegral) * 1.0f / entity.upperEveryDayIntegral * 100),
                "已获" + entity.everdyIntegral + "分/每日上限" + entity.upperEveryDayIntegral + "分",
                4, entity.everyDayStatus));

        mIntegralEntityList.add(new IntegralEntity("每周答题",
                "10道一组，答对1道积1分，同组答题不重复积分",
                (int) ((entity.weeklyIntegral) * 1.0f / entity.upperWeeklyIntegral * 100),
                "已获" + entity.weeklyIntegral + "分/每周上限" + entity.upperWeeklyIntegral + "分",
                4, entity.weeklyStatus));

        // The weekly course and monthly exam rows are added only when the stored flags equal 1, so
        // the number of rows and the positions of later rows vary.
        if (LocalModle.isOpenWeekCourse() == 1) {
            mIntegralEntityList.add(new IntegralEntity("每周一课",
                    "10道一组，答对1道积1分，同组答题不重复积分",
                    (int) ((entity.weeklyCourseIntegral) * 1.0f / entity.upperWeeklyCourseIntegral * 100),
                    "已获" + entity.weeklyCourseIntegral + "分/每周上限" + entity.upperWeeklyCourseIntegral + "分",
                    3, entity.weeklyCourseStatus));
        }
        if (LocalModle.getIsOpenMonth() == 1) {
            mIntegralEntityList.add(new IntegralEntity("每月一考",
                    "两次考试机会，首考合格积40积分，补考合格积20积分",
                    (int) ((entity.everyMonthIntegral) * 1.0f / entity.upperEveryMonthIntegral * 100),
                    "已获" + entity.everyMonthIntegral + "分/每月上限" + entity.upperEveryMonthIntegral + "分",
                    4, entity.everyMonthStatus));
        }


        // The last three rows are always added in this order, so 视频学习 is always second to last,
        // and onGetTask depends on that.
        mIntegralEntityList.add(new IntegralEntity("挑战答题",
                "答对3道积1分，答对5道积2分，答对10道积3分",
                (int) ((entity.dareIntegral) * 1.0f / entity.upperDareIntegral * 100),
                "已获" + entity.dareIntegral + "分/每日上限" + entity.upperDareIntegral + "分",
                6, entity.dareStatus));
        mIntegralEntityList.add(new IntegralEntity("视频学习",
                "1分/有效视频学习累计2分钟",
                (int) ((entity.videoIntegral) * 1.0f / entity.upperVideoIntegral * 100),
                "已获" + entity.videoIntegral + "分/每日上限" + entity.upperVideoIntegral + "分",
                2, entity.videoStatus));
        mIntegralEntityList.add(new IntegralEntity("阅读文章",
                "1分/有效阅读一篇安全资讯、通知公告、学习资料等",
                (int) ((entity.readIntegral) * 1.0f / entity.upperReadIntegral * 100),
                "已获" + entity.readIntegral + "分/每日上限" + entity.upperReadIntegral + "分",
                2, entity.readStatus));

    }

    @Override
    protected void onResume() {
        // Each resume, including the first, requests the task data again for the stored
        // department-employee id, so totals refresh whenever the screen comes back.
        getPresenter().getTask(LocalModle.getdeptEmpId());
        super.onResume();
    }

    /**
     * Stays false until onGetTask sets it from a fetch. It is sent as a query parameter when the
     * description page opens.
     */
    private boolean isIntegralChangeDept;

    @Override
    public void onGetTask(NewTaskEntity beanList) {
        // A null result keeps the previous rows but still passes the list to the adapter.
        if (beanList != null) {
            init(beanList);
            isIntegralChangeDept = beanList.isIntegralChangeDept;
            // Index size() - 2 is the 视频学习 row because 阅读文章 is always last. When the flag is true
            // the text becomes the 5-minute version; otherwise it keeps the 2-minute text that
            // init already set.
            mIntegralEntityList.get(mIntegralEntityList.size() - 2).describe = isIntegralChangeDept ? "1分/有效视频学习累计5分钟" : "1分/有效视频学习累计2分钟";
        }
        mAdapter.setNewData(mIntegralEntityList);
    }

    @Override
    public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList, String type) {
        // A null or empty question list shows a toast and opens nothing.
        if (beanList == null || beanList.size() == 0) {
            ToastUtils.show("暂无题目");
            return;
        }

        String json = GsonUtil.parseTypeToString(beanList);
        LogUtils.e("json", "onEverydayQuestion-->" + json);
        // Type "0" opens ChapterExeActivity with request code 110. Type "1" opens it with code 120
        // and a different "from" tag. The click handler here requests only "0" and "2".
        if ("0".equals(type)) {
            Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
            intent.putExtra("from", "fullstaff_everydayQuestion");
            intent.putExtra("data", json);
            startActivityForResult(intent, 110);
        }

        if ("1".equals(type)) {
            Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
            intent.putExtra("from", "fullstaff_weeklyquestion");
            intent.putExtra("data", json);
            startActivityForResult(intent, 120);
        }


        if ("2".equals(type)) {
            // Type "2" passes the questions through a static field of NewFullStaffFragment instead
            // of an intent extra, then starts ExciseActivity with request code 130.
            NewFullStaffFragment.sAnsjson = json;
            startActivityForResult(new Intent(getActivity(), ExciseActivity.class), 130);
        }

    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked(View view) {
        // Opens the points description page in ContactUsActivity. The address always carries
        // isIntegralChangeDept, and it also carries a type parameter when the weekly course is
        // enabled.
        if (view.getId() == R.id.toolbar_right) {
            Intent intent = new Intent(MyIntegralActivity.this, ContactUsActivity.class);
            if (LocalModle.isOpenWeekCourse() == 1) {
                intent.putExtra("url", "http://cdn.training.example/activity/acta_2006/intDesc/#/?isIntegralChangeDept=" + isIntegralChangeDept + "&type=sxtz");
            } else {
                intent.putExtra("url", "http://cdn.training.example/activity/acta_2006/intDesc/#/?isIntegralChangeDept=" + isIntegralChangeDept);
            }
            startActivity(intent);
        }
    }
}
