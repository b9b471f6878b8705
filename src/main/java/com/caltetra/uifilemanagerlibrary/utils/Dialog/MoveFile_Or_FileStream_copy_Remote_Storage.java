/*
 * Runs one paste step that copies or moves an item between a local file and a remote storage item.
 * It chooses per call between a direct move and a stream copy, and records the outcome on a shared
 * status bean. The single static method reads its settings and flags from that bean and validates
 * both paths. It asks Remote_Storage_General_Method for a combined source/target bean to learn the
 * source size, then picks a move mode from the API level and that size. It then either calls
 * UIFileOP_GeneralMethod.moveFile for a same-area local move, or runs a free-space check followed
 * by a CopyPasteUtil_Remote_Storage stream copy. On the stream-copy path the result is written
 * back into the bean's moveFile_isOK flag, and any failure posts a message to the bean's progress
 * dialog.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.content.Context;
import android.os.Build;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;

import java.io.File;

/**
 * Holds no fields; everything the method reads or changes lives on the status bean passed in, so
 * callers share state through that bean rather than through this class.
 */
public class MoveFile_Or_FileStream_copy_Remote_Storage {

    /**
     * 集合了文件复制的文件流处理
     * @return 文件操作是否成功
     */
    public static boolean CopyOrMoveFile_To_FileStreamCopy(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mCombinationReturn_XFile_Object_MultipleData_Bean, Context context , String srcPathDir, String desPathDir, int CallerType){
        // mCommon is only an alias of the bean parameter, so every flag read and written below
        // belongs to the caller's object, and changes such as the isSAF and moveFile_isOK flags
        // remain visible after return.
        FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mCommon = mCombinationReturn_XFile_Object_MultipleData_Bean;
        // Stays false unless a move, copy or re-check branch assigns it, so every early exit and
        // every exception path returns false.
        boolean ismoveFileOK = false;
        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--2，srcPathDir=" + srcPathDir);
        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--3，desPathDir=" + desPathDir);
        // Entry gate: when the bean's moveFile_isOK flag is already false, nothing runs and false
        // is returned, so a failure recorded by an earlier call on the same bean short-circuits
        // later calls.
        if (mCommon.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK()){
            // Default move-mode flag from the bean; it is replaced below only on devices at or
            // above the bean's configured API level, and a false value together with the same-area
            // flag selects a direct move instead of a stream copy.
            boolean moveFileMode_to_CopyAddDelFileMode_IsOK = mCommon.Get_moveFileMode_to_CopyAddDelFileMode_IsOK_CV();

            // Position 1 marks a local file object and any other value a remote storage item, here
            // for the source and just below for the target; these branches only log.
            if (mCommon.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {//文件虚拟对象
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--185");
            }else if (mCommon.Get_Remote_Storage_File_Type_Source_Button_Position() != 1) {//云存储
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--190");
            }else {
                srcPathDir  = "";
            }

            if (mCommon.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {//文件虚拟对象
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--185");
            }else if (mCommon.Get_Remote_Storage_File_Type_Target_Button_Position() != 1) {//云存储
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--190");
            }else {
                desPathDir = "";
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--80");

            // Callers must pass non-null paths; an empty source or target string returns false
            // before any bean flag is changed.
            if(srcPathDir.equals("")) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--15，srcPathDir=null，参数值错误");
                return false;
            }else {
                UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--16，srcPathDir!=null，参数不错误");
            }

            if(desPathDir.equals("")) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--17，desPathDir=null，参数值错误");
                return false;
            }else {
                UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--18，desPathDir!=null，参数不错误");
            }

            // The paste operation type is captured here and used only at the end, to pick the
            // failure message.
            int paste_FileOperationType = mCommon.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();

            //转换结构体
            CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init = new CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean();

            // Builds the combined source/target bean from both paths with mode 4; afterwards only
            // its source File object and source remote item are used, and only to size the source.
            mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init = Remote_Storage_General_Method.Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(mCommon,srcPathDir,desPathDir,4);

            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--100");
            File mSource_File_Object;
            Remote_Storage_General_Adapter_Listview_Item_Bean mSource_Remote_Storage_Object;

            mSource_File_Object = mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_source_File_Object();
            mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_source_File_Object_AbsoluteFile();

            mSource_Remote_Storage_Object = mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_source_Remote_Storage_Object();
            mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_source_Remote_Storage_Object_AbsoluteFile();
            mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_source_X_Object_IsExists();

            mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_target_File_Object();
            mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_target_File_Object_AbsoluteFile();

            mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_target_Remote_Storage_Object();
            mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_target_Remote_Storage_Object_AbsoluteFile();
            mCombinationReturn_XFile_Object_MultipleData_Extend_Bean_Init.Get_target_X_Object_IsExists();
            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--180");


            // The size starts at 0 and stays 0 when the matching source object is null, which
            // places the item on the small-file side of the threshold below.
            long mSource_FileSize = 0;
            if (mCommon.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {//文件虚拟对象

                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--185");
                // File.length() returns 0 for a path that does not exist, so a missing local
                // source is also sized 0.
                if (mSource_File_Object != null) {//文件虚拟对象
                    mSource_FileSize = mSource_File_Object.length();
                }

            }else if (mCommon.Get_Remote_Storage_File_Type_Source_Button_Position() != 1) {//云存储
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--190");
                // For a remote source the size comes from the item bean's recorded file size, not
                // from the file system.
                if (mSource_Remote_Storage_Object != null) {//云存储
                    mSource_Remote_Storage_Object.get_Remote_Storage_FilePath();
                    mSource_FileSize = mSource_Remote_Storage_Object.get_Remote_Storage_FileSize();
                }

            }

            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--200");


            if (mCommon.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {//文件虚拟对象

                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--210");

            }else if (mCommon.Get_Remote_Storage_File_Type_Target_Button_Position() != 1) {//云存储

                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--250");

            }

            //高版本系统下，按源文件大小选择移动方式
            if (Build.VERSION.SDK_INT >= mCommon.Get_moveFileMode_to_CopyAddDelFileMode_IsOK_Api_version_CV()) {
                // From the configured API level upward the move mode depends on size. With a
                // threshold of 100 MB, a 5 MB source takes the small-file flag and a 100 MB source
                // takes the big-file flag, because equality falls to the else branch. Below that
                // API level the default read at the start is kept.
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--50,是高版本");
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--280");
                if (mSource_FileSize < mCommon.Get_moveFileMode_to_CopyAddDelFileMode_IsOK_Large_File_SizeV_CV()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--2,是高版本，遇到小文件，要转换方法");
                    moveFileMode_to_CopyAddDelFileMode_IsOK = mCommon.Get_moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_SmallFile_CV();
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--3,是高版本，遇到大文件，不转换方法");
                    moveFileMode_to_CopyAddDelFileMode_IsOK = mCommon.Get_moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_BigFile_CV();
                }
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--380");

            // True means the free-space check and stream copy run; only the direct-move branch
            // below clears it.
            boolean re_FileStream_copy = true;

            // Caller type 1 never takes the direct move, so it always goes through the free-space
            // check and stream copy.
            if (CallerType != 1){

                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--480");

                // A direct move needs both a false move-mode flag and the bean's same-area flag;
                // the SAF flag is cleared before the move.
                if (!moveFileMode_to_CopyAddDelFileMode_IsOK && mCommon.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea()){

                    mCommon.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF(false);
                    UIFileOP_GeneralMethod.log_I("Constraints",  "集合了文件复制的文件流处理--1.2，CallerType=" + CallerType);

                    UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--550");
                    if (mCommon.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {//文件虚拟对象
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--551");
                        // Only a local source is moved directly. For a remote source nothing runs
                        // here, so ismoveFileOK stays false. Because the stream-copy block is then
                        // skipped, the bean's moveFile_isOK flag keeps its value from entry either
                        // way.
                        ismoveFileOK = UIFileOP_GeneralMethod.moveFile(context, srcPathDir, desPathDir);
                    }else if (mCommon.Get_Remote_Storage_File_Type_Source_Button_Position() != 1) {//云存储
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--552");
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--560");
                    re_FileStream_copy = false;
                }
            }

            UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--1000");
            if (re_FileStream_copy) {

                UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--1050");
                // The insufficient-space text is loaded first so that the space check can show it
                // on the progress dialog.
                String mInsufficientSpaceNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--1,MoveFileErrNote_isShow=false");

                //检查目标区剩余空间是否足够
                boolean is_Available_inSufficient;
                // The space check runs only while the bean's first-check-passed flag is unset;
                // once that flag is set, later calls skip the check and treat space as sufficient.
                // A true result means the copy may go ahead, despite the variable's name.
                if (!mCommon.Get_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--1150");
                    UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--2,MoveFileErrNote_isShow=false");
                    UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--1250");
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1,is_Available_inSufficient=" + false);
                    UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--3,is_Available_inSufficient=false");
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.21,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType);
                    // Checks the target area given by desPathDir and the target list position, and
                    // hands over the progress dialog and message so the helper can report a
                    // shortfall.
                    is_Available_inSufficient = Remote_Storage_General_Method.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage(mCommon, mCommon.Get_progressDialog_CV(), true, "", mInsufficientSpaceNote_str, mCommon.Get_handlerDialogBackListUpCV_Target_Button_Position(), desPathDir, 2);
                    UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--4,is_Available_inSufficient=" + is_Available_inSufficient);
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--8,MoveFileErrNote_isShow=false");
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.22,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType);
                    is_Available_inSufficient = true;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--9,MoveFileErrNote_isShow=false");
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--2000");
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--2250");
                UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--2,is_Available_inSufficient=" + is_Available_inSufficient);

                // A false result ends this step as a failure without copying, and that failure
                // then produces the message further down.
                if (!is_Available_inSufficient) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.23,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType);
                    ismoveFileOK = false;
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.24,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType);
                    UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--2350,Api30_And_Android_data_IsOK = -1");

                    //准备跨区操作
                    mCommon.Get_progressDialog_CV().setmProgressHide_isavailable(true);

                    UIFileOP_GeneralMethod.log_I("Constraints",  "CopyOrMoveFile_To_FileStreamCopy--2500");

                    // Exceptions from the copy calls are only printed; ismoveFileOK then keeps the
                    // false it was given at the start, since nothing earlier on this path assigns
                    // it.
                    try{
                        // The SAF flag is cleared before copying; its value after the copy decides
                        // whether the re-check below runs.
                        mCommon.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF(false);
                        UIFileOP_GeneralMethod.log_I("Constraints",  "CopyOrMoveFile_To_FileStreamCopy--2550");
                        // When both ends are local, the size argument is 0. The last two copy
                        // arguments come from two FileUtil_az checks of the target and source
                        // paths: 2 and 2 when both checks are false, 1 and 1 otherwise.
                        if (mCommon.Get_Remote_Storage_File_Type_Source_Button_Position() == 1 && mCommon.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {//文件虚拟对象
                            UIFileOP_GeneralMethod.log_I("Constraints",  "CopyOrMoveFile_To_FileStreamCopy--2600");

                            boolean Api30_And_Android_data_IsOK = FileUtil_az.Get_Api30_And_Android_data_IsOK(new File(desPathDir),3);
                            boolean Api30_And_Android_data_IsOK_src = FileUtil_az.Get_Api30_And_Android_data_IsOK(new File(srcPathDir),17);

                            if (!Api30_And_Android_data_IsOK && !Api30_And_Android_data_IsOK_src) {
                                UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--3355,Api30_And_Android_data_IsOK = --3");
                                ismoveFileOK = CopyPasteUtil_Remote_Storage.FileStream_copy_SAF_Fix2_For_Android_data(mCommon, context , srcPathDir, desPathDir, 0,2,2);
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--3351,Api30_And_Android_data_IsOK = --2");
                                ismoveFileOK = CopyPasteUtil_Remote_Storage.FileStream_copy_SAF_Fix2_For_Android_data(mCommon, context , srcPathDir, desPathDir, 0,1,1);
                            }

                        }else {
                            UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--3360，srcPathDir=" + srcPathDir);
                            UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy--3361，desPathDir=" + desPathDir);
                            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy()--FileStream_copy_SAF_Fix2_For_Android_data()方法--2--准备处理一个文件任务");

                            // When either end is remote, the copy gets the measured source size
                            // with arguments 2 and 3.
                            ismoveFileOK =  CopyPasteUtil_Remote_Storage.FileStream_copy_SAF_Fix2_For_Android_data(mCommon, context , srcPathDir, desPathDir,mSource_FileSize, 2 ,3);
                            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy()--FileStream_copy_SAF_Fix2_For_Android_data()方法--98--完成处理一个文件任务");
                        }

                        UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--4225,CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK=" + mCommon.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK());
                        UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--4226,ismoveFileOK=" + ismoveFileOK);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Outside caller type 1, and when the SAF flag is still false after the copy,
                    // the copy's own result is discarded and replaced by a source/target path
                    // comparison from Remote_Storage_General_Method.
                    if (CallerType != 1 && !mCommon.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF() ) {

                        UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--4030,ismoveFileOK=" + ismoveFileOK);

                        ismoveFileOK = Remote_Storage_General_Method.PATH_FILE_IsSame_Remote_Storage(mCommon,srcPathDir,desPathDir,false,1);

                        // Only a successful comparison sends handler message 1431 with argument 37
                        // for the target position; an exception while sending is printed and
                        // leaves the result unchanged.
                        if (ismoveFileOK) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--4432,ismoveFileOK=" + ismoveFileOK);
                            try {
                                Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(mCommon, 1431, mCommon.Get_handlerDialogBackListUpCV_Target_Button_Position(), 37);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--4535,ismoveFileOK=" + ismoveFileOK);
                // Writes the final result onto the bean. This also arms the entry gate: a false
                // written here makes the next call with this bean return false immediately.
                mCommon.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK(ismoveFileOK);//手动设置进去。

                if (!mCommon.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--4545，文件操作不成功，ismoveFileOK="+ismoveFileOK);
                    String mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_the_operation_file_is_unsuccessful_and_the_operation_stops_text);
                    String mProgressNote_Reason_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_it_may_be_that_the_system_restricts_writes_text);
                    // The message is chosen by paste type: 1 copy, 2 move, 3 or 5 delete, 4 delete
                    // to recycle bin, 6 restore from recycle bin. Any other value keeps the
                    // generic unsuccessful text, and the possible-reason text is appended in every
                    // case.
                    if (paste_FileOperationType == 1) {
                        mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_copy_file_was_unsuccessful_operation_stopped_text);
                    }
                    if (paste_FileOperationType == 2) {
                        mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_move_file_was_unsuccessful_operation_stopped_text);
                    }
                    if (paste_FileOperationType == 3 || paste_FileOperationType == 5 ) {
                        mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_delete_file_was_unsuccessful_operation_stopped_text);
                    }
                    if (paste_FileOperationType == 4) {
                        mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_deleting_files_to_the_recycle_bin_is_unsuccessful_and_the_operation_stops_text);
                    }
                    if (paste_FileOperationType == 6) {
                        mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_recovering_files_from_the_recycle_bin_is_unsuccessful_and_the_operation_stops_text);
                    }
                    mProgressNote_str = mProgressNote_str + "" + mProgressNote_Reason_str;

                    // The combined message is posted to the progress dialog for the target
                    // position, and the dialog's cancel action is then made available.
                    CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(mCommon,mCommon.Get_progressDialog_CV(), mProgressNote_str, mCommon.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 10);
                    mCommon.Get_progressDialog_CV().setmProgressCancel_isavailable(true);

                }else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--4585，无错误，ismoveFileOK=" + ismoveFileOK);
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--5000");
                UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，是真移动--A--2，移动到回收站相关，是真移动--4,CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK=" + mCommon.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK());
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--5100");
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--5200");

        // On the stream-copy path this equals the value just written to the bean; on the
        // direct-move path only this return value carries the result.
        return ismoveFileOK;
    }



}
