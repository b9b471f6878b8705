/*
 * Shows a custom horizontal progress dialog for remote-storage file operations, including the
 * compression and extraction operation types 7 and 8. Progress and total size are read from a
 * shared status bean rather than from this dialog's own fields. Setters called before onCreate
 * store their values in fields (mMax, mProgressVal, mMessage, mTitle). onCreate binds the layout,
 * builds the refresh Runnable and Handler, and then replays those stored values. Every progress
 * change writes the bean and posts mViewUpdateRunnable, which turns the bean's byte size and
 * percent into the size and percent texts. Hide and Cancel send handler messages through
 * Remote_Storage_General_Method; Cancel also hides first, then interrupts workers and resets bean
 * state on a delayed background thread.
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
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import dev.utils.app.ResourceUtils;

import java.text.NumberFormat;

/*此类对应于	<!--文件复制或粘贴进度条对话框--> 或 <!--普通进度条对话框-->对应的类文件。*/

public class CopyProgressDialog_Remote_Storage extends AlertDialog {

    /**
     * Static, so the value is shared by every instance of this dialog rather than held per dialog.
     */
    public static boolean is_copyFile_request_dismiss_Dialog = true;
    public static boolean is_copyDir_request_dismiss_Dialog = true;
    /**
     * Set only through set_isShow; the constructor resets it to false.
     */
    private boolean isShow = false;//是否显示对话框的状态（true表示已经显示，false表示未显示）
    /**
     * Written through set_isHide, which also copies the value into the bean so that code reading
     * the bean sees the same hidden state.
     */
    private boolean isHide = false;//是否隐藏对话框的状态（true表示已经隐藏，false表示未隐藏）
    public static final int STYLE_SPINNER = 0;//常规显示
    public static final int STYLE_HORIZONTAL = 1;//水平进度条显示
    private String TAG = "CommonProgressDialog";

    /**
     * Created in onCreate together with the views. Every place that posts to it first checks that
     * a view or mProgress is non-null, so it is only used after onCreate has run.
     */
    private Handler mViewUpdateHandler;
    private ProgressBar mProgress;
    private TextView mProgressNumber;//进度条上面的第一个TextView，显示进度条百分之几的值
    private String mProgressNumberFormat;//进度条上面的第一个TextView，进度显示百分比时的格式限定
    private TextView mProgressPercent;//进度条显示文件已完成百分之的TextView
    private NumberFormat mProgressPercentFormat;//百分比的格式限定
    private int mProgressStyle = STYLE_HORIZONTAL;//进度条的样式
    private TextView mMessageView;//进度条对话框的消息文本
    private Drawable mProgressDrawable;//进度条对话框中的进度条UI样式
    private Drawable mIndeterminateDrawable;//进度条对话框中间的图标
    private CharSequence mMessage;//进度条对话框的文本
    private boolean mIndeterminate;//是否显示一个不确定的进度条对话框
    private boolean mHasStarted;//对话框是否已启动
    /**
     * Holds the progress given to setProgress before onCreate; onCreate replays it if it is above
     * zero.
     */
    private int mProgressVal;//当前进度条的当前进度
    private int mSecondaryProgressVal;//当前进度条的辅助进度
    private int mIncrementBy;//将进度条的进度增加多少
    private int mIncrementSecondaryBy;//将辅助进度增加多少
    /**
     * Holds the maximum given to setMax before the bar exists; onCreate replays it if it is above
     * zero.
     */
    private int mMax;//进度条对话框中的进度范围

    private TextView mProgressTitle;
    private TextView mProgressMessage;//进度条提示消息
    private TextView mProgressHide;//隐藏文字
    private TextView mProgressCancel;//取消文字
    private LinearLayout mProgressNoteLL;//进度条信息显示处
    private TextView mProgressNote;//进度条信息显示处
    private CharSequence mTitle;//进度条对话框标题

    private Runnable mViewUpdateRunnable;//UI Runnable

