/*
 * Runnable that opens the listener's filePath through openFileAS with type "png" and code 5, then
 * calls TimeLoadGif_End(7) to close the pair started by OpenPngClickListener.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

public class OpenPngTask implements Runnable {
    public final OpenPngClickListener listener;

    public OpenPngTask(OpenPngClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 使用listener中的context, activity和filePath执行任务
        OpenFileUtils.openFileAS(listener.context, listener.activity, listener.filePath, true, "png", 5);
        UIFileOP_GeneralMethod.TimeLoadGif_End(7);
    }
}
