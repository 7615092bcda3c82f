/*
 * Lists mock exams in a RecyclerView and leads on to the purchase screen, the error collection and
 * the grades screen. Each onResume asks the presenter for the list, which comes back through
 * onResult. Starting an exam goes through getPublicExams, which stores the exam id and duration
 * before asking the presenter for questions. onGetExams then hands those stored values to
 * MockExerciseActivity. The optional "lianxi" extra chooses the title, is passed to the adapter
 * and is forwarded to the exercise screen. Opening the purchase screen first requires accepting a
 * policy page once.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.ui.MyErrorSubsActivity;
import com.talrodor.liangongbao.mine.ui.MyGradesActivity;
import com.talrodor.liangongbao.questions.adapters.PublicMockExamInfoAdapter;
import com.talrodor.liangongbao.questions.contacts.MockExamPurchaseInfoContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.questions.presenters.MockExamPurchaseInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class MockExamPurchaseInfoActivity extends BaseActivityNew<MockExamPurchaseInfoContact.p>
    implements MockExamPurchaseInfoContact.v{
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private PublicMockExamInfoAdapter mAdapter;
    private List<PublicMockExamInfoEntity> mList=new ArrayList<>();
    private String ruleId;
    private String mMemberExamId;
    private int totalsec;
    /**
     * FLAG_ACTIVITY_NEW_TASK is added when c is not an Activity, because starting an activity from
     * a plain Context without it throws.
     */
    public static void start(Context c,String lianxi){
        Intent intent = new Intent(c,MockExamPurchaseInfoActivity.class);
        intent.putExtra("lianxi",lianxi);
        if (!(c instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }
    @Override
    public View replaceView() {
        return mRv;
    }

    @Override
    public MockExamPurchaseInfoContact.p initPresenter() {
        return new MockExamPurchaseInfoPresenter(this);
    }

    @Override
    protected int getContentViewId() {
         return R.layout.activity_public_mock_info;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        // Only the presence of the extra is checked, so any non-null value, even an empty string,
        // picks the first title.
        if(getIntent().getStringExtra("lianxi")!=null){
            mToolbarTitle.setText("模考购买");
        }else{
            mToolbarTitle.setText("模拟考试");
        }

        mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        // The adapter starts with the empty mList; onResult later replaces its data through
        // setNewData.
        mAdapter=new PublicMockExamInfoAdapter(R.layout.item_public_mock_exam_info,mList,getIntent().getStringExtra("lianxi"));
        // Spacing sizes are converted from dp so they scale with screen density.
        mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(3),Dp2pxUtil.dp2px(10)));
        mRv.setAdapter(mAdapter);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Full staff members query with their department employee id, and others send an empty
        // string in that slot. This runs on every resume, so returning from a purchase or an exam
        // reloads the list.
        if(LocalModle.isFullStaff()){
            getPresenter().getData(LocalModle.getMemberId(),"",LocalModle.getdeptEmpId());
        }else{
            getPresenter().getData(LocalModle.getMemberId(),"","");
        }

    }

    @Override
    public void onResult(List<PublicMockExamInfoEntity> entities) {
        // mList is re-pointed at the new list, so the field and the adapter's data are the same
        // object.
        mList=entities;
        mAdapter.setNewData(entities);

    }

    @OnClick({R.id.recharge, R.id.tv_error_collect, R.id.tv_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge:
                Intent intent2 = new Intent(this, SelectedExamTypeActivity.class);
                intent2.putExtra("type","recharge");
                // The policy dialog appears only until the flag is set. Accepting sets the flag
                // and continues to the purchase screen, so later taps go straight there.
                if(!LocalModle.hasReadWeChatPolicy()){
                    showDialog("http://cdn.vendor.example/eula/online_pay.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {

                             LocalModle.setHasReadWeChatPolicy(true);
                            startActivity(intent2);
                        }

                        @Override
                        public void onClickForLeft() {
                            // Declining only closes the dialog and does not open the purchase
                            // screen.
                            webviewDialog.dismissAllowingStateLoss();
                        }
                    });
                }else{
                    startActivity(intent2);
                }
                break;
            case R.id.tv_error_collect:
                startActivity(new Intent(getActivity(), MyErrorSubsActivity.class));
                break;
            case R.id.tv_grade:
                MyGradesActivity.start(getActivity());
                break;
        }
    }

    /**
     * Held so both dialog callbacks and onDestroy can reach the dialog currently shown; each
     * showDialog call replaces it.
     */
    PrivacyWebViewDialog webviewDialog;
    public void showDialog(String url, DialogClickListenerOKandCancel d) {
        webviewDialog = PrivacyWebViewDialog.newInstance(url);
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                // Without a network only a toast is shown, and the caller's accept callback still
                // runs afterwards.
                if (!NetworkUtil.isNetworkAvailable()) {
                    Toast.makeText(MockExamPurchaseInfoActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
                d.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                d.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        // showNow commits synchronously, so the dialog is attached before this method returns.
        webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
    }

    @Override
    public void onGetExams(List<ExamInfoEntity> examInfoEntityList) {
        // A null or empty question list shows a toast and stays on this screen.
        if(examInfoEntityList==null||examInfoEntityList.size()==0) {
            ToastUtils.show("暂无试题");
            return;
        }
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("type","PublicMockExamInfoActivity");
        // totalsec and mMemberExamId come from the last getPublicExams call, so that call must
        // come before this callback.
        intent.putExtra("totalsec",totalsec);
        intent.putExtra("memberExamId",mMemberExamId);
        intent.putExtra("lianxi",getIntent().getStringExtra("lianxi"));
        // Questions travel as a Gson string extra, which the exercise screen has to parse back.
        intent.putExtra("list", GsonUtil.parseTypeToString(examInfoEntityList));
        startActivity(intent);

    }

    /**
     * Stores the chosen exam's values for onGetExams, then requests its questions. Full staff send
     * an empty class student id and their department employee id; others send the reverse.
     */
    public void getPublicExams(String memberExamId,String ruleId,int totalsec){
        this.ruleId=ruleId;
        this.totalsec=totalsec;
        this.mMemberExamId=memberExamId;
        if(LocalModle.isFullStaff()){
            getPresenter().getExams(AppUtils.getVersionName(this),"",ruleId,memberExamId,LocalModle.getdeptEmpId());
        }else{
            getPresenter().getExams(AppUtils.getVersionName(this),LocalModle.getClassStuID(),ruleId,memberExamId,"");
        }


    }

    @Override
    protected void onDestroy() {
        // Dismissing with state loss allowed avoids the exception a plain dismiss throws once the
        // activity state has been saved.
        if(webviewDialog!=null){
            webviewDialog.dismissAllowingStateLoss();
        }

        super.onDestroy();
    }
}
