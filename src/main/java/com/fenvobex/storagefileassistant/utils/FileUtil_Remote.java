package com.fenvobex.storagefileassistant.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.hierynomus.msdtyp.AccessMask;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.mssmb2.SMB2CreateDisposition;
import com.hierynomus.mssmb2.SMB2CreateOptions;
import com.hierynomus.mssmb2.SMB2ShareAccess;
import com.hierynomus.smbj.share.Directory;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.share.File;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.utils.service.PlayFileService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static methods; every piece of state it reads or writes sits in CommonVariables, so
 * all callers see the same server flag, served handle and result bean.
 */
public class FileUtil_Remote {

    //将Smb共享目录中的远程文件，下载到本地（不打开）
    public static void DownLoad_RemoteFile_To_LocalFolder(DiskShare diskShare, String share_FolderPath_uri, String share_FolderPath, String remote_fileName, String dest_LocalFolderPath) {
        // Copies the file named remote_fileName from the root of diskShare into
        // dest_LocalFolderPath under the same name, replacing a local file of that name because
        // FileOutputStream truncates it. share_FolderPath is only logged; the remote path is
        // always '/' plus the name. The method returns silently on a null share, on a failed open,
        // or when the destination resolves outside the folder, and a failed copy deletes the
        // partial local file.
        String log_title = "Constraints";

        UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--1，share_FolderPath=" + share_FolderPath);

        if (diskShare == null) {
            return;
        }

        UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--2");

        try {
            UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--9");
            //远程文件的路径
            String source_Path = "/" + remote_fileName;

            UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--13");
            File file = null;
            // GENERIC_READ with FILE_OPEN means the remote file must already exist;
            // FILE_SHARE_READ lets others read it meanwhile but not write or delete it. If the
            // open throws, file stays null and the null check below ends the method.
            try {
                //打开远程文件
                file = diskShare.openFile(source_Path, EnumSet
                                .of(AccessMask.GENERIC_READ),
                        EnumSet.of(FileAttributes.FILE_ATTRIBUTE_NORMAL),
                        EnumSet.of(SMB2ShareAccess.FILE_SHARE_READ),
                        SMB2CreateDisposition.FILE_OPEN,
                        EnumSet.noneOf(SMB2CreateOptions.class));
            } catch (Exception e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--15");
            }

            try {
                UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--18");
            } catch (Exception e2) {
                e2.printStackTrace();
                UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--19");
                return;
            }

            UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--20");

            if (file == null) {
                return;
            }

            //本地目标文件
            java.io.File dest = new java.io.File(dest_LocalFolderPath + "/" + remote_fileName);
            // Canonical paths resolve '..' and symbolic links, so a name such as '../x' lands
            // outside dest_LocalFolderPath and is refused here. The handle is closed before
            // returning because the finally below has not been entered yet.
            if (!isInsideFolder(new java.io.File(dest_LocalFolderPath + "/"), dest)) {
                UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--22，remote_fileName=" + remote_fileName);
                file.close();
                return;
            }
            UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--25");
            try {
                UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--35");
                // try-with-resources closes both streams, flushing the buffered output, before the
                // finally closes the remote handle.
                try (BufferedInputStream fin = new BufferedInputStream(file.getInputStream());
                     BufferedOutputStream fou = new BufferedOutputStream(new FileOutputStream(dest))) {
                    UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--40");
                    // Copies in 8 KB chunks. read(byte[]) on a non-empty array blocks until it has
                    // at least one byte or returns -1 at end of stream, so the > 0 test ends the
                    // loop only at the end.
                    byte[] temp = new byte[8 * 1024];
                    int len = 0;
                    UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--50");
                    while ((len = fin.read(temp)) > 0) {
                        fou.write(temp, 0, len);
                    }
                }
                UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--60");
            } catch (Exception e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--70");
                // Removes the partly written copy so that a failed download does not leave a
                // truncated file under the final name.
                dest.delete();
            } finally {
                // Runs after both success and copy failure, so the remote handle is released once
                // the streams are done.
                file.close();
            }

        } catch (Exception e) {
            // Catches what escapes the steps above, for example an IOException from the canonical
            // path lookup in isInsideFolder.
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I(log_title, "DownLoad_RemoteFile_To_LocalFolder--80");
        }

    }

