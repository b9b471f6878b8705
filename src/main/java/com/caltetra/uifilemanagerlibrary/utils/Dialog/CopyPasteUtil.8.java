package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.content.Context;

import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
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
import java.util.List;

/**
 * 拷贝和剪切部分
 * 
 */
public class CopyPasteUtil {
	/**
	 * These streams are static and shared by every copy, so only one copy can be tracked and
	 * closed through them at a time.
	 */
	private static FileInputStream fileInputStream;
	private static FileOutputStream fileOutputStream;
	private static BufferedInputStream inbuff;
	private static BufferedOutputStream outbuff;
	private static FileChannel fileChannelInput;
	private static FileChannel fileChannelOutput;

	private static InputStream is_G;
	private static OutputStream os_G;


	
	/**
	 * Stays true until getProgress_TotalSize_G has formatted a total, and initDirSize sets it back
	 * to true.
	 */
	private static boolean Progress_TotalSize_G_isNull = true;
	//globle configuration of progress explaination
	private static String progress_TotalSize_G = "0MB";
	private static String progress_CompletedSize_G = "0MB";
	private static long progress_CompletedSize_long_G = 0;
	/**
	 * Built once when the class loads, from the "0MB" values above, giving "0MB/0MB".
	 */
	private static String setFileVolumeText_G = progress_CompletedSize_G + "/" + progress_TotalSize_G;


	private static long dirSize = 0;
	private static long hasReadSize = 0;
	private static long hasReadSize_G = 0;
	
    public static CheckCompleteness_SourceFileAndTargetFileList checkCompletenessList_G = new CheckCompleteness_SourceFileAndTargetFileList();
    
	public static String Last_Belonging_FirstFloor_ParentDirectoryHat_G = "";
    public static String New_Belonging_FirstFloor_ParentDirectoryHat_G = "";
    public static SourceParentFolderNum sourceParentFolderNum_G = new SourceParentFolderNum() ;
    
