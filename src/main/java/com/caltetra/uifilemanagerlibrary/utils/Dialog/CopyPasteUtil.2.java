package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.documentfile.provider.DocumentFile;

import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

/**
 * Every field is static and the read buffer is shared, so only one copy may run at a time. The
 * stream fields keep their values between calls.
 */
public class CopyPasteUtil {
    private static long dirSize=0;

    /**
     * Captured once when the class is initialised. Progress messages go to this handler, while the
     * cancel message on the IOException path reads CommonVariables.handlerDialogBackListUpCV
     * directly.
     */
    public static Handler handler = CommonVariables.handlerDialogBackListUpCV;

    /**
     * Bytes already counted for earlier files of the same batch. It accumulates across calls so
     * progress covers the whole batch rather than one file.
     */
    private static long hasReadSize_G = 0;
    /**
     * A fixed 8192-byte buffer means each loop pass moves at most 8 KB. For example, a 20000-byte
     * file takes three reads of 8192, 8192 and 3616 bytes, then a -1.
     */
    private static ByteBuffer buffer_fileChannel_FileStream_copy = ByteBuffer.allocate(8192);
    private static InputStream InputStream_FileStream_copy;
    private static OutputStream OutputStream_FileStream_copy;
    private static FileChannel fileChannelOutput_FileStream_copy;

    private static ReadableByteChannel fileChannelInput_FileStream_copy_readableChannel;
    private static FileOutputStream fileOutputStream_FileStream_copy ;
    private static FileInputStream fileInputStream_FileStream_copy;
    private static  DocumentFile SourceDocument_FileStream_copy_SAF=null;
    private static  DocumentFile targetDocument_FileStream_copy_SAF=null;

