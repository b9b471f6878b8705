package com.fenvobex.storagefileassistant.uoutilcode;

import android.annotation.SuppressLint;
import android.os.StatFs;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.io.File;

/**
 * Sizes come from StatFs on fixed mount paths, and a volume counts as present only when its
 * directory lists at least one entry (see storageExist).
 */
public class MediaInfoUtil2 {

    private static final String TAG = "MediaInfoUtil2";
    private static final String INTERNAL_PATH = "/storage/sdcard0";//内部存储路径
    private static final String INTERNAL_FILTER = "sdcard0";//内部存储过滤字段(用于区分是否可直接获取内存信息卷)


    private static final String SD_PATH = "/storage/sdcard1";//外置SD卡路径
    private static final String SD_FILTER = "sdcard1";//SD卡过滤字段(用于区分是否可直接获取内存信息卷)

    private static final String USB_PATH = "/storage/usbotg";//外置USB路径
    private static final String USB_FILTER = "usbotg";//USB过滤字段(用于区分是否可直接获取内存信息卷)

    public static final int PARAMETER_SOURCE_TYPE_INTERNAL = 0;//获取内存类型：内置ROM
    public static final int PARAMETER_SOURCE_TYPE_SD = 1;//获取内存类型：外置SD卡
    public static final int PARAMETER_SOURCE_TYPE_USB = 2;//获取内存类型：外置USB
    public static final int PARAMETER_STORAGE_UNIT_MB = 3;//获取的信息单位：MB (默认)
    public static final int PARAMETER_STORAGE_UNIT_GB = 4;//获取的信息单位：GB
    public static final int PARAMETER_STORAGE_UNIT_LONG = 5;//获取的信息单位：Long (字节)

    //错误返回信息
    public static final int RESULT_SOURCE_ERROR = -1;//查询参数路径存储不存在
    public static final int RESULT_INTERNAL_ERROR = -2;
    public static final int RESULT_PARAMETER_ERROR = -3;//存储类型参数错误
    public static final int RESULT_INFO_NUMBER_ZERO = -4;
    public static final int RESULT_INFO_Resolver_NULL = -5;


