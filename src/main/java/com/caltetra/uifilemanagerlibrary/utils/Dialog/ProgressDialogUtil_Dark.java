/*
 * Dark-theme counterpart of the shared progress dialog: one static AlertDialog is shown with the
 * custom_progress_dialog_view_dark layout. The int overload posts creation and showing to the UI
 * thread. It replaces the dialog when the calling activity's local class name differs from
 * Loading_mAlertDialog_Last_Activity_Component_Name_Dark_CV, and starts no timeout thread. dismiss
 * hides the dialog but keeps the instance, while initialize drops it. The String overload runs on
 * the calling thread; it builds new dialogs with the CustomProgressDialog_Dark style, whereas the
 * int overload uses CustomProgressDialog.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

public class ProgressDialogUtil_Dark {
    private static AlertDialog mAlertDialog;
    /**
     * Does nothing when no dialog exists or it is not showing. The instance is kept for reuse.
     */
    public static void dismiss() { if (mAlertDialog != null && mAlertDialog.isShowing()) { mAlertDialog.dismiss(); } }
    /**
     * Drops the reference without dismissing, so the next show builds a new dialog.
     */
    public static void initialize() { UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--C1"); mAlertDialog = null; }
    public static void showProgressDialog(Context context, Activity activity,int type) {
        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--1");
        // Posted to the UI thread, so this method returns before the dialog appears.
        ThreadUtils.runOnUiThread(
            new Runnable() {
                @Override
                public void run() {
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--2");
                        // A dialog is built on first use, or rebuilt when the activity name
                        // differs from the recorded one, since the old dialog belongs to the
                        // earlier activity's context. A repeat call from the same activity reuses
                        // it.
                        if (mAlertDialog == null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--3.1");
                            mAlertDialog = new AlertDialog.Builder(context, R.style.CustomProgressDialog).create();
                            CommonVariables.Loading_mAlertDialog_Last_Activity_Component_Name_Dark_CV = activity.getLocalClassName();
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--3.2");
                            if (!CommonVariables.Loading_mAlertDialog_Last_Activity_Component_Name_Dark_CV.equals(activity.getLocalClassName())) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--3.3");
                                // Goes through this class's dismiss, which checks isShowing first.
                                // Any exception is ignored so the replacement is still built.
                                try { dismiss(); } catch (Exception ignored) { }
                                mAlertDialog = new AlertDialog.Builder(context, R.style.CustomProgressDialog).create();
                                CommonVariables.Loading_mAlertDialog_Last_Activity_Component_Name_Dark_CV = activity.getLocalClassName();
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--3.4");
                            }
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--4");
                        // The layout is inflated and set on every call, whether the dialog is new
                        // or reused.
                        View viewInflate = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog_view_dark, null);
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--5");
                        mAlertDialog.setView(viewInflate, 0, 0, 0, 0);
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--6");
                        // Touches outside the dialog do not close it.
                        mAlertDialog.setCanceledOnTouchOutside(false);
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--7");
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--8");
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--9");
                        mAlertDialog.show();
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--10");
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--11");
                        e.printStackTrace();
                        // Any failure while building or showing drops the instance, so the next
                        // call starts from a new dialog.
                        mAlertDialog = null;
                    }
                }
            }
        );
    }
    public static void showProgressDialog(Context context, Activity activity, String message) {
        if (TextUtils.isEmpty(message)) {
        }
        // Reuses any existing instance, including one built by the int overload with the other
        // style. Only a null field leads to the Dark style here.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(context, R.style.CustomProgressDialog_Dark).create();
        }
        // Inflated and set on every call, so a reused dialog gets a fresh copy of the dark layout.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog_view_dark, null);
        mAlertDialog.setView(viewInflate, 0, 0, 0, 0);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();
    }
}
