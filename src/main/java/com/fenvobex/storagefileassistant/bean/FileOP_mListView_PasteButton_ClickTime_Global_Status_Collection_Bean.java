/*
 * Keeps the working state of a file operation in one mutable object: activity and context
 * references for a source and a target position, SMB DiskShare and file handles, zip streams,
 * worker Thread references, progress-dialog objects and texts, lists of local File entries and
 * remote-storage item beans, and many flags, paths and counters. Callers share state by passing
 * the same instance around and exchange values only through its Get_/Set_, Add_/Clear_ and
 * Add1_/Minus1_ methods. Apart from the UO_getString calls in field initializers and one linear
 * lookup by path, the methods only store, return, add to, clear or log values. A group of getters
 * reads CommonVariables statics or returns fixed numbers, and the matching setters ignore their
 * argument. Two decrement methods stop at zero while the other counters' decrements can go below
 * zero, and some counter methods write Log.d lines under the tag "Constraints".
 */
package com.fenvobex.storagefileassistant.bean;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CheckCompleteness_SourceFileAndTargetFileList;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialog_setNameText_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.SourceParentFolderNum;
import com.hierynomus.mssmb2.SMB2FileId;
import com.hierynomus.smbj.share.DiskShare;
import com.fenvobex.storagefileassistant.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Has only the implicit no-argument constructor, so creating an instance runs every field
 * initializer, including the UO_getString resource lookups for the operation texts and storage
 * names. Those texts are captured once, at construction, and later lookups are not repeated unless
 * a caller uses the matching Set_ method.
 */
public class FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean {
	
	/**
	 * Holds whatever layout the caller last stored; it starts null, so Get_ returns null until
	 * Set_ has been called, and the bean neither inflates nor releases the view.
	 */
	private CoordinatorLayout Current_ACT_mBtnFileOP_coordinatorLayout_CV=null;
	public CoordinatorLayout Get_Current_ACT_mBtnFileOP_coordinatorLayout_CV() {return Current_ACT_mBtnFileOP_coordinatorLayout_CV;}
	public void Set_Current_ACT_mBtnFileOP_coordinatorLayout_CV(CoordinatorLayout layout) {Current_ACT_mBtnFileOP_coordinatorLayout_CV=layout;}
	
	/**
	 * Source and target each keep their own Activity and Context slot, all four starting null;
	 * setting the Activity of a position does not fill its Context, so a caller that needs both
	 * must set both.
	 */
	private Activity Current_ACT_mActivity_Source_Button_Position = null;
	private Context Current_ACT_mContext_Source_Button_Position = null;
	private Activity Current_ACT_mActivity_Target_Button_Position = null;
	private Context Current_ACT_mContext_Target_Button_Position = null;
	public Activity Get_Current_ACT_mActivity_Source_Button_Position() {return Current_ACT_mActivity_Source_Button_Position;}
	public void Set_Current_ACT_mActivity_Source_Button_Position(Activity activity) {Current_ACT_mActivity_Source_Button_Position=activity;}
	public Context Get_Current_ACT_mContext_Source_Button_Position() {return Current_ACT_mContext_Source_Button_Position;}
	public void Set_Current_ACT_mContext_Source_Button_Position(Context context) {Current_ACT_mContext_Source_Button_Position=context;}
	public Activity Get_Current_ACT_mActivity_Target_Button_Position() {return Current_ACT_mActivity_Target_Button_Position;}
	public void Set_Current_ACT_mActivity_Target_Button_Position(Activity activity) {Current_ACT_mActivity_Target_Button_Position=activity;}
	public Context Get_Current_ACT_mContext_Target_Button_Position() {return Current_ACT_mContext_Target_Button_Position;}
	public void Set_Current_ACT_mContext_Target_Button_Position(Context context) {Current_ACT_mContext_Target_Button_Position=context;}
	
    //Values below are read from CommonVariables or fixed; their setters do nothing
    public String Get_InternalStorageDirectory0_CV() {return CommonVariables.InternalStorageDirectory0_CV;}
    /**
     * Each getter in this group reads the CommonVariables static on every call instead of caching
     * it, so every instance sees the same value and a change made to CommonVariables shows up on
     * the very next call.
     */
    public void Set_InternalStorageDirectory0_CV(String internalStorageDirectory0_CV) {}
    public String Get_ExternalStorageDirectory_CV() {return CommonVariables.ExternalStorageDirectory_CV;}
    public void Set_ExternalStorageDirectory_CV(String externalStorageDirectory_CV) {}
    public String Get_ExternalStorageDirectory_USB_CV() {return CommonVariables.ExternalStorageDirectory_USB_CV;}
    public void Set_ExternalStorageDirectory_USB_CV(String externalStorageDirectory_USB_CV) {}
    /**
     * Reads the SD flag live from CommonVariables; passing false to the setter has no effect on
     * what this returns.
     */
    public boolean Get_isSDEnabled_CV() {return CommonVariables.isSDEnabled_CV;}
    public void Set_isSDEnabled_CV(boolean isSDEnabled_CV) {}
    /**
     * The sleep value is read from CommonVariables as an int in milliseconds, as the name states;
     * the bean stores no copy of its own.
     */
    public int Get_ProgressDialog_Thread_Sleep_ms() {return CommonVariables.ProgressDialog_Thread_Sleep_ms;}
    public void Set_ProgressDialog_Thread_Sleep_ms(int progressDialog_Thread_Sleep_ms) {}
    /**
     * The three recycle-station paths and the four recycle-station name parts below are all read
     * live from CommonVariables, so they can only be changed there.
     */
    public String Get_Recycle_station_Path_CV() {return CommonVariables.Recycle_station_Path_CV;}
    public void Set_Recycle_station_Path_CV(String recycle_station_Path_CV) {}
    public String Get_Recycle_station_Path_InternalStorage_CV() {return CommonVariables.Recycle_station_Path_InternalStorage_CV;}
    public void Set_Recycle_station_Path_InternalStorage_CV(String recycle_station_Path_InternalStorage_CV) {}
    public String Get_Recycle_station_Path_ExternalStorage_CV() {return CommonVariables.Recycle_station_Path_ExternalStorage_CV;}
    public void Set_Recycle_station_Path_ExternalStorage_CV(String recycle_station_Path_ExternalStorage_CV) {}
    public String Get_StorageDirectory_Recycle_Station_DirsDirName_CV() {return CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV;}
    public void Set_StorageDirectory_Recycle_Station_DirsDirName_CV(String storageDirectory_Recycle_Station_DirsDirName_CV) {}
    public String Get_StorageDirectory_Recycle_Station_FilesDirName_CV() {return CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV;}
    public void Set_StorageDirectory_Recycle_Station_FilesDirName_CV(String storageDirectory_Recycle_Station_FilesDirName_CV) {}
    public String Get_StorageDirectory_Recycle_Station_RSTempName_CV() {return CommonVariables.StorageDirectory_Recycle_Station_RSTempName_CV;}
    public void Set_StorageDirectory_Recycle_Station_RSTempName_CV(String storageDirectory_Recycle_Station_RSTempName_CV) {}
    public String Get_StorageDirectory_Recycle_Station_Name_CV() {return CommonVariables.StorageDirectory_Recycle_Station_Name_CV;}
    public void Set_StorageDirectory_Recycle_Station_Name_CV(String StorageDirectory_Recycle_Station_Name_CV) {}
    /**
     * Returns the fixed long 3145728 (3 × 1048576) on every call; the setter below discards any
     * value passed in, so this number can only be changed by editing the getter.
     */
    public long Get_Remaining_Space_Reserved_Range_CV() {return 3145728L;}
    public void Set_Remaining_Space_Reserved_Range_CV(long remaining_Space_Reserved_Range_CV) {}
    /**
     * The SAF-mode flag comes straight from CommonVariables on each call, not from a field of this
     * bean.
     */
    public boolean Get_Storage_Complete_SAF_Mode_IsOK_CV() {return CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV;}
    public void Set_Storage_Complete_SAF_Mode_IsOK_CV(boolean storage_Complete_SAF_Mode_IsOK_CV) {}
    /**
     * Both copy buffer sizes are fixed at 8192 and cannot be changed through their setters, so
     * code that uses either getter always gets the same size.
     */
    public int Get_copyFile_buffer_byte_CV() {return 8192;}
    public void Set_copyFile_buffer_byte_CV(int copyFile_buffer_byte_CV) {}
    public int Get_copyFile_buffer_byte_FileChannel_CV() {return 8192;}
    public void Set_copyFile_buffer_byte_FileChannel_CV(int copyFile_buffer_byte_FileChannel_CV) {}
    /**
     * Returns the fixed int 2 regardless of any Set_ call.
     */
    public int Get_is_CopyFile_Use_FileByteStream_CV() {return 2;}
    public void Set_is_CopyFile_Use_FileByteStream_CV(int is_CopyFile_Use_FileByteStream_CV) {}
    /**
     * Plain int with Java's default of 0 until Set_id is called; no uniqueness or range is
     * checked.
     */
    private int id;
    public int Get_id() {return id;}
    public void Set_id(int value) {id=value;}
    
    /**
     * No initializer, so the flag is false until set.
     */
    private boolean isPasteCopyOrMoveCV;//Paste=粘贴，Copy=复制，Move=移动
   
