package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;

import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollDelegate;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.ui.FileOP_btn_fileop_setBounds;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivityLib_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity_CallerFunction_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utils.service.PlayFileService;
import java.util.ArrayList;
import java.util.List;

/**
 * 远程存储连接文件管理
 */

public class Remote_Storage_Activity_Main extends BaseActivity {

    private String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = "";
    private String StorageDirectory_Remote_Storage = CommonVariables.StorageDirectory_CV;
    private int ServerFileType = 0;
    private Remote_Storage_File_Adapter Remote_Storage_File_Adapter_2;
    private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<LinearLayout>();
    private static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G = new boolean[4];
    private boolean sortGlobalBack_Remote_Storage;
    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = null;
    private Context mContext;
    private LinearLayout mBtnAddBookLL_1_New;
    private LinearLayout mBtnAddBookLL_2_CheckBoxed;
    private LinearLayout mBtnAddBookLL_3_Paste;
    private LinearLayout mBtnAddBookLL_4_RS_Mode;
    private boolean isShowAdView = true;
    private Activity mActivity;
    private FastScrollListView mListView_Remote_Storage;


    private void PlayFileService_Start_AndServer(Context mContext, Activity mActivity, boolean FONLY, int SMOD_FOR_NS_PC) {
        UIFileOP_GeneralMethod.log_I("Constraints", "PlayFileService_Start_AndServer--1");

    }


    private void PlayFileService_Start_cybergarage(Context mContext, Activity mActivity, boolean FONLY, int SMOD_FOR_NS_PC) {
        UIFileOP_GeneralMethod.log_I("Constraints", "PlayFileService_Start_cybergarage--1");

        // Each call sends another start request to PlayFileService.
        Intent TKEY = new Intent(mContext, com.fenvobex.storagefileassistant.utils.service.PlayFileService.class);
        mContext.startService(TKEY);

    }

    /**
     * Loads the shared full file list into the list view. Type 2 sorts the list, restores scroll
     * state and starts playback handling before building the adapter; a null list logs and
     * returns. Any other type goes straight to the adapter step.
     */
    private void Remote_Storage_Activity_Main_listView_setAdapter(int FDATATYPE) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--1");

        boolean setGeneralAction = true;
        if (FDATATYPE == 1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--2");
        } else if (FDATATYPE == 2) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--3");
            ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> mListData = CommonVariables.Remote_Storage_File_listData_Full_CV;

            if (mListData != null && mListData.size() >= 0) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--45");

                int tSortType = CommonVariables.mFileOPsortGlobalTypeCV;
                // The adapter passed here is the one left from the previous call, or null on the
                // first call; the new adapter is only built further down, from the list after this
                // sort.
                UIFileManagerActivityLib_Remote_Storage.SubListsortToWhoAndWhatOrderTY_Remote_Storage(tSortType, thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage, StorageDirectory_Remote_Storage, mListData, mListData, sortGlobalBack_Remote_Storage, Remote_Storage_File_Adapter_2);
                UIFileOP_GeneralMethod.log_I("Constraints", "准备运行，handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--4001--CCC--1");

                int TKMnum = CommonVariables.Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV;
                String goInFolderPath = "";
                // Only type 2 restores the cached scroll state, by sending the saved
                // PositionGlobal in message 4001; otherwise goInFolderPath stays empty.
                if (TKMnum == 2) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 进入查找高亮文件夹");
                    PositionGlobal pg = Remote_Storage_General_Method.findPositionGlobalJustNowCache_Remote_Storage();
                    goInFolderPath = pg.getfilePathStr();

                    UIFileOP_GeneralMethod.log_I("Constraints", "准备运行，handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--4001--CCC--2");

                    UIFileOP_GeneralMethod.log_I("Constraints", "准备运行，handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--4001--CCC--3");

                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 开始恢复此页之前状态=" + pg.getfirstVisiblePosition() + " | " + pg.getfirstVisiblePositionTop());


