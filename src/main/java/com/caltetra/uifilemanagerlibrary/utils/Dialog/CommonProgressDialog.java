package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.os.Handler;
import android.os.Looper;

/**
 * Holder of the view-update handler of the copy progress dialogs (CopyProgressDialog and
 * CopyProgressDialog_Remote_Storage post their view updates through it).
 */
public class CommonProgressDialog {

    /**
     * Runs the posted view updates on the main thread, whichever thread creates it.
     */
    public static class ViewUpdateHandler extends Handler {
        public ViewUpdateHandler() {
            super(Looper.getMainLooper());
        }
    }
}
