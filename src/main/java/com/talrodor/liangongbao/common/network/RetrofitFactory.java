/*
 * Builds a single Retrofit ApiService on first use, with Gson conversion and RxJava2 call
 * adapters, over an OkHttp client with a 15 s connect timeout and a 30 s read timeout. The
 * interceptor reads the token on every request rather than once at build time, so a login or
 * logout takes effect on the next call without rebuilding the client.
 */
package com.talrodor.liangongbao.common.network;

import android.text.TextUtils;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.network.retroft.ApiService;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared ApiService over OkHttp. The base URL is the setting base_url, which the system
 * property liangongbao.baseUrl overrides; the stored login token goes out as the header "token".
 */
public class RetrofitFactory {
    private static ApiService apiService;

    /**
     * Synchronized so that concurrent first calls build only one client and one service.
     */
    public static synchronized ApiService getInstance() {
        if (apiService == null) {
            // The base URL is fixed at the first build, and later changes to the property or the
            // setting are ignored. Retrofit throws from baseUrl when the URL does not end in "/".
            String baseUrl = System.getProperty("liangongbao.baseUrl");
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = App.mContext.getString(R.string.base_url);
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        String token = LocalModle.getToken();
                        Request request = chain.request();
                        // A null or empty token sends the request unchanged. header() replaces any
                        // existing "token" header instead of adding a second one.
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
