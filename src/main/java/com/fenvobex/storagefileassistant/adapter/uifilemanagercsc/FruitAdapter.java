/*
 * Binds GetFolderResult entries to the rows of a file-browser ListView. Each row can be an
 * ordinary folder or file, a search result, a storage root node or a recycle-bin entry, and the
 * adapter also drives multi-selection and thumbnail loading. getView picks a row variant from
 * global mode flags in CommonVariables, fills it, and attaches click, long-click and checkbox
 * listeners that report to the owning screen by sending numbered messages to handlerAdG. Selection
 * lives in CommonVariables: mCheckedFlagsCV keeps one flag per position and mListNumbersCV keeps
 * the selected absolute paths, and the select-all, invert and interval methods rewrite both and
 * then refresh the list. The adapter installs itself as the ListView's scroll listener and asks
 * ImageLoader for thumbnails of the visible range. Many static fields carry values between getView
 * calls and the listeners, so they reflect the most recent bind.
 */
package com.fenvobex.storagefileassistant.adapter.uifilemanagercsc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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

import com.blankj.utilcode.util.StringUtils;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.caltetra.uifilemanagerlibrary.bean.CheckSAFRequestForAccess;
import com.caltetra.uifilemanagerlibrary.ui.util.FindUtil;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.caltetra.uifilemanagerlibrary.utils.ImageLoader;
import com.caltetra.uifilemanagerlibrary.utils.mUrlsListBean;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.view.MyImageView;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOPHomeFunctionIcon_List_Bean;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.uoutilcode.MediaInfoUtil2;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

/**
 * getView reads rows with getItem(position) from the list given to the constructor. The selection
 * helpers instead take paths from fileMListInfosCV at index fileMListInfosSortIDCV[position]. They
 * therefore rely on that mapped entry being the same item the adapter shows at that position, so a
 * selected path matches its row.
 */
public class FruitAdapter extends ArrayAdapter<GetFolderResult> implements AbsListView.OnScrollListener
{
    /**
     * Layout resource that is inflated for every new row. It is the same id passed to the
     * ArrayAdapter super constructor.
     */
    private int resourceId;
    private LayoutInflater mInflater;
    /**
     * Static row root that the click, long-click and checkbox listeners store just before they
     * act. viewHolder_cbChoose_onClick paints this view rather than its own ViewHolder argument,
     * so the assignment must come first. getView also sets it each time a row is inflated.
     */
    public static LinearLayout viewHolder_layoutRoot_G;
    /**
     * Target of every numbered message this adapter sends; the owning screen decides what each
     * number does.
     */
    public Handler handlerAdG;
    /**
     * The constructor rebuilds these three labels from string resources, each with one leading and
     * two trailing spaces. getView shows them on root nodes and also writes them into the item's
     * name.
     */
    public static String fruit_setName_Phone_G = "";    //手机内部存储空间名称
    public static String fruit_setName_Exter_G = "";    //外部存储空间名称
    public static String fruit_setName_ExterUSB_G = "";    //外部USB存储空间名称

    /**
     * Static flags shared by getView and the row click listener. getView clears all five on every
     * bind. Only the storage-root branch of getView sets the first one. The click listener sets
     * the internal-root, Android/data and obb flags for the clicked path, and they stay set until
     * the next bind clears them.
     */
    private static boolean is_CurrentPath_equal_StorageDirectory_CV_ok;
    private static boolean is_CurrentPath_equal_StorageDirectory_ES_Android_date_CV_ok;
    private static boolean is_CurrentPath_equal_StorageDirectory_IS0_Android_date_CV_ok;
    private static boolean is_CurrentPath_equal_StorageDirectory_IS0_Android_obb_CV_ok;
    private static boolean is_CurrentPath_equal_StorageDirectory_IS0_CV_ok;

    private String mFilePathStr = "";

    private Activity mActivity;
    private Context mContext;
    private ArrayList<GetFolderResult> mDatas;
    private ListView mListView;

    /**
     * Visible range stored by onScroll, with mEnd exclusive. For example, first visible item 4
     * with 6 visible items gives mStart 4 and mEnd 10, so rows 4 to 9 are passed to ImageLoader.
     */
    private int mStart, mEnd;
    private String mUrl;

    private MyImageView ivType;
    /**
     * Created from the ListView in the constructor. It holds the list of paths to load (mUrlsList)
     * and the async tasks that are cancelled while the list is scrolling.
     */
    private ImageLoader imageLoader;
    public static boolean is_mListNumbersCV_Existedaa;
    private boolean isFirstIn;
    /**
     * Icon set chosen through setmIconStyle: 0 gives extension-based file icons and yellow
     * folders, 1 gives blue, 2 gives green. The field starts at 0 and takes effect on the next
     * getView.
     */
    private int mIconStyle;
    /**
     * Reassigned from thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV inside two if-conditions of
     * getView, so it holds the folder being browsed as of the latest bind.
     */
    public static String CurrentPath_G = "";
    /**
     * True while a file row is bound and false while a folder row is bound; passed to the
     * GetAndSet_RS lookups so they treat the entry as a file or a directory.
     */
    private static boolean RS_is_FilesOrDirs_G;
    /**
     * Result of the recycle-bin name lookup for the row being bound. Index 3 is shown as the name,
     * index 5 as the source-path line, and index 2 names the file whose date and size are
     * displayed. It is set to null before each lookup.
     */
    private static String[] RSFileArr_G;

    private boolean isInListAndHasFiles_FirstIntoDirectoryTag;
    /**
     * Set by getView when it binds a file row whose size is above zero. onScroll consumes it to
     * run the first-entry thumbnail load exactly once, then clears it.
     */
    private boolean isInListAndHasFiles_IsDirectoryImageLoaderTag = false;

    /**
     * Last-modified values of the recycle-bin entry being bound, kept in static fields. getView
     * overwrites them on every recycle-bin row, so they only describe the most recent one.
     */
    private static long RSFile_SFile_setFileLastModifiedDateLong_G;
    private static int []RSFile_SFile_setfileLastModifiedDateNumIntArr_G;
    private static String RSFile_SFile_setFileLastModifiedDateStr_G;
    /**
     * Shared list of home-function entries, deduplicated by their IP string.
     * Add_FileOPHomeFunctionIcon_List_LG publishes this same list object to CommonVariables.
     */
    private static ArrayList<FileOPHomeFunctionIcon_List_Bean> FileOPHomeFunctionIcon_List_LG = new ArrayList<>();

    private int lfile_file_style_int_G;

    public static boolean is_InvalidClick_G = false;    //是否是无效点击

    public OnItemClickListener onItemClickListener;

    /**
     * Splits the path on the file separator and accepts exactly three parts. For example,
     * "/storage/usb1" splits into "", "storage" and "usb1", so it passes, while
     * "/storage/usb1/dir" gives four parts and fails. A trailing separator adds no part, because
     * split drops trailing empty strings.
     */
    public static boolean Get_ExternalStorageDirectory_USB_IsOK(String path, int mode) {
        return path.split(File.separator).length == 3;
    }

    /**
     * Adds an entry only when Find reports that no existing entry has the same IP. It then
     * republishes the list and reallocates mCheckedFlagsCV to the new size, which resets every
     * checked flag to false. A null or empty IP is never found, so each call with one adds another
     * entry.
     */
    public static void Add_FileOPHomeFunctionIcon_List_LG(String FTPServer_Info_IP, String FTPServer_Info_Model, int listId, int typeId, int ResultOK) {
        if(!Find_FileOPHomeFunctionIcon_List_LG(FTPServer_Info_IP, 1)) {
            FileOPHomeFunctionIcon_List_Bean mFileOPHomeFunctionIcon_List_LG = new FileOPHomeFunctionIcon_List_Bean();
            mFileOPHomeFunctionIcon_List_LG.setFTPServer_Info_Model(FTPServer_Info_Model);
            UIFileOP_GeneralMethod.log_I("Constraints", "Add_FileOPHomeFunctionIcon_List_LG--15，fruit_getAbsolutePath=" + FTPServer_Info_IP);
            mFileOPHomeFunctionIcon_List_LG.setFTPServer_Info_IP(FTPServer_Info_IP);
            mFileOPHomeFunctionIcon_List_LG.setListId(listId);
            mFileOPHomeFunctionIcon_List_LG.setTypeId(typeId);
            FileOPHomeFunctionIcon_List_LG.add(mFileOPHomeFunctionIcon_List_LG);

            CommonVariables.FileOPHomeFunctionIcon_List_CV = FileOPHomeFunctionIcon_List_LG;
            CommonVariables.mCheckedFlagsCV = new boolean[CommonVariables.FileOPHomeFunctionIcon_List_CV.size()];
        }
    }

