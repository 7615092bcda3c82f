/*
 * Shows a department safety notice as a PDF loaded from a URL. initViewAndData reads the title,
 * url and messageId extras from the launching intent, shows a loading dialog that cannot be
 * cancelled, hides the PDF view and starts MyTask. MyTask downloads on a background thread and
 * passes the resulting stream, or null, to onPostExecute on the main thread, which feeds it to
 * PDFView. Both the load-complete and error callbacks close the shared dialog2. At the same time
 * postLog reports the notice as read, and its result is ignored.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.mob.mobapm.proxy.URLConnectionInstrumentation;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.LoadingDialog;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.DeptNoticeDetailContract;
import com.talrodor.liangongbao.study.presenters.DeptNoticeDetailPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

/**
 * 部门安全通知的PDF详情页
 */

public class DeptNoticePdfSafelActivity extends BaseActivity<DeptNoticeDetailContract.p> implements DeptNoticeDetailContract.v {

    @BindView(R.id.tool_bar_title)
    TextView mToolBarTitle;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.publisher)
    TextView mPublisher;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.toola)
    View toola;

    ImageView[] mImageViews;
    private Intent mIntent;
    /**
     * Created in initViewAndData and closed only from the PDFView callbacks; because it is not
     * cancellable, it stays up until loadComplete or onError runs.
     */
    LoadingDialog dialog2;//加载dialog框


    @Override
    public DeptNoticeDetailContract.p initPresenter() {
        return new DeptNoticeDetailPresenter(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dept_safe_pdf_detail;
    }


    @Override
    protected void initViewAndData() {
        useIntrudeBar();

        // Kept in a field because postLog reads the messageId extra from it after setup.
        mIntent = getIntent();

        mToolBarTitle.setText(mIntent.getStringExtra("title"));

        dialog2 = new LoadingDialog.Builder(this)//加载dialog框
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // The dialog must exist before the task starts, since the PDFView callbacks dismiss it;
        // the view stays hidden until onPostExecute shows it.
        dialog2.show();
        MyTask myTask = new MyTask();
        pdfView.setVisibility(View.GONE);
        myTask.execute(mIntent.getStringExtra("url"));



        postLog();
    }

    /**
     * Sends the employee id from LocalModle with the notice's messageId; the request runs on the
     * io scheduler and callbacks run on the main thread; a successful body is discarded and
     * failures are only printed.
     */
    private void postLog() {
        RetrofitFactory.getInstance().readNews(LocalModle.getdeptEmpId(), mIntent.getStringExtra("messageId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> stringBaseEntity) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Bound by the view-binding class through a debounced listener on rl_back; closing the
     * activity is the only back handling here.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 异步下载PDF文件流
     */
    public class MyTask extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            URL url = null;
            InputStream inputStream = null;
            try {
                url = new URL(strings[0]);
                // The URL's connection goes through URLConnectionInstrumentation.openConnection
                // before the cast to HttpURLConnection.
                HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                connection.setRequestMethod("GET");

                connection.setDoInput(true);

                //连接超时
                connection.setConnectTimeout(10000);
                //读取
                connection.setReadTimeout(10000);
                //connect:在这个方法之前的操作都是属于客户端的准备工作，
                // 如果设置http的链接信息等或者链接不上,那么在这个地方将会进行中断,如果抛出异常就根本不会进行以下的流操作
                connection.connect();

                //只有请求成功(200)时才返回输入流
                if (connection.getResponseCode() == 200) {

                    inputStream = connection.getInputStream();
                } else {
                    connection.disconnect();
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream result) {
            super.onPostExecute(result);

            pdfView.fromStream(result)             //设置pdf文件流
                    .enableSwipe(true) // 允许滑动划页面
                    .swipeHorizontal(false) // 禁止横向滑动
                    .enableDoubletap(true) // 允许双击放大和缩小
                    .defaultPage(0)//默认展示页面0
                    .onLoad(new OnLoadCompleteListener() {//pdf文件加载完成后关闭加载框
                        @Override
                        public void loadComplete(int nbPages) {
                            dialog2.dismiss();
                        }

                    })
                    .onPageScroll(new OnPageScrollListener() {
                        @Override
                        public void onPageScrolled(int page, float positionOffset) {
                        }
                    })
                    .onError(new OnErrorListener() {//当打开失败的时候调用这个方法
                        @Override
                        public void onError(Throwable t) {
                            // Undoes the VISIBLE set at the end of onPostExecute once loading
                            // fails, then closes the dialog so the screen is not left blocked.
                            pdfView.setVisibility(View.GONE);
                            dialog2.dismiss();
                            Toast.makeText(getApplicationContext(), "内容为空", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .enableAnnotationRendering(false) // 不渲染注释
                    .password(null)
                    .scrollHandle(null)
                    .load();//这个必不可少，是显示pdf文件的
            pdfView.setVisibility(View.VISIBLE);
        }

    }

}
