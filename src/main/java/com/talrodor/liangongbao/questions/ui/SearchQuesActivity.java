/*
 * Provides a question search screen with one tab per question category and a single
 * QuesListFragment in the container. The initial keyword comes from the Intent. The category list
 * is read from a preferences cache or, failing that, from a built-in default, and the tabs and
 * fragment arguments are built from it. The presenter then fetches fresh categories, and
 * ongetQuesClassify only writes them to the cache for a later visit. Selecting a tab or submitting
 * a search changes the shared fragment's fields and reloads it.
 */
package com.talrodor.liangongbao.questions.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.AdConfigUtil;
import com.talrodor.liangongbao.common.utils.GsonUtils;
import com.talrodor.liangongbao.common.utils.PreferencesUtils;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.questions.contacts.SearchQuesContract;
import com.talrodor.liangongbao.questions.entity.QuesClassifyEntity;
import com.talrodor.liangongbao.questions.presenters.SearchQuesPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchQuesActivity extends BaseActivityNew<SearchQuesContract.p> implements SearchQuesContract.v {
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * A single fragment serves every tab: switching tabs or searching changes its code,
     * channelName or keyword and reloads it, rather than swapping in another fragment.
     */
    QuesListFragment quesListFragment;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.search_header_clear)
    ImageView search_header_clear;
    @BindView(R.id.searchedit)
    EditText searchedit;
    @BindView(R.id.search_go_btn)
    TextView search_go_btn;
    /**
     * Position of the category the fragment currently shows; it is compared with each newly
     * selected tab to skip redundant reloads.
     */
    private int tabSelectPos = 0;
    List<QuesClassifyEntity> clssifyList = new ArrayList<>();

    @Override
    public SearchQuesContract.p initPresenter() {
        return new SearchQuesPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activiity_searchques;
    }

    @Override
    public String setTitle() {
        return "试题搜索";
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        String keyword = getIntent().getStringExtra("keyword");
        searchedit.setText(keyword == null ? "" : keyword);
        if (StringUtilMy.stringAvalable(keyword)) {
            search_header_clear.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space reserved in the layout while it is hidden.
            search_header_clear.setVisibility(View.INVISIBLE);
        }
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    searchQues();
                    // Returning true consumes the search key, so the editor's default action does
                    // not also run.
                    return true;
                }
                return false;
            }
        });

        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility follows every edit, including the programmatic clear triggered by the
                // icon below.
                if (TextUtils.isEmpty(s.toString())) {
                    search_header_clear.setVisibility(View.INVISIBLE);
                } else {
                    search_header_clear.setVisibility(View.VISIBLE);
                }

            }
        });
        search_header_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the TextWatcher, which then hides the icon; it does not
                // reload or reset the list.
                searchedit.setText("");
            }
        });
        // Tabs and the fragment are built from cached or default categories first; the presenter
        // call after this only refreshes the cache.
        loadClassifyModule(keyword);
        getPresenter().getQuesClassify();
    }

    @OnClick({R.id.search_go_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_go_btn:
                searchQues();
                break;
        }
    }

    private void searchQues() {
        String txt = searchedit.getText().toString().trim();
        if (StringUtilMy.stringAvalable(txt)) {
            // quesListFragment is always set in loadClassifyModule during initViewAndData,
            // before any search can run.
            if (!txt.equals(quesListFragment.keyword)) {
                // Submitting the keyword that is already shown skips the reload; for example,
                // searching "abc" twice loads only once. The search stays within the category of
                // the selected tab.
                quesListFragment.keyword = txt;
                quesListFragment.loadData(true);
            }
        } else {
            ToastUtils.show("请输入有效关键字");
        }
    }

    @Override
    public void onLoadFail() {

    }

    @Override
    public void ongetQuesClassify(List<QuesClassifyEntity> quesClassifyEntityList) {
        // Only a non-empty list is cached, so an empty or null reply keeps the previous cache; the
        // tabs already on screen are not rebuilt.
        if (quesClassifyEntityList != null && quesClassifyEntityList.size() > 0) {
            String classifyjson = GsonUtils.toJson(quesClassifyEntityList);
            LogUtilSF.e("分类json=" + classifyjson);
            if (StringUtilMy.stringAvalable(classifyjson)) {
                PreferencesUtils.putStringSp(this, "SP_QUES_CLASSIFY", classifyjson);
            }
        }
    }

    public void loadClassifyModule(String keyword) {
        String jsonClassify = PreferencesUtils.getStringSp(getActivity(), "SP_QUES_CLASSIFY");
        if (StringUtilMy.stringAvalable(jsonClassify)) {
            clssifyList = GsonUtils.jsonToList(jsonClassify, QuesClassifyEntity.class);
        }
        // Falls back to the built-in list when nothing was cached or when the cached JSON yields
        // null or no entries.
        if (clssifyList == null || clssifyList.size() == 0) {
            clssifyList = AdConfigUtil.defaultQuesClassifyList();
        }

        quesListFragment = new QuesListFragment();

        // If even the default list is empty, no tabs are added and the fragment is given no
        // arguments.
        if (clssifyList != null && clssifyList.size() > 0) {
            for (QuesClassifyEntity quesClassifyEntity : clssifyList) {
                String classifyName = quesClassifyEntity.name;
                // Tabs are added before the selection listener is registered, so TabLayout's
                // automatic selection of the first added tab does not trigger a reload.
                tablayout.addTab(tablayout.newTab().setText("" + classifyName));
            }
            // The fragment starts on the first category, which matches tabSelectPos being reset to
            // 0 below.
            Bundle bundle = new Bundle();
            bundle.putString("channelName", "" + clssifyList.get(0).name);
            bundle.putString("code", "" + clssifyList.get(0).code);
            bundle.putString("keyword", keyword);
            quesListFragment.setArguments(bundle);
        }
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager has already restored a fragment
        // into the container. Reusing it avoids stacking a second list, and the fresh instance
        // built above is discarded together with its arguments.
        Fragment restored = fm.findFragmentById(R.id.container);
        if (restored instanceof QuesListFragment) {
            quesListFragment = (QuesListFragment) restored;
        } else {
            FragmentTransaction tranction = fm.beginTransaction();
            tranction.add(R.id.container, quesListFragment).commit();
        }
        tabSelectPos = 0;
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selectPos = tab.getPosition();
                LogUtilSF.e("选中了==" + selectPos);
                // The range check applies to the previous position. Example: with categories A, B
                // and C and tabSelectPos 0, choosing tab 2 sets code and channelName from C,
                // reloads, and stores 2; choosing tab 2 again is then ignored.
                if (tabSelectPos >= 0 && tabSelectPos < clssifyList.size() && tabSelectPos != selectPos) {
                    quesListFragment.code = clssifyList.get(selectPos).code;
                    quesListFragment.channelName = clssifyList.get(selectPos).name;
                    quesListFragment.loadData(true);
                    tabSelectPos = selectPos;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
