/*
 * Shows one notice parsed from the "data" extra: title, publisher, release time and HTML content
 * go into fixed TextViews, then showBody fills two RecyclerViews with its pictures and its
 * questions. initViewAndData has to set entity before showBody runs, since showBody reads entity
 * without a null check.
 */
package com.talrodor.liangongbao.study.ui;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.study.adapters.DeptNoticeDetailSubjectAdapter;
import com.talrodor.liangongbao.study.adapters.DeptNoticeImgAdapter;
import com.talrodor.liangongbao.study.contacts.DeptNoticeDetailContract;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.presenters.DeptNoticeDetailPresenter;

import java.util.ArrayList;

/**
 * 通知公告详情界面. The notice arrives as JSON under "data"; "type" 0 shows the department as
 * publisher, any other value the host, as in DeptNoticeAdapter.
 */
public class NoticeDetailActivity extends BaseActivityNew<DeptNoticeDetailContract.p> implements DeptNoticeDetailContract.v {

    /**
     * Null until initViewAndData parses it. If parsing gives null, the activity finishes before
     * anything else reads it.
     */
    protected DeptNoticeEntity entity;

    @Override
    public DeptNoticeDetailContract.p initPresenter() {
        return new DeptNoticeDetailPresenter(this);
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dept_notice_detail;
    }

    @Override
    public String setTitle() {
        String topTitle = getIntent().getStringExtra("topTitle");
        // A missing or empty "topTitle" extra falls back to "通知公告".
        return Utils.isEmptyStr(topTitle) ? "通知公告" : topTitle;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        entity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), DeptNoticeEntity.class);
        // finish does not end this method, so the return is what keeps the lines below from
        // dereferencing a null entity.
        if (entity == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title)).setText(entity.title);
        ((TextView) findViewById(R.id.publisher)).setText(mIntent.getIntExtra("type", 0) == 0 ? entity.deptName : entity.host);
        ((TextView) findViewById(R.id.date)).setText(entity.releaseTime);
        ((TextView) findViewById(R.id.content)).setText(entity.content == null ? "" : Html.fromHtml(entity.content));
        showBody();
    }

    /**
     * The pictures of the notice, then its questions (answered in place by DeptNoticeDetailSubjectAdapter).
     */
    protected void showBody() {
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // A null fileName list is replaced by an empty one, so the adapter never receives null
        // data.
        rv.setAdapter(new DeptNoticeImgAdapter(R.layout.item_dept_notice_detail_img, entity.fileName == null ? new ArrayList<>() : entity.fileName));
        boolean hasQuestions = !Utils.isEmptyList(entity.questions);
        // The faq header shows only when there is at least one question. rv_sub still gets an
        // adapter, which is empty when there are none.
        findViewById(R.id.faq).setVisibility(hasQuestions ? View.VISIBLE : View.GONE);
        RecyclerView rvSub = findViewById(R.id.rv_sub);
        rvSub.setLayoutManager(new LinearLayoutManager(this));
        rvSub.setAdapter(new DeptNoticeDetailSubjectAdapter(R.layout.item_dept_notice_detail_subject, hasQuestions ? entity.questions : new ArrayList<>()));
    }
}
