/* Stand-in for the Polyv SDK's PLVAppUtils (not served by any registry): the running Application, read from the framework's ActivityThread. */
package com.easefun.polyvsdk.migrate;

import android.app.Application;

public class PLVAppUtils {
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }
}