    public boolean Get_isPasteCopyOrMoveCV() { return isPasteCopyOrMoveCV; }
    public void Set_isPasteCopyOrMoveCV(boolean can) { isPasteCopyOrMoveCV=can; }

    
	/**
	 * Has no initializer and so starts null, unlike the pasting path further down, which starts as
	 * an empty string; callers comparing the two must allow for null here.
	 */
	private String FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath;
	
	public String Get_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath() {return FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath;}
	public void Set_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(String path) {FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath=path;}
	

	
    /**
     * Appends to whatever list subFileList_CV refers to at call time; after Set_subFileList_CV the
     * element goes into the list the caller passed in, because the setter stores the reference
     * rather than copying it.
     */
    public void Add_subFileList_CV(File file) {subFileList_CV.add(file);}
    /**
     * Same reference rule as the local-file variant: the bean is appended to the list last given
     * to Set_subFileList_CV_Remote_Storage, or to the initial empty ArrayList if none was set.
     */
    public void Add_subFileList_CV_Remote_Storage(Remote_Storage_File_Adapter_Listview_Item_Bean bean) {subFileList_CV_Remote_Storage.add(bean);}

    /**
     * Counter starting at 0; Add1 increments without logging, while Minus1, Get and Set each log
     * the caller type and the resulting value.
     */
    private int subFileList_Size_Num_CV=0;
    /**
     * No upper bound check, so after Integer.MAX_VALUE increments the int would wrap to a negative
     * number.
     */
    public void Add1_subFileList_Size_Num_CV(){ subFileList_Size_Num_CV++;}
    /**
     * Decrements only while the value is above zero, so the counter never drops below 0 through
     * this method; for example 1 becomes 0, and a second call leaves it at 0. callerType is used
     * only in the log text.
     */
    public void Minus1_subFileList_Size_Num_CV(int callerType) {
    	Log.d("Constraints","Minus1_subFileList_Size_Num_CV--1，subFileList_Size_Num_CV值变化，CallerType="+callerType);
    	
    	if(subFileList_Size_Num_CV>0) {subFileList_Size_Num_CV--;}
    	
    	Log.d("Constraints","Minus1_subFileList_Size_Num_CV--2，subFileList_Size_Num_CV值变化，subFileList_Size_Num_CV="+subFileList_Size_Num_CV);
    	
    }
    /**
     * callerType does not affect the result; it only appears in the first log line, and the second
     * line logs the current value just before it is returned.
     */
    public int Get_subFileList_Size_Num_CV(int callerType) {
    	Log.d("Constraints","Get_subFileList_Size_Num_CV--1，subFileList_Size_Num_CV值变化，CallerType="+callerType);
    	Log.d("Constraints","Get_subFileList_Size_Num_CV--2，subFileList_Size_Num_CV值变化，subFileList_Size_Num_CV="+subFileList_Size_Num_CV);
    	return subFileList_Size_Num_CV;
    
    }
    /**
     * Stores any int, including negatives, without a check; the zero floor kept by Minus1 applies
     * only to decrements, so a negative value set here stays negative.
     */
    public void Set_subFileList_Size_Num_CV(int value,int callerType) {
    	Log.d("Constraints","Set_subFileList_Size_Num_CV--1，subFileList_Size_Num_CV值变化，CallerType="+callerType);
    	
    	subFileList_Size_Num_CV=value;
    	
    	Log.d("Constraints","Set_subFileList_Size_Num_CV--2，subFileList_Size_Num_CV值变化，subFileList_Size_Num_CV="+subFileList_Size_Num_CV);
    			
    }
    
    /**
     * Separate counter from the sub-file list count above; it follows the same pattern of logged
     * increment, read, zero-floored decrement and unchecked set.
     */
    private int ThisTime_Operate_SubFile_TotalNum_CV=0;
    /**
     * Logs the caller type, increments by one with no upper bound, then logs the new value.
     */
    public void Add1_ThisTime_Operate_SubFile_TotalNum_CV(int callerType){
    	Log.d("Constraints","Add1_ThisTime_Operate_SubFile_TotalNum_CV--1，ThisTime_Operate_SubFile_TotalNum_CV值变化，CallerType="+callerType);
    	ThisTime_Operate_SubFile_TotalNum_CV++;
    	Log.d("Constraints","Add1_ThisTime_Operate_SubFile_TotalNum_CV--2，ThisTime_Operate_SubFile_TotalNum_CV值变化，ThisTime_Operate_SubFile_TotalNum_CV="+ThisTime_Operate_SubFile_TotalNum_CV);
   }
    
    /**
     * Reading has no side effect beyond the two log lines, so calling it repeatedly does not
     * change the count.
     */
    public int Get_ThisTime_Operate_SubFile_TotalNum_CV(int callerType) {
    	Log.d("Constraints","Get_ThisTime_Operate_SubFile_TotalNum_CV--1，ThisTime_Operate_SubFile_TotalNum_CV值变化，CallerType="+callerType);
    	Log.d("Constraints","Get_ThisTime_Operate_SubFile_TotalNum_CV--2，ThisTime_Operate_SubFile_TotalNum_CV值变化，ThisTime_Operate_SubFile_TotalNum_CV="+ThisTime_Operate_SubFile_TotalNum_CV);
    	return ThisTime_Operate_SubFile_TotalNum_CV;
    
    }
    
    /**
     * Like the other zero-floored counter, a value of 0 stays 0; only positive values are lowered
     * by one, and the second log line shows the result either way.
     */
    public void Minus1_ThisTime_Operate_SubFile_TotalNum_CV(int callerType){
    	Log.d("Constraints","Minus1_ThisTime_Operate_SubFile_TotalNum_CV--1，ThisTime_Operate_SubFile_TotalNum_CV值变化，CallerType="+callerType);
    	if(ThisTime_Operate_SubFile_TotalNum_CV>0) {ThisTime_Operate_SubFile_TotalNum_CV--;}
    	Log.d("Constraints","Minus1_ThisTime_Operate_SubFile_TotalNum_CV--2，ThisTime_Operate_SubFile_TotalNum_CV值变化，ThisTime_Operate_SubFile_TotalNum_CV="+ThisTime_Operate_SubFile_TotalNum_CV);
   
    }
    
    /**
     * Overwrites the counter with no range check; a later Minus1 on a negative value will not
     * change it because of the greater-than-zero test.
     */
    public void Set_ThisTime_Operate_SubFile_TotalNum_CV(int value,int callerType){
    	Log.d("Constraints","Set_ThisTime_Operate_SubFile_TotalNum_CV--1，ThisTime_Operate_SubFile_TotalNum_CV值变化，CallerType="+callerType);
    	ThisTime_Operate_SubFile_TotalNum_CV=value;
    	Log.d("Constraints","Set_ThisTime_Operate_SubFile_TotalNum_CV--2，ThisTime_Operate_SubFile_TotalNum_CV值变化，ThisTime_Operate_SubFile_TotalNum_CV="+ThisTime_Operate_SubFile_TotalNum_CV);
   
    }
    
    
    /**
     * A plain int with no logging and no increment or decrement methods; it changes only through
     * Set_.
     */
    private int subFileList_Size_Num_Total_CV=0;
    public void Set_subFileList_Size_Num_Total_CV(int value){ subFileList_Size_Num_Total_CV=value; }
    public int Get_subFileList_Size_Num_Total_CV(){ return subFileList_Size_Num_Total_CV;}
    
    /**
     * Unlike the counter above of the same base name, this one has an Add1 but no Minus1, so it
     * can only be raised by one or replaced outright.
     */
    private int ThisTime_Operate_SubFile_TotalNum_NotChange_CV=0;
    public void Set_ThisTime_Operate_SubFile_TotalNum_NotChange_CV(int value){ ThisTime_Operate_SubFile_TotalNum_NotChange_CV=value; }
    public int Get_ThisTime_Operate_SubFile_TotalNum_NotChange_CV(){ return ThisTime_Operate_SubFile_TotalNum_NotChange_CV;}
    /**
     * Logs before and after the increment, with callerType only in the first log line.
     */
    public void Add1_ThisTime_Operate_SubFile_TotalNum_NotChange_CV(int callerType){
    	Log.d("Constraints","Add1_ThisTime_Operate_SubFile_TotalNum_NotChange_CV--1，ThisTime_Operate_SubFile_TotalNum_NotChange_CV值变化，CallerType="+callerType);
    	ThisTime_Operate_SubFile_TotalNum_NotChange_CV++;
    	Log.d("Constraints","Add1_ThisTime_Operate_SubFile_TotalNum_NotChange_CV--2，ThisTime_Operate_SubFile_TotalNum_NotChange_CV值变化，ThisTime_Operate_SubFile_TotalNum_NotChange_CV="+ThisTime_Operate_SubFile_TotalNum_NotChange_CV);
   }
    
    /**
     * Held as a long, so byte counts above the int range fit; it starts at 0 and changes only
     * through Set_.
     */
    private long subFileList_Size_Num_CV_SingleFile_OperateWriteSize=0;
    public void Set_subFileList_Size_Num_CV_SingleFile_OperateWriteSize(long value){ subFileList_Size_Num_CV_SingleFile_OperateWriteSize=value; }
    public long Get_subFileList_Size_Num_CV_SingleFile_OperateWriteSize(){ return subFileList_Size_Num_CV_SingleFile_OperateWriteSize;}
    
    
    /**
     * Plain flag starting false; the bean does not act on it.
     */
    private boolean subFileList_Size_Num_CV_SingleFile_OperateWriteSize_isRecursiveCall=false;
    public void Set_subFileList_Size_Num_CV_SingleFile_OperateWriteSize_isRecursiveCall(boolean can){ subFileList_Size_Num_CV_SingleFile_OperateWriteSize_isRecursiveCall=can; }
    public boolean Get_subFileList_Size_Num_CV_SingleFile_OperateWriteSize_isRecursiveCall(){ return subFileList_Size_Num_CV_SingleFile_OperateWriteSize_isRecursiveCall;}
    