    /**
     * Linear scan that compares each stored IP with equals. It returns false for a null or empty
     * argument, for an empty list, and when any exception is caught.
     */
    public static boolean Find_FileOPHomeFunctionIcon_List_LG(String FTPServer_Info_IP, int mode) {
        try {
            if (FTPServer_Info_IP != null && !FTPServer_Info_IP.equals("")) {
                for (FileOPHomeFunctionIcon_List_Bean mFileOPHomeFunctionIcon_List_LG : FileOPHomeFunctionIcon_List_LG) {
                    if (mFileOPHomeFunctionIcon_List_LG.getFTPServer_Info_IP() != null && mFileOPHomeFunctionIcon_List_LG.getFTPServer_Info_IP().equals(FTPServer_Info_IP)) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Registering the adapter as the scroll listener replaces any scroll listener the ListView had
     * before. It also sets the first-entry flag in CommonVariables to true, which lets the first
     * onScroll with visible items trigger a thumbnail load.
     */
    public FruitAdapter(Context context, Activity act, int textViewResourceId, ArrayList<GetFolderResult> objects, ListView listview,
                        Handler lLFhandlerAdG)
    {
        super(context, textViewResourceId, objects);
        this.resourceId = textViewResourceId;
        this.mContext = context;
        this.mActivity = act;
        this.handlerAdG = lLFhandlerAdG;

        fruit_setName_Phone_G = " " + StringUtils.getString(R.string.MobilePhoneStorage) + "  ";
        fruit_setName_Exter_G = " " + StringUtils.getString(R.string.ExternalStorage) + "  ";
        fruit_setName_ExterUSB_G = " " + StringUtils.getString(R.string.ExternalUSBStorage) + "  ";

        RS_is_FilesOrDirs_G = true;
        // Preallocated with a length taken from CommonVariables. getView later replaces it with
        // the lookup result or null.
        RSFileArr_G = new String [CommonVariables.FruitAdapter_RSFileArr_G_CV];

        mDatas = objects;
        mInflater = LayoutInflater.from(context);
        mListView = listview;
        isFirstIn = true;
        isInListAndHasFiles_IsDirectoryImageLoaderTag = false;
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;

        // The ImageLoader is built after mListView is assigned and before the scroll listener is
        // installed. This means an onScroll callback always finds a loader.
        imageLoader = new ImageLoader(listview);

        mListView.setOnScrollListener(this);
    }

    /**
     * Style 0 asks the helper for an extension-based resource, for example "pdf" for a.pdf, while
     * styles 1 and 2 use one fixed icon for all files. Any other style leaves the recycled
     * ImageView showing its previous image.
     */
    private void updateFileIconStyle(ImageView ivType, String fileextname) {
        switch (mIconStyle) {
            case 0:
                ivType.setImageResource(UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(fileextname, 1));
                break;
            case 1:
                ivType.setImageResource(R.mipmap.lfile_file_style_blue);
                break;
            case 2:
                ivType.setImageResource(R.mipmap.lfile_file_style_green);
                break;
        }
    }

    /**
     * Same style switch as for files, but every style maps to a fixed folder icon. Any other value
     * again leaves the old image in place.
     */
    private void updateFloaderIconStyle(ImageView ivType) {
        switch (mIconStyle) {
            case 0:
                ivType.setImageResource(R.mipmap.lfile_folder_style_yellow);
                break;
            case 1:
                ivType.setImageResource(R.mipmap.lfile_folder_style_blue);
                break;
            case 2:
                ivType.setImageResource(R.mipmap.lfile_folder_style_green);
                break;
        }
    }

    /**
     * Binds one row, in this order: reuse or inflate the row, reset the static path flags, fill
     * the variant for a file, a recycle-bin entry, a root node or a plain folder, show the remark,
     * decide checkbox visibility, attach the listeners, and restore the checked state last.
     * Recycled rows keep whatever an earlier bind set, so every branch sets visibility and text
     * for the views it uses.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent)
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "FruitAdapter，getView--1");
        // Falls back to the parent view only when no ListView was given; getView itself calls
        // nothing on mListView.
        if (mListView == null) {
            mListView = (ListView) parent;
        }

        final GetFolderResult fruit = getItem(position);// 获取当前项的Fruit实例

        // Reset before the branch, because the folder branch leaves it false and the RS lookups
        // for the next file row depend on it.
        RS_is_FilesOrDirs_G = true;

        UIFileOP_GeneralMethod.log_I("Constraints", "FruitAdapter，getView--2");
        final ViewHolder mViewHolder;
        View view;
        // Inflates a row and caches its views in a ViewHolder stored as the row's tag. A recycled
        // convertView returns the same holder from getTag, which avoids repeated findViewById
        // calls.
        if(convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false); // 实例化一个对象

            mViewHolder = new ViewHolder();
            viewHolder_layoutRoot_G = mViewHolder.layoutRoot = view.findViewById(R.id.layout_item_root);

            //通常显示文件夹名
            mViewHolder.tvName = view.findViewById(R.id.tv_name);
            //通常显示文件名
            mViewHolder.tvNameFile = view.findViewById(R.id.tv_namefile);

            mViewHolder.tvItemNum = view.findViewById(R.id.tv_itemnum);
            mViewHolder.ivType = view.findViewById(R.id.iv_type);

            //文件夹或文件的大小
            mViewHolder.tvTotalSize = view.findViewById(R.id.tv_totalsize);

            //最后修改日期
            mViewHolder.tvReadDate = view.findViewById(R.id.tv_readdate);

            mViewHolder.cbChoose = view.findViewById(R.id.cb_choose);
            mViewHolder.tvRootNodeName = view.findViewById(R.id.tv_rootnode_name);//根目录节点名称
            mViewHolder.tvRootNodeTotal = view.findViewById(R.id.tv_rootnode_total);//根目录节点容量
            mViewHolder.tvRootNodeItemNum = view.findViewById(R.id.tv_rootnode_itemnum);//根目录节点文件及目录数
            //回收站文件的原始路径，搜索结果的所在路径
            mViewHolder.tvRsFileSourcePath = view.findViewById(R.id.tv_rsfile_source_path);
            mViewHolder.tvRemark = view.findViewById(R.id.tv_remark);

            view.setTag(mViewHolder);
        } else {
            view = convertView;
            mViewHolder = (ViewHolder) view.getTag();
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FruitAdapter，getView--3");

        // All five static path flags are cleared on every bind. The click listener and the later
        // checkbox-visibility test then see only what this bind or a later click sets.
        is_CurrentPath_equal_StorageDirectory_CV_ok = false;
        is_CurrentPath_equal_StorageDirectory_IS0_CV_ok = false;
        is_CurrentPath_equal_StorageDirectory_IS0_Android_date_CV_ok = false;
        is_CurrentPath_equal_StorageDirectory_ES_Android_date_CV_ok = false;
        is_CurrentPath_equal_StorageDirectory_IS0_Android_obb_CV_ok = false;

        mViewHolder.ivType.setTag(fruit.getAbsolutePath());//用于加载图片时取得对应路径

        UIFileOP_GeneralMethod.log_I("Constraints", "FruitAdapter，getView--6");

        UIFileOP_GeneralMethod.log_I("Constraints", "FruitAdapter，getView--15");

        UIFileOP_GeneralMethod.log_I("Constraints", "FruitAdapter--AAA--1，msg.what = 5111");

        // File rows choose a placeholder icon first, then fill the name, path, date and size
        // according to the recycle-bin and search modes.
        if(fruit.getIsFile()) { //为文件时，显示相应图标，回收站中的文件显示原始名称和路径

            UIFileOP_GeneralMethod.log_I("Constraints", "是文件，aaaaaaaaaaaa-3.1");

            // In recycle mode, the type icon is set only when the LRU cache has no bitmap for this
            // path; otherwise the cached bitmap is shown. Outside recycle mode, the type
            // icon always replaces it, and thumbnails arrive later from ImageLoader.
            if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                Bitmap bitmap = ImageLoader.getBitmapFromLrucache(fruit.getAbsolutePath());
                UIFileOP_GeneralMethod.log_I("Constraints", "文件列表适配器，是文件，先设置预览图--1-（对所有文件的通用处理），fruit.getAbsolutePath()=" + fruit.getAbsolutePath());
                if(bitmap == null) {
                    updateFileIconStyle(mViewHolder.ivType, FilenameUtils.getExtension(fruit.getAbsolutePath()));
                } else {
                    mViewHolder.ivType.setImageBitmap(bitmap);
                }
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "文件列表适配器，是文件，先设置预览图--1-（对所有文件的通用处理），fruit.getAbsolutePath()=" + fruit.getAbsolutePath());
                updateFileIconStyle(mViewHolder.ivType, FilenameUtils.getExtension(fruit.getAbsolutePath()));
            }

            // Kept true for the RS lookups below so they treat the entry as a file.
            RS_is_FilesOrDirs_G = true;

            //回收站中的文件
            if (CommonVariables.is_Current_Recycle_station_Mode_CV &&
                    (fruit.getAbsolutePath().contains(CommonVariables.Recycle_station_Path_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV)
                            || fruit.getAbsolutePath().contains(CommonVariables.Recycle_station_Path_InternalStorage_CV + "/" +
                            CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV)
                            || fruit.getAbsolutePath().contains(CommonVariables.Recycle_station_Path_ExternalStorage_CV + "/" +
                            CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV))) {

                //触发图片加载标志
                if(fruit.getsize() > 0) {
                    // Arms the one-time thumbnail load in onScroll. Empty files, with size 0,
                    // never arm it.
                    isInListAndHasFiles_IsDirectoryImageLoaderTag = true;
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "是文件，aaaaaaaaaaaa-3.2");

                mViewHolder.tvName.setVisibility(View.GONE);
                mViewHolder.tvNameFile.setVisibility(View.VISIBLE);
                mViewHolder.tvItemNum.setVisibility(View.GONE);

                mViewHolder.tvRootNodeName.setVisibility(View.GONE);
                mViewHolder.tvRootNodeTotal.setVisibility(View.GONE);
                mViewHolder.tvRootNodeItemNum.setVisibility(View.GONE);
                mViewHolder.tvRsFileSourcePath.setVisibility(View.VISIBLE);

                // Cleared before the lookup, so a missing file cannot display the array left over
                // from the previous row.
                RSFileArr_G = null;

                //获取文件真实数据
                boolean RSFileArr_G_isNull = true;
                // The name lookup runs only when the stored file exists on disk. If it does not
                // exist, the else branch at the end leaves the name, path, date and size views as
                // they were.
                File file_select_fr = new File(fruit.getAbsolutePath());
                if (file_select_fr.exists()) {
                    RSFileArr_G = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileNameArr(mContext, fruit.getAbsolutePath(), RS_is_FilesOrDirs_G);
                    RSFileArr_G_isNull = false;
                }

                if(!RSFileArr_G_isNull) {
                    // Second lookup built from the stored name and path. Its index 1 is used only
                    // by the fallback label when the name array lacks index 3 or 5.
                    String []RS_FileAbsolutePath_UnixNum = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_Num(
                            fruit.getName(), fruit.getAbsolutePath(), RS_is_FilesOrDirs_G);

                    // Uses the looked-up data only when indexes 3 and 5 are both present. For
                    // files, the date and size come from the file named at index 2, not from the
                    // stored copy.
                    if(RSFileArr_G != null && RSFileArr_G[3] != null && RSFileArr_G[5] != null) {
                        mViewHolder.tvNameFile.setText(RSFileArr_G[3]);
                        mViewHolder.tvRsFileSourcePath.setText(RSFileArr_G[5]);

                        File RSFile_SFile = new File(RSFileArr_G[2]);

                        // A thumbnail already cached for the stored path is kept. Without one, the
                        // icon is chosen from the extension of the name at index 3 rather than the
                        // stored path's extension.
                        Bitmap bitmap = ImageLoader.getBitmapFromLrucache(fruit.getAbsolutePath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "文件列表适配器，是文件，先设置预览图--2-（在回收站模式的增加额外处理步骤），fruit.getAbsolutePath()=" + fruit.getAbsolutePath());
                        if(bitmap == null) {
                            updateFileIconStyle(mViewHolder.ivType, FilenameUtils.getExtension(RSFileArr_G[3]));
                        }

                        UIFileOP_GeneralMethod.log_I("Constraints", "是文件，aaaaaaaaaaaa-3.4");
                        RSFile_SFile_setFileLastModifiedDateLong_G = RSFile_SFile.lastModified();
                        RSFile_SFile_setfileLastModifiedDateNumIntArr_G = GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(
                                RSFile_SFile_setFileLastModifiedDateLong_G);
                        // The string shown is produced by GeneralFormatSize from the same
                        // lastModified value that is stored in the static fields above.
                        RSFile_SFile_setFileLastModifiedDateStr_G = GeneralFormatSize.FileLastModifiedDateLongToStr(
                                RSFile_SFile_setFileLastModifiedDateLong_G);
                        mViewHolder.tvReadDate.setText(RSFile_SFile_setFileLastModifiedDateStr_G);
                        mViewHolder.tvTotalSize.setText(UIFileOP_GeneralMethod.getFormatSize(RSFile_SFile.length()));
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "是文件，aaaaaaaaaaaa-4.3,RSFileArr_G 等于 null");
                        RSFile_SFile_setFileLastModifiedDateStr_G = "";
                        // Fallback label: the unknown-file text, then the separator text, then
                        // index 1 of the second lookup. The source path reads as unknown, and the
                        // date and size are blank.
                        mViewHolder.tvNameFile.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_unknown_file_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_lower_horizontal_line_text) +
                                RS_FileAbsolutePath_UnixNum[1]);
                        mViewHolder.tvRsFileSourcePath.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_unknown_file_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_unknown_path_text));
                        mViewHolder.tvReadDate.setText(RSFile_SFile_setFileLastModifiedDateStr_G);
                        mViewHolder.tvTotalSize.setText("");
                        UIFileOP_GeneralMethod.log_I("Constraints", "是文件，aaaaaaaaaaaa-4.4,RSFileArr_G 等于 null");
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "是文件，aaaaaaaaaaaa-4.5,RSFileArr_G[0]=");
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "是文件，aaaaaaaaaaaa-4.6,RSFileArr_G[0]=");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "是文件，aaaaaaaaaaaa-3.5");

                mViewHolder.tvRsFileSourcePath.setVisibility(View.GONE);

                //触发图片加载标志
                if(fruit.getsize() > 0) {
                    isInListAndHasFiles_IsDirectoryImageLoaderTag = true;
                }

                mViewHolder.tvName.setVisibility(View.GONE);
                mViewHolder.tvNameFile.setVisibility(View.VISIBLE);
                mViewHolder.tvItemNum.setVisibility(View.GONE);

                mViewHolder.tvRootNodeName.setVisibility(View.GONE);
                mViewHolder.tvRootNodeTotal.setVisibility(View.GONE);
                mViewHolder.tvRootNodeItemNum.setVisibility(View.GONE);
                if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                    mViewHolder.tvNameFile.setText(FindUtil.findSearch(
                            fruit.getName(), CommonVariables.mSearchViewInfo_CV));

                    mViewHolder.tvRsFileSourcePath.setText(UIFileOP_GeneralMethod.Path_Fix_specification(
                            FilenameUtils.getFullPath(fruit.getAbsolutePath()), 9));
                    mViewHolder.tvRsFileSourcePath.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.tvNameFile.setText(fruit.getName());
                }

                // Date and size come as ready-made strings from the GetFolderResult bean, with no
                // disk access.
                mViewHolder.tvReadDate.setText(fruit.getFileLastModifiedDateStr());
                mViewHolder.tvTotalSize.setText(fruit.getFileSizeStr());
            }
        } else {//为文件夹时
            // Folder rows get the folder icon for the current style up front; root nodes replace
            // it further down.
            updateFloaderIconStyle(mViewHolder.ivType);
            RS_is_FilesOrDirs_G = false;

            UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.1");

            is_CurrentPath_equal_StorageDirectory_IS0_CV_ok = false;
            is_CurrentPath_equal_StorageDirectory_IS0_Android_date_CV_ok = false;
            is_CurrentPath_equal_StorageDirectory_ES_Android_date_CV_ok = false;
            is_CurrentPath_equal_StorageDirectory_IS0_Android_obb_CV_ok = false;
            // In recycle mode the row shows an original name and a source-path line, and the
            // item-count line is hidden. Outside recycle mode the folder appears as a root node or
            // as a plain folder.
            if(CommonVariables.is_Current_Recycle_station_Mode_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.2");
                handlerAdG.sendEmptyMessage(1919);

                mViewHolder.tvName.setVisibility(View.VISIBLE);
                mViewHolder.tvNameFile.setVisibility(View.GONE);
                mViewHolder.tvItemNum.setVisibility(View.GONE);

                mViewHolder.tvReadDate.setVisibility(View.VISIBLE);
                mViewHolder.tvTotalSize.setVisibility(View.VISIBLE);

                mViewHolder.tvRootNodeName.setVisibility(View.GONE);
                mViewHolder.tvRootNodeTotal.setVisibility(View.GONE);
                mViewHolder.tvRootNodeItemNum.setVisibility(View.GONE);
                mViewHolder.tvRsFileSourcePath.setVisibility(View.VISIBLE);

                mViewHolder.tvName.setText("");

                UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.3");
                UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.3-1,RSFileArr_G[0]=" + "" +
                        ",fruit.getAbsolutePath()=" + fruit.getAbsolutePath());
                // Only folders under one of the three recycle roots plus "/" plus the dirs
                // directory name are looked up. Other folders in recycle mode keep a blank name.
                if(!fruit.getIsFile() && (fruit.getAbsolutePath().contains(
                        CommonVariables.Recycle_station_Path_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV)
                        || fruit.getAbsolutePath().contains(CommonVariables.Recycle_station_Path_InternalStorage_CV + "/" +
                        CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV)
                        || fruit.getAbsolutePath().contains(CommonVariables.Recycle_station_Path_ExternalStorage_CV + "/" +
                        CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV))) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.4");
                    UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.3-2,RSFileArr_G[0]=" +
                            "" + ",fruit.getAbsolutePath()=" + fruit.getAbsolutePath());

                    updateFloaderIconStyle(mViewHolder.ivType);

                    //显示回收站中文件夹的原始名称和路径
                    RSFileArr_G = null;
                    boolean RSFileArr_G_isNull = true;

                    File file_select_fr = new File(fruit.getAbsolutePath());
                    if(file_select_fr == null || !file_select_fr.exists()) {
                        RSFileArr_G_isNull = true;
                    } else {
                        RSFileArr_G = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileNameArr(
                                mContext, fruit.getAbsolutePath(), RS_is_FilesOrDirs_G);
                        RSFileArr_G_isNull = false;
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.5-1,RSFileArr_G[0]=" + "" +
                            ",RSFileArr_G_isNull=" + false);

                    if(!RSFileArr_G_isNull) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.5-2,RSFileArr_G[0]=" + "" +
                                ",RSFileArr_G_isNull=" + RSFileArr_G_isNull);
                        String []RS_FileAbsolutePath_UnixNum = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_Num(
                                fruit.getName(), fruit.getAbsolutePath(), RS_is_FilesOrDirs_G);
                        UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.5-3,RSFileArr_G[0]=" +
                                "" + ",RSFileAbsolutePath_UnixNum[0]=" + RS_FileAbsolutePath_UnixNum[0]);

                        UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.5-4,RSFileArr_G[0]=" +
                                "" + ",fruit.getAbsolutePath()=" + fruit.getAbsolutePath());

                        // Same use of indexes 3 and 5 as for files. A recycle-bin folder, however,
                        // shows the bean's own date and size; the last-modified time of the index
                        // 2 path goes only into the static fields.
                        if(RSFileArr_G != null && RSFileArr_G[3] != null && RSFileArr_G[5] != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.5.3,RSFileArr_G 等于 " +
                                    "null,RSFileArr_G[3]=" + RSFileArr_G[3]);
                            mViewHolder.tvName.setText(RSFileArr_G[3]);
                            mViewHolder.tvRsFileSourcePath.setText(RSFileArr_G[5]);
                            RSFile_SFile_setFileLastModifiedDateLong_G = new File(RSFileArr_G[2]).lastModified();
                            RSFile_SFile_setfileLastModifiedDateNumIntArr_G = GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(
                                    RSFile_SFile_setFileLastModifiedDateLong_G);
                            RSFile_SFile_setFileLastModifiedDateStr_G = GeneralFormatSize.FileLastModifiedDateLongToStr(
                                    RSFile_SFile_setFileLastModifiedDateLong_G);
                            mViewHolder.tvReadDate.setText(fruit.getFileLastModifiedDateStr());
                            mViewHolder.tvTotalSize.setText(fruit.getsizeStr());
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.5.1,RSFileArr_G 等于 null");
                            RSFile_SFile_setFileLastModifiedDateStr_G = "";
                            // Fallback label built like the file case, but with the unknown-folder
                            // text.
                            mViewHolder.tvName.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_unknown_folder_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_lower_horizontal_line_text) +
                                    RS_FileAbsolutePath_UnixNum[1]);
                            mViewHolder.tvRsFileSourcePath.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_unknown_folder_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_unknown_path_text));
                            mViewHolder.tvReadDate.setText(RSFile_SFile_setFileLastModifiedDateStr_G);
                            mViewHolder.tvTotalSize.setText("");
                            UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.5.2,RSFileArr_G 等于 null");
                        }
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.6,RSFileArr_G[0]=" + "");
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.7,RSFileArr_G[0]=" + "");
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "是文件夹，aaaaaaaaaaaa-4.8");
                }
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "aaaaaaaaaaaa-4.9");
                handlerAdG.sendEmptyMessage(1918);

                mViewHolder.tvRsFileSourcePath.setVisibility(View.GONE);

                mViewHolder.tvName.setVisibility(View.VISIBLE);
                mViewHolder.tvNameFile.setVisibility(View.GONE);
                mViewHolder.tvItemNum.setVisibility(View.VISIBLE);

                // The assignment inside the condition refreshes CurrentPath_G as a side effect.
                // The root-node variant applies only while the folder being browsed equals
                // StorageDirectory_CV.
                if((CurrentPath_G = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV).equals(
                        CommonVariables.StorageDirectory_CV)) {  //是根目录
                    is_CurrentPath_equal_StorageDirectory_CV_ok = true;
                    UIFileOP_GeneralMethod.log_I("Constraints", "FruitAdapter--15，msg.what = 5111");

                    // Besides setting the global root-list mode, the root branch hides the date,
                    // size, item count and checkbox and shows the three root-node views.
                    CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = true;
                    handlerAdG.sendEmptyMessage(1918);

                    //显示根目录
                    mViewHolder.tvName.setVisibility(View.GONE);
                    mViewHolder.tvItemNum.setVisibility(View.GONE);
                    mViewHolder.tvReadDate.setVisibility(View.GONE);
                    mViewHolder.tvTotalSize.setVisibility(View.GONE);
                    mViewHolder.cbChoose.setVisibility(View.GONE);
                    mViewHolder.tvRootNodeName.setVisibility(View.VISIBLE);
                    mViewHolder.tvRootNodeTotal.setVisibility(View.VISIBLE);
                    mViewHolder.tvRootNodeItemNum.setVisibility(View.VISIBLE);

                    //根节点：按存储类型显示名称、图标和容量
                    String rootPath = fruit.getAbsolutePath();
                    File rootFile = new File(rootPath);
                    UIFileOP_GeneralMethod.log_I("Constraints", "适配器给USB全局变量赋值了--1=" + rootPath);
                    boolean isRecycleStationRoot = false;  //回收站节点自行设置文件及目录数
                    // The path is compared in this order: internal storage, external storage, SD0,
                    // then the three recycle roots, and finally the USB path. Each match shows its
                    // own label and icon, and the storage types also show a total/available size
                    // pair.
                    if (rootPath.equals(CommonVariables.InternalStorageDirectory_CV)
                            || rootPath.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                        mViewHolder.tvRootNodeName.setText(fruit_setName_Phone_G);
                        mViewHolder.ivType.setImageResource(R.drawable.uifileop_rootis);
                        // setName changes the bean itself, so any later getName call on this item
                        // returns the display label instead of the folder name.
                        fruit.setName(fruit_setName_Phone_G);
                        String totalSize = GeneralFormatSize.getFormatSize(UoMemoryMod.getTotalInternalMemorySize(mContext), " ");
                        String availableSize = GeneralFormatSize.getFormatSize(UoMemoryMod.getAvailableInternalMemorySize(mContext), " ");
                        mViewHolder.tvRootNodeTotal.setText(UIFileOP_GeneralMethod.UITANumStrG(totalSize, availableSize));
                    } else if (rootPath.equals(CommonVariables.ExternalStorageDirectory_CV)) {
                        // The shown path is the root with StorageDirectory_CV plus "/" removed.
                        // For example, "/storage/sdcard1" under "/storage" shows as the label
                        // followed by "(sdcard1)".
                        mViewHolder.tvRootNodeName.setText(fruit_setName_Exter_G + " ("
                                + rootPath.replace(CommonVariables.StorageDirectory_CV + "/", "") + ")");
                        fruit.setName(fruit_setName_Exter_G);
                        mViewHolder.ivType.setImageResource(R.drawable.uifileop_rootsd);
                        UoMemoryMod memoryMod = new UoMemoryMod(mContext);
                        String totalSize = GeneralFormatSize.getFormatSize(memoryMod.getTotalExternalMemorySize(mContext), " ");
                        String availableSize = GeneralFormatSize.getFormatSize(memoryMod.getAvailableExternalMemorySize(mContext), " ");
                        mViewHolder.tvRootNodeTotal.setText(UIFileOP_GeneralMethod.UITANumStrG(totalSize, availableSize));
                    } else if (rootPath.equals(CommonVariables.ExternalStorageDirectorySD0_CV)) {
                        mViewHolder.tvRootNodeName.setText(fruit_setName_Exter_G
                                + UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_2item) + "("
                                + rootPath.replace(CommonVariables.StorageDirectory_CV + "/", "") + ")");
                        fruit.setName(fruit_setName_Exter_G);
                        mViewHolder.ivType.setImageResource(R.drawable.uifileop_rootsd);
                        UoMemoryMod memoryMod = new UoMemoryMod(mContext);
                        String totalSize = GeneralFormatSize.getFormatSize(memoryMod.getTotalExternalMemorySize(mContext), " ");
                        String availableSize = GeneralFormatSize.getFormatSize(memoryMod.getAvailableExternalMemorySize(mContext), " ");
                        mViewHolder.tvRootNodeTotal.setText(UIFileOP_GeneralMethod.UITANumStrG(totalSize, availableSize));
                    } else if (rootPath.equals(CommonVariables.Recycle_station_Path_CV)
                            || rootPath.equals(CommonVariables.Recycle_station_Path_InternalStorage_CV)
                            || rootPath.equals(CommonVariables.Recycle_station_Path_ExternalStorage_CV)) {
                        mViewHolder.tvRootNodeName.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_recycle_bin_text));
                        mViewHolder.tvRootNodeTotal.setText("");
                        mViewHolder.ivType.setImageResource(R.drawable.uifileop_rootrs);
                        // The recycle node shows its own file and folder counts, from indexes 0
                        // and 1 of the returned array, and sets isRecycleStationRoot so that the
                        // generic count below does not overwrite them.
                        int[] rsFilesAndDirsNum = GetAndSet_RS.Get_RS_FilesAndDirs_Num();
                        int rsFilesNum = rsFilesAndDirsNum[0];
                        int rsDirsNum = rsFilesAndDirsNum[1];
                        mViewHolder.tvRootNodeItemNum.setText(UIFileOP_GeneralMethod.UIdfNumStrG(rsFilesNum, rsDirsNum));
                        fruit.setName(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_recycle_bin_text));
                        isRecycleStationRoot = true;
                    } else {
                        // The USB node is used only when a non-empty USB path equals this root.
                        // Its label is also stored in ExternalStorageDirectoryName_USB_CV, and its
                        // sizes are read from the USB path through MediaInfoUtil2.
                        String usbPath = CommonVariables.ExternalStorageDirectory_USB_CV;
                        if (usbPath != null && !usbPath.equals("")
                                && rootPath.equals(CommonVariables.ExternalStorageDirectory_USB_CV)) {
                            boolean isSDEnabled = CommonVariables.isSDEnabled_CV;
                            if (!isSDEnabled || !rootFile.getAbsolutePath().equals(CommonVariables.ExternalStorageDirectory_CV)) {
                                String usbName = CommonVariables.ExternalStorageDirectoryName_USB_CV =
                                        UIFileOP_GeneralMethod.UO_getString(R.string.ExternalUSBStorage)
                                        + UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_2item) + "("
                                        + CommonVariables.ExternalStorageDirectory_USB_CV.replace(CommonVariables.StorageDirectory_CV + "/", "")
                                        + ")";
                                mViewHolder.tvRootNodeName.setText(usbName);
                                fruit.setName(fruit_setName_ExterUSB_G);
                                mViewHolder.ivType.setImageResource(R.drawable.uifileop_rootusb);
                                String totalSize = GeneralFormatSize.getFormatSize(MediaInfoUtil2.getUSBStorageTotalSize(
                                        CommonVariables.ExternalStorageDirectory_USB_CV, 5), " ");
                                String availableSize = GeneralFormatSize.getFormatSize(MediaInfoUtil2.getUSBStorageAvailaleSize(
                                        CommonVariables.ExternalStorageDirectory_USB_CV, 5), " ");
                                mViewHolder.tvRootNodeTotal.setText(UIFileOP_GeneralMethod.UITANumStrG(totalSize, availableSize));
                            }
                        } else {
                            rootPath.equals(CommonVariables.StorageDirectory_CV + "/self");
                        }
                    }

                    // Every root except the recycle node gets its item count from the shared
                    // helper, using mode 10.
                    if (!isRecycleStationRoot) {
                        mViewHolder.tvRootNodeItemNum.setText(UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr_Adapter(mContext, fruit, 10));
                    }
                } else {
                    // Plain folder inside a directory. The root-list mode is cleared, and the
                    // name, count, date, size and checkbox are shown again in case this recycled
                    // row last showed a root node.
                    is_CurrentPath_equal_StorageDirectory_CV_ok = false;

                    UIFileOP_GeneralMethod.log_I("Constraints", "FruitAdapter--5，fruit.getAbsolutePath()=" + fruit.getAbsolutePath());
                    CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = false;
                    handlerAdG.sendEmptyMessage(1919);

                    mViewHolder.tvName.setVisibility(View.VISIBLE);
                    mViewHolder.tvItemNum.setVisibility(View.VISIBLE);
                    mViewHolder.tvReadDate.setVisibility(View.VISIBLE);
                    mViewHolder.tvTotalSize.setVisibility(View.VISIBLE);
                    mViewHolder.cbChoose.setVisibility(View.VISIBLE);

                    //显示普通路径
                    mViewHolder.tvRootNodeName.setVisibility(View.GONE);
                    mViewHolder.tvRootNodeTotal.setVisibility(View.GONE);
                    mViewHolder.tvRootNodeItemNum.setVisibility(View.GONE);

                    // Search mode highlights the query in the name and shows the containing folder
                    // through Path_Fix_specification with mode 10, one higher than the mode used
                    // for files.
                    if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                        mViewHolder.tvName.setText(FindUtil.findSearch(
                                fruit.getName(), CommonVariables.mSearchViewInfo_CV));

                        //显示搜索结果所在的路径
                        mViewHolder.tvRsFileSourcePath.setText(UIFileOP_GeneralMethod.Path_Fix_specification(
                                FilenameUtils.getFullPath(fruit.getAbsolutePath()), 10));
                        mViewHolder.tvRsFileSourcePath.setVisibility(View.VISIBLE);
                    } else {
                        mViewHolder.tvName.setText(fruit.getName());
                    }
                }

                // mIsbackPathParent rows get a yellow name background. Every other row sets it
                // back to transparent, because the view may be recycled from a highlighted row.
                if (fruit.mIsbackPathParent) {
                    mViewHolder.tvName.setBackgroundColor(mContext.getResources().getColor(R.color.bright_yellow));
                } else {
                    mViewHolder.tvName.setBackgroundColor(mContext.getResources().getColor(R.color.FullTransparency));
                }

                //显示根节点时，不设置文件数量、大小、日期
                if(!is_CurrentPath_equal_StorageDirectory_CV_ok) {
                    mViewHolder.tvItemNum.setText(UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr_Adapter(mContext ,fruit, 9));

                    mViewHolder.tvReadDate.setText(fruit.getFileLastModifiedDateStr());
                    mViewHolder.tvTotalSize.setText(fruit.getsizeStr());
                }
            }
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "FruitAdapter，getView--35");
        boolean findbook_result = false;
        // Looks the path up in the full remark list with mode 3. The remark line appears only when
        // a match with a non-empty name is found, and it is hidden again on rows without one.
        BeanBookmart findbook = DataBaseOperating.BH_FindFileRemarkToList(
                fruit.getAbsolutePath(), CommonVariables.FileRemarklistData_Full_CV, 3);
        if(findbook != null && !findbook.getName().equals("")) {
            mViewHolder.tvRemark.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_fileremark_colon_text) + findbook.getName() +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_fileremark_colon_end_text));
            findbook_result = true;
        }

        if(findbook_result) {
            mViewHolder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvRemark.setVisibility(View.GONE);
        }

        mViewHolder.cbChoose.bringToFront();//设置显示在最前面

        // The last clicked file gets a white background on the first bind that matches its path,
        // after which the flag is cleared. Later binds of that row are therefore left alone.
        if(CommonVariables.FruitAdapterPositionLastIsFileCV && fruit.getIsFile()
                && fruit.getAbsolutePath().equals(CommonVariables.FruitAdapterPositionLastPathCV)) {
            mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            CommonVariables.FruitAdapterPositionLastIsFileCV = false;
        }

        // This white background is overwritten by the checked-state block at the end of getView,
        // so only the hidden checkbox remains from status 3. Any other status shows the checkbox
        // again, even on root rows, which is why the root test below must come after this line.
        if(CommonVariables.BottomMenuBarStatusCV == 3) {
            mViewHolder.cbChoose.setVisibility(View.GONE);
            mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            mViewHolder.cbChoose.setVisibility(View.VISIBLE);
        }

        // Hides the checkbox only when this bind took the storage-root branch.
        // ExternalStorageDirectory_USB_CV is dereferenced whenever the current path matches none
        // of the first three, so it must not be null at that point.
        if(((CurrentPath_G = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV).equals(
                CommonVariables.StorageDirectory_CV) || CurrentPath_G.equals(CommonVariables.InternalStorageDirectory0_CV)
                || CurrentPath_G.equals(CommonVariables.ExternalStorageDirectory_CV) ||
                (!CommonVariables.ExternalStorageDirectory_USB_CV.equals("")
                && CurrentPath_G.equals(CommonVariables.ExternalStorageDirectory_USB_CV))) &&
                is_CurrentPath_equal_StorageDirectory_CV_ok) {//根目录不显示多选图标
            mViewHolder.cbChoose.setVisibility(View.GONE);
        }

        //layoutRoot长按后，选中状态
        mViewHolder.layoutRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //根目录不响应长按事件
                if(!is_CurrentPath_equal_StorageDirectory_CV_ok) {
                    viewHolder_layoutRoot_G = mViewHolder.layoutRoot;

                    if(CommonVariables.BottomMenuBarStatusCV == 1) {
                        mViewHolder.cbChoose.performClick();
                        return true;
                    }
                }

                return false;
            }
        });

        //layoutRoot点击：选择状态时切换选中，否则打开该项
        mViewHolder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回收站中暂不能打开
                if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                    int menuBarStatus = CommonVariables.BottomMenuBarStatusCV;
                    if (menuBarStatus != 4 && menuBarStatus != 2) {
                        String notification = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Is_in_the_recycling_bin_temporarily_can_not_open_text);
                        String button = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, notification, button, 0, 2);
                        return;
                    }
                }

                handlerAdG.sendEmptyMessage(5000);
                viewHolder_layoutRoot_G = mViewHolder.layoutRoot;

                int menuBarStatus = CommonVariables.BottomMenuBarStatusCV;
                // In statuses 2 and 4 a tap behaves like a checkbox tap, which toggles the flag
                // and the selection list. The opening code below never runs for them.
                if(menuBarStatus == 2 || menuBarStatus == 4) {
                    mViewHolder.cbChoose.performClick();
                    return;
                }

                CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                handlerAdG.sendEmptyMessage(82821);
                handlerAdG.sendEmptyMessage(8282);
                mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.lfile_lightgrayShallower_deep));
                CommonVariables.FruitAdapterPositionCV = position;
                CommonVariables.FruitAdapterPositionLastIsFileCV = fruit.getIsFile();
                // Records the clicked row through the sorted-index mapping, so the path comes from
                // fileMListInfosCV rather than from the adapter item. The background reset at the
                // top of getView later looks for this path.
                CommonVariables.FruitAdapterPositionLastPathCV = CommonVariables.fileMListInfosCV.get(
                        CommonVariables.fileMListInfosSortIDCV.get(position).intValue()).getAbsolutePath();

                String path = fruit.getAbsolutePath();
                if (path.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)) {
                    is_CurrentPath_equal_StorageDirectory_IS0_Android_date_CV_ok = true;
                } else if (path.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                    is_CurrentPath_equal_StorageDirectory_IS0_CV_ok = true;
                } else if (path.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV)) {
                    is_CurrentPath_equal_StorageDirectory_ES_Android_date_CV_ok = true;
                } else if (path.equals(CommonVariables.InternalStorageDirectory0_Android_obb_CV)) {
                    is_CurrentPath_equal_StorageDirectory_IS0_Android_obb_CV_ok = true;
                }

                // The special-path checks run only for the storage root or one of the internal
                // root, Android/data and obb paths. Each match clears
                // StorageDirectory_ScanIsOneRun_CV.
                if (is_CurrentPath_equal_StorageDirectory_CV_ok
                        || is_CurrentPath_equal_StorageDirectory_IS0_Android_date_CV_ok
                        || is_CurrentPath_equal_StorageDirectory_ES_Android_date_CV_ok
                        || is_CurrentPath_equal_StorageDirectory_IS0_Android_obb_CV_ok
                        || is_CurrentPath_equal_StorageDirectory_IS0_CV_ok) {
                    if (path.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                        if (CommonVariables.StorageDirectory_ScanIsOneRun_CV) {
                            CommonVariables.StorageDirectory_ScanIsOneRun_CV = false;
                        }
                    } else if (path.equals(CommonVariables.ExternalStorageDirectory_CV)
                            || path.equals(CommonVariables.ExternalStorageDirectory_USB_CV)
                            || path.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)
                            || path.equals(CommonVariables.InternalStorageDirectory0_Android_obb_CV)
                            || path.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV)) {
                        if (CommonVariables.StorageDirectory_ScanIsOneRun_CV) {
                            CommonVariables.StorageDirectory_ScanIsOneRun_CV = false;
                        }

                        //Android 11及以上，Android/data和Android/obb的访问限制
                        if ((path.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)
                                || path.equals(CommonVariables.InternalStorageDirectory0_Android_obb_CV)
                                || path.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV))
                                && UIFileOP_GeneralMethod.getOSApi() >= 30) {
                            if (path.equals(CommonVariables.InternalStorageDirectory0_Android_obb_CV)
                                    || (CommonVariables.isSDEnabled_CV && path.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV))) {
                                String notification = StringUtils.getString(R.string.fileop_dialog_Loading_error_The_system_denied_access_here_text);
                                String button = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                                UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, notification, button, 0, 2);
                                handlerAdG.sendEmptyMessage(82831);
                                handlerAdG.sendEmptyMessage(8283);
                                if(CommonVariables.mCheckedFlagsCV[position]) {
                                    mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.graye_cbChoose_deep));
                                } else {
                                    mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                                }
                                return;
                            }

                            // Android/data on API level 30 or higher with complete SAF mode only
                            // shows a caution dialog and then continues opening.
                            if ((path.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)
                                    || path.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV))
                                    && UIFileOP_GeneralMethod.getOSApi() >= 30 && CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV) {
                                String notification = StringUtils.getString(R.string.fileop_dialog_Important_note_The_files_or_folders_in_this_location_Please_operate_with_caution_text);
                                new NormalDialog().showLayoutDialog_FileOP_PermissionsUtil_Tip(mContext, mActivity, notification, null, "", 0, 9);
                            }
                        }

                        // For internal Android/data in SAF mode, a CheckSAFRequestForAccess
                        // carrying this path and caller type 1 is sent as message 1934 to
                        // handlerDialogBackListUpCV, in addition to the message 152 sent at the
                        // end.
                        if (UIFileOP_GeneralMethod.getOSApi() >= 30 && CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV
                                && path.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)) {
                            String FileOrDirPath_Caller_IsFrom_This_PATH = CommonVariables.InternalStorageDirectory0_Android_data_CV;
                            CheckSAFRequestForAccess mCheckSAFRequestForAccess   = new CheckSAFRequestForAccess();
                            mCheckSAFRequestForAccess.set_mContext(mContext);
                            mCheckSAFRequestForAccess.set_mActivity(mActivity);
                            mCheckSAFRequestForAccess.set_FileOrDirPath(FileOrDirPath_Caller_IsFrom_This_PATH);
                            mCheckSAFRequestForAccess.set_isOnceAgainTipCaller(false);
                            mCheckSAFRequestForAccess.set_CallerTypeOriginal(1);
                            Message message = Message.obtain();
                            message.obj = mCheckSAFRequestForAccess;
                            message.what = 1934;

                            CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                        }
                    }
                }

                //回收站存储目录受保护，不能打开
                if (!is_CurrentPath_equal_StorageDirectory_CV_ok
                        && (path.equals(CommonVariables.Recycle_station_Path_CV)
                        || path.equals(CommonVariables.Recycle_station_Path_InternalStorage_CV)
                        || path.equals(CommonVariables.Recycle_station_Path_ExternalStorage_CV))
                        && UIFileOP_GeneralMethod.this_Dir_is_RS_StorageArea_CV(path, false, 6)) {
                    String notification = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Protected_directory_can_not_be_opened_text);
                    String button = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, notification, button, 0, 2);
                    handlerAdG.sendEmptyMessage(82831);
                    handlerAdG.sendEmptyMessage(8283);
                    return;
                }

                //从根目录进入回收站
                if (is_CurrentPath_equal_StorageDirectory_CV_ok && path.equals(CommonVariables.Recycle_station_Path_CV)) {
                    CommonVariables.is_Current_Recycle_station_Mode_CV = true;
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1213);
                } else if (!CommonVariables.is_Current_Recycle_station_Mode_CV) {
                    CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                }

                handlerAdG.sendEmptyMessage(152);
            }
        });

        //多选框点击事件
        mViewHolder.cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled its checked state by the time this runs,
                // because CompoundButton.performClick toggles before it calls the click listener.
                // The flags array is therefore already updated when the selection is recorded.
                handlerAdG.sendEmptyMessage(1917);
                viewHolder_layoutRoot_G = mViewHolder.layoutRoot;
                viewHolder_cbChoose_onClick(position, mViewHolder);
            }
        });

        //给CheckBox设置状态
        try {
            //这里必须最开始解绑监听事件，否则会在setChecked(true/false)的时候执行listener里的代码。这样虽然不影响具体功能，
            //但是会造成其他控件的状态改变（比如下方按钮的显示/隐藏），导致代码无法正常运行。
            mViewHolder.cbChoose.setOnCheckedChangeListener(null);
            //设置CheckBox选中状态
            if(CommonVariables.mCheckedFlagsCV != null) {
                mViewHolder.cbChoose.setChecked(CommonVariables.mCheckedFlagsCV[position]);
                if (CommonVariables.mCheckedFlagsCV[position]) {
                    mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.graye_cbChoose_deep));
                } else {
                    mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            //重新设置CheckBox状态监听
            mViewHolder.cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        try {
                            // 检查一下position不能越界
                            if (CommonVariables.mCheckedFlagsCV != null && CommonVariables.mCheckedFlagsCV.length >= (position + 1)) {
                                CommonVariables.mCheckedFlagsCV[position] = isChecked;
                                mViewHolder.cbChoose.setChecked(CommonVariables.mCheckedFlagsCV[position]);
                                if (CommonVariables.mCheckedFlagsCV[position]) {
                                    mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.graye_cbChoose_deep));
                                } else {
                                    mViewHolder.layoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            UIFileOP_GeneralMethod.log_I("Constraints", "CommonVariables.mCheckedFlagsCV[position]值异常");
                        }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * In recycle mode, this first resolves the entry's original location. If that location no
     * longer exists and the row has just been checked, a snackbar says that a restore location
     * will be requested. If resolving throws, the existence flag stays true and no message is
     * shown. The path is then toggled in mListNumbersCV, and the toolbar state is refreshed.
     */
    public boolean viewHolder_cbChoose_onClick(int position, ViewHolder viewHolder) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: viewHolder_cbChoose_onClick--1");

        GetFolderResult fruit = getItem(position);

        String path = fruit.getAbsolutePath();

        //回收站模式下，原始位置不存在时提示将指定还原位置
        if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
            UIFileOP_GeneralMethod.log_I("Constraints", "回收站模式下，点击文件条，posGFR.getAbsolutePath())=" + fruit.getAbsolutePath());
            UIFileOP_GeneralMethod.log_I("Constraints", "回收站模式下，点击文件条，posGFR.getName())=" + fruit.getName());
            File f_RS_source = null;
            boolean f_RS_exist = true;

            try {
                String RS_DirectionFileAbsolutePath = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(
                        fruit.getName(), fruit.getAbsolutePath(), fruit.getIsFile(), 1);
                UIFileOP_GeneralMethod.log_I("Constraints", "aaaaaaaaaaaa-5.2.1,RS_DirectionFileAbsolutePath=" + RS_DirectionFileAbsolutePath);
                f_RS_source = new File(RS_DirectionFileAbsolutePath);
                f_RS_exist = f_RS_source.exists();
                UIFileOP_GeneralMethod.log_I("Constraints", "aaaaaaaaaaaa-5.2.1-2,RS_DirectionFileAbsolutePath=" + RS_DirectionFileAbsolutePath);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!f_RS_exist) {
                if(CommonVariables.mCheckedFlagsCV != null && CommonVariables.mCheckedFlagsCV[position]) {
                    String notification = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Unknown_file_restore_location_will_be_specified_text);
                    String button           = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, notification, button, 0, 2);
                }
            }
        }

        // Scans the whole list rather than stopping at the first match. The flag is true if any
        // stored path equals this one.
        is_mListNumbersCV_Existedaa = false;
        for (String listNumber : CommonVariables.mListNumbersCV) {
            if (listNumber.equals(path)) {
                is_mListNumbersCV_Existedaa = true;
            }
        }

        //已选中则取消选中，否则加入选中集合
        if (is_mListNumbersCV_Existedaa && CommonVariables.mListNumbersCV.size() != 0) {
            CommonVariables.mListNumbersCV.remove(path);
            viewHolder_layoutRoot_G.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            CommonVariables.mListNumbersCV.add(path);
            viewHolder_layoutRoot_G.setBackgroundColor(mContext.getResources().getColor(R.color.lfile_lightgrayShallower_deep));
        }

        updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(4);

        return true;
    }

