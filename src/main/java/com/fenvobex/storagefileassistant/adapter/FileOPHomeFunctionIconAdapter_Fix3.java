/*
 * Fills a home-screen grid with storage-root entries and decides what a tap on each one does. The
 * constructor stores the context, activity, handler and bean list. getView inflates one row per
 * bean, picks an icon and, for internal and SD storage, a used/total size note, then binds a click
 * listener through viewHolder_layoutRoot_LL_setOnClickListener. The listener reads and writes
 * shared flags in CommonVariables and drives the file list only through numbered handler messages:
 * a stop-and-clear pair before acting, a start-loading pair when it bails out early, and 152 at
 * the end. Context, activity and handler are static, so the most recently constructed adapter
 * supplies the ones every click uses.
 */
package com.fenvobex.storagefileassistant.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.caltetra.uifilemanagerlibrary.bean.CheckSAFRequestForAccess;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.Remote_Storage_Activity_FTPServer_Main;
import com.fenvobex.storagefileassistant.activity.Remote_Storage_Activity_Main;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOPHomeFunctionIcon_List_Bean;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;

import java.util.ArrayList;

import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.log_I;

/**
 * <h3>1.GridView主页功能图标类（新版首页【AppAnalysis】）</h3>
 */
public class FileOPHomeFunctionIconAdapter_Fix3 extends BaseAdapter {

    /**************************************************定义变量**********************************************************/

    private static String fruit_getAbsolutePath;

    /**
     * Set for each row in getView and overwritten by the next row; the click listener does not
     * read these two but gets the path and type as arguments.
     */
    private static int fruit_getTypeID;

    /**
     * Static, so all instances share these three; each constructor call replaces them, and clicks
     * on rows of an earlier adapter use the newest context, activity and handler.
     */
    private static Context mContext;
    private static Activity mActivity;
    private static Handler handlerAdG;

    /**
     * Copied from CommonVariables when this class is first loaded, so later changes to the
     * CommonVariables values are not seen here; getView compares a row's type id with these to
     * choose its icon.
     */
    private static int root_internal_storage_int_LG = CommonVariables.root_internal_storage_int_CV;
    private static int root_sd_storage_int_LG = CommonVariables.root_sd_storage_int_CV;
    private static int root_usb_stroage_int_LG = CommonVariables.root_usb_stroage_int_CV;
    private static int root_recycle_bin_int_LG = CommonVariables.root_recycle_bin_int_CV;

    /**
     * The listener treats a type id equal to any of these three as a network entry and skips all
     * local-path handling for it.
     */
    private static int cloud_Directory_int_LG = CommonVariables.cloud_Directory_int_CV;
    private static int remote_storage_Directory_int_LG = CommonVariables.remote_storage_Directory_int_CV;
    private static int access_from_network_Directory_int_LG = CommonVariables.access_from_network_Directory_int_CV;


    /**
     * Initialised true and read by the listener: while true, storage-root taps run the scan reset
     * and Android/data checks and recycle-bin paths enter recycle mode; the protected-directory
     * check runs only when it is false.
     */
    private static boolean is_CurrentPath_equal_StorageDirectory_CV_ok = true; //当前路径是否等于StorageDirectory，true：是，fale：否
    private static boolean is_CurrentPath_equal_StorageDirectory_IS0_CV_ok = true; //当前路径是否等于StorageDirectory，只是针对内置存储区根路径，true：是，fale：否

    /**
     * 将item的各种view定义为全局变量，便于改变UI效果
     */
    private static LinearLayout viewHolder_layoutRoot_LL = null;

    //图片的资源id
      public int[] imageId =   {
              R.drawable.ccls4,
              R.drawable.wjgl,
              R.drawable.xtxx,
              R.drawable.wjgl,
              R.drawable.hcql,
              R.drawable.xtxx


    };

