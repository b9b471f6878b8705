package com.caltetra.uifilemanagerlibrary.ui.util;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.PopupMenu;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterBookmart;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterDefaultApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterHistory;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialogACT;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.share.share2.Share2;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.SetSystemUIVisible_zdy_G_sleep_NoShow;
import dev.utils.app.AppUtils;
import dev.utils.app.ResourceUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class UIFileOP_GeneralMethod {

    public static void setSystemUIVisible_zdy_StarAndClick_G(Context context, Activity activity, AlertDialog alertDialog,
                                                            int barType, int barTypeExtra, boolean isShowBar,
                                                            View view, View secondView, int callerTypeSource) {
        log_I("Constraints", "setSystemUIVisible_zdy_StarAndClick_G--1--CallerType_Source=" + callerTypeSource);
        if (getOSApi() >= Build.VERSION_CODES.R) {
            FullScrreenDialogACT.AlertDialog_Bar_ShowOrHide(context, activity, alertDialog, isShowBar, barType, 1);
        } else {
            FullScrreenDialog.AlertDialog_Bar_ShowOrHide(context, activity, alertDialog, isShowBar, barType, 1);
        }
        // Showing the bars is temporary. A background thread waits the configured delay, then asks
        // a handler to hide them again.
        if (isShowBar) {
            //延时后通过Handler再次隐藏系统栏
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(CommonVariables.SystemUIVisible_isShowbar_sleep_NoShow_Time_CV);
                        SetSystemUIVisible_zdy_G_sleep_NoShow sleepNoShow = new SetSystemUIVisible_zdy_G_sleep_NoShow();
                        sleepNoShow.setContext(context);
                        sleepNoShow.setActivity(activity);
                        sleepNoShow.setAlertDialog(alertDialog);
                        sleepNoShow.setCallerType(1);
                        sleepNoShow.setisShow_G(false);
                        Message message = Message.obtain();
                        message.obj = sleepNoShow;
                        // The receiving handler must recognise this code; changing it here alone
                        // leaves the bars visible.
                        message.what = 8301;
                        // The handler chosen must match the helper used above for the same API
                        // level. Otherwise the hide request would reach the code path that did not
                        // show the bars.
                        if (UIFileOP_GeneralMethod.getOSApi() >= Build.VERSION_CODES.R) {
                            CommonVariables.handlerDialog_FullScrreenDialogACT_CV.sendMessage(message);
                        } else {
                            CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The timestamp is set just before the thread starts, so it marks the start of the
            // delay. Each call overwrites it, and each call starts its own thread.
            CommonVariables.SystemUIVisible_isShowbar_StartTime_CV = System.currentTimeMillis();
            thread.start();
        }
    }

    public static void showCommentDailogG_open_bookmark(Context context, Activity activity,
                                                        String cutFileOrFileUriList_Mode,
                                                        String paste_TargetLocation_path_RestartAR_CV,
                                                        String paste_move_Type, String paste_move_TypeXX, String paste_Source_file_SAFDocumentFile_IsCalled) {
        final AlertDialog alertDialog1 = new AlertDialog.Builder(context, R.style.AppTheme).create();
        // The dialog and the views below are kept in shared static fields. Opening the dialog
        // again replaces those references with the new instance.
        CommonVariables.BookmartOrHistoryAlertDialog_CV = alertDialog1;

        View v = View.inflate(context,
                R.layout.uifilemanagerlibrary_image_full_screen_dialog_openbookmark, null);
        Window window = alertDialog1.getWindow();

        // requestFeature must run before any content is set on the window. Calling it after
        // setContentView throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Assigning flags replaces every existing window flag, leaving only the dim-behind flag.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.4f;

        lp.gravity = Gravity.RIGHT;

        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog1.setCanceledOnTouchOutside(true);
        // The dialog is shown first so that AlertDialog builds its own layout. setContentView
        // afterwards then replaces that layout with the bookmark view.
        alertDialog1.show();
        window.setContentView(v);

        //最大的fileop_full_screen_dialog_openbookmark_ll_1layer（一层布局）
        LinearLayout fileop_full_screen_dialog_openbookmark_ll_1layer = (LinearLayout) v.findViewById(R.id.fileop_full_screen_dialog_openbookmark_ll_1layer);
        LinearLayout mListMainBookmart = (LinearLayout) v.findViewById(R.id.listMainBookmart);
        CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV = fileop_full_screen_dialog_openbookmark_ll_1layer;
        CommonVariables.listMainBookmart_CV = mListMainBookmart;

        CommonVariables.listViewBookmart_CV = (ListView) v.findViewById(R.id.listViewBookmart);
        CommonVariables.listViewHistory_CV = (ListView) v.findViewById(R.id.listViewHistory);

        LinearLayout fileop_full_screen_dialog_openbookmark_ll_6 = (LinearLayout) v.findViewById(R.id.fileop_full_screen_dialog_openbookmark_ll_6);
        LinearLayout fileop_dialog_openbookmark_delAllSave_ll = (LinearLayout) v.findViewById(R.id.fileop_dialog_openbookmark_delAllSave_ll);
        CommonVariables.fileop_dialog_OpenBookmarkOrHistory_delAllSave_ll_CV = fileop_dialog_openbookmark_delAllSave_ll;
        TextView fileop_dialog_openbookmark_delAllSave_tv = (TextView) v.findViewById(R.id.fileop_dialog_openbookmark_delAllSave_tv);
        CommonVariables.fileop_dialog_openbookmarkOrHistory_delAllSave_tv_CV = fileop_dialog_openbookmark_delAllSave_tv;
        LinearLayout bookmart_close_ll = (LinearLayout) v.findViewById(R.id.bookmart_close_ll);
        ImageView bookmart_close = (ImageView) v.findViewById(R.id.bookmart_close);
        RelativeLayout empty_view_bookmart = (RelativeLayout) v.findViewById(R.id.empty_view_bookmart);
        CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_ll_CV = empty_view_bookmart;
        TextView empty_view_bookmart_tv_empty = (TextView) v.findViewById(R.id.empty_view_bookmart_tv_empty);
        CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_tv_CV = empty_view_bookmart_tv_empty;
        LinearLayout bookmart_title_ll = (LinearLayout) v.findViewById(R.id.bookmart_title_ll);
        TextView bookmart_title = (TextView) v.findViewById(R.id.bookmart_title);

        LinearLayout history_title_ll = (LinearLayout) v.findViewById(R.id.history_title_ll);
        TextView history_title = (TextView) v.findViewById(R.id.history_title);
        // The dialog always opens on the bookmark tab, with the history tab marked inactive.
        CommonVariables.adapterHistory_current_activation_CV = false;

        // The colors mark the bookmark tab as selected and the history tab as unselected. The tab
        // listeners are expected to swap them.
        bookmart_title_ll.setBackgroundColor(ResourceUtils.getColor(dev.utils.R.color.white));//选择时，底色
        history_title_ll.setBackgroundColor(ResourceUtils.getColor(R.color.FullTransparency));//选择时，底色
        bookmart_title.setTextColor(ResourceUtils.getColor(R.color.ccapql_background_seach_top));//选择时，字体色
        history_title.setTextColor(ResourceUtils.getColor(dev.utils.R.color.black));//选择时，字体色
        bookmart_title.setOnClickListener(new BookmarkTabClickListener(bookmart_title_ll, history_title_ll, bookmart_title,
                history_title, fileop_dialog_openbookmark_delAllSave_tv, fileop_dialog_openbookmark_delAllSave_ll,
                context, activity, mListMainBookmart, empty_view_bookmart_tv_empty, empty_view_bookmart
        ));
        history_title.setOnClickListener(new HistoryTabClickListener(history_title_ll, bookmart_title_ll,
                history_title, bookmart_title, fileop_dialog_openbookmark_delAllSave_tv, fileop_dialog_openbookmark_delAllSave_ll,
                context, activity, mListMainBookmart, empty_view_bookmart_tv_empty, empty_view_bookmart));
        bookmart_close_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog1 != null && alertDialog1.isShowing()) {
                    CommonVariables.adapterHistory_current_activation_CV = false;
                    alertDialog1.dismiss();
                }
            }
        });

        // Remove-all is offered only when there is at least one bookmark. Otherwise the button is
        // hidden and its listener removed.
        if (CommonVariables.BookmartlistData_Full_CV != null &&
                !CommonVariables.BookmartlistData_Full_CV.isEmpty()) {
            fileop_dialog_openbookmark_delAllSave_ll.setVisibility(View.VISIBLE);
            fileop_dialog_openbookmark_delAllSave_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String message_temp = UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_x_text,
                            UO_getString(R.string.fileop_menu_bookmark_text)) + "\n" +
                            UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_note_text);

                    new NormalDialog().showLayoutDialog_FileOP_PermissionsUtil_Tip(context, activity
                            , message_temp, null,
                            "", 1, 8);
                }
            });
        } else {
            log_I("Constraints", "showLayoutDialog_FileOP_default_app--15，目前没有默认应用");
            fileop_dialog_openbookmark_delAllSave_ll.setOnClickListener(null);
            fileop_dialog_openbookmark_delAllSave_ll.setVisibility(View.GONE);
        }

        // This cached count drives the empty view below and is shared with other code through
        // CommonVariables.
        CommonVariables.BookmartOrHistorylistData_Size_CV = CommonVariables.BookmartlistData_Full_CV.size();
        CommonVariables.listViewBookmart_CV.setVisibility(View.VISIBLE);
        CommonVariables.listViewHistory_CV.setVisibility(View.GONE);
        // Both adapters are built up front. The history list stays hidden until its tab is chosen.
        CommonVariables.adapterBookmart_CV = new AdapterBookmart(context, activity,
                R.layout.uifilemanagerlibrary_activity_lfile_listview_bookmart_item, CommonVariables.BookmartlistData_Full_CV,
                CommonVariables.listViewBookmart_CV);
        CommonVariables.listViewBookmart_CV.setAdapter(CommonVariables.adapterBookmart_CV);

        CommonVariables.adapterHistory_CV = new AdapterHistory(context, activity,
                R.layout.uifilemanagerlibrary_activity_lfile_listview_bookmart_item, CommonVariables.HistorylistData_Full_CV,
                CommonVariables.listViewHistory_CV);
        CommonVariables.listViewHistory_CV.setAdapter(CommonVariables.adapterHistory_CV);
        CommonVariables.beanBookmart_getBookmartType = 1;
        UIFileManagerActivity.set_mListViewBookmart_ShowHeight(mListMainBookmart, CommonVariables.adapterBookmart_CV,null,1);

        // A size of zero or less shows the no-bookmark message in place of the list.
        if (CommonVariables.BookmartOrHistorylistData_Size_CV <= 0) {
            empty_view_bookmart_tv_empty.setText(UO_getString(R.string.fileop_dialog_no_bookmark_text));
            empty_view_bookmart.setVisibility(View.VISIBLE);
        } else {
            empty_view_bookmart.setVisibility(View.GONE);
        }


    }
    public static void showOpenDocumentTree(Context context, Activity activity, String depth_g_SAF_TreeUriPath,
                                            int SAF_O_requestCode_CV, int CallerType, int extra_activity_just_pick_CallerType_CV) {
        log_I("Constraints", "showOpenDocumentTree--1，CallerType=" + CallerType);
        log_I("Constraints", "showOpenDocumentTree--2，CallerTypeOriginal=" + extra_activity_just_pick_CallerType_CV);

        Intent intent = null;
        // From N through P a storage volume can grant access directly. Every other level leaves
        // intent null here, so the plain tree picker below becomes the fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N /*24*/ && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P /*28*/) {
            log_I("Constraints", "showOpenDocumentTree--5，\"SAF框架权限申请\"的“显式申请方式”--1");
            StorageManager sm;
            StorageVolume volume;

            File paste_TargetLocation_ssss = new File(depth_g_SAF_TreeUriPath);
            sm = (StorageManager) AppUtils.getSystemService
                    (Context.STORAGE_SERVICE);
            // getStorageVolume returns null when the path lies on no known volume. In that case
            // this branch adds nothing and ACTION_OPEN_DOCUMENT_TREE is used instead.
            volume = sm.getStorageVolume(paste_TargetLocation_ssss);
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F1");
            if (volume != null) {
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F2");
                // A null directory asks for access to the whole volume root rather than one
                // subfolder.
                intent = volume.createAccessIntent(null);
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F3");
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                log_I("Constraints", "showOpenDocumentTree--8，\"SAF框架权限申请\"的“显式申请方式”--1");

                log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--1");
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F4");
            }
        }
        log_I("Constraints", "showOpenDocumentTree--9，\"SAF框架权限申请\"的“显式申请方式”--1");
        log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F5");
        if (intent == null) {
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F6");
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F7");
        }
        try {
            log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--2");
            log_I("Constraints", "\"SAF框架权限申请\"的显式申请方式--E--");

            // Only API 24 to 28 launch the intent built above. Every other level routes through
            // Go_Explicit_Application_SAF_PERMISSION, and the intent is never started. Q or caller
            // type 6 uses mode 1. On R and later, caller types 1 and 3 use mode 2 and type 2 uses
            // mode 3. Type 0 and any other value do nothing at all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || extra_activity_just_pick_CallerType_CV == 6) {
                    log_I("Constraints", "showOpenDocumentTree--25，\"SAF框架权限申请\"的“显式申请方式”--1");
                    Go_Explicit_Application_SAF_PERMISSION(context, activity,
                            SAF_O_requestCode_CV, 1);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    switch (extra_activity_just_pick_CallerType_CV) {
                        case 0:
                            break;
                        case 1:
                        case 3:
                            Go_Explicit_Application_SAF_PERMISSION(context, activity,
                                    SAF_O_requestCode_CV, 2);
                            break;
                        case 2:
                            Go_Explicit_Application_SAF_PERMISSION(context, activity,
                                    SAF_O_requestCode_CV, 3);
                            break;
                    }
                }
            } else {
                log_I("Constraints", "showOpenDocumentTree--26，\"SAF框架权限申请\"的显式申请方式--E1");
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F8");

                // The start time is stored before the picker launches, so it marks when the
                // request was issued rather than when it returned.
                CommonVariables.SAF_ImplicitApply_StartTime_CV = System.currentTimeMillis();
                activity.startActivityForResult(intent, SAF_O_requestCode_CV);
                log_I("Constraints", "\"SAF框架权限申请\"的显式申请方式--E2");
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F9");
            }
        } catch (ActivityNotFoundException e3) {
            log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--3.1-Err");
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F10");
            e3.printStackTrace();
        } catch (Exception e4) {
            log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--3.2-Err");
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F11");
            e4.printStackTrace();
        }

    }
    /**
     * The height update is posted to the UI thread and runs later, so this method always returns
     * false before the update happens. Only caller types 1, 2 and 3 resize the list, and any
     * exception is only logged.
     */
    public static boolean set_mListViewDefaultAppDel_ShowHeight(Context context, Activity activity, LinearLayout mlistMainDefaultAppDel,
                                                                LinearLayout mListMainDefaultApp,
                                                                AdapterDefaultApp adapterB,
                                                                AdapterDefaultApp adapterH,
                                                                int CallerType) {

        log_I("Constraints", "set_mListViewDefaultAppDel_ShowHeight--1，CallerType=" + CallerType);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (CallerType == 1 || CallerType == 2 || CallerType == 3) {
                        setListViewHeightGGG_ListViewDefaultApp(mlistMainDefaultAppDel, mListMainDefaultApp, context, activity,
                                CommonVariables.ChooseApp_resolveInfoList_setListViewHeightDDD_CV, adapterB, null, CallerType, 1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return false;
    }
    /**
     * Returns the drawable for setSpaceIcon, or null if loading it throws.
     */
    public static Drawable set_mToolbar_NavigationIcon(Context context, int setSpaceIcon, int setFileListIcon_on, int setFileListIcon_off, int CallerType) {
        Drawable drawable = null;
        try {
            drawable = com.blankj.utilcode.util.ResourceUtils.getDrawable(setSpaceIcon);
        } catch (Exception E) {
            E.printStackTrace();
            drawable = null;
        }
        return drawable;
    }
    public static void shareFile(Context context, Activity activity, File file1, Uri uri,
                                 int SystemShare_requestCode) {
        String extension = FilenameUtils.getExtension(file1.getAbsolutePath());
        String type = MimeTypeCheck.getMIMEType(extension, 2, 3);
        String shareFileType = "*/*";
        if (type != null && !type.equals("") && type.contains("image")) {
            shareFileType = "image/*";
        }
        Share2.Builder builder = new Share2.Builder(activity);
        builder.setIntentAction(Intent.ACTION_SEND)
                // 或者自定义格式，例如 "audio/*", "application/*", "text/plain", "image/jpeg"
                .setContentType(shareFileType)
                .setContentMIMEType(type)
                .setShareFileUri(getShareFileUri(uri))
                .setTitle(UO_getString(R.string.fileop_dialog_share_text))
                .setOnActivityResult(SystemShare_requestCode)
                .build()
                .shareBySystem();
    }
    public static void shareFileList(Context context, Activity activity, File file1, Uri uri, ArrayList<Uri> uris,
                                     boolean shareFileUriList_IsOK,
                                     List<File> shareFileList, int SystemShare_requestCodeXList) {

        String shareFileType = "*/*";
        String type_temp = "";
        String type = "*/*";
        boolean IsImageXX = false;
        String shareFileTypeNew = "";
        Iterator<File> it = shareFileList.iterator();
        while (it.hasNext()) {
            file1 = it.next();
            type_temp = FilenameUtils.getExtension(file1.getAbsolutePath());
            type = MimeTypeCheck.getMIMEType(type_temp, 2, 7);
            if (type != null && !type.equals("") && type.contains("image")) {
                shareFileTypeNew = "image/*";
                IsImageXX = true;
            } else {
                shareFileTypeNew = "*/*";
                IsImageXX = false;
                break;
            }
        }

        shareFileType = shareFileTypeNew;
        if (shareFileType == null || shareFileType.equals("")) {
            if (IsImageXX) {
                shareFileType = "image/*";
            } else {
                shareFileType = "*/*";
            }
        }

        log_I("Constraints", "shareFileUriList_IsOK--A1，shareFileType = " + shareFileType);
        Share2.Builder builder = new Share2.Builder(activity);
        builder.setShareFileUriList_IsOK(true)
                .setShareFileType_FullImage_IsOK(
                        IsImageXX
                )
                .setIntentAction(Intent.ACTION_SEND_MULTIPLE)
                // 或者自定义格式，例如 "audio/*", "application/*", "text/plain", "image/jpeg"
                .setContentType(shareFileType)
                .setContentMIMEType(type)
                .setShareFileUri(getShareFileUri(uri))
                .setShareFileUriList(getShareFileUriList(uris))
                .setTitle(UO_getString(R.string.fileop_dialog_share_text))
                .setOnActivityResult(SystemShare_requestCodeXList)
                .build()
                .shareBySystem();
        log_I("Constraints", "shareFileUriList_IsOK--A1，shareFileType = " + shareFileType);

    }
    /**
     * The view is made focusable first, because requestFocus fails on a view that cannot take
     * focus. showSoftInput needs the focused view. A null EditText does nothing.
     */
    public static void showKeyboard(EditText mEditText) {
        if (mEditText != null) {
            //设置可获得焦点
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            //请求获得焦点
            mEditText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) AppUtils.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEditText, 0);
        }
    }
    public static void showPopupMenu(Context context, View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.inflate(R.menu.uifilemanagerlibrary_activity_lfile_listview_bookmart_item_optionmenu_setview);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are matched by their order in the menu, not by id. Orders above 2 return
                // false and leave the click unhandled.
                switch (item.getOrder()) {
                    case 0:
                        Toast.makeText(context, "Option 1", Toast.LENGTH_SHORT).show();
                        return true;
                    case 1:
                        Toast.makeText(context, "Option 2", Toast.LENGTH_SHORT).show();
                        return true;
                    case 2:
                        Toast.makeText(context, "Option 3", Toast.LENGTH_SHORT).show();
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }
    /**
     * showType 1 applies to the activity's window, while 2 and 3 apply to the window passed in.
     * Any other value only requests focus.
     */
    public static void showSoftInputFromWindow(Activity activity, Window window, EditText editText, int showType, View view) {
        //设置可获得焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        if (showType == 1) {
            // ALWAYS_VISIBLE keeps the keyboard shown whenever this window gains focus, not only
            // now.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            if (showType == 2) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//打开软键盘
            } else {
                if (showType == 3) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//打开软键盘
                }
            }
        }

    }
}
