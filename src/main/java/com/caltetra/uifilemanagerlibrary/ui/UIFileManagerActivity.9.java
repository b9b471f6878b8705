package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.caltetra.uifilemanagerlibrary.adapter.AdapterBookmart;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterChooseApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterHistory;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.PopupWindowCompat;
import com.caltetra.uifilemanagerlibrary.utils.Sort.ComparatorCompare;
import com.caltetra.uifilemanagerlibrary.utils.Sort.DataFromBigToSmall;
import com.caltetra.uifilemanagerlibrary.utils.Sort.DataFromSmallToBig;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaNumFromBigToSmall;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaNumFromSmallToBig;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

/**
 * Most state lives in static fields so the static methods can be called without an instance. Those
 * methods assume mContext, mActivity and the view fields were assigned before use.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {

    private static Context mContext;
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
    private Toolbar mToolbar;
    private static SearchView mSearchView;
    private static SearchView.SearchAutoComplete mSearchAutoComplete;
    private static Activity mActivity;
    private TextView mTvPath;
    private static LinearLayout mScanModeLL;
    private static LinearLayout listMainBookmartG;
    private static AdapterBookmart gld_adapter_Bookmart;
    public PopupWindowCompat popupWindow;
    private static View popupWindow_view;
    private int HJ_Gao_MultipleSelectionLimitNum_GN_px;
    private int xoff_Features_Menu_Width_px;
    private int yoff_Features_Menu_Height_px;
    private static TextView mBtnFileOP_Pas_New_TV;
    private static TextView mBtnFileOP_Pas_Paste_TV;
    private static ImageView mBtnFileOP_Pas_New_IV;
    private static ImageView mBtnFileOP_Pas_Paste_IV;
    /**
     * Holds the Uri of the last file handed to the share call.
     */
    private static Uri shareFileUri = null;

    /**
     * 删除文件的提醒对话框.
     */
    public static void mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView(final int isPaste_FileOperationType, ArrayList<String> listNumbers_this) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView--1，删除文件--1");
        // These shared flags are set before the dialog opens. They describe a delete against the
        // current folder that has not yet run (RealRun false).
        CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
        //复制为true,移动false.
        CommonVariables.isPasteCopyOrMoveCV_Temp = false;
        CommonVariables.isPaste_FileOperationType_CV_Temp = isPaste_FileOperationType;
        String str = "mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView--1，移动到回收站相关，--1,CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp;
        UIFileOP_GeneralMethod.log_I("Constraints", str);
        CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
        CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun = false;
        //粘贴操作可能影响的文件是当前的文件夹
        CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
        String files0Name_Str = "";
        int moreNum_Int = 0;
        boolean isSing_Bl = false;

        // With a null or empty list, the name stays "", the count stays 0 and the single flag
        // stays false. One path sets the single flag and leaves the count at 0. Three paths give a
        // count of 3 with the single flag false.
        if (listNumbers_this != null && listNumbers_this.size() > 0) {
            String dd = listNumbers_this.get(0);
            files0Name_Str = FilenameUtils.getName(dd);
            File file = new File(dd);
            // In recycle-station mode, the shown name comes from the recycle-station lookup for dd
            // rather than the on-disk name. file.isFile() tells the lookup whether dd is a file or
            // a folder.
            if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                files0Name_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(mContext, dd, file.isFile());
            }
            if (listNumbers_this.size() > 1) {
                moreNum_Int = listNumbers_this.size();
            } else {
                isSing_Bl = true;
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView--1，onClick: bookmart_ImgView_mListNumbers_this.size()--2=" + (listNumbers_this == null ? 0 : listNumbers_this.size()));
        UIFileOP_GeneralMethod
                .log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView--1，对话框中未知文件，名称读取--2，files0Name_Str=" + files0Name_Str);
        NormalDialog mNormalDialog = new NormalDialog();
        mNormalDialog.showNormalDialog_FileOP_delDir_Confirm(mContext,
                mActivity, files0Name_Str, CommonVariables.handlerDialogBackListUpCV, isSing_Bl, moreNum_Int, listNumbers_this, 1, 3);
    }

    /**
     * 删除文件的提醒对话框.
     */
    public static void mBtnFileOP_Checkbox_MoreOP_fileDel_Img_FullScrreenDialogACT(final Context mContext,
                                                                                   final Activity mActivity,
                                                                                   final int isPaste_FileOperationType,
                                                                                   ArrayList<String> listNumbers_this,
                                                                                   int CallerType) {
        String str = "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--1，删除文件--1，CallerType=" + CallerType;
        UIFileOP_GeneralMethod.log_I("Constraints", str);
        CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
        //复制为true,移动false.
        CommonVariables.isPasteCopyOrMoveCV_Temp = false;
        CommonVariables.isPaste_FileOperationType_CV_Temp = isPaste_FileOperationType;
        str = "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--2，移动到回收站相关，--1,CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp;
        UIFileOP_GeneralMethod.log_I("Constraints", str);
        CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
        CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun = false;
        //粘贴操作可能影响的文件是当前的文件夹
        CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
        String files0Name_Str = "";
        int moreNum_Int = 0;
        boolean isSing_Bl = false;

        // The name and count rules match the bookmark variant, but the lookup below uses the
        // mContext parameter instead of the static field.
        if (listNumbers_this != null && listNumbers_this.size() > 0) {
            String dd = listNumbers_this.get(0);
            files0Name_Str = FilenameUtils.getName(dd);
            File file = new File(dd);
            if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                files0Name_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(mContext, dd, file.isFile());
            }
            if (listNumbers_this.size() > 1) {
                moreNum_Int = listNumbers_this.size();
            } else {
                isSing_Bl = true;
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--3，onClick: CommonVariables_mListNumbers.size()--2=" + (listNumbers_this == null ? 0 : listNumbers_this.size()));
        UIFileOP_GeneralMethod
                .log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--4，对话框中未知文件，名称读取--2，files0Name_Str=" + files0Name_Str);
        String set_Old_Path = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
        // The CallerType argument is replaced by 3 here, so the value passed in only reaches the
        // log line above.
        CallerType = 3;
        UIFileOP_GeneralMethod.Set_RS_Path(set_Old_Path, CallerType);
        NormalDialog mNormalDialog = new NormalDialog();
        // Unlike the bookmark variant, this passes null instead of the list and 4 instead of 3 as
        // the last argument. The dialog gets only the first name and the count.
        mNormalDialog.showNormalDialog_FileOP_delDir_Confirm(mContext,
                mActivity, files0Name_Str, CommonVariables.handlerDialogBackListUpCV, isSing_Bl, moreNum_Int, null, 1, 4);
    }

    /**
     * 分享单个文件，通过FileProvider7获取文件的Uri.
     */
    public static void mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_Img(View v, String files_0_Path_Str) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_Img");
        try {
            String Multiple_files_cannot_be_shared_Str = UIFileOP_GeneralMethod.UO_getString(
                    R.string.fileop_dialog_Multiple_files_cannot_be_shared_text);
            String Folder_can_not_be_shared_Str = UIFileOP_GeneralMethod.UO_getString(
                    R.string.fileop_dialog_Folder_can_not_be_shared_text);
            String The_file_is_empty_or_does_not_exist_Str = UIFileOP_GeneralMethod.UO_getString(
                    R.string.fileop_dialog_The_file_is_empty_or_does_not_exist_text);

            //单个文件
            File shareFile = new File(files_0_Path_Str);
            // The checks run in this order: missing file, then multiple selection, then folder.
            // Each one shows a snackbar and returns without sharing.
            if (!shareFile.exists()) {
                String FileDoesNotExistStr = UIFileOP_GeneralMethod.UO_getString(
                        R.string.fileop_dialog_File_does_not_exist_text);
                String gotitIt_Str = UIFileOP_GeneralMethod.UO_getString(
                        R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext,
                        CommonVariables.mBtnFileOP_coordinatorLayout_CV,
                        FileDoesNotExistStr,
                        gotitIt_Str,
                        0,
                        2);
                return;
            }
            // The count comes from the shared selection list, not from files_0_Path_Str. Any
            // multi-selection is refused even though only one path is passed.
            if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 1) {
                String gotitIt_Str = UIFileOP_GeneralMethod.UO_getString(
                        R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext,
                        CommonVariables.mBtnFileOP_coordinatorLayout_CV,
                        Multiple_files_cannot_be_shared_Str,
                        gotitIt_Str,
                        0,
                        2);
                return;
            }
            if (shareFile.isDirectory()) {
                String gotitIt_Str = UIFileOP_GeneralMethod.UO_getString(
                        R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext,
                        CommonVariables.mBtnFileOP_coordinatorLayout_CV,
                        Folder_can_not_be_shared_Str,
                        gotitIt_Str,
                        0,
                        2);
                return;
            } else {
                // FileProvider7 supplies a Uri for the file, and it is kept in the static
                // shareFileUri.
                shareFileUri = FileProvider7.getUriForFile(mContext, shareFile);
                UIFileOP_GeneralMethod.shareFile(mContext, mActivity, shareFile, shareFileUri, 150);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void mBtnFileOP_Features_onClick(View v) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Features_onClick: --1");
        //搜索关闭
        mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);
        popupWindow_view = LayoutInflater.from(mContext).inflate(R.layout.uifilemanagerlibrary_menu_right_below_pop_gn, null, false);
        mBtnFileOP_Checkbox_Features_G();
        // The window is created fresh on every click, with wrap-content size and focusable set to
        // true.
        popupWindow = new PopupWindowCompat(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        if (!popupWindow.isShowing()) {
            //获取坐标
            View anchor = findViewById(R.id.action_selecteall_features_a);
            View anchor_Offset = findViewById(R.id.btn_fileop_checkbox_moreop);
            ShowAsDropDown.showAsDropDownPW(mContext,
                    mActivity,
                    popupWindow_view,
                    popupWindow,
                    anchor, anchor, anchor_Offset, xoff_Features_Menu_Width_px, yoff_Features_Menu_Height_px,
                    1, 1, HJ_Gao_MultipleSelectionLimitNum_GN_px, 1, 3, 5);

            //触摸弹出菜单时将其关闭
            popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The window is nulled after dismissing, so the next click builds a new one.
                    // Returning false leaves the touch unconsumed.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    return false;
                }
            });
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * @param CallerType 1为强制隐藏，其他值仅在底部菜单状态为3时隐藏
     */
    public static void mScanModeLL_setVisibility_GONE(int CallerType) {
        // Status 3 hides the bar for any caller, and CallerType 1 hides it in every status.
        if (CommonVariables.BottomMenuBarStatusCV == 3 || CallerType == 1)
            mScanModeLL.setVisibility(View.GONE);
    }

    /**
     * @param CallerType 1为永远显示，2普通情况下显示
     */
    public static void mScanModeLL_setVisibility_VISIBLE(int CallerType) {
        // The bar is shown in any status other than 3, and CallerType 1 shows it even in status 3.
        if (CommonVariables.BottomMenuBarStatusCV != 3 || CallerType == 1)
            mScanModeLL.setVisibility(View.VISIBLE);
    }

    /**
     * 搜索按钮的关闭 .
     */
    public static boolean mSearchAutoComplete_Close(Toolbar mToolbar, SearchView mSearchView, SearchView.SearchAutoComplete mSearchAutoComplete) {
        // Returns true only when the search field was not showing, meaning nothing had to be
        // closed.
        boolean setHomeAsUp_Icon = true;
        if (mSearchAutoComplete.isShown()) {
            try {
                mSearchAutoComplete.setText("");
                // onCloseClicked is not public on SearchView, so it is looked up by reflection and
                // invoked to collapse the view. The text is cleared first so no query is left
                // behind.
                Method method = mSearchView.getClass().getDeclaredMethod("onCloseClicked");
                method.setAccessible(true);
                method.invoke(mSearchView);
                Drawable toolbar_iamge_drawable = UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,
                        R.drawable.uifileop_home, CommonVariables.uifileop_home_width_CV, CommonVariables.uifileop_home_height_CV, 2);
                mToolbar.setNavigationIcon(toolbar_iamge_drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setHomeAsUp_Icon = false;
        }
        return setHomeAsUp_Icon;

    }

    /**
     * @param CallerType 1和3为强制隐藏，其他值仅在底部菜单状态为3时隐藏
     */
    public static void mSearchView_setVisibility_GONE(int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--1");
        // CallerType 1 or 3 hides the item in every status; otherwise only status 3 does. The flag
        // is cleared only when the menu item exists.
        if (CommonVariables.BottomMenuBarStatusCV == 3 || CallerType == 1 || CallerType == 3) {
            try {
                UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--5");
                if (CommonVariables.mSearchItem_CV != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--6");
                    CommonVariables.mSearchItem_CV.setVisible(false);
                    UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--7");
                    CommonVariables.mSearchView_setVISIBLE_IsOK = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param CallerType 调用者类型，仅用于区分调用来源
     */
    public static void mSearchView_setVisibility_VISIBLE(int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_VISIBLE--1");
        //当底部菜单状态不为3，且不处于搜索结果界面模式时
        if (CommonVariables.BottomMenuBarStatusCV != 3 && !CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
            if (CommonVariables.mSearchItem_CV != null) {
                CommonVariables.mSearchItem_CV.setVisible(true);
            }
            CommonVariables.mSearchView_setVISIBLE_IsOK = true;
        }
    }

    public static void openCamera(Activity activity) {
        //用于保存调用相机拍照后所生成的文件
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        String fileName = format.format(new Date()) + ".png";
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        Intent intent = new Intent();

        //跳转到调用系统相机
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "app的包名.fileProvider", file));
            // The grant flags let the camera app write the photo to the content Uri and read it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        intent.putExtra("orientation", 0);
        // 10002 is the request code the result handler must match.
        activity.startActivityForResult(intent, 10002);
    }

    private int padding_in_dp2px(int padding_in_dp_dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28.
        return (int) (padding_in_dp_dp * scale + 0.5f);
    }

    /**
     * setType and CallerType only reach the log; the path text and tabbed path are set the same
     * way for any value.
     */
    private void setShowPath(String searchPath, int setType, boolean isSearchResultUIShow, int CallerType) {
        String logstr = "setShowPath: --1--setType=" + setType +
                " | CallerType=" + CallerType +
                " | isSearchResultUIShow=" + isSearchResultUIShow;
        UIFileOP_GeneralMethod.log_I("Constraints", logstr);
        mTvPath.setText(searchPath);
        mData_TabbedPath_Overload(searchPath, isSearchResultUIShow);
    }

    /**
     * 设置粘贴按钮的图片为灰色.
     */
    public static void set_btn_fileop_paste_new_And_pas_gray_isOK(boolean isChanged, int setColor_CallerType) {
        // true draws both paste buttons gray with deep-gray text; false restores the normal images
        // and white text.
        if (isChanged) {
            mBtnFileOP_Pas_New_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_paste_new_gray);
            mBtnFileOP_Pas_Paste_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_paste_pas_gray);
            mBtnFileOP_Pas_New_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
            mBtnFileOP_Pas_Paste_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
            UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮图片绘制-CallerType=" + setColor_CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮图片绘制-CallerType=" + setColor_CallerType + "，" +
                    "thisgfrGlobalTreeScanCompletGoInFolderPathStr=" +
                    thisgfrGlobalTreeScanCompletGoInFolderPathStr);
        } else {
            mBtnFileOP_Pas_New_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_paste_new);
            mBtnFileOP_Pas_Paste_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_paste_pas);
            mBtnFileOP_Pas_New_TV.setTextColor(mContext.getResources().getColor(R.color.lfile_white));
            mBtnFileOP_Pas_Paste_TV.setTextColor(mContext.getResources().getColor(R.color.lfile_white));
            UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮图片绘制-CallerType=" + setColor_CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮图片绘制-CallerType=" + setColor_CallerType + "，" +
                    "thisgfrGlobalTreeScanCompletGoInFolderPathStr=" +
                    thisgfrGlobalTreeScanCompletGoInFolderPathStr);
        }
    }

    /**
     * 仅仅是改变ListView的高度!!!!!!!.
     */
    public static boolean set_mListViewBookmart_ShowHeight(LinearLayout listMainBookmart_this,
                                                           AdapterBookmart adapter_Bookmart_this,
                                                           AdapterHistory adapter_History_this,
                                                           int Interactive_General_CV_showHeight) {
        // The list and adapter are kept in static fields before the height work is posted. A value
        // of 1 resizes the bookmark list, 2 the history list, and anything else does nothing.
        listMainBookmartG = listMainBookmart_this;
        gld_adapter_Bookmart = adapter_Bookmart_this;
        ((UIFileManagerActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    //书签列表
                    if (Interactive_General_CV_showHeight == 1) {
                        UIFileOP_GeneralMethod.setListViewHeightBBB_ListViewBookmart(listMainBookmart_this,
                                mContext,
                                mActivity,
                                1,
                                adapter_Bookmart_this,
                                null, 1);
                    } else if (Interactive_General_CV_showHeight == 2) {
                        //历史列表
                        UIFileOP_GeneralMethod.setListViewHeightBBB_ListViewBookmart(listMainBookmart_this,
                                mContext,
                                mActivity,
                                1,
                                null,
                                adapter_History_this, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Always returns false, and returns before the posted height change has run.
        return false;
    }

    /**
     * 仅仅是改变选择应用列表的高度!!!!!!!.
     */
    public static boolean set_mListViewChooseApp_ShowHeight(
            LinearLayout listMainChooseAppRoot,
            LinearLayout listMainChooseApp,
            AdapterChooseApp adapterChooseApp,
            AdapterHistory adapter_History,
            int from_CallerType_ChooseApp) {
        ((UIFileManagerActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    //选择应用列表
                    if (from_CallerType_ChooseApp == 1) {
                        CommonVariables.listMainChooseAppRoot_CV = listMainChooseAppRoot;
                        CommonVariables.listMainChooseApp_CV = listMainChooseApp;
                        CommonVariables.adapterChooseApp_CV = adapterChooseApp;

                        UIFileOP_GeneralMethod.setListViewHeightDDD_ListViewChooseApp(CommonVariables.listMainChooseAppRoot_CV,
                                CommonVariables.listMainChooseApp_CV,
                                mContext,
                                mActivity,
                                CommonVariables.ChooseApp_resolveInfoList_setListViewHeightDDD_CV,
                                adapterChooseApp,
                                null,
                                1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return false;
    }

    /**
     * 按大小从大到小排序
     */
    private void sortDataBigToSmall(ArrayList<GetFolderResult> list) {
        // Sorts the caller's list in place. Collections.sort is stable, so equal entries keep
        // their prior order. A null list throws.
        Collections.sort(list, new DataFromBigToSmall());
    }

    /**
     * 按大小从小到大排序
     */
    private void sortDataSmallToBig(ArrayList<GetFolderResult> list) {
        Collections.sort(list, new DataFromSmallToBig());
    }

    /**
     * 按文件名从大到小排序
     */
    private void sortFileNameBigToSmall(ArrayList<GetFolderResult> list) {
        ComparatorCompare.sortFileNameBigToSmallASC(list);
    }

    /**
     * 按文件名从小到大排序
     */
    private void sortFileNameSmallToBig(ArrayList<GetFolderResult> list) {
        ComparatorCompare.sortFileNameSmallToBigDESC(list);
    }

    /**
     * 按数量从大到小排序
     */
    private void sortTotlaNumBigToSmall(ArrayList<GetFolderResult> list) {
        Collections.sort(list, new TotlaNumFromBigToSmall());
    }

    /**
     * 按数量从小到大排序
     */
    private void sortTotlaNumSmallToBig(ArrayList<GetFolderResult> list) {
        Collections.sort(list, new TotlaNumFromSmallToBig());
    }


}
