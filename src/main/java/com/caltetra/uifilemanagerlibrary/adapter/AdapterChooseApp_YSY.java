/*
 * Shows BeanChooseApp entries as rows with a name and an icon, and keeps a ViewHolder in each
 * row's tag so recycled rows skip view lookup. getView binds the item at a position and reattaches
 * three listeners to the row root. The touch listener records the press point, the long-click
 * listener reads it and keeps the root, and a YSYItemClickListener starts the background hand-off
 * of the tapped item.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;

import dev.utils.app.ResourceUtils;

import java.util.List;

public class AdapterChooseApp_YSY extends ArrayAdapter<BeanChooseApp> {
    private Context        mContext;    // 定义上下文
    private Activity       mActivity;   // 定义UI所在的activity
    private LayoutInflater mLayoutInflater;
    private List<BeanChooseApp>  mNps;
    /**
     * Static and shared by all instances; the most recent constructor call decides which layout
     * every instance inflates.
     */
    private static int                 resourceId;
    private ListView     mListView;
    private int           mEnd;
    /**
     * Raw screen coordinates of the most recent press on any row; the touch listener sets them and
     * the long-click listener reads them.
     */
    public  int            downX;
    public  int            downY;
    public  int            screenWidth;
    public  int            screenHeight;
    private int           mStart;
    private String mFilePathStr = "";
    /**
     * Style 0 (the default) picks the file icon by name and a yellow folder, 1 picks blue, 2 picks
     * green; other values change nothing.
     */
    private int    mIconStyle;
    private LinearLayout viewHolder_layoutRoot_G;
    public AdapterChooseApp_YSY(
            Context pContext_P,
            Activity pActivity,
            int pResource,
            List<BeanChooseApp> pListnps,
            ListView pListView
    ) {
        super(pContext_P, pResource, pListnps);
        mContext = pContext_P;
        mActivity = pActivity;
        mLayoutInflater = LayoutInflater.from(pContext_P);
        mNps = pListnps;
        resourceId = pResource;
        UIFileOP_GeneralMethod.log_I("Constraints", "AdapterChooseApp--1");
        mListView = pListView;
        resourceId = pResource;
    }

    /**
     * Style 0 asks the helper for an id based on the file name and 1; styles 1 and 2 ignore the
     * name.
     */
    private void updateFileIconStyle(ImageView tvLogo, String fileName) {
        switch (mIconStyle) {
            case 0:
                tvLogo.setImageResource(UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(
                        fileName,
                        1
                ));
                break;
            case 1:
                tvLogo.setImageResource(R.mipmap.lfile_file_style_blue);
                break;
            case 2:
                tvLogo.setImageResource(R.mipmap.lfile_file_style_green);
                break;
        }
    }

    private void updateFloaderIconStyle(ImageView tvLogo) {
        switch (mIconStyle) {
            case 0:
                tvLogo.setImageResource(R.mipmap.lfile_folder_style_yellow);
                break;
            case 1:
                tvLogo.setImageResource(R.mipmap.lfile_folder_style_blue);
                break;
            case 2:
                tvLogo.setImageResource(R.mipmap.lfile_folder_style_green);
                break;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BeanChooseApp nps = getItem(position);
        View view;
        final ViewHolder holder_TV_ViewHolder;
        UIFileOP_GeneralMethod.log_I("Constraints", "AdapterChooseApp--19");
        if (convertView == null) {
            // With attach set to false, the row gets the parent's layout params while the ListView
            // stays in charge of adding it.
            view = LayoutInflater
                    .from(getContext())
                    .inflate(resourceId, parent, false);
            holder_TV_ViewHolder = new ViewHolder();
            holder_TV_ViewHolder.layoutRoot = view.findViewById(R.id.listViewBookmart_item_root);
            holder_TV_ViewHolder.nameText = (TextView) view.findViewById(R.id.listViewBookmart_item_name);
            holder_TV_ViewHolder.iconImage = (ImageView) view.findViewById(R.id.listViewBookmart_item_img);
            view.setTag(holder_TV_ViewHolder); // 将ViewHolder存储到存储到View
        } else {
            view = convertView;
            holder_TV_ViewHolder = (ViewHolder) view.getTag(); // 读取ViewHolder对象
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "AdapterChooseApp--23");
        // Errors while tagging the icon with the item's id are printed and skipped, so the name
        // and icon are still set.
        try {
            holder_TV_ViewHolder.iconImage.setTag(nps.getchooseappid());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shadows the mActivity field; null means the unknown-name row.
        String mActivity = nps.getApp_Component_name();
        Drawable mAppIcon = ResourceUtils.getResources().getDrawable(R.drawable.bookmart_history_name_null);
        UIFileOP_GeneralMethod.log_I("Constraints", "AdapterChooseApp--25");
        // Both branches set the background and the image, clearing the unused one, so a reused row
        // cannot keep the old icon.
        if (mActivity == null) {
            holder_TV_ViewHolder.nameText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_name));
            holder_TV_ViewHolder.iconImage.setBackground(mAppIcon);
            holder_TV_ViewHolder.iconImage.setImageDrawable(null);

        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "AdapterChooseApp--26");
            holder_TV_ViewHolder.nameText.setText(mActivity);
            UIFileOP_GeneralMethod.log_I("Constraints", "AdapterChooseApp--27");
            UIFileOP_GeneralMethod.log_I("Constraints", "AdapterChooseApp--30");
            UIFileOP_GeneralMethod.log_I("Constraints", "AdapterChooseApp--39");
            holder_TV_ViewHolder.iconImage.setBackground(null);
            holder_TV_ViewHolder.iconImage.setImageDrawable(nps.getApp_icon_drawa());
        }

              /*这是记录点击位置*/
        holder_TV_ViewHolder.layoutRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                Log.i("Constraints", "downX=" + downX);
                Log.i("Constraints", "downY=" + downY);
                return false;
            }
        });
        // Returning true consumes the long press, so no click follows when the finger lifts.
        holder_TV_ViewHolder.layoutRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                viewHolder_layoutRoot_G = holder_TV_ViewHolder.layoutRoot;
                Point offset = new Point();
                offset.x = downX;
                offset.y = downY;
                return true;
            }
        });
        // Created on every bind, so a recycled row clicks through to its current item, not its
        // earlier one.
        holder_TV_ViewHolder.layoutRoot.setOnClickListener(new YSYItemClickListener(this,nps));
        return view;

    }

    public void setmIconStyle(int style) {
        mIconStyle = style;
    }

    /**
     * Caches the row's three views once per inflation.
     */
    public class ViewHolder {
        public LinearLayout layoutRoot;
        public TextView     nameText;
        public ImageView    iconImage;
    }

}