    //---------------------------------------------------------------------------------------------------
    private int Remote_Storage_File_Type_Source_Button_Position=0;
    /**
     * Both position type values start at 0 and are stored independently; no range of allowed
     * values is checked here.
     */
    private int Remote_Storage_File_Type_Target_Button_Position=0;
    public void Set_Remote_Storage_File_Type_Source_Button_Position(int value){ Remote_Storage_File_Type_Source_Button_Position=value; }
    public int Get_Remote_Storage_File_Type_Source_Button_Position(){ return Remote_Storage_File_Type_Source_Button_Position;}
    public void Set_Remote_Storage_File_Type_Target_Button_Position(int value){ Remote_Storage_File_Type_Target_Button_Position=value; }
    public int Get_Remote_Storage_File_Type_Target_Button_Position(){ return Remote_Storage_File_Type_Target_Button_Position;}
    
    /**
     * The bean only holds these share references; it does not open, connect or close them, and
     * both start null until set.
     */
    private DiskShare Remote_Storage_SMBJ_DiskShare_Source_Button_Position=null;
    private DiskShare Remote_Storage_SMBJ_DiskShare_Target_Button_Position=null;
    public void Set_Remote_Storage_SMBJ_DiskShare_Source_Button_Position(DiskShare value){ Remote_Storage_SMBJ_DiskShare_Source_Button_Position=value; }
    public DiskShare Get_Remote_Storage_SMBJ_DiskShare_Source_Button_Position(){ return Remote_Storage_SMBJ_DiskShare_Source_Button_Position;}
    public void Set_Remote_Storage_SMBJ_DiskShare_Target_Button_Position(DiskShare value){ Remote_Storage_SMBJ_DiskShare_Target_Button_Position=value; }
    public DiskShare Get_Remote_Storage_SMBJ_DiskShare_Target_Button_Position(){ return Remote_Storage_SMBJ_DiskShare_Target_Button_Position;}
    //---------------------------------------------------------------------------------------------------

    private boolean isPasteCopyOrMoveCV_Temp=false;//Temp=暂存，Paste=粘贴，Copy=复制，Move=移动
    /**
     * Starts false and is independent of isPasteCopyOrMoveCV; setting one does not change the
     * other.
     */
    public boolean Get_isPasteCopyOrMoveCV_Temp() { return isPasteCopyOrMoveCV_Temp; }
    public void Set_isPasteCopyOrMoveCV_Temp(boolean can) { isPasteCopyOrMoveCV_Temp=can; }

    /**
     * These three values start as false, 0 and false; each is only stored and returned, and
     * setting one does not update the others.
     */
    private boolean isPasteCopyOrMoveCV_Temp_To_RealRun=false;//Temp=暂存, To_RealRun=转给运行，Paste=粘贴，Copy=复制，Move=移动
    private int isPaste_FileOperationType_CV_Temp_To_RealRun = 0;//Temp=暂存, To_RealRun=转给运行,Paste=粘贴，Copy=复制,Move=移动,Del=删除,Extract=解压，Zip=压缩，Add=追加
    /**
     * Despite the name, this is a plain boolean with getter and setter; setting it true does not
     * block any other method in this class.
     */
    private boolean isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock=false;
    public boolean Get_isPasteCopyOrMoveCV_Temp_To_RealRun() { return isPasteCopyOrMoveCV_Temp_To_RealRun; }
    public void Set_isPasteCopyOrMoveCV_Temp_To_RealRun(boolean can) { isPasteCopyOrMoveCV_Temp_To_RealRun=can; }
    public int Get_isPaste_FileOperationType_CV_Temp_To_RealRun() { return isPaste_FileOperationType_CV_Temp_To_RealRun; }
    /**
     * Accepts any int; no check is made that the value is one of the operation kinds the comment
     * above lists.
     */
    public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun(int value) { isPaste_FileOperationType_CV_Temp_To_RealRun=value; }
    public boolean Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock() { return isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock; }
    public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock(boolean can) { isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock=can; }
    
    
    /**
     * Holds a result that callers compute elsewhere; the bean does not compare the two paths
     * itself and the flag starts false.
     */
    private boolean FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV=false;
    public boolean Get_FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV() {return FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV;}
    public void Set_FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV(boolean can) {FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV=can;}
     
    
    /**
     * No initializer, so it starts at 0 and is separate from the To_RealRun type value above.
     */
    private int isPaste_FileOperationType_CV_Temp;
    public int Get_isPaste_FileOperationType_CV_Temp() { return isPaste_FileOperationType_CV_Temp; }
    public void Set_isPaste_FileOperationType_CV_Temp(int value) { isPaste_FileOperationType_CV_Temp=value; }
    
    /**
     * The path starts null and the flag starts false, since neither field has an initializer.
     */
    private String mBtnFileOP_Pas_Paste_onClick_Current_Path_CV;
    private boolean mBtnFileOP_Pas_Cancel_PathChangedCV;
    public String Get_mBtnFileOP_Pas_Paste_onClick_Current_Path_CV() { return mBtnFileOP_Pas_Paste_onClick_Current_Path_CV; }
    public void Set_mBtnFileOP_Pas_Paste_onClick_Current_Path_CV(String path) { mBtnFileOP_Pas_Paste_onClick_Current_Path_CV=path; }
    public boolean Get_mBtnFileOP_Pas_Cancel_PathChangedCV() { return mBtnFileOP_Pas_Cancel_PathChangedCV; }
    public void Set_mBtnFileOP_Pas_Cancel_PathChangedCV(boolean can) { mBtnFileOP_Pas_Cancel_PathChangedCV=can; }
    
    /**
     * These accessors refer to a field declared further down, which Java allows inside method
     * bodies; its initializer of 0 has already run by the time any method is called.
     */
    public int Get_Handle_Delete_Operation_OfThe_Move_CV() {return Handle_Delete_Operation_OfThe_Move_CV;}
    public void Set_Handle_Delete_Operation_OfThe_Move_CV(int value) {Handle_Delete_Operation_OfThe_Move_CV=value;}
    
    /**
     * Starts as an empty string rather than null, so string methods can be called on it before any
     * Set_.
     */
    private String FileOP_mBtnFileOP_Pasting_CurrentPath="";
    public String Get_FileOP_mBtnFileOP_Pasting_CurrentPath() {return FileOP_mBtnFileOP_Pasting_CurrentPath;}
	public void Set_FileOP_mBtnFileOP_Pasting_CurrentPath(String path) {FileOP_mBtnFileOP_Pasting_CurrentPath=path;}
	
    
    //---------------------------------------------
	
	private int copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV=0;
	/**
	 * Unlike the zero-floored counters above, these increment and decrement methods have no bound,
	 * so more Minus1 than Add1 calls leave a negative value, for example 0 then Minus1 gives -1.
	 */
	public void Add1_copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV() { copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV++;}
	public void Minus1_copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV() {copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV--;}
	public int Get_copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV() {return copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV;};
	public void Set_copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV(int value) {copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV=value;}
	
    //---------------------------------------------
	private int subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV=0;
    public void Add1_subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV(){ subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV++;}
    public void Minus1_subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV(){ subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV--;}
    public int Get_subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV(){ return subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV;}
    public void Set_subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV(int value){ subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV=value;}
    
    private int subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV=0;
    public void Add1_subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV(){ subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV++;}
    public void Minus1_subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV(){ subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV--;}
    public int Get_subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV(){ return subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV;}
    public void Set_subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV(int value){ subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV=value;}
    
    //---------------------------------------------
    private boolean mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV=false;//true--禁止添加 false-可以添加
    /**
     * Only a stored flag; the bean has no thread pool of its own, and the meaning of true or false
     * is given by the comment beside the field.
     */
    public void Set_mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV(boolean can){ mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV=can;};
    public boolean Get_mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV(){return mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV;};
    
    //---------------------------------------------
    private boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_CV=false;
    public void Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_CV(boolean can){progressDialog_WhereStorageAreaSize_Available_inSufficient_CV=can;}
    public boolean Get_progressDialog_WhereStorageAreaSize_Available_inSufficient_CV(){return progressDialog_WhereStorageAreaSize_Available_inSufficient_CV;}
    
    private boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=false;
    public void Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(boolean can){progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=can;}
    public boolean Get_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(){return progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV;}
    
    private boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV=false;
    public void Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV(boolean can){progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV=can;}
    public boolean Get_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV(){return progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV;}
    
    private boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV=false;
    public void Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV(boolean can){progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV=can;}
    public boolean Get_progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV(){return progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV;}
    
    /**
     * Starts false, so a caller that reads it before any Set_ gets false.
     */
    private boolean ZipStream_ZipFile_isValid_CV=false;
    public void Set_ZipStream_ZipFile_isValid_CV(boolean can) {ZipStream_ZipFile_isValid_CV=can;}
    public boolean Get_ZipStream_ZipFile_isValid_CV() {return ZipStream_ZipFile_isValid_CV;}
    
    
    
