/*
 * Provides a variant of the question search screen that keeps one list fragment per category tab
 * in fragmentList instead of a single shared one. Input handling matches the other search screen:
 * the search key or the button runs searchQues, and the clear icon follows the field's text.
 * searchQues hands the keyword to every fragment, reloading only the one under the selected tab
 * and storing it as arguments on fragments that are not yet initialised. Category lists from the
 * presenter are cached under the same preferences key the other screen reads. setTabTextSize
 * styles tabs whose custom view is a TextView.
 */
package com.talrodor.liangongbao.questions.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.utils.GsonUtils;
import com.talrodor.liangongbao.common.utils.PreferencesUtils;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.questions.contacts.SearchQuesContract;
import com.talrodor.liangongbao.questions.entity.QuesClassifyEntity;
import com.talrodor.liangongbao.questions.presenters.SearchQuesPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchQuesActivity1 extends BaseActivityNew<SearchQuesContract.p> implements SearchQuesContract.v {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.search_header_clear)
    ImageView search_header_clear;
    @BindView(R.id.searchedit)
    EditText searchedit;
    @BindView(R.id.search_go_btn)
    TextView search_go_btn;
    private int tabSelectPos = 0;
    List<QuesClassifyEntity> clssifyList = new ArrayList<>();
    /**
     * In searchQues, index i of this list is paired with category i of clssifyList and with tab
     * position i.
     */
    List<BaseFragment> fragmentList = new ArrayList<>();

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
            // GONE frees the icon's space, so neighbouring views shift when it appears.
            search_header_clear.setVisibility(View.GONE);
        }
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtilSF.e("111");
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

                if (TextUtils.isEmpty(s.toString())) {

                    search_header_clear.setVisibility(View.GONE);

                } else {

                    search_header_clear.setVisibility(View.VISIBLE);

                }

            }
        });
        search_header_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchedit.setText("");
            }
        });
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
            // Every entry must be a QuesListFragment, because the cast throws for any other
            // BaseFragment.
            for (int i = 0; i < fragmentList.size(); i++) {
                QuesListFragment fragment = (QuesListFragment) fragmentList.get(i);
                // Initialised fragments take the keyword directly; the others receive it in their
                // arguments so that they start with it.
                if (fragment.init) {
                    if (!txt.equals(fragment.keyword)) {
                        fragment.keyword = txt;
                        // Only the visible tab reloads now, and the others just hold the new
                        // keyword. Example: with three fragments, tab 1 selected, fragments 0 and
                        // 1 initialised and fragment 2 not, fragment 0 stores the keyword,
                        // fragment 1 stores it and reloads, and fragment 2 gets a bundle with the
                        // keyword plus category 2's name and code.
                        if (tabSelectPos == i) {
                            fragment.loadData(true);
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", txt);
                    // Guards against having more fragments than categories; such a fragment gets
                    // only the keyword.
                    if (i < clssifyList.size()) {

                        bundle.putString("channelName", "" + clssifyList.get(i).name);
                        bundle.putString("code", "" + clssifyList.get(i).code);
                    }
                    // The new bundle replaces any earlier arguments, which is why it carries
                    // channelName and code again alongside the keyword.
                    fragment.setArguments(bundle);
                }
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
        // Only a non-empty list is cached, so an empty or null reply leaves the previously stored
        // categories in place.
        if (quesClassifyEntityList != null && quesClassifyEntityList.size() > 0) {
            String classifyjson = GsonUtils.toJson(quesClassifyEntityList);
            LogUtilSF.e("分类json=" + classifyjson);
            if (StringUtilMy.stringAvalable(classifyjson)) {
                PreferencesUtils.putStringSp(this, "SP_QUES_CLASSIFY", classifyjson);
            }
        }
    }

    public void loadClassifyModule(String keyword) {
    }


    /**
     * Selected tabs get 19sp bold text and the others get 17sp regular text, both in the same
     * colour; tabs without a TextView custom view are left unchanged.
     */
    public void setTabTextSize(boolean isSelect, TabLayout.Tab tab) {
        try {
            View tabView = tab.getCustomView();
            if (tabView != null && tabView instanceof TextView) {
                if (isSelect) {
                    ((TextView) tabView).setTextSize(19);
                    ((TextView) tabView).setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_44));
                    ((TextView) tabView).setTypeface(Typeface.DEFAULT_BOLD);
                    //加粗
                } else {
                    ((TextView) tabView).setTextSize(17);
                    ((TextView) tabView).setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_44));
                    ((TextView) tabView).setTypeface(Typeface.DEFAULT);
                }
            }
        } catch (Exception e) {
            // A styling failure is only logged, so tab selection carries on.
            e.printStackTrace();
        }
    }

    long lastRefreshTime;
}
