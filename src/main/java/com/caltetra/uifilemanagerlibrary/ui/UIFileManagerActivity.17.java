package com.caltetra.uifilemanagerlibrary.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.caltetra.uifilemanagerlibrary.bean.HandlerfileMListInfo;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.caltetra.uifilemanagerlibrary.utils.Sort.ComparatorCompare;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity that lists one folder level at a time and pushes per-row updates to the UI through a
 * handler. Folder sizes are looked up in, and written back to, an LRU cache.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
    private int positionParent;
    /**
     * The listing code treats 0 as the home/internal mode and 1 as the external-storage mode. With
     * child-folder scanning on, any other value skips the listing entirely.
     */
    public int goInFolderIsHomeORExternalRootGlobalStart;//当进入文件列表时是处于哪一个文件操作功能模式
    /**
     * While false in mode 0 (and child scanning is on), the folder is read from disk on each call.
     * Once true, the read is skipped.
     */
    private boolean thisgfrGlobalTreeScanComplet1HomeDefault;
    /**
     * Same role as the flag above, but checked only in mode 1.
     */
    private boolean thisgfrGlobalTreeScanComplet2ExternalStorage;
    private String InternalStorageDirectory;//内部存储器目录路径
    private String InternalStorageDirectory0;
    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<>();
    private JKLruCache gfpLruGlobalCache;
    private boolean isChildCycleFind = true;//获取文件夹大小时，是否开启递归
    private boolean iSGlobalTreeLruFind_CurrentFolderScan = true;
    private boolean iSGlobalTreeLruAdd_CurrentFolderScan = true;
    /**
     * Starts false, so the "just now" cache is not written unless this is switched on.
     */
    private boolean iSLruGlobalJustNowAdd = false;
    private String StorageDirectory;
    /**
     * Receives what=3002 messages carrying the row position and the refreshed record for that row.
     */
    private final Handler handlerDialogBackListUp;
    /**
     * 读取该目录下最顶层的文件和目录项，逐项生成文件信息记录，并统计总大小和数量。
     * @param mContext
     * @param isGoHereForShowDialog        为true时标记返回上级路径的条目
     * @param mPathMe                      当前应用访问的路径
     * @param mPathParentWorking           上级工作路径
     * @return GetFolderResult 当前目录的文件夹数量、文件数量和总大小信息
     */
    public final GetFolderResult getFolderSizeOneLevelB(Context mContext, boolean isSortFileandFilePingYingName, boolean isAllListPutInOneAdapter, boolean isGoHereForShowDialog, String mPathMe, String mPathParentWorking, File file, ArrayList<GetFolderResult> listInfos) {
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--1，貌似读取文件列表真正核心2处（貌似二次处理）" + "--1，mPathParentWorking=" + mPathParentWorking);
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--2，貌似读取文件列表真正核心2处（貌似二次处理）" + "--2，file.getAbsolutePath()=" + file.getAbsolutePath());
        // Describes the folder itself. Its name is never set here, so only path, sizes and counts
        // are meaningful.
        GetFolderResult grOneLevelAll = new GetFolderResult();
        String path = file.getPath();
        // 文件列表
        File[] fileList;
        long totalSize = 0;  //文件总大小
        String totalSizeStr;  //文件总大小字符串
        int dNum = 0;//文件夹数量
        int fNum = 0;  //文件数量
        String dfNumStr;  //文件夹和文件数量字符串
        int dfNum;  //文件夹+文件数量
        File f;
        try {
            // 未开启子目录扫描，或当前模式的全局树扫描尚未完成时，才读取当前目录
            boolean isGOTreeGFRFindOK;
            // With child scanning off, the folder is always read. With it on, the folder is read
            // only while the current mode's tree scan is unfinished. A skipped read returns zero
            // counts and "0B".
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                if ((goInFolderIsHomeORExternalRootGlobalStart == 0 && !thisgfrGlobalTreeScanComplet1HomeDefault) || (goInFolderIsHomeORExternalRootGlobalStart == 1 && !thisgfrGlobalTreeScanComplet2ExternalStorage)) {
                    isGOTreeGFRFindOK = true;
                } else {
                    isGOTreeGFRFindOK = false;
                }
            } else {
                isGOTreeGFRFindOK = true;
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--3，貌似读取文件列表真正核心2处（貌似二次处理）" + "--3，isGOTreeGFRFindOK=" + isGOTreeGFRFindOK);
            if (isGOTreeGFRFindOK) {

                UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--4，貌似读取文件列表真正核心2处（貌似二次处理）" + "--4，file.getAbsolutePath()=" + file.getAbsolutePath());
                fileList = ComparatorCompare.fileListFilesOrderByName(mContext, file);

                UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--8，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，fileList.length=" + fileList.length);

                // 如果处于内部存储器的根目录列表，则移除回收站目录，不显示出来
                if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "如果处于内部存储器的根目录列表，则移除回收站目录，不显示出来--1");
                    List<File> fileListList = new ArrayList<>();
                    for (int i = 0; i < fileList.length; i++) {
                        fileListList.add(fileList[i]);
                    }
                    // File.equals compares path names, so the recycle folder is dropped only when
                    // its stored path matches the listed entry's path exactly. Only the first
                    // match is removed.
                    fileListList.remove(new File(CommonVariables.Recycle_station_Path_InternalStorage_CV));
                    File[] fileListWithoutRecycle = fileListList.toArray(new File[1]);
                    fileList = fileListWithoutRecycle;
                }
                // 如果处于外部存储器的根目录列表，则移除回收站目录，不显示出来
                else if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.ExternalStorageDirectory_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "如果处于外部存储器的根目录列表，则移除回收站目录，不显示出来--1");
                    List<File> fileListList = new ArrayList<>();
                    for (int i = 0; i < fileList.length; i++) {
                        fileListList.add(fileList[i]);
                    }
                    fileListList.remove(new File(CommonVariables.Recycle_station_Path_ExternalStorage_CV));
                    File[] fileListWithoutRecycle = fileListList.toArray(new File[1]);
                    fileList = fileListWithoutRecycle;
                }
                // An empty current path or the storage root means the storage-node list is shown.
                // A synthetic recycle-station entry is appended last, whether or not that folder
                // exists on disk.
                if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals("") || CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(StorageDirectory)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "如果处于在存储器节点列表，则添加“回收站”文件夹--2");
                    // Other code reads this flag, so it is set on every call that reaches this
                    // point, in both branches.
                    CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = true;
                    File mFile;
                    mFile = new File("");
                    // 如果处于在存储器节点列表，则添加“回收站”文件夹
                    mFile = new File(CommonVariables.Recycle_station_Path_CV);
                    File[] fLsWithRS = new File[fileList.length + 1];// 1.申请空间。申请的数组长度 等于 原来的数组长度加上新来的数组元素的数量。
                    for (int i = 0; i < fileList.length; i++) {// 2.先添加原数组的值。
                        fLsWithRS[i] = fileList[i];
                    }
                    fLsWithRS[fileList.length] = mFile;// 3.将新元素添加到新数组。
                    fileList = fLsWithRS;// 4.让旧数组 引用 新数组 。
                } else {
                    CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV = false;
                }
                // This check runs after the recycle entry is appended, so entering the recycle
                // station replaces the whole list, appended entry included.
                if (mPathMe.equals(CommonVariables.Recycle_station_Path_CV)) {//如果进入回收站
                    // 列表位置序号
                    int listId = 0;
                    // Any path other than a click from the storage root leaves recycle mode and
                    // clears the clicked path. The clicked path is therefore used for one listing
                    // only.
                    if (!CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals("")) {//如果当前点击跳转的路径不是空
                        // 如果当前点击的路径是存储器目录，则读取回收站的所有文件
                        if ((CommonVariables.layoutRoot_onClick_CurrentPath_CV.equals(CommonVariables.StorageDirectory_CV))) {
                            UIFileOP_GeneralMethod.log_I("Constraints","mPathParentWorking,--1=" + mPathParentWorking);
                            UIFileOP_GeneralMethod.log_I("Constraints","mPathMe,--1=" + mPathMe);
                            UIFileOP_GeneralMethod.log_I("Constraints","file,--1=" + file.getAbsolutePath());
                            UIFileOP_GeneralMethod.log_I("Constraints","CommonVariables.layoutRoot_onClick_CurrentPath_CV,--1=" + CommonVariables.layoutRoot_onClick_CurrentPath_CV);
                            UIFileOP_GeneralMethod.log_I("Constraints","CommonVariables.Recycle_station_Path_CV,--1=" + CommonVariables.Recycle_station_Path_CV);
                            fileList = GetAndSet_RS.Get_RS_FilesAndDirs(listId);
                        }
                        // 否则退出回收站模式
                        else {
                            CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                            CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                        }
                    } else {
                        CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                        CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                    }
                } else {
                    CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--9，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，fileList.length=" + fileList.length);
                int fileListLength = fileList.length;
                if (fileList.length > 0) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--15，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，Listlength=" + fileListLength);
                    for (int i = 0; i < fileListLength; i++) {
                        // The entry whose path equals InternalStorageDirectory is listed under
                        // InternalStorageDirectory0 instead. Its name, path and date come from
                        // that form.
                        if ((fileList[i].getAbsolutePath().equals(InternalStorageDirectory))) {
                            f = new File(InternalStorageDirectory0);
                        } else {
                            f = fileList[i];
                        }
                        GetFolderResult fmf = new GetFolderResult();
                        fmf.setID(i);
                        fmf.setName(f.getName());
                        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--16，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，fmf.getName()=" + f.getName());
                        // Files keep this -1 in their own record. Only directory records get a
                        // size assigned below.
                        fmf.setsize(-1);  //先设置成-1
                        fmf.setIsFile(f.isFile());
                        // Anything that is not a regular file counts as a directory here,
                        // including paths that do not exist.
                        fmf.setIsDirectory(!f.isFile());
                        fmf.setAbsolutePath(f.getAbsolutePath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--17，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，fmf.getAbsolutePath()=" + f.getAbsolutePath());
                        fmf.setfilePathStr(f.getAbsolutePath());
                        fmf.setFileLastModifiedDateLong(f.lastModified());
                        fmf.setfileLastModifiedDateNumIntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(f.lastModified()));
                        fmf.setFileLastModifiedDateStr(GeneralFormatSize.FileLastModifiedDateLongToStr(fmf.getFileLastModifiedDateLong()));
                        if ((f.isFile())) {//如果是文件
                            fNum++;  //文件数量加1
                            // The parent total counts file bytes directly. The per-row size for
                            // files stays -1.
                            totalSize += f.length();  //文件总大小增加
                            try {
                                // This block only logs and has no effect on the result.
                                if (f.length() != 0) {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB: showThumbByAsynctack--1");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            GetFolderResult getRs2 = new GetFolderResult();
                            // 是否在全局Lru缓存中查找
                            boolean isThisGoInFolderFDF = false;
                            // The cache is consulted only when lookup is enabled and the cache
                            // exists. Otherwise every subfolder is scanned.
                            if (iSGlobalTreeLruFind_CurrentFolderScan && gfpLruGlobalCache != null) {
                                isThisGoInFolderFDF = true;
                                UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListDataB: 已进入系统类Lru结构即刻库");
                            }
                            // 查询缓存封装数量，其它信息等
                            boolean isFoundInGlobalLruCache = false;//定义判断字段
                            if (isThisGoInFolderFDF) {
                                try {//Lru缓存读取
                                    String key = f.getAbsolutePath();
                                    try {
                                        GetFolderResult getRs1 = findLruGlobalCache(key);
                                        if (getRs1 != null) {//如果有缓存
                                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListDataB: 在系统类Lru结构即刻库已经找到！");
                                            getRs2 = getRs1;
                                            isFoundInGlobalLruCache = true;
                                        } else {
                                            UIFileOP_GeneralMethod.log_I("Constraints", "setRecyclerViewListDataB: 在系统类Lru结构即刻库没找到！");
                                            isFoundInGlobalLruCache = false;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // A fresh scan counts the folder itself plus all its descendants.
                            // Example: a subfolder holding 2 folders and 5 files adds 3 to dNum
                            // and 5 to fNum.
                            if (!isFoundInGlobalLruCache) {//如果全局结构即刻加载库没找到
                                dNum++;
                                File file1 = new File(f.getAbsolutePath());
                                getRs2 = new GetFolderResult();
                                // With recursion off, the row and totals take whatever defaults a
                                // new GetFolderResult carries.
                                if (isChildCycleFind) {
                                    //执行子数据
                                    getRs2 = getFolderSizeB(file1, 1);
                                }
                                totalSize += getRs2.getsize();  //文件夹总大小增加，累计加上子孙目录大小。
                                dNum += getRs2.getdNum();
                                fNum += getRs2.getfNum();
                                // Both caches are written only after the scan result is complete.
                                // Later lookups for this path then skip the rescan.
                                if (iSLruGlobalJustNowAdd) {
                                    // 读取完毕，将当前遍历到的记录数据写入系统结构类（即刻加载库）
                                    addGlobalJustNowCacheLru(f.getAbsolutePath(), getRs2, 1);
                                }
                                if (iSGlobalTreeLruAdd_CurrentFolderScan) {
                                    // 写入Lru系统缓存类
                                    addLruGlobalCache(f.getAbsolutePath(), getRs2, 1);
                                }
                                try {
                                    // 将返回的文件大小、文件夹大小和文件大小字符串，文件或文件夹数量等信息放入对象类
                                    fmf.setdNum(getRs2.getdNum());
                                    fmf.setfNum(getRs2.getfNum());
                                    fmf.setdfNum(getRs2.getdfNum());
                                    UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(fmf, getRs2, 2);
                                    fmf.setsize(getRs2.getsize());  // 文件的总大小
                                    fmf.setsizeStr(getRs2.getsizeStr());  // 文件的总大小字符串
                                    fmf.setTotalSizeIntToMBForSort(getRs2.getTotalSizeIntToMBForSort());  // 文件的总大小数字化，排序依据
                                    fmf.setReadDate(getRs2.getReadDate());
                                    // Row updates are not sent in search mode.
                                    if (!CommonVariables.is_Current_mSearchView_Mode_CV) {//如果不处于搜索模式
                                        int position = 0;
                                        // 通知界面更新列表
                                        Iterator<GetFolderResult> iterator = fileMListInfos.iterator();
                                        while (iterator.hasNext()) {
                                            GetFolderResult info = iterator.next();
                                            // Rows are matched by the hash code of the path
                                            // string. Only the first matching row gets an update,
                                            // and its index is sent as the position.
                                            if (info.getfilePathStr().hashCode() == fmf.getfilePathStr().hashCode()) {
                                                HandlerfileMListInfo handlerfileMListInfo = new HandlerfileMListInfo();
                                                handlerfileMListInfo.setv(position);
                                                handlerfileMListInfo.setg(fmf);
                                                // Caller type 1 marks a row refreshed from a fresh
                                                // scan. Type 2 below marks a row served from the
                                                // cache.
                                                handlerfileMListInfo.setCallerType(1);

                                                Message message1 = Message.obtain();
                                                message1.obj = handlerfileMListInfo;
                                                message1.what = 3002;
                                                handlerDialogBackListUp.sendMessage(message1);
                                                break;
                                            }
                                            position++;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {//如果全局结构即刻加载库找到
                                fmf.setdNum(getRs2.getdNum());
                                fmf.setfNum(getRs2.getfNum());
                                fmf.setdfNum(getRs2.getdfNum());
                                UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr(fmf, getRs2, 3);
                                fmf.setsize(getRs2.getsize());
                                fmf.setsizeStr(getRs2.getsizeStr());
                                fmf.setTotalSizeIntToMBForSort(getRs2.getTotalSizeIntToMBForSort());
                                fmf.setReadDate(getRs2.getReadDate());

                                // Back-to-parent marking is checked only for rows served from the
                                // cache. positionParent keeps the index of the last match.
                                if (isGoHereForShowDialog) {
                                    // 标记返回上级路径的条目
                                    String backPathParent;
                                    // Both internal-storage path forms map to
                                    // InternalStorageDirectory0. Example: if mPathMe equals
                                    // InternalStorageDirectory, the row whose path is
                                    // InternalStorageDirectory0 is marked.
                                    if (!mPathMe.equals(InternalStorageDirectory) && !mPathMe.equals(InternalStorageDirectory0)) {
                                        backPathParent = mPathMe;
                                    } else {
                                        backPathParent = InternalStorageDirectory0;
                                    }
                                    if (fmf.getfilePathStr().equals(backPathParent)) {
                                        fmf.setmIsbackPathParent(true);
                                        positionParent = i;
                                    } else {
                                        fmf.setmIsbackPathParent(false);
                                    }
                                }
                                try {
                                    if (!CommonVariables.is_Current_mSearchView_Mode_CV) {//如果不处于搜索模式
                                        int position = 0;
                                        // 通知界面更新列表
                                        Iterator<GetFolderResult> iterator = fileMListInfos.iterator();
                                        while (iterator.hasNext()) {
                                            GetFolderResult info = iterator.next();
                                            if (info.getfilePathStr().hashCode() == fmf.getfilePathStr().hashCode()) {
                                                HandlerfileMListInfo handlerfileMListInfo = new HandlerfileMListInfo();
                                                handlerfileMListInfo.setv(position);
                                                handlerfileMListInfo.setg(fmf);
                                                handlerfileMListInfo.setCallerType(2);

                                                Message message1 = Message.obtain();
                                                message1.obj = handlerfileMListInfo;
                                                message1.what = 3002;
                                                handlerDialogBackListUp.sendMessage(message1);
                                                break;
                                            }
                                            position++;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--25，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，isGOTreeGFRFindOK=" + isGOTreeGFRFindOK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 计算文件总大小
        if (totalSize > 0) {
            totalSizeStr = GeneralFormatSize.getFormatSize(totalSize);
        } else if (totalSize == 0) {
            totalSizeStr = "0B";
        } else {
            totalSizeStr = "";
        }
        // 文件夹+文件数量
        dfNum = dNum + fNum;
        // 文件夹和文件数量字符串
        dfNumStr = UIFileOP_GeneralMethod.UIdfNumStrG(fNum,dNum);
        // 将返回的当前文件夹路径
        grOneLevelAll.setfilePathStr(path);
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--28，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，filePathStr=" + path);
        grOneLevelAll.setsize(totalSize);
        grOneLevelAll.setsizeStr(totalSizeStr);
        grOneLevelAll.setTotalSizeIntToMBForSort(GeneralFormatSize.SizeFormatBB(totalSize));
        grOneLevelAll.setdNum(dNum);
        grOneLevelAll.setfNum(fNum);
        grOneLevelAll.setdfNum(dfNum);
        grOneLevelAll.setdfNumStr(dfNumStr);
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--36，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，dfNumStr=" + dfNumStr);
        grOneLevelAll.setIsFile(false);
        grOneLevelAll.setIsDirectory(true);
        // The folder summary always carries a read date of 0.0, unlike the rows, which copy it
        // from their scan result.
        grOneLevelAll.setReadDate(0.0);
        UIFileOP_GeneralMethod.log_I("Constraints", "getFolderSizeOneLevelB--40，貌似读取文件列表真正核心2处（貌似二次处理）" + "--8，result.getName()=" + grOneLevelAll.getName());
        return grOneLevelAll;
    }

}
