package com.caltetra.uifilemanagerlibrary.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.caltetra.uifilemanagerlibrary.utils.Sort.ComparatorCompare;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that restores storage tree caches kept in CommonVariables and fills the folder list for
 * either the internal (home) root or the external storage root.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {

    private static Context mContext;

    CommonVariables commonVariables;

    private JKLruCache gfpLruGlobalCache;

    private List<File> mListFiles;

    private JKLruCache mListFilesResultGlobalJustNowCacheLru;

    private View mView;

    /**
     * Root trees for the internal and external storage areas, taken from cached entries whose
     * create state is 2. The matching ScanComplet flags below are set to true when each one is
     * found.
     */
    private GetFolderResult thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR;
    private GetFolderResult thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR;

    private ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelList = new ArrayList<>();
    private ArrayList<GetFolderResult> gfpResultOneLevelGFRList = new ArrayList<>();

    private boolean iSGlobalTreeLruAdd = true;

    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<>();

    private String ExternalStorageDirectory;
    private String InternalStorageDirectory0;
    private String InternalStorageDirectory;
    private String StorageDirectory;

    private boolean thisgfrGlobalTreeScanComplet1HomeDefault;
    private boolean thisgfrGlobalTreeScanComplet2ExternalStorage;

    private final Handler handlerDialogBackListUp;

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
                for (StorageAreaTreeCacheRoot ecord : gfpResultOneLevelList) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--4: 查询根节点集合-1=" + ecord.getStoragePathStr());
                    UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--5: 查询根节点集合-2，InternalStorageDirectory0=" + InternalStorageDirectory0);
                    UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--6: 查询根节点集合-3，ExternalStorageDirectory=" + ExternalStorageDirectory);

                    // A root counts as ready only when its create state is 2. The internal root is
                    // matched against InternalStorageDirectory0, not InternalStorageDirectory.
                    // Both checks run for every entry, so with a duplicate path the later entry
                    // wins.
                    if (ecord.getStoragePathStr().equals(InternalStorageDirectory0)
                            && ecord.getStorageTreeCacheCreateState() == 2) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--7: -4,InternalStorageDirectory0=" + InternalStorageDirectory0);
                        thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR = ecord.getStorageFGRRoot();
                        thisgfrGlobalTreeScanComplet1HomeDefault = true;
                    }

                    if (ecord.getStoragePathStr().equals(ExternalStorageDirectory)
                            && ecord.getStorageTreeCacheCreateState() == 2) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--8: -5,ExternalStorageDirectory=" + ExternalStorageDirectory);
                        thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR = ecord.getStorageFGRRoot();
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
                        GetFolderResult cfgrFileIDInt = new GetFolderResult();
                        // IDs are positions in fileAdapter, so they follow the listing order and
                        // restart at 0 on each build. Because the list is only built when empty, a
                        // later call for another folder reuses the old entries.
                        cfgrFileIDInt.setID(i);
                        cfgrFileIDInt.setName(fileA.getName());
                        // Size is left at -1 here; this step does not compute it.
                        cfgrFileIDInt.setsize(-1L);
                        cfgrFileIDInt.setIsFile(fileA.isFile());
                        // Anything that is not a regular file, including a path that no longer
                        // exists, is recorded as a directory.
                        cfgrFileIDInt.setIsDirectory(!fileA.isFile());
                        cfgrFileIDInt.setAbsolutePath(fileA.getAbsolutePath());
                        cfgrFileIDInt.setfilePathStr(fileA.getAbsolutePath());
                        cfgrFileIDInt.setFileLastModifiedDateLong(fileA.lastModified());
                        cfgrFileIDInt.setfileLastModifiedDateNumIntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(fileA.lastModified()));
                        cfgrFileIDInt.setFileLastModifiedDateStr(GeneralFormatSize.FileLastModifiedDateLongToStr(cfgrFileIDInt.getFileLastModifiedDateLong()));
                        fileMListInfos.add(cfgrFileIDInt);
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
        String[] melt1 = PATH_FILE_destination.split(File.separator);
        String[] melt2 = PATH_FILE_source_Parentpath_isDelFileName_Internal.split(File.separator);

        // Splitting an absolute path leaves an empty first element, so indexes 1 and 2 are its
        // first two segments. For example, "/storage/emulated/0/a" gives "storage/emulated" and
        // "/storage/sdcard1/b" gives "storage/sdcard1", so the result is false. Each path needs at
        // least two segments, or the index access throws. A path without a leading slash shifts
        // the compared segments by one.
        PATH_FILE_source_Parentpath_des = melt1[1] + File.separator + melt1[2];
        PATH_FILE_source_Parentpath_sce = melt2[1] + File.separator + melt2[2];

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
}
