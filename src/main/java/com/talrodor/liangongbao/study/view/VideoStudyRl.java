/*
 * Implements the tappable video-study entry tile: it inflates its own layout, reads a caption and
 * a mode string from XML attributes, and on a tap runs a chain of gate checks before calling
 * VideoStudyRlHandleData.clickEvent(). One of the setData variants must run before any tap,
 * because they supply the host BaseActivity and build the handler that the click path and both
 * network callbacks use. Guangdong managers see at most a one-time caveat dialog. Other users go
 * through checkFileCard, which checks the profile status, and getNewLetter, which checks for a
 * signed letter. Either step may stop with a toast or a prompt instead of reaching the handler.
 */
package com.talrodor.liangongbao.study.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.IDialog;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.signature.DigitalSignaturePo;
import com.talrodor.liangongbao.common.signature.GridPaintActi;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.hot_act.ui.CardWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Each setter snapshots the current flag fields into a new VideoStudyRlHandleData, so a field
 * changed after the last setter call does not reach the handler until a setter runs again.
 */
public class VideoStudyRl extends RelativeLayout {
    private boolean isCheckStudyHour;
    private String StrStudyHour;
    private boolean isTakePhoto;
    private boolean isDetectLive;
    private BaseActivity activity;
    private String whichFragment;
    private VideoStudyRlHandleData videoStudyRlHandleData;

    private Context context;
    /**
     * Defaults to true and is only changed by setDataFullStaff, so the other setters always pass
     * true unless setDataFullStaff ran earlier.
     */
    private boolean isHavePhoto = true;
    private boolean needFaceRecognition;
    private String bitRate = "0";

    public VideoStudyRl(Context context) {
        this(context, null);
    }

