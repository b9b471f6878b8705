/*
 * Identifies jpg, png, gif or webp files from their leading bytes. getHex turns the bytes into an
 * uppercase hex string, and its first six digits are looked up in TYPES; any unknown signature
 * gives null.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 利用魔术数进行判断文件类型
 */
public class MagicNumberUtils {
    /**
     * Keys are the first three bytes as uppercase hex, which matches getHex output.
     */
    public static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("FFD8FF", "jpg");
        TYPES.put("89504E", "png");
        TYPES.put("474946", "gif");
        TYPES.put("524946", "webp");
    }
    /**
     * 获取文件字节数据
     *
     * @return 文件字节数据
     * @throws IOException 文件读取错误
     */
    public static byte[] getFileBytesData(String fileAbsName) throws IOException {
        byte[] magicBytesData;
        InputStream is = new FileInputStream(fileAbsName);
        try {
            // The buffer is sized by available() and filled by one read call, so the whole file is
            // loaded into memory.
            int fileAvailableLength = is.available();
            magicBytesData = new byte[fileAvailableLength];
            is.read(magicBytesData);
        } finally {
            is.close();
        }
        return magicBytesData;
    }
    public static String getFileType(byte[] magicBytes_array) {
        // Six hex digits are three bytes.
        String magicNumberHex = getHex(magicBytes_array, 6);//计算魔术数字
        String ext = TYPES.get(magicNumberHex);//从保存的类型中取出对应的文件类型
        return ext;
    }
    public static String getFileType_20Bit(byte[] magicBytes_array) {
        // Twenty digits read ten bytes, so the array needs at least ten; only the first six digits
        // are looked up.
        String magicNumberHex = getHex(magicBytes_array, 20);//计算魔术数字
        UIFileOP_GeneralMethod.log_I("TAG", "getFileType_20Bit--2,magicNumberHex=" + magicNumberHex);
        return TYPES.get(magicNumberHex.substring(0, 6));//从保存的类型中取出对应的文件类型
    }
    /**
     * 计算魔术数
     *
     * @return 魔术数
     */
    public static String getHex(byte[] magicBytes_array, int length) {
        StringBuilder sb = new StringBuilder();
        int t;
        // length counts hex digits, so length / 2 bytes are read and the array must hold that
        // many. The shift keeps the sign, so the 0x0F mask is needed: byte 0xFF is -1, and (-1 >>
        // 4) & 0x0F is 15, which gives "F" and then "F".
        for (int i = 0; i < length / 2; i++) {
            t = (magicBytes_array[i] >> 4) & 0x0F;
            sb.append(Integer.toHexString(t));
            t = magicBytes_array[i] & 0x0F;
            sb.append(Integer.toHexString(t));
        }
        return sb.toString().toUpperCase();
    }
}
