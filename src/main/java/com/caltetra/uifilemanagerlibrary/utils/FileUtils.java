/*
 * Lists directory contents for a file browser and offers small path and size helpers. getFileList
 * goes to getFileListByDirPath and then to getFile_Api30_GeneralMethod. That method returns the
 * storage roots (internal, SD, USB) for the top-level path, or uses File.listFiles, or on API 30
 * and up reads Android/data folders through DocumentFile trees (Get_Android_data_ListFiles_Fix1
 * and its _Sub variant) and maps each child back to a File by name. Every listing call overwrites
 * the static folder_listFiles_G, and Set_USB_exists_IsOK can clear the shared USB path in
 * CommonVariables.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every member is static, so the latest listing result sits in fields shared by all callers rather
 * than in an instance.
 */
public class FileUtils {

	/**
	 * Result of the most recent listing; both listing entry points set it to null first, so a
	 * failed call leaves null here instead of an older array.
	 */
	public static File[] folder_listFiles_G = null;
	/**
	 * Set only on branches that list through File.listFiles; the DocumentFile branches leave it
	 * null.
	 */
	public static File sourceDir_File_G = null;
	public static boolean Api30_And_Android_data_IsOK_G = false;

	/**
	 * Returns true when the path equals the expected folder or lies below it. The expected folder
	 * is the internal or SD Android/data folder, plus "/AppPackageName" when PathType is 1.
	 * CheckType sets how many separator-split tokens a deeper path needs: 7 for type 1 (and for
	 * any unknown type), 8 for type 2, one fewer on SD.
	 */
	public static boolean Check_belong_Android_data_And_SubDirectory_IsOK(String
				   file_Path_Str_Original, String AppPackageName, int CheckType, int PathType,
						int CallerType){

		UIFileOP_GeneralMethod.log_I("Constraints",
				"Check_belong_Android_data_And_SubDirectory_IsOK--1, CallerType="+CallerType);

		UIFileOP_GeneralMethod.log_I("Constraints",
				"Check_belong_Android_data_And_SubDirectory_IsOK--2, path="+
				file_Path_Str_Original);

		boolean File_IsOK_Boolean = false;
		String StorageDirectory_Android_data_Folder_Str = "";
		String I_File_Str_Part = "";
		String[] file_Path_Str_Original_split = null;
		int PathLength_Limit = 7;

		if (CheckType == 1){
			
			PathLength_Limit = 7;
			
		}else if (CheckType == 2){
			
			PathLength_Limit = 8;
			
		}

		int storageDirectoryTypeCurrent = UIFileOP_GeneralMethod.this_File_StorageArea_CV(
					file_Path_Str_Original,false,22);
		if (storageDirectoryTypeCurrent == 0){

			//内置存储
			StorageDirectory_Android_data_Folder_Str = CommonVariables.InternalStorageDirectory0_Android_data_CV;
			
		}else if (storageDirectoryTypeCurrent == 1){
			
			//SD卡
			StorageDirectory_Android_data_Folder_Str = CommonVariables.ExternalStorageDirectory_Android_data_CV;
			// SD card paths are checked with one token fewer than internal ones, so limit 8
			// becomes 7 and limit 7 becomes 6.
			PathLength_Limit = PathLength_Limit - 1;


		}

		// PathType 2 keeps the bare Android/data folder, and any value other than 1 or 2 empties
		// the expected folder.
		if (PathType == 1){

			//data文件夹或子目录
			StorageDirectory_Android_data_Folder_Str = StorageDirectory_Android_data_Folder_Str+File.separator+
					AppPackageName;

		}else if (PathType != 2){

			StorageDirectory_Android_data_Folder_Str = "";

		}
		
		// An exact match passes with no token-count check, which is how the folder itself is
		// accepted.
		if (file_Path_Str_Original.equals(StorageDirectory_Android_data_Folder_Str)){

			//本身
			File_IsOK_Boolean = true;

		}else if (file_Path_Str_Original.contains(StorageDirectory_Android_data_Folder_Str)){

			//符合条件的子目录路径
			file_Path_Str_Original_split = file_Path_Str_Original.split(File.separator);
			UIFileOP_GeneralMethod.log_I("Constraints",
					"Check_belong_Android_data_And_SubDirectory_IsOK--3, pathArr.length="+file_Path_Str_Original_split.length);

			// Token 0 is the empty string before the leading separator, so the loop rebuilds
			// tokens 1 to L-2 as a prefix that must equal the expected folder exactly. A path that
			// only contains the folder text elsewhere is rejected. Example with L=8:
			// /storage/emulated/0/Android/data/pkg/x gives 8 tokens, and the rebuilt prefix is
			// /storage/emulated/0/Android/data/pkg. L must therefore match the depth of the
			// expected folder.
			if (file_Path_Str_Original_split.length >= PathLength_Limit){

				// Rebuild the leading part of the path and compare it with the expected folder
				for (int i=1;i<=PathLength_Limit-2;i++){

					I_File_Str_Part = I_File_Str_Part+File.separator
							+file_Path_Str_Original_split[i];

				}

				UIFileOP_GeneralMethod.log_I("Constraints",
						"Check_belong_Android_data_And_SubDirectory_IsOK--4, pathFront="+
						I_File_Str_Part);

				if (I_File_Str_Part.equals(StorageDirectory_Android_data_Folder_Str)){

					File_IsOK_Boolean = true;

				}

			}

		}

		return File_IsOK_Boolean;
		
	}

