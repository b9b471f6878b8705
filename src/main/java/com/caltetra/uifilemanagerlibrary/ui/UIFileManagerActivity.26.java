package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import androidx.annotation.Nullable;

import app.log.ComposeHelper;
import com.blankj.utilcode.util.SPUtils;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.PermissionsUtil;

import java.io.File;

/**
 * Activity that receives storage permission and SAF tree results. mContext and mActivity are
 * static and must be set before a result arrives, since the handlers pass them on.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 当前的 Context 变量
     */
    private static Context mContext;

    /**
     * 当前的 Activity 变量
     */
    private static Activity mActivity;


    /**
     * 当前进入的文件夹路径，在 {@link #onActivityResult(int, int, Intent)} 中使用
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class sees every result first; each block below then matches its own request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        UIFileOP_GeneralMethod.log_I("Constraints", "UIFileManagerActivity，onActivityResult--1，requestCode=" + requestCode + " resultCode=" + resultCode);




        // 1025 is the return from the settings page for external storage access. The outcome is
        // only checked and logged, and nothing is stored.
        if (requestCode == 1025) {
            UIFileOP_GeneralMethod.log_I("Constraints", "申请xxx权限--1.11");

            if (  PermissionsUtil.Get_EXTERNAL_STORAGE_IsOK(mContext, 3) ) {//如果   外部存储  有 读写权限
                UIFileOP_GeneralMethod.log_I("Constraints", "申请xxx权限--1.12，用户已经在权限设置页授予了XX权限");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "申请xxx权限--1.13，用户没有在权限设置页授予申请的权限");
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "DemoActivity" + "requestCode=" + requestCode + " resultCode=" + resultCode);

            UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--4--返回结果--xx存储");
        }


        ComposeHelper.logConcatInt("\"SAF框架权限申请\"的“显式申请方式”--4.7--返回结果--xx存储,requestCode=", requestCode, "Constraints");
        // This block runs independently of the branches below. The read and write grant is issued
        // to this app's own package before the Uri is persisted.
        if (requestCode == 4010 && data != null && data.getData() != null) {
            Uri uri = data.getData();

            grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 得到了Uri后进行持久化，以后可以直接通过保存的Uri进行文件操作。
            getContentResolver_takePersistableUriPermission_Save(mContext, uri);
        }





        // "SAF框架权限申请"的“隐式申请方式”
        UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F12" );
        // Only these five codes reach the tree Uri handling below; each sets its own storage root
        // and write flag.
        if (requestCode == 8001
                || requestCode == 8005
                || requestCode == 8002
                || requestCode == 8003
                || requestCode == 8004
            ) {

            String thisFolderPath = CommonVariables.ExternalStorageDirectory_CV;
            if (requestCode == 8001) {
                thisFolderPath = CommonVariables.InternalStorageDirectory0_CV;
            } else if (requestCode == 8005) {
                thisFolderPath = CommonVariables.InternalStorageDirectory0_Android_data_CV;
            } else if (requestCode == 8002) {
                thisFolderPath = CommonVariables.ExternalStorageDirectory_CV;//"SD"
            } else if (requestCode == 8003) {
                thisFolderPath = CommonVariables.ExternalStorageDirectory_USB_CV;//"USB"
            }
            // baseFolder keeps the ExternalStorageDirectory_CV default for 8004, since only 8001,
            // 8005, 8002 and 8003 reassign it above.
            final String baseFolder = thisFolderPath;



            // Internal storage returns here before any result is stored, so the 5010 block below
            // is also skipped.
            if (requestCode == 8001) {
                UIFileOP_GeneralMethod.log_I("Constraints", "SAF框架权限申请的显式申请方式--5--内部存储");
                return;
            } else if (requestCode == 8005) {
                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--6--内部存储器的Android_date");

                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F13");
                ComposeHelper.appendBoolAndLog(new StringBuilder().append("\"SAF框架权限申请\"的“隐式申请方式”--F13,(data != null && data.getData() != null) = "), data != null && data.getData() != null, "Constraints");
                if (data != null && data.getData() != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F14");

                    //用户确认授权,这里我们存储下结果,以后好直接利用
                    Uri uri = data.getData();

                    // The write flag is set before the Uri is saved, so later code sees this
                    // storage as writable once a Uri is returned, whether or not the saves below
                    // succeed.
                    CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = true;
                    UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilderOf("\"SAF框架权限申请\"的“显式申请方式”--6.2.1--内部存储器的Android_date，uri.getPath()=").append(uri.getPath()).toString());

                    com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mContext, baseFolder, uri);

                    getContentResolver_takePersistableUriPermission_Save(mContext,
                            uri);

                    UIFileOP_GeneralMethod.log_I("Constraints", "getDocumentFile()函数，隐式创建目录,mkfile--6.4.1B，baseFolder=" + baseFolder);
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--6.2.2--内部存储器的Android_date，baseFolder=" + baseFolder);

                    //保存到 SharedPreferences
                    CommonVariables.SPUtilsData_CV.put(baseFolder, uri.toString());




                    takePersistableUriPermission_Save(uri, data);



                    // Only the Android data branch refreshes the listing, reloading the folder
                    // stored in thisgfrGlobalTreeScanCompletGoInFolderPathStr.
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);
                } else {
                    // No tree Uri came back, so this storage is marked not writable and the
                    // request is repeated. The end time comes from currentTimeMillis, so when the
                    // start time was taken the same way the gap is in milliseconds, e.g. start
                    // 1000 and end 1300 give 300.
                    CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = false;

                    //记录时间
                    CommonVariables.SAF_ImplicitApply_EndTime_CV = System.currentTimeMillis();
                    long SAF_ImplicitApply_TimeDiff = CommonVariables.SAF_ImplicitApply_EndTime_CV - CommonVariables.SAF_ImplicitApply_StartTime_CV;
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F15,SAF_ImplicitApply_TimeDiff=" + SAF_ImplicitApply_TimeDiff);


                    //根据耗时和系统版本，重新申请访问权限
                    if (SAF_ImplicitApply_TimeDiff < CommonVariables.SAF_ImplicitApply_TimeDiff_Mark_CV && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ) {

                        // A fast return (gap below SAF_ImplicitApply_TimeDiff_Mark_CV) on a system
                        // older than Q retries with mode 9; every other case retries with mode 3.
                        // The path passed matches this branch's baseFolder.
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.InternalStorageDirectory0_Android_data_CV,
                                true,
                                9);
                    } else {
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.InternalStorageDirectory0_Android_data_CV,
                                true,
                                3);
                    }

                }

            } else if (requestCode == 8002) //SD
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--6--外部存储SD");

                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F13");
                ComposeHelper.appendBoolAndLog(new StringBuilder().append("\"SAF框架权限申请\"的“隐式申请方式”--F13,(data != null && data.getData() != null) = "), data != null && data.getData() != null, "Constraints");
                if (data != null && data.getData() != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F14");

                    //用户确认授权,这里我们存储下结果,以后好直接利用
                    Uri uri = data.getData();

                    CommonVariables.this_Storage_Is_Allow_Write_SD_CV = true;
                    UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilderOf("\"SAF框架权限申请\"的“显式申请方式”--6.2.1--外部存储SD，uri.getPath()=").append(uri.getPath()).toString());

                    com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mContext, baseFolder, uri);

                    getContentResolver_takePersistableUriPermission_Save(mContext,
                            uri);


                    UIFileOP_GeneralMethod.log_I("Constraints", "getDocumentFile()函数，隐式创建目录,mkfile--6.4.1B，baseFolder=" + baseFolder);
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--6.2.2--外部存储SD，baseFolder=" + baseFolder);

                    //保存到 SharedPreferences
                    CommonVariables.SPUtilsData_CV.put(baseFolder, uri.toString());

                    takePersistableUriPermission_Save(uri, data);

                } else {
                    CommonVariables.this_Storage_Is_Allow_Write_SD_CV = false;

                    //记录时间
                    CommonVariables.SAF_ImplicitApply_EndTime_CV = System.currentTimeMillis();
                    long SAF_ImplicitApply_TimeDiff = CommonVariables.SAF_ImplicitApply_EndTime_CV - CommonVariables.SAF_ImplicitApply_StartTime_CV;
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F15,SAF_ImplicitApply_TimeDiff=" + SAF_ImplicitApply_TimeDiff);


                    //根据耗时和系统版本，重新申请访问权限
                    if (SAF_ImplicitApply_TimeDiff < CommonVariables.SAF_ImplicitApply_TimeDiff_Mark_CV && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.ExternalStorageDirectory_CV,
                                true,
                                6);
                    } else {
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.ExternalStorageDirectory_CV,
                                true,
                                3);
                    }
                }





            } else if (requestCode == 8003) //USB
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--7--USB存储");

                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F13");
                if (data != null && data.getData() != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F14");

                    //用户确认授权,这里我们存储下结果,以后好直接利用
                    Uri uri = data.getData();

                    CommonVariables.this_Storage_Is_Allow_Write_USB_CV = true;
                    UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilderOf("\"SAF框架权限申请\"的“显式申请方式”--7.2.1--外部存储USB，uri.getPath()=").append(uri.getPath()).toString());

                    com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mContext, baseFolder, uri);

                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--7.2.2--外部存储USB，baseFolder=" + baseFolder);

                    //保存到 SharedPreferences
                    CommonVariables.SPUtilsData_CV.put(baseFolder,
                            uri.toString());

                    takePersistableUriPermission_Save(uri, data);


                } else {
                    CommonVariables.this_Storage_Is_Allow_Write_USB_CV = false;

                    //记录时间
                    CommonVariables.SAF_ImplicitApply_EndTime_CV = System.currentTimeMillis();
                    long SAF_ImplicitApply_TimeDiff = CommonVariables.SAF_ImplicitApply_EndTime_CV - CommonVariables.SAF_ImplicitApply_StartTime_CV;
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F15,SAF_ImplicitApply_TimeDiff=" + SAF_ImplicitApply_TimeDiff);


                    //根据耗时和系统版本，重新申请访问权限
                    if (SAF_ImplicitApply_TimeDiff < CommonVariables.SAF_ImplicitApply_TimeDiff_Mark_CV && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.ExternalStorageDirectory_USB_CV,
                                true,
                                6);
                    } else {
                        // The USB fallback uses mode 7, while the SD branch falls back to mode 3.
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.ExternalStorageDirectory_USB_CV,
                                true,
                                7);
                    }

                }


            } else if (requestCode == 8004) {//任意外部文件夹
                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--8--任意外部存储");


                if (data != null && data.getData() != null) {

                    //用户确认授权,这里我们存储下结果,以后好直接利用
                    Uri uri = data.getData();
                    UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilderOf("\"SAF框架权限申请\"的“显式申请方式”--8.2--任意外部存储，uri.getPath()=").append(uri.getPath()).toString());

                    // This branch stores the Uri in the separate SPUtilsName_FileOP_UriOP
                    // preferences under baseFolder, but saves the tree Uri under the current
                    // folder path, so the two keys can differ.
                    SPUtils.getInstance(CommonVariables.SPUtilsName_FileOP_UriOP).put(
                            baseFolder,
                            uri.toString());

                    com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mContext, thisgfrGlobalTreeScanCompletGoInFolderPathStr, uri);

                    takePersistableUriPermission_Save(uri, data);

                }
            }
        }




        // "SAF框架权限申请"的“显式申请方式”
        int ApplicationAllPermissionRequestCode3_CV = 5010;

        // The 5010 code is a local literal here and must match the code used when the request was
        // sent.
        if (requestCode == ApplicationAllPermissionRequestCode3_CV) { //5010
            UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--9--5010");

            if (data != null && data.getData() != null) {
                Uri uri = data.getData();

                // The preference key is the SD card root found from ExternalStorageDirectory_CV,
                // not the requested folder.
                String baseFolder = com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.getExtSdCardFolder(new File(CommonVariables.ExternalStorageDirectory_CV), mContext);

                SPUtils.getInstance(CommonVariables.SPUtilsName_FileOP_UriOP).put(baseFolder, uri.toString());

                // This call passes the Activity as context, where the branches above pass
                // mContext.
                com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, uri);

                takePersistableUriPermission_Save(uri, data);
            }
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UIFileOP_GeneralMethod.log_I("Constraints", "Override，onAttachedToWindow--1");

        UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--E1");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // getRootWindowInsets needs the view to be attached, so reading it here rather than in
            // onCreate gives real insets; getDisplayCutout exists only from API 28 (P), hence the
            // version guard. The stored cutout may be null on screens without one.
            CommonVariables.System_SDK_P_displayCutout_CV = getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();

        }
    }


    @Override
    public void onClick(View v) {
        // Clicks are only logged; no view id is handled.
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: ---A4--2351235");
    }



}
