/*
 * Opens a screen that renders a handout PDF from a URL passed in the launching intent, with a
 * title taken from the intent when one is given. start builds the intent; initViewAndData reads it
 * back, shows a loading dialog and hands the URL, view and dialog to PdfPreviewTask.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.PdfPreviewTask;
import com.talrodor.liangongbao.common.utils.Utils;

public class HandoutPreviewActivity extends BaseActivityNew {
    @BindView(R.id.pdf) PDFView pdfView;
    @BindView(R.id.toolbar_title) TextView titleBar;
    private String pdfUrl;

    /**
     * Starting an activity from a non-Activity context such as an application context requires
     * FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the current task.
     */
    public static void start(Context context,String url,String title) {
        Intent intent = new Intent(context,HandoutPreviewActivity.class);
        intent.putExtra("pdfUrl", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        // With an empty URL the screen stays blank: no title change, no dialog, no loading.
        if (Utils.isEmptyStr(pdfUrl)) {
            return;
        }
        String tilte = getIntent().getStringExtra("title");
        // The title bar keeps its default text when the title extra is absent or empty.
        if (!Utils.isEmptyStr(tilte)) {
            titleBar.setText(tilte);
        }
        showLoadingDialog();
        // The loading dialog is passed along with the view, so the task that renders the PDF has
        // access to it.
        new PdfPreviewTask(this,pdfView,mLoadingCustom).execute(pdfUrl);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.handout_detail_activity;
    }

    @Override
    public String setTitle() {
        return "讲义";
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }
}
