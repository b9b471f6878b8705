package com.caltetra.uifilemanagerlibrary.ui.util;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.google.android.material.snackbar.Snackbar;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import dev.utils.app.ResourceUtils;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Static helpers for storage access requests, window bar modes, cache paths and small drawing
 * tasks. Most of them read or write CommonVariables globals.
 */
public class UIFileOP_GeneralMethod {
    /**
     * Opens a directory picker for the storage area of path s, using the codes listed in
     * ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess: 0 internal, 1 SD card, 3 USB. It does
     * nothing below API N or for any other area. callerType is only logged.
     */
    public static void SAF_RequestForAccess(final Context context, final Activity activity, String s,
                                            int callerType, int callerTypeOriginal) {
        log_I("Constraints", "SAF_RequestForAccess--1，CallerType=" + callerType);
        log_I("Constraints", "SAF_RequestForAccess--2，CallerTypeOriginal=" + callerTypeOriginal);


        if (getOSApi() >= Build.VERSION_CODES.N) {
            final int File_StorageArea_n = this_File_StorageArea_CV(s, false, 2);
            log_I("Constraints", "File_StorageArea_n--1=" + File_StorageArea_n);

            log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--1=" + s);

            boolean isRunable = false;
            if (File_StorageArea_n == 0 ||
                    File_StorageArea_n == 1 ||
                    File_StorageArea_n == 3) {
                isRunable = true;

                log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--2=");
            } else {
                isRunable = false;

                log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--3=");
            }

            if (isRunable) {
                if (File_StorageArea_n == 0) {

                    log_I("Constraints", "SAF_RequestForAccess--5--1，CallerType=" + callerType);
                    log_I("Constraints", "SAF_RequestForAccess--5--2，CallerTypeOriginal=" + callerTypeOriginal);

                    // Internal storage is requested only for caller types 1, 2 and 3, and only
                    // when checkWritableRootPath_IsNOT returns true.
                    if (callerTypeOriginal == 1
                            || callerTypeOriginal == 3
                            || callerTypeOriginal == 2) {

                        log_I("Constraints", "SAF_RequestForAccess--6，CallerType=" + callerType);

                        if (FileUtil_az.checkWritableRootPath_IsNOT(activity, s, 1)) {

                            log_I("Constraints", "SAF_RequestForAccess--7，CallerType=" + callerType);

                            log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--2.2=");

                            // Caller type 2 uses request code 8001 and the others use 8005. SD
                            // card uses 8002 and USB uses 8003, each passed with its own area
                            // number 1, 2 or 3.
                            int sELECT_DIRECTORY_CODE;
                            if (callerTypeOriginal == 1) {
                                sELECT_DIRECTORY_CODE = 8005;
                            } else {
                                if (callerTypeOriginal == 3) {
                                    sELECT_DIRECTORY_CODE = 8005;
                                } else if (callerTypeOriginal == 2) {
                                    sELECT_DIRECTORY_CODE = 8001;
                                } else {
                                    sELECT_DIRECTORY_CODE = 8005;
                                }
                            }

                            showOpenDocumentTree(context, activity, s, sELECT_DIRECTORY_CODE, 1, callerTypeOriginal);
                        }
                    }
                } else if (File_StorageArea_n == 1) {

                    log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--4=");

                    log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--5=");
                    log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--5.3"
                            + ",thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + s);
                    // Java groups this as (checkWritableRootPath_IsNOT(...) && API <= P) || API >=
                    // Q. From API Q the SD card picker therefore opens whatever the check returns,
                    // although the check still runs first on every API.
                    if (FileUtil_az.checkWritableRootPath_IsNOT(activity, s, 2)
                            && getOSApi() <= Build.VERSION_CODES.P
                            || getOSApi() >= Build.VERSION_CODES.Q) {

                        log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--6=");

                        showOpenDocumentTree(context, activity, s, 8002, 2, callerTypeOriginal);
                    }
                } else if (File_StorageArea_n == 3) {

                    log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--7=");

                    if (FileUtil_az.checkWritableRootPath_IsNOT(activity, s, 3)) {

                        log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--7.2=");

                        showOpenDocumentTree(context, activity, s, 8003, 3, callerTypeOriginal);
                    }
                }
            }
        }
    }

