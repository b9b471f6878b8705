package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Window;
import android.widget.EditText;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MoveFile_Or_FileStream_copy;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.hjq.permissions.XXPermissions;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Static helpers for the file manager UI; CommonVariables holds the shared state that several of
 * these methods read and change.
 */
public class UIFileOP_GeneralMethod {
    /**
     * On Android 7.0 (N) and later this reads the user's first preferred locale; earlier versions
     * use the default locale. It returns Locale.toString(), for example "en_US". CallerType is
     * only logged.
     */
    public static final String UO_get_SysReal_FirstLanguage(int CallerType) {
        Locale locale;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            locale = localeList.get(0);
        } else {
            locale = Locale.getDefault();
        }

        String display_String = locale.getLanguage();
        String display_String_2 = locale.getISO3Language();
        String display_String_3 = locale.getCountry();
        String display_String_4 = locale.getISO3Country();
        String display_String_5 = locale.getDisplayCountry();
        String display_String_6 = locale.getDisplayName();
        String display_String_7 = locale.toString();
        String display_String_8 = locale.getDisplayLanguage();
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，============================================");
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，CallerType=" + CallerType);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getLanguage=" + display_String);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getISO3Language=" + display_String_2);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getCountry=" + display_String_3);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getISO3Country=" + display_String_4);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getDisplayCountry=" + display_String_5);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getDisplayName=" + display_String_6);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getDefault=" + display_String_7);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getDisplayLanguage=" + display_String_8);
        return display_String_7;
    }

    /**
     * Only CommonVariables.permissions_CV is checked. The shared storage flag is cleared and false
     * is returned at the first permission that is not granted. If that list is empty, the result
     * is false and the flag is left unchanged.
     */
    public static boolean UO_get_XXPermissions_isGranted(Activity context, String[] PermissionsValidArray, int CallerType) {
        boolean request_All_OK = false;
        for (String permission : CommonVariables.permissions_CV) {
            if (!XXPermissions.isGranted(context, permission)) {
                request_All_OK = false;
                log_I("Constraints", "申请xxx权限--1.X10，用户没有在权限设置页授予申请的权限");
                CommonVariables.Permission_4_X_EXTERNAL_STORAGE_IsValid_CV = false;
                return request_All_OK;
            } else {
                request_All_OK = true;
                log_I("Constraints", "申请xxx权限--1.X9，用户已经在权限设置页授予了XX权限");
                CommonVariables.Permission_4_X_EXTERNAL_STORAGE_IsValid_CV = true;
            }
        }

        return request_All_OK;
    }

    public static String UO_millis2FitTimeSpan(long time, int precision) {
        return UtilsBridge_millis2FitTimeSpan(time, precision);
    }

    public static String UtilsBridge_millis2FitTimeSpan(long time, int precision) {
        return TimeUtils_millis2FitTimeSpan(time, precision);
    }

    public static String bean_History_Or_FileRemark_Name_Fix(String GetAbsolutePath) {


        String temp = "";
        log_I("Constraints", "bean_History_Or_FileRemark_Name_Fix,getAbsolutePath=" + GetAbsolutePath);
        // The first two pieces are skipped: the empty string before the leading separator, and the
        // first directory. For example, "/storage/emulated/0/a.txt" gives "/emulated/0/a.txt".
        String[] pathSplit = GetAbsolutePath.split(File.separator);
        for (int i = 0; i < pathSplit.length; i++) {
            if (i > 1) {//跳过开头的空串和第一级目录
                temp = temp + File.separator + pathSplit[i];
            }
        }
        if (temp.length() > 250) {
            temp = temp.substring(250);
        }
        return temp;
    }

    /**
     * The result is the same size as the source. Saturation 0 turns the colors to gray. RGB_565
     * has no alpha, so transparent areas do not stay transparent.
     */
    public static Bitmap bitmap2Gray(Bitmap bmSrc) {
        Bitmap bmpGreyScale = Bitmap.createBitmap(bmSrc.getWidth(),
                bmSrc.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmpGreyScale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmSrc, 0, 0, paint);
        return bmpGreyScale;
    }

    public static SpannableString charSequence_Img(Context context, String content) {
        String result = content + " [icon]";
        SpannableString spannableString = new SpannableString(result);
        Drawable image = context.getResources().getDrawable(R.drawable.add);
        // The image covers exactly the " [icon]" suffix. For "abc" the text is 10 characters long
        // and the span runs from 3 to 10. The image is drawn 60 by 60 pixels.
        image.setBounds(0, 0, 60, 60);//限定图片显示范围(x轴0到60，y轴0到60)
        //对指定替换部分设置图片
        spannableString.setSpan(new CenterAlignImageSpan(image, ImageSpan.ALIGN_BASELINE), result.length() - " [icon]".length(), result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Passing true hides the status and navigation bars and lays the content out behind them.
     * Passing false shows the bars and fits the content inside them again.
     */
    private static void controlWindowInsets(Window input_Window, boolean input_Window_visibility) {
        final WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(input_Window, input_Window.getDecorView());
        // Each call replaces the earlier behavior, so only BEHAVIOR_SHOW_BARS_BY_TOUCH stays in
        // effect.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH);
        if (input_Window_visibility == true) {
            WindowCompat.setDecorFitsSystemWindows(input_Window, false);
            controller.hide(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
        } else {
            WindowCompat.setDecorFitsSystemWindows(input_Window, true);
            controller.show(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
        }
    }

    /**
     * The loop stops when read returns -1 at end of stream. Neither stream is closed or flushed
     * here; the caller owns both.
     */
    private static void copy_2(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];

        int read;

        while ((read = in.read(buffer)) >= 0) {

            out.write(buffer, 0, read);

        }
    }

    public static boolean create_write_RS_Direction_File(Context context, String GetAbsolutePath, String file_Name, boolean is_Delete_One_File_Or_Folder_CV) {
        String StorageDirectory_Recycle_Station_Files_Dirs_Name_CV = CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
        String Recycle_station_Path_CV3;
        String deleted_file_Uri_String;
        ArrayList<String> RS_Direction_val_List_3 = new ArrayList<String>();
        String RS_Direction_FileName_CV_Temp_3;//例如：F_文件名称_0_0
        String RS_Direction_Path_CV;

        Recycle_station_Path_CV3 = CommonVariables.Recycle_station_Path_CV;

        // A file is copied into the files area of the recycle station before its direction file is
        // written. A folder is not copied here; only its target path is recorded.
        if (is_Delete_One_File_Or_Folder_CV == true) {
            RS_Direction_FileName_CV_Temp_3 = "F_" + file_Name + "_0_0";
            deleted_file_Uri_String = Recycle_station_Path_CV3 + "/" + CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV + "/" + StorageDirectory_Recycle_Station_Files_Dirs_Name_CV + "_" + file_Name + "_" + "0";
            new MoveFile_Or_FileStream_copy().CopyOrMoveFile_To_FileStreamCopy(context, GetAbsolutePath, deleted_file_Uri_String, 15);
        } else {
            RS_Direction_FileName_CV_Temp_3 = "D_" + file_Name + "_0_0";
            deleted_file_Uri_String = Recycle_station_Path_CV3 + "/" + CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV + "/" + StorageDirectory_Recycle_Station_Files_Dirs_Name_CV + "_" + file_Name + "_" + "0";

        }
        RS_Direction_Path_CV = Recycle_station_Path_CV3 + "/" + RS_Direction_FileName_CV_Temp_3;

        //方向文件内容：数量、源文件路径、回收站中的路径
        RS_Direction_val_List_3.add("1");
        RS_Direction_val_List_3.add(GetAbsolutePath);
        RS_Direction_val_List_3.add(deleted_file_Uri_String);
        // This path is published before the write below starts. The method returns false on every
        // path.
        CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV = RS_Direction_Path_CV;

        GetAndSet_RS.writeRSDirectionFile_SAF_Fix2(context, RS_Direction_Path_CV, RS_Direction_val_List_3);
        return false;
    }

    /**
     * Any reflection failure is ignored and leaves the field's soft keyboard behavior unchanged.
     */
    public static void disableShowInput(EditText editText) {
        try {
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(editText, false);
        } catch (Exception e) {
        }
    }

    /**
     * A drawable with no intrinsic size reports -1 for width and height, and createBitmap throws
     * for that. Note that setBounds changes the passed drawable's own bounds.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth(); // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        // A drawable that is not opaque gets ARGB_8888 so its alpha survives. An opaque one uses
        // RGB_565 at half the memory.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565; // 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config); // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap); // 建立对应 bitmap 的画布
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas); // 把 drawable 内容画到画布中
        return bitmap;
    }


    /**
     * This copies t3's count string into t. A null string in t3 throws.
     */
    public static void fileMListInfo_setdfNumStr(GetFolderResult t, GetFolderResult t3, int CallerType) {
        if (t3.getdfNumStr().equals("")) {
            t.setdfNumStr("");
        } else {
            t.setdfNumStr(t3.getdfNumStr());
        }

    }

    /**
     * An empty count returns a placeholder at once. In root node list mode the placeholder is "--"
     * for both the file and folder counts, and the real count may be started on a background
     * thread; it is never returned by this call. Outside that mode the result is "". A non-empty
     * cached value is returned unchanged.
     */
    public static String fileMListInfo_setdfNumStr_Adapter(Context context, GetFolderResult t, int CallerType) {
        log_I("Constraints", "fileMListInfo_setdfNumStr_Adapter--1，去更新存储器根节点，文件和文件夹数量数据为空的？--1，CallerType=" + CallerType);
        if (t.getdfNumStr().equals("")) {
            String df_Number_FolderFileNumber = "";
            if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV) {
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1");
                //设置文件和文件夹数量
                Lfile_LItem_general.Init(context);
                df_Number_FolderFileNumber = Lfile_LItem_general.lfile_LItem_TotalStr + Lfile_LItem_general.lfile_LItem_FName + Lfile_LItem_general.lfile_LItem_Space + "--" + Lfile_LItem_general.lfile_LItem_Comma + Lfile_LItem_general.lfile_LItem_Space + Lfile_LItem_general.lfile_LItem_DName + Lfile_LItem_general.lfile_LItem_Space + "--";
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1.2,CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV=" + CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV);
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1.3,!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV=" + !CommonVariables.isScanChildFolderDate_TreeAndTemp_CV);
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1.5,!CommonVariables.Click_Source_CV=" + CommonVariables.Click_Source_CV);
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1.6,!CommonVariables.StorageDirectory_ScanIsOneRun_CV=" + !CommonVariables.StorageDirectory_ScanIsOneRun_CV);

                //（内部存储器、各个挂载的SD卡、USB）根节点列表
                if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV == true &&
                        !CommonVariables.isScanChildFolderDate_TreeAndTemp_CV &&
                        !CommonVariables.StorageDirectory_ScanIsOneRun_CV &&
                        !CommonVariables.Click_Source_CV.equals("home")) {
                    log_I("Constraints", "fileMListInfo_setdfNumStr_Adapter--5，去更新存储器根节点，文件和文件夹数量数据为空的！--2");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            UIFileOP_GeneralMethod.RootList_getdfNumStr(context, t.getAbsolutePath());
                        }
                    }).start();
                } else {
                    log_I("Constraints", "fileMListInfo_setdfNumStr_Adapter--6，不去更新存储器根节点，文件和文件夹数量数据为空的！--3");
                }
            }
            return df_Number_FolderFileNumber;
        } else {
            return t.getdfNumStr();
        }

    }
}
