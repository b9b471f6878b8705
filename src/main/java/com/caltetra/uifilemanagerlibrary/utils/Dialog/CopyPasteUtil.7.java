package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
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

/**
 * Copy state is held in static fields shared by every caller. The copy method is synchronized on
 * the class, so only one call at a time resets and closes these streams.
 */
public class CopyPasteUtil {
    static CopyProgressDialog progressDialog;
    public static String setTitle_CopyOrMove_G = "";
    private static FileInputStream fileInputStream;
    private static BufferedInputStream inbuff;
    private static FileOutputStream fileOutputStream;
    private static BufferedOutputStream outbuff;
    // 输入文件通道
    private static FileChannel fileChannelInput;
    // 输出文件通道
    private static FileChannel fileChannelOutput;
    private static InputStream is_G;
    private static OutputStream os_G;
    private static BufferedInputStream bis_G;
    private static BufferedOutputStream bos_G;
    /**
     * Running total of bytes from files already finished. It is added to the current file's size
     * to get overall progress.
     */
    private static long hasReadSize_G = 0;
    /**
     * Divisor for overall progress. When it is zero, the progress sent is 100.
     */
    private static long dirSize;
    /**
     * Bound once, when the class loads, to the handler held in CommonVariables at that moment.
     * Progress messages go here, not to the handler parameter.
     */
    public static Handler handler = CommonVariables.handlerDialogBackListUpCV;

    /**
     * 复制或移动单个文件，并发送进度
     *
     * @param src     源文件
     * @param target  目标文件
     * @param context 上下文
     * @param dialog  进度对话框
     */
    public static synchronized boolean copyFile_copyDirectiory(final File src, final File target, final Context context, final Activity activity, final Handler handler, final CopyProgressDialog dialog, final boolean isNeedSetTitle, boolean FirstCheckPassed, String lomo_name) {
        // Cancel is checked first, so a cancelled batch returns false without touching the dialog,
        // counters or shared paths.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV)
            return false;

        UIFileOP_isPaste_FileOperationType_TextOperation(2, "Constraints");
        try {
            long setSize = 0;
            progressDialog = dialog;
            // The last path segment becomes the dialog title, e.g. "/sdcard/a/b.txt" gives prefix
            // + "b.txt". For "/" the split is empty, the index throws, and the generic catch
            // returns false.
            String[] split11 = ((File) src).getAbsolutePath().split("/");
            final String setTitle = setTitle_CopyOrMove_G + split11[split11.length - 1];
            // Counted before the space check, so files rejected for lack of space are counted too.
            CommonVariables.progressDialog_setNameText_ListStr_Num_CV += 1;

            progressDialog_setNameText_UIUp(progressDialog, setTitle, handler, false);

            String FileOP_pasting_CurrentPath = CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath;//粘贴的目标路径

            UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站,--AAA10,CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath=" + CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath);

            // Free space is checked against the paste destination folder. On failure, nothing
            // about this file is recorded.
            if (!UIFileOP_GeneralMethod.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(CommonVariables.progressDialog_CV, FirstCheckPassed, "", "", CommonVariables.handlerDialogBackListUpCV, FileOP_pasting_CurrentPath, 6)) {
                return false;
            }


            // Read once. File.length() is 0 both for empty files and for files that do not exist,
            // and both go to the empty-file branch.
            long f1l = src.length();
            // Cleared so the closes below only act on streams opened during this call.
            is_G = null;
            os_G = null;
            bis_G = null;
            bos_G = null;

            // A move of a file onto itself in a real run needs a recycle-station folder. An
            // existing temp path is reused; otherwise a new folder named by Unix time is created.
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

            // Only a native move that is not of the cross-area type, or is within the same area,
            // takes the non-stream path (marker 11). Every copy, and every move without the native
            // method, takes the stream path (marker 10).
            boolean is_go_while_bis_G_read_buffer = false;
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

                // Published before any work so other code can see which file is in flight.
                CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = src.getAbsolutePath();
                CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = target.getAbsolutePath();

                // Empty files send no progress and use the empty-file hook instead.
                if (f1l == 0) {
                    UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context, src.getAbsolutePath(), target.getAbsolutePath(), 2, lomo_name, 8);
                    For_Recursive_Empty_File_Copy(src.getAbsolutePath(), handler);
                } else {
                    if (is_go_while_bis_G_read_buffer == true) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "替换为统一流处理函数B--1");
                        UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context, src.getAbsolutePath(), target.getAbsolutePath(), 2, lomo_name, 10);
                        // setSize starts at 0 on every call, so ff1 is 100 for any non-zero
                        // length, e.g. 4096 * 100 / 4096.
                        setSize = setSize + f1l;
                        int ff1 = 0;
                        if (f1l != 0)
                            ff1 = (int) (setSize * 100 / f1l);
                        else
                            ff1 = 0;

                        //日志输出

                        UIFileOP_GeneralMethod.log_I("Constraints", "copyFile_copyDirectiory--AAA--35，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);

                        // Operation types 1, 7 and 8 send no progress from the stream path.
                        switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                            case 1:
                            case 7:
                            case 8:
                                break;
                            default:
                                int progress2 = 0;
                                // Computed in long before the int cast, e.g. (2000 + 3000) * 100 /
                                // 10000 = 50.
                                if (dirSize != 0)
                                    progress2 = (int) ((setSize + hasReadSize_G) * 100 / dirSize);
                                else
                                    progress2 = (int) (100);
                                final int progress22 = progress2;
                                // Caller type 11 marks the stream path and 12 marks the other
                                // path. It is stored both globally and in the message.
                                CommonVariables.FileOP_case_1493_progress_message_CallerType_CV = 11;
                                // A progress of 0 is never sent.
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

                        if (ff1 == 100 || f1l == 0)
                            For_Recursive_NoEmpty_File_Copy(src.getAbsolutePath(), handler);
                    } else {
                        UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context, src.getAbsolutePath(), target.getAbsolutePath(), 2, lomo_name, 11);
                        setSize = setSize + f1l;
                        int ff1 = 0;
                        if (f1l != 0)
                            ff1 = (int) (setSize * 100 / f1l);
                        else
                            ff1 = 0;

                        //日志输出

                        UIFileOP_GeneralMethod.log_I("Constraints", "copyFile_copyDirectiory--AAA--35，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);

                        // Types 2, 4, 6, 7 and 8 send no progress from the non-stream path.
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

                        if (ff1 == 100 || f1l == 0)
                            For_Recursive_NoEmpty_File_Copy(src.getAbsolutePath(), handler);
                    }
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "copyFile_copyDirectiory--AAA--45，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
                // The running total grows only after this file's progress was sent, and never for
                // types 1, 2, 4, 6, 7 or 8.
                switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                    case 1:
                    case 2:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                        break;
                    default:
                        hasReadSize_G += f1l;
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
            // Reached only without an exception. A stream is still set here only if its close in
            // finally threw, so this retries it, and a second IOException returns false.
            if (is_G != null) {
                is_G.close();
                is_G = null;
            }
            if (os_G != null) {
                os_G.close();
                os_G = null;
            }
            // Output is flushed before it is closed. A failure at any step skips the later closes
            // and returns false.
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
            // True means the space check passed and every close succeeded.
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
     * Closes and clears every shared stream without taking the class lock. One failure skips the
     * remaining closes and is only logged.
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
}
