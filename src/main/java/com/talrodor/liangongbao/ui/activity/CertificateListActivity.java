/*
 * Shows the signed-in employee's certificate list and lets the user preview, save or request a
 * certificate. On start the activity asks the presenter for the list, and onGetProofList refills
 * the list the adapter was built on. The adapter calls back into this activity for row clicks.
 * checkCertificate opens a preview dialog whose confirm button leads through a storage-permission
 * request to a Glide download, which writes a JPEG to external storage and asks the media scanner
 * to index it. generateCertificate asks the presenter to confirm and shows the returned details in
 * a dialog. A missing-ID callback offers users whose type is not 1 a path to the profile editor.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.mine.ui.ModifyUserInfoActivity;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.CertificateListAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.CertificateListContact;
import com.talrodor.liangongbao.common.dialogFragment.CertificateCheckDialog;
import com.talrodor.liangongbao.common.dialogFragment.IdNullDialog;
import com.talrodor.liangongbao.videoplay.view.InfoSureDialog;
import com.talrodor.liangongbao.common.entity.CertificateListEntity;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.presenters.CertificateListPresenter;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.utils.PermissionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the adapter's click listener, so checkCertificate and
 * generateCertificate are called by the adapter rather than from this class.
 */
public class CertificateListActivity extends BaseActivity<CertificateListContact.p> implements CertificateListContact.v, CertificateListAdapter.CertificateListOnClick {
    @BindView(R.id.toolbar_title)
    TextView mToolbar_title;
    @BindView(R.id.activity_rv)
    RecyclerView mTestDownloadRv;
    CertificateListAdapter mAdapter;
    /**
     * onGetProofList refills this list in place and then notifies the adapter that was constructed
     * with it.
     */
    private List<CertificateListEntity> list = new ArrayList<>();

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_back) {
            getActivity().finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_test_down_list_two;
    }

    @Override
    public CertificateListContact.p initPresenter() {
        return new CertificateListPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        usefullScreenIntrudeBar();
        mToolbar_title.setText("证书下载");
        mTestDownloadRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CertificateListAdapter(R.layout.item_certificate_list, list);
        mAdapter.setCertificateListOnClick(this);
        mTestDownloadRv.setAdapter(mAdapter);
        // The list is requested with the id from LocalModle.getdeptEmpId(), and the result arrives
        // later in onGetProofList.
        getPresenter().getProofList(LocalModle.getdeptEmpId());
    }

    @Override
    public void onGetProofList(List<CertificateListEntity> list) {
        // Clearing first stops repeated deliveries from appending duplicates, and an empty reply
        // leaves an empty list on screen.
        this.list.clear();
        this.list.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void checkCertificate(String url) {
        // Only the dialog's confirm button triggers a save, and it goes through the permission
        // check in getStoragePosition before any download starts.
        CertificateCheckDialog dialog = CertificateCheckDialog.newInstance(url);
        dialog.setOnClick(new CertificateCheckDialog.CertificateCheckOnClick() {
            @Override
            public void onClickForRight() {
                getStoragePosition(url);
            }
        });
        FragmentManager fm = getActivity().getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved, at the cost that this transaction may be dropped on restore.
        ft.add(dialog, dialog.getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void generateCertificate(CertificateListEntity item) {
        // The proof type is sent as its string form together with the year, and the presenter's
        // answer comes back through onConfirmGenerateProof.
        getPresenter().confirmGenerateProof(LocalModle.getdeptEmpId(),
                String.valueOf(item.getProofType()),
                item.getYear());
    }

    @Override
    public void onConfirmGenerateProof(SureInfoEntity sureInfoEntity) {
        // A null reply shows nothing, so the user sees no dialog and no message.
        if (sureInfoEntity != null) {
            InfoSureDialog dialog =
                    InfoSureDialog.newInstance(
                            sureInfoEntity.getStuName(),
                            sureInfoEntity.getCertiNo(), sureInfoEntity.getOrgName(),
                            String.valueOf(sureInfoEntity.getHour()),
                            String.valueOf(sureInfoEntity.getScore()), 2
                    );
            dialog.setOnClick(new InfoSureDialog.InfoSureOnClick() {
                @Override
                public void onClickForRight() {
                    // Confirming only shows a toast, and no further request is made from this
                    // dialog.
                    ToastUtils.show("证书生成中，请耐心等待");
                }
            });
            FragmentManager fm = getActivity().getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getTag());
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onGetIdNull() {
        IdNullDialog dialog2 = IdNullDialog.newInstance();
        dialog2.setOnClick(new IdNullDialog.IdNullOnClick() {
            @Override
            public void onClickForRight() {
                // Users of type 1 get only a toast. Everyone else triggers a user-info request by
                // classStuID, and the reply opens the editor in ongetUserInfo.
                if (LocalModle.getUserType() != 1) {
                    getPresenter().getUserInfo(LocalModle.getClassStuID());
                } else {
                    ToastUtils.show("该功能只对非体验用户开放");
                }
            }
        });
        FragmentManager fm = getActivity().getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog2, dialog2.getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void ongetUserInfo(ModifyUserInfoEntity modifyUserInfoEntity) {
        Intent intent = new Intent(getActivity(), ModifyUserInfoActivity.class);
        // The entity is passed to the editor as a JSON string under the "data" key, and the intent
        // carries the action string set on the next line.
        intent.putExtra("data", GsonUtil.parseTypeToString(modifyUserInfoEntity));
        intent.setAction("VideoAndExaActivity");
        getActivity().startActivity(intent);
    }

    private void getStoragePosition(String url) {
        // Both read and write external-storage permissions are requested. On success the image is
        // downloaded; on failure the user is asked to grant storage access in settings.
        PermissionUtils.getLocationPosition(getActivity(), new PermissionUtils.GetPermissionStatus() {
            @Override
            public void getSuccessPermission() {
                downImageView(url);
            }

            @Override
            public void getFailPermission() {
                ToastUtils.show("请在设置中打开存储权限");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downImageView(String url) {
        // Loading with the application context ties the request to the application rather than to
        // this activity.
        Glide.with(App.mContext)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // The bitmap is re-encoded as JPEG at quality 100 into memory first,
                            // so the file receives a single byte array.
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            byte[] imgContent = baos.toByteArray();
                            // When external storage is not mounted, nothing is written and the
                            // user only sees a toast.
                            if (Environment.getExternalStorageState()
                                    .equals(Environment.MEDIA_MOUNTED)) {
                                FileOutputStream fos = null;
                                try {
                                    String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                    // The target folder "1lgb" under the external storage root is
                                    // created on first use, and later saves reuse it.
                                    File header = new File(cachePath + "/1lgb");
                                    if (!header.exists()) {
                                        header.mkdirs();
                                    }
                                    cachePath = cachePath + "/1lgb";
                                    // Naming the file with the current time in milliseconds, as in
                                    // "<millis>.jpg", keeps successive saves from overwriting each
                                    // other.
                                    String pCacheK = cachePath + "/" + System.currentTimeMillis() + ".jpg";
                                    fos = new FileOutputStream(pCacheK);
                                    fos.write(imgContent);
                                    Uri localUri = Uri.fromFile(new File(pCacheK));
                                    // The scan broadcast asks the media scanner to index the new
                                    // file so it appears in the gallery.
                                    Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
                                    getActivity().sendBroadcast(localIntent);
                                    ToastUtils.show("已保存到相册");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    if (fos != null) {
                                        try {
                                            fos.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(App.mContext, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
