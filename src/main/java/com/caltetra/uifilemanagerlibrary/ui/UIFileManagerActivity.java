package com.caltetra.uifilemanagerlibrary.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import app.log.ComposeHelper;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterBookmart;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterChooseApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterHistory;
import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmartOrHistoryListDataDel;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.CheckSAFRequestForAccess;
import com.caltetra.uifilemanagerlibrary.bean.HandlerTVImageUp;
import com.caltetra.uifilemanagerlibrary.bean.HandlerfileMListInfo;
import com.caltetra.uifilemanagerlibrary.bean.SelectFileList_XStr_merge;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollDelegate;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.filter.LFileFilter;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.dirtraversal.quickFind;
import com.caltetra.uifilemanagerlibrary.ui.util.Ads_Init_Library;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.LMFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;
import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CheckCompleteness_SourceFileAndTargetFileList;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FileMapTable;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil_Dark;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialog_setNameText;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.caltetra.uifilemanagerlibrary.utils.MyVideoThumbLoader;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.PopupWindowCompat;
import com.caltetra.uifilemanagerlibrary.utils.Sort.ComparatorCompare;
import com.caltetra.uifilemanagerlibrary.utils.Sort.DataFromBigToSmall;
import com.caltetra.uifilemanagerlibrary.utils.Sort.DataFromSmallToBig;
import com.caltetra.uifilemanagerlibrary.utils.Sort.StorageRootNodeList_From_SpecificationFixedSort;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaNumFromBigToSmall;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaNumFromSmallToBig;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaSizeFromBigToSmall;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaSizeFromSmallToBig;
import com.caltetra.uifilemanagerlibrary.utils.StringUtils;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.FileOPHomeFunctionIconAdapter_Fix3;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.bean.FileMListInfosCurrentPathClass;
import com.fenvobex.storagefileassistant.bean.FileOPHomeFunctionIcon_List_Bean;
import com.fenvobex.storagefileassistant.bean.FutureScan_isDone;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.bean.SetSystemUIVisible_zdy_G_sleep_NoShow;
import com.fenvobex.storagefileassistant.csc.PermissionsUtil;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOP;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;
import com.google.android.gms.ads.AdView;
import com.zhy.base.fileprovider.FileProvider7;
import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * This screen switches between the home function buttons and the file list. It also shows the tree
 * and temporary scan progress GIFs and opens tapped files.
 *
 * The static fields outlive any one instance of this activity, so whatever they hold stays visible
 * to the next one opened.
 *
 * File manager screen. Most of its work is driven by message codes sent to handlerDialogBackListUp
 * from this class and from other threads. The bottom menu state lives in
 * CommonVariables.BottomMenuBarStatusCV: 1 is default, 2 is selection, 3 is paste, and 4 is
 * selection in the recycle station.
 *
 * File manager screen. Many fields are static and so shared by every instance. Listeners read the
 * current folder from thisgfrGlobalTreeScanCompletGoInFolderPathStr and drive the UI through
 * messages on handlerDialogBackListUp.
 *
 * Screen of the file manager. initView binds its views, wires the list, path tabs and bottom bars
 * to one handler, and copies several views into CommonVariables statics so other code can reach
 * them.
 *
 * Activity whose popup buttons live in static fields, so the static methods below can use them
 * without an instance. popupWindow_view must be set before mBtnFileOP_Checkbox_MoreOP_Initialize
 * runs, because every lookup goes through it.
 *
 * Most state lives in static fields so the static methods can be called without an instance. Those
 * methods assume mContext, mActivity and the view fields were assigned before use.
 *
 * 主活动类:文件UI管理类
 *
 * Activity hosting the file operations. Each operation reports its result through toasts,
 * snackbars, shared flags in CommonVariables and handler messages.
 *
 * Activity that restores storage tree caches kept in CommonVariables and fills the folder list for
 * either the internal (home) root or the external storage root.
 *
 * Activity that lists a directory's entries and fills in folder counts and sizes from several
 * caches of earlier scan results, so folders need not be rescanned before they are shown.
 *
 * Activity that lists one folder level at a time and pushes per-row updates to the UI through a
 * handler. Folder sizes are looked up in, and written back to, an LRU cache.
 *
 * Activity hosting the file manager's "more operations" menu. Handlers take the current selection
 * from CommonVariables.mListNumbersCV, and the static fields are shared by every instance of this
 * class.
 *
 * Screen that runs paste jobs. State is shared with worker code through static fields in
 * CommonVariables.
 *
 * Activity that drives the file manager UI.
 * Handles a click on an entry in the file list: it opens files with a
 * suitable app or dialog, and updates selection state for directories and
 * files in single or multi select mode.
 *
 * Activity that lists folders and handles stepping up one level. The current folder is kept in
 * mPath and mirrored into static and CommonVariables fields so other code can read it.
 *
 * Activity that receives storage permission and SAF tree results. mContext and mActivity are
 * static and must be set before a result arrives, since the handlers pass them on.
 *
 * Re-lays out the bottom bar and any open dialogs when orientation changes, so they fit the new
 * screen height.
 *
 * 文件操作管理器
 *
 * Activity hosting the file list toolbar: the options menu, optional keyword search in the current
 * folder, and the ad view and scan wake lock lifecycle.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * A static handle to the activity, shared through the class rather than through any single
	 * instance.
	 */
	public static UIFileManagerActivity uIFileManagerActivity;//当前activity实例

    //按区间选择
	private static LinearLayout mBtnFileOP_Checkbox_Features_IntervalSelection;//区间选择文件
	private static TextView mBtnFileOP_Checkbox_Features_IntervalSelection_TV;
	private static ImageView mBtnFileOP_Checkbox_Features_IntervalSelection_IV;

	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private static final int FILE_SELECT_CODE = 0x69;
    //广告相关
	private AdView adView;
  //加载中提示
  /**
   * These static loading views are reassigned on every initView; until then they point at the
   * views found last.
   */
	public static LinearLayout layout_loadstate_loading;//加载失败
  //加载中背景
	public static LinearLayout layout_loadstate_loading_a;//加载中
  //加载中文字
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
    /*文件操作-辅助按钮功能---------Features----*/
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
    /**
     * Static: every instance of this activity shares this reference, and the handler cases below
     * read it.
     */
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
    //反选
	private static LinearLayout mBtnFileOP_Checkbox_Features_antielection;//选择相反取消选择
	private static ImageView mBtnFileOP_Checkbox_Features_antielection_IV;//选择相反取消选择
	private static TextView mBtnFileOP_Checkbox_Features_antielection_TV;//选择相反取消选择
    //打开书签
	private static LinearLayout mBtnFileOP_Checkbox_Features_open_bookmark;//显示或打开书签面板
	private static ImageView mBtnFileOP_Checkbox_Features_open_bookmark_IV;
	private static TextView mBtnFileOP_Checkbox_Features_open_bookmark_TV;//显示或打开书签面板
    //文件名拷贝
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyName;//复制文件名到剪切板
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileCopyName_IV;//复制文件名到剪切板
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileCopyName_TV;//复制文件名到剪切板
    //文件路径拷贝
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyPath;//复制选中文件路径到剪切板
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileCopyPath_IV;//复制选中文件路径到剪切板
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileCopyPath_TV;//复制选中文件路径到剪切板
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileZip;//压缩文件到当前目录下或粘贴
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileZip_IV;//压缩文件到当前目录下或粘贴
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileZip_TV;//压缩文件到当前目录下或粘贴
    //分享
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileShare;//外部程序打开预览
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileShare_IV;//外部程序打开预览
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileShare_TV;//外部程序打开预览
    /*文件操作按钮功能------popupWindow_FileOP_MoreOP 相关定义区域----*/
    //标注
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileremark;//添加文件备注/更名
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileremark_IV;//添加文件备注/更名
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileremark_TV;//添加文件备注/更名
    //书签
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_AddBookmark;//添加文件夹书签
	private static ImageView mBtnFileOP_Checkbox_MoreOP_AddBookmark_IV;//添加文件夹书签
	private static TextView mBtnFileOP_Checkbox_MoreOP_AddBookmark_TV;//添加文件夹书签
    //文件重命名
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileReName;//重命名选中文件夹或文件
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileReName_IV;//重命名选中文件夹或文件
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileReName_TV;//重命名选中文件夹或文件
    //文件属性
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileAttributes;//显示选定文件的属性、信息
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileAttributes_IV;//显示选定文件的属性、信息
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileAttributes_TV;//显示选定文件的属性、信息
    //文件以...打开
	private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileOpenas;//选择文件打开方式
	private static ImageView mBtnFileOP_Checkbox_MoreOP_fileOpenas_IV;//选择文件打开方式
	private static TextView mBtnFileOP_Checkbox_MoreOP_fileOpenas_TV;// 选择文件打开方式
    //文件打开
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
    //存储底部导航栏LinearLayout组件
	/**
	 * This static list outlives any single activity instance, so it keeps the views it holds
	 * reachable until they are removed.
	 *
     * The first element is read by index in cases 121, 1212, 1213 and 12105. The list must be
     * filled before any of those messages arrive, or get(0) throws IndexOutOfBoundsException.
	 *
     * Holds the four bottom bars in a fixed order: 0 new, 1 checkboxed, 2 paste, 3 rs mode. The
     * visibility array below uses the same indexes.
	 *
     * Shared by every instance of this activity and resized on each orientation change.
	 *
     * The list is static, so every instance of this activity shares the same bottom menu bars.
	 */
	private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();//底边菜单列表
    //mBtnAddBookLL_1_New mBtnAddBookLL_2_CheckBoxed mBtnAddBookLL_3_Paste mBtnAddBookLL_4_RS_Mode BottomMenuBar显示或隐藏数组
	/**
	 * Holds one visibility flag per bottom menu bar. Its length of 4 matches the four
	 * mBtnAddBookLL_ layouts, so adding a bar means enlarging the array.
	 *
     * Index 0 must stay in step with the visibility of BottomMenuBar_List_G.get(0) and with
     * CommonVariables.mBtnAddBookLL_is_VISIBLE_CV. Every case that hides the first row clears all
     * three.
	 *
     * One entry per bar in BottomMenuBar_List_G, so the size stays 4.
	 */
	private static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G = new boolean[4];//底边4个菜单 显示没有 记录
	private static SearchView mSearchView;	//搜索按钮
	private static SearchView.SearchAutoComplete mSearchAutoComplete;
	private static String mSearchViewInfo;		//搜索文字
	private static MenuItem searchItem;//搜索按钮
    //显示搜索结果的那个位置的显示控件对象
	public TextView mHorizontalListViewSea;//整个sea部分 显示当前位置 板块
	//获取上下文和主界面Activity-----------------------------------------
    //上下文
    //上下文环境
    //mContext == this
	/**
	 * The static menu listeners below pass these to DataBaseOperating. They must be assigned
	 * before a bookmark or history menu item can be clicked.
	 *
     * Static, and read inside initView by the list adapter and the ad lookup, so they must be set
     * before initView runs.
	 *
     * Static so the static delete method can show its dialog without an activity instance.
	 *
     * Static. The tree timer casts it to UIFileManagerActivity to reach the UI thread, so it must
     * hold this activity before a tree scan completes.
	 *
     * The static context and activity are used by bookmark rename and delete, so they must be set
     * before either runs. The rename and zip methods shadow mActivity with their own parameter.
	 *
     * 当前的 Context 变量
	 *
     * Static, so the configuration handler works with whichever context and activity were last
     * stored here.
	 */
	private static Context mContext;
    //region UI 成员声明
    // 实例化Activity
    //mActivity == this
    /**
     * Static so dialogs can reach them as UIFileManagerActivity.mActivity; the lint warning for a
     * static Activity is suppressed.
     *
     * 当前的 Activity 变量
     */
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
	 *
     * The search view, keyword and polling timer are static, so they are shared by every instance
     * of this activity and outlive a single instance.
	 */
	private static Timer SearchView_LoadWait_AlertDialog_Timer = null;//等待搜索加载完成后提示 定时器
	private static TimerTask SearchView_LoadWait_AlertDialog_TimerTask = null;//等待搜索加载完成后提示 定时任务
	//用于存放树递归扫描完成后已进入结束OK的仅最后的文件夹的路径，如：（路径1） /mnt/shell/emulated/0 ---> （路径2），进入or回到/mnt/shell/emulated/0/Test ---> （路径3），进入或返回到/mnt/shell/emulated/0/Test/test1，则只存放（路径3）以方便使用,不接受null值
    //从指定位置开始扫描文件夹和文件的路径
	/**
	 * Starts empty rather than null, so callers receive "" until a folder path is stored here.
	 *
	 * This field is static, so all instances share it. It starts empty, so before any scan the
	 * button area shows only if the storage directory is also empty.
	 *
     * The folder currently shown. Case 1915 keeps it equal to
     * CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.
	 *
     * The current folder path, starting empty. It is compared against the storage root and the
     * recycle station path to decide which actions are allowed.
	 *
     * Path of the folder open now. It starts empty, and the delete flow uses it as both the
     * operation path and the recycle-station path.
	 *
     * Folder that is refreshed after a successful rename or zip. It is static and starts empty, so
     * a refresh before it is set uses "".
	 *
     * Static, so the current folder path is shared by all instances of this activity.
	 *
     * Starts as an empty string rather than null, so the equals checks in the handlers can run
     * before any folder path is stored. Being static, it is shared by every instance.
	 *
     * Static, so it is shared by every instance. It is written together with
     * CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV, and the two must stay
     * equal.
	 *
     * 当前进入的文件夹路径，在 {@link #onActivityResult(int, int, Intent)} 中使用
	 *
     * It starts empty, and submit ignores an empty path, so search has no effect until a folder
     * path is assigned.
	 *
     * This is static, so every instance shares it. It starts non-null so that the equals call in
     * updateUIgifStop can be made before it is set.
	 */
	private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";//此全局文件树添加进去文件夹对象路径
	/**
	 * The value is copied once, when the class loads. Later changes to the CommonVariables field
	 * do not reach this copy.
	 *
     * This only takes the CommonVariables value at class load. The "More" handler reloads it on
     * every open.
	 */
	private static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = CommonVariables.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_CV;//popupwindow高度计算参数 初始化
	/**
	 * Static fields initialize top to bottom, so the per-item height above is already copied when
	 * this runs. If this line moved above that field, the qualified reference would compile but
	 * pass 0 as the height.
	 *
     * Static fields are set up when the class loads, before any instance exists, so the instance
     * fields above can read this even though it appears later in the file.
	 */
	private static Set_Popup_Menu_Position set_popup_menu_position = new Set_Popup_Menu_Position(UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum, 4, 2);
    //GridListMenu，各个导航按钮
	// home主页view的view
	private GridView FileOP_Home_GridView;
	public TranslateAnimation mBtnFileOP_Checkbox_MoreOP_mShowAction;
	public TranslateAnimation mBtnFileOP_Checkbox_MoreOP_mHiddenAction;

    /*文件操作弹窗视图----  */
	private static View popupWindow_view;
	public PopupWindowCompat popupWindow;// 保存生成的PopupWindow

	/**
	 * Read from system properties when the class loads; on Android this is "/".
	 */
	private static final String FILE_SEP = System.getProperty("file.separator");
	/** 行分隔符 */
	private static final String LINE_SEP = System.getProperty("line.separator");
	// 要分享的文件的Uri
    /**
     * Holds the Uri of the last file handed to the share call.
     */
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
	//定时执行扫描进度显示计划任务时间值
    private final int scanTimerMS = 300;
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
    /**
     * Timestamps in milliseconds from System.currentTimeMillis() for case 8002. A call less than
     * mTvBackClickTimeLimit after the previous call returns before anything else runs.
     */
	private long mTvBackClickTime_Last = 0;// 上次点击时间值
	private long mTvBackClickTime_New = 0;// 本次点击时间值
	/**
	 * This is the limit on the gap between the two stored click times. For example, stored times
	 * of 5000 and 5800 give a gap of 800, which is inside the 1000 limit.
	 */
	private int mTvBackClickTimeLimit = 1000;//两次点击间隔限制

    /**
     * While false, getFolderSizeOneLevelGlobarTree returns null at once.
     */
	private boolean isScanChildFolderDate_Tree = false;//本次子级扫描是否返回--全局树扫描 （当前默认进入的文件夹在退出后关闭）
    //临时开关（预读开关、扫描所有子文件夹日期）
	private boolean isScanChildFolderDate_Temp = false;//本次子级扫描是否返回----（缓存lru 及文件夹显示扫描）
	//true--树扫描       false--临时扫描
    //临时开关（树状扫描、树状预读开关、扫描所有子文件夹日期）
    /**
     * Chooses which scan gif the selection and loading cases hide: gifDrawable when true,
     * gifDrawable_TempScan when false.
     */
	private boolean isScanChildFolderDate_TreeAndTemp = false;//本次子级扫描是否返回--全局树扫描 加在此处来定时器关闭（当前默认进入的文件夹在退出后关闭）
    /**
     * Set together with the visibility of layout_loadstate_loading in cases 82821 and 82831.
     */
	private boolean layout_loadstate_loading_isShowing = false;
	//进入进入路径时，是进入主父根的（true）、还是其他（flase）
	private boolean isgoInHomeDefaultIntoFolders = false;//标记一下，点了文件Tree部分根目录后，是否进入到默认文件夹路径
	private File HomeDefaultIntoFoldersPath;//进入到默认文件夹路径
	//进入到默认文件夹路径
    private String HomeDefaultIntoFoldersPathStr = "";
	private boolean isgoInHomeDefaultIntoFoldersAndstartScanGlobalTreeIng = false;
	//判断：进入进入路径时，是进入内置SD卡根的（true）、还是其他（flase）
	private boolean isgoInFolderisExternalStorageDirectory = false;//标记一下，点了文件Tree部分根目录后，是否进入ExternalStorageDirectory根目录下部分
	private boolean isgoInFolderisExternalStorageDirectoryAndstartScanGlobalTreeIng = false;
	//外置OTG存储专属目录
    private String ExternalStorageDirectoryUSB = "";

	//外置卡存储专属目录（无名）
    //外部存储设备路径
    private String ExternalStorageDirectory = "";
	//外置卡存储专属目录（无名）
    private String ExternalStorageDirectorySD0 = "/storage/sdcard0";
	//外置卡存储专属目录（无名）
    //路径相关
    private String ExternalStorageDirectorySD1 = "/storage/sdcard1";
	//外置卡存储专属目录 名称
    private String ExternalStorageDirectoryName = "";
	//内置卡存储专属目录
    //根路径
    //内置存储器
    private String InternalStorageDirectory0 = CommonVariables.InternalStorageDirectory0_CV;
	//内置卡存储专属目录
    //内部存储器目录路径
    //内置存储器
    private String InternalStorageDirectory = CommonVariables.InternalStorageDirectory_CV;

    //按照以未排序的前多少个的临界值
    /**
     * Index boundary between the Old and Big buckets of the prior-list containers.
     */
	private  int GlobalOldBigSegment = 10;
    //按照以未排序的前多少个的临界值
    /**
     * Index boundary between the Big and Huge buckets.
     */
	private  int GlobalOldHugeSegment = 300;

    //防止内存增大；就要设置个‘最多保存xx个文件夹
	/**
	 * This is the size limit for the just-now cache of folder results.
	 */
	private int GlobalJustNowCacheMax = 800;//缓存 大小
    public ArrayList<String> mExecutorsFutureScanTaskList = new ArrayList<>();
	//是直接进入的（true）还是滑动经过的（flase）
	/**
	 * Starts true, meaning the view is already treated as being inside the current folder.
	 *
	 * When false, entering a root starts its scan but does not send the display message.
	 */
	private boolean isEnterNowFolder = true;//标记一下是否真正进入到了 内部当前的文件目录中去了
	// 缓存线程池
    public ExecutorService mExecutorServiceScan = Executors.newCachedThreadPool();
	// 缓存线程池
    public ExecutorService mExecutorServiceScan2 = Executors.newCachedThreadPool();
	// 缓存线程池 第1个
    /**
     * Until a real task is assigned, this Future reports not done and not cancelled. Its cancel
     * does nothing, and get returns null at once, so callers can use it without a null check.
     */
    public Future mExecutorsFutureScan=new Future() {
        public boolean cancel(boolean mayInterruptIfRunning) { return false; }
        public boolean isCancelled() { return false; }
        public boolean isDone() { return false; }
        public Object get() { return null; }
        public Object get(long timeout, TimeUnit unit) { return null; }
    };
	// 缓存线程池 第2个
    public Future mExecutorsFutureScan2Lru=new Future() {
        public boolean cancel(boolean mayInterruptIfRunning) { return false; }
        public boolean isCancelled() { return false; }
        public boolean isDone() { return false; }
        public Object get() { return null; }
        public Object get(long timeout, TimeUnit unit) { return null; }
    };
	private boolean iSListAdd = false;
	private boolean iSListFind = false;
    //获取文件夹大小时，是否开启递归
	/**
	 * Starts true, so the child traversal query runs unless something turns it off.
	 */
	private boolean isChildCycleFind = true;//遍历查询是否运行
	private GetFolderResult gfpResultOneLevel;//gfp一级结果
	private boolean iSGlobalTreeFind = false;
	private boolean iSGlobalTreeLruFind = true;
	//为true时把树缓存写回CommonVariables
	private boolean iSGlobalTreeLruAdd = true;
	private boolean iSGlobalJustNowAdd = true;
	private boolean iSGlobalJustNowFind = true;
	//开启LRU对目录扫描结果临时保存
	//是否进行软引用开关,默认是开启LRU软引用的
	private boolean iSGlobalTreeLruFind_CurrentFolderScan = true;
	private boolean iSGlobalTreeLruAdd_CurrentFolderScan = true;
    /**
     * Starts false, so the "just now" cache is not written unless this is switched on.
     */
	private boolean iSLruGlobalJustNowAdd = false;
    //为不完全扫描格式化而做的全局容器
	/**
	 * Together with the Big and Huge lists, this is sized by the segment values 10 and 300 set
	 * below.
	 */
	private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOld = new ArrayList<GetFolderResult>();//缓存增量控制信息（ArrayList）
    //为不完全扫描格式化而做的全局容器
	private LinkedList<GetFolderResult> mListFilesResultGlobalJustNowCache = new LinkedList<GetFolderResult>();//缓存增量控制信息（实时 ）
    //为不完全扫描格式化而做的全局容器
	/**
	 * Insertion order is kept, and entries equal under GetFolderResult's equals and hashCode are
	 * stored only once. The LinkedList beside it keeps duplicates.
	 */
	private LinkedHashSet<GetFolderResult> mListFilesResultGlobalJustNowCacheLHSet = new LinkedHashSet<GetFolderResult>();//缓存增量控制信息（实时 ）
	private LinkedList<PositionGlobal> mListFilesPositionGlobalJustNowCache = new LinkedList<PositionGlobal>();//缓存增量控制信息（实时 ）
    //为不完全扫描格式化而做的全局容器
	private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldBig = new ArrayList<GetFolderResult>();//缓存增量控制信息（ArrayList）
    //为不完全扫描格式化而做的全局容器
	private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldHuge = new ArrayList<GetFolderResult>();//缓存增量控制信息（ArrayList）
	/** 当前目录赋值扫描结果ArrayList百分百使用一份全局ArrayList */
    //可从指定位置开始的文件夹扫描方式
    //列表记忆表
    /**
     * Backs the list adapter. Cases replace its contents in place, never the list object, so the
     * adapter keeps seeing the same list.
     *
	 * Cleared on every entry into a root before the adapter is attached, so the list shows empty
	 * until the handler fills it.
     *
     * Indexed by list position; every lookup in the click handler uses positionParent against this
     * list.
     */
	ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();
	/**
	 * Starts empty and is compared as a path string, never null at start.
	 */
	private String fileMListInfosCurrentPath = "";
    /**
     * Absolute paths of the files picked in this screen.
     */
	private ArrayList<String> mListNumbers = new ArrayList<>();
	private boolean positionIsParent = false;
    /**
     * Cleared by case 3003 after the adapter is refreshed.
     */
	private boolean fileMListInfosIsUp = false;
    //为不完全扫描格式化而做的全局容器
	private JKLruCache mListFilesResultGlobalJustNowCacheLru;//缓存增量控制信息（实时 LRU）
	private Menu mMenu; //定义menu对象
	private LFileFilter mFilter; //文件过滤器
	private ParamEntity mParamEntity;//控件总参数转换类
    // UI组件
	private FastScrollListView mListView; //listView列表框
	private LinearLayout mListView_LL; //listView列表框父级LL
	/**
	 * 进度条GIF标识控件
	 */
	private LinearLayout mToolbarScanGif;//扫描状态gif图及Text角标
	/**
	 * 进度条GIF标识控件
	 */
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
    //endregion UI 成员声明
    //region 成员变量申明区域新
    //当前活动的目录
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

	//初始化为一级界面全局变量
	/**
	 * Holds one entry per storage root, matched by path. Create state 1 means a scan was started
	 * and no data has arrived yet. State 2 means the scanned root is stored and can be shown
	 * directly.
	 */
	private ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelList = new ArrayList<StorageAreaTreeCacheRoot>();
	//初始化为获取的整树一级界面的GFR集
	private ArrayList<GetFolderResult> gfpResultOneLevelGFRList = new ArrayList<GetFolderResult>();
    // 外部存储器全局扫描线程
	Thread scanThread;
	private Thread scanThreadTree;
	private Timer scanTimer;
	private Timer scanTimerTree;
	private TimerTask scanTask;
	private TimerTask scanTaskTree;
	//数据的相关变量定义-----------------------------------------
	private GetFolderResult thisgfrGlobal;//定义一个全局
	private GetFolderResult thisgfrGlobalTreeScanComplet;//定义一个全局定期对象缓存大 小扫描器
    /**
     * Root trees for the internal and external storage areas, taken from cached entries whose
     * create state is 2. The matching ScanComplet flags below are set to true when each one is
     * found.
     */
	private GetFolderResult thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR;//定义一个全局定期对象缓存大 小扫描器
	private GetFolderResult thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR;//定义一个全局定期对象缓存大 小扫描器


	private CoordinatorLayout mBtnFileOP_coordinatorLayout;//底部按钮部分

	private LinearLayout FileOP_layout_path;
	private LinearLayout New_Fun_Btn_Area_Root,New_Fun_Btn_Area_Anchor;
	/**
	 * 功能按钮区宿主ScrollView对象
	 */
	private ScrollView New_Fun_Btn_Area_Root_ScrollView;
	private Toolbar mToolbar;

    // 实例全局性质变量，存储目前所在目录自身之前的fileMListInfo数据
	private GetFolderResult TreeMeNode;//当前节点对象
    // 实例全局性质变量，存储目前所在目录父节点之前的fileMListInfo数据
	private GetFolderResult TreeParentNode;//当前父级节点对象
    //此变量用来记录当前的执行状态，是在查看多级目录中的某一项还是返回到上一级目录；
	private int positionParent;//当前父级节点位置
	public HorizontalListView mHorizontalListView;

	private LinearLayout adContainerView_RootView;/**Admob元素*/
	private LinearLayout AdView_back;/**Admob元素*/
	private LinearLayout adContainerView;/**Admob元素*/

	CommonVariables commonVariables = null;
	public List<String> mData_TabbedPath = new ArrayList<String>(); //tab标题TabbedPath链对象
	public HorizontalListViewAdapter mAdapter_TabbedPath;// tab标题TabbedPath链 适配器
	//数据适配器和数据加载等定义-----------------------------------------
	private FruitAdapter gld_adapter;
    //LRU缓存
	private JKLruCache gfpLruGlobalCache;
	private TextView mEmptyView_tv_empty;//显示未扫描空解 状态显示
	private View mEmptyView;//显示未扫描空解
    //树状扫描、树状预读开关、扫描所有子文件夹日期：最大扫描数量设置
	/**
	 * The child-folder scan limit starts at 1.
	 *
     * Number of subfolders per listing that getFolderSizeB sums recursively when
     * isScanChildFolderDate_Temp is off.
	 *
     * Read only where the tree flag is off inside a scan; a child is scanned while the level is
     * below this value.
	 */
	private int isScanChildFolderDate_limitNum = 1;
    //全选过的布尔值
    //是否已经全选
    //私有变量--是否全选符号【lfile】
	/**
	 * Starts true, so the select-all state is set from the start.
	 *
     * True means the next select-all tap deselects everything. The label set at menu build time
     * follows this flag.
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
    private String ExternalStorageDirectoryUSBName = "";
    //程序根路径
    //根目录
    private String StorageDirectory = "/storage";

    //当进入文件列表时是处于哪一个文件操作功能模式
	/**
	 * 0 for the home root and 1 for the external storage root, set when a root is entered.
	 *
     * The listing code treats 0 as the home/internal mode and 1 as the external-storage mode. With
     * child-folder scanning on, any other value skips the listing entirely.
	 */
    public int goInFolderIsHomeORExternalRootGlobalStart=0;
    private int HJ_Gao_MultipleSelectionLimitNum_px = 0;
    private int HJ_Gao_MultipleSelectionLimitNum_px_ISStandard_Mode = CommonVariables.HJ_Gao_MultipleSelectionLimitNum_px_ISStandard_Mode_CV;
    private int HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode = CommonVariables.HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode_CV;
    private int mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum=set_popup_menu_position.get_mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum();
    private int xoff_Features_Menu_Width_px=set_popup_menu_position.get_xoff_Features_Menu_Width_px();
    private int yoff_Features_Menu_Height_px=set_popup_menu_position.get_yoff_Features_Menu_Height_px();
    private int xoff_Features_Menu_Width1_px=set_popup_menu_position.get_xoff_Features_Menu_Width1_px();
    private int yoff_Features_Menu_Height1_px=set_popup_menu_position.get_yoff_Features_Menu_Height1_px();
    private int HJ_Gao_SingleSelectionAllNum_px=set_popup_menu_position.get_HJ_Gao_SingleSelectionAllNum_px();
    private int HJ_Gao_MultipleSelectionLimitNum_GN_px=set_popup_menu_position.get_HJ_Gao_MultipleSelectionLimitNum_GN_px();

    private FileUtilsTest UCFileUtils = new FileUtilsTest();
    /**
     * While false in mode 0 (and child scanning is on), the folder is read from disk on each call.
     * Once true, the read is skipped.
     */
    private boolean thisgfrGlobalTreeScanComplet1HomeDefault = false;
    /**
     * Same role as the flag above, but checked only in mode 1.
     */
    private boolean thisgfrGlobalTreeScanComplet2ExternalStorage = false;
    /**
     * Cleared once a global tree scan result has been handled in case 2001 or 2002.
     */
    private boolean chekInDirectoryGlobalState = false;

    private boolean sortGlobalBack = false;

    //创建监听
    /**
     * Returning true tells FileUtils to overwrite an existing destination, so operations using
     * this listener replace files without asking.
     */
    private FileUtils.OnReplaceListener mListenerUC = new FileUtils.OnReplaceListener()  {
        public boolean onReplace(File srcFile, File destFile) {
            return true;
        }
    };


    /**
     * Zero means no keyboard height is known, and case 1222 falls back to four row heights.
     */
    private int softKeyboardHeight_G=0;
    private int mWindowHeight = 0;//用来存储当前窗口的高度

    private boolean isShowAdView = true;

    //记录可见窗口的高度，高度变化时把差值记为软键盘高度
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visibleBounds = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleBounds);//计算出可见屏幕的高度
            int mwindowHeight = visibleBounds.height();//获得屏幕当前的高度
            int mWindowHeightNew = 0;//用来存储当前窗口的高度

            if (mWindowHeight == 0) {//初始化窗口高度
                mWindowHeight = mwindowHeight;
                mWindowHeightNew = mwindowHeight;
            } else {
                mWindowHeightNew = mwindowHeight;
            }
            int heightDifference;
            if (mWindowHeight!=mWindowHeightNew) {//如果两次高度不一致，软键盘弹起
                heightDifference=mWindowHeight - mwindowHeight;
                softKeyboardHeight_G=heightDifference;
            }
        }
    };


    //定义Handler对象
    //把收到的消息转交给 handlerDialogBackListUp(Message, int)
    /**
     * Receives 1222 only after a successful rename or zip, after the dialog is dismissed and the
     * folder refreshed.
     *
     * Receives what=3002 messages carrying the row position and the refreshed record for that row.
     */
    private final Handler handlerDialogBackListUp = new Handler() {
        @Override
        public void  handleMessage(Message message){
            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 进入此函数！v=" + message.what);
            handlerDialogBackListUp(message, message.what);
        }
   };

    public UIFileManagerActivity() {
    }


    /**
     * Rebuilds the shared home list from empty, in a fixed order. m is the 1-based position of
     * each tile. Internal storage is always first and network is always last. The SD card, USB and
     * recycle bin tiles are added only when their condition holds. For example, with SD enabled,
     * no USB and a recycle path set, the positions are internal 1, SD 2, recycle 3, remote storage 4
     * and network 5.
     */
    public static void Create_FileOPHomeFunctionIcon_List_LG(int OP) {
        CommonVariables.FileOPHomeFunctionIcon_List_CV.clear();
        int m = 1;
        //************************************************************************
        //本机存储
        int tid =CommonVariables.root_internal_storage_int_CV;
        String icon0=CommonVariables.InternalStorageDirectory0_CV;
        FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(icon0, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_internal_storage_text),m,tid,1);
        //************************************************************************
        //手机内存卡
        if (CommonVariables.isSDEnabled_CV) {
            m++;
            tid = CommonVariables.root_sd_storage_int_CV;
            String icon1=CommonVariables.ExternalStorageDirectory_CV;
            FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(icon1, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_sdcard_text),m,tid,2);
        }
        //************************************************************************
        //U盘，USB
        boolean isusbExists=false;
        String USBName_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_USB_text);
        ArrayList<File> volList = new ArrayList<>();
        // This fills volList. An empty list after this call means no USB tile is added, and m is
        // not advanced.
        com.caltetra.uifilemanagerlibrary.utils.FileUtils.Set_USB_exists_IsOK(volList,2);
        try {
            if (volList.size()<1) {
                isusbExists=false;
            }else{
                isusbExists=true;
                USBName_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_USB_text);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (isusbExists) {
            m++;
            tid =CommonVariables.root_usb_stroage_int_CV;
            String icon2=CommonVariables.ExternalStorageDirectory_USB_CV;
            FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(icon2, USBName_Text,m,tid,3);
        }

        //************************************************************************
        //回收站
        String icon3=CommonVariables.Recycle_station_Path_CV;
        // A null recycle path leaves out the tile without advancing m, so the network tile takes
        // the next number.
        if (CommonVariables.Recycle_station_Path_CV != null) {
            UIFileOP_GeneralMethod.log_I("Constraints","Add_FileOPHomeFunctionIcon_List_LG--15AA1，CommonVariables.Recycle_station_Path_CV="+CommonVariables.Recycle_station_Path_CV);
            m++;
            tid = CommonVariables.root_recycle_bin_int_CV;
            FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(icon3, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_recycle_bin_text),m,tid,4);
        }

        //************************************************************************
        //远程存储
        m++;
        tid = CommonVariables.remote_storage_Directory_int_CV;
        FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(CommonVariables.remote_storage_Directory_CV, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_remote_storage_text),m,tid,6);

        //************************************************************************
        //网络盘
        m++;
        tid = CommonVariables.access_from_network_Directory_int_CV;
        FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(CommonVariables.access_from_network_Directory_CV, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_access_from_network_text),m,tid,7);
    }


    //更新刷新UI
    private void FileOPHomeFunctionIcon_ChangeUI_GridView_Up_SetAdapter(ArrayList<FileOPHomeFunctionIcon_List_Bean> FileOPHomeFunctionIcon_List, int CreateFileOP_FileName_Type,int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints","BroadcastMsg_ChangeUI_GridView_Up_SetAdapter--1，CallerType="+CallerType);
        // Only type 2 rebuilds the list. Any other value shows the shared list as it stands.
        if (CreateFileOP_FileName_Type==2) {
            Create_FileOPHomeFunctionIcon_List_LG(3);
        }

        ArrayList<FileOPHomeFunctionIcon_List_Bean> FruitListLocal=CommonVariables.FileOPHomeFunctionIcon_List_CV;
        for (FileOPHomeFunctionIcon_List_Bean b:FruitListLocal) {
            UIFileOP_GeneralMethod.log_I("Constraints","BroadcastMsg_ChangeUI_GridView_Up_SetAdapter--5，b.getFTPServer_Info_IP()="+b.getFTPServer_Info_IP());
            UIFileOP_GeneralMethod.log_I("Constraints","BroadcastMsg_ChangeUI_GridView_Up_SetAdapter--6，b.getTypeId()="+b.getTypeId());
        }
        // A new adapter is created on every call over the same shared list. Its callbacks go to
        // handlerDialogBackListUp.
        FileOPHomeFunctionIconAdapter_Fix3 adapter_fix = new FileOPHomeFunctionIconAdapter_Fix3(mContext,mActivity,R.layout.uifilemanagerlibrary_lfile_storage_root_listitem, FileOP_Home_GridView,handlerDialogBackListUp,FruitListLocal);
        FileOP_Home_GridView.setAdapter(adapter_fix);
        adapter_fix.notifyDataSetChanged();
    }

    private void FileOPHomeFunctionIcon_List_LG_Up(ArrayList<FileOPHomeFunctionIcon_List_Bean> FileOPHomeFunctionIcon_List, int OP,int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints","BroadcastMsg_ChangeUI_GridView_Up_SetAdapter--1，CallerType="+CallerType);
        // OP is passed as the build type, so OP 2 rebuilds the list. The caller type sent on is
        // always 2.
        FileOPHomeFunctionIcon_ChangeUI_GridView_Up_SetAdapter(FileOPHomeFunctionIcon_List,OP,2);
    }


    /**
     * The result is 0 if the name passes, 1 if it is null or longer than 255 chars, and 2 if it
     * contains a listed character. Length is counted in Java chars, not bytes. An empty string
     * passes the length check.
     */
    public static int FileOP_newDirOrFile_FileName_isVerified(String NewFileNameStr_LG) {//用于检查新建目录或文件的名称是否正确，检查常用的非法字符：0为通过，1为空或过长，2为含有非法字符
        if (NewFileNameStr_LG==null||NewFileNameStr_LG.length()>255) {
            UIFileOP_GeneralMethod.log_I("Constraints","新名称是否验证通过--1：空或长度超过系统也许最大值");
            return  1;
        }else if(NewFileNameStr_LG.contains("?")){
            return  2;
        }else if(NewFileNameStr_LG.contains("*")){
            return  2;
        }else if(NewFileNameStr_LG.contains(":")){
            return  2;
        }else if(NewFileNameStr_LG.contains("\"")){
            return  2;
        }else if(NewFileNameStr_LG.contains("<")){
            return  2;
        }else if(NewFileNameStr_LG.contains(">")){
            return  2;
        }else if(NewFileNameStr_LG.contains("\\")){
            return  2;
        }else if(NewFileNameStr_LG.contains("/")){
            return  2;
        }else if(NewFileNameStr_LG.contains("|")){
        return  2;
        }
        UIFileOP_GeneralMethod.log_I("Constraints","新名称是否验证通过--3：不匹配正则表达式，则返回：通过");
        return  0;
    }
    public static boolean FileOP_newDirOrFile_FileName_isVerified1(String NewFileNameStr_LG) {//用于检查新建目录或文件的名称是否正确，检查常用的非法字符，然后返回结果，true为通过，false为不通过
        // The whole name must be text, then a dot, then more text, with none of the listed
        // characters. "a.txt" and "a.b.c" pass, while "readme" and ".txt" fail.
        String regEx="[^*|\\:\"<>?/]+\\.[^*|\\:\"<>?/]+";
        if (NewFileNameStr_LG==null||NewFileNameStr_LG.length()>255) {
            return  false;
        }
        return  NewFileNameStr_LG.matches(regEx);
    }
    public static boolean FileOP_newDirOrFile_FileName_isVerified2(String NewFileNameStr_LG) {//用于检查新建目录或文件的名称是否正确，检查常用的非法字符，然后返回结果，true为通过，false为不通过
        // Both the first and the last character are matched separately, so a name needs at least
        // two characters: "a" fails and "ab" passes. Whitespace in any position fails, so "a b"
        // fails. The last character may not be a dot, so "ab." fails.
        String regEx="[^\\s\\/:\\*\\?\\\"<>\\|](\\\\x20|[^\\s\\\\/:\\*\\?\\\"<>\\|])*[^\\s\\\\/:\\*\\?\\\"<>\\|\\.]$";//名称匹配正则表达式
        if (NewFileNameStr_LG==null||NewFileNameStr_LG.length()>255) {
            return  false;
        }
        return  NewFileNameStr_LG.matches(regEx);
    }


    /**
     * A null or empty path returns false without touching the disk. The static mContext must hold
     * a Context before this runs.
     */
    public static boolean FileOP_delDir_ProgressDialog(String dir) { //删除文件或目录（SAF方式）
        boolean ok = false;
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP: 文件操作测试----1");
        if (dir == null || dir.equals("") ) {
            return ok;
        }
        File thisDirectory = null;
        final String dir_new=dir;
        thisDirectory = new File(dir_new);
        FileUtilsTest UCFileUtils = new FileUtilsTest();

        File dd0= new File(dir);

        // A path that does not exist is not a file, so it goes to the directory branch.
        if (new File(dir).isFile()) {
            ok = UCFileUtils.UCdeleteFile_SAF(mContext, dir);
        } else {
            ok = UCFileUtils.UCdeleteDir_SAF(mContext, dir);
        }
        // This check only logs. The returned value comes from the delete helper.
        if (!thisDirectory.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDir: -2.1--文件(夹)删除成功完成，="+thisDirectory);
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDir: -2.2--文件(夹)删除失败--B，="+thisDirectory);
        }
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP: 文件操作测试----3="+dd0);
        return ok;
    }


    public static void FutureScan_isDone(Context context,Activity activity ,boolean isOpOK, Handler mContext_handler, int CopyOrMove, CopyProgressDialog mCopyProgressDialog) {
        CopyPasteUtil.mFixedThreadPoolService_FileOPCopyOrMove_FutureScan_isDone( context,activity ,isOpOK, mContext_handler,CopyOrMove,mCopyProgressDialog);
    }


    /**
     * When no app can handle the MIME type, nothing happens. Any other exception still propagates
     * to the caller.
     */
    public static void OpenAsFile(Context context1,Activity activity1,String file_path) {//用能处理该类型的应用打开指定路径的文件
        try {
            File file1 = new File(file_path);
            FileProvider7.getUriForFile(context1,file1);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // This flag is needed because context1 may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            FileProvider7.setIntentDataAndType(context1,intent, FileMapTable.getMIMEType(file_path),file1,true);
            context1.startActivity(intent);

        } catch (ActivityNotFoundException e) {
        }
    }


    /**
     * The first argument is the source and the second is the destination. Two files count as the
     * same when both exist, both are plain files and their lengths are equal. The contents are not
     * compared, so files of equal size always give true. A missing path or a folder on either side
     * gives false.
     */
    public static boolean PATH_FILE_IsSame(String des_Sce_IsSame_Temp, String des_Sce_IsSame, boolean MustCompletelyIdentical, int CallerType) {//用于判断两个路径的文件是否是同一个文件（仅比较文件大小）
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSame--1，CallerType="+CallerType);
        File PATH_FILE_destination_File=new File(des_Sce_IsSame);
        File PATH_FILE_Source_File=new File(des_Sce_IsSame_Temp);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSame--2，CallerType="+CallerType);
        if (!PATH_FILE_destination_File.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--3，CallerType=" + CallerType);
            return false;
        }
        if (!PATH_FILE_Source_File.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，源文件已不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--4，CallerType=" + CallerType);
            return false;
        }
        boolean PATH_FILE_IsSame=true;
        if (!PATH_FILE_destination_File.isFile()) {//此路径不是单个文件，可能是文件夹
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件参数不是文件,=" + PATH_FILE_destination_File.getAbsolutePath());
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--5，CallerType=" + CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件参数不是文件,des_Sce_IsSame_Temp="+FileUtils.isFile(PATH_FILE_destination_File));
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件参数不是文件,PATH_FILE_destination_File.length()="+PATH_FILE_destination_File.length());

            return false;
        }else if (!PATH_FILE_Source_File.isFile()) {//此路径不是单个文件，可能是文件夹
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，源文件参数不是文件,=" + PATH_FILE_destination_File.getAbsolutePath());
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--6，CallerType=" + CallerType);
            return false;
        }

        if (!PATH_FILE_destination_File.exists()) {
            PATH_FILE_IsSame=false;
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--7，CallerType=" + CallerType);
        } else if (PATH_FILE_Source_File.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--8，CallerType=" + CallerType);
            // After the checks above, only a difference in length can turn the result to false.
            if (PATH_FILE_destination_File.length()!=PATH_FILE_Source_File.length()) {//如果两个文件的长度不相等，则可以毫不怀疑，就认为两个文件不相同
                PATH_FILE_IsSame=false;
                UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，源文件与目标文件不相等");
                UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--9，CallerType=" + CallerType);
            }
        } else if (!PATH_FILE_Source_File.exists()) {
            PATH_FILE_IsSame=false;
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，源文件已不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--10，CallerType=" + CallerType);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--11，CallerType=" + CallerType);
        return PATH_FILE_IsSame;
    }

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

	/**
	 * Opens a folder and refreshes the list. chekInType 1 and 3 read the path from fileMListInfos
	 * at position, type 2 uses pathTabBed, and any other value keeps the current mPath.
	 */
	private void chekInDirectory(int position,String pathTabBed, int chekInType, boolean is_current_mSearchView_ResultUIShow_Mode_CV) {
		//进入某个文件夹并刷新列表；chekInDirectoryGlobalState 防止重复进入
		try{
			// Re-entry guard: a second call is dropped while the flag is set. The empty-list
			// branch and a failed entry clear it before returning.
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
			chekInDirectoryGlobalState = false;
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
		intent2.putExtra("path",mTvPath.getText().toString().trim());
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
		Bundle bundle = new Bundle();
		bundle.putSerializable("paramaaa", mParamEntityANM);
		return bundle;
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

    // Handles the messages of handlerDialogBackListUp: bottom menu state, progress dialogs,
    // file operations, search display and list updates.
    private void handlerDialogBackListUp(@NonNull Message msg, int msgWhat) {
        // Each case runs on this handler's looper thread, one message at a time. A message this
        // method sends to handlerDialogBackListUp is only queued. It runs after the current case
        // returns, in the order it was sent, and never in the middle of the case that sent it.
        switch (msgWhat) {
            case 11:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 12:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 21:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 22:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 31:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 32:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 41:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 42:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 51:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 52:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 121:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121空--1");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121--BBB--1，CommonVariables.BottomMenuBarStatusCV=" + CommonVariables.BottomMenuBarStatusCV);
                UIFileOP_GeneralMethod.log_I("Constraints", "书签跳转调用，底部菜单等于 --2 = " + CommonVariables.BottomMenuBarStatusCV);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.1,CommonVariables.BottomMenuBarStatusCV=" + CommonVariables.BottomMenuBarStatusCV);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.1,CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV=" + CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV);
                // In paste mode inside the storage root list, the recycle station or an RS storage
                // area, pasting is greyed out and the method returns. This skips the search-view,
                // bottom-row and button-colour updates further down in this case.
                if (CommonVariables.BottomMenuBarStatusCV == 3 && (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV || CommonVariables.is_Current_Recycle_station_Mode_CV || UIFileOP_GeneralMethod.this_Dir_is_RS_StorageArea_CV(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false,2))) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.1===return");
                    set_btn_fileop_paste_new_And_pas_gray_isOK(true,2);
                    UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,3);
                    return;
                }
                // This branch is for an ordinary folder. The else branch covers the recycle
                // station and the storage root list, where the search view and the first bottom
                // row are hidden.
                if (!CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV){
                    mSearchView_setVisibility_VISIBLE(1);
                    // The first bottom row is only offered below StorageDirectory_CV itself. At
                    // that directory an already visible row is hidden again.
                    if (!CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV && !CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.StorageDirectory_CV)) {
                        if (BottomMenuBar_List_G.get(0).getVisibility() != View.VISIBLE) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121--9，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                            UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 42);
                            CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = true;
                            UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,5);
                        }
                    } else if (BottomMenuBar_List_G.get(0).getVisibility() == View.VISIBLE) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121--10，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                        BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                        CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,5);
                    }
                    // This block runs when the status is not 1 or the first-row flag is set. After
                    // the row has just been shown above, the flag is true, so the block always
                    // runs in that case.
                    if (CommonVariables.BottomMenuBarStatusCV != 1 || CommonVariables.mBtnAddBookLL_is_VISIBLE_CV) {
                        CommonVariables.BottomMenuBarStatusCV = 1;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 107);
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 108);
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, false, 1, 109);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 3);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 4);
                        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,6);
                        CommonVariables.IsCbChooseVisibilityCV = true;
                        ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(2);
                        mToolbarSelectionstate.setVisibility(View.GONE);
                        mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                        mSearchView_setVisibility_VISIBLE(2);
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                    }
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    UIFileOP_GeneralMethod.log_I("Constraints", "搜索的扫描完成--CommonVariables.is_Current_mSearchView_Mode_CV--2="+CommonVariables.is_Current_mSearchView_Mode_CV);
                    // A finished search scan leaves search mode here. It queues 1922 to close the
                    // wait dialog, then 82831 and 8283 to hide the loading views.
                    if (CommonVariables.is_Current_mSearchView_Mode_CV){
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = true;
                        CommonVariables.is_Current_mSearchView_Mode_CV = false;
                        UIFileOP_GeneralMethod.log_I("Constraints", "搜索的扫描完成--CommonVariables.is_Current_mSearchView_Mode_CV--3="+CommonVariables.is_Current_mSearchView_Mode_CV);
                        handlerDialogBackListUp.sendEmptyMessage(1922);

                        handlerDialogBackListUp.sendEmptyMessage(82831);
                        handlerDialogBackListUp.sendEmptyMessage(8283);
                    }
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.1");
                    mSearchView_setVisibility_GONE(1);
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.2，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                    if (CommonVariables.mBtnAddBookLL_is_VISIBLE_CV || BottomMenuBar_List_G.get(0).getVisibility() == View.VISIBLE || mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0]) {
                        BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                        CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.3，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.4，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                    if (CommonVariables.BottomMenuBarStatusCV != 1 || CommonVariables.BottomMenuBarStatusCV == 1) {
                        CommonVariables.BottomMenuBarStatusCV = 1;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 101);
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 102);
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, false, 1, 103);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 1);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 2);
                        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,4);
                        CommonVariables.IsCbChooseVisibilityCV = true;
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-7，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                        ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(1);
                        mToolbarSelectionstate.setVisibility(View.GONE);
                        mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                    }
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                }
                // Sort, new and refresh are greyed with dark text while search results are shown,
                // and get normal icons with white text otherwise. This case and 1212 apply the
                // same pair of styles.
                if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort_gray, 1);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new_gray, 2);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys_gray, 3);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                }else{
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort, 4);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new, 5);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys, 6);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "书签跳转调用，底部菜单等于 --3 = "+CommonVariables.BottomMenuBarStatusCV);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121空--2");
                break;
            case 122:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--122--1");

                // The selection state depends on the folder: the recycle station gets status 4
                // with only the fourth row, and any other folder gets status 2 with the second
                // row. The status guards keep the layout from being rebuilt on every checkbox
                // change, while the count and icons below are updated each time.
                if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.Recycle_station_Path_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--122--2");
                    if (CommonVariables.BottomMenuBarStatusCV != 4){
                        CommonVariables.BottomMenuBarStatusCV = 4;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, false,BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, false, 1,45);
                        CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4, true,BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView,false,1,37);
                        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,7);
                        CommonVariables.IsCbChooseVisibilityCV = true;
                        // Only the gif of the current scan mode is hidden, and only while it is
                        // running. isScanChildFolderDate_TreeAndTemp chooses between the tree-scan
                        // gif and the temp-scan gif.
                        if (isScanChildFolderDate_TreeAndTemp && gifDrawable.isRunning()){
                            mToolbarScanGif.setVisibility(View.GONE);
                        }
                        if (!isScanChildFolderDate_TreeAndTemp && gifDrawable_TempScan.isRunning()){
                            mToolbarScanGif_TempScan.setVisibility(View.GONE);
                        }
                        mToolbarSelectionstate.setVisibility(View.VISIBLE);
                        mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                        mSearchView_setVisibility_GONE(1);
                    }
                    // With at least one item selected, the count is shown and the navigation icon
                    // becomes the back icon. An empty or null selection list shows "0" and the
                    // home icon.
                    if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
                        //已选择项的数量
                        int mListNumbersCVInt = CommonVariables.mListNumbersCV.size();
                        String mListNumbersCVStr = String.valueOf(mListNumbersCVInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 122，mListNumbersCVInt=" + mListNumbersCVInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 122，mListNumbersCVStr=" + mListNumbersCVStr);
                        tv_selectionstate_text_b.setText(mListNumbersCVStr);
                        //返回按钮
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.ic_action_back_x_white_imgviewer,CommonVariables.uifileop_back_x_white_CV,CommonVariables.uifileop_back_x_height_CV,1));
                    } else {
                        tv_selectionstate_text_b.setText("0");
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                    }
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    // This break leaves the switch from inside the if, so the recycle-station path
                    // never reaches the else branch.
                    break;
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--122--15");
                    if (CommonVariables.BottomMenuBarStatusCV != 2) {
                        CommonVariables.BottomMenuBarStatusCV = 2;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,38);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(BottomMenuBar_List_G.get(2), 0, 11);
                        CommonVariables.IsCbChooseVisibilityCV = true;
                        if (isScanChildFolderDate_TreeAndTemp && gifDrawable.isRunning()) {
                            mToolbarScanGif.setVisibility(View.GONE);
                        }
                        if (!isScanChildFolderDate_TreeAndTemp && gifDrawable_TempScan.isRunning()) {
                            mToolbarScanGif_TempScan.setVisibility(View.GONE);
                        }
                        mToolbarSelectionstate.setVisibility(View.VISIBLE);
                        mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                        mSearchView_setVisibility_GONE(1);
                        mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);

                        mSearchView_setVisibility_GONE(1);
                    }
                    if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
                        //已选择项的数量
                        int mListNumbersCVInt = CommonVariables.mListNumbersCV.size();
                        String mListNumbersCVStr = String.valueOf(mListNumbersCVInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 122，mListNumbersCVInt=" + mListNumbersCVInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 122，mListNumbersCVStr=" + mListNumbersCVStr);
                        tv_selectionstate_text_b.setText(mListNumbersCVStr);
                        //返回按钮
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.ic_action_back_x_white_imgviewer, CommonVariables.uifileop_back_x_white_CV, CommonVariables.uifileop_back_x_height_CV, 1));
                        //判断样式是否为搜索后的结果样式
                        if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                            mBtnFileOP_Checkbox_Location.setVisibility(View.VISIBLE);
                        } else {
                            mBtnFileOP_Checkbox_Location.setVisibility(View.GONE);
                        }
                        // Location is greyed for more than one selected item and enabled for
                        // exactly one. With 2 selected the gray drawable and dark text are used,
                        // with 1 the normal drawable and white text.
                        if (CommonVariables.mListNumbersCV.size() > 1) {
                            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Checkbox_Location_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_location_gray,13);
                            mBtnFileOP_Checkbox_Location_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                        } else {
                            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Checkbox_Location_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_location, 14);
                            mBtnFileOP_Checkbox_Location_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                        }
                    } else {
                        tv_selectionstate_text_b.setText("0");
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.uifileop_home, CommonVariables.uifileop_home_width_CV, CommonVariables.uifileop_home_height_CV, 2));
                    }
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                }
                break;
            case 123:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123");

                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--1");
                // Entering paste mode (status 3) happens once. Repeated 123 messages while already
                // pasting change nothing but the trace log.
                if (CommonVariables.BottomMenuBarStatusCV != 3){
                    CommonVariables.BottomMenuBarStatusCV = 3;
                    // Operation type 8 labels the button as extract instead of paste. The toolbar
                    // text further down uses the same test to show extracting instead of moving.
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp == 8){
                        mBtnFileOP_Pas_Paste_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_extract_text));
                    }else{
                        mBtnFileOP_Pas_Paste_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_paste_text));
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--2");
                    if (CommonVariables.BottomMenuBarStatusCV == 3) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--3");
                        // While search results are shown, the paste buttons start greyed.
                        if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--4");
                            set_btn_fileop_paste_new_And_pas_gray_isOK(true,7);
                        }else{
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--5");
                            set_btn_fileop_paste_new_And_pas_gray_isOK(false,8);
                        }
                    }
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,40);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 13);
                    mSearchView_setVisibility_GONE(1);
                    // Checkboxes are hidden during paste, so the selection cannot change while a
                    // copy or move is pending.
                    CommonVariables.IsCbChooseVisibilityCV = false;
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    mToolbarSelectionstate.setVisibility(View.GONE);
                    mToolbarSelectionstate_Pasting.setVisibility(View.VISIBLE);
                    // True shows the copying label. False shows the moving or extracting label,
                    // depending on operation type 8.
                    if (CommonVariables.isPasteCopyOrMoveCV_Temp) {
                        mToolbarSelectionstate_Pasting_Copying.setVisibility(View.VISIBLE);
                        mToolbarSelectionstate_Pasting_Moveing.setVisibility(View.GONE);
                    } else {
                        mToolbarSelectionstate_Pasting_Copying.setVisibility(View.GONE);
                        UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--1");
                        if (CommonVariables.isPaste_FileOperationType_CV_Temp != 8) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--2");
                            mToolbarSelectionstate_Pasting_Moveing.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_text_moveing));
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--3");
                            mToolbarSelectionstate_Pasting_Moveing.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_text_extracting_files));
                        }
                        mToolbarSelectionstate_Pasting_Moveing.setVisibility(View.VISIBLE);
                    }
                    //返回按钮
                    mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.uifileop_home, CommonVariables.uifileop_home_width_CV, CommonVariables.uifileop_home_height_CV, 2));
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123_完成");
                break;
            case 131:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--131");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                break;
            case 132:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--132");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false;
                break;
            case 141://删除文件（确认）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--141");
                // Caller 1 deletes the shared selection. Case 1412 passes the ArrayList<String>
                // from msg.obj with caller 2.
                FileOP_delDir_Confirm(CommonVariables.mListNumbersCV,1);
                CopyPasteUtil.progressDialog_UIPathData_UIUp(handlerDialogBackListUp,3);
                break;
            case 142://删除文件（取消）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--142");
                FileOP_delDir_Cancel();
                break;
            case 143://（确认：粘贴、移动）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--143");
                mBtnFileOP_Pas_Complete(true);
                break;
            case 144://（取消：粘贴、移动）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--144");
                mBtnFileOP_Pas_Complete(false);
                break;
            case 145://对话框内容
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145");
                ProgressDialog_setNameText setNameText_Message = (ProgressDialog_setNameText) msg.obj;
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.1");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.1,CommonVariables.progressDialog_isNull_CV=" + CommonVariables.progressDialog_isNull_CV);
                // The dialog is checked through progressDialog_isNull_CV, not a null test on
                // progressDialog_CV. When the dialog is hidden, 1472 is only queued, so the name
                // text set here is applied before the dialog is actually shown.
                if (!CommonVariables.progressDialog_isNull_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.2");
                    if (CommonVariables.progressDialog_CV.get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.3");
                        CommonVariables.progressDialog_CV.setNameText(setNameText_Message.getDialogNameText());
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.3.2");
                    }else{
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自145--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                        CommonVariables.progressDialog_CV.setNameText(setNameText_Message.getDialogNameText());
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.4");
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.5");
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.6");
                break;
            case 146:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--146");
                CopyProgressDialog setProgressDialog_Message = (CopyProgressDialog) msg.obj;
                // A new copy-directory message clears the dismiss request. Case 147 does the same
                // for file copies.
                CommonVariables.is_copyDir_request_dismiss_Dialog_CV = false;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (!CommonVariables.progressDialog_CV.get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自146--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                }
                break;
            case 147:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--147");
                CopyProgressDialog setProgressDialog_Message1 = (CopyProgressDialog) msg.obj;
                CommonVariables.is_copyFile_request_dismiss_Dialog_CV = false;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    // Cases 147, 148, 1482, 1483 and 1484 test the dialog carried in msg.obj, not
                    // progressDialog_CV. When that dialog is hidden they queue 1472, which shows
                    // progressDialog_CV, and then write their text right away.
                    if (!setProgressDialog_Message1.get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自147--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                }
                break;
            case 148:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--148");
                ProgressDialog_setNameText setProgressDialog_NameText_Message = (ProgressDialog_setNameText) msg.obj;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (!setProgressDialog_NameText_Message.getCopyProgressDialog().get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自148--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                    setProgressDialog_NameText_Message.getCopyProgressDialog().setMessage(setProgressDialog_NameText_Message.getDialogNameText());
                }
                break;
            case 149://文件完整性校验
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--149");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,--1");
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty()="+CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty());
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size()="+CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size());
                    // The integrity check runs only when the source/target list has entries. Any
                    // exception, including a msg.obj that is not a CopyProgressDialog, is printed
                    // and dropped.
                    if (!CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty()){
                        getSourceFilePath_FileIntegrityVerification((CopyProgressDialog) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 151://新建文件
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 文件管理-新建文件--151");
                DialogHandlerSendOB obNew = (DialogHandlerSendOB) msg.obj;
                // The path, name and isDir come from CommonVariables fields set before the message
                // is sent. msg.obj only carries the DialogHandlerSendOB.
                FileOP_newDirOrFile(CommonVariables.FileOP_New_newPath, CommonVariables.FileOP_New_newDirOrFileName, CommonVariables.FileOP_New_isDir, obNew);
                break;
            case 152://ListView点击事件
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 文件管理-适配器-ListView点击事件--152");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                gld_adapter.notifyDataSetChanged();
                // The position comes from CommonVariables.FruitAdapterPositionCV, not from the
                // message. The adapter is refreshed before the click is handled.
                mListViewSetOnItemClickListener(CommonVariables.FruitAdapterPositionCV);
                break;
            case 216://文件管理-适配器-ListView清空数据
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--216");
                try {
                    fileMListInfos.clear();
                    gld_adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 217:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--217");
                break;
            case 1018:
                //播放Gif动画
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage,1018--1：播放Gif动画");
                try {
                    updateUIgifStart(mContext);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 1019:
                //停止gif动画
                updateUIgifStop(mContext);
                break;
            case 1211:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1211");
                break;
            case 1212:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212--BBB--1，CommonVariables.BottomMenuBarStatusCV="+CommonVariables.BottomMenuBarStatusCV);
                if (BottomMenuBar_List_G.get(0).getVisibility() != View.VISIBLE && !CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV && !CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.StorageDirectory_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212--BBB--2，CommonVariables.BottomMenuBarStatusCV="+CommonVariables.BottomMenuBarStatusCV);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true,BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,33);
                    CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = true;
                }
                if (CommonVariables.BottomMenuBarStatusCV == 3 && (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV || CommonVariables.is_Current_Recycle_station_Mode_CV)) {
                    BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                    mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                    CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                }

                if (CommonVariables.BottomMenuBarStatusCV != 1 || CommonVariables.mBtnAddBookLL_is_VISIBLE_CV) {
                    CommonVariables.BottomMenuBarStatusCV = 1;
                    UIFileOP_GeneralMethod.log_I("Constraints","实际执行了1212核心计算量代码");

                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,104);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3,false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,105);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4,false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView,false,1,106);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 5);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 6);
                    CommonVariables.IsCbChooseVisibilityCV = true;
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(3);
                    mToolbarSelectionstate.setVisibility(View.GONE);
                    mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                    if (!CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV){
                        mSearchView_setVisibility_VISIBLE(3);
                    }
                    mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                    UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,1);
                }
                if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort_gray, 7);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new_gray, 8);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys_gray, 9);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                }else{
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort, 10);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new, 11);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys, 12);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                }
                break;
            case 1213://隐藏第一行底部菜单
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1213");
                if (BottomMenuBar_List_G.get(0).getVisibility() == View.VISIBLE){
                    BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                    mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                    CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                    UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,2);
                }
                break;
            case 1214://设置列表高度-默认模式
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1214");
                // msg.obj must be an Integer: unboxing a null throws NullPointerException and
                // another type throws ClassCastException. Cases 1215 and 19202 have the same
                // requirement.
                int isShowAdView_Int = (Integer) msg.obj;
                UIFileOP_GeneralMethod.setListViewHeightAAA_ListViewFileOP_Fix1(mListView_LL,mContext,mActivity,0,gld_adapter,isShowAdView_Int,1214);
                break;
            case 1215://设置列表高度
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1215--1");
                int is_Current_mSearchView_ResultUIShow_Mode_CV_Int = (Integer) msg.obj;
                UIFileOP_GeneralMethod.setListViewHeightAAA_ListViewFileOP(mListView_LL,mContext,mActivity,1,gld_adapter,is_Current_mSearchView_ResultUIShow_Mode_CV_Int,1215);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1215--2");
                break;
            case 1222://设置底部菜单高度——隐藏按钮
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1222");
                UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,39);
                // Without a recorded soft keyboard height, four row heights are used instead. With
                // a row 120 px high, the second row is laid out 480 px high.
                int mListViewHeight = softKeyboardHeight_G;
                if (mListViewHeight == 0){
                    mListViewHeight = mBtnAddBookLL_2_CheckBoxed.getHeight()*4;
                }
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed,mListViewHeight,12);
                //返回按钮
                mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.ic_action_back_x_white_imgviewer,CommonVariables.uifileop_back_x_white_CV,CommonVariables.uifileop_back_x_height_CV,1));
                //隐藏搜索
                mSearchView_setVisibility_GONE(1);
                break;
            case 1231:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1231_开始_开启底部菜单3");
                if (CommonVariables.BottomMenuBarStatusCV != 3){
                    CommonVariables.BottomMenuBarStatusCV = 3;
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp == 8){
                        mBtnFileOP_Pas_Paste_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_extract_text));
                    }else{
                        mBtnFileOP_Pas_Paste_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_paste_text));
                    }
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,41);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 14);
                    mSearchView_setVisibility_GONE(1);
                    CommonVariables.IsCbChooseVisibilityCV = false;
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    mToolbarSelectionstate.setVisibility(View.GONE);
                    mToolbarSelectionstate_Pasting.setVisibility(View.VISIBLE);
                    if (CommonVariables.isPasteCopyOrMoveCV_Temp){
                        mToolbarSelectionstate_Pasting_Copying.setVisibility(View.VISIBLE);
                        mToolbarSelectionstate_Pasting_Moveing.setVisibility(View.GONE);
                    }else{
                        mToolbarSelectionstate_Pasting_Copying.setVisibility(View.GONE);
                        UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--1");
                        if (CommonVariables.isPaste_FileOperationType_CV_Temp != 8){
                            UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--2");
                            mToolbarSelectionstate_Pasting_Moveing.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_text_moveing));
                        }else{
                            UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--3");
                            mToolbarSelectionstate_Pasting_Moveing.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_text_extracting_files));
                        }
                        mToolbarSelectionstate_Pasting_Moveing.setVisibility(View.VISIBLE);
                    }
                    //返回按钮
                    mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1231_完成");

                break;
            case 1312:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1312");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                gld_adapter.notifyDataSetChanged();
                break;
            case 1322:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1322");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false;
                break;
            case 1412://删除文件（确认）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--141");
                FileOP_delDir_Confirm(((ArrayList<String>) msg.obj),2);
                CopyPasteUtil.progressDialog_UIPathData_UIUp(handlerDialogBackListUp,4);
                break;
            case 1431://删除文件（执行）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1431");
                FileOP_delDir((String) msg.obj);
                break;
            case 1432:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1432");
                mBtnFileOP_Pas_progressDialog_Hide(true);
                break;
            case 1442://文件取消粘贴
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1442");
                mBtnFileOP_Pas_Cancel(false);
                break;
            case 1472:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1472");
                UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--1");
                UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--2--准备判断progressDialog_isNull_CV不为真");
                // The dialog is shown only if it is not already showing. The isShow and isHide
                // flags are set after show(), and the 1492 reset queued here runs after this case
                // returns.
                if (!CommonVariables.progressDialog_isNull_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--3--已判断progressDialog_isNull_CV不为真 = 真");
                    UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--4--准备判断get_isShow不为真 = ？");
                    if (!CommonVariables.progressDialog_CV.get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--5--已判断get_isShow不为真 = 真");
                        CommonVariables.progressDialog_CV.show();
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1472--1");
                        handlerDialogBackListUp.sendEmptyMessage(1492);
                        CommonVariables.progressDialog_CV.set_isShow(true);
                        CommonVariables.progressDialog_CV.set_isHide(false);
                        UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B1，准备判断\"压缩时错误提示是不空\"是否为真");
                        if (CommonVariables.progressDialog_CV != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B2，准备判断\"压缩时错误提示是不空\"是否为真 = 为真");
                            // A progress note stored by 1484 while no dialog existed is applied
                            // now that the dialog is visible.
                            if (CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B3，准备判断\"progressDialog_isNull_Type7_ProgressNote_isNoNull_CV\"是否为真 = 为真");
                                CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV, handlerDialogBackListUp, false, 14);
                            }
                        }
                    }
                }
                break;
            case 1473:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1473");
                // A visible dialog is dismissed and its flags are cleared. 1492 is then queued on
                // CommonVariables.handlerDialogBackListUpCV when no progress update is running or
                // no paste is running. The note is cleared in every case while a dialog exists.
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (CommonVariables.progressDialog_CV.get_isShow()) {
                        CommonVariables.progressDialog_CV.dismiss();
                        CommonVariables.progressDialog_CV.set_isHide(false);
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1473--1");
                        handlerDialogBackListUp.sendEmptyMessage(1492);
                        CommonVariables.progressDialog_progress_Updating_CV = false;
                        CommonVariables.progressDialog_CV.set_isShow(false);
                    }
                    if (!CommonVariables.progressDialog_progress_Updating_CV || !CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1473--2");
                        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1492);
                    }
                    //备注清空
                    CommonVariables.progressDialog_CV.setmProgressNote("");
                }
                break;
            case 1474:
                //出错提示
                ProgressDialog_setNameText setNameText_Message_One = (ProgressDialog_setNameText) msg.obj;
                // Caller type 14 shows the error even without a progress dialog, and never cancels
                // one. Other callers cancel their visible dialog and queue 1473 to dismiss
                // progressDialog_CV first.
                if (!CommonVariables.progressDialog_isNull_CV || setNameText_Message_One.getCallerType() == 14) {
                    if (setNameText_Message_One.getCallerType() != 14 && setNameText_Message_One.getCopyProgressDialog().get_isShow()) {
                        setNameText_Message_One.getCopyProgressDialog().setmProgressCancel_go_All_Pub();
                        handlerDialogBackListUp.sendEmptyMessage(1473);
                    }
                    // Only one error dialog at a time: a new error is not shown while
                    // CommonVariables.AlertDialog_ErrTip_CV is set.
                    if (CommonVariables.AlertDialog_ErrTip_CV == null) {
                        new NormalDialog().showLayoutDialog_FileOP_Err_Tip(
                                mContext,
                                mActivity,
                                setNameText_Message_One.getDialogNameText_Title(),
                                setNameText_Message_One.getDialogNameText_Tip(),
                                setNameText_Message_One.getDialogNameText_Reason(),
                                setNameText_Message_One.getDialogNameText_OperatingFileName(),
                                setNameText_Message_One.getDialogNameText_ErrCode(),
                                setNameText_Message_One.getCallerType()
                        );
                    }
                }
                break;
            case 1482:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1482");
                ProgressDialog_setNameText setNameText_Message_Big = (ProgressDialog_setNameText) msg.obj;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (!setNameText_Message_Big.getCopyProgressDialog().get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1482--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                    setNameText_Message_Big.getCopyProgressDialog().setMessage(setNameText_Message_Big.getDialogNameText());
                }
                break;
            case 1483:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1483");
                ProgressDialog_setNameText setNameText_Message_mProgressNumber = (ProgressDialog_setNameText) msg.obj;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (!setNameText_Message_mProgressNumber.getCopyProgressDialog().get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1483--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                    setNameText_Message_mProgressNumber.getCopyProgressDialog().setmProgressNumber(setNameText_Message_mProgressNumber.getDialogNameText());
                }
                break;
            case 1484:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1484");
                ProgressDialog_setNameText setNameText_Message_mProgressNote = (ProgressDialog_setNameText) msg.obj;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "进入1484--progressDialog_isNull_CV != null--1");
                    if (!setNameText_Message_mProgressNote.getCopyProgressDialog().get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1484--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                    setNameText_Message_mProgressNote.getCopyProgressDialog().setmProgressNote(setNameText_Message_mProgressNote.getDialogNameText());
                    // Caller type 16 also makes the cancel button available after the note is
                    // written.
                    if (setNameText_Message_mProgressNote.getCallerType() == 16){
                        setNameText_Message_mProgressNote.getCopyProgressDialog().setmProgressCancel_isavailable(true);
                    }
                } else {
                    // Without a dialog, the note is kept in CommonVariables, and 1472 or 1492
                    // apply it once the dialog exists.
                    UIFileOP_GeneralMethod.log_I("Constraints", "进入1484--但progressDialog_isNull_CV = null--1");
                    CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = true;
                    CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = setNameText_Message_mProgressNote.getDialogNameText();
                }
                break;
            case 1491: //JustNow缓存更新删除操作
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--1");
                try {
                    String TargetPathP = "";
                    String[] paths = (String[]) msg.obj;
                    // Each path is split on "/" and rebuilt one segment at a time, and each prefix
                    // decides which cache entries go. For "/a/b/c/d/e" the split gives "", "a",
                    // "b", "c", "d", "e", so the prefixes are "", "/a", "/a/b", "/a/b/c",
                    // "/a/b/c/d" and "/a/b/c/d/e". Only the prefix at index 3 and the longer ones
                    // can touch the caches.
                    for (int ii = 0; ii < paths.length; ii++) {
                        // String.split drops trailing empty strings, so "/a/b/" yields the same
                        // three elements as "/a/b". A path with fewer than four elements never
                        // reaches index 3 and removes nothing.
                        String[] paths2 = paths[ii].split("/");
                        int paths2_Length = paths2.length;
                        for (int i = 0; i < paths2.length; i++) {
                            // Index 0 assigns instead of appending. This resets the prefix, so
                            // nothing carries over from the previous path in the array.
                            if (i == 0) {
                                TargetPathP = paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--3，TargetPathP=" + TargetPathP);
                            } else if (i == 1) {
                                TargetPathP = TargetPathP + "/" + paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--4，TargetPathP=" + TargetPathP);
                            } else if (i == 2) {
                                TargetPathP = TargetPathP + "/" + paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--5，TargetPathP=" + TargetPathP);
                                // The first three prefixes are never looked up in the caches. The
                                // continue also skips the trace log at the end of the loop body.
                                continue;
                            } else if (i == 3) {
                                TargetPathP = TargetPathP + "/" + paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--6，TargetPathP=" + TargetPathP);
                                // A prefix equal to CommonVariables.InternalStorageDirectory0_CV
                                // stays in both caches, and the walk goes on to the deeper
                                // prefixes.
                                if (TargetPathP.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                                    continue;
                                }

                                // While the tree-and-temp scan flag is set, the index 3 prefix
                                // stays in the caches. Deeper prefixes are still removed below.
                                if (!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                                    if (TargetPathP.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                                        if (paths2_Length > i + 1) {
                                            continue;
                                        }
                                        //仅修改文件目录下所包含文件数量。
                                        GetFolderResult g1 = findGlobalJustNowCacheLru(TargetPathP);
                                        GetFolderResult g2 = findLruGlobalCache(TargetPathP);
                                        if (g1 != null) {
                                            g1.setdfNumStr("");
                                            removeGlobalJustNowCacheLru(TargetPathP);
                                            addGlobalJustNowCacheLru(TargetPathP, g1, 1);
                                        }
                                        if (g2 != null) {
                                            g2.setdfNumStr("");
                                            removeLruGlobalCache(TargetPathP);
                                            addLruGlobalCache(TargetPathP, g2, 1);
                                        }
                                    } else {
                                        // At index 3 the prefix is dropped from both the just-now
                                        // cache and the global cache.
                                        removeGlobalJustNowCacheLru(TargetPathP);
                                        removeLruGlobalCache(TargetPathP);
                                    }
                                }
                            } else {
                                // Every prefix from index 4 on is removed from both caches, down
                                // to the full path itself.
                                TargetPathP = TargetPathP + "/" + paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--7，TargetPathP=" + TargetPathP);
                                removeGlobalJustNowCacheLru(TargetPathP);
                                removeLruGlobalCache(TargetPathP);
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: i|TargetPathP=" + i + "|" + TargetPathP);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1492:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1492");
                // The dialog is reset to its preparing state (0 and "0%", empty note, hide
                // disabled) only while no paste is running. During a paste the progress is left
                // alone, and only a stored note is applied.
                if (!CommonVariables.progressDialog_isNull_CV && !CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "开始主线程更新进度条（初始化）--1492");
                    CommonVariables.progressDialog_CV.setTitle_B(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preparing_data_text));
                    CommonVariables.progressDialog_CV.setMessage(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_wait_text));
                    CommonVariables.progressDialog_CV.setProgress(0);
                    CommonVariables.progressDialog_CV.setProgressText("0%");
                    CommonVariables.progressDialog_CV.setmProgressNumber(CommonVariables.progressDialog_isNull_setFileVolumeText_G_CV);
                    CommonVariables.progressDialog_CV.setmProgressHide_isavailable(false);
                    CommonVariables.progressDialog_CV.setmProgressNote("");
                } else {
                    if (!CommonVariables.progressDialog_isNull_CV && CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C1，准备判断 压缩时错误提示是不空 是否为真");
                        if (CommonVariables.progressDialog_CV != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C2，准备判断 压缩时错误提示是不空 是否为真 = 为真");
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C2.1，准备判断 progressDialog_isNull_Type7_ProgressNote_isNoNull_CV 是否为真，CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = " + CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV);
                            if (CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C3，准备判断 progressDialog_isNull_Type7_ProgressNote_isNoNull_CV 是否为真 = 为真");
                                CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV, handlerDialogBackListUp, false, 15);
                            }
                        }
                    }
                }
                break;
            case 1493://进度更新
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1493");
                // Progress is ignored after the paste was cancelled or while the dialog is hidden.
                // Bundle.getInt returns 0 when "progress" is missing, so such a message sets the
                // bar to 0.
                if (!CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV && !CommonVariables.progressDialog_CV.get_isHide()) {
                    int progress = msg.getData().getInt("progress");
                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2BBB--2，callerType=" + msg.getData().getInt("callerType") + " | progress=" + progress);
                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2BBB--4，CommonVariables.FileOP_case_1493_progress_message_CallerType_CV=" + CommonVariables.FileOP_case_1493_progress_message_CallerType_CV);

                    CommonVariables.progress_CV = progress;
                    CommonVariables.progressDialog_progress_Updating_CV = true;
                    CommonVariables.progressDialog_CV.setProgress(progress);
                }
                break;
            case 1494://文件容量
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1494");
                if (CommonVariables.progressDialog_CV != null) {
                    int fileVolume = msg.getData().getInt("fileVolume");
                    // The volume is shown in MB, starting from zero. fileVolume 250 gives "0
                    // MB/250 MB", and a missing key gives "0 MB/0 MB".
                    CommonVariables.progressDialog_CV.setFileVolumeText("0 MB/"+fileVolume+" MB");
                }
                break;
            case 1512:
                //重命名文件
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 文件管理-重命名文件--1512");
                DialogHandlerSendOB obFileOP_ReNameDirOrFile = (DialogHandlerSendOB) msg.obj;
                // isDir comes from CommonVariables.FileOP_New_isDir, not from the message, as in
                // cases 151, 1513 and 15122.
                FileOP_ReNameDirOrFile(mContext,mActivity,obFileOP_ReNameDirOrFile.getSourceDirOrFilePath(),obFileOP_ReNameDirOrFile.getNewDirOrFilePath(),obFileOP_ReNameDirOrFile.getNewDirOrFileName(), CommonVariables.FileOP_New_isDir,(DialogHandlerSendOB) msg.obj);
                break;
            case 1513:
                //压缩文件
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 文件管理-重命名文件--1513");
                DialogHandlerSendOB obFileOP_ZipDirOrFile = (DialogHandlerSendOB) msg.obj;
                FileOP_ZipDirOrFile(mContext,mActivity,obFileOP_ZipDirOrFile.getSourceDirOrFilePath(),obFileOP_ZipDirOrFile.getNewDirOrFilePath(),obFileOP_ZipDirOrFile.getNewDirOrFileName(), CommonVariables.FileOP_New_isDir,(DialogHandlerSendOB) msg.obj);
                break;
            case 1915://显示其所在位置
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1915--1");
                // 82821 and 8282 are queued here, and 82831 and 8283 are queued later in this case
                // or in the missing-file branch. All four run after this case returns, in that
                // order, so the loading views are shown and then hidden again after the refresh
                // call has finished.
                handlerDialogBackListUp.sendEmptyMessage(82821);
                handlerDialogBackListUp.sendEmptyMessage(8282);
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--2");
                BeanBookmart beanBookmart = (BeanBookmart) msg.obj;
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--3");
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--3.1,beanBookmart.getFileOrDirPath()="+ beanBookmart.getFileOrDirPath());
                File dir = new File(beanBookmart.getFileOrDirPath());
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--5");
                // Bookmark types 1 and 2 close the bookmark or history dialog before jumping.
                if (beanBookmart.getBookmartType() == 1 || beanBookmart.getBookmartType() == 2 ) {
                    if (CommonVariables.BookmartOrHistoryAlertDialog_CV != null) {
                        if (CommonVariables.BookmartOrHistoryAlertDialog_CV.isShowing()) {
                            CommonVariables.BookmartOrHistoryAlertDialog_CV.dismiss();
                        }
                    }
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--6");
                // A missing path queues only the hide messages and shows a snackbar. The return
                // skips the jump, the bottom-menu update and the hide messages queued at the end
                // of this case.
                if (!dir.exists()) {
                    handlerDialogBackListUp.sendEmptyMessage(82831);
                    handlerDialogBackListUp.sendEmptyMessage(8283);
                    UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--7，文件不存在-1915--1");
                    String message = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_does_not_exist_text);
                    String buttonMessage = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(mContext,CommonVariables.mBtnFileOP_coordinatorLayout_CV,message,buttonMessage,0,2);
                    return;
                }
                mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--8");
                // getFileOrDir() true is handled as a file: the list opens its parent and then the
                // file itself. FilenameUtils.getFullPath keeps the trailing separator, so
                // "/a/b/c.txt" gives "/a/b/" before Path_Fix_specification is applied.
                if (beanBookmart.getFileOrDir()) {
                    //打开所在位置--文件
                    String beanbookmart_FileParentPath = FilenameUtils.getFullPath(beanBookmart.getFileOrDirPath());
                    beanbookmart_FileParentPath = UIFileOP_GeneralMethod.Path_Fix_specification(beanbookmart_FileParentPath, 4);
                    UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--9，打开所在位置--文件---1，beanBookmart_FileParentPath=" + beanbookmart_FileParentPath);
                    // The static field and
                    // CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV are set
                    // together. Both are read by later cases (121, 8002, 8121, 1931), so updating
                    // only one would split them.
                    thisgfrGlobalTreeScanCompletGoInFolderPathStr = beanbookmart_FileParentPath;
                    CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV = beanbookmart_FileParentPath;
                    mBtnFileOP_Refresh_G(beanbookmart_FileParentPath,false);
                    UIFile_onClick_Open(beanBookmart.getFileOrDirPath(),1);
                } else {
                    //打开所在位置--目录
                    String beanbookmart_FileParentPath = beanBookmart.getFileOrDirPath();
                    UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--10，打开所在位置--目录---1，beanBookmart_FileParentPath=" + beanbookmart_FileParentPath);
                    thisgfrGlobalTreeScanCompletGoInFolderPathStr = beanbookmart_FileParentPath;
                    CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV = beanbookmart_FileParentPath;
                    mBtnFileOP_Refresh_G(beanbookmart_FileParentPath, false);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--11，书签跳转调用，底部菜单等于 --1 = " + CommonVariables.BottomMenuBarStatusCV);
                // After the jump, paste mode (status 3) greys the paste buttons in the storage
                // root or an RS storage area and enables them elsewhere. Default mode (status 1)
                // sets the root flag at the root, and elsewhere clears it and queues 121 to
                // rebuild the bottom menu. Other statuses leave the root flag unchanged.
                if (CommonVariables.BottomMenuBarStatusCV == 3) {
                    if (thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.StorageDirectory_CV) || UIFileOP_GeneralMethod.this_Dir_is_RS_StorageArea_CV(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false, 4)) {
                        CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = true;
                        set_btn_fileop_paste_new_And_pas_gray_isOK(true, 5);
                    } else {
                        CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = false;
                        set_btn_fileop_paste_new_And_pas_gray_isOK(false, 6);
                    }
                }else if (CommonVariables.BottomMenuBarStatusCV == 1){
                    if (thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.StorageDirectory_CV)){
                        CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = true;
                    }else{
                        UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--12，书签跳转调用，底部菜单等于1，显示与否--1");
                        CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = false;
                        handlerDialogBackListUp.sendEmptyMessage(121);
                    }
                }
                handlerDialogBackListUp.sendEmptyMessage(82831);
                handlerDialogBackListUp.sendEmptyMessage(8283);
                break;
            case 1916://隐藏搜索
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1916");
                mSearchView_setVisibility_GONE(2);
                break;
            case 1917://退出搜索
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1917");
                mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);
                break;
            case 1918:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1918");
                mScanModeLL.setVisibility(View.VISIBLE);
                break;
            case 1919:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1919");
                mScanModeLL.setVisibility(View.GONE);
                break;
            case 1920://mBtnFileOP_Refresh_G(path,true);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1920");
                String scanRefreshPath = (String) msg.obj;
                mBtnFileOP_Refresh_G(scanRefreshPath, true);
                break;
            case 1921://加载中对话框显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1921");
                String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Search = (String) msg.obj;
                CommonVariables.SearchView_LoadWait_AlertDialog_CV = new NormalDialog().showLayoutDialog_Search_LoadWait(mContext, mActivity, handlerDialogBackListUp, thisgfrGlobalTreeScanCompletGoInFolderPathStr_Search, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_searching_text));
                break;
            case 1922://加载中对话框隐藏
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1922");
                if (CommonVariables.SearchView_LoadWait_AlertDialog_CV != null) {
                    if (CommonVariables.SearchView_LoadWait_AlertDialog_CV.isShowing()) {
                        CommonVariables.SearchView_LoadWait_AlertDialog_CV.dismiss();
                    }
                }
                break;
            case 1925://清空数据
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1925");
                fileMListInfos.clear();
                break;

            case 1931://USB挂载上
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1931--1");
                CommonVariables.ExternalStorageDirectory_USB_CV = CommonVariables.USB_Disk_IsLoad_mountPath_CV;
                // The USB name is the label, a spacer, then the mount path in parentheses, with
                // StorageDirectory_CV + "/" removed. With StorageDirectory_CV "/s" and mount
                // "/s/usb1" this gives "(usb1)".
                CommonVariables.ExternalStorageDirectoryName_USB_CV = UIFileOP_GeneralMethod.UO_getString(R.string.ExternalUSBStorage)+UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_2item)+"("+ CommonVariables.ExternalStorageDirectory_USB_CV.replace(CommonVariables.StorageDirectory_CV+"/","")+")";
                // In the storage root list the folder is refreshed and the home icon list is sent
                // through 5111. Elsewhere the list is rebuilt directly, with caller 5 on mount and
                // 6 on removal.
                if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV){
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    Message msgUSB = Message.obtain();
                    msgUSB.obj = CommonVariables.FileOPHomeFunctionIcon_List_CV;
                    msgUSB.what = 5111;
                    handlerDialogBackListUp.sendMessage(msgUSB);
                }else{
                    Create_FileOPHomeFunctionIcon_List_LG(5);
                }
                break;
            case 1932://USB挂载弹出
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1932--1");
                CommonVariables.ExternalStorageDirectory_USB_CV = "";
                CommonVariables.ExternalStorageDirectoryName_USB_CV = "";
                try {
                    if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV) {
                        mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);
                        Message msgUSB = Message.obtain();
                        msgUSB.obj = CommonVariables.FileOPHomeFunctionIcon_List_CV;
                        msgUSB.what = 5111;
                        handlerDialogBackListUp.sendMessage(msgUSB);
                    } else {
                        Create_FileOPHomeFunctionIcon_List_LG(6);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 1933://处理打开文件方式选择列表的动作
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1933--1");

                File targetFile = CommonVariables.OpenFileAsAppList_targetFile_CV;
                // Without a target file the method returns, and the app choice in msg.obj is
                // dropped.
                if (targetFile == null) {
                    return;
                }
                List<File> targetFileList = CommonVariables.OpenFileAsAppList_targetFileList_CV;
                Uri contentUri = CommonVariables.OpenFileAsAppList_contentUri_CV;
                String mimeType = CommonVariables.OpenFileAsAppList_mimeType_CV;
                //app包名
                BeanChooseApp beanChooseApp = (BeanChooseApp) msg.obj;
                String fileOpenAsAppPackageName = beanChooseApp.getApp_package_name();
                //app首要intent
                String app_Class_name = beanChooseApp.getApp_Class_name();
                //调用者类型ID
                int ChooseApp_CallerType = beanChooseApp.getCallerType();
                String targetFileName = FilenameUtils.getExtension(targetFile.getAbsolutePath());
                String tipOK = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_FirstPart_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_MiddlePart_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_SecondPart_text);
                // FilenameUtils.getExtension returns "" when there is no extension, and "JPG" for
                // "photo.JPG". The extension-specific tip is used only for a non-empty extension
                // that ChooseApp_FileExNameType_IsOK accepts.
                if (targetFileName != null && !targetFileName.equals("") && UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(targetFileName, 3)) {
                    tipOK = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_FirstPart_TypeIsOK_text,targetFileName) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_MiddlePart_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_SecondPart_text);
                }
                UIFileOP_GeneralMethod.ShareChanels item = new UIFileOP_GeneralMethod.ShareChanels(fileOpenAsAppPackageName, 0, app_Class_name, fileOpenAsAppPackageName);
                // Only caller type 1 with saving enabled stores the chosen app, tagged with the
                // file's MIME type.
                if (ChooseApp_CallerType == 1) {
                    if (CommonVariables.chooseapplist_defaultapp_save_CV) {
                        beanChooseApp.setFileMimeType(mimeType);
                        DataBaseOperating.BH_AddChooseApp_mBtnFileOP_Checkbox_AddDQ(beanChooseApp, 1);
                    }
                }
                try {
                    if (CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV != null) {
                        if (CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV.isShowing()) {
                            CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV.dismiss();
                        }
                    }
                    UIFileOP_GeneralMethod.OpenAsFileSend(mContext, mActivity, "", "", targetFile.getAbsolutePath(), targetFile, contentUri, mimeType, item);
                } catch (Exception e) {
                    // If OpenAsFileSend throws, the file is sent straight to the chosen package as
                    // ACTION_VIEW with read and write URI grants. If that also fails, the tip is
                    // shown as a toast.
                    UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--1");
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(contentUri, mimeType);

                    intent.setPackage(fileOpenAsAppPackageName);
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mimeType----------2352345234=" + mimeType);
                        UIFileOP_GeneralMethod.log_I("sendIntent：", "componentName-2352345234:" + intent.resolveActivity(getPackageManager())); //包名不存在时resolveActivity为null
                        startActivity(intent);
                    } catch (ActivityNotFoundException noFound) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--2");
                        UIToastUtil.toastLongAct(mContext, mActivity, tipOK);
                        noFound.printStackTrace();
                    } catch (Exception startError) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--3");
                        UIToastUtil.toastLongAct(mContext, mActivity, tipOK);
                        startError.printStackTrace();
                    }
                }
                break;
            case 1934:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1934--1");
                CheckSAFRequestForAccess x1934 = (CheckSAFRequestForAccess) msg.obj;
                UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(x1934.get_mContext(),x1934.get_mActivity(),x1934.get_FileOrDirPath(),x1934.get_isOnceAgainTipCaller(),x1934.get_CallerTypeOriginal());
                break;
            case 1935:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1935--1");
                CheckSAFRequestForAccess x1935 = (CheckSAFRequestForAccess) msg.obj;
                UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(x1935.get_mContext(),x1935.get_mActivity(),x1935.get_FileOrDirPath(),x1935.get_isOnceAgainTipCaller(),x1935.get_CallerTypeOriginal());
                break;
            case 1936:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1936--1");
                CheckSAFRequestForAccess x1936 = (CheckSAFRequestForAccess) msg.obj;
                UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(x1936.get_mContext(),x1936.get_mActivity(),x1936.get_FileOrDirPath(),x1936.get_isOnceAgainTipCaller(),x1936.get_CallerTypeOriginal());
                break;
            case 1001://内部存储树结构扫描完成，刷新当前列表
            case 1002://外部存储树结构扫描完成，刷新当前列表
                mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
                break;
            case 2001:
                //一号主页
                GlobarTreeDoneFollowUp1HomeDefault(mContext,msg.obj.toString(),1);
                // The home-page follow-up runs before the directory state flag is cleared.
                chekInDirectoryGlobalState = false;
                break;
            case 2002:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 2002="+msg.obj.toString());
                //外部储存
                GlobarTreeDoneFollowUp2ExternalStorage(msg.obj.toString(),2);
                chekInDirectoryGlobalState = false;
                break;
            case 3001:
                FileMListInfosCurrentPathClass getsMListInf_AndCurrentPath_OB = (FileMListInfosCurrentPathClass) msg.obj;
                // The list is replaced in place with clear and addAll, so the adapter keeps the
                // same list object. The current path comes from the same message.
                ArrayList<GetFolderResult> fileMListInfosOB = getsMListInf_AndCurrentPath_OB.getfileMListInfosOB();
                fileMListInfos.clear();
                fileMListInfos.addAll(fileMListInfosOB);
                fileMListInfosCurrentPath = getsMListInf_AndCurrentPath_OB.getPath();
                gld_adapter.notifyDataSetChanged();
                break;
            case 3002:
                try {
                    HandlerfileMListInfo handlerFileMLInfo = (HandlerfileMListInfo) msg.obj;
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----3002--1.1，CallerType="+handlerFileMLInfo.getCallerType()+" | CommonVariables.is_Current_mSearchView_Mode_CV="+CommonVariables.is_Current_mSearchView_Mode_CV);
                    GetFolderResult hgfrCVupNow_G = handlerFileMLInfo.getg();
                    int i = 0;
                    // ArrayList.set is not a structural change, so replacing elements inside this
                    // for-each does not throw ConcurrentModificationException. Adding or removing
                    // here would.
                    for(GetFolderResult bg : fileMListInfos) {
                        // Rows match on the hash code of the path string alone, so every row whose
                        // path hashes equal is replaced with the incoming item. The list is
                        // re-sorted afterwards with the global sort type, because the replacement
                        // may change its order.
                        if (bg.getfilePathStr().hashCode() == hgfrCVupNow_G.getfilePathStr().hashCode()) {
                            fileMListInfos.set(i, hgfrCVupNow_G);
                            gld_adapter.notifyDataSetChanged();
                        }
                        i++;
                    }
                    SubListsortToWhoAndWhatOrderTY(CommonVariables.mFileOPsortGlobalTypeCV);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 3003:
                gld_adapter.notifyDataSetChanged();
                fileMListInfosIsUp = false;
                break;
            case 3022://局部刷新列表中匹配项的dfNumStr，并同步到缓存
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----3022--1.1");
                // This runs only in the storage root list and only while the tree-and-temp scan
                // flag is off. In other states the message is dropped without touching the list or
                // the caches.
                if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV && !CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                    try{
                        HandlerfileMListInfo handlerFileMLInfo = (HandlerfileMListInfo) msg.obj;
                        GetFolderResult hgfrCVupNow_G = handlerFileMLInfo.getg();
                        int i = 0;
                        for (GetFolderResult bg : fileMListInfos) {
                            // Rows match on getfilePathStr() hash codes, but the caches below are
                            // keyed by getAbsolutePath(). Both have to name the same item for list
                            // and caches to stay in step.
                            if (bg.getfilePathStr().hashCode() == hgfrCVupNow_G.getfilePathStr().hashCode()) {
                                bg.setdfNumStr(hgfrCVupNow_G.getdfNumStr());
                                fileMListInfos.set(i, bg);
                                gld_adapter.notifyDataSetChanged();
                            }
                            i++;
                        }

                        String hgfrCVupNow_G_PathStr = hgfrCVupNow_G.getAbsolutePath();
                        String hgfrCVupNow_G_def_Str = hgfrCVupNow_G.getdfNumStr();
                        GetFolderResult g1 = findGlobalJustNowCacheLru(hgfrCVupNow_G_PathStr);
                        GetFolderResult g2 = findLruGlobalCache(hgfrCVupNow_G_PathStr);
                        // Remove then add puts the updated object back under the same key, so both
                        // caches hold the new dfNumStr. A cache without an entry for the path is
                        // left alone.
                        if (g1 != null){
                            g1.setdfNumStr(hgfrCVupNow_G_def_Str);
                            removeGlobalJustNowCacheLru(hgfrCVupNow_G_PathStr);
                            addGlobalJustNowCacheLru(hgfrCVupNow_G_PathStr,g1,1);
                        }
                        if (g2 != null){
                            g2.setdfNumStr(hgfrCVupNow_G_def_Str);
                            removeLruGlobalCache(hgfrCVupNow_G_PathStr);
                            addLruGlobalCache(hgfrCVupNow_G_PathStr,g2,1);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case 4001://恢复此页之前的滚动位置
                try {
                    PositionGlobal positionGlobal = (PositionGlobal) msg.obj;
                    UIFileOP_GeneralMethod.log_I("Constraints","mTvBackClickGeneral: 开始恢复此页之前状态（case 4001）_UIFMA="+positionGlobal.getfirstVisiblePosition()+" | "+positionGlobal.getfirstVisiblePositionTop());
                    gld_adapter.notifyDataSetChanged();
                    // The adapter is refreshed before the scroll, so the position and top offset
                    // apply to the current rows.
                    mListView.setSelectionFromTop(positionGlobal.getfirstVisiblePosition(), positionGlobal.getfirstVisiblePositionTop());
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 5000:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--5000--1");
                Set_New_Fun_Btn_Area_Root_VISIBLE(4, false, true);
                break;
            case 5111:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--5111--1");
                FileOPHomeFunctionIcon_List_LG_Up((ArrayList) msg.obj,2,1);
                break;
            case 5112:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--5112--1");
                handlerDialogBackListUp.sendEmptyMessage(1918);
                break;
            case 6002:
                //更新列表中的缩略图
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.1");
                try {
                    HandlerTVImageUp hTVImageUp = (HandlerTVImageUp) msg.obj;
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.2");
                    int i = 0;
                    // Every row whose path does not match loses its thumbnail and has tvBitmapOK
                    // cleared. After each message at most the matching rows keep a bitmap, so one
                    // message must carry the item that should keep its picture.
                    for(GetFolderResult bg : fileMListInfos) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.3");
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.3.2,bg.getName()|hTVImageUp.getpath()="+bg.getName()+" | "+hTVImageUp.getpath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.3.2,bg.getfilePathStr()|hTVImageUp.getpath()="+bg.getfilePathStr()+" | "+hTVImageUp.getpath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.3.2,bg.getAbsolutePath()|hTVImageUp.getpath()="+bg.getAbsolutePath()+" | "+hTVImageUp.getpath());
                        if (bg.getfilePathStr().equals(hTVImageUp.getpath())) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.4");
                            fileMListInfos.get(i).settvBitmap(hTVImageUp.getBitmap());
                            fileMListInfos.get(i).settvBitmapOK(true);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1");
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: fileMListInfos.get(0).gettvBitmap()==null ? " + (fileMListInfos.get(0).gettvBitmap() == null));
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: hTVImageUp.getBitmap()==null ? " + (hTVImageUp.getBitmap() == null));
                        }else{
                            fileMListInfos.get(i).settvBitmap(null);
                            fileMListInfos.get(i).settvBitmapOK(false);
                        }
                        i++;
                    }
                    gld_adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 6666:
                mListView.setSelection(0);
                break;
            case 8001:
                //无内容UI显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8001");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                setgfpResultOneLevelListCV_NULL();
                break;
            case 8002:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 进入此函数：8002");
                mTvBackClickTime_Last = mTvBackClickTime_New;
                mTvBackClickTime_New = System.currentTimeMillis();
                // Both timestamps move on every call, so each tap is compared with the previous
                // tap, not with the last accepted one. With the 1000 ms limit, taps at 10000,
                // 10400, 10800 and 11900 ms: the first passes (the last stamp starts at 0), the
                // next two are rejected at 400 ms apart, and the fourth passes at 1100 ms.
                if (mTvBackClickTime_New - mTvBackClickTime_Last < mTvBackClickTimeLimit){
                    return;
                }
                UIFileOP_GeneralMethod.log_I("Constraints","mTvBackClickGeneral: --2");
                if (CommonVariables.BottomMenuBarStatusCV == 3){
                    if (!thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.StorageDirectory_CV) && !CommonVariables.is_Current_Recycle_station_Mode_CV && !UIFileOP_GeneralMethod.this_Dir_is_RS_StorageArea_CV(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false,3)){
                        set_btn_fileop_paste_new_And_pas_gray_isOK(false,4);
                    }else{
                        set_btn_fileop_paste_new_And_pas_gray_isOK(true,3);
                    }
                }
                // Posting defers the scroll until the path tabs have been laid out, so getCount()
                // - 1 selects the last tab, the current folder. Run directly, it could act on a
                // view that has not measured its new items.
                mHorizontalListView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 滑动到底部
                        mHorizontalListView.setSelection(mAdapter_TabbedPath.getCount() - 1);
                    }
                });
                break;
            case 8121:
                //粘贴时所在路径未变时重新刷新
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8121--1");
                // A finished paste refreshes the list only if the user is still in the folder
                // where paste was pressed.
                if (CommonVariables.mBtnFileOP_Pas_Paste_onClick_Current_Path_CV.equals(thisgfrGlobalTreeScanCompletGoInFolderPathStr)) {
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);
                }
                break;
            case 8281:
                //扫描完成
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8281");
                FutureScan_isDone futureScanIsDone = (FutureScan_isDone) msg.obj;
                FutureScan_isDone(futureScanIsDone.getcontext(),futureScanIsDone.getactivity(), futureScanIsDone.getisCopyOrMove(),futureScanIsDone.gethandlerDialogBackListUp(),futureScanIsDone.getCallerInt(),futureScanIsDone.getprogressDialog());
                break;
            case 82821:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82821");
                if (isScanChildFolderDate_TreeAndTemp){
                    gifDrawable.isRunning();
                }
                if (!isScanChildFolderDate_TreeAndTemp){
                    gifDrawable_TempScan.isRunning();
                }
                // Both scan gif bars are hidden while the loading layout is shown. Case 82831
                // hides the layout and restores the gif bar through
                // ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE.
                mToolbarScanGif.setVisibility(View.GONE);
                mToolbarScanGif_TempScan.setVisibility(View.GONE);
                layout_loadstate_loading_isShowing = true;
                layout_loadstate_loading.setVisibility(View.VISIBLE);
                break;
            case 8282:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8282");
                ProgressDialogUtil.showProgressDialog(mContext, mActivity, 2);
                break;
            case 8283:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8283");
                ProgressDialogUtil.dismiss();
                break;
            case 8284:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8284");
                // 8284 and 8285 only queue 8282 and 8283, so the loading dialog opens or closes
                // after the current message has finished.
                handlerDialogBackListUp.sendEmptyMessage(8282);
                break;
            case 8285:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8285");
                handlerDialogBackListUp.sendEmptyMessage(8283);
                break;
            case 8301:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8301");
                setSystemUIVisible_zdy_G_sleep_NoShow = (SetSystemUIVisible_zdy_G_sleep_NoShow) msg.obj;
                FullScrreenDialog.AlertDialog_Bar_ShowOrHide_sleep_NoShow(setSystemUIVisible_zdy_G_sleep_NoShow.getContext(),setSystemUIVisible_zdy_G_sleep_NoShow.getActivity(),setSystemUIVisible_zdy_G_sleep_NoShow.getAlertDialog(),false,1);
                break;
            case 8302:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8302--1");
                break;
            case 9121:
                //历史记录列表更新
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9121--1");
                try {
                    CommonVariables.adapterHistory_CV.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9988:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9988");
                if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9988--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            selectFileList_XStr_merge.split(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Hashtag));
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Quantity_Name);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9988--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9988--4");
                                if (callerType == 2) {
                                    tv.setText(selectFileList_XStr_merge);
                                    CommonVariables.selectFileList_ContainStr_DelFile_merge_Up_Complete_IsOK_CV = true;
                                    // The size and contain-count results arrive in separate
                                    // messages (9989 and 9988), each setting its own complete
                                    // flag. Whichever arrives second, while the gif-running flag
                                    // is still set, stops the gif and hides the end row.
                                    if (CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV && CommonVariables.selectFileList_SizeStr_DelFile_merge_Up_Complete_IsOK_CV) {
                                        GifImageView gif = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Gif);
                                        LinearLayout ll_end = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_ll_End);
                                        GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                        drawable.stop();
                                        gif.setImageResource(R.mipmap.gdyqperch);
                                        ll_end.setVisibility(View.GONE);
                                        CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV = false;
                                    }
                                    // This break leaves the switch from inside the try.
                                    break;
                                } else {
                                    tv.setText(selectFileList_XStr_merge);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9989:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9989");
                if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9989--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Quantity_Name);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9989--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9989--4");
                                if (callerType == 2) {
                                    tv.setText(selectFileList_XStr_merge);
                                    CommonVariables.selectFileList_SizeStr_DelFile_merge_Up_Complete_IsOK_CV = true;
                                    if (CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV && CommonVariables.selectFileList_ContainStr_DelFile_merge_Up_Complete_IsOK_CV) {
                                        GifImageView gif = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Gif);
                                        LinearLayout ll_end = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_ll_End);
                                        GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                        drawable.stop();
                                        gif.setImageResource(R.mipmap.gdyqperch);
                                        ll_end.setVisibility(View.GONE);
                                        CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV = false;
                                    }
                                    break;
                                } else {
                                    tv.setText(selectFileList_XStr_merge);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9990:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9990");
                if (CommonVariables.SelectFileInfo_AlertDialog_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9990--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            View tv_ll = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_duration_ll);
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_duration);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9990--3");
                            if (tv_ll != null && tv != null) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9990--4");
                                tv_ll.setVisibility(View.VISIBLE);
                                tv.setText(selectFileList_XStr_merge);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9992:
                //校验码-动画显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9992--1");
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9992--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            int callerType = List_XStr_merge.getCallerType();
                            GifImageView gif = null;
                            if (callerType == 1){
                                // Caller types 1, 2 and 3 select the MD5, SHA1 or SHA256 gif view
                                // of the checksum dialog.
                                gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_MD5_gif);
                            }else if (callerType == 2){
                                gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA1_gif);
                            }else if (callerType == 3){
                                gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA256_gif);
                            }
                            GifDrawable drawable = (GifDrawable) gif.getDrawable();
                            if (drawable != null){
                                if (callerType != 9) {
                                    gif.setVisibility(View.VISIBLE);
                                    drawable.start();
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9992--7");
                                }else{
                                    gif.setVisibility(View.GONE);
                                    drawable.stop();
                                    gif.setImageResource(R.mipmap.gdyqperch);
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9992--6");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9993:
                //校验码显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993");
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = null;
                            if (callerType == 1){
                                tv = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_MD5);
                            }else if (callerType == 2){
                                tv = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA1);
                            }else if (callerType == 3){
                                tv = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA256);
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--4");
                                // For caller types 1 to 3 the result text is final, and the
                                // matching gif is stopped and replaced by a static image. Any
                                // other type only sets the text.
                                if (callerType == 1 || callerType == 2 || callerType == 3) {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--5");
                                    tv.setText(selectFileList_XStr_merge);
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--6");
                                    GifImageView gif = null;
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--7");
                                    if (callerType == 1){
                                        gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_MD5_gif);
                                    }else if (callerType == 2){
                                        gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA1_gif);
                                    }else if (callerType == 3){
                                        gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA256_gif);
                                    }
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--8");
                                    GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--9");
                                    if (drawable != null){
                                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--10");
                                        drawable.stop();
                                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--11");
                                        gif.setImageResource(R.mipmap.gdyqperch);
                                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--12");
                                    }
                                }
                                else{
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--13");
                                    tv.setText(selectFileList_XStr_merge);
                                }
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--14");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9994:
                //显示分辨率
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9994");
                if (CommonVariables.SelectFileInfo_AlertDialog_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9994--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            View tv_ll = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_resolutionstr_ll);
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_resolutionstr);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9994--3");
                            if (tv_ll != null && tv != null) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9994--4");
                                tv_ll.setVisibility(View.VISIBLE);
                                tv.setText(selectFileList_XStr_merge);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9995:
                //显示包含内容
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9995");
                if (CommonVariables.SelectFileInfo_AlertDialog_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9995--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_containstr);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9995--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9995--4");
                                // Caller type 2 marks the final value: the text is set and the gif
                                // is stopped. Other types only update the text. Case 9996 follows
                                // the same rule for the size.
                                if (callerType == 2) {
                                    tv.setText(selectFileList_XStr_merge);
                                    GifImageView gif = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_containstr_gif);
                                    GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                    drawable.stop();
                                    gif.setImageResource(R.mipmap.gdyqperch);
                                    break;
                                } else {
                                    tv.setText(selectFileList_XStr_merge);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9996:
                //显示大小
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9996");
                if (CommonVariables.SelectFileInfo_AlertDialog_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9996--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9996--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9996--4");
                                if (callerType == 2) {
                                    tv.setText(selectFileList_XStr_merge);
                                    GifImageView gif = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr_gif);
                                    GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                    drawable.stop();
                                    gif.setImageResource(R.mipmap.gdyqperch);
                                    break;
                                } else {
                                    tv.setText(selectFileList_XStr_merge);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9997:
                // The selection is cleared and the bottom menu rebuilt through 121, except in
                // paste mode (status 3).
                if (CommonVariables.BottomMenuBarStatusCV != 3) {
                    CommonVariables.mListNumbersCV.clear();
                    //更新状态，底部菜单跟着更新
                    handlerDialogBackListUp.sendEmptyMessage(121);
                }

                break;
            case 9998:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9998");
                // The checked flags are recreated to match the current list length, with every
                // entry false.
                CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
                // The selection is cleared and the bottom menu rebuilt through 121, except in
                // paste mode (status 3), where the pending selection is kept.
                if (CommonVariables.BottomMenuBarStatusCV != 3) {
                    CommonVariables.mListNumbersCV.clear();
                    //更新状态，底部菜单跟着更新
                    handlerDialogBackListUp.sendEmptyMessage(121);
                }
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                if (!CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV) {
                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = true;
                }
                break;
            case 9999:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9999");

                // The new list is copied into both fileMListInfos and
                // CommonVariables.fileMListInfosCV. The checked flags are sized only after the
                // copy, so their length matches the new rows.
                ArrayList<GetFolderResult> fileMListInfos_OB = (ArrayList<GetFolderResult>) msg.obj;
                fileMListInfos.clear();
                fileMListInfos.addAll(fileMListInfos_OB);
                CommonVariables.fileMListInfosCV.clear();
                CommonVariables.fileMListInfosCV.addAll(fileMListInfos);
                mIsAllSelected = false;
                gld_adapter.notifyDataSetChanged();
                CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
                if (CommonVariables.BottomMenuBarStatusCV != 3) {
                    CommonVariables.mListNumbersCV.clear();
                    //更新状态，底部菜单跟着更新
                    handlerDialogBackListUp.sendEmptyMessage(121);
                }
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                if (!CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV) {
                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = true;
                }
                boolean isSorTime = CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV;
                Set_New_Fun_Btn_Area_Root_VISIBLE(3,false,false);
                break;
            case 12100:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12100");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_1_New.getVisibility()="+mBtnAddBookLL_1_New.getVisibility());
                // The first row slides up and is laid out with height 0 and tag 7. Cases 12101 to
                // 12104 slide their row down and hide it instead.
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_1_New, isShowAdView);
                mBtnAddBookLL_1_New.setVisibility(View.VISIBLE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_1_New,0,7);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_1_New.getVisibility()="+mBtnAddBookLL_1_New.getVisibility());
                break;
            case 12101:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12101");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_1_New.getVisibility()="+mBtnAddBookLL_1_New.getVisibility());
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown(mBtnAddBookLL_1_New, isShowAdView);
                mBtnAddBookLL_1_New.setVisibility(View.GONE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_1_New,0,7);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_1_New.getVisibility()="+mBtnAddBookLL_1_New.getVisibility());
                break;
            case 12102:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12102");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_2_CheckBoxed.getVisibility()="+mBtnAddBookLL_2_CheckBoxed.getVisibility());
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown(mBtnAddBookLL_2_CheckBoxed, isShowAdView);
                mBtnAddBookLL_2_CheckBoxed.setVisibility(View.GONE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed,0,8);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_2_CheckBoxed.getVisibility()="+mBtnAddBookLL_2_CheckBoxed.getVisibility());
                break;
            case 12103:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12103");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_3_Paste.getVisibility()="+mBtnAddBookLL_3_Paste.getVisibility());
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown(mBtnAddBookLL_3_Paste, isShowAdView);
                mBtnAddBookLL_3_Paste.setVisibility(View.GONE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste,0,9);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_3_Paste.getVisibility()="+mBtnAddBookLL_3_Paste.getVisibility());
                break;
            case 12104:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12104");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_4_RS_Mode.getVisibility()="+mBtnAddBookLL_4_RS_Mode.getVisibility());
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown(mBtnAddBookLL_4_RS_Mode, isShowAdView);
                mBtnAddBookLL_4_RS_Mode.setVisibility(View.GONE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_4_RS_Mode,0,10);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_4_RS_Mode.getVisibility()="+mBtnAddBookLL_4_RS_Mode.getVisibility());
                break;
            case 12105:
                //隐藏第一行底部菜单
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12105");
                BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                break;
            case 12125:
                //默认模式UI显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12125");
                // The first bottom row is shown only outside the recycle station and the storage
                // root list, and only if it is not already visible.
                if (!CommonVariables.mBtnAddBookLL_is_VISIBLE_CV && !CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV) {
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 35);
                    CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = true;
                }
                if (CommonVariables.BottomMenuBarStatusCV == 1) {
                    boolean mBtnAddBookLL_is_VISIBLE = CommonVariables.mBtnAddBookLL_is_VISIBLE_CV;
                }
                // The status becomes 1 whatever it was before, including paste mode.
                CommonVariables.BottomMenuBarStatusCV = 1;
                UIFileOP_GeneralMethod.log_I("Constraints", "实际执行了12125核心计算量代码");
                CommonVariables.IsCbChooseVisibilityCV = true;
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                gld_adapter.notifyDataSetChanged();
                ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(4);
                mToolbarSelectionstate.setVisibility(View.GONE);
                mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                if (!CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV) {
                    mSearchView_setVisibility_VISIBLE(4);
                }
                mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home, CommonVariables.uifileop_home_width_CV, CommonVariables.uifileop_home_height_CV, 2));
                UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,1);
                break;
            case 15122:
                //重命名书签
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 书签管理-重命名书签--15122");
                DialogHandlerSendOB obFileOP_ReNameDirOrFile_Bookmart = (DialogHandlerSendOB) msg.obj;
                FileOP_ReNameDirOrFile_Bookmart(obFileOP_ReNameDirOrFile_Bookmart.getSourceDirOrFilePath(), obFileOP_ReNameDirOrFile_Bookmart.getNewDirOrFilePath(), obFileOP_ReNameDirOrFile_Bookmart.getNewDirOrFileName(), CommonVariables.FileOP_New_isDir, (DialogHandlerSendOB) msg.obj);
                break;
            case 19152:
                //打开书签
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19152");

                String bookmartPath = (String) msg.obj;
                mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);

                // As in case 1915, the show messages and the hide messages are only queued. All
                // four run after mBtnFileOP_Refresh_G has returned.
                handlerDialogBackListUp.sendEmptyMessage(82821);
                handlerDialogBackListUp.sendEmptyMessage(8282);
                mBtnFileOP_Refresh_G(bookmartPath, false);

                handlerDialogBackListUp.sendEmptyMessage(82831);
                handlerDialogBackListUp.sendEmptyMessage(8283);
                break;
            case 19153:
                //打开历史
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19153");
                String historyPath = (String) msg.obj;
                mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);

                handlerDialogBackListUp.sendEmptyMessage(82821);
                handlerDialogBackListUp.sendEmptyMessage(8282);
                mBtnFileOP_Refresh_G(historyPath, false);

                handlerDialogBackListUp.sendEmptyMessage(82831);
                handlerDialogBackListUp.sendEmptyMessage(8283);
                break;
            case 19162:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19162");
                mSearchView_setVisibility_GONE(1);
                break;
            case 19163:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19163");
                mSearchView_setVisibility_GONE(3);
                break;
            case 19172:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19172");
                mSearchView_setVisibility_VISIBLE(5);
                if(CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    set_btn_fileop_paste_new_And_pas_gray_isOK(true,9);
                }else{
                    set_btn_fileop_paste_new_And_pas_gray_isOK(false,10);
                }
                break;
            case 19202:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19202");
                fileMListInfos.clear();
                gld_adapter.notifyDataSetChanged();
                // Index 1 greys the sort, new and refresh buttons for a search result entry. Other
                // values only clear the list.
                int is_Current_mSearchView_Mode_CV_ResultEntry_Index = (Integer) msg.obj;
                UIFileOP_GeneralMethod.log_I("Constraints", "case 19202:CommonVariables.is_Current_mSearchView_Mode_CV="+CommonVariables.is_Current_mSearchView_Mode_CV);
                if (is_Current_mSearchView_Mode_CV_ResultEntry_Index == 1){
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort_gray, 15);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new_gray, 16);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys_gray, 17);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                }
                break;

            case 19371:
                //移除书签数据
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19371--1");

                BeanBookmartOrHistoryListDataDel beanBookmartOrHistoryListDataDel = (BeanBookmartOrHistoryListDataDel) msg.obj;
                // Removes every bookmark entry and confirms with a long toast. Case 19372 does the
                // same for history.
                DataBaseOperating.Bookmart_listData_AllDel(beanBookmartOrHistoryListDataDel.get_mContext(),beanBookmartOrHistoryListDataDel.get_mActivity(),beanBookmartOrHistoryListDataDel.getCallerType());
                String tipAllInfo_Bookmark = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_remove_all_x_completed_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_menu_bookmark_text));
                String buttonMessage = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIToastUtil.toastLongAct(mContext, mActivity, tipAllInfo_Bookmark);
                break;
            case 19372:
                //移除历史数据
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19372--1");

                BeanBookmartOrHistoryListDataDel beanBookmartOrHistoryListDataDel_History = (BeanBookmartOrHistoryListDataDel) msg.obj;
                DataBaseOperating.HistorylistData_AllDel(beanBookmartOrHistoryListDataDel_History.get_mContext(),beanBookmartOrHistoryListDataDel_History.get_mActivity(),beanBookmartOrHistoryListDataDel_History.getCallerType());
                String tipAllInfo_History = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_remove_all_x_completed_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_menu_history_text));
                String buttonMessage1 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIToastUtil.toastLongAct(mContext, mActivity, tipAllInfo_History);
                break;
            case 19373:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19373--1");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19373--2，移除书签数据--5.1，切回主线程更新UI的方法");
                    if (CommonVariables.adapterBookmart_CV != null) {
                        CommonVariables.adapterBookmart_CV.notifyDataSetChanged();
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19373--3，移除书签数据--5.2，切回主线程更新UI的方法");
                }catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19373--4，移除书签数据--5.3，切回主线程更新UI的方法");
                }
                break;
            case 19374:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19374--1");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19374--2，移除历史数据--5.1，切回主线程更新UI的方法");
                    if (CommonVariables.adapterHistory_CV != null) {
                        CommonVariables.adapterHistory_CV.notifyDataSetChanged();
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19374--3，移除历史数据--5.2，切回主线程更新UI的方法");
                }catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19374--4，移除历史数据--5.3，切回主线程更新UI的方法");
                }
                break;
            case 82811:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82811");
                // Both progress dialog helpers are reset together.
                ProgressDialogUtil.initialize();
                ProgressDialogUtil_Dark.initialize();
                break;
            case 82825:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82825");
                ProgressDialogUtil_Dark.showProgressDialog(mContext ,mActivity,2);
                break;
            case 82831:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82831");
                layout_loadstate_loading.setVisibility(View.GONE);
                layout_loadstate_loading_isShowing = false;
                ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(5);
                break;
            case 82832:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82832");
                break;
            case 82835:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82835");
                ProgressDialogUtil_Dark.dismiss();
                break;
            case 83012:
                UIFileOP_GeneralMethod.log_I("Constraints","handleMessage: viewHolder.cbChooseed--83012");
                break;
            default:
                break;
        }
    }

    /**
     * Wires every button and list. Most actions are refused at the storage root or in search
     * results mode, and navigation is announced to the handler in before/after message pairs.
     */
    private void initListener() {
        UIFileOP_GeneralMethod.log_I("Constraints", "initListener: 函数已执行！");
        this.mTvBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--mTvBack--返回按钮点击事件--1");
                boolean mSearchAutoComplete_Close = UIFileManagerActivity.mSearchAutoComplete_Close(UIFileManagerActivity.this.mToolbar, UIFileManagerActivity.mSearchView, UIFileManagerActivity.mSearchAutoComplete);
                // Leaving the search results view only refreshes the current folder; otherwise go back up
                boolean isGoBackParent = false;
                if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--mTvBack--3: mPath=" + UIFileManagerActivity.this.mPath);
                    // The results flag is cleared before the refresh, so the refresh and the
                    // queued messages see normal folder mode.
                    CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV = false;
                    UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--mTvBack--4: CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
                    // These codes go out in matching before/after pairs around the refresh call,
                    // as in every handler here. Keep each pair together and in this order.
                    // sendEmptyMessage only queues, so each message is handled after this click
                    // returns.
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(82821);
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(8282);
                    UIFileManagerActivity.this.mBtnFileOP_Refresh_G(UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(82831);
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(8283);
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(19172);
                } else {
                    isGoBackParent = true;
                }
                // Going up needs both conditions: the close call returned true, and results mode
                // was not active on entry. Leaving results mode therefore only refreshes the
                // folder and never also goes up.
                if (mSearchAutoComplete_Close && isGoBackParent) {
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(82821);
                    // In recycle station mode, going back targets the storage root with mode 2.
                    // Otherwise it passes an empty path with mode 1.
                    if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                        UIFileManagerActivity.this.mTvBackClickGeneral(view, 1, CommonVariables.StorageDirectory_CV, 2);
                    } else {
                        UIFileManagerActivity.this.mTvBackClickGeneral(view, 1, "", 1);
                    }
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(82831);
                    UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 准备滚动横向listview到底--v3");
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(8002);
                }
            }
        });
        // The item click is forwarded by position, bracketed by the same message pair used for the
        // other navigation.
        this.mHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                UIFileOP_GeneralMethod.log_I("Constraints", "initListener: mHorizontalListView---1！");
                UIFileOP_GeneralMethod.log_I("Constraints", "initListener: mHorizontalListView---2！CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);
                UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 添加mHorizontalListView项目按键点击事件--2，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);
                UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(82821);
                UIFileManagerActivity.this.mHorizontalListView_setOnItemClickListener(i);
                UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(82831);
            }
        });
        this.FileOP_Home_GridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // At the storage root the grid shows the home function icons, so position i
                // indexes FileOPHomeFunctionIcon_List_CV. Elsewhere the same position indexes
                // fileMListInfos.
                if (UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.StorageDirectory_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "添加ListView选择项目按键点击事件--2XXX-1，点击了某项  onItemClick(AdapterView<?> parent=" + CommonVariables.FileOPHomeFunctionIcon_List_CV.get(i).getFTPServer_Info_IP());
                    return;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "添加ListView选择项目按键点击事件--2XXX-2，点击了某项  onItemClick(AdapterView<?> parent=" + UIFileManagerActivity.this.fileMListInfos.get(i).getfilePathStr());
            }
        });
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The position must index fileMListInfos, so the adapter data and this list have
                // to stay in step.
                UIFileOP_GeneralMethod.log_I("Constraints", "添加ListView选择项目按键点击事件--2，点击了某项  onItemClick(AdapterView<?> parent=" + UIFileManagerActivity.this.fileMListInfos.get(i).getfilePathStr());
            }
        });
        // The scan mode dialog gets the shared handler so its result comes back through the same
        // message queue.
        mScanModeLL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new NormalDialog().showLayoutDialog_FileOP_ChooseFileScanMode(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.this.handlerDialogBackListUp);
            }
        });
        this.mBtnFileOP_Sort.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sorting is refused with a toast at the storage root and in the recycle station.
                // In search results mode it is ignored without a message.
                if (!UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(UIFileManagerActivity.this.StorageDirectory) && !UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.Recycle_station_Path_CV)) {
                    if (!CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                        UIFileManagerActivity.mSearchAutoComplete_Close(UIFileManagerActivity.this.mToolbar, UIFileManagerActivity.mSearchView, UIFileManagerActivity.mSearchAutoComplete);
                        UIFileOP_GeneralMethod.TimeLoadGif_Star(10);
                        new NormalDialog().showLayoutDialog_FileOP_Sort(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.this.handlerDialogBackListUp);
                        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: 捕捉到mBtnAddBook点击事件！");
                        return;
                    }
                    return;
                }
                UIToastUtil.toastLongAct(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_temporarily_unavailable_text));
            }
        });
        this.mBtnFileOP_New.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // Creating entries is refused with a toast at the storage root. In search results
                // mode the click is ignored without a message.
                if (UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(UIFileManagerActivity.this.StorageDirectory)) {
                    UIToastUtil.toastLongAct(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_The_system_is_restricted_to_create_here_text));
                } else if (!UIFileOP_GeneralMethod.is_This_Operation_Return_Null(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, UIFileManagerActivity.this.StorageDirectory, 5) && !CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                    UIFileManagerActivity.mSearchAutoComplete_Close(UIFileManagerActivity.this.mToolbar, UIFileManagerActivity.mSearchView, UIFileManagerActivity.mSearchAutoComplete);
                    new NormalDialog().showLayoutDialog_FileOP_New(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.this.handlerDialogBackListUp, UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, "", true);
                    UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath=" + UIFileManagerActivity.this.mPath);
                    UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr);

                }
            }
        });
        mBtnFileOP_Pas_New.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The short-circuit order matters. get_isShow() is only called when the dialog is
                // not flagged hidden and a paste is running. The action is blocked only when a
                // paste is running and its progress dialog is shown.
                if (CommonVariables.progressDialog_CV_isHide || !CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV || !CommonVariables.progressDialog_CV.get_isShow()) {
                    if (!UIFileOP_GeneralMethod.is_This_Operation_Return_Null(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, UIFileManagerActivity.this.StorageDirectory, 1) && !CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                        new NormalDialog().showLayoutDialog_FileOP_New(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.this.handlerDialogBackListUp, UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, "", true);
                        UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2-2: mPath=" + UIFileManagerActivity.this.mPath);
                        UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2-2: thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                    }
                }
            }
        });
        // Refreshing is ignored in search results mode. Otherwise it closes the search field,
        // refreshes the current folder and hides the scan tree views.
        this.mBtnFileOP_Refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                    UIFileManagerActivity.mSearchAutoComplete_Close(UIFileManagerActivity.this.mToolbar, UIFileManagerActivity.mSearchView, UIFileManagerActivity.mSearchAutoComplete);
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(82821);
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(8282);
                    UIFileManagerActivity.this.mBtnFileOP_Refresh_G(UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(82831);
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(8283);
                    UIFileManagerActivity.this.ScanChildFolderDate_TreeAndTemp_isShow_GONE();
                }
            }
        });
        this.mBtnFileOP_Pas_Cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same guard as the paste-new button: cancelling is refused only while a running
                // paste has its progress dialog on screen.
                if (CommonVariables.progressDialog_CV_isHide || !CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV || !CommonVariables.progressDialog_CV.get_isShow()) {
                    UIFileManagerActivity.this.mBtnFileOP_Pas_Cancel(true);
                    return;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "取消复制或移动操作事件处理   被屏蔽");
            }
        });
        // The current selection list is handed to the paste routine. In search results mode
        // pasting is ignored.
        mBtnFileOP_Pas_Paste.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!UIFileOP_GeneralMethod.is_This_Operation_Return_Null(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, UIFileManagerActivity.this.StorageDirectory, 2) && !CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                    UIFileManagerActivity.this.mBtnFileOP_Pas_Paste_onClick(view, CommonVariables.mListNumbersCV, 1);
                }
            }
        });
        this.mBtnFileOP_Checkbox_Location.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The checks reduce to size() == 1: "open location" acts only on exactly one
                // selected entry.
                if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0 && CommonVariables.mListNumbersCV.size() <= 1 && CommonVariables.mListNumbersCV.size() == 1) {
                    String selectPath = CommonVariables.mListNumbersCV.get(0);
                    File nowSelectFile = new File(selectPath);
                    // getFullPath keeps the directory with its trailing separator, e.g.
                    // "/sdcard/Download/a.txt" becomes "/sdcard/Download/". That result is then
                    // passed through Path_Fix_specification.
                    String shareFileA_FullPath_Str = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(selectPath), 3);
                    UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--A1，shareFileA_FullPath_Str=" + shareFileA_FullPath_Str);
                    new File(shareFileA_FullPath_Str);
                    // The bookmark carries the file name but the parent directory's path, with the
                    // file-or-dir flag false.
                    BeanBookmart mBeanBookmart = new BeanBookmart();
                    mBeanBookmart.setName(nowSelectFile.getName());
                    mBeanBookmart.setFileOrDirPath(shareFileA_FullPath_Str);
                    mBeanBookmart.setFileOrDir(false);
                    mBeanBookmart.setBookmartid(1);
                    mBeanBookmart.setBookmartType(3);
                    // Message.obtain takes a message from the shared pool. obj and what are filled
                    // in before it is sent.
                    Message msg = Message.obtain();
                    msg.obj = mBeanBookmart;
                    msg.what = 1915;
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendMessage(msg);
                }
            }
        });
        this.mBtnFileOP_Checkbox_FileCopy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath=" + UIFileManagerActivity.this.mPath);
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                // The "More" popup is dismissed and dropped before the copy starts, so it is not
                // left open over the target chooser.
                if (UIFileManagerActivity.this.popupWindow != null && UIFileManagerActivity.this.popupWindow.isShowing()) {
                    UIFileManagerActivity.this.popupWindow.dismiss();
                    UIFileManagerActivity.this.popupWindow = null;
                }
                if (!UIFileOP_GeneralMethod.is_This_Operation_Return_Null(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, UIFileManagerActivity.this.StorageDirectory, 6)) {
                    // A one-time tip: after it is shown, the flag is cleared and written back
                    // through DataBaseOperating, so it is not shown again.
                    if (CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV) {
                        String button_tip_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_please_select_a_target_location_text);
                        String button_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                        UIFileOP_GeneralMethod.Snackbar_Show(UIFileManagerActivity.mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, button_tip_text, button_text, 0, 2);
                        CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV = false;
                        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_SQLName_CV, "", 0, CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3);
                    }
                    // All pending-copy state is set before message 123 is queued. The handler runs
                    // later and sees these values.
                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                    CommonVariables.isPasteCopyOrMoveCV_Temp = true;
                    CommonVariables.isPaste_FileOperationType_CV_Temp = 1;
                    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = false;
                    CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun = false;
                    // The source folder of the copy is remembered here, before the user moves to a
                    // target folder.
                    CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr;
                    UIFileManagerActivity.this.handlerDialogBackListUp.sendEmptyMessage(123);
                }
            }
        });
        this.mBtnFileOP_Checkbox_FileMove.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filemove--1");
                if (UIFileManagerActivity.this.popupWindow != null && UIFileManagerActivity.this.popupWindow.isShowing()) {
                    UIFileManagerActivity.this.popupWindow.dismiss();
                    UIFileManagerActivity.this.popupWindow = null;
                }
                if (!UIFileOP_GeneralMethod.is_This_Operation_Return_Null(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, UIFileManagerActivity.this.StorageDirectory, 7)) {
                    if (CommonVariables.Tip_please_select_a_target_location_IsOK_Move_CV) {
                        String button_tip_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_please_select_a_target_location_text);
                        String button_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                        UIFileOP_GeneralMethod.Snackbar_Show(UIFileManagerActivity.mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, button_tip_text, button_text, 0, 2);
                        CommonVariables.Tip_please_select_a_target_location_IsOK_Move_CV = false;
                        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.Tip_please_select_a_target_location_IsOK_Move_SQLName_CV, "", 0, CommonVariables.Tip_please_select_a_target_location_IsOK_Move_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3);
                    }
                    UIFileManagerActivity.this.mBtnFileOP_Checkbox_MoreOP_fileMove();
                }
            }
        });
        this.mBtnFileOP_Checkbox_DelFile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!UIFileOP_GeneralMethod.is_This_Operation_Return_Null(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, UIFileManagerActivity.this.StorageDirectory, 3)) {
                    // The recycle station path is set before deleting with mode 3.
                    UIFileOP_GeneralMethod.Set_RS_Path(UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr, 1);
                    UIFileManagerActivity.this.mBtnFileOP_Checkbox_MoreOP_fileDel(3);
                }
            }
        });
        // Builds the "More" popup for the current selection. Rows that do not apply are hidden,
        // the visible rows are counted to size the popup, and the popup is anchored under the
        // toolbar action.
        this.mBtnFileOP_Checkbox_MoreOP.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // true while the search results view is shown
                boolean is_Current_FavoriteFile_More_Menu_Mode_CV;
                // true when the single selected entry is a directory
                boolean is_Follow_OpenFileAsApp_More_Menu_ThisDir2 = false;
                // Both orientations inflate the same layout. Portrait hides the scrollbar with
                // size 0, and landscape uses the configured bar size. The ScrollView is stored in
                // CommonVariables even when it is null.
                if (UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, 6)) {
                    UIFileManagerActivity.popupWindow_view = LayoutInflater.from(UIFileManagerActivity.mContext).inflate(R.layout.uifilemanagerlibrary_menu_right_below_pop_landscape, null, false);
                    ScrollView ProductFileOP_More_Menu = (ScrollView) UIFileManagerActivity.popupWindow_view.findViewById(R.id.btn_fileop_pop_landscape_scrollview);
                    CommonVariables.btn_fileop_pop_landscape_scrollview_CV = ProductFileOP_More_Menu;
                    if (ProductFileOP_More_Menu != null) {
                        ProductFileOP_More_Menu.setScrollBarSize(0);
                    }
                } else {
                    UIFileManagerActivity.popupWindow_view = LayoutInflater.from(UIFileManagerActivity.mContext).inflate(R.layout.uifilemanagerlibrary_menu_right_below_pop_landscape, null, false);
                    ScrollView ProductFileOP_More_Menu2 = (ScrollView) UIFileManagerActivity.popupWindow_view.findViewById(R.id.btn_fileop_pop_landscape_scrollview);
                    CommonVariables.btn_fileop_pop_landscape_scrollview_CV = ProductFileOP_More_Menu2;
                    if (ProductFileOP_More_Menu2 != null) {
                        ProductFileOP_More_Menu2.setScrollBarSize(CommonVariables.btn_fileop_pop_landscape_scrollview_bar_size_CV);
                    }
                }
                UIFileManagerActivity.this.mBtnFileOP_Checkbox_MoreOP_G();
                // -2 is the Android WRAP_CONTENT value for width and height, so the window sizes
                // to the inflated menu.
                UIFileManagerActivity.this.popupWindow = new PopupWindowCompat(UIFileManagerActivity.popupWindow_view, -2, -2, true);
                UIFileOP_GeneralMethod.log_I("Constraints", "showAsDropDownPW: 高度: popupWindow_view.getHeight()=" + UIFileManagerActivity.popupWindow_view.getHeight());
                UIFileOP_GeneralMethod.log_I("Constraints", "更多按钮--1：CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
                boolean is_Follow_OpenFileAsApp_More_Menu_ThisDir = false;
                boolean is_Follow_OpenFileAsApp_More_Menu = false;
                // This reduces to size() > 1. Multi-selection is two or more entries, and
                // everything else takes the single-selection branch.
                if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0 && CommonVariables.mListNumbersCV.size() > 1) {
                    // Only multi-selection rebuilds this list. A single selection leaves the
                    // earlier contents in place.
                    CommonVariables.OpenFileAsAppList_targetFileList_CV.clear();
                    for (String selUri : CommonVariables.mListNumbersCV) {
                        File file = new File(selUri);
                        CommonVariables.OpenFileAsAppList_targetFileList_CV.add(file);
                        // One directory anywhere in the selection is enough to hide the share row
                        // below.
                        if (file.isDirectory()) {
                            is_Follow_OpenFileAsApp_More_Menu_ThisDir = true;
                        }
                    }
                    is_Follow_OpenFileAsApp_More_Menu = true;
                }
                // In search results mode the zip icon and text are grayed, and the flag below
                // drives the rows hidden for that mode.
                if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_zipunzip_gray, 1);
                    UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip_TV.setTextColor(UIFileManagerActivity.mContext.getResources().getColor(R.color.deep_gray));
                    is_Current_FavoriteFile_More_Menu_Mode_CV = true;
                } else {
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_zipunzip, 2);
                    UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip_TV.setTextColor(UIFileManagerActivity.mContext.getResources().getColor(dev.utils.R.color.white));
                    is_Current_FavoriteFile_More_Menu_Mode_CV = false;
                }
                if (!UIFileManagerActivity.this.popupWindow.isShowing()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "onTouch--更多菜单: --1,popupWindow_view.getHeight()=" + UIFileManagerActivity.popupWindow_view.getHeight());
                    UIFileOP_GeneralMethod.log_I("Constraints", "onTouch: --5,popupWindow_view.getHeight()=" + UIFileManagerActivity.popupWindow_view.getHeight());
                    UIFileOP_GeneralMethod.log_I("Constraints", "onTouch: --5,HJ_Gao_SingleSelectionAllNum_px.getHeight()=" + UIFileManagerActivity.this.HJ_Gao_SingleSelectionAllNum_px);
                    View mAnchorView = UIFileManagerActivity.this.findViewById(R.id.action_selecteall_features_a);
                    View mAnchorView_highLight = UIFileManagerActivity.this.findViewById(R.id.btn_fileop_checkbox_moreop);
                    // The row count is reset from CommonVariables on every open, so the
                    // subtractions below start from the base value instead of piling up over
                    // repeated opens.
                    UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = CommonVariables.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_CV;
                    if (is_Follow_OpenFileAsApp_More_Menu) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP--1，处于多选情形--1,mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum=" + UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum);
                        if (is_Follow_OpenFileAsApp_More_Menu_ThisDir) {
                            // 8 is View.GONE and 0 is View.VISIBLE. GONE removes the row from
                            // layout, which is why each hide is matched by a decrement of the row
                            // count.
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileShare.setVisibility(8);
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum - 1;
                        } else {
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileShare.setVisibility(0);
                        }
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileOpenwith.setVisibility(8);
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileOpenas.setVisibility(8);
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileReName.setVisibility(8);
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileCopyName.setVisibility(8);
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileCopyPath.setVisibility(8);
                        // Five rows are hidden just above (open with, open as, rename, copy name,
                        // copy path), so five come off the row count. GONE rows take no space, and
                        // the menu height is computed from this count. With a base of N rows, a
                        // multi-selection holding a directory gives N - 1 - 5 = N - 6, and N - 7
                        // in search results mode.
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum - 5;
                        // Add-bookmark is shown grayed, not hidden, for a multi-selection, so it
                        // still counts toward the menu height.
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_AddBookmark_TV.setTextColor(UIFileManagerActivity.mContext.getResources().getColor(R.color.deep_gray));
                        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_AddBookmark_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_addbookmark_sys_gray, 3);
                        if (is_Current_FavoriteFile_More_Menu_Mode_CV) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP--1.2，处于多选情形，且处于”搜索模式“--1,mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum=" + UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum);
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip.setVisibility(8);
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum - 1;
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip_TV.setTextColor(UIFileManagerActivity.mContext.getResources().getColor(R.color.deep_gray));
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP--1.3，处于多选情形，且不处于”搜索模式“--1,mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum=" + UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum);
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip_TV.setTextColor(UIFileManagerActivity.mContext.getResources().getColor(dev.utils.R.color.white));
                        }
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_menu_zip_text));
                        // Several selected items always mean zip, even when every one of them is a
                        // .zip file.
                        CommonVariables.ZipStream_zip_isZipOrUnZip_Mode_CV = true;
                        // The menu height in pixels is derived from the remaining row count, then
                        // passed through the screen-height check before the menu is shown.
                        Set_Popup_Menu_Position FileOP_More_Menu_Dir = new Set_Popup_Menu_Position(UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum, 4, 2);
                        UIFileManagerActivity.this.HJ_Gao_SingleSelectionAllNum_px = FileOP_More_Menu_Dir.get_HJ_Gao_SingleSelectionAllNum_px();
                        UIFileManagerActivity.this.HJ_Gao_SingleSelectionAllNum_px = UIFileOP_GeneralMethod.HJ_Gao_AllNum_px_Request_Height_IsFix(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.this.HJ_Gao_SingleSelectionAllNum_px, 1);
                        ShowAsDropDown.showAsDropDownPW(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.popupWindow_view, UIFileManagerActivity.this.popupWindow, mAnchorView, mAnchorView, mAnchorView_highLight, UIFileManagerActivity.this.xoff_Features_Menu_Width1_px, UIFileManagerActivity.this.yoff_Features_Menu_Height1_px, 1, 2, UIFileManagerActivity.this.HJ_Gao_SingleSelectionAllNum_px, 2, 1, 3);
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP--2，处于单选情形--1,mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum=" + UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum);
                        try {
                            // With a null or empty selection, get(0) throws and the catch below
                            // swallows it. The menu then opens with the zip label and mode
                            // unchanged and nothing counted off for a directory.
                            String selUri2 = CommonVariables.mListNumbersCV.get(0);
                            File selFile = new File(selUri2);
                            // Only the exact lowercase extension "zip" switches the entry to
                            // unzip. "a.ZIP" or "a.tar.gz" stays in zip mode.
                            if (FilenameUtils.getExtension(selUri2).equals("zip")) {
                                UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_menu_Unzip_text));
                                CommonVariables.ZipStream_zip_isZipOrUnZip_Mode_CV = false;
                            } else {
                                UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_menu_zip_text));
                                CommonVariables.ZipStream_zip_isZipOrUnZip_Mode_CV = true;
                            }
                            if (selFile.isDirectory()) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP--2，处于单选情形--1.2--是目录,mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum=" + UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum);
                                is_Follow_OpenFileAsApp_More_Menu_ThisDir2 = true;
                                UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileShare.setVisibility(8);
                                UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileOpenwith.setVisibility(8);
                                UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileOpenas.setVisibility(8);
                                // A single directory hides share, open with and open as, so three
                                // rows come off the count.
                                UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum - 3;
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP--2，处于单选情形--1.3--是文件,mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum=" + UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (is_Current_FavoriteFile_More_Menu_Mode_CV) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP--2.2，处于单选情形，且处于”搜索模式“--1,mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum=" + UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum);
                            // For a directory, open with and open as were already hidden and
                            // counted above, so they are subtracted here only for a file. This
                            // stops the same two rows being counted twice.
                            if (!is_Follow_OpenFileAsApp_More_Menu_ThisDir2) {
                                UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileOpenwith.setVisibility(8);
                                UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileOpenas.setVisibility(8);
                                UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum - 2;
                            }
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileReName.setVisibility(8);
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileZip.setVisibility(8);
                            // Rename and zip are hidden in search results mode, so two more come
                            // off. A single directory ends at N - 3 - 2 = N - 5 rows, and a single
                            // file at N - 2 - 2 = N - 4.
                            UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum - 2;
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP--2.3，处于单选情形，且不处于”搜索模式“--1,mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum=" + UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum);
                        }
                        Set_Popup_Menu_Position FileOP_More_Menu_ThisDir = new Set_Popup_Menu_Position(UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum, 4, 2);
                        UIFileManagerActivity.this.HJ_Gao_SingleSelectionAllNum_px = FileOP_More_Menu_ThisDir.get_HJ_Gao_SingleSelectionAllNum_px();
                        UIFileManagerActivity.this.HJ_Gao_SingleSelectionAllNum_px = UIFileOP_GeneralMethod.HJ_Gao_AllNum_px_Request_Height_IsFix(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.this.HJ_Gao_SingleSelectionAllNum_px, 2);
                        ShowAsDropDown.showAsDropDownPW(UIFileManagerActivity.mContext, UIFileManagerActivity.mActivity, UIFileManagerActivity.popupWindow_view, UIFileManagerActivity.this.popupWindow, mAnchorView, mAnchorView, mAnchorView_highLight, UIFileManagerActivity.this.xoff_Features_Menu_Width1_px, UIFileManagerActivity.this.yoff_Features_Menu_Height1_px, 1, 2, UIFileManagerActivity.this.HJ_Gao_SingleSelectionAllNum_px, 2, 2, 4);
                    }
                    // The listener always returns false, so touches still reach the menu rows.
                    UIFileManagerActivity.popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "onTouch--更多菜单: --2,popupWindow_view.getHeight()=" + UIFileManagerActivity.popupWindow_view.getHeight());
                            if (UIFileManagerActivity.this.popupWindow == null || !UIFileManagerActivity.this.popupWindow.isShowing()) {
                                return false;
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints", "onTouch--更多菜单: --2.2,popupWindow_view.getHeight()=" + UIFileManagerActivity.popupWindow_view.getHeight());
                            return false;
                        }
                    });
                    return;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "onTouch--更多菜单: --3,popupWindow_view.getHeight()=" + UIFileManagerActivity.popupWindow_view.getHeight());
                UIFileManagerActivity.this.popupWindow.dismiss();
            }
        });
        // Restore (mode 6) and permanent deletion (mode 5) call the delete routine directly. They
        // skip the is_This_Operation_Return_Null check and Set_RS_Path.
        this.mBtnFileOP_Checkbox_RSMode_Restore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UIFileManagerActivity.this.mBtnFileOP_Checkbox_MoreOP_fileDel(6);
            }
        });
        this.mBtnFileOP_Checkbox_RSMode_Permanent_Deletion.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UIFileManagerActivity.this.mBtnFileOP_Checkbox_MoreOP_fileDel(5);
            }
        });


    }


    /**
     * Title style 0 and null colors mean "keep the toolbar default". Color.parseColor accepts
     * strings like "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything it
     * cannot parse.
     */
    private void initToolbar() {
        this.mToolbar.setTitle("");
        if (this.mParamEntity.getTitleStyle() != 0) {
            this.mToolbar.setTitleTextAppearance(this, this.mParamEntity.getTitleStyle());
        }
        if (this.mParamEntity.getTitleColor() != null) {
            this.mToolbar.setTitleTextColor(Color.parseColor(this.mParamEntity.getTitleColor()));
        }
        if (this.mParamEntity.getBackgroundColor() != null) {
            this.mToolbar.setBackgroundColor(Color.parseColor(this.mParamEntity.getBackgroundColor()));
        }
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--onClick: Toolbar返回按钮的点击事件--2");
                boolean result2 = UIFileManagerActivity.mSearchAutoComplete_Close(UIFileManagerActivity.this.mToolbar, UIFileManagerActivity.mSearchView, UIFileManagerActivity.mSearchAutoComplete);
                // With the bottom bar in state 2 or 4, the toolbar back action only cancels the
                // pending paste and does not navigate.
                if (CommonVariables.BottomMenuBarStatusCV == 2 || CommonVariables.BottomMenuBarStatusCV == 4) {
                    UIFileManagerActivity.this.mBtnFileOP_Pas_Cancel(false);
                    result2 = false;
                }
                if (result2) {
                    if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                        CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV = false;
                    }
                    // Going up from the toolbar uses mode 0. The back text button uses mode 1.
                    UIFileManagerActivity.this.mTvBackClickGeneral(UIFileManagerActivity.this.mView, 0, "", 1);
                }
            }
        });


    }


    /**
     * Must run after the content view is set, because every field here comes from findViewById.
     * commonVariables is only used inside the try block. mParamEntity and, when ads are off,
     * mActivity are used outside it, so a null there stops initView.
     */
    private void initView() {
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u8fdb\u5165\u6b64\u51fd\u6570");
        // Published as statics so code outside this activity can reach these views; the next
        // initView overwrites them.
        CommonVariables.listMainFileInfo_coordinatorlayout_LL_CV=(LinearLayout) findViewById(R.id.listMainFileInfo_coordinatorlayout_LL);
        CommonVariables.listMainFileInfo_a_CV=(LinearLayout) findViewById(R.id.listMainFileInfo_a);
        CommonVariables.lfile_picker_ad_landscape_1_toolbar_CV= (Toolbar) findViewById(R.id.toolbar);
        mListView_LL = (LinearLayout) findViewById(R.id.listMainFileInfo_a);
        // sendMessage only queues the message, so the handler runs it later, not inside this call,
        // and it may see fields assigned further down.
        Message message=Message.obtain();
        message.obj=99;
        message.what=1215;
        handlerDialogBackListUp.sendMessage(message);


        mListView = (FastScrollListView) findViewById(R.id.listMainFileInfo);
        // The list's built-in fast scroll is off; scrolling is driven by the FastScrollDelegate
        // set up below.
        mListView.setFastScrollAlwaysVisible(false);
        mListView.setFastScrollEnabled(false);

        Drawable thumb = ContextCompat.getDrawable(this, R.drawable.webview_thumb);//快速滚动拖动条图标
        final FastScrollDelegate delegate = mListView.getDelegate();
        delegate.initIndicatorPopup(new FastScrollDelegate.IndicatorPopup.Builder(delegate)
                .indicatorTextSize(CommonVariables.Thumb_Popup_indicatorTextSize).build());
        delegate.setOnFastScrollListener(percentFastScrollListener);

        // The delegate sends through the same handler as both adapters, so their messages share
        // one queue.
        delegate.set_mHandlerDialogBackListUpCV_X(handlerDialogBackListUp);

        delegate.set_mHandlerDialogBackListUpCV_X_Int(1);


        delegate.setThumbDrawable(thumb);
        delegate.setThumbSize(CommonVariables.ThumbSizeWidthDP,CommonVariables.ThumbSizeHeightDP);
        // With dynamic height off, the thumb keeps the width and height set just above.
        delegate.setThumbDynamicHeight(false);


        mHorizontalListView = (HorizontalListView) findViewById(R.id.tv_path2);
        mHorizontalListViewSea = (TextView) findViewById(R.id.tv_path2_sea);


        // Needs mListView already assigned, because the adapter is given the list view and the
        // handler.
        gld_adapter = new FruitAdapter(mContext, mActivity,
                R.layout.uifilemanagerlibrary_lfile_listitem, fileMListInfos, mListView,handlerDialogBackListUp);

        mAdapter_TabbedPath = new HorizontalListViewAdapter(this, this, mData_TabbedPath, handlerDialogBackListUp);

        mHorizontalListView.setAdapter(mAdapter_TabbedPath);


        layout_loadstate_loading = (LinearLayout) findViewById(R.id.layout_loadstate_loading);//加载中提示
        layout_loadstate_loading_a = (LinearLayout) findViewById(R.id.layout_loadstate_loading_a);//加载中背景
        layout_loadstate_loading_text= (TextView) findViewById(R.id.layout_loadstate_loading_text);//加载中文字


        mToolbarSelectionstate = (LinearLayout) findViewById(R.id.layout_selectionstate);
        mToolbarSelectionstate_Pasting = (LinearLayout) findViewById(R.id.layout_selectionstate_pasting);
        mToolbarSelectionstate_Pasting_Copying = (TextView) findViewById(R.id.tv_selectionstate_text_selecting_pasting_copying);
        mToolbarSelectionstate_Pasting_Moveing = (TextView) findViewById(R.id.tv_selectionstate_text_selecting_pasting_moveing);
        mToolbarScanGif = (LinearLayout) findViewById(R.id.layout_scanstate);
        mToolbarScanGif_TempScan = (LinearLayout) findViewById(R.id.layout_scanstate);
        gifImageView= (GifImageView) findViewById(R.id.appbar_imgv_broomLF);
        gifImageView_TempScan= (GifImageView) findViewById(R.id.appbar_imgv_broomLF);
        // The cast and the isRunning log below sit outside the try, so the layout must give this
        // view a GifDrawable.
        gifDrawable = (GifDrawable) gifImageView.getDrawable();
        gifDrawable_TempScan = (GifDrawable) gifImageView_TempScan.getDrawable();

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: //\u8bbe\u7f6e\u626b\u63cf\u4e2d\u52a8\u753b\u65f6\uff0c\u52a8\u753b\u662f\u5426\u5c31\u5f53\u65f6\u8fd0\u884c\uff1fgifDrawable..isRunning()=" + gifDrawable.isRunning());

        ScanChildFolderDate_TreeAndTemp_isShow_Init();

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: //\u8bbe\u7f6e\u626b\u63cf\u4e2d\u52a8\u753b\u65f6\uff0cCommonVariables.gifDrawable_isRunningNum_CV=" + CommonVariables.gifDrawable_isRunningNum_CV);

        // Any exception here is only printed. Both scan animations then stay stopped, but the rest
        // of initView still binds its views.
        try {
            if(commonVariables.getisOneStartgifDrawable()) {
                commonVariables.setisOneStartgifDrawable(false);
            }
        // The main scan animation is started only if it is not running yet and its counter is
        // above 0, so repeated initView calls never restart a running GIF.
        if (commonVariables.getiSgfpThreadState() && isScanChildFolderDate_TreeAndTemp && !gifDrawable.isRunning() && CommonVariables.gifDrawable_isRunningNum_CV > 0) {
            gifDrawable.start();//开始扫描动画
                // When BottomMenuBarStatusCV is 2, the animation still starts but the toolbar
                // strip stays as it was.
                if(CommonVariables.BottomMenuBarStatusCV!=2) {
                    mToolbarScanGif.setVisibility(View.VISIBLE);
                }
            }

            // This branch needs isScanChildFolderDate_TreeAndTemp false and the one above needs it
            // true. At most one animation is started per call.
            if(!isScanChildFolderDate_TreeAndTemp && !gifDrawable_TempScan.isRunning() && CommonVariables.gifDrawable_isRunningNum_CV_TempScan>0) {
                gifDrawable_TempScan.start();//开始扫描动画
                if(CommonVariables.BottomMenuBarStatusCV!=2) {
                    mToolbarScanGif_TempScan.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u51c6\u5907gifDrawable.start()");

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u5b8c\u6210gifDrawable.start()--1");

        New_Fun_Btn_Area_Anchor=(LinearLayout) findViewById(R.id.New_Fun_Btn_Area_Anchor);
        New_Fun_Btn_Area_Root=(LinearLayout) findViewById(R.id.New_Fun_Btn_Area_Root);
        New_Fun_Btn_Area_Root_ScrollView=(ScrollView) findViewById(R.id.New_Fun_Btn_Area_Root_ScrollView);


        // Shared through CommonVariables so other code can scroll or change the new-function area.
        CommonVariables.New_Fun_Btn_Area_Root_CV=New_Fun_Btn_Area_Root;
        CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV=New_Fun_Btn_Area_Root_ScrollView;

        tv_selectionstate_text_b = (TextView) findViewById(R.id.tv_selectionstate_text_b);

        mScanModeLL = (LinearLayout) findViewById(R.id.layout_selectionstate_scanmode);
        mTvScanMode = (TextView) findViewById(R.id.tv_selectionstate_scanmode_text_jb);


        // The label is set from CommonVariables.isScanChildFolderDate_TreeAndTemp_CV, not from the
        // instance flag checked above.
        if(CommonVariables.isScanChildFolderDate_TreeAndTemp_CV){
            mTvScanMode.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_scanmode_text_sd));//深度
        }
        else {
            mTvScanMode.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_scanmode_text_bz));//标准
        }

                    mTvPath = (TextView) findViewById(R.id.tv_path);  //横向目录路径名
                    FileOP_layout_path = (LinearLayout) findViewById(R.id.layout_path);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------114");

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------115");

        initView_lfile_tabbedpath_list();

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------116");

            mTvBack = (TextView) findViewById(R.id.tv_back);
            mTvBack_android_R_id_home = (TextView) findViewById(android.R.id.home);

        mBtnFileOP_Checkbox_Features = (TextView) findViewById(R.id.action_selecteall_features_a); //全选特征按钮，初始化赋值

        mBtnFileOP_Sort = (LinearLayout) findViewById(R.id.btn_fileop_sort);
        mBtnFileOP_Sort_IV = (ImageView) findViewById(R.id.btn_fileop_sort_iv);
        mBtnFileOP_Sort_TV = (TextView) findViewById(R.id.btn_fileop_sort_tv);

        mBtnFileOP_New = (LinearLayout) findViewById(R.id.btn_fileop_new);
        mBtnFileOP_New_IV = (ImageView) findViewById(R.id.btn_fileop_new_iv);
        mBtnFileOP_New_TV = (TextView) findViewById(R.id.btn_fileop_new_tv);

        mBtnFileOP_Refresh = (LinearLayout) findViewById(R.id.btn_fileop_refresh);
        mBtnFileOP_Refresh_IV = (ImageView) findViewById(R.id.btn_fileop_refresh_iv);
        mBtnFileOP_Refresh_TV = (TextView) findViewById(R.id.btn_fileop_refresh_tv);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------117");

        CommonVariables.mBtnFileOP_coordinatorLayout_CV=mBtnFileOP_coordinatorLayout= (CoordinatorLayout) findViewById(R.id.listMainFileInfo_coordinatorlayout_a);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118");

        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV,R.drawable.uifilemanagerlibrary_btn_fileop_sort,18);
        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV,R.drawable.uifilemanagerlibrary_btn_fileop_new,19);
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-1");

            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV,R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys,20);
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-2");

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-4");

        mBtnFileOP_Checkbox_FileCopy = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_filecopy);
        mBtnFileOP_Checkbox_FileCopy_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_filecopy_iv);
        mBtnFileOP_Checkbox_FileCopy_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_filecopy_tv);

        mBtnFileOP_Checkbox_FileMove = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_filemove);
        mBtnFileOP_Checkbox_FileMove_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_filemove_iv);
        mBtnFileOP_Checkbox_FileMove_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_filemove_tv);

        mBtnFileOP_Checkbox_Location = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_location);
        mBtnFileOP_Checkbox_Location_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_location_iv);
        mBtnFileOP_Checkbox_Location_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_location_tv);

        mBtnFileOP_Checkbox_DelFile = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_delfile);
        mBtnFileOP_Checkbox_DelFile_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_delfile_iv);
        mBtnFileOP_Checkbox_DelFile_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_delfile_tv);

        mBtnFileOP_Checkbox_MoreOP = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_moreop);
        mBtnFileOP_Checkbox_MoreOP_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_moreop_iv);
        mBtnFileOP_Checkbox_MoreOP_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_moreop_tv);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-5");

        mBtnFileOP_Checkbox_FileCopy_IV.setBackgroundResource(R.mipmap.btn_fileop_pop_filecopy);
        mBtnFileOP_Checkbox_FileMove_IV.setBackgroundResource(R.mipmap.btn_fileop_pop_filemove);
        mBtnFileOP_Checkbox_Location_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_location);
        mBtnFileOP_Checkbox_DelFile_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_delfile);
        mBtnFileOP_Checkbox_MoreOP_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_moreop);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-6");

        mBtnFileOP_Pas_New = (LinearLayout) findViewById(R.id.btn_fileop_paste_new);
        mBtnFileOP_Pas_New_IV = (ImageView) findViewById(R.id.btn_fileop_paste_new_iv);
        mBtnFileOP_Pas_New_TV = (TextView) findViewById(R.id.btn_fileop_paste_new_tv);

        mBtnFileOP_Pas_Paste = (LinearLayout) findViewById(R.id.btn_fileop_paste_pas);
        mBtnFileOP_Pas_Paste_IV = (ImageView) findViewById(R.id.btn_fileop_paste_pas_iv);
        mBtnFileOP_Pas_Paste_TV = (TextView) findViewById(R.id.btn_fileop_paste_pas_tv);


        mBtnFileOP_Pas_Cancel = (LinearLayout) findViewById(R.id.btn_fileop_paste_cancel);
        mBtnFileOP_Pas_Cancel_IV = (ImageView) findViewById(R.id.btn_fileop_paste_cancel_iv);
        mBtnFileOP_Pas_Cancel_TV = (TextView) findViewById(R.id.btn_fileop_paste_cancel_tv);


        UIFileOP_GeneralMethod.log_I("Constraints","\u7c98\u8d34\u6309\u94ae\u56fe\u7247\u7ed8\u5236-1");
        // The paste-bar buttons are first drawn in their false state. The cancel icon is drawn
        // separately just below.
        set_btn_fileop_paste_new_And_pas_gray_isOK(false,1);
        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_CallerType(mBtnFileOP_Pas_Cancel_IV,R.drawable.uifilemanagerlibrary_btn_fileop_paste_cancel,1);


        mBtnFileOP_Checkbox_RSMode_Restore = (LinearLayout) findViewById(R.id.btn_fileop_rsmode_restore);
        mBtnFileOP_Checkbox_RSMode_Restore_IV = (ImageView) findViewById(R.id.btn_fileop_rsmode_restore_iv);
        mBtnFileOP_Checkbox_RSMode_Restore_TV = (TextView) findViewById(R.id.btn_fileop_rsmode_restore_tv);

        mBtnFileOP_Checkbox_RSMode_Permanent_Deletion = (LinearLayout) findViewById(R.id.btn_fileop_rsmode_permanent_deletion);
        mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_IV = (ImageView) findViewById(R.id.btn_fileop_rsmode_permanent_deletion_iv);
        mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_TV = (TextView) findViewById(R.id.btn_fileop_rsmode_permanent_deletion_tv);


        mBtnFileOP_Checkbox_RSMode_Restore_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_rsmode_restore);
        mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_permanent_deletion);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u5b8c\u6210gifDrawable.start()--2");

        //底部按钮组
        mBtnAddBookLL_1_New= (LinearLayout) findViewById(R.id.tab_menu);
        mBtnAddBookLL_2_CheckBoxed= (LinearLayout) findViewById(R.id.tab_menu_CheckBoxed);
        // Only the checkboxed and paste bars get the slide-up setup, and it depends on
        // isShowAdView. The new and rs-mode bars are left as laid out.
        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_2_CheckBoxed, isShowAdView);
        mBtnAddBookLL_3_Paste= (LinearLayout) findViewById(R.id.tab_menu_paste);
        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_3_Paste, isShowAdView);

        mBtnAddBookLL_4_RS_Mode= (LinearLayout) findViewById(R.id.tab_menu_rs_mode);

        // Cleared first so a repeated initView does not grow the list beyond four or keep views
        // from an earlier layout.
        BottomMenuBar_List_G.clear();
        BottomMenuBar_List_G.add(mBtnAddBookLL_1_New);
        BottomMenuBar_List_G.add(mBtnAddBookLL_2_CheckBoxed);
        BottomMenuBar_List_G.add(mBtnAddBookLL_3_Paste);
        BottomMenuBar_List_G.add(mBtnAddBookLL_4_RS_Mode);
        // Seeded from the saved CommonVariables flags, index for index with the list.
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[1] = CommonVariables.mBtnAddBookLL_2_CheckBoxed_Is_VISIBLE_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[2] = CommonVariables.mBtnAddBookLL_3_Paste_Is_VISIBLE_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[3] = CommonVariables.mBtnAddBookLL_4_RS_Mode_Is_VISIBLE_CV;
        // The same list and array objects are handed over, so later writes here are also seen
        // through CommonVariables.
        CommonVariables.BottomMenuBar_List_CV=BottomMenuBar_List_G;
        CommonVariables.mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_CV=mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G;
        // The new bar always starts hidden, whatever its saved flag was, and index 0 and the
        // shared flag are set to match.
        BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
        CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------119");
        //广告
        if (
                isShowAdView
        ) {
            UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------121");
            AdView_back = (LinearLayout) findViewById(R.id.AdView_back);
            UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------122");
            // Brought to the front so the ad strip is drawn above the file list.
            AdView_back.bringToFront();
            UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------123");
            AdView_back.setVisibility(View.VISIBLE);
        }
        else {
            AdView_back = (LinearLayout) findViewById(R.id.AdView_back); //注意是自己界面上的id
            AdView_back.setVisibility(View.GONE);
            // Only when ads are off is the root container hidden as well; it is looked up through
            // the static mActivity.
            adContainerView_RootView = (LinearLayout) mActivity.findViewById(R.id.AdView_back_view);
            adContainerView_RootView.setVisibility(View.GONE);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------124");
        mEmptyView_tv_empty = (TextView) findViewById(R.id.tv_empty);
        mEmptyView = findViewById(R.id.empty_view);
        // The empty view starts hidden.
        mEmptyView.setVisibility(View.GONE);


        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        mParamEntity.getAddText();

        // The show animation moves the view from one own height above its place down to its place
        // in 500 ms. For a 120 px tall bar, it starts at y -120 and ends at 0.
        mBtnFileOP_Checkbox_MoreOP_mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mBtnFileOP_Checkbox_MoreOP_mShowAction.setDuration(500);

        // The hide animation is the reverse: from its place to one own height above, for example 0
        // to -120 px for a 120 px bar.
        mBtnFileOP_Checkbox_MoreOP_mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mBtnFileOP_Checkbox_MoreOP_mHiddenAction.setDuration(500);

        //gridview 选项
        FileOP_Home_GridView = (GridView) findViewById(R.id.FileOP_Home_GridView);
        // Must follow the grid lookup on the line above. The grid is filled from
        // CommonVariables.FileOPHomeFunctionIcon_List_CV.
        FileOPHomeFunctionIcon_ChangeUI_GridView_Up_SetAdapter(CommonVariables.FileOPHomeFunctionIcon_List_CV, 1,1);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u5b8c\u6210gifDrawable.start()--3");
    }

    /*删除选中的文件：设置删除状态并弹出确认对话框*/
    public static void mBtnFileOP_Checkbox_MoreOP_fileDel_Img(int isPaste_FileOperationType_CV_Temp, ArrayList<String> CommonVariables_mListNumbers, int CallerType) {

        final int callerType=CallerType;
        // Delete always uses operation type 2. It is passed as the last argument of the
        // confirmation dialog below.
        final int fileOperationType=2;

        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--1，删除文件--1，CallerType="+callerType);
        // Clears the paste-cancel path flag so a new delete starts without state left by an
        // earlier paste.
        CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV=false;
        /** 是否粘贴标记设置为false */
        CommonVariables.isPasteCopyOrMoveCV_Temp = false;
        // The caller's operation type goes into shared state rather than to the dialog, which only
        // gets fileOperationType.
        CommonVariables.isPaste_FileOperationType_CV_Temp=isPaste_FileOperationType_CV_Temp;

        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--2，移动到回收站相关，--1"
                +",CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
        // Marks a copy/move/delete as pending and clears the real-run flag. At this point only the
        // confirmation dialog is about to be shown, so no file has been touched yet.
        CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
        CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun=false;
        // The folder open now is recorded as the path of this operation.
        CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath=thisgfrGlobalTreeScanCompletGoInFolderPathStr;

        // Count rule: 3 selected gives 3 with IsOnlyOneItemSelect false; 1 selected gives 0 with
        // true; a null or empty list gives 0 with false and an empty name.
        int files0Checked_CoUnT=0;//多选时为选中数目，单选时为0
        boolean IsOnlyOneItemSelect=false;

        String files0Name_Str="";

        // Only the first selected entry's name is shown in the dialog. The rest are counted, not
        // named.
        if(CommonVariables_mListNumbers!=null&&CommonVariables_mListNumbers.size()>0) {
            //取第一个选中元素的名称用于对话框显示
            String files0Path_Str=CommonVariables_mListNumbers.get(0);
            // Takes the last path segment, e.g. "/sdcard/a/b.txt" gives "b.txt".
            files0Name_Str = FilenameUtils.getName(files0Path_Str);
            final File fi_fileop = new File(files0Path_Str);
            // In recycle-station mode the name shown is read through GetAndSet_RS instead of from
            // the path. isFile() is false for directories and for paths that no longer exist.
            if(CommonVariables.is_Current_Recycle_station_Mode_CV)
                 files0Name_Str= GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(mContext, files0Path_Str,fi_fileop.isFile());
            if(CommonVariables_mListNumbers.size()>1) {
                files0Checked_CoUnT=CommonVariables_mListNumbers.size();
                IsOnlyOneItemSelect=false;
            }else {
                IsOnlyOneItemSelect=true;
                files0Checked_CoUnT=0;
            }
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--3，onClick: CommonVariables_mListNumbers.size()--2="+CommonVariables_mListNumbers.size());

        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Checkbox_MoreOP_fileDel_Img--4，对话框中未知文件，名称读取--2，"+"files0Name_Str="+files0Name_Str);
        // Sets the recycle-station path with mode 3 before the dialog opens.
        UIFileOP_GeneralMethod.Set_RS_Path(thisgfrGlobalTreeScanCompletGoInFolderPathStr,3);

        // Results come back through the shared handler. The null and 1 are the same on every call
        // from here.
        new NormalDialog().showNormalDialog_FileOP_delDir_Confirm(mContext,mActivity, files0Name_Str,
                CommonVariables.handlerDialogBackListUpCV, IsOnlyOneItemSelect, files0Checked_CoUnT,
                null, 1,fileOperationType);
    }

    /*初始化更多操作弹窗中的按钮组*/
    public static void mBtnFileOP_Checkbox_MoreOP_Initialize(int CategoryType) {
        // CategoryType 1 binds the first layer, 2 the second and 3 the third. Any other value
        // binds nothing. findViewById returns null for an id that is not in popupWindow_view's
        // layout.
        final int CategoryType_Int_InDir1= 1;
        final int CategoryType_Int_InDir2= 2;
        final int CategoryType_Int_InDir3= 3;
        if(CategoryType==CategoryType_Int_InDir1) {
            //----------popupWindow_fileOP_MoreOP按钮组-----第一层
            mBtnFileOP_Checkbox_MoreOP_AddBookmark = popupWindow_view.findViewById(R.id.btn_fileop_pop_addbookmark);
            mBtnFileOP_Checkbox_MoreOP_AddBookmark_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_addbookmark_iv);
            mBtnFileOP_Checkbox_MoreOP_AddBookmark_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_addbookmark_tv);

            mBtnFileOP_Checkbox_MoreOP_fileremark = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileremark);
            mBtnFileOP_Checkbox_MoreOP_fileremark_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileremark_iv);
            mBtnFileOP_Checkbox_MoreOP_fileremark_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileremark_tv);

            mBtnFileOP_Checkbox_MoreOP_fileZip = popupWindow_view.findViewById(R.id.btn_fileop_pop_filezip);
            mBtnFileOP_Checkbox_MoreOP_fileZip_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_filezip_iv);
            mBtnFileOP_Checkbox_MoreOP_fileZip_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_filezip_tv);

            mBtnFileOP_Checkbox_MoreOP_fileShare = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileshare);
            mBtnFileOP_Checkbox_MoreOP_fileShare_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileshare_iv);
            mBtnFileOP_Checkbox_MoreOP_fileShare_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileshare_tv);

            mBtnFileOP_Checkbox_MoreOP_fileOpenwith = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileopenwith);
            mBtnFileOP_Checkbox_MoreOP_fileOpenwith_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileopenwith_iv);
            mBtnFileOP_Checkbox_MoreOP_fileOpenwith_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileopenwith_tv);

            mBtnFileOP_Checkbox_MoreOP_fileOpenas = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileopenas);
            mBtnFileOP_Checkbox_MoreOP_fileOpenas_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileopenas_iv);
            mBtnFileOP_Checkbox_MoreOP_fileOpenas_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileopenas_tv);

            mBtnFileOP_Checkbox_MoreOP_fileReName= popupWindow_view.findViewById(R.id.btn_fileop_pop_filerename);
            mBtnFileOP_Checkbox_MoreOP_fileReName_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_filerename_iv);
            mBtnFileOP_Checkbox_MoreOP_fileReName_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_filerename_tv);

            mBtnFileOP_Checkbox_MoreOP_fileCopyName = popupWindow_view.findViewById(R.id.btn_fileop_pop_filecopyname);
            mBtnFileOP_Checkbox_MoreOP_fileCopyName_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_filecopyname_iv);
            mBtnFileOP_Checkbox_MoreOP_fileCopyName_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_filecopyname_tv);

            mBtnFileOP_Checkbox_MoreOP_fileCopyPath = popupWindow_view.findViewById(R.id.btn_fileop_pop_filecopypath);
            mBtnFileOP_Checkbox_MoreOP_fileCopyPath_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_filecopypath_iv);
            mBtnFileOP_Checkbox_MoreOP_fileCopyPath_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_filecopypath_tv);

            mBtnFileOP_Checkbox_MoreOP_fileAttributes = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileattributes);
            mBtnFileOP_Checkbox_MoreOP_fileAttributes_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileattributes_iv);
            mBtnFileOP_Checkbox_MoreOP_fileAttributes_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_fileattributes_tv);

            // Each button gets its own trailing number: 4 to 13 in this layer, 14 to 17 in layer
            // two and 18 to 21 in layer three. Keep a new button's number apart from these.
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_fileremark_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_fileremark, 5);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_AddBookmark_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_addbookmark_sys, 4);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_fileZip_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_zipunzip, 6);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_fileShare_IV, R.drawable.btn_fileop_pop_fileshare_sys, 7);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_fileOpenwith_IV, R.mipmap.btn_fileop_pop_fileopenwith, 8);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_fileOpenas_IV, R.mipmap.btn_fileop_pop_fileopenas, 9);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_fileReName_IV, R.mipmap.btn_fileop_pop_filerename, 10);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_fileCopyName_IV, R.mipmap.btn_fileop_pop_filecopyname, 11);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_fileCopyPath_IV, R.mipmap.btn_fileop_pop_filecopypath, 12);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_MoreOP_fileAttributes_IV, R.drawable.btn_fileop_pop_fileimgshowinfo_sys, 13);

        }else
        if(CategoryType==CategoryType_Int_InDir2) {
            //操作更多按钮-- 第二层

            mBtnFileOP_Checkbox_Features_selectall= popupWindow_view.findViewById(R.id.btn_fileop_pop_selectall);
            mBtnFileOP_Checkbox_Features_selectall_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_selectall_iv);
            mBtnFileOP_Checkbox_Features_selectall_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_selectall_tv);

            mBtnFileOP_Checkbox_Features_antielection = popupWindow_view.findViewById(R.id.btn_fileop_pop_antielection);
            mBtnFileOP_Checkbox_Features_antielection_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_antielection_iv);
            mBtnFileOP_Checkbox_Features_antielection_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_antielection_tv);

            mBtnFileOP_Checkbox_Features_IntervalSelection = popupWindow_view.findViewById(R.id.btn_fileop_pop_intervalselection);
            mBtnFileOP_Checkbox_Features_IntervalSelection_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_intervalselection_iv);
            mBtnFileOP_Checkbox_Features_IntervalSelection_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_intervalselection_tv);

            mBtnFileOP_Checkbox_Features_open_bookmark = popupWindow_view.findViewById(R.id.btn_fileop_pop_open_bookmark);
            mBtnFileOP_Checkbox_Features_open_bookmark_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_open_bookmark_iv);
            mBtnFileOP_Checkbox_Features_open_bookmark_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_open_bookmark_tv);

            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_selectall_IV, R.mipmap.btn_fileop_pop_features_selectall, 14);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_antielection_IV, R.mipmap.btn_fileop_pop_features_antielection, 15);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_IntervalSelection_IV, R.mipmap.btn_fileop_pop_features_intervalselection, 16);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_open_bookmark_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_addbookmark_sys, 17);

            // The four buttons of the second layer are made visible only after they are bound and
            // given bounds.
            mBtnFileOP_Checkbox_Features_selectall.setVisibility(View.VISIBLE);
            mBtnFileOP_Checkbox_Features_antielection.setVisibility(View.VISIBLE);
            mBtnFileOP_Checkbox_Features_IntervalSelection.setVisibility(View.VISIBLE);
            mBtnFileOP_Checkbox_Features_open_bookmark.setVisibility(View.VISIBLE);


        }else
        if(CategoryType==CategoryType_Int_InDir3) {
            //操作更多按钮-- 第三层

            mBtnFileOP_Checkbox_Features_selectall= popupWindow_view.findViewById(R.id.btn_fileop_pop_selectall);
            mBtnFileOP_Checkbox_Features_selectall_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_selectall_iv);
            mBtnFileOP_Checkbox_Features_selectall_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_selectall_tv);

            mBtnFileOP_Checkbox_Features_antielection = popupWindow_view.findViewById(R.id.btn_fileop_pop_antielection);
            mBtnFileOP_Checkbox_Features_antielection_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_antielection_iv);
            mBtnFileOP_Checkbox_Features_antielection_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_antielection_tv);

            mBtnFileOP_Checkbox_Features_IntervalSelection = popupWindow_view.findViewById(R.id.btn_fileop_pop_intervalselection);
            mBtnFileOP_Checkbox_Features_IntervalSelection_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_intervalselection_iv);
            mBtnFileOP_Checkbox_Features_IntervalSelection_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_intervalselection_tv);

            mBtnFileOP_Checkbox_Features_open_bookmark = popupWindow_view.findViewById(R.id.btn_fileop_pop_open_bookmark);
            mBtnFileOP_Checkbox_Features_open_bookmark_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_open_bookmark_iv);
            mBtnFileOP_Checkbox_Features_open_bookmark_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_open_bookmark_tv);

            // The third layer binds the same views as the second layer but passes 18 to 21 in
            // place of 14 to 17.
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_selectall_IV, R.mipmap.btn_fileop_pop_features_selectall, 18);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_antielection_IV, R.mipmap.btn_fileop_pop_features_antielection, 19);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_IntervalSelection_IV, R.mipmap.btn_fileop_pop_features_intervalselection, 20);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_open_bookmark_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_addbookmark_sys, 21);

            mBtnFileOP_Checkbox_Features_selectall.setVisibility(View.VISIBLE);
            mBtnFileOP_Checkbox_Features_antielection.setVisibility(View.VISIBLE);
            mBtnFileOP_Checkbox_Features_IntervalSelection.setVisibility(View.VISIBLE);
            // Only the third layer shows the quick-entry divider. This branch does not look it up,
            // so it has to be assigned before this call.
            mBtnFileOP_Checkbox_Features_quick_entry_dividing.setVisibility(View.VISIBLE);
            mBtnFileOP_Checkbox_Features_open_bookmark.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 删除文件的提醒对话框.
     */
    public static void mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView(final int isPaste_FileOperationType, ArrayList<String> listNumbers_this) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView--1，删除文件--1");
        // These shared flags are set before the dialog opens. They describe a delete against the
        // current folder that has not yet run (RealRun false).
        CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
        //复制为true,移动false.
        CommonVariables.isPasteCopyOrMoveCV_Temp = false;
        CommonVariables.isPaste_FileOperationType_CV_Temp = isPaste_FileOperationType;
        String str = "mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView--1，移动到回收站相关，--1,CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp;
        UIFileOP_GeneralMethod.log_I("Constraints", str);
        CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
        CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun = false;
        //粘贴操作可能影响的文件是当前的文件夹
        CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
        String files0Name_Str = "";
        int moreNum_Int = 0;
        boolean isSing_Bl = false;

        // With a null or empty list, the name stays "", the count stays 0 and the single flag
        // stays false. One path sets the single flag and leaves the count at 0. Three paths give a
        // count of 3 with the single flag false.
        if (listNumbers_this != null && listNumbers_this.size() > 0) {
            String dd = listNumbers_this.get(0);
            files0Name_Str = FilenameUtils.getName(dd);
            File file = new File(dd);
            // In recycle-station mode, the shown name comes from the recycle-station lookup for dd
            // rather than the on-disk name. file.isFile() tells the lookup whether dd is a file or
            // a folder.
            if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                files0Name_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(mContext, dd, file.isFile());
            }
            if (listNumbers_this.size() > 1) {
                moreNum_Int = listNumbers_this.size();
            } else {
                isSing_Bl = true;
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView--1，onClick: bookmart_ImgView_mListNumbers_this.size()--2=" + (listNumbers_this == null ? 0 : listNumbers_this.size()));
        UIFileOP_GeneralMethod
                .log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img_BookmartImgView--1，对话框中未知文件，名称读取--2，files0Name_Str=" + files0Name_Str);
        NormalDialog mNormalDialog = new NormalDialog();
        mNormalDialog.showNormalDialog_FileOP_delDir_Confirm(mContext,
                mActivity, files0Name_Str, CommonVariables.handlerDialogBackListUpCV, isSing_Bl, moreNum_Int, listNumbers_this, 1, 3);
    }

    /**
     * 删除文件的提醒对话框.
     */
    public static void mBtnFileOP_Checkbox_MoreOP_fileDel_Img_FullScrreenDialogACT(final Context mContext,
                                                                                   final Activity mActivity,
                                                                                   final int isPaste_FileOperationType,
                                                                                   ArrayList<String> listNumbers_this,
                                                                                   int CallerType) {
        String str = "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--1，删除文件--1，CallerType=" + CallerType;
        UIFileOP_GeneralMethod.log_I("Constraints", str);
        CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
        //复制为true,移动false.
        CommonVariables.isPasteCopyOrMoveCV_Temp = false;
        CommonVariables.isPaste_FileOperationType_CV_Temp = isPaste_FileOperationType;
        str = "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--2，移动到回收站相关，--1,CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp;
        UIFileOP_GeneralMethod.log_I("Constraints", str);
        CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
        CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun = false;
        //粘贴操作可能影响的文件是当前的文件夹
        CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
        String files0Name_Str = "";
        int moreNum_Int = 0;
        boolean isSing_Bl = false;

        // The name and count rules match the bookmark variant, but the lookup below uses the
        // mContext parameter instead of the static field.
        if (listNumbers_this != null && listNumbers_this.size() > 0) {
            String dd = listNumbers_this.get(0);
            files0Name_Str = FilenameUtils.getName(dd);
            File file = new File(dd);
            if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                files0Name_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(mContext, dd, file.isFile());
            }
            if (listNumbers_this.size() > 1) {
                moreNum_Int = listNumbers_this.size();
            } else {
                isSing_Bl = true;
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--3，onClick: CommonVariables_mListNumbers.size()--2=" + (listNumbers_this == null ? 0 : listNumbers_this.size()));
        UIFileOP_GeneralMethod
                .log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Img--4，对话框中未知文件，名称读取--2，files0Name_Str=" + files0Name_Str);
        String set_Old_Path = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
        // The CallerType argument is replaced by 3 here, so the value passed in only reaches the
        // log line above.
        CallerType = 3;
        UIFileOP_GeneralMethod.Set_RS_Path(set_Old_Path, CallerType);
        NormalDialog mNormalDialog = new NormalDialog();
        // Unlike the bookmark variant, this passes null instead of the list and 4 instead of 3 as
        // the last argument. The dialog gets only the first name and the count.
        mNormalDialog.showNormalDialog_FileOP_delDir_Confirm(mContext,
                mActivity, files0Name_Str, CommonVariables.handlerDialogBackListUpCV, isSing_Bl, moreNum_Int, null, 1, 4);
    }

    /**
     * 分享单个文件，通过FileProvider7获取文件的Uri.
     */
    public static void mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_Img(View v, String files_0_Path_Str) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_Img");
        try {
            String Multiple_files_cannot_be_shared_Str = UIFileOP_GeneralMethod.UO_getString(
                    R.string.fileop_dialog_Multiple_files_cannot_be_shared_text);
            String Folder_can_not_be_shared_Str = UIFileOP_GeneralMethod.UO_getString(
                    R.string.fileop_dialog_Folder_can_not_be_shared_text);
            String The_file_is_empty_or_does_not_exist_Str = UIFileOP_GeneralMethod.UO_getString(
                    R.string.fileop_dialog_The_file_is_empty_or_does_not_exist_text);

            //单个文件
            File shareFile = new File(files_0_Path_Str);
            // The checks run in this order: missing file, then multiple selection, then folder.
            // Each one shows a snackbar and returns without sharing.
            if (!shareFile.exists()) {
                String FileDoesNotExistStr = UIFileOP_GeneralMethod.UO_getString(
                        R.string.fileop_dialog_File_does_not_exist_text);
                String gotitIt_Str = UIFileOP_GeneralMethod.UO_getString(
                        R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext,
                        CommonVariables.mBtnFileOP_coordinatorLayout_CV,
                        FileDoesNotExistStr,
                        gotitIt_Str,
                        0,
                        2);
                return;
            }
            // The count comes from the shared selection list, not from files_0_Path_Str. Any
            // multi-selection is refused even though only one path is passed.
            if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 1) {
                String gotitIt_Str = UIFileOP_GeneralMethod.UO_getString(
                        R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext,
                        CommonVariables.mBtnFileOP_coordinatorLayout_CV,
                        Multiple_files_cannot_be_shared_Str,
                        gotitIt_Str,
                        0,
                        2);
                return;
            }
            if (shareFile.isDirectory()) {
                String gotitIt_Str = UIFileOP_GeneralMethod.UO_getString(
                        R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext,
                        CommonVariables.mBtnFileOP_coordinatorLayout_CV,
                        Folder_can_not_be_shared_Str,
                        gotitIt_Str,
                        0,
                        2);
                return;
            } else {
                // FileProvider7 supplies a Uri for the file, and it is kept in the static
                // shareFileUri.
                shareFileUri = FileProvider7.getUriForFile(mContext, shareFile);
                UIFileOP_GeneralMethod.shareFile(mContext, mActivity, shareFile, shareFileUri, 150);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void mBtnFileOP_Features_onClick(View v) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Features_onClick: --1");
        //搜索关闭
        mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);
        popupWindow_view = LayoutInflater.from(mContext).inflate(R.layout.uifilemanagerlibrary_menu_right_below_pop_gn, null, false);
        mBtnFileOP_Checkbox_Features_G();
        // The window is created fresh on every click, with wrap-content size and focusable set to
        // true.
        popupWindow = new PopupWindowCompat(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        if (!popupWindow.isShowing()) {
            //获取坐标
            View anchor = findViewById(R.id.action_selecteall_features_a);
            View anchor_Offset = findViewById(R.id.btn_fileop_checkbox_moreop);
            ShowAsDropDown.showAsDropDownPW(mContext,
                    mActivity,
                    popupWindow_view,
                    popupWindow,
                    anchor, anchor, anchor_Offset, xoff_Features_Menu_Width_px, yoff_Features_Menu_Height_px,
                    1, 1, HJ_Gao_MultipleSelectionLimitNum_GN_px, 1, 3, 5);

            //触摸弹出菜单时将其关闭
            popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The window is nulled after dismissing, so the next click builds a new one.
                    // Returning false leaves the touch unconsumed.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    return false;
                }
            });
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * @param CallerType 1为强制隐藏，其他值仅在底部菜单状态为3时隐藏
     */
    public static void mScanModeLL_setVisibility_GONE(int CallerType) {
        // Status 3 hides the bar for any caller, and CallerType 1 hides it in every status.
        if (CommonVariables.BottomMenuBarStatusCV == 3 || CallerType == 1)
            mScanModeLL.setVisibility(View.GONE);
    }

    /**
     * @param CallerType 1为永远显示，2普通情况下显示
     */
    public static void mScanModeLL_setVisibility_VISIBLE(int CallerType) {
        // The bar is shown in any status other than 3, and CallerType 1 shows it even in status 3.
        if (CommonVariables.BottomMenuBarStatusCV != 3 || CallerType == 1)
            mScanModeLL.setVisibility(View.VISIBLE);
    }

    /**
     * 搜索按钮的关闭 .
     */
    public static boolean mSearchAutoComplete_Close(Toolbar mToolbar, SearchView mSearchView, SearchView.SearchAutoComplete mSearchAutoComplete) {
        // Returns true only when the search field was not showing, meaning nothing had to be
        // closed.
        boolean setHomeAsUp_Icon = true;
        if (mSearchAutoComplete.isShown()) {
            try {
                mSearchAutoComplete.setText("");
                // onCloseClicked is not public on SearchView, so it is looked up by reflection and
                // invoked to collapse the view. The text is cleared first so no query is left
                // behind.
                Method method = mSearchView.getClass().getDeclaredMethod("onCloseClicked");
                method.setAccessible(true);
                method.invoke(mSearchView);
                Drawable toolbar_iamge_drawable = UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,
                        R.drawable.uifileop_home, CommonVariables.uifileop_home_width_CV, CommonVariables.uifileop_home_height_CV, 2);
                mToolbar.setNavigationIcon(toolbar_iamge_drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setHomeAsUp_Icon = false;
        }
        return setHomeAsUp_Icon;

    }

    /**
     * @param CallerType 1和3为强制隐藏，其他值仅在底部菜单状态为3时隐藏
     */
    public static void mSearchView_setVisibility_GONE(int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--1");
        // CallerType 1 or 3 hides the item in every status; otherwise only status 3 does. The flag
        // is cleared only when the menu item exists.
        if (CommonVariables.BottomMenuBarStatusCV == 3 || CallerType == 1 || CallerType == 3) {
            try {
                UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--5");
                if (CommonVariables.mSearchItem_CV != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--6");
                    CommonVariables.mSearchItem_CV.setVisible(false);
                    UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--7");
                    CommonVariables.mSearchView_setVISIBLE_IsOK = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param CallerType 调用者类型，仅用于区分调用来源
     */
    public static void mSearchView_setVisibility_VISIBLE(int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_VISIBLE--1");
        //当底部菜单状态不为3，且不处于搜索结果界面模式时
        if (CommonVariables.BottomMenuBarStatusCV != 3 && !CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
            if (CommonVariables.mSearchItem_CV != null) {
                CommonVariables.mSearchItem_CV.setVisible(true);
            }
            CommonVariables.mSearchView_setVISIBLE_IsOK = true;
        }
    }

    public static void openCamera(Activity activity) {
        //用于保存调用相机拍照后所生成的文件
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        String fileName = format.format(new Date()) + ".png";
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        Intent intent = new Intent();

        //跳转到调用系统相机
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "app的包名.fileProvider", file));
            // The grant flags let the camera app write the photo to the content Uri and read it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        intent.putExtra("orientation", 0);
        // 10002 is the request code the result handler must match.
        activity.startActivityForResult(intent, 10002);
    }

    private int padding_in_dp2px(int padding_in_dp_dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28.
        return (int) (padding_in_dp_dp * scale + 0.5f);
    }

    /**
     * setType and CallerType only reach the log; the path text and tabbed path are set the same
     * way for any value.
     */
    private void setShowPath(String searchPath, int setType, boolean isSearchResultUIShow, int CallerType) {
        String logstr = "setShowPath: --1--setType=" + setType +
                " | CallerType=" + CallerType +
                " | isSearchResultUIShow=" + isSearchResultUIShow;
        UIFileOP_GeneralMethod.log_I("Constraints", logstr);
        mTvPath.setText(searchPath);
        mData_TabbedPath_Overload(searchPath, isSearchResultUIShow);
    }

    /**
     * 设置粘贴按钮的图片为灰色.
     */
    public static void set_btn_fileop_paste_new_And_pas_gray_isOK(boolean isChanged, int setColor_CallerType) {
        // true draws both paste buttons gray with deep-gray text; false restores the normal images
        // and white text.
        if (isChanged) {
            mBtnFileOP_Pas_New_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_paste_new_gray);
            mBtnFileOP_Pas_Paste_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_paste_pas_gray);
            mBtnFileOP_Pas_New_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
            mBtnFileOP_Pas_Paste_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
            UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮图片绘制-CallerType=" + setColor_CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮图片绘制-CallerType=" + setColor_CallerType + "，" +
                    "thisgfrGlobalTreeScanCompletGoInFolderPathStr=" +
                    thisgfrGlobalTreeScanCompletGoInFolderPathStr);
        } else {
            mBtnFileOP_Pas_New_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_paste_new);
            mBtnFileOP_Pas_Paste_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_paste_pas);
            mBtnFileOP_Pas_New_TV.setTextColor(mContext.getResources().getColor(R.color.lfile_white));
            mBtnFileOP_Pas_Paste_TV.setTextColor(mContext.getResources().getColor(R.color.lfile_white));
            UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮图片绘制-CallerType=" + setColor_CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮图片绘制-CallerType=" + setColor_CallerType + "，" +
                    "thisgfrGlobalTreeScanCompletGoInFolderPathStr=" +
                    thisgfrGlobalTreeScanCompletGoInFolderPathStr);
        }
    }

    /**
     * 仅仅是改变ListView的高度!!!!!!!.
     */
    public static boolean set_mListViewBookmart_ShowHeight(LinearLayout listMainBookmart_this,
                                                           AdapterBookmart adapter_Bookmart_this,
                                                           AdapterHistory adapter_History_this,
                                                           int Interactive_General_CV_showHeight) {
        // The list and adapter are kept in static fields before the height work is posted. A value
        // of 1 resizes the bookmark list, 2 the history list, and anything else does nothing.
        listMainBookmartG = listMainBookmart_this;
        gld_adapter_Bookmart = adapter_Bookmart_this;
        ((UIFileManagerActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    //书签列表
                    if (Interactive_General_CV_showHeight == 1) {
                        UIFileOP_GeneralMethod.setListViewHeightBBB_ListViewBookmart(listMainBookmart_this,
                                mContext,
                                mActivity,
                                1,
                                adapter_Bookmart_this,
                                null, 1);
                    } else if (Interactive_General_CV_showHeight == 2) {
                        //历史列表
                        UIFileOP_GeneralMethod.setListViewHeightBBB_ListViewBookmart(listMainBookmart_this,
                                mContext,
                                mActivity,
                                1,
                                null,
                                adapter_History_this, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Always returns false, and returns before the posted height change has run.
        return false;
    }

    /**
     * 仅仅是改变选择应用列表的高度!!!!!!!.
     */
    public static boolean set_mListViewChooseApp_ShowHeight(
            LinearLayout listMainChooseAppRoot,
            LinearLayout listMainChooseApp,
            AdapterChooseApp adapterChooseApp,
            AdapterHistory adapter_History,
            int from_CallerType_ChooseApp) {
        ((UIFileManagerActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    //选择应用列表
                    if (from_CallerType_ChooseApp == 1) {
                        CommonVariables.listMainChooseAppRoot_CV = listMainChooseAppRoot;
                        CommonVariables.listMainChooseApp_CV = listMainChooseApp;
                        CommonVariables.adapterChooseApp_CV = adapterChooseApp;

                        UIFileOP_GeneralMethod.setListViewHeightDDD_ListViewChooseApp(CommonVariables.listMainChooseAppRoot_CV,
                                CommonVariables.listMainChooseApp_CV,
                                mContext,
                                mActivity,
                                CommonVariables.ChooseApp_resolveInfoList_setListViewHeightDDD_CV,
                                adapterChooseApp,
                                null,
                                1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return false;
    }

    /**
     * 按大小从大到小排序
     */
    private void sortDataBigToSmall(ArrayList<GetFolderResult> list) {
        // Sorts the caller's list in place. Collections.sort is stable, so equal entries keep
        // their prior order. A null list throws.
        Collections.sort(list, new DataFromBigToSmall());
    }

    /**
     * 按大小从小到大排序
     */
    private void sortDataSmallToBig(ArrayList<GetFolderResult> list) {
        Collections.sort(list, new DataFromSmallToBig());
    }

    /**
     * 按文件名从大到小排序
     */
    private void sortFileNameBigToSmall(ArrayList<GetFolderResult> list) {
        ComparatorCompare.sortFileNameBigToSmallASC(list);
    }

    /**
     * 按文件名从小到大排序
     */
    private void sortFileNameSmallToBig(ArrayList<GetFolderResult> list) {
        ComparatorCompare.sortFileNameSmallToBigDESC(list);
    }

    /**
     * 按数量从大到小排序
     */
    private void sortTotlaNumBigToSmall(ArrayList<GetFolderResult> list) {
        Collections.sort(list, new TotlaNumFromBigToSmall());
    }

    /**
     * 按数量从小到大排序
     */
    private void sortTotlaNumSmallToBig(ArrayList<GetFolderResult> list) {
        Collections.sort(list, new TotlaNumFromSmallToBig());
    }

    /**
     * UIDesign内部代码 功能接口：主要根据某个按钮做一些是否共性控件显示
     */
    private void updateAddButton() {
        if (!mParamEntity.isMutilyMode()) {
            // 控制添加按钮是否显示
            mBtnFileOP_Sort.setVisibility(View.GONE);

        }

        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "updateAddButton: 数量上是否为多选模式？mParamEntity.isMutilyMode()="
                        + mParamEntity.isMutilyMode());

        // Only mode 3 turns multi-select on, and any other value forces it off. The flag checked
        // and logged above is the value before this recomputation.
        if (mParamEntity.getChooseTypeModeABC() != 3) {

            mBtnFileOP_Sort.setVisibility(View.VISIBLE);

            mParamEntity.setMutilyMode(false);

        } else {
            // 控制添加按钮是否显示
            mBtnFileOP_Sort.setVisibility(View.VISIBLE);

            mParamEntity.setMutilyMode(true);
        }
        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "updateAddButton: 类型上是否为何模式？mParamEntity.getChooseTypeModeABC()="
                        + mParamEntity.getChooseTypeModeABC());

    }

    /**
     * UIDesign内部代码:更新选项菜单
     */

    private void updateOptionsMenu(Menu menu) {

        // 控制全选按钮是否显示
        mMenu.findItem(R.id.action_selecteall_features).setVisible(

                mParamEntity.isMutilyMode());

    }

    /**
     * 功能：按文件类型排序：小到大
     */
    private void sortTypeSmallToBig(ArrayList<GetFolderResult> mGetFolderResultList) {
        ComparatorCompare.sortFileTypeSmallToBigDESC(mGetFolderResultList);
    }

    /**
     * 功能：按文件类型排序：大到小
     */
    private void sortTypeBigToSmall(ArrayList<GetFolderResult> mGetFolderResultList) {
        // The type sort runs second and so decides the final order; the DataFromBigToSmall pass
        // comes first.
        Collections.sort(mGetFolderResultList, new DataFromBigToSmall());
        ComparatorCompare.sortFileTypeBigToSmallASC(mGetFolderResultList);
    }


    /**
     * 功能：按占用空间大小排序：大到小
     */
    private void sortTotlaSizeBigToSmall(ArrayList<GetFolderResult> mGetFolderResultList) {
        UIFileOP_GeneralMethod.log_I("Constraints", "sortTotlaSizeBigToSmall: 进入此函数！");
        Collections.sort(mGetFolderResultList, new TotlaSizeFromBigToSmall());
    }

    /**
     * 功能：按占用空间大小排序：小到大
     */
    private void sortTotlaSizeSmallToBig(ArrayList<GetFolderResult> mGetFolderResultList) {
        Collections.sort(mGetFolderResultList, new TotlaSizeFromSmallToBig());
    }

    /*
     * 功能：特殊排序
     */
    private void sort_StorageRootNodeList_SmallToBig(ArrayList<GetFolderResult> mGetFolderResultList) {
        Collections.sort(mGetFolderResultList, new StorageRootNodeList_From_SpecificationFixedSort());
    }


    /**
     * 功能：:启动重复扫描线程，利用线程池； 扫描子某路径中(level=1)的所有文件和所有子目录
     * 方案2：WakeLock，可能耗电
     *
     * @param context
     * @param pathParentWorking
     * @param path
     * @param mGetFolderResultList
     */
    private void startScan(final Context context, final boolean isScanFromTree,
                           final boolean isStorageDirectoryChildCLick, final boolean isClickScanSpecialScanNode,
                           final String mPathMe, final String pathParentWorking, final String path,
                           final ArrayList<GetFolderResult> mGetFolderResultList) {
        // path must be non-null, since equals is called on it.
        if (path.equals("/storage"))
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "startScan: ---CC--1");
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints", "startScan: ---CC--2");
                return;
            }

            else if (!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints", "startScan: ---CC--3");
                UIFileOP_GeneralMethod.log_I("Constraints", "startScan: path=" + path);
            }
        } else {
            // Whatever the flag, the exact path "/emulated" is never scanned. Only "/storage"
            // depends on the flag, and paths are compared as exact strings.
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {

                if (path.equals("/emulated")) {
                    return;
                }
            } else if (!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                if (path.equals("/emulated")) {
                    return;
                }
            }
        }

        // Search-view mode skips the scan before any timer, wake lock or thread is created.
        if (CommonVariables.is_Current_mSearchView_Mode_CV) {
            return;
        }

        final File file = new File(path);

        UIFileOP_GeneralMethod
                .log_I("scanThread--AA-- ",
                        "mPathMe=" + mPathMe + " | mPathParentWorking="
                                + pathParentWorking + " | path=" + path);

        // When submitted to mExecutorServiceScan2, this Thread serves only as a Runnable. run()
        // then executes on a pool thread, so the name set from path does not appear in the log
        // below.
        scanThread = new Thread(new Runnable() {
            @Override
            public void run() {
                UIFileOP_GeneralMethod.log_I("scanThread ", "run: " + Thread.currentThread().getName() + " is running");
                getFolderSizeOneLevelB(context, isScanFromTree,
                        isStorageDirectoryChildCLick, isClickScanSpecialScanNode,
                        mPathMe, pathParentWorking, file, mGetFolderResultList);

                // Balances the increment made when this scan was started or submitted. It is the
                // same static counter that is raised through CommonVariables at 234, 245, 254 and
                // 261.
                commonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan--;
                commonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1019);

            }
        });

        // Runs while scanTimer and scanTask still refer to the previous scan, before they are
        // replaced below.
        if (!commonVariables.isScanUsemExecutorService) {
            stopScanTimer();
        }

        // Cleared before the timer starts, so its first tick does not see the previous scan's done
        // state.
        CommonVariables.FileOP_scanTask_Thread_State_IsDone_CV = false;
        scanTimer = new Timer();
        scanTask = new ScanWaitTimerTask(this, context, isScanFromTree, isStorageDirectoryChildCLick,
                isClickScanSpecialScanNode, mPathMe, pathParentWorking);
        scanThread.setName(path);
        // First tick at 0 ms, then every 300 ms.
        scanTimer.schedule(scanTask, 0, 300);

        // The wake lock is taken only while the static flag is false; later calls skip it. It is
        // not reference-counted, so a single release frees it. The acquire times out after 30 * 60
        // * 1000 = 1,800,000 ms, which is 30 minutes.
        if (CommonVariables.getiSwakeLockmExecutorServiceScan()) {
        } else {

            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLockmExecutorServiceScan = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "CSC:WakelockTag_mExecutorServiceScan");
            wakeLockmExecutorServiceScan.setReferenceCounted(false);
            wakeLockmExecutorServiceScan.acquire(30 * 60 * 1000L);
            CommonVariables.setiSwakeLockmExecutorServiceScan(true);

        }

        if (!commonVariables.isScanUsemExecutorService) {
            if (!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV
                    && path.equals(StorageDirectory)) {
                // Limits scans of StorageDirectory outside tree mode to two starts. A count of 0
                // starts the scan and becomes 1, and 1 starts it and becomes 2. From 2 on, the
                // thread is never started or counted, so no 1019 follows for it.
                if (CommonVariables.StorageDirectory_scanThreadStartNum_CV <= 1) {
                    scanThread.start();//普通策略 顺序启动扫描线程

                    CommonVariables.StorageDirectory_scanThreadStartNum_CV++;
                    CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan++;
                    CommonVariables.handlerDialogBackListUpCV
                            .sendEmptyMessage(1018);

                } else if (!commonVariables.isScanUsemExecutorService) {
                    stopScanTimer();
                }
            } else {
                scanThread.start();//普通策略


                CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan++;
                CommonVariables.handlerDialogBackListUpCV
                        .sendEmptyMessage(1018);//发送绘制树结构小动画的消息
            }
        } else {
            // Only the first submission sets the flag and posts 1018. Later ones only count,
            // unless isScanUseGif posts 1018 below.
            if (commonVariables.getiSmExecutorServiceScan2()) {
                mExecutorsFutureScan2Lru = mExecutorServiceScan2.submit(scanThread);//普通策略


                CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan++;
            } else {
                mExecutorsFutureScan2Lru = mExecutorServiceScan2.submit(scanThread);//普通策略


                commonVariables.setiSmExecutorServiceScan2(true);

                CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan++;
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1018);//发送绘制树结构小动画的消息
            }

        }
        if (commonVariables.isScanUseGif) {
            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1018);
        }

        commonVariables.setiSLrugfpThreadState(true);
    }


    /**
     * 功能：停止扫描计时任务
     */
    private void stopScanTimer() {
        cancelTask();
    }

    /**
     * 功能：停止扫描计时任务
     */
    private void stopClock() {
        cancelTask();
    }

    /**
     * 功能：启动树滚动界面上 映射树结构扫描线程，利用线程池
     *
     * @param path
     */
    private void startScanGlobalTree(final String path) {


        // The tree scan never runs while the feature switch is off, in search-view mode, or for
        // "/storage" and "/emulated".
        if (!CommonVariables.isUseStartScanGlobalTree) {
            return;
        }
        if (CommonVariables.is_Current_mSearchView_Mode_CV) {
            return;
        }
        if (path.equals("/storage")) {
            return;
        }
        if (path.equals("/emulated")) {
            return;
        }

        commonVariables.getiSgfpThreadState();//标记：扫描线程存在?true:false
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --1,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);
            // Each path is submitted at most once while it stays in the list, and this method only
            // adds to it. An exception in the check is printed and the scan goes ahead.
            if (mExecutorsFutureScanTaskList.contains(path)) {
                UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --2,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        scanThreadTree = new Thread(new Runnable() {
            @Override
            public void run() {
                // Depth 1: only the direct children of path.
                gfpResultOneLevel = getFolderSizeOneLevelGlobarTree(path, 1);

                UIFileOP_GeneralMethod.log_I("Constraints", "run: getFolderSizeOneLevelGlobarTree()存储器树结构根目录扫描完成！");


                thisgfrGlobalTreeScanCompletCL();

                commonVariables.CreateTreeStructure_New_ScanThreadTree_Num--;

            }
        });
        scanThreadTree.setName(path);

        if (CommonVariables.getiSwakeLockmExecutorServiceScan()) {
        } else {
            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLockmExecutorServiceScan = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "CSC:WakelockTag_mExecutorServiceScan");

            wakeLockmExecutorServiceScan.setReferenceCounted(false);
            wakeLockmExecutorServiceScan.acquire(30 * 60 * 1000L);
            CommonVariables.setiSwakeLockmExecutorServiceScan(true);
        }

        // Only the first submission made while the pool flag is false creates the polling timer;
        // later ones just submit and count. Each submit overwrites mExecutorsFutureScan, so the
        // timer watches only the latest future: after submitting A then B, completion is judged by
        // B alone.
        if (commonVariables.getiSmExecutorServiceScan()) { //标记：扫描线程池是否已在运行
            mExecutorsFutureScan = mExecutorServiceScan.submit(scanThreadTree);
            mExecutorsFutureScanTaskList.add(path);
            CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num++;

            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --4,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);

            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: 开始建树动画");

            commonVariables.setiSgfpThreadState(true);

            // Cleared for the same reason on later submissions, since the running timer checks
            // this flag.
            CommonVariables.is_mExecutorServiceScan_shutdownNow = false;

        } else {

            mExecutorsFutureScan = mExecutorServiceScan.submit(scanThreadTree);
            mExecutorsFutureScanTaskList.add(path);
            CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num++;
            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --3,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);

            commonVariables.setiSmExecutorServiceScan(true);
            CommonVariables.FileOP_scanTaskTree_ExecutorService_State_IsDone_CV = false;
            scanTimerTree = new Timer();

            scanTaskTree = new TimerTask() {
                @Override
                public void run() {

                    // A tick does nothing while the latest future runs, unless shutdownNow has
                    // been flagged.
                    if (!mExecutorsFutureScan.isDone() && !CommonVariables.is_mExecutorServiceScan_shutdownNow) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Tree run: 说明扫描线程未开始 扫描未完成" + "  未更新ui = " + scanThreadTree.getState() + " | " + System.currentTimeMillis());
                    } else {


                        // The counter is zeroed before the UI check, so the test at 391 passes
                        // unless a new submission increments it before the posted runnable runs.
                        commonVariables.CreateTreeStructure_New_ScanThreadTree_Num = 0;
                        //更新ui
                        ((UIFileManagerActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "run: 树结构建立完成！");


                                    UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --5,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);


                                    if (commonVariables.CreateTreeStructure_New_ScanThreadTree_Num <= 0) {
                                        commonVariables.setiSgfpThreadState(false);
                                        // Cancelling here and clearing the pool flag below sends
                                        // the next call through the else branch, which builds a
                                        // fresh timer.
                                        cancelTaskTree();
                                        CommonVariables.FileOP_scanTaskTree_ExecutorService_State_IsDone_CV = true;

                                        //关闭扫描标志位
                                        commonVariables.setiSmExecutorServiceScan(false);
                                    }
                                    // Sent on every tick that finds the future done, whether or
                                    // not the timer was cancelled above.
                                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1019);
                                    int i_StorageListSize = commonVariables.CreateTreeStructure_New_ScanThreadTree_Num;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            };

            scanTimerTree.schedule(scanTaskTree, 0, 300);

            // Cleared so that an earlier shutdown is not read as completion by the new timer.
            CommonVariables.is_mExecutorServiceScan_shutdownNow = false;

            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: 开始建树动画");

            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1018);

            commonVariables.setiSgfpThreadState(true);
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: 开始建树动画");
    }

    /**
     * 功能：全局树扫描线程--停止扫描线程
     */

    private void stopScanTimerTree() {
        cancelTaskTree();
    }

    /**
     * 功能：确认结束正在进行的复制或移动粘贴操作
     */
    public void FileOPCopyOrMove_Paste_Runing_Confirm() {
        // Marks the copy or move paste as cancelled or ended and no longer running;
        // progressDialog_CV must be non-null.
        CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV = true;
        CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV = false;
        CommonVariables.progressDialog_CV.setmProgressHide_isavailable(false);
    }

    /**
     * 重命名文件(-夹)：对话框按钮确认按钮
     * 结果码：0成功与否未知；1重命名文件夹失败，同名‘文件夹’已存在；
     * 2重命名文件失败，同名‘文件’已存在；
     * 3：重命名文件夹成功，文件夹创建命令执行成功；
     * 4：重命名文件夹失败，可能是系统限制或其他（文件夹）
     * 5：重命名文件成功，文件创建命令执行成功；
     * 6：重命名文件失败，可能是系统限制或其他（文件）
     * 7、8、9：重命名失败，方法执行异常的返回；
     */
    public void FileOP_ReNameDirOrFile(Context context,
                                       Activity mActivity,
                                       String thisDirOrFilePathStr,String currentGoOrMoveDirectoryFullPathStr,String newDirOrFileName
            ,boolean isDir, DialogHandlerSendOB dialogHandler){
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名文件操作测试----1");

        // The check can return 0, 1 or 2. Any other value falls through every branch, so nothing
        // is shown and no message is sent.
        int isNewNameLegal = FileOP_newDirOrFile_FileName_isVerified(newDirOrFileName);
        //0：新名称合法；
        //2：新名称不合法；
        int isReNameOK = 0;
        String thisLog = "";
        if(isNewNameLegal == 0){
            // Mode 1 selects rename. The zip method calls the same helper with mode 2, and the
            // result codes follow the list above.
            isReNameOK = FileUtilsTest.UCReNameDirOrFilePub(context,mActivity,thisDirOrFilePathStr,currentGoOrMoveDirectoryFullPathStr,isDir, false, 1);
            // The dialog is dismissed only on codes 3 and 5. On every other code this method
            // leaves it open.
            AlertDialog layoutDialog = dialogHandler.getLayoutDialog();

            switch (isReNameOK){
                // Code 0 is only logged: no toast, no handler message, and the dialog stays up.
                case 0:
                    thisLog = "FileOP_newDirOrFile: 重命名步骤完成，成功与否未知";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    break;
                case 1:
                    thisLog = "FileOP_newDirOrFile: 重命名文件夹失败，同名”文件夹“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    // 8183 tells the dialog's handler that a folder with that name already exists.
                    // 8184 does the same for a file.
                    dialogHandler.getHandler().sendEmptyMessage(8183);
                    break;
                case 2:
                    thisLog = "FileOP_newDirOrFile: 重命名文件失败，同名”文件“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    dialogHandler.getHandler().sendEmptyMessage(8184);
                    break;
                case 3: {
                    thisLog = "FileOP_newDirOrFile: 重命名文件夹成功，文件夹创建命令执行成功";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    String thisSnackBarText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_successful_text);
                    String SB_gotItText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, thisSnackBarText, SB_gotItText,0, 2);
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    // The order is dismiss, then refresh the folder, then send 1222. The list
                    // update therefore follows the refreshed contents.
                    layoutDialog.dismiss();
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    handlerDialogBackListUp.sendEmptyMessage(1222);
                    break;
                }
                case 4:
                    thisLog = "FileOP_newDirOrFile: 重命名失败，可能是系统限制或其他（文件夹）";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
                case 5: {
                    thisLog = "FileOP_newDirOrFile: 重命名文件成功，文件创建命令执行成功";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    String thisSnackBarText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_successful_text);
                    String SB_gotItText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, thisSnackBarText, SB_gotItText,0, 2);
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    layoutDialog.dismiss();
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    handlerDialogBackListUp.sendEmptyMessage(1222);
                    break;
                }
                case 6:
                    thisLog = "FileOP_newDirOrFile: 重命名失败，可能是系统限制或其他（文件）";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
                // Codes 7 to 9 all share the generic failure message 8382. Codes above 9 match no
                // case and are ignored.
                case 7: case 8: case 9:
                    thisLog = "FileOP_newDirOrFile: 重命名失败，方法执行异常的返回，返回类型isNewDirOrFileOK=";
                    ComposeHelper.logMessageCode(thisLog, isReNameOK, "Constraints");
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
            }
        }else if(isNewNameLegal == 1){
            // Check result 1 is handled like a generic failure and sends 8382.
            UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
            dialogHandler.getHandler().sendEmptyMessage(8382);
        }else if(isNewNameLegal == 2){
            // Check result 2 sends 8082 and logs the rejected name.
            UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
            dialogHandler.getHandler().sendEmptyMessage(8082);
            StringBuilder thisLog1 = new StringBuilder().append("FileOP_newDirOrFile: 新文件名不合法！newDirOrFileName，isNewNameLegal=").append(newDirOrFileName).append(" | ");
            ComposeHelper.logBuilderCode(thisLog1, isNewNameLegal, "Constraints");
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名文件新建操作测试----3");
    }

    /**
     * 重命名书签
     */
    public void FileOP_ReNameDirOrFile_Bookmart(String dirOrDeletePasswordStr,String currentGoOrMoveDirectoryFullPathStr,String newDirOrFileName
            ,boolean isDir, DialogHandlerSendOB dialogHandler){
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名书签操作测试----1");
        // The check's result is not used here, so the database rename runs whatever name was
        // given.
        FileOP_newDirOrFile_FileName_isVerified(newDirOrFileName);
        // This call uses the static mContext and mActivity rather than any parameter.
        int isReNameOK = DataBaseOperating.BH_RenameBookmart_RealExecution(mContext,mActivity,dirOrDeletePasswordStr,newDirOrFileName);
        AlertDialog layoutDialog = dialogHandler.getLayoutDialog();
        // Unlike file rename, success here refreshes no folder and sends no 1222. Codes 4 and 6
        // are only logged, with no toast or handler message.
        switch (isReNameOK){
            case 0:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 书签重命名步骤完成，成功与否未知");
                break;
            case 1:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 重命名书签-文件夹失败，同名书签-文件夹已存在(新书签-文件名与原名相同，或原名书签-文件已存在，此操作将被忽略)");
                UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_renaming_failed_text));
                dialogHandler.getHandler().sendEmptyMessage(8183);
                break;
            case 2:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 重命名书签-文件失败，同名书签-文件已存在(新书签-文件名与原名相同，或原名书签-文件已存在，此操作将被忽略)");
                UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_renaming_failed_text));
                dialogHandler.getHandler().sendEmptyMessage(8184);
                break;
            case 3:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 重命名书签-文件夹成功，书签-文件夹创建命令执行成功");
                CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                layoutDialog.dismiss();
                break;
            case 4:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 书签重命名失败，可能是系统限制或其他");
                break;
            case 5:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 重命名书签-文件成功，书签-文件创建命令执行成功");
                CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                layoutDialog.dismiss();
                break;
            case 6:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 书签重命名失败，可能是系统限制或其他");
                break;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名书签-文件新建操作测试----3");
    }

    /**
     * 压缩文件(-夹)
     * 结果码：0成功与否未知；1压缩文件夹失败，同名‘文件夹’已存在；
     * 2压缩文件失败，同名‘文件’已存在；
     * 3：压缩文件夹成功；
     * 4：压缩失败，可能是系统限制或其他（文件夹）
     * 5：压缩文件成功；
     * 6：压缩失败，可能是系统限制或其他（文件）
     */
    public void FileOP_ZipDirOrFile(Context context,
                                       Activity mActivity,
                                       String thisDirOrFilePathStr,String currentGoOrMoveDirectoryFullPathStr,String newDirOrFileName
            ,boolean isDir, DialogHandlerSendOB dialogHandler){
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 压缩文件操作测试----1");
        // The same name check as rename, with the same three outcomes and the same silent
        // fall-through for other values.
        int isNewNameLegal = FileOP_newDirOrFile_FileName_isVerified(newDirOrFileName);
        //0：新名称合法；
        //2：新名称不合法；
        int isZipOK = 0;
        String thisLog = "";
        if(isNewNameLegal == 0){
            // Mode 2 selects zip in the shared helper.
            isZipOK = FileUtilsTest.UCReNameDirOrFilePub(context,mActivity,thisDirOrFilePathStr,currentGoOrMoveDirectoryFullPathStr,isDir, false, 2);
            AlertDialog layoutDialog = dialogHandler.getLayoutDialog();

            switch (isZipOK){
                case 0:
                    thisLog = "FileOP_newDirOrFile: 压缩步骤完成，成功与否未知";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    break;
                case 1:
                    thisLog = "FileOP_newDirOrFile: 压缩文件夹失败，同名”文件夹“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
                    dialogHandler.getHandler().sendEmptyMessage(8183);
                    break;
                case 2:
                    thisLog = "FileOP_newDirOrFile: 压缩文件失败，同名”文件“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
                    dialogHandler.getHandler().sendEmptyMessage(8184);
                    break;
                case 3:
                    thisLog = "FileOP_newDirOrFile: 压缩文件夹成功，文件夹创建命令执行成功";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    // Zip success shows a toast where rename shows a snackbar. Both set the same
                    // flag and send the same 1222.
                    UIToastUtil.toastLongAct( UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compress_success_text));
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    layoutDialog.dismiss();
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    handlerDialogBackListUp.sendEmptyMessage(1222);
                    break;
                case 4:
                    thisLog = "FileOP_newDirOrFile: 压缩失败，可能是系统限制或其他（文件夹）";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct( UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
                case 5:
                    thisLog = "FileOP_newDirOrFile: 压缩文件成功，文件创建命令执行成功";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct( UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compress_success_text));
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    layoutDialog.dismiss();
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    handlerDialogBackListUp.sendEmptyMessage(1222);
                    break;
                case 6:
                    thisLog = "FileOP_newDirOrFile: 压缩失败，可能是系统限制或其他（文件）";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct( UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
            }
        }else if(isNewNameLegal == 1){
            UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
            dialogHandler.getHandler().sendEmptyMessage(8382);
        }else if(isNewNameLegal == 2){
            UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
            dialogHandler.getHandler().sendEmptyMessage(8082);
            StringBuilder thisLog1 = new StringBuilder().append("FileOP_newDirOrFile: 新文件名不合法！newDirOrFileName，isNewNameLegal=").append(newDirOrFileName).append(" | ");
            ComposeHelper.logBuilderCode(thisLog1, isNewNameLegal, "Constraints");
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 压缩文件新建操作测试----3");
    }

    public void FileOP_delDir(String thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr){

        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 文件操作测试----1");
        // A path that does not exist is not a file, so it goes down the folder branch.
        File createDir = new File(thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr);
            if ((new File(thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr)).isFile()) {
                FileUtilsTest.UCdeleteFile_SAF(mContext,thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr);
            } else {
                FileUtilsTest.UCdeleteDir_SAF(mContext,thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr);
            }
        // Success is judged only by the path no longer existing afterwards. The result of the
        // delete call itself is not checked.
        if(!createDir.exists()){
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDir: -2.1--文件(夹)删除成功完成");
        }else{
            ComposeHelper.logBuilderFile(createDir, ComposeHelper.newBuilder("UCcopyDir: -2.2--文件(夹)删除失败--A，="), "Constraints");
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 文件操作测试----3");

    }

    public void FileOP_delDir_Cancel(){
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Cancel--1");
        // The shared selection is cleared only when mListNumbersCV_isReplaced is set. Otherwise it
        // is kept after cancelling.
        if(CommonVariables.mListNumbersCV_isReplaced){
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Cancel--2");
            CommonVariables.mListNumbersCV.clear();
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Cancel--3");
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Cancel--4");

    }

    public void FileOP_delDir_Confirm(ArrayList<String> mListNumbersCV_STATIC, int operateMode){
        UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilder("FileOP_delDir_Confirm--1，CommonVariables.mListNumbersCV.size()--1=").append(CommonVariables.mListNumbersCV.size()).toString());
        // Any exception from the paste handler is printed and swallowed, so the caller never sees
        // a failed delete.
        try{
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm--3，CommonVariables.mListNumbersCV.size()--3="+CommonVariables.mListNumbersCV.size());
            // An empty list, so modes other than 1 and 2 hand the paste handler nothing to act on.
            // The handler is called with a null view and action 2.
            ArrayList<String> mListMove = new ArrayList<String>();
            // Modes 1 and 2 delete the passed selection; any other mode passes an empty list
            mBtnFileOP_Pas_Paste_onClick(null,(operateMode == 1 || operateMode == 2) ? mListNumbersCV_STATIC : mListMove,2);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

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

    /**
     * Pulls cached state from commonVariables into this activity's fields. Each part is adopted
     * only when its cached version is non-empty. An exception at any step keeps the parts already
     * assigned and skips the rest.
     */
    public void GlobalCache_Update_Chcek_G(int mCallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: -AAA-3,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
        UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: -BBB-1,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
        UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: -BBB-2,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");

        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--1: -AAA-5.1,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
            if (!commonVariables.getgfpResultOneLevelListCV().isEmpty()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--2: getgfpResultOneLevelListCV 备份版 缓存库，不为空！");
                gfpResultOneLevelList = commonVariables.getgfpResultOneLevelListCV();

                UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--3: 关闭动画");
                for (StorageAreaTreeCacheRoot storageRoot : gfpResultOneLevelList) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--4: 查询根节点集合-1=" + storageRoot.getStoragePathStr());
                    UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--5: 查询根节点集合-2，InternalStorageDirectory0=" + InternalStorageDirectory0);
                    UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--6: 查询根节点集合-3，ExternalStorageDirectory=" + ExternalStorageDirectory);

                    // A root counts as ready only when its create state is 2. The internal root is
                    // matched against InternalStorageDirectory0, not InternalStorageDirectory.
                    // Both checks run for every entry, so with a duplicate path the later entry
                    // wins.
                    if (storageRoot.getStoragePathStr().equals(InternalStorageDirectory0)
                            && storageRoot.getStorageTreeCacheCreateState() == 2) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--7: -4,InternalStorageDirectory0=" + InternalStorageDirectory0);
                        thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR = storageRoot.getStorageFGRRoot();
                        thisgfrGlobalTreeScanComplet1HomeDefault = true;
                    }

                    if (storageRoot.getStoragePathStr().equals(ExternalStorageDirectory)
                            && storageRoot.getStorageTreeCacheCreateState() == 2) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--8: -5,ExternalStorageDirectory=" + ExternalStorageDirectory);
                        thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR = storageRoot.getStorageFGRRoot();
                        thisgfrGlobalTreeScanComplet2ExternalStorage = true;
                    }
                }
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--9: -AAA-5.3,commonVariables.getgfpResultOneLevelGFRListCV().isEmpty() = " + commonVariables.getgfpResultOneLevelGFRListCV().isEmpty());
            if (!commonVariables.getgfpResultOneLevelGFRListCV().isEmpty()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--9.2: getgfpResultOneLevelGFRListCV 备份版 缓存库，不为空！");
                gfpResultOneLevelGFRList = commonVariables.getgfpResultOneLevelGFRListCV();
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--10: -AAA-5.5,commonVariables.getgfpLruGlobalCacheCV_isEmpty() = " + commonVariables.getgfpLruGlobalCacheCV_isEmpty());
            UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--BB6");
            // Validity is computed once, against the internal root. It gates both the global LRU
            // below and the just-now LRU further down, so the just-now cache still depends on it
            // when iSGlobalTreeLruAdd is false.
            boolean commonVariables_getgfpLruGlobalCacheCV_IsValid =
                    UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr_Adapter_Read_Check(commonVariables,
                            commonVariables.getgfpLruGlobalCacheCV(),
                            InternalStorageDirectory0,
                            true, 2);

            UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11: -AAA-5.6,commonVariables_getgfpLruGlobalCache_CV_IsValid = " + commonVariables_getgfpLruGlobalCacheCV_IsValid);

            // When this is false, gfpLruGlobalCache keeps its current value even if a valid cached
            // copy exists.
            if (iSGlobalTreeLruAdd) {
                if (!commonVariables.getgfpLruGlobalCacheCV_isEmpty()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11.2: getgfpLruGlobalCacheCV 备份版 缓存库，不为空！");
                    if (commonVariables_getgfpLruGlobalCacheCV_IsValid) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11.3: getgfpLruGlobalCacheCV 备份版 缓存库，不为空，且有效！");
                        gfpLruGlobalCache = commonVariables.getgfpLruGlobalCacheCV();
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11.4: getgfpLruGlobalCacheCV 备份版 缓存库，不为空，但无效！");
                    }
                }
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--12: -AAA-5.6,t.commonVariables.getmListFilesResultGlobalJustNowCacheLruCV_isEmpty() = " + commonVariables.getmListFilesResultGlobalJustNowCacheLruCV_isEmpty());
            if (!commonVariables.getmListFilesResultGlobalJustNowCacheLruCV_isEmpty()) {
                if (commonVariables_getgfpLruGlobalCacheCV_IsValid) {
                    mListFilesResultGlobalJustNowCacheLru = commonVariables.getmListFilesResultGlobalJustNowCacheLruCV();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void GlobarTreeDoneFollowUp1HomeDefault(Context mContext, String goInFolderPathStr, int CallerType) {
        try {
            // If mListFiles is null, this size() call throws and the catch skips the whole method,
            // including the handler messages.
            UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp1HomeDefault--1，mListFiles.size()=" + mListFiles.size());

            setRecyclerViewListData(
                    true,
                    false,
                    false,
                    goInFolderPathStr,
                    "",
                    mListFiles,
                    1,
                    1
            );

            // Build the file info list only when nothing has been collected yet
            if (fileMListInfos.isEmpty()) {
                fileMListInfos.clear();

                UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp1HomeDefault--3--是否处于搜索模式");
                // In search mode the entries come from the search result list, and the
                // mListFiles_isEmpty flag yields no entries at all. Otherwise the folder is listed
                // ordered by name.
                File[] fileAdapter;
                if (CommonVariables.is_Current_mSearchView_Mode_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp1HomeDefault--4--处于搜索模式");
                    if (CommonVariables.mListFiles_isEmpty) {
                        fileAdapter = null;
                    } else {
                        fileAdapter = CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV.toArray(new File[1]);
                    }
                } else {
                    fileAdapter = ComparatorCompare.fileListFilesOrderByName(mContext, new File(goInFolderPathStr));
                }

                if (fileAdapter != null) {
                    for (int i = 0; i < fileAdapter.length; i++) {
                        final File fileA = fileAdapter[i];
                        GetFolderResult entry = new GetFolderResult();
                        // IDs are positions in fileAdapter, so they follow the listing order and
                        // restart at 0 on each build. Because the list is only built when empty, a
                        // later call for another folder reuses the old entries.
                        entry.setID(i);
                        entry.setName(fileA.getName());
                        // Size is left at -1 here; this step does not compute it.
                        entry.setsize(-1L);
                        entry.setIsFile(fileA.isFile());
                        // Anything that is not a regular file, including a path that no longer
                        // exists, is recorded as a directory.
                        entry.setIsDirectory(!fileA.isFile());
                        entry.setAbsolutePath(fileA.getAbsolutePath());
                        entry.setfilePathStr(fileA.getAbsolutePath());
                        entry.setFileLastModifiedDateLong(fileA.lastModified());
                        entry.setfileLastModifiedDateNumIntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(fileA.lastModified()));
                        entry.setFileLastModifiedDateStr(GeneralFormatSize.FileLastModifiedDateLongToStr(entry.getFileLastModifiedDateLong()));
                        fileMListInfos.add(entry);
                    }
                }
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp1HomeDefault-3: fileMListInfos.size()=" + fileMListInfos.size());

            startScan(mContext, true, false, false, goInFolderPathStr, "", goInFolderPathStr, fileMListInfos);
            // Messages sent to one handler are delivered in send order, so the sort type is
            // handled before 6666.
            handlerDialogBackListUp.sendEmptyMessage(CommonVariables.mFileOPsortGlobalTypeCV);
            handlerDialogBackListUp.sendEmptyMessage(6666);

            UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp1HomeDefault: home树结构完成！");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the home variant, this does not build fileMListInfos and has no catch. It scans with
     * whatever the list already holds, and a null mListFiles throws to the caller at the size()
     * log. It uses the static mContext field rather than a parameter.
     */
    public void GlobarTreeDoneFollowUp2ExternalStorage(String goInFolderPathStr, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp2ExternalStorage--1,CallerType=" + CallerType);

        UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp2ExternalStorage--2,goInFolderPathStr=" + goInFolderPathStr);

        UIFileOP_GeneralMethod.log_I("Constraints", "打开所在位置--5，goInFolderPathStr=" + goInFolderPathStr);

        UIFileOP_GeneralMethod.log_I("Constraints", "mListFiles--b.getAbsolutePath()--19.1B，=");
        UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp2ExternalStorage--5，mListFiles.size()=" + mListFiles.size());

        setRecyclerViewListData(
                false,
                true,
                false,
                goInFolderPathStr,
                "",
                mListFiles,
                2,
                2
        );
        UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp2ExternalStorage--6，mListFiles.size()=" + mListFiles.size());
        if (mListFiles != null) {
            UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp2ExternalStorage--7，mListFiles=" + mListFiles);
        }

        startScan(mContext, false, true, false, goInFolderPathStr, "", goInFolderPathStr, fileMListInfos);

        handlerDialogBackListUp.sendEmptyMessage(CommonVariables.mFileOPsortGlobalTypeCV);
        handlerDialogBackListUp.sendEmptyMessage(6666);

        UIFileOP_GeneralMethod.log_I("Constraints", "GlobarTreeDoneFollowUp2ExternalStorage: 非home树结构完成！");
    }

    // Compares the first two path segments of both paths
    public boolean PATH_FILE_IsSameArea(String PATH_FILE_destination,
                                        String PATH_FILE_source_Parentpath_isDelFileName_Internal,
                                        boolean autoFlagGone) {
        String PATH_FILE_source_Parentpath_des = "";
        String PATH_FILE_source_Parentpath_sce = "";
        String[] destinationParts = PATH_FILE_destination.split(File.separator);
        String[] sourceParts = PATH_FILE_source_Parentpath_isDelFileName_Internal.split(File.separator);

        // Splitting an absolute path leaves an empty first element, so indexes 1 and 2 are its
        // first two segments. For example, "/storage/emulated/0/a" gives "storage/emulated" and
        // "/storage/sdcard1/b" gives "storage/sdcard1", so the result is false. Each path needs at
        // least two segments, or the index access throws. A path without a leading slash shifts
        // the compared segments by one.
        PATH_FILE_source_Parentpath_des = destinationParts[1] + File.separator + destinationParts[2];
        PATH_FILE_source_Parentpath_sce = sourceParts[1] + File.separator + sourceParts[2];

        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSameArea: PATH_FILE_destination=" + PATH_FILE_destination);
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSameArea: PATH_FILE_source_Parentpath_isDelFileName_Internal=" + PATH_FILE_source_Parentpath_isDelFileName_Internal);
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSameArea: PATH_FILE_source_Parentpath_des=" + PATH_FILE_source_Parentpath_des);
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSameArea: PATH_FILE_source_Parentpath_sce=" + PATH_FILE_source_Parentpath_sce);

        return PATH_FILE_source_Parentpath_sce.equals(PATH_FILE_source_Parentpath_des);
    }

    public String PathHighlightConver(String TAG22, String mPath, String mTvBackTag) {
        UIFileOP_GeneralMethod.log_I("Constraints", TAG22 + "-1: mPath=" + mPath);
        // Only the "mTvBack" tag remaps, and "/" is tested first. finish() does not end this call,
        // so StorageDirectory is still returned. Other paths and tags pass through unchanged, and
        // a null tag throws.
        if (mTvBackTag.equals("mTvBack") && mPath.equals("/")) {
            mPath = StorageDirectory;
            finish();
        } else if (mTvBackTag.equals("mTvBack") && mPath.equals(InternalStorageDirectory0)) {
            mPath = InternalStorageDirectory;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", TAG22 + "-2: mPath=" + mPath);
        return mPath;
    }

    public String PathLimitConver(String TAG22, String PathStr, String mTvBackTag) {
        UIFileOP_GeneralMethod.log_I("Constraints", TAG22 + "-1: mPath=" + PathStr);
        UIFileOP_GeneralMethod.log_I("Constraints", "PathLimitConver-333: mTvName.equals(\"mTvBack\")=" + mTvBackTag.equals("mTvBack"));

        UIFileOP_GeneralMethod.log_I("Constraints", "PathLimitConver-444: PathStr.equals(\"/storage/emulated/0\")=" + PathStr.equals(InternalStorageDirectory0));

        // For "mTvBack", "/" also runs the back-click handler and InternalStorageDirectory is
        // lifted to StorageDirectory. For "chekInPath", InternalStorageDirectory becomes
        // InternalStorageDirectory0, the inverse of the back mapping in PathHighlightConver. Any
        // other tag returns PathStr unchanged, and a null tag throws.
        if (mTvBackTag.equals("mTvBack")) {
            if (PathStr.equals("/")) {
                PathStr = StorageDirectory;
                mTvBackClickGeneral(mView, 1, "", 1);
            } else if (PathStr.equals(InternalStorageDirectory)) {
                PathStr = StorageDirectory;
            }
        } else if (mTvBackTag.equals("chekInPath")) {
            if (PathStr.equals(InternalStorageDirectory)) {
                PathStr = InternalStorageDirectory0;
            }
        }

        return PathStr;
    }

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

						GetFolderResult nodeInfo = new GetFolderResult();

						//首先直接从lru中拿，0表示命中，1表示没命中
						int computerIsLruNod = 0;
						if (iSGlobalTreeLruFind_CurrentFolderScan) {
						if (gfpLruGlobalCache != null) {
							UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 已进入系统类Lru结构即刻库");
							try {
								GetFolderResult lruFoundGFR = findLruGlobalCache(singleTreeNodeGFR.getAbsolutePath());
								if (lruFoundGFR != null) {
									UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 在系统类Lru结构即刻库已经找到！");
									nodeInfo = lruFoundGFR;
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
						File nodeFile;
						nodeFile = new File(singleTreeNodeGFR.getAbsolutePath());

						// On a miss, counts, size and read date come from a newly constructed
						// GetFolderResult and not from the folder on disk. Name and dates are not
						// set here, unlike the hit branch.
						nodeInfo = new GetFolderResult();
						try {
							requestFileUI.setdNum(nodeInfo.getdNum());
							requestFileUI.setfNum(nodeInfo.getfNum());
							requestFileUI.setdfNum(nodeInfo.getdfNum());
							UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(requestFileUI, nodeInfo, 4);
							requestFileUI.setsize(nodeInfo.getsize());
							requestFileUI.setsizeStr(nodeInfo.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(nodeInfo.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(nodeInfo.getReadDate());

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
							requestFileUI.setdNum(nodeInfo.getdNum());
							requestFileUI.setfNum(nodeInfo.getfNum());
							requestFileUI.setdfNum(nodeInfo.getdfNum());
							UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(requestFileUI, nodeInfo, 5);
							requestFileUI.setsize(nodeInfo.getsize());
							requestFileUI.setsizeStr(nodeInfo.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(nodeInfo.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(nodeInfo.getReadDate());
							requestFileUI.setName(nodeInfo.getName());
							requestFileUI.setFileLastModifiedDateLong(nodeInfo.getFileLastModifiedDateLong());
							requestFileUI.setfileLastModifiedDateNumIntArr(nodeInfo.getfileLastModifiedDateNumIntArr());
							requestFileUI.setFileLastModifiedDateStr(nodeInfo.getFileLastModifiedDateStr());
							requestFileUI.setsize(nodeInfo.getsize());
							requestFileUI.setsizeStr(nodeInfo.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(nodeInfo.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(nodeInfo.getReadDate());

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

						GetFolderResult nodeInfo = new GetFolderResult();

						//首先直接从lru中拿，0表示命中，1表示没命中
						int computerIsLruNod = 0;
						if (iSGlobalTreeLruFind_CurrentFolderScan) {
						if (gfpLruGlobalCache != null) {
							UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 已进入系统类Lru结构即刻库");
							try {
								GetFolderResult lruFoundGFR = findLruGlobalCache(singleTreeNodeGFR.getAbsolutePath());
								if (lruFoundGFR != null) {
									UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListDataB: 在系统类Lru结构即刻库已经找到！");
									nodeInfo = lruFoundGFR;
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
						File nodeFile;
						nodeFile = new File(singleTreeNodeGFR.getAbsolutePath());

						nodeInfo = new GetFolderResult();
						try {
							requestFileUI.setdNum(nodeInfo.getdNum());
							requestFileUI.setfNum(nodeInfo.getfNum());
							requestFileUI.setdfNum(nodeInfo.getdfNum());
							UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(requestFileUI, nodeInfo, 6);
							requestFileUI.setsize(nodeInfo.getsize());
							requestFileUI.setsizeStr(nodeInfo.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(nodeInfo.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(nodeInfo.getReadDate());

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
							requestFileUI.setdNum(nodeInfo.getdNum());
							requestFileUI.setfNum(nodeInfo.getfNum());
							requestFileUI.setdfNum(nodeInfo.getdfNum());
							UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(requestFileUI, nodeInfo, 7);
							requestFileUI.setsize(nodeInfo.getsize());
							requestFileUI.setsizeStr(nodeInfo.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(nodeInfo.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(nodeInfo.getReadDate());
							requestFileUI.setName(nodeInfo.getName());
							requestFileUI.setFileLastModifiedDateLong(nodeInfo.getFileLastModifiedDateLong());
							requestFileUI.setfileLastModifiedDateNumIntArr(nodeInfo.getfileLastModifiedDateNumIntArr());
							requestFileUI.setFileLastModifiedDateStr(nodeInfo.getFileLastModifiedDateStr());
							requestFileUI.setsize(nodeInfo.getsize());
							requestFileUI.setsizeStr(nodeInfo.getsizeStr());
							requestFileUI.setTotalSizeIntToMBForSort(nodeInfo.getTotalSizeIntToMBForSort());
							requestFileUI.setReadDate(nodeInfo.getReadDate());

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

    /**
     * Builds one row per entry in fsTemp and pushes each row to fileMListInfos as soon as it is
     * ready. A null or empty fsTemp does nothing at all, and in that case isTabbedPathIn_CV is
     * left set. iSBackPath or isTabbedPathIn_CV selects the "return" path, which highlights the
     * row for mPathMe and labels the storage roots. fsTemp is changed in place: entries are
     * removed, and the recycle bin entry may be added.
     */
    public void RE_UpUIData_fileMListInfos_CompleteList(boolean iSOneHomePath, boolean iSOtherPath, boolean iSBackPath, String mPathMe, String mWorking, List<File> fsTemp, int position){
        if(fsTemp != null && !fsTemp.isEmpty() && fsTemp.size() > 0){
            UIFileOP_GeneralMethod.log_I("Constraints", "RE_UpUIData_fileMListInfos_CompleteList: 已进入此函数--sourceType=" + position);
            // Both nodes are cleared on every call, so a node found while building one listing
            // never carries over to the next.
            TreeParentNode = null;// 清空TreeParentNode,TreeMeNode
            TreeMeNode = null;// 清空TreeParentNode,TreeMeNode
            // Local copy of the LRU switch. When the switch is off, the block below turns it on
            // for this call only if the chosen root's scan has completed.
            boolean thisgfrGlobalQueryLru = iSGlobalTreeLruFind;
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 准备进入isGOTreeGFRFindOK判断");
            GetFolderResult thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH = null;
            // Stays 0 or becomes 1. When it is non-zero,
            // thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH holds the root to search. Every
            // tree lookup below checks it before using that root.
            int thisgfrGlobal_kk = 0;
            if(!thisgfrGlobalQueryLru){
                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 进入isGOTreeGFRFindOK判断");
                ///由于动态，强制只从树结构某一个根扫，不两个根都扫了！
                if(((goInFolderIsHomeORExternalRootGlobalStart == 0 && thisgfrGlobalTreeScanComplet1HomeDefault)
                        || (goInFolderIsHomeORExternalRootGlobalStart == 1 && thisgfrGlobalTreeScanComplet2ExternalStorage))){
                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 进入thisgfrGlobaliSGlobalTreeFind赋值");
                    if(goInFolderIsHomeORExternalRootGlobalStart == 0 && thisgfrGlobalTreeScanComplet1HomeDefault) {
                        thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH = thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR;
                        UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListData: 成功赋值 1 HomeDefaultRootGFR=" + thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH.getfilePathStr());
                        thisgfrGlobal_kk ++;
                        thisgfrGlobalQueryLru = true;
                    }else if(goInFolderIsHomeORExternalRootGlobalStart == 1 && thisgfrGlobalTreeScanComplet2ExternalStorage){
                        thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH = thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR;
                        UIFileOP_GeneralMethod.log_I("Constraints","setRecyclerViewListData: 成功赋值 2 ExternalStorageRootGFR=" + thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR.getfilePathStr());
                        thisgfrGlobalQueryLru = true;
                        thisgfrGlobal_kk ++;
                    }else{
                        thisgfrGlobalQueryLru = true;
                    }
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 不能进入thisgfrGlobaliSGlobalTreeFind赋值");
                }
            }
            /** 拿到数据集合接下来去掉一些不显示的目录 */
            if(CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.InternalStorageDirectory0_CV)){
                UIFileOP_GeneralMethod.log_I("Constraints","如果处于内部存储器的根目录列表，则移除回收站目录，不显示出来--3");
                fsTemp.remove(new File(CommonVariables.Recycle_station_Path_InternalStorage_CV));
            }else if(CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.ExternalStorageDirectory_CV)){
                UIFileOP_GeneralMethod.log_I("Constraints","如果处于外部存储器的根目录列表，则移除回收站目录，不显示出来--4");
                fsTemp.remove(new File(CommonVariables.Recycle_station_Path_ExternalStorage_CV));
            }else if(CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.StorageDirectory_CV)){
                try{
                    fsTemp.remove(new File(ExternalStorageDirectorySD0));
                    fsTemp.remove(new File(StorageDirectory + "/self"));
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
            // An empty current path counts as the storage list too. The recycle bin entry is
            // appended after the removals, so it is always the last row and gets the highest ID.
            if (!CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals("") && !CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(StorageDirectory)) {
                CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = false;
            } else {/** 如果处于在存储器节点列表，则添加“回收站”文件夹*/
                UIFileOP_GeneralMethod.log_I("Constraints", "如果处于在存储器节点列表，则添加“回收站”文件夹--1");
                CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = true;
                new File("");
                fsTemp.add(new File(CommonVariables.Recycle_station_Path_CV));
            }
            // Row counter. It is used as the row ID and for positionParent, and it advances for
            // files as well as folders.
            int child_state = 0;
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 准备进入fsi < mListFilesTemp.size()循环");

            // Set only for the internal or external root rows while returning to the storage list.
            // It is cleared only after a folder row misses the just-now cache. If that row hits
            // the cache instead, the flag carries over to the next folder row.
            boolean iSBackPathYesAndmPathParentWorkingYesAndfsYse = false;
            // 在整个列表中保留已找到的父节点或本节点，后续条目都从它开始查
            GetFolderResult thisgfrGlobalTreeParentNodeORMeNode = null;
            boolean iSGlobalOldFindNode = false;
            for (File fs : fsTemp) {
                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: --准备判断是否是返回操作--B");
                if((iSBackPath) || (CommonVariables.isTabbedPathIn_CV))//返回目录文件list刷新
                {
                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: --是返回操作");
                    if(mWorking.equals(StorageDirectory)) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: --是返回操作且处于存储器根列表");
                        if(fs.getAbsolutePath().equals(InternalStorageDirectory)){//内存、homeSD
                            // The internal storage row is rebuilt from InternalStorageDirectory0,
                            // so that row shows that path and it matches the highlight mapping
                            // below.
                            fs = new File(InternalStorageDirectory0);
                            iSBackPathYesAndmPathParentWorkingYesAndfsYse = true;
                        }else if(fs.getAbsolutePath().equals(ExternalStorageDirectory)){
                            iSBackPathYesAndmPathParentWorkingYesAndfsYse = true;
                        }
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: --iSBackPathYesAndmPathParentWorkingYesAndfsYse=" + iSBackPathYesAndmPathParentWorkingYesAndfsYse);
                }
                GetFolderResult fileInfo = new GetFolderResult();// 新建一个文件信息对象
                fileInfo.setID(child_state);
                fileInfo.setName(fs.getName());
                // -1 marks a size that is not yet known. Folders keep it unless a cached result is
                // found below.
                fileInfo.setsize(-1L);
                fileInfo.setIsFile(fs.isFile());
                // Anything that is not a regular file is treated as a folder, including a path
                // that does not exist, such as a recycle bin folder not yet created.
                fileInfo.setIsDirectory(!fs.isFile());

                fileInfo.setAbsolutePath(fs.getAbsolutePath());
                fileInfo.setfilePathStr(fs.getAbsolutePath());
                fileInfo.setFileLastModifiedDateLong(fs.lastModified());
                fileInfo.setfileLastModifiedDateNumIntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(fs.lastModified()));
                fileInfo.setFileLastModifiedDateStr(GeneralFormatSize.FileLastModifiedDateLongToStr(fileInfo.getFileLastModifiedDateLong()));

                if (fileInfo.getIsFile()) {// 如果是文件，就执行本段代码
                    fileInfo.setsize(fs.length());
                    fileInfo.setFileSizeStr(GeneralFormatSize.getReadableFileSize(fileInfo.getsize()));
                    fileInfo.setTotalSizeIntToMBForSort(GeneralFormatSize.SizeFormatBB(fileInfo.getsize()));
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: ---3----");
                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: !iSOneHomePath=" + (!iSOneHomePath)+ "");
                // Lookup order for a folder row, where the first hit wins: the just-now cache,
                // then the root-level list (only for a flagged root row), then the LRU cache, then
                // a tree search from the parent or own node, then a tree search from the root,
                // then the three older lists. On a miss, gFound stays a blank object and nothing
                // is copied from it.
                if (fileInfo.getIsDirectory()) {
                    GetFolderResult gFound = new GetFolderResult();
                    // This local shadows the field of the same name. The field acts as the on/off
                    // switch for the just-now cache, and this local records whether a result was
                    // found.
                    boolean iSGlobalJustNowFind = false;//是否全局即刻队列中找到标志位
                    if (this.iSGlobalJustNowFind && thisgfrGlobalQueryLru && (mListFilesResultGlobalJustNowCache != null)) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 已进入自建类List结构即刻库");
                        try {
                            GetFolderResult fileInfo2 = findGlobalJustNowCache(fileInfo.getfilePathStr());
                            if (fileInfo2 != null) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在自建类List结构即刻库已经找到！");
                                gFound = fileInfo2;
                                iSGlobalJustNowFind = true;
                            }else{
                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在自建类List结构即刻库没找到！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if ((!iSGlobalJustNowFind) && (iSBackPathYesAndmPathParentWorkingYesAndfsYse)) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 准备查询根节点队列集合");
                        try {
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 准备查询根节点队列集合,gfpResultOneLevelGFRList.isEmpty()=" + gfpResultOneLevelGFRList.isEmpty());
                            if (!gfpResultOneLevelGFRList.isEmpty()) {
                                // The loop does not break, so if several entries share the path,
                                // the last one wins.
                                for (GetFolderResult fileInfo2 : gfpResultOneLevelGFRList) {
                                    if (fileInfo2.getfilePathStr().equals(fileInfo.getfilePathStr())) {
                                        gFound = fileInfo2;
                                        iSGlobalJustNowFind = true;
                                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 查询根节点队列集合已找到！");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        iSBackPathYesAndmPathParentWorkingYesAndfsYse = false;
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 来到状态从mPath节点查-1");
                    if((!iSGlobalJustNowFind)) {
                        if(iSGlobalTreeLruFind && (gfpLruGlobalCache != null)){
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 已进入系统类Lru结构即刻库");
                            try {
                                GetFolderResult fileInfo2 = findLruGlobalCache(fileInfo.getfilePathStr());
                                if (fileInfo2 != null) {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在系统类Lru结构即刻库已经找到！");
                                    iSGlobalJustNowFind = true;
                                    gFound = fileInfo2;
                                }else{
                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在系统类Lru结构即刻库没找到！");
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                        if((!iSGlobalJustNowFind) && iSGlobalTreeFind){
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 来到状态从mPath节点查-3");
                            if(thisgfrGlobalQueryLru){//使用带缓存的树节点查询方法
                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 来到状态从mPath节点查-5");
                                if(thisgfrGlobal_kk != 0){// thisgfrGlobal_kk == 0 时没有可用的树根节点，不查树结构
                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: （在据状态查树结构机制中），thisgfrGlobal != null="+thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH.getfilePathStr());
                                    quickFind DO = new quickFind();
                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 进入（据状态）树结构查询“据状态从mPath节点或从父节点查”--先查父节点或本节点！");
                                    try {
                                        // Once one row finds the parent or own node, every later
                                        // row in this listing searches only under that node. If
                                        // the search from the root finds nothing, the node stays
                                        // null and each later row repeats the search from the
                                        // root.
                                        if(thisgfrGlobalTreeParentNodeORMeNode == null){
                                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: thisgfrGlobalTreeParentNodeORMeNode == null， 可进入查询（据状态）树结构机制！");
                                            // Entering a folder looks up mPathMe from the root.
                                            // Going back looks up mWorking.
                                            if(iSOtherPath || iSOneHomePath){
                                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 是进入操作（在据状态查树结构机制中）");
                                                if(TreeParentNode != null){
                                                    thisgfrGlobalTreeParentNodeORMeNode = TreeParentNode;
                                                }else{
                                                GetFolderResult gParent = DO.quickFindGlobalCacheBFS(thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH,mPathMe);
                                                if(gParent == null){
                                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在（据状态）树结构根起没找到！“据状态从mPath节点或从父节点查”--进入时查父节点！"+mPathMe);
                                                }else{
                                                    TreeParentNode = gParent;// 赋值目前所在目录父节点之前的fileMListInfo数据
                                                    thisgfrGlobalTreeParentNodeORMeNode = gParent;
                                                    iSGlobalOldFindNode = true;
                                                    if(iSGlobalJustNowAdd){
                                                        addGlobalJustNowCache(gParent.getfilePathStr(), gParent);
                                                    }
                                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在（据状态）树结构根起已经找到！“据状态从mPath节点或从父节点查”--进入时查父节点！"+mPathMe);
                                                }}
                                            }else if(iSBackPath){
                                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 是返回操作（在据状态查树结构机制中）");
                                                if(TreeParentNode != null){
                                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 是返回操作（在据状态查树结构机制中）,TreeParentNode != null");
                                                    thisgfrGlobalTreeParentNodeORMeNode = TreeMeNode;
                                                }else{
                                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 是返回操作（在据状态查树结构机制中）,TreeParentNode == null");
                                                GetFolderResult meNode = DO.quickFindGlobalCacheBFS(thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH,mWorking);
                                                if(meNode == null){
                                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在（据状态）树结构根起没找到！“据状态从mPath节点或从父节点查”--返回时查父节点！"+mWorking);
                                                }else{
                                                    TreeMeNode = meNode;// 赋值目前所在目录自身之前的fileMListInfo数据
                                                    thisgfrGlobalTreeParentNodeORMeNode = meNode;
                                                    iSGlobalOldFindNode = true;
                                                    if(iSGlobalJustNowAdd){
                                                        addGlobalJustNowCache(meNode.getfilePathStr(), meNode);
                                                    }
                                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在（据状态）树结构根起已经找到！“据状态从mPath节点或从父节点查”--返回时查父节点！"+mWorking);
                                                }}
                                            }
                                        }else{
                                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: thisgfrGlobalTreeParentNodeORMeNode != null， 不进入查询（据状态）树结构机制！"+thisgfrGlobalTreeParentNodeORMeNode.getfilePathStr());
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: iSGlobalOldFindNode && (thisgfrGlobalTreeParentNodeORMeNode != null)="+iSGlobalOldFindNode+ " | " +(thisgfrGlobalTreeParentNodeORMeNode != null));
                                    // True only when the node was found by the search from the
                                    // root in this call, not when it came from TreeParentNode or
                                    // TreeMeNode.
                                    if (iSGlobalOldFindNode && thisgfrGlobalTreeParentNodeORMeNode != null) {
                                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 进入（据状态）树结构查询“据状态从mPath节点或从父节点查”--从父节点或本节点查具体点！");
                                        try {
                                            // Each hit found under the node is also added to the
                                            // just-now cache, so a later listing can find it at
                                            // the first step.
                                            GetFolderResult gChild = DO.quickFindGlobalCacheBFS(thisgfrGlobalTreeParentNodeORMeNode, fileInfo.getAbsolutePath());
                                            if (gChild == null) {
                                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在（据状态）树结构没找到！“据状态从mPath节点或从父节点查”！" + fileInfo.getAbsolutePath());
                                            } else {
                                                gFound = gChild;
                                                iSGlobalJustNowFind = true;
                                                if(iSGlobalJustNowAdd){
                                                    addGlobalJustNowCache(gFound.getfilePathStr(), gFound);
                                                }
                                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在（据状态）树结构找到了！“据状态从mPath节点或从父节点查”！" + fileInfo.getAbsolutePath());
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }//从父节点或本节点查具体点
                                }
                            }
                        }
                    }

                    if(!iSGlobalJustNowFind) {
                        if(iSGlobalTreeFind) {
                            if(!thisgfrGlobalQueryLru){
                            if (thisgfrGlobal_kk != 0) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 进入树结构查询！(从树根节点查)");
                                quickFind DO = new quickFind();
                                try {
                                    GetFolderResult gTree = DO.quickFindGlobalCacheBFS(thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH, fileInfo.getAbsolutePath());
                                    if (gTree == null) {
                                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在树结构没找到！(从树根节点查)");
                                    } else {
                                        gFound = gTree;
                                        iSGlobalJustNowFind = true;
                                        if(iSGlobalJustNowAdd){
                                            addGlobalJustNowCache(gFound.getfilePathStr(), gFound);
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                }
                            }
                        }
                    }
                    // Only used when iSListFind is on. The lists are searched in the order Old,
                    // Big, Huge, and each loop stops at its first match.
                    if (!iSGlobalJustNowFind) {
                        ///iSGlobalOldFind---之前最初采用低运算方案的缓存
                        if (iSListFind) {
                            boolean iSGlobalOldFind = false;
                            if((!iSGlobalOldFind) && (!mListFilesResultPriorGlobalOld.isEmpty())){
                                for (int i = 0; i < mListFilesResultPriorGlobalOld.size(); i++) {
                                    GetFolderResult fileInfo2 = mListFilesResultPriorGlobalOld.get(i);
                                    if (fileInfo2.getfilePathStr().hashCode() == fileInfo.getAbsolutePath().hashCode()) {
                                        gFound = fileInfo2;
                                        iSGlobalOldFind = true;
                                        break;
                                    }
                                }
                            }

                            if((!iSGlobalOldFind) && (!mListFilesResultPriorGlobalOldBig.isEmpty())){
                                for (int i = 0; i < mListFilesResultPriorGlobalOldBig.size(); i++) {
                                    GetFolderResult fileInfo2 = mListFilesResultPriorGlobalOldBig.get(i);
                                    if (fileInfo2.getfilePathStr().hashCode() == fileInfo.getAbsolutePath().hashCode()) {
                                        gFound = fileInfo2;
                                        iSGlobalOldFind = true;
                                        break;
                                    }
                                }
                            }

                            if((!iSGlobalOldFind) && (!mListFilesResultPriorGlobalOldHuge.isEmpty())){
                                for (int i = 0; i < mListFilesResultPriorGlobalOldHuge.size(); i++) {
                                    GetFolderResult fileInfo2 = mListFilesResultPriorGlobalOldHuge.get(i);
                                    if (fileInfo2.getfilePathStr().hashCode() == fileInfo.getAbsolutePath().hashCode()) {
                                        gFound = fileInfo2;
                                        iSGlobalOldFind = true;
                                        break;
                                    }
                                }
                            }

                            // Passes the result from the older lists on to the shared hit flag, so
                            // the copy step below treats all sources the same way.
                            iSGlobalJustNowFind = iSGlobalOldFind;//赋值真实结果给它
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: iSGlobalOldFind|strOne="+iSGlobalJustNowFind + "|" + fileInfo.getAbsolutePath());
                    }
                    // The counts, sizes and read date come from the cached result. The flag marks
                    // this row as filled from cached data rather than from a new scan.
                    if (iSGlobalJustNowFind) {
                        fileInfo.setReadDate(gFound.getReadDate());
                        fileInfo.setdNum(gFound.getdNum());
                        fileInfo.setfNum(gFound.getfNum());
                        fileInfo.setdfNum(gFound.getdfNum());
                        UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(fileInfo, gFound, 1);
                        fileInfo.setsize(gFound.getsize());
                        fileInfo.setsizeStr(gFound.getsizeStr());
                        fileInfo.setTotalSizeIntToMBForSort(gFound.getTotalSizeIntToMBForSort());
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: fileMListInfo.getfilePathStr()="+fileInfo.getfilePathStr());
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: fileMListInfo.getsizeStr()="+fileInfo.getsizeStr());
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: gFound.getTotalSizeIntToMBForSort()="+gFound.getTotalSizeIntToMBForSort());
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: gFound.getsize()="+gFound.getsize());
                        fileInfo.setIsAlreadyForGlobalDate(true);
                    }

                    if ((iSBackPath) || (CommonVariables.isTabbedPathIn_CV))//返回目录文件list刷新
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: iSBackPath|strOne="+iSBackPath + "|" + fileInfo.getAbsolutePath());
                        // Both internal storage paths map to InternalStorageDirectory0, the same
                        // path the row was rebuilt with when going back, so the highlight still
                        // matches.
                        String mIsbackPathParent_Converted = mPathMe;
                        if(((mPathMe.equals(InternalStorageDirectory)) || (mPathMe.equals(InternalStorageDirectory0)))){
                            mIsbackPathParent_Converted = InternalStorageDirectory0;
                        }
                        if(!CommonVariables.isTabbedPathIn_CV){
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: ------255,mPathMe="+mPathMe);
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: strOne|mPathMe_mIsbackPathParent_Converted="+fileInfo.getAbsolutePath() + "|" + mIsbackPathParent_Converted);
                        if (fileInfo.getAbsolutePath().equals(mIsbackPathParent_Converted)) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 找到了高亮者，setmIsbackPathParent(true)，strOne="+fileInfo.getAbsolutePath());
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: fileMListInfo.getsizeStr()="+fileInfo.getsizeStr());
                            fileInfo.setmIsbackPathParent(true);
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: fileMListInfo.getsizeStr()="+fileInfo.getsizeStr());
                            // Only the matching row updates positionParent. If no row matches, it
                            // keeps its value from an earlier listing.
                            positionParent = child_state;//记录高亮所在行号
                        } else {
                            fileInfo.setmIsbackPathParent(false);
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 不是高亮者，setmIsbackPathParent(false)");
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: fileMListInfo.getsizeStr()="+fileInfo.getsizeStr());
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 准备进行：置根目录释义名称加注，和过滤不需要显示的文件--1");
                        if(CommonVariables.isTabbedPathIn_CV){
                            // mWorking is a parameter, so this change lasts for the rest of the
                            // loop. From then on, the storage-root check for going back and the
                            // labels below both see StorageDirectory.
                            mWorking = StorageDirectory;//必须刷新
                        }
                        if(mWorking.equals(StorageDirectory)){//根目录显示释义
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 置根目录释义名称加注，和过滤不需要显示的文件--2");
                            String storageRootPathStr = fileInfo.getfilePathStr();
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 置根目录释义名称加注，和过滤不需要显示的文件--2.2,storageRootPathStr="+storageRootPathStr);
                            // Root labels start with a space. The internal storage row gets a
                            // fixed name. The external row gets a fixed name followed by its
                            // folder name.
                            if (storageRootPathStr.equals(InternalStorageDirectory) || storageRootPathStr.equals(InternalStorageDirectory0)) {//内存、homeSD
                                fileInfo.setName(" "+UIFileOP_GeneralMethod.UO_getString(R.string.MobilePhoneStorage )+"  ");
                            } else if (storageRootPathStr.equals(ExternalStorageDirectory)) {//外置SD卡
                                fileInfo.setName(" "+UIFileOP_GeneralMethod.UO_getString(R.string.ExternalStorage ) + "   (" + fileInfo.getName() + ")");
                            } else {//usb
                                // Any other root is labelled USB only if it can be read and its
                                // name differs from the primary external storage folder's name.
                                // Otherwise it keeps its raw name.
                                if (new File(storageRootPathStr).canRead() && (!new File(storageRootPathStr).getName().equals(Environment.getExternalStorageDirectory().getName()))){
                                    fileInfo.setName(" USB   (" + new File(storageRootPathStr).getName() + ")");
                                }
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 置根目录释义名称加注，和过滤不需要显示的文件--9");
                        }
                        boolean fileMListInfoIsNull = false;
                        // The result is only logged and changes nothing about the row.
                        try{if(fileInfo.getfilePathStr().equals(""))fileMListInfoIsNull = true;}catch (Exception e){
                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: fileMListInfoIsNull="+fileMListInfoIsNull);
                            e.printStackTrace();}
                        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: fileMListInfoIsNull="+fileMListInfoIsNull);
                    }
                }
                // Each row is handed over as soon as it is built, together with the handler, so
                // the list can update while later rows are still being looked up.
                UIFileOP_GeneralMethod.RE_UpUIData_fileMListInfos_SingleItemOB(fileMListInfos, fileInfo, handlerDialogBackListUp);//实时刷新UI数据集合
                child_state++;
            }
            // The tab flag covers exactly one completed listing. It is cleared only after all rows
            // have been built.
            if(CommonVariables.isTabbedPathIn_CV){
                CommonVariables.isTabbedPathIn_CV = false;
            }
        }
    }

    public void ScanChildFolderDate_TreeAndTemp_isShow_GONE() {
        if (isScanChildFolderDate_TreeAndTemp) {
            // Either value of the flag hides the same way: each icon is hidden only while its
            // drawable is not running.
            if (!gifDrawable.isRunning()) {
                mToolbarScanGif.setVisibility(View.GONE);
            }
            if (!gifDrawable_TempScan.isRunning()) {
                mToolbarScanGif_TempScan.setVisibility(View.GONE);
            }
        }
        if (!isScanChildFolderDate_TreeAndTemp) {
            if (!gifDrawable.isRunning()) {
                mToolbarScanGif.setVisibility(View.GONE);
            }
            if (!gifDrawable_TempScan.isRunning()) {
                mToolbarScanGif_TempScan.setVisibility(View.GONE);
            }
        }
    }

    public void ScanChildFolderDate_TreeAndTemp_isShow_Init() {
        if (gifDrawable.isRunning()) {
            // A running icon is stopped only when the shared counter shows no scan still using it
            // (zero or less).
            if (CommonVariables.gifDrawable_isRunningNum_CV <= 0) {
                gifDrawable.stop();
                mToolbarScanGif.setVisibility(View.GONE);
            }
        }
        if (gifDrawable_TempScan.isRunning()) {
            if (CommonVariables.gifDrawable_isRunningNum_CV_TempScan <= 0) {
                gifDrawable_TempScan.stop();
                mToolbarScanGif_TempScan.setVisibility(View.GONE);
            }
        }
    }

    public void SubListsortToWhoAndWhatOrder(ArrayList<GetFolderResult> SubList, int WhoAndWhatOrder) {
        try {
            ArrayList<GetFolderResult> mListFiles_Folder_Info = new ArrayList<GetFolderResult>();
            ArrayList<GetFolderResult> mListFiles_File_Info = new ArrayList<GetFolderResult>();
            ArrayList<GetFolderResult> mListFiles_default_Info = new ArrayList<GetFolderResult>();
            int folCount = 0;
            int filCount = 0;
            for (GetFolderResult gfr : SubList) {
                // Mode 9 keeps files and folders together in one list; every other mode splits
                // them.
                if (WhoAndWhatOrder == 9) {
                    mListFiles_default_Info.add(gfr);
                } else if (gfr.getIsFile()) {
                    filCount++;
                    mListFiles_File_Info.add(gfr);
                } else {
                    folCount++;
                    mListFiles_Folder_Info.add(gfr);
                }
            }
            //量为1或0不用排序
            boolean fol_NoisSingle_Sort = folCount > 1 ? true : false;
            boolean fil_NoisSingle_Sort = filCount > 1 ? true : false;
            int WhoAndWhatOrderNO = WhoAndWhatOrder;
            switch (WhoAndWhatOrderNO) {
                case 11://按名称小到大(含：文件夹同时文件也都类似这个排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "SubListsortToWhoAndWhatOrder: --1");
                        sortFileNameSmallToBig(mListFiles_Folder_Info);//名字类排序
                    }
                    // 文件1-9进行排序
                    if (fil_NoisSingle_Sort) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "SubListsortToWhoAndWhatOrder: --2");
                        sortFileNameSmallToBig(mListFiles_File_Info);//名字类排序
                    }
                    break;
                case 12://按名称大到小(含：文件夹同时文件也都类似这个排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        sortFileNameBigToSmall(mListFiles_Folder_Info);//名字类排序
                    }
                    // 文件1-9进行排序
                    if (fil_NoisSingle_Sort) {
                        sortFileNameBigToSmall(mListFiles_File_Info);//名字类排序
                    }
                    break;
                case 21://按文件尺寸由小到大(含：文件夹同时文件也都类似这个排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        sortTotlaSizeSmallToBig(mListFiles_Folder_Info);
                    }
                    // 文件1-9进行排序
                    if (fil_NoisSingle_Sort) {
                        sortTotlaSizeSmallToBig(mListFiles_File_Info);
                    }
                    break;
                case 22://按文件尺寸由大到小(含：文件夹同时文件也都类似这个排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        sortTotlaSizeBigToSmall(mListFiles_Folder_Info);
                    }
                    // 文件1-9进行排序
                    if (fil_NoisSingle_Sort) {
                        sortTotlaSizeBigToSmall(mListFiles_File_Info);
                    }
                    break;
                // Modes 31 and 32 sort only folders; files keep their incoming order.
                case 31://按文件夹数量由小到大(只对文件夹排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        sortTotlaNumSmallToBig(mListFiles_Folder_Info);//数量类排序
                    }
                    break;
                case 32://按文件夹数量由大到小(只对文件夹排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        sortTotlaNumBigToSmall(mListFiles_Folder_Info);//数量类排序
                    }
                    break;
                case 41://按修改日期由小到大(含：文件夹同时文件也都类似这个排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        sortDataSmallToBig(mListFiles_Folder_Info);
                    }
                    // 文件1-9进行排序
                    if (fil_NoisSingle_Sort) {
                        sortDataSmallToBig(mListFiles_File_Info);
                    }
                    break;
                case 42://按修改日期由大到小(含：文件夹同时文件也都类似这个排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        sortDataBigToSmall(mListFiles_Folder_Info);
                    }
                    // 文件1-9进行排序
                    if (fil_NoisSingle_Sort) {
                        sortDataBigToSmall(mListFiles_File_Info);
                    }
                    break;
                case 51://按文件Type名称由小到大(文件夹按名称排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        sortFileNameSmallToBig(mListFiles_Folder_Info);//名字类排序
                    }
                    // 文件1-9进行排序
                    if (fil_NoisSingle_Sort) {
                        sortTypeSmallToBig(mListFiles_File_Info);
                    }
                    break;
                case 52://按文件Type名称由大到小(文件夹按名称排序）
                    // 文件夹1-9进行排序
                    if (fol_NoisSingle_Sort) {
                        sortFileNameBigToSmall(mListFiles_Folder_Info);//名字类排序
                    }
                    // 文件1-9进行排序
                    if (fil_NoisSingle_Sort) {
                        sortTypeBigToSmall(mListFiles_File_Info);
                    }
                    break;
                case 9://回收站：文件夹与文件不分开，按日期由大到小
                    UIFileOP_GeneralMethod.log_I("Constraints", "SubListsortToWhoAndWhatOrder: --9");
                    sortDataBigToSmall(mListFiles_default_Info);
                    break;
                // Mode 10 later keeps only folders, so files in SubList are left out of
                // fileMListInfos.
                case 10://存储根节点列表：只保留并排序文件夹
                    if (fol_NoisSingle_Sort) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "SubListsortToWhoAndWhatOrder: --10");
                        sort_StorageRootNodeList_SmallToBig(mListFiles_Folder_Info);
                    }
                    break;
            }
            // The sub-lists are filled before this clear, so passing fileMListInfos itself as
            // SubList still works; clearing first would empty the source before it was split.
            fileMListInfos.clear();
            // 合并到列表：51/52文件在前，其余文件夹在前
            if (WhoAndWhatOrderNO == 51 || WhoAndWhatOrderNO == 52) {
                UIFileOP_GeneralMethod.log_I("Constraints", "SubListsortToWhoAndWhatOrder: ---51||52---");
                fileMListInfos.addAll(mListFiles_File_Info);
                fileMListInfos.addAll(mListFiles_Folder_Info);
            } else if (WhoAndWhatOrderNO == 9) {
                fileMListInfos.addAll(mListFiles_default_Info);
            } else if (WhoAndWhatOrderNO == 10) {
                fileMListInfos.addAll(mListFiles_Folder_Info);
            } else {
                fileMListInfos.addAll(mListFiles_Folder_Info);
                fileMListInfos.addAll(mListFiles_File_Info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void SubListsortToWhoAndWhatOrderTY(int WhoAndWhatOrder) {
        UIFileOP_GeneralMethod.log_I("Constraints", "SubListsortToWhoAndWhatOrderTY: 有进入此函数！--1");
        // In search mode nothing is sorted and the chosen order is not stored.
        if (CommonVariables.is_Current_mSearchView_Mode_CV) {
            return;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "SubListsortToWhoAndWhatOrderTY: 有进入此函数！--2");
        try {
            // The chosen order is stored before branching, so it applies on the next sort even
            // when the root list is sorted with mode 10.
            CommonVariables.mFileOPsortGlobalTypeCV = WhoAndWhatOrder;
            // An empty path means no folder has been entered yet.
            if (thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals("")
                    || thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(StorageDirectory)) {
                //未进入文件夹或位于存储根目录：按存储根节点列表排序
                SubListsortToWhoAndWhatOrder(fileMListInfos, 10);
            } else {
                if (CommonVariables.is_Current_Recycle_station_Mode_CV) {//如果是在回收站页面的话
                    SubListsortToWhoAndWhatOrder(fileMListInfos, 9);//按日期由大到小排序
                } else {
                    SubListsortToWhoAndWhatOrder(fileMListInfos, CommonVariables.mFileOPsortGlobalTypeCV);//更新排序
                }
            }
            // When sortGlobalBack is set, the adapter is not notified here, so the list shown is
            // not refreshed by this call.
            if (!sortGlobalBack) {
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true; //为第一次初始进入文件夹
                gld_adapter.notifyDataSetChanged();
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "SubListsortToWhoAndWhatOrderTY: 排序完成！（包括自动和手动排序）=");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取是否是同区域操作
    public void To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6(String target, String pasteL) {
        // This flag is reset to false on every call; only the same-area flag depends on the paths.
        CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6 = false;
        // The paste location is passed first and the target second.
        if (PATH_FILE_IsSameArea(pasteL, target, true)) {
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea = true;
        } else {
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea = false;
        }

    }

    //try1-加入GetFolderResultList队列
    public void addGlobalJustNowCache(String path, GetFolderResult gfr) {
        // A FIFO bounded at GlobalJustNowCacheMax (800): at the limit the oldest entry is dropped
        // first. Nothing here checks for duplicates, and path is not stored, since lookups use the
        // entry's own getfilePathStr.
        if (mListFilesResultGlobalJustNowCache.size() >= GlobalJustNowCacheMax) {
            mListFilesResultGlobalJustNowCache.poll();  // 移除第一个
        }
        mListFilesResultGlobalJustNowCache.offer(gfr);
    }

    //try2-加入Set
    public void addGlobalJustNowCacheLHSet(String path, GetFolderResult gfr) {
        try {
            if (mListFilesResultGlobalJustNowCacheLHSet.size() >= 300) {
                mListFilesResultGlobalJustNowCacheLHSet.remove(299);
            }
            mListFilesResultGlobalJustNowCacheLHSet.add(gfr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //try2-加入Lru(如果不存在集合，则添加；如果存在则更新，将其设置到顶部）
    public void addGlobalJustNowCacheLru(String path, GetFolderResult gfr, int index) {
        mListFilesResultGlobalJustNowCacheLru.put(path, gfr);

    }

    public void addLruGlobalCache(String path, GetFolderResult gfr, int index) {
        gfpLruGlobalCache.put(path, gfr);
    }

    //try1-findGlobalJustNowCache队列
    public GetFolderResult findGlobalJustNowCache(String path) {
        GetFolderResult iniEmpty = new GetFolderResult();
        boolean isFind = false;
        // The first match in queue order is returned, so if a path was added twice, the older
        // entry wins. Returns null when nothing matches; the new GetFolderResult is never
        // returned.
        if (!mListFilesResultGlobalJustNowCache.isEmpty()) {
            Iterator<GetFolderResult> iterator = mListFilesResultGlobalJustNowCache.iterator();
            while (iterator.hasNext()) {
                GetFolderResult element = iterator.next();
                // 对每个元素进行操作
                if (element.getfilePathStr().equals(path)) {
                    isFind = true;
                    iniEmpty = element;
                    break;
                }
            }
            if (isFind) {
                return iniEmpty;
            }
        }
        return null;
    }

    public GetFolderResult findGlobalJustNowCacheLHSet(String path) {
        GetFolderResult iniEmpty = new GetFolderResult();
        GetFolderResult it = new GetFolderResult();
        boolean isFind = false;
        Iterator<GetFolderResult> iterator = mListFilesResultGlobalJustNowCacheLHSet.iterator();
        while (iterator.hasNext()) {
            it = iterator.next();
            // 对每个元素进行操作
            if (it.getfilePathStr().equals(path)) {
                isFind = true;
                iniEmpty = it;
                break;
            }
        }
        if (isFind) {
            return iniEmpty;
        } else {
            return null;
        }
    }

    //try2-从Lru查找
    public GetFolderResult findGlobalJustNowCacheLHSetLru(String path) {
        return mListFilesResultGlobalJustNowCacheLru.get(path);
    }

    public GetFolderResult findGlobalJustNowCacheLru(String path) {
        return mListFilesResultGlobalJustNowCacheLru.get(path);
    }

    public GetFolderResult findLruGlobalCache(String path) {
        return gfpLruGlobalCache.get(path);
    }

    public void addmListFilesResultPriorGlobal(int index, GetFolderResult gfr) {
        String target = gfr.getfilePathStr();
        boolean isAdd = true;
        // Nothing is recorded unless iSListAdd is set.
        if (iSListAdd) {
            // The list index picks the bucket: below 10 goes to Old (including negative indexes),
            // 10 to 299 to Big, and 300 and up to Huge. For example, 9 goes to Old, 10 to Big and
            // 300 to Huge.
            if (index < GlobalOldBigSegment) {
                if (mListFilesResultPriorGlobalOld.isEmpty()) {
                    mListFilesResultPriorGlobalOld.add(gfr);
                } else {
                    for (int i = 0; i < mListFilesResultPriorGlobalOld.size(); i++) {
                        // An entry counts as already present when its path string has the same
                        // hashCode as the new one; in that case the new entry is not added.
                        if (mListFilesResultPriorGlobalOld.get(i).getfilePathStr().hashCode() == target.hashCode()) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        mListFilesResultPriorGlobalOld.add(gfr);
                    }
                }
            } else if (index >= GlobalOldBigSegment && index < GlobalOldHugeSegment) {
                if (mListFilesResultPriorGlobalOldBig.isEmpty()) {
                    mListFilesResultPriorGlobalOldBig.add(gfr);
                } else {
                    for (int i = 0; i < mListFilesResultPriorGlobalOldBig.size(); i++) {
                        if (mListFilesResultPriorGlobalOldBig.get(i).getfilePathStr().hashCode() == target.hashCode()) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        mListFilesResultPriorGlobalOldBig.add(gfr);
                    }
                }
            } else if (index >= GlobalOldHugeSegment) {
                if (mListFilesResultPriorGlobalOldHuge.isEmpty()) {
                    mListFilesResultPriorGlobalOldHuge.add(gfr);
                } else {
                    for (int i = 0; i < mListFilesResultPriorGlobalOldHuge.size(); i++) {
                        if (mListFilesResultPriorGlobalOldHuge.get(i).getfilePathStr().hashCode() == target.hashCode()) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        mListFilesResultPriorGlobalOldHuge.add(gfr);
                    }
                }
            } else {
                mListFilesResultPriorGlobalOldHuge.add(gfr);
            }
        }
    }

    //保存当前页位置（入栈）
    public void addPositionGlobalJustNowCache(PositionGlobal pg) {
        try {
            // A stack: the latest saved page position is the first one returned.
            mListFilesPositionGlobalJustNowCache.push(pg);
            UIFileOP_GeneralMethod.log_I("Constraints", "addPositionGlobalJustNowCache: 当前页位置保存完成！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //取出最近保存的页位置（出栈）
    public PositionGlobal findPositionGlobalJustNowCache() {
        // Pop removes the position, so each saved position is returned only once; returns null
        // when nothing is saved.
        if (!mListFilesPositionGlobalJustNowCache.isEmpty()) {
            return mListFilesPositionGlobalJustNowCache.pop();
        }
        return null;
    }

    public void getContentResolver_takePersistableUriPermission_Save(Context mActivity, Uri treeUri) {
        // Android throws SecurityException if this tree Uri was not granted with persistable read
        // and write access.
        mActivity.getContentResolver().takePersistableUriPermission(treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public final GetFolderResult getFolderSizeB(File f, int ZengChangNum) {
        GetFolderResult gfr = new GetFolderResult();
        GetFolderResult gfr_DigInTo = new GetFolderResult();
        long size = 0;
        int dNum = 0;
        int fNum = 0;
        int dfNum = 0;//总数量
        String target_filePath = f.getPath();//恒定的！
        try {
            // Uses the static mContext, so it must be set before any size scan.
            File[] flist = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(mContext, f.getAbsolutePath(), 6);
            int flist_Len = 0;
            // A null or empty listing gives size 0 and counts 0, the same as an empty folder.
            if (flist != null && flist.length > 0) {
                flist_Len = flist.length;
            }

            if (flist != null && flist.length > 0) {
                for (int i = 0; i < flist_Len; i++) {
                    // 如果下面还有文件
                    if (flist[i].isDirectory()) {
                        dNum++;
                        boolean isDigInto = false;
                        // When set, every subfolder is summed at any depth and ZengChangNum stays
                        // unchanged.
                        if (isScanChildFolderDate_Temp) {
                            isDigInto = true;
                        } else {
                            // ZengChangNum is checked, then raised for every subfolder at this
                            // level, and the raised value is passed down. From 0 with the limit at
                            // 1, only the first subfolder is summed (called with 1, so none of its
                            // own subfolders are summed); later siblings see 1, 2, ... and are
                            // only counted in dNum.
                            if (ZengChangNum < isScanChildFolderDate_limitNum) {
                                isDigInto = true;
                            }
                            ZengChangNum++;
                        }

                        if (isDigInto) {
                            gfr_DigInTo = getFolderSizeB(flist[i], ZengChangNum);
                            size += gfr_DigInTo.getsize();
                            // The subfolder's dNum and fNum are added to this folder's totals, so
                            // dNum counts nested folders reached, not only direct children.
                            dNum += gfr_DigInTo.getdNum();
                            fNum += gfr_DigInTo.getfNum();
                        } else {
                            gfr_DigInTo.setsize(size);
                            gfr_DigInTo.setdfNum(dNum);
                            gfr_DigInTo.setfNum(fNum);
                        }
                    } else {
                        fNum++;
                        size += flist[i].length();
                    }
                }
            } else { //空文件夹或无法列出时全部为0
                size = 0;
                dNum = 0;
                fNum = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String FormatSize = "";
        // A positive size is formatted and zero becomes "0B"; any other value leaves the text
        // empty.
        if (size > 0) {
            FormatSize = GeneralFormatSize.getFormatSize(size);
        } else if (size == 0) {
            FormatSize = "0B";
        }
        // dfNum counts both files and folders reached, for example 3 folders plus 5 files gives 8.
        dfNum = dNum + fNum;//总数量
        String dfNumStr = UIFileOP_GeneralMethod.UIdfNumStrG(fNum, dNum);
        gfr.setfilePathStr(target_filePath);
        gfr.setsize(size);
        gfr.setsizeStr(FormatSize);
        gfr.setTotalSizeIntToMBForSort(GeneralFormatSize.SizeFormatBB(size));
        gfr.setdNum(dNum);
        gfr.setfNum(fNum);
        gfr.setdfNum(dfNum);
        gfr.setdfNumStr(dfNumStr);
        // The result always describes a folder and gets read date 0.0, whatever f is.
        gfr.setIsFile(false);
        gfr.setIsDirectory(true);
        gfr.setReadDate(0.0);
        return gfr;
    }
    /**
     * 读取该目录下最顶层的文件和目录项，逐项生成文件信息记录，并统计总大小和数量。
     * @param mContext
     * @param isGoHereForShowDialog        为true时标记返回上级路径的条目
     * @param mPathMe                      当前应用访问的路径
     * @param mPathParentWorking           上级工作路径
     * @return GetFolderResult 当前目录的文件夹数量、文件数量和总大小信息
     */
    public final GetFolderResult getFolderSizeOneLevelB(Context mContext, boolean isSortFileandFilePingYingName, boolean isAllListPutInOneAdapter, boolean isGoHereForShowDialog, String mPathMe, String mPathParentWorking, File file, ArrayList<GetFolderResult> listInfos) {
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--1，貌似读取文件列表真正核心2处（貌似二次处理）" + "--1，mPathParentWorking=" + mPathParentWorking);
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--2，貌似读取文件列表真正核心2处（貌似二次处理）" + "--2，file.getAbsolutePath()=" + file.getAbsolutePath());
        // Describes the folder itself. Its name is never set here, so only path, sizes and counts
        // are meaningful.
        GetFolderResult grOneLevelAll = new GetFolderResult();
        String path = file.getPath();
        // 文件列表
        File[] fileList;
        long totalSize = 0;  //文件总大小
        String totalSizeStr;  //文件总大小字符串
        int dNum = 0;//文件夹数量
        int fNum = 0;  //文件数量
        String dfNumStr;  //文件夹和文件数量字符串
        int dfNum;  //文件夹+文件数量
        File f;
        try {
            // 未开启子目录扫描，或当前模式的全局树扫描尚未完成时，才读取当前目录
            boolean isGOTreeGFRFindOK;
            // With child scanning off, the folder is always read. With it on, the folder is read
            // only while the current mode's tree scan is unfinished. A skipped read returns zero
            // counts and "0B".
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                if ((goInFolderIsHomeORExternalRootGlobalStart == 0 && !thisgfrGlobalTreeScanComplet1HomeDefault) || (goInFolderIsHomeORExternalRootGlobalStart == 1 && !thisgfrGlobalTreeScanComplet2ExternalStorage)) {
                    isGOTreeGFRFindOK = true;
                } else {
                    isGOTreeGFRFindOK = false;
                }
            } else {
                isGOTreeGFRFindOK = true;
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--3，貌似读取文件列表真正核心2处（貌似二次处理）" + "--3，isGOTreeGFRFindOK=" + isGOTreeGFRFindOK);
            if (isGOTreeGFRFindOK) {

                UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--4，貌似读取文件列表真正核心2处（貌似二次处理）" + "--4，file.getAbsolutePath()=" + file.getAbsolutePath());
                fileList = ComparatorCompare.fileListFilesOrderByName(mContext, file);

                UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--8，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，fileList.length=" + fileList.length);

                // 如果处于内部存储器的根目录列表，则移除回收站目录，不显示出来
                if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "如果处于内部存储器的根目录列表，则移除回收站目录，不显示出来--1");
                    List<File> fileListList = new ArrayList<>();
                    for (int i = 0; i < fileList.length; i++) {
                        fileListList.add(fileList[i]);
                    }
                    // File.equals compares path names, so the recycle folder is dropped only when
                    // its stored path matches the listed entry's path exactly. Only the first
                    // match is removed.
                    fileListList.remove(new File(CommonVariables.Recycle_station_Path_InternalStorage_CV));
                    File[] fileListWithoutRecycle = fileListList.toArray(new File[1]);
                    fileList = fileListWithoutRecycle;
                }
                // 如果处于外部存储器的根目录列表，则移除回收站目录，不显示出来
                else if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.ExternalStorageDirectory_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "如果处于外部存储器的根目录列表，则移除回收站目录，不显示出来--1");
                    List<File> fileListList = new ArrayList<>();
                    for (int i = 0; i < fileList.length; i++) {
                        fileListList.add(fileList[i]);
                    }
                    fileListList.remove(new File(CommonVariables.Recycle_station_Path_ExternalStorage_CV));
                    File[] fileListWithoutRecycle = fileListList.toArray(new File[1]);
                    fileList = fileListWithoutRecycle;
                }
                // An empty current path or the storage root means the storage-node list is shown.
                // A synthetic recycle-station entry is appended last, whether or not that folder
                // exists on disk.
                if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals("") || CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(StorageDirectory)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "如果处于在存储器节点列表，则添加“回收站”文件夹--2");
                    // Other code reads this flag, so it is set on every call that reaches this
                    // point, in both branches.
                    CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = true;
                    File mFile;
                    mFile = new File("");
                    // 如果处于在存储器节点列表，则添加“回收站”文件夹
                    mFile = new File(CommonVariables.Recycle_station_Path_CV);
                    File[] fLsWithRS = new File[fileList.length + 1];// 1.申请空间。申请的数组长度 等于 原来的数组长度加上新来的数组元素的数量。
                    for (int i = 0; i < fileList.length; i++) {// 2.先添加原数组的值。
                        fLsWithRS[i] = fileList[i];
                    }
                    fLsWithRS[fileList.length] = mFile;// 3.将新元素添加到新数组。
                    fileList = fLsWithRS;// 4.让旧数组 引用 新数组 。
                } else {
                    CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = false;
                }
                // This check runs after the recycle entry is appended, so entering the recycle
                // station replaces the whole list, appended entry included.
                if (mPathMe.equals(CommonVariables.Recycle_station_Path_CV)) {//如果进入回收站
                    // 列表位置序号
                    int listId = 0;
                    // Any path other than a click from the storage root leaves recycle mode and
                    // clears the clicked path. The clicked path is therefore used for one listing
                    // only.
                    if (!CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals("")) {//如果当前点击跳转的路径不是空
                        // 如果当前点击的路径是存储器目录，则读取回收站的所有文件
                        if ((CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals(CommonVariables.StorageDirectory_CV))) {
                            UIFileOP_GeneralMethod.log_I("Constraints","mPathParentWorking,--1=" + mPathParentWorking);
                            UIFileOP_GeneralMethod.log_I("Constraints","mPathMe,--1=" + mPathMe);
                            UIFileOP_GeneralMethod.log_I("Constraints","file,--1=" + file.getAbsolutePath());
                            UIFileOP_GeneralMethod.log_I("Constraints","CommonVariables.layoutRoot_onClick_CurrentPath_CV,--1=" + CommonVariables.layoutRoot_onClick_CurrentPath_CV);
                            UIFileOP_GeneralMethod.log_I("Constraints","CommonVariables.Recycle_station_Path_CV,--1=" + CommonVariables.Recycle_station_Path_CV);
                            fileList = GetAndSet_RS.Get_RS_FilesAndDirs(listId);
                        }
                        // 否则退出回收站模式
                        else {
                            CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                            CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                        }
                    } else {
                        CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                        CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                    }
                } else {
                    CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--9，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，fileList.length=" + fileList.length);
                int fileListLength = fileList.length;
                if (fileList.length > 0) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--15，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，Listlength=" + fileListLength);
                    for (int i = 0; i < fileListLength; i++) {
                        // The entry whose path equals InternalStorageDirectory is listed under
                        // InternalStorageDirectory0 instead. Its name, path and date come from
                        // that form.
                        if ((fileList[i].getAbsolutePath().equals(InternalStorageDirectory))) {
                            f = new File(InternalStorageDirectory0);
                        } else {
                            f = fileList[i];
                        }
                        GetFolderResult entry = new GetFolderResult();
                        entry.setID(i);
                        entry.setName(f.getName());
                        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--16，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，fmf.getName()=" + f.getName());
                        // Files keep this -1 in their own record. Only directory records get a
                        // size assigned below.
                        entry.setsize(-1);  //先设置成-1
                        entry.setIsFile(f.isFile());
                        // Anything that is not a regular file counts as a directory here,
                        // including paths that do not exist.
                        entry.setIsDirectory(!f.isFile());
                        entry.setAbsolutePath(f.getAbsolutePath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--17，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，fmf.getAbsolutePath()=" + f.getAbsolutePath());
                        entry.setfilePathStr(f.getAbsolutePath());
                        entry.setFileLastModifiedDateLong(f.lastModified());
                        entry.setfileLastModifiedDateNumIntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(f.lastModified()));
                        entry.setFileLastModifiedDateStr(GeneralFormatSize.FileLastModifiedDateLongToStr(entry.getFileLastModifiedDateLong()));
                        if ((f.isFile())) {//如果是文件
                            fNum++;  //文件数量加1
                            // The parent total counts file bytes directly. The per-row size for
                            // files stays -1.
                            totalSize += f.length();  //文件总大小增加
                            try {
                                // This block only logs and has no effect on the result.
                                if (f.length() != 0) {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB: showThumbByAsynctack--1");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            GetFolderResult getRs2 = new GetFolderResult();
                            // 是否在全局Lru缓存中查找
                            boolean isThisGoInFolderFDF = false;
                            // The cache is consulted only when lookup is enabled and the cache
                            // exists. Otherwise every subfolder is scanned.
                            if (iSGlobalTreeLruFind_CurrentFolderScan && gfpLruGlobalCache != null) {
                                isThisGoInFolderFDF = true;
                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListDataB: 已进入系统类Lru结构即刻库");
                            }
                            // 查询缓存封装数量，其它信息等
                            boolean isFoundInGlobalLruCache = false;//定义判断字段
                            if (isThisGoInFolderFDF) {
                                try {//Lru缓存读取
                                    String key = f.getAbsolutePath();
                                    try {
                                        GetFolderResult getRs1 = findLruGlobalCache(key);
                                        if (getRs1 != null) {//如果有缓存
                                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListDataB: 在系统类Lru结构即刻库已经找到！");
                                            getRs2 = getRs1;
                                            isFoundInGlobalLruCache = true;
                                        } else {
                                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListDataB: 在系统类Lru结构即刻库没找到！");
                                            isFoundInGlobalLruCache = false;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // A fresh scan counts the folder itself plus all its descendants.
                            // Example: a subfolder holding 2 folders and 5 files adds 3 to dNum
                            // and 5 to fNum.
                            if (!isFoundInGlobalLruCache) {//如果全局结构即刻加载库没找到
                                dNum++;
                                File file1 = new File(f.getAbsolutePath());
                                getRs2 = new GetFolderResult();
                                // With recursion off, the row and totals take whatever defaults a
                                // new GetFolderResult carries.
                                if (isChildCycleFind) {
                                    //执行子数据
                                    getRs2 = getFolderSizeB(file1, 1);
                                }
                                totalSize += getRs2.getsize();  //文件夹总大小增加，累计加上子孙目录大小。
                                dNum += getRs2.getdNum();
                                fNum += getRs2.getfNum();
                                // Both caches are written only after the scan result is complete.
                                // Later lookups for this path then skip the rescan.
                                if (iSLruGlobalJustNowAdd) {
                                    // 读取完毕，将当前遍历到的记录数据写入系统结构类（即刻加载库）
                                    addGlobalJustNowCacheLru(f.getAbsolutePath(), getRs2, 1);
                                }
                                if (iSGlobalTreeLruAdd_CurrentFolderScan) {
                                    // 写入Lru系统缓存类
                                    addLruGlobalCache(f.getAbsolutePath(), getRs2, 1);
                                }
                                try {
                                    // 将返回的文件大小、文件夹大小和文件大小字符串，文件或文件夹数量等信息放入对象类
                                    entry.setdNum(getRs2.getdNum());
                                    entry.setfNum(getRs2.getfNum());
                                    entry.setdfNum(getRs2.getdfNum());
                                    UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(entry, getRs2, 2);
                                    entry.setsize(getRs2.getsize());  // 文件的总大小
                                    entry.setsizeStr(getRs2.getsizeStr());  // 文件的总大小字符串
                                    entry.setTotalSizeIntToMBForSort(getRs2.getTotalSizeIntToMBForSort());  // 文件的总大小数字化，排序依据
                                    entry.setReadDate(getRs2.getReadDate());
                                    // Row updates are not sent in search mode.
                                    if (!CommonVariables.is_Current_mSearchView_Mode_CV) {//如果不处于搜索模式
                                        int position = 0;
                                        // 通知界面更新列表
                                        Iterator<GetFolderResult> iterator = fileMListInfos.iterator();
                                        while (iterator.hasNext()) {
                                            GetFolderResult info = iterator.next();
                                            // Rows are matched by the hash code of the path
                                            // string. Only the first matching row gets an update,
                                            // and its index is sent as the position.
                                            if (info.getfilePathStr().hashCode() == entry.getfilePathStr().hashCode()) {
                                                HandlerfileMListInfo handlerfileMListInfo = new HandlerfileMListInfo();
                                                handlerfileMListInfo.setv(position);
                                                handlerfileMListInfo.setg(entry);
                                                // Caller type 1 marks a row refreshed from a fresh
                                                // scan. Type 2 below marks a row served from the
                                                // cache.
                                                handlerfileMListInfo.setCallerType(1);

                                                Message message1 = Message.obtain();
                                                message1.obj = handlerfileMListInfo;
                                                message1.what = 3002;
                                                handlerDialogBackListUp.sendMessage(message1);
                                                break;
                                            }
                                            position++;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {//如果全局结构即刻加载库找到
                                entry.setdNum(getRs2.getdNum());
                                entry.setfNum(getRs2.getfNum());
                                entry.setdfNum(getRs2.getdfNum());
                                UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(entry, getRs2, 3);
                                entry.setsize(getRs2.getsize());
                                entry.setsizeStr(getRs2.getsizeStr());
                                entry.setTotalSizeIntToMBForSort(getRs2.getTotalSizeIntToMBForSort());
                                entry.setReadDate(getRs2.getReadDate());

                                // Back-to-parent marking is checked only for rows served from the
                                // cache. positionParent keeps the index of the last match.
                                if (isGoHereForShowDialog) {
                                    // 标记返回上级路径的条目
                                    String backPathParent;
                                    // Both internal-storage path forms map to
                                    // InternalStorageDirectory0. Example: if mPathMe equals
                                    // InternalStorageDirectory, the row whose path is
                                    // InternalStorageDirectory0 is marked.
                                    if (!mPathMe.equals(InternalStorageDirectory) && !mPathMe.equals(InternalStorageDirectory0)) {
                                        backPathParent = mPathMe;
                                    } else {
                                        backPathParent = InternalStorageDirectory0;
                                    }
                                    if (entry.getfilePathStr().equals(backPathParent)) {
                                        entry.setmIsbackPathParent(true);
                                        positionParent = i;
                                    } else {
                                        entry.setmIsbackPathParent(false);
                                    }
                                }
                                try {
                                    if (!CommonVariables.is_Current_mSearchView_Mode_CV) {//如果不处于搜索模式
                                        int position = 0;
                                        // 通知界面更新列表
                                        Iterator<GetFolderResult> iterator = fileMListInfos.iterator();
                                        while (iterator.hasNext()) {
                                            GetFolderResult info = iterator.next();
                                            if (info.getfilePathStr().hashCode() == entry.getfilePathStr().hashCode()) {
                                                HandlerfileMListInfo handlerfileMListInfo = new HandlerfileMListInfo();
                                                handlerfileMListInfo.setv(position);
                                                handlerfileMListInfo.setg(entry);
                                                handlerfileMListInfo.setCallerType(2);

                                                Message message1 = Message.obtain();
                                                message1.obj = handlerfileMListInfo;
                                                message1.what = 3002;
                                                handlerDialogBackListUp.sendMessage(message1);
                                                break;
                                            }
                                            position++;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--25，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，isGOTreeGFRFindOK=" + isGOTreeGFRFindOK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 计算文件总大小
        if (totalSize > 0) {
            totalSizeStr = GeneralFormatSize.getFormatSize(totalSize);
        } else if (totalSize == 0) {
            totalSizeStr = "0B";
        } else {
            totalSizeStr = "";
        }
        // 文件夹+文件数量
        dfNum = dNum + fNum;
        // 文件夹和文件数量字符串
        dfNumStr = UIFileOP_GeneralMethod.UIdfNumStrG(fNum,dNum);
        // 将返回的当前文件夹路径
        grOneLevelAll.setfilePathStr(path);
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--28，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，filePathStr=" + path);
        grOneLevelAll.setsize(totalSize);
        grOneLevelAll.setsizeStr(totalSizeStr);
        grOneLevelAll.setTotalSizeIntToMBForSort(GeneralFormatSize.SizeFormatBB(totalSize));
        grOneLevelAll.setdNum(dNum);
        grOneLevelAll.setfNum(fNum);
        grOneLevelAll.setdfNum(dfNum);
        grOneLevelAll.setdfNumStr(dfNumStr);
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--36，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，dfNumStr=" + dfNumStr);
        grOneLevelAll.setIsFile(false);
        grOneLevelAll.setIsDirectory(true);
        // The folder summary always carries a read date of 0.0, unlike the rows, which copy it
        // from their scan result.
        grOneLevelAll.setReadDate(0.0);
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--40，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，result.getName()=" + grOneLevelAll.getName());
        return grOneLevelAll;
    }

    /**
     * 递归获取文件夹大小number
     *
     * @param dbFolderPath
     * @param i_isScanChildFolderDate_limitNum 当前递归层数
     * @return 文件夹大小、文件数和文件夹个数
     */
    public final GetFolderResult getFolderSizeOneLevelGlobarTree(String dbFolderPath, int i_isScanChildFolderDate_limitNum) {
        // Returns null unless the tree flag is set, and that flag starts false, so callers must
        // handle null.
        if (!isScanChildFolderDate_Tree) return null;
        GetFolderResult getFolderResultRes = new GetFolderResult();

        long size = 0L;
        int d_num = 0;
        int f_num = 0;
        File dbFolder = new File(dbFolderPath);
        String dbFolderPathPut = dbFolder.getAbsolutePath();
        File[] fileDir = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(mContext, dbFolder.getAbsolutePath(), 7);
        if (fileDir.length > 0) {
            GetFolderResult getFolderResultSub;
            File fileSub;
            for (int i = 0, j = fileDir.length; i < j; i++) {
                fileSub = fileDir[i];
                getFolderResultSub = new GetFolderResult();
                getFolderResultSub.setID(i);
                getFolderResultSub.setName(fileSub.getName());
                getFolderResultSub.setsize(-1);
                getFolderResultSub.setIsFile(fileSub.isFile());
                getFolderResultSub.setIsDirectory(!getFolderResultSub.getIsFile());

                getFolderResultSub.setAbsolutePath(fileSub.getAbsolutePath());
                getFolderResultSub.setfilePathStr(fileSub.getAbsolutePath());
                getFolderResultSub.setFileLastModifiedDateLong(fileSub.lastModified());
                getFolderResultSub.setfileLastModifiedDateNumIntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(fileSub.lastModified()));
                getFolderResultSub.setFileLastModifiedDateStr(GeneralFormatSize.FileLastModifiedDateLongToStr(getFolderResultSub.getFileLastModifiedDateLong()));

                try {
                    if (getFolderResultSub.getIsFile()) {
                        f_num += 1;
                        size += fileSub.length();
                    } else if (getFolderResultSub.getIsDirectory()) {
                        d_num += 1;
                        GetFolderResult getFolderResultChild = new GetFolderResult();
                        if (isScanChildFolderDate_Tree) {
                            // With the tree flag set, every subdirectory is scanned to full depth,
                            // and the level is passed on unchanged.
                            getFolderResultChild = getFolderSizeOneLevelGlobarTree(getFolderResultSub.getAbsolutePath(), i_isScanChildFolderDate_limitNum);
                            size = size + getFolderResultChild.getsize();
                            d_num = d_num + getFolderResultChild.getdNum();
                            f_num = f_num + getFolderResultChild.getfNum();
                        } else {
                            // The comparison uses the level from before the increment. The
                            // increment is kept for every later sibling directory in this loop, so
                            // each subdirectory seen here raises the level the next one is checked
                            // against.
                            boolean isScanChild = i_isScanChildFolderDate_limitNum < isScanChildFolderDate_limitNum;
                            i_isScanChildFolderDate_limitNum++;
                            if (isScanChild) {
                                getFolderResultChild = getFolderSizeOneLevelGlobarTree(getFolderResultSub.getAbsolutePath(), i_isScanChildFolderDate_limitNum);
                                size = size + getFolderResultChild.getsize();
                                d_num = d_num + getFolderResultChild.getdNum();
                                f_num = f_num + getFolderResultChild.getfNum();
                            } else {
                                size = size + 0L;
                                d_num = d_num + 0;
                                f_num = f_num + 0;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // A total below zero leaves the size string empty; zero gives "0B".
        String dbFolderSizeMM = "";//--文件夹大小(M,MB)
        if (size > 0L) {
            dbFolderSizeMM = GeneralFormatSize.getFormatSize(size);
        } else if (size == 0L) {
            dbFolderSizeMM = "0B";
        }
        // Directories and files are summed over the whole scanned subtree, e.g. 2 folders and 3
        // files give 5.
        int dfNum = d_num + f_num;
        String dfNumStr = UIFileOP_GeneralMethod.UIdfNumStrG(f_num, d_num);
        getFolderResultRes.setfilePathStr(dbFolderPathPut);
        getFolderResultRes.setsize(size);
        getFolderResultRes.setsizeStr(dbFolderSizeMM);//--文件夹大小(M,MB)
        getFolderResultRes.setTotalSizeIntToMBForSort(GeneralFormatSize.SizeFormatBB(size));
        getFolderResultRes.setdNum(d_num);
        getFolderResultRes.setfNum(f_num);
        getFolderResultRes.setdfNum(dfNum);
        getFolderResultRes.setdfNumStr(dfNumStr);
        getFolderResultRes.setIsFile(false);
        getFolderResultRes.setIsDirectory(true);

        getFolderResultRes.setReadDate(0.0);

        if (iSGlobalTreeLruAdd) {
            addLruGlobalCache(getFolderResultRes.getAbsolutePath(), getFolderResultRes, 1);
        }

        return getFolderResultRes;
    }



    public void getSourceFilePath_FileIntegrityVerification(CopyProgressDialog dialogUp) {
        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 正在验证新文件完整性...");
        // A cancelled paste skips verification entirely and marks source deletion as cancelled (4)
        // before any dialog text is sent.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 4;//--取消删除源文件
            return;
        }
        Message msgf = Message.obtain();
        ProgressDialog_setNameText ProgressDialog_setNameText = new ProgressDialog_setNameText();
        ProgressDialog_setNameText.setCopyProgressDialog(dialogUp);

        String s_messageTempNew = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_verifying_new_file_integrity_text);//----正在验证新文件完整性
        // The dialog text is posted to the handler as message 1482. The wording depends on
        // isPasteCopyOrMoveOrDelCV_By_RealRun.
        ProgressDialog_setNameText.setDialogNameText(CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_verifying_file_integrity_text) : s_messageTempNew);

        msgf.obj = ProgressDialog_setNameText;//需要显示的内容
        msgf.what = 1482;//把要显示的内容弄到handler里面
        handlerDialogBackListUp.sendMessage(msgf);
        boolean isNewFileVerification = true;
        boolean isCheckPairs = true;
        // With the native move method and isPasteCopyOrMoveCV false, no pairs are checked and the
        // run counts as passed.
        if (CommonVariables.isPaste_Native_Move_Method_CV) {
            if (!CommonVariables.isPasteCopyOrMoveCV) {
                isCheckPairs = false;
            }
        }
        // A permanent delete (3, 5) makes no copies, and a zip (7) or unzip (8) makes one archive or
        // an extracted tree, not a target per source: they pass too, since only the passing branch
        // below removes the emptied folders or closes the zip stream.
        int operationType = CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
        if (operationType == 3 || operationType == 5 || operationType == 7 || operationType == 8) {
            isCheckPairs = false;
        }
        ComposeHelper.logConcatBool("is_go_getSourceFilePath_FileIntegrityVerification=", isCheckPairs, "Constraints");
        if (isCheckPairs) {
            boolean isNewFileVerificationT = true;
            CheckCompleteness_SourceFileAndTargetFileList b;
            String sourceFilePath;
            String targetFilePath;
            boolean isToFile = false;
            File targetFile;
            File SourceFile;
            // Every entry is checked and logged; any failure marks the whole verification as failed
            for (int i0 = 0, c0 = CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size(); i0 < c0; i0++) {
                b = CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.get(i0);
                UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.builderOf("run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,b.getSourceFilePath()=").append(b.getSourceFilePath()).toString());
                UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,b.getTargetFilePath()=" + b.getTargetFilePath());
                sourceFilePath = b.getSourceFilePath();
                targetFilePath = b.getTargetFilePath();
                SourceFile = new File(sourceFilePath);//源文件
                targetFile = new File(targetFilePath);//目标文件

                // Both branches reduce to whether the target exists. A path that isFile() always
                // exists, so the first branch always passes, and the split only changes which log
                // line is written.
                isToFile = false;
                if (targetFile.isFile()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件验证--1");
                    if (targetFile.exists()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件验证--1.1--文件存在");
                        isToFile = true;
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件验证--1.2--文件不存在");
                        isToFile = false;
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件夹验证--2");
                    if (targetFile.exists()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件夹验证--2.2--文件夹存在");
                        isToFile = true;
                    } else {
                        ComposeHelper.logFileAbsolutePath(targetFile, ComposeHelper.builderOf("getSourceFilePath_FileIntegrityVerification: 进入文件夹验证--2.1--文件夹不存在="), "Constraints");
                        isToFile = false;
                    }
                }
                if (isToFile) {
                    // Only byte lengths are compared and no content is read. For a directory the
                    // value of File.length() is unspecified, so a directory pair passes only when
                    // those two values happen to match.
                    if (targetFile.length() == SourceFile.length()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：文件完整性验证 通过！");//文件完整性验证 通过!
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：文件完整性验证 不通过！（目标大小与源不一致）");//文件完整性验证 不通过！
                        isNewFileVerificationT = false;
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：文件完整性验证 不通过！（目标不存在）");//文件完整性验证 不通过！
                    isNewFileVerificationT = false;
                }
            }
            isNewFileVerification = isNewFileVerificationT;
        }

        if (isNewFileVerification) {//-文件完整性验证 通过-
            UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--1");
            // 3 marks the source files for deletion and 4 cancels it. This is set before any
            // branch below runs.
            CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 3;//--删除源文件

            String newFileIntegrityVerification = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_file_integrity_verification_text);//----新文件完整性验证
            String fileIntegrityVerificationUse = CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_integrity_verification_text) : newFileIntegrityVerification;//----文件完整性验证

            // Operation type 3 shows an empty message instead of the integrity text.
            CopyPasteUtil.progressDialog_setMessage_UIUp(dialogUp, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 3 ? "" : fileIntegrityVerificationUse, handlerDialogBackListUp, false);

            // When isPasteCopyOrMoveCV is set and the type is 1, nothing is deleted and no stream
            // is closed here.
            if ((CommonVariables.isPasteCopyOrMoveCV && CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 1) == false) {
                UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--9");
                // With no recorded failures every source in subFileList_CV is deleted. Otherwise
                // only the list of files that passed after an error is deleted.
                if (CommonVariables.is_mBtnFileOP_Pas_Complete_False_Num_CV <= 0) {
                    // Types 7 and 8 close the zip output or zip input stream instead of deleting
                    // anything. A close failure is only printed.
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7 || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                        //--关闭文件流
                        try {
                            if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7) {
                                if (CommonVariables.ZipStream_zip_out_CV != null) {
                                    CommonVariables.ZipStream_zip_out_CV.close();
                                }
                            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                                if (CommonVariables.ZipStream_zip_in_CV != null) {
                                    CommonVariables.ZipStream_zip_in_CV.close();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--13");
                        //移动调用删除源文件-关闭文件流
                        FileOP_delDir_Confirm_Progress(CommonVariables.subFileList_CV);
                        UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--14");
                        CopyPasteUtil.FileStream_copy_close();//--关闭文件流
                        UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--15");
                    }
                } else {
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7 || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                        //--关闭文件流
                        try {
                            if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7) {
                                if (CommonVariables.ZipStream_zip_out_CV != null) {
                                    CommonVariables.ZipStream_zip_out_CV.close();
                                }
                            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                                if (CommonVariables.ZipStream_zip_in_CV != null) {
                                    CommonVariables.ZipStream_zip_in_CV.close();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //--只删除完整性验证通过的文件
                        FileOP_delDir_Confirm_Progress(CommonVariables.subFileList_is_AfterAnError_isOK_CanDelFile_CV);
                        CopyPasteUtil.FileStream_copy_close();//--关闭文件流
                    }
                }
            }
            // Runs on every passing path, whichever branch above was taken.
            CopyPasteUtil.progressDialog_UIPathData_UIUp(handlerDialogBackListUp, 5);

            UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--35");
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：此次操作，因移动文件完整性验证不通过，取消删除源文件！");
            // On failure no source is deleted and only the error message is shown.
            CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 4;//--取消删除源文件
            //File Integrity Verification Error, This Operation is Not Completed!
            String newFileIntegrityVerificationErrorThisOperationNotCompleted = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_file_integrity_verification_error_this_operation_is_not_completed_text);//----新文件完整性校验错误,此次操作未完成
            String fileIntegrityVerificationErrorThisOperationNotCompletedUse = CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_integrity_verification_error_this_operation_is_not_completed_text) : newFileIntegrityVerificationErrorThisOperationNotCompleted;//----文件完整性校验错误,此次操作未完成
            CopyPasteUtil.progressDialog_setMessage_UIUp(dialogUp, fileIntegrityVerificationErrorThisOperationNotCompletedUse, handlerDialogBackListUp, false);
        }//--是否移动操作文件完整性验证
    }//--getSourceFilePath_FileIntegrityVerification


    public void initView_lfile_tabbedpath_list() {
        mData_TabbedPath.clear();
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------115.2");
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------115.3");
    }

    public void mBtnFileOP_Bookmart_onLongClick(View v) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Features_onClick: --1");
    }


    //endregion 成员变量申明区域新--end

    //region 选择菜单>复选功能操作=功能面板操作=mBtnFileOP_Checkbox_Features()全选 select all 项目选择 menu_main_toolbar_selectall "Select all"、"Select all items"
    public void mBtnFileOP_Checkbox_Features_G() {
        mBtnFileOP_Checkbox_MoreOP_Initialize(2);
        // The label shows the next action. The flag starts true, so the first panel shows the
        // deselect text, and the first tap clears the selection.
        if (mIsAllSelected==false){
            mBtnFileOP_Checkbox_Features_selectall_TV.setText(R.string.uifilemanagerlibrary_menu_main_toolbar_selectall_text);
        }else {
            mBtnFileOP_Checkbox_Features_selectall_TV.setText(R.string.uifilemanagerlibrary_menu_main_toolbar_noselectall_text);
        }
        //手机目录>全选：应该是除了目录二是不可以全选,字体灰色
        if (thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(StorageDirectory) || (CommonVariables.mListNumbersCV.size() > 0 && CommonVariables.BottomMenuBarStatusCV == 3) || CommonVariables.mListFiles_isEmpty) {//根目录字体灰色
            mBtnFileOP_Checkbox_Features_selectall_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray));
            mBtnFileOP_Checkbox_Features_antielection_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray));
            mBtnFileOP_Checkbox_Features_IntervalSelection_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray));
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_selectall_IV, R.mipmap.btn_fileop_pop_features_selectall_gray, 22);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_antielection_IV, R.mipmap.btn_fileop_pop_features_antielection_gray, 23);
            //间隔选择变灰处理
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_IntervalSelection_IV, R.mipmap.btn_fileop_pop_features_intervalselection_gray, 24);
        }
        //间隔选择变灰处理
        if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
            if (CommonVariables.mListNumbersCV.size() < 2) {
                mBtnFileOP_Checkbox_Features_IntervalSelection_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray));
                FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_IntervalSelection_IV, R.mipmap.btn_fileop_pop_features_intervalselection_gray, 25);
            }
        } else {
            mBtnFileOP_Checkbox_Features_IntervalSelection_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray));
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(mBtnFileOP_Checkbox_Features_IntervalSelection_IV, R.mipmap.btn_fileop_pop_features_intervalselection_gray, 26);
        }
        //全选/取消全选
        mBtnFileOP_Checkbox_Features_selectall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath=" + mPath);
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                // Each handler closes the popup and drops its reference before acting. This
                // happens even when the guard below returns early, so later isShowing checks skip
                // the closed window.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // The last argument tells the shared guard which action is running: 1 for select
                // all, 2 for invert, 3 for interval selection.
                if (UIFileOP_GeneralMethod.is_mBtnFileOP_Features_onClick_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 1)) {
                    return;
                }
                // At the external or internal storage root, a tap that is about to select
                // everything (flag still false) shows a warning snackbar. The selection still goes
                // ahead afterwards.
                if ((thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(ExternalStorageDirectory) ||thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(InternalStorageDirectory0)) && !mIsAllSelected) {
                    String label = UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_not_recommended_to_select_all_text);
                    String yes = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, label, yes, 0, 2);
                }
                // The adapter gets the negated flag before the flag is flipped, so both end up
                // with the same new state. Flipping first would send the adapter the old value.
                gld_adapter.updateAllSelelcted(!mIsAllSelected);
                mIsAllSelected = !mIsAllSelected;
                // The message is chosen after the adapter update, so it reflects the selection
                // count after this tap. For example, selecting all in a 5-item list takes the 122
                // path.
                if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
                    handlerDialogBackListUp.sendEmptyMessage(122);//多选的时候用selectall和deselectall切换
                } else {
                    handlerDialogBackListUp.sendEmptyMessage(121);
                }
            }
        });
        //反选
        mBtnFileOP_Checkbox_Features_antielection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filemove--1");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                if (UIFileOP_GeneralMethod.is_mBtnFileOP_Features_onClick_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 2)) {
                    return;
                }
                gld_adapter.updateAntielection();
                if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
                    handlerDialogBackListUp.sendEmptyMessage(122);
                } else {
                    handlerDialogBackListUp.sendEmptyMessage(121);
                }
            }
        });

        //间隔选择
        mBtnFileOP_Checkbox_Features_IntervalSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filemove--1");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                if (UIFileOP_GeneralMethod.is_mBtnFileOP_Features_onClick_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 3)) {
                    return;
                }
                // The menu only greys interval selection and does not disable the click. This
                // check is what enforces at least two selected items; with fewer, a snackbar
                // explains the rule.
                if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 1) {
                    gld_adapter.updateIntervalSelection(mContext, mActivity, fileMListInfos);
                    // Recheck after the update, because updateIntervalSelection may change how
                    // many items are selected.
                    if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
                        handlerDialogBackListUp.sendEmptyMessage(122);//多选的时候用selectall和deselectall切换
                    } else {
                        handlerDialogBackListUp.sendEmptyMessage(121);
                    }
                } else {
                    String label = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_For_interval_selection_check_at_least_2_items_text);
                    String yes = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, label, yes, 0, 2);
                }
            }
        });


        //需要打开书签
        mBtnFileOP_Checkbox_Features_open_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_open_bookmark--1");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "打书签对话框--1");
                // The dialog call is bracketed by fixed message pairs: 82821 then 8282 before it,
                // 82831 then 8283 after it. Keep this order and pairing when editing.
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82821);
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8282);
                UIFileOP_GeneralMethod.showCommentDailogG_open_bookmark(mContext, mActivity, "", "", "", "", "");
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82831);
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8283);
                // With items still selected, the cancel control is updated directly. With no
                // selection, message 12125 goes to the local handler instead.
                if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
                    mBtnFileOP_Pas_Cancel(true);
                } else {
                    handlerDialogBackListUp.sendEmptyMessage(12125);
                }
            }
        });
    }
    //endregion 选择菜单>复选功能操作=功能面板操作=mBtnFileOP_Checkbox_Features()全选 select all 项目选择 menu_main_toolbar_selectall "Select all"、"Select all items"--end


	    	
		// Wires each button of the "more operations" menu to its action.
		public void mBtnFileOP_Checkbox_MoreOP_G ()
		{
			// Runs before any listener is attached, because the button fields are used right after
			// it.
			mBtnFileOP_Checkbox_MoreOP_Initialize(1);
			mBtnFileOP_Checkbox_MoreOP_AddBookmark.setOnClickListener(new OnClickListener()
			  {
				  @Override
					public void onClick(View v) 
			    	{
					  
					   	UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
						UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
						if(popupWindow!=null && popupWindow.isShowing())
						{
							popupWindow.dismiss();
							popupWindow = null;
						}
						// A bookmark is added only when at most one item is selected. With two or
						// more, the handler returns quietly once the menu is closed.
						if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
						{
							if(CommonVariables.mListNumbersCV.size()>1){
								return;
							}
						}
						
						//====Add bookmark===
						DataBaseOperating.BH_AddBookmart_mBtnFileOP_Checkbox_AddDQ(mContext, mActivity, 1);
						// Clears the selection after the bookmark is added.
						mBtnFileOP_Pas_Cancel(false);
					}
			   });
			
			
			
			
			mBtnFileOP_Checkbox_MoreOP_fileremark.setOnClickListener(new OnClickListener()
		    {
		    	@Override
		    	public void onClick(View v){
		    		   	UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
						UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
						if(popupWindow!=null && popupWindow.isShowing())
						{
							popupWindow.dismiss();
							popupWindow = null;
						}
						
						
						ArrayList<String> b_tmp = null;
						String file_fullPath_tmp = "";
						
						b_tmp=new ArrayList<String>();
						// Copies the shared selection into a new list, so later changes to
						// mListNumbersCV do not alter the list handed to the dialog.
						if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
						{
							int j=CommonVariables.mListNumbersCV.size();
							b_tmp.clear();
							for (String a : CommonVariables.mListNumbersCV)
							{
								UIFileOP_GeneralMethod.log_I("Constraints", "onClick: b="+a);
								b_tmp.add(a);
							}
							if(b_tmp != null && b_tmp.size()>0)
							{
								// Only the first selected path is used to look up an existing
								// remark, but the whole list goes to the dialog. If nothing is
								// selected, the path stays empty.
								file_fullPath_tmp = b_tmp.get(0);
							}
						}
						
						BeanBookmart beanBookmart = DataBaseOperating.BH_FindFileRemarkToList(file_fullPath_tmp, CommonVariables.FileRemarklistData_Full_CV, 3);
						String oldRemarkName = "";
						// The dialog is prefilled only when a remark with a non-empty name already
						// exists for that path.
						if(beanBookmart!=null && !beanBookmart.getName().equals("")){
							oldRemarkName = beanBookmart.getName();
						}
						NormalDialog normalDialog = new NormalDialog();
						normalDialog.showLayoutDialog_FileOP_FileRemarkReName(mContext, mActivity, CommonVariables.handlerDialogBackListUpCV, b_tmp, oldRemarkName);
		    	}
		    });
			
			
			mBtnFileOP_Checkbox_MoreOP_fileZip.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}
		        	// Stops when the shared check rejects this operation for the current folder
		        	// and storage directory. Rename, open-with and open-as run the same check with
		        	// their own codes.
		        	if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 8))
					{
						return;
					}
					
					//检测是否为搜索在地结果
				    if(CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV)
		        	{
		        		return;
		        	}	
					
			        ArrayList<File> b_tmp = null;
					
					b_tmp=new ArrayList<File>();
					File file_tmp = null;
					if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
					{
						b_tmp.clear();
						for (String a : CommonVariables.mListNumbersCV)
						{
							UIFileOP_GeneralMethod.log_I("Constraints", "onClick: b="+a);
							b_tmp.add(new File(a));
						}
						// The first selected item supplies the path and directory flag for the
						// dialog. This needs at least one selected item, since file_tmp is used
						// without a null check below.
						file_tmp = b_tmp.get(0);
					}
					
					NormalDialog nd = new NormalDialog();
					// A shared mode flag picks the dialog: zip when true, unzip when false. Both
					// get the full selected list.
					if(CommonVariables.ZipStream_zip_isZipOrUnZip_Mode_CV){
						//====zip---
						nd.showLayoutDialog_FileOP_FileZip(mContext, mActivity, handlerDialogBackListUp, thisgfrGlobalTreeScanCompletGoInFolderPathStr, file_tmp.getAbsolutePath(), file_tmp.isDirectory(), b_tmp);
					}else{
						//====unzip--
						nd.showLayoutDialog_FileOP_FileUnZip(mContext, mActivity, handlerDialogBackListUp, thisgfrGlobalTreeScanCompletGoInFolderPathStr, file_tmp.getAbsolutePath(), file_tmp.isDirectory(), b_tmp);
					}
		         }
		    });
			
			
			
			
			mBtnFileOP_Checkbox_MoreOP_fileReName.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}

					//执行受权限终止条件控制
		        	if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 9))
		        	{
		        		return;
		        	}
	        		
					// Records the current folder as the paste path before the rename dialog opens.
					CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
					
			        ArrayList<File> b_tmp = null;
					
					b_tmp=new ArrayList<File>();
					File file_tmp = null;
					if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
					{
						b_tmp.clear();
						for (String a : CommonVariables.mListNumbersCV)
						{
							UIFileOP_GeneralMethod.log_I("Constraints", "onClick: b="+a);
							b_tmp.add(new File(a));
						}
						file_tmp = b_tmp.get(0);
					}

					//===已加入正在粘贴的目录，不能进行显式重名操作---
					if(!CommonVariables.subFileList_PasteRelatedDir.isEmpty() && CommonVariables.subFileList_PasteRelatedDir.size()>0){
						//---判断当前目录结构里面的子目录能否找到粘贴改变前的文件目录---
						for(String path:CommonVariables.subFileList_PasteRelatedDir){			
							// A trailing "/" is added to both paths so a name that is only a
							// prefix does not match. Example: "/sd/Music/" is found in
							// "/sd/Music/Rock/", so the item is blocked. "/sd/Mus/" is not found
							// in "/sd/Music/", so it is not.
							String tmp1 = file_tmp.getAbsolutePath()+"/";
							String tmp2 = path+"/";
							boolean isTrue1 = tmp2.contains(tmp1);
							boolean isTrue2 = tmp1.contains(tmp2);
							if(isTrue1 || isTrue2){
								UIToastUtil.toastLongAct(mContext, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_this_folder_is_in_use_please_try_again_later_text));
								return;
							}
						}
					}
					
					NormalDialog nd = new NormalDialog();
					nd.showLayoutDialog_FileOP_ReFileName(mContext, mActivity, handlerDialogBackListUp, thisgfrGlobalTreeScanCompletGoInFolderPathStr, file_tmp.getAbsolutePath(), file_tmp.isDirectory());
		         }
		    });
			
			
			mBtnFileOP_Checkbox_MoreOP_fileShare.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}
					
		        	mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener(v);
		         }
		    });
			
			
			
			
			
			mBtnFileOP_Checkbox_MoreOP_fileCopyName.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
		        	 if(popupWindow!=null && popupWindow.isShowing())
					 {
							popupWindow.dismiss();
							popupWindow = null;
					 }
		        	 // true copies the file name.
		        	 mBtnFileOP_Checkbox_MoreOP_filecopyNameOrPath_setOnClickListener(v, true);
		         }
		    });
			
			
			mBtnFileOP_Checkbox_MoreOP_fileCopyPath.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
		        	 if(popupWindow!=null && popupWindow.isShowing())
					 {
							popupWindow.dismiss();
							popupWindow = null;
					 }
		        	 // false copies the full path.
		        	 mBtnFileOP_Checkbox_MoreOP_filecopyNameOrPath_setOnClickListener(v, false);
		         }
		    });
			
			
			
			mBtnFileOP_Checkbox_MoreOP_fileAttributes.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--A--1");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
		        	 if(popupWindow!=null && popupWindow.isShowing())
					 {
							popupWindow.dismiss();
							popupWindow = null;
					 }
		        	 ArrayList<String> b_tmp = new ArrayList<String>();
					//====得到所选文件列表===
					List<File> listFile = UIFileOP_GeneralMethod.GetSelectFileList_File();
					
					if(listFile != null && listFile.size()>0)
					{
						NormalDialog ne = new NormalDialog();
						
						//===是单项文件显示属性，还是多项文件显示属性===
						UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--A--3");
						ne.showLayoutDialog_FileOP_FileAttributes_Tip(mContext, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_properties_text), "", "", "", "", listFile, 1);
					}
					else
					{
						String fileop_msg_NoSelectedFile_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_NoSelectedFile_text);//"没有选择文件!";
						String fileop_dialog_gotit_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);//"了解";
						UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileop_msg_NoSelectedFile_text, fileop_dialog_gotit_text, 0, 2);
					}
		         }
		    });
			
			
			mBtnFileOP_Checkbox_MoreOP_fileOpenwith.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(final View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}
					
		        	//执行受权限终止条件控制
			        if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 10))
			        {
			        	return;
			        }
		    		
			        
			        //or other way to achieve ====wait-tip-animation(loading gif image)===
		    		UIFileOP_GeneralMethod.TimeLoadGif_Star(1);
					
			        // Marks open-with as the caller; open-as does not set this flag.
			        CommonVariables.AdapterChooseApp_CallerType_CV = 1;
						
			        // Open-with runs on a background thread. The loading indicator started above
			        // is ended inside the thread once the work returns.
			        new Thread(new Runnable() 
					{
					         @Override
					         public void run() 
					         {
					            	 setmBtnFileOP_Checkbox_MoreOP_fileOpen_with_and_as_setOnClickListener(v, 1);
						        	 UIFileOP_GeneralMethod.TimeLoadGif_End(1);
						        	    
								        // The selection is checked after the work finishes and
								        // cleared only if something is still selected.
								        if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
							    		{
								        	//取消已选取的文件,并且清除标示---
								        	mBtnFileOP_Pas_Cancel(true);
							    		}
					         }
				       }).start();
		         }
		    });
			
			mBtnFileOP_Checkbox_MoreOP_fileOpenas.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}
					
		        	//执行受权限终止条件控制
			        if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 11))
			        {
			        	return;
			        }
		    				
			        //or other way to achieve ====wait-tip-animation(loading gif image)===
		    		UIFileOP_GeneralMethod.TimeLoadGif_Star(3);
		    			
						// Unlike open-with, open-as runs on the calling thread, so indicator 3 is
						// started and ended around a blocking call.
						setmBtnFileOP_Checkbox_MoreOP_fileOpen_with_and_as_setOnClickListener(v, 2);
						
						//or other way to achieve ====wait-tip-animation(loading gif image)===
						UIFileOP_GeneralMethod.TimeLoadGif_End(3);
						
						
						// Cancels the selection and its marks only if items are still selected
						// after opening.
						if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
				  		{
							//取消已选取的文件,并且清除标示===
							mBtnFileOP_Pas_Cancel(true);
				  		}
		         }
		    });
			
		}
  /**
   * This records a delete request and opens the confirmation dialog for it. CopyOrMoveInt is
   * stored as the operation type. The delete itself starts from the dialog's result through
   * handlerDialogBackListUp.
   */
  public void mBtnFileOP_Checkbox_MoreOP_fileDel(int CopyOrMoveInt) {

    UIFileOP_GeneralMethod.log_I("Constraints", "删除文件--"+"1");
    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV=false;
    CommonVariables.isPasteCopyOrMoveCV_Temp=false;
    CommonVariables.isPaste_FileOperationType_CV_Temp =CopyOrMoveInt;
    UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--"+"1"+",CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp=true;
    CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun=false;
    // This is the folder that was current when the operation started. Cancel compares against it
    // through mBtnFileOP_Pas_Cancel_PathChangedCV.
    CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath =thisgfrGlobalTreeScanCompletGoInFolderPathStr;


    int moveFileOPSum=2;
    String files0Name_Str = "";
    boolean isSingleFile=false;
    int files0den_num=0;
    if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
      String files0Path_Str = CommonVariables.mListNumbersCV.get(0);
      files0Name_Str = FilenameUtils.getName(files0Path_Str);
      File file1 = new File(files0Path_Str);

      // In recycle-station mode the stored path is not the name the user knows, so the dialog
      // shows the name returned by GetAndSet_RS instead.
      if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
        files0Name_Str= GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(mContext,files0Path_Str,file1.isFile());
      }

      // files0den_num stays 0 for a single selection and holds the count when more than one item
      // is selected. For example, 4 selected items give isSingleFile false and files0den_num 4.
      if (CommonVariables.mListNumbersCV.size() > 1) {
        isSingleFile=false;
        files0den_num=CommonVariables.mListNumbersCV.size();
      } else  {
        isSingleFile=true;
      }
    }
    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: CommonVariables.mListNumbersCV.size()--" + moveFileOPSum + "=" + CommonVariables.mListNumbersCV.size());
    UIFileOP_GeneralMethod.log_I("Constraints", "对话框中未知文件，名称读取--" + moveFileOPSum + "，files0Name_Str=" + files0Name_Str);
    CommonVariables.FileOP_ErrTip_opFileName_Str_CV=files0Name_Str;
    new NormalDialog().showNormalDialog_FileOP_delDir_Confirm(mContext,mActivity,
        files0Name_Str, handlerDialogBackListUp,
        isSingleFile,files0den_num,null,1,1);
  }

  /**
   * A move only sets the flags here, with type 2 and the del flag false, unlike delete. Message
   * 123 does the rest.
   */
  public void mBtnFileOP_Checkbox_MoreOP_fileMove() {
    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV=false;
    CommonVariables.isPasteCopyOrMoveCV_Temp=false;
    CommonVariables.isPaste_FileOperationType_CV_Temp =2;
    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp=false;
    CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun=false;
    CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath =thisgfrGlobalTreeScanCompletGoInFolderPathStr;
    handlerDialogBackListUp.sendEmptyMessage(123);
  }

  public void mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener(View mView) {
    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener");
    try {
      boolean isShare = true;
      if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
        String fileOP_FileMenu_Share_infotext_MultipleFiles = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Multiple_files_cannot_be_shared_text);
        String fileOP_FileMenu_Share_infotext_DirectionFile=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Folder_can_not_be_shared_text);
        String fileOP_FileMenu_Share_infotext_FileIsNull =UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_is_empty_or_does_not_exist_text);
        String files0Path_Str = CommonVariables.mListNumbersCV.get(0);
        File file1 = new File(files0Path_Str);//选择的第一个文件是哪个
        List<File> mList = new ArrayList<>();
        List<Uri> fileUriList = new ArrayList<Uri>();
        // With more than one item selected, the list in OpenFileAsAppList_targetFileList_CV is
        // shared. Only the first selected file is checked for existence. The folder check applies
        // only to a single selection.
        if (CommonVariables.mListNumbersCV.size() > 1) {
          mList = CommonVariables.OpenFileAsAppList_targetFileList_CV;
          if (file1.exists()) {
            shareFileUri = FileProvider7.getUriForFile(mContext, file1);
            ArrayList<Uri> mListOut= FileProvider7.getUriForFileList(mContext, mList, 1);
            UIFileOP_GeneralMethod.shareFileList(mContext, mActivity, file1, shareFileUri,mListOut, isShare, mList, 150);
          } else {
            String fileOP_FileMenu_Share_infotext_FileIsNotEXIST = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_does_not_exist_text);//文件已不存在,所以无法分享
            String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
            UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_FileIsNotEXIST, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
            return;
          }
        } else
        {//单个文件
          if (file1.exists() ) {
            if (CommonVariables.mListNumbersCV == null || CommonVariables.mListNumbersCV.size() <= 1) {
              if (file1.isDirectory()) {
                String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_DirectionFile, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
                return;
              }
              shareFileUri = FileProvider7.getUriForFile(mContext, file1);
              UIFileOP_GeneralMethod.shareFile(mContext, mActivity, file1, shareFileUri, 150);
            }
          } else {
            String fileOP_FileMenu_Share_infotext_FileIsNotEXIST = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_does_not_exist_text);//文件已不存在,所以无法分享
            String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
            UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_FileIsNotEXIST, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
            return;
          }
        }
      } else {
        String fileOP_FileMenu_Share_infotext_SelectedFileShared = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_NoSelectedFile_text);
        String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_SelectedFileShared, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
      }
    } catch (Exception mException) {
      mException.printStackTrace();
    }
  }


  public void mBtnFileOP_Checkbox_MoreOP_filecopyNameOrPath_setOnClickListener(View mView, boolean is_FileNameCopy) {
    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Checkbox_MoreOP_filecopyNameOrPath_setOnClickListener");
    try {
      String files0Path_Str = "";
      String fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed
          = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_name_has_been_copied_to_the_system_clipboard_text);
      String fileOP_FileMenu_copyNameOrPath_infotext_FilePathCopyed = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_path_has_been_copied_to_the_system_clipboard_text);
      String fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed_TypeName = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_name_has_been_copied_to_the_system_clipboard_TypeName_text);
      String fileOP_FileMenu_copyNameOrPath_infotext_FilePathCopyed_TypeName = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_path_has_been_copied_to_the_system_clipboard_TypeName_text);

      String files0Name1_Str = "";

      String fileOP_FileMenu_Share_infotext_MultipleFiles = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Multiple_file_names_cannot_be_copied_text);
      String fileOP_FileMenu_Share_infotext_DirectionFile=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Folder_cannot_be_shared_text);
      files0Path_Str = CommonVariables.mListNumbersCV.get(0);
      // Names and paths are copied only for a single selection. With more than one item selected,
      // a snackbar is shown and the clipboard is left unchanged.
      if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 1) {
        String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_MultipleFiles, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
        return;
      } else {
        // The name is the last path segment. For example, "/sdcard/a/b.txt" gives "b.txt". Because
        // split drops trailing empty strings, "/sdcard/a/" gives "a".
        String[] mFilesName = files0Path_Str.split(File.separator);
        files0Name1_Str = mFilesName[mFilesName.length - 1];

        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (is_FileNameCopy) {
          ClipData mClipData_Name = ClipData.newPlainText(fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed_TypeName, files0Name1_Str);
          mClipboardManager.setPrimaryClip(mClipData_Name);
        } else {
          ClipData mClipData_FilePath = ClipData.newPlainText(fileOP_FileMenu_copyNameOrPath_infotext_FilePathCopyed_TypeName, files0Path_Str);
          mClipboardManager.setPrimaryClip(mClipData_FilePath);
          // The message variable is reused, so the snackbar below reports the path instead of the
          // name.
          fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed = fileOP_FileMenu_copyNameOrPath_infotext_FilePathCopyed;
        }
        String fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed, fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed_info, 0,2);

      }
    } catch (Exception mException) {
      mException.printStackTrace();
    }
  }

  /**
   * What cancel does depends on the bottom bar status. Status 3 clears the selection only if the
   * folder changed since the operation began. Status 2 and 4 always clear it. Any other status is
   * treated as a back step, unless cancelOnly is true.
   */
  public void mBtnFileOP_Pas_Cancel(boolean cancelOnly) {
    if (CommonVariables.BottomMenuBarStatusCV == 3) {
      if (CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV) {
        // A fresh array is all false, one flag per current list entry. This resets the checks and
        // keeps the array length matched to fileMListInfos.
        CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
        CommonVariables.mListNumbersCV.clear();

        CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
        handlerDialogBackListUp.sendEmptyMessage(1212);
      } else {
        handlerDialogBackListUp.sendEmptyMessage(122);
        gld_adapter.notifyDataSetChanged();
      }
    } else if (CommonVariables.BottomMenuBarStatusCV == 2
        ||CommonVariables.BottomMenuBarStatusCV == 4) {
      CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
      CommonVariables.mListNumbersCV.clear();
      handlerDialogBackListUp.sendEmptyMessage(1212);
    } else {
      if (!cancelOnly) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Cancel: 按下手机虚拟返回键");
        // In recycle-station mode, going back uses the storage directory and mode 2. Otherwise it
        // uses an empty path and mode 1.
        if (CommonVariables.is_Current_Recycle_station_Mode_CV) {// 当前为回收站模式
          mTvBackClickGeneral(mView, 1, CommonVariables.StorageDirectory_CV, 2);
        } else {
          mTvBackClickGeneral(mView, 1, "", 1);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 准备滚动横向listview到底--v4");
      }
    }
  }

  /**
   * This ends edit mode. The selection is cleared the same way as on cancel, and the 1212 run is
   * marked as done.
   */
  public void mBtnFileOP_Pas_Complete(boolean isCloseEdit) {
    CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
    CommonVariables.mListNumbersCV.clear();

    handlerDialogBackListUp.sendEmptyMessage(1212);
    if (!CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV) {
      CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV = true;
    }
  }

  public void mBtnFileOP_Pas_Paste_onClick(View mView, ArrayList<String> subFileOmgList, int FileOperationType) {
    // This busy flag guards against a second paste while one is running. It is set just below,
    // before any other work. In this method it is cleared only when every selected path is gone,
    // or when the progress dialog is dismissed.
    if(CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {

      UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮操作事件处理实际执行函数  被屏蔽？是的");
      UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick--" + "1" + "，粘贴按钮操作事件处理实际执行函数  被屏蔽？是的");
      // A rejected paste re-shows the existing dialog and puts the "last task not completed" note
      // in it. This assumes a dialog already exists whenever the busy flag is set.
      CommonVariables.progressDialog_CV.show();
      CommonVariables.progressDialog_CV.show();
      CommonVariables.progressDialog_CV.set_isHide(false);
      UIFileOP_GeneralMethod.log_I("Constraints",  "上一任务未完成，请稍后操作！准备显示错误提示！");
      String mCopyProgressDialog_Tips_Str=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_the_last_task_is_not_completed_please_operate_later_text);
      CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV,mCopyProgressDialog_Tips_Str, handlerDialogBackListUp,false,1);
      return;
    } else{
      CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV =true;
      UIFileOP_GeneralMethod.log_I("Constraints",  "粘贴按钮操作事件处理实际执行函数  被屏蔽？没有");

      // The target folder is recorded before the shared paste procedure runs with the same path.
      CommonVariables.mBtnFileOP_Pas_Paste_onClick_Current_Path_CV=thisgfrGlobalTreeScanCompletGoInFolderPathStr;
      CopyPasteUtil.Initialize_File_Operations_Related_Variable_Values(1);


      FileUtil_az.File_Operations_Paste_General_Call_Procedure(thisgfrGlobalTreeScanCompletGoInFolderPathStr,
          1);
      CommonVariables.exists_Num_Text="";
      CommonVariables.exists_Num_Text_isFullexists=false;
      CommonVariables.exists_Num_Text_isNull=true;
      // This counts the selected paths that no longer exist and keeps only the existing ones in
      // subFileList_Temp_CV. For example, with 5 selected and 2 deleted meanwhile, 3 files are
      // kept and the note reports 2.
      if(subFileOmgList!=null&& subFileOmgList.size()>0) {//如果剪贴路径列表不为空
        CommonVariables.subFileList_Temp_CV.clear();//先清空缓存的结果
        int subFileOmgList_isExists_Num=0;
        for (String subFileOmgPath:subFileOmgList){
          if(!new File(subFileOmgPath).exists()){
            subFileOmgList_isExists_Num=subFileOmgList_isExists_Num+1;
          }else {
            CommonVariables.subFileList_Temp_CV.add(new File(subFileOmgPath));
          }
        }
        if(subFileOmgList_isExists_Num>0){//如果有已不存在的文件，则弹出提示
          // When every path is gone, nothing is pasted. All task flags are reset, including the
          // busy flag, so the next paste is accepted. Message 143 is sent and the method returns
          // before any progress dialog is touched.
          if(subFileOmgList_isExists_Num==subFileOmgList.size()){//如果选择的文件都已不存在，则不进行下一步操作，提示文件已不存在
            String fileOP_file_notExists_Text= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_no_longer_exists_text);
            UIToastUtil.toastLongAct(mContext, mActivity,fileOP_file_notExists_Text);

            UIFileOP_GeneralMethod.log_I("Constraints",  "选择的文件都已不存在");
            CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV=true;
            CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV =false;
            CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV=true;
            CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV=true;

            CommonVariables.subFileList_Size_Num_CV=0;
            CommonVariables.subFileList_PasteRelatedDir.clear();
            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(143);
            return;
          } else {
            // When only some paths are missing, the count goes into exists_Num_Text and
            // exists_Num_Text_isNull is set to false, so later steps can show it. The paste still
            // goes ahead for the rest.
            String fileOP_file_someExists_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_x_selected_files_no_longer_exist_text, subFileOmgList_isExists_Num);//有{0}个选择的文件已不存在
            CommonVariables.exists_Num_Text=fileOP_file_someExists_Text;
            CommonVariables.exists_Num_Text_isFullexists=false;
            CommonVariables.exists_Num_Text_isNull=false;
          }

        }

      }
      UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--1");
      // The progress dialog is built only once and reused for later pastes.
      // progressDialog_isNull_CV must be kept in step with progressDialog_CV, or the else branch
      // will work on a missing dialog.
      if (CommonVariables.progressDialog_isNull_CV) {
        UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--2");
        UIFileOP_GeneralMethod.log_I("Constraints", "新一次开启进度条对话框--1，new CopyProgressDialog(mContext)--2");
        CommonVariables.progressDialog_CV = new CopyProgressDialog(mContext,mActivity);
        CommonVariables.progressDialog_CV.setCancelable(false);
        CommonVariables.progressDialog_progress_Updating_CV = false;
        UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--3");
        CommonVariables.progressDialog_isNull_CV = false;
        CommonVariables.is_copyDir_request_dismiss_Dialog_CV = false;
        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用"+1472+"--来自mBtnFileOP_Pas_Paste_onClick--"+1);
        handlerDialogBackListUp.sendEmptyMessage(1472);

      } else {
        UIFileOP_GeneralMethod.log_I("Constraints", "再次粘贴操作--" + "1");

        UIFileOP_GeneralMethod.log_I("Constraints", "再次开启进度条对话框--" + "1" + "，new CopyProgressDialog(mContext)--2");
        // A reused dialog is shown again only when it is hidden or not marked as shown. Otherwise
        // it is left as it is and no 1492 message is sent.
        if (CommonVariables.progressDialog_CV.get_isHide()) {
          UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--6");
          CommonVariables.progressDialog_CV.show();
          CommonVariables.progressDialog_CV.show();
          UIFileOP_GeneralMethod.log_I("Constraints", "准备调用" + 1492 + "--来自 再次粘贴操作--1" + "--" + 1);
          handlerDialogBackListUp.sendEmptyMessage(1492);

          UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--7");
          CommonVariables.progressDialog_CV.set_isShow(true);
        } else if (!CommonVariables.progressDialog_CV.get_isShow()) {
          UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--8");
          CommonVariables.progressDialog_CV.show();
          CommonVariables.progressDialog_CV.show();
          UIFileOP_GeneralMethod.log_I("Constraints", "准备调用" + 1492 + "--来自 再次粘贴操作--1" + "--" + 2);
          handlerDialogBackListUp.sendEmptyMessage(1492);

          UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--9");
          CommonVariables.progressDialog_CV.set_isShow(true);


        }

      }
      // The listener is set again on every paste. Dismissing the dialog is what clears the busy
      // flag for a normal run.
      CommonVariables.progressDialog_CV.setOnDismissListener(new
                                                                 DialogInterface.OnDismissListener() {
        //进度条对话框关闭事件
        @Override
        public void onDismiss(DialogInterface mDialog) {
          UIFileOP_GeneralMethod.log_I("Constraints","CommonVariables.progressDialog_CV，进度条弹窗关闭了！");

          CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV
              = false;
        }
      });
      // The copy or move work runs off the UI thread after a fixed delay of
      // mBtnFileOP_Pas_Paste_Thread_sleep_ms. It receives the full path list as passed in,
      // including any paths found missing above, and always operation type 1.
      new Thread(new Runnable() {
        @Override
        public void run() {
          try {
            Thread.sleep(CommonVariables.mBtnFileOP_Pas_Paste_Thread_sleep_ms);
            mBtnFileOP_Pas_Paste_setOnClickListener(mView,subFileOmgList,1);
          } catch (InterruptedException mInterruptedException) {
            mInterruptedException.printStackTrace();
          }
        }
      }).start();

    }
  }
    /**
     * Pastes the current selection into the browsed folder or into a new time-stamped folder under
     * the recycle path. It runs each item through FileOP_copyDirOrFileAndMove, counts the results,
     * then signals completion with message 1212.
     */
    public void mBtnFileOP_Pas_Paste_setOnClickListener(View v, ArrayList<String> mListNumbersCV, int thisCallerType)
    {
        UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1，CallerType="+thisCallerType);
        UIFileOP_GeneralMethod.log_I ("Constraints", "onClick: mBtnFileOP_Pas_Paste.setOnClickListener");
        // Per-run flags and counters are reset first, so a new paste never inherits the 1212
        // guard, failure count or success list from the previous run.
        CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV = false;
        CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV = false;
        CommonVariables.is_mBtnFileOP_Pas_Complete_False_Num_CV = 0;
        CommonVariables.subFileList_is_AfterAnError_isOK_CanDelFile_CV.clear();
        
        CommonVariables.subFileList_CV = new ArrayList<>();
        CommonVariables.subFileList_Size_Num_CV = 0;
        CommonVariables.subFileList_Size_Num_Total_CV = 0;
        try
        {
            List<File> fileList;
            List<File> subFileList = new ArrayList<>();
            // fileList starts as an alias of this new empty list, not of any shared list.
            fileList = (List<File>) subFileList;
            new File ("/storage/emulated/0/..fileTest/fileTestMD");
            
            CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun = "";
            // This local shadows the static field of the same name; the static value is read
            // through the class name below.
            String thisgfrGlobalTreeScanCompletGoInFolderPathStr;
            // The browsed folder is the target only when isPasteCopyOrMoveOrDelCV_Temp is false
            // and the type is not 3. Every other case goes to the recycle path.
            if (!CommonVariables.isPasteCopyOrMoveOrDelCV_Temp && CommonVariables.isPaste_FileOperationType_CV_Temp != 3)//粘贴到当前浏览的目录
            {
                thisgfrGlobalTreeScanCompletGoInFolderPathStr = UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr;
                CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;//粘贴的目标路径
            }
            else//否则目标为回收站路径下以时间戳命名的新目录
            {
                // The path is rebuilt from the current time on every call. The lock below only
                // stops the directory from being created and recorded.
                thisgfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.Recycle_station_Path_CV+"/"+UIFileOP_GeneralMethod.getUnixDateStr();
                // While locked, NewTempPath_To_RealRun keeps the empty value set just above.
                if (CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock==false)//这一句是锁定不再重新获取新路径
                {
                    new FileUtilsTest();
                    FileUtilsTest.UCcreateOrExistsDir_SAF (mContext, thisgfrGlobalTreeScanCompletGoInFolderPathStr, 7);
                    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
                }
                CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
            }
            
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--15，CallerType="+thisCallerType);
            CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = false;
            UIFileOP_GeneralMethod.log_I ("Constraints", "重新初始化 1 FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = false");
            CommonVariables.FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV = false;
            CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK = true;//默认
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea = true;//默认
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6 = false;//默认
            // The cancel button is enabled again before each paste.
            CommonVariables.progressDialog_CV.setmProgressCancel_isavailable (true);//每次粘贴前恢复取消按钮可用
            UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--4,isCopyOrMove=");
            UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--5,isCopyOrMove="+UIFileOP_GeneralMethod.get_isPasteCopyOrMoveCV_Temp_to_Int(CommonVariables.isPasteCopyOrMoveCV_Temp));
            final String Paste_OriginalFolderTipCopyStr_Sub = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_or_its_subfolders_text);
            final String Paste_OriginalFolderTipCutStr_Sub = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_or_its_subfolders_text);
            final String Paste_OriginalFolderTipCopyStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_text);
            final String Paste_OriginalFolderTipCutStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_text);
            String Paste_OriginalFolderTipStr=Paste_OriginalFolderTipCopyStr;
            UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--6,isCopyOrMove=");
            UIFileOP_GeneralMethod.log_I ("Constraints","onClick: CommonVariables_mListNumbersCV.size()--4="+mListNumbersCV.size ());
            UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--7,isCopyOrMove=");
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--25，CallerType="+thisCallerType);
            // Only types 1 and 2 compare source and target folders. Type 1 only logs a match and
            // carries on. Type 2 stops early.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp==1 || CommonVariables.isPaste_FileOperationType_CV_Temp==2)
            {
                int isPasteCopyOrMoveInt = UIFileOP_GeneralMethod.get_isPasteCopyOrMoveCV_Temp_to_Int(CommonVariables.isPasteCopyOrMoveCV_Temp);
                final String Paste_OriginalFolderTipCopyStr_Sub_One = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_or_its_subfolders_text);
                final String Paste_OriginalFolderTipCutStr_Sub_One = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_or_its_subfolders_text);
                final String Paste_OriginalFolderTipCopyStr_One = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_text);
                final String Paste_OriginalFolderTipCutStr_One = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_text);
                // A value of 2 selects the "cannot move" text; any other value selects the "cannot
                // copy" text.
                if (isPasteCopyOrMoveInt==2)
                {
                    Paste_OriginalFolderTipStr = Paste_OriginalFolderTipCutStr_One;
                }
                else
                {
                    Paste_OriginalFolderTipStr = Paste_OriginalFolderTipCopyStr_One;
                }
                // Cleared before the comparison so a true value from an earlier run cannot survive
                // a non-matching one.
                CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV=false;
                UIFileOP_GeneralMethod.log_I ("Constraints", "同目录对比值，CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath="+CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath);
                UIFileOP_GeneralMethod.log_I ("Constraints", "同目录对比值，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath="+CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath);
                
                // This is an exact string comparison, so two spellings of the same folder, such as
                // one with a trailing slash, count as different.
                if (CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath.equals (CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath)) {
                    UIFileOP_GeneralMethod.log_I ("Constraints", Paste_OriginalFolderTipStr);
                    CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV = true;
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp==1)
                    {
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--15,isCopyOrMove=");
                    }
                    else if (CommonVariables.isPaste_FileOperationType_CV_Temp==2)
                    {
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.1,isCopyOrMove=");
                        UIFileOP_GeneralMethod.log_I ("Constraints", "抱歉，不能复制到原目录 --1 BtnFileOP_Pas_Paste_setOnClickListener()函数--第一道判断（在选择复制项时的当前同目录下就要粘贴）");
                        CopyPasteUtil.progressDialog_setNameText_UIUp(CommonVariables.progressDialog_CV, Paste_OriginalFolderTipStr, handlerDialogBackListUp, true);
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.2,isCopyOrMove=");
                        CopyPasteUtil.progressDialog_setMessage_UIUp(CommonVariables.progressDialog_CV, "", handlerDialogBackListUp, true);
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.3,isCopyOrMove=");
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.4,isCopyOrMove=");
                        CopyPasteUtil.progressDialog_setmProgressNumber_UIUp (CommonVariables.progressDialog_CV, "0.00MB/0.00MB", handlerDialogBackListUp, true);
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.5,isCopyOrMove=");
                        // Type 2 into its own source folder returns right after this confirm call.
                        // The item loop and the 1212 message in this method are skipped.
                        FileOPCopyOrMove_Paste_Runing_Confirm ();
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.6,isCopyOrMove=");
                        
                        return;
                    }
                }
                UIFileOP_GeneralMethod.log_I ("Constraints", "同目录对比值，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV="+CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV);
            }
            
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--35，CallerType="+thisCallerType);
            UIFileOP_GeneralMethod.log_I ("Constraints", "onClick: CommonVariables_mListNumbersCV.size()--5="+mListNumbersCV.size ());
            // With an empty selection, fileList stays as the empty local list and the item loop
            // below never runs.
            if (mListNumbersCV.size() >0 )//改用已选中的文件列表
            {
                // The clear runs before the reassignment, so it empties only the local list.
                // Swapping the two lines would wipe the shared selection.
                fileList .clear ();
                fileList = CommonVariables.subFileList_Temp_CV;
                File c= fileList.get (0);
            }
            //所有条目剪贴或复制，完成提示
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--45，CallerType="+thisCallerType);
            int is_mBtnFileOP_Pas_Complete_True_Num=0,is_mBtnFileOP_Pas_Complete_False_Num=0;
            if (fileList.size()>0)
            {
                // The shared field now points at the same list object as subFileList_Temp_CV.
                CommonVariables.subFileList_CV = fileList;
                // Both counters start at the item count. Only Size_Num drops per failure, e.g. 5
                // items with 2 failures leave Total 5 and Size_Num 3.
                CommonVariables.subFileList_Size_Num_Total_CV = CommonVariables.subFileList_Size_Num_CV = fileList .size ();
                CommonVariables.subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV = 0;
                CommonVariables.subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV = 0;
                CommonVariables.copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV = 0;
                CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 0;
                // Published so worker code can post dialog updates through this screen's handler.
                CommonVariables.handlerDialogBackListUpCV=handlerDialogBackListUp;
                CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV=false;
                UIFileOP_GeneralMethod.log_I ("Constraints", "重新初始化 2 FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = false");
                CommonVariables.FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV = false;
                CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
                // Reopens the thread pool to new tasks for this run.
                CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV = false;
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK = true;//默认
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea = true;//默认
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6 = false;//默认
                CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_CV = false;//默认-存储空间足够
                CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV = false;//默认
                CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV = false;//默认
                CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV = false;//默认
                // For type 8 the existing ZipStream_ZipFile_isValid_CV value is left as it is.
                if (CommonVariables.isPaste_FileOperationType_CV_Temp!=8)
                {
                    CommonVariables.ZipStream_ZipFile_isValid_CV = true;//默认
                }
                CommonVariables.dirSize_CV = 0;
                CommonVariables.progress_CV = 0;
                UIFileOP_GeneralMethod.log_I ("Constraints", "is_Available_inSufficient--1=true");
                UIFileOP_GeneralMethod.log_I ("Constraints", "is_Available_inSufficient--3=true");
                CommonVariables.progressDialog_CV.setmProgressHide_isavailable (true);//默认可隐藏
                CommonVariables.progressDialog_setNameText_ListStr_Num_CV = 0;
                CommonVariables.progressDialog_setNameText_ListStr_CV = new LinkedList<> ();//重置
                
                CommonVariables.is_copyFile_request_dismiss_Dialog_CV = true;
                CommonVariables.is_copyDir_request_dismiss_Dialog_CV = true;
                // The size is read once, so items added to the list during the loop are not
                // visited.
                for (int ip = 0, fileList_Size = fileList.size (); ip< fileList_Size; ip++)
                {
                    File c= fileList.get (ip);
                    // Cancel is checked before each item. Returning here skips the summary and the
                    // 1212 message.
                    if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) return;//已取消时直接返回
                    if (c.getAbsolutePath()!=null)
                    {
                        boolean is_copyOrCut_Temp = CommonVariables.isPasteCopyOrMoveCV_Temp;
                        // Type 8 builds a name that does not clash with an existing entry in the
                        // current folder. It starts from the base name, without extension, and
                        // stores the result in shared fields for the worker.
                        if (CommonVariables.isPaste_FileOperationType_CV_Temp==8)//类型8：在当前目录下生成不重名的新路径
                        {
                            final String getName = FilenameUtils.getName(c.getAbsolutePath ());
                            final String getBaseName = FilenameUtils.getBaseName(c.getAbsolutePath ());
                            File thisDirOrFileOne = new File(c.getAbsolutePath ());
                            
                            final String newItemStr = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV + "/" + getBaseName, true, 3);
                            File newDirOrFilePath = new File(newItemStr);
                            CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = newDirOrFilePath.getAbsolutePath ();
                            CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath;
                        }
                        is_copyOrCut_Temp = CommonVariables.isPasteCopyOrMoveCV_Temp;
                        UIFileOP_GeneralMethod.log_I ("Constraints", "文件操作具体执行核心语句,AAA,1.1,c.getAbsolutePath()="+c.getAbsolutePath());
                        UIFileOP_GeneralMethod.log_I ("Constraints", "文件操作具体执行核心语句,AAA,1.1,targetFileStr="+ thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                        // A return of 0 counts as success; any other value counts as failure.
                        int isOnOkTrue = new FileOP_copyDirOrFileAndMove().FileOP_copyDirOrFileAndMove(mContext,UIFileManagerActivity.mActivity,c.getAbsolutePath (), thisgfrGlobalTreeScanCompletGoInFolderPathStr, is_copyOrCut_Temp, c.isDirectory (), mListenerUC,ip,fileList, CommonVariables.isPasteCopyOrMoveOrDelCV_Temp, CommonVariables.isPaste_FileOperationType_CV_Temp);
                        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Pas_Paste_setOnClickListener: is_mBtnFileOP_Pas_Complete_Type="+isOnOkTrue);
                        if (isOnOkTrue==0)
                        {
                            is_mBtnFileOP_Pas_Complete_True_Num++;
                            // Successful sources are collected in the list cleared at the start of
                            // the run.
                            CommonVariables.subFileList_is_AfterAnError_isOK_CanDelFile_CV.add(new File(c.getAbsolutePath ()));
                        }
                        else
                        {
                            is_mBtnFileOP_Pas_Complete_False_Num++;
                            CommonVariables.is_mBtnFileOP_Pas_Complete_False_Num_CV++;
                            CommonVariables.subFileList_Size_Num_CV--;
                            UIFileOP_GeneralMethod.log_I("Constraints","此项文件操作不成功="+c.getAbsolutePath());
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Pas_Paste_setOnClickListener: is_mBtnFileOP_Pas_Complete_True_Num="+is_mBtnFileOP_Pas_Complete_True_Num);
                    }
                }
            }
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--55，CallerType="+thisCallerType);
            String execInfoStr="";
            CommonVariables.FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV = "";
            // Failure text is built only when more than one item was selected, so a single failed
            // item gets no message here.
            if (is_mBtnFileOP_Pas_Complete_False_Num>0 && mListNumbersCV.size ()>1)
            {
                // When the target is the source folder, a toast is shown instead of a count.
                if (CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath.equals (CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath))
                {
                    UIFileOP_GeneralMethod.log_I ("Constraints", "抱歉，不能复制到原目录="+Paste_OriginalFolderTipStr);
                    Activity mActivity = UIFileManagerActivity.mActivity;
                    UIToastUtil.toastLongAct(mActivity, mActivity, Paste_OriginalFolderTipStr);
                }
                else
                {
                    // When every item failed, no count text is attached.
                    if (is_mBtnFileOP_Pas_Complete_False_Num!=mListNumbersCV.size())//全部出错时不附加此提示
                    {
                        execInfoStr=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_There_are_x_items_that_cannot_be_copied_text, is_mBtnFileOP_Pas_Complete_False_Num);
                        // This reads isPasteCopyOrMoveCV, not the _Temp flag. False selects the
                        // "moved" wording.
                        if (!CommonVariables.isPasteCopyOrMoveCV) execInfoStr=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_There_are_x_items_that_cannot_be_moved_text,is_mBtnFileOP_Pas_Complete_False_Num);
                        UIFileOP_GeneralMethod.log_I ("Constraints", "有x项不能复制或移动="+execInfoStr);
                    }
                }
            }
            // A summary is stored only if at least one item succeeded. Failures are appended in
            // brackets, e.g. "<done text>\n\n(There are 2 items that cannot be copied)".
            if (is_mBtnFileOP_Pas_Complete_True_Num>0)
            {
                String copyOrCutStr_StaticText = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType_TextOperation_GM(1, "Constraints");
                if (!execInfoStr.equals ("")) copyOrCutStr_StaticText += "\n\n(" + execInfoStr + ")";
                UIFileOP_GeneralMethod.log_I("Constraints","文件复制(所有粘贴操作，包括复制、移动、删除、压缩与解压？)已完成="+copyOrCutStr_StaticText);
                CommonVariables.FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV = copyOrCutStr_StaticText;
            }
            else
            {
                UIFileOP_GeneralMethod.log_I ("Constraints", "多选操作下，没有一个完成正确");
            }
            // The flag reset at the start makes 1212 go out at most once per run.
            if (!CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV)//1212消息只发送一次
            {
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1212);
                CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV=true;
            }
        }
        catch (Exception e)
        {
            // Exceptions are printed and swallowed. When one occurs, the 1212 message is not sent
            // from here.
            e.printStackTrace ();
        }
    }

    public void mBtnFileOP_Pas_progressDialog_Hide(boolean isRefreshFolder) {

            // Replaces the flags with a new all-false array sized to the current list, so stale
            // selections cannot index past a shorter list.
            CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];//更新之前所存储的选中个数，将其清零
            CommonVariables.mListNumbersCV.clear();

            handlerDialogBackListUp.sendEmptyMessage(1212);
    }


    /**
     * 刷新当前目录；若是存储根目录则按回退路径方式更新，否则重新进入目录。
     * @param relativePath
     * @param is_Search_mode
     */
    public void mBtnFileOP_Refresh_G(String relativePath,boolean is_Search_mode) {

        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh--NIO2: mPath="+mPath);
        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
        // The storage root goes through the back-path update; any other path is entered again with
        // position 0.
        if (relativePath.equals(StorageDirectory)) {
            UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh: -------bb--1");

            CommonVariables.isTabbedPathIn_CV = true;//标记为显示回退路径;
            if(relativePath.equals(StorageDirectory)) {
                UIFileOP_GeneralMethod.log_I("Constraints","GOIN_goInFolderIsReplaceTreeRoot--CC5-BBB");
                //检查当前路径的目录是否可以直接获取缓存并转化为adapter
                CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV = UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr_Adapter_Read_Check(commonVariables, gfpLruGlobalCache,InternalStorageDirectory0,true,2);
                UIFileOP_GeneralMethod.log_I("Constraints","GOIN_goInFolderIsReplaceTreeRoot--CC5.2-mBtnFileOP_Refresh_G--BBB，CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV="+ CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV);

                //is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV 用来标记当前路径是树路径刷新模式，然后清除一次根缓存区
                UIFileOP_GeneralMethod.log_I("Constraints","申请xxx权限--1.16.8-mBtnFileOP_Refresh_G--BBB，用户已经在权限设置页授予了XX权限，现在刷新根节点列表，CommonVariables.is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV="+ CommonVariables.is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV);
                UIFileOP_GeneralMethod.log_I("Constraints","申请xxx权限--1.16.9-mBtnFileOP_Refresh_G--BBB，用户已经在权限设置页授予了XX权限，现在刷新根节点列表，CommonVariables.StorageDirectory_CV="+ CommonVariables.StorageDirectory_CV);


                // Both caches are replaced with empty ones only when the root cache check failed
                // and the refresh flag was set. The flag is then cleared, so the reset happens
                // once per time the flag is set.
                if(!CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV && CommonVariables.is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV){//若是没有找到全局缓存，则清空缓存并将树路径的标记复位
                    UIFileOP_GeneralMethod.log_I("Constraints","GOIN_goInFolderIsReplaceTreeRoot--CC5.4-mBtnFileOP_Refresh_G--BBB，清除缓存库 gfpLruGlobalCache 2处");
                    gfpLruGlobalCache = new JKLruCache(commonVariables.JKLruCacheSizeCV);
                    mListFilesResultGlobalJustNowCacheLru = new JKLruCache(commonVariables.JKLruCacheSizeCV);
                    CommonVariables.is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV = false;
                }
            }
            mTvBackClickGeneral_By_pathTabbed(1,relativePath,2);//更新当前路径
        }else {
            UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh: -------bb--2"+"，is_Search_mode="+ is_Search_mode);
            chekInDirectory(0,relativePath,2,is_Search_mode);//对数据进行适配处理
        }

        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh: 准备滚动横向listview到底--v5");

    }


    /**
     * 本方法设置路径选项栏的路径列表,
     *
     * @param mPathStringParam
     */
    public void mData_TabbedPath_Overload(String mPathStringParam,boolean is_Search_mode) {

        //回收站模式下展示的是Recycle Bin路径
        String mPathStringRbin = mPathStringParam;
        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --1");
        // In recycle-bin mode the argument is ignored and the bar always shows the storage root
        // plus the localized recycle-bin name.
        if (CommonVariables.is_Current_Recycle_station_Mode_CV) {      //如果是回收站打开，那么做此替换
            mPathStringRbin = CommonVariables.StorageDirectory_CV + "/" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_recycle_bin_text);
        }

        // Assumes an absolute path. Splitting "/storage/emulated/0" gives "", "storage",
        // "emulated", "0", and the loop skips index 0 so only the three real segments reach the
        // path bar.
        String[] menuStrings = mPathStringRbin.split("/");
        mData_TabbedPath.clear();
        int item_number_int = 0;
        for (String menuString : menuStrings) {
            if (item_number_int != 0) {
                UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --2--b="+menuString.toString());
                mData_TabbedPath.add(menuString);
            }
            item_number_int++;
        }
        // The adapter is set again on every call before notifying, so the bar always reflects the
        // freshly cleared and refilled list.
        mHorizontalListView.setAdapter(mAdapter_TabbedPath);

        mAdapter_TabbedPath.notifyDataSetChanged();


        // The 19162 message goes to the shared CommonVariables handler, not
        // handlerDialogBackListUp.
        if (is_Search_mode) {//若是以搜索结果形式显示，则隐藏路径控件，显示搜索结果提示语
            mHorizontalListView.setVisibility(View.GONE);//不显示mHorizontalListView对象
            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(19162);

            mHorizontalListViewSea.setText(UIFileOP_GeneralMethod.SearchKeyword_StringColor(mSearchViewInfo,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_search_results_text)));
            mHorizontalListViewSea.setVisibility(View.VISIBLE);//显示搜索结果TextView对象
        }else {//若是以路径形式显示，则隐藏搜索结果控件
            mHorizontalListView.setVisibility(View.VISIBLE);
            // Resets the text to the plain label so a later search starts from the default
            // wording.
            mHorizontalListViewSea.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_search_results_text));//把备用显示的TextView内容恢复为"搜索结果"
            mHorizontalListViewSea.setVisibility(View.GONE);
        }
    }
    /**
     * 点击路径列表某一项的时候触发
     *
     * @param position
     */
    public void mHorizontalListView_setOnItemClickListener(final int position) {
        // Any exception, such as an index outside mData_TabbedPath, is printed and swallowed,
        // leaving the current view unchanged.
        try {
            //点击的是最后一项（当前所在目录）时不需要任何改变，不用刷新页面;

            if(position == mData_TabbedPath.size()-1){
                handlerDialogBackListUp.sendEmptyMessage(82831);
                return;
            }

            // 拼出点击项对应的路径
            String pathTabbed = "";
            // Rebuilds the path from segments 0..position, each with a leading "/". With segments
            // storage, emulated, 0 and position 1 this gives "/storage/emulated", matching the
            // split in mData_TabbedPath_Overload.
            for (int i = 0; i <= position; i++) {
                pathTabbed += "/" + mData_TabbedPath.get(i);
            }
            UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: 添加mHorizontalListView项目按键点击事件--2，目标路径，pathTabbed="+pathTabbed);
            UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: 添加mHorizontalListView项目按键点击事件--2，现在路径，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV="+CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);



            //如果目标与CommonVariables.InternalStorageDirectory_CV一致，而且当前路径也是InternalStorageDirectory0_CV，则不需要做操作
            if(pathTabbed.equals(CommonVariables.InternalStorageDirectory_CV) && CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.InternalStorageDirectory0_CV)){
                handlerDialogBackListUp.sendEmptyMessage(82831);
                return;
            }


            //根目录时发送对应的消息
            if(pathTabbed.equals(CommonVariables.StorageDirectory_CV)){
                handlerDialogBackListUp.sendEmptyMessage(12105);
            }

            UIFileOP_GeneralMethod.log_I("Constraints","添加mHorizontalListView项目按键点击事件--2，点击了某项,position="+position);
            UIFileOP_GeneralMethod.log_I("Constraints","添加mHorizontalListView项目按键点击事件--2，点击了某项="+mData_TabbedPath.get(position).toString());


            // While any item is selected, path navigation is refused unless BottomMenuBarStatusCV
            // is 3, so the selection cannot silently carry over into another directory.
            if(CommonVariables.mListNumbersCV.size() > 0 && CommonVariables.BottomMenuBarStatusCV != 3){
                String snackbarText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_cannot_be_opened_text);
                String actionString = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext,CommonVariables.mBtnFileOP_coordinatorLayout_CV,snackbarText, actionString,0,2);//type=2是用户操作有误的提示
                handlerDialogBackListUp.sendEmptyMessage(82831);
                return;
            }
            // Recorded only after every early return, so a refused click leaves the previous state
            // untouched.
            positionIsParent = true;
            positionParent = position;

            UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: 单选还是多选模式?");
            // Both modes navigate the same way, but only multi-select sets isTabbedPathIn_CV at
            // the storage root, sends 8002 and resets the select-all state.
            if (mParamEntity.isMutilyMode()) {      //多选模式
                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 多选模式--A1--position=");

                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 多选模式--A2--position=");


                if(pathTabbed.equals(StorageDirectory)){//若是当前扫描的就是设置的全局盘，则不必执行列表扫描查找全局缓存的数据
                    UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: -------bb--1");
                    CommonVariables.isTabbedPathIn_CV = true;//标记为显示回退路径;
                    mTvBackClickGeneral_By_pathTabbed(1,pathTabbed,2);//更新当前路径
                }else {
                    UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: -------bb--2");
                    chekInDirectory(position, pathTabbed, 2,false);//对数据进行适配处理
                }


                UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: 准备滚动横向listview到底--v1");
                handlerDialogBackListUp.sendEmptyMessage(8002);//滚动到listview的最右边


                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 多选模式--A3--position=");




                mIsAllSelected = false;//全选按钮
                updateMenuTitle();
            } else {//单选模式
                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 单选模式--B1--position=");

                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 单选模式--B2--position=");


                if(pathTabbed.equals(StorageDirectory)){//若是当前扫描的就是设置的全局盘，则不必执行列表扫描查找全局缓存的数据
                    UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: -------aa--1");
                    mTvBackClickGeneral_By_pathTabbed(1,pathTabbed,2);//更新当前路径
                }else {
                    UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: -------aa--2");
                    chekInDirectory(position, pathTabbed, 2,false);//对数据进行适配处理
                }


                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 单选模式--B3--position=");
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

/**
 * Handles a click on row positionParent. It opens files, or enters directories and updates the
 * selection for single- or multi-select mode.
 */
public void mListViewSetOnItemClickListener(int positionParent){
        //打开方式
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "添加ListView选择项目按键点击事件--2---1，点击了某项=" + fileMListInfos.get(positionParent).getfilePathStr());
            UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick---1: 点击了某项，fileMListInfos.get(position).getfilePathStr()=" + fileMListInfos.get(positionParent).getfilePathStr());

            /**
             * 有文件被选中且不处于粘贴状态时，禁止点击
             */
            if (CommonVariables.mListNumbersCV.size() > 0 && CommonVariables.BottomMenuBarStatusCV != 3) {
                // With a selection held and the bottom menu not in paste state 3, clicks are
                // refused with a snackbar and nothing is opened or entered.
                String snackbar_title_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_cannot_be_opened_text);
                String button_cancle_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, snackbar_title_text, button_cancle_text, 0, 2);
                return;
            } else if (CommonVariables.mListNumbersCV.size() > 0 && CommonVariables.BottomMenuBarStatusCV == 3 && fileMListInfos.get(positionParent).getIsFile()) {//当进行粘贴的时候，不允许点击文件
                // While pasting with a selection, only files are blocked. Directories fall
                // through, so the user can still navigate into a target folder.
                String snackbar_title_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Copying_or_moving_temporarily_cannot_be_opened_text);
                // Mode 8 swaps in the extract wording of the same notice.
                if (CommonVariables.isPaste_FileOperationType_CV_Temp == 8) {//解压缩使用
                    snackbar_title_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Copying_or_moving_temporarily_cannot_be_opened_extract_text);
                }
                String button_cancle_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, snackbar_title_text, button_cancle_text, 0, 2);

                // Same two messages, in the same order, as on normal completion at the end of the
                // method.
                handlerDialogBackListUp.sendEmptyMessage(82831);
                handlerDialogBackListUp.sendEmptyMessage(8283);

                return;
            }

            // Sent for every click that passed the guards above, before the file or directory
            // branch.
            handlerDialogBackListUp.sendEmptyMessage(1917);
            //记录当前列表的滚动位置
            if (fileMListInfos.get(positionParent).getIsDirectory()) {

                // The scroll position is recorded only for directories, and before chekInDirectory
                // below replaces the list contents.
                int firstVisiblePosition = mListView.getFirstVisiblePosition();//获取了视图的第一个条目的位置。
                View view1 = mListView.getChildAt(0);
                // With no child views on screen, getChildAt(0) is null and the offset falls back
                // to 0.
                int top = (view1 == null) ? 0 : view1.getTop();//获取了视图的顶部滚动位置。

                PositionGlobal mPositionGlobal = new PositionGlobal();//初始化一个位置实体
                mPositionGlobal.setfirstVisiblePosition(firstVisiblePosition);
                mPositionGlobal.setfirstVisiblePositionTop(top);
                addPositionGlobalJustNowCache(mPositionGlobal);
            }

            positionIsParent = true;

            this.positionParent = positionParent;
            UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 点击了某项，fileMListInfos.get(position).getfilePathStr()=" + fileMListInfos.get(positionParent).getfilePathStr());

            /**
             * 判断如果是文件，则进入文件打开方式阶段
             */
            final GetFolderResult results = fileMListInfos.get(positionParent);
            if (results.getIsFile()) {//如果是文件，则进入文件打开方式阶段
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1");
                // Gives "" for a name with no dot and no leading dot in the result, e.g.
                // "/a/b.tar.gz" gives "gz". Case is kept, so the "zip" and "txt" checks below
                // match only lowercase.
                final String extName = FilenameUtils.getExtension(results.getAbsolutePath());
                final String extNameFAE = results.getAbsolutePath();
                final File file = new File(results.getAbsolutePath());
                UIFileOP_GeneralMethod.log_I("Constraints", "mListViewSetOnItemClickListener: ----extName=" + extName);

                boolean crush_error_tf = false;
                if (CommonVariables.mListNumbersCV.size() > 0) {//有文件被选中且底部菜单处于状态2或3时，不打开文件
                    if (CommonVariables.BottomMenuBarStatusCV == 2 || CommonVariables.BottomMenuBarStatusCV == 3) {
                        crush_error_tf = true;

                        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.2");
                    }
                }

                if (!crush_error_tf) {
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.3A");
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.3.1=" + MediaFileTwo.isImageFileType(results.getfilePathStr(), 15));
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.3.2=" + MediaFileTwo.isVideoFileType(results.getfilePathStr(), 10));
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.3B");
                boolean chooseApp_IsOpenTrue = false;
                //添加打开方式选择：优先使用记忆的打开应用
                UIFileOP_GeneralMethod.log_I("Constraints", "添加打开为的选择app记忆表数据---C--1");
                // A remembered app is only looked up for a non-empty extension.
                if (extName != null && (!extName.equals(""))) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "添加打开为的选择app记忆表数据---C--2");
                    // Looks up a remembered app for this extension. A null result means none is
                    // stored and the type checks below decide how to open the file.
                    BeanChooseApp mBeanChooseApp = DataBaseOperating.BH_FindChooseAppToList(extName, CommonVariables.ChooseApplistData_Full_CV, 1);
                    if (mBeanChooseApp != null) {
                        chooseApp_IsOpenTrue = true;
                        File chooseAppFileTemp = new File(extNameFAE);

                        Uri chooseAppContentUriTemp = FileProvider7.getUriForFile(mContext, chooseAppFileTemp);
                        String chooseAppMimeTypeTemp = MimeTypeCheck.getMIMEType(extName, 2, 5);
                        // Message 1933 carries only the bean, so the file, content URI and MIME
                        // type are placed in these shared fields before the thread posts it.
                        CommonVariables.OpenFileAsAppList_targetFile_CV = chooseAppFileTemp;
                        CommonVariables.OpenFileAsAppList_contentUri_CV = chooseAppContentUriTemp;
                        CommonVariables.OpenFileAsAppList_mimeType_CV = chooseAppMimeTypeTemp;

                        final BeanChooseApp finalMBeanChooseApp = mBeanChooseApp;
                        // Paired with TimeLoadGif_End(11), which runs on the worker thread after
                        // the message is posted.
                        UIFileOP_GeneralMethod.TimeLoadGif_Star(11);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                finalMBeanChooseApp.setCallerType(2);
                                Message msg = Message.obtain();
                                msg.obj = finalMBeanChooseApp;
                                msg.what = 1933;
                                // Posted through CommonVariables.handlerDialogBackListUpCV, not
                                // this activity's handlerDialogBackListUp.
                                CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                                UIFileOP_GeneralMethod.TimeLoadGif_End(11);
                            }
                        }).start();
                    }
                }

        // Fallback when no remembered app was found. The order matters: the image and video checks
        // look at the path first, so a file matching them never reaches the zip, txt or
        // empty-extension checks.
        if (!chooseApp_IsOpenTrue) {
            NormalDialog mNormalDialog = new NormalDialog();

            if (MediaFileTwo.isImageFileType(results.getfilePathStr(), 14)) {
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.4");
                UIFileOP_GeneralMethod.log_I("Constraints", "showThumbByAsynctack: ----2.1--此文件是图片");

                String xiugaibiaoti = "";
                // Opens only when mode 1 also accepts the type and the file is not empty. A
                // zero-byte or unrecognised image gets the format dialog (mode 4) instead.
                if (MediaFileTwo.isImageFileType(results.getfilePathStr(), 1) && results.getsize() > 0) {
                    UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK(mContext, mActivity, extName, "image/*", results.getAbsolutePath(), positionParent, fileMListInfos, 1);
                } else {
                    xiugaibiaoti = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_format_is_not_recognized_text);
                    UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B5");
                    mNormalDialog.showLayoutDialog_FileOP_ChooseFileType(mContext, UIFileManagerActivity.mActivity, results.getfilePathStr(), 4, xiugaibiaoti);
                }
            } else if (MediaFileTwo.isVideoFileType(results.getfilePathStr(), 6)) {
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.5");
                UIFileOP_GeneralMethod.log_I("Constraints", "showThumbByAsynctack: ----2.2--此文件是视频");
                String openTitle = null;
                // Same rule as for images: a zero-byte or unrecognised video gets the format
                // dialog instead of opening.
                if (MediaFileTwo.isVideoFileType(results.getfilePathStr(), 1) && results.getsize() > 0) {
                    UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK(mContext, mActivity, extName, "video/*", results.getAbsolutePath(), positionParent, fileMListInfos, 2);
                } else {
                    openTitle = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_format_is_not_recognized_text);
                    UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B5");
                    mNormalDialog.showLayoutDialog_FileOP_ChooseFileType(mContext, UIFileManagerActivity.mActivity, results.getfilePathStr(), 4, openTitle);
                }
            } else if (extName.equals("zip")) {//压缩文件
                UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK(mContext, mActivity, extName, "application/zip", results.getAbsolutePath(), positionParent, fileMListInfos, 3);

            } else if (extName.equals("txt")) {//文本文件
                UIFileOP_GeneralMethod.ChooSeApp_Open_IsOK(mContext, mActivity, extName, "text/plain", results.getAbsolutePath(), positionParent, fileMListInfos, 4);

            } else if (extName.equals("")) {
                // A file with no extension goes straight to the "no application" dialog, mode 6.
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.7");
                UIFileOP_GeneralMethod.log_I("Constraints", "showThumbByAsynctack: ----2.4--此文件后缀名是“”");
                String openTitle = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text);
                mNormalDialog.showLayoutDialog_FileOP_ChooseFileType(mContext, UIFileManagerActivity.mActivity, extNameFAE, 6, openTitle);//启动框架文件打不开的提示
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.9");

                int openFailed;
                // An unsupported extension and a failure in openFileAS both end in the same "no
                // application" dialog through openFailed.
                if (!UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(extName, 4)) {//不支持的扩展名，直接提示
                    UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.8");
                    UIFileOP_GeneralMethod.log_I("Constraints", "showThumbByAsynctack: ----2.5--此文件后缀名是“”");
                    openFailed = 1;
                } else {
                    try {
                        OpenFileUtils.openFileAS(mContext, mActivity, extNameFAE, false, extName, 8);
                        openFailed = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                        openFailed = 1;
                    }
                }
                if (openFailed != 0) {
                    String openTitle = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text);
                    mNormalDialog.showLayoutDialog_FileOP_ChooseFileType(mContext, UIFileManagerActivity.mActivity, extNameFAE, 6, openTitle);//启动框架文件打不开的提示
                }
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.10");
        }
                }
    }

            // Reached after the file handling above as well, so an opened file still goes through
            // the selection logic for the current mode.
            UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick--2--1: 单选还是多选模式? mParamEntity.isMutilyMode()="+mParamEntity.isMutilyMode());

            if (mParamEntity.isMutilyMode()) { //多选框
                if (fileMListInfos.get(positionParent).getIsDirectory()) {
                    UIFileOP_GeneralMethod.log_I("Constraints","如果点击的是目录");
                    UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter--2--1.setOnItemClickListener--click: 多选模式--A1--position=");
                    UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter--2--1.setOnItemClickListener--click: 多选模式--A2--position=");
                    chekInDirectory(positionParent, "", 1,false);

                    UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: 准备滚动横向listview到底--v2");
                    handlerDialogBackListUp.sendEmptyMessage(8002);//横向listview底
                    UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter--2--1.setOnItemClickListener--click: 多选模式--A3--position=");
                    // Entering a directory clears the all-selected flag before the menu title is
                    // refreshed.
                    mIsAllSelected = false;
                    updateMenuTitle();
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints","如果点击的是文件");
                    UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 如果点击不是进入目录--多选模式--A4B--position=");
                    handlerDialogBackListUp.sendEmptyMessage(82833);
                    /**
                     * 切换该文件的选中状态
                     */
                    if (mListNumbers.contains(fileMListInfos.get(positionParent).getAbsolutePath())) {
                        // The absolute path is the key, so each toggle adds or removes exactly one
                        // entry and a path is never listed twice by this code.
                        mListNumbers.remove(fileMListInfos.get(positionParent).getAbsolutePath());
                    } else {
                        mListNumbers.add(fileMListInfos.get(positionParent).getAbsolutePath());
                    }

                    mParamEntity.getAddText();
                    if (mParamEntity.getMaxNum()>0)
                    {
                        // The limit is checked after the toggle, and a max of 0 or less means no
                        // limit. With max 3, a fourth pick gives size 4 > 3, shows the toast and
                        // returns before the closing messages at the end.
                        if (mListNumbers.size() > mParamEntity.getMaxNum())
                        {
                            String lfile_OutSizeStr= UIFileOP_GeneralMethod.UO_getString(R.string.lfile_OutSize);
                            UIToastUtil.toastLongAct(mActivity, mActivity, lfile_OutSizeStr);
                            return;
                        }

                    }
                }
            }else { //单选框
                UIFileOP_GeneralMethod.log_I("Constraints", "mPathAdapter---.setOnItemClickListener--click: 单选模式--B1--position=");
                if (fileMListInfos.get(positionParent).getIsDirectory()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mPathAdapter---.setOnItemClickListener--click: 单选模式--B2--position=");
                    // Single-select directory clicks return here and skip the closing messages
                    // sent at the end.
                    chekInDirectory(positionParent, "", 1,false);
                    UIFileOP_GeneralMethod.log_I("Constraints", "mPathAdapter---.setOnItemClickListener--click: 单选模式--B3--position=");
                    return;
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mPathAdapter---.setOnItemClickListener--click: 如果点击不是进入目录--单选模式--B4B--position=");

                    // Only choose mode 3 accepts a file in single-select. The path is added and
                    // the choice finished at once; every other mode shows a hint instead.
                    if (mParamEntity.getChooseTypeModeABC()==3)
                    {
                        mListNumbers.add(fileMListInfos.get(positionParent).getAbsolutePath());
                        chooseDoneYSY();
                    }else{
                        String lfile_ChooseTip= UIFileOP_GeneralMethod.UO_getString(R.string.lfile_ChooseTip);
                        UIToastUtil.toastLongAct(mActivity,mActivity,lfile_ChooseTip);
                    }
                }
            }


            handlerDialogBackListUp.sendEmptyMessage(82831);
            handlerDialogBackListUp.sendEmptyMessage(8283);

        } catch (Exception e) {
            // Any exception, including a positionParent outside fileMListInfos, is printed and
            // swallowed here, so none of the closing handler messages are sent for that click.
            e.printStackTrace();
        }
}

    /**
     * Moves the list up one level. bPost 1 goes to the parent of mPath, bPost 2 goes to the given
     * tempPath, and any other value goes to "". aBoolean 0 only sends a message instead of
     * navigating, and aBoolean 1 also restores the saved scroll position.
     */
    public void mTvBackClickGeneral(View v, int aBoolean, String tempPath, int bPost) {
        String mPathMe = "";
        // Example: mPath "/storage/emulated/0/DCIM/Camera" gives tempPath
        // "/storage/emulated/0/DCIM", and mPathMe keeps the folder being left.
        if (bPost == 1) {
            tempPath = new File(mPath).getParent();
            mPathMe = mPath;
        } else if (bPost != 2) {
            tempPath = "";
        }
        // File.getParent() returns null when mPath has no parent, so nothing is changed in that
        // case.
        if (tempPath == null) {
            return;
        }
        // Only bPost 1 fills mPathMe, so this guard only stops a step up from StorageDirectory
        // itself. Calls with bPost 2 or other values always pass it.
        if (!mPathMe.equals(StorageDirectory)) {// 判断是否已到达根目录
            if (aBoolean == 0)
// 是否继续执行返回上一级操作
            {
                // Both branches send the same message, and only the log differs. mExitTime is not
                // updated here.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    sendMessage(mView);
                } else {//2 秒内你又再次点击
                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: --2");
                    sendMessage(mView);
                }
                return;
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "tempPath--14=" + tempPath);
            UIFileOP_GeneralMethod.log_I("Constraints", "mPath--14=" + mPath);
            mPath = tempPath;

            // The new path is converted before it is stored or listed. The former path gets its
            // own conversion and is what the list and scan calls below receive.
            mPath = PathLimitConver("initListener-", mPath, "mTvBack");
            String mPathMe_Constraints = PathHighlightConver("initListener-", mPathMe, "mTvBack");
            String mPathParentWorking = mPath;
            new File(mPath);

            UIFileOP_GeneralMethod.log_I("Constraints", "tempPath--15=" + tempPath);
            UIFileOP_GeneralMethod.log_I("Constraints", "mPath--15=" + mPath);
            UIFileOP_GeneralMethod.log_I("Constraints", "mPathParentWorking--15=" + mPathParentWorking);
            UIFileOP_GeneralMethod.log_I("Constraints", "mPathMe--15=" + mPathMe_Constraints);
            // Back at the storage root, the cache version is checked first. If the check fails,
            // both LRU caches are replaced with empty ones of the configured size before the root
            // list is refreshed through message 121.
            if (mPathParentWorking.equals(StorageDirectory)) {//发现已经回到根目录
                UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--CC5");
                CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV = UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr_Adapter_Read_Check(commonVariables,
                        gfpLruGlobalCache,
                        InternalStorageDirectory0, true,
                        2);
                UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--CC5.2，" +
                        "CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV=" + CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV);
                UIFileOP_GeneralMethod.log_I("Constraints", "申请xxx权限--1.16.9，用户已经在权限设置页授予了XX权限，现在刷新根节点列表，" +
                        "CommonVariables.StorageDirectory_CV=" + CommonVariables.StorageDirectory_CV);
                if (!CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--CC5.4，清除缓存库 " + "gfpLruGlobalCache 1处");
                    gfpLruGlobalCache = new JKLruCache(commonVariables.JKLruCacheSizeCV);
                    mListFilesResultGlobalJustNowCacheLru = new JKLruCache(commonVariables.JKLruCacheSizeCV);
                }
                CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = true;
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(121);

            }


            UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral--AAA--1，mListFiles.size()=" + mListFiles.size());
            if (mListFiles != null) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral--AAA--2，mListFiles=" + mListFiles);
            }
            // The listing is rebuilt with the current filter and size limit, so entries filtered
            // out earlier stay hidden.
            mListFiles = com.caltetra.uifilemanagerlibrary.utils.FileUtils.getFileList(mContext, mPath, mFilter,
                    mParamEntity.isGreater(), mParamEntity.getFileSize());
            UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral--AAA--3，mListFiles.size()=" + mListFiles.size());
            if (mListFiles != null) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral--AAA--4，mListFiles=" + mListFiles);
            }
            // The emptiness flag is shared through CommonVariables, and the empty view is shown or
            // hidden to match it.
            CommonVariables.mListFiles_isEmpty = mListFiles.isEmpty();
            if (CommonVariables.mListFiles_isEmpty) {
                UIFileOP_GeneralMethod.log_I("Constraints", "空列表直接返回空" + "--B--1");
                UIFileManagerActivity_CallerFunction.
                        set_mListView_EmptyView_ShowHeight(mContext,mActivity, BottomMenuBar_List_G, mEmptyView, gld_adapter, 2);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
            }

            // The path is recorded before the list refresh and scan, so both see the new folder as
            // current.
            thisgfrGlobalTreeScanCompletGoInFolderPathStr = mPath;
            CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV = mPath;
            UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral--AAA--6，mListFiles.size()=" + mListFiles.size());
            if (mListFiles != null) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral--AAA--7，mListFiles=" + mListFiles);
            }
            // The list is filled before startScan runs over the same path and former path.
            setRecyclerViewListData(false, false, true, mPathMe_Constraints, mPath, mListFiles, 3, 3);
            //刷新数据

            UIFileOP_GeneralMethod.log_I("Constraints", "KeyEvent_KEYCODE_BACK: 闪退之前");
            startScan(mContext, false, false, true, mPathMe_Constraints, mPath, mPathParentWorking, fileMListInfos);
            // sortGlobalBack is set before the sort message is queued. It is cleared again only
            // when aBoolean is 1, after the position-restore message has been queued.
            sortGlobalBack = true;
            handlerDialogBackListUp.sendEmptyMessage(CommonVariables.mFileOPsortGlobalTypeCV);//设置排序重新加载
            // The select-all state is reset because the selection belonged to the folder just
            // left.
            mIsAllSelected = false;
            updateMenuTitle();
            if (aBoolean == 1) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 进入查找高亮文件夹");
                PositionGlobal PositionGlobalJustNowCache = findPositionGlobalJustNowCache();
                if (PositionGlobalJustNowCache != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 开始恢复此页之前状态=" + PositionGlobalJustNowCache.getfirstVisiblePosition() + " | " + PositionGlobalJustNowCache.getfirstVisiblePositionTop());
                    // Message.obtain() takes a pooled Message instead of allocating a new one.
                    // what 4001 carries the saved PositionGlobal.
                    Message msg2 = Message.obtain();
                    msg2.obj = PositionGlobalJustNowCache;
                    msg2.what = 4001;//直接跳转到上次的位置

                    handlerDialogBackListUp.sendMessage(msg2);
                }
                sortGlobalBack = false;
            }
            setShowPath(mPath, 1, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV, 1);

            // Selected item numbers refer to the old listing and would point at the wrong rows in
            // the new one.
            if (!mListNumbers.isEmpty()) {
                mListNumbers.clear();
            }

            mParamEntity.getAddText();
        } else {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                sendMessage(mView);
            } else {//2 秒内你又再次点击
                UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: --2");
                sendMessage(mView);
            }
        }
    }

    /**
     * Same step-up as mTvBackClickGeneral, but without a View. aBoolean 0 returns silently, there
     * is no root-cache reset, and there is no action at the root. It passes its own trailing
     * numbers (3, 4, 2) to the shared calls.
     */
    public void mTvBackClickGeneral_By_pathTabbed(int aBoolean, String tempPath, int bPost) {
        String mPathMe = "";
        if (bPost == 1) {
            tempPath = new File(mPath).getParent();
            mPathMe = mPath;
        } else if (bPost != 2) {
            tempPath = "";
        }
        if (tempPath == null) {
            return;
        }
        if (!mPathMe.equals(StorageDirectory)) {// 判断是否已到达根目录
            if (aBoolean == 0)
// 是否继续执行返回上一级操作
            {
                return;
            }

            mPath = tempPath;

            mPath = PathLimitConver("initListener-", mPath, "mTvBack");
            String mPathMe_Constraints = PathHighlightConver("initListener-", mPathMe, "mTvBack");
            String mPathParentWorking = mPath;
            new File(mPath);


            // mPathParentWorking equals mPath here, so this lists the converted target folder.
            mListFiles = com.caltetra.uifilemanagerlibrary.utils.FileUtils.getFileList(mContext, mPathParentWorking, mFilter,
                    mParamEntity.isGreater(), mParamEntity.getFileSize());
            CommonVariables.mListFiles_isEmpty = mListFiles.isEmpty();
            if (CommonVariables.mListFiles_isEmpty) {
                UIFileOP_GeneralMethod.log_I("Constraints", "空列表直接返回空" + "--C--1");
                UIFileManagerActivity_CallerFunction.
                        set_mListView_EmptyView_ShowHeight(mContext,mActivity, BottomMenuBar_List_G, mEmptyView, gld_adapter, 3);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
            }

            thisgfrGlobalTreeScanCompletGoInFolderPathStr = mPath;
            CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV = mPath;

            setRecyclerViewListData(false, false, true, mPathMe_Constraints, mPath, mListFiles, 3, 4);
            //刷新数据

            UIFileOP_GeneralMethod.log_I("Constraints", "KeyEvent_KEYCODE_BACK: 闪退之前");
            startScan(mContext, false, false, true, mPathMe_Constraints, mPath, mPathParentWorking, fileMListInfos);
            sortGlobalBack = true;
            handlerDialogBackListUp.sendEmptyMessage(CommonVariables.mFileOPsortGlobalTypeCV);//设置排序重新加载
            mIsAllSelected = false;
            updateMenuTitle();
            if (aBoolean == 1) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 进入查找高亮文件夹");
                PositionGlobal PositionGlobalJustNowCache = findPositionGlobalJustNowCache();
                if (PositionGlobalJustNowCache != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 开始恢复此页之前状态=" + PositionGlobalJustNowCache.getfirstVisiblePosition() + " | " + PositionGlobalJustNowCache.getfirstVisiblePositionTop());
                    Message msg2 = Message.obtain();
                    msg2.obj = PositionGlobalJustNowCache;
                    msg2.what = 4001;//直接跳转到上次的位置

                    handlerDialogBackListUp.sendMessage(msg2);
                }
                sortGlobalBack = false;
            }
            setShowPath(mPath, 1, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV, 2);

            if (!mListNumbers.isEmpty()) {
                mListNumbers.clear();
            }

            mParamEntity.getAddText();
        }
    }

    /**
     * Step-up variant that ignores aBoolean 0 and always navigates unless it is at the root. It
     * does nothing at the root and does no root-cache reset. It passes trailing numbers 4, 5 and 3
     * to the shared calls.
     */
    public void mTvBackClickGeneral_By_updateUIgifStop(View v, int aBoolean, String tempPath, int bPost) {
        String mPathMe = "";
        if (bPost == 1) {
            tempPath = new File(mPath).getParent();
            mPathMe = mPath;
        } else if (bPost != 2) {
            tempPath = "";
        }
        if (tempPath == null) {
            return;
        }
        if (!mPathMe.equals(StorageDirectory)) {// 判断是否已到达根目录

            mPath = tempPath;

            mPath = PathLimitConver("initListener-", mPath, "mTvBack");
            String mPathMe_Constraints = PathHighlightConver("initListener-", mPathMe, "mTvBack");
            String mPathParentWorking = mPath;
            new File(mPath);


            mListFiles = com.caltetra.uifilemanagerlibrary.utils.FileUtils.getFileList(mContext, mPathParentWorking, mFilter,
                    mParamEntity.isGreater(), mParamEntity.getFileSize());
            CommonVariables.mListFiles_isEmpty = mListFiles.isEmpty();
            if (CommonVariables.mListFiles_isEmpty) {
                UIFileOP_GeneralMethod.log_I("Constraints", "空列表直接返回空" + "--D--1");
                UIFileManagerActivity_CallerFunction.
                        set_mListView_EmptyView_ShowHeight(mContext,mActivity, BottomMenuBar_List_G, mEmptyView, gld_adapter, 4);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
            }

            thisgfrGlobalTreeScanCompletGoInFolderPathStr = mPath;
            CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV = mPath;

            setRecyclerViewListData(false, false, true, mPathMe_Constraints, mPath, mListFiles, 3, 5);
            //刷新数据

            UIFileOP_GeneralMethod.log_I("Constraints", "KeyEvent_KEYCODE_BACK: 闪退之前");
            startScan(mContext, false, false, true, mPathMe_Constraints, mPath, mPathParentWorking, fileMListInfos);
            sortGlobalBack = true;
            handlerDialogBackListUp.sendEmptyMessage(CommonVariables.mFileOPsortGlobalTypeCV);//设置排序重新加载
            mIsAllSelected = false;
            updateMenuTitle();
            // Position restore still depends on aBoolean 1, even though aBoolean 0 does not stop
            // this variant.
            if (aBoolean == 1) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 进入查找高亮文件夹");
                PositionGlobal PositionGlobalJustNowCache = findPositionGlobalJustNowCache();
                if (PositionGlobalJustNowCache != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 开始恢复此页之前状态=" + PositionGlobalJustNowCache.getfirstVisiblePosition() + " | " + PositionGlobalJustNowCache.getfirstVisiblePositionTop());
                    Message msg2 = Message.obtain();
                    msg2.obj = PositionGlobalJustNowCache;
                    msg2.what = 4001;//直接跳转到上次的位置

                    handlerDialogBackListUp.sendMessage(msg2);
                }
                sortGlobalBack = false;
            }
            setShowPath(mPath, 1, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV, 3);

            if (!mListNumbers.isEmpty()) {
                mListNumbers.clear();
            }

            mParamEntity.getAddText();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class sees every result first; each block below then matches its own request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        UIFileOP_GeneralMethod.log_I("Constraints", "UIFileManagerActivity，onActivityResult--1，requestCode=" + requestCode + " resultCode=" + resultCode);




        // 1025 is the return from the settings page for external storage access. The outcome is
        // only checked and logged, and nothing is stored.
        if (requestCode == 1025) {
            UIFileOP_GeneralMethod.log_I("Constraints", "申请xxx权限--1.11");

            if (  PermissionsUtil.Get_EXTERNAL_STORAGE_IsOK(mContext, 3) ) {//如果   外部存储  有 读写权限
                UIFileOP_GeneralMethod.log_I("Constraints", "申请xxx权限--1.12，用户已经在权限设置页授予了XX权限");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "申请xxx权限--1.13，用户没有在权限设置页授予申请的权限");
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "DemoActivity" + "requestCode=" + requestCode + " resultCode=" + resultCode);

            UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--4--返回结果--xx存储");
        }


        ComposeHelper.logConcatInt("\"SAF框架权限申请\"的“显式申请方式”--4.7--返回结果--xx存储,requestCode=", requestCode, "Constraints");
        // This block runs independently of the branches below. The read and write grant is issued
        // to this app's own package before the Uri is persisted.
        if (requestCode == 4010 && data != null && data.getData() != null) {
            Uri uri = data.getData();

            grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 得到了Uri后进行持久化，以后可以直接通过保存的Uri进行文件操作。
            getContentResolver_takePersistableUriPermission_Save(mContext, uri);
        }





        // "SAF框架权限申请"的“隐式申请方式”
        UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F12" );
        // Only these five codes reach the tree Uri handling below; each sets its own storage root
        // and write flag.
        if (requestCode == 8001
                || requestCode == 8005
                || requestCode == 8002
                || requestCode == 8003
                || requestCode == 8004
            ) {

            String thisFolderPath = CommonVariables.ExternalStorageDirectory_CV;
            if (requestCode == 8001) {
                thisFolderPath = CommonVariables.InternalStorageDirectory0_CV;
            } else if (requestCode == 8005) {
                thisFolderPath = CommonVariables.InternalStorageDirectory0_Android_data_CV;
            } else if (requestCode == 8002) {
                thisFolderPath = CommonVariables.ExternalStorageDirectory_CV;//"SD"
            } else if (requestCode == 8003) {
                thisFolderPath = CommonVariables.ExternalStorageDirectory_USB_CV;//"USB"
            }
            // baseFolder keeps the ExternalStorageDirectory_CV default for 8004, since only 8001,
            // 8005, 8002 and 8003 reassign it above.
            final String baseFolder = thisFolderPath;



            // Internal storage returns here before any result is stored, so the 5010 block below
            // is also skipped.
            if (requestCode == 8001) {
                UIFileOP_GeneralMethod.log_I("Constraints", "SAF框架权限申请的显式申请方式--5--内部存储");
                return;
            } else if (requestCode == 8005) {
                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--6--内部存储器的Android_date");

                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F13");
                ComposeHelper.appendBoolAndLog(new StringBuilder().append("\"SAF框架权限申请\"的“隐式申请方式”--F13,(data != null && data.getData() != null) = "), data != null && data.getData() != null, "Constraints");
                if (data != null && data.getData() != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F14");

                    //用户确认授权,这里我们存储下结果,以后好直接利用
                    Uri uri = data.getData();

                    // The write flag is set before the Uri is saved, so later code sees this
                    // storage as writable once a Uri is returned, whether or not the saves below
                    // succeed.
                    CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = true;
                    UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilderOf("\"SAF框架权限申请\"的“显式申请方式”--6.2.1--内部存储器的Android_date，uri.getPath()=").append(uri.getPath()).toString());

                    com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mContext, baseFolder, uri);

                    getContentResolver_takePersistableUriPermission_Save(mContext,
                            uri);

                    UIFileOP_GeneralMethod.log_I("Constraints", "getDocumentFile()函数，隐式创建目录,mkfile--6.4.1B，baseFolder=" + baseFolder);
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--6.2.2--内部存储器的Android_date，baseFolder=" + baseFolder);

                    //保存到 SharedPreferences
                    CommonVariables.SPUtilsData_CV.put(baseFolder, uri.toString());




                    takePersistableUriPermission_Save(uri, data);



                    // Only the Android data branch refreshes the listing, reloading the folder
                    // stored in thisgfrGlobalTreeScanCompletGoInFolderPathStr.
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);
                } else {
                    // No tree Uri came back, so this storage is marked not writable and the
                    // request is repeated. The end time comes from currentTimeMillis, so when the
                    // start time was taken the same way the gap is in milliseconds, e.g. start
                    // 1000 and end 1300 give 300.
                    CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = false;

                    //记录时间
                    CommonVariables.SAF_ImplicitApply_EndTime_CV = System.currentTimeMillis();
                    long SAF_ImplicitApply_TimeDiff = CommonVariables.SAF_ImplicitApply_EndTime_CV - CommonVariables.SAF_ImplicitApply_StartTime_CV;
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F15,SAF_ImplicitApply_TimeDiff=" + SAF_ImplicitApply_TimeDiff);


                    //根据耗时和系统版本，重新申请访问权限
                    if (SAF_ImplicitApply_TimeDiff < CommonVariables.SAF_ImplicitApply_TimeDiff_Mark_CV && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ) {

                        // A fast return (gap below SAF_ImplicitApply_TimeDiff_Mark_CV) on a system
                        // older than Q retries with mode 9; every other case retries with mode 3.
                        // The path passed matches this branch's baseFolder.
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.InternalStorageDirectory0_Android_data_CV,
                                true,
                                9);
                    } else {
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.InternalStorageDirectory0_Android_data_CV,
                                true,
                                3);
                    }

                }

            } else if (requestCode == 8002) //SD
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--6--外部存储SD");

                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F13");
                ComposeHelper.appendBoolAndLog(new StringBuilder().append("\"SAF框架权限申请\"的“隐式申请方式”--F13,(data != null && data.getData() != null) = "), data != null && data.getData() != null, "Constraints");
                if (data != null && data.getData() != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F14");

                    //用户确认授权,这里我们存储下结果,以后好直接利用
                    Uri uri = data.getData();

                    CommonVariables.this_Storage_Is_Allow_Write_SD_CV = true;
                    UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilderOf("\"SAF框架权限申请\"的“显式申请方式”--6.2.1--外部存储SD，uri.getPath()=").append(uri.getPath()).toString());

                    com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mContext, baseFolder, uri);

                    getContentResolver_takePersistableUriPermission_Save(mContext,
                            uri);


                    UIFileOP_GeneralMethod.log_I("Constraints", "getDocumentFile()函数，隐式创建目录,mkfile--6.4.1B，baseFolder=" + baseFolder);
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--6.2.2--外部存储SD，baseFolder=" + baseFolder);

                    //保存到 SharedPreferences
                    CommonVariables.SPUtilsData_CV.put(baseFolder, uri.toString());

                    takePersistableUriPermission_Save(uri, data);

                } else {
                    CommonVariables.this_Storage_Is_Allow_Write_SD_CV = false;

                    //记录时间
                    CommonVariables.SAF_ImplicitApply_EndTime_CV = System.currentTimeMillis();
                    long SAF_ImplicitApply_TimeDiff = CommonVariables.SAF_ImplicitApply_EndTime_CV - CommonVariables.SAF_ImplicitApply_StartTime_CV;
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F15,SAF_ImplicitApply_TimeDiff=" + SAF_ImplicitApply_TimeDiff);


                    //根据耗时和系统版本，重新申请访问权限
                    if (SAF_ImplicitApply_TimeDiff < CommonVariables.SAF_ImplicitApply_TimeDiff_Mark_CV && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.ExternalStorageDirectory_CV,
                                true,
                                6);
                    } else {
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.ExternalStorageDirectory_CV,
                                true,
                                3);
                    }
                }





            } else if (requestCode == 8003) //USB
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--7--USB存储");

                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F13");
                if (data != null && data.getData() != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F14");

                    //用户确认授权,这里我们存储下结果,以后好直接利用
                    Uri uri = data.getData();

                    CommonVariables.this_Storage_Is_Allow_Write_USB_CV = true;
                    UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilderOf("\"SAF框架权限申请\"的“显式申请方式”--7.2.1--外部存储USB，uri.getPath()=").append(uri.getPath()).toString());

                    com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mContext, baseFolder, uri);

                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--7.2.2--外部存储USB，baseFolder=" + baseFolder);

                    //保存到 SharedPreferences
                    CommonVariables.SPUtilsData_CV.put(baseFolder,
                            uri.toString());

                    takePersistableUriPermission_Save(uri, data);


                } else {
                    CommonVariables.this_Storage_Is_Allow_Write_USB_CV = false;

                    //记录时间
                    CommonVariables.SAF_ImplicitApply_EndTime_CV = System.currentTimeMillis();
                    long SAF_ImplicitApply_TimeDiff = CommonVariables.SAF_ImplicitApply_EndTime_CV - CommonVariables.SAF_ImplicitApply_StartTime_CV;
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F15,SAF_ImplicitApply_TimeDiff=" + SAF_ImplicitApply_TimeDiff);


                    //根据耗时和系统版本，重新申请访问权限
                    if (SAF_ImplicitApply_TimeDiff < CommonVariables.SAF_ImplicitApply_TimeDiff_Mark_CV && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.ExternalStorageDirectory_USB_CV,
                                true,
                                6);
                    } else {
                        // The USB fallback uses mode 7, while the SD branch falls back to mode 3.
                        UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(mContext,
                                mActivity,
                                CommonVariables.ExternalStorageDirectory_USB_CV,
                                true,
                                7);
                    }

                }


            } else if (requestCode == 8004) {//任意外部文件夹
                UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--8--任意外部存储");


                if (data != null && data.getData() != null) {

                    //用户确认授权,这里我们存储下结果,以后好直接利用
                    Uri uri = data.getData();
                    UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilderOf("\"SAF框架权限申请\"的“显式申请方式”--8.2--任意外部存储，uri.getPath()=").append(uri.getPath()).toString());

                    // This branch stores the Uri in the separate SPUtilsName_FileOP_UriOP
                    // preferences under baseFolder, but saves the tree Uri under the current
                    // folder path, so the two keys can differ.
                    SPUtils.getInstance(CommonVariables.SPUtilsName_FileOP_UriOP).put(
                            baseFolder,
                            uri.toString());

                    com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mContext, thisgfrGlobalTreeScanCompletGoInFolderPathStr, uri);

                    takePersistableUriPermission_Save(uri, data);

                }
            }
        }




        // "SAF框架权限申请"的“显式申请方式”
        int ApplicationAllPermissionRequestCode3_CV = 5010;

        // The 5010 code is a local literal here and must match the code used when the request was
        // sent.
        if (requestCode == ApplicationAllPermissionRequestCode3_CV) { //5010
            UIFileOP_GeneralMethod.log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--9--5010");

            if (data != null && data.getData() != null) {
                Uri uri = data.getData();

                // The preference key is the SD card root found from ExternalStorageDirectory_CV,
                // not the requested folder.
                String baseFolder = com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.getExtSdCardFolder(new File(CommonVariables.ExternalStorageDirectory_CV), mContext);

                SPUtils.getInstance(CommonVariables.SPUtilsName_FileOP_UriOP).put(baseFolder, uri.toString());

                // This call passes the Activity as context, where the branches above pass
                // mContext.
                com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az.saveTreeUri(mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, uri);

                takePersistableUriPermission_Save(uri, data);
            }
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UIFileOP_GeneralMethod.log_I("Constraints", "Override，onAttachedToWindow--1");

        UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--E1");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // getRootWindowInsets needs the view to be attached, so reading it here rather than in
            // onCreate gives real insets; getDisplayCutout exists only from API 28 (P), hence the
            // version guard. The stored cutout may be null on screens without one.
            CommonVariables.System_SDK_P_displayCutout_CV = getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();

        }
    }


    @Override
    public void onClick(View v) {
        // Clicks are only logged; no view id is handled.
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: ---A4--2351235");
    }
    //监听横屏竖屏切换
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Activity requires the super call on a configuration change, so it stays first.
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, takes the portrait branch
        // below.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            UIFileOP_GeneralMethod.log_I("Constraints","监听横屏竖屏切换--1,横屏");
            // The search-icon message goes out only while the search view is not marked visible or
            // recycle mode is active.
            if (!CommonVariables.mSearchView_setVISIBLE_IsOK || CommonVariables.is_Current_Recycle_station_Mode_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints","显示搜索按钮图标: mSearchView_setVisibility_GONE--A1");
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(19163);//横屏
            }

            //横屏
            CommonVariables.screenUtils_isPortrait_CV = UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext,mActivity,4);
            // Heights are recomputed after the orientation flag is stored and before any bar or
            // dialog is resized.
            UIFileOP_GeneralMethod.FileOP_screen_Various_items_Height(mContext,mActivity);
            // Caller type 9 is the landscape case; the portrait branch passes 8.
            UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,9); //调整底部导航栏的高度

            //调整权限申请弹窗的高度
            if (CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV != null && CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV.isShowing()){
                // Resized only while the permission dialog is showing; the last argument is 2 here
                // and 3 in portrait.
                UIFileOP_GeneralMethod.setListViewHeightFFF_SAF_permissions_apply_AlertDialog(CommonVariables.dialog_layout_permissions_apply_root_ll_CV,CommonVariables.dialog_layout_permissions_apply_root_rl_CV,CommonVariables.dialog_layout_permissions_apply_root_sl_CV,mContext,mActivity,1,null,CommonVariables.dialog_layout_permissions_apply_root_ll_CallerTypeOriginal_CV,2);
            }

            //调整打开文件时选择应用软件的高度
            if (CommonVariables.layoutDialog_OpenFileAsAppList_CV != null && CommonVariables.layoutDialog_OpenFileAsAppList_CV.isShowing()){
                // 调整选择应用程序的dialog的显示高度
                UIFileOP_GeneralMethod.setListViewHeightDDD_ListViewChooseApp(CommonVariables.listMainChooseAppRoot_CV, CommonVariables.listMainChooseApp_CV,mContext,mActivity,CommonVariables.ChooseApp_resolveInfoList_setListViewHeightDDD_CV,CommonVariables.adapterChooseApp_CV,null,2);
            }

            //调整图片查看弹窗的高度
            UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(mContext,mActivity,1);

            //设置横屏时按钮面板底部，可滚动ScrollView的显示滚动条
            if (CommonVariables.btn_fileop_pop_landscape_scrollview_CV != null) {CommonVariables.btn_fileop_pop_landscape_scrollview_CV.setScrollBarSize(CommonVariables.btn_fileop_pop_landscape_scrollview_bar_size_CV);}

            //横屏
            //调整书签或历史弹窗列表的高度
            if (CommonVariables.BookmartOrHistoryAlertDialog_CV != null && CommonVariables.BookmartOrHistoryAlertDialog_CV.isShowing()) {
                // Type 1 passes the bookmark adapter and type 2 the history adapter; any other
                // type leaves the list height unchanged.
                if (CommonVariables.beanBookmart_getBookmartType == 1) {
                    set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV, CommonVariables.adapterBookmart_CV, null, 1);
                } else if (CommonVariables.beanBookmart_getBookmartType == 2) {
                    set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV, null, CommonVariables.adapterHistory_CV, 2);
                }
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints","监听横屏竖屏切换--2,竖屏");
            if (!CommonVariables.mSearchView_setVISIBLE_IsOK || CommonVariables.is_Current_Recycle_station_Mode_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints","mSearchView_setVisibility_GONE(1)--2");
                UIFileOP_GeneralMethod.log_I("Constraints","显示搜索按钮图标: mSearchView_setVisibility_GONE--B1");
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(19162);//竖屏
            }

            //竖屏
            CommonVariables.screenUtils_isPortrait_CV = UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext,mActivity,5);
            UIFileOP_GeneralMethod.FileOP_screen_Various_items_Height(mContext,mActivity);
            // Caller type 8 is the portrait case; the landscape branch passes 9.
            UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,8); //调整底部导航栏的高度

            //调整权限申请弹窗的高度
            if (CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV != null && CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV.isShowing()){
                // Same call as the landscape branch, except the last argument is 3.
                UIFileOP_GeneralMethod.setListViewHeightFFF_SAF_permissions_apply_AlertDialog(CommonVariables.dialog_layout_permissions_apply_root_ll_CV,CommonVariables.dialog_layout_permissions_apply_root_rl_CV,CommonVariables.dialog_layout_permissions_apply_root_sl_CV,mContext,mActivity,1,null,CommonVariables.dialog_layout_permissions_apply_root_ll_CallerTypeOriginal_CV,3);
            }

            //调整打开文件时选择应用软件的高度
            if (CommonVariables.layoutDialog_OpenFileAsAppList_CV != null && CommonVariables.layoutDialog_OpenFileAsAppList_CV.isShowing()){
                // 调整选择应用程序的dialog的显示高度
                UIFileOP_GeneralMethod.setListViewHeightDDD_ListViewChooseApp(CommonVariables.listMainChooseAppRoot_CV, CommonVariables.listMainChooseApp_CV,mContext,mActivity,CommonVariables.ChooseApp_resolveInfoList_setListViewHeightDDD_CV,CommonVariables.adapterChooseApp_CV,null,3);
            }

            //调整图片查看弹窗的高度
            UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(mContext,mActivity,2);

            //竖屏
            //调整书签或历史弹窗列表的高度
            if (CommonVariables.BookmartOrHistoryAlertDialog_CV != null && CommonVariables.BookmartOrHistoryAlertDialog_CV.isShowing()) {
                if (CommonVariables.beanBookmart_getBookmartType == 1) {
                    set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV, CommonVariables.adapterBookmart_CV, null, 1);
                } else if (CommonVariables.beanBookmart_getBookmartType == 2) {
                    set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV, null, CommonVariables.adapterHistory_CV, 2);
                }
            }
        }
        // Runs after either branch, so the banner is refreshed on every orientation change while
        // ads are shown.
        if (isShowAdView){
            //刷新重现banner广告
            Ads_Init_Library.AdViewShow_Banner_ReNewAd(mContext, mActivity, adContainerView, adView, "YOUR_BANNER_AD_UNIT_ID", 3);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        UIFileOP_GeneralMethod.log_I("Constraints" , "Override，onCreate--1");

        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity -- onCreate: 进入此函数");
        Bundle bundle = getIntent().getExtras();
        // The intent must carry a ParamEntity under "param", or this throws before the activity is
        // set up.
        mParamEntity = (ParamEntity) bundle.getSerializable("param");
        // The theme is set before super.onCreate and setContentView, so it applies to the inflated
        // views.
        setTheme(mParamEntity.getTheme());
        super.onCreate(savedInstanceState);

        mView =new View(this);
        mContext = UIFileManagerActivity.this;
        mActivity = UIFileManagerActivity.this;

        //广告UI区域初始化，加载大小
        isShowAdView = CommonVariables.isShowAdView_CV;

        if(isShowAdView){
            UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D1");
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: --ad--1");
            // The layout depends only on orientation; both the ad and no-ad paths pick the same
            // two layouts.
            if (UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext, mActivity, 2) == true) {
                UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D2");
                setContentView(R.layout.uifilemanagerlibrary_activity_lfile_picker_ad);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D3");
                setContentView(R.layout.uifilemanagerlibrary_activity_lfile_picker_ad_landscape);
            }
        }else {
            UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D4");
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: --ad--2");
            if (UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext, mActivity, 2) == true) {
                UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D5");
                setContentView(R.layout.uifilemanagerlibrary_activity_lfile_picker_ad);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D6");
                setContentView(R.layout.uifilemanagerlibrary_activity_lfile_picker_ad_landscape);
            }
        }

        UIFileOP_GeneralMethod.log_I("Constraints" , "MobileAds_initialize --1");
        Ads_Init_Library.MobileAds_initialize(mContext, mActivity, 1);
        UIFileOP_GeneralMethod.log_I("Constraints" , "MobileAds_initialize --2");

        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

        handlerDialogBackListUp.sendEmptyMessage(82811);

        //权限刷新授权模式
        PermissionsUtil.getPermissionStatusNew_Check_Tip(mContext, mActivity, 2);

        // The static instance lets other classes reach this activity. Each new instance replaces
        // it.
        uIFileManagerActivity = UIFileManagerActivity.this;
        mVideoThumbLoader = new MyVideoThumbLoader();
        CommonVariables.IsCbChooseVisibilityCV = true;

        //数据库初始化
        DataBaseOP.DataBaseOP_FileOP_Init(mContext, mActivity, 1);

        //遍历子目录相关开关
        isScanChildFolderDate_TreeAndTemp = CommonVariables.isScanChildFolderDate_TreeAndTemp_CV;

        // Both scan flags come from one shared setting, so here they always have the same value.
        isScanChildFolderDate_Tree = isScanChildFolderDate_TreeAndTemp;
        isScanChildFolderDate_Temp = isScanChildFolderDate_TreeAndTemp;

        isScanChildFolderDate_limitNum = CommonVariables.isScanChildFolderDate_limitNum_CV;

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Message 1916 is sent once before the views exist and again after the toolbar is set up.
        handlerDialogBackListUp.sendEmptyMessage(1916);

        try{
            IntentFilter filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            // The receiver is a fresh anonymous instance, and a registration failure is only
            // logged. The activity keeps no reference to it.
            registerReceiver(new InnerRecevier(), filter);
        }catch (Exception e) {
            e.printStackTrace();
        }

        new UoMemoryMod(UIFileManagerActivity.this);

        UoMemoryMod.getAllExternalStorage(mContext);//获取限制存储器参数

        String Internal_storage_Path;
        String Default_Recycle_station_Path;
        String USB_storage_Path;
        //获取限制存储器参数
        if(UIFileOP_GeneralMethod.getOSApi() <= 29){
            Internal_storage_Path = null;
            Default_Recycle_station_Path = null;
            USB_storage_Path = null;
            for (String[] itemRS : UoMemoryMod.getAllExternalStorage(mContext)) {
                //itemRS[0] == 路径
                //itemRS[1] == 类型
                //is代表内置自带存储区，es代表外部存储区，usb代表usb存储区
                if (itemRS[1].equals("is")) {//内置存储区
                    Internal_storage_Path = itemRS[0];
                } else if (itemRS[1].equals("es")) {//外置存储区，Micro SD卡
                    Default_Recycle_station_Path = itemRS[0];
                } else if (itemRS[1].equals("usb")) {//USB存储区
                    USB_storage_Path = itemRS[0];
                }
            }
        }else {
            // Above API 29 the USB path is an empty string rather than null, so checks for a
            // missing USB path must treat both values.
            Internal_storage_Path = Environment.getExternalStorageDirectory().getAbsolutePath();
            Default_Recycle_station_Path = UoMemoryMod.getSDcardPath(mContext);
            USB_storage_Path = "";
        }

        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--AAA--25--1，"
                + "IS路径(读取内部存储器路径)="
                + Internal_storage_Path
                + " | "
                + "ES_SDCard路径(读取外部存储器路径)="
                + Default_Recycle_station_Path
                + " | "
                + "ES_USB路径(读取USB存储器路径)="
                + USB_storage_Path);

        // These fields are copied before anything in this method assigns them, so CommonVariables
        // receives whatever they hold at this point.
        CommonVariables.StorageDirectory_CV = StorageDirectory;
        CommonVariables.InternalStorageDirectory0_CV = InternalStorageDirectory0;
        CommonVariables.InternalStorageDirectory_CV = InternalStorageDirectory;

        UIFileOP_GeneralMethod.log_I("Constraints" , "GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--x, CallerType=");
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--1，"
                + "InternalStorageDirectory0="
                + InternalStorageDirectory0);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--2，"
                + "InternalStorageDirectory="
                + InternalStorageDirectory);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--3，"
                + "ExternalStorageDirectoryName="
                + ExternalStorageDirectoryName);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--4，"
                + "ExternalStorageDirectory="
                + ExternalStorageDirectory);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--5，"
                + "StorageDirectory="
                + StorageDirectory);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--6，"
                + "ES_SDCard="
                + Default_Recycle_station_Path);

        // The SD branch needs Default_Recycle_station_Path to be non-null, or replace throws. For
        // example, with StorageDirectory "/storage" and an SD path "/storage/ABCD-1234", the name
        // becomes "ABCD-1234".
        if (CommonVariables.isSDEnabled_CV) {
            //请记得判定sd卡的true状态后再重新为CommonVariables变量赋值，否则直接空指针报错
            ExternalStorageDirectory = Default_Recycle_station_Path;
            ExternalStorageDirectoryName = Default_Recycle_station_Path.replace(StorageDirectory + "/" , "");
            CommonVariables.ExternalStorageDirectory_CV = ExternalStorageDirectory;

            //Android目录
            CommonVariables.ExternalStorageDirectory_Android_data_CV = CommonVariables.ExternalStorageDirectory_CV
                    + CommonVariables.Storage_BaseFolder_Android_data_CV;

            CommonVariables.ExternalStorageDirectorySD0_CV = ExternalStorageDirectorySD0;
            CommonVariables.ExternalStorageDirectorySD1_CV = ExternalStorageDirectorySD1;

            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: ---dasd-1--ExternalStorageDirectory|ExternalStorageDirectoryName="
                    +ExternalStorageDirectory
                    +"|"
                    +ExternalStorageDirectoryName);
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: ---dasd-2--InternalStorageDirectory0|InternalStorageDirectory="
                    +InternalStorageDirectory0
                    +"|"
                    +InternalStorageDirectory);
        }

        UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 准备进入initView()函数");
        boolean isSDPresent = false;
        //仅在api大于等于24时按SD卡状态选择回收站位置
        if (UIFileOP_GeneralMethod.getOSApi() >= 24 ) {
            isSDPresent = CommonVariables.isSDEnabled_CV;
            if (isSDPresent == true) {
                //外置存储器存在
                UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: " + "SD卡存在");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: " + "SD卡不存在");
            }
        }

        if (isSDPresent == true) {
            //SD卡存在时回收站默认位于外置存储器
            CommonVariables.Recycle_station_Path_CV = CommonVariables.ExternalStorageDirectory_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
            // Both branches build the internal and external recycle paths the same way; only the
            // default differs. The external path is built even without an SD card, from whatever
            // ExternalStorageDirectory_CV holds.
            CommonVariables.Recycle_station_Path_InternalStorage_CV = CommonVariables.InternalStorageDirectory0_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
            CommonVariables.Recycle_station_Path_ExternalStorage_CV = CommonVariables.ExternalStorageDirectory_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
        } else {
            CommonVariables.Recycle_station_Path_CV = CommonVariables.InternalStorageDirectory0_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
            CommonVariables.Recycle_station_Path_InternalStorage_CV = CommonVariables.InternalStorageDirectory0_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
            CommonVariables.Recycle_station_Path_ExternalStorage_CV = CommonVariables.ExternalStorageDirectory_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
        }

        //--UI--操作--初始化函数
        Create_FileOPHomeFunctionIcon_List_LG(1);

        //回收站目录检测，不存在则加上
        try {
            UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1");
            int isSDEnabled_CV_INT;
            if (CommonVariables.isSDEnabled_CV == true) {
                isSDEnabled_CV_INT = 1;
            } else {
                isSDEnabled_CV_INT = 0;
            }

            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 准备创建回收站目录");
            //0为内置存储器，1为外置存储器
            for (int updb = 0; updb <= isSDEnabled_CV_INT; updb++) {
                if (updb == 0) {
                    // Recycle_station_Path_CV doubles as the loop cursor here, so the default
                    // chosen above is overwritten on every pass.
                    CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_InternalStorage_CV;
                }else if (updb == 1) {
                    CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_ExternalStorage_CV;
                }
                File task_fruit_newfile = new File(CommonVariables.Recycle_station_Path_CV);
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1.1");

                File task_fruit_newfileINFO = new File(CommonVariables.Recycle_station_Path_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV);
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1.2");

                File task_fruit_Saving_Path_INFO_Temp_out_notepad = new File(CommonVariables.Recycle_station_Path_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV);
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1.3");

                // The .nomedia file keeps the Android media scanner from indexing files moved into
                // the recycle station.
                File no_media = new File(CommonVariables.Recycle_station_Path_CV + "/.nomedia");
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1.4");

                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--1");
                if (!task_fruit_newfile.exists()) {
                    UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--1.1");
                    FileUtilsTest.UCcreateOrExistsDir_SAF(mContext , task_fruit_newfile.getAbsolutePath(), 4);
                }
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--2");
                if (!task_fruit_newfileINFO.exists()) {
                    UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--2.1");
                    FileUtilsTest.UCcreateOrExistsDir_SAF(mContext , task_fruit_newfileINFO.getAbsolutePath() ,5);
                }
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--3");
                if (!task_fruit_Saving_Path_INFO_Temp_out_notepad.exists()) {
                    UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--3.1");
                    FileUtilsTest.UCcreateOrExistsDir_SAF(mContext , task_fruit_Saving_Path_INFO_Temp_out_notepad.getAbsolutePath(), 6);
                }
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--4");
                if (!no_media.exists()) {
                    UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--4.1");
                    FileUtilsTest.UCcreateOrExistsFile_SAF(mContext , no_media.getAbsolutePath());
                }
            }
            // After the loop the default recycle station is always internal storage, even when the
            // SD branch above picked external. If an exception stops the loop early, this line is
            // skipped and the default stays on whichever storage was being processed.
            CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_InternalStorage_CV;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The cast requires the application object to be CommonVariables. If it fails, both
            // caches stay null and the handler is not published. Both caches get the same size.
            commonVariables = (CommonVariables) getApplication();
            mListFilesResultGlobalJustNowCacheLru = new JKLruCache(commonVariables.JKLruCacheSizeCV);

            gfpLruGlobalCache = new JKLruCache(commonVariables.JKLruCacheSizeCV);

            GlobalCache_Update_Chcek_G(1);

            // Publishing the handler lets other components post messages to this screen while it
            // is active.
            CommonVariables.handlerDialogBackListUpCV = handlerDialogBackListUp;

            CommonVariables.is_active_UIFileManagerActivity = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        //--UI--初始化函数
        initView();

        UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: --ad--9");
        Set_New_Fun_Btn_Area_Root_VISIBLE(5, true, false);

        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.1");

        //標題欄賦值
        setSupportActionBar(mToolbar);
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.2");
        getSupportActionBar().setHomeButtonEnabled(true);
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.3");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.4");
        //标题栏
        initToolbar();

        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.5-1");
        handlerDialogBackListUp.sendEmptyMessage(1916);
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.5-2");

        updateAddButton();

        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.6");

        mPath = StorageDirectory;
        if (StringUtils.isEmpty(mPath)) {
            mPath = StorageDirectory;
        }
        mPath = PathLimitConver("onCreate", mPath, "onCreate");
        //--UI--设置头标签路径
        mTvPath.setText(mPath);
        //传递全局路径信息
        mData_TabbedPath_Overload(mPath, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
        mFilter = new LFileFilter(mParamEntity.getFileTypes());
        mListFiles = com.caltetra.uifilemanagerlibrary.utils.FileUtils.getFileList(mContext, mPath, mFilter, mParamEntity.isGreater(), mParamEntity.getFileSize());
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity，onCreate--1，mListFiles.size()="
                + mListFiles.size());
        //新增空列表判定
        if (mListFiles != null && !mListFiles.isEmpty()) {
            UIFileOP_GeneralMethod.Fix_mListFiles_general(mListFiles, mPath, InternalStorageDirectory, InternalStorageDirectory0, StorageDirectory, 1);
        }
        // The empty state is mirrored into CommonVariables for other screens. On an empty list the
        // empty view is sized against the bottom menu bars before it is shown.
        CommonVariables.mListFiles_isEmpty = mListFiles.isEmpty();
        if (mListFiles.isEmpty()) {
            UIFileOP_GeneralMethod.log_I("Constraints" , "空列表直接返回空--A--1");
            UIFileManagerActivity_CallerFunction.set_mListView_EmptyView_ShowHeight(mContext, mActivity, BottomMenuBar_List_G, mEmptyView, gld_adapter, 1);
            mEmptyView.setVisibility(View.VISIBLE);
        }else {
            mEmptyView.setVisibility(View.GONE);
        }

        //设置当前首页面路径
        HomeDefaultIntoFoldersPath = new File(InternalStorageDirectory0);
        HomeDefaultIntoFoldersPathStr = InternalStorageDirectory0;
        fileMListInfosCurrentPath = HomeDefaultIntoFoldersPathStr;

        mListView.setAdapter(gld_adapter);
        mHorizontalListView.setAdapter(mAdapter_TabbedPath);//标签路径

        initListener();

        // The ad container is looked up only when ads are shown, after the layout with that
        // container has been set.
        if (isShowAdView) {
            adContainerView = findViewById(R.id.AdView_back);
            Ads_Init_Library.AdViewShow_Banner_Auto_G(mContext, mActivity, adContainerView, adView, "ca-app-pub-0000000000000000/0000000000", 1);
        }

        // The tabbed-path flag is set before navigating into the starting folder.
        CommonVariables.isTabbedPathIn_CV = true;

        GOIN_goInFolderIsReplaceTreeRoot(mPath);

        // The click source is cleared only after the first navigation.
        CommonVariables.Click_Source_CV = "";

        // Orientation is cached after the content view is set, and the item heights are computed
        // after it. This is why the list height is applied last.
        CommonVariables.screenUtils_isPortrait_CV = UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext, mActivity, 3);

        UIFileOP_GeneralMethod.FileOP_screen_Various_items_Height(mContext,mActivity);

        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G, 10);

    }

    public void refresh()
    {
        onCreate(null);
    }

    public void sendMessage(View view)
    {
        chooseDone();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "onCreateOptionsMenu--1: ");
        // Which menu is inflated depends on the global search-mode flag at the time the menu is
        // created. Both branches keep the menu in mMenu.
        if(!CommonVariables.is_SearchMode_CV)
        {
            getMenuInflater().inflate(R.menu.uifilemanagerlibrary_menu_main_toolbar, menu);
            mMenu = menu;
        }
        else
        {
            if(CommonVariables.is_SearchMode_CV)
            {
                getMenuInflater().inflate(R.menu.toolbar_menu_friend, menu);
                searchItem = menu.findItem(R.id.ab_search);
                CommonVariables.mSearchItem_CV = searchItem;
                mSearchView = (SearchView) searchItem.getActionView();

                UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--C1");
                mSearchView_setVisibility_GONE(1);
                CommonVariables.mSearchView_setVISIBLE_IsOK = false;

                // The search view width is capped at 700 px.
                mSearchView.setMaxWidth(700);
                mSearchAutoComplete = mSearchView.findViewById(dev.utils.R.id.search_src_text);
                mSearchView.setQueryHint(UIFileOP_GeneralMethod.UO_getString(R.string.search_text));
                mSearchAutoComplete.setHintTextColor(getResources().getColor(R.color.lfile_lightgray));
                mSearchAutoComplete.setTextColor(getResources().getColor(android.R.color.background_light));
                mSearchAutoComplete.setTextSize(19f);

                // The close button is shrunk to 1 px, hidden and given no click listener, so the
                // query cannot be cleared with the X.
                ImageView closeIv = mSearchView.findViewById(dev.utils.R.id.search_close_btn);
                closeIv.setMaxWidth(1);
                closeIv.setMaxHeight(1);
                closeIv.setVisibility(View.GONE);
                closeIv.setBackground(null);
                closeIv.setOnClickListener(null);
                Drawable gDrawable = getResources().getDrawable(R.drawable.searchablecolor);
                mSearchAutoComplete.setBackground(gDrawable);

                mSearchView.setOnSearchClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mSearchView.setOnSearchClickListener--1");
                        Drawable mNavigationDrawable = UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.ic_action_back_x_white_imgviewer, CommonVariables.uifileop_back_x_white_CV, CommonVariables.uifileop_back_x_height_CV, 1);
                        mToolbar.setNavigationIcon(mNavigationDrawable);
                    }
                });

                mSearchView.setOnSearchClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mSearchView.setOnSearchClickListener--2");
                        // Here the snackbar is only shown; execution continues, so the navigation
                        // icon below is still set.
                        if(CommonVariables.is_Current_Recycle_station_Mode_CV)//回收站状态时提示搜索功能暂不可用
                        {
                            String how_getString = UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_temporarily_unavailable_text);
                            String How_getString = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                            UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, how_getString, How_getString, 0, 2);
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--点击搜索图标--1.1-->thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                        UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--点击搜索图标--1.2-->CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);

                        Drawable mNavigationDrawable = UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.ic_action_back_x_white_imgviewer, CommonVariables.uifileop_back_x_white_CV, CommonVariables.uifileop_back_x_height_CV, 1);
                        mToolbar.setNavigationIcon(mNavigationDrawable);
                    }
                });

                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
                {
                    @Override
                    public boolean onQueryTextChange(String info)//当输入发生变化的时候回调
                    {
                        // Blank or whitespace-only input never overwrites the stored keyword.
                        // Typing "abc" and then clearing the field leaves mSearchViewInfo as
                        // "abc", and submit searches for that value rather than for its own query
                        // argument.
                        String trim = info.trim();
                        if(!TextUtils.isEmpty(trim))
                        {
                            mSearchViewInfo = trim;
                            CommonVariables.mSearchViewInfo_CV = mSearchViewInfo;
                        }
                        // Returning false lets the SearchView apply its default handling of the
                        // text change.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query)//当点击搜索按钮的时候执行
                    {
                        handlerDialogBackListUp.sendEmptyMessage(82821);
                        handlerDialogBackListUp.sendEmptyMessage(8282);
                        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1917);

                        // The cancel and complete flags are reset before a new thread exists, so
                        // the polling timer starts from a clean state.
                        CommonVariables.is_Current_mSearchView_Mode_CV = true;
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isCancel_CV = false;
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = false;
                        try
                        {
                            UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--1-->thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                            // Submit does nothing unless a folder path has been recorded and names
                            // an existing directory. Only an empty keyword gets a snackbar; any
                            // exception is just logged.
                            if (thisgfrGlobalTreeScanCompletGoInFolderPathStr != null && !thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(""))
                            {
                                File dir = new File(thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                                UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--2-->dir=" + dir);
                                if (dir.exists() && dir.isDirectory())
                                {
                                    if(mSearchViewInfo != null && !mSearchViewInfo.equals(""))//=null | =""
                                    {
                                        UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--3-->dir=" + dir);
                                        // A still-running earlier search is stopped before the
                                        // shared thread reference is replaced by the new one.
                                        if(!CommonVariables.SearchView_LoadWait_AlertDialog_ExecutorService_isNull_CV)//【SearchView_LoadWait_AlertDialog_ExecutorService】（搜索线程）=不等于： Null，则停止线程。
                                        {
                                            NormalDialog.SearchView_LoadWait_AlertDialog_Thread_Stop(mContext, CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV);//执行未完成时停止搜索线程
                                        }
                                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The 1921 message is sent before the scan and
                                                // carries the directory's absolute path.
                                                Message msg = Message.obtain();
                                                msg.obj = dir.getAbsolutePath();
                                                msg.what = 1921;
                                                handlerDialogBackListUp.sendMessage(msg);
                                                CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV = LMFileUtils.find_FileOrDir_contains(dir, mSearchViewInfo);

                                                // If the search was cancelled while
                                                // find_FileOrDir_contains ran, the result is not
                                                // reported. Only the completion flags are set and
                                                // the closing messages are sent.
                                                if(!CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isCancel_CV)
                                                {
                                                    if(CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV != null && !CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV.isEmpty() && CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV.size() > 0)
                                                    {
                                                        Message msg_b = Message.obtain();
                                                        msg_b.obj = dir.getAbsolutePath();
                                                        msg_b.what = 1920;
                                                        handlerDialogBackListUp.sendMessage(msg_b);
                                                    }else {
                                                        // A null or empty result is replaced by an empty
                                                        // list, so later readers of the shared list never
                                                        // see null.
                                                        CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV = new ArrayList<File>();
                                                        Message msg_s = Message.obtain();
                                                        msg_s.obj = 1;
                                                        msg_s.what = 19202;
                                                        handlerDialogBackListUp.sendMessage(msg_s);

                                                        Message msg_b = Message.obtain();
                                                        msg_b.obj = dir.getAbsolutePath();
                                                        msg_b.what = 1920;
                                                        handlerDialogBackListUp.sendMessage(msg_b);

                                                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = true;
                                                        CommonVariables.is_Current_mSearchView_Mode_CV = false;

                                                        handlerDialogBackListUp.sendEmptyMessage(1922);
                                                        handlerDialogBackListUp.sendEmptyMessage(82831);
                                                        handlerDialogBackListUp.sendEmptyMessage(8283);
                                                    }
                                                }else {
                                                    CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = true;
                                                    CommonVariables.is_Current_mSearchView_Mode_CV = false;
                                                    handlerDialogBackListUp.sendEmptyMessage(82831);
                                                    handlerDialogBackListUp.sendEmptyMessage(8283);
                                                }
                                            }
                                        });

                                        // Any previous timer is cancelled first, because the timer
                                        // fields are static and would otherwise leave an earlier
                                        // poller running unreachable.
                                        cancelTask_Search();
                                        SearchView_LoadWait_AlertDialog_Timer = new Timer();
                                        SearchView_LoadWait_AlertDialog_TimerTask = new TimerTask()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                UIFileOP_GeneralMethod.log_I("Constraints","搜索线程定时器--1");
                                                //已取消、线程为空或线程已结束时视为完成
                                                boolean is_end_condition = CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isCancel_CV;
                                                if(!is_end_condition)
                                                {
                                                    // The search is treated as finished once it is
                                                    // cancelled, the thread reference is null, or the
                                                    // thread is TERMINATED. A thread that is not started
                                                    // yet is in state NEW, so the first tick, which runs
                                                    // before start() below, reports it as in progress.
                                                    if(null == CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV || CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.getState() == Thread.State.TERMINATED)
                                                        is_end_condition = true;
                                                }
                                                UIFileOP_GeneralMethod.log_I("Constraints","搜索线程定时器--2");

                                                if (is_end_condition)
                                                {
                                                    if(null != CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV) UIFileOP_GeneralMethod.log_I("Constraints","搜索线程已完成 | " + System.currentTimeMillis() + " | " + CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.getState());
                                                    else UIFileOP_GeneralMethod.log_I("Constraints","搜索线程已完成 | " + System.currentTimeMillis() + " | " + null);
                                                    cancelTask_Search();
                                                }
                                                else
                                                {
                                                    if(null != CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV) UIFileOP_GeneralMethod.log_I("Constraints","搜索线程正在进行中 | " + System.currentTimeMillis() + " | " + CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.getState());
                                                    else UIFileOP_GeneralMethod.log_I("Constraints","搜索线程正在进行中 | " + System.currentTimeMillis() + " | " + null);
                                                }
                                            }
                                        };
                                        // The first check runs immediately (delay 0), then every
                                        // 300 ms until the end condition cancels the timer. The
                                        // task only logs and cancels itself; it does not touch the
                                        // UI.
                                        SearchView_LoadWait_AlertDialog_Timer.schedule(SearchView_LoadWait_AlertDialog_TimerTask, 0, 300);//#每0.3秒检查一次

                                        // The thread is started only after the timer is scheduled,
                                        // so the timer is already polling when the scan begins.
                                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.start();
                                    }
                                    else
                                    {
                                        String fileop_dialog_Search_keywords_cannot_be_empty_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Search_keywords_cannot_be_empty_text);
                                        String fileop_dialog_gotit_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                                        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileop_dialog_Search_keywords_cannot_be_empty_text, fileop_dialog_gotit_text, 0, 2);
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Returning false leaves the default submit handling to the SearchView.
                        return false;
                    }
                });

                mMenu = menu;
            }
        }
        return true;
    }

    @Override
    public void onDestroy()
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onDestroy--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onDestroy--1");

        /** Called before the activity is destroyed */
        if (adView != null) {
            adView.destroy();
        }
        // Exceptions are caught so super.onDestroy always runs. A throw, for example from
        // release(), skips the remaining cleanup steps in this block.
        try
        {
            cancelTask();
            // shutdown() stops new tasks but lets already submitted scan tasks run to completion.
            if(mExecutorServiceScan != null) mExecutorServiceScan.shutdown();
            if(wakeLockmExecutorServiceScan != null)
            {
                wakeLockmExecutorServiceScan.release();//取消唤醒
                // The scan flags are cleared only when a wake lock object exists, together with
                // its release.
                commonVariables.setiSmExecutorServiceScan(false);
                CommonVariables.setiSwakeLockmExecutorServiceScan(false);
            }
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.mGlobalLayoutListener);
            // The shared progress dialog belongs to this screen's window, so it is released here as
            // chooseDone does; the next screen builds its own. A paste still running keeps it.
            if (!CommonVariables.progressDialog_isNull_CV && !CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {
                CommonVariables.progressDialog_CV.dismiss();
                CommonVariables.progressDialog_CV = null;
                CommonVariables.progressDialog_isNull_CV = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--onKeyDown--1: mPath=" + mPath);
            // The search field is closed on every back press before anything else is checked.
            boolean status = mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);
            boolean status_is_jump_Back_loop = true;
            UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--onKeyDown--2: CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
            // Leaving the search result view reloads the current folder and skips the paste/move
            // cancel below, so one back press does only one of the two.
            if(CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV)
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--onKeyDown--3: mPath=" + mPath);
                CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV = false;
                UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--onKeyDown--4: CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
                handlerDialogBackListUp.sendEmptyMessage(82821);
                handlerDialogBackListUp.sendEmptyMessage(8282);
                mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);//# 返回按钮显示文件界面
                handlerDialogBackListUp.sendEmptyMessage(82831);
                handlerDialogBackListUp.sendEmptyMessage(8283);
                handlerDialogBackListUp.sendEmptyMessage(19172);
                status_is_jump_Back_loop = false;//#跳过返回循环
            }

            if(status && status_is_jump_Back_loop)
            {
                handlerDialogBackListUp.sendEmptyMessage(82821);
                mBtnFileOP_Pas_Cancel(false);//返回按钮直接取消粘贴/移动
                handlerDialogBackListUp.sendEmptyMessage(82831);
            }
            // The back key is always consumed here, so it never reaches the default handling that
            // would finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "onOptionsItemSelected--111: item.getItemId()=" + item.getItemId());
        super.onOptionsItemSelected(item);
        if (item.getItemId() == 999999) {
            //full choose/ cancel choose
            gld_adapter.updateAllSelelcted(!mIsAllSelected);
            mIsAllSelected = !mIsAllSelected;
            if (mIsAllSelected) {
                // Selecting all adds only files, never directories. The contains check keeps each
                // absolute path at most once. Deselecting clears the whole list.
                for (File file : mListFiles) {
                    if (!file.isDirectory() && !mListNumbers.contains(file.getAbsolutePath())) {
                        mListNumbers.add(file.getAbsolutePath());
                    }
                    mParamEntity.getAddText();
                }
            }else {
                mListNumbers.clear();
            }
            updateMenuTitle();
        }
        else if(item.getItemId() == android.R.id.home)
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "onOptionsItemSelected--1: item.getItemId()=" + item.getItemId());

            int BottomMenuBarStatusCV = CommonVariables.BottomMenuBarStatusCV;
            // When the bottom bar status is 2 or 4, the toolbar home button cancels the pending
            // paste/move instead of navigating back.
            if(BottomMenuBarStatusCV == 2 || BottomMenuBarStatusCV == 4)
            {
                mBtnFileOP_Pas_Cancel(false);
            }
            else
            {
                mTvBackClickGeneral(mView, 0, "", 1);
            }
        }
        else if(item.getItemId() == R.id.action_selecteall_features_a)
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "onOptionsItemSelected--5: item.getItemId()=" + item.getItemId());
            mBtnFileOP_Features_onClick(mView);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "onOptionsItemSelected--2: item.getItemId()=" + item.getItemId());
        // Every item is reported as handled, including ids not matched above.
        return true;
    }

    /**
     * Removes one keyword's entry from the recent-result cache.
     */
    public void removeGlobalJustNowCacheLru(String keyWord)
    {
        mListFilesResultGlobalJustNowCacheLru.remove(keyWord);
    }

    /**
     * Removes one keyword's entry from the global cache.
     */
    public void removeLruGlobalCache(String keyWord)
    {
        gfpLruGlobalCache.remove(keyWord);
    }

    @Override
    public void onPause() {
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onPause--1");
        // The ad is paused before super.onPause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Title and subtitle are blanked after creation completes so no default toolbar title shows.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onPostCreate--1");
        if(mToolbar != null)
        {
            mToolbar.setTitle("");
            mToolbar.setSubtitle("");
        }
    }

    @Override
    public void onResume() {
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onResume--1");
        // The ad is resumed only after super.onResume. Create_FileOPHomeFunctionIcon_List_LG(2)
        // runs on every resume, not only the first one.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        Create_FileOPHomeFunctionIcon_List_LG(2);
    }

    public void setRecyclerViewListData(boolean listIsSearchIn, boolean listIsShortCutGo, boolean listIsGoInFolder, String folderPath, String mSelectedFilePathPast, List<File> mListFilesTemp, int positionNewSonFolder, int CallerType) {

        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--5, mListFilesTemp.size()=" + mListFilesTemp.size());
        long strTime = TimeUtil.getTimeLong();
        long begTime = TimeUtil.getTimeLong();
        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData，计算查询此文件夹的此函数setRecyclerViewListData()耗时开始时间：" + strTime);

        // An empty listing is only logged. No message is sent, and neither the recycle-station
        // flags nor isTabbedPathIn_CV are touched, so whatever list the handler showed before
        // stays on screen.
        if (mListFilesTemp.isEmpty() || mListFilesTemp.size() <= 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--5，mListFilesTemp=" + mListFilesTemp);
        } else {
            // These are cleared on every call, so the parent lookups further down only reuse nodes
            // that were found during this same listing.
            TreeParentNode = null;
            TreeMeNode = null;
            // This is a per-call copy. It is raised to true only when the scan of the chosen root
            // (0 = home default, 1 = external storage) is complete, and that same case is the only
            // one that sets tempRootResult and isQuickLinkFolderTimeSpecial. Any other root value
            // leaves the tree search off.
            boolean treeLruFind = iSGlobalTreeLruFind;
            boolean isQuickLinkFolderTimeSpecial = false;
            GetFolderResult tempRootResult = null;
            if (!treeLruFind) {
                if ((goInFolderIsHomeORExternalRootGlobalStart == 0 && thisgfrGlobalTreeScanComplet1HomeDefault) || (goInFolderIsHomeORExternalRootGlobalStart == 1 && thisgfrGlobalTreeScanComplet2ExternalStorage)) {
                    treeLruFind = true;
                    if(goInFolderIsHomeORExternalRootGlobalStart == 0 && thisgfrGlobalTreeScanComplet1HomeDefault){
                        isQuickLinkFolderTimeSpecial = true;
                        tempRootResult = thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR;
                    }else if(goInFolderIsHomeORExternalRootGlobalStart == 1 && thisgfrGlobalTreeScanComplet2ExternalStorage){
                        isQuickLinkFolderTimeSpecial = true;
                        tempRootResult = thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR;
                    }
                }
            }
            //RS:Recycle_station
            if(folderPath.equals(CommonVariables.Recycle_station_Path_CV)){
                if(!CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals("")){
                    if(CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals(CommonVariables.StorageDirectory_CV)){
                        CommonVariables.is_Current_Recycle_station_Mode_CV = true;
                        // This clears the caller's list in place and refills it with the
                        // recycle-station entries.
                        mListFilesTemp.clear();
                        File[] RS_files = GetAndSet_RS.Get_RS_FilesAndDirs(1);
                        for (int k = 0; k < RS_files.length; k++) {
                            mListFilesTemp.add(RS_files[k]);
                        }
                    }else{
                        CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                        CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                    }
                }else{
                    CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                }
            }else{
                CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
            }
            // The real recycle-station folder is hidden at the storage roots. At the top level, a
            // single entry for Recycle_station_Path_CV is appended further down instead.
            if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                mListFilesTemp.remove(new File(CommonVariables.Recycle_station_Path_InternalStorage_CV));
            } else if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.ExternalStorageDirectory_CV)) {
                mListFilesTemp.remove(new File(CommonVariables.Recycle_station_Path_ExternalStorage_CV));
            } else if(CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.StorageDirectory_CV)){
                // At the storage top, the SD0 and "self" entries are dropped. The known root
                // folders are always kept. Any other entry is dropped if it is unreadable or has
                // the same name as the primary external storage folder. If an exception is thrown,
                // the list is still shown, possibly only partly filtered.
                try {
                    mListFilesTemp.remove(new File(ExternalStorageDirectorySD0));
                    mListFilesTemp.remove(new File(StorageDirectory + "/self"));
                    Iterator<File> tempIterator = mListFilesTemp.iterator();
                    while (tempIterator.hasNext()) {
                        File temp = tempIterator.next();
                        String temppath = temp.getAbsolutePath();
                        if (temppath.equals(InternalStorageDirectory) || temppath.equals(InternalStorageDirectory0) || temppath.equals(ExternalStorageDirectory)) {
                            continue;
                        }
                        if (!new File(temppath).canRead() || new File(temppath).getName().equals(Environment.getExternalStorageDirectory().getName())) {
                            tempIterator.remove();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // An empty go-in path counts as the storage top. The recycle-station entry is appended
            // after the filter above, so the canRead check cannot remove it.
            if(CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals("") || CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(StorageDirectory)){
                CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = true;
                File tempNewFileRS = new File("");
                mListFilesTemp.add(new File(CommonVariables.Recycle_station_Path_CV));
            }else{
                CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = false;
            }

            long endTime = TimeUtil.getTimeLong();

            long timeCur = TimeUtil.getTimeLong();
            GetFolderResult CurrentfileMListInfo_Gfr = new GetFolderResult();
            // This covers only the setup and filtering part, from begTime to endTime, not the
            // loop.
            long timeCur1 = endTime - begTime;
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--25, mListFilesTemp.size()=" + mListFilesTemp.size());
            List<GetFolderResult> fileMListInfosTemp = new ArrayList<>();
            int m = 0;
            long amTime = 0;
            // Node of the current folder in the global tree, looked up once and reused for every child
            boolean parentTreeFound = false;
            GetFolderResult parentTreeNode = null;
            boolean isQuickLinkFolder = false;
            for (File one : mListFilesTemp) {
                long fipTime = TimeUtil.getTimeLong();
                // At the storage top, the internal storage entry is swapped for its
                // InternalStorageDirectory0 spelling, so the lookups and display names below match
                // that path. isQuickLinkFolder enables the one-level list lookup for the next
                // directory only and is reset after that use.
                if ((listIsGoInFolder || CommonVariables.isTabbedPathIn_CV) && mSelectedFilePathPast.equals(StorageDirectory)) {
                    if (one.getAbsolutePath().equals(InternalStorageDirectory)) {
                        one = new File(InternalStorageDirectory0);
                        isQuickLinkFolder = true;
                    } else if (one.getAbsolutePath().equals(ExternalStorageDirectory)) {
                        isQuickLinkFolder = true;
                    }
                }
                GetFolderResult TreeNodeTemp = new GetFolderResult();
                // The ID is the position in the listing, counting files too. positionParent uses
                // the same index.
                TreeNodeTemp.setID(m);
                TreeNodeTemp.setName(one.getName());
                // -1 means the size is unknown. A file gets its length below. A folder keeps -1
                // unless a cached result supplies its size.
                TreeNodeTemp.setsize(-1);// IsFile before
                TreeNodeTemp.setIsFile(one.isFile());
                TreeNodeTemp.setIsDirectory(!TreeNodeTemp.getIsFile());
                TreeNodeTemp.setAbsolutePath(one.getAbsolutePath());
                TreeNodeTemp.setfilePathStr(TreeNodeTemp.getAbsolutePath());
                TreeNodeTemp.setFileLastModifiedDateLong(one.lastModified());
                // amTime adds up only the file-system reads above, not the date formatting that
                // follows.
                amTime = amTime + (  TimeUtil.getTimeLong() - fipTime );
                TreeNodeTemp.setfileLastModifiedDateNumIntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(TreeNodeTemp.getFileLastModifiedDateLong()));
                TreeNodeTemp.setFileLastModifiedDateStr(GeneralFormatSize.FileLastModifiedDateLongToStr(TreeNodeTemp.getFileLastModifiedDateLong()));
                if (TreeNodeTemp.getIsFile() == true) {
                    TreeNodeTemp.setsize(one.length());
                    TreeNodeTemp.setFileSizeStr(GeneralFormatSize.getReadableFileSize(TreeNodeTemp.getsize()));
                    TreeNodeTemp.setTotalSizeIntToMBForSort(GeneralFormatSize.SizeFormatBB_Long2Int(TreeNodeTemp.getsize()));
                }
                if (TreeNodeTemp.getIsDirectory() == true) {
                    GetFolderResult TreeMeNodeTemp = new GetFolderResult();
                    boolean iSGlobalOldFind = false;
                    // Cached folder data is looked up in this order, and the first hit wins: the
                    // just-now cache, the one-level list for quick-link folders, the LRU cache, a
                    // search of the global tree, and finally the three prior lists.
                    if (iSGlobalJustNowFind && treeLruFind && (mListFilesResultGlobalJustNowCache != null)) {
                        try {
                            GetFolderResult result = findGlobalJustNowCache(TreeNodeTemp.getfilePathStr());
                            if(result != null){
                                TreeMeNodeTemp = result;
                                iSGlobalOldFind = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if(!iSGlobalOldFind && isQuickLinkFolder){
                        try {
                            if(!gfpResultOneLevelGFRList.isEmpty()){
                                // There is no break here, so if several entries have the same
                                // path, the last one wins.
                                for (GetFolderResult oneResult : gfpResultOneLevelGFRList){
                                    if(oneResult.getfilePathStr().equals(TreeNodeTemp.getfilePathStr())){
                                        iSGlobalOldFind = true;
                                        TreeMeNodeTemp = oneResult;
                                    }
                                }
                            }
                        }catch (Exception e){e.printStackTrace();}
                        isQuickLinkFolder = false;
                    }
                    if (!iSGlobalOldFind) {
                        if (iSGlobalTreeLruFind && gfpLruGlobalCache != null) {
                            try {
                                GetFolderResult result = findLruGlobalCache(TreeNodeTemp.getfilePathStr());
                                if (result != null) {
                                    iSGlobalOldFind = true;
                                    TreeMeNodeTemp = result;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (!iSGlobalOldFind && iSGlobalTreeFind && treeLruFind && isQuickLinkFolderTimeSpecial) {
                            quickFind find = new quickFind();
                            // The parent node is resolved at most once per call. Search and
                            // shortcut listings look up folderPath, while going into a folder
                            // looks up mSelectedFilePathPast. A parent found this way is added to
                            // the just-now cache, so later listings hit it at the first lookup.
                            if (parentTreeNode == null) {
                                try {
                                    if (listIsShortCutGo || listIsSearchIn) {
                                        if (TreeParentNode != null) {
                                            parentTreeNode = TreeParentNode;
                                        } else {
                                            GetFolderResult result = find.quickFindGlobalCacheBFS(tempRootResult, folderPath);
                                            if (result != null) {
                                                TreeParentNode = result;
                                                parentTreeNode = result;
                                                parentTreeFound = true;
                                                if (iSGlobalJustNowAdd) {
                                                    addGlobalJustNowCache(result.getfilePathStr(), result);
                                                }
                                            }
                                        }
                                    } else if (listIsGoInFolder) {
                                        if (TreeParentNode != null) {
                                            parentTreeNode = TreeMeNode;
                                        } else {
                                            GetFolderResult result = find.quickFindGlobalCacheBFS(tempRootResult, mSelectedFilePathPast);
                                            if (result != null) {
                                                TreeMeNode = result;
                                                parentTreeNode = result;
                                                parentTreeFound = true;
                                                if (iSGlobalJustNowAdd) {
                                                    addGlobalJustNowCache(result.getfilePathStr(), result);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Each child is searched only inside its parent's subtree rather than
                            // from the root, which keeps the per-child search short.
                            // parentTreeFound is set only when the parent was searched for during
                            // this call.
                            if (parentTreeFound && parentTreeNode != null) {
                                try {
                                    GetFolderResult result = find.quickFindGlobalCacheBFS(parentTreeNode, TreeNodeTemp.getAbsolutePath());
                                    if (result != null) {
                                        iSGlobalOldFind = true;
                                        TreeMeNodeTemp = result;
                                        if (iSGlobalJustNowAdd) {
                                            addGlobalJustNowCache(result.getfilePathStr(), result);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    String thisfileMListInfo_Path = TreeNodeTemp.getAbsolutePath();
                    if (!iSGlobalOldFind && iSGlobalTreeFind && !treeLruFind && isQuickLinkFolderTimeSpecial) {
                        quickFind find = new quickFind();
                        try {
                            GetFolderResult result = find.quickFindGlobalCacheBFS(tempRootResult, TreeNodeTemp.getAbsolutePath());
                            if (result != null) {
                                iSGlobalOldFind = true;
                                TreeMeNodeTemp = result;
                                if(iSGlobalJustNowAdd){
                                    addGlobalJustNowCache(TreeMeNodeTemp.getfilePathStr(), TreeMeNodeTemp);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!iSGlobalOldFind && iSListFind) {
                        // The Old, Big and Huge lists are checked in that order. An entry matches
                        // when the String.hashCode of its path equals that of the child's path,
                        // and the first match in a list ends the search.
                        if (!iSGlobalOldFind && !mListFilesResultPriorGlobalOld.isEmpty()) {
                            for (int i = 0; i < mListFilesResultPriorGlobalOld.size(); i++) {
                                String strOnePath = mListFilesResultPriorGlobalOld.get(i).getfilePathStr();//一个文件的路径
                                if (strOnePath.hashCode() == thisfileMListInfo_Path.hashCode()) {
                                    iSGlobalOldFind = true;
                                    TreeMeNodeTemp = mListFilesResultPriorGlobalOld.get(i);
                                    break;
                                }
                            }
                        }
                        if (!iSGlobalOldFind && !mListFilesResultPriorGlobalOldBig.isEmpty()) {
                            for (int i = 0; i < mListFilesResultPriorGlobalOldBig.size(); i++) {
                                String strOnePath = mListFilesResultPriorGlobalOldBig.get(i).getfilePathStr();//一个文件的路径
                                if (strOnePath.hashCode() == thisfileMListInfo_Path.hashCode()) {
                                    iSGlobalOldFind = true;
                                    TreeMeNodeTemp = mListFilesResultPriorGlobalOldBig.get(i);
                                    break;
                                }
                            }
                        }
                        if (!iSGlobalOldFind && !mListFilesResultPriorGlobalOldHuge.isEmpty()) {
                            for (int i = 0; i < mListFilesResultPriorGlobalOldHuge.size(); i++) {
                                String strOnePath = mListFilesResultPriorGlobalOldHuge.get(i).getfilePathStr();//一个文件的路径
                                if (strOnePath.hashCode() == thisfileMListInfo_Path.hashCode()) {
                                    iSGlobalOldFind = true;
                                    TreeMeNodeTemp = mListFilesResultPriorGlobalOldHuge.get(i);
                                    break;
                                }
                            }
                        }
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--56: iSGlobalOldFind|strOne=" + iSGlobalOldFind + "|" + thisfileMListInfo_Path);
                    // On a hit, the read date, counts and sizes are copied, and the entry is
                    // marked as already carrying global data. Without a hit, the folder keeps size
                    // -1 and no counts.
                    if (iSGlobalOldFind) {
                        TreeNodeTemp.setReadDate(TreeMeNodeTemp.getReadDate());
                        TreeNodeTemp.setdNum(TreeMeNodeTemp.getdNum());
                        TreeNodeTemp.setfNum(TreeMeNodeTemp.getfNum());
                        TreeNodeTemp.setdfNum(TreeMeNodeTemp.getdfNum());
                        UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(TreeNodeTemp, TreeMeNodeTemp, 1);
                        TreeNodeTemp.setsize(TreeMeNodeTemp.getsize());
                        TreeNodeTemp.setsizeStr(TreeMeNodeTemp.getsizeStr());
                        TreeNodeTemp.setTotalSizeIntToMBForSort(TreeMeNodeTemp.getTotalSizeIntToMBForSort());
                        TreeNodeTemp.setIsAlreadyForGlobalDate(true);
                    }
                    if (listIsGoInFolder || CommonVariables.isTabbedPathIn_CV) {
                        String set2CheckPath = folderPath;
                        // Both spellings of internal storage are normalized to
                        // InternalStorageDirectory0, because the entry itself was swapped to that
                        // path above.
                        if (set2CheckPath.equals(InternalStorageDirectory) || set2CheckPath.equals(InternalStorageDirectory0)) {
                            set2CheckPath = InternalStorageDirectory0;
                        }
                        // The entry whose path equals the folder being left is marked as the
                        // back-path parent, and its index is recorded. If no entry matches,
                        // positionParent keeps its value from an earlier call.
                        if (set2CheckPath.equals(TreeNodeTemp.getAbsolutePath())) {
                            TreeNodeTemp.setmIsbackPathParent(true);
                            positionParent = m;
                        } else {
                            TreeNodeTemp.setmIsbackPathParent(false);
                        }
                        if (CommonVariables.isTabbedPathIn_CV) {
                            // A tabbed entry is always named as the storage top. This assignment
                            // stays in effect for the rest of the loop.
                            mSelectedFilePathPast = StorageDirectory;
                        }
                        if (mSelectedFilePathPast.equals(StorageDirectory)) {
                            String temppath = TreeNodeTemp.getfilePathStr();
                            String name = "";
                            if (temppath.equals(InternalStorageDirectory)) {
                                // Only the displayed name changes, and the path stays as it is.
                                // Internal storage gets the phone-storage label, external storage
                                // gets its label plus the folder name, and any other readable
                                // entry gets the USB label plus its name.
                                name = " " + UIFileOP_GeneralMethod.UO_getString(R.string.MobilePhoneStorage) + "  ";
                                TreeNodeTemp.setName(name);
                            } else if (temppath.equals(InternalStorageDirectory0)) {
                                name = " " + UIFileOP_GeneralMethod.UO_getString(R.string.MobilePhoneStorage) + "  ";
                                TreeNodeTemp.setName(name);
                            } else if (temppath.equals(ExternalStorageDirectory)) {
                                name = " " + UIFileOP_GeneralMethod.UO_getString(R.string.ExternalStorage) + "   (" + TreeNodeTemp.getName() + ")";
                                TreeNodeTemp.setName(name);
                            } else if (new File(temppath).canRead()) {
                                if(!new File(temppath).getName().equals(Environment.getExternalStorageDirectory().getName())){
                                    name = " " + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_USB_text) + "   (" + new File(temppath).getName() + ")";
                                    TreeNodeTemp.setName(name);
                                }
                            }
                        }
                        try{
                            TreeNodeTemp.getfilePathStr().equals("");
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
                fileMListInfosTemp.add(TreeNodeTemp);
                m++;
            }
            long endTime2 = TimeUtil.getTimeLong();
            long timeCur2 = endTime2 - timeCur;
            long timeCur3 = endTime2 - strTime;
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData，计算查询此文件夹的 整个函数 耗时：" + TimeUtil.longTimeToDay(timeCur3) + "");
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData，计算查询此文件夹的 前部通用设定A部分 耗时：" + TimeUtil.longTimeToDay(timeCur1) + " ( long差值：" + timeCur1 + " )");
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData，计算查询此文件夹的 整个For循环部分 耗时：" + TimeUtil.longTimeToDay(timeCur2) + "");
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--B-4，计算查询此文件夹下的 文件信息读取和设定的B部分的 耗时：" + TimeUtil.longTimeToDay(amTime));

            // The flag is cleared so that a tabbed entry affects only this one listing. The
            // empty-list path above leaves it set.
            CommonVariables.isTabbedPathIn_CV = false;
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--56, fileMListInfosTemp.size()=" + fileMListInfosTemp.size());
            // A new list is built on every call, and this method does not touch it again after
            // sending. The handler receives it with what = 9999.
            Message msg = Message.obtain();
            msg.obj = fileMListInfosTemp;
            msg.what = 9999;
            handlerDialogBackListUp.sendMessage(msg);
        }
    }
    /**
     * This replaces both lists and both caches with new, empty instances, each cache sized by
     * JKLruCacheSizeCV, and hands the new instances to commonVariables. Anything still holding the
     * old references keeps the old contents.
     */
    public void setgfpResultOneLevelListCV_NULL(){
        gfpResultOneLevelList = new ArrayList<>();
        gfpResultOneLevelGFRList = new ArrayList<>();
        mListFilesResultGlobalJustNowCacheLru = new JKLruCache(commonVariables.JKLruCacheSizeCV);
        gfpLruGlobalCache = new JKLruCache(commonVariables.JKLruCacheSizeCV);
        commonVariables.setgfpResultOneLevelListCV(gfpResultOneLevelList);
        commonVariables.setgfpResultOneLevelGFRListCV(gfpResultOneLevelGFRList);
        commonVariables.setmListFilesResultGlobalJustNowCacheLruCV(mListFilesResultGlobalJustNowCacheLru);
        commonVariables.setgfpLruGlobalCacheCV(gfpLruGlobalCache);
    }
    public void setmBtnFileOP_Checkbox_MoreOP_fileOpen_with_and_as_setOnClickListener(View view, int moreOPActionMode) {
        UIFileOP_GeneralMethod.log_I("Constraints","onClick: setmBtnFileOP_Checkbox_MoreOP_fileOpen_with_and_as_setOnClickListener");
        try {
            String string_Multiple_files_cannot_be_opened_selectively = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Multiple_files_cannot_be_opened_selectively_text);
            String string_Folder_cannot_be_opened_selectively = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Folder_cannot_be_opened_selectively_text);
            String string_Folder_The_file_is_empty_or_does_not_exist_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_is_empty_or_does_not_exist_text);

            // Only the first selected path is checked for existence. A missing first file reports
            // "does not exist" even when several files are selected.
            String filePath = CommonVariables.mListNumbersCV.get(0);
            File file;
            file = new File(filePath);
            // 判断文件是否存在
            if(!file.exists()){
                String string_File_does_not_exist_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_does_not_exist_text);
                String gotit_bitton_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, string_File_does_not_exist_text, gotit_bitton_text, 0, 2);
            // 判断文件是否选择大于1个
            }else if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>1){
                String gotit_bitton_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, string_Multiple_files_cannot_be_opened_selectively, gotit_bitton_text, 0, 2);
            }else{
                // 选择是否是文件夹
                if(file.isDirectory()){
                    String gotit_bitton_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, string_Folder_cannot_be_opened_selectively, gotit_bitton_text, 0, 2);
                }else{
                    // 选择对于文件类型后，选择打开的应用程序
                    if(moreOPActionMode == 1){
                        String extension = FilenameUtils.getExtension(filePath);// 获取文件后缀名
                        OpenFileUtils.openFileAS(mContext, mActivity, filePath, Boolean.TRUE, extension, 9);
                        //  选择打开文件的方式
                    }else if(moreOPActionMode == 2){
                        new NormalDialog().showLayoutDialog_FileOP_ChooseFileType(mContext, mActivity, filePath, 5, "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void thisgfrGlobalTreeScanCompletCL() {
        UIFileOP_GeneralMethod.log_I("Constraints","thisgfrGlobalTreeScanCompletCL: 准备添加根队列--1");
        // The two path checks below are independent ifs, so one completed root can attach to any
        // entry whose storage path matches it. The break stops after the first matching entry.
        thisgfrGlobalTreeScanComplet = gfpResultOneLevel;
        if(thisgfrGlobalTreeScanComplet != null){
            UIFileOP_GeneralMethod.log_I("Constraints","thisgfrGlobalTreeScanCompletCL: 根队列不为空--2");
            if((thisgfrGlobalTreeScanComplet).getfilePathStr().equals(HomeDefaultIntoFoldersPathStr )){
                UIFileOP_GeneralMethod.log_I("Constraints","thisgfrGlobalTreeScanCompletCL: 准备添加根队列的内部存储器根节点--3");
                if(!gfpResultOneLevelList.isEmpty() ){
                    for(int i = 0; i < gfpResultOneLevelList.size(); i++){
                        if(gfpResultOneLevelList.get(i).getStoragePathStr().equals(HomeDefaultIntoFoldersPathStr )){
                            // State 2 marks a storage entry whose root is already attached.
                            // Without this guard, a repeated scan-complete call would add the same
                            // root to gfpResultOneLevelGFRList again and resend the handler
                            // message.
                            if(gfpResultOneLevelList.get(i).getStorageTreeCacheCreateState() != 2){
                                gfpResultOneLevelList.get(i).setStorageFGRRoot(thisgfrGlobalTreeScanComplet);
                                gfpResultOneLevelList.get(i).setStorageTreeCacheCreateState(2);
                                gfpResultOneLevelGFRList.add(thisgfrGlobalTreeScanComplet);
                                thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR =  thisgfrGlobalTreeScanComplet;
                                thisgfrGlobalTreeScanComplet1HomeDefault = true;
                                // The list is only refreshed (message 1001) when the user entered
                                // through the home default folder. The root is stored and the flag
                                // set either way.
                                if(goInFolderIsHomeORExternalRootGlobalStart == 0){  // HomeDefaultIntoFoldersPathStr
                                    // 说明从主页进入的是默认文件夹队列
                                    handlerDialogBackListUp.sendEmptyMessage(1001);
                                }
                                UIFileOP_GeneralMethod.log_I("Constraints","Lru,thisgfrGlobalTreeScanCompletCL: 添加默认主页根节点#1--4=");
                                break;
                            }
                        }
                    }
                }
            }
            if((thisgfrGlobalTreeScanComplet).getfilePathStr().equals(ExternalStorageDirectory )){
                if(!gfpResultOneLevelList.isEmpty()){
                    for(int j = 0; j < gfpResultOneLevelList.size(); j++){
                        if(gfpResultOneLevelList.get(j).getStoragePathStr().equals(ExternalStorageDirectory)){
                            if(gfpResultOneLevelList.get(j).getStorageTreeCacheCreateState() != 2){
                                // 判断分析队列状态否则会重复分析。。。。
                                gfpResultOneLevelList.get(j).setStorageFGRRoot(thisgfrGlobalTreeScanComplet);
                                gfpResultOneLevelList.get(j).setStorageTreeCacheCreateState(2);
                                gfpResultOneLevelGFRList.add(thisgfrGlobalTreeScanComplet);
                                // 只添加一回
                                thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR =  thisgfrGlobalTreeScanComplet;
                                thisgfrGlobalTreeScanComplet2ExternalStorage = true;
                                // This mirrors the home branch: message 1002 goes out only when
                                // the user entered through the external storage root.
                                if(goInFolderIsHomeORExternalRootGlobalStart == 1) { // ExternalStorageDirectory
                                    handlerDialogBackListUp.sendEmptyMessage(1002);
                                }
                                UIFileOP_GeneralMethod.log_I("Constraints","Lru,thisgfrGlobalTreeScanCompletCL: 添加外部存储根节点=");
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public void tvImageUp(Bitmap gldbitmap, String photoPathStr, int position) {
        try {
            // On the first list item whose path hash equals the photo path hash, the whole adapter
            // is refreshed once and the loop ends.
            Iterator<GetFolderResult> iterator = fileMListInfos.iterator();
            while (iterator.hasNext()) {
                GetFolderResult item = iterator.next();
                if(item.getfilePathStr().hashCode() == photoPathStr.hashCode()) {
                    gld_adapter.notifyDataSetChanged();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 更新文件浏览器的动画的开始
     */
    public void updateUIgifStart(Context context){
        ((UIFileManagerActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIFileOP_GeneralMethod.log_I("Constraints","run: updateUIgifStart, CommonVariables.gifDrawable_isRunningNum_CV="+CommonVariables.gifDrawable_isRunningNum_CV);
                //提交Ui更新开动画
                if(CommonVariables.is_active_UIFileManagerActivity) {

                    // The flag picks which animation and counter are used, the tree scan set or
                    // the temp scan set. Exactly one of the two blocks below runs on each call.
                    if (isScanChildFolderDate_TreeAndTemp) {
                        // The counter is raised on every call, but start() runs only on the first
                        // call while idle. One stop call does not undo several starts.
                        CommonVariables.gifDrawable_isRunningNum_CV++;
                        if (!gifDrawable.isRunning()) {
                            gifDrawable.start();
                            // When BottomMenuBarStatusCV is 2, the animation starts but its
                            // toolbar stays hidden.
                            if(CommonVariables.BottomMenuBarStatusCV != 2)
                                mToolbarScanGif.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!isScanChildFolderDate_TreeAndTemp) {
                        CommonVariables.gifDrawable_isRunningNum_CV_TempScan++;
                        if (!gifDrawable_TempScan.isRunning()) {
                            gifDrawable_TempScan.start();
                            if(CommonVariables.BottomMenuBarStatusCV != 2)
                            mToolbarScanGif_TempScan.setVisibility(View.VISIBLE);
                        }
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints","initView: //updateUIgifStart()时，CommonVariables.gifDrawable_isRunningNum_CV="+CommonVariables.gifDrawable_isRunningNum_CV);
                }
            }
        });


    }
    /**
     * 更新文件浏览器的动画的停止
     */
    public void updateUIgifStop(Context context){
        ((UIFileManagerActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //提交Ui更新关动画
                if(CommonVariables.is_active_UIFileManagerActivity) {
                    if (isScanChildFolderDate_TreeAndTemp) {
                        // The counter is decremented even if the animation is not running, so it
                        // can drop below zero until the reset below.
                        CommonVariables.gifDrawable_isRunningNum_CV--;
                        if (gifDrawable.isRunning()) {
                            UIFileOP_GeneralMethod.log_I("Constraints","run: updateUIgifStop, CommonVariables.gifDrawable_isRunningNum_CV="+CommonVariables.gifDrawable_isRunningNum_CV);
                            // The animation is stopped only when no tree scan threads remain.
                            // Resetting the counter to 0 here drops any surplus from start calls
                            // that had no matching stop.
                            if (CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num <= 0) {
                                gifDrawable.stop();
                                mToolbarScanGif.setVisibility(View.GONE);
                                CommonVariables.gifDrawable_isRunningNum_CV = 0;
                            }
                        }
                    }
                    if (!isScanChildFolderDate_TreeAndTemp) {
                        CommonVariables.gifDrawable_isRunningNum_CV_TempScan--;
                        if (gifDrawable_TempScan.isRunning()) {
                            if (CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan <= 0) {
                                gifDrawable_TempScan.stop();
                                mToolbarScanGif_TempScan.setVisibility(View.GONE);
                                CommonVariables.gifDrawable_isRunningNum_CV_TempScan = 0;
                            }
                        }
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints","initView: //updateUIgifStop()时，CommonVariables.gifDrawable_isRunningNum_CV="+CommonVariables.gifDrawable_isRunningNum_CV);
                    UIFileOP_GeneralMethod.log_I("Constraints","run: updateUIgifStop--1,thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                    // This runs after every stop call while the activity is active. If the folder
                    // that was entered when the scan completed is StorageDirectory, the view goes
                    // back to that folder and the list is refreshed.
                    if( thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(StorageDirectory)){
                        UIFileOP_GeneralMethod.log_I("Constraints","run: updateUIgifStop--2");
                        try {
                            mPath = StorageDirectory;
                            UIFileOP_GeneralMethod.log_I("Constraints","run: updateUIgifStop函数-----A5");
                            mTvBackClickGeneral_By_updateUIgifStop(mView,1,"",1); // 树遍历完成后显示
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        gld_adapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }
    public static void mBtnFileOP_Checkbox_Bookmart_G(){

    }
    /**
     * This converts a millisecond gap to seconds. For example, start 1000 and end 3500 give 2.5.
     * If end is before start, the result is negative.
     */
    static public double getFolderSizeBetween(long start, long end) {//start和end为两次获取的系统时间（毫秒）

        return (double)(end - start) / 1000.0;
    }
    public void updateMenuTitle() {
    }
    public void takePersistableUriPermission_Save(Uri sdUri, Intent data) {
        // Read, write and persistable access to the URI is granted to this app's own package
        // before the helper call.
        mContext.grantUriPermission(mContext.getPackageName() , sdUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        this.getContentResolver_takePersistableUriPermission_Save(mContext, sdUri);
    }
    /**
     * 系统对话框关闭广播（按下Home键或最近任务键时发出）：收起仍在显示的更多/功能弹窗
     */
    class InnerRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra("reason");
            UIFileOP_GeneralMethod.log_I("Constraints", "InnerRecevier: CLOSE_SYSTEM_DIALOGS, reason=" + reason);
            if ("homekey".equals(reason) || "recentapps".equals(reason)) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        }
    }
}
