/*
 * Handles a tap on the image viewer's overflow icon: it takes the file behind the page the dialog
 * shows and, if the path passes ComposeHelper.fileExists, opens a popup with set-as and open-with
 * rows under the icon; otherwise it shows a toast and clears the shared menu flag. Popup height
 * and offsets are measured on the first tap and cached in static CommonVariables fields for later
 * taps. Both row listeners receive this listener, the popup and the path, so they can reach
 * context and activity and dismiss the popup.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.ui.FileOP_btn_fileop_setBounds;
import com.caltetra.uifilemanagerlibrary.ui.Set_Popup_Menu_Position;
import com.caltetra.uifilemanagerlibrary.ui.ShowAsDropDown;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.images.ImageSource;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.PopupWindowCompat;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

public class OverflowMenuClickListener implements View.OnClickListener {
    /**
     * Supplies the current page index, the dialog layout and the stored context and activity used
     * for the toast.
     */
    private final FullScrreenDialogACT dialogAct;
    private final Global global;
    final Context context;
    final Activity activity;
    private final View view;

    public OverflowMenuClickListener(FullScrreenDialogACT dialogAct, Global global, Context context, Activity activity, View view) {
        this.dialogAct = dialogAct;
        this.global = global;
        this.context = context;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the existence check and cleared again only on the missing-file
        // branch.
        if (!CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV) {
            CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV = true;
        }

        // The index comes from the dialog, so Global's static list must already cover that page.
        ImageSource tImage = Global.getTestImage(dialogAct.pagePn);

        // The path is the origin url of the page's image as a string, trimmed.
        String FilePath = ComposeHelper.newBuilderOf("").append(String.valueOf(tImage.getOrigin().url).trim()).toString();

        if (ComposeHelper.fileExists(FilePath)) {
            UIFileOP_GeneralMethod.log_I("Constraints", "");
            Point mPoint = new Point();
            View contentView;

            UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--1");

            contentView = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_menu_right_below_pop_imgview, null, false);
            UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--2");
            PopupWindow popupWindow = new PopupWindowCompat(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);

            FullScrreenDialogACT.OnDismissListener_PopupWindow_img(context, activity, dialogAct.layoutDialog2, popupWindow);

            // The filecopy variables hold the set-as row and the fileselectlocation variables the
            // open-with row.
            LinearLayout btn_pop_filecopy_li = contentView.findViewById(R.id.btn_fileop_pop_setas);
            ImageView btn_pop_filecopy_iv = contentView.findViewById(R.id.btn_fileop_pop_setas_iv);
            TextView btn_pop_filecopy_tv = contentView.findViewById(R.id.btn_fileop_pop_setas_tv);
            LinearLayout btn_pop_fileselectlocation_li = contentView.findViewById(R.id.btn_fileop_pop_openwith);
            ImageView btn_pop_fileselectlocation_iv = contentView.findViewById(R.id.btn_fileop_pop_openwith_iv);
            TextView btn_pop_fileselectlocation_tv = contentView.findViewById(R.id.btn_fileop_pop_openwith_tv);

            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(btn_pop_filecopy_iv, R.drawable.btn_fileop_pop_setas,27);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(btn_pop_fileselectlocation_iv, R.mipmap.btn_fileop_pop_fileopenwith,28);

            btn_pop_filecopy_li.setOnClickListener(new SetAsClickListener(this, popupWindow, FilePath));

            btn_pop_fileselectlocation_li.setOnClickListener(new OpenWithClickListener(this, popupWindow, FilePath));

            UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--3");
            // The window was created in this call and is not yet showing, so the else branch is
            // the one that displays it.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--4");
                UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--5");
                UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--6");
                int HJ_Gao_SingleSelectionAllNum_px;
                int xoff_Features;
                int yoff_Features;
                // Zero means not yet measured: the first tap asks Set_Popup_Menu_Position for
                // height and both offsets and stores them; later taps reuse the stored values.
                if (CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_CV == 0) {
                    Set_Popup_Menu_Position mSet_Popup_Menu_Position = new Set_Popup_Menu_Position(2, 4, 3);
                    HJ_Gao_SingleSelectionAllNum_px = mSet_Popup_Menu_Position.get_HJ_Gao_SingleSelectionAllNum_px();
                    xoff_Features = mSet_Popup_Menu_Position.get_xoff_Features_Menu_Width_px_ImgView();
                    yoff_Features = mSet_Popup_Menu_Position.get_yoff_Features_Menu_Height_px_ImgView();

                    CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_CV = HJ_Gao_SingleSelectionAllNum_px;
                    CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_xoff_Features_CV = xoff_Features;
                    CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_yoff_Features_CV = yoff_Features;
                } else {
                    HJ_Gao_SingleSelectionAllNum_px = CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_CV;
                    xoff_Features = CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_xoff_Features_CV;
                    yoff_Features = CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_yoff_Features_CV;
                }

                // Looked up in the dialog view given at construction, not in the popup content.
                ImageView iv_more_img = view.findViewById(R.id.iv_more_img);

                TextView fileop_dialog_ImgViewer_info_tv = view.findViewById(R.id.fileop_dialog_ImgViewer_info_tv);

                // Shows the popup under the overflow icon, which is passed as both anchor
                // arguments, using the height and offsets chosen above.
                ShowAsDropDown.showAsDropDownPW(
                        context,
                        activity,
                        contentView,
                        popupWindow,
                        iv_more_img,
                        iv_more_img,
                        fileop_dialog_ImgViewer_info_tv,
                        xoff_Features,
                        yoff_Features,
                        1,
                        1,
                        HJ_Gao_SingleSelectionAllNum_px,
                        1,
                        4,
                        6
                );
                UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--7");
                // A touch reaching the content view itself dismisses the popup; returning false
                // leaves the event unconsumed.
                contentView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (popupWindow != null && popupWindow.isShowing()){
                            popupWindow.dismiss();
                        }
                        return false;
                    }
                });
            }
        } else {
            // Missing file: warn with the dialog's stored context and activity and reset the flag
            // so the menu counts as not shown.
            UIToastUtil.toastLongAct(dialogAct.contextG, dialogAct.activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
            CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV = false;
        }
    }
}
