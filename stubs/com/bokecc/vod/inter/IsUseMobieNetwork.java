/* Stand-in for the CC VOD demo's IsUseMobieNetwork (not served by any registry): answers of the mobile-data dialog. */
package com.bokecc.vod.inter;

public interface IsUseMobieNetwork {
    void continuePlay();

    void exit();
}
