/*
 * show() rebuilds the whole editor from scratch: one title row and one 4-column grid for each
 * entry of the adapter's channel map. It runs again after every change. mine starts as the list of
 * the first entry the map yields. The other entries are the groups to pick from. Channels are
 * matched by name when deciding the styling, whether to add, getOtherChannel and isChange, but by
 * object in remove and indexOf.
 */
package com.talrodor.liangongbao.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talrodor.liangongbao.adapters.StyleAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Channel editor. The style adapter's first group is the member's own channels, the others are the
 * groups to choose from. A tap on "编辑" starts editing; while editing, a tap on one of the
 * member's channels takes it out and a tap on a channel of another group that the member has not
 * got adds it; "完成" ends editing and hands the member's channels to the listener.
 */
public class ChannelView extends ScrollView {
    private final LinearLayout content;
    private StyleAdapter<ViewHolder> adapter;
    private OnChannelListener2 listener;
    /**
     * The member's channels in display order. Adding appends to the end; removing drops that
     * object.
     */
    private List<Channel> mine = new ArrayList<>();
    /**
     * Names in mine when editing last began. It is empty until the first edit, so isChange before
     * any edit compares against an empty set.
     */
    private Set<String> mineAtStart = new HashSet<>();
    /**
     * Decides both the styling in show() and what a tap does in tap().
     */
    private boolean editing;

    public interface OnChannelListener2 {
        /** A tap, while not editing, on one of the member's channels. */
        void channelItemClick(int position, Channel channel);

        /** A tap, while editing, that added the channel to the member's (at that position). */
        void channelEditStateItemClick(int position, Channel channel);

        void channelEditStart();

        void channelEditFinish(List<Channel> channels);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    @SuppressWarnings("unchecked")
    public void setStyleAdapter(StyleAdapter<? extends ViewHolder> adapter) {
        this.adapter = (StyleAdapter<ViewHolder>) adapter;
        Map<String, List<Channel>> data = this.adapter.getChannelData();
        // An empty map gives the member an empty list, and show() then draws nothing.
        mine = data.isEmpty() ? new ArrayList<Channel>() : data.values().iterator().next();
        show();
    }

    public void setOnChannelListener(OnChannelListener2 listener) {
        this.listener = listener;
    }

    /** Whether the member's channels differ from those that editing started with. */
    public boolean isChange() {
        // Compares sets, so order changes alone don't count. For example, removing a channel and
        // adding it back gives false.
        return !names(mine).equals(mineAtStart);
    }

    /** The channels of the other groups that the member has not got. */
    public List<Channel> getOtherChannel() {
        // Needs setStyleAdapter to have been called first, because it reads the adapter's data.
        List<Channel> other = new ArrayList<>();
        Set<String> got = names(mine);
        boolean first = true;
        for (List<Channel> group : adapter.getChannelData().values()) {
            // The first entry holds the member's own channels, so it is skipped.
            if (!first) {
                for (Channel channel : group) {
                    if (!got.contains(channel.getChannelName())) {
                        other.add(channel);
                    }
                }
            }
            first = false;
        }
        return other;
    }

    private static Set<String> names(List<Channel> channels) {
        Set<String> names = new HashSet<>();
        for (Channel channel : channels) {
            names.add(channel.getChannelName());
        }
        return names;
    }

    private void show() {
        // Every call makes new holders and click listeners for every channel.
        content.removeAllViews();
        Set<String> got = names(mine);
        boolean first = true;
        for (Map.Entry<String, List<Channel>> group : adapter.getChannelData().entrySet()) {
            LinearLayout head = new LinearLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(group.getKey());
            title.setTextColor(Color.BLACK);
            title.setPadding(24, 24, 24, 12);
            head.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // Only the first group's header gets the 编辑/完成 toggle, and its label follows editing.
            if (first) {
                TextView edit = new TextView(getContext());
                edit.setText(editing ? "完成" : "编辑");
                edit.setTextColor(Color.rgb(0x1E, 0x87, 0xFF));
                edit.setPadding(24, 24, 24, 12);
                edit.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleEdit();
                    }
                });
                head.addView(edit);
            }
            content.addView(head);
            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(4);
            for (final Channel channel : group.getValue()) {
                ViewHolder holder = adapter.createStyleView(grid, channel.getChannelName());
                // Copied into a final local so each click handler knows whether its channel
                // belongs to the member's group.
                final boolean own = first;
                if (own) {
                    if (editing) {
                        adapter.setEditStyle(holder);
                    } else {
                        adapter.setNormalStyle(holder);
                    }
                } else if (got.contains(channel.getChannelName())) {
                    adapter.setOtherNormalUpStyle(holder);
                } else {
                    adapter.setOtherNormalStyle(holder);
                }
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tap(channel, own);
                    }
                });
                grid.addView(holder.itemView);
            }
            content.addView(grid);
            first = false;
        }
    }

    private void toggleEdit() {
        // The flag flips before show(), so the redrawn header and styles already reflect the new
        // state.
        editing = !editing;
        show();
        if (editing) {
            // Taken only when editing starts. After 完成 the old snapshot remains, so isChange still
            // compares against the start of the last edit.
            mineAtStart = names(mine);
        }
        if (listener == null) {
            return;
        }
        if (editing) {
            listener.channelEditStart();
        } else {
            // A copy is passed, so later edits don't change the list the listener received.
            listener.channelEditFinish(new ArrayList<>(mine));
        }
    }

    private void tap(Channel channel, boolean own) {
        // Outside editing, only taps on the member's own channels reach the listener; other taps
        // do nothing.
        if (!editing) {
            if (own && listener != null) {
                // Channel does not override equals, so indexOf finds this exact object.
                listener.channelItemClick(mine.indexOf(channel), channel);
            }
            return;
        }
        if (own) {
            // Removes this exact object, since Channel has no equals override.
            mine.remove(channel);
            show();
        } else if (!names(mine).contains(channel.getChannelName())) {
            mine.add(channel);
            show();
            if (listener != null) {
                // The position is the end of the list, where the channel was just appended.
                listener.channelEditStateItemClick(mine.size() - 1, channel);
            }
        }
    }
}
