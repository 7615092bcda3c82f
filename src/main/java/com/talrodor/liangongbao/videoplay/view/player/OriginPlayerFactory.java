/*
 * Builds the player wrapper for a chosen core: POLYV gives a PolyvPlayerWrapper, CCVOD gives a
 * CCPlayerWrapper, and any other value, null included, throws IllegalArgumentException.
 */
package com.talrodor.liangongbao.videoplay.view.player;

import android.content.Context;

public class OriginPlayerFactory extends AbstractPlayerFactory {
    @Override
    public IPlayerWrapper createPlayer(Context context, PlayerCore playerCore) {
        if (playerCore == PlayerCore.POLYV) {
            return new PolyvPlayerWrapper(context);
        } else if (playerCore == PlayerCore.CCVOD) {
            return new CCPlayerWrapper(context);
        }

        throw new IllegalArgumentException("not implements");
    }
}
