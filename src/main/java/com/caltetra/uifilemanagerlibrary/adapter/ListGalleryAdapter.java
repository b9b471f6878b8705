/*
 * Adapter for a looping gallery: with more than two items it reports Integer.MAX_VALUE rows and
 * wraps each position onto the list with a modulo, and each row shows one string in the
 * tabbed-path item layout.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvobex.storagefileassistant.R;

import java.util.List;

public class ListGalleryAdapter extends BaseAdapter {

    public final int MIDDLE ;
    public Activity mContext;
    public List<String> mListItems;
    public ViewHolder holder;

    public ListGalleryAdapter(Activity context, List<String> listItems) {
        this.mContext = context;

        this.mListItems = listItems;

        // For 4 items, MAX_VALUE/2 is 1073741823 with remainder 3, so MIDDLE is 1073741820, which
        // maps to the first item. An empty list throws ArithmeticException here.
        MIDDLE = Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % listItems.size();//靠近中间且为列表长度整数倍的位置
    }

    @Override
    public int getCount() {
        // Two or fewer items do not loop, and their positions map one to one.
        if (mListItems.size() > 2)
            return Integer.MAX_VALUE;
        else
            return mListItems.size();
    }

    @Override
    public String getItem(int i) {
        return mListItems.get((int) getItemId(i));
    }


    @Override
    public long getItemId(int i) {
        // For example, with 4 items position 10 maps to index 2.
        return i % mListItems.size();
    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = mContext.getLayoutInflater();


        if (view == null) {
            view = inflater.inflate(R.layout.uifilemanagerlibrary_activity_lfile_tabbedpath_list_item, viewGroup, false);

            holder = new ViewHolder();
            holder.txtContent = (TextView)view.findViewById(R.id.file);

            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        holder.txtContent.setText(getItem(i));

        return view;
    }

    public class ViewHolder {
        public ImageView img;
        public TextView txtContent;
    }




}
