/*
 * Builds a shareable image of an exam result. The constructor records the screen size and inflates
 * share_view_layout into this view, setInfo copies fields of an ExeResultEntity and the allowed
 * seconds into the dial and text views, and createImage draws the whole tree into a screen-sized
 * bitmap. setInfo must be called before createImage.
 */
package com.talrodor.liangongbao.questions.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;
import com.talrodor.liangongbao.questions.ui.ExamResultActivity;

public class ShareExamResView extends RelativeLayout {
    TextView exam_time,total_time,exam_res,exam_res_2;

    MyView mMyView;
    ImageView qrcode;
    private int IMAGE_WIDTH ;
    private int IMAGE_HEIGHT ;

    public ShareExamResView(Context context) {
        super(context);
        IMAGE_WIDTH = DeviceUtils.getScreenWidthPixels(context);
        IMAGE_HEIGHT = DeviceUtils.getScreenHeightPixels(context);
        init();

    }
    private void init(){
        View view = View.inflate(getContext(), R.layout.share_view_layout, this);
        exam_time = view.findViewById(R.id.exam_time);
        total_time = view.findViewById(R.id.total_time);
        exam_res = view.findViewById(R.id.exam_res);
        exam_res_2 = view.findViewById(R.id.exam_res_2);
        mMyView = view.findViewById(R.id.dialView);
        qrcode = view.findViewById(R.id.qrcode);
    }
    /**
     * The dial's unit label and text size are set before its score text. The level depends only on
     * isPass, through ExamResultActivity.getLevel, and change receives examScore times 3, so a
     * score of 60 passes 180.0.
     */
    public void setInfo(ExeResultEntity mInfo,int totalsec){
        mMyView.setNeedshowType("分");
        mMyView.setTextPaintSize(55);
        mMyView.setScore(mInfo.examScore+"");
        mMyView.setSesameLevel(ExamResultActivity.getLevel((mInfo.isPass)));
        mMyView.change(mInfo.examScore * 3.0F);

        // Time taken comes from the entity's examDuration through TimeUtils.getDate, while the
        // allowed time is formatted from the caller's totalsec by ExamResultActivity.getTotalSec.
        exam_time.setText("用时 "+ TimeUtils.getDate(mInfo.examDuration));
        total_time.setText("规定用时: "+ExamResultActivity.getTotalSec(totalsec));
        exam_res.setText(mInfo.ruleName);
        exam_res_2.setText(mInfo.remark);
    }

    /**
     * The view is measured and laid out by hand to the exact screen size before drawing, because
     * draw renders only a view that already has a size. Each call allocates a new full-screen
     * ARGB_8888 bitmap.
     */
    public Bitmap createImage() {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY);
        measure(widthMeasureSpec, heightMeasureSpec);
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
}
