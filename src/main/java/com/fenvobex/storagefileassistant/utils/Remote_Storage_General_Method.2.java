package com.fenvobex.storagefileassistant.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.fileop.internet.network.SMB_Net_Connect;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

/**
 * 远程存储类的通用方法类
 */
public class Remote_Storage_General_Method {

	//新建文件或文件夹，远程存储。可用于新建文件夹也可用于新建文件
	public static void FileOP_newDirOrFile_Remote_Storage(Context mContext, Activity mActivity, Handler FileOP_calledHandler, String sourcePathStr_CV_By_RealRun, String dirOrFileName, boolean isNewDir, DialogHandlerSendOB mWaitDialogHandlerSendObject){
		UIFileOP_GeneralMethod.log_I("Constraints","FileOP: " + "文件操作测试" + "----1");

		//文件名合法性检测
		int isNewNameLegal = FileOP_newDirOrFile_FileName_isVerified_Remote_Storage(dirOrFileName);
		UIFileOP_GeneralMethod.log_I("Constraints","FileOP_newDirOrFile--1,isNewNameLegal--1=" + isNewNameLegal);
		// The dialog is read once up front. A null dialog only suppresses toasts and dismissal,
		// while the handler messages are still sent. mWaitDialogHandlerSendObject itself must be
		// non-null.
		AlertDialog layoutDialog = mWaitDialogHandlerSendObject.getLayoutDialog();
		boolean isNewDirOrFileO = false;
		if (isNewNameLegal == 0){
			int isNewDirOrFile = FileUtilsTest.UCcreateOrExistsDirPub_Remote_Storage(mContext, mActivity, sourcePathStr_CV_By_RealRun, dirOrFileName, isNewDir, true,1);
			UIFileOP_GeneralMethod.log_I("Constraints","FileOP_newDirOrFile--2,isNewDirOrFileO--2=" + isNewDirOrFile);
			// Failures (1, 2, 4, 6) are sent to the wait dialog's handler, but success (3, 5) is
			// sent to FileOP_calledHandler as 7011. Code 0 sends no message and does not trigger
			// the refresh below.
			switch (isNewDirOrFile) {
				case 0:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建步骤完成，成功与否未知");
					break;
				case 1:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建文件夹失败，同名文件夹已存在");
					mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8083);
					if (layoutDialog != null){
						UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					}
					break;
				case 2:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建文件失败，同名文件已存在");
					mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8084);
					if (layoutDialog != null){
						UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					}
					break;
				case 3:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建文件夹成功，文件夹创建命令执行成功");
					// This is a shared flag. It is only set to true here and is never cleared in
					// this method.
					CommonVariables.FileOP_New_isNewDirOrFileOK = true;
					//若对话框不为空则关闭
					if (layoutDialog != null) {
						layoutDialog.dismiss();
						UIToastUtil.toastLongAct(mContext,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_success_text));
					}
					FileOP_calledHandler.sendEmptyMessage(7011);
					isNewDirOrFileO = true;
					break;

