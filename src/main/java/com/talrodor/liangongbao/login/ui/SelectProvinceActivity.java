/*
 * Lets the user choose between Guangdong and another area, saves the choice to local storage, then
 * opens PasswordLoginActivity. The two flags work together: isSelectedArea gates the confirm
 * button, and isGuangdong records which option was chosen. When TimeUtils reports month 6, a
 * dialog first offers to go straight to a quiz through NetworkUtil. The back key leaves for
 * HomeActivity instead of returning to the previous screen.
 */
package com.talrodor.liangongbao.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.NetworkUtil;

public class SelectProvinceActivity extends BaseActivityNew {


    @BindView(R.id.tv_guangdong)
    TextView tvGuangdong;
    @BindView(R.id.tv_elsearea)
    TextView tvElsearea;
    /**
     * isGuangdong matters only once isSelectedArea is true. Both start false, so pressing confirm
     * before choosing shows only a toast.
     */
    private boolean isGuangdong = false;
    private boolean isSelectedArea = false;

    @Override
    protected void initViewAndData() {
        // The tip dialog appears only when getNowMonth() returns 6, and it appears each time the
        // screen is initialized in that case.
        if (TimeUtils.getNowMonth() == 6) {
            new SYDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setContent(getResources().getString(R.string.safe_month_tip))
                    .setPositiveButton("直接答题", dialog -> {
                        dialog.dismiss();
                        // The positive button closes the dialog and hands off to
                        // NetworkUtil.checkWxLogin with this activity and a quiz page address. The
                        // negative button only closes the dialog and leaves the user here.
                        NetworkUtil networkUtil = new NetworkUtil(getActivity(),
                                "https://quiz.example/#/home?user=");
                        networkUtil.checkWxLogin();
                    })
                    .setNegativeButton("继续登录", dialog -> {
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.select_province_activity;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public BasePresenter initPresenter() {
        // There is no presenter; this screen makes no requests and only writes to local storage.
        return null;
    }


    @OnClick({R.id.tv_guangdong, R.id.tv_elsearea, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guangdong:
                // The two options exclude each other. Each click styles one option as highlighted
                // and the other as dimmed, always as a pair.
                tvGuangdong.setBackgroundResource(R.drawable.shape_1e5adc_f2f6ff_4);
                tvGuangdong.setTextColor(Color.parseColor("#1E5ADC"));
                tvElsearea.setBackgroundResource(R.drawable.shape_f7f8fc_4_solid);
                tvElsearea.setTextColor(Color.parseColor("#999999"));
                isGuangdong = true;
                isSelectedArea = true;
                break;
            case R.id.tv_elsearea:
                tvElsearea.setBackgroundResource(R.drawable.shape_1e5adc_f2f6ff_4);
                tvElsearea.setTextColor(Color.parseColor("#1E5ADC"));
                tvGuangdong.setBackgroundResource(R.drawable.shape_f7f8fc_4_solid);
                tvGuangdong.setTextColor(Color.parseColor("#999999"));
                // Choosing the other area sets isGuangdong to false but still counts as a
                // selection.
                isGuangdong = false;
                isSelectedArea = true;
                break;
            case R.id.tv_sure:
                if (!isSelectedArea) {
                    ToastUtils.show("请选择您所在的地区");
                } else {
                    // The choice is stored before PasswordLoginActivity starts. This screen is not
                    // finished here, so pressing back on the login screen returns here.
                    LocalModle.setGuangdongArea(isGuangdong);
                    Intent intent = new Intent(SelectProvinceActivity.this, PasswordLoginActivity.class);
                    intent.putExtra("from","selectArea");
                    startActivity(intent);

                }
                break;
        }
    }

    /**
     * Consumes the back key event by returning true. Back opens HomeActivity and closes this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this,HomeActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View replaceView() {
        return null;
    }
}
