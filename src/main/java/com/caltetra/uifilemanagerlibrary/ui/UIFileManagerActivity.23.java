package com.caltetra.uifilemanagerlibrary.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.util.ArrayList;
import java.util.List;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {

    private int positionParent;//此变量用来记录当前的执行状态，是在查看多级目录中的某一项还是返回到上一级目录；

    private ParamEntity mParamEntity;
    private static Context mContext;

    public TextView mHorizontalListViewSea;//显示搜索结果的那个位置的显示控件对象
    CommonVariables commonVariables;

    private JKLruCache gfpLruGlobalCache;
    private JKLruCache mListFilesResultGlobalJustNowCacheLru;

    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();
    private boolean mIsAllSelected = true;//是否已经全选
    private boolean positionIsParent = false;

    public void mBtnFileOP_Pas_progressDialog_Hide(boolean isRefreshFolder) {

            // Replaces the flags with a new all-false array sized to the current list, so stale
            // selections cannot index past a shorter list.
            CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];//更新之前所存储的选中个数，将其清零
            CommonVariables.mListNumbersCV.clear();

            handlerDialogBackListUp.sendEmptyMessage(1212);
    }


    /**
     * 刷新当前目录；若是存储根目录则按回退路径方式更新，否则重新进入目录。
     * @param relativePath
     * @param is_Search_mode
     */
    public void mBtnFileOP_Refresh_G(String relativePath,boolean is_Search_mode) {

        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh--NIO2: mPath="+mPath);
        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr);
        // The storage root goes through the back-path update; any other path is entered again with
        // position 0.
        if (relativePath.equals(StorageDirectory)) {
            UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh: -------bb--1");

            CommonVariables.isTabbedPathIn_CV = true;//标记为显示回退路径;
            if(relativePath.equals(StorageDirectory)) {
                UIFileOP_GeneralMethod.log_I("Constraints","GOIN_goInFolderIsReplaceTreeRoot--CC5-BBB");
                //检查当前路径的目录是否可以直接获取缓存并转化为adapter
                CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV = UIFileOP_GeneralMethod.fileMListInfo_setdfNumStr_Adapter_Read_Check(commonVariables, gfpLruGlobalCache,InternalStorageDirectory0,true,2);
                UIFileOP_GeneralMethod.log_I("Constraints","GOIN_goInFolderIsReplaceTreeRoot--CC5.2-mBtnFileOP_Refresh_G--BBB，CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV="+ CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV);

                //is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV 用来标记当前路径是树路径刷新模式，然后清除一次根缓存区
                UIFileOP_GeneralMethod.log_I("Constraints","申请xxx权限--1.16.8-mBtnFileOP_Refresh_G--BBB，用户已经在权限设置页授予了XX权限，现在刷新根节点列表，CommonVariables.is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV="+ CommonVariables.is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV);
                UIFileOP_GeneralMethod.log_I("Constraints","申请xxx权限--1.16.9-mBtnFileOP_Refresh_G--BBB，用户已经在权限设置页授予了XX权限，现在刷新根节点列表，CommonVariables.StorageDirectory_CV="+ CommonVariables.StorageDirectory_CV);


                // Both caches are replaced with empty ones only when the root cache check failed
                // and the refresh flag was set. The flag is then cleared, so the reset happens
                // once per time the flag is set.
                if(!CommonVariables.getgfpLruGlobalCache_WorkVersion_IsValid_CV && CommonVariables.is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV){//若是没有找到全局缓存，则清空缓存并将树路径的标记复位
                    UIFileOP_GeneralMethod.log_I("Constraints","GOIN_goInFolderIsReplaceTreeRoot--CC5.4-mBtnFileOP_Refresh_G--BBB，清除缓存库 gfpLruGlobalCache 2处");
                    gfpLruGlobalCache = new JKLruCache(commonVariables.JKLruCacheSizeCV);
                    mListFilesResultGlobalJustNowCacheLru = new JKLruCache(commonVariables.JKLruCacheSizeCV);
                    CommonVariables.is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV = false;
                }
            }
            mTvBackClickGeneral_By_pathTabbed(1,relativePath,2);//更新当前路径
        }else {
            UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh: -------bb--2"+"，is_Search_mode="+ is_Search_mode);
            chekInDirectory(0,relativePath,2,is_Search_mode);//对数据进行适配处理
        }

        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Refresh: 准备滚动横向listview到底--v5");

    }


    private String mPath;
    private String StorageDirectory;
    private static String mSearchViewInfo;
    private final Handler handlerDialogBackListUp;

    private String InternalStorageDirectory0;


    /**
     * 本方法设置路径选项栏的路径列表,
     *
     * @param mPathStringParam
     */
    public void mData_TabbedPath_Overload(String mPathStringParam,boolean is_Search_mode) {

        //回收站模式下展示的是Recycle Bin路径
        String mPathStringRbin = mPathStringParam;
        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --1");
        // In recycle-bin mode the argument is ignored and the bar always shows the storage root
        // plus the localized recycle-bin name.
        if (CommonVariables.is_Current_Recycle_station_Mode_CV) {      //如果是回收站打开，那么做此替换
            mPathStringRbin = CommonVariables.StorageDirectory_CV + "/" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_recycle_bin_text);
        }

        // Assumes an absolute path. Splitting "/storage/emulated/0" gives "", "storage",
        // "emulated", "0", and the loop skips index 0 so only the three real segments reach the
        // path bar.
        String[] menuStrings = mPathStringRbin.split("/");
        mData_TabbedPath.clear();
        int item_number_int = 0;
        for (String menuString : menuStrings) {
            if (item_number_int != 0) {
                UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --2--b="+menuString.toString());
                mData_TabbedPath.add(menuString);
            }
            item_number_int++;
        }
        // The adapter is set again on every call before notifying, so the bar always reflects the
        // freshly cleared and refilled list.
        mHorizontalListView.setAdapter(mAdapter_TabbedPath);

        mAdapter_TabbedPath.notifyDataSetChanged();


        // The 19162 message goes to the shared CommonVariables handler, not
        // handlerDialogBackListUp.
        if (is_Search_mode) {//若是以搜索结果形式显示，则隐藏路径控件，显示搜索结果提示语
            mHorizontalListView.setVisibility(View.GONE);//不显示mHorizontalListView对象
            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(19162);

            mHorizontalListViewSea.setText(UIFileOP_GeneralMethod.SearchKeyword_StringColor(mSearchViewInfo,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_search_results_text)));
            mHorizontalListViewSea.setVisibility(View.VISIBLE);//显示搜索结果TextView对象
        }else {//若是以路径形式显示，则隐藏搜索结果控件
            mHorizontalListView.setVisibility(View.VISIBLE);
            // Resets the text to the plain label so a later search starts from the default
            // wording.
            mHorizontalListViewSea.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_search_results_text));//把备用显示的TextView内容恢复为"搜索结果"
            mHorizontalListViewSea.setVisibility(View.GONE);
        }
    }

    public HorizontalListView mHorizontalListView;
    public HorizontalListViewAdapter mAdapter_TabbedPath;
    public List<String> mData_TabbedPath = new ArrayList<>();
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
    /**
     * 点击路径列表某一项的时候触发
     *
     * @param position
     */
    public void mHorizontalListView_setOnItemClickListener(final int position) {
        // Any exception, such as an index outside mData_TabbedPath, is printed and swallowed,
        // leaving the current view unchanged.
        try {
            //点击的是最后一项（当前所在目录）时不需要任何改变，不用刷新页面;

            if(position == mData_TabbedPath.size()-1){
                handlerDialogBackListUp.sendEmptyMessage(82831);
                return;
            }

            // 拼出点击项对应的路径
            String pathTabbed = "";
            // Rebuilds the path from segments 0..position, each with a leading "/". With segments
            // storage, emulated, 0 and position 1 this gives "/storage/emulated", matching the
            // split in mData_TabbedPath_Overload.
            for (int i = 0; i <= position; i++) {
                pathTabbed += "/" + mData_TabbedPath.get(i);
            }
            UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: 添加mHorizontalListView项目按键点击事件--2，目标路径，pathTabbed="+pathTabbed);
            UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: 添加mHorizontalListView项目按键点击事件--2，现在路径，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV="+CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);



            //如果目标与CommonVariables.InternalStorageDirectory_CV一致，而且当前路径也是InternalStorageDirectory0_CV，则不需要做操作
            if(pathTabbed.equals(CommonVariables.InternalStorageDirectory_CV) && CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.InternalStorageDirectory0_CV)){
                handlerDialogBackListUp.sendEmptyMessage(82831);
                return;
            }


            //根目录时发送对应的消息
            if(pathTabbed.equals(CommonVariables.StorageDirectory_CV)){
                handlerDialogBackListUp.sendEmptyMessage(12105);
            }

            UIFileOP_GeneralMethod.log_I("Constraints","添加mHorizontalListView项目按键点击事件--2，点击了某项,position="+position);
            UIFileOP_GeneralMethod.log_I("Constraints","添加mHorizontalListView项目按键点击事件--2，点击了某项="+mData_TabbedPath.get(position).toString());


            // While any item is selected, path navigation is refused unless BottomMenuBarStatusCV
            // is 3, so the selection cannot silently carry over into another directory.
            if(CommonVariables.mListNumbersCV.size() > 0 && CommonVariables.BottomMenuBarStatusCV != 3){
                String snackbarText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_cannot_be_opened_text);
                String actionString = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext,CommonVariables.mBtnFileOP_coordinatorLayout_CV,snackbarText, actionString,0,2);//type=2是用户操作有误的提示
                handlerDialogBackListUp.sendEmptyMessage(82831);
                return;
            }
            // Recorded only after every early return, so a refused click leaves the previous state
            // untouched.
            positionIsParent = true;
            positionParent = position;

            UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: 单选还是多选模式?");
            // Both modes navigate the same way, but only multi-select sets isTabbedPathIn_CV at
            // the storage root, sends 8002 and resets the select-all state.
            if (mParamEntity.isMutilyMode()) {      //多选模式
                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 多选模式--A1--position=");

                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 多选模式--A2--position=");


                if(pathTabbed.equals(StorageDirectory)){//若是当前扫描的就是设置的全局盘，则不必执行列表扫描查找全局缓存的数据
                    UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: -------bb--1");
                    CommonVariables.isTabbedPathIn_CV = true;//标记为显示回退路径;
                    mTvBackClickGeneral_By_pathTabbed(1,pathTabbed,2);//更新当前路径
                }else {
                    UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: -------bb--2");
                    chekInDirectory(position, pathTabbed, 2,false);//对数据进行适配处理
                }


                UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: 准备滚动横向listview到底--v1");
                handlerDialogBackListUp.sendEmptyMessage(8002);//滚动到listview的最右边


                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 多选模式--A3--position=");




                mIsAllSelected = false;//全选按钮
                updateMenuTitle();
            } else {//单选模式
                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 单选模式--B1--position=");

                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 单选模式--B2--position=");


                if(pathTabbed.equals(StorageDirectory)){//若是当前扫描的就是设置的全局盘，则不必执行列表扫描查找全局缓存的数据
                    UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: -------aa--1");
                    mTvBackClickGeneral_By_pathTabbed(1,pathTabbed,2);//更新当前路径
                }else {
                    UIFileOP_GeneralMethod.log_I("Constraints","onItemClick: -------aa--2");
                    chekInDirectory(position, pathTabbed, 2,false);//对数据进行适配处理
                }


                UIFileOP_GeneralMethod.log_I("Constraints","mPathAdapter---.setOnItemClickListener--click: 单选模式--B3--position=");
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


}
