package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;
import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.io.FilenameUtils;

import pl.droidsonroids.gif.GifDrawable;

/**
 * This screen switches between the home function buttons and the file list. It also shows the tree
 * and temporary scan progress GIFs and opens tapped files.
 */
public class UIFileManagerActivity extends BaseActivity implements
		View.OnClickListener{
	private TimerTask scanTask;
	private Timer scanTimer;
	private TimerTask scanTaskTree;
	private Timer scanTimerTree;
	private static Context mContext;
	private static Activity  mActivity;
	/**
	 * This field is static, so all instances share it. It starts empty, so before any scan the
	 * button area shows only if the storage directory is also empty.
	 */
	private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
	private GifDrawable gifDrawable;
	private GifDrawable gifDrawable_TempScan;

	private LinearLayout New_Fun_Btn_Area_Root;
	private LinearLayout New_Fun_Btn_Area_Anchor;

	/**
	 * 功能按钮区宿主ScrollView对象
	 */
	private ScrollView New_Fun_Btn_Area_Root_ScrollView;
	/**
	 * 进度条GIF标识控件
	 */
	private LinearLayout mToolbarScanGif;
	/**
	 * 进度条GIF标识控件
	 */
	private LinearLayout mToolbarScanGif_TempScan;

	private LinearLayout FileOP_layout_path;
	private FastScrollListView mListView;
	private LinearLayout mListView_LL;
	private ParamEntity mParamEntity;
	private boolean isScanChildFolderDate_TreeAndTemp = false;
	private boolean layout_loadstate_loading_isShowing = false;
	private ArrayList<String> mListNumbers = new ArrayList<>();
	private boolean positionIsParent = false;
	private final Handler handlerDialogBackListUp;

	/**
	 * 根据扫描状态显示或隐藏扫描进度GIF
	 * @param functionIndex 用途方法代码
	 */
	private void ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(int functionIndex) {
		// The tree-scan GIF is shown only in tree mode, while the tree scan is unfinished, its
		// drawable is running and the loading layout is not showing.
		if (isScanChildFolderDate_TreeAndTemp && !CommonVariables.FileOP_scanTaskTree_ExecutorService_State_IsDone_CV
				&& gifDrawable.isRunning() && !layout_loadstate_loading_isShowing) {
			mToolbarScanGif.setVisibility(View.VISIBLE);
		}
		// This is the same rule for the temporary scan, applied when tree mode is off.
		if (!isScanChildFolderDate_TreeAndTemp && !CommonVariables.FileOP_scanTask_Thread_State_IsDone_CV
				&& gifDrawable_TempScan.isRunning() && !layout_loadstate_loading_isShowing) {
			mToolbarScanGif_TempScan.setVisibility(View.VISIBLE);
		}
		//两种扫描都已完成时停止GIF并隐藏
		if (CommonVariables.FileOP_scanTaskTree_ExecutorService_State_IsDone_CV
				&& CommonVariables.FileOP_scanTask_Thread_State_IsDone_CV) {
			// Once both scans report done, only the tree-scan GIF is stopped and hidden here.
			if (gifDrawable.isRunning()) {
				gifDrawable.stop();
			}
			if (mToolbarScanGif.getVisibility() == View.VISIBLE) {
				mToolbarScanGif.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 隐藏功能按钮区，显示文件列表
	 * @param functionIndex 用途方法代码
	 */
	private void Set_New_Fun_Btn_Area_Root_IsGONE(int functionIndex) {
		this.New_Fun_Btn_Area_Anchor.setVisibility(View.GONE);
		this.New_Fun_Btn_Area_Root.setVisibility(View.GONE);
		this.New_Fun_Btn_Area_Root_ScrollView.setVisibility(View.GONE);
		mListView_LL.setVisibility(View.VISIBLE);
		FileOP_layout_path.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示功能按钮区，隐藏文件列表
	 * @param functionIndex 用途方法代码
	 */
	private void Set_New_Fun_Btn_Area_Root_IsVISIBLE(int functionIndex) {
		this.New_Fun_Btn_Area_Anchor.setVisibility(View.VISIBLE);
		this.New_Fun_Btn_Area_Root.setVisibility(View.VISIBLE);
		this.New_Fun_Btn_Area_Root_ScrollView.setVisibility(View.VISIBLE);
		// Message 5112 is queued before 5111, so the handler processes it first; 5111 then carries
		// the home function icon list in obj.
		handlerDialogBackListUp.sendEmptyMessage(5112);
		Message message = Message.obtain();
		message.obj = CommonVariables.FileOPHomeFunctionIcon_List_CV;
		message.what = 5111;
		handlerDialogBackListUp.sendMessage(message);

		//按底部菜单列表设置LL的高度
		UIFileOP_GeneralMethod.Set_Params_Area_Root_height(mListView_LL,CommonVariables.BottomMenuBar_List_CV,1);
		mListView_LL.setVisibility(View.GONE);
		FileOP_layout_path.setVisibility(View.GONE);
	}

	/**
	 * 按模式标志或当前目录是否为存储根目录，显示或隐藏功能按钮区
	 */
	private void Set_New_Fun_Btn_Area_Root_VISIBLE(int functionIndex, boolean is_Current_equal_StorageRootNodeList_Mode, boolean remove_is_Current_equal_StorageRootNodeList_Mode) {
		UIFileOP_GeneralMethod.log_I("Constraints",
				"Set_New_Fun_Btn_Area_Root_VISIBLE--1，CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV=" + CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV);
		UIFileOP_GeneralMethod.log_I("Constraints",
				"Set_New_Fun_Btn_Area_Root_VISIBLE--2，thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisgfrGlobalTreeScanCompletGoInFolderPathStr);
		// The first flag wins over the second. Only when both are false does the current tree-scan
		// folder decide: the button area shows only when that folder equals the storage directory.
		if (is_Current_equal_StorageRootNodeList_Mode) {
			Set_New_Fun_Btn_Area_Root_IsVISIBLE(1);
		} else if (remove_is_Current_equal_StorageRootNodeList_Mode) {
			Set_New_Fun_Btn_Area_Root_IsGONE(1);
		} else {
			if (thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.StorageDirectory_CV)) {
				Set_New_Fun_Btn_Area_Root_IsVISIBLE(2);
			} else {
				Set_New_Fun_Btn_Area_Root_IsGONE(2);
			}
		}
	}

	private int positionParent;

	public static void Systemexit(int i){
		 System.exit(0);
	}


	/**
	 * 打开点击的文件
	 * @param DirectoryPathOrFilePath 文件夹绝对路径或文件绝对路径
	 * @param FileType 为1时不检查多选状态
	 */
	public static void UIFile_onClick_Open(String DirectoryPathOrFilePath,int FileType)
	{
		//创建文件对象
		File bfr_file=new File(DirectoryPathOrFilePath);
		// Folders and paths that do not exist are ignored.
		if(bfr_file.isFile()) //若点击了文件
		{
			UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--3，文件打开方式，没有扩展名--1");
			// Commons IO returns the text after the last dot, or an empty string when there is
			// none, e.g. "/a/b.tar.gz" gives "gz". Later comparisons are case-sensitive, so "ZIP"
			// or "TXT" falls through to openFileAS.
			String extName = FilenameUtils.getExtension(bfr_file.getAbsolutePath());

			String extPath = bfr_file.getAbsolutePath();
			String __Filepath = bfr_file.getAbsolutePath();
			UIFileOP_GeneralMethod.log_I("Constraints", "UIFile_onClick_Open--4，mListViewSetOnItemClickListener: ----extName=" + extName);
			//有选中项且底部菜单处于状态2或3时不打开文件
			if (CommonVariables.mListNumbersCV.size() > 0 && FileType != 1) {
				if (CommonVariables.BottomMenuBarStatusCV == 2 || CommonVariables.BottomMenuBarStatusCV == 3) {
					UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--5，文件打开方式，没有扩展名--1.2");
					return;
				}
			}

			UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--6，文件打开方式，没有扩展名--1.3A");
			UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--7，文件打开方式，没有扩展名--1.3.1=" + MediaFileTwo.isImageFileType(bfr_file.getAbsolutePath(),9));
			UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--8，文件打开方式，没有扩展名--1.3.2=" + MediaFileTwo.isVideoFileType(bfr_file.getAbsolutePath(),8));
			UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--9，文件打开方式，没有扩展名--1.3B");

			//查找该扩展名已记忆的打开方式app
			UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--10，添加打开为的选择app记忆表数据---B--1");
			boolean isOtherTypeFiles = true;  //false:已用记忆的app打开；true:需按文件类型打开
			// A remembered app is looked up only for a non-empty extension. Files without one
			// always go through the type checks below.
			if ((extName!=null) && (!extName.equals(""))) {
				UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--11，添加打开为的选择app记忆表数据---B--2");
				BeanChooseApp chooseApp = DataBaseOperating.BH_FindChooseAppToList(extName, CommonVariables.ChooseApplistData_Full_CV, 1);
				if (chooseApp != null){
					File file = new File(__Filepath);
					Uri contentUri = FileProvider7.getUriForFile(mContext, file);
					String mimeType = MimeTypeCheck.getMIMEType(extName,2,5);
					// The file, URI and MIME type are stored before the thread starts, so the
					// handler receiving 1933 can read them.
					CommonVariables.OpenFileAsAppList_targetFile_CV=file;
					CommonVariables.OpenFileAsAppList_contentUri_CV=contentUri;
					CommonVariables.OpenFileAsAppList_mimeType_CV=mimeType;
					UIFileOP_GeneralMethod.TimeLoadGif_Star(12);
					new Thread(new Runnable() {
						@Override
						public void run() {
							chooseApp.setCallerType(2);
							Message message = Message.obtain();
							message.obj = chooseApp;
							message.what = 1933;
							CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
							// The loading GIF started above is ended here, after the message is
							// sent.
							UIFileOP_GeneralMethod.TimeLoadGif_End(12);
						}
					}).start();
					// This is set as soon as the thread starts, without waiting for it, so the
					// type-based opening below is skipped.
					isOtherTypeFiles = false;
				}
			}
			if(isOtherTypeFiles)
			{
				NormalDialog normalDialog_Tips=new NormalDialog();
				//根据文件类型选择打开方式
				boolean newFileisImageTye = MediaFileTwo.isImageFileType(bfr_file.getAbsolutePath(),11);
				if(newFileisImageTye){
					UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--25，文件打开方式，没有扩展名--1.4");
					UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--26，showThumbByAsynctack: ----2.1--此文件是图片");
					// The second check also requires a non-empty file. A zero-length image gets
					// the format-not-recognized dialog instead.
					if(MediaFileTwo.isImageFileType(bfr_file.getAbsolutePath(),13) && bfr_file.length()>0){
						UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--29，isImageFileType,是不是图片--5A，是！");
						UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK(mContext, mActivity, extName, "image/*", bfr_file.getAbsolutePath(), 0, null,5);
					}else{
						UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--27，isImageFileType,是不是图片--4，不是！");
						String text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_format_is_not_recognized_text);
						UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--28，文件打开方式，没有扩展名--B5");
						NormalDialog normalDailog = new NormalDialog();
						normalDailog.showLayoutDialog_FileOP_ChooseFileType(mContext,mActivity,
								bfr_file.getAbsolutePath(), 3,
								text);
					}
				}else{
					boolean newFileisVideoTye = MediaFileTwo.isVideoFileType(bfr_file.getAbsolutePath(),4);
					if(newFileisVideoTye){
						UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--35，文件打开方式，没有扩展名--1.5");
						UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--36，showThumbByAsynctack: ----2.2--此文件是视频");
						UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK(mContext, mActivity, extName, "video/*", bfr_file.getAbsolutePath(), 0, null,6);

					}else{
						if(extName.equals("zip")) {
							UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK(mContext, mActivity, extName, "application/zip", bfr_file.getAbsolutePath(), 0, null,7);
						}
						else {
							if(extName.equals("txt")){
								UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--37，文件打开方式，没有扩展名--1.6");
								UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--38，showThumbByAsynctack: ----2.3--此文件后缀名是txt");
								UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK(mContext, mActivity, extName, "text/plain", bfr_file.getAbsolutePath(), 0, null,8);
							}else{
								// A file with no extension gets the no-application dialog instead
								// of a call to openFileAS.
								if(extName.equals(""))
								{
									UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--39，文件打开方式，没有扩展名--1.7");
									UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--40，showThumbByAsynctack: ----2.4--此文件后缀名是“”");
									String msg = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text);
									normalDialog_Tips.showLayoutDialog_FileOP_ChooseFileType(mContext,mActivity
											,extPath,6
											,msg);
								}else{
									UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--41，文件打开方式，没有扩展名--1.8");
									try{
										OpenFileUtils.openFileAS(mContext,mActivity,extPath,false,extName,7);
									}catch(Exception e){
										e.printStackTrace();
										String text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text);
										normalDialog_Tips.showLayoutDialog_FileOP_ChooseFileType(mContext,mActivity, extPath, 6, text);
									}
								}
							}
						}
					}
				}
				UIFileOP_GeneralMethod.log_I("Constraints","UIFile_onClick_Open--42，文件打开方式，没有扩展名--1.9");
			}
		}
	}

	/**
	 *  取消扫描任务、取消计时器
	 */
	final void cancelTask() {
		String scanTime = "cancelTask: ----已进入cancelTask()--QXZ------";
		UIFileOP_GeneralMethod.log_I("Constraints",scanTime);
		try {
			if(scanTask!=null)
			{
				boolean scanTaskOK = scanTask.cancel();
				// A cancelled TimerTask cannot be scheduled again, so the field is cleared and a
				// new task must be created.
				scanTask =null;
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTask--QXZ--:  scanTimer.cancel()-1-！scanTask==null? "+(scanTask==null));
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTask--QXZ--: scanTask.cancel()-1-！scanTaskOK="+scanTaskOK);
			}
			else
			{
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTask--QXZ--:  scanTimer.cancel()-2-！scanTask==null? "+(scanTask==null));
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTask--QXZ--: scanTask.cancel()-2-！scanTaskOK="+false);
			}

			if(scanTimer!=null)
			{
				// The task is cancelled before the purge, so the purge can drop it from the timer
				// queue. A cancelled Timer cannot be reused, so it is cleared as well.
				scanTimer.purge();
				scanTimer.cancel();
				scanTimer=null;
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTask--QXZ--:  scanTimer.cancel()--！scanTimer!=null="+(scanTimer==null?false:true));
			}
			else
			{
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTask--QXZ--:  scanTimer.cancel()--！scanTimer!=null="+(scanTimer==null?false:true));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *  取消树结构扫描任务、取消计时器
	 */
	private void cancelTaskTree() {
		String scanTime = "cancelTaskTree: ----已进入cancelTaskTree()--Tree------";
		UIFileOP_GeneralMethod.log_I("Constraints",scanTime);
		try {
			if(scanTaskTree!=null)
			{
				boolean scanTaskTreeOK = scanTaskTree.cancel();
				scanTaskTree =null;
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTaskTree--Tree--:  scanTimer.cancel()-1-！scanTask==null? 树结构扫描计时器 等于 空吗--1？："+(scanTaskTree==null));
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTaskTree--Tree--: scanTask.cancel()-1-！scanTaskOK=，树结构扫描计时器状态值 取消操作后 等于 空吗--1？"+scanTaskTreeOK);
			}
			else
			{
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTaskTree--Tree--:  scanTimer.cancel()-2-！scanTask==null? 树结构扫描计时器 等于 空吗--2？："+(scanTaskTree==null));
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTaskTree--Tree--: scanTask.cancel()-2-！scanTaskOK=，树结构扫描计时器状态值 取消操作后 等于 空吗--2？："+false);
			}

			if(scanTimerTree!=null)
			{
				// Purge runs before cancel so the cancelled tree task leaves the queue. A running
				// task still finishes after Timer.cancel.
				scanTimerTree.purge();
				scanTimerTree.cancel();
				scanTimerTree=null;
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTaskTree--Tree--:  scanTimer.cancel()--！scanTimer!=null--1="+(scanTimerTree==null?false:true));
			}
			else
			{
				UIFileOP_GeneralMethod.log_I("Constraints","cancelTaskTree--Tree--:  scanTimer.cancel()--！scanTimer!=null--2="+(scanTimerTree==null?false:true));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
