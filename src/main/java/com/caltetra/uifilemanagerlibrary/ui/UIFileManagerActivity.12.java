package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import androidx.appcompat.widget.Toolbar;

import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {

	//获取上下文和主界面Activity-----------------------------------------
	private static Context mContext;
	private static Activity mActivity;

	/**
	 * Holds one entry per storage root, matched by path. Create state 1 means a scan was started
	 * and no data has arrived yet. State 2 means the scanned root is stored and can be shown
	 * directly.
	 */
	private ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelList = new ArrayList<>();

	private boolean isgoInHomeDefaultIntoFolders = false;                         //进入进入路径时，是进入主父根的（true）、还是其他（flase）
	private boolean isgoInHomeDefaultIntoFoldersAndstartScanGlobalTreeIng=false;
	private boolean isgoInFolderisExternalStorageDirectory = false;               //判断：进入进入路径时，是进入内置SD卡根的（true）、还是其他（flase）
	private boolean isgoInFolderisExternalStorageDirectoryAndstartScanGlobalTreeIng=false;

	/**
	 * When false, entering a root starts its scan but does not send the display message.
	 */
	private boolean isEnterNowFolder = true;                                          //是直接进入的（true）还是滑动经过的（flase）

	//数据的相关变量定义-----------------------------------------
	private GetFolderResult thisgfrGlobal;
	/**
	 * Cleared on every entry into a root before the adapter is attached, so the list shows empty
	 * until the handler fills it.
	 */
	ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();
	private String HomeDefaultIntoFoldersPathStr;
	private String ExternalStorageDirectory;
	/**
	 * 0 for the home root and 1 for the external storage root, set when a root is entered.
	 */
	public int goInFolderIsHomeORExternalRootGlobalStart;

	//数据适配器和数据加载等定义-----------------------------------------
	private FruitAdapter gld_adapter;
	public HorizontalListViewAdapter mAdapter_TabbedPath;
	private Toolbar mToolbar;
	private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
	private FastScrollListView mListView;

	/**
	 * 新增加线程后，针对文件及文件夹复制是的回调函数
	 */
	public void FileOP_delDir_Confirm_Close() {
		//复制文件及文件夹完成后处理线程
		new Thread(new Runnable() {
			@Override
			public void run() {
				//线程增加休眠
				try {
					Thread.sleep(CommonVariables.FileOP_delDir_ConfirmThread_Thread_sleep_ms);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	/**
	 * 执行删除的操作，用于处理删除源文件操作
	 */
	public void FileOP_delDir_Confirm_Progress(List<File> subFileList) {
		//先删除源文件再刷新
		UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm_Progress--1,subFileList.size()=" + subFileList.size());
		UIFileOP_GeneralMethod.log_I("Constraints", "进度条完成后，验证新文件完整性后，复制或移动类型操作调用，用来删除源文件,CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
		// When an earlier move step failed, return before deleting anything, and skip the
		// completion call as well.
		if(!CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK){
			UIFileOP_GeneralMethod.log_I("Constraints", "一旦中途出现错误，不再删除后面的！");
			return;
		}
		
		try {
			// An exception from one delete ends the loop, so later sources stay in place. The
			// completion call below still runs with false.
			if(subFileList.size()>0){
				try {
					//先删除源文件再刷新
					for(int i=0;i<subFileList.size();i++){
						File c = subFileList.get(i);
						UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm_Progress--2,c.getAbsolutePath()=" + c.getAbsolutePath());
						UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm_Progress--3,i=" + 1);
						FileOP_delDir(c.getAbsolutePath());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			mBtnFileOP_Pas_Complete(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private final Handler handlerDialogBackListUp;

	/**
	 * 新建文件夹或者文件
	 * @param sourcePathStr
	 * @param dirName
	 * @param overwrite
	 * @param dialogSendOB
	 */
	public void FileOP_newDirOrFile(String sourcePathStr, String dirName,boolean overwrite,DialogHandlerSendOB dialogSendOB) {
		UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 文件操作测试----1");

		int isDirNameFeasible=0;
		int isNew_Or_Other=0;

		isDirNameFeasible=FileOP_newDirOrFile_FileName_isVerified(dirName);
		UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile--1,isNewNameLegal--1=" + isDirNameFeasible);

		boolean isStartPaste_progressDialog_UIPathData=false;

		// 0 means the name passed the check. 1 and 2 are rejections. Any other value does nothing
		// and leaves the dialog as it is.
		if(isDirNameFeasible==0){
			//一.创建文件夹操作过程
			isNew_Or_Other=FileUtilsTest.UCcreateOrExistsDirPub(
					mContext,mActivity, sourcePathStr, dirName,overwrite,false,
					1
			);//判断文件夹是否存在，如果不存在则判断是否创建成功

			AlertDialog widgetDialog=dialogSendOB.getLayoutDialog();

			UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile--2,isNewDirOrFileO--2=" + isNew_Or_Other);
			// Only 3 and 5 dismiss the dialog, set the success flag and refresh the list. Case 0
			// sends nothing to the dialog handler, so the dialog stays open.
			switch (isNew_Or_Other){//判断文件夹是否存在，如果不存在则判断是否创建成功
					/*
					let say 0 is unknown state
					let say 1 is "create fail, folder already exist"
					let say 2 is "create fail, file already exist"
					let say 3 is "create OK"
					let say 4 is "create fail for other unknown, maybe system limit"
					let say 5 is "create OK"
					let say 6 is "create fail for other unknown, maybe system limit"
					 */

				case 0:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 新建步骤完成，成功与否未知");
					break;
				case 1:
					//文件夹存在
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 新建文件夹失败，同名文件夹已存在");
					UIToastUtil.toastLongAct(this, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					//是错误反馈，但是不能关闭窗口哦，让用户再输入哦
					dialogSendOB.getHandler().sendEmptyMessage(8083);//通知修改文件夹路面
					break;
				case 2:
					//重名文件处理，需要用户确定重命名
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 新建文件失败，同名文件已存在");
					UIToastUtil.toastLongAct(this, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					//是错误反馈，但是不能关闭窗口哦，让用户再输入哦
					dialogSendOB.getHandler().sendEmptyMessage(8084);
					break;
				case 3:
					//新建文件夹成功了
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 新建文件夹成功，文件夹创建命令执行成功");
					UIToastUtil.toastLongAct(this, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_success_text));
					//新建
					CommonVariables.FileOP_New_isNewDirOrFileOK=true;
					//关闭弹窗
					widgetDialog.dismiss();

					isStartPaste_progressDialog_UIPathData=true;
					mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);				//3）刷新界面


					break;
				case 4:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 新建失败，可能是系统限制或其他（文件夹）");
					UIToastUtil.toastLongAct(this, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					dialogSendOB.getHandler().sendEmptyMessage(8382);//异常状态，通知取消进度条
					break;
				case 5:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 新建文件成功，文件创建命令执行成功");
					UIToastUtil.toastLongAct(this, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_success_text));
					//新建
					CommonVariables.FileOP_New_isNewDirOrFileOK=true;
					//关闭弹窗
					widgetDialog.dismiss();
					isStartPaste_progressDialog_UIPathData=true;
					mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);				//3）刷新界面
					break;
				case 6:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 新建失败，可能是系统限制或其他（文件）");
					UIToastUtil.toastLongAct(this, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					dialogSendOB.getHandler().sendEmptyMessage(8382);//异常状态，通知取消进度条
					break;
			}
		}else if(isDirNameFeasible==1){
			//新建文件夹命名冲突
			//1、提示用户文件夹名称冲突，需要更换新文件夹名称,使用Toast比较稳定
			UIToastUtil.toastLongAct(this, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
			dialogSendOB.getHandler().sendEmptyMessage(8382);//通知取消进度条
		}else if(isDirNameFeasible==2){
			//文件夹命名符合通用规范，但是为系统保留关键词
			//1、提示用户文件夹名称不符合命名规范，需要更换新文件夹名称
			UIToastUtil.toastLongAct(this, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
			dialogSendOB.getHandler().sendEmptyMessage(8082);//通知修改文件夹路面
			//文件夹名符合通用规范，但是为操作系统保留字，请使用其他名称文件夹名！
			UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 文件名不合法！dirOrFileName，isNewNameLegal="
					+ dirName
					+ " | " + isDirNameFeasible);
		}

		// The path data is refreshed only after a successful create. A new item has no
		// destination, so the destination path is cleared.
		if(isStartPaste_progressDialog_UIPathData==true){
			CommonVariables.sourcePathStr_CV_By_RealRun=sourcePathStr;
			CommonVariables.destPathStr_CV_By_RealRun="";
			CopyPasteUtil.progressDialog_UIPathData_UIUp(handlerDialogBackListUp, 6);
		}
		UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 文件新建操作测试----"+3);
	}

	/**
	 * Rebuilds the views and toolbar, empties the list and redraws the tabbed path for the current
	 * root.
	 */
	public void GOIN_goInFolderIsNotHomeRootInitView() {
		//清除上次的数据集合
		UIFileOP_GeneralMethod.log_I("Constraints","GOIN_goInFolderIsNotHomeRootInitView: 从某个存储器树结构头节点进入时--1");
		initView();
		setSupportActionBar(mToolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键源码中，declare that the app's activity supports the up navigation功能，得到的自动有向左返回键
		initToolbar();

		handlerDialogBackListUp.sendEmptyMessage(1916);
		updateAddButton();
		fileMListInfos.clear();
		//添加数据适配器
		mListView.setAdapter(gld_adapter);
		gld_adapter.notifyDataSetChanged();
		//添加地址
		mData_TabbedPath_Overload(thisgfrGlobalTreeScanCompletGoInFolderPathStr, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);//复制文件、文件夹后一直显示地址的重要几个地方
		UIFileManagerActivity.this.mAdapter_TabbedPath.notifyDataSetChanged();
	}

	public void GOIN_goInFolderIsReplaceTreeRoot(String goInFolderPathStr) {
		UIFileOP_GeneralMethod.log_I("Constraints","GOIN_goInFolderIsReplaceTreeRoot: 准备查找存储器区根节点队列--1.1,goInFolderPathStr="+goInFolderPathStr);
		UIFileOP_GeneralMethod.log_I("Constraints","GOIN_goInFolderIsReplaceTreeRoot: 准备查找存储器区根节点队列--1.2,HomeDefaultIntoFoldersPathStr="+HomeDefaultIntoFoldersPathStr);
		//开始查找存储器区根节点队列！

		UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--4，goInFolderPathStr="+goInFolderPathStr);
		// This is a static field, so every instance of this activity sees the same current path.
		UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr=goInFolderPathStr;//点击的表示当前模式
		CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV=goInFolderPathStr;//点击的表示当前模式
		Message message = Message.obtain();
		message.obj = goInFolderPathStr;//在UI界面中进行拿

		boolean is_FoundStorageTreeCache=false;
		int indexStorageTreeCache=0;
		String goInFolderPathStr_Found="";
		String storageName;

		UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot: 准备查找存储器区根节点队列--2");

		if(goInFolderPathStr.equals(HomeDefaultIntoFoldersPathStr)){
			UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot: 准备查找存储器区根节点队列--3");

			// 0 marks the home root and 1 the external storage root. Other paths leave the value
			// unchanged.
			goInFolderIsHomeORExternalRootGlobalStart=0;
			goInFolderPathStr_Found= HomeDefaultIntoFoldersPathStr;
			storageName="HomeDefaultIntoFoldersPathStr";
		}else if(goInFolderPathStr.equals(ExternalStorageDirectory)){
			UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot: 准备查找存储器区根节点队列--4");

			goInFolderIsHomeORExternalRootGlobalStart=1;
			goInFolderPathStr_Found= ExternalStorageDirectory;
			storageName="ExternalStorageDirectory";
		}else {
			UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot: 准备查找存储器区根节点队列--6");

			storageName="";
		}


		// This holds only for the two roots matched above. Every other path goes to the else
		// branch, which sends 2002 without touching the cache.
		if(goInFolderPathStr.equals(goInFolderPathStr_Found)){
			UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot: 准备查找存储器区根节点队列--7");


			StorageAreaTreeCacheRoot goINStarageAreaTreeCacheRoot = new StorageAreaTreeCacheRoot();
			goINStarageAreaTreeCacheRoot.setStorageName(storageName);
			goINStarageAreaTreeCacheRoot.setStoragePathStr(goInFolderPathStr_Found);

			// State 1 is set before the scan starts, so a second entry into the same root sees a
			// scan in progress and does not start another.
			if(gfpResultOneLevelList.isEmpty()){
				gfpResultOneLevelList.add(goINStarageAreaTreeCacheRoot);
				if(goInFolderPathStr.equals(HomeDefaultIntoFoldersPathStr)){
					GOIN_goInFolderIsNotHomeRootInitView();
					isgoInHomeDefaultIntoFolders = true;
					isgoInHomeDefaultIntoFoldersAndstartScanGlobalTreeIng=true;
					gfpResultOneLevelList.get(0).setStorageTreeCacheCreateState(1);
					//消息类型,(必须,不能重复,表示数据类型)2001
					//开启线程准备扫描预热结构树，加速预热缓存树结构，优化树结构缓存性能，方便后面树结构的确认确定
					startScanGlobalTree(HomeDefaultIntoFoldersPathStr);
					// When the root was only passed over and not entered, the scan still starts
					// but the UI is not told to show it.
					if(isEnterNowFolder==true){
						message.what = 2001;
						handlerDialogBackListUp.sendMessage(message);
					}
				}else if(goInFolderPathStr.equals(ExternalStorageDirectory)){
					GOIN_goInFolderIsNotHomeRootInitView();
					isgoInFolderisExternalStorageDirectory = true;
					isgoInFolderisExternalStorageDirectoryAndstartScanGlobalTreeIng=true;
					gfpResultOneLevelList.get(0).setStorageTreeCacheCreateState(1);
					//消息类型,(必须,不能重复,表示数据类型)2002
					//开启线程准备扫描预热结构树，加速预热缓存树结构，优化树结构缓存性能，方便后面树结构的确认确定
					startScanGlobalTree(goInFolderPathStr);
					if(isEnterNowFolder==true){
						message.what = 2002;
						handlerDialogBackListUp.sendMessage(message);
					}
				}
			}else {
				// indexStorageTreeCache counts the entries before a match. With no match it equals
				// the list size, which is the index the entry appended below will get. Example:
				// two cached roots and no match give index 2, and after the add the new root is at
				// index 2.
				for (StorageAreaTreeCacheRoot storageAreaTreeCacheRoot : gfpResultOneLevelList) {
					if(storageAreaTreeCacheRoot.getStoragePathStr().equals(goInFolderPathStr)){
						goINStarageAreaTreeCacheRoot=storageAreaTreeCacheRoot;
						is_FoundStorageTreeCache=true;
						break;
					}else {
						indexStorageTreeCache=indexStorageTreeCache+1;
					}
				}

				if(is_FoundStorageTreeCache==true){
					int StorageTreeCacheCreateState = goINStarageAreaTreeCacheRoot.getStorageTreeCacheCreateState();
					// State 0 does nothing here: no view setup, no scan and no message.
					if(StorageTreeCacheCreateState==0){//检查状态信息，可能系统回收过
					}else if(StorageTreeCacheCreateState==1){
						//状态为（1），还未接收到数据，不需要再开启重复数据获取
						if(goInFolderPathStr.equals(HomeDefaultIntoFoldersPathStr)){
							GOIN_goInFolderIsNotHomeRootInitView();
							//因为是重复的，所有进度条维持鲜艳原样
							if(isEnterNowFolder==true) {//是直接点击进入的
								message.what = 2001;
								handlerDialogBackListUp.sendMessage(message);
							}
						}else if(goInFolderPathStr.equals(ExternalStorageDirectory)){
							GOIN_goInFolderIsNotHomeRootInitView();
							//因为是重复的，所有进度条维持鲜艳原样
							if(isEnterNowFolder==true) {//是直接点击进入的
								message.what = 2002;
								handlerDialogBackListUp.sendMessage(message);
							}
						}
					}else if(StorageTreeCacheCreateState==2){
						//状态为（2），已经接收到数据
						//是重复的，直接获取填充后显示
						thisgfrGlobal=goINStarageAreaTreeCacheRoot.getStorageFGRRoot();
						if(goInFolderPathStr.equals(HomeDefaultIntoFoldersPathStr)){
							message.what = 2001;
							handlerDialogBackListUp.sendMessage(message);
						}else if(goInFolderPathStr.equals(ExternalStorageDirectory)){
							message.what = 2002;
							handlerDialogBackListUp.sendMessage(message);
						}
					}
				}else{
					gfpResultOneLevelList.add(goINStarageAreaTreeCacheRoot);
					if(goInFolderPathStr.equals(HomeDefaultIntoFoldersPathStr)){
						GOIN_goInFolderIsNotHomeRootInitView();
						isgoInHomeDefaultIntoFolders = true;
						isgoInHomeDefaultIntoFoldersAndstartScanGlobalTreeIng=true;
						gfpResultOneLevelList.get(indexStorageTreeCache).setStorageTreeCacheCreateState(1);
						//消息类型,(必须,不能重复,表示数据类型)2001
						//开启线程准备扫描预热结构树，加速预热缓存树结构，优化树结构缓存性能，方便后面树结构的确认确定
						startScanGlobalTree(HomeDefaultIntoFoldersPathStr);
						if(isEnterNowFolder==true) {//是直接点击进入的
							message.what = 2001;
							handlerDialogBackListUp.sendMessage(message);
						}
					}else if(goInFolderPathStr.equals(ExternalStorageDirectory)){
						GOIN_goInFolderIsNotHomeRootInitView();
						isgoInFolderisExternalStorageDirectory = true;
						isgoInFolderisExternalStorageDirectoryAndstartScanGlobalTreeIng=true;
						gfpResultOneLevelList.get(indexStorageTreeCache).setStorageTreeCacheCreateState(1);
						//消息类型,(必须,不能重复,表示数据类型)2002
						//开启线程准备扫描预热结构树，加速预热缓存树结构，优化树结构缓存性能，方便后面树结构的确认确定
						startScanGlobalTree(goInFolderPathStr);
						if(isEnterNowFolder==true) {//是直接点击进入的
							message.what = 2002;
							handlerDialogBackListUp.sendMessage(message);
						}
					}
				}

			}
		}else {
			UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot: 准备查找存储器区根节点队列--8");

			// The cast assumes mContext holds this activity. The list is cleared on the UI thread
			// because the adapter reads it.
			if(CommonVariables.is_Current_Recycle_station_Mode_CV==true){
				((UIFileManagerActivity) mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							//UI点击，快速进入回车站的样式
							fileMListInfos.clear();
						}catch (Exception error) {
							error.printStackTrace();
						}
					}
				});
			}

			// Any path that is not one of the two roots is reported with 2002, the same code as
			// the external storage root.
			message.what = 2002;
			handlerDialogBackListUp.sendMessage(message);
		}
	}

}
