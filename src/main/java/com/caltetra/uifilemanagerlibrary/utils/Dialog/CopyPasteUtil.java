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

/**
 * <b> 文件复制、剪切、删除时的处理类，这里为进度弹窗携带的方法 </b>
 */
public class CopyPasteUtil {

    //复制大小字符串
    static private String progress_CompletedSize_G = "0MB";
    //长度大小字符串（不变量）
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
    static private long hasReadSize_G = 0;
    static private InputStream is_G;
    static private OutputStream os_G;
    static private BufferedOutputStream bos_G;
    static private BufferedInputStream bis_G;
    //汇总大小，百分比显示变量
    static private String setFileVolumeText_G = progress_CompletedSize_G + "/" + progress_TotalSize_G;

    //更新弹窗调用handler
    public static Handler handler = CommonVariables.handlerDialogBackListUpCV;
    //进度条弹窗
    static CopyProgressDialog progressDialog;
    private static Runnable run;

    //------目录大小计算相关-----
    private static long dirSize;
    private static long hasReadSize;
    private static Timer copyDirThread_Timer;
    private static TimerTask copyDirThread_TimerTask;
    private static int copyDirThread_TimerMS = 300;
    private static Thread copyDirThread_Thread;

    public static ArrayList<String> mFixedThreadPoolService_FileOPCopyOrMove_TaskList = new ArrayList<String>();
    /**
     * One worker thread, so copy or move tasks queued here run one at a time, in the order they
     * were submitted.
     */
    public static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove = java.util.concurrent.Executors.newFixedThreadPool(1);
    /**
     * Until a real task's Future replaces this, cancel does nothing and returns false, isDone is
     * always false, and get returns null at once instead of blocking.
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

    public static String Last_Belonging_FirstFloor_ParentDirectoryHat_G = "";
    public static String New_Belonging_FirstFloor_ParentDirectoryHat_G = "";
    public static SourceParentFolderNum sourceParentFolderNum_G = new SourceParentFolderNum();
    private static byte[] buffer_InputOrOutStream = new byte[1];
    private static ByteBuffer buffer_fileChannel_FileStream_copy = ByteBuffer.allocate(8192);
    private static DocumentFile SourceDocument_FileStream_copy_SAF = null;
    private static DocumentFile targetDocument_FileStream_copy_SAF = null;
    private static InputStream InputStream_FileStream_copy;
    private static ReadableByteChannel fileChannelInput_FileStream_copy_readableChannel;
    private static OutputStream OutputStream_FileStream_copy;
    private static BufferedInputStream inbuff_FileStream_copy;
    private static BufferedOutputStream outbuff_FileStream_copy;
    private static FileInputStream fileInputStream_FileStream_copy;
    private static FileOutputStream fileOutputStream_FileStream_copy;
    private static FileChannel fileChannelInput_FileStream_copy;
    private static FileChannel fileChannelOutput_FileStream_copy;
    private static BufferedInputStream inbuff;
    private static BufferedOutputStream outbuff;
    //输出IO流
    private static OutputStream OutputStream_SAF;
    //定义FileInputStream对象用于建立文件输入流
    private static FileInputStream fileInputStream;
    //定义FileOutputStream对象用于建立文件输出流
    private static FileOutputStream fileOutputStream;
    private static FileChannel fileChannelInput;
    private static FileChannel fileChannelOutput;
    private static long CX_CTime_Func_Level = 0;
    private static long CX_ETime_Func_Level = 0;
    private static long CX_CETime_Func_Level_Diff_Total = 0;


    /**
     * 取消操作时，删除未完成的文件
     */
    public static void Delete_Unfinished_Files_When_Canceling(final int JumpCurrentPosition) {
        // Only acts when both the source and target paths are set. Both paths must be non-null,
        // because isEmpty is called on them before anything else.
        UIFileOP_GeneralMethod.log_I("Constraints", "Delete_Unfinished_Files_When_Canceling--" + 1);
        if (!(CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV.isEmpty() || CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV == "")) {
            if (!(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV.isEmpty() || CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV == "")) {
                // For operation types 7 and 8, the zip-stream target is always deleted. The plain
                // target is deleted only when it differs from the source, so a same-path operation
                // never removes the source file itself.
                if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7 || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "取消操作时，删除未完成的文件,CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV=" + CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV);
                    UIFileManagerActivity.FileOP_delDir_ProgressDialog(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV);
                    // If source and target are the same path, deleting the target would delete the
                    // source, so that case is skipped.
                    if (!CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV.equals(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV)) {
                        UIFileManagerActivity.FileOP_delDir_ProgressDialog(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV);
                    }

                } else if (new File(CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV).length() != new File(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV).length()) {
                    UIFileManagerActivity.FileOP_delDir_ProgressDialog(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV);

                }
                //主要是给删除到回收站用的。（发生在取消当时）
                if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 4) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "删除到回收站时，中途取消，删除对应的回收站的指向文件--" + 1 + "，CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV=" + CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV);
                    // The pointer file is deleted only if it exists and its path is non-empty, so
                    // a cancel before it was created deletes nothing here.
                    if (new File(CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV).exists() && !CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV.equals("")) {

                        UIFileManagerActivity.FileOP_delDir_ProgressDialog(CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV);
                    }

                }
            }
        }
    }
}
