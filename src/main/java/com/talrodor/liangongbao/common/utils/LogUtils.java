/*
 * Logging facade whose d and e methods all have empty bodies, so every call, including the
 * Class-tagged overload, writes nothing whatever isDebug holds.
 */
package com.talrodor.liangongbao.common.utils;

/**
 * 日志打印工具
 *
 */
public class LogUtils {

    /**
     * 是否为调试模式
     * 运行app时设置为false，不再打印log
     */
    public static final boolean isDebug = false;

    /**
     * 打印信息
     */
    public static void d(String tag, String msg) {
    }

    /**
     * 打印错误信息
     */
    public static void e(Class target, String msg) {
    }

    public static void e(String tag, String msg) {
    }

}
