/*
 * Receives the responses the WeChat OpenSDK sends back to the app and turns a successful
 * authorization into a login, an account bind or a bind-mobile screen. onCreate and onNewIntent
 * pass the intent to the shared SDK object, which calls onReq or onResp. For an auth response, the
 * transaction tag decides which message code the background token request posts to MyHandler.
 * MyHandler parses the token JSON on the main thread and runs Retrofit calls (account info, login,
 * bind, merge). These calls share one loading dialog and reach the activity through a weak
 * reference. Subscribe-message, mini-program and business-view responses are only shown as toast
 * text before the activity closes.
 */
package com.talrodor.liangongbao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.customView.dialog.IDialog;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.common.entity.BindWxEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.CollectUtil;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.LoginNetworkUtil;
import com.talrodor.liangongbao.home.NetworkUtil;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.WxBindMobileActivity;
import com.talrodor.liangongbao.mine.entity.WxBindPo;
import com.talrodor.liangongbao.mine.setting.ui.AccountSecurityActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信授权SDK
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Log tag used when the token JSON cannot be parsed.
     */
    private static String TAG = "MicroMsg.WXEntryActivity";
    /**
     * Created in onCreate before the intent is handled, then passed to the token-request helpers
     * so their results come back as messages.
     */
    private MyHandler handler;


    /**
     * Static nested handler that holds the activity only through a WeakReference, so a queued
     * message or pending network callback does not by itself keep the activity reachable. Every
     * network flow below runs from here and closes the activity when it ends.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;
        /**
         * The one loading dialog shared by all requests. It is created lazily in showLoadingDialog
         * and set back to null once dismissed.
         */
        private LoadingCustom mLoadingCustom;
        public MyHandler(WXEntryActivity wxEntryActivityWeakReference) {
            this.wxEntryActivityWeakReference = new WeakReference<>(wxEntryActivityWeakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each case expects the raw response under the Bundle key "result"; the message codes
            // come from NetworkUtil.
            switch (msg.what) {
                case NetworkUtil.GET_TOKEN:
                    String result = msg.getData().getString("result");
                    // The raw result goes unparsed to NetworkUtil along with the activity, and
                    // checkSafeMonthVersion decides what happens next.
                    NetworkUtil networkUtil = new NetworkUtil(wxEntryActivityWeakReference.get(), result);
                    networkUtil.checkSafeMonthVersion();
                    break;
                case NetworkUtil.GET_LOGIN:
                    Bundle bundle = msg.getData();
                    try {
                        // The result must be a JSON object with both "openid" and "access_token";
                        // if either is missing, getString throws and the catch below runs.
                        JSONObject jsonObjectBt = new JSONObject(bundle.getString("result"));
                        String openId = jsonObjectBt.getString("openid");
                        String accessToken = jsonObjectBt.getString("access_token");
                        Log.e("---->>>", "openId:" + openId + "::accessToken");
                        // A null type and fromWhat 2 are only used if the server reports isBind,
                        // in which case they are forwarded to WxBindMobileActivity.
                        getWxInfo(accessToken, openId,null,2);
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                        ToastUtils.show("操作失败");
                        // Parse failures show a generic failure toast and close the activity; the
                        // null check covers a referent that has already been cleared.
                        if (wxEntryActivityWeakReference.get() != null) wxEntryActivityWeakReference.get().finish();
                    }
                    break;
                case NetworkUtil.GET_BIND:
                    Bundle bundle1 = msg.getData();
                    try {
                        JSONObject jsonObjectBt = new JSONObject(bundle1.getString("result"));
                        String openId = jsonObjectBt.getString("openid");
                        String accessToken = jsonObjectBt.getString("access_token");
                        Log.e("---->>>", "openId:" + openId + "::accessToken");
                        // Binds the WeChat account to the signed-in account: the mobile and member
                        // id come from LocalModle, with no check code and type 0.
                        bindWx(LocalModle.getMobile(),null, 0,openId,accessToken,LocalModle.getMemberId());
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                        ToastUtils.show("操作失败");
                        if (wxEntryActivityWeakReference.get() != null) wxEntryActivityWeakReference.get().finish();
                    }
                    break;
                case NetworkUtil.GET_LOGIN_TO_BIND:
                    Bundle bundle2 = msg.getData();
                    try {
                        JSONObject jsonObjectBt = new JSONObject(bundle2.getString("result"));
                        String openId = jsonObjectBt.getString("openid");
                        String accessToken = jsonObjectBt.getString("access_token");
                        Log.e("---->>>", "openId:" + openId + "::accessToken---GET_LOGIN_TO_BIND");
                        // This flow skips the server lookup and opens the bind-mobile screen
                        // directly, with type "0" and fromWhat 4.
                        Intent intent = new Intent(wxEntryActivityWeakReference.get(), WxBindMobileActivity.class).putExtra("type", "0").putExtra("openid", openId).putExtra("token", accessToken).putExtra("fromWhat", 4);
                        wxEntryActivityWeakReference.get().startActivity(intent);
                        wxEntryActivityWeakReference.get().finish();

                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                        ToastUtils.show("操作失败");
                        if (wxEntryActivityWeakReference.get() != null) wxEntryActivityWeakReference.get().finish();
                    }
                    break;
            }
        }

        /**
         * Asks the server about this token and openid. If isBind is true, it opens
         * WxBindMobileActivity with the given type and fromWhat; otherwise it logs in with the
         * returned memberId. Failures dismiss the dialog and close the activity.
         */
        public void getWxInfo(String token, String openid, String type,int fromWhat) {
            RetrofitFactory.getInstance()
                    .getWxInfo(token, openid)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // doOnSubscribe runs on the scheduler of the nearest subscribeOn after
                            // it. The later subscribeOn(mainThread) therefore shows the dialog on
                            // the main thread, while the first subscribeOn(io) still runs the
                            // request.
                            showLoadingDialog("");
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BindWxEntity>() {
                        @Override
                        protected void onHandleSuccess(BindWxEntity bindWxEntity) {
                            if (bindWxEntity.isBind) {
                                Intent intent = new Intent(wxEntryActivityWeakReference.get(), WxBindMobileActivity.class).putExtra("type", type).putExtra("openid", openid).putExtra("token", token).putExtra("fromWhat", fromWhat);
                                wxEntryActivityWeakReference.get().startActivity(intent);
                                dismissLoadingDialog();
                                wxEntryActivityWeakReference.get().finish();
                            } else {
                                // The dialog opened above stays visible here; login dismisses it
                                // when its own request ends.
                                login(bindWxEntity.memberId);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                            wxEntryActivityWeakReference.get().finish();
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            super.onHandleError(msg);
                            dismissLoadingDialog();
                            wxEntryActivityWeakReference.get().finish();
                        }
                    });
        }
        /**
         * Exchanges a memberId for a session. On success it stores the session fields, opens
         * HomeActivity with "from"="login", closes this activity and starts question collection.
         * No dialog is shown here, because the caller's dialog is still open.
         */
        public void login(String memberId) {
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
                        protected void onHandleSuccess(LoginByPasswordEntity loginEntity) {
                            // The session fields are stored before HomeActivity starts, so the new
                            // screen can read them.
                            LocalModle.setToken(loginEntity.token);
                            LocalModle.setUserType(loginEntity.userType);
                            LocalModle.setMemberId(loginEntity.memberId);
                            LocalModle.setMobile(loginEntity.mobile);
                            LocalModle.setHumanSocietyShaoXingAuthenticateStatus(loginEntity.humanSocietyAuthenticateStatus);
                            LocalModle.setLetterSign(loginEntity.letterSign);
                            LocalModle.setHasCommonAuthenticateStatus(loginEntity.authenticateStatus);
                            // authenticateStatus is stored twice, in LocalModle and under the
                            // SharedPreferences key "authenticateStatus".
                            SharedPreferencesUtil.saveCommonInt("authenticateStatus",loginEntity.authenticateStatus);
                            dismissLoadingDialog();
                            wxEntryActivityWeakReference.get().startActivity(new Intent(wxEntryActivityWeakReference.get(), HomeActivity.class).putExtra("from","login"));
                            wxEntryActivityWeakReference.get().finish();
                            // Called after finish(); it goes through the CollectUtil singleton and
                            // does not touch the activity.
                            CollectUtil.getInstance().getHttpCollectQues();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                            wxEntryActivityWeakReference.get().finish();
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            super.onHandleError(msg);
                            dismissLoadingDialog();
                            wxEntryActivityWeakReference.get().finish();
                        }
                    });
        }

        /**
         * Binds an openid and token to a member. When the server returns a non-empty msg, a
         * confirmation dialog appears, and confirming calls mergeBind with type "1". An empty msg
         * shows nothing, and onCompleteOronError still runs the cleanup.
         */
        public void bindWx(String mobile, String checkCode, Integer type, String openid, String token,String memberId) {
            RetrofitFactory.getInstance()
                    .bindWxByCode(mobile, checkCode,memberId, type, openid, token)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("");
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<WxBindPo>() {
                        @Override
                        protected void onHandleSuccess(WxBindPo wxBindPo) {
                            if (!Utils.isEmptyStr(wxBindPo.msg)){
                                // The dialog is attached to whatever activity is on top, not this
                                // one. That top activity must be a FragmentActivity or the cast
                                // throws.
                                FragmentActivity activity = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                                new SYDialog.Builder(activity)
                                        .setTitle("提示")
                                        .setContent(wxBindPo.msg)
                                        .setPositiveButton("确认", (dialog) -> {
                                            // Merges the WeChat account into the stored member;
                                            // the dialog is dismissed only after the request has
                                            // started.
                                            mergeBind(memberId,openid,"1");
                                            dialog.dismiss();
                                        })
                                        .setNegativeButton("取消", IDialog::dismiss)
                                        .show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.show("操作失败"+e.toString());
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            // Only the server message is shown here. Dismissing the dialog and
                            // closing the activity are left to onCompleteOronError.
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                            dismissLoadingDialog();
                            // Closes the entry activity for this flow, while the confirmation
                            // dialog lives on the top activity.
                            wxEntryActivityWeakReference.get().finish();
                        }
                    });
        }
        /**
         * Runs after the user confirms a merge. On success the top activity must be an
         * AccountSecurityActivity, whose bind info is refreshed; otherwise the cast throws. This
         * flow does not finish the entry activity.
         */
        public void mergeBind(String memberId,String openid,String type) {
            RetrofitFactory.getInstance()
                    .mergeBind(memberId,openid,type)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showLoadingDialog(""))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<WxBindPo>() {
                        @Override
                        protected void onHandleSuccess(WxBindPo str) {
                            // 绑定成功，刷新界面
                            AccountSecurityActivity accountSecurityActivity = (AccountSecurityActivity) ActivityManager.getAppInstance().currentActivity();
                            accountSecurityActivity.updateBindInfo();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.show("操作失败");
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                            dismissLoadingDialog();
                        }
                    });
        }

        /**
         * Dismisses only when the dialog is showing and the activity exists and is not finishing.
         * Clearing the field means the next show builds a new dialog.
         */
        public void dismissLoadingDialog() {
            if (mLoadingCustom != null && mLoadingCustom.isShowing() && wxEntryActivityWeakReference.get() != null && !wxEntryActivityWeakReference.get().isFinishing()) {
                mLoadingCustom.dismissLoadingDialog();
                mLoadingCustom = null;
            }
        }

        public void showLoadingDialog(String msg) {
            // Dismissing first keeps at most one visible dialog. If the dialog exists but is not
            // showing, the same instance is reused below.
            dismissLoadingDialog();
            if (wxEntryActivityWeakReference.get() != null && !wxEntryActivityWeakReference.get().isFinishing()) {
                if (mLoadingCustom == null) mLoadingCustom = new LoadingCustom(wxEntryActivityWeakReference.get());
                mLoadingCustom.showProgress(msg, true);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before handleIntent, because the SDK may call onResp during that call
        // and onResp passes this handler on.
        handler = new MyHandler(this);

        try {
            Intent intent = getIntent();
            // The SDK object shared through App parses the intent and calls onReq or onResp. Any
            // exception is only printed.
            App.getApi().handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent() pointing at the latest SDK callback.
        setIntent(intent);
        App.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("--->>00", "BaseReq:" + req.toString());
        req.getType();
        // Requests started by WeChat are only logged and the activity closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("--->>00", "onResp:" + resp.toString() + resp.errCode + "__" + resp.errStr + "__" + resp.getType());

        // These response types return early after showing their fields in a long toast.
        if(resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE){

            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
            String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    subscribeMsgResp.openId, subscribeMsgResp.templateID, subscribeMsgResp.scene, subscribeMsgResp.action, subscribeMsgResp.reserved);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
            finish();
            return;

        }
        else if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s", launchMiniProResp.openId, launchMiniProResp.extMsg,launchMiniProResp.errStr);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
            finish();
            return;

        }
        else if(resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp launchMiniProResp = (WXOpenBusinessView.Resp) resp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s", launchMiniProResp.openId, launchMiniProResp.extMsg,launchMiniProResp.errStr,launchMiniProResp.businessType);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        else if(resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) resp;
            // businessType and errCode are formatted with %d, unlike the %s used in the other
            // branches.
            String text = String.format("businessType=%d\nresultInfo=%s\nret=%d",response.businessType, response.resultInfo,response.errCode);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            int errCode = resp.errCode; //错误码
            // Any non-OK result, such as a cancel or a denial, closes the activity before the code
            // is used.
            if (errCode != BaseResp.ErrCode.ERR_OK) {
                finish();
                return;
            }
            // The transaction tag set when auth was requested picks the follow-up flow: "login",
            // "login_toBind", "bind", or any other value, including empty. Checking for empty
            // first avoids calling equals on null.
            if (!Utils.isEmptyStr(resp.transaction) && resp.transaction.equals("login")) {
                SendAuth.Resp response = (SendAuth.Resp) resp;
                String code = response.code;
                String openId = response.openId;
                Log.e("---->>>", openId + "openid");
                // Exchanges the auth code at the token endpoint; the JSON reply reaches MyHandler
                // as GET_LOGIN. The return keeps the activity open so that flow can use it.
                LoginNetworkUtil.sendWxAPI(handler, String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code), NetworkUtil.GET_LOGIN);
                return;
            } else if (!Utils.isEmptyStr(resp.transaction) && resp.transaction.equals("login_toBind")) {
                SendAuth.Resp response = (SendAuth.Resp) resp;
                String code = response.code;
                String openId = response.openId;
                Log.e("---->>>", openId + "openid");
                LoginNetworkUtil.sendWxAPI(handler, String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code), NetworkUtil.GET_LOGIN_TO_BIND);
                return;
            } else if (!Utils.isEmptyStr(resp.transaction) && resp.transaction.equals("bind")) {
                SendAuth.Resp response = (SendAuth.Resp) resp;
                String code = response.code;
                String openId = response.openId;
                Log.e("---->>>", openId + "openid");
                // Unlike the two branches above there is no return, so execution reaches finish()
                // right after the request is sent. The bind flow then runs on an activity that is
                // already finishing.
                LoginNetworkUtil.sendWxAPI(handler, String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code), NetworkUtil.GET_BIND);
            } else {
                // Untagged responses go through NetworkUtil instead of LoginNetworkUtil.
                SendAuth.Resp response = (SendAuth.Resp) resp;
                String code = response.code;
                Log.e("--->>00", "onResp-COMMAND_SENDAUTH");
                if (Utils.isEmptyStr(response.code)) {
                    finish();
                    return;
                }
                // The reply arrives as GET_TOKEN, and execution then falls through to finish()
                // below.
                NetworkUtil.sendWxAPI(this, handler, NetworkUtil.GET_TOKEN, code);
            }
        }
        // Reached by the "bind" and untagged auth branches, by failed auth results that did not
        // return, and by any other response type.
        finish();
    }

}
