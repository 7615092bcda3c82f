/*
 * Builds the local database session at start-up and holds process-wide static handles that other
 * screens read: the application context, the database session, the WeChat API and the one-key
 * login state. Third-party SDKs start in initThreePlugin, which onCreate calls only when consent
 * is already stored and which can be called again after consent. Its guards stop a repeat call
 * from creating anything twice. One-key login needs that init to have reported success, and it
 * hands its token to the password login screen only if that screen is on top. The video SDK starts
 * lazily, and the instance also carries the lesson chapters passed between screens.
 */
package com.talrodor.liangongbao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.DaoMaster;
import com.talrodor.liangongbao.dao.DaoSession;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;

/**
 * The application: the local database, and the third-party SDKs, which start only once the user
 * has accepted the privacy policy (initThreePlugin).
 */
public class App extends Application {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * The application context, stored in a static field so that code without a Context of its own
     * can reach it; it is set in onCreate.
     */
    public static Context mContext;
    /**
     * Stays false until the init callback in initThreePlugin reports code 8000;
     * initJVerificationInterface refuses to start login while it is false.
     */
    public static boolean initJVSucc;
    private static DaoSession daoSession;
    private static IWXAPI api;
    private static UserInfoEntity.EmpBean empBean;
    private boolean polyvInit;
    private ArrayList<VideoListEntity.ChaptersBean> lessonBean;
    private final Map<String, VideoListEntity> videoListEntities = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // Opens or creates "liangongbao.db" for writing, with one session for the whole process;
        // greenDAO's DevOpenHelper drops and recreates every table when the schema version rises,
        // so local data is lost on such an upgrade.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "liangongbao.db").getWritableDb()).newSession();
        // consent given on an earlier start (the same test as IntroductionActivity's)
        if (LocalModle.hasReadpolicy() || LocalModle.isFirstInstalled()) {
            initThreePlugin();
        }
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The WeChat API; null until initThreePlugin has run.
     */
    public static IWXAPI getApi() {
        return api;
    }

    public static ImagePicker getImagePicker() {
        return ImagePicker.getInstance();
    }

    public static void setEmpBean(UserInfoEntity.EmpBean bean) {
        empBean = bean;
    }

    /**
     * Starts WeChat and the one-key login SDK; called once the privacy policy is accepted.
     */
    public void initThreePlugin() {
        // The null check keeps WeChat from being created and registered a second time when
        // initThreePlugin runs both at start-up and again after consent.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
        }
        // Init is skipped only after a success; a failed init leaves the flag false, so the next
        // call tries again.
        if (!initJVSucc) {
            JVerificationInterface.init(this, (code, msg) -> initJVSucc = code == 8000);
        }
    }

    /**
     * One-key login: the operator's login token goes to the password login screen's presenter.
     */
    public void initJVerificationInterface() {
        // Both the earlier init and the SDK's own environment check must pass; otherwise the user
        // gets a toast and no login screen opens.
        if (!initJVSucc || !JVerificationInterface.checkVerifyEnable(this)) {
            ToastUtils.show("当前网络环境不支持一键登录，请使用其他方式登录");
            return;
        }
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        // The timeout is 15 * 1000, so the value passed is 15000.
        settings.setTimeout(15 * 1000);
        JVerificationInterface.loginAuth(this, settings, (code, content, operator) -> {
            // The top activity is read when the callback fires, not when login started, so a
            // screen change during login decides where the token goes.
            Activity activity = ActivityManager.getAppInstance().currentActivity();
            // Code 6000 passes the token on only while PasswordLoginActivity is on top; on any
            // other screen it is dropped without a message, code 6002 shows nothing, and every
            // other code shows the SDK's content as a toast.
            if (code == 6000 && activity instanceof PasswordLoginActivity) {
                ((PasswordLoginActivity) activity).getPresenter().loginOneKey(content);
            } else if (code != 6000 && code != 6002) {
                ToastUtils.show(content);
            }
        });
    }

    public void initPolyvCilent() {
        // polyvInit belongs to this instance, so initSetting runs at most once no matter how many
        // screens call this.
        if (!polyvInit) {
            PolyvSDKClient.getInstance().initSetting(this);
            polyvInit = true;
        }
    }

    public ArrayList<VideoListEntity.ChaptersBean> getLessonBean() {
        return lessonBean;
    }

    public void setLessonBean(ArrayList<VideoListEntity.ChaptersBean> lessonBean) {
        this.lessonBean = lessonBean;
    }

    /**
     * Entries are keyed by classStuId, so saving again under the same id replaces the earlier
     * list.
     */
    public void setVideoListEntity(VideoListEntity videoListEntity, String classStuId) {
        videoListEntities.put(classStuId, videoListEntity);
    }
}
