package com.fenvobex.storagefileassistant.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.smbj.share.DiskShare;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 * Static helpers for remote-storage file operations. They keep no state of their own but read and
 * write CommonVariables and the status bean they are given.
 */
public class Remote_Storage_General_Method {


    /**
     *获取 CombinationReturn_XFile_Object_Remote_Storage_Bean 类型的信息
     *
     * @param FMPCGS_Collection_Bean               全局状态文件夹目录路径是否存在或是否是文件标志的类
     * @param source_File_Path_Type                1：本地文件路径，其它：远程存储的文件路径
     * @param srcOrdestFilePathStr                 源或目标文件路径
     * @param isDelxFileWriteReadysitDiDa001ToxFile 未使用
     * @param callerType                           来源调用值
     * @return 路径为空时返回null
     */
    public static CombinationReturn_XFile_Object_Remote_Storage_Bean Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean, int source_File_Path_Type, String srcOrdestFilePathStr, boolean isDelxFileWriteReadysitDiDa001ToxFile, int callerType) {

        // For remote paths the lookup tries the cached listing, then a single-file query, then a
        // listing of the current share.
        ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Temp_Remote_Storage_File_listData_Full = CommonVariables.Remote_Storage_File_listData_Full_CV;

        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--1，CallerType=" + callerType);

        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--2，srcOrdest_File_Path_Str=" + srcOrdestFilePathStr);

        // Only the empty string returns null; a null path throws here because equals is called on
        // it.
        if (srcOrdestFilePathStr.equals("")) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--150，srcOrdest_File_Path_Str=null，参数值错误");
            return null;
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--160，srcOrdest_File_Path_Str!=null，参数不错误");
        }

        boolean isNotFindFile = true;

        boolean isOK_Xfile_Object = true;

        CombinationReturn_XFile_Object_Remote_Storage_Bean mCombinationReturn_XFile_Object_Remote_Storage_Bean = new CombinationReturn_XFile_Object_Remote_Storage_Bean();

        final int b = source_File_Path_Type;

        // Only type 1 is a local path, wrapped in a File with no existence check. Every other
        // value, including 0, goes to the remote lookup.
        if (b == 1) {//本地文件路径

            File tempFile = new File(srcOrdestFilePathStr);

            mCombinationReturn_XFile_Object_Remote_Storage_Bean.Set_File_Object(tempFile);

        } else if (b != 1) {//远程存储的文件路径


            UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--250，srcOrdest_File_Path_Str=" + srcOrdestFilePathStr);

            Remote_Storage_File_Adapter_Listview_Item_Bean Remote_Storage_File_Object;

            /// 先查找源，从mListView_Item_Bean的Remote_Storage_File查找
            if ((callerType == 6 || callerType == 8 || callerType == 9)
                    && (FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp() == 1 || FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp() == 2)) {

                // For callerType 6, 8 or 9 during a paste of operation type 1 or 2, the lookup
                // uses Remote_Storage_File_listData_Full_Click_CopyOrMove_Button_CV instead of the
                // current listing. Either branch replaces the value set at declaration.
                Temp_Remote_Storage_File_listData_Full = CommonVariables.Remote_Storage_File_listData_Full_Click_CopyOrMove_Button_CV;
            } else {
                Temp_Remote_Storage_File_listData_Full = CommonVariables.Remote_Storage_File_listData_Full_CV;
            }

            // Despite its name, isNotFindFile is true after a match. Every non-matching entry sets
            // it false, and an exact, case-sensitive path match sets it true and stops the loop.
            for (Remote_Storage_File_Adapter_Listview_Item_Bean ob_Remote_Storage_File_Object : Temp_Remote_Storage_File_listData_Full
            ) {

                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--260，ob.get_Remote_Storage_FilePath()=" + ob_Remote_Storage_File_Object.get_Remote_Storage_FilePath());

                if (ob_Remote_Storage_File_Object.get_Remote_Storage_FilePath().equals(srcOrdestFilePathStr)) {
                    isNotFindFile = true;
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--270，ob.get_Remote_Storage_FilePath()=" + ob_Remote_Storage_File_Object.get_Remote_Storage_FilePath());

                    mCombinationReturn_XFile_Object_Remote_Storage_Bean.Set_Remote_Storage_File_Object(ob_Remote_Storage_File_Object);
                    break;
                } else {
                    isNotFindFile = false;
                }

            }

            if (!isNotFindFile) {

                // Entered only when no cached entry matched the path exactly.
                Remote_Storage_File_Object = Remote_Storage_General_Method.Get_FilePathStr_SingleFileInfo_Remote_Storage(FMPCGS_Collection_Bean, srcOrdestFilePathStr, 1);

                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--350，(ob != null)=" + (Remote_Storage_File_Object != null));
                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--360，srcOrdest_File_Path_Str=" + srcOrdestFilePathStr);

                if (Remote_Storage_File_Object != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--361，ob.get_Remote_Storage_FilePath()=" + Remote_Storage_File_Object.get_Remote_Storage_FilePath());
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--362，srcOrdest_File_Path_Str=" + srcOrdestFilePathStr);

                    boolean isOk = false;

                    // From here on srcOrdestFilePathStr holds backslashes only, and the listing
                    // fallback below works on that form.
                    srcOrdestFilePathStr = srcOrdestFilePathStr.replace("/", "\\");

                    // 按'\'分段逐段比较两个路径
                    String a0 = Remote_Storage_File_Object.get_Remote_Storage_FilePath().replace("\\", "\\\\");
                    String a1 = srcOrdestFilePathStr.replace("\\", "\\\\");
                    String[] a2 = a0.split("\\\\");
                    String[] a3 = a1.split("\\\\");

                    isOk = true;

                    if (a2.length == a3.length) {

                        int i = 0;

                        // a3[i] stays in range because this loop only runs when both arrays have
                        // the same length.
                        for (String fn : a2) {

                            if (!fn.equals(a3[i])) {
                                isOk = false;
                                break;
                            }
                            i++;
                        }

                    }

                    if (isOk) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--370，ob.get_Remote_Storage_FilePath()=" + Remote_Storage_File_Object.get_Remote_Storage_FilePath());
                        mCombinationReturn_XFile_Object_Remote_Storage_Bean.Set_Remote_Storage_File_Object(Remote_Storage_File_Object);
                        isNotFindFile = true;
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--380，ob.get_Remote_Storage_FilePath()=" + Remote_Storage_File_Object.get_Remote_Storage_FilePath());
                    }

                }

                //二次对文件名称的判断，列出父目录后通过文件名称去对

                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--400，Find_IsOK=" + isNotFindFile);

                if (!isNotFindFile) {

                    // The helper drops the last segment, and FilenameUtils then splits the result
                    // again. For "\share\dir\f.txt" the helper gives "\share\dir", getPath gives
                    // "share\" and getName gives "dir". A null from the helper makes both values
                    // null.
                    String srcOrdest_File_Path_Str_Fix2 = Remote_Storage_General_Method.Get_srcOrdest_File_Path_Str_UncPath_Fix(srcOrdestFilePathStr, 1);

                    String srcOrdest_File_Path_Str_ParentPath = FilenameUtils.getPath(srcOrdest_File_Path_Str_Fix2);
                    String srcOrdest_File_Path_Str_Name = FilenameUtils.getName(srcOrdest_File_Path_Str_Fix2);

                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--410，srcOrdest_File_Path_Str_Fix2=" + srcOrdest_File_Path_Str_Fix2);
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--411，srcOrdest_File_Path_Str_ParentPath=" + srcOrdest_File_Path_Str_ParentPath);
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--412，srcOrdest_File_Path_Str_Name=" + srcOrdest_File_Path_Str_Name);

                    List<FileIdBothDirectoryInformation> filesInfo_List = null;

                    // 目录列不出或没有同名文件时视为未找到
                    isOK_Xfile_Object = false;

                    // Any exception while reaching or listing the share, including having no
                    // current DiskShare, is caught and leaves filesInfo_List null, which counts as
                    // not found.
                    try {


                        final DiskShare dshare = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV;

                        // DiskShare.list takes a path inside the share, so the current share's
                        // name is handed to the helper along with the parent path.
                        String dest_OpenFilePath = FileUtil_Remote.Remove_URI_Share_Root_Folder_Name_Fix1(srcOrdest_File_Path_Str_ParentPath, dshare.getSmbPath().getShareName(), 2);

                        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--425--CCC，dest_OpenFilePath=" + dest_OpenFilePath);

                        filesInfo_List = dshare.list(dest_OpenFilePath);

                    } catch (Exception e) {
                        e.printStackTrace();

                        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--480，DiskShare_CV.list()错误");

                    }


                    if (filesInfo_List != null) {

                        for (FileIdBothDirectoryInformation ob : filesInfo_List) {
                            String filename = ob.getFileName();

                            UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--481，filename=" + filename);

                            if (filename.equals(srcOrdest_File_Path_Str_Name)) {
                                isOK_Xfile_Object = true;
                                break;
                            } else {
                                isOK_Xfile_Object = false;
                            }

                        }
                    }

                }

                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--490，Find_IsOK=" + isOK_Xfile_Object);

                // isOK_Xfile_Object keeps its initial true when the segment comparison matched,
                // because only the listing branch clears it, so a match above survives this
                // assignment.
                isNotFindFile = isOK_Xfile_Object;

            }

            if (!isNotFindFile) {

                // When nothing matched, the remote object is cleared and callers get null from it.
                // The returned bean itself is never null on the remote path.
                mCombinationReturn_XFile_Object_Remote_Storage_Bean.Set_Remote_Storage_File_Object(null);

            }

        }


        return mCombinationReturn_XFile_Object_Remote_Storage_Bean;

    }

    /**
     * 取得路径中最后一个分隔符之前的部分（从第二个字符起查找'/'或'\'，'\'优先），找不到时返回null
     *
     * @param srcOrdest_File_Path_Str
     * @param type
     * @return
     */
    public static String Get_srcOrdest_File_Path_Str_UncPath_Fix(String srcOrdest_File_Path_Str, int type) {

        String Result_String_Temp = null;


        // Null input throws here, and strings of length 0 or 1 return null.
        int aaInt = srcOrdest_File_Path_Str.length();
        if (aaInt > 1) {

            // The search starts at the second character, so a separator at index 0 never counts.
            // An index found in this substring is one less than in the full string, so
            // substring(0, index + 1) stops just before the separator. For example,
            // "\share\dir\f.txt" gives "\share\dir", and "\f.txt" gives null.
            final String srcOrdest_File_Path_Str_Fix = srcOrdest_File_Path_Str.substring(1, srcOrdest_File_Path_Str.length() - 0);

            // 查找最后一个/的位置
            int lastSlashIndex = srcOrdest_File_Path_Str_Fix.lastIndexOf('/');

            // 如果找到了/，则截取其前的部分
            if (lastSlashIndex >= 0 && lastSlashIndex < srcOrdest_File_Path_Str_Fix.length()) {
                Result_String_Temp = srcOrdest_File_Path_Str.substring(0, lastSlashIndex + 1);

            }

            // This search runs second and overwrites the '/' result, so when both separators
            // appear the cut is at the last '\', even if a '/' comes after it.
            lastSlashIndex = srcOrdest_File_Path_Str_Fix.lastIndexOf('\\');
            if (lastSlashIndex >= 0 && lastSlashIndex < srcOrdest_File_Path_Str_Fix.length()) {
                Result_String_Temp = srcOrdest_File_Path_Str.substring(0, lastSlashIndex + 1);

            }

        }

        UIFileOP_GeneralMethod.log_I("Constraints", "Get_srcOrdest_File_Path_Str_UncPath_Fix--100，srcOrdest_File_Path_Str_UncPath_Fix=" + Result_String_Temp);

        return Result_String_Temp;
    }

    /**
     * 发送异步消息Message
     *
     * @param FMPCGS_Collection_Bean
     * @param whatInt2
     * @param mHandler_temp           Handler
     * @param callerType
     */
    public static void Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean,
                                                                            int whatInt2, Handler mHandler_temp, int callerType) {

        // callerType is only logged; a null handler throws on sendMessage.
        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--1，CallerType=" + callerType);

        // Message.obtain takes a message from the shared pool. obj refers to the bean itself, so
        // the handler sees any changes made to it before the message is handled.
        Message msgMessage = Message.obtain();

        msgMessage.obj = FMPCGS_Collection_Bean;
        msgMessage.what = whatInt2;

        //发送消息给Handler
        mHandler_temp.sendMessage(msgMessage);
    }

    /**
     * 发送异步消息Message
     *
     * @param FMPCGS_Collection_Bean
     * @param whatInt2
     * @param mHandler_temp           Handler
     * @param callerType
     */
    public static void Handler_X_sendMessage_Type_By_progress(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean,
                                                              int whatInt2, Handler mHandler_temp, int callerType) {

        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_progress--1，CallerType=" + callerType);

        // Same steps as Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean apart from the log
        // text; callerType is only logged.
        Message msgMessage = Message.obtain();

        msgMessage.obj = FMPCGS_Collection_Bean;
        msgMessage.what = whatInt2;

        mHandler_temp.sendMessage(msgMessage);
    }

    /**
     * 功能: 初始化文件操作服务里一次操作的共享变量的值（全部）
     *
     * @param fMPCGS_Collection_Bean
     * @param callerType             int 类型，来源调用值
     */
    public static void Initialize_File_Operations_Related_Variable_Values_Full_Remote_Storage(
            final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fMPCGS_Collection_Bean,
            int callerType) {


        UIFileOP_GeneralMethod.log_I("Constraints", "Initialize_File_Operations_Related_Variable_Values_Full--2，CallerType=" + callerType);


        //取消粘贴是否结束标志
        fMPCGS_Collection_Bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV(true);

        //取消粘贴任务
        fMPCGS_Collection_Bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV(false);

        //是否允许复制或剪切操作[粘贴与目标非从属关系]CopyOrMove
        fMPCGS_Collection_Bean.Set_isPasteCopyOrMoveCV_Temp_To_RealRun(false);//对粘贴的目标进行状态设置

        //文件编辑类型
        fMPCGS_Collection_Bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock(false);//对粘贴的目标进行状态设置

        //模拟测试写,返回是否是可读写
        fMPCGS_Collection_Bean.Set_isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV(false);//对粘贴的目标进行状态设置

        //模拟测试写,返回是否是可读写
        fMPCGS_Collection_Bean.Set_isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV(false);//对粘贴的目标进行状态设置

        //是否允许复制或剪切操作或删除操作[粘贴与目标为从属关系]CopyOrMoveOrDel
        fMPCGS_Collection_Bean.Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock(false);

        fMPCGS_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV(false);
        fMPCGS_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV("");


        fMPCGS_Collection_Bean.Set_FileOP_desPathDirName_To_RealRun_Old_CV("");

        fMPCGS_Collection_Bean.Set_FileOP_desPathDirName_To_RealRun_New_CV("");


        fMPCGS_Collection_Bean.Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun("");

        fMPCGS_Collection_Bean.Set_isPasteCopyOrMoveOrDelCV_By_RealRun(false);

        // The subfolder list must exist; it is emptied in place, not replaced.
        fMPCGS_Collection_Bean.Get_subFileList_PasteRelatedDir().clear();



        // The library's own shared state is reset last, with 3 as the caller value.
        CopyPasteUtil_Remote_Storage.Initialize_File_Operations_Related_Variable_Values(fMPCGS_Collection_Bean, 3);//初始化CopyPasteUtil_Remote_Storage里的共享变量值


    }

    /**
     * 功能: 判断粘贴的目标文件是否与源文件相同（都存在、都是文件且大小相等）
     *
     * @param fMPCGS_Collection_Bean
     * @param PATH_FILE_source
     * @param PATH_FILE_destination
     * @param isAsyncOperation
     * @param callerType
     * @return 相同或不同-boolean
     */
    public static boolean PATH_FILE_IsSame_Remote_Storage(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fMPCGS_Collection_Bean, String PATH_FILE_source, String PATH_FILE_destination, boolean isAsyncOperation, int callerType) {

        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--1，CallerType=" + callerType);

        boolean Result_Boolean_Temp = true;

        boolean PATH_FILE_source_File_IsExists = false;
        boolean PATH_FILE_destination_File_IsExists = false;

        boolean PATH_FILE_source_File_IsFile = false;
        boolean PATH_FILE_destination_File_IsFile = false;

        String PATH_FILE_source_Temp_String = "";

        int b = 0;

        //源:0，目标:1
        if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {
            b = 0;
        } else if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Source_Button_Position() != 1) {
            b = 1;
        }


        // Position 1 of the source button looks up PATH_FILE_source, and any other value looks up
        // PATH_FILE_destination. Only that one path is passed, with "" as the second, and both
        // source and target results are read from the one combined bean.
        switch (b) {

            //源
            case 0:

                PATH_FILE_source_Temp_String = PATH_FILE_source;

                break;

            case 1:

                PATH_FILE_source_Temp_String = PATH_FILE_destination;

                break;

            default:

                break;

        }

        fMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();


        CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean = new CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean();

        mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean = Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(fMPCGS_Collection_Bean, PATH_FILE_source_Temp_String, "", 5);

        File PATH_FILE_source_File_Object = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_File_Object();
        mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_File_Object_AbsoluteFile();

        Remote_Storage_General_Adapter_Listview_Item_Bean PATH_FILE_source_Remote_Storage_Object = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_Remote_Storage_Object();
        mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_Remote_Storage_Object_AbsoluteFile();

        PATH_FILE_source_File_IsExists = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_X_Object_IsExists();

        File PATH_FILE_destination_File_Object = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_File_Object();
        String PATH_FILE_destination_File_Object_AbsoluteFile = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_File_Object_AbsoluteFile();

        Remote_Storage_General_Adapter_Listview_Item_Bean PATH_FILE_destination_Remote_Storage_Object = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_Remote_Storage_Object();
        String PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_Remote_Storage_Object_AbsoluteFile();

        PATH_FILE_destination_File_IsExists = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_X_Object_IsExists();

        long PATH_FILE_source_File_Length = 0;
        long PATH_FILE_destination_File_Length = 0;

        // Position 1 reads the local File, otherwise the remote item bean. A null object forces
        // the exists and is-file flags false, whatever the combined bean reported.
        if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {

            if (PATH_FILE_source_File_Object != null) {
                PATH_FILE_source_File_Length = PATH_FILE_source_File_Object.length();

                PATH_FILE_source_File_IsFile = PATH_FILE_source_File_Object.isFile();
            } else {
                PATH_FILE_source_File_IsExists = false;
                PATH_FILE_source_File_IsFile = false;
            }


        } else if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Source_Button_Position() != 1) {

            if (PATH_FILE_source_Remote_Storage_Object != null) {
                PATH_FILE_source_File_Length = PATH_FILE_source_Remote_Storage_Object.get_Remote_Storage_FileSize();
                PATH_FILE_source_File_IsFile = PATH_FILE_source_Remote_Storage_Object.get_Remote_Storage_IsFile();
            } else {
                PATH_FILE_source_File_IsExists = false;
                PATH_FILE_source_File_IsFile = false;
            }


        }


        if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {

            if (PATH_FILE_destination_File_Object != null) {
                PATH_FILE_destination_File_Length = PATH_FILE_destination_File_Object.length();

                PATH_FILE_destination_File_IsFile = PATH_FILE_destination_File_Object.isFile();

                PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile = PATH_FILE_destination_File_Object_AbsoluteFile;
            } else {
                PATH_FILE_destination_File_IsExists = false;
                PATH_FILE_destination_File_IsFile = false;
                PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile = "";
            }


        } else if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position() != 1) {

            if (PATH_FILE_destination_Remote_Storage_Object != null) {
                PATH_FILE_destination_File_Length = PATH_FILE_destination_Remote_Storage_Object.get_Remote_Storage_FileSize();
                PATH_FILE_destination_File_IsFile = PATH_FILE_destination_Remote_Storage_Object.get_Remote_Storage_IsFile();
            } else {
                PATH_FILE_destination_File_IsExists = false;
                PATH_FILE_destination_File_IsFile = false;
                PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile = "";
            }


        }

        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--2，CallerType=" + callerType);

        // Checks run in this order: target exists, source exists, target is a file, source is a
        // file, then sizes. The first failed check returns false.
        if (!PATH_FILE_destination_File_IsExists) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，目标文件不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--3，CallerType=" + callerType);
            return false;
        }

        if (!PATH_FILE_source_File_IsExists) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，源文件已不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--4，CallerType=" + callerType);
            return false;
        }


        if (!PATH_FILE_destination_File_IsFile) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，目标文件参数不是文件,=" + PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile);

            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--5，CallerType=" + callerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，目标文件参数不是文件,PATH_FILE_destination_File.length()=" + PATH_FILE_destination_File_Length);
            return false;
        }

        if (!PATH_FILE_source_File_IsFile) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，源文件参数不是文件,=" + PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile);

            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--6，CallerType=" + callerType);
            return false;
        }

        if (!PATH_FILE_destination_File_IsExists) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，目标文件不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--7，CallerType=" + callerType);
            Result_Boolean_Temp = false;
        } else if (PATH_FILE_source_File_IsExists) {

            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--8，CallerType=" + callerType);
            // Equality rests on length alone and contents are not read, so two different files of
            // the same size, or two empty files, count as the same.
            if ((long) PATH_FILE_destination_File_Length != (long) PATH_FILE_source_File_Length) {
                UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，源文件与目标文件不相等");
                UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--9，CallerType=" + callerType);
                Result_Boolean_Temp = false;
            }

        } else if (!PATH_FILE_source_File_IsExists) {//源并没用存在
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，源文件已不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--10，CallerType=" + callerType);
            Result_Boolean_Temp = false;
        }


        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--11，CallerType=" + callerType);

        return Result_Boolean_Temp;

    }

    /**
     * 路径不以分隔符开头时在前面补上分隔符
     *
     * @param fileFullPath_TopFolder
     * @return
     */
    public static String PathTabbed_Fix(String fileFullPath_TopFolder) {

        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，PathTabbed_Fix--1");

        String filedir1 = "";

        String file_Separator = File.separator;

        // lastIndexOf with fromIndex 0 can only find the separator at index 0, so this only tests
        // whether the path starts with it. File.separator is "/" on Android, so "dir" becomes
        // "/dir", "\dir" becomes "/\dir", and "" becomes "/".
        if (fileFullPath_TopFolder.lastIndexOf(file_Separator, 0) == -1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，PathTabbed_Fix--2");

            filedir1 = file_Separator + fileFullPath_TopFolder;

        } else {

            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，PathTabbed_Fix--3");

            filedir1 = fileFullPath_TopFolder;

        }

        return filedir1;
    }

    /**
     * 规范路径
     *
     * @param desPath
     * @param callerType
     * @return
     */
    public static String Path_Fix_specification_Remote_Storage(String desPath, int callerType) {

        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "Path_Fix_specification--1，desPath=" + desPath);

            // Null and "" come back unchanged.
            if (desPath == null || desPath.equals("")) {
                return desPath;
            }

            String files_Separator = File.separator;

            // For example, "a//b/" becomes "/a//b" here and "/a/b" after the steps below. "/" ends
            // up as "" because its only character is removed as the trailing separator.
            if (!desPath.substring(0, 1).equals(files_Separator)) {
                desPath = files_Separator + desPath;
            }

            if (desPath.substring(desPath.length() - 1).equals(files_Separator)) {
                desPath = desPath.substring(0, desPath.length() - 1);
            }

            desPath = desPath.replace(files_Separator + files_Separator, files_Separator);

        } catch (Exception e) {
            e.printStackTrace();
        }


        UIFileOP_GeneralMethod.log_I("Constraints", "Path_Fix_specification--2，desPath=" + desPath);

        return desPath;
    }


    /**
     * 功能: 按调整值上下移动LinearLayout的位置
     *
     * @param v                       LinearLayout
     * @param BtnAddBook_Temp_Number1 int，callerType为12时使用
     * @param callerType
     */
    public static void Set_mBtnAddBookLL_X_layout_Remote_Storage(LinearLayout v, int BtnAddBook_Temp_Number1, int callerType) {


        int mBtnAddBook_Layout_Adjust_Size = 50;


        int BtnAddBook_Temp_Number2 = 0;

        if (callerType != 12) {
            // The shift is 50 times the view's own height unless callerType is 12, where it is 50
            // times the passed number. A height of 40 px moves the view 2000 px down, and a
            // negative number moves it up.
            BtnAddBook_Temp_Number2 = mBtnAddBook_Layout_Adjust_Size * v.getHeight();
        } else {
            BtnAddBook_Temp_Number2 = mBtnAddBook_Layout_Adjust_Size * BtnAddBook_Temp_Number1;
        }

        // A direct layout() call moves the view only until its parent lays it out again.
        v.layout(v.getLeft()
                , v.getTop() + BtnAddBook_Temp_Number2
                , v.getRight()
                , v.getBottom() + BtnAddBook_Temp_Number2);

    }

}
