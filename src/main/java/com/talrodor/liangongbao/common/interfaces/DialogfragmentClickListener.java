package com.talrodor.liangongbao.common.interfaces;

/**
 * Confirm and cancel of a dialog fragment; the dialog may pass along what the user entered.
 */
public interface DialogfragmentClickListener {
    void onClickConfirm(Object... values);

    void onClickCancle(Object... values);
}
