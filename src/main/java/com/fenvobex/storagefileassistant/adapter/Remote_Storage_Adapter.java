/*
 * Binds a list of remote-storage item beans to ListView rows. A row layout is inflated only when
 * no recycled view is offered, and its child views are kept in a ListItemViewHolder stored as the
 * row's tag. Each bind picks one of three looks: a file row with name, date, size and an icon
 * chosen by extension or color; a directory row with a colored folder icon; or a placeholder row
 * when the item name is null. Icon colors come from mIconStyle, which is read at bind time. Every
 * bind also attaches touch, long-click and click listeners that write the public touch
 * coordinates, the remembered row root and global flags in CommonVariables.
 */
package com.fenvobex.storagefileassistant.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.ImageLoader;
import com.caltetra.uifilemanagerlibrary.view.MyImageView;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class Remote_Storage_Adapter extends ArrayAdapter<Remote_Storage_File_Adapter_Listview_Item_Bean> {

    /**
     * Each adapter keeps its own context, activity, list, layout ID and list view.
     */
    private Context mContext;
    private Activity mActivity;

    /**
     * Set to the root of each newly inflated row and overwritten by any long press, so it holds
     * whichever of the two happened last.
     */
    private LinearLayout viewHolder_layoutRoot_G;

    private LayoutInflater mLayoutInflater;
    private List<Remote_Storage_File_Adapter_Listview_Item_Bean> mNps;

    private int resourceId; // 描述item的layout ID

    /**
     * Read by both icon methods: 0 gives extension-based file icons and yellow folders, 1 gives
     * blue and 2 gives green. As an int field it starts at 0, and any other value leaves the image
     * view unchanged.
     */
    private int mIconStyle;

    private String mFilePathStr = "";

    private ListView mListView;
    private ImageLoader imageLoader;
    /**
     * Becomes true when a bound file row's path names a non-empty file on the device's own file
     * system; after the constructor, nothing in this class sets it back to false.
     */
    private boolean isInListAndHasFiles_IsDirectoryImageLoaderTag;

    public int screenWidth, screenHeight;
    /**
     * Raw screen coordinates of the latest touch event on any row, overwritten on every event,
     * moves included.
     */
    public int downX, downY;

    //集合变量
    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = null;

    private int mStart;
    private int mEnd;

    /**
     * The same list reference goes to the superclass and to mNps, and the list view is kept both
     * here and in the image loader.
     */
    public Remote_Storage_Adapter(Context context, Activity mActivityTmp, int textViewResourceId, List<Remote_Storage_File_Adapter_Listview_Item_Bean> list
    , ListView mListViewTmp, FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean_Tmp) {

        super(context, textViewResourceId, list);

        mContext = context;
        mActivity = mActivityTmp;

        mLayoutInflater = LayoutInflater.from(mContext);

        mNps = list;
        resourceId = textViewResourceId;

        FMPCGS_Collection_Bean = FMPCGS_Collection_Bean_Tmp;

        mListView = mListViewTmp;

        resourceId = textViewResourceId;
        isInListAndHasFiles_IsDirectoryImageLoaderTag = false;

        // Sets this shared flag to true on every construction, whatever value it held before.
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV = true;

        imageLoader = new ImageLoader(mListView);

    }

    /**
     * Style 0 asks the helper for a resource by extension, with the fixed argument 1; for example
     * it passes "pdf" for a path ending in .pdf. Styles 1 and 2 ignore the extension and use one
     * blue or green icon.
     */
    private void updateFileIconStyle(ImageView mFileType, String mFileStr) {
        int resId;
        switch(this.mIconStyle) {
            case 0:
                resId = UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(mFileStr, 1);
                mFileType.setImageResource(resId);
                break;
            case 1:
                mFileType.setImageResource(R.mipmap.lfile_file_style_blue);
                break;
            case 2:
                mFileType.setImageResource(R.mipmap.lfile_file_style_green);
                break;
            default:
                break;
        }
    }

    /**
     * Folder counterpart of updateFileIconStyle, with no extension lookup: 0 is yellow, 1 is blue,
     * 2 is green.
     */
    private void updateFloaderIconStyle(ImageView mFileType) {
        switch(this.mIconStyle) {
            case 0:
                mFileType.setImageResource(R.mipmap.lfile_folder_style_yellow);
                break;
            case 1:
                mFileType.setImageResource(R.mipmap.lfile_folder_style_blue);
                break;
            case 2:
                mFileType.setImageResource(R.mipmap.lfile_folder_style_green);
                break;
            default:
                break;
        }
    }

    /**
     * Called for every visible row and often handed a recycled view, so each branch below sets the
     * visibility of itemName and fileName explicitly rather than relying on the previous item's
     * state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Remote_Storage_General_Adapter_Listview_Item_Bean listItem = getItem(position);
        // getItem获取该位置的ListItem实例

        final ListItemViewHolder finalHolder;

        // Inflation and the findViewById lookups run only for a fresh row; a recycled row gets its
        // holder back from the tag, so the lookups happen once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(resourceId, parent, false);
            // resourceId是item的Layout文件ID
            // parent 要在某个parent中创建新视图，则为该parent，否则为null
            // 只有当不传入父布局时，所有控件的layout_参数才都是无效的
            finalHolder = new ListItemViewHolder();

            // The newest inflated row root is also kept in this adapter's field.
            viewHolder_layoutRoot_G = finalHolder.rootLayout = (LinearLayout) convertView.findViewById(R.id.listViewBookmart_item_root);

            finalHolder.itemName = (TextView) convertView.findViewById(R.id.listViewBookmart_item_name);
            finalHolder.fileName = (TextView) convertView.findViewById(R.id.tv_namefile);
            finalHolder.itemCount = (TextView) convertView.findViewById(R.id.tv_itemnum);
            finalHolder.typeIcon = (MyImageView) convertView.findViewById(R.id.iv_type);
            finalHolder.totalSize = (TextView) convertView.findViewById(R.id.tv_totalsize);
            finalHolder.readDate = (TextView) convertView.findViewById(R.id.tv_readdate);
            CheckBox cbChoose = (CheckBox) convertView.findViewById(R.id.cb_choose);

            finalHolder.rootNodeName = (TextView) convertView.findViewById(R.id.tv_rootnode_name);
            finalHolder.rootNodeTotal = (TextView) convertView.findViewById(R.id.tv_rootnode_total);
            finalHolder.rootNodeItemCount = (TextView) convertView.findViewById(R.id.tv_rootnode_itemnum);
            finalHolder.sourcePath = (TextView) convertView.findViewById(R.id.tv_rsfile_source_path);
            TextView remarkText = (TextView) convertView.findViewById(R.id.tv_remark);

            finalHolder.itemPath = (TextView) convertView.findViewById(R.id.listViewBookmart_item_path);
            // 实例化控件
            finalHolder.itemImage = (ImageView) convertView.findViewById(R.id.listViewBookmart_item_img);


            // The else branch casts this tag back, so convertView must always be a row created by
            // this adapter.
            convertView.setTag(finalHolder);
            // 将Holder存储到convertView中
        } else {
            finalHolder = (ListItemViewHolder) convertView.getTag();

        }

        // Both image views are tagged with the current item's path, so a view reused for another
        // item carries the new path from here on.
        finalHolder.itemImage.setTag(listItem.get_Remote_Storage_FilePath());
        finalHolder.typeIcon.setTag(listItem.get_Remote_Storage_FilePath());

        String fileTitle = listItem.get_Remote_Storage_FileName();
        // Placeholder drawable, used only by the null-name branch below.
        Drawable fileImage = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable
                .bookmart_history_name_null, mContext.getTheme()); // 默认图标，名称为空时采用该图标

        final boolean isFile = (!listItem.get_Remote_Storage_IsDir());

        String fileFullPath = listItem.get_Remote_Storage_FilePath();
        // Only a null name takes the placeholder branch; an empty name still goes through the file
        // or directory branch.
        if (fileTitle != null) {

            // Clears the placeholder background that a recycled row may still carry from a
            // null-name item.
            finalHolder.itemImage.setBackground(null);
            finalHolder.itemName.setText(fileTitle);
            // 设置该下标item的名称
            finalHolder.itemPath.setText(fileFullPath);

            // File rows show fileName and hide itemName, the item count, the source path and the
            // three root-node views.
            if (isFile) {
                finalHolder.sourcePath.setVisibility(View.GONE);
                finalHolder.itemName.setVisibility(View.GONE);
                finalHolder.fileName.setVisibility(View.VISIBLE);

                finalHolder.itemCount.setVisibility(View.GONE);
                finalHolder.rootNodeName.setVisibility(View.GONE);
                finalHolder.rootNodeTotal.setVisibility(View.GONE);
                finalHolder.rootNodeItemCount.setVisibility(View.GONE);

                finalHolder.fileName.setText(listItem.get_Remote_Storage_FileName());//文件名
                finalHolder.readDate.setText(listItem.get_Remote_Storage_File_LastModified_Date_Full_Str());//最后修改时间
                finalHolder.totalSize.setText(listItem.get_Remote_Storage_FileSizeStr());//文件大小

                // Checks the path against the local file system. For example, a path naming a
                // local 10-byte file sets the flag to true, while a missing path or a 0-byte file
                // leaves the flag as it was.
                File File_Object_Tmp =  new File(fileFullPath);
                if(File_Object_Tmp.exists() && File_Object_Tmp.length() > 0){
                    this.isInListAndHasFiles_IsDirectoryImageLoaderTag = true;
                }

                // FilenameUtils.getExtension returns the text after the last dot of the final
                // name, so "/d/a.tar.gz" gives "gz" and a name without a dot gives an empty
                // string.
                String mFileStr = FilenameUtils.getExtension(fileFullPath);//获取文件后缀名，倒序第一个点后面的字符串.后缀名
                updateFileIconStyle(finalHolder.itemImage, mFileStr);

            } else { // 当前是目录

                // Directory rows show itemName and itemCount and hide fileName; the date and size
                // text are still written to their views.
                updateFloaderIconStyle(finalHolder.itemImage);

                finalHolder.sourcePath.setVisibility(View.GONE);
                finalHolder.itemName.setVisibility(View.VISIBLE);
                finalHolder.fileName.setVisibility(View.GONE);

                finalHolder.itemCount.setVisibility(View.VISIBLE);
                finalHolder.fileName.setText(listItem.get_Remote_Storage_FileName());//文件名
                finalHolder.readDate.setText(listItem.get_Remote_Storage_File_LastModified_Date_Full_Str());//最后修改时间
                finalHolder.totalSize.setText(listItem.get_Remote_Storage_FileSizeStr());//文件大小

            }

        } else {

            // Resource strings stand in for the name and path, and the placeholder becomes the
            // image background, which the non-null branch clears again when the view is reused.
            finalHolder.itemName.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_name));
            finalHolder.itemPath.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_path));
            finalHolder.itemImage.setBackground(fileImage);
            finalHolder.itemName.setVisibility(View.VISIBLE);
            finalHolder.fileName.setVisibility(View.GONE);

        }

        //在每一行上绑定一个触摸监听器
        finalHolder.rootLayout.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                // Runs for every touch event on the row, not only the press, so downX and downY
                // end up as the latest raw position; both values are also logged.
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                ComposeHelper.appendIntAndLog(ComposeHelper.appendIntLogThenStart(ComposeHelper.newBuilderOf("downX="), downX, "Constraints", "downY="),
                        downY, "Constraints");
                // Returning false leaves the event unconsumed, so the long-click and click
                // listeners below still fire.
                return false;
            }
        });

        //在每一行上绑定一个长按监听器
        finalHolder.rootLayout.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled, so no click follows it.
                viewHolder_layoutRoot_G = finalHolder.rootLayout;
                return true;
            }
        });

        //每一行的点击事件
        finalHolder.rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A click only leaves recycle-station mode and clears the stored current path with
                // it; when the mode is already off, nothing changes.
                if(CommonVariables.is_Current_Recycle_station_Mode_CV != false){
                    CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                }

            }
        });

        return convertView;

    }

    /**
     * Filled once when a row is inflated and read back from the tag on every later bind of that
     * row.
     */
    public class ListItemViewHolder {

        public LinearLayout rootLayout;//根
        public TextView itemName; //文件夹名称
        public TextView fileName; //文件名
        public TextView itemCount; //文件夹下文件项数量
        public MyImageView typeIcon; //文件类型图标
        public TextView totalSize;//文件大小
        public TextView readDate;//文件最后修改时间

        public TextView sourcePath;//源路径
        public TextView rootNodeName;//根节点名称
        public TextView rootNodeTotal;//根节点总共
        public TextView rootNodeItemCount;//根节点下目录项数量

        public TextView itemPath; //文件夹路径
        public ImageView itemImage; //列表项放置图片
    }

    /**
     * Takes effect from the next bind on; rows already bound keep their icons until the list binds
     * them again.
     */
    public void setmIconStyle(int mIconStyle) {

        this.mIconStyle = mIconStyle;

    }

}
