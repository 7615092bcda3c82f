/* Stand-in for MobAPM's URLConnectionInstrumentation (analytics, not served by any registry): no monitoring, returns the connection unchanged. */
package com.mob.mobapm.proxy;

import java.net.URLConnection;

public class URLConnectionInstrumentation {
    public static URLConnection openConnection(URLConnection connection) { return connection; }
}