    /**
     * Closes the shared streams but leaves the fields set, so they stay non-null after this
     * returns.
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
     * Closes and nulls every stream, so a later call, or one of the cancel variants, skips what is
     * already closed. Wrapper streams are closed before the file streams beneath them.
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
  	    		// Flushes before closing so buffered bytes reach the file first.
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
     * Same as the cancel close above, but it also covers the buffered streams used for directory
     * copies. Fields are not nulled.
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
     * Closes the zip output before the zip input. The CommonVariables references are left in
     * place.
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
        // Each element of children_F_array triggers one pass over file itself, not over the
        // element. The total goes into CommonVariables.dirSize_Independent_value and is never
        // reset here, so callers must zero it before a fresh count.
        if(isitherFather){
         for (String str : children_F_array) {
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
     * Walks the selected items one level deep. Files are tallied under
     * Belonging_FirstFloor_ParentDirectoryHat. Each folder becomes its own first-floor parent, and
     * its contents are handed to getDirSize_Two. Sizes add to dirSize, and both CommonVariables
     * lists are appended to, never cleared, here.
     */
    public static void getDirSize_One(Context context,List<File> file, boolean isitherFather, String Belonging_FirstFloor_ParentDirectoryHat, int i) {
        for(File f:file){
        	if (f.isFile()) {//如果是文件
        		dirSize += f.length();
        		// The shared field is nulled after each add, so outside these walks it holds null,
        		// not the last record.
        		checkCompletenessList_G = new CheckCompleteness_SourceFileAndTargetFileList();
        		checkCompletenessList_G.setSourceFilePath(f.getAbsolutePath());
        		// The target path starts empty for every record.
        		checkCompletenessList_G.setTargetFilePath("");
        		checkCompletenessList_G.setisRecursiveCall(isitherFather);
        		checkCompletenessList_G.setSourceParentFolder(Belonging_FirstFloor_ParentDirectoryHat);
        		CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.add(checkCompletenessList_G);
        		checkCompletenessList_G = null;
        	}else if (f.isDirectory()) {//如果是文件夹
        		File[] children_dir = null;
        			children_dir = File_ListFiles_Api_General.
        					Get_File_ListFiles_Api30_Android_data_General(context,f.getAbsolutePath(),2);
        		if (children_dir!=null && children_dir.length>0){
            		for(int i2=0;i2<children_dir.length;i2++){
            			//判断是否已经存在].文件夹路径,添加同时增加一个父文件路径下含文件总数 和含文件夹总数和含文件夹和文件总数到同一列表
                		boolean isExistParentDirectiory = false;
                		// This lookup runs once per child, but only the first pass can add, so
                		// each folder appears once in the parent list. It starts at zero so
                		// getDirSize_Two can raise the counts.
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
     * Counts one entry under the first-floor folder that getDirSize_One found. Files and empty
     * folders each get a completeness record. A non-empty folder gets none and only passes its
     * parent on, so deeper items are all tallied against the same first-floor folder.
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
       		// itemNum counts the entries before the match, so set() writes back at the matched
       		// index. If no entry has this parent name, the file is still recorded but no count
       		// changes. Calls from getDirSize_One always create that entry before recursing.
       		int itemNum = 0;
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
        	
        	// A null listing is handled like an empty one, so an unreadable folder is counted as
        	// an empty folder rather than skipped.
        	if (children_dir==null || children_dir.length==0){
        		//判断更改统计出文件夹数量和含文件夹和文件总数
        		boolean isExistParentDirectiory = false;
        		int itemNum = 0;
            	for(SourceParentFolderNum subFileList_CheckCompleteness_setSourceParentFolderList : CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV){
            		// When isitherFather is false the folder is its own parent, so the count lands
            		// under its own path.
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
        		
        		
        		// Stops here so an empty folder does not fall through to the child loop below.
        		return;
        	}
        	for(int i2=0;i2<children_dir.length;i2++){
        		getDirSize_Two(context,children_dir[i2], true,Belonging_FirstFloor_ParentDirectoryHat,2);
        	}
        	
        }
    }
	/**
	 * Divides before multiplying, so whatever is below 100 bytes is dropped. For example, 1050
	 * bytes at 50 gives 1050/100*50 = 500, not 525, and at 100 it gives 1000. Dividing first also
	 * keeps the product no larger than dirSize_CV for percent up to 100.
	 */
	public static String getProgress_CompletedSize_G(int percent) {
		progress_CompletedSize_G = GeneralFormatSize.
				getFormatSize(CommonVariables.dirSize_CV/100*percent);
		return progress_CompletedSize_G;
	}
	/**
	 * Uses the same truncating formula as the string version, so both agree for a given percent.
	 */
	public static long getProgress_CompletedSize_long_G(int percent) {
		progress_CompletedSize_long_G = CommonVariables.dirSize_CV/100*percent;
		return progress_CompletedSize_long_G;
	}
	public static String getProgress_TotalSize_G() {
		progress_TotalSize_G = GeneralFormatSize.
				getFormatSize(CommonVariables.dirSize_CV);
		Progress_TotalSize_G_isNull = false;
		return progress_TotalSize_G;
	}


    /**
     * Resets the progress strings to empty rather than to their "0MB" starting values. dirSize is
     * zeroed here, but CommonVariables.dirSize_CV is not.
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
     * Order matters. The lists are cleared and the counters reset before the walk, so nothing from
     * an earlier selection remains. dirSize is published to dirSize_CV only after the walk
     * finishes. If the walk throws, the exception is swallowed, dirSize_CV keeps its previous
     * value, and the lists hold a partial result.
     */
    public static void initValueAndGetDirSize_List_File(Context context,List<File> file, String Selected_Folder, int i) {
       	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--1");
        try{
        	CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.clear();
        	CommonVariables.subFileList_CheckCompleteness_setSourceParentFolderList_CV.clear();
        	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--2");
            CopyPasteUtil.initDirSize();//清空原始数值
        	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--3");
            // Passing false makes each selected folder its own first-floor parent. Plain files are
            // tallied under Selected_Folder.
            CopyPasteUtil.getDirSize_One(context,file, false, Selected_Folder, 1);//统计结果存在dirSize
        	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--4");
        	CommonVariables.dirSize_CV = CopyPasteUtil.dirSize;
        	UIFileOP_GeneralMethod.log_I("Constraints","initValueAndGetDirSize_List_File--5");
        }catch (Exception e){
        	e.printStackTrace();
        }
    }
}
