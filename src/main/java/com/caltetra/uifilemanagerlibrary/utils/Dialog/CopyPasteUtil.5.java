package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FilenameUtils;

public class CopyPasteUtil {
    private static Timer copyDirThread_Timer = null;
    private static TimerTask copyDirThread_TimerTask = null;
    private static long dirSize;
    private static long hasReadSize_G;
    /**
     * Read once when the class loads, so a later change to handlerDialogBackListUpCV does not
     * reach this field.
     */
    public static Handler handler = CommonVariables.handlerDialogBackListUpCV;
    static CopyProgressDialog progressDialog;
    private static Runnable run;
    private static int copyDirThread_TimerMS = 300;
    public static ArrayList<String> mFixedThreadPoolService_FileOPCopyOrMove_TaskList = new ArrayList<>();
    /**
     * With one thread, queued copy and move tasks run one at a time, in the order they were
     * submitted.
     */
    public static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove = Executors.newFixedThreadPool(1);
    public static String setNameText_popString_G = "";
    public static String setMessage_G = "";
    public static String setTitle_CopyOrMove_G = "";

    public static void ZipStream_copy(InputStream origin, OutputStream dest, long oldPathName_File_Size, int CallerType_ZipStream_copy) throws IOException {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_copy--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---3,===" + oldPathName_File_Size);
        int size;
        byte[] buffer = new byte[8192];
        // Cleared first so a break recorded by an earlier run does not carry over.
        CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
        long totalsize = 0;
        int OriginfileSize = 0;
        long temp_totalsize=0;
        int zipOrUnZip_tempProgress = 0;
        try {
            while (true) {
                // The cancel flag is checked before every read, so a cancel takes effect at the
                // next 8192-byte buffer.
                if (!CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
                    size = origin.read(buffer);
                    if (size == -1) {
                        break;
                    }
                    dest.write(buffer, 0, size);
                    totalsize += size;
                    temp_totalsize=totalsize;
                    int zipOrUnZip_progress;
                    if(dirSize!=0){
                        // Progress is measured across the whole job. With dirSize 1000, 400 bytes
                        // from earlier files and 100 copied now, (100 + 400) * 100 / 1000 gives
                        // 50.
                        zipOrUnZip_progress = (int) ((temp_totalsize + hasReadSize_G) * 100 / dirSize);
                    }else {
                        // An empty job reports 100 instead of dividing by zero.
                        zipOrUnZip_progress=100;
                    }
                    if(oldPathName_File_Size!=0){
                        OriginfileSize=(int) ((temp_totalsize * 100 / oldPathName_File_Size));
                    }

                    CommonVariables.FileOP_case_1493_progress_message_CallerType_CV=5;
                    // only report when the progress has grown
                    if (zipOrUnZip_progress > zipOrUnZip_tempProgress) {
                        Message msg = handler.obtainMessage();
                        msg.what = 1493;
                        Bundle b =new Bundle();
                        b.putInt("progress", zipOrUnZip_progress);
                        b.putInt("callerType", 5);
                        msg.setData(b);
                        handler.sendMessage(msg);
                        // Each percentage is sent at most once per call, and 0 is never sent
                        // because the last value starts at 0.
                        zipOrUnZip_tempProgress = zipOrUnZip_progress;
                    }
                } else {
                    break;
                }
            }
            // This marks for other code that the loop stopped on a cancel rather than at end of
            // stream.
            if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
                CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV=true;
            }
        } catch (FileNotFoundException e3) {
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--5");
            e3.printStackTrace();
        } catch (IOException e4) {
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--6.1");
            // A read or write error during a cancel also sends message 1473, and both streams are
            // closed only on this path.
            if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1473);
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--6.2");
            if (dest != null) {
                dest.close();
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--6.3");
            if (origin != null) {
                origin.close();
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--6.4");
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--6.5");
            e4.printStackTrace();
        } catch (Exception e5) {
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--7");
            e5.printStackTrace();
        } finally {
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--8");
        }

        // CallerType 1 adds the whole source size, CallerType 2 adds the bytes actually copied
        if (CallerType_ZipStream_copy == 1) {
            hasReadSize_G += oldPathName_File_Size;
        } else if (CallerType_ZipStream_copy == 2) {
            hasReadSize_G += totalsize;
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---1.3B.1,oldPathName_File_Size="+oldPathName_File_Size);
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---1.3B.2,hasReadSize_G="+hasReadSize_G);
    }

    private static boolean ZipStream_extractZipEntry(Context context, ZipEntry entry, ZipInputStream zipIn, String targetDirPath, long entrySize, String operationType) throws IOException {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---2,===" + targetDirPath);
        // Plain concatenation, so targetDirPath must already end with a separator.
        String entryPath = targetDirPath + entry.getName();
        // entries that would land outside the target folder are skipped
        String targetDirCanonical = new File(targetDirPath).getCanonicalPath() + File.separator;
        // The trailing separator stops a sibling such as "/a/outX" from passing the check for
        // "/a/out".
        if (!new File(entryPath).getCanonicalPath().startsWith(targetDirCanonical)) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---skip,===" + entry.getName());
            // The method returns true on every path. Problems show only as an IOException from
            // path resolution or stream setup.
            return true;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---3,===" + targetDirPath);
        if (!entry.isDirectory()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---4,===" + targetDirPath);
            File parentFile = new File(entryPath).getParentFile();
            if (!parentFile.exists()) {
                FileUtilsTest.UCcreateOrExistsDir_SAF(context, parentFile.getAbsolutePath(), 14);
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---5,===" + targetDirPath);
            // Output goes to the path returned here, which is not necessarily entryPath.
            String outPath = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(entryPath, true, 5);
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---6,===" + targetDirPath);
            UIFileOP_GeneralMethod.log_I("Constraints", "解压压缩文件错误吗-A1？");
            OutputStream outputStream_SAF = FileUtil_az.getOutputStream_SAF(context, new File(outPath), operationType, 2);
            UIFileOP_GeneralMethod.log_I("Constraints", "解压压缩文件错误吗-A2？");
            OutputStream out = new BufferedOutputStream(outputStream_SAF);
            try {
                // Records which file is being written before any bytes go to it.
                CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV = outPath;
                ZipStream_copy(zipIn, out, entrySize, 2);
            } catch (IOException e) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---7,===" + targetDirPath);
                out.close();
                e.printStackTrace();
            } catch (Exception e) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---8,===" + targetDirPath);
                out.close();
                e.printStackTrace();
            } finally {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---9,===" + targetDirPath);
                out.close();
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---B1,===" + targetDirPath);
            UIFileOP_GeneralMethod.log_I("Constraints", "解压压缩文件错误吗-B1？");
            boolean isDirCreated = FileUtilsTest.UCcreateOrExistsDir_SAF(context, entryPath, 15);
            UIFileOP_GeneralMethod.log_I("Constraints", "解压压缩文件错误吗-B2？");
            // A failed folder creation closes the dialog through the cancel path, but the method
            // still returns true.
            if (!isDirCreated) {
                UIFileOP_GeneralMethod.log_I("Constraints", "解压压缩文件错误！-B");
                progressDialog_OnCancel_Close(CommonVariables.progressDialog_CV, "", "", "", operationType,
                        CommonVariables.handlerDialogBackListUpCV, false, 1);
            }
        }
        return true;
    }

    /**
     * Every failure, including a missing file, is caught and only printed, so the caller cannot
     * tell that nothing was added.
     */
    public static void ZipStream_zip(File file, ZipOutputStream zipOut, String basePath, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_zip--1，CallerType=" + CallerType);
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_zip--2，CallerType=" + CallerType);
            if (!file.exists()) {
                throw new FileNotFoundException(file.getAbsolutePath());
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_zip--3，CallerType=" + CallerType);
            File canonicalFile = file.getCanonicalFile();
            String separator = File.separator;
            // A base such as "docs" becomes "docs/" so entry names join correctly.
            String entryBasePath = !basePath.endsWith(separator) ? basePath + separator : basePath;
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_zip--4，CallerType=" + CallerType);
            ZipStream_addFileToZipOut(canonicalFile, zipOut, entryBasePath, 2);
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_zip--5，CallerType=" + CallerType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a separate thread for each call. If that thread is interrupted while sleeping, the
     * future is left running.
     */
    private static void cancelFutureTask(final Future<?> future, final int timeout) {
        Runnable r = new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(timeout);
                    future.cancel(true);
                } catch (InterruptedException e) {
                    e.printStackTrace(System.err);
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Both fields are set back to null so the next folder copy can start a fresh timer. The
     * completion step runs even if cancelling threw.
     */
    static void cancelTaskTree(Context context) {
        try {
            if (copyDirThread_TimerTask != null) {
                copyDirThread_TimerTask.cancel();    //将原任务从队列中移除
                copyDirThread_TimerTask=null;

            }
            if (null != copyDirThread_Timer) {
                // purge drops the already cancelled task from the queue, and cancel then ends the
                // timer thread.
                copyDirThread_Timer.purge();
                copyDirThread_Timer.cancel();    //把所有任务清除
                copyDirThread_Timer=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        UIFileOP_GeneralMethod.FileOP_Complete_Or_Cancel_Init_End(context, 1, 1);
    }

    /**
     * 复制文件夹
     */
    public static boolean copyDirectiory_CopyPasteUtil(String sourcePath, String targetPath, final Context context, final Activity activity, Handler handler, final CopyProgressDialog dialog, final boolean mIsRecursiveDir, final boolean mIsRememberSelection, String Recycle_station_Path_File_Name, String MoveOrCopy_Type) {

        // A cancel already in effect stops nested calls too, since each subfolder comes through
        // here.
        if(CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV==true){
            return false;
        }

        int UIFileOP_isPaste_FileOperationType_G_SwitchType=3;
        String tag="Constraints";
        UIFileOP_isPaste_FileOperationType_TextOperation(UIFileOP_isPaste_FileOperationType_G_SwitchType,tag);

        CommonVariables.progressDialog_CopyPasteUtil_Type_CV=2;//表示正在执行CopyPasteUtil.copyDirectiory_CopyPasteUtil
        run = new Runnable() {

            public void run() {
                try {
                    if (context != null) {
                        progressDialog = dialog;
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);

                        // The last path segment, for example "Docs" from "/storage/x/Docs". split
                        // drops a trailing empty segment.
                        String[] temp_array=sourcePath.split("/");
                        CommonVariables.progressDialog_setNameText_ListStr_Num_CV++;
                        // Only the first active folder shows the dialog. Later ones just push
                        // their names.
                        if(CommonVariables.progressDialog_setNameText_ListStr_Num_CV==1){
                            CommonVariables.progressDialog_setNameText_ListStr_CV.push(setTitle_CopyOrMove_G + temp_array[temp_array.length - 1]);
                            // The name pushed is popped at once, so the stack is unchanged and the
                            // title is this folder's name.
                            CommonVariables.progressDialog_setNameText_Current_Thread_Title_CV=setNameText_popString_G=CommonVariables.progressDialog_setNameText_ListStr_CV.pop();

                            UIFileOP_GeneralMethod.log_I("Constraints", "准备调用146");
                            progressDialog_Show_UIUp(progressDialog, 146, handler);

                            // 已完成数目/总数目
                            setMessage_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text) +
                                    (CommonVariables.subFileList_Size_Num_Total_CV-CommonVariables.subFileList_Size_Num_CV)+
                                    "/" + CommonVariables.subFileList_Size_Num_Total_CV;
                            progressDialog_setMessage_UIUp(progressDialog, setMessage_G, handler, false);


                        }else {
                            CommonVariables.progressDialog_setNameText_ListStr_CV.push(setTitle_CopyOrMove_G + temp_array[temp_array.length - 1]);
                        }

                        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialogInterface) {//监听的是“手动取消”事件
                            }
                        });
                    }
                    UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context, sourcePath, targetPath, 4,MoveOrCopy_Type,7);

                    // When this returns null, nothing is copied and the displayed name is not
                    // updated.
                    File[] files = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(context, sourcePath,3);

                    if (files != null) {
                        if(files.length==0){
                            UIFileOP_GeneralMethod.log_I("Constraints", "sourceDir_File.listFiles--4，Api30_And_Android_data_IsOK=");
                            // A top-level empty folder and one reached by recursion go through
                            // different helpers.
                            if(!mIsRecursiveDir){//非子级目录递归的空文件夹，复制自身整个文件夹
                                UIFileOP_GeneralMethod.log_I("Constraints", "sourceDir_File.listFiles--4--2，Api30_And_Android_data_IsOK=");
                                File sourceDir_File_Copy = new File(sourcePath);
                                CopyPasteUtil.For_NoRecursive_Empty_Dir_Copy(sourceDir_File_Copy.getAbsolutePath(),handler);


                            }else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "sourceDir_File.listFiles--4--3，Api30_And_Android_data_IsOK=");
                                File sourceDir_File_Copy = new File(sourcePath);
                                CopyPasteUtil.For_Recursive_Empty_Dir_Copy(sourceDir_File_Copy.getAbsolutePath(),handler);//递归空文件夹，包括子级目录文件夹
                            }

                            String setNameTextTo_FileNameString="";
                            // For types 5 and 6 the shown name comes from
                            // Recycle_station_Path_File_Name, not the folder's own name.
                            if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==5||CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==6){
                                UIFileOP_GeneralMethod.log_I("Constraints", "从回收站还原”未知文件“或永久删除”未知文件“时，进度条对话框中，正在……的显示文件名是Null--1，Recycle_station_Path_File_Name="+Recycle_station_Path_File_Name);
                                setNameTextTo_FileNameString= setTitle_CopyOrMove_G + Recycle_station_Path_File_Name;
                            }else {
                                setNameTextTo_FileNameString= setTitle_CopyOrMove_G + new File(sourcePath).getName();
                            }
                            progressDialog_setNameText_UIUp(progressDialog, setNameTextTo_FileNameString, handler, false);

                            UIFileOP_GeneralMethod.log_I("Constraints", "sourceDir_File.listFiles--9，Api30_And_Android_data_IsOK=");
                        }else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "sourceDir_File.listFiles--10，Api30_And_Android_data_IsOK=");
                            for (int i = 0; i < files.length; i++) {
                                // A cancel ends this task and skips the remaining entries.
                                // Subfolder tasks already queued stop at their own entry check.
                                if(CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV==true){
                                    return;
                                }
                                if (files[i].isFile()) {
                                    // copy file
                                    File sourceFile = files[i];
                                    // File targets use File.separator, while subfolder paths below
                                    // are joined with "/".
                                    File targetFile = new File(new File(targetPath).getAbsolutePath() + File.separator + files[i].getName());

                                    copyFile_copyDirectiory(sourceFile, targetFile, context, activity, handler, dialog, true, mIsRememberSelection,MoveOrCopy_Type);

                                    CommonVariables.progressDialog_setNameText_ListStr_Num_CV--;

                                } else if (files[i].isDirectory()) {
                                    // copy directory
                                    String sourceDir_Copy = sourcePath + "/" + files[i].getName();
                                    String targetDir_Copy = targetPath + "/" + files[i].getName();
                                    String sourceDir_Name_PassParameter = FilenameUtils.getName(sourceDir_Copy);
                                    // This only queues another task on the same single-thread
                                    // pool, so a subfolder is copied after the current folder's
                                    // loop ends, not inline.
                                    CopyPasteUtil.copyDirectiory_CopyPasteUtil(sourceDir_Copy, targetDir_Copy, context, activity, handler, dialog, true, mIsRememberSelection, sourceDir_Name_PassParameter,MoveOrCopy_Type);


                                    CommonVariables.progressDialog_setNameText_ListStr_Num_CV--;
                                }
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints", "sourceDir_File.listFiles--25，Api30_And_Android_data_IsOK=");
                        }


                    }
                } catch (Exception e) {
                }
            }

        };
        // The Thread is only used as a Runnable: the pool calls its run() on the pool's own
        // thread, and start() is never called here.
        CommonVariables.copyDirThread_CV = new Thread(run);
        // Only the first call creates the poll timer, which runs right away and then every
        // copyDirThread_TimerMS ms. Later calls reuse it until cancelTaskTree nulls both fields.
        if (copyDirThread_Timer == null && copyDirThread_TimerTask == null) {
            copyDirThread_Timer = new Timer();
            CopyPasteUtil.copyDirThread_TimerTask = new PollFileOpTaskTwo(context, activity, mIsRememberSelection, handler);
            CopyPasteUtil.copyDirThread_Timer.schedule(copyDirThread_TimerTask, 0, copyDirThread_TimerMS);

            CommonVariables.is_copyDirThread_TimerTask_Start=true;

        }
        // When adding is prohibited, no task is submitted, yet sourcePath is still added to the
        // task list below.
        if(CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV==false){
            if(CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV==false){
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan=mFixedThreadPoolService_FileOPCopyOrMove.submit(CommonVariables.copyDirThread_CV);
            }else {
                UIFileOP_GeneralMethod.log_I("Constraints", "新建线程池，并加入任务（文件夹复制函数）");
                // The pool is rebuilt when flagged as null, and the flag is cleared so later calls
                // reuse it.
                mFixedThreadPoolService_FileOPCopyOrMove= Executors.newFixedThreadPool(1);
                CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV=false;
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan=mFixedThreadPoolService_FileOPCopyOrMove.submit(CommonVariables.copyDirThread_CV);
            }
        }

        mFixedThreadPoolService_FileOPCopyOrMove_TaskList.add(sourcePath);

        return false;
    }

}
