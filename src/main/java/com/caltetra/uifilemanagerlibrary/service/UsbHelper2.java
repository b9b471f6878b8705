/*
 * Finds USB devices attached to the phone and asks the user for access to them, through a
 * BroadcastReceiver that each instance registers as soon as it is built. getDeviceList and
 * grantUSBPermission read UsbManager's device map and request permission with a PendingIntent.
 * That PendingIntent's action is the same USB_PERMISSION string the instance's receiver filters
 * on, so the user's answer arrives at USBReceiver and its listener. getUSB guesses a mounted USB
 * drive path by scanning /storage, and getUsbInfo writes each device's interfaces and endpoints to
 * the log. Most steps also pop a numbered Toast.
 */
package com.caltetra.uifilemanagerlibrary.service;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.widget.Toast;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 和OTG通信的读取助手类的第2个版本
 */
public class UsbHelper2 {
    private static String TAG = UsbHelper2.class.getSimpleName();
    private Context context;
    private USBReceiver.UsbListener usbListener;
    private HashMap<String, UsbDevice> storageDevices;
    /**
     * Receiver built in registerReceiver, one per instance; it handles attach, detach and
     * permission-result broadcasts.
     */
    private USBReceiver mUsbReceiver;

    /**
     * Registration happens inside the constructor, so attach and detach broadcasts reach
     * usbListener from the moment the object exists; context must stay valid for as long as they
     * can arrive.
     */
    public UsbHelper2(Context context, USBReceiver.UsbListener usbListener) {
        this.context = context;
        this.usbListener = usbListener;
        registerReceiver();
    }

    /**
     * 获取usb设备列表
     */
    public static HashMap<String, UsbDevice> getDeviceList(Context mContext, Activity mActivity) {

        // Each numbered Toast marks how far the method got, so the step where it stops can be seen
        // on the device itself.
        String str0 = "getDeviceList（读取USB设备列表）--1，";
        Toast.makeText(mContext, str0, Toast.LENGTH_LONG).show();

        HashMap<String, UsbDevice> usbDeviceList = new HashMap<String, UsbDevice>();

        String str00 = "getDeviceList（读取USB设备列表）--2，(" +
                "(usbDeviceList.size())) = " + "";
        Toast.makeText(mContext, str00, Toast.LENGTH_LONG).show();

        UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);

        String str000 = "getDeviceList（读取USB设备列表）--3，" +
                "(usbManager == null) = " +( (usbManager == null ) ) ;
        Toast.makeText(mContext, str000, Toast.LENGTH_LONG).show();

        // The map returned by UsbManager is keyed by device name; it replaces the empty map built
        // above and is what the method returns.
        usbDeviceList = usbManager.getDeviceList();

        String str0000 = "getDeviceList（读取USB设备列表）--4，" +
                "(usbDeviceList.size()) = " +usbDeviceList.size() ;
        Toast.makeText(mContext, str0000, Toast.LENGTH_LONG).show();

