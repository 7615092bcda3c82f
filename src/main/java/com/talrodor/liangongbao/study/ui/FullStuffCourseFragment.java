/*
 * Shows a staff member's training courses for one selected year and starts exam, study or
 * certificate flows from each row. Loading runs through a presenter: initViewAndData builds the
 * list and requests employee info and all course data. The presenter answers through the onGet
 * callbacks, which store course data and employee info in fields that click handling reads later.
 * The study button passes through a double-click guard, a playback-policy dialog and a face-policy
 * dialog, then either opens a photo intent or chains getBitRate, getConfigValue and the video
 * loader. Fields such as coursePackId, year and stuCourseId hold the last clicked row's values for
 * those asynchronous replies.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.common.entity.ConfigValueEntity;
import com.talrodor.liangongbao.common.entity.FullCoursePo;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.ui.OnlineExamAllPepleActivity;
import com.talrodor.liangongbao.study.GetVideoCategory;
import com.talrodor.liangongbao.study.adapters.NewFulStufActivityAdapter;
import com.talrodor.liangongbao.study.contacts.FullStuffCourseFragmentContact;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.study.presenters.FullStuffCourseFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class FullStuffCourseFragment extends BaseFragmentNew<FullStuffCourseFragmentContact.p> implements FullStuffCourseFragmentContact.v {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private boolean isHavePhoto;
    private String mParam1;
    private String mParam2;

    public FullStuffCourseFragment() {
    }

    /**
     * The boolean goes under the key isHavePhoto, not ARG_PARAM1, and onCreate reads it back by
     * that same key. The string is stored under ARG_PARAM2.
     */
    public static FullStuffCourseFragment newInstance(boolean param1, String param2) {
        FullStuffCourseFragment fragment = new FullStuffCourseFragment();
        Bundle args = new Bundle();
        args.putBoolean("isHavePhoto", param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_full_stuff_course;
    }

    @BindView(R.id.recylerview)
    RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isHavePhoto stays false, so the study flow takes the photo-intent
        // branch instead of requesting a bit rate.
        if (getArguments() != null) {
            isHavePhoto = getArguments().getBoolean("isHavePhoto");
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View replaceView() {
        return recyclerView;
    }

    @Override
    protected void initViewAndData(View view) {
        initView();
        // Employee info arrives in onGetDeptEmp. Until then mEmpInfoEntity is null and
        // isDetectLive is false, which affects the face-recognition check run on study clicks.
        getPresenter().getDeptEmp(LocalModle.getMemberId());
    }

    private boolean isFirst=true;
    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initView already loads data. On each later resume
        // the reload is posted on a Handler with a delay of 1000 ms.
        if (!isFirst) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getAllData();
                }
            },1000);

        }
        isFirst=false;

    }


    private void onRefresh() {
        getPresenter().getAllData();
    }


    private NewFulStufActivityAdapter newFulStufActivityAdapter;
    private String coursePackId;
    private String activityId;
    private String stuCourseId;
    private int buttonClickFlag;
    private String year;

    private boolean isDetectLive;
    private void initView() {
        // The adapter starts on the empty list field. filterData later swaps in filterList through
        // setNewData.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        newFulStufActivityAdapter = new NewFulStufActivityAdapter(R.layout.item_new_ful_stuf_activity, list);
        newFulStufActivityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each button first copies identifiers from the clicked row into fields, because
                // the presenter replies arrive later and read those fields rather than the row.
                switch (view.getId()) {
                    case com.talrodor.liangongbao.R.id.btn_go_to_exam:
                        coursePackId = newFulStufActivityAdapter.getData().get(position).coursePackId;
                        buttonClickFlag = newFulStufActivityAdapter.getData().get(position).buttonClickFlag;
                        year = newFulStufActivityAdapter.getData().get(position).year;
                        stuCourseId = newFulStufActivityAdapter.getData().get(position).stuCourseId;
                        LocalModle.setStuCourseId(newFulStufActivityAdapter.getData().get(position).stuCourseId);
                        // The reply, onGetOnlineExamInfo, opens the exam screen with the
                        // coursePackId, buttonClickFlag and year stored here.
                        getPresenter().getOnlineExamInfo(LocalModle.getdeptEmpId(), coursePackId, year);
                        break;
                    case com.talrodor.liangongbao.R.id.btn_go_to_study:
                        coursePackId = newFulStufActivityAdapter.getData().get(position).coursePackId;
                        buttonClickFlag = newFulStufActivityAdapter.getData().get(position).buttonClickFlag;
                        isDeptCourse = newFulStufActivityAdapter.getData().get(position).isDeptCourse;
                        stuCourseId = newFulStufActivityAdapter.getData().get(position).stuCourseId;
                        year = newFulStufActivityAdapter.getData().get(position).year;
                        LocalModle.setStuCourseId(newFulStufActivityAdapter.getData().get(position).stuCourseId);
                        // The double-click check comes after the row fields are copied. A rejected
                        // second tap therefore still updates them, but opens no dialog.
                        if (BaseFragment.isFastDoubleClick()) return;

                        // Until the playback policy has been accepted once, its dialog is shown
                        // first and the rest of the flow runs from its accept button. After that,
                        // the same check runs directly in the else branch.
                        if (!LocalModle.hasReadPolyvPolicy()) {
                            showWebviewDialog("https://cdn.training-portal.example/eula/video_play.html", new DialogClickListenerOKandCancel() {
                                @Override
                                public void onClickForRight() {
//                                    记录已同意视频播放协议
                            LocalModle.setHasReadPolyvPolicy(true);
                                    // The face-policy dialog is skipped in two cases: the employee
                                    // needs face recognition and the course data has videoMoniter
                                    // 0, or that policy was accepted before. For example,
                                    // needFaceRecognition true with videoMoniter 1 and no earlier
                                    // consent shows the dialog.
                                    if (     ( mEmpInfoEntity != null             && mEmpInfoEntity.needFaceRecognition && po != null && po.videoMoniter == 0) || LocalModle.hasReadFaceInfoPolicy()) {
                                        if (!isHavePhoto) {
                                            startActivity(getJupIntent(isDetectLive).putExtra("from", "NewFullStaffFragment").putExtra("needFaceRecognition", isHavePhoto));
                                        } else {
                                            getPresenter().getBitRate(LocalModle.getdeptEmpId(), "");
                                        }
                                    } else {
//                                    弹出人脸识别协议
                                        showWebviewDialogInMonitor();
                                    }

                                }

                                @Override
                                public void onClickForLeft() {
                                    dismissLoadingDialog();
                                }
                            });



                        } else {
                            if (     ( mEmpInfoEntity != null             && mEmpInfoEntity.needFaceRecognition && po != null && po.videoMoniter == 0) || LocalModle.hasReadFaceInfoPolicy()) {
                            if (!isHavePhoto) {
                                startActivity(getJupIntent(isDetectLive).putExtra("from", "NewFullStaffFragment").putExtra("needFaceRecognition", isHavePhoto));
                            } else {
                                // With a photo present, the bit-rate request starts the chain
                                // onGetBitRate, getConfigValue, onGetConfigValue, which opens the
                                // video.
                                getPresenter().getBitRate(LocalModle.getdeptEmpId(), "");
                            }                        } else {
//                                    弹出人脸识别协议
                                showWebviewDialogInMonitor();
                            }

                        }
                        break;
                    case com.talrodor.liangongbao.R.id.ll_look_zhegnshu:
                        coursePackId = newFulStufActivityAdapter.getData().get(position).coursePackId;
                        stuCourseId = newFulStufActivityAdapter.getData().get(position).stuCourseId;
                        // The reply is handled in onConfirmGenerateProof, which opens the
                        // certificate screen only when a proof path comes back.
                        getPresenter().confirmGenerateProof(LocalModle.getdeptEmpId(), coursePackId, newFulStufActivityAdapter.getData().get(position).stuCourseId);
                }
            }
        });
        recyclerView.setAdapter(newFulStufActivityAdapter);

        // Initial data load. onResume skips its first call so that this load is not repeated.
        onRefresh();
    }

    PrivacyWebViewDialog webviewDialog;
    /**
     * 弹出使用协议和隐私条例
     */
    public void showWebviewDialog(String url, DialogClickListenerOKandCancel listener) {
        // Any earlier instance is dismissed first, so repeated calls leave one dialog on screen.
        if (webviewDialog != null) {
            webviewDialog.dismissAllowingStateLoss();
        }
        webviewDialog = PrivacyWebViewDialog.newInstance(url);
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                NetworkUtil.isNetworkAvailable();

                // Accept is forwarded to the caller's listener. Decline is forwarded and then this
                // dialog is dismissed.
                listener.onClickForRight();

            }

            @Override
            public void onClickForLeft() {
listener.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        // showNow adds the dialog at once. It needs the fragment to be attached, since getActivity
        // is dereferenced.
        webviewDialog.showNow(getActivity().getSupportFragmentManager(), webviewDialog.getTag());
    }

    PrivacyWebViewDialog webviewDialogMonitor;
    /**
     * 面部识别
     */
    protected void showWebviewDialogInMonitor() {
        if (webviewDialogMonitor != null) {
            webviewDialogMonitor.dismissAllowingStateLoss();
        }

        webviewDialogMonitor = PrivacyWebViewDialog.newInstance("https://cdn.training-portal.example/eula/face_policy.html");
        webviewDialogMonitor.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                // Accepting stores consent so later study clicks skip this dialog. It then
                // continues the same photo or bit-rate branch that the study button uses.
                LocalModle.setHasReadFaceInfoPolicy(true);
                webviewDialogMonitor.dismiss();



                if (!isHavePhoto) {
                    startActivity(getJupIntent(isDetectLive).putExtra("from", "NewFullStaffFragment").putExtra("needFaceRecognition", isHavePhoto));
                } else {
                    getPresenter().getBitRate(LocalModle.getdeptEmpId(), "");
                }
            }

            @Override
            public void onClickForLeft() {
                webviewDialogMonitor.dismiss();
            }
        });
        webviewDialogMonitor.showNow(getActivity().getSupportFragmentManager(), webviewDialogMonitor.getTag());
    }

    @Override
    public FullStuffCourseFragmentContact.p initPresenter() {
        return new FullStuffCourseFragmentPresenter(this);
    }
    private FullCoursePo po;
    private boolean isDeptCourse;

    @Override
    public void onGetAllData(FullCoursePo po) {
        // A null result shows the failure view, whose retry action reloads through onRefresh. The
        // previous po is kept.
        if (po==null){
            showLoadFailed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
            return;
        }
        this.po=po;
        // Reapplies the current year filter, so a refresh keeps the year last chosen.
        filterData(selectYear);
    }

    @Override
    public void onGetBitRate(BitRateEntity entity) {
        // bitRate is stored before the config value is requested, because onGetConfigValue passes
        // it on to the video loader.
        bitRate = entity.paramValue;
        getPresenter().getConfigValue(LocalModle.getdeptEmpId());

    }

    @Override
    public void onGetConfigValue(ConfigValueEntity valueEntity) {
        LocalModle.setQuanyuan(true);
        // Department courses use the loader form that takes isDeptCourse and the number 4. Other
        // courses pass the clicked row's coursePackId, stuCourseId and year with the number 2, and
        // buttonClickFlag 1 becomes true. Both forms read po, so course data must have loaded
        // before a study click reaches here.
        if (isDeptCourse) {
            new GetVideoCategory((BaseActivityNew) getActivity(), "全员培训", isDeptCourse, valueEntity.configValue,bitRate,isDetectLive,mEmpInfoEntity!=null?mEmpInfoEntity.needFaceRecognition:false,po.videoMoniter!=0,LocalModle.getEmpEntity().lastStuHoursDetailId,4,po.playSwitch);
        } else {
            new GetVideoCategory((BaseActivityNew) getActivity(), "全员培训", coursePackId, stuCourseId, year, LocalModle.getEmpEntity().lastStuHoursDetailId, 2, buttonClickFlag == 1, po.playSwitch, po.videoMoniter == 1,mEmpInfoEntity!=null?mEmpInfoEntity.needFaceRecognition:false  );
        }
    }

    private  String bitRate="0";
    private  DeptEmpInfoEntity mEmpInfoEntity;
    @Override
    public void onGetDeptEmp(DeptEmpInfoEntity entity) {
        // A null reply is ignored, leaving any earlier employee info and isDetectLive in place.
        if (entity==null)return;
        mEmpInfoEntity=entity;
        this.isDetectLive = entity.isDetectLive;

    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        // The department and student names fall back to an empty string when course data is
        // missing or the name is empty.
        OnlineExamAllPepleActivity.start(getActivity(), "NewFulStufActivity", activityId, coursePackId, po != null && !Utils.isEmptyStr(po.deptName) ? po.deptName : "", po != null && !Utils.isEmptyStr(po.stuName) ? po.stuName : "", buttonClickFlag, year);
    }


    @Override
    public void onConfirmGenerateProof(SureInfoEntity sureInfoEntity) {
        // Nothing happens for a null reply or an empty proofPath. Otherwise the certificate screen
        // gets the stuCourseId and coursePackId stored when the row was clicked.
        if (sureInfoEntity == null || Utils.isEmptyStr(sureInfoEntity.proofPath)) {

        } else
            startActivity(new Intent(getActivity(), NewFulStufCertiDetailActivity.class)
                    .putExtra("from", "NewFulStufActivity")
                    .putExtra("stuCourseId", stuCourseId)
                    .putExtra("coursePackId", coursePackId)
            );


    }
    /**
     * Starts as the year from TimeUtils.getSysYear and is replaced by every filterData call.
     */
    private String selectYear = TimeUtils.getSysYear();

    List<FullCoursePo.StuCourse> list=new ArrayList<>();
    public void filterData(String year) {
            // The year is stored even when there is no data, so the next onGetAllData filters by
            // it.
            selectYear = year;
        if (po == null || Utils.isEmptyList(po.stuCourseList)) {
            showEmpty();
            return;
        }
        // The same filterList instance is cleared, refilled and handed to the adapter. For
        // example, three courses of which two have a year string equal to selectYear give two rows
        // and the success view. With none matching, the adapter gets an empty list and the empty
        // view shows.
        filterList.clear();
        for (FullCoursePo.StuCourse stuCourse : po.stuCourseList) {
            if (stuCourse.year.equals(selectYear)) {
                filterList.add(stuCourse);
            }
        }
        if (Utils.isEmptyList(filterList)) {
            showEmpty();
        } else {
            showLoadSuccess();
        }
        newFulStufActivityAdapter.setNewData(filterList);
    }
    private List<FullCoursePo.StuCourse> filterList =new ArrayList<>();
}
