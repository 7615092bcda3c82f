/*
 * Drives a home-page block of three entry tiles and a more link, all sharing one click handler.
 * setData loads two images and records whether the register entry is open and its server-supplied
 * URL. onClick gates each tap on login, then the register tile on that open flag, then every tap
 * on acceptance of the web-kernel policy. Only after these gates does doRealClick launch the page
 * for the tapped view id. The context must be a HomeActivity because the dialogs are shown through
 * it.
 */
package com.talrodor.liangongbao.home.section;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.entity.CourseMarketEntity;
import com.talrodor.liangongbao.home.ui.CourseMarketActivity;
import com.talrodor.liangongbao.home.ui.ZhuAnShiActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.tencent.smtt.sdk.QbSdk;

public class BuySectionN implements View.OnClickListener {
    private Context mContext;
    private RelativeLayout layout_eva;
    private RelativeLayout layout_register;
    private RelativeLayout layout_fire;
    private TextView tv_more;
    private ImageView ivRegister;
    private ImageView ivTip;

    public BuySectionN(Context context, RelativeLayout layout_eva, RelativeLayout layout_register, RelativeLayout layout_fire, TextView tvMore, ImageView ivRegister, ImageView ivTip) {
        mContext = context;
        this.layout_eva = layout_eva;
        this.layout_register = layout_register;
        this.layout_fire = layout_fire;
        tv_more = tvMore;
        this.ivRegister = ivRegister;
        this.ivTip = ivTip;
        layout_eva.setOnClickListener(this);
        layout_register.setOnClickListener(this);
        layout_fire.setOnClickListener(this);
        tv_more.setOnClickListener(this);
    }

    /**
     * isOpen starts false. A null entity resets it to false but keeps the earlier zhuanUrl and
     * images.
     */
    private boolean isOpen;
    private String zhuanUrl;

    public void setData(CourseMarketEntity homeScetionInviteEntity) {
        if (null == homeScetionInviteEntity) {
            isOpen = false;
            return;
        }
        Glide.with(mContext).load(homeScetionInviteEntity.picUrl).into(ivRegister);
        Glide.with(mContext).load(homeScetionInviteEntity.picUrlSmall).into(ivTip);
        // Open only when the entity's isOpen is exactly 1; any other value counts as closed.
        isOpen = homeScetionInviteEntity.isOpen == 1;
        zhuanUrl = homeScetionInviteEntity.interfaceUrlProd;
    }

    @Override
    public void onClick(View v) {
        // Without a member id, the tap shows the login dialog and does nothing else.
        if (TextUtils.isEmpty(LocalModle.getMemberId())) {
            ((HomeActivity) mContext).showLoginDialog();
            return;
        }
        // Only the register tile is blocked while closed; the other tiles ignore isOpen.
        if (!isOpen && v.getId() == R.id.layout_register) {
            ToastUtils.show("敬请期待～");
            return;
        }
        // Once the policy has been accepted, the kernel is set up and the click handled at once.
        // Otherwise only the dialog's right button records acceptance, sets up the kernel and
        // performs the same click. The left button drops the tap, so the dialog appears again next
        // time. disableSensitiveApi is called before initX5Environment on both paths.
        if (LocalModle.hasReadX5Policy()) {
            QbSdk.disableSensitiveApi();
            QbSdk.initX5Environment(mContext, null);
            doRealClick(v);
        } else {
            ((HomeActivity) mContext).showWebviewDialog("http://cdn.safeapp.example/eula/online_pay.html", new DialogClickListenerOKandCancel() {
                @Override
                public void onClickForRight() {
                    LocalModle.setHasReadX5Policy(true);
                    QbSdk.disableSensitiveApi();
                    QbSdk.initX5Environment(mContext, null);
                    doRealClick(v);
                }

                @Override
                public void onClickForLeft() {

                }
            });
        }
    }

    private void doRealClick(View v) {
        // View ids other than the four cases do nothing. The two fixed-URL tiles add member id,
        // token and a classify value of 17 or 16. Their log lines leave the token out.
        switch (v.getId()) {
            case R.id.layout_eva://风险自评
                Intent intent2_eva = new Intent(mContext, ZhuAnShiActivity.class);
                String eva_str = "https://js.safeapp.example/app/safetyAssessor/index.html?memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&classify=17";
                intent2_eva.putExtra("url", eva_str);
                Log.e("zhuanshi1", "http://js.safeapp.example/app/safetyAssessor/index.html?memberId=" + LocalModle.getMemberId() + "&classify=17");
                mContext.startActivity(intent2_eva);
                break;
            case R.id.layout_fire://安全课程
                Intent intent_fire = new Intent(mContext, ZhuAnShiActivity.class);
                String khStr = "https://js.safeapp.example/app/safelesson/index.html?memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&classify=16";
                Log.e("zhuanshi", "https://js.safeapp.example/app/safelesson/index.html?memberId=" + LocalModle.getMemberId() + "&classify=16");
                intent_fire.putExtra("url", khStr);
                mContext.startActivity(intent_fire);
                break;
            case R.id.layout_register:
                Intent intent = new Intent(mContext, ZhuAnShiActivity.class);
                //url根据服务器返回
                intent.putExtra("url", zhuanUrl + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and");
                mContext.startActivity(intent);
                break;
            case R.id.tv_course_more:
                Intent intent3 = new Intent(mContext, CourseMarketActivity.class);
                // Passes the current isOpen and zhuanUrl so the market page receives the same
                // state this block holds.
                intent3.putExtra("isOpen", isOpen);
                intent3.putExtra("zhuanUrl", zhuanUrl);
                mContext.startActivity(intent3);
                break;
        }
    }
}
