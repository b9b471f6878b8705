/*
 * Pairs an app list row's operation-button view with that app's cache information; both start as
 * null until set.
 */
package com.fenvobex.storagefileassistant.bean;

import android.view.View;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

public class AppListItem_operation_button_ll_View_Bean {
    /**
     * Holds the view reference itself, so the view stays reachable for as long as this bean is.
     */
    private View appListItem_operation_button_ll_View = null;
    private CacheInfo cacheInfo = null;//APP缓存信息

    public View getAppListItem_operation_button_ll_View() {
        return appListItem_operation_button_ll_View;
    }

    public void setAppListItem_operation_button_ll_View(View appListItem_operation_button_ll_View) {
        this.appListItem_operation_button_ll_View = appListItem_operation_button_ll_View;
    }

    public CacheInfo getCacheInfo() {
        return cacheInfo;
    }

    public void setCacheInfo(CacheInfo cacheInfo) {
        this.cacheInfo = cacheInfo;
    }
}
