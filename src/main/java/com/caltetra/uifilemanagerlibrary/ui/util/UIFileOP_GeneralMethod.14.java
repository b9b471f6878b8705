package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import com.blankj.utilcode.util.ImageUtils;
import com.caltetra.uifilemanagerlibrary.bean.SelectFileList_XStr_merge;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import dev.utils.app.MediaStoreUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

//Static helper methods for the file manager UI
public class UIFileOP_GeneralMethod
{
    //Asks for access to the first mounted removable volume; returns true if the request was started
    public static boolean sdcardAuth(Context context, Activity activity, int requestCode, int flag)
    {
        // getStorageVolumes and createAccessIntent exist only from API 24, so older devices get
        // false and no request is started.
        if (Build.VERSION.SDK_INT < 24) {
            return false;
        }
        StorageManager storageManager = (StorageManager) context.getSystemService("storage");
        new ArrayList<>();
        for (StorageVolume volume : storageManager.getStorageVolumes()) {
            // Only the first removable volume in the mounted state is requested. Other removable
            // volumes are never asked for in the same call.
            if (volume.isRemovable() && volume.getState().equals("mounted")) {
                // Passing null to createAccessIntent asks for the whole volume, not one folder.
                // The result comes back to activity under requestCode.
                activity.startActivityForResult(volume.createAccessIntent(null), requestCode);
                return true;
            }
        }
        return false;
    }

