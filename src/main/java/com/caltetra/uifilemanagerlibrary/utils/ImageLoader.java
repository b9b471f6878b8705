/*
 * Produces and caches thumbnail bitmaps for file rows in a ListView, matching each row's image
 * view by a tag equal to the file path. loadImages sorts each file in mUrlsList into APK, image or
 * video, fills rows whose thumbnail is already in the shared LRU cache, and starts a
 * BitmapLoadTask for the rest. Each task decodes through getBitmapFromUrl, caches the result and
 * sets it on the view still tagged with that path. showImageByThead does the same for a single
 * view on a plain thread and hands the bitmap back through mHandler. Construct the loader on the
 * UI thread, because mHandler binds to the looper of the thread that constructs it.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.collection.LruCache;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.view.MyImageView;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;

public class ImageLoader {

    private ListView mListView;
    /**
     * Tasks still in flight; onPostExecute removes each finished task, and cancelAllAsyncTask
     * cancels and clears the rest.
     */
    private Set<BitmapLoadTask> mTasks;
    /**
     * Static, so every instance and the static getBitmapFromLrucache share one cache; each
     * constructor call replaces it with a new, empty one.
     */
    private static LruCache<String, Bitmap> mMemoryCaches;
	public String[] mUrls;
	/**
	 * Entries that loadImages walks; each one supplies a path and whether it is a file.
	 */
	public ArrayList<mUrlsListBean> mUrlsList;

    /**
     * Scratch flags that loadImages resets and sets for each entry, then copies into each
     * BitmapLoadTask it starts.
     */
    private boolean isImageFileType = false;
    private boolean isVideoFileType = false;
    private boolean isApkFileType = false;
    private boolean isFileLruCache = false;

    public ImageLoader(ListView listView) {
        mListView = listView;
        mUrlsList = new ArrayList<mUrlsListBean>();
        mTasks = new HashSet<BitmapLoadTask>();
        // maxMemory returns a long, so it is clamped to int range first; the cache budget is then
        // one fifth of it in bytes, e.g. a 256 MB heap limit gives about 51 MB.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        int cacheSize = maxMemory / 5;
        mMemoryCaches = new LruCache<String, Bitmap>(cacheSize) {
            // Measures each entry in bytes, so the budget above is a byte count rather than an
            // entry count.
            @SuppressLint("NewApi")
			@Override
            public int sizeOf(String key, Bitmap bitmap) {
                //在每次存入缓存时调用
                return bitmap.getByteCount();
            }
        };
    }

    /**
     * 通过key获取bitmap
     */
    public static Bitmap getBitmapFromLrucache(String picPath_bookPath) {
        // Returns null when the path was never cached or has been evicted.
        return mMemoryCaches.get(picPath_bookPath);
    }

    /**
     * 获取图片的文件流
     *
     * @param imagePath 图片的路径
     * @param width     需要的宽
     * @param height    需要的高
     */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions without allocating pixels, so the sample size
        // can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        // 获取这个图片的宽和高，注意此处的bitmap为null
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false; //设为 false
        // 计算缩放比
        int h = options.outHeight;
        int w = options.outWidth;
        // width and height are divisors here, so they must be nonzero. Example: a 4000x3000 image
        // for a 200x200 target gives 20 and 15, and the smaller one, 15, is kept so that neither
        // side drops below the target.
        int beWidth = w / width;
        int beHeight = h / height;
        int be;
        if (beWidth < beHeight) {
            be = beWidth;
        } else {
            be = beHeight;
        }
        // An image smaller than the target gives 0, which is raised to 1, meaning no subsampling.
        if (be <= 0) {
            be = 1;
        }
        // BitmapFactory rounds inSampleSize down to a power of two, so 15 decodes at 1/8 size.
        options.inSampleSize = be;
        //重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        // 利用ThumbnailUtils来创建缩略图
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        // The result is the center-cropped bitmap from extractThumbnail, at exactly width x
        // height; OPTIONS_RECYCLE_INPUT has already recycled the intermediate decode.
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
    private static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = null;
        UIFileOP_GeneralMethod.log_I("Constraints","getVideoThumbnail--1,(bitmap2==null)=?");
        // 获取视频的缩略图
        Bitmap bitmap2= ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        // createVideoThumbnail returns null when it cannot extract a frame. The file-type icon for
        // the extension is then decoded from HomeActivity's resources instead, so a non-null
        // result can still be a generic icon.
        if (bitmap2 == null){
            bitmap = BitmapFactory.decodeResource(HomeActivity.homeActivity.getResources(), UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(FilenameUtils.getExtension(videoPath), 3));//获取相应的提示文件类型logoPng。
        }else{
            // Center-crops to the requested size; OPTIONS_RECYCLE_INPUT frees bitmap2.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap2, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "getVideoThumbnail--2,(bitmap2==null)=" + (bitmap == null));
        return bitmap;
    }

    /**
     * 往lrucaches里面添加bitmap
     */
    public void addBitmapToLrucaches(String picPath_bookPath, Bitmap bitmap) {
        UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，预览图准备入缓存库--1");
        // LruCache rejects null values, so a null bitmap is dropped here.
        if (bitmap == null) {
            return;
        }
        // Only the first bitmap for a path is kept; a later one for the same key is discarded.
        if (getBitmapFromLrucache(picPath_bookPath) == null) {
            UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，预览图入了缓存库--2");
            mMemoryCaches.put(picPath_bookPath, bitmap);
        }
    }

    public void cancelAllAsyncTask() {
        if (mTasks != null) {
            for (BitmapLoadTask task : mTasks) {
                // cancel(false) lets a running doInBackground finish, but a cancelled AsyncTask
                // calls onCancelled instead of onPostExecute, so it never removes itself; clearing
                // the set here covers that.
                task.cancel(false);
            }
            mTasks.clear();
        }
    }

    public Bitmap getBitmapFromUrl(String picPath_bookPath, boolean isImageFileType_b, boolean isVideoFileType_b, boolean isApkFileType_b, boolean is_Current_Recycle_station_Mode_CV_b) {
        Bitmap bitmap = null;
        UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取AAA--1.B10.，入库2，getBitmapFromUrl--1");
        // Returns null without decoding in recycle-station mode or when no type flag is set.
        if (!is_Current_Recycle_station_Mode_CV_b && (isImageFileType_b || isVideoFileType_b||isApkFileType_b)) {
            try {
                UIFileOP_GeneralMethod.log_I("Constraints", "无缓存，实际读取，此文件是图片或视频文件吗？--1，isImageFileType | isVideoFileType=" + isImageFileType_b + " | " + isVideoFileType_b);

                UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取AAA--1.B11.，入库2，getBitmapFromUrl--1");

                Bitmap thumbnail;
                // The flags are tested in the order video, image, APK, so if several are true the
                // first one wins.
                if (isVideoFileType_b) {//加载视频的预览图
                    UIFileOP_GeneralMethod.log_I("Constraints", "无缓存，实际读取，此文件是视频文件吗？--2，isImageFileType | isVideoFileType=" + isImageFileType_b + " | " + isVideoFileType_b);
                    thumbnail = getVideoThumbnail(picPath_bookPath, CommonVariables.List_get_Image_Video_Thumbnails_Width, CommonVariables.List_get_Image_Video_Thumbnails_Heigth, MediaStore.Images.Thumbnails.MICRO_KIND);
                } else if (isImageFileType_b) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "无缓存，实际读取，此文件是图片文件吗？--3，isImageFileType | isVideoFileType=" + isImageFileType_b + " | " + isVideoFileType_b);
                    thumbnail = getImageThumbnail(picPath_bookPath, CommonVariables.List_get_Image_Video_Thumbnails_Width, CommonVariables.List_get_Image_Video_Thumbnails_Heigth);////如果不是视频就是图片，那么就进行图片的缩放
                } else if (isApkFileType_b){
                    UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取AAA--1.B12，入库2，getBitmapFromUrl--1");
                    String path_icon = null;
                    // If the APK has no icon file, the call ends with null and nothing is cached.
                    if ((path_icon = UIFileOP_GeneralMethod.Get_Apk_Icon_File_path(picPath_bookPath, "", true, 1)) == null){
                        UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取AAA--1.B16，入库2，getBitmapFromUrl--1");
                        return null;
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取AAA--1.B13，入库2，getBitmapFromUrl--1，path_icon=" + path_icon);
                    // The icon path is rewritten from the internal app-data prefix to the external
                    // one before decoding. From here on picPath_bookPath, and so the cache key
                    // below, is the icon path rather than the APK path.
                    picPath_bookPath = path_icon.replace("/data/user/0/", "/storage/emulated/0/Android/data/");
                    UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取AAA--1.B14，入库2，getBitmapFromUrl--1，path=" + picPath_bookPath);
                    thumbnail = getImageThumbnail(picPath_bookPath, CommonVariables.List_get_Image_Video_Thumbnails_Width, CommonVariables.List_get_Image_Video_Thumbnails_Heigth);
                    UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取AAA--1.B15，入库2，getBitmapFromUrl--1，(bitmap==null)=" + (thumbnail==null));
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "无缓存，实际读取，此文件不是图片或视频文件吗？--4，isImageFileType | isVideoFileType=" + isImageFileType_b + " | " + isVideoFileType_b);
                    thumbnail = BitmapFactory.decodeResource(HomeActivity.homeActivity.getResources(), UIFileOP_GeneralMethod.setImageResource_lfile_file_style_int(FilenameUtils.getExtension(picPath_bookPath), 2));//获取相应的提示文件类型logoPng。
                }
                // Caches under the possibly rewritten path, so a lookup by the original APK path
                // does not find this entry.
                if ((getBitmapFromLrucache(picPath_bookPath) == null) && (thumbnail != null)){//如果bitmap不为空，并且缓存中没有预览图，则程序进入下面逻辑
                    UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，入库2，doInBackground--2");
                    //第一次读取到了预览图后，设置预览图缓存
                    addBitmapToLrucaches(picPath_bookPath, thumbnail);
                }
                bitmap = thumbnail;
            } catch (Exception e) {
                // Any decoding exception is printed and the method returns null.
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public void loadImages(int start, int end) {
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，图片载入，loadImages: --" + "预览图预读取AAA--1.11，mUrlsList.size()=" + mUrlsList.size());
            UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，图片载入，loadImages: --" + "预览图预读取AAA--1.12，mUrlsList.get(0)=" + mUrlsList.get(0));
            if (!mUrlsList.isEmpty()) {//<2>创建异步任务并且读取具体的文件列表的ImageView预览图标
                for (int i = 0; i < mUrlsList.size(); i++) {//遍历目录的所有文件，并解析出所有的图片或视频文件
                    String loadUrl = mUrlsList.get(i).getPicPath();
                    // Directories are skipped; only files get thumbnails.
                    if (mUrlsList.get(i).getIsFile()) {//文件
                        UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此文件是图片或视频文件吗？--" + "预览图预读取AAA--1.1，(MediaFileTwo.isImageFileType(loadUrl,3))=" + MediaFileTwo.isImageFileType(loadUrl, 17));
                        UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此文件是图片或视频文件吗？--" + "预览图预读取AAA--1.2，(MediaFileTwo.isVideoFileType(loadUrl))=" + MediaFileTwo.isVideoFileType(loadUrl, 9));
                        isImageFileType = false;
                        isVideoFileType = false;
                        isApkFileType = false;
                        // The checks are exclusive: an APK is not tested further, and video is
                        // tested only when the path is not an image, so at most one flag ends up
                        // true.
                        if (!(isApkFileType = UIFileOP_GeneralMethod.Apk_File_IsOK(loadUrl, 1))) {
                            if (!(isImageFileType = MediaFileTwo.isImageFileType(loadUrl, 3))) {//不是图片文件，才需要判断文件类型
                                isVideoFileType = MediaFileTwo.isVideoFileType(loadUrl, 2);
                            }
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此文件是图片或视频文件吗？--" + "预览图预读取AAA--1.3.1，isImageFileType | isVideoFileType | isApkFileType=" + isImageFileType + " | " + isVideoFileType + " | " + isApkFileType);
                        UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此文件是图片或视频文件吗？--" + "预览图预读取AAA--1.3.2，loadUrl=" + loadUrl);
                        if ((isImageFileType || isVideoFileType)||isApkFileType) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此图片或视频，是否有缓存？--" + "预览图预读取AAA--1.4，isImageFileType | isVideoFileType=" + isImageFileType + " | " + isVideoFileType);
                            UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此图片或视频，是否有缓存？--" + "预览图预读取AAA--1.5，loadUrl=" + loadUrl);
                            Bitmap bitmap;
                            // A cache hit is applied directly on the calling thread, with no task.
                            if ((bitmap = getBitmapFromLrucache(loadUrl)) != null) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此图片或视频，是否有缓存？有缓存，用缓存填充图片--" + "预览图预读取AAA--1.6，getBitmapFromLrucache(loadUrl)=" + getBitmapFromLrucache(loadUrl));
                                //获取缓存中的预览图bitmap
                                if (mListView.findViewWithTag(loadUrl) == null) {
                                    // No row currently carries this path as its tag, for example
                                    // after scrolling, so nothing is set.
                                    continue;
                                }
                                if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                                    ((MyImageView) mListView.findViewWithTag(loadUrl)).setImageBitmap(bitmap);
                                } else {
                                    ((MyImageView) mListView.findViewWithTag(loadUrl)).setImageBitmap(bitmap);
                                }
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，此图片或视频，是否有缓存？无缓存--" + "预览图预读取AAA--1.7，getBitmapFromLrucache(loadUrl)=" + getBitmapFromLrucache(loadUrl));
                                // Recycle-station mode is passed as false, so the task always
                                // attempts a decode.
                                BitmapLoadTask task = new BitmapLoadTask(loadUrl, isImageFileType, isVideoFileType, isApkFileType, false);
                                mTasks.add(task);
                                // The path is also the execute argument, and doInBackground reads
                                // that argument rather than the task's field.
                                task.execute(loadUrl);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the whole walk, and entries after the failing one are not
            // processed.
            e.printStackTrace();
        }
    }

    /** * 显示单独一张图片 */
    private ImageView mImageView;
    /**
     * Target view and path of the latest showImageByThead call; a newer call overwrites both, and
     * mHandler checks results against these latest values.
     */
    private String mUrl;

    public void showImageByThead(ImageView imageView, final String url) {
        mImageView = imageView;
        mUrl = url;

        new Thread() {
            @Override            public void run() {
                // Uses the same exclusive APK, image, video order as loadImages.
                boolean isApk = UIFileOP_GeneralMethod.Apk_File_IsOK(url, 1);
                boolean isImage = !isApk && MediaFileTwo.isImageFileType(url, 3);
                boolean isVideo = !isApk && !isImage && MediaFileTwo.isVideoFileType(url, 2);
                // Recycle-station mode is passed as false; getBitmapFromUrl caches the result,
                // which may be null.
                Bitmap bitmap = getBitmapFromUrl(url, isImage, isVideo, isApk, false);
                Message message = Message.obtain();
                message.obj = bitmap;
                // The bitmap is passed to the handler because the view must be updated on the
                // looper thread that mHandler belongs to.
                mHandler.sendMessage(message);
            }
        }.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs ImageLoader.
     */
    private Handler mHandler = new Handler() {
        @Override        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Sets the bitmap only when the view's tag still equals mUrl, so a view reused for
            // another path is left alone; when the tags match, a null bitmap clears the image.
            if (mImageView.getTag().equals(mUrl)) {
                UIFileOP_GeneralMethod.log_I("Constraints", "mImageView.setImageBitmap()--1");
                mImageView.setImageBitmap((Bitmap) msg.obj);
            }
        }
    };

    /**
     * 异步加载预览图任务。
     */
    public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * Used by onPostExecute to find the row by its tag; doInBackground decodes params[0]
         * instead.
         */
        public String picPath;//preview Path:Pic Path|bookPath
        public boolean isImageFileType = false;
        public boolean isVideoFileType = false;
        public boolean isApkFileType = false;
        public boolean is_Current_Recycle_station_Mode_CV = false;

        public BitmapLoadTask(String picPath, boolean isImageFileType, boolean isVideoFileType, boolean isApkFileType, boolean is_Current_Recycle_station_Mode_CV) {
            this.picPath = picPath;
            this.isImageFileType = isImageFileType;
            this.isVideoFileType = isVideoFileType;
            this.isApkFileType = isApkFileType;
            this.is_Current_Recycle_station_Mode_CV = is_Current_Recycle_station_Mode_CV;
        }

        /**
         * 在后台读取预览图并存入内存缓存。
         */
        @Override
        public Bitmap doInBackground(String... params) {
            // The execute argument, which loadImages sets to the same path as the field.
            String picPath = params[0];
            Bitmap bitmap = null;
            UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，入库1，doInBackground--1");
            UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取AAA--1.8.，入库1，doInBackground--1");
            bitmap = getBitmapFromUrl(picPath, isImageFileType, isVideoFileType,isApkFileType, is_Current_Recycle_station_Mode_CV);
            // getBitmapFromUrl already caches under its own key, so this put usually does nothing.
            // For an APK it adds a second entry under the APK path, which is the key loadImages
            // looks up.
            if ((getBitmapFromLrucache(picPath) == null) && (bitmap != null)){//如果bitmap不为空，并且缓存中没有预览图，则程序进入下面逻辑
                UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取，入库1，doInBackground--2");
                UIFileOP_GeneralMethod.log_I("Constraints", "预览图预读取AAA--1.9.，入库1，doInBackground--2");
                //第一次读取到了预览图后，设置预览图缓存
                addBitmapToLrucaches(picPath, bitmap);
            }
            return bitmap;
        }

        /**
         * 在onPostExecute()方法中展示已读取的预览图。
         */
        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the UI thread; the view is looked up again because the row may have been
            // recycled or scrolled away during decoding.
            ImageView imageView = (ImageView) mListView.findViewWithTag(picPath);
            if (bitmap != null && imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            // Removes itself so that mTasks holds only unfinished tasks.
            mTasks.remove(this);
        }
    }
}
