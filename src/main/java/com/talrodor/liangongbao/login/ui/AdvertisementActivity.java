/*
 * Shows a splash advertisement for five seconds and then closes itself. initViewAndData parses a
 * JSON ad list from the intent's "data" extra, and if parsing yields null it opens
 * PasswordLoginActivity instead. Otherwise it starts a countdown that updates the skip label and
 * finishes the activity, picks one image URL from the list and loads it with Glide. The skip label
 * and back icon close the screen early. The call icon asks for CALL_PHONE when needed and then
 * dials the tel of the first list entry.
 */
package com.talrodor.liangongbao.login.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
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
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.login.contacts.AdvertisementContact;
import com.talrodor.liangongbao.login.presenter.AdvertisementPresenter;
import com.shizhefei.view.largeimage.LargeImageView;

import java.util.List;

public class AdvertisementActivity extends BaseActivity<AdvertisementContact.presenter>
        implements AdvertisementContact.view {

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
    private CountDownTimer mTimer;

    private List<AdvertisementEntity> mAdList;
    /**
     * Only read by onBackPressed: when true, leaving with back also starts HomeActivity.
     */
    private boolean isShowDetail;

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
        BarUtils.setStatusBarAlpha(this, 0);
        mToolbarBack.setVisibility(View.GONE);
        ad_img_detail.setVisibility(View.GONE);
        // Both hooks return 1, so the detail image can be zoomed neither in nor out from its base
        // scale.
        ad_img_detail.setCriticalScaleValueHook(new LargeImageView.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMaxScale) {
                return 1f;
            }

            @Override
            public float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMinScale) {
                return 1f;
            }
        });

        String data = mIntent.getStringExtra("data");
        mAdList = GsonUtil.parseJsonArrayStringToList(data, AdvertisementEntity.class);
        // A null list (missing or unparseable extra) sends the user to password login and returns,
        // so no timer is created and mTimer stays null.
        if (mAdList == null) {
            startActivity(new Intent(AdvertisementActivity.this, PasswordLoginActivity.class));
            finish();
            return;
        }
        // 5000 ms in 1000 ms ticks; the label uses integer division, so a tick at 4998 ms shows 4.
        mTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time_down.setText("跳过广告 " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();

        String imgUrl = null;

        // With several ads, the first imgType 2 entry whose begin/end window contains the current
        // time wins. Failing that, the imgType 1 loop has no break, so the last such entry is
        // used. If nothing matches, imgUrl stays null. A single ad is used whatever its type or
        // dates.
        if (mAdList.size() > 1) {
            boolean hasUrl = false;
            for (AdvertisementEntity adver : mAdList) {
                if (adver.imgType == 2 && TimeUtils.timeInStartEndTime(adver.beginDate, adver.endDate)) {
                    imgUrl = adver.imgUrl;
                    hasUrl = true;
                    break;
                }
            }
            if (!hasUrl) {
                for (AdvertisementEntity adver : mAdList) {
                    if (adver.imgType == 1) {
                        imgUrl = adver.imgUrl;
                    }
                }
            }

        } else {
            imgUrl = mAdList.get(0).imgUrl;
        }


        // splash1 is shown while loading and if the load fails, so the screen never stays blank.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.splash1)
                .error(R.drawable.splash1);

        Glide.with(this)
                .load(imgUrl)
                .apply(options)
                .into(ad_img);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (isShowDetail) {
            startActivity(new Intent(this, HomeActivity.class));
        }


    }

    @Override
    protected void onDestroy() {
        // Null when set-up returned early; cancelling stops pending tick and finish callbacks from
        // running after destroy.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.ad_img, R.id.back, R.id.call, R.id.time_down})
    public void onViewClicked(View view) {
        // ad_img is bound to this handler but matches no branch, so tapping the image does
        // nothing.
        if (view.getId() == R.id.time_down) {
            finish();
        } else if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.call) {
            //打电话
            requestPermission();

        }
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 links this request to the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                callPhone();
            }
        } else {
            callPhone();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 100) {
            // An empty grantResults, as when the request is cancelled, counts as a denial and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                Toast.makeText(this, "请打开拨打电话权限", Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void callPhone() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_CALL);
        // Uses the first entry's tel whichever image was shown; ACTION_CALL places the call
        // directly instead of opening the dialer.
        i.setData(Uri.parse("tel:" + mAdList.get(0).tel));
        startActivity(i);
    }
}
