package com.talrodor.liangongbao.adapters;

import android.view.ViewGroup;

import com.talrodor.liangongbao.customView.Channel;
import com.talrodor.liangongbao.customView.ViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * What ChannelView asks of its caller: the channel groups (the first is the member's own), a view
 * for each channel, and the look of a channel in each state.
 */
public interface StyleAdapter<VH extends ViewHolder> {
    VH createStyleView(ViewGroup parent, String channelName);

    LinkedHashMap<String, List<Channel>> getChannelData();

    /** One of the member's channels, not editing. */
    void setNormalStyle(VH holder);

    /** A channel of another group that the member has not got. */
    void setOtherNormalStyle(VH holder);

    /** A channel of another group that the member has got already. */
    void setOtherNormalUpStyle(VH holder);

    /** A channel that cannot be taken out (ChannelView has none). */
    void setFixedStyle(VH holder);

    /** One of the member's channels while editing: a tap takes it out. */
    void setEditStyle(VH holder);

    /** A channel being moved (ChannelView moves none by dragging). */
    void setFocusedStyle(VH holder);
}
