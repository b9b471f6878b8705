/*
 * Loads list-row thumbnails for image and video files off the main thread, using an LruCache that
 * the caller passes in. showThumbByAsynctack sorts a path with MediaFileTwo. On a cache hit it
 * sets the bitmap at once; on a miss it starts a ThumbLoadTask. The task decodes in doInBackground
 * and stores the bitmap in the cache. onPostExecute then finds the row by a view tag equal to the
 * path, so a recycled row now bound to another path is not overwritten. The type and cache flags
 * are instance fields shared by all calls, but each task copies them when it is built, so a later
 * call does not change a running task.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;
import android.widget.ListView;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.FilesPreviewLruCache;
import com.caltetra.uifilemanagerlibrary.view.MyImageView;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import org.apache.commons.io.FilenameUtils;

public class MyVideoThumbLoader {

    /** 创建一个缓存对象 */
    private FilesPreviewLruCache lruCacheFilesPreview = new FilesPreviewLruCache(1508000) ;
    private LruCache<String, Bitmap> lruCache = null;
    private MyImageView imgView;
    private ImageView imageThumbnail;
    private ImageView videoThumbnail;
    private String pathG;
    private int imageID ;
    private boolean isImageFileType=false;
    private boolean isVideoFileType=false;
    private boolean isFileLruCache=false;
    public MyVideoThumbLoader() {
        //获取最大的运行内存
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        //用最大内存的1/4来存储图片
        int cacheSize = maxMemory / 4;
        //给LruCache分配内存
        lruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Sizes are counted in bytes, so the cap is a quarter of the heap in bytes; for
                // example, a 256 MB heap gives a cache of about 64 MB of bitmap pixels.
                return value.getByteCount();
            }
        };
    }


    /**
     * 获取图片的缩略图
     * 通过此方法来获取指定大小的圖，以避免加载過大的圖片
     *
     * @param imagePath      本地图片的地址
     * @param thumbnailSize  缩略图的目標宽度
     * @param thumbnailSize2 缩略图的目標高度
     */
    private Bitmap getImageThumbnail(String imagePath, int thumbnailSize, int thumbnailSize2) {
        // 获取Options对象
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag the first decode fills only outWidth and outHeight and returns no pixels,
        // so the full image is never loaded just to measure it.
        options.inJustDecodeBounds = true;
        // 只读取图片尺寸
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;

        //数值越高，图片像素越低
        int beWidth = w / thumbnailSize;
        int beHeight = h / thumbnailSize2;
        int be;
        // The smaller of the two ratios is kept so that neither side falls below the target. For
        // example, 4000x3000 with a 200x200 target gives ratios 20 and 15, so 15 is used; the
        // decoder may round this down to a power of two.
        if (beWidth < beHeight) {
            be = beWidth;
        } else {
            be = beHeight;
        }
        // A ratio of zero means the image is already smaller than the target; 1 decodes it at full
        // size.
        if (be <= 0) {
            be = 1;
        }
        options.inSampleSize = be;
        // 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds
        // 设为false
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        // 利用ThumbnailUtils来创建缩略图，这里要指定要缩放哪个Bitmap对象
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, thumbnailSize, thumbnailSize2,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        // extractThumbnail center-crops to exactly the target size and recycles the sampled
        // bitmap, so only the returned bitmap stays valid.
        return bitmap;
    }
    /**
     * 获取视频的缩略图
     * 先通过ThumbnailUtils来创建一个视频的缩略图，然后再利用ThumbnailUtils来生成指定大小的缩略图。
     * 如果想要的缩略图的宽和高都小于MICRO_KIND，则类型要使用MICRO_KIND作为kind的值，这样会节省内存。
     *
     * @param videoPath 视频的路径
     * @param width     指定输出视频缩略图的宽度
     * @param height    指定输出视频缩略图的高度度
     * @param kind      参照MediaStore.Images.Thumbnails类中的常量MINI_KIND和MICRO_KIND。
     *                  其中，MINI_KIND: 512 x 384，MICRO_KIND: 96 x 96
     * @return 指定大小的视频缩略图
     */
    private static Bitmap getVideoThumbnail(String videoPath, int width, int height,
                                            int kind) {
        Bitmap bitmap = null;
        // 获取视频的缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        // When no frame can be taken from the video, an icon resource chosen from the file
        // extension is decoded instead, so a non-null bitmap comes back in most cases.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(HomeActivity.homeActivity.getResources(),
                    UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(FilenameUtils.getExtension(videoPath), 4));
        } else {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * Puts the bitmap only if the key is absent, so the first bitmap stored for a path is kept and
     * later ones are dropped.
     */
    public void addVideoThumbToCache(String key, Bitmap bitmap, LruCache<String, Bitmap> lruCacheG) {
        Bitmap imageC = getVideoThumbToCache(key, lruCacheG);
        if (imageC == null) {
            lruCacheG.put(key, bitmap);
        }
    }

    public Bitmap getVideoThumbToCache(String key, LruCache<String, Bitmap> lruCacheG) {
        return lruCacheG.get(key);
    }

    public void onPostExecuteC(Bitmap bitmap, String paths, MyImageView imgView) {
        // The tag holds the path the view is now bound to; a mismatch means the row was reused,
        // and the stale bitmap is skipped.
        if (imgView.getTag().equals(paths)) {
            imgView.setImageBitmap(bitmap);
        }
    }

    /** 加载每一个视频/图片的缩略图，*/
    public void showThumbByAsynctack(final String paths, MyImageView imgView, final ListView lviewC, final LruCache<String, Bitmap> lruCacheG) {

        // The image check comes first, so a path that matches both checks is handled as an image.
        // A path that matches neither check starts no load, and the view keeps its current image.
        if (MediaFileTwo.isImageFileType(paths, 4)) {

            isImageFileType=true;
            isVideoFileType=false;
            if(getVideoThumbToCache(paths, lruCacheG)==null) {
                isFileLruCache = false;
                new ThumbLoadTask(imgView, paths, lviewC, isImageFileType, isVideoFileType, isFileLruCache, lruCacheG, null).execute(paths);
            }else {
                isFileLruCache=true;
                // A hit is set right away on the calling thread with no task, so cached rows show
                // without delay.
                imgView.setImageBitmap(getVideoThumbToCache(paths, lruCacheG));
            }
        } else if (MediaFileTwo.isVideoFileType(paths, 3)) {
            isImageFileType=false;
            isVideoFileType=true;
            if(getVideoThumbToCache(paths, lruCacheG)==null) {
                isFileLruCache = false;
                new ThumbLoadTask(imgView, paths, lviewC, isImageFileType, isVideoFileType, isFileLruCache, lruCacheG, null).execute(paths);
            }else {
                isFileLruCache=true;
                imgView.setImageBitmap(getVideoThumbToCache(paths, lruCacheG));
            }

        }

    }


    // 路径[] 与 加载缩略图 的异步绑定线程
    public class ThumbLoadTask extends AsyncTask<String,Void,Object> {
        public final ListView listView;
        public String path ;
        public boolean isImageFile = false ;
        public boolean isVideoFile = false ;
        public boolean isFileFromCache = false ;
        public LruCache cache = null ;
        public Bitmap cachedBitmap = null ;

        /**
         * Only the path, list, flags and cache are kept. The view is found again later by its tag
         * rather than held, so a recycled view is looked up afresh when the load ends.
         */
        public ThumbLoadTask(MyImageView imgView, String paths, ListView lviewC, boolean isImageFileType, boolean itVideoFileType, boolean isFileLruCache, LruCache<String, Bitmap> lruCacheG, Bitmap bitmap) {
            listView = lviewC;
            path = paths ;
            isImageFile = isImageFileType ;
            isVideoFile = itVideoFileType ;
            isFileFromCache = isFileLruCache ;
            cache = lruCacheG ;
            cachedBitmap = null ;
        }

        // 可变长的输入参数，与AsyncTask.exucute()对应
        @Override
        protected Object doInBackground(String... params) {
            Bitmap bitmap=null ;
            String[] paths = params;
            try {
                ThumbnailUtils thumbnailUtils = new ThumbnailUtils();
                if(isFileFromCache==false) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "此文件有缓存吗？--1，isFileLruCache=" + isFileFromCache);
                    if(isVideoFile==true){
                        UIFileOP_GeneralMethod.log_I("Constraints", "此文件有缓存吗？--2，是视频文件吗？isVideoFileType=" + isVideoFile);
                        // MICRO_KIND is asked for here because the frame is cropped down to the
                        // list thumbnail size straight after.
                        bitmap = MyVideoThumbLoader.getVideoThumbnail(path, CommonVariables.List_get_Image_Video_Thumbnails_Width, CommonVariables.List_get_Image_Video_Thumbnails_Heigth, MediaStore.Images.Thumbnails.MICRO_KIND);
                    }else if(isImageFile==true){
                        UIFileOP_GeneralMethod.log_I("Constraints", "此文件有缓存吗？--3，是图片文件吗？isImageFileType=" + isImageFile);
                        bitmap =getImageThumbnail(path,CommonVariables.List_get_Image_Video_Thumbnails_Width, CommonVariables.List_get_Image_Video_Thumbnails_Heigth);
                    }else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "此文件有缓存吗？--4，不是视频文件，也不是图片文件吗？isImageFileType=" + isImageFile);
                        // Files that are neither images nor videos get an icon chosen by
                        // extension, decoded from app resources.
                        bitmap = BitmapFactory.decodeResource(HomeActivity.homeActivity.getResources(),
                                UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(FilenameUtils.getExtension(path), 5));
                    }

                    // The check uses params[0] while the bitmap is stored under path; both are the
                    // same string when the task runs as showThumbByAsynctack starts it. A null
                    // bitmap is not cached, so a later call tries again.
                    if( bitmap!=null && getVideoThumbToCache(paths[0], cache)==null) {
                        addVideoThumbToCache(path, bitmap, cache);
                    }
                }else {
                    bitmap= cachedBitmap;
                }
            }catch (Exception e){
                // Any failure is logged and whatever bitmap exists so far, possibly null, is
                // returned, so the row is left as it was.
                e.printStackTrace();
            }
            return bitmap;
        }
        @Override
        protected void onPostExecute(Object result) {
            Bitmap imageReceived = (Bitmap)result ;
            // The lookup returns null when the row has scrolled away or been bound to another
            // path; in that case the result is only kept in the cache.
            MyImageView iView = listView.findViewWithTag(path);
            if( iView!=null ) {
                if(imageReceived!=null ) {
                    iView.setImageBitmap(imageReceived);
                }
            }
        }
    }


}
