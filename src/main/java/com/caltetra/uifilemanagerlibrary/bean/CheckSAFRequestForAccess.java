/*
 * Parameter bundle used when deciding whether to start a Storage Access Framework request: the
 * Activity and Context, the original caller code, the file or folder path, and a flag for checking
 * again and reminding about the permission.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import android.app.Activity;
import android.content.Context;

//判断是否启动SAF存储动作时使用的参数
public class CheckSAFRequestForAccess {
    private Activity mActivity;
    /**
     * Keeps the caller code the request started from, so it can be passed on after the access
     * check.
     */
    private int CallerTypeOriginal;  //调用码
    private Context mContext;
    /**
     * Defaults to false, so the repeat check happens only when a caller sets it.
     */
    private boolean isOnceAgainTipCaller=false;//是否再次判断提醒权限
    private String FileOrDirPath;//文件或文件夹路径

    //文件或文件夹路径
    public String get_FileOrDirPath() {
        return FileOrDirPath;
    }
    //文件或文件夹路径
    public void set_FileOrDirPath(String FileOrDirPathg) {
        this.FileOrDirPath = FileOrDirPathg;
    }
    //获取Activity
    public Activity get_mActivity() {
        return mActivity;
    }
    //设置Activity
    public void set_mActivity(Activity mActivityg) {
        this.mActivity = mActivityg;
    }

    //原始调用码
    public int get_CallerTypeOriginal() {
        return CallerTypeOriginal;
    }
    //原始调用码
    public void set_CallerTypeOriginal(int CallerTypeOriginalg) {
        this.CallerTypeOriginal = CallerTypeOriginalg;
    }

    //获取 Context
    public Context get_mContext() {
        return mContext;
    }
    //设置 Context
    public void set_mContext(Context mContextg) {
        this.mContext = mContextg;
    }


    //是否再次判断提醒权限
    public boolean get_isOnceAgainTipCaller() {
        return isOnceAgainTipCaller;
    }
    //是否再次判断提醒权限
    public void set_isOnceAgainTipCaller(boolean isOnceAgainTipCallerg) {
        this.isOnceAgainTipCaller = isOnceAgainTipCallerg;
    }
}
