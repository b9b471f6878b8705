/*
 * Handles a tap on one row of the remote storage file list. While a selection is active it opens
 * nothing and shows a snackbar instead. For a file, it first looks for an app the user chose
 * earlier for that extension. If one is found, it stores the open target in CommonVariables and
 * posts the app to a shared handler from a worker thread. Otherwise it picks an opener or MIME
 * type from the file kind and calls the library open helpers, or shows a dialog. The copy/move
 * refusal and the normal path both end by sending 82831 then 8283 on the caller's handler.
 */
package com.fenvobex.storagefileassistant.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.OpenFileAsAppList_OpenData_Remote_Storage_Bean;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;
import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

public class Open_Remote_Storage_File {

    /**
     * 列表点击事件，RS: Remote_Storage
     */
    public static void mListViewSetOnItemClickListener_Remote_Storage_File(Context context, Activity mActivity, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> mListInfo_tv, int position, int OpenFileAsAppList_Utils, Handler mHandler, int What_requestCode) {

        // OpenFileAsAppList_Utils chooses how the open target is passed on: 1 uses a local File
        // and content Uri, 2 uses the remote server URL and the list item. Other values store
        // nothing for a remembered app and open nothing in the generic branch.
        UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--1" );

        // Everything runs in one try block. Any exception, including an out-of-range position on
        // the first get, is printed and swallowed, and the final handler messages are then not
        // sent.
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--5" );

            UIFileOP_GeneralMethod.log_I("Constraints", "添加ListView选择项目按键点击事件--2---1，点击了某项=" + mListInfo_tv.get(position).get_Remote_Storage_FilePath());

            UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick---1: 点击了某项，fileMListInfos_Remote_Storage.get(position).getfilePathStr()=" + mListInfo_tv.get(position).get_Remote_Storage_FilePath());

            // 正处于选择状态时不打开文件，只显示提示信息
            if (CommonVariables.mListNumbersCV_Remote_Storage.size() > 0 && CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 3) {

                UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--9" );

                // 显示提示信息
                String mStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_cannot_be_opened_text);
                String ToastText_DialogOK = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage, mStr, ToastText_DialogOK, 0, 2);
                // Menu status 3 is left to the next check so copy/move gets its own message. This
                // branch returns without sending any handler message.
                return;
            }

            // 正处于复制或移动状态时，不打开文件
            if (CommonVariables.mListNumbersCV_Remote_Storage.size() > 0 && CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 3
                    && mListInfo_tv.get(position).get_Remote_Storage_IsFile()) {

                UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--15" );

                String mStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Copying_or_moving_temporarily_cannot_be_opened_text);
                // isPaste_FileOperationType_CV_Temp equal to 8 swaps in the extract wording of the
                // same notice.
                if (CommonVariables.isPaste_FileOperationType_CV_Temp == 8) {
                    mStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Copying_or_moving_temporarily_cannot_be_opened_extract_text);
                }
                String ToastText_DialogOK = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

                UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage, mStr, ToastText_DialogOK, 0, 2);
                // Unlike the selection branch, this one sends the same 82831 then 8283 pair as a
                // normal click before returning. A folder tapped in this state skips this branch
                // and carries on.
                mHandler.sendEmptyMessage(82831);
                mHandler.sendEmptyMessage(8283);
                return;
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--35" );

            UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 点击了某项，fileMListInfos.get(position).getfilePathStr()=" + mListInfo_tv.get(position).get_Remote_Storage_FilePath() );
            Remote_Storage_File_Adapter_Listview_Item_Bean fileitem = null;

            fileitem = mListInfo_tv.get(position);

            UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--45" );

            if (fileitem.get_Remote_Storage_IsFile() == true) {

                UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--50" );

                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1" );

                String extName = null;
                String filePathStr = null;
                String filePathStr_FullPath = null;

                // FilenameUtils.getExtension returns the text after the last dot of the name part,
                // or "" when there is none. For example "/share/a.tar.gz" gives "gz".
                extName = FilenameUtils.getExtension(fileitem.get_Remote_Storage_FilePath());

                filePathStr = fileitem.get_Remote_Storage_FilePath();

                // Both variables hold the same remote path. filePathStr_FullPath feeds the File
                // and content Uri, while filePathStr feeds the fallback openers and dialogs.
                filePathStr_FullPath = fileitem.get_Remote_Storage_FilePath();

                UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File: ----extName=" + extName );

                // Stays false and is passed unchanged to both openFileAS variants.
                Boolean IS_Look_mode_Remote = false;

                // With a non-empty selection and menu status 2 or 3 nothing is opened. All opening
                // work sits in the else branch.
                if ((CommonVariables.mListNumbersCV_Remote_Storage.size() > 0) && ((CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 2) || (CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 3))) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--60" );

                    UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.2" );
                } else {

                        UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--70" );

                        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.3A" );

                        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.3.1=" + MediaFileTwo.isImageFileType(fileitem.get_Remote_Storage_FilePath() ,15));

                        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.3.2=" + MediaFileTwo.isVideoFileType(fileitem.get_Remote_Storage_FilePath() ,10));

                        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.3B" );

                        UIFileOP_GeneralMethod.log_I("Constraints", "添加打开为的选择app记忆表数据---C--1");

                        //查询是不是之前选择打开方式过
                        Boolean IS_Choose_FileType_Boolean = false;
                        // A remembered app is looked up only for a non-empty extension, so files
                        // without one go straight to the type-based dispatch below.
                        if (extName != null && extName.equals("") == false) {

                            UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--80" );

                            UIFileOP_GeneralMethod.log_I("Constraints", "添加打开为的选择app记忆表数据---C--2");

                            // Searches ChooseApplistData_Full_CV for an earlier choice for this
                            // extension. A null result means no choice was stored and the
                            // type-based dispatch runs.
                            BeanChooseApp beanChooseApp = DataBaseOperating.BH_FindChooseAppToList(extName, CommonVariables.ChooseApplistData_Full_CV, 1);

                            if (beanChooseApp != null) {

                                UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--83" );

                                File file12 = new File(filePathStr_FullPath);
                                Uri contenturi12 = FileProvider7.getUriForFile(context, file12);
                                // The MIME type is derived from the extension alone, not from the
                                // file's contents.
                                String type12 = MimeTypeCheck.getMIMEType(extName, 2, 5);

                                // The open target is written to CommonVariables before the thread
                                // below starts, so the values are in place when message 1933 is
                                // posted.
                                if (OpenFileAsAppList_Utils == 1) {
                                    //传递值
                                    CommonVariables.OpenFileAsAppList_targetFile_CV = file12;
                                    CommonVariables.OpenFileAsAppList_contentUri_CV = contenturi12;
                                    CommonVariables.OpenFileAsAppList_mimeType_CV = type12;

                                } else if (OpenFileAsAppList_Utils == 2) {

                                    // Mode 2 opens through a URL on the remote server instead of a
                                    // local content Uri. file12 and contenturi12 are built in both
                                    // modes but stored only in mode 1.
                                    String xxxx_File_UNC_Address = FileUtil_Remote.Get_Remote_Storage_MyHttpServer_URL_UncPath(fileitem.get_Remote_Storage_FilePath());


                                    OpenFileAsAppList_OpenData_Remote_Storage_Bean openFileRemoteStorageData = new OpenFileAsAppList_OpenData_Remote_Storage_Bean();
                                    openFileRemoteStorageData.Set_targetFile_Remote_Storage(fileitem);
                                    openFileRemoteStorageData.Set_target_contentUri_Url(xxxx_File_UNC_Address);
                                    openFileRemoteStorageData.Set_target_mimeType(type12);
                                    openFileRemoteStorageData.Set_Remote_Storage_File_Type(OpenFileAsAppList_Utils);

                                    CommonVariables.OpenFileAsAppList_OpenData_Remote_Storage_Bean_CV = openFileRemoteStorageData;

                                }

                                final BeanChooseApp finalbeanChooseApp = beanChooseApp;
                                // Animation id 11 is started here and stopped by the worker thread
                                // right after it posts the chosen app.
                                UIFileOP_GeneralMethod.TimeLoadGif_Star(11);//启动加载动画
                                new Thread(new Runnable() {
                                    public void run() {

                                        // Sets caller type 2 on the found bean, then posts the
                                        // bean as the obj of message 1933 to
                                        // handlerDialogBackListUp_RSAM_CV.
                                        int callerType = 2;
                                        finalbeanChooseApp.setCallerType(callerType);

                                        Message msg1 = Message.obtain();
                                        msg1.obj = finalbeanChooseApp;
                                        msg1.what = 1933;
                                        CommonVariables.handlerDialogBackListUp_RSAM_CV.sendMessage(msg1); //发消息

                                        UIFileOP_GeneralMethod.TimeLoadGif_End(11);//停止动画

                                    }
                                }).start();

                                // The flag skips the type-based dispatch. The click still falls
                                // through to the final mHandler messages, which may be sent before
                                // or after the worker posts message 1933.
                                IS_Choose_FileType_Boolean = true;
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--90" );
                            }
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--95" );
                        }


                        if (IS_Choose_FileType_Boolean == false) { //没有查询到本地过选择打开方式，直接根据后缀名，进行系统层级的文件打开逻辑

                    UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--100" );

                    String showText = null;
                    NormalDialog FileTypeDialog = new NormalDialog();
                    // Image and video checks run on the full path before any extension compare. A
                    // file they accept never reaches the zip, txt or generic branches.
                    if (MediaFileTwo.isImageFileType(fileitem.get_Remote_Storage_FilePath() ,14)) {

                        UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--105" );

                        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.4" );

                        UIFileOP_GeneralMethod.log_I("Constraints", "showThumbByAsynctack: ----2.1--此文件是图片");

                        UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--115" );

                        // The last argument tags the file kind: 1 image, 2 video, 3 zip, 4 text.
                        // Each is paired with a wildcard or fixed MIME type.
                        UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK_Remote_Storage_File(context,mActivity, extName ,"image/*", fileitem.get_Remote_Storage_FilePath(), position, null,mListInfo_tv, OpenFileAsAppList_Utils, 1);



                    } else if (MediaFileTwo.isVideoFileType(fileitem.get_Remote_Storage_FilePath() ,6)) {

                        UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--125" );

                        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.5" );

                        UIFileOP_GeneralMethod.log_I("Constraints", "showThumbByAsynctack: ----2.2--此文件是视频");
                        // A video is opened only if the second video check passes and the list
                        // item reports a size above 0. A zero-size file gets the
                        // format-not-recognized dialog in mode 4 instead.
                        if (MediaFileTwo.isVideoFileType(fileitem.get_Remote_Storage_FilePath() ,1) &&
                                fileitem.get_Remote_Storage_FileSize() > 0) {

                            UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--130" );

                            UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK_Remote_Storage_File(context, mActivity, extName ,"video/*", fileitem.get_Remote_Storage_FilePath(), position, null,mListInfo_tv,OpenFileAsAppList_Utils, 2);
                        } else {

                            UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--128" );

                            String mStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_format_is_not_recognized_text);

                            UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B5" );
                            new NormalDialog().showLayoutDialog_FileOP_ChooseFileType(context,mActivity, fileitem.get_Remote_Storage_FilePath(), 4, mStr);
                        }
                    } else if (extName.equals("zip")) {

                        UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--135" );

                        UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK_Remote_Storage_File(context,mActivity, extName ,"application/zip", fileitem.get_Remote_Storage_FilePath(), position, null,mListInfo_tv,OpenFileAsAppList_Utils, 3);
                    } else if (extName.equals("txt")) {

                        UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--145" );

                        UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK_Remote_Storage_File(context,mActivity, extName ,"text/plain", fileitem.get_Remote_Storage_FilePath(), position, null,mListInfo_tv,OpenFileAsAppList_Utils,4);
                    } else if (extName.equals("")) {

                        UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--155" );

                        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.7" );
                        UIFileOP_GeneralMethod.log_I("Constraints", "showThumbByAsynctack: ----2.4--此文件后缀名是“”");
                        String mStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text);
                        FileTypeDialog.showLayoutDialog_FileOP_ChooseFileType(context,mActivity, filePathStr, 6, mStr);
                    } else {

                        UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--165" );

                        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.9" );

                        // For any other extension the library first decides whether the extension
                        // can be opened. Only then is an opener called, with mode 1 using
                        // openFileAS and mode 2 the remote variant that also receives the list
                        // item.
                        Boolean IsOK = UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(extName, 4);
                        if (IsOK == false) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.8" );
                            UIFileOP_GeneralMethod.log_I("Constraints", "showThumbByAsynctack: ----2.5--此文件后缀名是“”");
                            IsOK = false;
                        } else {
                            IsOK = true;

                            try {
                                // When OpenFileAsAppList_Utils is neither 1 nor 2, nothing is
                                // opened but IsOK stays true, so no dialog appears.
                                if (OpenFileAsAppList_Utils == 1) {
                                    OpenFileUtils.openFileAS(context,mActivity, filePathStr, IS_Look_mode_Remote, extName ,8);
                                } else if (OpenFileAsAppList_Utils == 2) {
                                    OpenFileUtils.openFileAS_Remote_Storage(context, mActivity, filePathStr, IS_Look_mode_Remote, extName, mListInfo_tv.get(position),OpenFileAsAppList_Utils, 8);
                                }
                            } catch (Exception e) {
                                // An exception from either opener ends in the same no-application
                                // dialog as a rejected extension.
                                IsOK = false;
                                e.printStackTrace();
                            }
                        }

                        if (IsOK == false) {
                            String mStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text);
                            FileTypeDialog.showLayoutDialog_FileOP_ChooseFileType(context,mActivity, filePathStr, 6, mStr);
                        }
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--175" );

                    UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.10" );
                        }

                    UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--185" );
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--195" );


            } else { // 是文件夹

                // Tapping a folder opens nothing here; the click only reaches the handler messages
                // below.
                UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--198" );

            }

            UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener_Remote_Storage_File--200" );

            // A fresh ParamEntity is created and only its mode is logged; neither branch changes
            // any state.
            ParamEntity mParamEntity = new ParamEntity();
            UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick--2--1: 单选还是多选模式? mParamEntity.isMutilyMode()=" + mParamEntity.isMutilyMode());
            if (mParamEntity.isMutilyMode()){ //多选模式
                UIFileOP_GeneralMethod.log_I("Constraints", "mPathAdapter--2--1.setOnItemClickListener--click: 多选模式--AAA--position=");

            } else { //单选模式
                UIFileOP_GeneralMethod.log_I("Constraints", "mPathAdapter---.setOnItemClickListener--click: 单选模式--B1--position=");

            }

            // Sends 82831 then 8283 in that order, the same pair as the copy/move branch, after
            // any click that passes the selection checks without an exception.
            mHandler.sendEmptyMessage(82831);
            mHandler.sendEmptyMessage(8283);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
