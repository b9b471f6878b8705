/*
 * Asks for confirmation before removing all bookmarks. onClick builds a two-line prompt, the
 * format string filled with the bookmark menu label followed by a note line. It hands the prompt
 * to a new NormalDialog along with the owning tab listener's context and activity.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.view.View;

import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.fenvobex.storagefileassistant.R;

public class RemoveAllBookmarksClickListener implements View.OnClickListener {

    public final BookmarkTabClickListener owner;

    public RemoveAllBookmarksClickListener(BookmarkTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String dialog_tip;
        String tip_name = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_x_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_menu_bookmark_text));
        dialog_tip = tip_name + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_note_text);
        NormalDialog normalDialog = new NormalDialog();
        // Type code 2 with 8 sets this dialog apart from the history one, which passes 3 with 8;
        // the null and empty-string arguments are the same in both.
        normalDialog.showLayoutDialog_FileOP_PermissionsUtil_Tip(
                owner.context,
                owner.activity,
                dialog_tip,
                null,
                "",
                2,
                8);
    }
}
