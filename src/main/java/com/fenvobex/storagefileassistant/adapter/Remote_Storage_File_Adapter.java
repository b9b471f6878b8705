/*
 * Binds a list of remote-storage entries to list rows and forwards row taps, long presses and
 * checkbox taps to a Handler as numbered messages. Each row shows a file or folder icon, the name,
 * date and size, a checkbox, and a background colour that reflects selection. Selection state
 * lives in CommonVariables, as a list of selected paths and a boolean array indexed by position,
 * and getView reads both to restore recycled rows. The static Get_SMB_Dir and Get_SMB_File open
 * folders and files using the static context, activity, handler and ListView, so an adapter must
 * be constructed before either runs. As its own scroll listener, the adapter tracks the visible
 * range and passes it to the thumbnail loader on first entry into a directory and when scrolling
 * stops, cancelling loader tasks while scrolling.
 */
package com.fenvobex.storagefileassistant.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.ImageLoader_Remote_Storage_File;
import com.caltetra.uifilemanagerlibrary.utils.mUrlsListBean;
import com.caltetra.uifilemanagerlibrary.view.MyImageView;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Transmit_Value_Bean;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

public class Remote_Storage_File_Adapter
        extends ArrayAdapter<Remote_Storage_File_Adapter_Listview_Item_Bean> implements AbsListView.OnScrollListener {
    /**
     * Static, like the context, activity, handler and ListView below, so each new adapter
     * overwrites them and every instance and the static methods see the values from the most
     * recent constructor call.
     */
    private static ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> mFileList;
    /**
     * Snapshot of the list size taken in the constructor; getCount returns this, so items added to
     * or removed from the list later are not counted until a new adapter is built.
     */
    private int mFileList_Size = 0;
    private static LayoutInflater mLayoutInflater;

    private static Context mContext;
    private static Activity mActivity;

    private static int mLayout_Resource_ID;
    /**
     * Receives every message this adapter emits: empty messages from clicks and selection changes,
     * and messages with objects from Get_SMB_Dir and Get_SMB_File.
     */
    private static Handler handlerDialogBackListUp_RSAM_X;
    private static boolean is_mListNumbersCV_Existedaa;
    private static ListView mListView;

    /**
     * Root layout of the row most recently inflated or acted on; viewHolder_cbChoose_onClick
     * recolours this view, so each listener assigns it before triggering selection.
     */
    private static LinearLayout viewHolder_layoutRoot_G;
    private ImageLoader_Remote_Storage_File imageLoader;

    /**
     * Half-open range of visible positions [mStart, mEnd) updated by onScroll and read by
     * Run_imageLoader; for firstVisibleItem 5 and visibleCount 8 it becomes 5 to 13, covering rows
     * 5 through 12.
     */
    private int mStart, mEnd;
    /**
     * Icon style selector: 0 (the default unless setmIconStyle is called) picks a file icon by
     * extension, 1 and 2 use fixed blue or green icons, and other values leave the image
     * unchanged.
     */
    private int mIconStyle;

    private int ServerFileType = 0;
    /**
     * Set true by the constructor and when getView binds a file with positive size; onScroll needs
     * it true to start the first-entry thumbnail load, and an idle scroll state clears it.
     */
    private boolean onScroll_GetThumbnail_valid_IsOK;
    private boolean is_CurrentPath_equal_StorageDirectory_CV_ok = false;
    private boolean is_NotSet_tvItemNum_tvReadDate_tvTotalSize = true;
    private boolean is_NotSet_tv_tv_rootnode_total_rootnode_itemnum = false;
    private String mFilePathStr = "";
    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = null;
    private String CurrentPath_G = "";
    private int downX, downY;
    private int screenWidth, screenHeight;

    /**
     * Stores the shared references, takes the size snapshot, creates the thumbnail loader for this
     * ListView and server type, and registers the adapter as the ListView's scroll listener.
     */
    public Remote_Storage_File_Adapter(Context context, Activity activity, int layoutResourceId,
            ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> data, ListView listView,
            Handler handlerDialogBackListUp_RSAM, int ServerFileType, boolean onOffFind,
            boolean refreshSingleItemData_IsOnCurrentPage,
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean_Tmp) {
        super(context, layoutResourceId, data);
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter--1");
        mContext = context;
        mActivity = activity;
        handlerDialogBackListUp_RSAM_X = handlerDialogBackListUp_RSAM;
        mLayoutInflater = LayoutInflater.from(context);
        mFileList = data;
        mFileList_Size = mFileList.size();
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter--2，mFileList_Size=" + mFileList_Size);
        mLayout_Resource_ID = layoutResourceId;
        FMPCGS_Collection_Bean = FMPCGS_Collection_Bean_Tmp;
        mListView = listView;
        onScroll_GetThumbnail_valid_IsOK = true;
        // Marks that a directory was just entered so the next onScroll with visible rows triggers
        // a thumbnail load with caller type 2; the first scroll-state change clears it again.
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
        this.ServerFileType = ServerFileType;
        imageLoader = new ImageLoader_Remote_Storage_File(listView, ServerFileType);
        mListView.setOnScrollListener(this);
    }

    /**
     * Returns the constructor-time size, not the live list size, so positions past the snapshot
     * are never requested by the ListView.
     */
    @Override public int getCount() {
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，getCount--1");
        return mFileList_Size;
    }

    /**
     * Recycles rows through the ViewHolder stored as the view tag, fills texts and icons from the
     * item at this position, then reattaches click, long-click and checkbox listeners on each call
     * because they capture this call's position.
     */
    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder = null;
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，getView--1");
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(mLayout_Resource_ID, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.layoutRoot = view.findViewById(R.id.Remote_Storage_Adapter_ListView_Item_Root);
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "Remote_Storage_File_Adapter，getView--9，viewHolder.layoutRoot=" + viewHolder.layoutRoot);
            viewHolder_layoutRoot_G = viewHolder.layoutRoot;
            viewHolder.name = view.findViewById(R.id.tv_name);
            viewHolder.nameFile = view.findViewById(R.id.tv_namefile);
            viewHolder.itemNum = view.findViewById(R.id.tv_itemnum);
            viewHolder.typeIcon = view.findViewById(R.id.iv_type);
            viewHolder.totalSize = view.findViewById(R.id.tv_totalsize);
            viewHolder.readDate = view.findViewById(R.id.tv_readdate);
            viewHolder.checkBox = view.findViewById(R.id.cb_choose);
            viewHolder.rootNodeName = view.findViewById(R.id.tv_rootnode_name);
            viewHolder.rootNodeTotal = view.findViewById(R.id.tv_rootnode_total);
            viewHolder.rootNodeItemNum = view.findViewById(R.id.tv_rootnode_itemnum);
            viewHolder.rsFileSourcePath = view.findViewById(R.id.tv_rsfile_source_path);
            TextView textView = view.findViewById(R.id.tv_remark);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，getView--15");
        // These per-row flags are reset on every bind so values left over from binding a different
        // position cannot leak into this one.
        is_NotSet_tvItemNum_tvReadDate_tvTotalSize = true;
        is_NotSet_tv_tv_rootnode_total_rootnode_itemnum = false;
        is_CurrentPath_equal_StorageDirectory_CV_ok = false;
        // Guards against a position beyond the size snapshot; getItem reads the live list and
        // could otherwise fail or return an unrelated row.
        if (position >= getCount()) return view;

        Remote_Storage_File_Adapter_Listview_Item_Bean mListItemOB;
        try {
            // getItem indexes the ArrayAdapter's list, which may have shrunk since the snapshot;
            // on an exception the row is returned without being bound.
            mListItemOB = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
            return view;
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Host_Adapter，getView--23");
        if (mListItemOB == null) return view;

        String name = mListItemOB.get_Remote_Storage_FileName();
        boolean isFile = !mListItemOB.get_Remote_Storage_IsDir();
        String namePath = mListItemOB.get_Remote_Storage_FilePath();

        viewHolder.typeIcon.setTag(namePath);
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，getView--29");
        Drawable m_bookmark_directory_default_name_Null =
                ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bookmart_history_name_null,
                        mContext.getTheme());
        // An empty name shows the unknown-name label and skips both branches, so the icon and
        // visibilities keep whatever the recycled row last had until the name block below resets
        // them.
        if (mListItemOB.get_Remote_Storage_FileName().equals("")) {
            viewHolder.name.setText(
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_name)); // 未知名字
        } else {
            // File rows hide the folder-only views and show the file-name view; the date and size
            // are bound here for both kinds.
            if (mListItemOB.get_Remote_Storage_IsFile()) {// 文件
                updateFileIconStyle(viewHolder.typeIcon,
                        FilenameUtils.getExtension(mListItemOB.get_Remote_Storage_FilePath()));
                viewHolder.name.setVisibility(View.GONE);
                viewHolder.nameFile.setVisibility(View.VISIBLE);
                viewHolder.itemNum.setVisibility(View.GONE);
                viewHolder.rootNodeName.setVisibility(View.GONE);
                viewHolder.rootNodeTotal.setVisibility(View.GONE);
                viewHolder.rootNodeItemNum.setVisibility(View.GONE);
                viewHolder.nameFile.setText(mListItemOB.get_Remote_Storage_FileName());
                viewHolder.readDate.setText(mListItemOB.get_Remote_Storage_File_LastModified_Date_Full_Str());
                viewHolder.totalSize.setText(mListItemOB.get_Remote_Storage_FileSizeStr());
                // Only non-empty files mark the thumbnail flag; zero-byte files do not turn it on.
                if (mListItemOB.get_Remote_Storage_FileSize() > 0) //文件尺寸0KB不显示
                    onScroll_GetThumbnail_valid_IsOK = true;
            } else {
                // Folder rows hide the file-name and source-path views and show item count, date,
                // size and checkbox, resetting visibility a previous file row may have changed.
                updateFloaderIconStyle(viewHolder.typeIcon);
                viewHolder.rsFileSourcePath.setVisibility(View.GONE);
                viewHolder.nameFile.setVisibility(View.GONE);
                viewHolder.name.setVisibility(View.VISIBLE);
                viewHolder.itemNum.setVisibility(View.VISIBLE);
                viewHolder.readDate.setVisibility(View.VISIBLE);
                viewHolder.totalSize.setVisibility(View.VISIBLE);
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.rootNodeName.setVisibility(View.GONE);
                viewHolder.rootNodeTotal.setVisibility(View.GONE);
                viewHolder.rootNodeItemNum.setVisibility(View.GONE);
                viewHolder.name.setText(mListItemOB.get_Remote_Storage_FileName());
                viewHolder.readDate.setText(mListItemOB.get_Remote_Storage_File_LastModified_Date_Full_Str());
                viewHolder.totalSize.setText(mListItemOB.get_Remote_Storage_FileSizeStr());
                // A highlight background marks the entry flagged as the path to go back to; other
                // folders get a transparent background so a recycled highlighted row is cleared.
                if (mListItemOB.get_Remote_Storage_File_mIsbackPathParent()) {
                    viewHolder.name.setBackgroundColor(mContext.getResources().getColor(R.color.bright_yellow));
                } else {
                    viewHolder.name.setBackgroundColor(mContext.getResources().getColor(R.color.FullTransparency));
                }
                // Always true here because it was reset above, so folder rows show an item count
                // of 0 and rebind date and size.
                if (is_NotSet_tvItemNum_tvReadDate_tvTotalSize) {
                    viewHolder.itemNum.setText("0");
                    viewHolder.readDate.setText(mListItemOB.get_Remote_Storage_File_LastModified_Date_Full_Str());
                    viewHolder.totalSize.setText(mListItemOB.get_Remote_Storage_FileSizeStr());
                }
                // Raises the checkbox above sibling views so it stays visible and tappable over
                // the row content.
                viewHolder.checkBox.bringToFront();
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，getView--45");

        // Second pass keyed on the raw name: a non-null name is written to the folder-style name
        // view for both kinds and the icon is set again, while a null name gets the unknown label
        // and a placeholder background.
        if (name != null) {
            viewHolder.name.setText(name);
            if (isFile) {
                // Checks a local File at the remote path; the thumbnail flag is only raised if
                // such a local file exists and is non-empty.
                File RemoteStorageFileTF = new File(namePath);
                if (RemoteStorageFileTF.exists() && RemoteStorageFileTF.length() > 0) //文件尺寸0KB不显示
                    onScroll_GetThumbnail_valid_IsOK = true;
                updateFileIconStyle(viewHolder.typeIcon,
                        FilenameUtils.getExtension(namePath)); // 图标
            } else {
                updateFloaderIconStyle(viewHolder.typeIcon); // 图标
            }
        } else {
            viewHolder.name.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_name)); //未知名字
            viewHolder.typeIcon.setBackground(m_bookmark_directory_default_name_Null);
        }

        // Menu-bar status 3 hides checkboxes and whitens rows; any other status shows them, which
        // also undoes a previous status-3 bind on recycled rows.
        if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 3) {
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white)); //置为白色
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }

        CurrentPath_G = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage;
        // Hides the checkbox only when the current path equals one of the storage roots (the USB
        // root only if it is set) and the root flag for this bind is true.
        if ((CurrentPath_G.equals(CommonVariables.StorageDirectory_CV) || CurrentPath_G.equals(CommonVariables.InternalStorageDirectory0_CV)
                || CurrentPath_G.equals(CommonVariables.ExternalStorageDirectory_CV) || (
                !CommonVariables.ExternalStorageDirectory_USB_CV.equals("") && CurrentPath_G.equals(
                        CommonVariables.ExternalStorageDirectory_USB_CV))) && is_CurrentPath_equal_StorageDirectory_CV_ok) {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，getView--56");
        if (viewHolder.layoutRoot == null) return view;
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，getView--57");
        // Two final copies of the holder are needed because the anonymous listeners below can
        // capture only effectively final locals.
        final ViewHolder finalViewHolder = viewHolder;
        ViewHolder viewHolder_final = viewHolder;
        if (viewHolder.layoutRoot != null) {
            // Long press always consumes the event; when the root flag is false and menu status is
            // 1 it simulates a checkbox tap, so the selection toggles just as if the checkbox were
            // pressed.
            viewHolder.layoutRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override public boolean onLongClick(View v) {//长按
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "viewHolder.layoutRoot.setOnLongClickListener--1");//按住不放
                    if (!is_CurrentPath_equal_StorageDirectory_CV_ok) {//不是根目录
                        UIFileOP_GeneralMethod.log_I("Constraints",
                                "viewHolder.layoutRoot.setOnLongClickListener--2");//按住不放
                        viewHolder_layoutRoot_G = viewHolder_final.layoutRoot;
                        if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 1) {
                            UIFileOP_GeneralMethod.log_I("Constraints",
                                    "viewHolder.layoutRoot.setOnLongClickListener--5");//按住不放
                            ((ViewHolder) finalViewHolder).checkBox.performClick();//模拟点击事件
                            return true;
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints",
                                    "viewHolder.layoutRoot.setOnLongClickListener--8");//按住不放
                            return true;
                        }
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints",
                                "viewHolder.layoutRoot.setOnLongClickListener--10");//按住不放
                        return true;
                    }
                }
            });
            // Row tap: leaves recycle-station mode first, then status 2 or 4 toggles the checkbox,
            // status 3 refuses files with a snackbar, and any other case records the tapped
            // position and opens the folder or file.
            viewHolder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "Remote_Storage_File_Adapter，getView--70，setOnClickListener");
                    if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                        CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                        CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                    }
                    viewHolder_layoutRoot_G = viewHolder_final.layoutRoot;
                    switch (CommonVariables.BottomMenuBarStatusCV_Remote_Storage) {
                        case 2:
                        case 4: {
                            ((ViewHolder) finalViewHolder).checkBox.performClick();
                        }
                        break;
                        default:
                            UIFileOP_GeneralMethod.log_I("Constraints",
                                    "Remote_Storage_File_Adapter，getView--90，setOnClickListener");
                            // In status 3 a tapped file only shows the cannot-open snackbar and
                            // breaks out before any position or path is recorded.
                            if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 3
                                    && mListItemOB.get_Remote_Storage_IsFile()) {
                                UIFileOP_GeneralMethod.log_I("Constraints",
                                        "Remote_Storage_File_Adapter，getView--91，setOnClickListener");
                                //非法文件提示
                                String IllegalDataSnackbarText =
                                        UIFileOP_GeneralMethod.UO_getString(
                                                R.string.fileop_dialog_The_selected_file_cannot_be_opened_text);
                                String IllegalDataindSnackbarText =
                                        UIFileOP_GeneralMethod.UO_getString(
                                                R.string.fileop_dialog_gotit_text);
                                UIFileOP_GeneralMethod.Snackbar_Show(mContext,
                                        CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage,
                                        IllegalDataSnackbarText, IllegalDataindSnackbarText,
                                        0, 2);
                                break;
                            }
                            if (CommonVariables.mListNumbersCV_Remote_Storage.size() > 0) {//已有单击选中条目
                                if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 3)
                                {
                                }
                            }

                            CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                            // Shades the tapped row grey as immediate feedback; Get_SMB_File later
                            // recolours it from the checked flags.
                            finalViewHolder.layoutRoot.setBackgroundColor(
                                    mContext.getResources().getColor(R.color.lfile_lightgrayShallower_deep));//置为浅灰色
                            //获取点击条目的显示屏幕位置及其文件路径
                            CommonVariables.FruitAdapterPositionCV = position;
                            CommonVariables.FruitAdapterPositionLastIsFileCV = mListItemOB.get_Remote_Storage_IsFile();
                            try {
                                // Maps the displayed position through the sort-ID list to an index
                                // in the full data list; if either lookup fails, the error is
                                // logged and the previously stored path stays in place.
                                CommonVariables.FruitAdapterPositionLastPathCV = CommonVariables.Remote_Storage_File_listData_Full_CV.get(
                                        CommonVariables.fileMListInfosSortID_Remote_Storage_CV.get(position)).get_Remote_Storage_FilePath();
                            } catch (Exception e) {
                                e.printStackTrace();
                                UIFileOP_GeneralMethod.log_I("Constraints",
                                        "Remote_Storage_Host_Adapter，getView--75，点击条目读取和保存报错");
                            }
                            // Sent before the open request so the handler receives this message
                            // ahead of the messages from Get_SMB_Dir or Get_SMB_File.
                            handlerDialogBackListUp_RSAM_X.sendEmptyMessage(152);
                            if (mListItemOB.get_Remote_Storage_IsDir()) { //点击Dir
                                UIFileOP_GeneralMethod.log_I("Constraints",
                                        "Remote_Storage_Host_Adapter，getView--80，setOnClickListener");
                                Get_SMB_Dir(mListItemOB, 1);
                            } else {//点击File
                                UIFileOP_GeneralMethod.log_I("Constraints",
                                        "Remote_Storage_Host_Adapter，getView--90，setOnClickListener");
                                Get_SMB_File(mListItemOB, position, finalViewHolder, 1);
                            }
                            break;
                    }
                }
            });

            // Checkbox tap: notifies the handler, points the shared row root at this row, then
            // toggles the path in the selected-path list.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    handlerDialogBackListUp_RSAM_X.sendEmptyMessage(1917);
                    viewHolder_layoutRoot_G = viewHolder_final.layoutRoot;
                    viewHolder_cbChoose_onClick(position, finalViewHolder);
                }
            });

            try {
                // The old listener is removed before setChecked restores this position's state;
                // otherwise restoring a recycled checkbox would fire the listener bound to the
                // row's previous position and overwrite that position's flag.
                viewHolder.checkBox.setOnCheckedChangeListener(null);
                if (CommonVariables.mCheckedFlagsCV_Remote_Storage != null) {
                    // The flag array is indexed by adapter position and must be at least getCount
                    // long; an out-of-range index throws, which the catch below logs, leaving the
                    // new change listener unattached for this row.
                    viewHolder.checkBox.setChecked(CommonVariables.mCheckedFlagsCV_Remote_Storage[position]);
                    if (CommonVariables.mCheckedFlagsCV_Remote_Storage[position]) {
                        finalViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.graye_cbChoose_deep));
                    } else {
                        finalViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    }
                } else {
                    finalViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
                viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Persists the new state by position so it survives recycling, then
                        // reapplies it and picks the checked or white background.
                        CommonVariables.mCheckedFlagsCV_Remote_Storage[position] = isChecked;//存储选中状态
                        finalViewHolder.checkBox.setChecked(CommonVariables.mCheckedFlagsCV_Remote_Storage[position]);
                        if (CommonVariables.mCheckedFlagsCV_Remote_Storage[position]) {
                            finalViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.graye_cbChoose_deep));
                        } else {
                            finalViewHolder.layoutRoot.setBackgroundColor(
                                    mContext.getResources().getColor(R.color.white));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Saves the item and caller type to shared state, then sends two messages: what 5 carrying a
     * transmit bean with name, path, parent root name and note type, and what 6 carrying the item
     * itself.
     */
    public static void Get_SMB_Dir(Remote_Storage_File_Adapter_Listview_Item_Bean mListItemOB,
            int Get_RemoteFile_OpenSource_CallerControlType_Transmit_Value) {
        CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = mListItemOB;
        CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CallerType_CV = Get_RemoteFile_OpenSource_CallerControlType_Transmit_Value;

        // A separate Message is obtained for each send because a message cannot be queued twice;
        // the second obtain replaces the reference to the first.
        Message message = Message.obtain();
        final Remote_Storage_General_Adapter_Transmit_Value_Bean mAdapter_Transmit_Value_Tmp =
                new Remote_Storage_General_Adapter_Transmit_Value_Bean();
        mAdapter_Transmit_Value_Tmp.set_Remote_Storage_FileName(mListItemOB.get_Remote_Storage_FileName());
        mAdapter_Transmit_Value_Tmp.set_Remote_Storage_FilePath(mListItemOB.get_Remote_Storage_FilePath());
        mAdapter_Transmit_Value_Tmp.set_Remote_Storage_Parent_RootDir_Name(
                mListItemOB.get_Remote_Storage_Parent_RootDir_Name());
        mAdapter_Transmit_Value_Tmp.set_Remote_Storage_Note_Type(mListItemOB.get_Remote_Storage_Note_Type());
        // Caller type in the transmitted bean is fixed at 1 here, regardless of the argument
        // passed in.
        mAdapter_Transmit_Value_Tmp.set_Remote_Storage_GetFileList_CallerType(1);
        message.obj = mAdapter_Transmit_Value_Tmp;
        message.what = 5;
        handlerDialogBackListUp_RSAM_X.sendMessage(message);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_File_Adapter，getView--81，setOnClickListene，mListItemOB.get_Remote_Storage_FilePath()=" +
                        mListItemOB.get_Remote_Storage_FilePath());

        message = Message.obtain();
        message.obj = mListItemOB;
        message.what = 6;
        handlerDialogBackListUp_RSAM_X.sendMessage(message);
        // Sets the current path to the opened folder so getView's root check and later binds
        // compare against it.
        CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage =
                mListItemOB.get_Remote_Storage_FilePath();
        CommonVariables.Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV =
                1;
        // Only in status 1 is the scroll position cached before leaving the folder; the inner
        // IsDir check repeats the outer condition.
        if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage ==
                1 && mListItemOB.get_Remote_Storage_IsDir()) {
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "Remote_Storage_File_Adapter，getView--100，setOnClickListener");
            if (mListItemOB.get_Remote_Storage_IsDir()) {
                int firstVisiblePosition = mListView.getFirstVisiblePosition();
                // Uses the first attached child, which is the first visible row; an empty list
                // gives null, and the top offset falls back to 0.
                View view = mListView.getChildAt(0);
                //getTop（）返回当前view顶部超过其父控件的上边缘的距离，视图有一部分在父容器上部不可见则是负值
                int top = view != null ? view.getTop() : 0;
                // Caches the first visible position and its pixel offset under the opened folder's
                // path, for example position 12 with top -30 when the top row is 30 pixels
                // scrolled off.
                PositionGlobal mPositionGlobal = new PositionGlobal();
                mPositionGlobal.setfirstVisiblePosition(firstVisiblePosition);
                mPositionGlobal.setfirstVisiblePositionTop(top);
                mPositionGlobal.setfilePathStr(mListItemOB.get_Remote_Storage_FilePath());
                Remote_Storage_General_Method.addPositionGlobalJustNowCache_Remote_Storage(
                        mPositionGlobal);
            }
        }
    }

    /**
     * Stores the file's context, activity, folder path, name and video path in shared state, sends
     * what 12 with the position boxed as an Integer, then recolours the row from the checked-flag
     * array.
     */
    public static void Get_SMB_File(Remote_Storage_File_Adapter_Listview_Item_Bean mListItemOB,
            int position, ViewHolder finalViewHolder,
            int Get_RemoteFile_OpenSource_CallerControlType_Transmit_Value) {

        String mRoot_Mapping_Path;
        String mRoot_Mapping_Path_Separator;
        mRoot_Mapping_Path = CommonVariables.ExternalStorageDirectory_CV;
        mRoot_Mapping_Path_Separator = File.separator;
        // Caller control type is set to 1 here, regardless of the value passed in as the last
        // argument.
        CommonVariables.Get_RemoteFile_OpenSource_CallerControlType_CV =
                1;
        CommonVariables.Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV =
                1;
        CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mContext_CV = mContext;
        CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mActivity_CV = mActivity;
        CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_share_FolderPath_CV =
                mListItemOB.get_Remote_Storage_FilePath();
        CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_remote_fileName_CV =
                mListItemOB.get_Remote_Storage_FileName();
        CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_videoPath_CV =
                mListItemOB.get_Remote_Storage_FilePath();
        CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage =
                mListItemOB.get_Remote_Storage_FilePath();
        new Thread(new Runnable() {
            @Override public void run() {
            }
        }).start();
        Message message_X = Message.obtain();
        message_X.obj = position;
        message_X.what = 12;
        handlerDialogBackListUp_RSAM_X.sendMessage(message_X);
        // Requires the checked-flag array to be non-null and cover this position, unlike getView,
        // which checks for null first.
        if (CommonVariables.mCheckedFlagsCV_Remote_Storage[position]) {
            finalViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.graye_cbChoose_deep));
        } else {
            finalViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * For style 0 the icon resource is chosen from the extension by the library helper with mode
     * 1; the extension comes from FilenameUtils and is empty for a name without a dot.
     */
    private void updateFileIconStyle(ImageView imageView, String extension) {
        switch (mIconStyle) {
            case 0:
                imageView.setImageResource(
                        UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(extension, 1));
                break;
            case 1:
                imageView.setImageResource(R.mipmap.lfile_file_style_blue);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.lfile_file_style_green);
                break;
        }
    }

    /**
     * Folder counterpart of updateFileIconStyle, with the same three style values and no change
     * for other values.
     */
    private void updateFloaderIconStyle(ImageView imageView) {
        switch (mIconStyle) {
            case 0:
                imageView.setImageResource(R.mipmap.lfile_folder_style_yellow);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.lfile_folder_style_blue);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.lfile_folder_style_green);
                break;
        }
    }

    /**
     * Any scroll-state change clears the directory-entry flag, so onScroll stops issuing
     * first-entry loads once the user scrolls.
     */
    @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_File_Adapter--Scroll，onScrollStateChanged--1");
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_File_Adapter--Scroll，onScrollStateChanged--2，scrollState=" + scrollState);
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = false;
        // When scrolling stops, thumbnails load for the current visible range with caller type 1
        // and the thumbnail flag is cleared; any other state cancels the loader's pending async
        // tasks so scrolling is not slowed by off-screen loads.
        if (scrollState == SCROLL_STATE_IDLE) {//停止滚动
            Run_imageLoader(1);//CallerType=1滑动停止标志//CallerType=2 首次进入标志
            onScroll_GetThumbnail_valid_IsOK = false;
        } else {
            imageLoader.cancelAllAsyncTask();
        }
    }

    /**
     * Runs on every scroll tick, including the initial layout pass, so it is where the visible
     * range is first recorded after entering a directory.
     */
    @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleCount, int totalItemCount) {
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_File_Adapter--Scroll，onScroll: ============================");
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_File_Adapter--Scroll，onScroll--1，onScroll_GetThumbnail_valid_IsOK=" +
                        onScroll_GetThumbnail_valid_IsOK);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_File_Adapter--Scroll，onScroll--2，firstVisibleItem=" + firstVisibleItem);//当前可显示的listItem的第一个Item的值
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_File_Adapter--Scroll，onScroll--3，visibleCount=" + visibleCount);//整个屏幕可以显示的列表项的个数
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_File_Adapter--Scroll，onScroll--4，CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage=" +
                        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage);
        try {
            // mEnd is exclusive: firstVisibleItem 0 with visibleCount 10 loads positions 0 to 9.
            this.mStart = firstVisibleItem;
            this.mEnd = firstVisibleItem + visibleCount;
            // First-entry load needs all three conditions; visibleCount 0 during an empty layout
            // pass skips it, leaving the entry flag set for the next call.
            if (onScroll_GetThumbnail_valid_IsOK && visibleCount > 0 &&
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage) {//如果可显示的条目大于0,并且刚刚进入的
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "Remote_Storage_File_Adapter--Scroll，onScroll--25（首次进入目录的载入图片）");
                Run_imageLoader(2);//首次进入目录的载入图片
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "Remote_Storage_File_Adapter--Scroll，onScroll--45");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends 322 then 7001 when at least one path is selected, and 321 then 7002 when the list is
     * null or empty; the handler receives each pair in that order.
     */
    public void updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(
            int CallerType) {
        if (CommonVariables.mListNumbersCV_Remote_Storage != null &&
                CommonVariables.mListNumbersCV_Remote_Storage.size() > 0) {
            handlerDialogBackListUp_RSAM_X.sendEmptyMessage(322);
            handlerDialogBackListUp_RSAM_X.sendEmptyMessage(7001);
        } else {//为空
            handlerDialogBackListUp_RSAM_X.sendEmptyMessage(321);
            handlerDialogBackListUp_RSAM_X.sendEmptyMessage(7002);
        }
    }

    /**
     * Toggles the row's path in the shared selected-path list by exact string match, colours the
     * shared row root grey on add or white on removal, then refreshes the toolbar state; it always
     * returns true.
     */
    public boolean viewHolder_cbChoose_onClick(int position, ViewHolder finalViewHolder) {
        boolean result = true;
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: viewHolder_cbChoose_onClick--1");
        Remote_Storage_General_Adapter_Listview_Item_Bean mListItemOB =
                getItem(position);
        String mFilePathStr = mListItemOB.get_Remote_Storage_FilePath();
        is_mListNumbersCV_Existedaa = false;
        // Linear scan over the selected paths; requires the list to be non-null, and the loop
        // stops at the first match so duplicate paths are not counted.
        for (String pathStr : CommonVariables.mListNumbersCV_Remote_Storage) {//遍历到末尾
            if ((pathStr.equals(mFilePathStr))) {//判断路径是否已存在在集合中，记录，然后跳出for
                is_mListNumbersCV_Existedaa = true;
                break;
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: viewHolder_cbChoose_onClick--5");
        if (!is_mListNumbersCV_Existedaa) {
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "onClick: viewHolder_cbChoose_onClick--15，置为选中色");
            CommonVariables.mListNumbersCV_Remote_Storage.add(
                    mFilePathStr);
            // Colours viewHolder_layoutRoot_G, not the holder argument, so callers must assign
            // that field to this row first, as every listener in getView does.
            viewHolder_layoutRoot_G.setBackgroundColor(mContext.getResources().getColor(
                    R.color.lfile_lightgrayShallower_deep));//置为浅灰色
        } else {//已存在则移除
            if (CommonVariables.mListNumbersCV_Remote_Storage ==
                    null || CommonVariables.mListNumbersCV_Remote_Storage.size() != 0) {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "onClick: viewHolder_cbChoose_onClick--25，置为白色");
                // remove with a String argument removes only the first occurrence of an equal
                // path.
                CommonVariables.mListNumbersCV_Remote_Storage.remove(mListItemOB.get_Remote_Storage_FilePath());
                viewHolder_layoutRoot_G.setBackgroundColor(
                        mContext.getResources().getColor(R.color.white));//置为白色
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "onClick: viewHolder_cbChoose_onClick--15，置为选中色");
                CommonVariables.mListNumbersCV_Remote_Storage.add(
                        mFilePathStr);
                viewHolder_layoutRoot_G.setBackgroundColor(mContext.getResources().getColor(
                        R.color.lfile_lightgrayShallower_deep));//置为浅灰色
            }
        }

        // Runs after every toggle so the toolbar reflects whether the selection is now empty.
        updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(4);
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: viewHolder_cbChoose_onClick--55");

        return result;

    }

    /**
     * Rebuilds the loader's URL list from the visible range and then starts loading for that
     * range; caller type 1 means scroll stopped and 2 means first entry, and it only affects
     * logging.
     */
    public void Run_imageLoader(int CallerType) {//CallerType=1滑动停止标志//CallerType=2 首次进入标志
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_File_Adapter--Scroll，Run_imageLoader--1，CallerType=" + CallerType);
        try {
            // Cleared first so repeated calls do not append the same paths again.
            imageLoader.mUrlsList.clear();//清除列表缓存,防止重复增加
            Remote_Storage_File_Adapter_Listview_Item_Bean mListItemOB;
            // An empty directory skips the fill loop, but loadImages below still runs with the
            // cleared list.
            if (getCount() != 0) {//对于没有文件的空白目录挡掉
                // If mEnd passes the end of the live list, getItem throws; the catch logs it and
                // loadImages still runs with the entries gathered so far.
                for (int listIndex = mStart; listIndex < mEnd; listIndex++) {
                    mListItemOB = getItem(listIndex);
                    mUrlsListBean mUrlsListTmp = new mUrlsListBean();
                    // Folders are flagged as non-files so the loader can distinguish them from
                    // files when fetching thumbnails.
                    mUrlsListTmp.setIsFile(!mListItemOB.get_Remote_Storage_IsDir());
                    mUrlsListTmp.setPicPath(mListItemOB.get_Remote_Storage_FilePath());
                    imageLoader.mUrlsList.add(mUrlsListTmp);
                }
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "Remote_Storage_File_Adapter--Scroll，Run_imageLoader--25，imageLoader.mUrlsList.size()=" +
                                imageLoader.mUrlsList.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageLoader.loadImages(mStart, mEnd);
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their icon until
     * rebound.
     */
    public void setmIconStyle(int mIconStyle) {
        this.mIconStyle = mIconStyle;
    }

    /**
     * Holds a row's views so a recycled row skips findViewById; it is stored as the inflated
     * view's tag and read back in getView.
     */
    public class ViewHolder {
        public MyImageView typeIcon;
        public TextView name, nameFile, itemNum, totalSize, readDate, rootNodeName, rootNodeTotal, rootNodeItemNum,
                rsFileSourcePath;//显示信息的控件
        public LinearLayout layoutRoot;
        public CheckBox checkBox;
    }

}