    /**
     * A long starting at 0, large enough for byte totals above the int range; nothing here
     * computes it.
     */
    private long dirSize_CV=0;
    public void Set_dirSize_CV(long value) {dirSize_CV=value;};
    public long Get_dirSize_CV(){return dirSize_CV;};
    
    /**
     * An int starting at 0 with no range limit enforced; any bound, such as a percent range, must
     * be kept by callers.
     */
    private int progress_CV=0;
    public void Set_progress_CV(int value) {progress_CV=value;}
    public int Get_progress_CV() {return progress_CV;}
    
    private Bundle progress_Bundle=null;
    
    /**
     * Null until a bean is set; the getter returns the same object reference that was stored.
     */
    private File_Operate_Progress_Data_Message_Bean File_Operate_Progress_Data_Message=null;
    public void Set_File_Operate_Progress_Data_Message(File_Operate_Progress_Data_Message_Bean bean) {File_Operate_Progress_Data_Message=bean;}
    public File_Operate_Progress_Data_Message_Bean Get_File_Operate_Progress_Data_Message() {return File_Operate_Progress_Data_Message;}
    
    /**
     * Starts null; storing a dialog here does not change progressDialog_isNull_CV below, so
     * callers must keep the two in step themselves.
     */
    private CopyProgressDialog_Remote_Storage progressDialog_CV=null;
    public void Set_progressDialog_CV(CopyProgressDialog_Remote_Storage value) {progressDialog_CV=value;}
    public CopyProgressDialog_Remote_Storage Get_progressDialog_CV() {return progressDialog_CV;}
    
    /**
     * Starts true to match progressDialog_CV starting null, but it is a separate field that only
     * Set_ changes.
     */
    private boolean progressDialog_isNull_CV=true;
    public void Set_progressDialog_isNull_CV(boolean can) {progressDialog_isNull_CV=can;}
    public boolean Get_progressDialog_isNull_CV() {return progressDialog_isNull_CV;}
    
    /**
     * Starts true and changes only through Set_.
     */
    private boolean progressDialog_progress_Updating_CV=true;
    public void Set_progressDialog_progress_Updating_CV(boolean can) {progressDialog_progress_Updating_CV=can;}
    public boolean Get_progressDialog_progress_Updating_CV() {return progressDialog_progress_Updating_CV;}
    
    
    /**
     * The two dismiss-request flags start with opposite values, true for the directory flag and
     * false for the file flag, so code reading them before any Set_ gets different answers.
     */
    private boolean is_copyDir_request_dismiss_Dialog_CV=true;//default=true
    public void Set_is_copyDir_request_dismiss_Dialog_CV(boolean can) {is_copyDir_request_dismiss_Dialog_CV=can;}
    public boolean Get_is_copyDir_request_dismiss_Dialog_CV() {return is_copyDir_request_dismiss_Dialog_CV;}
    
    private boolean is_copyFile_request_dismiss_Dialog_CV=false;//default=false
    public void Set_is_copyFile_request_dismiss_Dialog_CV(boolean can) {is_copyFile_request_dismiss_Dialog_CV=can;}
    public boolean Get_is_copyFile_request_dismiss_Dialog_CV() {return is_copyFile_request_dismiss_Dialog_CV;}
    
    
    /**
     * Starts at 0 and accepts any int.
     */
    private int FileOP_case_1493_progress_message_CallerType_CV=0;
    public int Get_FileOP_case_1493_progress_message_CallerType_CV() { return FileOP_case_1493_progress_message_CallerType_CV; }
    public void Set_FileOP_case_1493_progress_message_CallerType_CV(int value) { FileOP_case_1493_progress_message_CallerType_CV=value; }
	
    /**
     * Starts as an empty ArrayList; the setter stores the given list itself, so later changes made
     * through the getter affect the caller's list and vice versa.
     */
    private List<SourceParentFolderNum> subFileList_CheckCompleteness_setSourceParentFolderList_CV = new ArrayList<SourceParentFolderNum>();
    public void Set_subFileList_CheckCompleteness_setSourceParentFolderList_CV(List<SourceParentFolderNum> list){subFileList_CheckCompleteness_setSourceParentFolderList_CV=list;}
    public List<SourceParentFolderNum> Get_subFileList_CheckCompleteness_setSourceParentFolderList_CV(){return subFileList_CheckCompleteness_setSourceParentFolderList_CV;};
    
    /**
     * Same reference behaviour as the parent-folder list: the getter returns the live list, not a
     * copy.
     */
    private List<CheckCompleteness_SourceFileAndTargetFileList> subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV = new ArrayList<CheckCompleteness_SourceFileAndTargetFileList>();
    public void Set_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV(List<CheckCompleteness_SourceFileAndTargetFileList> list){subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV=list;}
    public List<CheckCompleteness_SourceFileAndTargetFileList> Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV(){return subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV;}
	
	
	/**
	 * Both Thread slots start null; the bean neither starts, joins nor interrupts them, so keeping
	 * these references current is up to the caller.
	 */
	private Thread copyFileThread_CV=null;
	private Thread copyDirThread_CV=null;
	
	public void Set_copyFileThread_CV(Thread th){copyFileThread_CV=th;}
	public void Set_copyDirThread_CV(Thread th){copyDirThread_CV=th;}
	public Thread Get_copyFileThread_CV(){return copyFileThread_CV;}
	public Thread Get_copyDirThread_CV(){return copyDirThread_CV;}
	
    
	/**
	 * Starts as an empty ArrayList of path strings; Set_ replaces the reference, and the getter
	 * returns the live list.
	 */
	private List<String> subFileList_PasteRelatedDir=new ArrayList<String>();
	public void Set_subFileList_PasteRelatedDir(List<String> list){subFileList_PasteRelatedDir=list;}
	public List<String> Get_subFileList_PasteRelatedDir(){return subFileList_PasteRelatedDir;}
	
	
	/**
	 * Starts at 0 and accepts any int.
	 */
	private int progressDialog_CopyPasteUtil_Type_CV=0;
	public int Get_progressDialog_CopyPasteUtil_Type_CV() {return progressDialog_CopyPasteUtil_Type_CV;}
	public void Set_progressDialog_CopyPasteUtil_Type_CV(int value) {progressDialog_CopyPasteUtil_Type_CV=value;}
	
	
	/**
	 * Starts false; the bean starts no timer itself.
	 */
	private boolean is_copyDirThread_TimerTask_Start=false;
	public void Set_is_copyDirThread_TimerTask_Start(boolean can){is_copyDirThread_TimerTask_Start=can;}
	public boolean Get_is_copyDirThread_TimerTask_Start(){return is_copyDirThread_TimerTask_Start;}
	
	/**
	 * This flag and the writeRSDFile variant below start false and are plain booleans; setting one
	 * leaves the other unchanged.
	 */
	private boolean isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV=false;//Temp=暂存, RealRun=真正运行
	public boolean Get_isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV(){return isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV;}
	public void Set_isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV(boolean can){isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV=can;}
	
	private boolean isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV=false;//Temp=暂存, RealRun=真正运行
	public boolean Get_isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV(){return isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV;}
	public void Set_isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV(boolean can){isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV=can;}
	
	/**
	 * Old and new values are kept side by side, both starting as empty strings, so a caller can
	 * compare them before any Set_ without a null check.
	 */
	private String FileOP_desPathDirName_To_RealRun_Old_CV="";//Temp=暂存, RealRun=真正运行--old
	public String Get_FileOP_desPathDirName_To_RealRun_Old_CV(){return FileOP_desPathDirName_To_RealRun_Old_CV;}
	public void Set_FileOP_desPathDirName_To_RealRun_Old_CV(String str){FileOP_desPathDirName_To_RealRun_Old_CV=str;}
	
	private String FileOP_desPathDirName_To_RealRun_New_CV="";//Temp=暂存, RealRun=真正运行--new
	public String Get_FileOP_desPathDirName_To_RealRun_New_CV(){return FileOP_desPathDirName_To_RealRun_New_CV;}
	public void Set_FileOP_desPathDirName_To_RealRun_New_CV(String str){FileOP_desPathDirName_To_RealRun_New_CV=str;}
    
    
    /**
     * Starts true, unlike most flags here; the bean does not compare dirSize_CV with any size
     * itself.
     */
    private boolean dirSize_CV_HigherEqual1MB_IsOK=true;
    public void Set_dirSize_CV_HigherEqual1MB_IsOK(boolean can) {dirSize_CV_HigherEqual1MB_IsOK=can;}
    public boolean Get_dirSize_CV_HigherEqual1MB_IsOK(){return dirSize_CV_HigherEqual1MB_IsOK;}
    
    
    /**
     * A separate long from dirSize_CV; setting one does not change the other.
     */
    private long dirSize_Independent_value=0;
    public void Set_dirSize_Independent_value(long value) {dirSize_Independent_value=value;}
    public long Get_dirSize_Independent_value() {return dirSize_Independent_value;}
    
    /**
     * This count is kept apart from the list below: Add_progressDialog_setNameText_ListStr_CV does
     * not raise it and Clear_ does not reset it, so after adding two strings the list holds 2
     * while this count stays 0 unless Add1 was also called.
     */
    private int progressDialog_setNameText_ListStr_Num_CV=0;
    public int Get_progressDialog_setNameText_ListStr_Num_CV() {return progressDialog_setNameText_ListStr_Num_CV;}
    public void Set_progressDialog_setNameText_ListStr_Num_CV(int value) {progressDialog_setNameText_ListStr_Num_CV=value;}
    /**
     * Increments and decrements have no bound, so the count can fall below zero.
     */
    public void Add1_progressDialog_setNameText_ListStr_Num_CV() {progressDialog_setNameText_ListStr_Num_CV+=1;}
    public void Minus1_progressDialog_setNameText_ListStr_Num_CV() {progressDialog_setNameText_ListStr_Num_CV-=1;}

