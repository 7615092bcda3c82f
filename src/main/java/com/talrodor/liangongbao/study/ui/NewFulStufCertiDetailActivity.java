/*
 * Shows a certificate by one of two routes. When opened from "HumanCertiForActivity" it displays
 * the passed URL directly, as a PDF preview or an image. Otherwise it asks the presenter for proof
 * info, using the course pack id and stuCourseId, and fills in the number, name and image in
 * onConfirmGenerateProof. Either route sets url, which the download button reads. Tapping download
 * creates a PdfImgDownloadTask, then requests file access. The download starts from the permission
 * callback or, after a trip to the system settings screen, from the result launcher.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.FullCoursePo;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.PdfImgDownloadTask;
import com.talrodor.liangongbao.common.utils.PdfPreviewTask;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.NewFulStufActivityContact;
import com.talrodor.liangongbao.study.presenters.NewFulStufActivityPresenter;

/**
 * 证书详情界面
 */
public class NewFulStufCertiDetailActivity extends BaseActivityNew<NewFulStufActivityContact.Presenter> implements
        NewFulStufActivityContact.View2 {

    @BindView(R.id.tv_cer_name)
    TextView tv_cer_name;
    @BindView(R.id.tv_cer_num)
    TextView tv_cer_num;
    @BindView(R.id.im_picture)
    ImageView im_picture;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    /**
     * Address of the certificate file. It is set from the intent extra or from proofPath. When
     * empty, the download button only shows a toast.
     */
    private String url;
    /**
     * Replaced on every download tap before permission is requested, so both permission paths use
     * the latest file name.
     */
    private PdfImgDownloadTask pdfDownloadTask;
    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. On API 30 and above it continues the download only if all-files access was granted
     * on return; otherwise nothing happens.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            //判断是否获取权限
                            if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                                pdfDownloadTask.successPermission(url, url.toLowerCase().endsWith("pdf"));
                            }
                        }
                    }
            );

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public NewFulStufActivityContact.Presenter initPresenter() {
        return new NewFulStufActivityPresenter(this);
    }

    /**
     * This screen uses only the proof callback; course list results are ignored.
     */
    @Override
    public void onGetAllData(FullCoursePo po) {

    }


    /**
     * Runs only when a proof path is present. Blank certificate number or name fields show an
     * empty string, and url is set so download works.
     */
    @Override
    public void onConfirmGenerateProof(SureInfoEntity sureInfoEntity) {
        if (sureInfoEntity != null && !Utils.isEmptyStr(sureInfoEntity.proofPath)) {
            //证书设置
            tv_cer_num.setText(!Utils.isEmptyStr(sureInfoEntity.certNo) ? sureInfoEntity.certNo : "");
            tv_cer_name.setText(!Utils.isEmptyStr(sureInfoEntity.coursePackName) ? sureInfoEntity.coursePackName : "");
            url = sureInfoEntity.proofPath;
            if (!TextUtils.isEmpty(sureInfoEntity.proofPath)) {
                Glide.with(getActivity()).load(sureInfoEntity.proofPath).into(im_picture);
            }
        }
    }


    @Override
    public String setTitle() {
        return "查看证书";
    }

    @Override
    protected int getContentViewId() {
        return R.layout.new_ful_stuf_certi_detail_activity;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        String coursePackId = getIntent().getStringExtra("coursePackId");
        String from = getIntent().getStringExtra("from");
        // Coming from the course list without a pack id leaves nothing to request, so the screen
        // closes.
        if (Utils.isEmptyStr(coursePackId) && from.equals("NewFulStufActivity")) {//课程包Id为空，结束activity
            finish();
            return;
        }
        if (from.equals("HumanCertiForActivity")) {
            toolbarTitle.setText("查看详情");
            tvDownload.setText("下载");
            url = getIntent().getStringExtra("url");
            // Hides the children at indexes 1 through 4 of container for the direct-URL route.
            // This depends on the order of children in the layout.
            container.getChildAt(1).setVisibility(View.GONE);
            container.getChildAt(2).setVisibility(View.GONE);
            container.getChildAt(3).setVisibility(View.GONE);
            container.getChildAt(4).setVisibility(View.GONE);
            if (Utils.isEmptyStr(url)) {
                finish();
                return;
            }
            // The match ignores case, so "A.PDF" also takes the PDF branch.
            if (url.toLowerCase().endsWith("pdf")) {//pdf文件
                pdfView.setVisibility(View.VISIBLE);
                im_picture.setVisibility(View.GONE);
                // The loading dialog is shown first and passed to PdfPreviewTask as
                // mLoadingCustom.
                showLoadingDialog();
                new PdfPreviewTask(this, pdfView, mLoadingCustom).execute(url);
            } else {//图片
                pdfView.setVisibility(View.GONE);
                im_picture.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(url).into(im_picture);
            }

        } else {
            // Uses the employee id stored locally. The result is delivered to
            // onConfirmGenerateProof.
            getPresenter().confirmGenerateProof(LocalModle.getdeptEmpId(), coursePackId, getIntent().getStringExtra("stuCourseId"));
        }
    }

    @OnClick(R.id.tv_download)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_download) {
            if (Utils.isEmptyStr(url)) {
                ToastUtils.show("暂无证书");
                return;
            }
            if (url.toLowerCase().endsWith("pdf")) {//pdf文件
                // The current time in milliseconds makes each saved name distinct, such as
                // "学习证明1700000000000.pdf".
                pdfDownloadTask = new PdfImgDownloadTask(this, "学习证明" + System.currentTimeMillis() + ".pdf");
                getPermission();
            } else {//图片
                pdfDownloadTask = new PdfImgDownloadTask(this, "学习证明" + System.currentTimeMillis() + ".png");
                getPermission();
            }
        }
    }

    /**
     * ApplyPermissions either reports success, which starts the download straight away, or goes
     * through the launcher, whose callback repeats the download call. A failure does nothing.
     */
    private void getPermission() {
        ApplyPermissions.fileAccessPermission(
                this,
                intentActivityResultLauncher,
                new ApplyPermissions.HandlePermissionStatus() {
                    @Override
                    public void getSuccessPermission() {
                        pdfDownloadTask.successPermission(url, url.toLowerCase().endsWith("pdf"));
                    }

                    @Override
                    public void getFailPermission() {

                    }
                }
        );
    }

}
