/*
 * Computes MD5 hex digests and builds request signatures. sgin joins non-empty map entries as k=v&
 * in the map's iteration order, appends key=<key>, and hashes the key bytes followed by that
 * string. The list overload signs each VideoPlayLogEntity from five playback fields and stores the
 * result in its sign field.
 */
package com.talrodor.liangongbao.utils;

import android.text.TextUtils;

import com.talrodor.liangongbao.dao.VideoPlayLogEntity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MD5Utils {
    public static String md5(String res) {
        // Null or empty input gives "" instead of a digest.
        if (TextUtils.isEmpty(res)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            java.security.MessageDigest mDigest = java.security.MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset here, whereas the two-argument md5
            // encodes the message as UTF8.
            byte[] results = mDigest.digest(res.getBytes());
            for (byte result : results) {
                String temp = Integer.toHexString(result & 0xff);// 某些hash值会低于十六进制的10位，因此需要在这里拼出一个0，否则验签不匹配结果
                // For example, byte 0x0a gives "a" and becomes "0a", so 16 bytes always give 32
                // characters.
                if (temp.length() == 1)
                    temp = "0" + temp;
                sb.append(temp);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String md5(String secret, String message) {
        String hash = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(secret.getBytes());
            md.update(message.getBytes("UTF8"));

            byte[] s = md.digest();
            for (int i = 0; i < s.length; i++) {
                // OR-ing with 0xffffff00 forces toHexString to produce eight digits. For example,
                // 0x0a gives "ffffff0a", and substring(6) keeps "0a", so each byte yields exactly
                // two characters.
                hash += Integer.toHexString((0x000000ff & s[i]) | 0xffffff00).substring(6);
            }
            // On an exception the hash built so far is returned as is, without uppercasing.
            return hash.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

    /**
     * 签名算法
     * @param o 要参与签名的数据对象
     * @param key 签名的key
     * @return 签名
     */
    public static String sgin(Map<String, Object> o, String key) {
        Set<String> keySet = o.keySet();
        String[] ks = keySet.toArray(new String[keySet.size()]);
        StringBuilder temStr = new StringBuilder();

        // String.valueOf turns null into the text "null", which is non-empty and so gets signed;
        // only values that are blank after trim are skipped.
        for (String k : ks) {
            // 空值不传递，不参加签名组串
            if (String.valueOf(o.get(k)).trim().length() > 0) {
                temStr.append(k).append("=").append(String.valueOf(o.get(k)).trim())
                        .append("&");
            }
        }
        // Example: entries a=1 and b="" with key K give "a=1&key=K".
        temStr.append("key=" + key);

        // md5(key, ...) feeds the key bytes in before the string, so the key affects the digest
        // both as a prefix and inside the joined text.
        return MD5Utils.md5(key, temStr.toString()).toUpperCase();
    }

    public static void sgin(List<VideoPlayLogEntity> vpls) {
        for (VideoPlayLogEntity vpl :
                vpls) {
            // LinkedHashMap keeps insertion order, which fixes the order of the fields in the
            // signed string; changing the order of the puts changes every signature.
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("playStartPoint", vpl.getPlayStartPoint());
            param.put("playEndPoint", vpl.getPlayEndPoint());
            param.put("playStartTime", vpl.getPlayStartTime());
            param.put("playEndTime", vpl.getPlayEndTime());
            param.put("playType", vpl.getPlayType());

            String result = MD5Utils.sgin(param, "YOUR_SIGN_KEY");
            System.out.print("=====result:" + result);
            // The signature is written back into each entity in place; nothing is returned.
            vpl.sign = result;
        }
    }
}