	/**
	 * Builds the top level of the browser: the internal root, the SD root and then a USB root.
	 * Each is added only when its path is set, non-empty and exists. The array may be empty but is
	 * never null, and it is also kept in folder_listFiles_G.
	 */
	public static File[] GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod(
			int CallerType){

		UIFileOP_GeneralMethod.log_I("Constraints",
				"GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--1, CallerType="+CallerType);

		UIFileOP_GeneralMethod.log_I("Constraints",
				"GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--2, CommonVariables.InternalStorageDirectory0_CV="+CommonVariables.InternalStorageDirectory0_CV);

		folder_listFiles_G = null;

		ArrayList<File> ArrayList_G = new ArrayList<>();

		if (CommonVariables.InternalStorageDirectory0_CV != null){

			if (!CommonVariables.InternalStorageDirectory0_CV.equals("")){
			
				UIFileOP_GeneralMethod.log_I("Constraints",
						"GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--DDD--1, CommonVariables.InternalStorageDirectory0_CV="+CommonVariables.InternalStorageDirectory0_CV);
			
				UIFileOP_GeneralMethod.log_I("Constraints",
						"GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--6, CallerType="+CallerType);

				File file = new File(CommonVariables.InternalStorageDirectory0_CV);
				//文件存在

				if (file.exists()){

					ArrayList_G.add(file);

				}
				
			}
			
		}

		if (CommonVariables.ExternalStorageDirectory_CV != null){

			if (!CommonVariables.ExternalStorageDirectory_CV.equals("")){

				UIFileOP_GeneralMethod.log_I("Constraints",
						"GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--DDD--2, CommonVariables.ExternalStorageDirectory_CV="+CommonVariables.ExternalStorageDirectory_CV);
				
				File file = new File(CommonVariables.ExternalStorageDirectory_CV);
				//文件存在

				if (file.exists()){

					ArrayList_G.add(file);

				}
				
			}
			
		}

		// Runs after the SD root is added so that a USB path equal to the SD path is not listed
		// twice. This call can also clear the shared USB path fields.
		Set_USB_exists_IsOK(ArrayList_G,1);

		// Copies the list into the shared array in the same order: internal, SD, USB.
		folder_listFiles_G = new File[ArrayList_G.size()];
		for (int i=0;i<folder_listFiles_G.length;i++){

			File b = ArrayList_G.get(i);
			if (b != null){

				folder_listFiles_G[i] = b;

			}

		}

		UIFileOP_GeneralMethod.log_I("Constraints",
				"GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--7, folder_listFiles_G.length="+folder_listFiles_G.length);

		if (folder_listFiles_G != null){

			if (folder_listFiles_G.length > 0){

				UIFileOP_GeneralMethod.log_I("Constraints",
						"GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--CCC--4, folder_listFiles_G.length="+folder_listFiles_G.length);

				for (File b:folder_listFiles_G){

					UIFileOP_GeneralMethod.log_I("Constraints",
							"GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--CCC--5，b.getAbsolutePath()="+b.getAbsolutePath());

				}

			}

		}

		return folder_listFiles_G;

	}
	