        // One PendingIntent serves every request in the loop. Its action matches the filter in
        // registerReceiver, and setPackage keeps the broadcast inside this app. From Android 12 a
        // mutability flag is required, and FLAG_MUTABLE lets the system add the device and the
        // granted flag to it as extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0,
                new Intent("com.android.example.USB_PERMISSION").setPackage(mContext.getPackageName()),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);

        String str00000 = "getDeviceList（读取USB设备列表）--5，" +
                "(pendingIntent == null) = " +( (pendingIntent == null ) ) ;
        Toast.makeText(mContext, str00000, Toast.LENGTH_LONG).show();

        // Any exception inside the loop is printed and swallowed, so the remaining devices get no
        // request, but the map is still returned.
        try {
            Iterator<UsbDevice> usbDeviceIterator = usbDeviceList.values().iterator();

            while (usbDeviceIterator.hasNext()) {
                String strA = "getDeviceList（读取USB设备列表）--6，" +
                        "(usbDevice.getDeviceName()) = " ;
                Toast.makeText(mContext, strA, Toast.LENGTH_LONG).show();

                UsbDevice usbDevice = usbDeviceIterator.next();
                String str = "getDeviceList（读取USB设备列表）--7，" +
                        "(usbDevice.getDeviceName()) = " + usbDevice.getDeviceName();
                Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();

                String str2 = "getDeviceList（读取USB设备列表）--8，" +
                        "(usbDevice.getDeviceId()) = " + usbDevice.getDeviceId();
                Toast.makeText(mContext, str2, Toast.LENGTH_LONG).show();

                // Only devices without permission trigger a request; the system shows a dialog and
                // answers later by broadcast, so the method returns without waiting for the user's
                // choice.
                if (usbManager.hasPermission(usbDevice)) {
                } else {
                    usbManager.requestPermission(usbDevice, pendingIntent);
                }
            }
        } catch (Exception e) {
        e.printStackTrace();
        }

        return usbDeviceList;
    }

    /**
     * Returns a mount path guessed from the /storage listing, or an empty string when /storage is
     * missing, cannot be listed, or holds only internal entries. Example: entries emulated, self
     * and ABCD-1234 give /storage/ABCD-1234.
     */
    public static String getUSB(Context mContext, Activity mActivity) {
        File storageDirectory = new File("/storage");

        // If the directory does not exist, quit
        if (!storageDirectory.exists()) {
            UIFileOP_GeneralMethod.log_I(TAG, "getUSB: '/storage' does not exist on this device");
            String str = "getUSB（读取USB设备列表）--1";
            Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();

            return "";
        }

        // Get all possible USB mounts
        File[] storageDirectories = storageDirectory.listFiles();

        // If the directory listing failed, quit
        if (storageDirectories == null) {
            UIFileOP_GeneralMethod.log_I(TAG, "getUSB: Null when requesting directories inside '/storage'");
            String str = "getUSB（读取USB设备列表）--2";
            Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();

            return "";
        }

        // Potential USB directories
        ArrayList<String> possibleUSBStorageMounts = new ArrayList<>();

        // Determine which possible USB directories are actually just mounted storage locations
        for (File storageObject : storageDirectories) {

            String str = "getUSB（读取USB设备列表）--3";
            Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();

            String path = storageObject.getPath();
            // Skip emulated, sdcard and self mount locations
            if (!(path.contains("emulated") || path.contains("sdcard") || path.contains("self"))) {
                possibleUSBStorageMounts.add(path);
            } else {
                UIFileOP_GeneralMethod.log_I(TAG, "getUSB: Found '" + path + "' - not USB");
            }
        }

        if (possibleUSBStorageMounts.size() == 0){
            UIFileOP_GeneralMethod.log_I(TAG, "getUSB: Did not find any possible USB mounts");
            String str = "getUSB（读取USB设备列表）--4";
            Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();

            return "";
        }
        // File.listFiles guarantees no order, so with several candidates the path returned depends
        // on the listing order; only a log line and a Toast note that there were more.
        if (possibleUSBStorageMounts.size() > 1) {

            UIFileOP_GeneralMethod.log_I(TAG, "getUSB: Found multiple possible USB mount points, choosing the first one");

            String str0 = "getDeviceList（读取USB设备列表）--8，" +
                    "(possibleUSBStorageMounts.size()) = " + possibleUSBStorageMounts.size();
            Toast.makeText(mContext, str0, Toast.LENGTH_LONG).show();
        }

        // Return the first possible USB mount point
        return possibleUSBStorageMounts.get(0);
    }

    /**
     * Logs, for every attached device, its identity fields, then each interface and each of that
     * interface's endpoints; only the device-level fields also appear as Toasts. Nothing is
     * returned.
     */
    public static void getUsbInfo(Context mContext, Activity mActivity) {
        UsbManager manager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);

        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        UsbDevice device;
        while (deviceIterator.hasNext()) {

            device = deviceIterator.next();
            UIFileOP_GeneralMethod.log_I(TAG, "Model: " + device.getDeviceName());
            UIFileOP_GeneralMethod.log_I(TAG, "ID: " + device.getDeviceId());
            UIFileOP_GeneralMethod.log_I(TAG, "Class: " + device.getDeviceClass());
            UIFileOP_GeneralMethod.log_I(TAG, "Protocol: " + device.getDeviceProtocol());
            UIFileOP_GeneralMethod.log_I(TAG, "Vendor ID " + device.getVendorId());
            UIFileOP_GeneralMethod.log_I(TAG, "Product ID: " + device.getProductId());
            UIFileOP_GeneralMethod.log_I(TAG, "Interface count: " + device.getInterfaceCount());
            UIFileOP_GeneralMethod.log_I(TAG, "---------------------------------------");

            String strA = "getUsbInfo（读取USB设备列表）--1，" + device.getDeviceName();
            Toast.makeText(mContext, strA, Toast.LENGTH_LONG).show();

            String stra = "getUsbInfo（读取USB设备列表）--2，" + device.getDeviceId();
            Toast.makeText(mContext, stra, Toast.LENGTH_LONG).show();


            String strB = "getUsbInfo（读取USB设备列表）--3，" + device.getDeviceClass();
            Toast.makeText(mContext, strB, Toast.LENGTH_LONG).show();

            String strC = "getUsbInfo（读取USB设备列表）--4，" + device.getDeviceProtocol();
            Toast.makeText(mContext, strC, Toast.LENGTH_LONG).show();

            String strD = "getUsbInfo（读取USB设备列表）--5，" + device.getVendorId();
            Toast.makeText(mContext, strD, Toast.LENGTH_LONG).show();

            String strE = "getUsbInfo（读取USB设备列表）--6，" + device.getProductId();
            Toast.makeText(mContext, strE, Toast.LENGTH_LONG).show();

            String strF = "getUsbInfo（读取USB设备列表）--7，" + device.getInterfaceCount();
            Toast.makeText(mContext, strF, Toast.LENGTH_LONG).show();

            UsbInterface usbInterface;
            // Interfaces run from index 0 to getInterfaceCount()-1, and within each, endpoints
            // from 0 to getEndpointCount()-1, giving a nested device, interface, endpoint listing.
            for (int z = 0; z < device.getInterfaceCount(); z++) {
                usbInterface = device.getInterface(z);

                UIFileOP_GeneralMethod.log_I(TAG, "  *****     *****");
                UIFileOP_GeneralMethod.log_I(TAG, "  Interface index: " + z);
                UIFileOP_GeneralMethod.log_I(TAG, "  Interface ID: " + usbInterface.getId());
                UIFileOP_GeneralMethod.log_I(TAG, "  Inteface class: " + usbInterface.getInterfaceClass());
                UIFileOP_GeneralMethod.log_I(TAG, "  Interface protocol: " + usbInterface.getInterfaceProtocol());
                UIFileOP_GeneralMethod.log_I(TAG, "  Endpoint count: " + usbInterface.getEndpointCount());

                for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                    UsbEndpoint endpoint = usbInterface.getEndpoint(i);

                    UIFileOP_GeneralMethod.log_I(TAG, "    ++++   ++++   ++++");
                    UIFileOP_GeneralMethod.log_I(TAG, "    Endpoint index: " + i);
                    UIFileOP_GeneralMethod.log_I(TAG, "    Attributes: " + endpoint.getAttributes());
                    // Direction and Type are logged as raw UsbConstants ints, not names; for
                    // example USB_DIR_IN is 128 and USB_DIR_OUT is 0.
                    UIFileOP_GeneralMethod.log_I(TAG, "    Direction: " + endpoint.getDirection());
                    UIFileOP_GeneralMethod.log_I(TAG, "    Number: " + endpoint.getEndpointNumber());
                    UIFileOP_GeneralMethod.log_I(TAG, "    Interval: " + endpoint.getInterval());
                    UIFileOP_GeneralMethod.log_I(TAG, "    Packet size: " + endpoint.getMaxPacketSize());
                    UIFileOP_GeneralMethod.log_I(TAG, "    Type: " + endpoint.getType());
                }
            }
        }
        UIFileOP_GeneralMethod.log_I(TAG," No more devices connected.");

    }


    /**
     * 提示用户授予权限
     *
     */
    public static void grantUSBPermission(Context context, Activity activity) {
        // Requests access only for devices whose manufacturer name equals the phone's own
        // Build.MANUFACTURER, ignoring case. Devices already permitted are left alone. A new
        // PendingIntent with the same action as in getDeviceList is built for each request.
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbDevice usbDevice: usbManager.getDeviceList().values()) {
            // The manufacturer name can be null, so it is tested before equalsIgnoreCase; such
            // devices are skipped.
            if (usbDevice.getManufacturerName() != null &&
                    usbDevice.getManufacturerName().equalsIgnoreCase(Build.MANUFACTURER)) {
                if (!usbManager.hasPermission(usbDevice)) {
                    UIFileOP_GeneralMethod.log_I("DARRAN", "USB Manager reporting no permission to reader.");
                    PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.android.example.USB_PERMISSION").setPackage(context.getPackageName()),
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                    usbManager.requestPermission(usbDevice, permissionIntent);
                }
            }
        }
    }

    /**
     * 注册简单的usb广播接收
     */
    private void registerReceiver() {
        // The listener is handed to the receiver before registration, so no broadcast reaches a
        // receiver without one.
        mUsbReceiver = new USBReceiver();
        mUsbReceiver.setUsbListener(usbListener);

        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);//接收到usb设备插入的广播
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);//接收到usb设备拔出的广播
        context.registerReceiver(mUsbReceiver, filter);

        // The same receiver is registered a second time for the permission result that
        // getDeviceList and grantUSBPermission request; its action string must stay identical to
        // theirs.
        IntentFilter filter1 = new IntentFilter("com.android.example.USB_PERMISSION");
        context.registerReceiver(mUsbReceiver, filter1);
    }

    /**
     * Callback taking a progress value as a single int.
     */
    public interface DownloadProgressListener {
        void downloadProgress(int progress);
    }
}
