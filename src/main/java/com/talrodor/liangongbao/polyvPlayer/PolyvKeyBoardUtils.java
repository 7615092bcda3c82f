/*
 * Opens or closes the soft keyboard for an EditText through the InputMethodManager obtained from
 * the given Context.
 */
package com.talrodor.liangongbao.polyvPlayer;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘打开与关闭工具类
 * @brief openKeybord()     打开
 *        closeKeybord()    关闭
 */

public class PolyvKeyBoardUtils {

    public static void openKeybord(EditText mEditText, Context mContext){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the system to keep the keyboard up until it is hidden explicitly, for
        // example by closeKeybord.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeybord(EditText mEditText, Context mContext){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works through the EditText's window token, and the flag 0 sets no restriction on
        // the hide.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
