package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FileMapTable;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.FileOPHomeFunctionIconAdapter_Fix3;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOPHomeFunctionIcon_List_Bean;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {

    private GridView FileOP_Home_GridView;
    private String HomeDefaultIntoFoldersPathStr = "";

    private String ExternalStorageDirectory = "";
    private String ExternalStorageDirectorySD0 = "/storage/sdcard0";
    private String ExternalStorageDirectorySD1 = "/storage/sdcard1";
    private String ExternalStorageDirectoryName = "";
    private String InternalStorageDirectory0 = "/storage/emulated/0";
    private String InternalStorageDirectory = "/storage/emulated";
    private String ExternalStorageDirectoryUSB = "";
    private String ExternalStorageDirectoryUSBName = "";
    private String StorageDirectory = "/storage";

    public int goInFolderIsHomeORExternalRootGlobalStart=0;
    private int HJ_Gao_MultipleSelectionLimitNum_px = 0;
    private int HJ_Gao_MultipleSelectionLimitNum_px_ISStandard_Mode = CommonVariables.HJ_Gao_MultipleSelectionLimitNum_px_ISStandard_Mode_CV;
    private int HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode = CommonVariables.HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode_CV;
    private int mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum=set_popup_menu_position.get_mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum();
    private int xoff_Features_Menu_Width_px=set_popup_menu_position.get_xoff_Features_Menu_Width_px();
    private int yoff_Features_Menu_Height_px=set_popup_menu_position.get_yoff_Features_Menu_Height_px();
    private int xoff_Features_Menu_Width1_px=set_popup_menu_position.get_xoff_Features_Menu_Width1_px();
    private int yoff_Features_Menu_Height1_px=set_popup_menu_position.get_yoff_Features_Menu_Height1_px();
    private int HJ_Gao_SingleSelectionAllNum_px=set_popup_menu_position.get_HJ_Gao_SingleSelectionAllNum_px();

    /**
     * Static fields are set up when the class loads, before any instance exists, so the instance
     * fields above can read this even though it appears later in the file.
     */
    private static Set_Popup_Menu_Position set_popup_menu_position=new Set_Popup_Menu_Position(
            mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum,
            4, 2);
    private int HJ_Gao_MultipleSelectionLimitNum_GN_px=set_popup_menu_position.get_HJ_Gao_MultipleSelectionLimitNum_GN_px();
    private static Context  mContext;
    private static Activity mActivity;

    private FileUtilsTest UCFileUtils = new FileUtilsTest();
    private final int scanTimerMS = 300;
    public ExecutorService mExecutorServiceScan = Executors.newCachedThreadPool();
    /**
     * Until a real task is assigned, this Future reports not done and not cancelled. Its cancel
     * does nothing, and get returns null at once, so callers can use it without a null check.
     */
    public Future mExecutorsFutureScan=new Future() {
        public boolean cancel(boolean mayInterruptIfRunning) { return false; }
        public boolean isCancelled() { return false; }
        public boolean isDone() { return false; }
        public Object get() { return null; }
        public Object get(long timeout, TimeUnit unit) { return null; }
    };
    public ExecutorService mExecutorServiceScan2 = Executors.newCachedThreadPool();
    public Future mExecutorsFutureScan2Lru=new Future() {
        public boolean cancel(boolean mayInterruptIfRunning) { return false; }
        public boolean isCancelled() { return false; }
        public boolean isDone() { return false; }
        public Object get() { return null; }
        public Object get(long timeout, TimeUnit unit) { return null; }
    };
    public ArrayList<String> mExecutorsFutureScanTaskList = new ArrayList<>();
    private boolean thisgfrGlobalTreeScanComplet1HomeDefault = false;
    private boolean thisgfrGlobalTreeScanComplet2ExternalStorage = false;
    private boolean chekInDirectoryGlobalState = false;

    private boolean sortGlobalBack = false;

    /**
     * Returning true tells FileUtils to overwrite an existing destination, so operations using
     * this listener replace files without asking.
     */
    private FileUtils.OnReplaceListener mListenerUC = new FileUtils.OnReplaceListener()  {
        public boolean onReplace(File srcFile, File destFile) {
            return true;
        }
    };

    public UIFileManagerActivity() {
    }


    /**
     * Rebuilds the shared home list from empty, in a fixed order. m is the 1-based position of
     * each tile. Internal storage is always first and network is always last. The SD card, USB and
     * recycle bin tiles are added only when their condition holds. For example, with SD enabled,
     * no USB and a recycle path set, the positions are internal 1, SD 2, recycle 3 and network 4.
     */
    public static void Create_FileOPHomeFunctionIcon_List_LG(int OP) {
        CommonVariables.FileOPHomeFunctionIcon_List_CV.clear();
        int m = 1;
        //************************************************************************
        //本机存储
        int tid =CommonVariables.root_internal_storage_int_CV;
        String icon0=CommonVariables.InternalStorageDirectory0_CV;
        FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(icon0, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_internal_storage_text),m,tid,1);
        //************************************************************************
        //手机内存卡
        if (CommonVariables.isSDEnabled_CV) {
            m++;
            tid = CommonVariables.root_sd_storage_int_CV;
            String icon1=CommonVariables.ExternalStorageDirectory_CV;
            FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(icon1, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_sdcard_text),m,tid,2);
        }
        //************************************************************************
        //U盘，USB
        boolean isusbExists=false;
        String USBName_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_USB_text);
        ArrayList<File> volList = new ArrayList<>();
        // This fills volList. An empty list after this call means no USB tile is added, and m is
        // not advanced.
        com.caltetra.uifilemanagerlibrary.utils.FileUtils.Set_USB_exists_IsOK(volList,2);
        try {
            if (volList.size()<1) {
                isusbExists=false;
            }else{
                isusbExists=true;
                USBName_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_USB_text);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (isusbExists) {
            m++;
            tid =CommonVariables.root_usb_stroage_int_CV;
            String icon2=CommonVariables.ExternalStorageDirectory_USB_CV;
            FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(icon2, USBName_Text,m,tid,3);
        }

        //************************************************************************
        //回收站
        String icon3=CommonVariables.Recycle_station_Path_CV;
        // A null recycle path leaves out the tile without advancing m, so the network tile takes
        // the next number.
        if (CommonVariables.Recycle_station_Path_CV != null) {
            UIFileOP_GeneralMethod.log_I("Constraints","Add_FileOPHomeFunctionIcon_List_LG--15AA1，CommonVariables.Recycle_station_Path_CV="+CommonVariables.Recycle_station_Path_CV);
            m++;
            tid = CommonVariables.root_recycle_bin_int_CV;
            FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(icon3, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_recycle_bin_text),m,tid,4);
        }

        //************************************************************************
        //网络盘
        m++;
        tid = CommonVariables.access_from_network_Directory_int_CV;
        FruitAdapter.Add_FileOPHomeFunctionIcon_List_LG(CommonVariables.access_from_network_Directory_CV, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_access_from_network_text),m,tid,7);
    }


    //更新刷新UI
    private void FileOPHomeFunctionIcon_ChangeUI_GridView_Up_SetAdapter(ArrayList<FileOPHomeFunctionIcon_List_Bean> FileOPHomeFunctionIcon_List, int CreateFileOP_FileName_Type,int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints","BroadcastMsg_ChangeUI_GridView_Up_SetAdapter--1，CallerType="+CallerType);
        // Only type 2 rebuilds the list. Any other value shows the shared list as it stands.
        if (CreateFileOP_FileName_Type==2) {
            Create_FileOPHomeFunctionIcon_List_LG(3);
        }

        ArrayList<FileOPHomeFunctionIcon_List_Bean> FruitListLocal=CommonVariables.FileOPHomeFunctionIcon_List_CV;
        for (FileOPHomeFunctionIcon_List_Bean b:FruitListLocal) {
            UIFileOP_GeneralMethod.log_I("Constraints","BroadcastMsg_ChangeUI_GridView_Up_SetAdapter--5，b.getFTPServer_Info_IP()="+b.getFTPServer_Info_IP());
            UIFileOP_GeneralMethod.log_I("Constraints","BroadcastMsg_ChangeUI_GridView_Up_SetAdapter--6，b.getTypeId()="+b.getTypeId());
        }
        // A new adapter is created on every call over the same shared list. Its callbacks go to
        // handlerDialogBackListUp.
        FileOPHomeFunctionIconAdapter_Fix3 adapter_fix = new FileOPHomeFunctionIconAdapter_Fix3(mContext,mActivity,R.layout.uifilemanagerlibrary_lfile_storage_root_listitem, FileOP_Home_GridView,handlerDialogBackListUp,FruitListLocal);
        FileOP_Home_GridView.setAdapter(adapter_fix);
        adapter_fix.notifyDataSetChanged();
    }

    private void FileOPHomeFunctionIcon_List_LG_Up(ArrayList<FileOPHomeFunctionIcon_List_Bean> FileOPHomeFunctionIcon_List, int OP,int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints","BroadcastMsg_ChangeUI_GridView_Up_SetAdapter--1，CallerType="+CallerType);
        // OP is passed as the build type, so OP 2 rebuilds the list. The caller type sent on is
        // always 2.
        FileOPHomeFunctionIcon_ChangeUI_GridView_Up_SetAdapter(FileOPHomeFunctionIcon_List,OP,2);
    }


    /**
     * The result is 0 if the name passes, 1 if it is null or longer than 255 chars, and 2 if it
     * contains a listed character. Length is counted in Java chars, not bytes. An empty string
     * passes the length check.
     */
    public static int FileOP_newDirOrFile_FileName_isVerified(String NewFileNameStr_LG) {//用于检查新建目录或文件的名称是否正确，检查常用的非法字符：0为通过，1为空或过长，2为含有非法字符
        if (NewFileNameStr_LG==null||NewFileNameStr_LG.length()>255) {
            UIFileOP_GeneralMethod.log_I("Constraints","新名称是否验证通过--1：空或长度超过系统也许最大值");
            return  1;
        }else if(NewFileNameStr_LG.contains("?")){
            return  2;
        }else if(NewFileNameStr_LG.contains("*")){
            return  2;
        }else if(NewFileNameStr_LG.contains(":")){
            return  2;
        }else if(NewFileNameStr_LG.contains("\"")){
            return  2;
        }else if(NewFileNameStr_LG.contains("<")){
            return  2;
        }else if(NewFileNameStr_LG.contains(">")){
            return  2;
        }else if(NewFileNameStr_LG.contains("\\")){
            return  2;
        }else if(NewFileNameStr_LG.contains("/")){
            return  2;
        }else if(NewFileNameStr_LG.contains("|")){
        return  2;
        }
        UIFileOP_GeneralMethod.log_I("Constraints","新名称是否验证通过--3：不匹配正则表达式，则返回：通过");
        return  0;
    }
    public static boolean FileOP_newDirOrFile_FileName_isVerified1(String NewFileNameStr_LG) {//用于检查新建目录或文件的名称是否正确，检查常用的非法字符，然后返回结果，true为通过，false为不通过
        // The whole name must be text, then a dot, then more text, with none of the listed
        // characters. "a.txt" and "a.b.c" pass, while "readme" and ".txt" fail.
        String regEx="[^*|\\:\"<>?/]+\\.[^*|\\:\"<>?/]+";
        if (NewFileNameStr_LG==null||NewFileNameStr_LG.length()>255) {
            return  false;
        }
        return  NewFileNameStr_LG.matches(regEx);
    }
    public static boolean FileOP_newDirOrFile_FileName_isVerified2(String NewFileNameStr_LG) {//用于检查新建目录或文件的名称是否正确，检查常用的非法字符，然后返回结果，true为通过，false为不通过
        // Both the first and the last character are matched separately, so a name needs at least
        // two characters: "a" fails and "ab" passes. Whitespace in any position fails, so "a b"
        // fails. The last character may not be a dot, so "ab." fails.
        String regEx="[^\\s\\/:\\*\\?\\\"<>\\|](\\\\x20|[^\\s\\\\/:\\*\\?\\\"<>\\|])*[^\\s\\\\/:\\*\\?\\\"<>\\|\\.]$";//名称匹配正则表达式
        if (NewFileNameStr_LG==null||NewFileNameStr_LG.length()>255) {
            return  false;
        }
        return  NewFileNameStr_LG.matches(regEx);
    }


    /**
     * A null or empty path returns false without touching the disk. The static mContext must hold
     * a Context before this runs.
     */
    public static boolean FileOP_delDir_ProgressDialog(String dir) { //删除文件或目录（SAF方式）
        boolean ok = false;
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP: 文件操作测试----1");
        if (dir == null || dir.equals("") ) {
            return ok;
        }
        File thisDirectory = null;
        final String dir_new=dir;
        thisDirectory = new File(dir_new);
        FileUtilsTest UCFileUtils = new FileUtilsTest();

        File dd0= new File(dir);

        // A path that does not exist is not a file, so it goes to the directory branch.
        if (new File(dir).isFile()) {
            ok = UCFileUtils.UCdeleteFile_SAF(mContext, dir);
        } else {
            ok = UCFileUtils.UCdeleteDir_SAF(mContext, dir);
        }
        // This check only logs. The returned value comes from the delete helper.
        if (!thisDirectory.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDir: -2.1--文件(夹)删除成功完成，="+thisDirectory);
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDir: -2.2--文件(夹)删除失败--B，="+thisDirectory);
        }
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP: 文件操作测试----3="+dd0);
        return ok;
    }


    public static void FutureScan_isDone(Context context,Activity activity ,boolean isOpOK, Handler mContext_handler, int CopyOrMove, CopyProgressDialog mCopyProgressDialog) {
        CopyPasteUtil.mFixedThreadPoolService_FileOPCopyOrMove_FutureScan_isDone( context,activity ,isOpOK, mContext_handler,CopyOrMove,mCopyProgressDialog);
    }


    /**
     * When no app can handle the MIME type, nothing happens. Any other exception still propagates
     * to the caller.
     */
    public static void OpenAsFile(Context context1,Activity activity1,String file_path) {//用能处理该类型的应用打开指定路径的文件
        try {
            File file1 = new File(file_path);
            FileProvider7.getUriForFile(context1,file1);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // This flag is needed because context1 may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            FileProvider7.setIntentDataAndType(context1,intent, FileMapTable.getMIMEType(file_path),file1,true);
            context1.startActivity(intent);

        } catch (ActivityNotFoundException e) {
        }
    }


    /**
     * The first argument is the source and the second is the destination. Two files count as the
     * same when both exist, both are plain files and their lengths are equal. The contents are not
     * compared, so files of equal size always give true. A missing path or a folder on either side
     * gives false.
     */
    public static boolean PATH_FILE_IsSame(String des_Sce_IsSame_Temp, String des_Sce_IsSame, boolean MustCompletelyIdentical, int CallerType) {//用于判断两个路径的文件是否是同一个文件（仅比较文件大小）
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSame--1，CallerType="+CallerType);
        File PATH_FILE_destination_File=new File(des_Sce_IsSame);
        File PATH_FILE_Source_File=new File(des_Sce_IsSame_Temp);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSame--2，CallerType="+CallerType);
        if (!PATH_FILE_destination_File.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--3，CallerType=" + CallerType);
            return false;
        }
        if (!PATH_FILE_Source_File.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，源文件已不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--4，CallerType=" + CallerType);
            return false;
        }
        boolean PATH_FILE_IsSame=true;
        if (!PATH_FILE_destination_File.isFile()) {//此路径不是单个文件，可能是文件夹
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件参数不是文件,=" + PATH_FILE_destination_File.getAbsolutePath());
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--5，CallerType=" + CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件参数不是文件,des_Sce_IsSame_Temp="+FileUtils.isFile(PATH_FILE_destination_File));
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件参数不是文件,PATH_FILE_destination_File.length()="+PATH_FILE_destination_File.length());

            return false;
        }else if (!PATH_FILE_Source_File.isFile()) {//此路径不是单个文件，可能是文件夹
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，源文件参数不是文件,=" + PATH_FILE_destination_File.getAbsolutePath());
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--6，CallerType=" + CallerType);
            return false;
        }

        if (!PATH_FILE_destination_File.exists()) {
            PATH_FILE_IsSame=false;
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，目标文件不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--7，CallerType=" + CallerType);
        } else if (PATH_FILE_Source_File.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--8，CallerType=" + CallerType);
            // After the checks above, only a difference in length can turn the result to false.
            if (PATH_FILE_destination_File.length()!=PATH_FILE_Source_File.length()) {//如果两个文件的长度不相等，则可以毫不怀疑，就认为两个文件不相同
                PATH_FILE_IsSame=false;
                UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，源文件与目标文件不相等");
                UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--9，CallerType=" + CallerType);
            }
        } else if (!PATH_FILE_Source_File.exists()) {
            PATH_FILE_IsSame=false;
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame，源文件已不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--10，CallerType=" + CallerType);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame--11，CallerType=" + CallerType);
        return PATH_FILE_IsSame;
    }


    private int softKeyboardHeight_G=0;
    private int mWindowHeight = 0;//用来存储当前窗口的高度

    private boolean isShowAdView = true;

    //记录可见窗口的高度，高度变化时把差值记为软键盘高度
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visibleBounds = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleBounds);//计算出可见屏幕的高度
            int mwindowHeight = visibleBounds.height();//获得屏幕当前的高度
            int mWindowHeightNew = 0;//用来存储当前窗口的高度

            if (mWindowHeight == 0) {//初始化窗口高度
                mWindowHeight = mwindowHeight;
                mWindowHeightNew = mwindowHeight;
            } else {
                mWindowHeightNew = mwindowHeight;
            }
            int heightDifference;
            if (mWindowHeight!=mWindowHeightNew) {//如果两次高度不一致，软键盘弹起
                heightDifference=mWindowHeight - mwindowHeight;
                softKeyboardHeight_G=heightDifference;
            }
        }
    };


    //把收到的消息转交给 handlerDialogBackListUp(Message, int)
    private final Handler handlerDialogBackListUp = new Handler() {
        @Override
        public void  handleMessage(Message message){
            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 进入此函数！v=" + message.what);
            handlerDialogBackListUp(message, message.what);
        }
   };

}
