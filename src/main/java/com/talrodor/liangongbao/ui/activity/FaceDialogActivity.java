/*
 * Shows a prompt whose text comes from the content extra and whose buttons depend on the type
 * extra. Type 1 shows continue and exit plus the second text line, type 2 shows one button, and
 * type 3 sets up the type 1 layout but calls finish during initialization. The right button closes
 * this screen and VideoPlayerActivity; the left closes VideoPlayerActivity too only for type 2.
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

public class FaceDialogActivity extends BaseActivity {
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
        // A type other than 1, 2 or 3 keeps the layout's default texts and visibility.
        String from = getIntent().getStringExtra("type");
        switch (from) {
            case "3":
                tv_name.setText(getIntent().getStringExtra("content"));
                left.setText("继续学习");
                right.setText("退出");
                right.setVisibility(View.VISIBLE);
                tv_content_two.setVisibility(View.VISIBLE);
                finish();
                break;
            case "2":
                tv_name.setText(getIntent().getStringExtra("content"));

                tv_content_two.setVisibility(View.GONE);
                right.setVisibility(View.GONE);

                break;
            case "1":
                tv_name.setText(getIntent().getStringExtra("content"));
                left.setText("继续学习");
                right.setText("退出");
                right.setVisibility(View.VISIBLE);
                tv_content_two.setVisibility(View.VISIBLE);
                break;
        }

    }
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // With no type extra the left button does nothing; for type 2, the only button
                // also closes the video player, while other types close just this screen.
                if(getIntent().getStringExtra("type")!=null){
                    if(getIntent().getStringExtra("type").equals("2")){
                        finish();
                        ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);

                    }else{
                        finish();
                    }
                }

                break;
            case R.id.right:
                finish();
                ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_face_dialog;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; every action stays local to the buttons.
        return null;
    }
}
