package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FilenameUtils;

public class CopyPasteUtil {
	/**
	 * One dialog is shared by all tasks, and each task sets it from its own argument before using
	 * it.
	 */
	static CopyProgressDialog progressDialog;
	/** 定时刷新间隔（毫秒） */
	private static int copyDirThread_TimerMS = 300;

	/** 定时列表刷新 */
	private static Timer copyDirThread_Timer;
	private static TimerTask copyDirThread_TimerTask;

	public static boolean copyFile_CopyPasteUtil(final String oldPathName, final String newPathName,
                                                 final Context context,final Activity activity,
                                                 final Handler handler_,final CopyProgressDialog progressDialog_,
                                                 final boolean checkPhoneExternalSharedStorageDirSizeNotEnough_IsEXT_Flag,
                                                 final boolean is_FirstCheckSourceArea_Or_TargetArea_,
                                                 final String Method_Type) {
        // Cancellation is checked before any shared counter, title or dialog state is touched, so
        // a cancelled batch adds no new work.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return false;
        }	
		UIFileOP_GeneralMethod.log_I("Constraints","调用copyFile_CopyPasteUtil--1");
		final String callerText="Constraints";
		UIFileOP_isPaste_FileOperationType_TextOperation(1,callerText);
		CommonVariables.progressDialog_CopyPasteUtil_Type_CV=1;
        // The static run is overwritten on every call. Each call wraps it in its own Thread right
        // after, so every submitted task keeps the runnable built for its own paths.
        run = new Runnable() {
            @Override
            public void run() {
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints","调用copyFile_CopyPasteUtil--2");
                    new File(oldPathName);
                    progressDialog = progressDialog_;
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    // String.split drops trailing empty strings, so a path ending in "/" still
                    // yields its last real segment.
                    String[] pathSegments = oldPathName.split("/");
                    final Handler finalHandler = handler_;

                    // One increment per queued file. Each completed file takes it back down by one
                    // in the completion blocks.
                    CommonVariables.progressDialog_setNameText_ListStr_Num_CV=CommonVariables.progressDialog_setNameText_ListStr_Num_CV+1;
                    if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==5||
                            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==6) {
                        // For types 5 and 6 the displayed name comes from the recycle-station
                        // lookup, not from the last path segment.
                        UIFileOP_GeneralMethod.log_I("Constraints","从回收站还原”未知文件“或永久删除”未知文件“时，进度条对话框中，正在……的显示文件名是Null--2.1，get_Recycle_station_Path_File_Name(context,oldPathName)="+GetAndSet_RS.get_Recycle_station_Path_File_Name(context,oldPathName));
                        UIFileOP_GeneralMethod.log_I("Constraints","从回收站还原”未知文件“或永久删除”未知文件“时，进度条对话框中，正在……的显示文件名是Null--2.2，(oldPathName)="+(oldPathName));
                        setNameText_popString_G = setTitle_CopyOrMove_G + GetAndSet_RS.get_Recycle_station_Path_File_Name(context,oldPathName);
                    }else{
                        setNameText_popString_G = setTitle_CopyOrMove_G + pathSegments[pathSegments.length-1];
                    }
                    // The counter was just raised for this file. At 1 nothing else is in progress,
                    // so the title is pushed, popped back at once, shown, and the dialog is opened
                    // with the done/total message. Later files are only pushed and labelled, and
                    // the dialog stays as it is.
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
                    // The space check runs before the operation call, so a failed check ends the
                    // task with no file work done, and no counter or title is popped.
                    boolean next=UIFileOP_GeneralMethod.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(CommonVariables.progressDialog_CV, is_FirstCheckSourceArea_Or_TargetArea_,"","",CommonVariables.handlerDialogBackListUpCV,currentDirPath,5);
                    if(next==false){return;}

                    String newdestPathDir = FilenameUtils.getPath(newPathName);
                    UIFileOP_GeneralMethod.log_I("Constraints","newdestPathDir--3.1.1，newPathName | targetDir="+newPathName+" | "+newdestPathDir);
                    UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context,oldPathName,newdestPathDir,4,Method_Type,2);
                    File oldPathName_File_2 = new File(oldPathName);
                    long oldPathName_File_2_size = oldPathName_File_2.length();
                    // The stream fields are static and shared by every task, so they are cleared
                    // before each file. The close blocks below then only see streams opened for
                    // this file.
                    is_G = null;
                    os_G = null;
                    bis_G = null;
                    bos_G = null;

