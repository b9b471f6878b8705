/*
 * Binds BeanChooseApp entries into list rows that show the app name, component name, file
 * extension, MIME type and icon, and reuses inflated rows through an AppViewHolder kept as each
 * row's tag. Long-pressing a row passes the entry's package name, with the stored context and
 * activity, to EngineUtils06.toApplicationInfo. Tapping the row's delete area sends message 1936
 * to the shared handler in CommonVariables; the message carries a BeanDefaultAppDel holding the
 * extension, context and activity. Rows whose app name is null show fallback text and a
 * placeholder icon background.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.BeanDefaultAppDel;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.entity.EngineUtils06;

import dev.utils.app.ResourceUtils;

import java.util.List;

import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.log_I;

public class AdapterDefaultApp extends ArrayAdapter<BeanChooseApp> {

    /**
     * These fields belong to each instance, and its constructor decides their values.
     */
    private int resourceId;
    private LayoutInflater mLayoutInflater;
    /**
     * Reference to the same list handed to the superclass; getView reads rows through getItem
     * instead.
     */
    private List<BeanChooseApp> mNps;

    private Context mContext;
    private Activity mActivity;

    private ListView mListView;
    private int mStart, mEnd;

    private LinearLayout viewHolder_layoutRoot_G;

    //图标样式，0：黄色，1：蓝色，2：绿色，
    private int mIconStyle;

    /**
     * Public so outside code can store the last touch position; the long-click handler copies
     * these into a Point.
     */
    public int downX, downY;

    public int screenWidth; // 屏幕宽度
    public int screenHeight; // 屏幕高度

    private String mFilePathStr = "";//路径字符串


    /**
     * The context builds the inflater and is later handed on with the activity to EngineUtils06
     * and BeanDefaultAppDel; the ListView is only stored.
     */
    public AdapterDefaultApp(Context context, Activity activity, int textViewResourceId, List<BeanChooseApp> nps, ListView mListViewxxx) {
        super(context, textViewResourceId, nps);

        mContext = context;
        mActivity = activity;

        this.mLayoutInflater = LayoutInflater.from(context);
        this.mNps = nps;

        resourceId = textViewResourceId;

        log_I("Constraints", "AdapterDefaultApp--1");

        mListView = mListViewxxx;

        resourceId = textViewResourceId;
    }


    /**
     * Style 0 asks the helper for an icon chosen by extension (with 1 as its second argument);
     * styles 1 and 2 use fixed blue and green icons; any other value leaves the image as it was.
     */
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

    /**
     * Same choice for folders: 0 yellow, 1 blue, 2 green, and any other value leaves the current
     * image in place.
     */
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

        final BeanChooseApp nps = getItem(position);

        AppViewHolder viewHolder;

        log_I("Constraints", "AdapterDefaultApp--19");

        // Only a row the ListView cannot recycle is inflated; its subviews are looked up once and
        // kept in the holder, so reused rows skip findViewById. Passing parent with attachToRoot
        // false gives the row the list's layout params without adding it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);

            viewHolder = new AppViewHolder();
            viewHolder.rootLayout = (LinearLayout) convertView.findViewById(R.id.listViewBookmart_item_root);//数据根布局
            viewHolder.appNameView = (TextView) convertView.findViewById(R.id.listViewBookmart_item_App_name);//数据项目主要显示内容：应用名
            viewHolder.componentNameView = (TextView) convertView.findViewById(R.id.listViewBookmart_item_Component_name);//数据项目主要显示内容：包名
            viewHolder.fileExNameTypeView = (TextView) convertView.findViewById(R.id.listViewBookmart_item_FileExNameType);//数据项目次要显示内容n1：内容--后缀类型

            viewHolder.mimeTypeView = (TextView) convertView.findViewById(R.id.listViewBookmart_item_FileMimeType);//数据项目次要显示内容n2：MIME类型名--MIME后缀类型

            viewHolder.delSaveLayout = (LinearLayout) convertView.findViewById(R.id.listViewBookmart_item_delSave);//默认打开删除按钮等

            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.listViewBookmart_item_img);//背景图片
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AppViewHolder) convertView.getTag();
        }

        log_I("Constraints", "AdapterDefaultApp--23");

        // A failure while tagging the icon is only printed, and binding carries on with the other
        // fields.
        try {
            //设置 Tag：也就是设置你要传递的参数，跟ListView点击事件传递参数一样
            viewHolder.iconView.setTag(nps.getchooseappid());
        } catch (
                NullPointerException e) {//异常处理
            e.printStackTrace();
        } catch (Exception e) {//异常处理
            e.printStackTrace();
        }

        final String fruit_App_name = nps.getApp_name();
        final String fruit_App_Component_name = nps.getApp_Component_name();//component名名字
        final String fruit_App_FileTypeRealEx = nps.getFileExNameType();//文件或者文件夹类型n1 --  后缀
        final String fruit_App_FileTypeMime = nps.getFileMimeType();//文件或者文件夹类型n2--MIME
        // The placeholder is fetched on every bind but used only in the null-name branch.
        Drawable drawableimageView_null = ResourceUtils.getResources().getDrawable(R.drawable.bookmart_history_name_null);

        log_I("Constraints", "AdapterDefaultApp--25");


        // Only the name decides the branch; the other fields may still be null, and TextView shows
        // null text as empty.
        if (fruit_App_name != null) {

            log_I("Constraints", "AdapterDefaultApp--26，" + "fruit_App_name=" + fruit_App_name);
            log_I("Constraints", "AdapterDefaultApp--26，" + "fruit_App_Component_name=" + fruit_App_Component_name);

            //列表--数据显示--component名--主要显示内容
            viewHolder.componentNameView.setText(fruit_App_Component_name);

            //列表--数据显示--应用名--主要显示内容
            viewHolder.appNameView.setText(fruit_App_name);

            //列表--数据显示--后缀名--次要显示内容
            viewHolder.fileExNameTypeView.setText(fruit_App_FileTypeRealEx);

            //列表--数据显示--MIME类型--次要显示内容
            viewHolder.mimeTypeView.setText(fruit_App_FileTypeMime);

            log_I("Constraints", "AdapterDefaultApp--27");

            log_I("Constraints", "AdapterDefaultApp--30");

            log_I("Constraints", "AdapterDefaultApp--39");

            //设置图标
            viewHolder.iconView.setImageDrawable(nps.getApp_icon_drawa());
            // Clearing the background matters because a recycled row may still carry the
            // placeholder from an earlier null-name item.
            viewHolder.iconView.setBackground(null);
        } else {//如果名字为空则返回个默认值
            // With a null name, the component name shows a default, the icon drawable is cleared
            // and the icon background shows a placeholder.
            viewHolder.componentNameView.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unknown_name));
            viewHolder.appNameView.setText(fruit_App_name);
            viewHolder.fileExNameTypeView.setText(fruit_App_FileTypeRealEx);
            viewHolder.mimeTypeView.setText(fruit_App_FileTypeMime);
            viewHolder.iconView.setImageDrawable(null);
            viewHolder.iconView.setBackground(drawableimageView_null);
        }

        // The long-click handler records this row's root layout through the captured holder.
        final AppViewHolder capturedHolder = viewHolder;
        // Listeners are set again on every bind, so a recycled row always acts on the item it
        // currently shows.
        viewHolder.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                log_I("Constraints", "onLongClick: layoutRoot--2.1");

                viewHolder_layoutRoot_G = (LinearLayout) capturedHolder.rootLayout;

                Point point = new Point();
                point.x = downX;
                point.y = downY;

                EngineUtils06.toApplicationInfo(mContext, mActivity, nps.getApp_package_name());

                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });

        viewHolder.delSaveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log_I("Constraints", "listViewBookmart_item_delSave.setOnClickListener: layoutRoot--3.1");

                BeanDefaultAppDel beanDefaultAppDel = new BeanDefaultAppDel();

                beanDefaultAppDel.setFileExNameType(nps.getFileExNameType());
                beanDefaultAppDel.set_mContext(mContext);
                beanDefaultAppDel.set_mActivity(mActivity);

                // Message.obtain draws from Android's message pool; the what value 1936 tells the
                // shared handler which action this is.
                Message message19362 = Message.obtain();

                message19362.obj = beanDefaultAppDel;
                message19362.what = 1936;
                CommonVariables.handlerDialogBackListUpCV_HA_CV.sendMessage(message19362);

            }
        });

        return convertView;
    }

    /**
     * Non-static inner class that caches one row's subviews so a recycled row can be rebound
     * without searching the view tree again.
     */
    public class AppViewHolder {
        //列表--数据根布局
        public LinearLayout rootLayout;
        //列表--数据显示--component名--主要显示内容
        public TextView componentNameView;

        //列表--数据显示--应用名--主要显示内容
        public TextView appNameView;

        //列表--数据显示--后缀名--次要显示内容
        public TextView fileExNameTypeView;

        //列表--数据显示--MIME类型--次要显示内容
        public TextView mimeTypeView;

        //列表--默认打开删除按钮等
        public LinearLayout delSaveLayout;

        //列表--数据显示--图标样式
        public ImageView iconView;
    }

    /**
     * 图标风格，0黄色，1蓝色，2绿色
     */
    public void setmIconStyle(int resid) {
        // Stored as is; only the two icon helpers read it, and they act only on 0, 1 and 2.
        mIconStyle = resid;
    }
}
