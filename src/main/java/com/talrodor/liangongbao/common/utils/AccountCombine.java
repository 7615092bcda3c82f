/*
 * Runs an account-merge flow on top of a list of candidate accounts. showMergeDialog opens a
 * centred dialog, and initData and checkSameName pick the confirm-button label from the login
 * mobile's length, the accounts' certiNo values and their names. Tapping a row records the target
 * member, the comma-joined other members and a mobile in instance fields, and the confirm button
 * reads them back. It then either calls the merge API or opens FindPswActivity. When bindWx is
 * set, a successful merge chains into mergeBind and then login, which stores the session and
 * navigates. The public bindWx method is a second entry point: depending on its response it shows
 * a confirm dialog, logs in, or opens the merge dialog through a fresh instance. All requests
 * share one loading dialog held in mLoadingCustom.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.IDialog;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.BaseBottomDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.CenterDialog;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.adapter.AccountCombineAdapter;
import com.talrodor.liangongbao.login.bean.AccountCombineEntity;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.WxBindMobileActivity;
import com.talrodor.liangongbao.mine.entity.WxBindPo;
import com.talrodor.liangongbao.mine.setting.ui.FindPswActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 账号合并
 */
public class AccountCombine {

    /**
     * The merge dialog currently shown. The cancel and next listeners dismiss whatever this field
     * holds when they fire.
     */
    private BaseBottomDialog syncShop;
    private LoadingCustom mLoadingCustom;
    /**
     * Mobile passed to FindPswActivity as "checkMobile". It is set on row selection and is null
     * until a row is tapped.
     */
    private String checkMobile;
    /**
     * memberId of the account the user tapped, which the others are merged into. Null until a row
     * is selected.
     */
    private String toMemberId;
    /**
     * Comma-separated memberIds of every unselected account, for example "A,C" when B is tapped
     * among A, B and C. It is empty when the list holds only the selected account.
     */
    private String fromMemberIds;
    /**
     * When true, a successful merge is followed by mergeBind with openId, and the "下一步" button
     * merges directly instead of opening FindPswActivity.
     */
    private boolean bindWx = false;
    private String openId;
    private String type;
    /**
     * Forwarded to mergeBind and login. The value 4 makes login close only WxBindMobileActivity
     * instead of resetting the activity stack.
     */
    private int fromWhich;

    public AccountCombine() {

    }

    public AccountCombine(boolean bindWx) {
        this.bindWx = bindWx;
    }

    public AccountCombine(boolean bindWx, String openId, String type, int fromWhat) {
        this.bindWx = bindWx;
        this.openId = openId;
        this.type = type;
        fromWhich = fromWhat;
    }

    /**
     * Dismisses and forgets any earlier merge dialog first, so this instance tracks at most one.
     * Outside taps do not close the new one, leaving tv_cancel and tv_next as the only ways out.
     */
    public void showMergeDialog(FragmentActivity mContext, String mobile, List<AccountCombineEntity> list) {
        if (syncShop != null) {
            syncShop.dismiss();
            syncShop = null;
        }
        syncShop = CenterDialog.create(mContext.getSupportFragmentManager())
                .setViewListener(v -> {
                    // Runs once the layout is inflated. It fills the list and wires the buttons
                    // against this view.
                    initData(mContext, v, mobile, list);
                }).setLayoutRes(R.layout.new_home_account_merge)
                .setDimAmount(0.5f)
                .setCancelOutside(false)
                .setTag("SyncShop")
                .show();
    }