	/**
	 * Returns the children of a path as File objects, or the storage roots when the path equals
	 * StorageDirectory_CV. Returns null when no branch produces a listing. File.listFiles also
	 * gives null for a path that is not a readable directory.
	 */
	public static File[] getFile_Api30_GeneralMethod(Context mContext_Para,String file_Path_Str_Original, int CallerType){

		UIFileOP_GeneralMethod.log_I("Constraints",
				"getFile_Api30_GeneralMethod--1, file_Path_Str_Original="+file_Path_Str_Original);

		UIFileOP_GeneralMethod.log_I("Constraints",
				"getFile_Api30_GeneralMethod--2, CallerType="+CallerType);

		// Both shared results are cleared first so that a branch that lists nothing cannot return
		// the previous call's array.
		folder_listFiles_G = null;
		sourceDir_File_G = null;
		if (file_Path_Str_Original.equals(CommonVariables.StorageDirectory_CV)){

			UIFileOP_GeneralMethod.log_I("Constraints",
					"getFile_Api30_GeneralMethod--4, CallerType="+CallerType);

			folder_listFiles_G = GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod(1);

		} else {

			// Below API 30 every path other than the top level goes straight to File.listFiles.
			if (UIFileOP_GeneralMethod.getOSApi() >= 30) {

				UIFileOP_GeneralMethod.log_I("Constraints",
						"getFile_Api30_GeneralMethod--3--1, CallerType=" + CallerType);

				UIFileOP_GeneralMethod.log_I("Constraints",
						"getFile_Api30_GeneralMethod--3--2, file_Path_Str_Original=" +
								file_Path_Str_Original);

				UIFileOP_GeneralMethod.log_I("Constraints",
						"getFile_Api30_GeneralMethod--3--3, CommonVariables.isSDEnabled_CV=" + CommonVariables.isSDEnabled_CV);

				UIFileOP_GeneralMethod.log_I("Constraints",
						"getFile_Api30_GeneralMethod--3--4, CommonVariables.ExternalStorageDirectory_CV=" + CommonVariables.ExternalStorageDirectory_CV);

				UIFileOP_GeneralMethod.log_I("Constraints",
						"getFile_Api30_GeneralMethod--3--5, CommonVariables.ExternalStorageDirectory_Android_data_CV=" + CommonVariables.ExternalStorageDirectory_Android_data_CV);

				// Only paths that contain both the storage root and its Android/data folder take
				// the DocumentFile branches, and the SD side counts only when isSDEnabled_CV is
				// true.
				if ((file_Path_Str_Original.contains(CommonVariables.InternalStorageDirectory0_CV)
						&& file_Path_Str_Original.contains(CommonVariables.InternalStorageDirectory0_Android_data_CV))
						|| (CommonVariables.isSDEnabled_CV && file_Path_Str_Original.contains(CommonVariables.ExternalStorageDirectory_CV)
								&& file_Path_Str_Original.contains(CommonVariables.ExternalStorageDirectory_Android_data_CV))) {

					UIFileOP_GeneralMethod.log_I("Constraints",
							"getFile_Api30_GeneralMethod--3--9, CallerType=" + CallerType);

					// The app's own Android/data folder can be listed directly
					boolean Data_And_SubDirectory_IsOK = Check_belong_Android_data_And_SubDirectory_IsOK(file_Path_Str_Original,
							CommonVariables.app_PackageName_CV, 2, 1, 3);
					// CheckType 2 with the package appended accepts the app's own folder and any
					// depth below it, because the rebuilt prefix ends at the package token.
					if (Data_And_SubDirectory_IsOK) {

						UIFileOP_GeneralMethod.log_I("Constraints",
								"getFile_Api30_GeneralMethod--7, CallerType=" + CallerType);

						sourceDir_File_G = new File(file_Path_Str_Original);
						folder_listFiles_G = sourceDir_File_G.listFiles();

					}else if ((file_Path_Str_Original.split(File.separator).length >= 6) &&
							Check_belong_Android_data_And_SubDirectory_IsOK(file_Path_Str_Original,"", 1, 2,
									4)){

						UIFileOP_GeneralMethod.log_I("Constraints",
								"getFile_Api30_GeneralMethod--7B, CallerType=" + CallerType);

						// Reached for paths of at least six tokens inside Android/data but outside
						// this app's folder. The tree for that subfolder is resolved, and its
						// children come back under the requested path; an empty folder gives a
						// zero-length array, not null.
						folder_listFiles_G = Get_Android_data_ListFiles_Fix1_Sub(mContext_Para,
								file_Path_Str_Original,1);

						if (folder_listFiles_G != null){

							UIFileOP_GeneralMethod.log_I("Constraints",
									"getFile_Api30_GeneralMethod--7C, folder_listFiles_G.length=" + folder_listFiles_G.length);

						}

					}else {

						// The same check with the same arguments is repeated here, so it can only
						// pass when the path split into fewer than six tokens, in practice an
						// exact match of the Android/data folder.
						Data_And_SubDirectory_IsOK = Check_belong_Android_data_And_SubDirectory_IsOK(file_Path_Str_Original,"", 1, 2,
								5);
						if (Data_And_SubDirectory_IsOK) {

							UIFileOP_GeneralMethod.log_I("Constraints",
									"getFile_Api30_GeneralMethod--8, CallerType=" + CallerType);

							// RequestType 1 reads the Android/data tree and returns its entries as
							// paths directly under the internal Android/data folder; on SD paths
							// that method returns null.
							folder_listFiles_G = Get_Android_data_ListFiles_Fix1(mContext_Para,file_Path_Str_Original,1);

						}

					}

				} else {

					UIFileOP_GeneralMethod.log_I("Constraints",
							"getFile_Api30_GeneralMethod--11--1, CallerType=" + CallerType);

					// Paths outside Android/data are listed with File.listFiles even on API 30 and
					// above.
					sourceDir_File_G = new File(file_Path_Str_Original);
					folder_listFiles_G = sourceDir_File_G.listFiles();

					UIFileOP_GeneralMethod.log_I("Constraints",
							"getFile_Api30_GeneralMethod--11--2, CallerType=" + CallerType);

					if (folder_listFiles_G != null){

						UIFileOP_GeneralMethod.log_I("Constraints",
								"getFile_Api30_GeneralMethod--11--3, folder_listFiles_G.length=" + folder_listFiles_G.length);

					}

				}

			}else{

				UIFileOP_GeneralMethod.log_I("Constraints",
						"getFile_Api30_GeneralMethod--12, CallerType="+CallerType);

				sourceDir_File_G = new File(file_Path_Str_Original);

				folder_listFiles_G = sourceDir_File_G.listFiles();

			}

		}

		if (folder_listFiles_G != null){

			UIFileOP_GeneralMethod.log_I("Constraints",
					"getFile_Api30_GeneralMethod--21, folder_listFiles_G.length="+folder_listFiles_G.length);

		}

		return folder_listFiles_G;

	}

