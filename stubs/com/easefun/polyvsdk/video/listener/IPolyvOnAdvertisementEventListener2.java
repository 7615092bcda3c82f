/* Stand-in for the Polyv VOD SDK's IPolyvOnAdvertisementEventListener2 (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementEventListener2 {
    void onShow(PolyvADMatterVO adMatter);

    void onClick(PolyvADMatterVO adMatter);
}
