package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen for browsing remote storage. Each bottom-bar button acts only in one state of
 * CommonVariables.BottomMenuBarStatusCV_Remote_Storage: state 1 for sort and new folder, state 2
 * for the checkbox copy, move, delete and more buttons, and state 3 for paste, cancel and the
 * paste-bar new button. Refresh has no state check.
 */
public class Remote_Storage_Activity_Main extends BaseActivity {

    //私有变量及对象
    private Context mContext;
    private Activity mActivity;

    /**
     * The folder currently shown. It starts empty and is compared with the storage root to refuse
     * sort and create there. Paste refreshes it from CommonVariables before using it.
     */
    private String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = "";
    /**
     * Read once when the object is built, so later changes to CommonVariables.StorageDirectory_CV
     * are not seen here.
     */
    private String StorageDirectory_Remote_Storage = CommonVariables.StorageDirectory_CV;

    //私有包装对象及全局变量
    //Private wrapper  object and global variable
    private LinearLayout mBtnFileOP_Checkbox_FileCopy ;
    private LinearLayout mBtnFileOP_Checkbox_FileDel;
    private LinearLayout mBtnFileOP_Checkbox_FileMore;
    private LinearLayout mBtnFileOP_Checkbox_FileMove;
    private LinearLayout mBtnFileOP_New;
    private LinearLayout mBtnFileOP_Pas_Cancel;
    private LinearLayout mBtnFileOP_Pas_New;
    private LinearLayout mBtnFileOP_Pas_Paste;
    private LinearLayout mBtnFileOP_Refresh;
    private LinearLayout mBtnFileOP_Sort;
    private CoordinatorLayout Current_ACT_mBtnFileOP_coordinatorLayout;

    //Always replaces an existing target file
    private FileUtils.OnReplaceListener mListenerUC = new FileUtils.OnReplaceListener() {
        @Override
        public boolean onReplace(File srcFile, File destFile) {
            return true;
        }
    };

    private Remote_Storage_File_Adapter Remote_Storage_File_Adapter_2;

    /**
     * Starts null. The paste handler reads it without a null check, so it must be set before a
     * paste click reaches that point.
     */
    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = null;


