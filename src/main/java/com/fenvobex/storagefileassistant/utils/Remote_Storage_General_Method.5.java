package com.fenvobex.storagefileassistant.utils;
import android.content.Context;
import android.view.View;

import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.google.android.material.snackbar.Snackbar;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.protocol.commons.EnumWithValue;
import com.hierynomus.smbj.share.Open;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

/**
 * 高级用法-远程目录操作总类
 */
public class Remote_Storage_General_Method {


    /**
     * 根据smbj文件信息生成Remote_Storage_File_Adapter_Listview_Item_Bean <br/>
     *
     * @param srcOrDestFilePath 当前File的全路径
     * @param shareDirFile     smbj文件对象
     * @param parentFolder     Parent Path
     * @param rootDir_Name     选择的目录
     * @param RootDir_Num      RootDir_Num
     * @return Remote_Storage_File_Adapter_Listview_Item_Bean
     */
    public static Remote_Storage_File_Adapter_Listview_Item_Bean Set_shareDir_File(
            String srcOrDestFilePath,
            com.hierynomus.smbj.share.File shareDirFile,
            String parentFolder, String rootDir_Name, int RootDir_Num) {

        UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--50" + "，shareDir_File.getFileInformation().getNameInformation()" + "=" + shareDirFile.getFileInformation().getNameInformation());

        UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--51" + "，FilenameUtils.getName(srcOrdest_File_Path_Str)" + "=" + FilenameUtils.getName(srcOrDestFilePath));
        // The name comes from the given path, not from the smbj name information logged above.
        // FilenameUtils.getName keeps the text after the last '/' or '\'.
        String fileName = FilenameUtils.getName(srcOrDestFilePath);

        Remote_Storage_File_Adapter_Listview_Item_Bean mRemote_Storage_File_Adapter_Listview_Item_Bean = new Remote_Storage_File_Adapter_Listview_Item_Bean();
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileName(fileName);

        if (EnumWithValue.EnumUtils.isSet(shareDirFile.getFileInformation().getBasicInformation().getFileAttributes(), FileAttributes.FILE_ATTRIBUTE_DIRECTORY)) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--141" + "，File : " + fileName);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsDir(true);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsFile(false);
            // Directories always get size 0, so their readable size and sort value are those of 0
            // bytes.
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileSize(0L);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileSizeStr(GeneralFormatSize.getReadableFileSize(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileSize()));
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--242" + "，File : " + fileName);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsDir(false);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsFile(true);
            // EndOfFile is the file's length in bytes from the SMB standard information.
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileSize(shareDirFile.getFileInformation().getStandardInformation().getEndOfFile());
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileSizeStr(GeneralFormatSize.getReadableFileSize(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileSize()));
        }

        // This has to come after both branches, because the sort value is derived from the byte
        // size set there.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_TotalSize_IntToMB_For_Sort(GeneralFormatSize.SizeFormatBB_Long2Int(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileSize()));

        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Dir_Num(0);
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_File_Num(0);
        int dir_num = mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_Dir_Num();
        int file_num = mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_File_Num();
        // Both counts are fixed at 0 just above, so the sum is always 0 for entries built here.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_DirAndFile_Sum_Num(dir_num + file_num);

