package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.io.FilenameUtils;

import pl.droidsonroids.gif.GifDrawable;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
    CommonVariables commonVariables;
    private View mView;
    private static Context mContext;
    private static Activity mActivity;
    private FruitAdapter gld_adapter;


    private GetFolderResult gfpResultOneLevel;
    private String mPath; //当前活动的目录
    private JKLruCache gfpLruGlobalCache;
    private JKLruCache mListFilesResultGlobalJustNowCacheLru;

    private ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelList = new ArrayList<>();
    private ArrayList<GetFolderResult> gfpResultOneLevelGFRList = new ArrayList<>();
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
    private LinearLayout mToolbarScanGif;
    private GifDrawable gifDrawable;
    private LinearLayout mToolbarScanGif_TempScan;
    private GifDrawable gifDrawable_TempScan;

    private boolean isScanChildFolderDate_TreeAndTemp = false;
    private boolean thisgfrGlobalTreeScanComplet1HomeDefault;
    private boolean thisgfrGlobalTreeScanComplet2ExternalStorage;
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
    private final Handler handlerDialogBackListUp;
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
    private GetFolderResult thisgfrGlobalTreeScanComplet;
    private GetFolderResult thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR;
    private GetFolderResult thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR;
    private String HomeDefaultIntoFoldersPathStr;
    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<>();

    /**
     * This is static, so every instance shares it. It starts non-null so that the equals call in
     * updateUIgifStop can be made before it is set.
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
    private String StorageDirectory;

    private String ExternalStorageDirectory;
    public int goInFolderIsHomeORExternalRootGlobalStart;
    public void takePersistableUriPermission_Save(Uri sdUri, Intent data) {
        // Read, write and persistable access to the URI is granted to this app's own package
        // before the helper call.
        mContext.grantUriPermission(mContext.getPackageName() , sdUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        this.getContentResolver_takePersistableUriPermission_Save(mContext, sdUri);
    }
}
