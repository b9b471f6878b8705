package com.caltetra.uifilemanagerlibrary.ui.util;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialogACT;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.utils.AppStatusManager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.commons.io.FilenameUtils;

/**
 * Static helpers for the file-operation screens. Many of them read or write shared state in
 * CommonVariables instead of returning values, so the order of calls matters.
 */
public class UIFileOP_GeneralMethod {

	/*
	 * 远程文件服务器文件弹出选择应用打开
	 * */
	public static void ChooSeApp_Open_IsOK_Remote_Storage_File(Context mContext, Activity actContext, String CurrentFolderPath,
																String selectFileDexName, String showfilepathString, int tempInt, ArrayList<GetFolderResult> mListFiles, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> mList_Actual_Display_data_open_File_CV, int actFile_type, int CallerType) {
		log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--1，CallerType="+CallerType);
		FullScrreenDialog FullScrreenDialog = null;

		log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--15，CallerType="+CallerType);
		if (selectFileDexName.equals("image/*")) {//调用全屏预览图片功能
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--20，CallerType="+CallerType);
			CommonVariables.Get_RemoteFile_OpenSource_CallerControlType_CV=1;
			// On API 30 and up, the viewer runs as an activity and gets its data through
			// CommonVariables fields, not Intent extras. Only CallerType 1 and 5 fill those
			// fields; any other value starts the activity with whatever the fields already hold.
			if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
				if(CallerType==1) {
					CommonVariables.ImgView_Activity_Intent_Data_targetFilePath_CV = showfilepathString;
					CommonVariables.ImgView_Activity_Intent_Data_positionCV_CV = tempInt;
					CommonVariables.ImgView_Activity_Intent_Data_PicPathStrList_CV = null;
					CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_CV = mListFiles;
					CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_Remote_Storage_File_CV = mList_Actual_Display_data_open_File_CV;
					CommonVariables.ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV = null;
					CommonVariables.ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV = actFile_type;
					// CallerType 1 maps to viewer caller type 1, the full folder listing starting
					// at position tempInt. The dialog path below uses the same mapping.
					CommonVariables.ImgView_Activity_Intent_Data_ACT_CallerType_CV = 1;
				}else if(CallerType==5) {
					// CallerType 5 shows one image: a one-entry path list, position 0, no folder
					// listings and an empty bookmark list. The viewer reports this as caller type
					// 2.
					ArrayList<String> b=new ArrayList<>();
					b.add(showfilepathString);
					ArrayList<String> PicPathStrTemp_bookmart = new ArrayList<>();

					CommonVariables.ImgView_Activity_Intent_Data_targetFilePath_CV = showfilepathString;
					CommonVariables.ImgView_Activity_Intent_Data_positionCV_CV = 0;
					CommonVariables.ImgView_Activity_Intent_Data_PicPathStrList_CV = b;
					CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_CV = null;
					CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_Remote_Storage_File_CV = null;
					CommonVariables.ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV = PicPathStrTemp_bookmart;
					CommonVariables.ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV = actFile_type;
					CommonVariables.ImgView_Activity_Intent_Data_ACT_CallerType_CV = 2;
				}
				// The app status is set before the activity starts.
				AppStatusManager.getInstance().setAppStatus(1);
				Intent tempIntent = new Intent(actContext, FullScrreenDialogACT.class);
				actContext.startActivity(tempIntent);
			} else {

				// Below API 30, the same data goes straight to an in-process full-screen dialog.
				FullScrreenDialog = new FullScrreenDialog(mContext, actContext);

				if(CallerType==1) {
					FullScrreenDialog.showLFileImageDialog_NormalOrBookmart(mContext, actContext,
							showfilepathString, tempInt, null, mListFiles, mList_Actual_Display_data_open_File_CV, null, actFile_type, 1);
				}else if(CallerType==5) {
					ArrayList<String> a=new ArrayList<>();
					a.add(showfilepathString);

					FullScrreenDialog.showLFileImageDialog_NormalOrBookmart(mContext, actContext,
							showfilepathString, 0, a, null, null, new ArrayList<>(), actFile_type, 2);
				}
			}
		} else if (selectFileDexName.equals("video/*")) {
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--50，CallerType="+CallerType);
			CommonVariables.Get_RemoteFile_OpenSource_CallerControlType_CV=2;
			String temp_FileEXName = FilenameUtils.getExtension(showfilepathString);

			// tempInt must be a valid index into mList_Actual_Display_data_open_File_CV. In the
			// video, audio, text and default branches an out-of-range index throws to the caller;
			// only the zip branch catches it.
			OpenFileUtils.openFileAS_Remote_Storage(mContext,actContext, showfilepathString, false,  temp_FileEXName, mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 10);
		} else if (selectFileDexName.equals("audio/*")) {
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--50-2，CallerType="+CallerType);
			CommonVariables.Get_RemoteFile_OpenSource_CallerControlType_CV=2;
			String temp_FileEXName = FilenameUtils.getExtension(showfilepathString);
			OpenFileUtils.openFileAS_Remote_Storage(mContext,actContext, showfilepathString, false,  temp_FileEXName, mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 15);
		} else if (selectFileDexName.equals("application/zip")) {
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--70，CallerType="+CallerType);
			// Any exception here, including a bad index, ends in the "no application available"
			// dialog instead of propagating.
			try {
				OpenFileUtils.openFileAS_Remote_Storage(mContext, actContext, showfilepathString, false, "zip", mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 11);
			} catch (Exception e) {
				e.printStackTrace();
				//提示所选无应用打开的方式
				new NormalDialog().showLayoutDialog_FileOP_ChooseFileType(mContext, actContext, showfilepathString, 6, UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text));
			}
		} else if (selectFileDexName.equals("text/plain")) {       //txt,text
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--90，CallerType=" + CallerType);
			log_I("Constraints", "文件打开方式，没有扩展名--1.6");
			log_I("Constraints", "showThumbByAsynctack: ----2.3--此文件后缀名是txt");
			// Text and unknown types pass an empty extension, while video and audio pass the one
			// taken from the path.
			OpenFileUtils.openFileAS_Remote_Storage(mContext, actContext, showfilepathString, false, "", mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 12);
		} else {
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--100，CallerType=" + CallerType);
			log_I("Constraints", "文件打开方式，没有扩展名--1.7");
			log_I("Constraints", "showThumbByAsynctack: ----2.4--此文件后缀名是?");
			OpenFileUtils.openFileAS_Remote_Storage(mContext, actContext, showfilepathString, false, "", mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 13);
		}
	}

	/**
	 * Returns true only for a non-null, non-empty name shorter than 10 characters. For example,
	 * "txt" gives true and the 10-character "abcdefghij" gives false. CallerFileNumberType does
	 * not change the result.
	 */
	public static boolean ChooseApp_FileExNameType_IsOK(String tempFileName, int CallerFileNumberType) {//选择应用
		boolean is_ChooseFileNameType_OK = true;
		if (tempFileName == null || tempFileName.equals("") || tempFileName.length() >= 10) {
			is_ChooseFileNameType_OK = false;
		} else {
			is_ChooseFileNameType_OK = true;
		}
		return is_ChooseFileNameType_OK;
	}

	/**
	 * Returns false when no cache path is set, or when listFiles gives null (not a directory, or
	 * an I/O error) or an empty array. Otherwise it returns true, even if a delete throws partway
	 * through the loop.
	 */
	public static boolean Clear_Apk_Icon_File_path(int CallerType) {
		if (CommonVariables.ApkIcon_Cache_path_CV == null) {
			return false;
		}

		try {
			File file = new File(CommonVariables.ApkIcon_Cache_path_CV);
			File[] childrenFile = file.listFiles();
			if ((childrenFile == null) || (childrenFile.length <= 0)) {
				return false;
			}

			for (File f : childrenFile) {
				log_I("Constraints", "Clear_Apk_Icon_File_path--3");
				// Only the direct children are passed to delete_SAF, one at a time, using the
				// application context.
				FileUtil_az.delete_SAF(CommonVariables.getApp_Context_CV(), f);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * If no app handles the URI, startActivity throws ActivityNotFoundException, and it reaches
	 * the caller uncaught here.
	 */
	public static void ClickTextToUrl(Context mContext, Activity activity, String urlString) {
		Uri uri = Uri.parse(urlString);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	/**
	 * Does nothing on success. On failure it closes the shared progress dialog for this path so
	 * the paste flow does not stay open.
	 */
	public static void CreateOrExistsFileOrDir_SAF_IsOK_Tip(boolean tempBoolean, int operationType, String path, int paste_To_RealRun) {
		if (tempBoolean == true) {
		} else {//系统限制，没有执行操作
			log_I("Constraints", "系统权限限制错误，来自于：CommonVariables_isPaste_FileOperationType_CV_Temp_To_RealRun=" + operationType);
			UO_getString(R.string.fileop_msg_tip_operation_failed_it_may_be_that_the_system_restricts_writing_text);
			CopyPasteUtil.progressDialog_OnCancel_Close(CommonVariables.progressDialog_CV, "", "", "", path,
					CommonVariables.handlerDialogBackListUpCV, false, paste_To_RealRun);
		}
	}

	/**
	 * Removes the stored entry for the storage root that holds this file, then calls isWritable
	 * again. The return value is always false.
	 */
	public static boolean Del_SPUtilsData_IsOK(Context mContext, String mfileStr_p_this) {
		File mfileStrFile = new File(mfileStr_p_this);
		String perFilePathStr = FileUtil_az.getExtSdCardFolder(mfileStrFile, mContext);

		SPUtils.getInstance(CommonVariables.SPUtilsName_FileOP_UriOP).remove(perFilePathStr);
		FileUtil_az.isWritable(mfileStrFile, 7);

		return false;
	}

	/**
	 * Only interrupts and clears the search wait thread; the executor itself is not touched.
	 */
	public static void ExecutorService_awaitTermination(Context mContext, ExecutorService tempExecutor, int awaitTime, int FileOP_ActivityOrService_CallerType) {
		if (CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV != null) {
			CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.interrupt();
			CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV = null;
		}
	}

	public static void FileOP_Complete_Or_Cancel_Init_End(Context mContext, int endTypeCompleteOrHalf,
														  int FileOP_ActivityOrService_CallerType) {
		// 1 means the operation completed: the timer flag is cleared and the temp folder is
		// deleted before the full reset. 2 clears only the paste subfile list. Any other value
		// does nothing. The temp path must not be null, because equals is called on it.
		if (endTypeCompleteOrHalf == 1) {
			CommonVariables.is_copyDirThread_TimerTask_Start = false;

			if (CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun.equals("") == false) {
				//删除临时目录
				FileUtilsTest FileUtilsTest = new FileUtilsTest();
				FileUtilsTest.UCdeleteDir_SAF(mContext, CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun);
			}

			//要初始化变量数值的范围
			Initialize_File_Operations_Related_Variable_Values_Full(1);
		} else if (endTypeCompleteOrHalf == 2) {
			CommonVariables.subFileList_PasteRelatedDir.clear();

			//要初始化变量数值的范围
			Initialize_File_Operations_Related_Variable_Values_Full(2);
		}
	}

	public static void FileOP_screen_Various_items_Height(Context mContext, Activity activity) {
		log_I("Constraints", "FileOP_screen_Various_items_Height--1");
		Get_Activity_screen_Various(mContext, activity);

		try {
			int params_height;
			// Keeps the previous toolbar height unless the landscape toolbar view exists, in which
			// case its layout height wins.
			params_height = CommonVariables.FileOP_ToolBar_Height_px_CV;
			if (CommonVariables.lfile_picker_ad_landscape_1_toolbar_CV != null) {
				params_height = CommonVariables.lfile_picker_ad_landscape_1_toolbar_CV.getLayoutParams().height;
			}

			UO_Get_ScreenUtils_isPortrait(mContext, activity, 8);

			CommonVariables.FileOP_screenHeight_px_CV = CommonVariables.ScreenHeight_StableValue_CV;
			CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.ScreenHeight_StableValue_CV;

			boolean HasNavigationBar_IsOK = CommonVariables.DeviceHasNavigationBar_IsOK_CV;
			// Landscape height starts from the stable width, since the screen's short side becomes
			// the height when rotated. Example: stable 1080x2340 with a 126 px navigation bar
			// gives portrait 2214, and landscape on a tablet gives 1080 - 126 = 954.
			CommonVariables.FileOP_screenHeight_px_landscape_CV = CommonVariables.ScreenWidth_StableValue_CV;
			boolean isPortrait = false;
			log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--,x，x，CommonVariables.DeviceHasNavigationBar_IsOK_CV="+CommonVariables.DeviceHasNavigationBar_IsOK_CV);
			if (CommonVariables.DeviceHasNavigationBar_IsOK_CV) {
				isPortrait = Get_Portrait_Horizontal_Screen(mContext, activity, 4);//横竖屏判断
				boolean isTablet = isTabletDevice(mContext);
				if (isPortrait) {    //竖屏，按平板或手机扣除导航栏高度

					log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--1,竖屏，x");
					if (isTablet) {

						log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--2,竖屏，是平板" );
						CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;

					} else {
						CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;
					}
				}
				else if (isPortrait == false) {    //横屏，按平板或手机扣除导航栏高度
					log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--3,横屏，x" );
					if (isTablet) {
						log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--4,横屏，是平板" );
						CommonVariables.FileOP_screenHeight_px_landscape_CV = CommonVariables.FileOP_screenHeight_px_landscape_CV - CommonVariables.NavigationBarHeight_StableValue_CV;

					} else {
						CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;
					}
				}
			}

			// Written back only after the screen heights, so the totals below see both updated.
			CommonVariables.FileOP_ToolBar_Height_px_CV = params_height;
			log_I("Constraints", "FileOP_screen_Various_items_Height--2DDD.1,CommonVariables.FileOP_screenHeight_px_portrait_CV=" + CommonVariables.FileOP_screenHeight_px_portrait_CV);
			log_I("Constraints", "FileOP_screen_Various_items_Height--2DDD.2,CommonVariables.FileOP_screenHeight_px_landscape_CV=" + CommonVariables.FileOP_screenHeight_px_landscape_CV);
		} catch (Exception e) {
			e.printStackTrace();
		}


		log_I("Constraints", "params.height--1,CommonVariables.FileOP_StatusBar_Height_dp_CV=" + CommonVariables.FileOP_StatusBar_Height_dp_CV);
		log_I("Constraints", "params.height--1,CommonVariables.FileOP_StatusBar_Height_px_CV=" + CommonVariables.FileOP_StatusBar_Height_px_CV);
		log_I("Constraints", "params.height--1,CommonVariables.FileOP_StatusBar_Height_px2dp_CV=" + ConvertUtils.px2dp(CommonVariables.FileOP_StatusBar_Height_px_CV));

		log_I("Constraints", "params.height--1AA1,CommonVariables.FileOP_screenHeight_px_portrait_CV=" + CommonVariables.FileOP_screenHeight_px_portrait_CV);
		log_I("Constraints", "params.height--1AA2,CommonVariables.FileOP_screenHeight_px_landscape_CV=" + CommonVariables.FileOP_screenHeight_px_landscape_CV);
		// These derive from the heights above and must run after them. They still run if the block
		// above threw and left the values partly updated.
		Calculate_FileOP_Total_px_CV();
		Calculate_FileOP_mListView_Height_X_px_CV();
	}


	public static boolean Fix_mListFilesTemp_general(List<File> mListFiles, String perPathMListTemp) {
		boolean is_mListFiles_Del_Bookmart_Dir_0_ok = false;
		if (mListFiles != null && !mListFiles.isEmpty()) {
			for (File b : mListFiles) {
				// The break is needed: removing from the list inside a for-each and then
				// continuing would throw ConcurrentModificationException. Only the first match is
				// removed.
				if (b.getAbsolutePath().equals(perPathMListTemp)) {
					mListFiles.remove(new File(perPathMListTemp));
					is_mListFiles_Del_Bookmart_Dir_0_ok = true;
					break;
				}
			}
		}

		return is_mListFiles_Del_Bookmart_Dir_0_ok;
	}


	public static void Fix_mListFiles_general(List<File> mListFiles,String GoInPathListTemp,String InternalStorageDirectory,String perPathMListTemp,String StorageDirectory,int Click_Source) {

		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3，goInFolderPathStr="+GoInPathListTemp );
		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3，CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV="+CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV);
		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3，CommonVariables.Click_Source_CV="+CommonVariables.Click_Source_CV);
		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3.2，InternalStorageDirectory="+InternalStorageDirectory);

		// mListFiles must not be null; size() is called before any check.
		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3.3，mListFiles.size()="+mListFiles.size());

		// The list is adjusted only at the storage root. The internal storage entry is dropped,
		// and perPathMListTemp is appended if no entry has that path.
		if (GoInPathListTemp.equals(StorageDirectory)) {
			File FileOperationACTFirstDirPath=new File(StorageDirectory);
			try {
				int paste_i_NumberToInternalStorageOr_mListFilesExitsMove=0;
				int mListFilesSize=mListFiles.size();
				for (int i = 0; i < mListFilesSize; i++) {
					File b=mListFiles.get(i);
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--2，b.getAbsolutePath()=" + b.getAbsolutePath());

					log_I("Constraints", "mListFiles--b.getAbsolutePath()--3，CommonVariables.Click_Source_CV="+CommonVariables.Click_Source_CV);
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--3.2，InternalStorageDirectory="+InternalStorageDirectory);

					//FilePath:去除内部存储目录
					if (b.getAbsolutePath().equals(InternalStorageDirectory)) {
						log_I("Constraints", "mListFiles--b.getAbsolutePath()--5，InternalStorageDirectory0_File.getAbsolutePath()=");
						log_I("Constraints", "mListFiles--b.getAbsolutePath()--6，InternalStorageDirectory0_File.getAbsolutePath()=");
						mListFiles.remove(new File(InternalStorageDirectory));
						// Shrinking the bound after a removal keeps get(i) inside the shortened
						// list.
						mListFilesSize--;
					}

					//目标文件夹已在列表中
					if (b.getAbsolutePath().equals(perPathMListTemp)) {
						paste_i_NumberToInternalStorageOr_mListFilesExitsMove = 1;
					}
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--19.1A，=");

				}

				//目标文件夹不在列表中时补充
				if (paste_i_NumberToInternalStorageOr_mListFilesExitsMove == 0) {
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--7，InternalStorageDirectory0_File.getAbsolutePath()=");
					File folder = new File(perPathMListTemp);
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--8，InternalStorageDirectory0_File.getAbsolutePath()=" + folder.getAbsolutePath());
					mListFiles.add(folder);
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--9，InternalStorageDirectory0_File.getAbsolutePath()=" + folder.getAbsolutePath());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}


	}


	public static void FunctionName(File file) {
		file.listFiles(File::isFile);
	}

	public static Bitmap GetImgFromFile_packageInfo_loadIcon(Context mContext, String FileStrTotal, String aString) {
		Bitmap b2 = null;
		try {
			// Builds parent/child paths. Any exception while reading the icon returns null.
			File temp_FilePath = new File(FileStrTotal, aString);

			b2 = ReadImg_packageInfo_loadIcon(temp_FilePath);//读取本地的安装包的图片
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return b2;
	}

	public static int GetLanguageTypeInt(int CallerType) {
		//读取系统语言类型
		int LanguageTypeInt=1;

		String LanguageTypeStr=UO_get_SysReal_FirstLanguage(2);
		log_I("Constraints", "LanguageTypeStr=" + LanguageTypeStr);

		// The TW, HK and MO checks must come before the generic "zh_" match, or they would all map
		// to 2. Examples: "zh_CN" gives 2, "zh_HK_#Hant" gives 4, and "fr_FR" falls through to the
		// default 1. The language string must not be null.
		if(LanguageTypeStr.equals("en") || LanguageTypeStr.contains("en_")) {
			LanguageTypeInt=1;
		}else if(LanguageTypeStr.equals("zh_TW") || LanguageTypeStr.equals("zh_TW_#Hant")) {
			LanguageTypeInt=3;
		}else if(LanguageTypeStr.equals("zh_HK") ||LanguageTypeStr.equals("zh_HK_#Hant")
				||LanguageTypeStr.equals("zh_MO") ||LanguageTypeStr.equals("zh_MO_#Hant")){
			LanguageTypeInt=4;
		}else if(LanguageTypeStr.equals("zh") || LanguageTypeStr.contains("zh_")) {
			//中文
			LanguageTypeInt=2;
		}

		// The result is also cached globally for later reads.
		CommonVariables.LanguageTypeInt_CV=LanguageTypeInt;
		return LanguageTypeInt;
	}

	/**
	 * Returns a new list of File objects built from the selected paths, or an empty list when
	 * nothing is selected. Changing the result does not affect mListNumbersCV.
	 */
	public static List<File> GetSelectFileList_File() {
		log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--A--2");
		List<File> SelectFileList_File_result = new ArrayList<File>();
		if (CommonVariables.mListNumbersCV != null) {
			if (CommonVariables.mListNumbersCV.size() > 0) {
				Integer temp_integer = (CommonVariables.mListNumbersCV.size());
				List<File> SelectstringNumberAlertDialogList_File_PicPathStr = new ArrayList<File>();
				SelectstringNumberAlertDialogList_File_PicPathStr.clear();
				for (String b : CommonVariables.mListNumbersCV) {
					log_I("Constraints", "onClick: b=" + b);
					SelectstringNumberAlertDialogList_File_PicPathStr.add(new File(b));
				}

				SelectFileList_File_result = SelectstringNumberAlertDialogList_File_PicPathStr;
			}
		}
		return SelectFileList_File_result;
	}

	/**
	 * Same as above, but returns a copy of the path strings themselves.
	 */
	public static List<String> GetSelectFileList_PathStr() {
		List<String> SelectFileList_PathStr_result = new ArrayList<String>();
		if (CommonVariables.mListNumbersCV != null) {
			if (CommonVariables.mListNumbersCV.size() > 0) {
				Integer temp_integer = (CommonVariables.mListNumbersCV.size());
				List<String> SelectstringNumberAlertDialogList_File_PicPathStr = new ArrayList<String>();
				SelectstringNumberAlertDialogList_File_PicPathStr.clear();
				for (String b : CommonVariables.mListNumbersCV) {
					log_I("Constraints", "onClick: b=" + b);
					SelectstringNumberAlertDialogList_File_PicPathStr.add(b);
				}

				SelectFileList_PathStr_result = SelectstringNumberAlertDialogList_File_PicPathStr;
			}
		}
		return SelectFileList_PathStr_result;
	}
}
