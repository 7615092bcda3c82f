/* Stand-in for the Polyv VOD SDK's PolyvBitRate (not served by any registry): bitrate choices; 0 is automatic. */
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