    /**
     * Static cache filled by getProgress_TotalSize; it is shared across all instances, so the last
     * call from any dialog wins.
     */
    private static String Progress_TotalSize_G = "";//进度条总共大小返回值
    private static String setFileVolumeText_G = "";//文件的大小
    private static String progress_TotalSize_G = "";//进度条总共大小的代替字符串
    private static String progress_CompletedSize_G = "";//进度条已经完成大小的代替字符串
    /**
     * Cleared to false by getProgress_TotalSize and reset to true by initFormats.
     */
    private static boolean Progress_TotalSize_G_isNull = true;//进度条总共大小是否为空

    /**
     * Shared status bean holding the progress percent, directory size, worker thread references,
     * running flags and handler target that this dialog reads and resets.
     */
    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = null;

    /**
     * 1048576 is 1024 × 1024, so dividing a byte count by it gives mebibytes.
     */
    private double mProgressNumber_Calculate_Unit_HigherEqual1MB = 1.048576E06;//1MB的字节数

    private Context mContext;
    private Activity mActivity;

    /**
     * Runs before onCreate, so every setter below only fills the buffer fields and the bean. The
     * bean must be non-null, because setProgress writes to it straight away.
     */
    public CopyProgressDialog_Remote_Storage(Context context, Activity activity, FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean)
    {
        super(context);

        this.mContext = context;
        this.mActivity = activity;
        FMPCGS_Collection_Bean = fmpcgs_collection_bean;
        // Must run before any refresh, because the runnable formats the size text with
        // mProgressNumberFormat.
        initFormats();

        setProgressStyle(CopyProgressDialog_Remote_Storage.STYLE_HORIZONTAL);//进度条显示像素（百分之几加载方式）

        // This is AlertDialog's inherited setTitle, not setTitle_B, so it neither fills mTitle nor
        // writes into the layout's progress_title view.
        setTitle(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preparing_data_text));//对话框的标题
        // Resolves to the overridden setMessage below; mProgressMessage is still null here, so the
        // text is kept in mMessage for onCreate.
        setMessage(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_wait_text));//对话框的中心内容文本
        // Writes 0 into the bean's progress and into mProgressVal; the bar does not exist yet.
        setProgress(0);//进度条的当前进度
        setFileVolumeText("");
        // Stored as mMax = 100 and applied to the bar when onCreate replays it.
        setMax(100);//进度条的文件最大值

        isShow = false;//是否显示过进度条对话框了（防止每次都要为进度条对话框赋值）
        isHide = false;//是否隐藏过进度条对话框了
    }

    /**
     * Replaces AlertDialog's content with the custom layout and binds the views. It then creates
     * the refresh runnable and handler, and replays values buffered before creation. The handler
     * must exist before onProgressChanged, setMessage and setTitle_B are called, because each of
     * them posts to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls, which look up views in this layout.
        this.setContentView(R.layout.uifileop_common_progress_dialog);

        //进度条标题
        mProgressTitle = (TextView) findViewById(R.id.progress_title);
        //进度条对话框中进度条
        mProgress = (ProgressBar) findViewById(R.id.progress);
        //进度条显示文件已完成占总共的第一个TextView
        mProgressNumber = (TextView) findViewById(R.id.progress_number);
        //进度条显示文件已完成百分之的TextView
        mProgressPercent = (TextView) findViewById(R.id.progress_percent);
        //进度条提示消息
        mProgressMessage = (TextView) findViewById(R.id.progress_message);
        //隐藏
        mProgressHide = (TextView) findViewById(R.id.progress_hide);
        //取消
        mProgressCancel = (TextView) findViewById(R.id.progress_cancel);
        //进度条信息显示标题
        mProgressNoteLL = (LinearLayout) findViewById(R.id.progress_note_LL);
        //进度条信息显示处
        mProgressNote = (TextView) findViewById(R.id.progress_note);

        //隐藏
        mProgressHide.setOnClickListener(null);

        //取消
        mProgressCancel.setOnClickListener(new View.OnClickListener()
        {
            // Cancel is clickable from creation onward; the click runs the combined path that
            // hides the dialog first and then cancels on a background thread.
            public void onClick(View v)
            {
                setmProgressCancel_go_All();
            }
        });

        //定义进度条滚动Runnable，更新进度条的其它UI控件
        mViewUpdateRunnable = new Runnable()
        {
            // Reads the percent from the bean and recomputes dProgress_LG and dMax_LG from the
            // bean's directory size. It then writes the size text and percent text, overwriting
            // whatever setmProgressNumber or setProgressText set earlier.
            public void run()
            {
                //进度条进度值
                int progress = FMPCGS_Collection_Bean.Get_progress_CV();

                UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--1");

                UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--2");

                //计算dMax和dProgress
                Calculate_dProgress_dMax_Arr(FMPCGS_Collection_Bean.Get_dirSize_CV(), FMPCGS_Collection_Bean.Get_progress_CV(), FMPCGS_Collection_Bean.Get_dirSize_CV_HigherEqual1MB_IsOK(), 1);
                UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--3");
                // initFormats in the constructor and each calculation set the format, so in
                // practice the bean's updating flag chooses the branch. Example: size 5242880
                // bytes with the MB flag set and progress 40 gives 5242880/100*40/1048576 = 2.0
                // and 5.0, shown as "2.00MB/5.00MB".
                if( (mProgressNumberFormat != null) && (FMPCGS_Collection_Bean.Get_progressDialog_progress_Updating_CV()) )//只有在有进度消息时才显示文件大小信息
                {
                    mProgressNumber.setText(String.format(mProgressNumberFormat, dProgress_LG , dMax_LG));
                }else
                {
                    UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--55");
                    // When the bean's updating flag is off, the text comes from the bean's
                    // prepared fallback string instead of a computed size.
                    mProgressNumber.setText(FMPCGS_Collection_Bean.Get_progressDialog_isNull_setFileVolumeText_G_CV());
                }

                UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--105");

                //百分比
                if( mProgressPercentFormat != null )
                {
                    // A zero total, for example an empty directory, forces "0%" whatever progress
                    // the bean holds.
                    if( dMax_LG == 0 )
                    {
                        mProgressPercent.setText("0%");
                    }else
                    {
                        // The percent is the bean's integer progress written as-is;
                        // mProgressPercentFormat is only checked for null and never formats it.
                        mProgressPercent.setText(Integer.toString(progress)+"%");
                    }
                }else
                {
                    mProgressPercent.setText("0.0%");
                }

                UIFileOP_GeneralMethod.log_I(TAG, "mViewUpdateRunnable--9");
            }
        };

        //初始化Handler（UI处理用Handler）
        mViewUpdateHandler = new CommonProgressDialog.ViewUpdateHandler();

        //onProgressChanged是对进度条进行更新的
        onProgressChanged();

        // Replays the buffered message; mProgressMessage now exists, so the override posts the
        // text to the view.
        if (mMessage != null)
        {
            setMessage(mMessage);
        }
        if (mTitle != null)
        {
            // setTitle_B now posts the buffered title into progress_title.
            setTitle_B(mTitle);
        }
        if (mMax > 0)
        {
            // mProgress is now non-null, so this sets the bar maximum and posts a refresh.
            setMax(mMax);
        }
        if (mProgressVal > 0)
        {
            // onStart has not run yet, so mHasStarted is false and setProgress takes its
            // not-started branch. A buffered value of zero is not replayed; the bar keeps its
            // default.
            setProgress(mProgressVal);
        }
    }

    /**
     * Converts a byte size to MB when the flag is set, otherwise returns it unchanged. For
     * example, 3145728 bytes with the flag gives 3.0. default_dMax and callID do not affect the
     * result.
     */
    private double Calculate_dMax(double fileSize, double default_dMax, boolean fileSize_HigherEqual1MB_isOK, int callID)
    {
        double dMax = 0;//每次整个进度条最大值

        //大于1MB时显示MB
        if(fileSize_HigherEqual1MB_isOK)
        {
            dMax = fileSize / mProgressNumber_Calculate_Unit_HigherEqual1MB;
        }else
        {
            dMax = fileSize;
        }

        return dMax;
    }

    /**
     * Turns a percent of a byte total into an amount done. Example: percent 25 of 2097152 bytes
     * with the MB flag gives 25/100*2097152/1048576 = 0.5. callID does not affect the result.
     */
    private double Calculate_dProgress(double percent, double default_dMax, boolean fileSize_HigherEqual1MB_isOK, int callID)
    {
        double dProgress = 0;//每次的整个进度值

        //大于1MB时显示MB
        if(fileSize_HigherEqual1MB_isOK)
        {
            dProgress = percent / 100 * default_dMax / mProgressNumber_Calculate_Unit_HigherEqual1MB;
        }else
        {
            dProgress = percent / 100 * default_dMax;
        }

        return dProgress;
    }

    /**
     * These hold the last values computed by Calculate_dProgress_dMax_Arr; the refresh runnable
     * reads them right after the call.
     */
    private double dProgress_LG = 0;
    private double dMax_LG = 0;
    /**
     * Picks the MB or byte format and computes both values from the total size and percent. The
     * math is done in doubles, so dividing by 100 first does not truncate. Example without the MB
     * flag: 800 bytes at 50 gives 800/100*50 = 400.0 and 800.0, shown as "400.00B/800.00B".
     */
    private void Calculate_dProgress_dMax_Arr(double default_dMax, double default_dProgress, boolean fileSize_HigherEqual1MB_isOK, int callID)
    {
        //大于1MB时显示MB
        if(fileSize_HigherEqual1MB_isOK)
        {
            initFormats_mProgressNumberFormat("%1.2fMB/%2.2fMB", 2);//进度显示百分比时的格式限定
            dProgress_LG = default_dMax / 100 * default_dProgress / mProgressNumber_Calculate_Unit_HigherEqual1MB;
            dMax_LG = default_dMax / mProgressNumber_Calculate_Unit_HigherEqual1MB;
        }else
        {
            initFormats_mProgressNumberFormat("%1.2fB/%2.2fB", 3);
            dProgress_LG = default_dMax / 100 * default_dProgress;
            dMax_LG = default_dMax;
        }
    }

    /**
     * Public, so callers can reset the dialog to the MB format, zero buffered progress, and the
     * shared "total size is empty" flag. The constructor calls it first.
     */
    public void initFormats()
    {
        //init
        initFormats_mProgressNumberFormat("%1.2fMB/%2.2fMB", 1);//进度显示百分比时的格式限定
        mProgressVal = 0;

        Progress_TotalSize_G_isNull = true;//是否为空
    }

    public void initFormats_Null()
    {
    }

    /**
     * Stores the size format and rebuilds the percent formatter with no fraction digits on every
     * call, including every refresh. callID does not change anything.
     */
    private void initFormats_mProgressNumberFormat(String formatMUnit, int callID)
    {
        //进度显示百分比时的格式限定
        mProgressNumberFormat = formatMUnit;

        //百分比格式不保留小数
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        mProgressPercentFormat.setMaximumFractionDigits(0);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Setters check mHasStarted to choose a branch; it is true only between onStart and
        // onStop.
        mHasStarted = true;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        mHasStarted = false;
    }

    /**
     * 设置进度条对话框的最大值
     * */
    public void setMax(int max)
    {
        if (this.mProgress != null)
        {
            this.mProgress.setMax(max);
            onProgressChanged();
        } else
        {
            mMax = max;
        }
    }

    /**
     * 返回最大值
     * */
    public int getMax()
    {
        if (this.mProgress != null)
        {
            return this.mProgress.getMax();
        }
        return mMax;
    }

    /**
     * 设置当前进度
     * */
    public void setProgress(int value)
    {
        try
        {
            //进度条进度值
            FMPCGS_Collection_Bean.Set_progress_CV(value);

            // Before onCreate this records the bean value and buffers it for onCreate; no bar is touched.
            if (this.mProgress != null)
            {
                // Both branches set the bar and post a refresh; the not-started branch also
                // records the value in mProgressVal.
                if (mHasStarted)
                {
                    UIFileOP_GeneralMethod.log_I(TAG, "setProgress--1");
                    mProgress.setProgress(value);
                    onProgressChanged();
                } else
                {
                    UIFileOP_GeneralMethod.log_I(TAG, "setProgress--2");
                    mProgressVal = value;
                    mProgress.setProgress(value);
                    onProgressChanged();
                }
            } else
            {
                mProgressVal = value;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the title view's text, or "" before onCreate has bound the view.
     */
    public String getNameText()
    {
        String str = null;

        if (mProgressTitle != null)
        {
            //可以取出文字
            str = mProgressTitle.getText().toString();
            return str;
        } else
        {
            str = "";
            return str;
        }
    }

    /**
     * 设置进度条显示文字信息
     * [辅助函数]
     * */
    public void setNameText(String nameText, int callID)
    {
        ComposeHelper.logConcatInt("CopyProgressDialog_Remote_Storage--setNameText()--1，CallerType=", callID, TAG);
        ComposeHelper.logConcatStrings("CopyProgressDialog_Remote_Storage--setNameText()--2，Name=", nameText, TAG);

        if (nameText != null)
        {
            mProgressTitle.setText(nameText);
        }
    }

    /**
     * 设置进度条显示文字信息
     * [辅助函数]
     * */
    public void setNameText(CharSequence nameText)
    {
        if (nameText != null)
        {
            mProgressTitle.setText(nameText);
        }
    }

    /**
     * 获取对话框的文件大小
     * */
    public String getProgress_TotalSize()
    {
        String str = null;

        str = GeneralFormatSize.getFormatSize(FMPCGS_Collection_Bean.Get_dirSize_CV());

        Progress_TotalSize_G = str;

        Progress_TotalSize_G_isNull = false;

        return str;
    }

    public void setProgressTextA(String str)
    {
    }

    /**
     * Returns the note text, or "" when the note view is not bound yet or reading it throws.
     */
    public String getmProgressNote()
    {
        String str = null;

        try
        {
            if( mProgressNote != null )
            {
                //可以取出文字
                str = mProgressNote.getText().toString();
                return str;
            }else
            {
                str = "";
                return str;
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }

        str = "";
        return str;
    }

    /**
     * 设置进度条提示信息
     * 百分比处的小横杠来显示下面的进度条消息
     * */
    public void setmProgressNote(final String text)
    {
        ComposeHelper.logConcatStrings("进入setmProgressNote函数，--1,text=", text, TAG);

        try
        {

            if( mProgress != null )
            {
                UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--2,text="+text);

                if( mHasStarted )
                {
                    UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--3,text="+text);

                    if( text != null )
                    {
                        if( !text.equals("") )
                        {
                            UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--3.2,text="+text);
                            setmProgressNoteLL(View.VISIBLE);
                            mProgressNote.setText(text);//设置进度条进度条提示信息
                        }else
                        {
                            UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--3.1,text="+text);
                            setmProgressNoteLL(View.GONE);
                            mProgressNote.setText(text);//设置进度条进度条提示信息
                        }
                    }else
                    {
                        UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--3.1,text="+text);
                        setmProgressNoteLL(View.GONE);
                        mProgressNote.setText(text);//设置进度条进度条提示信息
                    }
                }else
                {
                    UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--4,text="+text);
                    if( text != null )
                    {
                        if( !text.equals("") )
                        {
                            UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--4.2,text="+text);
                            setmProgressNoteLL(View.VISIBLE);
                            mProgressNote.setText(text);//设置进度条进度条提示信息
                        }else
                        {
                            UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--4.1,text="+text);
                            setmProgressNoteLL(View.GONE);
                            mProgressNote.setText(text);//设置进度条进度条提示信息
                        }
                    }else
                    {
                        UIFileOP_GeneralMethod.log_I(TAG, "进入setmProgressNote函数，--4.1,text="+text);
                        setmProgressNoteLL(View.GONE);
                        mProgressNote.setText(text);//设置进度条进度条提示信息
                    }
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置进度条信息显示处显示
     * */
    public void setmProgressNoteLL(int visible)
    {
        try
        {
            if( mProgress != null )
            {
                if( mHasStarted )
                {
                    mProgressNoteLL.setVisibility(visible);
                }else
                {
                    mProgressNoteLL.setVisibility(visible);
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置进度条显示的进度百分比
     * */
    public void setmProgressNumber(final String text)
    {
        try
        {
            if( mProgress != null )
            {
                if( mHasStarted )
                {
                    if( text != null )
                    {
                        mProgressNumber.setText(text);//设置进度条进度条百分比信息(非异常)
                    }else
                    {
                        mProgressNumber.setText(text);//设置进度条进度条百分比信息(异常)
                    }
                }else
                {
                    mProgressNumber.setText(text);//设置进度条提示信息(异常)
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setFileVolumeText(String fileVolumeText)
    {
    }

    public void setProgressStyle(int style)
    {
    }

    /**
     * 获取属性--isHide
     */
    public boolean get_isHide()
    {
        return isHide;
    }

    /**
     * 设置属性--isHide
     */
    public void set_isHide(boolean isHide)
    {
        this.isHide = isHide;

        FMPCGS_Collection_Bean.Set_progressDialog_CV_isHide(isHide);
    }

    /**
     * 获取属性--isShow
     */
    public boolean get_isShow()
    {
        return this.isShow;
    }

    /**
     * 设置属性--isShow
     */
    public void set_isShow(boolean isShow)
    {
        this.isShow = isShow;
    }

    /**
     * 设置进度条标题
     */
    public void setTitle_B(final CharSequence text)
    {
        if (mProgressTitle != null)
        {
            mViewUpdateHandler.post(new Runnable(){
                @Override
                public void run()
                {
                    mProgressTitle.setText(text);
                }
            });
        } else
        {
            mTitle = text;
        }
    }
    /**
     * 设置进度条提示消息
     */
    @Override
    public void setMessage(final CharSequence message)
    {
        if (mProgressMessage != null)
        {
            //实现setMessage的局部刷新
            mViewUpdateHandler.post(new Runnable(){
                @Override
                public void run()
                {
                    mProgressMessage.setText(message);
                }
            });
        } else
        {
            mMessage = message;
        }
    }

    /**
     * 设置进度条显示文字信息
     * */
    public void setProgressText(String str)
    {
        UIFileOP_GeneralMethod.log_I(TAG, "setProgressText进度条计算是否还在工作中？");

        try
        {
            if (mProgress != null)
            {
                if (mHasStarted)
                {
                    if (str != null)
                    {
                        UIFileOP_GeneralMethod.log_I(TAG, "setProgressText进度条在工作中，text!=null");
                        mProgressPercent.setText(str);//设置进度条百分比信息(非异常)
                    } else
                    {

                        UIFileOP_GeneralMethod.log_I(TAG, "setProgressText进度条在工作中，但text==null");
                        mProgressPercent.setText(str);//设置进度条百分比信息(异常)
                    }
                } else
                {
                    UIFileOP_GeneralMethod.log_I(TAG, "setProgressText进度条不在工作中");
                    mProgressPercent.setText(str);//设置进度条百分比信息(异常)
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 进度条显示信息的回调
     */
    private void onProgressChanged()
    {
        mViewUpdateHandler.post(mViewUpdateRunnable);
    }

    /**
     * 设置取消按钮是否可用
     * @param flag
     */
    private void setCancelBtn_IsAvailable(boolean flag)
    {
        this.setmProgressCancel_isavailable(flag);
    }

    /**
     * Ignored before onCreate; unlike max, message and title, the value is not buffered for later.
     */
    public void setIndeterminate(boolean indeterminate)
    {
        if (mProgress != null)
        {
            mProgress.setIndeterminate(indeterminate);
        }
    }

    /**
     * 取消操作中用的“隐藏进度条对话框”来执行
     */
    private void setmProgressCancelInHide_go()
    {
        UIFileOP_GeneralMethod.log_I(TAG, "取消操作中用的隐藏进度条对话框执行系列");

        FMPCGS_Collection_Bean.Get_progressDialog_CV().setmProgressNote("");//清空进度条提示消息

        if( !(FMPCGS_Collection_Bean.Get_progressDialog_progress_Updating_CV()) || !(FMPCGS_Collection_Bean.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) )
        {
            Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 1492, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 22);
        }
        FMPCGS_Collection_Bean.Get_progressDialog_CV().hide();
        this.set_isHide(true);

        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 1432, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 23);
    }

    /**
     * 取消进度条对话框Button直接这里
     */
    private void setmProgressCancel_go()
    {
        UIFileOP_GeneralMethod.log_I(TAG, "进度条对话框，取消操作");

        UIFileOP_GeneralMethod.log_I(TAG, "取消复制或移动文件");
        //界面按钮点击不再强制【界面阻塞】
        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 8282, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 16);
        FMPCGS_Collection_Bean.Set_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV(true);

        //压缩(7)和解压缩(8)以外的操作，中断复制线程
        if( (FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()!=7) && (FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()!=8) )
        {
            try {
                // Waits 30 ms before interrupting the copy threads. interrupt only sets the flag
                // and wakes blocking calls, so each worker has to notice it. The references are
                // then cleared so that a later cancel does not interrupt the same thread again.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }

            if (FMPCGS_Collection_Bean.Get_copyFileThread_CV() != null)
            {
                FMPCGS_Collection_Bean.Get_copyFileThread_CV().interrupt();
                FMPCGS_Collection_Bean.Set_copyFileThread_CV(null);
            }
            if (FMPCGS_Collection_Bean.Get_copyDirThread_CV() != null)
            {
                FMPCGS_Collection_Bean.Get_copyDirThread_CV().interrupt();
                FMPCGS_Collection_Bean.Set_copyDirThread_CV(null);
            }
        }

        // Drops the list of sub-paths still waiting to be pasted.
        FMPCGS_Collection_Bean.Get_subFileList_PasteRelatedDir().clear();
        FMPCGS_Collection_Bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV(false);
        FMPCGS_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV(false);
        FMPCGS_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV("");

        // The flag was set true at the start of this method, so this send happens unless another
        // thread reset the flag in between.
        if( FMPCGS_Collection_Bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV() )
        {
            Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 1473, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 17);
        }

        // Registers the cancel listener through CopyPasteUtil_Remote_Storage for bean types 1 and
        // 2; any other type gets no listener.
        if( FMPCGS_Collection_Bean.Get_progressDialog_CopyPasteUtil_Type_CV()==1 )
        {
            UIFileOP_GeneralMethod.log_I(TAG, "CommonVariables.progressDialog_CopyPasteUtil_Type_CV=1");
            CopyPasteUtil_Remote_Storage.progressDialog_setOnCancelListener(FMPCGS_Collection_Bean, 1);
        }else if( FMPCGS_Collection_Bean.Get_progressDialog_CopyPasteUtil_Type_CV()==2 )
        {
            UIFileOP_GeneralMethod.log_I(TAG, "CommonVariables.progressDialog_CopyPasteUtil_Type_CV=2");
            CopyPasteUtil_Remote_Storage.progressDialog_setOnCancelListener(FMPCGS_Collection_Bean, 2);
        }

        CopyPasteUtil_Remote_Storage.progressDialog_UIPathData_UIUp(FMPCGS_Collection_Bean, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 2);
        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 143, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 18);

        try
        {
            // The running flag was set false a few lines above, so this block runs unless another
            // thread set it back in between. The inner check then holds as well.
            if( !(FMPCGS_Collection_Bean.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) )
            {
                if( !(FMPCGS_Collection_Bean.Get_progressDialog_progress_Updating_CV()) || !(FMPCGS_Collection_Bean.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) )
                {
                    Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 1492, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 19);
                }

                //弹出取消操作提示语句
                String setmProgressCancel_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_operation_cancelled_text);
                // Operation type 7 (compression) and type 8 (extraction) get their own cancel
                // text; every other type uses the generic text.
                if( FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()==7 )
                {
                    //压缩
                    setmProgressCancel_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compression_cancelled_text);
                }else if( FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()==8 )
                {
                    //解压缩
                    setmProgressCancel_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_extraction_cancelled_text);
                }
                UIToastUtil.toastLongAct(mContext, mActivity, setmProgressCancel_str);

                Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 8283, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 20);
                Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 1473, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 21);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // In the finally block, so the zip flag and the completion cleanup with arguments 2, 2
            // run even if a send or the toast throws.
            FMPCGS_Collection_Bean.Set_ZipStream_ZipFile_isValid_CV(true);
            Remote_Storage_General_Method.FileOP_Complete_Or_Cancel_Init_End_Remote_Storage(FMPCGS_Collection_Bean, mContext, 2, 2);
        }
    }

    /**
     * Hides the dialog at once on the caller's thread, then starts a new thread that sleeps
     * CommonVariables.ProgressDialog_Thread_Sleep_ms before the heavy cancel work. The try covers
     * both the sleep and the call, so an interrupt during the sleep skips the cancel entirely.
     */
    private void setmProgressCancel_go_All()
    {
        UIFileOP_GeneralMethod.log_I(TAG, "进度条对话框，取消操作(合成一个命令)");
        //进度条隐藏时，取消按钮执行
        this.setmProgressCancelInHide_go();

        //在子线程中延时后执行取消操作，避免界面卡死
        new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    Thread.sleep(CommonVariables.ProgressDialog_Thread_Sleep_ms);//毫秒

                    setmProgressCancel_go();
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Public entry to the same hide-then-cancel sequence that the Cancel button uses.
     */
    public void setmProgressCancel_go_All_Pub()
    {
        setmProgressCancel_go_All();
    }

    /**
     * Does nothing before onCreate. true installs a click listener that runs setmProgressHide_go
     * and colors the text blue_2. false removes the listener and uses the translucent black color,
     * so the text looks disabled. onCreate starts with Hide disabled.
     */
    public void setmProgressHide_isavailable(boolean flag)
    {
        try
        {

            if( mProgress != null )
            {
                if( mHasStarted )
                {
                    if(flag)
                    {
                        mProgressHide.setOnClickListener(new View.OnClickListener(){

                            @Override
                            public void onClick(View v)
                            {
                                setmProgressHide_go();
                            }});

                        mProgressHide.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_2));
                    }else
                    {
                        mProgressHide.setOnClickListener(null);

                        mProgressHide.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.black_tran30));
                    }
                }else
                {
                    if(flag)
                    {
                        mProgressHide.setOnClickListener(new View.OnClickListener(){

                            @Override
                            public void onClick(View v)
                            {
                                setmProgressHide_go();
                            }});

                        mProgressHide.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_2));
                    }else
                    {
                        mProgressHide.setOnClickListener(null);

                        mProgressHide.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.black_tran30));
                    }
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进度条隐藏
     */
    private void setmProgressHide_go()
    {
        UIFileOP_GeneralMethod.log_I(TAG, "隐藏进度条对话框");

        FMPCGS_Collection_Bean.Get_progressDialog_CV().setmProgressNote("");//清空进度条提示消息

        if( !(FMPCGS_Collection_Bean.Get_progressDialog_progress_Updating_CV()) || !(FMPCGS_Collection_Bean.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) )
        {
            UIFileOP_GeneralMethod.log_I(TAG, "准备调用1492--来自setmProgressHide_go--1");
            Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 1492, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 24);
        }
        FMPCGS_Collection_Bean.Get_progressDialog_CV().hide();

        //弹出显示隐藏进度条提示语句
        String setmProgressHide_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_progress_hidden_text);
        if( FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()==7 )
        {
            //压缩
            setmProgressHide_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compression_progress_is_hidden_text);
        }else if( FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()==8 )
        {
            //解压缩zip
            setmProgressHide_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_extraction_progress_is_hidden_text);
        }
        UIToastUtil.toastLongAct(mContext, mActivity, setmProgressHide_str);

        set_isHide(true);//标记进度条对话框已经隐藏了

        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(FMPCGS_Collection_Bean, 1432, FMPCGS_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), 25);
    }

    /**
     * Same pattern as setmProgressHide_isavailable, but for the cancel text. Enabling it
     * reinstalls the combined hide-then-cancel listener; disabling it removes that listener and
     * greys the text. It does nothing before onCreate.
     */
    public void setmProgressCancel_isavailable(boolean flag)
    {
        try
        {

            if( mProgress != null )
            {
                if( mHasStarted )
                {
                    if(flag)
                    {
                        mProgressCancel.setOnClickListener(new View.OnClickListener(){

                            @Override
                            public void onClick(View v)
                            {
                                setmProgressCancel_go_All();
                            }
                        });

                        mProgressCancel.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_2));
                    }else
                    {
                        mProgressCancel.setOnClickListener(null);//取消按钮

                        mProgressCancel.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.black_tran30));
                    }
                }else
                {
                    if(flag)
                    {
                        mProgressCancel.setOnClickListener(new View.OnClickListener(){

                            @Override
                            public void onClick(View v)
                            {
                                setmProgressCancel_go_All();
                            }
                        });

                        mProgressCancel.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_2));
                    }else
                    {
                        mProgressCancel.setOnClickListener(null);//取消按钮

                        mProgressCancel.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.black_tran30));
                    }
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