	/**
	 * Lists one DocumentFile tree and rebuilds each child as RootPath_Str/name. RequestType 5 uses
	 * the given path as the root and looks up its tree uri. Any other type uses the internal
	 * Android/data folder as root and returns null for SD paths. An empty listing and any
	 * exception both give null.
	 */
	public static File[] Get_Android_data_ListFiles_Fix1(Context mContext,String File_Path,int RequestType) {

		UIFileOP_GeneralMethod.log_I("Constraints",
				"Get_Android_data_ListFiles_Fix1--1，path="+File_Path);

		int storageDirectoryTypeCurrent = UIFileOP_GeneralMethod.this_File_StorageArea_CV(
				File_Path,false,20);

		File[] mFiles_Filter = null;

		String RootPath_Str = "";
		Uri DataStorage_TreeUri = null;

		if (RequestType == 5){

			// RequestType 5 gives null on API 29 and below.
			if (UIFileOP_GeneralMethod.getOSApi() <= 29){

				return null;

			}

			RootPath_Str = File_Path;

			DataStorage_TreeUri = FileUtil_az.Get_SAF_X_Uri(RootPath_Str,1);

			String[] mTokens = RootPath_Str.split(File.separator);

			// Fewer than three tokens gives null; for example "/storage" splits into "" and
			// "storage".
			if (mTokens.length < 3){

				return null;

			}

		} else{

			// Any other storage area type leaves the uri null, so the first use inside the try
			// throws and the catch returns null.
			if (storageDirectoryTypeCurrent == 0){

				RootPath_Str = CommonVariables.InternalStorageDirectory0_Android_data_CV;
				DataStorage_TreeUri = FileUtil_az.Get_Android_data_Uri(File_Path,3);

			} else if (storageDirectoryTypeCurrent == 1){

				RootPath_Str = CommonVariables.ExternalStorageDirectory_Android_data_CV;

				return null;

			}

		}

		try {

			UIFileOP_GeneralMethod.log_I("Constraints",
					"Get_Android_data_ListFiles_Fix1--1，path="+File_Path);


			UIFileOP_GeneralMethod.log_I("Constraints",
					"Get_Android_data_ListFiles_Fix1--2"+"，uri.toString()"+DataStorage_TreeUri.toString());

			DocumentFile documentFile = DocumentFile.fromTreeUri(mContext, DataStorage_TreeUri);

			DocumentFile[] documentFiles = null;

			documentFiles = documentFile.listFiles();

			// An empty folder gives null here, unlike the _Sub variant, which returns a
			// zero-length array.
			if (documentFiles != null && documentFiles.length > 0) {

				UIFileOP_GeneralMethod.log_I("Constraints",
						"Get_Android_data_ListFiles_Fix1--6"+"，documentFiles.length="+documentFiles.length);

				mFiles_Filter = new File[documentFiles.length];

				int i = 0;
				for (DocumentFile documentFile_File : documentFiles) {

					// Children are placed under the root path, not under File_Path, which is why
					// RequestType 1 is only used for the Android/data folder itself.
					File file = new File(RootPath_Str+File.separator+documentFile_File.getName());
					mFiles_Filter[i++] = file;

				}

			}else {

				UIFileOP_GeneralMethod.log_I("Constraints",
						"Get_Android_data_ListFiles_Fix1--5"+"，documentFiles == null");

				mFiles_Filter = null;

			}

		}catch (Exception e){

			e.printStackTrace();

			UIFileOP_GeneralMethod.log_I("Constraints",
					"Get_Android_data_ListFiles_Fix1--9"+"，documentFiles == null");

			mFiles_Filter = null;

		}

		return mFiles_Filter;

	}

