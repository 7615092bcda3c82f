/* Stand-in for BaseRecyclerViewAdapterHelper 2.9.x's IExpandable (not served with this API): an item with children that the adapter can expand in place. */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
