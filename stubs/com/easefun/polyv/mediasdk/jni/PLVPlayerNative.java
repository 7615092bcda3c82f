/* Stand-in for the Polyv media SDK's native PLVPlayerNative (not served by any registry; its native library is not available): no local playlist can be converted, so it answers null. */
package com.easefun.polyv.mediasdk.jni;

public class PLVPlayerNative {
    /** The checksums for the key file of videoId, or null when they cannot be made. */
    public static String migrateLocalVideoPlaylist(String keyFilePath, String user, String videoId) {
        return null;
    }
}
