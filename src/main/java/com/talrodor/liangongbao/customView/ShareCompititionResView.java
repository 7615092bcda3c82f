/*
 * Builds a competition result card off-screen and turns it into a shareable bitmap. The
 * constructor stores the screen size and inflates the layout. setInfo fills the labels and the
 * level icon. createImage then measures, lays out and draws the whole view at screen size, so
 * setInfo should run first for the image to show the data.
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
import com.talrodor.liangongbao.utils.DeviceUtils;

public class ShareCompititionResView extends RelativeLayout {
    private int IMAGE_WIDTH; // 屏幕宽度
    private int IMAGE_HEIGHT; // 屏幕高度

    public ShareCompititionResView(Context context) {
        super(context);

        // The size is read once here and reused by createImage as the exact bitmap size, so later
        // screen changes are not picked up.
        IMAGE_WIDTH = DeviceUtils.getScreenWidthPixels(context);
        IMAGE_HEIGHT = DeviceUtils.getScreenHeightPixels(context);

        init();
    }

    TextView exam_time;
    TextView desc;
    ImageView lev;
    TextView score, result;
    TextView desc2;

    private void init() {

        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below search inside this view.
        View.inflate(getContext(), R.layout.compitition_share_view_layout, this);

        exam_time = (TextView) findViewById(R.id.time);
        desc = (TextView) findViewById(R.id.desc);
        score = (TextView) findViewById(R.id.score);
        result = (TextView) findViewById(R.id.result);
        desc2 = (TextView) findViewById(R.id.desc2);
        lev = (ImageView) findViewById(R.id.img_lev);
    }

    /**
     * @param time  考试时间
     * @param resId resId 图标
     * @param score 分数
     */
    public void setInfo(String time, int resId, String desc, int score, String result, String desc2) {
        exam_time.setText(time);
        this.desc.setText(desc);
        lev.setImageResource(resId);
        // Concatenating with an empty string turns the int into text, because setText with a bare
        // int would treat it as a string resource id.
        this.score.setText("" + score);
        this.desc2.setText(desc2);
        this.result.setText(result);
    }

    /*
     * 创建分享图片
     */
    public Bitmap createImage() {
        // The view is never attached to a window, so measure and layout must be forced with
        // EXACTLY specs before draw, or it keeps zero size; at 1080x1920 the ARGB_8888 bitmap
        // takes 4 bytes per pixel, about 8.3 MB.
        measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        Bitmap bmp = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        draw(canvas);
        return bmp;
    }

}
