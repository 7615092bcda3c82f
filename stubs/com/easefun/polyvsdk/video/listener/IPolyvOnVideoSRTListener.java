/* Stand-in for the Polyv VOD SDK's IPolyvOnVideoSRTListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import java.util.List;

public interface IPolyvOnVideoSRTListener {
    void onVideoSRT(List<PolyvSRTItemVO> items);
}
