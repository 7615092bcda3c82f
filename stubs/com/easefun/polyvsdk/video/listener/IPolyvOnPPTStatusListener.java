/* Stand-in for the Polyv VOD SDK's IPolyvOnPPTStatusListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.po.ppt.PolyvPptInfo;

public interface IPolyvOnPPTStatusListener {
    void onPPTCallback(String vid, boolean enabled, PolyvPptInfo pptInfo);
}