	/**
	 * Lists a subfolder of Android/data through the tree uri for that path. The tree root is
	 * resolved down to the folder's DocumentFile, and each child is mapped to File_Path/name.
	 * Returns null if the tree, the folder or the listing cannot be obtained, or on any exception.
	 */
	public static File[] Get_Android_data_ListFiles_Fix1_Sub(Context mContext,String File_Path,int RequestType) {

		try {

			UIFileOP_GeneralMethod.log_I("Constraints",
					"Get_Android_data_ListFiles_Fix1_Sub--1，path="+File_Path);

			File[] mFiles_Filter = null;

			String RootPath_Str = "";
			Uri DataStorage_TreeUri = FileUtil_az.Get_Android_data_Uri_Sub(File_Path,4);

			UIFileOP_GeneralMethod.log_I("Constraints",
					"Get_Android_data_ListFiles_Fix1_Sub--2"+"，uri.toString()"+DataStorage_TreeUri.toString());

			DocumentFile documentFile_TreeUri_Root = DocumentFile.fromTreeUri(mContext,DataStorage_TreeUri);
			if (documentFile_TreeUri_Root == null){

				return null;

			}

			UIFileOP_GeneralMethod.log_I("Constraints",
					"Get_Android_data_ListFiles_Fix1_Sub--AAA--3"+"，documentFile_TreeUri_Root.getName()="+documentFile_TreeUri_Root.getName());

			RootPath_Str = FileUtil_az.Get_XStorageDirectory(File_Path,4);
			UIFileOP_GeneralMethod.log_I("Constraints",
					"Get_Android_data_ListFiles_Fix1_Sub--AAA--5"+"，baseFolder="+RootPath_Str);

			// The storage root plus the Android/data base folder becomes the root path from which
			// the folder's document is resolved.
			RootPath_Str = RootPath_Str+CommonVariables.Storage_BaseFolder_Android_data_CV;
			File I_File = new File(File_Path);
			// Reuses a cached DocumentFile for this path when one exists; otherwise it walks from
			// the tree root and caches the result.
			DocumentFile document_Parent_getDocumentFile = Parameter_Security_Check_Find_Or_Get_document_Root_getDocumentFile(
					documentFile_TreeUri_Root,RootPath_Str,File_Path,I_File,true,false,1);

			if (document_Parent_getDocumentFile == null){

				return null;

			}

			DocumentFile[] documentFiles = document_Parent_getDocumentFile.listFiles();

			if (documentFiles != null) {

				if (documentFiles.length > 0){

					UIFileOP_GeneralMethod.log_I("Constraints",
							"Get_Android_data_ListFiles_Fix1_Sub--7"+"，documentFiles.length="+documentFiles.length);

					mFiles_Filter = new File[documentFiles.length];

					int i = 0;
					for (DocumentFile documentFile_File : documentFiles) {

						File file = new File(File_Path+File.separator+documentFile_File.getName());
						mFiles_Filter[i++] = file;

					}

				}else{

					// A zero-length array signals an empty folder and is distinct from the null
					// used for a failed listing.
					return new File[documentFiles.length];

				}

			}else {

				UIFileOP_GeneralMethod.log_I("Constraints",
						"Get_Android_data_ListFiles_Fix1_Sub--6"+"，documentFiles == null");

				mFiles_Filter = null;

			}

			return mFiles_Filter;

		}catch (Exception e){

			e.printStackTrace();

			return null;

		}

	}

