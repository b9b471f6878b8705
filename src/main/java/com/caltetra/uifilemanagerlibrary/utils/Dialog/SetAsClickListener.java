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

/**
 * "Set as" action from the viewer's overflow menu. It closes the popup, then offers the image to
 * other apps through a chooser.
 */
public class SetAsClickListener implements View.OnClickListener {
    public final ImageMoreMenuListener listener;
    public final PopupWindow popupWindow;
    public final String filePath;

    public SetAsClickListener(ImageMoreMenuListener listener, PopupWindow popupWindow, String str) {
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
        // The file is wrapped in a FileProvider7 URI, and the intent is granted permissions so the
        // receiving app can read it.
        Uri uri = FileProvider7.getUriForFile(this.listener.context, new File(this.filePath));
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("jpg", "image/*");
        FileProvider7.grantPermissions(this.listener.context, intent, uri, false);
        // The result returns to the activity's onActivityResult with request code 9901.
        this.listener.activity.startActivityForResult(Intent.createChooser(intent, ResourceUtils.getString(R.string.set_as)), 9901);
    }
}
