/*
 * Shows a prompt from the content extra with buttons chosen by the type extra: type 1 shows
 * continue and exit with the second text line, type 2 hides the right button and that line, and
 * other values keep the layout defaults. The left button only closes this screen; the right one
 * also closes PlayDownloadedVideoActivity through ActivityManager.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;

public class FaceDialogHepingActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content_two)
    TextView tv_content_two;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.right)
    TextView right;

    @Override
    protected void initViewAndData() {
        String from = getIntent().getStringExtra("type");
        switch (from) {
            case "1":
                tv_name.setText(getIntent().getStringExtra("content"));
                left.setText("继续学习");
                right.setText("退出");
                right.setVisibility(View.VISIBLE);
                tv_content_two.setVisibility(View.VISIBLE);
                break;
            case "2":
                tv_name.setText(getIntent().getStringExtra("content"));

                tv_content_two.setVisibility(View.GONE);
                right.setVisibility(View.GONE);

                break;

        }

    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.right:
                finish();
                // Exit also finishes PlayDownloadedVideoActivity, whereas the left button leaves
                // it running.
                ActivityManager.getAppInstance().finishActivity(PlayDownloadedVideoActivity.class);
                break;
        }
    }


    @Override
    protected void onResume() {
        // Only delegates to the superclass; nothing is refreshed on resume.
        super.onResume();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.lanlanlan;
    }


    @Override
    public BasePresenter initPresenter() {
        // No presenter is used by this screen.
        return null;
    }
}
