/*
 * Renders a competition result into an image the size of the screen, without showing it. The
 * constructor records the screen size and inflates the layout into this view, setInfo fills the
 * texts and level image, and createImage measures, lays out and draws the view into a new bitmap,
 * so setInfo must run before createImage for the result to appear.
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

public class ShareCompititionResView extends RelativeLayout {
    TextView exam_time,desc,desc2,score,result;;
    ImageView lev;

    /**
     * Screen pixel size is read once at construction, and every bitmap from createImage has
     * exactly these dimensions.
     */
    private int IMAGE_WIDTH ;
    private int IMAGE_HEIGHT ;

    public ShareCompititionResView(Context context) {
        super(context);

        IMAGE_WIDTH = DeviceUtils.getScreenWidthPixels(context);
        IMAGE_HEIGHT = DeviceUtils.getScreenHeightPixels(context);
        init();

    }
    private void init(){
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below search the same tree.
        View view = View.inflate(getContext(), R.layout.compitition_share_view_layout, this);
        exam_time = view.findViewById(R.id.time);
        desc = view.findViewById(R.id.desc);
        score = view.findViewById(R.id.score);
        result = view.findViewById(R.id.result);
        desc2 = view.findViewById(R.id.desc2);
        lev = view.findViewById(R.id.img_lev);
    }
    /**
     * lev is a drawable resource id passed straight to setImageResource; score becomes text by
     * concatenation, so 85 shows as "85".
     */
    public void setInfo(String time,
                        int lev ,
                        String desc,
                        int score,
                        String result,
                        String desc2){

        exam_time.setText(time);
        this.desc.setText(desc);
        this.lev.setImageResource(lev);
        this.score.setText(score+"");
        this.desc2.setText(desc2);
        this.result.setText(result);
    }

    /**
     * Measuring with EXACTLY specs and calling layout gives the view a size even if it was never
     * attached to a window, since draw renders only what has been laid out. ARGB_8888 takes 4
     * bytes per pixel, so a 1080x2340 screen yields about 10 MB per call.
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
