/*
 * Supplies a fixed two-entry home menu in which each row is a freshly inflated item_home view.
 * Each row's icon comes from imageId and its label from names, both picked by position.
 */
package com.fenvobex.storagefileassistant.csc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;

public class HomeAdapter extends BaseAdapter{
    private Context context;

    public HomeAdapter(Context context){
        this.context = context;
    }

    /**
     * Six icons are listed, but getCount limits positions to 0 and 1, so only the first two are
     * shown.
     */
    public int[] imageId =
            {
                    R.mipmap.uifileop_home_appanalysis_icon_6,
                    R.mipmap.uifileop_home_fileop_icon_6,
                    R.drawable.xtxx,
                    R.drawable.wjgl,
                    R.drawable.hcql,
                    R.drawable.xtxx
            };

    /**
     * The labels are resolved once, when the adapter is constructed, not on each row.
     */
    public String[] names = {
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_app_analysis_text),
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_file_management_text)
    };
    @Override
    public int getCount(){
        // Fixed at 2 to match the length of names; a larger count would index past that array in
        // getView.
        return 2;
    }

    @Override
    public Object getItem(int position){

        // No item object is provided, so callers get null for every position.
        return null;
    }

        @Override
    public long getItemId(int position){
        return 0;
    }

    /**
     * convertView is ignored, so every call inflates a new view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        // 打气筒转换View
        View view = View.inflate(context, R.layout.item_home, null);

        // 找到相应的控件
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_name = view.findViewById(R.id.tv_name);

        iv_icon.setImageResource(imageId[position]);
        tv_name.setText(names[position]);



        return view;
    }
}
