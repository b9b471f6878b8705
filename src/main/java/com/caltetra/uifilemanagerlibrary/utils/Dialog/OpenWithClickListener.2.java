package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import org.apache.commons.io.FilenameUtils;

/**
 * Overflow-menu action that opens the file at path through an app picker. The fields are
 * package-private so that OpenWithRunnable can read them.
 */
public class OpenWithClickListener implements View.OnClickListener {
    final OverflowMenuClickListener overflowListener;
    private final PopupWindow popupWindow;
    final String path;

    public OpenWithClickListener(OverflowMenuClickListener overflowListener, PopupWindow popupWindow, String path) {
        this.overflowListener = overflowListener;
        this.popupWindow = popupWindow;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }

        // Gives the text after the last dot of the file name, e.g. "/sdcard/a.b/photo.JPG" gives
        // "JPG", and "" when the name has no dot.
        String extension = FilenameUtils.getExtension(path);

        // The indicator is started here on the UI thread and ended with the same id 9 in
        // OpenWithRunnable.
        UIFileOP_GeneralMethod.TimeLoadGif_Star_Dark(9);
        // Set before the thread starts, so the value is already in place when openFileAS runs.
        CommonVariables.AdapterChooseApp_CallerType_CV = 2;
        new Thread(new OpenWithRunnable(this, extension)).start();
    }
}
