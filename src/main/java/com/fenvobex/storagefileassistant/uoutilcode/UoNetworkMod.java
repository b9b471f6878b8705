package com.fenvobex.storagefileassistant.uoutilcode;

import android.content.Context;

import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.fileop.internet.wifi.WiFi_Net_Connect;

import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;

import java.net.InetAddress;

public class UoNetworkMod {

    /**
     * This device's IPv4 address, as the FTP screen shows it and the Wi-Fi discovery sends it:
     * the Wi-Fi connection's address when WiFi is connected, otherwise the address of a network
     * interface (a hotspot, or mobile data, which WifiReceiver.Get_Net_Connect_IP_Type then tells
     * apart by its prefix). When CommonVariables.FTPServer_WiFiNet_Address_CV is set (a run on one
     * machine), that address is returned instead.
     */
    public static String getLocalIpAddress() {
        if (!CommonVariables.FTPServer_WiFiNet_Address_CV.isEmpty()) {
            return CommonVariables.FTPServer_WiFiNet_Address_CV;
        }
        Context context = CommonVariables.getApp_Context_CV();
        if (context != null) {
            InetAddress wifiIp = WiFi_Net_Connect.getWifiIp(context);
            if (wifiIp != null) {
                return wifiIp.getHostAddress();
            }
        }
        return new EasyNetworkMod(context).getIPv4Address();
    }
}
