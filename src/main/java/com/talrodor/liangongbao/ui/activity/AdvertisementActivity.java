/*
 * Shows an advertisement splash screen and then moves the user on to login. It parses the "data"
 * intent extra into an AdvertisementEntity, loads its image and starts a five-second countdown
 * that opens PasswordLoginActivity when it ends. If the extra does not parse, the screen sends the
 * user to LoginOrRegisterActivity instead. The call button requests the CALL_PHONE permission at
 * run time and dials the entity's tel once it is granted, and onRequestPermissionsResult finishes
 * the same path. The countdown timer is shared state: it is created only after a valid entity is
 * parsed and is canceled in onDestroy.
 */
package com.talrodor.liangongbao.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.AdvertisementContact;
import com.talrodor.liangongbao.entity.AdvertisementEntity;
import com.talrodor.liangongbao.presenters.AdvertisementPresenter;
import com.talrodor.liangongbao.utils.BarUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.shizhefei.view.largeimage.LargeImageView;

public class AdvertisementActivity extends BaseActivity<AdvertisementContact.presenter> implements AdvertisementContact.view {
    @BindView(R.id.ad_img_detail)
    LargeImageView ad_img_detail;
    @BindView(R.id.ad_img)
    ImageView ad_img;
    @BindView(R.id.back)
    ImageView mToolbarBack;
    @BindView(R.id.time_down)
    TextView time_down;
    @BindView(R.id.call)
    ImageView mCall;
    private AdvertisementEntity mEntity;
    private boolean isShowDetail;
    private CountDownTimer mTimer;

    @Override
    public AdvertisementContact.presenter initPresenter() {
        return new AdvertisementPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void initViewAndData() {
        BarUtils.setStatusBarAlpha(this,0);
        mToolbarBack.setVisibility(View.GONE);
        ad_img_detail.setVisibility(View.GONE);
        // Both hooks return 1, so the detail image cannot be zoomed in or out past its initial
        // scale.
        ad_img_detail.setCriticalScaleValueHook(new LargeImageView.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView largeImageView, int initWidth, int initHeight, float criticalScaleValue) {
                return 1f;
            }

            @Override
            public float getMinScale(LargeImageView largeImageView, int initWidth, int initHeight, float criticalScaleValue) {
                return 1f;
            }
        });
        mEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"),AdvertisementEntity.class);
        // Without an entity there is no image or phone number to use, so the screen is skipped.
        // The return keeps the timer from being created after finish().
        if (mEntity == null) {
            startActivity(new Intent(this,LoginOrRegisterActivity.class));
            finish();
            return;
        }
        // The countdown runs for 5000 ms with a 1000 ms tick. onTick shows whole seconds by
        // integer division, so 3400 ms left shows 3.
        mTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time_down.setText("跳过广告 " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Finishing here takes this screen out of the back stack once the countdown hands
                // off to login.
                startActivity(new Intent(AdvertisementActivity.this, PasswordLoginActivity.class));
                finish();
            }
        };
        mTimer.start();
        // An empty or null URL leaves ad_img as the layout set it. With a URL, splash1 shows while
        // loading and again if the load fails.
        if (!TextUtils.isEmpty(mEntity.imgUrl)) {
            Glide.with(this).load(mEntity.imgUrl).apply(new RequestOptions().placeholder(R.drawable.splash1).error(R.drawable.splash1)).into(ad_img);
        }
    }

    @OnClick({R.id.back, R.id.call, R.id.time_down, R.id.ad_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back and skip views both go to password login. The timer is not canceled here,
            // but finish() leads to onDestroy, which cancels it.
            case R.id.back:
                startActivity(new Intent(this, PasswordLoginActivity.class));
                finish();
                break;
            case R.id.call:
                requestPermission();
                break;
            case R.id.time_down:
                startActivity(new Intent(this, PasswordLoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() finishes this activity; when isShowDetail is set, password login
        // is also started so the user does not leave the app.
        if (isShowDetail) {
            startActivity(new Intent(this, PasswordLoginActivity.class));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimer stays null when the entity failed to parse. Canceling it stops onFinish from
        // opening a second login screen after this activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private void requestPermission() {
        // Below API 23, permissions are granted at install, so the call goes straight through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is matched in onRequestPermissionsResult to resume the call.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                callPhone();
            }
        } else {
            callPhone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    Toast.makeText(this, "请打开拨打电话权限", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // Other request codes are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    /**
     * 拨打电话
     */
    private void callPhone() {
        Intent intent = new Intent();
        // ACTION_CALL places the call without showing the dialer, which is why CALL_PHONE must be
        // granted first.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+mEntity.tel));
        startActivity(intent);
    }
}
