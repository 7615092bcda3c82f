/*
 * Maps a request failure to a short Chinese message, shows it as a toast and returns it. The
 * checks run in order and the first match wins.
 */
package com.talrodor.liangongbao.common.network.retroft;

import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request (no network, timeout, HTTP error, unreadable body) into a short message
 * and shows it.
 */
public class ExceptionHelper {

    public static String handleException(Throwable e) {
        String error;
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            error = "网络连接异常，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            error = "网络连接超时，请稍后重试";
        } else if (e instanceof HttpException) {
            // For example, a 404 reply shows 服务器异常（404）.
            error = "服务器异常（" + ((HttpException) e).code() + "）";
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            error = "数据解析错误";
        } else {
            error = "请求失败，请稍后重试";
        }
        ToastUtils.show(error);
        return error;
    }
}
