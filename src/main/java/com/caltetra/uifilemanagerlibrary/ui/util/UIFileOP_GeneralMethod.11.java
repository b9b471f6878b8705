package com.caltetra.uifilemanagerlibrary.ui.util;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.utils.share.share2.FileUtil;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import dev.DevUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.common.encrypt.MD5Utils;
import dev.utils.common.encrypt.SHAUtils;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UIFileOP_GeneralMethod {

    /**
     * Checks whether the cached tree of the given storage path holds any entries.
     * mode 1 looks in the storage root list, mode 2 looks in the Lru cache.
     */
    public static boolean fileMListInfo_setdfNumStr_Adapter_Read_Check(CommonVariables variables, JKLruCache cache,
            String storagePath, boolean checkFlag, int mode) {
        log_I("Constraints",
                "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.2,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
        // Mode 1 returns false only when a root with this exact path has create state 2 and a
        // non-null tree whose dfNum is 0 or less. An empty list, no matching root, or a null tree
        // all give true. checkFlag is not read on any path.
        if (mode == 1) {
            if (!variables.getgfpResultOneLevelListCV().isEmpty()) {
                log_I("Constraints",
                        "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.2,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
                for (StorageAreaTreeCacheRoot root : variables.getgfpResultOneLevelListCV()) {
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.3,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.4,t.getStoragePathStr()="
                            + root.getStoragePathStr());
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.5,t.getStorageTreeCacheCreateState()="
                            + root.getStorageTreeCacheCreateState());
                    if (root.getStoragePathStr().equals(storagePath) && root.getStorageTreeCacheCreateState() == 2) {
                        log_I("Constraints",
                                "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-4,InternalStorageDirectory0=" + storagePath);
                        log_I("Constraints",
                                "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-4.2,t.getStorageFGRRoot()==null = "
                                + (root.getStorageFGRRoot() == null));
                        if (root.getStorageFGRRoot() != null) {
                            GetFolderResult storageFGRRoot = root.getStorageFGRRoot();
                            log_I("Constraints",
                                    "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-5,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_check.getdfNum()="
                                    + storageFGRRoot.getdfNum());
                            return storageFGRRoot.getdfNum() > 0;
                        }
                        return true;
                    }
                }
            }
            return true;
        }
        // Any mode other than 1 or 2 returns true without looking at either cache.
        if (mode != 2) {
            return true;
        }
        log_I("Constraints",
                "fileMListInfo_setdfNumStr_Adapter_Read_Check--2: \u5df2\u8fdb\u5165\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93");
        log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA7");
        log_I("Constraints",
                "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB2\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u80fd\u627e\u5230");
        log_I("Constraints",
                "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.2,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
        log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA8");
        log_I("Constraints",
                "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB3\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u80fd\u627e\u5230");
        // In mode 2 a null cache, a path missing from the cache, or a dfNum of 0 or less all fall
        // through to false. An exception during the lookup returns true instead.
        if (cache != null) {
            log_I("Constraints",
                    "fileMListInfo_setdfNumStr_Adapter_Read_Check: \u5df2\u8fdb\u5165\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93");
            log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA9");
            log_I("Constraints",
                    "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB4\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u80fd\u627e\u5230");
            try {
                GetFolderResult result = UO_findLruGlobalCache(storagePath, cache);
                if (result != null) {
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: \u5728\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93\u5df2\u7ecf\u627e\u5230\uff01");
                    log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA10");
                    log_I("Constraints",
                            "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB5\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u80fd\u627e\u5230\uff0cgjnc.getdfNum()="
                            + result.getdfNum());
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-5,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_check.getdfNum()="
                            + result.getdfNum());
                    log_I("Constraints",
                            "GOIN_goInFolderIsReplaceTreeRoot--AA11\uff0cgjnc.getdfNum()=" + result.getdfNum());
                    if (result.getdfNum() > 0) {
                        log_I("Constraints",
                                "fileMListInfo_setdfNumStr_Adapter_Read_Check--7: \u5728\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93\u6ca1\u627e\u5230\uff01");
                        log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA13");
                        return true;
                    }
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check--6: \u5728\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93\u6ca1\u627e\u5230\uff01");
                    log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA12");
                } else {
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check--8: \u5728\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93\u6ca1\u627e\u5230\uff01");
                    log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA14");
                    log_I("Constraints",
                            "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB5-B\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u4e0d\u80fd\u627e\u5230");
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        } else {
            log_I("Constraints",
                    "fileMListInfo_setdfNumStr_Adapter_Read_Check--9: \u5df2\u8fdb\u5165\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93");
            log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA15");
            log_I("Constraints",
                    "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB4-B\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u4e0d\u80fd\u627e\u5230");
        }
        return false;
    }

    public static Drawable getAppIconByPackageName(Context context, String packageName){
        Drawable appIcon = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Returns null when the package is not installed.
            appIcon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            appIcon = null;
        }
        return appIcon;
    }

    public static int getOSApi(){
        return Build.VERSION.SDK_INT;
    }

    public static String get_Rid_String(int id) {
        // Resolves strings through the application context held by DevUtils, not an activity. An
        // unknown id throws Resources.NotFoundException.
        Resources resources = DevUtils.getContext().getResources();
        return resources.getString(id);
    }

    private static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            // Any failure, including an unknown package, returns 0.
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * external SD card path
     */
    public static List<String> getAllExternalSdcardPath() {
        List<String> SdList = new ArrayList<>();
        String firstPath = Environment.getExternalStorageDirectory().getPath();
        log_I("Constraints", "getAllExternalSdcardPath , firstPath = " + firstPath);
        // 得到路径
        try {
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec("mount");
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line = "";


            // Each mount line is skipped if it contains any excluded word anywhere, including
            // inside the device or options columns. Because "sys" is on the list, any line that
            // mentions "system" or "sysfs" is dropped as well.
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("proc") || line.contains("tmpfs") || line.contains("media") || line.contains("asec")
                        || line.contains("secure") || line.contains("system") || line.contains("cache")
                        || line.contains("sys") || line.contains("data") || line.contains("shell")
                        || line.contains("root") || line.contains("acct") || line.contains("misc") || line.contains("obb")) {
                    continue;
                }

                // Only fat, fuse or ntfs mounts whose mount point holds "sd" in any letter case
                // are kept. The mount point is taken from the second space-separated column and
                // stored with its original case.
                if (line.contains("fat") || line.contains("fuse") || line.contains("ntfs")) {
                    String columns[] = line.split(" ");
                    if (columns != null && columns.length > 1) {
                        // 排重复名处理
                        String pathTemp = columns[1].toLowerCase(Locale.getDefault());
                        if (pathTemp != null && !SdList.contains(pathTemp) && pathTemp.contains("sd")) {
                            SdList.add(columns[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The primary external storage path is appended last, even when the mount command fails.
        // Because of this the returned list is never empty.
        if (!SdList.contains(firstPath)) {
            SdList.add(firstPath);
        }

        return SdList;
    }

    public static Uri getUri_takeCardUriPermission() {
        Uri uri = null;

        log_I("Constraints", "getUri_takeCardUriPermission--1");
        List<UriPermission> list = ResourceUtils.getContentResolver().getPersistedUriPermissions();
        log_I("Constraints", "getUri_takeCardUriPermission--2");
        // With several persisted grants, only the first one in the resolver's list order is used.
        // With none, the result is null.
        if (list.size() > 0) {
            log_I("Constraints", "getUri_takeCardUriPermission--3");
            UriPermission per = list.get(0);
            log_I("Constraints", "getUri_takeCardUriPermission--4");
            uri = per.getUri();
        } else {
            log_I("Constraints", "getUri_takeCardUriPermission--5");
        }
        return uri;
    }

    private static long getDirLength_Thread_Up(AlertDialog builder, File dir) {
        log_I("Constraints", "selectFileList_SizeStr_Thread_Up--5");
        // Returns -1 when dir is not a directory. It returns 0 for an empty folder or one whose
        // listing comes back null.
        long dirSize = -1;
        if (!FileUtils.isDir(dir)) return dirSize;
        dirSize = 0;
        File files[] = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                // The flag is checked once per entry, so a closed dialog stops the walk at the
                // next file or folder at each recursion level. The size returned after that point
                // is partial.
                if (CommonVariables.SelectFileInfo_AlertDialog_IsColse_CV) break;    //如果关闭了动态更新状态的对话窗口，就立即中断计算文件（包括文件夹）大小的线程成员
                if (file.isDirectory()) {
                    // The counters and the running total are shared static fields that only ever
                    // grow. A caller must reset them before each new measurement, or the figures
                    // add on to the previous run.
                    CommonVariables.SelectFileInfo_ContainStr_dNum_CV += 1;
                    selectFileList_ContainStr_merge_Up(builder, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 5);
                    dirSize += getDirLength_Thread_Up(builder, file);
                } else {
                    CommonVariables.SelectFileInfo_ContainStr_fNum_CV += 1;
                    selectFileList_ContainStr_merge_Up(builder, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 6);
                    dirSize += file.length();
                    CommonVariables.SelectFileInfo_FileOrDirSize_long_CV += file.length();
                    selectFileList_SizeStr_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 4);
                }
            }
        }
        return dirSize;
    }

    public static long getSingleFileOrDirLength_Thread_Up(AlertDialog builderThread, File fileOrDir) {
        log_I("Constraints", "selectFileList_SizeStr_Thread_Up--2");
        // A null argument returns 0 and leaves every counter untouched. A path that is not a
        // directory is counted as a file, even if it does not exist.
        if (fileOrDir == null) {
            return 0;
        }
        if (fileOrDir.isDirectory()) {
            log_I("Constraints", "selectFileList_SizeStr_Thread_Up--3");
            CommonVariables.SelectFileInfo_ContainStr_dNum_CV += 1;
            selectFileList_ContainStr_merge_Up(builderThread, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 3);

            long lengthl = getDirLength_Thread_Up(builderThread, fileOrDir);
            return lengthl;
        } else {
            log_I("Constraints", "selectFileList_SizeStr_Thread_Up--4");
            CommonVariables.SelectFileInfo_ContainStr_fNum_CV += 1;
            selectFileList_ContainStr_merge_Up(builderThread, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 4);

            long lengthl = getFileLength_Thread_Up(fileOrDir);
            return lengthl;
        }
    }

    private static long getFileLength_Thread_Up(File file) {
        // Returns -1 for anything that is not a regular file. In that case the shared total is not
        // changed.
        long fileSize = -1;
        if (!FileUtils.isFile(file)) return fileSize;
        fileSize = file.length();
        CommonVariables.SelectFileInfo_FileOrDirSize_long_CV += fileSize;
        selectFileList_SizeStr_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 3);
        return fileSize;
    }

    public static void getFileSize_nio(File file) {
        FileChannel channel = null;
        try {
            if (file.exists() && file.isFile()) {
                file.getName();
                FileInputStream stream = new FileInputStream(file);
                channel = stream.getChannel();
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Uri getImageContentUri(Context context, File file) {
        return FileUtil.getImageContentUri(context, file);
    }

    // 按条目尺寸把两个偏移量换算成条目差，再按比例缩放
    public static int getItemToPostion(int offset, int baseOffset, float ratio, int itemSize) {
        // The integer divisions truncate before rounding. For example, offset 250, baseOffset 100,
        // itemSize 50 and ratio 1.5 give (5 - 2) * 1.5 = 4.5, which rounds to 5. An itemSize of 0
        // throws ArithmeticException.
        return Math.round((Math.round(offset / itemSize) - Math.round(baseOffset / itemSize)) * ratio);
    }

    public static Uri getShareFileUri(Uri uri) {
        // uri must not be null, because toString is called for the log line. The same Uri is
        // returned unchanged.
        log_I("Constraints", "getShareFileUri: shareFileUri=" + uri.toString());
        return uri;
    }

    public static Uri getShareFileUri2(Uri uri) {
        log_I("Constraints", "getShareFileUri: shareFileUri=" + uri.toString());
        return uri;
    }

    public static ArrayList<Uri> getShareFileUriList(ArrayList<Uri> uriList) {
        // A null list is only logged and is then returned as null, so callers must handle it.
        if (uriList == null) {
            log_I("Constraints", "getShareFileUriList: Please choose a file to share.");
        }
        return uriList;
    }

    public static String getSingleFile_Validation_Code_Thread_Up(  AlertDialog builderThread, File file, int type){//MD5code
        log_I("Constraints", "getSingleFile_MD5_Thread_Up--2");
        // A null file returns the localized "unknown" text rather than a hash, so callers cannot
        // tell the two apart by format alone.
        if (file == null){
            String unknownStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
            return unknownStr;
        }else {
            log_I("Constraints", "getSingleFile_MD5_Thread_Up--4");
            String validationCode = "";
            // Type 1 is MD5, 2 is SHA-1 and 3 is SHA-256, each in the form the helper returns. Any
            // other type gives an empty string.
            if (type == 1){
                validationCode = MD5Utils.getFileMD5ToHexString(file);
            } else if (type == 2){
                validationCode = SHAUtils.getFileSHA1(file);
            }else if (type == 3){
                validationCode = SHAUtils.getFileSHA256(file);
            }
            return validationCode;
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the dimen is absent, and getDimensionPixelSize then throws
        // Resources.NotFoundException. There is no fallback here.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    // 通过反射读取系统内部的状态栏高度资源
    public static int getStatusHeight(Activity activity) {
        int statusHeight;
        try {
            // The value is read through reflection on the platform's internal R class. Any
            // failure, such as a missing class or field or a blocked access, yields 0.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimenObject = dimenClass.newInstance();
            int resourceId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimenObject).toString());
            statusHeight = activity.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            statusHeight = 0;
        }
        return statusHeight;
    }

    public static String getUnixDateStr() {
        // Milliseconds since the epoch, not seconds, written as a decimal string.
        return Long.toString(System.currentTimeMillis());
    }

    /**
     * Each step divides by 1024 and stops at the first unit below 1024. For example, 1536 gives
     * "1.50KB". Sizes from 1 to 1023 keep the double form, so 512 gives "512.0B". Zero gives "0B".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (size == 0) {
            return "0B";
        }
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            // Double.toString feeds BigDecimal the shortest decimal form of the double, so HALF_UP
            // rounding works on the value as printed. For example, 1.005 KB becomes "1.01KB".
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // From 1 TB upward no larger unit exists, so 2048 TB prints as "2048.00TB".
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }

}
