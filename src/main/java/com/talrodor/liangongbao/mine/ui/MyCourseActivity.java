/*
 * Lists the user's purchased courses under seven filter tabs. Each onResume asks the presenter for
 * the list, and onGetMyCourseList sorts every entry into a bucket by goodsName, builds a fixed
 * two-row jingjiang bucket and reapplies the tab held in currentSelected. changeSelected styles
 * the tabs and copies the chosen bucket into mList, the list the adapter draws. Item clicks read
 * mList by position and open either MyCourseChildActivity with a JSON sub-list or the course
 * itself through GetVideoCategory. The starting tab can come from the "currentSelected" intent
 * extra.
 */
package com.talrodor.liangongbao.mine.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.mine.adapters.MyCourseAdatper;
import com.talrodor.liangongbao.mine.contacts.MyCourseContact;
import com.talrodor.liangongbao.mine.entity.FindCourseEntity;
import com.talrodor.liangongbao.mine.entity.MyBuyCourseEntity;
import com.talrodor.liangongbao.mine.entity.PurchasedCoursesTypeEntity;
import com.talrodor.liangongbao.mine.presenters.MyCoursePresenter;
import com.talrodor.liangongbao.study.GetVideoCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 *
 */
public class MyCourseActivity extends BaseActivityNew<MyCourseContact.presenter> implements MyCourseContact.view {


    /**
     * The click handler compares an item's coursePackName with these two names to open
     * MyCourseChildActivity for preparationList or explainList. Both names are also passed to the
     * constructors of the two fixed rows of jingjiangList.
     */
    public static final String preparation = "2023备考班";
    public static final String explain = "2023教材讲解";
    @BindView(R.id.tv_qita)
    TextView tvQita;
    @BindView(R.id.tv_daoxue)
    TextView tvDaoxue;
    @BindView(R.id.tv_jingjiang)
    TextView tvJingjiang;
    @BindView(R.id.tv_qianghua)
    TextView tvQianghua;
    @BindView(R.id.tv_jingxi)
    TextView tvJingxi;
    @BindView(R.id.tv_tupo)
    TextView tvTupo;
    @BindView(R.id.tv_kaoqianyuce)
    TextView tvKaoqianyuce;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Tab views in display order; changeSelected resets the style of every entry before
     * highlighting one.
     */
    private TextView[] views;
    private MyCourseAdatper mAdatper;
    /**
     * Rows shown by the adapter, which initData builds over this same list object, so
     * changeSelected refills it in place rather than assigning a new list.
     */
    private List<FindCourseEntity> mList = new ArrayList<>();
    private List<FindCourseEntity> explainList = new ArrayList<>();//最新教材讲解
    private List<FindCourseEntity> preparationList = new ArrayList<>();//备考班
    private List<FindCourseEntity> oldCourseList = new ArrayList<>();//其他往期老课程
    private List<FindCourseEntity> tutorialList = new ArrayList<>();//导学课程
    /**
     * Not filled from server data: onGetMyCourseList puts two fixed rows here, and a click on them
     * routes to preparationList or explainList.
     */
    private List<FindCourseEntity> jingjiangList = new ArrayList<>();//该列表用来添加逻辑展示
    private List<FindCourseEntity> qianghuaList = new ArrayList<>();//考点强化
    private List<FindCourseEntity> jingxiList = new ArrayList<>();//习题精析班
    private List<FindCourseEntity> tupoList = new ArrayList<>();//考前突破
    private List<FindCourseEntity> kaoqianyuceList = new ArrayList<>();//考前预测密卷合集
    /**
     * Tab key, one of qita, daoxue, jingjiang, qianghua, jingxi, tupo or kaoqian. It outlives each
     * reload in onResume so a refresh keeps the user's tab, and showEmpty reads it to pick its
     * message.
     */
    private String currentSelected = "qita";//当前选中课程

