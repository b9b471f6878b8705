package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.zhy.base.fileprovider.FileProvider7;

import dev.utils.app.ResourceUtils;

import java.io.File;

public class SetAsClickListener implements View.OnClickListener {
    public final ImageMoreMenuListener listener;
    public final PopupWindow popupWindow;
    public final String filePath;
    private final OverflowMenuClickListener overflowListener;
    private final String path;
    // Records which caller built this listener: false for ImageMoreMenuListener (FullScrreenDialog),
    // true for OverflowMenuClickListener (FullScrreenDialogACT). onClick picks that caller's code by it.
    private final boolean fromOverflowMenu;

    public SetAsClickListener(ImageMoreMenuListener listener, PopupWindow popupWindow, String str) {
        this.listener = listener;
        this.popupWindow = popupWindow;
        this.filePath = str;
        this.overflowListener = null;
        this.path = null;
        this.fromOverflowMenu = false;
    }

    public SetAsClickListener(OverflowMenuClickListener overflowListener, PopupWindow popupWindow, String path) {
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
        Uri uri = FileProvider7.getUriForFile(this.listener.context, new File(this.filePath));
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("jpg", "image/*");
        // Grants access to the URI for the apps that can handle this intent before the chooser
        // starts, passing false as the last argument.
        FileProvider7.grantPermissions(this.listener.context, intent, uri, false);
        // The chooser result returns to the listener's activity with request code 9901.
        this.listener.activity.startActivityForResult(Intent.createChooser(intent, ResourceUtils.getString(R.string.set_as)), 9901);
    }

    /**
     * Same steps as onClick, using the overflow listener's context, activity and path.
     */
    private void onClickOverflowMenu(View view) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }

        File f = new File(path);
        Uri uri = FileProvider7.getUriForFile(overflowListener.context, f);

        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("jpg", "image/*");
        FileProvider7.grantPermissions(overflowListener.context, intent, uri, false);

        overflowListener.activity.startActivityForResult(
                Intent.createChooser(intent, UIFileOP_GeneralMethod.UO_getString(R.string.set_as)),
                9901);
    }
}
