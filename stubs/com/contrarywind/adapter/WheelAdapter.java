/* Stand-in for contrarywind wheelview 4.x's WheelAdapter (not served): the rows a WheelView shows. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
