/*
 * Hosts one player inside a FrameLayout. Every constructor only stores the context and sets
 * fitsSystemWindows, so getPlayer returns null until initPlayer has run. initPlayer asks
 * OriginPlayerFactory for the wrapper and adds its view as a child.
 */
package com.talrodor.liangongbao.videoplay.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OriginPlayerView extends FrameLayout {
    private IPlayerWrapper playerWrapper;
    private Context context;

    public OriginPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public OriginPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OriginPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setFitsSystemWindows(true);
    }

    public void initPlayer(AbstractPlayerFactory.PlayerCore playerCore) {
        // Each call creates a new wrapper and adds another child view. An unsupported core throws
        // before anything is added.
        playerWrapper = new OriginPlayerFactory().createPlayer(context, playerCore);
        addView(playerWrapper.getPlayerView());
    }

    public IPlayerWrapper getPlayer() {
        return playerWrapper;
    }
}
