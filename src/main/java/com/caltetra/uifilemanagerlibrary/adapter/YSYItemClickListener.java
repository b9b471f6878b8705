/*
 * Click listener for rows of AdapterChooseApp_YSY. On a tap it starts the light or dark loading
 * animation chosen by the global caller type, then runs a YSYClickLoadRunnable on a new thread
 * that posts chooseApp to the dialog handler.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.view.View;

import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

public class YSYItemClickListener implements View.OnClickListener {
    /**
     * Final, so the worker thread reads the item bound when the row was last drawn.
     */
    public final BeanChooseApp chooseApp;

    public YSYItemClickListener(AdapterChooseApp_YSY adapterChooseApp, BeanChooseApp chooseApp) {
        this.chooseApp = chooseApp;

    }

    @Override
    public void onClick(View v) {
        UIFileOP_GeneralMethod.log_I("Constraints", "AdapterChooseApp，onLongClick: layoutRoot--1.1");
        // Caller type 1 gives the plain animation and 2 the dark one; other values give none.
        if (CommonVariables.AdapterChooseApp_CallerType_CV == 1) {
            UIFileOP_GeneralMethod.TimeLoadGif_Star(2);
        } else if (CommonVariables.AdapterChooseApp_CallerType_CV == 2) {
            UIFileOP_GeneralMethod.TimeLoadGif_Star_Dark(2);
        }
        // A new thread on every click keeps the UI thread free; repeated taps each send their own
        // message.
        Thread t = new Thread(new YSYClickLoadRunnable(this));
        t.start();
    }
}