	/**
	 * Looks up a cached DocumentFile for Folder_Path_Para first. On a miss it resolves the folder
	 * from the given tree root and root path, and returns the result only when the existence check
	 * on the folder name returns true. That result is cached under the folder's absolute path, so
	 * later calls for the same folder skip the walk.
	 */
	public static DocumentFile Parameter_Security_Check_Find_Or_Get_document_Root_getDocumentFile(
			DocumentFile documentFile_From_Root_Para,String RootPath_Str_Para,
			String Folder_Path_Para,File folder_File_Para,boolean getDocumentFile_IsOK_Boolean_Para,
			boolean ShowDialog_IsOK_Boolean_Para,
			int CallerType){

		DocumentFile document_Root_Return = null;

		String File_Str_Part = Folder_Path_Para;
		UIFileOP_GeneralMethod.log_I("Constraints",
				"Parameter_Security_Check_Find_Or_Get_document_Root_getDocumentFile"+"--1，partsI_File_Str_Part="+File_Str_Part);

		//缓存
		DocumentFile documentFile_From_Root_1 = FileUtil_az.Find_Save_document_dpath_getDocumentFile_For_findFile_Fix2(
				File_Str_Part,3);
		UIFileOP_GeneralMethod.log_I("Constraints",
				"Parameter_Security_Check_Find_Or_Get_document_Root_getDocumentFile"+"--2，partsI_File_Str_Part="+File_Str_Part);

		if (documentFile_From_Root_1 != null){

			document_Root_Return = documentFile_From_Root_1;

		}else {
			UIFileOP_GeneralMethod.log_I("Constraints",
					"Parameter_Security_Check_Find_Or_Get_document_Root_getDocumentFile"+"--3，partsI_File_Str_Part="+File_Str_Part);

			File I_File_Parent = folder_File_Para;
			// The cache result is passed in here and is always null on this branch.
			DocumentFile document_Parent_getDocumentFile = FileUtil_az.Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent(
					documentFile_From_Root_Para,documentFile_From_Root_1,I_File_Parent,RootPath_Str_Para,
					getDocumentFile_IsOK_Boolean_Para,3);

			UIFileOP_GeneralMethod.log_I("Constraints",
					"Parameter_Security_Check_Find_Or_Get_document_Root_getDocumentFile"+"--3，partsI_File_Str_Part="+File_Str_Part);

			boolean isExistents_Boolean = FileUtil_az.Check_document_dpath_getDocumentFile_Fix3_IsNull(
					document_Parent_getDocumentFile,I_File_Parent.getName(),14);

			if (isExistents_Boolean){

				document_Root_Return = document_Parent_getDocumentFile;

				FileUtil_az.Save_document_dpath_getDocumentFile_For_findFile_Fix2(
						I_File_Parent.getAbsolutePath(),document_Parent_getDocumentFile,7);

			}else {

				return null;

			}

		}

		return document_Root_Return;

	}