    /**
     * An 11-character mobile is treated as a phone-number login. Any other length goes straight to
     * the name check. With an 11-character mobile, the check still runs when any account lacks a
     * certiNo. When every account has a certiNo, the label is "确定合并" if bindWx is set and "下一步"
     * otherwise. The list must be non-empty, because checkSameName reads its first element.
     */
    private void initData(FragmentActivity mContext, View v, String mobile, List<AccountCombineEntity> list) {
        //1账号名称检测:手机号登录 全部实名
        if (mobile.length() != 11) {
            checkSameName(mContext, v, mobile, list);
        } else {
            if (mobile.length() == 11) {
                // Starts true and becomes false at the first account with an empty certiNo. For
                // example, two accounts with one blank certiNo lead to checkSameName.
                boolean isNotAllCerti = true;
                for (int i = 0; i < list.size(); i++) {
                    if (Utils.isEmptyStr(list.get(i).certiNo)) {
                        isNotAllCerti = false;//手机号登录，多条未绑定身份证账号
                        break;
                    }
                }
                if (!isNotAllCerti) {
                    Log.e("--->>>", "手机号登录，多条未绑定身份证的账号");
                    checkSameName(mContext, v, mobile, list);
                } else {
                    boolean isHasEmpty = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (Utils.isEmptyStr(list.get(i).certiNo)) {
                            isHasEmpty = true;//手机号登录，绑定身份证的账号 + 空的身份证号
                            break;
                        }
                    }
                    if (isHasEmpty) {
                        Log.e("--->>>", "手机号登录，绑定身份证的账号 + 空的身份证号");
                        checkSameName(mContext, v, mobile, list);
                    } else {
                        Log.e("--->>>", "手机号登录，多条绑定身份证的账号");
                        //多条实名：显示确认合并，个人绑定起：下一步
                        initView(mContext, v, mobile, "", bindWx ? "确定合并" : "下一步", list);
                    }
                }
            }
        }
        // The cancel button only closes the dialog and leaves any selection already stored in the
        // fields unchanged.
        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncShop.dismiss();
            }
        });
    }

    private void initView(FragmentActivity mContext, View v, String mobile, String msg, String next, List<AccountCombineEntity> list) {

        ((TextView) v.findViewById(R.id.tv_msg)).setText("系统检测出您的账号存在异常情况，请按提示操作或联系机构处理");
        ((TextView) v.findViewById(R.id.tv_next)).setText(next);
        RecyclerView view = v.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(manager);
        // The third argument tells the adapter whether the login mobile is 11 characters long.
        AccountCombineAdapter accountCombineAdapter = new AccountCombineAdapter(R.layout.new_home_account_merge_item, list, mobile.length() == 11);
        accountCombineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row container (R.id.rl) change the selection. Every item's
                // isSelected is cleared first and then set on the tapped one, so exactly one row
                // is highlighted.
                if (view.getId() == R.id.rl) {
                    toMemberId = list.get(position).memberId;
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isSelected = false;
                        // Any entry sharing the chosen memberId, including a duplicate, is left
                        // out of fromMemberIds.
                        if (!toMemberId.equals(list.get(i).memberId)) {
                            sb.append(list.get(i).memberId);
                            sb.append(",");
                        }
                    }
                    // Removes the trailing comma left by the loop. The check keeps deleteCharAt
                    // away from an empty builder when no other account exists.
                    if (!Utils.isEmptyStr(sb.toString())) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    fromMemberIds = sb.toString();
                    // After an 11-character login the login mobile is the one checked. Otherwise
                    // the mobile of the selected row is used.
                    if (mobile.length() == 11) {
                        checkMobile = mobile;
                    } else {
                        checkMobile = list.get(position).mobile;
                    }
                    list.get(position).isSelected = true;
                    accountCombineAdapter.notifyDataSetChanged();
                }
            }
        });
        view.setAdapter(accountCombineAdapter);
        // The action depends on the label chosen in initData. Both labels first require a
        // selection, and an empty fromMemberIds, for example when only one account is listed,
        // shows "请选择" and keeps the dialog open.
        v.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (next.equals("确定合并")) {
                    if (Utils.isEmptyStr(fromMemberIds) || Utils.isEmptyStr(toMemberId)) {
                        ToastUtils.show("请选择");
                        return;
                    }
                    // No verification code is sent on the direct-merge path.
                    combineAccount(mContext, fromMemberIds, toMemberId, null);
                } else if (next.equals("下一步")) {
                    if (Utils.isEmptyStr(fromMemberIds) || Utils.isEmptyStr(toMemberId)) {
                        ToastUtils.show("请选择");
                        return;
                    }
                    if (bindWx) {
                        combineAccount(mContext, fromMemberIds, toMemberId, null);
                    } else {
                        // Without bindWx, the merge is handed to FindPswActivity as an identity
                        // check, carrying the selection and checkMobile as extras.
                        mContext.startActivity(new Intent(mContext, FindPswActivity.class)
                                .putExtra("from", "身份验证")
                                .putExtra("fromMemberIds", fromMemberIds)
                                .putExtra("toMemberId", toMemberId)
                                .putExtra("checkMobile", checkMobile)
                        );
                    }
                }
                // Reached after any action that started. The early returns above skip it, so the
                // dialog stays open until something is selected.
                syncShop.dismiss();
            }
        });
    }

    /**
     * 姓名相同，进行合并
     */
    private void checkSameName(FragmentActivity mContext, View v, String mobile, List<AccountCombineEntity> list) {
        // True only when every account has a non-empty name equal to the first one's. The loop has
        // no break, so it visits all entries. If the names match, the label is "确定合并" even without
        // bindWx; for example "张三" and "李四" give "下一步" when bindWx is false.
        boolean isSameName = true;
        String name = list.get(0).name;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null || Utils.isEmptyStr(list.get(i).name) || !list.get(i).name.equals(name)) {
                isSameName = false;//姓名不相同
            }
        }
        if (isSameName) {
            Log.e("--->>>", "姓名相同，进行合并");
            //姓名相同，进行合并,按钮文字确定合并
            initView(mContext, v, mobile, "", "确定合并", list);
        } else {
            Log.e("--->>>", "姓名不相同，验证手机号或更换手机号");
            //姓名不相同，验证手机号或更换手机号
            initView(mContext, v, mobile, "", bindWx ? "确定合并" : "下一步", list);
        }
    }

    /**
     * 账号合并接口
     */
    private void combineAccount(FragmentActivity mContext, String fromMemberIds, String toMemberId, String code) {
        // The loading dialog appears when the subscription starts. The onCompleteOronError hook
        // closes it on either outcome. With bindWx set, success continues into mergeBind using
        // toMemberId, openId and a null type.
        RetrofitFactory.getInstance()
                .mergeUserInfo(fromMemberIds, toMemberId, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(mContext))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String st) {
                        Log.e("--->>>", "走完合并接口");
                        if (bindWx) {
                            mergeBind(mContext, toMemberId, openId, null, fromWhich);
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        dismissLoadingDialog(mContext);
                    }
                });
    }

    /**
     * @param type     如果存在两个账号，选择的 openid 合并都合并到 memberId 这个账号上
     */
    public void mergeBind(FragmentActivity mContext, String memberId, String openid, String type, int fromWhat) {
        // A first call passes the type it is given, null from combineAccount. If the response
        // carries a msg, the user confirms a dialog that calls this method again with the returned
        // memberId and type "1". An empty msg leads to login with the memberId originally passed
        // in. Server errors toast the message, and other failures toast "操作失败" with the exception
        // text.
        RetrofitFactory.getInstance()
                .mergeBind(memberId, openid, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(mContext))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WxBindPo>() {

                    @Override
                    protected void onHandleError(String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onHandleSuccess(WxBindPo boolea) {
                        if (!Utils.isEmptyStr(boolea.msg)) {
                            new SYDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setContent(boolea.msg)
                                    .setPositiveButton("确认", dialog -> {
                                        mergeBind(mContext, boolea.memberId, openid, "1", fromWhat);
                                        dialog.dismiss();
                                    })
                                    .setNegativeButton("取消", IDialog::dismiss)
                                    .show();
                        } else {
                            login(mContext, memberId, fromWhat);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("操作失败" + e.toString());
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        dismissLoadingDialog(mContext);
                    }
                });
    }

    public void login(FragmentActivity mContext, String memberId, int fromWhat) {
        // The subscribe hook does nothing, so login shows no loading itself. It still dismisses
        // mLoadingCustom on success, server error and failure, closing any loading a caller left
        // open.
        RetrofitFactory.getInstance()
                .wxBindLogin(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginByPasswordEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginByPasswordEntity loginByPasswordEntity) {
                        // Stores the session in LocalModle. authenticateStatus is also written to
                        // SharedPreferencesUtil under the "authenticateStatus" key.
                        LocalModle.setToken(loginByPasswordEntity.token);
                        LocalModle.setUserType(loginByPasswordEntity.userType);
                        LocalModle.setMemberId(loginByPasswordEntity.memberId);
                        LocalModle.setMobile(loginByPasswordEntity.mobile);
                        LocalModle.setHumanSocietyShaoXingAuthenticateStatus(loginByPasswordEntity.humanSocietyAuthenticateStatus);//设置绍兴协会的值
                        LocalModle.setLetterSign(loginByPasswordEntity.letterSign);//设置是否是函号单位
                        LocalModle.setHasCommonAuthenticateStatus(loginByPasswordEntity.authenticateStatus);//设置机构的值
                        SharedPreferencesUtil.saveCommonInt("authenticateStatus", loginByPasswordEntity.authenticateStatus);//设置机构的值
                        dismissLoadingDialog(mContext);
                        // A fromWhat of 4 finishes only WxBindMobileActivity. Any other value
                        // finishes every tracked activity and starts HomeActivity with from=login.
                        if (fromWhat == 4) {
                            ActivityManager.getAppInstance().finishActivity(WxBindMobileActivity.class);
                        } else {
                            ActivityManager.getAppInstance().finishAllActivity();
                            mContext.startActivity(new Intent(mContext, HomeActivity.class).putExtra("from", "login"));
                        }
                        // The question collection request runs after navigation on both branches.
                        CollectUtil.getInstance().getHttpCollectQues();
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        dismissLoadingDialog(mContext);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog(mContext);
                    }
                });
    }

    public void bindWx(FragmentActivity mContext, String mobile, String checkCode, Integer type, String openid, String token, String memberId, int fromWhat, Runnable run) {
        // Binds by mobile and check code. The optional run callback fires on success before the
        // response is examined, and on errors only when it is non-null; errors show no toast when
        // run is null. Under RxJava rules, the subscribeOn nearest the source (io) decides where
        // the request runs. The later subscribeOn for the main thread does not move it.
        RetrofitFactory.getInstance()
                .bindWxByCode(mobile, checkCode, memberId, type, openid, token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog(mContext);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WxBindPo>() {
                    @Override
                    protected void onHandleSuccess(WxBindPo bindPo) {
                        if (run != null) {
                            run.run();
                        }
                        if (bindPo == null) {
                            ToastUtils.show("绑定失败");
                            return;
                        }
                        // A msg means the server wants confirmation. The dialog is built on
                        // whichever activity is in front now, not on mContext, and confirming
                        // calls mergeBind with the returned memberId and type "1".
                        if (!Utils.isEmptyStr(bindPo.msg)) {
                            FragmentActivity mContext = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                            new SYDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setContent(bindPo.msg)
                                    .setPositiveButton("确认", dialog -> {
                                        mergeBind(mContext, bindPo.memberId, openid, "1", fromWhat);
                                        dialog.dismiss();
                                    })
                                    .setNegativeButton("取消", IDialog::dismiss)
                                    .show();
                            return;
                        }
                        // A returned memberId logs in directly. Otherwise a non-empty memberList
                        // opens the merge dialog.
                        if (!Utils.isEmptyStr(bindPo.memberId)) {
                            login(mContext, bindPo.memberId, fromWhat);
                            return;
                        }
                        if (!Utils.isEmptyList(bindPo.memberList)) {
                            FragmentActivity mContext = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                            // A separate instance with bindWx true handles the listed accounts.
                            // Its selection fields and loading dialog are independent of this one.
                            AccountCombine accountCombine = new AccountCombine(true, openid, "0", fromWhat);
                            Log.e("-->>", "openId2:" + openid);
                            accountCombine.showMergeDialog(mContext, mobile, bindPo.memberList);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        if (run != null) {
                            ToastUtils.show(msg);
                            run.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (run != null) {
                            ToastUtils.show("操作失败" + e.toString());
                            run.run();
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        dismissLoadingDialog(mContext);
                    }
                });
    }

    /**
     * 显示 Loading
     */
    private void showLoadingDialog(FragmentActivity mContext) {
        // Closes any loading dialog still shown, so at most one is visible. Nothing is shown for a
        // null or finishing activity.
        dismissLoadingDialog(mContext);
        if (mContext == null)
            return;
        if (mContext.isFinishing()) {
            return;
        }
        if (mLoadingCustom == null) {
            mLoadingCustom = new LoadingCustom(mContext);
        }
        mLoadingCustom.showProgress("", true);
    }

    public void dismissLoadingDialog(FragmentActivity mContext) {
        // Only a dialog that is showing is closed. The field is then cleared, so the next show
        // builds a fresh LoadingCustom for the activity passed in.
        if (mLoadingCustom != null && mLoadingCustom.isShowing()) {
            if (mContext == null)
                return;
            if (mContext.isFinishing()) {
                return;
            }
            mLoadingCustom.dismissLoadingDialog();
            mLoadingCustom = null;
        }
    }
}
