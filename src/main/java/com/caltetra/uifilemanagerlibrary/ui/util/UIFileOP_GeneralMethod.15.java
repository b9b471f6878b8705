package com.caltetra.uifilemanagerlibrary.ui.util;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.caltetra.uifilemanagerlibrary.bean.SelectFileList_XStr_merge;
import com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils.UO2_NotchUtils;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MyTextWatcher;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.util.OsUtils;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Static helpers for the file-info dialog: verification-code display updates, navigation bar
 * colour, the fast-scroll thumb, file-type icons and list heights. They share state only through
 * CommonVariables.
 */
public class UIFileOP_GeneralMethod {

    /*
    依次计算所选文件的三种验证码（CallerType 1、2、3），每一种先清空显示，再计算并更新显示。
    弹框已关闭或所选文件已改变时退出。

        Constraints： 约束
    */
    public static void selectFileList_Validation_Code_Calculate_Thread_Up(final AlertDialog alertDialog, final
    boolean isColseCV, final File file, final List<File> list) {
        log_I("Constraints", "selectFileList_Validation_" +
                        "Code_Calculate_Thread_Up--1");

        // 先赋值，弹框
        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV = alertDialog;

        // When isColseCV is true, nothing is computed or posted. Only the dialog reference above
        // is stored, and the final log line runs.
        if (!isColseCV) {
            try {
                // The close flag is checked again before each of the three stages, so closing the
                // dialog stops the sequence at the next stage boundary, never in the middle of a
                // stage.
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV) {
                    return;
                }

                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-1.1");
                // 更新，清空
                SelectFileList_XStr_merge SelectFileList_XStr_merge = new SelectFileList_XStr_merge();
                SelectFileList_XStr_merge.setSelectFileList_XStr_merge("");
                SelectFileList_XStr_merge.setCallerType(1);// 注明：多个文件计算的标识，多个文件的唯一标记
                // A fresh Message is obtained for every send, because a Message already handed to
                // a Handler belongs to its queue and cannot be sent a second time.
                Message message = Message.obtain();
                message.obj = SelectFileList_XStr_merge;
                // 9992 carries an empty string for the given CallerType, clearing that slot before
                // its value is computed. 9993 (in selectFileList_Validation_Code_merge_Up) later
                // carries the result for the same CallerType.
                message.what = 9992;
                CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                // 处理，计算并更新显示
                String singleFile_Validation_Code = getSingleFile_Validation_Code_Thread_Up(alertDialog, file, 1);
                // 判断是否还是当前所选择的文件
                if (!CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV.equals(file.getAbsolutePath
                        ())) {
                    // 不是当前所选择的文件，则退出
                    return;
                } else {
                    // 更新结果显示
                    selectFileList_Validation_Code_merge_Up(singleFile_Validation_Code, 1);
                }
                // A result is posted only if the selected path still equals this file's absolute
                // path after computing. When the selection changed during the work, the result is
                // dropped and the later stages never run.
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV) {
                    return;
                }

                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.1");
                // 更新，清空
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.2");
                SelectFileList_XStr_merge.setSelectFileList_XStr_merge("");
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.3");
                // The same SelectFileList_XStr_merge instance is reused for all three clear
                // messages; only its text and CallerType are reset here.
                SelectFileList_XStr_merge.setCallerType(2);// 注明：多个文件计算的标识，多个文件的唯一标记
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.4");
                message = Message.obtain();
                message.obj = SelectFileList_XStr_merge;
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.5");
                message.what = 9992;
                CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.6");
                // 处理，计算并更新显示
                String singleFile_Validation_Code_Thread_Up = getSingleFile_Validation_Code_Thread_Up(alertDialog, file, 2);
                // 判断是否还是当前所选择的文件
                if (!CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV.equals(file.getAbsolutePath
                        ())) {
                    // 不是当前所选择的文件，则退出
                    return;
                } else {
                    // 更新结果显示
                    selectFileList_Validation_Code_merge_Up(singleFile_Validation_Code_Thread_Up, 2);

                }
                // Stage 3 follows the same pattern: check closed, clear, compute, confirm the
                // selection, then post.
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV) {
                    return;
                }

                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-3.1");
                // 更新，清空
                SelectFileList_XStr_merge.setSelectFileList_XStr_merge("");
                SelectFileList_XStr_merge.setCallerType(3);// 注明：多个文件计算的标识，多个文件的唯一标记
                message = Message.obtain();
                message.obj = SelectFileList_XStr_merge;
                message.what = 9992;
                CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                // 处理，计算并更新显示
                String singleFile_Validation_Code_Thread_Up2 = getSingleFile_Validation_Code_Thread_Up(alertDialog,
                        file, 3);
                // 判断是否还是当前所选择的文件
                if (!CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV.equals(file.getAbsolutePath
                        ())) {
                    // 不是当前所选择的文件，则退出
                    return;
                } else {
                    // 更新结果显示
                    selectFileList_Validation_Code_merge_Up(singleFile_Validation_Code_Thread_Up2, 3);
                }

            } catch (Exception e) {

                // Any exception ends the remaining stages, including a NullPointerException when
                // the stored current path is null. Slots already updated keep their values, and no
                // later stage is cleared or filled.
                e.printStackTrace();

            }
        }
        // Reached after all three stages, after an exception, or when isColseCV is true. It is not
        // reached on the early returns.
        log_I("Constraints","selectFileList_Validation_Code_Calculate_Thread_Up--" +
                "最终结果出来后，更新显示，动画停止和关闭");

    }

    /**
     * Each call builds its own holder, so every 9993 message carries an independent text and
     * CallerType pair.
     */
    public static void selectFileList_Validation_Code_merge_Up(final String XStr, final int CallerType) {
        /*
            把计算出的验证码结果交给 handlerDialogBackListUpCV（what = 9993）更新显示
        * */
        log_I("Constraints","selectFileList_Validation_Code_MD5_merge_Up--1");
        log_I("Constraints","selectFileList_Validation_Code_MD5_merge_Up--4");
        log_I("Constraints","selectFileList_Validation_Code_MD5_merge_Up--15");
        Message SelectFileInfo_Message = Message.obtain();
        SelectFileList_XStr_merge SelectFileList_XStr_merge=new SelectFileList_XStr_merge();
        SelectFileList_XStr_merge.setSelectFileList_XStr_merge(XStr);
        SelectFileList_XStr_merge.setCallerType(CallerType);// 注明：多个文件计算的标识，多个文件的唯一标记
        SelectFileInfo_Message.obj = SelectFileList_XStr_merge;
        SelectFileInfo_Message.what = 9993;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(SelectFileInfo_Message);// 处理，更新显示结果

    }

    /**
     * Posts the merged text under what 9990, tagged with CallerType_Original, so the handler can
     * tell which caller's list it belongs to.
     */
    public static void selectFileList_videoDuration_merge_Up(final AlertDialog alertDialog,
                                                             final String XStr,
                                                             int CallerType_Original
                                                             ) {
        /*
        * 把合并后的文件信息交给 handlerDialogBackListUpCV（what = 9990）更新显示
        * */
        log_I("Constraints","selectFileList_videoDuration_merge_Up--1");
        log_I("Constraints","selectFileList_videoDuration_merge_Up--4");
        log_I("Constraints","selectFileList_videoDuration_merge_Up--15");
        Message SelectFileInfo_Message = Message.obtain();
        SelectFileList_XStr_merge SelectFileList_XStr_merge=new SelectFileList_XStr_merge();
        SelectFileList_XStr_merge.setSelectFileList_XStr_merge(XStr);
        SelectFileList_XStr_merge.setCallerType(CallerType_Original);// 注明：多个文件计算的标识，多个文件的唯一标记
        SelectFileInfo_Message.obj = SelectFileList_XStr_merge;
        SelectFileInfo_Message.what = 9990;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(SelectFileInfo_Message);// 处理，更新显示结果

    }

    /*
    * 设置导航栏颜色

1、CallerType==1，设置颜色后再进行沉浸式设置；

2、CallerType==2，只设置颜色；

* */
    public static void setBottomUIMenuColor(Context context,
                                            Activity activity,
                                             AlertDialog alertDialog,
                                             int color,
                                             int CallerType,
                                             int isShowCaller
                                             ) {
        log_I("Constraints","setBottomUIMenuColor" +
                "--1，CallerType=" + CallerType);
        log_I("Constraints","setBottomUIMenuColor" +
                "--2，isShowCaller=" + isShowCaller);
        // On API 30 and above, the activity window is used, so activity must be non-null there.
        // Below API 30, the dialog window is used, so alertDialog must be non-null.
        android.view.Window currentWindow;
        if(getOSApi()>=30){
            currentWindow= activity.getWindow();
        }else{
            currentWindow= alertDialog.getWindow();
        }
        int currentapiVersion = Build.VERSION.SDK_INT;
        log_I("Constraints","设置导航栏颜色" +
                "--2，CallerType=" + CallerType +" | isShowCaller=" + isShowCaller);

        // A CallerType other than 1 or 2 only selects the window and logs. No colour or flags
        // change.
        if (CallerType == 1) {
            log_I("Constraints","设置导航栏颜色" +
                    "--2-1.1--CallerType==1，color="+color);
            if(getOSApi()>=30){
                BarUtils.setNavBarColor(currentWindow, color);
            }else{
                BarUtils.setNavBarColor(currentWindow, color);
            }


            log_I("Constraints","设置导航栏颜色" +
                    "--2-1.2--CallerType==1");
            // Below Android P, the immersion helper is called with mode 2. From P on, it is called
            // with mode 3.
            if (currentapiVersion < Build.VERSION_CODES.P) {
                Set_Immersion_NavigationBar_StatusBar_Fix(currentWindow, isShowCaller, 2);
            } else if (currentapiVersion >= Build.VERSION_CODES.P) {

                if(getOSApi()>=30){
                    // 强制所有需要适配刘海屏的界面，都需要进行 Immersion_Set 设置，优化方便统一管理，快速消除底部导航栏的黑框
                    log_I("Constraints","setBottomUIMenuColor" +
                            "--13，CallerType=" + CallerType);
                    Set_Immersion_NavigationBar_StatusBar_Fix(currentWindow, isShowCaller, 3);
                }else{
                    // 强制所有需要适配刘海屏的界面，都需要进行 Immersion_Set 设置，优化方便统一管理，快速消除底部导航栏的黑框
                    log_I("Constraints","setBottomUIMenuColor" +
                            "--14，CallerType=" + CallerType);
                    // On API 28 and 29 only, the window is also extended past the system bars and
                    // the cutout layout is set up, after mode 3 has been applied.
                    Set_Immersion_NavigationBar_StatusBar_Fix(currentWindow, isShowCaller, 3);
                    // 布局延伸到整个屏幕，不受系统栏限制
                    currentWindow.addFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    UO2_NotchUtils.Set_Immersion_hasNotch_setFullScreenWindowLayoutInDisplayCutout_IsOK_Fix(context,activity,currentWindow,2);
                }

                log_I("Constraints","setBottomUIMenuColor" +
                        "--15，CallerType=" + CallerType);
            }
            log_I("Constraints","设置导航栏颜色" +
                    "--2-1.3--CallerType==1");
        } else  if (CallerType == 2) {
            log_I("Constraints","设置导航栏颜色" +
                    "--2-2--CallerType==2");
            // Logs the navigation bar colour as it was before it is changed below.
            log_I("Constraints","设置导航栏颜色" +
                    "--2-2--CallerType==3,window.getNavigationBarColor();"+currentWindow.getNavigationBarColor());
            if(getOSApi()>=30){
                BarUtils.setNavBarColor(currentWindow, color);
            }else{
                BarUtils.setNavBarColor(currentWindow, color);
            }
        }

    }


    /*
    * 通过反射替换 fast-scroll 滚动条的拇指图片，成功返回 true

* */
    public static boolean setFastScrollThumbImage(AbsListView listview, Drawable drawable) {
        try {
            // The scaled drawable comes from zoomDrawable with 80 and 400. The caller's drawable
            // is not set directly.
            Drawable result = zoomDrawable(drawable, 80, 400);

            // Reads AbsListView's private mFastScroll field. It is null until fast scroll has been
            // enabled on the list, and reading mThumbImage from a null controller throws. That
            // throw lands in the catch below.
            Field fastScrollField = AbsListView.class.getDeclaredField("mFastScroll");
            fastScrollField.setAccessible(true);
            Object FastScrollController = fastScrollField.get(listview);

            // Looks up mThumbImage on the declared type of mFastScroll, so the field must be
            // declared on that exact class and not on a subclass.
            Field scrollbackField = fastScrollField.getType().getDeclaredField("mThumbImage");
            scrollbackField.setAccessible(true);
            ImageView fastScrollImageView = (ImageView) scrollbackField.get(FastScrollController);
            fastScrollImageView.setImageDrawable(result);

            return true;
        } catch (Exception e) {
            // Any failure returns false and leaves the thumb unchanged. This covers a missing or
            // renamed field, non-public field access blocked by the platform, a null controller,
            // or a non-ImageView thumb.
            return false;
        }
    }

    /*
    设置 EditText 输入监听
    */
    public static void setFileRemarkListeners(
            final EditText editText,
            final int max,
            final Context context, final Activity activity, final Handler handler,
            final int caseCallerType) {


        // Each call adds another watcher. Calling it twice on the same EditText makes both
        // watchers react to every change.
        editText.addTextChangedListener(new MyTextWatcher(
                editText,
                max,
                context,
                handler,
                caseCallerType
        ));
    }

    /**
     * Matches the bare extension with no leading dot, case-sensitively. "ZIP" or ".zip" maps to
     * the unknown icon, and a null X throws NullPointerException from the switch.
     */
    public static int setImageResource_lfile_file_style_int(String X, int ailging_I) {
        switch (X) {
            case "zip":
                ailging_I = R.mipmap.lfile_file_style_zip;
                break;
            case "rar":
                ailging_I = R.mipmap.lfile_file_style_rar;
                break;
            case "mp3":
                ailging_I = R.mipmap.lfile_file_style_mp3;
                break;
            case "mp4":
                ailging_I = R.mipmap.lfile_file_style_mp4;
                break;
            case "ppt":
                ailging_I = R.mipmap.lfile_file_style_ppt;
                break;
            case "html":
                ailging_I = R.mipmap.lfile_file_style_html;
                break;
            case "wps":
                ailging_I = R.mipmap.lfile_file_style_wps;
                break;
            case "avi":
                ailging_I = R.mipmap.lfile_file_style_avi;
                break;
            case "pdf":
                ailging_I = R.mipmap.lfile_file_style_pdf;
                break;
            case "xlsx":
                ailging_I = R.mipmap.lfile_file_style_xlsx;
                break;

            case "bat":
                ailging_I = R.mipmap.lfile_file_style_bat;
                break;
            case "bmp":
                ailging_I = R.mipmap.lfile_file_style_bmp;
                break;
            case "chm":
                ailging_I = R.mipmap.lfile_file_style_chm;
                break;
            case "css":
                ailging_I = R.mipmap.lfile_file_style_css;
                break;
            case "doc":
                ailging_I = R.mipmap.lfile_file_style_doc;
                break;
            case "exe":
                ailging_I = R.mipmap.lfile_file_style_exe;
                break;
            case "flv":
                ailging_I = R.mipmap.lfile_file_style_flv;
                break;
            case "gif":
                ailging_I = R.mipmap.lfile_file_style_gif;
                break;
            case "htm":
                ailging_I = R.mipmap.lfile_file_style_htm;
                break;
            case "ini":
                ailging_I = R.mipmap.lfile_file_style_ini;
                break;
            case "jar":
                ailging_I = R.mipmap.lfile_file_style_jar;
                break;
            case "jpg":
                ailging_I = R.mipmap.lfile_file_style_jpg;
                break;
            case "jsp":
                ailging_I = R.mipmap.lfile_file_style_jsp;
                break;
            case "m4a":
                ailging_I = R.mipmap.lfile_file_style_m4a;
                break;
            case "log":
                ailging_I = R.mipmap.lfile_file_style_log;
                break;
            case "mid":
                ailging_I = R.mipmap.lfile_file_style_mid;
                break;

            case "mov":
                ailging_I = R.mipmap.lfile_file_style_mov;
                break;
            case "mpg":
                ailging_I = R.mipmap.lfile_file_style_mpg;
                break;
            case "ogg":
                ailging_I = R.mipmap.lfile_file_style_ogg;
                break;
            case "png":
                ailging_I = R.mipmap.lfile_file_style_png;
                break;
            case "psd":
                ailging_I = R.mipmap.lfile_file_style_psd;
                break;
            case "ram":
                ailging_I = R.mipmap.lfile_file_style_ram;
                break;
            case "rtf":
                ailging_I = R.mipmap.lfile_file_style_rtf;
                break;
            case "sql":
                ailging_I = R.mipmap.lfile_file_style_sql;
                break;
            case "txt":
                ailging_I = R.mipmap.lfile_file_style_txt;
                break;
            case "wav":
                ailging_I = R.mipmap.lfile_file_style_wav;
                break;
            case "wmv":
                ailging_I = R.mipmap.lfile_file_style_wmv;
                break;
            case "xls":
                ailging_I = R.mipmap.lfile_file_style_xls;
                break;
            case "xml":
                ailging_I = R.mipmap.lfile_file_style_xml;
                break;
            case "7z":
                ailging_I = R.mipmap.lfile_file_style_7z;
                break;
            case "rm":
                ailging_I = R.mipmap.lfile_file_style_rm;
                break;
            case "rmvb":
                ailging_I = R.mipmap.lfile_file_style_rmvb;
                break;

            case "js":
                ailging_I = R.mipmap.lfile_file_style_js;
                break;
            case "gz":
                ailging_I = R.mipmap.lfile_file_style_gz;
                break;
            case "jpeg":
                ailging_I = R.mipmap.lfile_file_style_jpeg;
                break;
            case "docx":
                ailging_I = R.mipmap.lfile_file_style_docx;
                break;
            case "java":
                ailging_I = R.mipmap.lfile_file_style_java;
                break;
            case "apk":
                ailging_I = R.mipmap.lfile_file_style_apk;
                break;
            // Every extension not listed above, including an empty string, gets the unknown-file
            // icon.
            default:
                ailging_I = R.mipmap.lfile_file_style_unknown;
                break;
        }

        return ailging_I;
    }
