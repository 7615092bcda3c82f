/*
 * Shows a vertical list of game-based courses under a progress header and opens each game in a web
 * view. initViewAndData sets up the RecyclerView and adapter, then asks the presenter for data
 * with getAllData. The answer comes back through onGetAllData, which builds the header, picks
 * between the content and empty states and hands the list to the adapter. A click on a row first
 * posts a game log through the same presenter, then launches WebviewActivity with that row's URL.
 * The contract's other view callbacks have empty bodies here.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.common.entity.ConfigValueEntity;
import com.talrodor.liangongbao.common.entity.GameCourseEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.study.adapters.GameCourseFragmentAdapter;
import com.talrodor.liangongbao.study.contacts.GameCourseFragmentContact;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.study.presenters.GameCourseFragmentPresenter;

import java.util.ArrayList;

public class GameCourseFragment extends BaseFragmentNew<GameCourseFragmentContact.p> implements GameCourseFragmentContact.v {
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GameCourseFragment.
     */
    public static GameCourseFragment newInstance(String param1, String param2) {
        GameCourseFragment fragment = new GameCourseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The two strings travel in the arguments Bundle, so they survive fragment re-creation;
        // onCreate reads them back into mParam1 and mParam2.
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    private GameCourseFragmentAdapter gameCourseFragmentAdapter;
    /**
     * Starts empty and is handed to the adapter in initView; onGetAllData later replaces the
     * adapter's data with the entity's list through setNewData.
     */
    private ArrayList list = new ArrayList();

    @Override
    public View replaceView() {
        return recyclerView;
    }

    public GameCourseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initViewAndData(View view) {
        initView();
    }

    private void initView() {
        // The layout manager is set before any data arrives, since a RecyclerView without one lays
        // out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        gameCourseFragmentAdapter = new GameCourseFragmentAdapter(R.layout.item_game_course_fragment, list);
        recyclerView.setAdapter(gameCourseFragmentAdapter);
        gameCourseFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Looks the entry up in the adapter's own data, so the click sees the list last
                // passed to setNewData.
                GameCourseEntity.detailInfo detailInfo = gameCourseFragmentAdapter.getData().get(position);
                // The log is posted before the URL check, so a click is logged even when no link
                // exists; the position is sent one-based, so the first row sends 1.
                getPresenter().postGameLog(LocalModle.getMemberId(), 0, position + 1, detailInfo.id);

                String url = detailInfo.gameUrl;
                // A null or empty gameUrl shows a toast instead of opening a web view with no
                // address.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra("url", url).putExtra("from", "gamecoursefrargment").putExtra("title", detailInfo.gameName);
                    // Opened for a result with request code 310; the extras give WebviewActivity
                    // the URL, a source tag and the game name as its title.
                    startActivityForResult(intent, 310);

                } else {
                    ToastUtils.show("未找到相应的链接");
                }
            }
        });
        // Loading starts only after the adapter is attached, so onGetAllData finds the adapter
        // already in place.
        onRefresh();
    }

    private void onRefresh() {
        getPresenter().getAllData();
    }

    @Override
    public GameCourseFragmentContact.p initPresenter() {
        return new GameCourseFragmentPresenter(this);
    }

    @Override
    public void onGetAllData(GameCourseEntity getAllCourseEntity) {

        // When Utils.isTest() returns true, the incoming entity is overwritten with fixed totals
        // and five sample entries are appended to its list, so the header and rows can be checked
        // without server data.
        if (Utils.isTest()) {
            getAllCourseEntity.shouldHour = 100;
            getAllCourseEntity.alreadyHour = 15;
            getAllCourseEntity.learnProgress = "28.00%";
            for (int i = 0; i < 5; i++) {
                GameCourseEntity.detailInfo detailInfo = new GameCourseEntity.detailInfo();
                detailInfo.gameName = "职业健康及劳动防护职业健康及劳动防护职业健康及劳动防护职业健康及劳动防护+" + i;
                // i % 3 cycles learnStatus through 0, 1, 2, 0, 1, so every status value appears
                // among the samples.
                detailInfo.learnStatus = i % 3;
                detailInfo.alreadyHour = 10;
                detailInfo.shouldHour = 30;
                detailInfo.industryName = "职业健康及劳动防护职业健康及劳动防护职业健康及劳动防护职业健康及劳动防护=" + i;
                detailInfo.gameUrl = "http://cdn.app.example/game_test/game8_LXB/index.html?YDQD0Bc555LfmwNhOcYchnpZGdragpOrzhIZHDFlx2NEn2v0o+D0GHDTfIxGn/UzfcR17AUCFctjIaHfqaoeHqLKgHFvyv4V";
                detailInfo.gameImg = "http://p0.app.example/cbeq3ZvWHvYRssawn7z2RKOq4Gc.jpg";
                detailInfo.id = "1ed2aa0a-7f1f-67a2-9564-5900a18fdc8f";
                getAllCourseEntity.list.add(detailInfo);
            }
        }

        // A null entity or an empty list falls through to the else branch, which shows the empty
        // state.
        if (getAllCourseEntity != null && !Utils.isEmptyList(getAllCourseEntity.list)) {
            // Inflated against the RecyclerView's parent to get layout params but not attached
            // (false), because the adapter adds the header itself.
            View view = getLayoutInflater().inflate(R.layout.head_new_ful_stuf_activity, (ViewGroup) recyclerView.getParent(), false);
            TextView tvRight = view.findViewById(R.id.rl1_tv_right);
            tvRight.setText("已学习" + getAllCourseEntity.alreadyHour + "学时/共" + getAllCourseEntity.shouldHour + "学时");
            TextView tvLeft = view.findViewById(R.id.rl1_tv_left);
            tvLeft.setText(Utils.isEmptyStr(getAllCourseEntity.learnProgress) ? "" : getAllCourseEntity.learnProgress);
            double percent = getAllCourseEntity.alreadyHour / getAllCourseEntity.shouldHour;
            // The ratio is scaled to a percentage and rounded up before the int cast, so partial
            // progress rounds upward; a ratio of 0.152 gives 15.2, ceils to 16.0 and sets the bar
            // to 16.
            double ceil = Math.ceil(percent * 100);
            //注意强转
            int i = (int) ceil;
            Log.e("dbg", "ceil" + i);
            //进度条同步设置
            ProgressBar progressBar = view.findViewById(R.id.rl1_progress);
            progressBar.setProgress(i);
            RelativeLayout item = view.findViewById(R.id.item);

            if (Utils.isEmptyList(getAllCourseEntity.list)) {
                item.setVisibility(View.VISIBLE);
                showEmpty();
            } else {
                showLoadSuccess();
                item.setVisibility(View.GONE);
                // The header is added here, before setNewData, so it sits above the rows.
                gameCourseFragmentAdapter.addHeaderView(view);
            }
            gameCourseFragmentAdapter.setNewData(getAllCourseEntity.list);
        } else {
            // This branch requires the host activity to be a NewFulStufActivity, or the cast
            // throws ClassCastException; it hides that activity's tv_hot view while this fragment
            // has nothing to show.
            NewFulStufActivity newFulStufActivity = (NewFulStufActivity) getActivity();
            View tv_hot = newFulStufActivity.findViewById(R.id.tv_hot);
            tv_hot.setVisibility(View.INVISIBLE);
            showEmpty("暂无内容");
        }
    }

    @Override
    public void onConfirmGenerateProof(SureInfoEntity sureInfoEntity) {

    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfoEntity) {

    }

    @Override
    public void onGetConfigValue(ConfigValueEntity configValueEntity) {

    }

    @Override
    public void onGetBitRate(BitRateEntity configValueEntity) {

    }

    @Override
    public void onGetDeptEmp(DeptEmpInfoEntity deptEmpInfoEntity) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_game_course;
    }

    @Override
    public void onPostGameLog(String result) {

    }
}
