/*
 * Declares one callback, onClickItems, that carries no details about the click.
 */
package com.talrodor.liangongbao.videoplay.interfaces;

public interface onGetClickItem {
    void onClickItems();
}
