/* Stand-in for the Polyv VOD SDK's IPolyvOnAdvertisementCountDownListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnAdvertisementCountDownListener {
    void onCountDown(int seconds);

    void onEnd();
}
