package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import androidx.annotation.StringRes;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.fenvobex.storagefileassistant.bean.CommonVariables;
import dev.utils.app.ResourceUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;

public class UIFileOP_GeneralMethod {

    private static void showSystemUI(Window window_tt) {
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window_tt, window_tt.getDecorView());
        // Passing true lays content out inside the system bars, the opposite of showSystemUI_3 on
        // Android 11 and later.
        WindowCompat.setDecorFitsSystemWindows(window_tt,true);
        windowInsetsControllerCompat.show(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());

    }

    // 显示状态栏和导航栏
    private static void showSystemUI_2(Window window_tt,boolean isFullScreen_get_status) {
        log_I("Constraints","showSystemUI_2--1，");
        WindowCompat.setDecorFitsSystemWindows(window_tt,true);
        WindowInsetsControllerCompat windowInsetsController2 =
                new WindowInsetsControllerCompat(window_tt,window_tt.getDecorView());
        log_I("Constraints","showSystemUI_2--3，windowInsetsControllerCompat != null");
        windowInsetsController2.show(WindowInsetsCompat.Type.statusBars());
        windowInsetsController2.show(WindowInsetsCompat.Type.navigationBars());

    }

    // Android 11 及以上：内容延伸到系统栏下，并显示状态栏和导航栏
    private static void showSystemUI_3(Window window_tt,boolean isFullScreen_get_status) {
        log_I("Constraints", "showSystemUI_2--1，");
        new WindowInsetsControllerCompat(window_tt, window_tt.getDecorView());
        log_I("Constraints", "showSystemUI_2--3，controller != null");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // From Android 11 on, content is laid out behind the bars while they stay visible. On
            // older versions only this branch could alter the window, so nothing changes there.
            WindowCompat.setDecorFitsSystemWindows(window_tt, false);
            WindowInsetsControllerCompat windowInsetsController2 =
                    new WindowInsetsControllerCompat(window_tt, window_tt.getDecorView());
            windowInsetsController2.show(WindowInsetsCompat.Type.statusBars());
            windowInsetsController2.show(WindowInsetsCompat.Type.navigationBars());
            // If the bars are hidden later, a swipe shows them only temporarily.
            windowInsetsController2.setSystemBarsBehavior(
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

    }

    // 内容布局延伸到状态栏和导航栏下
    private static void showSystemUI_SetUI(Window window_tt) {
        // LAYOUT_STABLE keeps the insets the same whether or not the bars are shown. The two other
        // LAYOUT flags extend content under the bars without hiding them.
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        window_tt.getDecorView().setSystemUiVisibility(uiFlags);
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }

    public static void startActivityCloseMe(Activity activity, Class<?> cls) {
        startActivity(activity, cls);
    }

    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // A prefix must come before the payload, such as a data URI header, and index 1 is the
            // text between the first and second comma. A missing comma, a null string or bad
            // Base64 all end in the catch and return null. BitmapFactory also returns null for
            // bytes that are not an image.
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap stringtoBitmap1(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Unlike stringToBitmap, the whole string is the Base64 payload, so a header makes
            // decoding fail and the method returns null.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public static boolean this_Dir_is_RS_StorageArea_CV(String DirPath, boolean DiffFS_Operation_Is_FS1_to_FS2, int CallerType) {
        log_I("Constraints", "this_File_StorageArea_CV--1");
        int FileStorageArea = 0;
        log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3B,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV="
                );
        // The split keeps the empty string before the leading slash, so "/a/b/c/d/e" gives ["",
        // "a", "b", "c", "d", "e"] and index 1 is the first real segment. A trailing slash adds
        // nothing, so "/a/b/c/" still has length 4.
        String[] targetFileArr_WhereStorageArea = DirPath.split("/");
        log_I("Constraints", "targetFileArr_WhereStorageArea--1,DirPath=" + DirPath);
        // Four elements are the minimum for the three-level prefix built below. Shorter paths
        // return false instead of throwing.
        if (targetFileArr_WhereStorageArea.length >= 4) {
            String FileStorageArea_String = "";
            // The callee uses the 4 only in a log line and never reads
            // DiffFS_Operation_Is_FS1_to_FS2.
            FileStorageArea = this_File_StorageArea_CV(DirPath, DiffFS_Operation_Is_FS1_to_FS2, 4);
            if (FileStorageArea == 0) {//InternalStorage
                // For internal storage a fourth segment is appended when present, so "/a/b/c/d/e"
                // is compared as "/a/b/c/d". The other areas compare only "/a/b/c". An empty fifth
                // element, from a doubled slash, is skipped.
                FileStorageArea_String = "/" + targetFileArr_WhereStorageArea[1]
                        + "/" + targetFileArr_WhereStorageArea[2]
                        + "/" + targetFileArr_WhereStorageArea[3];

                if (targetFileArr_WhereStorageArea.length > 4) {
                    if (!targetFileArr_WhereStorageArea[4].isEmpty()) {
                        FileStorageArea_String = FileStorageArea_String + "/" + targetFileArr_WhereStorageArea[4];
                    }
                }
            } else if (FileStorageArea == 1) {//ExternalStorage
                FileStorageArea_String = "/" + targetFileArr_WhereStorageArea[1]
                        + "/" + targetFileArr_WhereStorageArea[2]
                        + "/" + targetFileArr_WhereStorageArea[3];
            } else {
                FileStorageArea_String = "/" + targetFileArr_WhereStorageArea[1]
                        + "/" + targetFileArr_WhereStorageArea[2]
                        + "/" + targetFileArr_WhereStorageArea[3];
            }


            // 目标路径是否为回收站
            boolean is_RS_Moved_ToInternalStorage_CV_QueryResult =
                    FileStorageArea_String.equals(CommonVariables.Recycle_station_Path_CV) || FileStorageArea_String.equals(CommonVariables.Recycle_station_Path_InternalStorage_CV);
            boolean is_RS_Moved_ToOTG_CV_QueryResult =
                    FileStorageArea_String.equals(CommonVariables.Recycle_station_Path_ExternalStorage_CV);
            return is_RS_Moved_ToInternalStorage_CV_QueryResult || is_RS_Moved_ToOTG_CV_QueryResult;
        } else {
            log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
            return false;
        }
    }

    //根据路径检查相应所属存储器的分区，获取检测所在存储器信息（CV）
    //返回  0为内部存储；1为外部存储；2为SD卡；3为USB；4为其他；99为路径过短
    public static int this_File_StorageArea_CV(String FilePath, boolean DiffFS_Operation_Is_FS1_to_FS2, int callerType) {
        // The path is passed through Path_Fix_specification before splitting, and only its first
        // two segments decide the area, so "/a/b/c" is checked as "/a/b". Fewer than three
        // elements returns 99. The starting 2 is always replaced, because every branch below
        // either assigns or returns.
        int R0_FileStorageArea_Enum = 2;
        final int FileStorageArea_Enum_Internal_CV = 0, FileStorageArea_Enum_External_CV = 1, Error_CV = 99;
        log_I("Constraints", "this_File_StorageArea_CV--1");
        log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),CallerType=" + callerType);
        String FilePath_fixed = Path_Fix_specification(FilePath, 2);

        log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3A,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");
        String[] targetFileArr_WhereStorageArea = FilePath_fixed.split("/");
        log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),FilePath=" + FilePath_fixed);

        int b = 0;
        // This loop only logs each segment with its index; b has no other use.
        for (String split_i : targetFileArr_WhereStorageArea) {
            log_I("Constraints", "this_File_StorageArea_CV--AAA-2,FilePath.split(),split_i | b=" + b + " | " + split_i);
            b++;
        }

        if (targetFileArr_WhereStorageArea.length >= 3) {
            String FS_ToCheckLabe = "/" + targetFileArr_WhereStorageArea[1] + "/" + targetFileArr_WhereStorageArea[2];
            log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.4.2.B，targetFileArr_WhereStorageArea=" + FS_ToCheckLabe);

            if (FS_ToCheckLabe.equals(CommonVariables.InternalStorageDirectory_CV)) {//InternalStorage
                R0_FileStorageArea_Enum = FileStorageArea_Enum_Internal_CV;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectory_CV)) {//ExternalStorage
                R0_FileStorageArea_Enum = FileStorageArea_Enum_External_CV;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectorySD1_CV)) {//ExternalStorageSD1
                R0_FileStorageArea_Enum = 2;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectory_USB_CV)) {//USB
                R0_FileStorageArea_Enum = 3;
            } else {
                R0_FileStorageArea_Enum = 4;
            }

        } else {
            log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
            return Error_CV;
        }
        return R0_FileStorageArea_Enum;
    }

    //根据路径检查相应所属存储器的分区，获取检测所在存储器信息（CV）
    //Str_Type为1时同this_File_StorageArea_CV；为2时返回8；其余返回0
    public static int this_File_StorageArea_CV_Remote_Storage(String FilePath, boolean DiffFS_Operation_Is_FS1_to_FS2,
                                                              int Str_Type, int callerType) {

        // Only the NFS type inspects the path, with the same two-segment rule and 99 for short
        // paths. SMB returns 8 and any other type returns 0 without touching FilePath, so a null
        // path causes no error on those branches.
        final int FileStorageArea_Enum_Internal_CV = 0, FileStorageArea_Enum_External_CV = 1
                , StrType_NFS = 1, StrType_SMB = 2, Error_CV = 99;
        int R0_FileStorageArea_Enum = 2;
        log_I("Constraints", "this_File_StorageArea_CV--1");
        log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),CallerType=" + callerType);
        if (Str_Type == StrType_NFS) {
            String FilePath_fixed = Path_Fix_specification(FilePath, 2);
            log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3A,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");
            String[] targetFileArr_chk_file_type_ = FilePath_fixed.split("/");
            log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),FilePath=" + FilePath_fixed);
            int b = 0;
            for (String split_i : targetFileArr_chk_file_type_) {
                log_I("Constraints", "this_File_StorageArea_CV--AAA-2,FilePath.split(),split_i | b=" + b + " | " + split_i);
                b++;
            }
            if (targetFileArr_chk_file_type_.length < 3) {
                log_I("Constraints", "this_File_StorageArea_CV_Remote_Storage--35，run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
                return Error_CV;
            }
            String FS_ToCheckLabe = "/" + targetFileArr_chk_file_type_[1] + "/" + targetFileArr_chk_file_type_[2];
            log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.4.2.B，targetFileArr_WhereStorageArea=" + FS_ToCheckLabe);
            if (FS_ToCheckLabe.equals(CommonVariables.InternalStorageDirectory_CV)) {//InternalStorage
                R0_FileStorageArea_Enum = FileStorageArea_Enum_Internal_CV;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectory_CV)) {//ExternalStorage
                R0_FileStorageArea_Enum = FileStorageArea_Enum_External_CV;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectorySD1_CV)) {//ExternalStorageSD1
                R0_FileStorageArea_Enum = 2;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectory_USB_CV)) {//USB
                R0_FileStorageArea_Enum = 3;
            } else {
                R0_FileStorageArea_Enum = 4;
            }
        } else if (Str_Type == StrType_SMB) {
            R0_FileStorageArea_Enum = 8;
        } else {//其余情况
            R0_FileStorageArea_Enum = 0;
        }

        return R0_FileStorageArea_Enum;

    }

    /**
     * 按指定宽高缩放drawable，失败时返回原drawable
     */
    public static Drawable zoomDrawable(Drawable drawable, int w, int h) {

        try {

            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            Bitmap oldbmp = drawableToBitmap(drawable); // drawable转换成bitmap
            Matrix matrix = new Matrix(); // 创建操作图片用的Matrix对象
            // Each axis scales on its own, so aspect ratio is not kept: a 100x50 drawable zoomed
            // to 200x200 gets factors 2.0 and 4.0.
            float scaleWidth = ((float) w / width); // 计算缩放比例
            float scaleHeight = ((float) h / height);
            matrix.postScale(scaleWidth, scaleHeight); // 设置缩放比例
            // The source rectangle uses the intrinsic size, so the converted bitmap must be at
            // least that large. Any exception here or above, including one from a negative
            // intrinsic size, returns the original drawable.
            Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true); // 建立新的bitmap，其内容是对原bitmap的缩放后的图
            return new BitmapDrawable(null, newbmp);  // 把bitmap转换成drawable并返回
        } catch (Exception e) {
            e.printStackTrace();
        }

        return drawable;
    }

    /**
     * Base64字符串转化为drawable
     */
    public synchronized Drawable byteToDrawable(String drawable) {

        // Malformed Base64 throws IllegalArgumentException out of this method. Bytes that are not
        // an image yield a drawable wrapping a null bitmap.
        byte[] decodedString = Base64.decode(drawable.getBytes(), Base64.DEFAULT);
        if (decodedString != null) {
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Drawable mDrawable = new BitmapDrawable(decodedByte);
            return mDrawable;
        } else {
            return null;
        }
    }

    /**
     * drawable转化为PNG格式的Base64字符串
     */
    public synchronized String drawableToByte(Drawable drawable) {
        if (drawable != null) {
            // Non-opaque drawables get ARGB_8888 to keep alpha, and opaque ones use RGB_565 at two
            // bytes per pixel. An intrinsic size of -1 makes createBitmap throw, and nothing in
            // this method catches it.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            // This is only the initial buffer capacity, at four bytes per pixel: 100x100 reserves
            // 40000 bytes, and the stream grows if the PNG is larger.
            int size = bitmap.getWidth() * bitmap.getHeight() * 4;
            ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            // DEFAULT wraps the output with line breaks, and the decoders in this class also use
            // DEFAULT, which accepts them.
            String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            return encodedImage;
        }
        return null;
    }

    /**
     * 讀取 String.xml 的方法
     */
    public static final String UO_getString(@StringRes int id, int s_tt) {

        // The int is boxed as the format argument, so the string resource needs a matching
        // placeholder. The String overload below works the same way.
        return ResourceUtils.getResources().getString(id, Integer.valueOf(s_tt));
    }

    /**
     * 讀取 String.xml 的方法
     */
    public static final String UO_getString(@StringRes int id, String s_tt) {

        return ResourceUtils.getResources().getString(id, s_tt);
    }

    // 日志仅在 CommonVariables.App_log_X_Print_IsOK_CV 为真时输出
    public static int log_D(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.d(tag, msg, tr);
        } else {
            return 0;
        }
    }

    public static int log_E(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.e(tag, msg, tr);
        } else {
            return 0;
        }
    }

    public static int log_I(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.i(tag, msg, tr);
        } else {
            return 0;
        }
    }

    public static int log_V(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.v(tag, msg, tr);
        } else {
            return 0;
        }
    }

    public static int log_W(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.w(tag, msg, tr);
        } else {
            return 0;
        }
    }

    /**
     * The source keeps its own name inside the target directory, so moving "/x/a.txt" to "/y"
     * yields "/y/a.txt". The result is File.renameTo's: false on failure, with no exception and no
     * copy attempted, so a move across file systems may return false.
     */
    public static boolean moveFileB(String PathSource, String PathTarget) {
        File sourceFile = new File(PathSource);
        File targetDirectory = new File(PathTarget);

        // 构建新目标文件的路径
        File targetFile = new File(targetDirectory, sourceFile.getName());

        // 移动文件
        return sourceFile.renameTo(targetFile);
    }

    /**
     * Types outside 1 to 5 fall back to info. When logging is off, the method returns 0 and
     * nothing is written.
     */
    public static int log_X_Unite(String tag, String msg, Throwable tr, int LogType) {//LogType:1.info;2.error;3.warn;4.debug;5.verbose
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            if (LogType == 1) {
                return Log.i(tag, msg, tr);
            } else if (LogType == 2) {
                return Log.e(tag, msg, tr);
            } else if (LogType == 3) {
                return Log.w(tag, msg, tr);
            } else if (LogType == 4) {
                return Log.d(tag, msg, tr);
            } else if (LogType == 5) {
                return Log.v(tag, msg, tr);
            } else {
                return Log.i(tag, msg, tr);
            }
        } else {
            return 0;
        }
    }


    /**
     * Units step by powers of 1024, and each keeps two decimals rounded half up. 1536 gives "1.50"
     * + MinusSign + "KB", and 5242880 gives "5.00" + MinusSign + "MB". MinusSign sits between
     * number and unit, except for zero, where it leads.
     */
    public static String getFormatSize(double size, String MinusSign) {//输入字节size
        if (size == 0.00) {
            return MinusSign + "0B";
        }
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 the raw double is printed, so 512 gives "512.0" + MinusSign + "B".
            // Negative sizes also land here, because their quotient is below 1.
            return size + MinusSign + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the printed decimal, so 1.005 becomes 1.01. new
            // BigDecimal(1.005) would hold 1.00499... and give 1.00.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + MinusSign + "KB";
        }


        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + MinusSign + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + MinusSign + "GB";
        }
        // The terabyte value is built from the double itself, so halfway cases can round down
        // here.
        BigDecimal result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + MinusSign + "TB";
    }

    public static int get_isPasteCopyOrMoveCV_Temp_to_Int(boolean CV_Temp) {
        // true maps to 1 and false to 2, so 0 is never returned.
        return CV_Temp ? 1 : 2;
    }

    public static void hideBottomUIMenu(AlertDialog alertDialog, boolean FullScreenFlag) {
    }


    public static class ShareChanels {
        public String channelName;
        public int channelType;
        public String activityName;
        public String packageName;

        public ShareChanels(String channelName, int channelType, String activityName, String packageName) {
            this.channelName = channelName;
            this.channelType = channelType;
            this.activityName = activityName;
            this.packageName = packageName;
        }
    }

}
