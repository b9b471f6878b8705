/*
 * Shows connected FTP-server terminals as a list, one row per bean, each with the same icon and
 * the bean's model text as its label. Names are copied once in the constructor, while getCount
 * reads the list's current size.
 */
package com.fenvobex.storagefileassistant.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.FTPServer_Connected_Info_List_Bean;

import java.util.ArrayList;

/**
 * <h3>接收WiFiNet_FTPServer_X-BroadcastMsg_ChangeUI_ToMainActivityMain广播进行UI更新数据列表适配器</h3>
 */
public class Receiver_WiFiNet_FTPServer_X_BroadcastMsg_ChangeUI_Adapter extends BaseAdapter {

    private Context mContext; //定义Context
    private Activity mActivity; //定义Activity

    //图片的资源id
    private ArrayList<Integer> imageId_List = new ArrayList<>();

    //名称
    private ArrayList<String> names_List = new ArrayList<>();

    private ArrayList<FTPServer_Connected_Info_List_Bean> FTPServer_Connected_Info_List_LG;/*对应内部FTP服务器已连接终端列表bean*/


    //自定义适配器构造方法
    public Receiver_WiFiNet_FTPServer_X_BroadcastMsg_ChangeUI_Adapter(Context context, Activity activity, final ArrayList<FTPServer_Connected_Info_List_Bean> List/*对应内部FTP服务器已连接终端列表*/) {

        mContext = context;
        mActivity = activity;

        // Kept by reference, so getCount follows its size; getView reads names_List at the same
        // position, so the list must not grow after construction.
        FTPServer_Connected_Info_List_LG = List;

        //初始化图标列表
        imageId_List.add(R.mipmap.ftpserver_icon_ok_roundback_white_12);


        // Builds names_List in list order so a row's position indexes both lists alike.
        for (FTPServer_Connected_Info_List_Bean data : List) {
            names_List.add(data.getFTPServer_Info_Model());
        }

    }

    //3 获取list列表大小
    @Override
    public int getCount() {
        if (FTPServer_Connected_Info_List_LG != null) {
            return FTPServer_Connected_Info_List_LG.size();
        } else {
            return 0;
        }
    }

    //4 得到列表项的相关信息
    @Override
    public Object getItem(int i) {
        return null;
    }

    //5 得到列表项的id
    @Override
    public long getItemId(int i) {
        return 0;
    }

    //6 得到列表项布局
    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {

        View view = View.inflate(mContext, R.layout.receiver_wifinet_ftpserver_x_broadcastmsg_changeui_adapter_item, null);

        ImageView icon = view.findViewById(R.id.iv_icon);
        TextView name = view.findViewById(R.id.tv_name);

        // Every row uses index 0, the single icon added in the constructor.
        icon.setImageResource(imageId_List.get(0));
        name.setText(names_List.get(position));

        return view;
    }

}