    public static void SaveImg_packageInfo_loadIcon(Context context, File file, Bitmap bitmap, int quality) {
        // context is only used for this log line, but it must not be null.
        log_I("Constraints", "SaveImg_packageInfo_loadIcon--1，mContext.getCacheDir()=" + context.getCacheDir());
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores quality here. Failures are only printed,
            // and the caller gets no result.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static SpannableStringBuilder SearchKeyword_StringColor(String start, String finish) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        String keyword = start;
        span.append("\"");
        span.append(keyword);
        span.append("\"");
        span.append(" ");
        span.append(finish);
        ForegroundColorSpan keywordstart = new ForegroundColorSpan(ResourceUtils.getColor(R.color.ccapql_remark_color_blue));
        // Only the keyword between the quotes is coloured. For start "abc" the text is "\"abc\"
        // finish", and the span covers indices 1 to 4, leaving both quote marks plain. start must
        // not be null.
        span.setSpan(keywordstart, 1, keyword.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static String Set_Apk_Icon_File_path(int callerType) {
        String save_img_uri_string_null = null;

        try {
            // getExternalCacheDir() returns null when shared storage is unavailable. The resulting
            // exception is caught and leads to the null return below.
            save_img_uri_string_null = CommonVariables.getApp_Context_CV().getExternalCacheDir().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (save_img_uri_string_null == null) {

            // The global path is cleared on every failure, so callers never keep a path from an
            // earlier success.
            CommonVariables.ApkIcon_Cache_path_CV = null;

            return null;
        }

        String mSAVEApkPath = save_img_uri_string_null
                + File.separator
                + CommonVariables.apkicon_CV;

        File save_Image_IAA_AtyF = new File(mSAVEApkPath);
        boolean save_Image_IAA_AtyF_isOK = save_Image_IAA_AtyF.exists();
        if (save_Image_IAA_AtyF_isOK == false) {

            // The result of the creation call is not relied on; existence is checked again right
            // after it.
            FileUtilsTest.UCcreateOrExistsDir_SAF(CommonVariables.getApp_Context_CV(), mSAVEApkPath
                    , 9);

            save_Image_IAA_AtyF = new File(mSAVEApkPath);
            save_Image_IAA_AtyF_isOK = save_Image_IAA_AtyF.exists();

            if (save_Image_IAA_AtyF_isOK == false) {

                CommonVariables.ApkIcon_Cache_path_CV = null;

                return null;
            }
        }

        // The path is <external cache dir>/<apkicon_CV>. It is stored globally as well as
        // returned.
        CommonVariables.ApkIcon_Cache_path_CV = mSAVEApkPath;

        return mSAVEApkPath;
    }

    public static void Set_Immersion_NavigationBar_StatusBar_Fix(Window window
            , int isShowCaller, int callerType) {
        log_I("Constraints", "Set_Immersion_NavigationBar_StatusBar_Fix--1，CallerType=" + callerType);
        log_I("Constraints", "Set_Immersion_NavigationBar_StatusBar_Fix--2，isShowCaller=" + isShowCaller);


        boolean Set_Immersion_is11OK_Fix = false;
        // API 30 is R. From there the window helpers below are used instead of the translucent
        // flags and systemUiVisibility.
        if (getOSApi() >= 30) {
            Set_Immersion_is11OK_Fix = false;
        } else {
            Set_Immersion_is11OK_Fix = true;
        }
        if (Set_Immersion_is11OK_Fix) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // Below API 30, values 2 and 5 both hide both bars in sticky immersive mode, and 4
            // only lays content out full screen. Any other value keeps just the translucent flags.
            if (isShowCaller == 2) {
                View decorView = window.getDecorView();
                int mOptions =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(mOptions);

            } else {
                if (isShowCaller == 4) {
                    View decorView = window.getDecorView();
                    int mOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    decorView.setSystemUiVisibility(mOptions);

                } else if (isShowCaller == 5) {
                    View decorView = window.getDecorView();
                    int mOptions =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    decorView.setSystemUiVisibility(mOptions);

                }
            }
        } else {

            // From API 30, values 1 and 4 show the system bars, and 2 and 5 hide them. Only 2, 4
            // and 5 notify the full-screen dialog handler, and only if it is set: 100 after
            // showing, 101 after hiding.
            if (isShowCaller == 1) {

                UIFileOP_GeneralMethod.showSystemUI_SetUI(window);
                MyJavaCallerKT.MyJavaCallerKT_window_SetUI(window, false);

            } else {

                if (isShowCaller == 2) {
                    UIFileOP_GeneralMethod.hideSystemUI_SetUI(window);

                    MyJavaCallerKT.MyJavaCallerKT_window_SetUI(window, true);

                    Handler handlerDialog_FullScrreenDialogACT_CV = CommonVariables.handlerDialog_FullScrreenDialogACT_CV;
                    if (handlerDialog_FullScrreenDialogACT_CV != null) {
                        handlerDialog_FullScrreenDialogACT_CV.sendEmptyMessage(101);
                    }
                } else {
                    if (isShowCaller == 4) {
                        log_I("Constraints",
                                "Set_Immersion_NavigationBar_StatusBar_Fix--15，CallerType=" + callerType);

                        UIFileOP_GeneralMethod.showSystemUI_SetUI(window);

                        MyJavaCallerKT.MyJavaCallerKT_window_SetUI(window, false);

                        Handler handlerDialog_FullScrreenDialogACT_CV = CommonVariables.handlerDialog_FullScrreenDialogACT_CV;
                        if (handlerDialog_FullScrreenDialogACT_CV != null) {
                            handlerDialog_FullScrreenDialogACT_CV.sendEmptyMessage(100);
                        }

                    } else if (isShowCaller == 5) {
                        log_I("Constraints",
                                "Set_Immersion_NavigationBar_StatusBar_Fix--25，CallerType=" + callerType);

                        UIFileOP_GeneralMethod.hideSystemUI_SetUI(window);

                        MyJavaCallerKT.MyJavaCallerKT_window_SetUI(window, true);

                        Handler handlerDialog_FullScrreenDialogACT_CV = CommonVariables.handlerDialog_FullScrreenDialogACT_CV;
                        if (handlerDialog_FullScrreenDialogACT_CV != null) {
                            handlerDialog_FullScrreenDialogACT_CV.sendEmptyMessage(101);
                        }
                    }
                }
            }

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                log_I("Constraints",
                        "Set_Immersion_hasNotch_setFullScreenWindowLayoutInDisplayCutout_IsOK_Fix--9--C，CallerType=");
                try {
                    log_I("Constraints",
                            "Set_Immersion_hasNotch_setFullScreenWindowLayoutInDisplayCutout_IsOK_Fix--9--D，CallerType=");
                } catch (Exception e) {
                    log_I("activity", "not support layoutInDisplayCutoutMode!");
                }
            }
        }
    }

    public static void Set_Params_Area_Root_height(View mView_SizeSource
            , List<LinearLayout> Write_layout
            , int callerType) {
        // Nothing is resized while the button area is GONE, so its previous heights stay in place.
        if (CommonVariables.New_Fun_Btn_Area_Root_CV.getVisibility() == View.GONE) {
            return;
        }

        int Params_ScrollView_height;
        int dimension_Fun_View_ScrollView11;


        // The source view must carry an explicit pixel height. MATCH_PARENT or WRAP_CONTENT would
        // feed their negative constants into the sum below.
        Params_ScrollView_height = mView_SizeSource.getLayoutParams().height;


        final ViewGroup.LayoutParams Params_ScrollView = CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV.getLayoutParams();
        final ViewGroup.LayoutParams Params_ScrollView_root = CommonVariables.New_Fun_Btn_Area_Root_CV.getLayoutParams();


        // Write_layout needs at least four entries, since indices 0 to 3 are read.
        if (Write_layout.get(2).getVisibility() == View.VISIBLE || Write_layout.get(3).getVisibility() == View.VISIBLE) {
            log_I("Constraints", "Params_ScrollView.height，1");
            dimension_Fun_View_ScrollView11 = Remote_Storage_General_Method.dp2px(0.0F);
        } else {
            log_I("Constraints", "Params_ScrollView.height，2");
            if (Write_layout.get(0).getVisibility() == View.VISIBLE || Write_layout.get(1).getVisibility() == View.VISIBLE) {
                log_I("Constraints", "Params_ScrollView.height，3");
                dimension_Fun_View_ScrollView11 = Remote_Storage_General_Method.dp2px(0.0F);
            } else {
                log_I("Constraints", "Params_ScrollView.height，4");
                dimension_Fun_View_ScrollView11
                        = Remote_Storage_General_Method
                        .dp2px(46.0F);
            }
        }
        Params_ScrollView_height -= dimension_Fun_View_ScrollView11;

        // The scroll view and its root get the same height: the source height, minus 46dp only
        // when none of entries 0 to 3 is visible, plus 44dp. If dp2px gives 92 for 46dp and 88 for
        // 44dp, a 500px source gives 496px with all four hidden and 588px with any of them
        // visible.
        Params_ScrollView.height = Params_ScrollView_root.height
                = Params_ScrollView_height + Remote_Storage_General_Method
                .dp2px(44.0F);


        log_I("Constraints", "Params_ScrollView.height=" + Params_ScrollView.height);

        CommonVariables.New_Fun_Btn_Area_Root_CV.setLayoutParams(Params_ScrollView_root);
        CommonVariables.New_Fun_Btn_Area_Root_CV.requestLayout();

        CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV.setLayoutParams(Params_ScrollView);
        CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV.requestLayout();
    }

    public static void Set_RS_Path(String s_fn, int callerType) {
        CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_InternalStorage_CV;

        // Area 1 is the SD card. Every other result, USB included, keeps the internal recycle
        // path.
        if (this_File_StorageArea_CV(s_fn, false, 6) == 1) {

            CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_ExternalStorage_CV;

        }
    }

    public static void Set_mBtnAddBookLL_X_layout(LinearLayout mLayout, int widthSource, int callerType) {
        int width;

        if (callerType != 12) {
            width = mLayout.getHeight();
        } else {
            width = widthSource;
        }
        // This moves the layout down by 50 times the chosen value while keeping its height, so
        // 40px gives a 2000px shift. layout() sets the position directly, and the parent's next
        // layout pass can put it back. Callers other than type 12 use the current height, which is
        // 0 before the first layout.
        int moveX = width * 50;
        mLayout.layout(mLayout.getLeft(), mLayout.getTop() + moveX,
                mLayout.getRight(), mLayout.getBottom() + moveX);
    }

    public static void Snackbar_Show(final Context mContext_MA_frg, View mContainerView, String show_message, String show_confirm_info, int show_where, final int Ignore_Input_Focus_Data_Model) {

        Snackbar snackbar = null;

        // Ignore_Input_Focus_Data_Model must be 1 (indefinite, with an action) or 2 (long). No
        // other value creates a Snackbar.
        if (Ignore_Input_Focus_Data_Model == 1) {
            snackbar = Snackbar.make(mContainerView, show_message, Snackbar.LENGTH_INDEFINITE);
        } else if (Ignore_Input_Focus_Data_Model == 2) {
            snackbar = Snackbar.make(mContainerView, show_message, Snackbar.LENGTH_LONG);
        }

        if (Ignore_Input_Focus_Data_Model == 1) {
            // A Snackbar dismisses itself when its action is tapped, so the empty handler is
            // enough to close the indefinite bar.
            snackbar.setAction(show_confirm_info, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        snackbar.addCallback(new Snackbar.Callback() {

            @Override
            public void onDismissed(Snackbar
                                            transientBottomBar, int event) {
            }

        });

        snackbar.show();

    }

    public static int String2Int(String s) {
        // parseInt throws NumberFormatException for null, empty, non-numeric or out-of-range
        // input. No default value is returned.
        return Integer.parseInt(s);
    }

    public static Drawable TextToDrawable(Context context, String dealUsingTabLayoutFlag_MAforTEST, int i, int x, int y) {
        // x and y must be positive, or createBitmap throws IllegalArgumentException. The text is
        // painted white on a transparent bitmap.
        Bitmap bm = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(bm);

        Paint textPaint = new Paint();
        textPaint.setTextSize(i);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.WHITE);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textWidth = textPaint.measureText(dealUsingTabLayoutFlag_MAforTEST);
        // This centres the text horizontally. Text wider than x gets a negative start and is
        // clipped on both sides.
        float x_CV = (x - textWidth) / 2;
        // drawText positions by baseline. Here the baseline is half the bitmap height, using
        // integer division (33 gives 16), moved up by ascent minus top. For example, y 40 with top
        // -30 and ascent -28 gives a baseline of 18.
        float y_CV = y / 2 + fm.top - fm.ascent;
        mCanvas.drawText(dealUsingTabLayoutFlag_MAforTEST, x_CV, y_CV, textPaint);
        mCanvas.save();
        Drawable mDrawable = new BitmapDrawable(context.getResources(), bm);
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());

        return mDrawable;
    }

    /**
     * Returns true when the caller may go on with the path. That happens below API N, for areas
     * other than 0, 1 and 3, when the root path is empty, when the stored grant check passes, and
     * from API R for SD card and USB. Otherwise returns false, including when the root path error
     * flag is set.
     */
    public static boolean ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(Context context
            , Activity activity
            , String thisFolderPathStr, boolean MustAfterLoadPathThpP_IsTrue, int CallerTypeOriginal) {

        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--1，CallerTypeOriginal=" + CallerTypeOriginal);

        String gfrGlobalTreeScanCompletGoInFolderPathStr = "";


        int PathThpP_this_File_StorageArea_CV = this_File_StorageArea_CV(thisFolderPathStr, false, 7);


        final int SDK_INT = Build.VERSION.SDK_INT;

        if (SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }

        gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.ExternalStorageDirectory_CV;

        // Storage area: 0 internal storage, 1 SD card, 3 USB storage
        if (PathThpP_this_File_StorageArea_CV == 0) {

            gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.InternalStorageDirectory0_CV;

            // Caller type 1 checks the Android/data folder instead of the internal root.
            if (CallerTypeOriginal == 1) {

                gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.InternalStorageDirectory0_Android_data_CV;
            }

        } else if (PathThpP_this_File_StorageArea_CV == 1) {

            gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.ExternalStorageDirectory_CV;

        } else if (PathThpP_this_File_StorageArea_CV == 3) {

            gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.ExternalStorageDirectory_USB_CV;
        }


        if (PathThpP_this_File_StorageArea_CV == 0) {

            if (!(gfrGlobalTreeScanCompletGoInFolderPathStr == null
                    || gfrGlobalTreeScanCompletGoInFolderPathStr.equals(""))
            ) {

                boolean get_SPUtilsData_IsOK = false;


                // The flag is cleared before Get_SPUtilsData_IsOK, so a value left over from an
                // earlier call cannot trigger the early return below.
                CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;

                log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.1，CallerTypeOriginal=" + CallerTypeOriginal);

                get_SPUtilsData_IsOK
                        = Get_SPUtilsData_IsOK(context, gfrGlobalTreeScanCompletGoInFolderPathStr
                        , PathThpP_this_File_StorageArea_CV
                        , 1, CallerTypeOriginal);

                log_I("Constraints",
                        "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.2，get_SPUtilsData_IsOK=" + get_SPUtilsData_IsOK);

                if (get_SPUtilsData_IsOK == false) {

                    log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.3，CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV="
                            + CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV);

                    if (CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {

                        return false;
                    }

                    log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--4A，CallerTypeOriginal=" + CallerTypeOriginal);

                    if (CallerTypeOriginal == 1) {

                        CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = false;

                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5，CallerTypeOriginal=" + CallerTypeOriginal);
                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6，thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisFolderPathStr);

                        // SDK_INT < Q here means API N to P, where the picker is opened directly.
                        // API Q shows dialog mode 1. From API R, mode 4 appears only when the path
                        // is the Android/data root itself and Check_Android_data_ROrW_IsOK fails.
                        if (SDK_INT < Build.VERSION_CODES.Q) {

                            SAF_RequestForAccess(context, activity, gfrGlobalTreeScanCompletGoInFolderPathStr, 2, CallerTypeOriginal);
                        } else {
                            if (SDK_INT >= Build.VERSION_CODES.R) {

                                if (thisFolderPathStr.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)
                                        && !(FileUtil_az.Check_Android_data_ROrW_IsOK(context
                                        , thisFolderPathStr
                                        , 2))

                                ) {

                                    new NormalDialog().
                                            showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                                    , "", UO_getString(R.string.fileop_ui_internal_storage_text)
                                                    , UO_getString(R.string.fileop_ui_internal_storage_text)
                                                    , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                                    , PathThpP_this_File_StorageArea_CV
                                                    , 4
                                                    , CallerTypeOriginal);
                                }
                            } else {

                                new NormalDialog().
                                        showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                                , "", UO_getString(R.string.fileop_ui_internal_storage_text)
                                                , UO_getString(R.string.fileop_ui_internal_storage_text)
                                                , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                                , PathThpP_this_File_StorageArea_CV
                                                , 1
                                                , CallerTypeOriginal);
                            }
                        }
                    } else if (CallerTypeOriginal == 2) {

                        CommonVariables.this_Storage_Is_Allow_Write_IS0_CV = false;

                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5，CallerTypeOriginal=" + CallerTypeOriginal);
                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6，thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisFolderPathStr);

                        if (SDK_INT < Build.VERSION_CODES.Q) {

                            SAF_RequestForAccess(context, activity, gfrGlobalTreeScanCompletGoInFolderPathStr, 2, CallerTypeOriginal);
                        } else {
                            if (SDK_INT >= Build.VERSION_CODES.R) {

                                // From API R, mode 5 appears only for the internal root itself
                                // with nothing stored under that path in SPUtilsData_CV. API Q
                                // always shows mode 6.
                                if (thisFolderPathStr.equals(CommonVariables.InternalStorageDirectory0_CV)
                                        && (TextUtils.isEmpty(CommonVariables.SPUtilsData_CV.getString(thisFolderPathStr)))
                                ) {

                                    new NormalDialog().
                                            showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                                    , "", UO_getString(R.string.fileop_ui_internal_storage_text)
                                                    , UO_getString(R.string.fileop_ui_internal_storage_text)
                                                    , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                                    , PathThpP_this_File_StorageArea_CV
                                                    , 5
                                                    , CallerTypeOriginal);
                                }
                            } else {

                                new NormalDialog().
                                        showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                                , "", UO_getString(R.string.fileop_ui_internal_storage_text)
                                                , UO_getString(R.string.fileop_ui_internal_storage_text)
                                                , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                                , PathThpP_this_File_StorageArea_CV
                                                , 6
                                                , CallerTypeOriginal);
                            }
                        }
                    }

                    // For area 0 a failed check always returns false, whatever the caller type.
                    // This includes caller types other than 1 and 2, where no picker or dialog was
                    // started.
                    return false;
                } else {
                    // Only the Android/data flag is set here, for every caller type.
                    CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = true;
                }
            }
        } else if (PathThpP_this_File_StorageArea_CV == 1) {

            log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3，CallerTypeOriginal=" + CallerTypeOriginal);

            if (!(gfrGlobalTreeScanCompletGoInFolderPathStr == null
                    || gfrGlobalTreeScanCompletGoInFolderPathStr.equals(""))
            ) {

                boolean get_SPUtilsData_IsOK = false;

                CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;

                get_SPUtilsData_IsOK
                        = Get_SPUtilsData_IsOK(context, gfrGlobalTreeScanCompletGoInFolderPathStr
                        , PathThpP_this_File_StorageArea_CV, 2, CallerTypeOriginal);

                if (get_SPUtilsData_IsOK == false) {

                    if (CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
                        return false;
                    }

                    log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--4B，CallerTypeOriginal=" + CallerTypeOriginal);

                    CommonVariables.this_Storage_Is_Allow_Write_SD_CV = false;

                    // Below Q the picker is opened directly, except for caller type 6, which falls
                    // through to the dialog.
                    if (SDK_INT < Build.VERSION_CODES.Q
                            && !(CallerTypeOriginal == 6)
                    ) {

                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5，CallerTypeOriginal=" + CallerTypeOriginal);

                        SAF_RequestForAccess(context, activity, gfrGlobalTreeScanCompletGoInFolderPathStr, 3, CallerTypeOriginal);

                        return false;
                    }

                    // From API R a missing SD card grant does not block the caller: true is
                    // returned, though this_Storage_Is_Allow_Write_SD_CV has just been set to
                    // false.
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        return true;
                    }

                    log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6，CallerTypeOriginal=" + CallerTypeOriginal);

                    new NormalDialog().
                            showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                    , "", UO_getString(R.string.fileop_ui_sdcard_text)
                                    , UO_getString(R.string.fileop_ui_SDCARD_text)
                                    , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                    , PathThpP_this_File_StorageArea_CV
                                    , 2
                                    , CallerTypeOriginal);

                    return false;
                } else {
                    CommonVariables.this_Storage_Is_Allow_Write_SD_CV = true;
                }
            }
        } else if (PathThpP_this_File_StorageArea_CV == 3) {

            if (!(gfrGlobalTreeScanCompletGoInFolderPathStr == null
                    || gfrGlobalTreeScanCompletGoInFolderPathStr.equals(""))
            ) {

                boolean get_SPUtilsData_IsOK = false;

                CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;

                get_SPUtilsData_IsOK
                        = Get_SPUtilsData_IsOK(context, gfrGlobalTreeScanCompletGoInFolderPathStr
                        , PathThpP_this_File_StorageArea_CV, 3, CallerTypeOriginal);

                if (get_SPUtilsData_IsOK == false) {

                    if (CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
                        return false;
                    }

                    CommonVariables.this_Storage_Is_Allow_Write_USB_CV = false;

                    if (SDK_INT < Build.VERSION_CODES.Q
                            && !(CallerTypeOriginal == 6)
                    ) {

                        SAF_RequestForAccess(context, activity, gfrGlobalTreeScanCompletGoInFolderPathStr, 4, CallerTypeOriginal);

                        return false;
                    }

                    // As for the SD card, from API R a missing USB grant does not block the
                    // caller.
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        return true;
                    }

                    new NormalDialog().
                            showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                    , "", UO_getString(R.string.fileop_ui_usb_storage_text)
                                    , UO_getString(R.string.fileop_ui_UDISK_text)
                                    , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                    , PathThpP_this_File_StorageArea_CV
                                    , 3
                                    , CallerTypeOriginal);

                    return false;
                } else {
                    CommonVariables.this_Storage_Is_Allow_Write_USB_CV = true;
                }
            }
        }

        return true;
    }

}
