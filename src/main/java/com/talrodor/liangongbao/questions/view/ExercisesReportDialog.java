/*
 * Error-report dialog for a question: the user picks one or more error categories, writes a
 * description with an "n/200" counter, and submits it to the server. createDialog shows a
 * CenterDialog whose view callback runs init, which wires the counter and the submit and close
 * buttons, then builds the category chips through showContent. Each chip tap rebuilds problemType
 * as a comma-separated code list. post sends the codes with the member, class-student and question
 * ids, showing a loading dialog while the request runs. One instance holds one dialog at a time
 * and reuses its fields across calls.
 */
package com.talrodor.liangongbao.questions.view;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.BaseBottomDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.CenterDialog;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExercisesReportDialog {

    private BaseBottomDialog popView;
    private BaseActivityNew context;
    private String mQuesId;
    private String problemType;


    public void createDialog(BaseActivityNew context, String quesId) {
        mQuesId = quesId;
        this.context = context;
        // An earlier dialog from this instance is dismissed first, so only one shows and popView
        // always refers to the current one.
        if (popView!= null){
            popView.dismiss();
            popView = null;
        }
        popView = CenterDialog.create(context.getSupportFragmentManager())
                .setViewListener(view -> init(view))
                .setLayoutRes(R.layout.exercises_report_dialog)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("SyncShop")
                .show();
    }
    private void init( View v) {
        EditText mFdEdt = (EditText) v.findViewById(R.id.fd_edt);
        TextView mFdTvCount = (TextView) v.findViewById(R.id.fd_tv_count);

        // Puts the cursor after any text already in the field.
        mFdEdt.setSelection(mFdEdt.length());
        mFdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200. This is only a counter; nothing here cuts
                // input at 200.
                mFdTvCount.setText(s.length() + "/200");
            }
        });

        v.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category is checked before the description. The description must be
                // non-empty after trimming, and the trimmed text is what gets sent.
                if (TextUtils.isEmpty(problemType)) {
                    ToastUtils.show("请选择报错类型");
                    return;
                }
                if (TextUtils.isEmpty(mFdEdt.getText().toString().trim())) {
                    ToastUtils.show("请填写问题描述");
                    return;
                }
                post(mFdEdt.getText().toString().trim());
            }
        });
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               popView.dismiss();
            }
        });
        AutoContainerView autoContainerView = (AutoContainerView) v.findViewById(R.id.auto_container_view);
        showContent(autoContainerView);


    }

    private List<String> selectedList = new ArrayList<>();
    private void showContent(AutoContainerView autoContainerView) {
        List<String> tvContent = new ArrayList<>();
        tvContent.add("答案有误");
        tvContent.add("解析有误");
        tvContent.add("题干有误");
        tvContent.add("含有错别字");
        tvContent.add("其他错误");
        autoContainerView.removeAllViews();
        // The selection and problemType are reset each time the chips are built, so a reopened
        // dialog starts empty and cannot resubmit old categories.
        selectedList.clear();
        problemType = null;
        autoContainerView.addViews(context, R.layout.exercises_report_dialog_item, R.id.tv_auto, tvContent, new AutoContainerView.OnTvClick() {
            @Override
            public void click(TextView tv, int pos, String str) {

                // Toggles by label: a selected chip is removed and restyled as outlined, otherwise
                // it is added and filled. The chip is found at child pos - 1, so pos is used as
                // 1-based, and each child is a LinearLayout whose first child is the chip
                // TextView.
                if (selectedList.contains(str+"")) {
                    selectedList.remove(str+"");
                    ((LinearLayout)autoContainerView.getChildAt(pos - 1)).getChildAt(0).setBackgroundResource(R.drawable.shape_stroke_c9cfd7_15);
                    ((TextView) ((LinearLayout) autoContainerView.getChildAt(pos - 1)).getChildAt(0)).setTextColor(Color.parseColor("#303943"));

                }else {
                    selectedList.add(str+"");
                    ((LinearLayout)autoContainerView.getChildAt(pos - 1)).getChildAt(0).setBackgroundResource(R.drawable.shape_solid_1e5adc_15);
                    ((TextView) ((LinearLayout) autoContainerView.getChildAt(pos - 1)).getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                }


                // Codes follow selection order, not display order. Picking 含有错别字 and then 题干有误
                // gives "5,1". The trailing comma is removed, and an empty selection yields "",
                // which submit rejects.
                StringBuilder sb = new StringBuilder();
                for (String s :selectedList) {
                    switch (s){
                        case "题干有误":
                            sb.append("1");
                            sb.append(",");
                            break;
                        case "答案有误":
                            sb.append("2");
                            sb.append(",");
                            break;
                        case "解析有误":
                            sb.append("3");
                            sb.append(",");
                            break;
                        case "含有错别字":
                            sb.append("5");
                            sb.append(",");
                            break;
                        case "其他错误":
                            sb.append("9");
                            sb.append(",");
                            break;
                    }
                }
                if (sb.length()>0){
                    sb.deleteCharAt(sb.length()-1);
                }
                problemType = sb.toString();
            }

            // The date/time click variant is not used by this dialog.
            @Override
            public void click(TextView view, int position, String date, String hour_minute) {

            }
        });
    }


    private void post(String etStr) {
        // The request runs on the io scheduler, and results are delivered on the main thread.
        // doOnSubscribe sits below subscribeOn, so it runs on the subscribing thread and can show
        // the loading dialog from the UI.
        RetrofitFactory.getInstance().postReport(LocalModle.getMemberId(), LocalModle.getClassStuID(), problemType, mQuesId,
                etStr).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                context.showLoadingDialog("");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {


                    @Override
                    protected void onHandleSuccess(String s) {
                        ToastUtils.show("提交成功");
                        popView.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs first, then the loading dialog is
                        // hidden.
                        super.onError(e);
                        context.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        context.dismissLoadingDialog();
                    }
                });

    }

}
