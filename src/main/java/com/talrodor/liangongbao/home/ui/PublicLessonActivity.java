/*
 * Shows a two-column grid of public course entries passed in as a JSON array string under the
 * "data_lesson_list" intent extra, and opens the video player for a tapped entry. initViewAndData
 * parses the list, picks the empty or loaded state, and wires up the grid and its click handler. A
 * tap first needs the stored video-policy flag; while it is unset, a web dialog asks the user to
 * accept it. publicClassListItem records the tapped index in mPlayPos, so that onPostVideoLog, a
 * presenter callback, can write point into that entry's currentPoint and refresh the adapter.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.adapters.PublicCourseAdapter;
import com.talrodor.liangongbao.home.contacts.PublicLessonContract;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;
import com.talrodor.liangongbao.home.presenters.PublicLessonPresenter;
import com.talrodor.liangongbao.polyv.activity.VideoPublicClassActivity;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class PublicLessonActivity extends BaseActivityNew<PublicLessonContract.p> implements PublicLessonContract.v {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Course entries shown in the grid. initViewAndData replaces this list with the parsed extra,
     * and the same list is shared with the adapter and passed to the player.
     */
    private List<PublicCourseEntity> mList = new ArrayList<>();
    private PublicCourseAdapter mAdapter;
    /**
     * Index of the entry most recently launched, read back in onPostVideoLog.
     */
    private int mPlayPos;
    /**
     * Policy dialog from the latest showDialog call; onDestroy dismisses it if one was ever
     * created.
     */
    PrivacyWebViewDialog webviewDialog;
    private int point;

    @Override
    public View replaceView() {
        return mRv;
    }

    @Override
    public String setTitle() {
        return "公开课";
    }

    @Override
    public PublicLessonContract.p initPresenter() {
        return new PublicLessonPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_public_lesson;
    }

    @Override
    protected void initViewAndData() {
        // Registers this activity with AutoSize so that screen-size adaptation is cancelled for
        // this screen.
        AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(PublicLessonActivity.class);
        useWhiteStatusBar();
        String jsonArrayStringToList = getIntent().getStringExtra("data_lesson_list");
        mList = GsonUtil.parseJsonArrayStringToList(jsonArrayStringToList, PublicCourseEntity.class);
        // The empty state is chosen when the parsed list has no entries, as judged by
        // Utils.isEmptyList; the grid below is set up in either case.
        if (Utils.isEmptyList(mList)) {
            showEmpty();
        } else {
            showLoadSuccess();
        }
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // The spacing decoration uses 2 spans to match the layout manager, with 10dp converted to
        // pixels for this device.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2,
                com.lzy.imagepicker.util.Utils.dp2px(this, 10.0F), false);
        mRv.addItemDecoration(decoration);
        mRv.setLayoutManager(manager);
        mAdapter = new PublicCourseAdapter(R.layout.item_public_course, mList, false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Until the policy flag is stored, every tap goes through the dialog. Accepting sets
            // the flag, so later taps go straight to publicClassListItem.
            if (!LocalModle.hasReadPolyvPolicy()) {
                showDialog("https://cdn.videoapp.example/eula/video_play.html", new DialogClickListenerOKandCancel() {
                    @Override
                    public void onClickForRight() {
                        LocalModle.setHasReadPolyvPolicy(true);
                        publicClassListItem(position);
                    }

                    @Override
                    public void onClickForLeft() {
                        // Declining only closes the dialog; the flag stays unset, so the next tap
                        // shows the dialog again.
                        webviewDialog.dismissAllowingStateLoss();
                    }
                });
            } else {
                publicClassListItem(position);
            }
        });
        mRv.setAdapter(mAdapter);
    }


    /**
     * Wraps the caller's listener so that both buttons reach it: the right button runs a network
     * check before forwarding, and the left one forwards and then dismisses. showNow commits the
     * fragment synchronously, so the dialog is attached by the time this method returns.
     */
    public void showDialog(String url, DialogClickListenerOKandCancel d) {
        webviewDialog = PrivacyWebViewDialog.newInstance(url);
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                NetworkUtil.isNetworkAvailable();
                d.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                d.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
    }

    private void publicClassListItem(int position) {
        // position comes from the adapter click and indexes the same list the adapter was built
        // with; a null entry is ignored.
        PublicCourseEntity item = mList.get(position);
        if (item == null) {
            return;
        }
        mPlayPos = position;
        // The source type and the video id are both derived from the same vvid/ccid pair, so the
        // player gets an id and a type that belong together.
        int filteredVideoSourceType = Utils.getFilteredVideoSourceType(item.vvid, item.ccid);
        //视频播放需要的vid
        String filteredVideoId = Utils.getFilteredVideoId(item.vvid, item.ccid);
        // The full course list is passed along with the chosen entry's id and detailId.
        VideoPublicClassActivity.start(getActivity(), filteredVideoId,
                item.detailId, filteredVideoSourceType, mList);
    }

    @Override
    public void onPostVideoLog(String msg) {
        // Writes point into the entry that was last launched, then hands the list back to the
        // adapter to redraw.
        mList.get(mPlayPos).currentPoint = point;
        mAdapter.setNewData(mList);
    }

    @Override
    protected void onDestroy() {
        // State loss is allowed here because the activity's state may already be saved at this
        // point.
        if (webviewDialog != null) {
            webviewDialog.dismissAllowingStateLoss();
        }
        super.onDestroy();
    }
}
