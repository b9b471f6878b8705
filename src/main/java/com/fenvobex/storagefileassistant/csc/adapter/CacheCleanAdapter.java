/*
 * Supplies list rows for a set of CacheInfo items, one row per item, showing the icon, name,
 * package, size figures, version and a date. getView inflates and lays out a row only once. It
 * picks which size table, package line and version/date line are visible from the constructor
 * flag, the shared CommonVariables settings and the OS API level, then caches the child views in a
 * ViewHolder kept as the row's tag. On every call it refills the texts and emphasises the label
 * that matches the item's sort key. It also wires the operation button so that a click posts a
 * Message carrying the clicked view and its CacheInfo to the supplied Handler.
 */
package com.fenvobex.storagefileassistant.csc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.ComposeHelper;

import com.blankj.utilcode.util.ConvertUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.AppListItem_operation_button_ll_View_Bean;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Holds the caller's list by reference, so changes the caller makes to cacheInfos show up here
 * once the adapter is notified; getCount, getItem and getView all index into that same list.
 */
public class CacheCleanAdapter extends BaseAdapter {

    /**
     * Builds a standalone TextView with the graye5 color resource as background, 5 dp of padding
     * on each side converted to pixels for the current density, and text colored from
     * R.color.black; the view is not attached to any parent.
     */
    private TextView getTextView() {
        TextView tv = new TextView(context);
        tv.setBackgroundColor(context.getResources().getColor(R.color.graye5));
        tv.setPadding(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5),
                ConvertUtils.dp2px(5), ConvertUtils.dp2px(5));
        ComposeHelper.setTextColorFromResource(context, R.color.black, tv);
        return tv;
    }


    private Context context;
    private Activity activity;
    private List<CacheInfo> cacheInfos;
    private List<CacheInfo> UserAppInfos;
    private List<CacheInfo> SystemAppInfos;
    private boolean ShowAppInfos_SimpleMode_IsOK;
    /**
     * Reassigned from CommonVariables each time a row is inflated, just before it is tested, so
     * the shared setting is what decides the row layout.
     */
    private boolean ShowAppInfos_ListItem_UISimplifyMode_IsOK;
    private boolean SDKVer_Up30_IsOK;

    /**
     * Only stores references; handler_LG must be non-null before any operation button is clicked,
     * because the click listener sends to it without a check.
     */
    public CacheCleanAdapter(Context context, Activity activity, List<CacheInfo> cacheInfos, List<CacheInfo> UserAppInfos, List<CacheInfo> SystemAppInfos,
                             boolean ShowAppInfos_SimpleMode_IsOK, boolean ShowAppInfos_ListItem_UISimplifyMode_IsOK,
                             boolean SDKVer_Up30_IsOK, Handler handler_LG) {
        this.context = context;
        this.activity = activity;
        this.cacheInfos = cacheInfos;
        this.UserAppInfos = UserAppInfos;
        this.SystemAppInfos = SystemAppInfos;
        this.ShowAppInfos_SimpleMode_IsOK = ShowAppInfos_SimpleMode_IsOK;
        this.ShowAppInfos_ListItem_UISimplifyMode_IsOK = ShowAppInfos_ListItem_UISimplifyMode_IsOK;
        this.SDKVer_Up30_IsOK = SDKVer_Up30_IsOK;
        this.handler_LG = handler_LG;
    }




    @Override
    public int getCount() {
        // Row count follows the live size of cacheInfos, so an empty list yields no rows.
        return cacheInfos.size();
    }


    /**
     * Formats an epoch-millisecond timestamp as year/month/day using the device's default locale
     * and time zone; for example 0 gives 1970/01/01 when the zone is UTC. A new SimpleDateFormat
     * is made on each call, so no formatter state is shared between rows.
     */
    public String getDateTimeFormat(long lastTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(lastTime);
        return simpleDateFormat.format(date);
    }


    @Override
    public Object getItem(int position) {
        // Returns the CacheInfo at that index; an index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        return cacheInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed and are
        // not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;

        // All layout decisions below run only when a fresh row is inflated. A recycled convertView
        // keeps the visibility it got at inflation, so a later change of the CommonVariables flags
        // only reaches newly inflated rows.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.activity_cacheclearlist_list_item, null);
            viewHolder.appIcon = view.findViewById(R.id.imgv_appicon_cacheclean);
            viewHolder.appName = view.findViewById(R.id.tv_appname_cacheclean);
            viewHolder.packageName = view.findViewById(R.id.tv_appPackageName_cacheclean);
            viewHolder.codeSize = view.findViewById(R.id.tv_appCodeSize);
            viewHolder.dataSize = view.findViewById(R.id.tv_appDataSize);
            viewHolder.cacheSize = view.findViewById(R.id.tv_appCacheSize);
            viewHolder.totalSize = view.findViewById(R.id.tv_totalSize);
            viewHolder.firstInstallTime = view.findViewById(R.id.tv_firstInstallTime);
            viewHolder.versionName = view.findViewById(R.id.tv_versionName);
            viewHolder.cleanIcon = view.findViewById(R.id.tv_clean_cacheclean);

            viewHolder.tableLayout = view.findViewById(R.id.tv_appListItem_Root_ll2_TableLayout); // 包含应用程序的'大小'，'数据大小'和'缓存大小'信息的TableLayout
            viewHolder.generalSizeName = view.findViewById(R.id.tv_appGeneralSize_Name); // 应用程序的'应用程序大小'标题名称
            viewHolder.generalSize = view.findViewById(R.id.tv_appGeneralSize); // 应用程序的'应用程序大小'大小
            viewHolder.generalSizeLayout = view.findViewById(R.id.tv_appGeneralSize_ll); // 应用程序的'应用程序大小'信息的布局 LinearLayout
            viewHolder.packageNameLayout = view.findViewById(R.id.tv_appListItem_PN_ll); // 应用程序的包名信息 LinearLayout
            viewHolder.versionTimeLayout = view.findViewById(R.id.tv_appListItem_PN_VN_Time); // 应用程序的版本和安装时间信息 LinearLayout
            viewHolder.operationButtonLayout = view.findViewById(R.id.appListItem_operation_button_ll); // 应用程序的运行/功能按钮 LinearLayout
            viewHolder.operationButton = view.findViewById(R.id.appListItem_operation_button); // 应用程序的运行/功能按钮

            // Raising these four labels in their parents' drawing order keeps them drawn above any
            // sibling that overlaps them in the item layout.
            viewHolder.appName.bringToFront();
            viewHolder.versionName.bringToFront();
            viewHolder.firstInstallTime.bringToFront();
            viewHolder.packageName.bringToFront();

            // 显示应用程序的功能按钮
            viewHolder.operationButtonLayout.setVisibility(View.VISIBLE);
            viewHolder.operationButton.setVisibility(View.VISIBLE);

            // Hidden for every inflated row; binding later still swaps its drawable to the item's
            // iv_delete image but leaves the visibility as set here.
            viewHolder.cleanIcon.setVisibility(View.GONE); // 应用程序清理图标

            // 显示/隐藏应用程序的'大小'，'数据大小'和'缓存大小'信息
            if (ShowAppInfos_SimpleMode_IsOK) {
                // 设置应用程序的'大小'，'数据大小'和'缓存大小'等信息表格明细布局 LinearLayout
                viewHolder.tableLayout.setVisibility(View.GONE); // 应用程序的'大小'明细布局
                // 设置'应用程序大小'标题名称的显示/隐藏
                viewHolder.generalSizeName.setVisibility(View.GONE); // 应用程序的'应用程序大小'标题名称
                // 设置'应用程序大小'布局信息的显示/隐藏
                viewHolder.generalSizeLayout.setVisibility(View.VISIBLE); // 应用程序的'应用程序大小'信息的布局 LinearLayout

                // 设置应用程序包名、版本信息和安装时间等信息显示/隐藏
                ShowAppInfos_ListItem_UISimplifyMode_IsOK = CommonVariables.ShowAppInfos_ListItem_UISimplifyMode_IsOK_CV;
                // In simple mode the detail table and the size title go, and only the size value
                // line stays. With the shared simplify setting on, the package and version/date
                // lines are hidden as well, leaving icon, name and size.
                if (ShowAppInfos_ListItem_UISimplifyMode_IsOK) {
                    viewHolder.packageNameLayout.setVisibility(View.GONE); // 应用程序的包名信息 LinearLayout
                    viewHolder.versionTimeLayout.setVisibility(View.GONE); // 应用程序的版本和安装时间信息 LinearLayout
                } else {
                    viewHolder.packageNameLayout.setVisibility(View.VISIBLE); // 应用程序的包名信息 LinearLayout
                    viewHolder.versionTimeLayout.setVisibility(View.VISIBLE); // 应用程序的版本和安装时间信息 LinearLayout
                }
            } else {
                // Outside simple mode the size title and value are always shown; whether the
                // detailed code/data/cache table appears depends on the simplify setting and the
                // API level below.
                viewHolder.generalSizeName.setVisibility(View.VISIBLE); // 应用程序的'应用程序大小'标题名称
                viewHolder.generalSizeLayout.setVisibility(View.VISIBLE); // 应用程序的'应用程序大小'信息的布局 LinearLayout

                // 设置应用程序包名、版本信息和安装时间等信息显示/隐藏
                ShowAppInfos_ListItem_UISimplifyMode_IsOK = CommonVariables.ShowAppInfos_ListItem_UISimplifyMode_IsOK_CV;
                // With the simplify setting on, the detail table, package line and version/date
                // line are all hidden regardless of API level.
                if (ShowAppInfos_ListItem_UISimplifyMode_IsOK) {
                    viewHolder.tableLayout.setVisibility(View.GONE); // 包含应用程序的'大小'，'数据大小'和'缓存大小'信息的TableLayout
                    viewHolder.packageNameLayout.setVisibility(View.GONE); // 应用程序的包名信息 LinearLayout
                    viewHolder.versionTimeLayout.setVisibility(View.GONE); // 应用程序的版本和安装时间信息 LinearLayout
                } else {
                    // From the StorageStatsService threshold up to API 29 the table follows the
                    // depth-query setting, from API 30 up it is always hidden, and below both the
                    // threshold and 30 it is always shown. For example, on API 30 the table stays
                    // hidden whatever ShowAppInfos_QueryMode_Depth_IsOK_CV holds.
                    if ((UIFileOP_GeneralMethod.getOSApi() >= CommonVariables.ShowAppInfos_Query_Depth_required_StorageStatsService_Permission_Api_CV) &&
                            (UIFileOP_GeneralMethod.getOSApi() < 30)) {
                        if (CommonVariables.ShowAppInfos_QueryMode_Depth_IsOK_CV) {
                            viewHolder.tableLayout.setVisibility(View.VISIBLE); // 包含应用程序的'大小'，'数据大小'和'缓存大小'信息的TableLayout
                        } else {
                            viewHolder.tableLayout.setVisibility(View.GONE); // 包含应用程序的'大小'，'数据大小'和'缓存大小'信息的TableLayout
                        }
                    } else if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
                        viewHolder.tableLayout.setVisibility(View.GONE); // 包含应用程序的'大小'，'数据大小'和'缓存大小'信息的TableLayout
                    } else if (UIFileOP_GeneralMethod.getOSApi() < CommonVariables.ShowAppInfos_Query_Depth_required_StorageStatsService_Permission_Api_CV) {
                        viewHolder.tableLayout.setVisibility(View.VISIBLE); // 包含应用程序的'大小'，'数据大小'和'缓存大小'信息的TableLayout
                    }

                    viewHolder.packageNameLayout.setVisibility(View.VISIBLE); // 应用程序的包名信息 LinearLayout
                    viewHolder.versionTimeLayout.setVisibility(View.VISIBLE); // 应用程序的版本和安装时间信息 LinearLayout
                }

            }




            // The holder is stored as the row's tag so the recycled branch can recover the child
            // views without another findViewById pass.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }


        // Everything from here on runs on each call, fresh or recycled, so every bound text and
        // style must be set below or a recycled row would keep the previous item's values.
        final CacheInfo cacheInfo = cacheInfos.get(position);

        String AppName = cacheInfo.appName;
        String AppPackageName = cacheInfo.packagename;
        // The four numeric sizes are turned into display text by GeneralFormatSize with the same
        // arguments, so all columns share one format.
        String TotalCacheSizeStr = GeneralFormatSize.getFormatSize_dec_Xdecimal(cacheInfo.totalCacheSize, 1, "");
        String TotalCodeSizeStr = GeneralFormatSize.getFormatSize_dec_Xdecimal(cacheInfo.totalCodeSize, 1, "");
        String TotalDataSizeStr = GeneralFormatSize.getFormatSize_dec_Xdecimal(cacheInfo.totalDataSize, 1, "");
        String AppTotalSizeStr = GeneralFormatSize.getFormatSize_dec_Xdecimal(cacheInfo.totalSize, 1, "");
        // The APK size already arrives as text in apkSizeStr and is shown without further
        // formatting.
        String AppsizeStr = cacheInfo.apkSizeStr;
        // The label named firstInstallTime is filled from cacheInfo.lastUpdateTime and is later
        // shown inside square brackets.
        String firstInstallTime = getDateTimeFormat(cacheInfo.lastUpdateTime);
        String AppversionName = cacheInfo.versionName;
        // currentSortItem must be non-null, because a switch on a null String throws
        // NullPointerException.
        String SortItem = cacheInfo.currentSortItem;

        // Names longer than 18 characters are cut to their first 18 and given an ellipsis, so a
        // 25-character name is shown as 21 characters; appName must be non-null for length() to
        // run.
        if (AppName.length() > 18) {
            AppName = AppName.substring(0, 18) + "...";
        }

        viewHolder.appIcon.setImageDrawable(cacheInfo.appIcon);
        viewHolder.appName.setText(AppName);
        viewHolder.packageName.setText(AppPackageName);
        viewHolder.codeSize.setText("" + TotalCodeSizeStr);
        viewHolder.dataSize.setText("" + TotalDataSizeStr);
        viewHolder.totalSize.setText("" + AppTotalSizeStr); // 包含本应用程序：应用程序大小+缓存大小+数据大小的信息
        viewHolder.generalSize.setText("" + AppsizeStr);
        viewHolder.cacheSize.setText(TotalCacheSizeStr);
        viewHolder.firstInstallTime.setText("[ " + firstInstallTime + " ]");
        // A versionName of 1.2 is shown as "( v1.2 )".
        viewHolder.versionName.setText("( v" + AppversionName + " )");

        final int UserAppTextColor = Color.parseColor("#999999");
        final int NormalTextColor = Color.parseColor("#ff666666");
        final int AppListRunningStatus_DisplayTextColor = Color.parseColor("#8815c1");

        // Each recognised sort key gives its matching label an emphasis color, and sometimes a
        // larger size. Every case sets the colors of all seven labels and the sizes of all five,
        // which clears any styling left on a recycled row. An unrecognised key falls to default
        // and changes nothing, so that row keeps the previous item's styling.
        switch (SortItem) {
            // Sorting by last modification highlights the date label with the shared emphasis
            // color at 13 sp, the same styling the firstInstallTime key uses.
            case "appLastModified":
                viewHolder.codeSize.setTextColor(NormalTextColor);
                viewHolder.dataSize.setTextColor(NormalTextColor);
                viewHolder.cacheSize.setTextColor(NormalTextColor);
                viewHolder.totalSize.setTextColor(NormalTextColor);
                viewHolder.firstInstallTime.setTextColor(AppListRunningStatus_DisplayTextColor);

                viewHolder.appName.setTextColor(Color.parseColor("#666666"));
                viewHolder.generalSize.setTextColor(NormalTextColor);
                viewHolder.codeSize.setTextSize(14);
                viewHolder.dataSize.setTextSize(14);
                viewHolder.cacheSize.setTextSize(14);
                viewHolder.totalSize.setTextSize(14);
                viewHolder.firstInstallTime.setTextSize(13);
                break;
            // Sorting by APK size highlights generalSize, the size label outside the detail table,
            // while the four table sizes stay at 14 sp.
            case "apkSize":
                viewHolder.codeSize.setTextColor(NormalTextColor);
                viewHolder.dataSize.setTextColor(NormalTextColor);
                viewHolder.cacheSize.setTextColor(NormalTextColor);
                viewHolder.totalSize.setTextColor(NormalTextColor);
                viewHolder.firstInstallTime.setTextColor(UserAppTextColor);
                viewHolder.generalSize.setTextColor(Color.parseColor("#ff4f1b"));

                viewHolder.appName.setTextColor(Color.parseColor("#666666"));
                viewHolder.codeSize.setTextSize(14);
                viewHolder.dataSize.setTextSize(14);
                viewHolder.cacheSize.setTextSize(14);
                viewHolder.totalSize.setTextSize(14);
                viewHolder.firstInstallTime.setTextSize(12);
                break;
            // Sorting by name gives no label extra emphasis; it only resets every label to the
            // normal style.
            case "AppName":
                viewHolder.codeSize.setTextColor(NormalTextColor);
                viewHolder.dataSize.setTextColor(NormalTextColor);
                viewHolder.cacheSize.setTextColor(NormalTextColor);
                viewHolder.totalSize.setTextColor(NormalTextColor);
                viewHolder.firstInstallTime.setTextColor(UserAppTextColor);
                viewHolder.appName.setTextColor(Color.parseColor("#666666"));
                viewHolder.generalSize.setTextColor(NormalTextColor);
                viewHolder.codeSize.setTextSize(14);
                viewHolder.dataSize.setTextSize(14);
                viewHolder.cacheSize.setTextSize(14);
                viewHolder.totalSize.setTextSize(14);
                viewHolder.firstInstallTime.setTextSize(12);
                break;
            // Each of the three size keys enlarges only its own column to 15 sp and gives it its
            // own color, while the other columns fall back to 14 sp.
            case "CodeSize":
                viewHolder.codeSize.setTextColor(Color.parseColor("#151cc4"));
                viewHolder.dataSize.setTextColor(NormalTextColor);
                viewHolder.cacheSize.setTextColor(NormalTextColor);
                viewHolder.totalSize.setTextColor(NormalTextColor);
                viewHolder.firstInstallTime.setTextColor(UserAppTextColor);

                viewHolder.appName.setTextColor(Color.parseColor("#666666"));
                viewHolder.generalSize.setTextColor(NormalTextColor);
                viewHolder.codeSize.setTextSize(15);
                viewHolder.dataSize.setTextSize(14);
                viewHolder.cacheSize.setTextSize(14);
                viewHolder.totalSize.setTextSize(14);
                viewHolder.firstInstallTime.setTextSize(12);
                break;
            case "DataSize":
                viewHolder.codeSize.setTextColor(NormalTextColor);
                viewHolder.dataSize.setTextColor(Color.parseColor("#ff231b")
                );
                viewHolder.cacheSize.setTextColor(NormalTextColor);
                viewHolder.totalSize.setTextColor(NormalTextColor);
                viewHolder.firstInstallTime.setTextColor(UserAppTextColor);

                viewHolder.appName.setTextColor(Color.parseColor("#666666"));
                viewHolder.generalSize.setTextColor(NormalTextColor);
                viewHolder.codeSize.setTextSize(14);
                viewHolder.dataSize.setTextSize(15);
                viewHolder.cacheSize.setTextSize(14);
                viewHolder.totalSize.setTextSize(14);
                viewHolder.firstInstallTime.setTextSize(12);
                break;
            case "CacheSize":
                viewHolder.codeSize.setTextColor(NormalTextColor);
                viewHolder.dataSize.setTextColor(NormalTextColor);
                viewHolder.cacheSize.setTextColor(Color.parseColor("#ff4f1b")
                );
                viewHolder.totalSize.setTextColor(NormalTextColor);
                viewHolder.firstInstallTime.setTextColor(UserAppTextColor);

                viewHolder.appName.setTextColor(Color.parseColor("#666666"));
                viewHolder.generalSize.setTextColor(NormalTextColor);
                viewHolder.codeSize.setTextSize(14);
                viewHolder.dataSize.setTextSize(14);
                viewHolder.cacheSize.setTextSize(15);
                viewHolder.totalSize.setTextSize(14);
                viewHolder.firstInstallTime.setTextSize(12);
                break;

            case "firstInstallTime":
                viewHolder.codeSize.setTextColor(NormalTextColor);
                viewHolder.dataSize.setTextColor(NormalTextColor);
                viewHolder.cacheSize.setTextColor(NormalTextColor);
                viewHolder.totalSize.setTextColor(NormalTextColor);
                viewHolder.firstInstallTime.setTextColor(AppListRunningStatus_DisplayTextColor);

                viewHolder.appName.setTextColor(Color.parseColor("#666666"));
                viewHolder.generalSize.setTextColor(NormalTextColor);
                viewHolder.codeSize.setTextSize(14);
                viewHolder.dataSize.setTextSize(14);
                viewHolder.cacheSize.setTextSize(14);
                viewHolder.totalSize.setTextSize(14);
                viewHolder.firstInstallTime.setTextSize(13);
                break;

            default:

                break;
        }


        // 清理单个缓存
        viewHolder.cleanIcon.setImageDrawable(cacheInfo.iv_delete);

        // A new listener is set on every bind, replacing the one left by the row's previous item,
        // so a click always refers to the CacheInfo captured for this position.
        viewHolder.operationButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "工appListItem_operation_button_ll 单击事件监听--1");
                // 获取操作按钮事件View
                appListItem_operation_button_ll_View = v; // 操作按钮

                // The bean pairs the clicked view with its CacheInfo so the handler receives both
                // in one Message object.
                AppListItem_operation_button_ll_View_Bean appListItem_operation_button_ll_View_bean = new AppListItem_operation_button_ll_View_Bean();

                appListItem_operation_button_ll_View_bean.setAppListItem_operation_button_ll_View(v);
                appListItem_operation_button_ll_View_bean.setCacheInfo(cacheInfo);
                // Message.obtain reuses a pooled message, and the receiving side has to match the
                // what code 215. Delivery happens later on the Looper thread the handler is bound
                // to, not inside this click callback.
                Message message = Message.obtain();
                message.obj = appListItem_operation_button_ll_View_bean;
                message.what = 215; // 操作按钮单击消息
                handler_LG.sendMessage(message);
            }
        });

        return view;
    }

    /**
     * Keeps the operation button layout from the latest click, overwritten by each new click.
     */
    private View appListItem_operation_button_ll_View;
    private Handler handler_LG;

    /**
     * Caches a row's child views so that binding only sets values; the fields are filled once at
     * inflation and reused for every later bind of that row.
     */
    public static class ViewHolder {
        public ImageView appIcon;
        public TextView appName;
        public TextView packageName;
        public TextView codeSize;
        public TextView dataSize;
        public TextView cacheSize;
        public TextView totalSize;
        public TextView firstInstallTime;
        public TextView versionName;
        public ImageView cleanIcon;

        public LinearLayout tableLayout; // 包含应用程序的'大小'，'数据大小'和'缓存大小'信息的TableLayout
        public TextView generalSizeName; // 应用程序的'应用程序大小'标题名称
        public TextView generalSize; // 应用程序的'应用程序大小'大小
        public LinearLayout generalSizeLayout; // 应用程序的'应用程序大小'信息的布局 LinearLayout
        public LinearLayout packageNameLayout; // 应用程序的包名信息 LinearLayout
        public LinearLayout versionTimeLayout; // 应用程序的版本和安装时间信息 LinearLayout
        public LinearLayout operationButtonLayout; // 应用程序的运行/功能按钮 LinearLayout
        public ImageView operationButton; // 应用程序的运行/功能按钮
    }
}
