/*
 * Builds and shows the file manager's dialogs: image previews, name prompts, sort choices,
 * permission guides, property views and delete, restore or zip confirmations. Most methods inflate
 * a layout and wire buttons that dismiss, update static fields in CommonVariables, or post a
 * numeric Message to the caller's Handler or to a shared static one. Inline errors reach the open
 * name prompt through the private handlerDialog, which turns codes from 8081 to 83xx into text
 * shown in NoteTV_G and NoteLL_G. handlerDialog is created in a field initializer with the
 * no-argument Handler constructor, so an instance must be built on a thread that has a Looper.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.log.ComposeHelper;
import com.blankj.utilcode.util.StringUtils;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.images.ImageSource;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;

import dev.utils.app.ResourceUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterChooseApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterDefaultApp;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmartOrHistoryListDataDel;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.OpenFileAsAppList_OpenData_Remote_Storage_Bean;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.SpannableStringBuilderSP;
import com.caltetra.uifilemanagerlibrary.ui.util.admobconsent.AdmobConsentSDK;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_Host_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.csc.PermissionsUtil;
import com.fenvobex.storagefileassistant.csc.entity.EngineUtils06;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utils.dataop.UIDbOP;
import com.hjq.permissions.XXPermissions;
import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.apache.commons.io.FilenameUtils;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.Path_Fix_specification;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.Snackbar_Show;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.UICloseKeybord;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.UO_getString;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.log_I;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.selectFileList_SizeStr_Thread_Up;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.setFileRemarkListeners;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.showSoftInputFromWindow;

/**
 * Builds the file manager's dialogs. The fields keep the state of the most recent image preview
 * and rename dialog opened through this instance.
 *
 * Builds custom AlertDialog variants. State the rest of the app reads, such as dialogs, targets,
 * views and flags, passes through static fields in CommonVariables, so each call replaces what an
 * earlier dialog left there.
 *
 * Builds and shows the file-operation dialogs: error tips, file attributes and the file remark
 * editor.
 *
 * Each show method overwrites NoteTV_G and NoteLL_G, so they always refer to the most recently
 * shown dialog. All other dialog state lives in static fields of CommonVariables, so only one of
 * these dialogs should be active at a time.
 *
 * Builds and shows two custom AlertDialogs: a guide for requesting storage access, and a rename
 * prompt.
 *
 * Builds the sort dialogs for local and remote storage and the validation code dialog. Each call
 * inflates a fresh layout and creates a fresh AlertDialog; no state is kept in the instance, only
 * in CommonVariables.
 *
 * Builds the app's custom AlertDialogs. Each method inflates its own layout, wires its buttons and
 * shows the dialog. Instance fields are only set by the SMB dialog, so use one instance per
 * dialog.
 *
 * Builds and shows the confirmation dialog for deleting, restoring or zipping the selected files,
 * then reports the user's choice to a Handler.
 */
public class NormalDialog {
	/**
	 * Context stored by the two preview methods. The rename, zip, new-item and SMB prompts also
	 * pass it to their failure toasts.
	 */
	private Context contextG;
	/**
	 * Index of the requested image within the filtered list of images, set while the preview
	 * methods filter the listing. It starts at 0 and is never reset between calls, so a path that
	 * matches nothing keeps the value from the previous call.
	 */
	private int positionG=0;
	private String currentImgPath="";
    /**
     * Folder listing passed to the last preview call. Only entries that are non-empty image files
     * become pages.
     */
    private ArrayList<GetFolderResult> fG;
    private UioImageViewUtils dialogImgG;
    private Button dialogBtnPgUpG,dialogBtnPgDnG;
    private LinearLayout mVp;
    /**
     * Container of the inline error note in whichever name prompt this instance showed last. Every
     * note method makes it visible.
     */
    private LinearLayout NoteLL_G;
    private TextView dialogNumG;
    /**
     * Text view of that note. NoteTV_G and NoteLL_G stay null until a prompt method binds them, so
     * a note method or a handlerDialog error code handled before then throws a
     * NullPointerException.
     */
    @SuppressLint("StaticFieldLeak")
    @SuppressWarnings("FieldCanBeLocal")
    private TextView NoteTV_G;
    private Button b1;
	/**
	 * Zero-based index of the page the preview counter currently shows. setPrimaryItem compares
	 * against it, so the counter text and colour are redone only when the page really changes.
	 */
	private int pagePn=0;    
    /**
     * Number of pages in the current preview, used as the denominator of the counter. For example,
     * the third of seven pages reads "3/7".
     */
    private int pageTotla=0; 
    
    /**
     * Note text written last. The same-name methods leave it unchanged when given a mode other
     * than 1 or 2, and then show the old text again.
     */
    private String NoteText_G="";


    /**
     * Opens a buffered stream over an archive for the unzip buttons, or returns null. On API 30
     * and above, when FileUtil_az.Get_Api30_And_Android_data_IsOK returns true, the file is
     * reached through a DocumentFile and the content resolver; otherwise a plain FileInputStream
     * is used. A null DocumentFile or any exception gives null, so callers test for null before
     * wrapping the result in CheckedInputStream and ZipInputStream. The caller owns the returned
     * stream.
     */
    public static InputStream Get_CheckedInputStream(File mFileHandleF, int mMode_F) {
        BufferedInputStream reader=null;
        // Computed before the try because it decides which branch is taken on API 30 and above.
        boolean issandroid_data_OK_V=  FileUtil_az.Get_Api30_And_Android_data_IsOK(mFileHandleF,15);
        try{
            if(UIFileOP_GeneralMethod.getOSApi()>=30){
                if(!issandroid_data_OK_V) {
                    reader = new BufferedInputStream(new FileInputStream(mFileHandleF));
                }else {
                    // The second argument tells getDocumentFile whether the target is a directory;
                    // the flag and the value 30 are passed through unchanged.
                    DocumentFile mDocumentFile = FileUtil_az.getDocumentFile(mFileHandleF, mFileHandleF.isDirectory(), CommonVariables.getAppContext(), issandroid_data_OK_V, 30);
                    if (mDocumentFile == null) return null;
                    InputStream inputStream = CommonVariables.getAppContext().getContentResolver().openInputStream(mDocumentFile.getUri());
                    reader = new BufferedInputStream(inputStream);
                }

            }else {
                reader=new BufferedInputStream(new FileInputStream(mFileHandleF));
            }
        }catch(Exception e){
            e.printStackTrace();
            reader=null;
        }
        if(reader==null)return null;else return reader;
    }
    
    /**
     * Stops a running search when its wait dialog is cancelled. Nothing happens if the given
     * thread is null or already TERMINATED. Otherwise the method waits 100 ms. If the shared
     * search thread in CommonVariables is still set, it then raises the cancel and complete flags,
     * interrupts that thread, clears the reference and marks the executor as null. If the sleep
     * itself is interrupted, none of the flags change.
     */
    public static void SearchView_LoadWait_AlertDialog_Thread_Stop(Context contextF,Thread mThreadF){
        UIFileOP_GeneralMethod.log_I("Constraints","关闭搜索线程或线程池--1");
        if(mThreadF!=null) {
            UIFileOP_GeneralMethod.log_I("Constraints","关闭搜索线程或线程池--2");
            if (mThreadF.getState() != Thread.State.TERMINATED) {
                UIFileOP_GeneralMethod.log_I("Constraints","关闭搜索线程或线程池--3");
                try {
                    // The pause blocks the calling thread. When called from the wait dialog's
                    // cancel button, that is the UI thread.
                    Thread.sleep(100);
                    if(CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV!=null) {
                        UIFileOP_GeneralMethod.log_I("Constraints","关闭搜索线程或线程池--4");
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isCancel_CV=true;
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = true;
                        // Read into a local so that the interrupt and the null assignment act on
                        // the same thread object.
                        Thread mSearchThreadCV = CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV;
                        if (mSearchThreadCV != null) {
                            mSearchThreadCV.interrupt();
                            CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV = null;
                        }

                        CommonVariables.SearchView_LoadWait_AlertDialog_ExecutorService_isNull_CV=true;
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints","关闭搜索线程或线程池--5--CommonVariables.is_Current_mSearchView_Mode_CV--1="+CommonVariables.is_Current_mSearchView_Mode_CV);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    
    /**
     * Cleared when message 10 dismisses pd.
     */
    private boolean ispdShow=false;
    /**
     * Progress dialog created anew by each processThread call. Message 10 dismisses it on the
     * handler's thread.
     */
    private ProgressDialog pd;
    /**
     * Timer that polls scanDiaThread every 50 ms. cancelDiaTask cancels it and clears the field.
     */
    private Timer scanDiaTimer;
    /**
     * Worker that posts the chosen sort code. The timer task waits for it to reach TERMINATED.
     */
    private Thread scanDiaThread;
    private TimerTask scanDiaTask;
    /**
     * Turns this class's private codes into notes in the prompt bound to NoteTV_G and NoteLL_G. 10
     * closes the sort progress dialog. 8081 and 80812 report an empty name, 8082 and 80822 illegal
     * characters, and 8083, 8084, 8183 and 8184 a name that already exists. 8281 reports an
     * unknown or damaged archive, 8381 shows the String in msg.obj, and 8382 and 8383 report
     * system-side write failures. Codes without a case are ignored. The handler is passed to
     * setFileRemarkListeners and DialogHandlerSendOB, so code outside this class can raise the
     * same notes.
     */
    private Handler handlerDialog=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10://关闭进度
                    // This message comes from the Timer thread, and routing it through the handler
                    // makes the dismissal run on the handler's Looper thread.
                    pd.dismiss();
                    ispdShow=false;
                    break;
                case 8081:
                    fileop_newFile_note_fileNameIsNULL();
                    break;
                case 8082:
                    fileop_newFile_note_NameIsErrInfo(StringUtils.getString(R.string.FileRemark_Name_Contains_Illegal_Characters));//名称包含非法字符！
                    break;
                case 8083:
                    // Modes 1 and 2 currently select the same text; the 81xx codes are the mode-2
                    // variants of 8083 and 8084.
                    fileop_newFile_note_fileName_IsSameFolderNameExisted(1);
                    break;
                case 8084:
                    fileop_newFile_note_fileName_IsSameFileNameExisted(1);//已存在文件或文件夹！
                    break;
                case 8183:
                    fileop_newFile_note_fileName_IsSameFolderNameExisted(2);
                    break;
                case 8184:
                    fileop_newFile_note_fileName_IsSameFileNameExisted(2);//已存在文件或文件夹！
                    break;
                case 8281:
                    fileop_newFile_note_ZipFileFormat_Is_Unknown_Or_Damaged();
                    break;
                case 80812:
                    fileop_newFile_note_bookmartNameIsNULL();//书签名称为NULL
                    break;
                case 80822:
                    fileop_newFile_note_NameIsErrInfo(StringUtils.getString(R.string.FileRemark_Name_Contains_Illegal_Characters));
                    break;
                case 8381:
                    //消息中带的错误提示
                    String failure_msg = (String) msg.obj;
                    fileop_newFile_note_NameIsErrInfo(failure_msg);
                    break;
                case 8382:
                    //手机系统限制写入
                    String failure_msg02= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_tip_operation_failed_The_name_is_too_long_or_the_system_restricts_writing_text);
                    fileop_newFile_note_NameIsErrInfo(failure_msg02);
                    break;
                case 8383:
                    //手机系统限制写入
                    String failure_msg01= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_tip_operation_failed_it_may_be_that_the_system_restricts_writing_text);
                    fileop_newFile_note_NameIsErrInfo(failure_msg01);
                    break;
            }
        }
    };

    /**
     * Stops the sort poll. It is called from inside the TimerTask itself: cancelling the task
     * prevents further runs, and purge followed by cancel ends the Timer thread. Both fields are
     * nulled, so the next processThread starts fresh. Exceptions are only logged.
     */
    private void cancelDiaTask() {
        try {
            if (scanDiaTask != null) {
                scanDiaTask.cancel();
                scanDiaTask = null;
            }
            if (scanDiaTimer != null) {
                scanDiaTimer.purge();
                scanDiaTimer.cancel();
                scanDiaTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //保存排序值(如用户选择)，在线程中发送排序消息，线程结束后关闭进度
    private void processThread(Context context, final Handler mHandlerF, final int sort_v) {
        // When the save flag is on, the chosen code is written under
        // mFileOPsortGlobalTypeCV_SQL_Name (mode 2) before the sort is triggered. This matches the
        // save button's help toast, which says the choice holds after the app is reopened.
        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
            UIFileOP_GeneralMethod.log_I("Constraints", "processThread: 用户选择保存排序值 √ ");
            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.mFileOPsortGlobalTypeCV_SQL_Name,
                    "", sort_v, false, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 2);
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "processThread: 用户选择不保存排序值 X ");
        }
        // A new ProgressDialog replaces any earlier one on this instance. It is not shown here;
        // message 10 later dismisses it.
        pd = new ProgressDialog(context);
        // The worker only posts sort_v, such as 41 from the date button, to the caller's handler.
        // The sorting itself happens wherever that handler runs.
        scanDiaThread = new Thread(new Runnable() {
            @Override
            public void run() {
                mHandlerF.sendEmptyMessage(sort_v);
            }
        });
        scanDiaTimer = new Timer();
        // The task runs immediately and then every 50 ms. When it sees the worker TERMINATED, it
        // posts 10 to handlerDialog and cancels itself, so cleanup follows the post by about 50 ms
        // at most.
        scanDiaTask = new TimerTask() {
            @Override
            public void run() {
                if (scanDiaThread.getState() == Thread.State.TERMINATED) {
                    handlerDialog.sendEmptyMessage(10);
                    cancelDiaTask();
                }
            }
        };
        // Scheduling before start() is harmless: an unstarted thread is in state NEW, not
        // TERMINATED, so the first poll cannot fire early.
        scanDiaTimer.schedule(scanDiaTask, 0L, 50L);
        scanDiaThread.start();
    }

