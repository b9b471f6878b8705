/*
 * Handles the Cancel and Paste buttons of the bottom file-operation menu for the remote storage
 * list. It works through one shared status bean and static fields in CommonVariables. Cancel
 * clears the list selection and posts message 321 or 322 to the caller's handler, depending on the
 * bottom menu state and whether the folder path changed. Paste refuses to start while the bean's
 * running flag is set; otherwise it sets the flag, checks which selected paths still exist, and
 * builds or re-shows the bean's progress dialog. It then starts a thread that waits a configured
 * delay and calls the worker, which resets the per-run counters, picks the target folder, runs the
 * copy helper once per item, counts successes and failures, and stores the completion text. Within
 * this class the running flag is cleared by the dialog's dismiss listener, by the all-missing
 * early exit, or by FileOPCopyOrMove_Paste_Runing_Confirm_Remote_Storage when a move targets its
 * own source folder.
 */
package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.ui.FileOP_copyDirOrFileAndMove_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog_Remote_Storage;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

/**对话框事件处理类_关于底部菜单按钮的按下处理
 */
public class mBtnFileOP_Control_Operate_onClick_Method {


    /**底部菜单按钮的按下处理--Operate按钮旁边的两个按钮处理函数
     *  01   mBtnFileOP_Pas_Cancel_onClick_Remote_Storage
     *  02   mBtnFileOP_Pas_Paste_onClick_Remote_Storage
     */
    /**请求停止线程的方法==停止FileOPCopyOrMove_Paste线程的方法--远程存储区版本
     */
    public static void FileOPCopyOrMove_Paste_Runing_Confirm_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean){
        //设置：FileOPCopyOrMove_Paste已经结束或取消本次线程
        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV(true);
        //设置：FileOPCopyOrMove_Paste正在运行的标识
        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV(false);//粘贴复制、移动未运行状态标志
        //设置：进度条对话框，关闭显示状态为不显示
        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_progressDialog_CV().setmProgressHide_isavailable(false);
    }


    /**点击底部按钮 mBtnFileOP_Pas_Cancel 的处理
     */
    public static void mBtnFileOP_Pas_Cancel_onClick_Remote_Storage(
            boolean is_Back_Key_Input,//是否为手机虚拟返回按键的按下(true是，false不是)
            Handler handler,
            Remote_Storage_File_Adapter remote_Storage_File_Adapter,//外部储存区term_listviewAdapter适配器链接
            ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> remote_Storage_File_listData_Full_CV,
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer) {
        // The bottom menu state is a static value shared across the remote storage screen, so
        // Cancel reacts to whatever state was last stored there. States 2 and 4 reset the
        // selection unconditionally. State 3 resets it only if the path-changed flag is set. Any
        // other value only writes log lines.
        switch (CommonVariables.BottomMenuBarStatusCV_Remote_Storage) {
            case 2:
            case 4:
                //列表数据更新（全填充）
                CommonVariables.mCheckedFlagsCV_Remote_Storage = new boolean[remote_Storage_File_listData_Full_CV.size()];//添加了所有文件
                // The list of selected positions is emptied along with the flags, so both describe
                // the same empty selection when message 321 is handled.
                CommonVariables.mListNumbersCV_Remote_Storage.clear();
                //传递进handler
                handler.sendEmptyMessage(321);
                break;
            case 3:
                // State 3 depends on whether the browsed folder changed. If it did, the selection
                // is rebuilt against the new list and the flag is reset, so the next Cancel in
                // state 3 takes the other branch unless the path changes again.
                if (fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_mBtnFileOP_Pas_Cancel_PathChangedCV()) {//如果当前路径已经变化
                    CommonVariables.mCheckedFlagsCV_Remote_Storage = new boolean[remote_Storage_File_listData_Full_CV.size()];//添加了所有文件
                    CommonVariables.mListNumbersCV_Remote_Storage.clear();
                    //恢复原初
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_mBtnFileOP_Pas_Cancel_PathChangedCV(false);
                    //传递进handler
                    handler.sendEmptyMessage(321);

                } else {//路径未改变
                    // When the path is unchanged, the checked flags and selected positions are
                    // kept as they are. Message 322 is posted instead of 321, followed by a direct
                    // redraw through the adapter passed in by the caller.
                    handler.sendEmptyMessage(322);
                    // The full-list argument is read only in the reset branches, to size the flag
                    // array; this branch uses only the handler and the adapter.
                    remote_Storage_File_Adapter.notifyDataSetChanged();//重新渲染列表
                }
                break;
            default: {
                // The default branch changes no state. It only writes log lines, and only when the
                // call did not come from the back key.
                if (!is_Back_Key_Input) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Cancel: 按下手机虚拟返回键");
                    boolean is_Current_Recycle_station_Mode = CommonVariables.is_Current_Recycle_station_Mode_CV;
                    UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 准备滚动横向listview到底--v4");
                }
                break;
            }
        }
    }


    /**底部菜单按钮 粘贴 的处理
     */
    public static void mBtnFileOP_Pas_Paste_onClick_Remote_Storage(
            Context Current_Paste_Context,
            Activity Current_Paste_ACT,
            View Current_Paste_View,
            ArrayList<String> remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV,//所有选择并点击了复制或移动按钮的文件、文件夹字符集合列表数据
            String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,
            Handler Current_Paste_mHandler_Initialization,
            Remote_Storage_File_Adapter remote_Storage_File_Adapter,//外部储存区term_listviewAdapter适配器链接
            ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> remote_Storage_File_listData_Full_CV,
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer,
            FileUtils.OnReplaceListener Current_Paste_onReplaceListener,
            int pos,
            int thisCallerType) {
        // Entry point for the Paste button. The worker logs the caller type and target folder
        // again at its start, so these two lines pair a click with its background run.
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--1，CallerType=" + thisCallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--2，thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage="+ thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
        // The bean's running flag works as a single-paste lock. When the flag is clear, the else
        // branch sets it before any other check. Within this class it is released by the dismiss
        // listener below, by the all-missing exit further down, or by
        // FileOPCopyOrMove_Paste_Runing_Confirm_Remote_Storage.
        if (fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer != null) {
            //先判断是否有上一次的复制还没有完成
            if (fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) {//如果正在运行粘贴线程
                //正在运行粘贴，禁止操作
                if (fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV() != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--35，粘贴按钮操作事件处理实际执行函数  被屏蔽？是的");
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--36，粘贴按钮操作事件处理实际执行函数  被屏蔽？是的");
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().show();
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().show();
                    //设置显示
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().set_isHide(false);

                    //显示上次没有完成的提示
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--45，上一任务未完成，请稍后操作！准备显示错误提示！");
                    String noOperand_note = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_the_last_task_is_not_completed_please_operate_later_text);//上一任务未完成，请稍后操作！
                    // The note is handed to the UI helper together with the bean, its dialog and
                    // the handler, so the helper applies the text to the dialog.
                    CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer,
                            fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV(),
                            noOperand_note, Current_Paste_mHandler_Initialization
                            ,false,//非实际执行数据
                            1);
                    return;
                }
            }else{
                //设置：标识FileOPCopyOrMove_Paste正在运行的标识
                fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV(true);
            }
        }


        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--60，粘贴按钮操作事件处理实际执行函数  被屏蔽？没有");
        // The target folder of this click is stored in the bean before the shared setup runs, so
        // later steps that read the pasting folder from the bean see this click's folder rather
        // than a previous one.
        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_mBtnFileOP_Pas_Paste_onClick_Current_Path_CV(thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
        // Shared setup for paste, compress and extract runs with mode 1 on the click thread. It
        // finishes before the existence check below fills the temp lists.
        CopyPasteUtil_Remote_Storage.Initialize_File_Operations_Related_Variable_Values(
                fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer, 1);//粘贴或压缩或解压缩开始通用操作

        // The general remote storage paste procedure receives the same target folder and mode 1,
        // also before any selected path is checked.
        FileUtil_az.File_Operations_Paste_General_Call_Procedure_Remote_Storage(
                thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage, 1);

        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--90");

        //【重要判断】检测是否有选择的文件列表丢失的情况，提示并且跳过
        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_exists_Num_Text("");//存在的数量文本
        // The three existence fields start as no note, not all present, and empty. Only the
        // partial-loss branch below replaces them, so an all-found run or a skipped check leaves
        // these defaults in the bean.
        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_exists_Num_Text_isFullexists(false);//是否全部存在
        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_exists_Num_Text_isNull(true);//是否为空，默认为空
        //判断文件是否存在
        if (remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV != null) {//空列表
            if (remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV.size() > 0) {//非空列表
                // Every selected path is logged before checking, which records the exact strings
                // that are later compared with files or list entries.
                for (String ItemOb : remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--135，mBtnFileOP_Pas_Paste_onClick_Remote_Storage--100，选择的文件，b=" + ItemOb);
                }
                // The note and the missing counter are local to this check. Only the note reaches
                // the bean, and only in the partial-loss branch.
                String Error_note = "";
                int Null_CannotFile_num = 0;//丢失的文件数量
                //本地普通存储文件类型：【File】 =1 , 外部关联存储区文件类型：【Remote_Storage_File_Adapter_Listview_Item_Bean】 =2
                if (fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {
                    // The temp list is cleared before refilling, so entries from an earlier click
                    // are not carried over. The worker later takes this list as its work set.
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Clear_subFileList_Temp_CV();
                    for (String subFileList_Item_AbsolutePath : remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV) {
                        // Example: with selections /a/x and /a/y where only /a/y exists, the count
                        // ends at 1 and the temp list holds only the File for /a/y.
                        if (!new File(subFileList_Item_AbsolutePath).exists()) {//如果文件为不存在时
                            Null_CannotFile_num++;
                        } else {
                            fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Add_subFileList_Temp_CV(new File(subFileList_Item_AbsolutePath));
                        }
                    }
                } else if (fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_Remote_Storage_File_Type_Source_Button_Position() == 2) {
                    // This branch mirrors the local one but collects list beans. Each bean found
                    // by path is added, so the worker later processes bean objects rather than the
                    // path strings.
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Clear_subFileList_Temp_CV_Remote_Storage();
                    for (String subFileList_Item_AbsolutePath : remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--150，b=" + subFileList_Item_AbsolutePath);
                        //遍历所有文件列表数据（注意，是全部文件列表数据，不是剩余的！！）
                        ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> remote_Storage_File_listData_Full = CommonVariables.Remote_Storage_File_listData_Full_CV;
                        // For copy (type 1) or move (type 2), the lookup uses the list snapshot
                        // stored in CommonVariables when the copy or move button was pressed.
                        // Every other operation type searches the current full list.
                        if (fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_isPaste_FileOperationType_CV_Temp() == 1 ||
                                fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_isPaste_FileOperationType_CV_Temp() == 2) {//当选择为 复制 或者 移动 时使用节点快照
                            remote_Storage_File_listData_Full = CommonVariables.Remote_Storage_File_listData_Full_Click_CopyOrMove_Button_CV;
                        }
                        //是否找到文件；列表为空时视为找到
                        boolean isFindFile_Bool = true;
                        // Search rule: the flag starts true, each non-matching entry sets it
                        // false, and a match sets it true and stops the search. With entries [A,
                        // B] and path B, the flag goes false then true, so B counts as found. Path
                        // C goes false twice and is counted missing. An empty list leaves the flag
                        // true, so the path counts as found even though nothing is added to the
                        // temp list.
                        for (Remote_Storage_File_Adapter_Listview_Item_Bean ob : remote_Storage_File_listData_Full) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--151，ob.get_Remote_Storage_FilePath()=" + ob.get_Remote_Storage_FilePath());

                            // Matching is exact string equality on the stored path. A path that
                            // differs only by a trailing slash or by letter case counts as
                            // missing.
                            if (ob.get_Remote_Storage_FilePath().equals(subFileList_Item_AbsolutePath)) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--152，ob.get_Remote_Storage_FilePath()=" + ob.get_Remote_Storage_FilePath());
                                //找到了，不用比较了
                                fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Add_subFileList_Temp_CV_Remote_Storage(ob);
                                isFindFile_Bool = true;//存在的
                                break;
                            }
                            isFindFile_Bool = false;
                        }
                        if (!isFindFile_Bool) {//文件未找到的处理
                            Null_CannotFile_num++;
                        }
                    }
                }

                // Example: three selections with three missing stop the paste here. Three
                // selections with one missing continue, with a note about the one missing item
                // stored in the bean.
                if (Null_CannotFile_num > 0) {
                    if (Null_CannotFile_num == remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV.size()) {
                        //选择的文件都已不存在，停止操作
                        UIToastUtil.toastLongAct(Current_Paste_Context, Current_Paste_ACT,
                                UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_no_longer_exists_text));
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--165，" + "选择的文件都已不存在");
                        // The all-missing exit undoes the start of the paste. It marks the
                        // operation cancelled and ended, releases the running flag set above,
                        // zeroes the item count and empties the related-folder list. It then posts
                        // message 343 and returns without creating a dialog or starting the
                        // worker.
                        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV(true);
                        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV(false);
                        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV(true);
                        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV(true);
                        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_subFileList_Size_Num_CV(0, 2);
                        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_subFileList_PasteRelatedDir().clear();
                        Current_Paste_mHandler_Initialization.sendEmptyMessage(343);
                        return;
                    }
                    //不是全部丢失
                    Error_note = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_x_selected_files_no_longer_exist_text, Null_CannotFile_num);//x个选择的文件已不存在
                    // Partial loss is only recorded here, not shown. The note text and the
                    // not-empty state go into the bean, and isFullexists stays false.
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_exists_Num_Text(Error_note);//存在的数量文本
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_exists_Num_Text_isFullexists(false);//是否全部存在
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_exists_Num_Text_isNull(false);//是否为空--非
                } else {//正确返回
                    // When every path was found, nothing is written; the defaults set before the
                    // check remain in the bean.
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--200，" + "全部找到");
                }
            }
        }

        //进度条对话框配置
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--235，new CopyProgressDialog(mContext)--1");

        // The bean tracks whether a dialog exists with its own flag rather than a null test. When
        // the flag says none, a new dialog is built. Otherwise the existing dialog is reused and
        // only re-shown.
        if (fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_isNull_CV()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--238，new CopyProgressDialog(mContext)--2");
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--245，新一次开启进度条对话框--1，new CopyProgressDialog(mContext)--2");
            //创建进度条对话框
            fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_progressDialog_CV(
                    new CopyProgressDialog_Remote_Storage(Current_Paste_Context, Current_Paste_ACT, fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer));
            // With cancelable set to false, neither the back key nor a touch outside closes the
            // dialog. The dismiss listener set below therefore fires on a dismiss made by code,
            // not on those gestures.
            fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().setCancelable(false);//返回键不消失
            // A new dialog starts with its progress-updating flag off.
            fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_progressDialog_progress_Updating_CV(false);
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--285，new CopyProgressDialog(mContext)--3");
            // Clearing the null flag sends the next paste click to the reuse branch below instead
            // of building another dialog.
            fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_progressDialog_isNull_CV(false);

            // The directory-copy dismiss request is set false for the new dialog. The worker sets
            // it, and its file-copy counterpart, back to true before its loop.
            fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_is_copyDir_request_dismiss_Dialog_CV(false);

            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--295，准备调用1472--来自mBtnFileOP_Pas_Paste_onClick--1");
            // Opening the dialog is posted as handler message 1472 through the bean-based helper
            // rather than done directly here. The trailing 13 differs from the 14 and 15 passed by
            // the two re-show paths below.
            Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer,
                    1472,
                    Current_Paste_mHandler_Initialization,
                    13);

        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--300，再次粘贴操作--1");
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--301，再次开启进度条对话框--1，new CopyProgressDialog(mContext)--2");
            // An existing dialog is re-shown in two cases: it was hidden, or it is not hidden and
            // not marked as showing. A dialog already marked showing is left untouched. Both
            // re-show paths call show, post message 1492 and then mark the dialog as showing.
            if (fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().get_isHide()) {//如果正被隐藏
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--315，new CopyProgressDialog(mContext)--6");
                //显示出来
                fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().show();
                fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().show();

                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--318，准备调用1492--来自 再次粘贴操作--1--1");
                Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(
                        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer,
                        1492,
                        Current_Paste_mHandler_Initialization,
                        14);

                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--320，new CopyProgressDialog(mContext)--7");
                //设置显示状态为显示状态
                fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().set_isShow(true);
            } else {
                // This path covers a dialog that was neither hidden nor showing, for example one
                // left closed after an earlier run. It is handled the same way as the hidden case,
                // with 15 passed instead of 14.
                if (!fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().get_isShow()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--325，new CopyProgressDialog(mContext)--8");
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().show();
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().show();

                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--345，准备调用1492--来自 再次粘贴操作--1--2");
                    Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(
                            fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer,
                            1492,
                            Current_Paste_mHandler_Initialization,
                            15);

                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--350，new CopyProgressDialog(mContext)--9");
                    //设置显示状态为显示状态
                    fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().set_isShow(true);
                }
            }

        }

        //进度条对话框关闭时，清除粘贴正在运行的标识
        fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Get_progressDialog_CV().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick_Remote_Storage--380，FMPCGS_Collection_Bean.Get_Paste_Runing_ProgressDialog_Remote_Storage_CV()，进度条弹窗关闭了！");
                // Closing the dialog by any means releases the paste lock. The next Paste click
                // then passes the running check at the top of this method instead of being sent
                // back to the old dialog.
                fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer.Set_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV(false);
            }
        });

        //延时后在新线程中执行粘贴
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The worker runs on a plain new thread after the delay stored in
                    // CommonVariables, so the click handler returns at once while the dialog
                    // prepared above is already in place.
                    Thread.sleep(CommonVariables.mBtnFileOP_Pas_Paste_Thread_sleep_ms);
                    // The worker receives the same selection list, handler, target folder, replace
                    // listener and bean as this click, and caller type 1.
                    mBtnFileOP_Pas_Paste_setOnClickListener_Remote_Storage(
                            Current_Paste_Context,
                            Current_Paste_ACT,
                            Current_Paste_View,
                            remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV,
                            Current_Paste_mHandler_Initialization,
                            thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,
                            Current_Paste_onReplaceListener,
                            fileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Groups_Pointer,
                            1);//1.外部
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, the stack trace is printed and the worker is
                    // not called, so nothing is copied for this click.
                    e.printStackTrace();
                }
            }
        }).start();//开启线程
    }

    /**粘贴按钮的实际执行函数：逐项执行复制、移动等文件操作
     */
    public static void mBtnFileOP_Pas_Paste_setOnClickListener_Remote_Storage(
            Context Current_Paste_Context,
            Activity Current_Paste_ACT,
            View Current_Paste_View,
            ArrayList<String> remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV,//所有选择并点击了复制或移动按钮的文件、文件夹字符集合列表数据
            Handler Current_Paste_mHandler_Initialization,
            String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,

            FileUtils.OnReplaceListener Current_Paste_onReplaceListener,
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups,
            int thisCallerType) {
        //粘贴目标路径，移动到回收站时改为回收站下的新临时路径
        String Current_Paste_TargetPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage;
        // The worker relies on state the paste click left in the bean: the temp lists from the
        // existence check, the dialog, the source type and the operation type.
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--AA1，CallerType=" + thisCallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--AA2，thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage="+ thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);

        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--5，onClick: mBtnFileOP_Pas_Paste.setOnClickListener");
        // The two once-per-run flags are reset first. The 1212 flag guards the single message 321
        // sent near the end of this method.
        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV(false);//本列表选择的1212关闭窗体操作没有执行过
        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV(false);
        // The source type is read once into a final local. It is then used to choose between the
        // File list and the bean list, both when fetching the work list and when recording
        // results.
        final int CommonVariables_Remote_Storage_File_Type_Source_Button_Position_Temp = mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_Remote_Storage_File_Type_Source_Button_Position();
        //初始化各项必要参数，重置操作
        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_is_mBtnFileOP_Pas_Complete_False_Num_CV(0);
        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Clear_subFileList_is_AfterAnError_isOK_CanDelFile_CV();//完成且正确的文件
        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Clear_subFileList_CV();

        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_subFileList_Size_Num_CV(0,
                3);
        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_subFileList_Size_Num_Total_CV(0);
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--50");

        try {
            // These fresh lists are replaced below by the lists that the existence check filled.
            // The clear() calls made there therefore empty only these new, already empty lists.
            ArrayList<File> subFileList = new ArrayList<File>();
            ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> subFileList_Remote_Storage = new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();
            // The recycle temp path is cleared before the target is chosen. It holds a value only
            // when the recycle branch below records one.
            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun("");

            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--80");
            // Target choice: unless the copy/move/delete flag is set or the operation type is 3,
            // the paste goes to the folder passed in. Otherwise it goes to a new subfolder of
            // Recycle_station_Path_CV, built as that path plus "/" plus the date string.
            if (!((mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPasteCopyOrMoveOrDelCV_Temp()) ||
                    (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPaste_FileOperationType_CV_Temp() == 3))) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--150");
                // For a normal paste, the bean's pasting path is the folder passed in. The
                // same-folder check and the summary later compare it with the source folder.
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Pasting_CurrentPath(thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
            } else {//移动文件到回收站下的新临时路径
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--100");
                String NewTempPath = CommonVariables.Recycle_station_Path_CV + "/" + UIFileOP_GeneralMethod.getUnixDateStr();
                Current_Paste_TargetPath = NewTempPath;
                // When the lock flag is set, the folder is not created and the stored temp path is
                // not updated. The pasting path and the local target still use the newly built
                // name.
                if (!mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock()) {//判断是否已被锁定
                    FileUtilsTest fileUtilsTest = new FileUtilsTest();
                    // The new folder is created, or kept if it already exists, through
                    // FileUtilsTest using the context; the trailing 47 is passed as given.
                    fileUtilsTest.UCcreateOrExistsDir_SAF(Current_Paste_Context,
                            NewTempPath,
                            47);
                    mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun(NewTempPath);
                }
                // In this branch the pasting path is the recycle temp folder, so the same-folder
                // check compares against it rather than against the browsed folder.
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Pasting_CurrentPath(NewTempPath);
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--155");
            //复制操作是否被取消 标志位置否
            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV(false);
            UIFileOP_GeneralMethod.log_I("Constraints", "重新初始化 1 FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = false");

            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV(false);
            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV(false);
            //moveFile移动文件是否成功
            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK(true);//初始化都默认成功
            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea(true);
            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6(false);
            // The dialog's cancel button is enabled for this run. The cancel flag it affects is
            // read at the top of each loop pass.
            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_progressDialog_CV()
                    .setmProgressCancel_isavailable(true);//进度条取消按钮--可用

            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--200");
            UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--4,isCopyOrMove=");
            UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--5,isCopyOrMove="
                    + UIFileOP_GeneralMethod.get_isPasteCopyOrMoveCV_Temp_to_Int(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPasteCopyOrMoveCV_Temp()));
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_or_its_subfolders_text);
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_or_its_subfolders_text);
            //抱歉，不能复制到原目录
            String Cannot_To_OriginalFolder_Info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_text);
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_text);
            UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--6,isCopyOrMove=");
            // The selection list must not be null here, because its size is read for this log line
            // and again in the summary.
            UIFileOP_GeneralMethod.log_I("Constraints", "onClick: CommonVariables_mListNumbersCV.size()--4=" + remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV.size());
            UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--7,isCopyOrMove=");
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--300");

            //复制或移动时，判断是否粘贴到原目录
            if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPaste_FileOperationType_CV_Temp() == 1
                    || mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPaste_FileOperationType_CV_Temp() == 2) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--305");
                // The copy-or-move boolean is converted to an int. Only the value 2 selects the
                // move text; any other value keeps the copy text. For example, 2 gives the
                // cannot-move-to-original-folder text, and 1 gives the cannot-copy text.
                int isCopyOrMove_Int = UIFileOP_GeneralMethod.get_isPasteCopyOrMoveCV_Temp_to_Int(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPasteCopyOrMoveCV_Temp());
                UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_or_its_subfolders_text);
                UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_or_its_subfolders_text);
                String Cannot_Copy_To_OriginalFolder_Info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_text);
                //抱歉，不能移动到原目录
                Cannot_To_OriginalFolder_Info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_text);
                if (isCopyOrMove_Int != 2) {
                    Cannot_To_OriginalFolder_Info = Cannot_Copy_To_OriginalFolder_Info;
                }
                // The same-folder flag is reset on every run before comparing, so a true value
                // from an earlier paste does not survive when the folders now differ.
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV(false);
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--400，同目录对比值，CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath="
                        + mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath());
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--401，同目录对比值，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath="
                        + mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_FileOP_mBtnFileOP_Pasting_CurrentPath());
                // The same-folder check compares the folder recorded when copy or move was chosen
                // with the pasting path set above. The first value must be non-null, because
                // equals is called on it. A copy (type 1) only logs and continues; a move (type 2)
                // ends the paste here.
                if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath()
                        .equals(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_FileOP_mBtnFileOP_Pasting_CurrentPath())) {
                    UIFileOP_GeneralMethod.log_I("Constraints", Cannot_To_OriginalFolder_Info);
                    mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV(true);
                    if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPaste_FileOperationType_CV_Temp() == 1) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--15,isCopyOrMove=");
                    } else if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPaste_FileOperationType_CV_Temp() == 2) {
                        //移动到原目录：提示后结束本次粘贴
                        UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--16.1,isCopyOrMove=");
                        UIFileOP_GeneralMethod.log_I("Constraints", "抱歉，不能复制到原目录 --1 BtnFileOP_Pas_Paste_setOnClickListener()函数--第一道判断（在选择复制项时的当前同目录下就要粘贴）");
                        // For a move into its own folder, the dialog shows the refusal as its name
                        // text, an empty message and a zero size counter. Each update goes through
                        // the UI helpers with the handler and the true flag.
                        CopyPasteUtil_Remote_Storage.progressDialog_setNameText_UIUp(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups,
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_progressDialog_CV(),
                                Cannot_To_OriginalFolder_Info,
                                Current_Paste_mHandler_Initialization,
                                true, 6);
                        UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--16.2,isCopyOrMove=");
                        CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups,
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_progressDialog_CV(),
                                "",
                                Current_Paste_mHandler_Initialization,
                                true, 9);
                        UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--16.3,isCopyOrMove=");
                        UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--16.4,isCopyOrMove=");
                        CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNumber_UIUp(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups,
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_progressDialog_CV(),
                                "0.00MB/0.00MB",
                                Current_Paste_mHandler_Initialization,
                                true, 3);
                        UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--16.5,isCopyOrMove=");
                        // Releasing the run marks it cancelled or ended, clears the running flag
                        // and turns the dialog's hide availability off. The return skips the loop,
                        // the summary and message 321, and leaves the dialog open.
                        FileOPCopyOrMove_Paste_Runing_Confirm_Remote_Storage(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups);
                        UIFileOP_GeneralMethod.log_I("Constraints", "同目录移动文件--16.6,isCopyOrMove=");
                        return;
                    }
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "同目录对比值，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV="
                        + mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV());
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--500");
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--505，onClick: CommonVariables_mListNumbersCV.size()--5=" + remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV.size());
            //取出之前检测过仍存在的选择文件列表
            if (remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV.size() > 0) {
                if (CommonVariables_Remote_Storage_File_Type_Source_Button_Position_Temp == 1) {
                    subFileList.clear();
                    subFileList = mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_subFileList_Temp_CV();
                } else {
                    subFileList_Remote_Storage.clear();
                    subFileList_Remote_Storage = mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_subFileList_Temp_CV_Remote_Storage();
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--545");
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--546，");

            int is_mBtnFileOP_Pas_Complete_True_Num = 0;//是否完成且正确的文件计数
            int is_mBtnFileOP_Pas_Complete_False_Num = 0;//是否完成但不正确的文件计数
            // Items are processed only if the list matching the captured source type is non-null
            // and non-empty. Otherwise both counters stay 0 and the code goes straight to the
            // summary, which then takes its no-success branch.
            if ((CommonVariables_Remote_Storage_File_Type_Source_Button_Position_Temp == 1 && subFileList != null && subFileList.size() > 0)
                    || (CommonVariables_Remote_Storage_File_Type_Source_Button_Position_Temp != 1 && subFileList_Remote_Storage != null && subFileList_Remote_Storage.size() > 0)) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--550");
                if (CommonVariables_Remote_Storage_File_Type_Source_Button_Position_Temp == 1) {
                    // The chosen list becomes the bean's work list, and its size becomes the item
                    // count. The total is copied from that count before the loop starts.
                    mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_subFileList_CV(subFileList);
                } else {
                    mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_subFileList_CV_Remote_Storage(subFileList_Remote_Storage);
                }
                if (CommonVariables_Remote_Storage_File_Type_Source_Button_Position_Temp == 1) {
                    mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_subFileList_Size_Num_CV(subFileList.size(), 4);
                } else {
                    mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_subFileList_Size_Num_CV(subFileList_Remote_Storage.size(), 5);
                }
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_subFileList_Size_Num_Total_CV(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_subFileList_Size_Num_CV(10));
                // A second, fixed copy of the operation's total is taken from the bean at this
                // point, next to the running count.
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_ThisTime_Operate_SubFile_TotalNum_NotChange_CV(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_ThisTime_Operate_SubFile_TotalNum_CV(10));
                // Per-run tallies for the copy helpers and the move-delete stage are zeroed. The
                // handler is stored in the bean, and the end of this method sends message 321
                // through that stored handler.
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV(0);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV(0);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV(0);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_Handle_Delete_Operation_OfThe_Move_CV(0);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_handlerDialogBackListUpCV(Current_Paste_mHandler_Initialization);
                // The cancel, break and no-new-task flags are cleared again just before the loop,
                // after the same-folder check has run.
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV(false);
                UIFileOP_GeneralMethod.log_I("Constraints", "重新初始化 2 FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = false");
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV(false);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV(false);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV(false);//点击复制菜单后是否禁止添加新的线程任务
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK(true);//初始化都默认成功
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea(true);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6(false);

                // All four storage-space flags start false, so a shortage found in an earlier run
                // does not carry into this one.
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_CV(false);//初始化为false，一定要在循环处理之前！
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV(false);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(false);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV(false);
                //如果不是压缩操作，压缩包信息默认为合法
                if (!(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPaste_FileOperationType_CV_Temp() == 8)) {
                    mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_ZipStream_ZipFile_isValid_CV(true);
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--600");
                //常规变量赋值重新归零
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_dirSize_CV(0);//0，防止重复累加
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_progress_CV(0);//防止新操作时值累加
                UIFileOP_GeneralMethod.log_I("Constraints", "is_Available_inSufficient--1=true");

                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--780");
                UIFileOP_GeneralMethod.log_I("Constraints", "is_Available_inSufficient--3=true");
                // The dialog's hide action becomes available once the loop is about to start. The
                // list of names the dialog shows is emptied and its counter zeroed.
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_progressDialog_CV().setmProgressHide_isavailable(true);
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--800");
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_progressDialog_setNameText_ListStr_Num_CV(0);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Clear_progressDialog_setNameText_ListStr_CV();
                // Both dismiss requests are set true before the loop. For a newly built dialog,
                // the directory request had been set false by the paste click.
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_is_copyFile_request_dismiss_Dialog_CV(true);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_is_copyDir_request_dismiss_Dialog_CV(true);

                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--900");
                // The loop length follows the bean's source type: 1 uses the File list, 2 the bean
                // list, and any other value gives 0, so the loop does not run.
                int Current_Paste_FilesList_Iterator_Length = 0;//多选赋值长度
                if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {//本地普通文件存储区
                    Current_Paste_FilesList_Iterator_Length = subFileList.size();
                } else if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_Remote_Storage_File_Type_Source_Button_Position() == 2) {//远程文件存储区
                    Current_Paste_FilesList_Iterator_Length = subFileList_Remote_Storage.size();
                }


                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--930");

                // Each pass reads one item's path and directory flag from the list for its source
                // type. For remote items the local File stays null and is not used later for them.
                for (int i = 0; i < Current_Paste_FilesList_Iterator_Length; i++) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--950--AAA");
                    String subFileList_Item_AbsolutePath = "";
                    //文件是本地普通存储文件类型：【File】 =1 , 远程存储文件类型：【Remote_Storage_File_Adapter_Listview_Item_Bean】 =2
                    File oneSubFileOrDirPathIndexFile_old = null;//本地文件，远程存储时为空
                    boolean subFileList_Item_AbsolutePath_isDir = false;
                    if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {
                        // Local items take their path and directory flag from the File at this
                        // moment. Remote items take them from the bean's stored fields.
                        oneSubFileOrDirPathIndexFile_old = subFileList.get(i);
                        subFileList_Item_AbsolutePath = oneSubFileOrDirPathIndexFile_old.getAbsolutePath();
                        subFileList_Item_AbsolutePath_isDir = oneSubFileOrDirPathIndexFile_old.isDirectory();
                    } else if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_Remote_Storage_File_Type_Source_Button_Position() == 2) {
                        Remote_Storage_File_Adapter_Listview_Item_Bean listfile = subFileList_Remote_Storage.get(i);
                        subFileList_Item_AbsolutePath = listfile.get_Remote_Storage_FilePath();
                        subFileList_Item_AbsolutePath_isDir = listfile.get_Remote_Storage_IsDir();
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--959");
                    // Cancel is checked before each item, not during one. A cancel returns at
                    // once, skipping the summary, the completion text and message 321. Items
                    // already finished are not undone.
                    if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {//使用了取消按键
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--960");
                        return;
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--970，subFileList_Item_AbsolutePath=" + subFileList_Item_AbsolutePath);

                    // A null or empty path is skipped and counted as neither success nor failure,
                    // so the two counters can add up to fewer than the number of items.
                    if ((subFileList_Item_AbsolutePath == null) || (subFileList_Item_AbsolutePath.equals(""))) {//如果路径为空，跳过
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1246");
                    } else {
                        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPasteCopyOrMoveCV_Temp();

                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1000");
                        //压缩操作时生成不重名的压缩目标路径
                        if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPaste_FileOperationType_CV_Temp() == 8) {
                            if (CommonVariables_Remote_Storage_File_Type_Source_Button_Position_Temp == 1) {//本地文件传过来的
                                String fileNameOfPath = FilenameUtils.getName(subFileList_Item_AbsolutePath);
                                String fileNameWithOutExtension = FilenameUtils.getBaseName(subFileList_Item_AbsolutePath);

                                //源文件
                                File file = new File(subFileList_Item_AbsolutePath);
                                //强制拼接新路径---对重名的也进行了重命名
                                String file_FinalNewPath_PathStr = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV() + "/" + fileNameWithOutExtension,
                                        true,
                                        3);
                                File file2 = new File(file_FinalNewPath_PathStr);
                                // Local sources store both the resulting path and a File for it.
                                // Remote sources store only the path and set the remote File slot
                                // to null.
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr(file2.getAbsolutePath());
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File(file2);
                            } else {//remote_Storage
                                String fileNameOfPath = FilenameUtils.getName(subFileList_Item_AbsolutePath);
                                String fileNameWithOutExtension = FilenameUtils.getBaseName(subFileList_Item_AbsolutePath);
                                String file_FinalNewPath_PathStr = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV() + "/" + fileNameWithOutExtension,
                                        true,
                                        3);
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr(file_FinalNewPath_PathStr);
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File_Remote_Storage(null);//remote_Storage源文件类型
                            }
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1080");
                        //获取操作类型：移动或复制
                        boolean isCopyOrMove = mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPasteCopyOrMoveCV_Temp();
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1180");

                        //创建复制文件实例
                        FileOP_copyDirOrFileAndMove_Remote_Storage fileOP_copyDirOrFileAndMove_Remote_Storage = new FileOP_copyDirOrFileAndMove_Remote_Storage();
                        int is_mBtnFileOP_Pas_Complete_Type;

                        //确认是否是删除操作，删除也用此方法实现
                        boolean isPasteCopyOrMoveOrDelCV_Temp = mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPasteCopyOrMoveOrDelCV_Temp();
                        int isPaste_FileOperationType_CV_Temp = mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPaste_FileOperationType_CV_Temp();
                        is_mBtnFileOP_Pas_Complete_Type
                                = fileOP_copyDirOrFileAndMove_Remote_Storage.FileOP_copyDirOrFileAndMove(
                                Current_Paste_Context,
                                Current_Paste_ACT,
                                subFileList_Item_AbsolutePath,
                                Current_Paste_TargetPath,
                                isCopyOrMove,
                                subFileList_Item_AbsolutePath_isDir,
                                Current_Paste_onReplaceListener,
                                i, subFileList, subFileList_Remote_Storage,
                                isPasteCopyOrMoveOrDelCV_Temp,
                                isPaste_FileOperationType_CV_Temp,
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups,
                                1);
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1215: is_mBtnFileOP_Pas_Complete_Type=" + is_mBtnFileOP_Pas_Complete_Type);
                        //成功
                        if (is_mBtnFileOP_Pas_Complete_Type == 0) {

                            is_mBtnFileOP_Pas_Complete_True_Num++;
                            //记录完成且正确的文件
                            if (CommonVariables_Remote_Storage_File_Type_Source_Button_Position_Temp == 1) {//本地普通存储区
                                // A local success is recorded as a new File for the same absolute
                                // path. A remote success is recorded as the bean found by that
                                // path in the bean's work list.
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_subFileList_is_AfterAnError_isOK_CanDelFile_CV().add(
                                        new File(oneSubFileOrDirPathIndexFile_old.getAbsolutePath())
                                );
                            } else {//远程存储区
                                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage().add(
                                        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Find_subFileList_CV_Remote_Storage(subFileList_Item_AbsolutePath)
                                );
                            }
                        } else {
                            // A failure raises both the local counter and the bean's counter and
                            // lowers the bean's item count by one, so that count covers only items
                            // that did not fail.
                            is_mBtnFileOP_Pas_Complete_False_Num++;
                            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Add1_is_mBtnFileOP_Pas_Complete_False_Num_CV();
                            //复制或移动没有成功，不统计
                            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Minus1_subFileList_Size_Num_CV(5);
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1245: is_mBtnFileOP_Pas_Complete_True_Num=" + is_mBtnFileOP_Pas_Complete_True_Num);
                    }
                }
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1250");
            }
            //是否完成且正确的文件计数
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1254，is_mBtnFileOP_Pas_Complete_True_Num=" + is_mBtnFileOP_Pas_Complete_True_Num);
            //是否完成但不正确的文件计数
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1255，is_mBtnFileOP_Pas_Complete_False_Num=" + is_mBtnFileOP_Pas_Complete_False_Num);

            String ToastLengthShort_Info = "";
            // ToastLengthShort_Info holds an optional failure note, which is appended to the
            // completion text below when it is not empty.
            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV(ToastLengthShort_Info);

            // A failure note is produced only when more than one item was selected, some but not
            // all items failed, and the paste did not target the source folder. Example: 5
            // selected, 2 failed, copy gives the items-cannot-be-copied text filled with 2. The
            // comparison uses the selection size, not the number of items processed.
            if (is_mBtnFileOP_Pas_Complete_False_Num > 0) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1260");
                if (remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV.size() > 1) {
                    //多选
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1280");
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1285");
                    // When the pasting path equals the source folder, a long toast with the
                    // refusal text is shown on the activity and no note is kept. For copies, this
                    // is where the same-folder case is reported, since the earlier check let them
                    // continue.
                    if (mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_FileOP_mBtnFileOP_Pasting_CurrentPath().equals(
                            mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath()
                    )) {//粘贴到了原目录
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1285，抱歉，不能复制到原目录=" + Cannot_To_OriginalFolder_Info);
                        UIToastUtil.toastLongAct(Current_Paste_ACT, Current_Paste_ACT, Cannot_To_OriginalFolder_Info);
                        ToastLengthShort_Info = "";
                    } else if (is_mBtnFileOP_Pas_Complete_False_Num != remote_Storage_File_listData_Full_ALL_Check_ClickSelectStrCV.size()) {
                        //个项目无法复制。
                        ToastLengthShort_Info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_There_are_x_items_that_cannot_be_copied_text, is_mBtnFileOP_Pas_Complete_False_Num);
                        // The non-temp copy-or-move getter picks the wording: false selects the
                        // cannot-be-moved text, true keeps the cannot-be-copied text.
                        if (!mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_isPasteCopyOrMoveCV()) {
                            //个项目无法移动。
                            ToastLengthShort_Info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_There_are_x_items_that_cannot_be_moved_text, is_mBtnFileOP_Pas_Complete_False_Num);
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1305，有x项不能复制或移动=" + ToastLengthShort_Info);
                    } else {
                        ToastLengthShort_Info = "";
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1350");
                } else {
                    //单选
                    UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1360，如果是单选状态");
                    ToastLengthShort_Info = "";
                }
            } else {//完全正确
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1365，如果错误小于等于0，不提示");
                ToastLengthShort_Info = "";
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1370");
            // With at least one success, the completion text comes from the bean-based text
            // helper. If a note exists, it is appended after a blank line in brackets: text +
            // "\n\n(" + note + ")".
            if (is_mBtnFileOP_Pas_Complete_True_Num > 0) {
                //操作完成提示语，附带无法操作项的提示
                String mBtnFileOP_Pas_Complete_True_Num_ok = Remote_Storage_General_Method.UIFileOP_isPaste_FileOperationType_TextOperation_GM_Remote_Storage(
                        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups,
                        1, "Constraints");
                if (!ToastLengthShort_Info.equals("")) {
                    mBtnFileOP_Pas_Complete_True_Num_ok = mBtnFileOP_Pas_Complete_True_Num_ok + "\n\n(" + ToastLengthShort_Info + ")";
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1385，文件复制(所有粘贴操作，包括复制、移动、删除、压缩与解压？)已完成=" + mBtnFileOP_Pas_Complete_True_Num_ok);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV(mBtnFileOP_Pas_Complete_True_Num_ok);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1405，不管单选或多选操作下，如果没有一个操作正确");
                // With no success, the same text is built and stored, and a Snackbar with a fixed
                // message is shown on the coordinator layout held in the bean. This branch is also
                // reached when the work list was empty.
                String mBtnFileOP_Pas_Complete_True_Num_ok = Remote_Storage_General_Method.UIFileOP_isPaste_FileOperationType_TextOperation_GM_Remote_Storage(
                        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups,
                        1, "Constraints");
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV(!ToastLengthShort_Info.equals("")
                        ? mBtnFileOP_Pas_Complete_True_Num_ok + "\n\n(" + ToastLengthShort_Info + ")" : mBtnFileOP_Pas_Complete_True_Num_ok);
                //Snackbar提示操作结果
                Remote_Storage_General_Method.Snackbar_Show_Remote_Storage(
                        Current_Paste_Context,
                        mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_Current_ACT_mBtnFileOP_coordinatorLayout_CV(),
                        "多选操作下，没有一个完成正确",
                        "",
                        0,
                        2,
                        2);
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1435");

            // Message 321 is sent through the handler stored in the bean at most once per run,
            // guarded by the 1212 flag reset at the start. It is the same code Cancel posts to
            // rebuild the list.
            if (!mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV()) {
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Get_handlerDialogBackListUpCV().sendEmptyMessage(321);
                mBtnFileOP_Pas_Paste_More_Activity_Bean_Groups.Set_mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV(true);//本对话框执行了1212方法
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1475");
        } catch (Exception e) {
            // An exception in the worker is printed and logged, not rethrown, so the thread ends
            // without reporting it. This handler does not touch the running flag, which stays as
            // it was until another step clears it.
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1500");
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1505");
    }

}