	/**
	 * Appends the USB root to the list when its path is non-empty, differs from the SD path and
	 * exists on disk.
	 */
	public static void Set_USB_exists_IsOK(List<File> ArrayList_Para,int CallerType){

		if (CommonVariables.ExternalStorageDirectory_USB_CV != null){

			if (!CommonVariables.ExternalStorageDirectory_USB_CV.equals("")){


				UIFileOP_GeneralMethod.log_I("Constraints",
						"GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--DDD--3, CommonVariables.ExternalStorageDirectory_USB_CV="+CommonVariables.ExternalStorageDirectory_USB_CV);

				// A USB path equal to the SD card path is not listed twice
				boolean USB_PathIs_External_IsOK = true;
				if (CommonVariables.ExternalStorageDirectory_CV != null){

					if (!CommonVariables.ExternalStorageDirectory_CV.equals("")) {

						// When the USB and SD paths are equal, the shared USB path and name are
						// blanked, so later callers also see no USB storage.
						if (CommonVariables.ExternalStorageDirectory_USB_CV.equals(CommonVariables.ExternalStorageDirectory_CV)) {

							USB_PathIs_External_IsOK = false;
							CommonVariables.ExternalStorageDirectory_USB_CV = "";
							CommonVariables.ExternalStorageDirectoryName_USB_CV = "";

						}

					}

				}

				if (USB_PathIs_External_IsOK){

					File file = new File(CommonVariables.ExternalStorageDirectory_USB_CV);
					//文件存在

					if (file.exists()){

						ArrayList_Para.add(file);

					}


				}

			}

		}

	}

	/**
	 * Drops the last "/" and everything after it: "/a/b/c" gives "/a/b", "/a/b/" gives "/a/b", and
	 * "/a" gives "". A path with no "/" makes lastIndexOf return -1, and substring then throws.
	 */
	public static String cutLastSegmentOfPath(String srcPath){
		
		return srcPath.substring(0,srcPath.lastIndexOf("/"));
		
	}

	public static boolean isFile(File file) {
		return file != null && file.exists() && file.isFile();
	}
	
    /**
     * 获得File文件的大小。
     */
    public static long getFileLength(File file) {
        // Returns -1 for null, a missing path or a directory, so a real zero-byte file (0) stays
        // distinct from those cases.
        if(!FileUtils.isFile(file)) {
            return -1;
        }
        return file.length();
    }

	/**
	 *
	 * @param filePath 文件路径
	 * @param fileFilter 文件过滤规则
	 */
	public static List<File> getFileList(Context mContext_Para,String filePath, FileFilter fileFilter, boolean fileTypeIsFile,
								   long remainSpace) {

		// Never returns null; a failed or empty listing comes back as an empty list.
		UIFileOP_GeneralMethod.log_I("Constraints",
				"getFileList--1，path="+filePath);

		List<File> list = getFileListByDirPath(mContext_Para,filePath, fileFilter);

		UIFileOP_GeneralMethod.log_I("Constraints",
				"getFileList--3，list.size()="+list.size());

		if (list.isEmpty()){

			UIFileOP_GeneralMethod.log_I("Constraints",
					"getFileList--5，list.size()="+list.size());


		}

		return list;

	}