    /**
     * Asks the list's adapter to bind position 0 into the given convertView and paints the
     * returned view white.
     */
    public void layoutRootSetOnClickListener(int position, View convertView, ViewGroup parent) {
        mListView.getAdapter().getView(0, convertView, parent)
                .setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    //全选
    public void updateAllSelelcted(boolean isSelelct_fill) {
        CommonVariables.mListNumbersCV.clear();
        for (int i = 0; i < CommonVariables.mCheckedFlagsCV.length; i++) {
            CommonVariables.mCheckedFlagsCV[i] = isSelelct_fill;
            if(isSelelct_fill) {
                int fileMListInfosID    = CommonVariables.fileMListInfosSortIDCV.get(i);
                String AbsolutePath     = CommonVariables.fileMListInfosCV.get(fileMListInfosID).getAbsolutePath();
                CommonVariables.mListNumbersCV.add(AbsolutePath);
            }
        }
        notifyDataSetChanged();
        updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(1);
    }

    //反选
    public void updateAntielection() {
        CommonVariables.mListNumbersCV.clear();
        // 改变CheckBox状态
        for (int i = 0; i < CommonVariables.mCheckedFlagsCV.length; i++) {
            boolean is_mListNumbersCV_Repeat = CommonVariables.mCheckedFlagsCV[i];
            CommonVariables.mCheckedFlagsCV[i] = !CommonVariables.mCheckedFlagsCV[i];
            if(!is_mListNumbersCV_Repeat) {
                int fileMListInfosID    = CommonVariables.fileMListInfosSortIDCV.get(i);
                String AbsolutePath     = CommonVariables.fileMListInfosCV.get(fileMListInfosID).getAbsolutePath();
                CommonVariables.mListNumbersCV.add(AbsolutePath);
            }
        }
        // 刷新ListView
        notifyDataSetChanged();
        updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(2);
    }

    //区间选择：选中已勾选项之间的所有项
    public void updateIntervalSelection(Context context, Activity activity,
                                        ArrayList<GetFolderResult> mDatas) {
        // Collects the checked positions in ascending order and checks every row from the smallest
        // to the largest of them. For example, checked rows 2 and 5 give rows 2 to 5, four items.
        // With one checked row, start and end are equal and the count is 1. With none, start 0 and
        // end -1 select nothing. Both of these cases end with the at-least-two-items toast and no
        // refresh, after the flags and path list have already been rewritten.
        try {
            CommonVariables.mListNumbersIDCV.clear();
            for (int i = 0; i < CommonVariables.mCheckedFlagsCV.length; i++) {
                if (CommonVariables.mCheckedFlagsCV[i]) {
                    CommonVariables.mListNumbersIDCV.add(i);
                }
            }

            int interval_start = 0;
            int interval_end = -1;

            if(CommonVariables.mListNumbersIDCV != null && CommonVariables.mListNumbersIDCV.size()>0) {
                interval_start = CommonVariables.mListNumbersIDCV.get(0);
            }

            for (int i = 0; i < CommonVariables.mListNumbersIDCV.size(); i++) {
                if(CommonVariables.mListNumbersIDCV.get(i) <= interval_start) {
                    if(interval_start < interval_end) {
                        interval_start = interval_end;
                    }
                    interval_end = interval_start;
                    interval_start = CommonVariables.mListNumbersIDCV.get(i);
                    continue;
                }
                if(CommonVariables.mListNumbersIDCV.get(i) >= interval_end) {
                    if(interval_end <= interval_start) {
                        interval_start = interval_end;
                    }
                    interval_end = CommonVariables.mListNumbersIDCV.get(i);
                }
            }

            CommonVariables.mListNumbersCV.clear();
            int listIndex = 0;

            for (int i = 0; i < CommonVariables.mCheckedFlagsCV.length; i++) {
                if (i >= interval_start && i <= interval_end) {
                    CommonVariables.mCheckedFlagsCV[i] = true;
                    listIndex++;
                    // Paths here come from the mDatas argument at the flag index, not through the
                    // sorted-index mapping that the select-all and invert methods use.
                    CommonVariables.mListNumbersCV.add(mDatas.get(i).getAbsolutePath());
                } else {
                    CommonVariables.mCheckedFlagsCV[i] = false;
                }
            }

            if (listIndex <= 1) {
                UIToastUtil.toastLongAct(context, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_For_interval_selection_check_at_least_2_items_text));
            } else {
                for (String s : CommonVariables.mListNumbersCV) {
                }
                notifyDataSetChanged();

                updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //当前已选择数量数据存在时，显示逻辑处理、否则隐藏该内容
    public void updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(int position) {
        if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
            handlerAdG.sendEmptyMessage(122);
        } else {
            handlerAdG.sendEmptyMessage(121);
        }
    }

    /**
     * Caches the views of one inflated row, matched to their layout ids, and is stored as the
     * row's tag.
     */
    public class ViewHolder {
        public LinearLayout layoutRoot;//layoutRoot
        public MyImageView ivType;
        public TextView tvName;
        public TextView tvNameFile;
        public TextView tvItemNum;
        public TextView tvReadDate;
        public TextView tvTotalSize;
        public TextView tvRemark;
        public CheckBox cbChoose;
        public TextView tvRootNodeName;//根目录节点名称
        public TextView tvRootNodeTotal;//根目录节点容量
        public TextView tvRootNodeItemNum;//根目录节点文件及目录数
        public TextView tvRsFileSourcePath;//回收站文件显示原始路径
    }

    public interface OnItemClickListener {
        void OnItemclick(View view, int position);

        void click(int position);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            mStart = firstVisibleItem;
            mEnd = firstVisibleItem + visibleItemCount;

            //首次进入目录时加载一次可见项的图片
            if(isInListAndHasFiles_IsDirectoryImageLoaderTag && visibleItemCount > 0
                    && CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onScroll: -2-首次进入目录的载入图片");
                try {
                    imageLoader.mUrlsList.clear();
                    if (getCount() != 0) {
                        for (int j = mStart; j < mEnd; j++) {
                            GetFolderResult folderResult = new GetFolderResult();
                            folderResult = (GetFolderResult) getItem(j);

                            mUrlsListBean mU = new mUrlsListBean();
                            mU.setIsFile(folderResult.getIsFile());
                            mU.setPicPath(folderResult.getfilePathStr());

                            imageLoader.mUrlsList.add(mU);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "onScroll: -3-首次进入目录的载入图片");

                imageLoader.loadImages(mStart, mEnd);

                isInListAndHasFiles_IsDirectoryImageLoaderTag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The first touch-driven scroll state change ends first-entry mode for good, so later
        // thumbnail loads come only from this method. An idle list reloads the visible range, and
        // any other state cancels pending loads.
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false;
        // 仅当列表静止时才去加载图片，滑动时取消所有正在加载的任务
        if (scrollState == SCROLL_STATE_IDLE) {
            try {
                imageLoader.mUrlsList.clear();
                if (getCount() != 0) {
                    for (int j = mStart; j < mEnd; j++) {
                        GetFolderResult folderResult = new GetFolderResult();
                        folderResult = (GetFolderResult) getItem(j);

                        mUrlsListBean mU = new mUrlsListBean();
                        mU.setIsFile(folderResult.getIsFile());
                        mU.setPicPath(folderResult.getfilePathStr());

                        imageLoader.mUrlsList.add(mU);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            imageLoader.loadImages(mStart, mEnd);
        } else {
            //滑动的时候，取消有关下载任务
            imageLoader.cancelAllAsyncTask();
        }
    }

    /**
     * Does not refresh the list; the new style shows up as rows are bound again, for example after
     * notifyDataSetChanged.
     */
    public void setmIconStyle(int fileIconStyle) {
        mIconStyle = fileIconStyle;
    }
}
