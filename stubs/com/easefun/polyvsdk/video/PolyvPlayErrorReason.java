/* Stand-in for the Polyv VOD SDK's PolyvPlayErrorReason (not served by any registry): play error codes and their marker annotation. */
package com.easefun.polyvsdk.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PolyvPlayErrorReason {
    /** The video info could not be loaded from the video service. */
    public static final int LOADING_VIDEO_ERROR = 1;
    /** Local play was required and there is no offline copy. */
    public static final int NOT_LOCAL_VIDEO = 2;
    /** The given path or URL could not be opened. */
    public static final int VIDEO_SOURCE_ERROR = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayErrorReason {
    }
}
