/*
 * Shows a department list of notices or study materials, chosen by the "type" intent extra, and
 * lets the user filter it by title. initViewAndData sets up the list, wires the search controls
 * through searchLayout and asks the presenter for the data. The data comes back through
 * onGetNotices and is kept in mEntityList as the full list. searchQues filters that full list on a
 * worker thread and puts only the matches into the adapter, while emptying the search box puts the
 * full list back. Tapping an item opens a text or PDF detail screen, depending on whether the item
 * has a file URL.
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
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.adapters.DeptNoticeAdapter;
import com.talrodor.liangongbao.study.contacts.DeptNoticeContract;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.presenters.DeptNoticePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告 / 学习资料列表
 */
public class DeptNoticeActivity extends BaseActivityNew<DeptNoticeContract.p> implements DeptNoticeContract.v {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;

    private DeptNoticeAdapter mAdapter;

    /**
     * Full list from the last onGetNotices call; search results go only into the adapter and are
     * never written here, so an empty search box can restore this list.
     */
    private List<DeptNoticeEntity> mEntityList = new ArrayList<>();
    private List<DeptNoticeEntity> tempEntityList = new ArrayList<>();
    /**
     * 0 for notices, 1 for study materials; it is passed to the presenter, the adapter and both
     * detail screens.
     */
    private int requestType;
    @BindView(R.id.search_go_btn)
    TextView search_go_btn;
    @BindView(R.id.searchedit)
    EditText searchedit;
    @BindView(R.id.search_header_clear)
    ImageView search_header_clear;

    @Override
    public View replaceView() {
        return mRv;
    }

    @Override
    public DeptNoticeContract.p initPresenter() {
        return new DeptNoticePresenter(this);
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new DeptNoticeAdapter(mEntityList, "0");
        // An extra other than "0" or "1" leaves the toolbar title unchanged and requestType at its
        // default of 0.
        if ("0".equals(mIntent.getStringExtra("type"))) {
            mToolBarTitle.setText("通知公告");
            requestType = 0;
        } else if ("1".equals(mIntent.getStringExtra("type"))) {
            mToolBarTitle.setText("学习资料");
            requestType = 1;
        }
        mAdapter.setSource(requestType);
        mRv.setAdapter(mAdapter);
        // Items with a null fileUrl open NoticeDetailActivity and all others open
        // NoticePdfDetailActivity; both screens receive the item serialized to a string by
        // GsonUtil, plus requestType.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the adapter may currently show a filtered list, so take the clicked item from it
                if (((DeptNoticeEntity) adapter.getItem(position)).fileUrl == null) {
                    DeptNoticeEntity deptNoticeEntity = (DeptNoticeEntity) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), NoticeDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(deptNoticeEntity)).putExtra("type", requestType));
                } else {
                    DeptNoticeEntity deptNoticeEntity = (DeptNoticeEntity) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), NoticePdfDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(deptNoticeEntity)).putExtra("type", requestType));
                }
            }
        });
        searchLayout();
        // The result arrives later in onGetNotices.
        getPresenter().getNotices(LocalModle.getdeptEmpId(), requestType);
    }

    /**
     * Returns null because the title is set through mToolBarTitle in initViewAndData instead.
     */
    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onGetNotices(List<DeptNoticeEntity> deptNoticeEntities) {
        // The adapter is given this same list object, so the full list and the unfiltered adapter
        // data are one list until a search replaces the adapter data.
        mEntityList = deptNoticeEntities;
        mAdapter.setNewData(mEntityList);
        if (!Utils.isEmptyList(mEntityList)) {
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
                // An empty box, including after the clear button is pressed, hides the clear
                // button and puts the full list back with the matching loaded or empty state;
                // typing text does not filter by itself, only searchQues does.
                if (TextUtils.isEmpty(s.toString())) {
                    search_header_clear.setVisibility(View.GONE);
                    mAdapter.setNewData(mEntityList);
                    if (!Utils.isEmptyList(mEntityList)) {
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
                // Setting empty text triggers afterTextChanged above, which restores the full
                // list.
                searchedit.setText("");
            }
        });
        search_go_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchQues();
            }
        });
        // Only the keyboard search action runs a search and consumes the event; any other action
        // returns false so the default handling still runs.
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                LogUtilSF.e("111");
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchQues();
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Filters the full list by a case-insensitive substring match on the title; for example, the
     * keyword "Fire" matches the title "fire drill notice". A trimmed keyword that fails
     * StringUtilMy.stringAvalable only shows a toast, and an empty or null full list shows a toast
     * plus the empty state without searching.
     */
    private void searchQues() {
        String keyWord = searchedit.getText().toString().trim();
        if (StringUtilMy.stringAvalable(keyWord)) {
            if (mEntityList != null && mEntityList.size() > 0) {
                showLoadingDialog();
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {

                        List<DeptNoticeEntity> filteredList = new ArrayList<>();
                        for (DeptNoticeEntity quesEntity : mEntityList) {
                            // Items whose title fails stringAvalable are skipped rather than
                            // compared.
                            if (StringUtilMy.stringAvalable(quesEntity.title)) {
                                if (quesEntity.title.toLowerCase().contains(keyWord.toLowerCase())) {
                                    filteredList.add(quesEntity);
                                }
                            }
                        }
                        // The adapter and views may only be touched on the main thread, so the
                        // filtered result is handed back there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This Handler is created on the main thread, so the delayed step
                                // also runs there; 100 ms later it dismisses the dialog and shows
                                // the matches or the empty state.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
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
                });
                thread.start();
            } else {
                ToastUtils.show("暂无数据");
                showEmpty();
            }
        } else {
            ToastUtils.show("请输入有效关键字");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dept_notice;
    }
}
