package com.caltetra.uifilemanagerlibrary.ui;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.caltetra.uifilemanagerlibrary.ui.dirtraversal.quickFind;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
    private JKLruCache gfpLruGlobalCache;
    private GetFolderResult TreeParentNode, TreeMeNode;
    private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOld = new ArrayList<>();
    private LinkedList<GetFolderResult> mListFilesResultGlobalJustNowCache = new LinkedList<>();
    private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldBig = new ArrayList<>();
    private ArrayList<GetFolderResult> mListFilesResultPriorGlobalOldHuge = new ArrayList<>();
    private ArrayList<GetFolderResult> gfpResultOneLevelGFRList = new ArrayList<>();
    private boolean iSListFind = false;
    private boolean iSGlobalTreeFind = false;
    private boolean iSGlobalTreeLruFind = true;
    private boolean iSGlobalJustNowAdd = true;
    private boolean iSGlobalJustNowFind = true;
    private String ExternalStorageDirectory;
    private String ExternalStorageDirectorySD0;
    private String InternalStorageDirectory0;
    private String InternalStorageDirectory;
    private String StorageDirectory;
    private GetFolderResult thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR;
    private GetFolderResult thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR;
    private boolean thisgfrGlobalTreeScanComplet1HomeDefault;
    private boolean thisgfrGlobalTreeScanComplet2ExternalStorage;
    private int positionParent;
    public int goInFolderIsHomeORExternalRootGlobalStart;

    private final Handler handlerDialogBackListUp;

    public void setRecyclerViewListData(boolean listIsSearchIn, boolean listIsShortCutGo, boolean listIsGoInFolder, String folderPath, String mSelectedFilePathPast, List<File> mListFilesTemp, int positionNewSonFolder, int CallerType) {

        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--5, mListFilesTemp.size()=" + mListFilesTemp.size());
        long strTime = TimeUtil.getTimeLong();
        long begTime = TimeUtil.getTimeLong();
        UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData，计算查询此文件夹的此函数setRecyclerViewListData()耗时开始时间：" + strTime);

        // An empty listing is only logged. No message is sent, and neither the recycle-station
        // flags nor isTabbedPathIn_CV are touched, so whatever list the handler showed before
        // stays on screen.
        if (mListFilesTemp.isEmpty() || mListFilesTemp.size() <= 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--5，mListFilesTemp=" + mListFilesTemp);
        } else {
            // These are cleared on every call, so the parent lookups further down only reuse nodes
            // that were found during this same listing.
            TreeParentNode = null;
            TreeMeNode = null;
            // This is a per-call copy. It is raised to true only when the scan of the chosen root
            // (0 = home default, 1 = external storage) is complete, and that same case is the only
            // one that sets tempRootResult and isQuickLinkFolderTimeSpecial. Any other root value
            // leaves the tree search off.
            boolean treeLruFind = iSGlobalTreeLruFind;
            boolean isQuickLinkFolderTimeSpecial = false;
            GetFolderResult tempRootResult = null;
            if (!treeLruFind) {
                if ((goInFolderIsHomeORExternalRootGlobalStart == 0 && thisgfrGlobalTreeScanComplet1HomeDefault) || (goInFolderIsHomeORExternalRootGlobalStart == 1 && thisgfrGlobalTreeScanComplet2ExternalStorage)) {
                    treeLruFind = true;
                    if(goInFolderIsHomeORExternalRootGlobalStart == 0 && thisgfrGlobalTreeScanComplet1HomeDefault){
                        isQuickLinkFolderTimeSpecial = true;
                        tempRootResult = thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR;
                    }else if(goInFolderIsHomeORExternalRootGlobalStart == 1 && thisgfrGlobalTreeScanComplet2ExternalStorage){
                        isQuickLinkFolderTimeSpecial = true;
                        tempRootResult = thisgfrGlobalTreeScanComplet2ExternalStorageRootGFR;
                    }
                }
            }
            //RS:Recycle_station
            if(folderPath.equals(CommonVariables.Recycle_station_Path_CV)){
                if(!CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals("")){
                    if(CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals(CommonVariables.StorageDirectory_CV)){
                        CommonVariables.is_Current_Recycle_station_Mode_CV = true;
                        // This clears the caller's list in place and refills it with the
                        // recycle-station entries.
                        mListFilesTemp.clear();
                        File[] RS_files = GetAndSet_RS.Get_RS_FilesAndDirs(1);
                        for (int k = 0; k < RS_files.length; k++) {
                            mListFilesTemp.add(RS_files[k]);
                        }
                    }else{
                        CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                        CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                    }
                }else{
                    CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                }
            }else{
                CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
            }
            // The real recycle-station folder is hidden at the storage roots. At the top level, a
            // single entry for Recycle_station_Path_CV is appended further down instead.
            if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                mListFilesTemp.remove(new File(CommonVariables.Recycle_station_Path_InternalStorage_CV));
            } else if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.ExternalStorageDirectory_CV)) {
                mListFilesTemp.remove(new File(CommonVariables.Recycle_station_Path_ExternalStorage_CV));
            } else if(CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.StorageDirectory_CV)){
                // At the storage top, the SD0 and "self" entries are dropped. The known root
                // folders are always kept. Any other entry is dropped if it is unreadable or has
                // the same name as the primary external storage folder. If an exception is thrown,
                // the list is still shown, possibly only partly filtered.
                try {
                    mListFilesTemp.remove(new File(ExternalStorageDirectorySD0));
                    mListFilesTemp.remove(new File(StorageDirectory + "/self"));
                    Iterator<File> tempIterator = mListFilesTemp.iterator();
                    while (tempIterator.hasNext()) {
                        File temp = tempIterator.next();
                        String temppath = temp.getAbsolutePath();
                        if (temppath.equals(InternalStorageDirectory) || temppath.equals(InternalStorageDirectory0) || temppath.equals(ExternalStorageDirectory)) {
                            continue;
                        }
                        if (!new File(temppath).canRead() || new File(temppath).getName().equals(Environment.getExternalStorageDirectory().getName())) {
                            tempIterator.remove();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // An empty go-in path counts as the storage top. The recycle-station entry is appended
            // after the filter above, so the canRead check cannot remove it.
            if(CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals("") || CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(StorageDirectory)){
                CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = true;
                File tempNewFileRS = new File("");
                mListFilesTemp.add(new File(CommonVariables.Recycle_station_Path_CV));
            }else{
                CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = false;
            }

            long endTime = TimeUtil.getTimeLong();

            long timeCur = TimeUtil.getTimeLong();
            GetFolderResult CurrentfileMListInfo_Gfr = new GetFolderResult();
            // This covers only the setup and filtering part, from begTime to endTime, not the
            // loop.
            long timeCur1 = endTime - begTime;
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--25, mListFilesTemp.size()=" + mListFilesTemp.size());
            List<GetFolderResult> fileMListInfosTemp = new ArrayList<>();
            int m = 0;
            long amTime = 0;
            // Node of the current folder in the global tree, looked up once and reused for every child
            boolean parentTreeFound = false;
            GetFolderResult parentTreeNode = null;
            boolean isQuickLinkFolder = false;
            for (File one : mListFilesTemp) {
                long fipTime = TimeUtil.getTimeLong();
                // At the storage top, the internal storage entry is swapped for its
                // InternalStorageDirectory0 spelling, so the lookups and display names below match
                // that path. isQuickLinkFolder enables the one-level list lookup for the next
                // directory only and is reset after that use.
                if ((listIsGoInFolder || CommonVariables.isTabbedPathIn_CV) && mSelectedFilePathPast.equals(StorageDirectory)) {
                    if (one.getAbsolutePath().equals(InternalStorageDirectory)) {
                        one = new File(InternalStorageDirectory0);
                        isQuickLinkFolder = true;
                    } else if (one.getAbsolutePath().equals(ExternalStorageDirectory)) {
                        isQuickLinkFolder = true;
                    }
                }
                GetFolderResult TreeNodeTemp = new GetFolderResult();
                // The ID is the position in the listing, counting files too. positionParent uses
                // the same index.
                TreeNodeTemp.setID(m);
                TreeNodeTemp.setName(one.getName());
                // -1 means the size is unknown. A file gets its length below. A folder keeps -1
                // unless a cached result supplies its size.
                TreeNodeTemp.setsize(-1);// IsFile before
                TreeNodeTemp.setIsFile(one.isFile());
                TreeNodeTemp.setIsDirectory(!TreeNodeTemp.getIsFile());
                TreeNodeTemp.setAbsolutePath(one.getAbsolutePath());
                TreeNodeTemp.setfilePathStr(TreeNodeTemp.getAbsolutePath());
                TreeNodeTemp.setFileLastModifiedDateLong(one.lastModified());
                // amTime adds up only the file-system reads above, not the date formatting that
                // follows.
                amTime = amTime + (  TimeUtil.getTimeLong() - fipTime );
                TreeNodeTemp.setfileLastModifiedDateNumIntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(TreeNodeTemp.getFileLastModifiedDateLong()));
                TreeNodeTemp.setFileLastModifiedDateStr(GeneralFormatSize.FileLastModifiedDateLongToStr(TreeNodeTemp.getFileLastModifiedDateLong()));
                if (TreeNodeTemp.getIsFile() == true) {
                    TreeNodeTemp.setsize(one.length());
                    TreeNodeTemp.setFileSizeStr(GeneralFormatSize.getReadableFileSize(TreeNodeTemp.getsize()));
                    TreeNodeTemp.setTotalSizeIntToMBForSort(GeneralFormatSize.SizeFormatBB_Long2Int(TreeNodeTemp.getsize()));
                }
                if (TreeNodeTemp.getIsDirectory() == true) {
                    GetFolderResult TreeMeNodeTemp = new GetFolderResult();
                    boolean iSGlobalOldFind = false;
                    // Cached folder data is looked up in this order, and the first hit wins: the
                    // just-now cache, the one-level list for quick-link folders, the LRU cache, a
                    // search of the global tree, and finally the three prior lists.
                    if (iSGlobalJustNowFind && treeLruFind && (mListFilesResultGlobalJustNowCache != null)) {
                        try {
                            GetFolderResult result = findGlobalJustNowCache(TreeNodeTemp.getfilePathStr());
                            if(result != null){
                                TreeMeNodeTemp = result;
                                iSGlobalOldFind = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if(!iSGlobalOldFind && isQuickLinkFolder){
                        try {
                            if(!gfpResultOneLevelGFRList.isEmpty()){
                                // There is no break here, so if several entries have the same
                                // path, the last one wins.
                                for (GetFolderResult oneResult : gfpResultOneLevelGFRList){
                                    if(oneResult.getfilePathStr().equals(TreeNodeTemp.getfilePathStr())){
                                        iSGlobalOldFind = true;
                                        TreeMeNodeTemp = oneResult;
                                    }
                                }
                            }
                        }catch (Exception e){e.printStackTrace();}
                        isQuickLinkFolder = false;
                    }
                    if (!iSGlobalOldFind) {
                        if (iSGlobalTreeLruFind && gfpLruGlobalCache != null) {
                            try {
                                GetFolderResult result = findLruGlobalCache(TreeNodeTemp.getfilePathStr());
                                if (result != null) {
                                    iSGlobalOldFind = true;
                                    TreeMeNodeTemp = result;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (!iSGlobalOldFind && iSGlobalTreeFind && treeLruFind && isQuickLinkFolderTimeSpecial) {
                            quickFind find = new quickFind();
                            // The parent node is resolved at most once per call. Search and
                            // shortcut listings look up folderPath, while going into a folder
                            // looks up mSelectedFilePathPast. A parent found this way is added to
                            // the just-now cache, so later listings hit it at the first lookup.
                            if (parentTreeNode == null) {
                                try {
                                    if (listIsShortCutGo || listIsSearchIn) {
                                        if (TreeParentNode != null) {
                                            parentTreeNode = TreeParentNode;
                                        } else {
                                            GetFolderResult result = find.quickFindGlobalCacheBFS(tempRootResult, folderPath);
                                            if (result != null) {
                                                TreeParentNode = result;
                                                parentTreeNode = result;
                                                parentTreeFound = true;
                                                if (iSGlobalJustNowAdd) {
                                                    addGlobalJustNowCache(result.getfilePathStr(), result);
                                                }
                                            }
                                        }
                                    } else if (listIsGoInFolder) {
                                        if (TreeParentNode != null) {
                                            parentTreeNode = TreeMeNode;
                                        } else {
                                            GetFolderResult result = find.quickFindGlobalCacheBFS(tempRootResult, mSelectedFilePathPast);
                                            if (result != null) {
                                                TreeMeNode = result;
                                                parentTreeNode = result;
                                                parentTreeFound = true;
                                                if (iSGlobalJustNowAdd) {
                                                    addGlobalJustNowCache(result.getfilePathStr(), result);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Each child is searched only inside its parent's subtree rather than
                            // from the root, which keeps the per-child search short.
                            // parentTreeFound is set only when the parent was searched for during
                            // this call.
                            if (parentTreeFound && parentTreeNode != null) {
                                try {
                                    GetFolderResult result = find.quickFindGlobalCacheBFS(parentTreeNode, TreeNodeTemp.getAbsolutePath());
                                    if (result != null) {
                                        iSGlobalOldFind = true;
                                        TreeMeNodeTemp = result;
                                        if (iSGlobalJustNowAdd) {
                                            addGlobalJustNowCache(result.getfilePathStr(), result);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    String thisfileMListInfo_Path = TreeNodeTemp.getAbsolutePath();
                    if (!iSGlobalOldFind && iSGlobalTreeFind && !treeLruFind && isQuickLinkFolderTimeSpecial) {
                        quickFind find = new quickFind();
                        try {
                            GetFolderResult result = find.quickFindGlobalCacheBFS(tempRootResult, TreeNodeTemp.getAbsolutePath());
                            if (result != null) {
                                iSGlobalOldFind = true;
                                TreeMeNodeTemp = result;
                                if(iSGlobalJustNowAdd){
                                    addGlobalJustNowCache(TreeMeNodeTemp.getfilePathStr(), TreeMeNodeTemp);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!iSGlobalOldFind && iSListFind) {
                        // The Old, Big and Huge lists are checked in that order. An entry matches
                        // when the String.hashCode of its path equals that of the child's path,
                        // and the first match in a list ends the search.
                        if (!iSGlobalOldFind && !mListFilesResultPriorGlobalOld.isEmpty()) {
                            for (int i = 0; i < mListFilesResultPriorGlobalOld.size(); i++) {
                                String strOnePath = mListFilesResultPriorGlobalOld.get(i).getfilePathStr();//一个文件的路径
                                if (strOnePath.hashCode() == thisfileMListInfo_Path.hashCode()) {
                                    iSGlobalOldFind = true;
                                    TreeMeNodeTemp = mListFilesResultPriorGlobalOld.get(i);
                                    break;
                                }
                            }
                        }
                        if (!iSGlobalOldFind && !mListFilesResultPriorGlobalOldBig.isEmpty()) {
                            for (int i = 0; i < mListFilesResultPriorGlobalOldBig.size(); i++) {
                                String strOnePath = mListFilesResultPriorGlobalOldBig.get(i).getfilePathStr();//一个文件的路径
                                if (strOnePath.hashCode() == thisfileMListInfo_Path.hashCode()) {
                                    iSGlobalOldFind = true;
                                    TreeMeNodeTemp = mListFilesResultPriorGlobalOldBig.get(i);
                                    break;
                                }
                            }
                        }
                        if (!iSGlobalOldFind && !mListFilesResultPriorGlobalOldHuge.isEmpty()) {
                            for (int i = 0; i < mListFilesResultPriorGlobalOldHuge.size(); i++) {
                                String strOnePath = mListFilesResultPriorGlobalOldHuge.get(i).getfilePathStr();//一个文件的路径
                                if (strOnePath.hashCode() == thisfileMListInfo_Path.hashCode()) {
                                    iSGlobalOldFind = true;
                                    TreeMeNodeTemp = mListFilesResultPriorGlobalOldHuge.get(i);
                                    break;
                                }
                            }
                        }
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--56: iSGlobalOldFind|strOne=" + iSGlobalOldFind + "|" + thisfileMListInfo_Path);
                    // On a hit, the read date, counts and sizes are copied, and the entry is
                    // marked as already carrying global data. Without a hit, the folder keeps size
                    // -1 and no counts.
                    if (iSGlobalOldFind) {
                        TreeNodeTemp.setReadDate(TreeMeNodeTemp.getReadDate());
                        TreeNodeTemp.setdNum(TreeMeNodeTemp.getdNum());
                        TreeNodeTemp.setfNum(TreeMeNodeTemp.getfNum());
                        TreeNodeTemp.setdfNum(TreeMeNodeTemp.getdfNum());
                        UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(TreeNodeTemp, TreeMeNodeTemp, 1);
                        TreeNodeTemp.setsize(TreeMeNodeTemp.getsize());
                        TreeNodeTemp.setsizeStr(TreeMeNodeTemp.getsizeStr());
                        TreeNodeTemp.setTotalSizeIntToMBForSort(TreeMeNodeTemp.getTotalSizeIntToMBForSort());
                        TreeNodeTemp.setIsAlreadyForGlobalDate(true);
                    }
                    if (listIsGoInFolder || CommonVariables.isTabbedPathIn_CV) {
                        String set2CheckPath = folderPath;
                        // Both spellings of internal storage are normalized to
                        // InternalStorageDirectory0, because the entry itself was swapped to that
                        // path above.
                        if (set2CheckPath.equals(InternalStorageDirectory) || set2CheckPath.equals(InternalStorageDirectory0)) {
                            set2CheckPath = InternalStorageDirectory0;
                        }
                        // The entry whose path equals the folder being left is marked as the
                        // back-path parent, and its index is recorded. If no entry matches,
                        // positionParent keeps its value from an earlier call.
                        if (set2CheckPath.equals(TreeNodeTemp.getAbsolutePath())) {
                            TreeNodeTemp.setmIsbackPathParent(true);
                            positionParent = m;
                        } else {
                            TreeNodeTemp.setmIsbackPathParent(false);
                        }
                        if (CommonVariables.isTabbedPathIn_CV) {
                            // A tabbed entry is always named as the storage top. This assignment
                            // stays in effect for the rest of the loop.
                            mSelectedFilePathPast = StorageDirectory;
                        }
                        if (mSelectedFilePathPast.equals(StorageDirectory)) {
                            String temppath = TreeNodeTemp.getfilePathStr();
                            String name = "";
                            if (temppath.equals(InternalStorageDirectory)) {
                                // Only the displayed name changes, and the path stays as it is.
                                // Internal storage gets the phone-storage label, external storage
                                // gets its label plus the folder name, and any other readable
                                // entry gets the USB label plus its name.
                                name = " " + UIFileOP_GeneralMethod.UO_getString(R.string.MobilePhoneStorage) + "  ";
                                TreeNodeTemp.setName(name);
                            } else if (temppath.equals(InternalStorageDirectory0)) {
                                name = " " + UIFileOP_GeneralMethod.UO_getString(R.string.MobilePhoneStorage) + "  ";
                                TreeNodeTemp.setName(name);
                            } else if (temppath.equals(ExternalStorageDirectory)) {
                                name = " " + UIFileOP_GeneralMethod.UO_getString(R.string.ExternalStorage) + "   (" + TreeNodeTemp.getName() + ")";
                                TreeNodeTemp.setName(name);
                            } else if (new File(temppath).canRead()) {
                                if(!new File(temppath).getName().equals(Environment.getExternalStorageDirectory().getName())){
                                    name = " " + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_USB_text) + "   (" + new File(temppath).getName() + ")";
                                    TreeNodeTemp.setName(name);
                                }
                            }
                        }
                        try{
                            TreeNodeTemp.getfilePathStr().equals("");
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
                fileMListInfosTemp.add(TreeNodeTemp);
                m++;
            }
            long endTime2 = TimeUtil.getTimeLong();
            long timeCur2 = endTime2 - timeCur;
            long timeCur3 = endTime2 - strTime;
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData，计算查询此文件夹的 整个函数 耗时：" + TimeUtil.longTimeToDay(timeCur3) + "");
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData，计算查询此文件夹的 前部通用设定A部分 耗时：" + TimeUtil.longTimeToDay(timeCur1) + " ( long差值：" + timeCur1 + " )");
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData，计算查询此文件夹的 整个For循环部分 耗时：" + TimeUtil.longTimeToDay(timeCur2) + "");
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--B-4，计算查询此文件夹下的 文件信息读取和设定的B部分的 耗时：" + TimeUtil.longTimeToDay(amTime));

            // The flag is cleared so that a tabbed entry affects only this one listing. The
            // empty-list path above leaves it set.
            CommonVariables.isTabbedPathIn_CV = false;
            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListData--56, fileMListInfosTemp.size()=" + fileMListInfosTemp.size());
            // A new list is built on every call, and this method does not touch it again after
            // sending. The handler receives it with what = 9999.
            Message msg = Message.obtain();
            msg.obj = fileMListInfosTemp;
            msg.what = 9999;
            handlerDialogBackListUp.sendMessage(msg);
        }
    }
}
