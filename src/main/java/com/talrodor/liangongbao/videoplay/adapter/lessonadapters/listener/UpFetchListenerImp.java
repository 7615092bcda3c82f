/*
 * Contract for components that accept an up-fetch callback.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

public interface UpFetchListenerImp {
    void setOnUpFetchListener(OnUpFetchListener listener);
}
