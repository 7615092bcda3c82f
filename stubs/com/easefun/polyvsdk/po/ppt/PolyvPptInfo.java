/* Stand-in for the Polyv VOD SDK's PolyvPptInfo (not served by any registry): PPT info of a video; none exists without the video service. */
package com.easefun.polyvsdk.po.ppt;

public class PolyvPptInfo {
}
