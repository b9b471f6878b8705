package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caltetra.uifilemanagerlibrary.filter.LFileFilter;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The static fields outlive any one instance of this activity, so whatever they hold stays visible
 * to the next one opened.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
	private static Activity mActivity;
	private static Context mContext;
	private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";//用于存放树递归扫描完成后已进入结束OK的仅最后的文件夹的路径，如：（路径1） /mnt/shell/emulated/0 ---> （路径2），进入or回到/mnt/shell/emulated/0/Test ---> （路径3），进入或返回到/mnt/shell/emulated/0/Test/test1，则只存放（路径3）以方便使用,不接受null值

	private ParamEntity mParamEntity;
	private LFileFilter mFilter;
	private String mPath;
	private static Timer SearchView_LoadWait_AlertDialog_Timer ;
	private JKLruCache gfpLruGlobalCache;
	private JKLruCache mListFilesResultGlobalJustNowCacheLru;
	private View mEmptyView;
	private static TimerTask SearchView_LoadWait_AlertDialog_TimerTask;
	private static Uri shareFileUri = null;// 要分享的文件的Uri
	private TextView mEmptyView_tv_empty;

	CommonVariables commonVariables;
	private GifDrawable gifDrawable;
	private GifDrawable gifDrawable_TempScan;
	private FruitAdapter gld_adapter;
	private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<LinearLayout>();
	private ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelList = new ArrayList<StorageAreaTreeCacheRoot>();//初始化为一级界面全局变量
	private ArrayList<GetFolderResult> gfpResultOneLevelGFRList = new ArrayList<GetFolderResult>();//初始化为获取的整树一级界面的GFR集
	private boolean isScanChildFolderDate_TreeAndTemp = false;//true--树扫描       false--临时扫描
	private boolean iSGlobalTreeLruAdd = true;//为true时把树缓存写回CommonVariables
	private List<File> mListFiles;
	private final Handler handlerDialogBackListUp;
	ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();
	private boolean chekInDirectoryGlobalState;
	private ArrayList<String> mListNumbers = new ArrayList<String>();

	/**
	 * Opens a folder and refreshes the list. chekInType 1 and 3 read the path from fileMListInfos
	 * at position, type 2 uses pathTabBed, and any other value keeps the current mPath.
	 */
	private void chekInDirectory(int position,String pathTabBed, int chekInType, boolean is_current_mSearchView_ResultUIShow_Mode_CV) {
		//进入某个文件夹并刷新列表；chekInDirectoryGlobalState 防止重复进入
		try{
			// Re-entry guard: a second call is dropped while the flag is set. The empty-list
			// branch clears it before returning.
			if (chekInDirectoryGlobalState) return;
			chekInDirectoryGlobalState = true;

			UIFileOP_GeneralMethod.log_I("Constraints", "chekInDirectory: --2--1");
			if (chekInType == 1) {
				mPath = fileMListInfos.get(position).getAbsolutePath();
			} else if (chekInType == 2) {
				mPath = pathTabBed;
			} else if(chekInType == 3) {
				mPath = fileMListInfos.get(position).getAbsolutePath();
			}
			UIFileOP_GeneralMethod.log_I("Constraints", "当前所处路径变量赋值7处--2=" + mPath +" | position=" + position + " | pathTabBed=" + pathTabBed + " | chekInType=" + chekInType + " | is_Search_Mode=" + is_current_mSearchView_ResultUIShow_Mode_CV);
			UIFileOP_GeneralMethod.log_I("Constraints", "发送搜索--点击搜索图标--2.1-->thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisgfrGlobalTreeScanCompletGoInFolderPathStr);
			UIFileOP_GeneralMethod.log_I("Constraints", "发送搜索--点击搜索图标--2.2-->CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);
			// Both stores get the path before PathLimitConver runs, so the recycle-bin comparison
			// below uses the unconverted path.
			CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV = thisgfrGlobalTreeScanCompletGoInFolderPathStr = mPath;
			UIFileOP_GeneralMethod.log_I("Constraints", "发送搜索--点击搜索图标--3.1-->thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisgfrGlobalTreeScanCompletGoInFolderPathStr);
			UIFileOP_GeneralMethod.log_I("Constraints", "发送搜索--点击搜索图标--3.2-->CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);
			mPath= PathLimitConver("chekInDirectory", mPath, "chekInPath");
			UIFileOP_GeneralMethod.log_I("Constraints", "当前所处路径变量赋值7处--3=" + mPath);
			// Search mode shows a copy of the shared search results rather than listing mPath.
			if (is_current_mSearchView_ResultUIShow_Mode_CV) {
				CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV = is_current_mSearchView_ResultUIShow_Mode_CV;//为true，是搜索模式
				Collection<File> new_mSearchViewInfo_find_FileOrDir_contains_List = CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV;
				if (new_mSearchViewInfo_find_FileOrDir_contains_List!=null && !new_mSearchViewInfo_find_FileOrDir_contains_List.isEmpty() && CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV.size()>0) {
					mListFiles = new ArrayList<>(CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV);//获取搜索结果
					CommonVariables.mListFiles_isEmpty=false;//非空
				}else {
					mListFiles = new ArrayList<>();
					CommonVariables.mListFiles_isEmpty=true;//为空时
				}
			}else if (thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.Recycle_station_Path_CV)) {
				//回收站路径
				CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV = is_current_mSearchView_ResultUIShow_Mode_CV;//false不是搜索模式
				// The empty flag is only updated when the clicked root equals the storage
				// directory. Otherwise the value left by the previous call decides the empty
				// branch.
				if (!CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals("")) {
					if (CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals(CommonVariables.StorageDirectory_CV)) {
						CommonVariables.Get_RS_FilesAndDirs_Size_CV = GetAndSet_RS.Get_RS_FilesAndDirs(1).length;
						if (CommonVariables.Get_RS_FilesAndDirs_Size_CV > 0) {
							CommonVariables.mListFiles_isEmpty=false;//非空
						}else {
							mListFiles = new ArrayList<>();
							CommonVariables.mListFiles_isEmpty=true;//为空时
						}
					}
				}
			}else {
				UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--2，is_Search_Mode=" + is_current_mSearchView_ResultUIShow_Mode_CV);
				CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV = is_current_mSearchView_ResultUIShow_Mode_CV;//为false，不是搜索模式
				UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--2.1，is_Search_Mode=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
				mListFiles = com.caltetra.uifilemanagerlibrary.utils.FileUtils.getFileList(mContext, this.mPath, mFilter, mParamEntity.isGreater(), mParamEntity.getFileSize());
				UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--2.2，is_Search_Mode=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
				CommonVariables.mListFiles_isEmpty=mListFiles.isEmpty();
				UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--2.3，is_Search_Mode=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
			}
			UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--2.4，is_Search_Mode=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
			setShowPath(this.mPath, 2, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV, 4);
			UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--2.5，is_Search_Mode=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
			UIFileOP_GeneralMethod.log_I("Constraints", "当前所处路径变量赋值7处--5=" + this.mPath);

			// This tests the shared flag, not mListFiles, so each branch above must set it first.
			if (CommonVariables.mListFiles_isEmpty){
				UIFileOP_GeneralMethod.log_I("Constraints", "空列表直接返回空--E--1");
				UIFileManagerActivity_CallerFunction.set_mListView_EmptyView_ShowHeight(mContext,mActivity,BottomMenuBar_List_G,mEmptyView, gld_adapter,5);
				if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
					mEmptyView_tv_empty.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Cant_find_text));

					// Message 216 is only sent when the list still holds entries from the previous
					// folder.
					if (!fileMListInfos.isEmpty()){
						UIFileOP_GeneralMethod.log_I("Constraints", "fileMListInfos是空的？不。");
						handlerDialogBackListUp.sendEmptyMessage(216);
					}
				}else {
					mEmptyView_tv_empty.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_data_text));
					if (!fileMListInfos.isEmpty()){
						UIFileOP_GeneralMethod.log_I("Constraints", "fileMListInfos是空的？不。");
						handlerDialogBackListUp.sendEmptyMessage(216);
					}
				}
				mEmptyView.setVisibility(View.VISIBLE);
				if (chekInDirectoryGlobalState) chekInDirectoryGlobalState = false;
				// Sent on every empty result, after the guard is cleared.
				handlerDialogBackListUp.sendEmptyMessage(9998);
				return;
			}
			mEmptyView.setVisibility(View.GONE);

			String goInFolderPathStr=this.mPath;
			UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--3，goInFolderPathStr=" + goInFolderPathStr);
			// Only reached for a non-empty list.
			GOIN_goInFolderIsReplaceTreeRoot(goInFolderPathStr);

			UIFileOP_GeneralMethod.log_I("Constraints", "chekInDirectory: 进入目录操作完成！");

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Only MEDIA_MOUNTED counts; a read-only mount returns false.
	 */
	private boolean checkSDState() {
		String sdState = Environment.getExternalStorageState();
		return sdState.equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Finishes the activity with the picked paths under "paths". In mode 3 it stops early when
	 * more than maxNum items are chosen; exactly maxNum passes, and a maxNum of 0 or less means no
	 * limit.
	 */
	private void chooseDone() {
		// 多选模式下检查是否超过最大数量
		if ( mParamEntity.getChooseTypeModeABC() == 3) {
			if (mParamEntity.getMaxNum() > 0) {
				if (mListNumbers.size() > mParamEntity.getMaxNum()) {
					//超过最大值，提示
					UIToastUtil.toastLongAct(mActivity, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.lfile_OutSize));
					return;
				}
			}
		}

		try {
			UIFileOP_GeneralMethod.log_I("Constraints","释放进度条对话框资源");
			// The flag tracks the shared dialog, so it is set back to true once the dialog is
			// dismissed.
			if (!CommonVariables.progressDialog_isNull_CV) {
				CommonVariables.progressDialog_CV.dismiss();
				CommonVariables.progressDialog_CV = null;
				CommonVariables.progressDialog_isNull_CV = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The bundle carries a freshly built ParamEntity, not mParamEntity.
		Bundle bundle = getBundle();
		Intent intent2 = new Intent();
		intent2.putStringArrayListExtra("paths", mListNumbers);
		intent2.putExtras(bundle);

		/**************************************GB树--Add树缓存的更新储存********************************/
		commonVariables.setgfpResultOneLevelListCV(gfpResultOneLevelList);
		commonVariables.setgfpResultOneLevelGFRListCV(gfpResultOneLevelGFRList);
		if (iSGlobalTreeLruAdd) {
			commonVariables.setgfpLruGlobalCacheCV(gfpLruGlobalCache);
			commonVariables.setgfpLruGlobalCacheCV_isEmpty(false);
		}
		commonVariables.setmListFilesResultGlobalJustNowCacheLruCV(mListFilesResultGlobalJustNowCacheLru);
		commonVariables.setmListFilesResultGlobalJustNowCacheLruCV_isEmpty(false);
		/**************************************GB树--Add树缓存的更新储存********************************/
		CommonVariables.is_active_UIFileManagerActivity = false;
		// Reset so the next opening starts counting scans from zero.
		CommonVariables.StorageDirectory_scanThreadStartNum_CV = 0;//启动扫描次数值置零
		try {
			if (CommonVariables.BottomMenuBarStatusCV != 1) {
				CommonVariables.BottomMenuBarStatusCV = 1;
				CommonVariables.IsCbChooseVisibilityCV = true;
				CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;//首次-进入列表有无数据标签
				if (isScanChildFolderDate_TreeAndTemp) {
					gifDrawable.isRunning();
				}
				if (!isScanChildFolderDate_TreeAndTemp) {
					gifDrawable_TempScan.isRunning();
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		intent2.putExtra("path","mTvPath.getText().toString().trim()");
		setResult(RESULT_OK, intent2);
		this.finish();
	}

	/**
	 * Same limit check as chooseDone, but it only shows the toast and neither returns a result nor
	 * finishes.
	 */
	private void chooseDoneYSY() {
		// 多选模式下检查是否超过最大数量
		if ( mParamEntity.getChooseTypeModeABC() == 3) {
			if (mParamEntity.getMaxNum() > 0) {
				if (mListNumbers.size() > mParamEntity.getMaxNum()) {
					//超过最大值，提示
					UIToastUtil.toastLongAct(mActivity, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.lfile_OutSize));
				}
			}
		}
	}

	@NonNull
	private Bundle getBundle() {
		ParamEntity mParamEntityANM = new ParamEntity();
		Bundle newbbb = new Bundle();
		newbbb.putSerializable("paramaaa", mParamEntityANM);
		return newbbb;
	}

	/**
	 * The task and timer are static, so this cancels them for every instance.
	 */
	private void cancelTask_Search() {
		/** 手动取消任务扫描器 **/
		UIFileOP_GeneralMethod.log_I("Constraints", "cancelTask_Search: ----已进入cancelTask_Search()--KMW------");
		try {
			boolean scanTaskOK = false;
			if (SearchView_LoadWait_AlertDialog_TimerTask != null) {
				// The task is cancelled and dropped first, then the timer is purged and cancelled.
				scanTaskOK = SearchView_LoadWait_AlertDialog_TimerTask.cancel();//取消运行任务
				SearchView_LoadWait_AlertDialog_TimerTask = null;
				UIFileOP_GeneralMethod.log_I("Constraints", "cancelTask_Search--KMW--1:  scanTimer.cancel()-1-！scanTask==null? " + (SearchView_LoadWait_AlertDialog_TimerTask == null));
				UIFileOP_GeneralMethod.log_I("Constraints", "cancelTask_Search--KMW--2: scanTask.cancel()-1-！scanTaskOK=" + scanTaskOK);
			}else{
				UIFileOP_GeneralMethod.log_I("Constraints", "cancelTask_Search--KMW--3:  scanTimer.cancel()-2-！scanTask==null? " + (SearchView_LoadWait_AlertDialog_TimerTask == null));
				UIFileOP_GeneralMethod.log_I("Constraints", "cancelTask_Search--KMW--4: scanTask.cancel()-2-！scanTaskOK=" + false);
			}
			if (SearchView_LoadWait_AlertDialog_Timer != null){
				SearchView_LoadWait_AlertDialog_Timer.purge();//Removes all cancelled tasks from this timer's task queue.//从此定时器的任务队列中删除所有已取消的任务。
				SearchView_LoadWait_AlertDialog_Timer.cancel();//Terminates this timer, discarding any currently scheduled tasks.//终止该计时器，丢弃任何当前计划的任务。
				// A cancelled Timer cannot schedule again, so it is nulled and a new one must be
				// created.
				SearchView_LoadWait_AlertDialog_Timer = null;
				UIFileOP_GeneralMethod.log_I("Constraints", "cancelTask_Search--KMW--5:  scanTimer.cancel()--！scanTimer!=null=" + (SearchView_LoadWait_AlertDialog_Timer != null));
			}else {
				UIFileOP_GeneralMethod.log_I("Constraints", "cancelTask_Search--KMW--6:  scanTimer.cancel()--！scanTimer!=null=" + (SearchView_LoadWait_AlertDialog_Timer != null));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when no file has been chosen to share; callers must check.
	 */
	public static Uri getShareFileUri() {
		/** 获取要分享的文件的Uri */
		UIFileOP_GeneralMethod.log_I("Constraints", "getShareFileUri: shareFileUri=" + String.valueOf(shareFileUri));
		if (shareFileUri == null) {
			UIFileOP_GeneralMethod.log_I("Constraints","getShareFileUri: Please choose a file to share.");
		}
		return shareFileUri;
	}

	/**
	 * Formats a byte count with no decimals, for example 1536 gives digitGroups 1 and 1536 / 1024
	 * = 1.5, shown as "2 KB", while 1000 stays "1000 B".
	 */
	public static String getReadableFileSize(long size) {
//        格式转换--转为KB，MB 返回为字符串
//		表一、DecimalFormat（“0”）  四舍五入--精确到1
//		formatter表二、DecimalFormat（“0.00”）  四舍五入--精确到0.00
//		formatter表三、DecimalFormat（“#”）  四舍五入--精确到number
//		formatter表四、DecimalFormat（“#.##”）   四舍五入--精确到number.+两位小数点--此处注意如：10.0输出为10.0
		if (size <= 0) {
			return "0";
		}
		final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
		// The number of whole powers of 1024 in size picks the unit, for example 1048576 gives 2
		// and so "MB".
		int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
		return new DecimalFormat("#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}
}
