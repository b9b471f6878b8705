package com.caltetra.uifilemanagerlibrary.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;

import pl.droidsonroids.gif.GifDrawable;

public class UIFileManagerActivity extends BaseActivity implements
        View.OnClickListener {

    private FruitAdapter gld_adapter;
    /**
     * Static, so the current folder path is shared by all instances of this activity.
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";

    private String StorageDirectory;
    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();

    private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOld = new ArrayList<>(); //为不完全扫描格式化而做的全局容器
    private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldBig = new ArrayList<>(); //为不完全扫描格式化而做的全局容器
    private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldHuge = new ArrayList<>(); //为不完全扫描格式化而做的全局容器
    /**
     * Index boundary between the Old and Big buckets of the prior-list containers.
     */
    private int GlobalOldBigSegment = 10; //按照以未排序的前多少个的临界值
    /**
     * Index boundary between the Big and Huge buckets.
     */
    private int GlobalOldHugeSegment = 300; //按照以未排序的前多少个的临界值
    private LinkedList<GetFolderResult> mListFilesResultGlobalJustNowCache = new LinkedList<>(); //为不完全扫描格式化而做的全局容器
    private LinkedHashSet<GetFolderResult> mListFilesResultGlobalJustNowCacheLHSet = new LinkedHashSet<>();//为不完全扫描格式化而做的全局容器
    private JKLruCache mListFilesResultGlobalJustNowCacheLru; //为不完全扫描格式化而做的全局容器
    private JKLruCache gfpLruGlobalCache;
    private int GlobalJustNowCacheMax = 800; //防止内存增大；就要设置个‘最多保存xx个文件夹
    private LinkedList<PositionGlobal> mListFilesPositionGlobalJustNowCache = new LinkedList<>();
    private boolean sortGlobalBack;
    private boolean iSListAdd = false;
    private static Context mContext;

    private LinearLayout mToolbarScanGif;
    private GifDrawable gifDrawable;
    private LinearLayout mToolbarScanGif_TempScan;
    private GifDrawable gifDrawable_TempScan;
    private boolean isScanChildFolderDate_Temp = false;//临时开关（预读开关、扫描所有子文件夹日期）
    private boolean isScanChildFolderDate_TreeAndTemp = false;//临时开关（树状扫描、树状预读开关、扫描所有子文件夹日期）
    /**
     * Number of subfolders per listing that getFolderSizeB sums recursively when
     * isScanChildFolderDate_Temp is off.
     */
    private int isScanChildFolderDate_limitNum = 1;//树状扫描、树状预读开关、扫描所有子文件夹日期：最大扫描数量设置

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
        double SizeFormatBB = GeneralFormatSize.SizeFormatBB(size);
        gfr.setTotalSizeIntToMBForSort(SizeFormatBB);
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

}
