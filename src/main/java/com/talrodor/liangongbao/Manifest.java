/*
 * Exposes the app-defined message permission name as a string constant.
 */
package com.talrodor.liangongbao;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.talrodor.liangongbao.permission.JPUSH_MESSAGE";
    }
}
