/*
 * Binds bookmark or history entries to list rows, registers itself as the list's scroll listener,
 * and starts icon loading for the visible rows. getView fills each row with a name, a path and an
 * icon, or with placeholder text and a placeholder background when the name is null. The touch
 * listener stores the raw touch point in downX/downY before a long press reads it to place the
 * popup menu, and a plain click is forwarded to a shared handler. getView arms a per-adapter flag
 * when a row points to an existing non-empty file. onScroll then loads the visible icons once,
 * before the user first scrolls. onScrollStateChanged loads icons when the list goes idle and
 * cancels loading while it moves.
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

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.ShowPopupMenu;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.ImageLoader;
import com.caltetra.uifilemanagerlibrary.utils.mUrlsListBean;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import dev.utils.app.ResourceUtils;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class AdapterBookmart extends ArrayAdapter<BeanBookmart> implements AbsListView.OnScrollListener {
	/**
	 * These fields belong to each adapter instance and are set by its constructor.
	 */
	private Context mContext = null;							
	private Activity mActivity = null;							
    private LayoutInflater mLayoutInflater;			
	private int resourceId;									
	private List<BeanBookmart> mNps;						
	private ListView mListView;
	/**
	 * Start and end of the visible range, as recorded by onScroll; the range is half-open, so
	 * first 3 and count 5 give items 3 to 7. onScrollStateChanged reuses the last recorded range.
	 */
	private int mStart;
	private int mEnd;
	private int mIconStyle;						
	private String  mFilePathStr = "";
    /**
     * Set to true by getView when a file row's path exists with non-zero length, and set back to
     * false by onScroll after one load; nothing else clears it.
     */
    private boolean isInListAndHasFiles_IsDirectoryImageLoaderTag;
    private ImageLoader imageLoader;	            
	/**
	 * Raw screen coordinates of the latest touch on any row; all rows share them, and the
	 * long-click listener reads them to place the popup.
	 */
	public int downX;
	public int downY;
    public int screenHeight;
    public int screenWidth;

	
	/**
	 * Root layout of the row that was last long-pressed.
	 */
	private LinearLayout viewHolder_layoutRoot_G;		
	/**
	 * The list passed to super is the one getItem and getCount read. The static first-entry flag
	 * is set to true so onScroll can load icons before any scroll. setOnScrollListener replaces
	 * any scroll listener the ListView already had.
	 */
	public AdapterBookmart(Context context,Activity activity, int rId, List<BeanBookmart> objects,ListView listView) {
		super(context, rId, objects);
		mContext = context;										
		mActivity = activity;									
		mLayoutInflater = LayoutInflater.from(context);			
		mNps = objects;										
		resourceId = rId;											
		mListView = listView;								       
		resourceId = rId;
		isInListAndHasFiles_IsDirectoryImageLoaderTag = false; 
        CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV = true;

		imageLoader = new ImageLoader(mListView); 					
		mListView.setOnScrollListener(this);
	}
	public class BookmartViewHolder
    {
        public LinearLayout rootLayout;						
        public TextView nameText;
        public TextView pathText;
        public ImageView iconImage;
    }
    /**
     * Only 0, 1 and 2 are handled by the icon methods; it affects rows bound after the call.
     */
    public void setmIconStyle(int iconStyle) {
		this.mIconStyle = iconStyle;
    }


	/**
	 * Style 0 picks an image from the extension through the helper, and styles 1 and 2 use fixed
	 * images; any other value leaves the ImageView untouched, so a recycled row keeps its old
	 * icon. Its caller passes the extension, not the name.
	 */
	private void updateFileIconStyle(ImageView iconImage, String fileName) {
		switch (mIconStyle) {
			case 0:
				iconImage.setImageResource(UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(fileName,1));
				break;
			case 1:
				iconImage.setImageResource(R.mipmap.lfile_file_style_blue);
				break;
			case 2:
				iconImage.setImageResource(R.mipmap.lfile_file_style_green);
				break;
			default:
				break;
		}
	}

	/**
	 * Folder counterpart of updateFileIconStyle, with the same three styles and the same no-op
	 * default.
	 */
	private void updateFloaderIconStyle(ImageView iconImage){
		switch (mIconStyle) {
		case 0:
			iconImage.setImageResource(R.mipmap.lfile_folder_style_yellow);
			break;
		case 1:
			iconImage.setImageResource(R.mipmap.lfile_folder_style_blue);
			break;
		case 2:
			iconImage.setImageResource(R.mipmap.lfile_folder_style_green);
			break;
		default:
			break;
		}
	}



	@Override
	public View getView(final int position, final View convertView, ViewGroup parent) {

        final BeanBookmart fileInfoBean = (BeanBookmart) getItem(position);
		View listItemView = null;
		final BookmartViewHolder rowHolder;
		// A view is inflated and its child views are looked up only when no recycled view is
		// given; the holder kept in the tag spares later lookups.
		if(convertView==null)
        {
			listItemView = LayoutInflater.from(getContext()).inflate(
					resourceId, parent, false);
			rowHolder = new BookmartViewHolder();
			rowHolder.rootLayout = (LinearLayout) listItemView.findViewById(R.id.listViewBookmart_item_root);
			rowHolder.nameText = (TextView) listItemView.findViewById(R.id.listViewBookmart_item_name);
            rowHolder.pathText = (TextView) listItemView.findViewById(R.id.listViewBookmart_item_path);
			rowHolder.iconImage = (ImageView) listItemView.findViewById(R.id.listViewBookmart_item_img);
			listItemView.setTag(rowHolder);
        }
        else
        {
            listItemView = convertView;
            rowHolder = (BookmartViewHolder) listItemView.getTag();
        }
        // The icon is tagged with the current item's path at each bind, so a recycled row's tag
        // follows the item it now shows.
        rowHolder.iconImage.setTag(fileInfoBean.getFileOrDirPath());

		final String fileName = fileInfoBean.getName();
		// The placeholder is fetched on every bind but only the null-name branch uses it.
		Drawable drawable_null = ResourceUtils.getResources().getDrawable(R.drawable.bookmart_history_name_null);
		// true takes the file branch below (file icon and size check); false takes the folder
		// icon.
		final boolean isFile = fileInfoBean.getFileOrDir();
        final String filePath = fileInfoBean.getFileOrDirPath();
		if(fileName != null)
		{
            rowHolder.nameText.setText(fileName);
            rowHolder.pathText.setText(filePath);
            // Clears a placeholder background that a recycled row may still hold from a null-name
            // bind.
            rowHolder.iconImage.setBackground(null);
			if(isFile){
				File tempDirFile = new File(filePath);
				// Only an existing file of non-zero length arms the loader flag; a missing or
				// empty file still gets a file icon but no load.
				if(tempDirFile.exists() && tempDirFile.length() > 0 )
				{
					isInListAndHasFiles_IsDirectoryImageLoaderTag = true;
				}
				// getExtension on "/sdcard/a.pdf" returns "pdf", and a name without a dot gives
				// "".
				updateFileIconStyle(rowHolder.iconImage,FilenameUtils.getExtension(filePath));
			}else{
				updateFloaderIconStyle(rowHolder.iconImage);
			}
		}
		else
		{
            rowHolder.nameText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_name));
            rowHolder.pathText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_path));
            rowHolder.iconImage.setImageDrawable(null);
            rowHolder.iconImage.setBackground(drawable_null);
		}

		// Returning false leaves the event unconsumed, so long-click and click detection still
		// run; the point is stored on touch-down, before any long press fires.
		rowHolder.rootLayout.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
				ComposeHelper.logAndFinish(ComposeHelper.logAndContinue(ComposeHelper.start("downX="), downX, "Constraints", "downY="),
						downY, "Constraints");
                return false;
            }
        });
        final int position_Temp = position;
        // The popup is anchored at the last touch point. The row is kept in a field and the item in
        // a shared static for the menu handler. Returning true stops a click from following.
        rowHolder.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v)
            {
                viewHolder_layoutRoot_G = rowHolder.rootLayout;
                CommonVariables.listViewBookmartOrHistory_CurrentOB_CV = fileInfoBean;
                Point temP = new Point();
                temP.x = downX;
                temP.y = downY;
				ShowPopupMenu.showPopupMenu(mContext, v, R.menu.uifilemanagerlibrary_activity_lfile_listview_bookmart_item_optionmenu_setview,temP,UIFileManagerActivity.onMenuItemClickListener,UIFileManagerActivity.onDismissListener,fileInfoBean,position_Temp,1);
                return true;
            }
        });
        rowHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
				// Recycle-station mode is cleared and its stored path is reset to "" before the
				// message is sent, so the handler sees the mode already off.
				if (CommonVariables.is_Current_Recycle_station_Mode_CV){
					CommonVariables.is_Current_Recycle_station_Mode_CV = false;
					CommonVariables.layoutRoot_onClick_CurrentPath_CV = "";
                }

                // The bean travels as obj; the handler processes it later on its looper, not
                // inside this click.
                Message message = Message.obtain();
                message.obj = fileInfoBean;
                message.what = 1915;
                CommonVariables.handlerDialogBackListUpCV.sendMessage(message);

            }
        });

        return listItemView;
	}


	/**
	 * The range is recorded on every callback. Icons load here only when a file row armed the
	 * flag, the static first-entry flag is still true and at least one row is visible. For
	 * example, with 5 rows visible from 0, items 0 to 4 are queued.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		try{
			mStart = firstVisibleItem;
			mEnd = firstVisibleItem + visibleItemCount;
			if(isInListAndHasFiles_IsDirectoryImageLoaderTag)
			{
				if (visibleItemCount > 0 && CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV ) {
					try
					{
                        // The URL list is rebuilt from scratch for the current range, so entries
                        // from an earlier range never stay.
                        imageLoader.mUrlsList.clear();
						if (getCount() != 0) {										
							// If getItem throws part way, the exception is printed and loadImages
							// still runs with the entries added so far.
							for (int i = mStart; i < mEnd; i++) {
								BeanBookmart bookmark = new BeanBookmart();
								bookmark = (BeanBookmart) this.getItem(i);
                                mUrlsListBean mUrlsListBean = new mUrlsListBean();
								mUrlsListBean.setIsFile(bookmark.getFileOrDir());
                                mUrlsListBean.setPicPath(bookmark.getFileOrDirPath());
                                imageLoader.mUrlsList.add(mUrlsListBean);
							}
						}

					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					imageLoader.loadImages(mStart, mEnd);
					// Disarmed so later scroll callbacks do not reload the same rows.
					isInListAndHasFiles_IsDirectoryImageLoaderTag = false;
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 滚动状态改变时调用
	 * @param view
	 * @param scrollState
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// Any scroll-state change ends the first-entry phase, and only the constructor sets it
		// back to true, so from then on onScroll never loads.
		CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV = false;
		if (scrollState == SCROLL_STATE_IDLE) {									//停止滚动
			try
			{
                // Unlike onScroll, this idle path does not check the per-row flag, so every idle
                // state rebuilds and reloads the last recorded range.
                imageLoader.mUrlsList.clear();
						if (getCount() != 0) {
									for (int i = mStart; i < mEnd; i++) {
								BeanBookmart bookmark = new BeanBookmart();
								bookmark = (BeanBookmart) this.getItem(i);
						mUrlsListBean mUrlsListBean = new mUrlsListBean();
								mUrlsListBean.setIsFile(bookmark.getFileOrDir());
                                mUrlsListBean.setPicPath(bookmark.getFileOrDirPath());
                                imageLoader.mUrlsList.add(mUrlsListBean);
							}
						}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			imageLoader.loadImages(mStart, mEnd);						    //根据他们滚动的状态，去选择是否加载图标
		} else {
			imageLoader.cancelAllAsyncTask();								//取消所有在队列里或已经运行着的任务
		}
	}
	
}
