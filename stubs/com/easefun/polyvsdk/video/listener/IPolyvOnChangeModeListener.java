/* Stand-in for the Polyv VOD SDK's IPolyvOnChangeModeListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnChangeModeListener {
    void onChangeMode(String newMode);
}
