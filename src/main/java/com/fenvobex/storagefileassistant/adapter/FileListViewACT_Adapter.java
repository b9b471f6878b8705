/*
 * Binds a list of FileListViewACT_Adapter_Listview_Item_Bean rows to recycled list-item views,
 * filling in name, path and an icon chosen by file-or-folder and by the current icon style.
 * getView reuses views through a ViewHolder kept in the view's tag and re-attaches touch,
 * long-click and click listeners on every bind. The touch listener writes the last raw screen
 * coordinates to public fields, and a long press remembers the pressed row's root layout. A plain
 * click leaves the recycle-station mode held in CommonVariables. mIconStyle, set through
 * setmIconStyle, chooses among three icon sets.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.ImageLoader;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileListViewACT_Adapter_Listview_Item_Bean;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 *基于List视窗（ListView）的Adapter
 * 记录触摸的屏幕坐标
 */
public class FileListViewACT_Adapter extends ArrayAdapter<FileListViewACT_Adapter_Listview_Item_Bean> {
    /**
     * The list and row layout fields are static, so each new adapter overwrites them and all
     * instances share the latest list and row layout.
     */
    private Context mContext;
    private Activity mActivity;

    private LayoutInflater mLayoutInflater;

    private ListView mListView;
    private static List<FileListViewACT_Adapter_Listview_Item_Bean> mNps;
    private static int resourceId;


    private ImageLoader imageLoader;
    private String mFilePathStr="";
    /**
     * Becomes true once any bound file row exists on disk with nonzero length; after the
     * constructor, nothing in this class sets it back to false.
     */
    private boolean isInListAndHasFiles_IsDirectoryImageLoaderTag;

    /**
     * Raw screen coordinates of the latest touch on any row, overwritten on every touch event,
     * moves included, since onTouch does not filter by action.
     */
    public int downX;
    public int downY;
    public int screenHeight;
    public int screenWidth;
    private LinearLayout viewHolder_layoutRoot_G;//最近一次长按的列表项根布局

    /**
     * Defaults to 0, which gives extension-based file icons and yellow folders; 1 and 2 give blue
     * and green sets, and any other value sets no icon, leaving the ImageView's current image
     * unchanged.
     */
    private int mIconStyle;

    public FileListViewACT_Adapter(Context context, Activity activity,
                                   int textViewResourceId,
                                   List<FileListViewACT_Adapter_Listview_Item_Bean> objects,
                                   ListView listView) {
        super(context, textViewResourceId, objects);
        this.mContext = context;
        this.mActivity = activity;
        mLayoutInflater  = LayoutInflater.from(context);
        FileListViewACT_Adapter.mNps = objects;
        FileListViewACT_Adapter.resourceId = textViewResourceId;
        this.mListView  = listView;
        FileListViewACT_Adapter.resourceId = textViewResourceId;

        isInListAndHasFiles_IsDirectoryImageLoaderTag=false;
        // Constructing an adapter also raises this flag in CommonVariables, so creating one has an
        // effect beyond this instance.
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV=true;

        // The loader is given the ListView passed to the constructor, not the parent that getView
        // receives.
        imageLoader = new ImageLoader(listView);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FileListViewACT_Adapter_Listview_Item_Bean dirFiles_ListView_Item_Bean = getItem(position);
        View view;
        //自定义缓存类，提高效率
        ViewHolder viewHolder;
        // With no recycled view, a row is inflated from the static resourceId with attachToRoot
        // false, because ListView adds the row itself. Its child views are cached in a ViewHolder
        // so later binds skip findViewById.
        if (convertView == null) {
            // new出一个LayoutInflater
            view = LayoutInflater.from(mContext).inflate(resourceId, parent, false);
            viewHolder = new ViewHolder();
            // 得到控件
            viewHolder.rootLayout=(LinearLayout) view.findViewById(R.id.listViewBookmart_item_root);
            viewHolder.nameText = (TextView) view.findViewById(R.id.listViewBookmart_item_name);
            viewHolder.pathText = (TextView) view.findViewById(R.id.listViewBookmart_item_path);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.listViewBookmart_item_img);
            // 将viewHolder 存储在View中
            view.setTag(viewHolder);
        } else {
            // 重新获取ViewHolder
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // Re-tagging the icon with this row's path on every bind keeps the tag matched to the
        // bound row when the view is recycled.
        viewHolder.iconView.setTag(dirFiles_ListView_Item_Bean.getFileOrDirPath());
        // ------------------------------------------------ 列表填充Name、Path、Icon
        String  fileOrDirName     = dirFiles_ListView_Item_Bean.getName();
        // The placeholder drawable is loaded on every bind but used only when the name is null.
        Drawable fileOrDirIcon   = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bookmart_history_name_null, mContext.getTheme());
        // True means a file and false a folder, as the branches below show.
        boolean isFileDirecotry = dirFiles_ListView_Item_Bean.getFileOrDir();
        String fileOrDirPath=dirFiles_ListView_Item_Bean.getFileOrDirPath();

