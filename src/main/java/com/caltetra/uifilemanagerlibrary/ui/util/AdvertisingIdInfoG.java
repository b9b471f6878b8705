/*
 * Fetches the device's advertising id on a background thread and writes it to the log, numbering
 * each step so the log shows how far the lookup got.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdInfoG {

  public static void determineAdvertisingInfo(final Context context, final Activity activ) {
      UIFileOP_GeneralMethod.log_I("Constraints","广告事件--7.1，");

      // getAdvertisingIdInfo is a blocking call that must not run on the main thread, so the
      // lookup runs on a new thread.
      new Thread(new Runnable() {
          @Override
          public void run() {

              try {
                  AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                  UIFileOP_GeneralMethod.log_I("Constraints","广告事件--7.2，");

                  final String id = adInfo.getId();
                  UIFileOP_GeneralMethod.log_I("Constraints","广告事件--7.3，");

                  UIFileOP_GeneralMethod.log_I("Constraints","AdvertisingIdInfoG--determineAdvertisingInfo: --7.2，广告事件--7.2，此设备的AdvertisingId_GoogleGMS="+id);
                  UIFileOP_GeneralMethod.log_I("Constraints","广告事件--7.4，");
                  UIFileOP_GeneralMethod.log_I("Constraints","广告事件--7.5，此设备的AdvertisingId_GoogleGMS="+id);
              } catch (Exception e) {
                  e.printStackTrace();
                  UIFileOP_GeneralMethod.log_I("Constraints","广告事件--7.6，此设备的AdvertisingId_GoogleGMS，e.toString()="+e.toString());
              }
          }
      }).start();

  }

}
