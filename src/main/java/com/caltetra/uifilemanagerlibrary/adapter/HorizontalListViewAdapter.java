/*
 * Supplies path-segment strings to a horizontal list, one TextView row per string, and keeps the
 * context, activity and a handler passed in by the caller. A single PathViewHolder instance is
 * shared by all rows; getView looks up the TextView again on every bind, so the holder points at
 * the row being bound when its text is set.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvobex.storagefileassistant.R;

import java.util.List;

/**
 * 路径适配器，用于管理路径栏
 */
public class HorizontalListViewAdapter extends BaseAdapter {

    public OnItemClickListener onItemClickListener;

    public View view;

    private PathViewHolder vh = new PathViewHolder();

    public List<String> mData;
    public Context mContext;
    public Activity mActivity;


    public PathViewHolder viewHolder;
    public Handler handlerAdG;

    /**
     * Callback type for callers; this adapter stores an instance in a public field but never calls
     * it.
     */
    public interface OnItemClickListener {
        void click(int position);

        void OnItemclick(View v, int position);//点击事件
    }

    public HorizontalListViewAdapter(Context context,Activity activity,List<String> mData,Handler handlerA) {
        this.mData = mData;
        mContext = context;
        mActivity = activity;
        handlerAdG = handlerA;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the string; getItemString gives the text.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getItemString(int position) {
        return mData.get(position).toString();
    }


    public static class PathViewHolder {
        public TextView pathText;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (mData == null) {
            mData = (List<String>) parent;
        }

        String pathSplit = "";

        try {

            // An index outside the list falls back to the text "???", so getView still returns a
            // row.
            pathSplit = mData.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            pathSplit = "???";
        }


        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.uifilemanagerlibrary_activity_lfile_tabbedpath_list_item, null);

            vh.pathText = (TextView) convertView.findViewById(R.id.file);

            vh.pathText.setText(pathSplit.toString());

            convertView.setTag(vh);//绑定ViewHolder对象
        } else {
            vh = (PathViewHolder) convertView.getTag();//取出ViewHolder对象
            vh.pathText = (TextView) convertView.findViewById(R.id.file);

            vh.pathText.setText(pathSplit.toString());

            convertView.setTag(vh);//绑定ViewHolder对象

        }

        vh.pathText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

}
