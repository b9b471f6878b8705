package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;

/**
 * Overflow-menu action that hands the image at path to a system chooser with ACTION_ATTACH_DATA,
 * so the user can pick an app to use it with.
 */
public class SetAsClickListener implements View.OnClickListener {
    private final OverflowMenuClickListener overflowListener;
    private final PopupWindow popupWindow;
    private final String path;

    public SetAsClickListener(OverflowMenuClickListener overflowListener, PopupWindow popupWindow, String path) {
        this.overflowListener = overflowListener;
        this.popupWindow = popupWindow;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
        // Closes the menu first. The null and isShowing checks make a second click on an already
        // closed menu do nothing.
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }

        File f = new File(path);
        Uri uri = FileProvider7.getUriForFile(overflowListener.context, f);

        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("jpg", "image/*");
        // Permissions are granted on this intent before it is wrapped in the chooser.
        FileProvider7.grantPermissions(overflowListener.context, intent, uri, false);

        // The result comes back to the activity's onActivityResult with request code 9901.
        overflowListener.activity.startActivityForResult(
                Intent.createChooser(intent, UIFileOP_GeneralMethod.UO_getString(R.string.set_as)),
                9901);
    }
}
