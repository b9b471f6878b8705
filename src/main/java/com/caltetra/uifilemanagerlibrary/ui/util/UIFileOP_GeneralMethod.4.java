package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.widget.ScrollView;
import androidx.documentfile.provider.DocumentFile;

import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Static helpers for the file-operation screens: checking tree caches, opening the SAF folder
 * picker, capping popup height, resetting shared paste state, launching viewer apps, media
 * scanning and number formatting. All state they touch lives in CommonVariables or is passed in.
 */
public class UIFileOP_GeneralMethod {

	/**
	 * Walks the cached storage roots and the global LRU caches held by commonVariables. Only the
	 * root and validity results are computed here; nothing is written back to commonVariables.
	 * callerType is not read.
	 */
	public static void GlobalCache_Update_Chcek(final CommonVariables commonVariables
			, ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelListCV
			, String InternalStorageDirectory0, String ExternalStorageDirectory
			, GetFolderResult thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR
			, boolean commonVariables_getgfpResultOneLevelListCV_IsNull
			, GetFolderResult commonVariables_getgfpResultOneLevelGFRListCV_HomeRoot_GFR
			, boolean commonVariables_getgfpResultOneLevelGFRListCV_IsNull
			, ArrayList<GetFolderResult> commonVariables_getgfpResultOneLevelGFRListCV
			, boolean commonVariables_getgfpLruGlobalCacheCV_IsNull
			, JKLruCache commonVariables_getgfpLruGlobalCacheCV
			, JKLruCache commonVariables_getmListFilesResultGlobalJustNowCacheLruCV
			, boolean goInFolderIsReplaceTreeRoot
			, int callerType) {

        log_I("Constraints", "onCreate: -AAA-3,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=" );
        log_I("Constraints", "onCreate: -BBB-1,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=" );
        log_I("Constraints", "onCreate: -BBB-2,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=" );

        // Any exception is printed and swallowed, so the method always returns normally to the
        // caller.
        try {
        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--1: -AAA-5.1,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=" );

     		//旧数据结构：树缓存库 - Begin  //可加载库缓存；备份数据
        	if( ! commonVariables.getgfpResultOneLevelListCV().isEmpty()) {
    			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--2: getgfpResultOneLevelListCV 备份版 缓存库，不为空！");
    	 		ArrayList<StorageAreaTreeCacheRoot> myResultOneLevelListCV = commonVariables.getgfpResultOneLevelListCV();

    	 		UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--3: 关闭动画");
    	 		// The internal and external checks both run for every root, so when several roots
    	 		// match with state 2, the last one in list order is the one kept.
    	 		for(StorageAreaTreeCacheRoot storageTreeCacheRoot_Temp : myResultOneLevelListCV) {
    	 			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--4: 查询根节点集合-1=" + storageTreeCacheRoot_Temp.getStoragePathStr());
    	 			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--5: 查询根节点集合-2，InternalStorageDirectory0=" + InternalStorageDirectory0);
    	 			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--6: 查询根节点集合-3，ExternalStorageDirectory=" + ExternalStorageDirectory);
    	 			if(storageTreeCacheRoot_Temp.getStoragePathStr().equals(InternalStorageDirectory0)) {
    	 				// Only a root whose tree-cache create state is 2 is taken; roots in any
    	 				// other state are passed over.
    	 				if(storageTreeCacheRoot_Temp.getStorageTreeCacheCreateState() == 2) {
    	 					UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--7: -4,InternalStorageDirectory0=" + InternalStorageDirectory0);
    	 					thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR = storageTreeCacheRoot_Temp.getStorageFGRRoot();
    	 				}
    	 			}
    	 			if(storageTreeCacheRoot_Temp.getStoragePathStr().equals(ExternalStorageDirectory)) {
    	 				if(storageTreeCacheRoot_Temp.getStorageTreeCacheCreateState() == 2) {
    	 					UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--8: -5,ExternalStorageDirectory=" + ExternalStorageDirectory);
    	 					thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR = storageTreeCacheRoot_Temp.getStorageFGRRoot();
    	 				}
    	 			}
    	 		}
    		}
       		//旧数据结构：树缓存库 - End

       		//新数据结构：树缓存库 - Begin //可加载库缓存；备份数据
        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--9: -AAA-5.3,commonVariables.getgfpResultOneLevelGFRListCV().isEmpty() = " + commonVariables.getgfpResultOneLevelGFRListCV().isEmpty());
    		if( ! commonVariables.getgfpResultOneLevelGFRListCV().isEmpty()) {
       			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--9.2: getgfpResultOneLevelGFRListCV 备份版 缓存库，不为空！");
       			/** 获取当前GFP库-树缓存库 - ResultOneLevelGFRList */
       	 		ArrayList<GetFolderResult> myResultOneLevelGFRListCV = commonVariables.getgfpResultOneLevelGFRListCV();
       		}

       		//新数据结构：树缓存库 - End

       		//新数据结构<字符串全路径，树缓存父级节点内部 叶子节点 GFR> - Begin
        	boolean commonVariables_getgfpLruGlobalCacheCV_IsValid = false;
        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--10: -AAA-5.5,commonVariables.getgfpLruGlobalCacheCV_isEmpty() = " + commonVariables.getgfpLruGlobalCacheCV_isEmpty() );
        	UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--BB6");
        	// The validity check runs on every call, before the null and empty tests, because its
        	// result also gates the just-now cache below.
        	commonVariables_getgfpLruGlobalCacheCV_IsValid = fileMListInfo_setdfNumStr_Adapter_Read_Check(commonVariables, commonVariables.getgfpLruGlobalCacheCV(), InternalStorageDirectory0, true, 2);
        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11: -AAA-5.6,commonVariables_getgfpLruGlobalCache_CV_IsValid = " + commonVariables_getgfpLruGlobalCacheCV_IsValid );
       		// Nullness comes from the flag the caller passed in, while emptiness is read live from
       		// commonVariables, so the two can disagree if the cache changed after the caller built
       		// its flags.
       		if(commonVariables_getgfpLruGlobalCacheCV_IsNull == true && ! commonVariables.getgfpLruGlobalCacheCV_isEmpty()) { //可加载库缓存；备份数据
       			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11.2: getgfpLruGlobalCacheCV 备份版 缓存库，不为空！");
       			if(commonVariables_getgfpLruGlobalCacheCV_IsValid == true) {
       				UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11.3: getgfpLruGlobalCacheCV 备份版 缓存库，不为空，且有效！");
           			/** 备份数据 - 获取 父级文件夹路径名全称 所包含的 本级结构：文件夹-文件 的数据结构数据 */
           	 		JKLruCache mymListFilesResultGlobalCacheLruCV = commonVariables.getgfpLruGlobalCacheCV();
       			}else {
       				UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11.4: getgfpLruGlobalCacheCV 备份版 缓存库，不为空，但无效！");

       			}
       		}

        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--12: -AAA-5.6,t.commonVariables.getmListFilesResultGlobalJustNowCacheLruCV_isEmpty() = " + commonVariables.getmListFilesResultGlobalJustNowCacheLruCV_isEmpty() );
       		// The just-now cache is only considered when the global cache was judged valid above;
       		// a valid but empty just-now cache is skipped.
       		if(commonVariables.getmListFilesResultGlobalJustNowCacheLruCV_isEmpty() == false && commonVariables_getgfpLruGlobalCacheCV_IsValid == true) { //可加载库缓存；备份数据
           		/** 备份数据 - 即时修改 父级文件夹路径名全称 所包含的 本级结构：文件夹-文件 的数据结构数据 */
           		JKLruCache mListFilesResultGlobalJustNowCacheLruCV = commonVariables.getmListFilesResultGlobalJustNowCacheLruCV();
           	}

       		//新数据结构<字符串全路径，树缓存父级节点内部 叶子节点 GFR> - End

		} catch (Exception e) {
	    	e.printStackTrace();
		}
    }

