/* Stand-in for the Polyv VOD SDK's IPolyvOnAdvertisementOutListener2 (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementOutListener2 {
    void onOut(PolyvADMatterVO adMatter);
}
