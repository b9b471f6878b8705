/*
 * Shows the progress of a copy, move, compress or extract run in an AlertDialog with title,
 * message, bar, size and percent texts, plus a note row and hide and cancel buttons. The displayed
 * numbers are not held by the dialog: setProgress writes CommonVariables.progress_CV, and a
 * runnable posted through mViewUpdateHandler rebuilds the size and percent texts from that value
 * and CommonVariables.dirSize_CV. Setters called before onCreate store their values in fields, and
 * onCreate replays them once the views exist. Hide and cancel act on the shared
 * CommonVariables.progressDialog_CV and state, signalling the rest of the app with numeric
 * messages to CommonVariables.handlerDialogBackListUpCV.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import dev.utils.app.ResourceUtils;

import java.text.NumberFormat;

/**
 * Description:复制进度窗口
 */
public class CopyProgressDialog extends AlertDialog {
    /**
     * Cached result of getProgress_TotalSize. The flag below is set false when the cache is filled
     * and reset to true by initFormats.
     */
    private static String Progress_TotalSize_G = "";
    private static boolean Progress_TotalSize_G_isNull = true;

    public static boolean is_copyDir_request_dismiss_Dialog = true;
    public static boolean is_copyFile_request_dismiss_Dialog = true;

    private String TAG="CommonProgressDialog";
    private Context mContext = null;
    /**
     * 该进度dialog当前的显示状态
     */
    private boolean isShow = false;

    /**
     * 该进度dialog是否隐藏了
     */
    private boolean isHide = false;

    private static String progress_CompletedSize_G = "";
    private static String progress_TotalSize_G = "";
    private static String setFileVolumeText_G = "";
///////////申明部分/////////
    /**
     * The style of this progress dialog, either {@link #STYLE_SPINNER} or
     * {@link #STYLE_HORIZONTAL}
     */
    public static final int STYLE_SPINNER = 0;
    public static final int STYLE_HORIZONTAL = 1;
    private int mProgressStyle = STYLE_HORIZONTAL;

    private TextView mProgressNumber;
    /**
     * Two-float template for the size text, filled by the update runnable with the done and total
     * megabytes.
     */
    private String mProgressNumberFormat;
    private TextView mProgressPercent;
    /**
     * Percent formatter with no fraction digits. The update runnable only checks it for null and
     * builds the percent text itself.
     */
    private NumberFormat mProgressPercentFormat;
    private TextView mProgressTitle;
    private TextView mProgressMessage;

    /**
     * mMax and mProgressVal hold values given before onCreate. onCreate replays them only when
     * they are above zero.
     */
    private int mMax;
    private int mProgressVal;
    private int mSecondaryProgressVal;
    private int mIncrementBy;
    private int mIncrementSecondaryBy;
    private Drawable mProgressDrawable;
    private Drawable mIndeterminateDrawable;
    private TextView mMessageView;

    /**
     * Created in onCreate after the views are looked up. onProgressChanged, setMessage and
     * setTitle_B post their view work through it.
     */
    private Handler mViewUpdateHandler;
    private Activity mActivity;



    private  TextView mProgressHide;
    private  TextView mProgressCancel;

    private boolean mIndeterminate;

    /**
     * mMessage and mTitle keep text given before onCreate, so it can be applied once the views
     * exist.
     */
    private CharSequence mMessage;

    /**
     * True between onStart and onStop. The setters below take the same action in both states.
     */
    private boolean mHasStarted;
    private ProgressBar mProgress;
    private TextView mProgressNote;

    private LinearLayout mProgressNoteLL;

    /**
     * Rebuilds the size and percent texts from shared state in CommonVariables rather than from
     * the bar.
     */
    private Runnable mViewUpdateRunnable;
    private CharSequence mTitle;

    /**
     * Creates a ProgressDialog with a horizontal progress bar.
     *
     */
    public CopyProgressDialog(Context context,Activity activity) {
        // No views exist yet, so setMessage and setMax only store their values. setProgress(0)
        // stores 0 and also resets the shared CommonVariables.progress_CV to 0.
        super(context);
        mContext=context;
        mActivity=activity;
        initFormats();

        setProgressStyle(STYLE_HORIZONTAL);
        // This is AlertDialog's own setTitle. onCreate replays only text given through setTitle_B.
        setTitle(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preparing_data_text));