	/**
	 * Lists the entries of a directory; an empty list when nothing is found.
	 * @param path
	 *            file path
	 */
	public static List<File> getFileListByDirPath(Context mContext_Para,String path, FileFilter fileFilter) {

		UIFileOP_GeneralMethod.log_I("Constraints",
				"c--1，path="+path);

		File File_1 = new File(path);
		UIFileOP_GeneralMethod.log_I("Constraints",
				"getFileListByDirPath--2，path="+path);

		UIFileOP_GeneralMethod.log_I("Constraints",
				"getFileListByDirPath--3，filter="+fileFilter);

		// The absolute form is passed so that a relative path can still match the top-level and
		// Android/data checks, which compare full path strings.
		File[] files = FileUtils.getFile_Api30_GeneralMethod(mContext_Para,File_1.getAbsolutePath(), 1);

		if (files != null && files.length > 0){

			UIFileOP_GeneralMethod.log_I("Constraints",
					"getFileListByDirPath--6，path="+path);

			UIFileOP_GeneralMethod.log_I("Constraints",
					"getFileListByDirPath--5，path="+path);

			// Arrays.asList is fixed-size and would reject remove, so the entries are copied into
			// an ArrayList.
			List<File> list = new ArrayList(Arrays.asList(files));
			if (fileFilter != null){

				// Walks backwards so that removing index i does not shift entries that have not
				// been checked yet.
				for (int i = list.size() - 1; i >= 0; i--){

					if (!fileFilter.accept(list.get(i))){

						list.remove(i);

					}

				}

			}

			UIFileOP_GeneralMethod.log_I("Constraints",
					"getFileListByDirPath--6，path="+path);

			UIFileOP_GeneralMethod.log_I("Constraints",
					"getFileListByDirPath--7，path="+path);

			return list;

		}

		UIFileOP_GeneralMethod.log_I("Constraints",
				"getFileListByDirPath--5，files.length="+"null");

		// A null array and an empty one are both turned into a fresh empty list.
		return new ArrayList<>();

	}
	
	/**
	 * @param path
	 *            file path
	 */
	public static List<FileMListInfo> getFileListByDirPathMListInfo(String path, FileFilter fileFilter) {

		// Uses plain File.listFiles with the filter and no DocumentFile fallback, so a folder that
		// cannot be read this way yields an empty list.
		File[] files = new File(path).listFiles(fileFilter);
		List<File> list = new ArrayList<File>();
		List<FileMListInfo> list_FileMListInfo = new ArrayList<FileMListInfo>();

		if (files == null) {

			return new ArrayList<FileMListInfo>();

		}

		for (int i = 0; i < files.length; i++) {

			list.add(files[i]);

		}

		// Sorted with FileComparator before conversion, so the output keeps that order.
		Collections.sort(list, new FileComparator());

		for (int i = 0; i < list.size(); i++) {

			FileMListInfo fileMListInfo = new FileMListInfo();
			fileMListInfo.setName(list.get(i).getName());
			fileMListInfo.setAbsolutePath(list.get(i).getAbsolutePath());
			// The absolute path is written through both setters, so either accessor on
			// FileMListInfo returns it.
			fileMListInfo.setgetAbsolutePath(list.get(i).getAbsolutePath());
			fileMListInfo.setIsFile(list.get(i).isFile());
			fileMListInfo.setIsDirectory(list.get(i).isDirectory());
			fileMListInfo.length = list.get(i).length();
			list_FileMListInfo.add(fileMListInfo);

		}

		return list_FileMListInfo;

	}

	/**
	 * Picks the unit from floor(log base 1024 of size) and rounds to a whole number with
	 * DecimalFormat's default half-even rounding. Example: 1536 gives group 1, 1536/1024 = 1.5,
	 * shown as "2 KB"; 1023 gives "1023 B". Zero or negative sizes return "0" with no unit. Sizes
	 * of 1024^5 bytes or more produce an index past "TB" and throw.
	 */
	public static String getReadableFileSize(long size) {
		if (size <= 0) {
			return "0"; }
		final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
		int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
		return new DecimalFormat("#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}

}
