/*
 * Receives connectivity-change broadcasts. It returns early on a null intent, an empty or
 * different action, or missing network info, then checks whether the reported network is connected
 * and available.
 */
package com.fenvobex.storagefileassistant.fileop.internet.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;
import android.text.TextUtils;

/*
 * 监听网络状态的变化
 */
public class NetWorkChangeReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent){

		if(intent == null){
			return;
		}

		String action = intent.getAction();
		if(TextUtils.isEmpty(action)){
			return;
		}

		// Any action other than CONNECTIVITY_ACTION is ignored.
		if(!TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)){
			return;
		}

		// 网络状态信息
		Parcelable parcel = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

		if(parcel == null){
			return;
		}

		NetworkInfo info = (NetworkInfo) parcel;
		// Both conditions must hold: the state is CONNECTED and isAvailable() returns true.
		NetworkInfo.State state = info.getState();
		// 判断网络是否已经连接且可用
		if(NetworkInfo.State.CONNECTED == state && info.isAvailable()){
			info.getType();
		}
	}

	/**
	 * Any type other than mobile or Wi-Fi returns an empty string.
	 */
	private String getConnectionType(int type){
		String connType = "";
		if(type == ConnectivityManager.TYPE_MOBILE){
			connType = "3G网络数据";
		}else if(type == ConnectivityManager.TYPE_WIFI){
			connType = "WIFI网络";
		}
		return connType;
	}
}
