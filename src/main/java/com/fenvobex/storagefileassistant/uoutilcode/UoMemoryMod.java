/*
 * Reports device storage and RAM sizes and finds the paths of the internal storage, SD card and
 * USB volumes. Size queries either delegate to the EasyMemoryMod built in the constructor or read
 * StatFs and /proc/meminfo directly. External-size methods first resolve a volume path through
 * Get_ExternalStorage_Path and then stat it. Most path and size entry points branch on
 * UIFileOP_GeneralMethod.getOSApi(): at 29 and below they scan StorageManager volumes by
 * reflection, and above that they go through getSDcardPath. The static flag
 * CommonVariables.getStoragePath_api30_And_Above_Null_Err_IsOK is set when a level-30 path lookup
 * throws, and while it is set getExternalStoragePathUoM returns an empty string.
 */
package com.fenvobex.storagefileassistant.uoutilcode;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Instance methods need the EasyMemoryMod built by the constructor. The static methods take a
 * Context on each call and keep no state of their own; the one exception is the shared
 * CommonVariables flag.
 */
public class UoMemoryMod {

    private final Context context;
    /**
     * Public and non-final, so the delegating getters use whatever instance is stored here at call
     * time. The constructor creates it from the given Context.
     */
    public EasyMemoryMod easyMemoryMod;
    private static final String TAG = "UoMemoryMod class";
    private static final String IO_EXCEPTION = "IO Exception";

    /**
     * Delegates to the library. The static Context overload further down computes its total from
     * StatFs on the data directory itself instead.
     */
    public final long getTotalInternalMemorySize() {
        return this.easyMemoryMod.getTotalInternalMemorySize();
    }

    public final long getAvailableInternalMemorySize() {
        return this.easyMemoryMod.getAvailableInternalMemorySize();
    }

    /**
     * Static, so it uses the StatFs-based Context overloads, not the EasyMemoryMod ones. The two
     * values are read at separate moments, so the difference can shift if space changes between
     * the calls.
     */
    public static long getUsedInternalMemorySize(Context context) {
        return getTotalInternalMemorySize(context) - getAvailableInternalMemorySize(context);
    }

    public final long getTotalExternalMemorySize() {
        return this.easyMemoryMod.getTotalExternalMemorySize();
    }

    public final long getAvailableExternalMemorySize() {
        return this.easyMemoryMod.getAvailableExternalMemorySize();
    }

    /**
     * Uses the Context overloads, which both return -1 when external storage is not mounted, so in
     * that state the result here is 0.
     */
    public final long getUsedExternalMemorySize(Context context) {
        return getTotalExternalMemorySize(context) - getAvailableExternalMemorySize(context);
    }

    public final long getTotalRAM() {
        return this.easyMemoryMod.getTotalRAM();
    }

    /**
     * The four converters pass the raw byte count straight to EasyMemoryMod, so units and rounding
     * follow the library.
     */
    public float convertToTb(long j) {
        return this.easyMemoryMod.convertToTb(j);
    }

    public float convertToGb(long j) {
        return this.easyMemoryMod.convertToGb(j);
    }

    public float convertToMb(long j) {
        return this.easyMemoryMod.convertToMb(j);
    }

    public float convertToKb(long j) {
        return this.easyMemoryMod.convertToKb(j);
    }

    /**
     * Stores the Context and builds the EasyMemoryMod that every instance getter relies on, so an
     * instance is needed before any of them can be called.
     */
    public UoMemoryMod(Context context) {
        this.context = context;
        this.easyMemoryMod = new EasyMemoryMod(context);
    }

