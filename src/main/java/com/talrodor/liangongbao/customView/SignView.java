/*
 * Shows a class sign-in or sign-out card whose background and time text depend on a status code.
 * The three constructors all inflate the same layout and look up three text views. setStatus
 * stores the code and fills the views from a SignEntity. getStatus reports the last code set,
 * which defaults to 1.
 */
package com.talrodor.liangongbao.customView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.SignEntity;
import com.talrodor.liangongbao.common.utils.TimeUtils;

public class SignView extends LinearLayout {

    private TextView mClassTimeTv;
    private TextView mClassTimeAmTv;
    private TextView mClassTimePmTv;

    /**
     * 状态 1：签到 2：签退
     */
    private int status = 1;

    public SignView(Context context) {
        super(context);
        initView(context);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_sign, this);
        mClassTimeTv = (TextView) findViewById(R.id.class_time_tv);
        mClassTimeAmTv = (TextView) findViewById(R.id.class_time_am_tv);
        mClassTimePmTv = (TextView) findViewById(R.id.class_time_pm_tv);
    }

    /**
     * Status 1 shows the morning class range and, when present, the afternoon range. Status 2
     * shows one sign-out time. Any other value is stored but leaves the background and texts as
     * they were.
     */
    public void setStatus(Context context, int status, SignEntity signEntity) {
        this.status = status;
        if (this.status == 1) {
            setBackground(ContextCompat.getDrawable(context, R.drawable.face_sign_in));
            mClassTimeTv.setText("上课时间");
            mClassTimeAmTv.setText(signEntity.getAmStartDate() + "-" + signEntity.getAmEndDate());
            // The afternoon line is shown only when both its start and end are non-empty;
            // otherwise it is hidden so a morning-only day shows a single range.
            if (!TextUtils.isEmpty(signEntity.getPmStartDate()) &&
                    !TextUtils.isEmpty(signEntity.getPmEndDate())) {
                mClassTimePmTv.setText(signEntity.getPmStartDate() + "-" + signEntity.getPmEndDate());
                mClassTimePmTv.setVisibility(VISIBLE);
            } else {
                mClassTimePmTv.setVisibility(GONE);
            }
        } else if (this.status == 2) {
            setBackground(ContextCompat.getDrawable(context, R.drawable.face_sign_out));
            mClassTimeTv.setText("签退时间");
            // The sign-out text is built by TimeUtils from both the morning and afternoon end
            // times.
            mClassTimeAmTv.setText(TimeUtils.getSignOutTime(signEntity.getAmEndDate(), signEntity.getPmEndDate()));
            // This hides the afternoon line, which may still be visible from an earlier sign-in
            // state.
            mClassTimePmTv.setVisibility(GONE);
        }
    }

    public int getStatus() {
        return status;
    }
}
