/*
 * Binds each scheduled class session to a row showing course name, date, morning and afternoon
 * times, theory/practice label, class hours, teacher, address and the sign-in and sign-out
 * controls. When the item's sign-date flag is set, the row shows the user's distance to the class
 * and enables the controls from that distance, the sign-in range and the current sign states.
 * Otherwise it only shows the recorded status, with both controls disabled. The host sets the
 * range through setSignScope. Taps on the two controls and on the distance text are reported
 * through BaseQuickAdapter's child-click mechanism.
 */
package com.talrodor.liangongbao.study.adapters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.study.entity.CheckOrOutEntity;

/**
 * 人脸识别 class table
 */
public class FaceClassTableAdapter extends BaseQuickAdapter<CheckOrOutEntity.ClassCourseDataBean, BaseViewHolder> {

    /**
     * Sign-in range, compared directly with item distances, which the row labels in metres; zero
     * or negative means not configured.
     */
    private int signScope;

    public int getSignScope() {
        // Falls back to 100 when the range is unset or not positive, so a fresh adapter treats
        // anything within 100 as in range.
        return signScope > 0 ? signScope : 100;
    }

    public void setSignScope(int signScope) {
        this.signScope = signScope;
    }

    public FaceClassTableAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CheckOrOutEntity.ClassCourseDataBean item) {
        // 课程名称
        helper.setText(R.id.class_title_tv, item.getCoursePackName());
        // 开课时间
        helper.setText(R.id.class_time_tv, item.getClassDate());
        // 上课时间  下午时间
        helper.setText(R.id.class_time1_tv, "上午 " + item.getStartDate() + "-" + item.getEndDate());
        // The morning line is hidden when the start time is empty, so a session with only an
        // afternoon slot shows one time line.
        helper.getView(R.id.class_time1_tv).setVisibility(Utils.isEmptyStr(item.getStartDate()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.class_time2_tv, "下午 " + item.getPmStartDate() + "-" + item.getPmEndDate());
        helper.getView(R.id.class_time2_tv).setVisibility(Utils.isEmptyStr(item.getPmStartDate()) ? View.GONE : View.VISIBLE);
        // 知识属性 理论 还是 实操 // 0 理论 // 1=实操
        if (item.getNature() == 0) {
            helper.setText(R.id.class_attr_tv, "理论");
        } else if (item.getNature() == 1) {
            helper.setText(R.id.class_attr_tv, "实操");
        }
        // 课时
        helper.setText(R.id.class_lenght_tv, String.format(item.getClassHour() + "%s", "课时"));
        // 老師
        helper.setText(R.id.class_teacher_tv, item.getTeacherName());
        // 上课地址
        helper.setText(R.id.class_address_tv, item.getAddress());

        TextView check_in_cob = helper.itemView.findViewById(R.id.check_in_cob);
        TextView check_out_cob = helper.itemView.findViewById(R.id.check_out_cob);
        LinearLayout ll_check_in = helper.itemView.findViewById(R.id.ll_check_in);
        LinearLayout ll_check_out = helper.itemView.findViewById(R.id.ll_check_out);
        // Rows are recycled, so the time labels and distance block are reset to hidden here and
        // re-shown only by the branches that need them.
        helper.getView(R.id.check_in).setVisibility(View.GONE);
        helper.getView(R.id.check_out).setVisibility(View.GONE);
        helper.getView(R.id.class_address_des_ll).setVisibility(View.GONE);

        if (item.isSignDateFlag()) { // 是否为可签到日期   可处理

            helper.setBackgroundRes(R.id.ll_sign_status, R.drawable.face_top_sign);
            helper.getView(R.id.class_address_des_ll).setVisibility(View.VISIBLE);
            // Distance -1 means the location is still being fetched and -2 means location services
            // are off; both hide the distance icon and show a message instead of a number.
            if (item.getDistance() == -1) {
                helper.setText(R.id.class_address_des_tv, "正在获取当前位置...");
                helper.getView(R.id.iv_distance).setVisibility(View.GONE);
            } else if (item.getDistance() == -2) {
                helper.setText(R.id.class_address_des_tv, "定位服务未开启，无法计算距离");
                helper.getView(R.id.iv_distance).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.iv_distance).setVisibility(View.VISIBLE);
                // 根据距离设置数据
                String sign = "";
                // Distances above the range are out of range, e.g. with the default 100 a distance
                // of 120 gets the "no" icon and 100 still counts as in range.
                if (item.getDistance() > getSignScope()) {
                    sign = "距离您" + item.getDistance() + "米，不在签到范围内，不可以签到/签退";
                    helper.setImageResource(R.id.iv_distance, R.drawable.face_no);
                } else {
                    sign = "距离您" + item.getDistance() + "米，在签到范围内，可以签到/签退";
                    helper.setImageResource(R.id.iv_distance, R.drawable.face_ok);

                }
                // Colours the leading "距离您N米" part blue, up to the first full-width comma, which
                // both messages above contain.
                SpannableString ss = new SpannableString(sign);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#05A0EE"));
                ss.setSpan(span, 0, sign.indexOf("，"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.class_address_des_tv, ss);
            }
            switch (item.getSignIn()) { // 签到
                case 2: // 已签到
                    check_in_cob.setText("已签到");
                    helper.getView(R.id.check_in).setVisibility(View.VISIBLE);
                    // Expects the sign-in time to hold a "T" between date and time and shows only
                    // the part after it.
                    helper.setText(R.id.check_in, item.getSignInTime().split("T")[1]);
                    setSignInEnalbe(ll_check_in, check_in_cob, false);
                    break;
                case 3: // 签到
                    check_in_cob.setText("签到");
                    // Sign-in is enabled only when the distance is between 0 and the range, so the
                    // -1 and -2 states and out-of-range distances all leave it disabled.
                    setSignInEnalbe(ll_check_in, check_in_cob, (item.getDistance() > getSignScope() || item.getDistance() < 0) ? false : true);
                    break;
            }

            switch (item.getSignOut()) {
                case 2: // 已签退
                    check_out_cob.setText("已签退");
                    helper.getView(R.id.check_out).setVisibility(View.VISIBLE);
                    helper.setText(R.id.check_out, item.getSignOutTime().split("T")[1]);
                    setSignOutEnalbe(ll_check_out, check_out_cob, true);
                    break;
                case 3: // 签退
                    check_out_cob.setText("签退");
                    // Sign-out becomes available only after sign-in has reached state 2 (signed
                    // in).
                    setSignOutEnalbe(ll_check_out, check_out_cob, item.getSignIn() == 2 ? true : false);
                    break;
            }
        } else { // 不可处理

            // When signing is not possible today, the header shows the ended style if sign-in
            // state is 1 or 2, and the not-started style otherwise.
            helper.getView(R.id.class_address_des_ll).setVisibility(View.GONE);
            if (item.getSignIn() == 1 || item.getSignIn() == 2) {
                helper.setBackgroundRes(R.id.ll_sign_status, R.drawable.face_top_end);
            } else {
                helper.setBackgroundRes(R.id.ll_sign_status, R.drawable.face_top_unbegain);
            }

            // On a non-sign date every sign-in state shown here leaves the control disabled; only
            // the label and recorded time differ.
            switch (item.getSignIn()) { // 签到
                case 1: // 未签到
                    check_in_cob.setText("未签到");
                    setSignInEnalbe(ll_check_in, check_in_cob, false);
                    break;
                case 2: // 已签到
                    check_in_cob.setText("已签到");
                    helper.getView(R.id.check_in).setVisibility(View.VISIBLE);
                    helper.setText(R.id.check_in, item.getSignInTime().split("T")[1]);

                    setSignInEnalbe(ll_check_in, check_in_cob, false);
                    break;
                case 4: // 签到
                    check_in_cob.setText("签到");
                    setSignInEnalbe(ll_check_in, check_in_cob, false);
                    break;
            }

            switch (item.getSignOut()) {
                case 1: // 未签退
                    check_out_cob.setText("未签退");
                    setSignOutEnalbe(ll_check_out, check_out_cob, false);
                    break;
                case 2: // 已签退
                    check_out_cob.setText("已签退");
                    helper.getView(R.id.check_out).setVisibility(View.VISIBLE);
                    helper.setText(R.id.check_out, item.getSignOutTime().split("T")[1]);
                    setSignOutEnalbe(ll_check_out, check_out_cob, false);

                    break;
                case 4: // 签退
                    check_out_cob.setText("签退");
                    setSignOutEnalbe(ll_check_out, check_out_cob, false);
                    break;
            }
        }
        // Registers these views as child-click targets, so the host's item-child click listener
        // receives taps on the two controls and on the distance text.
        helper.addOnClickListener(R.id.ll_check_in);
        helper.addOnClickListener(R.id.ll_check_out);
        helper.addOnClickListener(R.id.class_address_des_tv);
    }


    /**
     * Switches a sign-in control between active (clickable, enabled, blue background, white text)
     * and inactive (grey background, grey text).
     */
    private void setSignInEnalbe(LinearLayout llSignIn, TextView tvSignIn, boolean signInEnable) {
        llSignIn.setClickable(signInEnable);
        llSignIn.setEnabled(signInEnable);
        llSignIn.setBackgroundResource(signInEnable ? R.drawable.shape_solid_1e5adc_4 : R
                .drawable.shape_solid_e5e5e5_4);
        tvSignIn.setTextColor(Color.parseColor(signInEnable ? "#ffffff" : "#666666"));
    }

    /**
     * Same active/inactive styling as setSignInEnalbe, applied to the sign-out control.
     */
    private void setSignOutEnalbe(LinearLayout llSignOut, TextView tvSignOut, boolean signOutEnable) {
        llSignOut.setClickable(signOutEnable);
        llSignOut.setEnabled(signOutEnable);
        llSignOut.setBackgroundResource(signOutEnable ? R.drawable.shape_solid_1e5adc_4 : R
                .drawable.shape_solid_e5e5e5_4);
        tvSignOut.setTextColor(Color.parseColor(signOutEnable ? "#ffffff" : "#666666"));
    }

}
