/*
 * Single no-argument callback for an up-fetch event on a list.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

public interface OnUpFetchListener {
    void onUpFetch();
}
