package com.caltetra.uifilemanagerlibrary.ui.util;
import android.content.Context;

import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MoveFile_Or_FileStream_copy;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.io.File;

import org.apache.commons.io.FilenameUtils;

/**
 * Static helpers for file operations; the method shown keeps no state here and reads and writes
 * its shared state through CommonVariables.
 */
public class UIFileOP_GeneralMethod {

	/*
	 * 按 CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun 执行真实的粘贴类操作，
	 * is_By_Copy_Independent_Method_Type 区分具体的子操作。
	 */
	public static boolean UIFileOP_isPaste_FileOperationType(Context context, String oldPathName, String newPathName, int is_By_Copy_Independent_Method_Type,String rootPath,int callerType) {
		// Only modes 3, 5 and 6 ever assign this, so every copy, move, create, zip and unzip path
		// returns false whatever its outcome.
		boolean boolReturn = false;
		
		// callerType is used only in log lines and never changes which branch runs.
		log_I("Constraints","UIFileOP_isPaste_FileOperationType，CallerType=" + callerType);
		log_I("Constraints","移动到回收站相关，是真移动，开始--B，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
		
		log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--1，oldPathName=" + oldPathName +" | newPathName=" + newPathName + " | is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type + " | rootPath=" + rootPath);
		// The mode comes from the global CommonVariables value, not a parameter, so the caller
		// must set it before calling; a mode outside 1 to 8 or an unmatched type does nothing and
		// returns false.
		if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 1){
			
			log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--2，oldPathName=" + oldPathName +" | newPathName=" + newPathName + " | is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type + " | rootPath=" + rootPath);
			// Types 1 and 2 take the same path; the last argument 1 matches the mode number, as 2,
			// 4 and 6 do in the move, recycle and restore branches.
			if (is_By_Copy_Independent_Method_Type == 1 || is_By_Copy_Independent_Method_Type == 2){ // 复制文件
				log_I("Constraints","复制相关，是真复制--C2,oldPathName=" + oldPathName);
				log_I("Constraints","复制相关，是真复制--C3,newPathName=" + newPathName);
				

				MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
				_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, newPathName, 1);
			}
			else if (is_By_Copy_Independent_Method_Type == 4){ // 新建文件夹
				log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--3，oldPathName=" + oldPathName +" | newPathName=" + newPathName + " | is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type + " | rootPath=" + rootPath);
				boolean createOrExistsDir_SAF_IsOK_Bool = FileUtilsTest.UCcreateOrExistsDir_SAF(context,newPathName,10);
				log_I("Constraints","调用UCFileUtils.UCcreateOrExistsDir_SAF--10，createOrExistsDir_SAF_IsOK="+createOrExistsDir_SAF_IsOK_Bool+" | newPathName=" + newPathName);

				// Only the last path segment is shown in the tip, e.g. "/sdcard/A/New" gives
				// "New".
				String newName = FilenameUtils.getName(newPathName);
				// The tip gets the create result and the current mode value, which is always 1
				// inside this branch.
				CreateOrExistsFileOrDir_SAF_IsOK_Tip(createOrExistsDir_SAF_IsOK_Bool,CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun,newName,5);

				log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--8，oldPathName=" + oldPathName +" | newPathName=" + newPathName + " | is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type + " | rootPath=" + rootPath);
			}
			
		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 2){
			log_I("Constraints","移动到回收站相关，是真移动--C1");
			log_I("Constraints","移动到回收站相关，是真移动--C1,is_By_Copy_Independent_Method_Type="+is_By_Copy_Independent_Method_Type);
			
			if (is_By_Copy_Independent_Method_Type == 1 || is_By_Copy_Independent_Method_Type == 2){ // 移动文件
				log_I("Constraints","移动到回收站相关，是真移动--C2,oldPathName="+oldPathName);
				log_I("Constraints","移动到回收站相关，是真移动--C3,newPathName="+newPathName);
				MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
				_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, newPathName, 2);
			}
			else if (is_By_Copy_Independent_Method_Type == 4){ // 新建文件夹
				// The create result is dropped here and no tip is shown, unlike the same step in
				// mode 1.
				FileUtilsTest.UCcreateOrExistsDir_SAF(context,newPathName,11);
			}

		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 3){

			log_I("Constraints","移动到回收站相关，不移动到回收站");

			if (is_By_Copy_Independent_Method_Type == 1 || is_By_Copy_Independent_Method_Type == 2){
				// This removes oldPathName directly and touches no direction file.
				boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
			}
		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 4){ //移动到回收站

			log_I("Constraints","移动到回收站相关，移动到回收站");

				log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--1，CallerType=" + callerType);
				log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.3，is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type);

				if (is_By_Copy_Independent_Method_Type == 1){

					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--2，CallerType=" + callerType);
					// For type 1 nothing is moved in this call; only a direction file is written
					// for oldPathName, stamped with this date string.
					String vars_AndUnixDateStr = getUnixDateStr();
					log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.4，oldPathName|ddd="+oldPathName+"|"+vars_AndUnixDateStr);
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--4，CallerType=" + callerType);

					create_write_RS_Direction_File(context,oldPathName,vars_AndUnixDateStr,true);

					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--5，CallerType=" + callerType);
				}
				else if (is_By_Copy_Independent_Method_Type == 2){
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--6，CallerType=" + callerType);
					MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
					// The last argument 4 matches the mode number.
					_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, newPathName, 4);
					
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--15，CallerType=" + callerType);
				}
				else if (is_By_Copy_Independent_Method_Type == 4){ // 新建文件夹
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--16，CallerType=" + callerType);
					FileUtilsTest.UCcreateOrExistsDir_SAF(context,newPathName,12);
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--17，CallerType=" + callerType);
				}

				log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--18，CallerType=" + callerType);

		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 5){ // 从回收站永久删除

			log_I("Constraints","回收站相关，从回收站永久删除");
			log_I("Constraints","回收站相关，从回收站永久删除,--5=" + FilenameUtils.getName(oldPathName));

				if (is_By_Copy_Independent_Method_Type == 1){
					
					String Get_RS_FilesAndDirs_Direction_FileArr_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName),oldPathName,true, 6);
					log_I("Constraints","回收站相关，从回收站永久删除,--6=" + Get_RS_FilesAndDirs_Direction_FileArr_Str);
					
					// The existence check means a missing direction file is only logged and never
					// stops the entry itself from being deleted below.
					File Get_RS_FilesAndDirs_Direction_File = new File(Get_RS_FilesAndDirs_Direction_FileArr_Str);
					if (Get_RS_FilesAndDirs_Direction_File.exists()){
						log_I("Constraints","回收站相关，从回收站永久删除,--7=" + Get_RS_FilesAndDirs_Direction_FileArr_Str);
						UIFileManagerActivity.FileOP_delDir_ProgressDialog(Get_RS_FilesAndDirs_Direction_FileArr_Str);
					}
					else{
						log_I("Constraints","回收站相关，从回收站永久删除后，再删除其指向文件时，目标不存在--2");
					}

					log_I("Constraints","回收站相关，从回收站永久删除,--8=" + oldPathName);
					
					// The returned result reflects only this delete, not the earlier
					// direction-file delete.
					boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
				}
				
				else if (is_By_Copy_Independent_Method_Type == 2){
					boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
				}
				else if (is_By_Copy_Independent_Method_Type == 3){
					String Old_Get_RS_FilesAndDirs_Direction_FileArr_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName),oldPathName,false, 7);
					// Type 3 deletes only the path looked up with the flag false; oldPathName
					// itself is left in place.
					boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(Old_Get_RS_FilesAndDirs_Direction_FileArr_Str);
				}

		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 6){ // 从回收站还原
				
				log_I("Constraints","从回收站还原A,--1，newPathName=" + newPathName);
				log_I("Constraints","从回收站还原A,--2，is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type);

				if (is_By_Copy_Independent_Method_Type == 1){

					String RS_File_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName),oldPathName,true, 8);
					log_I("Constraints","回收站相关，从回收站还原文件,--6=" + RS_File_Str);

					File Get_RS_FilesAndDirs_Direction_File = new File(RS_File_Str);
					if (Get_RS_FilesAndDirs_Direction_File.exists()){
						log_I("Constraints","回收站相关，从回收站还原文件,--7=" + RS_File_Str);
						// The direction file is deleted before the entry is moved out, so it is
						// already gone if the move below fails.
						UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_File_Str);
					}
					else{
						log_I("Constraints","回收站相关，从回收站还原文件后，再删除其指向文件时，目标不存在--2");
					}
					
					MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
					_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, newPathName, 6);
					
					// The shared source and target paths are set only after the move call, to
					// exactly the paths it used.
					CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = oldPathName;
					CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = newPathName;

				}
				else if (is_By_Copy_Independent_Method_Type == 2){
					// The target path is replaced by what this helper returns, and that returned
					// path, not newPathName, is used for the move and recorded below.
					String File_Name_i = UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(newPathName,true,3);

					MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
					_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, File_Name_i, 6);
					CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = oldPathName;
					CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = File_Name_i;

				}
				else if (is_By_Copy_Independent_Method_Type == 3){

					String Old_Get_RS_FilesAndDirs_Direction_FileArr_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName),oldPathName,false, 9);
					boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(Old_Get_RS_FilesAndDirs_Direction_FileArr_Str);
				}
				else if(is_By_Copy_Independent_Method_Type == 4){ // 新建文件夹
					FileUtilsTest.UCcreateOrExistsDir_SAF(context,newPathName,13);
				}
		}
		
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7){ // 压缩文件

			log_I("Constraints","是压缩文件--1");

			log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--1，CallerType=" + callerType);
				log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--2，is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type);

				if (is_By_Copy_Independent_Method_Type == 1){
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--3，CallerType=" + callerType);
					try {
						// Any exception is printed and logged but not rethrown, so a failed zip
						// still returns false like a successful one; all zip calls share the
						// output stream held in CommonVariables.
						CopyPasteUtil.ZipStream_zip(new File(oldPathName), CommonVariables.ZipStream_zip_out_CV,rootPath,1);
					} catch (Exception e) {
						e.printStackTrace();
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--3--3，CallerType=" + callerType);
					}
				}
				else if (is_By_Copy_Independent_Method_Type == 2){
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--4，CallerType=" + callerType);
					try {
						CopyPasteUtil.ZipStream_zip(new File(oldPathName), CommonVariables.ZipStream_zip_out_CV,rootPath,2);
					} catch (Exception e) {
						e.printStackTrace();
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--4--3，CallerType=" + callerType);
					}
				}
				else if (is_By_Copy_Independent_Method_Type == 3){

					// Type 3 only logs in zip mode.
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--5，CallerType=" + callerType);
				}
				else if (is_By_Copy_Independent_Method_Type == 4){

					log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6，CallerType=" + callerType);
					// 仅压缩空文件夹
					File file = new File(oldPathName);
					// The size stays 0 when oldPathName is not a directory, but the isDirectory
					// test below still keeps regular files out.
					int f_dir_Arr_Size = 0;
					if (file.isDirectory()){
						File[] f_dir_Arr = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(context,file.getAbsolutePath(), 4);
						if (null == f_dir_Arr){
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6--5，读取文件列表是空值，f_dir_Arr == null");
						}
						f_dir_Arr_Size = f_dir_Arr.length;
					}

					try {
						// Only an empty directory is zipped here; regular files and non-empty
						// directories are skipped in this type.
						if(file.isDirectory() && f_dir_Arr_Size == 0){
							
							CopyPasteUtil.ZipStream_zip(new File(oldPathName), CommonVariables.ZipStream_zip_out_CV,rootPath,3);
							
						}
					} catch (Exception e) {
						e.printStackTrace();
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6--6，CallerType=" + callerType);
					}
				}

		}
		
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8){ // 解压文件

			log_I("Constraints","是解压文件--1");

			log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--1，CallerType=" + callerType);
				log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--2，is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type);

				String DirArrFileNameBaseName= FilenameUtils.getBaseName(oldPathName);
				boolean sourcefilePath_isDir = FilenameUtils.getPath(oldPathName).endsWith(File.separator);

			/*
			destDir为解压目标文件夹路径
			 */
			String destDir = CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr;
					
					log_I("Constraints","destDir,oldPathName===" + oldPathName);
					String isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = destDir;
					log_I("Constraints","destDir===" + isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr);
					
					log_I("Constraints","ZipStream_Unzip,---A1.1,oldPathName===" + oldPathName);
					log_I("Constraints","ZipStream_Unzip,---A1.2,CommonVariables.ZipStream_zip_in_CV===" + CommonVariables.ZipStream_zip_in_CV);
					if (is_By_Copy_Independent_Method_Type == 1){
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--5，CallerType=" + callerType);
						try {
							// As in zip mode, exceptions are printed and logged but never
							// rethrown.
							CopyPasteUtil.ZipStream_Unzip(context,new File(oldPathName), CommonVariables.ZipStream_zip_in_CV,isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr,1);
						} catch (Exception e) {
							e.printStackTrace();
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--8，CallerType=" + callerType);
						}
					}
					else if (is_By_Copy_Independent_Method_Type == 2){
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--9，CallerType=" + callerType);

						try {
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--10，CallerType=" + callerType);
							CopyPasteUtil.ZipStream_Unzip(context,new File(oldPathName), CommonVariables.ZipStream_zip_in_CV,isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr,2);
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--11，CallerType=" + callerType);
						} catch (Exception e) {
							e.printStackTrace();
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--16，CallerType=" + callerType);
						}
					}
					else if (is_By_Copy_Independent_Method_Type == 3){
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--15，CallerType=" + callerType);
					}
					else if (is_By_Copy_Independent_Method_Type == 4){
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--18，CallerType=" + callerType);
					}

				log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--25，CallerType=" + callerType);
			
		}
		
		return boolReturn;
	}
	
}
