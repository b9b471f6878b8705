/*
 * Watches Wi-Fi and connectivity broadcasts, classifies the device's network and local IP, and
 * picks where LAN UDP broadcasts go. onReceive reacts to Wi-Fi being switched off or on by posting
 * message codes to the shared handler in CommonVariables, but only while the activity flag there
 * is set. On switch-on it first checks, on a worker thread, that Get_Net_Connect_IP_Type reports a
 * 192.168. or configured address. Send_WiFi_Net_Broadcast_Data gets its target from
 * Get_BroadcastAddress_RealIP, which tries a configured address first, then a fixed hotspot
 * address, then one computed from DHCP data. A pair of DES helpers encrypt and decrypt strings
 * with settings from a shared MyConstant instance.
 */
package com.fenvobex.storagefileassistant.fileop.internet.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Base64;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.uoutilcode.UoNetworkMod;

import dev.utils.app.AppUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Combines a receiver callback with static network helpers that need only a Context, so other code
 * can call those helpers without an instance.
 */
public class WifiReceiver extends BroadcastReceiver {
    private static final String TAG = "wifiReceiver";
    /**
     * One shared source of the key text, algorithm, transformation and charset for both password
     * helpers; both must read the same values, or a string encrypted by one cannot be decrypted by
     * the other.
     */
    private static MyConstant myConstant_LV = new MyConstant();