    //判断目标文件是否位于指定文件夹之内
    private static boolean isInsideFolder(java.io.File baseFolder, java.io.File target) throws IOException {
        // Compares canonical paths as strings. The added trailing separator stops a sibling with a
        // longer name from passing: with base /data/dl, the target /data/dl2/a does not start with
        // '/data/dl/'. A target equal to the base folder itself also fails, because its canonical
        // path has no trailing separator.
        String basePath = baseFolder.getCanonicalPath();
        if (!basePath.endsWith(java.io.File.separator)) {
            basePath = basePath + java.io.File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }

    //打开远程共享文件夹
    public static Directory Get_RemoteDirectory_OpenSource(Context context, Activity activity, DiskShare diskShare,
                                                    String share_FolderPath_uri, String remote_fileName, int callerControlType, int openFileType, int CallerType) {
        // Opens a directory on diskShare for the path in share_FolderPath_uri and returns it, or
        // null on any failure; remote_fileName and CallerType are only logged. Only openFileType 6
        // (create if missing, then open) and 8 (create, or flag that it exists) make
        // share_Current_openFile hand back a Directory. Other types yield a File or null, which
        // cannot serve as a Directory here.
        Directory retDirectory = null;
        //创建日志常量
        String log_title = "Constraints";
        UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--2，share_FolderPath_uri=" + share_FolderPath_uri);
        UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--3，remote_fileName=" + remote_fileName);
        //检查主机连接
        if (diskShare == null) {
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--5--1--AAA--(if语句判断的，报错)，CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV == null");

            // The user is only told to reconnect; nothing is retried, and null goes back to the
            // caller.
            UIToastUtil.toastLongAct(context, activity, "主机连接错误，需重新建立连接\n（数2秒关闭提示，用户再次点击文件可播放）");

            return retDirectory;
        } else {
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--5--1--BBB--(if语句判断的，无错)，CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV != null");
        }

        UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--8");

        // For callerControlType 2 the uri is used unchanged. The two calls below differ only in
        // their third argument, which Remove_URI_Share_Root_Folder_Name merely logs, so every
        // other type drops the first two '/'-separated pieces: '/media/dir' splits into '',
        // 'media' and 'dir' and becomes '/dir'.
        String dest_OpenFilePath = share_FolderPath_uri;

        try {
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--9");

            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--13--AAA");

            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--18--AAA，CallerControlType=" + callerControlType);

            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--18--BBB，share_FolderPath_uri=" + share_FolderPath_uri);

            //生成 OpenFilePath变量
            if (callerControlType == 1) {
                dest_OpenFilePath = Remove_URI_Share_Root_Folder_Name(share_FolderPath_uri, 1, 3);
            } else if (callerControlType != 2) {
                dest_OpenFilePath = Remove_URI_Share_Root_Folder_Name(share_FolderPath_uri, 1, 4);
            }

            //判断目标路径是否为空
            if (dest_OpenFilePath.equals("")) {
                //输出日志：打开目标路径为空，返回空值
                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--20--AAA");
                // An empty result means the uri had nothing past its first folder, as with
                // '/media' or an empty string, so nothing is opened.
                return retDirectory;
            }
            //输出日志：OpenFilePath变量生成成功
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--21--AAA，dest_OpenFilePath=" + dest_OpenFilePath);
            boolean overwrite = false;

            // share_Current_openFile works out the share-relative path again from
            // share_FolderPath_uri, so dest_OpenFilePath here only drives the empty check above
            // and the log. The generic result is cast to Directory by this assignment.
            try {
                //打开远程文件夹
                retDirectory = share_Current_openFile(context, activity, diskShare, share_FolderPath_uri, dest_OpenFilePath, openFileType, overwrite, 3);
                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--55");
            } catch (Exception e) {
                e.printStackTrace();
                //输出日志：目标路径无法打开
                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--70");
                return retDirectory;
            }
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteDirectory_OpenSource--80");
            // share_Current_openFile has already logged, toasted or flagged its own failure, so a
            // null result is passed straight on.
            if (retDirectory == null) {
                return retDirectory;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--90");
            return retDirectory;
        }
        return retDirectory;
    }

    //打开远程共享文件
    public static File Get_RemoteFile_OpenSource(Context context, Activity activity, DiskShare diskShare,
                                                    String share_FolderPath_uri, String remote_fileName, int callerControlType, int openFileType, int CallerType) {
        // Same flow as Get_RemoteDirectory_OpenSource, but it returns a File. The caller must pass
        // openFileType 2, 4 or 7, the only types for which share_Current_openFile returns the
        // opened file. Play_RemoteFile_To_LocalPlayer uses type 2, a read-only open of an existing
        // file.
        File retFile = null;
        //创建日志常量
        String log_title = "Constraints";
        UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--2，share_FolderPath_uri=" + share_FolderPath_uri);
        UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--3，remote_fileName=" + remote_fileName);
        //检查主机连接
        if (diskShare == null) {
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--5--1--AAA--(if语句判断的，报错)，CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV == null");

            UIToastUtil.toastLongAct(context, activity, "主机连接错误，需重新建立连接\n（数2秒关闭提示，用户再次点击文件可播放）");

            return retFile;
        } else {
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--5--1--BBB--(if语句判断的，无错)，CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV != null");
        }

        UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--8");

        // Same path rule as the directory variant: type 2 keeps the uri, and any other type drops
        // the leading empty piece and the first folder name, so '/media/dir/a.mp4' becomes
        // '/dir/a.mp4'.
        String dest_OpenFilePath = share_FolderPath_uri;

        try {
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--9");

            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--13--AAA");

            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--18--AAA，CallerControlType=" + callerControlType);

            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--18--BBB，share_FolderPath_uri=" + share_FolderPath_uri);

            //生成 OpenFilePath变量
            if (callerControlType == 1) {
                dest_OpenFilePath = Remove_URI_Share_Root_Folder_Name(share_FolderPath_uri, 1, 1);
            } else if (callerControlType != 2) {
                dest_OpenFilePath = Remove_URI_Share_Root_Folder_Name(share_FolderPath_uri, 1, 2);
            }

            //判断目标路径是否为空
            if (dest_OpenFilePath.equals("")) {
                //输出日志：打开目标路径为空，返回空值
                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--20--AAA");
                return retFile;
            }
            //输出日志：OpenFilePath变量生成成功
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--21--AAA，dest_OpenFilePath=" + dest_OpenFilePath);
            boolean overwrite = false;

            // The path passed as dest_OpenFilePath is replaced inside share_Current_openFile; any
            // exception the call lets through ends here as a null result.
            try {
                //打开远程文件
                retFile = share_Current_openFile(context, activity, diskShare, share_FolderPath_uri, dest_OpenFilePath, openFileType, overwrite, 1);
                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--55");
            } catch (Exception e) {
                e.printStackTrace();
                //输出日志：目标路径无法打开
                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--70");
                return retFile;
            }
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--80");
            if (retFile == null) {
                return retFile;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--90");
            return retFile;
        }
        return retFile;
    }

    //Result_CallerControlType: 播放的远程文件的类型
        /*
        '类型值，含义
        '1        图片类型
        '2        视频类型
        '3        音频类型
        '4        HTML网页
        */
    public static int Get_RemoteFile_OpenSource_CallerControlType(String SMBFile_Name, int Result_CallerControlType) {
        // Maps the file name to a playback category by testing image, video, audio and HTML in
        // that order and returning the first match, so a name that satisfies two tests gets the
        // earlier code. A name that matches none also gets 1, the image code. The incoming
        // Result_CallerControlType is overwritten before use and never affects the result.
        String Base_CurrentFile_fileName = SMBFile_Name;
        //表示是图片文件
        if (MediaFileTwo.isImageFileType(Base_CurrentFile_fileName, 25) == true) {
            Result_CallerControlType = 1;
            return Result_CallerControlType;
        }

        //表示是视频文件
        if (MediaFileTwo.isVideoFileType(Base_CurrentFile_fileName, 5) == true) {
            Result_CallerControlType = 2;
            return Result_CallerControlType;
        }

        //表示是音频文件
        if (MediaFileTwo.isAudioFileType(Base_CurrentFile_fileName, 5) == true) {
            Result_CallerControlType = 3;
            return Result_CallerControlType;
        }

        //表示是HTML网页文件
        if (MediaFileTwo.isHtmlFileType(Base_CurrentFile_fileName, 5) == true) {
            Result_CallerControlType = 4;
            return Result_CallerControlType;
        }

        Result_CallerControlType = 1;
        return Result_CallerControlType;
    }

    private static void PlayFileService_Start(Context context, Activity activity, boolean reOpen, int callerType)
    {
        //创建日志常量
        String log_title = "Constraints";
        // Starts PlayFileService through ServiceUtils with an explicit intent built from context,
        // carrying no extras.
        UIFileOP_GeneralMethod.log_I(log_title, "PlayFileService_Start--1");

        Intent startIntent = new Intent(context, PlayFileService.class);            // 启动Service
        ServiceUtils.startService(startIntent);


    }

    //通过本地Http服务，用本机播放器播放Smb共享目录中的远程文件
    public static void Play_RemoteFile_To_LocalPlayer(Context context, Activity activity, DiskShare diskShare, String share_FolderPath_uri,
                                                      String share_FolderPath, String remote_fileName, String dest_LocalFolderPath, Handler handler) {
        //创建日志常量
        String log_title = "Constraints";

        // Opens the remote file read-only and hands it to the app's HTTP server, then asks the
        // system to view the server URL as video. The steps are: check the share, open the file,
        // make sure the server flag is set, publish the handle in CommonVariables, build the URL
        // from the handle's UNC path, and start ACTION_VIEW. The player reads through that URL;
        // nothing is written under dest_LocalFolderPath.
        UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--1，share_FolderPath=" + share_FolderPath);

        //检查主机连接
        if (diskShare == null) {
            UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--45--1--AAA--(if语句判断的)，CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV == null");

            UIToastUtil.toastLongAct(context, activity, "主机连接错误，需重新建立连接\n（数2秒关闭提示，用户再次点击文件可播放）");

            return;
        }
        UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--45--1--BBB--(if语句判断的)，CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV != null");

        UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--2");

        try {
            UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--9");
            // share_FolderPath, not share_FolderPath_uri, is the path opened. With
            // callerControlType 1 its first folder piece is dropped, and openFileType 2 opens an
            // existing file for reading while sharing read, write and delete.
            UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--13--AAA");

            //打开远程文件
            File file = Get_RemoteFile_OpenSource(context, activity, diskShare, share_FolderPath, remote_fileName, 1, 2, 2);

            UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--20");

            if (file == null) {
                UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--21");
                return;
            }

            UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--22");
            new java.io.File(dest_LocalFolderPath + "/" + remote_fileName);
            UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--25");
            try {
                UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--35");
                UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--40");

                //Http服务未启动时，通知启动并稍等
                if (!CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV) {
                    // Message 10 goes to the caller's handler, which runs on its own looper, so
                    // this thread sleeps 500 ms and then reads the flag once more. ServerFileType
                    // is set to 2 before sending, so the value is already in place when the
                    // handler runs.
                    UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--45--1，fileServer_IsStart=false");

                    CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_CV = 2;
                    handler.sendEmptyMessage(10);
                    Thread.sleep(500L);

                    if (!CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV) {
                        UIToastUtil.toastLongAct(context, activity, "主机数据转换服务建立中，请稍后\n（数2秒关闭提示，用户再次点击文件可播放）");
                        // On this path the handle is not published to the server, so it is closed
                        // before the user is asked to tap again.
                        file.close();
                        return;
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--45--1，fileServer_IsStart=true");
                }

                // Either server object being present is enough to publish the file and start a
                // player; when both are null, the check further down closes the handle instead.
                if (CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_PlayFileService_fileServer_CV == null
                        && CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV == null) {
                    UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--45--1，fileServer_CV == null");
                } else {
                    UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--45--2，fileServer_CV != null");

                    // The handle stays open and is stored globally so the HTTP server can read
                    // from it while the player streams; this method does not close it on the
                    // success path.
                    CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_CV = file;
                    String strSMBURLPath = Get_Remote_Storage_MyHttpServer_URL(file);

                    UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--45--3，strSMBURLPath=" + strSMBURLPath);

                    //用本机播放器打开Http地址
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(strSMBURLPath), "video/*");
                    ActivityUtils.startActivity(intent);
                }

                UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--45");

                // Same test as above: when neither server object exists, the handle was never
                // published and is released here.
                if (CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_PlayFileService_fileServer_CV == null
                        && CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV == null) {
                    UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--47");
                    file.close();
                    return;
                }

                UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--46");
                UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--60");
            } catch (Exception e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--70");
            }
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I(log_title, "Play_RemoteFile_To_LocalPlayer--80");
        }
    }

    public static String Get_Remote_Storage_MyHttpServer_URL(File SMBFile) {

        // Turns the handle's UNC path into the single-file URL of the local HTTP server through
        // Get_share_File_UncPath_Fix. It returns an empty string when that method found no host
        // separator and left element 1 null.
        String returnUrl = "";

        UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，(com.hierynomus.smbj.share.File) file.getUncPath() = " + SMBFile.getUncPath());

        String[] Base_ArrMessage = Get_share_File_UncPath_Fix(SMBFile.getUncPath());

        UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，share_File_UncPath_Fix_Arr[0] = " + Base_ArrMessage[0]);

        UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，share_File_UncPath_Fix_Arr[1] = " + Base_ArrMessage[1]);

        // Element 1 holds the full server URL, while element 0 holds only the slash path used to
        // build it.
        returnUrl = Base_ArrMessage[1];

        //构建返回值
        if(returnUrl != null && !returnUrl.equals(""))
        {
            return Base_ArrMessage[1];
        }
        return "";
    }

    //生成共享文件uncPath路径（原生路径修正兼容方案）
    public static String[] Get_share_File_UncPath_Fix(String share_File_UncPath) {
        // Drops the first three characters, then looks for the next backslash. For the UNC path
        // \\srv\media\a.mp4 this leaves 'rv\media\a.mp4', the backslash is found at index 2, and
        // the kept part '\media\a.mp4' becomes '/media/a.mp4' in element 0, with the server URL
        // for it in element 1. Both elements stay null when no backslash is found at index 1 or
        // later, and input shorter than three characters throws.
        share_File_UncPath = share_File_UncPath.substring(3);

        UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--2，share_File_UncPath = " + share_File_UncPath);

        String HttpServer_MyURL_Fix = "";
        // Element 0 holds the slash path and element 1 holds the server URL; on failure both stay
        // null, and callers must check for that.
        String[] StringMessage = new String[2];

        int URIHeadIndexPos = share_File_UncPath.indexOf( "\\");
        if( URIHeadIndexPos > 0)//判断UncPath路径是否真实    如果等于0或小于0则视为获取失败
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--5，share_File_UncPath = " + share_File_UncPath);

            String share_File_UncPath_Remove_URIHead = share_File_UncPath.substring(URIHeadIndexPos);

            UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--7，share_File_UncPath_Remove_URIHead = " + share_File_UncPath_Remove_URIHead);

            String share_File_UncPath_Fix = share_File_UncPath_Remove_URIHead.replace( "\\","/");
            StringMessage[0] = share_File_UncPath_Fix;

            HttpServer_MyURL_Fix = Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(share_File_UncPath_Fix, 3);
            StringMessage[1] = HttpServer_MyURL_Fix;
        }
        else
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--6，share_File_UncPath = " + share_File_UncPath);
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--13，share_File_UncPath_Fix = " + HttpServer_MyURL_Fix);

        return StringMessage;
    }

    /**
     * Drops the first two '/'-separated pieces, so '/media/dir/a.mp4' becomes '/dir/a.mp4', and
     * returns an empty string when nothing is left. Backslashes are not split on, so a path
     * containing no '/' yields an empty string.
     */
    public static String Get_Remote_Storage_MyHttpServer_URL_UncPath(String share_File_UncPath) {
        //构建去掉Uri头的URL
        String HttpServer_MyURL = Remove_URI_Share_Root_Folder_Name(share_File_UncPath, 1, 7);

        //构建返回值
        if(!HttpServer_MyURL.equals(""))
        {
            return HttpServer_MyURL;
        }
        return "";
    }

    /**
     * Returns 1 only for exactly "1" and 2 for everything else, null and "2" included. The ROC
     * argument is overwritten before use, so the result depends on UrlSponsorType alone.
     */
    public static int Get_Url_params_UrlSponsorType_value_To_ROC(String UrlSponsorType, int ROC) {
        ROC = 2;

        if (UrlSponsorType != null) {
            if (UrlSponsorType.equals("1")) {
                ROC = 1;
                return ROC;
            }

            if (UrlSponsorType.equals("2")) {
                //值为"2"时保持默认值2
            }
        }

        return ROC;
    }

    //构建本地Http服务的文件夹访问地址
    public static String Set_Remote_Storage_MyHttpServer_HttpHead_Dir_Url(String HttpServer_MyURL, int ROC) {
        // Concatenates the directory URL head from CommonVariables, the path unchanged, the
        // parameter separator and value-type marker 1.
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_Remote_Storage_MyHttpServer_HttpHead_Dir_Url--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_Remote_Storage_MyHttpServer_HttpHead_Dir_Url--2，filePath=" + HttpServer_MyURL);
        return CommonVariables.Remote_Storage_MyHttpServer_HttpHead_Dir_CV +
                HttpServer_MyURL +
                CommonVariables.Remote_Storage_MyHttpServer_HttpHead_X_Parameter_Add_CV +
                CommonVariables.Remote_Storage_MyHttpServer_HttpHead_X_UrlValueType_1_CV;

    }

    //构建本地Http服务的单个文件访问地址
    public static String Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(String HttpServer_MyURL, int ROC) {
        // Same shape as the directory URL, but it uses the single-file head and value-type marker
        // 2; Get_share_File_UncPath_Fix builds playback URLs through this method.
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url--2，filePath=" + HttpServer_MyURL);
        return CommonVariables.Remote_Storage_MyHttpServer_HttpHead_CV +
                HttpServer_MyURL +
                CommonVariables.Remote_Storage_MyHttpServer_HttpHead_X_Parameter_Add_CV +
                CommonVariables.Remote_Storage_MyHttpServer_HttpHead_X_UrlValueType_2_CV;

    }

    //生成smb协议下的文件相对路径
    public static String Get_SMBFile_Relatively_Path(File SMBFile, String share_FolderPath, int CallerType, int Relatively_Path_Type) {
        // Cuts a prefix off the handle's UNC path and turns backslashes into slashes. CallerType 1
        // skips the length of share_FolderPath plus 2, CallerType 2 skips exactly that length, and
        // any other value keeps the whole UNC path. With CallerType 1 and a 10-character
        // share_FolderPath, the first 12 characters are dropped; a prefix longer than the UNC path
        // throws StringIndexOutOfBoundsException.
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_SMBFile_Relatively_Path--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_SMBFile_Relatively_Path--5，SMBFile.getUncPath()=" + SMBFile.getUncPath());
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_SMBFile_Relatively_Path--6，SMBFile.getDiskShare().getSmbPath().toUncPath()=" + SMBFile.getDiskShare().getSmbPath().toUncPath());

        int Get_SMB_Remote_File_Position_SubString_Int = 0;

        if (CallerType == 1) {
            Get_SMB_Remote_File_Position_SubString_Int = share_FolderPath.length() + 2;
        } else if (CallerType == 2) {
            Get_SMB_Remote_File_Position_SubString_Int = share_FolderPath.length();
        }

        String SMBFile_Relatively_Path = SMBFile.getUncPath().substring(Get_SMB_Remote_File_Position_SubString_Int);
        // The result uses '/' separators, matching the paths the HTTP URLs and the other helpers
        // here expect.
        SMBFile_Relatively_Path = SMBFile_Relatively_Path.replace("\\", "/");

        UIFileOP_GeneralMethod.log_I("Constraints", "Get_SMBFile_Relatively_Path--9，SMBFile_Relatively_Path=" + SMBFile_Relatively_Path);

        return SMBFile_Relatively_Path;
    }

    /**
     * Works out the share-relative path from share_FolderPath_uri, opens it with access, sharing
     * and disposition chosen by openFile_Type, and returns the handle cast to the caller's T. The
     * incoming dest_OpenFilePath is only logged before being replaced, and callerType is only
     * logged. Known create-or-exists conflicts for types 4, 6 and 8 are reported through the
     * result bean without a toast; other open failures toast and return null.
     */
    public static <T> T share_Current_openFile(Context mContext, Activity mActivity, DiskShare diskShare, String share_FolderPath_uri, String dest_OpenFilePath, int openFile_Type, boolean bol_overwrite, int callerType) {
        //创建日志常量
        String log_title = "Constraints";
        UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--1，CallerType=" + callerType);
        UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--2，share_FolderPath_uri=" + share_FolderPath_uri);
        UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--3，dest_OpenFilePath=" + dest_OpenFilePath);
        UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--4，openFile_Type=" + openFile_Type);
        UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--5，overwrite=" + bol_overwrite);

        String share_FolderPath_uri_Fix = Remote_Storage_General_Method.Correct_srcOrdest_File_Path_Str_Path_Fix1(share_FolderPath_uri, 1);

        UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--15，dest_OpenFilePath=" + dest_OpenFilePath);

        //获取已选网络磁盘的共享名称，打开路径中需跳过这个名字
        String share_Current_Name = diskShare.getSmbPath().getShareName();

        // Fix1 drops the first folder only when it equals the share's own name: on share 'media',
        // '/media/dir/a.mp4' opens '/dir/a.mp4', while on share 'other' the path stays
        // '/media/dir/a.mp4'.
        UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--18--AAA，share_Current_Name=" + share_Current_Name);
        UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--18--BBB，share_FolderPath_uri=" + share_FolderPath_uri_Fix);
        dest_OpenFilePath = Remove_URI_Share_Root_Folder_Name_Fix1(share_FolderPath_uri_Fix, share_Current_Name, 1);
        UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--18--CCC，dest_OpenFilePath=" + dest_OpenFilePath);

        String share_Current_openFile_Error_Message = "";

        //判断目标路径是否为空
        if (dest_OpenFilePath.equals("")) {
            //输出日志：打开目标路径为空，返回空值
            UIFileOP_GeneralMethod.log_I(log_title, "share_Current_openFile--20--AAA");
            // An empty path returns null with no toast and no change to the result bean.
            return null;
        }

        File retFile = null;
        Directory retDirectory = null;
        try {
            //检查属于哪种打开类型
            if (openFile_Type == 1) {
                // FILE_OPEN_IF creates the file when it is missing, whatever the value of
                // bol_overwrite.
                retFile = diskShare.openFile(dest_OpenFilePath, EnumSet
                                .of(AccessMask.GENERIC_READ),
                        EnumSet.of(FileAttributes.FILE_ATTRIBUTE_READONLY),
                        EnumSet.of(SMB2ShareAccess.FILE_SHARE_READ),
                        bol_overwrite ? SMB2CreateDisposition.FILE_OPEN_IF
                                : SMB2CreateDisposition.FILE_OPEN_IF,
                        EnumSet.noneOf(SMB2CreateOptions.class));
            } else if (openFile_Type == 2) {
                //只读打开已存在的文件
                HashSet<AccessMask> accessMasks = new HashSet<>();
                accessMasks.add(AccessMask.GENERIC_READ);
                HashSet<FileAttributes> fileAttributes = new HashSet<>();
                HashSet<SMB2ShareAccess> shareAccesses = new HashSet<>();
                shareAccesses.add(SMB2ShareAccess.FILE_SHARE_READ);
                // The listed folder's files stay open for the HTTP servers; sharing write and
                // delete lets them still be renamed, overwritten and deleted meanwhile.
                shareAccesses.add(SMB2ShareAccess.FILE_SHARE_WRITE);
                shareAccesses.add(SMB2ShareAccess.FILE_SHARE_DELETE);
                SMB2CreateDisposition disposition = SMB2CreateDisposition.FILE_OPEN;
                HashSet<SMB2CreateOptions> createOptions = new HashSet<>();
                // FILE_OPEN makes a missing file fail with an exception instead of creating it,
                // and the catch then shows the toast.
                retFile = diskShare.openFile(dest_OpenFilePath, accessMasks, null, shareAccesses, disposition, null);
            } else if (openFile_Type == 3) {
                // Full access with FILE_OPEN_IF creates a missing file; while it is open, others
                // may only read it.
                retFile = diskShare.openFile(dest_OpenFilePath,
                        new HashSet<>(Arrays.asList(new AccessMask[]{AccessMask.GENERIC_ALL})),
                        EnumSet.of(FileAttributes.FILE_ATTRIBUTE_READONLY),
                        EnumSet.of(SMB2ShareAccess.FILE_SHARE_READ),
                        SMB2CreateDisposition.FILE_OPEN_IF,
                        null);
            } else if (openFile_Type == 4) {
                //新建文件，用于读写
                HashSet<AccessMask> accessMasks = new HashSet<>();
                accessMasks.add(AccessMask.FILE_READ_DATA);
                accessMasks.add(AccessMask.FILE_WRITE_DATA);
                HashSet<FileAttributes> fileAttributes = new HashSet<>();
                fileAttributes.add(FileAttributes.FILE_ATTRIBUTE_NORMAL);
                HashSet<SMB2ShareAccess> shareAccesses = new HashSet<>();
                shareAccesses.add(SMB2ShareAccess.FILE_SHARE_READ);
                // FILE_CREATE fails when the name already exists; the catch turns that collision
                // into result flag 2 instead of a toast.
                SMB2CreateDisposition disposition = SMB2CreateDisposition.FILE_CREATE;
                HashSet<SMB2CreateOptions> createOptions = new HashSet<>();
                createOptions.add(SMB2CreateOptions.FILE_RANDOM_ACCESS);
                retFile = diskShare.openFile(dest_OpenFilePath, accessMasks, fileAttributes, shareAccesses, disposition, createOptions);
            } else if (openFile_Type == 5) {
                //覆盖写入文件
                HashSet<AccessMask> accessMasks = new HashSet<>();
                accessMasks.add(AccessMask.FILE_ADD_FILE);
                HashSet<FileAttributes> fileAttributes = new HashSet<>();
                fileAttributes.add(FileAttributes.FILE_ATTRIBUTE_NORMAL);
                HashSet<SMB2ShareAccess> shareAccesses = new HashSet<>();
                shareAccesses.add(SMB2ShareAccess.FILE_SHARE_WRITE);
                HashSet<SMB2CreateOptions> createOptions = new HashSet<>();
                createOptions.add(SMB2CreateOptions.FILE_RANDOM_ACCESS);
                // FILE_OVERWRITE_IF truncates an existing file or creates a new one, and the
                // handle carries only FILE_ADD_FILE access.
                retFile = diskShare.openFile(dest_OpenFilePath, accessMasks, fileAttributes, shareAccesses,
                        SMB2CreateDisposition.FILE_OVERWRITE_IF, createOptions);
            } else if (openFile_Type == 6) {
                //目录不存在则先创建，再打开目录
                if (FileUtilsTest.isExistsDirOrFile_Remote_Storage(mContext, dest_OpenFilePath, true, 3) == false) {
                    // The existence check goes through FileUtilsTest with the share-relative path.
                    // A mkdir failure lands in the catch, where for type 6 a name collision or a
                    // not-a-directory status sets flag 1 and returns null without a toast.
                    diskShare.mkdir(dest_OpenFilePath);
                }
                HashSet<AccessMask> accessMasks = new HashSet<>();
                accessMasks.add(AccessMask.GENERIC_READ);
                HashSet<FileAttributes> fileAttributes = new HashSet<>();
                fileAttributes.add(FileAttributes.FILE_ATTRIBUTE_NORMAL);
                HashSet<SMB2ShareAccess> shareAccesses = new HashSet<>();
                shareAccesses.add(SMB2ShareAccess.FILE_SHARE_READ);
                SMB2CreateDisposition disposition = SMB2CreateDisposition.FILE_OPEN_IF;
                HashSet<SMB2CreateOptions> createOptions = new HashSet<>();
                // FILE_OPEN_IF on the directory open lets this call succeed both right after mkdir
                // and when the directory already existed.
                retDirectory = diskShare.openDirectory(dest_OpenFilePath, accessMasks, fileAttributes, shareAccesses, disposition, null);
            } else if (openFile_Type == 8) {
                //新建目录，目录已存在时标记结果后返回
                if (FileUtilsTest.isExistsDirOrFile_Remote_Storage(mContext, dest_OpenFilePath, true, 3)) {
                    // The bean is created on first use so the caller can read the flag afterwards.
                    // Init followed by Set(1) reports that the directory already existed, and null
                    // is returned with no handle.
                    if (CommonVariables.FMPCGS_Collection_Bean_CV == null) {
                        CommonVariables.FMPCGS_Collection_Bean_CV = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();
                    }
                    UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--40--CCC，(CommonVariables.FMPCGS_Collection_Bean_CV==null)=" + (CommonVariables.FMPCGS_Collection_Bean_CV == null));
                    FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = CommonVariables.FMPCGS_Collection_Bean_CV;
                    FMPCGS_Collection_Bean.Init_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int();
                    FMPCGS_Collection_Bean.Set_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int(1);
                    return null;
                }
                // Reached only when the existence check said the directory is missing; a mkdir
                // failure goes to the catch with the type-8 value.
                diskShare.mkdir(dest_OpenFilePath);
                HashSet<AccessMask> accessMasks = new HashSet<>();
                accessMasks.add(AccessMask.GENERIC_READ);
                HashSet<FileAttributes> fileAttributes = new HashSet<>();
                fileAttributes.add(FileAttributes.FILE_ATTRIBUTE_NORMAL);
                HashSet<SMB2ShareAccess> shareAccesses = new HashSet<>();
                shareAccesses.add(SMB2ShareAccess.FILE_SHARE_READ);
                SMB2CreateDisposition disposition = SMB2CreateDisposition.FILE_OPEN_IF;
                HashSet<SMB2CreateOptions> createOptions = new HashSet<>();
                retDirectory = diskShare.openDirectory(dest_OpenFilePath, accessMasks, fileAttributes, shareAccesses, disposition, null);
            } else if (openFile_Type == 7) {
                //以删除权限打开文件
                HashSet<AccessMask> accessMasks = new HashSet<>();
                accessMasks.add(AccessMask.DELETE);
                HashSet<FileAttributes> fileAttributes = new HashSet<>();
                fileAttributes.add(FileAttributes.FILE_ATTRIBUTE_NORMAL);
                HashSet<SMB2ShareAccess> shareAccesses = new HashSet<>();
                shareAccesses.add(SMB2ShareAccess.FILE_SHARE_DELETE);
                HashSet<SMB2CreateOptions> createOptions = new HashSet<>();
                createOptions.add(SMB2CreateOptions.FILE_DELETE_ON_CLOSE);
                // DELETE access with all three share modes, FILE_OPEN and FILE_NON_DIRECTORY_FILE:
                // the target must exist and must not be a directory, or the open throws into the
                // catch.
                retFile = diskShare.openFile(dest_OpenFilePath,
                        EnumSet.of(AccessMask.DELETE), EnumSet.of(FileAttributes.FILE_ATTRIBUTE_NORMAL),
                        EnumSet.of(SMB2ShareAccess.FILE_SHARE_DELETE, SMB2ShareAccess.FILE_SHARE_WRITE,
                                SMB2ShareAccess.FILE_SHARE_READ),
                        SMB2CreateDisposition.FILE_OPEN,
                        EnumSet.of(SMB2CreateOptions.FILE_NON_DIRECTORY_FILE));
            } else {
                // An unknown type only logs; no handle is opened and the final checks return null.
                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--35--AAA，调用了未知的类型数字，openFile_Type=" + openFile_Type + " 目标路径：" + dest_OpenFilePath);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Failure causes are found by matching NT status names as substrings of the smbj
            // exception message, so these checks need a non-null message.
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--35--AAA，有错误，(try语句判断的)，主机连接错误。可能是超时过期，需重新连接" + "，openFile_Type=" + openFile_Type + " 目标路径：" + dest_OpenFilePath);
            //构建错误原因
            if (ex.getMessage().contains("STATUS_SHARING_VIOLATION")) {
                share_Current_openFile_Error_Message = "新文件被占用！写操作未释放。";
            } else if (ex.getMessage().contains("STATUS_INVALID_PARAMETER")) {
                share_Current_openFile_Error_Message = "状态无效参数。";
            } else if (openFile_Type == 2) {
                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--36--AAA，有错误，(try语句判断的)，主机连接错误。可能是超时过期，需重新连接。 原因： " + "目标路径：" + dest_OpenFilePath);
            }

            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = null;
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--39--AAA，(CommonVariables.FMPCGS_Collection_Bean_CV==null)=" + (CommonVariables.FMPCGS_Collection_Bean_CV == null));
            if (CommonVariables.FMPCGS_Collection_Bean_CV == null) {
                CommonVariables.FMPCGS_Collection_Bean_CV = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();
            }
            UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--40--AAA，(CommonVariables.FMPCGS_Collection_Bean_CV==null)=" + (CommonVariables.FMPCGS_Collection_Bean_CV == null));
            FMPCGS_Collection_Bean = CommonVariables.FMPCGS_Collection_Bean_CV;


            // Init resets the result flag on every failure before any Set, so a caller reading it
            // sees this call's outcome or the reset value.
            FMPCGS_Collection_Bean.Init_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int();


            if (openFile_Type == 6) {

                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--800");
                // For type 6, a name that already exists as a file or a collision during mkdir
                // counts as already there: flag 1, null, no toast.
                if (ex.getMessage().contains("STATUS_NOT_A_DIRECTORY")) {
                    FMPCGS_Collection_Bean.Set_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int(1);
                    return null;
                }

                if (ex.getMessage().contains("STATUS_OBJECT_NAME_COLLISION")) {
                    FMPCGS_Collection_Bean.Set_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int(1);
                    return null;
                }

            } else if (openFile_Type == 4) {
                UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--900");
                // For type 4, a directory with the target name or an existing file gives flag 2,
                // null, no toast.
                if (ex.getMessage().contains("STATUS_FILE_IS_A_DIRECTORY")) {
                    UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--930");
                    FMPCGS_Collection_Bean.Set_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int(2);
                    return null;
                }

                if (ex.getMessage().contains("STATUS_OBJECT_NAME_COLLISION")) {
                    UIFileOP_GeneralMethod.log_I(log_title, "Get_RemoteFile_OpenSource--950");
                    FMPCGS_Collection_Bean.Set_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int(2);
                    return null;
                }
            }


            UIFileOP_GeneralMethod.log_I(log_title, "UCcreateOrExistsDirPub--1000，FMPCGS_Collection_Bean.Get_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int()=" + FMPCGS_Collection_Bean.Get_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int());

            // Every failure not returned above ends here with a toast. The reason text stays empty
            // unless the sharing-violation or invalid-parameter branch matched.
            UIToastUtil.toastLongAct(mContext, mActivity, "主机连接错误\n可能是超时过期，需重新连接\n(来自于--Get_RemoteFile_OpenSource--15--AAA--(try语句判断的))，openFile_Type=" + openFile_Type + "。\n原因：" + share_Current_openFile_Error_Message);

            // Every failure that was not returned above reaches this null after the toast.
            return null;
        }

        //类型2、4、7返回文件，类型6、8返回目录，其余返回空值
        if (openFile_Type == 2 || openFile_Type == 4 || openFile_Type == 7) {
            // Unchecked cast: the caller's assignment decides T, so a File returned where a
            // Directory is expected fails with ClassCastException at the call site.
            return (T) retFile;
        }
        if (openFile_Type == 6 || openFile_Type == 8) {
            return (T) retDirectory;
        }
        return null;

    }

    //去掉远程文件中的根目录
    public static String Remove_URI_Share_Root_Folder_Name(String share_FolderPath_uri, int CfLevel, int CallerType) {
        //创建日志常量
        String log_title = "Constraints";
        // Splits on '/' and keeps the pieces after index CfLevelIndex, each with a leading '/'.
        // With CfLevel 1, '/media/dir/a.mp4' splits into '', 'media', 'dir', 'a.mp4' and yields
        // '/dir/a.mp4'; with CfLevel 0 it yields '/media/dir/a.mp4'. Any CfLevel other than 0 acts
        // like 1, CallerType is only logged, split drops trailing empty pieces, and a path with no
        // '/' returns an empty string.
        UIFileOP_GeneralMethod.log_I(log_title, "Remove_URL_Share_Root_Folder_Name--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(log_title, "Remove_URL_Share_Root_Folder_Name--2，share_FolderPath_uri=" + share_FolderPath_uri);
        UIFileOP_GeneralMethod.log_I(log_title, "Remove_URL_Share_Root_Folder_Name--13--5--AAA，(share_FolderPath_uri)=" + share_FolderPath_uri);

        String[] dest_OpenFilePathArr = share_FolderPath_uri.split("/");
        int CfLevelIndex = CfLevel == 0 ? 0 : 1;

        //去掉共享访问uri的根目录
        String dest_OpenFilePath = "";

        for (int i = 0; i < dest_OpenFilePathArr.length; i++) {

            if (i > CfLevelIndex) {
                dest_OpenFilePath = dest_OpenFilePath + "/" + dest_OpenFilePathArr[i];
            }
        }

        UIFileOP_GeneralMethod.log_I(log_title, "Remove_URL_Share_Root_Folder_Name--13--6--AAA，dest_OpenFilePath=" + dest_OpenFilePath);
        //返回路径结果值

        return dest_OpenFilePath;
    }

    //去掉远程文件路径中与共享名相同的根目录
    public static String Remove_URI_Share_Root_Folder_Name_Fix1(String share_FolderPath_uri, String share_RootPath_Name, int CallerType) {
        //创建日志常量
        String log_title = "Constraints";
        // Index 1 is the first folder name when the path starts with '/'. The path needs at least
        // one '/' followed by text, or reading index 1 throws. When that name equals
        // share_RootPath_Name, the first two pieces are dropped; otherwise only the leading empty
        // one is. A path starting with '//' has an empty piece 1 and returns an empty string.
        UIFileOP_GeneralMethod.log_I(log_title, "Remove_URI_Share_Root_Folder_Name_Fix1--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(log_title, "Remove_URI_Share_Root_Folder_Name_Fix1--2，share_FolderPath_uri=" + share_FolderPath_uri);
        UIFileOP_GeneralMethod.log_I(log_title, "Remove_URI_Share_Root_Folder_Name_Fix1--3，share_RootPath_Name=" + share_RootPath_Name);
        UIFileOP_GeneralMethod.log_I(log_title, "Remove_URI_Share_Root_Folder_Name_Fix1--13--5--AAA，share_FolderPath_uri=" + share_FolderPath_uri);

        String[] dest_OpenFilePathArr = share_FolderPath_uri.split("/");

        //分割后的第一个文件夹/目录的名称
        String dest_OpenFilePathLevelName = dest_OpenFilePathArr[1];

        //去掉共享访问uri的根目录和共享名称
        String dest_OpenFilePath = "";

        if ((dest_OpenFilePathLevelName != null) && (!dest_OpenFilePathArr[1].equals(""))) {

            boolean Is_no_Remove = dest_OpenFilePathArr[1].equals(share_RootPath_Name);

            int CfLevel = Is_no_Remove == true ? 1 : 0;

            for (int i = 0; i < dest_OpenFilePathArr.length; i++) {
                if (i > CfLevel) {
                    dest_OpenFilePath = dest_OpenFilePath + "/" + dest_OpenFilePathArr[i];
                }
            }

            UIFileOP_GeneralMethod.log_I(log_title, "Remove_URI_Share_Root_Folder_Name_Fix1--13--6--AAA，dest_OpenFilePath=" + dest_OpenFilePath);
        }

        //返回路径结果值

        return dest_OpenFilePath;
    }

    private static String appendUrl(String url, Map<String, Object> paramsMap) {
        StringBuffer stringbuffer = new StringBuffer();
        for (String key : paramsMap.keySet()) {
            stringbuffer.append(key + "=" + paramsMap.get(key).toString() + "&");
        }
        String param = stringbuffer.toString();
        param = param.substring(0, param.length() - 1);
        if (url.indexOf("?") >= 0) {
            return url + "&" + param;
        }
        return url + "?" + param;
    }

    public static String getParamByUrl(String url, String param) {
        url = url + "&";
        Pattern pattern = Pattern.compile("(\\?|&){1}#{0,1}" + param + "=[a-zA-Z0-9]*(&{1})");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            System.out.println(matcher.group(0));
            // Splitting the match on '=' and removing '&' leaves only the value; an empty value as
            // in 'id=&' returns an empty string rather than null.
            return matcher.group(0).split("=")[1].replace("&", "");
        }
        return null;
    }

}
