package com.caltetra.uifilemanagerlibrary.ui;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import com.caltetra.uifilemanagerlibrary.ui.dirtraversal.quickFind;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Activity that lists a directory's entries and fills in folder counts and sizes from several
 * caches of earlier scan results, so folders need not be rescanned before they are shown.
 */
public class  UIFileManagerActivity  extends BaseActivity implements
	View.OnClickListener {
    private GetFolderResult thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR;
    private GetFolderResult thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR;
    private JKLruCache gfpLruGlobalCache;
    private int positionParent;
    private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOld = new ArrayList<>();
    private LinkedList<GetFolderResult> mListFilesResultGlobalJustNowCache = new LinkedList<>();
    private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldBig = new ArrayList<>();
    private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldHuge = new ArrayList<>();
    private ArrayList<GetFolderResult> gfpResultOneLevelGFRList = new ArrayList<>();
    private boolean iSListFind = false;
    private  boolean iSGlobalTreeFind = false;
    private  boolean iSGlobalTreeLruFind = true;
    private boolean iSGlobalJustNowAdd = true;
    private boolean iSGlobalJustNowFind = true;
    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<>();
    private String StorageDirectory;
    private String InternalStorageDirectory;
    private String InternalStorageDirectory0;
    private String ExternalStorageDirectory;
    private String ExternalStorageDirectorySD0;
    private GetFolderResult TreeParentNode;// 实例全局性质变量，存储目前所在目录父节点之前的fileMListInfo数据
    private GetFolderResult TreeMeNode;// 实例全局性质变量，存储目前所在目录自身之前的fileMListInfo数据
    private boolean thisgfrGlobalTreeScanComplet1HomeDefault;
    private boolean thisgfrGlobalTreeScanComplet2ExternalStorage;
    public int goInFolderIsHomeORExternalRootGlobalStart;
    private final Handler handlerDialogBackListUp;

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
                                                GetFolderResult gMe = DO.quickFindGlobalCacheBFS(thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_HH,mWorking);
                                                if(gMe == null){
                                                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData: 在（据状态）树结构根起没找到！“据状态从mPath节点或从父节点查”--返回时查父节点！"+mWorking);
                                                }else{
                                                    TreeMeNode = gMe;// 赋值目前所在目录自身之前的fileMListInfo数据
                                                    thisgfrGlobalTreeParentNodeORMeNode = gMe;
                                                    iSGlobalOldFindNode = true;
                                                    if(iSGlobalJustNowAdd){
                                                        addGlobalJustNowCache(gMe.getfilePathStr(), gMe);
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
}