/*
调整一下 list 的高度

*/public static void setListViewHeight(LinearLayout listView, Context context, Activity activity) {
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    log_I("Constraints", "params.height--1=" + params.height);
    int currentHeight_px_input = UO_Get_getContentHeight(activity, 4);
    log_I("Constraints", "params.height--1,StatusBar_Height_dp="
            + 0);
    int StatusBar_Height_px = OsUtils.getStatusBarHeight(activity);
    log_I("Constraints", "params.height--1,StatusBar_Height_px="
            + StatusBar_Height_px);
    log_I("Constraints", "params.height--1,StatusBar_Height_px2dp="
            + ConvertUtils.px2dp(StatusBar_Height_px));
    // Example: a 2000 px content height with an 80 px status bar at density 2.75 gives 152 dp =
    // 418 px, so 2000 - (80 + 418) = 1502 px. There is no lower bound. A result of -1 or -2 would
    // be read as MATCH_PARENT or WRAP_CONTENT.
    params.height = currentHeight_px_input - (StatusBar_Height_px +
            ConvertUtils.dp2px(152));
    log_I("Constraints", "params.height--2=" + params.height);

    listView.setLayoutParams(params);
    // requestLayout makes the new height apply on the next layout pass.
    listView.requestLayout();
}public static void setListViewHeightAAA_ListViewFileOP(LinearLayout listView, Context context, Activity activity,
                                                        int currentHeight_px_input, FruitAdapter adapter, int CallerType_Original, int caseCallerType) {
    log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--1" +
            ",CallerType_Original | CaseCallerType = " + CallerType_Original + " | " + caseCallerType);
    log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--5" +
            ",CaseCallerType=" + caseCallerType);
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    // Only index 1 of the returned array is used, as the list height.
    int[] Get_params_height_results = Get_params_height_results(params,
            currentHeight_px_input, CallerType_Original,
            1);
    // The height is stored globally so other screens can read the current list height without
    // measuring.
    CommonVariables.FileOP_FileListView_Current_Height_px_CV =
            Get_params_height_results[1];
    // The more-panel height is the list height plus the fix once in landscape, and plus the fix
    // twice in portrait. Example: height 1200 and fix 100 give 1300 in landscape and 1400 in
    // portrait.
    CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV = Get_params_height_results[1]
            + CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;
    if (CommonVariables.screenUtils_isPortrait_CV) {
        CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV += CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;
    }
    params.height = Get_params_height_results[1];

    listView.setLayoutParams(params);
    listView.requestLayout();
    // adapter must be non-null here. The Fix1 variant accepts null.
    adapter.notifyDataSetChanged();
    // Mode 1 is passed to the scroll-area helper; the Fix1 variant passes 2.
    setListViewHeight_New_Fun_Btn_Area_Root_ScrollView(listView, params.height, 1);
    // 更多功能弹框的高度
    setListViewHeight_More_pop_ViewHeight_landscape_PortraitOrLandscape_ModeConversion(context, activity, Get_params_height_results[1], CallerType_Original, 1);

}

