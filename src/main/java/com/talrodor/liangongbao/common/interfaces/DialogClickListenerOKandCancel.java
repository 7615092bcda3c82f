package com.talrodor.liangongbao.common.interfaces;

/**
 * Two-button dialogs: right is the confirming button, left the declining one.
 */
public interface DialogClickListenerOKandCancel {
    void onClickForRight();

    void onClickForLeft();
}
