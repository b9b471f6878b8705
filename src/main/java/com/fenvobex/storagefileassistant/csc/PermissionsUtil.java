/*
 * Checks and requests the app's storage-related runtime permissions along two paths. The static
 * path runs from getPermissionStatusNew_Check_Tip to Get_EXTERNAL_STORAGE_IsOK and then, when
 * nothing is granted, to getPermissionStatusNew. That last method asks through XXPermissions for
 * the names kept in a shared CommonVariables array and, on a full grant, posts a refresh message
 * to a shared handler. The instance path goes through the lazily created singleton and uses
 * ActivityCompat directly: checkPermission walks a list, shows explanation dialogs and records in
 * SharedPreferences which names were already asked, while checkPermissionsAAA requests all
 * ungranted names at once. The system result for those requests reaches this class only when a
 * caller passes it to onRequestPermissionsResult, and the dialog and result callback live in
 * instance fields that several methods share.
 */
package com.fenvobex.storagefileassistant.csc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.log.ComposeHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import dev.utils.app.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 权限申请工具类
 */



public class PermissionsUtil {
    public String[] permissionsRequiredAAA = new String[]{};//权限
    private static PermissionsUtil permissionsUtil;

    //定位权限请求
    private static final int PERMISSION_REQUEST_FINE_LOCATION = 1001;
    private static final int PERMISSION_REQUEST_BACKGROUND_LOCATION = 1002;
    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 1003;//外存储存授权
    public String[] permissionsRequired = new String[]{};//权限
    private static SharedPreferences permissionStatus;
    /**
     * Request code used by every ActivityCompat.requestPermissions call in checkPermission, so
     * results from that flow arrive under 105 rather than 1003.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 105;//外存储存授权2
    private static final int REQUEST_CODE_SETTING = 1;
    private boolean sentToSettings = false;
    /**
     * Keyed by request code and read in onRequestPermissionsResult; HashMap.get returns null for a
     * code that has no entry.
     */
    private HashMap<Integer, IPermissionsResult> mCallBackMap = new HashMap<>();//权限回调的集合
    public static boolean showSystemSetting = true;
    private Context mContext;
    private IPermissionsResult mPermissionsResult;


    private static final int REQUEST_LOCATION = 2;
    /**
     * Captured once when the singleton is constructed, so it holds the SDK level of the running
     * device.
     */
    private int OSSdkVer = android.os.Build.VERSION.SDK_INT;

    /**
     * Returns true as soon as any one name in the shared storage array is granted, not only when
     * all of them are. For example, with the two-entry storage group where only READ is granted,
     * the loop still ends with true. An empty array leaves the flag false.
     */
    public static boolean Get_EXTERNAL_STORAGE_IsOK(Context context, final int CallerType){

        boolean StorageUsable=false;

            for (String item : CommonVariables.Storage_Permission_Name_Str_1_CV) {
                if (XXPermissions.isGranted(context, item)) {
                    StorageUsable = true;
                }
            }

        return StorageUsable;
    }

