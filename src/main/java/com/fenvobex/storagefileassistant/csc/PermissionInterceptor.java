/*
 * Puts a custom explanation dialog in front of each permission request made through the
 * XXPermissions library, and reports what happened afterwards with toasts or a settings dialog.
 * requestPermissions inflates the dialog and shows or hides its sections depending on whether the
 * request includes READ_EXTERNAL_STORAGE or MANAGE_EXTERNAL_STORAGE. Only its confirm button
 * starts the real request, through PermissionFragment.beginRequest, passing this interceptor and
 * the caller's callback. The library then reports back through grantedPermissions or
 * deniedPermissions. A permanent denial goes to showPermissionDialog, which builds its message
 * with getPermissionHint. The class has no fields, and the only shared state it reads is
 * CommonVariables.
 */
package com.fenvobex.storagefileassistant.csc;

import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.UO_getString;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.Text_The_current_open_is_Click_X_Str;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Passes the granted list and the all flag to the callback unchanged. With a null callback the
     * method returns before logging, so the log line only appears after a callback has run.
     */
    @Override
    public void grantedPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions, boolean all) {

        if (callback == null) {
            return;
        }
        callback.onGranted(permissions, all);

        UIFileOP_GeneralMethod.log_I("Constraints", "grantedPermissions--1，permissions.size()=" + permissions.size());
    }

    /**
     * Picks a reaction from the shape of the denied list. Only the last branch notifies the
     * callback; the dialog path and both toast-only paths return without calling onDenied.
     */
    @Override
    public void deniedPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions, boolean never) {

        // A permanent denial can no longer be re-requested in-app, so the user is sent to the hint
        // dialog, which can open the system permission page.
        if (never) {
            showPermissionDialog(activity, permissions);
            return;
        }

        // Applies only when background location is the sole denied entry; if any other permission
        // is denied with it, the generic branch below handles it.
        if (permissions.size() == 1 && Permission.ACCESS_BACKGROUND_LOCATION.equals(permissions.get(0))) {

            UIToastUtil.toastLongAct( CommonVariables.getApp_Context_CV(),
                        activity, UO_getString(R.string.common_permission_fail_4));
            return;
        }else if(permissions.size() == CommonVariables.permissions_CV.length
                && (Permission.READ_EXTERNAL_STORAGE.equals(permissions.get(0))
                 || Permission.WRITE_EXTERNAL_STORAGE.equals(permissions.get(0)) )   ){

            // Reached when the denied list is exactly as long as CommonVariables.permissions_CV
            // and its first entry is READ or WRITE external storage. For example, if that array
            // holds 2 entries and both come back denied with READ_EXTERNAL_STORAGE first, this
            // toast shows. Only index 0 is checked.
            UIToastUtil.toastLongAct( CommonVariables.getApp_Context_CV(),
                        activity, UO_getString(R.string.fileop_msg_failed_to_obtain_x_permission_text));
            return;
        } else {

            // Every other denial shows the generic toast first. The callback then receives never,
            // which is always false here because the true case returned above.
            UIToastUtil.toastLongAct( CommonVariables.getApp_Context_CV(),
                        activity, UO_getString(R.string.common_permission_fail_1));

            // The null check comes after the toast, so the user is told about the denial even when
            // nobody is listening.
            if (callback == null) {
                return;
            }
            callback.onDenied(permissions, never);
        }
    }

    /**
     * Turns the denied permissions into one message. Each permission is mapped to a category
     * label, a label is kept once however many of its permissions appear, and the labels are
     * joined in first-seen order. A null or empty list returns the generic fail_2 text.
     */
    public String getPermissionHint(Context context, List<String> permissions) {

        if (permissions == null || permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2);
        }

        // hints collects distinct labels in insertion order; isPermission turns false once any
        // storage permission is seen; the string holds the storage explanation used only in that
        // case.
        List<String> hints = new ArrayList<>();
        boolean isPermission = true;
        String spannableString_Change_X_text_tv_str = "";

        for (String permission : permissions) {
            switch (permission) {
                case Permission.READ_EXTERNAL_STORAGE:
                case Permission.WRITE_EXTERNAL_STORAGE:
                case Permission.MANAGE_EXTERNAL_STORAGE:
                    // Storage permissions get their own explanation instead of a hint entry
                    String spannableString_Change_X_text_tv2 =
                            UO_getString(R.string.fileop_msg_the_app_requires_this_authorization_to_use_x_text,
                                    UO_getString(R.string.common_permission_storage))
                            + "\n\n"
                            + UO_getString(R.string.fileop_msg_on_the_next_screen_give_authorization_storage_text);
                    // Any later storage entry rewrites the same text, so the result is identical
                    // whether one, two or three storage permissions were denied.
                    spannableString_Change_X_text_tv_str = spannableString_Change_X_text_tv2;
                    isPermission = false;
                    break;
                case Permission.USE_SIP:
                case Permission.READ_PHONE_NUMBERS:
                case Permission.READ_PHONE_STATE:
                case Permission.CALL_PHONE:
                case Permission.ADD_VOICEMAIL:
                case Permission.ANSWER_PHONE_CALLS:
                    // Every case checks contains before adding. Denying CALL_PHONE and
                    // READ_PHONE_STATE together therefore yields a single phone label.
                    if (!hints.contains(context.getString(R.string.common_permission_phone))) {
                        hints.add(context.getString(R.string.common_permission_phone));
                    }
                    break;
                case Permission.CAMERA:
                    if (!hints.contains(context.getString(R.string.common_permission_camera))) {
                        hints.add(context.getString(R.string.common_permission_camera));
                    }
                    break;
                case Permission.GET_ACCOUNTS:
                case Permission.WRITE_CONTACTS:
                case Permission.READ_CONTACTS:
                    if (!hints.contains(context.getString(R.string.common_permission_contacts))) {
                        hints.add(context.getString(R.string.common_permission_contacts));
                    }
                    break;
                case Permission.WRITE_CALENDAR:
                case Permission.READ_CALENDAR:
                    if (!hints.contains(context.getString(R.string.common_permission_calendar))) {
                        hints.add(context.getString(R.string.common_permission_calendar));
                    }
                    break;
                case Permission.RECORD_AUDIO:
                    if (!hints.contains(context.getString(R.string.common_permission_microphone))) {
                        hints.add(context.getString(R.string.common_permission_microphone));
                    }
                    break;
                case Permission.ACCESS_FINE_LOCATION:
                case Permission.ACCESS_COARSE_LOCATION:
                case Permission.ACCESS_BACKGROUND_LOCATION:
                    // The background-location label is used only when neither fine nor coarse
                    // location is in the list. For example, [ACCESS_BACKGROUND_LOCATION] gives the
                    // background label, while [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION]
                    // gives the plain location label once.
                    if (!permissions.contains(Permission.ACCESS_FINE_LOCATION) &&
                            !permissions.contains(Permission.ACCESS_COARSE_LOCATION)) {
                        if (!hints.contains(context.getString(R.string.common_permission_location_background))) {
                            hints.add(context.getString(R.string.common_permission_location_background));
                        }
                    } else {
                        if (!hints.contains(context.getString(R.string.common_permission_location))) {
                            hints.add(context.getString(R.string.common_permission_location));
                        }
                    }
                    break;
                case Permission.READ_SMS:
                case Permission.RECEIVE_WAP_PUSH:
                case Permission.RECEIVE_MMS:
                case Permission.RECEIVE_SMS:
                case Permission.SEND_SMS:
                    if (!hints.contains(context.getString(R.string.common_permission_sms))) {
                        hints.add(context.getString(R.string.common_permission_sms));
                    }
                    break;
                case Permission.REQUEST_INSTALL_PACKAGES:
                    if (!hints.contains(context.getString(R.string.common_permission_install))) {
                        hints.add(context.getString(R.string.common_permission_install));
                    }
                    break;
                case Permission.SYSTEM_ALERT_WINDOW:
                    if (!hints.contains(context.getString(R.string.common_permission_window))) {
                        hints.add(context.getString(R.string.common_permission_window));
                    }
                    break;
                case Permission.NOTIFICATION_SERVICE:
                    if (!hints.contains(context.getString(R.string.common_permission_notification))) {
                        hints.add(context.getString(R.string.common_permission_notification));
                    }
                    break;
                case Permission.WRITE_SETTINGS:
                    if (!hints.contains(context.getString(R.string.common_permission_setting))) {
                        hints.add(context.getString(R.string.common_permission_setting));
                    }
                    break;
                case Permission.BODY_SENSORS:
                    if (!hints.contains(context.getString(R.string.common_permission_sensors))) {
                        hints.add(context.getString(R.string.common_permission_sensors));
                    }
                    break;
                case Permission.READ_CALL_LOG:
                case Permission.WRITE_CALL_LOG:
                case Permission.PROCESS_OUTGOING_CALLS:
                    // On API 29 and above call-log permissions get their own label. Below that
                    // they share the phone label, so READ_CALL_LOG plus CALL_PHONE collapse into
                    // one entry.
                    if (android.os.Build.VERSION.SDK_INT >= 29) {
                        if (!hints.contains(context.getString(R.string.common_permission_call_log))) {
                            hints.add(context.getString(R.string.common_permission_call_log));
                        }
                    } else {
                        if (!hints.contains(context.getString(R.string.common_permission_phone))) {
                            hints.add(context.getString(R.string.common_permission_phone));
                        }
                    }
                    break;
                case Permission.ACTIVITY_RECOGNITION:
                    if (!hints.contains(context.getString(R.string.common_permission_activity_recognition))) {
                        hints.add(context.getString(R.string.common_permission_activity_recognition));
                    }
                    break;
                // Unrecognised permissions add nothing. A list made only of these ends with empty
                // hints and isPermission still true, which returns fail_2 below.
                default:
                    break;
            }
        }

        // When only storage permissions were denied, hints is empty but isPermission is false, so
        // execution falls through. The builder then stays empty and the formatted text starts with
        // the blank line and the storage explanation.
        if (hints.isEmpty()) {
            if (isPermission) {
                return context.getString(R.string.common_permission_fail_2);
            }
        }

        StringBuilder builder = new StringBuilder();
        for (String hint : hints) {
            // The first label goes in bare and later ones are prefixed with "、". For example,
            // camera then microphone gives "camera、microphone".
            if (builder.length() == 0) {
                builder.append(hint);
            } else {
                builder.append("、").append(hint);
            }
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "getPermissionHint--5");

        if (!isPermission) {
            UIFileOP_GeneralMethod.log_I("Constraints", "getPermissionHint--6");
            // In the storage case the fail_5 template receives the joined labels, a blank line,
            // the storage explanation and a trailing space. Appending mutates the builder, but it
            // is not used again afterwards.
            return context.getString(R.string.common_permission_fail_5, builder.append("\n\n"+spannableString_Change_X_text_tv_str).append(" ").toString());
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "getPermissionHint--7");

        // Without storage permissions the fail_3 template receives only the joined labels plus a
        // trailing space.
        return context.getString(R.string.common_permission_fail_3, builder.append(" ").toString());
    }

    /**
     * Shows the explanation dialog instead of requesting straight away. The system request starts
     * only when the user confirms, and it comes back into this same interceptor.
     */
    @Override
    public void requestPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions) {

        TextView tv4;
        TextView tv3;
        TextView tv2;
        TextView common_permission_message_1_tv;

        LinearLayout common_permission_message_2_ll;
        LinearLayout common_permission_message_4_ll;
        LinearLayout common_permission_message_6_ll_permissionArr;

        TextView common_permission_message_6_tv_permissionArr_StartText;
        TextView common_permission_message_6_tv_permissionArr_EndText;
        TextView common_permission_message_6_tv_MANAGE_EXTERNAL_STORAGE;
        TextView common_permission_message_6_tv_QUERY_ALL_PACKAGES;
        TextView common_permission_message_7_tv_permissionArr_Tip;


        // Builds the coloured spannable texts placed in tv2 and tv3 below, using the activity and
        // the light_blue_img colour.
        Text_The_current_open_is_Click_X_Str text_The_current_open_is_Click_X_Str = new Text_The_current_open_is_Click_X_Str(activity, R.color.light_blue_img);
        SpannableStringBuilder spannableString_Change_X_text_tv2_MANAGE_EXTERNAL_STORAGE = null;
        SpannableStringBuilder spannableString_Change_X_text_tv3 = null;

        String common_permission_message_x2 = UO_getString(R.string.common_permission_message_x2);

        View inflate_Dialog_Tip_Permission_Request;

        // Inflated with a null parent because AlertDialog.setView attaches the view later.
        inflate_Dialog_Tip_Permission_Request = LayoutInflater.from(activity).inflate(R.layout.fileop_alertdialog_request_permissions, null);

        final TextView common_permission_granted;
        final TextView common_permission_denied;

        common_permission_granted = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_granted);
        common_permission_denied = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_denied);

        LinearLayout common_permission_message_1_ll;
        common_permission_message_1_ll = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_1_ll);

        common_permission_message_2_ll = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_2_ll);

        LinearLayout common_permission_message_3_ll;
        common_permission_message_3_ll = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_3_ll);

        common_permission_message_4_ll = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_4_ll);

        common_permission_message_6_ll_permissionArr = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_6_ll_permissionArr);

        common_permission_message_1_tv = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_1_tv);
        tv2 = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_2_tv);

        tv3 = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_3_tv);
        tv4 = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_4_tv);

        common_permission_message_6_tv_permissionArr_StartText = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_6_tv_permissionArr_StartText);
        common_permission_message_6_tv_permissionArr_EndText = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_6_tv_permissionArr_EndText);
        common_permission_message_6_tv_MANAGE_EXTERNAL_STORAGE = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_6_tv_MANAGE_EXTERNAL_STORAGE);
        common_permission_message_6_tv_QUERY_ALL_PACKAGES = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_6_tv_QUERY_ALL_PACKAGES);
        common_permission_message_7_tv_permissionArr_Tip = inflate_Dialog_Tip_Permission_Request.findViewById(R.id.common_permission_message_7_tv_permissionArr_Tip);

        // Entries are matched by substring. Sections 1 to 4 are set in both branches, so when
        // several storage entries appear the last one in the list decides their visibility. For
        // example, [READ_EXTERNAL_STORAGE, MANAGE_EXTERNAL_STORAGE] ends with sections 3 and 4
        // visible and 1 and 2 hidden, yet both tv2 and tv3 texts are built. With neither entry
        // present, every section keeps its layout default.
        for (String permissions_X_String : permissions) {
            UIFileOP_GeneralMethod.log_I("Constraints", "permission------=" + permissions_X_String);
            if (permissions_X_String.contains("READ_EXTERNAL_STORAGE")) {
                UIFileOP_GeneralMethod.log_I("Constraints", "permission---1---=" + permissions_X_String);
                // The result is kept until after the loop, when it is written into tv2.
                spannableString_Change_X_text_tv2_MANAGE_EXTERNAL_STORAGE = text_The_current_open_is_Click_X_Str.Create_Original_X_Str_tvX(activity, R.string.fileop_msg_the_app_requires_this_authorization_to_use_x3_text,
                        UO_getString(R.string.common_permission_storage_2),
                        R.color.light_blue_img, 2,1);

                UIFileOP_GeneralMethod.log_I("Constraints", "permission---1---，2，(spannableString_Change_X_text_tv2_MANAGE_EXTERNAL_STORAGE != null)="+(spannableString_Change_X_text_tv2_MANAGE_EXTERNAL_STORAGE != null));

                // READ storage layout: the storage explanation (section 2) and the exit warning
                // (section 4) are shown.
                common_permission_message_1_ll.setVisibility(View.GONE);
                common_permission_message_2_ll.setVisibility(View.VISIBLE);
                common_permission_message_3_ll.setVisibility(View.GONE);
                common_permission_message_4_ll.setVisibility(View.VISIBLE);

            } else if (permissions_X_String.contains("MANAGE_EXTERNAL_STORAGE")) {
                UIFileOP_GeneralMethod.log_I("Constraints", "permission---2---=" + permissions_X_String);
                // The text built here ends up in tv3, which is inside section 3, made visible a
                // few lines below.
                spannableString_Change_X_text_tv3 = text_The_current_open_is_Click_X_Str.Create_Original_X_Str_tvX(activity, R.string.common_permission_on_next_screen_please_select_allow_access_to_manage_all_files_option_2,
                        UO_getString(R.string.common_permission_allow_access_to_manage_all_files),
                        R.color.light_blue_img, 2,3);

                common_permission_message_6_tv_permissionArr_StartText.setText(UO_getString(R.string.fileop_msg_the_app_requires_this_authorization_to_use_x4_text));
                common_permission_message_6_tv_permissionArr_EndText.setText(UO_getString(R.string.fileop_msg_the_app_requires_this_authorization_to_use_x5_text));
                // The "#1#" and "#2#" markers are stripped from the resource text so they never
                // appear in the plain TextView.
                common_permission_message_6_tv_MANAGE_EXTERNAL_STORAGE.setText(
                         UO_getString(R.string.common_permission_X_permission_HeadSeg_1)
                        + UO_getString(R.string.common_permission_all_files_access_permission)
                        .replace("#1#","").replace("#2#",""));
                common_permission_message_6_tv_QUERY_ALL_PACKAGES.setText(
                         UO_getString(R.string.common_permission_X_permission_HeadSeg_2)
                        + UO_getString(R.string.common_permission_QUERY_ALL_PACKAGES_permission)
                        .replace("#1#","").replace("#2#",""));

                common_permission_message_1_ll.setVisibility(View.GONE);
                common_permission_message_2_ll.setVisibility(View.GONE);
                common_permission_message_3_ll.setVisibility(View.VISIBLE);
                common_permission_message_4_ll.setVisibility(View.VISIBLE);
                // Only this branch shows the permission list block and hides its tip. A READ-only
                // request leaves both as the layout defines them.
                common_permission_message_6_ll_permissionArr.setVisibility(View.VISIBLE);
                common_permission_message_7_tv_permissionArr_Tip.setVisibility(View.GONE);
            }

        }

        // Created before the listeners are attached, because both listeners capture this final
        // reference, and the confirm button dismisses it.
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();


        UIFileOP_GeneralMethod.log_I("Constraints","(spannableString_Change_X_text_tv2_MANAGE_EXTERNAL_STORAGE != null)="+(spannableString_Change_X_text_tv2_MANAGE_EXTERNAL_STORAGE != null));
        // Without a READ storage entry, tv2 is cleared rather than left with any layout text.
        if (spannableString_Change_X_text_tv2_MANAGE_EXTERNAL_STORAGE != null) {
            tv2.setText(spannableString_Change_X_text_tv2_MANAGE_EXTERNAL_STORAGE);
        } else {
            tv2.setText("");
        }

        UIFileOP_GeneralMethod.log_I("Constraints","(spannableString_Change_X_text_tv3 != null)="+(spannableString_Change_X_text_tv3 != null));
        // Same rule as tv2: tv3 is filled only when a MANAGE_EXTERNAL_STORAGE entry produced text.
        if (spannableString_Change_X_text_tv3 != null) {
            tv3.setText(spannableString_Change_X_text_tv3);
        } else {
            tv3.setText("");
        }

        // The warning always shows because the deny button below ends the process.
        tv4.setText(UO_getString(R.string.common_permission_canceling_this_dialog_will_exit_the_app));


        // Confirm dismisses the dialog, then starts the real request with a fresh ArrayList of the
        // permissions. Passing this interceptor means the results arrive at grantedPermissions or
        // deniedPermissions, which relay them to the callback.
        common_permission_granted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                PermissionFragment.beginRequest(activity, new ArrayList<>(permissions),
                        PermissionInterceptor.this, callback);
            }
        });

        // The deny button never notifies the callback and never dismisses the dialog;
        // System.exit(0) ends the whole process instead.
        common_permission_denied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出应用
                System.exit(0);
            }
        });

        alertDialog.setTitle(UO_getString(R.string.common_grant_permission_text));
        alertDialog.setView(inflate_Dialog_Tip_Permission_Request);
        // Not cancelable, so back or an outside tap cannot close the dialog; the user must pick
        // one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * 显示权限请求失败的对话框
     */
    public void showPermissionDialog(Activity activity, List<String> permissions) {
        // The message comes from getPermissionHint, with the activity as context. The positive
        // button hands the same list to XXPermissions so the system permission page can be opened.
        // The negative button only closes the dialog, and nothing is reported anywhere.
        new AlertDialog.Builder(activity)
                .setTitle(UO_getString(R.string.common_permission_alert))
                .setMessage(getPermissionHint(activity, permissions))
                .setPositiveButton(UO_getString(R.string.common_permission_goto), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the settings page opens, so it is not still
                        // showing when the user returns.
                        dialog.dismiss();
                        // 显示打开应用详情页
                        XXPermissions.startPermissionActivity(activity, permissions);
                    }
                })
                .setNegativeButton(UO_getString(R.string.common_permission_denied), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
