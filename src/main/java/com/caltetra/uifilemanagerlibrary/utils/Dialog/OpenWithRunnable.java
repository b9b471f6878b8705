/*
 * Runs on the worker thread started by OpenWithClickListener. It passes the listener's context,
 * activity and path, together with the extension, to OpenFileUtils.openFileAS. It then ends the
 * loading indicator that the click started, using the same code 9. Which context, activity and
 * path it reads follows the listener's fromOverflowMenu flag.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

public class OpenWithRunnable implements Runnable {
    public final OpenWithClickListener openWith;
    public final String extension;
    private final OpenWithClickListener openWithClickListener;

    public OpenWithRunnable(OpenWithClickListener openWithClickListener, String extension) {
        this.openWith = openWithClickListener;
        this.extension = extension;
        this.openWithClickListener = openWithClickListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The listener records which caller built it; each caller keeps its own code here.
        if (this.openWith.fromOverflowMenu) {
            runOverflowMenu();
            return;
        }
        OpenWithClickListener openWithClickListener = this.openWith;
        // Reads context and activity through the ImageMoreMenuListener, which is non-null only for
        // listeners built by that constructor.
        OpenFileUtils.openFileAS(openWithClickListener.listener.context, openWithClickListener.listener.activity, openWithClickListener.filePath, true, this.extension, 1);
        UIFileOP_GeneralMethod.TimeLoadGif_End_Dark(9);
    }

    private void runOverflowMenu() {
        OpenFileUtils.openFileAS(
                openWithClickListener.overflowListener.context,
                openWithClickListener.overflowListener.activity,
                openWithClickListener.path,
                true,
                extension,
                1);
        // Ends the indicator only after openFileAS has returned, as in run.
        UIFileOP_GeneralMethod.TimeLoadGif_End_Dark(9);
    }
}
