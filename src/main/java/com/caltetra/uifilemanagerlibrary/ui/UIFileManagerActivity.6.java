package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.PopupWindowCompat;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

/**
 * File manager screen. Many fields are static and so shared by every instance. Listeners read the
 * current folder from thisgfrGlobalTreeScanCompletGoInFolderPathStr and drive the UI through
 * messages on handlerDialogBackListUp.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
    public PopupWindowCompat popupWindow;
    private static TextView mBtnFileOP_Checkbox_MoreOP_AddBookmark_TV;
    private static ImageView mBtnFileOP_Checkbox_MoreOP_AddBookmark_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileZip_TV;
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileZip_IV;
    /**
     * This only takes the CommonVariables value at class load. The "More" handler reloads it on
     * every open.
     */
    private static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = CommonVariables.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_CV;
    private static View popupWindow_view;
    /**
     * The current folder path, starting empty. It is compared against the storage root and the
     * recycle station path to decide which actions are allowed.
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
    private GridView FileOP_Home_GridView;
    private LinearLayout mBtnFileOP_Checkbox_DelFile;
    private LinearLayout mBtnFileOP_Checkbox_FileCopy;
    private LinearLayout mBtnFileOP_Checkbox_FileMove;
    private LinearLayout mBtnFileOP_Checkbox_Location;
    private LinearLayout mBtnFileOP_Checkbox_MoreOP;
    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyName;
    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyPath;
    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileOpenas;
    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileOpenwith;
    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileReName;
    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileShare;
    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileZip;
    private LinearLayout mBtnFileOP_Checkbox_RSMode_Permanent_Deletion;
    private LinearLayout mBtnFileOP_Checkbox_RSMode_Restore;
    private LinearLayout mBtnFileOP_New;
    private LinearLayout mBtnFileOP_Pas_Cancel;
    private static LinearLayout mBtnFileOP_Pas_New;
    private static LinearLayout mBtnFileOP_Pas_Paste;
    private LinearLayout mBtnFileOP_Refresh;
    private LinearLayout mBtnFileOP_Sort;
    private static Context mContext;
    private static Activity mActivity;
    private static SearchView mSearchView;
    private static LinearLayout mScanModeLL;
    private static SearchView.SearchAutoComplete mSearchAutoComplete;
    private int HJ_Gao_SingleSelectionAllNum_px;
    private String StorageDirectory;
    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<>();
    public HorizontalListView mHorizontalListView;
    private FastScrollListView mListView;
    private ParamEntity mParamEntity;
    private String mPath;
    private Toolbar mToolbar;
    private TextView mTvBack;
    private View mView;
    private int xoff_Features_Menu_Width1_px;
    private int yoff_Features_Menu_Height1_px;
    private final Handler handlerDialogBackListUp;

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
}
