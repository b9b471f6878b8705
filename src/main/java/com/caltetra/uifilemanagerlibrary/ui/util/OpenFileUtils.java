/*
 * Opens a file on the device or on remote storage with another app, either directly with a fixed
 * MIME type chosen from the file's extension or through an in-app list of apps that accept the
 * file. The direct paths (openFile, openFile2, the audio and video openers and the generate
 * helpers) map a lower-cased extension to one of the DATA_TYPE constants, wrap the file in a
 * FileProvider7 URI and start an ACTION_VIEW intent. The choice paths (openFileAS,
 * openFileAS_Remote_Storage) ask MimeTypeCheck for a type and query the PackageManager for
 * activities that accept it. They turn each result into a BeanChooseApp, move an app saved for the
 * extension to the front, and hand the list to a NormalDialog on the UI thread. The raw query
 * result is also left in CommonVariables, and two generate helpers rely on the static context that
 * openFile2 stores before using them.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.zhy.base.fileprovider.FileProvider7;

import dev.utils.app.AppUtils;
import dev.utils.app.ResourceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 * 系统内置应用打开文件工具类
 */

public class OpenFileUtils {

    private static final String DATA_TYPE_ALL = "*/*";
    private static final String DATA_TYPE_APK = "application/vnd.android.package-archive";
    private static final String DATA_TYPE_HTML = "text/html";
    private static final String DATA_TYPE_IMAGE = "image/*";
    private static final String DATA_TYPE_PPT = "application/vnd.ms-powerpoint";
    private static final String DATA_TYPE_EXCEL = "application/vnd.ms-excel";
    private static final String DATA_TYPE_WORD = "application/msword";
    private static final String DATA_TYPE_PDF = "application/pdf";
    private static final String DATA_TYPE_CHM = "application/x-chm";
    private static final String DATA_TYPE_TXT = "text/plain";
    private static final String DATA_TYPE_VIDEO = "video/*";
    private static final String DATA_TYPE_AUDIO = "audio/*";
    private static final String DATA_TYPE_ZIP = "application/zip";

    /**
     * Static context and activity written by openFile2 on each call and kept afterwards;
     * generateCommonIntent and generateVideoAudioIntent read mContextG, so they depend on
     * openFile2, or some other assignment, having set it first.
     */
    public static Context mContextG;
    public static Activity mActivityG;


    /**
     * Starts an ACTION_VIEW activity for f in one step: FileProvider7 puts the file's URI and
     * strType on the intent, and the system picks the handler or asks the user. The NEW_TASK flag
     * lets startActivity work from a context that is not an Activity. If no installed app accepts
     * the type, startActivity throws ActivityNotFoundException, which this method does not catch.
     */
    public static void commonOpenFileWithType(Context context, File f, String strType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The last argument is true here, while the audio, video and other-file openers pass false
        // for the same parameter.
        FileProvider7.setIntentDataAndType(context, intent, strType, f, true);
        context.startActivity(intent);
    }

