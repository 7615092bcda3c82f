/*
 * Shows the latest face image stored for a student and employee pair. initViewAndData resolves the
 * two ids and asks the presenter to load the record. The presenter then calls back onSuccess with
 * the entity or onFial with a message. Either back control closes the screen.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.LookFaceEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

public class LookFaceActivity extends BaseActivity<LookFacePresenter> implements LookFaceContact.view  {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    private String classStuId;
    private String deptEmpId;

    @Override
    public LookFacePresenter initPresenter() {
        return new LookFacePresenter(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_look_face;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        classStuId = getIntent().getStringExtra("classStuId");
        deptEmpId = getIntent().getStringExtra("deptEmpId");
        // Each id comes from the launching intent first. If the extra is missing or fails the
        // StringUtilMy check, the locally stored value is used, so the screen still queries a
        // record when opened without extras.
        if (!StringUtilMy.stringAvalable(classStuId)){
            classStuId = LocalModle.getClassStuID();
        }
        if (!StringUtilMy.stringAvalable(deptEmpId)){
            deptEmpId = LocalModle.getdeptEmpId();
        }
        // The request starts only after both ids are resolved. Either may still be whatever
        // LocalModle returns.
        getPresenter().lookFace(classStuId, deptEmpId);
    }

    @Override
    public void onSuccess(LookFaceEntity lookFaceEntity) {
        // A null entity, or one whose latest image URL is empty, leaves the image view unchanged
        // and shows no message.
        if (lookFaceEntity == null){
            return;
        }
        if (!TextUtils.isEmpty(lookFaceEntity.getLatestImgUrl())){
            Glide.with(this).load(lookFaceEntity.getLatestImgUrl()).into(imageView);
        }
    }

    @Override
    public void onFial(String message) {
        ToastUtils.show(message);
    }


    @OnClick({R.id.tv_back, R.id.toolbar_back})
    public void onViewClicked() {
        finish();
    }
}
