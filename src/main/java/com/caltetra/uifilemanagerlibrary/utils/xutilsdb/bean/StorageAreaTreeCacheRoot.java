/*
 * Plain holder of one storage area's cached folder tree: its name and path, the root
 * GetFolderResult, and an int build state that tells whether that root can be used yet.
 */
package com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean;

import java.io.Serializable;

/**
 * 存储区（内部存储/SD卡）树结构缓存的根节点记录。
 * StorageTreeCacheCreateState：0 未建立，1 正在扫描，2 扫描完成（StorageFGRRoot可用）
 */
public class StorageAreaTreeCacheRoot implements Serializable {

    private String StorageName = "";
    private String StoragePathStr = "";
    /**
     * Null until set; serializing this record also writes the whole tree under it, since the field
     * is not transient.
     */
    private GetFolderResult StorageFGRRoot;
    /**
     * Starts at 0, so a new record counts as not built until the state is set.
     */
    private int StorageTreeCacheCreateState = 0;

    public StorageAreaTreeCacheRoot() {
    }

    public void setStorageName(String storageName) {
        this.StorageName = storageName;
    }

    public String getStoragePathStr() {
        return StoragePathStr;
    }

    public void setStoragePathStr(String storagePathStr) {
        this.StoragePathStr = storagePathStr;
    }

    public GetFolderResult getStorageFGRRoot() {
        return StorageFGRRoot;
    }

    public void setStorageFGRRoot(GetFolderResult storageFGRRoot) {
        this.StorageFGRRoot = storageFGRRoot;
    }

    public int getStorageTreeCacheCreateState() {
        return StorageTreeCacheCreateState;
    }

    public void setStorageTreeCacheCreateState(int storageTreeCacheCreateState) {
        this.StorageTreeCacheCreateState = storageTreeCacheCreateState;
    }
}