        setMessage(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_wait_text));
        setProgress(0);
        setFileVolumeText("");
        setMax(100);

        isShow = false;
        isHide = false;
    }



    ///////////函数部分/////////

    public void initFormats(){
        // For example, 50 and 200 megabytes format as "50.00MB/200.00MB".
        mProgressNumberFormat = "%1.2fMB/%2.2fMB";
        // The percent instance follows the default locale. Capping fraction digits at 0 gives
        // whole-number percents.
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        mProgressPercentFormat.setMaximumFractionDigits(0);

        mProgressVal=0;    //直接将变量初始化为0
        // Marks the cached total size as stale, so getProgress_TotalSize recomputes it from the
        // current dirSize_CV.
        Progress_TotalSize_G_isNull=true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until here, which is why every setter checks mProgress or the
        // relevant view before touching it.
        setContentView(R.layout.uifileop_common_progress_dialog);
        mProgressTitle = (TextView) findViewById(R.id.progress_title);
        mProgress = (ProgressBar)findViewById(R.id.progress);
        mProgressNumber = (TextView)findViewById(R.id.progress_number);
        mProgressPercent = (TextView)findViewById(R.id.progress_percent);
        mProgressMessage = (TextView)findViewById(R.id.progress_message);
        mProgressHide = (TextView)findViewById(R.id.progress_hide);
        mProgressCancel = (TextView)findViewById(R.id.progress_cancel);
        mProgressNoteLL = (LinearLayout)findViewById(R.id.progress_note_LL);
        mProgressNote= (TextView)findViewById(R.id.progress_note);

        // Hide starts with no listener and stays inert until setmProgressHide_isavailable(true) is
        // called. Cancel is live from the start.
        mProgressHide.setOnClickListener(null);
        mProgressCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击取消行动
                setmProgressCancel_go_All();
            }
        });
        mViewUpdateRunnable=new Runnable() {

            public void run() {
                int progress = CommonVariables.progress_CV;
                mProgress.getMax();
                double currentMB;
                double totalMB;
                UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--1");
                // progress_CV is treated as a percent of dirSize_CV, whatever max the bar has.
                // With dirSize_CV = 209715200 bytes and progress 25: 209715200 / 100 × 25 =
                // 52428800, and 52428800 / 1048576 = 50.0 MB. The total is 200.0 MB.
                currentMB = CommonVariables.dirSize_CV / 100.0 * CommonVariables.progress_CV / 1048576.0;
                UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--2");
                totalMB = CommonVariables.dirSize_CV / 1048576.0;
                UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--3");
                // While the shared updating flag is off, the size text shows the fallback string
                // kept in CommonVariables instead of the computed megabytes.
                if (mProgressNumberFormat != null&&CommonVariables.progressDialog_progress_Updating_CV) {
                    String format =  mProgressNumberFormat;
                    mProgressNumber.setText(String.format(format, currentMB, totalMB));
                } else {
                    mProgressNumber.setText(CommonVariables.progressDialog_isNull_setFileVolumeText_G_CV);
                }
                if (mProgressPercentFormat != null) {
                    // An empty total, such as before any size is known, shows "0%" whatever
                    // progress_CV holds. Otherwise the integer is shown as is, so 25 becomes
                    // "25%".
                    if(totalMB==0)
                    {
                        mProgressPercent.setText("0%");
                    }
                    else
                    {
                        mProgressPercent.setText(Integer.toString(progress) +"%");
                    }
                } else {
                    mProgressPercent.setText("0.0%");
                }


                UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--9");
            }
        };

        // This must come before the replays below, because setMessage, setTitle_B, setMax and
        // setProgress all post through the handler once the views exist.
        mViewUpdateHandler = new CommonProgressDialog.ViewUpdateHandler();
        // Posts the runnable once, so the size and percent texts reflect the shared state as soon
        // as the layout appears.
        onProgressChanged();
        if (mMessage != null) {
            setMessage(mMessage);
        }
        if (mTitle != null) {
            setTitle_B(mTitle);
        }
        // Replays the pending values kept by the setters. A stored progress of 0 is skipped, so
        // the bar keeps its default start.
        if (mMax > 0) {
            setMax(mMax);
        }
        if (mProgressVal > 0) {
            setProgress(mProgressVal);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // mHasStarted is only tested by the setters below, and both of its branches update the
        // views alike.
        mHasStarted = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        mHasStarted = false;
    }

    public void setProgress(int value) {
        try {

            // The shared progress is written before any view check. Before onCreate the value is
            // also kept for onCreate to replay.
            CommonVariables.progress_CV = value;
            // Once the views exist, the bar is set directly on the caller's thread. The text
            // refresh is posted through the handler.
            if (mProgress != null) {
                if (mHasStarted) {
                    UIFileOP_GeneralMethod.log_I(TAG, "setProgress--1");
                    mProgress.setProgress(value);
                    onProgressChanged();
                } else {
                    UIFileOP_GeneralMethod.log_I(TAG, "setProgress--2");
                    mProgressVal = value;
                    mProgress.setProgress(value);
                    onProgressChanged();
                }
            } else {
                // Before onCreate, the value is only stored for onCreate to replay.
                mProgressVal = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Change the indeterminate mode of the progress bar, once it has been created.
     *
     * @param indeterminate true to enable indeterminate mode, false otherwise
     */
    public void setIndeterminate(boolean indeterminate) {
        // Before onCreate this does nothing, and the mode is not stored for later.
        if (mProgress != null) {
            mProgress.setIndeterminate(indeterminate);
        }
    }

    /**
     * Returns the formatted total size of the files to process.
     *
     * @return the formatted total size
     */
    public String getProgress_TotalSize() {
        // Formats the current dirSize_CV each call, then caches the result in the static field and
        // clears its stale flag.
        Progress_TotalSize_G = GeneralFormatSize.getFormatSize(CommonVariables.dirSize_CV);
        Progress_TotalSize_G_isNull = false;
        return Progress_TotalSize_G;
    }
    public void setFileVolumeText(String result)
    {
    }
    public void setProgressStyle(int style) {
    }
    //进度条对话框，取消操作
    private void setmProgressCancel_go()
    {
        // Cancel sequence, run on the background thread started by setmProgressCancel_go_All.
        UIFileOP_GeneralMethod.log_I(TAG, "进度条对话框，取消操作");
        UIFileOP_GeneralMethod.log_I(TAG, "取消复制或移动文件");
        // It first sends message 8282, then sets the shared cancel flag that other code can poll.
        CommonVariables.handlerDialogBackListUpCV .sendEmptyMessage(8282);
        CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = true;
        // Types 7 and 8 are the compress and extract runs, per the inline notes. Only other runs
        // get the 30 ms pause and have their copy threads interrupted.
        if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun!=7&&//压缩操作
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun!=8//解压操作
                )//粘贴操作
        {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each thread reference is cleared after interrupting it, so a second cancel will not
            // interrupt the same thread again.
            if (CommonVariables.copyFileThread_CV != null) {
                CommonVariables.copyFileThread_CV.interrupt();
                CommonVariables.copyFileThread_CV = null;
            }
            if (CommonVariables.copyDirThread_CV != null) {
                CommonVariables.copyDirThread_CV.interrupt();
                CommonVariables.copyDirThread_CV = null;
            }
        }
        // Clears the pending sub-file list and marks the copy/move pool as no longer running. It
        // also drops the type-7 note text so it does not reappear.
        CommonVariables.subFileList_PasteRelatedDir.clear();
        CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV=false;
        CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
        CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";

        // The flag was set true above, so 1473 is sent here unless another thread has reset it in
        // the meantime.
        if(CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV)
        {
            CommonVariables.handlerDialogBackListUpCV .sendEmptyMessage(1473);
        }

        // Only CopyPasteUtil types 1 and 2 get their cancel listener run. Any other value skips
        // this.
        if(CommonVariables.progressDialog_CopyPasteUtil_Type_CV==1)
        {
            UIFileOP_GeneralMethod.log_I(TAG, "CommonVariables.progressDialog_CopyPasteUtil_Type_CV=1");
            CopyPasteUtil.progressDialog_setOnCancelListener(1);
        }
        else
        {
            if(CommonVariables.progressDialog_CopyPasteUtil_Type_CV==2)
            {
                UIFileOP_GeneralMethod.log_I(TAG, "CommonVariables.progressDialog_CopyPasteUtil_Type_CV=2");
                CopyPasteUtil.progressDialog_setOnCancelListener(2);

            }
        }
        CopyPasteUtil.progressDialog_UIPathData_UIUp(CommonVariables.handlerDialogBackListUpCV,2);
        CommonVariables.handlerDialogBackListUpCV .sendEmptyMessage(143);
        try {
            // The running flag was cleared above, so the else branch normally runs. It sends 1492,
            // shows the cancel toast, and sends 8283 and 1473.
            if(CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV)
            {
                //do nothing

            }
            else
            {
                if(CommonVariables.progressDialog_progress_Updating_CV&&CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV)
                {
                    //do nothing
                }
                else
                {
                    CommonVariables.handlerDialogBackListUpCV .sendEmptyMessage(1492);
                }

                // The toast text is chosen by operation type: the generic cancel text, or the
                // compression (7) or extraction (8) variant.
                String tempStr_Notice=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_operation_cancelled_text);
                //压缩操作被取消
                if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==7)
                {
                    tempStr_Notice=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compression_cancelled_text);
                }
                else if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==8)
                {
                    tempStr_Notice=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_extraction_cancelled_text);
                }
                //显示操作被取消的消息
                UIToastUtil.toastLongAct(mContext,mActivity,tempStr_Notice);
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8283);
                CommonVariables.handlerDialogBackListUpCV .sendEmptyMessage(1473);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        finally{
            // This runs even if the toast or messages throw. It resets the zip validity flag and
            // calls the shared completion/cancel routine with arguments (2, 2).
            CommonVariables.ZipStream_ZipFile_isValid_CV=true;
            UIFileOP_GeneralMethod.FileOP_Complete_Or_Cancel_Init_End(mContext,2,2);
        }
    }
    //全过程
    private void setmProgressCancel_go_All()
    {
        // The hide step runs at once on the caller's thread. The cancel routine runs on a new
        // thread after CommonVariables.ProgressDialog_Thread_Sleep_ms.
        UIFileOP_GeneralMethod.log_I(TAG, "进度条对话框，取消操作(合成一个命令)");
        //块一
        setmProgressCancelInHide_go();
        //块二，延时后
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If this sleep is interrupted, the catch only logs it and
                    // setmProgressCancel_go is never run for this request.
                    Thread.sleep(CommonVariables.ProgressDialog_Thread_Sleep_ms);
                    //执行设置的过程
                    setmProgressCancel_go();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Public entry point for the same hide-then-delayed-cancel sequence that the cancel button
     * triggers.
     */
    public void setmProgressCancel_go_All_Pub()
    {
        setmProgressCancel_go_All();
    }

    private void setCancelBtn_IsAvailable(boolean tag)
    {
        setmProgressCancel_isavailable(tag);
    }

    /**
     * 当进度条改变时的回调方法
     *
     */
    private void onProgressChanged() {
        // Requires onCreate to have created the handler. Every caller only gets here after
        // checking that the views exist.
        mViewUpdateHandler.post(mViewUpdateRunnable);
    }

    @Override
    public void setMessage(CharSequence message) {
        // After onCreate, the text is set through the handler. Before it, the message is kept in
        // mMessage for onCreate to apply.
        if (mProgressMessage != null) {
            mViewUpdateHandler.post(new Runnable() {

                public void run() {
                    mProgressMessage.setText(message);
                }
            });
        } else {
            mMessage = message;
        }
    }

    /**
     * Sets the maximum allowed progress value.  The default value is 100.
     *
     * @param max             the maximum value
     * @see #getMax()
     * @see #setProgress(int)
     */
    public void setMax(int max) {
        // After onCreate, the bar's max changes and the texts are refreshed. Before it, the value
        // waits in mMax. Percent text still assumes progress_CV is out of 100.
        if (mProgress != null) {
            mProgress.setMax(max);
            onProgressChanged();
        } else {
            mMax = max;
        }
    }

    /**
     * Gets the maximum allowed progress value. The default value is 100.
     *
     * @return the maximum value
     * @see #setMax(int)
     * @see #setProgress(int)
     */
    public int getMax() {
        // Returns the bar's real max once it exists, otherwise the value stored before creation
        // (100 from the constructor).
        if (mProgress != null) {
            return mProgress.getMax();
        }
        return mMax;
    }

    public String getNameText() {
        // Returns an empty string until onCreate has found the title view.
        if (mProgressTitle != null) {
            return mProgressTitle.getText().toString();
        }
        return "";
    }

    /**
     * Returns the note view's text, or an empty string before onCreate or if reading it throws.
     */
    public String getmProgressNote() {
        try {
            if (mProgressNote != null) {
                return mProgressNote.getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Null or empty text collapses the whole note row with GONE. Any other text makes the row
     * visible and sets it. It does nothing before onCreate.
     */
    public void setmProgressNote(String text) {
        ComposeHelper.logConcatStrings("进入setmProgressNote函数，--1,text=",text,TAG);
        try {
            if (mProgress != null) {
                UIFileOP_GeneralMethod.log_I(TAG,"进入setmProgressNote函数，--2,text="+text);
            if (mHasStarted) {
                UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--3,text=" + text);
                if (text != null&&!text.equals("")) {
                    UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--3.2,text=" + text);
                    setmProgressNoteLL(View.VISIBLE);
                    mProgressNote.setText(text);
                } else {
                    UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--3.1,text=" + text);
                    setmProgressNoteLL(View.GONE);
                    mProgressNote.setText(text);
                }
            } else {
                UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--4,text=" + text);
                if (text != null&&!text.equals("")) {
                    UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--4.2,text=" + text);
                    setmProgressNoteLL(View.VISIBLE);
                    mProgressNote.setText(text);
                } else {
                    UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--4.1,text=" + text);
                    setmProgressNoteLL(View.GONE);
                    mProgressNote.setText(text);
                }
            }
        }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Unlike setTitle_B, this sets the title view directly and does not check it for null, so it
     * needs onCreate to have run. A null argument is ignored.
     */
    public void setNameText(final CharSequence task_note_B) {
        if(task_note_B!=null) {
            mProgressTitle.setText(task_note_B);
        }
    }
    public void setNameText(String task_note_B) {
        if(task_note_B!=null) {
            mProgressTitle.setText(task_note_B);
        }
    }

    /**
     * Overwrites the percent text directly, null included. The next posted update replaces it with
     * the computed percent.
     */
    public void setProgressText(String text) {
        UIFileOP_GeneralMethod.log_I(TAG, "setProgressText进度条计算是否还在工作中？");
        try {
            if (mProgress != null) {
                if (mHasStarted) {
                    if (text != null) {
                        UIFileOP_GeneralMethod.log_I(TAG, "setProgressText进度条在工作中，text!=null");
                        this.mProgressPercent.setText(text);
                    } else {
                        UIFileOP_GeneralMethod.log_I(TAG, "setProgressText进度条在工作中，但text==null");
                        this.mProgressPercent.setText(text);
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I(TAG, "setProgressText进度条不在工作中");
                    this.mProgressPercent.setText(text);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setProgressTextA(String text) {
    }
    /**
     * After onCreate, the title is set through the handler. Before it, the title is kept in mTitle
     * for onCreate to apply.
     */
    public void setTitle_B(final CharSequence title) {
        if (mProgressTitle != null) {
            mViewUpdateHandler.post(new Runnable() {

                public void run() {
                    mProgressTitle.setText(title);
                }
            });
        } else {
            mTitle = title;
        }
    }

    /**
     * 进度条对话框，隐藏操作
     */
    private void setmProgressHide_go() {
        // Works on the shared CommonVariables.progressDialog_CV, so it affects this dialog only
        // when this is that instance.
        UIFileOP_GeneralMethod.log_I(TAG, "隐藏进度条对话框");
        CommonVariables.progressDialog_CV.setmProgressNote("");
        // Message 1492 is sent unless the bar is still updating and the copy/move pool is still
        // running.
        if(CommonVariables.progressDialog_progress_Updating_CV&&//如果进度条正在更新中
                CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV)//复制或移动仍在运行中
        {
            //do nothing
        }else
        {
            UIFileOP_GeneralMethod.log_I(TAG,"准备调用1492--来自setmProgressHide_go--1");
            CommonVariables.handlerDialogBackListUpCV .sendEmptyMessage(1492);
        }
        // hide() keeps the dialog object, so the shared reference stays valid while the work
        // continues unseen.
        CommonVariables.progressDialog_CV.hide();
        String tempStr_Notice=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_progress_hidden_text);
        //压缩操作进度条已隐藏
        if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==7)
        {
            tempStr_Notice=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compression_progress_is_hidden_text);
        }
        else if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==8)
        {
            tempStr_Notice=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_extraction_progress_is_hidden_text);
        }
        UIToastUtil.toastLongAct(mContext,mActivity,tempStr_Notice);
        // Records the hidden state on the dialog and in CommonVariables before message 1432 is
        // sent.
        set_isHide(true);
        CommonVariables.handlerDialogBackListUpCV .sendEmptyMessage(1432);
    }

    /**
     * True attaches the hide action and shows the button in blue_2. False removes the listener and
     * dims it with black_tran30. It does nothing before onCreate.
     */
    public void setmProgressHide_isavailable(boolean tag)
    {
        try {
            if (mProgress != null) {
                if (mHasStarted) {

                    if(tag)
                    {
                        this.mProgressHide.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击隐藏行动
                                setmProgressHide_go();
                            }
                        });
                        mProgressHide.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_2));

                    }else{
                        this.mProgressHide.setOnClickListener(null);
                        mProgressHide.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.black_tran30));

                    }

                } else {
                    if(tag)
                    {
                        this.mProgressHide.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击隐藏行动
                                setmProgressHide_go();
                            }
                        });
                        mProgressHide.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_2));

                    }else{
                        this.mProgressHide.setOnClickListener(null);
                        mProgressHide.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.black_tran30));

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Same enable/disable scheme as the hide button, here wiring the full cancel sequence. Passing
     * true again replaces the listener set in onCreate.
     */
    public void setmProgressCancel_isavailable(boolean tag)
    {
        try {
            if (mProgress != null) {
                if (mHasStarted) {

                    if(tag)
                    {
                        this.mProgressCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击取消行动
                                setmProgressCancel_go_All();
                            }
                        });
                        mProgressCancel.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_2));

                    }else{
                        this.mProgressCancel.setOnClickListener(null);
                        mProgressCancel.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.black_tran30));

                    }

                } else {
                    if(tag)
                    {
                        this.mProgressCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击取消行动
                                setmProgressCancel_go_All();
                            }
                        });
                        mProgressCancel.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_2));

                    }else{
                        this.mProgressCancel.setOnClickListener(null);
                        mProgressCancel.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.black_tran30));

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
//隐藏进度条对话框中的(取消中)事项
    private void setmProgressCancelInHide_go()
    {
        // Hide step used by cancel. It clears the note, sends 1492 unless both update and copy
        // flags are set, hides the shared dialog and records the hidden state. It shows no toast.
        UIFileOP_GeneralMethod.log_I(TAG,"取消操作中用的隐藏进度条对话框执行系列");
        CommonVariables.progressDialog_CV.setmProgressNote("");
        if(CommonVariables.progressDialog_progress_Updating_CV&&//如果进度条正在更新中
                CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV)//复制或移动仍在运行中
        {
            //do nothing
        }else
        {
            CommonVariables.handlerDialogBackListUpCV .sendEmptyMessage(1492);
        }
        CommonVariables.progressDialog_CV.hide();

        set_isHide(true);
        CommonVariables.handlerDialogBackListUpCV .sendEmptyMessage(1432);
    }

    public void initFormats_Null(){
    }

    /**
     * 当前是否是显示dialog
     * @return
     */
    public boolean get_isShow() {
        return isShow;
    }

    /**
     * 设置当前是否是显示状态
     * @param isShow_
     */
    public void set_isShow(boolean isShow_) {
        // Stores the flag only on this dialog. Unlike set_isHide, nothing is mirrored into
        // CommonVariables.
        this.isShow = isShow_;
    }

    /**
     * 当前是否是隐藏dialog
     * @return
     */
    public boolean get_isHide() {
        return isHide;
    }

    /**
     * 设置当前是否是隐藏状态
     * @param isHide_
     */
    public void set_isHide(boolean isHide_) {
        this.isHide = isHide_;
        // Mirrored so code holding only CommonVariables can tell the dialog is hidden.
        CommonVariables.progressDialog_CV_isHide=isHide_;
    }
    public void setmProgressNoteLL(int tag)
    {

        try {
            if (mProgress != null) {
                if (mHasStarted) {

                    // Sets the visibility of the note row (VISIBLE, GONE, etc.). It does nothing
                    // before onCreate.
                    this.mProgressNoteLL.setVisibility(tag);
                } else {
                    this.mProgressNoteLL.setVisibility(tag);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //进度条对话框，后备进度的更新
    public void setmProgressNumber(String message)
    {
        // Sets the size text directly, null included. The next posted update overwrites it with
        // the computed megabytes or the fallback text.
        try {
            if (mProgress != null) {
                if (mHasStarted) {
                    if (message != null) {
                        this.mProgressNumber.setText(message);
                    } else {
                        this.mProgressNumber.setText(message);
                    }
                } else {
                    this.mProgressNumber.setText(message);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
