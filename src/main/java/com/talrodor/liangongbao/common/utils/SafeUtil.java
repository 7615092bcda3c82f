/*
 * Builds a User-Agent string that carries a CRC32 checksum of its own fields plus a salt. The
 * fields are first joined with no separators and with the salt at the end, and that string is
 * checksummed. The builder is then refilled with the readable form: the same fields without the
 * salt, followed by the checksum in parentheses. The result is stored through LocalModle and
 * returned.
 */
package com.talrodor.liangongbao.common.utils;

import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.nostra13.universalimageloader.utils.L;

import java.util.UUID;
import java.util.zip.CRC32;

/**
 * @Description: 安全验证工具类 产品验签功能
 */
public class SafeUtil {
    //产品名称
    public static final String product = "LGB";
    //盐值
    public static final String salt = "YOUR_SALT_HERE";

    // 计算CRC32
    public static String getChecksum(String content) {
        // 内容中含有盐值，只记录长度
        L.d("======SafeUtil_content length:" + content.length());
        // CRC32 holds an unsigned 32-bit value in a long, so the decimal string is between 0 and
        // 4294967295. getBytes() uses the platform default charset.
        CRC32 crc32 = new CRC32();
        crc32.update(content.getBytes());
        return (crc32.getValue() + "");
    }
    public static String getUserAgent() {
        StringBuilder builder = new StringBuilder();
        String version = AppUtils.getAppVersionName();
        String model = SystemUtil.getSystemModel();
        String sysVersion = SystemUtil.getSystemVersion();
        String language = SystemUtil.getSystemLanguage();
        // A new random UUID is made on every call, so each generated agent string and its checksum
        // differ.
        String uuid = UUID.randomUUID().toString();
        builder.append(product)
                .append(version)
                .append(model)
                .append("Android ")
                .append(sysVersion)
                .append(language)
                .append(uuid)
                .append(salt);
        // The salt is only part of the checksummed input and never appears in the output. To
        // verify the checksum, rebuild the unseparated string with the same field order and the
        // same salt.
        String s = getChecksum(builder.toString());
        builder.setLength(0);
        builder.append(product)
                .append("/")
                .append(version)
                .append(" (")
                .append(model)
                .append("; ")
                .append("Android ")
                .append(sysVersion)
                .append("; ")
                .append(language)
                .append("; ")
                .append(uuid)
                .append("; ")
                .append(s)
                .append(")");
        String result =  builder.toString();
        builder.setLength(0);
        L.e("======SafeUtil_result:" + result);
        LocalModle.setUserAgent(result);
        return result;
    }
}