    public static void selectFileList_ContainStr_DelFile_merge_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                                  int folder, int File, int CallerType)
    {
        log_I("Constraints","selectFileList_ContainStr_merge_Up--1");
        long CurrentTime = System.currentTimeMillis();
        //Intermediate updates are throttled; the first (1) and last (2) call always go through
        if ((CurrentTime - CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV < CommonVariables.selectFileList_Thread_UpTimeInterval_ContainStr_CV)
                && (CallerType != 1) && (CallerType != 2)) {
            log_I("Constraints","selectFileList_ContainStr_merge_Up--2");
            return;
        }
        log_I("Constraints","selectFileList_ContainStr_merge_Up--3");
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = CurrentTime;

        log_I("Constraints","selectFileList_ContainStr_merge_Up--4");
        String xStr = UIdfNumStrG_DelFile(folder,File);
        log_I("Constraints","selectFileList_ContainStr_merge_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(xStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        // Each kind of update uses its own what code on the same handler: 9988, 9995, 9994, 9989
        // and 9996. A new kind needs a code that none of the others uses. The dialog is changed
        // through the handler, never directly here.
        m.what = 9988;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);
    }

    public static void selectFileList_ContainStr_merge_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                          int folder, int File, int CallerType)
    {
        log_I("Constraints","selectFileList_ContainStr_merge_Up--1");
        long CurrentTime = System.currentTimeMillis();
        //Intermediate updates are throttled; the first (1) and last (2) call always go through
        if ((CurrentTime - CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV < CommonVariables.selectFileList_Thread_UpTimeInterval_ContainStr_CV)
                && (CallerType != 1) && (CallerType != 2)) {
            log_I("Constraints","selectFileList_ContainStr_merge_Up--2");
            return;
        }
        log_I("Constraints","selectFileList_ContainStr_merge_Up--3");
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = CurrentTime;

        log_I("Constraints","selectFileList_ContainStr_merge_Up--4");
        String DelFile_fNumStr = UIdfNumStrG(folder,File);

        String xStr = DelFile_fNumStr;
        log_I("Constraints","selectFileList_ContainStr_merge_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(xStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        m.what = 9995;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);

    }

    /**
     * This update is not throttled and does not touch any timestamp, so every call is sent.
     */
    public static void selectFileList_ResolutionStr_merge_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                             String DelFile_fNumStr, int CallerType)
    {
        log_I("Constraints","selectFileList_ResolutionStr_merge_Up--1");
        log_I("Constraints","selectFileList_ResolutionStr_merge_Up--4");
        log_I("Constraints","selectFileList_ResolutionStr_merge_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(DelFile_fNumStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        m.what = 9994;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);
    }

    public static void selectFileList_SizeStr_DelFile_merge_Up( long DelFile_Str, int CallerType)
    {
        log_I("Constraints","selectFileList_SizeStr_merge_Up--1");
        long CurrentTime = System.currentTimeMillis();
        //Intermediate updates are throttled; the first (1) and last (2) call always go through
        if ((CurrentTime - CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV < CommonVariables.selectFileList_Thread_UpTimeInterval_CV)
                && (CallerType != 1) && (CallerType != 2)) {
            log_I("Constraints","selectFileList_SizeStr_merge_Up--2");
            return;
        }
        log_I("Constraints","selectFileList_SizeStr_merge_Up--3");
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = CurrentTime;
        log_I("Constraints","selectFileList_SizeStr_merge_Up--4");
        // The delete variant shows only the formatted size. The exact byte count is added only by
        // selectFileList_SizeStr_merge_Up.
        String xStr = UISizeStrG_DelFile(getFormatSize(DelFile_Str,UO_getString(R.string.lfile_LItem_Space_1item)));
        log_I("Constraints","selectFileList_SizeStr_Thread_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(xStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        m.what = 9989;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);
    }

    public static void selectFileList_SizeStr_merge_Up( long selectFileList_AlertDialog_FileSize, int CallerType)
    {
        log_I("Constraints","selectFileList_SizeStr_merge_Up--1");
        long CurrentTime = System.currentTimeMillis();
        //Intermediate updates are throttled; the first (1) and last (2) call always go through
        if ((CurrentTime - CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV < CommonVariables.selectFileList_Thread_UpTimeInterval_CV)
                && (CallerType != 1) && (CallerType != 2)) {
            log_I("Constraints","selectFileList_SizeStr_merge_Up--2");
            return;
        }
        log_I("Constraints","selectFileList_SizeStr_merge_Up--3");
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = CurrentTime;
        log_I("Constraints","selectFileList_SizeStr_merge_Up--4");
        // The shown text is the formatted size followed by the exact byte count from
        // NumberFormat333. The count sits between the start and end strings, with the space and
        // bytes strings after it.
        String Space_B_SpaceStr_Dialog = getFormatSize(selectFileList_AlertDialog_FileSize,UO_getString(R.string.lfile_LItem_Space_1item));
        String SizeStr_Dialog = UO_getString(R.string.fileop_dialog_bytes_start_text) + NumberFormat333(selectFileList_AlertDialog_FileSize)
                + UO_getString(R.string.fileop_dialog_bytes_space_text)
                + UO_getString(R.string.fileop_dialog_bytes_text) + UO_getString(R.string.fileop_dialog_bytes_end_text);
        String xStr = Space_B_SpaceStr_Dialog+SizeStr_Dialog;
        log_I("Constraints","selectFileList_SizeStr_Thread_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(xStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        m.what = 9996;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);
    }

    public static void selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                                                  boolean SelectFileIsOK, File SelectFile,
                                                                                  List<File> SelectFiles, String UnixTimeFlag)
    {
        log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--1");

        // These statics collect the totals while the files are walked, so they must be reset
        // before the walk. Otherwise counts and sizes from an earlier dialog would be added to
        // this one.
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV = SelectFileInfo_AlertDialog_CV;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_Folder_Num_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_File_Num_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_SizeStr_CV = "";
        CommonVariables.SelectFileInfo_FileOrDirSize_long_CV = 0;
        // Setting both timestamps to now means the first throttled update can pass only after a
        // full interval. The CallerType 1 calls below get through anyway.
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = System.currentTimeMillis();
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = System.currentTimeMillis();
        CommonVariables.SelectFileInfo_ContainStr_fNum_CV = 0;
        CommonVariables.SelectFileInfo_ContainStr_dNum_CV = 0;
        CommonVariables.selectFileList_SizeStr_DelFile_merge_Up_Complete_IsOK_CV = false;
        CommonVariables.selectFileList_ContainStr_DelFile_merge_Up_Complete_IsOK_CV = false;
        CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV = true;
        //Show the initial (empty) values first
        selectFileList_SizeStr_DelFile_merge_Up(0, 1);
        selectFileList_ContainStr_DelFile_merge_Up(SelectFileInfo_AlertDialog_CV, 0, 0, 1);
        // When SelectFileIsOK is true, only SelectFiles is read and SelectFile is ignored. When it
        // is false, only SelectFile is measured.
        if (SelectFileIsOK == true) {
            for (File f : SelectFiles) {
                log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--\u5faa\u73af\u8bfb\u53d6\u6587\u4ef6\u5217\u8868");
                //Stop when the dialog has been closed
                if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV) {
                    break;
                }
                // Each entry is measured in full before the close flag is checked again, so
                // closing the dialog stops the walk only between entries.
                getSingleFileOrDirLength_Thread_Up_fileconfirmdelete_general.getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, f);
            }
        } else {
            getSingleFileOrDirLength_Thread_Up_fileconfirmdelete_general.getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, SelectFile);
        }
        log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--\u6700\u7ec8\u7ed3\u679c\u51fa\u6765\u540e\uff0c\u66f4\u65b0\u663e\u793a\uff0c\u52a8\u753b\u505c\u6b62\u548c\u5173\u95ed");
        // A closed dialog gets no final totals, and the CallerType 2 calls below are skipped as
        // well.
        if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV) { return;}
        //Skip the final update if a newer request has replaced this one
        if (!CommonVariables.SelectFileInfo_AlertDialog_DelFile_currentUnixTimeFlag_CV.equals(UnixTimeFlag)) {return;}
        // CallerType 2 skips the throttle, so the final totals always replace whatever
        // intermediate value was shown last.
        selectFileList_SizeStr_DelFile_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 2);
        selectFileList_ContainStr_DelFile_merge_Up(SelectFileInfo_AlertDialog_CV, CommonVariables.SelectFileInfo_ContainStr_fNum_CV,
                CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 2);
    }

    /**
     * The body matches the method above and writes the same CommonVariables fields. Two walks
     * running at the same time would mix their totals.
     */
    public static void selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up_Remote_Storage(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                                                  boolean SelectFileIsOK, File SelectFile,
                                                                                  List<File> SelectFiles, String UnixTimeFlag)
    {
        log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--1");

        CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV = SelectFileInfo_AlertDialog_CV;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_Folder_Num_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_File_Num_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_SizeStr_CV = "";
        CommonVariables.SelectFileInfo_FileOrDirSize_long_CV = 0;
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = System.currentTimeMillis();
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = System.currentTimeMillis();
        CommonVariables.SelectFileInfo_ContainStr_fNum_CV = 0;
        CommonVariables.SelectFileInfo_ContainStr_dNum_CV = 0;
        CommonVariables.selectFileList_SizeStr_DelFile_merge_Up_Complete_IsOK_CV = false;
        CommonVariables.selectFileList_ContainStr_DelFile_merge_Up_Complete_IsOK_CV = false;
        CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV = true;
        //Show the initial (empty) values first
        selectFileList_SizeStr_DelFile_merge_Up(0, 1);
        selectFileList_ContainStr_DelFile_merge_Up(SelectFileInfo_AlertDialog_CV, 0, 0, 1);
        if (SelectFileIsOK == true) {
            for (File f : SelectFiles) {
                log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--\u5faa\u73af\u8bfb\u53d6\u6587\u4ef6\u5217\u8868");
                //Stop when the dialog has been closed
                if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV) {
                    break;
                }
                getSingleFileOrDirLength_Thread_Up_fileconfirmdelete_general.getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, f);
            }
        } else {
            getSingleFileOrDirLength_Thread_Up_fileconfirmdelete_general.getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, SelectFile);
        }
        log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--\u6700\u7ec8\u7ed3\u679c\u51fa\u6765\u540e\uff0c\u66f4\u65b0\u663e\u793a\uff0c\u52a8\u753b\u505c\u6b62\u548c\u5173\u95ed");
        if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV) { return;}
        //Skip the final update if a newer request has replaced this one
        if (!CommonVariables.SelectFileInfo_AlertDialog_DelFile_currentUnixTimeFlag_CV.equals(UnixTimeFlag)) {return;}
        selectFileList_SizeStr_DelFile_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 2);
        selectFileList_ContainStr_DelFile_merge_Up(SelectFileInfo_AlertDialog_CV, CommonVariables.SelectFileInfo_ContainStr_fNum_CV,
                CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 2);
    }


    /**
     * Unlike the delete variants, this one keeps no UnixTimeFlag and does not check the close flag
     * before the last update. The final totals are sent even after the dialog has closed.
     */
    public static void selectFileList_SizeStr_Thread_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                        boolean SelectFileIsOK, File SelectFile, List<File> SelectFiles)
    {
        log_I("Constraints","selectFileList_SizeStr_Thread_Up--1");
        // Only the size and count fields are reset here. The DelFile completion flags and the
        // DelFile dialog fields are left as they are.
        CommonVariables.SelectFileInfo_FileOrDirSize_long_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_CV = SelectFileInfo_AlertDialog_CV;
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = System.currentTimeMillis();
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = System.currentTimeMillis();
        CommonVariables.SelectFileInfo_ContainStr_fNum_CV = 0;
        CommonVariables.SelectFileInfo_ContainStr_dNum_CV = 0;
        //Show the initial (empty) values first
        selectFileList_SizeStr_merge_Up(0, 1);
        selectFileList_ContainStr_merge_Up(SelectFileInfo_AlertDialog_CV, 0, 0, 1);
        if (SelectFileIsOK == true) {
            for (File f : SelectFiles) {
                //Stop when the dialog has been closed
                if (CommonVariables.SelectFileInfo_AlertDialog_IsColse_CV) {
                    break;
                }
                getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, f);
            }
        } else {
            getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, SelectFile);
            //For a single file, also show the resolution (and for videos the duration)
            try {
                if (MediaFileTwo.isImageFileType(SelectFile.getAbsolutePath(), 12)) {
                    int[] ResolutionStr = ImageUtils.getSize(SelectFile.getAbsoluteFile());
                    String ResolutionStrStr;
                    // ImageUtils.getSize gives -1 for a side it cannot read, and either -1 shows
                    // the unknown text.
                    if ((ResolutionStr[0] == -1) || (ResolutionStr[1] == -1)) {
                        ResolutionStrStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
                    } else {
                        ResolutionStrStr = ResolutionStr[0] + " x " + ResolutionStr[1];
                    }
                    String ResolutionStrLast = ResolutionStrStr;
                    selectFileList_ResolutionStr_merge_Up(CommonVariables.SelectFileInfo_AlertDialog_CV, ResolutionStrLast, 1);
                }
                if (MediaFileTwo.isVideoFileType(SelectFile.getAbsolutePath(), 12)) {
                    int[] ResolutionStr = {0, 0};
                    // Area 0 reads through UO_getVideoSize. Every other value, including 1 and 3,
                    // reads through MediaStoreUtils, so the branches for 1 and 3 behave like the
                    // last branch.
                    int DelFile_arround_File_StorageArea = this_File_StorageArea_CV(SelectFile.getAbsolutePath(),true, 12);
                    int recy = 3;
                    boolean [] del = {true};
                    //If the size cannot be read, have the media scanner index the file once and read again
                    for (int r = 1; r < recy; r++) {
                        if (DelFile_arround_File_StorageArea == 0)
                        {
                            ResolutionStr = UO_getVideoSize(SelectFile.getAbsolutePath(),true,1);
                        } else if (DelFile_arround_File_StorageArea == 1)
                        {
                            ResolutionStr = MediaStoreUtils.getVideoSize(SelectFile.getAbsolutePath());
                        } else if (DelFile_arround_File_StorageArea == 3)
                        {
                            ResolutionStr = MediaStoreUtils.getVideoSize(SelectFile.getAbsolutePath());
                        } else
                        {
                            ResolutionStr = MediaStoreUtils.getVideoSize(SelectFile.getAbsolutePath());
                        }
                        // Only the width decides success, so a zero width counts as a failed read
                        // even if the height is set.
                        if (ResolutionStr[0] != 0)
                        {
                            break;
                        }
                        if (del[0]) {
                            MediaScannerFile(CommonVariables.getApp_Context_CV(), SelectFile.getAbsolutePath());
                            try {
                                Thread.sleep(2500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            del[0] = false;
                        }
                    }
                    long videoDuration_Thread;
                    // The duration is read once, after any media scan in the loop above, and is
                    // not retried.
                    if (DelFile_arround_File_StorageArea == 0)
                    {
                        videoDuration_Thread = UO_getVideoDuration(SelectFile.getAbsolutePath(),true,1);
                    } else if (DelFile_arround_File_StorageArea == 1)
                    {
                        videoDuration_Thread = MediaStoreUtils.getVideoDuration(SelectFile.getAbsolutePath());
                    } else if (DelFile_arround_File_StorageArea == 3)
                    {
                        videoDuration_Thread = MediaStoreUtils.getVideoDuration(SelectFile.getAbsolutePath());
                    } else
                    {
                        videoDuration_Thread = MediaStoreUtils.getVideoDuration(SelectFile.getAbsolutePath());
                    }

                    String ResolutionStrStr;
                    // A width of 0 or -1, or a height of -1, shows the unknown text instead of a
                    // number.
                    if (ResolutionStr[0] == 0)
                    {
                        ResolutionStrStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
                    } else if ((ResolutionStr[0] == -1) || (ResolutionStr[1] == -1)) {
                        ResolutionStrStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
                    } else {
                        log_I("Constraints","\u5982\u679c\u8fd9\u5355\u4e2a\u6587\u4ef6\u662f\u89c6\u9891--1,\u89c6\u9891\u5206\u8fa8\u7387=" + ResolutionStr[0]);
                        ResolutionStrStr = ResolutionStr[0] + " x " + ResolutionStr[1];
                    }
                    String videoDurationStrStr;
                    // A duration of 0 is shown as the unknown text.
                    if (videoDuration_Thread == 0)
                    {
                        videoDurationStrStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
                    } else {
                        log_I("Constraints","\u5982\u679c\u8fd9\u5355\u4e2a\u6587\u4ef6\u662f\u89c6\u9891--2,\u89c6\u9891\u64ad\u653e\u65f6\u957f=" + videoDuration_Thread);
                        videoDurationStrStr = UO_millis2FitTimeSpan(videoDuration_Thread,4);
                    }
                    String ResolutionStrLast = ResolutionStrStr;
                    String VideoDurationStrLast = videoDurationStrStr;
                    // For videos, resolution and duration are sent with CallerType 2. The image
                    // branch above sends its resolution with CallerType 1.
                    selectFileList_ResolutionStr_merge_Up(CommonVariables.SelectFileInfo_AlertDialog_CV, ResolutionStrLast, 2);
                    selectFileList_videoDuration_merge_Up(CommonVariables.SelectFileInfo_AlertDialog_CV, VideoDurationStrLast, 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        log_I("Constraints","\u6700\u7ec8\u7ed3\u679c\u51fa\u6765\u540e\uff0c\u66f4\u65b0\u663e\u793a\uff0c\u52a8\u753b\u505c\u6b62\u548c\u5173\u95ed");
        // The totals are sent after the media lines, so for a single video they arrive only once
        // the media retry has finished.
        selectFileList_SizeStr_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 2);
        selectFileList_ContainStr_merge_Up(SelectFileInfo_AlertDialog_CV, CommonVariables.SelectFileInfo_ContainStr_fNum_CV,
                CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 2);
    }

}
