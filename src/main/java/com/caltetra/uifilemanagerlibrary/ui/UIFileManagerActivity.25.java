package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.filter.LFileFilter;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.FileUtils;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that lists folders and handles stepping up one level. The current folder is kept in
 * mPath and mirrored into static and CommonVariables fields so other code can read it.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();
    /**
     * Static, so it is shared by every instance. It is written together with
     * CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV, and the two must stay
     * equal.
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
    private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();
    private static Activity mActivity;
    private static Context mContext;
    private FruitAdapter gld_adapter;
    CommonVariables commonVariables;
    private LFileFilter mFilter;
    private String mPath;
    private ParamEntity mParamEntity;
    private List<File> mListFiles;
    private long mExitTime;
    private View mView;
    private View mEmptyView;
    private ArrayList<String> mListNumbers = new ArrayList<>();
    private boolean mIsAllSelected = true;
    private JKLruCache gfpLruGlobalCache;
    private JKLruCache mListFilesResultGlobalJustNowCacheLru;
    private String InternalStorageDirectory0;
    private String StorageDirectory;
    private boolean sortGlobalBack;
    private final Handler handlerDialogBackListUp;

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
            mListFiles = FileUtils.getFileList(mContext, mPath, mFilter,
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
            mListFiles = FileUtils.getFileList(mContext, mPathParentWorking, mFilter,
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


            mListFiles = FileUtils.getFileList(mContext, mPathParentWorking, mFilter,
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
}
