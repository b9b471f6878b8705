package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.OpenFileAsAppList_OpenData_Remote_Storage_Bean;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.ui.HorizontalListView;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivityLib_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity_CallerFunction;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil_Dark;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialog_setNameText_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.hjq.bar.TitleBar;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Transmit_Value_Bean;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.fileop.internet.network.SMB_Net_Connect;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;
import com.fenvobex.storagefileassistant.utils.Open_Remote_Storage_File;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utils.service.HttpService_SingleFile;
import com.fenvobex.storagefileassistant.utils.service.HttpService_WebDir;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 * Remote storage file screen. Almost all list, dialog, bottom-bar and network work is driven
 * through the numeric codes handled below.
 */
public class Remote_Storage_Activity_Main extends BaseActivity {

    private Context mContext;
    private Activity mActivity;
    private TitleBar mTitleBar;
    private FastScrollListView mListView_Remote_Storage;
    private LinearLayout Remote_Storage_Activity_Main_listView_LL;

    private SMB_Net_Connect SMB_OB = null;
    private String StorageDirectory_Remote_Storage = CommonVariables.StorageDirectory_CV;//存储根目录路径
    /**
     * Current remote folder path. It starts empty, is set by case 6, and is read by the sort and
     * delete cases.
     */
    private String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = "";

    private Remote_Storage_File_Adapter Remote_Storage_File_Adapter_2;

    private ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> fileMListInfos_ACT_LG = new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();
    private boolean sortGlobalBack_Remote_Storage;
    /**
     * Always answers true, so any existing destination file is replaced during file operations
     * without asking.
     */
    private FileUtils.OnReplaceListener mListenerUC = new FileUtils.OnReplaceListener() {
        @Override
        public boolean onReplace(File srcFile, File destFile) {
            return true;
        }
    };
    /**浏览TAB**/
    private HorizontalListView mHorizontal_ListView;
    private HorizontalListViewAdapter mAdapter_TabbedPath;
    /**底部菜单按钮栏**/
    private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<LinearLayout>();
    /**
     * Four visibility flags, updated together with the views by the show/hide helper and by case
     * 1212.
     */
    private static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G = new boolean[4];
    private LinearLayout mBtnAddBookLL_2_CheckBoxed, mBtnAddBookLL_3_Paste;
    /**
     * Null until a 323 message stores the paste bean.
     */
    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = null;
    /**广告view**/
    private boolean isShowAdView = true;

