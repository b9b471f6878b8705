package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.ScreenUtils;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialogACT;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.AppStatusManager;
import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

// Utility methods for file-browser layout sizes, logging of layout values,
// and opening files with suitable apps.
public class UIFileOP_GeneralMethod {
    /**
     * This is read once when the class loads; the SDK level cannot change while the process runs.
     */
    private static int OSSdkVer = Build.VERSION.SDK_INT ;
    public final static int DefaultIntValue = 0 ;

    public static boolean Apk_File_IsOK(String filePath, int CallerType) {
        boolean Back_String = false ;

        String extension = FilenameUtils.getExtension(filePath);
        // Only "apk" and "Apk" match, so "APK" returns false. A name without an extension gives an
        // empty string and returns false.
        if (extension.equals("apk") || extension.equals("Apk"))
        {
            Back_String = true ;
        }

        return Back_String;
    }

    public static boolean BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(String xPathStr) {
        boolean Back_value = false ;

        String[] temp_xPathStr_array = null;

        // A path without a separator splits into a single part and never qualifies
        if (xPathStr.contains(File.separator)) {
            temp_xPathStr_array = xPathStr.split(File.separator);
            // "/a/b" splits into "", "a", "b" and passes the count. "/a" and "/a/" give only two
            // parts, because trailing empty strings are dropped. A null path throws.
            if (temp_xPathStr_array.length >= 3) {
                // Paths for which this_Dir_is_RS_StorageArea_CV returns true are rejected even
                // when deep enough.
                if (this_Dir_is_RS_StorageArea_CV(xPathStr,false,5)) {
                    Back_value = false ;
                } else {
                    Back_value = true ;
                }
            }
        }

        return Back_value;
    }

