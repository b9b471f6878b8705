package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterBookmart;
import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollDelegate;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.filter.LFileFilter;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.MyVideoThumbLoader;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.PopupWindowCompat;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.google.android.gms.ads.AdView;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.bean.SetSystemUIVisible_zdy_G_sleep_NoShow;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * A static handle to the activity, shared through the class rather than through any single
	 * instance.
	 */
	public static UIFileManagerActivity uIFileManagerActivity;//当前activity实例

	private static LinearLayout mBtnFileOP_Checkbox_Features_IntervalSelection;//区间选择文件
	private static TextView mBtnFileOP_Checkbox_Features_IntervalSelection_TV;
	private static ImageView mBtnFileOP_Checkbox_Features_IntervalSelection_IV;

	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private static final int FILE_SELECT_CODE = 0x69;
	private AdView adView;
	public static LinearLayout layout_loadstate_loading;//加载失败
	public static LinearLayout layout_loadstate_loading_a;//加载中
	public static TextView layout_loadstate_loading_text;//加载中
	private static LinearLayout mScanModeLL;//右上角 显示扫描模式 板块

	private static TextView mBtnFileOP_Sort_TV;
	private static ImageView mBtnFileOP_Sort_IV;
	private LinearLayout mBtnFileOP_Sort;
	private static LinearLayout listMainBookmartG;//整个书签 板块显示
	private static AdapterBookmart gld_adapter_Bookmart;
	private static LinearLayout mBtnFileOP_Checkbox_Features_quick_entry_dividing;
	private static TextView mBtnFileOP_Checkbox_Features_quick_entry_dividing_TV;
	private static ImageView mBtnFileOP_Checkbox_Features_quick_entry_dividing_IV;
	private static LinearLayout mBtnFileOP_Checkbox_Features_selectall;//全选按钮
	private static TextView mBtnFileOP_Checkbox_Features_selectall_TV;
	private static ImageView mBtnFileOP_Checkbox_Features_selectall_IV;
	private LinearLayout mToolbarSelectionstate;//选择文件数量状态
	private LinearLayout mToolbarSelectionstate_Pasting;
	private TextView tv_selectionstate_text_b;//当前选中的总数/最大总数			 显示
	private TextView mToolbarSelectionstate_Pasting_Copying;
	private TextView mToolbarSelectionstate_Pasting_Moveing;
	private LinearLayout mBtnFileOP_Checkbox_RSMode_Restore;
	private static TextView mBtnFileOP_Checkbox_RSMode_Restore_TV;
	private static ImageView mBtnFileOP_Checkbox_RSMode_Restore_IV;
	private LinearLayout mBtnFileOP_Checkbox_DelFile;//删除文件 按钮
	private LinearLayout mBtnFileOP_Checkbox_FileCopy;//复制文件到剪切板 按钮
	private LinearLayout mBtnFileOP_Checkbox_FileMove;//移动文件到剪切板 按钮
	private static TextView mBtnFileOP_Checkbox_DelFile_TV;//删除文件 按钮
	private static TextView mBtnFileOP_Checkbox_FileCopy_TV;//复制文件到剪切板 按钮
	private static TextView mBtnFileOP_Checkbox_FileMove_TV;//移动文件到剪切板 按钮
	private static ImageView mBtnFileOP_Checkbox_DelFile_IV;//删除文件 按钮
	private static ImageView mBtnFileOP_Checkbox_FileMove_IV;//移动文件到剪切板 按钮
	private static ImageView mBtnFileOP_Checkbox_FileCopy_IV;//复制文件到剪切板 按钮
	private LinearLayout mBtnFileOP_New;//新建文件 按钮
	private static TextView mBtnFileOP_New_TV;//新建文件 按钮
	private static ImageView mBtnFileOP_New_IV;//新建文件 按钮
	private static TextView mBtnFileOP_Pas_Paste_TV;//粘贴文件 按钮
	private LinearLayout mBtnFileOP_Pas_Cancel;//取消粘贴文件 按钮
	private static TextView mBtnFileOP_Pas_Cancel_TV;//取消粘贴文件 按钮
	private static ImageView mBtnFileOP_Pas_Cancel_IV;//取消粘贴文件 按钮
	private static ImageView mBtnFileOP_Pas_Paste_IV;//粘贴文件 按钮
	private static LinearLayout mBtnFileOP_Pas_New;//新建文件 按钮
	private static TextView mBtnFileOP_Pas_New_TV;//新建文件 按钮
	private static ImageView mBtnFileOP_Pas_New_IV;//新建文件 按钮
	private static LinearLayout mBtnFileOP_Pas_Paste;//粘贴文件 按钮
	private static TextView mBtnFileOP_Checkbox_Features;//更多功能菜单 按钮
	private static LinearLayout mBtnFileOP_Checkbox_Features_antielection;//选择相反取消选择
	private static ImageView mBtnFileOP_Checkbox_Features_antielection_IV;//选择相反取消选择
	private static TextView mBtnFileOP_Checkbox_Features_antielection_TV;//选择相反取消选择
	private static LinearLayout mBtnFileOP_Checkbox_Features_open_bookmark;//显示或打开书签面板
	private static ImageView mBtnFileOP_Checkbox_Features_open_bookmark_IV;
	private static TextView mBtnFileOP_Checkbox_Features_open_bookmark_TV;//显示或打开书签面板
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyName;//复制文件名到剪切板
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileCopyName_IV;//复制文件名到剪切板
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileCopyName_TV;//复制文件名到剪切板
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyPath;//复制选中文件路径到剪切板
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileCopyPath_IV;//复制选中文件路径到剪切板
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileCopyPath_TV;//复制选中文件路径到剪切板
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileZip;//压缩文件到当前目录下或粘贴
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileZip_IV;//压缩文件到当前目录下或粘贴
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileZip_TV;//压缩文件到当前目录下或粘贴
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileShare;//外部程序打开预览
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileShare_IV;//外部程序打开预览
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileShare_TV;//外部程序打开预览
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileremark;//添加文件备注/更名
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileremark_IV;//添加文件备注/更名
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileremark_TV;//添加文件备注/更名
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_AddBookmark;//添加文件夹书签
	private static ImageView mBtnFileOP_Checkbox_MoreOP_AddBookmark_IV;//添加文件夹书签
	private static TextView mBtnFileOP_Checkbox_MoreOP_AddBookmark_TV;//添加文件夹书签
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileReName;//重命名选中文件夹或文件
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileReName_IV;//重命名选中文件夹或文件
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileReName_TV;//重命名选中文件夹或文件
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileAttributes;//显示选定文件的属性、信息
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileAttributes_IV;//显示选定文件的属性、信息
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileAttributes_TV;//显示选定文件的属性、信息
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileOpenas;//选择文件打开方式
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileOpenas_IV;//选择文件打开方式
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileOpenas_TV;// 选择文件打开方式
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileOpenwith;//使用外部程序打开
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileOpenwith_IV;//使用外部程序打开
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileOpenwith_TV;//使用外部程序打开
	private LinearLayout mBtnFileOP_Checkbox_MoreOP;//选择执行目录下的文件或者文件夹
	private static ImageView mBtnFileOP_Checkbox_MoreOP_IV;//选择执行目录下的文件或者文件夹
	private static TextView mBtnFileOP_Checkbox_MoreOP_TV;//选择执行目录下的文件或者文件夹

	private LinearLayout mBtnFileOP_Checkbox_RSMode_Permanent_Deletion;//回收站模式 已删除文件永久删除
	private static TextView mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_TV;//回收站模式 已删除文件永久删除
	private static ImageView mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_IV;//回收站模式 已删除文件永久删除
	private LinearLayout mBtnFileOP_Refresh;//刷新 按钮
	private static ImageView mBtnFileOP_Refresh_IV;//刷新 按钮
	private static TextView mBtnFileOP_Refresh_TV;//刷新 按钮
	private LinearLayout mBtnFileOP_Checkbox_Location;//定位到文件目录下
	private static ImageView mBtnFileOP_Checkbox_Location_IV;//定位到文件目录下
	private static TextView mBtnFileOP_Checkbox_Location_TV;//定位到文件目录下

	private LinearLayout mBtnAddBookLL_1_New;
	private LinearLayout mBtnAddBookLL_2_CheckBoxed;
	private LinearLayout mBtnAddBookLL_3_Paste;
	private LinearLayout mBtnAddBookLL_4_RS_Mode;
	/**
	 * This static list outlives any single activity instance, so it keeps the views it holds
	 * reachable until they are removed.
	 */
	private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();//底边菜单列表
	/**
	 * Holds one visibility flag per bottom menu bar. Its length of 4 matches the four
	 * mBtnAddBookLL_ layouts, so adding a bar means enlarging the array.
	 */
	private static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G = new boolean[4];//底边4个菜单 显示没有 记录
	private static SearchView mSearchView;	//搜索按钮
	private static SearchView.SearchAutoComplete mSearchAutoComplete;
	private static String mSearchViewInfo;		//搜索文字
	private static MenuItem searchItem;//搜索按钮
	public TextView mHorizontalListViewSea;//整个sea部分 显示当前位置 板块
	/**
	 * The static menu listeners below pass these to DataBaseOperating. They must be assigned
	 * before a bookmark or history menu item can be clicked.
	 */
	private static Context mContext;
	private static Activity mActivity;
	/**
	 * Starts as a Future that never reports done or cancelled, refuses cancel and returns null at
	 * once from both get forms. Until a search task is stored here, a status check reads as "still
	 * running" instead of failing on null.
	 */
	private static Future SearchView_LoadWait_AlertDialog_ExecutorService_FutureScan = new Future(){	//等待搜索加载完成后提示 初始化

		@Override
		public boolean cancel(boolean mayInterruptIfRunning) {
			return false;
		}

		@Override
		public boolean isCancelled() {
			return false;
		}

		@Override
		public boolean isDone() {
			return false;
		}

		@Override
		public Object get() {
			return null;
		}

		@Override
		public Object get(long timeout, TimeUnit unit) {
			return null;
		}
	};
	/**
	 * Null until a wait-for-search timer is scheduled. The task below is paired with it.
	 */
	private static Timer SearchView_LoadWait_AlertDialog_Timer = null;//等待搜索加载完成后提示 定时器
	private static TimerTask SearchView_LoadWait_AlertDialog_TimerTask = null;//等待搜索加载完成后提示 定时任务
	/**
	 * Starts empty rather than null, so callers receive "" until a folder path is stored here.
	 */
	private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";//此全局文件树添加进去文件夹对象路径
	/**
	 * The value is copied once, when the class loads. Later changes to the CommonVariables field
	 * do not reach this copy.
	 */
	private static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = CommonVariables.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_CV;//popupwindow高度计算参数 初始化
	/**
	 * Static fields initialize top to bottom, so the per-item height above is already copied when
	 * this runs. If this line moved above that field, the qualified reference would compile but
	 * pass 0 as the height.
	 */
	private static Set_Popup_Menu_Position set_popup_menu_position = new Set_Popup_Menu_Position(UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum, 4, 2);
	// home主页view的view
	private GridView FileOP_Home_GridView;
	public TranslateAnimation mBtnFileOP_Checkbox_MoreOP_mShowAction;
	public TranslateAnimation mBtnFileOP_Checkbox_MoreOP_mHiddenAction;

	private static View popupWindow_view;
	public PopupWindowCompat popupWindow;// 保存生成的PopupWindow

	/**
	 * Read from system properties when the class loads; on Android this is "/".
	 */
	private static final String FILE_SEP = System.getProperty("file.separator");
	/** 行分隔符 */
	private static final String LINE_SEP = System.getProperty("line.separator");
	private static Uri shareFileUri = null;
	/**点击更多后的星号信息 弹出树形菜单位置**/
	public static PopupMenu.OnMenuItemClickListener onMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			switch (item.getItemId()) {
				// Consumed with no action, so the menu closes without any further handling.
				case R.id.action_1: {
					return true;
				}
				case R.id.action_2: {//重命名

					// Rename applies only to entries of bookmark type 1; history entries fall
					// through and the click is still reported as handled. The current entry in
					// CommonVariables must be set before the popup opens, or this call throws.
					if(CommonVariables.listViewBookmartOrHistory_CurrentOB_CV.getBookmartType() == 1){

						// The stored folder path is passed first, and it is an empty string until
						// something assigns it.
						DataBaseOperating.BH_RenameBookmart(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr,
								CommonVariables.listViewBookmartOrHistory_CurrentOB_CV.getFileOrDirPath(), CommonVariables.listViewBookmartOrHistory_CurrentOB_CV.getName());
					}
					return true;
				}
				case R.id.action_3: {//置顶
					// Pinning to top, like rename, is limited to bookmark type 1; any other type
					// is consumed without effect.
					if(CommonVariables.listViewBookmartOrHistory_CurrentOB_CV.getBookmartType() == 1){

						DataBaseOperating.BH_TopBookmart(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, CommonVariables.listViewBookmartOrHistory_CurrentOB_CV.getFileOrDirPath());
					}
					return true;
				}
				case R.id.action_4: {//删除
					// Delete is the only action that covers both types: 1 removes a bookmark, 2
					// removes a history record. Any other type value is consumed silently.
					switch (CommonVariables.listViewBookmartOrHistory_CurrentOB_CV.getBookmartType()) {
						case 1: {
							DataBaseOperating.BH_DelBookmart(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, CommonVariables.listViewBookmartOrHistory_CurrentOB_CV.getFileOrDirPath(), 1);
							break;
						}
						case 2: {
							DataBaseOperating.BH_DelHistory(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, CommonVariables.listViewBookmartOrHistory_CurrentOB_CV.getFileOrDirPath(), 1);
							break;
						}
					}
					return true;
				}

				// Returning false for unknown ids lets the PopupMenu pass the click on instead of
				// treating it as consumed.
				default:
					return false;
			}
		}
	};

	/**
	 * Only logs the dismissal; no state is reset when the bookmark popup closes.
	 */
	public static PopupMenu.OnDismissListener onDismissListener = new PopupMenu.OnDismissListener(){
		@Override
		public void onDismiss(PopupMenu menu) {
			UIFileOP_GeneralMethod.log_I("Constraints",
					"onDismissListener--1");
		}
	};

	/**星号图片查看器信息 弹出树形菜单位置**/
	public static PopupMenu.OnMenuItemClickListener onMenuItemClickListener_PictureViewer = new PopupMenu.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			switch (item.getItemId()) {
				case R.id.action_1: {
					return true;
				}
				// Both known ids are consumed without action; any other id returns false below.
				case R.id.action_2: {
					return true;
				}
			}
			return false;
		}
	};

	/**
	 * Only logs the dismissal of the picture viewer popup.
	 */
	public static PopupMenu.OnDismissListener onDismissListener_PictureViewer = new PopupMenu.OnDismissListener(){
		@Override
		public void onDismiss(PopupMenu menu) {
			UIFileOP_GeneralMethod.log_I("Constraints",
					"onDismissListener_PictureViewer--1");
		}
	};

	/**
	 * Final without an initializer, so every constructor must assign it exactly once; the scan
	 * progress interval is then fixed for the life of this instance.
	 */
	private final int scanTimerMS;//定时执行扫描进度显示计划任务时间值
	/**
	 * Each request code must differ from the others so each result can be matched to its request.
	 * FILE_SELECT_CODE is 0x69, which is 105, so it does not collide with 150 or 151.
	 */
	private static final int REQUEST_WRITE_STORAGE_PERMISSION = 151; // 要确保这些值是不同的(  写文件权限 )
	private static final int REQUEST_SHARE_FILE_CODE = 150; // 要确保这些值是不同的
	/**
	 * This code sits beside 150 and 151 and must stay distinct from both.
	 */
	private static final int REQUEST_SHARE_FILES_CODE = -1; // 要确保这些值是不同的
	private long mTvBackClickTime_Last = 0;// 上次点击时间值
	private long mTvBackClickTime_New = 0;// 本次点击时间值
	/**
	 * This is the limit on the gap between the two stored click times. For example, stored times
	 * of 5000 and 5800 give a gap of 800, which is inside the 1000 limit.
	 */
	private int mTvBackClickTimeLimit = 1000;//两次点击间隔限制

	private boolean isScanChildFolderDate_Tree = false;//本次子级扫描是否返回--全局树扫描 （当前默认进入的文件夹在退出后关闭）
	private boolean isScanChildFolderDate_Temp = false;//本次子级扫描是否返回----（缓存lru 及文件夹显示扫描）
	private boolean isScanChildFolderDate_TreeAndTemp = false;//本次子级扫描是否返回--全局树扫描 加在此处来定时器关闭（当前默认进入的文件夹在退出后关闭）
	private boolean layout_loadstate_loading_isShowing = false;
	private boolean isgoInHomeDefaultIntoFolders = false;//标记一下，点了文件Tree部分根目录后，是否进入到默认文件夹路径
	private File HomeDefaultIntoFoldersPath;//进入到默认文件夹路径
	private String HomeDefaultIntoFoldersPathStr;//进入到默认文件夹路径
	private boolean isgoInHomeDefaultIntoFoldersAndstartScanGlobalTreeIng = false;
	private boolean isgoInFolderisExternalStorageDirectory = false;//标记一下，点了文件Tree部分根目录后，是否进入ExternalStorageDirectory根目录下部分
	private boolean isgoInFolderisExternalStorageDirectoryAndstartScanGlobalTreeIng = false;
	private String ExternalStorageDirectoryUSB;//外置OTG存储专属目录
	private String ExternalStorageDirectory;//外置卡存储专属目录（无名）
	private String ExternalStorageDirectorySD0;//外置卡存储专属目录（无名）
	private String ExternalStorageDirectorySD1;//外置卡存储专属目录（无名）
	private String ExternalStorageDirectoryName;//外置卡存储专属目录 名称
	private String InternalStorageDirectory0;//内置卡存储专属目录
	private String InternalStorageDirectory;//内置卡存储专属目录

	private  int GlobalOldBigSegment = 10;
	private  int GlobalOldHugeSegment = 300;

	/**
	 * This is the size limit for the just-now cache of folder results.
	 */
	private int GlobalJustNowCacheMax = 800;//缓存 大小
	public ArrayList<String> mExecutorsFutureScanTaskList;
	/**
	 * Starts true, meaning the view is already treated as being inside the current folder.
	 */
	private boolean isEnterNowFolder = true;//标记一下是否真正进入到了 内部当前的文件目录中去了
	public ExecutorService mExecutorServiceScan;// 缓存线程池
	public ExecutorService mExecutorServiceScan2;// 缓存线程池
	public Future mExecutorsFutureScan = null;// 缓存线程池 第1个
	public Future mExecutorsFutureScan2Lru = null;// 缓存线程池 第2个
	private boolean iSListAdd = false;
	private boolean iSListFind = false;
	/**
	 * Starts true, so the child traversal query runs unless something turns it off.
	 */
	private boolean isChildCycleFind = true;//遍历查询是否运行
	private GetFolderResult gfpResultOneLevel;//gfp一级结果
	private boolean iSGlobalTreeFind = false;
	private boolean iSGlobalTreeLruFind = true;
	private boolean iSGlobalTreeLruAdd = true;
	private boolean iSGlobalJustNowAdd = true;
	private boolean iSGlobalJustNowFind = true;
	private boolean iSGlobalTreeLruFind_CurrentFolderScan = true;
	private boolean iSGlobalTreeLruAdd_CurrentFolderScan = true;
	private boolean iSLruGlobalJustNowAdd = false;
	/**
	 * Together with the Big and Huge lists, this is sized by the segment values 10 and 300 set
	 * below.
	 */
	private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOld = new ArrayList<GetFolderResult>();//缓存增量控制信息（ArrayList）
	private LinkedList<GetFolderResult> mListFilesResultGlobalJustNowCache = new LinkedList<GetFolderResult>();//缓存增量控制信息（实时 ）
	/**
	 * Insertion order is kept, and entries equal under GetFolderResult's equals and hashCode are
	 * stored only once. The LinkedList beside it keeps duplicates.
	 */
	private LinkedHashSet<GetFolderResult> mListFilesResultGlobalJustNowCacheLHSet = new LinkedHashSet<GetFolderResult>();//缓存增量控制信息（实时 ）
	private LinkedList<PositionGlobal> mListFilesPositionGlobalJustNowCache = new LinkedList<PositionGlobal>();//缓存增量控制信息（实时 ）
	private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldBig = new ArrayList<GetFolderResult>();//缓存增量控制信息（ArrayList）
	private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldHuge = new ArrayList<GetFolderResult>();//缓存增量控制信息（ArrayList）
	ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();
	/**
	 * Starts empty and is compared as a path string, never null at start.
	 */
	private String fileMListInfosCurrentPath = "";
	private ArrayList<String> mListNumbers = new ArrayList<>();
	private boolean positionIsParent = false;
	private boolean fileMListInfosIsUp = false;
	private JKLruCache mListFilesResultGlobalJustNowCacheLru;//缓存增量控制信息（实时 LRU）
	private Menu mMenu; //定义menu对象
	private LFileFilter mFilter; //文件过滤器
	private ParamEntity mParamEntity;//控件总参数转换类
	private FastScrollListView mListView; //listView列表框
	private LinearLayout mListView_LL; //listView列表框父级LL
	private LinearLayout mToolbarScanGif;//扫描状态gif图及Text角标
	private LinearLayout mToolbarScanGif_TempScan;//扫描状态gif图及Text角标
	private GifImageView gifImageView;
	private GifDrawable gifDrawable;//设置播放
	private GifImageView gifImageView_TempScan;
	private GifDrawable gifDrawable_TempScan;//设置播放
	private TextView mTvScanMode;
	private TextView mTvPath;
	private TextView mTvBack;
	private TextView mTvBack_android_R_id_home;
	private SetSystemUIVisible_zdy_G_sleep_NoShow setSystemUIVisible_zdy_G_sleep_NoShow;//全局延时锁屏获取对象
	private String mPath; //绝对路径
	private List<File> mListFiles; //文件列表
	private MyVideoThumbLoader mVideoThumbLoader;
	private View mView;
	private PowerManager powerManager;//电源管理对象
	/**
	 * Stays null until a wake lock is acquired for the scan executor.
	 */
	private PowerManager.WakeLock wakeLockmExecutorServiceScan  = null;//电源管理锁对象
	private long mExitTime;//当前返回的时间

	private ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelList = new ArrayList<StorageAreaTreeCacheRoot>();
	private ArrayList<GetFolderResult> gfpResultOneLevelGFRList = new ArrayList<GetFolderResult>();
	Thread scanThread;
	private Thread scanThreadTree;
	private Timer scanTimer;
	private Timer scanTimerTree;
	private TimerTask scanTask;
	private TimerTask scanTaskTree;
	private GetFolderResult thisgfrGlobal;//定义一个全局
	private GetFolderResult thisgfrGlobalTreeScanComplet;//定义一个全局定期对象缓存大 小扫描器
	private GetFolderResult thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR;//定义一个全局定期对象缓存大 小扫描器
	private GetFolderResult thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR;//定义一个全局定期对象缓存大 小扫描器


	private CoordinatorLayout mBtnFileOP_coordinatorLayout;//底部按钮部分

	private LinearLayout FileOP_layout_path;
	private LinearLayout New_Fun_Btn_Area_Root,New_Fun_Btn_Area_Anchor;
	private ScrollView New_Fun_Btn_Area_Root_ScrollView;
	private Toolbar mToolbar;

	private GetFolderResult TreeMeNode;//当前节点对象
	private GetFolderResult TreeParentNode;//当前父级节点对象
	private int positionParent;//当前父级节点位置
	public HorizontalListView mHorizontalListView;

	private LinearLayout adContainerView_RootView;/**Admob元素*/
	private LinearLayout AdView_back;/**Admob元素*/
	private LinearLayout adContainerView;/**Admob元素*/

	CommonVariables commonVariables = null;
	public List<String> mData_TabbedPath = new ArrayList<String>(); //tab标题TabbedPath链对象
	public HorizontalListViewAdapter mAdapter_TabbedPath;// tab标题TabbedPath链 适配器
	private FruitAdapter gld_adapter;
	private JKLruCache gfpLruGlobalCache;
	private TextView mEmptyView_tv_empty;//显示未扫描空解 状态显示
	private View mEmptyView;//显示未扫描空解
	/**
	 * The child-folder scan limit starts at 1.
	 */
	private int isScanChildFolderDate_limitNum = 1;
	/**
	 * Starts true, so the select-all state is set from the start.
	 */
	private  boolean mIsAllSelected = true;// 标记全选

	// 快速滚动时把滚动百分比显示为指示文字
	public FastScrollDelegate.OnFastScrollListener percentFastScrollListener = new FastScrollDelegate.OnFastScrollListener() {
		@Override
		public void onFastScrolled(View view, FastScrollDelegate delegate, int touchDeltaY, int viewScrollDeltaY, float scrollPercent) {
			// The cast truncates rather than rounds, so a scrollPercent of 0.456 shows "45%".
			delegate.setIndicatorText((int) (100.0F * scrollPercent) + "%");
			// Logs the raw touch delta, view scroll delta and percent for every fast-scroll step.
			UIFileOP_GeneralMethod.log_I("Constraints",
					"OnFastScrollListener = onFastScrolled touchDeltaY(\u89e6\u6478\u5c4f\u5e55\u589e\u91cfY\u503c)="
					+ touchDeltaY + " | viewScrollDeltaY(\u663e\u793a\u6eda\u52a8\u589e\u91cfY\u503c)=" + viewScrollDeltaY
					+ " | scrollPercent(\u6eda\u52a8\u767e\u5206\u6bd4\u503c)=" + scrollPercent);
		}

		@Override
		public void onFastScrollEnd(View view, FastScrollDelegate delegate) {}

		@Override
		public void onFastScrollStart(View view, FastScrollDelegate delegate) {}
	};
}
