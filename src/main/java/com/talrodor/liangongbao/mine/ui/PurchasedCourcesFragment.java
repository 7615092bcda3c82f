/*
 * Shows the courses a user has bought for one category code, filtered by year and by class type.
 * The category code, name, preset year and preset class-type code come from the arguments. On
 * resume, code "2" fetches the course list directly. Any other code first fetches class types,
 * builds the year list and type chips, then requests courses for the chosen year. The course-list
 * callback fills mList and narrows it into selectedList, the list the adapter displays.
 * Year-dialog picks and chip taps narrow mList again locally, without a new request.
 */
package com.talrodor.liangongbao.mine.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.mine.adapters.MyCourseAdatper;
import com.talrodor.liangongbao.mine.contacts.MyCourseContact;
import com.talrodor.liangongbao.mine.entity.FindCourseEntity;
import com.talrodor.liangongbao.mine.entity.MyBuyCourseEntity;
import com.talrodor.liangongbao.mine.entity.PurchasedCoursesTypeEntity;
import com.talrodor.liangongbao.mine.presenters.MyCoursePresenter;
import com.talrodor.liangongbao.questions.view.AutoContainerView;
import com.talrodor.liangongbao.study.GetVideoCategory;
import com.talrodor.liangongbao.study.view.SelectRankTypeDialog;

import java.util.ArrayList;
import java.util.List;

public class PurchasedCourcesFragment extends BaseFragmentNew<MyCourseContact.presenter> implements MyCourseContact.view {

