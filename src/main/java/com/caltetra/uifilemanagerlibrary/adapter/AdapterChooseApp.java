/*
 * Shows a choice of apps, each row with the app's component name and icon drawable. The
 * constructor stores the caller's Handler in a static field, and ChooseAppClickTask reads it there
 * to deliver the chosen item. A newer adapter's handler replaces it for every instance. Rows use a
 * view holder, keep the raw touch point for long presses, and give each click to a fresh
 * ChooseAppClickListener bound to that row's bean.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;

import dev.utils.app.ResourceUtils;

import java.util.List;

public class AdapterChooseApp extends ArrayAdapter<BeanChooseApp> {
	/**
	 * These fields belong to each adapter instance and are set by its constructor.
	 */
	private Context mContext = null;							
	private Activity mActivity = null;							
    private LayoutInflater mLayoutInflater;			
	private int resourceId;									
	private List<BeanChooseApp> mNps;						
	private ListView mListView;
	private int mStart;
	private int mEnd;
	private int mIconStyle;						
	private String  mFilePathStr = "";
	public int downX;
	public int downY;
    public int screenHeight;
    public int screenWidth;
    /**
     * Static, so it is shared by all instances and overwritten by each constructor; the background
     * task reads it, so an adapter must be built before any row is clicked.
     */
    static Handler handler_LG = null;	
	
	private LinearLayout viewHolder_layoutRoot_G;		
	public AdapterChooseApp(Context context,Activity activity, int rId, List<BeanChooseApp> objects,ListView listView, Handler handler_LGA) {
		super(context, rId, objects);
		mContext = context;									
		mActivity = activity;			
        handler_LG = handler_LGA;
		mLayoutInflater = LayoutInflater.from(context);			
    	mNps = objects;										
		resourceId = rId;
		UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--1");
		mListView = listView;								       
		resourceId = rId;
	}

    /**
     * The layout ids are the bookmark row ids, so the inflated resource must contain
     * listViewBookmart_item_root, _name and _img.
     */
    public class ChooseAppViewHolder
    {
        public LinearLayout rootLayout;						
		public TextView nameText;
		public ImageView iconImage;
    }
    public void setmIconStyle(int iconStyle) {
		this.mIconStyle = iconStyle;
    }


	/**
	 * Same style-to-image mapping as the bookmark adapter; any value other than 0, 1 or 2 leaves
	 * the image as it was.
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
	 * 根据图标风格，设置文件夹图片
	 * @param iconImage 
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
        final BeanChooseApp fileInfoBean = (BeanChooseApp) getItem(position);
		View listItemView = null;
        final ChooseAppViewHolder rowHolder;
		UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--19");
		if(convertView==null)
        {
			listItemView = LayoutInflater.from(getContext()).inflate(
					resourceId, parent, false);
            rowHolder = new ChooseAppViewHolder();
			rowHolder.rootLayout = (LinearLayout) listItemView.findViewById(R.id.listViewBookmart_item_root);
			rowHolder.nameText = (TextView) listItemView.findViewById(R.id.listViewBookmart_item_name);
			rowHolder.iconImage = (ImageView) listItemView.findViewById(R.id.listViewBookmart_item_img);
			listItemView.setTag(rowHolder);
        }
        else
        {
            listItemView = convertView;
           rowHolder = (ChooseAppViewHolder) listItemView.getTag();
        }
		UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--23");
        // If reading the id throws, the exception is printed and binding goes on, and the icon
        // keeps the tag from its previous binding.
        try {
            rowHolder.iconImage.setTag(fileInfoBean.getchooseappid());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A null component name selects the placeholder branch below.
		final String fileName = fileInfoBean.getApp_Component_name();

		Drawable drawable_null = ResourceUtils.getResources().getDrawable(R.drawable.bookmart_history_name_null);
		UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--25");

		if(fileName != null)
		{
			UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--26");
            rowHolder.nameText.setText(fileName);

			UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--27");
			UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--30");
			UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--39");
            // Removes any placeholder background left on a recycled row before the app's own
            // drawable is set.
            rowHolder.iconImage.setBackground(null);
            rowHolder.iconImage.setImageDrawable(fileInfoBean.getApp_icon_drawa());
		}
		else
		{
            rowHolder.nameText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_name));
            // The null branch clears the image and shows the placeholder as background.
            rowHolder.iconImage.setImageDrawable(null);
            rowHolder.iconImage.setBackground(drawable_null);
		}

		// Records the raw touch point without consuming the event, so long-click and click
		// detection still run.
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

        // Returning true consumes the long press, so the click listener does not also fire.
        rowHolder.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v)
            {
                viewHolder_layoutRoot_G = rowHolder.rootLayout;
                Point temP = new Point();
                temP.x = downX;
                temP.y = downY;
                return true;
            }
        });
        // A new listener is created on each bind and captures this position's bean, so a recycled
        // row always clicks through to its current item.
        rowHolder.rootLayout.setOnClickListener(new ChooseAppClickListener(this,fileInfoBean));

        return listItemView;
	}



}
