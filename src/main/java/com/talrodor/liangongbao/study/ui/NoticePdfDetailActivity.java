package com.talrodor.liangongbao.study.ui;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.PdfPreviewTask;
import com.talrodor.liangongbao.study.contacts.DeptNoticeDetailContract;

/**
 * 通知公告/学习资料的PDF详情界面: the header of NoticeDetailActivity over the notice's fileUrl shown
 * as PDF. It names the view contract itself, since BasePresenterImpl proxies only the interfaces a
 * class declares directly.
 */
public class NoticePdfDetailActivity extends NoticeDetailActivity implements DeptNoticeDetailContract.v {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dept_notice_pdf_detail;
    }

    @Override
    protected void showBody() {
        showLoadingDialog();
        new PdfPreviewTask(this, findViewById(R.id.pdfView), mLoadingCustom).execute(entity.fileUrl);
    }
}
