/*
 * Handles the "open with" entry of an image popup menu. It closes the popup, takes the file
 * extension, starts a loading indicator and records caller type 2 in CommonVariables. It then runs
 * OpenWithRunnable on a new thread. Each constructor fills one pair of fields, either the
 * ImageMoreMenuListener pair or the OverflowMenuClickListener pair, and leaves the other pair
 * null.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import org.apache.commons.io.FilenameUtils;

public class OpenWithClickListener implements View.OnClickListener {
    public final ImageMoreMenuListener listener;
    public final PopupWindow popupWindow;
    public final String filePath;
    final OverflowMenuClickListener overflowListener;
    /**
     * The ImageMoreMenuListener constructor fills listener and filePath, the other fills
     * overflowListener and path; the unused pair stays null.
     */
    final String path;
    // Records which caller built this listener: false for ImageMoreMenuListener (FullScrreenDialog),
    // true for OverflowMenuClickListener (FullScrreenDialogACT). onClick and OpenWithRunnable pick
    // that caller's code by it.
    final boolean fromOverflowMenu;

    public OpenWithClickListener(ImageMoreMenuListener listener, PopupWindow popupWindow, String str) {
        this.listener = listener;
        this.popupWindow = popupWindow;
        this.filePath = str;
        this.overflowListener = null;
        this.path = null;
        this.fromOverflowMenu = false;
    }

    public OpenWithClickListener(OverflowMenuClickListener overflowListener, PopupWindow popupWindow, String path) {
        this.overflowListener = overflowListener;
        this.popupWindow = popupWindow;
        this.path = path;
        this.listener = null;
        this.filePath = null;
        this.fromOverflowMenu = true;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (fromOverflowMenu) {
            onClickOverflowMenu(v);
            return;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        // FilenameUtils.getExtension gives the text after the last dot without the dot:
        // "/a/IMG_1.JPG" gives "JPG", and a name with no dot gives "".
        String ext = FilenameUtils.getExtension(this.filePath);
        // The indicator started with code 9 is ended by OpenWithRunnable with the same code after
        // the open call returns.
        UIFileOP_GeneralMethod.TimeLoadGif_Star_Dark(9);
        CommonVariables.AdapterChooseApp_CallerType_CV = 2;
        // Opening runs off the UI thread, on a new thread for each click.
        new Thread(new OpenWithRunnable(this, ext)).start();
    }

    /**
     * Same steps as onClick, but reading the path given with the OverflowMenuClickListener.
     */
    private void onClickOverflowMenu(View v) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }

        String extension = FilenameUtils.getExtension(path);

        UIFileOP_GeneralMethod.TimeLoadGif_Star_Dark(9);
        CommonVariables.AdapterChooseApp_CallerType_CV = 2;
        new Thread(new OpenWithRunnable(this, extension)).start();
    }
}
