/*
 * Plain holder, not a LitePal model, that bundles an id, a caller code and a file extension with
 * the Context and Activity a receiver needs to act on them. Each value is stored and returned
 * exactly as set, with no checks.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import android.app.Activity;
import android.content.Context;

public class BeanBookmartOrHistoryListDataDel{
    private int id;
    private int CallerType;  //调用码
    private String FileExNameType;   //文件扩展名
    /**
     * Both references are kept as given and stay reachable for as long as this object is.
     */
    private Context mContext;
    private Activity mActivity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileExNameType() {
        return FileExNameType;
    }
    public void setFileExNameType(String FileExNameTypeg) {
        this.FileExNameType = FileExNameTypeg;
    }

    //调用码
    public int getCallerType() {
        return CallerType;
    }
    //调用码
    public void setCallerType(int CallerTypeg) {
        this.CallerType = CallerTypeg;
    }

    public Context get_mContext() {
        return mContext;
    }
    public void set_mContext(Context mContextg) {
        this.mContext = mContextg;
    }

    public Activity get_mActivity() {
        return mActivity;
    }
    public void set_mActivity(Activity mActivityg) {
        this.mActivity = mActivityg;
    }
}