    /**
     * Compares the state with "mounted", the value of Environment.MEDIA_MOUNTED. Any other state,
     * such as removed or unmounted, counts as unavailable.
     */
    private boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals("mounted");
    }
    
    private static final int BYTEFACTOR = 1024;

    /**
     * Fills a fresh MemoryInfo from ActivityManager and returns availMem in bytes; getAvailRAM
     * below does exactly the same.
     */
    public static long getFreeMem(Context context) {
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(outInfo);
        long size = outInfo.availMem;
        return size;
    }

    public static long getAvailRAM(Context context) {
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(outInfo);
        long size = outInfo.availMem; // byte
        return size;
    }

    /**
     * Combines two sources: the total from the first line of /proc/meminfo, converted to bytes,
     * and availMem from ActivityManager. If reading meminfo fails, the total is 0 and the result
     * is negative by availMem.
     */
    public static long getUsedRAM(Context context) {
        long TotalRAM = getTotalRAM(context);
        long AvailRAM = getAvailRAM(context);
        return TotalRAM - AvailRAM;
    }

    /**
     * Returns the MemTotal figure as /proc/meminfo prints it, in kB, whereas getTotalRAM
     * multiplies by 1024. The first line looks like "MemTotal:  3891234 kB", and splitting on
     * whitespace gives ["MemTotal:", "3891234", "kB"], so index 1 holds the number. A result of -1
     * means the file could not be read.
     */
    public static long getTotalMem() {
        long size = -1;
        try (FileReader fr = new FileReader("/proc/meminfo");
             BufferedReader br = new BufferedReader(fr)) {
            String line = br.readLine();
            String[] arrayOfString = line.split("\\s+");
            size = Long.valueOf(arrayOfString[1]);
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;

    }

    /**
     * Uses the same parse as getTotalMem, but multiplies the kB figure by 1024 to give bytes, so
     * 3891234 kB becomes 3984623616. Because 1024l is a long, the int from Integer.valueOf is
     * widened before the multiply, so the product cannot overflow int. On an IOException this
     * method returns 0, not -1.
     */
    public static long getTotalRAM(Context context) {
        long total = 0;
        String path = "/proc/meminfo";

        String[] arrayOfString = null;
        try (FileReader fileReader = new FileReader(path);
             BufferedReader br1 = new BufferedReader(fileReader, 8192)) {
            String str_mem_total = br1.readLine();
            arrayOfString = str_mem_total.split("\\s+");
            for (String num : arrayOfString) {
            }

            total = new Long(Integer.valueOf(arrayOfString[1]) * 1024l);
        } catch (IOException e) {

        }
        return total;

    }

    /**
     * Uses the 64-bit StatFs getters on the data partition, so large volumes do not overflow. The
     * available blocks are those usable by apps, which can be fewer than the free blocks.
     */
    public static long getAvailableInternalMemorySize(Context context) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        return statFs.getAvailableBlocksLong() * blockSize;
    }

    public static long getTotalInternalMemorySize(Context context) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        return statFs.getBlockCountLong() * blockSize;
    }

    /**
     * Both branches stat the path returned by Get_ExternalStorage_Path. They differ only in the
     * CallerType they pass, which that method just logs.
     */
    public final long getAvailableExternalMemorySize(Context context) {
        if (UIFileOP_GeneralMethod.getOSApi() <= 29) {
            return getAvailableExternalMemorySize_api29_And_Below(context);
        } else {
            return getAvailableExternalMemorySize_api30_And_Above(context);
        }
    }

    /**
     * Returns -1 when external storage is not mounted. When it is mounted, any exception while
     * resolving or statting the path is caught and leaves avail at 0. Above level 29 the path
     * comes from getSDcardPath, so the figure describes the SD card volume.
     */
    public final long getAvailableExternalMemorySize_api30_And_Above(Context context) {

        String externap_storage_path = "";

        if (externalMemoryAvailable()) {
            long avail = 0;
            long blockSize = 0;
            long blockAvail = 0;


            try {
                externap_storage_path = Get_ExternalStorage_Path(context,true, 4);

                StatFs stat = new StatFs(externap_storage_path);//获取“外部存储空间”路径中的内存大小信息
                blockSize = stat.getBlockSizeLong();
                blockAvail = stat.getAvailableBlocksLong();
                avail = blockSize * blockAvail;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return avail;
        }

        return -1;
    }

    /**
     * Same steps as the variant above, but on levels 29 and below the path is the first volume
     * whose isRemovable returns true.
     */
    public final long getAvailableExternalMemorySize_api29_And_Below(Context context) {

        String externap_storage_path = "";

        if (externalMemoryAvailable()) {
            long avail = 0;
            long blockSize = 0;
            long blockAvail = 0;


            try {
                externap_storage_path = Get_ExternalStorage_Path(context,true, 3);

                StatFs stat = new StatFs(externap_storage_path);//获取“外部存储空间”路径中的内存大小信息
                blockSize = stat.getBlockSizeLong();
                blockAvail = stat.getAvailableBlocksLong();
                avail = blockSize * blockAvail;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return avail;
        }

        return -1;
    }

    /**
     * Unlike the available-size methods, both the unmounted state and any exception yield -1.
     * pieChartUpdateSizeNumRatio treats either case as unknown and returns 0.
     */
    public final long getTotalExternalMemorySize(Context context) {

        String externap_storage_path = "";
        long total = -1;

        try {
            if (externalMemoryAvailable()) {
                long blockSize = 0;
                long blockTotal = 0;

                externap_storage_path = Get_ExternalStorage_Path(context,true, 2);

                StatFs stat = new StatFs(externap_storage_path);//获取外部存储器路径中的内存大小信息

                blockSize = stat.getBlockSizeLong();
                blockTotal = stat.getBlockCountLong();

                total = blockSize * blockTotal;
            }
            return total;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns the available share of the total as a percentage, clamped to 1..99 so a pie slice is
     * never empty or full. It returns 0 only when either size is -1. Both sizes first pass through
     * SizeNumMB; the quotient is rounded half-up to two decimals and multiplied by 100. Example:
     * 30 GiB available of 120 GiB gives 3072000 / 12288000 = 0.25, so 25. A total small enough
     * that SizeNumMB returns 0 makes the quotient NaN or infinite, and the BigDecimal constructor
     * rejects that with NumberFormatException.
     */
    public int pieChartUpdateSizeNumRatio(long uoAvailSizeLong, long uoTotalSizeLong) {
        int uoUpdateSizeNumRatio = 0;

        UIFileOP_GeneralMethod.log_I(TAG, "pieChartUpdateSizeNumRatio--1，uoAvailSizeLong=" + uoAvailSizeLong);
        ComposeHelper.appendLongAndLog(new StringBuilder().append("pieChartUpdateSizeNumRatio--2，uoTotalSizeLong="),
                uoTotalSizeLong, TAG);

        if (((uoAvailSizeLong == -1) || (uoTotalSizeLong == -1))) {

            uoUpdateSizeNumRatio = 0;
        } else {
            double d1 = 0.0;
            d1 = (double) (SizeNumMB(uoAvailSizeLong)) / (double) SizeNumMB(uoTotalSizeLong);
            BigDecimal b1 = new BigDecimal(d1);
            d1 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            uoUpdateSizeNumRatio = (int) (d1 * 100);

            // Examples of the clamp: 0.004 rounds to 0.00 and becomes 1, and 0.996 rounds to 1.00
            // and becomes 99.
            if (uoUpdateSizeNumRatio < 1) {
                uoUpdateSizeNumRatio = 1;
            } else if (uoUpdateSizeNumRatio > 99) {
                uoUpdateSizeNumRatio = 99;
            }
        }
        return uoUpdateSizeNumRatio;
    }

    /**
     * Divides the value by 1048576, so a byte count becomes MiB. It then rounds to two decimals
     * and multiplies by 100, giving hundredths of a MiB as a whole number. Example: 1572864
     * becomes 1.5, round(150) is 150, 150 / 100 is 1.5, and 1.5 * 100 gives 150. Only FloatRatio
     * determines the return value.
     */
    public Long SizeNumMB(long uoSizeNumKB) {
        // 换算成MB
        float uoSizeNumFloat = uoSizeNumKB / (float) 1048576;
        int uoIntStr = String.valueOf(uoSizeNumFloat).indexOf(".");
        String uoSizeNumStr = (uoSizeNumFloat + "000").substring(0, uoIntStr + 3);

        float FloatRatio = ((float) Math.round(uoSizeNumFloat * 100) / 100) * 100;

        BigDecimal bd =
                new BigDecimal(134.3435f);
        // 四舍五入 decimal places
        bd.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        Long LongValueRatio = Float.valueOf(FloatRatio).longValue();
        return LongValueRatio;
    }

    /**
     * Picks the largest binary unit that does not exceed the size and divides as a float. It keeps
     * two decimals by cutting the text, not by rounding. "000" is appended so that a value like
     * 1.5 still has two digits, and the string is then cut two characters after the dot. Example:
     * 1536 gives 1.5, then "1.5000", then "1.50KB"; 1610612736 gives "1.50GB". Sizes below 1024,
     * including negatives, print as whole bytes, such as "-1B".
     */
    public static String formatFileSize(long fileSize)
    {
        String formatFileSizeStr = null;
        if (fileSize >= 1073741824)//GB
        {
            float uoSizeNumFloat = fileSize / (float) 1073741824;
            int uoIntStr = String.valueOf(uoSizeNumFloat).indexOf(".");
            formatFileSizeStr = (uoSizeNumFloat + "000").substring(0, uoIntStr + 3) + "GB";
        } else if (fileSize >= 1048576)//MB
        {
            float uoSizeNumFloat = fileSize / (float) 1048576;
            int uoIntStr = String.valueOf(uoSizeNumFloat).indexOf(".");
            formatFileSizeStr = (uoSizeNumFloat + "000").substring(0, uoIntStr + 3) + "MB";
        } else if (fileSize >= 1024)//KB
        {
            float uoSizeNumFloat = fileSize / (float) 1024;
            int uoIntStr = String.valueOf(uoSizeNumFloat).indexOf(".");
            formatFileSizeStr = (uoSizeNumFloat + "000").substring(0, uoIntStr + 3) + "KB";
        } else if (fileSize < 1024)//B
        {
            formatFileSizeStr = Long.toString(fileSize) + "B";
        }

        return formatFileSizeStr;
    }



    /**
     * 获取所有已挂载的存储路径
     */
    public static List<String[]> getAllExternalStorage(Context context){
        // Each returned array holds a mounted volume path and a tag: "is" for paths containing
        // emulated or internal, "es" for the path equal to getSDcardPath, and "usb" for anything
        // else. The level-30 branch differs only in its extra logging.
        if (UIFileOP_GeneralMethod.getOSApi() <= 29) {
            return getAllExternalStorage_api29_And_Below(context);
        } else {
            return getAllExternalStorage_api30_And_Above(context);
        }
    }


    /**
     * Logs three app and shared-storage paths before the scan; they do not feed into the list.
     * getVolumeList and getVolumeState are reached by reflection. Any exception ends the loop but
     * keeps the volumes already added, so a partial list can be returned.
     */
    public static List<String[]> getAllExternalStorage_api30_And_Above(Context context) {
        String path11 = context.getExternalFilesDir(null).getAbsolutePath();
        String path22 = context.getExternalCacheDir().getAbsolutePath();
        String path33 = Environment.getExternalStorageDirectory().getAbsolutePath();

        UIFileOP_GeneralMethod.log_I(TAG,"getAllExternalStorage_api30_And_Above--1，getExternalFilesDir=" + path11);
        UIFileOP_GeneralMethod.log_I(TAG,"getAllExternalStorage_api30_And_Above--2，getExternalCacheDir=" + path22);
        UIFileOP_GeneralMethod.log_I(TAG,"getAllExternalStorage_api30_And_Above--3，Environment_getExternalStorageDirectory=" + path33);


        List<String[]> lists = new ArrayList<>();
        String[] StorageArr;

        StorageManager mStorageManager = (StorageManager) context
                .getSystemService(Context.STORAGE_SERVICE);
        // Resolved once before the loop so that each mounted volume can be compared against it.
        // When no card passes getSDcardPath's checks, this is null and no entry gets the "es" tag.
        String sdPath = getSDcardPath(context);

        try {
            Class<?> volumeClass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
            Object result = getVolumeList.invoke(mStorageManager);
            Method getVolumeState = StorageManager.class.getDeclaredMethod("getVolumeState", String.class);
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                Method getPath = volumeClass.getMethod("getPath");
                String path = (String) getPath.invoke(storageVolumeElement);
                String state = (String) getVolumeState.invoke(mStorageManager, path);
                // Only volumes whose state equals MEDIA_MOUNTED are listed. The tag order matters:
                // a card path containing "internal" is tagged "is" before the SD comparison runs.
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    StorageArr = new String[2];
                    StorageArr[0] = path;

                    if (path.contains("emulated") || path.contains("internal")) {
                        StorageArr[1] = "is";//is=手机内存
                    } else if (sdPath != null && sdPath.equals(path)) {
                        StorageArr[1] = "es";//es=SD内存
                    } else {
                        StorageArr[1] = "usb";//usb=OTG内存
                    }

                    UIFileOP_GeneralMethod.log_I(TAG,"StorageArr, ====StorageArr[0]==" + StorageArr[0] + "|====StorageArr[1]==" + StorageArr[1]);

                    lists.add(StorageArr);
                }
            }
        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I("cdl", e.getMessage());
        }
        return lists;
    }

    /**
     * Runs the same reflective scan and tagging as the level-30 variant, without the preliminary
     * logging.
     */
    public static List<String[]> getAllExternalStorage_api29_And_Below(Context context) {
        List<String[]> lists = new ArrayList<>();
        String[] StorageArr;
        StorageManager mStorageManager = (StorageManager) context
                .getSystemService(Context.STORAGE_SERVICE);

        String sdPath = getSDcardPath(context);


        try {
            Class<?> volumeClass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
            Object result = getVolumeList.invoke(mStorageManager);
            Method getVolumeState = StorageManager.class.getDeclaredMethod("getVolumeState", String.class);
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                Method getPath = volumeClass.getMethod("getPath");
                String path = (String) getPath.invoke(storageVolumeElement);
                String state = (String) getVolumeState.invoke(mStorageManager, path);
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    StorageArr = new String[2];
                    StorageArr[0] = path;

                    if (path.contains("emulated") || path.contains("internal")) {
                        StorageArr[1] = "is";//is=手机内存
                    } else if (sdPath != null && sdPath.equals(path)) {
                        StorageArr[1] = "es";//es=SD内存
                    } else {
                        StorageArr[1] = "usb";//usb=OTG内存
                    }

                    UIFileOP_GeneralMethod.log_I(TAG,"StorageArr, ====StorageArr[0]==" + StorageArr[0] + "|====StorageArr[1]==" + StorageArr[1]);

                    lists.add(StorageArr);
                }
            }
        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I("cdl", e.getMessage());
        }
        return lists;
    }

    /**
     * 获取SD卡路径，只获取一个，如果有多个，只显示第一个
     */
    private static String getSDcardDir(Context context) {
        // Both branches run the same reflective VolumeInfo lookup, so the result does not depend
        // on which one is taken.
        if (UIFileOP_GeneralMethod.getOSApi() <= 29) {
            return getSDcardDir_api29_And_Below(context);
        } else {
            return getSDcardDir_api30_And_Above(context);
        }
    }

    /**
     * Walks the VolumeInfo list from StorageManager.getVolumes by reflection. It returns the path
     * field of the first volume whose getType returns 0 and whose disk reports isSd; volumes
     * without a disk are skipped. A null result covers both "no match" and any reflective failure.
     */
    private static String getSDcardDir_api29_And_Below(Context context) {
        StorageManager mStorageManager = (StorageManager) context
                .getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> diskInfoClazz = Class.forName("android.os.storage.DiskInfo");
            Method isSd = diskInfoClazz.getMethod("isSd");

            Class<?> clazz = Class.forName("android.os.storage.VolumeInfo");
            Method getType = clazz.getMethod("getType");
            Method getDisk = clazz.getMethod("getDisk");
            // getDeclaredField finds the field whatever its visibility. Any access refusal on the
            // later get call is caught below and turns into null.
            Field pathFile = clazz.getDeclaredField("path");

            Method getVolumes = mStorageManager.getClass().getMethod("getVolumes");
            List<Object> resultList = (List<Object>) getVolumes.invoke(mStorageManager);
            int count = resultList.size();

            for (int i = 0; i < count; i++) {
                Object value = resultList.get(i);
                int type = (int) getType.invoke(value);
                if (type == 0) {
                    Object disk = getDisk.invoke(value);
                    if (disk != null) {
                        boolean sd = (boolean) isSd.invoke(disk);
                        if (sd) {
                           return (String) pathFile.get(value);
                        }
                    }
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same lookup as the level-29 variant; getSDcardDir picks between them by getOSApi.
     */
    private static String getSDcardDir_api30_And_Above(Context context) {
        StorageManager mStorageManager = (StorageManager) context
                .getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> diskInfoClazz = Class.forName("android.os.storage.DiskInfo");
            Method isSd = diskInfoClazz.getMethod("isSd");

            Class<?> clazz = Class.forName("android.os.storage.VolumeInfo");
            Method getType = clazz.getMethod("getType");
            Method getDisk = clazz.getMethod("getDisk");
            Field pathFile = clazz.getDeclaredField("path");

            Method getVolumes = mStorageManager.getClass().getMethod("getVolumes");
            List<Object> resultList = (List<Object>) getVolumes.invoke(mStorageManager);
            int count = resultList.size();

            for (int i = 0; i < count; i++) {
                Object value = resultList.get(i);
                int type = (int) getType.invoke(value);
                if (type == 0) {
                    Object disk = getDisk.invoke(value);
                    if (disk != null) {
                        boolean sd = (boolean) isSd.invoke(disk);
                        if (sd) {
                           return (String) pathFile.get(value);
                        }
                    }
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取SD卡路径
     */
    public static String getSDcardPath(Context context){
        // Both variants apply the same checks, so the result is either null or a path with no
        // trailing slash.
        if (UIFileOP_GeneralMethod.getOSApi() <= 29) {
            return getSDcardPath_api29_And_Below(context);
        } else {
            return getSDcardPath_api30_And_Above(context);
        }
    }

    /**
     * The inner branch tests Build.VERSION.SDK_INT directly, independent of getOSApi. Below
     * Android M, the fixed path /mnt/external_sd/ is used when it exists; from M on, getSDcardDir
     * supplies the path. A path is rejected when it is null, contains the text "null", or is
     * shorter than 6 characters. Otherwise one trailing slash is removed, so "/mnt/external_sd/"
     * becomes "/mnt/external_sd".
     */
    public static String getSDcardPath_api29_And_Below(Context context){
        String path = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String TF_PATH = "/mnt/external_sd/";
            boolean exists = ComposeHelper.fileExists(TF_PATH);
            if (exists) {
                path = TF_PATH;
            }
        } else {
            path = getSDcardDir(context);
            ComposeHelper.logConcatStrings("path==", String.valueOf(path), TAG);
        }

        if (path == null || path.contains("null") || path.length() < 6) {
            return null;
        } else {
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            return path;
        }

    }

    /**
     * Same steps and checks as the level-29 variant.
     */
    public static String getSDcardPath_api30_And_Above(Context context){
        String path = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String TF_PATH = "/mnt/external_sd/";
            boolean exists = ComposeHelper.fileExists(TF_PATH);
            if (exists) {
                path = TF_PATH;
            }
        } else {
            path = getSDcardDir(context);
            ComposeHelper.logConcatStrings("path==", String.valueOf(path), TAG);
        }

        if (path == null || path.contains("null") || path.length() < 6) {
            return null;
        } else {
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            return path;
        }

    }

    /**
     * Repeats getSDcardPath's detection and validity checks but reports only whether a path passed
     * them.
     */
    private static boolean get_IsSDcard_Exist(Context context) {
        String path = null;
        boolean get_OK_Or_No_SDcard_Exist = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String TF_PATH = "/mnt/external_sd/";
            boolean exists = ComposeHelper.fileExists(TF_PATH);
            if (exists) {
                path = TF_PATH;
            }
        } else {
            path = getSDcardDir(context);
        }

        if (path == null || path.contains("null") || path.length() < 6) {
            path = null;
        } else {
            get_OK_Or_No_SDcard_Exist = true;
            if (path.endsWith("/")) {
                path.substring(0, path.length() - 1);
            }
        }
        return get_OK_Or_No_SDcard_Exist;
    }

    /**
     * True only when an SD card path is found, so other mounted volumes do not make it true.
     */
    public static boolean isStorageMounted(Context context) {
        return get_IsSDcard_Exist(context);
    }

    /**
     * Scans the volumes in order. The first one whose isRemovable equals isRemoved is returned
     * alone as {null, null, path}. If none matches, the result is {last path containing "SD", last
     * path containing "USB", null}, and either entry may be null. Both contains checks are
     * case-sensitive, and "USB" is tested first. Runtime exceptions other than the four caught
     * types propagate to the caller.
     */
    private String[] get_SD_Or_USB_Path(Context context, boolean isRemoved) {
        String[] model = new String[3];
        StorageManager mStorageManager = (StorageManager) context
                .getSystemService(Context.STORAGE_SERVICE);
        Class<?> volumeClass;
        String ES_SDCard_Path = null;
        String ES_USB_Path = null;

        try {
            volumeClass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
            Method getPath = volumeClass.getMethod("getPath");
            Method isRemovable = volumeClass.getMethod("isRemovable");

            Object result = getVolumeList.invoke(mStorageManager);
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);
                if (path.contains("USB")) {
                    ES_USB_Path = path;
                } else if (path.contains("SD")) {
                    ES_SDCard_Path = path;
                }

                boolean result2 = (boolean) isRemovable
                        .invoke(storageVolumeElement);

                // 首个可移除性匹配的卷直接返回，其路径放在最后一位
                if (isRemoved == result2) {
                    model[0] = null;
                    model[1] = null;
                    model[2] = path;
                    return model;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        model[0] = ES_SDCard_Path;
        model[1] = ES_USB_Path;
        model[2] = null;

        return model;
    }

    /**
     * On levels 29 and below, the entries come from getAllExternalStorage tags: index 0 is "is", 1
     * is "es" and 2 is "usb". If several volumes share a tag the later one wins, and a missing tag
     * leaves "". Above 29, index 0 is the primary external storage directory, index 1 is
     * getSDcardPath (possibly null) and index 2 stays "". Both branches use the application
     * context from CommonVariables.
     */
    public static String[] Get_StoragePath(int CallerType) {

        List<String[]> mounts = new ArrayList<>();
        String[] StoragePathSerialArr = new String[3];
        String IS_Path = "";
        String ES_SDCard_Path = "";
        String ES_USB_Path = "";

        if (UIFileOP_GeneralMethod.getOSApi() <= 29) {
            mounts = UoMemoryMod.getAllExternalStorage(CommonVariables.getAppContext());
            for (String[] mount : mounts) {
                if (mount[1].equals("is")) {
                    IS_Path = mount[0];
                } else if (mount[1].equals("es")) {
                    ES_SDCard_Path = mount[0];
                } else if (mount[1].equals("usb")) {
                    ES_USB_Path = mount[0];
                }
            }

            StoragePathSerialArr[0] = IS_Path;
            StoragePathSerialArr[1] = ES_SDCard_Path;
            StoragePathSerialArr[2] = ES_USB_Path;

            ComposeHelper.appendAndLog(
                    ComposeHelper.newBuilderFive("IS路径(读取内部存储器路径)=",
                            IS_Path,
                            " | ES_SDCard路径(读取外部存储器路径)=",
                            ES_SDCard_Path,
                            " | ES_USB路径(读取USB存储器路径)="),
                    ES_USB_Path, TAG);


        } else {

            /** Android R 及以上：找到外部存储器路径 */
            IS_Path = Environment.getExternalStorageDirectory().getAbsolutePath();
            ES_SDCard_Path = UoMemoryMod.getSDcardPath(CommonVariables.getAppContext());

            String[] uoPathArr = new String[3];
            uoPathArr[0] = IS_Path;
            uoPathArr[1] = ES_SDCard_Path;
            uoPathArr[2] = ES_USB_Path;

            StoragePathSerialArr = uoPathArr;
            ComposeHelper.appendAndLog(
                    ComposeHelper.newBuilderFive("IS路径(读取内部存储器路径)=",
                            IS_Path,
                            " | ES_SDCard路径(读取外部存储器路径)=",
                            String.valueOf(ES_SDCard_Path),
                            " | ES_USB路径(读取USB存储器路径)="),
                    ES_USB_Path, TAG);


        }
        return StoragePathSerialArr;
    }

    /**
     * Returns the data directory path, the same partition that the internal-size Context overloads
     * stat.
     */
    public static String getInternalStoragePathUoM(Context context) {
        String internalStoragePath = "";
        File root = Environment.getDataDirectory();
        internalStoragePath = root.getPath();
        return internalStoragePath;
    }


    /**
     * Returns "" at once while the CommonVariables flag is set; within this class that flag is set
     * only when a level-30 path lookup throws. Otherwise, with storage mounted, it asks
     * Get_ExternalStorage_Path for the removable path and returns "" when that path is null.
     */
    public static String getExternalStoragePathUoM(Context context) {
        String externalStoragePath = "";
        if (CommonVariables.getStoragePath_api30_And_Above_Null_Err_IsOK == true) {
            return externalStoragePath;
        }

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String storagePath = Get_ExternalStorage_Path(context,true, 1);
            if (storagePath != null) {
                externalStoragePath = storagePath.toString();
            }
        }
        return externalStoragePath;
    }

    /** 获取外部存储器路径
     * @param: CallerType--1,2,3,4分别表示call被调用方式，仅用于日志
     * @return 外部存储器路径，获取不到则返回null
     */
    public static String Get_ExternalStorage_Path(Context context, boolean isExternalStoragePath, int CallerType) {
        String path = "";
        UIFileOP_GeneralMethod.log_I(TAG,"getStoragePath--1， CallerType="+CallerType);



        if (UIFileOP_GeneralMethod.getOSApi() <= 29) {
            path = getStoragePath_api29_And_Below(context, isExternalStoragePath);
        } else {
            path = getStoragePath_api30_And_Above_Fix1(context, isExternalStoragePath);
        }
        return path;
    }

    /**
     * Returns getSDcardPath's result; is_removale does not affect it. Any exception, including one
     * from building a UoMemoryMod, sets the CommonVariables flag and yields null. A null from
     * getSDcardPath itself leaves the flag unchanged.
     */
    public static String getStoragePath_api30_And_Above_Fix1(Context mContext, boolean is_removale) {
        UIFileOP_GeneralMethod.log_I(TAG,"getStoragePath_api30_And_Above_Fix1--1，读取外部存储器大小，--1");

        try {
            UoMemoryMod myApp = new UoMemoryMod(mContext); // 也可以是Activity，Fragment等
            String externalStoragePath = UoMemoryMod.getSDcardPath(mContext);
            return externalStoragePath;
        } catch (Exception e) {
            CommonVariables.getStoragePath_api30_And_Above_Null_Err_IsOK = true;//无外部存储器路径
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the first volume whose isRemovable matches is_removale, or null if none does. Any
     * exception sets the CommonVariables flag. Get_ExternalStorage_Path routes through
     * getStoragePath_api30_And_Above_Fix1, not through this method.
     */
    public static String getStoragePath_api30_And_Above(Context mContext, boolean is_removale) {
        // 使用StorageManager获取StorageVolume列表
        StorageManager mStorageManager = (StorageManager) mContext
                .getSystemService(Context.STORAGE_SERVICE);
        Class<?> volumeClass = null;
        try {
            volumeClass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
            Method getPath = volumeClass.getMethod("getPath");
            Method isRemovable = volumeClass.getMethod("isRemovable");

            Object result = getVolumeList.invoke(mStorageManager);
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);

                boolean removable = (boolean) isRemovable.invoke(storageVolumeElement);
                if (is_removale == removable) {
                    return path;
                }
            }
        } catch (Exception e) {
            CommonVariables.getStoragePath_api30_And_Above_Null_Err_IsOK = true;//无外部存储器路径
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 检测手机存储路径，返回第一个可移除性与 is_removale 相同的卷路径
     */
    public static String getStoragePath_api29_And_Below(Context mContext, boolean is_removale) {
        // 使用StorageManager获取StorageVolume列表
        StorageManager mStorageManager = (StorageManager) mContext
                .getSystemService(Context.STORAGE_SERVICE);
        Class<?> volumeClass = null;
        // Unlike the level-30 variant, failures here are only printed and the CommonVariables flag
        // is left alone. Null comes back on failure or when no volume matches.
        try {
            volumeClass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
            Method getPath = volumeClass.getMethod("getPath");
            Method isRemovable = volumeClass.getMethod("isRemovable");

            Object result = getVolumeList.invoke(mStorageManager);
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);

                boolean removable = (boolean) isRemovable.invoke(storageVolumeElement);
                if (is_removale == removable) {
                    return path;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the path of the last volume whose user label contains Type, or "" when none does.
     * The match is on the display label, not on the path. A reflective failure of one of the four
     * caught kinds returns whatever was found up to that point.
     */
    public static String getStorage_sd_or_usb_Path(Context mContext, String Type) {
        // 使用StorageManager获取StorageVolume列表
        String path = "";
        StorageManager mStorageManager = (StorageManager) mContext
                .getSystemService(Context.STORAGE_SERVICE);
        Class<?> volumeClass = null;
        try {
            volumeClass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
            Method getPath = volumeClass.getMethod("getPath");

            Object result = getVolumeList.invoke(mStorageManager);
            final int length = Array.getLength(result);

            Object storageVolumeElement2;
            Method m1 = volumeClass.getMethod("getUserLabel");
            String text = "";
            for (int i = 0; i < length; i++) {
                storageVolumeElement2 = Array.get(result, i);
                text = (String) m1.invoke(storageVolumeElement2);
                Object storageVolumeElement = Array.get(result, i);
                String path0 = (String) getPath.invoke(storageVolumeElement);
                if (text.contains(Type)) {//判断是否是U盘还是SD卡才读取路径出来
                    path = path0;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return path;
    }


}
