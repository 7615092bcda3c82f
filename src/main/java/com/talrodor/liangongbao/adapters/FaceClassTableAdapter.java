/*
 * Renders each class session as a card with course name, time, theory-or-practice tag, hours,
 * teacher and address, and drives a check-in and a check-out button from two server codes. The
 * time status chooses the card mode: 1 shows read-only sign results, 2 is a session open for
 * signing with location feedback, and 3 is one still waiting to open. Within mode 2, the sign type
 * (0 none, 1 signed in, 2 signed out) decides which buttons are enabled. Button taps and
 * retry-location taps are forwarded to the SignedListener given at construction.
 */
package com.talrodor.liangongbao.adapters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.CheckOrOutButton;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;

public class FaceClassTableAdapter extends BaseQuickAdapter<CheckOrOutEntity.ClassCourseDataBean, BaseViewHolder> {


    /**
     * Receives button and relocate taps; it may be null, and every click handler checks it, so
     * taps then do nothing.
     */
    SignedListener listener;

    public FaceClassTableAdapter(int layoutResId, SignedListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CheckOrOutEntity.ClassCourseDataBean item) {
        //1.设置课程名称
        helper.setText(R.id.class_title_tv,item.getCoursePackName());
        //2.设置上课时间，数据为后台字符串
        helper.setText(R.id.class_time_tv,item.getClassTime());
        //3.设置理论课或者实操课：0-理论课；1-实操课
        if (item.getCourseNature() == 0) {
            helper.setText(R.id.class_attr_tv, "理论");
        } else if (item.getCourseNature() == 1) {
            helper.setText(R.id.class_attr_tv, "实操");
        }
        //4.课程课时
        helper.setText(R.id.class_lenght_tv, String.format(item.getClassHour() + "%s", "课时"));
        //5.设置老师
        helper.setText(R.id.class_teacher_tv, item.getTeacherName());
        //6.设置班级地址
        helper.setText(R.id.class_address_tv, item.getAddress());

        //签到按钮
        CheckOrOutButton check_in_cob = helper.itemView.findViewById(R.id.check_in_cob);
        //签退按钮
        CheckOrOutButton check_out_cob = helper.itemView.findViewById(R.id.check_out_cob);


        // Views are reused, so each of the three modes sets the background, icon visibility,
        // button clickability and location row itself. A status other than 1, 2 or 3 sets none of
        // these.
        if (item.getTimeStatus() == 1) {
            //1、改变布局的颜色
            helper.setBackgroundColor(R.id.face_class_fl, ContextCompat.getColor(mContext, R.color.white));
            //2、隐藏掉最左边
            helper.setVisible(R.id.check_icon_iv, false);
            //设置按钮不可点击
            check_in_cob.setCheckCliable(false);
            check_out_cob.setCheckCliable(false);

            // In this mode the sign type only selects labels: 1 is signed in only, 2 is signed in
            // and out, and 0 is neither.
            if (item.getSignType() == 1) {
                check_in_cob.setText("已签到");
                check_out_cob.setText("未签退");
            } else if (item.getSignType() == 2) {
                check_in_cob.setText("已签到");
                check_out_cob.setText("已签退");
            } else if (item.getSignType() == 0) {
                check_in_cob.setText("未签到");
                check_out_cob.setText("未签退");
            }

            helper.setVisible(R.id.class_address_des_ll, false);//隐藏定位布局

        } else if (item.getTimeStatus() == 2) {//签到进行中
            //1、改变布局的颜色
            helper.setBackgroundColor(R.id.face_class_fl, ContextCompat.getColor(mContext, R.color.face_check_bg));
            //2、显示最左边
            helper.setVisible(R.id.check_icon_iv, true);
            // Both buttons are made clickable here; the sign type below then narrows which one is
            // enabled.
            check_in_cob.setCheckCliable(true);
            check_out_cob.setCheckCliable(true);

            //正在进行中,按钮可以点击
            if (item.getSignType() == 1) {
                //签到按钮更改不可用
                check_in_cob.setText("已签到");
                // Disabling check-in once signed in leaves only check-out available; with sign
                // type 0 both stay enabled.
                check_in_cob.setEnabled(false);
                //签退按钮更改为可点击
                check_out_cob.setText("签退");
                check_out_cob.setEnabled(true);
            } else if (item.getSignType() == 2) {
                //签到、签退按钮都不可用
                check_in_cob.setText("已签到");
                check_in_cob.setEnabled(false);
                check_out_cob.setText("已签退");
                check_out_cob.setEnabled(false);
            } else if (item.getSignType() == 0) {
                check_in_cob.setText("签到");
                check_in_cob.setEnabled(true);
                check_out_cob.setText("签退");
                check_out_cob.setEnabled(true);
            }

            helper.setVisible(R.id.class_address_des_ll, true);//显示定位布局

            //设置定位相关信息 ：-1、正在获取当前位置；-2、重新定位；其他为距离
            if (item.getDistance() == -1) {
                helper.setText(R.id.class_address_des_tv, "正在获取当前位置...");
            } else if (item.getDistance() == -2) {
                helper.setText(R.id.class_address_des_tv, "重新定位");
            } else {
                String add = "距离您" + item.getDistance() + "米，";
                String addMsg = "";
                // 300 metres is the range boundary and is inclusive: 300 reads as in range and 301
                // as out. Only the text changes here, not the buttons' enabled state.
                if (item.getDistance() > 300) {
                    addMsg = add + "不在签到范围内，不可以签到/签退";
                } else {
                    addMsg = add + "在签到范围内，可以签到/签退";
                }
                SpannableString msp = new SpannableString(addMsg);
                // Colours the text up to the first Chinese comma, so for a distance of 120 only
                // "距离您120米" is blue and the range verdict keeps the default colour.
                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#05A0EE")), 0, addMsg.indexOf("，"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.class_address_des_tv, msp);
            }
        } else if (item.getTimeStatus() == 3) {//待签到状态
            //1、改变布局的颜色
            helper.setBackgroundColor(R.id.face_class_fl, ContextCompat.getColor(mContext, R.color.white));
            //2、隐藏掉最左边
            helper.setVisible(R.id.check_icon_iv, false);
            //设置按钮不可点击
            check_in_cob.setCheckCliable(false);
            check_out_cob.setCheckCliable(false);

            check_in_cob.setText("待签到");
            check_out_cob.setText("待签退");

            helper.setVisible(R.id.class_address_des_ll, false);//隐藏定位布局
        }

        //监听相关
        //签到
        check_in_cob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.signedIn();
                }
            }
        });

        //签退
        check_out_cob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.signedOut();
                }
            }
        });


        //点击重新定位
        helper.setOnClickListener(R.id.class_address_des_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured item's distance decides this, so a retry fires only on a row that
                // was bound in the -2 state.
                if (listener != null && item.getDistance() == -2) {
                    listener.getLocalPosition();
                }

            }
        });

    }

    /**
     * Callbacks for the hosting screen. signedIn and signedOut carry no item or position, and
     * getLocalPosition asks for a new location.
     */
    public interface SignedListener {
        void signedIn();

        void signedOut();

        void getLocalPosition();
    }

}