	/**
	 * Mode 1 opens a plain folder picker, modes 2 and 3 open it at a preset tree URI. Any other
	 * mode does nothing. The picked tree comes back to the activity's onActivityResult under
	 * mREQUEST_CODE_localOpen_Folder.
	 */
	public static void Go_Explicit_Application_SAF_PERMISSION(final Context context, final Activity activity, final int mREQUEST_CODE_localOpen_Folder, final int is_Get_Tree_URI_Permissions) {
			UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--1");
			if(is_Get_Tree_URI_Permissions == 1) {
				Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
						| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
						| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
				);
				activity.startActivityForResult(intent, mREQUEST_CODE_localOpen_Folder);
			} else if(is_Get_Tree_URI_Permissions == 2 || is_Get_Tree_URI_Permissions == 3) {
				UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--2");

				if(is_Get_Tree_URI_Permissions == 2) {
					UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--3");

					String is_Get_Tree_URI_Permissions_Str = CommonVariables.content_externalstorage_Android_data_1_CV;
				    DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse(is_Get_Tree_URI_Permissions_Str));
				    Uri uri2 = documentFile.getUri(); //即最终结果：uri
					UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--5，uri2.toString()=" + uri2.toString());

					Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
					// Repeating the persistable flag does not change the value: 1|2|64|64|128 =
					// 195.
					int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION //1
							| Intent.FLAG_GRANT_WRITE_URI_PERMISSION //2
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION //64
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION //64
							| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION //128
							;
					// setFlags replaces rather than adds, which is fine here because the intent is
					// new.
					intent.setFlags(flags);  //可读，可写，且保留文件访问权限
					// This key is the platform's initial-URI extra, which makes the picker start
					// at uri2; it is honoured from Android 8.0 on.
					intent.putExtra("android.provider.extra.INITIAL_URI", uri2);

					activity.startActivityForResult(intent, mREQUEST_CODE_localOpen_Folder);
				} else if(is_Get_Tree_URI_Permissions == 3) {
					UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--8");
					String is_Get_Tree_URI_Permissions_Str = CommonVariables.content_externalstorage_SAF_X_IS0_CV;
				    DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse(is_Get_Tree_URI_Permissions_Str));
				    Uri uri2 = documentFile.getUri(); //即最终结果：uri
					UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--9，uri2.toString()=" + uri2.toString());

					Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
					int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION //1
							| Intent.FLAG_GRANT_WRITE_URI_PERMISSION //2
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION //64
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION //64
							| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION //128
							;
					intent.setFlags(flags);  //可读，可写，且保留文件访问权限

