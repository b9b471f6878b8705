/*
 * Encrypts and decrypts UTF-8 strings with AES in GCM mode and carries the result as Base64 text.
 * garbleSalt turns the caller's key into a 32-character key by appending a built-in constant.
 * encrypt puts a fresh random 12-byte IV in front of the ciphertext and its 16-byte tag, and
 * decrypt reads that same layout back. Both methods print failures and return an empty string
 * instead of throwing.
 */
package com.fenvobex.storagefileassistant.fileop.internet.receiver.encutils;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.encutils.binary.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;

public class AESUtils_GCM {
    private static final String KEY_AES = "AES";
    private static final String cipherMode = "AES/ECB/PKCS5Padding";
    private static final String cipherMode_GCM = "AES/GCM/NoPadding";
    private static final String conversion_Charset_Name_LV = "UTF8";
    private static final Base64 Base64 = new Base64();
    public static final String AES_KEY = "YOUR_AES_KEY_PLACEHOLDER_32CHARS";
    private static final int keyLength = 24;
    public static final int GCM_TAG_LENGTH = 16;
    public static final int GCM_IV_LENGTH = 12;

    /**
     * Round-trip check: a 24-character random key encrypts a small JSON-like string, then the
     * Base64 output and the decrypted text are logged for comparison.
     */
    public static void AESUtils_GCM_Test(){
        String key = getRandomKey(keyLength);
        UIFileOP_GeneralMethod.log_I("Constraints", "AESUtils_Test，随机生成的key：" + key);

        try {
            String input = "{'fig':" + 1 + ",'message':'登录成功'}";
            String base64Str = encrypt(input, key);

            UIFileOP_GeneralMethod.log_I("Constraints", "AESUtils_Test，加密后的数据：" + base64Str);

            String decryptData = decrypt(base64Str, key);
            UIFileOP_GeneralMethod.log_I("Constraints", "AESUtils_Test，解密后的数据：" + decryptData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String decrypt(String base64Str, String key) {
        key = garbleSalt(key);

        try {
            SecretKeySpec skey = new SecretKeySpec(key.getBytes(), KEY_AES);
            // The IV is stored in front of the encrypted data
            byte[] source = Base64.decode(base64Str);
            // Bytes 0-11 are the IV written by encrypt. doFinal gets the rest, which is the
            // ciphertext with the 16-byte tag at its end. It throws if the tag doesn't match, so
            // the catch yields an empty string.
            byte[] iv = Arrays.copyOfRange(source, 0, GCM_IV_LENGTH);
            Cipher cipher = Cipher.getInstance(cipherMode_GCM);
            // GCMParameterSpec takes the tag length in bits, so 16 bytes becomes 128.
            GCMParameterSpec gcmSpec = new GCMParameterSpec(GCM_TAG_LENGTH * 8, iv);
            cipher.init(Cipher.DECRYPT_MODE, skey, gcmSpec);
            byte[] finalData = cipher.doFinal(source, GCM_IV_LENGTH, source.length- GCM_IV_LENGTH);
            return new String(finalData, conversion_Charset_Name_LV);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String encrypt(String data, String key) {
        key = garbleSalt(key);
        try {
            byte[] bytes = key.getBytes();

            //IV: 使用随机数
            byte[] iv = new byte[GCM_IV_LENGTH];
            SecureRandom rand = new SecureRandom();
            // A new random IV per call matters because reusing an IV with the same key in GCM
            // breaks both secrecy and integrity.
            rand.nextBytes(iv);

            SecretKeySpec skey = new SecretKeySpec(bytes, KEY_AES);
            Cipher cipher = Cipher.getInstance(cipherMode_GCM);
            GCMParameterSpec gcmSpec = new GCMParameterSpec(GCM_TAG_LENGTH * 8, iv);
            cipher.init(Cipher.ENCRYPT_MODE, skey, gcmSpec);
            byte[] finalData = cipher.doFinal(data.getBytes(conversion_Charset_Name_LV));

            // For a 10-byte input, doFinal returns 26 bytes (10 plus the tag), so the merged array
            // is 38 bytes: the IV first, then those 26.
            byte[] finalIV = new byte[finalData.length + iv.length];

            //将iv和加密后的数据merge为一个新的byte数组
            System.arraycopy(iv, 0, finalIV, 0, iv.length);
            System.arraycopy(finalData, 0, finalIV, iv.length, finalData.length);

            return Base64.encodeAsString(finalIV);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * An empty or null key falls back to the constant alone. Otherwise the constant is appended
     * and the result cut to 32 characters, so a 24-character key keeps all its characters plus the
     * constant's first 8.
     */
    private static String garbleSalt(String key) {
        if (StringUtils.isEmpty(key))
            return AES_KEY;

        key = key + AES_KEY;
        key = key.substring(0, 32);
        return key;
    }

    public static String getRandomKey(int count){
        // Only AES key sizes are accepted. Any other count is logged and returns null, which
        // garbleSalt treats as empty.
        if (count != 16 && count != 24 && count != 32){
            UIFileOP_GeneralMethod.log_I("Constraints", "getRandomKey，长度必须为16/24/32");
            return null;
        }

        String BASE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuffer sb = new StringBuffer();
        SecureRandom r = new SecureRandom();
        int range = BASE.length();
        for(int i =0;i < count;i++){
            // Each character is drawn uniformly from the 62 letters and digits.
            sb.append(BASE.charAt(r.nextInt(range)));
        }
        return sb.toString();
    }
}
