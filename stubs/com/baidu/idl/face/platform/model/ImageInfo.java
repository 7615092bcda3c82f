/* Stand-in for the Baidu face liveness SDK's ImageInfo (not served by any registry): one captured frame as Base64. */
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) { this.base64 = base64; }

    public String getBase64() { return base64; }
}
