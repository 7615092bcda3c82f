/*
 * Downloads a PDF from a URL and shows it in a centred dialog, with a loading indicator that the
 * user cannot dismiss while the file loads. newInstance stores the address under "contentUrl".
 * onCreateView sizes the window, and onViewCreated shows the loading dialog and starts MyTask.
 * MyTask opens the HTTP stream in the background and hands it to the PDFView on the main thread.
 * The PDFView's load and error callbacks then dismiss the loading dialog and close the stream, so
 * the stream stays open from download until one of them runs.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.LoadingDialog;
import com.mob.mobapm.proxy.URLConnectionInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class PdfDialog extends DialogFragment {

    private ImageView mCertificateIv;
    private String contentUrl;
    /**
     * Loading indicator shown in onViewCreated and dismissed by the MyTask load callbacks.
     */
    LoadingDialog dialog2;

    private PDFView pdfView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Touching outside the dialog and pressing back both close it.
        getDialog().setCanceledOnTouchOutside(true); //点击外部消失
        //弹框背景设置透明
        Window window = getDialog().getWindow();
        /**设置点击返回键消失*/
        setCancelable(true);

        window.setBackgroundDrawableResource(R.color.transparent);

        // 左右内边距
        window.getDecorView().setPadding(40, 0, 40, 0);
        // 设置对话框位置
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER; // 居中显示
        attr.width = WindowManager.LayoutParams.MATCH_PARENT; // 使宽度填充屏幕
        // Height is 72% of the screen height, truncated: 2000 px gives 1440; the decor padding
        // above adds 40 px on the left and right.
        attr.height = (int) (DeviceUtils.getScreenHeightPixels(getActivity()) * 0.72); // 屏幕高度的72%
        window.setAttributes(attr);
        View view = inflater.inflate(R.layout.dialog_pdf_webview, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCertificateIv = (ImageView) view.findViewById(R.id.certificate_iv);
        pdfView = (PDFView) view.findViewById(R.id.pdfView);

        if (getArguments() != null) {
            contentUrl = getArguments().getString("contentUrl");
        }
        // Built as non-cancellable, so only the load or error callback in MyTask removes it.
        dialog2 = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog2.show();
        pdfView = (PDFView) view.findViewById(R.id.pdfView);
        if (getArguments() != null) {
            contentUrl = getArguments().getString("contentUrl");
        }

        // No download starts when the URL is empty or missing.
        if (!TextUtils.isEmpty(contentUrl)) {

            MyTask myTask = new MyTask();

            // Hidden until onPostExecute has handed the stream to the viewer.
            pdfView.setVisibility(View.GONE);

            myTask.execute(contentUrl);
        }
    }

    /**
     * 创建Dialog实例
     *
     * @return DialogFragment
     */
    public static PdfDialog newInstance(String conentUrl) {

        PdfDialog pickUpDialogFragment = new PdfDialog();

        Bundle bundle = new Bundle();
        bundle.putString("contentUrl", conentUrl);
        pickUpDialogFragment.setArguments(bundle);
        return pickUpDialogFragment;
    }

    /**
     * Inner class, so it reads pdfView and dialog2 from the enclosing fragment; execute receives
     * the URL as its single parameter.
     */
    public class MyTask extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {

            InputStream inputStream = null;
            HttpURLConnection connection = null;

            try {
                URL url = new URL(strings[0]);
                // The connection from url.openConnection is passed through
                // URLConnectionInstrumentation.openConnection before being cast.
                connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());

                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                // Ten seconds each for connecting and reading; a timeout surfaces as an
                // IOException and leaves the result null.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);

                connection.connect();

                // Any status other than 200 leaves inputStream null.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    inputStream = connection.getInputStream();

                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The connection is closed only when no stream was obtained; on success it has to
                // stay open because the returned stream reads from it.
                if (inputStream == null && connection != null) {
                    connection.disconnect();
                }
            }

            return inputStream;
        }


        /**
         * Accepts null and only logs close failures; both load callbacks call it.
         */
        private void closeStream(InputStream stream) {
            if (stream == null) {
                return;
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(final InputStream inputStream) {

            super.onPostExecute(inputStream);


            // Runs on the main thread, so the view can be touched here; inputStream is null when
            // the download failed.
            pdfView.fromStream(inputStream)
                    .enableSwipe(true) //翻页功能

                    .swipeHorizontal(false) //关闭左右切换，改为上下

                    .enableDoubletap(true) //启用双击

                    .defaultPage(0) //默认显示第一页

                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            dialog2.dismiss();
                            // The stream is closed only once the viewer reports the document
                            // loaded, not in doInBackground.
                            closeStream(inputStream);
                        }
                    }) //加载完成后关闭加载框

                    .onPageScroll(new OnPageScrollListener() {
                        @Override
                        public void onPageScrolled(int page, float positionOffset) {
                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            // Any load error hides the viewer, clears the indicator, closes the
                            // stream and shows the same "内容为空" toast.
                            pdfView.setVisibility(View.GONE);
                            dialog2.dismiss();
                            closeStream(inputStream);
                            Toast.makeText(getActivity(), "内容为空", Toast.LENGTH_SHORT).show();
                        }
                    })


                    .enableAnnotationRendering(false) //不渲染批注

                    .password(null) //文件密码

                    .scrollHandle(null) //滚动工具

                    .load();

            // Made visible right after load() is called; onError hides it again if loading fails.
            pdfView.setVisibility(View.VISIBLE);
        }

    }
}
