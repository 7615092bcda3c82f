/*
 * Two-action callback for an online-test prompt: onGoTest and onChane.
 */
package com.talrodor.liangongbao.common.interfaces;

public interface OnlineTestListener {
    void onGoTest();

    void onChane();
}
