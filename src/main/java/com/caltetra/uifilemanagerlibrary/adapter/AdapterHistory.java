/*
 * Binds BeanHistory entries (name, path, and a flag marking file or folder) into list rows and
 * also serves as the ListView's scroll listener, which feeds an ImageLoader with the visible rows.
 * getView picks file or folder icons by mIconStyle and arms a load flag when a bound file exists
 * with non-zero length. The next onScroll that has visible rows, while the shared first-entry flag
 * in CommonVariables is still true, copies the visible range into the loader's list and loads it
 * once. Any scroll-state change clears that shared flag; an idle list reloads the visible range,
 * and other states cancel the loader's tasks. A touch records raw coordinates for the long-press
 * popup menu, and a click sends the item as message 1915.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.bean.BeanHistory;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.ShowPopupMenu;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.ImageLoader;
import com.caltetra.uifilemanagerlibrary.utils.mUrlsListBean;
import com.caltetra.uifilemanagerlibrary.view.MyImageView;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import dev.utils.app.ResourceUtils;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.log_I;

public class AdapterHistory extends ArrayAdapter<BeanHistory> implements AbsListView.OnScrollListener {

    /**
     * Both this field and mNps are static, so they are shared by every instance: a newly built
     * adapter replaces the values the earlier ones see.
     */
    private static int resourceId;
    private LayoutInflater mLayoutInflater;
    private static List<BeanHistory> mNps;

    private Context mContext;
    private Activity mActivity;

    private ListView mListView;
    private int mStart, mEnd;

    private LinearLayout viewHolder_layoutRoot_G;

    //图标样式，0：黄色，1：蓝色，2：绿色，
    private int mIconStyle;

    /**
     * Written by the row touch listener and read by the long-click handler to place the popup
     * menu.
     */
    public int downX, downY;

    public int screenWidth; // 屏幕宽度
    public int screenHeight; // 屏幕高度

    private String mFilePathStr = "";//路径字符串

    /**
     * true 表示还需要进入加载，false 表示不需要再进入加载
     */
    private boolean isInListAndHasFiles_IsDirectoryImageLoaderTag;


    /**
     * Its mUrlsList is cleared and refilled with the visible rows before each loadImages call.
     */
    private ImageLoader imageLoader;


    /**
     * Registers itself as the ListView's scroll listener, which replaces any listener set on that
     * ListView before.
     */
    public AdapterHistory(Context context, Activity activity, int textViewResourceId, List<BeanHistory> nps, ListView mListViewxxx) {
        super(context, textViewResourceId, nps);

        mContext = context;
        mActivity = activity;

        this.mLayoutInflater = LayoutInflater.from(context);
        this.mNps = nps;

        resourceId = textViewResourceId;

        mListView = mListViewxxx;

        resourceId = textViewResourceId;

        isInListAndHasFiles_IsDirectoryImageLoaderTag = false;//默认false
        // Set to true on every construction so the first onScroll after a new adapter can start
        // the initial image load.
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV = true;//首次进入

        imageLoader = new ImageLoader(mListView);

        mListView.setOnScrollListener(this);

    }


    private void updateFileIconStyle(ImageView mImageView, String ext) {
        switch (mIconStyle) {
            case 0:  //黄色
                mImageView.setImageResource(UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(ext, 1));
                break;
            case 1: //蓝色
                mImageView.setImageResource(R.mipmap.lfile_file_style_blue);
                break;
            case 2://绿色
                mImageView.setImageResource(R.mipmap.lfile_file_style_green);
                break;
        }
    }

    private void updateFloaderIconStyle(ImageView mImageView) {
        switch (mIconStyle) {
            case 0: //黄色
                mImageView.setImageResource(R.mipmap.lfile_folder_style_yellow);
                break;
            case 1: //蓝色
                mImageView.setImageResource(R.mipmap.lfile_folder_style_blue);
                break;
            case 2://绿色
                mImageView.setImageResource(R.mipmap.lfile_folder_style_green);
                break;
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final BeanHistory nps = getItem(position);

        HistoryViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);

            viewHolder = new HistoryViewHolder();
            viewHolder.rootLayout = (LinearLayout) convertView.findViewById(R.id.listViewBookmart_item_root);//数据根布局
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.listViewBookmart_item_name);//数据项目主要显示内容
            viewHolder.pathView = (TextView) convertView.findViewById(R.id.listViewBookmart_item_path);//数据项目次要显示内容
            // The icon is a MyImageView but is held in the holder as a plain ImageView.
            viewHolder.iconView = (MyImageView) convertView.findViewById(R.id.listViewBookmart_item_img);//背景图片
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HistoryViewHolder) convertView.getTag();
        }

        //设置 Tag：也就是设置你要传递的参数，跟ListView点击事件传递参数一样
        viewHolder.iconView.setTag(nps.getFileOrDirPath());


        final String fruit_name = nps.getName();
        Drawable drawableimageView_null = ResourceUtils.getResources().getDrawable(R.drawable.bookmart_history_name_null);

        final boolean fruit_fileType = nps.getFileOrDir();
        final String filePathStr = nps.getFileOrDirPath();
        if (fruit_name != null) {

            // Removes any placeholder background left on a recycled row by an earlier null-name
            // item.
            viewHolder.iconView.setBackground(null);

            //列表--数据显示--名字--主要显示内容
            viewHolder.nameView.setText(fruit_name);

            //列表--数据显示--路径--次要显示内容
            viewHolder.pathView.setText(filePathStr);

            if (fruit_fileType == true) {//items中该项目是文件

                File file01 = new File(filePathStr);
                // Only files that exist and are non-empty arm the load; folders and missing or
                // empty files leave the flag as it was, and once true it stays true until onScroll
                // clears it.
                if (file01.exists() && file01.length() > 0) {
                    isInListAndHasFiles_IsDirectoryImageLoaderTag = true;//有非空文件时标记为true，异步才开始执行
                }

                // FilenameUtils.getExtension takes the text after the last dot of the name, for
                // example "txt" for "/a/b.txt", and gives an empty string when there is none.
                updateFileIconStyle(viewHolder.iconView, FilenameUtils.getExtension(filePathStr));
            } else {//items中该项目是文件夹
                updateFloaderIconStyle(viewHolder.iconView);
            }

        } else {//如果名字为空则返回个默认值
            // With a null name both texts get placeholders, and the icon image itself is
            // cleared.
            viewHolder.nameView.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_name));
            viewHolder.pathView.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_path));
            viewHolder.iconView.setBackground(drawableimageView_null);
            viewHolder.iconView.setImageDrawable(null);
        }

        // Records the raw screen position on every touch; returning false lets the event go on, so
        // click and long-click still fire.
        viewHolder.rootLayout.setOnTouchListener(new View.OnTouchListener() {
                                                     @Override
                                                     public boolean onTouch(View v, MotionEvent event) {
                                                         downX = (int) event.getRawX();
                                                         downY = (int) event.getRawY();
                                                         log_I("Constraints", "downX=" + downX);
                                                         log_I("Constraints", "downY=" + downY);
                                                         return false;
                                                     }
                                                 }
        );

        final HistoryViewHolder capturedHolder = viewHolder;
        viewHolder.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                viewHolder_layoutRoot_G = (LinearLayout) capturedHolder.rootLayout;

                // The pressed item is put in a shared field so code outside this adapter can act
                // on it after the menu closes.
                CommonVariables.listViewBookmartOrHistory_CurrentOB_CV = nps;

                //弹出菜单
                Point point = new Point();
                point.x = downX;
                point.y = downY;
                // The menu opens at the last recorded touch point, uses the static listeners of
                // UIFileManagerActivity, and passes the item, its position and popup type 2.
                ShowPopupMenu.showPopupMenu(mContext, v, R.menu.uifilemanagerlibrary_activity_lfile_listview_history_item_optionmenu_setview,//上下文菜单
                        point, //弹窗位置
                        UIFileManagerActivity.onMenuItemClickListener,//菜单点击事件监听
                        UIFileManagerActivity.onDismissListener,//弹窗消失事件监听
                        nps,//BeanHistory对象
                        position, //当前位置
                        2//弹窗类别
                );

                return true;
            }
        });

        // 点击条目：通过消息 1915 把条目交给处理器
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click while recycle-station mode is on first turns that mode off and empties
                // the shared current path, then sends the item like any other click.
                if (CommonVariables.is_Current_Recycle_station_Mode_CV == true) {

                    CommonVariables.is_Current_Recycle_station_Mode_CV = false;
                    CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";

                }

                // The what value 1915 tells the shared handler to act on the clicked BeanHistory.
                Message message1 = Message.obtain();

                message1.obj = nps;
                message1.what = 1915;

                CommonVariables.handlerDialogBackListUpCV.sendMessage(message1);

            }
        });


        return convertView;
    }

    public class HistoryViewHolder {
        //列表--数据根布局
        public LinearLayout rootLayout;
        //列表--数据显示--名字--主要显示内容
        public TextView nameView;
        //列表--数据显示--路径--次要显示内容
        public TextView pathView;
        //列表--数据显示--图标
        public ImageView iconView;
    }

    /**
     * 图标风格，0黄色，1蓝色，2绿色
     */
    public void setmIconStyle(int resid) {
        // Stored as is; only the icon helpers read it, and they act only on 0, 1 and 2.
        mIconStyle = resid;
    }

    /**
     * 异步开始的地方--开始
     * mStart：第一项可见
     * mEnd：第一项可见加可见项数
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The range is half-open: with firstVisibleItem 3 and 5 visible rows, mStart is 3 and mEnd
        // is 8, covering items 3 to 7.
        try {
            mStart = firstVisibleItem;
            mEnd = firstVisibleItem + visibleItemCount;

            // The load runs only if a non-empty file was bound, at least one row is visible, and
            // no scroll-state change has yet cleared the shared first-entry flag.
            if (isInListAndHasFiles_IsDirectoryImageLoaderTag == true && visibleItemCount > 0 && CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV == true) {

                try {

                    // Clearing first leaves only the current visible range in the loader's list.
                    imageLoader.mUrlsList.clear();

                    // If building an entry throws, the error is printed and loadImages still runs
                    // with the entries added so far.
                    if (getCount() != 0) {
                        //首次进入
                        for (int i1 = mStart; i1 < mEnd; i1++) {

                            BeanHistory nPs = new BeanHistory();
                            nPs = getItem(i1);
                            mUrlsListBean url1 = new mUrlsListBean();
                            url1.setIsFile(nPs.getFileOrDir());
                            url1.setPicPath(nPs.getFileOrDirPath());

                            imageLoader.mUrlsList.add(url1);

                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                imageLoader.loadImages(mStart, mEnd);

                // Clearing the flag keeps this path from running again until getView arms it once
                // more.
                isInListAndHasFiles_IsDirectoryImageLoaderTag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state change ends the first-entry phase, so after this the onScroll path is skipped
        // and loading happens only when the list is idle.
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV = false;
        // When the list comes to rest, the range last recorded by onScroll is rebuilt and loaded.
        if (scrollState == SCROLL_STATE_IDLE) {//列表静止状态

            try {

                imageLoader.mUrlsList.clear();

                if (getCount() != 0) {

                    for (int i2 = this.mStart; i2 < this.mEnd; i2++) {

                        BeanHistory nPs = new BeanHistory();

                        nPs = getItem(i2);
                        mUrlsListBean url2 = new mUrlsListBean();
                        url2.setIsFile(nPs.getFileOrDir());
                        url2.setPicPath(nPs.getFileOrDirPath());

                        imageLoader.mUrlsList.add(url2);

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            imageLoader.loadImages(mStart, mEnd);
        } else {
            // While the list moves or is being flung, pending loads are cancelled.
            imageLoader.cancelAllAsyncTask();//取消所有异步操作
        }
    }
}
