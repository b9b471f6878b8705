/*
 * Reads the device's WiFi state through Android system services and hands broadcast sending to
 * WifiReceiver on a background thread. getWifiIp calls isWifiEnabled first and only then reads the
 * IP integer, which intToInet turns into an InetAddress one byte at a time through byteOfInt.
 * getWIFISSID picks its source by SDK level, and sendBroadCastToCenter does not use the other
 * methods.
 */
package com.fenvobex.storagefileassistant.fileop.internet.wifi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.WifiReceiver;

import java.net.InetAddress;
import java.util.Objects;

/**
 * WiFi网络连接相关的工具类
 */
public class WiFi_Net_Connect {
	

    /**
     * 获取wifi名称-不检查权限
     */
    @SuppressLint("WrongConstant")
    @Nullable
    public static String getWIFISSID(@NonNull Context context, Activity thisActivityPush) {
        // This default is returned unchanged when SDK 27 finds no connected network or no extra
        // info.
        String ssid = "unknown id";
        int sdkVersion = Build.VERSION.SDK_INT;

        // Below 27 and from 28 up, the SSID comes from WifiManager with its quotes removed; only
        // SDK 27 reads the active NetworkInfo extra info. The context argument is not read, and
        // every service comes from thisActivityPush.
        if (Build.VERSION.SDK_INT < 27) {

            WifiManager mWifiManager = (WifiManager) (thisActivityPush.getApplicationContext().getSystemService(Context.WIFI_SERVICE));

            ssid = mWifiManager.getConnectionInfo().getSSID();
            ssid = ssid.replace("\"", "");

        } else if (sdkVersion > 26 && sdkVersion < 28) {
            if (sdkVersion == 27) {
                ConnectivityManager connManager = (ConnectivityManager) thisActivityPush.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connManager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getExtraInfo() != null) {
                        ssid = info.getExtraInfo().replace("\"", "");
                    }
                }
            }
        } else {
            WifiManager mWifiManager = (WifiManager) (thisActivityPush.getApplicationContext().getSystemService(Context.WIFI_SERVICE));

            ssid = mWifiManager.getConnectionInfo().getSSID();
            ssid = ssid.replace("\"", "");
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "getWIFISSID--100，WIFI名称: ssid=" + ssid);
        return ssid;
    }
    
    
    /**
     * Gets the IP address of your WiFi connection.
     *
     * @param context to work on.
     */
    @Nullable
    public static InetAddress getWifiIp(@NonNull Context context) {
    	Objects.requireNonNull(context, "Global context is null");
    	WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        if (isWifiEnabled(context)) {
            int ip = mWifiManager.getConnectionInfo().getIpAddress();

            // An IP integer of 0 is treated as no address assigned.
            if (ip == 0) {
                return null;
            }

            return intToInet(ip);
        }

        return null;
    }
    
    
    public static byte byteOfInt(int value, int which) {
        // Example: value 0x04030201 with which 2 shifts by 16 to 0x0403, and the byte cast keeps
        // 0x03; which 0 to 3 selects bytes from lowest to highest.
        int shift = which * 8;
        return (byte) (value >> shift);
    }

    @Nullable
    public static InetAddress intToInet(int value) {
        // Array index 0 takes the lowest-order byte, so value 0x04030201 becomes bytes {1, 2, 3,
        // 4}, which means the int is read least significant byte first.
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = byteOfInt(value, i);
        }

        // Any failure yields null instead of an exception.
        try {
            return InetAddress.getByAddress(bytes);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isWifiEnabled(@NonNull Context context) {
    	Objects.requireNonNull(context, "Global context is null");
    	WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    	int d = mWifiManager.getWifiState();

        boolean state = false;
        //3 即 WIFI 已打开
        if ( d == 3 )
        {
            // The connectivity check runs only in the enabled state, and the result is true only
            // if the WiFi NetworkInfo exists and reports connected.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            
                NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if (netInfo != null) {
                    state = netInfo.isConnected();
                }

        }
        else
        {
            state = false;

        }
        
        return state;
    }
	
	
	/**
     * 发送Broadcast消息给中心-客户端
     *
     * @param context                 上下文
     * @param thisActivityPush        thisActivityPush
     * @param strWiFi_Net_Broadcast_Data 消息内容
     * @param WiFi_Net_Broadcast_Occurred_Times   消息发送次数
     */
	public static void sendBroadCastToCenter(Context context, Activity thisActivityPush,
											 String strWiFi_Net_Broadcast_Data, int WiFi_Net_Broadcast_Occurred_Times) 
	{
		UIFileOP_GeneralMethod.log_I("Constraints", "sendBroadCastToCenter--1");
		
	      // The call returns at once. The thread waits 300 ms, then sends through WifiReceiver
	      // with a count of 1 whatever WiFi_Net_Broadcast_Occurred_Times holds, and any exception
	      // is only printed.
	      new Thread(new Runnable() {
	          @Override
	          public void run() {
	              try {
	                  Thread.sleep(300);
	                  WifiReceiver.Send_WiFi_Net_Broadcast_Data(context, thisActivityPush, strWiFi_Net_Broadcast_Data, 1);
	              } catch (Exception e) {
	                  e.printStackTrace();
	              }
	          }
	      }).start();
        
	}
	


}
