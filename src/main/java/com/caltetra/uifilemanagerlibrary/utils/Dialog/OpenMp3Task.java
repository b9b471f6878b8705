/*
 * Runnable that opens the listener's filePath through openFileAS with type "mp3" and code 3, then
 * calls TimeLoadGif_End(5) to close the pair started by OpenMp3ClickListener.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

public class OpenMp3Task implements Runnable {
    public final OpenMp3ClickListener listener;

    public OpenMp3Task(OpenMp3ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 使用listener中的context, activity和filePath执行任务
        OpenFileUtils.openFileAS(listener.context, listener.activity, listener.filePath, true, "mp3", 3);
        UIFileOP_GeneralMethod.TimeLoadGif_End(5);
    }
}
