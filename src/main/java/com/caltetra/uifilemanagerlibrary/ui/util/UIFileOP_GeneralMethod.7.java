package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.StringUtils;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import dev.utils.app.AppUtils;

import org.apache.commons.io.FilenameUtils;

/**
 * Static helpers for checking write access on storage, sizing menu labels, sending
 * loading-animation messages, formatting time spans and handling write errors.
 */
public class UIFileOP_GeneralMethod {

	//判断当前路径所在存储区是否已授权可写，未授权时按安卓版本申请 SAF 授权或弹出权限申请框
	public static boolean ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess_Remote_Storage(Context ActivityContext,Activity activity, String JudgeIsOkStrFilePath, boolean isJudgeIsOkMakDirCanWrite, int FileOP_gfr_CurrentSDUSBDirCodeJudgeTypeParameter, FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fRTVC, int CallerTypeOriginal) {
		log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--1" +"，CallerTypeOriginal=" + CallerTypeOriginal);

		boolean returnBoolean=false;
		// The area code picks the root path below. 0 is internal storage, 1 is SD and 3 is USB.
		// Any other code skips every branch and the method returns true.
		int JudgeStorageAreaCVInt= this_File_StorageArea_CV_Remote_Storage(JudgeIsOkStrFilePath,false,FileOP_gfr_CurrentSDUSBDirCodeJudgeTypeParameter,7);
		if (FileOP_gfr_CurrentSDUSBDirCodeJudgeTypeParameter == 1) {
			//低于 API 24 全部返回true
			if (Build.VERSION.SDK_INT < 24) {
				return true;
			}

			//SD_ROOT
			String FileOP_Judge_ROOTStoragePath = CommonVariables.ExternalStorageDirectory_CV;
			if(JudgeStorageAreaCVInt==0){
				FileOP_Judge_ROOTStoragePath = CommonVariables.InternalStorageDirectory0_CV;
				// Caller type 1 checks the Android/data root instead of the internal storage root.
				if(CallerTypeOriginal==1){
					FileOP_Judge_ROOTStoragePath = CommonVariables.InternalStorageDirectory0_Android_data_CV;
				}
			}else if(JudgeStorageAreaCVInt==3){
				FileOP_Judge_ROOTStoragePath = CommonVariables.ExternalStorageDirectory_USB_CV;
			}

			if(JudgeStorageAreaCVInt==0) {//INTERNAL存储
				// An empty or null root path skips the check, so the method returns true.
				if (FileOP_Judge_ROOTStoragePath == null || FileOP_Judge_ROOTStoragePath.equals("")){
					//不执行
				}else{
					// The flag is cleared before the check so that only a value set during this
					// check can cause the early return below. Try_catch_err_info sets it to true
					// when an error message contains "Read-only file system".
					CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=false;
					log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.1" +"，CallerTypeOriginal=" + CallerTypeOriginal);

					boolean get_SPUtilsData_IsOK=Get_SPUtilsData_IsOK(ActivityContext,FileOP_Judge_ROOTStoragePath,JudgeStorageAreaCVInt,1,CallerTypeOriginal);
					log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.2" +"，get_SPUtilsData_IsOK=" + get_SPUtilsData_IsOK);

					if(!get_SPUtilsData_IsOK){
						log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.3" +"，CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=" + CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV);

						//系统自身不可写区域，直接返回
						if(CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
							return false;
						}
						log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--4A" +"，CallerTypeOriginal=" + CallerTypeOriginal);
						if(CallerTypeOriginal==1) {
							CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = false;
							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5" +"，CallerTypeOriginal=" + CallerTypeOriginal);

							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6" +"，thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + JudgeIsOkStrFilePath);
							if (Build.VERSION.SDK_INT < 29) {
								// Below API 29, an SAF request is started and false is returned at
								// once. The caller must retry after access is granted.
								SAF_RequestForAccess(ActivityContext, activity, FileOP_Judge_ROOTStoragePath, 2,CallerTypeOriginal);
								return false;
							} else if (Build.VERSION.SDK_INT >= 30) {
								// On API 30 and above, the dialog appears only when the path is
								// exactly the Android/data root and the write check fails. Any
								// other path returns false without showing a prompt.
								if(JudgeIsOkStrFilePath.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)){
									if(!FileUtil_az.Check_Android_data_ROrW_IsOK(ActivityContext, JudgeIsOkStrFilePath, 2)){//W
										new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_internal_storage_text), UO_getString(R.string.fileop_ui_internal_storage_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 4,
												CallerTypeOriginal);
									}
								}
								return false;
							}
							// API 29 reaches this point, because it is neither below 29 nor 30 or
							// above. It gets the dialog with type 1.
							new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_internal_storage_text), UO_getString(R.string.fileop_ui_internal_storage_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 1,
									CallerTypeOriginal);
							return false;
						}else if(CallerTypeOriginal==2) {
							CommonVariables.this_Storage_Is_Allow_Write_IS0_CV = false;
							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5" +"，CallerTypeOriginal=" + CallerTypeOriginal);

							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6" +"，thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + JudgeIsOkStrFilePath);
							if (Build.VERSION.SDK_INT < 29) {
								SAF_RequestForAccess(ActivityContext, activity, FileOP_Judge_ROOTStoragePath, 2,CallerTypeOriginal);
								return false;
							} else if (Build.VERSION.SDK_INT >= 30) {
								if(JudgeIsOkStrFilePath.equals(CommonVariables.InternalStorageDirectory0_CV)){
									// The dialog is shown only if no value has been saved for this
									// path yet.
									if(TextUtils.isEmpty(CommonVariables.SPUtilsData_CV.getString(JudgeIsOkStrFilePath))) {
										new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_internal_storage_text), UO_getString(R.string.fileop_ui_internal_storage_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 5,
												CallerTypeOriginal);
									}
								}
								return false;
							}
							new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_internal_storage_text), UO_getString(R.string.fileop_ui_internal_storage_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 6,
									CallerTypeOriginal);
						}
						// Caller types other than 1 and 2 end here with false and no prompt of any
						// kind.
						return false;
					}else{
						CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = true;
					}
				}
			}
			else if(JudgeStorageAreaCVInt==1) {//SD存储
				log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3" +"，CallerTypeOriginal=" + CallerTypeOriginal);

				if (FileOP_Judge_ROOTStoragePath == null || FileOP_Judge_ROOTStoragePath.equals("")) {
					//不做任何处理
				} else {
					CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=false;
					boolean get_SPUtilsData_IsOK=Get_SPUtilsData_IsOK(ActivityContext,FileOP_Judge_ROOTStoragePath,JudgeStorageAreaCVInt,2,CallerTypeOriginal);
					if(!get_SPUtilsData_IsOK){

						//系统自身不可写区域，直接返回
						if(CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
							return false;
						}

						log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--4B" +"，CallerTypeOriginal=" + CallerTypeOriginal);

						CommonVariables.this_Storage_Is_Allow_Write_SD_CV = false;
						// Caller type 6 never gets the SAF request below API 29. It falls through
						// to the dialog instead, as API 29 does.
						if (Build.VERSION.SDK_INT < 29 && CallerTypeOriginal!=6) {
							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5" +"，CallerTypeOriginal=" + CallerTypeOriginal);
							SAF_RequestForAccess(ActivityContext, activity, FileOP_Judge_ROOTStoragePath, 3,CallerTypeOriginal);
							return false;
						}else if (Build.VERSION.SDK_INT >= 30) {
							return true;
						}
						log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6" +"，CallerTypeOriginal=" + CallerTypeOriginal);
						new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_sdcard_text), UO_getString(R.string.fileop_ui_SDCARD_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 2,
								CallerTypeOriginal);
						return false;
					}else{
						CommonVariables.this_Storage_Is_Allow_Write_SD_CV = true;
					}
				}
			}
			else if(JudgeStorageAreaCVInt==3) {//USB存储
				if (FileOP_Judge_ROOTStoragePath == null || FileOP_Judge_ROOTStoragePath.equals("")) {
					//不做任何处理
				} else {
					CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=false;
					boolean get_SPUtilsData_IsOK=Get_SPUtilsData_IsOK(ActivityContext,FileOP_Judge_ROOTStoragePath,JudgeStorageAreaCVInt,3,CallerTypeOriginal);
					if(!get_SPUtilsData_IsOK){

						//系统自身不可写区域，直接返回
						if(CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
							return false;
						}

						CommonVariables.this_Storage_Is_Allow_Write_USB_CV = false;
						if (Build.VERSION.SDK_INT < 29 && CallerTypeOriginal!=6) {
							SAF_RequestForAccess(ActivityContext, activity, FileOP_Judge_ROOTStoragePath, 4, CallerTypeOriginal);
							return false;
						}else if (Build.VERSION.SDK_INT >= 30) {
							return true;
						}
						new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_usb_storage_text), UO_getString(R.string.fileop_ui_UDISK_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 3,
								CallerTypeOriginal);
						return false;
					}else{
						CommonVariables.this_Storage_Is_Allow_Write_USB_CV = true;
					}
				}
			}
		}else if (FileOP_gfr_CurrentSDUSBDirCodeJudgeTypeParameter == 2) {
			returnBoolean=true;
			return returnBoolean;
		}else {
			return true;
		}

		return true;
	}

	//根据语言提示
	public static String This_Type_Menu_Max_Length_Item_Name(int CompressSort, int ThisSelectTypeIndex, int Type_OneZipTwo_NoZip) {
		String This_Type_Menu_Max_Length_Item_str =StringUtils.getString(R.string.fileop_menu_zwf_iconimg_text);
		String This_Type_Menu_Max_Length_Item_repeat_str =StringUtils.getString(R.string.fileop_menu_zwf_repeat_text);
		String This_Type_Menu_Max_Length_Item_Name;
		int languageCode= GetLanguageTypeInt(1);
		if(Type_OneZipTwo_NoZip==1){
			if(languageCode==1){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.uifilemanagerlibrary_menu_main_toolbar_antielection_text);
			}else if(languageCode==2){
				// Index 4 measures the "open with" text, and every other index measures the
				// select-range text.
				if (ThisSelectTypeIndex == 4) {
					This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_openwith_text);
				} else {
					This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.uifilemanagerlibrary_menu_main_toolbar_selectrange_text);
				}
			}else if(languageCode==3){
				if (ThisSelectTypeIndex == 4) {
					This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_openwith_text);
				} else {
					This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.uifilemanagerlibrary_menu_main_toolbar_selectrange_text);
				}
			}else{
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.uifilemanagerlibrary_menu_main_toolbar_selectrange_text);
			}
		}else if(Type_OneZipTwo_NoZip==2){
			if(languageCode==1){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_addbookmark_text);
			}else if(languageCode==2){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_addbookmark_text) + This_Type_Menu_Max_Length_Item_repeat_str;
			}else if(languageCode==3){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_addbookmark_text) + This_Type_Menu_Max_Length_Item_repeat_str;
			}else{
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_addbookmark_text) + This_Type_Menu_Max_Length_Item_repeat_str;
			}
		}else if(Type_OneZipTwo_NoZip==3){
			if(languageCode==1){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else if(languageCode==2){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else if(languageCode==3){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else{
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}
		}else if(Type_OneZipTwo_NoZip==4){
			if(languageCode==1){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else if(languageCode==2){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else if(languageCode==3){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else{
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}
		}else{
			This_Type_Menu_Max_Length_Item_Name ="";
		}

		return This_Type_Menu_Max_Length_Item_Name;
	}

	//显示和关闭加载动画
	public static void TimeLoadGif_Star(int TimeTaskTypeCode) {
		log_I("Constraints", "TimeLoadGif_Star--1");

		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82821);
			CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8282);
	}
	/**
	 * The end variants mirror the start variants, with one shared first message and one
	 * style-specific second message.
	 */
	public static void TimeLoadGif_End(int TimeTaskTypeCode) {
		log_I("Constraints", "TimeLoadGif_End--1");

		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82831);
			CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8283);
	}
	//显示和关闭加载动画（暗色）
	public static void TimeLoadGif_Star_Dark(int TimeTaskTypeCode) {
		log_I("Constraints", "TimeLoadGif_Star_Dark--1");

		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82821);
			CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82825);
	}
	public static void TimeLoadGif_End_Dark(int TimeTaskTypeCode) {
		log_I("Constraints", "TimeLoadGif_End_Dark--1");

		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82831);
		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82835);
	}

	public static String TimeUtils_millis2FitTimeSpan(long millis, int precision) {
		// Precision counts units from days down: 1 is days only and 5 reaches milliseconds. Values
		// above 5 are clamped to 5. If millis is positive but below the smallest included unit,
		// the result is an empty string. For example, 500 ms at precision 3 gives "".
		if (precision <= 0) return null;
		precision = Math.min(precision, 5);
		final String[] units = {":", ":", ":", "", ""};
		if (millis == 0) {
			// Zero takes the separator of the last included unit. Precision 1 to 3 gives "0:", and
			// 4 or 5 gives "0".
			return "0" + units[precision - 1];
		}
		StringBuilder sb = new StringBuilder();
		// A negative value gets a leading "-" and is then formatted as its absolute value.
		if (millis < 0) {
			sb.append("-");
			millis = -millis;
		}
		final int[] unitLen = {86400000, 3600000, 60000, 1000, 1};

		boolean isNotFirst = false;
		// Leading units that are zero are skipped until the first non-zero unit. After that, zero
		// units print as "00". Every unit after the first is padded to two digits. For 90061000 ms
		// at precision 4 (1 d 1 h 1 m 1 s) the result is "1:01:01:01". For 3723000 ms it is
		// "01:02:03".
		for (int i = 0; i < precision; ++i) {
			if (millis >= unitLen[i]) {
				long mode = millis / unitLen[i];
				millis -= mode * unitLen[i];
				if (i > 0) {
					if (mode > 0 && mode < 10) {//当 0<mode<10时，前置补0
						sb.append(0);
						sb.append(mode).append(units[i]);
					} else {
						sb.append(mode).append(units[i]);
					}
				} else {
					// The leading unit is never padded, so a day count of 1 prints as "1".
					sb.append(mode).append(units[i]);
				}
				isNotFirst = true;
			} else {
				if (isNotFirst) {
					sb.append(0);
					sb.append(0).append(units[i]);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Only messages containing one of the two texts change state. Both cases set the system-error
	 * flag, show tip 14 for the file name and clear the zip-stream flags. Any other message leaves
	 * everything unchanged.
	 */
	public static void Try_catch_err_info(String Err_Info,String fileInfo){
		if(Err_Info.contains("Read-only file system")){
			CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=true;

			String this_filename= FilenameUtils.getName(fileInfo);
			CreateOrExistsFileOrDir_SAF_IsOK_Tip(false, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun,this_filename,14);
			CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV =false;
			CommonVariables.ZipStream_ZipFile_isValid_CV=false;
		}else {
			if (Err_Info.contains("Attempt to write to null array")) {
				log_I("Constraints", "Try_catch_err_info--2," + "Attempt to write to null array");
				CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = true;
				String this_filename = FilenameUtils.getName(fileInfo);
				CreateOrExistsFileOrDir_SAF_IsOK_Tip(false, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, this_filename, 14);
				CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
				CommonVariables.ZipStream_ZipFile_isValid_CV = false;
			}
		}

	}

	public static void UICloseKeybord(View view) {
		// A null view is ignored and the keyboard stays as it is.
		if(view != null){
			InputMethodManager imm = (InputMethodManager)AppUtils.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
		}
	}
}
