/* Stand-in for BaseRecyclerViewAdapterHelper 2.9.x's MultiItemEntity (not served with this API): an item that names its view type. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
