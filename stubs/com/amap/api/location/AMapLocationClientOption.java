/* Stand-in for the AMap location SDK's AMapLocationClientOption (a device service, not served): keeps the options it is given. */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose { SignIn }

    private boolean locationCacheEnable = true;
    private AMapLocationPurpose locationPurpose;

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
        return this;
    }
}
