/*
 * Formats file timestamps and byte counts into display strings, and derives small numeric values
 * from times and sizes. The date methods use shared static formatters, and
 * FileLastModifiedDateLongToStr also sets the shared Calendar before formatting from it. Each size
 * method divides by 1024 repeatedly and stops at the first unit (B, KB, MB, GB, TB) where the
 * value is below 1024. Values of 1024 TB or more stay in TB. The size variants differ in rounding,
 * the zero test, decimal places and whether a preTitle string is placed before the unit.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GeneralFormatSize
{
    /**
     * 產生時間字串 xxxx/xx/xx xx:xx
     */
    public static SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * Shared by every call to FileLastModifiedDateLongToStr, which overwrites its time before each
     * format.
     */
    public static Calendar cal=Calendar.getInstance();

    public static DecimalFormat dec=new DecimalFormat("0.00"); //設定只有小數點第二位
    public static DecimalFormat dec_1decimal=new DecimalFormat("0.0"); //設定只有小數點第一位
    public static DecimalFormat dec_2decimal=new DecimalFormat("0.00"); //設定只有小數點第二位. 相同於 dec


    /**
     * 取得檔案建檔等日期時間
     */
    public static String FileLastModifiedDateLongToStr(long fileLongDate)
    {
        // The time is set on the shared Calendar first so that sdf formats that instant in the
        // Calendar's default time zone.
        cal.setTimeInMillis(fileLongDate);
        return sdf.format(cal.getTime());
    }

    public static int SizeFormatBB(long size)
    {
        // Delegates without change, so both names clamp in the same way.
        return SizeFormatBB_Long2Int(size);
    }


    public static int SizeFormatBB_Long2Int(long size)
    {
        // Sizes past the int range are held at Integer.MAX_VALUE, so 3000000000 still sorts above
        // any smaller size instead of wrapping to a negative number.
        return (int) Math.min(size, Integer.MAX_VALUE);
    }


    /**
     * 傳入 timeInMillis. 取得格式化 時間數字陣列
     * @param timeInMillis
     * @return { yyyyMMdd, HHmmss }
     */
    public static int[] getDateTimeFormatNumArr(long timeInMillis) {

        // New formatters are built on each call, so this method does not touch the shared sdf or
        // cal.
        SimpleDateFormat yyyyMMddFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat HHmmssFormat = new SimpleDateFormat("HHmmss");

        String yyyyMMdd = yyyyMMddFormat.format(new Date(timeInMillis));
        String HHmmss = HHmmssFormat.format(new Date(timeInMillis));

        // parseInt drops leading zeros, so a time of 09:05:07 becomes 90507 rather than a
        // six-digit value.
        int time[] = { Integer.parseInt(yyyyMMdd), Integer.parseInt(HHmmss) };
        return time;
    }



    /**
     * DecimalFormat rounds half-even by default: 1152 bytes gives exactly 1.125 KB, which formats
     * as "1.12KB", while getFormatSize_YSY gives "1.13KB".
     */
    public static String getFormatSize(double size) {
        if (size <= 0) {
            return "0B";
        }
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 the raw double is concatenated, so 512 becomes "512.0B" rather than
            // "512B".
            return size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return dec.format(kiloByte).concat("KB");
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return dec.format(megaByte).concat("MB");
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return dec.format(gigaByte).concat("GB");
        }
        return dec.format(teraByte).concat("TB");
    }


    public static String getFormatSize_YSY(double size)
    {
        // Only exact zero is caught here; a negative size gives a kiloByte below 1 and is returned
        // with the raw-byte branch, for example "-5.0B".
        if ( size == 0 ) {
            return "0B";
        }

        double kiloByte = size/1024;
        if ( kiloByte < 1){
            return size + "B"; //小於 1KB 同原 getFormatSize()
        }

        double megaByte = kiloByte / 1024;
        if ( megaByte < 1 ){
            // Going through Double.toString rounds the printed decimal value half-up, so 1.125
            // becomes "1.13".
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if ( gigaByte < 1 ) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraByte = gigaByte / 1024;
        if ( teraByte < 1 ) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        BigDecimal result4  = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }


    /**
     * 取得檔案大小
     * @param size
     * @param decimalPlaces 小數點幾位.   1:小數點 1 位, 2.小數點 2 位(0.00), 其他: 同 dec (0.00)
     */
    public static String getFormatSize_dec_Xdecimal(double size, int decimalPlaces, String preTitle)
    {
        // Any decimalPlaces other than 1 or 2 keeps the shared two-place dec format.
        DecimalFormat decTmp = dec;

        if ( decimalPlaces == 1 ){
            decTmp = dec_1decimal;
        }
        else if ( decimalPlaces == 2 ) {
            decTmp = dec_2decimal;
        }


        if (size <= 0) {
            return preTitle + "0B";
        }
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // preTitle goes between the number and the unit at every step; for example, 2048 with
            // " " gives "2.00 KB".
            return size + preTitle + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return decTmp.format(kiloByte).concat(preTitle+"KB");
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return decTmp.format(megaByte).concat(preTitle+"MB");
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return decTmp.format(gigaByte).concat(preTitle+"GB");
        }
        return decTmp.format(teraByte).concat(preTitle+"TB");
    }


    /**
     * 取得格式化後的檔案大小
     *
     * @param size 檔案大小
     * @return 格式化後的大小字串
     */
    public static String getReadableFileSize(long size)
    {
        if (size <= 0) {
            return "0B";
        }

        // The long is widened to double and getFormatSize(double) is used, so the output matches
        // it, for example "1.50KB" for 1536.
        return getFormatSize(size);
    }


    /**
     * 取得檔案大小
     * @param size
     * @param preTitle 加在單位前
     */
    public static String getFormatSize(double size, String preTitle) //其實丟個 b 單位, 自動轉大單位顯示, 不加個 flag 也可以
    {
        // Zero and negative sizes both return preTitle followed by "0B".
        if (size <= 0) {
            return preTitle + "0B";
        }


        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + preTitle + "B";  //直接上 size 進行格式化
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return dec.format(kiloByte).concat(preTitle + "KB");
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return dec.format(megaByte).concat(preTitle + "MB");
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return dec.format(gigaByte).concat(preTitle + "GB");
        }

        return dec.format(teraByte).concat(preTitle + "TB");
    }


    public static String getFormatSize_YSY(double size, String preTitle)
    {
        // As in the one-argument YSY variant, only exact zero returns "0B"; negative input falls
        // through to the raw-byte branch with preTitle.
        if (size == 0)
        {
            return preTitle + "0B";
        }

        double kiloByte = size / 1024;
        if (kiloByte < 1){
            return size + preTitle + "B";
        }


        double megaByte = kiloByte / 1024;
        if ( megaByte < 1 )
        {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + preTitle + "KB";
        }

        double gigaByte = megaByte / 1024;
        if ( gigaByte < 1 )
        {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + preTitle + "MB";
        }

        double teraByte = gigaByte / 1024;
        if ( teraByte < 1 ) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + preTitle + "GB";
        }

        BigDecimal result4  = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + preTitle + "TB";
    }


    //用來取得 資料夾的大小.
    public static double getFolderSizeBetween(long folderFileSize, long fromSec)
    {
        double day=0;
        // The result is fromSec minus folderFileSize, taken as a double; it is not an absolute
        // difference and is negative when folderFileSize is larger.
        day = fromSec-folderFileSize;

        // Divides by 1000, so a difference of 5000 returns 5.0.
        day=day/1000;
        return day;
    }
}