    /**
     * Same flow as processThread, but the posted code depends on mMode_F. With 2, sort_v is mapped
     * through UIViewSet_Remote_Sortage.Get_ACT_Handler_Sort_Message_CallValue; with any other
     * mode, sort_v is posted unchanged. The raw sort_v is the value persisted in both cases.
     */
    private void processThread_Remote_Storage(Context context, final Handler mHandlerF, int sort_v, int mMode_F) {
        ComposeHelper.logWithValue("Constraints", "processThread_Remote_Storage--1", "processThread_Remote_Storage--2，sort_v=", sort_v,
                "Constraints");
        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
            UIFileOP_GeneralMethod.log_I("Constraints", "processThread: 用户选择保存排序值 √ ");
            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.mFileOPsortGlobalTypeCV_SQL_Name,
                    "", sort_v, false, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 2);
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "processThread: 用户选择不保存排序值 X ");
        }
        int ACT_Handler_Sort_Message_CallValue;
        // For example, the size-descending button on a screen with id 2 posts whatever that
        // mapping returns for 22, while id 1 posts 22 itself.
        if (mMode_F == 2) {
            ACT_Handler_Sort_Message_CallValue = UIViewSet_Remote_Sortage.Get_ACT_Handler_Sort_Message_CallValue(sort_v, mMode_F, false, 1);
        } else {
            ACT_Handler_Sort_Message_CallValue = sort_v;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "processThread_Remote_Storage--15");
        UIFileOP_GeneralMethod.log_I("Constraints", "processThread_Remote_Storage--16，sort_v=" + sort_v);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "processThread_Remote_Storage--17，ACT_Handler_Sort_Message_CallValue=" + ACT_Handler_Sort_Message_CallValue);
        pd = new ProgressDialog(context);
        // Copied into a final local so the anonymous Runnable can capture it.
        final int callValue = ACT_Handler_Sort_Message_CallValue;
        scanDiaThread = new Thread(new Runnable() {
            @Override
            public void run() {
                mHandlerF.sendEmptyMessage(callValue);
            }
        });
        scanDiaTimer = new Timer();
        scanDiaTask = new TimerTask() {
            @Override
            public void run() {
                if (scanDiaThread.getState() == Thread.State.TERMINATED) {
                    handlerDialog.sendEmptyMessage(10);
                    cancelDiaTask();
                }
            }
        };
        scanDiaTimer.schedule(scanDiaTask, 0L, 50L);
        scanDiaThread.start();
    }

    
    /**
     * Shows dest_str as the note of the bound prompt. Codes 8381, 8382, 8383, 8082 and 80822 all
     * end here. NoteTV_G and NoteLL_G must already be bound, and the call must run on the UI
     * thread because it changes views.
     */
    public void fileop_newFile_note_NameIsErrInfo( String dest_str) {
        NoteText_G=dest_str;
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }

    /**
     * Note for code 8281, which the unzip buttons send when the archive fails validation.
     */
    public void fileop_newFile_note_ZipFileFormat_Is_Unknown_Or_Damaged() {
        NoteText_G= UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_the_compressed_file_format_is_unknown_or_corrupt);
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }

    public void fileop_newFile_note_bookmartNameIsIllegal() {
        NoteText_G= UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_Name_Contains_Illegal_Characters);
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }
    /**
     * Note for code 80812, which the bookmark rename prompt sends on a blank name.
     */
    public void fileop_newFile_note_bookmartNameIsNULL() {
        NoteText_G= UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_Name_Cannot_Be_Empty);
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }

    /**
     * handlerDialog has no code for this note, so only a direct call shows it.
     */
    public void fileop_newFile_note_fileNameIsIllegal() {
        NoteText_G= UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_Name_Contains_Illegal_Characters);
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }
    public void fileop_newFile_note_fileNameIsNULL() {
        NoteText_G= UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_Name_Cannot_Be_Empty);
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }

    /**
     * Modes 1 and 2 give the same text. Any other mode leaves NoteText_G as it was and shows that
     * text again.
     */
    public void fileop_newFile_note_fileName_IsSameFileNameExisted(int mMode_F) {
        if(mMode_F==1) {
            NoteText_G = UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_a_file_with_the_same_name_already_exists);
        }else if(mMode_F==2) {
            NoteText_G = UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_a_file_with_the_same_name_already_exists);
        }
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }
    /**
     * Same rule as the file variant: only modes 1 and 2 change the text.
     */
    public void fileop_newFile_note_fileName_IsSameFolderNameExisted(int mMode_F) {
        if(mMode_F==1) {
            NoteText_G = UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_a_file_with_the_same_name_already_exists);
        }else if(mMode_F==2) {
            NoteText_G = UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_a_file_with_the_same_name_already_exists);
        }
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }

    ///////////////////////////////////////
    //图片预览
    ///////////////////////////////////////
    public void showLFileImageDialog(final Context context,Activity  contextF,final String filen,final int filed_no,ArrayList<GetFolderResult> fileListF) {
        // Shows every non-empty image in fileListF as a swipeable page, opening at filen. The
        // context and list are kept in fields for the pager callbacks and for later calls on this
        // instance.
        this.contextG=context;
        this.fG=fileListF;

        // The local is named AlertDialog and shadows the class name for the rest of the method.
        // That is why this line uses the fully qualified builder name, and why later references
        // mean this variable.
        AlertDialog AlertDialog=new android.app.AlertDialog.Builder(contextG).create();
        LayoutInflater inflater = LayoutInflater.from(contextG);
        View layout =  inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_showfileimg, null);

        TextView dialogView = (TextView) layout.findViewById(R.id.dialog_text);
        final TextView dialogNumView = (TextView) layout.findViewById(R.id.dialog_num);
        this.dialogNumG = dialogNumView;

        //ViewPager===============
        int count=0;
        // Filters the listing: only files larger than 0 bytes that MediaFileTwo classifies as
        // images (mode 5) become pages, and count is the index the next accepted one gets. For
        // example, if the check accepts a.jpg and b.png, then [folder, a.jpg, a 0-byte c.png,
        // b.png, notes.txt] with filen b.png gives pages [a.jpg, b.png] and positionG 1.
        ArrayList<String> Image_Result = new ArrayList<String>();
        for (GetFolderResult f : fG) {
            if (f.getIsFile() && f.getsize() > 0L) {
                if (MediaFileTwo.isImageFileType(f.getfilePathStr(), 5)) {
                    // filen must equal getfilePathStr exactly. If no entry matches, positionG
                    // keeps its earlier value.
                    if(filen.equals(f.getfilePathStr()))positionG=count;
                    Image_Result.add(f.getfilePathStr());
                    count++;
                }
            }
        }

        // Views removed by destroyItem are kept here and reset for reuse, so swiping through many
        // images creates only a few views.
        final LinkedList<UioImageViewUtils> recycled = new LinkedList<UioImageViewUtils>();
        // Each view is cleared before loading, and bitmaps are cached in memory, so a recycled
        // view does not show its previous image while the next one loads.
        final DisplayImageOptions options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).build();
        pageTotla=Image_Result.size();

        // The created object is not kept; the adapter reads the list back only through Global's
        // static methods.
        new Global(Image_Result);

        ViewPager pghome = (ViewPager) layout.findViewById(R.id.pager);

        PagerAdapter mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return Global.getTestImagesCount();
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Reuses a recycled view when one exists, otherwise creates one bound to
                // handlerDialog. It then asks the loader for a 100 by 100 thumbnail of that page's
                // image, adds the view to the container and returns the view itself as the page
                // key.
                UioImageViewUtils imageView = null;
                if (recycled.size() > 0) {
                    imageView = recycled.remove();
                    imageView.reset();
                } else {
                    imageView = new UioImageViewUtils(context, handlerDialog);
                }
                ImageSource imageSource = Global.getTestImage(position);
                Global.getImageLoader(context.getApplicationContext()).displayImage(String.valueOf(imageSource.getThumb(100,100).url), imageView, options);
                container.addView(imageView);
                return imageView;
            }
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                UioImageViewUtils imageView = (UioImageViewUtils) object;
                container.removeView(imageView);
                recycled.add(imageView);
            }
            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Correct because instantiateItem returns the view itself as the key.
                return view == object;
            }
            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // The counter is one-based: index 0 of 5 reads "1/5".
                if(pagePn!=position) {
                    pagePn=position;
                    boolean ispage_max_OK;

                    dialogNumView.setText((pagePn+1)+"/"+pageTotla);

                    // First and last pages are coloured coral, and middle pages colorPrimary. With
                    // 5 pages, "1/5" and "5/5" are coral and "3/5" is not. With a single page,
                    // both tests hold.
                    if(pagePn+1==pageTotla||pagePn+1==1){ispage_max_OK=true;}else {ispage_max_OK=false;}

                    if(ispage_max_OK){
                        dialogNumView.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.coral));
                    }else{
                        dialogNumView.setTextColor(ResourceUtils.getResources().getColor(R.color.colorPrimary));
                    }

                }
            }
        };
        pghome.setAdapter(mAdapter);//viewpager 添加 adapter

        // Jumps to the tapped image before the dialog is shown.
        pghome.setCurrentItem(positionG);
        //ViewPager===============

        AlertDialog.setTitle("");
        AlertDialog.setIcon(R.mipmap.ic_launcher_sfa_round);
        AlertDialog.setView(layout);
        dialogView.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preview_text));
        // pagePn is aligned with the start page so that setPrimaryItem treats that page as
        // unchanged. The counter text is written directly on the next line instead.
        pagePn=positionG;
        dialogNumView.setText((pagePn+1)+"/"+pageTotla);
        AlertDialog.show();
    }

    //预览图片
    public void showLFileVideoDialog(final Context context, final Activity activity, String filePath, int fileType, ArrayList<GetFolderResult> fileList) {
        // Same paged preview as showLFileImageDialog, except that images are classified with
        // MediaFileTwo mode 6, and the file and size tests are nested separately.
        contextG = context;
        this.fG = fileList;
        final AlertDialog D = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_showfileimg, null);
        TextView dialog_text = view.findViewById(R.id.dialog_text);
        final TextView dialog_num = view.findViewById(R.id.dialog_num);
        dialogNumG = dialog_num;
        int i = 0;
        // Pages keep listing order, and i counts only accepted images, so positionG is a page
        // index, not a listing index. For example, [x.mp4, y.jpg, z.jpg] with filePath z.jpg gives
        // positionG 1 if mode 6 accepts only y.jpg and z.jpg.
        ArrayList<String> imagePaths = new ArrayList<String>();
        for (GetFolderResult Folder : fileList) {
            if (Folder.getIsFile()) {
                if (Folder.getsize() > 0) {
                    final String fileTwoPath = Folder.getfilePathStr();  //原始文件所在的路劲
                    if (MediaFileTwo.isImageFileType(fileTwoPath, 6)) {
                        if (filePath.equals(fileTwoPath)) {
                            positionG = i;
                        }
                        imagePaths.add(fileTwoPath);
                        i++;
                    }
                }
            }
        }
        final LinkedList<UioImageViewUtils> recycledViews = new LinkedList<UioImageViewUtils>();
        final DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true).cacheInMemory(true)
                .build();
        DisplayImageOptions optionsLoad = new DisplayImageOptions.Builder()
                .build();

        pageTotla = imagePaths.size();
        // Fills Global, whose static getters serve the adapter below.
        final Global Gp = new Global(imagePaths);
        ViewPager vp = (ViewPager) view.findViewById(R.id.pager);
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes from Global, not from imagePaths.
                return Global.getTestImagesCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(final ViewGroup container, int position) {
                UioImageViewUtils imageView = null;
                // Same recycling rule as the image preview: a reused view is reset before it
                // receives the new thumbnail.
                if (recycledViews.size() > 0) {
                    imageView = recycledViews.remove();
                    imageView.reset();
                } else {
                    imageView = new UioImageViewUtils(context, handlerDialog);
                }
                ImageSource image = Global.getTestImage(position);
                String path;
                path = String.valueOf(image.getThumb(100, 100).url);
                Global.getImageLoader(context.getApplicationContext()).displayImage(
                        path, imageView, options);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                UioImageViewUtils view = (UioImageViewUtils) object;
                container.removeView(view);
                recycledViews.add(view);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                UioImageViewUtils imageView = (UioImageViewUtils) object;
                if (pagePn != position) {
                    pagePn = position;
                    dialog_num.setText((pagePn + 1) + "/" + pageTotla);
                    // Coral marks the first or last page. With 4 pages, indexes 0 and 3 are coral.
                    boolean b = (pagePn + 1) == pageTotla || (pagePn + 1) == 1;
                    if (b) {
                        dialog_num.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.coral));
                    } else {
                        dialog_num.setTextColor(ResourceUtils.getResources().getColor(R.color.colorPrimary));
                    }
                    Global.getTestImage(position);
                }
            }
        };
        vp.setAdapter(pagerAdapter);
        vp.setCurrentItem(positionG);
        D.setTitle("");
        D.setIcon(R.mipmap.ic_launcher_sfa_round);
        D.setView(view);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preview_text));
        // Aligned with the start page so that the first setPrimaryItem call sees no change.
        pagePn = positionG;
        dialog_num.setText((pagePn + 1) + "/" + pageTotla);
        D.show();
    }

    //窗口提示
    public void showLayoutDialog_FileOP_Available_inSufficient(Context context, final Activity activity, String NoteCharacters) {
        // Single-button tip: NoteCharacters becomes the body under the generic tip title, and the
        // cancel button only dismisses.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_tip, null);
        TextView dialog_text = view.findViewById(R.id.dialog_text);
        TextView newdirtextShow = view.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        newdirtextShow.setText(NoteCharacters);
        TextView cancel = view.findViewById(R.id.dialog_btn_fileop_cancel);

        alertDialog.setView(view);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text));

        //放弃
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

    //书签重命名
    public void showLayoutDialog_FileOP_BookmartReName(Context context, final Activity activity, final Handler handler, final String newPath, final String sourcePath, boolean isDir, String srcName) {
        // Records in the shared FileOP_New_isDir whether the item being renamed is a directory,
        // before the dialog is built.
        CommonVariables.FileOP_New_isDir = isDir;
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialog_custom = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_bookmartrename, null);
        TextView dialog_text = dialog_custom.findViewById(R.id.dialog_text);
        TextView fx_text = dialog_custom.findViewById(R.id.dialog_btn_fileop_newfile_note);
        // Binding NoteLL_G and NoteTV_G here makes handlerDialog's notes, including 80812 sent
        // below, appear in this prompt.
        NoteLL_G = dialog_custom.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        NoteTV_G = fx_text;
        final EditText newdirEditText = dialog_custom.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        //提示
        TextView newdirNote = dialog_custom.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);//提示
        //绑定监听器
        UIFileOP_GeneralMethod.setFileRemarkListeners(newdirEditText, 250, context, activity, handlerDialog, 4);
        // Opens the keyboard on the name field as soon as the dialog's window exists.
        UIFileOP_GeneralMethod.showSoftInputFromWindow(activity, alertDialog.getWindow(), newdirEditText, 2, null);
        // Directories get the bookmark-name prompt text; otherwise the text from the layout stays.
        if (isDir) {
            newdirNote.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_enter_the_bookmark_name_text));
        }
        newdirEditText.setText(srcName);//填入原名字
        newdirEditText.setSelection(newdirEditText.getText().length());//跳到最后
        TextView Fileop_new = dialog_custom.findViewById(R.id.dialog_btn_fileop_new);
        TextView Fileop_cancel = dialog_custom.findViewById(R.id.dialog_btn_fileop_cancel);

        alertDialog.setView(dialog_custom);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_rename_text));

        //确认重命名
        Fileop_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.UICloseKeybord(v);
                // The confirm button relies on the shared
                // CommonVariables.EditTextNewName_Is_Verified_CV flag rather than validating here.
                // When the flag is false, only a failure toast is shown and the dialog stays open.
                if (CommonVariables.EditTextNewName_Is_Verified_CV) {
                    String newdirName = newdirEditText.getText().toString().trim();
                    // A blank name after trim sends 80812 to handlerDialog, and the dialog stays
                    // open.
                    boolean b = !newdirName.isEmpty() && !newdirName.equals("");
                    if (b) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // The new path is newPath, a slash, then the typed name. For example,
                        // "/storage/emulated/0/Books" and "Notes" give
                        // "/storage/emulated/0/Books/Notes".
                        stringBuilder.append(newPath);
                        stringBuilder.append("/");
                        stringBuilder.append(newdirName);
                        String str = stringBuilder.toString();
                        Message msg = Message.obtain();
                        // The message carries this dialog and handlerDialog, so whatever handles
                        // 15122 can close the dialog or raise a note through this instance. The
                        // dialog is not dismissed here.
                        DialogHandlerSendOB sendOB = new DialogHandlerSendOB();
                        sendOB.setLayoutDialog(alertDialog);
                        sendOB.setHandler(handlerDialog);
                        sendOB.setSourceDirOrFilePath(sourcePath);
                        sendOB.setNewDirOrFilePath(str);
                        sendOB.setNewDirOrFileName(newdirName);
                        msg.obj = sendOB;//携带的数据
                        msg.what = 15122; //标识15122--书签重命名
                        handler.sendMessage(msg);

                    } else {
                        //提示填写有效文件名
                        handlerDialog.sendEmptyMessage(80812);
                    }
                } else {

                    UIToastUtil.toastLongAct(contextG, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_renaming_failed_text));
                }

            }
        });
        //取消
        Fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.UICloseKeybord(v);
                alertDialog.dismiss();
            }

        });
        alertDialog.show();
    }

    //扫描模式选择
    public void showLayoutDialog_FileOP_ChooseFileScanMode(Context context, final Activity activity, final Handler handler) {
        // Lets the user pick standard or deep scanning. A choice is stored at once through
        // DataBaseOperating (mode 3), together with the flags that record a pending change.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialog_custom = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_choosefilescanmode, null);

        TextView dialog_text = dialog_custom.findViewById(R.id.dialog_text);
        RadioGroup Groud = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_Group);
        RadioButton radioBz = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_xz_bz);
        RadioButton radioSd = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_xz_sd);

        TextView tv_newset = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_newset_restapp);
        ImageView tv_help = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help);
        // isCurrentChange becomes true once a mode is picked in this session. From then on, the
        // radios show that pending value; before then they show
        // isScanChildFolderDate_TreeAndTemp_CV.
        if (CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave_isCurrentChange) {
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave) {
                //深度
                radioBz.setChecked(false);
                radioSd.setChecked(true);
            } else {
                //标准
                radioBz.setChecked(true);
                radioSd.setChecked(false);
            }
        } else {
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                //深度
                radioBz.setChecked(false);
                radioSd.setChecked(true);
            } else {
                //标准
                radioBz.setChecked(true);
                radioSd.setChecked(false);
            }
        }

        TextView Fileop_cancel = dialog_custom.findViewById(R.id.dialog_btn_fileop_cancel);

        alertDialog.setView(dialog_custom);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_scan_mode_text));

        //标准
        radioBz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting the change mark first means the next opening of this dialog shows the
                // pending value.
                CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave_isCurrentChange = true;
                CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave = false;
                //向BeanAppBasicSet存入扫描模式设置
                DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(
                        CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_Name, "", 0,
                        CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave,
                        CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                        3);

                // The explanation row is looked up on each click and shows the standard-scan
                // description. The deep-scan button uses the same row with its own text.
                LinearLayout mStateLL = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help_feature_root_ll);//文件说明
                TextView featureText = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help_feature_str);//说明
                mStateLL.setVisibility(View.VISIBLE);
                featureText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_colon_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_standard_scan_quickly_scan_the_number_and_size_of_files_under_it_text));
            }
        });


        //深度
        radioSd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave_isCurrentChange = true;
                CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave = true;
                //向BeanAppBasicSet存入扫描模式设置
                DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(
                        CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_Name, "", 0,
                        CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave,
                        CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                        3);

                LinearLayout mStateLL = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help_feature_root_ll);//文件说明
                TextView featureText = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help_feature_str);//说明
                mStateLL.setVisibility(View.VISIBLE);
                featureText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_colon_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_depth_scan_scan_the_number_and_size_of_all_the_files_it_contains_step_by_step_text));

            }
        });


        //重启App使新设置生效
        tv_newset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before RestApp_general, so the dialog is closed before the restart is
                // requested.
                alertDialog.dismiss();
                UIDbOP.RestApp_general(context, activity);

            }
        });

        //帮助
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help on a fresh NormalDialog, since no state of this instance is
                // needed.
                NormalDialog dialog = new NormalDialog();
                dialog.showLayoutDialog_FileOP_selectionstate_scanmode_help(context, activity, "");
            }
        });

        //取消选择
        Fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }

    //当前文件类型选择
    public void showLayoutDialog_FileOP_ChooseFileType(Context context, final Activity activity, final String currFilePath, int inChooseFileType, String CArray) {

        // Offers to open currFilePath as text, audio, video, image or another type. Each of those
        // buttons gets its own listener class, constructed with this NormalDialog, the path and
        // the dialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialog_custom = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_choosefiletype, null);
        TextView dialog_text = dialog_custom.findViewById(R.id.dialog_text);//标题
        TextView Fileop_txt = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_txt);
        TextView Fileop_audio = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_audio);
        TextView Fileop_video = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_video);
        TextView Fileop_image = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_image);
        TextView Fileop_other = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_other);
        TextView Fileop_errinfo = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_errinfo);//错误信息显示
        TextView Fileop_cancel = dialog_custom.findViewById(R.id.dialog_btn_fileop_cancel);
        alertDialog.setView(dialog_custom);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_file_type_text));

        //错误信息
        if (inChooseFileType == 3 || inChooseFileType == 4 || inChooseFileType == 6) {
            Fileop_errinfo.setText(CArray);
        } else {
            Fileop_errinfo.setVisibility(View.GONE);
        }

        //-----------txt文本文档--------

        Fileop_txt.setOnClickListener(new OpenTxtClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //audio音频
        Fileop_audio.setOnClickListener(new OpenMp3ClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //视频
        Fileop_video.setOnClickListener(new OpenMp4ClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //图片
        Fileop_image.setOnClickListener(new OpenPngClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //其他
        Fileop_other.setOnClickListener(new OpenUntypedFileClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //放弃
        Fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }

    public  void showLayoutDialog_FileOP_Confirm_Operation_Dialog_Tip(Context context, Activity activity, Handler handler, String alertmessage,
                                          List<String> getPermissionsList, String targetFile_PackageName, int callerType, int dailogType){
        // Generic tip whose confirm action depends on dailogType. In every listed type, the cancel
        // button is relabelled and always dismisses. For a value with no branch, the confirm
        // button keeps whatever visibility the layout gives it.
        AlertDialog layoutDialog_customsection = new AlertDialog.Builder(context).create();


        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_tip, null);

        TextView dialog_text = dialogView.findViewById(R.id.dialog_text);
        TextView tv_selectionstate_scanmode_help_text_a = dialogView.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        tv_selectionstate_scanmode_help_text_a.setText(alertmessage);

        TextView dialog_btn_fileop_cancel = dialogView.findViewById(R.id.dialog_btn_fileop_cancel);
        // Type 2: confirm opens the permission settings screen for getPermissionsList through
        // XXPermissions.
        if (dailogType == 2){
            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);
            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);
            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();
                    XXPermissions.startPermissionActivity(activity,getPermissionsList);
                }
            });
        }else if (dailogType == 6){
            // Type 6: confirm opens the application info page for targetFile_PackageName, and an
            // extra check box toggles App_Cache_Clear_Help_Show_IsOK_CV.
            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);
            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);

            LinearLayout dialog_btn_no_longer_prompt_ll = dialogView.findViewById(R.id.dialog_btn_no_longer_prompt_ll);
            CheckBox dialog_btn_no_longer_prompt = dialogView.findViewById(R.id.dialog_btn_no_longer_prompt);

            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);

            dialog_btn_no_longer_prompt_ll.setVisibility(View.VISIBLE);

            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();
                    EngineUtils06.toApplicationInfo(context,activity,targetFile_PackageName);
                }
            });

            dialog_btn_no_longer_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each click inverts the stored flag, whatever state the box shows.
                    if(CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV){
                        CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = false;
                    }else{
                        CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = true;
                    }



                }
            });
        }else if (dailogType == 7){
            // Type 7: confirm reruns PermissionsUtil.getPermissionStatusNew in mode 3; any
            // exception is only logged.
            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);
            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);
            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();
                    try {
                        PermissionsUtil.getPermissionStatusNew(context,activity,3);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }else if (dailogType == 8){
            // Type 8: confirm posts a request to the shared list handlers, chosen by callerType.
            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);
            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);
            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();

                    // Callers 1, 2 and 3 post a BeanBookmartOrHistoryListDataDel to
                    // handlerDialogBackListUpCV with code 19371, or 19372 for caller 3. Caller 6
                    // posts 1937 to handlerDialogBackListUpCV_HA_CV. Other callers post nothing.
                    // For example, callerType 2 gives 19371 with the bean's caller type set to 2.
                    if (callerType == 1 || callerType == 2 || callerType == 3){
                        int what_2 = 19371;
                        if (callerType == 3){
                            what_2 = 19372;
                        }

                        BeanBookmartOrHistoryListDataDel mBeanDel = new BeanBookmartOrHistoryListDataDel();
                        mBeanDel.set_mContext(context);
                        mBeanDel.set_mActivity(activity);
                        mBeanDel.setCallerType(callerType);

                        Message msg = Message.obtain();
                        msg.obj = mBeanDel;
                        msg.what = what_2;
                        CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);

                    }else if (callerType == 6){


                        CommonVariables.handlerDialogBackListUpCV_HA_CV.sendEmptyMessage(1937);

                    }
                }
            });
        } else if (dailogType == 9) {

            // Type 9 cannot be closed by back or an outside touch and hides the cancel button, so
            // the confirm button is the only way out.
            layoutDialog_customsection.setCancelable(false);

            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);

            dialog_btn_fileop_cancel.setVisibility(View.GONE);
            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);

            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();

                }
            });

        } else if (dailogType == 10) {

            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);

            // Type 10 resets the body to a normal style, keeping the view's current font family.
            tv_selectionstate_scanmode_help_text_a.setTypeface(tv_selectionstate_scanmode_help_text_a.getTypeface(), Typeface.NORMAL);

            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);
            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    layoutDialog_customsection.dismiss();

                    // For callers 1 to 3, confirm posts 7 to the caller's handler and then
                    // finishes the activity; other callers only dismiss.
                    if (callerType == 1 || callerType == 2 || callerType == 3){
                        handler.sendEmptyMessage(7);
                        activity.finish();

                    }
                }
            });
        }
        // Attached after the branches, so every type shares the same cancel behaviour.
        dialog_btn_fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog_customsection.dismiss();
            }
        });

        layoutDialog_customsection.setView(dialogView);



        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text));

        layoutDialog_customsection.show();
    }


    public  void showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList(Context context, Activity activity, String alertmessage,
                                                                           List<BeanChooseApp> mBeanChooseAppListHA, String targetFile_Name, String targetFile_ParentPath, String targetFile_Path,
                                                                           File targetFile, Uri contentUri, String mimeType, final String ChooseApp_FileExtensionName_C,
                                                                           boolean mBeanChooseAppListHAListEmptyIsOK, int themeType){

        // Shows the apps that can open the target file. The target file, content URI, MIME type
        // and the dialog itself are published in CommonVariables before the list is built, and the
        // dialog is published again under another name after show().
        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--1");
        CommonVariables.OpenFileAsAppList_targetFile_CV = targetFile;
        CommonVariables.OpenFileAsAppList_contentUri_CV = contentUri;
        CommonVariables.OpenFileAsAppList_mimeType_CV = mimeType;
        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--2");

        AlertDialog layoutDialog_customsection = new AlertDialog.Builder(context).create();
        CommonVariables.layoutDialog_OpenFileAsAppList_CV = layoutDialog_customsection;
        int openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist_dark;
        // themeType 1 selects the dark layout and any other value the light one. The same rule
        // picks the list item layout further down.
        if (themeType == 1){
            openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist_dark;
        }else{
            openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist;
        }

        View dialogView = LayoutInflater.from(context)
                .inflate(openasapplist_LayoutXMLID, null);

        TextView dialog_text = dialogView.findViewById(R.id.dialog_text);


        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A1");
        // The list's root and body views go into CommonVariables because
        // set_mListViewChooseApp_ShowHeight is later handed them from there.
        CommonVariables.listMainChooseAppRoot_CV = dialogView.findViewById(R.id.listMainBookmartRoot);

        LinearLayout mLinearLayout_T1 =  dialogView.findViewById(R.id.listMainBookmart);
        CommonVariables.listMainChooseApp_CV = mLinearLayout_T1;

        RelativeLayout listMainBookmart_openasapplist_ListView_ll_isEmpty =   dialogView.findViewById(R.id.listMainBookmart_openasapplist_ListView_ll_isEmpty);
        CommonVariables.listMainBookmart_openasapplist_ListView_ll_isEmpty_CV = listMainBookmart_openasapplist_ListView_ll_isEmpty;
        ListView mListViewBookmart =  dialogView.findViewById(R.id.listViewBookmart);

        ImageView dialog_btn_fileop_choosefileType_close = dialogView.findViewById(R.id.dialog_btn_fileop_choosefileType_close);

        LinearLayout fileop_chooseapplist_defaultapp_save_ll = dialogView.findViewById(R.id.fileop_chooseapplist_defaultapp_save_ll);
        CheckBox fileop_chooseapplist_defaultapp_save_cb = dialogView.findViewById(R.id.fileop_chooseapplist_defaultapp_save_cb);

        // The save-as-default row appears only for extensions that ChooseApp_FileExNameType_IsOK
        // accepts in mode 2.
        if (UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(ChooseApp_FileExtensionName_C,2)){
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.VISIBLE);
        }else{
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.GONE);
        }

        LinearLayout fileop_chooseapplist_delsave_ll = dialogView.findViewById(R.id.fileop_chooseapplist_delsave_ll);
        TextView fileop_chooseapplist_delsave = dialogView.findViewById(R.id.fileop_chooseapplist_delsave);

        // Appends the extension to the label from the layout. For example, extension "pdf" gives
        // that label, a tab, then "(.pdf)".
        String newKey = fileop_chooseapplist_delsave.getText()+"\t(."+ChooseApp_FileExtensionName_C+")";
        fileop_chooseapplist_delsave.setText(newKey);


        // The check box starts from the shared default-app flag, which outlives this dialog.
        if (CommonVariables.chooseapplist_defaultapp_save_CV){
            fileop_chooseapplist_defaultapp_save_cb.setChecked(true);
        }else{
            fileop_chooseapplist_defaultapp_save_cb.setChecked(false);
        }

        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A2");




        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--9.1");
        boolean mBeanChooseAppListHAListEmptyIsOK_New = false;
        // A null or empty list shows the empty view and hides the list, the save row and the
        // delete row. The result is also stored in
        // layoutDialog_OpenFileAsAppList_ChooseAppList_IsNull_IsOK_CV.
        if (mBeanChooseAppListHA == null || mBeanChooseAppListHA.isEmpty()){
            mBeanChooseAppListHAListEmptyIsOK_New = true;
        }else{
            mBeanChooseAppListHAListEmptyIsOK_New = false;
        }
        if (mBeanChooseAppListHAListEmptyIsOK_New){
            listMainBookmart_openasapplist_ListView_ll_isEmpty.setVisibility(View.VISIBLE);

            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.GONE);

            fileop_chooseapplist_delsave_ll.setVisibility(View.GONE);

            mLinearLayout_T1.setVisibility(View.GONE);

        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","listMainBookmart_openasapplist_ListView_ll_isEmpty == null  =  "+(listMainBookmart_openasapplist_ListView_ll_isEmpty == null));
            listMainBookmart_openasapplist_ListView_ll_isEmpty.setVisibility(View.GONE);
        }
        CommonVariables
                .layoutDialog_OpenFileAsAppList_ChooseAppList_IsNull_IsOK_CV = mBeanChooseAppListHAListEmptyIsOK_New;

        int fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item_dark;
        if (themeType == 1){
            fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item_dark;
        }else{
            fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item;
        }

        // The adapter reports through handlerDialogBackListUpCV; the remote variant passes a
        // different handler.
        AdapterChooseApp adapterBHListView = new AdapterChooseApp(context,activity,fileop_bookadapter_kind_listview_item_chooseapplist_kind, mBeanChooseAppListHA, mListViewBookmart, CommonVariables.handlerDialogBackListUpCV);
        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A3");
        mListViewBookmart.setAdapter(adapterBHListView);
        // Sizes the list from the views published above, with mode 1 and a null extra argument.
        UIFileManagerActivity.set_mListViewChooseApp_ShowHeight(CommonVariables.listMainChooseAppRoot_CV, CommonVariables.listMainChooseApp_CV, adapterBHListView, null, 1);

        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A4");
        adapterBHListView.notifyDataSetChanged();

        layoutDialog_customsection.setView(dialogView);



        dialog_text.setText(alertmessage);

        dialog_btn_fileop_choosefileType_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog_customsection.dismiss();
            }
        });




        // Inverts the shared flag and then sets the checked state from it, so the box mirrors the
        // flag after every click.
        fileop_chooseapplist_defaultapp_save_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints","onClick: fileop_chooseapplist_defaultapp_save_cb-1");
                if (CommonVariables.chooseapplist_defaultapp_save_CV){
                    CommonVariables.chooseapplist_defaultapp_save_CV = false;
                    fileop_chooseapplist_defaultapp_save_cb.setChecked(false);
                }else{
                    CommonVariables.chooseapplist_defaultapp_save_CV = true;
                    fileop_chooseapplist_defaultapp_save_cb.setChecked(true);
                }
            }
        });







        // This test reads the caller's mBeanChooseAppListHAListEmptyIsOK argument, not the
        // emptiness computed above, and runs after it, so a true argument shows the delete row
        // even for an empty list. Clicking the row dismisses the dialog and removes the saved
        // default for this extension through BH_DelChooseApp.
        if (mBeanChooseAppListHAListEmptyIsOK){

            fileop_chooseapplist_delsave.setTextColor(ResourceUtils.getResources().getColor(R.color.light_gary3));

            fileop_chooseapplist_delsave_ll.setVisibility(View.VISIBLE);
            fileop_chooseapplist_delsave_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    layoutDialog_customsection.dismiss();


                    DataBaseOperating.BH_DelChooseApp(context,activity,ChooseApp_FileExtensionName_C,1);
                }
            });

        }else{
            // Otherwise the row is cleared, loses its listener and is hidden.
            fileop_chooseapplist_delsave.setText("");

            fileop_chooseapplist_delsave_ll.setOnClickListener(null);
            fileop_chooseapplist_delsave_ll.setVisibility(View.GONE);

        }


        // Assigned after show(); until then, ChooseApp_resolveInfoList_AlertDialog_CV still refers
        // to the previous dialog.
        layoutDialog_customsection.show();
        CommonVariables.
                ChooseApp_resolveInfoList_AlertDialog_CV = layoutDialog_customsection;
    }

    public  void showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList_Remote_Storage(Context context, Activity activity, String alertmessage,
                                                                       List<BeanChooseApp> mBeanChooseAppListHA, String targetFile_Name, String targetFile_ParentPath,
                                                                       String targetFile_Path, File targetFile, Remote_Storage_File_Adapter_Listview_Item_Bean targetFile_Remote_Storage
                                                                        ,Uri contentUri, String mimeType,
                                                                       final String ChooseApp_FileExtensionName_C, boolean mBeanChooseAppListHAListEmptyIsOK,
                                                                       int Remote_Storage_File_Type_MC_TF_OTG, int themeType){

        // Same chooser as the local variant. It differs in how the target is published and in
        // which handler the adapter gets.
        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--1");
        // File type 1 publishes the local File, URI and MIME type exactly as the local variant
        // does. Type 2 instead publishes an OpenFileAsAppList_OpenData_Remote_Storage_Bean holding
        // a URL derived from the remote path. Any other type publishes nothing and leaves earlier
        // values in place.
        if (Remote_Storage_File_Type_MC_TF_OTG == 1){

            CommonVariables.OpenFileAsAppList_targetFile_CV = targetFile;
            CommonVariables.OpenFileAsAppList_contentUri_CV = contentUri;
            CommonVariables.OpenFileAsAppList_mimeType_CV = mimeType;

        }else if (Remote_Storage_File_Type_MC_TF_OTG == 2){



            // For type 2, targetFile_Remote_Storage must be non-null. The returned string is
            // stored as the bean's target URL.
            String SMBURLPath = FileUtil_Remote.Get_Remote_Storage_MyHttpServer_URL_UncPath(targetFile_Remote_Storage.get_Remote_Storage_FilePath());

            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--15\uff0cstrSMBURLPath="+SMBURLPath);

            OpenFileAsAppList_OpenData_Remote_Storage_Bean b_C = new OpenFileAsAppList_OpenData_Remote_Storage_Bean();
            b_C.Set_targetFile_Remote_Storage(targetFile_Remote_Storage);
            b_C.Set_target_contentUri_Url(SMBURLPath);
            b_C.Set_target_mimeType(mimeType);
            b_C.Set_Remote_Storage_File_Type(Remote_Storage_File_Type_MC_TF_OTG);

            CommonVariables.OpenFileAsAppList_OpenData_Remote_Storage_Bean_CV = b_C;
        }

        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--2");

        AlertDialog layoutDialog_customsection = new AlertDialog.Builder(context).create();
        CommonVariables.layoutDialog_OpenFileAsAppList_CV = layoutDialog_customsection;
        int openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist_dark;
        if (themeType == 1){
            openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist_dark;
        }else{
            openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist;
        }

        View dialogView = LayoutInflater.from(context)
                .inflate(openasapplist_LayoutXMLID, null);

        TextView dialog_text = dialogView.findViewById(R.id.dialog_text);


        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A1");
        CommonVariables.listMainChooseAppRoot_CV = dialogView.findViewById(R.id.listMainBookmartRoot);

        LinearLayout mLinearLayout_T1 =  dialogView.findViewById(R.id.listMainBookmart);
        CommonVariables.listMainChooseApp_CV = mLinearLayout_T1;

        RelativeLayout listMainBookmart_openasapplist_ListView_ll_isEmpty =   dialogView.findViewById(R.id.listMainBookmart_openasapplist_ListView_ll_isEmpty);
        CommonVariables.listMainBookmart_openasapplist_ListView_ll_isEmpty_CV = listMainBookmart_openasapplist_ListView_ll_isEmpty;
        ListView mListViewBookmart =  dialogView.findViewById(R.id.listViewBookmart);

        ImageView dialog_btn_fileop_choosefileType_close = dialogView.findViewById(R.id.dialog_btn_fileop_choosefileType_close);

        LinearLayout fileop_chooseapplist_defaultapp_save_ll = dialogView.findViewById(R.id.fileop_chooseapplist_defaultapp_save_ll);
        CheckBox fileop_chooseapplist_defaultapp_save_cb = dialogView.findViewById(R.id.fileop_chooseapplist_defaultapp_save_cb);

        if (UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(ChooseApp_FileExtensionName_C,2)){
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.VISIBLE);
        }else{
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.GONE);
        }

        LinearLayout fileop_chooseapplist_delsave_ll = dialogView.findViewById(R.id.fileop_chooseapplist_delsave_ll);
        TextView fileop_chooseapplist_delsave = dialogView.findViewById(R.id.fileop_chooseapplist_delsave);

        String newKey = fileop_chooseapplist_delsave.getText()+"\t(."+ChooseApp_FileExtensionName_C+")";
        fileop_chooseapplist_delsave.setText(newKey);


        if (CommonVariables.chooseapplist_defaultapp_save_CV){
            fileop_chooseapplist_defaultapp_save_cb.setChecked(true);
        }else{
            fileop_chooseapplist_defaultapp_save_cb.setChecked(false);
        }

        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A2");




        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--9.1");
        boolean mBeanChooseAppListHAListEmptyIsOK_New = false;
        if (mBeanChooseAppListHA == null || mBeanChooseAppListHA.isEmpty()){
            mBeanChooseAppListHAListEmptyIsOK_New = true;
        }else{
            mBeanChooseAppListHAListEmptyIsOK_New = false;
        }
        if (mBeanChooseAppListHAListEmptyIsOK_New){
            listMainBookmart_openasapplist_ListView_ll_isEmpty.setVisibility(View.VISIBLE);
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.GONE);

            fileop_chooseapplist_delsave_ll.setVisibility(View.GONE);

            mLinearLayout_T1.setVisibility(View.GONE);

        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","listMainBookmart_openasapplist_ListView_ll_isEmpty == null  =  "+(listMainBookmart_openasapplist_ListView_ll_isEmpty == null));
            listMainBookmart_openasapplist_ListView_ll_isEmpty.setVisibility(View.GONE);
        }
        CommonVariables
                .layoutDialog_OpenFileAsAppList_ChooseAppList_IsNull_IsOK_CV = mBeanChooseAppListHAListEmptyIsOK_New;

        int fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item_dark;
        if (themeType == 1){
            fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item_dark;
        }else{
            fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item;
        }

        // Remote lists report through handlerDialogBackListUp_RSAM_CV instead of the local
        // handler.
        AdapterChooseApp adapterBHListView = new AdapterChooseApp(context,activity,fileop_bookadapter_kind_listview_item_chooseapplist_kind, mBeanChooseAppListHA, mListViewBookmart, CommonVariables.handlerDialogBackListUp_RSAM_CV);
        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--115");
        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A3");
        mListViewBookmart.setAdapter(adapterBHListView);

        UIFileManagerActivity.set_mListViewChooseApp_ShowHeight(CommonVariables.listMainChooseAppRoot_CV, CommonVariables.listMainChooseApp_CV, adapterBHListView, null, 1);

        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A4");
        adapterBHListView.notifyDataSetChanged();

        layoutDialog_customsection.setView(dialogView);



        dialog_text.setText(alertmessage);

        dialog_btn_fileop_choosefileType_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog_customsection.dismiss();
            }
        });




        fileop_chooseapplist_defaultapp_save_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints","onClick: fileop_chooseapplist_defaultapp_save_cb-1");
                if (CommonVariables.chooseapplist_defaultapp_save_CV){
                    CommonVariables.chooseapplist_defaultapp_save_CV = false;
                    fileop_chooseapplist_defaultapp_save_cb.setChecked(false);
                }else{
                    CommonVariables.chooseapplist_defaultapp_save_CV = true;
                    fileop_chooseapplist_defaultapp_save_cb.setChecked(true);
                }
            }
        });












        // As in the local variant, the caller's flag alone decides whether the
        // delete-saved-default row is offered.
        if (mBeanChooseAppListHAListEmptyIsOK){

            fileop_chooseapplist_delsave.setTextColor(ResourceUtils.getResources().getColor(R.color.light_gary3));

            fileop_chooseapplist_delsave_ll.setVisibility(View.VISIBLE);
            fileop_chooseapplist_delsave_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    layoutDialog_customsection.dismiss();


                    DataBaseOperating.BH_DelChooseApp(context,activity,ChooseApp_FileExtensionName_C,1);
                }
            });

        }else{
            fileop_chooseapplist_delsave.setText("");

            fileop_chooseapplist_delsave_ll.setOnClickListener(null);
            fileop_chooseapplist_delsave_ll.setVisibility(View.GONE);

        }


        layoutDialog_customsection.show();
        CommonVariables.
                ChooseApp_resolveInfoList_AlertDialog_CV = layoutDialog_customsection;
    }

    public void showLayoutDialog_FileOP_Err_Tip(final Context context, final Activity activity, String ErrTipStr,
                                                String ScanModeStr,String AffectedItemsStr,String ErrKeyHintStr,String FileOPErrCodeStr,int mFileOPType) {
        // Shows a failure summary: scan mode, affected items, key hint and error code, under the
        // title ErrTipStr.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View layout = LayoutInflater.from(context).inflate(
                R.layout.uifilemanagerlibrary_custom_dialog_layout_errtip, null);
        // Published while the dialog is open; only the confirm button clears it.
        CommonVariables.AlertDialog_ErrTip_CV = dialog;

        //标题
        TextView titleTV = (TextView) layout.findViewById(R.id.dialog_text);
        TextView tv_selectionstate_scanmode_help_text_a = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        TextView tv_selectionstate_scanmode_help_text_b = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_b);
        TextView tv_selectionstate_scanmode_help_text_c = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_c);
        TextView TvErrCode =  layout.findViewById(R.id.dialog_btn_fileop_errcode);

        tv_selectionstate_scanmode_help_text_a.setText(ScanModeStr);
        tv_selectionstate_scanmode_help_text_b.setText(AffectedItemsStr);
        tv_selectionstate_scanmode_help_text_c.setText(ErrKeyHintStr);
        TvErrCode.setText(FileOPErrCodeStr);

        // The layout's cancel view is relabelled and serves as the dialog's only button.
        TextView confirm = (TextView) layout.findViewById(R.id.dialog_btn_fileop_cancel);
        confirm.setText(UO_getString(R.string.fileop_button_confirm_text));
        dialog.setView(layout);
        titleTV.setText(ErrTipStr);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonVariables.AlertDialog_ErrTip_CV = null;
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    public void showLayoutDialog_FileOP_Err_Tip_Remote_Storage(final Context context, final Activity activity, String ErrTipStr,
                                                               String ScanModeStr,String AffectedItemsStr,String ErrKeyHintStr,String FileOPErrCodeStr,
                                                               final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileOP_MainView_Bean,int mFileOPType) {
        // Same error dialog, but the open dialog is recorded in the caller's status bean instead
        // of CommonVariables, so each remote view holds its own reference.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View layout = LayoutInflater.from(context).inflate(
                R.layout.uifilemanagerlibrary_custom_dialog_layout_errtip, null);
        fileOP_MainView_Bean.Set_AlertDialog_ErrTip_CV(dialog);

        //标题
        TextView titleTV = (TextView) layout.findViewById(R.id.dialog_text);
        TextView tv_selectionstate_scanmode_help_text_a = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        TextView tv_selectionstate_scanmode_help_text_b = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_b);
        TextView tv_selectionstate_scanmode_help_text_c = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_c);
        TextView TvErrCode =  layout.findViewById(R.id.dialog_btn_fileop_errcode);

        tv_selectionstate_scanmode_help_text_a.setText(ScanModeStr);
        tv_selectionstate_scanmode_help_text_b.setText(AffectedItemsStr);
        tv_selectionstate_scanmode_help_text_c.setText(ErrKeyHintStr);
        TvErrCode.setText(FileOPErrCodeStr);

        TextView confirm = (TextView) layout.findViewById(R.id.dialog_btn_fileop_cancel);
        confirm.setText(UO_getString(R.string.fileop_button_confirm_text));
        dialog.setView(layout);
        titleTV.setText(ErrTipStr);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileOP_MainView_Bean.Set_AlertDialog_ErrTip_CV(null);
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    public void showLayoutDialog_FileOP_FileAttributes_Tip(final Context context, final Activity activity, String ErrTipStr,
                                                           String FileNameStr,String LocationStr,String PermissionsStr,String isHiddenStr,
                                                           final List<File> selectFileList,int mFileOPType) {
        // Shows the properties of the selected entries. One entry shows its own details. Several
        // entries show a count plus totals that a background thread computes. A null or empty list
        // shows a snackbar instead of a dialog.
        log_I("Constraints","showLayoutDialog_FileOP_FileAttributes_Tip--1");
        if(selectFileList != null && selectFileList.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            // Not cancelable, so the close button, which sets
            // SelectFileInfo_AlertDialog_IsColse_CV to true, is the only way out. The flag stays
            // false while the dialog is open.
            dialog.setCancelable(false);
            CommonVariables.SelectFileInfo_AlertDialog_IsColse_CV = false;
            View layout = LayoutInflater.from(context).inflate(
                    R.layout.uifilemanagerlibrary_seletcfilelist_info_dialog, null);

            //标题
            TextView titleTV = layout.findViewById(R.id.dialog_text);
            log_I("Constraints","showLayoutDialog_FileOP_FileAttributes_Tip--5.2");

            //文件名称 namestr
            LinearLayout mTv_selectionstate_scanmode_help_namestr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_namestr_ll);
            TextView mTv_selectionstate_scanmode_help_namestr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_namestr);

            //类型 typestr
            LinearLayout mTv_selectionstate_scanmode_help_typestr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_typestr_ll);
            TextView mTv_selectionstate_scanmode_help_typestr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_typestr);

            //日期 datestr
            LinearLayout mTv_selectionstate_scanmode_help_datestr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_datestr_ll);
            TextView mTv_selectionstate_scanmode_help_datestr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_datestr);

            //大小 sizestr
            LinearLayout mTv_selectionstate_scanmode_help_sizestr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr_ll);
            TextView mTv_selectionstate_scanmode_help_sizestr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr);
            GifImageView tv_selectionstate_scanmode_help_sizestr_gif = layout.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr_gif);

            //像素 resolutionstr
            LinearLayout mTv_selectionstate_scanmode_help_resolutionstr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_resolutionstr_ll);
            TextView mTv_selectionstate_scanmode_help_resolutionstr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_resolutionstr);

            //存在 containstr
            LinearLayout mTv_selectionstate_scanmode_help_containstr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_containstr_ll);
            TextView mTv_selectionstate_scanmode_help_containstr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_containstr);
            GifImageView tv_selectionstate_scanmode_help_containstr_gif = layout.findViewById(R.id.tv_selectionstate_scanmode_help_containstr_gif);

            //位置
            LinearLayout mTv_selectionstate_scanmode_help_locationstr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_locationstr_ll);
            TextView mTv_selectionstate_scanmode_help_locationstr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_locationstr);

            //权限
            LinearLayout mTv_selectionstate_scanmode_help_permissions_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_permissions_ll);
            TextView mTv_selectionstate_scanmode_help_permissions = layout.findViewById(R.id.tv_selectionstate_scanmode_help_permissions);

            //隐藏
            LinearLayout mTv_selectionstate_scanmode_help_hiddenstr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_hiddenstr_ll);
            TextView mTv_selectionstate_scanmode_help_hiddenstr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_hiddenstr);

            //验证代码
            LinearLayout mTv_selectionstate_scanmode_help_validation_code_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_ll);
            TextView mTv_selectionstate_scanmode_help_validation_code = layout.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code);

            //持续时间
            LinearLayout mTv_selectionstate_scanmode_help_duration_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_duration_ll);
            TextView mTv_selectionstate_scanmode_help_duration = layout.findViewById(R.id.tv_selectionstate_scanmode_help_duration);

            //设置文件大小扫描Gif UI
            log_I("Constraints", "gifDrawable_sizestr--1");
            // The cast requires the layout to give this view a GifDrawable; otherwise it throws
            // ClassCastException before the dialog appears.
            GifDrawable gifDrawable = (GifDrawable) tv_selectionstate_scanmode_help_sizestr_gif.getDrawable();
            log_I("Constraints", "gifDrawable_sizestr--2");
            gifDrawable.start();
            log_I("Constraints", "gifDrawable_sizestr--3");
            tv_selectionstate_scanmode_help_sizestr_gif.setVisibility(View.VISIBLE);

            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--2");
            if (selectFileList.size() == 1) {
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--3");
                File mFile = selectFileList.get(0);
                String  namestr = "", typestr = "", datestr = "", resolutionstr = "",locationstr = "",
                        permissions = "",hiddenstr = "";
                // File branch: name, type and date are filled here, and the contains row is
                // hidden.
                if (mFile.isFile()) {
                    mTv_selectionstate_scanmode_help_containstr_ll.setVisibility(View.GONE);
                    namestr = FilenameUtils.getName(mFile.getAbsolutePath());
                    typestr = UO_getString(R.string.fileop_dialog_file_text);//"文件"
                    // Last-modified time uses the pattern yyyy/MM/dd HH:mm, with hours on a
                    // 24-hour clock.
                    datestr = TimeUtils.date2String(TimeUtils.millis2Date(FileUtils.getFileLastModified(mFile)), "yyyy/MM/dd HH:mm");
                    // The size is computed off the UI thread by selectFileList_SizeStr_Thread_Up,
                    // which receives the dialog. false together with mFile selects the
                    // single-entry mode.
                    Runnable runnableSizeScan = new Runnable() {
                        @Override
                        public void run() {
                            selectFileList_SizeStr_Thread_Up(dialog, false, mFile, selectFileList);
                        }
                    };
                    new Thread(runnableSizeScan).start();
                    String fullPath = FilenameUtils.getFullPath(mFile.getAbsolutePath());
                    // Parent folder of the entry, normalised by Path_Fix_specification in mode 8.
                    locationstr = Path_Fix_specification(fullPath,8);
                    // getSize gives -1 for a dimension it cannot read, for example in a text file,
                    // and the resolution value is then blank.
                    int[] imageSize = ImageUtils.getSize(mFile.getAbsoluteFile());
                    String spaceStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_space_text);
                    if(imageSize[0] == -1 || imageSize[1] == -1) {
                        resolutionstr = "";
                    } else {
                        // For example, 1920 and 1080 become "1920 x 1080", as the image viewer
                        // shows it.
                        resolutionstr = imageSize[0] + " x " + imageSize[1] + spaceStr;
                    }

                    String canRead = mFile.canRead() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_read_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_noread_text); //"读取" : "无法读取"
                    String canWrite = mFile.canWrite() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_write_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_nowrite_text); //"写入" : "无法写入"
                    // Read and write states are joined with two spaces, so a readable file that
                    // cannot be written shows the read label, two spaces, then the cannot-write
                    // label.
                    permissions = ComposeHelper.joinStrings(canRead, "  ", canWrite);
                    hiddenstr = mFile.isHidden() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_yes_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_text);//"是" : "否"
                    //点击验证代码
                    mTv_selectionstate_scanmode_help_validation_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            log_I("Constraints", "onClick: tv_selectionstate_scanmode_help_validation_code-1");
                            // Opens the checksums on a new NormalDialog in button mode 1, which
                            // keeps only Close. The one-element selectFileList supplies the file
                            // name shown there.
                            NormalDialog normalDialogValidationCode = new NormalDialog();
                            normalDialogValidationCode.showLayoutDialog_FileOP_Validation_Code_Tip(context,
                                    activity, "", null, null, false, mFile, selectFileList, 1);

                        }
                    });
                } else {
                    log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--4");

                    //隐藏
                    mTv_selectionstate_scanmode_help_resolutionstr_ll.setVisibility(View.GONE);
                    mTv_selectionstate_scanmode_help_duration_ll.setVisibility(View.GONE);
                    mTv_selectionstate_scanmode_help_validation_code_ll.setVisibility(View.GONE);

                    namestr = FilenameUtils.getName(mFile.getAbsolutePath());
                    typestr = UO_getString(R.string.fileop_dialog_folder_text);
                    datestr = TimeUtils.date2String(TimeUtils.millis2Date(FileUtils.getFileLastModified(mFile)), "yyyy/MM/dd HH:mm");

                    Runnable runnableSizeScan = new Runnable() {
                        @Override
                        public void run() {
                            selectFileList_SizeStr_Thread_Up(dialog, false, mFile, selectFileList);
                        }
                    };
                    new Thread(runnableSizeScan).start();

                    String fullPath = FilenameUtils.getFullPath(mFile.getAbsolutePath());
                    locationstr = Path_Fix_specification(fullPath,8);

                    String canRead = mFile.canRead() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_read_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_noread_text);
                    String canWrite = mFile.canWrite() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_write_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_nowrite_text);
                    permissions = ComposeHelper.joinStrings(canRead, "  ", canWrite);
                    hiddenstr = mFile.isHidden() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_yes_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_text);
                }

                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6");
                //文件名称 namestr
                mTv_selectionstate_scanmode_help_namestr.setText(namestr);
                //类型 typestr
                mTv_selectionstate_scanmode_help_typestr.setText(typestr);
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6.2");
                //日期 datestr
                mTv_selectionstate_scanmode_help_datestr.setText(datestr);
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6.3");
                //大小 sizestr
                mTv_selectionstate_scanmode_help_sizestr.setText("");

                //存在 containstr  不用修改值
                //像素 resolutionstr  不用修改值
                //位置 locationstr
                String Path_Fix = ComposeHelper.newBuilder("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6.4", locationstr).append(UO_getString(R.string.lfile_LItem_Left_Backslash)).toString();
                mTv_selectionstate_scanmode_help_locationstr.setText(Path_Fix);
                //权限 permissions
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6.5");
                mTv_selectionstate_scanmode_help_permissions.setText(permissions);
                //隐藏 hiddenstr
                mTv_selectionstate_scanmode_help_hiddenstr.setText(hiddenstr);
            } else {
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--4.2");

                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--4.3");
                //已选择X个项目 tv_selectionstate_scanmode_help_note_multiple_LL tv_selectionstate_scanmode_help_note_multiple
                LinearLayout tv_selectionstate_scanmode_help_note_multiple_LL = layout.findViewById(R.id.tv_selectionstate_scanmode_help_note_multiple_LL);
                TextView tv_selectionstate_scanmode_help_note_multiple = layout.findViewById(R.id.tv_selectionstate_scanmode_help_note_multiple);

                // The count fills the string's format argument; for example, four selected entries
                // give 4.
                tv_selectionstate_scanmode_help_note_multiple.setText(UO_getString(R.string.fileop_dialog_x_items_selected_text, selectFileList.size()));//已选择X个项目
                tv_selectionstate_scanmode_help_note_multiple_LL.setVisibility(View.VISIBLE);

                Runnable runnableSizeScan = new Runnable() {
                    @Override
                    public void run() {
                        // true with a null file tells the size thread to total the whole list.
                        selectFileList_SizeStr_Thread_Up(dialog, true, null, selectFileList);
                    }
                };
                new Thread(runnableSizeScan).start();



                // Every single-entry row is hidden, leaving the count and the size results.
                mTv_selectionstate_scanmode_help_namestr_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_typestr_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_datestr_ll.setVisibility(View.GONE);

                mTv_selectionstate_scanmode_help_locationstr_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_permissions_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_hiddenstr_ll.setVisibility(View.GONE);

                //隐藏
                mTv_selectionstate_scanmode_help_resolutionstr_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_duration_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_validation_code_ll.setVisibility(View.GONE);
            }

            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--5");
            String CloseStr = UO_getString(R.string.fileop_button_close_text);
            TextView confirm = layout.findViewById(R.id.dialog_btn_fileop_cancel);
            confirm.setText(CloseStr);


            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--8");
            dialog.setView(layout);
            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--8.2");
            titleTV.setText(ErrTipStr);
            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--8.3");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonVariables.SelectFileInfo_AlertDialog_IsColse_CV = true;
                    dialog.dismiss();
                }
            });
            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--9");

            dialog.show();
        } else {
            String NoSelectedFile_Str = UO_getString(R.string.fileop_dialog_NoSelectedFile_text);
            String GotIt_Button_Str = UO_getString(R.string.fileop_dialog_gotit_text);
            // With nothing selected, a snackbar on the shared coordinator layout reports it, with
            // a got-it action.
            Snackbar_Show(context,CommonVariables.mBtnFileOP_coordinatorLayout_CV,NoSelectedFile_Str,GotIt_Button_Str, 0, 2);
        }
    }


    public void showLayoutDialog_FileOP_FileRemarkReName(final Context context, final Activity activity, final Handler handlerDialog, final List<String> selectFileList, String OldFileRemarksStr) {
        // Edits the remark of one or more files. The handlerDialog parameter shadows the field of
        // the same name: this.handlerDialog receives the inline note codes, while the parameter is
        // the caller's handler and receives 1442 after confirm or cancel.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View layout = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_fileremarkrename, null);

        //标题
        TextView titleTV = layout.findViewById(R.id.dialog_text);
        TextView mTv = layout.findViewById(R.id.dialog_btn_fileop_newfile_note);
        LinearLayout NoteLL = layout.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        TextView NoteTV = layout.findViewById(R.id.dialog_btn_fileop_newfile_note_multiple);
        LinearLayout mLinearLayout = layout.findViewById(R.id.dialog_btn_fileop_newfile_note_multiple_LL);
        // The note row starts hidden and is bound to NoteLL_G and NoteTV_G, so the listeners' note
        // codes appear in it.
        NoteLL.setVisibility(View.GONE);
        NoteLL_G = NoteLL;
        NoteTV_G = mTv;

        int selectFileListNum = selectFileList.size();
        // With more than one file, a line says how many remarks will change, for example 3 for
        // three selected files. A single file shows no such line.
        if(selectFileListNum > 1) {
            NoteTV.setText(UO_getString(R.string.fileop_dialog_remarks_of_x_files_will_be_updated_this_time_text,selectFileListNum));//本次将更新X个文件的备注。
            mLinearLayout.setVisibility(View.VISIBLE);
        }


        EditText newdirOrFileName = (EditText) layout.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        TextView mDirOrFileNamenote = layout.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);

        // Listener mode 5 is the remark variant, with the same 250 limit as the other prompts.
        setFileRemarkListeners(newdirOrFileName,250,context,activity,this.handlerDialog,5);//设置监听
        showSoftInputFromWindow(activity,dialog.getWindow(), newdirOrFileName, 2,null);

        mDirOrFileNamenote.setText(UO_getString(R.string.fileop_dialog_please_enter_the_file_remark_name_text));//请输入文件备注名称
        newdirOrFileName.setText(OldFileRemarksStr);
        newdirOrFileName.setSelection(newdirOrFileName.getText().length());

        TextView confirm = layout.findViewById(R.id.dialog_btn_fileop_new);
        TextView cancel = layout.findViewById(R.id.dialog_btn_fileop_cancel);
        dialog.setView(layout);
        titleTV.setText(UO_getString(R.string.fileop_dialog_fileremark_text));//"备注"
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the name is not verified, a failure toast is shown, the dialog stays open and
                // 1442 is not sent.
                if(CommonVariables.EditTextNewName_Is_Verified_CV) {
                    String newDirOrFileNameStr = newdirOrFileName.getText().toString().trim();//新文件名
                    log_I("Constraints","newDirOrFileNameStr--1="+newDirOrFileNameStr);

                    //更新备注文件名
                    if(newDirOrFileNameStr != null && !newDirOrFileNameStr.isEmpty() && !newDirOrFileNameStr.equals("")) {
                        // Both branches make the same call, so a blank remark reaches
                        // BH_AddFileRemark_mBtnFileOP_Checkbox_AddDQ just as a non-blank one does.
                        // That method also receives the dialog and the clicked view.
                        DataBaseOperating.BH_AddFileRemark_mBtnFileOP_Checkbox_AddDQ(context, activity, selectFileList,newDirOrFileNameStr,v,dialog);

                    } else {
                        DataBaseOperating.BH_AddFileRemark_mBtnFileOP_Checkbox_AddDQ(context, activity, selectFileList,newDirOrFileNameStr,v,dialog);

                    }

                    // 1442 goes to the caller's handler after the database call, whatever that
                    // call did.
                    handlerDialog.sendEmptyMessage(1442);

                } else {
                    String NewNameNotVerified_Str = UO_getString(R.string.fileop_dialog_File_remarks_update_failed_text);//备注更新失败。
                    UIToastUtil.toastLongAct(context,activity, NewNameNotVerified_Str);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICloseKeybord(v);
                dialog.dismiss();
                handlerDialog.sendEmptyMessage(1442);
            }
        });
        dialog.show();
    }

    public void showLayoutDialog_FileOP_FileUnZip(Context FileOPunZip_context, Activity context, Handler handler, String dirOrFilePath, String oldDirOrFileNameStr, boolean isDir, List<File> mListNumbersCVNewTemp) {
        // Offers three extraction targets for one archive: its own folder, a new folder named
        // after it, or a folder chosen afterwards. Each button marks operation type 8, checks the
        // archive with CopyPasteUtil.ZipFileisValid and publishes a CRC-checked ZipInputStream in
        // ZipStream_zip_in_CV. It then either posts 1412 or asks for a target. Invalid archives
        // show note 8281.
        CommonVariables.FileOP_New_isDir = isDir;
        final AlertDialog dialog = new AlertDialog.Builder(FileOPunZip_context).create();
        View v = LayoutInflater.from(FileOPunZip_context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_fileunzip, null);


        TextView titleTV = v.findViewById(R.id.dialog_text);
        // Binding the note views here makes 8081, 8281 and 8382 appear in this prompt.
        NoteTV_G = v.findViewById(R.id.dialog_btn_fileop_newfile_note);
        NoteLL_G = v.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);

        TextView newDirOrFileNameET = v.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        TextView newDirOrFileNameNoteTV = v.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);
        // For "/sdcard/Download/photos.zip", the field shows "photos.zip" and the folder buttons
        // use the base name "photos". No button reads the field back.
        String oldFileName = FilenameUtils.getName(oldDirOrFileNameStr);
        String oldDirOrFileNameStrTemp = FilenameUtils.getBaseName(oldDirOrFileNameStr);

        newDirOrFileNameET.setText(oldFileName);

        TextView btnFileOP_UnFileUnZipHerOk = v.findViewById(R.id.dialog_btn_fileop_fileunzip_unzip_to_here);
        TextView btnFileOP_UnFileUnZipZipFolderToFileNameOk = v.findViewById(R.id.dialog_btn_fileop_fileunzip_unzip_to_file_name_directory);
        TextView btnFileOP_UnFileUnZipZipFolderToFolderOk = v.findViewById(R.id.dialog_btn_fileop_fileunzip_unzip_to_select_directory);
        TextView btnFileOP_UnFileUnZipCancel = v.findViewById(R.id.dialog_btn_fileop_cancel);

        dialog.setView(v);

        String UNZipDialogTitleText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extract_the_file_text);
        titleTV.setText(UNZipDialogTitleText);

        btnFileOP_UnFileUnZipHerOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the progress note state and the error flag for this attempt.
                CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";
                CommonVariables.FileZipOrUnZip_isErr_CV = false;
                //压缩包
                File oldDirFileSrc = new File(oldDirOrFileNameStr);

                String oldDirOrFileNameStrFileUnZipCHH = oldDirOrFileNameStrTemp;

                String newDirOrFileNameStr = oldDirOrFileNameStrFileUnZipCHH;

                // A name such as ".zip" has an empty base name, so it gets note 8081 and nothing
                // is extracted.
                if (!newDirOrFileNameStr.isEmpty() && !newDirOrFileNameStr.equals("")) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "FilenameUtils.getExtension(newDirOrFileNameStr)=" + FilenameUtils.getExtension(newDirOrFileNameStr));

                    // extract directly into the current directory
                    String dirOrFilePathTemp = dirOrFilePath;

                    // Extract here: the target is dirOrFilePath itself, with no new folder.
                    File newDirOrFilePath = new File(dirOrFilePathTemp);

                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                    CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                    UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp);
                    CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = newDirOrFilePath.getAbsolutePath();
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath;
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误?");
                        //压缩包
                        //下面的方法，用于检查压缩包里面的错误
                        boolean ZipFile_isValid = CopyPasteUtil.ZipFileisValid(FileOPunZip_context, oldDirFileSrc, 1);
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？ZipFile_isValid = " + ZipFile_isValid);
                        if (ZipFile_isValid) {
                            // Any previous archive stream held by CopyPasteUtil is closed before a
                            // new one is published.
                            CopyPasteUtil.file_X_ZipStream_close();
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                            //【Zip】
                            //该方法打开压缩包，还会做检测。
                            InputStream input_x = NormalDialog.Get_CheckedInputStream(oldDirFileSrc, 1);
                            // If the archive cannot be opened, the click just ends: the valid flag
                            // is already true, and no message or note is sent.
                            if (null == input_x) {
                                return;
                            }
                            // CRC32 is accumulated over the raw bytes as they are read. The stream
                            // is published here rather than read.
                            CheckedInputStream cos = new CheckedInputStream(input_x, new CRC32());
                            ZipInputStream zip_in = new ZipInputStream(cos);//得到校验输入流
                            CommonVariables.ZipStream_zip_in_CV = zip_in;
                        } else {
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                        }
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误！--B3");
                        CommonVariables.FileZipOrUnZip_isErr_CV = true;
                        CommonVariables.ZipStream_ZipFile_isValid_CV = false;
                        e.printStackTrace();
                    }
                    // An exception leads to a toast plus note 8382. A check that ran cleanly but
                    // found the archive invalid leads to a toast plus 8281.
                    if (CommonVariables.FileZipOrUnZip_isErr_CV) {
                        UIToastUtil.toastLongAct(FileOPunZip_context, context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extraction_of_failure_text));
                        NormalDialog.this.handlerDialog.sendEmptyMessage(8382);
                    } else {
                        CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
                        CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
                        if (CommonVariables.ZipStream_ZipFile_isValid_CV) {
                            // 1412 carries the shared selection list mListNumbersCV to
                            // handlerDialogBackListUpCV, and the prompt closes.
                            Message msg = Message.obtain();
                            msg.obj = CommonVariables.mListNumbersCV;
                            msg.what = 1412;
                            CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                            dialog.dismiss();
                            dialog.dismiss();
                        } else {
                            UIToastUtil.toastLongAct(FileOPunZip_context, context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extraction_of_failure_text));
                            NormalDialog.this.handlerDialog.sendEmptyMessage(8281);
                        }
                    }
                } else {
                    NormalDialog.this.handlerDialog.sendEmptyMessage(8081);
                }

            }
        });
        btnFileOP_UnFileUnZipZipFolderToFileNameOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonVariables.isPaste_FileOperationType_CV_Temp = 8;

                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";
                //压缩包
                File oldDirFileSrc = new File(oldDirOrFileNameStr);

                String oldDirOrFileNameStrFileUnZipCHH = oldDirOrFileNameStrTemp;

                String newDirOrFileNameStr = oldDirOrFileNameStrFileUnZipCHH;

                if (!newDirOrFileNameStr.isEmpty() && !newDirOrFileNameStr.equals("")) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "FilenameUtils.getExtension(newDirOrFileNameStr)=" + FilenameUtils.getExtension(newDirOrFileNameStr));

                    String dirOrFilePathTempNew = newDirOrFileNameStr;

                    // The target is dirOrFilePath, a slash and the base name, passed through
                    // UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir in mode 7; its
                    // result is used as is. This button neither resets nor sets
                    // FileZipOrUnZip_isErr_CV, so only the valid flag decides the outcome.
                    dirOrFilePathTempNew = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(dirOrFilePath + "/" + dirOrFilePathTempNew, true, 7);
                    File newDirOrFilePath = new File(dirOrFilePathTempNew);

                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                    CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                    UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp);
                    CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = newDirOrFilePath.getAbsolutePath();
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath;
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误?");
                        //压缩包
                        //下面的方法，用于检查压缩包里面的错误
                        boolean ZipFile_isValid = CopyPasteUtil.ZipFileisValid(FileOPunZip_context, oldDirFileSrc, 2);
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？ZipFile_isValid=" + ZipFile_isValid);
                        if (ZipFile_isValid) {
                            CopyPasteUtil.file_X_ZipStream_close();
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                            //【Zip】
                            //该方法打开压缩包，还会做检测。
                            InputStream input_x = NormalDialog.Get_CheckedInputStream(oldDirFileSrc, 2);
                            if (null == input_x) {
                                return;
                            }
                            CheckedInputStream cos = new CheckedInputStream(input_x, new CRC32());
                            ZipInputStream zip_in = new ZipInputStream(cos);//得到校验输入流
                            CommonVariables.ZipStream_zip_in_CV = zip_in;
                        } else {
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                        }
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误！--A3");
                        // An exception counts as an invalid archive, so the outcome below is a
                        // toast plus 8281.
                        CommonVariables.ZipStream_ZipFile_isValid_CV = false;
                        e.printStackTrace();
                    }
                    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
                    CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
                    if (CommonVariables.ZipStream_ZipFile_isValid_CV) {
                        Message msg = Message.obtain();
                        msg.obj = CommonVariables.mListNumbersCV;
                        msg.what = 1412;
                        CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                        dialog.dismiss();
                        dialog.dismiss();
                    } else {
                        UIToastUtil.toastLongAct(FileOPunZip_context, context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extraction_of_failure_text));
                        NormalDialog.this.handlerDialog.sendEmptyMessage(8281);
                    }
                } else {
                    NormalDialog.this.handlerDialog.sendEmptyMessage(8081);
                }
            }
        });
        btnFileOP_UnFileUnZipZipFolderToFolderOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--1");
                CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";
                //压缩包
                File oldDirFileSrc = new File(oldDirOrFileNameStr);

                String oldDirOrFileNameStrFileUnZipCHH = oldDirOrFileNameStrTemp;

                String newDirOrFileNameStr = oldDirOrFileNameStrFileUnZipCHH;

                if (!newDirOrFileNameStr.isEmpty() && !newDirOrFileNameStr.equals("")) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--9");
                    UIFileOP_GeneralMethod.log_I("Constraints", "FilenameUtils.getExtension(newDirOrFileNameStr)=" + FilenameUtils.getExtension(newDirOrFileNameStr));

                    // Target folder path formed as for the second button, but with helper mode 8.
                    String dirOrFilePathTempNew = dirOrFilePath + "/" + newDirOrFileNameStr;

                    dirOrFilePathTempNew = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(dirOrFilePathTempNew, true, 8);

                    File newDirOrFilePath = new File(dirOrFilePathTempNew);
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--15");
                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                    CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                    UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp);
                    CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = newDirOrFilePath.getAbsolutePath();
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath;
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误?");
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--25");
                        //压缩包
                        //下面的方法，用于检查压缩包里面的错误
                        boolean ZipFile_isValid = CopyPasteUtil.ZipFileisValid(FileOPunZip_context, oldDirFileSrc, 3);
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？ZipFile_isValid=" + ZipFile_isValid);
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--28");
                        if (ZipFile_isValid) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--1");
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--30");
                            CopyPasteUtil.file_X_ZipStream_close();
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--2");
                            //【Zip】
                            //该方法打开压缩包，还会做检测。
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--35");
                            InputStream input_x = NormalDialog.Get_CheckedInputStream(oldDirFileSrc, 3);
                            if (null == input_x) {
                                return;
                            }
                            CheckedInputStream cos = new CheckedInputStream(input_x, new CRC32());
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--36");
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--3");
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--37");
                            ZipInputStream zip_in = new ZipInputStream(cos);//得到校验输入流
                            CommonVariables.ZipStream_zip_in_CV = zip_in;
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--38");
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--4");
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 无效");
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--40");
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--41");
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误！--C3");
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--43");

                        CommonVariables.ZipStream_ZipFile_isValid_CV = false;
                        e.printStackTrace();
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--44");
                    // A valid archive marks the paste state here, but no message is sent yet.
                    if (CommonVariables.ZipStream_ZipFile_isValid_CV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--B1");
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--45");
                        CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
                        CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 无效--B2");
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--46");
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--47");
                } else {
                    NormalDialog.this.handlerDialog.sendEmptyMessage(8081);
                    return;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--49");
                // This check runs only when the name check above passed, so
                // ZipStream_ZipFile_isValid_CV was set by this click.
                if (CommonVariables.ZipStream_ZipFile_isValid_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--C1");
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--50");
                    // The flags are reset for a paste-style flow, and
                    // isPasteCopyOrMoveOrDelCV_Temp returns to false. The dialog then closes and
                    // 1231 goes to the caller's handler, after which a snackbar may ask the user
                    // to pick a target location.
                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                    CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                    CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--C4");
                    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = false;
                    CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun = false;


                    CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
                    dialog.dismiss();
                    handler.sendEmptyMessage(1231);
                    // The hint is shown only while
                    // Tip_please_select_a_target_location_IsOK_Extract_CV is true. It is then
                    // cleared and persisted (mode 3), so it appears only once.
                    if (CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_CV) {
                        UIFileOP_GeneralMethod.Snackbar_Show(FileOPunZip_context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_please_select_a_target_location_text), UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text), 0, 2);
                        CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_CV = false;
                        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_SQLName_CV, "", 0, CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3);
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 无效--C2");
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--51");
                    UIToastUtil.toastLongAct(FileOPunZip_context, context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extraction_of_failure_text));
                    NormalDialog.this.handlerDialog.sendEmptyMessage(8281);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--52");
            }
        });
        btnFileOP_UnFileUnZipCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showLayoutDialog_FileOP_FileZip(final Context context, final Activity context_act, final Handler handler, final String newZipPathDir, String mWantFileZipPath, boolean isDir, final List<File> list) {
        // Asks for an archive name, opens a ZipOutputStream at the resulting path and posts 1412
        // with the selection. Name problems show note 8081, 8082, 8382 or 8383 in this prompt.
        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--1");
        CommonVariables.FileOP_New_isDir = isDir;
        AlertDialog layoutDialog__ = new AlertDialog.Builder(context).create();
        View inflate = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_filezip, null);
        TextView title = inflate.findViewById(R.id.dialog_text);
        TextView note_TV = inflate.findViewById(R.id.dialog_btn_fileop_newfile_note);
        NoteLL_G = inflate.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        NoteTV_G = note_TV;
        final EditText newDirOrFileName_ET = inflate.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        final TextView dirName_Length_TV = inflate.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);
        UIFileOP_GeneralMethod.setFileRemarkListeners(newDirOrFileName_ET, 250, context, context_act, handlerDialog, 3);
        //显示软件盘
        UIFileOP_GeneralMethod.showSoftInputFromWindow(context_act, layoutDialog__.getWindow(), newDirOrFileName_ET, 2, null);
        // The default name is the base name of mWantFileZipPath, or the full name when the base is
        // empty, plus ".zip" unless the extension is already "zip". Examples: "/sdcard/Docs" gives
        // "Docs.zip", "/sdcard/report.pdf" gives "report.zip", ".nomedia" gives ".nomedia.zip",
        // and "x.zip.zip" gives "x.zip".
        String defaultNewFileName = FilenameUtils.getBaseName(mWantFileZipPath);
        if (defaultNewFileName.equals("")) {
            defaultNewFileName = FilenameUtils.getName(mWantFileZipPath);
        }
        if (!FilenameUtils.getExtension(defaultNewFileName).equals("zip")) {
            defaultNewFileName = defaultNewFileName + ".zip";
        }
        newDirOrFileName_ET.setText(defaultNewFileName);
        newDirOrFileName_ET.setSelection(newDirOrFileName_ET.getText().length());
        TextView makeSure = inflate.findViewById(R.id.dialog_btn_fileop_new);
        TextView cancel = inflate.findViewById(R.id.dialog_btn_fileop_cancel);
        layoutDialog__.setView(inflate);
        title.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Compression_file_text));
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--15");
                //isPaste_FileOperationType CommonVariables 重置
                CommonVariables.isPaste_FileOperationType_CV_Temp = 7;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";
                if (CommonVariables.EditTextNewName_Is_Verified_CV) {
                    //新名称验证合格，继续
                    CommonVariables.FileZipOrUnZip_isErr_CV = false;
                    final String newDirOrFileName = newDirOrFileName_ET.getText().toString().trim();
                    if (newDirOrFileName.isEmpty() || newDirOrFileName.equals("")) {
                        handlerDialog.sendEmptyMessage(8081);
                    } else {
                        String str;
                        UIFileOP_GeneralMethod.log_I("Constraints","FilenameUtils.getExtension(newDirOrFileNameStr)=" + FilenameUtils.getExtension(newDirOrFileName));
                        // The typed name is forced to end in .zip, and the test is case-sensitive:
                        // "Backup.ZIP" becomes "Backup.ZIP.zip".
                        if (FilenameUtils.getExtension(newDirOrFileName).equals("zip")) {
                            str = newDirOrFileName;
                        } else {
                            str = newDirOrFileName + ".zip";
                        }
                        // The full path goes through the existence helper in mode 3. Name and base
                        // name are then read again from its result, and the base name is what
                        // FileOP_newDirOrFile_FileName_isVerified checks.
                        String newDirOrFilePath = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(newZipPathDir + "/" + str, true, 3);
                        File newDirOrFilePath_File = new File(newDirOrFilePath);
                        String newDirOrFileName0 = FilenameUtils.getName(newDirOrFilePath).trim();
                        String newDirOrFileNameBaseName = FilenameUtils.getBaseName(newDirOrFilePath).trim();
                        // 0 accepts the name. 1 gives a toast plus 8382, and 2 gives a toast plus
                        // 8082. Any other value does nothing and the dialog stays open.
                        int ISNEWpath = UIFileManagerActivity.FileOP_newDirOrFile_FileName_isVerified(newDirOrFileNameBaseName);
                        if (ISNEWpath == 0) {
                            //用Zip流在线压缩
                            CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                            CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                            UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp + "");
                            CommonVariables.isPaste_FileOperationType_CV_Temp = 7;
                            /*----------------------------------------
                             * 解压主进程(CopyPasteUtil类)的zipstream如果存在，安全关闭当前之前的zip流；
                             * ---------------------------------------------*/
                            CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath_File;
                            CopyPasteUtil.file_X_ZipStream_close();

                                /*---------------------------------------
                                 * 建立压缩输出流
                                 * --------------------------------------*/
                            try {
                                CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV = newDirOrFilePath_File.getAbsolutePath();

                                // Opened through FileUtil_az.getOutputStream_SAF (mode 1) with the
                                // file and its name. A null result means the file could not be
                                // created, which gives 8383 and an early return.
                                OutputStream outputStream = FileUtil_az.getOutputStream_SAF(context, newDirOrFilePath_File, newDirOrFileName0, 1);
                                if (outputStream==null){
                                    UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--25");
                                    UIFileOP_GeneralMethod.log_I("Constraints","新建压缩文件错误！");
                                    handlerDialog.sendEmptyMessage(8383);
                                    return;
                                }
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--26");
                                //BufferedOutputStream 加大缓冲区
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--26--2");
                                // Published in ZipStream_zip_out_CV before 1412 is sent, so the
                                // stream is already open when that message is handled.
                                CommonVariables.ZipStream_zip_out_CV = new ZipOutputStream(bufferedOutputStream);

                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--26--3");
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--26--4");

                                UIFileOP_GeneralMethod.log_I("Constraints","ZipStream_addFileToZipOut--27");
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--27");
                            } catch (Exception e) {
                                UIFileOP_GeneralMethod.log_I("Constraints","ZipStream_addFileToZipOut--28");
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--28");
                                CommonVariables.FileZipOrUnZip_isErr_CV = true;
                                e.printStackTrace();
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--29");

                            // An exception while opening sets the error flag, which gives a toast
                            // plus 8382 and keeps the dialog open.
                            if (CommonVariables.FileZipOrUnZip_isErr_CV) {
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--30");
                                UIToastUtil.toastLongAct(context,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Compression_failure_text));
                                handlerDialog.sendEmptyMessage(8382);
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--35");
                                CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;

                                CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV; //移动和粘贴任务的初始化
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--40");
                                Message msg = Message.obtain();
                                msg.obj = CommonVariables.mListNumbersCV;
                                msg.what = 1412;
                                CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--49");
                                layoutDialog__.dismiss();
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--50");
                            }
                        } else if (ISNEWpath == 1) {
                            UIToastUtil.toastLongAct(context,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Compression_failure_text));
                            handlerDialog.sendEmptyMessage(8382);
                        } else if (ISNEWpath == 2) {
                            UIToastUtil.toastLongAct(context,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Compression_failure_text));
                            handlerDialog.sendEmptyMessage(8082);
                            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 压缩文件的新文件名不合法！newDirOrFileName，isNewNameLegal=" + newDirOrFileNameBaseName + " | " + ISNEWpath);
                        }
                    }
                } else {
                    //新名称验证不合格！
                    UIToastUtil.toastLongAct(contextG,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_compress_file_text));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog__.dismiss();
            }
        });
        layoutDialog__.show();
    }


    public void showLayoutDialog_FileOP_New(final Context context, final Activity context_act, final Handler handler, String newDirOrFilePath, String newDirOrFileName,boolean isDir) {
        // Prompt to create a folder or file in newDirOrFilePath. Path and name are published in
        // CommonVariables, and the kind starts as folder. The two kind buttons switch
        // FileOP_New_isDir and swap their highlighted backgrounds.
        CommonVariables.FileOP_New_newPath = newDirOrFilePath;
        CommonVariables.FileOP_New_newDirOrFileName = newDirOrFileName;
        CommonVariables.FileOP_New_isDir = true;
        AlertDialog layoutDialog__ = new AlertDialog.Builder(context).create();

        View inflate = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_new,null);
        TextView title = (TextView) inflate.findViewById(R.id.dialog_text);
        TextView newDirButton = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_newdir);
        TextView newFileButton = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_newfile);

        TextView note_TV = inflate.findViewById(R.id.dialog_btn_fileop_newfile_note);
        NoteLL_G = inflate.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        NoteTV_G = note_TV;

        EditText newDirOrFileNameET = inflate.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        UIFileOP_GeneralMethod.setFileRemarkListeners(newDirOrFileNameET, 250, context, context_act, handlerDialog, 1);
        TextView makeSure = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_new);
        TextView cancel = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_cancel);
        //显示软件盘
        UIFileOP_GeneralMethod.showSoftInputFromWindow(context_act,layoutDialog__.getWindow(),newDirOrFileNameET,2,null);
        layoutDialog__.setView(inflate);
        title.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_text));
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonVariables.EditTextNewName_Is_Verified_CV) {
                    //新名称验证合格，继续
                    String newDirOrFileName_Str = newDirOrFileNameET.getText().toString().trim();
                    // The success flag is cleared before each attempt.
                    CommonVariables.FileOP_New_isNewDirOrFileOK = false;
                    if (newDirOrFileName_Str.isEmpty()||newDirOrFileName_Str.equals("")){
                        handlerDialog.sendEmptyMessage(8081);
                    }else {
                        // The message copies the current FileOP_New fields, so 151 carries
                        // whichever kind was chosen last with the buttons.
                        CommonVariables.FileOP_New_newDirOrFileName = newDirOrFileName_Str;
                        Message msg = Message.obtain();
                        DialogHandlerSendOB dialogHandlerSendOB = new DialogHandlerSendOB();
                        dialogHandlerSendOB.setLayoutDialog(layoutDialog__);
                        dialogHandlerSendOB.setHandler(handlerDialog);
                        dialogHandlerSendOB.setNewDirOrFilePath(CommonVariables.FileOP_New_newPath);
                        dialogHandlerSendOB.setNewDirOrFileName(CommonVariables.FileOP_New_newDirOrFileName);
                        dialogHandlerSendOB.setNew_isDir(CommonVariables.FileOP_New_isDir);
                        msg.obj = dialogHandlerSendOB;
                        msg.what = 151;
                        //发送创建目录或文件的消息，对话框随消息传出，不在这里关闭。
                        handler.sendMessage(msg);
                    }
                } else {
                    //新名称验证不合格！
                    UIToastUtil.toastLongAct(contextG,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog__.dismiss();
            }
        });
        newDirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder button takes the focused background and the file button the normal
                // one; the file button below does the reverse.
                newDirButton.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_focused));
                newFileButton.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal));
                CommonVariables.FileOP_New_isDir = true;
                newDirOrFileNameET.setHint(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_enter_here_text));
            }
        });
        newFileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDirButton.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal));
                newFileButton.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_focused));
                CommonVariables.FileOP_New_isDir = false;
                newDirOrFileNameET.setHint(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_enter_here_text));
            }
        });
        layoutDialog__.show();
    }

    /*---------------------------------------------
     * 文件操作辅助函数，粘贴、移动、删除等异常的特定提示。
     *
     * -------------------------------------------*/
    public void showLayoutDialog_FileOP_PermissionsUtil_Tip(final Context context, final Activity context_act, String messageStrig, final List<String> list, final String myPakageName, final int CallerType, int Tip_Type) {
        // Tip dialog for operations that need a permission or a follow-up step. Tip_Type 2, 6, 7,
        // 8 and 9 choose the confirm action in the same way as
        // showLayoutDialog_FileOP_Confirm_Operation_Dialog_Tip; this dialog has no type 10.
        AlertDialog layoutDialog__ = new AlertDialog.Builder(context).create();

        View inflate = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_tip,null);
        TextView title = (TextView) inflate.findViewById(R.id.dialog_text);
        TextView Text = (TextView) inflate.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        Text.setText(messageStrig);
        TextView cancel = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_cancel);

        if(Tip_Type == 2){
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            know.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog__.dismiss();
                    XXPermissions.startPermissionActivity(context_act, list);
                }
            });

        }else if(Tip_Type == 6){
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.dialog_btn_no_longer_prompt_ll);
            CheckBox no_longer_prompt = (CheckBox) inflate.findViewById(R.id.dialog_btn_no_longer_prompt);
            know.setVisibility(View.VISIBLE);
            ll.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //VALUE_CACHE_CLEAR 清除缓存，直接跳转
                    layoutDialog__.dismiss();
                    EngineUtils06.toApplicationInfo(context,context_act,myPakageName);
                }
            });
            no_longer_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV){
                        CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = false;
                    }else {
                        CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = true;
                    }
                }
            });

        }else if(Tip_Type == 7){
            //重新测试并立即使用，CallerType = 3
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            know.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog__.dismiss();
                    try{
                        PermissionsUtil.getPermissionStatusNew(context,context_act,3);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }else if(Tip_Type == 8){
            //重新进行操作
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            know.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog__.dismiss();

                    // For example, the delete-all row of the default-app list calls this with
                    // CallerType 6 and Tip_Type 8, so confirm posts 1937 to
                    // handlerDialogBackListUpCV_HA_CV.
                    if(CallerType == 1 || CallerType == 2 || CallerType == 3) {
                        int what9371 = 19371;
                        if (CallerType == 3 ){
                            what9371 = 19372;
                        }
                        BeanBookmartOrHistoryListDataDel beanBookmartOrHistoryListDataDel = new BeanBookmartOrHistoryListDataDel();
                        beanBookmartOrHistoryListDataDel.set_mContext(context);
                        beanBookmartOrHistoryListDataDel.set_mActivity(context_act);
                        beanBookmartOrHistoryListDataDel.setCallerType(CallerType);
                        Message msg = Message.obtain();
                        msg.obj = beanBookmartOrHistoryListDataDel;
                        msg.what = what9371;
                        CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                    } else if (CallerType == 6) {
                        CommonVariables.handlerDialogBackListUpCV_HA_CV.sendEmptyMessage(1937);
                    }
                }
            });

        }else if(Tip_Type == 9){
            // Type 9 cannot be dismissed by back or an outside touch, and its only button is
            // confirm.
            layoutDialog__.setCancelable(false);
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            cancel.setVisibility(View.GONE);
            know.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog__.dismiss();

                }
            });
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layoutDialog__.dismiss();
            }
        });
        layoutDialog__.setView(inflate);
        title.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text));
        layoutDialog__.show();
    }

    /**
     * Shows the dialog that asks for storage access permission
     * @param context context
     */
    public void showLayoutDialog_FileOP_Permissions_Apply(Context context, Activity activity, String startingPath, String nameOfFolderOrDeviceStr, String storageNameEnStrG, String storageNameZhStrG, boolean isStorageDirectory,
                                                          int storageType, int callerType, int callerTypeOriginal) {
        // Explains how to grant folder access through the system picker and starts the request on
        // confirm. callerTypeOriginal 1 and 2 give a short read-and-write text with no step list,
        // 6 gives only the step list, and any other value gives both.
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--1，CallerType=" + callerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--2，CallerTypeOriginal=" + callerTypeOriginal);
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--3，storageNameEnStrG=" + storageNameEnStrG);

        // Default heading: the write-authorisation text followed by the folder or device name.
        String messageTipA = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_need_your_authorization_to_write_text) +
                 nameOfFolderOrDeviceStr;

        // For callers 1 and 2, the heading and the label inside the instructions switch to the
        // generic storage text.
        CharSequence FileOP_Permissions_Apply_Tip_A = nameOfFolderOrDeviceStr;
        if(callerTypeOriginal == 1) {
            FileOP_Permissions_Apply_Tip_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_storage_text);
            messageTipA = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_need_your_authorization_to_text) +
                     UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Read_and_write_here_text);
        }
        if(callerTypeOriginal == 2) {
            FileOP_Permissions_Apply_Tip_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_storage_text);
            messageTipA = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_need_your_authorization_to_text) +
                     UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Read_and_write_here_text);
        }

        @SuppressLint("InflateParams") AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialogVar;

        @SuppressLint("InflateParams") final View messageTipDialog = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_permissions_apply, null);

        //Add title text
        TextView dialogText = (TextView)messageTipDialog.findViewById(R.id.dialog_text);
        //message display
        LinearLayout messageTipLL_ROOT = (LinearLayout) messageTipDialog.findViewById(R.id.dialog_layout_permissions_apply_root_ll);
        LinearLayout FileOP_Permissions_Apply_Tip_Root_LL = (LinearLayout) messageTipDialog.findViewById(R.id.FileOP_Permissions_Apply_Tip_Root_LL);
        RelativeLayout messageTipRL_ROOT = (RelativeLayout) messageTipDialog.findViewById(R.id.dialog_layout_permissions_apply_root_rl);
        ScrollView messageTipSL_ROOT = (ScrollView) messageTipDialog.findViewById(R.id.dialog_layout_permissions_apply_root_sl_CV);//增加滑动条
        CommonVariables.dialog_layout_permissions_apply_root_ll_CV = messageTipLL_ROOT;
        CommonVariables.dialog_layout_permissions_apply_root_rl_CV = messageTipRL_ROOT;
        CommonVariables.dialog_layout_permissions_apply_root_sl_CV = messageTipSL_ROOT;

        TextView messageTipA_TV = (TextView) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        TextView messageTipB_TV = (TextView) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_b);
        TextView messageTipC_TV = (TextView) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_c);
        LinearLayout messageTipB_LL = (LinearLayout) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_b_ll);

        TextView messageTipD_TV = (TextView) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_once_again_tip);

        if (isStorageDirectory) {
            messageTipD_TV.setText(messageTipA);
        } else {
            messageTipD_TV.setText(messageTipA);
        }

        // Instruction line: the please-refer text, the label chosen above, then the storage-space
        // text.
        CharSequence messageTipACS = new StringBuilder(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_refer_to_the_instructions_below_to_allow_this_program_to_access_text)).
                append(FileOP_Permissions_Apply_Tip_A).
                append(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_storage_space_text)).
                toString();
        String messageTipBStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_at_the_bottom_of_the_next_screen_click_the_x_text);
        // The button to look for is named from storageNameEnStrG wrapped in the quote string.
        // Callers 1 and 2 use the use-this-folder label instead.
        String messageTipBStr_zhStrCS = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_allow_access_text) +
                 storageNameEnStrG +
                UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_single_quotes_text);
        if(callerTypeOriginal == 1 || callerTypeOriginal == 2) {
            messageTipBStr_zhStrCS = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Use_this_folder_text);
        }
        String messageTipCStrCS = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_button_text);

        String messageTipC1;
        String messageTipC2;
        String messageTipC3;
        String messageTipC4;
        String messageTipC5;
        // Type 6 and the default branch build the same five step lines; only the prefixes of the
        // first and third lines differ.
        if(callerTypeOriginal == 6) {

            String messageTipC1_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_on_the_next_screen_text);
            String messageTipC3_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_text);
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply,--2,storageNameEnStr="+storageNameEnStrG);
            messageTipC1 = messageTipC1_A + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_1_if_the_top_display_is_not_x_text, storageNameEnStrG);
            messageTipC2 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_2_select_x_in_the_side_menu_text, storageNameEnStrG);
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply,--9,storageNameEnStr="+storageNameEnStrG);
            messageTipC3 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_3_click_the_x_button_at_the_bottom_text,
                    messageTipC3_A);
            messageTipC4 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_if_you_click_the_button_text);
            messageTipC5 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_by_mistake_and_hide_x_you_need_to_restart_the_system_and_select_again_text, storageNameEnStrG);
        }else  if(callerTypeOriginal == 1) {
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_text);
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_allow_access_to_x_text, storageNameEnStrG);
            // For callers 1 and 2, the steps container is hidden and the step texts are empty.
            FileOP_Permissions_Apply_Tip_Root_LL.setVisibility(View.GONE);
            messageTipC1="";
            messageTipC2="";
            messageTipC3="";
            messageTipC4="";
            messageTipC5="";

        }else  if(callerTypeOriginal == 2) {
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_text);
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_allow_access_to_x_text, storageNameEnStrG);
            FileOP_Permissions_Apply_Tip_Root_LL.setVisibility(View.GONE);
            messageTipC1="";
            messageTipC2="";
            messageTipC3="";
            messageTipC4="";
            messageTipC5="";
        }else {
            String messageTipC1_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_text);
            String messageTipC3_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_allow_access_to_x_text, storageNameEnStrG);
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply,--2,storageNameEnStr="+storageNameEnStrG);
            messageTipC1 = messageTipC1_A + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_1_if_the_top_display_is_not_x_text, storageNameEnStrG);
            messageTipC2 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_2_select_x_in_the_side_menu_text, storageNameEnStrG);
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply,--9,storageNameEnStr="+storageNameEnStrG);
            messageTipC3 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_3_click_the_x_button_at_the_bottom_text,
                     messageTipC3_A);
            messageTipC4 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_if_you_click_the_button_text);
            messageTipC5 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_by_mistake_and_hide_x_you_need_to_restart_the_system_and_select_again_text, storageNameEnStrG);
        }

        messageTipA_TV.setText(messageTipACS);
        // Type 6 hides line B and shows only the steps, with the menu icon inserted after step one
        // and the eject icon after step four.
        if(callerTypeOriginal == 6) {
        messageTipB_LL.setVisibility(View.GONE);
            messageTipC_TV.append(messageTipC1);
            messageTipC_TV.append(SpannableStringBuilderSP.
                setImageTip(context, ResourceUtils.getResources().getDrawable(R.drawable.dehaze_gray_img)));

            messageTipC_TV.append(messageTipC2);
            messageTipC_TV.append(messageTipC3);
            messageTipC_TV.append("");

            messageTipC_TV.append(messageTipC4);
            messageTipC_TV.append(SpannableStringBuilderSP.
                    setImageTip(context, ResourceUtils.getResources().getDrawable(R.drawable.eject_gray_img)));
            messageTipC_TV.append(messageTipC5);

        }else  if(callerTypeOriginal == 1) {
            messageTipB_TV.append(messageTipBStr);
            messageTipB_TV.append(SpannableStringBuilderSP.colourTxtCashTip3(
                    messageTipBStr_zhStrCS));
            messageTipB_TV.append(messageTipCStrCS);
        }else  if(callerTypeOriginal == 2) {
            messageTipB_TV.append(messageTipBStr);
            messageTipB_TV.append(SpannableStringBuilderSP.colourTxtCashTip3(
                    messageTipBStr_zhStrCS));
            messageTipB_TV.append(messageTipCStrCS);
        }else {
            messageTipB_TV.append(messageTipBStr);
            messageTipB_TV.append(SpannableStringBuilderSP.colourTxtCashTip3(
                    messageTipBStr_zhStrCS));
            messageTipB_TV.append(messageTipCStrCS);

            messageTipC_TV.append(messageTipC1);
            messageTipC_TV.append(SpannableStringBuilderSP.
                setImageTip(context, ResourceUtils.getResources().getDrawable(R.drawable.dehaze_gray_img)));

            messageTipC_TV.append(messageTipC2);
            messageTipC_TV.append(messageTipC3);
            messageTipC_TV.append("");

            messageTipC_TV.append(messageTipC4);
            messageTipC_TV.append(SpannableStringBuilderSP.
                    setImageTip(context, ResourceUtils.getResources().getDrawable(R.drawable.eject_gray_img)));
            messageTipC_TV.append(messageTipC5);
        }

        TextView button_A=(TextView)messageTipDialog.findViewById(R.id.dialog_btn_fileop_confirm);
        TextView button_B=(TextView)messageTipDialog.findViewById(R.id.dialog_btn_fileop_cancel);
        button_A.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_confirm_text));
        button_B.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_cancel_text));

        // The dialog is created from the builder only after its content is ready, and is published
        // in dialog_layout_SAF_permissions_apply_AlertDialog_CV.
        dialogVar = CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV = builder.create();
        dialogVar.setView(messageTipDialog);
        dialogText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Permission_settings_text));
        AlertDialog finalDialogVar = dialogVar;

        button_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialogVar.dismiss();
            }
        });

        button_A.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--1，CallerType=" + callerType);
                UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--2，CallerTypeOriginal=" + callerTypeOriginal);

                finalDialogVar.dismiss();

                // storageType picks the root to request: 0 is internal storage, narrowed to
                // InternalStorageDirectory0_Android_data_CV when callerType is 4; 1 is external; 3
                // is USB. Any other value keeps the external default.
                String XStorageDirectory = CommonVariables.ExternalStorageDirectory_CV;//选择外置存储器
                if (storageType == 0) {
                    //Select storage device
                    XStorageDirectory = CommonVariables.InternalStorageDirectory0_CV;//选择内置存储器0
                    if (callerType == 4) {
                        XStorageDirectory = CommonVariables.InternalStorageDirectory0_Android_data_CV;
                    }
                } else if (storageType == 1) {
                    XStorageDirectory = CommonVariables.ExternalStorageDirectory_CV;//选择外置存储器
                } else if (storageType == 3) {
                    XStorageDirectory = CommonVariables.ExternalStorageDirectory_USB_CV;//选择USB设备
                }

                // A null or empty root, for example when no USB device is recorded, does nothing
                // after the dialog closes.
                if(XStorageDirectory != null && !XStorageDirectory.equals("")) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--7，XStorageDirectory=" + XStorageDirectory);
                    // The system-error flag is cleared before Get_SPUtilsData_IsOK, so only that
                    // call can set it for the test below.
                    CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;
                    UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--8，XStorageDirectory=" + XStorageDirectory);
                    boolean get_SPUtilsData_IsOK = UIFileOP_GeneralMethod.Get_SPUtilsData_IsOK(context, XStorageDirectory, storageType, 4, callerTypeOriginal);
                    UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--9，get_SPUtilsData_IsOK=" + get_SPUtilsData_IsOK);
                    // If the stored access check passes, nothing more happens. Otherwise the
                    // request is skipped when that call raised the system-error flag, and made
                    // through SAF_RequestForAccess when it did not.
                    if (!get_SPUtilsData_IsOK) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--10，XStorageDirectory=" + XStorageDirectory);
                        if (CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--11，XStorageDirectory=" + XStorageDirectory);
                            return;
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--12，XStorageDirectory=" + XStorageDirectory);
                            UIFileOP_GeneralMethod.SAF_RequestForAccess(context, activity, XStorageDirectory, 1, callerTypeOriginal);
                        }
                    }
                }
            }
        });
        dialogVar.show();

        // After show(), the caller type is published and the dialog's root views are sized using
        // the references stored earlier.
        CommonVariables.dialog_layout_permissions_apply_root_ll_CallerTypeOriginal_CV = callerTypeOriginal;
        UIFileOP_GeneralMethod.setListViewHeightFFF_SAF_permissions_apply_AlertDialog(CommonVariables.dialog_layout_permissions_apply_root_ll_CV,
                CommonVariables.dialog_layout_permissions_apply_root_rl_CV, CommonVariables.dialog_layout_permissions_apply_root_sl_CV,
                context, activity, 1, null, callerTypeOriginal, 1);
    }
    /**
     * File renaming
     * @param context
     */
    public void showLayoutDialog_FileOP_ReFileName(Context context, Activity activity, Handler handler, String rootPath, String string, boolean is_dir) {
        // Rename prompt for the file or folder at path string. It shares the note binding, the
        // verified-name flag and the empty-name code 8081 with the other prompts. The work goes to
        // the caller's handler as code 1512, and the dialog is not closed here.
        CommonVariables.FileOP_New_isDir = is_dir;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();
        @SuppressLint("InflateParams") final View messageTipDialog = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_refilename, null);

        //Add title text
        TextView dialogText = (TextView)messageTipDialog.findViewById(R.id.dialog_text);

        NoteTV_G = (TextView) messageTipDialog.findViewById(R.id.dialog_btn_fileop_newfile_note);
        NoteLL_G = (LinearLayout) messageTipDialog.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        final EditText dirOrFileName = (EditText) messageTipDialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        TextView dirOrFileNamenote = (TextView) messageTipDialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);

        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName, 250, context, activity,
            handlerDialog, 2);

        if (is_dir) {
            dirOrFileNamenote.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_enter_the_folder_name_text));

            dirOrFileName.setHint(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_enter_here_text));
        }
        UIFileOP_GeneralMethod.showSoftInputFromWindow(activity, dialog.getWindow(), dirOrFileName, 2, null);
        // Prefilled with the last path segment, for example "report.txt" from
        // "/sdcard/a/report.txt", with the cursor moved to the end.
        dirOrFileName.setText(FilenameUtils.getName(string));
        dirOrFileName.setSelection(dirOrFileName.getText().length());

        TextView new_B=(TextView)messageTipDialog.findViewById(R.id.dialog_btn_fileop_new);
        TextView cancel_B=(TextView)messageTipDialog.findViewById(R.id.dialog_btn_fileop_cancel);
        dialog.setView(messageTipDialog);
        dialogText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_filerename_text));
        new_B.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(CommonVariables.EditTextNewName_Is_Verified_CV) {
                    String dirOrFileNameStr = dirOrFileName.getText().toString().trim();
                    if ((!dirOrFileNameStr.isEmpty()) && (!dirOrFileNameStr.equals(""))) {
                        // The target path is rootPath, a slash and the trimmed name. The message
                        // object also carries the source path, the dialog and handlerDialog.
                        String TargetFilePath = rootPath + "/" + dirOrFileNameStr;
                        Message msg = Message.obtain();
                        DialogHandlerSendOB snedMessageObject = new DialogHandlerSendOB();
                        snedMessageObject.setLayoutDialog(dialog);
                        snedMessageObject.setHandler(handlerDialog);
                        snedMessageObject.setSourceDirOrFilePath(string);
                        snedMessageObject.setNewDirOrFilePath(TargetFilePath);
                        snedMessageObject.setNewDirOrFileName(dirOrFileNameStr);
                        msg.obj = snedMessageObject;
                        msg.what = 1512;
                        handler.sendMessage(msg);
                    }else {
                        handlerDialog.sendEmptyMessage(8081);//the entered name is empty
                    }
                }else {
                    UIToastUtil.toastLongAct(contextG, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                }
            }
        });
        cancel_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * menu_sort 预设的常用对话方框
     * Preferred common dialog boxes for menu_sort
     */
    public void showLayoutDialog_FileOP_Sort(Context context, Activity activity, Handler mHandler) {
        // Shows the ten sort buttons for local storage. Each code pairs a field tens digit (1
        // name, 2 size, 3 number, 4 date, 5 type) with a direction units digit (1 for the ...stob
        // buttons, 2 for ...btos), so 22 is size from big to small.
        final AlertDialog dialog = (new AlertDialog.Builder(context)).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate_dialog_layout = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_fileop_sort, null);
        TextView mTextView_message = (TextView) inflate_dialog_layout.findViewById(R.id.dialog_text);

        dialog.setView(inflate_dialog_layout);
        mTextView_message.setText(UIFileOP_GeneralMethod.UO_getString(R.string.dialog_custom_layout_text_showLayoutDialog_FileOP_Sort));

        //sort save button | 排序保存按钮
        CheckBox mCheckBox_save_sortBtn = (CheckBox) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttype_save);
        ImageView mImageView_save_sortBtn_sortBtn = (ImageView) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttype_save_help);

        //cancel button | 取消按钮
        TextView textView_cancel = (TextView) inflate_dialog_layout.findViewById(R.id.dialog_btn_fileop_sort_cancel);


        //检查排序按钮是否被保存 | Check if the sort button is saved
        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
            //Setting button status | 设置按钮状态
            mCheckBox_save_sortBtn.setChecked(true);
        } else {
            //Setting button status | 设置按钮状态
            mCheckBox_save_sortBtn.setChecked(false);
        }

        Button mButton_sortnamestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnamestob);
        Button mButton_sortnamebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnamebtos);
        Button mButton_sortsizestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortsizestob);
        Button mButton_sortsizebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortsizebtos);
        Button mButton_sortnumstob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnumstob);
        Button mButton_sortnumbtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnumbtos);
        Button mButton_sortdatestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortdatestob);
        Button mButton_sortdatebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortdatebtos);
        Button mButton_sorttypestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttypestob);
        Button mButton_sorttypebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttypebtos);

        //排序类型
        //sort type
        switch (CommonVariables.mFileOPsortGlobalTypeCV) {

            // Only the button matching the current code is highlighted. Any other value leaves
            // every button in its normal look.
            case 11:
                mButton_sortnamestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_name_a_focus);
                break;

            case 12:
                mButton_sortnamebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_name_b_focus);
                break;

            case 21:
                mButton_sortsizestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_size_a_focus);
                break;

            case 22:
                mButton_sortsizebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_size_b_focus);
                break;

            case 31:
                mButton_sortnumstob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_num_a_focus);
                break;

            case 32:
                mButton_sortnumbtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_num_b_focus);
                break;

            case 41:
                mButton_sortdatestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_date_a_focus);
                break;

            case 42:
                mButton_sortdatebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_date_b_focus);
                break;

            case 51:
                mButton_sorttypestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_type_a_focus);
                break;

            case 52:
                mButton_sorttypebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_type_b_focus);
                break;

        }

        //————————————————————————————点击事件 Click event————————————————————————————————————
        //点击事件 A -> Z
        //click event  A -> Z
        mButton_sortnamestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The dialog is dismissed first, then processThread posts the code; the
                        // caller's handler does the sorting.
                        processThread(context, mHandler, 11);
                    }
                });

        //Z -> A
        //Z -> A
        mButton_sortnamebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 12);
                    }
                });

        //small -> big
        //small -> big
        mButton_sortsizestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 21);
                    }
                });

        //big -> small
        //big -> small
        mButton_sortsizebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 22);
                    }
                });

        //Order of results
        //Result order
        mButton_sortnumstob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 31);
                    }
                });

        //Reverse order
        //Reverse order
        mButton_sortnumbtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 32);
                    }
                });

        //Order by date
        //Order by date
        mButton_sortdatestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 41);
                    }
                });

        //Order by date (reverse)
        //Order by date (reverse)
        mButton_sortdatebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 42);
                    }
                });

        //Arrange files in the same format in alphabetical order
        //Arrange files in the same format in alphabetical order
        mButton_sorttypestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 51);
                    }
                });

        //Arrange files in the same format from Z to A
        //Arrange files in the same format from Z to A
        mButton_sorttypebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 52);
                    }
                });

        //sort save button click event | 排序保存按钮点击事件
        mCheckBox_save_sortBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the save flag and persists the flag itself (mode 3), whether or
                        // not a sort is chosen afterwards.
                        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = false;
                        } else {
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = true;
                        }

                        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(
                                CommonVariables.fileop_pop_btn_SortType_isSave_SQL_Name
                                , ""
                                , 0
                                , CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave
                                , CommonVariables.BeanAppBasicSetDBlistData_Full_CV
                                , 3);
                    }
                });

        //sort save button tips | 排序保存按钮的提示
        mImageView_save_sortBtn_sortBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIToastUtil.toastLongAct(context, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_after_saving_the_next_time_you_open_the_application_is_also_valid_text));
                    }
                });

        //cancel button click event | 取消按钮点击事件
        textView_cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        dialog.show();

        //Ends GIF loading progress
        //结束 GIF 加载进度
        UIFileOP_GeneralMethod.TimeLoadGif_End(10);

    }

    /**
     * Remote storage menu_sort preset common dialog boxes
     * Remote storage menu_sort 预设的常用对话方框
     */
    public void showLayoutDialog_FileOP_Sort_Remote_Storage(Context context, Activity activity, Handler mHandler, int id, int CallerType) {

        // Same dialog as showLayoutDialog_FileOP_Sort, but every button goes through
        // processThread_Remote_Storage with id as its mode, so id 2 maps the codes before posting.
        // CallerType is only logged.
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Sort_Remote_Storage--1\uff0cCallerType=" + CallerType);
        final AlertDialog dialog = (new AlertDialog.Builder(context)).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate_dialog_layout = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_fileop_sort, null);
        TextView mTextView_message = (TextView) inflate_dialog_layout.findViewById(R.id.dialog_text);

        dialog.setView(inflate_dialog_layout);
        mTextView_message.setText(UIFileOP_GeneralMethod.UO_getString(R.string.dialog_custom_layout_text_showLayoutDialog_FileOP_Sort));

        //sort save button | 排序保存按钮
        CheckBox mCheckBox_save_sortBtn = (CheckBox) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttype_save);
        ImageView mImageView_save_sortBtn_sortBtn = (ImageView) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttype_save_help);

        //cancel button | 取消按钮
        TextView textView_cancel = (TextView) inflate_dialog_layout.findViewById(R.id.dialog_btn_fileop_sort_cancel);

        //检查排序按钮是否被保存 | Check if the sort button is saved
        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
            //Setting button status | 设置按钮状态
            mCheckBox_save_sortBtn.setChecked(true);
        } else {
            //Setting button status | 设置按钮状态
            mCheckBox_save_sortBtn.setChecked(false);
        }

        Button mButton_sortnamestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnamestob);
        Button mButton_sortnamebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnamebtos);
        Button mButton_sortsizestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortsizestob);
        Button mButton_sortsizebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortsizebtos);
        Button mButton_sortnumstob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnumstob);
        Button mButton_sortnumbtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnumbtos);
        Button mButton_sortdatestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortdatestob);
        Button mButton_sortdatebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortdatebtos);
        Button mButton_sorttypestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttypestob);
        Button mButton_sorttypebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttypebtos);

        //sort type
        //排序类型
        int cv = CommonVariables.mFileOPsortGlobalTypeCV;
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Sort_Remote_Storage--100\uff0ccv=" + cv);
        // Same highlight rule as the local dialog, read from the same shared sort code.
        switch (cv) {

            case 11:
                mButton_sortnamestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_name_a_focus);
                break;

            case 12:
                mButton_sortnamebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_name_b_focus);
                break;

            case 21:
                mButton_sortsizestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_size_a_focus);
                break;

            case 22:
                mButton_sortsizebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_size_b_focus);
                break;

            case 31:
                mButton_sortnumstob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_num_a_focus);
                break;

            case 32:
                mButton_sortnumbtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_num_b_focus);
                break;

            case 41:
                mButton_sortdatestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_date_a_focus);
                break;

            case 42:
                mButton_sortdatebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_date_b_focus);
                break;

            case 51:
                mButton_sorttypestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_type_a_focus);
                break;

            case 52:
                mButton_sorttypebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_type_b_focus);
                break;

        }

        //click a -> z
        //点击事件 a -> z
        mButton_sortnamestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // id is passed as mMode_F, which decides whether 11 is posted raw or
                        // mapped.
                        processThread_Remote_Storage(context, mHandler, 11, id);
                    }
                });

        //z -> a
        mButton_sortnamebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 12, id);
                    }
                });

        //small -> big
        mButton_sortsizestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 21, id);
                    }
                });

        //big -> small
        mButton_sortsizebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 22, id);
                    }
                });

        //number order
        mButton_sortnumstob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 31, id);
                    }
                });

        //reverse order
        mButton_sortnumbtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 32, id);
                    }
                });

        //Sort by date
        mButton_sortdatestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 41, id);
                    }
                });

        //Sort by date (reverse)
        mButton_sortdatebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 42, id);
                    }
                });

        //Arrange files in the same format in alphabetical order
        mButton_sorttypestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 51, id);
                    }
                });

        //sort files in the same format in order from Z to A
        mButton_sorttypebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 52, id);
                    }
                });

        //sort save button click event | 排序保存按钮点击事件
        mCheckBox_save_sortBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = false;
                        } else {
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = true;
                        }

                        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(
                                CommonVariables.fileop_pop_btn_SortType_isSave_SQL_Name
                                , ""
                                , 0
                                , CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave
                                , CommonVariables.BeanAppBasicSetDBlistData_Full_CV
                                , 3);

                    }
                });

        //sort save button help | 排序保存按钮提示
        mImageView_save_sortBtn_sortBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIToastUtil.toastLongAct(context, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_after_saving_the_next_time_you_open_the_application_is_also_valid_text));
                    }
                });

        //cancel button | 取消按钮
        textView_cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        dialog.show();

        UIFileOP_GeneralMethod.TimeLoadGif_End(10);

    }

    /**
     * show layout Dialog FileOP Validation Code Tip
     * <br>显示布局对话框                      FileOP（文件操作） 验证码 提示
     */
    public void showLayoutDialog_FileOP_Validation_Code_Tip(Context context, Activity activity, String title, List<String> StringList, String packageName, boolean boo_needCalculation, File inputFile1, List<File> selectFileList, int mode_btnDisplay) {
        // Shows the MD5, SHA-1 and SHA-256 of a file, computed on a background thread. inputFile1
        // must be non-null and selectFileList non-empty, because the path and the first entry's
        // name are read at once.
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Validation_Code_Tip--1");
        final AlertDialog dialog1 = (new AlertDialog.Builder(context)).create();

        dialog1.setCancelable(false);//即这个对话框不能随手取消
        // While the dialog is open, the closed flag is false and the file's path is published.
        // Only the cancel or close button resets both.
        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV = false;
        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV = inputFile1.getAbsolutePath();

        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate_dialog_layout_tip_validation_code = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_tip_validation_code, null);
        TextView mTextView_message = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_text);
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Validation_Code_Tip--2");


        TextView tv_selectionstate_scanmode_help_FileName = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_FileName);
        TextView tv_selectionstate_scanmode_help_MD5 = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_MD5);
        TextView tv_selectionstate_scanmode_help_SHA1 = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA1);
        TextView tv_selectionstate_scanmode_help_SHA256 = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA256);
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Validation_Code_Tip--3");

        //Start the Validation Code Calculate Thread | 开始 校验码算法 Thread
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Validation_Code_Tip--4");
        // The worker gets the dialog, the calculation flag and both file arguments. It starts
        // before the views are filled, and the three digest fields are blanked right after.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //Calculate validation codes | 计算 校验码
                UIFileOP_GeneralMethod.selectFileList_Validation_Code_Calculate_Thread_Up(dialog1, boo_needCalculation, inputFile1, selectFileList);
            }
        }).start();

        //display the first selected file's name | 显示第一个所选文件的名称
        tv_selectionstate_scanmode_help_FileName.setText(selectFileList.get(0).getName());
        tv_selectionstate_scanmode_help_MD5.setText("");
        tv_selectionstate_scanmode_help_SHA1.setText("");
        tv_selectionstate_scanmode_help_SHA256.setText("");

        TextView textView_cancel = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_fileop_cancel);
        //Sets the text to display a button
        //设置 显示按钮 文本
        textView_cancel.setText(R.string.fileop_button_close_text);

        // Mode 2 adds a confirm button that only dismisses. Mode 6 adds a confirm that opens app
        // info, plus the toggle. Other modes, such as 1 from the attributes dialog, keep the
        // single Close button.
        if (mode_btnDisplay == 2) {
            //Sets the text to display a button
            //设置 显示按钮 文本
            textView_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView textView_confirm = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_fileop_confirm);
            textView_confirm.setVisibility(View.VISIBLE);

            //――――――――Button click event――――――――
            //confirm button | 确认按钮
            textView_confirm.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                        }
                    });
        }

        if (mode_btnDisplay == 6) {
            //Sets the text to display a button
            //设置 显示按钮 文本
            textView_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView textView_confirm = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_fileop_confirm);
            LinearLayout dialog_btn_no_longer_prompt_ll = (LinearLayout) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_no_longer_prompt_ll);
            CheckBox mCheckBox_dialog_btn_no_longer_prompt = (CheckBox) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_no_longer_prompt);
            textView_confirm.setVisibility(View.VISIBLE);
            dialog_btn_no_longer_prompt_ll.setVisibility(View.VISIBLE);

            //――――――――Button click event――――――――
            //confirm button | 确认按钮
            textView_confirm.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();

                            //Open the application info | 打开 应用信息
                            EngineUtils06.toApplicationInfo(context, activity, packageName);
                        }
                    });

            //prompt Check button | 提示 不再提醒 按钮
            mCheckBox_dialog_btn_no_longer_prompt.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV) {
                                CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = false;
                            } else {
                                CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = true;
                            }

                        }
                    });
        }

        dialog1.setView(inflate_dialog_layout_tip_validation_code);

        mTextView_message.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_validation_code_text));

        //————————————————————————————————点击事件 Click event————————————————————————————————————
        //cancel button click event | 取消按钮点击事件
        textView_cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV = true;
                        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV = "";
                        dialog1.dismiss();
                    }
                });

        dialog1.show();
    }

    //关于
    public void showLayoutDialog_FileOP_action_about(Context context, Activity activity, Handler handler, int model) {
        // About box showing the version and the privacy link, plus a button to reopen the consent
        // form when consent is enabled.
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_about--1");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_action_about, null);//自定义布局文件

        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);//标题
        TextView dialog_btn_fileop_list = (TextView) view.findViewById(R.id.about_version_tv);//版本
        TextView dialog_btn_fileop_list_11 = (TextView) view.findViewById(R.id.about_privacy_policy_tv);//隐私政策
        TextView dialog_btn_fileop_list_12 = (TextView) view.findViewById(R.id.about_refill_in_the_user_opinion_solicitation_tv);//重新填写用户意见征集
        TextView dialog_btn_fileop_list_13 = (TextView) view.findViewById(R.id.about_refill_in_the_user_opinion_solicitation_note_tv);//什么是重新填写用户意见征集
        // The consent rows are hidden when AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV is false,
        // which leaves their listener unreachable.
        if(!CommonVariables.AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV){
            dialog_btn_fileop_list_12.setVisibility(View.GONE);
            dialog_btn_fileop_list_13.setVisibility(View.GONE);
        }

        dialog_btn_fileop_list.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_version_value,CommonVariables.App_Version_Name_CV));//版本上显示版本号

        SpannableString spannableString = new SpannableString(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_about_privacy_policy_text));
        // The underline spans the whole text, from 0 to its length, exclusive at both ends.
        spannableString.setSpan(new UnderlineSpan(),0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog_btn_fileop_list_11.setText(spannableString);//隐私政策：加下划线
        dialog_btn_fileop_list_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.ClickTextToUrl(context,activity,CommonVariables.App_privacy_policy_Url_CV);//跳转到浏览器
            }
        });

        //dialog_btn_fileop_list_12重新填写用户意见征集仅在开启AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV时显示：
        dialog_btn_fileop_list_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();//关闭关于窗口
                // Closes the about box before the consent form appears, passing the caller's
                // handler and mode 2.
                AdmobConsentSDK.Show_Consent_ConsentInformation(context,activity,true,handler,2);
            }
        });


        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_about--2");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_about--3");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_about--4");
        dialog.setView(view);//加入自定义布局
        //自定义弹窗标题
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_about));//关于
        dialog.show();
    }

    //设置
    public void showLayoutDialog_FileOP_action_setting(Context context, Activity activity, Handler handler, int model) {
        // Settings box whose only wired row opens the default-app list on a new NormalDialog.
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--1");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_action_setting, null);//自定义布局文件
        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);
        TextView dialog_btn_fileop_list_2 = (TextView) view.findViewById(R.id.setting_default_app_tv2);
        dialog_btn_fileop_list_2.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app));//默认应用

        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--2");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--3");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--4");
        dialog.setView(view);//加入自定义布局

        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_settings));//设置
        //dialog_btn_fileop_list_2按钮-默认应用
        dialog_btn_fileop_list_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "fileop_dialog_default_app_CV_txt: dialogBtnNameBtoS-1");
                NormalDialog mNormalDialog = new NormalDialog();
                try {
                    if(handler!=null){
                        // 8282 goes out before the list dialog is built. Both messages are skipped
                        // when handler is null.
                        handler.sendEmptyMessage(8282);
                    }

                    mNormalDialog.showLayoutDialog_FileOP_default_app(context,activity,1);//默认应用列表

                    if(handler!=null){
                        // 8283 follows once the list dialog has been shown. An exception while
                        // building the list skips it.
                        handler.sendEmptyMessage(8283);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
    }

    //默认打开方式列表
    public void showLayoutDialog_FileOP_default_app(Context context, Activity activity, int model) {
        // Lists saved default apps, with per-item removal through AdapterDefaultApp and a
        // delete-all row. The views, adapter, count and empty flag are published in
        // CommonVariables.
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--1");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_defaultapplist, null);//自定义布局文件
        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);
        /*应用列表*/
        List<BeanChooseApp> listforitemc = CommonVariables.ChooseApplistData_Full_CV;

        /*删除全部按钮*/
        LinearLayout defaultAppDel_delAllSave_ll = (LinearLayout)view.findViewById(R.id.fileop_chooseapplist_delAllSave_ll);
        CommonVariables.listMainBookmart_BeanDefaultAppDel_delAllSave_ll_CV = defaultAppDel_delAllSave_ll;
        LinearLayout listMainBookmart_BeanDefaultAppDel_ll_Secondary = (LinearLayout)view.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ll_Secondary);
        CommonVariables.listMainBookmart_BeanDefaultAppDel_ll_Secondary_CV = listMainBookmart_BeanDefaultAppDel_ll_Secondary;

        //空界面
        RelativeLayout listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty = (RelativeLayout)view.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty);
        CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV = listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty;
        LinearLayout listMainBookmart_BeanDefaultAppDel_ListView_ll_Root = (LinearLayout)view.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root);
        CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV = listMainBookmart_BeanDefaultAppDel_ListView_ll_Root;
        ListView listMainBookmart_BeanDefaultAppDel_ListView = (ListView) view.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView);
        CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_CV = listMainBookmart_BeanDefaultAppDel_ListView;

        //如果应用列表为空！！！！
        Boolean listMainBookmart_BeanDefaultAppDel_IsNull = false;
        // Empty case: list hidden, empty view shown, count 0 and empty flag true.
        if(CommonVariables.ChooseApplistData_Full_CV == null || CommonVariables.ChooseApplistData_Full_CV.isEmpty()){
            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--27-B.1，CommonVariables.ChooseApplistData_Full_CV.isEmpty()="+CommonVariables.ChooseApplistData_Full_CV.isEmpty()+"");
            listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.setVisibility(View.GONE);
            listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty.setVisibility(View.VISIBLE);
            CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV =0;
            listMainBookmart_BeanDefaultAppDel_IsNull = true;
            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--27-B.2，CommonVariables.ChooseApplistData_Full_CV.isEmpty()="+CommonVariables.ChooseApplistData_Full_CV.isEmpty()+"");
        }else {

            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--27-A，CommonVariables.ChooseApplistData_Full_CV.isEmpty()="+CommonVariables.ChooseApplistData_Full_CV.isEmpty()+"");
            listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.setVisibility(View.VISIBLE);
            listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty.setVisibility(View.GONE);
            // Non-empty case: the published count is the list size, so 3 saved defaults publish 3.
            CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV =CommonVariables.ChooseApplistData_Full_CV.size();
        }

        CommonVariables.layoutDialog_DefaultAppDel_ChooseAppList_IsNull_IsOK_CV = listMainBookmart_BeanDefaultAppDel_IsNull;

        if(CommonVariables.ChooseApplistData_Full_CV != null && !CommonVariables.ChooseApplistData_Full_CV.isEmpty()){
            defaultAppDel_delAllSave_ll.setVisibility(View.VISIBLE);
            //默认应用：缺少图标时补上包名对应的图标
            for (BeanChooseApp b : CommonVariables.ChooseApplistData_Full_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--1，b.getApp_name()="+b.getApp_name());
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--2，b.getApp_Component_name()="+b.getApp_Component_name());
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--3，b.getApp_Class_name()="+b.getApp_Class_name());
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--4，pkgName="+b.getApp_package_name());
                // Entries without an icon get one from their package. An existing icon is kept,
                // and a null bitmap leaves the entry unchanged.
                Bitmap pkgName_icon_bitmap = UIFileOP_GeneralMethod.Get_pkgName_Icon_File_path( b.getApp_package_name(), 1);
                if(b.getApp_icon_drawa()==null && pkgName_icon_bitmap!=null){
                    b.setApp_icon_drawa( ImageUtils.bitmap2Drawable(pkgName_icon_bitmap));
                }
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--5，pkgName_icon_bitmap==null = "+(pkgName_icon_bitmap==null));
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--6，b.getApp_icon_drawa()==null = "+(b.getApp_icon_drawa()==null));
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--7，b.getFileMimeType()="+b.getFileMimeType());
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--8，b.getFileExNameType()="+b.getFileExNameType());
            }

            //defaultAppDel_delAllSave_ll-删除全部-按钮
            defaultAppDel_delAllSave_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String body_msg = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_x_text,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Default_open_mode_text));
                    NormalDialog normalDialog = new NormalDialog();
                    // Asks for confirmation through the permissions tip with CallerType 6 and type
                    // 8, whose confirm posts 1937 to handlerDialogBackListUpCV_HA_CV.
                    normalDialog.showLayoutDialog_FileOP_PermissionsUtil_Tip(context,activity,body_msg, null,"",6,8);
                }
            });
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--15，目前没有默认应用");
            defaultAppDel_delAllSave_ll.setOnClickListener(null);
            defaultAppDel_delAllSave_ll.setVisibility(View.GONE);
        }

        // The adapter receives the same list object as ChooseApplistData_Full_CV, so it shows the
        // icons filled in above.
        AdapterDefaultApp adapterDefaultApp = new AdapterDefaultApp(context,activity, R.layout.uifilemanagerlibrary_activity_lfile_listview_defaultapplist_item, listforitemc, listMainBookmart_BeanDefaultAppDel_ListView);
        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A3");
        CommonVariables.adapterDefaultApp_CV = adapterDefaultApp;
        listMainBookmart_BeanDefaultAppDel_ListView.setAdapter(adapterDefaultApp);

        UIFileOP_GeneralMethod.set_mListViewDefaultAppDel_ShowHeight(context,activity, listMainBookmart_BeanDefaultAppDel_ll_Secondary ,listMainBookmart_BeanDefaultAppDel_ListView_ll_Root ,adapterDefaultApp ,null, 1);
        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A4");
        adapterDefaultApp.notifyDataSetChanged();//更新


        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--2");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--3");

        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--4");
        dialog.setView(view);//加入自定义布局

        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_remove_default_open_mode));//移除默认方式
        dialog.show();
    }

    //新建远程存储区域-SMB
    public void showLayoutDialog_FileOP_remote_storage_activity_smb_addNew(Context context, Activity activity, Handler handler, String filePathName, String dirOrFileName, boolean is_Dir) {
        // Collects SMB connection details and posts them to the caller's handler. Domain, port and
        // display name are optional; host, user name and password are required.
        CommonVariables.FileOP_New_newPath = filePathName;
        CommonVariables.FileOP_New_newDirOrFileName = dirOrFileName;
        CommonVariables.FileOP_New_isDir=true;//是一个新文件夹

        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_remote_storage_activity_smb_add, null);//自定义布局文件
        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);//标题
        TextView dialog_btn_fileop_newfile_note = (TextView) view.findViewById(R.id.dialog_btn_fileop_newfile_note);//备注
        NoteLL_G = (LinearLayout)view.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);//备注-LL
        NoteTV_G = dialog_btn_fileop_newfile_note;//全局变量，供显示/隐藏

        //输入框：域、主机、端口、用户名、密码、显示名称
        final EditText dirOrFileName_1 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_1_Remote_Storage_domain);
        final EditText dirOrFileName_2 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_2_Remote_Storage_host);
        final EditText dirOrFileName_3 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port);
        final EditText dirOrFileName_4 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_4_Remote_Storage_username);
        final EditText dirOrFileName_5 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password);
        final EditText dirOrFileName_6 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_6_Remote_Storage_show_name);

        // All six fields use listener mode 1 with handlerDialog, so their notes appear in this
        // dialog.
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_1, 250, context, activity, handlerDialog, 1);//最多可写多少个字符
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_2, 250, context, activity, handlerDialog, 1);
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_3, 250, context, activity, handlerDialog, 1);
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_4, 250, context, activity, handlerDialog, 1);
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_5, 250, context, activity, handlerDialog, 1);
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_6, 250, context, activity, handlerDialog, 1);

        //必填项初始为空
        dirOrFileName_2.setText("");
        dirOrFileName_4.setText("");
        dirOrFileName_5.setText("");


        TextView dialog_btn_fileop_list = (TextView) view.findViewById(R.id.dialog_btn_fileop_new);//确认
        TextView dialog_btn_fileop_2 = (TextView) view.findViewById(R.id.dialog_btn_fileop_cancel);//取消
        //弹出输入法，聚焦到文本框
        UIFileOP_GeneralMethod.showSoftInputFromWindow(activity, dialog.getWindow(), dirOrFileName_1, 2,null);
        dialog.setView(view);//加入自定义布局
        //自定义弹窗标题
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_smb_text) );//SMB
        //新建按钮
        dialog_btn_fileop_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonVariables.EditTextNewName_Is_Verified_CV){
                    List<String> inputs = new ArrayList<String>();
                    inputs.add(dirOrFileName_2.getText().toString().trim());
                    inputs.add(dirOrFileName_4.getText().toString().trim());
                    inputs.add(dirOrFileName_5.getText().toString().trim());

                    boolean allRequiredFilled = true;//必填项是否都已填写
                    // Checks host, user name and password in that order and stops at the first
                    // blank one with 8081. A password of only spaces trims to empty and is
                    // rejected.
                    for (String input : inputs){
                        if (input.isEmpty() || input.equals( "")) {
                            handlerDialog.sendEmptyMessage(8081);//检查必填项目没写完整
                            allRequiredFilled = false;
                            break;
                        }
                    }
                    if(allRequiredFilled){
                        dialog.dismiss();
                        // handler is used without a null check here, so callers of this dialog must
                        // pass one. Message 1 carries the six typed values as a host item bean.
                        Remote_Storage_Host_Adapter_Listview_Item_Bean host = new Remote_Storage_Host_Adapter_Listview_Item_Bean();
                        host.set_Remote_Storage_domain(dirOrFileName_1.getText().toString().trim());
                        host.set_Remote_Storage_host(dirOrFileName_2.getText().toString().trim());
                        host.set_Remote_Storage_port(dirOrFileName_3.getText().toString().trim());
                        host.set_Remote_Storage_username(dirOrFileName_4.getText().toString().trim());
                        // The password is stored without trimming, so leading or trailing spaces
                        // stay part of it. The other fields are trimmed.
                        host.set_Remote_Storage_password(dirOrFileName_5.getText().toString());
                        host.set_Remote_Storage_show_name(dirOrFileName_6.getText().toString().trim());
                        handler.obtainMessage(1, host).sendToTarget();//通知添加完成
                    }
                }else {
                    UIToastUtil.toastLongAct(contextG,activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
                }

            }
        });

        //取消按钮
        dialog_btn_fileop_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    //扫描模式帮助
    public void showLayoutDialog_FileOP_selectionstate_scanmode_help(Context context, Activity activity, String tile) {
        // Help text for the two scan modes, built from resource strings with the semicolon and
        // line-break strings appended.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_help, null);//自定义布局文件
        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);

        String dialog_btn_fileop_c_1 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_scan_mode_standard_scan_text);//标准扫描
        String dialog_btn_fileop_c_1_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_standard_scan_quickly_scan_the_number_and_size_of_files_under_it_text)
            + UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_semicolon)
            + UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Wrap_2item);

        String dialog_btn_fileop_c_2 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_scan_mode_depth_scan_text);//深度扫描
        String dialog_btn_fileop_c_2_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_depth_scan_scan_the_number_and_size_of_all_the_files_it_contains_step_by_step_text)+ UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Wrap_1item);

        TextView dialog_btn_fileop_list_11 = (TextView) view.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        TextView dialog_btn_fileop_list_12 = (TextView) view.findViewById(R.id.tv_selectionstate_scanmode_help_text_a2);

        TextView dialog_btn_fileop_list_21 = (TextView) view.findViewById(R.id.tv_selectionstate_scanmode_help_text_ab);
        TextView dialog_btn_fileop_list_22 = (TextView) view.findViewById(R.id.tv_selectionstate_scanmode_help_text_ab2);

        dialog_btn_fileop_list_21.setText(dialog_btn_fileop_c_1);//标准扫描
        dialog_btn_fileop_list_22.setText(dialog_btn_fileop_c_2);//深度扫描

        dialog_btn_fileop_list_11.setText(dialog_btn_fileop_c_1_text);//标准扫描说明
        dialog_btn_fileop_list_12.setText(dialog_btn_fileop_c_2_text);//深度扫描说明

        TextView dialog_btn_fileop_1 = (TextView) view.findViewById(R.id.dialog_btn_fileop_cancel);//按钮-取消
        dialog.setView(view);//加入自定义布局
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_help_text));//帮助



        dialog_btn_fileop_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    public AlertDialog showLayoutDialog_Search_LoadWait(final Context context, final Activity activity, final Handler handler,
                                                        String fileName_Pre_str, String fileName_Fix_str) {
        // Wait dialog for a search that back and outside touches cannot close. The dialog is
        // returned so the caller can close it when the search ends.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);/*点击外部，对话框不消失*/
        View v = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_sealoadwait, null);
        TextView tv_dialog_text = v.findViewById(R.id.dialog_text);
        TextView tv_selectionstate_scanmode_help_text_a = v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        tv_selectionstate_scanmode_help_text_a.setText(fileName_Fix_str);
        TextView dialog_btn_fileop_cancel = v.findViewById(R.id.dialog_btn_fileop_cancel);
        dialog.setView(v);
        tv_dialog_text.setText("");

        dialog_btn_fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the search threads through the static helper before dismissing. That
                // helper sleeps 100 ms on the UI thread.
                NormalDialog.SearchView_LoadWait_AlertDialog_Thread_Stop(context,
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV);
                dialog.dismiss();
            }
        });

        dialog.show();

        //设置宽度
        /** 获取Dialog的窗口对象*/
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        /** 设置参数*/
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is set after show(): a 1080-pixel-wide screen gives a 540-pixel dialog, and the
        // height wraps the content.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.5);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Plain AlertDialog with the standard title, icon and message. The negative button carries the
     * confirm label and the positive button the cancel label. Either click closes the dialog,
     * because AlertDialog buttons dismiss by default.
     */
    public void showNormalDialog(final Context context, final Activity activity) {
        //@param context弹出对话框的上下文
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context)
                        .setNegativeButton(ResourceUtils.getString(R.string.dialog_btn_confirm_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which)
                                    {
                                        dialog.dismiss();
                                    }
                                })
                        .setPositiveButton(ResourceUtils.getString(R.string.dialog_btn_cancel_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                    }
                                });
        normalDialog.setTitle(ResourceUtils.getString(R.string.dialog_normal_text));
        normalDialog.setIcon(R.mipmap.ic_launcher_sfa_round);
        normalDialog.setMessage(ResourceUtils.getString(R.string.dialog_normal_content));
        // 显示
        normalDialog.create().show();
    }

    /**
     * Same dialog as showNormalDialog, except that each button also shows its own hint toast.
     */
    public void showNormalDialog_FileOP_New_Confirm(final Context context, final Activity activity,
                                                    String fileName, final Handler handler) {
        //@param context弹出对话框的上下文
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context)
                        .setNegativeButton(ResourceUtils.getString(R.string.dialog_btn_confirm_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which)
                                    {
                                        UIToastUtil.toastLongAct(
                                                context, activity,
                                                ResourceUtils.getString(R.string.dialog_btn_confirm_hint_text));
                                        dialog.dismiss();
                                    }
                                })
                        .setPositiveButton(ResourceUtils.getString(R.string.dialog_btn_cancel_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        UIToastUtil.toastLongAct(
                                                context, activity,
                                                ResourceUtils.getString(R.string.dialog_btn_cancel_hint_text));
                                    }
                                });
        normalDialog.setTitle(ResourceUtils.getString(R.string.dialog_normal_text));
        normalDialog.setIcon(R.mipmap.ic_launcher_sfa_round);
        normalDialog.setMessage(ResourceUtils.getString(R.string.dialog_normal_content));
        // 显示
        normalDialog.create().show();
    }

    public void showNormalDialog_FileOP_delDir_Confirm(final Context context, final Activity activity,
                                                       String fileName, final Handler handler,
                                                       boolean is_DownloadFile, int downloadfileNumber,
                                                       ArrayList<String> mListNumbersDown,
                                                       int all_SelectFileNumberInfoEntity_Size, int callerType) {
        // Confirms deleting, restoring or zipping the selection, chosen by the shared operation
        // type. Type 6 in recycle-bin mode restores, and 7 zips. Type 5 shows the
        // permanent-deletion warning without the check box. Any other type is a plain delete,
        // where the check box switches between the recycle bin and permanent deletion.
        UIFileOP_GeneralMethod.log_I("Constraints",
                "showNormalDialog_FileOP_delDir_Confirm--1，CallerType=" + callerType);

        String fileL;
        String dialog_normal_fileopdel_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_text);
        String tv_dialog_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_content) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);
        String dialog_to_recycle_bin_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_to_recycle_bin_text);
        String dialog_question_mark_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_question_mark_text);
        String dialog_permanent_deletion_will_not_be_recoverable_text =
                UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_permanent_deletion_will_not_be_recoverable_text);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Cannot be closed by back or an outside touch. The closed flag stays false until confirm
        // or cancel.
        dialog.setCancelable(false);/*点击外部，对话框不消失*/
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV = false;
        // The same time stamp is stored in the shared flag and passed to the size worker along
        // with the dialog.
        final String unixDateStr = CommonVariables.SelectFileInfo_AlertDialog_DelFile_currentUnixTimeFlag_CV = UIFileOP_GeneralMethod.getUnixDateStr();
        View v = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_fileconfirmdelete_general, null);
        LinearLayout dialog_layout_fileconfirmdelete_x_ll = v.findViewById(R.id.dialog_layout_fileconfirmdelete_x_ll);
        TextView tv_dialog_text_a = v.findViewById(R.id.dialog_text);

        LinearLayout dialog_text_del_note_warning_LL = v.findViewById(R.id.dialog_text_del_note_warning_LL);
        TextView dialog_text_del_note = v.findViewById(R.id.dialog_text_del_note);
        TextView dialog_text_del_note_warning = v.findViewById(R.id.dialog_text_del_note_warning);
        ImageView tv_recommend_clean_timecons_tips_img = v.findViewById(R.id.tv_recommend_clean_timecons_tips_img);

        TextView dialog_btn_fileop_confirmdelete = v.findViewById(R.id.dialog_btn_fileop_confirmdelete);
        TextView dialog_btn_fileop_cancel = v.findViewById(R.id.dialog_btn_fileop_cancel);
        CheckBox dialog_btn_delete_permanently = v.findViewById(R.id.dialog_btn_delete_permanently);

        // Callers 2, 3 and 4 get the dark colour scheme.
        if (callerType == 2 || callerType ==4 || callerType==3) {
            dialog_layout_fileconfirmdelete_x_ll.setBackgroundColor(ResourceUtils.getColor(R.color.deep_gray2));
            dialog_text_del_note.setTextColor(ResourceUtils.getColor(dev.utils.R.color.whitesmoke));
            tv_recommend_clean_timecons_tips_img.setBackground(
                    ResourceUtils.getDrawable(R.mipmap.scan_app_tip2_dark));
            dialog_text_del_note_warning.setTextColor(ResourceUtils.getColor(R.color.bright_red_imgdel));
            dialog_btn_fileop_confirmdelete.setBackground(ResourceUtils.getDrawable(
                    R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal_img));
            dialog_btn_fileop_confirmdelete.setTextColor(ResourceUtils.getColor(R.color.bright_red_imgdel));
            dialog_btn_fileop_cancel.setBackground(ResourceUtils.getDrawable(
                    R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal_img));
            dialog_btn_fileop_cancel.setTextColor(ResourceUtils.getColor(R.color.light_blue_img2));
            TextView tv_seletcfilelist_info_DelFile_General_Quantity_Name = v.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Quantity_Name);
            tv_seletcfilelist_info_DelFile_General_Quantity_Name.setTextColor(ResourceUtils.getColor(R.color.light_gary3));
        }

        // Paths in mListNumbersCV become File objects for the background size summary. A null or
        // empty list gives an empty summary input.
        final List<File> files = new ArrayList<>();
        if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
            for (String s : CommonVariables.mListNumbersCV) {
                files.add(new File(s));
            }
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                UIFileOP_GeneralMethod.selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up(
                        dialog, true, null, files, unixDateStr);
            }
        }).start();

        // Restore wording needs both recycle-bin mode and type 6. Type 7 switches to zip wording,
        // and every other case keeps the delete wording.
        if (CommonVariables.is_Current_Recycle_station_Mode_CV
                && CommonVariables.isPaste_FileOperationType_CV_Temp == 6) {
            dialog_normal_fileopdel_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_restores_text);
            tv_dialog_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_restores_content) +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);
            dialog_btn_fileop_confirmdelete.setText(ResourceUtils.getString(R.string.dialog_normal_fileopdel_restores_btn_text));
        } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
            dialog_normal_fileopdel_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_zip_text);
            tv_dialog_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_zip_content) +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);
        }
        // With is_DownloadFile true, only the quoted name is shown. Otherwise the and-other-items
        // text follows, filled with downloadfileNumber, so "a.txt" and 3 give the quoted name
        // followed by that text with 3.
        if (is_DownloadFile) {
            fileL = tv_dialog_text + fileName +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_end_text);
        } else {
            fileL = tv_dialog_text + fileName +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_end_text) +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_and_other_x_items_text, downloadfileNumber);
        }
        dialog.setView(v);
        tv_dialog_text_a.setText(dialog_normal_fileopdel_text);
        dialog_text_del_note_warning.setText(dialog_permanent_deletion_will_not_be_recoverable_text);
        String finalTv_dialog_text = fileL;
        // Types 5 to 7 fix the sentence and hide the check box. Only type 5 also shows the
        // warning.
        if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5
                || CommonVariables.isPaste_FileOperationType_CV_Temp == 6
                || CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
            dialog_text_del_note.setText(finalTv_dialog_text + dialog_question_mark_text);
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5) {
                dialog_text_del_note_warning_LL.setVisibility(View.VISIBLE);
            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 6
                    || CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
                dialog_text_del_note_warning_LL.setVisibility(View.GONE);
            }
            dialog_btn_delete_permanently.setVisibility(View.GONE);
        } else {
            // A plain delete follows the shared permanent flag: true shows the warning, and false
            // adds the to-recycle-bin phrase.
            if (CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV) {
                dialog_text_del_note.setText(finalTv_dialog_text + dialog_question_mark_text);
                dialog_text_del_note_warning_LL.setVisibility(View.VISIBLE);
            } else {
                dialog_text_del_note.setText(finalTv_dialog_text + dialog_to_recycle_bin_text + dialog_question_mark_text);
                dialog_text_del_note_warning_LL.setVisibility(View.GONE);
            }
            dialog_btn_delete_permanently.setVisibility(View.VISIBLE);
            dialog_btn_delete_permanently.setChecked(CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV);
        }

        dialog_btn_delete_permanently.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //多余判断1
                if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5
                        || CommonVariables.isPaste_FileOperationType_CV_Temp == 6
                        || CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
                    return;
                }
                // Flips the shared flag, then applies it to the box, the sentence and the warning
                // together.
                CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV = !CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV;
                dialog_btn_delete_permanently.setChecked(CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV);
                if (CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV) {
                    dialog_text_del_note.setText(finalTv_dialog_text + dialog_question_mark_text);
                    dialog_text_del_note_warning_LL.setVisibility(View.VISIBLE);
                } else {
                    dialog_text_del_note.setText(finalTv_dialog_text + dialog_to_recycle_bin_text + dialog_question_mark_text);
                    dialog_text_del_note_warning_LL.setVisibility(View.GONE);
                }
            }
        });

        dialog_btn_fileop_confirmdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "showNormalDialog_FileOP_delDir_Confirm--56，CallerType=" + callerType);
                // Runs the shared paste entry point with an empty path and mode 2 before the flags
                // below are set.
                FileUtil_az.File_Operations_Paste_General_Call_Procedure("", 2);
                CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                CommonVariables.isPasteCopyOrMoveCV_Temp=false;
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "移动到回收站相关" + "，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp);
                CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
                CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;

                    // Caller 4 sets full-screen caller type 2; every other caller sets 1.
                    if (callerType == 4) {
                        CommonVariables.FileOP_FullScrreenDialog_CallerType_CV = 2;
                    } else {
                        CommonVariables.FileOP_FullScrreenDialog_CallerType_CV = 1;
                    }

                // 1412 carries mListNumbersCV for callers 1, 2 and 4, and mListNumbersDown for
                // caller 3. Any other caller sends nothing, but the dialog still closes.
                if (callerType == 1) {
                    Message msg = Message.obtain();
                    msg.obj = CommonVariables.mListNumbersCV;
                    msg.what = 1412;
                    handler.sendMessage(msg);
                } else if (callerType == 2 || callerType == 4) {
                    Message msg = Message.obtain();
                    msg.obj = CommonVariables.mListNumbersCV;
                    msg.what = 1412;
                    handler.sendMessage(msg);
                } else if (callerType == 3) {
                    Message msg = Message.obtain();
                    msg.obj = mListNumbersDown;
                    msg.what = 1412;
                    handler.sendMessage(msg);
                }

                CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV = true;
                dialog.dismiss();
            }
        });
        dialog_btn_fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 142 goes to the caller's handler before the closed flag is set and the dialog
                // closes.
                handler.sendEmptyMessage(142);
                CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV = true;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //创建确认Dialog
    public void showNormalDialog_FileOP_delDir_Confirm_Remote_Storage(final Context context, final Activity activity, final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                                      String name, final Handler handler, boolean isSingleSelection, int selectionSize, ArrayList<String> selectionPaths
            , int sign_master_number, int CallerType){//正式调用时的函数
        // Remote counterpart of showNormalDialog_FileOP_delDir_Confirm. Operation type, permanent
        // flag and closed flag live in the caller's bean instead of CommonVariables. The summary
        // block, the check-box row and the GIF are hidden.
        UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm_Remote_Storage--1，CallerType="+CallerType);
        String title= UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_text);//“删除”
        String content=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_content)+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);//确认删除”“”并选择是否永久删除
        String generalSelectionTip;//通用被选项:“*”
        String generalSelectionTip_2;// “”
        String sbcontent;//内容文本
        String finalsbcontent;//最终内容
        final String currentUnixTimeStr;
        generalSelectionTip=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_to_recycle_bin_text);//到回收站
        generalSelectionTip_2=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_question_mark_text);//?
        final String permanentDeletionWarning=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_permanent_deletion_will_not_be_recoverable_text);//永久删除将不可恢复的
        final AlertDialog dialog= new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);//指定Dialog是不是可以被用户按返回键所撤销。
        // The bean's closed flag stays false until confirm or cancel, since back and outside
        // touches are disabled.
        bean.Set_SelectFileInfo_AlertDialog_DelFile_IsColse_CV(false);
        currentUnixTimeStr=UIFileOP_GeneralMethod.getUnixDateStr();//获取当前时间戳
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_currentUnixTimeFlag_CV=currentUnixTimeStr;//初始化(同步)加载事件全局标识
        View fileconfirmdeleteEntyView= LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_fileconfirmdelete_general,null);
        //初始化控件 自定义布局
        final LinearLayout ll_seletcfilelist_info_DelFile_General=fileconfirmdeleteEntyView.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_ll);//最外层
        final LinearLayout ll_dialog_text_del_note_warning_CheckBox=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text_del_note_warning_LL_CheckBox);
        final GifImageView gifImageView_seletcfilelist_info_DelFile_General=fileconfirmdeleteEntyView.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Gif);//加载动画
        final LinearLayout ll_fileconfirmdelete_x_background_general=fileconfirmdeleteEntyView.findViewById(R.id.dialog_layout_fileconfirmdelete_x_ll);//最外层（一般是整个空控件）
        final TextView textview_info=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text);//标题
        final LinearLayout ll_dialog_text_warning_general=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text_del_note_warning_LL);//警告消息背景
        final TextView tv_fileconfirmdelete_info_general=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text_del_note);//删除信息
        final TextView dialog_text_del_note_warning_general=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text_del_note_warning);//警告消息
        final ImageView iv_dialog_text_warning_general=fileconfirmdeleteEntyView.findViewById(R.id.tv_recommend_clean_timecons_tips_img);//信息图标
        final TextView btn_dialog_btn_fileop_confirmdelete_g=fileconfirmdeleteEntyView.findViewById(R.id.dialog_btn_fileop_confirmdelete);//确认删除
        final TextView btn_dialog_btn_fileop_cancel_g=fileconfirmdeleteEntyView.findViewById(R.id.dialog_btn_fileop_cancel);//取消
        final CheckBox checkBox=fileconfirmdeleteEntyView.findViewById(R.id.dialog_btn_delete_permanently);//勾选“永久删除”
        ll_seletcfilelist_info_DelFile_General.setVisibility(View.GONE);//删除确认大控件隐藏
        ll_dialog_text_del_note_warning_CheckBox.setVisibility(View.GONE);//不再提示以后确认小控件隐藏
        gifImageView_seletcfilelist_info_DelFile_General.setVisibility(View.GONE);//手机查询确认删除加载动画隐藏
        //远程存储时，主动调用
        if(CallerType==2
                ||CallerType==4
                ||CallerType==3
        ){
            //控件主题样式更改
            ll_fileconfirmdelete_x_background_general.setBackgroundColor(ResourceUtils.getColor(R.color.deep_gray2));//深灰2
            tv_fileconfirmdelete_info_general.setTextColor(ResourceUtils.getColor(dev.utils.R.color.whitesmoke));//白烟
            iv_dialog_text_warning_general.setBackground(ResourceUtils.getDrawable(R.mipmap.scan_app_tip2_dark));//暗色
            dialog_text_del_note_warning_general.setTextColor(ResourceUtils.getColor(R.color.bright_red_imgdel));//鲜红色
            btn_dialog_btn_fileop_confirmdelete_g.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal_img));
            btn_dialog_btn_fileop_confirmdelete_g.setTextColor(ResourceUtils.getColor(R.color.bright_red_imgdel));//鲜红色
            btn_dialog_btn_fileop_cancel_g.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal_img));
            btn_dialog_btn_fileop_cancel_g.setTextColor(ResourceUtils.getColor(R.color.light_blue_img2));//浅蓝2
            final TextView tv_seletcfilelist_info_DelFile_General_Quantity_Name=fileconfirmdeleteEntyView.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Quantity_Name);
            tv_seletcfilelist_info_DelFile_General_Quantity_Name.setTextColor(ResourceUtils.getColor(R.color.light_gary3));//浅灰度3
        }
        final List<File> filesCV = new ArrayList<>();
        if(bean.Get_mListNumbersCV()!=null && bean.Get_mListNumbersCV().size()>0){//防止空指针
            for(String tl:bean.Get_mListNumbersCV()){
                filesCV.add(new File(tl));
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
        //判断当前是否处于回收站模式
        final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean=bean;
        // Restore wording needs recycle-bin mode and the bean's type 6; type 7 uses the zip
        // wording.
        if(CommonVariables.is_Current_Recycle_station_Mode_CV && bean.Get_isPaste_FileOperationType_CV_Temp()==6){//回收站模式下的还原操作
            title=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_restores_text);
            content=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_restores_content)+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);//确定还原“”吗?
            btn_dialog_btn_fileop_confirmdelete_g.setText(ResourceUtils.getString(R.string.dialog_normal_fileopdel_restores_btn_text));//还原
        }else if(bean.Get_isPaste_FileOperationType_CV_Temp()==7){//执行ZIP操作，
            title=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_zip_text);
            content=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_zip_content)+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);//确定压缩“”吗?
        }
        // A single selection quotes name. Otherwise the and-other-items text is filled with
        // selectionSize, so 4 selected items give that text with 4.
        if(isSingleSelection) {
            sbcontent=content+name+ UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_end_text);//””
        }else{
            sbcontent=content+name+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_end_text)+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_and_other_x_items_text,selectionSize);//及其他X项
        }
        finalsbcontent=sbcontent;
        dialog.setView(fileconfirmdeleteEntyView);
        textview_info.setText(title);//重设置标题
        dialog_text_del_note_warning_general.setText(permanentDeletionWarning);//重设警告文本
        if(bean.Get_isPaste_FileOperationType_CV_Temp() == 5 || bean.Get_isPaste_FileOperationType_CV_Temp() == 6 || bean.Get_isPaste_FileOperationType_CV_Temp() == 7){
            tv_fileconfirmdelete_info_general.setText(finalsbcontent+generalSelectionTip_2);
            if(bean.Get_isPaste_FileOperationType_CV_Temp() == 5){
                ll_dialog_text_warning_general.setVisibility(View.VISIBLE);//显示警告信息,对永久删除的警告
            }else if(bean.Get_isPaste_FileOperationType_CV_Temp() == 6 || bean.Get_isPaste_FileOperationType_CV_Temp() == 7){
                ll_dialog_text_warning_general.setVisibility(View.GONE);//隐藏警告信息(移动进回收站的相关)
            }
            checkBox.setVisibility(View.GONE);//并隐藏勾选“永久删除”
        }else{//纯删除
            // A plain delete follows the bean's permanent flag: true shows the warning, and false
            // adds the to-recycle-bin phrase.
            if(FMPCGS_Collection_Bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV()){//点击了“永久删除”
                tv_fileconfirmdelete_info_general.setText(finalsbcontent+generalSelectionTip_2);
                ll_dialog_text_warning_general.setVisibility(View.VISIBLE);//显示警告信息,对永久删除的警告
            }else{
                tv_fileconfirmdelete_info_general.setText(finalsbcontent+generalSelectionTip+generalSelectionTip_2);//到回收站?
                ll_dialog_text_warning_general.setVisibility(View.GONE);//隐藏警告信息(移动进回收站的相关)
            }
            checkBox.setVisibility(View.VISIBLE);//显示勾选“永久删除”框
            checkBox.setChecked(bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV());
        }
        //勾选是否永久删除
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择是否永久删除，不经过回收站.
                if (!(bean.Get_isPaste_FileOperationType_CV_Temp() == 5 || bean.Get_isPaste_FileOperationType_CV_Temp() == 6 || bean.Get_isPaste_FileOperationType_CV_Temp() == 7)) {//回收站相关不能被修改
                    // Flips the bean's flag and applies it to the box, sentence and warning. Types
                    // 5 to 7 ignore the click.
                    bean.Set_FileOP_delFile_is_delete_permanently_Temp_CV(!bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV());
                    checkBox.setChecked(bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV());//手动修改状态
                    if (bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV()) {//点击了“永久删除”
                        tv_fileconfirmdelete_info_general.setText(finalsbcontent + generalSelectionTip_2);
                        ll_dialog_text_warning_general.setVisibility(View.VISIBLE);//显示警告信息,对永久删除的警告
                    } else {
                        tv_fileconfirmdelete_info_general.setText(finalsbcontent + generalSelectionTip + generalSelectionTip_2);//到回收站?
                        ll_dialog_text_warning_general.setVisibility(View.GONE);//隐藏警告信息
                    }
                }
            }
        });
        btn_dialog_btn_fileop_confirmdelete_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm--56，CallerType="+CallerType);
                FileUtil_az.File_Operations_Paste_General_Call_Procedure("",2);//方法嵌套层级步进
                bean.Set_mBtnFileOP_Pas_Cancel_PathChangedCV(false);//将是否变更了路径重设为false，防止循环渲染fragment
                bean.Set_isPasteCopyOrMoveCV_Temp(false);//清除标记，防止再点击粘贴时无效
                UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp()="+bean.Get_isPaste_FileOperationType_CV_Temp());
                bean.Set_isPasteCopyOrMoveOrDelCV_Temp(true);//防止重复刷新列表去应对多次提交文件，结束后手动还原
                bean.Set_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(bean.Get_thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV());//拷贝或移动前的路径,改为保存当前文件的路径
                // Caller 4 sets the bean's full-screen caller type to 2; every other caller sets
                // 1.
                if(CallerType==4){
                    bean.Set_FileOP_FullScrreenDialog_CallerType_CV(2);
                }else{
                    bean.Set_FileOP_FullScrreenDialog_CallerType_CV(1);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm_Remote_Storage--500，CallerType="+CallerType);
                UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm_Remote_Storage--501，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp()="+FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp());
                UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm_Remote_Storage--502，FMPCGS_Collection_Bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV()="+FMPCGS_Collection_Bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV());
                // Callers 1, 2 and 4 post the bean itself with 1412, and caller 3 posts
                // selectionPaths. Any other caller posts nothing.
                if(CallerType==1){
                    Message message =Message.obtain();
                    message.obj = FMPCGS_Collection_Bean;//从控制器调用时，空指针处理
                    message.what = 1412;//文件操作,删除确认(永久删除？)远程存储
                    handler.sendMessage(message);
                }else if(CallerType==2 || CallerType==4){
                    Message message =Message.obtain();
                    message.obj=FMPCGS_Collection_Bean;//使用弹窗进行刷新主页面 Adapter
                    message.what = 1412;//文件操作,删除确认(永久删除？)远程存储
                    handler.sendMessage(message);
                }else if(CallerType==3){
                    Message message=Message.obtain();
                    message.obj = selectionPaths;//用于非刷新操作的弹窗模式
                    message.what = 1412;//文件操作,删除确认(永久删除？)远程存储
                    handler.sendMessage(message);
                }
                bean.Set_SelectFileInfo_AlertDialog_DelFile_IsColse_CV(true);
                dialog.dismiss();
            }
        });
        btn_dialog_btn_fileop_cancel_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化粘贴按钮标志位
                handler.sendEmptyMessage (142);//文件操作,空框体
                // Cancel also marks the bean's dialog as closed before dismissing.
                bean.Set_SelectFileInfo_AlertDialog_DelFile_IsColse_CV(true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