    /**
     * Every button field must already be bound to its view before this runs, otherwise
     * setOnClickListener throws a NullPointerException.
     */
    private void Initialize_X_ViewId_setOnClickListener() {
        mBtnFileOP_Sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Sort.setOnClickListener--1");
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=1)return;
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Sort.setOnClickListener--5");
                // Sorting is refused both at the storage root and in the recycle path. Create
                // folder refuses only the storage root.
                if (thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage.equals(StorageDirectory_Remote_Storage)||thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage.equals(CommonVariables.Recycle_station_Path_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: 此处不可排序");
                    UIToastUtil.toastLongAct(mContext, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_temporarily_unavailable_text));
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Sort.setOnClickListener--9");
                   // In search-result mode the click is dropped silently, with no toast.
                   if( CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                       UIFileOP_GeneralMethod.log_I("Constraints", "onClick: CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV == true");
                        return;
                    }
                   UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Sort.setOnClickListener--15");
                    new NormalDialog().showLayoutDialog_FileOP_Sort_Remote_Storage(mContext,mActivity,handlerDialogBackListUp_RSAM,2,1);
                    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: 捕捉到mBtnAddBook点击事件！");
                }
            }
        });
        mBtnFileOP_Checkbox_FileCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints","onClick: btn_pop_filecopy--2");

                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=2)return;

                UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);

                if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null_Remote_Storage(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,2,FMPCGS_Collection_Bean,6))return;
                // The tip is shown once per true flag. The flag is then cleared in memory, and the
                // same false value is written through DataBaseOperating.
                if(CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV) {
                    String mBtnFileOP_Control_mContext_Hint_text_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_please_select_a_target_location_text);
                    String mTv_Snackbar_FileCopyOrMoveShow1 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, mBtnFileOP_Control_mContext_Hint_text_str, mTv_Snackbar_FileCopyOrMoveShow1, 0, 2);
                    CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV = false;
                    DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_SQLName_CV,"", 0, CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV,CommonVariables.BeanAppBasicSetDBlistData_Full_CV,3);
                }
                // Each copy click builds a fresh bean and does not store it in
                // FMPCGS_Collection_Bean. The bean reaches the rest of the app only through
                // message 323. Operation type 1 marks copy, and delete uses 3.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileOP_mListView_pasteButton_clickTime_global_status_collection_bean = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_mBtnFileOP_Pas_Cancel_PathChangedCV(false);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_isPasteCopyOrMoveCV_Temp(true);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_isPaste_FileOperationType_CV_Temp(1);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_isPasteCopyOrMoveOrDelCV_Temp(false);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_isPasteCopyOrMoveOrDelCV_By_RealRun(false);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Paste_Time_File_mListView_Choose_Item_List_CV(null);
                // This passes the shared selection list from CommonVariables, not a list built
                // here.
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Paste_Time_File_mListView_Choose_Item_PathStr_List_CV(CommonVariables.mListNumbersCV_Remote_Storage);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_handlerDialogBackListUpCV(handlerDialogBackListUp_RSAM);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Remote_Storage_File_Type_Source_Button_Position(2);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_handlerDialogBackListUpCV_Source_Button_Position(handlerDialogBackListUp_RSAM);

                //远程存储添加控件
                //Remote storage add controls
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Current_ACT_mBtnFileOP_coordinatorLayout_CV(Current_ACT_mBtnFileOP_coordinatorLayout);

                // This assigns the reference, so both static fields point at the same list object.
                // Later changes to one are visible through the other.
                CommonVariables.Remote_Storage_File_listData_Full_Click_CopyOrMove_Button_CV = CommonVariables.Remote_Storage_File_listData_Full_CV;
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Remote_Storage_SMBJ_DiskShare_Source_Button_Position(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV);
                //The target share is not known until paste
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Remote_Storage_SMBJ_DiskShare_Target_Button_Position(null);
                // Message.obtain may hand back a recycled message, so what and obj are set fresh
                // before sending.
                Message message = Message.obtain();
                message.obj = fileOP_mListView_pasteButton_clickTime_global_status_collection_bean;
                message.what = 323;
                // sendMessage only queues the message. Its handler processes it later on the
                // handler's thread, not inside this click.
                handlerDialogBackListUp_RSAM.sendMessage(message);
            }
        });
        // Move only takes the list reference snapshot, and builds no bean and sends no message.
        mBtnFileOP_Checkbox_FileMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=2)return;
                CommonVariables.Remote_Storage_File_listData_Full_Click_CopyOrMove_Button_CV = CommonVariables.Remote_Storage_File_listData_Full_CV;
            }
        });
        mBtnFileOP_Checkbox_FileDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=2)return;
                if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null_Remote_Storage(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,2,FMPCGS_Collection_Bean,3))return;
                // Delete acts in place, so source and target are given the same share, context,
                // activity and handler. Operation type 3 appears on both the bean and the call.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean delBean = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();
                delBean.Set_mBtnFileOP_Pas_Cancel_PathChangedCV(false);
                delBean.Set_isPasteCopyOrMoveCV_Temp(true);
                delBean.Set_isPaste_FileOperationType_CV_Temp(3);
                delBean.Set_isPasteCopyOrMoveOrDelCV_Temp(false);
                delBean.Set_isPasteCopyOrMoveOrDelCV_By_RealRun(false);
                delBean.Set_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
                delBean.Set_Paste_Time_File_mListView_Choose_Item_List_CV(null);
                delBean.Set_Paste_Time_File_mListView_Choose_Item_PathStr_List_CV(CommonVariables.mListNumbersCV_Remote_Storage);
                delBean.Set_handlerDialogBackListUpCV(handlerDialogBackListUp_RSAM);
                delBean.Set_Remote_Storage_File_Type_Source_Button_Position(2);
                delBean.Set_handlerDialogBackListUpCV_Source_Button_Position(handlerDialogBackListUp_RSAM);
                delBean.Set_Remote_Storage_File_Type_Target_Button_Position(2);
                delBean.Set_handlerDialogBackListUpCV_Target_Button_Position(handlerDialogBackListUp_RSAM);
                //远程存储添加控件
                //Remote storage add controls
                delBean.Set_Current_ACT_mContext_Source_Button_Position(mContext);
                delBean.Set_Current_ACT_mActivity_Source_Button_Position(mActivity);
                delBean.Set_Current_ACT_mContext_Target_Button_Position(mContext);
                delBean.Set_Current_ACT_mActivity_Target_Button_Position(mActivity);
                delBean.Set_Current_ACT_mBtnFileOP_coordinatorLayout_CV(Current_ACT_mBtnFileOP_coordinatorLayout);
                delBean.Set_mListNumbersCV(CommonVariables.mListNumbersCV_Remote_Storage);
                delBean.Set_Remote_Storage_SMBJ_DiskShare_Source_Button_Position(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV);
                delBean.Set_Remote_Storage_SMBJ_DiskShare_Target_Button_Position(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV);

                // The per-operation result list and flag are reset before the delete starts, so
                // results from an earlier run do not mix in.
                delBean.Clear_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV();
                delBean.Set_FileStream_Copy_While_fileChannelInput_FileStream_copy_X_NoReadableChannel_Working_IsOK(false);
                File_Operate_Remote_Storage.mBtnFileOP_Checkbox_MoreOP_fileDel(mContext,mActivity,delBean,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage, handlerDialogBackListUp_RSAM, 3,1);
            }

        });

        // Apart from the state check, this click does nothing.
        mBtnFileOP_Checkbox_FileMore.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=2)return;

            }
        });

        mBtnFileOP_Pas_Cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=3)return;

                //复制或移动正在进行且进度框显示时，取消操作被屏蔽
                //Cancel is ignored while a copy or move is running with its progress dialog shown
                if(!CommonVariables.progressDialog_CV_isHide && CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV &&(CommonVariables.progressDialog_CV.get_isShow())) {
                    UIFileOP_GeneralMethod.log_I("Constraints","取消复制或移动操作事件处理   被屏蔽");
                    return;
                }
                // Cancel passes 1 as the last argument, and paste passes 2 to the same setup call.
                Remote_Storage_General_Method.ACT_Click_File_Function_Init_Set_X_Target_Button_Position(FMPCGS_Collection_Bean, 2, handlerDialogBackListUp_RSAM,1);
                mBtnFileOP_Control_Operate_onClick_Method.mBtnFileOP_Pas_Cancel_onClick_Remote_Storage(true,handlerDialogBackListUp_RSAM, Remote_Storage_File_Adapter_2,CommonVariables.Remote_Storage_File_listData_Full_CV,FMPCGS_Collection_Bean);
            }
        });

        mBtnFileOP_Pas_Paste.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage !=3)return;
                // Paste uses the non-remote check with code 2, unlike copy and delete, which use
                // the remote variant.
                if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,2))return;
                if( CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    return;
                }
                // The selection is taken from the bean before the target setup call runs on the
                // same bean.
                ArrayList<String> pasteList = FMPCGS_Collection_Bean.Get_Paste_Time_File_mListView_Choose_Item_PathStr_List_CV();
                Remote_Storage_General_Method.ACT_Click_File_Function_Init_Set_X_Target_Button_Position(FMPCGS_Collection_Bean, 2, handlerDialogBackListUp_RSAM,2);
                // The paste target is the folder CommonVariables says is current, which may differ
                // from the value this field held.
                thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage;
                FMPCGS_Collection_Bean.Set_Remote_Storage_File_Type_Target_Button_Position(2);
                FMPCGS_Collection_Bean.Set_handlerDialogBackListUpCV_Target_Button_Position(handlerDialogBackListUp_RSAM);
                //远程存储添加控件
                //Remote storage add controls
                FMPCGS_Collection_Bean.Set_Current_ACT_mBtnFileOP_coordinatorLayout_CV(Current_ACT_mBtnFileOP_coordinatorLayout);
                // Results and the flag from a previous paste are cleared so this paste starts
                // empty.
                FMPCGS_Collection_Bean.Clear_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV();
                FMPCGS_Collection_Bean.Set_FileStream_Copy_While_fileChannelInput_FileStream_copy_X_NoReadableChannel_Working_IsOK(false);
                //目标为当前目录的共享对象
                //The target share is the current directory's share
                FMPCGS_Collection_Bean.Set_Remote_Storage_SMBJ_DiskShare_Target_Button_Position(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV);

                // mListenerUC is passed here, so any file already at the destination is
                // overwritten without asking.
                mBtnFileOP_Control_Operate_onClick_Method.mBtnFileOP_Pas_Paste_onClick_Remote_Storage(mContext,mActivity,view,pasteList,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,handlerDialogBackListUp_RSAM,Remote_Storage_File_Adapter_2,CommonVariables.Remote_Storage_File_listData_Full_CV,FMPCGS_Collection_Bean,mListenerUC,2,1);
            }
        });
        //新建文件夹按钮
        //Create folder button
        mBtnFileOP_New.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=1)return;
                // Only the storage root is refused here. The recycle path is not checked, unlike
                // in sort.
                if (thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage.equals(StorageDirectory_Remote_Storage)) {
                    UIToastUtil.toastLongAct(mContext, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_The_system_is_restricted_to_create_here_text));
                } else {
                    if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,5))return;
                    if( CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                        return;
                    }
                    // The shared bean is created on first use only, and an existing one is kept as
                    // is.
                    if(CommonVariables.FMPCGS_Collection_Bean_CV ==null) CommonVariables.FMPCGS_Collection_Bean_CV = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();

                    new NormalDialog().showLayoutDialog_FileOP_New(mContext,mActivity,handlerDialogBackListUp_RSAM,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,"",true);
                    UIFileOP_GeneralMethod.log_I("Constraints","onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage="+thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
                }
            }
        });
        mBtnFileOP_Pas_New.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=3)return;
               // Unlike cancel, this block returns without logging anything.
               if( (!CommonVariables.progressDialog_CV_isHide) && (CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV &&(CommonVariables.progressDialog_CV.get_isShow()))) {
                   return;
               }
               if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,1))return;
                if( CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    return;
                }
                if(CommonVariables.FMPCGS_Collection_Bean_CV ==null) CommonVariables.FMPCGS_Collection_Bean_CV = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();
                new NormalDialog().showLayoutDialog_FileOP_New(mContext,mActivity,handlerDialogBackListUp_RSAM,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,"",true);
                UIFileOP_GeneralMethod.log_I("Constraints","onClick--NIO2-2: thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage="+thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
            }
        });
        mBtnFileOP_Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Ignore refresh clicks within 500 ms of the last one
                if(TimeUtil.getTimeLong()-CommonVariables.Show_ImgView_Last_StartTimes_CV>500L) {
                    // The time is stored only when a refresh is accepted, so the 500 ms window
                    // counts from the last accepted click. For example, clicks at 1000, 1300 and
                    // 1600 run, are ignored, and run. A click at 1500 would also be ignored,
                    // because the test is strictly greater than 500. The field is a shared static
                    // in CommonVariables, so any other writer of it also moves this window.
                    CommonVariables.Show_ImgView_Last_StartTimes_CV = TimeUtil.getTimeLong();
                    UIViewSet_Remote_Sortage.mBtnFileOP_Refresh_setOnClickListener(mContext, mActivity,CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV, Remote_Storage_File_Adapter_2, 1);
                }
            }
        });

    }



}
