/* Stand-in for StatusLayoutManager's DefaultOnStatusChildClickListener (not served): told of clicks on the retry view of the empty layout; does nothing unless overridden. */
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public class DefaultOnStatusChildClickListener {
    public void onEmptyChildClick(View view) {
    }
}
