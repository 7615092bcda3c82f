package com.talrodor.liangongbao.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a WeChat OAuth address off the main thread and hands the response body to the handler:
 * Message.what is msgTag and the body is the "result" string of its data, empty when the request fails.
 */
public class LoginNetworkUtil {

    private static final String TAG = "LoginNetworkUtil";

    public static void sendWxAPI(Handler handler, String url, int msgTag) {
        new Thread(() -> {
            Request request = new Request.Builder().url(url).build();
            String result = "";
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e(TAG, "request failed: " + response.code());
                } else {
                    result = response.body().string();
                }
            } catch (IOException e) {
                Log.e(TAG, "request failed", e);
            }
            Message message = Message.obtain();
            message.what = msgTag;
            Bundle bundle = new Bundle();
            bundle.putString("result", result);
            message.setData(bundle);
            handler.sendMessage(message);
        }).start();
    }
}
