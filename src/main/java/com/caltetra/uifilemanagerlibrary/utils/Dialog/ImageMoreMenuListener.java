/*
 * Opens the viewer's overflow popup with "set as" and "open with" entries for the image on the
 * current page, which it reads through the owning dialog's pagePn. While the popup may be up, it
 * keeps CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV set, which stops
 * AlertDialog_Bar_ShowOrHide from hiding the bars. The dismiss listener from
 * FullScrreenDialog.OnDismissListener_PopupWindow_img clears that flag and schedules the delayed
 * hide. Popup offsets are computed once and then reused from CommonVariables.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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

/**
 * One instance is attached to the viewer's more icon on each open; it keeps the dialog, page
 * source, context, activity and the inflated viewer layout that the popup is positioned against.
 */
public class ImageMoreMenuListener implements View.OnClickListener {
    public final FullScrreenDialog dialog;
    public final Global globalTest;
    public final Context context;
    public final Activity activity;
    public final View parentView;
    public ImageMoreMenuListener(FullScrreenDialog dialog, Global globalTest, Context context, Activity activity, View parentView) {
        this.dialog = dialog;
        this.globalTest = globalTest;
        this.context = context;
        this.activity = activity;
        this.parentView = parentView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Set before the file check so the bars are not hidden while the popup is being built; it
        // stays set until the popup's dismiss listener clears it, or is reset below when the file
        // is gone.
        if (!CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV) {
            CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV = true;
        }
        // The page index is read at tap time, so the menu acts on the page visible now.
        ImageSource testImage2 = Global.getTestImage(this.dialog.pagePn);
        final String filePath = ComposeHelper.newBuilderOf("")
                .append(String.valueOf(testImage2.getOrigin().url).trim())
                .toString();
        if (ComposeHelper.fileExists(filePath)) {
            UIFileOP_GeneralMethod.log_I("Constraints", "");
            new Point();
            UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--1");
            View view2 = LayoutInflater.from(this.context).inflate(R.layout.uifilemanagerlibrary_menu_right_below_pop_imgview, null, false);
            UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--2");
            // -2 is WRAP_CONTENT for both sides, and focusable true lets the popup take key input,
            // so back and outside touches close it.
            PopupWindow popupWindow = new PopupWindowCompat(view2, -2, -2, true);
            // The dismiss listener is attached before showing, so every way the popup closes
            // clears the flag and schedules the delayed bar hide.
            FullScrreenDialog.OnDismissListener_PopupWindow_img(this.context, this.activity, this.dialog.layoutDialog2, popupWindow);
            LinearLayout btn_pop_setas_LL = (LinearLayout) view2.findViewById(R.id.btn_fileop_pop_setas);
            ImageView btn_pop_setas_LL_iv = (ImageView) view2.findViewById(R.id.btn_fileop_pop_setas_iv);
            TextView btn_pop_setas_LL_tv = (TextView) view2.findViewById(R.id.btn_fileop_pop_setas_tv);
            LinearLayout btn_pop_openwith_LL = (LinearLayout) view2.findViewById(R.id.btn_fileop_pop_openwith);
            ImageView btn_pop_openwith_LL_iv = (ImageView) view2.findViewById(R.id.btn_fileop_pop_openwith_iv);
            TextView btn_pop_openwith_LL_tv = (TextView) view2.findViewById(R.id.btn_fileop_pop_openwith_tv);

            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(btn_pop_setas_LL_iv, R.drawable.btn_fileop_pop_setas, 27);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(btn_pop_openwith_LL_iv, R.mipmap.btn_fileop_pop_fileopenwith, 28);

            // Both entries capture the path read above and do not follow later page changes.
            btn_pop_setas_LL.setOnClickListener(new SetAsClickListener(this, popupWindow, filePath));
            btn_pop_openwith_LL.setOnClickListener(new OpenWithClickListener(this, popupWindow, filePath));

            UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--3");
            if (!popupWindow.isShowing()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--4");
                UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--5");
                UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--6");
                int HJ_Gao_SingleSelection_AllNum_xoff;
                int HJ_Gao_SingleSelection_AllNum_yoff;
                // 菜单位置只计算一次，之后使用缓存的偏移量
                if (CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_CV == 0) {
                    // A stored height of 0 means the offsets were never computed; after the first
                    // computation the height and both offsets come from CommonVariables, and a
                    // computed height of 0 would make every tap compute again.
                    Set_Popup_Menu_Position mSet_Popup_Menu_Position = new Set_Popup_Menu_Position(2, 4, 3);
                    int HJ_Gao_SingleSelection_AllNum = mSet_Popup_Menu_Position.get_HJ_Gao_SingleSelectionAllNum_px();
                    HJ_Gao_SingleSelection_AllNum_xoff = mSet_Popup_Menu_Position.get_xoff_Features_Menu_Width_px_ImgView();
                    HJ_Gao_SingleSelection_AllNum_yoff = mSet_Popup_Menu_Position.get_yoff_Features_Menu_Height_px_ImgView();
                    CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_CV = HJ_Gao_SingleSelection_AllNum;
                    CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_xoff_Features_CV = HJ_Gao_SingleSelection_AllNum_xoff;
                    CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_yoff_Features_CV = HJ_Gao_SingleSelection_AllNum_yoff;
                } else {
                    HJ_Gao_SingleSelection_AllNum_xoff = CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_xoff_Features_CV;
                    HJ_Gao_SingleSelection_AllNum_yoff = CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_yoff_Features_CV;
                }

                // The anchor and the info label are looked up in the viewer layout given to the
                // constructor, not in the popup.
                ImageView ivv = (ImageView) this.parentView.findViewById(R.id.iv_more_img);
                TextView btn_fileop_pop_fileimgshowinfo_sys = (TextView) this.parentView.findViewById(R.id.fileop_dialog_ImgViewer_info_tv);

                ShowAsDropDown.showAsDropDownPW(this.context, this.activity, view2, popupWindow, ivv, ivv, btn_fileop_pop_fileimgshowinfo_sys, HJ_Gao_SingleSelection_AllNum_xoff, HJ_Gao_SingleSelection_AllNum_yoff, 1, 1, CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_CV, 1, 4, 6);



                UIFileOP_GeneralMethod.log_I("Constraints", "popupOverflowMenu--7");

                // Touches that reach the popup's root view close it; returning false leaves the
                // event unconsumed.
                view2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v2, MotionEvent event) {

                        if (popupWindow != null) {
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                        return false;
                    }
                });
            } else {
                popupWindow.dismiss();
            }
        } else {
            // The flag is reset here because no popup, and so no dismiss listener, exists to clear
            // it.
            UIToastUtil.toastLongAct(dialog.contextG, dialog.activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
            CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV = false;
        }

    }
}
