/*
 * Shows one training category chosen by the index passed in the "data" extra (0 by default). The
 * presenter fetches all categories on every onResume, and the callback picks the entry at that
 * index. That entry gives the title, its id, and its subcategory list for the RecyclerView. The
 * add button passes the shown name and the stored id to the add-subclass screen.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.TrainCategoryItemAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.TrainCategoryItemContract;
import com.talrodor.liangongbao.common.entity.TrainCategoryEntity;
import com.talrodor.liangongbao.presenters.TrainCategoryItemPresenter;
import com.talrodor.liangongbao.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainCategoryLev2Activity extends BaseActivity<TrainCategoryItemContract.p> implements TrainCategoryItemContract.v {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.search_name)
    EditText mSearchName;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * The index into the category list returned by the presenter; it is read once from the intent
     * and used on every refresh.
     */
    private int mPos;
    private TrainCategoryItemAdapter mAdapter;
    private List<TrainCategoryEntity.SubordinateBeanX> mList = new ArrayList<>();
    /**
     * Filled only once categories arrive, so it is null if add_sub is tapped before the first
     * result.
     */
    private String mId;
    @BindView(R.id.tool_bar_title)
    TextView mToolBarTitle;

    @Override
    public void onGetClassification(List<TrainCategoryEntity> item) {
        // An empty or null reply leaves the screen as it was. A reply with fewer entries than mPos
        // + 1 is not checked; with mPos 2, for example, the list must have at least three entries.
        if (item != null && item.size() > 0) {
            mTitle.setText(item.get(mPos).trainClassName);
            mToolBarTitle.setText(item.get(mPos).trainClassName);
            mId = item.get(mPos).id;
            // If the chosen entry has no subcategories, the adapter keeps its previous data
            // instead of being cleared.
            if (item.get(mPos).subordinate != null && item.get(mPos).subordinate.size() > 0) {
                mList = item.get(mPos).subordinate;
                mAdapter.setNewData(mList);
            }
        }
    }

    @Override
    public TrainCategoryItemContract.p initPresenter() {
        return new TrainCategoryItemPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_train_category_item;
    }

    @Override
    protected void initViewAndData() {
        // For example, an extra of 2 selects the third category in each reply.
        mPos = mIntent.getIntExtra("data", 0);
        LogUtils.e(TAG, mPos + "");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TrainCategoryItemAdapter(R.layout.item_traincategory, mList);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume also shows a subcategory added on the screen opened by add_sub.
        getPresenter().getClassification(LocalModle.getdeptEmpId());
    }

    @OnClick({R.id.rl_back, R.id.add_sub, R.id.search_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_sub:
                // The name is read back from the toolbar label, so it is the category name set by
                // the last reply.
                startActivity(new Intent(this, AddSubClassActivity.class)
                        .putExtra("data", mToolBarTitle.getText().toString().trim())
                        .putExtra("id",mId)
                );
                break;
            // Taps on the search field fall through with no action.
            case R.id.search_name:
                break;
        }
    }

}
