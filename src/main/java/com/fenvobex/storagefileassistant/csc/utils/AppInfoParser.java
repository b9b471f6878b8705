/*
 * Builds one AppInfo per installed package, in the order PackageManager returns them. For each
 * package it loads the icon and label, records the APK path and uses that file's length as the
 * size. It then derives the storage-location and user-app flags from the ApplicationInfo flag
 * bits.
 */
package com.fenvobex.storagefileassistant.csc.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fenvobex.storagefileassistant.csc.entity.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppInfoParser {
    public static List<AppInfo> getAppInfos(Context context) {
        PackageManager pm = context.getPackageManager();
        // Flags 0 requests no optional PackageInfo data such as activities or permissions.
        List<PackageInfo> packInfos = pm.getInstalledPackages(0);
        List<AppInfo> appInfoList = new ArrayList<AppInfo>();
        for (PackageInfo info : packInfos) {
            AppInfo appInfo = new AppInfo();
            appInfo.packageName = (info.packageName);
            appInfo.icon = (info.applicationInfo.loadIcon(pm));
            appInfo.appName = (info.applicationInfo.loadLabel(pm).toString());
            //获取该应用的路径
            String sourcePath = info.applicationInfo.sourceDir;
            // The size below covers only the base APK file, not data or cache.
            appInfo.apkPath=(sourcePath);
            //获取该应用的大小
            File file = new File(sourcePath);
            // File.length returns 0 when the file does not exist, so an unreadable path gives a
            // size of 0.
            long size = file.length();
            appInfo.appSize=(size);
            // A set FLAG_EXTERNAL_STORAGE bit means the app is installed on external storage, so
            // isInRoom becomes false; otherwise it is true.
            int flags = info.applicationInfo.flags;

            //判断是否安装在内部存储
            if ((flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE ) != 0) {
                appInfo.isInRoom = (false);
            } else {
                appInfo.isInRoom = (true);

            }
            // FLAG_SYSTEM marks system apps; e.g. flags holding only FLAG_SYSTEM give isUserApp
            // false and isInRoom true.
            if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                appInfo.isUserApp = (false);
            } else {
                appInfo.isUserApp = (true);

            }
            appInfoList.add(appInfo);
        }
        return appInfoList;
    }

}
