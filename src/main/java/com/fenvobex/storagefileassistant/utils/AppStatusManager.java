package com.fenvobex.storagefileassistant.utils;

/**
 * Holds the app's run status (AppStatus.STATUS_NORMAL once a screen has set it up, or
 * AppStatus.STATUS_RECYCLE while the process was rebuilt by the system and nothing set it yet).
 */
public class AppStatusManager {

    private static AppStatusManager appStatusManager;

    private int appStatus = AppStatus.STATUS_RECYCLE;

    private AppStatusManager() {
    }

    public static synchronized AppStatusManager getInstance() {
        if (appStatusManager == null) {
            appStatusManager = new AppStatusManager();
        }
        return appStatusManager;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
