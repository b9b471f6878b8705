/*
 * Keeps a bounded first-in-first-out cache of path-to-DocumentFile entries in the shared static
 * list CommonVariables.bean_getDocumentFile_findFile_preQuery_List. Each instance tracks its own
 * count and capacity, but all instances use the same list. Adding skips a path that is already
 * found and evicts the oldest entry once the count reaches the capacity. The two lookups scan from
 * the oldest or the newest end. Clearing also resets two other shared cache fields.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import androidx.documentfile.provider.DocumentFile;

import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.util.ArrayList;

public class GetDocumentFile_FindFile_PreQuery_Manage {
    private int maxSize; //最大缓存长度
    private int currentSize;//当前缓存长度



    /**
     * 默认构造方法
     */
    public GetDocumentFile_FindFile_PreQuery_Manage(){
        // With the default capacity of 10, adding an 11th distinct path removes the entry at index
        // 0 before appending, so the list stays at 10.
        maxSize=10;
        currentSize=0;
    }

    /**
     * 指定最大缓存长度的构造方法
     */
    public GetDocumentFile_FindFile_PreQuery_Manage(int maxSizeg){
        // currentSize keeps its Java default of 0; with a capacity of 0 every add evicts first, so
        // the list still ends up holding one entry.
        maxSize=maxSizeg;
    }

    //清空队列，释放内存
    public void Clear_findFile_preQuery_List(ArrayList<Bean_GetDocumentFile_FindFile_PreQuery> queue){
        // The cached parent path and its DocumentFile are reset together with the list, so no
        // stale parent lookup survives a clear.
        CommonVariables
        .document_dpath_getDocumentFile_Fix3_ParentPathStr_CV="";//缓存，避免重复生成 上一层文件夹路径
                CommonVariables
        .document_dpath_getDocumentFile_Fix3_CV=null;//缓存

        // The count is reset only when a non-null list is passed; clear() is skipped when the list
        // is already empty.
        if (queue != null) {
            if (queue.isEmpty() != true) {
                queue.clear();
            }
            currentSize=0;
        }
    }



    /**
     * Returns false for a null or empty list and true after removing the entry at index 0.
     */
    public boolean RemoveFirst(ArrayList<Bean_GetDocumentFile_FindFile_PreQuery> queue){
        // 删除前面的元素
        if (queue != null && queue.isEmpty() == false) {
            queue.remove(0);
        }
        else
        {
            return false;
        }
        return true;
    }


    //添加数据,添加到队列尾部
    public void Add_findFile_preQuery_List(Bean_GetDocumentFile_FindFile_PreQuery datag){
        // 首先检查队列里面是否有重复的，重复的话就不添加
        String tmppathStrFlag=datag.Get_DocumentFile_Path();
        // A duplicate is spotted only through a non-null DocumentFile, so an entry stored with a
        // null object does not stop a second entry for the same path; datag must not be null.
        DocumentFile documentFile_tmp=Find_findFile_preQuery_List(tmppathStrFlag);
        if(documentFile_tmp==null){
            //如果队列 超过最大长度，就删除前面的数据
            if(currentSize>=maxSize){
                // Runs after the duplicate check, so a path already present never causes an
                // eviction.
                RemoveFirst(CommonVariables.bean_getDocumentFile_findFile_preQuery_List);//删除前面的数据
                currentSize=currentSize-1;
            }
            // 添加元素到队列尾部
            CommonVariables.bean_getDocumentFile_findFile_preQuery_List.add(datag);
            currentSize=currentSize+1;
        }
    }

    public DocumentFile Find_findFile_preQuery_List(String tmppathStrFlag){
        // Returns null when the list is null or empty, and also when tmppathStrFlag is null,
        // because equals(null) is false.
        if (CommonVariables.bean_getDocumentFile_findFile_preQuery_List!= null && CommonVariables.bean_getDocumentFile_findFile_preQuery_List.isEmpty() == false)//代表有
        {
            // Scans from the oldest entry, so when a path appears twice the earliest entry's
            // object is returned.
            for(Bean_GetDocumentFile_FindFile_PreQuery item: CommonVariables.bean_getDocumentFile_findFile_preQuery_List){
                String  itemtmppathStrFlag=item.Get_DocumentFile_Path();
                if (itemtmppathStrFlag.equals(tmppathStrFlag)) {
                    // 找到目标路径的元素，返回对象DocumentFile
                    return item.Get_DocumentFile_Object();
                }
            }
        }
        return null;
    }


    public DocumentFile Find_ReverseOrder_findFile_preQuery_List(String tmppathStrFlag){
        if (CommonVariables.bean_getDocumentFile_findFile_preQuery_List!= null && CommonVariables.bean_getDocumentFile_findFile_preQuery_List.isEmpty() == false)//代表有
        {
            int size = CommonVariables.bean_getDocumentFile_findFile_preQuery_List.size();
            // Scans from the end, so the most recently added entry for the path is returned first.
            for (int i = size - 1; i >= 0; --i) {
                Bean_GetDocumentFile_FindFile_PreQuery item = CommonVariables.bean_getDocumentFile_findFile_preQuery_List.get(i);
                if (item.Get_DocumentFile_Path().equals(tmppathStrFlag)) {
                    // 找到目标路径的元素，返回对象DocumentFile
                    return item.Get_DocumentFile_Object();
                }
            }
        }
        return null;
    }
}