                    if(!CommonVariables.isPasteCopyOrMoveCV) {
                        if (CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun) {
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
                        // The copy path is used unless this is a native move in move mode. Inside
                        // a native move, only a move that is tied to a cross-area type (2, 4 or 6)
                        // and is not in the same area still goes through the copy path.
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
                            CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = oldPathName;
                            CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = newPathName;
                            // A zero-length source is counted as done without taking either
                            // progress branch or sending a 1493 message. Its size also adds
                            // nothing to hasReadSize_G.
                            if(oldPathName_File_2_size==0){
                                UIFileOP_GeneralMethod.log_I("Constraints","独立文件复制、移动、删除，文件大小=0，--1,oldPathName="+oldPathName);
                                // When this flag is set, the file is not counted and the
                                // done/total message is not updated. The same rule applies in both
                                // branches below.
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
                                long progress_2=oldPathName_File_2_size+0;
                                // In this branch the size is never 0, because the zero case is
                                // taken above, so this is always size*100/size. For a 2048-byte
                                // file that is 2048*100/2048 = 100, and the completion step below
                                // always runs.
                                int progressSize_total=oldPathName_File_2_size!=0 ? (int) (progress_2*100/oldPathName_File_2_size) : 0;

                                UIFileOP_GeneralMethod.log_I("Constraints","copyFile_copyPasteUtil--AAA--35，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
                                int fileOperationType=CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
                                // The copy path sends directory progress for every type except 1,
                                // 7 and 8. callerType 7 marks this branch for the 1493 handler.
                                if(fileOperationType!=1&&fileOperationType!=7&&fileOperationType!=8){
                                    // Directory-wide percent covers all bytes done so far plus
                                    // this file. For example, with dirSize 1000, hasReadSize_G 400
                                    // and a 100-byte file: (100+400)*100/1000 = 50. When dirSize
                                    // is 0 it reports 100 so the division is skipped.
                                    int progressSize_dir=(dirSize!=0) ? (int) ((progress_2+hasReadSize_G)*100/dirSize) : 100;
                                    CommonVariables.FileOP_case_1493_progress_message_CallerType_CV=7;
                                    // Only a positive percent is posted, so a 0 never reaches the
                                    // dialog.
                                    if(progressSize_dir>0){
                                        Message message=handler.obtainMessage(1493);
                                        Bundle bundle=new Bundle();
                                        bundle.putInt("progress",progressSize_dir);
                                        bundle.putInt("callerType",7);
                                        message.setData(bundle);
                                        handler.sendMessage(message);
                                    }
                                }
                                // Besides the size-0 test, a file counts as done only when its
                                // percent reaches 100. That is certain here, so the rule left in
                                // force is the storage flag.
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
                                // The move path sends directory progress for every type except 2,
                                // 4, 6, 7 and 8. callerType 8 tells it apart from the copy path.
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
                            int fileOperationType=CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
                            // hasReadSize_G grows only for operation types other than 1, 2, 4, 6,
                            // 7 and 8. For those types the directory percent above is not fed by
                            // this method's running total.
                            if(fileOperationType!=1&&fileOperationType!=2&&fileOperationType!=4&&fileOperationType!=6&&fileOperationType!=7&&fileOperationType!=8){
                                hasReadSize_G+=oldPathName_File_2_size;
                                UIFileOP_GeneralMethod.log_I("Constraints","copyFile_copyPasteUtil--AAA--56，getFormatSize(hasReadSize_G)="+UIFileOP_GeneralMethod.getFormatSize(hasReadSize_G));
                            }
                        }catch(FileNotFoundException e){
                            e.printStackTrace();
                        }catch(IOException e){
                            e.printStackTrace();
                        }
                    }finally {
                        // This finally only closes is_G and os_G. The block after it also closes
                        // the other stream and channel fields that any earlier operation left
                        // open.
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
                        // The output is flushed before it is closed, so buffered bytes are written
                        // before the stream is released.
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

                    // The title list is only popped when it holds an entry, so a task finishing
                    // with an empty list does not pop.
                    if (CommonVariables.progressDialog_setNameText_ListStr_CV.size() == 0) {
                        return;
                    }
                    // The popped title becomes the current thread title for the next queued file.
                    CommonVariables.progressDialog_setNameText_Current_Thread_Title_CV=setNameText_popString_G=CommonVariables.progressDialog_setNameText_ListStr_CV.pop();
                } catch (Exception e) {
                    UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyFile error:" + e.getMessage());
                }
            }
        };
		// The thread object is only handed to the executor as a Runnable and is never started
		// itself.
		CommonVariables.copyFileThread_CV = new Thread(run);

