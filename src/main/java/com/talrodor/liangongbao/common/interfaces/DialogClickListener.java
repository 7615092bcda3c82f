/*
 * Single-method callback: a dialog reports the chosen action as a string.
 */
package com.talrodor.liangongbao.common.interfaces;

public interface DialogClickListener {
    void dialogCilck(String operation);
}
