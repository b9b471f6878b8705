package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

/**
 * Activity whose popup buttons live in static fields, so the static methods below can use them
 * without an instance. popupWindow_view must be set before mBtnFileOP_Checkbox_MoreOP_Initialize
 * runs, because every lookup goes through it.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static so the static delete method can show its dialog without an activity instance.
     */
    private static Context mContext;
    private static Activity mActivity;

    /**
     * Path of the folder open now. It starts empty, and the delete flow uses it as both the
     * operation path and the recycle-station path.
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";

    /*文件操作弹窗视图----  */
    private static View popupWindow_view;

    /*文件操作按钮功能------popupWindow_FileOP_MoreOP 相关定义区域----*/
    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileremark;//标注
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileremark_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileremark_TV;


    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_AddBookmark; //书签
    private static ImageView mBtnFileOP_Checkbox_MoreOP_AddBookmark_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_AddBookmark_TV;

    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileZip;//压缩
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileZip_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileZip_TV;

    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileShare;//分享
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileShare_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileShare_TV;

    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileOpenwith;//文件打开
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileOpenwith_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileOpenwith_TV;

    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileOpenas;//文件以...打开
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileOpenas_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileOpenas_TV;

    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileReName;//文件重命名
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileReName_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileReName_TV;

    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyName;//文件名拷贝
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileCopyName_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileCopyName_TV;

    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyPath;//文件路径拷贝
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileCopyPath_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileCopyPath_TV;

    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileAttributes;//文件属性
    private static ImageView mBtnFileOP_Checkbox_MoreOP_fileAttributes_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_fileAttributes_TV;

    /*文件操作-辅助按钮功能---------Features----*/

    private static LinearLayout mBtnFileOP_Checkbox_Features_selectall;//全选
    private static ImageView mBtnFileOP_Checkbox_Features_selectall_IV;
    private static TextView mBtnFileOP_Checkbox_Features_selectall_TV;

    private static LinearLayout mBtnFileOP_Checkbox_Features_antielection;//反选
    private static ImageView mBtnFileOP_Checkbox_Features_antielection_IV;
    private static TextView mBtnFileOP_Checkbox_Features_antielection_TV;

    private static LinearLayout mBtnFileOP_Checkbox_Features_IntervalSelection;//按区间选择
    private static ImageView mBtnFileOP_Checkbox_Features_IntervalSelection_IV;
    private static TextView mBtnFileOP_Checkbox_Features_IntervalSelection_TV;

    private static LinearLayout mBtnFileOP_Checkbox_Features_open_bookmark;//打开书签
    private static ImageView mBtnFileOP_Checkbox_Features_open_bookmark_IV;
    private static TextView mBtnFileOP_Checkbox_Features_open_bookmark_TV;

    private static LinearLayout mBtnFileOP_Checkbox_Features_quick_entry_dividing;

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
            mBtnFileOP_Checkbox_MoreOP_fileremark_IV = popupWindow_view.findViewById(R.id.btn_fileop_pop_addbookmark_iv);
            mBtnFileOP_Checkbox_MoreOP_fileremark_TV = popupWindow_view.findViewById(R.id.btn_fileop_pop_addbookmark_tv);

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

}
