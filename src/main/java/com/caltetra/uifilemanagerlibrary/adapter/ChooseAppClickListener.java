/*
 * Handles a click on an app row. Caller type 1 starts the plain loading animation and type 2
 * starts the dark one. The rest of the work runs on a new thread through ChooseAppClickTask, which
 * reads the bean kept in this listener.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.view.View;

import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

public class ChooseAppClickListener implements View.OnClickListener {
    public final BeanChooseApp item;


    @Override
    public void onClick(View v) {
        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp\uff0conLongClick: layoutRoot--1.1");
        // Other caller-type values start no animation, and the task then ends none either.
        if (CommonVariables.AdapterChooseApp_CallerType_CV == 1) {
            UIFileOP_GeneralMethod.TimeLoadGif_Star(2);
        } else if(CommonVariables.AdapterChooseApp_CallerType_CV == 2) {
            UIFileOP_GeneralMethod.TimeLoadGif_Star_Dark(2);
        }
        // Each click starts a separate thread, so quick repeated clicks can send several messages.
        new Thread(new ChooseAppClickTask(this)).start();

    }

    /**
     * Only the bean is kept; the adapter argument is not stored.
     */
    public ChooseAppClickListener(AdapterChooseApp adapter, BeanChooseApp src) {
        item = src;

    }
}
