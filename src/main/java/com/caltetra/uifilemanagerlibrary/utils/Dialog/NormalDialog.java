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

public class NormalDialog {
	private Context contextG;
	private int positionG=0;
	private String currentImgPath="";
    private ArrayList<GetFolderResult> fG;
    private UioImageViewUtils dialogImgG;
    private Button dialogBtnPgUpG,dialogBtnPgDnG;
    private LinearLayout mVp,NoteLL_G;
    private TextView dialogNumG,NoteTV_G;
    private Button b1;
	private int pagePn=0;    
    private int pageTotla=0; 
    
    private String NoteText_G="";


    /**
     * Returns a buffered stream over the file, or null if the document lookup fails or opening
     * throws. The caller owns the stream and must close it. On API 30 and above, the FileUtil_az
     * check decides the route: if it passes, the file is opened through its DocumentFile content
     * URI; otherwise it is read directly.
     */
    public static InputStream Get_CheckedInputStream(File mFileHandleF, int mMode_F) {
        BufferedInputStream reader=null;
        boolean issandroid_data_OK_V=  FileUtil_az.Get_Api30_And_Android_data_IsOK(mFileHandleF,15);
        try{
            if(UIFileOP_GeneralMethod.getOSApi()>=30){
                if(!issandroid_data_OK_V) {
                    reader = new BufferedInputStream(new FileInputStream(mFileHandleF));
                }else {
                    DocumentFile mDocumentFile = FileUtil_az.getDocumentFile(mFileHandleF, mFileHandleF.isDirectory(), CommonVariables.getAppContext(), issandroid_data_OK_V, 30);
                    // No DocumentFile means there is nothing to open, so the caller gets null, the
                    // same as on an exception.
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
     * mThreadF only decides whether to act. The thread that is interrupted is the one held in
     * CommonVariables. Nothing happens if mThreadF is null or already terminated.
     */
    public static void SearchView_LoadWait_AlertDialog_Thread_Stop(Context contextF,Thread mThreadF){
        UIFileOP_GeneralMethod.log_I("Constraints","关闭搜索线程或线程池--1");
        if(mThreadF!=null) {
            UIFileOP_GeneralMethod.log_I("Constraints","关闭搜索线程或线程池--2");
            if (mThreadF.getState() != Thread.State.TERMINATED) {
                UIFileOP_GeneralMethod.log_I("Constraints","关闭搜索线程或线程池--3");
                try {
                    // If this sleep is interrupted, the catch skips all the flag updates below, so
                    // the search keeps running.
                    Thread.sleep(100);
                    if(CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV!=null) {
                        UIFileOP_GeneralMethod.log_I("Constraints","关闭搜索线程或线程池--4");
                        // The cancel and complete flags are set before interrupt(), so a loop
                        // woken by the interrupt already sees them.
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isCancel_CV=true;
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = true;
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

    
    private boolean ispdShow=false;
    private ProgressDialog pd;
    private Timer scanDiaTimer;
    private Thread scanDiaThread;
    private TimerTask scanDiaTask;
    /**
     * This Handler takes the Looper of the thread that builds NormalDialog, so the note views are
     * updated on that thread. Code 10 closes the progress dialog. The 8xxx codes show a note, and
     * 8381 expects msg.obj to be a String.
     */
    private Handler handlerDialog=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10://关闭进度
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
                    // Mode 1 and mode 2 pick the same text for now (8083 passes 1, 8183 passes 2).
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
     * This runs from inside the timer's own task, which Timer allows. Nulling the fields makes a
     * second call do nothing.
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
        // The sort value is saved before the worker starts, so it is stored even if sorting never
        // finishes.
        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
            UIFileOP_GeneralMethod.log_I("Constraints", "processThread: 用户选择保存排序值 √ ");
            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.mFileOPsortGlobalTypeCV_SQL_Name,
                    "", sort_v, false, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 2);
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "processThread: 用户选择不保存排序值 X ");
        }
        pd = new ProgressDialog(context);
        // The worker only posts sort_v to mHandlerF. The sorting itself runs on that handler's
        // thread, so the worker ends almost at once.
        scanDiaThread = new Thread(new Runnable() {
            @Override
            public void run() {
                mHandlerF.sendEmptyMessage(sort_v);
            }
        });
        scanDiaTimer = new Timer();
        scanDiaTask = new TimerTask() {
            @Override
            public void run() {
                // The task is scheduled before start(). Early polls see the NEW state, not
                // TERMINATED, so the dialog is not dismissed too early.
                if (scanDiaThread.getState() == Thread.State.TERMINATED) {
                    handlerDialog.sendEmptyMessage(10);
                    cancelDiaTask();
                }
            }
        };
        // The first poll runs immediately, then every 50 ms, until the worker has ended and the
        // task cancels itself.
        scanDiaTimer.schedule(scanDiaTask, 0L, 50L);
        scanDiaThread.start();
    }

    /**
     * Same flow as processThread. The saved value is always the raw sort_v, but in mode 2 the
     * message sent is translated by UIViewSet_Remote_Sortage. In any other mode sort_v is sent
     * unchanged.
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
     * All the note setters below dereference NoteTV_G and NoteLL_G without a check, so both views
     * must be bound first. Each one keeps the shown text in NoteText_G.
     */
    public void fileop_newFile_note_NameIsErrInfo( String dest_str) {
        NoteText_G=dest_str;
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }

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
    public void fileop_newFile_note_bookmartNameIsNULL() {
        NoteText_G= UIFileOP_GeneralMethod.UO_getString(R.string.FileRemark_Name_Cannot_Be_Empty);
        NoteTV_G.setText(NoteText_G);
        NoteLL_G.setVisibility(View.VISIBLE);
    }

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
     * Only modes 1 and 2 set the text. Any other mode leaves the previous NoteText_G on screen.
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
        this.contextG=context;
        this.fG=fileListF;

        AlertDialog AlertDialog=new android.app.AlertDialog.Builder(contextG).create();
        LayoutInflater inflater = LayoutInflater.from(contextG);
        View layout =  inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_showfileimg, null);

        TextView dialogView = (TextView) layout.findViewById(R.id.dialog_text);
        final TextView dialogNumView = (TextView) layout.findViewById(R.id.dialog_num);
        this.dialogNumG = dialogNumView;

        //ViewPager===============
        int count=0;
        ArrayList<String> Image_Result = new ArrayList<String>();
        for (GetFolderResult f : fG) {
            if (f.getIsFile() && f.getsize() > 0L) {
                if (MediaFileTwo.isImageFileType(f.getfilePathStr(), 5)) {
                    if(filen.equals(f.getfilePathStr()))positionG=count;
                    Image_Result.add(f.getfilePathStr());
                    count++;
                }
            }
        }

        // Views removed in destroyItem are kept here and reused by instantiateItem after reset().
        final LinkedList<UioImageViewUtils> recycled = new LinkedList<UioImageViewUtils>();
        // resetViewBeforeLoading clears a recycled view, so the image from its previous page does
        // not show while the new one loads.
        final DisplayImageOptions options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).build();
        pageTotla=Image_Result.size();

        // getCount and instantiateItem read from Global, so it is built from Image_Result before
        // the adapter is attached.
        new Global(Image_Result);

        ViewPager pghome = (ViewPager) layout.findViewById(R.id.pager);

        PagerAdapter mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return Global.getTestImagesCount();
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                UioImageViewUtils imageView = null;
                if (recycled.size() > 0) {
                    imageView = recycled.remove();
                    imageView.reset();
                } else {
                    imageView = new UioImageViewUtils(context, handlerDialog);
                }
                ImageSource dbrgBean = Global.getTestImage(position);
                // Each page requests a 100x100 thumbnail of its image.
                Global.getImageLoader(context.getApplicationContext()).displayImage(String.valueOf(dbrgBean.getThumb(100,100).url), imageView, options);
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
                return view == object;
            }
            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // ViewPager calls setPrimaryItem repeatedly, so the counter is updated only when
                // the page actually changes.
                if(pagePn!=position) {
                    pagePn=position;
                    boolean ispage_max_OK;

                    dialogNumView.setText((pagePn+1)+"/"+pageTotla);

                    // The first and last pages are coloured coral and the others colorPrimary.
                    // Example: with 5 images, index 4 shows "5/5" in coral and index 2 shows "3/5"
                    // in colorPrimary. A single image is both first and last.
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

        // The pager opens on the tapped image rather than on page 0.
        pghome.setCurrentItem(positionG);
        //ViewPager===============

        AlertDialog.setTitle("");
        AlertDialog.setIcon(R.mipmap.ic_launcher_sfa_round);
        AlertDialog.setView(layout);
        dialogView.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preview_text));
        // Syncing pagePn to the opening page makes setPrimaryItem skip that page. Its counter text
        // is set on the next line instead.
        pagePn=positionG;
        dialogNumView.setText((pagePn+1)+"/"+pageTotla);
        AlertDialog.show();
    }
}