    /**
     * Does not start an app itself: it collects every activity that can view f as strType, orders
     * them so that an app saved for this extension comes first, and shows them in the
     * app-selection dialog. option is passed to the dialog unchanged.
     */
    public static void commonOpenFileWithType_As(final Context context, final Activity activity, final File f, String strType, final int option) {
        List<BeanChooseApp> ChooseAppListToBean = null;
        // The extension keeps its case, so "Report.PDF" gives "PDF"; this string tags every bean
        // and is the key for the saved-app lookup further down.
        String FileExNameType = FilenameUtils.getExtension(f.getAbsolutePath());

        // The content URI is built once and used three times: for the permission grant, as the
        // intent data, and as an argument to the dialog.
        Uri uri = FileProvider7.getUriForFile(context, f);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        final String chooser_Title_CV = ResourceUtils.getResources().getString(R.string.chooser_title);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        FileProvider7.grantPermissions(context, intent, uri, false);
        intent.setDataAndType(uri, strType);
        intent.putExtra("mimeType", strType);
        // For the two wildcard types setType replaces the data-and-type pair with the type alone,
        // because Intent.setType clears any data set before it, so the activity query below
        // matches on action, category and type only.
        if (strType.equals("*/*") || strType.equals("application/*")) {
            intent.setType(strType);
        }

        List<BeanChooseApp> list = new ArrayList<BeanChooseApp>();

        // With flags 0, queryIntentActivities returns the activities whose filters accept the
        // intent; an empty result leaves the bean list empty, and that empty list still reaches
        // the dialog.
        PackageManager pm = context.getPackageManager();
        // i counts every ResolveInfo, also those skipped for a null activityInfo, so each bean's
        // chooseappid is its index in infos; with three results where the second has no
        // activityInfo, the beans get ids 0 and 2.
        int i = 0;

        List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
        // The raw query result and its size are published in shared static state, so other code
        // can read the ResolveInfo entries that the chooseappid values point into; each call
        // overwrites what the previous call stored.
        CommonVariables.ChooseApp_resolveInfoList_CV = infos;
        CommonVariables.ChooseApp_resolveInfoList_SizeNum_CV = infos.size();

        if (infos.size() > 0) {
            for (ResolveInfo info : infos) {
                BeanChooseApp beanNormal = new BeanChooseApp();
                UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--=================================");

                String app_package_name = null;
                String app_name = null;
                String app_Component_name = null;
                String app_Class_name = null;

                int app_icon;
                Drawable app_icon_drawa = null;

                /*
                ResolveInfo的一个成员变量--activityInfo，这个成员变量是 ActivityInfo 类型的。而 ActivityInfo 是继承自 ComponentInfo 的，而 ComponentInfo 里面有一个成员变量 applicationInfo。
                       所以要获取 APP 的基本信息，就会通过 resolveInfo.activityInfo.applicationInfo 得到想要的信息了，例如 label, icon, package, uid 等。
                */
                if (info.activityInfo != null) {
                    // A failure to load the app's resources is only printed; the loop still reads
                    // the label, icon and class name below.
                    try {
                        pm.getResourcesForApplication(info.activityInfo.applicationInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String app_package_name1 = info.activityInfo.applicationInfo.packageName;
                    app_package_name = app_package_name1;
                    UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.15，app_package_name=" + app_package_name1);

                    // The app name falls back to the package name when the application label
                    // equals the empty string; otherwise the label is loaded a second time and
                    // converted to a String.
                    if (info.activityInfo.applicationInfo.loadLabel(pm).equals("")) {
                        app_name = app_package_name;
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.16-B，app_name=" + app_name);
                    } else {
                        app_name = info.activityInfo.applicationInfo.loadLabel(pm).toString();
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.16-A，app_name=" + app_name);
                    }

                    int app_icon1;
                    Drawable app_icon_drawa1 = null;
                    // Prefers the icon resolved for the matching intent filter together with its
                    // resource id; only when loadIcon returns null does it use the activity's own
                    // icon and id.
                    if (info.loadIcon(pm) != null) {
                        app_icon_drawa1 = info.loadIcon(pm);
                        app_icon1 = info.icon;
                    } else {
                        app_icon_drawa1 = info.activityInfo.loadIcon(pm);
                        app_icon1 = info.activityInfo.icon;
                    }
                    app_icon = app_icon1;
                    app_icon_drawa = app_icon_drawa1;

                    // The activity class name is the key that matches the saved default app below.
                    // When it is null or empty, the class name of the ActivityInfo object itself
                    // is used, which is the same string for every such entry, so those entries
                    // cannot be told apart by this key.
                    if (info.activityInfo.name != null && !info.activityInfo.name.equals("")) {
                        app_Class_name = info.activityInfo.name;
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.19-A，app_Class_name=" + app_Class_name);
                    } else {
                        app_Class_name = info.activityInfo.getClass().getName();
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.19-B，app_Class_name=" + app_Class_name);
                    }

                    CharSequence loadLabel = null;
                    // app_Component_name is the label of the matched filter or activity, falling
                    // back to the application label when that is empty; an app labelled "Gallery"
                    // whose viewer activity is labelled "Photos" yields app_name "Gallery" and
                    // app_Component_name "Photos".
                    if (!info.loadLabel(pm).equals("")) {
                        loadLabel = info.loadLabel(pm).toString();
                        app_Component_name = loadLabel.toString();
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.21-A，app_Component_name=" + app_Component_name);
                    } else {
                        loadLabel = info.activityInfo.applicationInfo.loadLabel(pm).toString();
                        app_Component_name = loadLabel.toString();
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.21-B，app_Component_name=" + app_Component_name);
                    }

                    // 把对应用程序的抽象赋值给 target，然后把target存放于一个集合里，之后就可以展示弹窗用户选择使用什么应用程序来执行文件操作的过程。
                    beanNormal.setchooseappid(i);
                    beanNormal.setFileExNameType(FileExNameType);
                    beanNormal.setApp_name(app_name);

                    beanNormal.setApp_Component_name(app_Component_name);
                    beanNormal.setApp_package_name(app_package_name);
                    beanNormal.setApp_Class_name(app_Class_name);
                    beanNormal.setApp_icon(app_icon);
                    beanNormal.setApp_icon_drawa(app_icon_drawa);

                    // Only results with an activityInfo become beans, so the list can be shorter
                    // than infos while the ids still follow infos.
                    list.add(beanNormal);
                }

                i++;
            }
        }

        // 已保存的默认应用排在列表首位
        boolean savedChooseAppFound = false;
        // CommonVariables.ChooseApplistData_Full_CV holds the stored app choices;
        // BH_FindChooseAppToList looks one up for this extension, with the 2 passed through as
        // given. When the store is null or empty, or holds nothing for the extension, the queried
        // list goes to the dialog unchanged.
        if (CommonVariables.ChooseApplistData_Full_CV != null && CommonVariables.ChooseApplistData_Full_CV.size() > 0) {
            BeanChooseApp ChooseAppListBaohiCheck = DataBaseOperating.BH_FindChooseAppToList(FileExNameType, CommonVariables.ChooseApplistData_Full_CV, 2);
            if (ChooseAppListBaohiCheck != null) {
                // A new list is seeded with the saved bean and every queried app is appended,
                // except that an app whose class name equals the saved one replaces the seed at
                // index 0, so the freshly queried bean with its current icon and id heads the
                // list. Trace: queried [A, B, C] with B saved goes [B_saved], [B_saved, A], [B,
                // A], [B, A, C].
                List<BeanChooseApp> ChooseAppListBaohi = new ArrayList<BeanChooseApp>();
                ChooseAppListBaohi.add(ChooseAppListBaohiCheck);
                BeanChooseApp ChooseAppListBaohiCheckBean = ChooseAppListBaohi.get(0);
                String Class_name111 = ChooseAppListBaohiCheckBean.getApp_Class_name();
                boolean IfOnlyEssentialAppsDisplayFlag = false;
                // If several queried entries share the saved class name, each replaces index 0 in
                // turn and the last one stays at the head; none of them is appended.
                for (BeanChooseApp item : list) {
                    String Class_name = item.getApp_Class_name();
                    if (Class_name.equals(Class_name111)) {
                        ChooseAppListBaohi.set(0, item);
                        IfOnlyEssentialAppsDisplayFlag = true;
                    } else {
                        ChooseAppListBaohi.add(item);
                    }
                }

                // The reordered list is used only when the saved app appeared in this query
                // result; otherwise its head would be the stored bean rather than a current
                // result, and the original list is used. list.clear() does not touch the chosen
                // list, because ChooseAppListBaohi is a separate ArrayList.
                if (IfOnlyEssentialAppsDisplayFlag == true) {
                    list.clear();
                    ChooseAppListToBean = ChooseAppListBaohi;
                } else {
                    ChooseAppListToBean = list;
                }
                // The flag handed to the dialog is true whenever a saved entry exists for the
                // extension, even when that app was not among the query results; with no matching
                // apps at all and a saved entry, the dialog gets an empty list and true.
                savedChooseAppFound = true;
            } else {
                ChooseAppListToBean = list;
            }
        } else {
            ChooseAppListToBean = list;
        }


        // Final copies so that the anonymous Runnable can capture the chosen list and the flag.
        final List<BeanChooseApp> ChooseAppListToBean_Final = (ChooseAppListToBean);
        final boolean IfOnlyEssentialAppsDisplayFlag_Final = savedChooseAppFound;
        // runOnUiThread runs the Runnable at once when already on the UI thread and posts it
        // otherwise, so the PackageManager work above may run on a worker thread while the dialog
        // is still built on the UI thread. Exceptions from building the dialog are printed and not
        // rethrown, so the caller never learns of them.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String strMsgDialog = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_app_to_open_text);
                try {
                    NormalDialog dialog = new NormalDialog();
                    dialog.showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList(context, activity, strMsgDialog,
                            ChooseAppListToBean_Final, "", "", "", f, uri, strType, FileExNameType, IfOnlyEssentialAppsDisplayFlag_Final, option);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Intent.createChooser(intent, chooser_Title_CV);
        intent.resolveActivity(AppUtils.getPackageManager());
    }


    /**
     * Same bean building and saved-app ordering as commonOpenFileWithType_As, but the intent data
     * depends on WorkingMode. Mode 1 uses a FileProvider7 URI for the local file f. Mode 2 uses a
     * URL built from the bean's remote path and never reads f, so f may be null there. Any other
     * mode leaves the extension empty, the URI null and the intent without action, data or type
     * before the query.
     */
    public static void commonOpenFileWithType_As_Remote_Storage(Context context, Activity activity, File f,
                                                                final Remote_Storage_File_Adapter_Listview_Item_Bean
                                                                        remote_storage_file_adapter_listview_item_bean, String strType,
                                                                final int WorkingMode, int option) {
        UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--1");
        List<BeanChooseApp> ChooseAppListToBean = null;
        String FileExNameType = "";
        Uri uri = null;
        // In mode 1 the extension and URI come from the local file; in mode 2 only the extension
        // is set, from the remote path, and uri stays null all the way to the dialog.
        if (WorkingMode == 1) {
            FileExNameType = FilenameUtils.getExtension(f.getAbsolutePath());
            uri = FileProvider7.getUriForFile(context, f);
        } else if (WorkingMode == 2) {
            // In mode 2 the bean must be non-null, since its remote path is read here and again
            // when the intent is built; the extension keeps its case, as in the local variant.
            FileExNameType = FilenameUtils.getExtension(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FilePath());
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--15，FileExNameType=" + FileExNameType);
        UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--16，mimeType=" + strType);

        final String chooser_Title_CV = ResourceUtils.getResources().getString(R.string.chooser_title);
        Intent intent = new Intent();
        if (WorkingMode == 1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--20");
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            // Only mode 1 grants URI permissions, because only there the data is a FileProvider7
            // content URI.
            FileProvider7.grantPermissions(context, intent, uri, false);
            intent.setDataAndType(uri, strType);
            intent.putExtra("mimeType", strType);
            if (strType.equals("*/*") || strType.equals("application/*")) {
                intent.setType(strType);
            }
        } else if (WorkingMode == 2) {
            UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--45");
            UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--46，remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FilePath()="
                    + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FilePath());
            // The data URL is plain concatenation of
            // CommonVariables.Remote_Storage_MyHttpServer_HttpHead_Dir_CV and the path returned by
            // FileUtil_Remote, parsed with Uri.parse; no permission grant is made for it.
            String strUncPath = FileUtil_Remote.Get_Remote_Storage_MyHttpServer_URL_UncPath(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FilePath());
            String strSMBURLPath = CommonVariables.Remote_Storage_MyHttpServer_HttpHead_Dir_CV + strUncPath;
            UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--50，strSMBURLPath=" + strSMBURLPath);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(Uri.parse(strSMBURLPath), strType);
            intent.putExtra("mimeType", strType);
            // Same wildcard rule as in the local branch: setType drops the URL and keeps only the
            // type for the query.
            if (strType.equals("*/*") || strType.equals("application/*")) {
                intent.setType(strType);
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--60，mimeType=" + strType);

        List<BeanChooseApp> list = new ArrayList<BeanChooseApp>();

        PackageManager pm = context.getPackageManager();
        int i = 0;

        // The query result and its size overwrite the same shared static fields that
        // commonOpenFileWithType_As writes.
        List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
        CommonVariables.ChooseApp_resolveInfoList_CV = infos;
        CommonVariables.ChooseApp_resolveInfoList_SizeNum_CV = infos.size();

        if (infos.size() > 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--80，mimeType=" + strType);
            for (ResolveInfo info : infos) {
                BeanChooseApp beanNormal = new BeanChooseApp();
                UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--=================================");

                String app_package_name = null;
                String app_name = null;
                String app_Component_name = null;
                String app_Class_name = null;

                int app_icon;
                Drawable app_icon_drawa = null;

            /*
            ResolveInfo的一个成员变量--activityInfo，这个成员变量是 ActivityInfo 类型的。而 ActivityInfo 是继承自 ComponentInfo 的，而 ComponentInfo 里面有一个成员变量 applicationInfo。
                   所以要获取 APP 的基本信息，就会通过 resolveInfo.activityInfo.applicationInfo 得到想要的信息了，例如 label, icon, package, uid 等。
            */
                if (info.activityInfo != null) {
                    try {
                        pm.getResourcesForApplication(info.activityInfo.applicationInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String app_package_name1 = info.activityInfo.applicationInfo.packageName;
                    app_package_name = app_package_name1;
                    UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.15，app_package_name=" + app_package_name1);

                    if (info.activityInfo.applicationInfo.loadLabel(pm).equals("")) {
                        app_name = app_package_name;
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.16-B，app_name=" + app_name);
                    } else {
                        app_name = info.activityInfo.applicationInfo.loadLabel(pm).toString();
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.16-A，app_name=" + app_name);
                    }

                    int app_icon1;
                    Drawable app_icon_drawa1 = null;
                    if (info.loadIcon(pm) != null) {
                        app_icon_drawa1 = info.loadIcon(pm);
                        app_icon1 = info.icon;
                    } else {
                        app_icon_drawa1 = info.activityInfo.loadIcon(pm);
                        app_icon1 = info.activityInfo.icon;
                    }
                    app_icon = app_icon1;
                    app_icon_drawa = app_icon_drawa1;

                    if (info.activityInfo.name != null && !info.activityInfo.name.equals("")) {
                        app_Class_name = info.activityInfo.name;
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.19-A，app_Class_name=" + app_Class_name);
                    } else {
                        app_Class_name = info.activityInfo.getClass().getName();
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.19-B，app_Class_name=" + app_Class_name);
                    }

                    CharSequence loadLabel = null;
                    if (!info.loadLabel(pm).equals("")) {
                        loadLabel = info.loadLabel(pm).toString();
                        app_Component_name = loadLabel.toString();
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.21-A，app_Component_name=" + app_Component_name);
                    } else {
                        loadLabel = info.activityInfo.applicationInfo.loadLabel(pm).toString();
                        app_Component_name = loadLabel.toString();
                        UIFileOP_GeneralMethod.log_I("Constraints", "info.resolvePackageName_app_XXX_name--9.21-B，app_Component_name=" + app_Component_name);
                    }

                    // 把对应用程序的抽象赋值给 target，然后把target存放于一个集合里，之后就可以展示弹窗用户选择使用什么应用程序来执行文件操作的过程。
                    beanNormal.setchooseappid(i);
                    beanNormal.setFileExNameType(FileExNameType);
                    beanNormal.setApp_name(app_name);

                    beanNormal.setApp_Component_name(app_Component_name);
                    beanNormal.setApp_package_name(app_package_name);
                    beanNormal.setApp_Class_name(app_Class_name);
                    beanNormal.setApp_icon(app_icon);
                    beanNormal.setApp_icon_drawa(app_icon_drawa);

                    list.add(beanNormal);
                }

                i++;
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--100，mimeType=" + strType);
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--105，mimeType=" + strType);
        // 已保存的默认应用排在列表首位
        boolean savedChooseAppFound = false;
        if (CommonVariables.ChooseApplistData_Full_CV != null && CommonVariables.ChooseApplistData_Full_CV.size() > 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--115，mimeType=" + strType);
            // The lookup and reordering match commonOpenFileWithType_As; in mode 2 the lookup key
            // is the extension taken from the remote path, and in any other mode it is the empty
            // string.
            BeanChooseApp ChooseAppListBaohiCheck = DataBaseOperating.BH_FindChooseAppToList(FileExNameType, CommonVariables.ChooseApplistData_Full_CV, 2);
            if (ChooseAppListBaohiCheck != null) {
                List<BeanChooseApp> ChooseAppListBaohi = new ArrayList<BeanChooseApp>();
                ChooseAppListBaohi.add(ChooseAppListBaohiCheck);
                BeanChooseApp ChooseAppListBaohiCheckBean = ChooseAppListBaohi.get(0);
                String Class_name111 = ChooseAppListBaohiCheckBean.getApp_Class_name();
                boolean IfOnlyEssentialAppsDisplayFlag = false;
                for (BeanChooseApp item : list) {
                    String Class_name = item.getApp_Class_name();
                    if (Class_name.equals(Class_name111)) {
                        ChooseAppListBaohi.set(0, item);
                        IfOnlyEssentialAppsDisplayFlag = true;
                    } else {
                        ChooseAppListBaohi.add(item);
                    }
                }

                if (IfOnlyEssentialAppsDisplayFlag == true) {
                    list.clear();
                    ChooseAppListToBean = ChooseAppListBaohi;
                } else {
                    ChooseAppListToBean = list;
                }
                // As in the local variant, the dialog flag records only that a saved entry exists,
                // not that it was found among the results.
                savedChooseAppFound = true;

            } else {
                ChooseAppListToBean = list;
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--165，mimeType=" + strType);
            ChooseAppListToBean = list;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--175，mimeType=" + strType);

        // Final copies for the Runnable; f_final is null when called from
        // openFileAS_Remote_Storage in mode 2, and uri_final is null in every mode other than 1.
        final List<BeanChooseApp> ChooseAppListToBean_Final = (ChooseAppListToBean);
        final Uri uri_final = uri;
        final String strType_final = strType;
        final boolean IfOnlyEssentialAppsDisplayFlag_Final = savedChooseAppFound;
        final File f_final = f;
        final String FileExNameType_final = FileExNameType;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--200，mimeType=" + strType_final);
                String strMsgDialog = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_app_to_open_text);
                try {
                    NormalDialog dialog = new NormalDialog();
                    // WorkingMode and the remote bean go to the remote-storage variant of the
                    // selection dialog together with the list, type, extension and flag.
                    dialog.showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList_Remote_Storage(context, activity, strMsgDialog,
                            ChooseAppListToBean_Final, "", "", "", f_final, remote_storage_file_adapter_listview_item_bean,
                            uri_final, strType_final, FileExNameType_final, IfOnlyEssentialAppsDisplayFlag_Final, WorkingMode, option);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        UIFileOP_GeneralMethod.log_I("Constraints", "commonOpenFileWithType_As_Remote_Storage--215，mimeType=" + strType);
        Intent.createChooser(intent, chooser_Title_CV);
        intent.resolveActivity(AppUtils.getPackageManager());
    }


    /*************************** 打开文件的公共意图模板-begin ***************************/
    public static Intent generateCommonIntent(String param, String type) {
        // Builds but does not start a NEW_TASK ACTION_VIEW intent for the file at path param with
        // the given type. It reads the static mContextG for the FileProvider7 URI and grant, and
        // it does not check that the file exists.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(param);
        Uri uri = FileProvider7.getUriForFile(mContextG, file);
        FileProvider7.grantPermissions(mContextG, intent, uri, false);
        intent.setDataAndType(uri, type);
        return intent;
    }

    /*************************** 打开本地HTML文件的意图-begin ***************************/
    public static Intent generateHtmlFileIntent(String param) {
        Uri uri = Uri.parse(param)
                .buildUpon()
                .encodedAuthority("com.android.htmlfileprovider")
                .scheme("content")
                .encodedPath(param)
                .build();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, OpenFileUtils.DATA_TYPE_HTML);
        return intent;
    }
    /*************************** 打开本地HTML文件的意图-end ***************************/

    public static Intent generateVideoAudioIntent(String param, String type) {
        // The CLEAR_TOP flag and the "oneshot" and "configchange" extras, both 0, are set as
        // given; the data is a FileProvider7 URI with a grant, built through mContextG, and type
        // is the caller's audio or video wildcard.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        File file = new File(param);
        Uri uri = FileProvider7.getUriForFile(mContextG, file);
        FileProvider7.grantPermissions(mContextG, intent, uri, false);
        intent.setDataAndType(uri, type);
        return intent;
    }

    /*************************** 打开未定义文件的意图-begin ***************************/
    public static Intent getAllIntent(Context context, String filePath, String fileType) {
        // Unlike the other builders, this one starts the activity itself through ActivityUtils and
        // returns the intent after it has been used.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = FileProvider7.getUriForFile(context, new File(filePath));
        FileProvider7.grantPermissions(context, intent, uri, false);
        // The file's URI travels as EXTRA_TEXT, not as intent data: a Uri object re-parsed from
        // the URI's own string and stored as a Parcelable extra.
        intent.putExtra(Intent.EXTRA_TEXT, Uri.parse(uri.toString()));
        // The type is fixed to text/plain, so the intent is matched as a plain-text VIEW request.
        intent.setType("text/plain");
        ActivityUtils.startActivity(intent);
        return intent;
    }
    /*************************** 打开未定义文件的意图-end ***************************/

    /**
     * 打开文件
     *
     * @param context 上下文
     * @param strPath 文件路径
     * @param hasExtension 是否有扩展名
     * @param ExNameType 文件扩展名
     * @param WorkMode 选择应用对话框的选项
     */
    public static void openFile(final Context context, final Activity activity, String strPath, Boolean hasExtension,
                                String ExNameType, int WorkMode) {
        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B3");
        File file = new File(strPath);
        // A missing file ends the call after a log line, without a toast or dialog.
        if (!file.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B3.2");
            return;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B4");

        // With hasExtension true, ExNameType is used as given and not lower-cased, so "PDF" falls
        // to the default branch while a path ending in ".PDF" maps to "pdf". A null hasExtension
        // throws NullPointerException when unboxed, and a null ExNameType with hasExtension true
        // throws at the switch.
        String end;
        /*这里获取文件的后缀名 将文件的字母变成小写的，如将TXT变成txt*/
        if (hasExtension == true) {
            end = ExNameType;
        } else {
            end = FilenameUtils.getExtension(file.getAbsolutePath()).toLowerCase();
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B5,end=" + end);

        switch (end) {
            /*********************音频打开************************************/
            case "m4a":
            // Audio goes through openAudioFileIntent, which adds CLEAR_TOP instead of NEW_TASK and
            // passes false to FileProvider7.
            case "mp3":
            case "mid":
            case "xmf":
            case "ogg":
            case "wav":
                openAudioFileIntent(context, file);
                break;
            /*********************视频打开************************************/
            case "3gp":
            // Video goes through openVideoFileIntent, which sets up the intent the same way as the
            // audio opener but with a video wildcard type.
            case "mp4":
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B6.1,end=" + end);
                openVideoFileIntent(context, file);
                break;
            /*********************图片打开************************************/
            case "jpg":
            case "gif":
            case "png":
            case "jpeg":
            case "bmp":
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_IMAGE);
                break;
            /*********************安装包安装************************************/
            case "apk":
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_APK);
                break;
            /*********************htm、html文件打开************************************/
            case "htm":
            case "html":
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_HTML);
                break;
            /*********************ppt文件打开************************************/
            case "ppt":
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_PPT);
                break;
            /*********************excel文件打开************************************/
            case "xls":
            case "xlsx":
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_EXCEL);
                break;
            /*********************word文件打开************************************/
            case "doc":
            case "docx":
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_WORD);
                break;
            /*********************pdf文件打开************************************/
            case "pdf":
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_PDF);
                break;
            /*********************chm文件打开************************************/
            case "chm":
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_CHM);
                break;
            /*********************文本文件打开************************************/
            case "txt":
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B6.15");
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_TXT);
                break;
            /*********************压缩包文件打开************************************/
            case "zip":
                commonOpenFileWithType(context, file, OpenFileUtils.DATA_TYPE_ZIP);
                break;
            /*********************未定义文件公共打开************************************/
            case "*/*":
                commonOpenFileWithType_As(context, activity, file, OpenFileUtils.DATA_TYPE_ALL, WorkMode);
                break;
            /*********************默认情况************************************/
            case "":
                // A file without an extension and an unlisted extension both open the same
                // choose-file-type dialog, with 6, the path and the "no application" message.
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B9");
                NormalDialog dialog9 = new NormalDialog();
                dialog9.showLayoutDialog_FileOP_ChooseFileType(context, activity, strPath, 6,
                        UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text));
                break;
            default:
                UIFileOP_GeneralMethod.log_I("Constraints", "文件打开方式，没有扩展名--B11");
                NormalDialog dialog10 = new NormalDialog();
                dialog10.showLayoutDialog_FileOP_ChooseFileType(context, activity, strPath, 6,
                        UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text));
                break;
        }

    }

    /**
     * Like openFile but narrower: it builds intents with the generate helpers and starts them from
     * the stored context. xlsx, docx and zip are not listed, so they get the "choose how to open"
     * toast, while "dat" and extension-less files get toasts of their own.
     */
    public static void openFile2(Context context, Activity activity, String filePath) {
        mContextG = context;
        mActivityG = activity;
        File file = new File(filePath);
        // A missing file shows the "opening failed" toast through the fields just stored and
        // returns.
        if (!file.exists()) {
            UIToastUtil.toastLongAct(mContextG, mActivityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_file_opening_failed_text));
            return;
        }
        String end = FilenameUtils.getExtension(file.getName()).toLowerCase();
        Intent intent = null;
        if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
            intent = OpenFileUtils.generateVideoAudioIntent(filePath, OpenFileUtils.DATA_TYPE_AUDIO);
        } else if (end.equals("3gp") || end.equals("mp4")) {
            intent = OpenFileUtils.generateVideoAudioIntent(filePath, OpenFileUtils.DATA_TYPE_VIDEO);
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp")) {
            intent = OpenFileUtils.generateCommonIntent(filePath, OpenFileUtils.DATA_TYPE_IMAGE);
        } else if (end.equals("apk")) {
            intent = OpenFileUtils.generateCommonIntent(filePath, OpenFileUtils.DATA_TYPE_APK);
        } else if (end.equals("html") || end.equals("htm")) {
            // HTML uses the htmlfileprovider URI from generateHtmlFileIntent rather than a
            // FileProvider7 URI.
            intent = OpenFileUtils.generateHtmlFileIntent(filePath);
        } else if (end.equals("ppt")) {
            intent = OpenFileUtils.generateCommonIntent(filePath, OpenFileUtils.DATA_TYPE_PPT);
        } else if (end.equals("xls")) {
            intent = OpenFileUtils.generateCommonIntent(filePath, OpenFileUtils.DATA_TYPE_EXCEL);
        } else if (end.equals("doc")) {
            intent = OpenFileUtils.generateCommonIntent(filePath, OpenFileUtils.DATA_TYPE_WORD);
        } else if (end.equals("pdf")) {
            intent = OpenFileUtils.generateCommonIntent(filePath, OpenFileUtils.DATA_TYPE_PDF);
        } else if (end.equals("chm")) {
            intent = OpenFileUtils.generateCommonIntent(filePath, OpenFileUtils.DATA_TYPE_CHM);
        } else if (end.equals("txt")) {
            intent = OpenFileUtils.generateCommonIntent(filePath, OpenFileUtils.DATA_TYPE_TXT);
        } else if (end.equals("dat")) {
            UIToastUtil.toastLongAct(mContextG, mActivityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_please_choose_the_way_to_open_the_dat_file_text));
            return;
        } else if (end.equals("")) {
            UIToastUtil.toastLongAct(mContextG, mActivityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_please_select_file_type_text));
            return;
        } else {
            UIToastUtil.toastLongAct(mContextG, mActivityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_please_choose_how_to_open_this_file_text));
            return;
        }
        // Reached only when a branch set intent, since every other branch returns after a toast;
        // an ActivityNotFoundException from a missing handler is not caught here.
        mContextG.startActivity(intent);
    }

    /**
     * 打开文件
     *
     * @param context 上下文
     * @param strPath 文件路径
     * @param hasExtension 是否有扩展名
     * @param ExNameType 文件扩展名
     * @param option 选择应用对话框的选项
     */
    public static void openFileAS(final Context context, final Activity activity, String strPath, Boolean hasExtension,
                                  String ExNameType, int option) {
        // Same existence check and extension choice as openFile, but every extension, known or
        // not, is turned into a MIME type by MimeTypeCheck and sent to the app-selection list;
        // nothing is opened directly.
        UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS，文件打开方式，没有扩展名--B3");
        File file = new File(strPath);
        if (!file.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS，文件打开方式，没有扩展名--B3.2");
            return;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS，文件打开方式，没有扩展名--B4");

        String end;
        /*这里获取文件的后缀名 将文件的字母变成小写的，如将TXT变成txt*/
        if (hasExtension == true) {
            end = ExNameType;
        } else {
            end = FilenameUtils.getExtension(file.getAbsolutePath()).toLowerCase();
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS，文件打开方式，没有扩展名--B5,end=" + end);

        int END_TYPE = 2;
        int TYPE_Search = 4;
        // END_TYPE and TYPE_Search are passed to MimeTypeCheck as given; its result is both the
        // type used for the activity query and the type handed to the dialog.
        final String mimeTypeStr = MimeTypeCheck.getMIMEType(end, END_TYPE, TYPE_Search);
        UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS，文件打开方式，没有扩展名--B6,mimeTypeStr=" + mimeTypeStr);

        commonOpenFileWithType_As(context, activity, file, mimeTypeStr, option);
    }

    /**
     * 打开文件
     *
     * @param context 上下文
     * @param strPath 文件路径
     * @param hasExtension 是否有扩展名
     * @param ExNameType 文件扩展名
     * @param WorkingMode 1为本地文件，2为远程存储文件
     * @param option 选择应用对话框的选项
     */
    public static void openFileAS_Remote_Storage(final Context context, final Activity activity, String strPath, Boolean hasExtension,
                                                 String ExNameType, final Remote_Storage_File_Adapter_Listview_Item_Bean
                                                         remote_storage_file_adapter_listview_item_bean, final int WorkingMode, int option) {
        // Mode 1 repeats openFileAS for the local file at strPath; mode 2 skips any existence
        // check, and strPath is only logged there; any other mode returns without doing anything.
        UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS_Remote_Storage--1，文件打开方式，没有扩展名--B3");

        if (WorkingMode == 1) {
            File file = new File(strPath);
            if (!file.exists()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS_Remote_Storage--15，文件打开方式，没有扩展名--B3.2");
                return;
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS_Remote_Storage--20，文件打开方式，没有扩展名--B4");

            String end;
            /*这里获取文件的后缀名 将文件的字母变成小写的，如将TXT变成txt*/
            if (hasExtension == true) {
                end = ExNameType;
            } else {
                end = FilenameUtils.getExtension(file.getAbsolutePath()).toLowerCase();
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS_Remote_Storage--30，文件打开方式，没有扩展名--B5,end=" + end);

            int END_TYPE = 2;
            int TYPE_Search = 4;
            final String mimeTypeStr = MimeTypeCheck.getMIMEType(end, END_TYPE, TYPE_Search);
            UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS_Remote_Storage--35，文件打开方式，没有扩展名--B6,mimeTypeStr=" + mimeTypeStr);

            commonOpenFileWithType_As(context, activity, file, mimeTypeStr, option);
        } else if (WorkingMode == 2) {
            String filePath = strPath;
            UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS_Remote_Storage--50，文件打开方式，没有扩展名--B5,filePath=" + filePath);
            UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS_Remote_Storage--60，文件打开方式，没有扩展名--B4");

            String end;
            /*这里获取文件的后缀名 将文件的字母变成小写的，如将TXT变成txt*/
            if (hasExtension == true) {
                end = ExNameType;
            } else {
                // Without an explicit extension, mode 2 reads it from the bean's remote path and
                // lower-cases it, so the bean must be non-null here.
                end = FilenameUtils.getExtension(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FilePath()).toLowerCase();
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS_Remote_Storage--70，文件打开方式，没有扩展名--B5,end=" + end);

            int END_TYPE = 2;
            int TYPE_Search = 4;
            final String mimeTypeStr = MimeTypeCheck.getMIMEType(end, END_TYPE, TYPE_Search);
            UIFileOP_GeneralMethod.log_I("Constraints", "openFileAS_Remote_Storage--80，文件打开方式，没有扩展名--B6,mimeTypeStr=" + mimeTypeStr);

            // f is passed as null because commonOpenFileWithType_As_Remote_Storage does not read
            // it in mode 2; local files in mode 1 use commonOpenFileWithType_As instead.
            commonOpenFileWithType_As_Remote_Storage(context, activity, null,
                    remote_storage_file_adapter_listview_item_bean, mimeTypeStr, WorkingMode, option);
        }

    }

    /*************************** 打开音频文件的意图-begin ***************************/
    private static void openAudioFileIntent(final Context context, File f) {
        // Only CLEAR_TOP is added, not NEW_TASK, so context should be one that can start an
        // activity in its own task, such as an Activity; the "oneshot" and "configchange" extras
        // are set to 0 as given.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        FileProvider7.setIntentDataAndType(context, intent, "audio/*", f, false);
        context.startActivity(intent);
    }
    /*************************** 打开音频文件的意图-end ***************************/

    /*************************** 打开视频文件的意图-begin ***************************/
    public static void openVideoFileIntent(final Context context, File f) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        FileProvider7.setIntentDataAndType(context, intent, "video/*", f, false);
        context.startActivity(intent);
    }
    /*************************** 打开视频文件的意图-end ***************************/

    public static Intent showOpenTypeDialog(String param, Uri uri, String type) {
        Intent jpg = new Intent();
        jpg.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        jpg.setAction(Intent.ACTION_VIEW);
        jpg.setDataAndType(uri, type);
        jpg.putExtra("jpg", "image/*");
        ActivityUtils.startActivity(Intent.createChooser(jpg, "选择图片程序"));
        return jpg;
    }

    /*************************** 打开其它文件的意图-begin ***************************/
    public static void openXFileIntentChooseType(final Context context, final Activity activity, final String filePath, final String Type) {
        // Opens the file at filePath with a caller-given type, such as the one getMIMEType
        // computes, and starts it from activity rather than context, so activity must be non-null.
        File f = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The URI is built here for the permission grant; setIntentDataAndType then places the
        // data and type on the intent itself.
        Uri uri = FileProvider7.getUriForFile(context, f);
        FileProvider7.grantPermissions(context, intent, uri, false);
        Uri.parse(uri.toString());
        FileProvider7.setIntentDataAndType(context, intent, Type, f, false);
        activity.startActivity(intent);
    }
    /*************************** 打开其它文件的意图-end ***************************/

    /**
     * 按文件类型选择方式打开文件
     *
     * @param context  上下文参数
     * @param fileName 用于判断文件类型的文件名
     * @param filePath 文件路径
     */
    public static void getMIMEType(Context context, Activity activity, String fileName, String filePath) {
        // Returns nothing: it asks MimeTypeCheck for the type of fileName, with both int arguments
        // passed as 2, and at once opens filePath with that type.
        int END_TYPE = 2;
        int END_MimeType = 2;
        // fileName and filePath are separate arguments, so the type can come from a different name
        // than the file that is opened.
        String mimeStr = MimeTypeCheck.getMIMEType(fileName, END_TYPE, END_MimeType);                      //获取文件类型
        openXFileIntentChooseType(context, activity, filePath, mimeStr);
    }


}
