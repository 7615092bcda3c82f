/*
 * Displays the user's wrong-answer counts, as a total and by question type, and opens a practice
 * or review screen for the chosen type. On first load it asks the presenter for the data using the
 * stored class-student and member ids. onGetMyErrorSub caches the returned entity and fills the
 * five count labels. Clicks read only that cached entity: until it arrives every tap is ignored,
 * and a type whose count is zero shows a toast instead of navigating. Type rows open the review
 * screen with a type key and that type's question list serialized by GsonUtil, while the
 * practise-all button opens the chapter exercise screen with only a source marker.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.MyErrorSubContact;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.presenters.MyErrorSubPresenter;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.questions.ui.LookOverErrorSubjectsActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;

import java.util.List;

public class WrongtopicFragment extends BaseFragment<MyErrorSubContact.presenter> implements MyErrorSubContact.view {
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

    /**
     * Null until the presenter's first non-null answer; every click branch checks it before
     * reading counts or lists.
     */
    private MyErrorSubEntity mMyErrorSubEntity;

    public static WrongtopicFragment newInstance(String param) {
        WrongtopicFragment fragment = new WrongtopicFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // Requested from onFirstLoad rather than onResume, so the counts are not refetched on every
        // resume.
        getPresenter().getMyErrorSubInfo(LocalModle.getClassStuID(), LocalModle.getMemberId(), 0);
    }

    @Override
    public MyErrorSubContact.presenter initPresenter() {
        return new MyErrorSubPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wrong;
    }

    @Override
    protected void initViewAndData(View rootView) {

    }

    /**
     * All five ids route here, and each branch keeps the same guard order, null entity first and
     * then a zero count, so no screen is started for a type with no wrong answers.
     */
    @OnClick({R.id.tv_PracticeAll,R.id.con_dan,R.id.con_duo,R.id.con_panduan,R.id.con_anli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_PracticeAll:
                if (mMyErrorSubEntity == null)
                    return;
                if (mMyErrorSubEntity.errorCount == 0) {
                    ToastUtils.show("您没有错题哦~");
                    return;
                }
                // Carries no question data, only the marker "MyErrorSubsActivity" under the "from"
                // extra.
                startActivity(new Intent(getActivity(), ChapterExeActivity.class).putExtra("from", "MyErrorSubsActivity"));
                break;
            case R.id.con_dan:
                if (mMyErrorSubEntity == null)
                    return;
                if (mMyErrorSubEntity.radioErrorCount == 0) {
                    ToastUtils.show("您没有错题哦~");
                    return;
                }
                // For example, with radioErrorCount 3 the radios list is serialized and sent with
                // type "mineErrorSub_radio"; with radioErrorCount 0 the toast shows and nothing
                // starts.
                startActivity(new Intent(getActivity(), LookOverErrorSubjectsActivity.class)
                        .putExtra("type", "mineErrorSub_radio")
                        .putExtra("data", GsonUtil.parseTypeToString(mMyErrorSubEntity.radios)));
                break;
            case R.id.con_duo:
                if (mMyErrorSubEntity == null)
                    return;
                if (mMyErrorSubEntity.multiErrorCount == 0) {
                    ToastUtils.show("您没有错题哦~");
                    return;
                }
                startActivity(new Intent(getActivity(), LookOverErrorSubjectsActivity.class)
                        .putExtra("type", "mineErrorSub_mul")
                        .putExtra("data", GsonUtil.parseTypeToString(mMyErrorSubEntity.multis)));
                break;
            case R.id.con_panduan:
                if (mMyErrorSubEntity == null)
                    return;
                if (mMyErrorSubEntity.judgeErrorCount == 0) {
                    ToastUtils.show("您没有错题哦~");
                    return;
                }
                startActivity(new Intent(getActivity(), LookOverErrorSubjectsActivity.class)
                        .putExtra("type", "mineErrorSub_judge")
                        .putExtra("data", GsonUtil.parseTypeToString(mMyErrorSubEntity.judges)));
                break;
            case R.id.con_anli:
                if (mMyErrorSubEntity == null)
                    return;
                if (mMyErrorSubEntity.casErrorCount == 0) {
                    ToastUtils.show("您没有错题哦~");
                    return;
                }
                startActivity(new Intent(getActivity(), LookOverErrorSubjectsActivity.class)
                        .putExtra("type", "mineErrorSub_case")
                        .putExtra("data", GsonUtil.parseTypeToString(mMyErrorSubEntity.cases)));
                break;

        }

    }

    @Override
    public void onGetCollecttions(List<MyAllErrorEntity> allCollectionsEntityList) {

    }

    @Override
    public void onGetMyErrorSub(MyErrorSubEntity myErrorSubEntity) {
        // A null result shows an error toast and resets only the total label to "0"; the per-type
        // labels and any previously cached entity stay as they were, so clicks keep using the
        // earlier data.
        if (myErrorSubEntity == null) {
            ToastUtils.show("数据请求错误");
            tv_counts.setText("0");
            return;
        }
        mMyErrorSubEntity = myErrorSubEntity;
        // Appending "" turns the count into a String, so setText shows the number rather than
        // treating an int as a string resource id; the per-type labels below also append the "道"
        // suffix.
        tv_counts.setText(mMyErrorSubEntity.errorCount + "");
        tv_danxuan_count.setText(mMyErrorSubEntity.radioErrorCount + "道");
        tv_duoxuan_count.setText(mMyErrorSubEntity.multiErrorCount + "道");
        tv_panduan_count.setText(mMyErrorSubEntity.judgeErrorCount + "道");
        tv_anli_count.setText(mMyErrorSubEntity.casErrorCount + "道");

    }
}
