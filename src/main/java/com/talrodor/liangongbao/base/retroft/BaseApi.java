/*
 * Single-method interface that hands callers a configured Retrofit instance.
 */
package com.talrodor.liangongbao.base.retroft;

import retrofit2.Retrofit;

public interface BaseApi {

    Retrofit getRetrofit();
}
