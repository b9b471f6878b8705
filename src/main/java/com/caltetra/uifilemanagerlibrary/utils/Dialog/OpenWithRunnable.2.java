package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

/**
 * Background half of "open with". It runs on the thread started in OpenWithClickListener and ends
 * the loading indicator started there.
 */
public class OpenWithRunnable implements Runnable {
    private final OpenWithClickListener openWithClickListener;
    private final String extension;

    public OpenWithRunnable(OpenWithClickListener openWithClickListener, String extension) {
        this.openWithClickListener = openWithClickListener;
        this.extension = extension;
    }

    @Override
    public void run() {
        OpenFileUtils.openFileAS(
                openWithClickListener.overflowListener.context,
                openWithClickListener.overflowListener.activity,
                openWithClickListener.path,
                true,
                extension,
                1);
        // Ends indicator 9, which was started by OpenWithClickListener. This line is reached only
        // when openFileAS returns without throwing.
        UIFileOP_GeneralMethod.TimeLoadGif_End_Dark(9);
    }
}
