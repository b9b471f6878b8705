package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.PopupWindowCompat;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.util.ArrayList;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {


    //region UI 成员声明
    private static Activity mActivity;// 实例化Activity
    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();//可从指定位置开始的文件夹扫描方式
    private static Context mContext;//上下文
    private static LinearLayout mBtnFileOP_Checkbox_Features_IntervalSelection;
    private static ImageView mBtnFileOP_Checkbox_Features_IntervalSelection_IV;
    private static TextView mBtnFileOP_Checkbox_Features_IntervalSelection_TV;
    private static LinearLayout mBtnFileOP_Checkbox_Features_antielection;
    private static ImageView mBtnFileOP_Checkbox_Features_antielection_IV;
    private static TextView mBtnFileOP_Checkbox_Features_antielection_TV;
    private static LinearLayout mBtnFileOP_Checkbox_Features_open_bookmark;
    private static LinearLayout mBtnFileOP_Checkbox_Features_selectall;
    private static ImageView mBtnFileOP_Checkbox_Features_selectall_IV;
    private static TextView mBtnFileOP_Checkbox_Features_selectall_TV;
    private LinearLayout mBtnFileOP_Pas_Cancel;
    //endregion UI 成员声明



    //region 成员变量申明区域新
    private String mPath;
    private String ExternalStorageDirectory;//外部存储设备路径
    private String InternalStorageDirectory0;//根路径
    private String StorageDirectory;//程序根路径
    /**
     * Starts as an empty string rather than null, so the equals checks in the handlers can run
     * before any folder path is stored. Being static, it is shared by every instance.
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr="";//从指定位置开始扫描文件夹和文件的路径
    public PopupWindowCompat popupWindow;
    private FruitAdapter gld_adapter;
    /**
     * True means the next select-all tap deselects everything. The label set at menu build time
     * follows this flag.
     */
    private boolean mIsAllSelected = true;//全选过的布尔值
    private final Handler handlerDialogBackListUp;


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


}