    public VideoStudyRl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoStudyRl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Indices 1 and 2 are positional within the VideoPlayRl styleable, so they depend on the
        // order its attributes are declared in; recycle must follow to return the TypedArray to
        // the pool.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoPlayRl);
        String string = a.getString(1);
        whichFragment = a.getString(2);
        a.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.video_study_rl, this);
        TextView tv_pre = view.findViewById(R.id.tv_pre);
        tv_pre.setText(string);

        // In "全员" mode the frame's second child is hidden, the image is swapped and its top margin
        // is zeroed by mutating the existing LayoutParams object in place.
        if (!Utils.isEmptyStr(whichFragment)) {
            if (whichFragment.equals("全员")) {
                FrameLayout video_study = view.findViewById(R.id.video_study);
                View shadowView = video_study.getChildAt(1);
                shadowView.setVisibility(View.GONE);
                ImageView iv_video = view.findViewById(R.id.iv_video);
                iv_video.setImageResource(R.drawable.quanyuanpeixun);

                RelativeLayout.LayoutParams params1 = (LayoutParams) iv_video.getLayoutParams();
                params1.topMargin = 0;
            }
        }

        // inflate with this as root attaches the layout and returns this view, so the listener
        // covers the whole tile.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guangdong managers skip the dept-rank checks and both network checks entirely.
                if (LocalModle.isGuangdongManager()) {
                    if (!LocalModle.isShowOnceVideoTipGD()) {
                        CaveatMessageDialog dialog = new CaveatMessageDialog();
                        dialog.setSureCallbackListener(new CaveatMessageDialog.SureCallbackListener() {
                            @Override
                            public void callbackData() {
                                // Requires a prior setData call; the handler field is null until
                                // one of the setters creates it.
                                videoStudyRlHandleData.clickEvent();
                            }
                        });
                        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
                        fragmentTransaction.add(dialog, dialog.getTag());
                        // commitAllowingStateLoss avoids the IllegalStateException a plain commit
                        // throws after the activity has saved its state, at the cost of the dialog
                        // possibly not surviving a restore.
                        fragmentTransaction.commitAllowingStateLoss();
                    } else {
                        videoStudyRlHandleData.clickEvent();
                    }
                } else {

                    if (!Utils.isEmptyStr(whichFragment)) {
                        if (whichFragment.equals("全员")) {
                            //全员业态判断
                            String[] split = LocalModle.getDeptRank().split("_");
                            String deptId = LocalModle.getDeptId();
                            if (!split[0].equals(deptId)) {
                                ToastUtils.show("请联系企业管理员升级版本后，使用此功能。");
                                return;
                            }
                            if (split[1].equals("0") || split[1].equals("1")) {
                                ToastUtils.show("请联系企业管理员升级版本后，使用此功能。");
                                return;
                            }
                        }
                    }
                    // "全员" mode goes straight to the letter check; any other mode, or no mode at
                    // all, checks the profile status first.
                    if (!Utils.isEmptyStr(whichFragment)) {
                        if (whichFragment.equals("全员")) {
                            getNewLetter(LocalModle.getClassStuID());
                        } else {
                            checkFileCard();
                        }
                    } else {
                        checkFileCard();
                    }

                }

            }
        });
    }

    /**
     * Sets the study-hour and photo flags but keeps whichFragment as read from XML.
     */
    public void setData(BaseActivity activity, boolean isCheckStudyHour, String StrStudyHour, boolean
            isTakePhoto, boolean isDetectLive) {
        this.activity = activity;
        this.isCheckStudyHour = isCheckStudyHour;
        this.StrStudyHour = StrStudyHour;
        this.isTakePhoto = isTakePhoto;
        this.isDetectLive = isDetectLive;
        videoStudyRlHandleData = new VideoStudyRlHandleData();
        videoStudyRlHandleData.setData(activity, isHavePhoto, needFaceRecognition, isCheckStudyHour,
                StrStudyHour, isTakePhoto, isDetectLive, whichFragment);
    }


    /**
     * Leaves isCheckStudyHour, StrStudyHour and isTakePhoto at earlier values, or at false/null if
     * no other setter ran.
     */
    public void setDataFullStaff(BaseActivity activity, boolean isHavePhoto, boolean
            isDetectLive, boolean needFaceRecognition) {
        this.activity = activity;
        this.isHavePhoto = isHavePhoto;
        this.isDetectLive = isDetectLive;
        this.needFaceRecognition = needFaceRecognition;
        videoStudyRlHandleData = new VideoStudyRlHandleData();
        videoStudyRlHandleData.setData(activity, isHavePhoto, needFaceRecognition, isCheckStudyHour,
                StrStudyHour, isTakePhoto, isDetectLive, whichFragment);
    }

    /**
     * Overrides the XML-supplied mode and keeps all flags as they are.
     */
    public void setDataHumanSociety(BaseActivity activity, String whichFragment) {
        this.activity = activity;
        this.whichFragment = whichFragment;
        videoStudyRlHandleData = new VideoStudyRlHandleData();
        videoStudyRlHandleData.setData(activity, isHavePhoto, needFaceRecognition, isCheckStudyHour,
                StrStudyHour, isTakePhoto, isDetectLive, whichFragment);
    }


    /**
     * Same as the five-argument setData but also replaces the XML-supplied mode.
     */
    public void setData(BaseActivity activity, boolean isCheckStudyHour, String StrStudyHour, boolean
            isTakePhoto, boolean isDetectLive, String whichFragment) {
        this.activity = activity;
        this.isCheckStudyHour = isCheckStudyHour;
        this.StrStudyHour = StrStudyHour;
        this.isTakePhoto = isTakePhoto;
        this.isDetectLive = isDetectLive;
        this.whichFragment = whichFragment;
        videoStudyRlHandleData = new VideoStudyRlHandleData();
        videoStudyRlHandleData.setData(activity, isHavePhoto, needFaceRecognition, isCheckStudyHour,
                StrStudyHour, isTakePhoto, isDetectLive, whichFragment);
    }


    /**
     * Queries the profile status for the current class student and member on the io scheduler and
     * handles the reply on the main thread.
     */
    public void checkFileCard() {
        RetrofitFactory.getInstance().checkFileCard(LocalModle.getClassStuID(), LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe sits after subscribeOn, so this runs on the subscribing
                        // thread, which is the main thread when reached from a tap.
                        activity.showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<String>() {
                    @Override
                    protected void onHandleSuccess(String data) {
                        // An empty reply means the profile is complete and the flow moves on to
                        // the letter check. "5" means a no-study period and only shows a toast.
                        // Any other value prompts the user to complete the profile.
                        if (Utils.isEmptyStr(data)) {
                            getNewLetter(LocalModle.getClassStuID());
                        } else {
                            if ("5".equals(data)) {
                                ToastUtils.show("当前为班级禁学时间，请在允许时段学习");
                            } else {
                                new SYDialog.Builder(activity).setContent("应当地监管要求,系统检测到您的个人资料还未填写完整，填写完后才可进行学习，是否前往填写？").setPositiveButton("确认", dialog1 -> {
                                    dialog1.dismiss();
                                    // Reply "4" opens the signature screen; every other non-empty,
                                    // non-"5" reply opens the web form instead.
                                    if (data.equals("4")) {
                                        GridPaintActi.start3(activity, "sangang", true);
                                    } else {
                                        Log.e("aaa", "classid333=" + LocalModle.getClassID());

                                        Intent intent = new Intent(activity, CardWebViewActivity.class);
                                        // The form URL carries member id, token, class student id
                                        // and class id as query parameters appended to the stored
                                        // card URL.
                                        intent.putExtra("url", LocalModle.getCardUrl() + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and" +
                                                "&csid=" + LocalModle.getClassStuID() + "&cid=" + LocalModle.getClassID());
                                        intent.putExtra("clearCache", false);
                                        activity.startActivity(intent);
                                    }
                                }).setNegativeButton("取消", IDialog::dismiss).show();
                            }
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Hides the loading dialog shown in doOnSubscribe, so it must stay paired
                        // with that call.
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Checks whether a signed letter exists for the given class student and decides between
     * starting study and asking for a signature.
     */
    private void getNewLetter(String classStuid) {
        RetrofitFactory.getInstance().getNewLetter(classStuid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        activity.showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DigitalSignaturePo>() {
                    @Override
                    protected void onHandleSuccess(DigitalSignaturePo entity) {
                        // A null entity or an empty fileName both count as no signed letter.
                        if (entity != null && !Utils.isEmptyStr(entity.fileName)) {
                            // The caveat dialog appears only while the shown-once flag is unset;
                            // otherwise the handler is called directly.
                            if (!LocalModle.isShowOnceVideoTip()) {
                                CaveatMessageDialog dialog = new CaveatMessageDialog();
                                dialog.setSureCallbackListener(new CaveatMessageDialog.SureCallbackListener() {
                                    @Override
                                    public void callbackData() {
                                        videoStudyRlHandleData.clickEvent();
                                    }
                                });
                                FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
                                fragmentTransaction.add(dialog, dialog.getTag());
                                fragmentTransaction.commitAllowingStateLoss();
                            } else {
                                videoStudyRlHandleData.clickEvent();
                            }
                        } else {
                            // With no signed letter, a web dialog shows the promise page;
                            // confirming it opens the signing screen with every current flag and
                            // the mode, and declining only closes the dialog.
                            activity.showWebviewDialog("https://cdn.example/eula/online_learing_promise.html", "sign", new DialogClickListenerOKandCancel() {
                                @Override
                                public void onClickForRight() {
                                    activity.webviewDialog.dismiss();
                                    GridPaintActi.start(activity, "video", isHavePhoto, needFaceRecognition,
                                            isCheckStudyHour, StrStudyHour, isTakePhoto, isDetectLive, whichFragment);
                                }

                                @Override
                                public void onClickForLeft() {
                                    activity.webviewDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Mirrors the loading dialog opened on subscribe, as in checkFileCard.
                        activity.dismissLoadingDialog();
                    }
                });
    }

}
