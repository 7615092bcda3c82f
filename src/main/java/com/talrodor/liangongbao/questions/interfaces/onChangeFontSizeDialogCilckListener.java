/*
 * Single-method callback handed one View through onCildViewCilck.
 */
package com.talrodor.liangongbao.questions.interfaces;

import android.view.View;

public interface onChangeFontSizeDialogCilckListener {
    public void onCildViewCilck(View view);
}
