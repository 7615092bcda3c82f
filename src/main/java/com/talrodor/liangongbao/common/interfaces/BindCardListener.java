package com.talrodor.liangongbao.common.interfaces;

/**
 * Buttons of the study-card bind dialog.
 */
public interface BindCardListener {
    void onBindCard(String cardPassword);

    void onBindCancle();
}
