/* Stand-in for the Polyv VOD SDK's PolyvADMatterVO (not served by any registry): one advert; adverts come only from the video service. */
package com.easefun.polyvsdk.vo;

public class PolyvADMatterVO {
    public static final String LOCATION_PAUSE = "pause";

    private final String addrUrl;
    private final String location;

    public PolyvADMatterVO(String addrUrl, String location) {
        this.addrUrl = addrUrl;
        this.location = location;
    }

    public String getAddrUrl() {
        return addrUrl;
    }

    public String getLocation() {
        return location;
    }
}