                    Message TKKVALUE = Message.obtain();
                    TKKVALUE.obj = pg;
                    TKKVALUE.what = 4001;
                    handlerDialogBackListUp_RSAM.sendMessage(TKKVALUE);

                }


                Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X(CommonVariables.Remote_Storage_File_listData_Full_CV, CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV, goInFolderPath, 1);


                // The flag is set once messages 13 and 10 are sent, so they go out only while it
                // is still false, not on every reload.
                if (CommonVariables.Remote_Storage_File_HttpServer_Start_IsOK_CV == false) {
                    handlerDialogBackListUp_RSAM.sendEmptyMessage(13);
                    handlerDialogBackListUp_RSAM.sendEmptyMessage(10);
                    CommonVariables.Remote_Storage_File_HttpServer_Start_IsOK_CV = true;
                }

                // With type 2 the adapter is built with setGeneralAction false; with type 1 it
                // stays true.
                setGeneralAction = false;

            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--85");
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--86，(CommonVariables.Remote_Storage_File_listData_Full_CV != null)=" + (CommonVariables.Remote_Storage_File_listData_Full_CV != null));

                if (CommonVariables.Remote_Storage_File_listData_Full_CV != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--87，(CommonVariables.Remote_Storage_File_listData_Full_CV.size() >= 0)=" + (CommonVariables.Remote_Storage_File_listData_Full_CV.size() >= 0));
                }

                // Returning here skips both the adapter setup and the error toasts, so the list
                // keeps whatever adapter it had.
                return;
            }
        }

        // Reached for type 1, for type 2 with a list, and for any other type.
        CommonVariables.listView_Remote_Storage_File_CV = mListView_Remote_Storage;
        ServerFileType = 2;


        // Only error type 0 builds a new adapter; every other code only shows a toast and leaves
        // the current adapter in place.
        if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 0) {
            // A fresh array with one flag per row clears any earlier check-box selection, and its
            // length always matches the list handed to the adapter.
            CommonVariables.mCheckedFlagsCV_Remote_Storage = new boolean[CommonVariables.Remote_Storage_File_listData_Full_CV.size()];
            Remote_Storage_File_Adapter_2 = new Remote_Storage_File_Adapter(mContext, mActivity, R.layout.uifilemanagerlibrary_lfile_listitem_remote_storage, CommonVariables.Remote_Storage_File_listData_Full_CV, CommonVariables.listView_Remote_Storage_File_CV, handlerDialogBackListUp_RSAM, ServerFileType, true, setGeneralAction, FMPCGS_Collection_Bean);
            mListView_Remote_Storage.setAdapter(Remote_Storage_File_Adapter_2);
            CommonVariables.listView_Remote_Storage_File_CV = mListView_Remote_Storage;
        } else if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 1) {
            UIToastUtil.toastLongAct(mContext, mActivity, "主机连接错误。\n请检查连接参数。");
        } else if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 2) {
            UIToastUtil.toastLongAct(mContext, mActivity, "加载错误。\n系统拒绝访问此处。");
        } else if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 3) {
            UIToastUtil.toastLongAct(mContext, mActivity, "主机连接超时。\n正在重新连接主机。");
        } else if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 99) {
            UIToastUtil.toastLongAct(mContext, mActivity, "加载错误。\n系统拒绝访问此处。");
        } else {
            UIToastUtil.toastLongAct(mContext, mActivity, "加载错误。\n系统拒绝访问此处。");
        }
    }

    private void Set_X_View_Layout_Control() {

        // The list is static and shared by every instance, so it is cleared first; without this
        // each call would add four more bars.
        BottomMenuBar_List_G.clear();

        // Add order fixes each bar's index, which must match the slots of the visibility array
        // filled below.
        BottomMenuBar_List_G.add(mBtnAddBookLL_1_New);
        BottomMenuBar_List_G.add(mBtnAddBookLL_2_CheckBoxed);
        BottomMenuBar_List_G.add(mBtnAddBookLL_3_Paste);
        BottomMenuBar_List_G.add(mBtnAddBookLL_4_RS_Mode);

        // Slot 0 to 3 line up with the bars added above; the array is static and has exactly four
        // slots.
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[0] = CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[1] = CommonVariables.mBtnAddBookLL_2_CheckBoxed_Is_VISIBLE_Remote_Storage_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[2] = CommonVariables.mBtnAddBookLL_3_Paste_Is_VISIBLE_Remote_Storage_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[3] = CommonVariables.mBtnAddBookLL_4_RS_Mode_Is_VISIBLE_Remote_Storage_CV;

        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 2, 1);


        // Only the check-box and paste bars get the slide-up bounds.
        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_2_CheckBoxed, isShowAdView);
        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_3_Paste, isShowAdView);


        // Runs after the visibility pass above, so it sees the bars' final show or hide state.
        UIFileManagerActivity_CallerFunction_Remote_Storage.Set_mListView_ShowHeight(handlerDialogBackListUp_RSAM, BottomMenuBar_List_G, 1);


        /** thumb user customizable setting **/
        Drawable customThumbDrawable = ContextCompat.getDrawable(this, R.drawable.webview_thumb);
        FastScrollDelegate delegateNew = mListView_Remote_Storage.getDelegate();
        delegateNew.initIndicatorPopup(new FastScrollDelegate.IndicatorPopup.Builder(delegateNew).indicatorTextSize(CommonVariables.Thumb_Popup_indicatorTextSize).build());
        delegateNew.setOnFastScrollListener(percentFastScrollListener_Remote_Storage);
        delegateNew.set_mHandlerDialogBackListUpCV_X(handlerDialogBackListUp_RSAM);
        delegateNew.set_mHandlerDialogBackListUpCV_X_Int(2);
        delegateNew.setThumbDrawable(customThumbDrawable);
        delegateNew.setThumbSize(CommonVariables.ThumbSizeWidthDP, CommonVariables.ThumbSizeHeightDP);
        delegateNew.setThumbDynamicHeight(false);
        mListView_Remote_Storage.setFastScrollAlwaysVisible(false);
        // The list's built-in fast scroll stays off and hidden while the delegate's custom thumb
        // and popup are configured.
        mListView_Remote_Storage.setFastScrollEnabled(false);


    }
}
