/*
 * Builds an exam result card with a score dial, durations, rule name, remark and a QR code image,
 * and renders it into a bitmap for sharing. The constructor stores the screen size and inflates
 * the layout. setInfo pushes an ExeResultEntity into the dial and the labels. createImage
 * measures, lays out and draws the view at screen size without attaching it to a window, so
 * setInfo should be called before it.
 */
package com.talrodor.liangongbao.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.ExeResultEntity;
import com.talrodor.liangongbao.ui.activity.ExamResultActivity;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.TimeUtils;

public class ShareExamResView extends RelativeLayout {
    private int IMAGE_WIDTH; // 屏幕宽度
    private int IMAGE_HEIGHT; // 屏幕高度

    public ShareExamResView(Context context) {
        super(context);

        IMAGE_WIDTH = DeviceUtils.getScreenWidthPixels(context);
        IMAGE_HEIGHT = DeviceUtils.getScreenHeightPixels(context);

        init();


    }
    MyView mMyView;
    TextView exam_time;
    TextView total_time;
    TextView exam_res;
    ImageView qrcode;
    TextView exam_res_2;
    private void init(){

           // Because this is passed as the parent, root is this view itself, and the lookups below
           // search its inflated children.
           View root=  View.inflate(getContext(), R.layout.share_view_layout,this );

            exam_time= (TextView) root.findViewById(R.id.exam_time);
            total_time= (TextView)root. findViewById(R.id.total_time);
            exam_res= (TextView)root. findViewById(R.id.exam_res);
           exam_res_2= (TextView)root. findViewById(R.id.exam_res_2);
           mMyView= (MyView)root. findViewById(R.id.dialView);
           qrcode =  (ImageView)root. findViewById(R.id.qrcode);
    }
    /**
     * Dial settings (unit text, text size, score text, level) are set before change is called,
     * which receives three times the score: for a score of 80 it gets 240.
     */
    public void setInfo(ExeResultEntity entity ,int totalSec){
        mMyView.setNeedshowType("分");
        mMyView.setTextPaintSize(55);
        mMyView.setScore(entity.examScore + "");
        mMyView.setSesameLevel( ExamResultActivity.getLevel(entity.isPass));
        mMyView.change( entity.examScore * 3);


        // The duration is formatted from the entity's examDuration, while the allowed time comes
        // from the totalSec argument, not from the entity.
        exam_time.setText("用时 " +  TimeUtils.getDate(entity.examDuration));
        total_time.setText("规定用时: " +  ExamResultActivity.getTotalSec(totalSec));


        exam_res.setText(entity.ruleName);
        exam_res_2.setText(entity.remark);
    }
    /*
     * 创建分享图片
     */
    public Bitmap createImage() {
        // Same off-screen steps as the competition card: force exact measure and layout to the
        // screen size, then draw into a new ARGB_8888 bitmap.
        measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        Bitmap bmp = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        draw(canvas);
        return bmp;
    }

}