    /**
     * Copies one file from source to target through plain file streams or DocumentFile streams. It
     * returns true when the loop ends, whether by end of input or by cancellation, and false when
     * a required document or stream is null or the copy loop throws. Callers tell a cancelled copy
     * apart by FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV.
     */
    public static boolean FileStream_copy_SAF_Fix2_For_Android_data(Context context, String sourcefilePath_CopyOrMoveOrDelIng_CV,
                                                                     String targetFilePath_CopyOrMoveOrDelIng_CV, long old_FileSize,int CallerType ) {
        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_Unzip,---3,===" + old_FileSize);
        // Resets the cancel marker for this file. It is set again below only if the user cancels
        // while a stream is open.
        CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
        File source = new File(sourcefilePath_CopyOrMoveOrDelIng_CV);
        File target = new File(targetFilePath_CopyOrMoveOrDelIng_CV);

        // Publishes the current paths to shared state so other parts of the program can show or
        // act on the file in progress.
        CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = sourcefilePath_CopyOrMoveOrDelIng_CV;
        CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = targetFilePath_CopyOrMoveOrDelIng_CV;

        long transferSize = 0;
        try {
            //1，目标可直接写入，使用普通文件流；2，通过SAF或其他方式打开流
            int WriteType = 0;
            // The writability probe runs only once while the lock flag is set. The outer catch
            // clears the flag so the next call probes again.
            if (CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV == false) {
                CommonVariables.FileUtil_az_isWritable_IsOK=FileUtil_az.isWritable(target,2);
                CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV = true;
            }
            boolean Api30_And_Android_data_IsOK_target= FileUtil_az.Get_Api30_And_Android_data_IsOK(target,2);
            // The writable flag is derived again from the target check here. A target that
            // Get_Api30_And_Android_data_IsOK flags is never written through plain file streams.
            CommonVariables.FileUtil_az_isWritable_IsOK=!Api30_And_Android_data_IsOK_target;
            // On API 29 and above the flag is always false at this point, so WriteType 1 is taken
            // only below API 29.
            if(UIFileOP_GeneralMethod.getOSApi()>=29){
                if(CommonVariables.FileUtil_az_isWritable_IsOK){
                    CommonVariables.FileUtil_az_isWritable_IsOK=false;
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--5，CommonVariables.FileUtil_az_isWritable_IsOK="+CommonVariables.FileUtil_az_isWritable_IsOK);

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

            if (CommonVariables.FileUtil_az_isWritable_IsOK) {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--10");
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--CCC--1.1a--B：FileUtil_az.isWritable(target)=");
                // Records for later move handling that this copy used plain file streams.
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = false;
                WriteType = 1;
                InputStream_FileStream_copy = new FileInputStream(sourcefilePath_CopyOrMoveOrDelIng_CV);
                OutputStream_FileStream_copy = new FileOutputStream(targetFilePath_CopyOrMoveOrDelIng_CV);
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--CCC--15.1a：FileUtil_az.isWritable(target)=");

            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11");
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.1a：FileUtil_az.isWritable(target)=");
                // Records for later move handling that this copy went through the SAF path.
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = true;
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.2：FileUtil_az.isWritable(target)=");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null ? -1");
                    UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null ? -2  Api30_And_Android_data_IsOK_target="+Api30_And_Android_data_IsOK_target);
                    // The source goes through DocumentFile when the source check flags it or full
                    // SAF mode is on. Otherwise it is opened as a plain file.
                    if (Api30_And_Android_data_IsOK_source||CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--5");
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：InputStream_FileStream_copy == null ? -3");
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--7");
                        //源文件是否经DocumentFile打开
                        boolean DocumentFile_IsOK_SAFTEST=true;
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--8");
                        if(UIFileOP_GeneralMethod.getOSApi()>=30){
                            if(CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV){
                                // The last argument differs between full SAF mode and the other
                                // mode; it is passed through as given.
                                SourceDocument_FileStream_copy_SAF=FileUtil_az.getDocumentFile(source,source.isDirectory(),context,Api30_And_Android_data_IsOK_source,29);
                            }else
                                SourceDocument_FileStream_copy_SAF=FileUtil_az.getDocumentFile(source,source.isDirectory(),context,Api30_And_Android_data_IsOK_source,31);
                        }
                        else{
                            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--9，source.getAbsolutePath()="+source.getAbsolutePath());
                            if(UIFileOP_GeneralMethod.getOSApi()>29)
                                ;
                            else {
                                // Below API 30 the source is read as a plain file even on this
                                // path, so the DocumentFile lookup below is skipped.
                                InputStream_FileStream_copy = new FileInputStream(sourcefilePath_CopyOrMoveOrDelIng_CV);
                                DocumentFile_IsOK_SAFTEST = false;
                            }
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--11--10，source.getAbsolutePath()="+source.getAbsolutePath());
                            UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--15，SourceDocument_FileStream_copy_SAF == null ?");
                            if (DocumentFile_IsOK_SAFTEST) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.3：SourceDocument_FileStream_copy_SAF == null ? -4");
                                // Returns false before any target stream is opened when the source
                                // document cannot be resolved.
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
                        // This checks the shared static field, which holds whatever stream was
                        // last assigned to it.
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
                    // The target goes through DocumentFile when the target check flags it or full
                    // SAF mode is on.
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
                                // A storage area result of 0 writes the target as a plain file.
                                // Any other value resolves a DocumentFile.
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
                            // Opens the document URI through the ContentResolver, which is needed
                            // where direct file writes are not permitted.
                            OutputStream_FileStream_copy = context.getContentResolver().openOutputStream(targetDocument_FileStream_copy_SAF.getUri());
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--48");
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.5：FileUtil_az.isWritable(target)=");
                        UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--AAA--1.6：FileUtil_az.isWritable(target)=");
                    } else {
                        OutputStream_FileStream_copy = new FileOutputStream(targetFilePath_CopyOrMoveOrDelIng_CV);
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--55，OutputStream_FileStream_copy == null ?");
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
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--61");
                WriteType = 2;
            }
            try {
                // The copy loop works on channels. Input is wrapped from whichever stream was
                // opened, and output is the channel of the output stream.
                fileChannelInput_FileStream_copy_readableChannel = Channels.newChannel(InputStream_FileStream_copy);
                fileChannelOutput_FileStream_copy = ((FileOutputStream)OutputStream_FileStream_copy).getChannel();
            }catch (Exception ex){
                ex.printStackTrace();
            }
            try {
                //上一次通知进度
                int progressPre = 0;

                if (WriteType == 1) {
                    if (InputStream_FileStream_copy != null) {
                        int n;
                        while (true) {
                            // Cancellation is checked before every read, so a cancelled copy stops
                            // within one buffer and leaves a partial target.
                            if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV){
                                break;
                            }
                            n = fileChannelInput_FileStream_copy_readableChannel.read(buffer_fileChannel_FileStream_copy);
                            if(n == -1) {
                                break;
                            }else{
                                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--C1.5.4：(OutputStream_FileStream_copy!=null)="+(OutputStream_FileStream_copy!=null));
                                // flip makes the bytes just read available to write, and clear
                                // readies the buffer for the next read. Skipping either would
                                // write stale data or read nothing.
                                buffer_fileChannel_FileStream_copy.flip();
                                fileChannelOutput_FileStream_copy.write(buffer_fileChannel_FileStream_copy);
                                buffer_fileChannel_FileStream_copy.clear();
                                // transferSize counts bytes read from the source for this file
                                // only.
                                transferSize += n;
                                // Progress is a percentage of dirSize over all bytes copied so far
                                // in the batch. For example, hasReadSize_G=200, transferSize=300
                                // and dirSize=1000 give (500*100)/1000 = 50. The 100L keeps the
                                // product in long so large sizes do not overflow int. When dirSize
                                // is 0 the result is always 100, which avoids a division by zero.
                                int progress= dirSize != 0 ? (int) ((transferSize + hasReadSize_G) * 100L / dirSize) : 100;
                                CommonVariables.FileOP_case_1493_progress_message_CallerType_CV = 3;
                                // A message is sent only when the whole percentage rises. This
                                // limits the handler to at most about one message per percent
                                // instead of one per 8 KB chunk.
                                if (progress > progressPre) {

                                    Message msg = handler.obtainMessage(1493);
                                    Bundle b = new Bundle();
                                    b.putInt("progress", progress);
                                    // callerType 3 marks the plain file stream path for the
                                    // receiver of message 1493.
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
                                // callerType 4 marks the SAF path, both in shared state and in the
                                // message sent below.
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
                // An I/O error during a cancelled copy also tells the dialog handler with message
                // 1473.
                if(CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV){
                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1473);
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "FileStream有错误！--6.2");
                // The streams are closed and the fields set to null so the next call does not find
                // a closed stream in them.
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
            // Advances the running total for the next file. CallerType 1 adds the declared size,
            // CallerType 2 adds the bytes actually read, and any other value leaves it unchanged.
            // For example, a file with old_FileSize=5000 cancelled after 2048 bytes adds 5000
            // under type 1 and 2048 under type 2.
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
            // Clears the lock so the next file re-runs the writability check after any failure.
            CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV = false;
            UIFileOP_GeneralMethod.log_I("Constraints", "Error when copying file from " + source.getAbsolutePath() + " to " + target.getAbsolutePath());
            return false;
        }

        // Reached after a finished or cancelled copy; the running total logged here already
        // includes this file when CallerType is 1 or 2.
        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_Unzip,---1.3B.1,oldPathName_File_Size=" + old_FileSize);
        ComposeHelper.appendAndLog(new StringBuilder().append("FileStream_Unzip,---1.3B.2,hasReadSize_G="), hasReadSize_G, "Constraints");
        return true;
    }
}