    /**
     * A LinkedList that starts empty; Add_ appends at the tail and Clear_ empties the list
     * currently referenced, which after Set_ is the caller's own list.
     */
    private LinkedList<String> progressDialog_setNameText_ListStr_CV=new LinkedList<String>();
    public LinkedList<String> Get_progressDialog_setNameText_ListStr_CV() {return progressDialog_setNameText_ListStr_CV;}
    public void Set_progressDialog_setNameText_ListStr_CV(LinkedList<String> list) {progressDialog_setNameText_ListStr_CV=list;}
    public void Add_progressDialog_setNameText_ListStr_CV(String str) {progressDialog_setNameText_ListStr_CV.add(str);}
    public void Clear_progressDialog_setNameText_ListStr_CV() {progressDialog_setNameText_ListStr_CV.clear();}
    
    /**
     * Created eagerly at construction, so the getter returns a non-null object unless a caller
     * sets null.
     */
    private ProgressDialog_setNameText_Remote_Storage progressDialog_setNameText_remote_storage=new ProgressDialog_setNameText_Remote_Storage();
    public ProgressDialog_setNameText_Remote_Storage Get_progressDialog_setNameText_remote_storage() {return progressDialog_setNameText_remote_storage;}
    public void Set_progressDialog_setNameText_remote_storage(ProgressDialog_setNameText_Remote_Storage value) {progressDialog_setNameText_remote_storage=value;}
    
    /**
     * Starts as an empty string, like the folder path string below.
     */
    private String progressDialog_setNameText_Current_Thread_Title_CV="";
    public String Get_progressDialog_setNameText_Current_Thread_Title_CV() {return progressDialog_setNameText_Current_Thread_Title_CV;}
    public void Set_progressDialog_setNameText_Current_Thread_Title_CV(String str) {progressDialog_setNameText_Current_Thread_Title_CV=str;}
    
    private String thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV="";
    public String Get_thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV() {return thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;}
    public void Set_thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV(String str) {thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV=str;}
	
	/**
	 * The zip target can be held as a path string, a remote-storage bean or a File; the three
	 * start as "", null and null and are set independently, so nothing keeps them describing the
	 * same item.
	 */
	private String isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr="";
	private Remote_Storage_File_Adapter_Listview_Item_Bean isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File_Remote_Storage=null;
	private File isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File=null;
	
    public void Set_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr(String path) {isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr=path;}
    public String Get_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr() {return isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr;}

	public void Set_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File(File file){ isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File=file; }
	public void Set_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File_Remote_Storage(Remote_Storage_File_Adapter_Listview_Item_Bean bean){ isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File_Remote_Storage=bean; }
	public File Get_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File(){return isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File;}
	public Remote_Storage_File_Adapter_Listview_Item_Bean Get_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File_Remote_Storage(){return isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File_Remote_Storage;}
	
	/**
	 * Starts as an empty string; the bean only stores the text.
	 */
	private String FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV="";
	public void Set_FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV(String str) {FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV=str;}
	public String Get_FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV() {return FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV;}
	
	/**
	 * Starts false.
	 */
	private boolean isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=false;
	public void Set_isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV(boolean can) {isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=can;}
	public boolean Get_isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV() {return isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV;}
	
	/**
	 * The five move-mode settings start as false, false, true, 29 and 104857600 (100 × 1048576);
	 * the bean only stores them and does no API-level or size comparison itself.
	 */
	private boolean moveFileMode_to_CopyAddDelFileMode_IsOK_CV=false;
	private boolean moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_BigFile_CV=false;
	private boolean moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_SmallFile_CV=true;
	private int moveFileMode_to_CopyAddDelFileMode_IsOK_Api_version_CV=29;
	private long moveFileMode_to_CopyAddDelFileMode_IsOK_Large_File_SizeV_CV=104857600;
	public boolean Get_moveFileMode_to_CopyAddDelFileMode_IsOK_CV() {return moveFileMode_to_CopyAddDelFileMode_IsOK_CV;}
	public void Set_moveFileMode_to_CopyAddDelFileMode_IsOK_CV(boolean can) {moveFileMode_to_CopyAddDelFileMode_IsOK_CV=can;}
	public boolean Get_moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_BigFile_CV() {return moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_BigFile_CV;}
	public void Set_moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_BigFile_CV(boolean can) {moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_BigFile_CV=can;}
	public boolean Get_moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_SmallFile_CV() {return moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_SmallFile_CV;}
	public void Set_moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_SmallFile_CV(boolean can) {moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_SmallFile_CV=can;}
	public int Get_moveFileMode_to_CopyAddDelFileMode_IsOK_Api_version_CV() {return moveFileMode_to_CopyAddDelFileMode_IsOK_Api_version_CV;}
	public void Set_moveFileMode_to_CopyAddDelFileMode_IsOK_Api_version_CV(int value) {moveFileMode_to_CopyAddDelFileMode_IsOK_Api_version_CV=value;}
	public long Get_moveFileMode_to_CopyAddDelFileMode_IsOK_Large_File_SizeV_CV() {return moveFileMode_to_CopyAddDelFileMode_IsOK_Large_File_SizeV_CV;}
	public void Set_moveFileMode_to_CopyAddDelFileMode_IsOK_Large_File_SizeV_CV(long value) {moveFileMode_to_CopyAddDelFileMode_IsOK_Large_File_SizeV_CV=value;}
	
	/**
	 * No initializer, so this starts false, as does the Temp variant below.
	 */
	private boolean isPasteCopyOrMoveOrDelCV_By_RealRun;//Paste=粘贴，Copy=复制，Move=移动 ，Del=删除， RealRun=真正执行
	public boolean Get_isPasteCopyOrMoveOrDelCV_By_RealRun() { return isPasteCopyOrMoveOrDelCV_By_RealRun; }
	public void Set_isPasteCopyOrMoveOrDelCV_By_RealRun(boolean can) { isPasteCopyOrMoveOrDelCV_By_RealRun=can; }
	
	private boolean isPasteCopyOrMoveOrDelCV_Temp;//Temp=暂存,Paste=粘贴，Copy=复制，Move=移动 ,Del=删除
	public boolean Get_isPasteCopyOrMoveOrDelCV_Temp() { return isPasteCopyOrMoveOrDelCV_Temp; }
	public void Set_isPasteCopyOrMoveOrDelCV_Temp(boolean can) { isPasteCopyOrMoveOrDelCV_Temp=can; }
	
	/**
	 * Starts as an empty string.
	 */
	private String isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun="";//Temp=暂存, To_RealRun=转给运行
	public void Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun(String path) {isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun=path;}
	public String Get_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun() {return isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun;}
	
    /**
     * A plain flag starting false; it locks nothing in this class.
     */
    private boolean isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock=false;
    public void Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock(boolean can) {isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock=can;}
    public boolean Get_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock() {return isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock;}
    
	/**
	 * Starts as an empty string.
	 */
	private String RS_DirectionFilePath_CopyOrMoveOrDelIng_CV="";
	public String Get_RS_DirectionFilePath_CopyOrMoveOrDelIng_CV() {return RS_DirectionFilePath_CopyOrMoveOrDelIng_CV;}
	public void Set_RS_DirectionFilePath_CopyOrMoveOrDelIng_CV(String path) {RS_DirectionFilePath_CopyOrMoveOrDelIng_CV=path;}
	
	/**
	 * The accessors come before the field declarations, which Java allows; both fields start as
	 * empty strings.
	 */
	public void Set_sourcefilePath_CopyOrMoveOrDelIng_CV(String str) {sourcefilePath_CopyOrMoveOrDelIng_CV=str;}
	public String Get_sourcefilePath_CopyOrMoveOrDelIng_CV() {return sourcefilePath_CopyOrMoveOrDelIng_CV;}
	public void Set_targetFilePath_CopyOrMoveOrDelIng_CV(String str) {targetFilePath_CopyOrMoveOrDelIng_CV=str;}
	public String Get_targetFilePath_CopyOrMoveOrDelIng_CV() {return targetFilePath_CopyOrMoveOrDelIng_CV;}
	private String sourcefilePath_CopyOrMoveOrDelIng_CV="";
	private String targetFilePath_CopyOrMoveOrDelIng_CV="";
	/**
	 * The zip-stream source and target paths are kept apart from the plain source and target paths
	 * above, and all four start empty.
	 */
	private String sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV="";
	public void Set_sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV(String str) {sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV=str;}
	public String Get_sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV() {return sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV;}
	
	private String targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV="";
	public void Set_targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV(String str) {targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV=str;}
	public String Get_targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV() {return targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV;}
	
	/**
	 * These real-run source and destination paths start as empty strings; they are separate from
	 * the CopyOrMoveOrDelIng paths.
	 */
	public void Set_sourcePathStr_CV_By_RealRun(String path){sourcePathStr_CV_By_RealRun=path;}
	public void Set_destPathStr_CV_By_RealRun(String path){destPathStr_CV_By_RealRun=path;}
	public String Get_sourcePathStr_CV_By_RealRun(){return sourcePathStr_CV_By_RealRun;};
	public String Get_destPathStr_CV_By_RealRun(){return destPathStr_CV_By_RealRun;};
	private String sourcePathStr_CV_By_RealRun="";
	private String destPathStr_CV_By_RealRun="";

