/* Stand-in for the Polyv VOD SDK's IPolyvOnVideoStatusListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoStatusListener {
    void onStatus(int status);
}
