/*
 * Plays the bundled raw video videonew and, when playback completes, opens HomeActivity and
 * finishes itself. initViewAndData sets up the status bar, the video source and the completion
 * listener. onResume starts playback each time the activity comes to the front. The optional data
 * extra from the launching intent is forwarded to HomeActivity together with a fromStart extra.
 */
package com.talrodor.liangongbao.login.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.widget.VideoView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;

public class VideoWelcomeActivity extends BaseActivityMvc {
    @BindView(R.id.videoView)
    VideoView mVideoView;
    String data;
    @Override
    protected void initViewAndData() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent).init();
        mVideoView = findViewById(R.id.videoView);
        // setZOrderOnTop places the video surface above the window so the layout does not hide it.
        mVideoView.setZOrderOnTop(true);
        mVideoView.setVideoURI(Uri.parse("android.resource://"+getPackageName()+"/raw/videonew"));
        // data stays null when the extra is absent, and that null is forwarded unchanged.
        if(getIntent().getStringExtra("data")!=null){
            data=getIntent().getStringExtra("data");
        }
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d(TAG, "VideoView OnCompletion");
                Intent intent=new Intent(VideoWelcomeActivity.this, HomeActivity.class);
                intent.putExtra("fromStart","IntroductionActivity");
                intent.putExtra("data",data);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.start();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_welcome;
    }
}
