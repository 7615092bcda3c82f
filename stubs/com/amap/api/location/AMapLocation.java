/* Stand-in for the AMap location SDK's AMapLocation (a device service, not served): a location result; here always one without a fix. */
package com.amap.api.location;

public class AMapLocation {
    /** Any code but 0 is a failed lookup; this one stands for "nothing to locate by". */
    static final int NO_FIX = 12;

    private final int errorCode;

    AMapLocation(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getProvince() {
        return null;
    }
}
