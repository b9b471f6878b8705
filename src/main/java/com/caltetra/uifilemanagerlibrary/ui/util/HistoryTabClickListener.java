/*
 * Switches the same kind of two-tab panel to its history list on click, using views passed to the
 * constructor and shared static state in CommonVariables. onClick marks the history adapter
 * active, restyles the tabs and records the history size. It then wires the remove-all row to a
 * RemoveAllHistoryClickListener or hides it, swaps list visibility, refreshes the history adapter,
 * resizes the container as type 2 and toggles the empty layout. Like the bookmark tab, it sends
 * two empty messages to the shared dialog handler before the switch and two after.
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

public class HistoryTabClickListener implements View.OnClickListener {

    /**
     * The remove-all listener keeps a reference to this instance and reads context and activity
     * from these public fields.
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

    public HistoryTabClickListener(LinearLayout tabLayout, LinearLayout tabIndicator, TextView tabText, 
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
        // True flags the history adapter as the active one; the bookmark tab resets it to false.
        CommonVariables.adapterHistory_current_activation_CV = true;

        tabLayout.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        tabIndicator.setBackgroundColor(ResourceUtils.getColor(com.fenvobex.storagefileassistant.R.color.FullTransparency));
        tabText.setTextColor(ResourceUtils.getColor(com.fenvobex.storagefileassistant.R.color.ccapql_background_seach_top));
        otherTabText.setTextColor(ResourceUtils.getColor(R.color.black));

        // This count feeds the final empty check: zero history entries show the no-history text,
        // and one or more hide the empty layout.
        CommonVariables.BookmartOrHistorylistData_Size_CV = CommonVariables.HistorylistData_Full_CV.size();
        if (CommonVariables.HistorylistData_Full_CV != null && !CommonVariables.HistorylistData_Full_CV.isEmpty()) {
            removeAllText.setText(UIFileOP_GeneralMethod.UO_getString(com.fenvobex.storagefileassistant.R.string.fileop_button_remove_all_history_text));
            removeAllLayout.setVisibility(View.VISIBLE);
            // A new listener is created on every click and replaces the one the row held before.
            removeAllLayout.setOnClickListener(new RemoveAllHistoryClickListener(this));
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_default_app--15，目前没有默认应用");
            removeAllLayout.setOnClickListener(null);
            removeAllLayout.setVisibility(View.GONE);
        }

        // Here the remove-all row is settled before the lists are swapped, the reverse of the
        // bookmark tab's order.
        CommonVariables.listViewBookmart_CV.setVisibility(View.GONE);
        CommonVariables.listViewHistory_CV.setVisibility(View.VISIBLE);
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV = true;
        CommonVariables.adapterHistory_CV.notifyDataSetChanged();

        // 2 = history list
        CommonVariables.beanBookmart_getBookmartType = 2;
        // This mirrors the bookmark call: the history adapter goes in the third argument, null in
        // the second, and type 2 matches the value stored just above.
        UIFileManagerActivity.set_mListViewBookmart_ShowHeight(
                listContainer,
                null,
                CommonVariables.adapterHistory_CV,
                2);

        if (CommonVariables.BookmartOrHistorylistData_Size_CV <= 0) {
            emptyText.setText(UIFileOP_GeneralMethod.UO_getString(com.fenvobex.storagefileassistant.R.string.fileop_dialog_no_history_text));
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82831);
        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8283);
    }
}