    //名称
    public String[] names =  {

           UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_app_analysis_text),
           UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_file_management_text)

    };


    /**
     * The constructor replaces this with the caller's list itself, so changes the caller makes to
     * that list show up in getCount and getView.
     */
    private ArrayList<FileOPHomeFunctionIcon_List_Bean> FileOPHomeFunctionIcon_List_LG = new ArrayList<FileOPHomeFunctionIcon_List_Bean>();



    /**************************************************构造方法**********************************************************/

    public FileOPHomeFunctionIconAdapter_Fix3(Context context, Activity activity, int typeID, GridView gridView, Handler handler, final ArrayList<FileOPHomeFunctionIcon_List_Bean> FileOPHomeFunctionIcon_List) {
        mContext = context;
        mActivity = activity;
        handlerAdG = handler;
        FileOPHomeFunctionIcon_List_LG = FileOPHomeFunctionIcon_List;

    }


    /**************************************************实现方法**********************************************************/


    /**
     * 监听主页存储根路径图标项点击
     *
     * @param position
     */
    public static void viewHolder_layoutRoot_LL_setOnClickListener(final int position, final String currentPath, final int typeId, LinearLayout id, final int callerType) {

        // Binds to whatever viewHolder_layoutRoot_LL holds at this moment, not to the id argument,
        // so getView must assign that field to the row's layout first; position, currentPath and
        // typeId are captured per row by the anonymous listener.
        viewHolder_layoutRoot_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                log_I("Constraints", "-----1AA--，fruit_getAbsolutePath=" + currentPath);

                // Network entries bypass every local-path check: the list is stopped and cleared,
                // a separate activity is opened for remote storage or access-from-network, and
                // loading is restarted before returning; a cloud entry only logs.
                if (typeId == cloud_Directory_int_LG || typeId == remote_storage_Directory_int_LG || typeId == access_from_network_Directory_int_LG) {

                    log_I("Constraints", "-----1BB--1，fruit_getAbsolutePath=" + currentPath);
                    log_I("Constraints", "-----1BB--2，fruit_getTypeID=" + typeId);

                    //点击各存储区根节点后，停止上次加载文件列表并清空列表
                    handlerAdG.sendEmptyMessage(82821);
                    handlerAdG.sendEmptyMessage(8282);

                    if (typeId == cloud_Directory_int_LG) {

                        //暂不加入云盘入口

                        log_I("Constraints", "-----1BB--6，fruit_getTypeID=" + typeId);

                    } else if (typeId == remote_storage_Directory_int_LG) {


                        log_I("Constraints", "-----1BB--7，fruit_getTypeID=" + typeId);
                        Intent intent = new Intent(mContext, Remote_Storage_Activity_Main.class);

                        mActivity.startActivity(intent);

                    } else if (typeId == access_from_network_Directory_int_LG) {


                        log_I("Constraints", "-----1BB--8，fruit_getTypeID=" + typeId);
                        Intent intent = new Intent(mContext, Remote_Storage_Activity_FTPServer_Main.class);
                        mActivity.startActivity(intent);

                    }

                    //点击各存储区根节点后，开始加载文件列表
                    handlerAdG.sendEmptyMessage(82831);
                    // Restarts loading in the same order as the stop pair (82831 then 8283), so
                    // the list is not left stopped after another screen is opened.
                    handlerAdG.sendEmptyMessage(8283);

                    return;
                }


                // In recycle mode these two checks together block every local tap: with bar status
                // 2 or 4 this one is skipped but the next returns silently, with any other status
                // a snackbar explains why. Example: recycle mode with status 3 shows the snackbar,
                // status 4 just returns.
                if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                    if (CommonVariables.BottomMenuBarStatusCV != 4 && CommonVariables.BottomMenuBarStatusCV != 2) {
                        String tips_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Is_in_the_recycling_bin_temporarily_can_not_open_text);
                        String confirmStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, tips_str, confirmStr, 0, 2);

                        return;
                    }
                }

                //底部导航功能栏处于这两种状态时，不响应根节点点击
                if (CommonVariables.BottomMenuBarStatusCV == 2 || CommonVariables.BottomMenuBarStatusCV == 4) {
                    return;
                }

                // Cleared before the path checks; only the recycle-bin branch below sets it again.
                CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";

                //点击内置、SD卡根节点后，停止上次加载文件列表并清空列表
                handlerAdG.sendEmptyMessage(82821);
                // Stops any earlier list load and clears the list; each early return after this
                // point sends 82831 and 8283 so loading is restarted.
                handlerAdG.sendEmptyMessage(8282);

                // Records the tapped grid position and marks that the last tap was not on a file.
                CommonVariables.FruitAdapterPositionCV = position;
                CommonVariables.FruitAdapterPositionLastIsFileCV = false;

                if (currentPath.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                    is_CurrentPath_equal_StorageDirectory_IS0_CV_ok = true;
                }

                if (is_CurrentPath_equal_StorageDirectory_CV_ok) {

                    if (currentPath.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                        // A tap on internal storage, SD, USB or one of the Android/data and obb
                        // roots clears StorageDirectory_ScanIsOneRun_CV; the inner check only
                        // skips the write when it is already false.
                        if (CommonVariables.StorageDirectory_ScanIsOneRun_CV) {
                            CommonVariables.StorageDirectory_ScanIsOneRun_CV = false;
                        }
                    } else if (currentPath.equals(CommonVariables.ExternalStorageDirectory_CV) || currentPath.equals(CommonVariables.ExternalStorageDirectory_USB_CV) ||
                            currentPath.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV) || currentPath.equals(CommonVariables.InternalStorageDirectory0_Android_obb_CV) || currentPath.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV)) {
                        if (CommonVariables.StorageDirectory_ScanIsOneRun_CV) {
                            CommonVariables.StorageDirectory_ScanIsOneRun_CV = false;
                        }

                        //Android 11的以后敏感目录：对于以下路径，应用只有在向用户请求访问权限后才能访问：
                        //Android/data/。无法访问 Android/data/ 以及其中的所有子目录。
                        //Android/obb/。无法访问 Android/obb/ 以及其中的所有子目录。
                        if ((currentPath.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV) || currentPath.equals(CommonVariables.InternalStorageDirectory0_Android_obb_CV) || currentPath.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV)) && UIFileOP_GeneralMethod.getOSApi() >= 30) {

                            // On API 30 or later, Android/obb is refused, and SD Android/data is
                            // refused when SD is enabled; internal Android/data, or SD
                            // Android/data with SD disabled, instead gets a caution dialog when
                            // full SAF mode is on.
                            if (currentPath.equals(CommonVariables.InternalStorageDirectory0_Android_obb_CV) || (CommonVariables.isSDEnabled_CV && currentPath.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV))) {
                                String tips_str = StringUtils.getString(R.string.fileop_dialog_Loading_error_The_system_denied_access_here_text);
                                String confirmStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                                UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, tips_str, confirmStr, 0, 2);
                                handlerAdG.sendEmptyMessage(82831);
                                handlerAdG.sendEmptyMessage(8283);

                                return;
                            } else if ((currentPath.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV) || currentPath.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV))
                                    && UIFileOP_GeneralMethod.getOSApi() >= 30 && CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV) {

                                String tips_str = StringUtils.getString(R.string.fileop_dialog_Important_note_The_files_or_folders_in_this_location_Please_operate_with_caution_text);
                                NormalDialog mTipDialog = new NormalDialog();
                                mTipDialog.showLayoutDialog_FileOP_PermissionsUtil_Tip(mContext, mActivity, tips_str, null, "", 0, 9);
                            }

                        }

                        // Only internal Android/data gets a SAF access check: the request bean
                        // carries context, activity, path and caller type 1, and
                        // handlerDialogBackListUpCV runs the check on message 1934 while this
                        // click goes on to send 152.
                        if (UIFileOP_GeneralMethod.getOSApi() >= 30 && CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV && currentPath.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)) {

                            String fileDirPathStr = CommonVariables.InternalStorageDirectory0_Android_data_CV;
                            CheckSAFRequestForAccess mCheckSAFRequestForAccess = new CheckSAFRequestForAccess();
                            mCheckSAFRequestForAccess.set_mContext(mContext);

                            mCheckSAFRequestForAccess.set_mActivity(mActivity);
                            mCheckSAFRequestForAccess.set_FileOrDirPath(fileDirPathStr);
                            mCheckSAFRequestForAccess.set_isOnceAgainTipCaller(false);
                            mCheckSAFRequestForAccess.set_CallerTypeOriginal(1);

                            //交由handlerDialogBackListUpCV进行SAF访问校验
                            Message check_SAF_msg = Message.obtain();
                            check_SAF_msg.obj = mCheckSAFRequestForAccess;
                            check_SAF_msg.what = 1934;

                            CommonVariables.handlerDialogBackListUpCV.sendMessage(check_SAF_msg);

                        }

                    }
                }


                // Runs only when the storage-directory flag is false; a recycle-bin path that is a
                // protected area is refused with a snackbar and loading is restarted.
                if (!is_CurrentPath_equal_StorageDirectory_CV_ok && (currentPath.equals(CommonVariables.Recycle_station_Path_CV) || currentPath.equals(CommonVariables.Recycle_station_Path_InternalStorage_CV)
                        || currentPath.equals(CommonVariables.Recycle_station_Path_ExternalStorage_CV))) {

                    //回收站保护
                    if (UIFileOP_GeneralMethod.this_Dir_is_RS_StorageArea_CV(currentPath, false, 6)) {

                        String tips_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Protected_directory_can_not_be_opened_text);
                        String confirmStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, tips_str, confirmStr, 0, 2);

                        //点击各存储区根节点后，开始加载文件列表
                        handlerAdG.sendEmptyMessage(82831);
                        handlerAdG.sendEmptyMessage(8283);
                        return;
                    }

                }

                log_I("Constraints", "------AD--1，fruit_getAbsolutePath" + currentPath);
                log_I("Constraints", "------AD--2，CommonVariables.Recycle_station_Path_CV" + CommonVariables.Recycle_station_Path_CV);

                /*A、处理"回收站"目录*/
                if (is_CurrentPath_equal_StorageDirectory_CV_ok && (currentPath.equals(CommonVariables.Recycle_station_Path_CV) || currentPath.equals(CommonVariables.Recycle_station_Path_InternalStorage_CV)
                        || currentPath.equals(CommonVariables.Recycle_station_Path_ExternalStorage_CV))) {
                    log_I("Constraints", "------AD--5，fruit_getAbsolutePath" + currentPath);
                    //已进入回收站标识
                    CommonVariables.is_Current_Recycle_station_Mode_CV = true;

                    // Entering the recycle bin turns recycle mode on and takes the current path
                    // from thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV before message 1213;
                    // from then on the recycle-mode check above stops later local taps.
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;

                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1213);

                } else {

                    log_I("Constraints", "------AD--15");

                    if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                        log_I("Constraints", "------AD--16");
                    } else {
                        log_I("Constraints", "------AD--17");
                        CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                        CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                    }

                }


                //更新底部链接选择条总目录长度以及当前长度
                handlerAdG.sendEmptyMessage(152);

            }
        });
    }

    //3 获取list列表大小
    @Override
    public int getCount() {
        // Row count comes only from the bean list, while imageId is indexed by the same position.
        return FileOPHomeFunctionIcon_List_LG.size();
    }

    //4 得到列表项的相关信息
    @Override
    public Object getItem(int i) {
        // No item objects are exposed; each listener works from the path and type handed to it at
        // bind time.
        return null;
    }

    //5 得到列表项的id
    @Override
    public long getItemId(int i) {
        return 0;
    }

    //6 得到列表项布局
    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {

        // Inflates a new row on every call and ignores convertView, so each row gets its own views
        // and its own listener.
        View view = View.inflate(mContext, R.layout.uifilemanagerlibrary_lfile_storage_root_listitem, null);
        ImageView icon = view.findViewById(R.id.icon_iv);
        TextView name = view.findViewById(R.id.name_tv);
        TextView note = view.findViewById(R.id.note_tv);

        // Default icon is picked by position from imageId, so the list must hold at most six
        // beans; a matching type id replaces it below.
        icon.setImageResource(imageId[position]);
        name.setText(FileOPHomeFunctionIcon_List_LG.get(position).getFTPServer_Info_Model());

        // The path is read from getFTPServer_Info_IP, while the label above comes from
        // getFTPServer_Info_Model.
        fruit_getAbsolutePath = FileOPHomeFunctionIcon_List_LG.get(position).getFTPServer_Info_IP();
        fruit_getTypeID = FileOPHomeFunctionIcon_List_LG.get(position).getTypeId();

        // Must be assigned before the call at the end, which attaches the listener to this field.
        viewHolder_layoutRoot_LL = view.findViewById(R.id.layout_item_root);

        //各存储卷信息
        if (fruit_getTypeID == root_internal_storage_int_LG) {

            // Internal storage note: total and used bytes, each formatted to one decimal, joined
            // by UITANumStrG_GridViewType; SD storage does the same through a UoMemoryMod
            // instance.
            note.setText(UIFileOP_GeneralMethod.UITANumStrG_GridViewType(
                    GeneralFormatSize.getFormatSize_dec_Xdecimal(UoMemoryMod.getTotalInternalMemorySize(mContext), 1, ""),
                    GeneralFormatSize.getFormatSize_dec_Xdecimal(UoMemoryMod.getUsedInternalMemorySize(mContext), 1, "")));
            icon.setImageResource(R.mipmap.uifileop_root_internal_storage_icon_2);
        } else if (fruit_getTypeID == root_sd_storage_int_LG) {

            UoMemoryMod mypm = new UoMemoryMod(mContext);
            note.setText(UIFileOP_GeneralMethod.UITANumStrG_GridViewType(
                    GeneralFormatSize.getFormatSize_dec_Xdecimal(mypm.getTotalExternalMemorySize(mContext), 1, ""),
                    GeneralFormatSize.getFormatSize_dec_Xdecimal(mypm.getUsedExternalMemorySize(mContext), 1, "")));
            icon.setImageResource(R.mipmap.uifileop_root_sd_storage_icon_2);
        } else if (fruit_getTypeID == root_usb_stroage_int_LG) {
            // USB, recycle-bin and network entries get an icon only and no size note; a type id
            // that matches none of the branches keeps the imageId icon.
            icon.setImageResource(R.mipmap.uifileop_root_usb_stroage_icon_2);
        } else if (fruit_getTypeID == root_recycle_bin_int_LG) {
            icon.setImageResource(R.mipmap.uifileop_root_recycle_bin_icon_2);
        } else if (fruit_getTypeID == cloud_Directory_int_LG) {
            icon.setImageResource(R.mipmap.uifileop_root_cloud_icon_2);
        } else if (fruit_getTypeID == remote_storage_Directory_int_LG) {
            icon.setImageResource(R.mipmap.uifileop_root_remote_storage_icon_2);
        } else if (fruit_getTypeID == access_from_network_Directory_int_LG) {
            icon.setImageResource(R.mipmap.uifileop_root_access_from_network_icon_2);
        }

        // Passes this row's own path and type instead of the static fields, which the next row's
        // getView overwrites, so each listener acts on its own row.
        viewHolder_layoutRoot_LL_setOnClickListener(position, FileOPHomeFunctionIcon_List_LG.get(position).getFTPServer_Info_IP(), FileOPHomeFunctionIcon_List_LG.get(position).getTypeId(), (LinearLayout) view.findViewById(R.id.layout_item_root), 1);

        return view;
    }
}
