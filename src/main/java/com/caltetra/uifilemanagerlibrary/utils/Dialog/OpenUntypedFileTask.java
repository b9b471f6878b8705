/*
 * Runnable that opens the listener's filePath through openFileAS with an empty type string and
 * code 6, then calls TimeLoadGif_End(8) to close the pair started by OpenUntypedFileClickListener.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

public class OpenUntypedFileTask implements Runnable {
    public final OpenUntypedFileClickListener listener;

    public OpenUntypedFileTask(OpenUntypedFileClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 使用listener中的context, activity和filePath执行任务
        OpenFileUtils.openFileAS(listener.context, listener.activity, listener.filePath, true, "", 6);
        UIFileOP_GeneralMethod.TimeLoadGif_End(8);
    }
}
