/* Stand-in for contrarywind wheelview 4.x's OnItemSelectedListener (not served): told the row the wheel settled on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
