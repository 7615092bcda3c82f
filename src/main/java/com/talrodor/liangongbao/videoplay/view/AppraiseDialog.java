/*
 * Shows a bottom sheet where a learner rates a lesson on three criteria with star bars, writes
 * feedback, and submits it; any earlier evaluation is loaded from the server first. showAppraise
 * builds the sheet, then calls initview, initAction and initData in that order, because the
 * listeners and the loaded data both need the views bound first. The three bars, criterion names,
 * remarks and star-level labels are kept in parallel lists, so index j means the same row in each.
 * Criterion codes loaded by getLessionComments are stored in codecode and read back when the
 * submit button builds the request. A submit result of 1 runs the caller's Runnable and closes the
 * sheet.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ratingbar.ScaleRatingBar;
import com.talrodor.liangongbao.common.entity.LessonCommentEntity;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.presenter.LessonCommentsMoudle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AppraiseDialog {
    private Context mContext;
    private BottomSheetDialog lgbbottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;

    private ScaleRatingBar scaleRatingBar1, scaleRatingBar2, scaleRatingBar3;
    /**
     * Parallel row lists filled by initview, where index 0 to 2 is one criterion row across stars,
     * names, remarks and star-level labels. They are cleared before filling, so a repeated
     * showAppraise does not grow them past three.
     */
    private List<ScaleRatingBar> starList = new ArrayList<>();
    private List<TextView> codeCnameList = new ArrayList<>();
    private List<TextView> remarkList = new ArrayList<>();
    private List<TextView> commentList = new ArrayList<>();

    private TextView tv_codeCname1, tv_codeCname2, tv_codeCname3;
    private TextView tv_remark1, tv_remark2, tv_remark3;

    private TextView tv_comment1, tv_comment2, tv_comment3;
    private EditText edt_feedback;
    private TextView fd_tv_count, submit;
    /**
     * classStuId, coursePackId and chapterId select the earlier evaluation to load in initData;
     * all four ids are copied into the submitted entity.
     */
    private String detailId, coursePackId, chapterId, classStuId;

    private LessonCommentsMoudle mMoudle;

    /**
     * Only stores its arguments; no view exists until showAppraise is called. run is called once
     * for each submission the server answers with 1.
     */
    public AppraiseDialog(Context mContext, String detailId, String coursePackId, String chapterId, String classStuId, Runnable run) {
        this.mContext = mContext;
        this.run = run;
        this.detailId = detailId;
        this.coursePackId = coursePackId;
        this.chapterId = chapterId;
        this.classStuId = classStuId;
    }

    private Runnable run;

    /**
     * Each call replaces any earlier sheet: the old one is dismissed, and a new module, view and
     * dialog are built, so the fields always refer to the last sheet shown.
     */
    public void showAppraise() {
        if (lgbbottomSheetDialog!=null){
            lgbbottomSheetDialog.dismiss();
        }
        mMoudle = new LessonCommentsMoudle();
        View view = View.inflate(mContext, R.layout.activity_lession_commnet_new, null);// 加载布局
        int height = getWindowHeight();
        lgbbottomSheetDialog = new BottomSheetDialog(mContext, R.style.dialog);
        lgbbottomSheetDialog.setContentView(view);
        // The behavior belongs to the sheet container that setContentView placed the view in, so
        // it can only be read after that call. The peek height is the full screen height in
        // pixels, so the collapsed sheet is as tall as the screen allows.
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(height);//设置弹出高度
        lgbbottomSheetDialog.setCanceledOnTouchOutside(true);//设置点击外部是否可取消
        lgbbottomSheetDialog.show();//显示这个BottomSheet
        // Views are bound before initAction and initData, which both dereference the bound fields.
        initview(view);
        initAction();
        initData();
    }

    /**
     * Display height in pixels from the context's resources, used as the peek height.
     */
    private int getWindowHeight() {
        Resources resources = mContext.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    private void initview(View view) {

        scaleRatingBar1 = (ScaleRatingBar) view.findViewById(R.id.scaleRatingBar1);
        scaleRatingBar2 = (ScaleRatingBar) view.findViewById(R.id.scaleRatingBar2);
        scaleRatingBar3 = (ScaleRatingBar) view.findViewById(R.id.scaleRatingBar3);
        starList.clear();
        starList.add(scaleRatingBar1);
        starList.add(scaleRatingBar2);
        starList.add(scaleRatingBar3);

        tv_codeCname1 = (TextView) view.findViewById(R.id.tv_codeCname1);
        tv_codeCname2 = (TextView) view.findViewById(R.id.tv_codeCname2);
        tv_codeCname3 = (TextView) view.findViewById(R.id.tv_codeCname3);
        codeCnameList.clear();
        codeCnameList.add(tv_codeCname1);
        codeCnameList.add(tv_codeCname2);
        codeCnameList.add(tv_codeCname3);

        tv_remark1 = (TextView) view.findViewById(R.id.tv_remark1);
        tv_remark2 = (TextView) view.findViewById(R.id.tv_remark2);
        tv_remark3 = (TextView) view.findViewById(R.id.tv_remark3);
        remarkList.clear();
        remarkList.add(tv_remark1);
        remarkList.add(tv_remark2);
        remarkList.add(tv_remark3);

        tv_comment1 = (TextView) view.findViewById(R.id.tv_comment1);
        tv_comment2 = (TextView) view.findViewById(R.id.tv_comment2);
        tv_comment3 = (TextView) view.findViewById(R.id.tv_comment3);
        commentList.clear();
        commentList.add(tv_comment1);
        commentList.add(tv_comment2);
        commentList.add(tv_comment3);

        // Labels each row from its bar's starting rating, truncated to an int, before any data
        // arrives; for example, a bar starting at 0 shows an empty label.
        for (int i = 0; i < commentList.size(); i++) {
            showRating((int) starList.get(i).getRating(), commentList.get(i));
        }

        edt_feedback = (EditText) view.findViewById(R.id.edt_feedback);
        fd_tv_count = (TextView) view.findViewById(R.id.fd_tv_count);

        submit = (TextView) view.findViewById(R.id.submit);
        ImageView close_div = (ImageView) view.findViewById(R.id.close_comment);
        //关闭窗口
        close_div.setOnClickListener(v -> {
            lgbbottomSheetDialog.dismiss();
        });

    }


    private void initAction() {
        for (int i = 0; i < starList.size(); i++) {
            // index is copied to a final local so each lambda keeps its own row. The label follows
            // the bar's new rating cast to int, so 4.5 shows the text for 4.
            final int index = i;
            starList.get(i).setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                showRating((int) rating, commentList.get(index));
            });
        }

        edt_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 200; for example, 37 characters gives 37/200.
                fd_tv_count.setText(editable.length() + "/" + 200);
            }
        });

        submit.setOnClickListener(v -> {
            // The bars are checked in order, and the first one under 1 stops submission with its
            // own message. The cast truncates, so a rating such as 0.5 counts as 0 and is
            // rejected.
            int rating1 = (int) scaleRatingBar1.getRating();
            if (rating1 < 1) {
                Toast.makeText(mContext, "请对教学内容打分", Toast.LENGTH_SHORT).show();
                return;
            }
            int rating2 = (int) scaleRatingBar2.getRating();
            if (rating2 < 1) {
                Toast.makeText(mContext, "请对教学技能打分", Toast.LENGTH_SHORT).show();
                return;
            }
            int rating3 = (int) scaleRatingBar3.getRating();
            if (rating3 < 1) {
                Toast.makeText(mContext, "请对教学效果打分", Toast.LENGTH_SHORT).show();
                return;
            }

            // Length counts Java chars, so exactly 10 characters passes and 9 is rejected.
            if (edt_feedback.getText().toString().isEmpty() || edt_feedback.getText().toString().length() < 10) {
                Toast.makeText(mContext, "意见或建议不能少于10个字", Toast.LENGTH_SHORT).show();
                return;
            }
            //点击提交
            LessonCommentEntity entity=new LessonCommentEntity();
            // The empty id and type 1 are fixed values; type 1 is also the type initData uses to
            // load comments.
            entity.id="";
            entity.type="1";
            entity.memberId= LocalModle.getMemberId();
            entity.detailId=detailId;
            entity.coursePackId=coursePackId;
            entity.classStuId=classStuId;
            entity.chapterId=chapterId;
            entity.validStatus=1;
            entity.remark=edt_feedback.getText().toString();


            // One Evals per bar, in bar order, so evals j carries bar j's truncated rating and
            // codecode j.
            List<LessonCommentEntity.Evals> list = new ArrayList<>();
            for (int j = 0; j < starList.size(); j++) {
                // Codes are paired with bars by index. A bar with no code loaded from the server
                // gets its default, "01" to "03" by position.
                if (codecode.size() <= j) {
                    codecode.add("0" + (j + 1));
                }
                LessonCommentEntity.Evals evals=new LessonCommentEntity.Evals();
                evals.starLevel=(int)starList.get(j).getRating();
                evals.code=codecode.get(j);
                list.add(evals);
            }
            entity.evals=list;
            // The request runs on the io scheduler and the result arrives on the main thread,
            // where postLessionComments can touch views and dismiss the dialog.
            mMoudle.postLessionComments(entity).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Integer>() {
                        @Override
                        protected void onHandleSuccess(Integer listDtoBeanList) {
                            postLessionComments(listDtoBeanList);
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            super.onHandleError(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        });


    }

    /**
     * Fetches the learner's earlier evaluation for this class, course pack and chapter, and
     * getLessionComments applies the result on the main thread. This runs after initAction, so the
     * views it fills are already bound.
     */
    private void initData() {
        mMoudle.getLessionComments("1", LocalModle.getMemberId(), classStuId, coursePackId, chapterId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LessonCommentListEntity>() {
                    @Override
                    protected void onHandleSuccess(LessonCommentListEntity lessonCommentEntities) {
                        getLessionComments(lessonCommentEntities);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Criterion codes in the order the server listed them, with index j pairing with starList j.
     * The list is cleared at each load, and only the first three entries are ever read.
     */
    List<String> codecode = new ArrayList<>();


    /**
     * Fills rows from the server list in order: names, bracketed remarks, codes and star levels.
     * Only the first three entries have a row; later ones are skipped and their codes are not
     * stored. A star level outside 0 to 5 leaves the bar as it was. The argument must be non-null.
     */
    public void getLessionComments(LessonCommentListEntity lessonCommentEntities) {
        codecode.clear();
        // When Utils.isEmptyList reports the list empty, this returns before the feedback text is
        // set, and the already cleared codecode makes submit fall back to the default codes.
        if (Utils.isEmptyList(lessonCommentEntities.list)) return;
        for (int j = 0; j < lessonCommentEntities.list.size(); j++) {
            if (j >= 0 && j < remarkList.size()) {
                LessonCommentListEntity.ListDtoBean listDtoBean = lessonCommentEntities.list.get(j);
                codeCnameList.get(j).setText(listDtoBean.codeCname);
                // The remark is wrapped in parentheses, so remark abc shows as (abc).
                remarkList.get(j).setText("(" + listDtoBean.remark + ")");
                codecode.add(listDtoBean.codeCode);
                Log.d("lgblgb", "listDtoBean.starLevel=" + listDtoBean.starLevel);
                if (listDtoBean.starLevel >= 0 && listDtoBean.starLevel <= 5) {
                    Log.d("lgblgb", "listDtoBean.starLevel in=" + listDtoBean.starLevel);
                    starList.get(j).setRating(listDtoBean.starLevel);
                }
            }
        }
        // Setting the earlier text also updates the length counter through the TextWatcher added
        // in initAction.
        edt_feedback.setText(lessonCommentEntities.content);


    }

    /**
     * Only a server result of 1 counts as success: a toast, then the caller's Runnable, then
     * dismiss. Any other value leaves the sheet open with no message.
     */
    public void postLessionComments(Integer listDtoBeanList) {
        if (listDtoBeanList == 1) {
            ToastUtils.show("感谢评价!");
            run.run();
            lgbbottomSheetDialog.dismiss();
        }
    }


    /**
     * Maps a whole star count to its label. 0 clears the label, and values outside 0 to 5 leave
     * the current text unchanged.
     */
    private void showRating(int starLevel, TextView showView) {

        switch (starLevel) {
            case 0:
                showView.setText("");
                break;
            case 1:
                showView.setText("非常差");
                break;
            case 2:
                showView.setText("差");
                break;
            case 3:
                showView.setText("一般");
                break;
            case 4:
                showView.setText("好");
                break;
            case 5:
                showView.setText("非常好");
                break;
        }
    }

}
