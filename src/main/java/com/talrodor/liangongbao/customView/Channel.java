package com.talrodor.liangongbao.customView;

/**
 * One channel of a ChannelView, known by its name.
 */
public class Channel {
    private final String channelName;
    /** The group the channel was made for (the caller's numbering), and the caller's own tag. */
    private final int channelBelong;
    private final Object obj;

    public Channel(String channelName) {
        this(channelName, 0, null);
    }

    public Channel(String channelName, int channelBelong, Object obj) {
        this.channelName = channelName;
        this.channelBelong = channelBelong;
        this.obj = obj;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public String toString() {
        return channelName;
    }
}
