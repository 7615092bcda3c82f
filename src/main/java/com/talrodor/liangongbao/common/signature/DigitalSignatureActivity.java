/*
 * Collects a handwritten signature, saves it as a JPEG in the app's external Downloads folder and
 * uploads it as multipart parts through the presenter. The "whichPage" extra sets both the tip
 * text and the endpoint: "sangang" goes to signFileCard, and any other value or none goes to
 * submitDigitalSignatrue. The value "video" also adds a classStuId part. A submit waits for the
 * storage permission callback first. The presenter answers through onGetSubmitDigitalSignatrue,
 * which returns the launch extras as the result, or through onSignFileCard, which closes the card
 * web page and this screen.
 */
package com.talrodor.liangongbao.common.signature;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.ImgUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.hot_act.ui.CardWebViewActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class DigitalSignatureActivity extends BaseActivityNew<DigitalSignatureContact.presenter> implements DigitalSignatureContact.view {
    /**
     * This is read once in initViewAndData and checked again in submit to pick the form fields and
     * the endpoint.
     */
    private String whichPage;
    @BindView(R.id.signatureview)
    SignatureView signatureView;
    @BindView(R.id.tv_tip)
    SignatureTextView tvTip;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The upload runs from this result only when all-files storage access is granted and
            // the device runs Android 11 or later; otherwise nothing happens.
            if (Environment.isExternalStorageManager()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    submit();
                }
            }
        }
    });

    @Override
    protected int getContentViewId() {
        return R.layout.digital_signature_activity;
    }

    @Override
    public DigitalSignatureContact.presenter initPresenter() {
        return new DigitalSignaturePresenter(this);
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();

        this.whichPage = getIntent().getStringExtra("whichPage");
        // The emptiness check comes first, so equals is never called on a null extra.
        if (!Utils.isEmptyStr(whichPage) && whichPage.equals("sangang")) {
            tvTip.setText("以上基本信息经本人确认后签字");
        } else {
            tvTip.setText("请在上方空白处书写您的签字");
        }
    }


    @Override
    public String setTitle() {
        return "电子签名";
    }

    @Override
    public View replaceView() {
        return null;
    }

    @OnClick({R.id.tv_clear, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                signatureView.clear();
                break;
            case R.id.tv_submit:
                // A blank canvas never reaches the permission request or the upload.
                if (!signatureView.isHasDraw()) {
                    ToastUtils.show("请先签名");
                    return;
                }
                // The upload starts only from the success callback; a refusal just shows a toast
                // asking the user to enable storage in settings.
                ApplyPermissions.writeDownloadPermission(new ApplyPermissions.HandlePermissionStatus() {
                    @Override
                    public void getSuccessPermission() {

                        submit();
                    }

                    @Override
                    public void getFailPermission() {
                        ToastUtils.show("请在设置中打开存储权限");
                    }
                });
                break;
            default:
                break;
        }

    }

    private void submit() {
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // The file name is fixed, so each submit overwrites the image saved before it.
        ImgUtils.saveBitmap(path, "digital_signature.jpg", ImgUtils.createViewBitmap(signatureView));
        File dic = new File(path);
        if (!dic.exists()) {
            dic.mkdir();
        }
        File file01 = new File(path + File.separator + "digital_signature.jpg");
        // Finding the file on disk is the only check that saving the bitmap worked; if it is
        // missing, the request is never sent.
        if (!file01.exists()) {
            ToastUtils.show("提交签字失败");
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file01);
        // For example, whichPage "video" sends a classStuId field ahead of the file part;
        // "sangang" or no extra sends the file alone.
        if (!Utils.isEmptyStr(this.whichPage)) {
            if (whichPage.equals("video")) {
                builder.addFormDataPart("classStuId", LocalModle.getClassStuID());
            }
        }
        builder.addFormDataPart("file", file01.getName(), requestBody);
        MultipartBody requestBody1 = builder.build();
        // The presenter takes a list of parts rather than a body, so the built multipart body is
        // split back into its parts.
        List<MultipartBody.Part> parts = requestBody1.parts();
        if (!Utils.isEmptyStr(this.whichPage)) {
            if (whichPage.equals("sangang")) {
                getPresenter().signFileCard(parts);
            } else {
                getPresenter().submitDigitalSignatrue(parts);
            }
        } else {
            getPresenter().submitDigitalSignatrue(parts);
        }
    }

    @Override
    public void onGetSubmitDigitalSignatrue(DigitalSignaturePo po) {
        //记录完成电子签字
        LocalModle.setLetterSign(false);
        // The launch intent is reused as the result. Each extra is put back with a default, so
        // missing flags arrive as explicit values: isHavePhoto true and the others false. Missing
        // strings are put as null.
        Intent intentFin = getIntent();
        intentFin.putExtra("isHavePhoto", getIntent().getBooleanExtra("isHavePhoto", true));
        intentFin.putExtra("needFaceRecognition", getIntent().getBooleanExtra("needFaceRecognition", false));
        intentFin.putExtra("isCheckStudyHour", getIntent().getBooleanExtra("isCheckStudyHour", false));
        intentFin.putExtra("StrStudyHour", getIntent().getStringExtra("StrStudyHour"));
        intentFin.putExtra("isTakePhoto", getIntent().getBooleanExtra("isTakePhoto", false));
        intentFin.putExtra("isDetectLive", getIntent().getBooleanExtra("isDetectLive", false));
        intentFin.putExtra("whichFragment", getIntent().getStringExtra("whichFragment"));
        setResult(Activity.RESULT_OK, intentFin);
        finish();

    }

    @Override
    public void onSignFileCard(DigitalSignaturePo po) {
        // Closing the card web page first means finishing this screen does not return the user to
        // it.
        ActivityManager.getAppInstance().finishActivity(com.talrodor.liangongbao.home.hot_act.ui.CardWebViewActivity.class);
        finish();
        // Only callers that set jumpVideo get the tab-switch event posted to the default EventBus
        // after both screens close.
        if (getIntent().getBooleanExtra("jumpVideo", false)) {
            EventBus.getDefault().post(new EventBusUtils.setTabEvent(1919));
        }
    }
}