    /**
     * Builds and fires an asynchronous XXPermissions request and returns before the user answers,
     * so all follow-up work happens inside the callback. The name chosen here is also written back
     * into the shared array, which keeps Get_EXTERNAL_STORAGE_IsOK checking the same permission
     * that was requested.
     */
    public static void getPermissionStatusNew(final Context context_Recv, Activity activity_Recv, final int CallerType) {

        UIFileOP_GeneralMethod.log_I("Constraints","getPermissionStatusNew--1，CallerType="+CallerType);


        UIFileOP_GeneralMethod.log_I("Constraints","getPermissionStatusNew--15，申请xxx权限--1，CallerType="+CallerType);
        // The interceptor is set through a static call before the request is built, and a new
        // instance replaces the old one on every call of this method.
        XXPermissions.setInterceptor(new PermissionInterceptor());
        XXPermissions xxPermissions = XXPermissions.with(context_Recv);
        ComposeHelper.appendIntAndLog("getPermissionStatusNew--55，申请xxx权限--1，CallerType=", CallerType, "Constraints");
        // API 30 (R) and above, combined with the shared flag, selects all-files access; otherwise
        // the classic storage group is used.
        if ( android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && CommonVariables.Storage_Permission_Is_MANAGE_EXTERNAL_STORAGE_Type_IsOK_CV ) {

            // Only slot 0 is overwritten, so on this branch the array keeps its length and any
            // later entries stay as they were, while only slot 0 is requested.
            CommonVariables.Storage_Permission_Name_Str_1_CV[0] = Permission.MANAGE_EXTERNAL_STORAGE;

            xxPermissions.permission(
                    CommonVariables.Storage_Permission_Name_Str_1_CV[0]
                   );

        } else {
            // The whole array reference is replaced here, so later reads of the shared field see
            // the storage group instead.
            CommonVariables.Storage_Permission_Name_Str_1_CV = Permission.Group.STORAGE;
            xxPermissions.permission(
                    CommonVariables.Storage_Permission_Name_Str_1_CV
            );
        }

        UIFileOP_GeneralMethod.log_I("Constraints","getPermissionStatusNew--65，申请xxx权限--1，CallerType="+CallerType);

        // onGranted receives all=true only when every requested name was granted; a partial grant
        // is only logged and triggers no refresh.
        xxPermissions.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ComposeHelper.appendAndLog(ComposeHelper.appendLogAndStartMessage(ComposeHelper.logAndStartMessage("Constraints", "申请xxx权限--1.2，XXPer Tip: 获取XX权限成功", "申请xxx权限--1.16.3，用户已经在权限设置页授予了XX权限，现在刷新根节点列表，CommonVariables.Click_Source_CV="), CommonVariables.Click_Source_CV, "Constraints", "申请xxx权限--1.16.4，用户已经在权限设置页授予了XX权限，现在刷新根节点列表，CommonVariables.StorageDirectory_CV="), CommonVariables.StorageDirectory_CV, "Constraints");
                            // 非首页来源时刷新根节点列表
                            if (!CommonVariables.Click_Source_CV.equals("home"))
                            {

                            ComposeHelper.appendAndLog(ComposeHelper.startMessage("申请xxx权限--1.16.5，用户已经在权限设置页授予了XX权限，现在刷新根节点列表，CommonVariables.Click_Source_CV="), CommonVariables.Click_Source_CV, "Constraints");
                            // The refresh flag is set before the message is sent, so it is already
                            // true by the time the handler processes message 19153.
                            CommonVariables.is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV=true;
                            Message message = Message.obtain();
                            // The message carries the current storage directory as its obj, and
                            // what=19153 is the code the shared dialog handler is sent for this
                            // refresh.
                            message.obj = CommonVariables.StorageDirectory_CV;
                            message.what = 19153;
                            CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                            }

                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints","申请xxx权限--1.3，XXPer Tip: 获取部分权限成功，但部分权限未正常授予");

                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never=true means the user chose not to be asked again; both denial cases
                        // only log, and nothing here retries or opens settings.
                        if (never) {
                            UIFileOP_GeneralMethod.log_I("Constraints","申请xxx权限--1.4，XXPer Tip: 被永久拒绝授权，请手动授予XX权限");

                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints","申请xxx权限--1.5，XXPer Tip: 获取XX权限失败");

                        }
                    }
                });
        UIFileOP_GeneralMethod.log_I("Constraints","申请xxx权限--2");

    }


    /**
     * Returns true only when storage access is already granted at the moment of the call.
     * Otherwise it starts the asynchronous request and returns false without waiting, so a later
     * grant shows up through the callback in getPermissionStatusNew, not through this return
     * value.
     */
    public static boolean getPermissionStatusNew_Check_Tip(final Context context_Recv,
                                                           Activity activity_Recv,
                                                           final int CallerType_Recv) {

        final Context context = context_Recv;

        int CallerType= CallerType_Recv;



        UIFileOP_GeneralMethod.log_I("Constraints","getPermissionStatusNew_Check_Tip--1，CallerType="+CallerType);

        UIFileOP_GeneralMethod.log_I("Constraints","getPermissionStatusNew_Check_Tip--5，申请xxx权限--1.15，CallerType="+CallerType);
        boolean getAuthorize = false;
        // Any exception from the check or from starting the request is printed and turned into a
        // false return.
        try {
            getAuthorize = Get_EXTERNAL_STORAGE_IsOK(context, 2);
            if (getAuthorize) {
                UIFileOP_GeneralMethod.log_I("Constraints", "getPermissionStatusNew_Check_Tip--35，CallerType=" + CallerType);
                UIFileOP_GeneralMethod.log_I("Constraints", "getPermissionStatusNew_Check_Tip--55，申请xxx权限--1.16，用户已经在权限设置页授予了XX权限");

                // In root-node list mode this only logs; the actual refresh is posted from the
                // grant callback.
                if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints","getPermissionStatusNew_Check_Tip--85，申请xxx权限--1.16.2，用户已经在权限设置页授予了XX权限，现在刷新根节点列表");

                }
                return true;
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "getPermissionStatusNew_Check_Tip--105，CallerType=" + CallerType);
                UIFileOP_GeneralMethod.log_I("Constraints", "getPermissionStatusNew_Check_Tip--135，申请xxx权限--1.17，用户没有在权限设置页授予申请的权限");
                getPermissionStatusNew(context, activity_Recv, CallerType);
                UIFileOP_GeneralMethod.log_I("Constraints", "getPermissionStatusNew_Check_Tip--165，申请xxx权限--1.17，用户没有在权限设置页授予申请的权限");


            }
        }catch (Exception e1){e1.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "getPermissionStatusNew_Check_Tip--195，申请xxx权限--1.17，用户没有在权限设置页授予申请的权限");
            return false;
        }
        return false;
    }

    /**
     * Builds the dialog lazily and reuses it while the field is non-null; cancelPermissionDialog
     * clears the field, so the next call builds a fresh dialog for the given activity.
     */
    private void showSystemPermissionsSettingDialog(Activity activity) {

        final String packageName = activity.getPackageName();
        if (mPermissionDialog == null) {
            mPermissionDialog = new android.app.AlertDialog.Builder(activity)
                    .setMessage("已禁用该权限，请手动打开该权限")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            // A package: URI naming this app makes the details-settings screen
                            // open on the app's own page, where the user can switch the permission
                            // on by hand.
                            Uri packageURI = Uri.parse("package:" + packageName);
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            activity.startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            // Reads the callback stored by checkPermissionsAAA, so that method
                            // sets the field this button depends on.
                            mPermissionsResult.refusePermissions();
                        }
                    }).create();
        }
        mPermissionDialog.show();
    }

    public AlertDialog mPermissionDialog;//用于展示权限不可用的弹框信息
    /**
     * Fixed request code 100, separate from the 105 and 1003 codes used by the request methods.
     */
    private final int mRequestCode = 100;

    /**
     * Private so that instances come only from getInstance.
     */
    private PermissionsUtil() {
    }

    private AlertDialog rationaleDialog;

    /**
     * 取消权限弹框提示
     */
    private void cancelPermissionDialog() {
        if (mPermissionDialog != null) {
            mPermissionDialog.cancel();
            mPermissionDialog = null;
        }
    }

    /**
     * 单例模式，获取此类的实例方法
     */
    public static PermissionsUtil getInstance() {
        // Creates the instance on the first call and returns that same object on every later call.
        if (permissionsUtil == null) {
            permissionsUtil = new PermissionsUtil();
        }
        return permissionsUtil;
    }


    /**
     * 获取本次权限申请的状态
     *
     * @param activity
     */
    public static void getPermissionStatus(Activity activity) {
        // Runtime permissions exist only from API 23, so below it this method does nothing.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Storing permission status in app
            permissionStatus = AppUtils.getSharedPreferences("permissionStatus",
                    Context.MODE_PRIVATE);
            // The preferences file named "permissionStatus" is stored in the static field and also
            // handed to checkPermission, which records there which names have been asked before.
            PermissionsUtil.getInstance().checkPermission(activity, CommonVariables.permissions_CV, permissionStatus);
        }
    }

    /**
     * 验证权限是否可用
     *
     * @param activity
     * @param permissions 本次需要申请的权限
     * @param sharedPreferences
     */
    public void checkPermission(Activity activity, String[] permissions, @NonNull SharedPreferences sharedPreferences) {
        // Checks each name in order and handles it in one of three ways: already granted, the
        // system says an explanation should be shown, or no explanation is due. In that last case
        // the stored flag tells a first request apart from a repeat one. Every ungranted name is
        // flagged as asked in the preferences after it is handled.
        int i = 0;
        while (i < permissions.length) {
            // Application has permission??? 判断应用是否拥有此权限

            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                // Application should request for these permissions if not already granted

                // Has user denied this permission??? 用户是否拒绝此权限
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    boolean checkPermission_OK = false;
                    if (ContextCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                        checkPermission_OK = true;
                    }

                    if (checkPermission_OK) {
                        // CaseNumber tells proceedAfterPermission which branch called it: 1 for
                        // already granted, 2 and 32 for a re-check that found a grant, 31 after
                        // the Allow button.
                        proceedAfterPermission(activity, activity, 2);
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        ComposeHelper.appendAndLog(ComposeHelper.startMessage("permissionsRequired[i]--A1="), permissions[i], "Constraints");
                        String badArray_Save;
                        String buf_log_show;
                        // Maps the permission to the two labels shown in the dialog text; READ and
                        // WRITE storage share one purpose label, WAKE_LOCK has its own, and any
                        // other name falls back to a generic label.
                        if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            badArray_Save = "存储读取";
                            buf_log_show = "读写文件和保存设置";
                        } else if (permissions[i]
                                .equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            buf_log_show = "读写文件和保存设置";
                            badArray_Save = "存储写入";
                        } else if (permissions[i]
                                .equals(Manifest.permission.WAKE_LOCK)) {
                            buf_log_show = "保持扫描文件的运行";
                            badArray_Save = "电源管理";
                        } else {
                            badArray_Save = "相关";
                            buf_log_show = "读写文件和保存设置";
                        }


                        builder.setTitle("需要允许相关权限");
                        builder.setMessage(
                                "本应用需要开启" + badArray_Save + "权限," + "\n" + "用于" + buf_log_show + "." + "\n" + "请设置为允许, 并重新打开应用.");
                        builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The whole permissions array is requested again under code 105,
                                // not just the entry that triggered this dialog.
                                ActivityCompat.requestPermissions(activity, permissions, PERMISSION_CALLBACK_CONSTANT);
                                proceedAfterPermission(activity, activity, 31);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Cancelling the explanation closes the calling activity.
                                activity.finish();
                            }
                        });
                        builder.show();
                    }
                }

                // App needs to gain permission
                else {
                    // Is this the first time the permission is requested??? 这是第一次请求许可吗

                    boolean BoolAddItem = sharedPreferences.getBoolean(permissions[i], false);
                    if (BoolAddItem) {
                        boolean checkPermission_OK = false;

                        if (ContextCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                            checkPermission_OK = true;
                        }
                        if (checkPermission_OK) {
                            proceedAfterPermission(activity, activity, 32);
                        } else {
                            ComposeHelper.appendAndLog(ComposeHelper.startMessage("permissionsRequired[i]--B1="), permissions[i], "Constraints");
                            String badArray_Save;
                            String buf_log_show;
                            if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                buf_log_show = "读写文件和保存设置";
                                badArray_Save = "存储读取";
                            } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                buf_log_show = "读写文件和保存设置";
                                badArray_Save = "存储写入";
                            } else if (permissions[i]
                                    .equals(Manifest.permission.WAKE_LOCK)) {
                                badArray_Save = "电源管理";
                                buf_log_show = "保持扫描文件的运行";
                            } else {
                                buf_log_show = "读写文件和保存设置";
                                badArray_Save = "相关";
                            }
                            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                            builder.setTitle("相关权限未允许");
                            builder.setMessage(ComposeHelper.concat("本应用需要开启", badArray_Save, "权限,\n用于", buf_log_show, ".\n请设置为允许, 并重新打开应用."));
                            // Copied into a final local so the click listener can use the index
                            // after the loop has advanced i.
                            final int finalI = i;
                            builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    sentToSettings = false;
                                    // For storage permissions, the system request is fired and the
                                    // app details settings page is then opened as well, using
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    ActivityCompat.requestPermissions(activity, permissions, PERMISSION_CALLBACK_CONSTANT);
                                    if (permissions[finalI].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Uri.fromParts("package", name, null) builds the same
                                        // package: URI as in showSystemPermissionsSettingDialog,
                                        // pointing the settings screen at this app.
                                        intent.setData(Uri.fromParts("package", AppUtils.getPackageName(), null));
                                        ActivityUtils.startActivity(intent);
                                    } else if (permissions[finalI].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setData(Uri.fromParts("package", AppUtils.getPackageName(), null));
                                        ActivityUtils.startActivity(intent);
                                    } else if (permissions[finalI].equals("Manifest.permission.WAKE_LOCK")) {
                                        // 电源管理权限无需跳转设置页
                                    }
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            builder.show();
                            //previously Permission request was cancelled with 'Dont Ask Again',
                            // Redirect to Settings after showing Information about why you need the permission
                        }
                    } else {
                        // A first-time request for this name asks for the whole array under code
                        // 105.
                        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_CALLBACK_CONSTANT);
                    }
                }

                // Saving the boolean in sharedPreference to fire user to settings in future
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(permissions[i], true);
                // commit writes synchronously, so the asked flag is already saved when the loop
                // moves to the next name; a later call then takes the repeat-request branch.
                editor.commit();
            } else {

                // Already granted: nothing is shown or stored for this name.
                proceedAfterPermission(activity, activity, 1);

            }

            i++;
        }
    }

    /**
     * 权限获取后的后续处理
     *
     * @param context    Context
     * @param activity   Activity
     * @param CaseNumber int
     */

    private void proceedAfterPermission(Context context, Activity activity, int CaseNumber) {
    }

    /**
     * 一次性申请所有未授权的权限
     * @param mContext Activity
     * @param permissions 需要申请的权限
     * @param mPermissionsResult PermissionsUtil.IPermissionsResult
     */

    public void checkPermissionsAAA(final Activity mContext,  final String[] permissions, @NonNull IPermissionsResult mPermissionsResult) {
        // 返回回调
        this.mPermissionsResult = mPermissionsResult;
        // Stores the callback and activity in fields, where showSystemPermissionsSettingDialog's
        // cancel button later reads the callback.
        this.mContext = mContext;
        // Below API 23, permissions are granted at install time, so the caller is told right away
        // that they are permitted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0 以前权限默认往外给
            mPermissionsResult.permitPermissions();
            return;
        }


        int length = permissions.length;
        // All ungranted permissions are requested together in one call, under request code 1003.
        List<String> ungranted = new ArrayList<>();
        for(int i = 0; i < length; i++) {
            if (ContextCompat.checkSelfPermission(mContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                ungranted.add(permissions[i]);
            }
        }
        // When every name is already granted, no request is made and none of the callback methods
        // is called from here.
        if (!ungranted.isEmpty()) {
            // 验证权限
            ActivityCompat.requestPermissions((Activity) mContext,
                    ungranted.toArray(new String[0]),
                    PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 验证权限后回调到当前类，验证当前回调的时候使用
     *
     * @param activity     Activity
     * @param requestCode  请求码
     * @param permissions  权限方法
     * @param grantResults 申请结果集
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String permissions[], @NonNull int [] grantResults)
    {
        // Looks up a per-code callback; the switch below works on its own and does not use this
        // value.
        IPermissionsResult permissionsResult = mCallBackMap.get(requestCode);


        switch (requestCode) {
            // Only code 1003, the code used by checkPermissionsAAA, gets the grant checks here.
            case PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE:
                for (int i = 0; i < permissions.length; i++) {
                    // Only grantResults[0] is read, the result for the first permission of the
                    // request under code 1003. grantResults can be
                    // empty when the request is interrupted.
                    if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        // 授权被拒绝时检查是否需要向用户解释
                        if (Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permissions[i])) {
                            int grantResult = grantResults[0];
                        }
                    }
                }
                break;
            //1006 android.permission.POST_NOTIFICATIONS 通知权限 不需要弹出授权窗
            case 1006: {

                // For code 1006 the rationale query runs for each name and its result is
                // discarded; with no break, control then falls into default, which also just
                // breaks.
                for (int i = 0; i < permissions.length; i++) {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                }

            }
            default:
                break;
        }
    }






    /**
     * Of its six callbacks, the code in this class calls only permitPermissions, from
     * checkPermissionsAAA below API 23, and refusePermissions, from the cancel button of the
     * settings dialog.
     */
    public interface IPermissionsResult {
        /**
         * 需要向用户解释的权限
         *
         * @param permissions 权限
         */
        void onExplanation(String... permissions);

        /**
         * 权限已授予的回调
         *
         * @param permission 权限
         */
        void onGranted_Third(String... permission);

        /**
         * 权限申请被拒绝、仍可再次申请的回调
         *
         * @param permission 权限
         */
        void onNormalDenied_Second(String... permission);


        /**
         * 权限申请被拒绝不能再次被申请的回调
         *
         * @param permission 权限
         */
        void onNoMoreAskDenied_First(String... permission);

        /**
         * 用户允许权限的回调
         */
        void permitPermissions();

        /**
         * 用户拒绝权限的情况
         */
        void refusePermissions();
    }

}
