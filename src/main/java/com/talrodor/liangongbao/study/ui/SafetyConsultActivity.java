/*
 * Lists safety news items from the presenter and lets the user filter them by title and open one.
 * initViewAndData sets up the adapter, the refresh listener and the search controls, then calls
 * loadNewData. onGetNewsList stores the full list in mMsgEntities; later searches filter that
 * list, and clearing the search box restores it. Tapping an item opens a PDF viewer or a web view
 * with request code 100, and any return marks that item read through clickPos. A search runs on a
 * background thread and posts the filtered list back to the UI thread.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.study.adapters.SafetyConsultMsgAdapter;
import com.talrodor.liangongbao.study.contacts.SafetyConsultContract;
import com.talrodor.liangongbao.study.entity.SafetyNewsEntity;
import com.talrodor.liangongbao.study.presenters.SafetyConsultPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全资讯
 */
public class SafetyConsultActivity extends BaseActivityNew<SafetyConsultContract.p> implements SafetyConsultContract.v {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.search_go_btn)
    TextView search_go_btn;
    @BindView(R.id.searchedit)
    EditText searchedit;
    @BindView(R.id.search_header_clear)
    ImageView search_header_clear;

    private List<SafetyNewsEntity> mMsgEntities = new ArrayList<>();
    private SafetyConsultMsgAdapter mAdapter;
    /**
     * Adapter position of the last tapped item; onActivityResult uses it to mark that item read.
     */
    private int clickPos;

    @Override
    public View replaceView() {
        return mRefreshLayout;
    }

    @Override
    public SafetyConsultContract.p initPresenter() {
        return new SafetyConsultPresenter(this);
    }

    @Override
    public String setTitle() {
        return "安全资讯";
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_safety_consult;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new SafetyConsultMsgAdapter(R.layout.item_safety_consult_msg, mMsgEntities);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickPos = position;
                // The item needs a non-empty list and a non-empty msgURL; otherwise a toast
                // reports that no link was found. The "pdf" check ignores case and matches
                // anywhere in the URL, so a URL ending in .PDF opens DeptNoticePdfSafelActivity
                // and any other URL goes to WebviewActivity, both with the same extras.
                if (mMsgEntities.size() > 0 && !TextUtils.isEmpty(mAdapter.getItem(position).msgURL)) {
                    if (mAdapter.getItem(position).msgURL.toLowerCase().contains("pdf")) {
                        Intent intent = new Intent(getActivity(), DeptNoticePdfSafelActivity.class);
                        intent.putExtra("url", mAdapter.getItem(position).msgURL);
                        intent.putExtra("messageId", mAdapter.getItem(position).messageId);
                        intent.putExtra("from", "SafetyConsultActivity");
                        intent.putExtra("title", "资讯详情");
                        startActivityForResult(intent, 100);
                    } else {
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra("url", mAdapter.getItem(position).msgURL);
                        intent.putExtra("messageId", mAdapter.getItem(position).messageId);
                        intent.putExtra("from", "SafetyConsultActivity");
                        intent.putExtra("title", "资讯详情");
                        startActivityForResult(intent, 100);
                    }
                } else {
                    ToastUtils.show("未找到相应的链接");
                }
            }
        });
        // Load more ends at once because the list is not paged, and refresh reloads the whole
        // list. The next two lines turn both gestures off, so neither runs from a swipe.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNewData();
            }
        });
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        // Its listeners use mAdapter, which is created above.
        searchLayout();
        loadNewData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every request and result code, including a cancelled return. It marks the
        // clicked entry read and refreshes the list currently shown.
        mAdapter.getItem(clickPos).isRead = true;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * No request is sent while the presenter is null. The presenter receives mRefreshLayout along
     * with the employee id from LocalModle.
     */
    public void loadNewData() {
        if (getPresenter() != null) {
            getPresenter().getNewsList(LocalModle.getdeptEmpId(), mRefreshLayout);
        }
    }

    @Override
    public void onGetNewsList(List<SafetyNewsEntity> entityList) {
        // The received list replaces mMsgEntities by reference, so searches and the cleared search
        // box work on this latest result. An empty list shows the empty state.
        mMsgEntities = entityList;
        mAdapter.setNewData(entityList);
        if (!Utils.isEmptyList(mMsgEntities)) {
            showLoadSuccess();
        } else {
            showEmpty();
        }
    }

    public void searchLayout() {


        searchedit.setHint("请输入关键词搜索");
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone never filters. Only an emptied box acts: it puts back the full list
                // and its empty or loaded state. Non-empty text just shows the clear button.
                if (TextUtils.isEmpty(s.toString())) {
                    search_header_clear.setVisibility(View.GONE);
                    mAdapter.setNewData(mMsgEntities);
                    if (!Utils.isEmptyList(mMsgEntities)) {
                        showLoadSuccess();
                    } else {
                        showEmpty();
                    }
                } else {
                    search_header_clear.setVisibility(View.VISIBLE);
                }
            }


        });

        search_header_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting "" triggers afterTextChanged above, which restores the full list.
                searchedit.setText("");

            }
        });

        search_go_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchQues();
            }
        });

        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                LogUtilSF.e("111");
                // Only the keyboard's search action runs the search and consumes the event. Other
                // actions return false and fall through to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchQues();
                    return true;
                } else return false;

            }
        });
    }

    private void searchQues() {
        // Surrounding spaces are removed before the keyword is checked and matched.
        String keyWord = searchedit.getText().toString().trim();
        if (StringUtilMy.stringAvalable(keyWord)) {
            // With nothing loaded, the search shows a toast and the empty state instead of
            // starting a thread.
            if (mMsgEntities != null && mMsgEntities.size() > 0) {
                showLoadingDialog();
                /**
                 * 遍历 标题 匹配输入的关键字
                 */
                new Thread(new Runnable() {
                    public void run() {
                        // A new list is built, so mMsgEntities stays intact for later searches.
                        // Titles that StringUtilMy.stringAvalable rejects are skipped. Both sides
                        // are lowercased, so the keyword "Fire" matches the title "fire drill
                        // notice".
                        List<SafetyNewsEntity> filteredList = new ArrayList<>();
                        for (SafetyNewsEntity entity : mMsgEntities) {
                            if (StringUtilMy.stringAvalable(entity.title)) {
                                boolean matched = entity.title.toLowerCase().contains(keyWord.toLowerCase());
                                if (matched) {
                                    filteredList.add(entity);
                                }
                            }
                        }
                        //实现主线程操作界面
                        runOnUiThread(new Runnable() {
                            public void run() {

                                // The adapter is only changed on the UI thread. There the result
                                // is applied 100 ms later, together with closing the loading
                                // dialog, and an empty result shows the empty state.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        dismissLoadingDialog();
                                        mAdapter.setNewData(filteredList);
                                        if (!Utils.isEmptyList(filteredList)) {
                                            showLoadSuccess();
                                        } else {
                                            showEmpty();
                                        }
                                    }
                                }, 100);
                            }
                        });


                    }
                }).start();

            } else {
                ToastUtils.show("暂无数据");
                showEmpty();
            }
        } else {
            // Shown when StringUtilMy.stringAvalable rejects the trimmed keyword.
            ToastUtils.show("请输入有效关键字");
        }

    }


}