		//定时器。
        if(copyDirThread_Timer==null && copyDirThread_TimerTask==null){
            copyDirThread_Timer = new Timer();
            copyDirThread_TimerTask = new PollFileOpTaskOne(context, activity, is_FirstCheckSourceArea_Or_TargetArea_, handler_);
            copyDirThread_Timer.schedule(copyDirThread_TimerTask, 0, copyDirThread_TimerMS);//delay是延时时间，period是循环时间。
            CommonVariables.is_copyDirThread_TimerTask_Start=true;
        }

        // While new work is blocked, the file is not submitted, but its path is still added to the
        // task list below.
        if(CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV==false) {

            // The flag tells whether the pool has to be rebuilt. When it is set, a new
            // single-thread pool replaces the field before the task is submitted.
            if (CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV == false) {
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan = mFixedThreadPoolService_FileOPCopyOrMove.submit(CommonVariables.copyFileThread_CV);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "新建线程池，并加入任务（独立文件复制函数）");
                // A single thread runs the queued files one after another, in the order they were
                // submitted.
                mFixedThreadPoolService_FileOPCopyOrMove = Executors.newFixedThreadPool(1);
                CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV = false;
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan = mFixedThreadPoolService_FileOPCopyOrMove.submit(CommonVariables.copyFileThread_CV);
            }
        }
        // The source path is recorded for every call that passed the cancel check, whether or not
        // it was submitted.
        mFixedThreadPoolService_FileOPCopyOrMove_TaskList.add(oldPathName);
		// The method returns as soon as the work is queued, always false, so the result does not
		// show whether the copy or move succeeded.
		return false;
	}


	//复制、移动使用的流。
	private static InputStream is_G;
	private static OutputStream os_G;
	private static BufferedInputStream bis_G;
	private static BufferedOutputStream bos_G;
	/**
	 * This is the running byte total for the directory percent. It is not reset by this method, so
	 * it carries across files until something else clears it.
	 */
	private static long hasReadSize_G;
	private static long dirSize;
	private static FileInputStream fileInputStream;
	private static FileOutputStream fileOutputStream;
	private static BufferedInputStream inbuff;
	private static BufferedOutputStream outbuff;
	private static FileChannel fileChannelOutput;
	private static FileChannel fileChannelInput;
	private static Runnable run;
	/**
	 * This copies the handler once, when the class loads. A later reassignment of
	 * CommonVariables.handlerDialogBackListUpCV is not seen here, while the task itself posts
	 * dialog updates through handler_.
	 */
	public static Handler handler = CommonVariables.handlerDialogBackListUpCV;
	public static ArrayList<String> mFixedThreadPoolService_FileOPCopyOrMove_TaskList = new ArrayList<String>();

	public static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove=Executors.newFixedThreadPool(1);
	public static String setNameText_popString_G = "";
	public static String setMessage_G = "";
	public static String setTitle_CopyOrMove_G = "";
}
