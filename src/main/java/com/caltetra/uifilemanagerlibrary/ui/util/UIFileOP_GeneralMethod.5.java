package com.caltetra.uifilemanagerlibrary.ui.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.bean.HandlerfileMListInfo;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.io.FilenameUtils;

public class UIFileOP_GeneralMethod {

    public static class ShareChanels {
        public String channelName; // 渠道的名称
        public int channelType; // 渠道类型，有发送文件到指定渠道类型
        public String packageName; // App 包名的渠道的名称
        public String activityName; // 特定渠道的Activity名称，分享文件到指定渠道时需要它

        /**
         * Parameter order is name, type, Activity, package, which differs from the field order.
         * Callers must pass the Activity name third and the package name fourth.
         */
        public ShareChanels(String aChannelName, int aChannelType, String aActivityName, String aPackageName) {
            channelName = aChannelName;
            channelType = aChannelType;
            activityName = aActivityName;
            packageName = aPackageName;
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD) //TargetApi注解可以解决方法的api版本问题。如果确定没有问题，可以使用该注解进行标注，以避免不必要的警告。
    public static void OpenAsFileSend(final Context mContext, final Activity mActivity, final String filesSendDescriptionStr, final String filesSendDescriptionStr2,
                                      final String realFilePathName, final File targetFile, final Uri theInent_SendUri,
                                      final String theProviderNameStr,
                                      final ShareChanels theShareChanels) {
        File theFile = null;
        // This check only logs. Its result does not decide whether or how the file is shared.
        if (realFilePathName!= null && !realFilePathName.equals("")) {
            theFile = new File(realFilePathName);
            if (theFile != null && theFile.exists() && theFile.isFile()) {
                log_I("Constraints", "图片文件存在");
            }
        }

        //渠道类型不是999，且包名和Activity名称都不为空
        if (theShareChanels.channelType != 999 && !theShareChanels.packageName.isEmpty() && !theShareChanels.activityName.isEmpty()){
            // 出错时沿用传入的Uri
            Uri eventInent_SendUri = theInent_SendUri;
            // Every branch assigns eventInent_SendUri as its last step. So an exception anywhere
            // in this block leaves it at the passed-in Uri, and the send below still runs with
            // that value.
            try {
                int fileStorageAreaType = -1; //文件存储器类型，内部存储器还是外部存储器

                String fileStrPath = targetFile.getAbsolutePath();

                // This runs before the SDK check, so it is evaluated on every system version, even
                // though only the SDK 24 branch reads the result. An exception here also falls
                // back to the passed-in Uri.
                fileStorageAreaType = this_File_StorageArea_CV(fileStrPath,
                        true, 13);


                int _targetSdkVersion = mContext.getApplicationInfo().targetSdkVersion;
                //目标SDK与系统版本都不低于24（Android 7.0）时
                if (_targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                    // 是否是图片文件
                    boolean iSImage = MediaFileTwo.isImageFileType(targetFile.getAbsolutePath(), 19);
                    // 是图片，或是音频、视频文件
                    boolean isMediaFile = iSImage || MediaFileTwo.isVideoFileType(targetFile.getAbsolutePath(), 13);
                    // 是微信，
                    boolean isWeChat = false;
                    boolean isQQ = false;
                    // Package names must match exactly. Any other package is treated as neither
                    // WeChat nor QQ.
                    if (theShareChanels.packageName.equals("com.tencent.mm")) {
                        isWeChat = true;
                    } else if (theShareChanels.packageName.equals("com.tencent.mobileqq")) {
                        isQQ = true;
                    }

                    // Only 0 counts as internal storage; every other value from
                    // this_File_StorageArea_CV takes this branch.
                    if (fileStorageAreaType != 0) {//不是内部存储器上的文件
                        if (isMediaFile) {//是图像或视频或声音
                            if (isWeChat == true) {//是使用微信
                                log_I("Constraints", "OpenAsFileSend--5，不是内部存储器的打开文件，是媒体文件，是用微信的App打开");
                                log_I("Constraints", "OpenAsFileSend--6，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                // This is the only branch that resolves a Uri through
                                // getImageContentUri. It applies only to media files off internal
                                // storage that are sent to the WeChat package.
                                eventInent_SendUri = getImageContentUri(mContext, targetFile);
                            } else if (isQQ) {//或QQ
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else {//或非微信和非QQ
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            }
                        } else {//如果不是图像或视频或声音
                            if (isWeChat) {//是使用微信
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else if (isQQ) {//或QQ
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else {//或非微信和非QQ
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            }
                        }
                    } else {//是内部存储器上的文件
                        if (isMediaFile) {//是图像或视频或声音
                            if (isWeChat == true) {//是使用微信
                                log_I("Constraints", "OpenAsFileSend--11，是内部存储器的打开文件，是媒体文件，是用微信的App打开");
                                log_I("Constraints", "OpenAsFileSend--12，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                // This inserts the file into the MediaStore image collection, so
                                // each share through this branch adds a gallery entry. The entry
                                // is named after the last segment of realFilePathName, not of
                                // targetFile. If the insert or Uri.parse throws, the catch keeps
                                // the passed-in Uri.
                                eventInent_SendUri = Uri.parse(MediaStore.Images.Media.insertImage(mContext.getContentResolver(), targetFile.getAbsolutePath(), FilenameUtils.getName(realFilePathName), ""));
                            } else if (isQQ) {//或QQ
                                log_I("Constraints", "OpenAsFileSend--13，是内部存储器的打开文件，是媒体文件，是用QQ的App打开");
                                log_I("Constraints", "OpenAsFileSend--14，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else {//或非微信和非QQ
                                log_I("Constraints", "OpenAsFileSend--15，是内部存储器的打开文件，是媒体文件，是用非微信和非QQ的App打开");
                                log_I("Constraints", "OpenAsFileSend--16，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            }
                        } else {//如果不是图像或视频或声音
                            if (isWeChat) {//是使用微信
                                log_I("Constraints", "OpenAsFileSend--17，是内部存储器的打开文件，但不是媒体文件，是用微信的App打开");
                                log_I("Constraints", "OpenAsFileSend--18，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else if (isQQ) {//或QQ
                                log_I("Constraints", "OpenAsFileSend--19，是内部存储器的打开文件，但不是媒体文件，是用QQ的App打开");
                                log_I("Constraints", "OpenAsFileSend--20，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else {//或非微信和非QQ
                                log_I("Constraints", "OpenAsFileSend--21，是内部存储器的打开文件，但不是媒体文件，是用非微信和非QQ的App打开");
                                log_I("Constraints", "OpenAsFileSend--22，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            }
                        }
                    }
                } else {
                    log_I("Constraints", "OpenAsFileSend--23，未知是或不是内部存储器的打开文件，也未知是或不是媒体文件，也未知是或不是微信或QQ的App打开");
                    log_I("Constraints", "OpenAsFileSend--24，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                    eventInent_SendUri = Uri.fromFile(targetFile);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                log_I("Constraints", "Intent_SEND_packageAndClassName--9.2, ex=" + ex);
            }
            // This runs whether or not the try block failed. When the channel check above is
            // false, nothing is sent at all.
            Intent_SEND_packageAndClassName(mContext, theShareChanels.packageName, theShareChanels.activityName, theProviderNameStr, eventInent_SendUri);

        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD) //TargetApi注解可以解决方法的api版本问题。如果确定没有问题，可以使用该注解进行标注，以避免不必要的警告。
    public static void OpenAsFileSend_Remote_Storage(final Context mContext, final Activity mActivity,
                                                     final String filesSendDescriptionStr, final String filesSendDescriptionStr2,
                                                     final String realFilePathName, final File targetFile,
                                                     final Remote_Storage_File_Adapter_Listview_Item_Bean theRemote_Storage_File_Adapter_Listview_Item_Bean,
                                                     final Uri theInent_SendUri,
                                                     final String theApp_localPath,
                                                     final String theProviderNameStr,
                                                     final ShareChanels theShareChanels, final int theRemoteStorageType) {
        File theFile = null;
        if (realFilePathName!= null && !realFilePathName.equals("")) {
            theFile = new File(realFilePathName);
            if (theFile != null && theFile.exists() && theFile.isFile()) {
                log_I("Constraints", "图片文件存在");
            }
        }

        //渠道类型不是999，且包名和Activity名称都不为空
        if (theShareChanels.channelType != 999 && !theShareChanels.packageName.isEmpty() && !theShareChanels.activityName.isEmpty()){

            // Type 1 builds the Uri from targetFile exactly as OpenAsFileSend does. Type 2
            // forwards the passed-in Uri and theApp_localPath unchanged. Any other type sends
            // nothing.
            if (theRemoteStorageType == 1) { //类型1：由本地文件生成Uri后分享
                // 出错时沿用传入的Uri
                Uri eventInent_SendUri = theInent_SendUri;
                try {
                    int fileStorageAreaType = -1; //文件存储器类型，内部存储器还是外部存储器

                    fileStorageAreaType = this_File_StorageArea_CV(targetFile.getAbsolutePath(),
                            true, 13);

                    //目标SDK与系统版本都不低于24（Android 7.0）时
                    if (mContext.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                        // 是否是图片文件
                        boolean iSImage = MediaFileTwo.isImageFileType(targetFile.getAbsolutePath(), 19);
                        // 是图片，或是音频、视频文件
                        boolean isMediaFile = iSImage || MediaFileTwo.isVideoFileType(targetFile.getAbsolutePath(), 13);
                        // 是微信，
                        boolean isWeChat = false;
                        boolean isQQ = false;
                        if (theShareChanels.packageName.equals("com.tencent.mm")) {
                            isWeChat = true;
                        } else if (theShareChanels.packageName.equals("com.tencent.mobileqq")) {
                            isQQ = true;
                        }

                        if (fileStorageAreaType != 0) {//不是内部存储器上的文件
                            if (isMediaFile) {//是图像或视频或声音
                                if (isWeChat) {//是使用微信
                                    log_I("Constraints", "OpenAsFileSend--5，不是内部存储器的打开文件，是媒体文件，是用微信的App打开");
                                    log_I("Constraints", "OpenAsFileSend--6，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = getImageContentUri(mContext, targetFile);
                                } else if (isQQ) {//或QQ
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else {//或非微信和非QQ
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                }
                            } else {//如果不是图像或视频或声音
                                if (isWeChat) {//是使用微信
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else if (isQQ) {//或QQ
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else {//或非微信和非QQ
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                }
                            }
                        } else {//是内部存储器上的文件
                            if (isMediaFile) {//是图像或视频或声音
                                if (isWeChat) {//是使用微信
                                    log_I("Constraints", "OpenAsFileSend--11，是内部存储器的打开文件，是媒体文件，是用微信的App打开");
                                    log_I("Constraints", "OpenAsFileSend--12，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    // This adds a MediaStore image entry on every share. Any
                                    // exception from the insert or the parse keeps the passed-in
                                    // Uri.
                                    eventInent_SendUri = Uri.parse(MediaStore.Images.Media.insertImage(mContext.getContentResolver(), targetFile.getAbsolutePath(), FilenameUtils.getName(realFilePathName), ""));
                                } else if (isQQ) {//或QQ
                                    log_I("Constraints", "OpenAsFileSend--13，是内部存储器的打开文件，是媒体文件，是用QQ的App打开");
                                    log_I("Constraints", "OpenAsFileSend--14，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else {//或非微信和非QQ
                                    log_I("Constraints", "OpenAsFileSend--15，是内部存储器的打开文件，是媒体文件，是用非微信和非QQ的App打开");
                                    log_I("Constraints", "OpenAsFileSend--16，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                }
                            } else {//如果不是图像或视频或声音
                                if (isWeChat) {//是使用微信
                                    log_I("Constraints", "OpenAsFileSend--17，是内部存储器的打开文件，但不是媒体文件，是用微信的App打开");
                                    log_I("Constraints", "OpenAsFileSend--18，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else if (isQQ) {//或QQ
                                    log_I("Constraints", "OpenAsFileSend--19，是内部存储器的打开文件，但不是媒体文件，是用QQ的App打开");
                                    log_I("Constraints", "OpenAsFileSend--20，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else {//或非微信和非QQ
                                    log_I("Constraints", "OpenAsFileSend--21，是内部存储器的打开文件，但不是媒体文件，是用非微信和非QQ的App打开");
                                    log_I("Constraints", "OpenAsFileSend--22，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                }
                            }
                        }
                    } else {
                        log_I("Constraints", "OpenAsFileSend--23，未知是或不是内部存储器的打开文件，也未知是或不是媒体文件，也未知是或不是微信或QQ的App打开");
                        log_I("Constraints", "OpenAsFileSend--24，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                        eventInent_SendUri = Uri.fromFile(targetFile);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // This resets to the passed-in Uri, which is the same value it holds when the
                    // failing assignment never completed.
                    eventInent_SendUri = theInent_SendUri;
                } catch (Exception ex) {
                    log_I("Constraints", "Intent_SEND_packageAndClassName--9.2, ex=" + ex);
                    eventInent_SendUri = theInent_SendUri;
                }
                Intent_SEND_packageAndClassName(mContext, theShareChanels.packageName, theShareChanels.activityName, theProviderNameStr, eventInent_SendUri);
            } else if (theRemoteStorageType == 2) { //类型2：交给远端存储的分享方法
                Intent_SEND_packageAndClassName_Remote_Storage(mContext, theShareChanels.packageName, theShareChanels.activityName,
                        theProviderNameStr,
                        theInent_SendUri, theApp_localPath, theRemoteStorageType);
            }

        }
    }

    //调整路径字符，让它符合规范
    public static String Path_Fix_specification(String desPath, int desPathLength) {
        // Null or empty input is returned unchanged. Example: "a//b/" becomes "/a//b/", then
        // "/a//b", then "/a/b". A lone "/" becomes the empty string.
        try {
            log_I("Constraints", "Path_Fix_specification--1，desPath=" + desPath);
            if (desPath == null || desPath.equals("")) {
                return desPath;
            }
            //1、如果路径的起始字符不是“/”，加上此字符
            String desPath_first_char = desPath.substring(0, 1);
            // The comparison is against File.separator, which is "/" on Android.
            if (!desPath_first_char.equals(File.separator)) {
                desPath = File.separator + desPath;
            }
            //2、如果路径的结束字符是“/”，去掉此字符
            String desPath_last_char = desPath.substring(desPath.length() - 1);
            if (desPath_last_char.equals(File.separator)) {
                desPath = desPath.substring(0, desPath.length() - 1);
            }
            //3、去掉//，改为成/
            desPath = desPath.replace(File.separator + File.separator, File.separator);
        } catch (Exception e) {
            // On an exception, desPath is returned as changed so far.
            e.printStackTrace();
        }
        ComposeHelper.logConcatStrings("Path_Fix_specification--2，desPath=", desPath, "Constraints");
        return desPath;
    }

    //更新UI的文件信息清单的某一项内容
    public static void RE_UpUIData_fileMListInfos_SingleItemOB(ArrayList<GetFolderResult> theFileList,
                                                               GetFolderResult theGetFolderResult,
                                                               Handler theHandlerLFListUpCV) {
        // At most one message is sent, for the first entry whose path hash equals the new item's,
        // carrying that entry's list position. If nothing matches, the handler receives nothing.
        int index = 0;
        Iterator it = theFileList.iterator();
        //按文件路径查找需要更新的项目
        while (it.hasNext()) {
            GetFolderResult gdr = (GetFolderResult) it.next();
            // This compares the hash codes of the two path strings, not the strings themselves.
            if (gdr.getfilePathStr().hashCode() == theGetFolderResult.getfilePathStr().hashCode()) {//找到了对象值
                HandlerfileMListInfo aHandlerfileMListInfo = new HandlerfileMListInfo();//需要被更新的数据
                aHandlerfileMListInfo.setv(index);
                aHandlerfileMListInfo.setg(theGetFolderResult);
                aHandlerfileMListInfo.setCallerType(3);
                Message msg = Message.obtain();
                msg.obj = aHandlerfileMListInfo;
                msg.what = 3002;
                theHandlerLFListUpCV.sendMessage(msg); //发送消息
                break;
            }
            // The index advances only for non-matching entries, so it equals the matched entry's
            // position in theFileList.
            index++;
        }
    }

    //从文件中读取应用程序的图像
    public static Bitmap ReadImg_packageInfo_loadIcon(File theImgFile) {
        // The method returns null when the file cannot be opened or BitmapFactory cannot decode
        // its contents, so callers must handle null.
        Bitmap AAAimg = null;
        try {
            FileInputStream fs = new FileInputStream(theImgFile);
            AAAimg = BitmapFactory.decodeStream(fs);
            fs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AAAimg;
    }

    //在UI的文件清单项目中，显示根文件绝对路径的项目列表的子文件、子文件夹的信息状态
    public static String RootList_getdfNumStr(Context theContext_RootList, String theRootPathFile_absolutePath) {
        // The method returns "" without sending a message when listFiles returns null. An empty
        // directory still produces a text with both counts at 0.
        String RootList_dfNumStr = "";
        //获取根文件绝对路径的项目列表的信息
        File g_RootPathFile = new File(theRootPathFile_absolutePath);//获取此文件
        File[] RootPathFile_list = g_RootPathFile.listFiles();
        try {
            log_I("Constraints", "RootList_getdfNumStr--2");
            if (RootPathFile_list == null) {//如列表为空，返回""
                return RootList_dfNumStr;
            }

            // 总文件项目目录长度
            int RootPathFile_list_Lenth = 0;
            RootPathFile_list_Lenth = RootPathFile_list.length;

            int the_fCount = 0;//文件个数
            int the_fdCount = 0;//文件夹个数

            //运用循环，统计文件与文件夹的个数
            for (int i = 0; i < RootPathFile_list_Lenth; i++) {
                //获取单个文件
                File thisFile = RootPathFile_list[i];
                if (thisFile.isFile()) {//是文件
                    the_fCount++;
                } else {//是目录
                    the_fdCount++;
                }
            }

            //文件类型初始化
            Lfile_LItem_general.Init(theContext_RootList);
            // With 3 files and 2 folders, the text is the total label, the file label, a space, 3,
            // a comma, a space, the folder label, a space, 2.
            RootList_dfNumStr = Lfile_LItem_general.lfile_LItem_TotalStr + Lfile_LItem_general.lfile_LItem_FName + Lfile_LItem_general.lfile_LItem_Space + the_fCount
                    + Lfile_LItem_general.lfile_LItem_Comma + Lfile_LItem_general.lfile_LItem_Space + Lfile_LItem_general.lfile_LItem_DName + Lfile_LItem_general.lfile_LItem_Space + the_fdCount
                    ;
            GetFolderResult g = new GetFolderResult();
            g.setAbsolutePath(theRootPathFile_absolutePath);
            g.setfilePathStr(theRootPathFile_absolutePath);//文件或目录的fullName
            g.setdfNumStr(RootList_dfNumStr);
            //往handler发送数据，更新界面
            HandlerfileMListInfo aHandlerVVV = new HandlerfileMListInfo();//需要被更新的数据
            // The update always targets list position 1, whatever the root path is.
            aHandlerVVV.setv(1);//指明更新UI的序号，即让listview在第几个位置更新
            aHandlerVVV.setg(g);
            aHandlerVVV.setCallerType(5);
            Message msg = Message.obtain();
            msg.obj = aHandlerVVV;
            msg.what = 3022;
            // The message goes to the shared handler in CommonVariables, not to one passed in by
            // the caller, and the text is also returned.
            CommonVariables.handlerDialogBackListUpCV.sendMessage(msg); //发送消息
        } catch (Exception e) {
            // On an exception, the return value is whatever text was built so far. That is "" if
            // the failure comes before the text is assembled.
            e.printStackTrace();
        }
        return RootList_dfNumStr;
    }
}
