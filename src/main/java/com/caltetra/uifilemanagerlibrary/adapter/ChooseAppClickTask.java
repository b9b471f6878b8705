/*
 * Runs off the UI thread after an app row is clicked. It marks the listener's bean with caller
 * type 1, and sends the bean through the adapter's static handler. Then it ends whichever loading
 * animation the listener started, judged by the same caller-type check.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.os.Message;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

public class ChooseAppClickTask implements Runnable {
    public final ChooseAppClickListener listener;

    @Override
    public void run() {
        // The bean is marked before it is sent, so whatever handles the message sees caller type
        // 1.
        listener.item.setCallerType(1);
        Message message = Message.obtain();
        message.obj = listener.item;
        message.what = 1933;
        // sendMessage only queues the message; the handler's looper thread handles it, so the
        // animation may end below before the item is processed.
        AdapterChooseApp.handler_LG.sendMessage(message);
        if (CommonVariables.AdapterChooseApp_CallerType_CV == 1) {
            UIFileOP_GeneralMethod.TimeLoadGif_End(2);
        } else if(CommonVariables.AdapterChooseApp_CallerType_CV == 2) {
            UIFileOP_GeneralMethod.TimeLoadGif_End_Dark(2);
        }
    }

    public ChooseAppClickTask(ChooseAppClickListener clickListener) {
        listener = clickListener;
    }
}
