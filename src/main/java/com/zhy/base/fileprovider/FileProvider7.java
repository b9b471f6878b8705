/*
 * Turns local files into Uris that other apps can open and puts them on Intents, choosing by
 * platform level. On API 24 and above, getUriForFile delegates to getUriForFile24, which asks the
 * AndroidX FileProvider for a content Uri under the authority package name plus ".fileprovider";
 * below 24 it uses a plain file Uri. getUriForFileList applies the same choice to a batch, with an
 * extra image path when callerType is 1. setIntentData and setIntentDataAndType attach such a Uri
 * and its read or write grant flags, and grantPermissions grants the Uri to each activity that
 * resolves an already built Intent.
 */
package com.zhy.base.fileprovider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 * Holds only static helpers and no state, so calls can come in any order.
 */
public class FileProvider7 {


  /**
   * Builds a 17-digit string from year down to milliseconds, in the default locale and time zone,
   * from the current time.
   */
  public static String getCurMilliSecondTimeStamp() {
    Date date = Calendar.getInstance().getTime();
    // A new SimpleDateFormat is created on each call, so concurrent callers never share one
    // instance.
    DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    return format.format(date);
  }

  /**
   * May return null on API 24 and above, because getUriForFile24 returns null when the provider
   * rejects the file.
   */
  public static Uri getUriForFile(Context context, File file) {
    Uri fileUri;
    // From API 24 onward, passing a file Uri to another app throws, so a content Uri from the
    // provider is needed.
    if (Build.VERSION.SDK_INT >= 24) {
      fileUri = getUriForFile24(context, file);
    } else {
      fileUri = Uri.fromFile(file);
    }
    return fileUri;
  }


  /**
   * The authority must match a provider declared with the same package-name-plus-".fileprovider"
   * string, or the helper throws IllegalArgumentException.
   */
  public static Uri getUriForFile24(Context context, File file) {
    Uri fileUri = null;
    try {
      fileUri = androidx.core.content.FileProvider.getUriForFile(
        context,  context.getPackageName() + ".fileprovider", file);
    } catch (IllegalArgumentException e) {
      UIFileOP_GeneralMethod.log_I("File Selector",
        "The selected file can't be shared: " + file.toString());
    }
    return fileUri;
  }


  /**
   * The returned list follows the order of fileList, but it can be shorter or hold nulls, because
   * each failure is either skipped or added as null.
   */
  public static ArrayList<Uri> getUriForFileList(Context context,
                                                 List<File> fileList, int callerType) {
    ArrayList<Uri> uriList = new ArrayList<>();
    // The app's target SDK is checked together with the device level, so an app targeting below 24
    // gets file Uris even on newer devices.
    int targetSDKVersion = context.getApplicationInfo().targetSdkVersion;

    if (Build.VERSION.SDK_INT >= 24) {
      for (File file : fileList) {
        // Only callerType 1 takes the image-aware path; every other value uses getUriForFile24
        // directly.
        if (callerType == 1) {

          boolean shareFileType_Image_IsOK;
          try {
            if (targetSDKVersion >= 24
              && Build.VERSION.SDK_INT >= 24) {

              UIFileOP_GeneralMethod.log_I("Constraints",
                "isImageFileType,是不是图片--DDD--1，不是！ CallerType | file.getAbsolutePath() = "
                  + callerType + " | " + file.getAbsolutePath());

              // FilenameUtils returns an empty string when the name has no dot, and getMIMEType
              // then receives that empty extension.
              String extension = FilenameUtils.getExtension(file.getAbsolutePath());


              UIFileOP_GeneralMethod.log_I("Constraints",
                "isImageFileType,是不是图片--DDD--2，不是！ CallerType | file.getAbsolutePath() = "
                  + callerType + " | " + file.getAbsolutePath());
              String MIMEType = MimeTypeCheck.getMIMEType(extension, 2, 7);


              UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--DDD--3，不是！ CallerType | file.getAbsolutePath() = "
                + callerType + " | "  + file.getAbsolutePath());

              // Set to true only when the MIME type for the extension contains "image"; a null or
              // empty type leaves it false.
              boolean OpenApp_File_Is_Image_MediaFile_IsOK = false;
              if (MIMEType != null && !MIMEType.equals("")) {

                if (MIMEType.contains("image")) {
                  OpenApp_File_Is_Image_MediaFile_IsOK = true;

                } else if (MIMEType.contains("video")) {

                }
              }



              UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--1，不是！ CallerType | file.getAbsolutePath() = "
                + callerType + " | " + file.getAbsolutePath());

              // This second check goes through MediaFileTwo on the full path; both it and the MIME
              // check must pass before the media-store Uri is used.
              if (MediaFileTwo.isImageFileType(file.getAbsolutePath(), 20)) {

                UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--2，不是！ CallerType | file.getAbsolutePath() = "
                  + callerType + " | "  + file.getAbsolutePath());
                shareFileType_Image_IsOK = true;
              } else {
                shareFileType_Image_IsOK = false;
              }



              UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--3，不是！ CallerType | file.getAbsolutePath() = "
                + callerType + " | " + file.getAbsolutePath());

              // Both tests must agree. For a file named photo.png that MediaFileTwo also treats as
              // an image, the media-store Uri is used; a text file renamed to .png fails one test
              // and falls through to the provider.
              if (OpenApp_File_Is_Image_MediaFile_IsOK &&
                shareFileType_Image_IsOK) {

                UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--3.2.1，不是！ CallerType | file.getAbsolutePath() = "
                  + callerType + " | "  + file.getAbsolutePath());

                UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--3.2.2，不是！ shareFileType_Image_IsOK | OpenApp_File_Is_Image_MediaFile = "
                   + OpenApp_File_Is_Image_MediaFile_IsOK + " | " +  shareFileType_Image_IsOK );


                Uri imageUri = null;

                try {

                  UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--3.3，不是！ CallerType | file.getAbsolutePath() = "
                    + callerType + " | "  + file.getAbsolutePath());


                  UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--3.4，不是！ CallerType | file.getAbsolutePath() = "
                    + callerType + " | "  + file.getAbsolutePath());

