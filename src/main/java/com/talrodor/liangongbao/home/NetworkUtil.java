/*
 * Runs the WeChat-based login and the jump into a web page that follows it. The static sendWxAPI
 * starts HttpsThread, which sends wxLogin with an authorization code from the UI thread, stores
 * unionId and uidtok in LocalModle, passes any linkUrl back through the caller's Handler and
 * finishes the caller's activity. An instance built with an activity and activityUrl runs
 * checkWxLogin. If the server accepts the stored credentials, it fetches the safety-month version
 * and opens SafetyMonthWebViewActivity; otherwise it starts a new WeChat authorization request.
 * Each side keeps one loading dialog, which its show and dismiss methods replace and clear.
 */
package com.talrodor.liangongbao.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.dialogFragment.LoadingCustom;
import com.talrodor.liangongbao.common.entity.SafetyMonthVersion;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.entity.WxLoginEntity;
import com.talrodor.liangongbao.home.hot_act.ui.SafetyMonthWebViewActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.login.ui.SelectProvinceActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NetworkUtil {

  public static final int GET_TOKEN = 1;
  public static final int GET_LOGIN = 2;
  public static final int GET_BIND = 3;
  public static final int GET_LOGIN_TO_BIND = 4;
  private LoadingCustom mLoadingCustom;

  /**
   * Carries one wxLogin call for sendWxAPI and keeps its own loading dialog for the caller's
   * activity, separate from the outer instance's dialog.
   */
  static class HttpsThread extends Thread {

    private Activity activity;
    private Handler handler;
    private int msgTag;
    private String code;
    private LoadingCustom mLoadingCustom;

    public HttpsThread(Activity activity, Handler handler, int msgTag, String code) {
      this.activity = activity;
      this.handler = handler;
      this.msgTag = msgTag;
      this.code = code;
    }

    /**
     * The dialog is dismissed and released only while the activity is alive; once the activity is
     * finishing, the reference is left as it is.
     */
    public void dismissLoadingDialog() {
      if (mLoadingCustom != null && mLoadingCustom.isShowing()) {
        if (activity != null && !activity.isFinishing()) {
          mLoadingCustom.dismissLoadingDialog();
          mLoadingCustom = null;
        }
      }
    }

    /**
     * Closing the current dialog first keeps at most one visible. Because dismissal nulls the
     * field, a dialog that was showing is replaced by a new LoadingCustom, while one that exists
     * but is hidden is reused.
     */
    public void showLoadingDialog(String message) {
      dismissLoadingDialog();
      if (activity != null && !activity.isFinishing()) {
        if (mLoadingCustom == null) mLoadingCustom = new LoadingCustom(activity);
        mLoadingCustom.showProgress(message, true);
      }
    }

    @Override
    public void run() {
      Log.e("-->", "run");
      // Gives this thread a Looper so that Looper.loop below has one to run; the request itself is
      // started on the UI thread.
      Looper.prepare();
      final Looper looper = Looper.myLooper();
      activity.runOnUiThread(
          new Runnable() {
            @Override
            public void run() {
              // The dialog is shown here and again when the request is subscribed; the second call
              // dismisses the first, so one dialog remains.
              showLoadingDialog("");
              RetrofitFactory.getInstance()
                  .wxLogin(code, "2")
                  .subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> showLoadingDialog(""))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                      new BaseObserver<WxLoginEntity>() {
                        @Override
                        protected void onHandleSuccess(WxLoginEntity wxLoginEntity) {
                          Log.e("-->", "onHandleSuccess");
                          // Credentials are saved before the Handler message is sent, so the
                          // receiver can already read them from LocalModle.
                          LocalModle.setUnionId(wxLoginEntity.unionId);
                          LocalModle.setUidtok(wxLoginEntity.uidtok);

                          // A message is sent only for a non-empty linkUrl; its what is msgTag,
                          // and the URL is in the Bundle under result.
                          if (!Utils.isEmptyStr(wxLoginEntity.linkUrl)) {
                            Message message = Message.obtain();
                            message.what = msgTag;
                            Bundle bundle = new Bundle();
                            bundle.putString("result", wxLoginEntity.linkUrl);
                            message.setData(bundle);
                            handler.sendMessage(message);
                          }
                          dismissLoadingDialog();
                          // Every outcome, success or either error, closes the dialog and finishes
                          // the caller's activity.
                          activity.finish();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                          dismissLoadingDialog();
                          activity.finish();
                          Log.e("-->", "onError" + throwable.getMessage());
                          ToastUtils.show("登陆异常");
                        }

                        @Override
                        protected void onHandleError(String msg) {
                          dismissLoadingDialog();
                          activity.finish();
                          Log.e("-->", "onHandleError");
                          ToastUtils.show("登录失败:" + msg);
                        }
                      });
              // Quits this thread's looper as soon as the request is subscribed, not when it
              // completes; observeOn still delivers the response on the main thread.
              looper.quit();
            }
          });
      // Blocks until the UI-thread runnable calls quit, so the thread lives only until the request
      // has been sent off.
      Looper.loop();
      Log.e("--->>00", "调微信登录接口");
    }
  }

  /**
   * Both are set only by the two-argument constructor; with the no-argument constructor they stay
   * null and the dialog methods do nothing.
   */
  private Activity activity;
  private String activityUrl;

  public NetworkUtil() {}

  public NetworkUtil(Activity activity, String activityUrl) {
    this.activity = activity;
    this.activityUrl = activityUrl;
  }

  /**
   * Returns at once; the result arrives later through handler, and the caller's activity is
   * finished in every case.
   */
  public static void sendWxAPI(Activity activity, Handler handler, int msgTag, String code) {
    HttpsThread httpsThread = new HttpsThread(activity, handler, msgTag, code);
    httpsThread.start();
  }

  /**
   * Does nothing when App.getApi() is null. Otherwise it shows a toast when WeChat is not
   * installed, or sends an authorization request whose reply is not handled in this class.
   */
  public void loginWithWeixin() {
    if (App.getApi() != null) {
      if (!App.getApi().isWXAppInstalled()) {
        ToastUtils.show("您的设备未安装微信客户端");
      } else {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none_wx";
        App.getApi().sendReq(req);
      }
    }
  }

  /**
   * Checks the stored unionId and uidtok with the server. Acceptance leads to the version check
   * and the web page, a handled server error starts a fresh WeChat authorization, and a failed
   * request only shows a toast.
   */
  public void checkWxLogin() {
    RetrofitFactory.getInstance()
        .checkHasWxLogin(LocalModle.getUnionId(), LocalModle.getUidtok())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> showLoadingDialog(""))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseObserver<String>() {
              @Override
              public void onError(Throwable e) {
                dismissLoadingDialog();
                ToastUtils.show("验证失败");
              }

              @Override
              protected void onHandleSuccess(String string) {
                dismissLoadingDialog();
                checkSafeMonthVersion();
              }

              @Override
              protected void onHandleError(String message) {
                dismissLoadingDialog();
                loginWithWeixin();
              }
            });
  }

  public void checkSafeMonthVersion() {
    getSafetyMonthVersion();
  }

  /**
   * Both failure paths pass an entity with an empty version, so onGetSafetyMonthVersion still runs
   * and the page still opens; the dialog is closed in the onCompleteOronError override.
   */
  public void getSafetyMonthVersion() {

    RetrofitFactory.getInstance()
        .getSafetyMonthVersion()
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> showLoadingDialog(""))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseObserver<SafetyMonthVersion>() {
              @Override
              protected void onHandleSuccess(SafetyMonthVersion safetyMonthVersion) {
                onGetSafetyMonthVersion(safetyMonthVersion);
              }

              @Override
              public void onError(Throwable throwable) {
                super.onError(throwable);
                SafetyMonthVersion _entity = new SafetyMonthVersion();
                _entity.safetyMonthVersion = "";
                onGetSafetyMonthVersion(_entity);
              }

              @Override
              protected void onHandleError(String msg) {
                super.onHandleError(msg);
                SafetyMonthVersion _entity = new SafetyMonthVersion();
                _entity.safetyMonthVersion = "";
                onGetSafetyMonthVersion(_entity);
              }

              @Override
              public void onCompleteOronError() {
                super.onCompleteOronError();
                dismissLoadingDialog();
              }
            });
  }

  /**
   * Reads the stored version before it may be overwritten, so the comparison is against the
   * previous value; an empty server version is never stored. Example: stored 3 and server 4 saves
   * 4 and opens the page with clearCache true, and the next fetch of 4 gives false.
   */
  public void onGetSafetyMonthVersion(SafetyMonthVersion entity) {
    String localSafeMonth = LocalModle.getSafeMonthVersion();
    if (!Utils.isEmptyStr(entity.safetyMonthVersion)) LocalModle.setSafeMonthVersion(entity.safetyMonthVersion);
    Log.e("--->>>ssss", localSafeMonth + "___" + entity.safetyMonthVersion);
    if (entity != null && localSafeMonth != null && entity.safetyMonthVersion.equals(localSafeMonth)) {
      // cache
      JumpTo(false);
    } else {
      // clear
      JumpTo(true);
    }
  }

  /**
   * Appends memberId, token and isOldVersion starting with &, so activityUrl must already carry a
   * query string. After starting the page, it closes PasswordLoginActivity and
   * SelectProvinceActivity through ActivityManager.
   */
  private void JumpTo(boolean clearCache) {
    Log.e("--2334:",activityUrl);
    Intent intent = new Intent(activity, SafetyMonthWebViewActivity.class);
    intent.putExtra(
        "url",
        activityUrl
            + "&memberId="
            + LocalModle.getUnionId()
            + "&token="
            + LocalModle.getUidtok()
            + "&isOldVersion=false");
    intent.putExtra("clearCache", clearCache);
    activity.startActivity(intent);

    ActivityManager.getAppInstance().finishActivity(PasswordLoginActivity.class);
    ActivityManager.getAppInstance().finishActivity(SelectProvinceActivity.class);
  }

  /**
   * Same rules as HttpsThread.dismissLoadingDialog, applied to this instance's dialog and
   * activity.
   */
  public void dismissLoadingDialog() {
    if (mLoadingCustom != null && mLoadingCustom.isShowing()) {
      if (activity != null && !activity.isFinishing()) {
        mLoadingCustom.dismissLoadingDialog();
        mLoadingCustom = null;
      }
    }
  }

  public void showLoadingDialog(String message) {
    dismissLoadingDialog();
    if (activity != null && !activity.isFinishing()) {
      if (mLoadingCustom == null) mLoadingCustom = new LoadingCustom(activity);
      mLoadingCustom.showProgress(message, true);
    }
  }
}
