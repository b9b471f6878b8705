/*
 * Runs copy, move, delete, zip and extract work for the file manager's progress dialog and reports
 * progress through Android Handler messages. A copy request wraps its work in a Runnable, submits
 * it to a one-thread pool and starts a 300 ms polling Timer. Inside the task each file is handed
 * to shared helpers, while percent and "completed x/y" messages go to the handler. Progress
 * depends on state built beforehand: initValueAndGetDirSize_List_File resets the totals and walks
 * the selection to fill dirSize and the per-folder counters that the For_* methods later count
 * down, and hasReadSize_G grows as files finish. Stream, channel, counter and flag fields are
 * static and shared with CommonVariables, so a run must be reset before it starts. Cancel handling
 * closes streams, deletes partial targets and clears the in-progress paths, in that order.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;
import android.os.Handler;

import androidx.documentfile.provider.DocumentFile;

import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.Channels;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.apache.commons.io.FilenameUtils;

/**
 * <b> 文件复制、剪切、删除时的处理类，这里为进度弹窗携带的方法 </b>
 *
 * Every field is static and the read buffer is shared, so only one copy may run at a time. The
 * stream fields keep their values between calls.
 *
 * Shared, static state for copy, move, delete, zip and extract runs; every counter it updates
 * lives in CommonVariables, so callers see the same progress figures.
 *
 * Copy state is held in static fields shared by every caller. The copy method is synchronized on
 * the class, so only one call at a time resets and closes these streams.
 *
 * 拷贝和剪切部分
 *
 * Helpers that hand progress and path updates to a Handler by message code, and clean up when a
 * copy or move is cancelled. The pool has one thread, so copy and move tasks run one at a time in
 * the order they are submitted.
 */
public class CopyPasteUtil {

    //复制大小字符串
    static private String progress_CompletedSize_G = "0MB";
    //长度大小字符串（不变量）
    //globle configuration of progress explaination
    static private String progress_TotalSize_G = "0MB";
    //复制大小变量
    static private long progress_CompletedSize_long_G = 0;
    //复制大小变量是否为空
    static private boolean Progress_CompletedSize_G_isNull = true;
    //总大小变量是否为空
    static private boolean Progress_TotalSize_G_isNull = true;
    //是否继续运行
    public static volatile boolean running = true;

    //复制大小变量
    /**
     * Bytes already counted for earlier files of the same batch. It accumulates across calls so
     * progress covers the whole batch rather than one file.
     *
     * This is the running byte total for the directory percent. It is not reset by this method, so
     * it carries across files until something else clears it.
     *
     * Running total of bytes from files already finished. It is added to the current file's size
     * to get overall progress.
     */
    static private long hasReadSize_G = 0;
    //复制、移动使用的流。
    private static InputStream is_G = null;
    private static OutputStream os_G = null;
    static private BufferedOutputStream bos_G;
    static private BufferedInputStream bis_G;
    //汇总大小，百分比显示变量
    static private String setFileVolumeText_G = progress_CompletedSize_G + "/" + progress_TotalSize_G;

    //更新弹窗调用handler
    /**
     * Progress messages go to this handler, while the cancel message on the IOException path reads
     * CommonVariables.handlerDialogBackListUpCV directly and the task itself posts dialog updates
     * through handler_.
     *
     * Bound when the class loads, and again as each operation starts, to the handler held in
     * CommonVariables (the file manager screen now open). Progress messages go here, not to the
     * handler parameter.
     */
    public static Handler handler = CommonVariables.handlerDialogBackListUpCV;
    //进度条弹窗
    static CopyProgressDialog progressDialog;
    /**
     * Holds the Runnable built by the latest copyDirectiory_CopyPasteUtil or
     * copyFile_CopyPasteUtil call. Each call replaces it before wrapping it in a Thread for the
     * pool, so once a second request arrives this field no longer names a task that may still be
     * waiting in the queue.
     */
    private static Runnable run;

    //------目录大小计算相关-----
    private static long dirSize=0;
    /**
     * Cleared to 0 by initDirSize together with dirSize and hasReadSize_G. Every progress formula
     * in this class adds hasReadSize_G, not this field, to the bytes of the current file.
     */
    private static long hasReadSize = 0;
    /** 定时列表刷新 */
    private static Timer copyDirThread_Timer = null;
    /**
     * The polling Timer and its task are created as a pair by the copy calls, and cancelTaskTree
     * sets both to null. A copy call schedules a new polling task only when both are null, so
     * repeated calls during one run reuse the task that is already firing every
     * copyDirThread_TimerMS milliseconds.
     */
    private static TimerTask copyDirThread_TimerTask = null;
    /** 定时刷新间隔（毫秒） */
    private static int copyDirThread_TimerMS = 300;
    private static Thread copyDirThread_Thread;

    /**
     * Source paths of copy requests. copyDirectiory_CopyPasteUtil and copyFile_CopyPasteUtil
     * append to it on every call, including calls where nothing was submitted because
     * mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV was set.
     */
    public static ArrayList<String> mFixedThreadPoolService_FileOPCopyOrMove_TaskList = new ArrayList<String>();
    /**
     * One worker thread, so copy or move tasks queued here run one at a time, in the order they
     * were submitted.
     *
     * One worker thread, so submitted copy or move tasks run one at a time in submit order.
     *
     * With one thread, queued copy and move tasks run one at a time, in the order they were
     * submitted.
     *
     * 总线程池
     */
    public static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove = java.util.concurrent.Executors.newFixedThreadPool(1);
    /**
     * Placeholder future used before the first submit. Every method reports false or null, so
     * mFixedThreadPoolService_isDone cannot see it as done, and only a cancel ends the wait. Each
     * submit replaces it with the real future of the newest task. With one worker taking tasks in
     * order, that future completes only after every task submitted before it.
     */
    public static Future mFixedThreadPoolService_FileOPCopyOrMove_FutureScan = new Future() {
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return false;
        }