	/**
	 * File-name counterparts of the real-run paths, also starting empty; setting a path does not
	 * set its name.
	 */
	public void Set_sourcePathStr_FileName_CV_By_RealRun(String name){sourcePathStr_FileName_CV_By_RealRun=name;}
	public void Set_destPathStr_FileName_CV_By_RealRun(String name){destPathStr_FileName_CV_By_RealRun=name;}
	public String Get_sourcePathStr_FileName_CV_By_RealRun(){return sourcePathStr_FileName_CV_By_RealRun;};
	public String Get_destPathStr_FileName_CV_By_RealRun(){return destPathStr_FileName_CV_By_RealRun;};
	private String sourcePathStr_FileName_CV_By_RealRun="";
	private String destPathStr_FileName_CV_By_RealRun="";
	
    //=============================================================================================
	private int Handle_Delete_Operation_OfThe_Move_CV = 0;
	//=============================================================================================
	
    private boolean FileOP_delFile_is_delete_permanently_Temp_CV=true;

    /**
     * The Temp value and the real-run value below both start true and are stored separately;
     * copying one into the other is left to callers.
     */
    public boolean Get_FileOP_delFile_is_delete_permanently_Temp_CV() { return FileOP_delFile_is_delete_permanently_Temp_CV; }
    public void Set_FileOP_delFile_is_delete_permanently_Temp_CV(boolean can) { FileOP_delFile_is_delete_permanently_Temp_CV=can; }
    
    /**
     * Starts true and changes only through its own setter.
     */
    private boolean FileOP_delFile_is_delete_permanently_CV_By_RealRun=true;
    public boolean Get_FileOP_delFile_is_delete_permanently_CV_By_RealRun() { return FileOP_delFile_is_delete_permanently_CV_By_RealRun; }
    public void Set_FileOP_delFile_is_delete_permanently_CV_By_RealRun(boolean can) { FileOP_delFile_is_delete_permanently_CV_By_RealRun=can; }

    
    /**
     * Starts true.
     */
    private boolean isPaste_Native_Move_Method_CV=true;
    public boolean Get_isPaste_Native_Move_Method_CV() {return isPaste_Native_Move_Method_CV;}
    public void Set_isPaste_Native_Move_Method_CV(boolean can) {isPaste_Native_Move_Method_CV=can;}
    
    /**
     * Four move flags start false, false, false and true; each is a separate stored value.
     */
    private boolean isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK=false;
    private boolean isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea=false;
    private boolean isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6=false;
    private boolean isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF=true;
    public boolean Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK() {return isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK;}
    public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK(boolean can) {isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK=can;}
    public boolean Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea() {return isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea;}
    public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea(boolean can) {isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea=can;}
    public boolean Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6() {return isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6;}
    public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6(boolean can) {isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6=can;}
    public boolean Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF() {return isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF;}
    public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF(boolean can) {isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF=can;}
	
	//---------------------
	
	private ZipInputStream ZipStream_zip_in_CV=null;
	/**
	 * The bean only stores the input stream; it does not open, read or close it, and it starts
	 * null.
	 */
	public void Set_ZipStream_zip_in_CV(ZipInputStream zip){ZipStream_zip_in_CV=zip;}
	public ZipInputStream Get_ZipStream_zip_in_CV(){return ZipStream_zip_in_CV;}
	
	/**
	 * Same as the input stream: stored only, starting null, and not closed by the bean.
	 */
	private ZipOutputStream ZipStream_zip_out_CV=null;
	public void Set_ZipStream_zip_out_CV(ZipOutputStream zip){ZipStream_zip_out_CV=zip;}
	public ZipOutputStream Get_ZipStream_zip_out_CV(){return ZipStream_zip_out_CV;}
	
	/**
	 * Starts as an empty ArrayList; Set_ replaces the reference and the getter exposes the live
	 * list.
	 */
	private ArrayList<String> mListNumbersCV=new ArrayList<String>();
    
    public ArrayList<String> Get_mListNumbersCV() {return mListNumbersCV;}
    public void Set_mListNumbersCV(ArrayList<String> list) {mListNumbersCV=list;}
    
    /**
     * The item list and the path-string list are two separate lists with no code keeping them the
     * same length or order.
     */
    private ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Paste_Time_File_mListView_Choose_Item_List_CV=new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();
    private ArrayList<String> Paste_Time_File_mListView_Choose_Item_PathStr_List_CV=new ArrayList<String>();
    public ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Get_Paste_Time_File_mListView_Choose_Item_List_CV() {return Paste_Time_File_mListView_Choose_Item_List_CV;}
    public void Set_Paste_Time_File_mListView_Choose_Item_List_CV(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> list) {Paste_Time_File_mListView_Choose_Item_List_CV=list;}
    public ArrayList<String> Get_Paste_Time_File_mListView_Choose_Item_PathStr_List_CV() {return Paste_Time_File_mListView_Choose_Item_PathStr_List_CV;}
    public void Set_Paste_Time_File_mListView_Choose_Item_PathStr_List_CV(ArrayList<String> list) {Paste_Time_File_mListView_Choose_Item_PathStr_List_CV=list;}
    
    /**
     * The three fields start as an empty string, false and true; the flags are not derived from
     * the text, so a caller that sets the text must also update the flags.
     */
    private String exists_Num_Text="";
    private boolean exists_Num_Text_isFullexists=false;
    private boolean exists_Num_Text_isNull=true;
    public String Get_exists_Num_Text() {return exists_Num_Text;}
    public void Set_exists_Num_Text(String str) {exists_Num_Text=str;}
    public boolean Get_exists_Num_Text_isFullexists() {return exists_Num_Text_isFullexists;}
    public void Set_exists_Num_Text_isFullexists(boolean can) {exists_Num_Text_isFullexists=can;}
    public boolean Get_exists_Num_Text_isNull() {return exists_Num_Text_isNull;}
    public void Set_exists_Num_Text_isNull(boolean can) {exists_Num_Text_isNull=can;}
    
    
    /**
     * Starts as an empty string.
     */
    private String FileOP_ErrTip_opFileName_Str_CV="";
    public String Get_FileOP_ErrTip_opFileName_Str_CV() {return FileOP_ErrTip_opFileName_Str_CV;}
    public void Set_FileOP_ErrTip_opFileName_Str_CV(String str) {FileOP_ErrTip_opFileName_Str_CV=str;}
    
    
    //=========================================
    private boolean progressDialog_CV_isHide=false;
    /**
     * Starts false and changes only through Set_.
     */
    public boolean Get_progressDialog_CV_isHide() {return progressDialog_CV_isHide;}
    public void Set_progressDialog_CV_isHide(boolean can) {progressDialog_CV_isHide=can;}
    
    
	//提示错误对话框
	private AlertDialog AlertDialog_ErrTip_CV=null;
    /**
     * Starts null; the bean only stores the dialog and never shows or dismisses it.
     */
    public AlertDialog Get_AlertDialog_ErrTip_CV() { return AlertDialog_ErrTip_CV; }
    public void Set_AlertDialog_ErrTip_CV(AlertDialog dl) { AlertDialog_ErrTip_CV=dl; }
	
    /**
     * Starts true, unlike most flags here.
     */
    private boolean FileUtil_az_isWritable_IsOK=true;//--默认true
    public void Set_FileUtil_az_isWritable_IsOK(boolean can){ FileUtil_az_isWritable_IsOK=can; }
    public boolean Get_FileUtil_az_isWritable_IsOK(){ return FileUtil_az_isWritable_IsOK; }
    
    /**
     * The counter starts at 0 and the local and remote lists start empty; the counter is not tied
     * to either list's size.
     */
    private int is_mBtnFileOP_Pas_Complete_False_Num_CV=0;
    private ArrayList<File> subFileList_is_AfterAnError_isOK_CanDelFile_CV=new ArrayList<File>();
    private ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage=new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();
    
