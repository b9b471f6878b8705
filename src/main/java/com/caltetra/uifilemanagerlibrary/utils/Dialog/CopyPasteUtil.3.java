package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.os.Handler;
import android.os.Message;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared, static state for copy, move, delete, zip and extract runs; every counter it updates
 * lives in CommonVariables, so callers see the same progress figures.
 */
public class CopyPasteUtil { 
	static CopyProgressDialog progressDialog;
	
	public static String setMessage_G = "";

	public static String setTitle_CopyOrMove_G = "";
	
	public static boolean is_move_and_delete_and_no_delete_permanently=false;

	private static Runnable run;
	
	/**
	 * Delay in milliseconds before the post-move delete message is sent.
	 */
	public static int progressDialog_MoveFileDel_sleepTime_G = 500;

	public static String New_Belonging_FirstFloor_ParentDirectoryHat_G = "";
	
	/**
	 * One worker thread, so submitted copy or move tasks run one at a time in submit order.
	 */
	public static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove = Executors.newFixedThreadPool(1);
	
	/**
	 * These stream and channel fields are static, so only one copy at a time can hold them;
	 * FileStream_copy_close releases whichever are set.
	 */
	private static FileOutputStream fileOutputStream_FileStream_copy = null;

	private static FileInputStream fileInputStream_FileStream_copy = null;

	private static BufferedInputStream inbuff_FileStream_copy = null;

	private static BufferedOutputStream outbuff_FileStream_copy = null;

	private static FileChannel fileChannelOutput_FileStream_copy = null;
	
	private static FileChannel fileChannelInput_FileStream_copy = null;

	private static ReadableByteChannel fileChannelInput_FileStream_copy_readableChannel = null;

	/**
	 * Closes in a fixed order and flushes the output stream before closing it. All closes share
	 * one try, so if one throws, the later ones are skipped and keep their references. Each field
	 * is nulled after closing, so a repeat call skips what is already closed.
	 */
	public static void FileStream_copy_close() {
		try {
			try {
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
	 * Returns the top-level source parent folder recorded for this source path, or "" when the
	 * list is empty or nothing matches. The loop does not break, so if several entries share the
	 * path, the last one wins.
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
				
				for (CheckCompleteness_SourceFileAndTargetFileList mthis:CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV) {
					if (mthis.getSourceFilePath().equals(scr)) {
						Normal_Path = mthis.getSourceParentFolder();
					}
				}
			}
		}
		return Normal_Path;
	}

	/**
	 * Returns the remaining file count of the first folder entry with this name, or 0 when none
	 * matches.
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
		for (CheckCompleteness_SourceFileAndTargetFileList mthis:CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV) {
		}
	}
	
	public static void For_Log_subFileList_CheckCompleteness_setSourceParentFolderList_CV() {
		for (SourceParentFolderNum mthis:CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV) {
		}
	}
	
	/**
	 * Called once per empty directory in a non-recursive copy. Each call raises the running total,
	 * then lowers the remaining file count of the owning top-level folder by one.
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
		// Only the first matching entry is changed. With no match, for example when the lookup
		// returned "", nothing is decremented, but the running total above was still raised.
		for (SourceParentFolderNum SourceParentFolderNum_this : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV) {
			if (SourceParentFolderNum_this.getSourceParentFolder_Name().equals(New_Belonging_FirstFloor_ParentDirectoryHat_G)) {
				Belonging_FirstFloor_ParentDirectoryHat_FileNum = SourceParentFolderNum_this.getSourceParentFolder_FileTotalNum();
				Belonging_FirstFloor_ParentDirectoryHat_FileNum--;

				SourceParentFolderNum_this.setSourceParentFolder_FileTotalNum(Belonging_FirstFloor_ParentDirectoryHat_FileNum);
				// Writes the same object back at index i, which counts in step with the loop.
				CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.set(i, SourceParentFolderNum_this);

				UIFileOP_GeneralMethod.log_I(
						"Constraints",
						"For_NoRecursive_Empty_Dir_Copy--3，New_Belonging_FirstFloor_ParentDirectoryHat_G="
							+ New_Belonging_FirstFloor_ParentDirectoryHat_G
					);
					
					// The test is <= 0, not == 0, so every later call for a folder whose count has
					// already reached zero also counts as a completion and lowers
					// subFileList_Size_Num_CV again.
					if (Belonging_FirstFloor_ParentDirectoryHat_FileNum<=0) {
						
						UIFileOP_GeneralMethod.log_I(
								"Constraints",
								"For_NoRecursive_Empty_Dir_Copy--4，New_Belonging_FirstFloor_ParentDirectoryHat_G="
									+ New_Belonging_FirstFloor_ParentDirectoryHat_G
							);
					
						CommonVariables.copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV++;
						
						CommonVariables.subFileList_Size_Num_CV--;//这个model代码执行，这里做文件自减处理（进度控制）
						
						// Completed count is total minus remaining. For example, total 10 with 4
						// remaining shows "6/10".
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
	 * Recursive empty-directory case: lowers both the directory count and the combined
	 * directory-and-file count, but completion is judged only on the combined count.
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
	 * Same bookkeeping as the non-recursive case, applied to the file count for an empty file
	 * found during a recursive copy.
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
	 * Same file-count bookkeeping for a non-empty file found during a recursive copy.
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
	 * Posts message 149 with the progress dialog as obj to the caller's handler; any exception,
	 * including a null handler, is caught and printed.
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
	 * Waits progressDialog_MoveFileDel_sleepTime_G ms (500 by default) on a new thread, then posts
	 * the delete message.
	 */
	public static void Handle_Delete_Operation_OfThe_Move_Thread_Sleep(boolean isMove, Handler handlerCallback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// An interrupted sleep only prints the trace and falls through, so the message
					// is still posted.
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
	 * Clears the in-progress source, target and zip path fields; CallerType_ is only logged.
	 */
	public static void Initialize_File_Operations_Related_Variable_Values(int CallerType_) {
		UIFileOP_GeneralMethod.log_I(
			"Constraints",
			"Initialize_File_Operations_Related_Variable_Values--2，CallerType="
				+ CallerType_
		);
		
		CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = "";
		CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = "";

		CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV = "";
		
		CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV = "";
		CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV = "";
	}

	/**
	 * Unlike the move delay above, here the send sits inside the try, so an interrupted sleep
	 * means message 1473 is never sent.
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
	 * shutdownNow interrupts the running task and drops queued ones. The pool cannot take new work
	 * afterwards, which the flags below record for callers.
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
		
		// Zeroing the remaining count makes the next progress text show total/total.
		CommonVariables.subFileList_Size_Num_CV = 0;
		
		CommonVariables.ZipStream_ZipFile_isValid_CV = true;
	}

	/**
	 * Sets the dialog title and the operation label from the global operation type, not from the
	 * parameters. Unknown types leave both unchanged, and the result is always false.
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
			// Only types 3 and 4 set this flag; every other type keeps whatever value it had from
			// an earlier run.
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

}
