/*
 * Shows how many questions the user has in collection mode or error mode, split into the radio,
 * multi, judge and case counts of MyErrorSubEntity, and opens practice screens for them. The page
 * argument picks the mode: exactly "collection" means collection mode, and any other value means
 * error mode. Each onResume relabels the header and asks the presenter for fresh counts. The
 * presenter answers through onGetMyErrorSub, which stores the entity and fills the count views.
 * onViewClicked reads that stored entity, so taps before the first answer do nothing, and taps on
 * a category with a count of 0 show a toast instead of opening a screen.
 */
package com.talrodor.liangongbao.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.contacts.CollectionErrorContact;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.mine.presenters.CollectionErrorPresenter;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.questions.ui.LookOverErrorSubjectsActivity;

public class CollectionErrorFragment extends BaseFragmentNew<CollectionErrorContact.presenter>
        implements CollectionErrorContact.view {
    @BindView(R.id.tv_counts)
    TextView tv_counts;
    @BindView(R.id.tv_danxuan_count)
    TextView tv_danxuan_count;
    @BindView(R.id.tv_duoxuan_count)
    TextView tv_duoxuan_count;
    @BindView(R.id.tv_panduan_count)
    TextView tv_panduan_count;
    @BindView(R.id.tv_anli_count)
    TextView tv_anli_count;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_shouca)
    TextView tvShouca;
    /**
     * Latest non-null response. It stays null until the first such response arrives and keeps its
     * old value when a later response is null.
     */
    private MyErrorSubEntity mMyErrorSubEntity;
    /**
     * These defaults apply only when no arguments are set. When arguments exist, both fields are
     * overwritten with the stored values.
     */
    private String page = "collection";
    private String fromPage = "mine";

    /**
     * 请求数据是否第一次
     */
    private boolean firstLoadCollect = true;
    /**
     * Each request branch has its own first-load flag. A flag is sent as true on the first resume
     * that takes its branch and as false afterwards, so one branch's first load does not clear
     * another branch's flag.
     */
    private boolean firstLoadErrorSg = true;
    private boolean firstLoadErrorElse = true;


    public static CollectionErrorFragment newInstance(String param, String fromPage) {
        CollectionErrorFragment fragment = new CollectionErrorFragment();
        Bundle args = new Bundle();
        args.putString("page", param);
        args.putString("fromPage", fromPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CollectionErrorContact.presenter initPresenter() {
        return new CollectionErrorPresenter(this);
    }

    @Override
    protected void initViewAndData(View view) {
        // A missing key yields null here and replaces the default value.
        if (getArguments() != null) {
            page = getArguments().getString("page");
            fromPage = getArguments().getString("fromPage");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the counts are requested again each
        // time the fragment comes back to the foreground.
        if (isCollection()) {
            tvCollection.setText("收藏");
            tvShouca.setText("收藏夹");
            // Collection mode sends an empty class id and type 1.
            getPresenter().getMyErrorSubInfo("", LocalModle.getMemberId(), 1, firstLoadCollect);
            firstLoadCollect = false;
        } else {
            tvCollection.setText("错题");
            tvShouca.setText("错题夹");

            // Only a fromPage of sangang sends the class student id from LocalModle. Every other
            // error-mode source sends an empty id. Both error requests use type 0.
            if (!Utils.isEmptyStr(fromPage) && fromPage.equals("sangang")) {
                getPresenter().getMyErrorSubInfo(LocalModle.getClassStuID(), LocalModle.getMemberId(), 0, firstLoadErrorSg);
                firstLoadErrorSg = false;
            } else {
                getPresenter().getMyErrorSubInfo("", LocalModle.getMemberId(), 0, firstLoadErrorElse);
                firstLoadErrorElse = false;
            }

        }

    }


    /**
     * Every case follows the same steps. It returns silently while no response has arrived, shows
     * a toast when the relevant count is 0, and otherwise starts an activity whose extras say
     * which list to load and pass fromPage along.
     */
    @OnClick({R.id.tv_PracticeAll, R.id.iv_single, R.id.iv_multi, R.id.iv_panduan, R.id.iv_anli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Uses the total errorCount and opens ChapterExeActivity. The from extra is
            // mine_collection in collection mode and MyErrorSubsActivity in error mode.
            case R.id.tv_PracticeAll://练习所有收藏或错题
                if (isCollection()) {
                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.errorCount == 0) {
                        ToastUtils.show("当前收藏为空~");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                    intent.putExtra("from", "mine_collection");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);

                } else {

                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.errorCount == 0) {
                        ToastUtils.show("您没有错题哦~");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                    intent.putExtra("from", "MyErrorSubsActivity");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);
                }

                break;
            case R.id.iv_single://单选
                if (isCollection()) {
                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.radioErrorCount == 0) {
                        ToastUtils.show("当前收藏为空~");
                        return;
                    }
                    // Collection mode sends the type mineCollectSub and puts the category in
                    // subType. Error mode sends the category directly as the type. The multi,
                    // judge and case branches below follow the same scheme.
                    Intent intent = new Intent(getActivity(), LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "mineCollectSub");
                    intent.putExtra("subType", "mineErrorSub_radio");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);

                } else {
                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.radioErrorCount == 0) {
                        ToastUtils.show("您没有错题哦~");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "mineErrorSub_radio");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);
                }

                break;
            case R.id.iv_multi://多选
                if (isCollection()) {
                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.multiErrorCount == 0) {
                        ToastUtils.show("当前收藏为空~");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "mineCollectSub");
                    intent.putExtra("subType", "mineErrorSub_mul");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);

                } else {
                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.multiErrorCount == 0) {
                        ToastUtils.show("您没有错题哦~");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "mineErrorSub_mul");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);
                }

                break;
            case R.id.iv_panduan://判断
                if (isCollection()) {
                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.judgeErrorCount == 0) {
                        ToastUtils.show("当前收藏为空~");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "mineCollectSub");
                    intent.putExtra("subType", "mineErrorSub_judge");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);

                } else {
                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.judgeErrorCount == 0) {
                        ToastUtils.show("您没有错题哦~");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "mineErrorSub_judge");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);

                }
                break;
            case R.id.iv_anli://案例
                if (isCollection()) {
                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.casErrorCount == 0) {
                        ToastUtils.show("当前收藏为空~");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "mineCollectSub");
                    intent.putExtra("subType", "mineErrorSub_case");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);

                } else {
                    if (mMyErrorSubEntity == null) return;
                    if (mMyErrorSubEntity.casErrorCount == 0) {
                        ToastUtils.show("您没有错题哦~");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "mineErrorSub_case");
                    intent.putExtra("fromPage", fromPage);
                    startActivity(intent);


                }
                break;
        }
    }

    /**
     * The comparison is exact and case-sensitive, so a value such as Collection selects error
     * mode.
     */
    private boolean isCollection() {
        return page.equals("collection");

    }

    @Override
    public void onGetMyErrorSub(MyErrorSubEntity myErrorSub) {
        // On a null response, a toast appears and only the total is reset to 0. The per-category
        // views and the stored entity keep their earlier values.
        if (isCollection()) {
            if (myErrorSub == null) {
                ToastUtils.show("数据请求错误");
                tv_counts.setText("0");
                return;
            }
            mMyErrorSubEntity = myErrorSub;
            tv_counts.setText("" + mMyErrorSubEntity.errorCount);
            // Category counts get the suffix 道 (for example, a radioErrorCount of 5 shows as 5道).
            // The total above is shown as the bare number.
            tv_danxuan_count.setText(mMyErrorSubEntity.radioErrorCount + "道");
            tv_duoxuan_count.setText(mMyErrorSubEntity.multiErrorCount + "道");
            tv_panduan_count.setText(mMyErrorSubEntity.judgeErrorCount + "道");
            tv_anli_count.setText(mMyErrorSubEntity.casErrorCount + "道");
        } else {
            if (myErrorSub == null) {
                ToastUtils.show("数据请求错误");
                tv_counts.setText("0");
                return;
            }
            mMyErrorSubEntity = myErrorSub;
            tv_counts.setText("" + mMyErrorSubEntity.errorCount);
            tv_danxuan_count.setText(mMyErrorSubEntity.radioErrorCount + "道");
            tv_duoxuan_count.setText(mMyErrorSubEntity.multiErrorCount + "道");
            tv_panduan_count.setText(mMyErrorSubEntity.judgeErrorCount + "道");
            tv_anli_count.setText(mMyErrorSubEntity.casErrorCount + "道");
        }
    }

    @Override
    protected int getContentViewId() {
        // The base class inflates this layout as the fragment's content.
        return R.layout.fragment_collection_error;
    }

    @Override
    public View replaceView() {
        // Returns null, so no substitute view is offered to the base class.
        return null;
    }

}
