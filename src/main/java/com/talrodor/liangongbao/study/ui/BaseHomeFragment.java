/*
 * Abstract home fragment that fills a student header from locally stored user info, sends clicks
 * on four entry views to a permission check, policy web-view dialogs or other activities, and
 * checks the question bank for updates each time the fragment becomes visible. The update check
 * takes the stored bank version, falling back to the local database, and asks the server. If the
 * server reports a new version, the check stores it and shows a tip dialog. Confirming that dialog
 * fetches the member's messages and marks those of the current class as read. The dialog fields
 * quesDialog and webviewDialog are kept so that an earlier instance can be dismissed before a new
 * one appears. The activity-result launcher is registered in onAttach, before any click can use
 * it.
 */
package com.talrodor.liangongbao.study.ui;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.CustomProgress;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.BaseBottomDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.CenterDialog;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntity;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntityDao;
import com.talrodor.liangongbao.home.entity.MsgEntity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.study.entity.CheckQuesVersionPo;
import com.talrodor.liangongbao.study.view.CaveatMessageDialog;
import com.talrodor.liangongbao.study.view.OnlineExamTipsDialog;
import com.talrodor.liangongbao.study.view.VideoStudyRl;
import com.talrodor.liangongbao.videoplay.live.ui.LiveBroadcastListActivity;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseHomeFragment<P extends BasePresenter> extends BaseFragmentNew<P> {
    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_stuName)
    TextView tv_stuName;
    @BindView(R.id.class_name)
    TextView mClassName;
    @BindView(R.id.bb_progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_overdue)
    TextView tv_overdue;
    @BindView(R.id.class_deadline)
    TextView mClassDeadline;
    @BindView(R.id.ll_overdue)
    LinearLayout ll_overdue;
    @BindView(R.id.left_days)
    TextView mLeftDays;
    @BindView(R.id.video_play_view)
    VideoStudyRl videoStudyRl;
    @BindView(R.id.total_hours)
    TextView mTotalHours;

    @BindView(R.id.progress_hours)
    CustomProgress mCostomProgress;

    @BindView(R.id.online_test)
    RelativeLayout mOnLineTest;

    @BindView(R.id.order_rate)
    TextView order_rate;

    @BindView(R.id.iv_online)
    ImageView ivOnline;
    /**
     * The most recently shown policy dialog; showWebviewDialog dismisses it before creating the
     * next one, so only one is referenced at a time.
     */
    public PrivacyWebViewDialog webviewDialog;

    @BindView(R.id.check_table_tv)
    TextView mCheckTableTv;

    /**
     * Reloaded from LocalModle on every onStart; when nothing is stored it stays null and the
     * header texts keep their previous values.
     */
    public UserInfoEntity.UserBean userBean;

    //弹框
    BaseBottomDialog quesDialog;
    private BaseBottomDialog syncShop;
    //弹框结束
    CaveatMessageDialog isisCaveatDialog = new CaveatMessageDialog();

    /**
     * Adds a new CaveatMessageDialog through the host activity's platform fragment manager;
     * commitAllowingStateLoss lets the transaction go through even after the activity has saved
     * its state.
     */
    public void isisCaveatDialog() {
        CaveatMessageDialog isisCaveatDialog = new CaveatMessageDialog();
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(isisCaveatDialog, isisCaveatDialog.getTag());
        transaction.commitAllowingStateLoss();

    }

    /**
     * Shows an OnlineExamTipsDialog synchronously with showNow and runs the given runnable when
     * its confirm button is pressed; a null runnable is skipped.
     */
    public void showOnlineDialog(String title, String ExamName, String lessonName, Runnable runnable) {
        OnlineExamTipsDialog dialog = OnlineExamTipsDialog.newInstance(title, ExamName,lessonName);
        dialog.setOnClick(new OnlineExamTipsDialog.SureOnClick() {
            @Override
            public void onClick() {
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
        dialog.showNow(getActivity().getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The face-teach type stored for the current class-student id decides whether the
        // check-table entry is visible: "0" or "2" shows it and any other value hides it.
        String faceTeachType = LocalModle.getFaceTeachType(LocalModle.getClassStuID());
        if(faceTeachType.equals("0")||faceTeachType.equals("2")){
            mCheckTableTv.setVisibility(View.VISIBLE);
        }else{
            mCheckTableTv.setVisibility(View.GONE);
        }

        Log.e("--->>>","type::"+LocalModle.getFaceTeachType(LocalModle.getClassStuID()));
        // Inside HomeActivity the update check runs only while the study page is the one on
        // screen, so a background tab does not pop the update dialog; in any other host activity
        // the check always runs.
        if (getActivity() instanceof HomeActivity) {
            if (((HomeActivity) getActivity()).isShowStudyFragment()) {
                checkQuesUpdate();
            } else {
                Log.e("--->>", "显示的不是学习页");
            }
        } else {
            checkQuesUpdate();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume does not fire when a fragment is only shown or hidden, so becoming visible
        // again resets the Quanyuan flag and repeats the update check here.
        if (!hidden) {
            LocalModle.setQuanyuan(false);
            checkQuesUpdate();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The deadline line joins the start and end dates around a separator string.
        userBean = LocalModle.getLocalEntity();
        if(userBean!=null) {
            tv_stuName.setText(userBean.stuName);
            tv_deptName.setText(userBean.deptName);
            mClassName.setText(userBean.className);
            mClassDeadline.setText(userBean.trainStartDate + " 至 " + userBean.trainEndDate);
        }
    }

    /**
     * Sets the bar to mData and picks a drawable by band: 0–40 gives layer_shape4, 41–70 gives
     * layer_shape6 and above 70 gives layer_shape7. A negative value falls to the last branch and
     * gets the same drawable as the lowest band. For example, mData 55 selects layer_shape6.
     */
    public  void setProgressBgColor(int mData, int course) {
        mProgress.setProgress(mData);
       if(mData>=0&&mData<=40){
           mProgress.setProgressDrawable(getResources().getDrawable(R.drawable.layer_shape4));
       }else if(mData>40&&mData<=70){
           mProgress.setProgressDrawable(getResources().getDrawable(R.drawable.layer_shape6));
       }else if(mData>70){
           mProgress.setProgressDrawable(getResources().getDrawable(R.drawable.layer_shape7));
       }else{
           mProgress.setProgressDrawable(getResources().getDrawable(R.drawable.layer_shape4));
       }
        // When mData is above 70 and course is below 100, a reminder dialog appears at most once
        // per day. The SharedPreferences key joins the class-student id, the member id and today's
        // date, and it is set to true only inside the positive button's handler.
        if (mData > 70 && course < 100) {
            if (!SharedPreferencesUtil.getBoolean(getActivity(), LocalModle.getClassStuID() + LocalModle.getMemberId() + TimeUtils.getNowYearMonthDay(), false)) {
                new SYDialog.Builder(getActivity()).setContent("当前班级即将到期，结班后将无法继续学习，请您尽快学习。").setTitle("提示")
                        .setPositiveButton("确定", dialog -> {
                            dialog.dismiss();
                            SharedPreferencesUtil.putBoolean(getActivity(), LocalModle.getClassStuID() + LocalModle.getMemberId() + TimeUtils.getNowYearMonthDay(), true);
                        }).show();
            }
        }
    }


    /**
     * Single click handler for the four views wired in BaseHomeFragment_ViewBinding; the case is
     * chosen by view id.
     */
    @OnClick({R.id.order_study, R.id.iv_live, R.id.check_table_tv, R.id.iv_xuexizhengming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_study:
                // File-access permission goes through ApplyPermissions with the launcher
                // registered in onAttach; on success the question-bank exercise screen opens. The
                // launcher's own callback handles the path where the user returns from the system
                // permission screen.
                ApplyPermissions.fileAccessPermission(getActivity(), intentActivityResultLauncher, new ApplyPermissions.HandlePermissionStatus() {
                    @Override
                    public void getSuccessPermission() {
                        startActivity(new Intent(getActivity(), ExerciseOfQuestionBankActivity.class));
                    }

                    @Override
                    public void getFailPermission() {

                    }
                });

                break;
            case R.id.iv_live:
                // The live-broadcast list opens directly once its policy has been accepted.
                // Otherwise the policy web view is shown first, and accepting it stores the flag,
                // so the dialog appears only until the first acceptance.
                if (LocalModle.hasReadLivePolicy()==false) {
                    showWebviewDialog("https://cdn.training-portal.example/eula/live_play.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {
                            LocalModle.setHasReadLivePolicy(true);
                            // The current class-student id travels as the classStuId extra so the
                            // list screen knows which class to load.
                            startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId",LocalModle.getClassStuID()));
                        }

                        @Override
                        public void onClickForLeft() {
                            // Declining only dismisses the loading dialog here; the wrapper in
                            // showWebviewDialog then closes the policy dialog itself.
                            dismissLoadingDialog();

                        }
                    });
                } else {
                    startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId",LocalModle.getClassStuID()));
                }
                break;

            case R.id.check_table_tv://人脸识别进入
            {
                // Same accept-once pattern as the live entry, keyed by the hasReadGaodePolicy
                // flag. The intent is built up front so both branches start the same
                // FaceClassTableActivity.
                Intent faceIntent = new Intent(getActivity(), FaceClassTableActivity.class);
                boolean hasRead = LocalModle.hasReadGaodePolicy();
                if (!hasRead) {
                    showWebviewDialog("https://cdn.training-portal.example/eula/on_site_sign.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {
                            startActivity(faceIntent);
                            LocalModle.setHasReadGaodePolicy(true);
                        }

                        @Override
                        public void onClickForLeft() {
                        }
                    });
                } else {
                    startActivity(faceIntent);
                }
            }
            break;

            case R.id.iv_xuexizhengming:
                startActivity(new Intent(getActivity(), HumanCertiForActivity.class));
                break;
        }
    }


    /**
     * Replaces any previous policy dialog with a new PrivacyWebViewDialog for url and wraps the
     * caller's listener. The right button forwards to d; the left button forwards to d and then
     * dismisses the dialog. Because the wrapper calls d directly, d must not be null.
     */
    public void showWebviewDialog(String url, DialogClickListenerOKandCancel d) {
        if (webviewDialog != null) {
            webviewDialog.dismissAllowingStateLoss();
        }
        webviewDialog = PrivacyWebViewDialog.newInstance(url);
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                NetworkUtil.isNetworkAvailable();
                d.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                d.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        // showNow commits synchronously, so the dialog is attached to the activity's fragment
        // manager when this method returns.
        webviewDialog.showNow(getActivity().getSupportFragmentManager(), webviewDialog.getTag());
    }

    /**
     * Assigned in onAttach, because registerForActivityResult has to be called before the fragment
     * is created and cannot be deferred until a click.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // On Android 11 (API R) and later, the result matters only if all-files access was
                // granted; then the exercise screen opens, the same way the click's success path
                // does. On older versions the result is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        startActivity(new Intent(getActivity(), ExerciseOfQuestionBankActivity.class));
                    }
                }
            }
        });
    }

    private ExerciseOfQuestionBankEntityDao exerciseOfQuestionBankEntityDao;

    {
        // Runs in an instance initializer, so App's DAO session must already exist when the
        // fragment is constructed.
        exerciseOfQuestionBankEntityDao = App.getDaoSession().getExerciseOfQuestionBankEntityDao();
    }

    /**
     * 检查题库更新
     */
    public void checkQuesUpdate() {
        String classStuId = LocalModle.getClassStuID();
        String quesVersion = LocalModle.getQuesBankVersion(classStuId);
        // The version stored for the class-student id takes priority. If it is empty, the row with
        // QuesNature "0" for this class-student is read from the local database, and with no such
        // row an empty version is sent. unique() expects at most one matching row.
        if (Utils.isEmptyStr(quesVersion)) {//从数据库中取出题库版本
            ExerciseOfQuestionBankEntity item = exerciseOfQuestionBankEntityDao.queryBuilder().where(ExerciseOfQuestionBankEntityDao.Properties.QuesNature.eq("0"), ExerciseOfQuestionBankEntityDao.Properties.ClassStuId.eq(classStuId)).build().unique();
            if (item != null) {
                quesVersion = item.version;
            } else {
                quesVersion = "";
            }
        }
        String classId = LocalModle.getClassID();
        // The request carries the class id and that version, runs on the io scheduler and delivers
        // its result on the main thread, where the dialog can be shown.
        RetrofitFactory.getInstance()
                .getLastQuestions(classId, quesVersion)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<CheckQuesVersionPo>() {
                    @Override
                    protected void onHandleSuccess(CheckQuesVersionPo checkQuesVersionPo) {
                        // The new version is stored only when status is true, before the tip is
                        // shown, so the next check sends that version instead of the old one.
                        if (checkQuesVersionPo.status) {//检测到更新
                            LocalModle.setQuesBankVersion(LocalModle.getClassStuID(), checkQuesVersionPo.version);
                            showQuestionTip(checkQuesVersionPo.content, checkQuesVersionPo.remark);
                        }
                    }
                });
    }


    /**
     * 显示更新弹窗
     *
     * @param content
     * @param remark
     */
    private void showQuestionTip(String content, String remark) {
        // Any earlier tip is dismissed first so at most one update dialog exists. The method then
        // returns early if the fragment is detached, or if HomeActivity is not showing the study
        // page.
        if (quesDialog != null) {
            quesDialog.dismiss();//收起底部弹窗
            quesDialog = null;
        }

        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof HomeActivity && !((HomeActivity) getActivity()).isShowStudyFragment()) {
            Log.e("--->>", "显示的不是学习页");
            return;
        }
        // Builds a centered dialog from dialog_question_tip with content and remark, dimmed to 0.5
        // and not closable by an outside touch. Its OK button closes it and then calls getMsgs.
        quesDialog = CenterDialog.create(getActivity().getSupportFragmentManager())
                .setViewListener(view -> {
                    TextView tv_msg1 = view.findViewById(R.id.tv_msg1);
                    tv_msg1.setText(content);
                    TextView tv_msg2 = view.findViewById(R.id.tv_msg2);
                    tv_msg2.setText(remark);
                    View tv_ok = view.findViewById(R.id.tv_ok);
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            quesDialog.dismiss();
                            getMsgs();
                        }
                    });
                })
                .setLayoutRes(R.layout.dialog_question_tip)
                .setDimAmount(0.5f)
                .setCancelOutside(false)
                .setTag("SyncShop")
                .show();
    }

    /**
     * 获取消息，属于当前班级的消息标记为已读
     */
    public void getMsgs() {
        // Requests the member's messages with "1" as the second argument and keeps the ids whose
        // klassId equals the current class id. For example, messages for classes A, B and A with
        // current class A yield two ids. An empty response, or one with no matching message, sends
        // nothing.
        RetrofitFactory.getInstance()
                .getMyMsgs(LocalModle.getMemberId(), "1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MsgEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<MsgEntity> msgEntities) {
                        if (!Utils.isEmptyList(msgEntities)) {
                            List<String> ids = new ArrayList<>();
                            for (MsgEntity item : msgEntities) {
                                if (item.klassId.equals(LocalModle.getClassID())) {
                                    ids.add(item.id);
                                }
                            }
                            if (!Utils.isEmptyList(ids)) {
                                updateReadStatus(ids);
                            }
                        }

                    }
                });
    }

    /**
     * 将消息标记为已读
     * ids 为消息列表中的主键
     */
    public void updateReadStatus(List<String> ids) {

        // The ids go out as a bare JSON array of strings, e.g. ["m1","m2"], in a UTF-8 JSON
        // request body; the success handler does nothing with the reply.
        JSONArray jsonArray1 = new JSONArray();

        for (String id : ids) {
            jsonArray1.put(id);
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonArray1.toString());

        RetrofitFactory.getInstance()
                .updateReadStatus(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    protected void onHandleSuccess(JSONObject jsonObject) {

                    }
                });
    }


}
