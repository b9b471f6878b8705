/*
 * Identifies a file's type from its leading bytes. It renders the first 28 bytes as lowercase hex
 * and returns the first UI_FileType constant whose code starts that string. UI_getInputStream
 * copies the whole file into memory, so the returned stream no longer depends on the file being
 * open; it returns null if reading fails. getType consumes and closes the stream it is given.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** FileTypeJudge, 判断文件类型的方法：获取文件指定位置的值，根据值来判断文件类型.
 */
public final class UI_FileTypeJudge {
    private UI_FileTypeJudge(){}

    /**
     * 将输入流转化为 ByteArrayInputStream
     */
    public static InputStream UI_getInputStream(String path){
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            //读取文件内容的一个副本
            ByteArrayOutputStream baos = cloneInputStream(fis);

            // The whole file is held in memory, so large files cost as much heap as their size.
            InputStream stream1 = new ByteArrayInputStream(baos.toByteArray());
            return stream1;
        } catch ( Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    private static String bytesToHexString(byte[]bArray){
        StringBuilder sb = new StringBuilder();
        if (bArray == null || bArray.length <= 0) {
            return null;
        }
        for (int i = 0; i<bArray.length; i++) {
            // Masking with 0xff stops negative bytes from sign-extending, and the padding keeps
            // two digits per byte; for example, -1 becomes "ff" and 10 becomes "0a".
            String sTemp = Integer.toHexString(0xff &bArray[i]);
            if (sTemp.length() < 2){
                sb.append(0);
            }
            sb.append(sTemp);
        }
        return sb.toString();
    }
    /**
     * 读取流
     * @param inputStream
     * @return 字节数组流
     * @throws IOException
     */
    public static ByteArrayOutputStream cloneInputStream(InputStream inputStream) throws IOException{
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        // Copies in 1024-byte chunks until end of stream; the input stream is left open for the
        // caller.
        while((len = inputStream.read(buffer)) > -1 ){
            byteArrayOutputStream.write(buffer, 0, len);
        }
        byteArrayOutputStream.flush();
        return byteArrayOutputStream;
    }
    private static String getFileContent(InputStream is) throws IOException{
        byte[] src = new byte[28];

        try{
            // A single read of up to 28 bytes; unread slots stay zero and still appear as "00"
            // pairs in the hex string.
            is.read(src, 0, 28);
        }finally{
            if(is!=null){
                is.close();
            }
        }
        return bytesToHexString(src);
    }
    public static  UI_FileType getType(InputStream is) throws IOException{
        String fileHead = getFileContent(is);
        if(fileHead==null||fileHead.length()==0){
            return null;
        }
        UI_FileType[] arr = UI_FileType.values();
        for(int i=0;i<arr.length;i++){
            UI_FileType type = arr[i];
            // Constants are tried in declaration order, so a shorter code declared earlier wins
            // over a longer code that shares its prefix.
            if(fileHead.startsWith(type.code)){
                return type;
            }
        }
        return null;
    }


}
