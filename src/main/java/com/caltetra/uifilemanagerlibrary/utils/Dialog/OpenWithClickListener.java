package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import org.apache.commons.io.FilenameUtils;

/**
 * "Open with" action from the viewer's overflow menu. It closes the popup and opens the file on a
 * worker thread.
 */
public class OpenWithClickListener implements View.OnClickListener {
    public final ImageMoreMenuListener listener;
    public final PopupWindow popupWindow;
    public final String filePath;

    public OpenWithClickListener(ImageMoreMenuListener listener, PopupWindow popupWindow, String str) {
        this.listener = listener;
        this.popupWindow = popupWindow;
        this.filePath = str;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        String ext = FilenameUtils.getExtension(this.filePath);
        // The loading indicator starts on the click thread before the worker runs.
        // OpenWithRunnable ends it with the matching argument.
        UIFileOP_GeneralMethod.TimeLoadGif_Star_Dark(9);
        // Set before the worker starts, so it is in place when openFileAS runs.
        CommonVariables.AdapterChooseApp_CallerType_CV = 2;
        new Thread(new OpenWithRunnable(this, ext)).start();
    }
}
