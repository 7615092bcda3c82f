/*
 * Shows the user's total and today's study points and a list of point-earning tasks, each with its
 * progress toward a daily, weekly or monthly cap, built from a NewTaskEntity. The entity first
 * comes as JSON in the launching intent's "data" extra. A fresh one is requested from the
 * presenter on every resume, and onGetTask passes it to init, which rebuilds the list the adapter
 * shows. Tapping a task whose status is 0 starts it, either directly or through presenter calls
 * whose callbacks (onEverydayQuestion, onGetBitRate, onGetConfigValue) open the quiz, exercise or
 * video screens. The bitRate field carries state between the two video callbacks.
 */
package com.talrodor.liangongbao.ui.activity;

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
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.MyIntegralAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.MyIntegralContract;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.ConfigValueEntity;
import com.talrodor.liangongbao.entity.IntegralEntity;
import com.talrodor.liangongbao.entity.NewTaskEntity;
import com.talrodor.liangongbao.presenters.MyIntegralPresenter;
import com.talrodor.liangongbao.ui.fragment.NewFullStaffFragment;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralActivity extends BaseActivity<MyIntegralContract.p> implements MyIntegralContract.v {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.integral)
    TextView mIntegral;//总积分
    @BindView(R.id.integral_get)
    TextView mIntegralGet;//今日已获得积分
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Backing list shared with the adapter. init clears and refills this same object in place, so
     * the adapter can be handed it again after each refresh.
     */
    private List<IntegralEntity> mIntegralEntityList = new ArrayList<>();
    private MyIntegralAdapter mAdapter;
    /**
     * Latest task data. The click handler reads its status fields, so init must have set it before
     * any tap is handled.
     */
    private NewTaskEntity entity;

    @Override
    public MyIntegralContract.p initPresenter() {
        return new MyIntegralPresenter(this);
    }

    /**
     * Rebuilds the rows from entity. Each progress value is the points earned as a percentage of
     * the cap. For example, everdyIntegral 3 and upperEveryDayIntegral 5 give 3f / 5 = 0.6, times
     * 100 = 60. The int cast truncates, so 7 of 9 gives 77. A cap of 0 makes the float quotient
     * infinite, which the cast turns into Integer.MAX_VALUE; 0 of 0 gives NaN, which becomes 0.
     */
    private void init(NewTaskEntity entity) {
        this.entity = entity;
        // Clearing first keeps repeated calls from onGetTask from stacking duplicate rows.
        mIntegralEntityList.clear();

        mTvTitle.setText("学习积分");
        mTvRight.setText("积分明细");
        mIntegral.setText(entity.sumIntegral + "");
        mIntegralGet.setText(entity.toDayIntegral + "积分");

        Log.i("sddsds", "" + LocalModle.getIsHuludao());
        LogUtil.e("MyIntegralActivity", "" + (int) (entity.everdyIntegral * 1f / entity.upperEveryDayIntegral * 100));
        // These title strings are also the keys the click handler switches on, so a title changed
        // here without its matching case leaves that row doing nothing.
        mIntegralEntityList.add(new IntegralEntity("每日答题", "5道一组，答对2-4道积1分，答对5道积2分", (int) (entity.everdyIntegral * 1f / entity.upperEveryDayIntegral * 100), "已获" + entity.everdyIntegral + "分/每日上限" + entity.upperEveryDayIntegral + "分", 4, entity.everyDayStatus));
        mIntegralEntityList.add(new IntegralEntity("每周答题", "10道一组，答对1道积1分，同组答题不重复积分", (int) (entity.weeklyIntegral * 1f / entity.upperWeeklyIntegral * 100), "已获" + entity.weeklyIntegral + "分/每周上限" + entity.upperWeeklyIntegral + "分", 4, entity.weeklyStatus));
        // The monthly exam row is added only when this flag is 1, so the list has five or six
        // rows. Clicks match rows by title, not by position, so the shifted positions do not
        // matter.
        if (LocalModle.getIsHuludao() == 1) {
            mIntegralEntityList.add(new IntegralEntity("每月一考", "两次考试机会，首考合格积40积分，补考合格积20积分", (int) (entity.everyMonthIntegral * 1f / entity.upperEveryMonthIntegral * 100), "已获" + entity.everyMonthIntegral + "分/每月上限" + entity.upperEveryMonthIntegral + "分", 4, entity.everyMonthStatus));

        }
        mIntegralEntityList.add(new IntegralEntity("挑战答题", "答对3道积1分，答对5道积2分，答对10道积3分", (int) (entity.dareIntegral * 1f / entity.upperDareIntegral * 100), "已获" + entity.dareIntegral + "分/每日上限" + entity.upperDareIntegral + "分", 6, entity.dareStatus));
        mIntegralEntityList.add(new IntegralEntity("视频学习", "1分/有效视频学习累计2分钟", (int) (entity.videoIntegral * 1f / entity.upperVideoIntegral * 100), "已获" + entity.videoIntegral + "分/每日上限" + entity.upperVideoIntegral + "分", 2, entity.videoStatus));
        mIntegralEntityList.add(new IntegralEntity("阅读文章", "1分/有效阅读一篇安全资讯、通知公告、学习资料等", (int) (entity.readIntegral * 1f / entity.upperReadIntegral * 100), "已获" + entity.readIntegral + "分/每日上限" + entity.upperReadIntegral + "分", 2, entity.readStatus));

    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mTvRight.setVisibility(View.GONE);
        String json = mIntent.getStringExtra("data");
        // init dereferences entity immediately, so the launching screen must pass a parseable
        // NewTaskEntity JSON string under "data".
        entity = GsonUtil.parseJsonStringToType(json, NewTaskEntity.class);
        init(entity);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Dp2pxUtil.dp2px(1), getResources().getColor(R.color.color_eeeeee)));
        mAdapter = new MyIntegralAdapter(R.layout.item_my_integral, mIntegralEntityList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are dispatched on their title text. A status other than 0 makes the tap do
                // nothing, apart from the logging cases below.
                switch (mIntegralEntityList.get(position).title) {
                    case "每日答题":
                        if (entity.everyDayStatus != 0) return;
                        // Type "0" asks for the daily question set. onEverydayQuestion branches on
                        // this same type string and opens the chapter exercise screen with request
                        // code 110.
                        getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "0");
                        break;
                    case "每周答题":
                        switch (entity.weeklyStatus) {
                            case 0:
                                Intent intent = new Intent(MyIntegralActivity.this, AnswerListActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                Log.e("weeklyStatus", "weeklyStatus");
                                break;
                        }

                        break;
                    case "季度考试":
                        switch (entity.monthlyStatus) {
                            case 0:
                                Intent intent = new Intent(MyIntegralActivity.this, MonthAnswerActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                Log.e("weeklyStatus", "weeklyStatus");
                                break;
                            case 2:
                                Intent intent1 = new Intent(MyIntegralActivity.this, MonthAnswerActivity.class);
                                startActivity(intent1);
                                break;

                        }
                        break;
                    case "每月一考":
                        switch (entity.everyMonthStatus) {
                            case 0:
                                Intent intent = new Intent(MyIntegralActivity.this, MoonListActivity2.class);
                                startActivity(intent);
                                break;
                            case 1:
                                Log.e("everyMonthStatus", "everyMonthStatus");
                                break;
                        }
                        break;
                    case "挑战答题":
                        // Type "2" is handled in onEverydayQuestion by putting the answer set in
                        // NewFullStaffFragment.sAnsjson and opening the challenge exercise screen.
                        if (entity.dareStatus != 0) return;
                        //获取新的答题内容
                        getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "2");
                        break;
                    case "视频学习":
                        if (entity.videoStatus != 0) return;
                        // Starts a two-step chain. onGetBitRate stores the bit rate and asks for
                        // the config value, and onGetConfigValue then opens the player with both
                        // values.
                        getPresenter().getBitRate(LocalModle.getdeptEmpId(), "");
                        break;
                    case "阅读文章":
                        if (entity.readStatus != 0) return;
                        // Reading has no screen of its own here; closing this activity returns to
                        // the previous screen.
                        finish();
                        break;
                }
            }
        });
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onGetTask(NewTaskEntity entity) {
        // Rebuilds the rows from the fresh data, then hands the same list back to the adapter so
        // it redraws.
        init(entity);
        mAdapter.setNewData(mIntegralEntityList);//更新UI
    }

    /**
     * Bit rate carried from onGetBitRate to onGetConfigValue. It stays "0" until the first
     * bit-rate reply arrives.
     */
    private String bitRate = "0";

    @Override
    public void onGetBitRate(BitRateEntity entity) {
        bitRate = entity.paramValue;
        getPresenter().getConfigValue(LocalModle.getdeptEmpId());

    }

    @Override
    public void onGetConfigValue(ConfigValueEntity entity) {
        Intent i = new Intent(getActivity(), VideoPlayerAllActivity.class);
        i.putExtra("from", "HomeFragment");
        i.putExtra("configValue", entity.configValue);
        i.putExtra("bitRate", bitRate);
        // onActivityResult only calls super. The points and statuses are refreshed by the getTask
        // call in onResume once the player closes.
        startActivityForResult(i, 110);
    }

    @Override
    public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list, String type) {
        // A null or empty question set only shows a toast and opens nothing.
        if (list == null || list.size() == 0) {
            ToastUtils.show("暂无题目");
        } else {
            String json = GsonUtil.parseTypeToString(list);
            LogUtils.e("json", "onEverydayQuestion-->" + json);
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
                // The exercise screen gets its questions from this static field, not from an
                // intent extra, so the field is set before that activity is started.
                NewFullStaffFragment.sAnsjson = json;
                startActivityForResult(new Intent(getActivity(), ExciseActivity.class), 130);
            }
        }
    }

    @OnClick({R.id.rl_title_back, R.id.tv_right, R.id.integral_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_explain://积分规则
                Intent intent3 = new Intent(this, ContactUsActivity.class);
                intent3.putExtra("url", "http://cdn.training.example/activity/acta_2006_pre/intDesc/#/");
                startActivity(intent3);
                break;
            case R.id.rl_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Refetching on every resume brings points and statuses up to date after returning from
        // any quiz, exam or video screen.
        getPresenter().getTask(LocalModle.getdeptEmpId());
        super.onResume();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_integral;
    }
}
