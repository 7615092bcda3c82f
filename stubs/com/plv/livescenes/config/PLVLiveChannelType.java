/* Stand-in for the Polyv live SDK's PLVLiveChannelType (not served by any registry): the channel type a login reports; no login succeeds here, so there is none. */
package com.plv.livescenes.config;

public enum PLVLiveChannelType {
}
