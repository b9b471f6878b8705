/*
 * Reacts to storage and USB broadcasts by updating the shared USB disk fields in CommonVariables
 * and notifying a handler. On mount or attach the path is read from the intent data only when
 * SDK_INT is 29 or less; otherwise pathVal stays null and onReceive returns with nothing changed.
 * A usable path is saved under "UsbDiskIsLoadPath" with SPUtils, shown in a toast, copied into the
 * load flag and path fields and followed by message 1931; unmount, eject or detach clears those
 * fields and sends 1932. getUName logs volumes through reflection on hidden VolumeInfo and
 * StorageManager methods, and isMounted scans /proc/mounts.
 */
package com.caltetra.uifilemanagerlibrary.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * USB插拔广播
 *
 */

public class USBReceiver extends BroadcastReceiver  {

    private static final String TAG = USBReceiver.class.getSimpleName();

    private static final String MOUNTS_FILE = "/proc/mounts";

    /**
     * Same string as ACTION_USB_PERMISSION, so an intent matching either constant matches both.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    public static final String ACTION_USB_PERMISSION_2 = "com.android.example.USB_PERMISSION";

    public static final String ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";

    /**
     * Assigned at the start of every onReceive; getUName invokes its methods on this field, so
     * before any broadcast it is null and the call fails inside the caught block.
     */
    private StorageManager mStorageManager;

    public static final String ACTION_USB_DEVICE_DETACHED = "android.hardware.usb.action.USB_DEVICE_DETACHED";

    public static final String ACTION_USB_DEVICE_ATTACHED = "android.hardware.usb.action.USB_DEVICE_ATTACHED";

    public static final String ACTION_MEDIA_UNMOUNTED = Intent.ACTION_MEDIA_UNMOUNTED;

    public static final String ACTION_MEDIA_EJECT = Intent.ACTION_MEDIA_EJECT;

    public static final String ACTION_MEDIA_MOUNTED = Intent.ACTION_MEDIA_MOUNTED;


    /**
     * Set only by the two-argument constructor, as is mActivity; both stay null with the
     * no-argument constructor.
     */
    private Context mContext;

    private UsbListener usbListener;

    private Activity mActivity;