    /**
     * get the available size of the SD or USB storage
     *
     * @return availableSize   in MB or GB, rounded to one decimal place
     */
    @SuppressLint("NewApi")
    public static double getStorageAvailaleSize(int sourceType, int size) {
        // Failures share the returned double with real sizes, so callers must check for -1.0
        // (volume absent or empty) and -3.0 (unsupported source type) before using the value.
        double availaleSize = 0;
        String path;

        if (PARAMETER_SOURCE_TYPE_SD == sourceType) {
            if (!storageExist(SD_PATH))
                return RESULT_SOURCE_ERROR;
            path = SD_PATH;
        } else if (PARAMETER_SOURCE_TYPE_USB == sourceType) {
            if (!storageExist(USB_PATH))
                return RESULT_SOURCE_ERROR;
            path = USB_PATH;
        } else {
            // PARAMETER_SOURCE_TYPE_INTERNAL is not handled here and gets this parameter error
            // like any unknown value.
            return RESULT_PARAMETER_ERROR;
        }

        try {
            StatFs fs = new StatFs(path);
            long fsize = fs.getBlockSizeLong();   //单个block的大小
            long count = fs.getAvailableBlocksLong();   //总的可用的block个数

            // Any unit other than GB, including PARAMETER_STORAGE_UNIT_LONG, yields MB. The
            // division is done on doubles, so both MB and GB are rounded to one decimal place.
            if (size == PARAMETER_STORAGE_UNIT_MB) {
                //default MB
                availaleSize = (double) Math.round(count * fsize / 1024.0 / 1024 * 10.0) / 10;
                UIFileOP_GeneralMethod.log_W(TAG, "availaleSize:" + availaleSize + "MB");

            } else if (size == PARAMETER_STORAGE_UNIT_GB) {
                //GB
                availaleSize = (double) Math.round(count * 10 * fsize / 1024.0 / 1024 / 1024 * 0.1 * 10) / 10;
                UIFileOP_GeneralMethod.log_W(TAG, "availaleSize:" + availaleSize + "GB");

            } else {
                //default MB
                availaleSize = (double) Math.round(count * fsize / 1024.0 / 1024 * 10.0) / 10;
                UIFileOP_GeneralMethod.log_W(TAG, "availaleSize:" + availaleSize + "MB");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // An exception from StatFs yields 0, which cannot be told apart from a full volume.
            availaleSize = 0;
        }

        return availaleSize;
    }


    /**
     * get the total size of the SD or USB storage
     *
     * @return totalSize   in MB or GB, rounded to one decimal place
     */
    @SuppressLint("NewApi")
    public static double getStorageTotalSize(int sourceType, int size) {
        double totalSize = 0;
        String path;

        if (PARAMETER_SOURCE_TYPE_SD == sourceType) {
            if (!storageExist(SD_PATH))
                return RESULT_SOURCE_ERROR;
            path = SD_PATH;
        } else if (PARAMETER_SOURCE_TYPE_USB == sourceType) {
            if (!storageExist(USB_PATH))
                return RESULT_SOURCE_ERROR;
            path = USB_PATH;
        } else {
            return RESULT_PARAMETER_ERROR;
        }

        try {
            StatFs fs = new StatFs(path);
            long fsize = fs.getBlockSizeLong();   //单个block的大小
            long count = fs.getBlockCountLong();   //总的block个数

            // Same MB and GB arithmetic as in getStorageAvailaleSize.
            if (size == PARAMETER_STORAGE_UNIT_MB) {
                //default MB
                totalSize = (double) Math.round(count * fsize / 1024.0 / 1024 * 10.0) / 10;
                UIFileOP_GeneralMethod.log_W(TAG, "TotalSize:" + totalSize + "MB");

            } else if (size == PARAMETER_STORAGE_UNIT_GB) {
                //GB
                totalSize = (double) Math.round(count * 10 * fsize / 1024.0 / 1024 / 1024 * 0.1 * 10) / 10;
                UIFileOP_GeneralMethod.log_W(TAG, "TotalSize:" + totalSize + "GB");

            } else {
                //default MB
                totalSize = (double) Math.round(count * fsize / 1024.0 / 1024 * 10.0) / 10;
                UIFileOP_GeneralMethod.log_W(TAG, "TotalSize:" + totalSize + "MB");
            }
        } catch (Exception e) {
            e.printStackTrace();
            totalSize = 0;
        }

        return totalSize;
    }

    public static boolean getUsbState() {
        return storageExist(USB_PATH);
    }

    public static boolean getSdState() {
        return storageExist(SD_PATH);
    }

    /**
     * get the available size of USB memory
     *
     * @return availableSize     unit:Byte
     */
    @SuppressLint("NewApi")
    public static long getUSBStorageAvailaleSize(String path, int size) {
        long availableSize = 0;

        // Returns -1 when the path is missing, unreadable or empty, and 0 on an exception.
        if (!storageExist(path)) {
            return RESULT_SOURCE_ERROR;
        }

        try {
            StatFs fs = new StatFs(path);
            long fsize = fs.getBlockSizeLong();   //单个block的大小
            long count = fs.getAvailableBlocksLong();   //总的可用的block个数
            availableSize = count * fsize;
            // the rounded values are computed but not used; the size is always returned in bytes
            if (size == PARAMETER_STORAGE_UNIT_MB) {
                //default MB
                Math.round(availableSize / 1024 / 1024 * 10.0);

            } else if (size == PARAMETER_STORAGE_UNIT_GB) {
                //GB
                Math.round(availableSize * 10 / 1024 / 1024 / 1024 * 0.1 * 10.0);
            } else if (size != PARAMETER_STORAGE_UNIT_LONG) {
                //default MB
                Math.round(availableSize / 1024 / 1024 * 10.0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            availableSize = 0;
        }

        return availableSize;
    }


    /**
     * get the total size of USB
     *
     * @return totalSize     unit:Byte
     */
    @SuppressLint("NewApi")
    public static long getUSBStorageTotalSize(String path, int size) {
        // The result is always in bytes. size only picks the unit written to the log, and LONG
        // logs nothing. Returns -1 when the path is missing or empty, and 0 on an exception.
        long totalSizes = 0;

        if (!storageExist(path)) {
            return RESULT_SOURCE_ERROR;
        }

        try {
            StatFs fs = new StatFs(path);
            long fsize = fs.getBlockSizeLong();   //单个block的大小
            long count = fs.getBlockCountLong();   //总的block个数
            totalSizes = count * fsize;

            if (size == PARAMETER_STORAGE_UNIT_MB) {
                //default MB
                UIFileOP_GeneralMethod.log_W(TAG,
                        "TotalSize:" + Math.round(totalSizes / 1024 / 1024 * 10.0) / 10.0 + "MB");

            } else if (size == PARAMETER_STORAGE_UNIT_GB) {
                //GB
                UIFileOP_GeneralMethod.log_W(TAG,
                        "TotalSize:" + Math.round(count * 10 * fsize / 1024 / 1024 / 1024 * 0.1 * 10.0) / 10.0 + "GB");

            } else if (size != PARAMETER_STORAGE_UNIT_LONG) {
                //default MB
                UIFileOP_GeneralMethod.log_W(TAG,
                        "TotalSize:" + Math.round(totalSizes / 1024 / 1024 * 10.0) / 10.0 + "MB");
            }
        } catch (Exception e) {
            e.printStackTrace();
            totalSizes = 0;
        }

        return totalSizes;
    }

    /**
     * Judging whether the storage path exists and is not empty
     *
     * @param path the storage path
     * @return isExists
     */
    public static boolean storageExist(String path) {
        // listFiles gives null when the path is not a directory or cannot be read, so a missing,
        // unreadable or mounted but empty volume all report false.
        boolean isExists = true;
        try {
            File file = new File(path);
            File[] files = file.listFiles();
            if (files == null) {
                isExists = false;
            } else {
                if (files.length == 0)
                    isExists = false;
            }
        } catch (Exception e) {
            // A null path makes the File constructor throw, and it ends up here as false.
            isExists = false;
            e.printStackTrace();
        }

        return isExists;
    }

}
