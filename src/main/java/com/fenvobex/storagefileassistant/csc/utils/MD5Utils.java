/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or an empty string if the MD5
 * algorithm is unavailable.
 */
package com.fenvobex.storagefileassistant.csc.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    public static String encode(String psw) {
        StringBuilder stringBuilder = null;
        // getBytes uses the platform default charset, so hashes of non-ASCII input depend on it; a
        // null psw throws NullPointerException here, which is not caught.
        try {
            // 1,指定加密算法类型
            MessageDigest digest = MessageDigest.getInstance("md5");
            // 2,将需要加密的字符串中转换成byte类型的数组，然后进行哈希过程
            byte[] bs = digest.digest(psw.getBytes());
            // 3,循环遍历bs，然后让其生成32位字符串，固定写法
            stringBuilder = new StringBuilder();
            for (byte b : bs) {
                // Masking turns a negative byte such as -1 into 255 instead of a sign-extended
                // int, so toHexString gives "ff" rather than "ffffffff".
                int i = b & 0xff;// 注意写法
                // int类型的i需要转换成16进制的字符
                String hexString = Integer.toHexString(i);

                // Pads single-digit values, e.g. 10 becomes "0a", so every byte yields exactly two
                // characters.
                if (hexString.length() == 1) {

                    hexString = "0" + hexString;
                }
                stringBuilder.append(hexString);
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return stringBuilder.toString();
    }

}