        // The millisecond value is stored first because the date array and full date string below
        // are both derived from it.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileLastModified_Long(shareDirFile.getFileInformation().getBasicInformation().getLastWriteTime().toEpochMillis());
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_LastModified_Date_Num_IntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileLastModified_Long()));
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_LastModified_Date_Full_Str(GeneralFormatSize.FileLastModifiedDateLongToStr(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileLastModified_Long()));


        // This test reads the bean before the type is set to 2 below, so the branch follows only
        // the value the new bean starts with. Type 1 roots the path at the separator and leaves
        // the parent empty.
        if (mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_Note_Type() == 1) {
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FilePath(File.separator + fileName);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileParentPath("");
        } else {
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FilePath(parentFolder + File.separator + fileName);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileParentPath(parentFolder);
        }

        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Protocol("smb://");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Protocol_Type_Int(2);
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Protocol_Type_Str("smb");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_HostIP("127.0.0.1");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_HostPort("13513");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Host_IPPort_Full(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_HostIP() + ":" + mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_HostPort());
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_General_Storage_Name("/smb/0");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Storage_Location_Head(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_Protocol() + mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_Host_IPPort_Full() + mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_General_Storage_Name());

        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileAbsolutePath(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_Storage_Location_Head() + mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FilePath());
        // The type is set to 2 only after the path branch above has read it.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_Note_Type(2);
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_Parent_RootDir_Name(rootDir_Name);

        return mRemote_Storage_File_Adapter_Listview_Item_Bean;
    }

    /**
     * Snackbar弹出消息 <br/>
     * Duration_Short为1时不自动消失并带Action按钮，为2时为Long型 <br/>
     *
     * @param mContext       mContext
     * @param finalView      finalView
     * @param finalText      finalText
     * @param finalAction    finalAction
     * @param finalDure      finalDure
     * @param Duration_Short Duration
     * @param CallerType     CallerType
     */
    public static void Snackbar_Show_Remote_Storage(Context mContext,
                                                    final View finalView, String finalText, String finalAction, int finalDure,
                                                    final int Duration_Short, final int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--1" + "，CallerType=" + CallerType);
        Snackbar sT = null;
        // Only 1 and 2 are handled. Any other Duration_Short leaves sT null, and show() at the end
        // needs a non-null bar.
        if (Duration_Short == 1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--4" + "，CallerType=" + CallerType);
            sT = Snackbar.make(finalView, finalText, Snackbar.LENGTH_INDEFINITE);
        } else if (Duration_Short == 2) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--5" + "，CallerType=" + CallerType);
            sT = Snackbar.make(finalView, finalText, Snackbar.LENGTH_LONG);
        }


        UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--9" + "，CallerType=" + CallerType);
        if (Duration_Short == 1) {
            // A Snackbar dismisses itself when its action is clicked. So this empty listener still
            // gives the indefinite bar a way to close, and nothing else runs.
            sT.setAction(finalAction,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
        }


        UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--15" + "，CallerType=" + CallerType);
        try {
            sT.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {

                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        sT.show();
    }

    /**
     * 创建目标目录（若不存在），并提示结果 <br/>
     *
     * @param mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean
     * @param mContext                                                             mContext
     * @param newPathName_Source                                                   newPathName_Source
     * @param newPathName                                                          newPathName
     * @param ClipsNum                                                             ClipsNum
     * @param CallerType                                                           CallerType
     */
    public static void UCcreateOrExistsDir_Remote_Storage(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                                                          Context mContext,
                                                          String newPathName_Source,
                                                          String newPathName,
                                                          int ClipsNum,
                                                          int CallerType) {
        boolean createOrExistsDir_SAF_IsOK = false;

        UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--1" + "，CallerType=" + CallerType);

        UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--2" + "，CallerType=" + CallerType + " | newPathName=" + newPathName);
        // Position 1 goes to the SAF helper. Every other position takes the remote branch below,
        // since the else-if test is the exact negation of this one.
        if (mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {
            createOrExistsDir_SAF_IsOK = FileUtilsTest.UCcreateOrExistsDir_SAF(mContext, newPathName, 31);
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--10" + "，createOrExistsDir_SAF_IsOK" + "=" + createOrExistsDir_SAF_IsOK + " | newPathName=" + newPathName);
        } else if (mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position() != 1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--15" + "，createOrExistsDir_SAF_IsOK" + "=" + false + " | newPathName=" + newPathName);

            // 统一路径分隔符，并以分隔符开头
            String newPathName_Fix = "\\" + newPathName.replace("\\" + "\\", "\\");
            newPathName_Fix = newPathName_Fix.replace("//", "/");
            newPathName_Fix = newPathName_Fix.replace("/", "\\");
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--100" + "，newPathName_Fix" + "=" + newPathName_Fix);


            // String.replace is literal here, not a regex. For "share/a//b" the steps give
            // "\share/a//b", then "\share/a/b", then "\share\a\b", and this line turns that into
            // "/share/a/b".
            newPathName_Fix = newPathName_Fix.replace("\\", "/");
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--105" + "，newPathName_Fix" + "=" + newPathName_Fix);
            String[] newPathName_Arr = newPathName_Fix.split("/");
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--150" + "，newPathName_Arr.length" + "=" + newPathName_Arr.length);
            // The leading separator makes split return an empty first element, and split drops
            // trailing empty ones. So "/share/dir" gives ["", "share", "dir"] (length 3), while a
            // single segment such as "/share" or "/share/" gives length 2 and counts as existing
            // without any remote call.
            if (newPathName_Arr.length >= 3) {
                UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--200");
                CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean = new CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean();


                // Source and target objects are resolved from the normalized path, so the
                // existence check below uses the same separators as the remote open.
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean = Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                        newPathName_Source,
                        newPathName_Fix, 12);


                UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--250");
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_File_Object();
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_File_Object_AbsoluteFile();

                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_Remote_Storage_Object();
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_Remote_Storage_Object_AbsoluteFile();

                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_X_Object_IsExists();


                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_File_Object();
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_File_Object_AbsoluteFile();


                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_Remote_Storage_Object();
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_Remote_Storage_Object_AbsoluteFile();

                boolean target_X_Object_IsExists = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_X_Object_IsExists();
                UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--500" + "，target_X_Object_IsExists" + "=" + target_X_Object_IsExists);


                // The remote open is attempted only when the helper reports the target as missing;
                // an existing target succeeds without it.
                if (!target_X_Object_IsExists) {
                    int Url_Sponsor_Type_Int = FileUtil_Remote.Get_Url_params_UrlSponsorType_value_To_ROC("1", 3);

                    Open mTargetSmbjFile = FileUtil_Remote.Get_RemoteDirectory_OpenSource(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mContext_CV,
                            CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mActivity_CV,
                            CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV,
                            newPathName_Fix,
                            FilenameUtils.getName(newPathName_Fix),
                            Url_Sponsor_Type_Int, 6, 7);


                    // A null handle counts as failure. A non-null handle is closed at once, so
                    // only the success flag leaves this branch.
                    if (mTargetSmbjFile == null) {
                        createOrExistsDir_SAF_IsOK = false;
                        UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--1570" + "，HttpServer_SMBFile_SingleDirectory==null，读取目标smbj目录有错误");
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--1560" + "，HttpServer_SMBFile_SingleDirectory!=null，读取目标smbj目录无错误");
                        mTargetSmbjFile.closeSilently();
                        createOrExistsDir_SAF_IsOK = true;
                    }
                } else {
                    //目标目录已经存在
                    createOrExistsDir_SAF_IsOK = true;
                }
            } else {
                createOrExistsDir_SAF_IsOK = true;
            }
        }

        // The tip runs on every branch. It shows the last segment of the path as passed in, not of
        // the normalized one.
        CreateOrExistsFileOrDir_SAF_IsOK_Tip_Remote_Storage(mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                createOrExistsDir_SAF_IsOK, ClipsNum, FilenameUtils.getName(newPathName), 6);

    }


}
