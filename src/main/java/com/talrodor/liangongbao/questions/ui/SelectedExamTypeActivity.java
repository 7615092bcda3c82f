/*
 * Lets the user pick an exam category (industry, qualification type, job class, operation item,
 * initial or refresher training, and area), then either request the selection from the server on
 * confirm or open a set of trial questions. Earlier choices are read back from LocalModle when the
 * screen opens, and each new dialog choice is written to LocalModle through setSelectData2View.
 * The network calls read their codes from LocalModle rather than from the text views.
 * Qualification and area lists arrive through onGetCodeType, which the shown code triggers only
 * after an industry is picked. The "type" intent extra decides what happens when the confirm
 * request returns code 0.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.BindStudyCardDialog;
import com.talrodor.liangongbao.common.dialogFragment.SelectExamTypeDialog;
import com.talrodor.liangongbao.common.entity.OrderSubsEntity;
import com.talrodor.liangongbao.common.interfaces.BindCardListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.provinceWheel.AddressPickTask;
import com.talrodor.liangongbao.common.provinceWheel.wheel.City;
import com.talrodor.liangongbao.common.provinceWheel.wheel.County;
import com.talrodor.liangongbao.common.provinceWheel.wheel.Province;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.SelectedExamTypeContacts;
import com.talrodor.liangongbao.questions.entity.ExamCodeTypeEntity;
import com.talrodor.liangongbao.questions.presenters.SelectedExamTypePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing an exam category. The presenter delivers server results back through the
 * SelectedExamTypeContacts.v callbacks below.
 */
