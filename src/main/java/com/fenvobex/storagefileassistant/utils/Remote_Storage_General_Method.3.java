package com.fenvobex.storagefileassistant.utils;
import android.content.Context;
import android.os.Handler;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Transmit_Value_Bean;
import com.fenvobex.storagefileassistant.fileop.internet.network.SMB_Net_Connect;

import java.io.File;
import java.util.ArrayList;

/**
 * Static helpers that turn a path into listing items or file objects for the source and target
 * panes. A pane holds either local files (type 1) or entries of a remote SMB share.
 */
public class Remote_Storage_General_Method {


    //根据路径生成远程存储文件列表
    public static Remote_Storage_File_Adapter_Listview_Item_Bean[] Get_File_ListFiles_Api30_Android_data_General_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean oFGS,
                                                                                                                                Context context,
                                                                                                                                String sourceDir,
                                                                                                                                boolean Get_SourCeOrTargetDir_UIButton,
                                                                                                                                int CallerType) {
        // Builds the listing for sourceDir by opening an SMB session and asking for the entries
        // under the derived path. Returns null, not an empty array, when nothing comes back, so
        // callers must test for null. sourceDir must not be null, because contains() is called on
        // it first.
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--2，sourceDir=" + sourceDir);

        int RecListIndex = 0;
        Remote_Storage_File_Adapter_Listview_Item_Bean[] remoteStorage_File_Adapter_listview_Item_Bean_Array_Temp = null;
        String Remote_Storage_FileName = "";
        String Remote_Storage_FilePath = "";
        //加载SMB数据
        if (sourceDir.contains("smb://") == true) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--100，sourceDir=" + sourceDir);
            //  smb://host/share/a1.txt
            //  转为Remote_Storage_FilePath=/a1.txt；Remote_Storage_FileName=a1.txt
            //删除字符串中的"smb://"
            String sourceDir_Temp = sourceDir.replace("smb://", "");
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--90，sourceDir_Temp=" + sourceDir_Temp);
            // split() drops trailing empty strings, so "host/share/" gives ["host", "share"] and
            // the file name then becomes "share".
            String[] array_sourceDir_Temp = sourceDir_Temp.split("/");
            Remote_Storage_FileName = array_sourceDir_Temp[array_sourceDir_Temp.length - 1];
            String get_Remote_Storage_FilePath = "";
            int seq = 0;
            for (String temp : array_sourceDir_Temp
            ) {
                // Only segments from index 3 onward are appended. With "host/share/a1.txt" there
                // are just three segments, so nothing is appended and the path becomes "/a1.txt".
                if (seq > 2) {
                    get_Remote_Storage_FilePath = get_Remote_Storage_FilePath + "/" + temp;
                }
                seq++;
            }
            Remote_Storage_FilePath = "" + get_Remote_Storage_FilePath + "/" + Remote_Storage_FileName;
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--100，get_Remote_Storage_FilePath=" + Remote_Storage_FilePath);

        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--200，sourceDir=" + sourceDir);
            // Non-SMB paths go through commons-io. For "dir/sub/a.txt", getName gives "a.txt" and
            // getPath gives "dir/sub/", with any leading "/" prefix dropped. The result is
            // "/dir/sub/a.txt", with exactly one leading slash.
            Remote_Storage_FileName = org.apache.commons.io.FilenameUtils.getName(sourceDir);
            String Remote_Storage_FilePath_Temp = org.apache.commons.io.FilenameUtils.getPath(sourceDir);
            Remote_Storage_FilePath = new StringBuilder("/").append(Remote_Storage_FilePath_Temp).append("").append(Remote_Storage_FileName).toString();
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--505，get_Remote_Storage_FilePath=" + Remote_Storage_FilePath);
        }


        // The note type is fixed at 2 for this listing.
        int mHost_NetShareDir_NoteType_9005 = 2;
        Handler token_Net_Remote_Storage_FileList__Del_mHandlerDialogBackListUpCV_FGS_UIID_To_OxFF = null;
        String Remote_Storage_Parent_RootDir_Name = "";
        // true takes the source pane's handler and share name, and false takes the target pane's.
        // The chosen pane's SMB share must already be set, or getSmbPath() is called on null.
        if (Get_SourCeOrTargetDir_UIButton == true) {
            //Get source button position
            token_Net_Remote_Storage_FileList__Del_mHandlerDialogBackListUpCV_FGS_UIID_To_OxFF = oFGS.Get_handlerDialogBackListUpCV_Source_Button_Position();
            Remote_Storage_Parent_RootDir_Name = oFGS.Get_Remote_Storage_SMBJ_DiskShare_Source_Button_Position().getSmbPath().getShareName();
        } else {   //Get target button position
            token_Net_Remote_Storage_FileList__Del_mHandlerDialogBackListUpCV_FGS_UIID_To_OxFF = oFGS.Get_handlerDialogBackListUpCV_Target_Button_Position();
            Remote_Storage_Parent_RootDir_Name = oFGS.Get_Remote_Storage_SMBJ_DiskShare_Target_Button_Position().getSmbPath().getShareName();
        }

        //3.实例化传参
        Remote_Storage_General_Adapter_Transmit_Value_Bean remoteStorage_General_Adapter_Transmit_Value_Bean_Temp = new Remote_Storage_General_Adapter_Transmit_Value_Bean();
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_FileName(Remote_Storage_FileName);
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_FilePath(Remote_Storage_FilePath);
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_Parent_RootDir_Name(Remote_Storage_Parent_RootDir_Name);
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_Note_Type(mHost_NetShareDir_NoteType_9005);
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_GetFileList_CallerType(3);     //这里强制为3

        //3.传参调用
        String Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FileName = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_FileName();
        String Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FilePath = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_FilePath();
        String Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_Parent_RootDir_Name = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_Parent_RootDir_Name();
        int Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_NoteType = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_Note_Type();
        int Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_GetFileList_CallerType = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_GetFileList_CallerType();

        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0：======================================");
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--1：mHost_NetSharesDir_SubDir_Name_Target_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FileName );
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--2：mHost_NetSharesDir_SubDir_Name_Target_Path_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FilePath);
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--3：mHost_NetSharesDir_RootDir_Name_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_Parent_RootDir_Name);
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--4：mHost_NetSharesDir_Note_Type_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_NoteType);
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--5：mHost_NetSharesDir_GetFileList_CallerType_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_GetFileList_CallerType);

        // A new connection object and session are created on every call. The same object is also
        // handed to the listing call as its own argument.
        SMB_Net_Connect oSMB = new SMB_Net_Connect();
        oSMB.Run_SMB_Net_Connect_Get_mHost_Session("192.168.3.5", "share_user", "<password>");   //需要config用户名

        //返回结果
        ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp = oSMB.Get_Host_NetShareDir_Sub_File_List_NoUIGet(
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FileName,
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FilePath,
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_Parent_RootDir_Name,
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_NoteType,
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_GetFileList_CallerType,
                oSMB,
                token_Net_Remote_Storage_FileList__Del_mHandlerDialogBackListUpCV_FGS_UIID_To_OxFF
        );

        // A null result and an empty list are treated alike, and the method then returns null.
        if (get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp != null && get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp.size() > 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--1000，sourceDir=" + sourceDir);
            // The array is sized to the list, and the items keep the list's order.
            remoteStorage_File_Adapter_listview_Item_Bean_Array_Temp = new Remote_Storage_File_Adapter_Listview_Item_Bean[get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp.size()];
            for (Remote_Storage_File_Adapter_Listview_Item_Bean temp : get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp) {
                remoteStorage_File_Adapter_listview_Item_Bean_Array_Temp[RecListIndex] = temp;
                RecListIndex += 1;
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--2000，sourceDir=" + sourceDir);
        }

        return remoteStorage_File_Adapter_listview_Item_Bean_Array_Temp;
    }





    //判断源或者 目标是否存在，判断手机存，或者远程smb协议
    public static boolean Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean oFGS,
            int Remote_Storage_File_Type_Button_PositionX,
            String FilePath,
            int mHost_GetFiles_GetType_NoteType_9005
    ) {
        // Reports whether FilePath exists on the pane whose storage type is
        // Remote_Storage_File_Type_Button_PositionX. Type 1 is local and asks the file system
        // through File.exists(). Any other type counts as existing as soon as the lookup returns a
        // remote listing item, with no further check here.
        boolean XFile_Object_IsExists_Status = true;
        CombinationReturn_XFile_Object_Remote_Storage_Bean combinationReturn_XFile_Object_Remote_Storage_BeanTemp = Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
                oFGS,
                Remote_Storage_File_Type_Button_PositionX,
                FilePath,
                true,
                99
        );
        if (Remote_Storage_File_Type_Button_PositionX == 1) {
            File XFile_Object_Temp = combinationReturn_XFile_Object_Remote_Storage_BeanTemp.Get_File_Object();
            if (XFile_Object_Temp != null && XFile_Object_Temp.exists() == true) {
                XFile_Object_IsExists_Status = true;
            } else {
                XFile_Object_IsExists_Status = false;
            }
        } else if (Remote_Storage_File_Type_Button_PositionX == 1) {
            return false;
        } else {
            Remote_Storage_File_Adapter_Listview_Item_Bean XFile_Object_Temp = combinationReturn_XFile_Object_Remote_Storage_BeanTemp.Get_Remote_Storage_File_Object();
            if (XFile_Object_Temp != null) {
                XFile_Object_IsExists_Status = true;
            } else {
                XFile_Object_IsExists_Status = false;
            }
        }
        return XFile_Object_IsExists_Status;
    }



    /**
     * Looks FilePath up in the cached full remote listing by exact, case-sensitive path equality.
     * It returns the first match, or null when nothing matches or FilePath is null. The path must
     * be in the same form the cached items store. Every cached item must have a non-null path,
     * since equals() is called on it.
     */
    public static Remote_Storage_File_Adapter_Listview_Item_Bean Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean_OnlyList(
            String FilePath,
            int CallerType
    ) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean_OnlyList--1，srcOrdest_File_Path_Str=" + FilePath);
        for (Remote_Storage_File_Adapter_Listview_Item_Bean ob : CommonVariables.Remote_Storage_File_listData_Full_CV) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean_OnlyList--151，ob.get_Remote_Storage_FilePath()=" + ob.get_Remote_Storage_FilePath());
            if (ob.get_Remote_Storage_FilePath().equals(FilePath) == true) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean_OnlyList--152，ob.get_Remote_Storage_FilePath()=" + ob.get_Remote_Storage_FilePath());
                return ob;
            }
        }
        return null;
    }







    //获取来源对象和目标对象
    public static CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean oFGS,
            String src_File_Path_Str,
            String dest_File_Path_Str,
            int CallerType
    ) {
        // Resolves the source and target paths against each pane's current storage type and packs
        // both sides into one bean. It returns null only when either path is empty, and a null
        // path throws on equals(). A missing source or target does not make the result null, so
        // the caller must read the IsExists flags.
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--2，src_File_Path_Str=" + src_File_Path_Str);
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--3，dest_File_Path_Str=" + dest_File_Path_Str);
        String source_File_XFile_AbsoluteFile_Object_Str = "";
        String target_File_XFile_AbsoluteFile_Object_Str = "";
        String source_RemoteStorage_XFile_AbsoluteFile_Object_Str = "";
        String target_RemoteStorage_XFile_AbsoluteFile_Object_Str = "";
        boolean source_XFile_Type_IsExists = false;
        boolean target_XFile_Type_IsExists = false;
        if (src_File_Path_Str.equals("") == true) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--15，src_File_Path_Str=null，参数值错误");
            return null;
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--16，src_File_Path_Str!=null，参数不错误");
        }
        if (dest_File_Path_Str.equals("") == true) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--17，dest_File_Path_Str=null，参数值错误");
            return null;
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--18，dest_File_Path_Str!=null，参数不错误");
        }
        // Each side is resolved by its own pane's type. Source and target can therefore be on
        // different storage, for example local to remote or the reverse.
        int source_Remote_Storage_File_Type = oFGS.Get_Remote_Storage_File_Type_Source_Button_Position();
        int target_Remote_Storage_File_Type = oFGS.Get_Remote_Storage_File_Type_Target_Button_Position();
        //获取源对象
        File source_File_Object_Android_data_Folder = null;
        Remote_Storage_File_Adapter_Listview_Item_Bean source_Remote_Storage_File_Object_Object_Android_data_Folder = null;
        CombinationReturn_XFile_Object_Remote_Storage_Bean combinationReturn_Source_XFile_Object_Remote_Storage_Bean = Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
                oFGS,
                source_Remote_Storage_File_Type,
                src_File_Path_Str,
                true,
                9
        );
        // On a local source, the File is stored in the result even when it does not exist. Its
        // absolute path string stays "" unless exists() is true.
        if (source_Remote_Storage_File_Type == 1) {
            source_File_Object_Android_data_Folder = combinationReturn_Source_XFile_Object_Remote_Storage_Bean.Get_File_Object();
            if (source_File_Object_Android_data_Folder == null || source_File_Object_Android_data_Folder.exists() == false) {
                source_XFile_Type_IsExists = false;
            } else {
                source_XFile_Type_IsExists = true;
            }
            if (source_XFile_Type_IsExists == true) {
                source_File_XFile_AbsoluteFile_Object_Str = source_File_Object_Android_data_Folder.getAbsolutePath();
            }
        } else if (source_Remote_Storage_File_Type == 1) {
            source_XFile_Type_IsExists = true;
        } else {   //这里else默认为remote
            source_Remote_Storage_File_Object_Object_Android_data_Folder = combinationReturn_Source_XFile_Object_Remote_Storage_Bean.Get_Remote_Storage_File_Object();
            // On a remote source, existence means only that the lookup returned an item. The path
            // string is that item's stored remote path, and stays "" when the item is missing.
            if (source_Remote_Storage_File_Object_Object_Android_data_Folder == null ) {
                source_XFile_Type_IsExists = false;
            } else {
                source_XFile_Type_IsExists = true;
            }
            if (source_XFile_Type_IsExists == true) {
                source_RemoteStorage_XFile_AbsoluteFile_Object_Str = source_Remote_Storage_File_Object_Object_Android_data_Folder.get_Remote_Storage_FilePath();
            }
        }
        //获取目标
        File target_File_Object_Android_data_Folder = null;
        Remote_Storage_File_Adapter_Listview_Item_Bean target_Remote_Storage_File_Object_Object_Android_data_Folder = null;
        CombinationReturn_XFile_Object_Remote_Storage_Bean combinationReturn_Target_XFile_Object_Remote_Storage_Bean = Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
                oFGS,
                target_Remote_Storage_File_Type,
                dest_File_Path_Str,
                false,
                10
        );
        // The target side follows the same rules as the source: a local File is kept even when
        // missing, but its path string is filled only when exists() is true.
        if (target_Remote_Storage_File_Type == 1) {
            target_File_Object_Android_data_Folder = combinationReturn_Target_XFile_Object_Remote_Storage_Bean.Get_File_Object();
            if (target_File_Object_Android_data_Folder == null || target_File_Object_Android_data_Folder.exists() == false) {
                target_XFile_Type_IsExists = false;
            } else {
                target_XFile_Type_IsExists = true;
            }
            if (target_XFile_Type_IsExists == true) {
                target_File_XFile_AbsoluteFile_Object_Str = target_File_Object_Android_data_Folder.getAbsolutePath();
            }
        } else if (target_Remote_Storage_File_Type == 1) {
            target_XFile_Type_IsExists = true;
        } else {   //这里else默认为remote
            // A remote target counts as existing only when the lookup returned an item, and its
            // path string stays "" otherwise.
            target_Remote_Storage_File_Object_Object_Android_data_Folder = combinationReturn_Target_XFile_Object_Remote_Storage_Bean.Get_Remote_Storage_File_Object();
            if (target_Remote_Storage_File_Object_Object_Android_data_Folder == null ) {
                target_XFile_Type_IsExists = false;
            } else {
                target_XFile_Type_IsExists = true;
            }
            if (target_XFile_Type_IsExists == true) {
                target_RemoteStorage_XFile_AbsoluteFile_Object_Str = target_Remote_Storage_File_Object_Object_Android_data_Folder.get_Remote_Storage_FilePath();
            }
        }
        //组装返回结果
        CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp = new CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean();
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_File_Object(source_File_Object_Android_data_Folder);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_File_Object_AbsoluteFile(source_File_XFile_AbsoluteFile_Object_Str);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_Remote_Storage_Object(source_Remote_Storage_File_Object_Object_Android_data_Folder);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_Remote_Storage_Object_AbsoluteFile(source_RemoteStorage_XFile_AbsoluteFile_Object_Str);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_X_Object_IsExists(source_XFile_Type_IsExists);

        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_File_Object(target_File_Object_Android_data_Folder);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_File_Object_AbsoluteFile(target_File_XFile_AbsoluteFile_Object_Str);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_Remote_Storage_Object(target_Remote_Storage_File_Object_Object_Android_data_Folder);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_Remote_Storage_Object_AbsoluteFile(target_RemoteStorage_XFile_AbsoluteFile_Object_Str);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_X_Object_IsExists(target_XFile_Type_IsExists);

        return combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp;
    }






}
