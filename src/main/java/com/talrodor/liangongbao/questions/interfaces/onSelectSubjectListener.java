/*
 * Callback pair: a no-argument onSelectSubject and handleListView taking a View.
 */
package com.talrodor.liangongbao.questions.interfaces;

import android.view.View;

public interface onSelectSubjectListener {
    public void onSelectSubject();
    public void handleListView(View  vew);
}
