/* Stand-in for the Polyv VOD SDK's IPolyvOnCompletionListener2 (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnCompletionListener2 {
    void onCompletion();
}
