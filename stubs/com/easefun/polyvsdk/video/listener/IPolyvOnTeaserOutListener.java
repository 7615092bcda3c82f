/* Stand-in for the Polyv VOD SDK's IPolyvOnTeaserOutListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnTeaserOutListener {
    void onOut(String teaserAddr);
}
