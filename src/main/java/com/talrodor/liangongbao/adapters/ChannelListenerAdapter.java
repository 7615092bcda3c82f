/*
 * Supplies empty bodies for four OnChannelListener2 callbacks, so a subclass overrides only the
 * channel events it handles, such as item clicks or the end of editing.
 */
package com.talrodor.liangongbao.adapters;

import com.talrodor.liangongbao.customView.Channel;
import com.talrodor.liangongbao.customView.ChannelView;

import java.util.List;

public abstract class ChannelListenerAdapter implements ChannelView.OnChannelListener2 {

    @Override
    public void channelEditStateItemClick(int position, Channel channel) {
    }

    @Override
    public void channelEditFinish(List<Channel> channels) {
    }

    @Override
    public void channelItemClick(int position, Channel channel) {
    }

    @Override
    public void channelEditStart() {
    }
}