    /**
     * Central dispatcher for this screen. The code comes from mX, not from msg.what, and the type
     * of msg.obj depends on the code. A mismatched obj fails with ClassCastException at the cast
     * in its case. Codes sent back with sendEmptyMessage carry a null obj.
     */
    private void handlerDialogBackListUp_RSAM(@NonNull Message msg, int mX) {
        switch (mX) {
            case 0:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--0");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        SMB_OB = new SMB_Net_Connect();
                        SMB_OB.Run_SMB_Net_Connect_Get_mHost_Session("192.168.3.5", "demo_user", "YOUR_SMB_PASSWORD");
                    }
                }).start();
                break;
            // Reconnects on a worker thread, then lists the share roots through 4 on success. A
            // failed connection only shows a toast and leaves the list unchanged.
            case 1:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        SMB_OB = new SMB_Net_Connect();
                        SMB_OB.Run_SMB_Net_Connect_Get_mHost_Session("192.168.3.5", "demo_user", "YOUR_SMB_PASSWORD");
                        if (CommonVariables.SMB_Connection_mHost_Session_IsOK_CV) {
                            handlerDialogBackListUp_RSAM.sendEmptyMessage(4);
                            setShowPath("",1, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV, 1);
                        } else {
                            UIToastUtil.toastLongAct(mContext, mActivity, "主机连接错误");
                        }
                    }
                }).start();
                break;
            case 2:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--2");
                Remote_Storage_Activity_Main_listView_setAdapter(1);
                break;
            case 3:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--3");
                Remote_Storage_Activity_Main_listView_setAdapter(2);
                break;
            case 4:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--4");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        // Fills the shared full list with the host's visible root shares, then
                        // asks 2 to bind the adapter in mode 1.
                        CommonVariables.Remote_Storage_File_listData_Full_CV = SMB_OB.Get_Host_NetShareDir_Original_Root_CanVisible_List();
                        handlerDialogBackListUp_RSAM.sendEmptyMessage(2);
                    }
                }).start();
                break;
            // Same bean fields as case 5, but this path opens a new connection first. Case 5
            // reuses the existing SMB_OB and so depends on an earlier successful connect.
            case 7:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--7");
                Remote_Storage_General_Adapter_Transmit_Value_Bean remote_storage_general_adapter_transmit_value_bean_case7 = (Remote_Storage_General_Adapter_Transmit_Value_Bean) msg.obj;
                // A null bean ends this case before any thread is started.
                if (remote_storage_general_adapter_transmit_value_bean_case7 == null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0x：remote_storage_general_adapter_transmit_value_bean_case7 = null");
                    break;
                }
                String Host_NetSharesDir_SubDir_Name_Target_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_FileName();
                String Host_NetSharesDir_SubDir_Name_Target_Path_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_FilePath();
                String Host_NetSharesDir_RootDir_Name_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_Parent_RootDir_Name();
                int Host_NetSharesDir_Note_Type_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_Note_Type();
                int Host_NetSharesDir_GetFileList_CallerType_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_GetFileList_CallerType();
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0：======================================");
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--1：mHost_NetSharesDir_SubDir_Name_Target_case7=" + Host_NetSharesDir_SubDir_Name_Target_case7);
                // The file or folder is created on a worker thread. Rename in 1512 runs directly
                // on the handler's thread.
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--2：mHost_NetSharesDir_SubDir_Name_Target_Path_case7=" + Host_NetSharesDir_SubDir_Name_Target_Path_case7);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--3：mHost_NetSharesDir_RootDir_Name_case7=" + Host_NetSharesDir_RootDir_Name_case7);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--4：mHost_NetSharesDir_Note_Type_case7=" + Host_NetSharesDir_Note_Type_case7);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--5：mHost_NetSharesDir_GetFileList_CallerType_case7=" + Host_NetSharesDir_GetFileList_CallerType_case7);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        SMB_OB = new SMB_Net_Connect();
                        SMB_OB.Run_SMB_Net_Connect_Get_mHost_Session("192.168.3.5", "demo_user", "YOUR_SMB_PASSWORD");
                        if (CommonVariables.SMB_Connection_mHost_Session_IsOK_CV) {
                            // The handler is passed in so the listing can report back while it
                            // runs. Case 3 then binds the adapter in mode 2.
                            CommonVariables.Remote_Storage_File_listData_Full_CV = SMB_OB.Get_Host_NetShareDir_Sub_File_List(Host_NetSharesDir_SubDir_Name_Target_case7, Host_NetSharesDir_SubDir_Name_Target_Path_case7, Host_NetSharesDir_RootDir_Name_case7, Host_NetSharesDir_Note_Type_case7, Host_NetSharesDir_GetFileList_CallerType_case7, SMB_OB, handlerDialogBackListUp_RSAM);
                            handlerDialogBackListUp_RSAM.sendEmptyMessage(3);
                        } else {
                            UIToastUtil.toastLongAct(mContext, mActivity, "主机连接错误");
                        }
                    }
                }).start();
                break;
            // Opens a folder from the list and appends it to the breadcrumb tabs. A path with at
            // most one segment starts a new breadcrumb. For example, "share" splits to 1 part and
            // clears the tabs, while "share/docs" splits to 2 and appends. "/share" also splits to
            // 2 because of the empty leading element.
            case 6:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--6");
                Remote_Storage_File_Adapter_Listview_Item_Bean remote_storage_general_adapter_listview_item_bean_case6 = (Remote_Storage_File_Adapter_Listview_Item_Bean) msg.obj;
                String fileListStr = remote_storage_general_adapter_listview_item_bean_case6.get_Remote_Storage_FilePath();
                // Kept as the current folder path, which the sort cases and the delete
                // confirmation below read.
                thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = fileListStr;
                if (fileListStr.split(File.separator).length <= 1) {
                    CommonVariables.Remote_Storage_File_listData_pathTabbed_AddUp_CV.clear();
                }
                CommonVariables.Remote_Storage_File_listData_pathTabbed_AddUp_CV.add(remote_storage_general_adapter_listview_item_bean_case6);
                setShowPath(fileListStr, 1, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV, 1);
                break;
            case 8:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8");
                mHorizontal_ListView.setAdapter(mAdapter_TabbedPath);
                mAdapter_TabbedPath.notifyDataSetChanged();
                break;
            // Cases 9 to 15 start or restart the local file-serving services. 10 and 15 restart
            // the single-file server, and 13 and 14 restart the directory server.
            case 9:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--9");
                PlayFileService_Start_cybergarage(mContext, mActivity, true, 1);
                break;
            case 10:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--10");
                HttpService_SingleFile.Restart_HttpServer();
                break;
            case 11:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--11");
                PlayFileService_Start_AndServer(mContext, mActivity, true, 1);
                break;
            case 12:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--12");
                // msg.obj must be a boxed Integer holding the list position. Anything else fails
                // the cast.
                int position = (int) msg.obj;
                Open_Remote_Storage_File.mListViewSetOnItemClickListener_Remote_Storage_File(mContext, mActivity, CommonVariables.Remote_Storage_File_listData_Full_CV, position, 2, handlerDialogBackListUp_RSAM, 1);
                break;
            case 13:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--13");
                HttpService_WebDir.Restart_HttpServer();
                break;
            case 14:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--14");
                HttpService_WebDir.Restart_HttpServer();
                break;
            case 15:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--15");
                HttpService_SingleFile.Restart_HttpServer();
                break;
            // Lists a subfolder over the current session. Unlike case 7, this does not reconnect
            // first.
            case 5:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--5");
                Remote_Storage_General_Adapter_Transmit_Value_Bean remote_storage_general_adapter_transmit_value_bean_case5 = (Remote_Storage_General_Adapter_Transmit_Value_Bean) msg.obj;
                String Host_NetSharesDir_SubDir_Name_Target = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_FileName();
                String Host_NetSharesDir_SubDir_Name_Target_Path = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_FilePath();
                String Host_NetSharesDir_RootDir_Name = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_Parent_RootDir_Name();
                int Host_NetSharesDir_Note_Type = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_Note_Type();
                int Host_NetSharesDir_GetFileList_CallerType = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_GetFileList_CallerType();
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0：======================================");
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--1：mHost_NetSharesDir_SubDir_Name_Target=" + Host_NetSharesDir_SubDir_Name_Target);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--2：mHost_NetSharesDir_SubDir_Name_Target_Path=" + Host_NetSharesDir_SubDir_Name_Target_Path);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--3：mHost_NetSharesDir_RootDir_Name=" + Host_NetSharesDir_RootDir_Name);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--4：mHost_NetSharesDir_Note_Type=" + Host_NetSharesDir_Note_Type);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--5：mHost_NetSharesDir_GetFileList_CallerType=" + Host_NetSharesDir_GetFileList_CallerType);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        CommonVariables.Remote_Storage_File_listData_Full_CV = SMB_OB.Get_Host_NetShareDir_Sub_File_List(Host_NetSharesDir_SubDir_Name_Target, Host_NetSharesDir_SubDir_Name_Target_Path, Host_NetSharesDir_RootDir_Name, Host_NetSharesDir_Note_Type, Host_NetSharesDir_GetFileList_CallerType, SMB_OB, handlerDialogBackListUp_RSAM);
                        // The refresh is requested before the null check below, so the adapter may
                        // be rebound with whatever the listing returned, including null.
                        handlerDialogBackListUp_RSAM.sendEmptyMessage(3);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--86，(CommonVariables.Remote_Storage_File_listData_Full_CV != null)=" + (CommonVariables.Remote_Storage_File_listData_Full_CV != null));
                        if (CommonVariables.Remote_Storage_File_listData_Full_CV != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--87，(CommonVariables.Remote_Storage_File_listData_Full_CV.size() >= 0)=" + (CommonVariables.Remote_Storage_File_listData_Full_CV.size() >= 0));
                        }
                    }
                }).start();
                break;
            case 131:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--131");
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                break;
            case 132:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--132");
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = false;
                break;
            case 1312:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1312");
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                break;
            case 1322:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1322");
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = false;
                break;
            case 143:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--143");
                File_Operate_Remote_Storage.mBtnFileOP_Pas_Complete_Remote_Storage(FMPCGS_Collection_Bean, handlerDialogBackListUp_RSAM, true);
                break;
            // Runs the delete confirmation for the selected entries in the current folder, then
            // updates the progress UI path data.
            case 1412:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1412");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1412 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ArrayList<String> mListNumbers_1412 = fmpcgs_collection_bean_1412.Get_mListNumbersCV();
                File_Operate_Remote_Storage.FileOP_delDir_Confirm_Remote_Storage(mContext, mActivity, null, Remote_Storage_File_Adapter_2, handlerDialogBackListUp_RSAM, fmpcgs_collection_bean_1412, thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage, mListNumbers_1412, mListenerUC, 1);
                CopyPasteUtil_Remote_Storage.progressDialog_UIPathData_UIUp(fmpcgs_collection_bean_1412, handlerDialogBackListUp_RSAM, 4);
                break;
            case 6666:
                mListView_Remote_Storage.setSelection(0);
                break;
            case 8002:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8002");
                break;
            case 82811:
                // Resets both progress dialog helpers, the light one and the dark one.
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82811");
                ProgressDialogUtil.initialize();
                ProgressDialogUtil_Dark.initialize();
                break;
            case 82821:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82821");
                break;
            case 82831:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82831");
                break;
            case 82832:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82832");
                break;
            // 8284 and 8285 only forward to 8282 (show the light progress dialog) and 8283
            // (dismiss it).
            case 8284:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8284");
                handlerDialogBackListUp_RSAM.sendEmptyMessage(8282);
                break;
            case 8285:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8285");
                handlerDialogBackListUp_RSAM.sendEmptyMessage(8283);
                break;
            case 82825:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82825");
                ProgressDialogUtil_Dark.showProgressDialog(mContext, mActivity, 2);
                break;
            case 82835:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82835");
                ProgressDialogUtil_Dark.dismiss();
                break;
            case 8282:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8282");
                ProgressDialogUtil.showProgressDialog(mContext, mActivity, 1);
                break;
            case 8283:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8283");
                ProgressDialogUtil.dismiss();
                break;
            case 7001:
                UIViewSet_Remote_Sortage.FileList_Check_Status_IsStart_IsOK(mContext, mActivity, CommonVariables.Remote_Storage_File_listData_Full_CV, Remote_Storage_File_Adapter_2, mTitleBar, true, 1);
                break;
            case 7002:
                UIViewSet_Remote_Sortage.FileList_Check_Status_IsStart_IsOK(mContext, mActivity, CommonVariables.Remote_Storage_File_listData_Full_CV, Remote_Storage_File_Adapter_2, mTitleBar, false, 2);
                break;
            case 7003:
                UIViewSet_Remote_Sortage.Set_mTitleBar_setLeftIcon(mContext, mActivity, CommonVariables.Remote_Storage_File_listData_Full_CV, Remote_Storage_File_Adapter_2, mTitleBar, false, 1);
                break;
            case 7011:
                UIViewSet_Remote_Sortage.mBtnFileOP_Refresh_setOnClickListener(mContext, mActivity, CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV, Remote_Storage_File_Adapter_2, 4);
                break;
            // Prefetch variant. The result goes only to the temp list, which is nulled first so
            // stale data cannot survive a failed listing. Nothing is rebound on screen afterwards.
            case 9005:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--9005");
                CommonVariables.Remote_Storage_File_listData_Full_Temp_CV = null;
                Remote_Storage_General_Adapter_Transmit_Value_Bean remote_storage_general_adapter_transmit_value_bean_9005 = (Remote_Storage_General_Adapter_Transmit_Value_Bean) msg.obj;
                String Host_NetSharesDir_SubDir_Name_Target_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_FileName();
                String Host_NetSharesDir_SubDir_Name_Target_Path_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_FilePath();
                String Host_NetSharesDir_RootDir_Name_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_Parent_RootDir_Name();
                int Host_NetSharesDir_Note_Type_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_Note_Type();
                int Host_NetSharesDir_GetFileList_CallerType_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_GetFileList_CallerType();
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0：======================================");
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--1：mHost_NetSharesDir_SubDir_Name_Target_9005=" + Host_NetSharesDir_SubDir_Name_Target_9005);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--2：mHost_NetSharesDir_SubDir_Name_Target_Path_9005=" + Host_NetSharesDir_SubDir_Name_Target_Path_9005);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--3：mHost_NetSharesDir_RootDir_Name_9005=" + Host_NetSharesDir_RootDir_Name_9005);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--4：mHost_NetSharesDir_Note_Type_9005=" + Host_NetSharesDir_Note_Type_9005);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--5：mHost_NetSharesDir_GetFileList_CallerType_9005=" + Host_NetSharesDir_GetFileList_CallerType_9005);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        CommonVariables.Remote_Storage_File_listData_Full_Temp_CV = SMB_OB.Get_Host_NetShareDir_Sub_File_List(Host_NetSharesDir_SubDir_Name_Target_9005, Host_NetSharesDir_SubDir_Name_Target_Path_9005, Host_NetSharesDir_RootDir_Name_9005, Host_NetSharesDir_Note_Type_9005, Host_NetSharesDir_GetFileList_CallerType_9005, SMB_OB, handlerDialogBackListUp_RSAM);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--86，(CommonVariables.Remote_Storage_File_listData_Full_Temp_CV != null)=" + (CommonVariables.Remote_Storage_File_listData_Full_Temp_CV != null));
                        if (CommonVariables.Remote_Storage_File_listData_Full_Temp_CV != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--87，(CommonVariables.Remote_Storage_File_listData_Full_Temp_CV.size() >= 0)=" + (CommonVariables.Remote_Storage_File_listData_Full_Temp_CV.size() >= 0));
                        }
                    }
                }).start();
                break;
            // Cases 321, 322 and 323 switch the bottom bar to state 1, 2 or 3. Each reconfigures
            // only when the state actually changes, so a repeated message is harmless.
            case 321:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--321");
                if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 1) {
                    CommonVariables.BottomMenuBarStatusCV_Remote_Storage = 1;
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 2, 2);
                }
                break;
            case 322:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--322");
                if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 2) {
                    CommonVariables.BottomMenuBarStatusCV_Remote_Storage = 2;
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 2, 3);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 11);
                    CommonVariables.IsCbChooseVisibilityCV = true;
                }
                // The selection count is only logged here. An empty or null selection changes
                // nothing.
                if ((CommonVariables.mListNumbersCV_Remote_Storage != null) && (CommonVariables.mListNumbersCV_Remote_Storage.size() > 0)) {
                    int mListNumbersCVInt = CommonVariables.mListNumbersCV_Remote_Storage.size();
                    String mListNumbersCVStr = String.valueOf(mListNumbersCVInt);
                    UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 322，mListNumbersCVInt=" + mListNumbersCVInt);
                    UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 322，mListNumbersCVStr=" + mListNumbersCVStr);
                }
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--322_完成");
                break;
            case 323:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--323");
                if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 3) {
                    CommonVariables.BottomMenuBarStatusCV_Remote_Storage = 3;
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 2, 4);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 13);
                    // This is the only assignment of the paste bean that case 143 passes on. Until
                    // a 323 arrives, 143 hands over null.
                    FMPCGS_Collection_Bean = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean)msg.obj;
                    CommonVariables.IsCbChooseVisibilityCV = false;
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                    Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                    // The title bar's left icon is refreshed through 7003 after the list has been
                    // redrawn.
                    handlerDialogBackListUp_RSAM.sendEmptyMessage(7003);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--323_完成");
                break;
            case 151:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 远程存储文件管理-新建文件--151");
                DialogHandlerSendOB newFile = (DialogHandlerSendOB) msg.obj;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Remote_Storage_General_Method.FileOP_newDirOrFile_Remote_Storage(mContext, mActivity, handlerDialogBackListUp_RSAM, newFile.getNewDirOrFilePath(), newFile.getNewDirOrFileName(), newFile.getNew_isDir(), newFile);
                    }
                }).start();
                break;
            case 152:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--152");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                break;
            case 1512:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 远程存储文件管理-重命名文件--1512");
                DialogHandlerSendOB renameFile = (DialogHandlerSendOB) msg.obj;
                Remote_Storage_General_Method.FileOP_ReNameDirOrFile_Remote_Storage(mContext, mActivity, handlerDialogBackListUp_RSAM, renameFile.getSourceDirOrFilePath(), renameFile.getNewDirOrFilePath(), renameFile.getNewDirOrFileName(), renameFile.getNew_isDir(), renameFile);
                break;
            // Sets the current file name on the dialog. If the dialog exists but is hidden, a 1472
            // show is requested first.
            case 145:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，setNameText()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_145 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_145 = fmpcgs_collection_bean_145.Get_progressDialog_setNameText_remote_storage();
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--15");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--25,CommonVariables.progressDialog_isNull_CV=" + fmpcgs_collection_bean_145.Get_progressDialog_isNull_CV());
                if (!fmpcgs_collection_bean_145.Get_progressDialog_isNull_CV()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--35");
                    if (fmpcgs_collection_bean_145.Get_progressDialog_CV().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--45，setNameText()，progressDialog_setNameText_remote_storage.getDialogNameText()=" + Dialog_Text_145.getDialog_X_Text());
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--55");
                    } else {
                        // The trailing number given to the send helper differs at each call site.
                        // The case numbers and that tag show up in the logs.
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自145--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_145,1472, handlerDialogBackListUp_RSAM, 2);
                    }
                    fmpcgs_collection_bean_145.Get_progressDialog_CV().setNameText(Dialog_Text_145.getDialog_X_Text_CurrentFileName(), 3);
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--85");
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--115");
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--200");
                break;
            // Cases 146 and 147 clear the bean's dismiss-request flag for a directory copy and a
            // file copy respectively. They then request a show if the dialog is hidden.
            case 146:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--146，get_isShow()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_146 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                fmpcgs_collection_bean_146.Set_is_copyDir_request_dismiss_Dialog_CV(false);
                if (!fmpcgs_collection_bean_146.Get_progressDialog_isNull_CV() && !fmpcgs_collection_bean_146.Get_progressDialog_CV().get_isShow()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自146--1");
                    Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_146,1472, handlerDialogBackListUp_RSAM, 3);
                }
                break;
            case 147:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--147，get_isShow()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_147 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                fmpcgs_collection_bean_147.Set_is_copyFile_request_dismiss_Dialog_CV(false);
                if (!fmpcgs_collection_bean_147.Get_progressDialog_isNull_CV() && !fmpcgs_collection_bean_147.Get_progressDialog_CV().get_isShow()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自147--1");
                    Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_147,1472, handlerDialogBackListUp_RSAM, 4);
                }
                break;
            // Cases 148, 1482, 1483 and 1484 share one rule. The dialog must exist, a hidden
            // dialog gets a 1472 show request, and only then is its text field set.
            case 148:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--148，setMessage()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_148 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_148 = fmpcgs_collection_bean_148.Get_progressDialog_setNameText_remote_storage();
                if (!fmpcgs_collection_bean_148.Get_progressDialog_isNull_CV()) {
                    if (!Dialog_Text_148.getCopyProgressDialog().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自148--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_148,1472, handlerDialogBackListUp_RSAM, 9);
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--148，setMessage()，--15，progressDialog_setMessage_148.getDialog_X_Text()=" + Dialog_Text_148.getDialog_X_Text());
                    Dialog_Text_148.getCopyProgressDialog().setMessage(Dialog_Text_148.getDialog_X_Text_CurrentCompletedNum());
                }
                break;
            case 149:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--149，FileIntegrityVerification");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_149 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                // Verification runs only when there are source and target pairs to compare. Any
                // exception is printed and swallowed.
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,--1");
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty()=" + fmpcgs_collection_bean_149.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().isEmpty());
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size()=" + fmpcgs_collection_bean_149.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().size());
                    if (!fmpcgs_collection_bean_149.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().isEmpty()) {
                        new Remote_Storage_General_Method().getSourceFilePath_FileIntegrityVerification_Remote_Storage(fmpcgs_collection_bean_149.Get_progressDialog_CV(), handlerDialogBackListUp_RSAM, fmpcgs_collection_bean_149, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Shows the progress dialog only if it exists and is not already shown. The isShow and
            // isHide flags are kept in step with the real dialog state, because 1473, 1493 and the
            // text cases all branch on them.
            case 1472:
                /**在1472条件满足的基础上显示对话框**/
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1472，show()");
                UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--1");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1472 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean)msg.obj;
                UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--2--准备判断progressDialog_isNull_CV不为真");
                if (fmpcgs_collection_bean_1472 != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1472，-----3");
                    if (!fmpcgs_collection_bean_1472.Get_progressDialog_isNull_CV()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--3--已判断progressDialog_isNull_CV不为真 = 真");
                    UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--4--准备判断get_isShow不为真 = ？");
                    if (!fmpcgs_collection_bean_1472.Get_progressDialog_CV().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--5--已判断get_isShow不为真 = 真");
                        fmpcgs_collection_bean_1472.Get_progressDialog_CV().show();// 进度框视图 之 压缩等待
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1472--1");
                        // Asks for 1492 so the freshly shown dialog gets its title, message and
                        // volume text reset, or gets its saved note replayed.
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1472,1492, handlerDialogBackListUp_RSAM, 5);
                        fmpcgs_collection_bean_1472.Get_progressDialog_CV().set_isShow(true);
                        fmpcgs_collection_bean_1472.Get_progressDialog_CV().set_isHide(false);
                        UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B1，准备判断\"压缩时错误提示是不空\"是否为真");
                        if (fmpcgs_collection_bean_1472.Get_progressDialog_CV() != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B2，准备判断\"压缩时错误提示是不空\"是否为真 = 为真");
                            // A note that arrived through 1484 before the dialog existed is
                            // applied here, once the dialog has been shown.
                            if (fmpcgs_collection_bean_1472.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV()) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B3，准备判断\"progressDialog_isNull_Type7_ProgressNote_isNoNull_CV\"是否为真 = 为真");
                                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(fmpcgs_collection_bean_1472, fmpcgs_collection_bean_1472.Get_progressDialog_CV(), fmpcgs_collection_bean_1472.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV(), handlerDialogBackListUp_RSAM, false, 14);
                            }
                        }
                    }
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1472，-----100");
                }
                break;
            // Dismisses the dialog and clears isShow and the updating flag. isHide is set to
            // false, so a later 1472 starts from a known state.
            case 1473:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1473，dismiss()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1473 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean)msg.obj;
                if (!fmpcgs_collection_bean_1473.Get_progressDialog_isNull_CV()) {
                    if (fmpcgs_collection_bean_1473.Get_progressDialog_CV().get_isShow()) {
                        fmpcgs_collection_bean_1473.Get_progressDialog_CV().dismiss();
                        fmpcgs_collection_bean_1473.Get_progressDialog_CV().set_isHide(false);
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1473--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1473,1492, handlerDialogBackListUp_RSAM, 6);
                        fmpcgs_collection_bean_1473.Set_progressDialog_progress_Updating_CV(false);// 进度框数值更新情况
                        fmpcgs_collection_bean_1473.Get_progressDialog_CV().set_isShow(false);
                    }
                    // Requests a 1492 reset when progress has stopped updating or the paste pool
                    // is no longer running. The empty message carries a null obj and only reaches
                    // the null-bean log in 1492. The bean-carrying request is the one that acts.
                    if (!fmpcgs_collection_bean_1473.Get_progressDialog_progress_Updating_CV() || !fmpcgs_collection_bean_1473.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1473--2");
                        handlerDialogBackListUp_RSAM.sendEmptyMessage(1492);
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1473,1492, handlerDialogBackListUp_RSAM, 7);
                    }
                    // The note is cleared on every dismiss request that finds a dialog, even if
                    // the dialog was not showing.
                    fmpcgs_collection_bean_1473.Get_progressDialog_CV().setmProgressNote("");// 进度框视图 之 压缩动画 = ""
                }
                break;
            // Error path. If no dialog exists and the caller type is not 14, nothing is shown.
            case 1474:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1474，FileOP_Err_Tip()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1474 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_1474 = fmpcgs_collection_bean_1474.Get_progressDialog_setNameText_remote_storage();
                if (fmpcgs_collection_bean_1474.Get_progressDialog_isNull_CV() && (Dialog_Text_1474.getDialog_X_Text_CallerType() != 14)) {

                } else {
                    /**隐藏进度框**/
                    if ((Dialog_Text_1474.getDialog_X_Text_CallerType() != 14) && Dialog_Text_1474.getCopyProgressDialog().get_isShow()) {
                        Dialog_Text_1474.getCopyProgressDialog().setmProgressCancel_go_All_Pub();
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1474,1473, handlerDialogBackListUp_RSAM, 8);
                    }
                    /**显示文件操作错误提示框**/
                    if (fmpcgs_collection_bean_1474.Get_AlertDialog_ErrTip_CV() == null) {
                        new NormalDialog().showLayoutDialog_FileOP_Err_Tip_Remote_Storage(mContext, mActivity, Dialog_Text_1474.getDialog_X_Text_Title(), Dialog_Text_1474.getDialog_X_Text_Tip(), Dialog_Text_1474.getDialog_X_Text_Reason(), Dialog_Text_1474.getDialog_X_Text_OperatingFileName(), Dialog_Text_1474.getDialog_X_Text_ErrCode(), fmpcgs_collection_bean_1474, Dialog_Text_1474.getDialog_X_Text_CallerType());
                    }
                }
                break;
            case 1482:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1482，setMessage()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1482 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_1482 = fmpcgs_collection_bean_1482.Get_progressDialog_setNameText_remote_storage();
                if (!fmpcgs_collection_bean_1482.Get_progressDialog_isNull_CV()) {
                    if (!Dialog_Text_1482.getCopyProgressDialog().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1482--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1482,1472, handlerDialogBackListUp_RSAM, 10);
                    }
                    Dialog_Text_1482.getCopyProgressDialog().setMessage(Dialog_Text_1482.getDialog_X_Text());
                }
                break;
            case 1483:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1483，setmProgressNumber()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1483 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_1483 = fmpcgs_collection_bean_1483.Get_progressDialog_setNameText_remote_storage();
                if (!fmpcgs_collection_bean_1483.Get_progressDialog_isNull_CV()) {
                    if (!Dialog_Text_1483.getCopyProgressDialog().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1483--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1483,1472, handlerDialogBackListUp_RSAM, 11);
                    }
                    Dialog_Text_1483.getCopyProgressDialog().setmProgressNumber(Dialog_Text_1483.getDialog_X_Text());
                }
                break;
            case 1484:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1484，setmProgressNote()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1484 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_1484 = fmpcgs_collection_bean_1484.Get_progressDialog_setNameText_remote_storage();
                if (!fmpcgs_collection_bean_1484.Get_progressDialog_isNull_CV()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "进入1484--progressDialog_isNull_CV != null--1");
                    if (!Dialog_Text_1484.getCopyProgressDialog().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1484--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1484,1472, handlerDialogBackListUp_RSAM, 12);
                    }
                    Dialog_Text_1484.getCopyProgressDialog().setmProgressNote(Dialog_Text_1484.getDialog_X_Text());
                    // Caller type 16 is the one case where the progress cancel control is made
                    // available.
                    if (Dialog_Text_1484.getDialog_X_Text_CallerType() == 16) {
                        Dialog_Text_1484.getCopyProgressDialog().setmProgressCancel_isavailable(true);
                    }
                } else {/**对话框未产生时先记下进度提示文本，待对话框显示后再设置**/
                    UIFileOP_GeneralMethod.log_I("Constraints", "进入1484--但progressDialog_isNull_CV = null--1");
                    fmpcgs_collection_bean_1484.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV(true);
                    fmpcgs_collection_bean_1484.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV(Dialog_Text_1484.getDialog_X_Text());
                }
                break;
            case 1491:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--1");
                // A null obj leaves the whole method with return rather than break. No cache is
                // touched in that case.
                if (msg.obj == null) return;
                try {
                    FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1491 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                    if (fmpcgs_collection_bean_1491 == null) return;
                    String destPathStr = fmpcgs_collection_bean_1491.Get_destPathStr_CV_By_RealRun();
                    String sourcePathStr = fmpcgs_collection_bean_1491.Get_sourcePathStr_CV_By_RealRun();
                    String[] Files_List_bak = {destPathStr, sourcePathStr};
                    String TargetPathP = "";
                    // Runs twice, first over the destination path and then over the source path,
                    // so the cached folder results of both sides of a copy or move are dropped.
                    // Each pass rebuilds the path one segment at a time, and every prefix is
                    // checked against the caches.
                    for (int j = 0; j < 2; j++) {
                        // Splitting on "/" gives an empty first element for an absolute path. For
                        // example, "/storage/emulated/0/DCIM/a.jpg" becomes ["", "storage",
                        // "emulated", "0", "DCIM", "a.jpg"], with length 6.
                        String[] TargetPath = Files_List_bak[j].split("/");
                        int leng = TargetPath.length;
                        for (int i = 0; i < TargetPath.length; i++) {
                            // Index 0 assigns instead of appending, which resets the prefix.
                            // Without this, the second pass would continue from the end of the
                            // first path.
                            if (i == 0) {
                                TargetPathP = TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--3，TargetPathP=" + TargetPathP);
                            } else if (i == 1) {
                                TargetPathP = TargetPathP + "/" + TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--4，TargetPathP=" + TargetPathP);
                            } else if (i == 2) {
                                TargetPathP = TargetPathP + "/" + TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--5，TargetPathP=" + TargetPathP);
                                continue;
                            } else if (i == 3) {
                                TargetPathP = TargetPathP + "/" + TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--6，TargetPathP=" + TargetPathP);
                                if (TargetPathP.equals(fmpcgs_collection_bean_1491.Get_InternalStorageDirectory0_CV())) {
                                    continue;
                                } else {
                                    if (!fmpcgs_collection_bean_1491.Get_isScanChildFolderDate_TreeAndTemp_CV()) {
                                        if (TargetPathP.equals(fmpcgs_collection_bean_1491.Get_InternalStorageDirectory0_CV())) {
                                            if (leng > i + 1) { // 可见路径仅处理父目录扫描结果
                                                continue;
                                            }
                                            GetFolderResult getFolderResult = Remote_Storage_General_Method.findGlobalJustNowCacheLru(TargetPathP);
                                            GetFolderResult getFolderResultLruGlobal = Remote_Storage_General_Method.findLruGlobalCache(TargetPathP);
                                            if (getFolderResult != null) {
                                                getFolderResult.setdfNumStr("");
                                                Remote_Storage_General_Method.removeGlobalJustNowCacheLru(TargetPathP);
                                                Remote_Storage_General_Method.addGlobalJustNowCacheLru(TargetPathP, getFolderResult, 1);
                                            }
                                            if (getFolderResultLruGlobal != null) {
                                                getFolderResultLruGlobal.setdfNumStr("");
                                                Remote_Storage_General_Method.removeLruGlobalCache(TargetPathP);
                                                Remote_Storage_General_Method.addLruGlobalCache(TargetPathP, getFolderResultLruGlobal, 1);
                                            }
                                        } else {
                                            Remote_Storage_General_Method.removeGlobalJustNowCacheLru(TargetPathP);
                                            Remote_Storage_General_Method.removeLruGlobalCache(TargetPathP);
                                        }
                                    }
                                }
                            } else {
                                TargetPathP = TargetPathP + "/" + TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--7，TargetPathP=" + TargetPathP);
                                Remote_Storage_General_Method.removeGlobalJustNowCacheLru(TargetPathP);
                                Remote_Storage_General_Method.removeLruGlobalCache(TargetPathP);
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: i|TargetPathP=" + i + "|" + TargetPathP);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Two modes. With no paste running, the dialog is reset to a blank 0% state. While a
            // paste is running, only the parked 1484 note is replayed, so live progress is not
            // wiped.
            case 1492:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1492，setmProgressNote()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1492 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                if (fmpcgs_collection_bean_1492 != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1492，--3");
                    // Both branches require the dialog to exist. With a null bean or no dialog,
                    // nothing is changed apart from the logs.
                    if (!fmpcgs_collection_bean_1492.Get_progressDialog_isNull_CV() && !fmpcgs_collection_bean_1492.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "开始主线程更新进度条（初始化）--1492");
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setTitle_B(fmpcgs_collection_bean_1492.Get_progressDialog_isNull_setTitle_G_CV());
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setMessage(fmpcgs_collection_bean_1492.Get_progressDialog_isNull_setMessage_G_CV());
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setProgress(0);
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setProgressText("0%");
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setmProgressNumber(fmpcgs_collection_bean_1492.Get_progressDialog_isNull_setFileVolumeText_G_CV());
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setmProgressHide_isavailable(false);
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setmProgressNote("");
                    } else if (!fmpcgs_collection_bean_1492.Get_progressDialog_isNull_CV() && fmpcgs_collection_bean_1492.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C1，准备判断 压缩时错误提示是不空 是否为真");
                        if (fmpcgs_collection_bean_1492.Get_progressDialog_CV() != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C2，准备判断 压缩时错误提示是不空 是否为真 = 为真");
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C2.1，准备判断 progressDialog_isNull_Type7_ProgressNote_isNoNull_CV 是否为真，CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = " + fmpcgs_collection_bean_1492.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV());
                            if (fmpcgs_collection_bean_1492.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV()) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C3，准备判断 progressDialog_isNull_Type7_ProgressNote_isNoNull_CV 是否为真 = 为真");
                                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(fmpcgs_collection_bean_1492, fmpcgs_collection_bean_1492.Get_progressDialog_CV(), fmpcgs_collection_bean_1492.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV(), handlerDialogBackListUp_RSAM, false, 15);
                            }
                        }
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1492，--100");
                }
                break;
            case 1493:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1493，setProgress()");
                // Progress is applied only when the operation was not cancelled by the user and
                // the dialog is not hidden. Setting the updating flag here is what 1473 later
                // tests.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1493 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                /**isCancel用于判断是否是已用户手动取消了当前操作的情况**/
                if (!(fmpcgs_collection_bean_1493.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV())) {
                    if (!(fmpcgs_collection_bean_1493.Get_progressDialog_CV().get_isHide())) {
                        int progressInt = fmpcgs_collection_bean_1493.Get_File_Operate_Progress_Data_Message().Get_Progress();
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2BBB--2，callerType=" + fmpcgs_collection_bean_1493.Get_File_Operate_Progress_Data_Message().Get_CallerType() + " | progress=" + progressInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2BBB--4，CommonVariables.FileOP_case_1493_progress_message_CallerType_CV=" + fmpcgs_collection_bean_1493.Get_FileOP_case_1493_progress_message_CallerType_CV());
                        fmpcgs_collection_bean_1493.Set_progress_CV(progressInt);
                        fmpcgs_collection_bean_1493.Set_progressDialog_progress_Updating_CV(true);// 进度框数值更新情况
                        fmpcgs_collection_bean_1493.Get_progressDialog_CV().setProgress(progressInt);// 进度框视图 之 压缩数值
                    }
                }
                break;
            case 1494:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1494");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1494 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                /**获得文件总容量用于实时设置文件总容量显示大小**/
                if (fmpcgs_collection_bean_1494.Get_progressDialog_CV() != null) {
                    // The volume is an int number of megabytes and the copied amount always starts
                    // at 0. For example, 350 gives "0 MB/350 MB".
                    int CalculationQuantity_progress_message_CV_fileVolume = fmpcgs_collection_bean_1494.Get_File_Operate_Progress_Data_Message().Get_FileVolume();
                    fmpcgs_collection_bean_1494.Get_progressDialog_CV().setFileVolumeText("0 MB/" + CalculationQuantity_progress_message_CV_fileVolume + " MB"); // 动态设置文件总容量
                }
                break;
            // Returns the bottom bar to state 1. Bar 0 is made visible if hidden, but is hidden
            // again while in paste state 3.
            case 1212:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212--BBB--1，CommonVariables.BottomMenuBarStatusCV=" + CommonVariables.BottomMenuBarStatusCV);
                if (BottomMenuBar_List_G.get(0).getVisibility() != View.VISIBLE) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212--BBB--2，CommonVariables.BottomMenuBarStatusCV_Remote_Storage=" + CommonVariables.BottomMenuBarStatusCV_Remote_Storage);
                    /**多选按钮区域隐藏与显示时的动态数值计算**/
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 1, 33);
                    CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV = true;
                }
                if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 3) {
                    BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                    mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[0] = false;
                    CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV = false;
                }
                // The full reset runs when the state is not already 1, or when bar 0 was just
                // shown. Bars 2 to 4 are hidden, the list is redrawn and its height recomputed.
                if ((CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 1) || CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV) {
                    CommonVariables.BottomMenuBarStatusCV_Remote_Storage = 1;
                    UIFileOP_GeneralMethod.log_I("Constraints", "实际执行了1212核心计算量代码");
                    /**以下为设置对应的多选按钮Item的显示状态和视图变换**/
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 1, 104);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 1, 105);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, false, 1, 106);

                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 5);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 6);
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                    Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                    if ((CommonVariables.is_Current_Recycle_station_Mode_CV) || (!CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV)) {
                    } else {
                    }
                    /**设置ListView呈现的高度**/
                    UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G, 1);
                }
                // After the reset, the folder saved in the backup item is fetched again so the
                // list matches the restored bar.
                if (CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV != null) {
                    Remote_Storage_File_Adapter.Get_SMB_Dir((Remote_Storage_File_Adapter_Listview_Item_Bean) CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV, 2);
                }
                break;
            case 1214:
                // Cases 1214 and 1215 resize the list container in modes 0 and 1. msg.obj must
                // hold the int height input.
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1214");
                UIViewSet_Remote_Sortage.Set_mListView_Height_FileOP_ListView_AAA_Fix1_Remote_Storage(Remote_Storage_Activity_Main_listView_LL, mContext, mActivity, 0, Remote_Storage_File_Adapter_2, (int) msg.obj, 1214);
                break;
            case 1215:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1215--1");
                UIViewSet_Remote_Sortage.Set_mListView_Height_FileOP_ListView_AAA_Fix1_Remote_Storage(Remote_Storage_Activity_Main_listView_LL, mContext, mActivity, 1, Remote_Storage_File_Adapter_2, (int) msg.obj, 1215);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1215--2");
                break;
            // Opens a file with the app picked in the chooser. Type 1 is a local file with a
            // stored content URI. Type 2 is a remote item with a URL. Any other type leaves all
            // values empty and opens nothing.
            case 1933:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1933--1");
                OpenFileAsAppList_OpenData_Remote_Storage_Bean openData_1933 = CommonVariables.OpenFileAsAppList_OpenData_Remote_Storage_Bean_CV;
                // No stored open data means no file to open, so the chosen app is ignored.
                if (openData_1933 == null) {
                    break;
                }
                int fileType_1933 = openData_1933.Get_Remote_Storage_File_Type();
                Uri contentUri_1933 = null;
                String mimeType_1933;
                String extension_1933;
                File targetFile_1933;
                String contentUrl_1933;
                Remote_Storage_File_Adapter_Listview_Item_Bean remoteFile_1933;
                if (fileType_1933 == 1) {
                    targetFile_1933 = CommonVariables.OpenFileAsAppList_targetFile_CV;
                    // A type 1 request without a local file is dropped before any dialog or
                    // database work.
                    if (targetFile_1933 == null) {
                        break;
                    }
                    contentUri_1933 = CommonVariables.OpenFileAsAppList_contentUri_CV;
                    mimeType_1933 = CommonVariables.OpenFileAsAppList_mimeType_CV;
                    extension_1933 = FilenameUtils.getExtension(targetFile_1933.getAbsolutePath());
                    contentUrl_1933 = "";
                    remoteFile_1933 = null;
                } else if (fileType_1933 == 2) {
                    remoteFile_1933 = openData_1933.Get_targetFile_Remote_Storage();
                    contentUrl_1933 = openData_1933.Get_target_contentUri_Url();
                    mimeType_1933 = openData_1933.Get_target_mimeType();
                    extension_1933 = FilenameUtils.getExtension(remoteFile_1933.get_Remote_Storage_FilePath());
                    targetFile_1933 = null;
                } else {
                    mimeType_1933 = "";
                    extension_1933 = "";
                    contentUrl_1933 = "";
                    targetFile_1933 = null;
                    remoteFile_1933 = null;
                }
                BeanChooseApp chooseApp_1933 = (BeanChooseApp) msg.obj;
                String app_package_name = chooseApp_1933.getApp_package_name();
                String app_Class_name = chooseApp_1933.getApp_Class_name();
                int callerType_1933 = chooseApp_1933.getCallerType();
                String notFoundTip_1933 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_FirstPart_text)
                        + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_MiddlePart_text)
                        + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_SecondPart_text);
                // The extension-specific "not found" text is used only for a non-empty extension
                // that the type check accepts. Otherwise the generic text stays.
                if (extension_1933 != null && !extension_1933.equals("") && UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(extension_1933, 3)) {
                    notFoundTip_1933 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_FirstPart_TypeIsOK_text, extension_1933)
                            + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_MiddlePart_text)
                            + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_SecondPart_text);
                }
                UIFileOP_GeneralMethod.ShareChanels chanels_1933 = new UIFileOP_GeneralMethod.ShareChanels(app_package_name, 0, app_Class_name, app_package_name);
                // The choice is saved as the default app only for caller type 1 and only when that
                // setting is on. The MIME type is stamped onto the bean first, so the stored
                // record has it.
                if (callerType_1933 == 1 && CommonVariables.chooseapplist_defaultapp_save_CV) {
                    chooseApp_1933.setFileMimeType(mimeType_1933);
                    DataBaseOperating.BH_AddChooseApp_mBtnFileOP_Checkbox_AddDQ(chooseApp_1933, 1);
                }
                try {
                    AlertDialog chooseAppDialog = CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV;
                    // The chooser dialog is closed before launching, so it does not stay behind
                    // the opened app.
                    if (chooseAppDialog != null && chooseAppDialog.isShowing()) {
                        CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV.dismiss();
                    }
                    if (fileType_1933 == 1) {
                        UIFileOP_GeneralMethod.OpenAsFileSend(mContext, mActivity, "", "", targetFile_1933.getAbsolutePath(), targetFile_1933, contentUri_1933, mimeType_1933, chanels_1933);
                    } else if (fileType_1933 == 2) {
                        UIFileOP_GeneralMethod.OpenAsFileSend_Remote_Storage(mContext, mActivity, "", "", remoteFile_1933.get_Remote_Storage_FilePath(), null, remoteFile_1933, contentUri_1933, contentUrl_1933, mimeType_1933, chanels_1933, fileType_1933);
                    }
                } catch (Exception e) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--1");
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(contentUri_1933, mimeType_1933);
                    intent.setPackage(app_package_name);
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mimeType----------2352345234=" + mimeType_1933);
                        UIFileOP_GeneralMethod.log_I("sendIntent：", "componentName-2352345234:" + intent.resolveActivity(getPackageManager()));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--2");
                        UIToastUtil.toastLongAct(mContext, mActivity, notFoundTip_1933);
                        ex.printStackTrace();
                    } catch (Exception ex) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--3");
                        UIToastUtil.toastLongAct(mContext, mActivity, notFoundTip_1933);
                        ex.printStackTrace();
                    }
                }
                break;
            // Restores the scroll position saved for this page. The list is refreshed first.
            case 4001:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--4001_AAA");
                try {
                    PositionGlobal position_bean_4001 = (PositionGlobal) msg.obj;
                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 开始恢复此页之前状态（case 4001）_RSAM=" + position_bean_4001.getfirstVisiblePosition() + " | " + position_bean_4001.getfirstVisiblePositionTop());
                    /**刷新此页ListView**/
                    Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                    // The selection is posted so it runs in a later turn of the main loop, after
                    // the refresh has been queued.
                    CommonVariables.listView_Remote_Storage_File_CV.post(new Runnable() {
                        @Override
                        public void run() {
                            CommonVariables.listView_Remote_Storage_File_CV.setSelectionFromTop(position_bean_4001.getfirstVisiblePosition(), position_bean_4001.getfirstVisiblePositionTop()); //选中并且这个item置顶显示
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // 212 falls through to 211. mX itself selects the sort key and direction, and also the
            // stored sort ID.
            case 212:
            case 211://列表排序
                String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Local = thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage;
                String StorageDirectory = StorageDirectory_Remote_Storage;
                ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> SubLists_full_bean = CommonVariables.Remote_Storage_File_listData_Full_CV;
                // The full list and its "backup" are the same list object, so both arguments refer
                // to one collection.
                ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> SubLists_full_bean_bak = CommonVariables.Remote_Storage_File_listData_Full_CV;
                UIFileManagerActivityLib_Remote_Storage.SubListsortToWhoAndWhatOrderTY_Remote_Storage(mX,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Local, StorageDirectory, SubLists_full_bean, SubLists_full_bean_bak, sortGlobalBack_Remote_Storage, Remote_Storage_File_Adapter_2);
                UIFileManagerActivityLib_Remote_Storage.create_fileMListInfosSortID_Remote_Storage_CV(mX, fileMListInfos_ACT_LG);
                break;
            // These sort codes share one path. Only mX differs, and it is passed unchanged to both
            // sort calls.
            case 222:
            case 221:
            case 232:
            case 231:
            case 242:
            case 241:
            case 252:
            case 251://列表排序
                String thisgfrGlobalTreeScanCompletGoInFolderPathStr_bak = thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage;
                String StorageDirectory_bak = StorageDirectory_Remote_Storage;
                ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> SubLists_full_bean_ = CommonVariables.Remote_Storage_File_listData_Full_CV;
                ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> SubLists_full_bean_bak_ = CommonVariables.Remote_Storage_File_listData_Full_CV;
                UIFileManagerActivityLib_Remote_Storage.SubListsortToWhoAndWhatOrderTY_Remote_Storage(mX, thisgfrGlobalTreeScanCompletGoInFolderPathStr_bak, StorageDirectory_bak, SubLists_full_bean_, SubLists_full_bean_bak_, sortGlobalBack_Remote_Storage, Remote_Storage_File_Adapter_2);
                UIFileManagerActivityLib_Remote_Storage.create_fileMListInfosSortID_Remote_Storage_CV(mX, fileMListInfos_ACT_LG);

                break;
        }
    }

}
