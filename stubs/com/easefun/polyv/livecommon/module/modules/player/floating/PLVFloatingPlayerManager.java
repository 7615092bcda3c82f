/* Stand-in for the Polyv live SDK's PLVFloatingPlayerManager (not served by any registry): no live scene starts here, so there is never a floating player to clear. */
package com.easefun.polyv.livecommon.module.modules.player.floating;

public class PLVFloatingPlayerManager {
    private static final PLVFloatingPlayerManager INSTANCE = new PLVFloatingPlayerManager();

    public static PLVFloatingPlayerManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