                  // The image Uri comes from UIFileOP_GeneralMethod rather than FileProvider;
                  // whatever it returns, including null, is added unchecked.
                  imageUri = UIFileOP_GeneralMethod.getImageContentUri(context, file);

                  UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--3.5，不是！ CallerType | file.getAbsolutePath() = "
                    + callerType + " | "  + file.getAbsolutePath());
                  uriList.add(imageUri);

                  UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--3.6，不是！ CallerType | file.getAbsolutePath() = "
                    + callerType + " | "  + file.getAbsolutePath());


                } catch (Exception e) {
                  // On failure, the file is logged and left out of the list, so later indexes
                  // shift.
                  e.printStackTrace();
                  UIFileOP_GeneralMethod.log_I("Constraints", "读取Uri错误。可能是文件后缀名与文件真实类型不符。" +
                    "比如，不是图片文件，却用了图片文件后缀名，导致读取文件Uri方法错误" +
                    "(e011)。");
                }




                UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--4，不是！ CallerType | file.getAbsolutePath() = "
                  + callerType + " | " + file.getAbsolutePath());

              } else {

                UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--4.2，不是！ CallerType | file.getAbsolutePath() = "
                  + callerType + " | "  + file.getAbsolutePath());

                try {

                  // Uses the application context's package name for the authority, which gives the
                  // same string as the getPackageName call in getUriForFile24.
                  Uri fileUri = androidx.core.content.FileProvider.getUriForFile(
                    context, context.getApplicationContext().getPackageName()
                      + ".fileprovider", file);

                  uriList.add(fileUri);


                  UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--4.3，不是！ CallerType | file.getAbsolutePath() = "
                    + callerType + " | "  + file.getAbsolutePath());

                } catch (Exception e) {
                  // A provider failure here also drops the file from the list instead of adding
                  // null.
                  e.printStackTrace();
                  UIFileOP_GeneralMethod.log_I("Constraints", "读取Uri错误。可能是文件后缀名与文件真实类型不符。" +
                    "比如，不是图片文件，却用了图片文件后缀名，导致读取文件Uri方法错误" +
                    "(e012)。");
                }






                UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--5，不是！ CallerType | file.getAbsolutePath() = "
                  + callerType + " | " + file.getAbsolutePath());

              }

              UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--CCC--6，不是！ CallerType | file.getAbsolutePath() = "
                + callerType + " | " + file.getAbsolutePath());


            } else {
              // Reached when the target SDK is below 24, so these apps still share raw file Uris.
              uriList.add(Uri.fromFile(file));
            }

          } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "读取Uri错误。可能是文件后缀名与文件真实类型不符。" +
              "比如，不是图片文件，却用了图片文件后缀名，导致读取文件Uri方法错误" +
              "(e03)。");
          }


        } else {
          // getUriForFile24 may return null, and that null is stored in the list as is.
          uriList.add(getUriForFile24(context, file));
        }
      }
    } else {
      // Below API 24 no provider is involved, so every file maps one-to-one to a file Uri.
      for (File file : fileList) {
        uriList.add(Uri.fromFile(file));
      }
    }
    return uriList;
  }

  /**
   * Call this after the Intent's action, data and type are set, because queryIntentActivities
   * resolves against them; a grant is made only to packages resolved at that moment.
   */
  public static void grantPermissions(Context context, Intent intent, Uri fileUri, boolean isWrite) {
    int flag = Intent.FLAG_GRANT_READ_URI_PERMISSION;
    // Write access is always added on top of read, never instead of it.
    if (isWrite)
      flag |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
    intent.addFlags(flag);
    PackageManager pm = context.getPackageManager();
    // MATCH_DEFAULT_ONLY limits the grant to activities that accept the default category.
    List<ResolveInfo> resInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    for (ResolveInfo resolveInfo : resInfoList) {
      String packageName = resolveInfo.activityInfo.packageName;
      context.grantUriPermission(packageName, fileUri, flag);
    }
  }


  /**
   * On API 24 and above the read flag, plus the write flag if asked, lets whichever activity
   * receives the Intent use the content Uri without a separate grant.
   */
  public static void setIntentData(Context context, Intent intent, File fileToAct, boolean isWrite) {
    if (android.os.Build.VERSION.SDK_INT >= 24) {
      intent.setData(getUriForFile(context, fileToAct));
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      if (isWrite)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    } else {
      intent.setData(Uri.fromFile(fileToAct));
    }
  }

  /**
   * setDataAndType is used because setting the data and the type in two separate calls would clear
   * whichever was set first.
   */
  public static void setIntentDataAndType(Context context, Intent intent, String mime,
                                          File fileToAct, boolean isWrite) {
    // From API 24 upward, both branches set a content Uri from getUriForFile and add the read
    // flag, plus the write flag when isWrite is true.
    if (android.os.Build.VERSION.SDK_INT >= 24 && android.os.Build.VERSION.SDK_INT < 29) {
      intent.setDataAndType(getUriForFile(context, fileToAct), mime);//Android7.0
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      if (isWrite)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    } else if (android.os.Build.VERSION.SDK_INT >= 29) {
      intent.setDataAndType(getUriForFile(context, fileToAct), mime);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      if (isWrite)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    } else {
      // Below API 24 no grant flags are added, since file Uris need none.
      intent.setDataAndType(Uri.fromFile(fileToAct), mime);
    }
  }
}
