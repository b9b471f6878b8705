package com.caltetra.uifilemanagerlibrary.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;
import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

/*
 * Activity that drives the file manager UI.
 * Handles a click on an entry in the file list: it opens files with a
 * suitable app or dialog, and updates selection state for directories and
 * files in single or multi select mode.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Static so dialogs can reach them as UIFileManagerActivity.mActivity; the lint warning for a
     * static Activity is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;
    @SuppressLint("StaticFieldLeak")
    private static Context mContext; //上下文环境
    private FastScrollListView mListView;
    private ParamEntity mParamEntity;
    private int positionParent;
    /**
     * Indexed by list position; every lookup in the click handler uses positionParent against this
     * list.
     */
    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<>(); //列表记忆表
    /**
     * Absolute paths of the files picked in this screen.
     */
    private ArrayList<String> mListNumbers = new ArrayList<>();
    private boolean mIsAllSelected = true;//私有变量--是否全选符号【lfile】
    private boolean positionIsParent=false;
    private final Handler handlerDialogBackListUp;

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

                int crushtemp;
                // An unsupported extension and a failure in openFileAS both end in the same "no
                // application" dialog through crushtemp.
                if (!UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(extName, 4)) {//不支持的扩展名，直接提示
                    UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--1.8");
                    UIFileOP_GeneralMethod.log_I("Constraints", "showThumbByAsynctack: ----2.5--此文件后缀名是“”");
                    crushtemp = 1;
                } else {
                    try {
                        OpenFileUtils.openFileAS(mContext, mActivity, extNameFAE, false, extName, 8);
                        crushtemp = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                        crushtemp = 1;
                    }
                }
                if (crushtemp != 0) {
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

}
