/*
 * Opens the URL in doInBackground and hands the live response stream to PDFView in onPostExecute
 * on the main thread. Any failure to connect, or a status other than 200, yields null, which
 * closes the loading dialog and shows a toast. Rendering errors take the same route through
 * onError.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrodor.liangongbao.common.dialogFragment.LoadingCustom;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens a PDF from a URL into a PDFView; the loading dialog the caller has shown is closed when the
 * document is shown or fails.
 */
public class PdfPreviewTask extends AsyncTask<String, Void, InputStream> {
    private final Context context;
    private final PDFView pdfView;
    private final LoadingCustom loading;

    public PdfPreviewTask(Context context, PDFView pdfView, LoadingCustom loading) {
        this.context = context;
        this.pdfView = pdfView;
        this.loading = loading;
    }

    @Override
    protected InputStream doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Connecting and reading each wait up to 10 s before throwing, which then ends up in
            // the null result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Only an exact 200 counts as success. Any other code falls through, disconnects and
            // returns null.
            if (connection.getResponseCode() == 200) {
                return connection.getInputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (connection != null) {
            connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(InputStream inputStream) {
        if (inputStream == null) {
            loading.dismissLoadingDialog();
            Toast.makeText(context, "文件加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // PDFView reads the still-open connection stream and parses it in its own loader.
        pdfView.fromStream(inputStream)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onLoad(nbPages -> loading.dismissLoadingDialog())
                .onError(t -> {
                    loading.dismissLoadingDialog();
                    Toast.makeText(context, "内容为空", Toast.LENGTH_SHORT).show();
                })
                .load();
    }
}
