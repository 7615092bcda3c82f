/*
 * Shows a remote file in a dialog and picks the viewer from the URL's ending: jpg or png go to an
 * ImageView through Glide, pdf goes to a PDFView fed by a background download, and anything else
 * only raises a toast. The URL comes in as the "contentUrl" argument set by newInstance. For a
 * PDF, onViewCreated shows a loading dialog and starts MyTask. MyTask downloads on a worker thread
 * and passes the bytes to PDFView on the main thread, where the load and error callbacks close the
 * loading dialog. Dismissing the dialog notifies the registered listener.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.LoadingDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class PdfDialog extends DialogFragment {

    private PDFView pdfView;
    private ImageView imageView;
    /**
     * Source URL from the fragment arguments; its lower-cased ending decides which viewer is used.
     */
    private String contentUrl;
    /**
     * Optional callback; onDismiss calls its onClickForRight on every dismissal, so it is
     * null-checked there.
     */
    private DialogClickListenerOKandCancel dialogClickListenerOKandCancel;
    /**
     * Spinner built in onViewCreated. It is shown only on the PDF path and closed from MyTask or
     * the PDFView callbacks.
     */
    LoadingDialog loadingDialog;
    private ImageView img;
    private static Context mcontext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both a touch outside and the back key dismiss the dialog, and each of them reaches
        // onDismiss and the listener.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        setCancelable(true);
        window.setBackgroundDrawableResource(R.color.transparent);
        // Decor padding of 40 px on the left and right keeps the full-width window off the screen
        // edges.
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 72% of the screen height, cast down to int: a 2000 px screen gives 1440 px.
        params.height = (int) (DeviceUtils.getScreenHeightPixels(getActivity())*0.72);
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_pdf_webview, container, false);
        if (getArguments() != null) {
            contentUrl = getArguments().getString("contentUrl");
        }
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (dialogClickListenerOKandCancel != null) {
            dialogClickListenerOKandCancel.onClickForRight();
        }
        super.onDismiss(dialog);
    }

    public void setListener(DialogClickListenerOKandCancel dialogClickListenerOKandCancel) {
        this.dialogClickListenerOKandCancel = dialogClickListenerOKandCancel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pdfView = view.findViewById(R.id.pdfView);
        imageView = view.findViewById(R.id.img_pic);

        if (getArguments() != null) {
            contentUrl = getArguments().getString("contentUrl");
        }
        // Built here because it needs the activity; it is not cancelable, so the user cannot close
        // it while the PDF loads.
        loadingDialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        if (getArguments() != null) {
            contentUrl = getArguments().getString("contentUrl");
        }
        // Matches on the lower-cased end of the whole URL: "A.PNG" counts as an image, but
        // "a.jpeg" or "doc.pdf?v=1" match neither branch and end in the toast, as does an empty or
        // null URL.
        if (!TextUtils.isEmpty(contentUrl) && (contentUrl.toLowerCase().endsWith("jpg")||contentUrl.toLowerCase().endsWith("png"))) {
            // The same default picture stands in while loading and on failure.
            Glide.with(this)
                    .load(contentUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.pic_default)
                            .error(R.drawable.pic_default))
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(contentUrl) && contentUrl.toLowerCase().endsWith("pdf")) {
            pdfView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // A fresh task each time, since an AsyncTask instance can be executed only once.
            MyTask myTask = new MyTask();
            myTask.execute(contentUrl);
        } else {
            Toast.makeText(getActivity(), "数据缺失", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Non-static inner class, so it can reach pdfView and loadingDialog of the enclosing dialog.
     */
    public class MyTask extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(strings[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                // 10 s limits for connecting and for each read; a timeout surfaces as an
                // IOException caught below.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.connect();
                int mresponseCode = connection.getResponseCode();
                // Only status 200 yields a stream; any other code falls through to return null.
                if (mresponseCode == 200) {
                    // The body is read into memory here so the connection can be closed; the
                    // in-memory copy is handed to PDFView in onPostExecute.
                    InputStream in = connection.getInputStream();
                    try {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        // Copies 8 KB chunks until read returns -1; a 1 MB PDF takes about 128
                        // reads and is held fully in memory.
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        return new ByteArrayInputStream(out.toByteArray());
                    } finally {
                        in.close();
                    }
                }
            } catch (MalformedURLException e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                e.printStackTrace();
            } catch (ProtocolException e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                e.printStackTrace();
            } catch (IOException e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                e.printStackTrace();
            } finally {
                // Runs on every path, including after the in-memory stream has been built for
                // return.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Reached on a non-200 response or after any caught exception.
            return null;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            pdfView.fromStream(inputStream)
                    .enableSwipe(true) // 是否允许翻页，默认是允许翻到上一页或者下一页
                    .swipeHorizontal(false)// 设置pdf文档滑动的方向是否是水平 默认是垂直滑动
                    .enableDoubletap(true) // 是否允许双击放大，默认是允许双击
                    .defaultPage(0) // 设置默认显示第几页，page索引从0开始
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {//加载完成回调方法
                            // The page count is unused; the callback only ends the spinner.
                            loadingDialog.dismiss();
                        }
                    })
                    .onPageScroll(new OnPageScrollListener() {
                        @Override
                        public void onPageScrolled(int page, float positionOffset) {

                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            // Hides the viewer, ends the spinner and tells the user.
                            pdfView.setVisibility(View.GONE);
                            loadingDialog.dismiss();
                            Toast.makeText(getActivity(), "内容为空", Toast.LENGTH_SHORT).show();
                        }

                    })
                    .enableAnnotationRendering(false)// 是否默认加载渲染批注
                    .password(null) // 基于PDF文档打开需要的密码
                    .scrollHandle(null)
                    .load();
            // Made visible right after load() is called; if onError fires, it hides the view
            // again.
            pdfView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取实例
     */
    public static PdfDialog newInstance(String contentUrl) {
        // The URL goes into the arguments Bundle, not a field, so a recreated fragment still has
        // it; the view callbacks read it back under "contentUrl".
        PdfDialog currentPdfDialog = new PdfDialog();
        Bundle args = new Bundle();
        args.putString("contentUrl", contentUrl);
        currentPdfDialog.setArguments(args);
        return currentPdfDialog;
    }

}
