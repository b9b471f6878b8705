/*
 * Copies an app's package file to a backup location on a background thread and reports the result
 * through a Handler supplied by the caller. backupApp stores its arguments in fields, most of them
 * static. System apps are copied at once, while other apps first have their odex locations
 * checked, and each call starts at most one FileCopyRunnable. The runnable captures the static
 * backup directory and handler when it is built. It copies in chunks of at most 1 MiB with
 * FileChannel.transferTo, then posts a message with what 216 that carries a success or failure
 * string.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public class BackupApp {
    private Context mContext;
    private Activity mActivity;
    public int MID;
    private static  boolean AppIsSystemApp = true ;
    private static  String  AppName        = "AppName";

    private static  String  App_Backup_path               = "/sdcard/Backup/";          // 应用备份地址
    private PackageManager mPackageManager;


    private static final String APK = ".apk";
    private static final String ODEX = ".odex";
    private static final String OAT32 = "oat/arm";
    private static final String OAT64 = "oat/arm64";
    private static  String App_Backup_path_source = "/sdcard/Backup/";
    private static  String App_Backup_path_dest   = "/sdcard/Backup/";
    private static Handler handler;

    public enum AppType {
         SYSTEM,DATA ,ALL
    }

    /**
     * These helpers read through mPackageManager, which is only assigned inside backupApp, so they
     * work only after a backupApp call.
     */
    private Drawable getAppIcon(PackageInfo packageInfo) {

        return packageInfo.applicationInfo.loadIcon( mPackageManager);
    }

    private String getAppName(PackageInfo packageInfo) {

        return packageInfo.applicationInfo.loadLabel(mPackageManager).toString();
    }

    private String getAppPackageName(PackageInfo packageInfo) {

        return packageInfo.packageName;
    }

    private String getAppSourceDir(PackageInfo packageInfo) {

        return packageInfo.applicationInfo.sourceDir;
    }

    /**
     * source is the file that is read, dest is the full path of the file that is written, and
     * configurePath is the directory the runnable creates before it copies.
     */
    public  void backupApp(Context context,
                           Activity activity,
                           final CacheInfo object,
                           final String  name,
                           final boolean issystem,
                           final String  source  ,
                           final String  dest    ,
                           final String  configurePath,
                           Handler backHandler){
        UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+1);
        mContext        = context;
        mActivity       = activity;
        AppName         = name ;
        AppIsSystemApp  = issystem;
        // These fields are static; each FileCopyRunnable keeps its own copy of App_Backup_path and
        // handler when it is created, so a later call does not change a running copy.
        App_Backup_path_source = source;
        App_Backup_path_dest   = dest;
        App_Backup_path        = configurePath;
        handler         = backHandler;

        // activity must be non-null here, otherwise this throws before any thread starts.
        mPackageManager = mActivity.getPackageManager();
                    if (AppIsSystemApp) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+45);
                        // System apps skip every existence check, so a missing source only shows
                        // up as the failure message from the runnable.
                        new Thread(new FileCopyRunnable(App_Backup_path_source,App_Backup_path_dest,AppName)).start();
                    }else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+115);
                        // Example: source "/data/app/pkg-1/base.apk" gives appPath
                        // "/data/app/pkg-1" and fileName "base". That yields defaultOdex
                        // "/data/app/base.odex" and supportOdex32
                        // "/data/app/pkg-1/oat/arm/base.odex".
                        final String appPath      = new File( App_Backup_path_source ).getParent(); // 获取APK的父级目录的路径
                        String fileName     = new File( App_Backup_path_source ).getName();
                               // The file name must contain ".apk"; otherwise indexOf returns -1
                               // and substring throws.
                               fileName     = fileName.substring(0, fileName.indexOf( APK ));
                        String defaultOdex  = new File( appPath ).getParent() + File.separator + fileName + ODEX;
                        String supportOdex32 = appPath + File.separator + OAT32 + File.separator + fileName + ODEX;
                        String supportOdex64 = appPath + File.separator + OAT64 + File.separator + fileName + ODEX;
                        UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+155);
                        // The non-short-circuit | runs all three exists() checks, and this branch
                        // is taken only when none of the odex files is present.
                        if (!(new File(defaultOdex).exists()|new File(supportOdex32).exists()|new File(supportOdex64).exists())){
                            UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+165);
                            new Thread(new FileCopyRunnable(App_Backup_path_source,App_Backup_path_dest,AppName)).start();
                        }else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+185);
                            if (new File(App_Backup_path_source).exists()){
                                UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+195);
                                new Thread(new FileCopyRunnable(App_Backup_path_source,App_Backup_path_dest,AppName)).start();
                            }else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+198);
                            }

                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+215);
                    }
        UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--"+225);

    }


    public class FileCopyRunnable implements Runnable {
        public String sourcePath ;
        public String destPath   ;
        private final Handler mHandler = handler;
        private final String mBackupPath = App_Backup_path;

        public FileCopyRunnable(String source,String dest,String objectname) {
            UIFileOP_GeneralMethod.log_I("Constraints", "backupApp--CopyRunnable--"+1);
            sourcePath = source;
            destPath   = dest;
        }

        @Override
        public void run() {
            File mfile;
            try {
                if (!new File(mBackupPath).exists()) {
                    new File(mBackupPath).mkdirs();
                }
                mfile = new File(destPath);
                if (mfile.exists()) {
                    mfile.delete();
                }
                mfile.createNewFile();
                FileInputStream inputStream = new FileInputStream(new File(sourcePath));
                FileOutputStream outputStream = new FileOutputStream(mfile);
                FileChannel inputChannel = inputStream.getChannel();
                FileChannel outputChannel = outputStream.getChannel();
                // Each pass moves at most 1 MiB, and the final pass shrinks to the remainder.
                // Example: a 2.5 MiB file copies 1 MiB, then 1 MiB, then 0.5 MiB, and the next
                // check finds position equal to size.
                long BUFFER_SIZE = 1024 * 1024;
                while (true) {
                    // An empty source file meets this check on the first pass, so it reports
                    // success after writing an empty destination.
                    if (inputChannel.position() == inputChannel.size()) {
                        inputChannel.close();
                        outputChannel.close();
                        Message message = Message.obtain();
                        message.obj=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_backup_success_text);
                        message.what= 216;
                        mHandler.sendMessage(message);

                        return;
                    }
                    if ((inputChannel.size() - inputChannel.position()) < BUFFER_SIZE) {
                        BUFFER_SIZE = (inputChannel.size() - inputChannel.position());
                    }
                    // transferTo with an explicit position leaves the channel position unchanged,
                    // so the next line advances it by the byte count actually moved; without that
                    // the loop would never end.
                    long transferred = inputChannel.transferTo(inputChannel.position(), BUFFER_SIZE, outputChannel);
                    inputChannel.position(inputChannel.position() + transferred);
                }
            } catch (Exception e) {
                // Any exception, including a missing source or a failed createNewFile, sends the
                // same what value as success, so the receiver must tell the two apart by the
                // string in obj.
                Message message = Message.obtain();
                message.obj=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_backup_failed_text);
                message.what= 216;
                mHandler.sendMessage(message);

            }
        }
    }

}
