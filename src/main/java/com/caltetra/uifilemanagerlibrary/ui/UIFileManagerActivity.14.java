package com.caltetra.uifilemanagerlibrary.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.caltetra.uifilemanagerlibrary.bean.HandlerfileMListInfo;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener{
	private FruitAdapter gld_adapter;

	//开启LRU对目录扫描结果临时保存
	private boolean iSGlobalTreeLruFind_CurrentFolderScan = true;//是否进行软引用开关,默认是开启LRU软引用的
	private JKLruCache gfpLruGlobalCache;
	/** 当前目录赋值扫描结果ArrayList百分百使用一份全局ArrayList */
	ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();
	private String InternalStorageDirectory0;
	private String InternalStorageDirectory;
	private boolean thisgfrGlobalTreeScanComplet1HomeDefault;
	private boolean thisgfrGlobalTreeScanComplet2ExternalStorage;
	private final Handler handlerDialogBackListUp;
	public int goInFolderIsHomeORExternalRootGlobalStart;

	/**
	 * 逐个刷新列表中文件夹的统计信息（优先取Lru缓存），通过handlerDialogBackListUp通知界面更新对应项
	 */
	public void RE_RefreshCurrentFolderUIData_ByfileMListInfos(
			boolean isGlobalExternaStoragToHomeTreeNodeFlag,
			boolean iSGlobalHomePathExternalStoragePathOneTheFlag,
			boolean RE_Refresh_AutocompleteSupportingTextViewFlag,
			String RE_Refresh_AutocompleteSupportingTextViewPATH,
			String AutocompleteSupportingText,File myReFreshdirectory, ArrayList<GetFolderResult> resultGFRAL) {
		boolean doAutocompleteSupportingTextViewFlag = true;
		GetFolderResult dealRuleLatitudeGFR = new GetFolderResult();
		// This runs before the try, so a null myReFreshdirectory throws to the caller instead of
		// being caught and logged below.
		String extern_FilePath = myReFreshdirectory.getPath();//当前浏览目录的
		String KEY_FilePath = myReFreshdirectory.getAbsolutePath();
		long curMM1 = System.currentTimeMillis();
		try {
			//开启子目录扫描时，只有当前根目录的全局树扫描尚未完成才刷新
			if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
			// With child-folder scanning on, refresh goes ahead only while the scan flag paired
			// with the current root is still false (0 with Complet1HomeDefault, 1 with
			// Complet2ExternalStorage). For example, mode 0 with the home scan unfinished makes
			// the first clause false, so the list is refreshed; mode 0 with it finished, or any
			// value other than 0 or 1, skips the refresh.
			if ((goInFolderIsHomeORExternalRootGlobalStart != 0 || thisgfrGlobalTreeScanComplet1HomeDefault)
					&& (goInFolderIsHomeORExternalRootGlobalStart != 1 || thisgfrGlobalTreeScanComplet2ExternalStorage)) {
				doAutocompleteSupportingTextViewFlag = false;
			}	
			}

			if(doAutocompleteSupportingTextViewFlag){
			// This is a shallow copy: the elements are the caller's objects, so the path rewrite
			// below changes them in resultGFRAL too. When the _G wrapper passes fileMListInfos,
			// the rewrite lands in the list that is searched further down.
			ArrayList<GetFolderResult> tempresultGFRAL = new ArrayList<GetFolderResult>();
			for (GetFolderResult gfr1 : resultGFRAL) {
				tempresultGFRAL.add(gfr1);
			}
			// The size is read once, so the loop covers exactly the entries present when the copy
			// was taken.
			int listSize = tempresultGFRAL.size();
			if(tempresultGFRAL.size()>0){
				for (int gfCNPIndex = 0; gfCNPIndex < listSize; gfCNPIndex++) {
					GetFolderResult singleTreeNodeGFR = tempresultGFRAL.get(gfCNPIndex);

					// The rewrite has to come before requestFileUI is built, because its path is
					// both the cache key and the value matched against fileMListInfos.
					if(singleTreeNodeGFR.getAbsolutePath().equals(InternalStorageDirectory)){
						singleTreeNodeGFR.setAbsolutePath(InternalStorageDirectory0);
						singleTreeNodeGFR.setfilePathStr(InternalStorageDirectory0);
					}

					GetFolderResult requestFileUI;
					requestFileUI = new GetFolderResult();
					requestFileUI.setAbsolutePath(singleTreeNodeGFR.getAbsolutePath());
					requestFileUI.setfilePathStr(singleTreeNodeGFR.getAbsolutePath());
					// Files get no message at all; only folder entries are refreshed.
					if (!singleTreeNodeGFR.getIsFile()) {//只处理文件夹

						GetFolderResult solargfpfff = new GetFolderResult();

						//首先直接从lru中拿，0表示命中，1表示没命中
						int computerIsLruNod = 0;
						if (iSGlobalTreeLruFind_CurrentFolderScan) {
						if (gfpLruGlobalCache != null) {
							UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 已进入系统类Lru结构即刻库");
							try {
								GetFolderResult lruFoundGFR = findLruGlobalCache(singleTreeNodeGFR.getAbsolutePath());
								if (lruFoundGFR != null) {
									UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 在系统类Lru结构即刻库已经找到！");
									solargfpfff = lruFoundGFR;
									computerIsLruNod = 0;
								}else{
									UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 在系统类Lru结构即刻库没找到！");
									computerIsLruNod = 1;
								}
							} catch (Exception e) {
								// A failed lookup is treated as a miss so the remaining entries
								// are still processed.
								e.printStackTrace();
								computerIsLruNod = 1;
							}
						}else{
							computerIsLruNod = 1;
						}
						}else{
							computerIsLruNod = 1;
						}
						
						if(computerIsLruNod == 1){
						File solargfpThisFile;
						solargfpThisFile = new File(singleTreeNodeGFR.getAbsolutePath());

						// On a miss, counts, size and read date come from a newly constructed
						// GetFolderResult and not from the folder on disk. Name and dates are not
						// set here, unlike the hit branch.
						solargfpfff = new GetFolderResult();
						try {
							requestFileUI.setdNum(solargfpfff.getdNum());
							requestFileUI.setfNum(solargfpfff.getfNum());
							requestFileUI.setdfNum(solargfpfff.getdfNum());
							UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(requestFileUI, solargfpfff, 4);
							requestFileUI.setsize(solargfpfff.getsize());
							requestFileUI.setsizeStr(solargfpfff.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(solargfpfff.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(solargfpfff.getReadDate());

							//通过文件路径找到此项在列表中的位置，通知界面更新
							int fileMListInfos_Search_I = 0;
							// The first entry whose filePathStr hash equals the request's hash is
							// taken, and break stops there. Any two paths with equal hashes
							// therefore count as the same entry. A null filePathStr throws and is
							// caught below, leaving this item without an update.
							for (GetFolderResult g : fileMListInfos) {
								if (g.getfilePathStr().hashCode() == requestFileUI.getfilePathStr().hashCode()) {
									HandlerfileMListInfo h = new HandlerfileMListInfo();

									//将处理完成的requestFileUI放回fileMListInfos中对应位置
									h.setv(fileMListInfos_Search_I);
									h.setg(requestFileUI);
									Message ms = Message.obtain();
									ms.obj = h;
									ms.what = 3002;
									// Delivery is queued, never immediate; the receiver tells this
									// update apart from others by what == 3002.
									handlerDialogBackListUp.sendMessage(ms);
									break;
								}
								fileMListInfos_Search_I = fileMListInfos_Search_I+1;
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
						}else{
							//Lru缓存命中，直接使用缓存中的结果
							requestFileUI.setdNum(solargfpfff.getdNum());
							requestFileUI.setfNum(solargfpfff.getfNum());
							requestFileUI.setdfNum(solargfpfff.getdfNum());
							UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(requestFileUI, solargfpfff, 5);
							requestFileUI.setsize(solargfpfff.getsize());
							requestFileUI.setsizeStr(solargfpfff.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(solargfpfff.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(solargfpfff.getReadDate());
							requestFileUI.setName(solargfpfff.getName());
							requestFileUI.setFileLastModifiedDateLong(solargfpfff.getFileLastModifiedDateLong());
							requestFileUI.setfileLastModifiedDateNumIntArr(solargfpfff.getfileLastModifiedDateNumIntArr());
							requestFileUI.setFileLastModifiedDateStr(solargfpfff.getFileLastModifiedDateStr());
							requestFileUI.setsize(solargfpfff.getsize());
							requestFileUI.setsizeStr(solargfpfff.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(solargfpfff.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(solargfpfff.getReadDate());

							if (RE_Refresh_AutocompleteSupportingTextViewFlag && !RE_Refresh_AutocompleteSupportingTextViewPATH.equals(InternalStorageDirectory)) {
								RE_Refresh_AutocompleteSupportingTextViewPATH.equals(InternalStorageDirectory0);
							}
							try {
								//通过文件路径找到此项在列表中的位置，通知界面更新
								int fileMListInfos_Search_I = 0;
								for (GetFolderResult g : fileMListInfos) {
									if (g.getfilePathStr().hashCode() == requestFileUI.getfilePathStr().hashCode()) {
										HandlerfileMListInfo h = new HandlerfileMListInfo();

										//将处理完成的requestFileUI放回fileMListInfos中对应位置
										h.setv(fileMListInfos_Search_I);
										h.setg(requestFileUI);
										Message ms = Message.obtain();
										ms.obj = h;
										ms.what = 3002;
										handlerDialogBackListUp.sendMessage(ms);
										break;
									}
									fileMListInfos_Search_I = fileMListInfos_Search_I+1;
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}
				}
			}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 首次进入首页时刷新一次当前列表
	 */
	public void RE_RefreshCurrentFolderUIData_ByfileMListInfos_G(
			boolean isGlobalExternaStoragToHomeTreeNodeFlag,
			boolean iSGlobalHomePathExternalStoragePathOneTheFlag,
			boolean RE_Refresh_AutocompleteSupportingTextViewFlag,
			String RE_Refresh_AutocompleteSupportingTextViewPATH,
			String AutocompleteSupportingText,File myReFreshdirectory, ArrayList<GetFolderResult> resultGFRAL) {
		// This runs only while the flag is still true. It always passes fileMListInfos, whatever
		// resultGFRAL is, and uses AutocompleteSupportingText as the directory path; a null value
		// there makes new File throw before the refresh.
		if (CommonVariables.mFileOP_IsFirstHomePath_CV) {
			
				RE_RefreshCurrentFolderUIData_ByfileMListInfos(
						false, //isGlobalExternaStoragToHomeTreeNodeFlag
						true, //iSGlobalHomePathExternalStoragePathOneTheFlag
						false,
						RE_Refresh_AutocompleteSupportingTextViewPATH,
						"",new File(AutocompleteSupportingText), fileMListInfos
				);
				// This runs before the 3002 messages queued above are handled, so it does not show
				// their updates.
				gld_adapter.notifyDataSetChanged();
				// The flag is cleared only after a refresh that didn't throw, so an exception
				// leaves it true and the next call tries again.
				CommonVariables.mFileOP_IsFirstHomePath_CV = false;//有且仅刷新一次首页
		
		}
	}

	/**
	 * 逐个刷新列表中文件夹的统计信息（优先取Lru缓存），通过handlerDialogBackListUp通知界面更新对应项
	 */
	public void RE_RefreshCurrentFolderUIData_Byfilesys(
			boolean isGlobalExternaStoragToHomeTreeNodeFlag,
			boolean iSGlobalHomePathExternalStoragePathOneTheFlag,
			boolean RE_Refresh_AutocompleteSupportingTextViewFlag,
			String RE_Refresh_AutocompleteSupportingTextViewPATH,
			String AutocompleteSupportingText,File myReFreshdirectory, ArrayList<GetFolderResult> resultGFRAL) {
		boolean doAutocompleteSupportingTextViewFlag = true;
		GetFolderResult dealRuleLatitudeGFR = new GetFolderResult();
		String extern_FilePath = myReFreshdirectory.getPath();//当前浏览目录的
		String KEY_FilePath = myReFreshdirectory.getAbsolutePath();
		long curMM1 = System.currentTimeMillis();
		// Same steps as RE_RefreshCurrentFolderUIData_ByfileMListInfos; only the last argument
		// passed to fileMListInfo_setdfNumStr differs.
		try {
			//开启子目录扫描时，只有当前根目录的全局树扫描尚未完成才刷新
			if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
			if ((goInFolderIsHomeORExternalRootGlobalStart != 0 || thisgfrGlobalTreeScanComplet1HomeDefault)
					&& (goInFolderIsHomeORExternalRootGlobalStart != 1 || thisgfrGlobalTreeScanComplet2ExternalStorage)) {
				doAutocompleteSupportingTextViewFlag = false;
			}	
			}

			if(doAutocompleteSupportingTextViewFlag){
			ArrayList<GetFolderResult> tempresultGFRAL = new ArrayList<GetFolderResult>();
			for (GetFolderResult gfr1 : resultGFRAL) {
				tempresultGFRAL.add(gfr1);
			}
			int listSize = tempresultGFRAL.size();
			if(tempresultGFRAL.size()>0){
				for (int gfCNPIndex = 0; gfCNPIndex < listSize; gfCNPIndex++) {
					GetFolderResult singleTreeNodeGFR = tempresultGFRAL.get(gfCNPIndex);

					if(singleTreeNodeGFR.getAbsolutePath().equals(InternalStorageDirectory)){
						singleTreeNodeGFR.setAbsolutePath(InternalStorageDirectory0);
						singleTreeNodeGFR.setfilePathStr(InternalStorageDirectory0);
					}

					GetFolderResult requestFileUI;
					requestFileUI = new GetFolderResult();
					requestFileUI.setAbsolutePath(singleTreeNodeGFR.getAbsolutePath());
					requestFileUI.setfilePathStr(singleTreeNodeGFR.getAbsolutePath());
					if (!singleTreeNodeGFR.getIsFile()) {//只处理文件夹

						GetFolderResult solargfpfff = new GetFolderResult();

						//首先直接从lru中拿，0表示命中，1表示没命中
						int computerIsLruNod = 0;
						if (iSGlobalTreeLruFind_CurrentFolderScan) {
						if (gfpLruGlobalCache != null) {
							UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 已进入系统类Lru结构即刻库");
							try {
								GetFolderResult lruFoundGFR = findLruGlobalCache(singleTreeNodeGFR.getAbsolutePath());
								if (lruFoundGFR != null) {
									UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 在系统类Lru结构即刻库已经找到！");
									solargfpfff = lruFoundGFR;
									computerIsLruNod = 0;
								}else{
									UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 在系统类Lru结构即刻库没找到！");
									computerIsLruNod = 1;
								}
							} catch (Exception e) {
								e.printStackTrace();
								computerIsLruNod = 1;
							}
						}else{
							computerIsLruNod = 1;
						}
						}else{
							computerIsLruNod = 1;
						}
						
						if(computerIsLruNod == 1){
						File solargfpThisFile;
						solargfpThisFile = new File(singleTreeNodeGFR.getAbsolutePath());

						solargfpfff = new GetFolderResult();
						try {
							requestFileUI.setdNum(solargfpfff.getdNum());
							requestFileUI.setfNum(solargfpfff.getfNum());
							requestFileUI.setdfNum(solargfpfff.getdfNum());
							UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(requestFileUI, solargfpfff, 6);
							requestFileUI.setsize(solargfpfff.getsize());
							requestFileUI.setsizeStr(solargfpfff.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(solargfpfff.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(solargfpfff.getReadDate());

							//通过文件路径找到此项在列表中的位置，通知界面更新
							int fileMListInfos_Search_I = 0;
							for (GetFolderResult g : fileMListInfos) {
								if (g.getfilePathStr().hashCode() == requestFileUI.getfilePathStr().hashCode()) {
									HandlerfileMListInfo h = new HandlerfileMListInfo();

									//将处理完成的requestFileUI放回fileMListInfos中对应位置
									h.setv(fileMListInfos_Search_I);
									h.setg(requestFileUI);
									Message ms = Message.obtain();
									ms.obj = h;
									ms.what = 3002;
									handlerDialogBackListUp.sendMessage(ms);
									break;
								}
								fileMListInfos_Search_I = fileMListInfos_Search_I+1;
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
						}else{
							//Lru缓存命中，直接使用缓存中的结果
							requestFileUI.setdNum(solargfpfff.getdNum());
							requestFileUI.setfNum(solargfpfff.getfNum());
							requestFileUI.setdfNum(solargfpfff.getdfNum());
							UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(requestFileUI, solargfpfff, 7);
							requestFileUI.setsize(solargfpfff.getsize());
							requestFileUI.setsizeStr(solargfpfff.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(solargfpfff.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(solargfpfff.getReadDate());
							requestFileUI.setName(solargfpfff.getName());
							requestFileUI.setFileLastModifiedDateLong(solargfpfff.getFileLastModifiedDateLong());
							requestFileUI.setfileLastModifiedDateNumIntArr(solargfpfff.getfileLastModifiedDateNumIntArr());
							requestFileUI.setFileLastModifiedDateStr(solargfpfff.getFileLastModifiedDateStr());
							requestFileUI.setsize(solargfpfff.getsize());
							requestFileUI.setsizeStr(solargfpfff.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(solargfpfff.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(solargfpfff.getReadDate());

							if (RE_Refresh_AutocompleteSupportingTextViewFlag && !RE_Refresh_AutocompleteSupportingTextViewPATH.equals(InternalStorageDirectory)) {
								RE_Refresh_AutocompleteSupportingTextViewPATH.equals(InternalStorageDirectory0);
							}
							try {
								//通过文件路径找到此项在列表中的位置，通知界面更新
								int fileMListInfos_Search_I = 0;
								for (GetFolderResult g : fileMListInfos) {
									if (g.getfilePathStr().hashCode() == requestFileUI.getfilePathStr().hashCode()) {
										HandlerfileMListInfo h = new HandlerfileMListInfo();

										//将处理完成的requestFileUI放回fileMListInfos中对应位置
										h.setv(fileMListInfos_Search_I);
										h.setg(requestFileUI);
										Message ms = Message.obtain();
										ms.obj = h;
										ms.what = 3002;
										handlerDialogBackListUp.sendMessage(ms);
										break;
									}
									fileMListInfos_Search_I = fileMListInfos_Search_I+1;
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}
				}
			}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 首次进入首页时刷新一次当前列表
	 */
	public void RE_RefreshCurrentFolderUIData_Byfilesys_G(
			boolean isGlobalExternaStoragToHomeTreeNodeFlag,
			boolean iSGlobalHomePathExternalStoragePathOneTheFlag,
			boolean RE_Refresh_AutocompleteSupportingTextViewFlag,
			String RE_Refresh_AutocompleteSupportingTextViewPATH,
			String AutocompleteSupportingText,File myReFreshdirectory, ArrayList<GetFolderResult> resultGFRAL) {
		// Same once-only rule as the _G method above, but it calls the filesys variant.
		if (CommonVariables.mFileOP_IsFirstHomePath_CV) {
			
				RE_RefreshCurrentFolderUIData_Byfilesys(
						false, //isGlobalExternaStoragToHomeTreeNodeFlag
						true, //iSGlobalHomePathExternalStoragePathOneTheFlag
						false,
						RE_Refresh_AutocompleteSupportingTextViewPATH,
						"",new File(AutocompleteSupportingText), fileMListInfos
				);
				gld_adapter.notifyDataSetChanged();
				CommonVariables.mFileOP_IsFirstHomePath_CV = false;//有且仅刷新一次首页
		
		}
	}

}
