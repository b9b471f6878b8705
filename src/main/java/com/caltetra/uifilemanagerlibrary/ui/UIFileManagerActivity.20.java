package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.PopupWindowCompat;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity hosting the file manager's "more operations" menu. Handlers take the current selection
 * from CommonVariables.mListNumbersCV, and the static fields are shared by every instance of this
 * class.
 */
public class UIFileManagerActivity extends BaseActivity implements OnClickListener{

	    private static Activity mActivity;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_AddBookmark;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileAttributes;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyName;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileCopyPath;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileOpenas;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileOpenwith;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileReName;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileShare;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileZip;
	    private static LinearLayout mBtnFileOP_Checkbox_MoreOP_fileremark;
	    private static Context mContext;
	    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
	    private LinearLayout mBtnFileOP_Pas_Cancel;
	    private String mPath;
	    public PopupWindowCompat popupWindow;
	    private String StorageDirectory;
	    private final Handler handlerDialogBackListUp;
	    	
		// Wires each button of the "more operations" menu to its action.
		public void mBtnFileOP_Checkbox_MoreOP_G ()
		{
			// Runs before any listener is attached, because the button fields are used right after
			// it.
			mBtnFileOP_Checkbox_MoreOP_Initialize(1);
			mBtnFileOP_Checkbox_MoreOP_AddBookmark.setOnClickListener(new OnClickListener()
			  {
				  @Override
					public void onClick(View v) 
			    	{
					  
					   	UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
						UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
						if(popupWindow!=null && popupWindow.isShowing())
						{
							popupWindow.dismiss();
							popupWindow = null;
						}
						// A bookmark is added only when at most one item is selected. With two or
						// more, the handler returns quietly once the menu is closed.
						if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
						{
							if(CommonVariables.mListNumbersCV.size()>1){
								return;
							}
						}
						
						//====Add bookmark===
						DataBaseOperating.BH_AddBookmart_mBtnFileOP_Checkbox_AddDQ(mContext, mActivity, 1);
						// Clears the selection after the bookmark is added.
						mBtnFileOP_Pas_Cancel(false);
					}
			   });
			
			
			
			
			mBtnFileOP_Checkbox_MoreOP_fileremark.setOnClickListener(new OnClickListener()
		    {
		    	@Override
		    	public void onClick(View v){
		    		   	UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
						UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
						if(popupWindow!=null && popupWindow.isShowing())
						{
							popupWindow.dismiss();
							popupWindow = null;
						}
						
						
						ArrayList<String> b_tmp = null;
						String file_fullPath_tmp = "";
						
						b_tmp=new ArrayList<String>();
						// Copies the shared selection into a new list, so later changes to
						// mListNumbersCV do not alter the list handed to the dialog.
						if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
						{
							int j=CommonVariables.mListNumbersCV.size();
							b_tmp.clear();
							for (String a : CommonVariables.mListNumbersCV)
							{
								UIFileOP_GeneralMethod.log_I("Constraints", "onClick: b="+a);
								b_tmp.add(a);
							}
							if(b_tmp != null && b_tmp.size()>0)
							{
								// Only the first selected path is used to look up an existing
								// remark, but the whole list goes to the dialog. If nothing is
								// selected, the path stays empty.
								file_fullPath_tmp = b_tmp.get(0);
							}
						}
						
						BeanBookmart beanBookmart = DataBaseOperating.BH_FindFileRemarkToList(file_fullPath_tmp, CommonVariables.FileRemarklistData_Full_CV, 3);
						String oldRemarkName = "";
						// The dialog is prefilled only when a remark with a non-empty name already
						// exists for that path.
						if(beanBookmart!=null && !beanBookmart.getName().equals("")){
							oldRemarkName = beanBookmart.getName();
						}
						NormalDialog normalDialog = new NormalDialog();
						normalDialog.showLayoutDialog_FileOP_FileRemarkReName(mContext, mActivity, CommonVariables.handlerDialogBackListUpCV, b_tmp, oldRemarkName);
		    	}
		    });
			
			
			mBtnFileOP_Checkbox_MoreOP_fileZip.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}
		        	// Stops when the shared check rejects this operation for the current folder
		        	// and storage directory. Rename, open-with and open-as run the same check with
		        	// their own codes.
		        	if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 8))
					{
						return;
					}
					
					//检测是否为搜索在地结果
				    if(CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV)
		        	{
		        		return;
		        	}	
					
			        ArrayList<File> b_tmp = null;
					
					b_tmp=new ArrayList<File>();
					File file_tmp = null;
					if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
					{
						b_tmp.clear();
						for (String a : CommonVariables.mListNumbersCV)
						{
							UIFileOP_GeneralMethod.log_I("Constraints", "onClick: b="+a);
							b_tmp.add(new File(a));
						}
						// The first selected item supplies the path and directory flag for the
						// dialog. This needs at least one selected item, since file_tmp is used
						// without a null check below.
						file_tmp = b_tmp.get(0);
					}
					
					NormalDialog nd = new NormalDialog();
					// A shared mode flag picks the dialog: zip when true, unzip when false. Both
					// get the full selected list.
					if(CommonVariables.ZipStream_zip_isZipOrUnZip_Mode_CV){
						//====zip---
						nd.showLayoutDialog_FileOP_FileZip(mContext, mActivity, handlerDialogBackListUp, thisgfrGlobalTreeScanCompletGoInFolderPathStr, file_tmp.getAbsolutePath(), file_tmp.isDirectory(), b_tmp);
					}else{
						//====unzip--
						nd.showLayoutDialog_FileOP_FileUnZip(mContext, mActivity, handlerDialogBackListUp, thisgfrGlobalTreeScanCompletGoInFolderPathStr, file_tmp.getAbsolutePath(), file_tmp.isDirectory(), b_tmp);
					}
		         }
		    });
			
			
			
			
			mBtnFileOP_Checkbox_MoreOP_fileReName.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}

					//执行受权限终止条件控制
		        	if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 9))
		        	{
		        		return;
		        	}
	        		
					// Records the current folder as the paste path before the rename dialog opens.
					CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
					
			        ArrayList<File> b_tmp = null;
					
					b_tmp=new ArrayList<File>();
					File file_tmp = null;
					if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
					{
						b_tmp.clear();
						for (String a : CommonVariables.mListNumbersCV)
						{
							UIFileOP_GeneralMethod.log_I("Constraints", "onClick: b="+a);
							b_tmp.add(new File(a));
						}
						file_tmp = b_tmp.get(0);
					}

					//===已加入正在粘贴的目录，不能进行显式重名操作---
					if(!CommonVariables.subFileList_PasteRelatedDir.isEmpty() && CommonVariables.subFileList_PasteRelatedDir.size()>0){
						//---判断当前目录结构里面的子目录能否找到粘贴改变前的文件目录---
						for(String path:CommonVariables.subFileList_PasteRelatedDir){			
							// A trailing "/" is added to both paths so a name that is only a
							// prefix does not match. Example: "/sd/Music/" is found in
							// "/sd/Music/Rock/", so the item is blocked. "/sd/Mus/" is not found
							// in "/sd/Music/", so it is not.
							String tmp1 = file_tmp.getAbsolutePath()+"/";
							String tmp2 = path+"/";
							boolean isTrue1 = tmp2.contains(tmp1);
							boolean isTrue2 = tmp1.contains(tmp2);
							if(isTrue1 || isTrue2){
								UIToastUtil.toastLongAct(mContext, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_this_folder_is_in_use_please_try_again_later_text));
								return;
							}
						}
					}
					
					NormalDialog nd = new NormalDialog();
					nd.showLayoutDialog_FileOP_ReFileName(mContext, mActivity, handlerDialogBackListUp, thisgfrGlobalTreeScanCompletGoInFolderPathStr, file_tmp.getAbsolutePath(), file_tmp.isDirectory());
		         }
		    });
			
			
			mBtnFileOP_Checkbox_MoreOP_fileShare.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}
					
		        	mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener(v);
		         }
		    });
			
			
			
			
			
			mBtnFileOP_Checkbox_MoreOP_fileCopyName.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
		        	 if(popupWindow!=null && popupWindow.isShowing())
					 {
							popupWindow.dismiss();
							popupWindow = null;
					 }
		        	 // true copies the file name.
		        	 mBtnFileOP_Checkbox_MoreOP_filecopyNameOrPath_setOnClickListener(v, true);
		         }
		    });
			
			
			mBtnFileOP_Checkbox_MoreOP_fileCopyPath.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
		        	 if(popupWindow!=null && popupWindow.isShowing())
					 {
							popupWindow.dismiss();
							popupWindow = null;
					 }
		        	 // false copies the full path.
		        	 mBtnFileOP_Checkbox_MoreOP_filecopyNameOrPath_setOnClickListener(v, false);
		         }
		    });
			
			
			
			mBtnFileOP_Checkbox_MoreOP_fileAttributes.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--A--1");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
		        	 if(popupWindow!=null && popupWindow.isShowing())
					 {
							popupWindow.dismiss();
							popupWindow = null;
					 }
		        	 ArrayList<String> b_tmp = new ArrayList<String>();
					//====得到所选文件列表===
					List<File> listFile = UIFileOP_GeneralMethod.GetSelectFileList_File();
					
					if(listFile != null && listFile.size()>0)
					{
						NormalDialog ne = new NormalDialog();
						
						//===是单项文件显示属性，还是多项文件显示属性===
						UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--A--3");
						ne.showLayoutDialog_FileOP_FileAttributes_Tip(mContext, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_properties_text), "", "", "", "", listFile, 1);
					}
					else
					{
						String fileop_msg_NoSelectedFile_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_NoSelectedFile_text);//"没有选择文件!";
						String fileop_dialog_gotit_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);//"了解";
						UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileop_msg_NoSelectedFile_text, fileop_dialog_gotit_text, 0, 2);
					}
		         }
		    });
			
			
			mBtnFileOP_Checkbox_MoreOP_fileOpenwith.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(final View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}
					
		        	//执行受权限终止条件控制
			        if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 10))
			        {
			        	return;
			        }
		    		
			        
			        //or other way to achieve ====wait-tip-animation(loading gif image)===
		    		UIFileOP_GeneralMethod.TimeLoadGif_Star(1);
					
			        // Marks open-with as the caller; open-as does not set this flag.
			        CommonVariables.AdapterChooseApp_CallerType_CV = 1;
						
			        // Open-with runs on a background thread. The loading indicator started above
			        // is ended inside the thread once the work returns.
			        new Thread(new Runnable() 
					{
					         @Override
					         public void run() 
					         {
					            	 setmBtnFileOP_Checkbox_MoreOP_fileOpen_with_and_as_setOnClickListener(v, 1);
						        	 UIFileOP_GeneralMethod.TimeLoadGif_End(1);
						        	    
								        // The selection is checked after the work finishes and
								        // cleared only if something is still selected.
								        if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
							    		{
								        	//取消已选取的文件,并且清除标示---
								        	mBtnFileOP_Pas_Cancel(true);
							    		}
					         }
				       }).start();
		         }
		    });
			
			mBtnFileOP_Checkbox_MoreOP_fileOpenas.setOnClickListener(new OnClickListener()
		    {
		    	 @Override
				public void onClick(View v) 
		         {
		        	 UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: mPath="+mPath);
					 UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
					if(popupWindow!=null && popupWindow.isShowing())
					{
						popupWindow.dismiss();
						popupWindow = null;
					}
					
		        	//执行受权限终止条件控制
			        if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext, mActivity, thisgfrGlobalTreeScanCompletGoInFolderPathStr, StorageDirectory, 11))
			        {
			        	return;
			        }
		    				
			        //or other way to achieve ====wait-tip-animation(loading gif image)===
		    		UIFileOP_GeneralMethod.TimeLoadGif_Star(3);
		    			
						// Unlike open-with, open-as runs on the calling thread, so indicator 3 is
						// started and ended around a blocking call.
						setmBtnFileOP_Checkbox_MoreOP_fileOpen_with_and_as_setOnClickListener(v, 2);
						
						//or other way to achieve ====wait-tip-animation(loading gif image)===
						UIFileOP_GeneralMethod.TimeLoadGif_End(3);
						
						
						// Cancels the selection and its marks only if items are still selected
						// after opening.
						if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size()>0)
				  		{
							//取消已选取的文件,并且清除标示===
							mBtnFileOP_Pas_Cancel(true);
				  		}
		         }
		    });
			
		}

}