    /**
     * Only the first onResume posts its request with no delay; later resumes wait 500 ms.
     */
    private boolean isFirstLoad = true;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.footerview)
    LinearLayout footerView;
    @BindView(R.id.tv)
    TextView footerTv;
    /**
     * Created in initData; callbacks call initData when it is still null, so a response arriving
     * before setup still has an adapter to notify.
     */
    private MyCourseAdatper mAdatper;
    /**
     * Category code from the arguments; "2" skips years and class types, and "0" gets extra
     * filtering and footer texts.
     */
    private String code;
    private String name;
    private SelectRankTypeDialog selectYearDialog;
    /**
     * Index in yearList that the year dialog opens on.
     */
    public int selectYearPos = 0;
    private String selectedYear = "";
    private String selectedClazzType = "";
    /**
     * Code of the chosen class type, matched against each entry's courseByGoods list; it may start
     * as the preset code from the arguments.
     */
    private String selectedClazzTypeCode = "";
    private int selectedClazzPos = 0;
    /**
     * Every entry from the last course-list response plus the two grouped entries appended
     * locally; selectedList is always rebuilt from this.
     */
    private List<FindCourseEntity> mList = new ArrayList<>();
    /**
     * The same list instance backs the adapter, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<FindCourseEntity> selectedList = new ArrayList<>();
    /**
     * All class types from the last response, kept so a year change can refilter them without a
     * new request.
     */
    private List<PurchasedCoursesTypeEntity> allClazzTypeList = new ArrayList<>();
    private List<PurchasedCoursesTypeEntity> clazzTypeList = new ArrayList<>();
    private AutoContainerView autoContainerView;
    private View view_line;
    private ArrayList<String> yearList = new ArrayList<>();
    /**
     * Server entries that one grouped entry opens as a child list; filled in onGetMyCourseList.
     */
    private List<FindCourseEntity> explainList = new ArrayList<>();
    private List<FindCourseEntity> preparationList = new ArrayList<>();
    /**
     * Used as coursePackName of the two grouped entries; row clicks compare against these values
     * to decide which child list to open.
     */
    public static final String explain = "2023教材讲解";
    public static final String preparation = "2023备考班";
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Row index saved before the permission request, so the result callback knows which course to
     * open.
     */
    private int pos;

    @Override
    protected int getContentViewId() {
        return R.layout.purchased_cources_fragment;
    }

    @Override
    public View replaceView() {
        return mRecyclerView;
    }

    @Override
    public MyCourseContact.presenter initPresenter() {
        return new MyCoursePresenter(this);
    }

    /**
     * Stores the four values as arguments; onCreate reads them back under the same keys.
     */
    public static PurchasedCourcesFragment newInstance(String code, String name, String selectedYear, String selectedCode) {
        PurchasedCourcesFragment fragment = new PurchasedCourcesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("name", name);
        bundle.putString("selectedYear", selectedYear);
        bundle.putString("selectedCourseCode", selectedCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            code = getArguments().getString("code");
            name = getArguments().getString("name");
            selectedYear = getArguments().getString("selectedYear");
            selectedClazzTypeCode = getArguments().getString("selectedCourseCode");
        }

    }


    @Override
    protected void initViewAndData(View view) {
        initData();

    }

    /**
     * On every resume the data is fetched again, so returning from a child screen shows fresh
     * lists.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (code.equals("2")) {
                    getPresenter().getMyCourseList("", code);
                    tvYear.setVisibility(View.GONE);
                } else {
                    getPresenter().getCoursesType(code);
                }
            }
        }, isFirstLoad ? 0 : 500);

        isFirstLoad = false;
    }


    /**
     * The launcher must be registered here, before the fragment is created, as the Activity Result
     * API requires. Its callback runs after the user returns from the storage-access settings
     * screen and opens the question screen only if all-files access is now granted.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                //处理返回结果
                if (Environment.isExternalStorageManager()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Intent intent = new Intent(getActivity(), PurchasedCourcesQuesActivity.class);
                        intent.putExtra("memberCourseId", selectedList.get(pos).memberCourseId);
                        startActivity(intent);
                    }

                }
            }
        });

    }

    /**
     * Builds the list only when a network is available; otherwise showNoNet gets a retry that
     * calls this method again.
     */
    public void initData() {

        if (NetworkUtil.isNetworkAvailable()) {

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // The adapter shares selectedList, so handleClassesData only needs
            // notifyDataSetChanged after refilling it.
            mAdatper = new MyCourseAdatper(R.layout.my_course_item, selectedList);
            mRecyclerView.setAdapter(mAdatper);

            mAdatper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @SuppressLint({"NotifyDataSetChanged", "ResourceAsColor"})
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_video:

                            // The two grouped entries open a child screen with their group list
                            // passed as JSON instead of playing video.
                            if (selectedList.get(position).coursePackName.equals(explain)) {

                                getActivity().startActivity(new Intent(getActivity(), MyCourseChildActivity.class)
                                        .putExtra("data", GsonUtil.parseTypeToString(explainList)));
                            } else if (selectedList.get(position).coursePackName.equals(preparation)) {

                                getActivity().startActivity(new Intent(getActivity(), MyCourseChildActivity.class)
                                        .putExtra("data", GsonUtil.parseTypeToString(preparationList)));
                            } else {


                                // A hasChapterInfo of 2 shows a notice and stops, so no video
                                // screen is opened.
                                if (selectedList.get(position).hasChapterInfo == 2) {
                                    ToastUtils.show("全力开发中，最新课程即将上线～");
                                    return;
                                }

                                // Empty or null ids are passed as empty strings. The boolean
                                // arguments come from isValid == 1, showDown != 2 and whether
                                // goodsName equals the given collection name.
                                new GetVideoCategory((BaseActivityNew) getActivity(),
                                                3,
                                                "MyCourseActivity",

                                                true,
                                                Utils.isEmptyStr(selectedList.get(position).classStuId) ? "" : selectedList.get(position).classStuId,
                                                Utils.isEmptyStr(selectedList.get(position).deptEmpId) ? "" : selectedList.get(position).deptEmpId,
                                                Utils.isEmptyStr(selectedList.get(position).memberCourseId) ? "" : selectedList.get(position).memberCourseId,
                                                selectedList.get(position).coursePackId,
                                                selectedList.get(position).type + "", selectedList.get(position).course_drag_switch, selectedList.get(position).isValid == 1,
                                                selectedList.get(position).showDown != 2,
                                                selectedList.get(position).showTextBook,
                                                selectedList.get(position).goodsName.equals("考前预测密卷合集")

                                        )
                                ;
                            }

                            break;
                        case R.id.tv_tiku:
                            pos = position;
                            // When access is already granted, the success callback opens the
                            // screen at once; otherwise the launcher handles the return from
                            // settings using pos.
                            ApplyPermissions.fileAccessPermission(getActivity(), intentActivityResultLauncher, new ApplyPermissions.HandlePermissionStatus() {
                                @Override
                                public void getSuccessPermission() {
                                    Intent intent = new Intent(getActivity(), PurchasedCourcesQuesActivity.class);
                                    intent.putExtra("memberCourseId", selectedList.get(position).memberCourseId);
                                    startActivity(intent);
                                }

                                @Override
                                public void getFailPermission() {

                                }
                            });


                            break;
                    }
                }
            });

            // The chip header is added only for codes other than "2". autoContainerView and
            // view_line are assigned only here, and showContent relies on them.
            if (!code.equals("2")) {

                View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.purchased_cources_fragment_header, null);
                autoContainerView = headerView.findViewById(R.id.auto_container_view);
                view_line = headerView.findViewById(R.id.view_line);
                mAdatper.addHeaderView(headerView);


            }


        } else {
            showNoNet(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        }

    }


    @OnClick({R.id.tv_year})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_year:
                showYearDialog(

                );
                break;
        }
    }

    /**
     * A new dialog is built on each tap, opening at selectYearPos. A pick updates the year and
     * label, then refilters class types and courses from the data already held.
     */
    private void showYearDialog() {

        selectYearDialog = SelectRankTypeDialog.newInstance(yearList, selectYearPos, "");
        selectYearDialog.setCallbackListener(new SelectRankTypeDialog.CallbackListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void callbackData(String value, int pos) {
                selectYearPos = pos;
                selectedYear = yearList.get(pos);
                tvYear.setText("年度：" + selectedYear);
                handleClazzTypeData(allClazzTypeList);
                handleClassesData();


            }
        });

        selectYearDialog.showNow(getActivity().getSupportFragmentManager(), selectYearDialog.getTag());

    }

    /**
     * Order matters: handleYearData settles selectedYear before the types are filtered by it and
     * before the course request uses it.
     */
    @Override
    public void onGetCoursesType(List<PurchasedCoursesTypeEntity> lists) {
        if (mAdatper == null) initData();
        handleYearData(lists);
        allClazzTypeList.clear();
        allClazzTypeList.addAll(lists);
        handleClazzTypeData(lists);
        // The course list is requested only after types are known, so handleClassesData can filter
        // by the chosen type code.
        getPresenter().getMyCourseList(selectedYear, code);

    }

    @Override
    public void onGetCourseModel(List<PurchasedCoursesTypeEntity> lists) {

    }

    /**
     * Rebuilds mList and the two group lists from the response, then narrows them into
     * selectedList.
     */
    @Override
    public void onGetMyCourseList(MyBuyCourseEntity data) {
        if (mAdatper == null) initData();

        mList.clear();
        mList.addAll(data.courseInfoList);
        explainList.clear();
        preparationList.clear();

        // Both grouped entries carry the pack code "3501" in their courseByGoods list, so they
        // pass the type filter when that type is chosen.
        List<String> packId = new ArrayList<>();
        packId.add("3501");
        mList.add(new FindCourseEntity(preparation, "介绍：全新制作，名师精讲，若2023年教材更新，课程会同步更新，学员可放心观看，无需有后顾之忧。",
                R.drawable.beikao, 666, data.content, "教材精讲班", packId, "2023", "0"));
        mList.add(new FindCourseEntity(explain, "介绍：本课程依据考试大纲和教材，邀请经验丰富的授课老师融合最新考情全新制作，陆续更新中，预计至8月全面上线。",
                R.drawable.xinjiaocaijiangjie, 666, data.content, "教材精讲班", packId, "2023", "0"));


        // The grouped entries are appended even to an empty response, but in that case
        // selectedList is cleared and the empty footer shown, so they never appear.
        if (!Utils.isEmptyList(data.courseInfoList)) {

            for (FindCourseEntity entity : data.courseInfoList) {

                // Only entries with this goodsName are grouped: showNew 2 goes to the preparation
                // group, showNew 1 to the explain group, and any other value to neither.
                if (entity.goodsName.equals("教材精讲班")) {

                    if (entity.showNew == 2) {

                        preparationList.add(entity);
                    } else if (entity.showNew == 1) {

                        explainList.add(entity);
                    }
                }
            }

            handleClassesData();

        } else {
            selectedList.clear();
            mAdatper.notifyDataSetChanged();
            showEmpty();
        }

    }


    /**
     * Collects distinct years in response order; an empty response yields one fixed default year
     * so the dialog and label always have a value.
     */
    private void handleYearData(List<PurchasedCoursesTypeEntity> lists) {
        yearList.clear();

        if (Utils.isEmptyList(lists)) {

            yearList.add("2024");
        } else {

            for (PurchasedCoursesTypeEntity entity : lists) {

                if (!yearList.contains(entity.year)) {
                    yearList.add(entity.year);

                }
            }
        }

        // A preset year missing from the list gives indexOf -1, which is clamped to 0. The dialog
        // then opens on the first year, while selectedYear keeps the preset value.
        if (!Utils.isEmptyStr(selectedYear)) {

            selectYearPos = Math.max(0, yearList.indexOf(selectedYear));
            tvYear.setText("年度：" + selectedYear);
        } else {
            selectedYear = yearList.get(0);
            tvYear.setText("年度：" + yearList.get(0));
        }

    }

    /**
     * Keeps only the types of selectedYear and settles the chosen type by code, falling back to
     * the first. Example: with type codes A and B, a chosen code B gives position 1, and a code C
     * not in the list gives A at position 0. If no type matches the year, the previous selection
     * is left unchanged.
     */
    private void handleClazzTypeData(List<PurchasedCoursesTypeEntity> lists) {
        clazzTypeList.clear();

        if (!Utils.isEmptyList(lists)) {
            for (PurchasedCoursesTypeEntity entity : lists) {

                if (entity.year.equals(selectedYear)) {
                    clazzTypeList.add(entity);
                }

            }
        }

        if (!Utils.isEmptyList(clazzTypeList)) {

            if (!Utils.isEmptyStr(selectedClazzTypeCode)) {

                boolean isContains = false;
                for (int i = 0; i < clazzTypeList.size(); i++) {

                    if (selectedClazzTypeCode.equals(clazzTypeList.get(i).code)) {

                        selectedClazzType = clazzTypeList.get(i).name;
                        selectedClazzPos = i;
                        isContains = true;
                        break;


                    }

                }

                if (!isContains) {//不包含，则默认第一个

                    selectedClazzType = clazzTypeList.get(0).name;
                    selectedClazzTypeCode = clazzTypeList.get(0).code;
                    selectedClazzPos = 0;
                }


            } else {
                selectedClazzType = clazzTypeList.get(0).name;
                selectedClazzTypeCode = clazzTypeList.get(0).code;
                selectedClazzPos = 0;
            }

        }

        showContent(autoContainerView);
    }

    /**
     * Rebuilds the chips from clazzTypeList. With no types it hides the divider and leaves the
     * container empty.
     */
    private void showContent(AutoContainerView autoContainerView) {

        autoContainerView.removeAllViews();
        if (Utils.isEmptyList(clazzTypeList)) {

            view_line.setVisibility(View.GONE);

            return;
        } else {

            view_line.setVisibility(View.VISIBLE);
        }

        autoContainerView.addViews2(getActivity(), R.layout.purchased_courses_container, R.id.tv_auto, clazzTypeList, new AutoContainerView.OnTvClick() {

            @SuppressLint("ResourceAsColor")
            @Override
            public void click(TextView view, final int pos, String str1, String str2) {

                // A tap resets every chip to the unselected style, highlights the tapped one, and
                // refilters courses locally.
                selectedClazzType = str1;
                selectedClazzTypeCode = str2;
                for (int i = 0; i < autoContainerView.getChildCount(); i++) {

                    ((LinearLayout) autoContainerView.getChildAt(i)).getChildAt(0).setBackgroundResource(R.drawable.shape_solid_edebeb_18);
                    ((TextView) ((LinearLayout) autoContainerView.getChildAt(i)).getChildAt(0)).setTextColor(Color.parseColor("#333333"));
                }

                ((LinearLayout) autoContainerView.getChildAt(pos - 1)).getChildAt(0).setBackgroundResource(R.drawable.shape_e8effe_18);
                ((TextView) ((LinearLayout) autoContainerView.getChildAt(pos - 1)).getChildAt(0)).setTextColor(Color.parseColor("#1E5ADC"));
                handleClassesData();


            }

            @Override
            public void click(TextView view, int pos, String str1) {


            }

        });


        ((LinearLayout) autoContainerView.getChildAt(selectedClazzPos)).getChildAt(0).setBackgroundResource(R.drawable.shape_e8effe_18);
        ((TextView) ((LinearLayout) autoContainerView.getChildAt(selectedClazzPos)).getChildAt(0)).setTextColor(Color.parseColor("#1E5ADC"));


    }


    /**
     * Rebuilds selectedList from mList. Code "2" keeps entries whose courseType is "2". Other
     * codes keep entries whose courseType is not "2", whose year equals selectedYear and whose
     * courseByGoods contains the chosen type code. The adapter is notified at the end in every
     * case.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void handleClassesData() {

        selectedList.clear();

        if (!Utils.isEmptyList(mList)) {


            if (code.equals("2")) {

                for (FindCourseEntity entity : mList) {

                    if (entity.courseType.equals("2")) {

                        selectedList.add(entity);
                    }
                }
            } else {

                for (FindCourseEntity entity : mList) {

                    if (!entity.courseType.equals("2") && entity.year.equals(selectedYear)) {

                        if (entity.courseByGoods.contains(selectedClazzTypeCode)) {

                            // entries with showNew 1 or 2 are reached through the grouped entries instead
                            if (code.equals("0") && selectedClazzTypeCode.equals("3501")) {

                                if (entity.showNew != 2 && entity.showNew != 1) {
                                    selectedList.add(entity);
                                }

                            } else {

                                selectedList.add(entity);
                            }


                        }

                    }
                }

            }


            // A non-empty result hides the footer; an empty one shows the explanatory footer
            // instead.
            if (!Utils.isEmptyList(selectedList)) {
                footerView.setVisibility(View.GONE);
            } else {
                showEmpty();
            }

        } else {
            showEmpty();
        }


        mAdatper.notifyDataSetChanged();

    }


    /**
     * Shows the footer and picks its text from the category code. Code "0" uses the selected type
     * name to choose among three messages, code "2" shows the footer without text, and any other
     * code shows the generic purchase hint built from the current year and the category name.
     */
    @Override
    public void showEmpty() {

        footerView.setVisibility(View.VISIBLE);

        if (code.equals("0")) {
            footerTv.setVisibility(View.VISIBLE);

            if (selectedClazzType.equals("考前预测密卷合集")) {

                footerTv.setText("注安考前套卷，名师密押+预测+真题，\n点击进入首页-热门活动，可进行选购");
            } else if (selectedClazzType.equals("考前抢分预测卷")) {

                footerTv.setText("注安考前套卷，名师密押+预测+真题，点击进入首页-热门活动，可进行选购");
            } else {

                footerTv.setText("点击进入首页即可选购" + TimeUtils.getSysYear() + name + "课程。");
            }


        } else if (code.equals("2")) {

            footerTv.setVisibility(View.GONE);


        } else {
            footerTv.setVisibility(View.VISIBLE);
            footerTv.setText("点击进入首页即可选购" + TimeUtils.getSysYear() + name + "课程。");

        }

    }


}