    /**
     * Both setters store the given list reference, so the Add_ and Clear_ methods below then act
     * on the caller's list.
     */
    public void Set_subFileList_is_AfterAnError_isOK_CanDelFile_CV(ArrayList<File> list) {subFileList_is_AfterAnError_isOK_CanDelFile_CV=list;}
    public void Set_subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> list) {subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage=list;}
    public ArrayList<File> Get_subFileList_is_AfterAnError_isOK_CanDelFile_CV() { return subFileList_is_AfterAnError_isOK_CanDelFile_CV; }
    public ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Get_subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage() { return subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage; }
    /**
     * Adds without a duplicate check, so the same File or bean can appear more than once.
     */
    public void Add_subFileList_is_AfterAnError_isOK_CanDelFile_CV(File file) { subFileList_is_AfterAnError_isOK_CanDelFile_CV.add(file); }
    public void Add_subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage(Remote_Storage_File_Adapter_Listview_Item_Bean bean) { subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage.add(bean); }
    /**
     * Empties the list in place; any other holder of the same list reference sees it empty too.
     */
    public void Clear_subFileList_is_AfterAnError_isOK_CanDelFile_CV() { subFileList_is_AfterAnError_isOK_CanDelFile_CV.clear(); }
    public void Clear_subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage() { subFileList_is_AfterAnError_isOK_CanDelFile_CV_Remote_Storage.clear(); }
    
    /**
     * Increments and decrements are unbounded, so this count can fall below zero.
     */
    public void Add1_is_mBtnFileOP_Pas_Complete_False_Num_CV() {is_mBtnFileOP_Pas_Complete_False_Num_CV+=1;}
    public void Minus1_is_mBtnFileOP_Pas_Complete_False_Num_CV() {is_mBtnFileOP_Pas_Complete_False_Num_CV-=1;}
    public int Get_is_mBtnFileOP_Pas_Complete_False_Num_CV() {return is_mBtnFileOP_Pas_Complete_False_Num_CV;}
    public void Set_is_mBtnFileOP_Pas_Complete_False_Num_CV(int value) {is_mBtnFileOP_Pas_Complete_False_Num_CV=value;}

    /**
     * The generic type text starts empty, while the "ing" text and the eight numbered type texts
     * are looked up by resource id once, when the bean is created.
     */
    private String UIFileOP_isPaste_FileOperation_Type_Text="";
    private String UIFileOP_isPaste_FileOperation_Type_Is_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_ing_text);
    private String UIFileOP_isPaste_FileOperation_Type_1_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_copy_text);
    private String UIFileOP_isPaste_FileOperation_Type_2_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_move_text);
    private String UIFileOP_isPaste_FileOperation_Type_3_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_delete_permanent_text);
    private String UIFileOP_isPaste_FileOperation_Type_4_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_delete_to_recyclebin_text);
    private String UIFileOP_isPaste_FileOperation_Type_5_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_delete_for_recyclebin_text);
    private String UIFileOP_isPaste_FileOperation_Type_6_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_restore_text);
    private String UIFileOP_isPaste_FileOperation_Type_7_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_zip_text);
    private String UIFileOP_isPaste_FileOperation_Type_8_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_extract_text);
    
    /**
     * Each setter replaces one stored text; the numbered texts 1 to 8 are independent, so changing
     * one does not affect the others.
     */
    public void Set_UIFileOP_isPaste_FileOperation_Type_Is_Text(String str) {UIFileOP_isPaste_FileOperation_Type_Is_Text=str;}
    public void Set_UIFileOP_isPaste_FileOperation_Type_Text(String str) {UIFileOP_isPaste_FileOperation_Type_Text=str;}
    public void Set_UIFileOP_isPaste_FileOperation_Type_1_Text(String str) {UIFileOP_isPaste_FileOperation_Type_1_Text=str;}
    public void Set_UIFileOP_isPaste_FileOperation_Type_2_Text(String str) {UIFileOP_isPaste_FileOperation_Type_2_Text=str;}
    public void Set_UIFileOP_isPaste_FileOperation_Type_3_Text(String str) {UIFileOP_isPaste_FileOperation_Type_3_Text=str;}
    public void Set_UIFileOP_isPaste_FileOperation_Type_4_Text(String str) {UIFileOP_isPaste_FileOperation_Type_4_Text=str;}
    public void Set_UIFileOP_isPaste_FileOperation_Type_5_Text(String str) {UIFileOP_isPaste_FileOperation_Type_5_Text=str;}
    public void Set_UIFileOP_isPaste_FileOperation_Type_6_Text(String str) {UIFileOP_isPaste_FileOperation_Type_6_Text=str;}
    public void Set_UIFileOP_isPaste_FileOperation_Type_7_Text(String str) {UIFileOP_isPaste_FileOperation_Type_7_Text=str;}
    public void Set_UIFileOP_isPaste_FileOperation_Type_8_Text(String str) {UIFileOP_isPaste_FileOperation_Type_8_Text=str;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_Is_Text() {return UIFileOP_isPaste_FileOperation_Type_Is_Text;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_Text() {return UIFileOP_isPaste_FileOperation_Type_Text;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_1_Text() {return UIFileOP_isPaste_FileOperation_Type_1_Text;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_2_Text() {return UIFileOP_isPaste_FileOperation_Type_2_Text;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_3_Text() {return UIFileOP_isPaste_FileOperation_Type_3_Text;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_4_Text() {return UIFileOP_isPaste_FileOperation_Type_4_Text;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_5_Text() {return UIFileOP_isPaste_FileOperation_Type_5_Text;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_6_Text() {return UIFileOP_isPaste_FileOperation_Type_6_Text;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_7_Text() {return UIFileOP_isPaste_FileOperation_Type_7_Text;}
    public String Get_UIFileOP_isPaste_FileOperation_Type_8_Text() {return UIFileOP_isPaste_FileOperation_Type_8_Text;}
    
    /**
     * The three storage name texts are looked up from resources at construction and can be
     * replaced through their setters.
     */
    private String PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_internal_storage_text);
    private String PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_sdcard_text);
    private String PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_usb_storage_text);
    public void Set_PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV(String str) {PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV=str;}
    public String Get_PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV() {return PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV;}
    public void Set_PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV(String str) {PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV=str;}
    public String Get_PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV() {return PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV;}
    public void Set_PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV(String str) {PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV=str;}
    public String Get_PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV() {return PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV;}
    
    /**
     * Starts false.
     */
    private boolean FileOP_mBtnFileOP_Pas_Complete_isCancel_CV=false;
    public void Set_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV(boolean can) {FileOP_mBtnFileOP_Pas_Complete_isCancel_CV=can;}
    public boolean Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV() {return FileOP_mBtnFileOP_Pas_Complete_isCancel_CV;}
    
    
    //==============================================
    
    private boolean FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV=false;
    /**
     * Starts false and changes only through Set_; the bean does not read it itself.
     */
    public boolean Get_FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV() {return FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV;}
    public void Set_FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV(boolean can) {FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV=can;}
    
    /**
     * Separate from the stream-copy flag above; both start false.
     */
    private boolean FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV=false;
    public boolean Get_FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV() {return FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV;}
    public void Set_FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV(boolean can) {FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV=can;}
    
    /**
     * Starts false.
     */
    private boolean FileStream_Copy_While_fileChannelInput_FileStream_copy_X_NoReadableChannel_Working_IsOK=false;
    public boolean Get_FileStream_Copy_While_fileChannelInput_FileStream_copy_X_NoReadableChannel_Working_IsOK() {return FileStream_Copy_While_fileChannelInput_FileStream_copy_X_NoReadableChannel_Working_IsOK;}
    public void Set_FileStream_Copy_While_fileChannelInput_FileStream_copy_X_NoReadableChannel_Working_IsOK(boolean can) {FileStream_Copy_While_fileChannelInput_FileStream_copy_X_NoReadableChannel_Working_IsOK=can;}
    
    /**
     * Starts false.
     */
    private boolean FileZipOrUnZip_isErr_CV=false;
    public boolean Get_FileZipOrUnZip_isErr_CV() {return FileZipOrUnZip_isErr_CV;}
    public void Set_FileZipOrUnZip_isErr_CV(boolean can) {FileZipOrUnZip_isErr_CV=can;}
    
    
    /**
     * Starts true, unlike most flags here.
     */
    private boolean mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV=true;
    public void Set_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV(boolean can) {mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV=can;}
    public boolean Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV() {return mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV;}
    
    
    /**
     * Both IsRunOK flags start false and are set separately.
     */
    private boolean mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV=false;
    public void Set_mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV(boolean can) {mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV=can;}
    public boolean Get_mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV() {return mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV;}

    private boolean mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV=false;
    public void Set_mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV(boolean can) { mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV=can; }
    public boolean Get_mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV() {return mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV;}
    
    
    /**
     * Starts as an empty ArrayList; Add_ appends without checking for duplicates and Clear_
     * empties the list currently referenced.
     */
    private ArrayList<String> newdestPathDir_File_IsExists_NewSuccess_ListStr_CV=new ArrayList<String>();
    public void Set_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV(ArrayList<String> list) { newdestPathDir_File_IsExists_NewSuccess_ListStr_CV=list; }
    public void Add_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV(String str) { newdestPathDir_File_IsExists_NewSuccess_ListStr_CV.add(str); }
    public void Clear_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV() { newdestPathDir_File_IsExists_NewSuccess_ListStr_CV.clear(); }
    public ArrayList<String> Get_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV() {return newdestPathDir_File_IsExists_NewSuccess_ListStr_CV;}
    
    
    
    
    /**
     * Starts false.
     */
    private boolean isScanChildFolderDate_TreeAndTemp_CV=false;
    public void Set_isScanChildFolderDate_TreeAndTemp_CV(boolean can) {isScanChildFolderDate_TreeAndTemp_CV=can;}
    public boolean Get_isScanChildFolderDate_TreeAndTemp_CV() {return isScanChildFolderDate_TreeAndTemp_CV;}
    
    
    /**
     * This is the list Add_subFileList_CV appends to; it starts as an empty ArrayList, and the
     * getter returns it live.
     */
    private ArrayList<File> subFileList_CV=new ArrayList<File>();
    public void Set_subFileList_CV(ArrayList<File> slist) {subFileList_CV=slist;}
    public void Clear_subFileList_CV() {subFileList_CV.clear();}
    public ArrayList<File> Get_subFileList_CV() {return subFileList_CV;}
    
    /**
     * Kept apart from subFileList_CV, so adding to or clearing one leaves the other unchanged.
     */
    private ArrayList<File> subFileList_Temp_CV=new ArrayList<File>();//文件列表的临时写入
    
    /**
     * Stores the given reference; later Add_ and Clear_ calls act on that list.
     */
    public void Set_subFileList_Temp_CV(ArrayList<File> slist) {subFileList_Temp_CV=slist;}
    public void Add_subFileList_Temp_CV(File file) {subFileList_Temp_CV.add(file);}
    public void Clear_subFileList_Temp_CV() {subFileList_Temp_CV.clear();}
    public ArrayList<File> Get_subFileList_Temp_CV() {return subFileList_Temp_CV;}
    
    
    
    //=========Remote_Storage-Start
    private ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> subFileList_CV_Remote_Storage=new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();
    /**
     * Stores the given reference, so Add_subFileList_CV_Remote_Storage and the lookup below then
     * work on the caller's list.
     */
    public void Set_subFileList_CV_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> slist) { subFileList_CV_Remote_Storage=slist; }
    public void Clear_subFileList_CV_Remote_Storage() { subFileList_CV_Remote_Storage.clear(); }
    public ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Get_subFileList_CV_Remote_Storage() {return subFileList_CV_Remote_Storage;}
    /**
     * Walks the current list from the start and returns the first bean whose path equals pathStr,
     * so with duplicate paths the earlier entry wins; it returns null for an empty list or when no
     * path matches.
     */
    public Remote_Storage_File_Adapter_Listview_Item_Bean Find_subFileList_CV_Remote_Storage(String pathStr) {
        // A linear scan, so the lookup time grows with the number of items in the list.
        for(Remote_Storage_File_Adapter_Listview_Item_Bean bean:subFileList_CV_Remote_Storage) {
            // Calls equals on the bean's path, so a bean whose path is null would throw a
            // NullPointerException here before later beans are checked.
            if(bean.get_Remote_Storage_FilePath().equals(pathStr)) return bean;
        }
        // Reached only after every bean was checked without a match.
        return null;
    }
    
    
    /**
     * The remote Temp list is separate from subFileList_CV_Remote_Storage and starts empty.
     */
    private ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> subFileList_Temp_CV_Remote_Storage=new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();//文件列表的临时写入
    public void Set_subFileList_Temp_CV_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> slist) {subFileList_Temp_CV_Remote_Storage=slist;}
    public void Add_subFileList_Temp_CV_Remote_Storage(Remote_Storage_File_Adapter_Listview_Item_Bean obj) {subFileList_Temp_CV_Remote_Storage.add(obj);}
    public void Clear_subFileList_Temp_CV_Remote_Storage() {subFileList_Temp_CV_Remote_Storage.clear();}
    public ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Get_subFileList_Temp_CV_Remote_Storage() {return subFileList_Temp_CV_Remote_Storage;}
    
    /**
     * The SMB file id and file object start null and are set independently; the bean does not open
     * or close either one.
     */
    private SMB2FileId isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMB2FileId=null;
    private com.hierynomus.smbj.share.File isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMBFile=null;
    public SMB2FileId Get_isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMB2FileId() {return isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMB2FileId;}
    public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMB2FileId(SMB2FileId fileId) {isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMB2FileId=fileId;}
    public com.hierynomus.smbj.share.File Get_isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMBFile() {return isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMBFile;}
    public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMBFile(com.hierynomus.smbj.share.File file) {isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMBFile=file;}
    
	 /**
	  * Starts at 0.
	  */
	 private int FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int=0;
	 /**
	  * Resets the flag to 0, the same value Set_ with 0 would store.
	  */
	 public void Init_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int(){ FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int=0; }
	 public int Get_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int(){return FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int;}
	 public void Set_FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int(int  result_flag){ FileStream_UCcreateOrExistsDirPub_Remote_Storage_Result_Flag_Int=result_flag; }
	 
	 /**
	  * Starts at 0 and accepts any int.
	  */
	 private int isPaste_FileOperationType_CV_Temp_To_RealRun_copyFile_X_Method_CallerType=0;
	 public int Get_isPaste_FileOperationType_CV_Temp_To_RealRun_copyFile_X_Method_CallerType(){return isPaste_FileOperationType_CV_Temp_To_RealRun_copyFile_X_Method_CallerType;}
	 public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun_copyFile_X_Method_CallerType(int  CallerType){ isPaste_FileOperationType_CV_Temp_To_RealRun_copyFile_X_Method_CallerType=CallerType; }
//=========================================Type 7 begin=========================================//================
    private String isPaste_FileOperationType_CV_Temp_To_RealRun_sourcefile_AbsolutePath_General="";
    /**
     * Starts as an empty string.
     */
    public void Set_isPaste_FileOperationType_CV_Temp_To_RealRun_sourcefile_AbsolutePath_General(String value){isPaste_FileOperationType_CV_Temp_To_RealRun_sourcefile_AbsolutePath_General=value;};
    public String Get_isPaste_FileOperationType_CV_Temp_To_RealRun_sourcefile_AbsolutePath_General(){return isPaste_FileOperationType_CV_Temp_To_RealRun_sourcefile_AbsolutePath_General;};
//=========================================Type 7 end===========================================//================
    
    private Handler handlerDialogBackListUpCV=null;
    /**
     * The general handler and the two position handlers start null and are independent; the bean
     * posts no messages itself.
     */
    private Handler handlerDialogBackListUpCV_Source_Button_Position=null;
    private Handler handlerDialogBackListUpCV_Target_Button_Position=null;
    
    public Handler Get_handlerDialogBackListUpCV() {return handlerDialogBackListUpCV;}
    public void Set_handlerDialogBackListUpCV(Handler object) {handlerDialogBackListUpCV=object;}
    
    public Handler Get_handlerDialogBackListUpCV_Source_Button_Position() {return handlerDialogBackListUpCV_Source_Button_Position;}
    public void Set_handlerDialogBackListUpCV_Source_Button_Position(Handler object) {handlerDialogBackListUpCV_Source_Button_Position=object;}
    public Handler Get_handlerDialogBackListUpCV_Target_Button_Position() {return handlerDialogBackListUpCV_Target_Button_Position;}
    public void Set_handlerDialogBackListUpCV_Target_Button_Position(Handler object) {handlerDialogBackListUpCV_Target_Button_Position=object;}

    
    //==============================================
	
	private boolean progressDialog_isNull_Type7_ProgressNote_isNoNull_CV=false;
	/**
	 * The flag starts false and the text starts empty; setting the text does not set the flag.
	 */
	private String progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV="";
	
	/**
	 * Each setter changes only its own field.
	 */
	public void Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV(boolean can) {progressDialog_isNull_Type7_ProgressNote_isNoNull_CV=can;}
	public boolean Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV() { return progressDialog_isNull_Type7_ProgressNote_isNoNull_CV;}
	public void Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV(String str) {progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV=str;}
	public String Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV() {return progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV;}
	
    /**
     * Title and message are looked up from resources once, at construction.
     */
    private String progressDialog_isNull_setTitle_G_CV=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preparing_data_text);
	private String progressDialog_isNull_setMessage_G_CV=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_wait_text);
	
    /**
     * Starts as the literal text "0.00MB/0.00MB"; the bean does not format or update it.
     */
    private String progressDialog_isNull_setFileVolumeText_G_CV="0.00MB/0.00MB";//Global
    
    /**
     * Each setter replaces the stored text, and the getter returns it unchanged.
     */
    public void Set_progressDialog_isNull_setTitle_G_CV(String str) {progressDialog_isNull_setTitle_G_CV=str;}
    public String Get_progressDialog_isNull_setTitle_G_CV() {return progressDialog_isNull_setTitle_G_CV;}
    public void Set_progressDialog_isNull_setMessage_G_CV(String str) {progressDialog_isNull_setMessage_G_CV=str;}
    public String Get_progressDialog_isNull_setMessage_G_CV() {return progressDialog_isNull_setMessage_G_CV;}
    public void Set_progressDialog_isNull_setFileVolumeText_G_CV(String str) {progressDialog_isNull_setFileVolumeText_G_CV=str;}
    public String Get_progressDialog_isNull_setFileVolumeText_G_CV() {return progressDialog_isNull_setFileVolumeText_G_CV;}
	  
	  
	  /**
	   * Set and read on its own; it is separate from the isNull flag below.
	   */
	  private boolean mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV;//默认false
	  public void Set_mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV(boolean can) {mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV=can;};
	  public boolean Get_mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV() {return mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV;};
	  
	  /**
	   * Stored only; the bean holds no thread pool whose state this could reflect.
	   */
	  private boolean mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV=false;//默认false
	  public void Set_mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV(boolean can) {mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV=can;};
	  public boolean Get_mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV() {return mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV;};
    
    
    /**
     * Any int is accepted; no range is checked.
     */
    private int FileOP_FullScrreenDialog_CallerType_CV=2;//默认2
    public void Set_FileOP_FullScrreenDialog_CallerType_CV(int value) {FileOP_FullScrreenDialog_CallerType_CV=value;}
    public int Get_FileOP_FullScrreenDialog_CallerType_CV() {return FileOP_FullScrreenDialog_CallerType_CV;}
    
    /**
     * Starts true, unlike most flags here.
     */
    private boolean SelectFileInfo_AlertDialog_DelFile_IsColse_CV=true;
    public void Set_SelectFileInfo_AlertDialog_DelFile_IsColse_CV(boolean can) {SelectFileInfo_AlertDialog_DelFile_IsColse_CV=can;}
    public boolean Get_SelectFileInfo_AlertDialog_DelFile_IsColse_CV() {return SelectFileInfo_AlertDialog_DelFile_IsColse_CV;}
	
}
