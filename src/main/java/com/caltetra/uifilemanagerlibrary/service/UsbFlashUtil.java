package com.caltetra.uifilemanagerlibrary.service;

import android.app.Activity;
import android.content.Context;

import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;

/**
 * USB stick (OTG) setup for the home screen: listens for sticks plugged in or out (through
 * UsbHelper2 and USBReceiver) and records a stick that is already mounted when the app starts.
 */
public class UsbFlashUtil {

    private static UsbFlashUtil mInstance;

    private final Context mContext;
    private final Activity mActivity;
    private UsbHelper2 usbHelper;

    private UsbFlashUtil(Context context, Activity activity) {
        this.mContext = context.getApplicationContext();
        this.mActivity = null;
    }

    public static synchronized UsbFlashUtil getInstance(Context context, Activity activity) {
        if (mInstance == null) {
            mInstance = new UsbFlashUtil(context, activity);
        }
        return mInstance;
    }

    /**
     * Registers the USB receiver once, with the listener given (may be null), then takes over the
     * path of a stick already mounted, so the file manager's USB root shows it.
     */
    public void init(USBReceiver.UsbListener usbListener) {
        if (usbHelper == null) {
            usbHelper = new UsbHelper2(mContext, usbListener);
        }
        String usbPath = UoMemoryMod.Get_StoragePath(2)[2];
        if (usbPath != null && !usbPath.equals("")) {
            CommonVariables.USB_Disk_IsLoad_CV = true;
            CommonVariables.USB_Disk_IsLoad_mountPath_CV = usbPath;
            CommonVariables.ExternalStorageDirectory_USB_CV = usbPath;
        }
    }
}
