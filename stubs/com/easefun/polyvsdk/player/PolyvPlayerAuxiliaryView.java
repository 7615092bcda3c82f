/* Stand-in for the Polyv demo's PolyvPlayerAuxiliaryView (not served by any registry): shows an advert or teaser image over the player. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public class PolyvPlayerAuxiliaryView extends FrameLayout {
    private final ImageView image;
    private IPolyvVideoView videoView;
    private boolean pauseAdvert;

    public PolyvPlayerAuxiliaryView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void setPolyvVideoView(IPolyvVideoView videoView) {
        this.videoView = videoView;
    }

    public void show(PolyvADMatterVO adMatter) {
        pauseAdvert = PolyvADMatterVO.LOCATION_PAUSE.equals(adMatter.getLocation());
        show(adMatter.getAddrUrl());
    }

    public void show(String imageUrl) {
        Glide.with(this).load(imageUrl).into(image);
        setVisibility(VISIBLE);
    }

    public boolean isPauseAdvert() {
        return pauseAdvert && getVisibility() == VISIBLE;
    }

    public void hide() {
        pauseAdvert = false;
        setVisibility(GONE);
    }
}