    @Override
    public MyCourseContact.presenter initPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_course_activity;
    }

    @Override
    public String setTitle() {
        return "我的课程";
    }

    @Override
    public View replaceView() {
        // showEmpty only swaps in the empty layout when this returns non-null.
        return mRecyclerView;
    }

    @Override
    public void initViewAndData() {
        useWhiteStatusBar();

        // A missing or empty extra falls back to "qita". A value outside the tab keys matches no
        // case in the switch of onGetMyCourseList, so the "qita" selection made just before that
        // switch stays.
        currentSelected = !Utils.isEmptyStr(getIntent().getStringExtra("currentSelected")) ? getIntent().getStringExtra("currentSelected") : "qita";
        views = new TextView[]{tvQita, tvDaoxue, tvJingjiang, tvQianghua, tvJingxi, tvTupo, tvKaoqianyuce};
        initData();
    }

    public void initData() {
        // Without network no adapter is built, and showNoNet gets a retry that calls initData
        // again; mAdatper then stays null, which changeSelected checks.
        if (NetworkUtil.isNetworkAvailable()) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mAdatper = new MyCourseAdatper(R.layout.my_course_item, mList);
            mRecyclerView.setAdapter(mAdatper);
            mAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position indexes mList, so it refers to the bucket last copied in by
                    // changeSelected. For example, tapping the 2023教材讲解 row opens the child screen
                    // with explainList serialized by GsonUtil under "data".
                    if (mList.get(position).coursePackName.equals(explain)) {
                        startActivity(new Intent(MyCourseActivity.this, MyCourseChildActivity.class)
                                .putExtra("data", GsonUtil.parseTypeToString(explainList)));//多个课程列表
                    } else if (mList.get(position).coursePackName.equals(preparation)) {
                        startActivity(new Intent(MyCourseActivity.this, MyCourseChildActivity.class)
                                .putExtra("data", GsonUtil.parseTypeToString(preparationList)));//多个课程列表
                    } else {
                        // A hasChapterInfo of 2 only shows a toast. Any other value opens the
                        // course through GetVideoCategory, passing "" for an empty classStuId,
                        // deptEmpId or memberCourseId, type as a string, isValid == 1 and showDown
                        // != 2 as booleans, and whether goodsName is 考前预测密卷合集.
                        if (mList.get(position).hasChapterInfo == 2) {
                            ToastUtils.show("全力开发中，最新课程即将上线～");
                        } else {
                            //进入课程详情
                            new GetVideoCategory(MyCourseActivity.this, 3, "MyCourseActivity",
                                    true, !Utils.isEmptyStr(mList.get(position).classStuId) ? mList.get(position).classStuId : ""
                                    , !Utils.isEmptyStr(mList.get(position).deptEmpId) ? mList.get(position).deptEmpId : "",
                                    !Utils.isEmptyStr(mList.get(position).memberCourseId) ? mList.get(position).memberCourseId : ""
                                    , mList.get(position).coursePackId, mList.get(position).type + "",
                                    mList.get(position).course_drag_switch, mList.get(position).isValid == 1,
                                    mList.get(position).showDown != 2, mList.get(position).showTextBook,
                                    mList.get(position).goodsName.equals("考前预测密卷合集"));
                        }
                    }
                }
            });

        } else {
            showNoNet(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only at creation, so returning from a child or detail
        // screen fetches the list again; both arguments are empty strings.
        getPresenter().getMyCourseList("", "");
    }

    @Override
    public void onGetMyCourseList(MyBuyCourseEntity entities) {
        //重置列表
        explainList.clear();
        preparationList.clear();
        oldCourseList.clear();
        tutorialList.clear();
        jingjiangList.clear();
        qianghuaList.clear();
        jingxiList.clear();
        tupoList.clear();
        kaoqianyuceList.clear();
        mList.clear();
        // With no courses the buckets stay empty and the empty layout shows. The switch below
        // still runs, and changeSelected on an empty bucket calls showEmpty again with that tab's
        // message.
        if (!Utils.isEmptyList(entities.courseInfoList)) {
            for (FindCourseEntity entity : entities.courseInfoList) {
                // Entries are bucketed by exact goodsName; any unmatched name goes to
                // oldCourseList, which backs the "qita" tab.
                if (entity.goodsName.equals("导学班")) {//导学课程
                    tutorialList.add(entity);
                } else if (entity.goodsName.equals("教材精讲班")) {
                    // For 教材精讲班 only showNew values 2 and 1 are kept; an entry with any other
                    // showNew lands in no bucket.
                    if (entity.showNew == 2) {//备考班
                        preparationList.add(entity);
                    } else if (entity.showNew == 1) {//最新教材讲解
                        explainList.add(entity);
                    }
                } else if (entity.goodsName.equals("考点强化班")) {
                    qianghuaList.add(entity);
                } else if (entity.goodsName.equals("习题精析班")) {
                    jingxiList.add(entity);
                } else if (entity.goodsName.equals("考前突破班")) {
                    tupoList.add(entity);
                } else if (entity.goodsName.equals("考前预测密卷合集")) {
                    kaoqianyuceList.add(entity);
                } else {
                    oldCourseList.add(entity);
                }
            }

            // jingjiangList gets these two rows whenever any course exists, whether or not
            // preparationList or explainList has entries; the second row also carries
            // entities.content.
            FindCourseEntity findCourseEntity;
            //手动添加固定的课程数据
            findCourseEntity = new FindCourseEntity(preparation, "介绍：全新制作，名师精讲，若2023年教材更新，课程会同步更新，学员可放心观看，无需有后顾之忧。", R.drawable.beikao, 666);
            jingjiangList.add(findCourseEntity);
            findCourseEntity = new FindCourseEntity(explain, "介绍：本课程依据考试大纲和教材，邀请经验丰富的授课老师融合最新考情全新制作，陆续更新中，预计至8月全面上线。", R.drawable.xinjiaocaijiangjie, 666,entities.content);
            jingjiangList.add(findCourseEntity);
            // Selects "qita" first, then the switch reapplies the remembered tab, so for "qita"
            // the selection simply runs twice.
            changeSelected(tvQita, oldCourseList);
        } else {
            showEmpty();
        }
        // These keys must match the ones onViewClicked assigns, otherwise a reload would not
        // restore that tab.
        switch (currentSelected) {
            case "qita":
                currentSelected = "qita";
                changeSelected(tvQita, oldCourseList);
                break;
            case "jingjiang":
                currentSelected = "jingjiang";
                changeSelected(tvJingjiang, jingjiangList);
                break;
            case "daoxue":
                currentSelected = "daoxue";
                changeSelected(tvDaoxue, tutorialList);
                break;
            case "qianghua":
                currentSelected = "qianghua";
                changeSelected(tvQianghua, qianghuaList);
                break;
            case "jingxi":
                currentSelected = "jingxi";
                changeSelected(tvJingxi, jingxiList);
                break;
            case "tupo":
                currentSelected = "tupo";
                changeSelected(tvTupo, tupoList);
                break;
            case "kaoqian":
                currentSelected = "kaoqian";
                changeSelected(tvKaoqianyuce, kaoqianyuceList);
                break;
        }
    }

    @Override
    public void onGetCourseModel(List<PurchasedCoursesTypeEntity> sCienceEntities) {

    }

    @Override
    public void onGetCoursesType(List<PurchasedCoursesTypeEntity> sCienceEntities) {

    }

    @Override
    public void showEmpty() {
        if (replaceView() != null && statusLayoutManager != null) {
            View view = statusLayoutManager.showCustomLayout(R.layout.my_course_empty);
            TextView view1 = view.findViewById(R.id.tv);
            // Only the kaoqian tab gets its own empty-state text; every other tab, and an empty
            // course list, share the second message.
            if (currentSelected.equals("kaoqian")) {
                view1.setText("注安考前套卷，名师密押+预测+真题，\n点击进入首页-热门活动，可进行选购");
            } else {
                view1.setText("点击进入首页即可选购2023注安课程。");
            }
        }
    }


    /**
     * Each case sets currentSelected before calling changeSelected, because changeSelected may
     * call showEmpty, and showEmpty reads currentSelected.
     */
    @OnClick({R.id.tv_qita, R.id.tv_daoxue, R.id.tv_jingjiang, R.id.tv_qianghua, R.id.tv_jingxi, R.id.tv_tupo, R.id.tv_kaoqianyuce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qita:
                currentSelected = "qita";
                changeSelected(tvQita, oldCourseList);
                break;
            case R.id.tv_daoxue:
                currentSelected = "daoxue";
                changeSelected(tvDaoxue, tutorialList);//导学课程
                break;
            case R.id.tv_jingjiang:
                //新教材讲解
                currentSelected = "jingjiang";
                changeSelected(tvJingjiang, jingjiangList);//上新课程（备考班和最新教材讲解）
                break;
            case R.id.tv_qianghua:
                //强化
                currentSelected = "qianghua";
                changeSelected(tvQianghua, qianghuaList);
                break;
            case R.id.tv_jingxi:
                //精析
                currentSelected = "jingxi";
                changeSelected(tvJingxi, jingxiList);//习题精析班
                break;
            case R.id.tv_tupo:
                //突破
                currentSelected = "tupo";
                changeSelected(tvTupo, tupoList);//考前突破班
                break;
            case R.id.tv_kaoqianyuce:
                //预测密卷
                currentSelected = "kaoqian";
                changeSelected(tvKaoqianyuce, kaoqianyuceList);//考前预测密卷合集
                break;
        }
    }

    /**
     * Example: tapping the tupo tab when tupoList holds three courses greys all seven tabs,
     * highlights tvTupo, refills mList with those three and notifies the adapter. With zero
     * courses it shows the empty layout instead.
     */
    private void changeSelected(TextView tv, List<FindCourseEntity> list) {
        for (TextView view : views) {
            view.setBackgroundResource(R.drawable.shape_solid_edebeb_18);
            view.setTextColor(Color.parseColor("#333333"));
        }
        tv.setBackgroundResource(R.drawable.shape_solid_fee7e5_18);
        tv.setTextColor(Color.parseColor("#FF4445"));
        // Clear plus addAll keep the list object the adapter holds. Because mList is a separate
        // list from every bucket, clearing it leaves the bucket intact.
        mList.clear();
        mList.addAll(list);
        if (!Utils.isEmptyList(mList)) {
            showLoadSuccess();
            // mAdatper is null only if initData found no network; in that case it is built now
            // over the already filled mList.
            if (mAdatper == null) {
                initData();
            } else {
                mAdatper.notifyDataSetChanged();
            }
        } else {
            showEmpty();
        }
    }
}