					intent.putExtra(CommonVariables.content_externalstorage_SAF_X_IS0_CV, uri2);
					activity.startActivityForResult(intent, mREQUEST_CODE_localOpen_Folder);
				}

			}
	}

	/**
	 * Caps a popup height. In landscape the cap always applies; in portrait only when the user
	 * setting screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK is on. Example: with a cap of 800, 1200
	 * returns 800, while 800 or less comes back unchanged.
	 */
	public static int HJ_Gao_AllNum_px_Request_Height_IsFix(final Context context, final Activity activity, final int height_px, final int FileOP_FileListView_Current_Height_MorePOP_Position) {
		int height_px_return = height_px;
		boolean screenUtils_isPortrait_IsOK = UO_Get_ScreenUtils_isPortrait(context, activity, 12);
		if(screenUtils_isPortrait_IsOK == true) {
			log_I("Constraints", "竖屏状态的点击--B1");
		} else {
			log_I("Constraints", "横屏状态的点击--B2");
		}

		//横屏时总是限制高度；竖屏时由设置决定
		boolean FileOP_FileListView_Current_Height_MorePOP_Height_px_User_IsFix = true;
		if(screenUtils_isPortrait_IsOK) {
			FileOP_FileListView_Current_Height_MorePOP_Height_px_User_IsFix = CommonVariables.screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK;
		}
		if(FileOP_FileListView_Current_Height_MorePOP_Height_px_User_IsFix) {
			// The comparison is strict, so a height equal to the cap is neither changed nor marks
			// the height as fixed.
			if(height_px > CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV) {
				height_px_return = CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV;
				CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_IsFix_CV = true; //固定：已初始化
				// The scrollbar size follows the portrait setting even when the popup is shown in
				// landscape.
				if(CommonVariables.screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK) {
					ScrollView btn_fileop_pop_landscape_scrollview_CV = CommonVariables.btn_fileop_pop_landscape_scrollview_CV;
					if(btn_fileop_pop_landscape_scrollview_CV != null) {
						btn_fileop_pop_landscape_scrollview_CV.setScrollBarSize(CommonVariables.btn_fileop_pop_landscape_scrollview_bar_size_CV);
					}
				}

			}
		}

		return height_px_return;
	}

	/**
	 * Resets every shared copy, move and delete flag to its idle state, then lets CopyPasteUtil
	 * reset its own part. callerType is only logged.
	 */
	public static void Initialize_File_Operations_Related_Variable_Values_Full(int callerType) {
        log_I("Constraints", "Initialize_File_Operations_Related_Variable_Values_Full--2，CallerType=" + callerType);
		// Marked cancelled-or-ended before clearing the running flag.
		CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV = true;//调用方完成或退出或取消，此为true
		CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV = false;

		//用于Delete特效路径外粘贴
		CommonVariables.isPasteCopyOrMoveCV_Temp_To_RealRun = false;
		CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock = false;
		CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV = false;
		CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV = false;
		CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock = false;

		//用于粘贴进度面板展示
		CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
		CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";

		CommonVariables.FileOP_desPathDirName_To_RealRun_Old_CV = "";//用于复制或移动到新路径的模块功能：提示“是否将本目录里面的所有文件数据统一存放到新的父文件夹”
		CommonVariables.FileOP_desPathDirName_To_RealRun_New_CV = "";//用于复制或移动到新路径的模块功能：提示“是否将本目录里面的所有文件数据统一存放到新的父文件夹”

		CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun = "";
		CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun = false;//真的复制、移动、删除
		// Clears the list in place, so holders of the same list object see it empty.
		CommonVariables.subFileList_PasteRelatedDir.clear();//真的粘贴临时文件夹引用列表

	    CopyPasteUtil.Initialize_File_Operations_Related_Variable_Values(3);

	}
	public static String Int2String(int inta) { //int转String
		String str = Integer.toString(inta);
		return str;
	}

	public static void Intent_SEND_packageAndClassName(final Context context, String packageName, String activityName, String mimeType, Uri uri) {
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName--1，packageName=" + packageName);
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName--2，activityName=" + activityName);
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName--3，mimeType=" + mimeType);
		Intent shareIntent = new Intent();
		if(uri != null) {
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}
		shareIntent.setAction(Intent.ACTION_VIEW);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ComponentName comp = new ComponentName(packageName, activityName);
		shareIntent.setComponent(comp);
		shareIntent.setType(mimeType);
		shareIntent.setDataAndType(uri,  mimeType);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		if(packageName.equals("com.tencent.mm")) {  //分享到微信时先读取其版本号
			getVersionCode(context,packageName);
		}

		context.startActivity(Intent.createChooser(shareIntent, UO_getString(R.string.fileop_dialog_open_file_text)));
	}

	public static void Intent_SEND_packageName(final Context context, String packageName, String mimeType, Uri uri) {
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_VIEW);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		shareIntent.setPackage(packageName);
		shareIntent.setType(mimeType);
		shareIntent.setDataAndType(uri, mimeType);

		context.startActivity(Intent.createChooser(shareIntent, UO_getString(R.string.fileop_dialog_open_file_text)));
	}

	/**
	 * contentUri_Url_IsZeroOrOne 1 sends the local uri with read/write grants; 2 sends a rewritten
	 * remote URL. Any other value leaves the data unset and sets only the MIME type.
	 */
	public static void Intent_SEND_packageAndClassName_Remote_Storage(final Context context, String packageName, String activityName, String mimeType, Uri uri, String contentUri_Url, int contentUri_Url_IsZeroOrOne) {
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--1，packageName=" + packageName);
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--2，activityName=" + activityName);
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--3，mimeType=" + mimeType);
		Intent shareIntent = new Intent();
		if(contentUri_Url_IsZeroOrOne == 1) {
			if(uri != null) {
				shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
		}
		shareIntent.setAction(Intent.ACTION_VIEW);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ComponentName comp = new ComponentName(packageName, activityName);
		shareIntent.setComponent(comp);
		shareIntent.setType(mimeType);
		if(contentUri_Url_IsZeroOrOne == 1) {
			shareIntent.setDataAndType(uri,  mimeType);
		} else if(contentUri_Url_IsZeroOrOne == 2) {
			//远程文件：按打开来源类型生成访问地址
			UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--25，contentUri_Url=" + contentUri_Url);
			// Source type picks the URL mode: 1 gives 4, 2 or 3 give 1, 4 gives 2, anything else
			// gives 5.
			int contentUri_Url_IsContent_Openfile_Source_Type = FileUtil_Remote.Get_RemoteFile_OpenSource_CallerControlType(contentUri_Url, 1);
			String contentUri_Url_new = "";
			if(contentUri_Url_IsContent_Openfile_Source_Type == 1) {
				contentUri_Url_new = FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(contentUri_Url, 4);
			} else if(contentUri_Url_IsContent_Openfile_Source_Type == 2 || contentUri_Url_IsContent_Openfile_Source_Type == 3) {
				contentUri_Url_new = FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(contentUri_Url, 1);
			} else if(contentUri_Url_IsContent_Openfile_Source_Type == 4) {
				contentUri_Url_new = FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(contentUri_Url, 2);
			} else {
				contentUri_Url_new = FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(contentUri_Url, 5);
			}
			UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--35，contentUri_Url=" + contentUri_Url_new);
			shareIntent.setDataAndType(Uri.parse(contentUri_Url_new),  mimeType);
		}
		// The extra carries the local uri even when the data is a remote URL.
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		if(packageName.equals("com.tencent.mm")) {  //分享到微信时先读取其版本号
			getVersionCode(context,packageName);
		}

		context.startActivity(Intent.createChooser(shareIntent, UO_getString(R.string.fileop_dialog_open_file_text)));
	}

	/** 通知相册：发生变化 */
	public static void MediaScannerFile(final Context context, final String file_absolutePath) {
		try {
			MediaScannerConnection.scanFile(context, new String[] { file_absolutePath },
				      null, new MediaScannerConnection.OnScanCompletedListener(){

				         @Override
				         public void onScanCompleted(String path, Uri uri) {

				            Log.i("*******", "Scanned " + path + ":");
				            Log.i("*******", "-> uri=" + uri);
				         }
			});
		} catch(Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Groups thousands with the default locale's separator, e.g. 1234567 gives "1,234,567" and
	 * -1234 gives "-1,234" in an English locale.
	 */
	public static String NumberFormat333(long input) {
		//#:数字，如果该位存在字符，则显示字符，如果该位不存在，则不显示。
		//,:分组（千分位）分隔符
		String input_str = "";
		DecimalFormat df = new DecimalFormat("#,###");//一个具体的类，它是NumberFormat的子类，它格式化十进制数字。
		input_str = df.format(input);
		return input_str;
	}



	/**
	 * Prints 97, 96, 96 and 97: ceil(96.1) is 97, floor(96.8) is 96, round(96.1) is 96 and
	 * round(96.8) is 97.
	 */
	public static void Math_XXXXXX(String[] args) {
		//Math.ceil(double a) : 返回大于或者等于a的最小整数，返回值为double类型
	    //Math.floor(double a) : 返回小于或者等于a的最大整数，返回值为double类型
        //Math.round(double a) : 返回long类型，四舍五入的a的值
		System.out.println("向上取整:" + (int)Math.ceil(96.1));
		System.out.println("向下取整" + (int)Math.floor(96.8));
		System.out.println("四舍五入取整:" + Math.round(96.1));
		System.out.println("四舍五入取整:" + Math.round(96.8));
	}

}