				case 4:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建失败，可能是系统限制或其他（文件夹）");
					mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8382);
					if (layoutDialog != null){
						UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					}
					break;
				case 5:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建文件成功，文件创建命令执行成功");
					CommonVariables.FileOP_New_isNewDirOrFileOK = true;
					//若对话框不为空则关闭
					if (layoutDialog != null) {
						layoutDialog.dismiss();
						UIToastUtil.toastLongAct(mContext,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_success_text));
					}
					FileOP_calledHandler.sendEmptyMessage(7011);
					isNewDirOrFileO = true;
					break;
				case 6:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建失败，可能是系统限制或其他（文件）");
					mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8382);
					if (layoutDialog != null) {
						UIToastUtil.toastLongAct(mContext,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					}
					break;
			}
		}else if (isNewNameLegal == 1) {
			mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8382);
			if (layoutDialog != null){
				UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
			}
		}else if (isNewNameLegal == 2) {
			mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8082);
			if (layoutDialog != null){
				UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
			}
			UIFileOP_GeneralMethod.log_I("Constraints","FileOP_newDirOrFile: " + "文件名不合法！" + "dirOrFileName，isNewNameLegal=" + dirOrFileName + " | " + isNewNameLegal);
		}
		// The shared paths are updated and the refresh is started only after a successful create.
		// The destination path is cleared before the refresh call.
		if ((isNewNameLegal == 0)&&(isNewDirOrFileO)){
			CommonVariables.sourcePathStr_CV_By_RealRun = sourcePathStr_CV_By_RealRun;
			CommonVariables.destPathStr_CV_By_RealRun = "";
			CopyPasteUtil.progressDialog_UIPathData_UIUp(FileOP_calledHandler, 6);
		}
		UIFileOP_GeneralMethod.log_I("Constraints","FileOP: " + "文件新建操作测试" + "----3");
	}

	//传入目标文件类型，获取其父文件路径
	public static String GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,int Get_XFile_Object_Type,String callerobjectPath,int callerType){
		UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--1，" + "CallerType=" + callerType);
		UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--2，" + "srcOrdest_File_Path_Str=" + callerobjectPath);

		CombinationReturn_XFile_Object_Remote_Storage_Bean FileAndSMB_FileSrcCV_ReturnBean =Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(bean,Get_XFile_Object_Type,callerobjectPath,true,98);
		boolean isExists = false;
		String XFile_Object_ParentPath = null;
		//目标File类型为File时
		if (Get_XFile_Object_Type==1) {
			File srcFile = FileAndSMB_FileSrcCV_ReturnBean.Get_File_Object();
			isExists = false;
			if (srcFile != null) {
				if (srcFile.exists()) {
					isExists = true;
				}
			}
			if (isExists) {
				XFile_Object_ParentPath = srcFile.getParent();
			}
		}else {
			if (Get_XFile_Object_Type==1) {
				XFile_Object_ParentPath = "";
			}else {//远程存储文件，即目标文件为远程存储类型时
				// For remote entries, the bean's own stored parent path is used, and the remote
				// file is not checked for existence.
				Remote_Storage_General_Adapter_Listview_Item_Bean XFile_Object_OB = FileAndSMB_FileSrcCV_ReturnBean.Get_Remote_Storage_File_Object();
				isExists = false;
				if (XFile_Object_OB != null) {
					isExists = true;
				}
				if (isExists) {
					XFile_Object_ParentPath = XFile_Object_OB.get_Remote_Storage_FileParentPath();
				}

			}
		}

		// A null or empty parent is passed through as it is. Callers must handle both null and ""
		// as "no parent".
		if ((XFile_Object_ParentPath == null)||XFile_Object_ParentPath.equals("")){
			UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--65，" + "CallerType=" + callerType);

		}else{
			UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--50，" + "CallerType=" + callerType);
			// For a local file, "/storage/emulated/0/x" has the parent "/storage/emulated/0", but
			// "/storage/emulated/0" itself has the parent "/storage/emulated". That parent is
			// turned into null here, as are "/storage" and "/".
			if (XFile_Object_ParentPath.equals("/storage/emulated")||XFile_Object_ParentPath.equals("/storage")||XFile_Object_ParentPath.equals("/")||XFile_Object_ParentPath.equals("")) {
				//父路径为系统文件夹时不返回该路径

				UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--60，" + "CallerType=" + callerType);
				XFile_Object_ParentPath = null;
			}else{
				//返回文件的父目录
				UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--55，" + "CallerType=" + callerType);

			}
		}

		return XFile_Object_ParentPath;

	}
	//以路径获取文件名称
	private static String Get_FilePathStr_FileName(String srcOrdest_File_Path_Str, int callerType){
		//Commons-io.jar包，使用
		String FileName = FilenameUtils.getName(srcOrdest_File_Path_Str);
		return FileName;
	}
	//以路径获取父路径，使用/分割字符串
	private static String Get_FilePathStr_ParentPath(String srcOrdest_File_Path_Str, int callerType){
		String ParentPath = "";
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--1，" + "srcOrdest_File_Path_Str=" +srcOrdest_File_Path_Str);

		String SelfPath = srcOrdest_File_Path_Str;
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--15，" + "SelfPath=" +SelfPath);

		// Java's split drops trailing empty strings and yields a leading empty segment for an
		// absolute path. For example, "/a/b/c" gives ["", "a", "b", "c"], and "/a/b/" gives ["",
		// "a", "b"], so a trailing slash is ignored.
		String[] SelfPath_Arr = SelfPath.split("/");
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--18，" + "SelfPath_Arr.length=" +SelfPath_Arr.length);

		if (SelfPath_Arr.length>2){
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--20");

			int a = 0;
			for (String b : SelfPath_Arr) {
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--25，" + "b=" +b);

				//去除/以外路径最后一个字符串，即本文件
				//存储路径，去除第一个字符，第一字符为路径中/符号前一个字符串，为空字符串
				if ((a>0)&&(a<SelfPath_Arr.length-1)){
					ParentPath = ParentPath + "/" + b;
				}
				a++;
			}
		}else {
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--40");

			//分段不足时返回原路径
			ParentPath = SelfPath;
		}
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--50，" + "ParentPath=" +ParentPath);

		return ParentPath;
	}
	//分割路径字符串，获取路径根目录，即路径中第一段
	private static String Get_FilePathStr_RootPath(String srcOrdest_File_Path_Str, int callerType){
		String RootPath = "";
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_RootPath" + "--1，" + "srcOrdest_File_Path_Str=" +srcOrdest_File_Path_Str);

		String SelfPath = srcOrdest_File_Path_Str;
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_RootPath" + "--15，" + "SelfPath=" +SelfPath);

		String[] SelfPath_Arr = SelfPath.split("/");
		if (SelfPath_Arr.length>2){
			int a = 0;
			for (String b : SelfPath_Arr) {

				//存储路径，去除第一个字符，第一字符为路径中/符号前一个字符串，为空字符串
				if (a==1){
					RootPath = RootPath + "/" + b;
				}
				a++;
			}
		}else {
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_RootPath" + "--40");

			//分段不足时返回原路径
			RootPath = SelfPath;
		}
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_RootPath" + "--50，" + "RootPath=" +RootPath);

		return RootPath;
	}
	private static Remote_Storage_File_Adapter_Listview_Item_Bean Get_FilePathStr_SingleFileInfo_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, String srcOrdest_File_Path_Str, int callerType){
		//传过来一个路径，获得指定文件的文件信息。这个方法是在远程存储中获取远程指定文件的文件信息
		UIFileOP_GeneralMethod.log_I("Constraints","Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--1，" + "CallerType=" +callerType);
		UIFileOP_GeneralMethod.log_I("Constraints","Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--2，" + "srcOrdest_File_Path_Str=" +srcOrdest_File_Path_Str);

		Remote_Storage_File_Adapter_Listview_Item_Bean castOPFileInfoObject = null;
		// An empty path returns null before any network work. A null path throws at equals.
		if (srcOrdest_File_Path_Str.equals("")) {
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--15，" + "srcOrdest_File_Path_Str=null，参数值错误");
			return null;
		}else{
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--16，" + "srcOrdest_File_Path_Str!=null，参数不错误");

			//获取远程目标文件路径
			String RemoteFileUri = Correct_srcOrdest_File_Path_Str_Path(srcOrdest_File_Path_Str, 1);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--50，" + "srcOrdest_File_Path_Str=" + RemoteFileUri);

			int FileUtilSocketAction_mSocketTimeOut_SrcCaller = 3;
			FileUtil_Remote.Get_Url_params_UrlSponsorType_value_To_ROC("1",FileUtilSocketAction_mSocketTimeOut_SrcCaller);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--115，" + "uri=" +RemoteFileUri);

			//从路径中分别取得文件名、父路径、根目录名及修正后的完整路径
			String mHost_NetSharesDir_SubDir_Name_Target = Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(Get_FilePathStr_FileName(RemoteFileUri, 1), 1);
			String mHost_NetSharesDir_SubDir_Name_Target_Path = Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(Get_FilePathStr_ParentPath(RemoteFileUri, 1), 1);
			String mHost_NetSharesDir_RootDir_Name = Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(Correct_mHost_NetSharesDir_RootDir_Name_Str(Get_FilePathStr_RootPath(RemoteFileUri, 1), 1), 1);
			String srcOrdest_File_Path_Str_Fix = Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(RemoteFileUri, 2);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--160，" + "mHost_NetSharesDir_SubDir_Name_Target=" + mHost_NetSharesDir_SubDir_Name_Target);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--161，" + "mHost_NetSharesDir_SubDir_Name_Target_Path=" + mHost_NetSharesDir_SubDir_Name_Target_Path);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--162，" + "mHost_NetSharesDir_RootDir_Name=" + mHost_NetSharesDir_RootDir_Name);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--163，" + "srcOrdest_File_Path_Str_Fix=" + srcOrdest_File_Path_Str_Fix);

			int Get_Host_NetShareDir_Sub_Type = 2;
			//服务器服务要处理的GET动作编号
			int GetCommonSMBFileInfoTask_Action = 3;

			// No credentials are passed for this lookup.
			String user = null;
			String password = null;
			castOPFileInfoObject = SMB_Net_Connect.Get_Host_NetShareDir_Sub_File_Single_Independent_Get(mHost_NetSharesDir_SubDir_Name_Target,mHost_NetSharesDir_SubDir_Name_Target_Path,mHost_NetSharesDir_RootDir_Name, Get_Host_NetShareDir_Sub_Type, GetCommonSMBFileInfoTask_Action, user, password, srcOrdest_File_Path_Str_Fix, 1);
			if (castOPFileInfoObject!=null) {
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--250，" + "不为null");
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--281，" + "FileOperationServer_SMBFile_SingleFile_Item_Bean.get_Remote_Storage_FileName()=" + castOPFileInfoObject.get_Remote_Storage_FileName());
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--282，" + "FileOperationServer_SMBFile_SingleFile_Item_Bean.get_Remote_Storage_FileSize()=" + castOPFileInfoObject.get_Remote_Storage_FileSize());
			}
			else {
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--600，" + "为null" );
			}
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--700");


		}
		// This is null when the path is empty or the remote lookup finds nothing.
		return castOPFileInfoObject;
	}


}
