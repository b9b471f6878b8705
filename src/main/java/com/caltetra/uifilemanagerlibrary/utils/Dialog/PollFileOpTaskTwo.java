package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * 定时检查复制/移动（文件夹，copyDirectiory_CopyPasteUtil）是否完成
 *
 * The folder-copy twin of PollFileOpTaskOne: the same polling, with CallerInt 2.
 */
public class PollFileOpTaskTwo extends PollFileOpTaskOne {

    public PollFileOpTaskTwo(Context context, Activity activity, boolean isMove, Handler handler) {
        super(context, activity, isMove, handler, 2);
    }
}
