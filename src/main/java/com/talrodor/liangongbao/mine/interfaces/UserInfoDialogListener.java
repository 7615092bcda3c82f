/*
 * Callback through which a list dialog hands back the chosen string.
 */
package com.talrodor.liangongbao.mine.interfaces;

//选完列表dialog的点击的事件
public interface UserInfoDialogListener {

    void onConfirmListener(String info);


}