    // Logs the description and path of each readable volume of type 0 via hidden VolumeInfo APIs
    private void getUName(){
        // A failure at any reflective step, such as a method missing at this platform level, ends
        // the whole scan in the catch below.
        try
        {


            @SuppressWarnings("rawtypes")
            Class VolumeInfoClass = Class.forName("android.os.storage.VolumeInfo");
            @SuppressWarnings("unchecked")
            Method getDescriptionComparatorMethod = VolumeInfoClass.getMethod("getDescriptionComparator");

            @SuppressWarnings({ "rawtypes", "unchecked" })
            Method getBestVolumeDescriptionMethod = StorageManager.class.getMethod("getBestVolumeDescription", VolumeInfoClass);

            Method getVolumesMethod = StorageManager.class.getMethod("getVolumes");

            Method isMountedReadableMethod = VolumeInfoClass.getMethod("isMountedReadable");


            Method getTypeMethod = VolumeInfoClass.getMethod("getType");

            Method getPathMethod = VolumeInfoClass.getMethod("getPath");

            // Each volume is kept only if it is non-null, mounted readable and of type 0.
            final List<Object> volumes = (List<Object>) getVolumesMethod.invoke(mStorageManager);

            for (Object volume : volumes)
            {

                if (volume == null)
                    continue;

                final boolean mounted = (Boolean) isMountedReadableMethod.invoke(volume);

                if (!mounted)
                    continue;

                final int type = (Integer) getTypeMethod.invoke(volume);

                // Any getType value other than 0 is skipped.
                if (type != 0) {
                    continue;
                }

                final File pathFile = (File) getPathMethod.invoke(volume);
                // path1 holds the description text returned by getBestVolumeDescription, while
                // path2 is the volume directory path.
                String path1 = (String) getBestVolumeDescriptionMethod.invoke(mStorageManager, volume);
                String path2= pathFile.getPath();
                UIFileOP_GeneralMethod.log_I(TAG,"-----------path1-----------------"+path1);
                UIFileOP_GeneralMethod.log_I(TAG,"-----------path2 @@@@@-----------------"+path2);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    // Returns true if the mount point field of a line of /proc/mounts equals the given mount point
    public static boolean isMounted(String mountPoint) {
        BufferedReader reader = null;
        boolean result = false;
        try {
            // If /proc/mounts cannot be opened or read, the exception is caught and result stays
            // false; the finally block closes the reader whenever it was opened.
            reader = new BufferedReader(new FileReader(MOUNTS_FILE));

            String line;
            while ((line = reader.readLine()) != null) {
                // Only the mount point column (the second field) is compared, and it must match
                // exactly, so "/mnt/usb" does not match a "/mnt/usb1" line. A null mount point
                // matches no line, so the result is false.
                String[] fields = line.split("\\s+");
                if (fields.length > 1 && fields[1].equals(mountPoint)) {
                    result = true;
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }



    public USBReceiver() {
    }

    public USBReceiver(Context context,Activity activity){
        this.mContext=context;
        this.mActivity=activity;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Fetched again on each broadcast from the context passed in, not from mContext.
        mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

        final String action = intent.getAction();

        // An intent with no action leaves action null, and this call then throws.
        if ( action.equals(ACTION_MEDIA_MOUNTED)
                || action.equals(ACTION_USB_DEVICE_ATTACHED) ){
            String pathVal=null;
            boolean isAndroid10=false;
            // On SDK 30, for example, this block is skipped, pathVal stays null and the check
            // below returns before any toast or state change.
            if ( Build.VERSION.SDK_INT<=29 ) {
                try {
                    // An intent with no data URI throws here; the exception is caught and pathVal
                    // stays null.
                    pathVal = intent.getData().getPath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set whenever SDK_INT is 29 or less, even if reading the path failed.
                isAndroid10=true;
            }


            if ( pathVal==null )
                return;


            //USB连接
            if ( isAndroid10 && !TextUtils.isEmpty(pathVal) ){

                if ( Build.VERSION.SDK_INT<=29 ) {
                    SPUtils.getInstance().put("UsbDiskIsLoadPath", pathVal);
                    Toast.makeText(context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_USB_disk_has_been_inserted_text), Toast.LENGTH_LONG).show();
                }
                CommonVariables.USB_Disk_IsLoad_CV=true;
                if ( !pathVal.equals("") ){
                    CommonVariables.USB_Disk_IsLoad_mountPath_CV=pathVal;
                    CommonVariables.ExternalStorageDirectory_USB_CV=pathVal;
                    // Sent after both path fields are set, so the handler reading them sees the
                    // new mount path.
                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1931);
                }else{
                    CommonVariables.USB_Disk_IsLoad_mountPath_CV="";
                    CommonVariables.ExternalStorageDirectory_USB_CV="";
                }
            }

        }
        else if(action.equals(ACTION_MEDIA_UNMOUNTED)
                    || action.equals(ACTION_MEDIA_EJECT)
                    || action.equals(ACTION_USB_DEVICE_DETACHED) ){
            // The toast is shown only on SDK 29 or less, but the fields below are cleared at every
            // SDK level.
            if ( Build.VERSION.SDK_INT<=29 ) {
                Toast.makeText(context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_USB_disk_has_been_removed_text), Toast.LENGTH_LONG).show();
            }
            CommonVariables.USB_Disk_IsLoad_CV=false;
            CommonVariables.USB_Disk_IsLoad_mountPath_CV="";
            CommonVariables.ExternalStorageDirectory_USB_CV="";
            // Sent after the flag and paths are cleared, so the handler sees the disk as gone.
            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1932);

        }
        else if(action.equals(ACTION_BOOT_COMPLETED)){
        }
    }

    /**
     * Replaces any listener stored before; passing null clears it.
     */
    public void setUsbListener(UsbListener usbListener) {
        this.usbListener = usbListener;
    }

    // 外设监听器
    public interface UsbListener {

        // 接入外设
        void insertUsb(UsbDevice usbDevice);

        // 接入外设(已申请读取权限)
        void getReadUsbPermission(UsbDevice usbDevice);

        // 拔出外设
        void removeUsb(UsbDevice usbDevice);

        // 读取权限申请失败
        void failedReadUsb(UsbDevice usbDevice);
    }





}
