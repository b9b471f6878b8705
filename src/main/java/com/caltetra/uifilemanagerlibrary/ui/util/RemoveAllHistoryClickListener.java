/*
 * Asks for confirmation before clearing the history. onClick fills the shared remove-all format
 * string with the history menu label, adds the note line, and shows the result in a new
 * NormalDialog using the owning history tab listener's context and activity.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.view.View;

import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.fenvobex.storagefileassistant.R;

public class RemoveAllHistoryClickListener implements View.OnClickListener {

    public final HistoryTabClickListener owner;

    public RemoveAllHistoryClickListener(HistoryTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String dialog_tip;
        String tip_name = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_x_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_menu_history_text));
        dialog_tip = tip_name + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_note_text);
        NormalDialog normalDialog = new NormalDialog();
        // The only difference from the bookmark prompt is type code 3 in place of 2; the trailing
        // 8 and the null and empty-string arguments match.
        normalDialog.showLayoutDialog_FileOP_PermissionsUtil_Tip(
                owner.context,
                owner.activity,
                dialog_tip,
                null,
                "",
                3,
                8);
    }
}
