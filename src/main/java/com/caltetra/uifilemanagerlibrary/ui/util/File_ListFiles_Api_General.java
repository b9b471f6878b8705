/*
 * Lists, deletes, copies and renames files, using plain java.io.File calls or Storage Access
 * Framework calls depending on the OS API level and on where the file sits. Directory listing on
 * API 30 and above for Android/data paths goes through FileUtils helpers. The listed directory,
 * its flag and its result are kept in the class's static fields, so each call to the general
 * listing method overwrites what the previous call left there. The URI methods work on document
 * URIs under a granted tree: a ContentResolver query enumerates children, a copy creates a new
 * child document and streams bytes into it, and a rename goes through DocumentsContract.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.utils.FileUtils;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import dev.utils.app.ResourceUtils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class File_ListFiles_Api_General {
	
	
	//暂存需要的数据
		public static File[] folder_listFiles_G;
		/**
		 * Directory that the last general listing call worked on, rebuilt from the path string on
		 * every call.
		 */
		public static File sourceDir_File_G;
		/**
		 * Whether that directory passed the API 30+ Android/data check; it is reset to false and
		 * then recomputed on each call.
		 */
		public static boolean Api30_And_Android_data_IsOK_G=false;
		
		
		
	
	  
	  
	  
	  
	  
		/**
		 * Tries a plain delete first. If that fails and the file is on an external SD card or in
		 * an API 30+ Android/data location, deletion is retried through the matching DocumentFile.
		 * Otherwise the result is true only when the file no longer exists, so a path that was
		 * already absent counts as deleted.
		 */
		public static boolean DeleteFile_DocumentFile(@NonNull File file) {
		        boolean fileDelete = file.delete();
		        if (fileDelete) {
		            return true;
		        }

			boolean b = FileUtil_az.Get_Api30_And_Android_data_IsOK(file,8);
			if (FileUtil_az.isOnExtSdCard(file,CommonVariables.getAppContext(),9) || b) {
		        DocumentFile document = FileUtil_az.getDocumentFile(file, file.isDirectory(),CommonVariables.getAppContext(),b,26);
		        // A null DocumentFile means no document could be resolved for the path, and that
		        // is reported as a failed delete.
		        return document != null && document.delete();
		    }


		    if (file.exists()) {
		        return false;
		    }
		    
		    return true;
		}
		
		
		
		

		
		
		
		/**
		 * Chooses the listing strategy by API level: 29 and below use File.listFiles directly, and
		 * later levels go to the API 30+ helper. The CallTag argument is not passed on; both
		 * helpers receive 1.
		 */
		public static File[] Get_File_ListFiles_Api(File file, int CallTag) {
		    
			File[] retFiles=null;
	      
            if (UIFileOP_GeneralMethod.getOSApi()<=29) 
            {
    					retFiles=Get_File_ListFiles_api29_And_Below(file,1);
    					
            }
            else
            {
            				retFiles=Get_File_ListFiles_api30_And_Above(file,1);
            }
		    
		    
	    return retFiles;
			
			
			
		}
		  
	  
		
		
		
		
		//子函数--------------------------------------------------------------------------------------------------------------------------------------------------------------
		//----API<29--------------------------------------------------------------------
		//API<29下正常的 listFiles()
				private static File[] Get_File_ListFiles_api29_And_Below(File sourceDir_File, int CallTag)
				{
					
					// Per File.listFiles, this is null when the path is not a directory or cannot
					// be read.
					File[] folder_listFiles=sourceDir_File.listFiles();
				
					
					
							
				    return folder_listFiles;
					
				}

		
		
		
		
		
		
		
		
		
		
		
		
		
		
		//----API>=30--------------------------------------------------------------------
		//API30以上的 特殊的 listFiles()
			private static File[] Get_File_ListFiles_api30_And_Above(File sourceDir_File, int CallTag)
			{
				 File[] folder_listFiles=null;
				
				
				 
				 return folder_listFiles;
			}
				
				
				
				
				
		
	  
   //API30 以上，Android/data/下的listFiles()，以及  和 下一级的listFiles()-----------------------------------------------------------    
		public static File[] Get_File_ListFiles_Api30_Android_data_General(Context act, String sourceDir,int CallTag)
		{
	         
	         //重新再初始化一次
	         sourceDir_File_G=new File(sourceDir);
	         
	         folder_listFiles_G=null;
	         Api30_And_Android_data_IsOK_G=false;

	         
	         
	         
	         //Android/data/   Or /Android/ 文件夹圈定------>true
	         //已经包含 文件夹圈定 和 是否为文件夹的判定-------------------------------------------------------------
	         Api30_And_Android_data_IsOK_G=FileUtil_az.Get_Api30_And_Android_data_IsOK(sourceDir_File_G,7);
	         

	         
		    	// Only an API 30+ path that passed the Android/data check needs the FileUtils
		    	// helpers; every other case lists the directory directly.
		    	if (UIFileOP_GeneralMethod.getOSApi()>=30) 
		        {
				          if (Api30_And_Android_data_IsOK_G) 
				          {
					    		      Log.e("Constraints", "sourceDir_File.listFiles--1，Api30_And_Android_data_IsOK_G="+Api30_And_Android_data_IsOK_G);
				    			    	
				    			      // The two Android/data roots, internal and external, use one
				    			      // helper; other paths that passed the check use the
				    			      // sub-directory variant.
				    			      if(sourceDir.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV) || sourceDir.equals(CommonVariables.ExternalStorageDirectory_Android_data_CV))
				    				   {
						    						UIFileOP_GeneralMethod.log_I("Constraints", "sourceDir_File.listFiles--2，Api30_And_Android_data_IsOK_G="+Api30_And_Android_data_IsOK_G);
						    				
						    				//生成及Share里面其他的上层的祖先目录文件夹自定义//关键函数
						    					   folder_listFiles_G=FileUtils.Get_Android_data_ListFiles_Fix1(act,sourceDir,4);
				    				
											
											
				    			   }
					    		  	  else
					    		  	  	{
										  
										  UIFileOP_GeneralMethod.log_I("Constraints", "sourceDir_File.listFiles--3，Api30_And_Android_data_IsOK_G="+Api30_And_Android_data_IsOK_G);
								    				
									//生成及Share里面子目录文件夹自定义//关键函数
											folder_listFiles_G=FileUtils.Get_Android_data_ListFiles_Fix1_Sub(act,sourceDir,4);
	
						    		  	  }
				    			    
		    				
					          }
					   	  else
					   	  {
								folder_listFiles_G=sourceDir_File_G.listFiles();
						   }
		    			    	
		        }
		    	else
		    	{
					folder_listFiles_G=sourceDir_File_G.listFiles();
					
				}

		     
		    // The same array also stays in folder_listFiles_G for code that reads the static
		    // field.
		    return folder_listFiles_G;
					
					
					
		}
		
		
		
		     
		     
		     
		     
		     
		     
		     
		     
