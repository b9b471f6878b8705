package com.fenvobex.storagefileassistant.utils;

import android.content.Context;
import android.content.res.Resources;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MoveFile_Or_FileStream_copy;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;

import dev.DevUtils;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

public class Remote_Storage_General_Method {
    /**
     * Uses the system display metrics, so no Context is needed.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 rounds positive results to the nearest pixel: 10dp at density 2.75 is 27.5,
        // and 27.5 + 0.5 truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Each unit step divides by 1024. Values from KB to GB are rounded half-up to two decimals.
     * For example, 1536 gives 1.5 KiB, which is returned as "1.50KB".
     */
    public static String getFormatSize_Remote_Storage(double size) {
        // Zero is handled here so it reads "0B" rather than "0.0B".
        if (size == 0) return "0B";
        double kiB = size / 1024;
        // Below 1024 the raw double is printed, so 512 gives "512.0B". Negative sizes also end
        // here.
        if (kiB < 1) return size + "B";

        double miB = kiB / 1024;
        if (miB < 1) {
            // Going through Double.toString rounds the shortest decimal form of the double, not
            // its full binary expansion.
            BigDecimal decimal = new BigDecimal(Double.toString(kiB));
            return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double giB = miB / 1024;
        if (giB < 1) {
            BigDecimal decimal = new BigDecimal(Double.toString(miB));
            return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double tiB = giB / 1024;
        if (tiB < 1) {
            BigDecimal decimal = new BigDecimal(Double.toString(giB));
            return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        // There is no larger unit, so values past 1024 TiB stay in TB, e.g. "2048.00TB".
        BigDecimal decimal = new BigDecimal(tiB);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Returns the completion text for run types 1 to 8, and only when callerType is 1. Any other
     * combination returns "", never null.
     */
    public static String UIFileOP_isPaste_FileOperationType_TextOperation_GM_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                                                                                           int callerType,
                                                                                            String newPathNameStr_SrcName) {
        String dialog_Message_Output="";
        UIFileOP_GeneralMethod.log_I("Constraints",
                "移动到回收站相关，是真移动，开始--C，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+
                        suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());

        // 按实际执行的操作类型选择完成提示，仅调用类型 1 时输出
        int isPaste_FileOperationType_RealRun = suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();
        if (isPaste_FileOperationType_RealRun == 1){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_copy_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 2){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_move_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 3){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_deletion_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 4){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_deletion_completed_to_recycle_bin_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 5){
            // Type 5 shares the deletion-completed text with type 3.
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_deletion_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 6){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_restore_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 7){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_compression_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 8){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_extraction_completed_text);
            }
        }

        return dialog_Message_Output;
    }

    // 目标已存在时生成重名更名后的路径（或文件名），并按操作类型给出提示
    public static String UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                                                                                                    String newPathName,
                                                                                                    boolean isFile,
                                                                                                    int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--B1，CallerType="
                        + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--B2，newPathName="
                        + newPathName);
        suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position();
        FilenameUtils.getName(newPathName);
        // getPath drops the root prefix and keeps a trailing separator, e.g. "/a/b/c.txt" gives
        // "a/b/". Only the corrected form is joined with "/" below.
        String newPathNameStr_Path = FilenameUtils.getPath(newPathName);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--100，newPathNameStr_Path="
                        + newPathNameStr_Path);
        // 校正路径
        String newPathNameStr_Path_Corrected = Correct_newPathNameStr_Path(newPathNameStr_Path, 1);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--101，newPathNameStr_Path="
                        + newPathNameStr_Path_Corrected);
        // getBaseName strips only the last extension. For example, "/a/x.tar.gz" gives base
        // "x.tar" and extension ".gz", so the new name is "x.tar_" + copy suffix + ".gz". Nothing
        // here checks whether that name exists too.
        String newPathNameStr_BaseName = FilenameUtils.getBaseName(newPathName);
        // 文件才带扩展名
        String newPathNameStr_Extension;
        if (isFile) {
            newPathNameStr_Extension = FilenameUtils.getExtension(newPathName);
            // No dot is added when there is no extension, so "README" becomes "README_" + suffix
            // with no trailing dot.
            if (!newPathNameStr_Extension.equals("")) {
                newPathNameStr_Extension = "." + newPathNameStr_Extension;
            }
        } else {
            newPathNameStr_Extension = "";
        }
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--100，CallerType="
                        + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--1000，newPathNameStrDuplicateNewName_File_IsExists="
                        + true);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--1001，newPathNameStr_Path="
                        + newPathNameStr_Path_Corrected);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--1002，newPathNameStrDuplicateNewName="
                        + "");
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--2000，CallerType="
                        + CallerType);
        // 新名：原名 + "_" + 副本后缀 + 扩展名
        String newPathNameTemp = newPathNameStr_Path_Corrected + "/"
                + (newPathNameStr_BaseName + "_" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_new_suffix_copy_text)
                + newPathNameStr_Extension);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--2010，newPathNameStrDuplicateNewName_Path_Name="
                        + newPathNameTemp);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，AA，newPathNameTemp="
                        + newPathNameTemp);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，AA，newPathName="
                        + newPathName);
        // The rename note below depends on the pending type (CV_Temp), not on the run type used by
        // the completion-message method.
        int isPaste_FileOperationType_CV_Temp = suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp();
        int isPaste_FileOperationType_CV_Temp_To_RealRun = suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();
        // The note is raised only when the built path differs from the input. The input is
        // compared as given, not after correction.
        if (!newPathNameTemp.equals(newPathName)) {
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！");
            String renamedNote = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_same_name_exists_The_file_has_been_renamed_text);
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--4，CommonVariables.isPaste_FileOperationType_CV_Temp="
                            + isPaste_FileOperationType_CV_Temp);
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--5，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="
                            + isPaste_FileOperationType_CV_Temp_To_RealRun);
            // Type 7 does not update the dialog here. The note is parked in the bean with its flag
            // set, to be shown later.
            if (isPaste_FileOperationType_CV_Temp == 7) {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--6.1，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                + isPaste_FileOperationType_CV_Temp);
                suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV(true);
                suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV(renamedNote);
            } else if (isPaste_FileOperationType_CV_Temp != 8) {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--6.2，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                + isPaste_FileOperationType_CV_Temp);
                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                        suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_progressDialog_CV(),
                        renamedNote,
                        suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(),
                        false, 12);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--7，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                + isPaste_FileOperationType_CV_Temp);
                if (CallerType != 6 && CallerType != 7 && CallerType != 8) {
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--8，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                    + isPaste_FileOperationType_CV_Temp);
                    CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                            suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_progressDialog_CV(),
                            renamedNote,
                            suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(),
                            false, 13);
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--9，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                    + isPaste_FileOperationType_CV_Temp);
                }
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--10，CommonVariables.isPaste_FileOperationType_CV_Temp="
                            + isPaste_FileOperationType_CV_Temp);
        }
        // 这些调用类型只返回文件名
        if (CallerType == 1 || CallerType == 2 || CallerType == 4) {
            // getName keeps the extension: ".../c_suffix.txt" becomes "c_suffix.txt". Other caller
            // types get the full joined path.
            newPathNameTemp = FilenameUtils.getName(newPathNameTemp);
        }
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--2000，srcPathDirNameDuplicateNewName="
                        + newPathNameTemp);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--B3，newPathNameTemp="
                        + newPathNameTemp);
        return newPathNameTemp;
    }

    /**
     * The value is milliseconds since the Unix epoch, not seconds, as a decimal string.
     */
    public static String getUnixDateStr_Remote_Storage(){
        long unixDate = System.currentTimeMillis();
        return Long.toString(unixDate);
    }

    // 创建写入方向文件
    public static boolean create_write_RS_Direction_File_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                                                                        Context mContext,
                                                                        String fileOP_RS_SrcPathName,
                                                                        String fileOP_RS_SrcName_CopyOrMove_Ing,
                                                                        boolean isFile){
        // Builds a three-line direction record for a source going to the recycle station: "1", the
        // source path, and the path inside the station. Only the file branch copies data here. The
        // folder branch writes the record alone.
        boolean FileFlag=false;

        // 获回收站名
        String Station_Name_CV=suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_StorageDirectory_Recycle_Station_Name_CV();
        // 回收站方向文件写入数据
        ArrayList<String> RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array= new ArrayList<String>();
        // 获回收站父路径
        String Recycle_station_Path=suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_Recycle_station_Path_CV();
        String RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng=Recycle_station_Path;
        // 方向文件内容数据
        String RS_Content_line;
        // 方向文件生成名
        String RS_DirectionFile_Name_Too= Station_Name_CV + "_" + fileOP_RS_SrcName_CopyOrMove_Ing + "_0";

        if(isFile){
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng+="/"+suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.
                    Get_StorageDirectory_Recycle_Station_FilesDirName_CV();
            // The recycle copy is named station + "_" + source name + "_0". For example, station
            // "RS" and "a.txt" give "RS/…/RS_a.txt_0" inside the station's files subfolder.
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng+="/"+RS_DirectionFile_Name_Too;
            // 复制文件到回收站
            new MoveFile_Or_FileStream_copy();
            // The copy is issued before the record is built. The record's third line names the
            // destination this call has just copied to.
            MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(mContext, fileOP_RS_SrcPathName, RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng,
                    15);
            // 第 1 行：写入‘1’
            RS_Content_line="1";
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 第 2 行：源路径
            RS_Content_line=fileOP_RS_SrcPathName;
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 第 3 行：复制到回收站全路径
            RS_Content_line=RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng;
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 方向文件路径
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng=Recycle_station_Path+"/"+
                    ("F_" + fileOP_RS_SrcName_CopyOrMove_Ing + "_0_0");
            // The bean holds the record path from here on. It is set before the record is written,
            // at the recycle station root as "F_" + name + "_0_0".
            suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_RS_DirectionFilePath_CopyOrMoveOrDelIng_CV(RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng);
        }else{
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng+="/"+suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.
                    Get_StorageDirectory_Recycle_Station_DirsDirName_CV();
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng+="/"+RS_DirectionFile_Name_Too;
            // 第 1 行：写入‘1’
            RS_Content_line="1";
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 第 2 行：源路径
            RS_Content_line=fileOP_RS_SrcPathName;
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 第 3 行：复制到回收站路径
            RS_Content_line=RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng;
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 方向文件路径
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng=Recycle_station_Path+"/"+
                    ("D_" + fileOP_RS_SrcName_CopyOrMove_Ing + "_0_0");
            suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_RS_DirectionFilePath_CopyOrMoveOrDelIng_CV(RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng);
        }

        // 写入方向文件
        GetAndSet_RS.writeRSDirectionFile_SAF_Fix2(mContext, RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng, RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array);

        // 返回结果
        return FileFlag;
    }

    // 储存最近打开的文件夹（当前页）位置信息
    public static void addPositionGlobalJustNowCache_Remote_Storage(PositionGlobal mPositionGlobal){
        // 存放信息
        try {

            // Entries come back from the pop below in reverse order of pushing, so the most recent
            // position is restored first.
            CommonVariables.mListFilesPositionGlobalJustNowCache_Remote_Storage.push(mPositionGlobal);

            // 日志记录
            UIFileOP_GeneralMethod.log_I("Constraints", "addPositionGlobalJustNowCache_Remote_Storage: 当前页位置保存完成！");
        }catch (Exception e) {
            // On failure the position is not stored and nothing is rethrown, so the caller cannot
            // tell.
            e.printStackTrace();
        }
    }

    // 取出最近保存的文件夹（当前页）位置信息，无则返回 null
    public static PositionGlobal findPositionGlobalJustNowCache_Remote_Storage() {
        PositionGlobal item = null;

        // Popping an empty stack throws. This check makes an empty cache yield null instead.
        if (!CommonVariables.mListFilesPositionGlobalJustNowCache_Remote_Storage.isEmpty()) {
            item =CommonVariables.mListFilesPositionGlobalJustNowCache_Remote_Storage.pop();
        }

        return item;
    }

    /**
     * Resolves against the application context from DevUtils, not the caller's. An unknown id
     * throws Resources.NotFoundException.
     */
    public static String get_Rid_String_Remote_Storage(int Rid){
        String Str_Str;

        Str_Str=DevUtils.getContext().getResources().getString(Rid);

        return Str_Str;
    }

}
