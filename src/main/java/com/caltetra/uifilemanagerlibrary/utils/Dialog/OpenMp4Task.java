/*
 * Runnable that opens the listener's filePath through openFileAS with type "mp4" and code 4, then
 * calls TimeLoadGif_End(6) to close the pair started by OpenMp4ClickListener.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

public class OpenMp4Task implements Runnable {
    public final OpenMp4ClickListener listener;

    public OpenMp4Task(OpenMp4ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 使用listener中的context, activity和filePath执行任务
        OpenFileUtils.openFileAS(listener.context, listener.activity, listener.filePath, true, "mp4", 4);
        UIFileOP_GeneralMethod.TimeLoadGif_End(6);
    }
}