//子函数----------------------------------------------------------------------------------------------------------------------------------------------------------------------
// 获取Uri目录下list，单个文件获取自身的Uri名称呀
public static Uri[] Get_listFiles_UriSelf_To_UriArr(Context context, Uri documentUri,int CallTag) {
	// documentUri must be a tree-based URI. Its document ID builds the children query URI, and
	// each child ID is then combined with the same tree to build that child's URI.
	final ContentResolver resolver = context.getContentResolver();
	final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(documentUri,
			DocumentsContract.getDocumentId(documentUri));
	final ArrayList<Uri> results = new ArrayList<Uri>();
	Cursor c = null;
	try {
		// Only the document ID column is requested, because each child URI is rebuilt from its ID
		// alone.
		c = resolver.query(childrenUri, new String[]{
				DocumentsContract.Document.COLUMN_DOCUMENT_ID
		}, null, null, null);
		while (c.moveToNext()) 
		{
				final String documentId = c.getString(0);
				final Uri documentUri2 = DocumentsContract.buildDocumentUriUsingTree(documentUri, documentId);
				
				
				
				results.add(documentUri2);
		}
	} catch (Exception e) {
		e.printStackTrace();
		// On any failure the children gathered so far are still returned, so a failed query yields
		// an empty array rather than null.
		UIFileOP_GeneralMethod.log_I("Constraints", "Failed query: " + e);
	} finally {
		if (c != null) {
			c.close();
		}
	}
	return results.toArray(new Uri[results.size()]);
	}





		 
		 
