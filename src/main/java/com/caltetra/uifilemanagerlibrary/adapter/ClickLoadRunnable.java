/*
 * Runs on a worker thread after a row click: it marks the clicked item with caller type 1, posts
 * it to the shared dialog handler as message 1933, and then stops the loading animation that
 * ItemClickListener started, choosing the same light or dark variant from the global caller type.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.os.Message;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

public class ClickLoadRunnable implements Runnable {

    public final com.caltetra.uifilemanagerlibrary.adapter.ItemClickListener clickListener;

    public ClickLoadRunnable(com.caltetra.uifilemanagerlibrary.adapter.ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public void run() {
        // Set before the message is sent, so the handler already sees caller type 1 on the item.
        this.clickListener.chooseApp.setCallerType(1);
        Message msg = Message.obtain();
        msg.obj = this.clickListener.chooseApp;
        msg.what = 1933;
        // The handler runs the message on its own looper thread, not on this worker.
        CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);

        // Same test as when the animation started, so the matching variant ends; values other than
        // 1 or 2 neither start nor end one.
        if (CommonVariables.AdapterChooseApp_CallerType_CV == 1) {
            UIFileOP_GeneralMethod.TimeLoadGif_End(2);
        } else if (CommonVariables.AdapterChooseApp_CallerType_CV == 2) {
            UIFileOP_GeneralMethod.TimeLoadGif_End_Dark(2);
        }
    }
}