public class SelectedExamTypeActivity extends BaseActivityNew<SelectedExamTypeContacts.p>
        implements SelectedExamTypeContacts.v {

    /**
     * Tags passed to setSelectData2View to choose which selection branch runs. They are not
     * positions in any list.
     */
    private static final int IndustryIndex = 0;
    private static final int QualificationIndex = 1;
    private static final int JobIndex = 2;
    private static final int ActionIndex = 3;
    private static final int ExamTpyeIndex = 4;
    private static final int AreaTpyeIndex = 5;


    /**
     * Caller-supplied mode from the "type" extra. onGetMockFree branches on it when the server
     * returns code 0, and onRegistExamActivityFail uses it to decide whether to close.
     */
    private String mType;


    /**
     * 资格选中的下标
     */
    private int qualification_selected_index;
    /**
     * 作业选中的下标
     */
    private int job_selected_index;
    /**
     * 操作选中的下标
     */
    private int action_selected_index;
    /**
     * 考试类型选中的下标
     */
    private int exam_type_selected_index;

    /**
     * 地区选中的下标
     */
    private int area_type_selected_index;

    /**
     * 行业选中的下标
     */
    private int Industry_selected_index;


    /**
     * Read from the "data" extra only in "knowledge" mode, and passed only to changeExam.
     */
    private String mContestId;

    /**
     * Kept as a field so that both the cancel callback and onBindCard can dismiss the same dialog.
     * It is created only on the "bind" path of onGetMockFree.
     */
    private BindStudyCardDialog bindDialog;


    @BindView(R.id.tv_industry_type)
    TextView mTvIndustry;

    @BindView(R.id.tv_address)
    TextView mTvAddress;
    /**
     * Starts empty and is replaced by onGetCodeType, so the address row shows a toast until code
     * types have loaded.
     */
    private List<ExamCodeTypeEntity.AreaBeanX> mAreaBeanList = new ArrayList<>();
    private List<ExamCodeTypeEntity.AreaBeanX.AreaBean> mAreaBeanListShi = new ArrayList<>();

    @BindView(R.id.tv_qualification_type)
    TextView mTvQualificationType;
    /**
     * Replaced by entity.qualificationType, which may be null. That is why the click handlers
     * check for both null and empty.
     */
    private List<ExamCodeTypeEntity.QualificationTypeBean> mQualificationTypeBeanList = new ArrayList<>();

    @BindView(R.id.tv_job_type)
    TextView mTvJobType;

    @BindView(R.id.tv_action_type)
    TextView mTvActionType;

    @BindView(R.id.tv_exam_type)
    TextView mTvExamType;

    /**
     * Dialog start positions, so a reopened picker scrolls to the last choice. They live only in
     * memory and start at 0 each time the screen opens, unlike the *_selected_index fields, which
     * are restored from LocalModle.
     */
    private int qualificationTypeCurrentItem = 0;
    private int industryTypeCurrentItem = 0;
    private int jobTypeCurrentItem = 0;
    private int actionTypeCurrentItem = 0;
    private int examTypeCurrentItem = 0;

    /**
     * Holds the latest code-type response as a whole. Only the two lists taken from it are read in
     * this screen.
     */
    private ExamCodeTypeEntity mEntity;


    @Override
    public SelectedExamTypeContacts.p initPresenter() {
        // The presenter gets this activity as its view, which lets it call onGetCodeType,
        // onGetMockFree and the other callbacks.
        return new SelectedExamTypePresenter(this);
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "选择考试种类";
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_exam_type;
    }

    /**
     * Restores earlier choices. Industry and address are not restored, so confirm and try still
     * require both to be picked again each time the screen opens.
     */
    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        // The mode must be read before the contest id, because only "knowledge" mode carries a
        // contest id.
        mType = mIntent.getStringExtra("type");
        if ("knowledge".equals(mType)) {
            mContestId = mIntent.getStringExtra("data");
        }

        //获取上次选中的资格下标
        qualification_selected_index = LocalModle.get_Qualification_selected_index();
        //获取上次选中的作业下标
        job_selected_index = LocalModle.get_job_selected_index();
        //获取上次选中的操作下标
        action_selected_index = LocalModle.get_action_selected_index();
        // A negative stored index becomes 0, so later list lookups such as
        // mQualificationTypeBeanList.get(qualification_selected_index) receive a valid position
        // instead of, for example, -1.
        if (qualification_selected_index < 0) {
            qualification_selected_index = 0;
        }
        if (job_selected_index < 0) {
            job_selected_index = 0;
        }
        if (action_selected_index < 0) {
            action_selected_index = 0;
        }

        // Each label is filled only when a bean was stored. Otherwise the layout's own text or
        // hint stays.
        ExamCodeTypeEntity.QualificationTypeBean qualificationTypeBean = LocalModle.getQualificationTypeBean();
        if (qualificationTypeBean != null) {
            mTvQualificationType.setText(qualificationTypeBean.qualTypeName);
        }
        ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean jobTypeBeanTypeBean = LocalModle.getJobTypeBeanTypeBean();
        if (jobTypeBeanTypeBean != null) {
            mTvJobType.setText(jobTypeBeanTypeBean.jobClassName);
        }
        ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean.operItemTypeBean operItemTypeBean = LocalModle.getOperItemTypeBean();
        if (operItemTypeBean != null) {
            mTvActionType.setText(operItemTypeBean.operItemName);
        }
        // The exam type is stored as the picker position in string form. "0" shows 初训 (initial
        // training), any other non-empty value shows 复训 (refresher training), and a missing or
        // empty value clears the label.
        String examType = LocalModle.getExamType();
        if (TextUtils.isEmpty(examType)) {
            mTvExamType.setText("");
        } else {
            if ("0".equals(examType)) {
                mTvExamType.setText("初训");
            } else {
                mTvExamType.setText("复训");
            }
        }
    }


    /**
     * Replaces both lists wholesale with the lists for the industry just requested. The stored
     * qualification, job and action indices are left as they are.
     */
    @Override
    public void onGetCodeType(ExamCodeTypeEntity entity) {

        // The two lists read later by the click handlers are replaced below.
        mEntity = entity;

        mAreaBeanList = entity.area;
        mQualificationTypeBeanList = entity.qualificationType;

    }


    /**
     * Handles all eight clickable rows and buttons. Each picker row builds a list of names, opens
     * a SelectExamTypeDialog preselected at its *CurrentItem, and sends the picked name and
     * position to setSelectData2View.
     */
    @OnClick({R.id.btn_try, R.id.confirm, R.id.ll_qualification_type, R.id.ll_job_type, R.id.ll_action_type,
            R.id.ll_exam_type, R.id.ll_address, R.id.ll_industry_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_industry_type:
                // The industry list is fixed in code. Position 0 is 非煤矿 (non-coal mine) and
                // position 1 is 煤矿 (coal mine), and the position is what setSelectData2View later
                // sends to getCodeType.
                ArrayList<String> industryList = new ArrayList<>();
                industryList.add("非煤矿");
                industryList.add("煤矿");
                SelectExamTypeDialog dialogIndustry = SelectExamTypeDialog.newInstance(industryList, industryTypeCurrentItem, "选择行业类别");
                // The listener is attached right after showNow. The choice arrives later through
                // callbackData, when the user confirms in the dialog.
                dialogIndustry.showNow(getSupportFragmentManager(), dialogIndustry.getTag());
                dialogIndustry.setCallbackListener(new SelectExamTypeDialog.CallbackListener() {
                    @Override
                    public void callbackData(String s, int index) {
                        industryTypeCurrentItem = index;
                        setSelectData2View(s, mTvIndustry, IndustryIndex, index);
                    }
                });
                break;

            case R.id.ll_address:

                // Province names are collected only to test whether area data has loaded. The
                // picker itself is filled by AddressPickTask, not from this list.
                List<String> provinceList = new ArrayList<>();
                for (int i = 0; i < mAreaBeanList.size(); i++) {
                    provinceList.add(mAreaBeanList.get(i).areaName);
                }
                if (provinceList.size() == 0) {
                    ToastUtils.show("无可选项目");
                    return;
                }

                showAdressPicker(mTvAddress);
                break;
            case R.id.ll_job_type:
                // A job class depends on a qualification type, so a qualification label must exist
                // first.
                if (TextUtils.isEmpty(mTvQualificationType.getText().toString().trim())) {
                    ToastUtils.show("请选择资格类型");
                    return;
                }
                // The operation item is cleared, both on screen and in LocalModle, before the list
                // checks. A toast-and-return below still leaves it cleared.
                mTvActionType.setText("");
                mTvActionType.setHint("请选择");
                LocalModle.setOperItemTypeBean(null);
                ArrayList<String> jobList = new ArrayList<>();
                if (mQualificationTypeBeanList == null || mQualificationTypeBeanList.size() == 0) {
                    ToastUtils.show("暂无可选项目");
                    return;
                }

                // Looks up the qualification by the persisted position, not by the label text, so
                // the two are expected to refer to the same item.
                ExamCodeTypeEntity.QualificationTypeBean typeBean = mQualificationTypeBeanList.get(qualification_selected_index);
                List<ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean> jobType = typeBean.jobType;
                for (int i = 0; i < jobType.size(); i++) {
                    jobList.add(jobType.get(i).jobClassName);
                }
                if (jobList.size() == 0) {
                    ToastUtils.show("无可选项目");
                    return;
                }
                SelectExamTypeDialog dialogJob = SelectExamTypeDialog.newInstance(jobList, jobTypeCurrentItem, "选择作业类别");
                dialogJob.showNow(getSupportFragmentManager(), dialogJob.getTag());
                dialogJob.setCallbackListener(new SelectExamTypeDialog.CallbackListener() {
                    @Override
                    public void callbackData(String s, int index) {
                        jobTypeCurrentItem = index;
                        setSelectData2View(s, mTvJobType, JobIndex, index);
                    }
                });
                break;
            case R.id.ll_qualification_type:


                // The list check runs first, so the dependent choices are only cleared when there
                // is something to pick from.
                if (mQualificationTypeBeanList == null || mQualificationTypeBeanList.size() == 0) {
                    ToastUtils.show("暂无可选项目");
                    return;
                }

                // Job and operation labels and their stored beans are cleared as soon as the
                // dialog opens, even if the user then closes it without choosing. The stored job
                // and action indices are not reset here.
                mTvJobType.setText("");
                mTvJobType.setHint("请选择");

                mTvActionType.setText("");
                mTvActionType.setHint("请选择");

                LocalModle.setJobTypeBeanTypeBean(null);
                LocalModle.setOperItemTypeBean(null);


                ArrayList<String> qualificationTypeList = new ArrayList<>();
                for (int i = 0; i < mQualificationTypeBeanList.size(); i++) {
                    qualificationTypeList.add(mQualificationTypeBeanList.get(i).qualTypeName);
                }
                if (qualificationTypeList.size() == 0) {
                    ToastUtils.show("无可选项目");
                    return;
                }
                SelectExamTypeDialog dialogQualificationType = SelectExamTypeDialog.newInstance(qualificationTypeList, qualificationTypeCurrentItem, "选择资格类型");
                dialogQualificationType.showNow(getSupportFragmentManager(), dialogQualificationType.getTag());
                dialogQualificationType.setCallbackListener(new SelectExamTypeDialog.CallbackListener() {
                    @Override
                    public void callbackData(String s, int index) {
                        qualificationTypeCurrentItem = index;
                        setSelectData2View(s, mTvQualificationType, QualificationIndex, index);
                    }
                });
                break;
            case R.id.ll_action_type:
                // Operation items hang under a job class, so a job label must exist first.
                if (TextUtils.isEmpty(mTvJobType.getText().toString().trim())) {
                    ToastUtils.show("请选择作业类别");
                    return;
                }
                if (mQualificationTypeBeanList == null || mQualificationTypeBeanList.size() == 0) {
                    ToastUtils.show("暂无可选项目");
                    return;
                }
                ArrayList<String> actionTypeList = new ArrayList<>();
                // Walks from the persisted qualification position to the persisted job position to
                // reach the operation items. For example, qualification 1 and job 2 give
                // qualificationType[1].jobType[2].operItemType.
                ExamCodeTypeEntity.QualificationTypeBean temp = mQualificationTypeBeanList.get(qualification_selected_index);
                ExamCodeTypeEntity.QualificationTypeBean.JobTypeBean temp1 = temp.jobType.get(job_selected_index);
                // A null or empty operation list shows 无可选项目 ("no selectable items") both as a
                // toast and as the row hint, so the empty state stays visible after the toast.
                if (temp1.operItemType == null) {
                    ToastUtils.show("无可选项目");
                    mTvActionType.setHint("无可选项目");
                    return;
                }
                for (int i = 0; i < temp1.operItemType.size(); i++) {
                    actionTypeList.add(temp1.operItemType.get(i).operItemName);
                }
                if (actionTypeList.size() == 0) {
                    ToastUtils.show("无可选项目");
                    mTvActionType.setHint("无可选项目");
                    return;
                }
                SelectExamTypeDialog dialogActionType = SelectExamTypeDialog.newInstance(actionTypeList, actionTypeCurrentItem, "选择操作项目");
                dialogActionType.showNow(getSupportFragmentManager(), dialogActionType.getTag());
                dialogActionType.setCallbackListener(new SelectExamTypeDialog.CallbackListener() {
                    @Override
                    public void callbackData(String s, int index) {
                        actionTypeCurrentItem = index;
                        setSelectData2View(s, mTvActionType, ActionIndex, index);

                    }
                });
                break;
            case R.id.ll_exam_type:

                // Fixed two-entry list. The picked position (0 or 1) is what setSelectData2View
                // stores as the exam type.
                ArrayList<String> examTypeList = new ArrayList<>();
                examTypeList.add("初训");
                examTypeList.add("复训");
                SelectExamTypeDialog dialogExamType = SelectExamTypeDialog.newInstance(examTypeList, examTypeCurrentItem, "选择考试类型");
                dialogExamType.showNow(getSupportFragmentManager(), dialogExamType.getTag());
                dialogExamType.setCallbackListener(new SelectExamTypeDialog.CallbackListener() {
                    @Override
                    public void callbackData(String s, int index) {
                        examTypeCurrentItem = index;
                        setSelectData2View(s, mTvExamType, ExamTpyeIndex, index);
                    }
                });
                break;
            // The operation item is not required here. When none is stored, an empty code is sent
            // instead.
            case R.id.confirm://确认
                if (TextUtils.isEmpty(mTvIndustry.getText().toString().trim())) {
                    ToastUtils.show("请选择行业类型");
                    return;
                }
                if (TextUtils.isEmpty(mTvQualificationType.getText().toString().trim())) {
                    ToastUtils.show("请选择资格类型");
                    return;
                }
                if (TextUtils.isEmpty(mTvJobType.getText().toString().trim())) {
                    ToastUtils.show("请选择作业类别");
                    return;
                }

                if (TextUtils.isEmpty(mTvExamType.getText().toString().trim())) {
                    ToastUtils.show("请选择考试类型");
                    return;
                }
                if (TextUtils.isEmpty(mTvAddress.getText().toString().trim())) {
                    ToastUtils.show("请选择地区");
                    return;
                }

                // Codes come from LocalModle, with "" for any bean that is not stored. The reply
                // arrives in onGetMockFree.
                getPresenter().getMockFree(LocalModle.getMemberId(), LocalModle.getQualificationTypeBean() == null ? "" : LocalModle.getQualificationTypeBean().qualTypeCode,
                        LocalModle.getJobTypeBeanTypeBean() == null ? "" : LocalModle.getJobTypeBeanTypeBean().jobClassCode,
                        LocalModle.getOperItemTypeBean() == null ? "" : LocalModle.getOperItemTypeBean().operItemCode, LocalModle.getExamType(),
                        LocalModle.getAreaBean() == null ? "" : LocalModle.getAreaBean().areaCode);
                break;

            // Runs the same checks as confirm, but the request below sends no area code, and its
            // reply arrives in examTryQuestionSuccess.
            case R.id.btn_try:
                if (TextUtils.isEmpty(mTvIndustry.getText().toString().trim())) {
                    ToastUtils.show("请选择行业类型");
                    return;
                }
                if (TextUtils.isEmpty(mTvQualificationType.getText().toString().trim())) {
                    ToastUtils.show("请选择资格类型");
                    return;
                }

                if (TextUtils.isEmpty(mTvJobType.getText().toString().trim())) {
                    ToastUtils.show("请选择作业类别");
                    return;
                }

                if (TextUtils.isEmpty(mTvExamType.getText().toString().trim())) {
                    ToastUtils.show("请选择考试类型");
                    return;
                }
                if (TextUtils.isEmpty(mTvAddress.getText().toString().trim())) {
                    ToastUtils.show("请选择地区");
                    return;
                }
                getPresenter().examTryQuestion(LocalModle.getMemberId(), LocalModle.getQualificationTypeBean() == null ? "" : LocalModle.getQualificationTypeBean().qualTypeCode,
                        LocalModle.getJobTypeBeanTypeBean() == null ? "" : LocalModle.getJobTypeBeanTypeBean().jobClassCode,
                        LocalModle.getOperItemTypeBean() == null ? "" : LocalModle.getOperItemTypeBean().operItemCode, LocalModle.getExamType()
                );
                break;

        }
    }

    /**
     * Opens the province/city picker. On a pick, the label shows the province and city names
     * joined with no separator, and the matching area bean from mAreaBeanList is stored.
     */
    private void showAdressPicker(TextView tvAddress) {
        AddressPickTask task = new AddressPickTask(this, false);
        task.setHideProvince(false);
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Logs the picked province and city at error level under a fixed tag.
                Log.e("---->>>3", province + "___" + city);
                // For example, province 北京市 and city 北京市 give the label 北京市北京市.
                mTvAddress.setText(province.getAreaName() + city.getAreaName());
                // Every province is searched by city name, so if a name appears twice, the last
                // match is stored. If there is no match, no area bean is stored.
                LocalModle.setAreaBean(null);
                for (int i = 0; i < mAreaBeanList.size(); i++) {
                    for (int j = 0; j < mAreaBeanList.get(i).area.size(); j++) {
                        if (city.getAreaName().equals(mAreaBeanList.get(i).area.get(j).areaName)) {
                            LocalModle.setAreaBean(mAreaBeanList.get(i).area.get(j));
                        }
                    }
                }
            }
        });
        // Starts the task. The chosen address comes back only through the callback above.
        task.execute("北京市", "北京市", "东城区");
    }

    /**
     * Reply to changeExam in "knowledge" mode. The id argument is ignored, the purchase info
     * screen opens, and this screen closes.
     */
    @Override
    public void onChangeExam(int id) {
        ToastUtils.show("兑换成功");
        startActivity(new Intent(this, MockExamPurchaseInfoActivity.class));
        finish();
    }

    /**
     * Only code 1 with msg "SUCCESS" closes the screen. Code 1 with any other msg, and any code
     * other than 0 or 1, does nothing. Code 0 is handled according to mType.
     */
    @Override
    public void onGetMockFree(String msg, int code) {
        if (code == 1) {
            if ("SUCCESS".equals(msg)) {
                ToastUtils.show("考试种类创建成功");
                finish();
            }
        } else if (code == 0) {
            if ("bind".equals(mType)) {
                // The bind dialog sends the entered password to onlineBindCard together with all
                // stored codes, area included. The reply comes back through onBindCard or
                // onBindCardFailed.
                bindDialog = BindStudyCardDialog.newInstance(1);
                bindDialog.setListener(new BindCardListener() {
                    @Override
                    public void onBindCard(String psw) {
                        getPresenter().onlineBindCard(LocalModle.getMemberId(), LocalModle.getQualificationTypeBean() == null ? "" : LocalModle.getQualificationTypeBean().qualTypeCode,
                                LocalModle.getJobTypeBeanTypeBean() == null ? "" : LocalModle.getJobTypeBeanTypeBean().jobClassCode,
                                LocalModle.getOperItemTypeBean() == null ? "" : LocalModle.getOperItemTypeBean().operItemCode, LocalModle.getExamType(),
                                LocalModle.getAreaBean() == null ? "" : LocalModle.getAreaBean().areaCode, psw);
                    }

                    @Override
                    public void onBindCancle() {
                        // On cancel the dialog is dismissed. toggleSoftInput runs only when the
                        // keyboard is showing, so this closes it rather than opening it.
                        bindDialog.dismissAllowingStateLoss();
                        if (KeyboardUtils.isSoftShowing(getWindow()))
                            KeyboardUtils.toggleSoftInput();
                    }
                });
                // Uses the framework fragment manager, and commitAllowingStateLoss does not throw
                // if the activity state has already been saved.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.add(bindDialog, bindDialog.getTag());
                ft.commitAllowingStateLoss();
            } else {
                if ("recharge".equals(mType)) {//充值
                    // Passes every stored code as a separate extra, with "" for any missing bean.
                    // This screen stays open underneath.
                    Intent intent = new Intent(SelectedExamTypeActivity.this, SelecRechangeActivity.class);
                    intent.putExtra("from", "fast_recharge");
                    intent.putExtra("qualTypeCode", LocalModle.getQualificationTypeBean() == null ? "" : LocalModle.getQualificationTypeBean().qualTypeCode);
                    intent.putExtra("jobClassCode", LocalModle.getJobTypeBeanTypeBean() == null ? "" : LocalModle.getJobTypeBeanTypeBean().jobClassCode);
                    intent.putExtra("operItemCode", LocalModle.getOperItemTypeBean() == null ? "" : LocalModle.getOperItemTypeBean().operItemCode);
                    intent.putExtra("examType", LocalModle.getExamType());
                    intent.putExtra("areaCode", LocalModle.getAreaBean() == null ? "" : LocalModle.getAreaBean().areaCode);
                    startActivity(intent);
                } else if ("HomeActivity_ActivitiesActivity".equals(mType) || "PublicHomeFragment_ActivitiesActivity".equals(mType)) {
                    // Both activity-entry modes register with the same codes. The reply comes back
                    // in onRegistExamActivity or onRegistExamActivityFail.
                    getPresenter().registExamActivity(LocalModle.getMemberId(), LocalModle.getQualificationTypeBean() == null ? "" : LocalModle.getQualificationTypeBean().qualTypeCode,
                            LocalModle.getJobTypeBeanTypeBean() == null ? "" : LocalModle.getJobTypeBeanTypeBean().jobClassCode,
                            LocalModle.getOperItemTypeBean() == null ? "" : LocalModle.getOperItemTypeBean().operItemCode, LocalModle.getExamType(),
                            LocalModle.getAreaBean() == null ? "" : LocalModle.getAreaBean().areaCode);
                } else if ("knowledge".equals(mType)) {
                    // The argument order differs from the other calls: the area code comes before
                    // the exam type.
                    getPresenter().changeExam(mContestId, LocalModle.getQualificationTypeBean() == null ? "" : LocalModle.getQualificationTypeBean().qualTypeCode,
                            LocalModle.getJobTypeBeanTypeBean() == null ? "" : LocalModle.getJobTypeBeanTypeBean().jobClassCode,
                            LocalModle.getOperItemTypeBean() == null ? "" : LocalModle.getOperItemTypeBean().operItemCode, LocalModle.getAreaBean() == null ? "" : LocalModle.getAreaBean().areaCode, LocalModle.getExamType());
                }
            }

        }
    }

    /**
     * Both mType branches are empty, so after the toast the screen always closes.
     */
    @Override
    public void onRegistExamActivity(String msg) {
        ToastUtils.show("领取成功");
        if ("HomeActivity_ActivitiesActivity".equals(mType)) {
        } else if ("PublicHomeFragment_ActivitiesActivity".equals(mType)) {
        }
        finish();
    }

    /**
     * Shows 您已经领取过了 ("you have already claimed it"). The screen closes only in the two
     * activity-entry modes and stays open otherwise.
     */
    @Override
    public void onRegistExamActivityFail() {
        ToastUtils.show("您已经领取过了");
        if ("PublicHomeFragment_ActivitiesActivity".equals(mType) || "HomeActivity_ActivitiesActivity".equals(mType)) {
            finish();
        }

    }

    /**
     * Dismisses the bind dialog and hides the keyboard if it is showing. It then shows the
     * server's message and closes the screen.
     */
    @Override
    public void onBindCard(String msg) {
        bindDialog.dismissAllowingStateLoss();
        if (KeyboardUtils.isSoftShowing(getWindow()))
            KeyboardUtils.toggleSoftInput();
        ToastUtils.show(msg);
        finish();
    }

    /**
     * Nothing happens on failure, so the bind dialog stays as it was.
     */
    @Override
    public void onBindCardFailed() {

    }

    /**
     * The single writer for picked values. It sets the label, then uses the tag to record the
     * position and, where there is one, the matching bean in LocalModle. Job and operation beans
     * are resolved through the already persisted parent positions.
     */
    private void setSelectData2View(String s, TextView tv, int index, int currentItem) {
        tv.setText(s);
        // Stores both the position and the bean, so initViewAndData can restore the label and the
        // job and operation pickers can find their parent.
        if (index == QualificationIndex) {
            qualification_selected_index = currentItem;
            //每次重新选择之后，保存到本地
            LocalModle.set_Qualification_selected_index(currentItem);
            //每次重新选择之后，保存到本地
            LocalModle.setQualificationTypeBean(mQualificationTypeBeanList.get(currentItem));
        } else if (index == JobIndex) {
            job_selected_index = currentItem;
            //每次重新选择之后，保存到本地
            LocalModle.set_job_selected_index(currentItem);
            //每次重新选择之后，保存到本地
            LocalModle.setJobTypeBeanTypeBean(mQualificationTypeBeanList.get(qualification_selected_index).jobType.get(currentItem));
        } else if (index == ActionIndex) {
            action_selected_index = currentItem;
            //每次重新选择之后，保存到本地
            LocalModle.set_action_selected_index(currentItem);
            //每次重新选择之后，保存到本地
            LocalModle.setOperItemTypeBean(mQualificationTypeBeanList.get(qualification_selected_index).jobType.get(job_selected_index).operItemType.get(currentItem));
        } else if (index == ExamTpyeIndex) {//考试类型：0代表初训，1或其他值代表复训
            exam_type_selected_index = currentItem;
            // Stores the position as a string, so "0" is initial training and "1" is refresher
            // training.
            LocalModle.setExamType(String.valueOf(currentItem));
        } else if (index == AreaTpyeIndex) {
            // Only the in-memory position is recorded here. The area bean itself is stored by the
            // address picker callback.
            area_type_selected_index = currentItem;
        } else if (index == IndustryIndex) {
            // Changing the industry clears the qualification and job labels. The operation label
            // and the stored beans are left as they are.
            Industry_selected_index = currentItem;

            //切换行业后清空其他选项
            mTvJobType.setText("");
            mTvJobType.setHint("请选择");

            //切换行业后重新拉取行业类别数据进行更新
            mTvQualificationType.setText("");
            mTvQualificationType.setHint("请选择");
            // The position is sent as a string. For example, picking 煤矿 (position 1) requests
            // getCodeType("1"), and onGetCodeType then replaces the qualification and area lists.
            getPresenter().getCodeType(Industry_selected_index + "");
        }
    }

    /**
     * A null result, a null question list or an empty question list only shows 暂无试题 ("no questions
     * yet"). Otherwise the questions go to ChapterExeActivity as a parcelable list marked
     * "tryTest", and this screen stays open.
     */
    @Override
    public void examTryQuestionSuccess(OrderSubsEntity questionList) {
        if (questionList == null || questionList.questions == null || questionList.questions.size() == 0) {
            ToastUtils.show("暂无试题！");
            return;
        }

        Intent intent = new Intent(this, ChapterExeActivity.class);
        intent.putParcelableArrayListExtra("chapterQuestionsBeans", questionList.questions);
        intent.putExtra("from", "tryTest");
        startActivity(intent);
    }


}