/**
 * Opens the source for reading, creates a text/plain document named fileName under uriParent,
 * renames it to fileName again, then copies 1024-byte chunks until read stops returning data.
 * Returns true only if the copy loop finished without an exception. A failure while opening,
 * creating or renaming is swallowed and gives false. The finally block closes both streams on
 * every path, including after the early return.
 */
public static boolean copyFileUri_Document(Context context,
		Uri uriOld,
       Uri uriParent,
       String fileName)
{
	
	boolean boolRet=false;
	
	
	InputStream in = null;
	OutputStream out = null;
	//一般创建新的Uri文件执行完毕，fileName就应该在uriNew 中了。如果没有再修复一下文件名
	try 
	{
			in = context.getContentResolver().openInputStream(uriOld);
			
			Uri uriNew = DocumentsContract.createDocument(ResourceUtils.getContentResolver(), uriParent, "text/plain", fileName);
			out = new ParcelFileDescriptor.AutoCloseOutputStream(ResourceUtils.getContentResolver()  
	                .openFileDescriptor(uriNew, "w"));
			
			//再设置一次文件名字
			DocumentsContract.renameDocument(context.getApplicationContext().getContentResolver(),uriNew,fileName);
					
			
			boolean bSucceed = true;  
		    try {  
		        byte[] buffer = new byte[1024];  
		        int read;  
		        while((read = in.read(buffer)) > 0){  
		            out.write(buffer, 0, read);  
		        }  
		    } catch (Exception e) {  
		        bSucceed = false;  
		    }  
		    out.close();  
		    in.close();
		    
		    
			return bSucceed;
	
	
	
	
	} catch (Exception e) {}
	finally
	{
		try { if (in != null) in.close(); } catch (Exception e) {}
		try { if (out != null) out.close(); } catch (Exception e) {}
	}
	
 

	return boolRet;
}




/**
 * Returns true when DocumentsContract.renameDocument hands back a non-null URI; a null result or
 * any exception gives false. The document's URI after the rename is not passed back to the caller.
 */
public static boolean renameFileUri_Document(Context context,Uri uri,String rnameFileNewStr)
{
	
	UIFileOP_GeneralMethod.log_I("Constraints", "renameFileUri_Document--1");
	boolean boolRet=false;
	
	
	try 
	{
				UIFileOP_GeneralMethod.log_I("Constraints", "renameFileUri_Document--2");
				//再设置一次文件名字
				Uri mUri = DocumentsContract.renameDocument(context.getContentResolver(),uri,rnameFileNewStr);
				UIFileOP_GeneralMethod.log_I("Constraints", "renameFileUri_Document--3");
				 if (mUri==null)
				 {
					 UIFileOP_GeneralMethod.log_I("Constraints", "renameFileUri_Document--4");
					 boolRet=false;
				 }
				 else
				 {
					 boolRet=true;
				 }
				
				UIFileOP_GeneralMethod.log_I("Constraints", "renameFileUri_Document--5");
			
			
	
	
	
	} catch (Exception e) {
		UIFileOP_GeneralMethod.log_I("Constraints", "renameFileUri_Document--9");
	}
	
 

	return boolRet;
}



}
