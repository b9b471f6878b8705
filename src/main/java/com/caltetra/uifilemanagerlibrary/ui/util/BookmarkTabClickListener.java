/*
 * Switches a two-tab panel to its bookmark list when the tab is clicked, working only through the
 * views given to the constructor and the shared static state in CommonVariables. onClick restyles
 * the tabs, shows the bookmark list view and hides the history one, and refreshes the bookmark
 * adapter. It then either wires the remove-all row to a RemoveAllBookmarksClickListener or hides
 * it, resizes the list container, and shows or hides the empty-state layout. Two empty messages go
 * to the shared dialog handler before the switch and two after it, in a fixed order.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import dev.utils.R;
import dev.utils.app.ResourceUtils;

public class BookmarkTabClickListener implements View.OnClickListener {

    /**
     * The fields are public so that the remove-all listener created in onClick can read context
     * and activity through this instance.
     */
    public final LinearLayout tabLayout;
    public final LinearLayout tabIndicator;
    public final TextView tabText;
    public final TextView otherTabText;
    public final TextView removeAllText;
    public final LinearLayout removeAllLayout;
    public final Context context;
    public final Activity activity;
    public final LinearLayout listContainer;
    public final TextView emptyText;
    public final RelativeLayout emptyLayout;

    public BookmarkTabClickListener(LinearLayout tabLayout, LinearLayout tabIndicator, TextView tabText, 
                                   TextView otherTabText, TextView removeAllText, LinearLayout removeAllLayout,
                                   Context context, Activity activity, LinearLayout listContainer, 
                                   TextView emptyText, RelativeLayout emptyLayout) {
        this.tabLayout = tabLayout;
        this.tabIndicator = tabIndicator;
        this.tabText = tabText;
        this.otherTabText = otherTabText;
        this.removeAllText = removeAllText;
        this.removeAllLayout = removeAllLayout;
        this.context = context;
        this.activity = activity;
        this.listContainer = listContainer;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void onClick(View v) {
        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82821);
        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8282);
        // False marks the history adapter as inactive, and the history tab sets it back to true,
        // so this flag follows whichever list is visible.
        CommonVariables.adapterHistory_current_activation_CV = false;

        // Styling goes to whichever views the constructor received: this tab's layout turns white,
        // its indicator transparent, its text takes the highlight colour and the other tab's text
        // turns black.
        tabLayout.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        tabIndicator.setBackgroundColor(ResourceUtils.getColor(com.fenvobex.storagefileassistant.R.color.FullTransparency));
        tabText.setTextColor(ResourceUtils.getColor(com.fenvobex.storagefileassistant.R.color.ccapql_background_seach_top));
        otherTabText.setTextColor(ResourceUtils.getColor(R.color.black));

        // The size is captured once here, and the empty-state check at the end reads it; with
        // three bookmarks it is 3, so the empty layout is hidden.
        CommonVariables.BookmartOrHistorylistData_Size_CV = CommonVariables.BookmartlistData_Full_CV.size();
        CommonVariables.listViewBookmart_CV.setVisibility(View.VISIBLE);
        CommonVariables.listViewHistory_CV.setVisibility(View.GONE);
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV = true;
        CommonVariables.adapterBookmart_CV.notifyDataSetChanged();

        // The remove-all row gets a listener only when there is something to remove; the other
        // branch clears any listener set by an earlier click before hiding the row.
        if (CommonVariables.BookmartlistData_Full_CV != null && !CommonVariables.BookmartlistData_Full_CV.isEmpty()) {
            removeAllText.setText(UIFileOP_GeneralMethod.UO_getString(com.fenvobex.storagefileassistant.R.string.fileop_button_remove_all_bookmark_text));
            removeAllLayout.setVisibility(View.VISIBLE);
            removeAllLayout.setOnClickListener(new RemoveAllBookmarksClickListener(this));
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_default_app--15，目前没有默认应用");
            removeAllLayout.setOnClickListener(null);
            removeAllLayout.setVisibility(View.GONE);
        }

        // 1 = bookmark list
        CommonVariables.beanBookmart_getBookmartType = 1;
        // Only the bookmark adapter is passed, with null in the history slot, together with the
        // same type 1 stored just above.
        UIFileManagerActivity.set_mListViewBookmart_ShowHeight(
                listContainer,
                CommonVariables.adapterBookmart_CV,
                null,
                1);

        // Zero or fewer entries show the no-bookmark text in the empty layout; any positive size
        // hides it.
        if (CommonVariables.BookmartOrHistorylistData_Size_CV <= 0) {
            emptyText.setText(UIFileOP_GeneralMethod.UO_getString(com.fenvobex.storagefileassistant.R.string.fileop_dialog_no_bookmark_text));
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82831);
        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8283);
    }
}
