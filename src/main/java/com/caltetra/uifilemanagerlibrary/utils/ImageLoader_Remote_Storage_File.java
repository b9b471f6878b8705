/*
 * Loads thumbnail bitmaps for files shown in a ListView from a remote HTTP server and keeps them
 * in a memory cache held by CommonVariables. loadImages walks mUrlsList and classifies each file
 * entry as APK, image or video. It then either paints a cached bitmap into the row view found by
 * its tag, or starts an ImageLoadAsyncTask. The task calls getBitmapFromUrl on a worker thread,
 * which turns the path into a server URL, fetches a scaled image, a video frame or an APK icon and
 * caches it; onPostExecute then sets the result on the row whose tag still equals the path.
 * showImageByThead is a single-view path that posts its result through mHandler, so instances must
 * be built on the UI thread.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.collection.LruCache;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.view.MyImageView;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;

public class ImageLoader_Remote_Storage_File {
	
    /**
     * Per-entry classification flags, overwritten by loadImages for each file before they are
     * copied into a task; at most one ends up true because APK is tested first, then image, then
     * video.
     */
    private boolean isImageFileType=false;
    private boolean isVideoFileType=false;
    private boolean isApkFileType=false;
	/**
	 * Static and replaced by each constructor call; capacity is counted in bytes because sizeOf
	 * returns the bitmap's byte count.
	 */
	private static LruCache<String, Bitmap> mMemoryCaches;
	private ListView mListView;
	/**
	 * Holds tasks started by loadImages; each removes itself in onPostExecute, and
	 * cancelAllAsyncTask empties it.
	 */
	private Set<ImageLoadAsyncTask> mTasks;
	private boolean isFileLruCache=false;

	/**
	 * Handler() binds to the Looper of the constructing thread, which must have one; handleMessage
	 * touches a view, so that thread has to be the UI thread.
	 */
	private Handler mHandler = new Handler(){
	   @Override
	   public void handleMessage(Message msg) {
	    super.handleMessage(msg);
	   //  将图片设置给图片控件
	    if(mImageView.getTag().equals(mUrl)){
	    	UIFileOP_GeneralMethod.log_I("Constraints", "mImageView.setImageBitmap()--1");
	         mImageView.setImageBitmap((Bitmap)(msg.obj));
	    }
	   }
	  };
	  /**
	   * Written by showImageByThead and read by mHandler; a later call overwrites both, so a
	   * result is applied only while the view's tag still equals the most recently requested url.
	   */
	  private String mUrl;
	  private ImageView mImageView;
	  
	  public String[] mUrls;
	  /**
	   * Entries supply a path through getPicPath and a file/directory flag through getIsFile; only
	   * file entries are considered by loadImages.
	   */
	  public ArrayList<mUrlsListBean> mUrlsList;
	  
	  /**
	   * Set from the constructor: 2 selects image-check mode 8, any other value selects mode 3.
	   */
	  private int ServerFileType=0;
	  
	public ImageLoader_Remote_Storage_File(ListView listView,int fileType){
		mListView=listView;
		mUrlsList=new ArrayList<mUrlsListBean>();
		ServerFileType=fileType;

		mTasks = new HashSet<ImageLoadAsyncTask>();
		// Capping at Integer.MAX_VALUE keeps the int cast from overflowing on a large heap; for
		// example, a 268,435,456-byte max heap gives a 53,687,091-byte cache.
		int maxMemory=(int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
		int cacheSize=maxMemory/5;

		mMemoryCaches=new LruCache<String,Bitmap>(cacheSize){
			@SuppressLint("NewApi")
			@Override
			public int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}
	
	/**
	 * Returns null instead of throwing when the URL is malformed or the connection fails; the
	 * caller owns the returned stream and must close it.
	 */
	private static InputStream GetImage_URL_openStream(String Json_Url){
		 UIFileOP_GeneralMethod.log_I("Constraints","GetImage_URL_openStream--25");
		  InputStream imageUrlStream  = null;
	        try {  
	        	URL imageUrl = new URL(Json_Url);  
	        	imageUrlStream = imageUrl.openStream();  
	        } catch (Exception e) {  
	        	e.printStackTrace();
	        	UIFileOP_GeneralMethod.log_I("Constraints","GetImage_URL_openStream--26，报错");            
	        } 
	        return imageUrlStream;
	  }
	    /**
	     * Any decode exception is logged and null is returned; the stream is closed in finally
	     * with close errors ignored. With options.inJustDecodeBounds set, only outWidth and
	     * outHeight are filled, and a null stream also yields null.
	     */
	    public static Bitmap GetImage_decodeFile(String Json_Url,BitmapFactory.Options options){
	    	 Bitmap dstBmp=null;
	    	 InputStream imageUrlStream = null;  
	         try {  
	        	 UIFileOP_GeneralMethod.log_I("Constraints","GetImage_decodeFile--25");
	        	 imageUrlStream=GetImage_URL_openStream(Json_Url);
	        	 dstBmp=BitmapFactory.decodeStream(imageUrlStream,null,options);
	         } catch (Exception e) {  
	         	UIFileOP_GeneralMethod.log_I("Constraints","GetImage_decodeFile--25，Unable to decode stream: " + e);  
	         } finally {  
	        	 UIFileOP_GeneralMethod.log_I("Constraints","GetImage_decodeFile--26，stream.close()");  
	        	 if(imageUrlStream!=null){
	        		 try {
	        			 imageUrlStream.close();  
	        		 } catch (IOException e) {  
	        		 }  
	             }  
	         }  
	         
	     return dstBmp;   	
	 }
	   
	/**
	 * Builds the server URL with mode 6 and hands it to Get_Other_decodeFile with default options.
	 */
	private static Bitmap Get_Other_Thumbnail(String http_url_str_Local,int width,int height){
        BitmapFactory.Options options = new BitmapFactory.Options();
        String http_Url=FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_Dir_Url(http_url_str_Local ,6);
        UIFileOP_GeneralMethod.log_I("Constraints","getImageThumbnail--15"+"，("+"bitmap==null"+")="+"true");
    	Bitmap bitmap= Get_Other_decodeFile(http_Url,options);
    	UIFileOP_GeneralMethod.log_I("Constraints","getVideoThumbnail--25"+"，("+"bitmap==null"+")="+(bitmap==null ? true : false));
        return bitmap;
    }

	private static InputStream Get_Other_URL_openStream(String Json_Url){
		 UIFileOP_GeneralMethod.log_I("Constraints","GetImage_URL_openStream--25");
		  InputStream imageUrlStream  = null;
	        try {
	        	URL imageUrl = new URL(Json_Url);
	        	imageUrlStream = imageUrl.openStream();
	        } catch (Exception e) {
	        	e.printStackTrace();
	        	UIFileOP_GeneralMethod.log_I("Constraints","GetImage_URL_openStream--26，报错");
	        }
	        return imageUrlStream;
	  }
	    /**
	     * Opens the stream through Get_Other_URL_openStream and closes it again in the finally
	     * block, ignoring close errors.
	     */
	    public static Bitmap Get_Other_decodeFile(String Json_Url,BitmapFactory.Options options){
	    	 Bitmap dstBmp=null;
	    	 InputStream imageUrlStream = null;
	         try {
	        	 UIFileOP_GeneralMethod.log_I("Constraints","GetImage_decodeFile--25");
	        	 imageUrlStream=Get_Other_URL_openStream(Json_Url);
	         } catch (Exception e) {
	         	UIFileOP_GeneralMethod.log_I("Constraints","GetImage_decodeFile--25，Unable to decode stream: " + e);
	         } finally {
	        	 UIFileOP_GeneralMethod.log_I("Constraints","GetImage_decodeFile--26，stream.close()");
	        	 if(imageUrlStream!=null){
	        		 try {
	        			 imageUrlStream.close();
	        		 } catch (IOException e) {
	        		 }  
	             }  
	         }  
	         
	     return dstBmp;   	
	 }
	  
	/**
	 * Null bitmaps are ignored, and an entry already present under the key is kept rather than
	 * replaced. Callers pass the raw key.
	 */
	public void addBitmapToLrucaches(String key,Bitmap bitmap){
		
		UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--addBitmapToLrucaches--1");
		UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，预览图准备入缓存库--1");
		
		if(bitmap==null){
			UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--addBitmapToLrucaches--9");
			return;
		}
		
		 if(getBitmapFromLrucache(key)==null){

		 UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--addBitmapToLrucaches--15");
   		 UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，预览图入了缓存库--2");
	   	 
   		   // The prefix is added only after the lookup above, because getBitmapFromLrucache adds
   		   // its own; for example, prefix P and key /a.jpg store the entry under P/a.jpg.
   		   key=CommonVariables.Remote_Storage_SMB_Current_AppRun_Current_Host_Path_Name_CV+key;
   		   CommonVariables.Remote_Storage_imageLoader_mMemoryCaches_CV.put(key, bitmap);
		 }
	}
	
	/**
	 * Reads the cache shared through CommonVariables; once the prefix variable changes, entries
	 * stored under the old prefix are no longer found by key.
	 */
	public static Bitmap getBitmapFromLrucache(String key){
		
		key=CommonVariables.Remote_Storage_SMB_Current_AppRun_Current_Host_Path_Name_CV+key;
		
		return CommonVariables.Remote_Storage_imageLoader_mMemoryCaches_CV.get(key);
	}

	
	/**
	 * cancel(false) does not interrupt a running doInBackground, and cancelled tasks get
	 * onCancelled instead of onPostExecute, so they never remove themselves; the clear covers
	 * that.
	 */
	public void cancelAllAsyncTask(){
		if(mTasks!=null){
			for(ImageLoadAsyncTask task : mTasks){
				task.cancel(false);
			}
			mTasks.clear();
		}
	}

	/**
	 * Must run on the UI thread, since it updates row views and AsyncTask.execute has to be called
	 * there; any exception is printed by the catch below and the rest of the list is skipped.
	 */
	public void loadImages(int start,int end){
		try{
		UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，图片载入，loadImages: --"+"预览图预读取AAA--1.11，mUrlsList.size()="+mUrlsList.size());
		// With an empty list, this get(0) throws IndexOutOfBoundsException, the catch prints it
		// and nothing loads.
		UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，图片载入，loadImages: --"+"预览图预读取AAA--1.12，mUrlsList.get(0)="+mUrlsList.get(0));
		
		if (!mUrlsList.isEmpty()){
				for (int i=0;i<mUrlsList.size();i++){

				String loadUrl = mUrlsList.get(i).getPicPath();

                if(mUrlsList.get(i).getIsFile()){
					UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，此文件是图片或视频文件吗？--"+"预览图预读取AAA--1.1，(MediaFileTwo.isImageFileType(loadUrl,3))="+MediaFileTwo.isImageFileType(loadUrl, 17));
					UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，此文件是图片或视频文件吗？--"+"预览图预读取AAA--1.2，(MediaFileTwo.isVideoFileType(loadUrl))="+MediaFileTwo.isVideoFileType(loadUrl, 9));
                    // Reset because these fields still hold the previous entry's result.
                    isImageFileType=false;
					isVideoFileType=false;
					isApkFileType=false;

                    // Tested first; when true, the image and video tests are skipped.
                    isApkFileType= UIFileOP_GeneralMethod.Apk_File_IsOK(loadUrl,1);


                    if(!isApkFileType){
						// Mode 3 for ServerFileType 1 and for any unmatched value, mode 8 for 2.
						if(ServerFileType==1){
							isImageFileType=MediaFileTwo.isImageFileType(loadUrl,3);
						}else if(ServerFileType==2){
							isImageFileType=MediaFileTwo.isImageFileType(loadUrl,8);
						}else{
							isImageFileType=MediaFileTwo.isImageFileType(loadUrl,3);
						}
						
						if(!isImageFileType){
							isVideoFileType=MediaFileTwo.isVideoFileType(loadUrl,2);
						}
					}
					
					
					UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，此文件是图片或视频文件吗？--"+"预览图预读取AAA--1.3.1，isImageFileType | isVideoFileType | isApkFileType="+isImageFileType+" | "+isVideoFileType+" | "+isApkFileType);
					UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，此文件是图片或视频文件吗？--"+"预览图预读取AAA--1.3.2，loadUrl="+loadUrl);
					
				 if(isImageFileType|isVideoFileType|isApkFileType){

				 UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，此图片或视频，是否有缓存？--"+"预览图预读取AAA--1.4，isImageFileType | isVideoFileType="+isImageFileType+" | "+isVideoFileType);

					UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此图片或视频，是否有缓存？--" +"预览图预读取AAA--1.5，loadUrl="+loadUrl);
				 // The raw row path is passed; the cache prefix is added inside.
				 Bitmap bitmap = getBitmapFromLrucache(loadUrl);

				 if(bitmap!=null){
					 UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此图片或视频，是否有缓存？有缓存，用缓存填充图片--" +  "预览图预读取AAA--1.6，getBitmapFromLrucache(loadUrl)=" + getBitmapFromLrucache(loadUrl));

					 // The row view must carry loadUrl as its tag and be a MyImageView. A row that
					 // is not on screen is skipped.
					 if(mListView.findViewWithTag(loadUrl)==null){
						 // Off-screen rows are skipped, so their cached bitmap is applied only
						 // when they show again.
						 continue;
					 }
					 if(CommonVariables.is_Current_Recycle_station_Mode_CV){
						 ((MyImageView)(mListView.findViewWithTag(loadUrl))).setImageBitmap(bitmap);
					 }else{
						 ((MyImageView)(mListView.findViewWithTag(loadUrl))).setImageBitmap(bitmap);
					 }

				 }else{
					 UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此图片或视频，是否有缓存？无缓存--" +"预览图预读取AAA--1.7，getBitmapFromLrucache(loadUrl)="+getBitmapFromLrucache(loadUrl));

					 // The flags are copied into the task because the instance fields change on
					 // the next iteration; skipCache false makes getBitmapFromUrl actually fetch.
					 ImageLoadAsyncTask task = new ImageLoadAsyncTask(loadUrl,isImageFileType,isVideoFileType,isApkFileType,false);

					 mTasks.add(task);
					 // Runs on AsyncTask's default serial executor, so fetches for a list proceed
					 // one at a time.
					 task.execute(loadUrl);
				 }
				 }else{
					 UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此文件，不是图片或视频或Apk，是否有缓存？未作判断--" +"预览图预读取AAA--1.8，loadUrl="+loadUrl);
				 }

				}
			}
		}
			}catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Classification inside the thread follows the same order and mode choice as loadImages;
	 * CallerType 1 only appears in log output.
	 */
	public void showImageByThead(ImageView imageView, final String url){
		mImageView=imageView;
		mUrl=url;
		new Thread(){
			@Override
			public void run() {
				boolean isApk = UIFileOP_GeneralMethod.Apk_File_IsOK(url,1);
				boolean isImage = !isApk && MediaFileTwo.isImageFileType(url,ServerFileType==2 ? 8 : 3);
				boolean isVideo = !isApk && !isImage && MediaFileTwo.isVideoFileType(url,2);
				Bitmap bitmap = getBitmapFromUrl(url,isImage,isVideo,isApk,false,1);
				Message message = Message.obtain();
				message.obj = bitmap;
				// The message is handled on mHandler's thread; a null result is also sent and set,
				// which clears the image.
				mHandler.sendMessage(message);
			}
		}.start();
	}

	
	/**
	 * Raw AsyncTask: params[0] must be the path String, and picPath is kept to find the row again
	 * when the fetch finishes.
	 */
	public class ImageLoadAsyncTask extends AsyncTask {

		public String picPath;
		public boolean isImage=false;
		public boolean isVideo=false;
		public boolean isApk=false;
		public boolean skipCache=false;

        public ImageLoadAsyncTask(String path,boolean is_Image,boolean is_Video,boolean is_Apk,boolean is_skipCache){
			picPath=path;
			isImage=is_Image;
			isVideo=is_Video;
			isApk=is_Apk;
			skipCache=is_skipCache;
		}

		/**
		 * Runs on a worker thread; the fetch uses CallerType 2 and skipCache from the constructor.
		 */
		@Override
		public Object doInBackground(Object[] params) {
			UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--NewsAsyncTask--doInBackground--1");


              String url=(String) params[0];
				UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--NewsAsyncTask--doInBackground--5，url="+url);

			UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，入库1，doInBackground--1");
			UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取AAA--1.8.，入库1，doInBackground--1");
			Bitmap bitmap = getBitmapFromUrl(url,isImage,isVideo,isApk,skipCache,2);
			UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--NewsAsyncTask--doInBackground--15");


			// For images and videos getBitmapFromUrl has already cached under this url, so this is
			// skipped; for an APK it cached under the icon path, and this adds the entry under the
			// APK path that loadImages looks up.
			if(getBitmapFromLrucache(url)==null){
				UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--NewsAsyncTask--doInBackground--25");
            if(bitmap!=null){
            	UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--NewsAsyncTask--doInBackground--35");

            	UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，入库1，doInBackground--2");
            	UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取AAA--1.9.，入库1，doInBackground--2");

				addBitmapToLrucaches(url,bitmap);

	            }
			}
			return bitmap;
		}
		
		@Override
		public void onPostExecute(Object object) {
			Bitmap bitmap=(Bitmap) object;
			super.onPostExecute(bitmap);
			// Looked up by tag at completion, so a row now showing another path returns null and
			// the bitmap stays only in the cache.
			ImageView imageView = (ImageView) mListView.findViewWithTag(picPath);
		
			if (bitmap != null && imageView != null) {
                imageView.setImageBitmap(bitmap);
			}
			// Removing here keeps mTasks limited to unfinished tasks.
			mTasks.remove(this);
		}
	}


	/**
	 * do-while(false) lets break jump to the common return; null results when skipCache is true,
	 * when no flag is set, when the APK icon path is null, or on any exception.
	 */
	public Bitmap getBitmapFromUrl(String urlString,boolean is_Image,boolean is_Video,boolean is_Apk,boolean skipCache,int CallerType){

		UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--1"+"， CallerType="+CallerType);
		UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--2"+"， path="+urlString);
		UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--3-1"+"， is_Image="+is_Image);
		UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--3-2"+"， is_Video="+is_Video);
		UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--3-3"+"， is_Apk="+is_Apk);
		
		UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取AAA--1.B10."+"，入库2，getBitmapFromUrl--1");
		
		Bitmap bitmap=null;
		String url=urlString;
		
		try{

			do{ if(skipCache){ UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--200"); break;}
				
				if (!(is_Image|is_Video|is_Apk)){ UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--100"); break; }
			
			UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--15");
					UIFileOP_GeneralMethod.log_I("Constraints", "无缓存，实际读取，此文件是图片或视频文件吗？--"+ "1，isImageFileType | isVideoFileType=" + is_Image + " | " + is_Video);
					UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取AAA--1.B11."+"，入库2，getBitmapFromUrl--1");
					
					
				// Video is checked before image, so if both flags were true the video path would
				// win.
				if (is_Video) {
					UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--16");
				    UIFileOP_GeneralMethod.log_I("Constraints", "无缓存，实际读取，此文件是视频文件吗？--"+ "2，isImageFileType | isVideoFileType=" + is_Image + " | " + is_Video);
                        bitmap = getVideoThumbnail(url,CommonVariables.List_get_Image_Video_Thumbnails_Width,CommonVariables.List_get_Image_Video_Thumbnails_Heigth,3);
				} else if (is_Image) {
					UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--25");
					UIFileOP_GeneralMethod.log_I("Constraints", "无缓存，实际读取，此文件是图片文件吗？--"+ "3，isImageFileType | isVideoFileType=" + is_Image + " | " + is_Video);
					bitmap = getImageThumbnail(url,CommonVariables.List_get_Image_Video_Thumbnails_Width,CommonVariables.List_get_Image_Video_Thumbnails_Heigth);
					} else if (is_Apk) {
					UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--35");

					UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取AAA--1.B12"+"，入库2，getBitmapFromUrl--1");

							// A null icon path returns immediately, skipping the cache step below.
							String path=UIFileOP_GeneralMethod.Get_Apk_Icon_File_path(urlString,"",true,1);

					if(path==null){
								UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取AAA--1.B16"+"，入库2，getBitmapFromUrl--1");
						return null;
					}else{
								UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取AAA--1.B13"+"，入库2，getBitmapFromUrl--1，path_icon="+path);

								// the icon path also becomes the cache key below
								url=path.replace("/data/user/0/", "/storage/emulated/0/Android/data/");

								UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取AAA--1.B14"+"，入库2，getBitmapFromUrl--1，path="+url);

								// The icon is fetched through the same HTTP thumbnail path as
								// images, using the rewritten path.
								bitmap = getImageThumbnail(url,CommonVariables.List_get_Image_Video_Thumbnails_Width,CommonVariables.List_get_Image_Video_Thumbnails_Heigth);

								UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取AAA--1.B15"+"，入库2，getBitmapFromUrl--1，(bitmap==null)="+(bitmap == null ? true : false));
							}


				} else {
					UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--45");
					UIFileOP_GeneralMethod.log_I("Constraints", "无缓存，实际读取，此文件不是图片或视频文件吗？--"+ "4，isImageFileType | isVideoFileType=" + is_Image + " | " + is_Video);
						// Decodes a bundled resource chosen by file extension with mode 2, which
						// needs HomeActivity.homeActivity to be set.
						bitmap= BitmapFactory.decodeResource(HomeActivity.homeActivity.getResources(), UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(FilenameUtils.getExtension(url),2));
				}
					
				UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--54");
				
				UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--55");
					// The cache key is url, which for an APK is the rewritten icon path rather
					// than urlString.
					if(getBitmapFromLrucache(url)==null){
						UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--65");
		                if(bitmap!=null){
		                	UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--75");
       		                 UIFileOP_GeneralMethod.log_I("Constraints","预览图预读取，入库2，doInBackground--2");

						    	addBitmapToLrucaches(url,bitmap);

		                   }
					    }
				
                   }while(false);
		
		}catch (Exception e) {
			e.printStackTrace();
			UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--400");
			UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--500");
			return null;
		}
		
		UIFileOP_GeneralMethod.log_I("Constraints","ImageLoader_Remote_Storage_File--getBitmapFromUrl--300");
		return bitmap;
	}

	/**
	 * The duration metadata, in milliseconds, is multiplied by 1000 to give the microseconds
	 * getFrameAtTime expects. A 10 s clip gives 10,000,000, above 3,003,000, so the frame at
	 * 3,003,000 is taken; a 2 s clip gives 2,000,000 and the closest frame to 1,000,000. Missing
	 * duration makes parseLong throw, which is caught and gives null; zero gives null.
	 */
	private static Bitmap getVideoFrame(String filePath) throws IOException {
		MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
		Bitmap bitmap = null;
		try{
			mediaMetadataRetriever.setDataSource(filePath);
			String videoRotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			long videotime=Long.parseLong(videoRotation)*1000;
			UIFileOP_GeneralMethod.log_I("Constraints", "getVideoFrame--9"+"，"+"path="+filePath);
			UIFileOP_GeneralMethod.log_I("Constraints", "getVideoFrame--10"+"，"+"Long.parseLong(timeString)="+Long.parseLong(videoRotation));
			UIFileOP_GeneralMethod.log_I("Constraints", "getVideoFrame--11"+"，"+"totalTime="+videotime);
			UIFileOP_GeneralMethod.log_I("Constraints", "getVideoFrame--12"+"，"+"每秒的Long.parseLong值=1001");
			if (videotime>0) {
				if(videotime>3003000L){
					bitmap = mediaMetadataRetriever.getFrameAtTime(3003000L);
				}else{
					bitmap = mediaMetadataRetriever.getFrameAtTime(videotime/2, MediaMetadataRetriever.OPTION_CLOSEST);
				}
				
			}
		}catch (RuntimeException e) {
			e.printStackTrace();
		}finally{
			try {
				 mediaMetadataRetriever.release();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}


	/**
	 * Network schemes go through setDataSource with an empty header map, and other paths use the
	 * plain form. A time of -1 lets the retriever pick a representative frame, any exception is
	 * printed and gives null, and the retriever is released in finally.
	 */
	public static Bitmap createVideoThumbnail_Remote(String filePath, int kind) {

		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();

		UIFileOP_GeneralMethod.log_I("Constraints", "createVideoThumbnail_Remote--2"+"，filePath="+filePath);
		try {
			if (filePath.startsWith("http://")
				|| filePath.startsWith("https://")
				|| filePath.startsWith("widevine://")) {
				retriever.setDataSource(filePath, new Hashtable<String, String>());
			} else {
				retriever.setDataSource(filePath);
			}
			bitmap = retriever.getFrameAtTime(-1);
		}
		catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		}
		catch (RuntimeException ex) {
			ex.printStackTrace();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			try {
				retriever.release();
			}
			catch (RuntimeException ex) {
				ex.printStackTrace();
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		if(bitmap==null){return null;}

		return bitmap;

	}


	/**
	 * Converts the path with mode 7 before reading a frame. With no frame it falls back to a
	 * bundled icon chosen by extension with mode 3; otherwise the frame is scaled and cropped to
	 * wight by height, recycling the full-size frame.
	 */
	private static Bitmap getVideoThumbnail(String videoPath,int wight,int height,int kind) throws IOException{
		  Bitmap bitmap = null;
		  UIFileOP_GeneralMethod.log_I("Constraints","getVideoThumbnail--1"+",("+"bitmap2==null"+")="+"?");
		  UIFileOP_GeneralMethod.log_I("Constraints","getVideoThumbnail--14"+"，"+"("+"videoPath"+")="+videoPath);

	            videoPath= FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_Dir_Url(videoPath ,7);
	        	   bitmap = getVideoFrame(videoPath);

	            UIFileOP_GeneralMethod.log_I("Constraints","getVideoThumbnail--15"+"，("+"bitmap==null"+")="+(bitmap==null ? true : false));
	            if(bitmap==null){
						bitmap= BitmapFactory.decodeResource(HomeActivity.homeActivity.getResources(), UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(FilenameUtils.getExtension(videoPath),3));
		        }else{
		        	bitmap=ThumbnailUtils.extractThumbnail(bitmap,wight,height,ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		        }


	        UIFileOP_GeneralMethod.log_I("Constraints","getVideoThumbnail--45"+",("+"bitmap2==null"+")="+(bitmap==null ? true : false));

	    return bitmap;
	}

	  /**
	   * Makes two HTTP requests: one for bounds only and one for the sampled decode, since the
	   * first stream is consumed and closed.
	   */
	  private static Bitmap getImageThumbnail(String imagePath, int width, int height){
		  BitmapFactory.Options options = new BitmapFactory.Options();
		  options.inJustDecodeBounds = true;
		  // Reads only the source width and height over HTTP; no pixels are decoded here.
		  GetImage_decodeFile(FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_Dir_Url(imagePath ,1),options);
		   	   options.inJustDecodeBounds = false;

		   	   // Example with a 100x100 target: a 1200x800 source gives beWidth 12 and beHeight 8,
		   	   // so be is 8 and the decode is 150x100. An 80x60 source gives 0 for both, clamped
		   	   // to 1.
		   	   int h = options.outHeight;
		   	   int w = options.outWidth;
		   	   int beWidth = w / width;
		   	   int beHeight = h / height;
		   	   int be = 0;
		   	   if (beWidth < beHeight) {
		   	     be = beWidth;
		   	   } else {
		   	     be = beHeight;
		   	   }
		   	   if (be <= 0) {
		   	     be = 1;
		   	   }
		   	   options.inSampleSize = be;


    Bitmap bitmap=null;
		  imagePath= FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_Dir_Url(imagePath ,1);
		  UIFileOP_GeneralMethod.log_I("Constraints","getImageThumbnail--15"+"，("+"bitmap==null"+")="+true);
    	  
    	  bitmap= GetImage_decodeFile(imagePath,options);
    	  
    	  UIFileOP_GeneralMethod.log_I("Constraints","getVideoThumbnail--25"+"，("+"bitmap==null"+")="+(bitmap==null ? true : false));
    	  // Scales and center-crops the sampled bitmap to exactly width by height and recycles the
    	  // sampled input.
    	  bitmap=ThumbnailUtils.extractThumbnail(bitmap, width, height,ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
	        return bitmap;
	 }

	private static Bitmap getImageThumbnail(String imagePath, int width, int height,int time) {
		return null;
	}

	  private static Bitmap getImageFrame(String imagePath){
	      return null;
	  }

}
