/*
 * Callback receiving a clicked View and its integer position.
 */
package com.talrodor.liangongbao.questions.interfaces;

import android.view.View;

public interface OnReyItemClickListener {
    public void onItemClick(View view,int position);
}