        @Override
        public Object get() {
            return null;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            return null;
        }
    };

    //进度条必要变量--目录
    static public List<String> progressDialog_setNameText_ListStr = new ArrayList<String>();

    /**
     * Title text for the dialog's name line. Copy tasks push it onto
     * progressDialog_setNameText_ListStr_CV, pop the previous title back into it when they finish,
     * and mirror the value in progressDialog_setNameText_Current_Thread_Title_CV.
     */
    public static String setNameText_popString_G = "";

    //弹窗文件大小
    public static String setMessage_G = "";
    //弹窗标题
    public static String setTitle_CopyOrMove_G = "";
    //移动时，同时删除源文件
    public static boolean is_move_and_delete_and_no_delete_permanently = false;

    //操作完毕后，校验文件是否都复制完毕；
    public static CheckCompleteness_SourceFileAndTargetFileList checkCompletenessList_G = new CheckCompleteness_SourceFileAndTargetFileList();
    //剪切完所有文件后，延迟多少毫秒删除文件
    public static int progressDialog_MoveFileDel_sleepTime_G = 500;

    /**
     * Last_ is cleared only here and in initDirSize. New_ is overwritten by each For_* countdown
     * method with the first-floor folder key that Find_Belonging_FirstFloor_ParentDirectoryHat
     * returns for the item just finished, or an empty string when the item was never recorded.
     */
    public static String Last_Belonging_FirstFloor_ParentDirectoryHat_G = "";
    public static String New_Belonging_FirstFloor_ParentDirectoryHat_G = "";
    /**
     * Scratch holder that the getDirSize walks fill before adding a new folder counter to the
     * shared list. It is set to null right after each add, so it holds nothing between calls.
     */
    public static SourceParentFolderNum sourceParentFolderNum_G = new SourceParentFolderNum();
    private static byte[] buffer_InputOrOutStream = new byte[1];
    /**
     * Shared 8192-byte buffer for the channel copy. Each round reads into it, flips it, writes it
     * out and clears it. A 20000-byte file therefore needs at least three reads, of up to 8192,
     * 8192 and 3616 bytes, and then one read that returns -1.
     */
    private static ByteBuffer buffer_fileChannel_FileStream_copy = ByteBuffer.allocate(8192);
    private static DocumentFile SourceDocument_FileStream_copy_SAF = null;
    private static DocumentFile targetDocument_FileStream_copy_SAF = null;
    /**
     * Source and target streams of the channel copy. They are static and survive between files.
     * FileStream_copy_SAF_Fix2_For_Android_data assigns them, and FileStream_copy_close or that
     * method's IOException path closes them and sets them back to null.
     */
    private static InputStream InputStream_FileStream_copy;
    private static ReadableByteChannel fileChannelInput_FileStream_copy_readableChannel = null;
    private static OutputStream OutputStream_FileStream_copy;
    private static BufferedInputStream inbuff_FileStream_copy = null;
    private static BufferedOutputStream outbuff_FileStream_copy = null;
    private static FileInputStream fileInputStream_FileStream_copy = null;
    private static FileOutputStream fileOutputStream_FileStream_copy = null;
    private static FileChannel fileChannelInput_FileStream_copy = null;
    private static FileChannel fileChannelOutput_FileStream_copy = null;
    private static BufferedInputStream inbuff = null;
    private static BufferedOutputStream outbuff = null;
    //输出IO流
    private static OutputStream OutputStream_SAF;
    //定义FileInputStream对象用于建立文件输入流
    private static FileInputStream fileInputStream = null;
    //定义FileOutputStream对象用于建立文件输出流
    private static FileOutputStream fileOutputStream = null;
    // 输入文件通道
    private static FileChannel fileChannelInput = null;
    // 输出文件通道
    private static FileChannel fileChannelOutput = null;
    private static long CX_CTime_Func_Level = 0;
    private static long CX_ETime_Func_Level = 0;
    private static long CX_CETime_Func_Level_Diff_Total = 0;


    /**
     * 取消操作时，删除未完成的文件
     */
    public static void Delete_Unfinished_Files_When_Canceling(final int JumpCurrentPosition) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Delete_Unfinished_Files_When_Canceling--" + 1);
        // Nothing is deleted unless both the source and the target of the current item are set.
        // Initialize_File_Operations_Related_Variable_Values clears both paths, so calling this
        // method after that reset does nothing.
        if (!(CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV.isEmpty() || CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV == "")) {
            if (!(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV.isEmpty() || CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV == "")) {
                // For zip (7) and extract (8), the partial output lives at the zip-stream target.
                // ZipStream_extractZipEntry records that path before writing each entry, so it is
                // passed to FileOP_delDir_ProgressDialog first.
                if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7 || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "取消操作时，删除未完成的文件,CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV=" + CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV);
                    UIFileManagerActivity.FileOP_delDir_ProgressDialog(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV);
                    // The plain target is removed as well, unless it is the same path as the
                    // source, so this call does not remove the file that was being read.
                    if (!CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV.equals(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV)) {
                        UIFileManagerActivity.FileOP_delDir_ProgressDialog(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV);
                    }

                } else if (new File(CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV).exists() && new File(CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV).length() != new File(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV).length()) {
                    // For other operations a target is removed only when the source still exists
                    // and the two lengths differ. A 4096-byte source with a 1024-byte target is
                    // deleted, while a finished 4096-byte copy is kept. A missing target reports
                    // length 0, so it also counts as different.
                    UIFileManagerActivity.FileOP_delDir_ProgressDialog(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV);

                }
                //主要是给删除到回收站用的。（发生在取消当时）
                if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 4) {
                    // For a delete to the recycle bin (type 4), the file at
                    // RS_DirectionFilePath_CopyOrMoveOrDelIng_CV is removed too, but only when
                    // that path is set and exists. This test sits inside the non-empty source and
                    // target check above.
                    UIFileOP_GeneralMethod.log_I("Constraints", "删除到回收站时，中途取消，删除对应的回收站的指向文件--" + 1 + "，CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV=" + CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV);
                    if (new File(CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV).exists() && !CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV.equals("")) {

                        UIFileManagerActivity.FileOP_delDir_ProgressDialog(CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV);
                    }

                }
            }
        }
    }

    /**
     * Copies one file from source to target through plain file streams or DocumentFile streams. It
     * returns true when the loop ends, whether by end of input or by cancellation, and false when
     * a required document or stream is null or cannot be opened, or the copy loop throws. Callers
     * tell a cancelled copy apart by FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV.
     */
    public static boolean FileStream_copy_SAF_Fix2_For_Android_data(Context context, String sourcefilePath_CopyOrMoveOrDelIng_CV,
                                                                     String targetFilePath_CopyOrMoveOrDelIng_CV, long old_FileSize,int CallerType ) {
        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_Unzip,---3,===" + old_FileSize);
        // Cleared at the start so the break flag describes only this file. It is raised again
        // after the loop when a cancel stopped the copy with its stream open, which is how callers
        // tell a cancel from a normal end, since both return true.
        CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
        File source = new File(sourcefilePath_CopyOrMoveOrDelIng_CV);
        File target = new File(targetFilePath_CopyOrMoveOrDelIng_CV);

        // Published before any stream opens, so Delete_Unfinished_Files_When_Canceling can find
        // and remove a half-written target if the user cancels during this file.
        CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = sourcefilePath_CopyOrMoveOrDelIng_CV;
        CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = targetFilePath_CopyOrMoveOrDelIng_CV;

        // Bytes written for this file only. During the loop it is added to hasReadSize_G for the
        // overall percent. For CallerType 2 it is folded into hasReadSize_G after the loop.
        long transferSize = 0;
        // The shared buffer starts empty: a copy stopped by a cancel between read and write
        // leaves bytes in it that would otherwise lead the next file.
        buffer_fileChannel_FileStream_copy.clear();
        try {
            //1，目标可直接写入，使用普通文件流；2，通过SAF或其他方式打开流
            int WriteType = 0;
            // isWritable runs only while the lock flag is false. The outer catch resets the lock,
            // so a failed copy makes the next file run the check again.
            if (CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV == false) {
                CommonVariables.FileUtil_az_isWritable_IsOK=FileUtil_az.isWritable(target,2);
                CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV = true;
            }
            boolean Api30_And_Android_data_IsOK_target= FileUtil_az.Get_Api30_And_Android_data_IsOK(target,2);
            // The flag is set to the negation of the Android/data test for the target. On API 29
            // and up the next block forces it to false, so those devices always use WriteType 2.
            CommonVariables.FileUtil_az_isWritable_IsOK=!Api30_And_Android_data_IsOK_target;
            if(UIFileOP_GeneralMethod.getOSApi()>=29){
                if(CommonVariables.FileUtil_az_isWritable_IsOK){
                    CommonVariables.FileUtil_az_isWritable_IsOK=false;
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--5，CommonVariables.FileUtil_az_isWritable_IsOK="+CommonVariables.FileUtil_az_isWritable_IsOK);

            // The same Android/data test on the source, with its own caller code. It decides below
            // whether the source is read through a DocumentFile.
            boolean Api30_And_Android_data_IsOK_source= FileUtil_az.Get_Api30_And_Android_data_IsOK(source,18);
            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--6，Api30_And_Android_data_IsOK_target="+Api30_And_Android_data_IsOK_target);
            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--7，Api30_And_Android_data_IsOK_source="+Api30_And_Android_data_IsOK_source);
            if(UIFileOP_GeneralMethod.getOSApi()>=30){
                if(CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV){
                    if(CommonVariables.FileUtil_az_isWritable_IsOK){
                        CommonVariables.FileUtil_az_isWritable_IsOK=false;
                    }
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--8，Api30_And_Android_data_IsOK_target="+Api30_And_Android_data_IsOK_target);
            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--9，CommonVariables.FileUtil_az_isWritable_IsOK="+CommonVariables.FileUtil_az_isWritable_IsOK);

            // WriteType 1: the target can be written directly, so both ends are plain file
            // streams. The moveFile SAF flag is cleared for code that reads it later.
            if (CommonVariables.FileUtil_az_isWritable_IsOK) {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--10");
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--CCC--1.1a--B：FileUtil_az.isWritable(target)=");
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = false;
                WriteType = 1;
                InputStream_FileStream_copy = new FileInputStream(sourcefilePath_CopyOrMoveOrDelIng_CV);
                OutputStream_FileStream_copy = new FileOutputStream(targetFilePath_CopyOrMoveOrDelIng_CV);
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--CCC--15.1a：FileUtil_az.isWritable(target)=");

            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11");
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.1a：FileUtil_az.isWritable(target)=");
                // WriteType 2: the move is marked as going through SAF, and each end is opened
                // separately below, either as a plain file stream or through a DocumentFile Uri.
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = true;
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.2：FileUtil_az.isWritable(target)=");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null ? -1");
                    UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null ? -2  Api30_And_Android_data_IsOK_target="+Api30_And_Android_data_IsOK_target);
                    // The source goes through a DocumentFile when it lies in Android/data or full
                    // SAF mode is on. Otherwise the else branch opens it as a plain
                    // FileInputStream.
                    if (Api30_And_Android_data_IsOK_source||CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--5");
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null ? -3");
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--7");
                        //源文件是否经DocumentFile打开
                        boolean DocumentFile_IsOK_SAFTEST=true;
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--8");
                        // On API 30 and up the DocumentFile is looked up with caller code 29 in
                        // full SAF mode and 31 otherwise. Below API 30 the inner test for an API
                        // above 29 cannot hold, so the source is opened as a plain FileInputStream
                        // and DocumentFile_IsOK_SAFTEST turns false to skip the Uri step.
                        if(UIFileOP_GeneralMethod.getOSApi()>=30){
                            if(CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV){
                                SourceDocument_FileStream_copy_SAF=FileUtil_az.getDocumentFile(source,source.isDirectory(),context,Api30_And_Android_data_IsOK_source,29);
                            }else
                                SourceDocument_FileStream_copy_SAF=FileUtil_az.getDocumentFile(source,source.isDirectory(),context,Api30_And_Android_data_IsOK_source,31);
                        }
                        else{
                            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--9，source.getAbsolutePath()="+source.getAbsolutePath());
                            if(UIFileOP_GeneralMethod.getOSApi()>29)
                                ;
                            else {
                                InputStream_FileStream_copy = new FileInputStream(sourcefilePath_CopyOrMoveOrDelIng_CV);
                                DocumentFile_IsOK_SAFTEST = false;
                            }
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--10，source.getAbsolutePath()="+source.getAbsolutePath());
                            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--15，SourceDocument_FileStream_copy_SAF == null ?");
                            // When the source was not opened as a plain stream, a missing
                            // DocumentFile returns false before any target stream exists.
                            // Otherwise the document's Uri is opened for reading through the
                            // content resolver.
                            if (DocumentFile_IsOK_SAFTEST) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：SourceDocument_FileStream_copy_SAF == null ? -4");
                                if (SourceDocument_FileStream_copy_SAF == null) {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：SourceDocument_FileStream_copy_SAF == null");
                                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--11");
                                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--16，SourceDocument_FileStream_copy_SAF == null ！");
                                    return false;
                                }else {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：SourceDocument_FileStream_copy_SAF != null");
                                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--12");
                                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--17，SourceDocument_FileStream_copy_SAF != null ！");
                                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--21");
                                    InputStream_FileStream_copy = context.getContentResolver().openInputStream(SourceDocument_FileStream_copy_SAF.getUri());
                                }
                            }
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null ? -5");

                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null ? -9");
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--25，InputStream_FileStream_copy == null ?");
                        // The input field is static, so this test sees whatever the branches above
                        // left in it. A null here returns false without touching the target.
                        if(InputStream_FileStream_copy==null){
                            UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null");
                            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--26，InputStream_FileStream_copy == null !");
                            return false;
                        }else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--27，InputStream_FileStream_copy != null !");
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--31");
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null ? -10");
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--6");
                        InputStream_FileStream_copy = new FileInputStream(sourcefilePath_CopyOrMoveOrDelIng_CV);
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：FileUtil_az.isWritable(target)=");
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.4：FileUtil_az.isWritable(target)=");
                    }
                    // The target follows the same rule as the source: Android/data or full SAF
                    // mode goes through a DocumentFile, and everything else gets a plain
                    // FileOutputStream.
                    if (Api30_And_Android_data_IsOK_target||CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--41--1");
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--41--2，target.getAbsolutePath()="+target.getAbsolutePath());
                        //目标文件是否经DocumentFile打开
                        boolean DocumentFile_IsOK_SAFTEST=true;
                        if(UIFileOP_GeneralMethod.getOSApi()>=30){
                            if(CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV){
                                targetDocument_FileStream_copy_SAF = FileUtil_az.getDocumentFile(target, target.isDirectory(), context,Api30_And_Android_data_IsOK_target,30);
                            } else
                                targetDocument_FileStream_copy_SAF = FileUtil_az.getDocumentFile(target,target.isDirectory(),context,Api30_And_Android_data_IsOK_target,30);
                        }else{
                            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--41--4，target.getAbsolutePath()="+target.getAbsolutePath());
                            if(UIFileOP_GeneralMethod.getOSApi()<=29){
                                // On API 30 and up both arms above ask for the DocumentFile with
                                // caller code 30. Below that, storage area 0 from
                                // this_File_StorageArea_CV gets a plain FileOutputStream and any
                                // other area gets a DocumentFile.
                                int RET_PARA_Type_StorageArea_CV = UIFileOP_GeneralMethod.this_File_StorageArea_CV(targetFilePath_CopyOrMoveOrDelIng_CV, false, 9);
                                if (RET_PARA_Type_StorageArea_CV == 0) {
                                    OutputStream_FileStream_copy = new FileOutputStream(targetFilePath_CopyOrMoveOrDelIng_CV);
                                    DocumentFile_IsOK_SAFTEST = false;
                                } else {
                                    targetDocument_FileStream_copy_SAF = FileUtil_az.getDocumentFile(target, target.isDirectory(), context,Api30_And_Android_data_IsOK_target,30);
                                }
                            }
                        }

                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--45，targetDocument_FileStream_copy_SAF == null ?");
                        // When the target was not opened as a plain stream, a null DocumentFile
                        // returns false. Otherwise its Uri is opened for writing through the
                        // content resolver.
                        if (DocumentFile_IsOK_SAFTEST) {
                            if (targetDocument_FileStream_copy_SAF == null) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--41--5");
                                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：targetDocument_FileStream_copy_SAF == null");
                                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--46，targetDocument_FileStream_copy_SAF == null !");
                                return false;
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--41--6");
                                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：targetDocument_FileStream_copy_SAF != null");
                                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--47，targetDocument_FileStream_copy_SAF != null !");
                            }
                            OutputStream_FileStream_copy = context.getContentResolver().openOutputStream(targetDocument_FileStream_copy_SAF.getUri());
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--48");
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.5：FileUtil_az.isWritable(target)=");
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.6：FileUtil_az.isWritable(target)=");
                    } else {
                        OutputStream_FileStream_copy = new FileOutputStream(targetFilePath_CopyOrMoveOrDelIng_CV);
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--55，OutputStream_FileStream_copy == null ?");
                    // One null check covers every way the target could have been opened.
                    if(OutputStream_FileStream_copy==null){
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：OutputStream_FileStream_copy == null");
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--56，OutputStream_FileStream_copy == null !");
                        return false;
                    }else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--57，OutputStream_FileStream_copy != null !");
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--58");
                }catch (Exception ex){
                    ex.printStackTrace();
                    // Any exception while opening either end in this branch, FileNotFoundException
                    // included, returns false. A stream opened before the failure stays in its
                    // static field until one of the close methods runs.
                    return false;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--61");
                // Reached only when both ends opened; WriteType 2 selects the second copy loop
                // below.
                WriteType = 2;
            }
            try {
                // Input is read through a channel built over the stream, and output is written
                // through the FileOutputStream's own channel, so the target stream must be a
                // FileOutputStream for the cast to hold. A failure here is only printed.
                fileChannelInput_FileStream_copy_readableChannel = Channels.newChannel(InputStream_FileStream_copy);
                fileChannelOutput_FileStream_copy = ((FileOutputStream)OutputStream_FileStream_copy).getChannel();
            }catch (Exception ex){
                ex.printStackTrace();
            }
            try {
                //上一次通知进度
                int progressPre = 0;

                // The two loops differ only in the stream they test before starting and in the
                // caller type, 3 or 4, that they attach to progress messages.
                if (WriteType == 1) {
                    if (InputStream_FileStream_copy != null) {
                        int n;
                        while (true) {
                            // The cancel flag is checked before every read, so a cancel stops the
                            // file within one buffer of data.
                            if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV){
                                break;
                            }
                            // read returns -1 at the end of input. It may return fewer bytes than
                            // the buffer holds, and transferSize adds the real count.
                            n = fileChannelInput_FileStream_copy_readableChannel.read(buffer_fileChannel_FileStream_copy);
                            if(n == -1) {
                                break;
                            }else{
                                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--C1.5.4：(OutputStream_FileStream_copy!=null)="+(OutputStream_FileStream_copy!=null));
                                // flip turns the filled buffer into a readable window for the
                                // write, and clear resets it for the next read. Without clear, the
                                // next read would find no room and return 0.
                                buffer_fileChannel_FileStream_copy.flip();
                                fileChannelOutput_FileStream_copy.write(buffer_fileChannel_FileStream_copy);
                                buffer_fileChannel_FileStream_copy.clear();
                                transferSize += n;
                                // Overall percent across the batch. With dirSize 1000,
                                // hasReadSize_G 400 and transferSize 100, progress is (100 + 400)
                                // * 100 / 1000 = 50. A dirSize of 0 reports 100 at once rather
                                // than dividing by zero.
                                int progress= dirSize != 0 ? (int) ((transferSize + hasReadSize_G) * 100L / dirSize) : 100;
                                CommonVariables.FileOP_case_1493_progress_message_CallerType_CV = 3;
                                // Only a percent above the last one sent produces message 1493, so
                                // a large file sends one message per new percent value instead of
                                // one per 8192-byte read.
                                if (progress > progressPre) {

                                    Message msg = handler.obtainMessage(1493);
                                    Bundle b = new Bundle();
                                    b.putInt("progress", progress);
                                    b.putInt("callerType", 3);
                                    msg.setData(b);
                                    handler.sendMessage(msg);
                                    progressPre = progress;
                                }
                            }
                        }//while end
                    }
                } else {
                    if (OutputStream_FileStream_copy != null) {
                        int n;
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--C1.6：(OutputStream_FileStream_copy!=null)="+(OutputStream_FileStream_copy!=null));
                        while (true) {
                            if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV){
                                break;
                            }
                            n = fileChannelInput_FileStream_copy_readableChannel.read(buffer_fileChannel_FileStream_copy);
                            if(n == -1) {
                                break;
                            }else{
                                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--C1.6.1：(OutputStream_FileStream_copy!=null)="+(OutputStream_FileStream_copy!=null));
                                buffer_fileChannel_FileStream_copy.flip();
                                fileChannelOutput_FileStream_copy.write(buffer_fileChannel_FileStream_copy);
                                buffer_fileChannel_FileStream_copy.clear();

                                transferSize += n;
                                int progress= dirSize != 0 ? (int) ((transferSize + hasReadSize_G) * 100L / dirSize) : 100;
                                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2AAA--35--1，hasReadSize_G="+hasReadSize_G);
                                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2AAA--35--2，dirSize="+dirSize);
                                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2AAA--35--3，transferSize="+transferSize);
                                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2AAA--35--4，progress="+progress);
                                CommonVariables.FileOP_case_1493_progress_message_CallerType_CV = 4;
                                if (progress > progressPre) {
                                    Message msg = handler.obtainMessage(1493);
                                    Bundle b = new Bundle();
                                    b.putInt("progress", progress);
                                    b.putInt("callerType", 4);
                                    msg.setData(b);
                                    handler.sendMessage(msg);
                                    progressPre = progress;
                                }
                            }
                        }
                    }
                }
                //只有在流已打开时才记录取消状态
                if((WriteType == 1 ? InputStream_FileStream_copy != null : OutputStream_FileStream_copy != null)
                        && CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV){
                    // The break flag is raised only when the loop ran with its stream open and the
                    // cancel flag is set. mFixedThreadPoolService_isDone reads this flag to close
                    // the zip streams and the channel-copy streams.
                    CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = true;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--81--1， hasReadSize_G="+hasReadSize_G);
            } catch (FileNotFoundException ex) {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--5");
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--81--2， hasReadSize_G="+hasReadSize_G);
                ex.printStackTrace();
                return false;
            } catch (IOException ex) {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--6.1");
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--81--3， hasReadSize_G="+hasReadSize_G);
                // A read or write error during a cancel sends message 1473 straight to the list
                // handler. Then every stream this method may have opened is closed and nulled, and
                // the method returns false.
                if(CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV){
                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1473);
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--6.2");
                if(OutputStream_FileStream_copy!= null) {
                    OutputStream_FileStream_copy.close();
                    OutputStream_FileStream_copy = null;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--6.3");
                if(InputStream_FileStream_copy!= null) {
                    InputStream_FileStream_copy.close();
                    InputStream_FileStream_copy = null;
                }
                if(fileOutputStream_FileStream_copy!= null) {
                    fileOutputStream_FileStream_copy.close();
                    fileOutputStream_FileStream_copy = null;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--6.3");
                if(fileInputStream_FileStream_copy!= null) {
                    fileInputStream_FileStream_copy.close();
                    fileInputStream_FileStream_copy = null;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--6.4");
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--6.5");
                ex.printStackTrace();
                return false;
            } catch (Exception ex) {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--7");
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--81--6， hasReadSize_G="+hasReadSize_G);
                ex.printStackTrace();
                return false;
            } finally {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--8");
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--81--7， hasReadSize_G="+hasReadSize_G);
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--86， hasReadSize_G="+hasReadSize_G);
            // CallerType 1 counts the whole source size even when the copy stopped early.
            // CallerType 2 counts only the bytes actually written. Any other value leaves
            // hasReadSize_G as it was. For example, a 5000-byte file cancelled after 3000 bytes
            // adds 5000 under type 1 and 3000 under type 2.
            if (CallerType == 1) {
                hasReadSize_G += old_FileSize;
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--87， hasReadSize_G="+hasReadSize_G);
            } else if (CallerType == 2) {
                hasReadSize_G += transferSize;
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--88， hasReadSize_G="+hasReadSize_G);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--89， hasReadSize_G="+hasReadSize_G);
            }
        } catch (Exception ex) {
            // Any failure outside the inner blocks re-arms the writability check for the next file
            // and returns false.
            CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV = false;
            UIFileOP_GeneralMethod.log_I("Constraints", "Error when copying file from " + source.getAbsolutePath() + " to " + target.getAbsolutePath());
            return false;
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_Unzip,---1.3B.1,oldPathName_File_Size=" + old_FileSize);
        ComposeHelper.appendAndLog(new StringBuilder().append("FileStream_Unzip,---1.3B.2,hasReadSize_G="), hasReadSize_G, "Constraints");
        return true;
    }

	/**
	 * Flushes and closes every stream and channel field of the channel copy and sets each to null,
	 * so the next file starts from empty fields. All closes share one try block: if one throws,
	 * the later ones are skipped and keep their values. mFixedThreadPoolService_isDone calls this
	 * when the zip break flag shows a cancelled copy.
	 */
	public static void FileStream_copy_close() {
		try {
			try {
				if (OutputStream_FileStream_copy!=null) {
					OutputStream_FileStream_copy.flush();
					OutputStream_FileStream_copy.close();
					OutputStream_FileStream_copy=null;
				}
				if (InputStream_FileStream_copy!=null) {
					InputStream_FileStream_copy.close();
					InputStream_FileStream_copy=null;
				}
				if (fileOutputStream_FileStream_copy!=null) {
					fileOutputStream_FileStream_copy.flush();
					fileOutputStream_FileStream_copy.close();
					fileOutputStream_FileStream_copy=null;
				}
				if (fileInputStream_FileStream_copy!=null) {
					fileInputStream_FileStream_copy.close();
					fileInputStream_FileStream_copy=null;
				}
				if (inbuff_FileStream_copy != null) {
					inbuff_FileStream_copy.close();
					inbuff_FileStream_copy=null;
				}
				if (outbuff_FileStream_copy != null) {
					outbuff_FileStream_copy.close();
					outbuff_FileStream_copy=null;
				}
				if (fileChannelOutput_FileStream_copy != null) {
					fileChannelOutput_FileStream_copy.close();
					fileChannelOutput_FileStream_copy=null;
				}
				if (fileChannelInput_FileStream_copy != null) {
					fileChannelInput_FileStream_copy.close();
					fileChannelInput_FileStream_copy=null;
				}
				if (fileChannelInput_FileStream_copy_readableChannel != null) {
					fileChannelInput_FileStream_copy_readableChannel.close();
					fileChannelInput_FileStream_copy_readableChannel=null;
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} finally {
		}
	}

	/**
	 * Looks up the first-floor folder key recorded for a source path in the completeness list
	 * built by getDirSize_One and getDirSize_Two. The scan does not stop at a match, so with
	 * duplicate entries the last one wins. An unknown path or an empty list gives an empty string.
	 */
	public static String Find_Belonging_FirstFloor_ParentDirectoryHat(String scr) {
		String Normal_Path = "";
		
		UIFileOP_GeneralMethod.log_I(
			"Constraints",
			"Find_Belonging_FirstFloor_ParentDirectoryHat--1，scr="
				+ scr
		);
		
		UIFileOP_GeneralMethod.log_I(
			"Constraints",
			"Find_Belonging_FirstFloor_ParentDirectoryHat--2，CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty()="
				+ CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty()
		);
		
		if (!CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty()) {	
			if (!(CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size()<=0)) {
				UIFileOP_GeneralMethod.log_I(
					"Constraints",
					"Find_Belonging_FirstFloor_ParentDirectoryHat--5，scr="
						+ scr
				);
				
				for (CheckCompleteness_SourceFileAndTargetFileList entry:CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV) {
					if (entry.getSourceFilePath().equals(scr)) {
						Normal_Path = entry.getSourceParentFolder();
					}
				}
			}
		}
		return Normal_Path;
	}

	/**
	 * Returns the remaining file count of the first folder counter whose name equals
	 * sourceParentFolder, or 0 when no counter matches.
	 */
	public static int Find_Belonging_FirstFloor_ParentDirectoryHat_FileNum(String sourceParentFolder) {
		int hasFileNum=0;

		for (SourceParentFolderNum SourceParentFolderNum_this:CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV) {
			if (SourceParentFolderNum_this.getSourceParentFolder_Name().equals(sourceParentFolder)) {
				hasFileNum=SourceParentFolderNum_this.getSourceParentFolder_FileTotalNum();
				break;
			}
		}
		
		return hasFileNum;
	}
	
	public static void For_Log_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV() {
		for (CheckCompleteness_SourceFileAndTargetFileList entry:CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV) {
		}
	}
	
	public static void For_Log_subFileList_CheckCompleteness_setSourceParentFolderList_CV() {
		for (SourceParentFolderNum entry:CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV) {
		}
	}
	
	/**
	 * Counts one finished item down against its first-floor folder. It raises the copied-item
	 * total, resolves the folder key through Find_Belonging_FirstFloor_ParentDirectoryHat and
	 * lowers that folder's file count. When the count reaches 0 or below, the folder counts as
	 * finished: the completed-folder counter rises, subFileList_Size_Num_CV drops by one and a
	 * "completed done/total" message is posted. Only the first matching counter is changed.
	 * copyDirectiory_CopyPasteUtil uses this for a selected top-level folder that turns out to be
	 * empty.
	 */
	public static void For_NoRecursive_Empty_Dir_Copy(String sourcefile_getAbsolutePath, Handler handlerCallback) {
		int Belonging_FirstFloor_ParentDirectoryHat_FileNum = 0;

		UIFileOP_GeneralMethod.log_I(
			"Constraints",
			"For_NoRecursive_Empty_Dir_Copy--1，sourcefile_getAbsolutePath="
				+ sourcefile_getAbsolutePath
		);
		
		CommonVariables.subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV++;

		New_Belonging_FirstFloor_ParentDirectoryHat_G = Find_Belonging_FirstFloor_ParentDirectoryHat(sourcefile_getAbsolutePath);
		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"For_NoRecursive_Empty_Dir_Copy--2，New_Belonging_FirstFloor_ParentDirectoryHat_G="
					+ New_Belonging_FirstFloor_ParentDirectoryHat_G
			);

		int i = 0;
		for (SourceParentFolderNum SourceParentFolderNum_this : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV) {
			if (SourceParentFolderNum_this.getSourceParentFolder_Name().equals(New_Belonging_FirstFloor_ParentDirectoryHat_G)) {
				Belonging_FirstFloor_ParentDirectoryHat_FileNum = SourceParentFolderNum_this.getSourceParentFolder_FileTotalNum();
				Belonging_FirstFloor_ParentDirectoryHat_FileNum--;

				SourceParentFolderNum_this.setSourceParentFolder_FileTotalNum(Belonging_FirstFloor_ParentDirectoryHat_FileNum);
				// The counter object is changed in place and written back at its own index, so the
				// list keeps its order and size during the loop.
				CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.set(i, SourceParentFolderNum_this);

				UIFileOP_GeneralMethod.log_I(
						"Constraints",
						"For_NoRecursive_Empty_Dir_Copy--3，New_Belonging_FirstFloor_ParentDirectoryHat_G="
							+ New_Belonging_FirstFloor_ParentDirectoryHat_G
					);
					
					// Example: a folder with FileTotalNum 1 reaches 0 here. With
					// subFileList_Size_Num_Total_CV at 10 and subFileList_Size_Num_CV dropping to
					// 3, the dialog reads completed 7/10.
					if (Belonging_FirstFloor_ParentDirectoryHat_FileNum<=0) {
						
						UIFileOP_GeneralMethod.log_I(
								"Constraints",
								"For_NoRecursive_Empty_Dir_Copy--4，New_Belonging_FirstFloor_ParentDirectoryHat_G="
									+ New_Belonging_FirstFloor_ParentDirectoryHat_G
							);
					
						CommonVariables.copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV++;
						
						CommonVariables.subFileList_Size_Num_CV--;//这个model代码执行，这里做文件自减处理（进度控制）
						
						setMessage_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text)
								+ (CommonVariables.subFileList_Size_Num_Total_CV - CommonVariables.subFileList_Size_Num_CV)
								+ "/" + CommonVariables.subFileList_Size_Num_Total_CV;
						progressDialog_setMessage_UIUp(progressDialog, setMessage_G, handlerCallback, false);
					}
					break;
			}
			i++;
		}
	}

	/**
	 * The same countdown for an empty folder reached through recursion. It lowers both the
	 * folder's directory count and its combined count, and tests the combined count. Example: a
	 * key holding one empty subfolder and no files starts at DirTotalNum 1 and DirAndFileTotalNum
	 * 1, so one call takes both to 0 and marks the folder finished.
	 */
	public static void For_Recursive_Empty_Dir_Copy(String sourcefile_getAbsolutePath, Handler handlerCallback) {
		int Belonging_FirstFloor_ParentDirectoryHat_DirAndFileNum = 0;
		int Belonging_FirstFloor_ParentDirectoryHat_DirNum = 0;
		
		CommonVariables.subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV++;
		
		New_Belonging_FirstFloor_ParentDirectoryHat_G = Find_Belonging_FirstFloor_ParentDirectoryHat(sourcefile_getAbsolutePath);
		int i = 0;
		for (SourceParentFolderNum SourceParentFolderNum_this : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV) {
			if (SourceParentFolderNum_this.getSourceParentFolder_Name().equals(New_Belonging_FirstFloor_ParentDirectoryHat_G)) {
				Belonging_FirstFloor_ParentDirectoryHat_DirNum = SourceParentFolderNum_this.getSourceParentFolder_DirTotalNum();
				Belonging_FirstFloor_ParentDirectoryHat_DirAndFileNum = SourceParentFolderNum_this.getSourceParentFolder_DirAndFileTotalNum();
				Belonging_FirstFloor_ParentDirectoryHat_DirNum--;Belonging_FirstFloor_ParentDirectoryHat_DirAndFileNum--;
				SourceParentFolderNum_this.setSourceParentFolder_DirTotalNum(Belonging_FirstFloor_ParentDirectoryHat_DirNum);
				SourceParentFolderNum_this.setSourceParentFolder_DirAndFileTotalNum(Belonging_FirstFloor_ParentDirectoryHat_DirAndFileNum);
				
				CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.set(i, SourceParentFolderNum_this);

				if (Belonging_FirstFloor_ParentDirectoryHat_DirAndFileNum<=0) {
					CommonVariables.copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV++;
					
					CommonVariables.subFileList_Size_Num_CV--;//这个model代码执行，这里做文件自减处理（进度控制）
					
					setMessage_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text)
							+ (CommonVariables.subFileList_Size_Num_Total_CV - CommonVariables.subFileList_Size_Num_CV)
							+ "/" + CommonVariables.subFileList_Size_Num_Total_CV;
					progressDialog_setMessage_UIUp(progressDialog, setMessage_G, handlerCallback, false);
				}
				
				break;
			}
			i++;
		}
	}
	
	/**
	 * Countdown for a zero-length file found during a folder copy. It lowers only the folder's
	 * file count and finishes the folder when that count reaches 0 or below.
	 * copyFile_copyDirectiory calls it when the source length is 0.
	 */
	public static void For_Recursive_Empty_File_Copy(String sourcefile_getAbsolutePath, Handler handlerCallback) {
		int Belonging_FirstFloor_ParentDirectoryHat_FileNum = 0;
		
		CommonVariables.subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV++;
		
		New_Belonging_FirstFloor_ParentDirectoryHat_G = Find_Belonging_FirstFloor_ParentDirectoryHat(sourcefile_getAbsolutePath);
		int i = 0;
		for (SourceParentFolderNum SourceParentFolderNum_this : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV) {
			if (SourceParentFolderNum_this.getSourceParentFolder_Name().equals(New_Belonging_FirstFloor_ParentDirectoryHat_G)) {
				Belonging_FirstFloor_ParentDirectoryHat_FileNum = SourceParentFolderNum_this.getSourceParentFolder_FileTotalNum();
				Belonging_FirstFloor_ParentDirectoryHat_FileNum--;
				SourceParentFolderNum_this.setSourceParentFolder_FileTotalNum(Belonging_FirstFloor_ParentDirectoryHat_FileNum);
				CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.set(i, SourceParentFolderNum_this);

				if (Belonging_FirstFloor_ParentDirectoryHat_FileNum<=0) {
					CommonVariables.copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV++;
					
					CommonVariables.subFileList_Size_Num_CV--;//这个model代码执行，这里做文件自减处理（进度控制）
					
					setMessage_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text)
							+ (CommonVariables.subFileList_Size_Num_Total_CV - CommonVariables.subFileList_Size_Num_CV)
							+ "/" + CommonVariables.subFileList_Size_Num_Total_CV;
					progressDialog_setMessage_UIUp(progressDialog, setMessage_G, handlerCallback, false);
				}
				
				break;
			}
			i++;
		}
	}

	/**
	 * Countdown for a non-empty file once its copy is reported complete; the steps match
	 * For_Recursive_Empty_File_Copy. Example: selecting folder A with d.txt and B/c.txt gives A a
	 * file count of 2, so the folder counts as finished on the second call, not the first.
	 */
	public static void For_Recursive_NoEmpty_File_Copy(String sourcefile_getAbsolutePath, Handler handlerCallback) {
		int Belonging_FirstFloor_ParentDirectoryHat_FileNum = 0;
		
		CommonVariables.subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV++;
		
		New_Belonging_FirstFloor_ParentDirectoryHat_G = Find_Belonging_FirstFloor_ParentDirectoryHat(sourcefile_getAbsolutePath);
		int i = 0;
		for (SourceParentFolderNum SourceParentFolderNum_this : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV) {
			if (SourceParentFolderNum_this.getSourceParentFolder_Name().equals(New_Belonging_FirstFloor_ParentDirectoryHat_G)) {
				Belonging_FirstFloor_ParentDirectoryHat_FileNum = SourceParentFolderNum_this.getSourceParentFolder_FileTotalNum();
				Belonging_FirstFloor_ParentDirectoryHat_FileNum--;
				SourceParentFolderNum_this.setSourceParentFolder_FileTotalNum(Belonging_FirstFloor_ParentDirectoryHat_FileNum);
				CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.set(i, SourceParentFolderNum_this);

				if (Belonging_FirstFloor_ParentDirectoryHat_FileNum<=0) {
					CommonVariables.copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV++;
					
					CommonVariables.subFileList_Size_Num_CV--;//这个model代码执行，这里做文件自减处理（进度控制）
					
					setMessage_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text)
							+ (CommonVariables.subFileList_Size_Num_Total_CV - CommonVariables.subFileList_Size_Num_CV)
							+ "/" + CommonVariables.subFileList_Size_Num_Total_CV;
					progressDialog_setMessage_UIUp(progressDialog, setMessage_G, handlerCallback, false);
				}
				
				break;
			}
			i++;
		}
	}

	/**
	 * Posts message 149 to handlerCallback, carrying the current static progress dialog as its
	 * object. A failure while sending, such as a null handler, is only printed.
	 */
	public static void Handle_Delete_Operation_OfThe_Move(boolean isMove, Handler handlerCallback) {
		try {
			Message message = Message.obtain();
			message.obj = progressDialog;
			message.what = 149;
			handlerCallback.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Waits progressDialog_MoveFileDel_sleepTime_G milliseconds (500 unless changed) on a new
	 * thread, then posts message 149 through Handle_Delete_Operation_OfThe_Move with
	 * CommonVariables.isPasteCopyOrMoveCV. An interrupt during the wait is printed and the message
	 * is still sent.
	 */
	public static void Handle_Delete_Operation_OfThe_Move_Thread_Sleep(boolean isMove, Handler handlerCallback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(progressDialog_MoveFileDel_sleepTime_G);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				Handle_Delete_Operation_OfThe_Move(CommonVariables.isPasteCopyOrMoveCV,handlerCallback);
			}
		}
		).start();
		
	}
	
	/**
	 * Clears the in-progress source, target and zip path fields and rebinds handler; CallerType_
	 * is only logged.
	 */
	public static void Initialize_File_Operations_Related_Variable_Values(int CallerType_) {
		UIFileOP_GeneralMethod.log_I(
			"Constraints",
			"Initialize_File_Operations_Related_Variable_Values--2，CallerType="
				+ CallerType_
		);
		
		// Clearing the source and target paths makes a later
		// Delete_Unfinished_Files_When_Canceling do nothing, so cancel handling must delete
		// partial files before this reset.
		CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = "";
		CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = "";

		CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV = "";
		
		CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV = "";
		CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV = "";
		handler = CommonVariables.handlerDialogBackListUpCV;
	}

	/**
	 * Starts a thread that waits CommonVariables.ProgressDialog_Thread_Sleep_ms and then sends
	 * message 1473 to the list handler. An interrupt during the wait skips the message.
	 */
	public static void ProgressDialog_Thread_Sleep(final CopyProgressDialog progressDialog) {
		new Thread( new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(CommonVariables.ProgressDialog_Thread_Sleep_ms);
					
					CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1473);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		).start();
	}

	/**
	 * Stops the copy pool with shutdownNow, which interrupts the running task and drops the queued
	 * ones. It then marks the pool as null, so the next copy call builds a fresh one-thread pool
	 * instead of submitting to the stopped one. It also zeroes the remaining-item count and sets
	 * the zip-valid flag to true, two of the terms mFixedThreadPoolService_isDone checks.
	 */
	public static void ShutdownNowTest(ExecutorService mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_) {
		mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_.shutdownNow();

		UIFileOP_GeneralMethod.log_I(
			"Constraints",
			"mFixedThreadPoolService_FileOPCopyOrMove_FutureScan.isDone()="
				+ mFixedThreadPoolService_FileOPCopyOrMove_FutureScan.isDone()
		);
		
		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"mFixedThreadPoolService_FileOPCopyOrMove.isShutdown()="
					+ mFixedThreadPoolService_FileOPCopyOrMove.isShutdown()
			);
			
		CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV = true;
		
		CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV = true;
		
		CommonVariables.subFileList_Size_Num_CV = 0;
		
		CommonVariables.ZipStream_ZipFile_isValid_CV = true;
	}

	/**
	 * Sets the dialog title prefix and the operation text from
	 * CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun; the case is picked from that
	 * shared type, not from the arguments, and the result is always false. Types 1 to 8 use the
	 * copy, move, permanent delete, delete to recycle bin, delete from recycle bin, restore, zip
	 * and extract strings. Any other value leaves both texts as they were.
	 */
	private static boolean UIFileOP_isPaste_FileOperationType_TextOperation( int CommonVariables_UIFileOP_isPaste_FileOperation_Type, String setTitle_CopyOrMove ) {
		boolean NoGoON_Ret = false;
		
		UIFileOP_GeneralMethod.log_I(
			"Constraints",
			"移动到回收站相关，是真移动，开始--A，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="
				+ CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun
		);
		
		switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
		case 1:
			setTitle_CopyOrMove_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_copying_text)
					+ UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ing_tail_text);
			CommonVariables.UIFileOP_isPaste_FileOperation_Type_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_copy_text);
			break;
		case 2:
			setTitle_CopyOrMove_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_moveing_text)
					+ UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ing_tail_text);
			CommonVariables.UIFileOP_isPaste_FileOperation_Type_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_move_text);
			break;
		case 3:
			setTitle_CopyOrMove_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_deleting_text)
					+ UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ing_tail_text);
			// Only types 3 and 4 set is_move_and_delete_and_no_delete_permanently; every other
			// type keeps its previous value.
			is_move_and_delete_and_no_delete_permanently = false;
			
			CommonVariables.UIFileOP_isPaste_FileOperation_Type_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_delete_permanent_text);
			break;
		case 4:
			setTitle_CopyOrMove_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_deleting_to_recyclebin_text)
					+ UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ing_tail_text);
			is_move_and_delete_and_no_delete_permanently = true;
			
			CommonVariables.UIFileOP_isPaste_FileOperation_Type_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_delete_to_recyclebin_text);
			break;
		case 5:
			setTitle_CopyOrMove_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_deleting_for_recyclebin_text)
					+ UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ing_tail_text);

			CommonVariables.UIFileOP_isPaste_FileOperation_Type_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_delete_for_recyclebin_text);
			break;
		case 6:
			setTitle_CopyOrMove_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_restoring_text)
					+ UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ing_tail_text);
			
			CommonVariables.UIFileOP_isPaste_FileOperation_Type_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_restore_text);
			break;
		case 7:
			setTitle_CopyOrMove_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ziping_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ing_tail_text);
			CommonVariables.UIFileOP_isPaste_FileOperation_Type_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_zip_text);
			break;
		case 8:
			setTitle_CopyOrMove_G = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_extracting_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ing_tail_text);
			CommonVariables.UIFileOP_isPaste_FileOperation_Type_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_extract_text);
			break;
		default:
			break;
		}
		return NoGoON_Ret;
	}

    /**
     * Closes the general copy streams and the shared zip streams without setting the fields to
     * null, so the same objects stay referenced after the call. Everything sits in one try block:
     * if one close throws, the later ones are skipped.
     */
    public static void XStreamClose() {
        try {
            if (is_G != null) {
                is_G.close();
            }

            if (os_G != null) {
                os_G.close();
            }

            if (fileInputStream != null) {
                fileInputStream.close();
            }

            if (fileOutputStream != null) {
                fileOutputStream.close();
            }

            if (inbuff != null) {
                inbuff.close();
            }

            if (outbuff != null) {
                outbuff.close();
            }

            if (fileChannelOutput != null) {
                fileChannelOutput.close();
            }

            if (fileChannelInput != null) {
                fileChannelInput.close();
            }

            if (CommonVariables.ZipStream_zip_out_CV != null) {
                CommonVariables.ZipStream_zip_out_CV.close();
            }


            if (CommonVariables.ZipStream_zip_in_CV != null) {
                CommonVariables.ZipStream_zip_in_CV.close();
            }


        } catch (FileNotFoundException e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyDirectiory error:" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyDirectiory error:" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyDirectiory error:" + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Checks whether a file opens as a zip. A null, missing or empty file returns false without
     * any I/O. When opening with ZipFile throws, the check falls back to reading the first entry,
     * through a plain stream below API 29 or through ZipFileisValid_SAF from API 29 on. The
     * ZipFile is closed in finally whichever way the check ends.
     */
    public static boolean ZipFileisValid(Context context, File in_file, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--1");
        boolean mValid = false;
        ZipFile zipFile = null;
        if (in_file != null) {
            if (in_file.exists()) {
                if (in_file.length() > 0) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--2");
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--3");
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--4");
                        // ZipFile reads the central directory at the end of the file, so a file
                        // cut short after its entries fails here even if its first entries are
                        // readable. The fallbacks read only the first local header instead.
                        zipFile = new ZipFile(in_file);
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--5");
                        mValid = true;
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--6");
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(普通读取模式)");
                    } catch (IOException e) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(普通读取模式)");
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--7");
                        e.printStackTrace();
                        if (android.os.Build.VERSION.SDK_INT < 29) {//API 29（Android 10）
                            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--8");
                            mValid = ZipFileisValid_NoSAF(context, in_file);
                        } else if (android.os.Build.VERSION.SDK_INT >= 29) {//API 29（Android 10）
                            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--9--1");
                            mValid = ZipFileisValid_SAF(context, in_file, false, 1);
                            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--9--2");
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--10");
                        }
                    } finally {
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--11");
                        //Close zipFile
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--12");
                            } catch (IOException e) {
                                e.printStackTrace();
                                UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--13");
                            }
                        }
                    }
                }
            }
        }
        return mValid;
    }


    /**
     * Reads only the first entry header: a readable first entry means valid, so an archive with no
     * entries returns false. A null file returns true without reading anything. Both streams are
     * closed in finally, the file stream first.
     */
    public static boolean ZipFileisValid_NoSAF(Context context, File file) {
        boolean type_b = false;
        InputStream fileInputStream = null;
        ZipInputStream zipInputStream = null;
        if (file != null) {
            try {
                fileInputStream = new FileInputStream(file);
                zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
                ZipEntry entry = zipInputStream.getNextEntry();
                if (entry != null) {
                    type_b = true;
                } else {
                    type_b = false;
                }

                if (type_b == true) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(NoSAF读取模式)" + "--1");
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(NoSAF读取模式)" + "--2");
                }
            } catch (IOException e) {
                UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(NoSAF读取模式)");
                e.printStackTrace();
                type_b = false;
            } finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (zipInputStream != null) {
                        zipInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        } else {
            type_b = true;
            UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(NoSAF读取模式)" + "--3");
        }

        return type_b;
    }


    /**
     * 判断压缩文件是否有效(SAF模式)
     */
    public static boolean ZipFileisValid_SAF(Context context, File file, boolean isFile, int CallerType) {

        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--1");
        boolean type_b = false;
        InputStream inputStream = null;
        ZipInputStream zipInputStream = null;

        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--6");
        try {

            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--7");

            // Only files on the external SD card or in Android/data are checked through a
            // DocumentFile; any other location returns false at once. A DocumentFile that cannot
            // be resolved returns true without reading anything.
            boolean api30_and_android_data = FileUtil_az.Get_Api30_And_Android_data_IsOK(file, 13);

            if (FileUtil_az.isOnExtSdCard(file, context, 8) == true || api30_and_android_data == true) {
                DocumentFile documentFile = FileUtil_az.getDocumentFile(file, false, context, api30_and_android_data, 15);
                if (documentFile != null) {
                    // 获得documentFile 代表的文件的输入流
                    inputStream = context.getContentResolver().openInputStream(documentFile.getUri());
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--26");
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(SAF读取模式)" + "--3");
                    return true;
                }
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(SAF读取模式)" + "--4");
                return false;
            }


            // As in ZipFileisValid_NoSAF, one readable entry header is enough for true, and an
            // empty archive reads as false.
            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry entry = zipInputStream.getNextEntry();
            if (entry != null) {
                type_b = true;
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--16");
            } else {
                type_b = false;
            }

            if (type_b == true) {
                UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(SAF读取模式)" + "--1");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(SAF读取模式)" + "--2");
            }
        } catch (IOException e) {
            UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(SAF读取模式)");
            e.printStackTrace();
            type_b = false;
        } finally {

            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return type_b;
    }

    /**
     * 解压压缩流
     *
     * @param zin     压缩输入流
     * @param destDir 解压目标目录
     */
    public static boolean ZipStream_Unzip(Context context, File ZipFile_file, ZipInputStream zin, String destDir, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----1--2，destDir=" + destDir);
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----1--3，zin=" + zin);
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----2，CallerType=" + CallerType);
        // The zip's file name, for example a.zip from /sdcard/a.zip, is passed to each entry as
        // the description text, so extract errors name the archive.
        String root_dir = FilenameUtils.getName(ZipFile_file.getAbsolutePath());
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----3，CallerType=" + CallerType);
        String nowSeparator = "";
        // Makes destDir end with a separator before entry names are appended: /sdcard/out becomes
        // /sdcard/out/, so entry dir/x.txt lands at /sdcard/out/dir/x.txt.
        if (destDir.endsWith(File.separator) == false) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----4，CallerType=" + CallerType);
            nowSeparator = File.separator;
        }
        destDir = destDir + nowSeparator;
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----5，CallerType=" + CallerType);
            // Entries are processed in stream order, one at a time. Each extract call consumes the
            // current entry's data before getNextEntry moves on.
            ZipEntry entry = zin.getNextEntry();//进入压缩包中的一个文件或文件夹
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----6，CallerType=" + CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----6--2，entry=" + entry);
            while (entry != null) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----7，CallerType=" + CallerType);
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----7--2，entry=" + entry);
                // entry.getSize() can be -1 when the header does not carry the size. The entry is
                // copied with CallerType 2, which adds the bytes actually written to
                // hasReadSize_G, so the overall percent does not depend on this value.
                ZipStream_extractZipEntry(context, entry, zin, destDir, entry.getSize(), root_dir);
                entry = zin.getNextEntry();
            }
            // Returns true once the stream has no more entries, including a stream that had none.
            // Any exception while reading or writing an entry ends the loop and returns false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----9--1");
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----9--2，entry=null，解压异常退出，没有进入循环写入结果");
            return false;

        }
    }


    /**
     * 将文件或文件夹(递归)写入压缩输出流
     */
    private static void ZipStream_addFileToZipOut(File sourceZipFile, ZipOutputStream zos, String canonicalSourcePath, int CallerType) throws IOException {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--1，CallerType=" + CallerType);
        // The entry name is the canonical path with the base prefix cut off, so the file must lie
        // under canonicalSourcePath, which must already be in canonical form. Example: prefix
        // /sdcard/AA/ (11 characters) and file /sdcard/AA/BB/c.txt give BB/c.txt.
        String relativePath = sourceZipFile.getCanonicalPath().substring(canonicalSourcePath.length());
        long mFile_Size = sourceZipFile.length();
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--2，file|relativePath|rootPath=" + sourceZipFile + "|" + relativePath + "|" + canonicalSourcePath);

        // A file gets one entry followed by its bytes. A directory gets a name ending in the
        // separator, and then each child is added recursively with the same prefix.
        if (sourceZipFile.isFile()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--3--1，CallerType=" + CallerType);
            //Zip的话,entry(文件)的路径就是，文件夹名字为起点的路径。   例如：file:storage/emulated/0/AA/BB/CC/CC_Dir,这是Zip压缩包的起点.
            zos.putNextEntry(new ZipEntry(relativePath));
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--3--2，CallerType=" + CallerType);
            InputStream fis = null;
            // From API 30, files under Android/data are read through a DocumentFile Uri; if that
            // document cannot be resolved, the method returns after putNextEntry, leaving an entry
            // with no data. Everything else is read as a plain FileInputStream.
            boolean api30_and_android_data = FileUtil_az.Get_Api30_And_Android_data_IsOK(sourceZipFile, 11);
            //Android11(API 30)及以上的Android/data/目录
            if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
                if (api30_and_android_data == true) {
                    DocumentFile documentFile = FileUtil_az.getDocumentFile(sourceZipFile, sourceZipFile.isDirectory(), CommonVariables.getAppContext(), api30_and_android_data, 27);
                    if (documentFile != null) {
                        fis = new BufferedInputStream(CommonVariables.getAppContext().getContentResolver().openInputStream(documentFile.getUri()));
                    } else {
                        return;
                    }
                } else {
                    fis = new BufferedInputStream(new FileInputStream(sourceZipFile));
                }
            } else {
                fis = new BufferedInputStream(new FileInputStream(sourceZipFile));
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--3--3，CallerType=" + CallerType);
            try {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--4");
                // CallerType 1 makes ZipStream_copy add the full file length to hasReadSize_G
                // after the copy, even if a cancel stopped it partway.
                ZipStream_copy(fis, zos, mFile_Size, 1);
            } catch (IOException e) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--5");
                fis.close();
                e.printStackTrace();//打印异常堆栈信息
            } catch (Exception e) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--6");
                fis.close();
                e.printStackTrace();//打印异常堆栈信息

            } finally {
                //当throw时，finally代码块仍然会执行。
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--7");
                fis.close();
            }

        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--8");
            zos.putNextEntry(new ZipEntry(relativePath + File.separator));
            File[] ZipFile_serverFileChildren = null;
            // Children are listed through the Android/data-aware helper. A null result leaves the
            // directory entry with no children in the archive.
            ZipFile_serverFileChildren = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(CommonVariables.getAppContext(), sourceZipFile.getAbsolutePath(), 5);
            if (ZipFile_serverFileChildren != null) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--9");
                for (File f : ZipFile_serverFileChildren) {
                    ZipStream_addFileToZipOut(f, zos, canonicalSourcePath, 1);
                }
            }
        }
    }

    /**
     * Pumps origin into dest in 8192-byte chunks until end of input or until the cancel flag is
     * seen. Each time the overall percent rises, it is posted as message 1493 with caller type 5.
     * After the loop, hasReadSize_G grows by the full oldPathName_File_Size for CallerType 1 or by
     * the bytes copied for CallerType 2. Read and write errors are caught and printed; only a
     * failing close inside the IOException handler can reach the caller.
     */
    public static void ZipStream_copy(InputStream origin, OutputStream dest, long oldPathName_File_Size, int CallerType_ZipStream_copy) throws IOException {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_copy--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---3,===" + oldPathName_File_Size);
        int size;
        byte[] buffer = new byte[8192];
        // Cleared per call so the break flag describes only this stream. It is raised after the
        // loop when a cancel ended the copy.
        CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
        long totalsize = 0;
        int OriginfileSize = 0;
        long temp_totalsize=0;
        int zipOrUnZip_tempProgress = 0;
        try {
            while (true) {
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
                        // Example: dirSize 2000, hasReadSize_G 500 and 500 bytes copied so far
                        // give (500 + 500) * 100 / 2000 = 50. A dirSize of 0 reports 100.
                        zipOrUnZip_progress = (int) ((temp_totalsize + hasReadSize_G) * 100 / dirSize);
                    }else {
                        zipOrUnZip_progress=100;
                    }
                    if(oldPathName_File_Size!=0){
                        // Per-file percent: 2048 of 8192 bytes gives 25. It is skipped for a size
                        // of 0, so nothing divides by zero.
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
                        zipOrUnZip_tempProgress = zipOrUnZip_progress;
                    }
                } else {
                    break;
                }
            }
            if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
                CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV=true;
            }
        } catch (FileNotFoundException e3) {
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--5");
            e3.printStackTrace();
        } catch (IOException e4) {
            UIFileOP_GeneralMethod.log_I("Constraints", "压缩或解压有错误！--6.1");
            // On an I/O error during a cancel, message 1473 goes to the list handler. Both streams
            // are then closed. When origin is the ZipInputStream passed by ZipStream_Unzip, that
            // also ends the remaining entries, because its next getNextEntry throws.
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

    /**
     * Writes one zip entry below targetDirPath. A file entry gets its parent folders created
     * through the SAF-aware helper, its output path from
     * UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir, and its bytes copied with
     * ZipStream_copy. A directory entry is created as a folder. operationType carries the archive
     * name from ZipStream_Unzip and goes to the output-stream helper and to error reporting. Apart
     * from an IOException thrown by the path checks or stream setup, the method returns true.
     */
    private static boolean ZipStream_extractZipEntry(Context context, ZipEntry entry, ZipInputStream zipIn, String targetDirPath, long entrySize, String operationType) throws IOException {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---2,===" + targetDirPath);
        String entryPath = targetDirPath + entry.getName();
        // entries that would land outside the target folder are skipped
        String targetDirCanonical = new File(targetDirPath).getCanonicalPath() + File.separator;
        // With target /sdcard/out/, an entry ../x.txt resolves to /sdcard/x.txt and is skipped,
        // while dir/x.txt resolves to /sdcard/out/dir/x.txt and is kept. An entry that resolves to
        // the target folder itself also fails the test, because the prefix carries a trailing
        // separator.
        if (!new File(entryPath).getCanonicalPath().startsWith(targetDirCanonical)) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---skip,===" + entry.getName());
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
            // The path actually written may differ from entryPath, depending on what this helper
            // returns when a file of that name already exists.
            String outPath = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(entryPath, true, 5);
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---6,===" + targetDirPath);
            UIFileOP_GeneralMethod.log_I("Constraints", "解压压缩文件错误吗-A1？");
            OutputStream outputStream_SAF = FileUtil_az.getOutputStream_SAF(context, new File(outPath), operationType, 2);
            UIFileOP_GeneralMethod.log_I("Constraints", "解压压缩文件错误吗-A2？");
            // Closing out in finally flushes the buffered bytes into the SAF stream and closes
            // that stream as well. zipIn stays open for the next entry unless ZipStream_copy
            // closed it on an error.
            OutputStream out = new BufferedOutputStream(outputStream_SAF);
            try {
                // Recorded before writing, so Delete_Unfinished_Files_When_Canceling can delete
                // this partial entry if the zip or extract is cancelled.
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
            // A folder that cannot be created is reported with error code 1, which shows the
            // extract-failed text with the archive name taken from operationType.
            if (!isDirCreated) {
                UIFileOP_GeneralMethod.log_I("Constraints", "解压压缩文件错误！-B");
                progressDialog_OnCancel_Close(CommonVariables.progressDialog_CV, "", "", "", operationType,
                        CommonVariables.handlerDialogBackListUpCV, false, 1);
            }
        }
        return true;
    }

    /**
     * Adds a file or folder tree to zipOut with entry names relative to basePath. A missing file
     * throws FileNotFoundException, which is caught and printed here like any other failure, so
     * callers get no signal from this method. basePath gets a trailing separator when it lacks
     * one: /sdcard/AA becomes /sdcard/AA/, and folder /sdcard/AA/BB is stored as BB/ with its
     * children under it.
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
            String entryBasePath = !basePath.endsWith(separator) ? basePath + separator : basePath;
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_zip--4，CallerType=" + CallerType);
            ZipStream_addFileToZipOut(canonicalFile, zipOut, entryBasePath, 2);
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_zip--5，CallerType=" + CallerType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a thread that sleeps timeout milliseconds and then calls cancel(true) on the future,
     * which interrupts the task if it is still running. An interrupt during the sleep is printed,
     * and the future is left alone.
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
     * Stops the progress polling: cancels the task, purges and cancels the Timer, and nulls both
     * fields so the next copy call can schedule a fresh task, since those calls create one only
     * when both fields are null. It then runs the shared completion or cancel reset with codes 1
     * and 1, even when stopping the timer threw.
     */
    static void cancelTaskTree(Context context) {
        try {
            if (copyDirThread_TimerTask != null) {
                copyDirThread_TimerTask.cancel();    //将原任务从队列中移除
                copyDirThread_TimerTask=null;

            }
            if (null != copyDirThread_Timer) {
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

        // A cancelled batch adds no more work. The result is false on every path, because the copy
        // itself runs later on the pool thread.
        if(CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV==true){
            return false;
        }

        int UIFileOP_isPaste_FileOperationType_G_SwitchType=3;
        String tag="Constraints";
        // The title comes from the shared operation type read inside the call; the values passed
        // here do not select it.
        UIFileOP_isPaste_FileOperationType_TextOperation(UIFileOP_isPaste_FileOperationType_G_SwitchType,tag);

        CommonVariables.progressDialog_CopyPasteUtil_Type_CV=2;//表示正在执行CopyPasteUtil.copyDirectiory_CopyPasteUtil
        run = new Runnable() {

            public void run() {
                try {
                    if (context != null) {
                        // progressDialog is static, so each task rebinds it to the dialog it was
                        // given, and the For_* countdown methods post their text against whichever
                        // dialog was bound last.
                        progressDialog = dialog;
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);

                        // The last path segment names the folder in the title: /sdcard/A/B gives
                        // B.
                        String[] temp_array=sourcePath.split("/");
                        // The counter tracks nesting. The first call shows the dialog (message
                        // 146) with the completed count, while nested calls only push their title
                        // onto the name stack.
                        CommonVariables.progressDialog_setNameText_ListStr_Num_CV++;
                        if(CommonVariables.progressDialog_setNameText_ListStr_Num_CV==1){
                            // Pushing and then popping at once leaves the stack as it was, while
                            // still setting the current title to this folder.
                            CommonVariables.progressDialog_setNameText_ListStr_CV.push(setTitle_CopyOrMove_G + temp_array[temp_array.length - 1]);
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
                    // Hands the folder pair to UIFileOP_isPaste_FileOperationType with mode 4 and
                    // caller code 7 before the children are listed.
                    UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context, sourcePath, targetPath, 4,MoveOrCopy_Type,7);

                    // Children are listed through the Android/data-aware helper. A null result
                    // ends the task without counting the folder.
                    File[] files = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(context, sourcePath,3);

                    if (files != null) {
                        if(files.length==0){
                            UIFileOP_GeneralMethod.log_I("Constraints", "sourceDir_File.listFiles--4，Api30_And_Android_data_IsOK=");
                            // An empty folder is counted with the file countdown when it is a
                            // selected top-level item, and with the directory countdown when it
                            // was reached through recursion.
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
                            // Recycle-bin types 5 and 6 show the name passed in
                            // Recycle_station_Path_File_Name instead of the folder's name on disk.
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
                                // A cancel between children returns from the task, so the rest of
                                // this folder is not copied.
                                if(CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV==true){
                                    return;
                                }
                                if (files[i].isFile()) {
                                    // copy file
                                    File sourceFile = files[i];
                                    // The target keeps the child's name under targetPath. The file
                                    // is copied inline on this pool thread before the loop moves
                                    // on.
                                    File targetFile = new File(new File(targetPath).getAbsolutePath() + File.separator + files[i].getName());

                                    copyFile_copyDirectiory(sourceFile, targetFile, context, activity, handler, dialog, true, mIsRememberSelection,MoveOrCopy_Type);

                                    // Lowers the nesting counter that copyFile_copyDirectiory
                                    // raised for this file.
                                    CommonVariables.progressDialog_setNameText_ListStr_Num_CV--;

                                } else if (files[i].isDirectory()) {
                                    // copy directory
                                    String sourceDir_Copy = sourcePath + "/" + files[i].getName();
                                    String targetDir_Copy = targetPath + "/" + files[i].getName();
                                    String sourceDir_Name_PassParameter = FilenameUtils.getName(sourceDir_Copy);
                                    // A subfolder is not copied inline: this call builds and
                                    // submits a new task, which the one-thread pool runs after the
                                    // current one ends. The future field moves to that newer task,
                                    // so completion waits for it too.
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
        // The Thread is only a Runnable wrapper: the pool calls its run method on the worker
        // thread and never starts it.
        CommonVariables.copyDirThread_CV = new Thread(run);
        // Starts one polling task firing every copyDirThread_TimerMS (300 ms) unless a timer from
        // this run already exists.
        if (copyDirThread_Timer == null && copyDirThread_TimerTask == null) {
            copyDirThread_Timer = new Timer();
            CopyPasteUtil.copyDirThread_TimerTask = new PollFileOpTaskTwo(context, activity, mIsRememberSelection, handler);
            CopyPasteUtil.copyDirThread_Timer.schedule(copyDirThread_TimerTask, 0, copyDirThread_TimerMS);

            CommonVariables.is_copyDirThread_TimerTask_Start=true;

        }
        // While adding new work is prohibited, nothing is submitted. After ShutdownNowTest has
        // marked the pool null, a new one-thread pool replaces it first, because a shut-down
        // executor rejects submits.
        if(CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV==false){
            if(CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV==false){
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan=mFixedThreadPoolService_FileOPCopyOrMove.submit(CommonVariables.copyDirThread_CV);
            }else {
                UIFileOP_GeneralMethod.log_I("Constraints", "新建线程池，并加入任务（文件夹复制函数）");
                mFixedThreadPoolService_FileOPCopyOrMove= Executors.newFixedThreadPool(1);
                CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV=false;
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan=mFixedThreadPoolService_FileOPCopyOrMove.submit(CommonVariables.copyDirThread_CV);
            }
        }

        mFixedThreadPoolService_FileOPCopyOrMove_TaskList.add(sourcePath);

        return false;
    }

	/**
	 * Queues the copy, move, delete or restore of one file on the one-thread pool and returns
	 * false at once, whether or not the task was queued. The task updates the title stack, runs
	 * the free-space check, hands the file to UIFileOP_isPaste_FileOperationType, posts directory
	 * progress, counts the item down and finally restores the previous title. It also starts the
	 * 300 ms polling task with PollFileOpTaskOne when none is running.
	 */
	public static boolean copyFile_CopyPasteUtil(final String oldPathName, final String newPathName,
                                                 final Context context,final Activity activity,
                                                 final Handler handler_,final CopyProgressDialog progressDialog_,
                                                 final boolean checkPhoneExternalSharedStorageDirSizeNotEnough_IsEXT_Flag,
                                                 final boolean is_FirstCheckSourceArea_Or_TargetArea_,
                                                 final String Method_Type) {
        // A cancelled batch queues nothing.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return false;
        }	
		UIFileOP_GeneralMethod.log_I("Constraints","调用copyFile_CopyPasteUtil--1");
		final String callerText="Constraints";
		UIFileOP_isPaste_FileOperationType_TextOperation(1,callerText);
		CommonVariables.progressDialog_CopyPasteUtil_Type_CV=1;
        run = new Runnable() {
            @Override
            public void run() {
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints","调用copyFile_CopyPasteUtil--2");
                    new File(oldPathName);
                    progressDialog = progressDialog_;
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    String[] pathSegments = oldPathName.split("/");
                    final Handler finalHandler = handler_;

                    // Nesting counter: the first item shows the dialog (message 147) with the
                    // completed count, and later items only push and show their own title.
                    CommonVariables.progressDialog_setNameText_ListStr_Num_CV=CommonVariables.progressDialog_setNameText_ListStr_Num_CV+1;
                    // For recycle-bin types 5 and 6, the title uses the name GetAndSet_RS returns
                    // for this stored path instead of the last path segment.
                    if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==5||
                            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==6) {
                        UIFileOP_GeneralMethod.log_I("Constraints","从回收站还原”未知文件“或永久删除”未知文件“时，进度条对话框中，正在……的显示文件名是Null--2.1，get_Recycle_station_Path_File_Name(context,oldPathName)="+GetAndSet_RS.get_Recycle_station_Path_File_Name(context,oldPathName));
                        UIFileOP_GeneralMethod.log_I("Constraints","从回收站还原”未知文件“或永久删除”未知文件“时，进度条对话框中，正在……的显示文件名是Null--2.2，(oldPathName)="+(oldPathName));
                        setNameText_popString_G = setTitle_CopyOrMove_G + GetAndSet_RS.get_Recycle_station_Path_File_Name(context,oldPathName);
                    }else{
                        setNameText_popString_G = setTitle_CopyOrMove_G + pathSegments[pathSegments.length-1];
                    }
                    if (CommonVariables.progressDialog_setNameText_ListStr_Num_CV==1) {
                        CommonVariables.progressDialog_setNameText_ListStr_CV.push(setNameText_popString_G);
                        CommonVariables.progressDialog_setNameText_Current_Thread_Title_CV=setNameText_popString_G=CommonVariables.progressDialog_setNameText_ListStr_CV.pop();
						progressDialog_setNameText_UIUp(progressDialog, setNameText_popString_G ,finalHandler,false);
						UIFileOP_GeneralMethod.log_I("Constraints","准备调用147");
						progressDialog_Show_UIUp(progressDialog,147,finalHandler);
                        setMessage_G= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text)+"" +
                                (CommonVariables.subFileList_Size_Num_Total_CV-CommonVariables.subFileList_Size_Num_CV)+"/" +
                                ""+CommonVariables.subFileList_Size_Num_Total_CV;
						progressDialog_setMessage_UIUp(progressDialog, setMessage_G,finalHandler,false);
                    }else{
                        CommonVariables.progressDialog_setNameText_ListStr_CV.push(setNameText_popString_G);
						progressDialog_setNameText_UIUp(progressDialog, setNameText_popString_G,finalHandler,false);
                    }

                    progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });

                    UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站,--9,oldPathName="+oldPathName);
                    UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站,--9,newPathName="+newPathName);
                    File oldPathName_File = new File(oldPathName);// 源文件
                    File newPathName_File = new File(newPathName);// 复制后的文件名

                    String currentDirPath=CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath;
                    UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站,--AAA10,CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath="+CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath);
                    // When the free-space check fails, the task ends here, before any counter or
                    // title changes below.
                    boolean next=UIFileOP_GeneralMethod.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(CommonVariables.progressDialog_CV, is_FirstCheckSourceArea_Or_TargetArea_,"","",CommonVariables.handlerDialogBackListUpCV,currentDirPath,5);
                    if(next==false){return;}

                    // FilenameUtils.getPath drops the prefix and the name: /sdcard/A/b.txt gives
                    // sdcard/A/, and that folder is passed on with mode 4.
                    String newdestPathDir = FilenameUtils.getPath(newPathName);
                    UIFileOP_GeneralMethod.log_I("Constraints","newdestPathDir--3.1.1，newPathName | targetDir="+newPathName+" | "+newdestPathDir);
                    UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context,oldPathName,newdestPathDir,4,Method_Type,2);
                    File oldPathName_File_2 = new File(oldPathName);
                    long oldPathName_File_2_size = oldPathName_File_2.length();
                    // The general stream fields are reset to null before the work, so the closes
                    // after it act only on streams assigned during this task.
                    is_G = null;
                    os_G = null;
                    bis_G = null;
                    bos_G = null;

                    if(!CommonVariables.isPasteCopyOrMoveCV) {
                        if (CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun) {
                            // A move onto its own path makes sure a recycle-station folder named
                            // with getUnixDateStr exists, unless a temporary path is already set.
                            if (oldPathName_File.getAbsolutePath().equals(newPathName_File.getAbsolutePath())) {
                                String realPhonePath;
                                if (!CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun.equals("")) {
                                    realPhonePath = CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun;
                                }else{
                                    realPhonePath = CommonVariables.Recycle_station_Path_CV + "/" + UIFileOP_GeneralMethod.getUnixDateStr();
                                    FileUtilsTest FileUtilsTestFile = new FileUtilsTest();
                                    FileUtilsTestFile.UCcreateOrExistsDir_SAF(context,realPhonePath,16);
                                }
                                final File PasteCopyOrMoveOrDelCV_GetSharedPreferences_Value_File = new File(realPhonePath);
                            }
                        }
                    }

                    try {
                        boolean is_copy_copyDir_copyFile_using_CopyPasteUtil;
                        // The last branch below is taken only when native move is enabled,
                        // isPasteCopyOrMoveCV is false, and the move is either not tied to the
                        // non-same-area types 2, 4 and 6 or stays inside one area. Every other
                        // non-empty file takes the middle branch.
                        if(CommonVariables.isPaste_Native_Move_Method_CV && !CommonVariables.isPasteCopyOrMoveCV) {
                            //移动处理
                            if(!CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6||
                                    CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea){
                                is_copy_copyDir_copyFile_using_CopyPasteUtil=false;
                            }else{
                                is_copy_copyDir_copyFile_using_CopyPasteUtil=true;
                            }

                        }else{
                            is_copy_copyDir_copyFile_using_CopyPasteUtil=true;
                        }
                        try {
                            UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站,--6,oldPathName_File.exists()="+oldPathName_File_2.exists());
                            UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站,--6,oldPathName_File.length()="+oldPathName_File_2.length());
                            // Published for Delete_Unfinished_Files_When_Canceling before the file
                            // is touched.
                            CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = oldPathName;
                            CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = newPathName;
                            // A zero-length file is handed over with caller code 3 and counted at
                            // once, unless the external-storage flag is set, in which case neither
                            // happens.
                            if(oldPathName_File_2_size==0){
                                UIFileOP_GeneralMethod.log_I("Constraints","独立文件复制、移动、删除，文件大小=0，--1,oldPathName="+oldPathName);
                                if(!checkPhoneExternalSharedStorageDirSizeNotEnough_IsEXT_Flag) {
                                    UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context,oldPathName,newPathName,1,Method_Type,3);
                                    CommonVariables.subFileList_Size_Num_CV = CommonVariables.subFileList_Size_Num_CV-1;
                                    CommonVariables.subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV = CommonVariables.subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV+1;
                                    CommonVariables.progressDialog_setNameText_ListStr_Num_CV=CommonVariables.progressDialog_setNameText_ListStr_Num_CV-1;
                                    setMessage_G= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text)+"" +
                                            ""+(CommonVariables.subFileList_Size_Num_Total_CV-CommonVariables.subFileList_Size_Num_CV)+"/" +
                                            ""+CommonVariables.subFileList_Size_Num_Total_CV;
                                    progressDialog_setMessage_UIUp(progressDialog, setMessage_G ,finalHandler, false);
                                }
                            }else if(is_copy_copyDir_copyFile_using_CopyPasteUtil){
                                UIFileOP_GeneralMethod.log_I("Constraints","替换为统一流处理函数A--1");
                                UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context,oldPathName,newPathName,1,Method_Type,5);
                                // progress_2 equals the file size, so progressSize_total is 100
                                // for any non-zero size, for example 4096 * 100 / 4096. The
                                // countdown below therefore runs whenever the external-storage
                                // flag is clear.
                                long progress_2=oldPathName_File_2_size+0;
                                int progressSize_total=oldPathName_File_2_size!=0 ? (int) (progress_2*100/oldPathName_File_2_size) : 0;

                                UIFileOP_GeneralMethod.log_I("Constraints","copyFile_copyPasteUtil--AAA--35，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
                                int fileOperationType=CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
                                // Directory progress is posted for every type except 1, 7 and 8.
                                // Example: dirSize 10000, hasReadSize_G 2000 and a 3000-byte file
                                // give (3000 + 2000) * 100 / 10000 = 50. Only a positive percent
                                // is sent.
                                if(fileOperationType!=1&&fileOperationType!=7&&fileOperationType!=8){
                                    int progressSize_dir=(dirSize!=0) ? (int) ((progress_2+hasReadSize_G)*100/dirSize) : 100;
                                    CommonVariables.FileOP_case_1493_progress_message_CallerType_CV=7;
                                    if(progressSize_dir>0){
                                        Message message=handler.obtainMessage(1493);
                                        Bundle bundle=new Bundle();
                                        bundle.putInt("progress",progressSize_dir);
                                        bundle.putInt("callerType",7);
                                        message.setData(bundle);
                                        handler.sendMessage(message);
                                    }
                                }
                                // The countdown lowers the remaining items, raises the per-file
                                // total, lowers the nesting counter and posts completed
                                // done/total, for example 7/10 when 3 of 10 items remain.
                                if(((progressSize_total == 100)||oldPathName_File_2_size==0)&&!checkPhoneExternalSharedStorageDirSizeNotEnough_IsEXT_Flag){
                                    CommonVariables.subFileList_Size_Num_CV = CommonVariables.subFileList_Size_Num_CV-1;
                                    CommonVariables.subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV = CommonVariables.subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV+1;
                                    CommonVariables.progressDialog_setNameText_ListStr_Num_CV=CommonVariables.progressDialog_setNameText_ListStr_Num_CV-1;
                                    setMessage_G= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text)+"" +
                                            ""+(CommonVariables.subFileList_Size_Num_Total_CV-CommonVariables.subFileList_Size_Num_CV)+"/" +
                                            ""+CommonVariables.subFileList_Size_Num_Total_CV;
                                    progressDialog_setMessage_UIUp(progressDialog, setMessage_G ,finalHandler, false);
                                }
                            }else{
                                UIFileOP_GeneralMethod.log_I("Constraints","移动处理开始（copyFile）");
                                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
                                UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.2，oldPathName|newPathName="+oldPathName+"|"+newPathName);
                                UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context,oldPathName,newPathName,1,Method_Type,6);
                                long progress_2=oldPathName_File_2_size+0;
                                int progressSize_total=oldPathName_File_2_size!=0 ? (int) (progress_2*100/oldPathName_File_2_size) : 0;

                                UIFileOP_GeneralMethod.log_I("Constraints","copyFile_copyPasteUtil--AAA--45，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
                                int fileOperationType=CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
                                // This branch posts no directory progress for types 2, 4, 6, 7 and
                                // 8, and uses caller type 8 for the rest.
                                if(fileOperationType!=2&&fileOperationType!=4&&fileOperationType!=6&&fileOperationType!=7&&fileOperationType!=8){
                                    int progressSize_dir=(dirSize!=0) ? (int) ((progress_2+hasReadSize_G)*100/dirSize) : 100;
                                    CommonVariables.FileOP_case_1493_progress_message_CallerType_CV=8;
                                    if(progressSize_dir>0){
                                        Message message=handler.obtainMessage(1493);
                                        Bundle bundle=new Bundle();
                                        bundle.putInt("progress",progressSize_dir);
                                        bundle.putInt("callerType",8);
                                        message.setData(bundle);
                                        handler.sendMessage(message);
                                    }
                                }
                                if(((progressSize_total == 100)||oldPathName_File_2_size==0)&&!checkPhoneExternalSharedStorageDirSizeNotEnough_IsEXT_Flag){
                                    CommonVariables.subFileList_Size_Num_CV = CommonVariables.subFileList_Size_Num_CV-1;
                                    CommonVariables.subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV = CommonVariables.subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV+1;
                                    CommonVariables.progressDialog_setNameText_ListStr_Num_CV=CommonVariables.progressDialog_setNameText_ListStr_Num_CV-1;
                                    setMessage_G= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text)+"" +
                                            ""+(CommonVariables.subFileList_Size_Num_Total_CV-CommonVariables.subFileList_Size_Num_CV)+"/" +
                                            ""+CommonVariables.subFileList_Size_Num_Total_CV;
                                    progressDialog_setMessage_UIUp(progressDialog, setMessage_G ,finalHandler, false);
                                }
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints","copyFile_copyPasteUtil--AAA--55，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
                            // hasReadSize_G grows by the file size only for types outside 1, 2, 4,
                            // 6, 7 and 8, so later directory percents include this file.
                            int fileOperationType=CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
                            if(fileOperationType!=1&&fileOperationType!=2&&fileOperationType!=4&&fileOperationType!=6&&fileOperationType!=7&&fileOperationType!=8){
                                hasReadSize_G+=oldPathName_File_2_size;
                                UIFileOP_GeneralMethod.log_I("Constraints","copyFile_copyPasteUtil--AAA--56，getFormatSize(hasReadSize_G)="+UIFileOP_GeneralMethod.getFormatSize(hasReadSize_G));
                            }
                        }catch(java.io.UncheckedIOException e){
                            e.printStackTrace();
                        }catch(SecurityException e){
                            e.printStackTrace();
                        }
                    }finally {
                        // is_G and os_G are closed and set to null here; the block below then
                        // closes the other stream fields as well.
                        try {
                            if (is_G != null) {
                                is_G.close();
                                is_G = null;
                            }
                            if (os_G != null) {
                                os_G.close();
                                os_G = null;
                            }
                        }catch(IOException e){
                            e.printStackTrace();
                        }
                    }

                    try {
                        if (is_G != null) {
                            is_G.close();
                            is_G = null;
                        }
                        if (os_G != null) {
                            os_G.close();
                            os_G = null;
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            fileOutputStream = null;
                        }
                        if (fileInputStream != null) {
                            fileInputStream.close();
                            fileInputStream = null;
                        }
                        if (inbuff != null) {
                            inbuff.close();
                            inbuff = null;
                        }
                        if (outbuff != null) {
                            outbuff.close();
                            outbuff = null;
                        }
                        if (fileChannelOutput != null) {
                            fileChannelOutput.close();
                            fileChannelOutput = null;
                        }
                        if (fileChannelInput != null) {
                            fileChannelInput.close();
                            fileChannelInput = null;
                        }
                    } catch (FileNotFoundException e) {
                        UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile error:" + e.getMessage());
                        e.printStackTrace();
                    } catch (IOException e) {
                        UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile error:" + e.getMessage());
                        e.printStackTrace();
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile error:" + e.getMessage());
                        e.printStackTrace();
                    }

                    // Restores the previous title from the name stack. An empty stack ends the
                    // task without changing the title.
                    if (CommonVariables.progressDialog_setNameText_ListStr_CV.size() == 0) {
                        return;
                    }
                    CommonVariables.progressDialog_setNameText_Current_Thread_Title_CV=setNameText_popString_G=CommonVariables.progressDialog_setNameText_ListStr_CV.pop();
                } catch (Exception e) {
                    UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile error:" + e.getMessage());
                }
            }
        };
		// As in copyDirectiory_CopyPasteUtil, the Thread only wraps run for the pool.
		CommonVariables.copyFileThread_CV = new Thread(run);

		//定时器。
        if(copyDirThread_Timer==null && copyDirThread_TimerTask==null){
            // Single-file polling uses PollFileOpTaskOne, scheduled from time 0 every 300 ms. A
            // timer already started by a folder copy is kept.
            copyDirThread_Timer = new Timer();
            copyDirThread_TimerTask = new PollFileOpTaskOne(context, activity, is_FirstCheckSourceArea_Or_TargetArea_, handler_);
            copyDirThread_Timer.schedule(copyDirThread_TimerTask, 0, copyDirThread_TimerMS);//delay是延时时间，period是循环时间。
            CommonVariables.is_copyDirThread_TimerTask_Start=true;
        }

        // Same submit rule as copyDirectiory_CopyPasteUtil: nothing is queued while adding is
        // prohibited, and a pool marked null is replaced first.
        if(CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV==false) {

            if (CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV == false) {
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan = mFixedThreadPoolService_FileOPCopyOrMove.submit(CommonVariables.copyFileThread_CV);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "新建线程池，并加入任务（独立文件复制函数）");
                mFixedThreadPoolService_FileOPCopyOrMove = Executors.newFixedThreadPool(1);
                CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV = false;
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan = mFixedThreadPoolService_FileOPCopyOrMove.submit(CommonVariables.copyFileThread_CV);
            }
        }
        mFixedThreadPoolService_FileOPCopyOrMove_TaskList.add(oldPathName);
		return false;
	}

    /**
     * 复制或移动单个文件，并发送进度
     *
     * @param src     源文件
     * @param target  目标文件
     * @param context 上下文
     * @param dialog  进度对话框
     */
    public static synchronized boolean copyFile_copyDirectiory(final File src, final File target, final Context context, final Activity activity, final Handler handler, final CopyProgressDialog dialog, final boolean isNeedSetTitle, boolean FirstCheckPassed, String moveOrCopyType) {
        // A cancelled batch returns false before the title, counters or streams are touched. Past
        // this point the result is false for a failed space check or any exception, and true once
        // the file has been handed over and counted.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV)
            return false;

        UIFileOP_isPaste_FileOperationType_TextOperation(2, "Constraints");
        try {
            long setSize = 0;
            progressDialog = dialog;
            // The last path segment names the file in the title: /sdcard/A/b.txt gives b.txt.
            String[] split11 = ((File) src).getAbsolutePath().split("/");
            final String setTitle = setTitle_CopyOrMove_G + split11[split11.length - 1];
            // Raises the nesting counter; copyDirectiory_CopyPasteUtil lowers it again after this
            // call returns.
            CommonVariables.progressDialog_setNameText_ListStr_Num_CV += 1;

            progressDialog_setNameText_UIUp(progressDialog, setTitle, handler, false);

            String FileOP_pasting_CurrentPath = CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath;//粘贴的目标路径

            UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站,--AAA10,CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath=" + CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath);

            // A failed free-space check returns false before the streams are reset or the file is
            // touched.
            if (!UIFileOP_GeneralMethod.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(CommonVariables.progressDialog_CV, FirstCheckPassed, "", "", CommonVariables.handlerDialogBackListUpCV, FileOP_pasting_CurrentPath, 6)) {
                return false;
            }


            long srcLength = src.length();
            // Resetting the general stream fields means the closes at the end act only on streams
            // assigned during this call.
            is_G = null;
            os_G = null;
            bis_G = null;
            bos_G = null;

            // For a move onto the same path, the recycle-station folder is made sure to exist, as
            // in copyFile_CopyPasteUtil.
            if (!CommonVariables.isPasteCopyOrMoveCV && CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun && src.getAbsolutePath().equals(target.getAbsolutePath()))  //源文件==目标文件
            {
                String bb = "";
                if (!CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun.equals(""))
                    bb = CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun;
                else {
                    bb = CommonVariables.Recycle_station_Path_CV + "/" + UIFileOP_GeneralMethod.getUnixDateStr();

                    new FileUtilsTest().UCcreateOrExistsDir_SAF(context, bb, 17);
                }

                File bikfile_VolumePath = new File(bb);
            }

            boolean is_go_while_bis_G_read_buffer = false;
            // Same branch rule as copyFile_CopyPasteUtil: the plain-move path (caller code 11) is
            // used only for native moves that are not tied to types 2, 4 and 6 or that stay inside
            // one area.
            if (CommonVariables.isPaste_Native_Move_Method_CV) {
                if (!CommonVariables.isPasteCopyOrMoveCV
                        &&
                        (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6
                                == false ||
                                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea == true)
                ) {
                    is_go_while_bis_G_read_buffer = false;
                } else {
                    is_go_while_bis_G_read_buffer = true;
                }
            } else {
                is_go_while_bis_G_read_buffer = true;
            }
            try {
                UIFileOP_GeneralMethod.log_I("Constraints", "is_go_while_bis_G_read_buffer--2" + is_go_while_bis_G_read_buffer);

                // Published before any work, so a cancel can delete the partial target.
                CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = src.getAbsolutePath();
                CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = target.getAbsolutePath();

                // A zero-length source is handed over with caller code 8 and counted with the
                // empty-file countdown. Longer files use the non-empty countdown after progress is
                // reported.
                if (srcLength == 0) {
                    UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context, src.getAbsolutePath(), target.getAbsolutePath(), 2, moveOrCopyType, 8);
                    For_Recursive_Empty_File_Copy(src.getAbsolutePath(), handler);
                } else {
                    if (is_go_while_bis_G_read_buffer == true) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "替换为统一流处理函数B--1");
                        UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context, src.getAbsolutePath(), target.getAbsolutePath(), 2, moveOrCopyType, 10);
                        // setSize starts at 0 on every call, so percent is 100 for any non-zero
                        // length, e.g. 4096 * 100 / 4096.
                        setSize = setSize + srcLength;
                        int percent = 0;
                        if (srcLength != 0)
                            percent = (int) (setSize * 100 / srcLength);
                        else
                            percent = 0;

                        //日志输出

                        UIFileOP_GeneralMethod.log_I("Constraints", "copyFile_copyDirectiory--AAA--35，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);

                        // Types 1, 7 and 8 post no directory progress here. Other types post 1493
                        // with caller type 11 when the percent is positive: dirSize 10000,
                        // hasReadSize_G 2000 and a 3000-byte file give 50.
                        switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                            case 1:
                            case 7:
                            case 8:
                                break;
                            default:
                                int progress2 = 0;
                                if (dirSize != 0)
                                    progress2 = (int) ((setSize + hasReadSize_G) * 100 / dirSize);
                                else
                                    progress2 = (int) (100);
                                final int progress22 = progress2;
                                CommonVariables.FileOP_case_1493_progress_message_CallerType_CV = 11;
                                if (progress22 > 0) {
                                    Message message = CopyPasteUtil.handler.obtainMessage(1493);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("progress", progress22);///进度
                                    bundle.putInt("callerType", 11);
                                    message.setData(bundle);
                                    CopyPasteUtil.handler.sendMessage(message);
                                }
                                break;
                        }

                        if (percent == 100 || srcLength == 0)
                            For_Recursive_NoEmpty_File_Copy(src.getAbsolutePath(), handler);
                    } else {
                        UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context, src.getAbsolutePath(), target.getAbsolutePath(), 2, moveOrCopyType, 11);
                        setSize = setSize + srcLength;
                        int percent = 0;
                        if (srcLength != 0)
                            percent = (int) (setSize * 100 / srcLength);
                        else
                            percent = 0;

                        //日志输出

                        UIFileOP_GeneralMethod.log_I("Constraints", "copyFile_copyDirectiory--AAA--35，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);

                        // The plain-move branch posts no directory progress for types 2, 4, 6, 7
                        // or 8, and uses caller type 12 for the rest.
                        switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                            case 2:
                            case 4:
                            case 6:
                                break;
                            default:
                                UIFileOP_GeneralMethod.log_I("Constraints", "copyFile_copyDirectiory--AAA--36，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
                                switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                                    case 7:
                                    case 8:
                                        break;
                                    default:

                                        int progress2 = 0;
                                        if (dirSize != 0)
                                            progress2 = (int) ((setSize + hasReadSize_G) * 100 / dirSize);
                                        else
                                            progress2 = (int) (100);
                                        final int progress22 = progress2;
                                        CommonVariables.FileOP_case_1493_progress_message_CallerType_CV = 12;
                                        if (progress22 > 0) {
                                            Message message = CopyPasteUtil.handler.obtainMessage(1493);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("progress", progress22);///进度
                                            bundle.putInt("callerType", 12);
                                            message.setData(bundle);
                                            CopyPasteUtil.handler.sendMessage(message);
                                        }
                                        break;
                                }
                                break;
                        }

                        if (percent == 100 || srcLength == 0)
                            For_Recursive_NoEmpty_File_Copy(src.getAbsolutePath(), handler);
                    }
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "copyFile_copyDirectiory--AAA--45，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
                // As in copyFile_CopyPasteUtil, only types outside 1, 2, 4, 6, 7 and 8 add this
                // file's length to hasReadSize_G.
                switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                    case 1:
                    case 2:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                        break;
                    default:
                        hasReadSize_G += srcLength;
                        break;
                }
            } finally {
                // 无论成功与否都先关闭 is_G / os_G
                try {
                    if (is_G != null) {
                        is_G.close();
                        is_G = null;
                    }
                    if (os_G != null) {
                        os_G.close();
                        os_G = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The remaining stream fields are closed and nulled after the finally block. A failing
            // close here is caught below and turns the result into false.
            if (is_G != null) {
                is_G.close();
                is_G = null;
            }
            if (os_G != null) {
                os_G.close();
                os_G = null;
            }
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
                fileOutputStream = null;
            }
            if (fileInputStream != null) {
                fileInputStream.close();
                fileInputStream = null;
            }
            if (inbuff != null) {
                inbuff.close();
                inbuff = null;
            }
            if (outbuff != null) {
                outbuff.close();
                outbuff = null;
            }
            if (fileChannelOutput != null) {
                fileChannelOutput.close();
                fileChannelOutput = null;
            }
            if (fileChannelInput != null) {
                fileChannelInput.close();
                fileChannelInput = null;
            }
            return true;
        } catch (FileNotFoundException e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile_copyDirectiory error:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile_copyDirectiory error:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile_copyDirectiory error:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Closes and nulls the general copy stream fields, flushing fileOutputStream first. The closes
     * share one try, so a throw skips the fields after it. mFixedThreadPoolService_isDone calls
     * this when the stream break flag is set.
     */
    public static void file_X_Stream_close_copyFile_CopyPasteUtil_isInsideFunction() {
        try {
            if (is_G != null) {
                is_G.close();
                is_G = null;
            }
            if (os_G != null) {
                os_G.close();
                os_G = null;
            }
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
                fileOutputStream = null;
            }
            if (fileInputStream != null) {
                fileInputStream.close();
                fileInputStream = null;
            }
            if (inbuff != null) {
                inbuff.close();
                inbuff = null;
            }
            if (outbuff != null) {
                outbuff.close();
                outbuff = null;
            }
            if (fileChannelOutput != null) {
                fileChannelOutput.close();
                fileChannelOutput = null;
            }
            if (fileChannelInput != null) {
                fileChannelInput.close();
                fileChannelInput = null;
            }
        } catch (FileNotFoundException e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile error:" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile error:" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Closes the same fields as the inside-function variant except the buffered pair, and keeps
     * the references instead of nulling them.
     */
    public static void file_X_Stream_close_copyFile_CopyPasteUtil_iscancel(){
    	  try {
    	   if (is_G != null) {
    		   is_G.close();
    	   }
    	   if (os_G != null) {
    		   os_G.close();
	    	}
	    	if (fileInputStream != null) {
	    		fileInputStream.close();
	     	}
	     	if (fileOutputStream != null) {
	     		fileOutputStream.close();
	     	}
    	    if (fileChannelOutput != null) {
    	    	fileChannelOutput.close();
    	    }
    	    if (fileChannelInput != null) {
    	    	fileChannelInput.close();
    	    }
    	  } catch (FileNotFoundException e) {
    		  UIFileOP_GeneralMethod.log_I("CopyPasteUtil","CopyPasteUtil copyFile error:"+e.getMessage());
    	   e.printStackTrace();
    	  } catch (IOException e) {
    		  UIFileOP_GeneralMethod.log_I("CopyPasteUtil","CopyPasteUtil copyFile error:"+e.getMessage());
    	   e.printStackTrace();
    	  } catch (Exception e){
    		  UIFileOP_GeneralMethod.log_I("CopyPasteUtil","CopyPasteUtil copyFile error:"+e.getMessage());
    		  e.printStackTrace();
    	  }
    	}
    
    /**
     * Same steps over the same fields as
     * file_X_Stream_close_copyFile_CopyPasteUtil_isInsideFunction, with log text that names
     * copyFile_copyDirectiory.
     */
    public static void file_X_Stream_close_copyFile_copyDirectiory_isInsideFunction(){
    	 try {
      	   if (is_G != null) {
      		   is_G.close();
      		is_G=null;
      	   }
      	   if (os_G != null) {
      		   os_G.close();
      		os_G=null;
  	    	}
  	    	if (fileOutputStream != null) {
  	    		fileOutputStream.flush();
  	    		fileOutputStream.close();
  	    		fileOutputStream=null;
  	     	}
      	   if (fileInputStream != null) {
      		 fileInputStream.close();
      		 fileInputStream=null;
    	    }
      	  if (inbuff != null) {
      		inbuff.close();
      		inbuff=null;
    	    }
      	  if (outbuff != null) {
      		outbuff.close();
      		outbuff=null;
    	    }
      	   if (fileChannelOutput != null) {
        	    		fileChannelOutput.close();
        	    		fileChannelOutput=null;
        	    }
      	   if (fileChannelInput != null) {
         	    		fileChannelInput.close();
         	    		fileChannelInput=null;
         	    }
         	  } catch (FileNotFoundException e) {
         		 UIFileOP_GeneralMethod.log_I("CopyPasteUtil","CopyPasteUtil copyFile_copyDirectiory error:"+e.getMessage());
         	   e.printStackTrace();
         	  } catch (IOException e) {
         		 UIFileOP_GeneralMethod.log_I("CopyPasteUtil","CopyPasteUtil copyFile_copyDirectiory error:"+e.getMessage());
         	   e.printStackTrace();
         	  } catch (Exception e){
         		 UIFileOP_GeneralMethod.log_I("CopyPasteUtil","CopyPasteUtil copyFile_copyDirectiory error:"+e.getMessage());
         		 e.printStackTrace();
         	  }
        	}
    
    
    /**
     * Closes every general stream field, the buffered pair included, without flushing or nulling
     * any of them.
     */
    public static void file_X_Stream_close_copyFile_copyDirectiory_iscancel(){
   	 try {
     	   if (is_G != null) {
     		   is_G.close();
     	   }if (os_G != null) {
     		   os_G.close();
 	    	}
 	    	if (fileInputStream != null) {
 	    		 fileInputStream.close();
 	     	}
 	     	if (fileOutputStream != null) {
 	     		fileOutputStream.close();
 	     	}
     	  if (inbuff != null) {
     		inbuff.close();
   	    }
     	  if (outbuff != null) {
     		outbuff.close();
   	    }
     	   if (fileChannelOutput != null) {
       	    		fileChannelOutput.close();
       	    }
     	   if (fileChannelInput != null) {
        	    		fileChannelInput.close();
        	    }
        	  } catch (FileNotFoundException e) {
        		  UIFileOP_GeneralMethod.log_I("CopyPasteUtil","CopyPasteUtil copyFile_copyDirectiory error:"+e.getMessage());
        	   e.printStackTrace();
        	  } catch (IOException e) {
        		  UIFileOP_GeneralMethod.log_I("CopyPasteUtil","CopyPasteUtil copyFile_copyDirectiory error:"+e.getMessage());
        	   e.printStackTrace();
        	  }catch (Exception e){
        		  UIFileOP_GeneralMethod.log_I("CopyPasteUtil","CopyPasteUtil copyFile_copyDirectiory error:"+e.getMessage());
        		  e.printStackTrace();
        	  }
       	}
    
    /**
     * Closes the shared zip output and input streams held in CommonVariables without clearing the
     * references. An IOException is logged without a stack trace.
     */
    public static void file_X_ZipStream_close(){
   	 try {
        	   if(CommonVariables.ZipStream_zip_out_CV !=null) {
        		   CommonVariables.ZipStream_zip_out_CV.close();
        	   }
        	   if(CommonVariables.ZipStream_zip_in_CV !=null){
        		   CommonVariables.ZipStream_zip_in_CV.close();
        	   }
        	  } catch (FileNotFoundException e) {
        		  UIFileOP_GeneralMethod.log_I("Constraints","压缩或解压有错误！"+"--X5");
        	   e.printStackTrace();
        	  } catch (IOException e) {
        		  UIFileOP_GeneralMethod.log_I("Constraints","压缩或解压有错误！"+"--X6.1");
        	  }catch (Exception e){
        		  UIFileOP_GeneralMethod.log_I("Constraints","压缩或解压有错误！"+"--X6.2");
        		  e.printStackTrace();
        	  }
       	}
    
    /**
     * 获取文件夹大小
     */
    public static void getDirSize_MoveDir(File file, boolean isitherFather, int i, String[] children_F_array){
        // With isitherFather, file is the folder and each element of children_F_array names one
        // of its entries to count. The total goes into CommonVariables.dirSize_Independent_value
        // and is never reset here, so callers must zero it before a fresh count.
        if(isitherFather){
         // Example: a folder holding a 100-byte file and a subfolder with two 50-byte files adds
         // 200 to the total.
         for (String str : children_F_array) {
         	File child = new File(file, str);
         	if(child.isFile()){
         		long a = CommonVariables.dirSize_Independent_value;
         		CommonVariables.dirSize_Independent_value = a + child.length();
         	}else if (child.isDirectory()) {//如果是文件夹
                  //递归调用继续统计
         		 File[] children_F = child.listFiles();
         		for(int i1=0;i1<children_F.length;i1++){
         			getDirSize_MoveDir(children_F[i1], false, 1,null);
         		}
             }
        }
         
        }else{
         
        	if(file.isFile()){
             	long a = CommonVariables.dirSize_Independent_value;
         		CommonVariables.dirSize_Independent_value = a + file.length();
         	}else if (file.isDirectory()) {//如果是文件夹
                  //递归调用继续统计
         		 File[] children_F = file.listFiles();
         		for(int i1=0;i1<children_F.length;i1++){
         			getDirSize_MoveDir(children_F[i1], false, 1,null);
         		}
             }
        }
    }

    /**
     * Walks the selected items to total their bytes in dirSize and to build the two shared lists
     * the countdown relies on: one completeness entry per file or empty folder, each tied to a
     * first-floor folder key, and one counter per key. Plain files are keyed to
     * Belonging_FirstFloor_ParentDirectoryHat. A folder becomes its own key, and everything below
     * it is handed to getDirSize_Two under that key. Counts add to whatever the lists hold, so
     * initValueAndGetDirSize_List_File clears them first.
     */
    public static void getDirSize_One(Context context,List<File> file, boolean isitherFather, String Belonging_FirstFloor_ParentDirectoryHat, int i) {
        for(File f:file){
        	if (f.isFile()) {//如果是文件
        		dirSize += f.length();
        		checkCompletenessList_G = new CheckCompleteness_SourceFileAndTargetFileList();
        		checkCompletenessList_G.setSourceFilePath(f.getAbsolutePath());
        		checkCompletenessList_G.setTargetFilePath("");
        		checkCompletenessList_G.setisRecursiveCall(isitherFather);
        		checkCompletenessList_G.setSourceParentFolder(Belonging_FirstFloor_ParentDirectoryHat);
        		CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.add(checkCompletenessList_G);
        		checkCompletenessList_G = null;
        	}else if (f.isDirectory()) {//如果是文件夹
        		File[] children_dir = null;
        			children_dir = File_ListFiles_Api_General.
        					Get_File_ListFiles_Api30_Android_data_General(context,f.getAbsolutePath(),2);
        		// A non-empty folder gets a zero counter under its own path before its children
        		// are walked. The existence check repeats for each child, but only the first adds
        		// the counter.
        		if (children_dir!=null && children_dir.length>0){
            		for(int i2=0;i2<children_dir.length;i2++){
            			//判断是否已经存在].文件夹路径,添加同时增加一个父文件路径下含文件总数 和含文件夹总数和含文件夹和文件总数到同一列表
                		boolean isExistParentDirectiory = false;
                		for(SourceParentFolderNum subFileList_CheckCompleteness_setSourceParentFolderList : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV){
                   			if(subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_Name().equals(f.getAbsolutePath())){
                   				isExistParentDirectiory = true;
                   				break;
                   			}
                   		}
                   		if(!isExistParentDirectiory){
                   			sourceParentFolderNum_G = new SourceParentFolderNum() ;
                   			sourceParentFolderNum_G.setSourceParentFolder_Name(f.getAbsolutePath());
                   			sourceParentFolderNum_G.setSourceParentFolder_FileTotalNum(0);
                   			sourceParentFolderNum_G.setSourceParentFolder_DirTotalNum(0);
                   			sourceParentFolderNum_G.setSourceParentFolder_DirAndFileTotalNum(0);
                   			CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.add(sourceParentFolderNum_G);
                   			sourceParentFolderNum_G =null;
                   		}
            			getDirSize_Two(context, children_dir[i2], true,f.getAbsolutePath(),1);
            		}
        		}else {
        			//判断更改统计出文件夹数量和含文件夹和文件总数
        			int itemNum = 0;
            		// An empty or unlistable folder counts as one directory item under its own
            		// key. When no counter exists yet, one is created at 1 and 1.
            		boolean isExistParentDirectiory = false;
            		for(SourceParentFolderNum subFileList_CheckCompleteness_setSourceParentFolderList : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV){
               			if(subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_Name().equals(f.getAbsolutePath())){
               				isExistParentDirectiory = true;
               				int fileTotalNum = subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_FileTotalNum();
               				int dirTotalNum = subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_DirTotalNum();
               				int dirAndFileTotalNum = subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_DirAndFileTotalNum();
               				subFileList_CheckCompleteness_setSourceParentFolderList.setSourceParentFolder_FileTotalNum(fileTotalNum + 0);
               				subFileList_CheckCompleteness_setSourceParentFolderList.setSourceParentFolder_DirTotalNum(dirTotalNum + 1);
               				subFileList_CheckCompleteness_setSourceParentFolderList.setSourceParentFolder_DirAndFileTotalNum(dirAndFileTotalNum + 1);
               				CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.set(itemNum, subFileList_CheckCompleteness_setSourceParentFolderList);
               				break;
               			}
               			itemNum = itemNum + 1;
               		}
               		if(!isExistParentDirectiory){//如果不存在
               			sourceParentFolderNum_G = new SourceParentFolderNum() ;
               			sourceParentFolderNum_G.setSourceParentFolder_Name(f.getAbsolutePath());
               			sourceParentFolderNum_G.setSourceParentFolder_FileTotalNum(0);
               			sourceParentFolderNum_G.setSourceParentFolder_DirTotalNum(1);
               			sourceParentFolderNum_G.setSourceParentFolder_DirAndFileTotalNum(1);
               			CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.add(sourceParentFolderNum_G);
               			sourceParentFolderNum_G =null;
               		}
               		checkCompletenessList_G = new CheckCompleteness_SourceFileAndTargetFileList();
            		checkCompletenessList_G.setSourceFilePath(f.getAbsolutePath());
            		checkCompletenessList_G.setTargetFilePath("");
            		checkCompletenessList_G.setisRecursiveCall(isitherFather);
            		// A top-level call passes isitherFather false, so the empty folder is keyed to
            		// itself.
            		if(!isitherFather){
            			checkCompletenessList_G.setSourceParentFolder(f.getAbsolutePath());
            		}else {
            			checkCompletenessList_G.setSourceParentFolder(Belonging_FirstFloor_ParentDirectoryHat);
            		}
            		CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.add(checkCompletenessList_G);
            		checkCompletenessList_G = null;
        		}
        		
        		
            }
        }
    }
    /**
     * Counts one item under the first-floor key it receives. A file adds its length to dirSize,
     * gets a completeness entry and raises the key's file and combined counts. An empty folder
     * raises the directory and combined counts. A non-empty folder recurses with the same key, so
     * every level below counts toward the top folder. Example: selecting folder A with d.txt and
     * B/c.txt ends with A at FileTotalNum 2, DirTotalNum 0 and DirAndFileTotalNum 2.
     */
    public static void getDirSize_Two(Context context,File dir, boolean isitherFather, String Belonging_FirstFloor_ParentDirectoryHat, int i) {
        if (dir.isFile()) {//如果是文件
       		dirSize += dir.length();
       		checkCompletenessList_G = new CheckCompleteness_SourceFileAndTargetFileList();
       		checkCompletenessList_G.setSourceFilePath(dir.getAbsolutePath());
       		checkCompletenessList_G.setTargetFilePath("");
       		checkCompletenessList_G.setisRecursiveCall(isitherFather);
       		checkCompletenessList_G.setSourceParentFolder(Belonging_FirstFloor_ParentDirectoryHat);
       		CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.add(checkCompletenessList_G);
       		checkCompletenessList_G = null;
       		int itemNum = 0;
       	    // A file whose key has no counter yet is still added to dirSize and to the entry list,
       	    // but no count changes.
       	    for(SourceParentFolderNum subFileList_CheckCompleteness_setSourceParentFolderList : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV){
       	   			if(subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_Name().equals(Belonging_FirstFloor_ParentDirectoryHat)){
           				int fileTotalNum = subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_FileTotalNum();
           				int dirAndFileTotalNum = subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_DirAndFileTotalNum();
           				subFileList_CheckCompleteness_setSourceParentFolderList.setSourceParentFolder_FileTotalNum(fileTotalNum + 1);
           				subFileList_CheckCompleteness_setSourceParentFolderList.setSourceParentFolder_DirAndFileTotalNum(dirAndFileTotalNum + 1);
           				CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.set(itemNum, subFileList_CheckCompleteness_setSourceParentFolderList);
           				break;
           			}
           			itemNum = itemNum + 1;
           	}
       		
            	
        } else if (dir.isDirectory()) {//如果是文件夹
        	File[] children_dir = null;
        		children_dir = File_ListFiles_Api_General.
        				Get_File_ListFiles_Api30_Android_data_General(context,dir.getAbsolutePath(),1);
        	
        	if (children_dir==null || children_dir.length==0){
        		//判断更改统计出文件夹数量和含文件夹和文件总数
        		boolean isExistParentDirectiory = false;
        		int itemNum = 0;
            	for(SourceParentFolderNum subFileList_CheckCompleteness_setSourceParentFolderList : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV){
            		// With isitherFather false the folder is its own key. Recursive calls always
            		// pass true, so nested empty folders count toward the top-level key.
            		String isitherFatherStirng = "";
            		if(!isitherFather){
            			isitherFatherStirng = dir.getAbsolutePath();
            		}else {
            			isitherFatherStirng = Belonging_FirstFloor_ParentDirectoryHat;
            		}
               			if(subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_Name().equals(isitherFatherStirng)){
               				isExistParentDirectiory = true;
               				int dirTotalNum = subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_DirTotalNum();
               				int dirAndFileTotalNum = subFileList_CheckCompleteness_setSourceParentFolderList.getSourceParentFolder_DirAndFileTotalNum();
               				subFileList_CheckCompleteness_setSourceParentFolderList.setSourceParentFolder_DirTotalNum(dirTotalNum + 1);
               				subFileList_CheckCompleteness_setSourceParentFolderList.setSourceParentFolder_DirAndFileTotalNum(dirAndFileTotalNum + 1);
               				CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.set(itemNum, subFileList_CheckCompleteness_setSourceParentFolderList);
               				break;
               			}
               			itemNum = itemNum + 1;
               	}
               	if(!isExistParentDirectiory){
               		sourceParentFolderNum_G = new SourceParentFolderNum() ;
               		if(!isitherFather){
               			sourceParentFolderNum_G.setSourceParentFolder_Name(dir.getAbsolutePath());
               		}else {
               			sourceParentFolderNum_G.setSourceParentFolder_Name(Belonging_FirstFloor_ParentDirectoryHat);
               		}
           			
           			sourceParentFolderNum_G.setSourceParentFolder_FileTotalNum(0);
           			sourceParentFolderNum_G.setSourceParentFolder_DirTotalNum(1);
           			sourceParentFolderNum_G.setSourceParentFolder_DirAndFileTotalNum(1);
           			CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.add(sourceParentFolderNum_G);
           			sourceParentFolderNum_G =null;
           		}
               	
               	
        		checkCompletenessList_G = new CheckCompleteness_SourceFileAndTargetFileList();
        		checkCompletenessList_G.setSourceFilePath(dir.getAbsolutePath());
        		checkCompletenessList_G.setTargetFilePath("");
        		checkCompletenessList_G.setisRecursiveCall(isitherFather);

        		if(!isitherFather){
        			checkCompletenessList_G.setSourceParentFolder(dir.getAbsolutePath());
        		}else {
        			checkCompletenessList_G.setSourceParentFolder(Belonging_FirstFloor_ParentDirectoryHat);
        		}
        		CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.add(checkCompletenessList_G);
        		checkCompletenessList_G = null;
        		
        		
        		return;
        	}
        	// Recursion passes the original key down unchanged, not the child folder's path.
        	for(int i2=0;i2<children_dir.length;i2++){
        		getDirSize_Two(context,children_dir[i2], true,Belonging_FirstFloor_ParentDirectoryHat,2);
        	}
        	
        }
    }
	/**
	 * Bytes done for a percent, formatted. dirSize_CV is divided by 100 before it is multiplied,
	 * so the remainder is lost: 1050 bytes at 50 percent gives 10 * 50 = 500, not 525.
	 */
	public static String getProgress_CompletedSize_G(int percent) {
		progress_CompletedSize_G = GeneralFormatSize.
				getFormatSize(CommonVariables.dirSize_CV/100*percent);
		return progress_CompletedSize_G;
	}
	/**
	 * The same sum without formatting; 1050 bytes at 100 percent gives 1000.
	 */
	public static long getProgress_CompletedSize_long_G(int percent) {
		progress_CompletedSize_long_G = CommonVariables.dirSize_CV/100*percent;
		return progress_CompletedSize_long_G;
	}
	/**
	 * Formats the total size from dirSize_CV and marks the total as known.
	 */
	public static String getProgress_TotalSize_G() {
		progress_TotalSize_G = GeneralFormatSize.
				getFormatSize(CommonVariables.dirSize_CV);
		Progress_TotalSize_G_isNull = false;
		return progress_TotalSize_G;
	}


    /**
     * Resets the byte totals and progress strings before a new batch. dirSize, the denominator of
     * every overall percent here, starts again at 0, and so does hasReadSize_G, the part of the
     * numerator that comes from finished files.
     */
    public static void initDirSize(){
      	UIFileOP_GeneralMethod.log_I("Constraints","ZipStream_Unzip,---1.3A,初始化全局变量,initDirSize--1");
    	 
    	dirSize = 0;
    	hasReadSize = 0;
    	hasReadSize_G =0;
    	Last_Belonging_FirstFloor_ParentDirectoryHat_G = "";
        New_Belonging_FirstFloor_ParentDirectoryHat_G = "";
    	progress_CompletedSize_G = "";
    	progress_CompletedSize_long_G = 0;
    	progress_TotalSize_G = "";
    	setFileVolumeText_G = "";
    	Progress_TotalSize_G_isNull = true;
    }
    /**
     * Prepares a batch. Both shared lists are cleared before the walk, so lookups and countdowns
     * see only this batch's items. Then the totals are reset, the walk fills dirSize, and the
     * result is published as CommonVariables.dirSize_CV for the size getters. A failure anywhere
     * is printed, and whatever the walk had reached stays in place.
     */
    public static void initValueAndGetDirSize_List_File(Context context,List<File> file, String Selected_Folder, int i) {
       	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--1");
        try{
        	CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.clear();
        	CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.clear();
        	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--2");
            CopyPasteUtil.initDirSize();//清空原始数值
        	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--3");
            CopyPasteUtil.getDirSize_One(context,file, false, Selected_Folder, 1);//统计结果存在dirSize
        	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--4");
        	CommonVariables.dirSize_CV = CopyPasteUtil.dirSize;
        	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--5");
        }catch (Exception e){
        	e.printStackTrace();
        }
    }

    /**
     * Advances a small state held in Handle_Delete_Operation_OfThe_Move_CV once the work looks
     * finished. From state 0 it starts the delayed message 149 and moves to 1, or jumps to 4 if
     * the batch was cancelled. In state 3 or 4 with the dialog showing, it refreshes the list
     * once, shows the finish Snackbar unless the batch was cancelled, and sends 143, 8282, a
     * delayed 1473 and 8283. With the dialog gone, it only records a dismissal for the given
     * request kind.
     */
    public static void mFixedThreadPoolService_FileOPCopyOrMove_FutureScan_isDone(Context context, Activity activity_Context, boolean isMove, Handler handler, int copy_Class_Request, CopyProgressDialog dialog) {

        if (CommonVariables.Handle_Delete_Operation_OfThe_Move_CV == 0) {
            if (!CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {

                Handle_Delete_Operation_OfThe_Move_Thread_Sleep(isMove, handler);

                CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 1;
            } else {
                CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 4;
            }
        }

        if (CommonVariables.Handle_Delete_Operation_OfThe_Move_CV == 3 || CommonVariables.Handle_Delete_Operation_OfThe_Move_CV == 4) {

            // get_isShow decides between finishing the visible dialog and only recording that it
            // was dismissed.
            if (dialog.get_isShow()) {

                // The refresh flag keeps message 8121 from being sent twice for one completion.
                if(!CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "操作完成后刷新目录B处，在对话框即将关闭时，及时刷新当前目录，以防后续有错而未能刷新");
                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8121);
                    CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV = true;
                }

                if (!CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {

                    String buttom_info_Str;
                    String bottom_Ok_Str;

                    // Zip and extract (7, 8) show the error text when FileZipOrUnZip_isErr_CV is
                    // set; every other case shows the stored success text.
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7 ||
                            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8
                    ) {

                        if (CommonVariables.FileZipOrUnZip_isErr_CV) {

                            buttom_info_Str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compressing_or_extracting_is_an_error_text);

                            bottom_Ok_Str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

                        } else {

                            buttom_info_Str = CommonVariables.FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV;
                            bottom_Ok_Str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

                        }

                    } else {

                        buttom_info_Str = CommonVariables.FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV;
                        bottom_Ok_Str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

                    }


                    // From API 30, calls from the full-screen preview (caller type 2) place the
                    // Snackbar on the image layout. The caller type is reset to 0 afterwards in
                    // either case.
                    if (UIFileOP_GeneralMethod.getOSApi() >= 30 && CommonVariables.FileOP_FullScrreenDialog_CallerType_CV == 2) {
                        //Android 11 及以上由全屏预览对话框调用时，提示显示在预览界面的布局上
                        UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_img_CV, buttom_info_Str, bottom_Ok_Str, 0, 2);

                    } else {

                        UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, buttom_info_Str, bottom_Ok_Str, 0, 2);

                    }

                    CommonVariables.FileOP_FullScrreenDialog_CallerType_CV = 0;

                }

                handler.sendEmptyMessage(143);

                //目的是当操作完成后，刷新目录

                if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 3 || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 4) {
                    // For delete types 3 and 4 on API 29 only, a second refresh 8121 is sent after
                    // 500 ms from a new thread.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {//Android 10 上延时刷新目录
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(500);//0.5秒
                                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8121);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8282);

                // Message 1473 is sent from another thread after
                // CommonVariables.ProgressDialog_Thread_Sleep_ms, not in line with 8282 and 8283.
                ProgressDialog_Thread_Sleep(dialog);

                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8283);

            } else {
                // Request 1 sets the single-file dismiss flag and request 2 the folder dismiss
                // flag; other values change nothing.
                if (copy_Class_Request == 1) {
                    //说明对话框被取消
                    CommonVariables.is_copyFile_request_dismiss_Dialog_CV = true;
                } else if (copy_Class_Request == 2) {
                    //说明对话框被取消
                    CommonVariables.is_copyDir_request_dismiss_Dialog_CV = true;
                }

            }

        }

    }

    /**
     * Reports whether the batch is over: either it was cancelled, or the newest pool task is done,
     * no items remain, the zip check passed and the move flag is set. Before answering, it closes
     * leftover streams: the general stream fields when the stream break flag is set, and the zip
     * streams plus the channel-copy streams when the zip break flag is set. Both ZipStream_copy
     * and FileStream_copy_SAF_Fix2_For_Android_data raise that zip break flag on a cancel.
     */
    public static boolean mFixedThreadPoolService_isDone() {

        if (CommonVariables.FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV) {
            file_X_Stream_close_copyFile_CopyPasteUtil_isInsideFunction();
            file_X_Stream_close_copyFile_copyDirectiory_isInsideFunction();
        }

        if (CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV) {
            file_X_ZipStream_close();
            FileStream_copy_close();
        }

        //取消操作也视为完成

        return (mFixedThreadPoolService_FileOPCopyOrMove_FutureScan.isDone() && CommonVariables.subFileList_Size_Num_CV == 0 && CommonVariables.ZipStream_ZipFile_isValid_CV && CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK) || CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV;


    }


    //根据错误类型组装提示文本，并发送给处理器显示
    public static void progressDialog_OnCancel_Close(final CopyProgressDialog dialog, String operateText, String failReasonText, String failCauseText, String descText, Handler handler, boolean isMultFilesOpreation, int errorCode) {

        // When the batch is cancelled, or when the shared dialog exists but is hidden, nothing is
        // sent unless errorCode is 14.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            if (errorCode == 14) {
                //errorCode 为 14 时继续
            } else {
                return;
            }

        }

        if (CommonVariables.progressDialog_CV != null) {
            if (!CommonVariables.progressDialog_CV.get_isShow()) {
                if (errorCode == 14) {
                    //errorCode 为 14 时继续
                } else {
                    return;
                }

            }
        }

        Message msg = Message.obtain();

        ProgressDialog_setNameText progressDialog_setNameText = new ProgressDialog_setNameText();

        String dialogNameText_Title = "";
        String dialogNameText_Tip = "";
        String dialogNameText_Reason = "";
        String dialogNameText_OperatingFileName = "";


        progressDialog_setNameText.setCopyProgressDialog(dialog);

        // Codes 1 and 2 report a failed extract, 93 a failed new folder, 94 a failed new file and
        // 5 a failed copy. Each names descText as the file.
        if (errorCode == 1) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_extract_file_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 2) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_extract_file_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 93) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_create_new_folder_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 94) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_create_new_file_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 5) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_copy_file_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 3 || errorCode == 4 || errorCode == 11 || errorCode == 13) {

            // Codes 3, 4, 11 and 13 pick their text from isPaste_FileOperationType_CV_Temp. Types
            // 1, 2, 7, 8 and unknown types name descText, while the delete and restore types 3 to
            // 6 name the last segment of FileOP_ErrTip_opFileName_Str_CV, so /sdcard/A/b.txt gives
            // b.txt.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 1) {
                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_copy_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = descText;

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 2) {
                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_move_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = descText;

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 3) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);


            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 4) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 6) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_restore_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else {
                if (CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {

                    dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                    dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_compress_file_text);
                    dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);

                } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 8) {
                    dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                    dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_extract_file_text);
                    dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);

                } else {

                    dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                    dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_operation_failed_text);
                    dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);

                }

                dialogNameText_OperatingFileName = descText;

            }


        } else if (errorCode == 12) {
            // Code 12 always names the last segment of the error file path. Every type except
            // restore (6) uses the delete-failed text.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 3) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 4) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 6) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_restore_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else {
                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            }
        } else if (errorCode == 14) {
            // Code 14 uses the write-detection text for every type. It is also the only code sent
            // while the batch is cancelled or the dialog is hidden.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 3) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 4) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 6) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else {
                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            }
        } else {

            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_operation_failed_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

        }


        progressDialog_setNameText.setDialogNameText_Title(dialogNameText_Title);
        progressDialog_setNameText.setDialogNameText_Tip(dialogNameText_Tip);
        progressDialog_setNameText.setDialogNameText_Reason(dialogNameText_Reason);
        progressDialog_setNameText.setDialogNameText_OperatingFileName(dialogNameText_OperatingFileName);


        // errorCode travels as the caller type of the text holder, and the error-code text is left
        // empty. Message 1474 carries the holder to the handler.
        progressDialog_setNameText.setCallerType(errorCode);
        progressDialog_setNameText.setDialogNameText_ErrCode(String.valueOf(""));

        UIFileOP_GeneralMethod.log_I("Constraints", "progressDialog_setMessage_UIUp--5");
        msg.obj = progressDialog_setNameText;
        msg.what = 1474;
        handler.sendMessage(msg);

    }


    /**
     * Sends the given message code with the dialog as its object, unless the batch is cancelled.
     * The copy tasks use 146 for folders and 147 for single files.
     */
    public static void progressDialog_Show_UIUp(CopyProgressDialog dialog, int mHandler_progressDialog_what, Handler handler) {


        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return;
        }
        Message msg = Message.obtain();
        msg.obj = dialog;
        msg.what = mHandler_progressDialog_what;
        handler.sendMessage(msg);
    }

    /**
     * 更新 数据库中的 文件夹修改（创建，粘贴）事件表
     */
    public static void progressDialog_UIPathData_UIUp(Handler handler, int CallerType) {
        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "progressDialog_UIPathData_UIUp" + "--1" + ",CallerType=" + CallerType +
                        " | CommonVariables.sourcePathStr_CV_By_RealRun=" +
                        CommonVariables.sourcePathStr_CV_By_RealRun +
                        " | CommonVariables.destPathStr_CV_By_RealRun=" +
                        CommonVariables.destPathStr_CV_By_RealRun
        );
        // Message 1491 carries the destination and source paths, in that order.
        Message msg = Message.obtain();
        String[] mString={"",""};
        mString[0]=CommonVariables.destPathStr_CV_By_RealRun;
        mString[1]=CommonVariables.sourcePathStr_CV_By_RealRun;
        msg.obj = mString;
        msg.what = 1491;
        handler.sendMessage(msg);

        /**
         * 更新文件目录信息缓存库数据--复制移动（粘贴）
         */
        String sourcePathStr = CommonVariables.sourcePathStr_FileName_CV_By_RealRun;// 源目录文件
        String targetPathStr = CommonVariables.destPathStr_CV_By_RealRun;// 粘贴目录
        // CallerType 5 refreshes the history entries of the source and target folders. A source
        // that is not a file is reduced to its parent, so /sdcard/A/B becomes /sdcard/A/ before
        // Path_Fix_specification.
        if (CallerType == 5) {
            UIFileOP_GeneralMethod.log_I(
                    "Constraints",
                    "更新文件目录信息缓存库数据--复制移动完成--1" + "，sourcePathStr--1=" + sourcePathStr
            );
            ArrayList<String> mFoldPathList = new ArrayList<>();
            boolean isFile = ComposeHelper.isFile(sourcePathStr);
            if (!isFile) {
                sourcePathStr = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(sourcePathStr), 6);// 参数二=6的地方就用到了
            }
            /**
             * 在未切换当前目录时，将直接更改history表中的信息
             */
            if (UIFileOP_GeneralMethod.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(
                    sourcePathStr
            )) {
                mFoldPathList.add(sourcePathStr);
            }
            if (UIFileOP_GeneralMethod.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(
                    targetPathStr
            )) {
                mFoldPathList.add(targetPathStr);
            }
            DataBaseOperating.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ(mFoldPathList);

        } else if (CallerType == 4) {// 文件删除操作
            // CallerType 4 always reduces the source to its parent folder and updates only that
            // folder. Other caller types, such as 1 from the cancel listener, send only message
            // 1491.
            ArrayList<String> mFoldPathList = new ArrayList<>();
            UIFileOP_GeneralMethod.log_I(
                    "Constraints",
                    "更新文件目录信息缓存库数据--删除文件--删除完成--1" + "，sourcePathStr--1=" + sourcePathStr
            );
            sourcePathStr = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(sourcePathStr), 7);
            UIFileOP_GeneralMethod.log_I(
                    "Constraints",
                    "更新文件目录信息缓存库数据--删除文件--删除完成--2" + "，sourcePathStr--2=" + sourcePathStr
            );
            /**
             * 在未切换当前目录时，将直接更改history表中的信息
             */
            if (UIFileOP_GeneralMethod.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(sourcePathStr)) {
                mFoldPathList.add(sourcePathStr);
            }
            DataBaseOperating.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ(mFoldPathList);

        }

    }

    /**
     * 更新进度弹窗（根据handler）（界面线程函数）
     */

    public static void progressDialog_setMessage_UIUp(CopyProgressDialog progressDialog, String dialog_name_text, Handler mHandler, boolean Fun_CallerType) {

        /**
         * 操作已取消时不再更新
         */
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return;
        }
        /**
         * 进度弹窗已不显示时不再更新
         */
        if (CommonVariables.progressDialog_CV != null && !CommonVariables.progressDialog_CV.get_isShow()) {
            return;
        }

        Message msg;
        msg = Message.obtain();
        // The message text travels in a ProgressDialog_setNameText holder together with the
        // dialog, under code 148. The name-line update uses the same holder with code 145.
        ProgressDialog_setNameText mProgressDialog_setNameText = new ProgressDialog_setNameText();
        mProgressDialog_setNameText.setCopyProgressDialog(progressDialog);
        mProgressDialog_setNameText.setDialogNameText(dialog_name_text);
        msg.obj = mProgressDialog_setNameText;
        msg.what = 148;
        mHandler.sendMessage(msg);
    }

    /**
     * 更新进度弹窗（根据handler）（异步任务中间层刷新函数）
     */
    public static void progressDialog_setNameText_UIUp(CopyProgressDialog progressDialog, String dialog_name_text, Handler mHandler, boolean Fun_CallerType) {
        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "抱歉，不能复制到原目录  " +
                        "BtnFileOP_Pas_Paste_setOnClickListener()函数" + "--" + "第一道判断（在选择复制项时的当前同目录下就要粘贴）" + "--" + 2.1
        );
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return;
        }

        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "抱歉，不能复制到原目录  " +
                        "BtnFileOP_Pas_Paste_setOnClickListener()函数" + "--" + "第一道判断（在选择复制项时的当前同目录下就要粘贴）" + "--" + 2.2
        );
        if (CommonVariables.progressDialog_CV != null && !CommonVariables.progressDialog_CV.get_isShow()) {
            return;
        }
        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "抱歉，不能复制到原目录  " +
                        "BtnFileOP_Pas_Paste_setOnClickListener()函数" + "--" + "第一道判断（在选择复制项时的当前同目录下就要粘贴）" + "--" + 2.3
        );
        // Sent as message 145 for the name line. It is skipped when the batch is cancelled or when
        // the shared dialog is hidden.
        Message msg = Message.obtain();

        ProgressDialog_setNameText mProgressDialog_setNameText = new ProgressDialog_setNameText();
        mProgressDialog_setNameText.setCopyProgressDialog(progressDialog);
        mProgressDialog_setNameText.setDialogNameText(dialog_name_text);
        msg.obj = mProgressDialog_setNameText;
        msg.what = 145;
        mHandler.sendMessage(msg);
    }

    /**
     * 进度条更新
     */
    public static void progress_tempP_handler(int tempP, int Divide_Mode_tempP_lastP, int FileOPCutCopyType, Handler mHandler) {
        // The shared caller type is set to 13 even when no message goes out. A message is sent
        // only when tempP exceeds Divide_Mode_tempP_lastP: 42 after 41 is sent, but 41 after 41 is
        // not. The caller keeps track of the last value.
        CommonVariables.FileOP_case_1493_progress_message_CallerType_CV = 13;
        if (tempP > Divide_Mode_tempP_lastP) {
            Message m1 = mHandler.obtainMessage(1493);

            Bundle bundle = new Bundle();
            bundle.putInt("progress", tempP);
            bundle.putInt("callerType", 13);
            m1.setData(bundle);
            mHandler.sendMessage(m1);
        }
    }

    /**
     * Handles a dialog cancel. Modes 1 and 2 shut the copy pool down if it is still running, and
     * every mode then deletes partial targets, clears the in-progress paths and sends a path
     * update. The delete must come before the reset, because the reset empties the paths it reads.
     */
    public static void progressDialog_setOnCancelListener(
            int isPasteMode
    ) {

        if (isPasteMode == 1) {
            try {
                // isShutdown keeps a stopped pool from being shut down twice. ShutdownNowTest also
                // marks the pool for replacement by the next copy call.
                if (!mFixedThreadPoolService_FileOPCopyOrMove.isShutdown()) {
                    ShutdownNowTest(mFixedThreadPoolService_FileOPCopyOrMove);
                }
            } catch (Exception e) {
                UIFileOP_GeneralMethod.log_I(
                        "CopyPasteUtil",
                        "CopyPasteUtil copyFile error:" + e.getMessage()
                );
                e.printStackTrace();
            }
        } else {
            try {
                if (isPasteMode == 2 && !mFixedThreadPoolService_FileOPCopyOrMove.isShutdown()) {
                    ShutdownNowTest(mFixedThreadPoolService_FileOPCopyOrMove);
                }
            } catch (Exception e) {
                UIFileOP_GeneralMethod.log_I(
                        "CopyPasteUtil",
                        "CopyPasteUtil copyDirectiory error:" + e.getMessage()
                );
                e.printStackTrace();
            }
        }

        // Runs while the source and target paths are still set; the next call clears them.
        Delete_Unfinished_Files_When_Canceling(1);// 删除未完成的文件
        Initialize_File_Operations_Related_Variable_Values(2);
        CopyPasteUtil.progressDialog_UIPathData_UIUp(
                CommonVariables.handlerDialogBackListUpCV,
                1
        );


    }

    /**
     * Contract for a Callable that can also be stopped from outside through cancel and can produce
     * its own RunnableFuture through newTask.
     */
    public interface CancellableTask<V> extends Callable<V> {
        void cancel();

        RunnableFuture<V> newTask();
    }

    /**
     * 更新进度数字
     */
    public static void progressDialog_setmProgressNumber_UIUp(CopyProgressDialog progressDialog, String current_sum_files_Size_Str_CV_Float, Handler mHandler, boolean Fun_CallerType) {


        /**
         * 操作已取消时不再更新
         */
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return;
        }
        /**
         * 进度弹窗已不显示时不再更新
         */
        if (CommonVariables.progressDialog_CV != null && !CommonVariables.progressDialog_CV.get_isShow()) {
            return;
        }

        // Progress number text goes out as code 1483 in the same holder the other dialog updates
        // use.
        Message msg = Message.obtain();

        ProgressDialog_setNameText mProgressDialog_setNameText = new ProgressDialog_setNameText();
        mProgressDialog_setNameText.setCopyProgressDialog(progressDialog);
        mProgressDialog_setNameText.setDialogNameText(current_sum_files_Size_Str_CV_Float);
        msg.obj = mProgressDialog_setNameText;
        msg.what = 1483;
        mHandler.sendMessage(msg);
    }


    /**
     * Sends note text as message 1484, appending it for CallerType 16 and replacing it otherwise.
     * If the shared dialog is hidden, a zip run (type 7) stores the text and sets a flag in
     * CommonVariables instead, while other types drop it. A cancelled batch sends nothing.
     */
    public static void progressDialog_setmProgressNote_UIUp(CopyProgressDialog progressDialog, String progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV, Handler mHandler, boolean Fun_CallerType, int CallerType) {
        ComposeHelper.logWithCallerType(
                "Constraints",
                "已进入函数--progressDialog_setmProgressNote_UIUp--1",
                "已进入函数--progressDialog_setmProgressNote_UIUp--1，CallerType=",
                CallerType,
                "Constraints"
        );
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            UIFileOP_GeneralMethod.log_I(
                    "Constraints", "已进入函数--progressDialog_setmProgressNote_UIUp" + "--" + 2
            );
            return;
        }
        /**
         * 进度弹窗已不显示时，类型7先保存提示文字
         */
        if (CommonVariables.progressDialog_CV != null && !CommonVariables.progressDialog_CV.get_isShow()) {
            UIFileOP_GeneralMethod.log_I(
                    "Constraints", "已进入函数--progressDialog_setmProgressNote_UIUp" + "--" + 3
            );
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
                ComposeHelper.logConcatStrings("已进入函数--progressDialog_setmProgressNote_UIUp--4，setmProgressNumber_popString=", progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV, "Constraints");
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = true;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV;
            }

            return;
        }
        UIFileOP_GeneralMethod.log_I(
                "Constraints", "准备调用" + 1484 + "--来自" + "progressDialog_setmProgressNote_UIUp" + "--" + 1
        );
        UIFileOP_GeneralMethod.log_I(
                "Constraints", "准备调用" + 1484 + "--来自" + "progressDialog_setmProgressNote_UIUp" + "--" + 2 + "，setmProgressNumber_popString=" + progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV
        );
        UIFileOP_GeneralMethod.log_I(
                "Constraints", "准备调用" + 1484 + "--来自" + "progressDialog_setmProgressNote_UIUp" + "--" + 3 + "，CallerType=" + CallerType
        );
        Message msg = Message.obtain();
        ProgressDialog_setNameText mProgressDialog_setNameText = new ProgressDialog_setNameText();
        mProgressDialog_setNameText.setCopyProgressDialog(progressDialog);
        mProgressDialog_setNameText.setCallerType(CallerType);
        if (
                CallerType == 16
        ) {
            mProgressDialog_setNameText.setDialogNameText_Append(progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV);
        } else {
            mProgressDialog_setNameText.setDialogNameText(progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV);
        }
        msg.obj = mProgressDialog_setNameText;
        msg.what = 1484;
        mHandler.sendMessage(msg);

    }

    /**
     * 不受检查地重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is without being declared. The RuntimeException return type lets a caller write throw
        // rethrow(e), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
