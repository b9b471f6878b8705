package com.caltetra.uifilemanagerlibrary.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.LMFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.google.android.gms.ads.AdView;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

/**
 * Activity hosting the file list toolbar: the options menu, optional keyword search in the current
 * folder, and the ad view and scan wake lock lifecycle.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * The search view, keyword and polling timer are static, so they are shared by every instance
     * of this activity and outlive a single instance.
     */
    private static Timer SearchView_LoadWait_AlertDialog_Timer;
    private static TimerTask SearchView_LoadWait_AlertDialog_TimerTask;
    private static Context mContext;
    private static SearchView.SearchAutoComplete mSearchAutoComplete;
    private static SearchView mSearchView;
    private static String mSearchViewInfo;
    private static MenuItem searchItem;
    /**
     * It starts empty, and submit ignores an empty path, so search has no effect until a folder
     * path is assigned.
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
    private AdView adView;
    CommonVariables commonVariables;
    private JKLruCache gfpLruGlobalCache;
    private FruitAdapter gld_adapter;
    private LinearLayout mBtnFileOP_Pas_Cancel;
    private List<File> mListFiles;
    private JKLruCache mListFilesResultGlobalJustNowCacheLru;
    private Menu mMenu;
    private ParamEntity mParamEntity;
    private String mPath;
    private Toolbar mToolbar;
    private View mView;
    private PowerManager.WakeLock wakeLockmExecutorServiceScan = null;
    private ArrayList<String> mListNumbers = new ArrayList<>();
    private boolean mIsAllSelected = true;
    public ExecutorService mExecutorServiceScan;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    private final Handler handlerDialogBackListUp;

    public void refresh()
    {
        onCreate(null);
    }

    public void sendMessage(View view)
    {
        chooseDone();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "onCreateOptionsMenu--1: ");
        // Which menu is inflated depends on the global search-mode flag at the time the menu is
        // created. Both branches keep the menu in mMenu.
        if(!CommonVariables.is_SearchMode_CV)
        {
            getMenuInflater().inflate(R.menu.uifilemanagerlibrary_menu_main_toolbar, menu);
            mMenu = menu;
        }
        else
        {
            if(CommonVariables.is_SearchMode_CV)
            {
                getMenuInflater().inflate(R.menu.toolbar_menu_friend, menu);
                searchItem = menu.findItem(R.id.ab_search);
                CommonVariables.mSearchItem_CV = searchItem;
                mSearchView = (SearchView) searchItem.getActionView();

                UIFileOP_GeneralMethod.log_I("Constraints", "显示搜索按钮图标: mSearchView_setVisibility_GONE--C1");
                mSearchView_setVisibility_GONE(1);
                CommonVariables.mSearchView_setVISIBLE_IsOK = false;

                // The search view width is capped at 700 px.
                mSearchView.setMaxWidth(700);
                mSearchAutoComplete = mSearchView.findViewById(dev.utils.R.id.search_src_text);
                mSearchView.setQueryHint(UIFileOP_GeneralMethod.UO_getString(R.string.search_text));
                mSearchAutoComplete.setHintTextColor(getResources().getColor(R.color.lfile_lightgray));
                mSearchAutoComplete.setTextColor(getResources().getColor(android.R.color.background_light));
                mSearchAutoComplete.setTextSize(19f);

                // The close button is shrunk to 1 px, hidden and given no click listener, so the
                // query cannot be cleared with the X.
                ImageView closeIv = mSearchView.findViewById(dev.utils.R.id.search_close_btn);
                closeIv.setMaxWidth(1);
                closeIv.setMaxHeight(1);
                closeIv.setVisibility(View.GONE);
                closeIv.setBackground(null);
                closeIv.setOnClickListener(null);
                Drawable gDrawable = getResources().getDrawable(R.drawable.searchablecolor);
                mSearchAutoComplete.setBackground(gDrawable);

                mSearchView.setOnSearchClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mSearchView.setOnSearchClickListener--1");
                        Drawable mNavigationDrawable = UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.ic_action_back_x_white_imgviewer, CommonVariables.uifileop_back_x_white_CV, CommonVariables.uifileop_back_x_height_CV, 1);
                        mToolbar.setNavigationIcon(mNavigationDrawable);
                    }
                });

                mSearchView.setOnSearchClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mSearchView.setOnSearchClickListener--2");
                        // Here the snackbar is only shown; execution continues, so the navigation
                        // icon below is still set.
                        if(CommonVariables.is_Current_Recycle_station_Mode_CV)//回收站状态时提示搜索功能暂不可用
                        {
                            String how_getString = UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_temporarily_unavailable_text);
                            String How_getString = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                            UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, how_getString, How_getString, 0, 2);
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--点击搜索图标--1.1-->thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                        UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--点击搜索图标--1.2-->CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);

                        Drawable mNavigationDrawable = UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.ic_action_back_x_white_imgviewer, CommonVariables.uifileop_back_x_white_CV, CommonVariables.uifileop_back_x_height_CV, 1);
                        mToolbar.setNavigationIcon(mNavigationDrawable);
                    }
                });

                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
                {
                    @Override
                    public boolean onQueryTextChange(String info)//当输入发生变化的时候回调
                    {
                        // Blank or whitespace-only input never overwrites the stored keyword.
                        // Typing "abc" and then clearing the field leaves mSearchViewInfo as
                        // "abc", and submit searches for that value rather than for its own query
                        // argument.
                        String trim = info.trim();
                        if(!TextUtils.isEmpty(trim))
                        {
                            mSearchViewInfo = trim;
                            CommonVariables.mSearchViewInfo_CV = mSearchViewInfo;
                        }
                        // Returning false lets the SearchView apply its default handling of the
                        // text change.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query)//当点击搜索按钮的时候执行
                    {
                        handlerDialogBackListUp.sendEmptyMessage(82821);
                        handlerDialogBackListUp.sendEmptyMessage(8282);
                        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1917);

                        // The cancel and complete flags are reset before a new thread exists, so
                        // the polling timer starts from a clean state.
                        CommonVariables.is_Current_mSearchView_Mode_CV = true;
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isCancel_CV = false;
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = false;
                        try
                        {
                            UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--1-->thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                            // Submit does nothing unless a folder path has been recorded and names
                            // an existing directory. Only an empty keyword gets a snackbar; any
                            // exception is just logged.
                            if (thisgfrGlobalTreeScanCompletGoInFolderPathStr != null && !thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(""))
                            {
                                File dir = new File(thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                                UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--2-->dir=" + dir);
                                if (dir.exists() && dir.isDirectory())
                                {
                                    if(mSearchViewInfo != null && !mSearchViewInfo.equals(""))//=null | =""
                                    {
                                        UIFileOP_GeneralMethod.log_I("Constraints","发送搜索--3-->dir=" + dir);
                                        // A still-running earlier search is stopped before the
                                        // shared thread reference is replaced by the new one.
                                        if(!CommonVariables.SearchView_LoadWait_AlertDialog_ExecutorService_isNull_CV)//【SearchView_LoadWait_AlertDialog_ExecutorService】（搜索线程）=不等于： Null，则停止线程。
                                        {
                                            NormalDialog.SearchView_LoadWait_AlertDialog_Thread_Stop(mContext, CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV);//执行未完成时停止搜索线程
                                        }
                                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The 1921 message is sent before the scan and
                                                // carries the directory's absolute path.
                                                Message msg = Message.obtain();
                                                msg.obj = dir.getAbsolutePath();
                                                msg.what = 1921;
                                                handlerDialogBackListUp.sendMessage(msg);
                                                CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV = LMFileUtils.find_FileOrDir_contains(dir, mSearchViewInfo);

                                                // If the search was cancelled while
                                                // find_FileOrDir_contains ran, the result is not
                                                // reported. Only the completion flags are set and
                                                // the closing messages are sent.
                                                if(!CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isCancel_CV)
                                                {
                                                    if(CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV != null && !CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV.isEmpty() && CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV.size() > 0)
                                                    {
                                                        Message msg_b = Message.obtain();
                                                        msg_b.obj = dir.getAbsolutePath();
                                                        msg_b.what = 1920;
                                                        handlerDialogBackListUp.sendMessage(msg_b);
                                                    }else {
                                                        // A null or empty result is replaced by an empty
                                                        // list, so later readers of the shared list never
                                                        // see null.
                                                        CommonVariables.mSearchViewInfo_find_FileOrDir_contains_List_CV = new ArrayList<File>();
                                                        Message msg_s = Message.obtain();
                                                        msg_s.obj = 1;
                                                        msg_s.what = 19202;
                                                        handlerDialogBackListUp.sendMessage(msg_s);

                                                        Message msg_b = Message.obtain();
                                                        msg_b.obj = dir.getAbsolutePath();
                                                        msg_b.what = 1920;
                                                        handlerDialogBackListUp.sendMessage(msg_b);

                                                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = true;
                                                        CommonVariables.is_Current_mSearchView_Mode_CV = false;

                                                        handlerDialogBackListUp.sendEmptyMessage(1922);
                                                        handlerDialogBackListUp.sendEmptyMessage(82831);
                                                        handlerDialogBackListUp.sendEmptyMessage(8283);
                                                    }
                                                }else {
                                                    CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = true;
                                                    CommonVariables.is_Current_mSearchView_Mode_CV = false;
                                                    handlerDialogBackListUp.sendEmptyMessage(82831);
                                                    handlerDialogBackListUp.sendEmptyMessage(8283);
                                                }
                                            }
                                        });

                                        // Any previous timer is cancelled first, because the timer
                                        // fields are static and would otherwise leave an earlier
                                        // poller running unreachable.
                                        cancelTask_Search();
                                        SearchView_LoadWait_AlertDialog_Timer = new Timer();
                                        SearchView_LoadWait_AlertDialog_TimerTask = new TimerTask()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                UIFileOP_GeneralMethod.log_I("Constraints","搜索线程定时器--1");
                                                //已取消、线程为空或线程已结束时视为完成
                                                boolean is_end_condition = CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isCancel_CV;
                                                if(!is_end_condition)
                                                {
                                                    // The search is treated as finished once it is
                                                    // cancelled, the thread reference is null, or the
                                                    // thread is TERMINATED. A thread that is not started
                                                    // yet is in state NEW, so the first tick, which runs
                                                    // before start() below, reports it as in progress.
                                                    if(null == CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV || CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.getState() == Thread.State.TERMINATED)
                                                        is_end_condition = true;
                                                }
                                                UIFileOP_GeneralMethod.log_I("Constraints","搜索线程定时器--2");

                                                if (is_end_condition)
                                                {
                                                    if(null != CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV) UIFileOP_GeneralMethod.log_I("Constraints","搜索线程已完成 | " + System.currentTimeMillis() + " | " + CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.getState());
                                                    else UIFileOP_GeneralMethod.log_I("Constraints","搜索线程已完成 | " + System.currentTimeMillis() + " | " + null);
                                                    cancelTask_Search();
                                                }
                                                else
                                                {
                                                    if(null != CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV) UIFileOP_GeneralMethod.log_I("Constraints","搜索线程正在进行中 | " + System.currentTimeMillis() + " | " + CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.getState());
                                                    else UIFileOP_GeneralMethod.log_I("Constraints","搜索线程正在进行中 | " + System.currentTimeMillis() + " | " + null);
                                                }
                                            }
                                        };
                                        // The first check runs immediately (delay 0), then every
                                        // 300 ms until the end condition cancels the timer. The
                                        // task only logs and cancels itself; it does not touch the
                                        // UI.
                                        SearchView_LoadWait_AlertDialog_Timer.schedule(SearchView_LoadWait_AlertDialog_TimerTask, 0, 300);//#每0.3秒检查一次

                                        // The thread is started only after the timer is scheduled,
                                        // so the timer is already polling when the scan begins.
                                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.start();
                                    }
                                    else
                                    {
                                        String fileop_dialog_Search_keywords_cannot_be_empty_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Search_keywords_cannot_be_empty_text);
                                        String fileop_dialog_gotit_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                                        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileop_dialog_Search_keywords_cannot_be_empty_text, fileop_dialog_gotit_text, 0, 2);
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Returning false leaves the default submit handling to the SearchView.
                        return false;
                    }
                });

                mMenu = menu;
            }
        }
        return true;
    }

    @Override
    public void onDestroy()
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onDestroy--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onDestroy--1");

        /** Called before the activity is destroyed */
        if (adView != null) {
            adView.destroy();
        }
        // Exceptions are caught so super.onDestroy always runs. A throw, for example from
        // release(), skips the remaining cleanup steps in this block.
        try
        {
            cancelTask();
            // shutdown() stops new tasks but lets already submitted scan tasks run to completion.
            if(mExecutorServiceScan != null) mExecutorServiceScan.shutdown();
            if(wakeLockmExecutorServiceScan != null)
            {
                wakeLockmExecutorServiceScan.release();//取消唤醒
                // The scan flags are cleared only when a wake lock object exists, together with
                // its release.
                commonVariables.setiSmExecutorServiceScan(false);
                CommonVariables.setiSwakeLockmExecutorServiceScan(false);
            }
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.mGlobalLayoutListener);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--onKeyDown--1: mPath=" + mPath);
            // The search field is closed on every back press before anything else is checked.
            boolean status = mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);
            boolean status_is_jump_Back_loop = true;
            UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--onKeyDown--2: CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
            // Leaving the search result view reloads the current folder and skips the paste/move
            // cancel below, so one back press does only one of the two.
            if(CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV)
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--onKeyDown--3: mPath=" + mPath);
                CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV = false;
                UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--onKeyDown--4: CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV=" + CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
                handlerDialogBackListUp.sendEmptyMessage(82821);
                handlerDialogBackListUp.sendEmptyMessage(8282);
                mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);//# 返回按钮显示文件界面
                handlerDialogBackListUp.sendEmptyMessage(82831);
                handlerDialogBackListUp.sendEmptyMessage(8283);
                handlerDialogBackListUp.sendEmptyMessage(19172);
                status_is_jump_Back_loop = false;//#跳过返回循环
            }

            if(status && status_is_jump_Back_loop)
            {
                handlerDialogBackListUp.sendEmptyMessage(82821);
                mBtnFileOP_Pas_Cancel(false);//返回按钮直接取消粘贴/移动
                handlerDialogBackListUp.sendEmptyMessage(82831);
            }
            // The back key is always consumed here, so it never reaches the default handling that
            // would finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "onOptionsItemSelected--111: item.getItemId()=" + item.getItemId());
        super.onOptionsItemSelected(item);
        if (item.getItemId() == 999999) {
            //full choose/ cancel choose
            gld_adapter.updateAllSelelcted(!mIsAllSelected);
            mIsAllSelected = !mIsAllSelected;
            if (mIsAllSelected) {
                // Selecting all adds only files, never directories. The contains check keeps each
                // absolute path at most once. Deselecting clears the whole list.
                for (File file : mListFiles) {
                    if (!file.isDirectory() && !mListNumbers.contains(file.getAbsolutePath())) {
                        mListNumbers.add(file.getAbsolutePath());
                    }
                    mParamEntity.getAddText();
                }
            }else {
                mListNumbers.clear();
            }
            updateMenuTitle();
        }
        else if(item.getItemId() == android.R.id.home)
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "onOptionsItemSelected--1: item.getItemId()=" + item.getItemId());

            int BottomMenuBarStatusCV = CommonVariables.BottomMenuBarStatusCV;
            // When the bottom bar status is 2 or 4, the toolbar home button cancels the pending
            // paste/move instead of navigating back.
            if(BottomMenuBarStatusCV == 2 || BottomMenuBarStatusCV == 4)
            {
                mBtnFileOP_Pas_Cancel(false);
            }
            else
            {
                mTvBackClickGeneral(mView, 0, "", 1);
            }
        }
        else if(item.getItemId() == R.id.action_selecteall_features_a)
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "onOptionsItemSelected--5: item.getItemId()=" + item.getItemId());
            mBtnFileOP_Features_onClick(mView);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "onOptionsItemSelected--2: item.getItemId()=" + item.getItemId());
        // Every item is reported as handled, including ids not matched above.
        return true;
    }

    /**
     * Removes one keyword's entry from the recent-result cache.
     */
    public void removeGlobalJustNowCacheLru(String keyWord)
    {
        mListFilesResultGlobalJustNowCacheLru.remove(keyWord);
    }

    /**
     * Removes one keyword's entry from the global cache.
     */
    public void removeLruGlobalCache(String keyWord)
    {
        gfpLruGlobalCache.remove(keyWord);
    }

    @Override
    public void onPause() {
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onPause--1");
        // The ad is paused before super.onPause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Title and subtitle are blanked after creation completes so no default toolbar title shows.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onPostCreate--1");
        if(mToolbar != null)
        {
            mToolbar.setTitle("");
            mToolbar.setSubtitle("");
        }
    }

    @Override
    public void onResume() {
        UIFileOP_GeneralMethod.log_I("Constraints", "Override．onResume--1");
        // The ad is resumed only after super.onResume. Create_FileOPHomeFunctionIcon_List_LG(2)
        // runs on every resume, not only the first one.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        Create_FileOPHomeFunctionIcon_List_LG(2);
    }
}
