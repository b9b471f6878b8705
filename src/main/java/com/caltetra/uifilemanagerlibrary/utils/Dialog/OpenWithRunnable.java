package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

/**
 * Worker-thread part of "Open with". It opens the file with the given extension, then ends the
 * dark loading indicator that OpenWithClickListener started with the same argument, 9.
 */
public class OpenWithRunnable implements Runnable {
    public final OpenWithClickListener openWith;
    public final String extension;

    public OpenWithRunnable(OpenWithClickListener openWithClickListener, String extension) {
        this.openWith = openWithClickListener;
        this.extension = extension;
    }

    @Override // java.lang.Runnable
    public void run() {
        OpenWithClickListener openWithClickListener = this.openWith;
        OpenFileUtils.openFileAS(openWithClickListener.listener.context, openWithClickListener.listener.activity, openWithClickListener.filePath, true, this.extension, 1);
        UIFileOP_GeneralMethod.TimeLoadGif_End_Dark(9);
    }
}
