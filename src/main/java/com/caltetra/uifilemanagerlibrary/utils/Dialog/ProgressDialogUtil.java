/*
 * Keeps one shared AlertDialog in a static field and shows it as a modal progress view inflated
 * from custom_progress_dialog_view. The int overload builds and shows the dialog on the UI thread.
 * It rebuilds the dialog when the calling activity's local class name differs from the one
 * recorded in CommonVariables, and may start a three-second watchdog thread for a waiting caller.
 * dismiss hides the dialog but keeps it for reuse, while initialize drops it so the next show
 * builds a new one. The String overload reuses or builds the dialog on the calling thread.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

public class ProgressDialogUtil {
    /**
     * Shared by every caller; the activity it was built for is tracked by name in
     * Loading_mAlertDialog_Last_Activity_Component_Name_Light_CV.
     */
    private static AlertDialog mAlertDialog;
    /**
     * Does nothing when no dialog exists or it is not showing. The instance is kept so the next
     * show can reuse it.
     */
    public static void dismiss() { UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--B1"); if (mAlertDialog != null && mAlertDialog.isShowing()) { UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--B2"); mAlertDialog.dismiss(); UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--B3"); } }
    /**
     * Forgets the dialog without dismissing it, so a dialog still on screen stays up and the next
     * show builds a fresh one.
     */
    public static void initialize() { UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--C1"); mAlertDialog = null; }
    /**
     * Returns before the dialog appears. The build and show are posted to the UI thread, while the
     * watchdog check below runs at once on the caller's thread.
     */
    public static void showProgressDialog(Context context, Activity activity,int type) {
        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--1");
        ThreadUtils.runOnUiThread(
            new Runnable() {
                @Override
                public void run() {
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--2");
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--3.4，mActivity.getLocalClassName()=" + activity.getLocalClassName() +"");
                        // A dialog belongs to the context it was built with, so a new one is made
                        // on first use and whenever the activity name changes. For example, after
                        // a show from ActivityA, a call from ActivityB builds a new dialog, while
                        // a repeat call from ActivityA reuses the old one.
                        if (mAlertDialog == null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--4.1");
                            mAlertDialog = new AlertDialog.Builder(context, R.style.CustomProgressDialog).create();
                            CommonVariables.Loading_mAlertDialog_Last_Activity_Component_Name_Light_CV = activity.getLocalClassName();
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--4.2");
                            if (!CommonVariables.Loading_mAlertDialog_Last_Activity_Component_Name_Light_CV.equals(activity.getLocalClassName())) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--4.3");
                                try {
                                    if (mAlertDialog.isShowing()) {
                                        // The old dialog is closed before being replaced so it
                                        // does not linger on the earlier activity. A failure here
                                        // is only printed, and the replacement is still built.
                                        mAlertDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mAlertDialog = new AlertDialog.Builder(context, R.style.CustomProgressDialog).create();
                                CommonVariables.Loading_mAlertDialog_Last_Activity_Component_Name_Light_CV = activity.getLocalClassName();
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--4.4");
                            }
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--4");
                        // The layout is inflated and set on every call, even for a reused dialog,
                        // so the content is always a fresh copy.
                        View viewInflate = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog_view, null);
                        UIFileOP_GeneralMethod.log_I("Constraints", "showProgressDialog--5");
                        // Zero spacing on all four sides lets the custom layout fill the dialog
                        // without default padding.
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
        // The watchdog runs only when the UMP consent flag is set and the waiting-caller marker
        // equals 1.
        if (CommonVariables.AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV && CommonVariables.Show_8282_WhoIsCalling_CallerInt_CV == 1) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        // Sleeping on its own thread keeps the three-second wait off the UI
                        // thread.
                        Thread.sleep(3000L);
                        // 3秒后调用方仍在等待：通知超时并重置等待状态
                        if (CommonVariables.Show_8282_WhoIsCalling_CallerInt_CV == 1) {
                            Handler handler = CommonVariables.Show_8282_WhoIsCalling_Handler_CV;
                            if (handler != null) {
                                handler.sendEmptyMessage(8283);
                            }
                            // Clearing the marker, handler and start time means a later watchdog
                            // finds no waiting caller and sends no second 8283.
                            CommonVariables.Show_8282_WhoIsCalling_CallerInt_CV = 0;
                            CommonVariables.Show_8282_WhoIsCalling_Handler_CV = null;
                            CommonVariables.Show_8282_WhoIsCalling_StartTimes_CV = 0L;
                            // The timeout is also reported to the user as a long toast.
                            UIToastUtil.toastLongAct(context, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_relevant_network_service_platform_connection_timed_out));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }
    /**
     * Runs on the calling thread, so it must be called on the UI thread for show to work. The
     * recorded activity name is neither checked nor updated, so any existing instance is reused
     * whichever activity built it.
     */
    public static void showProgressDialog(Context context, Activity activity, String message) {
        if (TextUtils.isEmpty(message)) {
        }
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(context, R.style.CustomProgressDialog).create();
        }
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog_view, null);
        mAlertDialog.setView(viewInflate, 0, 0, 0, 0);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();
    }
}