/**
 * Same height calculation and globals as setListViewHeightAAA_ListViewFileOP. It differs in
 * tolerating a null adapter and passing mode 2 to the scroll-area helper.
 */
public static void setListViewHeightAAA_ListViewFileOP_Fix1(LinearLayout listView, Context context, Activity activity
        , int currentHeight_px_input, FruitAdapter adapter,
                                                             int CallerType_Original, int caseCallerType) {
    log_I("Constraints", "setListViewHeightAAA_ListViewFileOP_Fix1--1" +
            ",CallerType_Original | CaseCallerType = " + CallerType_Original + " | " + caseCallerType);
    log_I("Constraints", "setListViewHeightAAA_ListViewFileOP_Fix1--5" +
            ",CaseCallerType=" + caseCallerType);
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    int[] Get_params_height_results = Get_params_height_results(params,
            currentHeight_px_input, CallerType_Original, 1);
    CommonVariables.FileOP_FileListView_Current_Height_px_CV =
            Get_params_height_results[1];
    CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV = Get_params_height_results[1] +
            CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;
    if (CommonVariables.screenUtils_isPortrait_CV) {
        CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV += CommonVariables.
                FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;
    }

    log_I("Constraints", "Set_mListView_Height_FileOP_ListView_AAA_Fix1"
            + "_Remote_Storage--9.AAA--1，"
            + " params.height = " + Get_params_height_results[1]);
    // params.height is set only after the globals above, so both hold the same value from
    // Get_params_height_results[1].
    params.height = Get_params_height_results[1];

    listView.setLayoutParams(params);
    listView.requestLayout();
    if (adapter != null) {
        adapter.notifyDataSetChanged();
    }

    setListViewHeight_New_Fun_Btn_Area_Root_ScrollView(listView, params.height, 2);
    // 更多功能弹框的高度
    setListViewHeight_More_pop_ViewHeight_landscape_PortraitOrLandscape_ModeConversion(context, activity,
            Get_params_height_results[1], CallerType_Original, 1);
}}