    //创建一个广播接受对象
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //1、可以通过getNetworkInfo去要获得当前的连接状态信息（NetworkInfo类里面有网络连接的各种状态信息）
            //2、可以通过getWifiState()去获得当前wifi信号强度状态
            //3、可以通过getDhcpInfo方法去获得连接当前wifi的dhcp信息。dhcp是一种自动获取IP的信息（里面的ip地址，子网掩码，网关地址，dhcp服务器地址和dns地址等信息）
            ConnectivityManager cm;
            // Asks for the Wi-Fi NetworkInfo specifically rather than the active network, so the
            // branches below follow the Wi-Fi link even when another network is active.
            cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info.isConnected()) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String wifiSSID = wifiInfo.getSSID();
            } else if (!info.isConnectedOrConnecting()) {
                info.isFailover();
            }
        }
    };

    /**
     * Picks the broadcast target in a fixed order: a non-empty configured address from
     * CommonVariables, else the literal hotspot broadcast address when the device hosts an access
     * point, else the address derived from DHCP. Any exception is swallowed and null is returned,
     * and Send_WiFi_Net_Broadcast_Data then stops without sending. This covers an unresolvable
     * name and also a null configured address, which fails at isEmpty.
     */
    public static InetAddress Get_BroadcastAddress_RealIP(Context context, Activity activity, int PrimaryAuthMode) {
        InetAddress Result = null;
        try {
            if (!CommonVariables.FTPServer_WiFiNet_Address_CV.isEmpty()) {
                Result = InetAddress.getByName(CommonVariables.FTPServer_WiFiNet_Address_CV);
            } else if (isWifiApEnabled(context)) {
                Result = InetAddress.getByName("192.168.43.255");
            } else {
                Result = getBroadcastAddress(context, activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    public static int Get_Net_Connect_IP_Type(Context context, int CallerType) {
        //作用：连接网络时，取得IP类型。CallerType只用于日志。

        //IP类型：返回值：
        //1、未取得IP
        //2、IP长度不足8位
        //3、IP以192.168.开头
        //4、其他IP
        //9、截取IP出错
        int Result = 9;

        UIFileOP_GeneralMethod.log_I(TAG, "Get_Net_Connect_IP_Type--1，WifiReceiver--1，CallerType=" + CallerType);

        String ftpserver_start_connect_info_ip = "";
        //开始获得本机IP地址
        ftpserver_start_connect_info_ip = UoNetworkMod.getLocalIpAddress();
        UIFileOP_GeneralMethod.log_I(TAG, "Get_Net_Connect_IP_Type--100，WifiReceiver--100，ftpserver_start_connect_info_ip=" + ftpserver_start_connect_info_ip);
        if (ftpserver_start_connect_info_ip != null && !ftpserver_start_connect_info_ip.equals("")) {
            Result = 0;
        } else {
            Result = 1;
        }

        if (Result == 0) {
            // At least 8 characters are required so that substring(0, 8) below cannot throw.
            if (ftpserver_start_connect_info_ip.length() >= 8) {
                Result = 0;
            } else {
                Result = 2;
            }
        }

        if (Result == 0) {
            try {
                String WiFiNet_IP_Flag_Value = "";
                //通过截取ip来判断是否是WIFI连接
                WiFiNet_IP_Flag_Value = ftpserver_start_connect_info_ip.substring(0, 8);
                UIFileOP_GeneralMethod.log_I(TAG, "Get_Net_Connect_IP_Type--200，WifiReceiver--200，ftpserver_start_connect_info_WiFiNet_IP_Flag_Value=" + WiFiNet_IP_Flag_Value);
                // An address equal to the configured FTPServer_WiFiNet_Address_CV also counts as
                // type 3, so onReceive can accept a LAN outside 192.168.x.x.
                if (WiFiNet_IP_Flag_Value.equals("192.168.") || ftpserver_start_connect_info_ip.equals(CommonVariables.FTPServer_WiFiNet_Address_CV)) {
                    Result = 3;
                } else {
                    Result = 4;
                }
            } catch (Exception e) {
                // Only an exception here yields 9; every other path overwrites the initial 9.
                e.printStackTrace();
                Result = 9;
            }
        }
        UIFileOP_GeneralMethod.log_I(TAG, "Get_Net_Connect_IP_Type--501，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(TAG, "Get_Net_Connect_IP_Type--502，flag=" + Result);
        return Result;
    }

    /**
     * Maps the active network to 0 when there is none, 1 for Wi-Fi, 2 for mobile and 3 for any
     * other type; CallerType only goes to the log.
     */
    public static int Get_Net_Connect_Type(Context context, int CallerType) {
        int Result = 0;
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connectMgr.getActiveNetworkInfo();
        if (mNetworkInfo == null) {
            Result = 0;
        } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            Result = 1;
        } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            Result = 2;
        } else {
            Result = 3;
        }
        UIFileOP_GeneralMethod.log_I(TAG, "Get_Net_Connect_Type--101，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(TAG, "Get_Net_Connect_Type--102，flag=" + Result);
        return Result;
    }

    /**
     * Posts to the shared handler only while the activity flag is set: message 2 when the
     * Wi-Fi-state flag is still false, 8 when it is already true, and nothing otherwise.
     */
    private void Go_Handler_ChangeUI_WiFi_Connect_OKUI(int CallerType) {
        //功    能：UI交互表明已经成功链接认证成功，WiFi网络，并且IP有效
        //返 回 值：无

        UIFileOP_GeneralMethod.log_I(TAG, "Go_Handler_ChangeUI_WiFi_Connect_OKUI--1，CallerType=" + CallerType);

        if (CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV
                && CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV == false) {
            //开启handler
            CommonVariables.handlerDialogBackListUp_RSAMFTPS_CV.sendEmptyMessage(2);
        } else if (CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV
                && CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV) {
            //开启handler
            CommonVariables.handlerDialogBackListUp_RSAMFTPS_CV.sendEmptyMessage(8);
        }
    }

    /**
     * Returns at once while a new thread sends a single encrypted datagram, since Android rejects
     * network I/O on the main thread.
     */
    public static void Send_WiFi_Net_Broadcast_Data(final Context context, final Activity activity, final String pSendBroadcastData,
                                                    final int ParaCallType) {
        //广播端：在后台线程中把加密后的数据以UDP广播发往局域网
        new Thread(new Runnable() {
            @Override
            public void run() {
                InetAddress inetAddress;
                String Authentication_Server_Message = "";
                byte[] buf = null;
                DatagramPacket dp = null;
                DatagramSocket ds = null;
                try {
                    //发送UDP数据报
                    ds = new DatagramSocket(8000);
                    // Sending to a broadcast address needs this flag set on the socket first.
                    ds.setBroadcast(true);
                    inetAddress = Get_BroadcastAddress_RealIP(context, activity, 1);
                    // Null means no target could be resolved: the socket is closed and nothing is
                    // sent.
                    if (inetAddress == null) {
                        //如果获得广播地址为空，关闭资源
                        if (!ds.isClosed()) {
                            ds.close();
                        }
                        return;
                    }
                    //如果获得广播地址有效，向局域网网络广播（特殊）
                    Authentication_Server_Message = pSendBroadcastData;
                    //加密后再发送
                    Authentication_Server_Message = Encrypt_Msg.OnewayAuthentication_Server_encrypt_AesDataAndKey(Authentication_Server_Message);
                    // The byte encoding comes from Encrypt_Msg, which keeps it paired with the
                    // encryption applied just above.
                    buf = Authentication_Server_Message.getBytes(Encrypt_Msg.get_Conversion_Charset_Name_LV());
                    dp = new DatagramPacket(buf, buf.length);
                    dp.setAddress(inetAddress);
                    // The destination port 8086 is different from the local bind port 8000.
                    dp.setPort(8086);
                    ds.send(dp);
                    UIFileOP_GeneralMethod.log_I(TAG, "Send_WiFi_Net_Broadcast_Data--51，【广播端】发送广播信息【向局域网网络发送广播】完成，str=" + Authentication_Server_Message);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the socket after success or failure, whichever path ran.
                    if (ds != null && !ds.isClosed()) {
                        ds.close();
                    }
                }
            }
        }).start();
    }

    // 解密方法

    public static String decryptPassword(String encryptedPassword, int Dummy) {
        // Starts from the input, so every failure returns the argument unchanged, and callers
        // cannot tell a failed decryption from plain text. Failures include a key text shorter
        // than the 8 bytes DESKeySpec needs, bad Base64, and bad padding.
        String Result = encryptedPassword;
        try {
            // 密钥
            DESKeySpec desKeySpec = new DESKeySpec(myConstant_LV.get_PASSWORD_ENC_SECRET().getBytes(myConstant_LV.get_Charset_UTF_8()));
            // 密钥工厂
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(myConstant_LV.get_ALGORITHM());
            // 密钥
            SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
            // Base64解码
            byte[] encryptedData = Base64.decode(encryptedPassword, Base64.DEFAULT);
            // 解密
            Cipher cipher = Cipher.getInstance(myConstant_LV.get_TRANSFORMATION());
            // 设置解密模式
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedData = cipher.doFinal(encryptedData);
            // The bytes are turned back into text with the platform default charset, while
            // encryptPassword encodes with the charset from MyConstant.
            Result = new String(decryptedData);
        } catch (Exception e) {
            // 如果解密失败，则返回原密码
            Result = encryptedPassword;
        }
        return Result;
    }

    // 加密方法
    private static String encryptPassword(String password, int Dummy) {
        // Mirrors decryptPassword with the same key, algorithm and transformation, so its output
        // can be fed straight into decryptPassword; any failure returns the plain input.
        String Result = password;
        try {
            // 密钥
            DESKeySpec desKeySpec = new DESKeySpec(myConstant_LV.get_PASSWORD_ENC_SECRET().getBytes(myConstant_LV.get_Charset_UTF_8()));
            // 密钥工厂
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(myConstant_LV.get_ALGORITHM());
            // 密钥
            SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
            // 加密
            Cipher cipher = Cipher.getInstance(myConstant_LV.get_TRANSFORMATION());
            // 设置加密模式
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // The ciphertext is then Base64-encoded with DEFAULT flags, which wrap lines and add a
            // trailing newline; decryptPassword also decodes with DEFAULT, so the round trip
            // accepts them.
            byte[] encryptedData = cipher.doFinal(password.getBytes(myConstant_LV.get_Charset_UTF_8()));
            // Base64编码
            Result = Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Exception e) {
            // 如果加密失败，则返回原密码
            Result = password;
        }
        return Result;
    }

    /**
     * Computes the subnet broadcast from DHCP data; with no DHCP info it falls back to the limited
     * broadcast 255.255.255.255.
     */
    public static InetAddress getBroadcastAddress(Context context, Activity activity) throws UnknownHostException {
        WifiManager wifimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifimanager.getDhcpInfo();
        if (dhcp == null) {
            return InetAddress.getByName("255.255.255.255");
        }
        //根据掩码取得广播地址
        int ip = dhcp.ipAddress;
        int mask = dhcp.netmask;
        //网络号保持不变，主机号全部置1，即为广播地址
        int broadcast = (ip & mask) | ~mask;
        byte[] quads = new byte[4];
        //按低字节在前的顺序拆成4个字节
        for (int k = 0; k < 4; k++) {
            // The lowest byte goes to quads[0]. DhcpInfo packs the first octet into the low byte,
            // so the octets come out in dotted order: bytes 192, 168, 1, 255 from low to high give
            // 192.168.1.255.
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        }
        return InetAddress.getByAddress(quads);
    }

    /**
     * True only when there is an active network that reports connected; AppUtils supplies the
     * system service, so no Context is needed.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Calls WifiManager's hidden isWifiApEnabled through reflection because it is not public API;
     * any reflection failure is printed and reported as false, as if no hotspot were running.
     */
    public static Boolean isWifiApEnabled(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            Method method = manager.getClass().getMethod("isWifiApEnabled");
            return (Boolean) method.invoke(manager);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns 0 with no active network, 1 when it is mobile, and 2 for any other type.
     */
    public int IsMobileConnect(Context context, Activity act) {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return 0;
        } else {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * Returns 0 with no active network, 1 when it is Wi-Fi, and 2 for any other type.
     */
    public int IsWifiConnect(Context context, Activity act) {
        //此方法是wifi网络连接是否有效......但不一定可以上网
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return 0;
        } else {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * Reads the Wi-Fi NetworkInfo directly rather than the active one, so it reports the Wi-Fi
     * link even when another network carries traffic.
     */
    public boolean isWifiConnect() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppUtils.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected();
    }

    /**
     * Checks each action on its own; only the Wi-Fi on/off and connectivity branch posts to the
     * UI, while the RSSI and network-state branches only log.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--1，wifi信号强度已变化!======================================");
        UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--2，wifi信号强度已变化! mIntent.getAction()=" + intent.getAction());
        // 当更新上一次的无线网络信号值的时候，这个动作会被发出
        if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {
            //更新信号等级
            UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--25，wifi信号强度已变化!");
        }
        // 当重新请求一个新的无线网络连接的时候，这个动作会被发出，该广播在WiFi网络状态变化时候也是会发出的
        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            // The extra carries the Wi-Fi NetworkInfo; only DISCONNECTED and CONNECTED are logged,
            // and intermediate states pass silently.
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--45，wifi网络断开的!");
            } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--46，wifi网络连接的!");
            }
        }
        // 网络状态变化会发出
        if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION) || intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // 获取当前wifi的网络状态
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 1);
            // A connectivity broadcast normally carries no EXTRA_WIFI_STATE, so the default 1 is
            // read above; since ConnectivityManager.TYPE_WIFI is also 1, such a broadcast takes
            // the enabled branch below. A Wi-Fi-state broadcast reports its real state instead,
            // where WIFI_STATE_DISABLED is 1 and WIFI_STATE_ENABLED is 3.
            UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--79，CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV=" + CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV);
            UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--80，CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV=" + CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV);

            // 说明：
            // 如果这个状态由开启状态发生退出开启状态，说明系统关闭wifi网络功能，此时要UI提示

            //---------------------------------------------------------
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION) && wifiState == WifiManager.WIFI_STATE_DISABLED) {
                //系统关闭Wifi
                UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--81，系统关闭wifi网络功能");
                // Message 3 goes out only while the UI flag marks Wi-Fi as valid, so nothing is
                // posted when it is already marked invalid.
                if (CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV
                        && CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV) {
                    //开启handler
                    CommonVariables.handlerDialogBackListUp_RSAMFTPS_CV.sendEmptyMessage(3);
                }
            } else if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION) && wifiState == WifiManager.WIFI_STATE_ENABLED
                    || intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) && wifiState == ConnectivityManager.TYPE_WIFI) {
                //系统开启Wifi
                UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--82，系统开启wifi网络功能");
                // The checks run on a new thread so the retry can sleep without blocking
                // onReceive, which runs on the main thread.
                if (CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV) {
                    //设置延时，避免UI死掉
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--85，系统开启wifi网络功能");
                            // Only type 3, a 192.168. or configured address, counts as ready; tags
                            // 3 and 4 tell the two checks apart in the log.
                            int Get_Net_Connect_IP_Type = Get_Net_Connect_IP_Type(context, 3);
                            UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--86，Net_Connect_IP_Type=" + Get_Net_Connect_IP_Type);

                            // 此种情况说明IP正常。在ACT_RSAMFTPS_Current_Is_Activity_OK_CV为true的情况下
                            if (Get_Net_Connect_IP_Type == 3) {
                                // The argument 1 or 2 only marks in the log which check succeeded.
                                Go_Handler_ChangeUI_WiFi_Connect_OKUI(1);
                            }
                            // IP尚不符合时，延迟后再次判断
                            else {
                                try {
                                    UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--90，系统开启wifi网络功能，再用线程去延时读取和处理");
                                    // The IP may not be assigned yet right after Wi-Fi comes on,
                                    // so there is one retry after 1000 ms; if the result is still
                                    // not type 3, nothing is posted.
                                    Thread.sleep(1000);
                                    Get_Net_Connect_IP_Type = Get_Net_Connect_IP_Type(context, 4);
                                    UIFileOP_GeneralMethod.log_I(TAG, "WifiReceiver--95，Net_Connect_IP_Type=" + Get_Net_Connect_IP_Type);
                                    if (Get_Net_Connect_IP_Type == 3) {
                                        Go_Handler_ChangeUI_WiFi_Connect_OKUI(2);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }).start();
                }
                //---------------------------------------------------------
            }
        }
    }
}
