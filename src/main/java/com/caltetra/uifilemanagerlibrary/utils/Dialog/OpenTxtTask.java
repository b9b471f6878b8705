/*
 * Runnable that opens the listener's filePath through openFileAS with type "txt" and code 2, then
 * calls TimeLoadGif_End(4) to close the pair started by OpenTxtClickListener.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

public class OpenTxtTask implements Runnable {
    public final OpenTxtClickListener listener;

    public OpenTxtTask(OpenTxtClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 使用listener中的context, activity和filePath执行任务
        OpenFileUtils.openFileAS(listener.context, listener.activity, listener.filePath, true, "txt", 2);
        UIFileOP_GeneralMethod.TimeLoadGif_End(4);
    }
}