        if (fileOrDirName!=null) {
            viewHolder.nameText.setText(fileOrDirName); // 文件或文件夹名
            // Each branch resets what the other one sets, clearing the background here and the
            // image below, because a recycled view may still carry the other row's state.
            viewHolder.iconView.setBackground(null);
            viewHolder.pathText.setText(fileOrDirPath); // 文件或文件夹绝对路径

            if(isFileDirecotry){
                //是文件
                File fileTmp=new File(fileOrDirPath);
                if(fileTmp.exists()  && fileTmp.length() > 0){isInListAndHasFiles_IsDirectoryImageLoaderTag=true;}
                // FilenameUtils.getExtension returns the text after the last dot of the final path
                // segment, e.g. "/sdcard/a.tar.gz" gives "gz", and "" when there is no dot.
                this.updateFileIconStyle(viewHolder.iconView,FilenameUtils.getExtension(fileOrDirPath));
            }else{
                //是文件夹
                this.updateFloaderIconStyle(viewHolder.iconView);
            }



        }else {
            viewHolder.nameText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_name)); // 文件或文件夹名
            viewHolder.pathText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_path)); // 文件或文件夹绝对路径
            // Clearing the image lets the placeholder set as background show through.
            viewHolder.iconView.setImageDrawable(null);
            viewHolder.iconView.setBackground(fileOrDirIcon);
        }





        //region setOnTouchListener开始--------------------------------------------------------------
        viewHolder.rootLayout.setOnTouchListener(new View.OnTouchListener( ) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                UIFileOP_GeneralMethod.log_I("Constraints", "downX="+downX);
                UIFileOP_GeneralMethod.log_I("Constraints", "downY="+downY);
                // Returning false leaves the event unconsumed, so the long-click and click
                // listeners below still receive it.
                return false;
            }
        });
        //endregion setOnTouchListener开始-----------------------------------------------------------




        //region LongClick相关Hander开始---------------------------------
        final ViewHolder finalViewHolder2 = viewHolder;
        // The listener is replaced on every bind and captures this view's holder through the final
        // local above.
        viewHolder.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                viewHolder_layoutRoot_G=finalViewHolder2.rootLayout;

                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                return true;
            }
        });
        //endregion LongClick相关Hander结束------------------------------




        //region 普通的getView和setOnClickListener开始---------------------------------------------------
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //region 以下为 子ViewHolder layoutRoot按键处理--------------------------------------
                if(CommonVariables.is_Current_Recycle_station_Mode_CV){
                    // A click has effect only in recycle-station mode, where it turns the mode off
                    // and empties the stored current path; otherwise it does nothing.
                    CommonVariables.is_Current_Recycle_station_Mode_CV=false;
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV="";
                }
                //endregion 以下为 子ViewHolder layoutRoot按键处理-----------------------------------
            }
        });
        //endregion 普通的getView和setOnClickListener结束-----------------------------------------------



        return view;
    }

    public class ViewHolder {
        public LinearLayout         rootLayout;   //列表项根布局
        public TextView             nameText;   //列表中Name
        public TextView             pathText;   //列表中Path，实际表达文件操作路径
        public ImageView            iconView;   //列表中图标ImageView

    }

    //根据后缀名来判断文件图标显示
    private void updateFileIconStyle(ImageView mFilesIcon,String FileExt) {
        // Case 0 asks UIFileOP_GeneralMethod for a resource matching the extension, passing 1 as
        // the second argument; cases 1 and 2 ignore the extension.
        switch (mIconStyle) {
            case 0:
                mFilesIcon.setImageResource(UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(FileExt, 1));
                break;
            case 1:// blue
                mFilesIcon.setImageResource(R.mipmap.lfile_file_style_blue);
                break;
            case 2:// green
                mFilesIcon.setImageResource(R.mipmap.lfile_file_style_green);
                break;
            default:
                break;
        }
    }


    //判断为文件夹，文件显示什么图标
    private void updateFloaderIconStyle(ImageView mFilesIcon) {
        switch (mIconStyle) {
            case 0:
                mFilesIcon.setImageResource(R.mipmap.lfile_folder_style_yellow);
                break;
            case 1:// blue
                mFilesIcon.setImageResource(R.mipmap.lfile_folder_style_blue);
                break;
            case 2:// green
                mFilesIcon.setImageResource(R.mipmap.lfile_folder_style_green);
                break;
            default:
                break;
        }
    }


    public void setmIconStyle(int iconStyle) {
        // Affects only rows bound afterwards; rows already on screen keep their icons until
        // getView runs for them again, e.g. after notifyDataSetChanged.
        this.mIconStyle = iconStyle;
    }

}