    public static void CC_screen_Various_items_Height(Context context, Activity activity) {
        String Caller = "Constraints";

        Get_Activity_screen_Various(context, activity);

        if (UO_Get_ScreenUtils_isPortrait(context, activity, 9)) {
            CommonVariables.FileOP_screenHeight_px_CV = CommonVariables.ScreenHeight_StableValue_CV;
            CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.ScreenHeight_StableValue_CV;

            if (CommonVariables.DeviceHasNavigationBar_IsOK_CV) {
                CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;
            }
            // Both branches use the stable width as the landscape height and the stable height as
            // the portrait base. Only FileOP_screenHeight_px_CV follows the current orientation,
            // and the navigation bar is taken off the portrait value only.
            CommonVariables.FileOP_screenHeight_px_landscape_CV = CommonVariables.ScreenWidth_StableValue_CV;
        } else {
            CommonVariables.FileOP_screenHeight_px_CV = CommonVariables.ScreenWidth_StableValue_CV;
            CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.ScreenHeight_StableValue_CV;
            if (CommonVariables.DeviceHasNavigationBar_IsOK_CV) {
                CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;
            }
            CommonVariables.FileOP_screenHeight_px_landscape_CV = CommonVariables.ScreenWidth_StableValue_CV;
        }

        log_I(Caller, "CC_screen_Various_items_Height--1，==========================================");
        int FileOP_ToolBar_Height_px_CV_temp = CommonVariables.CCLA_ToolBar_Height_px_CV ;
        // The toolbar height comes from the view only when the view exists; otherwise the earlier
        // value stays. It is in pixels only for a fixed layout height. MATCH_PARENT and
        // WRAP_CONTENT arrive as their negative constants and are summed as they are.
        if (CommonVariables.lfile_picker_ad_landscape_1_toolbar_CCLA_CV != null) {
            CommonVariables.CCLA_ToolBar_Height_px_CV = CommonVariables.lfile_picker_ad_landscape_1_toolbar_CCLA_CV.getLayoutParams().height;
        }
        log_I(Caller, "CC_screen_Various_items_Height--2，CommonVariables.CCLA_ToolBar_Height_px_CV=" + CommonVariables.CCLA_ToolBar_Height_px_CV);

        int Total_px_CV_tips = CommonVariables.CCLA_tv_recommend_clean_timecons_tips_ll_Height_px_CV ;
        // The extra wrapped tips height is added only when GetLanguageTypeInt(4) returns 1.
        if (GetLanguageTypeInt(4) == 1) {
            Total_px_CV_tips = Total_px_CV_tips + CommonVariables.CCLA_tv_recommend_clean_timecons_tips_ll_Height_Wrap_px_CV ;
        }

        // This prints CCLA_Total_px_CV before it is recomputed below, so it shows the value left
        // by the previous call.
        log_I(Caller, "CC_screen_Various_items_Height--3，CommonVariables.CCLA_CC_InformationBoard_Height_px_CV=" + CommonVariables.CCLA_CC_InformationBoard_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--5，CommonVariables.CCLA_tv_appsort_RL_Height_px_CV=" + CommonVariables.CCLA_tv_appsort_RL_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--6，CommonVariables.FileOP_StatusBar_Height_px_CV=" + CommonVariables.FileOP_StatusBar_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--7，CommonVariables.CCLA_Total_px_CV=" + CommonVariables.CCLA_Total_px_CV);
        CommonVariables.CCLA_Total_px_CV = CommonVariables.FileOP_StatusBar_Height_px_CV
                + CommonVariables.CCLA_ToolBar_Height_px_CV
                + CommonVariables.CCLA_CC_InformationBoard_Height_px_CV
                + CommonVariables.CCLA_CC_InformationBoard_3_Height_px_CV
                + CommonVariables.CCLA_tv_appsort_RL_Height_px_CV ;

        // This uses ScreenUtils' own orientation check, not the one above. It adds the navigation
        // bar in portrait whether or not DeviceHasNavigationBar_IsOK_CV is set.
        if (ScreenUtils.isPortrait()) {
            CommonVariables.CCLA_Total_px_CV = CommonVariables.CCLA_Total_px_CV + CommonVariables.NavigationBarHeight_StableValue_CV ;
        }

        // This is the space left for lists after the fixed bars. For example, with screen 2000,
        // status 60, toolbar 150, board 300, board 3 100, app sort 120 and navigation 90, the
        // total is 820 and 1180 is left. Nothing clamps it, so bars taller than the screen give
        // negative heights.
        CommonVariables.CCLA_Total_ST_px_CV = CommonVariables.FileOP_screenHeight_px_CV - CommonVariables.CCLA_Total_px_CV;
        log_I(Caller, "CC_screen_Various_items_Height--8，CommonVariables.CCLA_Total_ST_px_CV=" + CommonVariables.CCLA_Total_ST_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--9，CommonVariables.CCLA_tab_menu_Height_px_CV=" + CommonVariables.CCLA_tab_menu_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--10，CommonVariables.FileOP_AdBar_Height_px_CV=" + CommonVariables.FileOP_AdBar_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--11，CommonVariables.FileOP_screenHeight_px_CV=" + CommonVariables.FileOP_screenHeight_px_CV);

        // Heights 0, 1 and 2 leave room for zero, one and two tab menus. With 1180 left, a 150 ad
        // bar and a 100 tab menu, they come to 1030, 930 and 830. The tips height is taken off
        // height 1.
        if (CommonVariables.isShowAdView_CV) {
            CommonVariables.CCLA_mListView_Height_0_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;

            CommonVariables.CCLA_mListView_Height_1_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.CCLA_tab_menu_Height_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            CommonVariables.CCLA_mListView_Height_2_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.CCLA_tab_menu_Height_px_CV * 2 - CommonVariables.FileOP_AdBar_Height_px_CV;

            CommonVariables.CCLA_mListView_Height_1_tips_px_CV = CommonVariables.CCLA_mListView_Height_1_px_CV - Total_px_CV_tips ;
        } else {
            CommonVariables.CCLA_mListView_Height_0_px_CV = CommonVariables.CCLA_Total_ST_px_CV;

            CommonVariables.CCLA_mListView_Height_1_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.CCLA_tab_menu_Height_px_CV;
            CommonVariables.CCLA_mListView_Height_2_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.CCLA_tab_menu_Height_px_CV * 2;

            CommonVariables.CCLA_mListView_Height_1_tips_px_CV = CommonVariables.CCLA_mListView_Height_1_px_CV - Total_px_CV_tips ;
        }

    }

    /**
     * This must run before Calculate_FileOP_mListView_Height_X_px_CV, which subtracts this total
     * from each screen height.
     */
    public static void Calculate_FileOP_Total_px_CV() {
        String Caller = "Constraints";

        log_I(Caller, "Calculate_FileOP_Total_px_CV--1");

        CommonVariables.FileOP_Total_px_CV = CommonVariables.FileOP_StatusBar_Height_px_CV
                + CommonVariables.FileOP_ToolBar_Height_px_CV
                + CommonVariables.FileOP_layout_path_Height_px_CV ;
    }

    public static void Calculate_FileOP_mListView_Height_X_px_CV() {
        String Caller = "Constraints";

        log_I(Caller, "Calculate_FileOP_mListView_Height_X_px_CV--1");

        // The same top total comes off the current, landscape and portrait heights. For example,
        // portrait 1910 minus 300 gives 1610. With a 150 ad bar and a 100 tab menu, heights 0, 1
        // and 2 become 1460, 1360 and 1260. These heights depend on the FileOP_screenHeight values
        // set in CC_screen_Various_items_Height.
        CommonVariables.FileOP_Total_ST_px_CV = CommonVariables.FileOP_screenHeight_px_CV - CommonVariables.FileOP_Total_px_CV;
        CommonVariables.FileOP_Total_ST_px_landscape_CV = CommonVariables.FileOP_screenHeight_px_landscape_CV - CommonVariables.FileOP_Total_px_CV;
        CommonVariables.FileOP_Total_ST_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.FileOP_Total_px_CV;

        if (CommonVariables.isShowAdView_CV) {
            CommonVariables.FileOP_mListView_Height_0_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_0_px_CV--1，当前通用值，有广告=" + CommonVariables.FileOP_mListView_Height_0_px_CV);
            CommonVariables.FileOP_mListView_Height_0_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_0_px_landscape_CV--1，横屏时，有广告=" + CommonVariables.FileOP_mListView_Height_0_px_landscape_CV);
            CommonVariables.FileOP_mListView_Height_0_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_0_px_portrait_CV--1，竖屏时，有广告=" + CommonVariables.FileOP_mListView_Height_0_px_portrait_CV);

            CommonVariables.FileOP_mListView_Height_1_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_tab_menu_Height_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_1_px_CV--1，当前通用值，有广告=" + CommonVariables.FileOP_mListView_Height_1_px_CV);
            CommonVariables.FileOP_mListView_Height_1_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_tab_menu_Height_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_1_px_landscape_CV--1，横屏时，有广告=" + CommonVariables.FileOP_mListView_Height_1_px_landscape_CV);
            CommonVariables.FileOP_mListView_Height_1_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_tab_menu_Height_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_1_px_portrait_CV--1，竖屏时，有广告=" + CommonVariables.FileOP_mListView_Height_1_px_portrait_CV);

            CommonVariables.FileOP_mListView_Height_2_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2 - CommonVariables.FileOP_AdBar_Height_px_CV;
            CommonVariables.FileOP_mListView_Height_2_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2 - CommonVariables.FileOP_AdBar_Height_px_CV;
            CommonVariables.FileOP_mListView_Height_2_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2 - CommonVariables.FileOP_AdBar_Height_px_CV;

            log_I(Caller, "params.height--1BB1,CommonVariables.FileOP_mListView_Height_1_px_portrait_CV=" + CommonVariables.FileOP_mListView_Height_1_px_portrait_CV);
            log_I(Caller, "params.height--1BB2,CommonVariables.FileOP_mListView_Height_1_px_landscape_CV=" + CommonVariables.FileOP_mListView_Height_1_px_landscape_CV);
        } else {
            CommonVariables.FileOP_mListView_Height_0_px_CV = CommonVariables.FileOP_Total_ST_px_CV;
            CommonVariables.FileOP_mListView_Height_0_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV;
            CommonVariables.FileOP_mListView_Height_0_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV;

            CommonVariables.FileOP_mListView_Height_1_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_tab_menu_Height_px_CV;
            CommonVariables.FileOP_mListView_Height_1_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_tab_menu_Height_px_CV;
            CommonVariables.FileOP_mListView_Height_1_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_tab_menu_Height_px_CV;

            CommonVariables.FileOP_mListView_Height_2_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2;
            CommonVariables.FileOP_mListView_Height_2_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2;
            CommonVariables.FileOP_mListView_Height_2_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2;
        }
    }

    public static boolean Check_NoNull_Object_MFType_IsOK(MediaFileTwo.MediaFileType value, int CallerType) {
        boolean Back_String = false ;
        if (value != null) {
            // Returns true only for a non-null type with a non-empty mimeType. A null mimeType
            // throws rather than returning false.
            if (!value.mimeType.equals("")) {
                Back_String = true;
            }
        }
        return Back_String;
    }

    public static boolean Check_NoNull_Object_Str_IsOK(String value, int CallerType) {
        boolean Back_String = false ;
        if (value != null) {
            // A string of spaces counts as non-empty here.
            if (!value.equals("")) {
                Back_String = true;
            }
        }
        return Back_String;
    }

    public static void ChooSeApp_Open_IsOK(
            Context context
            , Activity activity
            , String Dir_Path
            , String mimetype
            , String targetFileNameStr
            , int targetFilePositon
            , ArrayList<GetFolderResult> fileMListInfos
            , int CallerType) {
        String Caller = "Constraints";
        log_I(Caller, "ChooSeApp_Open_IsOK--1，CallerType=" + CallerType);

        // Mime types are matched as exact strings, so "image/png" or a differently cased value
        // falls through to the last branch. A null mimetype throws.
        if (mimetype.equals("image/*")) {
            int mOSSdkVer = getOSApi() ;
            // On API 30 and above, the viewer receives its data through CommonVariables fields,
            // not intent extras. The fields are filled before startActivity. A CallerType other
            // than 1 or 5 still starts the activity with whatever an earlier call left in them.
            if (mOSSdkVer >= 30) {
                if (CallerType == 1) {
                    CommonVariables.ImgView_Activity_Intent_Data_targetFilePath_CV = targetFileNameStr;
                    CommonVariables.ImgView_Activity_Intent_Data_positionCV_CV = targetFilePositon;
                    CommonVariables.ImgView_Activity_Intent_Data_PicPathStrList_CV = null ;
                    CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_CV = fileMListInfos;
                    CommonVariables.ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV = null ;
                    CommonVariables.ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV = 1 ;
                    CommonVariables.ImgView_Activity_Intent_Data_ACT_CallerType_CV = 1 ;
                } else if (CallerType == 5) {
                    ArrayList<String> temp_PicPathStrList = new ArrayList<>();
                    temp_PicPathStrList.add(targetFileNameStr);

                    ArrayList<String> a_bookmart_ImgView_mListNumbers_this = new ArrayList<>();
                    CommonVariables.ImgView_Activity_Intent_Data_targetFilePath_CV = targetFileNameStr;
                    CommonVariables.ImgView_Activity_Intent_Data_positionCV_CV = 0;
                    CommonVariables.ImgView_Activity_Intent_Data_PicPathStrList_CV = temp_PicPathStrList;
                    CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_CV = null;
                    CommonVariables.ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV = a_bookmart_ImgView_mListNumbers_this ;
                    CommonVariables.ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV = 1 ;
                    CommonVariables.ImgView_Activity_Intent_Data_ACT_CallerType_CV = 2 ;
                }

                AppStatusManager.getInstance().setAppStatus(1);
                Intent localIntent2 = new Intent(activity, FullScrreenDialogACT.class);
                activity.startActivity(localIntent2);
            } else {
                FullScrreenDialog fullsd = new FullScrreenDialog(context, activity);

                // Below API 30, a CallerType other than 1 or 5 creates the dialog object but shows
                // nothing.
                if (CallerType == 1) {
                    fullsd.showLFileImageDialog_NormalOrBookmart(context
                            , activity
                            , targetFileNameStr
                            , targetFilePositon
                            , null
                            , fileMListInfos
                            , null
                            , null
                            , 1
                            , 1);
                } else if (CallerType == 5) {
                    ArrayList<String> a_PicPathStrList = new ArrayList<>();
                    a_PicPathStrList.add(targetFileNameStr) ;
                    ArrayList<GetFolderResult> mRoot_fileMListInfos = new ArrayList<>();

                    fullsd.showLFileImageDialog_NormalOrBookmart(context
                            , activity
                            , targetFileNameStr
                            , 0
                            , a_PicPathStrList
                            , null
                            , null
                            , mRoot_fileMListInfos
                            , 1
                            , 2);
                }
            }
        } else if (mimetype.equals("video/*")) {
            String extension = FilenameUtils.getExtension(targetFileNameStr);
            // Video keeps the file's real extension, unlike the text and fallback branches, which
            // pass an empty one.
            OpenFileUtils.openFileAS(context
                    , activity
                    , targetFileNameStr
                    , false
                    , extension
                    , 10);
        } else if (mimetype.equals("application/zip")) {
            // Only the zip branch catches a failure from openFileAS and shows the "no application"
            // dialog instead. In the other branches the exception reaches the caller.
            try {
                OpenFileUtils.openFileAS(context
                        , activity
                        , targetFileNameStr
                        , false
                        , "zip"
                        , 11);
            } catch (Exception e) {
                e.printStackTrace();

                NormalDialog bh_NormalDialog = new NormalDialog();
                bh_NormalDialog.showLayoutDialog_FileOP_ChooseFileType(context
                        , activity
                        , targetFileNameStr
                        , 6
                        , UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text));
            }
        } else if (mimetype.equals("text/plain")) {
            log_I(Caller, "文件打开方式，没有扩展名--1.6");
            log_I(Caller, "showThumbByAsynctack: ----2.3--此文件后缀名是txt");

            // Text and every unmatched type make the same call, with an empty extension and code
            // 12.
            OpenFileUtils.openFileAS(context
                    , activity
                    , targetFileNameStr
                    , false
                    , ""
                    , 12);
        } else {
            log_I(Caller, "文件打开方式，没有扩展名--1.7");
            log_I(Caller, "showThumbByAsynctack: ----2.4--此文件后缀名是?");

            OpenFileUtils.openFileAS(context
                    , activity
                    , targetFileNameStr
                    , false
                    , ""
                    , 12);
        }
    }

}
