package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import androidx.annotation.StringRes;

import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.util.OsUtils;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import dev.utils.LogPrintUtils;
import dev.utils.app.ContentResolverUtils;
import dev.utils.app.MediaStoreUtils;
import dev.utils.app.ResourceUtils;
import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

public class UIFileOP_GeneralMethod {

    /**
     * 按当前文件操作类型返回操作完成的提示文字
     *
     * @param textType 为1时返回完成提示
     * @param text     未使用
     * @return 提示文字，无对应时为空字符串
     */
    public static String UIFileOP_isPaste_FileOperationType_TextOperation_GM(int textType, String text) {
        log_I("Constraints", "移动到回收站相关，是真移动，开始--C，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
        int isPaste_FileOperationType_CV_Temp_To_RealRun = CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;  //文件操作类型
        // Type codes follow the string resources: 1 copy, 2 move, 3 and 5 delete, 4 recycle bin, 6
        // restore, 7 compress, 8 extract. Only textType 1 yields text. Any other textType or
        // unknown type code returns "".
        if (isPaste_FileOperationType_CV_Temp_To_RealRun == 1) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_copy_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 2) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_move_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 3) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_deletion_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 4) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_deletion_completed_to_recycle_bin_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 5) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_deletion_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 6) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_restore_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 7) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_compression_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 8 && textType == 1) {
            return UO_getString(R.string.fileop_dialog_file_extraction_completed_text);
        }
        return "";
    }


    //判断粘贴目标地址的文件或文件夹已存在，不覆盖时的重命名处理
    public static  String UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(String newPathName,  boolean isType_isFile,int isPaste_FileOperationType_CV) {  //如果目标新名与原名不完全一致，目标存在是重名运行
        String newPathNameTemp = newPathName;

        if (new File(newPathNameTemp).exists()) {  //目标存在
            String fname = FilenameUtils.getName(newPathNameTemp);   //文件名
            String dnames = FilenameUtils.getPath(newPathNameTemp);  //包含/增加了分隔符

            String fname_base = FilenameUtils.getBaseName(newPathNameTemp);  //基础名
            String fname_suix = "";  //扩展名
            if (isType_isFile) {  //文件
                //自动更名时，判断是否有扩展名
                fname_suix = FilenameUtils.getExtension(newPathNameTemp);  //ext
                // A file with no extension gets no trailing dot. Folders never get an extension
                // split off.
                if (!fname_suix.equals("")) {
                    fname_suix = "." + fname_suix;
                }
            }
            boolean isTimeRename=false;
            // Numbers 1 to 29 are checked in turn. If the loop runs all 30 passes without reaching
            // a free name, the last built "(30)" candidate is never checked and the timestamp name
            // below replaces it.
            for (int itemp = 1; itemp < 31; itemp++) {
                if (new File(newPathNameTemp).exists()){
                    // Example: "report.pdf" becomes "report(1).pdf", then "report(2).pdf" while
                    // earlier ones exist.
                    newPathNameTemp = dnames + "/" + fname_base + "(" + itemp + ")" + fname_suix;  //自动复制加括号
                }else{
                    isTimeRename=false;
                    break;
                }
                isTimeRename=true;
            }
            if (isTimeRename) {  //编号用尽时改用时间戳
                // The Unix time string makes the name distinct once the numbered names are used
                // up.
                newPathNameTemp = dnames + "/" + fname_base + "(" + getUnixDateStr() + ")" + fname_suix;  //自动复制加括号
            }
        }
        log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，newPathNameTemp=" +newPathNameTemp);
        log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，newPathName=" +newPathName);
        // Any difference from the requested path means a numbered or timestamp rename happened, so
        // the user gets a renamed notice.
        if (!newPathNameTemp.equals(newPathName)) {  //如果目标新名与原名不相等，是重名更名了！
            log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！");
            String isOK_String = UO_getString(R.string.fileop_dialog_The_same_name_exists_The_file_has_been_renamed_text);  // 同名文件已存在，文件名已更名
            log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--4，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
            log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--5，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
            // For type 7 the notice is only stored in the globals for later display. Every type
            // other than 8 shows it now with code 12. Type 8 shows it with code 13, and only when
            // the passed type is not 6, 7 or 8.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {  //压缩处理，不再显示创建窗口
                log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--6.1，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = true;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = isOK_String;
            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp != 8) {
                log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--6.2，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, isOK_String, CommonVariables.handlerDialogBackListUpCV, false, 12);
            } else {
                log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--7，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                if(isPaste_FileOperationType_CV !=6 && isPaste_FileOperationType_CV !=7 && isPaste_FileOperationType_CV !=8) {
                    log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--8，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                    CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, isOK_String, CommonVariables.handlerDialogBackListUpCV, false, 13);
                }else{
                    log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--9，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                }
            }
        } else {
            log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--10，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
        }

        // For operation types 1, 2 and 4 only the bare file name is returned. For every other type
        // the full path is returned, so callers must know which form they get.
        if ((isPaste_FileOperationType_CV == 1) || (isPaste_FileOperationType_CV == 2) || (isPaste_FileOperationType_CV== 4)) {  //复制类执行后，粘贴文件名更名后要更新文件名至cr处理
            newPathNameTemp = FilenameUtils.getName(newPathNameTemp);   //文件名
        }
        return newPathNameTemp;
    }

    //设置单文件的总大小字符串，显示在文件详细信息上，也修改其值
    public static String UISizeStrG_DelFile(String paramFile_SizeStr) {
        // Type 2 ignores the counts passed as 0 and keeps the stored ones.
        return UISizeStrG_DelFile_general(0, 0, paramFile_SizeStr, 2);
    }

    //typeInt为1：记录文件与文件夹数量，与已记录的大小字符串拼成一行显示
    //typeInt为2：记录大小字符串paramFile_SizeStr，与已记录的文件与文件夹数量拼成一行显示
    public static String UISizeStrG_DelFile_general(int selectFileListSize_CV, int selectFileListDirSize_CV, String paramFile_SizeStr, int typeInt) {
        String mRet_Text01_Sub = UO_getString(R.string.lfile_LItem_Space_Rigor_A);
        UO_getString(R.string.lfile_LItem_Space_Rigor_A);
        String mRet_Text02_Sub = UO_getString(R.string.lfile_LItem_Comma);
        String mRet_Text03_Sub = UO_getString(R.string.lfile_LItem_Space_Rigor_A);
        String wath_sub_str = mRet_Text02_Sub + mRet_Text03_Sub;
        String dName_Str = UO_getString(R.string.lfile_LItem_DName);
        String fName_Str = UO_getString(R.string.lfile_LItem_FName);
        String selectFileListSize_CV_Str_Param = UO_getString(R.string.fileop_dialog_size_colon_text);
        String selectFileListSize_CV_Str;
        if (typeInt == 1) {
            CommonVariables.SelectFileInfo_AlertDialog_DelFile_Folder_Num_CV = selectFileListDirSize_CV;
            CommonVariables.SelectFileInfo_AlertDialog_DelFile_File_Num_CV = selectFileListSize_CV;
            selectFileListSize_CV_Str = dName_Str + mRet_Text01_Sub + selectFileListDirSize_CV + wath_sub_str + mRet_Text01_Sub
                    + fName_Str + mRet_Text01_Sub + selectFileListSize_CV + wath_sub_str + mRet_Text01_Sub
                    + selectFileListSize_CV_Str_Param + mRet_Text01_Sub + CommonVariables.SelectFileInfo_AlertDialog_DelFile_SizeStr_CV;  //文件总大小字符串
        } else if (typeInt == 2) {
            CommonVariables.SelectFileInfo_AlertDialog_DelFile_SizeStr_CV = paramFile_SizeStr;
            selectFileListSize_CV_Str = dName_Str + mRet_Text01_Sub + CommonVariables.SelectFileInfo_AlertDialog_DelFile_Folder_Num_CV + wath_sub_str + mRet_Text01_Sub
                    + fName_Str + mRet_Text01_Sub + CommonVariables.SelectFileInfo_AlertDialog_DelFile_File_Num_CV + wath_sub_str + mRet_Text01_Sub
                    + selectFileListSize_CV_Str_Param + mRet_Text01_Sub + paramFile_SizeStr;  //文件总大小字符串
        } else {
            selectFileListSize_CV_Str = "";
        }
        return selectFileListSize_CV_Str;
    }

    /*
     * 设置空间量字符串：可用空间avaliableSpace，总空间totalSpace
     */
    public static String UITANumStrG(String totalSpace, String avaliableSpace) {
        // Example: free "12 GB", total "64 GB" gives Free 12 GB, Total 64 GB, with the spacing and
        // comma taken from resources.
        String mRet_Text01_Sub = UO_getString(R.string.lfile_LItem_Space);
        String mRet_Text02_Sub = UO_getString(R.string.lfile_LItem_Comma);
        String wath_TotalStorage_StringValue_250_Str_Sub = mRet_Text02_Sub + mRet_Text01_Sub + UO_getString(R.string.lfile_LItem_Total) + mRet_Text01_Sub + totalSpace;   //设置总存储空间字符串
        return UO_getString(R.string.lfile_LItem_Free) + mRet_Text01_Sub + avaliableSpace + wath_TotalStorage_StringValue_250_Str_Sub;
    }

    /* 节点布局模式的单行模式：以"可用空间 / 总空间"的形式设置空间量字符串
     */
    public static String UITANumStrG_GridViewType(String totalSpace, String avaliableSpace) {
        UO_getString(R.string.lfile_LItem_Space);
        UO_getString(R.string.lfile_LItem_Total);
        UO_getString(R.string.lfile_LItem_Free);

        // Example: "12 GB / 64 GB". No resource text is used in this layout.
        return avaliableSpace + " / " + totalSpace;
    }

    public static  String UIdfNumStrG(int FileNum, int DirectNum) {
        String mRet_Text01_Sub = UO_getString(R.string.lfile_LItem_Space);
        String mRet_Text02_Sub = UO_getString(R.string.lfile_LItem_Comma);
        // Folders are listed before files, although the parameters come in the opposite order.
        return UO_getString(R.string.lfile_LItem_DName) + mRet_Text01_Sub + DirectNum + mRet_Text02_Sub + mRet_Text01_Sub
                + UO_getString(R.string.lfile_LItem_FName) + mRet_Text01_Sub + FileNum;
    }

    public static String UIdfNumStrG_DelFile(int FileNum, int DirectNum) {
        // Type 1 records these counts and pairs them with the last size set through type 2.
        return UISizeStrG_DelFile_general(FileNum, DirectNum, "", 1);  //类型1：设置选中项目文件与文件夹数量字符串为一行显示
    }

    /*返回值为true时是竖屏，为false时是横屏*/
    public static boolean UO_Get_ScreenUtils_isPortrait(Context mContext, Activity mActivity,int Type) {
        log_I("Constraints", "UO_Get_ScreenUtils_isPortrait--1，CallerType="+Type);
        // Type is only logged. The check always runs with caller code 5.
        return Get_Portrait_Horizontal_Screen(mContext, mActivity, 5);
    }

    //获取内容区域的高度
    public static int UO_Get_getContentHeight(Activity activity,int Type) {
        log_I("Constraints", "UO_Get_getContentHeight--1，CallerType="+Type);
        // Only Type 2 on Android 10 or later uses the stored portrait or landscape heights. Those
        // must already be recorded, or the stored values are returned as they are. All other cases
        // measure through OsUtils.
        if (Type == 2){
            if(getOSApi() >= Build.VERSION_CODES.Q){
                if(CommonVariables.screenUtils_isPortrait_CV){  //按屏幕横竖值返回已记录的屏幕高度
                    return CommonVariables.FileOP_screenHeight_px_portrait_CV;
                }else{
                    return CommonVariables.FileOP_screenHeight_px_landscape_CV;
                }

            }else{
                return OsUtils.getContentHeight(activity);
            }
        }else{
            return  OsUtils.getContentHeight(activity);
        }
    }

    /**
     * There is no break, so the last item with a matching path wins. When nothing matches, a new
     * empty GetFolderResult is returned, never null. The list itself must not be null.
     */
    public static GetFolderResult UO_find_gfpResultOneLevelGFRList(String pathname, ArrayList<GetFolderResult> gfpResultOneLevel_GFRList_CV) {
        GetFolderResult result = new GetFolderResult();
        if (!gfpResultOneLevel_GFRList_CV.isEmpty()) {
            for (GetFolderResult item : gfpResultOneLevel_GFRList_CV) {
                String p = item.getfilePathStr();
                if (p.equals(pathname)) {
                    log_I("Constraints", "UO_find_gfpResultOneLevelGFRList: 查询根节点队列集合已找到！");
                    result = item;
                }
            }
        }
        return result;
    }

    public static GetFolderResult UO_findLruGlobalCache(String pathname, JKLruCache mLruGlobalCache_CV) {
        return mLruGlobalCache_CV.get(pathname);
    }
    //获取底部导航栏的高度
    public static int UO_getNavigationBarHeight(int Type) {
        log_I("Constraints", "UO_getNavigationBarHeight--1，CallerType="+Type);
        return dev.utils.app.ScreenUtils.getNavigationBarHeight();
    }

    public static int UO_getScreenHeight(int Type) {
        log_I("Constraints", "UO_getScreenHeight--1，CallerType="+Type);
        return dev.utils.app.ScreenUtils.getScreenHeight();
    }

    public static int UO_getScreenWidth(int Type) {
        log_I("Constraints", "UO_getScreenWidth--1，CallerType="+Type);
        return dev.utils.app.ScreenUtils.getScreenWidth();
    }

    public static boolean UO_getScreen_checkDeviceHasNavigationBar(int Type) {
        log_I("Constraints", "UO_getScreen_checkDeviceHasNavigationBar--1，CallerType="+Type);
        return dev.utils.app.ScreenUtils.checkDeviceHasNavigationBar();
    }

    /**
     * Uses the application resources, so text follows the current locale. An unknown id throws
     * Resources.NotFoundException.
     */
    public static final String UO_getString(@StringRes int resId) {
        return ResourceUtils.getResources().getString(resId);
    }

    /**
     * 0 is returned both for an empty path and for any failure, so it does not tell "no duration"
     * apart from an error. A null duration from the retriever makes parseLong throw, and that ends
     * in 0 through the catch.
     */
    public static long UO_getVideoDuration(String filePath, boolean isAlbum, int CallerType) {
        if (TextUtils.isEmpty(filePath)) return 0;
        try {
            // CallerType 1 always reads the file directly, even for album items on Android 10 and
            // later.
            if (CallerType != 1) {
                if (isAlbum && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    return MediaStoreUtils.getVideoDuration(ContentResolverUtils.getMediaUri(filePath));
            }

            MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
            mRetriever.setDataSource(filePath);
            long ms = Long.parseLong(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return ms;
        } catch (Exception e) {
            LogPrintUtils.eTag("Constraints", e, "getVideoDuration");
        }
        return 0L;
    }

    //int[0] 宽度、[1] 高度
    public static int[] UO_getVideoSize(String filePath, boolean isAlbum, int CallerType) {
        // On failure the array stays {0, 0}. If the height lookup fails after the width is set,
        // the width is kept.
        int[] size = new int[2];
        try {
            // CallerType 1 always reads the file directly, even for album items on Android 10 and
            // later.
            if (CallerType != 1) {
                if (isAlbum && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    return MediaStoreUtils.getVideoSize(ContentResolverUtils.getMediaUri(filePath));
            }
            MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
            mRetriever.setDataSource(filePath);

            size[0] = dev.utils.common.ConvertUtils.toInt(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            size[1] = dev.utils.common.ConvertUtils.toInt(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            LogPrintUtils.eTag("Constraints", e, "getVideoSize");
        }
        return size;
    }
}
